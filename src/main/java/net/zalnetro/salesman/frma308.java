/*
 * Shows a searchable table of receipt and payment vouchers read from the shared SQLite database,
 * with footer labels for net cash, bank and cheque totals and a toolbar menu to add, edit, delete,
 * print and export entries. The lifecycle methods build the BA contexts, wait for the first
 * layout, and then raise globals, activity_create and activity_resume in that order. Later Android
 * callbacks are passed on as named events or hooks through processBA. _ref builds the SQL from the
 * search text, the selected voucher type and the filter clause _stime, loads the result into
 * table1, recomputes the footer totals and rebuilds the menu. A row click stores the record number
 * in _t_numrec, and menu items 2 and 3 act on that number. Fields of main (_xlang, permission
 * arrays, _is_save, _t_numrec, _noinv, _sqldb) decide the texts, the menu entries and whether a
 * resume reloads the table.
 */
package net.zalnetro.salesman;

import JHSBarcodes.V1.azteccode;
import JHSBarcodes.V1.code11;
import JHSBarcodes.V1.code128;
import JHSBarcodes.V1.code25i;
import JHSBarcodes.V1.code39;
import JHSBarcodes.V1.code93;
import JHSBarcodes.V1.ean13;
import JHSBarcodes.V1.ean8;
import JHSBarcodes.V1.pdf417;
import JHSBarcodes.V1.qrcode;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACMenuWrapper;
import de.amberhome.objects.appcompat.ACSwitchCompatWrapper;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;

import java.lang.ref.WeakReference;

/**
 * Activity that hosts the screen: each Android callback is relayed to processBA, and the static
 * underscore methods below are the event handlers it calls by name, reaching this instance's views
 * through mostCurrent.
 */
