/*
 * Shows a searchable table of sales and return drafts read from the Stock_F SQLite table, with a
 * footer giving the draft count and the summed SolNet, and a toolbar menu to create, edit, delete,
 * print or export drafts. The Android lifecycle methods drive a BA event runtime: onCreate waits
 * for the first layout, then raises globals, activity_create and activity_resume, which run the
 * matching static underscore methods further down. Those static methods reach the live screen only
 * through mostCurrent. _ref rebuilds the query from the search box, the draft-type spinner and the
 * _stime filter, reloads the table, refreshes the footer and rebuilds the menu. The selected
 * record travels in the static _t_numrec and is handed to the FrmN301 screen through main's shared
 * fields.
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

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACMenuWrapper;
import de.amberhome.objects.appcompat.ACSwitchCompatWrapper;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;

import java.lang.ref.WeakReference;

/**
 * Activity wrapper that forwards Android callbacks and hooks to processBA and keeps the view
 * wrappers that the static event handlers below work on.
 */
public class frma301 extends AppCompatActivity implements B4AActivity{
	/**
	 * Live instance, set in onCreate and onResume and cleared in onPause unless dontPause is set;
	 * every static handler dereferences it, so those handlers only work while an instance is
	 * current.
	 */
	public static frma301 mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout, which stops any further polling;
	 * onCreate resets it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised, and passed to it as
	 * the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Instance that paused without finishing; a later onCreate finishes it if it is still alive
     * and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves the activity marked running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
    /**
     * Lazily cached answers to whether activity_keypress and activity_keyup exist, so the lookup
     * runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public AppCompatBase _ac = null;
	public spinners _noinv = null;
	public textedit _ssearch = null;
	public LabelWrapper _tqty = null;
	public LabelWrapper _stotal = null;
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
	public spinnerswithlabel _pay = null;
	public windowdetail _datedialog = null;
	public dateeditwithlabel _fdate = null;
	public dateeditwithlabel _tdate = null;
	public ACSwitchCompatWrapper _check1 = null;
	public ACSwitchCompatWrapper _check2 = null;
	public ACSwitchCompatWrapper _check3 = null;
	public SQL.CursorWrapper _cur1 = null;
	/**
	 * Number column of the row last clicked in the table, 0 when none; _ref resets it, and menu
	 * items 2 and 3 do nothing while it is 0.
	 */
	public static int _t_numrec = 0;
	public table1d _table1 = null;
	public printpreview _print_preview = null;
	/**
	 * Last SELECT built by _ref; it is reused as the subquery of the footer sum so both cover the
	 * same rows.
	 */
	public static String _query = "";
	/**
	 * SQL fragment appended to the WHERE clause; each part starts with " And", so an empty string
	 * means no extra filter.
	 */
	public static String _stime = "";
	/**
	 * Lower and upper date bounds that are put into _stime and preloaded into the period dialog's
	 * date fields.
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
	public frma302 _frma302 = null;
	public frma303 _frma303 = null;
	public frma304 _frma304 = null;
	public frma305 _frma305 = null;
	public frma306 _frma306 = null;
	public frma307 _frma307 = null;
	public frma308 _frma308 = null;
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
/**
 * Runs main's initializeProcessGlobals through reflection by package name; any failure, including
 * a missing class or method, is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
public static Class<?> getObject() {
		return frma301.class;
		}
@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
            // processBA is static, so only the first creation in a process builds it and sets the
            // device scale; later creations reuse it.
            if (processBA == null) {
                processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.salesman", "net.zalnetro.salesman.frma301");
                processBA.loadHtSubs(this.getClass());
                float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
                BALayout.setDeviceScale(deviceScale);
            
            }
            else if (previousOne != null) {
				Activity p = previousOne.get();
				if (p != null && p != this) {
                    BA.LogInfo("Killing previous instance (frma301).");
					p.finish();
				}
            }
            // The activity counts as paused until afterFirstLayout raises activity_resume.
            processBA.setActivityPaused(true);
            processBA.runHook("oncreate", this, null);
            // Clears the shared activity BA so nothing reaches the previous instance's BA while
            // this one is still being set up.
            processBA.sharedProcessBA.activityBA = null;
            layout = new BALayout(this);
            setContentView(layout);
            afterFirstLayout = false;
            WaitForLayout wl = new WaitForLayout();
            // The layout poll is posted after 5 ms only when startFromActivity returns true;
            // otherwise it is left to the starter helper, which receives the same runnable.
            if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
                BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Second half of creation, run once the layout is measured: builds the activity BA, then
	 * raises globals, activity_create and activity_resume in that order.
	 */
	private void afterFirstLayout() {
        // A poll can fire after a newer instance took over; the stale one must not create its
        // views.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.salesman", "net.zalnetro.salesman.frma301");
		
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new activity and the activity wrapper is
        // rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.salesman.frma301", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Globals must run before activity_create, because activity_create uses the wrappers that
        // _globals allocates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frma301) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have let another instance become current; if so, this one stops
		// before resuming.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma301) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks the system to rebuild the options menu through reflection, so the menu reflects
        // state set in activity_create and activity_resume.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Collects menu items before the options menu exists; onCreateOptionsMenu turns them into
	 * platform items.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when a handler for it exists, so taps on it have
            // somewhere to go.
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
			// Each item keeps its title and optional icon; items with addToBar are asked to appear
			// in the action bar.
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
			// The event name is lower-cased with the runtime's locale, giving "<name>_click"
			// handler names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The id compared here is the one this code treats as the action bar home button; it
        // raises activity_actionbarhomeclick and consumes the selection, while other items go to
        // the default handling.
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
    /**
     * Raises activity_windowfocuschanged with the new focus state, but only when a handler for it
     * exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Listener for one collected menu item; a click raises "<eventName>_click" with the item title
	 * as sender and always reports the click as handled.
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
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On SDK 18 and later the back key is consumed at once and the handler runs later from
            // the message queue, so it never blocks the key dispatch.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                // Other keys run the handler synchronously, so its answer decides whether the
                // platform also sees the key.
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * Returns whether activity_keypress consumed the key; a false answer for the back key
         * finishes the activity, which matches the default back behaviour.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result is treated like true, so the key counts as handled.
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
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout ran has no activity wrapper and nothing to report.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) 
            BA.LogInfo("** Activity (frma301) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frma301) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an activity that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
    public void onDestroy() {
      super.onDestroy();
		// A destroyed activity must not be finished again by a later onCreate.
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
     * Deferred activity_resume that runs only if the instance it was made for is still current
     * when the message is handled.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            frma301 mc = mostCurrent;
			// A pause or a newer instance between posting and running cancels the resume.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frma301) Resume **");
            // The current instance is checked again before the event is raised.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Passes the result to processBA first, then to hooks with only the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which runs _globals and allocates this screen's wrappers.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] res = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, res);
            
        }
    }
    /**
     * Polls every 5 ms until the root layout has a width, then pins its current size into the
     * layout params and runs afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // A width of 0 means the layout has not been measured yet, so the poll is posted
            // again.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Loads the layout, sets the language-specific title and search hint, builds the table in panel1
 * and the two footer labels, sets the default date filter and fills the draft-type spinner.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_Table3",mostCurrent.activityBA);
mostCurrent._footer.setColor(mostCurrent._main._footerbackcolor);
if (mostCurrent._main._xlang ==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("طلبات البيع والإخراج"));
mostCurrent._ssearch._sethint("بحث");
mostCurrent._ssearch._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Sales & Output Orders"));
mostCurrent._ssearch._sethint("Search");
mostCurrent._ssearch._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
mostCurrent._ssearch._setacticvebordercolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._noinv._setacticvebordercolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Forces the first activity_resume to load the table through _ref.
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
// Print preview events use the "Print_Preview" prefix, so they arrive at _print_preview_closing.
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,frma301.getObject(),"Print_Preview");
mostCurrent._table1._initialize(mostCurrent.activityBA,frma301.getObject(),"Table1",(int) (8),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (175),(int) (238),(int) (238)),anywheresoftware.b4a.keywords.Common.False);
// The table fills panel1 completely, with its origin at the panel's top-left corner.
mostCurrent._table1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._panel1.getObject()))),(int) (0),(int) (0),mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
mostCurrent._tqty.Initialize(mostCurrent.activityBA,"TQty");
mostCurrent._stotal.Initialize(mostCurrent.activityBA,"STotal");
// The footer labels swap sides for right-to-left layout
if (mostCurrent._main._xlang ==0) { 
// Each label takes half of the screen width, computed with PerXToCurrent(50), and the full footer
// height; on a 720-pixel-wide screen tqty sits at x 360 and stotal at x 0.
mostCurrent._footer.AddView((android.view.View)(mostCurrent._tqty.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((android.view.View)(mostCurrent._stotal.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),mostCurrent._footer.getHeight());
 }else {
mostCurrent._footer.AddView((android.view.View)(mostCurrent._tqty.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((android.view.View)(mostCurrent._stotal.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),mostCurrent._footer.getHeight());
 };
// Both footer labels copy the text size of ed1 from the loaded layout.
mostCurrent._tqty.setTextSize(mostCurrent._ed1.getTextSize());
mostCurrent._tqty.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._tqty.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._tqty.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._stotal.setTextSize(mostCurrent._ed1.getTextSize());
mostCurrent._stotal.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._stotal.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._stotal.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// The default period ends now and starts at mod1's _get_new_date of now with the arguments 0, -1,
// 0.
mostCurrent._t_date = mostCurrent._mod1._get_date(mostCurrent.activityBA,DateTime.getNow());
mostCurrent._stime = "";
mostCurrent._f_date = mostCurrent._mod1._get_new_date(mostCurrent.activityBA,DateTime.getNow(),(int) (0),(int) (-1),(int) (0));
// The default filter also hides drafts whose CPay is -1; the period dialog rebuilds the same
// fragment when confirmed.
mostCurrent._stime = " And Date Between '"+mostCurrent._f_date+"' And '"+mostCurrent._t_date+"' And CPay <> -1";
// The period dialog is sized to panel2, and its events use the "DateDialog" prefix.
mostCurrent._datedialog._initialize(mostCurrent.activityBA,frma301.getObject(),"DateDialog",mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
// The spinner is filled only while empty; its first entry is an empty string that _ref treats as
// no type filter.
if (mostCurrent._noinv._size()==0 && mostCurrent._main._xlang ==0) { 
mostCurrent._noinv._addall(anywheresoftware.b4a.keywords.Common.ArrayToList((Object[])(new String[]{"","طلب بيع","طلب مرتجع"})));
 }else if(mostCurrent._noinv._size()==0 && mostCurrent._main._xlang !=0) { 
mostCurrent._noinv._addall(anywheresoftware.b4a.keywords.Common.ArrayToList((Object[])(new String[]{"","Draft Order","Return Draft"})));
 };
// Restores the type chosen earlier in main._noinv.
mostCurrent._noinv._setselectedindex(mostCurrent._noinv._indexof(mostCurrent._main._noinv));
return "";
}
/**
 * Builds the toolbar menu from main._t_numrec, which holds the row count of the last load.
 */
public static String  _activity_createmenu(ACMenuWrapper _menu) throws Exception{
_createmenu(_menu,mostCurrent._main._t_numrec);
return "";
}
/**
 * The back key first closes the period dialog, then the print preview; returning false lets the
 * back key finish the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _res = false;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._datedialog._isshow()) { 
mostCurrent._datedialog._close();
_res = anywheresoftware.b4a.keywords.Common.True;
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
_res = anywheresoftware.b4a.keywords.Common.True;
 }else {
_res = anywheresoftware.b4a.keywords.Common.False;
 };
return _res;
}
/**
 * Closes main's shared database whenever this screen pauses; _activity_resume reopens it.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
/**
 * Reopens the shared database if needed and reloads the table only when main._is_save is set; _ref
 * clears that flag, so a later resume keeps the current table unless something sets the flag
 * again.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb =mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);};
if (mostCurrent._main._is_save) { 
_ref();};
return "";
}
/**
 * Dispatches toolbar menu items by id; while the period dialog is showing every item is ignored.
 */
public static String  _actoolbarlight1_menuitemclick(ACMenuItemWrapper _item) throws Exception{
 int _id = 0;
StringBuilderWrapper _txt1 = null;
StringBuilderWrapper _txt2 = null;
int _l = 0;
int _t = 0;
if (mostCurrent._datedialog._isshow()==anywheresoftware.b4a.keywords.Common.False) { 
_id = 0;
_id = _item.getId();
switch (_id) {
// Id 0 is the search button added by _createmenu; it opens the period dialog.
case 0: {
 // Time period filter dialog, built on first use
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._dialogbody.IsInitialized())) { 
mostCurrent._dialogbody.Initialize(mostCurrent.activityBA,"DialogBody");
mostCurrent._dialogbody.setColor(mostCurrent._main._backcolor);
mostCurrent._fdate._initialize(mostCurrent.activityBA,(Object)(frma301.getObject()),"FDate");
mostCurrent._check1.Initialize(mostCurrent.activityBA,"Check1");
mostCurrent._tdate._initialize(mostCurrent.activityBA,(Object)(frma301.getObject()),"TDate");
mostCurrent._check2.Initialize(mostCurrent.activityBA,"Check2");
mostCurrent._pay._initialize(mostCurrent.activityBA,(Object)(frma301.getObject()),"Pay");
mostCurrent._check3.Initialize(mostCurrent.activityBA,"Check3");
// Every position and size in the dialog is a multiple of lb1's left offset, so the dialog scales
// with the layout.
_l = mostCurrent._lb1.getLeft();
_t = mostCurrent._lb1.getTop();
if (mostCurrent._main._xlang ==0) { 
// With l = 10 and t = 20, fdate goes to x 180, y 20, width 120, height 50; check1 goes to x 10, y
// 40, width 160, height 30; t then becomes 70 for the next row.
mostCurrent._fdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._dialogbody.getObject()))),_l*18,_t,_l*12,_l*5);
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),_l,_t+_l*2,_l*16,_l*3);
_t = _t+_l*5;
mostCurrent._tdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._dialogbody.getObject()))),_l*18,_t,_l*12,_l*5);
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check2.getObject()),_l,_t+_l*2,_l*16,_l*3);
_t = _t+_l*5;
mostCurrent._pay._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._dialogbody.getObject()))),_l*18,_t,_l*12,_l*5);
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check3.getObject()),_l,_t+_l*2,_l*16,_l*3);
_t = _t+_l*5;
mostCurrent._fdate._setlabeltext("من التاريخ : ");
mostCurrent._tdate._setlabeltext("لغاية التاريخ : ");
mostCurrent._pay._setlabeltext("حالة المواد : ");
mostCurrent._check1.setText(BA.ObjectToCharSequence("كامل الفترة الزمنية"));
mostCurrent._check2.setText(BA.ObjectToCharSequence("متجاوز مدة الصلاحية"));
mostCurrent._check3.setText(BA.ObjectToCharSequence("إظهار كافة الطلبات"));
mostCurrent._pay._addall(anywheresoftware.b4a.keywords.Common.ArrayToList((Object[])(new String[]{"","صالحة","تالفة"})));
 }else {
// Left-to-right layout mirrors the rows: switches start at 14·l and the input fields at l.
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),_l*14,_t+_l*2,_l*16,_l*3);
mostCurrent._fdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._dialogbody.getObject()))),_l,_t,_l*12,_l*5);
_t = _t+_l*5;
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check2.getObject()),_l*14,_t+_l*2,_l*16,_l*3);
mostCurrent._tdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._dialogbody.getObject()))),_l,_t,_l*12,_l*5);
_t = _t+_l*5;
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check3.getObject()),_l*14,_t+_l*2,_l*16,_l*3);
mostCurrent._pay._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._dialogbody.getObject()))),_l,_t,_l*12,_l*5);
_t = _t+_l*5;
mostCurrent._fdate._setlabeltext("From Date : ");
mostCurrent._tdate._setlabeltext("To Date : ");
mostCurrent._pay._setlabeltext("Product Status : ");
mostCurrent._check1.setText(BA.ObjectToCharSequence("View All Time Period"));
mostCurrent._check2.setText(BA.ObjectToCharSequence("Expired Drafts Only"));
mostCurrent._check3.setText(BA.ObjectToCharSequence("Vew All Drafts"));
mostCurrent._pay._addall(anywheresoftware.b4a.keywords.Common.ArrayToList((Object[])(new String[]{"","Valid","InValid"})));
 };
