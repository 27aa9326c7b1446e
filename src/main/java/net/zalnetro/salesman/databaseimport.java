/*
 * Runs the screen that copies customer, product and loading records from a remote MySQL or SQL
 * Server database into the app's local SQLite database. The first group of members drives the
 * Android activity lifecycle: onCreate waits for the first real layout, then afterFirstLayout
 * creates the activity context and raises the activity_create and activity_resume events, which
 * run the underscore methods below. _creating_card builds the form and fills it from the saved
 * connection settings. Test, create and import clicks read those fields, open the chosen server
 * and call _import_tables, which upserts local rows keyed by a natural code. _ssave writes the
 * connection settings back to a local settings database.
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
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class databaseimport extends AppCompatActivity implements B4AActivity{
	/**
	 * Instance currently in front, shared with the static event methods below, which reach every
	 * view through it; onPause clears it unless dontPause is set, and onCreate and onResume set it
	 * again.
	 */
	public static databaseimport mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero layout width; onCreate resets it, so each new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process, then passed to it as
	 * the first-time flag and cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event context, created by the first onCreate and reused by every later
	 * instance, so handler lookups and process state outlive each activity.
	 */
	public static BA processBA;
    /**
     * Per-instance context built in afterFirstLayout; it is null until then, which onResume relies
     * on to tell a resume from the initial create.
     */
    BA activityBA;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to a paused instance that was not finishing; the next onCreate finishes it so two
     * copies of this screen never stay alive together.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached answer to whether an activity_keypress handler exists, looked up on the first key
     * press only; null means not yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	/**
	 * Which remote engine _import_tables reads from: 1 for MySQL, 2 for SQL Server, 0 after
	 * _globals; _btnimport1_click sets it just before each import.
	 */
	public static int _datatype = 0;
	anywheresoftware.b4a.objects.ActivityWrapper _activity;
	public anywheresoftware.b4a.keywords.Common __c = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
	public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
	public de.amberhome.objects.appcompat.ACActionBar _acactionbar1 = null;
	public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
	public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar1 = null;
	public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1 = null;
	public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check2 = null;
	public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check3 = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _datatype1 = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _datatype2 = null;
	public de.amberhome.objects.appcompat.ACButtonWrapper _btntest = null;
	public de.amberhome.objects.appcompat.ACButtonWrapper _btncreate = null;
	public de.amberhome.objects.appcompat.ACButtonWrapper _btnimport1 = null;
	public net.zalnetro.salesman.texteditwithlabel _serveraddress = null;
	public net.zalnetro.salesman.texteditwithlabel _databasename = null;
	public net.zalnetro.salesman.texteditwithlabel _username = null;
	public net.zalnetro.salesman.texteditwithlabel _password = null;
	/**
	 * Cursors on the local SQLite database: cur0 looks up the row being upserted, cur1 resolves
	 * codes to local Number keys.
	 */
	public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur0 = null;
	public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
	/**
	 * Cursors on the remote SQL Server and MySQL connections: the 0 cursors walk the main table,
	 * the 1 cursors walk its child rows.
	 */
	public net.zalnetro.libs.MSSQLCursor _mscur0 = null;
	public net.zalnetro.libs.MSSQLCursor _mscur1 = null;
	public net.zalnetro.libs.MYSQLCursor _mycur0 = null;
	public net.zalnetro.libs.MYSQLCursor _mycur1 = null;
	/**
	 * Modal spinner shown during connection tests, table creation and import; _activity_create
	 * sizes it once to 300 dip wide.
	 */
	public njdude.custom.progressdialog.customprogressdialog _myprogressdialog = null;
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
	 * References to the app's other modules; the code here reaches them as mostCurrent._main,
	 * mostCurrent._mod1 and so on for shared databases, settings and helpers.
	 */
	public net.zalnetro.salesman.main _main = null;
	public net.zalnetro.salesman.about _about = null;
	public net.zalnetro.salesman.arrangement _arrangement = null;
	public net.zalnetro.salesman.backup _backup = null;
	public net.zalnetro.salesman.constants _constants = null;
	public net.zalnetro.salesman.dailyreport _dailyreport = null;
	public net.zalnetro.salesman.databaseexport _databaseexport = null;
	public net.zalnetro.salesman.frma301 _frma301 = null;
	public net.zalnetro.salesman.frma302 _frma302 = null;
	public net.zalnetro.salesman.frma303 _frma303 = null;
	public net.zalnetro.salesman.frma304 _frma304 = null;
	public net.zalnetro.salesman.frma305 _frma305 = null;
	public net.zalnetro.salesman.frma306 _frma306 = null;
	public net.zalnetro.salesman.frma307 _frma307 = null;
	public net.zalnetro.salesman.frma308 _frma308 = null;
	public net.zalnetro.salesman.frma401 _frma401 = null;
	public net.zalnetro.salesman.frma402 _frma402 = null;
	public net.zalnetro.salesman.frma403 _frma403 = null;
	public net.zalnetro.salesman.frma404 _frma404 = null;
	public net.zalnetro.salesman.frma405 _frma405 = null;
	public net.zalnetro.salesman.frma406 _frma406 = null;
	public net.zalnetro.salesman.frma407 _frma407 = null;
	public net.zalnetro.salesman.frmcnstat _frmcnstat = null;
	public net.zalnetro.salesman.frmcstat _frmcstat = null;
	public net.zalnetro.salesman.frmimage _frmimage = null;
	public net.zalnetro.salesman.frmimages _frmimages = null;
	public net.zalnetro.salesman.frminventory _frminventory = null;
	public net.zalnetro.salesman.frmn300 _frmn300 = null;
	public net.zalnetro.salesman.frmn301 _frmn301 = null;
	public net.zalnetro.salesman.frmn302 _frmn302 = null;
	public net.zalnetro.salesman.frmn303 _frmn303 = null;
	public net.zalnetro.salesman.frmn304 _frmn304 = null;
	public net.zalnetro.salesman.frmn305 _frmn305 = null;
	public net.zalnetro.salesman.frmn306 _frmn306 = null;
	public net.zalnetro.salesman.frmn307 _frmn307 = null;
	public net.zalnetro.salesman.frmn308 _frmn308 = null;
	public net.zalnetro.salesman.frmn401 _frmn401 = null;
	public net.zalnetro.salesman.frmn402 _frmn402 = null;
	public net.zalnetro.salesman.frmn403 _frmn403 = null;
	public net.zalnetro.salesman.frmn404 _frmn404 = null;
	public net.zalnetro.salesman.frmn405 _frmn405 = null;
	public net.zalnetro.salesman.frmn406 _frmn406 = null;
	public net.zalnetro.salesman.frmn407 _frmn407 = null;
	public net.zalnetro.salesman.frmnew _frmnew = null;
	public net.zalnetro.salesman.frmpnstat _frmpnstat = null;
	public net.zalnetro.salesman.frmprofits _frmprofits = null;
	public net.zalnetro.salesman.frmpstat _frmpstat = null;
	public net.zalnetro.salesman.frmvisits _frmvisits = null;
	public net.zalnetro.salesman.menu _menu = null;
	public net.zalnetro.salesman.mod1 _mod1 = null;
	public net.zalnetro.salesman.mod2 _mod2 = null;
	public net.zalnetro.salesman.mod3 _mod3 = null;
	public net.zalnetro.salesman.mod4 _mod4 = null;
	public net.zalnetro.salesman.mod7 _mod7 = null;
	public net.zalnetro.salesman.mod8 _mod8 = null;
	public net.zalnetro.salesman.modexcel _modexcel = null;
	public net.zalnetro.salesman.printers _printers = null;
	public net.zalnetro.salesman.starter _starter = null;
	public net.zalnetro.salesman.users _users = null;
	public net.zalnetro.salesman.view_image _view_image = null;
	public net.zalnetro.salesman.httputils2service _httputils2service = null;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// processBA is null only on the first creation in this process; it is then built once, its
		// event handlers are loaded from this class, and the device density is recorded for dip
		// conversions.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.salesman", "net.zalnetro.salesman.databaseimport");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (databaseimport).");
				p.finish();
			}
		}
		// The process is kept marked as paused until afterFirstLayout has raised activity_create,
		// so no resume work runs against views that do not exist yet.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// Drops the link to the old activity context, so nothing uses it before afterFirstLayout
		// installs a new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The starter helper is given the layout wait; only when it returns true does this method
		// itself schedule the first check 5 ms later.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then pins its layout params to
	 * the measured size and starts afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops when a previous run already finished the work or when no instance is current,
			// for example after a pause cleared mostCurrent.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not laid out the view yet; percent-based sizes read
			// in _creating_card would come out wrong, so the check is simply repeated.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured height and width into the params fixes the layout size, so
			// later view placement uses these pixel values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity context, raises the shell, globals and activity_create events in that
	 * order, then marks the process resumed and raises activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while the layout wait was pending; this older
        // one then does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.salesman", "net.zalnetro.salesman.databaseimport");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so views created by this screen are numbered afresh.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the events are forwarded to an external runner, and the activity wrapper
        // is rebuilt for it afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.salesman.databaseimport", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals of the main module must exist before _globals and activity_create read
        // main's fields.
        initializeProcessGlobals();		
        // Raises globals, which runs _globals and creates fresh view wrappers before
        // activity_create loads the layout into them.
        initializeGlobals();
        
        BA.LogInfo("** Activity (databaseimport) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may finish this screen or start another, so resume is skipped when this
		// instance is no longer current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (databaseimport) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Menu items added during activity_create only show after the options menu is rebuilt; the
        // call goes through reflection and any failure is printed, not thrown.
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
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // Reflection keeps this working without a compile-time ActionBar reference; any
            // failure is printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// Returning false with no collected items tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged
				        // addToBar go into the action bar when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased with the framework culture so it matches the stored
			// handler names, for example "mnusave" gives "mnusave_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home (up) button is handled here, by raising activity_actionbarhomeclick; all other
    // items use their own click listeners.
    if (item.getItemId() == android.R.id.home) {
		processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    } else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       // The event is raised only when a handler exists, skipping the dispatch otherwise.
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Class handle that _creating_card passes to the labelled text fields when it initializes
	 * them.
	 */
	public static Class<?> getObject() {
		return databaseimport.class;
	}
	@Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // From API 18 the back key is returned as handled at once and the handler runs on the
            // next message loop pass; if it returns false, runDirectly finishes the activity then.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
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
    @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// The result is cast to Boolean; a null result or true both count as consumed, only an
			// explicit false lets Android handle the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it instead of the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null if the pause comes before afterFirstLayout ran, so no pause
        // event is raised for a screen never created.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (databaseimport) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (databaseimport) Pause event (activity is not paused). **");
        // activity_pause runs _activity_pause, which closes the local and both remote database
        // connections.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a paused, not finishing, instance is kept in previousOne; a finishing one is left
        // to end by itself.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the link so a later onCreate does not try to finish a destroyed activity.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
		// Becomes current again so the static event methods target this instance.
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The resume event is posted instead of raised here, letting Android finish its own resume
        // first; ResumeMessage checks again that this is still the current instance.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // Results go to the process context first, which routes them to whatever started the
        // request, then the hook sees the codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raising globals runs _globals below, which replaces every view and cursor wrapper with a
		// new empty one.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission; a grant code of 0 is
        // PackageManager.PERMISSION_GRANTED, so the second value is true exactly for granted ones.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
            
    }