public class frma308 extends AppCompatActivity implements B4AActivity{
	/**
	 * Instance currently in front: set in onCreate and onResume, cleared in onPause unless
	 * dontPause is set; the static handlers read every view through it, so they depend on it being
	 * non-null.
	 */
	public static frma308 mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a non-zero width, and reset in every onCreate so a
	 * new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; passed to it as
	 * _firsttime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide context created by the first onCreate and reused by later instances; every
	 * event and hook below is raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance context, created only in afterFirstLayout; onResume relies on it being null
	 * before that point.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Result of the activity_keypress lookup, cached on the first key press; null means not yet
     * looked up.
     */
    private Boolean onKeySubExist = null; 
    private Boolean onKeyUpSubExist = null; 
    public Common __c = null;
public AppCompatBase _ac = null;
/**
 * Spinner of voucher types; its first entry is the empty string, which _ref and menu item 1 treat
 * as no type chosen.
 */
public spinners _noinv = null;
public textedit _ssearch = null;
public LabelWrapper _cash = null;
public LabelWrapper _bank = null;
public LabelWrapper _cheque = null;
public ACActionBar _acactionbar1 = null;
public LabelWrapper _lb1 = null;
public LabelWrapper _lb2 = null;
public LabelWrapper _ed1 = null;
public LabelWrapper _ed2 = null;
public ACToolbarLightWrapper _actoolbarlight1 = null;
public PanelWrapper _panel1 = null;
public PanelWrapper _panel2 = null;
public PanelWrapper _search = null;
public PanelWrapper _footer = null;
public PanelWrapper _dialogbody = null;
public windowdetail _datedialog = null;
public spinnerswithlabel _snuminv = null;
public dateeditwithlabel _fdate = null;
public dateeditwithlabel _tdate = null;
public ACSwitchCompatWrapper _check1 = null;
public ACSwitchCompatWrapper _check2 = null;
public ACSwitchCompatWrapper _check3 = null;
public SQL.CursorWrapper _cur1 = null;
/**
 * Record number of the row last clicked, with 0 meaning none; _ref sets it back to 0, so after
 * each reload edit and delete do nothing until a row is clicked again.
 */
public static int _t_numrec = 0;
public table1d _table1 = null;
public printpreview _print_preview = null;
/**
 * Full SELECT last built by _ref; the footer totals query reuses it as a subquery, so both always
 * cover the same rows.
 */
public static String _query = "";
/**
 * Extra SQL conditions appended by _ref after the search clause; each part starts with " And", and
 * an empty string means no date or audit condition.
 */
public static String _stime = "";
/**
 * Current date range as strings placed into SQL literals, and also loaded into the filter dialog's
 * date editors each time it opens.
 */
public static String _f_date = "";
public static String _t_date = "";
public azteccode _azteccode = null;
public qrcode _qrcode = null;
public code25i _code25i = null;
public ean13 _ean13 = null;
public ean8 _ean8 = null;
public code128 _code128 = null;
public pdf417 _pdf417 = null;
public code39 _code39 = null;
public code93 _code93 = null;
public code11 _code11 = null;
public main _main = null;
public about _about = null;
public arrangement _arrangement = null;
public backup _backup = null;
public constants _constants = null;
public dailyreport _dailyreport = null;
public databaseexport _databaseexport = null;
public databaseimport _databaseimport = null;
public frma301 _frma301 = null;
public frma302 _frma302 = null;
public frma303 _frma303 = null;
public frma304 _frma304 = null;
public frma305 _frma305 = null;
public frma306 _frma306 = null;
public frma307 _frma307 = null;
public frma401 _frma401 = null;
public frma402 _frma402 = null;
public frma403 _frma403 = null;
public frma404 _frma404 = null;
public frma405 _frma405 = null;
public frma406 _frma406 = null;
public frma407 _frma407 = null;
public frmcnstat _frmcnstat = null;
public frmcstat _frmcstat = null;
public frmimage _frmimage = null;
public frmimages _frmimages = null;
public frminventory _frminventory = null;
public frmn300 _frmn300 = null;
public frmn301 _frmn301 = null;
public frmn302 _frmn302 = null;
public frmn303 _frmn303 = null;
public frmn304 _frmn304 = null;
public frmn305 _frmn305 = null;
public frmn306 _frmn306 = null;
public frmn307 _frmn307 = null;
public frmn308 _frmn308 = null;
public frmn401 _frmn401 = null;
public frmn402 _frmn402 = null;
public frmn403 _frmn403 = null;
public frmn404 _frmn404 = null;
public frmn405 _frmn405 = null;
public frmn406 _frmn406 = null;
public frmn407 _frmn407 = null;
public frmnew _frmnew = null;
public frmpnstat _frmpnstat = null;
public frmprofits _frmprofits = null;
public frmpstat _frmpstat = null;
public frmvisits _frmvisits = null;
public menu _menu = null;
public mod1 _mod1 = null;
public mod2 _mod2 = null;
public mod3 _mod3 = null;
public mod4 _mod4 = null;
public mod7 _mod7 = null;
public mod8 _mod8 = null;
public modexcel _modexcel = null;
public printers _printers = null;
public starter _starter = null;
public users _users = null;
public view_image _view_image = null;
public httputils2service _httputils2service = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first creation in the process builds processBA and loads the handler methods from
        // this class; later creations reuse it and instead finish any stale earlier instance still
        // alive.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "net.zalnetro.salesman", "net.zalnetro.salesman.frma308");
			processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frma308).");
				p.finish();
			}
		}
        // The process stays marked as paused until afterFirstLayout clears the flag after
        // activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The old activity context is dropped here and replaced in afterFirstLayout once this
        // instance has its own context.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so that WaitForLayout runs again for this instance instead of returning at once.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted with a 5 ms delay only when startFromActivity returns true;
        // otherwise nothing here posts it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then copies the measured size into
	 * the layout params and calls afterFirstLayout exactly once; it stops early if a pass has
	 * already completed or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Writing the measured pixel height and width into the params fixes the root layout at
			// that size from here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Completes creation once the layout is measured; the order is required: the activity context,
	 * then globals, then activity_create (which loads the layout into the wrappers _globals made),
	 * then activity_resume.
	 */
	private void afterFirstLayout() {
        // An instance that was replaced before its layout finished does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.salesman", "net.zalnetro.salesman.frma308");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 before this instance creates any views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the create event is also raised with the contexts and density, and the
        // activity wrapper is reinitialized afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.salesman.frma308", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // main's process globals are initialized first, then this activity's _globals allocates
        // fresh view wrappers that activity_create fills.
        initializeProcessGlobals();
        initializeGlobals();
        
        BA.LogInfo("** Activity (frma308) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If mostCurrent changed while activity_create ran, resume is not raised for this
		// instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma308) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so the menu is rebuilt after creation; any
        // failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
       if (menuItems == null)
			return false;
        for (B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
						android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
            // The event name is lower-cased with BA.cul, so an item named "Save" raises
            // save_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This id is handled as the action bar home button and raises activity_actionbarhomeclick;
    // every other item goes to the superclass.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The prepare hook runs on each call, and true is always returned so the menu is shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName_click with the item title as sender and always reports the click as
	 * consumed.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Class passed as the event target when components are initialized with frma308.getObject(),
     * so their events reach the handlers in this class.
     */
    public static Class<?> getObject() {
		return frma308.class;
	}
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        // The result goes to processBA first; the hook then receives only the request and result
        // codes, not the intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
    /**
     * Returns true when the key is consumed and null to let onKeyDown call the superclass. A hook
     * returning true wins; then, if activity_keypress exists, Back on API 18 and later is posted
     * to run after the current dispatch and reported consumed at once, while other keys run the
     * handler directly.
     */
    private Boolean onKeyDownHandler(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
        if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		// Null rather than false, so onKeyDown passes the key to the superclass.
		return null;
	}
	/**
	 * Runs activity_keypress either posted to the handler (kc set beforehand) or directly through
	 * runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key; false on Back finishes
		 * the activity; false on any other key leaves it unconsumed. Trace: Back with no dialog
		 * open makes _activity_keypress return False, so finish() runs.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        Boolean res = onKeyDownHandler(keyCode, event);
        if (res == null)
			return super.onKeyDown(keyCode, event);
		else
			return res;
	}
    /**
     * Same three-way result as the key-down path, with no deferred handling for Back; null means
     * the superclass handles the key.
     */
    private Boolean onKeyUpHandler(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
           Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return null;
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		Boolean res = onKeyUpHandler(keyCode, event);
		if (res == null)
			return super.onKeyUp(keyCode, event);
		else
			return res;
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one so later getIntent calls return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frma308) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frma308) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the process is marked paused and mostCurrent cleared, which
        // stops the static handlers from reaching this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Destroying any instance clears the remembered previous one.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume: holds the activity weakly and does nothing if another instance has become
     * current by the time it runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frma308) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}

/**
 * Raising "globals" runs _globals, which allocates this activity's wrappers.
 */
private static void initializeGlobals() {
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}