// All three switches keep right gravity in both languages.
mostCurrent._check1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._check2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._check3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._check1.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._check1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check2.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._check2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check3.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._check3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._fdate._settextsize(mostCurrent._lb1.getTextSize());
mostCurrent._tdate._settextsize(mostCurrent._lb1.getTextSize());
mostCurrent._pay._settextsize(mostCurrent._lb1.getTextSize());
 }
;
// Detaches the body from any parent it still has from an earlier showing before _show adds it
// again.
mostCurrent._dialogbody.RemoveView();
// The date fields always reopen showing the current filter bounds.
mostCurrent._fdate._dateset(mostCurrent._f_date);
mostCurrent._tdate._dateset(mostCurrent._t_date);
if (mostCurrent._main._xlang ==0) { 
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"الفترة الزمنية","موافق","إلغاء الأمر");
 }else {
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"Time Period","Ok","Cancel");
 };
 break; }
// Id 1 starts a new draft of the chosen type: main's shared fields are set for a new record with
// number 0, and FrmN301 is started; with no type chosen only a toast is shown.
case 1: {
if ((mostCurrent._noinv._selecteditem()).equals("") == false) { 
mostCurrent._main._noinv = mostCurrent._noinv._selecteditem();
mostCurrent._main._new_edit = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._t_numrec = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN301"));
 }else {
if (mostCurrent._main._xlang ==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حدد نوع الطلب أولاً"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Select Draft Type !"),anywheresoftware.b4a.keywords.Common.True);
 };
 };
 break; }
