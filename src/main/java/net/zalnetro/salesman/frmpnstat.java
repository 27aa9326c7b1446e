/*
 * Shows one product's movement statement: rows of the FrmIN24 table in the temporary SQLite
 * database fill a table2d grid, and footer labels show purchase, sales and profit totals from
 * further aggregate queries. The Android lifecycle methods create a process-wide BA and a
 * per-instance BA, wait for the first layout pass, then raise named events that the static
 * underscore subs below handle, with mostCurrent as the instance those subs reach views through.
 * On creation _globals builds fresh view wrappers, then _activity_create loads the layout,
 * _creating_card places and captions the labels and _flex_ref loads data and appends values to
 * those captions, so this order must hold. Toolbar menu items open the product card form, an A4
 * print preview or an Excel export, and a long press on a grid row opens the document that row
 * came from. Shared values travel through fields of main such as _tcode, _t_numrec, _xlang and the
 * permission arrays.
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

import java.lang.ref.WeakReference;

/**
 * Android activity that also implements B4AActivity. Events are raised by lowercase name through
 * processBA, which checks subExists against this class, and land in the static underscore methods
 * further down.
 */
public class frmpnstat extends AppCompatActivity implements B4AActivity{
	/**
	 * Foreground instance that every static sub dereferences to reach views and activityBA. It is
	 * set by onCreate and onResume and cleared by onPause unless dontPause is set. WaitForLayout,
	 * afterFirstLayout and ResumeMessage compare against it to drop work left over from an older
	 * instance.
	 */
	public static frmpnstat mostCurrent;
	/**
	 * Set true by WaitForLayout once the layout has a measured width. Each onCreate resets it to
	 * false so that a new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. afterFirstLayout
	 * passes it as the firsttime argument and then clears it. It also decides whether the SHELL
	 * event is raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and kept by later instances. Event raising,
	 * hook calls, sub lookups and the paused flag all go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA tied to the layout and created in afterFirstLayout. It stays null until the
	 * first layout pass, and onResume uses that to skip the resume message while creation is still
	 * pending.
	 */
	BA activityBA;
    /**
     * Wrapper for this activity, created together with activityBA. The key handlers pass it as the
     * event sender, and onPause treats null as creation not yet finished.
     */
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * so the older instance does not linger next to the new one, and onDestroy clears the
     * reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached answer of subExists for activity_keypress. It is null until the first key press, then
     * reused for the lifetime of this instance.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same caching for activity_keyup, filled on the first key release.
     */
    private Boolean onKeyUpSubExist = null;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// First creation in the process: builds processBA, loads this class's subs into it and
		// records the display density used to scale layouts.
		if (processBA == null) {
			processBA = new BA(getApplicationContext(), null, null, "net.zalnetro.salesman", "net.zalnetro.salesman.frmpnstat");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmpnstat).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout clears the flag, which happens after
        // activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the shared weak reference to the previous instance's activityBA. afterFirstLayout
        // publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset here so the WaitForLayout started below does not return at once on a flag left by
		// an earlier instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted 5 ms later when StarterHelper.startFromActivity returns true.
        // Otherwise wl, which is also handed to that call, is left to the helper to run.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on BA.handler until the layout has a nonzero width. It then pins the
	 * layout's size and runs afterFirstLayout for mostCurrent once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops a stale runnable when the work is already done or no instance is current, for
			// example after onPause cleared mostCurrent.
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means Android has not measured the layout yet, so views sized from it
            // would collapse; try again in 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copies the measured height and width into the layout params, fixing the layout at
			// its first measured size for the views added next.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while the layout wait was pending. Only the
        // current one builds its BA and raises events.
        if (this != mostCurrent)
			return;
		// activityBA is made only now because it is bound to the measured layout. The shared weak
		// reference lets other code reach it without keeping this instance alive.
		activityBA = new BA(this, layout, processBA, "net.zalnetro.salesman", "net.zalnetro.salesman.frmpnstat");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the ViewWrapper id counter for this instance's views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the SHELL event is raised only for the first instance. CREATE then hands
        // over this activity's objects, and the wrapper is reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.salesman.frmpnstat", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come first, then the globals event that runs _globals. _activity_create
        // dereferences the wrappers _globals creates, so both must run before activity_create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmpnstat) Create, isFirst = " + isFirst + " **");
        // Raises activity_create with isFirst, which is true only on the first creation in the
        // process, then clears the flag.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler can cost this instance its current status, for example when onPause
		// sets mostCurrent to null. In that case no resume is raised here.
		if (this != mostCurrent)
			return;
        // The first resume is raised from here instead of from onResume, because activityBA was
        // still null when onResume ran.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmpnstat) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection now that the create
        // handler has run. Failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
	        try {
	            Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
	        } catch (Exception e) {
	            e.printStackTrace();
            }
        }
    }
	/**
	 * Appends in call order and creates the list on first use. onCreateOptionsMenu adds the items
	 * to the Android menu in that same order.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds the Android menu: optional home button first, then a hook that can take over, then
	 * one entry per stored B4AMenuItem. Returning false when no items were added hides the menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only if activity_actionbarhomeclick exists. The
            // call goes through reflection, and any exception is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A registered oncreateoptionsmenu hook that returns true replaces the default item
        // building.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;        
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // On API 11 and later, setShowAsAction(1) is called through reflection for items
            // marked addToBar so they appear on the action bar.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with BA.cul, so an item with event X fires the sub
			// x_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and consumes the selection. Other items
    // go to the superclass.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Always returns true so the menu is shown. The hook may adjust menu items first.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * Forwards the start to any onstart hook after the superclass call. onStop does the same with
  * onstop.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Raised only when the activity_windowfocuschanged sub exists, with the new focus state as the
     * argument.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu click into the eventName_click event with the item's title as sender. The click
	 * is always reported as handled.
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
     * Class handed to the grid and print preview initializers in _creating_card together with the
     * prefixes Table1 and Print_Preview. Those prefixes match subs here such as _table1_cellclick
     * and _print_preview_closing.
     */
    public static Class<?> getObject() {
		return frmpnstat.class;
	}
    /**
     * Returns true when the key is consumed and null to let onKeyDown fall back to the superclass;
     * it never returns false. An onkeydown hook goes first, then activity_keypress if that sub
     * exists.
     */
    private Boolean onKeyDownHandler(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the Back key is handled by posting the event, so onKeyDown
			// returns at once and activity_keypress runs on a later handler turn. The key counts
			// as consumed either way.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys raise the event synchronously. Only a true result consumes the key;
				// false falls through to the superclass.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return null;
	}
	/**
	 * Raises activity_keypress and applies its answer. Null or true consumes the key, false on
	 * Back finishes the activity, and false on other keys is passed back as false. kc carries the
	 * key code when the object is posted instead of run directly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// Null counts as consumed. With _activity_keypress further down, Back while the print
			// preview shows closes it and returns True. Otherwise it returns False and the
			// activity finishes.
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
    /**
     * Null from the handler means nothing consumed the key, so the superclass default applies.
     */
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        Boolean res = onKeyDownHandler(keyCode, event);
        if (res == null)
            return super.onKeyDown(keyCode, event);
        else
            return res;
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Same order as key down: hook first, then activity_keyup if it exists. A null or true
        // answer consumes the release, and anything else goes to the superclass.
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
		// Replaces the stored intent before the hook runs, so later getIntent calls see the new
		// one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is paused while creation is still waiting for layout, or for an instance that is
        // no longer current.
        if (_activity == null || this != mostCurrent)
            return;
		// Open message boxes are dismissed before the pause event.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmpnstat) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmpnstat) Pause event (activity is not paused). **");
        // activity_pause gets isFinishing as the userclosed flag. _activity_pause closes the
        // temporary database here.
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // A normal pause marks the process paused and clears mostCurrent, which also stops pending
        // WaitForLayout and ResumeMessage runs for this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the reference whatever instance it pointed to, then runs the destroy hook.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
	@Override 
	public void onResume() {
        super.onResume();
        // mostCurrent is taken back before the resume event is queued.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for the first layout).
        	// Resume is posted rather than raised, so it runs after onResume returns.
        	// ResumeMessage checks again that this instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds only a weak reference, so a queued message does not keep a closed activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            frmpnstat mc = mostCurrent;
			// Drops the message if another instance became current, or this one paused, before the
			// handler ran it.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmpnstat) Resume **");
		    // Repeats the check just before raising the event, so only the instance still current
		    // receives activity_resume.
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to processBA first. The hook receives the request and result codes but not
		// the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals to create this instance's view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per requested permission, in request order. A
        // grant result of 0 equals PackageManager.PERMISSION_GRANTED, so the second argument is
        // true for a granted permission.
        for (int i = 0;i < permissions.length;i++) {
            Object[] param = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, param);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the package's main class through reflection. Any failure,
     * such as the class or method not being found, is rethrown unchecked and aborts
     * afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	public anywheresoftware.b4a.keywords.Common __c = null;
	public de.amberhome.objects.appcompat.AppCompatBase _ac = null;
	public de.amberhome.objects.appcompat.ACActionBar _acactionbar1 = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _edtext2 = null;
	public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _footer = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panel3 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panel4 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _cmdinsert = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _cmdcopy = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _cmdcut = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _cmdpast = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _cmddel = null;
	/**
	 * Grid showing the FrmIN24 rows. Its column 0 holds the Number key with a width of 0, and
	 * _open_form reads that value to look the row up again.
	 */
	public net.zalnetro.salesman.table2d _table1 = null;
	/**
	 * Header labels in _panel1 (_namei, _sname, _customer, _smoney, _amoney) and footer labels
	 * (_tqtyin, _tqtyout, _sumin, _sumout, _sumret, _nh). _creating_card gives each a caption
	 * prefix, and _flex_ref appends the values to it.
	 */
	public anywheresoftware.b4a.objects.LabelWrapper _namei = null;
	public anywheresoftware.b4a.objects.LabelWrapper _customer = null;
	public anywheresoftware.b4a.objects.LabelWrapper _sname = null;
	public anywheresoftware.b4a.objects.LabelWrapper _smoney = null;
	public anywheresoftware.b4a.objects.LabelWrapper _amoney = null;
	public anywheresoftware.b4a.objects.LabelWrapper _tqtyin = null;
	public anywheresoftware.b4a.objects.LabelWrapper _sumin = null;
	public anywheresoftware.b4a.objects.LabelWrapper _tqtyout = null;
	public anywheresoftware.b4a.objects.LabelWrapper _sumout = null;
	public anywheresoftware.b4a.objects.LabelWrapper _sumret = null;
	public anywheresoftware.b4a.objects.LabelWrapper _nh = null;
	/**
	 * Copies of main's product code, name and group, made by _flex_ref. _print_a4 prints them, and
	 * menu item 0 writes _tcode back to main.
	 */
	public static String _tcode = "";
	public static String _tname = "";
	public static String _tgroup = "";
	/**
	 * Grid row picked by the last cell click or long click. _globals sets it to 0, and _flex_ref
	 * sets it to -1 after each load.
	 */
	public static int _rowindex = 0;
	/**
	 * Cursors over the temporary database. _cur2 is opened and closed only when users_check[11] is
	 * set.
	 */
	public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
	public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur2 = null;
	/**
	 * Print preview attached to the activity in _creating_card and filled by _print_a4.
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
 * Runs on every creation of the activity and ignores firsttime. It loads the layout, sets up the
 * toolbar and footer, opens the temporary database if needed, then builds the views and loads
 * data.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loading the layout binds its views to the wrappers _globals created, so fields such as _footer
// and _actoolbarlight1 can be used from here on.
mostCurrent._activity.LoadLayout("l_FrmCard4",mostCurrent.activityBA);
mostCurrent._footer.setColor(mostCurrent._main._footerbackcolor);
// The progress dialog stays up until the views and data have been built at the end of this sub.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading ..."));
// An _xlang of 0 selects the Arabic captions throughout this class; any other value selects
// English.
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("حركة مادة محددة"));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Product Statement"));
 };
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
// Shows the up arrow. A tap reaches _actoolbarlight1_navigationitemclick, which finishes the
// activity.
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
// The editing buttons and _panel2 from the layout are hidden on this screen.
mostCurrent._cmdinsert.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmdcopy.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmdcut.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmdpast.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmddel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The footer is as tall as the toolbar and pinned to the bottom. With a 1920 px tall screen and a
// 168 px toolbar, its top is 1920 - 168 = 1752.
mostCurrent._footer.setHeight(mostCurrent._actoolbarlight1.getHeight());
mostCurrent._footer.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._footer.getHeight()));
mostCurrent._mod1._do_events(mostCurrent.activityBA);
// _panel1 takes over twice the hidden _panel2 height, less the footer height. For a 1000 px
// _panel1, 80 px _panel2 and 168 px footer: 1000 + 2*80 - 168 = 992 px. _creating_card sizes
// _panel3 from this new height.
mostCurrent._panel1.setHeight((int) (mostCurrent._panel1.getHeight()+mostCurrent._panel2.getHeight()*2-mostCurrent._footer.getHeight()));
// The database is created in main._tplocation if missing (third argument True). The same check in
// _activity_resume reopens it after _activity_pause closed it.
if (mostCurrent._main._tempsqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._tempsqldb.Initialize(mostCurrent._main._tplocation,"Temp.db",anywheresoftware.b4a.keywords.Common.True);};
// The views must exist and carry their caption prefixes before _flex_ref appends values to them.
_creating_card();
_flex_ref();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Rebuilds the toolbar menu from the record count that _flex_ref last stored in main._t_numrec.
 */
public static String  _activity_createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu) throws Exception{
_createmenu(_menu,mostCurrent._main._t_numrec);
return "";
}
/**
 * Consumes Back only to close an open print preview. Returning False lets HandleKeyDelayed finish
 * the activity on Back and leaves other keys to the system.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
return anywheresoftware.b4a.keywords.Common.True;
 };
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Closes the shared temporary database on every pause, whether or not the user closed the
 * activity. _activity_resume and _activity_create reopen it.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._main._tempsqldb.Close();
return "";
}
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._tempsqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._tempsqldb.Initialize(mostCurrent._main._tplocation,"Temp.db",anywheresoftware.b4a.keywords.Common.True);};
return "";
}
/**
 * Ids 0, 1 and 2 are the ones _createmenu adds. switchObjectToInt gives the position of the
 * matching value, so any other id falls to default and does nothing.
 */