/**
 * Calls initializeProcessGlobals of the package's main class by reflection; any failure, including
 * a missing class, is rethrown unchecked and stops the screen from opening.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        
       }
/**
 * Loads layout l_FrmCard1, sets the toolbar title for the chosen language, enables the up arrow,
 * sizes the progress dialog and then builds the form in _creating_card.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_FrmCard1",mostCurrent.activityBA);
// main._xlang selects the language: 0 uses the non-English texts written as escapes, any other
// value the English ones; the same test is repeated for every message below.
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("\u0627\u0633\u062a\u064a\u0631\u0627\u062f \u0642\u0627\u0639\u062f\u0629 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a"));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Database Import"));
 };
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
// With the up indicator shown, a tap on it raises the navigation event handled in
// _actoolbarlight1_navigationitemclick.
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
// The dialog is 300 dip wide; -1 is passed for two further size settings, with white and gray
// colors and a spinner style.
mostCurrent._myprogressdialog._initialize(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),-1,-1,"","",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Gray,"Spinner",anywheresoftware.b4a.keywords.Common.True);
_creating_card();
return "";
}
/**
 * Closes the local SQLite database and both remote connections on every pause, whether or not the
 * user closed the screen.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
mostCurrent._main._mysqldb.CloseConnection();
mostCurrent._main._mssqldb.CloseConnection();
return "";
}
/**
 * Reopens the local database only if it is not initialized, which is the case after
 * _activity_pause closed it.
 */
public static String  _activity_resume() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);};
return "";
}
/**
 * Saves the connection fields before leaving, so the settings survive even without a test or
 * import.
 */
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
_ssave();
mostCurrent._activity.Finish();
return "";
}
/**
 * After a Yes, asks mod3 to create the tables on the server selected by the radio buttons and uses
 * the result to hide or keep the create button.
 */
public static String  _btncreate_click() throws Exception{
int _answer = 0;
if (mostCurrent._main._xlang==0) { 
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u0623\u0646\u062a \u0645\u062a\u0623\u0643\u062f \u0645\u0646 \u0627\u0644\u0625\u0646\u0634\u0627\u0621 \u061f"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"\u0646\u0639\u0645","","\u0644\u0627",(Bitmap)anywheresoftware.b4a.keywords.Common.Null,mostCurrent.activityBA);
 }else {
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Create ?"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"Yes","","No",(Bitmap)anywheresoftware.b4a.keywords.Common.Null,mostCurrent.activityBA);
 };
// Only the Yes answer continues; No or a dismissed box leaves everything unchanged.
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if (mostCurrent._main._xlang==0) { 
mostCurrent._myprogressdialog._show("\u062c\u0627\u0631\u064a \u0625\u0646\u0634\u0627\u0621 \u062c\u062f\u0627\u0648\u0644 \u0642\u0627\u0639\u062f\u0629 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a ...",anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 }else {
mostCurrent._myprogressdialog._show("Creating Database Tables ...",anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 };
// Lets the UI process pending messages so the progress dialog appears before the blocking create
// call.
mostCurrent._mod1._do_events(mostCurrent.activityBA);
// The second argument is true when SQL Server is chosen; a true result hides the button, so its
// visibility now doubles as the failure flag checked next.
mostCurrent._btncreate.setVisible(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._mod3._create_tables_data(mostCurrent.activityBA,mostCurrent._datatype2.getChecked())));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._btncreate.getVisible())) { 
mostCurrent._myprogressdialog._hide();
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645 \u0625\u0646\u0634\u0627\u0621 \u0627\u0644\u062c\u062f\u0627\u0648\u0644 \u0628\u0646\u062c\u0627\u062d"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Tables Was Created Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
mostCurrent._myprogressdialog._hide();
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u0644\u0645 \u064a\u062a\u0645 \u0625\u0646\u0634\u0627\u0621 \u0627\u0644\u062c\u062f\u0627\u0648\u0644"),BA.ObjectToCharSequence("Creating Error"),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Tables Are Not Created"),BA.ObjectToCharSequence("Creating Error"),mostCurrent.activityBA);
 };
 };
 };
return "";
}
/**
 * After a Yes, reruns the connection test, then imports from whichever engine is selected when it
 * connects and the create button is hidden, meaning the acc_a table was found.
 */
public static String  _btnimport1_click() throws Exception{
int _answer = 0;
if (mostCurrent._main._xlang==0) { 
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u0623\u0646\u062a \u0645\u062a\u0623\u0643\u062f \u0645\u0646 \u0627\u0644\u0627\u0633\u062a\u064a\u0631\u0627\u062f \u061f"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"\u0646\u0639\u0645","","\u0644\u0627",(Bitmap)anywheresoftware.b4a.keywords.Common.Null,mostCurrent.activityBA);
 }else {
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Import ?"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"Yes","","No",(Bitmap)anywheresoftware.b4a.keywords.Common.Null,mostCurrent.activityBA);
 };
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// The test copies the typed fields into the chosen connection, saves them and sets the create
// button's visibility from the table check that the conditions below rely on.
_btntest_click();
// Each engine is tried in turn; the first that is selected, opens and has its tables sets
// _datatype and runs the import, then returns.
if (mostCurrent._datatype1.getChecked() && mostCurrent._main._mysqldb.OpenConnection() && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._btncreate.getVisible())) { 
_datatype = (int) (1);
_import_tables();
return "";
 };
if (mostCurrent._datatype2.getChecked() && mostCurrent._main._mssqldb.OpenConnection() && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._btncreate.getVisible())) { 
_datatype = (int) (2);
_import_tables();
return "";
 };
// Reached when no import ran; a visible create button means the server answered but has no acc_a
// table, so the user is told to create the tables first.
if (mostCurrent._btncreate.getVisible()) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u0642\u0645 \u0628\u0625\u0646\u0634\u0627\u0621 \u0627\u0644\u062c\u062f\u0627\u0648\u0644"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Please Create The Tables"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 };
 };
 };
return "";
}
/**
 * Closes both connections, points the selected one at the typed server, database, user and
 * password, and checks whether the acc_a table exists to decide if the create button is shown.
 */
public static String  _btntest_click() throws Exception{
if (mostCurrent._main._xlang==0) { 
mostCurrent._myprogressdialog._show("\u062c\u0627\u0631\u064a \u0627\u0644\u062a\u062d\u0642\u0642 \u0645\u0646 \u0627\u0644\u0625\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u062e\u0627\u062f\u0645",anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 }else {
mostCurrent._myprogressdialog._show("Verify Connection To Server",anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 };
mostCurrent._mod1._do_events(mostCurrent.activityBA);
// Closing first means the new settings from the text fields take effect on the next open.
mostCurrent._main._mysqldb.CloseConnection();
mostCurrent._main._mssqldb.CloseConnection();
try {
// The MySQL radio picks the MySQL connection; any other state, including SQL Server, uses the SQL
// Server connection in the else branch.
if (mostCurrent._datatype1.getChecked()) { 
mostCurrent._main._mysqldb.setDatabase(mostCurrent._serveraddress._text(),mostCurrent._databasename._text(),mostCurrent._username._text(),mostCurrent._password._text());
if (mostCurrent._main._mysqldb.OpenConnection()) { 
// information_schema.tables lists one row per matching table; any row means the app's tables
// exist, so the create button is hidden, otherwise it is shown.
mostCurrent._mycur0 = mostCurrent._main._mysqldb.ExecQuery("SELECT table_name FROM information_schema.tables Where table_name = 'acc_a'");
if (mostCurrent._mycur0.RowCount()>0) { 
mostCurrent._btncreate.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._btncreate.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._mycur0.Close();
// Settings are saved only after a successful connection, so failed attempts do not overwrite the
// stored values.
_ssave();
mostCurrent._myprogressdialog._hide();
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645 \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u062e\u0627\u062f\u0645 \u0628\u0646\u062c\u0627\u062d"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Server Was Contacted Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
// On a failed open the create button is hidden, so _btnimport1_click shows no create prompt for a
// server that could not be reached.
mostCurrent._btncreate.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._myprogressdialog._hide();
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u0627\u0644\u0625\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u062e\u0627\u062f\u0645 \u063a\u064a\u0631 \u0645\u062a\u0648\u0641\u0631 \u062d\u0627\u0644\u064a\u0627\u064b"),BA.ObjectToCharSequence("Connection Error"),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Server Contact Is Unavailable"),BA.ObjectToCharSequence("Connection Error"),mostCurrent.activityBA);
 };
 };
 }else {
mostCurrent._main._mssqldb.setDatabase(mostCurrent._serveraddress._text(),mostCurrent._databasename._text(),mostCurrent._username._text(),mostCurrent._password._text());
if (mostCurrent._main._mssqldb.OpenConnection()) { 
mostCurrent._mscur0 = mostCurrent._main._mssqldb.ExecQuery("SELECT table_name FROM information_schema.tables Where table_name = 'acc_a'");
if (mostCurrent._mscur0.RowCount()>0) { 
mostCurrent._btncreate.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._btncreate.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._mscur0.Close();
_ssave();
mostCurrent._myprogressdialog._hide();
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645 \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u062e\u0627\u062f\u0645 \u0628\u0646\u062c\u0627\u062d"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Server Was Contacted Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
mostCurrent._btncreate.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._myprogressdialog._hide();
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u0627\u0644\u0625\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u062e\u0627\u062f\u0645 \u063a\u064a\u0631 \u0645\u062a\u0648\u0641\u0631 \u062d\u0627\u0644\u064a\u0627\u064b"),BA.ObjectToCharSequence("Connection Error"),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Server Contact Is Unavailable"),BA.ObjectToCharSequence("Connection Error"),mostCurrent.activityBA);
 };
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._myprogressdialog._hide();
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u0627\u0644\u0625\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u062e\u0627\u062f\u0645 \u063a\u064a\u0631 \u0645\u062a\u0648\u0641\u0631 \u062d\u0627\u0644\u064a\u0627\u064b"),BA.ObjectToCharSequence("Connection Error"),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Server Contact Is Unavailable"),BA.ObjectToCharSequence("Connection Error"),mostCurrent.activityBA);
 };
 };
return "";
}
/**
 * Creates the input views in code, stacks them in the scroll view's panel with sizes derived from
 * the layout's edtext1 template, sets language-specific labels and styles, and fills the fields
 * from the saved connection settings.
 */
