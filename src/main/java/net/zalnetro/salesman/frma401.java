/*
 * Hosts one list screen inside the B4A activity lifecycle, built on the AppCompat toolbar, a table
 * over SQLite and a print preview. Android callbacks create a process-wide BA once, wait until the
 * root layout has a size, then raise the globals, activity_create and activity_resume subs in that
 * order. Those static subs reach every view through mostCurrent and share state with the main
 * module through fields such as _is_save, _tcode, _new_edit and _t_numrec. _ref reloads the table
 * from the search text and rebuilds the toolbar menu from the row count. The menu items open the
 * edit screen, delete a row after checks, print, or export to Excel.
 */
package net.zalnetro.salesman;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import de.amberhome.objects.appcompat.ACMenuWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * AppCompatActivity that implements B4AActivity, so the BA runtime can drive it through hooks and
 * named event subs while the static _ subs below hold the screen's behaviour.
 */
public class frma401 extends AppCompatActivity implements B4AActivity{
	/**
	 * Instance now in front; set by onCreate and onResume and cleared by onPause unless dontPause
	 * is set. Every static sub below reads its views through it, so they only work while it is
	 * non-null.
	 */
	public static frma401 mostCurrent;
	/**
	 * Stops WaitForLayout from running afterFirstLayout twice; onCreate sets it to false for each
	 * new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it is passed to that
	 * sub as its firsttime argument and to the SHELL check.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, created by the first onCreate only and kept across later
	 * instances of this activity.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that paused without finishing, so a later onCreate can finish it;
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked active and
     * keeps mostCurrent.
     */
    public static boolean dontPause;

    public frma401() {
    }

