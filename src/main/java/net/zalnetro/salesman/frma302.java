/*
 * Shows a searchable, filterable list of Stock_F documents from the shared SQLite database, with
 * footer totals, and lets the user open, create, delete, print or export them. The BA runtime
 * drives it: onCreate waits for the first layout pass, then afterFirstLayout raises globals,
 * activity_create and activity_resume, which reach the static underscore handlers below. Those
 * handlers share state through mostCurrent's view fields, a few static strings and main's fields
 * such as _sqldb, _noinv, _t_numrec and _is_save. _ref is the central reload: it builds SQL from
 * the search box, the type spinner and _stime, fills table1, sums the totals and rebuilds the
 * toolbar menu. A clicked row's Number is kept in _t_numrec, which the edit, delete and long-click
 * paths hand on before starting FrmN302.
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
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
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
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACMenuWrapper;
import de.amberhome.objects.appcompat.ACSwitchCompatWrapper;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Activity shell that turns Android lifecycle callbacks into named events raised through
 * processBA; the event handlers are the static methods further down, and they reach views through
 * mostCurrent.
 */
public class frma302 extends AppCompatActivity implements B4AActivity{
	/**
	 * Instance whose views the static handlers use; set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set, so a handler running while paused finds null.
	 */
	public static frma302 mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a nonzero width; every onCreate resets it so
	 * the poll runs again for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in this process; it is passed as the first-time
	 * argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built by the first onCreate and reused by later instances; every hook and
	 * event in this class goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, null until afterFirstLayout; onResume checks it to skip the resume message
	 * before the first layout.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance paused without finishing; the next onCreate finishes it so
     * only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the process marked active and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached subExists results, null until the first key event asks, so each lookup runs once per
     * instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
public AppCompatBase _ac = null;
public spinners _noinv = null;
public textedit _ssearch = null;
public ACActionBar _acactionbar1 = null;
public LabelWrapper _lb1 = null;
public LabelWrapper _lb2 = null;
public LabelWrapper _ed1 = null;
public LabelWrapper _ed2 = null;
public LabelWrapper _solnet = null;
public LabelWrapper _paid = null;
public LabelWrapper _balance = null;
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
/**
 * Cursor shared by the delete path and the totals query in _ref; each path closes it before
 * leaving.
 */
public SQL.CursorWrapper _cur1 = null;
/**
 * Number of the row last clicked in table1, 0 when none; _ref resets it to 0, so Edit and Delete
 * need a fresh click after every reload.
 */
public static int _t_numrec = 0;
public table1d _table1 = null;
public printpreview _print_preview = null;
/**
 * Last SELECT built by _ref; the totals query wraps it as a subquery so both use the same filters.
 */
public static String _query = "";
/**
 * SQL fragment appended to every list query; activity_create seeds it with a date range and a CPay
 * filter, and the date dialog rebuilds it on Ok.
 */
public static String _stime = "";
/**
 * Bounds of the date filter as SQL date strings; they also prefill the dialog's date fields each
 * time it opens.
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

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mostCurrent = this;
		// The first instance in the process builds processBA and sets the device scale; later
		// instances instead finish a paused predecessor still held in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.salesman", "net.zalnetro.salesman.frma302");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frma302).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout clears the flag after activity_create has
        // run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the old shared activity reference; afterFirstLayout installs the new one once
        // activityBA exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so WaitForLayout polls again for this instance instead of returning at once.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper; the 5 ms layout poll is posted here only when
        // startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a width, copies the measured size into its layout
	 * params, then calls afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// Polling stops if onPause cleared mostCurrent in the meantime.
			if (mostCurrent == null)
				return;
            
			// Width 0 means the first layout pass has not run yet, so the poll is re-posted.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Measured pixel sizes are written into the params before the create event so the
			// loaded layout works from fixed dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per instance after layout: builds activityBA, initializes process and activity
	 * globals, raises activity_create with isFirst, then marks the activity active and raises
	 * activity_resume. It returns early if another instance became current first.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "net.zalnetro.salesman", "net.zalnetro.salesman.frma302");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View id numbering restarts for each new instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the shell gets the create event first and the activity wrapper is rebuilt
        // for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.salesman.frma302", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // main's process globals are set up before this activity's globals, which allocate the
        // wrappers that activity_create fills.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frma302) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Re-checked after activity_create; if another instance became current during it, this one
		// does not raise activity_resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma302) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so the menu is rebuilt now that the
        // handlers exist; a failure is only logged.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }

	/**
	 * Collects items for the plain options menu; onCreateOptionsMenu adds them in insertion order.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the home button by reflection when an activity_actionbarhomeclick handler exists,
	 * lets a hook take over, then adds each collected item with its icon and listener. With no
	 * collected items it returns false and no menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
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
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is the Android show-if-room action flag, applied only to items marked
				        // addToBar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with the runtime culture to match the lower-case handler
			// names used for lookup.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button raises activity_actionbarhomeclick and is reported as handled; every other
    // item goes to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true, so the menu is shown whether or not the hook changed it.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
 }

/**
 * Class passed to the table, print preview and date dialog as their event target, so their events
 * reach the static handlers here.
 */
public static Class<?> getObject() {
		return frma302.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Looked up once and cached in onKeySubExist.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress for one key code, either at once through runDirectly or later when
	 * posted with kc set.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result or true consumes the key; false on Back finishes the activity, which
			// is how _activity_keypress lets Back close the screen.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same pattern as onKeyDown: hook first, then activity_keyup, where null or true consumes
        // the key.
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stored so later getIntent calls return the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Ignored before the first layout has created _activity, or for an instance that is no
        // longer current.
        if (_activity == null || this != mostCurrent)
            return;
        // Open message boxes are dismissed before the pause event is raised.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frma302) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frma302) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set the activity stays marked active and current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but unfinished instance is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a later onCreate does not try to finish an instance that is already
		// destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again; the resume event is posted rather than raised here, and
        // ResumeMessage drops it if another instance took over first.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //still null until the first layout pass has run
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume after onResume returns, only if the referenced activity is still
     * mostCurrent at that moment.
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
            BA.LogInfo("** Activity (frma302) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Results go to processBA's listeners first; the hook receives only the two codes, not the
		// data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals and allocates this instance's view
	 * wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
// One activity_permissionresult per permission, through the cross-thread raise path; 0 is the
// Android granted value, so the boolean is true only for granted entries.
for (int i = 0;i < permissions.length;i++) {
Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
    
}
}

/**
 * Finds main in this package by reflection and runs its initializeProcessGlobals; any failure is
 * rethrown unchecked, which stops the activity's creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Loads layout l_Table3, sets title and search hint per language, builds the footer labels and the
 * table, sets the default filter and fills the type spinner. Views are rebuilt on every create,
 * while spinner entries are added only when the spinner is empty.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_Table3",mostCurrent.activityBA);
mostCurrent._footer.setColor(mostCurrent._main._footerbackcolor);
//xlang 0: Arabic, otherwise English
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("\u0645\u0630\u0643\u0631\u0627\u062a \u0627\u0644\u062a\u0633\u0644\u064a\u0645 \u0648\u0627\u0644\u0645\u0631\u062a\u062c\u0639\u0627\u062a"));
mostCurrent._ssearch._sethint("\u0628\u062d\u062b");
mostCurrent._ssearch._setgravity(Gravity.RIGHT+Gravity.CENTER);
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Delivery Notes & Returned"));
mostCurrent._ssearch._sethint("Search");
mostCurrent._ssearch._setgravity(Gravity.LEFT+Gravity.CENTER);
 };
mostCurrent._ssearch._setacticvebordercolor(Colors.Black);
mostCurrent._noinv._setacticvebordercolor(Colors.Black);
// Setting _is_save here makes the activity_resume raised right after create call _ref, which does
// the first load of the table.
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
// Routes toolbar menu clicks to _actoolbarlight1_menuitemclick.
mostCurrent._actoolbarlight1.InitMenuListener();
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Print_Preview");
// 8 columns, matching the eight-entry arrays built in _ref; the Table1 prefix routes cell clicks
// to the table1 handlers below.
mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",(int) (8),Colors.RGB((int) (173),(int) (216),(int) (230)),anywheresoftware.b4a.keywords.Common.False);
// The table is placed inside panel1 and fills it from its top-left corner.
mostCurrent._table1._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._panel1.getObject()))),(int) (0),(int) (0),mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
mostCurrent._solnet.Initialize(mostCurrent.activityBA,"SolNet");
mostCurrent._paid.Initialize(mostCurrent.activityBA,"Paid");
mostCurrent._balance.Initialize(mostCurrent.activityBA,"Balance");
// The footer is split into thirds, mirrored by language. On a 1000 px wide screen the xlang 0
// branch puts SolNet at x 660 with width 340 px minus 5 dip, Paid at 330 with 330 px minus 5 dip
// and Balance at 0; the other branch swaps SolNet and Balance.
if (mostCurrent._main._xlang==0) { 
mostCurrent._footer.AddView((android.view.View)(mostCurrent._solnet.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((android.view.View)(mostCurrent._paid.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((android.view.View)(mostCurrent._balance.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),mostCurrent._footer.getHeight());
 }else {
mostCurrent._footer.AddView((android.view.View)(mostCurrent._balance.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((android.view.View)(mostCurrent._paid.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((android.view.View)(mostCurrent._solnet.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),mostCurrent._footer.getHeight());
 };
// Footer labels copy ed1's text size, so a size change to ed1 in the layout also changes the
// totals.
mostCurrent._solnet.setTextSize(mostCurrent._ed1.getTextSize());
mostCurrent._solnet.setTextColor(Colors.White);
mostCurrent._solnet.setGravity(Gravity.CENTER);
mostCurrent._solnet.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._paid.setTextSize(mostCurrent._ed1.getTextSize());
mostCurrent._paid.setTextColor(Colors.White);
mostCurrent._paid.setGravity(Gravity.CENTER);
mostCurrent._paid.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._balance.setTextSize(mostCurrent._ed1.getTextSize());
mostCurrent._balance.setTextColor(Colors.White);
mostCurrent._balance.setGravity(Gravity.CENTER);
mostCurrent._balance.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
// Default filter runs from the date mod1 derives from now with offsets 0, -1, 0 up to today and
// hides rows with CPay -1, the same CPay clause check3 left off adds later.
_t_date = mostCurrent._mod1._get_date(mostCurrent.activityBA,DateTime.getNow());
_stime = "";
_f_date = mostCurrent._mod1._get_new_date(mostCurrent.activityBA,DateTime.getNow(),(int) (0),(int) (-1),(int) (0));
_stime = " And Date Between '"+_f_date+"' And '"+_t_date+"' And CPay <> -1";
// The date dialog is sized to panel2 and raises DateDialog events, handled by _datedialog_closing.
mostCurrent._datedialog._initialize(mostCurrent.activityBA,getObject(),"DateDialog",mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
// Guarded by size so entries are never added twice; the blank first entry means no type filter in
// _ref and makes the New item show a toast instead.
if (mostCurrent._noinv._size()==0 && mostCurrent._main._xlang==0) { 
mostCurrent._noinv._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"","\u0625\u062e\u0631\u0627\u062c","\u0645\u0631.\u0625\u062e\u0631\u0627\u062c"}));
 }else if(mostCurrent._noinv._size()==0 && mostCurrent._main._xlang!=0) { 
mostCurrent._noinv._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"","Products Out","Returned Out"}));
 };
// Restores the type last chosen anywhere in the app from main._noinv.
mostCurrent._noinv._setselectedindex(mostCurrent._noinv._indexof(mostCurrent._main._noinv));
return "";
}
/**
 * Raised by _onCreateOptionsMenu; builds the menu from main._t_numrec, the row count stored by the
 * last _ref.
 */
public static String  _activity_createmenu(ACMenuWrapper _menu) throws Exception{
_createmenu(_menu,mostCurrent._main._t_numrec);
return "";
}
/**
 * Back closes an open date dialog or print preview and returns true to consume the key; every
 * other case returns false, so Back then finishes the activity through HandleKeyDelayed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _result = true;
if (_keycode==KeyCodes.KEYCODE_BACK && mostCurrent._datedialog._isshow()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._datedialog._close();
 }else if(_keycode==KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._print_preview._close();
 }else {
_result = anywheresoftware.b4a.keywords.Common.False;
 };
return _result;
}
/**
 * Closes the shared database on every pause; activity_resume reopens it.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
/**
 * Reopens the database if a pause closed it, then reloads only while main._is_save is true; _ref
 * clears that flag, so a plain resume keeps the current list.
 */
public static String  _activity_resume() throws Exception{
if (!mostCurrent._main._sqldb.IsInitialized()) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
if (mostCurrent._main._is_save==anywheresoftware.b4a.keywords.Common.True) { 
_ref();};
return "";
}
/**
 * Ignored while the date dialog is open. Ids come from _createmenu: 0 is the search icon and opens
 * the filter dialog, 1 new, 2 edit, 3 delete, 4 print, 5 export to Excel.
 */
public static String  _actoolbarlight1_menuitemclick(ACMenuItemWrapper _item) throws Exception{
int _method = 0;
int _answear = 0;
if (mostCurrent._datedialog._isshow()==anywheresoftware.b4a.keywords.Common.False) { 
_method = _item.getId();
switch (BA.switchObjectToInt(_method,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0: {
// The dialog body and its controls are built once and reused; later opens only reattach the body
// and reset the dates.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._dialogbody.IsInitialized())) { 
mostCurrent._dialogbody.Initialize(mostCurrent.activityBA,"DialogBody");
mostCurrent._dialogbody.setColor(mostCurrent._main._backcolor);
mostCurrent._fdate._initialize(mostCurrent.activityBA,getObject(),"FDate");
mostCurrent._check1.Initialize(mostCurrent.activityBA,"Check1");
mostCurrent._tdate._initialize(mostCurrent.activityBA,getObject(),"TDate");
mostCurrent._check2.Initialize(mostCurrent.activityBA,"Check2");
mostCurrent._pay._initialize(mostCurrent.activityBA,getObject(),"Pay");
mostCurrent._check3.Initialize(mostCurrent.activityBA,"Check3");
// Every dialog position scales from lb1's left offset. With _mx 10 px, _mx1 is 50 and _my1 20; the
// xlang 0 branch puts FDate at x 180 as 120 by 50 and Check1 at x 10, y _my+20, 160 by 30, with
// TDate and Pay 50 and 100 px lower. The other branch puts fields at x 10 and switches at x 140.
int _mx = mostCurrent._lb1.getLeft();
int _my = mostCurrent._lb1.getTop();
int _mx1 = (int) (_mx*5);
int _my1 = (int) (_mx*2);
if (mostCurrent._main._xlang==0) { 
mostCurrent._fdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),(int) (_mx*18),_my,(int) (_mx*12),_mx1);
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),_mx,(int) (_my+_my1),(int) (_mx*16),(int) (_mx*3));
mostCurrent._tdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),(int) (_mx*18),(int) (_my+_mx1),(int) (_mx*12),_mx1);
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check2.getObject()),_mx,(int) (_my+_mx1+_my1),(int) (_mx*16),(int) (_mx*3));
mostCurrent._pay._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),(int) (_mx*18),(int) (_my+_mx1*2),(int) (_mx*12),_mx1);
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check3.getObject()),_mx,(int) (_my+_mx1*2+_my1),(int) (_mx*16),(int) (_mx*3));
mostCurrent._fdate._setlabeltext("\u0645\u0646 \u0627\u0644\u062a\u0627\u0631\u064a\u062e : ");
mostCurrent._tdate._setlabeltext("\u0644\u063a\u0627\u064a\u0629 \u0627\u0644\u062a\u0627\u0631\u064a\u062e : ");
mostCurrent._pay._setlabeltext("\u062d\u0627\u0644\u0629 \u0627\u0644\u0645\u0648\u0627\u062f : ");
mostCurrent._check1.setText(BA.ObjectToCharSequence("\u0643\u0627\u0645\u0644 \u0627\u0644\u0641\u062a\u0631\u0629 \u0627\u0644\u0632\u0645\u0646\u064a\u0629"));
mostCurrent._check2.setText(BA.ObjectToCharSequence("\u0627\u0644\u0645\u0630\u0643\u0631\u0627\u062a \u063a\u064a\u0631 \u0627\u0644\u0645\u0633\u062f\u062f\u0629"));
mostCurrent._check3.setText(BA.ObjectToCharSequence("\u0625\u0638\u0647\u0627\u0631 \u0643\u0627\u0641\u0629 \u0627\u0644\u0645\u0630\u0643\u0631\u0627\u062a"));
// Entry order matters: _datedialog_closing matches the second and third entries of either language
// list.
mostCurrent._pay._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"","\u0635\u0627\u0644\u062d\u0629","\u062a\u0627\u0644\u0641\u0629"}));
 }else {
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),(int) (_mx*14),(int) (_my+_my1),(int) (_mx*16),(int) (_mx*3));
mostCurrent._fdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),_mx,_my,(int) (_mx*12),_mx1);
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check2.getObject()),(int) (_mx*14),(int) (_my+_mx1+_my1),(int) (_mx*16),(int) (_mx*3));
mostCurrent._tdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),_mx,(int) (_my+_mx1),(int) (_mx*12),_mx1);
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check3.getObject()),(int) (_mx*14),(int) (_my+_mx1*2+_my1),(int) (_mx*16),(int) (_mx*3));
mostCurrent._pay._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),_mx,(int) (_my+_mx1*2),(int) (_mx*12),_mx1);
mostCurrent._fdate._setlabeltext("From Date : ");
mostCurrent._tdate._setlabeltext("To Date : ");
mostCurrent._pay._setlabeltext("Product Status : ");
mostCurrent._check1.setText(BA.ObjectToCharSequence("View All Time Period"));
mostCurrent._check2.setText(BA.ObjectToCharSequence("Unpaid Documents Only"));
mostCurrent._check3.setText(BA.ObjectToCharSequence("Vew All Documents"));
mostCurrent._pay._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"","Valid","InValid"}));
 };
