/*
 * Shows a searchable, date-filtered table of transfer cards read from the Stock_F SQLite table,
 * and lets the user create, edit, delete, print or export them. Android lifecycle callbacks are
 * forwarded to the B4A runtime through processBA, which raises the lowercase event subs further
 * down, such as activity_create, activity_resume and the toolbar menu clicks. Shared state lives
 * in static fields: _stime holds the extra SQL filter, and _t_numrec holds the card number of the
 * last clicked row. Fields on the main module hold the database, the language flag, the permission
 * arrays and the _is_save refresh flag. _ref rebuilds the query from the search box and _stime,
 * reloads table1 and rebuilds the menu. Creating or editing a card hands off to FrmN306 through
 * main._t_numrec and main._new_edit.
 */
package net.zalnetro.salesman;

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
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity host for the transfer-card list. Framework callbacks such as onCreate, onPause and
 * onKeyDown turn into raiseEvent calls, and the static _xxx subs below answer those events by
 * name.
 */
public class frma306 extends  AppCompatActivity implements B4AActivity{
	/**
	 * The instance currently allowed to raise events. onPause clears it unless dontPause is set,
	 * and the event subs reach every view through it, so it must be non-null while they run.
	 */
	public static frma306 mostCurrent;
	/**
	 * Tells WaitForLayout to stop polling once the first real layout pass has been handled.
	 * onCreate resets it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create has run in this process. It becomes the firstTime
	 * argument of that event.
	 */
	static boolean isFirst = true;
    /**
     * Never read or written in the shown code.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Caches whether an activity_keypress sub exists, so the lookup happens once per instance. The
	 * onKeyUpSubExist field below does the same for activity_keyup.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * Process-wide runtime context. onCreate creates it once and it outlives activity instances,
	 * while activityBA below is rebuilt for each instance in afterFirstLayout.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak handle to an instance that paused without finishing. A later onCreate finishes it so
     * only one copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but keeps the runtime marked as active and
     * leaves mostCurrent in place.
     */
    public static boolean dontPause;
    /**
     * Card number of the row last clicked in table1. Zero means nothing is selected, and the Edit
     * and Delete actions then do nothing. _ref resets it to zero after every reload.
     */
    public static int _t_numrec = 0;
/**
 * Last full SELECT built by _ref, kept for reference after the table load.
 */
public static String _query = "";
/**
 * SQL tail appended after the search condition. It holds an optional date range plus an optional
 * CPay filter, and is built in _activity_create and _datedialog_closing.
 */
public static String _stime = "";
/**
 * Start and end of the date range as strings taken from _get_date or _dateassql. They are pasted
 * into _stime and used to preset the dialog's date editors.
 */
public static String _f_date = "";
public static String _t_date = "";
public de.amberhome.objects.appcompat.AppCompatBase _ac = null;
public net.zalnetro.salesman.textedit _ssearch = null;
public de.amberhome.objects.appcompat.ACActionBar _acactionbar1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ed1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ed2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _search = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialogbody = null;
public net.zalnetro.salesman.windowdetail _datedialog = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check3 = null;
public net.zalnetro.salesman.dateeditwithlabel _fdate = null;
public net.zalnetro.salesman.dateeditwithlabel _tdate = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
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
/**
 * Runs the process globals of the main module by reflection on the class named packageName +
 * ".main". Any reflection failure is rethrown unchecked and aborts the activity's creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
public Common __c = null;

/**
 * Creates the runtime context on the first launch and otherwise finishes any older paused
 * instance. It then installs an empty BALayout and waits for that layout to get a real size before
 * any B4A code runs.
 */
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // The device density is passed to BALayout only here, on the first creation in the
        // process.
        if (processBA == null) {
		    processBA = new BA(getApplicationContext(), null, null, "net.zalnetro.salesman", "net.zalnetro.salesman.frma306");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frma306).");
				p.finish();
			}
		}
        // Marks the runtime paused until afterFirstLayout has raised activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Clears the old activity context so events raised before afterFirstLayout cannot reach
        // views of a previous instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is only scheduled when StarterHelper returns true. It is given the
        // runnable as well, presumably so it can run it later itself.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width. It then pins the layout's size into
	 * its LayoutParams and hands over to afterFirstLayout. It stops quietly if another pass
	 * already did this or the activity has paused.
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
			// Fixes the size measured now so later layout changes, such as a shown keyboard, do
			// not resize the root that views were placed against.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance context and wrapper, then raises globals, activity_create and
	 * activity_resume in that order. The create sub relies on the fields that _globals allocated.
	 */
	private void afterFirstLayout() {
        // A newer instance may have taken over while this one waited for layout. In that case this
        // stale one raises nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.salesman", "net.zalnetro.salesman.frma306");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views that LoadLayout will create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode needs the CREATE event to hand the contexts over before the normal event
        // sequence.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.salesman.frma306", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run first, then activity globals, so _globals below can allocate fresh
        // wrapper objects before _activity_create loads the layout into them.
        initializeProcessGlobals();
        initializeGlobals();
        
        BA.LogInfo("** Activity (frma306) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity or finish this one. If that made this
		// instance stale, no resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma306) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks the system to rebuild the options menu so onCreateOptionsMenu runs now that the
        // event subs can answer it.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects menu items added by code before the menu exists. onCreateOptionsMenu turns them
	 * into real items.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
        // When an activity_actionbarhomeclick sub exists, the home button is enabled by reflection
        // so the platform ActionBar sends its clicks to onOptionsItemSelected. Failures are only
        // logged.
        super.onCreateOptionsMenu(menu);
		try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
			}
            // A hook returning true takes over menu creation entirely, and the queued menuItems
            // are then ignored.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
		// With no queued items, returning false means no options menu is shown.
		if (menuItems == null)
			return false;
		 for (final B4AMenuItem item : menuItems) {
			android.view.MenuItem mi = menu.add(item.title);
			if (item.drawable != null)
				mi.setIcon(item.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (item.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with the runtime's culture, so a click raises
			// eventname_click in the form the runtime's sub lookup expects.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
    @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // This one id raises activity_actionbarhomeclick and consumes the click. Every other id
        // goes to the base class.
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
     * Forwards focus changes only when an activity_windowfocuschanged sub exists, which avoids
     * raising events nobody handles.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's eventname_click through raiseEventFromUI and always reports the click as
	 * handled.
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
     * Returns the class object that the subs pass as their event target when they initialize
     * custom views.
     */
    public static Class<?> getObject() {
		return frma306.class;
	}
	/**
	 * Order of precedence is the onkeydown hook first, then activity_keypress, then the default
	 * handling. A true result from either of the first two consumes the key.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and up, Back is consumed at once and handled on a later message loop pass
			// instead of inside the key dispatch. Any other key is handled synchronously so its
			// result can decide whether the default handling runs.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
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
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for a key code. A null or true reply consumes the key. A false
	 * reply on Back finishes the activity, so _activity_keypress returning False is what lets Back
	 * close this screen.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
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
     * Same pattern as onKeyDown for activity_keyup, without any Back handling. A missing sub or a
     * false reply falls through to the base class.
     */
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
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
		// Replaces the stored intent so a later getIntent sees the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause, which closes the database, and then marks the runtime paused unless
     * dontPause is set. Non-finishing instances are remembered in previousOne.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null if the pause comes before afterFirstLayout ran, and then no event is
        // raised.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Dismisses any modal message box open on this screen before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frma306) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frma306) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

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
    /**
     * On the first start activityBA is still null, so afterFirstLayout raises the resume event
     * itself. Later resumes post a ResumeMessage.
     */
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
     * Raises activity_resume on a later message only if the same instance is still current. That
     * way a resume queued by an instance that has since been replaced does nothing.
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
            BA.LogInfo("** Activity (frma306) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Hands the result to the runtime, which routes it to whatever started the request, then runs
	 * the hook with the codes only.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event handled by _globals below, which allocates fresh view wrappers and
	 * resets the filter strings.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Reports each permission as its own activity_permissionresult event, with a result code of 0
 * mapped to true. The two arrays are read in step by index.
 */
@Override
public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

	for (int i = 0;i < permissions.length;i++) {
		Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
	}
	
}

/**
 * Loads the layout, sets the title and search hint for the language in main._xlang, and places
 * table1 inside panel1. It also sets the starting filter and sets main._is_save so the first
 * activity_resume runs _ref.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_Table1",mostCurrent.activityBA);
// An _xlang of 0 selects the Arabic texts and search gravity 22, and any other value selects
// English with gravity 20.
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("بطاقات مناقلة المواد"));
mostCurrent._ssearch._sethint("بحث");
mostCurrent._ssearch._setgravity(22);
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Transfers Of Items"));
mostCurrent._ssearch._sethint("Search");
mostCurrent._ssearch._setgravity(20);
 };
mostCurrent._ssearch._setacticvebordercolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Print_Preview");
// Table1 is created with 6 columns, matching the six column arrays that _ref passes to
// _loadsqlitedb.
mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",(int) (6),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (127),(int) (255),(int) (0)),anywheresoftware.b4a.keywords.Common.False);
// The table is added against panel1 wrapped as an activity, at 0,0 with panel1's full size, so it
// fills that panel.
mostCurrent._table1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._panel1.getObject()),(int) (0),(int) (0),mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
_t_date = mostCurrent._mod1._get_date(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_stime = "";
// The starting range runs from the date _get_new_date derives from now with offsets 0, -1, 0 up to
// today's date. Cards whose CPay is -1 are left out, which matches the dialog defaults of both
// switches off.
_f_date = mostCurrent._mod1._get_new_date(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (-1),(int) (0));
_stime = " And Date Between '"+_f_date+"' And '"+_t_date+"' And CPay <> -1";
// The date dialog gets panel2's width and the height of panel2 below ed2's top edge. For example,
// a panel 800 px high with ed2 at top 120 gives a 680 px high dialog.
mostCurrent._datedialog._initialize(mostCurrent.activityBA,getObject(),"DateDialog",mostCurrent._panel2.getWidth(),(int) (mostCurrent._panel2.getHeight()-mostCurrent._ed2.getTop()));
return "";
}
/**
 * The menu is rebuilt from main._t_numrec, which is the last value returned by table1's load, so
 * Edit, Delete, Print and Export only appear when that value is non-zero.
 */
public static String  _activity_createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu) throws Exception{
_createmenu(_menu,mostCurrent._main._t_numrec);
return "";
}
/**
 * Back first closes the date dialog, then the print preview, and returns True to keep the activity
 * open. Otherwise it returns False, and HandleKeyDelayed then finishes the activity.
 */
public static boolean  _activity_keypress(int _kc) throws Exception{
if (_kc==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._datedialog._isshow()) { 
mostCurrent._datedialog._close();
 }else if(_kc==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Closes the shared database on every pause. _activity_resume reopens it, so any code running
 * after a pause must not assume main._sqldb is open.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
/**
 * Reopens the database if activity_pause closed it. It reloads the table only when main._is_save
 * is True, so returning from a screen that leaves the flag False shows the old rows.
 */
public static String  _activity_resume() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
if (mostCurrent._main._is_save==anywheresoftware.b4a.keywords.Common.True) { 
_ref();
 };
return "";
}
/**
 * Toolbar menu dispatcher. Item ids 0 to 5 are assigned in _createmenu. Every click is ignored
 * while the date dialog is showing, so only one modal flow runs at a time.
 */
public static String  _actoolbarlight1_menuitemclick(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
if (mostCurrent._datedialog._isshow()==anywheresoftware.b4a.keywords.Common.False) { 
switch (BA.switchObjectToInt(_item.getId(),(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0: {
// The dialog body and its editors are built only once per activity. Later opens reuse them and
// only refresh the two dates.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._dialogbody.IsInitialized())) { 
mostCurrent._dialogbody.Initialize(mostCurrent.activityBA,"DialogBody");
mostCurrent._dialogbody.setColor(mostCurrent._main._backcolor);
mostCurrent._fdate._initialize(mostCurrent.activityBA,getObject(),"FDate");
mostCurrent._check1.Initialize(mostCurrent.activityBA,"Check1");
mostCurrent._tdate._initialize(mostCurrent.activityBA,getObject(),"TDate");
mostCurrent._check3.Initialize(mostCurrent.activityBA,"Check3");
// Layout is derived from lb1's offset. With lb1's left at 10 px, each date editor is 140 wide and
// 50 high, at x 10 and x 160, and the switches sit 20 px below them, 140 wide and 30 high.
int _l = mostCurrent._lb1.getLeft();
int _t = mostCurrent._lb1.getTop();
int _tk = (int) (5*_l);
int _sk = (int) (2*_l);
// The Arabic branch places From on the right at x = 16*_l and To on the left, matching
// right-to-left reading. The English branch mirrors that.
if (mostCurrent._main._xlang==0) { 
mostCurrent._fdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._dialogbody.getObject()),(int) (_l*16),_t,(int) (_l*14),_tk);
mostCurrent._tdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._dialogbody.getObject()),_l,_t,(int) (_l*14),_tk);
_t = (int) (_t+_tk);
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),(int) (_l*16),(int) (_t+_sk),(int) (_l*14),(int) (_l*3));
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check3.getObject()),_l,(int) (_t+_sk),(int) (_l*14),(int) (_l*3));
_t = (int) (_t+_tk);
mostCurrent._fdate._setlabeltext("من التاريخ : ");
mostCurrent._tdate._setlabeltext("لغاية التاريخ : ");
mostCurrent._check1.setText(BA.ObjectToCharSequence("كامل الفترة الزمنية"));
mostCurrent._check3.setText(BA.ObjectToCharSequence("إظهار كافة البطاقات"));
 }else {
mostCurrent._fdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._dialogbody.getObject()),_l,_t,(int) (_l*14),_tk);
mostCurrent._tdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._dialogbody.getObject()),(int) (_l*16),_t,(int) (_l*14),_tk);
_t = (int) (_t+_tk);
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),_l,(int) (_t+_sk),(int) (_l*14),(int) (_l*3));
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check3.getObject()),(int) (_l*16),(int) (_t+_sk),(int) (_l*14),(int) (_l*3));
_t = (int) (_t+_tk);
mostCurrent._fdate._setlabeltext("From Date : ");
mostCurrent._tdate._setlabeltext("To Date : ");
mostCurrent._check1.setText(BA.ObjectToCharSequence("View All Time"));
mostCurrent._check3.setText(BA.ObjectToCharSequence("Vew All Cards"));
 };