/**
 * Calls initializeProcessGlobals of the package's main class by reflection; any failure is
 * rethrown as a RuntimeException and stops the creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}
/**
 * Loads layout "l_Table3", which fills the view wrappers, then sets texts by language, builds the
 * table and footer labels, sets the default filter and fills the voucher-type spinner.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_Table3",mostCurrent.activityBA);
mostCurrent._footer.setColor(mostCurrent._main._footerbackcolor);
// _xlang 0 selects Arabic texts and gravity 22; every other value selects English texts and
// gravity 20.
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("جدول الإيصالات"));
mostCurrent._ssearch._sethint("بحث");
mostCurrent._ssearch._setgravity(22);
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Receipts Table"));
mostCurrent._ssearch._sethint("Search");
mostCurrent._ssearch._setgravity(20);
 };
mostCurrent._ssearch._setacticvebordercolor(Colors.Black);
mostCurrent._noinv._setacticvebordercolor(Colors.Black);
// Set True so that the activity_resume raised right after create calls _ref and fills the table;
// _ref then sets it back to False.
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,frma308.getObject(),"Print_Preview");
mostCurrent._table1._initialize(mostCurrent.activityBA,frma308.getObject(),"Table1",(int) (8),Colors.RGB((int) (255),(int) (182),(int) (193)),Common.False);
// The table is placed inside panel1 at its current size, so panel1 must already come from the
// loaded layout.
mostCurrent._table1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._panel1.getObject()))),(int) (0),(int) (0),mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
mostCurrent._cash.Initialize(mostCurrent.activityBA,"Cash");
mostCurrent._bank.Initialize(mostCurrent.activityBA,"Bank");
mostCurrent._cheque.Initialize(mostCurrent.activityBA,"Cheque");
// The footer labels are laid out right to left for Arabic and left to right otherwise.
if (mostCurrent._main._xlang==0) { 
// Footer split in thirds with a 5 dip gap: for a 1000 px wide screen at density 2, the first label
// sits at x 660 with width 330, the second at 330 with width 320, the third at 0 with width 320.
mostCurrent._footer.AddView((android.view.View)(mostCurrent._cash.getObject()),Common.PerXToCurrent((float) (66),mostCurrent.activityBA),(int) (0),(int) (Common.PerXToCurrent((float) (34),mostCurrent.activityBA)-Common.DipToCurrent((int) (5))),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((android.view.View)(mostCurrent._bank.getObject()),Common.PerXToCurrent((float) (33),mostCurrent.activityBA),(int) (0),(int) (Common.PerXToCurrent((float) (33),mostCurrent.activityBA)-Common.DipToCurrent((int) (5))),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((android.view.View)(mostCurrent._cheque.getObject()),(int) (0),(int) (0),(int) (Common.PerXToCurrent((float) (33),mostCurrent.activityBA)-Common.DipToCurrent((int) (5))),mostCurrent._footer.getHeight());
 }else {
mostCurrent._footer.AddView((android.view.View)(mostCurrent._cheque.getObject()),Common.PerXToCurrent((float) (66),mostCurrent.activityBA),(int) (0),(int) (Common.PerXToCurrent((float) (34),mostCurrent.activityBA)-Common.DipToCurrent((int) (5))),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((android.view.View)(mostCurrent._bank.getObject()),Common.PerXToCurrent((float) (33),mostCurrent.activityBA),(int) (0),(int) (Common.PerXToCurrent((float) (33),mostCurrent.activityBA)-Common.DipToCurrent((int) (5))),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((android.view.View)(mostCurrent._cash.getObject()),(int) (0),(int) (0),(int) (Common.PerXToCurrent((float) (33),mostCurrent.activityBA)-Common.DipToCurrent((int) (5))),mostCurrent._footer.getHeight());
 };
// All three footer labels copy the text size of ed1 from the loaded layout.
mostCurrent._cash.setTextSize(mostCurrent._ed1.getTextSize());
mostCurrent._cash.setTextColor(Colors.White);
mostCurrent._cash.setGravity(Gravity.CENTER);
mostCurrent._cash.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._bank.setTextSize(mostCurrent._ed1.getTextSize());
mostCurrent._bank.setTextColor(Colors.White);
mostCurrent._bank.setGravity(Gravity.CENTER);
mostCurrent._bank.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._cheque.setTextSize(mostCurrent._ed1.getTextSize());
mostCurrent._cheque.setTextColor(Colors.White);
mostCurrent._cheque.setGravity(Gravity.CENTER);
mostCurrent._cheque.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
// Default range ends today; the start comes from _get_new_date applied to now with offsets 0, -1
// and 0.
mostCurrent._t_date = mostCurrent._mod1._get_date(mostCurrent.activityBA,DateTime.getNow());
mostCurrent._stime = "";
mostCurrent._f_date = mostCurrent._mod1._get_new_date(mostCurrent.activityBA,DateTime.getNow(),(int) (0),(int) (-1),(int) (0));
// The default filter also keeps only rows whose Audit text is 'False' or 'false'; the filter
// dialog adds the same condition when check3 is off.
mostCurrent._stime = " And Date Between '"+mostCurrent._f_date+"' And '"+mostCurrent._t_date+"' And (Audit = 'False' Or Audit = 'false')";
mostCurrent._datedialog._initialize(mostCurrent.activityBA,frma308.getObject(),"DateDialog",mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
// The spinner is filled only if empty; in both languages entry 0 is the empty string and entries 1
// and 2 are the two voucher types.
if (mostCurrent._noinv._size()==0 && mostCurrent._main._xlang==0) { 
mostCurrent._noinv._addall(Common.ArrayToList(new String[]{"","إيصال قبض","إيصال دفع"}));};
if (mostCurrent._noinv._size()==0 && mostCurrent._main._xlang!=0) { 
mostCurrent._noinv._addall(Common.ArrayToList(new String[]{"","Receipt Voucher","Payment Voucher"}));};
// Restores the previous choice from main._noinv by looking up its index in the spinner.
mostCurrent._noinv._setselectedindex(mostCurrent._noinv._indexof(mostCurrent._main._noinv));
return "";
}
public static String  _activity_createmenu(ACMenuWrapper _menu1) throws Exception{
// main._t_numrec holds the row count of the last load, which decides between the full menu and New
// Receipt alone.
_createmenu(_menu1,mostCurrent._main._t_numrec);
return "";
}
/**
 * The result feeds HandleKeyDelayed.runDirectly: True means Back closed the date dialog or print
 * preview and is consumed; False lets Back finish the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back closes an open dialog or print preview first.
if (_keycode==KeyCodes.KEYCODE_BACK && mostCurrent._datedialog._isshow()) { 
mostCurrent._datedialog._close();
 }else if(_keycode==KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
 }else {
return Common.False;
 };
return Common.True;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The shared database is closed on every pause and reopened in _activity_resume if it is no longer
// initialized.
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._sqldb.IsInitialized()==Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);};
// The table is reloaded on resume only when main._is_save is True at that moment; menu items 1 and
// 2 set it to False before opening FrmN308.
if (mostCurrent._main._is_save==Common.True) { 
_ref();};
return "";
}
public static String  _actoolbarlight1_menuitemclick(ACMenuItemWrapper _menuitem) throws Exception{
// Menu clicks are ignored while the date dialog is showing; item ids 0 to 5 are mapped to cases 0
// to 5 in that order.
if (mostCurrent._datedialog._isshow()==Common.False) { 
switch (BA.switchObjectToInt(_menuitem.getId(),(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0: {
// The filter dialog is built once and reused.
if (Common.Not(mostCurrent._dialogbody.IsInitialized())) { 
mostCurrent._dialogbody.Initialize(mostCurrent.activityBA,"DialogBody");
mostCurrent._dialogbody.setColor(mostCurrent._main._backcolor);
mostCurrent._fdate._initialize(mostCurrent.activityBA,frma308.getObject(),"FDate");
mostCurrent._check1.Initialize(mostCurrent.activityBA,"Check1");
mostCurrent._tdate._initialize(mostCurrent.activityBA,frma308.getObject(),"TDate");
mostCurrent._check2.Initialize(mostCurrent.activityBA,"Check2");
mostCurrent._snuminv._initialize(mostCurrent.activityBA,frma308.getObject(),"SNumInv");
mostCurrent._check3.Initialize(mostCurrent.activityBA,"Check3");
// All dialog geometry derives from lb1's left margin. With a margin of 10: rows are 50 high,
// editors are 120 wide at x 180 (Arabic) or 10 (English), switches are 160 by 30 at x 10 or 140,
// each placed 20 below its row top.
int _start_left = mostCurrent._lb1.getLeft();
int _start_top = mostCurrent._lb1.getTop();
int _start_height = (int) (_start_left*5);
int _start_width = (int) (_start_left*2);
if (mostCurrent._main._xlang==0) { 
mostCurrent._fdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),(int) (_start_left*6+_start_left*12),_start_top,(int) (_start_left*12),_start_height);
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),_start_left,(int) (_start_top+_start_width),(int) (_start_left*16),(int) (_start_left*3));
_start_top = (int) (_start_top+_start_height);
mostCurrent._tdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),(int) (_start_left*6+_start_left*12),_start_top,(int) (_start_left*12),_start_height);
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check2.getObject()),_start_left,(int) (_start_top+_start_width),(int) (_start_left*16),(int) (_start_left*3));
_start_top = (int) (_start_top+_start_height);
mostCurrent._snuminv._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),(int) (_start_left*6+_start_left*12),_start_top,(int) (_start_left*12),_start_height);
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check3.getObject()),_start_left,(int) (_start_top+_start_width),(int) (_start_left*16),(int) (_start_left*3));
_start_top = (int) (_start_top+_start_height);
mostCurrent._fdate._setlabeltext("من التاريخ : ");
mostCurrent._tdate._setlabeltext("لغاية التاريخ : ");
mostCurrent._snuminv._setlabeltext("طريقة الدفع : ");
mostCurrent._check1.setText(BA.ObjectToCharSequence("كامل الفترة الزمنية"));
mostCurrent._check2.setText(BA.ObjectToCharSequence("إيصالات بدون فواتير"));
mostCurrent._check3.setText(BA.ObjectToCharSequence("إظهار كافة الإيصالات"));
 }else {
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),(int) (_start_left*14),(int) (_start_top+_start_width),(int) (_start_left*16),(int) (_start_left*3));
mostCurrent._fdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),_start_left,_start_top,(int) (_start_left*12),_start_height);
_start_top = (int) (_start_top+_start_height);
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check2.getObject()),(int) (_start_left*14),(int) (_start_top+_start_width),(int) (_start_left*16),(int) (_start_left*3));
mostCurrent._tdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),_start_left,_start_top,(int) (_start_left*12),_start_height);
_start_top = (int) (_start_top+_start_height);
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check3.getObject()),(int) (_start_left*14),(int) (_start_top+_start_width),(int) (_start_left*16),(int) (_start_left*3));
mostCurrent._snuminv._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),_start_left,_start_top,(int) (_start_left*12),_start_height);
_start_top = (int) (_start_top+_start_height);
mostCurrent._fdate._setlabeltext("From Date : ");
mostCurrent._tdate._setlabeltext("To Date : ");
mostCurrent._snuminv._setlabeltext("Method Of Pay : ");
mostCurrent._check1.setText(BA.ObjectToCharSequence("View All Time Period"));
mostCurrent._check2.setText(BA.ObjectToCharSequence("Receipts Without Invoice"));
mostCurrent._check3.setText(BA.ObjectToCharSequence("Vew All Receipts"));
 };
mostCurrent._check1.setGravity(21);
mostCurrent._check2.setGravity(21);
mostCurrent._check3.setGravity(21);
// The leading space in " Cheques" matches the ' Cheques' literal in the totals query in _ref; the
// selected text is written into the SQL filter as it stands.
mostCurrent._snuminv._addall(Common.ArrayToList(new String[]{""," Cheques","Cash","Bank"}));
mostCurrent._check1.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._check1.setTextColor(Colors.White);
mostCurrent._check2.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._check2.setTextColor(Colors.White);
mostCurrent._check3.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._check3.setTextColor(Colors.White);
mostCurrent._fdate._settextsize(mostCurrent._lb1.getTextSize());
mostCurrent._tdate._settextsize(mostCurrent._lb1.getTextSize());
mostCurrent._snuminv._settextsize(mostCurrent._lb1.getTextSize());
 };
// The body is detached from its previous parent before the dialog shows it again.
mostCurrent._dialogbody.RemoveView();
// The date editors are reloaded from the current filter each time the dialog opens.
mostCurrent._fdate._dateset(mostCurrent._f_date);
mostCurrent._tdate._dateset(mostCurrent._t_date);
if (mostCurrent._main._xlang==0) { 
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"الفترة الزمنية","موافق","إلغاء الأمر");
 }else {
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"Time Period","Ok","Cancel");
 };
 break;
}
case 1: {
// A new voucher needs a type chosen first; main is reset to no invoice, new-entry mode, no record
// and not saved before FrmN308 starts.
if (mostCurrent._noinv._selecteditem().equals("") == false) { 
mostCurrent._main._t_numinv = (int) (0);
mostCurrent._main._noinv = mostCurrent._noinv._selecteditem();
mostCurrent._main._new_edit = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._t_numrec = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN308");
 }else {
if (mostCurrent._main._xlang==0) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u062f \u0646\u0648\u0639 \u0627\u0644\u0625\u064a\u0635\u0627\u0644 \u0623\u0648\u0644\u0627\u064b"),Common.True);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("Select Receipt Type !"),Common.True);
 };
 };
 break;
}
case 2: {
// Acts only on a clicked row; the edit mode flag is taken from users_checkl[32], the same entry
// that shows the Edit item.
if (_t_numrec!=0) { 
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[32];
mostCurrent._main._t_numrec = _t_numrec;
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._t_numinv = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN308");
 };
 break;
}
case 3: {
if (_t_numrec!=0) { 
int _result;
// Deletion asks for confirmation only when the user setting requires it.
if (mostCurrent._main._users_check[(int) (1)]==Common.True) { 
if (mostCurrent._main._xlang==0) { 
_result = Common.Msgbox2(BA.ObjectToCharSequence("هل أنت متأكد من الحذف ؟"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"نعم","","لا",(Bitmap)(Common.Null),mostCurrent.activityBA);
 }else {
_result = Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Delete ?"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"Yes","","No",(Bitmap)(Common.Null),mostCurrent.activityBA);
 };
 }else {
_result = DialogResponse.POSITIVE;
 };
if (_result==DialogResponse.POSITIVE) { 
// The record is read first so that its Audit value can be checked before anything is removed.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) (AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [ACC_D] Where [Number] = "+BA.NumberToString(_t_numrec))));
mostCurrent._cur1.setPosition((int) (0));
// An audited receipt can be deleted only when users_checkl[40] is True; otherwise a message is
// shown and the method returns after closing the cursor.
if (mostCurrent._mod1._cbool(mostCurrent.activityBA,mostCurrent._cur1.GetString("Audit"))==Common.True && Common.Not(mostCurrent._main._users_checkl[40])) { 
if (mostCurrent._main._xlang==0) { 
Common.Msgbox(BA.ObjectToCharSequence("\u0644\u0627 \u062a\u0633\u062a\u0637\u064a\u0639 \u062d\u0630\u0641 \u0627\u0644\u0625\u064a\u0635\u0627\u0644 \u0644\u0623\u0646\u0647 \u0645\u0635\u062f\u0651\u0631"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 }else {
Common.Msgbox(BA.ObjectToCharSequence("You Can't Delete, Because It Was Exported"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 };
mostCurrent._cur1.Close();
if (true) return "";
 };
// The balance is adjusted while the ACC_D row still exists, then the ACC_D row is deleted, then
// the Stock_D rows with NumInv 0, empty CodeA and UPrice equal to the receipt number.
mostCurrent._mod7._removereceiptbalance(mostCurrent.activityBA,_t_numrec);
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"ACC_D"," Where [Number] = "+BA.NumberToString(_t_numrec));
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"Stock_D"," Where [NumInv] = 0 And [CodeA] = '' And [UPrice] = "+BA.NumberToString(_t_numrec));
mostCurrent._cur1.Close();
// Reloading also clears the selection, so a second delete needs a new row click.
_ref();
 };
 };
 break;
}
case 4: {
StringBuilderWrapper _titles = new StringBuilderWrapper();
StringBuilderWrapper _footers = new StringBuilderWrapper();
// The toolbar shrinks to 1 dip and hides while the preview shows; _print_preview_closing restores
// it.
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (1)));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),Common.False);
_titles.Initialize();
_footers.Initialize();
_titles.Append("* "+mostCurrent._actoolbarlight1.getTitle()+" *");
if (mostCurrent._main._xlang==0) { 
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)==Common.True) { 
// Print widths are 0.19 times the screen percentages _ref uses for the same columns and mode, so a
// 45 percent column prints at 8.55 and zero-width columns stay zero.
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","right","center","right","center","center"},new double[]{0,0,3.8,2.85,0,8.55,0,3.8},_titles,_footers);
 }else {
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","right","center","right","center","center"},new double[]{0,0,2.85,2.28,2.28,5.89,2.85,2.85},_titles,_footers);
 };
 }else {
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)==Common.True) { 
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","center","left","center","right","center"},new double[]{0,0,3.8,0,8.55,0,2.85,3.8},_titles,_footers);
 }else {
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","center","left","center","right","center"},new double[]{0,0,2.85,2.85,5.89,2.28,2.28,2.85},_titles,_footers);
 };
 };
 break; }
case 5: {
// The whole table is exported with the toolbar title as its name.
mostCurrent._modexcel._savetabletoexcel_d1(mostCurrent.activityBA,mostCurrent._table1,mostCurrent._actoolbarlight1.getTitle());
 break; }
}
;
 };
return "";
}
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
// The up button closes the activity only when the date dialog is not showing.
if (mostCurrent._datedialog._isshow()==Common.False) { 
mostCurrent._activity.Finish();};
return "";
}
public static String  _createmenu(ACMenuWrapper _menu1,int _t_numb) throws Exception{
// The menu is cleared and rebuilt; entries are gated by users_checkl 33 (new), 32 (edit), 34
// (delete) and 35 (both print and export).
_menu1.Clear();
// Edit, delete, print and export are offered only when a receipt is selected.
if (_t_numb==0) { 
if (mostCurrent._main._xlang==0) { 
if (mostCurrent._main._users_checkl[33]==Common.True) { 
_menu1.Add(1,1,BA.ObjectToCharSequence("إيصال جدبد"),(Bitmap)(Common.Null));
 };
 }else {
if (mostCurrent._main._users_checkl[33]==Common.True) { 
_menu1.Add(1,1,BA.ObjectToCharSequence("New Receipt"),(Bitmap)(Common.Null));
 };
 };
 }else {
if (mostCurrent._main._xlang==0) { 
if (mostCurrent._main._users_checkl[33]==Common.True) { 
_menu1.Add(1,1,BA.ObjectToCharSequence("إيصال جديد"),(Bitmap)(Common.Null));
 };
if (mostCurrent._main._users_checkl[32]==Common.True) { 
_menu1.Add(2,2,BA.ObjectToCharSequence("تعديل الإيصال"),(Bitmap)(Common.Null));
 };
if (mostCurrent._main._users_checkl[34]==Common.True) { 
_menu1.Add(3,3,BA.ObjectToCharSequence("حذف الإيصال"),(Bitmap)(Common.Null));
 };
if (mostCurrent._main._users_checkl[35]==Common.True) { 
_menu1.Add(4,4,BA.ObjectToCharSequence("طباعة الجدول"),(Bitmap)(Common.Null));
 };
if (mostCurrent._main._users_checkl[35]==Common.True) { 
_menu1.Add(5,5,BA.ObjectToCharSequence("تصدير إلى إكسيل"),(Bitmap)(Common.Null));
 };
 }else {
if (mostCurrent._main._users_checkl[33]==Common.True) { 
_menu1.Add(1,1,BA.ObjectToCharSequence("New Receipt"),(Bitmap)(Common.Null));
 };
if (mostCurrent._main._users_checkl[32]==Common.True) { 
_menu1.Add(2,2,BA.ObjectToCharSequence("Edit Receipt"),(Bitmap)(Common.Null));
 };
if (mostCurrent._main._users_checkl[34]==Common.True) { 
_menu1.Add(3,3,BA.ObjectToCharSequence("Delete Receipt"),(Bitmap)(Common.Null));
 };
if (mostCurrent._main._users_checkl[35]==Common.True) { 
_menu1.Add(4,4,BA.ObjectToCharSequence("Print Table"),(Bitmap)(Common.Null));
 };
if (mostCurrent._main._users_checkl[35]==Common.True) { 
_menu1.Add(5,5,BA.ObjectToCharSequence("Export To Excel"),(Bitmap)(Common.Null));
 };
 };
 };
new ACMenuItemWrapper();
// The search item is always added last with id 0 and is always shown on the bar; choosing it opens
// the filter dialog in case 0.
_menu1.Add(0,0,BA.ObjectToCharSequence("btn_Search"),mostCurrent._main._images_service[(int) (27)].getObject()).setShowAsAction(ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
return "";
}
public static String  _datedialog_closing(int _result) throws Exception{
// Only result 1 applies the filter; _stime is rebuilt from scratch. Trace: check1 on, check3 off,
// method Cash gives " And (Audit = 'False' Or Audit = 'false') And SNumInv = 'Cash'".
if (_result==1) { 
if (mostCurrent._check1.getChecked()) { 
mostCurrent._stime = "";
 }else {
// The dates come back in SQL form and are kept in _f_date and _t_date, so the dialog reopens with
// them.
mostCurrent._f_date = mostCurrent._fdate._dateassql();
mostCurrent._t_date = mostCurrent._tdate._dateassql();
mostCurrent._stime = " And Date Between '"+mostCurrent._f_date+"' And '"+mostCurrent._t_date+"'";
 };
if (mostCurrent._check2.getChecked()) { 
mostCurrent._stime = mostCurrent._stime+"And [NumDoc] = 0";};
if (mostCurrent._check3.getChecked()==Common.False) { 
mostCurrent._stime = mostCurrent._stime+" And (Audit = 'False' Or Audit = 'false')";};
if (mostCurrent._snuminv._selecteditem().equals("") == false) { 
mostCurrent._stime = mostCurrent._stime+" And SNumInv = '"+mostCurrent._snuminv._selecteditem()+"'";
 };
_ref();
 };
return "";
}
/**
 * Runs before each activity_create and allocates fresh wrappers; it also resets the static
 * selection and filter strings, which _activity_create then sets to their defaults.
 */