public static String  _creating_card() throws Exception{
int _mleft = 0;
int _mgap = 0;
int _mleft1 = 0;
int _mtop2 = 0;
// The second argument is the event prefix, for example btnTest makes a click on the test button
// run _btntest_click.
mostCurrent._datatype1.Initialize(mostCurrent.activityBA,"DataType1");
mostCurrent._datatype2.Initialize(mostCurrent.activityBA,"DataType2");
mostCurrent._btntest.Initialize(mostCurrent.activityBA,"btnTest");
mostCurrent._btncreate.Initialize(mostCurrent.activityBA,"btnCreate");
mostCurrent._btnimport1.Initialize(mostCurrent.activityBA,"btnImport1");
mostCurrent._progressbar1.Initialize(mostCurrent.activityBA,"ProgressBar1");
mostCurrent._serveraddress._initialize(mostCurrent.activityBA,getObject(),"ServerAddress");
mostCurrent._username._initialize(mostCurrent.activityBA,getObject(),"UserName");
mostCurrent._databasename._initialize(mostCurrent.activityBA,getObject(),"DatabaseName");
mostCurrent._password._initialize(mostCurrent.activityBA,getObject(),"Password");
mostCurrent._check1.Initialize(mostCurrent.activityBA,"Check1");
mostCurrent._check2.Initialize(mostCurrent.activityBA,"Check2");
mostCurrent._check3.Initialize(mostCurrent.activityBA,"Check3");
_mleft = 0;
_mgap = 0;
// Every spacing derives from edtext1: its top offset is the unit m and its height the row gap;
// with m = 10 the side margin mleft is 40, so on a 1080 px wide screen the controls are 1000 px
// wide.
int _mtop = mostCurrent._edtext1.getTop();
_mleft = (int) (_mtop*4);
// width of the controls, centred with a margin of mleft on both sides
_mleft1 = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_mleft*2));
_mgap = mostCurrent._edtext1.getHeight();
// The four labelled fields go in one per row of height gap, left and top at m; with m = 10 and gap
// 50 they sit at y = 10, 60, 110 and 160.
mostCurrent._serveraddress._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_mtop,_mtop,mostCurrent._edtext1.getWidth(),_mgap);
mostCurrent._databasename._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_mtop,(int) (_mtop+_mgap),mostCurrent._edtext1.getWidth(),_mgap);
mostCurrent._username._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_mtop,(int) (_mtop+_mgap*2),mostCurrent._edtext1.getWidth(),_mgap);
mostCurrent._password._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_mtop,(int) (_mtop+_mgap*3),mostCurrent._edtext1.getWidth(),_mgap);
// Rows continue from base = m + 4*gap; with m = 10 and gap 50 the switches land at y = 230, 260
// and 290, each 3*m tall.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._check1.getObject()),_mleft,(int) (_mtop+_mgap*4+_mtop*2),_mleft1,(int) (_mtop*3));
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._check2.getObject()),_mleft,(int) (_mtop+_mgap*4+_mtop*2+_mtop*3),_mleft1,(int) (_mtop*3));
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._check3.getObject()),_mleft,(int) (_mtop+_mgap*4+_mtop*2+_mtop*3+_mtop*3),_mleft1,(int) (_mtop*3));
// After a further 2*m space the two radio buttons follow at y = 340 and 370 in the same example,
// each 3*m tall.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._datatype1.getObject()),_mleft,(int) (_mtop+_mgap*4+_mtop*2+_mtop*3+_mtop*3+_mtop*3+_mtop*2),_mleft1,(int) (_mtop*3));
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._datatype2.getObject()),_mleft,(int) (_mtop+_mgap*4+_mtop*2+_mtop*3+_mtop*3+_mtop*3+_mtop*2+_mtop*3),_mleft1,(int) (_mtop*3));
// Test and create buttons are 3.5*m tall and placed one gap apart, at y = 420 and 470 with m = 10
// and gap 50.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._btntest.getObject()),_mleft,(int) (_mtop+_mgap*4+_mtop*2+_mtop*3+_mtop*3+_mtop*3+_mtop*2+_mtop*3+_mgap),_mleft1,(int) (_mtop*3.5));
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._btncreate.getObject()),_mleft,(int) (_mtop+_mgap*4+_mtop*2+_mtop*3+_mtop*3+_mtop*3+_mtop*2+_mtop*3+_mgap+_mgap),_mleft1,(int) (_mtop*3.5));
// The progress bar uses the text field's left and width instead of the button margins, at y = 520
// in the example.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._progressbar1.getObject()),_mtop,(int) (_mtop+_mgap*4+_mtop*2+_mtop*3+_mtop*3+_mtop*3+_mtop*2+_mtop*3+_mgap+_mgap+_mgap),mostCurrent._edtext1.getWidth(),_mtop*3);
// The import button is half the control width and sits at y = 570 in the example.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._btnimport1.getObject()),_mleft,(int) (_mtop+_mgap*4+_mtop*2+_mtop*3+_mtop*3+_mtop*3+_mtop*2+_mtop*3+_mgap+_mgap+_mgap+_mgap),(int) (_mleft1/2.0),(int) (_mtop*3.5));
// Total panel height is one gap below the import button, 620 in the example; it is applied after
// the texts are set so the whole form can scroll.
_mtop2 = (int) (_mtop+_mgap*4+_mtop*2+_mtop*3+_mtop*3+_mtop*3+_mtop*2+_mtop*3+_mgap+_mgap+_mgap+_mgap+_mgap);
if (mostCurrent._main._xlang==0) { 
mostCurrent._check1.setText(BA.ObjectToCharSequence("   \u0627\u0633\u062a\u064a\u0631\u0627\u062f \u062c\u062f\u0648\u0644 \u0627\u0644\u0632\u0628\u0627\u0626\u0646"));
mostCurrent._check2.setText(BA.ObjectToCharSequence("   \u0627\u0633\u062a\u064a\u0631\u0627\u062f \u062c\u062f\u0648\u0644 \u0627\u0644\u0645\u0648\u0627\u062f"));
mostCurrent._check3.setText(BA.ObjectToCharSequence("   \u0627\u0633\u062a\u064a\u0631\u0627\u062f \u062c\u062f\u0648\u0644 \u0627\u0644\u062a\u062d\u0645\u064a\u0644"));
mostCurrent._serveraddress._setlabeltext("\u0639\u0646\u0648\u0627\u0646 \u0627\u0644\u062e\u0627\u062f\u0645 : ");
mostCurrent._databasename._setlabeltext("\u0642\u0627\u0639\u062f\u0629 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a : ");
mostCurrent._username._setlabeltext("\u0627\u0644\u062d\u0633\u0627\u0628 : ");
mostCurrent._password._setlabeltext("\u0643\u0644\u0645\u0629 \u0627\u0644\u0645\u0631\u0648\u0631 : ");
// Engine names are the same in both languages; only the other labels change.
mostCurrent._datatype1.setText(BA.ObjectToCharSequence("MySql Database"));
mostCurrent._datatype2.setText(BA.ObjectToCharSequence("SQL Server Database"));
mostCurrent._btntest.setText(BA.ObjectToCharSequence("\u0627\u062e\u062a\u0628\u0627\u0631 \u0627\u0644\u0625\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u062e\u0627\u062f\u0645"));
mostCurrent._btncreate.setText(BA.ObjectToCharSequence("\u0625\u0646\u0634\u0627\u0621 \u062c\u062f\u0627\u0648\u0644 \u0642\u0627\u0639\u062f\u0629 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a"));
mostCurrent._btnimport1.setText(BA.ObjectToCharSequence("\u0645\u0628\u0627\u0634\u0631\u0629 \u0627\u0644\u0627\u0633\u062a\u064a\u0631\u0627\u062f"));
 }else {
mostCurrent._check1.setText(BA.ObjectToCharSequence("   Import Customers Table"));
mostCurrent._check2.setText(BA.ObjectToCharSequence("   Import Products Table"));
mostCurrent._check3.setText(BA.ObjectToCharSequence("   Import Loading Table"));
mostCurrent._serveraddress._setlabeltext("Server IP Address : ");
mostCurrent._databasename._setlabeltext("Database Name : ");
mostCurrent._username._setlabeltext("UserName : ");
mostCurrent._password._setlabeltext("Password : ");
mostCurrent._datatype1.setText(BA.ObjectToCharSequence("MySql Database"));
mostCurrent._datatype2.setText(BA.ObjectToCharSequence("SQL Server Database"));
mostCurrent._btntest.setText(BA.ObjectToCharSequence("Test Connection"));
mostCurrent._btncreate.setText(BA.ObjectToCharSequence("Create Database Tables"));
mostCurrent._btnimport1.setText(BA.ObjectToCharSequence("Import Database"));
 };
