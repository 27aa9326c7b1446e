/*
 * Lists point-of-sale invoices from the SQLite table Stock_F that have CodeInv 8, in a nine-column
 * table. The screen also has a search box, a payment-type spinner, a date and shift filter dialog,
 * and a footer with cash, bank and credit totals. The Android lifecycle methods create a BA
 * runtime, wait until the root layout has a size, then raise named events such as globals,
 * activity_create and activity_resume, which the runtime dispatches to the static underscore
 * methods below. Those methods share state through the static mostCurrent instance, the static
 * filter strings and the main module's fields. _ref rebuilds the query from the search text, the
 * spinner index and the filter fragment _stime, reloads the table and totals, and rebuilds the
 * toolbar menu. A clicked row stores its invoice Number in _t_numrec for the edit and delete
 * actions, and _ref resets it to zero.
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
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class frma304  extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance whose views the static event methods act on. onCreate and onResume set it, and
	 * onPause clears it unless dontPause is set, so code reached through it while paused can meet
	 * null.
	 */
	public static frma304 mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width, so afterFirstLayout runs only once per
	 * created instance. onCreate sets it back to false for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as _firsttime. Because the field is static, it is true only for
	 * the first creation in the process and stays false after that, even across activity
	 * re-creation.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, built by the first onCreate in the process and kept across instances.
	 * Every lifecycle forwarder and every event raise goes through it, so it must exist before any
	 * of them runs.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime bound to this instance's layout. It stays null until afterFirstLayout,
     * and onResume relies on that null to skip the resume message while creation is still pending.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. While it is null, onCreateOptionsMenu returns false and no
     * plain menu items are added.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. When a later instance is
     * created in the same process, onCreate finishes this one, so only one instance stays live.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and the runtime
     * unpaused.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress handler exists. It is null until the first key press, so
     * the lookup runs only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this; 
		// The first creation in the process builds the runtime and loads the handler table for
		// this class. A later creation instead finishes the older instance kept in previousOne,
		// unless that reference points to this instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.salesman", "net.zalnetro.salesman.frma304");
			processBA.loadHtSubs(this.getClass());
	        // The device density is set on BALayout before any layout is built, so later dip-based
	        // sizes are scaled correctly.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frma304).");
				p.finish();
			}
		}
        // The runtime is marked paused until afterFirstLayout clears it, so events raised before
        // the layout exists are handled as for a paused activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The shared reference to the old activity runtime is dropped until afterFirstLayout
        // stores the new one, so nothing reaches the previous instance's runtime in between.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout poll is posted here with a 5 ms delay.
        // Otherwise this method does not post it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then fixes the layout params
	 * to the measured size and runs afterFirstLayout. For example, the first run sees width 0 and
	 * reposts itself; a later run sees 1080 and proceeds.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			// mostCurrent is null when the instance paused before its first layout, and the poll
			// then stops without creating anything.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured height and width into the layout params pins the root to the
			// size it was first laid out at.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance runtime and activity wrapper, then raises globals, activity_create
	 * and activity_resume in that order. globals must come first because _activity_create uses the
	 * view wrappers that _globals creates.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become mostCurrent while this one waited for its layout; the
        // stale one then does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.salesman", "net.zalnetro.salesman.frma304");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the shared view id counter for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime receives SHELL once per process and CREATE with this
        // instance's objects, and the activity wrapper is then re-bound to the activity runtime.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.salesman.frma304", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frma304) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs screen code, which may leave another instance as mostCurrent. In
		// that case the resume steps are skipped for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma304) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, the options menu is invalidated through reflection so it is rebuilt
        // after creation. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	
    @Override
    public void addMenuItem(B4AMenuItem item) {
    	if (menuItems == null)
    		menuItems = new ArrayList<B4AMenuItem>();
    	menuItems.add(item);
    }
	
	/**
	 * Enables the action bar home button when a handler for it exists, then lets a hook take over.
	 * Otherwise it adds one menu entry per collected item, each wired to raise "<event>_click". It
	 * returns false only when there are no collected items.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
            // The action bar is reached through reflection, so a device without these methods only
            // prints the exception.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true has built the menu itself, and the collected items are not
        // added.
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
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar appear
				        // on the bar when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Event names are lower-cased with the runtime's locale so they match the names the
			// runtime looks up.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 /**
  * The home button raises activity_actionbarhomeclick and is reported as handled. Every other item
  * goes to the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    // The hook runs on every preparation, and returning true keeps the menu shown.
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
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Focus changes are forwarded only when the screen has a handler for them.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<event>_click" on the UI thread with the item's title as the sender, and always
	 * reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns this class. It is passed to the table, the print preview, the date dialog and the
     * date editors as the module that receives their events.
     */
    public static Class<?> getObject() {
		return frma304.class;
	}
    /**
     * Raises activity_keypress with the key code. A null or true result means the key is consumed.
     * A false result for Back finishes the activity, and a false result for any other key falls
     * through to the default handling.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
        }
        
    }
    /**
     * A hook can consume the key first. If a keypress handler exists, Back on API 18 and later is
     * posted and reported as handled at once, and other keys run synchronously. For example, Back
     * with the date dialog open makes _activity_keypress close it and return true; with nothing
     * open it returns false and the posted runner finishes the activity.
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hkd = new HandleKeyDelayed();
                hkd.kc = keyCode;
                BA.handler.post(hkd);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same pattern as onKeyDown, for activity_keyup: a null or true result consumes the key,
        // and false passes it to the default handling.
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
		// The new intent is stored so that later calls to getIntent return it rather than the one
		// the activity was started with.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing until creation has finished (_activity is null before then) or when this
     * instance is no longer mostCurrent. Otherwise it dismisses open message boxes and raises
     * activity_pause with isFinishing as UserClosed. Unless dontPause is set, it also marks the
     * runtime paused and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frma304) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frma304) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is paused but not finishing is remembered, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance is no longer a candidate for finishing by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is restored before the resume message is posted, because ResumeMessage
        // compares against it when it runs.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume after onResume has returned, and only if the instance it was built
     * for is still mostCurrent when the message runs. The weak reference does not keep a destroyed
     * activity in memory.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            frma304 current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frma304) Resume **");
            if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to the runtime first. The hook then receives only the request code and
		// the result code, without the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which _globals handles by creating fresh view wrappers for this
	 * instance and resetting the static filter strings.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each permission is raised as its own activity_permissionresult event. A grant result of
        // 0 is PackageManager.PERMISSION_GRANTED, so the second value is true for each granted
        // permission. The loop expects grantResults to be as long as permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * Calls the main module's initializeProcessGlobals by reflection, using the package name. Any
 * failure is rethrown unchecked, so creation stops instead of continuing with uninitialised
 * globals.
 */