// Both switches are aligned right and vertically centred in either language, and they take their
// text size from lb1.
mostCurrent._check1.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._check3.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._check1.setTextSize((float) (mostCurrent._lb1.getTextSize()));
mostCurrent._check1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check3.setTextSize((float) (mostCurrent._lb1.getTextSize()));
mostCurrent._check3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._fdate._settextsize((float) (mostCurrent._lb1.getTextSize()));
mostCurrent._tdate._settextsize((float) (mostCurrent._lb1.getTextSize()));
 };
// Detaches the reused body from its last parent before _show attaches it again, since an Android
// view can have only one parent.
mostCurrent._dialogbody.RemoveView();
// Presets the editors with the range currently applied, so cancelling and reopening shows the
// active filter.
mostCurrent._fdate._dateset(_f_date);
mostCurrent._tdate._dateset(_t_date);
if (mostCurrent._main._xlang==0) { 
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"الفترة الزمنية","موافق","إلغاء الأمر");
 }else {
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"Time Period","Ok","Cancel");
 };
 break; }
// New card: clears main._t_numrec and sets _new_edit before opening FrmN306. _is_save is set
// False, so returning here does not reload the list unless _is_save is set True again before the
// next resume.
case 1: {
// The same NoInv literal that _ref filters on, so cards created this way belong to this list.
mostCurrent._main._noinv = "مناقلة";
mostCurrent._main._new_edit = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._t_numrec = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN306"));
 break; }
