/*
 * Shows a form for viewing, creating and editing one supplier row of the ACC_A table, and ties it
 * into the Android activity lifecycle through the B4A runtime. onCreate builds the process-wide BA
 * and WaitForLayout polls until the root view is measured. afterFirstLayout then raises globals,
 * activity_create and activity_resume, which reach the static underscore methods below.
 * _activity_create builds the fields with _creating_card and loads data with _fill_card, while the
 * Save and New menu items and the back key lead to _s_save and _sub_close. Every underscore
 * handler is static and reaches the live instance only through mostCurrent, sharing state in
 * static fields such as _numrec, _tcode and _ok.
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
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACSwitchCompatWrapper;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class frmn401 extends AppCompatActivity implements B4AActivity{
	/**
	 * True until the first activity_create has been raised in this process; it is passed as the
	 * firstTime argument and then cleared in afterFirstLayout.
	 */
	static boolean isFirst = true;
	/**
	 * Reset to false by every onCreate and set true by WaitForLayout once the layout has a width,
	 * so later queued polls return without running afterFirstLayout twice.
	 */
	static boolean afterFirstLayout;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate finishes that
     * instance if it is still alive and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent set and does not mark
     * processBA as paused.
     */
    public static boolean dontPause;
    /**
     * The instance the static handlers act on; onResume sets it and a real pause clears it to
     * null, so handlers must not run while the activity is paused.
     */
    public static frmn401 mostCurrent;
	public static final boolean includeTitle = true;
    public static final boolean fullScreen = false;
	private static boolean processGlobalsRun = false;
	/**
	 * Root view given to setContentView; WaitForLayout measures it before any B4A view is created.
	 */
	BALayout layout;
	/**
	 * Per-instance BA built in afterFirstLayout; it stays null until then, which onResume uses to
	 * tell a first start from a return.
	 */
	BA activityBA;
	/**
	 * Filled by addMenuItem while activity_create runs and turned into real menu entries in
	 * onCreateOptionsMenu.
	 */
	ArrayList<B4AMenuItem> menuItems;
	/**
	 * Created once per process in the first onCreate and reused by later instances, so subs loaded
	 * by loadHtSubs survive recreation.
	 */
	public static BA processBA;
	/**
	 * Lazily cached lookups of whether the activity_keyup and activity_keypress subs exist; null
	 * means not yet checked.
	 */
	private Boolean onKeyUpSubExist = null;
	private Boolean onKeyDownSubExist = null;

/**
 * Number key of the ACC_A row on the card; 0 means the card is not yet stored, and _s_save then
 * creates an empty row and keeps its number here.
 */
public static int _numrec = 0;
/**
 * Shared result flag: _is_older and _s_save write it, and _btn_new_click, _btn_save_click and
 * _sub_close read it after calling them to decide whether to go on.
 */
public static boolean _ok = false;
/**
 * Copied from main on create; when false, Save only shows a no-permission toast and _sub_close
 * closes without asking to save.
 */
public static boolean _new_edit = false;
/**
 * RMoney value of the chosen currency: taken from the user's default or the loaded row, then
 * replaced from the currency record when saving.
 */
public static String _rmoney = "";
/**
 * Price-type label written to the TSale column; its English form goes to TSaleE.
 */
public static String _rtsale = "";
/**
 * Set once closing has been decided, so that activity_keypress stops intercepting the back key.
 */
public static boolean _b_exit = false;
/**
 * Code and name as last loaded or saved; _s_save compares them with the fields to detect a rename
 * that must be copied to linked tables, and an empty _lcode means there is nothing to copy.
 */
public static String _lcode = "";
public static String _lname = "";
/**
 * Code of the supplier to open, taken from main; _fill_card queries ACC_A with it, and New clears
 * it to start a blank card.
 */
public static String _tcode = "";
ActivityWrapper _activity;
public PanelWrapper _panel1 = null;
public EditTextWrapper _edtext1 = null;
public ScrollViewWrapper _scrollview1 = null;
public ACActionBar _acactionbar1 = null;
public ACToolbarLightWrapper _actoolbarlight1 = null;
public spinnerswithlabel _smoney = null;
public spinnerswithlabel _tsale = null;
public ACSwitchCompatWrapper _sp = null;
public searcheditwithlabel _namekh = null;
public texteditwithlabel _maden = null;
public texteditwithlabel _daen = null;
public texteditwithlabel _rased = null;
public texteditwithlabel _srased = null;
public texteditwithlabel _phone1 = null;
public texteditwithlabel _phone2 = null;
public texteditwithlabel _phone3 = null;
public texteditwithlabel _fax = null;
public texteditwithlabel _discount = null;
public texteditwithlabel _addr1 = null;
public texteditwithlabel _addr2 = null;
public texteditwithlabel _addr3 = null;
public texteditwithlabel _scode = null;
public texteditwithlabel _sname = null;
public texteditwithlabel _addr6 = null;
public texteditwithlabel _note = null;
public texteditwithlabel _namekhe = null;
/**
 * Cursor reused by _fill_card and _is_older; each of them opens it, reads the first row and closes
 * it before returning.
 */
public SQL.CursorWrapper _cur1 = null;
/**
 * Holds the generated code returned by mod2._read_scode, used whenever the code field must be
 * filled automatically.
 */
public main._field1 _field_scode = null;
/**
 * Currency records from mod2._read_money; _creating_card adds their SMoney values to the _smoney
 * spinner in the same order, so spinner index i matches record i, and _s_save depends on that.
 */
public List _list_of_money = null;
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
 * Calls main's static initializeProcessGlobals by reflection, using the package name at run time;
 * any failure is rethrown unchecked and stops the activity from starting.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