public static String  _globals() throws Exception{
mostCurrent._ac = new AppCompatBase();
mostCurrent._noinv = new spinners();
mostCurrent._ssearch = new textedit();
mostCurrent._cash = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bank = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cheque = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._acactionbar1 = new ACActionBar();
mostCurrent._lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ed1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ed2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._actoolbarlight1 = new ACToolbarLightWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._search = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._footer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._dialogbody = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._datedialog = new windowdetail();
mostCurrent._snuminv = new spinnerswithlabel();
mostCurrent._fdate = new dateeditwithlabel();
mostCurrent._tdate = new dateeditwithlabel();
mostCurrent._check1 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check2 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check3 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_t_numrec = (int) (0);
mostCurrent._table1 = new table1d();
mostCurrent._print_preview = new printpreview();
mostCurrent._query = "";
mostCurrent._stime = "";
mostCurrent._f_date = "";
mostCurrent._t_date = "";
return "";
}
public static String  _noinv_itemclick(int _position,Object _value) throws Exception{
// _ref reads the spinner directly, so storing the choice in main afterwards does not change the
// query; _activity_create later restores the stored choice.
_ref();
mostCurrent._main._noinv = mostCurrent._noinv._selecteditem();
return "";
}
public static String  _print_preview_closing(boolean _userclosed) throws Exception{
// The toolbar returns to the top offset main._panel0_height at the material action bar height and
// becomes visible again.
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),mostCurrent._main._panel0_height,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),Common.True);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Rebuilds the query, reloads table1 and the footer totals, rebuilds the menu and clears the
 * selection; called on resume, on search, after a filter change, after a type change and after a
 * delete.
 */