public static void initializeProcessGlobals() {
    
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The view and helper wrappers below are recreated by _globals for each instance and bound to the
 * loaded layout l_Table3, or built in code in _activity_create and in the menu's case 0.
 */
public de.amberhome.objects.appcompat.AppCompatBase _ac = null;
/**
 * Payment-type filter. Index 0 is the empty entry for no filter, and indexes 1, 2 and 3 restrict
 * _ref to cash, bank and credit rows.
 */
public net.zalnetro.salesman.spinners _noinv = null;
public net.zalnetro.salesman.textedit _ssearch = null;
public de.amberhome.objects.appcompat.ACActionBar _acactionbar1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
/**
 * ed1 sets the text size of the three footer labels, and lb1 supplies the spacing unit and text
 * size for the filter dialog.
 */
public anywheresoftware.b4a.objects.LabelWrapper _ed1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ed2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _cash = null;
public anywheresoftware.b4a.objects.LabelWrapper _credit = null;
public anywheresoftware.b4a.objects.LabelWrapper _bank = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _search = null;
public anywheresoftware.b4a.objects.PanelWrapper _footer = null;
/**
 * The date filter dialog's content. It is built on the first use of menu item 0 and reused after
 * that.
 */
public anywheresoftware.b4a.objects.PanelWrapper _dialogbody = null;
public net.zalnetro.salesman.spinnerswithlabel _tpay = null;
public net.zalnetro.salesman.windowdetail _datedialog = null;
public net.zalnetro.salesman.dateeditwithlabel _fdate = null;
public net.zalnetro.salesman.dateeditwithlabel _tdate = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check2 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check3 = null;
/**
 * Cursor shared by the delete action and the totals query. Each use closes it before returning.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
/**
 * Number of the selected invoice, read from column 0 of the clicked row. 0 means no selection; the
 * edit and delete actions then do nothing, and _ref resets it after each reload.
 */
public static int _t_numrec = 0;
public net.zalnetro.salesman.table1d _table1 = null;
public net.zalnetro.salesman.printpreview _print_preview = null;
/**
 * The last list query built by _ref. The totals query wraps it as a subquery so the totals match
 * the rows shown.
 */
public static String _query = "";
/**
 * SQL filter fragment that _ref appends before the CodeInv condition. Each part starts with "
 * And", and an empty value adds no date or status filter.
 */
public static String _stime = "";
/**
 * Start and end of the date filter, in the form stored in the Date column. They also preset the
 * dialog's date editors when it opens.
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
/**
 * Module references. This screen reads settings, rights, the database and images through _main,
 * and calls helpers in _mod1, _mod7 and _modexcel.
 */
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
 * Loads layout l_Table3 and sets the toolbar title and search hint in the chosen language. It sets
 * main._is_save to true so the resume that follows runs _ref, places the table and the footer
 * total labels, and sets the default filter. The default covers the period from _get_new_date(now,
 * 0, -1, 0) to today and excludes rows whose CPay is -1.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_Table3",mostCurrent.activityBA);
mostCurrent._footer.setColor(mostCurrent._main._footerbackcolor);
// An xlang value of 0 selects the Arabic texts and the right-to-left arrangement used throughout
// this screen.
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("نقاط البيع النقدية"));
mostCurrent._ssearch._sethint("بحث");
mostCurrent._ssearch._setgravity((int) (22));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Point of Sale Cash"));
mostCurrent._ssearch._sethint("Search");
mostCurrent._ssearch._setgravity((int) (20));
 };