mostCurrent._check1.setGravity(Gravity.RIGHT+Gravity.CENTER_VERTICAL);
mostCurrent._check2.setGravity(Gravity.RIGHT+Gravity.CENTER_VERTICAL);
mostCurrent._check3.setGravity(Gravity.RIGHT+Gravity.CENTER_VERTICAL);
mostCurrent._check1.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._check1.setTextColor(Colors.White);
mostCurrent._check2.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._check2.setTextColor(Colors.White);
mostCurrent._check3.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._check3.setTextColor(Colors.White);
mostCurrent._fdate._settextsize(mostCurrent._lb1.getTextSize());
mostCurrent._tdate._settextsize(mostCurrent._lb1.getTextSize());
mostCurrent._pay._settextsize(mostCurrent._lb1.getTextSize());
 }
;
// Detached from its previous parent because _show adds the body again on every open.
mostCurrent._dialogbody.RemoveView();
// Fields start from the current filter bounds, so reopening shows the range in force.
mostCurrent._fdate._dateset(_f_date);
mostCurrent._tdate._dateset(_t_date);
if (mostCurrent._main._xlang==0) { 
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"\u0627\u0644\u0641\u062a\u0631\u0629 \u0627\u0644\u0632\u0645\u0646\u064a\u0629","\u0645\u0648\u0627\u0641\u0642","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631");
 }else {
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"Time Period","Ok","Cancel");
 };
 break; }