public static String  _actoolbarlight1_menuitemclick(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
switch (BA.switchObjectToInt(_item.getId(),(int) (0),(int) (1),(int) (2))) {
case 0: {
// Product card: passes the product code to main, sets main._new_edit from users_checkl[13], resets
// main._t_numrec to 0 and starts FrmN403.
mostCurrent._main._tcode = _tcode;
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (13)];
mostCurrent._main._t_numrec = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN403");
 break; }
case 1: {
_print_a4();
 break; }
case 2: {
// Exports the grid through modexcel, passing the toolbar title along.
mostCurrent._modexcel._savetabletoexcel_d2(mostCurrent.activityBA,mostCurrent._table1,mostCurrent._actoolbarlight1.getTitle());
 break; }
default: {
 break; }
}
;
return "";
}
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
// The up arrow closes the statement.
mostCurrent._activity.Finish();
return "";
}
/**
 * Rebuilds the menu from scratch. Item 0 needs users_checkl[11]; items 1 and 2 need at least one
 * record and users_checkl[162]. For example, a recordcount of 0 with users_checkl[11] set gives a
 * one-item menu. The ids match the cases in _actoolbarlight1_menuitemclick.
 */
public static String  _createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu,int _recordcount) throws Exception{
_menu.Clear();
if (mostCurrent._main._users_checkl[(int) (11)]) { 
if (mostCurrent._main._xlang==0) { 
_menu.Add((int) (0),(int) (0),BA.ObjectToCharSequence("بطاقة المادة"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 }else {
_menu.Add((int) (0),(int) (0),BA.ObjectToCharSequence("Product Card"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 };
if (_recordcount>0) { 
if (mostCurrent._main._xlang==0) { 
if (mostCurrent._main._users_checkl[(int) (162)]) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("طباعة -A4-"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl[(int) (162)]) { 
_menu.Add((int) (2),(int) (2),BA.ObjectToCharSequence("تصدير إلى إكسيل"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 }else {
if (mostCurrent._main._users_checkl[(int) (162)]) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("Print AS A4"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl[(int) (162)]) { 
_menu.Add((int) (2),(int) (2),BA.ObjectToCharSequence("Export To Excel"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 };
 };
return "";
}
/**
 * Creates the labels, grid and print preview, then lays out panels and labels from a unit _space
 * equal to twice the top of _edtext1. For example, an _edtext1 top of 10 px gives _space 20, so
 * the header rows sit at y 20, 60, 100 and 140, each 40 px tall, and _panel3 starts at 200 px.
 */
public static String  _creating_card() throws Exception{
int _space = 0;
int _bottom2 = 0;
int _top2 = 0;
_space = (int) (mostCurrent._edtext1.getTop()*2);
// _top2 is half of _panel1's width (540 for 1080 px) and splits the currency row in two. _bottom2
// is half the footer height (84 for 168 px), the height of one footer row.
_top2 = (int) ((mostCurrent._panel1.getWidth()/(double)2));
_bottom2 = (int) ((mostCurrent._footer.getHeight()/(double)2));
// Labels must be initialized with their event names before AddView can place them.
mostCurrent._customer.Initialize(mostCurrent.activityBA,"Customer");
mostCurrent._namei.Initialize(mostCurrent.activityBA,"NameI");
mostCurrent._sname.Initialize(mostCurrent.activityBA,"SName");
mostCurrent._smoney.Initialize(mostCurrent.activityBA,"SMoney");
mostCurrent._amoney.Initialize(mostCurrent.activityBA,"AMoney");
mostCurrent._tqtyin.Initialize(mostCurrent.activityBA,"TQtyIn");
mostCurrent._tqtyout.Initialize(mostCurrent.activityBA,"TQtyOut");
mostCurrent._sumin.Initialize(mostCurrent.activityBA,"SumIn");
mostCurrent._sumout.Initialize(mostCurrent.activityBA,"SumOut");
mostCurrent._sumret.Initialize(mostCurrent.activityBA,"SumRet");
mostCurrent._nh.Initialize(mostCurrent.activityBA,"NH");
// Grid and preview are given this class and an event prefix. The grid also receives 27 and
// Colors.Cyan as given.
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,frmpnstat.getObject(),"Print_Preview");
mostCurrent._table1._initialize(mostCurrent.activityBA,frmpnstat.getObject(),"Table1",27,anywheresoftware.b4a.keywords.Common.Colors.Cyan);
// _panel3 fills _panel1 from 10*_space down to 2 dip above its bottom. _panel4 sits 5 dip inside
// it and is 10 dip shorter, leaving 5 dip at top and bottom.
mostCurrent._panel3.setTop((int) (_space*10));
mostCurrent._panel3.setHeight((int) (mostCurrent._panel1.getHeight()-_space*10-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
mostCurrent._panel4.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._panel4.setHeight((int) (mostCurrent._panel3.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// Three full-width header rows, indented by _space on each side and 2*_space tall.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._namei.getObject()),_space,_space,(int) (mostCurrent._panel1.getWidth()-_space*2),(int) (_space*2));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._sname.getObject()),_space,(int) (_space*3),(int) (mostCurrent._panel1.getWidth()-_space*2),(int) (_space*2));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._customer.getObject()),_space,(int) (_space*5),(int) (mostCurrent._panel1.getWidth()-_space*2),(int) (_space*2));
// The Arabic layout runs right to left. The approved currency label takes the left half of the
// fourth row and the used currency the right half. The footer puts quantities at the right (from
// 60%x + 3*_space), values in the middle (30%x + 2*_space) and profit at the left (_space), each
// column 30%x wide in two rows of _bottom2.
if (mostCurrent._main._xlang==0) { 
mostCurrent._namei.setText(BA.ObjectToCharSequence("حركة المادة : "));
mostCurrent._sname.setText(BA.ObjectToCharSequence("الزبون : "));
mostCurrent._customer.setText(BA.ObjectToCharSequence("إسم البائع : "));
mostCurrent._smoney.setText(BA.ObjectToCharSequence("العملة المستخدمة : "));
mostCurrent._amoney.setText(BA.ObjectToCharSequence("العملة المعتمدة : "));
mostCurrent._tqtyin.setText(BA.ObjectToCharSequence("مجموع المشتريات : "));
mostCurrent._sumin.setText(BA.ObjectToCharSequence("قيمة المشتريات : "));
mostCurrent._tqtyout.setText(BA.ObjectToCharSequence("مجموع المبيعات : "));
mostCurrent._sumout.setText(BA.ObjectToCharSequence("قيمة المبيعات : "));
mostCurrent._sumret.setText(BA.ObjectToCharSequence("قيمة الربح : "));
mostCurrent._nh.setText(BA.ObjectToCharSequence("نسبة الربح : "));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._amoney.getObject()),_space,(int) (_space*7),(int) (_top2-_space),(int) (_space*2));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._smoney.getObject()),_top2,(int) (_space*7),(int) (_top2-_space),(int) (_space*2));
mostCurrent._footer.AddView((android.view.View)(mostCurrent._tqtyin.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)+_space*3),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_bottom2);
mostCurrent._footer.AddView((android.view.View)(mostCurrent._tqtyout.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)+_space*3),_bottom2,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_bottom2);
mostCurrent._footer.AddView((android.view.View)(mostCurrent._sumin.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)+_space*2),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_bottom2);
mostCurrent._footer.AddView((android.view.View)(mostCurrent._sumout.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)+_space*2),_bottom2,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_bottom2);
mostCurrent._footer.AddView((android.view.View)(mostCurrent._sumret.getObject()),_space,(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_bottom2);
mostCurrent._footer.AddView((android.view.View)(mostCurrent._nh.getObject()),_space,_bottom2,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_bottom2);
 }else {
// English mirrors the Arabic placement: used currency on the left, approved currency on the right,
// quantities at the left of the footer and profit figures at the right.
mostCurrent._namei.setText(BA.ObjectToCharSequence("Product Statement : "));
mostCurrent._sname.setText(BA.ObjectToCharSequence("Customer : "));
mostCurrent._customer.setText(BA.ObjectToCharSequence("Salesman : "));
mostCurrent._smoney.setText(BA.ObjectToCharSequence("Currency Used : "));
mostCurrent._amoney.setText(BA.ObjectToCharSequence("Currency Approved : "));
mostCurrent._tqtyin.setText(BA.ObjectToCharSequence("Total Purchases : "));
mostCurrent._sumin.setText(BA.ObjectToCharSequence("Purchases Value : "));
mostCurrent._tqtyout.setText(BA.ObjectToCharSequence("Total Sales : "));
mostCurrent._sumout.setText(BA.ObjectToCharSequence("Sales Value : "));
mostCurrent._sumret.setText(BA.ObjectToCharSequence("Profit Value : "));
mostCurrent._nh.setText(BA.ObjectToCharSequence("Profit Ratio : "));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._smoney.getObject()),_space,(int) (_space*7),(int) (_top2-_space),(int) (_space*2));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._amoney.getObject()),_top2,(int) (_space*7),(int) (_top2-_space),(int) (_space*2));
mostCurrent._footer.AddView((android.view.View)(mostCurrent._tqtyin.getObject()),_space,(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_bottom2);
mostCurrent._footer.AddView((android.view.View)(mostCurrent._tqtyout.getObject()),_space,_bottom2,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_bottom2);
mostCurrent._footer.AddView((android.view.View)(mostCurrent._sumin.getObject()),(int) (_space*2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_bottom2);
mostCurrent._footer.AddView((android.view.View)(mostCurrent._sumout.getObject()),(int) (_space*2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),_bottom2,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_bottom2);
mostCurrent._footer.AddView((android.view.View)(mostCurrent._sumret.getObject()),(int) (_space*3+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_bottom2);
mostCurrent._footer.AddView((android.view.View)(mostCurrent._nh.getObject()),(int) (_space*3+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),_bottom2,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_bottom2);
 };
// Header labels copy _edtext1's text size and use bold black text, vertically centred.
mostCurrent._namei.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._namei.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._namei.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._namei.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._sname.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._sname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._sname.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._sname.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._customer.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._customer.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._customer.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._customer.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._smoney.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._smoney.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._smoney.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._smoney.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._amoney.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._amoney.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The approved currency label is aligned toward its own side: left in the Arabic layout, where it
// sits in the left half, and right in the English one, where it sits in the right half.
if (mostCurrent._main._xlang==0) { 
mostCurrent._amoney.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
 }else {
mostCurrent._amoney.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
 };
mostCurrent._amoney.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// Footer labels use the same size and bold face with white text, drawn over the colour set from
// main._footerbackcolor.
mostCurrent._tqtyin.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._tqtyin.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._tqtyin.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._tqtyin.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._tqtyout.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._tqtyout.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._tqtyout.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._tqtyout.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._sumin.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._sumin.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._sumin.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._sumin.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._sumout.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._sumout.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._sumout.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._sumout.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._sumret.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._sumret.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._sumret.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._sumret.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._nh.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._nh.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._nh.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._nh.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// _panel4's BALayout is wrapped as an ActivityWrapper because _addtoactivity takes an activity.
// The grid then fills _panel4 from its top-left corner.
mostCurrent._table1._addtoactivity((ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._panel4.getObject()))),(int) (0),(int) (0),mostCurrent._panel4.getWidth(),mostCurrent._panel4.getHeight());
return "";
}
/**
 * Loads the statement into the grid and fills the labels. It appends product and currency details
 * to the header captions, chooses one of four column sets by language and users_check[11], scales
 * and hides columns, loads FrmIN24 rows, rebuilds the menu, then queries totals for the footer. It
 * appends to texts set by _creating_card, so calling it again without _creating_card would repeat
 * the suffixes.
 */
public static String  _flex_ref() throws Exception{
double _zoom = 0;
String[] _sqls = null;
String[] _external = null;
String[] _posfield = null;
String[] _colname = null;
int[] _widths = null;
double _inqty1 = 0;
double _outqty1 = 0;
double _intotal1 = 0;
double _outtotal1 = 0;
double _profit1 = 0;
double _inqty2 = 0;
double _outqty2 = 0;
double _intotal2 = 0;
double _outtotal2 = 0;
double _profit2 = 0;
_zoom = 1;
// _sqls, _external and _posfield start empty. The arrays used later are replaced by one of the
// branches below.
_sqls = new String[(int) (0)];
java.util.Arrays.fill(_sqls,"");
_external = new String[(int) (0)];
java.util.Arrays.fill(_external,"");
_posfield = new String[(int) (0)];
java.util.Arrays.fill(_posfield,"");
// Copies main's product identifiers into this class so _print_a4 and the menu can use them later.
mostCurrent._tcode = mostCurrent._main._tcode;
mostCurrent._tgroup = mostCurrent._main._tgroup;
mostCurrent._tname = mostCurrent._main._tname;
// The header reads its caption followed by group - code - name. The other header labels append
// main._tcoder, main._tmoney, main._tcolor and main._tmensure as they stand.
mostCurrent._namei.setText(BA.ObjectToCharSequence(mostCurrent._namei.getText()+mostCurrent._tgroup+" - "+mostCurrent._tcode+" - "+mostCurrent._tname));
mostCurrent._smoney.setText(BA.ObjectToCharSequence(mostCurrent._smoney.getText()+mostCurrent._main._tcoder));
mostCurrent._amoney.setText(BA.ObjectToCharSequence(mostCurrent._amoney.getText()+mostCurrent._main._tmoney));
mostCurrent._sname.setText(BA.ObjectToCharSequence(mostCurrent._sname.getText()+mostCurrent._main._tcolor));
mostCurrent._customer.setText(BA.ObjectToCharSequence(mostCurrent._customer.getText()+mostCurrent._main._tmensure));
// Each set holds 27 entries in four index-aligned arrays: pixel widths, FrmIN24 field names,
// table2d field codes and column captions. Column 0 is Number with width 0, so it is loaded but
// hidden. After Number, the Arabic sets list the same fields as their English counterparts in
// reverse order. Without users_check[11], the Serial field gets a column captioned as a quantity
// (Qty in English).
if (mostCurrent._main._xlang==0) { 
if (mostCurrent._main._users_check[(int) (11)]) { 
_widths = new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA)};
_external = new String[]{"Number","SSend","NoteA","Date","RecInv","NoInv","SalesMan","Customer","NameA","CodeA","Note","Serial","Mensure","Color","Stock","RMoney","SolRet","Total","VAT","Discount","UPrice","Rased2","Rased1","Pay","Type","QtyOut","QtyIn"};
_posfield = new String[]{"N","S","S","S","S","S","S","S","S","S","S","S","S","S","S","S","DC","DD","DC","DC","DC","DC","DC","S","S","DC","DC"};
_colname = new String[]{"Number","#","ملاحظات","التاريخ","رقم الفاتورة","نوع الحركة","إسم البائع","المرسل إليه","إسم الزبون","رمز الزبون","ملاحظة","Serial No","القياس","اللون","المستودع","نوع العملة","ربح المادة","القيمة الإجمالية","الضريبة","الحسم","السعر الإفرادي","الرصيد وحدة2","الرصيد وحدة1","حالة المادة","وحدة","إخراج","إدخال"};
 }else {
_widths = new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA)};
_external = new String[]{"Number","SSend","NoteA","Date","RecInv","NoInv","SalesMan","Customer","NameA","CodeA","Note","Mensure","Color","Stock","RMoney","SolRet","Total","VAT","Discount","UPrice","Rased2","Rased1","Pay","Serial","Type","QtyOut","QtyIn"};
_posfield = new String[]{"N","S","S","S","S","S","S","S","S","S","S","S","S","S","S","DC","DD","DC","DC","DC","DC","DC","S","S","S","DC","DC"};
_colname = new String[]{"Number","#","ملاحظات","التاريخ","رقم الفاتورة","نوع الحركة","إسم البائع","المرسل إليه","إسم الزبون","رمز الزبون","ملاحظة","القياس","اللون","المستودع","نوع العملة","ربح المادة","القيمة الإجمالية","الضريبة","الحسم","السعر الإفرادي","الرصيد وحدة2","الرصيد وحدة1","حالة المادة","الكمية","معادل","إخراج","إدخال"};
 };
 }else {
if (mostCurrent._main._users_check[(int) (11)]) { 
_widths = new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (0)};
_external = new String[]{"Number","QtyIn","QtyOut","Type","Pay","Rased1","Rased2","UPrice","Discount","VAT","Total","SolRet","RMoney","Stock","Color","Mensure","Serial","Note","CodeA","NameA","Customer","SalesMan","NoInv","RecInv","Date","NoteA","SSend"};
_posfield = new String[]{"N","DC","DC","S","S","DC","DC","DC","DC","DC","DD","DC","S","S","S","S","S","S","S","S","S","S","S","S","S","S","S"};
_colname = new String[]{"Number","Input","Output","Type","Product Status","Balance (Type1)","Balance (Type2)","Unit Price","Discount","VAT","Total Amount","Product Profit","Curr Code","Warehouse","Color","Size","Serial No","Notes","Account Code","Account Name","Consignee Name","Salesman","Movement Type","Invoice No","Date","Notes","#"};
 }else {
_widths = new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (0)};
_external = new String[]{"Number","QtyIn","QtyOut","Type","Serial","Pay","Rased1","Rased2","UPrice","Discount","VAT","Total","SolRet","RMoney","Stock","Color","Mensure","Note","CodeA","NameA","Customer","SalesMan","NoInv","RecInv","Date","NoteA","SSend"};
_posfield = new String[]{"N","DC","DC","S","S","S","DC","DC","DC","DC","DC","DD","DC","S","S","S","S","S","S","S","S","S","S","S","S","S","S"};
_colname = new String[]{"Number","Input","Output","Equal","Qty","Product Status","Balance (Type1)","Balance (Type2)","Unit Price","Discount","VAT","Total Amount","Product Profit","Curr Code","Warehouse","Color","Size","Notes","Account Code","Account Name","Consignee Name","Salesman","Movement Type","Invoice No","Date","Notes","#"};
 };
 };