@Override 
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this; 
    // The first instance in the process creates processBA, loads its sub table for this class and
    // records the display density for layout scaling.
    if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.salesman", "net.zalnetro.salesman.frmn401");
        processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
    }
	else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
         BA.LogInfo("Killing previous instance (frmn401).");
			p.finish();
		}
	}
    // Events stay blocked as paused until afterFirstLayout has built activityBA, so no handler
    // runs against views that do not exist yet.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
    // Drops the link to the previous instance's BA until afterFirstLayout installs a new one.
    processBA.sharedProcessBA.activityBA = null;
	layout = new BALayout(this);
	setContentView(layout);
	// Lets WaitForLayout run afterFirstLayout again for this new instance.
	afterFirstLayout = false;
    WaitForLayout wl = new WaitForLayout();
    // wl is handed to the starter helper, and the first 5 ms poll is queued here only when that
    // call returns true.
    if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
	    BA.handler.postDelayed(wl, 5);
}
	/**
	 * Polls on the main handler every 5 ms until the root layout has a non-zero width. It then
	 * copies the measured size into the layout params and starts afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// Wait until the layout has been measured.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the measured height and width into the layout params before views are added in
			// activity_create.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds activityBA and the activity wrapper, then raises the events in a fixed order: globals
	 * (which allocates every view wrapper in _globals) before activity_create (which uses them),
	 * and resume last. Reversing the first two would leave _activity_create working on null
	 * fields.
	 */
	private void afterFirstLayout() {
        // A newer instance has replaced this one since the poll was queued, so this one must not
        // initialise.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.salesman", "net.zalnetro.salesman.frmn401");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views created by the layout about to load.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Extra events and reinitialisation run only when the BA reports shell mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.salesman.frmn401", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn401) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Later creations in the same process get firstTime false.
		isFirst = false;
		// activity_create may have led to another instance becoming current; the resume event is
		// skipped in that case.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn401) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks for the options menu to be rebuilt, so the Save and New items added during
        // activity_create appear; the reflective call's failure is only logged.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects items registered by AddMenuItem3 in _activity_create; the list is created on first
	 * use.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled by reflection only when an
            // activity_actionbarhomeclick handler exists, and a failure there is only logged.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that handles menu creation replaces the default item building.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no registered items, false means no menu is shown.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items marked addToBar are shown as action buttons; the value 1 passed to
                    // setShowAsAction is MenuItem.SHOW_AS_ACTION_IF_ROOM.
                    if (bmi.addToBar) {
				MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased so they match the handler names, for example btn_Save
			// leads to the event btn_save_click, handled by _btn_save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home/up arrow is turned into the activity_actionbarhomeclick event and consumed; other
    // items go to the default handling.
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
    // Lets a hook change the menu, then always shows it.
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
       // The event is raised only if a handler exists, so the reflective dispatch is skipped
       // otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
/**
 * Each menu item gets its own listener holding its lower-cased event name; a click raises name +
 * "_click" from the UI thread and always consumes the click.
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
    /**
     * Returns the class used as event target by the custom field views in _creating_card.
     */
    public static Class<?> getObject() {
		return frmn401.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook may consume the key first; otherwise keys are routed to activity_keypress only
        // when that sub exists.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyDownSubExist == null)
			onKeyDownSubExist = processBA.subExists("activity_keypress");
		if (onKeyDownSubExist) {   
            // On API 18 and later the back key is reported as handled at once and processed in a
            // posted runnable, so the handler's dialogs run outside the key dispatch.
            if (keyCode == KeyCodes.KEYCODE_BACK &&
				Build.VERSION.SDK_INT >= 18) {
					HandleKeyDelayed hk = new HandleKeyDelayed();
					hk.kc = keyCode;
					BA.handler.post(hk);
					return true;
			}
			else {
				// Other keys are handled synchronously, and the system handles them only when the
				// sub returns false.
				if (HandleKeyDelayed(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);			
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			HandleKeyDelayed(kc);
		}
	}
	/**
	 * A null or true result from activity_keypress consumes the key; false on the back key
	 * finishes the activity, and false on any other key lets the system handle it. For example
	 * _activity_keypress returns false after _sub_close has closed, so finish() runs here as well.
	 */
	private boolean HandleKeyDelayed(int kc) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, kc);
				if (res == null || res == true) {
                      return true;
                  }
				else if (kc == KeyCodes.KEYCODE_BACK) {
					finish();
					return true;
				}
				return false;
	}
		@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as keypress: a null or true result consumes the key-up, and false passes
			// it on.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skips pause handling when the activity never finished initialising or a newer instance
        // is current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open dialogs are dismissed before activity_pause runs.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmn401) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmn401) Pause event (activity is not paused). **");
        // activity_pause receives whether the activity is finishing; in this class it closes the
        // database.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // A real pause blocks events and clears mostCurrent until onResume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activity_resume is posted here only for returns to an existing instance; on first
        // creation afterFirstLayout raises it instead, so it is never raised twice.
        if (activityBA != null) { 
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Delivers activity_resume after onResume has returned, but only if the instance it was
      * created for is still the current one; a pause or a newer instance in between cancels it.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			frmn401 mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmn401) Resume **");
            // Checked again after unblocking, because a handler may have changed mostCurrent.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }

   @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Passes the result to the runtime's pending callbacks first, then to any hook, which
		// receives only the codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
private static void initializeGlobals() {
    // Raises the globals event, which runs _globals and allocates fresh wrappers and default
    // values for this instance.
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Raises one activity_permissionresult event per permission, carrying its name and whether it
    // was granted; a result of 0 is PackageManager.PERMISSION_GRANTED.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        if (grantResults[i] == 0)
            o = new Object[] {permissions[i], true};
        else
            o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
}
public Common __c = null;
/**
 * Loads the L_FrmCard1 layout, sets the title for the current language and registers Save and New
 * with icons from main's image table. It then copies _tcode and _new_edit from main.
 * _creating_card must run before _fill_card, because filling sets text on the field views and
 * selects spinner items that only exist after creation.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_FrmCard1",mostCurrent.activityBA);
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("\u0628\u0637\u0627\u0642\u0629 \u0627\u0644\u0645\u0648\u0631\u062f"));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Supplier Card"));
 };
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Save"),"btn_Save",(Bitmap)(mostCurrent._main._images_service[(int) (14)].getObject()),true);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("New"),"btn_New",(Bitmap)(mostCurrent._main._images_service[(int) (0)].getObject()),true);
_numrec = (int) (0);
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
// The database may have been closed by _activity_pause of this or another screen, so it is
// reopened when needed.
if (mostCurrent._main._sqldb.IsInitialized()==Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
_tcode = mostCurrent._main._tcode;
_new_edit = mostCurrent._main._new_edit;
_creating_card();
_fill_card();
// A freshly opened card is not closing, so the back key is intercepted again.
_b_exit = Common.False;
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Closing via the back key asks to save first; the key is consumed unless the activity was closed.
if (_keycode==KeyCodes.KEYCODE_BACK && Common.Not(_b_exit)) { 
// _sub_close returns true after it has called Finish, so false is returned and HandleKeyDelayed
// lets the back key finish; on Cancel it returns false, and the key is consumed so the card stays
// open.
return Common.Not(_sub_close());
 };
return Common.False;
}
/**
 * Closes the shared database on every pause, including while leaving; _activity_resume and
 * _activity_create reopen it.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
/**
 * Reopens the database closed by _activity_pause, if nothing else has opened it already.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._sqldb.IsInitialized()==Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
return "";
}
/**
 * The toolbar's up arrow runs the same save-and-close flow as the back key, and _b_exit records
 * whether the activity is closing.
 */
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
_b_exit = Common.False;
_b_exit = _sub_close();
return "";
}
/**
 * Starts a blank card when main._users_checkl[3] is set, otherwise only shows a no-permission
 * toast. If main._users_check[0] and _new_edit are both set, the user is asked to save first:
 * Cancel keeps the card, Yes saves, No discards.
 */
public static String  _btn_new_click() throws Exception{
int _xx = 0;
if (mostCurrent._main._users_checkl[(int) (3)]==Common.True) { 
_ok = Common.True;
if (mostCurrent._main._users_check[(int) (0)] && _new_edit) { 
if (mostCurrent._main._xlang==0) { 
_xx = Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u062a\u0631\u064a\u062f \u0627\u0644\u062d\u0641\u0638 \u0641\u0628\u0644 \u0625\u0646\u0634\u0627\u0621 \u0628\u0637\u0627\u0642\u0629 \u062c\u062f\u064a\u062f\u0629 \u061f"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"\u0646\u0639\u0645","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631","\u0644\u0627",(Bitmap) Common.Null,mostCurrent.activityBA);
 }else {
_xx = Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Creating A New Card ?"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"Yes","Cancel","No",(Bitmap) Common.Null,mostCurrent.activityBA);
 };
if (_xx == DialogResponse.CANCEL) {
_ok = Common.False;
 }
// _s_save clears _ok when validation fails or the code is a duplicate, so a failed save also stops
// the card from being cleared.
if (_xx == DialogResponse.POSITIVE) {
_s_save();
 }
 };
if (_ok) { 
// Clearing the code and number makes _fill_card reset every field, and when its query returns no
// row it fills in a newly generated code.
_tcode = "";
_numrec = (int) (0);
_new_edit = Common.True;
_fill_card();
 };
 }else {
if (mostCurrent._main._xlang==0) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u064a\u0633 \u0644\u062f\u064a\u0643 \u0635\u0644\u0627\u062d\u064a\u0629 \u0644\u0625\u0646\u0634\u0627\u0621 \u0628\u0637\u0627\u0642\u0629 \u062c\u062f\u064a\u062f\u0629"),Common.True);
 }else if(mostCurrent._main._xlang==1) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("You Do Not Have Permission To New Card"),Common.True);
 };
 };