// Without this height the scroll view would not know how far the content extends.
mostCurrent._scrollview1.getPanel().setHeight(_mtop2);
// Scales the template text size by 16/14, so 14 becomes 16 and 21 becomes 24; the int cast drops
// fractions, for example 15 gives 17.
int _mtxt = (int) ((mostCurrent._edtext1.getTextSize()/(double)14)*16);
mostCurrent._datatype1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._datatype2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._datatype1.setTextSize((float) (_mtxt));
mostCurrent._datatype1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._datatype2.setTextSize((float) (_mtxt));
mostCurrent._datatype2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._serveraddress._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._username._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._databasename._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._password._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._btntest.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btntest.setTextSize((float) (_mtxt));
mostCurrent._btntest.setBackground((android.graphics.drawable.Drawable)(mostCurrent._mod1._buttonbackgroud(mostCurrent.activityBA,mostCurrent._main._headbackcolor).getObject()));
mostCurrent._btncreate.setBackground((android.graphics.drawable.Drawable)(mostCurrent._mod1._buttonbackgroud(mostCurrent.activityBA,mostCurrent._main._headbackcolor).getObject()));
mostCurrent._btncreate.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btncreate.setTextSize((float) (_mtxt));
mostCurrent._btnimport1.setBackground((android.graphics.drawable.Drawable)(mostCurrent._mod1._buttonbackgroud(mostCurrent.activityBA,mostCurrent._main._headbackcolor).getObject()));
mostCurrent._btnimport1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btnimport1.setTextSize((float) (_mtxt));
// Masks the password input in the labelled field.
mostCurrent._password._setpasswordmode(anywheresoftware.b4a.keywords.Common.True);
// The create button starts hidden and only a connection test that finds no acc_a table shows it.
mostCurrent._btncreate.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._check1.setTextSize((float) (_mtxt));
mostCurrent._check1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check2.setTextSize((float) (_mtxt));
mostCurrent._check2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check3.setTextSize((float) (_mtxt));
mostCurrent._check3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
// Loads the settings last saved by _ssave, held in main._importhosting, into the four fields.
mostCurrent._serveraddress._settext(mostCurrent._main._importhosting.HostName);
mostCurrent._databasename._settext(mostCurrent._main._importhosting.DatabaseName);
mostCurrent._username._settext(mostCurrent._main._importhosting.UserName);
mostCurrent._password._settext(mostCurrent._main._importhosting.Password);
// SType 0 selects MySQL and any other value SQL Server, matching the 0 and 1 that _ssave stores.
if (mostCurrent._main._importhosting.SType==0) { 
mostCurrent._datatype1.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._datatype2.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Called through the globals event before activity_create, it gives each view and cursor field a
 * new unbound wrapper for this activity instance and resets _datatype to 0.
 */
public static String  _globals() throws Exception{
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edtext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._progressbar1 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._check1 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check2 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check3 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._datatype1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._datatype2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._btntest = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._btncreate = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._btnimport1 = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._serveraddress = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._databasename = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._username = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._password = new net.zalnetro.salesman.texteditwithlabel();
_datatype = (int) (0);
mostCurrent._cur0 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._mscur0 = new net.zalnetro.libs.MSSQLCursor();
mostCurrent._mscur1 = new net.zalnetro.libs.MSSQLCursor();
mostCurrent._mycur0 = new net.zalnetro.libs.MYSQLCursor();
mostCurrent._mycur1 = new net.zalnetro.libs.MYSQLCursor();
mostCurrent._myprogressdialog = new njdude.custom.progressdialog.customprogressdialog();
return "";
}
/**
 * Copies up to three groups of remote tables into local SQLite, each section chosen by its switch
 * and reading from the engine in _datatype; on success it saves settings and closes the screen, on
 * error it shows a message.
 */
public static String  _import_tables() throws Exception{
int _i = 0;
int _n = 0;
int _i1 = 0;
int _i2 = 0;
int _k = 0;
int _stid = 0;
int _stimp = 0;
int _i3 = 0;
// The dialog stays up for the whole import; each row calls do_events so it and the progress bar
// keep redrawing.
if (mostCurrent._main._xlang==0) { 
mostCurrent._myprogressdialog._show("\u062c\u0627\u0631\u064a \u0627\u0633\u062a\u064a\u0631\u0627\u062f \u0642\u0627\u0639\u062f\u0629 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a",anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 }else {
mostCurrent._myprogressdialog._show("Importing Database ...",anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 };
mostCurrent._mod1._do_events(mostCurrent.activityBA);
try {
// First switch: accounts from ACC_A whose Tools flag is false, then every ACC_Z and Stock_V row.
if (mostCurrent._check1.getChecked()) { 
if (_datatype==1) { 
// Row loops run from 0 to RowCount-1; an empty result gives a limit of -1, so the loop body never
// runs and the progress bar is not touched.
mostCurrent._mycur0 = mostCurrent._main._mysqldb.ExecQuery("SELECT * FROM ACC_A Where Tools = False Order By Number");
{
final int step12 = 1;
final int limit12 = (int) (mostCurrent._mycur0.RowCount()-1);
for (_i = (int) (0) ; (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12); _i = ((int)(0 + _i + step12)) ) {
mostCurrent._mycur0.Position(_i);
// Upsert by Code: an existing local row keeps its Number, otherwise add_rec_empty adds a blank
// ACC_A row (record type 10) and returns its Number, so the update below fills either case.
mostCurrent._cur0 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_A] Where [Code] = ?",new String[]{mostCurrent._mycur0.GetString("Code")}))));
if (mostCurrent._cur0.getRowCount()==0) { 
_n = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (10),"ACC_A");
 }else {
mostCurrent._cur0.setPosition((int) (0));
_n = mostCurrent._cur0.GetInt("Number");
 };
// Overwrites all listed columns of the local row with the remote values and sets Tools to True
// locally; blob columns are turned to text with ObjectToString.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_A",new String[]{"Code","Name","CodeR","NameR","Mos","NoName","SNoName","SNoNameE","NameKh","NameKhE","Sol","Bak","Money","RMoney","Kind","KindE","KindR","Note","Nationality","Phone1","Phone2","Phone3","Fax","Identity","EMail","Web","Addr1","Addr2","Addr3","Addr4","Addr5","Addr6","TSale","TSaleE","Discount","Gift","TPay","TPayE","Day","PayPer","SP","Tools","UserName","LastDate"},new String[]{mostCurrent._mycur0.GetString("Code"),mostCurrent._mycur0.GetString("Name"),mostCurrent._mycur0.GetString("CodeR"),mostCurrent._mycur0.GetString("NameR"),BA.NumberToString(mostCurrent._mycur0.GetInt("Mos")),BA.ObjectToString(mostCurrent._mycur0.GetBlob("NoName")),mostCurrent._mycur0.GetString("SNoName"),mostCurrent._mycur0.GetString("SNoNameE"),mostCurrent._mycur0.GetString("NameKh"),mostCurrent._mycur0.GetString("NameKhE"),BA.NumberToString(mostCurrent._mycur0.GetDouble("Sol")),BA.NumberToString(mostCurrent._mycur0.GetDouble("Bak")),mostCurrent._mycur0.GetString("Money"),mostCurrent._mycur0.GetString("RMoney"),mostCurrent._mycur0.GetString("Kind"),mostCurrent._mycur0.GetString("KindE"),mostCurrent._mycur0.GetString("KindR"),mostCurrent._mycur0.GetString("Note"),mostCurrent._mycur0.GetString("Nationality"),mostCurrent._mycur0.GetString("Phone1"),mostCurrent._mycur0.GetString("Phone2"),mostCurrent._mycur0.GetString("Phone3"),mostCurrent._mycur0.GetString("Fax"),mostCurrent._mycur0.GetString("Identity"),mostCurrent._mycur0.GetString("EMail"),mostCurrent._mycur0.GetString("Web"),mostCurrent._mycur0.GetString("Addr1"),mostCurrent._mycur0.GetString("Addr2"),mostCurrent._mycur0.GetString("Addr3"),mostCurrent._mycur0.GetString("Addr4"),mostCurrent._mycur0.GetString("Addr5"),mostCurrent._mycur0.GetString("Addr6"),mostCurrent._mycur0.GetString("TSale"),mostCurrent._mycur0.GetString("TSaleE"),BA.NumberToString(mostCurrent._mycur0.GetDouble("Discount")),BA.ObjectToString(mostCurrent._mycur0.GetBlob("Gift")),mostCurrent._mycur0.GetString("TPay"),mostCurrent._mycur0.GetString("TPayE"),mostCurrent._mycur0.GetString("Day"),BA.NumberToString(mostCurrent._mycur0.GetDouble("PayPer")),BA.ObjectToString(mostCurrent._mycur0.GetBlob("SP")),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),mostCurrent._mycur0.GetString("UserName"),mostCurrent._mycur0.GetString("LastDate")}," Where [Number] = "+BA.NumberToString(_n));
mostCurrent._cur0.Close();
mostCurrent._mod1._do_events(mostCurrent.activityBA);
// Progress is completed rows as a percent of this table, for example the 3rd of 8 rows gives 300/8
// = 37.5, shown as 37; each table restarts from its own count.
mostCurrent._progressbar1.setProgress((int) (((((_i+1)*100)/(double)mostCurrent._mycur0.RowCount()))));
 }
};
mostCurrent._mycur0.Close();
 }else if(_datatype==2) { 
// SQL Server query of the same rows; here False is compared as a quoted string, while the MySQL
// query uses the bare word.
mostCurrent._mscur0 = mostCurrent._main._mssqldb.ExecQuery("SELECT * FROM ACC_A Where Tools = 'False' Order By Number");
{
final int step23 = 1;
final int limit23 = (int) (mostCurrent._mscur0.RowCount()-1);
for (_i = (int) (0) ; (step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23); _i = ((int)(0 + _i + step23)) ) {
mostCurrent._mscur0.Position(_i);
mostCurrent._cur0 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_A] Where [Code] = ?",new String[]{mostCurrent._mscur0.GetString("Code")}))));
if (mostCurrent._cur0.getRowCount()==0) { 
_n = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (10),"ACC_A");
 }else {
mostCurrent._cur0.setPosition((int) (0));
_n = mostCurrent._cur0.GetInt("Number");
 };
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_A",new String[]{"Code","Name","CodeR","NameR","Mos","NoName","SNoName","SNoNameE","NameKh","NameKhE","Sol","Bak","Money","RMoney","Kind","KindE","KindR","Note","Nationality","Phone1","Phone2","Phone3","Fax","Identity","EMail","Web","Addr1","Addr2","Addr3","Addr4","Addr5","Addr6","TSale","TSaleE","Discount","Gift","TPay","TPayE","Day","PayPer","SP","Tools","UserName","LastDate"},new String[]{mostCurrent._mscur0.GetString("Code"),mostCurrent._mscur0.GetString("Name"),mostCurrent._mscur0.GetString("CodeR"),mostCurrent._mscur0.GetString("NameR"),BA.NumberToString(mostCurrent._mscur0.GetInt("Mos")),BA.ObjectToString(mostCurrent._mscur0.GetBlob("NoName")),mostCurrent._mscur0.GetString("SNoName"),mostCurrent._mscur0.GetString("SNoNameE"),mostCurrent._mscur0.GetString("NameKh"),mostCurrent._mscur0.GetString("NameKhE"),BA.NumberToString(mostCurrent._mscur0.GetDouble("Sol")),BA.NumberToString(mostCurrent._mscur0.GetDouble("Bak")),mostCurrent._mscur0.GetString("Money"),mostCurrent._mscur0.GetString("RMoney"),mostCurrent._mscur0.GetString("Kind"),mostCurrent._mscur0.GetString("KindE"),mostCurrent._mscur0.GetString("KindR"),mostCurrent._mscur0.GetString("Note"),mostCurrent._mscur0.GetString("Nationality"),mostCurrent._mscur0.GetString("Phone1"),mostCurrent._mscur0.GetString("Phone2"),mostCurrent._mscur0.GetString("Phone3"),mostCurrent._mscur0.GetString("Fax"),mostCurrent._mscur0.GetString("Identity"),mostCurrent._mscur0.GetString("EMail"),mostCurrent._mscur0.GetString("Web"),mostCurrent._mscur0.GetString("Addr1"),mostCurrent._mscur0.GetString("Addr2"),mostCurrent._mscur0.GetString("Addr3"),mostCurrent._mscur0.GetString("Addr4"),mostCurrent._mscur0.GetString("Addr5"),mostCurrent._mscur0.GetString("Addr6"),mostCurrent._mscur0.GetString("TSale"),mostCurrent._mscur0.GetString("TSaleE"),BA.NumberToString(mostCurrent._mscur0.GetDouble("Discount")),BA.ObjectToString(mostCurrent._mscur0.GetBlob("Gift")),mostCurrent._mscur0.GetString("TPay"),mostCurrent._mscur0.GetString("TPayE"),mostCurrent._mscur0.GetString("Day"),BA.NumberToString(mostCurrent._mscur0.GetDouble("PayPer")),BA.ObjectToString(mostCurrent._mscur0.GetBlob("SP")),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),mostCurrent._mscur0.GetString("UserName"),mostCurrent._mscur0.GetString("LastDate")}," Where [Number] = "+BA.NumberToString(_n));
mostCurrent._cur0.Close();
mostCurrent._mod1._do_events(mostCurrent.activityBA);
mostCurrent._progressbar1.setProgress((int) (((((_i+1)*100)/(double)mostCurrent._mscur0.RowCount()))));
 }
};
mostCurrent._mscur0.Close();
 };
// ACC_Z rows are matched locally by Ras, new ones are added as record type 9, and only Ras,
// UserName and LastDate are copied.
if (_datatype==1) { 
mostCurrent._mycur0 = mostCurrent._main._mysqldb.ExecQuery("SELECT * FROM ACC_Z Order By Number");
{
final int step52 = 1;
final int limit52 = (int) (mostCurrent._mycur0.RowCount()-1);
for (_i = (int) (0) ; (step52 > 0 && _i <= limit52) || (step52 < 0 && _i >= limit52); _i = ((int)(0 + _i + step52)) ) {
mostCurrent._mycur0.Position(_i);
mostCurrent._cur0 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_Z] Where [Ras] = ?",new String[]{mostCurrent._mycur0.GetString("Ras")}))));
if (mostCurrent._cur0.getRowCount()==0) { 
_n = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (9),"ACC_Z");
 }else {
mostCurrent._cur0.setPosition((int) (0));
_n = mostCurrent._cur0.GetInt("Number");
 };
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_Z",new String[]{"Ras","UserName","LastDate"},new String[]{mostCurrent._mycur0.GetString("Ras"),mostCurrent._mycur0.GetString("UserName"),mostCurrent._mycur0.GetString("LastDate")}," Where [Number] = "+BA.NumberToString(_n));
mostCurrent._cur0.Close();
mostCurrent._mod1._do_events(mostCurrent.activityBA);
mostCurrent._progressbar1.setProgress((int) (((((_i+1)*100)/(double)mostCurrent._mycur0.RowCount()))));
 }
};
mostCurrent._mycur0.Close();
 }else if(_datatype==2) { 
mostCurrent._mscur0 = mostCurrent._main._mssqldb.ExecQuery("SELECT * FROM ACC_Z Order By Number");
{
final int step58 = 1;
final int limit58 = (int) (mostCurrent._mscur0.RowCount()-1);
for (_i = (int) (0) ; (step58 > 0 && _i <= limit58) || (step58 < 0 && _i >= limit58); _i = ((int)(0 + _i + step58)) ) {
mostCurrent._mscur0.Position(_i);
mostCurrent._cur0 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_Z] Where [Ras] = ?",new String[]{mostCurrent._mscur0.GetString("Ras")}))));
if (mostCurrent._cur0.getRowCount()==0) { 
_n = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (9),"ACC_Z");
 }else {
mostCurrent._cur0.setPosition((int) (0));
_n = mostCurrent._cur0.GetInt("Number");
 };
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_Z",new String[]{"Ras","UserName","LastDate"},new String[]{mostCurrent._mscur0.GetString("Ras"),mostCurrent._mscur0.GetString("UserName"),mostCurrent._mscur0.GetString("LastDate")}," Where [Number] = "+BA.NumberToString(_n));
mostCurrent._cur0.Close();
mostCurrent._mod1._do_events(mostCurrent.activityBA);
mostCurrent._progressbar1.setProgress((int) (((((_i+1)*100)/(double)mostCurrent._mscur0.RowCount()))));
 }
};
mostCurrent._mscur0.Close();
 };