// When mod1._screenmod returns true, every width is multiplied by the activity's height/width
// ratio. For example, 1500 / 1000 gives 1.5 and turns a 150 px column into 225 px. Otherwise _zoom
// stays 1.
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
_zoom = (double) ((mostCurrent._activity.getHeight()/(double)mostCurrent._activity.getWidth()));
 };
{
// Columns are matched by field name, so the same rules work for every column order. A hidden
// column keeps its data but gets width 0.
final int limit = _external.length-1;
for (int _col = 0; _col <= limit; _col++) {
_widths[_col] = (int) (_widths[_col]*_zoom);
// hide the columns whose options are switched off
switch (BA.switchObjectToInt(_external[_col],"SolRet","UPrice","Total","Note","VAT","Discount","Serial","Stock","Color","Mensure","Rased2","SalesMan")) {
// SolRet is hidden unless both main._checks[1] and users_checkl[0] are set. The other cases each
// test one _checks flag: UPrice and Total use [2], Note [3], VAT and Discount [4], Serial [5],
// Stock [6], Color and Mensure [7], Rased2 [8] and SalesMan [10]. For example, with _checks[4]
// false, VAT and Discount get width 0.
case 0: {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (1)])) { 
_widths[_col] = (int) (0);};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_checkl[(int) (0)])) { 
_widths[_col] = (int) (0);};
 break; }