public static String  _ref() throws Exception{
String[] _type = null;
String[] _columns = null;
String[] _header = null;
int[] _pwidth = null;
// The arrays start empty and are replaced in the language branch; the four arrays used by the load
// must keep the same length and column order.
_type = new String[(int) (0)];
java.util.Arrays.fill(_type,"");
_columns = new String[(int) (0)];
java.util.Arrays.fill(_columns,"");
_header = new String[(int) (0)];
java.util.Arrays.fill(_header,"");
// Single quotes are doubled so the search text stays inside the SQL literals.
String _searchtext = String.valueOf(mostCurrent._ssearch._text()).replace("'", "''");
mostCurrent._query = "Select * From ACC_D_E Where Code = 2 And (Name Like '%"+_searchtext+"%' Or NameD Like '%"+_searchtext+"%' Or Customer Like '%"+_searchtext+"%' Or NumRec Like '%"+_searchtext+"%' Or SNumDoc Like '%"+_searchtext+"%' Or Note Like '%"+_searchtext+"%' Or E_Note Like '%"+_searchtext+"%'";
// A search text with a non-zero numeric value also matches Amount; a value of 0 adds no amount
// clause.
if (mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._ssearch._text())!=0) { 
mostCurrent._query = mostCurrent._query+" Or Amount = "+BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._ssearch._text()));};
mostCurrent._query = mostCurrent._query+")";
// Arabic compares with NoInv and other languages with NoInvE, since the spinner holds the labels
// of the current language.
if (mostCurrent._main._xlang==0 && mostCurrent._noinv._selecteditem().equals("") == false) { 
mostCurrent._query = mostCurrent._query+" And NoInv = '"+mostCurrent._noinv._selecteditem()+"'";
 }else if(mostCurrent._main._xlang!=0 && mostCurrent._noinv._selecteditem().equals("") == false) { 
mostCurrent._query = mostCurrent._query+" And NoInvE = '"+mostCurrent._noinv._selecteditem()+"'";
 };