mostCurrent._ssearch._setacticvebordercolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._noinv._setacticvebordercolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
// The prefix Print_Preview routes the preview's closing event to _print_preview_closing.
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Print_Preview");
// The table is created with 9 columns, which must match the nine entries of each header, value,
// type and width array in _ref.
mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",(int) (9),anywheresoftware.b4a.keywords.Common.Colors.RGB(176,224,230),anywheresoftware.b4a.keywords.Common.False);
// The table is placed inside panel1 by wrapping the panel's layout as an activity, and it fills
// the panel from its origin.
mostCurrent._table1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._panel1.getObject()))),(int) (0),(int) (0),mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
mostCurrent._cash.Initialize(mostCurrent.activityBA,"Cash");
mostCurrent._bank.Initialize(mostCurrent.activityBA,"Bank");
mostCurrent._credit.Initialize(mostCurrent.activityBA,"Credit");
// The footer order of cash, bank and credit is mirrored for right-to-left text
if (mostCurrent._main._xlang==0) { 
// The footer is split into thirds with a 5 dip gap. On a 1080 px screen at density 3, cash starts
// at x 712 and is 367 - 15 = 352 px wide, bank starts at x 356 and is 341 px wide, and credit
// starts at x 0 and is 341 px wide.
mostCurrent._footer.AddView((android.view.View)(mostCurrent._cash.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((android.view.View)(mostCurrent._bank.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((android.view.View)(mostCurrent._credit.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._footer.getHeight());
 }else {
mostCurrent._footer.AddView((android.view.View)(mostCurrent._credit.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((android.view.View)(mostCurrent._bank.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((android.view.View)(mostCurrent._cash.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._footer.getHeight());
 };
// The three labels copy ed1's text size, so the footer follows the size set in the layout.
mostCurrent._cash.setTextSize(mostCurrent._ed1.getTextSize());
mostCurrent._cash.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cash.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._cash.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._credit.setTextSize(mostCurrent._ed1.getTextSize());
mostCurrent._credit.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._credit.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._credit.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._bank.setTextSize(mostCurrent._ed1.getTextSize());
mostCurrent._bank.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._bank.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._bank.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// The end date is today's date and the start date comes from _get_new_date with offsets 0, -1 and
// 0 from now. Both strings are built here before they are used in the initial filter.
_t_date = mostCurrent._mod1._get_date(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_stime = "";
_f_date = mostCurrent._mod1._get_new_date(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (-1),(int) (0));
_stime = " And Date Between '"+_f_date+"' And '"+_t_date+"' And CPay <> -1";
// The prefix DateDialog routes the dialog's closing result to _datedialog_closing.
mostCurrent._datedialog._initialize(mostCurrent.activityBA,getObject(),"DateDialog",mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
// The spinner is filled only while it is empty. Its empty first entry keeps index 0 as the
// no-filter choice that _ref checks.
if (mostCurrent._noinv._size()==0 && mostCurrent._main._xlang==0) { 
mostCurrent._noinv._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"","نقدي","بنك","حساب"}));};
if (mostCurrent._noinv._size()==0 && mostCurrent._main._xlang!=0) { 
mostCurrent._noinv._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"","Cash","Bank","Credit"}));};
return "";
}
/**
 * Builds the toolbar menu from main._t_numrec, which _ref sets from the table load. A zero value
 * gives a menu with only the new-invoice and search items.
 */
public static String  _activity_createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu1) throws Exception{
_createmenu(_menu1,mostCurrent._main._t_numrec);
return "";
}
/**
 * Back closes the date dialog or the print preview, whichever is shown, and consumes the key. Any
 * other case returns false, which for Back lets HandleKeyDelayed finish the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._datedialog._isshow()) { 
mostCurrent._datedialog._close();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The database is closed on every pause, and _activity_resume reopens it.
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
/**
 * Reopens the database if the pause closed it, then reloads only when main._is_save is true.
 * _activity_create sets that flag, _ref clears it, and the new and edit actions clear it before
 * opening FrmN304.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
if (mostCurrent._main._is_save==anywheresoftware.b4a.keywords.Common.True) { 
_ref();};
return "";
}
/**
 * Handles the toolbar items built by _createmenu. Clicks are ignored while the date dialog is
 * open. Id 0 opens the filter dialog, 1 starts a new invoice, 2 edits and 3 deletes the selected
 * one, 4 shows the print preview and 5 exports to Excel.
 */
public static String  _actoolbarlight1_menuitemclick(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
StringBuilderWrapper _title = null;
StringBuilderWrapper _groups = null;
int _ans = 0;
if (mostCurrent._datedialog._isshow()) { 
if (true) return "";};
switch (BA.switchObjectToInt(_item.getId(),(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0: {
// The date filter dialog is built once and reused
if (mostCurrent._dialogbody.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._dialogbody.Initialize(mostCurrent.activityBA,"DialogBody");
mostCurrent._dialogbody.setColor(mostCurrent._main._backcolor);
mostCurrent._fdate._initialize(mostCurrent.activityBA,getObject(),"FDate");
mostCurrent._check1.Initialize(mostCurrent.activityBA,"Check1");
mostCurrent._tdate._initialize(mostCurrent.activityBA,getObject(),"TDate");
mostCurrent._check2.Initialize(mostCurrent.activityBA,"Check2");
mostCurrent._tpay._initialize(mostCurrent.activityBA,getObject(),"TPay");
mostCurrent._check3.Initialize(mostCurrent.activityBA,"Check3");
// Dialog spacing comes from lb1's position in the layout. With lb1 left 10, _s50 is 50 and _s20 is
// 20: each date editor sits at x 180 with width 120 and height 50, and its switch at x 10, 20 px
// lower, with width 160 and height 30. The rows are stacked 50 apart.
int _s5 = mostCurrent._lb1.getLeft();
int _s10 = mostCurrent._lb1.getTop();
int _s50 = _s5*(int) (5);
int _s20 = _s5*(int) (2);
if (mostCurrent._main._xlang==0) { 
mostCurrent._fdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),_s5*(int) (18),_s10,_s5*(int) (12),_s50);
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),_s5,(int) (_s10+_s20),_s5*(int) (16),_s5*(int) (3));
_s10 = (int) (_s10+_s50);
mostCurrent._tdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),_s5*(int) (18),_s10,_s5*(int) (12),_s50);
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check2.getObject()),_s5,(int) (_s10+_s20),_s5*(int) (16),_s5*(int) (3));
_s10 = (int) (_s10+_s50);
mostCurrent._tpay._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),_s5*(int) (18),_s10,_s5*(int) (12),_s50);
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check3.getObject()),_s5,(int) (_s10+_s20),_s5*(int) (16),_s5*(int) (3));
_s10 = (int) (_s10+_s50);
mostCurrent._fdate._setlabeltext("من التاريخ : ");
mostCurrent._tdate._setlabeltext("لغاية التاريخ : ");
mostCurrent._tpay._setlabeltext("نوع الوردية : ");
mostCurrent._check1.setText(BA.ObjectToCharSequence("كامل الفترة الزمنية"));
mostCurrent._check2.setText(BA.ObjectToCharSequence("الفواتير غير المسددة"));
mostCurrent._check3.setText(BA.ObjectToCharSequence("إظهار كافة الفواتير"));
mostCurrent._tpay._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"","وردية 1","وردية 2","وردية 3"}));
 }else {
// The left-to-right layout mirrors this: the editors sit at x _s5 and the switches at x 14*_s5.
// Row offsets are added to the top in place of advancing _s10 after each row.
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),_s5*(int) (14),(int) (_s10+_s20),_s5*(int) (16),_s5*(int) (3));
mostCurrent._fdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),_s5,_s10,_s5*(int) (12),_s50);
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check2.getObject()),_s5*(int) (14),(int) (_s10+_s50+_s20),_s5*(int) (16),_s5*(int) (3));
mostCurrent._tdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),_s5,(int) (_s10+_s50),_s5*(int) (12),_s50);
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check3.getObject()),_s5*(int) (14),(int) (_s10+_s50+_s50+_s20),_s5*(int) (16),_s5*(int) (3));
mostCurrent._tpay._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),_s5,(int) (_s10+_s50+_s50),_s5*(int) (12),_s50);
_s10 = (int) (_s10+_s50+_s50);
mostCurrent._fdate._setlabeltext("From Date : ");
mostCurrent._tdate._setlabeltext("To Date : ");
mostCurrent._tpay._setlabeltext("Shift Type : ");
mostCurrent._check1.setText(BA.ObjectToCharSequence("View All Time Period"));
mostCurrent._check2.setText(BA.ObjectToCharSequence("Unpaid Invoices Only"));
mostCurrent._check3.setText(BA.ObjectToCharSequence("Vew All Invoices"));
mostCurrent._tpay._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"","Shift 1","Shift 2","Shift 3"}));
 };