case 1: {
// A blank type blocks new documents with a toast; otherwise the chosen type is stored in main
// before FrmN302 starts.
if ((mostCurrent._noinv._selecteditem()).equals("") == false) { 
mostCurrent._main._noinv = mostCurrent._noinv._selecteditem();
// new_edit true with main._t_numrec 0 passes no selected record; _is_save false means the next
// resume will not reload unless the flag is set true again.
mostCurrent._main._new_edit = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._t_numrec = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN302");
 }else {
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u062f \u0646\u0648\u0639 \u0627\u0644\u0645\u0630\u0643\u0631\u0629 \u0623\u0648\u0644\u0627\u064b"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Select Document Type !"),anywheresoftware.b4a.keywords.Common.True);
 };
 };
 break; }
case 2: {
// Needs a clicked row; _t_numrec stays 0 until table1_cellclick sets it.
if (_t_numrec==0) { 
return "";};
// new_edit takes the user's flag at index 72, the same flag that shows the Edit item.
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (72)];
mostCurrent._main._t_numrec = _t_numrec;
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN302");
 break; }
case 3: {
if (_t_numrec==0) { 
return "";};
// Confirmation is asked only when users_check[1] is true.
if (mostCurrent._main._users_check[(int) (1)]==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._main._xlang==0) { 
_answear = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u0623\u0646\u062a \u0645\u062a\u0623\u0643\u062f \u0645\u0646 \u0627\u0644\u062d\u0630\u0641 \u061f"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"\u0646\u0639\u0645","","\u0644\u0627",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_answear = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Delete ?"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"Yes","","No",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
 }else {
//no confirmation required for this user
_answear = DialogResponse.POSITIVE;
 };
// Any answer but the positive button aborts without touching the data.
if (_answear!=DialogResponse.POSITIVE) { 
return "";};
// Precondition: a Stock_F row with this Number exists, which holds while the list was loaded from
// Stock_F; its NumRec keys the ACC_D rows and the Stock_D match below.
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [Stock_F] Where [Number] = "+BA.NumberToString(_t_numrec)));
mostCurrent._cur1.setPosition((int) (0));
int _numrec = mostCurrent._cur1.GetInt("NumRec");
// Rows with CPay -1 are refused unless the user's flag at index 80 is set; the cursor is closed
// before returning.
if (mostCurrent._cur1.GetInt("CPay")==-1 && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_checkl[(int) (80)])) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u0644\u0627 \u062a\u0633\u062a\u0637\u064a\u0639 \u062d\u0630\u0641 \u0627\u0644\u0645\u0630\u0643\u0631\u0629 \u0644\u0623\u0646\u0647\u0627 \u0645\u0635\u062f\u0651\u0631\u0629"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("You Can't Delete, Because It Was Exported"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 };
mostCurrent._cur1.Close();
return "";
 };