// _stime comes after the closing parenthesis, so its conditions apply to every search match; rows
// are sorted by Date, then NumB.
mostCurrent._query = mostCurrent._query+mostCurrent._stime+" Order By Date, NumB";
if (mostCurrent._main._xlang==0) { 
// Number and NoInv stay at positions 0 and 1 with width 0 in every case, because the cell click
// handlers read those two positions.
_type = new String[]{"N","S","S","DD","S","S","S","S"};
_columns = new String[]{"Number","NoInv","Date","Amount","SNumInv","Name","SNumDoc","NumRec"};
_header = new String[]{"Number","NoInv","التاريخ","قيمة الإيصال","طريقة الدفع","الحساب المقابل","رقم الفاتورة","رقم الإيصال"};
// In this mode the payment method and invoice number columns get width 0; the visible widths add
// to 100 percent less 5 dip (20+15+45+20).
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)==Common.True) { 
_pwidth = new int[]{(int) (0),(int) (0),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (0),(int) (Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-Common.DipToCurrent((int) (5))),(int) (0),Common.PerXToCurrent((float) (20),mostCurrent.activityBA)};
 }else {
_pwidth = new int[]{(int) (0),(int) (0),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (31),mostCurrent.activityBA)-Common.DipToCurrent((int) (5))),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA)};
 };
 }else {
// The English order differs, but the same fields are used; the zero widths fall on SNumDoc and
// SNumInv in this mode.
_type = new String[]{"N","S","S","S","S","S","DD","S"};
_columns = new String[]{"Number","NoInv","NumRec","SNumDoc","Name","SNumInv","Amount","Date"};
_header = new String[]{"Number","NoInv","Receipt No","Invoice No","Account Name","Method Of Pay","Value","Date"};
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)==Common.True) { 
_pwidth = new int[]{(int) (0),(int) (0),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (0),(int) (Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-Common.DipToCurrent((int) (5))),(int) (0),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA)};
 }else {
_pwidth = new int[]{(int) (0),(int) (0),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (31),mostCurrent.activityBA)-Common.DipToCurrent((int) (5))),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA)};
 };
 };