    @Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA, loads its sub table and records
		// the display density used for scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.salesman", "net.zalnetro.salesman.frma401");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frma401).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout has raised activity_create and is about to raise
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The weak reference to the activity BA stays null until afterFirstLayout installs the one
        // for this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // wl is handed to the starter helper; the 5 ms layout poll is posted here only when
        // startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the root layout has a width, then runs afterFirstLayout
	 * once for the current instance. It does nothing if mostCurrent is null or the flag is already
	 * set.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Copies the measured size into the layout params, so the root keeps those pixel
            // dimensions from now on.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, raises the shell events if needed, runs process globals,
	 * then globals, then activity_create, and finally activity_resume. Globals must run before
	 * activity_create, because _globals constructs the wrappers that LoadLayout and
	 * _activity_create fill.
	 */
	private void afterFirstLayout() {
        // Another instance became current while this one waited for layout, so it sets nothing up.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.salesman", "net.zalnetro.salesman.frma401");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for the views this layout load creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only under the shell runtime: SHELL is raised on the first creation only, CREATE on each
        // creation, and the wrapper is then reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.salesman.frma401", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frma401) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later instances receive firsttime = false.
		isFirst = false;
		// activity_create can start another activity, which changes mostCurrent; in that case the
		// resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma401) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu through reflection on SDK 11 and above, so the menu is
        // rebuilt after activity_create; any failure is only printed.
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
            // The home button is enabled through reflection, and only when an
            // activity_actionbarhomeclick sub exists; errors are only printed.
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
		else {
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
				// Each entry raises <eventName>_click, with the event name lower-cased using
				// BA.cul.
				mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
			}
            
		}
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // An item whose id equals this fixed value is sent to activity_actionbarhomeclick and
    // consumed; every other id goes to the default handling.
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
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * activity_windowfocuschanged is raised only when that sub exists, with hasFocus as its
     * argument.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu click into a B4A event, using the item title as the sender, and always reports
	 * the click as handled.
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
     * Class object handed to the table and print preview as the module their events are raised on.
     */
    public static Class<?> getObject() {
		return frma401.class;
	}
	/**
	 * Tri-state caches: null until the first key event, then whether activity_keypress or
	 * activity_keyup exists, so the lookup runs once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for a key code; runDirectly is used inline, while run serves the
	 * posted back-key case.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result or true consumes the key. false on the back key finishes the activity
			// here; false on any other key returns false, so onKeyDown falls back to the default
			// handling.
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
        if (_activity == null || this != mostCurrent)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frma401) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frma401) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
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
     * Holds the activity weakly and raises activity_resume only if that instance is still
     * mostCurrent when the message runs.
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
            BA.LogInfo("** Activity (frma401) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals sub, which is _globals below and constructs this screen's view wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission; the flag is true when its grant
     * result equals 0. Both arrays are indexed by the same i.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the main class of the package through reflection. Any
     * failure is rethrown as a RuntimeException, which ends afterFirstLayout before
     * activity_create.
     */
    public static void initializeProcessGlobals() {
        try {
            // process globals live in the main module
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * SQL text built by _ref; _table1 loads from it.
 */
public static String _query = "";
/**
 * Code of the row last tapped, or "" when nothing is selected; the edit and delete menu items do
 * nothing while it is "".
 */
public static String _tcode = "";
public de.amberhome.objects.appcompat.AppCompatBase _ac = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public net.zalnetro.salesman.textedit _ssearch = null;
public de.amberhome.objects.appcompat.ACActionBar _acactionbar1 = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
/**
 * Single cursor reused for both delete checks; each path closes it before it is reassigned or
 * before _ref runs.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
/**
 * Six-column table filled by _ref; _table1_cellclick and _table1_celllongclick read the code
 * column from it.
 */
public net.zalnetro.salesman.table1d _table1 = null;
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
/**
 * Typed references to the package's other modules; _main holds the shared state (language,
 * permissions, database, selection) read throughout.
 */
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
/**
 * Loads l_Table1 and sets the title, search hint and gravity for the chosen language. It
 * initializes the toolbar, the print preview and the table, then places the table over panel1.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_Table1",mostCurrent.activityBA);
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("\u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u0645\u0648\u0631\u062f\u0648\u0646"));
mostCurrent._ssearch._sethint("\u0628\u062d\u062b");
mostCurrent._ssearch._setgravity((int) (22));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Suppliers Table"));
mostCurrent._ssearch._sethint("Search");
mostCurrent._ssearch._setgravity((int) (20));
 };
// With _is_save True, the activity_resume raised right after create calls _ref and fills the
// table.
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._ssearch._setacticvebordercolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,frma401.getObject(),"Print_Preview");
// The column count 6 matches the six entries of each array that _ref builds.
mostCurrent._table1._initialize(mostCurrent.activityBA,frma401.getObject(),"Table1",(int) (6),anywheresoftware.b4a.keywords.Common.Colors.Yellow,anywheresoftware.b4a.keywords.Common.False);
// The table is added to panel1, wrapped as an ActivityWrapper, at (0, 0) with panel1's full width
// and height.
mostCurrent._table1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._panel1.getObject()))),(int) (0),(int) (0),mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
return "";
}
/**
 * Builds the toolbar menu from the row count _ref last stored in _t_numrec.
 */
public static String  _activity_createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu) throws Exception{
_createmenu(_menu,mostCurrent._main._t_numrec);
return "";
}
/**
 * Returning true consumes the key. Returning false lets HandleKeyDelayed finish the activity on
 * back, so back closes the preview first and the screen on a second press.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// back closes an open print preview instead of the activity
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * Closes the shared database on pause; _activity_resume reopens it.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
/**
 * Reopens the database if a pause closed it, and reloads the table only when _is_save is True. For
 * example, after the new-item path sets it to False, nothing reloads until other code sets it True
 * again.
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
 * Menu ids 1 to 5 map to cases 0 to 4: new, edit, delete, print and Excel export, matching the ids
 * _createmenu assigns.
 */
public static String  _actoolbarlight1_menuitemclick(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
int _result = 0;
anywheresoftware.b4a.keywords.StringBuilderWrapper _title = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _subtitle = null;
// menu item ids 1 to 5 map to cases 0 to 4
switch (BA.switchObjectToInt(_item.getId(),1,2,3,4,5)) {
// New: clears the shared code, sets new_edit True and opens FrmN401.
case 0: {
mostCurrent._main._new_edit = anywheresoftware.b4a.keywords.Common.True;
// Cleared before leaving; _activity_resume reloads only if it is True again when this screen
// returns.
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._tcode = "";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN401");
break; }
// Edit: needs a selected row. It passes the code through _main and sets new_edit from
// users_checkl[2] before opening FrmN401.
case 1: {
if ((_tcode).equals("") == false) { 
mostCurrent._main._tcode = _tcode;
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (2)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN401");
 };
break; }
// Delete: needs a selected row, and asks for confirmation only when users_check[1] is True;
// otherwise the result is forced to POSITIVE.
case 2: {
if ((_tcode).equals("") == false) { 
if (mostCurrent._main._users_check[(int) (1)]==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._main._xlang==0) { 
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u0623\u0646\u062a \u0645\u062a\u0623\u0643\u062f \u0645\u0646 \u0627\u0644\u062d\u0630\u0641 \u061f"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"\u0646\u0639\u0645","","\u0644\u0627",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Delete ?"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
 }else {
// no confirmation needed: treat as confirmed
_result = anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE;
 };
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// a supplier with journal entries cannot be deleted
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select * From ACC_D_E Where [CodeD] = ? OR E_Code = ?",new String[]{_tcode,_tcode}))));
if (mostCurrent._cur1.getRowCount()>0) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u0644\u0627 \u062a\u0633\u062a\u0637\u064a\u0639 \u062d\u0630\u0641 \u0645\u0648\u0631\u062f \u0645\u0631\u062a\u0628\u0637 \u0628\u0639\u0645\u0644\u064a\u0627\u062a \u062d\u0633\u0627\u0628\u064a\u0629"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("You Can't Delete An Supplier Related With Journal Entry"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 };
mostCurrent._cur1.Close();
 }else {
mostCurrent._cur1.Close();
// nor one that has subsidiary suppliers
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_A] Where [CodeR] = ?",new String[]{_tcode}))));
if (mostCurrent._cur1.getRowCount()>0) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u0644\u0627 \u062a\u0633\u062a\u0637\u064a\u0639 \u062d\u0630\u0641 \u0627\u0644\u0645\u0648\u0631\u062f \u0644\u0648\u062c\u0648\u062f \u0645\u0648\u0631\u062f\u064a\u0646 \u062a\u0627\u0628\u0639\u0629 \u0644\u0647"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("You Can't Delete The Supplier For The Existence Of The Suppliers Of Subsidiary"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 };
mostCurrent._cur1.Close();
 }else {
// Single quotes are doubled before the code is put into the WHERE text; after the delete the table
// is reloaded, which also clears _tcode.
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"ACC_A"," Where [Code] = '"+_tcode.replace("'","''")+"'");
mostCurrent._cur1.Close();
_ref();
 };
 };
 };
 };