case 1: 
case 2: {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (2)])) { 
_widths[_col] = (int) (0);};
 break; }
case 3: {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (3)])) { 
_widths[_col] = (int) (0);};
 break; }
case 4: 
case 5: {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (4)])) { 
_widths[_col] = (int) (0);};
 break; }
case 6: {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (5)])) { 
_widths[_col] = (int) (0);};
 break; }
case 7: {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (6)])) { 
_widths[_col] = (int) (0);};
 break; }
case 8: 
case 9: {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (7)])) { 
_widths[_col] = (int) (0);};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (7)])) { 
_widths[_col] = (int) (0);};
 break; }
case 10: {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (8)])) { 
_widths[_col] = (int) (0);};
 break; }
case 11: {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks[(int) (10)])) { 
_widths[_col] = (int) (0);};
 break; }
default: {
 break; }
}
;
 }
};
// Loads every FrmIN24 row with Number above 0, in Number order, into the grid. The returned count
// becomes main._t_numrec and drives the menu built next, so print and export appear only when rows
// exist.
mostCurrent._main._t_numrec = mostCurrent._table1._loadsqlitedb(_colname,_external,_posfield,_widths,"Select * From [FrmIN24] Where [Number] > 0 Order By [Number]",mostCurrent._main._tempsqldb);
_createmenu(mostCurrent._actoolbarlight1.getMenu(),mostCurrent._main._t_numrec);
// The period is appended to the header only when mod1._screenmod is false. The Arabic and English
// texts differ only in wording.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) && mostCurrent._main._xlang==0) { 
mostCurrent._namei.setText(BA.ObjectToCharSequence(mostCurrent._namei.getText()+" / من "+mostCurrent._main._f_date+" لغاية "+mostCurrent._main._t_date));
 }else if(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) && mostCurrent._main._xlang!=0) { 
mostCurrent._namei.setText(BA.ObjectToCharSequence(mostCurrent._namei.getText()+" / From "+mostCurrent._main._f_date+" To "+mostCurrent._main._t_date));
 };