// The shared styling runs only on the first build, together with the rest of this block.
mostCurrent._check1.setGravity((anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._check2.setGravity((anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._check3.setGravity((anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._check1.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._check1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check2.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._check2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check3.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._check3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._fdate._settextsize(mostCurrent._lb1.getTextSize());
mostCurrent._tdate._settextsize(mostCurrent._lb1.getTextSize());
mostCurrent._tpay._settextsize(mostCurrent._lb1.getTextSize());
 };
// Detaches the body from the parent it had the last time it was shown, so _show can add it again.
mostCurrent._dialogbody.RemoveView();
// The editors are preset from the current filter dates each time the dialog opens, not only when
// it is built.
mostCurrent._fdate._dateset(_f_date);
mostCurrent._tdate._dateset(_t_date);
if (mostCurrent._main._xlang==0) { 
mostCurrent._datedialog._show(mostCurrent._activity,(anywheresoftware.b4a.objects.PanelWrapper)(mostCurrent._dialogbody),"الفترة الزمنية","موافق","إلغاء الأمر");
 }else {
mostCurrent._datedialog._show(mostCurrent._activity,(anywheresoftware.b4a.objects.PanelWrapper)(mostCurrent._dialogbody),"Time Period","Ok","Cancel");
 };
 break; }
case 1: {
// A new invoice is marked by the edit flag and record number 0. Clearing _is_save stops the resume
// on return from reloading until that flag is set again.
mostCurrent._main._new_edit = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._t_numrec = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN304");
 break; }
case 2: {
// With no selected row the action does nothing.
if (_t_numrec==0) { 
if (true) return "";};
// Whether the invoice opens for editing depends on right 102, the same right that adds the Edit
// Invoice item in _createmenu.
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (102)];
mostCurrent._main._t_numrec = _t_numrec;
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN304");
 break; }
case 3: {
if (_t_numrec==0) { 
if (true) return "";};
// Without the confirmation setting the invoice is deleted without asking
if (mostCurrent._main._users_check[(int) (1)]==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._main._xlang==0) { 
_ans = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل أنت متأكد من الحذف ؟"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"نعم","","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_ans = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Delete ?"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
 }else {
// Without the confirmation setting, the answer is treated as Yes.
_ans = anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE;
 };
if (_ans==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// Reads the invoice row by Number to get its NumRec and CPay. NumRec keys the ACC_D rows and the
// Stock_D rows removed below.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [Stock_F] Where [Number] = "+BA.NumberToString(_t_numrec)));
mostCurrent._cur1.setPosition((int) (0));
int _s3 = mostCurrent._cur1.GetInt("NumRec");
// An exported invoice may only be deleted with the matching user right
if (mostCurrent._cur1.GetInt("CPay")==-1 && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_checkl[(int) (110)])) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("لا تستطيع حذف الفاتورة لأنها مصدّرة"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("You Can't Delete, Because It Was Exported"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 };
mostCurrent._cur1.Close();
if (true) return "";
 };
// Item, account and voucher balances are adjusted through mod7 around the deletes: items and
// accounts before the rows go, vouchers after. The rows are removed from ACC_D, Stock_F, Stock_I,
// Stock_J and Stock_D.
mostCurrent._mod7._removeitemsandaccountsbalance(mostCurrent.activityBA,_t_numrec,_s3,0.0);
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"ACC_D"," Where [Number] = "+BA.NumberToString(_s3));
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"Stock_F"," Where [Number] = "+BA.NumberToString(_t_numrec));
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"Stock_I"," Where [Number] = "+BA.NumberToString(_t_numrec));
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"Stock_J"," Where [NumInv] = "+BA.NumberToString(_t_numrec));
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"Stock_D"," Where [NumInv] = 0 And [CodeA] = '' And [UPrice] = "+BA.NumberToString(_s3));
mostCurrent._cur1.Close();
mostCurrent._mod7._removevouchersbalance(mostCurrent.activityBA,_t_numrec);
// The list is reloaded so the deleted invoice, the totals and the menu are refreshed.
_ref();
 };
 break; }