break; }
// Print: collapses the toolbar to full width and 1 dip high and hides it over 200 ms;
// _print_preview_closing restores it.
case 3: {
_title = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_subtitle = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
_title.Initialize();
_subtitle.Initialize();
_title.Append("* "+mostCurrent._actoolbarlight1.getTitle()+" *");
if (mostCurrent._main._xlang==0) { 
// On a screenmod screen, the zero widths hide the same three columns that _ref gives zero width.
// In Arabic these are the first three, in English the last three.
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","right","center","center","right","center"},new double[]{(double) (0),(double) (0),(double) (0),3.8,11.4,3.8},_title,_subtitle);
 }else {
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","right","center","center","right","center"},new double[]{1.33,2.75,3.42,2.33,6.82,2.35},_title,_subtitle);
 };
 }else {
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","left","center","center","right","center"},new double[]{3.8,11.4,3.8,(double) (0),(double) (0),(double) (0)},_title,_subtitle);
 }else {
// Header text sizes are set only in this English branch, one size per column.
mostCurrent._print_preview._set_hctextsize(new int[]{(int) (12),(int) (14),(int) (12),(int) (14),(int) (14),(int) (12)});
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","left","center","center","right","center"},new double[]{2.35,6.82,2.33,3.42,2.75,1.33},_title,_subtitle);
 };
 };
