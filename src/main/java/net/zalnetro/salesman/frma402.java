/*
 * An Android activity on the B4A runtime that lists customers from the ACC_A table in a searchable
 * table2d grid. A toolbar menu offers new, edit, delete, print, Excel export, a show-all toggle
 * and a map export. The Android lifecycle methods forward to processBA, which raises the static
 * handlers below, such as _activity_create, _activity_resume and _activity_pause; those handlers
 * reach instance state only through the static mostCurrent. _ref is the central refresh: it builds
 * the SQL from the search text and the user's salesman code, loads the grid, stores the row count
 * in main._t_numrec and rebuilds the menu from that count and the user's rights. A row click
 * stores its customer code in _tcode, which edit and delete require and every refresh clears,
 * while the database handle, the language flag _xlang, the rights arrays and the _is_save refresh
 * flag live on the main module.
 */
package net.zalnetro.salesman;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class frma402 extends AppCompatActivity  implements B4AActivity{
	/**
	 * The live instance; set in onCreate and onResume and cleared in onPause unless dontPause is
	 * set. Every static event handler below reads it, so they rely on being raised only while an
	 * instance is current.
	 */
	public static frma402 mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout; onCreate resets it so each new instance
	 * waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed to that
	 * event as the firsttime flag and also gates the SHELL event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, built by the first onCreate in the process and reused by later
	 * instances; all events and hooks are routed through it.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime bound to the layout; it is created only after the first layout pass, so
     * it is null during onCreate and during the first onResume of a fresh instance.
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
     * When true, onPause still raises activity_pause but leaves the activity marked running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached result of a subExists lookup; null means not yet checked, so each lookup runs at most
     * once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	public static Class<?> getObject() {
		return frma402.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA and loads its handler table;
		// later instances instead finish any leftover paused instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.salesman", "net.zalnetro.salesman.frma402");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frma402).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout raises activity_resume, so the runtime does not
        // treat the activity as running before its views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the shared reference to the previous instance's activityBA; afterFirstLayout
        // stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted from here only when the starter helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then copies the measured height
	 * and width into its LayoutParams and calls afterFirstLayout once. It returns without
	 * rescheduling if the layout is already done or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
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
	private void afterFirstLayout() {
        // Another instance may have become current during the layout wait; only the current one
        // builds its runtime.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.salesman", "net.zalnetro.salesman.frma402");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering before this instance's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL (first time only) and CREATE hand the runtime objects over before
        // the activity wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.salesman.frma402", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Main's process globals and then this module's globals are initialized before
        // activity_create, which reads main fields such as _xlang and uses the objects _globals
        // creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frma402) Create, isFirst = " + isFirst + " **");
        // Raises _activity_create with isFirst, which is then cleared so later instances receive
        // false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create runs module code; if mostCurrent changed
		// meanwhile, resume is not raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma402) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection so the options menu is rebuilt now
        // that the handlers exist; any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Items are collected lazily here and turned into native menu items in onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The Home button is enabled only when an activity_actionbarhomeclick handler exists;
            // reflection errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook returning true takes over menu creation entirely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no collected items no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IFROOM, which places the item in the
				        // bar when there is room.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with the runtime's locale to match the handler names; a
			// click raises <name>_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only the Home (up) button is handled here; other items fall through to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
            
}
    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Returns true whatever the hook does, so the menu is always shown.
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
       super.onWindowFocusChanged(hasFocus);
       // Raised only when a handler exists, passing the new focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Binds one native menu item to its lower-case event name; the item title is passed as the
	 * event sender.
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
        // The hook gets the first chance; if it returns true the key is consumed.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// With no activity_keypress handler the key falls through to the default behaviour, so
		// Back finishes the activity normally.
		if (onKeySubExist) {
            // On API 18 and above Back is deferred to the handler queue and reported as consumed
            // at once; the handler's later result decides whether the activity finishes.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                // Other keys run the handler synchronously, so its result decides whether the
                // platform still sees the key.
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
         * Returns true when the handler returns true or null. A false result for Back finishes the
         * activity, and a false result for any other key returns false so the platform handles it.
         * Example: _activity_keypress returns False for Back when no print preview is open, so the
         * activity finishes.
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
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as for key presses: a true or null handler result consumes the key-up
			// event.
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Before afterFirstLayout has run there is no wrapper and nothing to pause.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (frma402) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else {
            BA.LogInfo("** Activity (frma402) Pause event (activity is not paused). **");
        }
        // activity_pause receives isFinishing as its userclosed argument.
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but unfinished instance is remembered so that an instance created later can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    public void onDestroy() {
        super.onDestroy();
		// Cleared whichever instance it pointed to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
	@Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// An instance that has already been laid out gets its resume posted to the handler
        	// queue rather than raised inline.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Delivers activity_resume later only if the instance it was created for is still current. A
     * resume queued before another pause or an instance change is therefore dropped.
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
            BA.LogInfo("** Activity (frma402) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA handles the result first; hooks receive only the request and result codes, not
		// the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises this module's globals sub, _globals, which creates fresh view and helper objects
		// on mostCurrent.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult event per permission. A result of 0 is
        // PackageManager.PERMISSION_GRANTED, so the second argument is true for granted entries.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    // Process globals are owned by the main module and initialized through it.
    public static void initializeProcessGlobals() {
        try {
            // The main class is found by the application package name at run time; any failure,
            // including a missing method, is rethrown unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * When false and the user has a salesman code, _ref lists only that salesman's customers; menu
 * item 6 flips it. It is static, so its value survives across instances until _globals or
 * activity_create resets it.
 */
public static boolean _isall = false;
public de.amberhome.objects.appcompat.AppCompatBase _ac = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public net.zalnetro.salesman.textedit _ssearch = null;
public de.amberhome.objects.appcompat.ACActionBar _acactionbar1 = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
/**
 * Cursor shared by the delete and map paths; each path closes it before reassigning it or leaving.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
/**
 * The last SQL built by _ref.
 */
public static String _query = "";
public net.zalnetro.salesman.table2d _table1 = null;
/**
 * Code of the row last clicked; empty means no selection, and then edit and delete do nothing.
 */
public static String _tcode = "";
/**
 * Print preview helper; its closing event restores the toolbar that the print command hides.
 */
public net.zalnetro.salesman.printpreview _print_preview = null;
public JHSBarcodes.V1.azteccode _azteccode = null;
public JHSBarcodes.V1.qrcode _qrcode = null;
public JHSBarcodes.V1.code25i _code25i = null;
public JHSBarcodes.V1.ean13 _ean13 = null;
public JHSBarcodes.V1.ean8 _ean8 = null;
public JHSBarcodes.V1.code128 _code128 = null;
public JHSBarcodes.V1.pdf417 _pdf417 = null;
public JHSBarcodes.V1.code39 _code39 = null;
public JHSBarcodes.V1.code93 _code93 = null;
public JHSBarcodes.V1.code11 _code11 = null;
public net.zalnetro.salesman.main _main = null;
public net.zalnetro.salesman.about _about = null;
public net.zalnetro.salesman.arrangement _arrangement = null;
public net.zalnetro.salesman.backup _backup = null;
public net.zalnetro.salesman.constants _constants = null;
public net.zalnetro.salesman.dailyreport _dailyreport = null;
public net.zalnetro.salesman.databaseexport _databaseexport = null;
public net.zalnetro.salesman.databaseimport _databaseimport = null;
public net.zalnetro.salesman.frma301 _frma301 = null;
public net.zalnetro.salesman.frma302 _frma302 = null;
public net.zalnetro.salesman.frma303 _frma303 = null;
public net.zalnetro.salesman.frma304 _frma304 = null;
public net.zalnetro.salesman.frma305 _frma305 = null;
public net.zalnetro.salesman.frma306 _frma306 = null;
public net.zalnetro.salesman.frma307 _frma307 = null;
public net.zalnetro.salesman.frma308 _frma308 = null;
public net.zalnetro.salesman.frma401 _frma401 = null;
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
/**
 * Loads the layout, sets captions for the current language (xlang 0 or English), then initializes
 * the action bar, print preview and table. It loads no data itself; setting main._is_save to True
 * makes the activity_resume that follows call _ref.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_Table1",mostCurrent.activityBA);
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("\u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u0632\u0628\u0627\u0626\u0646"));
mostCurrent._ssearch._sethint("\u0628\u062d\u062b");
mostCurrent._ssearch._setgravity((int) (22));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Customers Table"));
mostCurrent._ssearch._sethint("Search");
mostCurrent._ssearch._setgravity((int) (20));
 };
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
_isall = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._ssearch._setacticvebordercolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,frma402.getObject(),"Print_Preview");
// The six columns match the six header, field, format and width arrays built in _ref. The table is
// then placed at 0,0 and sized to panel1's full width and height.
mostCurrent._table1._initialize(mostCurrent.activityBA,frma402.getObject(),"Table1",(int) (6),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (144),(int) (238),(int) (144)));
// The table is hosted inside panel1 rather than directly on the activity.
mostCurrent._table1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._panel1.getObject()))),(int) (0),(int) (0),mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
return "";
}
public static String  _activity_createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu) throws Exception{
// The menu is built from the row count of the last load.
_createmenu(_menu,mostCurrent._main._t_numrec);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back closes an open print preview and is consumed; otherwise False lets HandleKeyDelayed finish
// the activity.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The database is closed on every pause; _activity_resume reopens it when it is not initialized.
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);};
// The grid is reloaded only when flagged; _ref clears the flag, so a plain resume keeps the
// current grid and selection.
if (mostCurrent._main._is_save==anywheresoftware.b4a.keywords.Common.True) { 
_ref();};
return "";
}
/**
 * Dispatches a toolbar click by item id. switchObjectToInt maps ids 1 to 7 onto cases 0 to 6; for
 * example, id 3 becomes case 2 (delete). Any other id matches no case and does nothing.
 */
public static String  _actoolbarlight1_menuitemclick(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
int _result = 0;
anywheresoftware.b4a.keywords.StringBuilderWrapper _bx = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _by = null;
String[] _bz = null;
String[] _sf = null;
double[] _sh = null;
String _xx = "";
String _yy = "";
double _xxx = 0;
double _yyy = 0;
int _i = 0;
stringfunctions _str = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
switch (BA.switchObjectToInt(_item.getId(),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7))) {
case 0: {
// For a new customer, main._tcode and the refresh flag are cleared before FrmN402 opens.
mostCurrent._main._new_edit = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._tcode = "";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN402"));
 break;
}
case 1: {
// Edit needs a selected row; the edit flag handed over is the user's empchk(12) right.
if ((mostCurrent._tcode).equals("") == false) { 
mostCurrent._main._tcode = mostCurrent._tcode;
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._new_edit = mostCurrent._main._users_empchk[(int) (12)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN402"));
 };
 break;
}
case 2: {
if ((mostCurrent._tcode).equals("") == false) { 
// Deletion asks for confirmation only when the user's check(1) right is set.
if (mostCurrent._main._users_check[(int) (1)]==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._main._xlang==0) { 
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u0623\u0646\u062a \u0645\u062a\u0623\u0643\u062f \u0645\u0646 \u0627\u0644\u062d\u0630\u0641 \u061f"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"\u0646\u0639\u0645","","\u0644\u0627",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Delete ?"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
 }else {
_result = anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE;
 };
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// A customer whose code appears in ACC_D_E, as CodeD or E_Code, is not deleted.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select * From ACC_D_E Where [CodeD] = ? OR E_Code = ?",new String[]{mostCurrent._tcode,mostCurrent._tcode}))));
if (mostCurrent._cur1.getRowCount()>0) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u0644\u0627 \u062a\u0633\u062a\u0637\u064a\u0639 \u062d\u0630\u0641 \u0632\u0628\u0648\u0646 \u0645\u0631\u062a\u0628\u0637 \u0628\u0639\u0645\u0644\u064a\u0627\u062a \u062d\u0633\u0627\u0628\u064a\u0629"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("You Can't Delete An Customer Related With Journal Entry"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 };
mostCurrent._cur1.Close();
 }else {
mostCurrent._cur1.Close();
// A second guard: ACC_A rows whose CodeR equals this code also block the delete.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_A] Where [CodeR] = ?",new String[]{mostCurrent._tcode}))));
if (mostCurrent._cur1.getRowCount()>0) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u0644\u0627 \u062a\u0633\u062a\u0637\u064a\u0639 \u062d\u0630\u0641 \u0627\u0644\u0632\u0628\u0648\u0646 \u0644\u0648\u062c\u0648\u062f \u0632\u0628\u0627\u0626\u0646 \u062a\u0627\u0628\u0639\u0629 \u0644\u0647"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("You Can't Delete The Customer For The Existence Of The Customers Of Subsidiary"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 };
mostCurrent._cur1.Close();
 }else {
// The ACC_A row is removed only when both checks find no rows. Single quotes in the code are
// doubled to stay inside the SQL literal, and _ref then reloads the grid and clears the selection.
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"ACC_A"," Where [Code] = '"+mostCurrent._tcode.replace("'","''")+"'");
mostCurrent._cur1.Close();
_ref();
 };
 };
 };
 };
 break;
}
case 3: {
_bx = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_by = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
// An empty placeholder, replaced below by the headers for the current language.
_bz = new String[(int) (0)];
java.util.Arrays.fill(_bz,"");
// Hide the toolbar while the print preview is shown; it is restored in Print_Preview_Closing.
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
_bx.Initialize();
_by.Initialize();
// The report header reads "* title *"; _by stays empty.
_bx.Append("* "+mostCurrent._actoolbarlight1.getTitle()+" *");
if (mostCurrent._main._xlang==0) { 
// For xlang 0, headers, alignments and widths are listed in mirrored order. The width weights sum
// to 19.00 in both branches (1.33+2.75+3.42+2.33+6.82+2.35).
_bz = new String[]{"\u0646\u0648\u0639\u0647","\u0627\u0644\u0631\u0635\u064a\u062f \u0627\u0644\u062d\u0627\u0644\u064a","\u0631\u0642\u0645 \u0627\u0644\u0645\u0648\u0628\u0627\u064a\u0644","\u0637\u0628\u064a\u0639\u0629 \u0627\u0644\u0639\u0645\u0644","\u0625\u0633\u0645 \u0627\u0644\u0632\u0628\u0648\u0646","\u0631\u0645\u0632 \u0627\u0644\u0632\u0628\u0648\u0646"};
_sf = new String[]{"center","right","center","center","right","center"};
_sh = new double[]{1.33,2.75,3.42,2.33,6.82,2.35};
// Grid columns 0 to 5 are printed in grid order; only the English branch sets header text sizes
// first.
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,_bz,new int[]{(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5)},_sf,_sh,_bx,_by,(int) (0),"Rep001");
 }else {
_bz = new String[]{"Customer Code","Customer Name","Business Type","Mobile No.","Balance","BLNC Type"};
_sf = new String[]{"center","left","center","center","right","center"};
_sh = new double[]{2.35,6.82,2.33,3.42,2.75,1.33};
mostCurrent._print_preview._set_hctextsize(new int[]{(int) (12),(int) (14),(int) (12),(int) (14),(int) (14),(int) (12)});
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,_bz,new int[]{(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5)},_sf,_sh,_bx,_by,(int) (0),"Rep501");
 };
 break;
}
case 4: {
// Exports the current grid, using the toolbar title.
mostCurrent._modexcel._savetabletoexcel_d2(mostCurrent.activityBA,mostCurrent._table1,mostCurrent._actoolbarlight1.getTitle());
 break;
}
case 5: {
// The toggle works only for users with a salesman code; _ref then reloads and rebuilds the menu so
// item 6 shows the opposite caption.
if ((mostCurrent._main._users_salesman).equals("") == false) { 
_isall = anywheresoftware.b4a.keywords.Common.Not(_isall);
_ref();
 };
 break;
}
case 6: {
// Export the customers' stored locations as a KML file and open it in a map viewer.
_str = new stringfunctions();
_str._initialize(processBA);
// The KML header; a Document block with one Placemark is appended for each ACC_A row whose Web
// value is longer than one character.
_yy = "<?xml version='1.0' encoding='UTF-8'?>\n"+"<kml xmlns='http://www.opengis.net/kml/2.2'>"+"\n";
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [ACC_A]"))));
{
final int step = 1;
// The loop covers rows 0 to RowCount-1; with no rows the limit is -1 and the body never runs.
final int limit = (int) (mostCurrent._cur1.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
mostCurrent._cur1.setPosition(_i);
if (_str._len(mostCurrent._cur1.GetString("Web"))>1) { 
_xx = mostCurrent._cur1.GetString("Web");
// The "Web" column holds the latitude before the comma and the longitude after it.
_xxx = mostCurrent._mod1._val(mostCurrent.activityBA,_str._mid(_xx.trim(),(int) (7),(int) (_xx.trim().indexOf(",")-6)));
// Worked offsets: a trimmed value of length 30 with its comma at index 15 gives a latitude
// substring of 15-6=9 characters from position 7. The longitude substring is 30-15-7=8 characters
// from position 15+8=23. Both are converted with mod1._val.
_yyy = mostCurrent._mod1._val(mostCurrent.activityBA,_str._mid(_xx.trim(),(int) (_xx.trim().indexOf(",")+8),(int) (_xx.trim().length()-_xx.trim().indexOf(",")-7)));
_yy = _yy+"  <Document>"+anywheresoftware.b4a.keywords.Common.CRLF;
// Name, KindR and NameKh pass through _xmlesc before going into element text.
_yy = _yy+"    <name>"+_xmlesc(mostCurrent._cur1.GetString("Name"))+"</name>"+anywheresoftware.b4a.keywords.Common.CRLF;
_yy = _yy+"    <Placemark>"+anywheresoftware.b4a.keywords.Common.CRLF;
_yy = _yy+"      <name>"+_xmlesc(mostCurrent._cur1.GetString("KindR"))+"</name>"+anywheresoftware.b4a.keywords.Common.CRLF;
_yy = _yy+"      <description>"+_xmlesc(mostCurrent._cur1.GetString("NameKh"))+"</description>"+anywheresoftware.b4a.keywords.Common.CRLF;
_yy = _yy+"      <Point>"+anywheresoftware.b4a.keywords.Common.CRLF;
// KML coordinates are written as longitude, then latitude, then altitude 0.
_yy = _yy+"        <coordinates>"+BA.NumberToString(_yyy)+","+BA.NumberToString(_xxx)+",0 </coordinates>"+anywheresoftware.b4a.keywords.Common.CRLF;
_yy = _yy+"      </Point>"+anywheresoftware.b4a.keywords.Common.CRLF;
_yy = _yy+"    </Placemark>"+anywheresoftware.b4a.keywords.Common.CRLF;
_yy = _yy+"  </Document>"+anywheresoftware.b4a.keywords.Common.CRLF;
 };
 }
};
_yy = _yy+"</kml>";
mostCurrent._cur1.Close();
// An existing Web.kml is deleted first, then the whole string is written to the starter's shared
// folder.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._starter._sharedfolder,"Web.kml")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._starter._sharedfolder,"Web.kml");
 };
anywheresoftware.b4a.keywords.Common.File.WriteString(mostCurrent._starter._sharedfolder,"Web.kml",_yy);
_in = new anywheresoftware.b4a.objects.IntentWrapper();
// The file is opened through the starter's provider URI with a VIEW intent and the KML MIME type.
_in.Initialize("android.intent.action.VIEW",BA.ObjectToString(mostCurrent._starter._provider._getfileuri("Web.kml")));
_in.SetType("application/vnd.google-earth.kml+xml");
// Grant the viewer read access to the shared file URI.
_in.setFlags((int) (1));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_in.getObject());
 break;
}
}
;
return "";
}
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
// The navigation button closes this activity.
mostCurrent._activity.Finish();
return "";
}
// Escapes the characters that would break XML element text.
private static String _xmlesc(String _s) {
// Null passes through unchanged. The & is replaced first, so the entities produced for < and > are
// not escaped again.
if (_s == null) return _s;
return _s.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;");
}
/**
 * Clears and refills the toolbar menu; num is the row count of the last load. Item 1 (new) needs
 * empchk(13), item 2 (edit) empchk(12), item 3 (delete) empchk(14), and items 4, 5 and 7 need
 * empchk(15). Item 6 needs a salesman code and checkl(0), and its caption follows _isall. Example:
 * with num 0, empchk(13) true and no salesman code, only item 1 is added.
 */