return "";
}
public static String  _btn_save_click() throws Exception{
// Saving requires _new_edit. _ok is preset to true, and the success toast appears only if _s_save
// leaves it true.
if (_new_edit) { 
_ok = Common.True;
_s_save();
if (mostCurrent._main._xlang==0 && _ok==Common.True) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645 \u062d\u0641\u0638 \u0627\u0644\u0628\u0637\u0627\u0642\u0629 \u0628\u0646\u062c\u0627\u062d"),Common.True);
 }else if(mostCurrent._main._xlang==1 && _ok==Common.True) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Card Was Saved Successfully"),Common.True);
 };
 }else {
if (mostCurrent._main._xlang==0) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u064a\u0633 \u0644\u062f\u064a\u0643 \u0635\u0644\u0627\u062d\u064a\u0629 \u0644\u0644\u062d\u0641\u0638"),Common.True);
 }else if(mostCurrent._main._xlang==1) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("You Do Not Have Permission To Save"),Common.True);
 };
 };
return "";
}
/**
 * Creates every field view and places it on the scroll panel in a grid derived from the template
 * EditText, mirroring the left-right order between the two languages, then sets labels, input
 * types, colours, text sizes and length limits, and fills both spinners. All sizes are in pixels.
 */
public static String  _creating_card() throws Exception{
int _l = 0;
int _ll = 0;
int _wj = 0;
int _h = 0;
int _hg = 0;
mostCurrent._sp.Initialize(mostCurrent.activityBA,"SP");
mostCurrent._namekhe._initialize(mostCurrent.activityBA,getObject(),"NameKhE");
mostCurrent._note._initialize(mostCurrent.activityBA,getObject(),"Note");
mostCurrent._addr6._initialize(mostCurrent.activityBA,getObject(),"Addr6");
mostCurrent._namekh._initialize(mostCurrent.activityBA,(ActivityWrapper)(mostCurrent._activity),getObject(),"NameKh",Colors.Cyan,1);
mostCurrent._daen._initialize(mostCurrent.activityBA,getObject(),"Daen");
mostCurrent._rased._initialize(mostCurrent.activityBA,getObject(),"Rased");
mostCurrent._scode._initialize(mostCurrent.activityBA,getObject(),"SCode");
mostCurrent._sname._initialize(mostCurrent.activityBA,getObject(),"SName");
mostCurrent._smoney._initialize(mostCurrent.activityBA,getObject(),"SMoney");
mostCurrent._fax._initialize(mostCurrent.activityBA,getObject(),"Fax");
mostCurrent._srased._initialize(mostCurrent.activityBA,getObject(),"SRased");
mostCurrent._maden._initialize(mostCurrent.activityBA,getObject(),"Maden");
mostCurrent._addr1._initialize(mostCurrent.activityBA,getObject(),"Addr1");
mostCurrent._addr2._initialize(mostCurrent.activityBA,getObject(),"Addr2");
mostCurrent._tsale._initialize(mostCurrent.activityBA,getObject(),"TSale");
mostCurrent._phone1._initialize(mostCurrent.activityBA,getObject(),"Phone1");
mostCurrent._phone3._initialize(mostCurrent.activityBA,getObject(),"Phone3");
mostCurrent._addr3._initialize(mostCurrent.activityBA,getObject(),"Addr3");
mostCurrent._phone2._initialize(mostCurrent.activityBA,getObject(),"Phone2");
mostCurrent._discount._initialize(mostCurrent.activityBA,getObject(),"Discount");
// Margin, second column start, quarter-column width and row height, all derived from the template EditText.
_l = mostCurrent._edtext1.getTop();
_ll = (int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)+(_l/(double)2));
_wj = (int) (((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(5*_l))/(double)4));
_h = mostCurrent._edtext1.getHeight();
// Each row n starts at y = _l + n * _h; rows 0 to 11 are used, with the balance fields sharing row
// 10 and the note on row 11.
if (mostCurrent._main._xlang==0) { 
// The switch sits in the lower two-thirds of row 0, in the first quarter column.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._sp.getObject()),_l,(int) (_l+(_h/(double)3)),_wj,(int) ((_h/(double)3)*2));
mostCurrent._namekh._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),(int) (((2*_l)+_wj)),_l,_wj,_h);
mostCurrent._scode._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_ll,_l,(int) (((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(3*_l))/(double)2)),_h);
mostCurrent._sname._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_l,(int) (_l+_h),mostCurrent._edtext1.getWidth(),_h);
mostCurrent._addr6._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_l,(int) ((_l+_h+_h)),mostCurrent._edtext1.getWidth(),_h);
// Two half-width fields share a row, the first at x = _l and the second at x = _ll.
mostCurrent._smoney._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_l,(int) ((_l+_h+_h+_h)),(int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(3*_l))/(double)2),_h);
mostCurrent._tsale._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_ll,(int) ((_l+_h+_h+_h)),(int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(3*_l))/(double)2),_h);
mostCurrent._namekhe._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_l,(int) ((_l+_h+_h+_h+_h)),(int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(3*_l))/(double)2),_h);
mostCurrent._discount._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_ll,(int) ((_l+_h+_h+_h+_h)),(int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(3*_l))/(double)2),_h);
mostCurrent._phone2._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_l,(int) ((_l+_h+_h+_h+_h+_h)),(int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(3*_l))/(double)2),_h);
mostCurrent._phone1._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_ll,(int) ((_l+_h+_h+_h+_h+_h)),(int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(3*_l))/(double)2),_h);
mostCurrent._fax._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_l,(int) ((_l+_h+_h+_h+_h+_h+_h)),(int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(3*_l))/(double)2),_h);
mostCurrent._phone3._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_ll,(int) ((_l+_h+_h+_h+_h+_h+_h)),(int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(3*_l))/(double)2),_h);
mostCurrent._addr1._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_l,(int) ((_l+_h+_h+_h+_h+_h+_h+_h)),mostCurrent._edtext1.getWidth(),_h);
mostCurrent._addr2._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_l,(int) ((_l+_h+_h+_h+_h+_h+_h+_h+_h)),mostCurrent._edtext1.getWidth(),_h);
mostCurrent._addr3._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_l,(int) ((_l+_h+_h+_h+_h+_h+_h+_h+_h+_h)),mostCurrent._edtext1.getWidth(),_h);
// The four read-only totals occupy quarter columns at x = _l, 2_l + _wj, 3_l + 2_wj and 4_l +
// 3_wj; in the example 10, 257, 504 and 751, ending at 988.
mostCurrent._srased._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_l,(int) ((_l+_h+_h+_h+_h+_h+_h+_h+_h+_h+_h)),_wj,_h);
mostCurrent._rased._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),(int) ((_l*2)+_wj),(int) ((_l+_h+_h+_h+_h+_h+_h+_h+_h+_h+_h)),_wj,_h);
mostCurrent._daen._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),(int) ((_l*3)+(_wj*2)),(int) ((_l+_h+_h+_h+_h+_h+_h+_h+_h+_h+_h)),_wj,_h);
mostCurrent._maden._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),(int) ((_l*4)+(_wj*3)),(int) ((_l+_h+_h+_h+_h+_h+_h+_h+_h+_h+_h)),_wj,_h);
mostCurrent._note._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_l,(int) ((_l+_h+_h+_h+_h+_h+_h+_h+_h+_h+_h+_h)),mostCurrent._edtext1.getWidth(),_h);
// Panel height adds a margin above and below the 12 rows; with _l = 10 and _h = 100 that is 10 +
// 1200 + 10 = 1220.
_hg = (int) ((_l+_h+_h+_h+_h+_h+_h+_h+_h+_h+_h+_h+_h)+_l);
mostCurrent._sp.setText(BA.ObjectToCharSequence("\u0645\u0648\u0631\u062f \u062e\u0627\u0635"));
mostCurrent._addr1._setlabeltext("\u0627\u0644\u0639\u0646\u0648\u0627\u0646 1 : ");
mostCurrent._note._setlabeltext("\u0645\u0644\u0627\u062d\u0638\u0627\u062a : ");
mostCurrent._scode._setlabeltext("\u0631\u0645\u0632 \u0627\u0644\u0645\u0648\u0631\u062f : ");
mostCurrent._daen._setlabeltext("\u0645\u062c\u0645\u0648\u0639 \u062f\u0627\u0626\u0646");
mostCurrent._maden._setlabeltext("\u0645\u062c\u0645\u0648\u0639 \u0645\u062f\u064a\u0646");
mostCurrent._addr2._setlabeltext("\u0627\u0644\u0639\u0646\u0648\u0627\u0646 2 : ");
mostCurrent._srased._setlabeltext("\u0646\u0648\u0639 \u0627\u0644\u0631\u0635\u064a\u062f");
mostCurrent._addr3._setlabeltext("\u0627\u0644\u0639\u0646\u0648\u0627\u0646 3 : ");
mostCurrent._phone3._setlabeltext("\u0631\u0642\u0645 \u0627\u0644\u0645\u0648\u0628\u0627\u064a\u0644 : ");
mostCurrent._fax._setlabeltext("\u0631\u0642\u0645 \u0627\u0644\u0641\u0627\u0643\u0633 : ");
mostCurrent._rased._setlabeltext("\u0627\u0644\u0631\u0635\u064a\u062f \u0627\u0644\u062d\u0627\u0644\u064a");
mostCurrent._namekh._setlabeltext("\u0637\u0628\u064a\u0639\u0629 \u0627\u0644\u0639\u0645\u0644 : ");
mostCurrent._sname._setlabeltext("\u0625\u0633\u0645 \u0627\u0644\u0645\u0648\u0631\u062f : ");
mostCurrent._namekhe._setlabeltext("\u0631\u0642\u0645 \u0627\u0644\u062d\u0633\u0627\u0628 : ");
mostCurrent._smoney._setlabeltext("\u0627\u0644\u0639\u0645\u0644\u0629 \u0627\u0644\u0645\u0639\u062a\u0645\u062f\u0629 : ");
mostCurrent._tsale._setlabeltext("\u0627\u0644\u0633\u0639\u0631 \u0627\u0644\u0645\u0639\u062a\u0645\u062f : ");
mostCurrent._addr6._setlabeltext("\u0625\u0633\u0645 \u0627\u0644\u0645\u0633\u0624\u0648\u0644 : ");
mostCurrent._discount._setlabeltext("\u0646\u0633\u0628\u0629 \u0627\u0644\u062d\u0633\u0645 : ");
mostCurrent._phone1._setlabeltext("\u0631\u0642\u0645 \u0627\u0644\u0647\u0627\u062a\u0641 1 : ");
mostCurrent._phone2._setlabeltext("\u0631\u0642\u0645 \u0627\u0644\u0647\u0627\u062a\u0641 2 : ");
// The search list width is 85% of the screen minus 10 dip when _screenmod returns true, otherwise
// 60% minus 10 dip; the query reads NameKh from ACC_A.
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
mostCurrent._namekh._setquery("ACC_A",new String[]{"\u0637\u0628\u064a\u0639\u0629 \u0627\u0644\u0639\u0645\u0644"},new String[]{"NameKh"},new String[]{"S"},new String[]{"NameKh"},"",new String[]{"NameKh"},new String[]{"NameKh"},new int[]{(int) (Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-Common.DipToCurrent((int) (10)))});
 }else {
mostCurrent._namekh._setquery("ACC_A",new String[]{"\u0637\u0628\u064a\u0639\u0629 \u0627\u0644\u0639\u0645\u0644"},new String[]{"NameKh"},new String[]{"S"},new String[]{"NameKh"},"",new String[]{"NameKh"},new String[]{"NameKh"},new int[]{(int) (Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-Common.DipToCurrent((int) (10)))});
 };