// The value returned by the load is stored in main._t_numrec; zero leads to zero totals and a menu
// with New Receipt alone.
mostCurrent._main._t_numrec = mostCurrent._table1._loadsqlitedb(_header,_columns,_type,_pwidth,mostCurrent._query,mostCurrent._main._sqldb);
if (mostCurrent._main._t_numrec==0) { 
if (mostCurrent._main._xlang==0) { 
mostCurrent._cash.setText(BA.ObjectToCharSequence("نقدي : 0"));
mostCurrent._bank.setText(BA.ObjectToCharSequence("بنك : 0"));
mostCurrent._cheque.setText(BA.ObjectToCharSequence("شيكات : 0"));
 }else {
mostCurrent._cash.setText(BA.ObjectToCharSequence("Cash : 0"));
mostCurrent._bank.setText(BA.ObjectToCharSequence("Bank : 0"));
mostCurrent._cheque.setText(BA.ObjectToCharSequence("Cheques : 0"));
 };
 }else {
// Net totals per payment method: receipt vouchers minus payment vouchers.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) (AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("Select Sum(CASE WHEN NoInv = 'إيصال قبض' And SNumInv = 'Cash' Then Amount Else 0 End) As SCash1, Sum(Case WHEN NoInv = 'إيصال دفع' And SNumInv = 'Cash' Then Amount Else 0 End) As SCash2, Sum(Case WHEN NoInv = 'إيصال قبض' And SNumInv = 'Bank' Then Amount Else 0 End) As SBank1, Sum(Case WHEN NoInv = 'إيصال دفع' And SNumInv = 'Bank' Then Amount Else 0 End) As SBank2, Sum(Case WHEN NoInv = 'إيصال قبض' And SNumInv = ' Cheques' Then Amount Else 0 End) As SCheques1, Sum(Case WHEN NoInv = 'إيصال دفع' And SNumInv = ' Cheques' Then Amount Else 0 End) As SCheques2 FROM ("+mostCurrent._query+")")));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
if (mostCurrent._main._xlang==0) { 
// NumberFormat2 uses no minimum integer digits, at most users_digits decimals and grouping; with 2
// digits, 1234.5 becomes "1,234.5".
mostCurrent._cash.setText(BA.ObjectToCharSequence("نقدي : "+Common.NumberFormat2((mostCurrent._cur1.GetDouble("SCash1")-mostCurrent._cur1.GetDouble("SCash2")),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.True)));
mostCurrent._bank.setText(BA.ObjectToCharSequence("بنك : "+Common.NumberFormat2((mostCurrent._cur1.GetDouble("SBank1")-mostCurrent._cur1.GetDouble("SBank2")),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.True)));
mostCurrent._cheque.setText(BA.ObjectToCharSequence("شيكات : "+Common.NumberFormat2((mostCurrent._cur1.GetDouble("SCheques1")-mostCurrent._cur1.GetDouble("SCheques2")),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.True)));
 }else {
mostCurrent._cash.setText(BA.ObjectToCharSequence("Cash : "+Common.NumberFormat2((mostCurrent._cur1.GetDouble("SCash1")-mostCurrent._cur1.GetDouble("SCash2")),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.True)));
mostCurrent._bank.setText(BA.ObjectToCharSequence("Bank : "+Common.NumberFormat2((mostCurrent._cur1.GetDouble("SBank1")-mostCurrent._cur1.GetDouble("SBank2")),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.True)));
mostCurrent._cheque.setText(BA.ObjectToCharSequence("Cheques : "+Common.NumberFormat2((mostCurrent._cur1.GetDouble("SCheques1")-mostCurrent._cur1.GetDouble("SCheques2")),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.True)));
 };
 };