// Edit needs a selected row. Whether FrmN306 opens in edit mode comes from the permission flag at
// index 92, the same flag that decides whether this menu item exists.
case 2: {
if (_t_numrec!=0) { 
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (92)];
mostCurrent._main._t_numrec = _t_numrec;
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN306"));
 };
 break; }
// Delete asks for confirmation only when main._users_check[1] is set, and otherwise goes straight
// ahead as if Yes had been chosen.
case 3: {
if (_t_numrec!=0) { 
int _ans;
if (mostCurrent._main._users_check[(int) (1)]) { 
if (mostCurrent._main._xlang==0) { 
_ans = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل أنت متأكد من الحذف ؟"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"نعم","","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_ans = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Delete ?"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
 }else {
_ans = anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE;
 };
if (_ans==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// Reads the card's row by its Number to check the CPay flag before anything is removed.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [Stock_F] Where [Number] = "+BA.NumberToString(_t_numrec)));
mostCurrent._cur1.setPosition((int) (0));
mostCurrent._cur1.GetInt("NumRec");
// A card with CPay -1, which the message calls exported, can only be deleted by users whose
// permission flag at index 100 is set.
if (mostCurrent._cur1.GetInt("CPay")==-1 && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_checkl[(int) (100)])) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("لا تستطيع حذف البطاقة لأنها مصدّرة"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("You Can't Delete, Because It Was Exported"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 };
mostCurrent._cur1.Close();
 }else {
// The item balances tied to the card are removed before the Stock_F row itself is deleted, and
// then the list is reloaded.
mostCurrent._mod7._removetransferitemsbalance(mostCurrent.activityBA,_t_numrec);
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"Stock_F"," Where [Number] = "+BA.NumberToString(_t_numrec)+"");
mostCurrent._cur1.Close();
_ref();
 };
 };
 };
 break; }