// The price-type spinner gets 17 entries in the current language; _fill_card and _s_save look
// items up by their text, so these strings must match what is stored in TSale or TSaleE.
mostCurrent._tsale._addall(Common.ArrayToList(new String[]{"\u062c\u0645\u0644\u0629","\u0646\u0635\u0641 \u062c\u0645\u0644\u0629","\u0645\u0648\u0632\u0639","\u062a\u0635\u062f\u064a\u0631","\u0645\u0641\u0631\u0642","\u0627\u0644\u0645\u0633\u062a\u0647\u0644\u0643","\u0622\u062e\u0631 \u0633\u0639\u0631","\u0622\u062e\u0631 \u0633\u0639\u0631 \u0645\u0628\u064a\u0639","\u0623\u0639\u0644\u0649 \u0633\u0639\u0631 \u0645\u0628\u064a\u0639","\u0623\u062f\u0646\u0649 \u0633\u0639\u0631 \u0645\u0628\u064a\u0639","\u0648\u0633\u0637\u064a \u0633\u0639\u0631 \u0627\u0644\u0645\u0628\u064a\u0639","\u0622\u062e\u0631 \u0633\u0639\u0631 \u0634\u0631\u0627\u0621","\u0622\u062e\u0631 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629","\u0623\u0639\u0644\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629","\u0623\u062f\u0646\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629","\u0648\u0633\u0637\u064a \u0627\u0644\u062a\u0643\u0644\u0641\u0629","\u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629 \u062b\u0627\u0628\u062a"}));
 }else {
// Same grid as the branch above with the columns in the other order: the code is in the left half
// and the switch in the last quarter column at 4_l + 3_wj.
mostCurrent._scode._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_l,_l,(int) (((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(3*_l))/(double)2)),_h);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._sp.getObject()),(int) ((4*_l)+(3*_wj)),(int) (_l+(_h/(double)3)),_wj,(int) ((_h/(double)3)*2));
mostCurrent._namekh._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_ll,_l,_wj,_h);
mostCurrent._sname._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_l,(int) (_l+_h),mostCurrent._edtext1.getWidth(),_h);
mostCurrent._addr6._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_l,(int) ((_l+_h+_h)),mostCurrent._edtext1.getWidth(),_h);
mostCurrent._tsale._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_l,(int) ((_l+_h+_h+_h)),(int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(3*_l))/(double)2),_h);
mostCurrent._smoney._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_ll,(int) ((_l+_h+_h+_h)),(int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(3*_l))/(double)2),_h);
mostCurrent._discount._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_l,(int) ((_l+_h+_h+_h+_h)),(int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(3*_l))/(double)2),_h);
mostCurrent._namekhe._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_ll,(int) ((_l+_h+_h+_h+_h)),(int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(3*_l))/(double)2),_h);
mostCurrent._phone1._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_l,(int) ((_l+_h+_h+_h+_h+_h)),(int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(3*_l))/(double)2),_h);
mostCurrent._phone2._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_ll,(int) ((_l+_h+_h+_h+_h+_h)),(int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(3*_l))/(double)2),_h);
mostCurrent._phone3._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_l,(int) ((_l+_h+_h+_h+_h+_h+_h)),(int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(3*_l))/(double)2),_h);
mostCurrent._fax._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_ll,(int) ((_l+_h+_h+_h+_h+_h+_h)),(int) ((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(3*_l))/(double)2),_h);
mostCurrent._addr1._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_l,(int) ((_l+_h+_h+_h+_h+_h+_h+_h)),mostCurrent._edtext1.getWidth(),_h);
mostCurrent._addr2._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_l,(int) ((_l+_h+_h+_h+_h+_h+_h+_h+_h)),mostCurrent._edtext1.getWidth(),_h);
mostCurrent._addr3._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_l,(int) ((_l+_h+_h+_h+_h+_h+_h+_h+_h+_h)),mostCurrent._edtext1.getWidth(),_h);
// The totals keep the same four columns but in reverse order compared with the other language.
mostCurrent._maden._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_l,(int) ((_l+_h+_h+_h+_h+_h+_h+_h+_h+_h+_h)),_wj,_h);
mostCurrent._daen._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),(int) ((_l*2)+_wj),(int) ((_l+_h+_h+_h+_h+_h+_h+_h+_h+_h+_h)),_wj,_h);
mostCurrent._rased._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),(int) ((_l*3)+(_wj*2)),(int) ((_l+_h+_h+_h+_h+_h+_h+_h+_h+_h+_h)),_wj,_h);
mostCurrent._srased._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),(int) ((_l*4)+(_wj*3)),(int) ((_l+_h+_h+_h+_h+_h+_h+_h+_h+_h+_h)),_wj,_h);
mostCurrent._note._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_l,(int) ((_l+_h+_h+_h+_h+_h+_h+_h+_h+_h+_h+_h)),mostCurrent._edtext1.getWidth(),_h);
_hg = (int) ((_l+_h+_h+_h+_h+_h+_h+_h+_h+_h+_h+_h+_h)+_l);
mostCurrent._sp.setText(BA.ObjectToCharSequence("Private"));
mostCurrent._fax._setlabeltext("Fax Number : ");
mostCurrent._srased._setlabeltext("Type");
mostCurrent._daen._setlabeltext("Credits Total");
mostCurrent._rased._setlabeltext("Balance");
mostCurrent._note._setlabeltext("Notes : ");
mostCurrent._scode._setlabeltext("Supplier Code : ");
mostCurrent._phone2._setlabeltext("Phone 2 : ");
mostCurrent._addr1._setlabeltext("Address 1 : ");
mostCurrent._addr2._setlabeltext("Address 2 : ");
mostCurrent._phone1._setlabeltext("Phone 1 : ");
mostCurrent._tsale._setlabeltext("Auth Price : ");
mostCurrent._addr3._setlabeltext("Address 3 : ");
mostCurrent._maden._setlabeltext("Debits Total");
mostCurrent._addr6._setlabeltext("Contact Name : ");
mostCurrent._sname._setlabeltext("Supplier Name : ");
mostCurrent._phone3._setlabeltext("Mobile Number : ");
mostCurrent._smoney._setlabeltext("Currency Type : ");
mostCurrent._namekh._setlabeltext("Business Type : ");
mostCurrent._namekhe._setlabeltext("ACC T/S No. : ");
mostCurrent._discount._setlabeltext("Discount Rate : ");
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
mostCurrent._namekh._setquery("ACC_A",new String[]{"Business Type"},new String[]{"NameKh"},new String[]{"S"},new String[]{"NameKh"},"",new String[]{"NameKh"},new String[]{"NameKh"},new int[]{(int) (Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-Common.DipToCurrent((int) (10)))});
 }else {
mostCurrent._namekh._setquery("ACC_A",new String[]{"Business Type"},new String[]{"NameKh"},new String[]{"S"},new String[]{"NameKh"},"",new String[]{"NameKh"},new String[]{"NameKh"},new int[]{(int) (Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-Common.DipToCurrent((int) (10)))});
 };
