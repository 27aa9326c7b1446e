/*
 * Shows a list of invoices with their net amount, cost and profit, read from the SQLite database
 * held in main._sqldb, with totals in a footer and filters for search text, invoice type, a date
 * range and a fully-paid/hidden switch. onCreate builds a BALayout and polls through WaitForLayout
 * until it has a size. afterFirstLayout then creates activityBA, runs _globals to create the view
 * wrappers, and raises activity_create and activity_resume. _activity_create loads the layout,
 * builds the table and footer and sets a default date range; _activity_resume reopens the database
 * and calls _ref when main._is_save is set. _ref builds the SQL from the shared statics _stime,
 * _cc and the search box, reloads table1, sums the footer totals and rebuilds the toolbar menu.
 * Menu actions (date dialog, hiding an invoice, print preview, Excel export) update those statics
 * and call _ref again, so every change passes through that one method.
 */
package net.zalnetro.salesman;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACMenuWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class frmprofits extends  AppCompatActivity implements B4AActivity{
	/**
	 * The live instance. Every static event sub below reaches its views through this field, so it
	 * must be set before any of them runs; onPause sets it to null unless dontPause is true, and
	 * onResume sets it again.
	 */
	public static frmprofits mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true once WaitForLayout sees a non-zero width;
	 * while true, any WaitForLayout still posted returns at once instead of calling
	 * afterFirstLayout a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; it is passed as
	 * the FirstTime argument and then cleared in afterFirstLayout.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, created on the first onCreate of the process and reused by
	 * later instances, so event subs keep working across activity recreation.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher built in afterFirstLayout; it stays null from onCreate until the
	 * layout has a size, which is why onResume checks it before posting a resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem call; onCreateOptionsMenu returns false while it is still
     * null.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and does not mark
     * the process as paused.
     */
    public static boolean dontPause;
    /**
     * Cached result of the activity_keypress lookup; null means the lookup has not been done yet,
     * so subExists runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public de.amberhome.objects.appcompat.AppCompatBase _ac = null;
public net.zalnetro.salesman.spinners _noinv = null;
public net.zalnetro.salesman.textedit _ssearch = null;
public de.amberhome.objects.appcompat.ACActionBar _acactionbar1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ed1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ed2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _solnet = null;
public anywheresoftware.b4a.objects.LabelWrapper _cost = null;
public anywheresoftware.b4a.objects.LabelWrapper _profits = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _search = null;
public anywheresoftware.b4a.objects.PanelWrapper _footer = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialogbody = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check2 = null;
public net.zalnetro.salesman.windowdetail _datedialog = null;
public net.zalnetro.salesman.dateeditwithlabel _fdate = null;
public net.zalnetro.salesman.dateeditwithlabel _tdate = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
/**
 * Number of the invoice row last clicked in table1; 0 means none is selected. _ref sets it back to
 * 0, so "close invoice" acts only after a new cell click. This is separate from main._t_numrec,
 * which holds the loaded row count.
 */
public static int _t_numrec = 0;
public net.zalnetro.salesman.table2d _table1 = null;
/**
 * When false, _ref keeps only invoices that are fully paid and not hidden; the date dialog sets it
 * from check2.
 */
public static boolean _cc = false;
public net.zalnetro.salesman.printpreview _print_preview = null;
/**
 * The last invoice query built by _ref; it is reused as a subquery for the footer totals.
 */
public static String _query = "";
/**
 * HAVING fragment that limits each invoice's latest ACC_E date to [_f_date, _t_date]; an empty
 * string removes the date limit.
 */
public static String _stime = "";
/**
 * Lower and upper date bounds as SQL text; _activity_create sets defaults and the date dialog
 * replaces them.
 */
public static String _f_date = "";
public static String _t_date = "";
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
 * Polls every 5 ms on the main handler until the root layout has been measured, then runs
 * afterFirstLayout once.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
	
		// A width of 0 means layout has not happened yet; the runnable posts itself again instead
		// of waiting.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
		}
		else {
			// Copies the measured size into the layout params, so the root keeps that size before
			// views are loaded into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}

/**
 * Creates the root layout and starts the first-layout poll; event subs are not raised here,
 * because they need activityBA, which only exists after layout.
 */
@Override
 public void onCreate(Bundle savedInstanceState) {
	  
		  super.onCreate(savedInstanceState);
          mostCurrent = this;
        
          // The first instance in the process creates processBA and sets the device scale; a later
          // instance instead finishes any stale instance kept in previousOne.
          if (processBA == null) {
              processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.salesman", "net.zalnetro.salesman.frmprofits");
              processBA.loadHtSubs(this.getClass());
              BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
  
          }
          else if (previousOne != null) {
			  Activity p = previousOne.get();
			  if (p != null && p != this) {
                  BA.LogInfo("Killing previous instance (frmprofits).");
				  p.finish();
			  }
		  }
		  // Marks the process paused until afterFirstLayout raises the resume, so events are not
		  // delivered to a half-built screen.
		  processBA.setActivityPaused(true);
          processBA.runHook("oncreate", this, null);
        // Drops the shared reference to the old activity dispatcher; afterFirstLayout installs the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to startFromActivity, and the 5 ms poll is posted here only when that call
        // returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once per instance after the first layout: it builds activityBA, runs globals and raises
	 * activity_create and then activity_resume.
	 */
	private void afterFirstLayout() {
        // An instance that was replaced while waiting for layout stops here, so it never raises
        // events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.salesman", "net.zalnetro.salesman.frmprofits");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before this layout's views are created.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the host is told about the creation (SHELL only on the first creation) and
        // the activity wrapper is re-bound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.salesman.frmprofits", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        
        // The order matters: _globals (raised as "globals") creates the wrapper objects that
        // activity_create fills through LoadLayout and then uses; reversing these steps would
        // leave those fields null.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmprofits) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have led to a new instance taking over; in that case the resume is
		// not raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmprofits) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks for the options menu to be rebuilt after create, through reflection, on API 11 and
        // later; any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }

	/**
	 * Collects menu items in the order added; onCreateOptionsMenu turns them into Android menu
	 * entries.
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
            // The home button is enabled only when an activity_actionbarhomeclick handler exists,
            // so the tap has somewhere to go.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that handles the menu returns true here and skips the item list.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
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
			// The event name is lowercased with BA.cul to match the sub lookup; a click raises
			// "<name>_click" with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     // Only the item with this id is raised as activity_actionbarhomeclick; every other id goes to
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
       // The focus event is raised only when a handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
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
     * Class passed as the event target to table1, print_preview and the date dialog, so their
     * events reach the static subs of this class.
     */
    public static Class<?> getObject() {
		return frmprofits.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Hooks run first. When activity_keypress exists, Back on API 18 and later is consumed at
        // once and handled on a later handler pass; other keys are handled directly and fall
        // through to the default when not consumed.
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
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result consumes the key. A false result for Back finishes the activity;
         * for example, _activity_keypress returns false when neither the date dialog nor the print
         * preview is open, so Back closes the screen.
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
        // Same rule as key down: a null or true result from activity_keyup consumes the key.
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
		// Replaces the stored intent, so later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Pause before the first layout or on a replaced instance raises no event, since _activity
        // or mostCurrent is not this one.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        // The pause event receives isFinishing, true when the user closed the screen;
        // _activity_pause closes the database either way.
        if (!dontPause) {
            BA.LogInfo("** Activity (frmprofits) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        }
        else {
            BA.LogInfo("** Activity (frmprofits) Pause event (activity is not paused). **");
            if (mostCurrent != null)
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        }
        // With dontPause false, mostCurrent becomes null, so static subs can no longer reach this
        // paused instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so a new instance can finish it
        // in onCreate.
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
        // The first resume after create is raised by afterFirstLayout, so a ResumeMessage is
        // posted only once activityBA exists.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Deferred resume; it keeps only a weak reference so a pending message does not keep a closed
     * activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            frmprofits mc = mostCurrent;
			// Skips the resume when another instance has become current, or none is, since the
			// message was posted.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmprofits) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Result data goes to processBA; the hook gets only the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" sub (_globals), which recreates the view wrappers and resets the filter
	 * statics.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event per permission, with true when its grant result is
        // 0, the granted value; it expects both arrays to be the same length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Runs main's process globals through reflection; any failure becomes a RuntimeException and stops
 * creation.
 */
public static void initializeProcessGlobals() {
             try {
                 Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loading l_Table3 binds the wrappers created by _globals; the footer colour comes from
// main._footerbackcolor.
mostCurrent._activity.LoadLayout("l_Table3",mostCurrent.activityBA);
mostCurrent._footer.setColor(mostCurrent._main._footerbackcolor);
// main._xlang 0 selects the Arabic texts and layout order; any other value selects English. The
// search box gravity also differs by language.
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("قائمة المبيعات وأرباحها"));
mostCurrent._ssearch._sethint("بحث");
mostCurrent._ssearch._setgravity((int) (22));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Invoices & Profits"));
mostCurrent._ssearch._sethint("Search");
mostCurrent._ssearch._setgravity((int) (20));
 };
mostCurrent._ssearch._setacticvebordercolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._noinv._setacticvebordercolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Setting main._is_save makes the activity_resume that follows creation run _ref, so the table
// fills on first show.
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
// print_preview and table1 raise their events on this class under the prefixes Print_Preview and
// Table1.
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,frmprofits.getObject(),"Print_Preview");
// The table has 8 columns; _ref always supplies 8 headings, columns, types and widths.
mostCurrent._table1._initialize(mostCurrent.activityBA,frmprofits.getObject(),"Table1",(int) (8),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (176),(int) (224),(int) (230)));
// The table is placed inside panel1 and fills it from (0,0) to panel1's width and height.
mostCurrent._table1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout) (mostCurrent._panel1.getObject()))),(int) (0),(int) (0),mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
mostCurrent._solnet.Initialize(mostCurrent.activityBA,"SolNet");
mostCurrent._cost.Initialize(mostCurrent.activityBA,"Cost");
mostCurrent._profits.Initialize(mostCurrent.activityBA,"Profits");
// The footer is split into three cells starting at 66%, 33% and 0% of the screen width, with
// widths of 34%, 33% and 33% minus 5 dip. In the Arabic order net amount is on the right and
// profits on the left; English reverses this.
if (mostCurrent._main._xlang==0) { 
mostCurrent._footer.AddView((android.view.View)(mostCurrent._solnet.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((android.view.View)(mostCurrent._cost.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((android.view.View)(mostCurrent._profits.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),mostCurrent._footer.getHeight());
 }else {
mostCurrent._footer.AddView((android.view.View)(mostCurrent._profits.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((android.view.View)(mostCurrent._cost.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((android.view.View)(mostCurrent._solnet.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),mostCurrent._footer.getHeight());
 };
// All footer labels copy ed1's text size, so they match the layout's text.
mostCurrent._solnet.setTextSize(mostCurrent._ed1.getTextSize());
mostCurrent._solnet.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._solnet.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._solnet.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._cost.setTextSize(mostCurrent._ed1.getTextSize());
mostCurrent._cost.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cost.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._cost.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._profits.setTextSize(mostCurrent._ed1.getTextSize());
mostCurrent._profits.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._profits.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._profits.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// The default range ends at the current date; the start comes from mod1._get_new_date with offsets
// 0, -1, 0.
_t_date = mostCurrent._mod1._get_date(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_stime = "";
_f_date = mostCurrent._mod1._get_new_date(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (-1),(int) (0));
// The default range is applied at once through the HAVING fragment, so the first load is already
// filtered by date.
_stime = " HAVING Max(ACC_E.Date) Between '"+_f_date+"' And '"+_t_date+"'";
// The date dialog takes panel2's width and the height of panel2 below ed2.
mostCurrent._datedialog._initialize(mostCurrent.activityBA,frmprofits.getObject(),"DateDialog",mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight()-mostCurrent._ed2.getTop());
// The type spinner is filled only while empty, so creating the screen again adds no duplicates;
// the first entry is "", which _ref treats as "no type filter".
if (mostCurrent._noinv._size()==0 && mostCurrent._main._xlang==0) { 
mostCurrent._noinv._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"","مبيعات","مر.مبيعات","إخراج","مر.إخراج","نقاط البيع"}));
 };
if (mostCurrent._noinv._size()==0 && mostCurrent._main._xlang!=0) { 
mostCurrent._noinv._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"","Sales","Returned Sales","Products Out","Returned Out","POS Cash"}));
 };
return "";
}
/**
 * The menu depends on main._t_numrec, the row count from the last load.
 */
public static String  _activity_createmenu(ACMenuWrapper _menu1) throws Exception{
_createmenu(_menu1,mostCurrent._main._t_numrec);
return "";
}
/**
 * Back closes an open date dialog or print preview and returns true, so the key is consumed;
 * otherwise it returns false, which makes HandleKeyDelayed finish the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._datedialog._isshow()) { 
mostCurrent._datedialog._close();
 }else 
{ if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };};
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * The database is closed on every pause; _activity_resume reopens it when needed.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
public static String  _activity_resume() throws Exception{
// Reopens the database closed by the last pause before any query runs.
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
// The table reloads only when main._is_save is true; _activity_create sets it and _ref clears it.
if (mostCurrent._main._is_save==anywheresoftware.b4a.keywords.Common.True) { 
_ref();};
return "";
}
public static String  _actoolbarlight1_menuitemclick(ACMenuItemWrapper _item) throws Exception{
// Menu taps are ignored while the date dialog is open.
if (mostCurrent._datedialog._isshow()) { 
if (true) return "";};
// Toolbar item ids map to the cases 0 to 3: 0 is the search item from _createmenu, 1 is close
// invoice, 2 is print and 3 is export; any other id matches no case.
switch (BA.switchObjectToInt(_item.getId(),(int) (0),(int) (1),(int) (2),(int) (3))) {
case 0: {
// The dialog body and its controls are built only on first use and reused after that.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._dialogbody.IsInitialized())) { 
mostCurrent._dialogbody.Initialize(mostCurrent.activityBA,"DialogBody");
mostCurrent._dialogbody.setColor(mostCurrent._main._backcolor);
mostCurrent._fdate._initialize(mostCurrent.activityBA,frmprofits.getObject(),"FDate");
mostCurrent._check1.Initialize(mostCurrent.activityBA,"Check1");
mostCurrent._tdate._initialize(mostCurrent.activityBA,frmprofits.getObject(),"TDate");
mostCurrent._check2.Initialize(mostCurrent.activityBA,"Check2");
int _np = 0;
int _x = 0;
int _y = 0;
int _yy = 0;
int _i = 0;
// lb1's left edge is the unit for the grid. For example, if lb1.left is 10 then np = 50 and i =
// 20; in Arabic order FDate sits at x 180 with width 120 and height 50, Check1 at x 10, 20 below
// it, 160 wide and 30 high, and the TDate row starts 50 lower.
_x = (int) (mostCurrent._lb1.getLeft());
_y = (int) (mostCurrent._lb1.getTop());
_np = (int) (mostCurrent._lb1.getLeft()*5);
_i = (int) (mostCurrent._lb1.getLeft()*2);
if (mostCurrent._main._xlang==0) { 
mostCurrent._fdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout) (mostCurrent._dialogbody.getObject()))),_x*18,_y,_x*12,_np);
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),_x,_y+_i,_x*16,_x*3);
_yy = (int) (_y+_np);
mostCurrent._tdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout) (mostCurrent._dialogbody.getObject()))),_x*18,_yy,_x*12,_np);
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check2.getObject()),_x,_yy+_i,_x*16,_x*3);
_yy = (int) (_yy+_np);
mostCurrent._fdate._setlabeltext("من التاريخ : ");
mostCurrent._tdate._setlabeltext("لغاية التاريخ : ");
mostCurrent._check1.setText(BA.ObjectToCharSequence("كامل الفترة الزمنية"));
mostCurrent._check2.setText(BA.ObjectToCharSequence("إظهار كافة الفواتير"));
 }else {
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),_x*14,_y+_x*2,_x*16,_x*3);
mostCurrent._fdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout) (mostCurrent._dialogbody.getObject()))),_x,_y,_x*12,_np);
_y = (int) (_y+_np);
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check2.getObject()),_x*14,_y+_x*2,_x*16,_x*3);
mostCurrent._tdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout) (mostCurrent._dialogbody.getObject()))),_x,_y,_x*12,_np);
_y = (int) (_y+_np);
mostCurrent._fdate._setlabeltext("From Date : ");
mostCurrent._tdate._setlabeltext("To Date : ");
mostCurrent._check1.setText(BA.ObjectToCharSequence("View All Time Period"));
mostCurrent._check2.setText(BA.ObjectToCharSequence("Vew All Invoices"));
 };
mostCurrent._check1.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._check2.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._check1.setTextSize((float) (mostCurrent._lb1.getTextSize()));
mostCurrent._check1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check2.setTextSize((float) (mostCurrent._lb1.getTextSize()));
mostCurrent._check2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._fdate._settextsize((float) (mostCurrent._lb1.getTextSize()));
mostCurrent._tdate._settextsize((float) (mostCurrent._lb1.getTextSize()));
 };
// Detaches the body from any previous parent, so the dialog can attach it again on each show.
mostCurrent._dialogbody.RemoveView();
// The dialog opens with the current bounds, not with the last values typed.
mostCurrent._fdate._dateset(_f_date);
mostCurrent._tdate._dateset(_t_date);
if (mostCurrent._main._xlang==0) { 
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"الفترة الزمنية","موافق","إلغاء الأمر");
 }else {
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"Time Period","Ok","Cancel");
 };
 break; }
case 1: {
// Acts only when a row has been clicked since the last _ref. When main._users_check[1] is true the
// user must confirm; otherwise the answer counts as yes.
if (_t_numrec!=0) { 
int _msgres = 0;
if (mostCurrent._main._users_check[(int) (1)]==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._main._xlang==0) { 
_msgres = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل أنت متأكد من الإغلاق ؟"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"نعم","","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_msgres = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Close ?"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
 }else {
_msgres = anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE;
 };
if (_msgres==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// Writes a marker value into UserName for that Number. While _cc is false, _ref's "UserName <>"
// test on the same value drops the row from the list.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_F",new String[]{"UserName"},new String[]{"إخفاء"},(" Where [Number] = "+BA.NumberToString(_t_numrec)));
_ref();
 };
};
 break; }
case 2: {
// The print preview reads table1 with the same 8 column order as _ref. Zero widths in _ws hide
// Number and NoInv; the other widths are relative. Rep001 and Rep501 are the report ids for the
// two languages.
anywheresoftware.b4a.keywords.StringBuilderWrapper _title = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
anywheresoftware.b4a.keywords.StringBuilderWrapper _footer = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
String[] _row = new String[(int) (0)];
java.util.Arrays.fill(_row,"");
// The toolbar shrinks to 1 dip and hides over 200 ms while the preview is open;
// _print_preview_closing restores it.
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
_title.Initialize();
_footer.Initialize();
_title.Append("* "+mostCurrent._actoolbarlight1.getTitle()+" *");
if (mostCurrent._main._xlang==0) { 
_row = new String[]{"Number","NoInv","التاريخ","مبلغ الربح","مبلغ الكلفة","صافي الفاتورة","إسم الزبون","رقم الفاتورة"};
double[] _ws = new double[]{(double) (0),(double) (0),2.85,2.47,2.47,2.47,6.46,2.28};
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,_row,new int[]{(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7)},new String[]{"center","center","center","right","right","right","right","center"},_ws,_title,_footer,(int) (0),"Rep001");
 }else {
_row = new String[]{"Number","NoInv","Inv. No","Customer Name","Total Amount","Total Cost","Total Profits","Date"};
double[] _ws = new double[]{(double) (0),(double) (0),2.28,6.46,2.47,2.47,2.47,2.85};
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,_row,new int[]{(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7)},new String[]{"center","center","center","left","right","right","right","center"},_ws,_title,_footer,(int) (0),"Rep501");
 };
 break; }
case 3: {
// Exports the loaded table, with the toolbar title passed as the third argument.
mostCurrent._modexcel._savetabletoexcel_d2(mostCurrent.activityBA,mostCurrent._table1,mostCurrent._actoolbarlight1.getTitle());
 break; }
}
;
return "";
}
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
// The navigation button finishes the screen only when the date dialog is closed.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._datedialog._isshow())) { 
mostCurrent._activity.Finish();};
return "";
}
/**
 * Rebuilds the toolbar menu from scratch. Close, print and export appear only when _numrec1 > 0,
 * and print and export also need main._users_checkl[164]. The search item with id 0 is always
 * added and always shown. The ids match the switch in _actoolbarlight1_menuitemclick.
 */
public static String  _createmenu(ACMenuWrapper _menu1,int _numrec1) throws Exception{
ACMenuItemWrapper _toitem = null;
_menu1.Clear();
if (_numrec1>0) { 
if (mostCurrent._main._xlang==0) { 
_menu1.Add((int) (1),(int) (1),BA.ObjectToCharSequence("إغلاق الفاتورة"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (mostCurrent._main._users_checkl[(int) (164)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu1.Add((int) (2),(int) (2),BA.ObjectToCharSequence("طباعة الجدول"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (164)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu1.Add((int) (3),(int) (3),BA.ObjectToCharSequence("تصدير إلى إكسيل"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
 }else {
_menu1.Add((int) (1),(int) (1),BA.ObjectToCharSequence("Close Invoice"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (mostCurrent._main._users_checkl[(int) (164)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu1.Add((int) (2),(int) (2),BA.ObjectToCharSequence("Print Table"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (164)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu1.Add((int) (3),(int) (3),BA.ObjectToCharSequence("Export To Excel"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
 };
 };
_toitem = new ACMenuItemWrapper();
// The search icon is main._images_service[27]; the title btn_Search is only a label for the item.
_toitem = _menu1.Add((int) (0),(int) (0),BA.ObjectToCharSequence("btn_Search"),(android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (27)].getObject()));
_toitem.setShowAsAction(_toitem.SHOW_AS_ACTION_ALWAYS);
return "";
}
public static String  _datedialog_closing(int _result) throws Exception{
// Only result 1 applies the dialog; any other result leaves the filters and the table unchanged.
if (_result==1) { 
// With Check1 on, the date filter is dropped and the stored bounds are kept for the next time the
// dialog opens.
if (mostCurrent._check1.getChecked()) { 
_stime = "";
 }else {
_f_date = mostCurrent._fdate._dateassql();
_t_date = mostCurrent._tdate._dateassql();
_stime = " HAVING Max(ACC_E.Date) Between '"+_f_date+"' And '"+_t_date+"'";
 };
// Check2 on sets _cc true, so _ref also lists unpaid and hidden invoices.
_cc = mostCurrent._check2.getChecked();
_ref();
 };
return "";
}
/**
 * Runs on every activity creation: it creates fresh wrappers for LoadLayout and resets the
 * selection, the query and the date statics before _activity_create sets the dates again.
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
mostCurrent._solnet = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cost = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._profits = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._search = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._footer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._dialogbody = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._check1 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check2 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._datedialog = new net.zalnetro.salesman.windowdetail();
mostCurrent._fdate = new net.zalnetro.salesman.dateeditwithlabel();
mostCurrent._tdate = new net.zalnetro.salesman.dateeditwithlabel();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_t_numrec = 0;
mostCurrent._table1 = new net.zalnetro.salesman.table2d();
_cc = false;
mostCurrent._print_preview = new net.zalnetro.salesman.printpreview();
mostCurrent._query = "";
_stime = "";
_f_date = "";
_t_date = "";
return "";
}
public static String  _noinv_itemclick(int _position,Object _value) throws Exception{
// The table reloads before the chosen type is copied to main._noinv.
_ref();
mostCurrent._main._noinv = mostCurrent._noinv._selecteditem();
return "";
}
public static String  _print_preview_closing(boolean _isclosederror) throws Exception{
// Puts the toolbar back at main._panel0_height with the material action bar height and shows it,
// undoing the print action.
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),mostCurrent._main._panel0_height,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * String.valueOf turns a null into the text "null". Example: O'Neil becomes O''Neil, which stays
 * inside '%...%'.
 */
private static String escapeSqlText(String text) {
// Doubles single quotes so the search text stays inside its SQL string literal
return String.valueOf(text).replace("'", "''");
}
// Builds the invoices query from the search text and filters, loads the table and fills the footer totals.
public static String  _ref() throws Exception{
String _user_dig = "";
String _sql = "";
String[] _row = null;
String[] _columns = null;
String[] _d_type = null;
int[] _ws = null;
int _np = 0;
// These empty arrays are replaced by the 8-entry arrays below before use.
_row = new String[(int) (0)];
java.util.Arrays.fill(_row,"");
_columns = new String[(int) (0)];
java.util.Arrays.fill(_columns,"");
_d_type = new String[(int) (0)];
java.util.Arrays.fill(_d_type,"");
// Rounding precision for the cost column and the footer totals comes from main._users_digits.
_user_dig = BA.NumberToString(mostCurrent._main._users_digits);
// SolCost expression. For a normal invoice it is net minus profit: SolNet 100, SolRet 30, digits 2
// gives 70. For the two return types listed in the CASE it is -(SolNet + SolRet), here -130, and
// SolNet is also shown negated as -100.
_sql = "Case When Stock_F.NoInv = 'مر.مبيعات' Or Stock_F.NoInv = 'مر.إخراج' Then -Round(Stock_F.SolNet + Stock_F.SolRet, "+_user_dig+") Else Round(Stock_F.SolNet - Stock_F.SolRet, "+BA.NumberToString(mostCurrent._main._users_digits)+") END";
// The LEFT JOIN keeps invoices that have no matching ACC_E row (their MaxDate is null); matching
// needs both NumDoc and SNumDoc. The search text is matched with LIKE on seven columns, and an
// empty search becomes '%%'.
mostCurrent._query = "Select Stock_F.Number, Stock_F.NoInv, Stock_F.NumInv, Stock_F.Name, Case When Stock_F.NoInv = 'مر.مبيعات' Or Stock_F.NoInv = 'مر.إخراج' Then -1 * Stock_F.SolNet Else Stock_F.SolNet END AS SolNet, Stock_F.SolRet, Max(ACC_E.Date) As MaxDate, "+_sql+" AS SolCost FROM Stock_F LEFT JOIN ACC_E ON (ACC_E.SNumDoc = Stock_F.NumInv) And (ACC_E.NumDoc = Stock_F.Number) Where (Stock_F.Code Like '%"+escapeSqlText(mostCurrent._ssearch._text())+"%' Or Stock_F.Name Like '%"+escapeSqlText(mostCurrent._ssearch._text())+"%' Or Stock_F.Note Like '%"+escapeSqlText(mostCurrent._ssearch._text())+"%' Or Stock_F.CCode Like '%"+escapeSqlText(mostCurrent._ssearch._text())+"%' Or Stock_F.Customer Like '%"+escapeSqlText(mostCurrent._ssearch._text())+"%' Or Stock_F.NumInv Like '%"+escapeSqlText(mostCurrent._ssearch._text())+"%' Or Stock_F.NumOrder Like '%"+escapeSqlText(mostCurrent._ssearch._text())+"%'";
// When mod1._val gives a non-zero number for the search text, an exact SolNet match is added; for
// example "150" also finds invoices whose net is 150.
if (mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._ssearch._text())!=0) { 
mostCurrent._query = mostCurrent._query+" Or Stock_F.SolNet = "+BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._ssearch._text()));};
// Closes the OR group, so the AND conditions below apply to the whole search.
mostCurrent._query = mostCurrent._query+")";
if (_cc==anywheresoftware.b4a.keywords.Common.False) { 
// With _cc false, only rows whose paid amount equals the net at 2 decimals and whose UserName is
// not the hide marker remain.
mostCurrent._query = mostCurrent._query+" And Round(Stock_F.SolPay, 2) = Round(Stock_F.SolNet, 2) And Stock_F.UserName <> 'إخفاء'";};
// The spinner text is compared with NoInv in Arabic and with NoInvE in English; an empty selection
// adds no condition.
if (mostCurrent._main._xlang==0) { 
if ((mostCurrent._noinv._selecteditem()).equals("") == false) { 
mostCurrent._query = mostCurrent._query+" And Stock_F.NoInv = '"+mostCurrent._noinv._selecteditem()+"'";};
 }else {
if ((mostCurrent._noinv._selecteditem()).equals("") == false) { 
mostCurrent._query = mostCurrent._query+" And Stock_F.NoInvE = '"+mostCurrent._noinv._selecteditem()+"'";};
 };
// Keeps CodeInv 0 or 8 plus the two out types. Every non-aggregate column is in the GROUP BY, so
// Max(ACC_E.Date) is computed per invoice; _stime then filters on that maximum, and rows are
// ordered by it.
mostCurrent._query = mostCurrent._query+" And (Stock_F.CodeInv = 0 Or Stock_F.CodeInv = 8 Or Stock_F.NoInv = 'إخراج' Or Stock_F.NoInv = 'مر.إخراج') GROUP BY Stock_F.Number, Stock_F.NoInv, Stock_F.NumInv, Stock_F.Name, Case When Stock_F.NoInv = 'مر.مبيعات' Or Stock_F.NoInv = 'مر.إخراج' Then -1 * Stock_F.SolNet Else Stock_F.SolNet END, Stock_F.SolRet, "+_sql+_stime+" Order By Max(ACC_E.Date)";
if (mostCurrent._main._xlang==0) { 
// _columns, _d_type and _row are parallel 8-entry arrays; the English branch holds the same fields
// in mirrored order. The first two columns are hidden but _table1_cellclick still reads them.
_columns = new String[]{"Stock_F.Number","Stock_F.NoInv","MaxDate","Stock_F.SolRet","SolCost","SolNet","Stock_F.Name","Stock_F.NumInv"};
_d_type = new String[]{"N","S","S","DD","DD","DD","S","S"};
_row = new String[]{"Number","NoInv","التاريخ","مبلغ الربح","مبلغ الكلفة","صافي الفاتورة","إسم الزبون","رقم الفاتورة"};
// Column widths are percentages of screen width. Narrow mode in Arabic: 15 + 13·3 + 34 + 12 = 100%
// minus 4 dip. Wide mode: 25 + 17·3 + 43 + 25 = 144% minus 3 dip.
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)==anywheresoftware.b4a.keywords.Common.True) { 
_np = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA));
_ws = new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),_np,_np,_np,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (43),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA)};
 }else {
_np = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA));
_ws = new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),_np,_np,_np,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA)};
 };
 }else {
_columns = new String[]{"Stock_F.Number","Stock_F.NoInv","Stock_F.NumInv","Stock_F.Name","SolNet","SolCost","Stock_F.SolRet","MaxDate"};
_d_type = new String[]{"N","S","S","S","DD","DD","DD","S"};
_row = new String[]{"Number","NoInv","Inv. No","Customer Name","Total Amount","Total Cost","Total Profits","Date"};
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)==anywheresoftware.b4a.keywords.Common.True) { 
_np = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA));
_ws = new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (43),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),_np,_np,_np,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA)};
 }else {
_np = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA));
_ws = new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),_np,_np,_np,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)};
 };
 };