// Print: the toolbar shrinks to 1 dip and fades out while the preview shows the table's rows.
// _print_preview_closing restores it.
case 4: {
anywheresoftware.b4a.keywords.StringBuilderWrapper _txt = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
anywheresoftware.b4a.keywords.StringBuilderWrapper _txt1 = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
_txt.Initialize();
_txt1.Initialize();
// The heading is the toolbar title framed by asterisks.
_txt.Append("* "+mostCurrent._actoolbarlight1.getTitle()+" *");
if (mostCurrent._main._xlang==0) { 
// Alignment and width arrays follow the column order in _ref. The hidden Number column gets width
// 0 and the Note column gets the wide 7.6 entry, at index 2 in Arabic and index 4 in English.
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","right","right","center","center"},new double[]{0,2.85,7.6,2.85,2.85,2.85},_txt,_txt1);
 }else {
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","left","right","center"},new double[]{0,2.85,2.85,2.85,7.6,2.85},_txt,_txt1);
 };
 break; }
// Export writes table1's current contents, using the toolbar title as the name passed to
// _savetabletoexcel_d1.
case 5: {
mostCurrent._modexcel._savetabletoexcel_d1(mostCurrent.activityBA,mostCurrent._table1,mostCurrent._actoolbarlight1.getTitle());
 break; }
}
;
 };