mostCurrent._tsale._addall(Common.ArrayToList(new String[]{"Wholesale Price","Semi-Wholesale Price","Distributor Price","Export Price","Retail","Consumer Price","Last Price","Last Sale Price","Maximum Sale Price","Minimum Sale Price","Average Sale Price","Last Purchases Price","Last Cost Price","Maximum Cost Price","Average Cost","Minimum Cost Price","Fixed Cost Price"}));
 };
// Sizing the inner panel to the last row plus margin lets the scroll view scroll over the whole
// form.
mostCurrent._scrollview1.getPanel().setHeight(_hg);
mostCurrent._fax._setinputtype(mostCurrent._fax._input_type_phone());
// The four totals accept no typing; they are only filled from the stored row.
mostCurrent._daen._setinputtype(mostCurrent._daen._input_type_none());
mostCurrent._rased._setinputtype(mostCurrent._rased._input_type_none());
mostCurrent._maden._setinputtype(mostCurrent._maden._input_type_none());
mostCurrent._srased._setinputtype(mostCurrent._srased._input_type_none());
mostCurrent._phone1._setinputtype(mostCurrent._phone1._input_type_phone());
mostCurrent._phone2._setinputtype(mostCurrent._phone2._input_type_phone());
mostCurrent._phone3._setinputtype(mostCurrent._phone3._input_type_phone());
mostCurrent._discount._setinputtype(mostCurrent._discount._input_type_decimal_numbers());
mostCurrent._sp.setGravity((int) (Gravity.CENTER_VERTICAL+Gravity.RIGHT));
mostCurrent._sp.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._sp.setTextColor(Colors.White);
mostCurrent._maden._settextcolor(Colors.White);
mostCurrent._maden._setgravity(Gravity.CENTER);
mostCurrent._maden._setcolor(Colors.Black);
mostCurrent._maden._setlabelgravity(Gravity.CENTER);
mostCurrent._daen._settextcolor(Colors.White);
mostCurrent._daen._setgravity(Gravity.CENTER);
mostCurrent._daen._setcolor(Colors.Black);
mostCurrent._daen._setlabelgravity(Gravity.CENTER);
mostCurrent._rased._settextcolor(Colors.White);
mostCurrent._rased._setgravity(Gravity.CENTER);
mostCurrent._rased._setcolor(Colors.Black);
mostCurrent._rased._setlabelgravity(Gravity.CENTER);
mostCurrent._srased._settextcolor(Colors.White);
mostCurrent._srased._setgravity(Gravity.CENTER);
mostCurrent._srased._setcolor(Colors.Black);
mostCurrent._srased._setlabelgravity(Gravity.CENTER);
mostCurrent._scode._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._addr6._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._sname._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._smoney._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._namekh._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._addr1._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._note._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._namekhe._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._addr3._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._addr2._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._phone1._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._phone2._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._phone3._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._fax._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._tsale._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._discount._settextsize(mostCurrent._edtext1.getTextSize());
// Maximum lengths per field, for example 9 characters for the supplier code and 15 for each phone
// and fax number.
mostCurrent._note._settextlength((int) (120));
mostCurrent._addr6._settextlength((int) (120));
mostCurrent._scode._settextlength((int) (9));
mostCurrent._sname._settextlength((int) (50));
mostCurrent._namekhe._settextlength((int) (20));
mostCurrent._fax._settextlength((int) (15));
mostCurrent._phone1._settextlength((int) (15));
mostCurrent._phone2._settextlength((int) (15));
mostCurrent._phone3._settextlength((int) (15));
mostCurrent._discount._settextlength((int) (10));
mostCurrent._addr1._settextlength((int) (50));
mostCurrent._addr2._settextlength((int) (50));
mostCurrent._addr3._settextlength((int) (50));
// Reads the currency list; the loop adds the records' SMoney values in list order, which keeps the
// spinner index equal to the list index. An empty list leaves limit at -1 and adds nothing.
mostCurrent._list_of_money = mostCurrent._mod2._read_money(mostCurrent.activityBA,(int) (0));
final int limit = (int) (mostCurrent._list_of_money.getSize()-1);
for (int _i = 0 ; _i <= limit; _i++) {
main._acc_y _moneyrecord = new main._acc_y();
_moneyrecord = (main._acc_y)(mostCurrent._list_of_money.Get(_i));
mostCurrent._smoney._add(_moneyrecord.SMoney);
 }