case 2: {
if (_t_numrec!=0) { 
// Edit mode is taken from users_checkl[112], the same flag that decides whether _createmenu shows
// the Edit item.
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (112)];
mostCurrent._main._t_numrec = _t_numrec;
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN301"));
 };
 break; }
// Id 3 deletes the selected draft after an optional confirmation; drafts with CPay -1 are kept
// unless users_checkl[118] is set.
case 3: {
if (_t_numrec!=0) { 
_t = 0;
 // Confirmation is asked only when the user setting requires it
if (mostCurrent._main._users_check[(int) (1)]) { 
if (mostCurrent._main._xlang ==0) { 
_t = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل أنت متأكد من الحذف ؟"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"نعم","","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_t = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Delete ?"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
 }else {
// Without the confirmation setting the answer counts as yes.
_t = anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE;
 };
if (_t==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// The draft is looked up by Number so its CPay can be checked before anything is deleted.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [Stock_F] Where [Number] = "+BA.NumberToString(_t_numrec))));
mostCurrent._cur1.setPosition((int) (0));
mostCurrent._cur1.GetInt("NumRec");
 // Exported drafts may only be deleted with the matching permission
if (mostCurrent._cur1.GetInt("CPay")==-1 && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_checkl[(int) (118)])) { 
if (mostCurrent._main._xlang ==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("لا تستطيع حذف الطلب لأنه مصدّر"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("You Can't Delete, Because It Was Exported"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 };
mostCurrent._cur1.Close();
 // This break leaves the switch, so the delete calls below are skipped for a refused draft.
 break;
 };
// Deletes the header row, then the Stock_G rows with the same Number, then the Stock_D rows whose
// NumInv is that number and whose CodeB is not empty.
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"Stock_F"," Where [Number] = "+BA.NumberToString(_t_numrec));
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"Stock_G"," Where [Number] = "+BA.NumberToString(_t_numrec));
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"Stock_D"," Where [NumInv] <> 0 And [CodeB] <> '' And [NumInv] = "+BA.NumberToString(_t_numrec));
mostCurrent._cur1.Close();
// Reloads the table and footer after the delete, which also clears the selection.
_ref();
 };
 };
 break; }