// Stock_V rows are matched by Name and new ones added as record type 17; Code, Name, Note and
// audit fields are copied.
if (_datatype==1) { 
mostCurrent._mycur0 = mostCurrent._main._mysqldb.ExecQuery("SELECT * FROM Stock_V Order By Number");
{
final int step64 = 1;
final int limit64 = (int) (mostCurrent._mycur0.RowCount()-1);
for (_i = (int) (0) ; (step64 > 0 && _i <= limit64) || (step64 < 0 && _i >= limit64); _i = ((int)(0 + _i + step64)) ) {
mostCurrent._mycur0.Position(_i);
mostCurrent._cur0 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_V] Where [Name] = ?",new String[]{mostCurrent._mycur0.GetString("Name")}))));
if (mostCurrent._cur0.getRowCount()==0) { 
_n = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (17),"Stock_V");
 }else {
mostCurrent._cur0.setPosition((int) (0));
_n = mostCurrent._cur0.GetInt("Number");
 };
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_V",new String[]{"Code","Name","Note","UserName","LastDate"},new String[]{mostCurrent._mycur0.GetString("Code"),mostCurrent._mycur0.GetString("Name"),mostCurrent._mycur0.GetString("Note"),mostCurrent._mycur0.GetString("UserName"),mostCurrent._mycur0.GetString("LastDate")}," Where [Number] = "+BA.NumberToString(_n));
mostCurrent._cur0.Close();
mostCurrent._mod1._do_events(mostCurrent.activityBA);
mostCurrent._progressbar1.setProgress((int) (((((_i+1)*100)/(double)mostCurrent._mycur0.RowCount()))));
 }
};
mostCurrent._mycur0.Close();
 }else if(_datatype==2) { 
mostCurrent._mscur0 = mostCurrent._main._mssqldb.ExecQuery("SELECT * FROM Stock_V Order By Number");
{
final int step70 = 1;
final int limit70 = (int) (mostCurrent._mscur0.RowCount()-1);
for (_i = (int) (0) ; (step70 > 0 && _i <= limit70) || (step70 < 0 && _i >= limit70); _i = ((int)(0 + _i + step70)) ) {
mostCurrent._mscur0.Position(_i);
mostCurrent._cur0 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_V] Where [Name] = ?",new String[]{mostCurrent._mscur0.GetString("Name")}))));
if (mostCurrent._cur0.getRowCount()==0) { 
_n = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (17),"Stock_V");
 }else {
mostCurrent._cur0.setPosition((int) (0));
_n = mostCurrent._cur0.GetInt("Number");
 };
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_V",new String[]{"Code","Name","Note","UserName","LastDate"},new String[]{mostCurrent._mscur0.GetString("Code"),mostCurrent._mscur0.GetString("Name"),mostCurrent._mscur0.GetString("Note"),mostCurrent._mscur0.GetString("UserName"),mostCurrent._mscur0.GetString("LastDate")}," Where [Number] = "+BA.NumberToString(_n));
mostCurrent._cur0.Close();
mostCurrent._mod1._do_events(mostCurrent.activityBA);
mostCurrent._progressbar1.setProgress((int) (((((_i+1)*100)/(double)mostCurrent._mscur0.RowCount()))));
 }
};
mostCurrent._mscur0.Close();
 };
 };
// Second switch: Stock_A items with GNum 0 along with their Stock_C component rows, then all
// Stock_W rows.
if (mostCurrent._check2.getChecked()) { 
if (_datatype==1) { 
mostCurrent._mycur0 = mostCurrent._main._mysqldb.ExecQuery("SELECT * FROM Stock_A Where GNum = 0 Order By Number");
{
final int step80 = 1;
final int limit80 = (int) (mostCurrent._mycur0.RowCount()-1);
for (_i = (int) (0) ; (step80 > 0 && _i <= limit80) || (step80 < 0 && _i >= limit80); _i = ((int)(0 + _i + step80)) ) {
mostCurrent._mycur0.Position(_i);
// Upsert by Code as for accounts; new items use record type 1.
mostCurrent._cur0 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_A] Where [Code] = ?",new String[]{mostCurrent._mycur0.GetString("Code")}))));
if (mostCurrent._cur0.getRowCount()==0) { 
_n = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (1),"Stock_A");
 }else {
mostCurrent._cur0.setPosition((int) (0));
_n = mostCurrent._cur0.GetInt("Number");
// For an existing item its local Stock_C rows are deleted first, so the components inserted below
// replace rather than add to the old set.
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"Stock_C"," Where [Number] = "+BA.NumberToString(_n));
 };
// Finds the local Number of the item named by CodeG; 0 when no local item has that code, for
// example when it is not imported yet.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_A] Where [Code] = ?",new String[]{mostCurrent._mycur0.GetString("CodeG")}))));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_i1 = mostCurrent._cur1.GetInt("Number");
 }else {
_i1 = (int) (0);
 };
mostCurrent._cur1.Close();
// GNum is written as -1 locally, and NumG takes the local Number found above rather than the
// remote one, since local and remote Numbers need not match.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_A",new String[]{"Code","NameA","NameE","NoPec","NoPecE","Gather","FileName","GNum","GCode","SGroup","Quality","Mensure","Source","Place","Maker","Color","Origin","Style","Type1","Type2","Serial1","Serial2","NumType","DefType","NumLow","NumHigh","NH","VAT","Gift","NumG","CodeG","TypeG1","NumT","TypeG2","Money","RMoney","NoTK","NoTKE","Pur06","Pur16","Sale01","Sale02","Sale03","Sale04","Sale05","Sale06","Sale11","Sale12","Sale13","Sale14","Sale15","Sale16","LSale1","OSale1","WSale1","ASale1","LSale2","OSale2","WSale2","ASale2","Note","SP","UserName","LastDate"},new String[]{mostCurrent._mycur0.GetString("Code"),mostCurrent._mycur0.GetString("NameA"),mostCurrent._mycur0.GetString("NameE"),mostCurrent._mycur0.GetString("NoPec"),mostCurrent._mycur0.GetString("NoPecE"),BA.ObjectToString(mostCurrent._mycur0.GetBlob("Gather")),mostCurrent._mycur0.GetString("FileName"),BA.NumberToString(-1),mostCurrent._mycur0.GetString("GCode"),mostCurrent._mycur0.GetString("SGroup"),mostCurrent._mycur0.GetString("Quality"),mostCurrent._mycur0.GetString("Mensure"),mostCurrent._mycur0.GetString("Source"),mostCurrent._mycur0.GetString("Place"),mostCurrent._mycur0.GetString("Maker"),mostCurrent._mycur0.GetString("Color"),mostCurrent._mycur0.GetString("Origin"),mostCurrent._mycur0.GetString("Style"),mostCurrent._mycur0.GetString("Type1"),mostCurrent._mycur0.GetString("Type2"),mostCurrent._mycur0.GetString("Serial1"),mostCurrent._mycur0.GetString("Serial2"),BA.NumberToString(mostCurrent._mycur0.GetDouble("NumType")),BA.ObjectToString(mostCurrent._mycur0.GetBlob("DefType")),BA.NumberToString(mostCurrent._mycur0.GetDouble("NumLow")),BA.NumberToString(mostCurrent._mycur0.GetDouble("NumHigh")),BA.NumberToString(mostCurrent._mycur0.GetDouble("NH")),BA.NumberToString(mostCurrent._mycur0.GetDouble("VAT")),BA.NumberToString(mostCurrent._mycur0.GetDouble("Gift")),BA.NumberToString(_i1),mostCurrent._mycur0.GetString("CodeG"),mostCurrent._mycur0.GetString("TypeG1"),BA.NumberToString(mostCurrent._mycur0.GetDouble("NumT")),mostCurrent._mycur0.GetString("TypeG2"),mostCurrent._mycur0.GetString("Money"),mostCurrent._mycur0.GetString("RMoney"),mostCurrent._mycur0.GetString("NoTK"),mostCurrent._mycur0.GetString("NoTKE"),BA.NumberToString(mostCurrent._mycur0.GetDouble("Pur06")),BA.NumberToString(mostCurrent._mycur0.GetDouble("Pur16")),BA.NumberToString(mostCurrent._mycur0.GetDouble("Sale01")),BA.NumberToString(mostCurrent._mycur0.GetDouble("Sale02")),BA.NumberToString(mostCurrent._mycur0.GetDouble("Sale03")),BA.NumberToString(mostCurrent._mycur0.GetDouble("Sale04")),BA.NumberToString(mostCurrent._mycur0.GetDouble("Sale05")),BA.NumberToString(mostCurrent._mycur0.GetDouble("Sale06")),BA.NumberToString(mostCurrent._mycur0.GetDouble("Sale11")),BA.NumberToString(mostCurrent._mycur0.GetDouble("Sale12")),BA.NumberToString(mostCurrent._mycur0.GetDouble("Sale13")),BA.NumberToString(mostCurrent._mycur0.GetDouble("Sale14")),BA.NumberToString(mostCurrent._mycur0.GetDouble("Sale15")),BA.NumberToString(mostCurrent._mycur0.GetDouble("Sale16")),BA.NumberToString(mostCurrent._mycur0.GetDouble("LSale1")),BA.NumberToString(mostCurrent._mycur0.GetDouble("OSale1")),BA.NumberToString(mostCurrent._mycur0.GetDouble("WSale1")),BA.NumberToString(mostCurrent._mycur0.GetDouble("ASale1")),BA.NumberToString(mostCurrent._mycur0.GetDouble("LSale2")),BA.NumberToString(mostCurrent._mycur0.GetDouble("OSale2")),BA.NumberToString(mostCurrent._mycur0.GetDouble("WSale2")),BA.NumberToString(mostCurrent._mycur0.GetDouble("ASale2")),mostCurrent._mycur0.GetString("Note"),BA.ObjectToString(mostCurrent._mycur0.GetBlob("SP")),mostCurrent._mycur0.GetString("UserName"),mostCurrent._mycur0.GetString("LastDate")}," Where [Number] = "+BA.NumberToString(_n));
// Remote components are looked up by the remote item's own Number, while inserts use the local
// Number _n.
mostCurrent._mycur1 = mostCurrent._main._mysqldb.ExecQuery("Select * From Stock_C Where Number = "+BA.NumberToString(mostCurrent._mycur0.GetInt("Number"))+" Order By Code");
{
final int step136 = 1;
final int limit136 = (int) (mostCurrent._mycur1.RowCount()-1);
for (_i2 = (int) (0) ; (step136 > 0 && _i2 <= limit136) || (step136 < 0 && _i2 >= limit136); _i2 = ((int)(0 + _i2 + step136)) ) {
mostCurrent._mycur1.Position(_i2);
// Each component's Code is resolved to its local Stock_A Number for NumCode, or 0 if not present
// locally yet.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_A] Where [Code] = ?",new String[]{mostCurrent._mycur1.GetString("Code")}))));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_k = mostCurrent._cur1.GetInt("Number");
 }else {
_k = (int) (0);
 };
mostCurrent._cur1.Close();
// Values go into a text INSERT; strings are wrapped in single quotes after _sqlquote doubles any
// quote inside, numbers are written as they are.
mostCurrent._mod1._data_insert(mostCurrent.activityBA,"Stock_C","[Number], [NumCode], [Code], [Name], [Mensure], [Color], [Type], [Qty], [TPrice], [UPrice], [Total]",BA.NumberToString(_n)+", "+BA.NumberToString(_k)+", '"+_sqlquote(mostCurrent._mycur1.GetString("Code"))+"', '"+_sqlquote(mostCurrent._mycur1.GetString("Name"))+"', '"+_sqlquote(mostCurrent._mycur1.GetString("Mensure"))+"', '"+_sqlquote(mostCurrent._mycur1.GetString("Color"))+"', '"+_sqlquote(mostCurrent._mycur1.GetString("Type"))+"', "+BA.NumberToString(mostCurrent._mycur1.GetDouble("Qty"))+", '"+_sqlquote(mostCurrent._mycur1.GetString("TPrice"))+"', "+BA.NumberToString(mostCurrent._mycur1.GetDouble("UPrice"))+", "+BA.NumberToString(mostCurrent._mycur1.GetDouble("Total")));
 }
};
mostCurrent._mycur1.Close();
// cur0 was opened for the item lookup at the start of this iteration and is closed only after its
// components are written.
mostCurrent._cur0.Close();
mostCurrent._mod1._do_events(mostCurrent.activityBA);
mostCurrent._progressbar1.setProgress((int) (((((_i+1)*100)/(double)mostCurrent._mycur0.RowCount()))));
 }
};
mostCurrent._mycur0.Close();
 }else if(_datatype==2) { 
mostCurrent._mscur0 = mostCurrent._main._mssqldb.ExecQuery("SELECT * FROM Stock_A Where GNum = 0 Order By Number");
{
final int step144 = 1;
final int limit144 = (int) (mostCurrent._mscur0.RowCount()-1);
for (_i = (int) (0) ; (step144 > 0 && _i <= limit144) || (step144 < 0 && _i >= limit144); _i = ((int)(0 + _i + step144)) ) {
mostCurrent._mscur0.Position(_i);
mostCurrent._cur0 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_A] Where [Code] = ?",new String[]{mostCurrent._mscur0.GetString("Code")}))));
if (mostCurrent._cur0.getRowCount()==0) { 
_n = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (1),"Stock_A");
 }else {
mostCurrent._cur0.setPosition((int) (0));
_n = mostCurrent._cur0.GetInt("Number");
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"Stock_C"," Where [Number] = "+BA.NumberToString(_n));
 };
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_A] Where [Code] = ?",new String[]{mostCurrent._mscur0.GetString("CodeG")}))));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_i1 = mostCurrent._cur1.GetInt("Number");
 }else {
_i1 = (int) (0);
 };