return "";
}
/**
 * The four total and balance fields are shown only when main._users_checkl[6] is set.
 */
public static String  _enabled_buttons() throws Exception{
mostCurrent._maden._setvisible(mostCurrent._main._users_checkl[(int) (6)]);
mostCurrent._daen._setvisible(mostCurrent._main._users_checkl[(int) (6)]);
mostCurrent._rased._setvisible(mostCurrent._main._users_checkl[(int) (6)]);
mostCurrent._srased._setvisible(mostCurrent._main._users_checkl[(int) (6)]);
return "";
}
/**
 * Resets every field to its default (the user's default currency and price type, zero amounts,
 * empty texts), then loads the ACC_A row whose Code equals _tcode. The defaults are applied first,
 * so a new card and any column the row does not fill start clean.
 */
public static String  _fill_card() throws Exception{
_rmoney = mostCurrent._main._users_rmzmoney;
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(mostCurrent._main._users_money));
if (mostCurrent._main._xlang==0) { 
mostCurrent._tsale._setselectedindex(mostCurrent._tsale._indexof(mostCurrent._main._users_purprice));
 }else {
mostCurrent._tsale._setselectedindex(mostCurrent._tsale._indexof(mostCurrent._main._users_purpricee));
 };
mostCurrent._namekh._settext("");
_numrec = (int) (0);
_lcode = "";
_lname = "";
mostCurrent._daen._settext("0");
mostCurrent._rased._settext("0");
mostCurrent._addr6._settext("");
mostCurrent._addr1._settext("");
mostCurrent._addr2._settext("");
mostCurrent._addr3._settext("");
mostCurrent._scode._settext("");
mostCurrent._sname._settext("");
mostCurrent._fax._settext("");
mostCurrent._srased._settext("");
mostCurrent._namekhe._settext("");
mostCurrent._maden._settext("0");
mostCurrent._sp.setChecked(Common.False);
mostCurrent._discount._settext("0");
mostCurrent._note._settext("");
mostCurrent._phone1._settext("");
mostCurrent._phone2._settext("");
mostCurrent._phone3._settext("");
// Only the first matching row is read; its Number, Code and Name are also kept in _numrec, _lcode
// and _lname for the rename check in _s_save.
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_A] Where [Code] = ?", new String[]{_tcode}));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_numrec = mostCurrent._cur1.GetInt("Number");
_lcode = mostCurrent._cur1.GetString("Code");
_lname = mostCurrent._cur1.GetString("Name");
_rmoney = mostCurrent._cur1.GetString("RMoney");
mostCurrent._scode._settext(mostCurrent._cur1.GetString("Code"));
mostCurrent._sname._settext(mostCurrent._cur1.GetString("Name"));
// The language selects which stored column feeds the text fields: SRased and TSale for _xlang 0,
// otherwise SRasedE and TSaleE, matching the spinner entries built for that language.
if (mostCurrent._main._xlang==0) { 
mostCurrent._srased._settext(mostCurrent._cur1.GetString("SRased"));
mostCurrent._tsale._setselectedindex(mostCurrent._tsale._indexof(mostCurrent._cur1.GetString("TSale")));
 }else {
mostCurrent._srased._settext(mostCurrent._cur1.GetString("SRasedE"));
mostCurrent._tsale._setselectedindex(mostCurrent._tsale._indexof(mostCurrent._cur1.GetString("TSaleE")));
 };