// Id 4 hides the toolbar by shrinking it to 1 dip over 200 ms and opens the print preview of the
// table, headed by the toolbar title between asterisks.
case 4: {
_txt1 = new StringBuilderWrapper();
_txt2 = new StringBuilderWrapper();
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
_txt1.Initialize();
_txt2.Initialize();
_txt1.Append("* "+mostCurrent._actoolbarlight1.getTitle()+" *");
if (mostCurrent._main._xlang ==0) { 
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
// Print widths follow the table column widths at 0.19 per screen-width percent: 20, 17 and 43
// percent become 3.80, 3.23 and 8.17, and columns hidden in the table get 0.
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","center","center","right","right","center"},new double[]{0,0,3.80,0,0,3.23,8.17,3.80},_txt1,_txt2);
 }else {
// In this variant 15, 13, 13, 13, 34 and 12 percent become 2.85, 2.47, 2.47, 2.47, 6.46 and 2.28.
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","center","center","right","right","center"},new double[]{0,0,2.85,2.47,2.47,2.47,6.46,2.28},_txt1,_txt2);
 };
 }else {
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","left","right","center","center","center"},new double[]{0,0,3.80,8.17,3.23,0,0,3.80},_txt1,_txt2);
 }else {
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","left","right","center","center","center"},new double[]{0,0,2.28,6.46,2.47,2.47,2.47,2.85},_txt1,_txt2);
 };
 };
 break; }