// loadsqlitedb returns the loaded row count, which is stored in main._t_numrec and decides which
// menu items _createmenu adds.
mostCurrent._main._t_numrec = mostCurrent._table1._loadsqlitedb(_row,_columns,_d_type,_ws,mostCurrent._query,mostCurrent._main._sqldb);
// With no rows the footer shows fixed zero texts and no totals query runs.
if (mostCurrent._main._t_numrec==0) { 
if (mostCurrent._main._xlang==0) { 
mostCurrent._solnet.setText(BA.ObjectToCharSequence("صافي الفواتير : 0"));
mostCurrent._cost.setText(BA.ObjectToCharSequence("إجمالي الكلفة : 0"));
mostCurrent._profits.setText(BA.ObjectToCharSequence("إجمالي الأرباح : 0"));
 }else {
mostCurrent._solnet.setText(BA.ObjectToCharSequence("Total Amount : 0"));
mostCurrent._cost.setText(BA.ObjectToCharSequence("Total Cost : 0"));
mostCurrent._profits.setText(BA.ObjectToCharSequence("Total Profits : 0"));
 };
 }else {
// The totals sum the query's own result columns. SolNet is already sign-flipped for returns, so
// returns reduce the net total; SSolRet feeds the profits label.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("Select Sum([SolNet]) AS SSolNet, Sum([SolRet]) As SSolRet, Sum([SolCost]) As SSolCost FROM ("+mostCurrent._query+")"))));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
if (mostCurrent._main._xlang==0) { 
// NumberFormat2 prints at most main._users_digits decimals, no minimum integer digits, and uses
// grouping separators.
mostCurrent._solnet.setText(BA.ObjectToCharSequence("صافي الفواتير : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolNet"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._cost.setText(BA.ObjectToCharSequence("إجمالي الكلفة : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolCost"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._profits.setText(BA.ObjectToCharSequence("إجمالي الأرباح : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolRet"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
 }else {
mostCurrent._solnet.setText(BA.ObjectToCharSequence("Total Amount : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolNet"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._cost.setText(BA.ObjectToCharSequence("Total Cost : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolCost"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._profits.setText(BA.ObjectToCharSequence("Total Profits : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolRet"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
 };
 };
// The cursor is closed only in this branch, the one that opened it.
mostCurrent._cur1.Close();
 };
ACMenuWrapper _menu1 = mostCurrent._actoolbarlight1.getMenu();
// The menu follows the new row count; with 0 rows only the search item is left.
_createmenu(_menu1,mostCurrent._main._t_numrec);
// Cleared so later resumes do not reload the table unless main._is_save is set again.
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._ssearch._requestfocus();
// The selection is dropped because reloading can move rows, so an old index would point at a
// different invoice.
_t_numrec = (int) (0);
return "";
}
public static String  _ssearch_enterpressed() throws Exception{
// Pressing Enter in the search box re-runs the query with the current text.
_ref();
return "";
}
/**
 * The clicked column is ignored. Hidden column 1 (NoInv) goes to main._noinv, and hidden column 0
 * (Number) is parsed as a double and cut to int, so "12.0" becomes 12; text that is not a number
 * throws.
 */
public static String  _table1_cellclick(int _column,int _row) throws Exception{
mostCurrent._main._noinv = mostCurrent._table1._getvalue((int) (1),_row);
_t_numrec = (int) (Double.parseDouble(mostCurrent._table1._getvalue((int) (0),_row)));
return "";
}
/**
 * Raises activity_createmenu with the menu wrapped as ACMenuWrapper when that sub exists, and
 * returns false when it does not.
 */
public boolean _onCreateOptionsMenu(android.view.Menu menu) {
        boolean ret = true;
		if (processBA.subExists("activity_createmenu")) {
			processBA.raiseEvent2(null, true, "activity_createmenu", false, new ACMenuWrapper(menu));
		}
        else {
			ret = false;
		}
		return ret;
    }
}