mostCurrent._namekh._settext(mostCurrent._cur1.GetString("NameKh"));
mostCurrent._namekhe._settext(mostCurrent._cur1.GetString("NameKhE"));
mostCurrent._sp.setChecked(mostCurrent._mod1._cbool(mostCurrent.activityBA,mostCurrent._cur1.GetString("SP")));
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(mostCurrent._cur1.GetString("Money")));
// Amounts are formatted with no grouping and at most main._users_digits decimals; for example
// 1234.5 with 2 digits shows 1234.5.
mostCurrent._maden._settext(Common.NumberFormat2(mostCurrent._cur1.GetDouble("Maden"),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.False));
mostCurrent._daen._settext(Common.NumberFormat2(mostCurrent._cur1.GetDouble("Daen"),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.False));
mostCurrent._rased._settext(Common.NumberFormat2(mostCurrent._cur1.GetDouble("Rased"),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.False));
mostCurrent._discount._settext(Common.NumberFormat2(mostCurrent._cur1.GetDouble("Discount"),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.False));
mostCurrent._phone1._settext(mostCurrent._cur1.GetString("Phone1"));
mostCurrent._phone2._settext(mostCurrent._cur1.GetString("Phone2"));
mostCurrent._phone3._settext(mostCurrent._cur1.GetString("Phone3"));
mostCurrent._fax._settext(mostCurrent._cur1.GetString("Fax"));
mostCurrent._addr1._settext(mostCurrent._cur1.GetString("Addr1"));
mostCurrent._addr2._settext(mostCurrent._cur1.GetString("Addr2"));
mostCurrent._addr3._settext(mostCurrent._cur1.GetString("Addr3"));
mostCurrent._addr6._settext(mostCurrent._cur1.GetString("Addr6"));
mostCurrent._note._settext(mostCurrent._cur1.GetString("Note"));
 }else {
// No stored row: a new code is generated for the card with the same arguments _s_save uses.
mostCurrent._field_scode = mostCurrent._mod2._read_scode(mostCurrent.activityBA,"2","ACC_A");
mostCurrent._scode._settext(mostCurrent._field_scode.SCode);
 };
mostCurrent._cur1.Close();
// Visibility of the totals is applied again after each load.
_enabled_buttons();
return "";
}
/**
 * Allocates new wrappers for every view field and resets the static card state; it runs through
 * the globals event before activity_create, so _tcode and _new_edit are empty and false until
 * _activity_create copies them from main.
 */
public static String  _globals() throws Exception{
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._edtext1 = new EditTextWrapper();
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._acactionbar1 = new ACActionBar();
mostCurrent._actoolbarlight1 = new ACToolbarLightWrapper();
mostCurrent._smoney = new spinnerswithlabel();
mostCurrent._tsale = new spinnerswithlabel();
mostCurrent._sp = new ACSwitchCompatWrapper();
mostCurrent._namekh = new searcheditwithlabel();
mostCurrent._maden = new texteditwithlabel();
mostCurrent._daen = new texteditwithlabel();
mostCurrent._rased = new texteditwithlabel();
mostCurrent._srased = new texteditwithlabel();
mostCurrent._phone1 = new texteditwithlabel();
mostCurrent._phone2 = new texteditwithlabel();
mostCurrent._phone3 = new texteditwithlabel();
mostCurrent._fax = new texteditwithlabel();
mostCurrent._discount = new texteditwithlabel();
mostCurrent._addr1 = new texteditwithlabel();
mostCurrent._addr2 = new texteditwithlabel();
mostCurrent._addr3 = new texteditwithlabel();
mostCurrent._scode = new texteditwithlabel();
mostCurrent._sname = new texteditwithlabel();
mostCurrent._addr6 = new texteditwithlabel();
mostCurrent._note = new texteditwithlabel();
mostCurrent._namekhe = new texteditwithlabel();
_numrec = (int) (0);
mostCurrent._cur1 = new SQL.CursorWrapper();
mostCurrent._field_scode = new main._field1();
mostCurrent._list_of_money = new List();
_ok = Common.False;
_new_edit = Common.False;
_rmoney = "";
_rtsale = "";
_b_exit = Common.False;
_lcode = "";
_lname = "";
_tcode = "";
return "";
}
public static String  _is_older() throws Exception{
// ok is true when the entered code is unused or belongs to the current record.
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select [Number] From [ACC_A] Where [Code] = ?", new String[]{mostCurrent._scode._text()}));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
if (mostCurrent._cur1.GetInt("Number")==_numrec) { 
_ok = Common.True;
 }else if(mostCurrent._cur1.GetInt("Number")!=_numrec) { 
_ok = Common.False;
 };
 }else {
_ok = Common.True;
 };
mostCurrent._cur1.Close();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Validates and writes the card. An empty code is generated, the name and currency are required,
 * the code must be unique, and a new card first gets an empty row. All columns are then written to
 * the row with Number = _numrec, and a rename is copied to linked tables. Any failure clears _ok.
 */