// Balances are adjusted before any delete, so mod7 runs while the document's rows still exist.
// Example: Number 15 with NumRec 40 removes ACC_D rows with Number 40, Stock_F and Stock_I rows
// with Number 15, Stock_J rows with NumInv 15, and Stock_D rows with NumInv 0, empty CodeA and
// UPrice 40.
mostCurrent._mod7._removeitemsandaccountsbalance(mostCurrent.activityBA,_t_numrec,_numrec,0);
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"ACC_D"," Where [Number] = "+BA.NumberToString(_numrec));
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"Stock_F"," Where [Number] = "+BA.NumberToString(_t_numrec));
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"Stock_I"," Where [Number] = "+BA.NumberToString(_t_numrec));
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"Stock_J"," Where [NumInv] = "+BA.NumberToString(_t_numrec));
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"Stock_D"," Where [NumInv] = 0 And [CodeA] = '' And [UPrice] = "+BA.NumberToString(_numrec));
mostCurrent._cur1.Close();
// Voucher balances are updated from the document number after the deletes; _ref then reloads the
// list and clears the selection.
mostCurrent._mod7._removevouchersbalance(mostCurrent.activityBA,_t_numrec);
_ref();
 break; }
case 4: {
StringBuilderWrapper _t = new StringBuilderWrapper();
StringBuilderWrapper _st = new StringBuilderWrapper();
// The toolbar shrinks to 1 dip and hides over 200 ms while the preview shows;
// _print_preview_closing restores it.
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
_t.Initialize();
_st.Initialize();
// The report title is the toolbar title between asterisks; _st stays empty.
_t.Append("* "+mostCurrent._actoolbarlight1.getTitle()+" *");
if (mostCurrent._main._xlang==0) { 
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
// Alignments and widths follow _ref's column order, with zero for columns the screen hides. Each
// width is that column's screen percentage times 0.19: 20 % gives 3.8, 17 % gives 3.23 and 43 %
// gives 8.17.
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","right","right","right","right","center"},new double[]{(double) (0),(double) (0),3.8,(double) (0),(double) (0),3.23,8.17,3.8},_t,_st);
 }else {
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","right","right","right","right","center"},new double[]{(double) (0),(double) (0),2.85,2.47,2.47,2.47,6.46,2.28},_t,_st);
 };
 }else {
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","left","right","right","right","center"},new double[]{(double) (0),(double) (0),3.8,8.17,3.23,(double) (0),(double) (0),3.8},_t,_st);
 }else {
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","left","right","right","right","center"},new double[]{(double) (0),(double) (0),2.28,6.46,2.47,2.47,2.47,2.85},_t,_st);
 };
 };
 break; }