public static String  _createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu1,int _num) throws Exception{
_menu1.Clear();
// With an empty table only the "new" and "show all" items are offered.
if (_num==0) { 
if (mostCurrent._main._xlang==0) { 
if (mostCurrent._main._users_empchk[(int) (13)]) { 
_menu1.Add((int) (1),(int) (1),BA.ObjectToCharSequence("\u0632\u0628\u0648\u0646 \u062c\u062f\u064a\u062f"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if ((mostCurrent._main._users_salesman).equals("") == false) { 
if (mostCurrent._main._users_checkl[(int) (0)]) { 
if (_isall) { 
_menu1.Add((int) (6),(int) (6),BA.ObjectToCharSequence("\u0625\u062e\u0641\u0627\u0621 \u0627\u0644\u0632\u0628\u0627\u0626\u0646 \u0627\u0644\u0632\u0627\u0626\u062f\u0629"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));}
else {
_menu1.Add((int) (6),(int) (6),BA.ObjectToCharSequence("\u0625\u0638\u0647\u0627\u0631 \u0643\u0627\u0641\u0629 \u0627\u0644\u0632\u0628\u0627\u0626\u0646"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
 };
 };
 }else {
if (mostCurrent._main._users_empchk[(int) (13)]) { 
_menu1.Add((int) (1),(int) (1),BA.ObjectToCharSequence("New Customer"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if ((mostCurrent._main._users_salesman).equals("") == false) { 
if (mostCurrent._main._users_checkl[(int) (0)]) { 
if (_isall) { 
_menu1.Add((int) (6),(int) (6),BA.ObjectToCharSequence("Hide Excess Customers"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));}
else {
_menu1.Add((int) (6),(int) (6),BA.ObjectToCharSequence("View All Customers"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
 };
 };
 };
 }else {
// Both language branches use the same rights checks; only the captions differ.
if (mostCurrent._main._xlang==0) { 
if (mostCurrent._main._users_empchk[(int) (13)]) { 
_menu1.Add((int) (1),(int) (1),BA.ObjectToCharSequence("\u0632\u0628\u0648\u0646 \u062c\u062f\u064a\u062f"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_empchk[(int) (12)]) { 
_menu1.Add((int) (2),(int) (2),BA.ObjectToCharSequence("\u062a\u0639\u062f\u064a\u0644 \u0627\u0644\u0632\u0628\u0648\u0646"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_empchk[(int) (14)]) { 
_menu1.Add((int) (3),(int) (3),BA.ObjectToCharSequence("\u062d\u0630\u0641 \u0627\u0644\u0632\u0628\u0648\u0646"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_empchk[(int) (15)]) { 
_menu1.Add((int) (4),(int) (4),BA.ObjectToCharSequence("\u0637\u0628\u0627\u0639\u0629 \u0627\u0644\u062c\u062f\u0648\u0644"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_empchk[(int) (15)]) { 
_menu1.Add((int) (5),(int) (5),BA.ObjectToCharSequence("\u062a\u0635\u062f\u064a\u0631 \u0625\u0644\u0649 \u0625\u0643\u0633\u064a\u0644"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_empchk[(int) (15)]) { 
_menu1.Add((int) (7),(int) (7),BA.ObjectToCharSequence("\u062e\u0631\u064a\u0637\u0629 \u0627\u0644\u0632\u0628\u0627\u0626\u0646"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if ((mostCurrent._main._users_salesman).equals("") == false) { 
if (mostCurrent._main._users_checkl[(int) (0)]) { 
if (_isall) { 
_menu1.Add((int) (6),(int) (6),BA.ObjectToCharSequence("\u0625\u062e\u0641\u0627\u0621 \u0627\u0644\u0632\u0628\u0627\u0626\u0646 \u0627\u0644\u0632\u0627\u0626\u062f\u0629"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));}
else {
_menu1.Add((int) (6),(int) (6),BA.ObjectToCharSequence("\u0625\u0638\u0647\u0627\u0631 \u0643\u0627\u0641\u0629 \u0627\u0644\u0632\u0628\u0627\u0626\u0646"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
 };
 };
 }else {
if (mostCurrent._main._users_empchk[(int) (13)]) { 
_menu1.Add((int) (1),(int) (1),BA.ObjectToCharSequence("New Customer"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_empchk[(int) (12)]) { 
_menu1.Add((int) (2),(int) (2),BA.ObjectToCharSequence("Edit Customer"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_empchk[(int) (14)]) { 
_menu1.Add((int) (3),(int) (3),BA.ObjectToCharSequence("Delete Customer"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_empchk[(int) (15)]) { 
_menu1.Add((int) (4),(int) (4),BA.ObjectToCharSequence("Print Table"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_empchk[(int) (15)]) { 
_menu1.Add((int) (5),(int) (5),BA.ObjectToCharSequence("Export To Excel"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_empchk[(int) (15)]) { 
_menu1.Add((int) (7),(int) (7),BA.ObjectToCharSequence("Customers Map"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if ((mostCurrent._main._users_salesman).equals("") == false) { 
if (mostCurrent._main._users_checkl[(int) (0)]) { 
if (_isall) { 
_menu1.Add((int) (6),(int) (6),BA.ObjectToCharSequence("Hide Excess Customers"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));}
else {
_menu1.Add((int) (6),(int) (6),BA.ObjectToCharSequence("View All Customers"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
 };
 };
 };
 };
return "";
}
public static String  _globals() throws Exception{
// Creates fresh objects for this instance's views and helpers and resets _tcode, _query and
// _isall. It runs through initializeGlobals before activity_create.
mostCurrent._ac = new de.amberhome.objects.appcompat.AppCompatBase();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ssearch = new net.zalnetro.salesman.textedit();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._query = "";
mostCurrent._table1 = new net.zalnetro.salesman.table2d();
mostCurrent._tcode = "";
_isall = false;
mostCurrent._print_preview = new net.zalnetro.salesman.printpreview();
return "";
}
public static String  _print_preview_closing(boolean _show_from_child) throws Exception{
// Puts the toolbar back at main._panel0_height with full width and the material action bar height,
// undoing the collapse made by the print command.
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),mostCurrent._main._panel0_height,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Rebuilds the query, column definitions and widths for the current language and screen mode, then
 * loads the grid through table2d and rebuilds the menu from the row count.
 */
public static String  _ref() throws Exception{
int[] _ll = null;
String[] _st = null;
String[] _sf = null;
String[] _zz = null;
_st = new String[(int) (0)];
java.util.Arrays.fill(_st,"");
_sf = new String[(int) (0)];
java.util.Arrays.fill(_sf,"");
_zz = new String[(int) (0)];
java.util.Arrays.fill(_zz,"");
// A salesman sees only his own customers unless "show all" is switched on.
if (_isall==anywheresoftware.b4a.keywords.Common.False && (mostCurrent._main._users_salesman).equals("") == false) { 
// The search text is matched anywhere in Code or Name; only rows with Mos = 1 are listed, ordered
// by Code.
mostCurrent._query = "Select * From ACC_A Where (Code Like '%"+mostCurrent._ssearch._text().replace("'","''")+"%' Or Name Like '%"+mostCurrent._ssearch._text().replace("'","''")+"%') And [Mos] = 1 And KindR = '"+mostCurrent._main._users_salesman+"' Order By Code";
 }else {
mostCurrent._query = "Select * From ACC_A Where (Code Like '%"+mostCurrent._ssearch._text().replace("'","''")+"%' Or Name Like '%"+mostCurrent._ssearch._text().replace("'","''")+"%') And [Mos] = 1 Order By Code";
 };
// Column order is mirrored for the right-to-left layout.
if (mostCurrent._main._xlang==0) { 
_st = new String[]{"\u0646\u0648\u0639\u0647","\u0627\u0644\u0631\u0635\u064a\u062f \u0627\u0644\u062d\u0627\u0644\u064a","\u0631\u0642\u0645 \u0627\u0644\u0645\u0648\u0628\u0627\u064a\u0644","\u0637\u0628\u064a\u0639\u0629 \u0627\u0644\u0639\u0645\u0644","\u0625\u0633\u0645 \u0627\u0644\u0632\u0628\u0648\u0646","\u0631\u0645\u0632 \u0627\u0644\u0632\u0628\u0648\u0646"};
// The balance type here comes from SRased, but from SRasedE in the English branch. The balance
// column uses format DD and all the others use S.
_sf = new String[]{"SRased","Rased","Phone3","NameKh","Name","Code"};
_zz = new String[]{"S","DD","S","S","S","S"};
// screenmod chooses the widths. When true, they add up to 160% of the screen width minus 2 dip
// (15+20+25+30+50+20); otherwise they add up to 100% minus 4 dip (7+13+18+13+37+12).
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
_ll = new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)};
 }else {
_ll = new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA)};
 };
 }else {
_st = new String[]{"Customer Code","Customer Name","Business Type","Mobile No.","Balance","BLNC Type"};
_sf = new String[]{"Code","Name","NameKh","Phone3","Rased","SRasedE"};
_zz = new String[]{"S","S","S","S","DD","S"};
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
_ll = new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)};
 }else {
_ll = new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA)};
 };
 };
// The loaded row count goes to main._t_numrec, which _createmenu and _activity_createmenu use to
// decide which items appear.
mostCurrent._main._t_numrec = mostCurrent._table1._loadsqlitedb(_st,_sf,_zz,_ll,mostCurrent._query,mostCurrent._main._sqldb);
_createmenu(mostCurrent._actoolbarlight1.getMenu(),mostCurrent._main._t_numrec);
// Clearing the flag stops the next resume from reloading. Clearing _tcode means edit and delete
// need a fresh row click after each reload.
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._ssearch._requestfocus();
mostCurrent._tcode = "";
return "";
}
public static String  _ssearch_enterpressed() throws Exception{
// Pressing Enter in the search box reruns the query with the new text.
_ref();
return "";
}
public static String  _table1_cellclick(int _column,int _row) throws Exception{
// The customer code is in column 5 in the right-to-left layout and column 0 otherwise.
if (mostCurrent._main._xlang==0) { 
mostCurrent._tcode = mostCurrent._table1._getvalue(5,_row);
 }else {
mostCurrent._tcode = mostCurrent._table1._getvalue(0,_row);
 };
return "";
}
/**
 * Opens FrmN402 directly for the long-clicked row. Unlike the edit menu item, it sets new_edit to
 * False rather than to the empchk(12) right.
 */
public static String  _table1_celllongclick(int _column,int _row) throws Exception{
if (mostCurrent._main._xlang==0) { 
mostCurrent._main._tcode = mostCurrent._table1._getvalue(5,_row);
 }else {
mostCurrent._main._tcode = mostCurrent._table1._getvalue(0,_row);
 };
mostCurrent._main._new_edit = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN402"));
return "";
}
    // Raises Activity_CreateMenu with the AppCompat wrapper of the options menu.
    public boolean _onCreateOptionsMenu(android.view.Menu menu) {
        // Returns false when no activity_createmenu handler exists. Here that handler is
        // _activity_createmenu, which passes the wrapped menu to _createmenu.
        if (processBA.subExists("activity_createmenu")) {
            processBA.raiseEvent2(null, true, "activity_createmenu", false, new de.amberhome.objects.appcompat.ACMenuWrapper(menu));
            return true;
        }
        else
            return false;
    }
}