// With no rows, each footer label shows its caption followed by 0 and no totals are queried.
if (mostCurrent._main._t_numrec==0) { 
mostCurrent._tqtyin.setText(BA.ObjectToCharSequence(mostCurrent._tqtyin.getText()+"0"));
mostCurrent._sumin.setText(BA.ObjectToCharSequence(mostCurrent._sumin.getText()+"0"));
mostCurrent._tqtyout.setText(BA.ObjectToCharSequence(mostCurrent._tqtyout.getText()+"0"));
mostCurrent._sumout.setText(BA.ObjectToCharSequence(mostCurrent._sumout.getText()+"0"));
mostCurrent._sumret.setText(BA.ObjectToCharSequence(mostCurrent._sumret.getText()+"0"));
mostCurrent._nh.setText(BA.ObjectToCharSequence(mostCurrent._nh.getText()+"0"));
 }else {
// With users_check[11], _cur1 sums the rows whose NoInv differs from the Arabic marker value, one
// result row per Type, and _cur2 sums the marker rows alone. users_check[33] chooses whether Total
// and SolRet are multiplied or divided by SolM. In the _cur1 queries TotalIn counts rows with
// QtyOut 0 and TotalOut rows with QtyIn 0, both skipping CodeInv 7.
if (mostCurrent._main._users_check[(int) (11)]) { 
if (mostCurrent._main._users_check[(int) (33)]) { 
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._tempsqldb.ExecQuery("Select Sum([QtyIn]) AS SQtyIn, Sum([QtyOut]) AS SQtyOut, Sum([SolRet] * [SolM]) AS SumRet, Sum(CASE WHEN [QtyOut] = 0 And CodeInv <> 7 THEN [Total] * [SolM] ELSE 0 END) AS TotalIn, Sum(CASE WHEN [QtyIn] = 0 And CodeInv <> 7 THEN [Total] * [SolM] ELSE 0 END) As TotalOut, [Type] From [FrmIN24] Where [Number] > 0 And [NoInv] <> 'تصحيح' Group By [Type]")));
// _cur2 splits the marker rows on the quantities. A row with QtyOut > QtyIn adds its QtyIn to
// SQtyIn1 and its Total to TotalIn1; otherwise they go to SQtyIn2 and TotalIn2. Likewise QtyOut <
// QtyIn feeds SQtyOut1 and TotalOut1, and the rest feed SQtyOut2 and TotalOut2. Rows with equal
// quantities land in the second group of both.
mostCurrent._cur2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._tempsqldb.ExecQuery("Select Sum(CASE WHEN [QtyOut] > [QtyIn] THEN [QtyIn] ELSE 0 END) As SQtyIn1, Sum(CASE WHEN [QtyOut] > [QtyIn] THEN 0 ELSE [QtyIn] END) As SQtyIn2, Sum(CASE WHEN [QtyOut] < [QtyIn] THEN [QtyOut] ELSE 0 END) As SQtyOut1, Sum(CASE WHEN [QtyOut] < [QtyIn] THEN 0 ELSE [QtyOut] END) As SQtyOut2, Sum(CASE WHEN [QtyOut] > [QtyIn] THEN [Total] * [SolM] ELSE 0 END) As TotalIn1, Sum(CASE WHEN [QtyOut] > [QtyIn] THEN 0 ELSE [Total] * [SolM] END) As TotalIn2, Sum(CASE WHEN [QtyOut] < [QtyIn] THEN [Total] * [SolM] ELSE 0 END) As TotalOut1, Sum(CASE WHEN [QtyOut] < [QtyIn] THEN 0 ELSE [Total] * [SolM] END) AS TotalOut2 From [FrmIN24] Where [Number] > 0 And [NoInv] = 'تصحيح'")));
 }else {
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._tempsqldb.ExecQuery("Select Sum([QtyIn]) AS SQtyIn, Sum([QtyOut]) AS SQtyOut, Sum([SolRet] / [SolM]) AS SumRet, Sum(CASE WHEN [QtyOut] = 0 And CodeInv <> 7 THEN [Total] / [SolM] ELSE 0 END) AS TotalIn, Sum(CASE WHEN [QtyIn] = 0 And CodeInv <> 7 THEN [Total] / [SolM] ELSE 0 END) As TotalOut, [Type] From [FrmIN24] Where [Number] > 0 And [NoInv] <> 'تصحيح' Group By [Type]")));
mostCurrent._cur2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._tempsqldb.ExecQuery("Select Sum(CASE WHEN [QtyOut] > [QtyIn] THEN [QtyIn] ELSE 0 END) As SQtyIn1, Sum(CASE WHEN [QtyOut] > [QtyIn] THEN 0 ELSE [QtyIn] END) As SQtyIn2, Sum(CASE WHEN [QtyOut] < [QtyIn] THEN [QtyOut] ELSE 0 END) As SQtyOut1, Sum(CASE WHEN [QtyOut] < [QtyIn] THEN 0 ELSE [QtyOut] END) As SQtyOut2, Sum(CASE WHEN [QtyOut] > [QtyIn] THEN [Total] / [SolM] ELSE 0 END) As TotalIn1, Sum(CASE WHEN [QtyOut] > [QtyIn] THEN 0 ELSE [Total] / [SolM] END) As TotalIn2, Sum(CASE WHEN [QtyOut] < [QtyIn] THEN [Total] / [SolM] ELSE 0 END) As TotalOut1, Sum(CASE WHEN [QtyOut] < [QtyIn] THEN 0 ELSE [Total] / [SolM] END) AS TotalOut2 From [FrmIN24] Where [Number] > 0 And [NoInv] = 'تصحيح'")));
 };
 }else {
// Without users_check[11], a single _cur1 row also carries SerialIn and SerialOut: Serial cast to
// float and summed over rows with QtyOut 0 and QtyIn 0 respectively.
if (mostCurrent._main._users_check[(int) (33)]) { 
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._tempsqldb.ExecQuery("Select Sum([QtyIn]) AS SQtyIn, Sum([QtyOut]) AS SQtyOut, Sum(CASE WHEN [QtyOut] = 0 THEN CAST([Serial] AS float) ELSE 0 END) AS SerialIn, Sum(CASE WHEN [QtyIn] = 0 THEN CAST([Serial] AS float) ELSE 0 END) As SerialOut, Sum([SolRet] * [SolM]) As SumRet, Sum(CASE WHEN [QtyOut] = 0  And CodeInv <> 7 THEN [Total] * [SolM] Else 0 End) As TotalIn, Sum(CASE WHEN [QtyIn] = 0 And CodeInv <> 7 THEN [Total] * [SolM] ELSE 0 END) As TotalOut From [FrmIN24] Where [Number] > 0")));
 }else {
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._tempsqldb.ExecQuery("Select Sum([QtyIn]) AS SQtyIn, Sum([QtyOut]) AS SQtyOut, Sum(CASE WHEN [QtyOut] = 0 THEN CAST([Serial] AS float) ELSE 0 END) AS SerialIn, Sum(CASE WHEN [QtyIn] = 0 THEN CAST([Serial] AS float) ELSE 0 END) As SerialOut, Sum([SolRet] / [SolM]) As SumRet, Sum(CASE WHEN [QtyOut] = 0  And CodeInv <> 7 THEN [Total] / [SolM] Else 0 End) As TotalIn, Sum(CASE WHEN [QtyIn] = 0 And CodeInv <> 7 THEN [Total] / [SolM] ELSE 0 END) As TotalOut From [FrmIN24] Where [Number] > 0")));
 };
 };