case 5: {
// Exports what table1 currently shows, under the toolbar title.
mostCurrent._modexcel._savetabletoexcel_d1(mostCurrent.activityBA,mostCurrent._table1,mostCurrent._actoolbarlight1.getTitle());
 break; }
}
;
 };
return "";
}
/**
 * The navigation arrow closes the screen unless the date dialog is open.
 */
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
if (mostCurrent._datedialog._isshow()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Rebuilds the toolbar menu. With numrec 0 only New (flag 73) is offered; otherwise New, Edit
 * (72), Delete (74) and Print plus Export (both 75) appear only when the user's flag is set. The
 * search icon is added last in every case.
 */
public static String  _createmenu(ACMenuWrapper _menu,int _numrec) throws Exception{
_menu.Clear();
if (_numrec==0) { 
if (mostCurrent._main._xlang==0) { 
if (mostCurrent._main._users_checkl[(int) (73)]) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("\u0645\u0630\u0643\u0631\u0629 \u062c\u062f\u064a\u062f\u0629"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
 }else {
if (mostCurrent._main._users_checkl[(int) (73)]) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("New Document"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
 };
 }else {
if (mostCurrent._main._xlang==0) { 
if (mostCurrent._main._users_checkl[(int) (73)]) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("\u0645\u0630\u0643\u0631\u0629 \u062c\u062f\u064a\u062f\u0629"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (72)]) { 
_menu.Add((int) (2),(int) (2),BA.ObjectToCharSequence("\u062a\u0639\u062f\u064a\u0644 \u0627\u0644\u0645\u0630\u0643\u0631\u0629"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (74)]) { 
_menu.Add((int) (3),(int) (3),BA.ObjectToCharSequence("\u062d\u0630\u0641 \u0627\u0644\u0645\u0630\u0643\u0631\u0629"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (75)]) { 
_menu.Add((int) (4),(int) (4),BA.ObjectToCharSequence("\u0637\u0628\u0627\u0639\u0629 \u0627\u0644\u062c\u062f\u0648\u0644"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (75)]) { 
_menu.Add((int) (5),(int) (5),BA.ObjectToCharSequence("\u062a\u0635\u062f\u064a\u0631 \u0625\u0644\u0649 \u0625\u0643\u0633\u064a\u0644"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
 }else {
if (mostCurrent._main._users_checkl[(int) (73)]) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("New Document"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (72)]) { 
_menu.Add((int) (2),(int) (2),BA.ObjectToCharSequence("Edit Document"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (74)]) { 
_menu.Add((int) (3),(int) (3),BA.ObjectToCharSequence("Delete Document"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (75)]) { 
_menu.Add((int) (4),(int) (4),BA.ObjectToCharSequence("Print Table"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (75)]) { 
_menu.Add((int) (5),(int) (5),BA.ObjectToCharSequence("Export To Excel"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
 };
 };
ACMenuItemWrapper _menuitem = new ACMenuItemWrapper();
// Id 0 is what _actoolbarlight1_menuitemclick treats as the filter dialog; its icon is entry 27 of
// main's image list, always shown on the bar.
_menuitem = _menu.Add((int) (0),(int) (0),BA.ObjectToCharSequence("btn_Search"),mostCurrent._main._images_service[(int) (27)].getObject());
_menuitem.setShowAsAction(ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
return "";
}
/**
 * Rebuilds _stime only for action 1, then reloads. Example: check1 off, check2 on, check3 off, Pay
 * on its second entry gives a Date Between clause, then [SolNet] <> [SolPay], then [CPay] <> -1,
 * then a Pay clause matching both spellings.
 */
public static String  _datedialog_closing(int _action) throws Exception{
//action 1: Ok
if (_action==1) { 
if (mostCurrent._check1.getChecked()) { 
_stime = "";
 }else {
// Bounds are stored back into the statics, so the next open of the dialog shows them.
_f_date = mostCurrent._fdate._dateassql();
_t_date = mostCurrent._tdate._dateassql();
_stime = " And Date Between '"+_f_date+"' And '"+_t_date+"'";
 };
if (mostCurrent._check2.getChecked()) { 
_stime = _stime+" And [SolNet] <> [SolPay]";
 };
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._check3.getChecked())) { 
_stime = _stime+" And [CPay] <> -1";
 };
// Both language spellings are matched so rows saved under either language pass the filter.
if (mostCurrent._pay._selecteditem().equals("\u0635\u0627\u0644\u062d\u0629") || mostCurrent._pay._selecteditem().equals("Valid")) { 
_stime = _stime+" And ([Pay] = '\u0635\u0627\u0644\u062d\u0629' Or [Pay] = 'Valid')";
 }else if(mostCurrent._pay._selecteditem().equals("\u062a\u0627\u0644\u0641\u0629") || mostCurrent._pay._selecteditem().equals("InValid")) { 
_stime = _stime+" And ([Pay] = '\u062a\u0627\u0644\u0641\u0629' Or [Pay] = 'InValid')";
 };
_ref();
 };
return "";
}
/**
 * Allocates fresh, uninitialized wrappers for every view and helper and resets the filter and
 * selection statics before activity_create runs; because _stime is reset here, a recreated
 * activity falls back to the default filter.
 */
public static String  _globals() throws Exception{
mostCurrent._ac = new AppCompatBase();
mostCurrent._noinv = new spinners();
mostCurrent._ssearch = new textedit();
mostCurrent._acactionbar1 = new ACActionBar();
mostCurrent._lb1 = new LabelWrapper();
mostCurrent._lb2 = new LabelWrapper();
mostCurrent._ed1 = new LabelWrapper();
mostCurrent._ed2 = new LabelWrapper();
mostCurrent._solnet = new LabelWrapper();
mostCurrent._paid = new LabelWrapper();
mostCurrent._balance = new LabelWrapper();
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
_t_numrec = (int) (0);
mostCurrent._table1 = new table1d();
mostCurrent._print_preview = new printpreview();
_query = "";
_stime = "";
_f_date = "";
_t_date = "";
return "";
}
/**
 * _ref reads the spinner directly, so storing the choice in main after the reload does not change
 * the query.
 */
public static String  _noinv_itemclick(int _position,Object _value) throws Exception{
_ref();
mostCurrent._main._noinv = mostCurrent._noinv._selecteditem();
return "";
}
/**
 * Restores the toolbar the print item hid: top at main._panel0_height, full width, material action
 * bar height.
 */
public static String  _print_preview_closing(boolean _isreportcreated) throws Exception{
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),mostCurrent._main._panel0_height,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Rebuilds the list: builds the query, loads table1, fills the three totals, rebuilds the menu
 * from the row count, then clears _is_save and the selection and focuses the search box.
 */
public static String  _ref() throws Exception{
String[] _t = null;
String[] _fields = null;
String[] _st = null;
int[] _ws = null;
Arrays.fill(new String[(int) (0)],"");
Arrays.fill(new String[(int) (0)],"");
Arrays.fill(new String[(int) (0)],"");
//quotes doubled so the search text stays inside the SQL literals
String _text = mostCurrent._ssearch._text().replace("'", "''");
// The search text matches any of seven columns by substring; an empty search matches every row.
_query = "Select * From Stock_F Where ([Code] Like '%"+_text+"%' Or [Name] Like '%"+_text+"%' Or [Note] Like '%"+_text+"%' Or [CCode] Like '%"+_text+"%' Or [Customer] Like '%"+_text+"%' Or [NumInv] Like '%"+_text+"%' Or [NumOrder] Like '%"+_text+"%'";
// Text that mod1._val reads as a nonzero number also matches SolNet exactly, so 250 adds Or
// [SolNet] = 250, while 0 or plain text adds nothing.
if (mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._ssearch._text())!=0) { 
_query = _query+" Or [SolNet] = "+BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._ssearch._text()));};
// Closes the OR group so the AND filters below apply to every match.
_query = _query+")";
// The type filter uses NoInv in the xlang 0 branch and NoInvE otherwise, matching the spinner's
// list; a blank entry adds no type filter.
if (mostCurrent._main._xlang==0 && (mostCurrent._noinv._selecteditem()).equals("") == false) { 
_query = _query+" And NoInv = '"+mostCurrent._noinv._selecteditem()+"'";
 }else if(mostCurrent._main._xlang!=0 && (mostCurrent._noinv._selecteditem()).equals("") == false) { 
_query = _query+" And NoInvE = '"+mostCurrent._noinv._selecteditem()+"'";
 };
// Always restricted to CodeInv 2, excludes one fixed NoInv value, and is ordered by Date then
// NumB.
_query = _query+_stime+" And [CodeInv] = 2 And [NoInv] <> '\u0625\u062f\u062e\u0627\u0644' Order By Date, NumB";
if (mostCurrent._main._xlang==0) { 
// Columns 0 and 1 are always Number and NoInv with width 0; the cell-click handlers read them by
// index, so both must stay first.
_fields = new String[]{"Number","NoInv","Date","Stock_F_Balance","SolPay","SolNet","Name","NumInv"};
_st = new String[]{"N","S","S","DD","DD","DD","S","S"};
_t = new String[]{"Number","NoInv","\u0627\u0644\u062a\u0627\u0631\u064a\u062e","\u0627\u0644\u0645\u0628\u0644\u063a \u0627\u0644\u0645\u062a\u0628\u0642\u064a","\u0627\u0644\u0645\u0628\u0644\u063a \u0627\u0644\u0645\u0633\u062f\u062f","\u0635\u0627\u0641\u064a \u0627\u0644\u0645\u0630\u0643\u0631\u0629","\u0625\u0633\u0645 \u0627\u0644\u0632\u0628\u0648\u0646","\u0631\u0642\u0645 \u0627\u0644\u0645\u0630\u0643\u0631\u0629"};
// Widths are screen percentages: the screenmod case totals 20 + 17 + 43 + 20 = 100 % less 3 dip,
// the other 15 + 13 + 13 + 13 + 34 + 12 = 100 % less 4 dip.
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
_ws = new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (43),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)};
 }else {
_ws = new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA)};
 };
 }else {
_fields = new String[]{"Number","NoInv","NumInv","Name","SolNet","SolPay","Stock_F_Balance","Date"};
_st = new String[]{"N","S","S","S","DD","DD","DD","S"};
_t = new String[]{"Number","NoInv","Doc. No","Customer Name","Total Amount","Paid","Balance","Date"};
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
_ws = new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (43),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)};
 }else {
_ws = new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)};
 };
 };