mostCurrent._cur1.Close();
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_A",new String[]{"Code","NameA","NameE","NoPec","NoPecE","Gather","FileName","GNum","GCode","SGroup","Quality","Mensure","Source","Place","Maker","Color","Origin","Style","Type1","Type2","Serial1","Serial2","NumType","DefType","NumLow","NumHigh","NH","VAT","Gift","NumG","CodeG","TypeG1","NumT","TypeG2","Money","RMoney","NoTK","NoTKE","Pur06","Pur16","Sale01","Sale02","Sale03","Sale04","Sale05","Sale06","Sale11","Sale12","Sale13","Sale14","Sale15","Sale16","LSale1","OSale1","WSale1","ASale1","LSale2","OSale2","WSale2","ASale2","Note","SP","UserName","LastDate"},new String[]{mostCurrent._mscur0.GetString("Code"),mostCurrent._mscur0.GetString("NameA"),mostCurrent._mscur0.GetString("NameE"),mostCurrent._mscur0.GetString("NoPec"),mostCurrent._mscur0.GetString("NoPecE"),BA.ObjectToString(mostCurrent._mscur0.GetBlob("Gather")),mostCurrent._mscur0.GetString("FileName"),BA.NumberToString(-1),mostCurrent._mscur0.GetString("GCode"),mostCurrent._mscur0.GetString("SGroup"),mostCurrent._mscur0.GetString("Quality"),mostCurrent._mscur0.GetString("Mensure"),mostCurrent._mscur0.GetString("Source"),mostCurrent._mscur0.GetString("Place"),mostCurrent._mscur0.GetString("Maker"),mostCurrent._mscur0.GetString("Color"),mostCurrent._mscur0.GetString("Origin"),mostCurrent._mscur0.GetString("Style"),mostCurrent._mscur0.GetString("Type1"),mostCurrent._mscur0.GetString("Type2"),mostCurrent._mscur0.GetString("Serial1"),mostCurrent._mscur0.GetString("Serial2"),BA.NumberToString(mostCurrent._mscur0.GetDouble("NumType")),BA.ObjectToString(mostCurrent._mscur0.GetBlob("DefType")),BA.NumberToString(mostCurrent._mscur0.GetDouble("NumLow")),BA.NumberToString(mostCurrent._mscur0.GetDouble("NumHigh")),BA.NumberToString(mostCurrent._mscur0.GetDouble("NH")),BA.NumberToString(mostCurrent._mscur0.GetDouble("VAT")),BA.NumberToString(mostCurrent._mscur0.GetDouble("Gift")),BA.NumberToString(_i1),mostCurrent._mscur0.GetString("CodeG"),mostCurrent._mscur0.GetString("TypeG1"),BA.NumberToString(mostCurrent._mscur0.GetDouble("NumT")),mostCurrent._mscur0.GetString("TypeG2"),mostCurrent._mscur0.GetString("Money"),mostCurrent._mscur0.GetString("RMoney"),mostCurrent._mscur0.GetString("NoTK"),mostCurrent._mscur0.GetString("NoTKE"),BA.NumberToString(mostCurrent._mscur0.GetDouble("Pur06")),BA.NumberToString(mostCurrent._mscur0.GetDouble("Pur16")),BA.NumberToString(mostCurrent._mscur0.GetDouble("Sale01")),BA.NumberToString(mostCurrent._mscur0.GetDouble("Sale02")),BA.NumberToString(mostCurrent._mscur0.GetDouble("Sale03")),BA.NumberToString(mostCurrent._mscur0.GetDouble("Sale04")),BA.NumberToString(mostCurrent._mscur0.GetDouble("Sale05")),BA.NumberToString(mostCurrent._mscur0.GetDouble("Sale06")),BA.NumberToString(mostCurrent._mscur0.GetDouble("Sale11")),BA.NumberToString(mostCurrent._mscur0.GetDouble("Sale12")),BA.NumberToString(mostCurrent._mscur0.GetDouble("Sale13")),BA.NumberToString(mostCurrent._mscur0.GetDouble("Sale14")),BA.NumberToString(mostCurrent._mscur0.GetDouble("Sale15")),BA.NumberToString(mostCurrent._mscur0.GetDouble("Sale16")),BA.NumberToString(mostCurrent._mscur0.GetDouble("LSale1")),BA.NumberToString(mostCurrent._mscur0.GetDouble("OSale1")),BA.NumberToString(mostCurrent._mscur0.GetDouble("WSale1")),BA.NumberToString(mostCurrent._mscur0.GetDouble("ASale1")),BA.NumberToString(mostCurrent._mscur0.GetDouble("LSale2")),BA.NumberToString(mostCurrent._mscur0.GetDouble("OSale2")),BA.NumberToString(mostCurrent._mscur0.GetDouble("WSale2")),BA.NumberToString(mostCurrent._mscur0.GetDouble("ASale2")),mostCurrent._mscur0.GetString("Note"),BA.ObjectToString(mostCurrent._mscur0.GetBlob("SP")),mostCurrent._mscur0.GetString("UserName"),mostCurrent._mscur0.GetString("LastDate")}," Where [Number] = "+BA.NumberToString(_n));
mostCurrent._mscur1 = mostCurrent._main._mssqldb.ExecQuery("Select * From Stock_C Where Number = "+BA.NumberToString(mostCurrent._mscur0.GetInt("Number"))+" Order By Code");
{
final int step201 = 1;
final int limit201 = (int) (mostCurrent._mscur1.RowCount()-1);
for (_i2 = (int) (0) ; (step201 > 0 && _i2 <= limit201) || (step201 < 0 && _i2 >= limit201); _i2 = ((int)(0 + _i2 + step201)) ) {
mostCurrent._mscur1.Position(_i2);
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_A] Where [Code] = ?",new String[]{mostCurrent._mscur1.GetString("Code")}))));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_k = mostCurrent._cur1.GetInt("Number");
 }else {
_k = (int) (0);
 };
mostCurrent._cur1.Close();
mostCurrent._mod1._data_insert(mostCurrent.activityBA,"Stock_C","[Number], [NumCode], [Code], [Name], [Mensure], [Color], [Type], [Qty], [TPrice], [UPrice], [Total]",BA.NumberToString(_n)+", "+BA.NumberToString(_k)+", '"+_sqlquote(mostCurrent._mscur1.GetString("Code"))+"', '"+_sqlquote(mostCurrent._mscur1.GetString("Name"))+"', '"+_sqlquote(mostCurrent._mscur1.GetString("Mensure"))+"', '"+_sqlquote(mostCurrent._mscur1.GetString("Color"))+"', '"+_sqlquote(mostCurrent._mscur1.GetString("Type"))+"', "+BA.NumberToString(mostCurrent._mscur1.GetDouble("Qty"))+", '"+_sqlquote(mostCurrent._mscur1.GetString("TPrice"))+"', "+BA.NumberToString(mostCurrent._mscur1.GetDouble("UPrice"))+", "+BA.NumberToString(mostCurrent._mscur1.GetDouble("Total")));
 }
};
mostCurrent._mscur1.Close();
mostCurrent._cur0.Close();
mostCurrent._mod1._do_events(mostCurrent.activityBA);
mostCurrent._progressbar1.setProgress((int) (((((_i+1)*100)/(double)mostCurrent._mscur0.RowCount()))));
 }
};
mostCurrent._mscur0.Close();
 };
// Stock_W rows are matched by Name, new ones added as record type 17 like Stock_V, and the same
// five columns are copied.
if (_datatype==1) { 
mostCurrent._mycur0 = mostCurrent._main._mysqldb.ExecQuery("SELECT * FROM Stock_W Order By Number");
{
final int step217 = 1;
final int limit217 = (int) (mostCurrent._mycur0.RowCount()-1);
for (_i = (int) (0) ; (step217 > 0 && _i <= limit217) || (step217 < 0 && _i >= limit217); _i = ((int)(0 + _i + step217)) ) {
mostCurrent._mycur0.Position(_i);
mostCurrent._cur0 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_W] Where [Name] = ?",new String[]{mostCurrent._mycur0.GetString("Name")}))));
if (mostCurrent._cur0.getRowCount()==0) { 
_n = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (17),"Stock_W");
 }else {
mostCurrent._cur0.setPosition((int) (0));
_n = mostCurrent._cur0.GetInt("Number");
 };
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_W",new String[]{"Code","Name","Note","UserName","LastDate"},new String[]{mostCurrent._mycur0.GetString("Code"),mostCurrent._mycur0.GetString("Name"),mostCurrent._mycur0.GetString("Note"),mostCurrent._mycur0.GetString("UserName"),mostCurrent._mycur0.GetString("LastDate")}," Where [Number] = "+BA.NumberToString(_n));
mostCurrent._cur0.Close();
mostCurrent._mod1._do_events(mostCurrent.activityBA);
mostCurrent._progressbar1.setProgress((int) (((((_i+1)*100)/(double)mostCurrent._mycur0.RowCount()))));
 }
};
mostCurrent._mycur0.Close();
 }else if(_datatype==2) { 
mostCurrent._mscur0 = mostCurrent._main._mssqldb.ExecQuery("SELECT * FROM Stock_W Order By Number");
{
final int step226 = 1;
final int limit226 = (int) (mostCurrent._mscur0.RowCount()-1);
for (_i = (int) (0) ; (step226 > 0 && _i <= limit226) || (step226 < 0 && _i >= limit226); _i = ((int)(0 + _i + step226)) ) {
mostCurrent._mscur0.Position(_i);
mostCurrent._cur0 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_W] Where [Name] = ?",new String[]{mostCurrent._mscur0.GetString("Name")}))));
if (mostCurrent._cur0.getRowCount()==0) { 
_n = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (17),"Stock_W");
 }else {
mostCurrent._cur0.setPosition((int) (0));
_n = mostCurrent._cur0.GetInt("Number");
 };
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_W",new String[]{"Code","Name","Note","UserName","LastDate"},new String[]{mostCurrent._mscur0.GetString("Code"),mostCurrent._mscur0.GetString("Name"),mostCurrent._mscur0.GetString("Note"),mostCurrent._mscur0.GetString("UserName"),mostCurrent._mscur0.GetString("LastDate")}," Where [Number] = "+BA.NumberToString(_n));
mostCurrent._cur0.Close();
mostCurrent._mod1._do_events(mostCurrent.activityBA);
mostCurrent._progressbar1.setProgress((int) (((((_i+1)*100)/(double)mostCurrent._mscur0.RowCount()))));
 }
};
mostCurrent._mscur0.Close();
 };
 };