case 4: {
_title = new StringBuilderWrapper();
_groups = new StringBuilderWrapper();
// The toolbar shrinks to 1 dip and hides while the preview is shown. _print_preview_closing
// restores it.
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
_title.Initialize();
_groups.Initialize();
_title.Append("* "+mostCurrent._actoolbarlight1.getTitle()+" *");
if (mostCurrent._main._xlang==0) { 
// Each alignment and width array has nine entries, one per table column. A width of 0 matches a
// column that _ref gives width 0, such as Number. _screenmod picks the wider layout, and the
// entries reverse with the language, just as the columns do.
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","right","right","right","right","center","center","center"},new double[]{0,3.8,2.85,2.85,2.85,2.85,0,0,3.8},_title,_groups);
 }else {
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","right","right","right","right","center","center","center"},new double[]{0,2.85,2.28,2.28,2.28,2.28,2.85,1.9,2.28},_title,_groups);
 };
 }else {
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","center","right","right","right","right","center"},new double[]{0,3.8,0,0,2.85,2.85,2.85,2.85,3.8},_title,_groups);
 }else {
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","left","right","right","right","right","center"},new double[]{0,2.28,1.9,2.85,2.28,2.28,2.28,2.28,2.85},_title,_groups);
 };
 };
 break; }
case 5: {
// Exports the table as currently filtered, using the toolbar title as the title.
mostCurrent._modexcel._savetabletoexcel_d1(mostCurrent.activityBA,mostCurrent._table1,mostCurrent._actoolbarlight1.getTitle());
 break; }