case 5: {
// Id 5 hands the loaded table and the toolbar title to modexcel's export.
mostCurrent._modexcel._savetabletoexcel_d1(mostCurrent.activityBA,mostCurrent._table1,mostCurrent._actoolbarlight1.getTitle());
 break; }
}
;
 };
return "";
}
/**
 * The back arrow closes the screen only while the period dialog is not showing.
 */
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._datedialog._isshow())) { 
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Rebuilds the menu: with nn = 0 only New is offered; otherwise Edit, Delete, Print and Export are
 * added too, each only when its users_checkl flag is true; the search button is always added last.
 */
public static String  _createmenu(ACMenuWrapper _menu,int _nn) throws Exception{
_menu.Clear();
 // Without a selected record only "new" is offered
if (_nn==0) { 
if (mostCurrent._main._xlang ==0) { 
if (mostCurrent._main._users_checkl[(int) (113)]) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("طلب جديد"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 }else {
if (mostCurrent._main._users_checkl[(int) (113)]) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("New Draft"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 };
 }else {
if (mostCurrent._main._xlang ==0) { 
if (mostCurrent._main._users_checkl[(int) (113)]) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("طلب جديد"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl[(int) (112)]) { 
_menu.Add((int) (2),(int) (2),BA.ObjectToCharSequence("تعديل الطلب"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl[(int) (114)]) { 
_menu.Add((int) (3),(int) (3),BA.ObjectToCharSequence("حذف الطلب"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl[(int) (115)]) { 
_menu.Add((int) (4),(int) (4),BA.ObjectToCharSequence("طباعة الجدول"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
// Print and Export share the flag at index 115, so they always appear together.
if (mostCurrent._main._users_checkl[(int) (115)]) { 
_menu.Add((int) (5),(int) (5),BA.ObjectToCharSequence("تصدير إلى إكسيل"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 }else {
if (mostCurrent._main._users_checkl[(int) (113)]) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("New Draft"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl[(int) (112)]) { 
_menu.Add((int) (2),(int) (2),BA.ObjectToCharSequence("Edit Draft"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl[(int) (114)]) { 
_menu.Add((int) (3),(int) (3),BA.ObjectToCharSequence("Delete Draft"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl[(int) (115)]) { 
_menu.Add((int) (4),(int) (4),BA.ObjectToCharSequence("Print Table"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl[(int) (115)]) { 
_menu.Add((int) (5),(int) (5),BA.ObjectToCharSequence("Export To Excel"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 };
 };
ACMenuItemWrapper _mi = null;
_mi = new ACMenuItemWrapper();
// The search item gets id 0, which _actoolbarlight1_menuitemclick maps to the period dialog, and
// is always shown in the bar.
_mi = _menu.Add((int) (0),(int) (0),BA.ObjectToCharSequence("btn_Search"),mostCurrent._main._images_service[(int) (27)].getObject());
_mi.setShowAsAction(ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
return "";
}
/**
 * Rebuilds _stime from the dialog when it closes with result 1, then reloads; any other result
 * leaves the filter unchanged.
 */
public static String  _datedialog_closing(int _result) throws Exception{
if (_result==1) { 
// With check1 on, no date range is applied and the stored bounds are not updated.
if (mostCurrent._check1.getChecked()) { 
mostCurrent._stime = "";
 }else {
mostCurrent._f_date = mostCurrent._fdate._dateassql();
mostCurrent._t_date = mostCurrent._tdate._dateassql();
// Unlike the default fragment set in _activity_create, this one does not include the CPay test;
// that part is added below only when check3 is off.
mostCurrent._stime = " And Date Between '"+mostCurrent._f_date+"' And '"+mostCurrent._t_date+"'";
 };
if (mostCurrent._check2.getChecked()) { 
// With check1 off, check2 on, check3 off and "Valid" chosen, _stime becomes " And Date Between 'F'
// And 'T' And [SolNet] <> [SolPay] And [CPay] <> -1 And ([Pay] = 'صالحة' Or [Pay] = 'Valid')".
mostCurrent._stime = mostCurrent._stime+" And [SolNet] <> [SolPay]";
 };
if (mostCurrent._check3.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._stime = mostCurrent._stime+" And [CPay] <> -1";
 };
// Either language's label selects the same condition, and the condition matches rows stored with
// either label; the empty entry adds nothing.
if ((mostCurrent._pay._selecteditem()).equals("صالحة") || (mostCurrent._pay._selecteditem()).equals("Valid")) { 
mostCurrent._stime = mostCurrent._stime+" And ([Pay] = 'صالحة' Or [Pay] = 'Valid')";
 }else if((mostCurrent._pay._selecteditem()).equals("تالفة") || (mostCurrent._pay._selecteditem()).equals("InValid")) { 
mostCurrent._stime = mostCurrent._stime+" And ([Pay] = 'تالفة' Or [Pay] = 'InValid')";
 };
_ref();
 };
return "";
}
/**
 * Allocates fresh wrappers for every view and helper and resets the filter strings; it runs before
 * activity_create, which fills them in.
 */
public static String  _globals() throws Exception{
mostCurrent._ac = new AppCompatBase();
mostCurrent._noinv = new spinners();
mostCurrent._ssearch = new textedit();
mostCurrent._tqty = new LabelWrapper();
mostCurrent._stotal = new LabelWrapper();
mostCurrent._acactionbar1 = new ACActionBar();
mostCurrent._lb1 = new LabelWrapper();
mostCurrent._lb2 = new LabelWrapper();
mostCurrent._ed1 = new LabelWrapper();
mostCurrent._ed2 = new LabelWrapper();
mostCurrent._actoolbarlight1 = new ACToolbarLightWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._search = new PanelWrapper();
mostCurrent._footer = new PanelWrapper();
mostCurrent._dialogbody = new PanelWrapper();
mostCurrent._pay = new spinnerswithlabel();
mostCurrent._datedialog = new windowdetail();
mostCurrent._fdate = new dateeditwithlabel();
mostCurrent._tdate = new dateeditwithlabel();
mostCurrent._check1 = new ACSwitchCompatWrapper();
mostCurrent._check2 = new ACSwitchCompatWrapper();
mostCurrent._check3 = new ACSwitchCompatWrapper();
mostCurrent._cur1 = new SQL.CursorWrapper();
_t_numrec = 0;
mostCurrent._table1 = new table1d();
mostCurrent._print_preview = new printpreview();
mostCurrent._query = "";
mostCurrent._stime = "";
mostCurrent._f_date = "";
mostCurrent._t_date = "";
return "";
}
public static String  _noinv_itemclick(int _position,Object _value) throws Exception{
// _ref reads the spinner directly, so it can run before the choice is copied into main._noinv.
_ref();
mostCurrent._main._noinv = mostCurrent._noinv._selecteditem();
return "";
}
/**
 * Restores the toolbar hidden by the print item to its place below main's top panel, at material
 * action bar height, over 200 ms.
 */
public static String  _print_preview_closing(boolean _cancel) throws Exception{
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),mostCurrent._main._panel0_height,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Builds the draft query from the search text, type filter and _stime, loads it into the table
 * with language-specific columns, updates the footer and menu, and clears the selection.
 */
public static String  _ref() throws Exception{
String[] _temp_text = null;
String[] _temp_panel = null;
String[] _type_text = null;
int[] _size = null;
// Empty placeholders; every path below replaces them before they are used.
_temp_text = new String[(int) (0)];
java.util.Arrays.fill(_temp_text,"");
_temp_panel = new String[(int) (0)];
java.util.Arrays.fill(_temp_panel,"");
_type_text = new String[(int) (0)];
java.util.Arrays.fill(_type_text,"");
_size = new int[(int) (0)];
;
 // Single quotes are doubled so that the search text cannot break the SQL literal
String _searchtext = mostCurrent._ssearch._text();
if (_searchtext != null) _searchtext = _searchtext.replace("'", "''");
// The search text is matched as a substring of seven text columns; an empty search matches every
// row whose columns are not null.
mostCurrent._query = "Select * From Stock_F Where ([Code] Like '%"+_searchtext+"%' Or [Name] Like '%"+_searchtext+"%' Or [Note] Like '%"+_searchtext+"%' Or [CCode] Like '%"+_searchtext+"%' Or [Customer] Like '%"+_searchtext+"%' Or [NumInv] Like '%"+_searchtext+"%' Or [NumOrder] Like '%"+_searchtext+"%'";
// A numeric search also matches an exact SolNet: for text "250", with mod1._val giving 250, the
// clause gains " Or [SolNet] = " followed by that number.
if (mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._ssearch._text())!=0) { 
mostCurrent._query = mostCurrent._query+" Or [SolNet] = "+BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._ssearch._text()));};
mostCurrent._query = mostCurrent._query+")";
// The type column follows the interface language, because the spinner holds that language's
// labels.
if (mostCurrent._main._xlang ==0 && (mostCurrent._noinv._selecteditem()).equals("") == false) { 
mostCurrent._query = mostCurrent._query+" And NoInv = '"+mostCurrent._noinv._selecteditem()+"'";
 }else if(mostCurrent._main._xlang !=0 && (mostCurrent._noinv._selecteditem()).equals("") == false) { 
mostCurrent._query = mostCurrent._query+" And NoInvE = '"+mostCurrent._noinv._selecteditem()+"'";
 };
// Only rows with CodeInv 4 are listed, sorted by Date and then NumB.
mostCurrent._query = mostCurrent._query+mostCurrent._stime+" And [CodeInv] = 4 Order By Date, NumB";
 // Column order and widths are mirrored for right-to-left layout
if (mostCurrent._main._xlang ==0) { 
// Columns 0 and 1, Number and NoInv, always get width 0, so they are hidden but still readable by
// the cell click handlers.
_temp_text = new String[]{"Number","NoInv","Date","PayTime","TPay","SolNet","Name","NumInv"};
_temp_panel = new String[]{"N","S","S","N","S","DD","S","S"};
_type_text = new String[]{"Number","NoInv","التاريخ","مدة الصلاحية","طريقة الدفع","صافي الطلب","إسم الزبون","رقم الطلب"};
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
// Visible widths add up to the full screen width: 20 + 17 + (43 percent minus 3 dip) + 20 percent.
_size = new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (43),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)};
 }else {
_size = new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA)};
 };
 }else {
_temp_text = new String[]{"Number","NoInv","NumInv","Name","SolNet","TPayE","PayTime","Date"};
_temp_panel = new String[]{"N","S","S","S","DD","S","N","S"};
_type_text = new String[]{"Number","NoInv","Draft No","Customer Name","Total Amount","Method Of Pay","Days Of Validity","Date"};
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
_size = new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (43),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)};
 }else {
_size = new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)};
 };
 };
// main._t_numrec receives the number of loaded rows, which later decides how _createmenu builds
// the menu.
mostCurrent._main._t_numrec = mostCurrent._table1._loadsqlitedb(_type_text,_temp_text,_temp_panel,_size,mostCurrent._query,mostCurrent._main._sqldb);
// With no rows, the sum query is skipped and both footer labels show 0.
if (mostCurrent._main._t_numrec ==0) { 
if (mostCurrent._main._xlang ==0) { 
mostCurrent._tqty.setText(BA.ObjectToCharSequence("عدد الطلبات : 0"));
mostCurrent._stotal.setText(BA.ObjectToCharSequence("صافي الطلبات : 0"));
 }else {
mostCurrent._tqty.setText(BA.ObjectToCharSequence("Drafts Total : 0"));
mostCurrent._stotal.setText(BA.ObjectToCharSequence("Total Amount : 0"));
 };
 }else {
// Sums SolNet over the same filtered rows by wrapping the table query as a subquery.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("Select Sum([SolNet]) AS SSolNet FROM ("+mostCurrent._query+")")));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
if (mostCurrent._main._xlang ==0) { 
// Shows the sum with grouping and at most main._users_digits decimal places.
mostCurrent._stotal.setText(BA.ObjectToCharSequence("صافي الطلبات : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolNet"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._tqty.setText(BA.ObjectToCharSequence("عدد الطلبات : "+BA.NumberToString(mostCurrent._main._t_numrec)));
 }else {
mostCurrent._stotal.setText(BA.ObjectToCharSequence("Total Amount : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolNet"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._tqty.setText(BA.ObjectToCharSequence("Drafts Total : "+BA.NumberToString(mostCurrent._main._t_numrec)));
 };
 };
mostCurrent._cur1.Close();
 };
// The menu is rebuilt from the new row count, so Edit and Delete vanish when the table is empty.
_createmenu(mostCurrent._actoolbarlight1.getMenu(),mostCurrent._main._t_numrec);
// Clears the reload flag so the next resume does not reload by itself.
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._ssearch._requestfocus();
// The table was reloaded, so any earlier selection is dropped.
_t_numrec = (int) (0);
return "";
}
/**
 * Pressing enter in the search box reruns the query with the new text.
 */
public static String  _ssearch_enterpressed() throws Exception{
_ref();
return "";
}
/**
 * Selecting a row stores its hidden NoInv in main._noinv and its hidden Number in _t_numrec.
 */
public static String  _table1_cellclick(int _column,int _row) throws Exception{
mostCurrent._main._noinv = mostCurrent._table1._getvalue((int) (1),_row);
// The cell text is parsed as a double and truncated, so "12.0" becomes 12.
_t_numrec = (int)(Double.parseDouble(mostCurrent._table1._getvalue((int) (0),_row)));
return "";
}
/**
 * A long press selects the row like a click, then opens it in FrmN301 with main._new_edit false
 * and main._t_numrec set to its number.
 */
public static String  _table1_celllongclick(int _column,int _row) throws Exception{
mostCurrent._main._noinv = mostCurrent._table1._getvalue((int) (1),_row);
_t_numrec = (int)(Double.parseDouble(mostCurrent._table1._getvalue((int) (0),_row)));
mostCurrent._main._new_edit = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._t_numrec = _t_numrec;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN301"));
return "";
}
/**
 * Raises activity_createmenu with the platform menu wrapped in ACMenuWrapper when that handler
 * exists, and reports whether it did.
 */
public boolean _onCreateOptionsMenu(android.view.Menu menu) {
    if (processBA.subExists("activity_createmenu")) {
        processBA.raiseEvent2(null, true, "activity_createmenu", false, new ACMenuWrapper(menu));
        return true;
    }
    else
        return false;
}
}