// Third switch: load documents in Stock_F for the current user's stock with their Stock_G lines;
// each imported document is then marked on the server.
if (mostCurrent._check3.getChecked()) { 
if (_datatype==1) { 
// Selects documents whose Payment is not -1, with a fixed NoInv value and Customer equal to
// main._users_stock, oldest first by Date then NumB.
mostCurrent._mycur0 = mostCurrent._main._mysqldb.ExecQuery("SELECT * FROM Stock_F Where Payment <> -1 And NoInv = 'تحميل' And Customer = '"+mostCurrent._main._users_stock+"' Order By Date, NumB");
{
final int step236 = 1;
final int limit236 = (int) (mostCurrent._mycur0.RowCount()-1);
for (_i = (int) (0) ; (step236 > 0 && _i <= limit236) || (step236 < 0 && _i >= limit236); _i = ((int)(0 + _i + step236)) ) {
mostCurrent._mycur0.Position(_i);
// A local document is the same one when both NumInv and NoInv match; new ones are added as record
// type 13.
mostCurrent._cur0 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_F] Where [NumInv] = ? And [NoInv] = ?",new String[]{mostCurrent._mycur0.GetString("NumInv"),mostCurrent._mycur0.GetString("NoInv")}))));
if (mostCurrent._cur0.getRowCount()==0) { 
_n = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (13),"Stock_F");
 }else {
mostCurrent._cur0.setPosition((int) (0));
_n = mostCurrent._cur0.GetInt("Number");
// Before an existing document is overwritten, mod7 is called with its Number so the balances from
// its earlier import can be removed first.
mostCurrent._mod7._removetransferitemsbalance(mostCurrent.activityBA,_n);
 };
// Payment and CPay are written as -1 locally, matching the mark placed on the server row after its
// lines are copied.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_F",new String[]{"Date","NumB","NumInv","NumOrder","NumRec","CodeInv","NoInv","NoInvE","Total","SolNet","SolH","SolOther","SolD","SolPay","SolRet","MVAT","Discount","Money","RMoney","SolM","NumCode","Code","Name","NCustomer","CCode","Customer","TSale","TSaleE","TPay","TPayE","PayTime","Note","SalesMan","Audit","SP","Send","SSend","SSendE","Pay","PayE","Payment","CPay","FPay","UserName","LastDate"},new String[]{mostCurrent._mycur0.GetString("Date"),BA.NumberToString(mostCurrent._mycur0.GetInt("NumB")),mostCurrent._mycur0.GetString("NumInv"),mostCurrent._mycur0.GetString("NumOrder"),BA.NumberToString(mostCurrent._mycur0.GetInt("NumRec")),BA.NumberToString(mostCurrent._mycur0.GetInt("CodeInv")),mostCurrent._mycur0.GetString("NoInv"),mostCurrent._mycur0.GetString("NoInvE"),BA.NumberToString(mostCurrent._mycur0.GetDouble("Total")),BA.NumberToString(mostCurrent._mycur0.GetDouble("SolNet")),BA.NumberToString(mostCurrent._mycur0.GetDouble("SolH")),BA.NumberToString(mostCurrent._mycur0.GetDouble("SolOther")),BA.NumberToString(mostCurrent._mycur0.GetDouble("SolD")),BA.NumberToString(mostCurrent._mycur0.GetDouble("SolPay")),BA.NumberToString(mostCurrent._mycur0.GetDouble("SolRet")),BA.NumberToString(mostCurrent._mycur0.GetDouble("MVAT")),BA.NumberToString(mostCurrent._mycur0.GetDouble("Discount")),mostCurrent._mycur0.GetString("Money"),mostCurrent._mycur0.GetString("RMoney"),BA.NumberToString(mostCurrent._mycur0.GetDouble("SolM")),BA.NumberToString(mostCurrent._mycur0.GetInt("NumCode")),mostCurrent._mycur0.GetString("Code"),mostCurrent._mycur0.GetString("Name"),BA.NumberToString(mostCurrent._mycur0.GetInt("NCustomer")),mostCurrent._mycur0.GetString("CCode"),mostCurrent._mycur0.GetString("Customer"),mostCurrent._mycur0.GetString("TSale"),mostCurrent._mycur0.GetString("TSaleE"),mostCurrent._mycur0.GetString("TPay"),mostCurrent._mycur0.GetString("TPayE"),BA.NumberToString(mostCurrent._mycur0.GetInt("PayTime")),mostCurrent._mycur0.GetString("Note"),mostCurrent._mycur0.GetString("SalesMan"),BA.ObjectToString(mostCurrent._mycur0.GetBlob("Audit")),BA.ObjectToString(mostCurrent._mycur0.GetBlob("SP")),BA.ObjectToString(mostCurrent._mycur0.GetBlob("Send")),mostCurrent._mycur0.GetString("SSend"),mostCurrent._mycur0.GetString("SSendE"),mostCurrent._mycur0.GetString("Pay"),mostCurrent._mycur0.GetString("PayE"),BA.NumberToString(-1),BA.NumberToString(-1),mostCurrent._mycur0.GetString("FPay"),mostCurrent._mycur0.GetString("UserName"),mostCurrent._mycur0.GetString("LastDate")}," Where [Number] = "+BA.NumberToString(_n));
// The old local Stock_G lines are not deleted here; each remote line is inserted under the local
// Number _n.
mostCurrent._mycur1 = mostCurrent._main._mysqldb.ExecQuery("Select * From Stock_G Where Number = "+BA.NumberToString(mostCurrent._mycur0.GetInt("Number"))+" Order By Num");
{
final int step272 = 1;
final int limit272 = (int) (mostCurrent._mycur1.RowCount()-1);
for (_i3 = (int) (0) ; (step272 > 0 && _i3 <= limit272) || (step272 < 0 && _i3 >= limit272); _i3 = ((int)(0 + _i3 + step272)) ) {
mostCurrent._mycur1.Position(_i3);
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_A] Where [Code] = ?",new String[]{mostCurrent._mycur1.GetString("Code")}))));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
// NumCode on each line is the local Stock_A Number of its Code, or 0 when that item does not exist
// locally.
_stid = mostCurrent._cur1.GetInt("Number");
 }else {
_stid = (int) (0);
 };
mostCurrent._cur1.Close();
// Gather is converted by mod1 and appended without quotes, unlike the quoted text columns around
// it.
mostCurrent._mod1._data_insert(mostCurrent.activityBA,"Stock_G","[Number], [Num], [Stock], [SGroup], [NumCode], [Code], [Name], [Serial], [BarCode], [Note], [Mensure], [Color], [Date1], [Date2], [Type], [TypeE], [Discount], [VAT], [Qty], [UPrice], [Total], [TVAT], [SolRet], [Gather]",BA.NumberToString(_n)+", "+BA.NumberToString(mostCurrent._mycur1.GetInt("Num"))+", '"+_sqlquote(mostCurrent._mycur1.GetString("Stock"))+"', '"+_sqlquote(mostCurrent._mycur1.GetString("SGroup"))+"', "+BA.NumberToString(_stid)+", '"+_sqlquote(mostCurrent._mycur1.GetString("Code"))+"', '"+_sqlquote(mostCurrent._mycur1.GetString("Name"))+"', '"+_sqlquote(mostCurrent._mycur1.GetString("Serial"))+"', '"+_sqlquote(mostCurrent._mycur1.GetString("BarCode"))+"', '"+_sqlquote(mostCurrent._mycur1.GetString("Note"))+"', '"+_sqlquote(mostCurrent._mycur1.GetString("Mensure"))+"', '"+_sqlquote(mostCurrent._mycur1.GetString("Color"))+"', '"+_sqlquote(mostCurrent._mycur1.GetString("Date1"))+"', '"+_sqlquote(mostCurrent._mycur1.GetString("Date2"))+"', '"+_sqlquote(mostCurrent._mycur1.GetString("Type"))+"', '"+_sqlquote(mostCurrent._mycur1.GetString("TypeE"))+"', "+BA.NumberToString(mostCurrent._mycur1.GetDouble("Discount"))+", "+BA.NumberToString(mostCurrent._mycur1.GetDouble("VAT"))+", "+BA.NumberToString(mostCurrent._mycur1.GetDouble("Qty"))+", "+BA.NumberToString(mostCurrent._mycur1.GetDouble("UPrice"))+", "+BA.NumberToString(mostCurrent._mycur1.GetDouble("Total"))+", "+BA.NumberToString(mostCurrent._mycur1.GetDouble("TVAT"))+", "+BA.NumberToString(mostCurrent._mycur1.GetDouble("SolRet"))+", "+mostCurrent._mod1._change_to_string(mostCurrent.activityBA,mostCurrent._mycur1.GetBlob("Gather")));
// Flag 11 of main._users_check picks which module records the item movement: mod4 receives the
// line's Type text, mod8 the numeric value of its Serial from mod1._val.
if (mostCurrent._main._users_check[(int) (11)]) { 
// The Send blob of the document is cast to boolean and passed along with the document's Name,
// Customer and Pay and the line's Code, Mensure, Color and Qty.
mostCurrent._mod4._add_moving_items(mostCurrent.activityBA,(boolean)(mostCurrent._mycur0.GetBlob("Send")),mostCurrent._mycur1.GetString("Code"),mostCurrent._mycur0.GetString("Name"),mostCurrent._mycur0.GetString("Customer"),mostCurrent._mycur1.GetString("Mensure"),mostCurrent._mycur1.GetString("Color"),mostCurrent._mycur1.GetString("Type"),mostCurrent._mycur1.GetDouble("Qty"),mostCurrent._mycur0.GetString("Pay"));
 }else {
mostCurrent._mod8._add_moving_items11(mostCurrent.activityBA,(boolean)(mostCurrent._mycur0.GetBlob("Send")),mostCurrent._mycur1.GetString("Code"),mostCurrent._mycur0.GetString("Name"),mostCurrent._mycur0.GetString("Customer"),mostCurrent._mycur1.GetString("Mensure"),mostCurrent._mycur1.GetString("Color"),mod1._val(mostCurrent.activityBA,mostCurrent._mycur1.GetString("Serial")),mostCurrent._mycur1.GetDouble("Qty"),mostCurrent._mycur0.GetString("Pay"));
 };
 }
};
// Sets Payment and CPay to -1 on the server for this document; since the query above skips Payment
// -1, a later import does not pick it up again.
mostCurrent._main._mysqldb.ExecuteNonQuery("Update Stock_F Set Payment = -1, CPay = -1 Where Number = "+BA.NumberToString(mostCurrent._mycur0.GetInt("Number")),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mycur1.Close();
mostCurrent._cur0.Close();
mostCurrent._mod1._do_events(mostCurrent.activityBA);
mostCurrent._progressbar1.setProgress((int) (((((_i+1)*100)/(double)mostCurrent._mycur0.RowCount()))));
 }
};
mostCurrent._mycur0.Close();
 }else {
mostCurrent._mscur0 = mostCurrent._main._mssqldb.ExecQuery("SELECT * FROM Stock_F Where Payment <> -1 And NoInv = 'تحميل' And Customer = '"+mostCurrent._main._users_stock+"' Order By Date, NumB");
{
final int step284 = 1;
final int limit284 = (int) (mostCurrent._mscur0.RowCount()-1);
for (_i = (int) (0) ; (step284 > 0 && _i <= limit284) || (step284 < 0 && _i >= limit284); _i = ((int)(0 + _i + step284)) ) {
mostCurrent._mscur0.Position(_i);
mostCurrent._cur0 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_F] Where [NumInv] = ? And [NoInv] = ?",new String[]{mostCurrent._mscur0.GetString("NumInv"),mostCurrent._mscur0.GetString("NoInv")}))));
if (mostCurrent._cur0.getRowCount()==0) { 
_n = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (13),"Stock_F");
 }else {
mostCurrent._cur0.setPosition((int) (0));
_n = mostCurrent._cur0.GetInt("Number");
mostCurrent._mod7._removetransferitemsbalance(mostCurrent.activityBA,_n);
 };
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_F",new String[]{"Date","NumB","NumInv","NumOrder","NumRec","CodeInv","NoInv","NoInvE","Total","SolNet","SolH","SolOther","SolD","SolPay","SolRet","MVAT","Discount","Money","RMoney","SolM","NumCode","Code","Name","NCustomer","CCode","Customer","TSale","TSaleE","TPay","TPayE","PayTime","Note","SalesMan","Audit","SP","Send","SSend","SSendE","Pay","PayE","Payment","CPay","FPay","UserName","LastDate"},new String[]{mostCurrent._mscur0.GetString("Date"),BA.NumberToString(mostCurrent._mscur0.GetInt("NumB")),mostCurrent._mscur0.GetString("NumInv"),mostCurrent._mscur0.GetString("NumOrder"),BA.NumberToString(mostCurrent._mscur0.GetInt("NumRec")),BA.NumberToString(mostCurrent._mscur0.GetInt("CodeInv")),mostCurrent._mscur0.GetString("NoInv"),mostCurrent._mscur0.GetString("NoInvE"),BA.NumberToString(mostCurrent._mscur0.GetDouble("Total")),BA.NumberToString(mostCurrent._mscur0.GetDouble("SolNet")),BA.NumberToString(mostCurrent._mscur0.GetDouble("SolH")),BA.NumberToString(mostCurrent._mscur0.GetDouble("SolOther")),BA.NumberToString(mostCurrent._mscur0.GetDouble("SolD")),BA.NumberToString(mostCurrent._mscur0.GetDouble("SolPay")),BA.NumberToString(mostCurrent._mscur0.GetDouble("SolRet")),BA.NumberToString(mostCurrent._mscur0.GetDouble("MVAT")),BA.NumberToString(mostCurrent._mscur0.GetDouble("Discount")),mostCurrent._mscur0.GetString("Money"),mostCurrent._mscur0.GetString("RMoney"),BA.NumberToString(mostCurrent._mscur0.GetDouble("SolM")),BA.NumberToString(mostCurrent._mscur0.GetInt("NumCode")),mostCurrent._mscur0.GetString("Code"),mostCurrent._mscur0.GetString("Name"),BA.NumberToString(mostCurrent._mscur0.GetInt("NCustomer")),mostCurrent._mscur0.GetString("CCode"),mostCurrent._mscur0.GetString("Customer"),mostCurrent._mscur0.GetString("TSale"),mostCurrent._mscur0.GetString("TSaleE"),mostCurrent._mscur0.GetString("TPay"),mostCurrent._mscur0.GetString("TPayE"),BA.NumberToString(mostCurrent._mscur0.GetInt("PayTime")),mostCurrent._mscur0.GetString("Note"),mostCurrent._mscur0.GetString("SalesMan"),BA.ObjectToString(mostCurrent._mscur0.GetBlob("Audit")),BA.ObjectToString(mostCurrent._mscur0.GetBlob("SP")),BA.ObjectToString(mostCurrent._mscur0.GetBlob("Send")),mostCurrent._mscur0.GetString("SSend"),mostCurrent._mscur0.GetString("SSendE"),mostCurrent._mscur0.GetString("Pay"),mostCurrent._mscur0.GetString("PayE"),BA.NumberToString(-1),BA.NumberToString(-1),mostCurrent._mscur0.GetString("FPay"),mostCurrent._mscur0.GetString("UserName"),mostCurrent._mscur0.GetString("LastDate")}," Where [Number] = "+BA.NumberToString(_n));
mostCurrent._mscur1 = mostCurrent._main._mssqldb.ExecQuery("Select * From Stock_G Where Number = "+BA.NumberToString(mostCurrent._mscur0.GetInt("Number"))+" Order By Num");
{
final int step322 = 1;
final int limit322 = (int) (mostCurrent._mscur1.RowCount()-1);
for (_i3 = (int) (0) ; (step322 > 0 && _i3 <= limit322) || (step322 < 0 && _i3 >= limit322); _i3 = ((int)(0 + _i3 + step322)) ) {
mostCurrent._mscur1.Position(_i3);
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_A] Where [Code] = ?",new String[]{mostCurrent._mscur1.GetString("Code")}))));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_stimp = mostCurrent._cur1.GetInt("Number");
 }else {
_stimp = (int) (0);
 };
mostCurrent._cur1.Close();
mostCurrent._mod1._data_insert(mostCurrent.activityBA,"Stock_G","[Number], [Num], [Stock], [SGroup], [NumCode], [Code], [Name], [Serial], [BarCode], [Note], [Mensure], [Color], [Date1], [Date2], [Type], [TypeE], [Discount], [VAT], [Qty], [UPrice], [Total], [TVAT], [SolRet], [Gather]",BA.NumberToString(_n)+", "+BA.NumberToString(mostCurrent._mscur1.GetInt("Num"))+", '"+_sqlquote(mostCurrent._mscur1.GetString("Stock"))+"', '"+_sqlquote(mostCurrent._mscur1.GetString("SGroup"))+"', "+BA.NumberToString(_stimp)+", '"+_sqlquote(mostCurrent._mscur1.GetString("Code"))+"', '"+_sqlquote(mostCurrent._mscur1.GetString("Name"))+"', '"+_sqlquote(mostCurrent._mscur1.GetString("Serial"))+"', '"+_sqlquote(mostCurrent._mscur1.GetString("BarCode"))+"', '"+_sqlquote(mostCurrent._mscur1.GetString("Note"))+"', '"+_sqlquote(mostCurrent._mscur1.GetString("Mensure"))+"', '"+_sqlquote(mostCurrent._mscur1.GetString("Color"))+"', '"+_sqlquote(mostCurrent._mscur1.GetString("Date1"))+"', '"+_sqlquote(mostCurrent._mscur1.GetString("Date2"))+"', '"+_sqlquote(mostCurrent._mscur1.GetString("Type"))+"', '"+_sqlquote(mostCurrent._mscur1.GetString("TypeE"))+"', "+BA.NumberToString(mostCurrent._mscur1.GetDouble("Discount"))+", "+BA.NumberToString(mostCurrent._mscur1.GetDouble("VAT"))+", "+BA.NumberToString(mostCurrent._mscur1.GetDouble("Qty"))+", "+BA.NumberToString(mostCurrent._mscur1.GetDouble("UPrice"))+", "+BA.NumberToString(mostCurrent._mscur1.GetDouble("Total"))+", "+BA.NumberToString(mostCurrent._mscur1.GetDouble("TVAT"))+", "+BA.NumberToString(mostCurrent._mscur1.GetDouble("SolRet"))+", "+mostCurrent._mod1._change_to_string(mostCurrent.activityBA,mostCurrent._mscur1.GetBlob("Gather")));
if (mostCurrent._main._users_check[(int) (11)]) { 
mostCurrent._mod4._add_moving_items(mostCurrent.activityBA,(boolean)(mostCurrent._mscur0.GetBlob("Send")),mostCurrent._mscur1.GetString("Code"),mostCurrent._mscur0.GetString("Name"),mostCurrent._mscur0.GetString("Customer"),mostCurrent._mscur1.GetString("Mensure"),mostCurrent._mscur1.GetString("Color"),mostCurrent._mscur1.GetString("Type"),mostCurrent._mscur1.GetDouble("Qty"),mostCurrent._mscur0.GetString("Pay"));
 }else {
mostCurrent._mod8._add_moving_items11(mostCurrent.activityBA,(boolean)(mostCurrent._mscur0.GetBlob("Send")),mostCurrent._mscur1.GetString("Code"),mostCurrent._mscur0.GetString("Name"),mostCurrent._mscur0.GetString("Customer"),mostCurrent._mscur1.GetString("Mensure"),mostCurrent._mscur1.GetString("Color"),mod1._val(mostCurrent.activityBA,mostCurrent._mscur1.GetString("Serial")),mostCurrent._mscur1.GetDouble("Qty"),mostCurrent._mscur0.GetString("Pay"));
 };
 }
};
mostCurrent._main._mssqldb.ExecuteNonQuery("Update Stock_F Set Payment = -1, CPay = -1 Where Number = "+BA.NumberToString(mostCurrent._mscur0.GetInt("Number")),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mscur1.Close();
mostCurrent._cur0.Close();
mostCurrent._mod1._do_events(mostCurrent.activityBA);
mostCurrent._progressbar1.setProgress((int) (((((_i+1)*100)/(double)mostCurrent._mscur0.RowCount()))));
 }
};
mostCurrent._mscur0.Close();
 };
 };