default: {
 break; }
}
;
return "";
}
/**
 * The back arrow finishes the activity unless the date dialog is open.
 */
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._datedialog._isshow())) { 
mostCurrent._activity.Finish();};
return "";
}
/**
 * Clears the menu, then adds items according to user rights: 103 for New, 102 for Edit, 104 for
 * Delete and 105 for both Print and Export. The search icon with id 0 is always added last and
 * always shown on the bar. For example, with tnum 0 and right 103 set, only New Invoice and the
 * search icon appear.
 */
public static String  _createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu1,int _tnum) throws Exception{
de.amberhome.objects.appcompat.ACMenuItemWrapper _item = null;
_menu1.Clear();
// Without a selected record only a new invoice can be created
if (_tnum==0) { 
if (mostCurrent._main._xlang==0) { 
if (mostCurrent._main._users_checkl[(int) (103)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu1.Add((int) (1),(int) (1),BA.ObjectToCharSequence("فاتورة جديدة"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
 }else {
if (mostCurrent._main._users_checkl[(int) (103)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu1.Add((int) (1),(int) (1),BA.ObjectToCharSequence("New Invoice"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
 };
 }else {
if (mostCurrent._main._xlang==0) { 
if (mostCurrent._main._users_checkl[(int) (103)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu1.Add((int) (1),(int) (1),BA.ObjectToCharSequence("فاتورة جديدة"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (102)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu1.Add((int) (2),(int) (2),BA.ObjectToCharSequence("تعديل الفاتورة"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (104)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu1.Add((int) (3),(int) (3),BA.ObjectToCharSequence("حذف الفاتورة"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (105)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu1.Add((int) (4),(int) (4),BA.ObjectToCharSequence("طباعة الجدول"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (105)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu1.Add((int) (5),(int) (5),BA.ObjectToCharSequence("تصدير إلى إكسيل"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
 }else {
if (mostCurrent._main._users_checkl[(int) (103)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu1.Add((int) (1),(int) (1),BA.ObjectToCharSequence("New Invoice"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (102)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu1.Add((int) (2),(int) (2),BA.ObjectToCharSequence("Edit Invoice"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (104)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu1.Add((int) (3),(int) (3),BA.ObjectToCharSequence("Delete Invoice"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (105)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu1.Add((int) (4),(int) (4),BA.ObjectToCharSequence("Print Table"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (105)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu1.Add((int) (5),(int) (5),BA.ObjectToCharSequence("Export To Excel"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
 };
 };
_item = new de.amberhome.objects.appcompat.ACMenuItemWrapper();
// The search item uses image 27 from main._images_service. Its id 0 opens the date filter dialog
// in the menu handler.
_item = _menu1.Add((int) (0),(int) (0),BA.ObjectToCharSequence("btn_Search"),(android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (27)].getObject()));
_item.setShowAsAction(_item.SHOW_AS_ACTION_ALWAYS);
return "";
}
/**
 * Only result 1 applies the filter, and any other result leaves it unchanged. For example, with
 * check1 off, check2 on, check3 off and no shift chosen, _stime becomes " And Date Between 'F' And
 * 'T' And [SSendE] = 'Draft' And [CPay] <> -1", where F and T are the editors' dates.
 */
public static String  _datedialog_closing(int _result) throws Exception{
if (_result==1) { 
// check1 removes the date range, and the stored dates keep their last values.
if (mostCurrent._check1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_stime = "";
 }else {
_f_date = mostCurrent._fdate._dateassql();
_t_date = mostCurrent._tdate._dateassql();
_stime = " And Date Between '"+_f_date+"' And '"+_t_date+"'";
 };
if (mostCurrent._check2.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_stime = _stime+" And [SSendE] = 'Draft'";
 };
if (mostCurrent._check3.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_stime = _stime+" And [CPay] <> -1";
 };
// The shift is matched against TPay for the Arabic texts and against TPayE otherwise, in line with
// the spinner's language.
if (mostCurrent._main._xlang==0 && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._tpay._selecteditem().equals(""))) { 
_stime = _stime+" And [TPay] = '"+mostCurrent._tpay._selecteditem()+"'";
 }else if(mostCurrent._main._xlang!=0 && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._tpay._selecteditem().equals(""))) { 
_stime = _stime+" And [TPayE] = '"+mostCurrent._tpay._selecteditem()+"'";
 };
_ref();
 };
return "";
}
/**
 * Creates fresh view and helper wrappers for the current instance, clears the selection and resets
 * the query, filter and date strings. It runs before activity_create, which relies on these
 * wrappers existing.
 */
public static String  _globals() throws Exception{
mostCurrent._ac = new de.amberhome.objects.appcompat.AppCompatBase();
mostCurrent._noinv = new net.zalnetro.salesman.spinners();
mostCurrent._ssearch = new net.zalnetro.salesman.textedit();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ed1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ed2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cash = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._credit = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bank = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._search = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._footer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._dialogbody = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tpay = new net.zalnetro.salesman.spinnerswithlabel();
mostCurrent._datedialog = new net.zalnetro.salesman.windowdetail();
mostCurrent._fdate = new net.zalnetro.salesman.dateeditwithlabel();
mostCurrent._tdate = new net.zalnetro.salesman.dateeditwithlabel();
mostCurrent._check1 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check2 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check3 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_t_numrec = 0;
mostCurrent._table1 = new net.zalnetro.salesman.table1d();
mostCurrent._print_preview = new net.zalnetro.salesman.printpreview();
mostCurrent._query = "";
mostCurrent._stime = "";
mostCurrent._f_date = "";
mostCurrent._t_date = "";
return "";
}
/**
 * Reloads with the new payment filter, then copies the chosen text into main._noinv.
 */
public static String  _noinv_itemclick(int _position,Object _value) throws Exception{
_ref();
mostCurrent._main._noinv = mostCurrent._noinv._selecteditem();
return "";
}
/**
 * Puts the toolbar back below panel0_height at the material action bar height and shows it again
 * after the preview closes.
 */
public static String  _print_preview_closing(boolean _userclosed) throws Exception{
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),mostCurrent._main._panel0_height,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Builds the list query, loads the table and footer totals, rebuilds the menu and resets the
 * selection. The search text is matched with LIKE against seven columns. An empty search gives
 * '%%', which matches any non-null value.
 */
public static String  _ref() throws Exception{
String[] _types = null;
String[] _vals = null;
String[] _headers = null;
int[] _widths = null;
Arrays.fill(new String[0], "");
Arrays.fill(new String[0], "");
Arrays.fill(new String[0], "");
// Single quotes in the search text are doubled so they stay inside the SQL literals
mostCurrent._query = "Select * From Stock_F Where ([Code] Like '%"+mostCurrent._ssearch._text().replace("'","''")+"%' Or ["+"Name] Like '%"+mostCurrent._ssearch._text().replace("'","''")+"%' Or [Note] Like '%"+mostCurrent._ssearch._text().replace("'","''")+"%' Or [CCode] Like '%"+mostCurrent._ssearch._text().replace("'","''")+"%' Or [Customer] Like '%"+mostCurrent._ssearch._text().replace("'","''")+"%' Or [NumInv] Like '%"+mostCurrent._ssearch._text().replace("'","''")+"%' Or [NumOrder] Like '%"+mostCurrent._ssearch._text().replace("'","''")+"%'";
// A numeric search also matches the net total exactly. For example, the search "12" adds " Or
// [SolNet] = 12" inside the parentheses.
if (mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._ssearch._text())!=0) { 
mostCurrent._query = mostCurrent._query+" Or [SolNet] = "+BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._ssearch._text()));
 };
mostCurrent._query = mostCurrent._query+")";
// 1 = cash, 2 = bank, 3 = credit
if (mostCurrent._noinv._selectedindex()==1) { 
mostCurrent._query = mostCurrent._query+" And [Payment] <> 0";
 }else if(mostCurrent._noinv._selectedindex()==2) { 
// Bank is SolPay minus Payment, and credit is SolNet minus SolPay. The totals query below uses the
// same split.
mostCurrent._query = mostCurrent._query+" And ([SolPay] - [Payment]) <> 0";
 }else if(mostCurrent._noinv._selectedindex()==3) { 
mostCurrent._query = mostCurrent._query+" And ([SolNet] - [SolPay]) <> 0";
 };
// The filter fragment always comes after the closing parenthesis, so its " And" parts apply to
// every search alternative.
mostCurrent._query = mostCurrent._query+_stime+" And [CodeInv] = 8 Order By Date, NumB";
// Column names, types and headers run in reverse order for the Arabic texts, so the table reads
// right to left. The Number column always has width 0, and the cell handlers still read it as
// column 0.
if (mostCurrent._main._xlang==0) { 
_vals = new String[]{"Number","Date","Stock_F_Balance","Stock_F_Bank","Payment","SolNet","Customer","PayTime","NumInv"};
_types = new String[]{"N","S","DD","DD","DD","DD","S","N","S"};
_headers = new String[]{"Number","التاريخ","حساب","بنك","نقدي","صافي الفاتورة","إسم الزبون","رقم يومي","رقم الفاتورة"};
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
_widths = new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)))};
 }else {
_widths = new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA)};
 };
 }else {
_vals = new String[]{"Number","NumInv","PayTime","Customer","SolNet","Payment","Stock_F_Bank","Stock_F_Balance","Date"};
_types = new String[]{"N","S","N","S","DD","DD","DD","DD","S"};
_headers = new String[]{"Number","Inv. No","Daily No","Customer Name","Total Amount","Cash","Bank","Credit","Date"};
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
_widths = new int[]{(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)};
 }else {
_widths = new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)};
 };
 };
// A returned value of 0 sets all three footer totals to zero and skips the totals query.
mostCurrent._main._t_numrec = mostCurrent._table1._loadsqlitedb(_headers,_vals,_types,_widths,mostCurrent._query,mostCurrent._main._sqldb);
if (mostCurrent._main._t_numrec==0) { 
if (mostCurrent._main._xlang==0) { 
mostCurrent._cash.setText(BA.ObjectToCharSequence("نقدي : 0"));
mostCurrent._bank.setText(BA.ObjectToCharSequence("بنك : 0"));
mostCurrent._credit.setText(BA.ObjectToCharSequence("حساب : 0"));
 }else {
mostCurrent._cash.setText(BA.ObjectToCharSequence("Cash : 0"));
mostCurrent._bank.setText(BA.ObjectToCharSequence("Bank : 0"));
mostCurrent._credit.setText(BA.ObjectToCharSequence("Credit : 0"));
 };
 }else {
// The totals query sums over the list query as a subquery, so it uses exactly the same filter. For
// example, a row with Payment 40, SolPay 70 and SolNet 100 adds 40 to cash, 30 to bank and 30 to
// credit.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("Select Sum([Payment]) AS Cash, Sum([SolPay] - [Payment]) As Bank, Sum([SolNet] - [SolPay]) As Credit From ("+mostCurrent._query+")"));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
if (mostCurrent._main._xlang==0) { 
// Totals show at most main._users_digits decimal places and no forced minimum, with digit
// grouping.
mostCurrent._cash.setText(BA.ObjectToCharSequence("نقدي : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("Cash"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._bank.setText(BA.ObjectToCharSequence("بنك : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("Bank"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._credit.setText(BA.ObjectToCharSequence("حساب : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("Credit"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
 }else {
mostCurrent._cash.setText(BA.ObjectToCharSequence("Cash : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("Cash"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._bank.setText(BA.ObjectToCharSequence("Bank : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("Bank"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._credit.setText(BA.ObjectToCharSequence("Credit : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("Credit"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
 };
 };
mostCurrent._cur1.Close();
 };
// The menu is rebuilt to match the new load, _is_save is cleared so the next resume does not
// reload, and focus returns to the search box. The selection is cleared because the row it pointed
// to may be gone.
_createmenu(mostCurrent._actoolbarlight1.getMenu(),mostCurrent._main._t_numrec);
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._ssearch._requestfocus();
_t_numrec = (int) (0);
return "";
}
public static String  _ssearch_enterpressed() throws Exception{
_ref();
return "";
}
/**
 * Reads column 0 (Number) of the clicked row. The value is parsed as a double first, so text such
 * as "15.0" still gives 15.
 */
public static String  _table1_cellclick(int _column,int _row) throws Exception{
_t_numrec = (int) (Double.parseDouble(mostCurrent._table1._getvalue((int) (0),_row)));
return "";
}
/**
 * A long click opens the clicked invoice in FrmN304 straight away, with the edit flag false and
 * without checking rights.
 */
public static String  _table1_celllongclick(int _column,int _row) throws Exception{
_t_numrec = (int) (Double.parseDouble(mostCurrent._table1._getvalue((int) (0),_row)));
mostCurrent._main._new_edit = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._t_numrec = _t_numrec;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN304");
return "";
}
/**
 * Raises activity_createmenu with the menu wrapped as an ACMenuWrapper when a handler exists,
 * which lets _activity_createmenu fill it.
 */
public boolean _onCreateOptionsMenu(Menu menu1) {
    if (processBA.subExists("activity_createmenu")) {
        processBA.raiseEvent2(null, true, "activity_createmenu", false, new de.amberhome.objects.appcompat.ACMenuWrapper(menu1));
        return true;
    }
    return false;
}
}