// Row 0 of _cur1 fills the first set of figures, and row 1, if a second Type group exists, fills
// the second. Each value goes through mod1._val and is rounded to main._users_digits places, so
// 12.3456 with 2 digits becomes 12.35.
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_inqty1 = mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._cur1.GetString("SQtyIn"));
_inqty1 = anywheresoftware.b4a.keywords.Common.Round2(_inqty1,mostCurrent._main._users_digits);
_outqty1 = mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._cur1.GetString("SQtyOut"));
_outqty1 = anywheresoftware.b4a.keywords.Common.Round2(_outqty1,mostCurrent._main._users_digits);
_intotal1 = mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._cur1.GetString("TotalIn"));
_intotal1 = anywheresoftware.b4a.keywords.Common.Round2(_intotal1,mostCurrent._main._users_digits);
_outtotal1 = mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._cur1.GetString("TotalOut"));
_outtotal1 = anywheresoftware.b4a.keywords.Common.Round2(_outtotal1,mostCurrent._main._users_digits);
_profit1 = mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._cur1.GetString("SumRet"));
_profit1 = anywheresoftware.b4a.keywords.Common.Round2(_profit1,mostCurrent._main._users_digits);
 };
if (mostCurrent._cur1.getRowCount()>1) { 
mostCurrent._cur1.setPosition((int) (1));
_inqty2 = mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._cur1.GetString("SQtyIn"));
_inqty2 = anywheresoftware.b4a.keywords.Common.Round2(_inqty2,mostCurrent._main._users_digits);
_outqty2 = mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._cur1.GetString("SQtyOut"));
_outqty2 = anywheresoftware.b4a.keywords.Common.Round2(_outqty2,mostCurrent._main._users_digits);
_intotal2 = mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._cur1.GetString("TotalIn"));
_intotal2 = anywheresoftware.b4a.keywords.Common.Round2(_intotal2,mostCurrent._main._users_digits);
_outtotal2 = mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._cur1.GetString("TotalOut"));
_outtotal2 = anywheresoftware.b4a.keywords.Common.Round2(_outtotal2,mostCurrent._main._users_digits);
_profit2 = mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._cur1.GetString("SumRet"));
_profit2 = anywheresoftware.b4a.keywords.Common.Round2(_profit2,mostCurrent._main._users_digits);
 };