mostCurrent._cur1.Close();
 };
// The menu is rebuilt from the new row count so that edit, delete, print and export appear only
// when rows exist.
_createmenu(mostCurrent._actoolbarlight1.getMenu(),mostCurrent._main._t_numrec);
// Cleared so that later resumes do not reload the table until main._is_save is True again.
mostCurrent._main._is_save = Common.False;
mostCurrent._ssearch._requestfocus();
// No row is selected after a reload.
_t_numrec = (int) (0);
return "";
}
public static String  _ssearch_enterpressed() throws Exception{
// Pressing Enter in the search box runs the same reload as every other path.
_ref();
return "";
}
public static String  _table1_cellclick(int _column,int _row) throws Exception{
// Whatever column was clicked, positions 0 and 1 of the row give the record number and voucher
// type; "12" is parsed as 12.0 and stored as 12.
mostCurrent._main._noinv = mostCurrent._table1._getvalue(1,_row);
_t_numrec = (int)(Double.parseDouble(mostCurrent._table1._getvalue(0,_row)));
return "";
}
public static String  _table1_celllongclick(int _column,int _row) throws Exception{
mostCurrent._main._noinv = mostCurrent._table1._getvalue(1,_row);
_t_numrec = (int)(Double.parseDouble(mostCurrent._table1._getvalue(0,_row)));
// A long click opens FrmN308 at once with _new_edit False, using the row's record number.
mostCurrent._main._new_edit = Common.False;
mostCurrent._main._t_numrec = _t_numrec;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN308");
return "";
}
/**
 * Raises activity_createmenu with the menu wrapped as an ACMenuWrapper when that handler exists,
 * and returns false when it does not.
 */
public boolean _onCreateOptionsMenu(android.view.Menu menu) {
    boolean retVal = true;
    if (processBA.subExists("activity_createmenu")) {
       processBA.raiseEvent2(null, true, "activity_createmenu",false, new de.amberhome.objects.appcompat.ACMenuWrapper((android.view.Menu)(menu)));
         }
    else {
       retVal = false;
    }
    return retVal;
}
}