// Reached only when every selected section finished; settings are saved and the screen closes,
// which pauses it and closes the database connections.
mostCurrent._myprogressdialog._hide();
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645\u062a \u0639\u0645\u0644\u064a\u0629 \u0627\u0644\u0627\u0633\u062a\u064a\u0631\u0627\u062f \u0628\u0646\u062c\u0627\u062d"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Import Successful"),anywheresoftware.b4a.keywords.Common.True);
 };
_ssave();
mostCurrent._activity.Finish();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._myprogressdialog._hide();
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u062d\u0635\u0644 \u062e\u0637\u0623 \u0623\u062b\u0646\u0627\u0621 \u0627\u0644\u0627\u0633\u062a\u064a\u0631\u0627\u062f\u060c \u0642\u0645 \u0628\u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629 \u0645\u0631\u0629 \u0623\u062e\u0631\u0649"),BA.ObjectToCharSequence("Importing Error"),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Error While Importing, Try Again"),BA.ObjectToCharSequence("Importing Error"),mostCurrent.activityBA);
 };
 };
return "";
}
/**
 * No process-level variables are declared for this screen, so the method only returns.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Escapes a value for a single-quoted SQL literal by doubling each quote, so O'Neil becomes
 * O''Neil; a null value yields the four letters null.
 */
private static String _sqlquote(String _value) {
if (_value == null) {
return "null";
}
return _value.replace("'", "''");
}
/**
 * Stores the typed connection settings in the ConnectionImport table of Database.db in
 * main._dblocation and mirrors them into main._importhosting, which _creating_card reads next
 * time.
 */
public static String  _ssave() throws Exception{
// The third argument true lets the database file be created if it does not exist yet.
mostCurrent._main._asqldb.Initialize(mostCurrent._main._dblocation,"Database.db",anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._datatype1.getChecked()) { 
// The UPDATE has no WHERE clause, so every row of ConnectionImport gets the values; SType 0
// records the MySQL choice and 1 SQL Server.
mostCurrent._main._asqldb.ExecNonQuery2("Update [ConnectionImport] Set [ServerIPAddress] = ?, [ServerName] = ?, [UserName] = ?, [UserPassword] = ?, [SType] = 0",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._serveraddress._text(),mostCurrent._databasename._text(),mostCurrent._username._text(),mostCurrent._password._text()}));
mostCurrent._main._importhosting.SType = (int) (0);
 }else {
mostCurrent._main._asqldb.ExecNonQuery2("Update [ConnectionImport] Set [ServerIPAddress] = ?, [ServerName] = ?, [UserName] = ?, [UserPassword] = ?, [SType] = 1",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._serveraddress._text(),mostCurrent._databasename._text(),mostCurrent._username._text(),mostCurrent._password._text()}));
mostCurrent._main._importhosting.SType = (int) (1);
 };
mostCurrent._main._importhosting.UserName = mostCurrent._username._text();
mostCurrent._main._importhosting.Password = mostCurrent._password._text();
mostCurrent._main._importhosting.HostName = mostCurrent._serveraddress._text();
mostCurrent._main._importhosting.DatabaseName = mostCurrent._databasename._text();
return "";
}
/**
 * Raises activity_resume after onResume returns, only if the instance it was made for is still the
 * current one at that moment.
 */
private static class ResumeMessage implements Runnable {
		 private final WeakReference<Activity> activity;
		 public ResumeMessage(Activity activity) {
		     this.activity = new WeakReference<Activity>(activity);
		 }
		 public void run() {
		     databaseimport mc = mostCurrent;
		     // The weak reference lets a destroyed activity be collected; a mismatch means another
		     // instance took over while the message waited.
		     if (mc == null || mc != activity.get())
				return;
		    processBA.setActivityPaused(false);
		     BA.LogInfo("** Activity (databaseimport) Resume **");
		     // Setting the paused state can run other code that changes mostCurrent, so the check
		     // is repeated before raising the event.
		     if (mc != mostCurrent)
				return;
		     processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		 }
	}
	/**
	 * Raises activity_keypress for one key, either directly or posted later through run using the
	 * stored code kc.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int KeyCode) {
			boolean res = false;
			Boolean res2 =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, KeyCode);
			// A null or true result means the handler took the key; an explicit false for the back
			// key finishes the activity, any other key is left unhandled.
			if (res2 == null || res2 == true)
				res = true;
			else if (KeyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK)  {
				finish();
				res = true;
			}
			return res;
		}
		
    }
	/**
	 * Ties one Android menu entry to its event name; a click raises that name plus _click with the
	 * item's title as sender and reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
}