// With users_check[11], the marker-row sums are added on top of both sets, and each total is
// rounded again after its addition.
if (mostCurrent._main._users_check[(int) (11)]) { 
if (mostCurrent._cur2.getRowCount()>0) { 
mostCurrent._cur2.setPosition((int) (0));
_inqty1 = _inqty1+mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._cur2.GetString("SQtyIn1"));
_inqty1 = anywheresoftware.b4a.keywords.Common.Round2(_inqty1,mostCurrent._main._users_digits);
_outqty1 = _outqty1+mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._cur2.GetString("SQtyOut1"));
_outqty1 = anywheresoftware.b4a.keywords.Common.Round2(_outqty1,mostCurrent._main._users_digits);
_intotal1 = _intotal1+mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._cur2.GetString("TotalIn1"));
_intotal1 = anywheresoftware.b4a.keywords.Common.Round2(_intotal1,mostCurrent._main._users_digits);
_outtotal1 = _outtotal1+mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._cur2.GetString("TotalOut1"));
_outtotal1 = anywheresoftware.b4a.keywords.Common.Round2(_outtotal1,mostCurrent._main._users_digits);
_inqty2 = _inqty2+mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._cur2.GetString("SQtyIn2"));
_inqty2 = anywheresoftware.b4a.keywords.Common.Round2(_inqty2,mostCurrent._main._users_digits);
_outqty2 = _outqty2+mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._cur2.GetString("SQtyOut2"));
_outqty2 = anywheresoftware.b4a.keywords.Common.Round2(_outqty2,mostCurrent._main._users_digits);
_intotal2 = _intotal2+mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._cur2.GetString("TotalIn2"));
_intotal2 = anywheresoftware.b4a.keywords.Common.Round2(_intotal2,mostCurrent._main._users_digits);
_outtotal2 = _outtotal2+mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._cur2.GetString("TotalOut2"));
_outtotal2 = anywheresoftware.b4a.keywords.Common.Round2(_outtotal2,mostCurrent._main._users_digits);
 };
 }else if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_inqty2 = mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._cur1.GetString("SerialIn"));
_inqty2 = anywheresoftware.b4a.keywords.Common.Round2(_inqty2,mostCurrent._main._users_digits);
_outqty2 = mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._cur1.GetString("SerialOut"));
_outqty2 = anywheresoftware.b4a.keywords.Common.Round2(_outqty2,mostCurrent._main._users_digits);
 };