// The row count is stored as main._t_numrec and drives the zero footer and the menu; Edit and long
// click overwrite it with a document number before starting FrmN302.
mostCurrent._main._t_numrec = mostCurrent._table1._loadsqlitedb(_t,_fields,_st,_ws,_query,mostCurrent._main._sqldb);
if (mostCurrent._main._t_numrec==0) { 
if (mostCurrent._main._xlang==0) { 
mostCurrent._solnet.setText(BA.ObjectToCharSequence("\u0635\u0627\u0641\u064a \u0627\u0644\u0645\u0630\u0643\u0631\u0627\u062a : 0"));
mostCurrent._paid.setText(BA.ObjectToCharSequence("\u0625\u062c\u0645\u0627\u0644\u064a \u0627\u0644\u0645\u0633\u062f\u062f : 0"));
mostCurrent._balance.setText(BA.ObjectToCharSequence("\u0625\u062c\u0645\u0627\u0644\u064a \u0627\u0644\u0645\u062a\u0628\u0642\u064a : 0"));
 }else {
mostCurrent._solnet.setText(BA.ObjectToCharSequence("Total Amount : 0"));
mostCurrent._paid.setText(BA.ObjectToCharSequence("Total Paid : 0"));
mostCurrent._balance.setText(BA.ObjectToCharSequence("Total Balance : 0"));
 };
 }else {
// Totals reuse the list query as a subquery, so they follow the same filters; balance is SSolNet
// minus SSolPay, 1500 and 900 giving 600. NumberFormat2 shows at most main._users_digits decimals
// with grouping.
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("Select Sum([SolNet]) AS SSolNet, Sum([SolPay]) As SSolPay FROM ("+_query+")"));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
if (mostCurrent._main._xlang==0) { 
mostCurrent._solnet.setText(BA.ObjectToCharSequence("\u0635\u0627\u0641\u064a \u0627\u0644\u0645\u0630\u0643\u0631\u0627\u062a : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolNet"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._paid.setText(BA.ObjectToCharSequence("\u0625\u062c\u0645\u0627\u0644\u064a \u0627\u0644\u0645\u0633\u062f\u062f : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolPay"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._balance.setText(BA.ObjectToCharSequence("\u0625\u062c\u0645\u0627\u0644\u064a \u0627\u0644\u0645\u062a\u0628\u0642\u064a : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolNet")-mostCurrent._cur1.GetDouble("SSolPay"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
 }else {
mostCurrent._solnet.setText(BA.ObjectToCharSequence("Total Amount : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolNet"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._paid.setText(BA.ObjectToCharSequence("Total Paid : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolPay"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._balance.setText(BA.ObjectToCharSequence("Total Balance : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolNet")-mostCurrent._cur1.GetDouble("SSolPay"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
 };
 };
mostCurrent._cur1.Close();
 };
// The menu follows the new row count, so Edit, Delete, Print and Export disappear when the list is
// empty.
_createmenu(mostCurrent._actoolbarlight1.getMenu(),mostCurrent._main._t_numrec);
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._ssearch._requestfocus();
// The selection is cleared because the clicked row may not be in the new list.
_t_numrec = (int) (0);
return "";
}
/**
 * Enter in the search box reloads with the typed text.
 */
public static String  _ssearch_enterpressed() throws Exception{
_ref();
return "";
}
/**
 * Stores the row's type and Number; parsing through double first means a value such as 15.0 still
 * yields 15.
 */
public static String  _table1_cellclick(int _column,int _row) throws Exception{
mostCurrent._main._noinv = mostCurrent._table1._getvalue((int) (1),_row);
_t_numrec = (int)(Double.parseDouble(mostCurrent._table1._getvalue((int) (0),_row)));
return "";
}
/**
 * Long click opens the row in FrmN302 at once with new_edit false, unlike the Edit item, which
 * takes flag 72.
 */
public static String  _table1_celllongclick(int _column,int _row) throws Exception{
mostCurrent._main._noinv = mostCurrent._table1._getvalue((int) (1),_row);
_t_numrec = (int)(Double.parseDouble(mostCurrent._table1._getvalue((int) (0),_row)));
mostCurrent._main._new_edit = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._t_numrec = _t_numrec;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN302");
return "";
}

/**
 * Raises activity_createmenu with the native menu wrapped, returning true only when that handler
 * exists.
 */
public boolean _onCreateOptionsMenu(Menu menu) {
    if (processBA.subExists("activity_createmenu")) {
        ACMenuWrapper mu = new ACMenuWrapper(menu);
        processBA.raiseEvent2(null, true, "activity_createmenu", false, mu);
        return true;
    } else {
    	return false;
    }
}

	/**
	 * Maps a plain menu item click to the event eventName_click, with the item title as the
	 * sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

}