break; }
// Export: writes the table to Excel, using the toolbar title as its name.
case 4: {
mostCurrent._modexcel._savetabletoexcel_d1(mostCurrent.activityBA,mostCurrent._table1,mostCurrent._actoolbarlight1.getTitle());
break; }
}
;
return "";
}
/**
 * The navigation button closes the screen.
 */
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Clears the menu and re-adds the items allowed by users_checkl: index 3 for new, 2 for edit, 4
 * for delete, 5 for both print and export. Each item id equals its order, 1 to 5.
 */
public static String  _createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu,int _recnum) throws Exception{
_menu.Clear();
// with no records only "new" is offered
if (_recnum==0) { 
if (mostCurrent._main._xlang==0) { 
if (mostCurrent._main._users_checkl[(int) (3)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("\u0645\u0648\u0631\u062f \u062c\u062f\u064a\u062f"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
 }else {
if (mostCurrent._main._users_checkl[(int) (3)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("New Supplier"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
 };
 }else {
if (mostCurrent._main._xlang==0) { 
if (mostCurrent._main._users_checkl[(int) (3)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("\u0645\u0648\u0631\u062f \u062c\u062f\u064a\u062f"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (2)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu.Add((int) (2),(int) (2),BA.ObjectToCharSequence("\u062a\u0639\u062f\u064a\u0644 \u0627\u0644\u0645\u0648\u0631\u062f"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (4)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu.Add((int) (3),(int) (3),BA.ObjectToCharSequence("\u062d\u0630\u0641 \u0627\u0644\u0645\u0648\u0631\u062f"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (5)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu.Add((int) (4),(int) (4),BA.ObjectToCharSequence("\u0637\u0628\u0627\u0639\u0629 \u0627\u0644\u062c\u062f\u0648\u0644"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (5)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu.Add((int) (5),(int) (5),BA.ObjectToCharSequence("\u062a\u0635\u062f\u064a\u0631 \u0625\u0644\u0649 \u0625\u0643\u0633\u064a\u0644"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
 }else {
if (mostCurrent._main._users_checkl[(int) (3)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("New Supplier"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (2)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu.Add((int) (2),(int) (2),BA.ObjectToCharSequence("Edit Supplier"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (4)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu.Add((int) (3),(int) (3),BA.ObjectToCharSequence("Delete Supplier"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (5)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu.Add((int) (4),(int) (4),BA.ObjectToCharSequence("Print Table"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (5)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu.Add((int) (5),(int) (5),BA.ObjectToCharSequence("Export To Excel"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
 };
 };
return "";
}
/**
 * Builds fresh wrappers for this instance and resets _query and _tcode; it must run before
 * _activity_create loads the layout into them.
 */
public static String  _globals() throws Exception{
mostCurrent._ac = new de.amberhome.objects.appcompat.AppCompatBase();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ssearch = new net.zalnetro.salesman.textedit();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._table1 = new net.zalnetro.salesman.table1d();
mostCurrent._query = "";
mostCurrent._tcode = "";
mostCurrent._print_preview = new net.zalnetro.salesman.printpreview();
return "";
}
/**
 * Moves the toolbar back to y = panel0_height, with full width and material action bar height, and
 * shows it again. It does the same whether or not cancel was pressed.
 */
public static String  _print_preview_closing(boolean _ispressedcancel) throws Exception{
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),mostCurrent._main._panel0_height,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Reloads the table from the search text, then rebuilds the menu from the returned row count and
 * clears the selection. The query matches Code or Name containing the text, limited to Mos = 2 and
 * ordered by Code.
 */
public static String  _ref() throws Exception{
String[] _titl = null;
String[] _values = null;
String[] _types = null;
int[] _w = null;
_titl = new String[(int) (0)];
java.util.Arrays.fill(_titl,"");
_values = new String[(int) (0)];
java.util.Arrays.fill(_values,"");
_types = new String[(int) (0)];
java.util.Arrays.fill(_types,"");
_w = new int[(int) (0)];
;
// Doubling single quotes keeps a ' in the search text inside the LIKE string literal.
mostCurrent._query = "Select * From ACC_A Where (Code Like '%"+mostCurrent._ssearch._text().replace("'","''")+"%' Or Name Like '%"+mostCurrent._ssearch._text().replace("'","''")+"%') And [Mos] = 2 Order By Code";
// the Arabic layout lists the columns right to left
if (mostCurrent._main._xlang==0) { 
_titl = new String[]{"\u0646\u0648\u0639\u0647","\u0627\u0644\u0631\u0635\u064a\u062f \u0627\u0644\u062d\u0627\u0644\u064a","\u0631\u0642\u0645 \u0627\u0644\u0645\u0648\u0628\u0627\u064a\u0644","\u0637\u0628\u064a\u0639\u0629 \u0627\u0644\u0639\u0645\u0644","\u0625\u0633\u0645 \u0627\u0644\u0645\u0648\u0631\u062f","\u0631\u0645\u0632 \u0627\u0644\u0645\u0648\u0631\u062f"};
_values = new String[]{"SRased","Rased","Phone3","NameKh","Name","Code"};
_types = new String[]{"S","DD","S","S","S","S"};
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)==anywheresoftware.b4a.keywords.Common.True) { 
// On a screenmod screen three columns get zero width and the other three take 30, 50 and 20
// percent, with 2 dip taken from the name column.
_w = new int[]{(int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)};
 }else {
// Wide layout: 7 + 13 + 18 + 13 + 37 + 12 = 100 percent, with 4 dip taken from the name column. On
// a 1000 px wide screen at density 2, the name column gets about 370 - 8 = 362 px.
_w = new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA)};
 };
 }else {
_titl = new String[]{"Supplier Code","Supplier Name","Business Type","Mobile No.","Balance","BLNC Type"};
_values = new String[]{"Code","Name","NameKh","Phone3","Rased","SRasedE"};
_types = new String[]{"S","S","S","S","DD","S"};
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)==anywheresoftware.b4a.keywords.Common.True) { 
_w = new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),(int) (0),(int) (0),(int) (0)};
 }else {
_w = new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA)};
 };
 };
// The return value of _loadsqlitedb is stored as _t_numrec, which decides whether _createmenu
// offers more than "new".
mostCurrent._main._t_numrec = mostCurrent._table1._loadsqlitedb(_titl,_values,_types,_w,mostCurrent._query,mostCurrent._main._sqldb);
_createmenu(mostCurrent._actoolbarlight1.getMenu(),mostCurrent._main._t_numrec);
// Reset so later resumes do not reload until another screen sets _is_save back to True.
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._ssearch._requestfocus();
// Clears the selection, because the reloaded rows may differ from those the old code was taken
// from.
mostCurrent._tcode = "";
return "";
}
/**
 * Pressing Enter in the search box re-runs the filtered query.
 */
public static String  _ssearch_enterpressed() throws Exception{
_ref();
return "";
}
/**
 * A tap only records the row's code; the edit and delete menu items act on it later.
 */
public static String  _table1_cellclick(int _column,int _row) throws Exception{
// the code column is last in the Arabic layout, first otherwise
if (mostCurrent._main._xlang==0) { 
mostCurrent._tcode = mostCurrent._table1._getvalue((int) (5),_row);
 }else {
mostCurrent._tcode = mostCurrent._table1._getvalue((int) (0),_row);
 };
return "";
}
/**
 * A long press opens FrmN401 for the row at once, with new_edit set to False, while the edit menu
 * item takes new_edit from users_checkl[2].
 */
public static String  _table1_celllongclick(int _column,int _row) throws Exception{
if (mostCurrent._main._xlang==0) { 
mostCurrent._main._tcode = mostCurrent._table1._getvalue((int) (5),_row);
 }else {
mostCurrent._main._tcode = mostCurrent._table1._getvalue((int) (0),_row);
 };
mostCurrent._main._new_edit = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN401");
return "";
}
/**
 * Raises activity_createmenu with the Android menu wrapped as an ACMenuWrapper and returns true.
 * It returns false when that sub does not exist.
 */
public boolean _onCreateOptionsMenu(android.view.Menu menu) {
        boolean res = true;
        if (processBA.subExists("activity_createmenu")) {
			processBA.raiseEvent2(null, true, "activity_createmenu", false, new ACMenuWrapper(menu));
        } 
		else {
			res = false;
		}
		return res;
}
}