// Quantities print as first/second, for example 12/3 for 12 in the first set and 3 in the second,
// or just 12 when both second quantities are 0. NumberFormat2 uses no minimum integer digits, up
// to _users_digits decimals and digit grouping, so 1234.5 shows as 1,234.5.
if (_inqty2==0 && _outqty2==0) { 
mostCurrent._tqtyin.setText(BA.ObjectToCharSequence(mostCurrent._tqtyin.getText()+anywheresoftware.b4a.keywords.Common.NumberFormat2(_inqty1,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._tqtyout.setText(BA.ObjectToCharSequence(mostCurrent._tqtyout.getText()+anywheresoftware.b4a.keywords.Common.NumberFormat2(_outqty1,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
 }else {
mostCurrent._tqtyin.setText(BA.ObjectToCharSequence(mostCurrent._tqtyin.getText()+anywheresoftware.b4a.keywords.Common.NumberFormat2(_inqty1,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_inqty2,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._tqtyout.setText(BA.ObjectToCharSequence(mostCurrent._tqtyout.getText()+anywheresoftware.b4a.keywords.Common.NumberFormat2(_outqty1,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_outqty2,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
 };
// Values are summed over both sets before formatting.
mostCurrent._sumin.setText(BA.ObjectToCharSequence(mostCurrent._sumin.getText()+anywheresoftware.b4a.keywords.Common.NumberFormat2(_intotal1+_intotal2,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._sumout.setText(BA.ObjectToCharSequence(mostCurrent._sumout.getText()+anywheresoftware.b4a.keywords.Common.NumberFormat2(_outtotal1+_outtotal2,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._sumret.setText(BA.ObjectToCharSequence(mostCurrent._sumret.getText()+anywheresoftware.b4a.keywords.Common.NumberFormat2(_profit1+_profit2,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
// Profit ratio = (sales / (sales - profit) - 1) * 100, that is, profit over cost. Sales of 1200
// and profit of 200 give (1200 / 1000 - 1) * 100 = 20, shown as 20 %. When sales equal profit, the
// label keeps only its caption.
if (_outtotal1+_outtotal2-(_profit1+_profit2)!=0) { 
mostCurrent._nh.setText(BA.ObjectToCharSequence(mostCurrent._nh.getText()+anywheresoftware.b4a.keywords.Common.NumberFormat2((((_outtotal1+_outtotal2)/(double)(_outtotal1+_outtotal2-(_profit1+_profit2))-1)*100),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)+" %"));
 };
// _cur2 is closed only in the branch that opened it.
mostCurrent._cur1.Close();
if (mostCurrent._main._users_check[(int) (11)]) { 
mostCurrent._cur2.Close();};
 };
// No row is selected after a load; a cell click sets one.
_rowindex = (int) (-1);
return "";
}
/**
 * Runs through the globals event before activity_create. It gives each view and cursor field a new
 * wrapper for LoadLayout and Initialize to fill, and resets the product fields and _rowindex.
 */
public static String  _globals() throws Exception{
mostCurrent._ac = new de.amberhome.objects.appcompat.AppCompatBase();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._edtext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._footer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cmdinsert = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmdcopy = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmdcut = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmdpast = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmddel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._table1 = new net.zalnetro.salesman.table2d();
mostCurrent._namei = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._customer = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._smoney = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._amoney = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tqtyin = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sumin = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tqtyout = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sumout = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sumret = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._nh = new anywheresoftware.b4a.objects.LabelWrapper();
_rowindex = (int) (0);
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._print_preview = new net.zalnetro.salesman.printpreview();
_tcode = "";
_tname = "";
_tgroup = "";
return "";
}
/**
 * Opens the document behind the selected grid row. It looks the row up by the Number in grid
 * column 0, stores CodeInv, NoInv and NumInv in main, then starts the form for that movement type
 * when the matching users_checkl flag allows it.
 */
public static String  _open_form() throws Exception{
// _rowindex must point at a loaded row. The long-click handler sets it just before calling here.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._tempsqldb.ExecQuery("Select * FROM [FrmIN24] Where [Number] = "+mostCurrent._table1._getvalue((int) (0),_rowindex))));
mostCurrent._cur1.setPosition((int) (0));
mostCurrent._main._t_numinv = (int) (mostCurrent._cur1.GetInt("CodeInv"));
// With _xlang 0, NoInv is stored as read. Otherwise it first passes through mod1._to_arabic, and
// that result is what the switch below matches.
if (mostCurrent._main._xlang==0) { 
mostCurrent._main._noinv = mostCurrent._cur1.GetString("NoInv");
 }else {
mostCurrent._main._noinv = mostCurrent._mod1._to_arabic(mostCurrent.activityBA,mostCurrent._cur1.GetString("NoInv"));
 };
mostCurrent._main._t_numrec = (int) (mostCurrent._cur1.GetInt("NumInv"));
mostCurrent._cur1.Close();
// Arabic and English names map to the same form. Positions 0-3 start FrmN302 (flags 71 and 73),
// 4-7 FrmN303 (61, 63), 8-9 FrmN304 (101, 103), 10-11 FrmN305 (51, 53), 12-13 FrmN306 (91, 93) and
// 14-17 FrmN307 (121, 123). The first flag gates opening, and the second becomes main._new_edit.
// For example, Sales is position 6, so FrmN303 opens if users_checkl[61] is set. An unlisted name
// opens nothing.
switch (BA.switchObjectToInt(mostCurrent._main._noinv,"إخراج","مر.إخراج","Products Out","Returned Out","مبيعات","مر.مبيعات","Sales","Returned Sales","نقاط البيع","POS Cash","إدخال","Products In","مناقلة","Transfers Of Items","تحميل","تفريغ","Loading","Unloading")) {
case 0: 
case 1: 
case 2: 
case 3: {
if (mostCurrent._main._users_checkl[(int) (71)]) { 
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (73)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN302");
 };
 break; }
case 4: 
case 5: 
case 6: 
case 7: {
if (mostCurrent._main._users_checkl[(int) (61)]) { 
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (63)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN303");
 };
 break; }
case 8: 
case 9: {
if (mostCurrent._main._users_checkl[(int) (101)]) { 
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (103)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN304");
 };
 break; }
case 10: 
case 11: {
if (mostCurrent._main._users_checkl[(int) (51)]) { 
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (53)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN305");
 };
 break; }
case 12: 
case 13: {
if (mostCurrent._main._users_checkl[(int) (91)]) { 
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (93)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN306");
 };
 break; }
case 14: 
case 15: 
case 16: 
case 17: {
if (mostCurrent._main._users_checkl[(int) (121)]) { 
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (123)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN307");
 };
 break; }
default: {
 break; }
}
;
return "";
}
/**
 * Shows the grid as an A4 print preview. The toolbar is first shrunk to 1 dip and hidden over 200
 * ms, and _print_preview_closing restores it. The page header gets title, period and product
 * lines, and the printed columns depend on users_check[11] and language.
 */
public static String  _print_a4() throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _header = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _footer = null;
String _title = "";
String _str1 = "";
String _str2 = "";
String _report = "";
String[] _colnames = null;
String[] _texta = null;
int[] _widths = null;
double[] _w = null;
_header = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_footer = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
_header.Initialize();
_footer.Initialize();
if (mostCurrent._main._xlang==0) { 
_str1 = "خلال الفترة من : "+mostCurrent._main._f_date+" ولغاية : "+mostCurrent._main._t_date;
_title = "* حركة مادة محددة *";
_str2 = "المادة : "+_tgroup+" - "+_tcode+" - "+_tname;
 }else {
_str1 = "From : "+mostCurrent._main._f_date+" To : "+mostCurrent._main._t_date;
_title = "* Product Statement *";
_str2 = "Product : "+_tgroup+" - "+_tcode+" - "+_tname;
 };
// Layout settings for the preview, passed as they stand: data type TEMP, header 4.0, body 25.0, no
// page footer, report footer 2.0 and at most 24 rows per page.
mostCurrent._print_preview._set_changefield(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._print_preview._set_datatype("TEMP");
mostCurrent._print_preview._set_headerheight(4.0);
mostCurrent._print_preview._set_bodyheight(25.0);
mostCurrent._print_preview._set_footerheight(0.0);
mostCurrent._print_preview._set_reportfooterheight(2.0);
mostCurrent._print_preview._set_maxrows((int) (24));
mostCurrent._print_preview._set_pageheaderarray(new String[]{_title,_str1,_str2});
// Reuses the six footer texts _flex_ref wrote, so the printed totals match the screen.
mostCurrent._print_preview._set_reportfooterarray(new String[]{mostCurrent._tqtyin.getText(),mostCurrent._tqtyout.getText(),mostCurrent._sumin.getText(),mostCurrent._sumout.getText(),mostCurrent._sumret.getText(),mostCurrent._nh.getText()});
// In each branch the four arrays are index-aligned: caption, grid column to print, alignment and
// width value. The int array holds grid column indices, not pixels. In the English users_check[11]
// set, 24 is Date, 1 is QtyIn and 5 is Rased1, while the Arabic set reads the same fields from
// their reversed positions, such as Date at 3 and QtyIn at 26.
if (mostCurrent._main._users_check[(int) (11)]) { 
if (mostCurrent._main._xlang==0) { 
_colnames = new String[]{"التاريخ","رقم الفاتورة","نوع الحركة","إسم الزبون","عملة","القيمة الإجمالية","السعر الإفرادي","الرصيد","وحدة","إخراج","إدخال"};
_widths = new int[]{(int) (3),(int) (4),(int) (5),(int) (8),(int) (15),(int) (17),(int) (20),(int) (22),(int) (24),(int) (25),(int) (26)};
_texta = new String[]{"center","center","center","right","center","d_right","d_center","d_center","center","d_center","d_center"};
_w = new double[]{2.2,2.0,1.8,4.13,0.85,1.9,1.52,1.2,1.0,1.3,1.1};
_report = "Rep191";
 }else {
_colnames = new String[]{"Date","Invoice No","Move\nment","Customer Name","Unit Price","Total Amount","Curr\nency","Input","Out\nput","Type","Balance"};
_widths = new int[]{(int) (24),(int) (23),(int) (22),(int) (19),(int) (7),(int) (10),(int) (12),(int) (1),(int) (2),(int) (3),(int) (5)};
_texta = new String[]{"center","center","center","left","d_center","d_right","center","d_center","d_center","center","d_center"};
_w = new double[]{2.2,2.0,2.0,3.68,1.52,1.9,1.0,1.25,1.25,1.0,1.3};
_report = "Rep691";
 };
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,_colnames,_widths,_texta,_w,_header,_footer,(int) (0),_report);
 }else {
// Without users_check[11], twelve columns print. In place of the Type column come the Serial-based
// quantity and both balances: Arabic indices 23, 21 and 20, English 4, 6 and 7.
if (mostCurrent._main._xlang==0) { 
_colnames = new String[]{"التاريخ","رقم الفاتورة","نوع الحركة","إسم الزبون","عملة","القيمة الإجمالية","السعر الإفرادي","الرصيد 2","الرصيد 1","الكمية","إخراج","إدخال"};
_widths = new int[]{(int) (3),(int) (4),(int) (5),(int) (8),(int) (14),(int) (16),(int) (19),(int) (20),(int) (21),(int) (23),(int) (25),(int) (26)};
_texta = new String[]{"center","center","center","right","center","d_right","d_center","d_center","d_center","center","d_center","d_center"};
_w = new double[]{2.2,2.0,1.8,2.93,0.85,1.9,1.52,1.2,1.2,1.2,1.2,1.0};
_report = "Rep191";
 }else {
_colnames = new String[]{"Date","Invoice No","Move\nment","Customer Name","Unit Price","Total Amount","Curr\nency","Input","Out\nput","Qty","Balance 1","Balance 2"};
_widths = new int[]{(int) (24),(int) (23),(int) (22),(int) (19),(int) (8),(int) (11),(int) (13),(int) (1),(int) (2),(int) (4),(int) (6),(int) (7)};
_texta = new String[]{"center","center","center","left","d_center","d_right","center","d_center","d_center","center","d_center","d_center"};
_w = new double[]{2.2,2.0,2.0,3.08,1.32,1.9,1.0,1.05,1.05,1.2,1.2,1.1};
_report = "Rep691";
 };
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,_colnames,_widths,_texta,_w,_header,_footer,(int) (0),_report);
 };
return "";
}
/**
 * When the preview closes, the toolbar slides back to main._panel0_height with the material action
 * bar height over 200 ms, undoing the hiding done in _print_a4.
 */
public static String  _print_preview_closing(boolean _geri) throws Exception{
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),mostCurrent._main._panel0_height,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * No process-wide variables are declared for this activity.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * A tap only records the row; opening the row's document needs a long press.
 */
public static String  _table1_cellclick(int _column,int _row) throws Exception{
_rowindex = _row;
return "";
}
/**
 * A long press records the row and opens its source document through _open_form.
 */
public static String  _table1_celllongclick(int _column,int _row) throws Exception{
_rowindex = _row;
_open_form();
return "";
}
/**
 * When activity_createmenu exists, raises it with the native menu wrapped in ACMenuWrapper, so
 * _activity_createmenu fills it through _createmenu, and returns true. Returns false when the sub
 * is missing.
 */
public boolean _onCreateOptionsMenu(android.view.Menu menu) {
if (processBA.subExists("activity_createmenu")) { 
processBA.raiseEvent2(null, true, "activity_createmenu", false, new de.amberhome.objects.appcompat.ACMenuWrapper(menu));
return true;
 };
return false;
}
}