public static String  _s_save() throws Exception{
main._acc_y _moneyrecord = null;
String _xdate = "";
_moneyrecord = new main._acc_y();
// Date string for the LastDate column, built from the current time by mod1._get_date.
_xdate = mostCurrent._mod1._get_date(mostCurrent.activityBA,DateTime.getNow());
if (mostCurrent._scode._text().trim().equals("")) { 
mostCurrent._field_scode = mostCurrent._mod2._read_scode(mostCurrent.activityBA,"2","ACC_A");
mostCurrent._scode._settext(mostCurrent._field_scode.SCode);
 };
// The name check runs before the currency check, so only one message appears per attempt.
if (mostCurrent._sname._text().trim().equals("")) { 
if (mostCurrent._main._xlang==0) { 
Common.Msgbox(BA.ObjectToCharSequence("\u0623\u062f\u062e\u0644 \u0625\u0633\u0645 \u0627\u0644\u0645\u0648\u0631\u062f \u0623\u0648\u0644\u0627\u064b"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 }else {
Common.Msgbox(BA.ObjectToCharSequence("Type Supplier Name !"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 };
_ok = Common.False;
 }else if(mostCurrent._smoney._selecteditem().equals("")) { 
if (mostCurrent._main._xlang==0) { 
Common.Msgbox(BA.ObjectToCharSequence("\u0623\u062f\u062e\u0644 \u0627\u0644\u0639\u0645\u0644\u0629 \u0627\u0644\u0645\u0639\u062a\u0645\u062f\u0629 \u0623\u0648\u0644\u0627\u064b"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 }else {
Common.Msgbox(BA.ObjectToCharSequence("Type The Currency Name !"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 };
_ok = Common.False;
 }else {
// The currency record is looked up by the spinner's selected index, which relies on the spinner
// and _list_of_money having the same order.
_moneyrecord = (main._acc_y)(mostCurrent._list_of_money.Get(mostCurrent._smoney._selectedindex()));
_rmoney = _moneyrecord.RMoney;
_is_older();
if (_ok) { 
// A new card gets an empty ACC_A row first, and its returned number makes the following update
// target that row.
if (_numrec==0) { 
_numrec = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (10),"ACC_A");
 };
// TSale always holds the _xlang 0 form of the price label, converted by _to_arabic when the UI is
// _xlang 1, and TSaleE gets _to_english of it. Mos is written as 2, the same value passed to
// _read_scode for this table.
if (mostCurrent._main._xlang==0) { 
_rtsale = mostCurrent._tsale._selecteditem();
 };
if (mostCurrent._main._xlang==1) { 
_rtsale = mostCurrent._mod1._to_arabic(mostCurrent.activityBA,mostCurrent._tsale._selecteditem());
 };
// Discount goes through mod1._val before being written, SP stores the switch state as text and
// Tools is always false.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_A",new String[]{"Code","Name","Mos","NameKh","NameKhE","Money","RMoney","Note","Phone1","Phone2","Phone3","Fax","Addr1","Addr2","Addr3","Addr6","TSale","TSaleE","Discount","SP","Tools","UserName","LastDate"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text(),BA.NumberToString(2),mostCurrent._namekh._text(),mostCurrent._namekhe._text(),mostCurrent._smoney._selecteditem(),_rmoney,mostCurrent._note._text(),mostCurrent._phone1._text(),mostCurrent._phone2._text(),mostCurrent._phone3._text(),mostCurrent._fax._text(),mostCurrent._addr1._text(),mostCurrent._addr2._text(),mostCurrent._addr3._text(),mostCurrent._addr6._text(),_rtsale,mostCurrent._mod1._to_english(mostCurrent.activityBA,_rtsale),BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._discount._text())),BA.ObjectToString(mostCurrent._sp.getChecked()),BA.ObjectToString(Common.False),mostCurrent._main._users_username,_xdate},(" Where [Number] = "+BA.NumberToString(_numrec)));
mostCurrent._main._is_save = Common.True;
// When an existing supplier's code or name changed, propagate it to the linked tables.
if (_lcode.equals("") == false && Common.Not(_lcode.equals(mostCurrent._scode._text()) && _lname.equals(mostCurrent._sname._text()))) { 
// Runs only for a row that was loaded or saved before, when its code or name differs from what was
// stored; for example a stored code S1 with its name changed from A to B still triggers the copy.
// The linked rows are found by the number stored in their NumCode columns; Stock_D is the one
// table matched by the old code text, with quotes doubled.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_E",new String[]{"Code","Name"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()},(" Where [Code] <> '' And [NumCode] = "+BA.NumberToString(_numrec)));
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_K",new String[]{"Code1","Name1"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()},(" Where [Code1] <> '' And [NumCode1] = "+BA.NumberToString(_numrec)));
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_K",new String[]{"Code2","Name2"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()},(" Where [Code2] <> '' And [NumCode2] = "+BA.NumberToString(_numrec)));
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_K",new String[]{"Code3","Name3"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()},(" Where [Code3] <> '' And [NumCode3] = "+BA.NumberToString(_numrec)));
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_S",new String[]{"Code1","Name1"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()},(" Where [Code1] <> '' And [NumCode1] = "+BA.NumberToString(_numrec)));
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_S",new String[]{"Code2","Name2"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()},(" Where [Code2] <> '' And [NumCode2] = "+BA.NumberToString(_numrec)));
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_D",new String[]{"CodeA"},new String[]{mostCurrent._scode._text()},(" Where [CodeA] = '"+_lcode.replace("'", "''")+"'"));
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_F",new String[]{"Code","Name"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()},(" Where [Code] <> '' And [NumCode] = "+BA.NumberToString(_numrec)));
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_L",new String[]{"Code","Name"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()},(" Where [Code] <> '' And [NumCode] = "+BA.NumberToString(_numrec)));
 };
// The new values become the reference, so saving again without edits copies nothing.
_lcode = mostCurrent._scode._text();
_lname = mostCurrent._sname._text();
 }else {
// The entered code belongs to another row: the user is told, a fresh code replaces it in the field
// and _ok stays false, so nothing is written until the user saves again.
if (mostCurrent._main._xlang==0) { 
Common.Msgbox(BA.ObjectToCharSequence("\u0631\u0645\u0632 \u0627\u0644\u0645\u0648\u0631\u062f \u0627\u0644\u0645\u062f\u062e\u0644 \u0645\u0648\u062c\u0648\u062f \u0645\u0633\u0628\u0642\u0627\u064b \u060c \u0633\u064a\u062a\u0645 \u062a\u063a\u064a\u064a\u0631\u0647 \u0623\u0648\u062a\u0648\u0645\u0627\u062a\u064a\u0643\u064a\u0627\u064b \u060c \u0642\u0645 \u0628\u0627\u0644\u062d\u0641\u0638 \u0645\u0646 \u062c\u062f\u064a\u062f"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 }else {
Common.Msgbox(BA.ObjectToCharSequence("Supplier Code Entry Already Exists, Will Be Changed Automatically, Save Again !"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 };
mostCurrent._field_scode = mostCurrent._mod2._read_scode(mostCurrent.activityBA,"2","ACC_A");
mostCurrent._scode._settext(mostCurrent._field_scode.SCode);
_ok = Common.False;
 };
 };
return "";
}
/**
 * Closes the card and returns whether it is closing. When main._users_check[3] and _new_edit are
 * both set, the user is asked to save first: Cancel keeps the card open, Yes saves and closes only
 * if the save succeeded (otherwise _ok is false and the card stays), No closes without saving.
 * Without that permission pair it closes at once.
 */
public static boolean  _sub_close() throws Exception{
int _xx = 0;
_ok = Common.True;
if (mostCurrent._main._users_check[(int) (3)] && _new_edit) { 
if (mostCurrent._main._xlang==0) { 
_xx = Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u062a\u0631\u064a\u062f \u0627\u0644\u062d\u0641\u0638 \u0642\u0628\u0644 \u0627\u0644\u0625\u063a\u0644\u0627\u0642 \u061f"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"\u0646\u0639\u0645","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631","\u0644\u0627",(Bitmap) Common.Null,mostCurrent.activityBA);
 }else {
_xx = Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"Yes","Cancel","No",(Bitmap) Common.Null,mostCurrent.activityBA);
 };
if (_xx == DialogResponse.CANCEL) {
_ok = Common.False;
 }
if (_xx == DialogResponse.POSITIVE) {
_s_save();
 }
// _b_exit mirrors the decision, so activity_keypress stops intercepting the back key once the card
// is closing.
_b_exit = _ok;
if (_ok) { 
mostCurrent._activity.Finish();
 };
 }else {
_b_exit = _ok;
mostCurrent._activity.Finish();
 };
return _b_exit;
}
}