return "";
}
/**
 * The navigation button closes the screen only when the date dialog is not showing, and is
 * otherwise ignored.
 */
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
if (mostCurrent._datedialog._isshow()==anywheresoftware.b4a.keywords.Common.True) { 
 }else {
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Rebuilds the toolbar menu from scratch each call. With _m_re of 0 only New Card can appear, and
 * otherwise Edit, Delete, Print and Export are added when their permission flags at indexes 92, 94
 * and 95 are set.
 */
public static String  _createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu,int _m_re) throws Exception{
_menu.Clear();
// Item id and order are the same number, and _actoolbarlight1_menuitemclick switches on that id,
// so ids here and cases there must stay in step.
if (_m_re==0) { 
if (mostCurrent._main._xlang==0) { 
if (mostCurrent._main._users_checkl[(int) (93)]) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("بطاقة جديدة"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 }else {
if (mostCurrent._main._users_checkl[(int) (93)]) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("New Card"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 };
 }else {
if (mostCurrent._main._xlang==0) { 
if (mostCurrent._main._users_checkl[(int) (93)]) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("بطاقة جديدة"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl[(int) (92)]) { 
_menu.Add((int) (2),(int) (2),BA.ObjectToCharSequence("تعديل البطاقة"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl[(int) (94)]) { 
_menu.Add((int) (3),(int) (3),BA.ObjectToCharSequence("حذف البطاقة"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl[(int) (95)]) { 
_menu.Add((int) (4),(int) (4),BA.ObjectToCharSequence("طباعة الجدول"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl[(int) (95)]) { 
_menu.Add((int) (5),(int) (5),BA.ObjectToCharSequence("تصدير إلى إكسيل"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 }else {
if (mostCurrent._main._users_checkl[(int) (93)]) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("New Card"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl[(int) (92)]) { 
_menu.Add((int) (2),(int) (2),BA.ObjectToCharSequence("Edit Card"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl[(int) (94)]) { 
_menu.Add((int) (3),(int) (3),BA.ObjectToCharSequence("Delete Card"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl[(int) (95)]) { 
_menu.Add((int) (4),(int) (4),BA.ObjectToCharSequence("Print Table"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl[(int) (95)]) { 
_menu.Add((int) (5),(int) (5),BA.ObjectToCharSequence("Export To Excel"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 };
 };
// The search button is always added last with id 0 and shown as a toolbar action. Its click opens
// the date-range dialog.
de.amberhome.objects.appcompat.ACMenuItemWrapper _m = new de.amberhome.objects.appcompat.ACMenuItemWrapper();
_m = _menu.Add((int) (0),(int) (0),BA.ObjectToCharSequence("btn_Search"),(android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (27)].getObject()));
_m.setShowAsAction(de.amberhome.objects.appcompat.ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
return "";
}
/**
 * When the dialog closes with result 1, it rebuilds _stime from the two switches and reloads. Any
 * other result keeps the old filter.
 */
public static String  _datedialog_closing(int _res) throws Exception{
if (_res==1) { 
// With both switches off, the tail becomes " And Date Between 'f' And 't' And [CPay] <> -1". View
// All Time drops the date part, and View All Cards drops the CPay part.
if (mostCurrent._check1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_stime = "";
 }else {
// The dates are only stored back when the range is used, so checking View All Time keeps the
// previous range for the next opening.
_f_date = mostCurrent._fdate._dateassql();
_t_date = mostCurrent._tdate._dateassql();
_stime = " And Date Between '"+_f_date+"' And '"+_t_date+"'";
 };
if (mostCurrent._check3.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
 }else {
_stime = _stime+" And [CPay] <> -1";
 };
_ref();
 };
return "";
}
/**
 * Allocates fresh wrappers for every view and helper and resets the filter strings. It runs before
 * _activity_create, so all later subs find non-null, not yet initialized objects.
 */
public static String  _globals() throws Exception{
mostCurrent._ac = new de.amberhome.objects.appcompat.AppCompatBase();
mostCurrent._ssearch = new net.zalnetro.salesman.textedit();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ed1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ed2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._search = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._dialogbody = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._datedialog = new net.zalnetro.salesman.windowdetail();
mostCurrent._check1 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check3 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._fdate = new net.zalnetro.salesman.dateeditwithlabel();
mostCurrent._tdate = new net.zalnetro.salesman.dateeditwithlabel();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_t_numrec = (int) (0);
mostCurrent._table1 = new net.zalnetro.salesman.table1d();
mostCurrent._print_preview = new net.zalnetro.salesman.printpreview();
_query = "";
_stime = "";
_f_date = "";
_t_date = "";
return "";
}
/**
 * Restores the toolbar hidden by the Print action, at top main._panel0_height with the material
 * action bar height.
 */
public static String  _print_preview_closing(boolean _e) throws Exception{
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),mostCurrent._main._panel0_height,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Rebuilds the list query, loads it into table1 and rebuilds the menu from the value the load
 * returns. It then clears main._is_save and the row selection and returns focus to the search box.
 */
public static String  _ref() throws Exception{
String[] _numrecl = null;
String[] _numwl = null;
String[] _numbl = null;
int[] _sizel = null;
// Empty placeholder arrays, each replaced below by a six-entry language-specific version.
_numrecl = new String[(int) (0)];
java.util.Arrays.fill(_numrecl,"");
_numwl = new String[(int) (0)];
java.util.Arrays.fill(_numwl,"");
_numbl = new String[(int) (0)];
java.util.Arrays.fill(_numbl,"");
// quotes are doubled so the search text stays inside the SQL literal
String _searchtext = String.valueOf(mostCurrent._ssearch._text()).replace("'", "''");
// The search text is matched against Note and NumInv. For example, typing 12 finds notes or card
// numbers containing 12.
_query = "Select * From Stock_F Where CodeInv = 7 And (Note Like '%"+_searchtext+"%' Or NumInv Like '%"+_searchtext+"%'";
// If the text parses to a non-zero number, cards whose SolNet equals that value are matched too. A
// search of 250 adds " Or SolNet = 250".
if (mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._ssearch._text())!=0) { 
_query = _query+" Or SolNet = "+BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._ssearch._text()));
 };
// The closing parenthesis keeps the OR group apart from the AND conditions in _stime. Rows are
// ordered by date and then by NumB.
_query = _query+")"+_stime+" And [NoInv] = 'مناقلة' Order By Date, NumB";
if (mostCurrent._main._xlang==0) { 
// Widths are fractions of the activity width. On a 400 px wide screen at density 1 the columns
// come out as 0, 60, 156, 60, 60 and 60, filling it minus 4 dip.
_sizel = new int[]{(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA))};
// Number comes first in both languages with width 0, so it is hidden but still readable by
// _getvalue(0, row) in the click handlers.
_numrecl = new String[]{"Number","Date","Note","SolNet","NumInv","NumB"};
// Per-column type codes passed to _loadsqlitedb, positionally matched to the field names.
_numbl = new String[]{"N","S","S","DD","S","N"};
_numwl = new String[]{"Number","التاريخ","ملاحظات","المجموع","رقم البطاقة","رقم متسلسل"};
 }else {
_sizel = new int[]{(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA))};
_numrecl = new String[]{"Number","NumB","NumInv","SolNet","Note","Date"};
_numbl = new String[]{"N","N","S","DD","S","S"};
_numwl = new String[]{"Number","Serial No","Card No","Total Amount","Notes","Date"};
 };
// The returned value is stored in main._t_numrec and decides which menu items _createmenu adds.
mostCurrent._main._t_numrec = mostCurrent._table1._loadsqlitedb(_numwl,_numrecl,_numbl,_sizel,_query,mostCurrent._main._sqldb);
_createmenu(mostCurrent._actoolbarlight1.getMenu(),mostCurrent._main._t_numrec);
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._ssearch._requestfocus();
// The previous selection is cleared because row positions change after a reload.
_t_numrec = (int) (0);
return "";
}
public static String  _ssearch_enterpressed() throws Exception{
_ref();
return "";
}
/**
 * A single tap only records the card number from the hidden column 0, and that number is what Edit
 * and Delete act on.
 */
public static String  _table1_cellclick(int _column,int _row) throws Exception{
// Column 0 holds the Number field, parsed through double so values shown like 15.0 still become
// 15.
_t_numrec = (int) (Double.parseDouble(mostCurrent._table1._getvalue((int) (0),_row)));
return "";
}
/**
 * A long press records the row's card number and opens FrmN306 at once with _new_edit False,
 * skipping the Edit permission check the menu applies.
 */
public static String  _table1_celllongclick(int _column,int _row) throws Exception{
_t_numrec = (int) (Double.parseDouble(mostCurrent._table1._getvalue((int) (0),_row)));
mostCurrent._main._new_edit = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._t_numrec = _t_numrec;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN306"));
return "";
}

/**
 * Wraps the platform menu and raises activity_createmenu, which rebuilds it through _createmenu.
 * It returns false when no such sub exists.
 */
public boolean _onCreateOptionsMenu(Menu menu) {
     if (processBA.subExists("activity_createmenu")) {
			processBA.raiseEvent2(null, true, "activity_createmenu", false, new de.amberhome.objects.appcompat.ACMenuWrapper(menu));
			return true;
    }
       else
          return false;
 }
}
