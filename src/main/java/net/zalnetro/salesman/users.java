/*
 * Manages the app's users and their permission flags on an Android screen built on the B4A
 * runtime. The lifecycle methods at the top turn Android callbacks into named B4A events, and the
 * static underscore methods below handle those events. On creation the root layout is measured,
 * _globals allocates the views and arrays, and _activity_create builds the permission card, loads
 * the user list from the local SQLite database and shows the first user. Two static boolean arrays
 * hold the shown user's flags: _checklist (1..169) and _chkemplist (1..100). The ten switches show
 * only the block of flags chosen by the spinner _list1, and each switch handler writes back into
 * that same block. Saving writes the arrays, name, password and owner flag to the Users and
 * Emp_Users tables, and for record 1 also copies the name and password to a remote database; every
 * handler reaches the views through the static mostCurrent, so they only work while an instance is
 * current.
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
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The class implements B4AActivity so the B4A runtime can add menu items and raise events against
 * it. Most state is static because the event subs are static and reach the live instance only
 * through mostCurrent.
 */
public class users extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance currently in front. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set. Every static handler below dereferences it, so calling them while
	 * it is null would fail.
	 */
	public static users mostCurrent;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes it if it
     * is still alive and is not the new instance, so only one copy of this screen is kept.
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked active and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Runtime object for the whole process. The first onCreate of the process creates it and later
     * instances reuse it. Hooks, event raising and sub lookups all go through it.
     */
    public static BA processBA;
    /**
     * Reset to false in each onCreate and set once WaitForLayout has seen a measured layout, so
     * the post-layout setup runs once per creation.
     */
    static boolean afterFirstLayout;
    BALayout layout;
    BA activityBA;
    /**
     * Items collected through addMenuItem before the options menu is built. The field stays null
     * until the first item is added.
     */
    ArrayList<B4AMenuItem> menuItems;
    /**
     * The runtime calls this when event code adds a menu item, for example the AddMenuItem3 calls
     * in _activity_create. The list is created lazily on the first item.
     */
    @Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    /**
     * A registered hook gets the first chance to build the menu; otherwise the menu is built from
     * menuItems. The method returns false, so no menu is shown, when no item was ever added.
     */
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists.
            // Reflection keeps the call from binding to the ActionBar API at load time, and any
            // failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
			    Class.forName("android.app.ActionBar")
                    .getMethod("setHomeButtonEnabled", boolean.class)
                    .invoke(getClass().getMethod("getActionBar").invoke(this), true);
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
						// The int 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, which puts items marked
						// addToBar into the action bar when there is space.
						MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime culture so it matches the sub names.
			// For example, btn_Delete becomes btn_delete, and a click raises btn_delete_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        return true;
	}   
 /**
  * A press on the up/home button becomes the activity_actionbarhomeclick event and is consumed.
  * Every other item falls back to the framework.
  */
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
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
    // The hook may change the menu, but the method returns true in every case, so the menu is
    // always displayed.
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
       // raiseEvent2 is only called when the sub exists, which avoids an event dispatch on every
       // focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Bound to one menu item. A click raises <eventName>_click from the UI thread with the item
	 * title as sender, and always reports the click as handled.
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
     * Returns the class that _creating_card passes as the event target when it initializes the
     * textedit and spinners views.
     */
    public static Class<?> getObject() {
		return users.class;
	}
    /**
     * Three-state caches. Null means not looked up yet; after the first key event they hold
     * whether activity_keypress and activity_keyup exist, so the lookup happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * The hook runs first, then activity_keypress if it exists. On API 18 and up the Back key is
	 * consumed at once and the event is raised later from a HandleKeyDelayed posted to the main
	 * handler. Other keys are handled inline and fall through to the framework when the event does
	 * not consume them.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
     * Raises activity_keypress for one key code. It is either posted, in which case kc must be set
     * before posting, or called directly.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result from the event consumes the key. A false result on Back finishes
         * the activity and also counts as consumed; false on any other key returns false. Example:
         * _activity_keypress returns false once the user chose to close, so Back ends in finish().
         */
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
	 * Follows the onKeyDown pattern without the delayed path. A null or true result from
	 * activity_keyup consumes the key; a false result passes it to the framework.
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
	/**
	 * setIntent is called so that later getIntent calls return the newest intent and not the one
	 * that created the activity.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	/**
	 * Returns early when creation has not finished (_activity is null) or when this instance is no
	 * longer current, so an old instance pausing late cannot raise events for the new one. Open
	 * message boxes are dismissed before activity_pause is raised with whether the activity is
	 * finishing.
	 */
	@Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (users) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (users) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the process is marked paused and mostCurrent is cleared, so
        // static handlers that run later see no current instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * onDestroy clears previousOne so that a later onCreate does not try to finish a destroyed
	 * instance.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
        super.onResume();
        // mostCurrent is set before anything else, so the posted ResumeMessage and the hooks see
        // this instance.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted instead of raised here, so onResume returns before the
        	// event code runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a queued message does not keep a destroyed instance alive.
     * activity_resume is raised only if that activity is still mostCurrent when the message runs.
     * mostCurrent is checked again after the paused flag is cleared.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            users mc = mostCurrent;
			// A message queued for an instance that was replaced or paused in the meantime does
			// nothing.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (users) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * The runtime first passes the result to whatever is waiting for it. The hook then receives
	 * only the request and result codes, not the intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals sub (_globals below), which allocates this screen's view wrappers and
	 * arrays. afterFirstLayout calls it before activity_create, which depends on those objects.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises activity_permissionresult once for each requested permission, with the name and
        // whether it was granted. grantResults is read at the same index, so both arrays must have
        // the same length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
 	/**
 	 * Polls every 5 ms until the root layout has a non-zero width, then pins the layout params to
 	 * the measured size, sets afterFirstLayout and runs the post-layout setup. It stops without
 	 * action when the setup has already run or when no instance is current.
 	 */
 	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copies the measured height and width into the layout params, so the layout keeps the
			// size it had when the setup started.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per creation, after the first measured layout. The order is fixed: create
	 * activityBA and _activity, initialize the process globals and then this screen's globals,
	 * raise activity_create with isFirst, then mark the process active and raise activity_resume.
	 * activity_create uses the wrappers that _globals allocates, and those fields start as null,
	 * so swapping the steps would fail.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.salesman", "net.zalnetro.salesman.users");
        // The shared process object gets a weak link to this activity's BA, so code outside the
        // activity can reach it without keeping it alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart at 0 for each activity that is created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in the runtime's shell mode: an extra SHELL event on the first creation, then a
        // CREATE event that carries the runtime objects, after which _activity is rebound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.salesman.users", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are initialized before this screen's globals, so _globals and
        // activity_create can read state from the main module.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (users) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst is static, so only the first creation in a process sees true; later instances
		// get false.
		isFirst = false;
		// The create event can replace the current instance. When that happens, the resume part is
		// skipped for this stale one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (users) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection, so the menu is rebuilt with the items
        // that activity_create added.
        if (Build.VERSION.SDK_INT >= 11) {
             try {
                 Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
                 e.printStackTrace();
             }
        }
	}
    /**
     * mostCurrent is set first. The first onCreate of a process builds processBA, loads the subs
     * of this class and records the device density; later calls finish a still-alive previous
     * instance instead. Creation then installs an empty BALayout and waits for it to be measured
     * before any event code runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this; 
        // A null processBA marks the first creation in the process; every later instance skips
        // this block.
        if (processBA == null) {		
			processBA = new BA(getApplicationContext(), null, null, "net.zalnetro.salesman", "net.zalnetro.salesman.users");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// The previous instance is finished only if the weak link still resolves to another
			// live activity.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (users).");
				p.finish();
			}
		}      
        // The process stays marked as paused until afterFirstLayout has finished the create and
        // resume events.
        processBA.setActivityPaused(true);        
        processBA.runHook("oncreate", this, null);
        // The old activity link is cleared so that nothing reaches a stale BA during the layout
        // wait.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Resetting the flag lets WaitForLayout run the setup again for this new instance.
		afterFirstLayout  = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is also given to startFromActivity. This method posts wl itself only when that call
        // returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);

    }

    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    ActivityWrapper _activity;
     
    /**
     * Calls the main module's initializeProcessGlobals by reflection, building the class name from
     * the application package. Any failure, including a missing class or method, is rethrown
     * unchecked and stops creation.
     */
    public static void initializeProcessGlobals() {
         try {
                    Class.forName(BA.applicationContext.getPackageName() +".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
public anywheresoftware.b4a.objects.ListViewWrapper _userlist = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public de.amberhome.objects.appcompat.ACActionBar _acactionbar1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext2 = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _vs = null;
public net.zalnetro.salesman.spinners _list1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label0 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public net.zalnetro.salesman.textedit _username = null;
public net.zalnetro.salesman.textedit _oldpass = null;
public net.zalnetro.salesman.textedit _newpass = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check6 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check7 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check8 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check9 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check10 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check0 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check2 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check3 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check4 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check5 = null;
/**
 * Cursor used by _fill_card for both of its queries. Each query's cursor is closed before the next
 * one is assigned.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
/**
 * Stored password of the user shown on the card, loaded by _fill_card. The old-password field is
 * compared with it to enable the new-password field. _s_save replaces it with the new text only
 * when that comparison matches.
 */
public static String _passw = "";
public anywheresoftware.b4a.objects.collections.List _list_of_users = null;
/**
 * Position of the selected user in _userlist. _read_users resets it to 0, and _userlist_itemclick
 * and _s_save move it.
 */
public static int _userlistposition = 0;
/**
 * Set to true once closing has been decided. While it is true, Back no longer asks and lets the
 * activity finish.
 */
public static boolean _b_exit = false;
/**
 * Permission flags of the user shown on the card. Indices 1..169 match columns U1..U169 of the
 * Users table, and index 0 is unused. _globals allocates it with 170 slots.
 */
public static boolean[] _checklist = null;
/**
 * Flags for columns U1..U100 of Emp_Users, at indices 1..100. _globals allocates it with 101
 * slots, and index 0 is unused.
 */
public static boolean[] _chkemplist = null;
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
 * References to the program's other modules. This screen reads shared state such as _xlang, _sqldb
 * and _t_numrec through _main, and calls database helpers in _mod1 and _mod2.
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
public net.zalnetro.salesman.view_image _view_image = null;
public net.zalnetro.salesman.httputils2service _httputils2service = null;
/**
 * Loads the layout, shows a progress dialog, sets the title by language (_xlang 0 for Arabic, any
 * other value for English) and adds Delete, Save and New to the action bar. Their bitmaps come
 * from _main._images_service entries 3, 14 and 0. _creating_card must run before _fill_card: it
 * builds the views and, through _read_users, sets _t_numrec to the first listed user, whom
 * _fill_card then loads.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
		mostCurrent._activity.LoadLayout("l_users",mostCurrent.activityBA);
		anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading ..."));
		if (mostCurrent._main._xlang==0) { 
			mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("إدارة المستثمرين"));
		}
		else {
			mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Users Manager"));
		};
		// These event names become lower-case sub names. btn_Delete leads to _btn_delete_click,
		// and Save and New follow the same pattern.
		mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Delete"),"btn_Delete",(android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (3)].getObject()),true);
		mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Save"),"btn_Save",(android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (14)].getObject()),true);
		mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("New"),"btn_New",(android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (0)].getObject()),true);
		mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
		mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
		mostCurrent._acactionbar1.setShowUpIndicator(true);
		mostCurrent._actoolbarlight1.InitMenuListener();
		// The database is opened only when it is not already initialized, since another screen may
		// have left it open.
		if (mostCurrent._main._sqldb.IsInitialized()==false) { 
			mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA, mostCurrent._main._sqldb);};
		// _b_exit starts as false, so the first Back press asks whether to save.
		_b_exit = false;
		_creating_card();
		_fill_card();
		// The progress dialog is hidden only after the card is built and filled.
		anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
		return "";
	}
/**
 * Returning true keeps the activity open; returning false lets the key handler finish it. For Back
 * with _b_exit false, the result is the negation of _sub_close: Cancel makes _sub_close return
 * false, so Back is swallowed, while Yes or No finish. Other keys, and Back once _b_exit is set,
 * return false, which passes them on.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
		if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) {
			if (anywheresoftware.b4a.keywords.Common.Not(_b_exit)) {
					return anywheresoftware.b4a.keywords.Common.Not(_sub_close());
			}
			else
				return false;
		}
		else
			return false;
	}
/**
 * The database is closed on every pause and reopened in _activity_resume, so this screen does not
 * keep it open while it is in the background.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
		mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA, mostCurrent._main._sqldb);
		return "";
	}
/**
 * Reopens the database that _activity_pause closed. On the first creation, activity_create has
 * already opened it, so the check skips the reopen.
 */
public static String  _activity_resume() throws Exception{
		if (mostCurrent._main._sqldb.IsInitialized()==false) { 
			mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA, mostCurrent._main._sqldb);
			 };
		return "";
	}
/**
 * The toolbar navigation button runs the same close dialog as Back, and the outcome is stored in
 * _b_exit.
 */
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
		_b_exit = false;
		_b_exit = _sub_close();
		return "";
	}
/**
 * Record 1 is refused with a message, and record 0, a new unsaved card, does nothing. For any
 * other record, a Yes in the confirmation dialog deletes the rows with that Number from Users,
 * Constants, Others and Emp_Users. The list is then reloaded, which points _t_numrec at the first
 * listed user, and that user is loaded into the card.
 */
public static String  _btn_delete_click() throws Exception{
		if (mostCurrent._main._t_numrec==1) { 
			if (mostCurrent._main._xlang==0) { 
				anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("! لا تستطيع حذف هذا المستثمر"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
			}
			else {
				anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("You Can't Delete This User !"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
			};
		}
		else if (mostCurrent._main._t_numrec!=0) { 
			int _result;
			if (mostCurrent._main._xlang==0) { 
				_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل أنت متأكد من الحذف ؟"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"نعم","","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
			}
			else {
				_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Delete ?"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
			};
			// Msgbox2 returns the button pressed. Only the Yes button (POSITIVE) leads to
			// deletion; No or dismissal leaves everything unchanged.
			if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
				// The record number is appended as a number to each WHERE clause, and the same key
				// is used in all four tables.
				mostCurrent._mod1._data_delete(mostCurrent.activityBA,"Users"," Where Number = "+BA.NumberToString(mostCurrent._main._t_numrec));
				mostCurrent._mod1._data_delete(mostCurrent.activityBA,"Constants"," Where Number = "+BA.NumberToString(mostCurrent._main._t_numrec));
				mostCurrent._mod1._data_delete(mostCurrent.activityBA,"Others"," Where Number = "+BA.NumberToString(mostCurrent._main._t_numrec));
				mostCurrent._mod1._data_delete(mostCurrent.activityBA,"Emp_Users"," Where Number = "+BA.NumberToString(mostCurrent._main._t_numrec));
				_read_users();
				_fill_card();
			};
		};
		return "";
	}
/**
 * Sets _t_numrec to 0, which _s_save treats as a new user. It clears the name and password fields,
 * marks the card as owner and turns on every flag in both arrays. The list then goes back to entry
 * 0, and _checks redraws the switches from the arrays.
 */
public static String  _btn_new_click() throws Exception{
		mostCurrent._main._t_numrec = (int) (0);
		_passw = "";
		mostCurrent._username._settext("");
		mostCurrent._check0.setChecked(true);
		mostCurrent._oldpass._settext("");
		mostCurrent._newpass._settext("");
		{
			final int step3 = 1;
			final int limit3 = (int) (169-1+1);
			// This is the runtime's general loop form: with step 1 only the first condition
			// applies, so i runs from 1 to 169 inclusive and index 0 is left alone.
			for (int i = (int) (1); (step3 > 0 && i <= limit3) || (step3 < 0 && i >= limit3); i = ((int)(0 + i + step3))) {
				_checklist[i] = true;
			}
		};
		{
			final int step7 = 1;
			final int limit7 = (int) (100-1+1);
			for (int i = (int) (1); (step7 > 0 && i <= limit7) || (step7 < 0 && i >= limit7); i = ((int)(0 + i + step7))) {
				_chkemplist[i] = true;
			}
		};
		// The new-password field is enabled directly because a new user has no stored password to
		// match.
		mostCurrent._label2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
		mostCurrent._newpass._setenabled(anywheresoftware.b4a.keywords.Common.True);
		mostCurrent._list1._setselectedindex((int) (0));
		_checks();
		mostCurrent._username._requestfocus();
		return "";
	}
/**
 * Saves through _s_save and shows a confirmation toast. The save and toast happen only for _xlang
 * 0 (Arabic text) or 1 (English text).
 */
public static String  _btn_save_click() throws Exception{
		if (mostCurrent._main._xlang==0) { 
			_s_save();
			anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم الحفظ بنجاح"),anywheresoftware.b4a.keywords.Common.True);
		}
		else {
			if (mostCurrent._main._xlang==1) { 
				_s_save();
				anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Saved Successfully"),anywheresoftware.b4a.keywords.Common.True);
			};
		};
		return "";
	}
/**
 * Turning the owner switch on sets all 169 checklist flags and all 100 employee flags to true and
 * redraws the visible switches. Turning it off only relabels the switch and leaves the flags as
 * they were.
 */
public static String  _check0_checkedchange(boolean _checked) throws Exception{
		if (mostCurrent._check0.getChecked()) { 
			{
				final int step2 = 1;
				final int limit2 = (int) (169-1+1);
				for (int i = (int) (1); (step2 > 0 && i <= limit2) || (step2 < 0 && i >= limit2); i = ((int)(0 + i + step2))) {
					_checklist[i] = true;
				}
			};
			{
				final int step6 = 1;
				final int limit6 = (int) (100-1+1);
				for (int i = (int) (1); (step6 > 0 && i <= limit6) || (step6 < 0 && i >= limit6); i = ((int)(0 + i + step6))) {
					_chkemplist[i] = true;
				}
			};
			if (mostCurrent._main._xlang==0) { 
				mostCurrent._check0.setText(BA.ObjectToCharSequence("   المالك"));
				_checks();
			}
			else {
				mostCurrent._check0.setText(BA.ObjectToCharSequence("   Owner"));
				_checks();
			};
		}
		else {
			if (mostCurrent._main._xlang==0) { 
				mostCurrent._check0.setText(BA.ObjectToCharSequence("   مستثمر"));
			}
			else {
				mostCurrent._check0.setText(BA.ObjectToCharSequence("   User"));
			};
		};
		return "";
	}
/**
 * Writes check1's state into the first flag of the block for the selected list entry. Every index
 * here must equal _ind[0] for the same entry in _checks; for example, entry 0 maps to 111 and
 * entry 9 to 1. Entry 8 writes _chkemplist[11]; every other entry writes _checklist.
 */
public static String  _check1_checkedchange(boolean _checked) throws Exception{
		switch (mostCurrent._list1._selectedindex()) {
case 0:
 _checklist[(int) (111)] = mostCurrent._check1.getChecked();
 break;
case 1:
 _checklist[(int) (71)] = mostCurrent._check1.getChecked();
 break;
case 2:
 _checklist[(int) (61)] = mostCurrent._check1.getChecked();
 break;
case 3:
 _checklist[(int) (101)] = mostCurrent._check1.getChecked();
 break;
case 4:
 _checklist[(int) (51)] = mostCurrent._check1.getChecked();
 break;
case 5:
 _checklist[(int) (91)] = mostCurrent._check1.getChecked();
 break;
case 6:
 _checklist[(int) (121)] = mostCurrent._check1.getChecked();
 break;
case 7:
 _checklist[(int) (31)] = mostCurrent._check1.getChecked();
 break;
case 8:
 _chkemplist[(int) (11)] = mostCurrent._check1.getChecked();
 break;
case 9:
 _checklist[(int) (1)] = mostCurrent._check1.getChecked();
 break;
case 10:
 _checklist[(int) (11)] = mostCurrent._check1.getChecked();
 break;
case 11:
 _checklist[(int) (135)] = mostCurrent._check1.getChecked();
 break;
case 12:
 _checklist[(int) (131)] = mostCurrent._check1.getChecked();
 break;
case 13:
 _checklist[(int) (139)] = mostCurrent._check1.getChecked();
 break;
case 14:
 _checklist[(int) (143)] = mostCurrent._check1.getChecked();
 break;
case 15:
 _checklist[(int) (153)] = mostCurrent._check1.getChecked();
 break;
case 16:
 _checklist[(int) (161)] = mostCurrent._check1.getChecked();
 break;
case 17:
 _checklist[(int) (159)] = mostCurrent._check1.getChecked();
 break;
case 18:
 _checklist[(int) (151)] = mostCurrent._check1.getChecked();
 break;
case 19:
 _checklist[(int) (163)] = mostCurrent._check1.getChecked();
 break;
case 20:
 _checklist[(int) (165)] = mostCurrent._check1.getChecked();
 break;
case 21:
 _checklist[(int) (167)] = mostCurrent._check1.getChecked();
 break;
case 22:
 _checklist[(int) (169)] = mostCurrent._check1.getChecked();
}
;
		return "";
	}
/**
 * check10 shows the tenth flag of a ten-flag block; for example, entry 3 writes _checklist[110] in
 * block 101-110. Entries above 10 have no case here because _checks hides check10 for them.
 */
public static String  _check10_checkedchange(boolean _checked) throws Exception{
		switch (mostCurrent._list1._selectedindex()) {
case 0:
 _checklist[(int) (120)] = mostCurrent._check10.getChecked();
 break;
case 1:
 _checklist[(int) (80)] = mostCurrent._check10.getChecked();
 break;
case 2:
 _checklist[(int) (70)] = mostCurrent._check10.getChecked();
 break;
case 3:
 _checklist[(int) (110)] = mostCurrent._check10.getChecked();
 break;
case 4:
 _checklist[(int) (60)] = mostCurrent._check10.getChecked();
 break;
case 5:
 _checklist[(int) (100)] = mostCurrent._check10.getChecked();
 break;
case 6:
 _checklist[(int) (130)] = mostCurrent._check10.getChecked();
 break;
case 7:
 _checklist[(int) (40)] = mostCurrent._check10.getChecked();
 break;
case 8:
 _chkemplist[(int) (20)] = mostCurrent._check10.getChecked();
 break;
case 9:
 _checklist[(int) (10)] = mostCurrent._check10.getChecked();
 break;
case 10:
 _checklist[(int) (20)] = mostCurrent._check10.getChecked();
}
;
		return "";
	}
/**
 * Second flag of each block; for example, entry 16 writes _checklist[162]. The cases stop at entry
 * 20 because entries 21 and 22 show only check1.
 */
public static String  _check2_checkedchange(boolean _checked) throws Exception{
		switch (mostCurrent._list1._selectedindex()) {
case 0:
 _checklist[(int) (112)] = mostCurrent._check2.getChecked();
 break;
case 1:
 _checklist[(int) (72)] = mostCurrent._check2.getChecked();
 break;
case 2:
 _checklist[(int) (62)] = mostCurrent._check2.getChecked();
 break;
case 3:
 _checklist[(int) (102)] = mostCurrent._check2.getChecked();
 break;
case 4:
 _checklist[(int) (52)] = mostCurrent._check2.getChecked();
 break;
case 5:
 _checklist[(int) (92)] = mostCurrent._check2.getChecked();
 break;
case 6:
 _checklist[(int) (122)] = mostCurrent._check2.getChecked();
 break;
case 7:
 _checklist[(int) (32)] = mostCurrent._check2.getChecked();
 break;
case 8:
 _chkemplist[(int) (12)] = mostCurrent._check2.getChecked();
 break;
case 9:
 _checklist[(int) (2)] = mostCurrent._check2.getChecked();
 break;
case 10:
 _checklist[(int) (12)] = mostCurrent._check2.getChecked();
 break;
case 11:
 _checklist[(int) (136)] = mostCurrent._check2.getChecked();
 break;
case 12:
 _checklist[(int) (132)] = mostCurrent._check2.getChecked();
 break;
case 13:
 _checklist[(int) (140)] = mostCurrent._check2.getChecked();
 break;
case 14:
 _checklist[(int) (144)] = mostCurrent._check2.getChecked();
 break;
case 15:
 _checklist[(int) (154)] = mostCurrent._check2.getChecked();
 break;
case 16:
 _checklist[(int) (162)] = mostCurrent._check2.getChecked();
 break;
case 17:
 _checklist[(int) (160)] = mostCurrent._check2.getChecked();
 break;
case 18:
 _checklist[(int) (152)] = mostCurrent._check2.getChecked();
 break;
case 19:
 _checklist[(int) (164)] = mostCurrent._check2.getChecked();
 break;
case 20:
 _checklist[(int) (166)] = mostCurrent._check2.getChecked();
}
;
		return "";
	}
/**
 * Third flag of each block. The cases stop at entry 14 because entries 15 and above show at most
 * two switches.
 */
public static String  _check3_checkedchange(boolean _checked) throws Exception{
		switch (mostCurrent._list1._selectedindex()) {
case 0:
 _checklist[(int) (113)] = mostCurrent._check3.getChecked();
 break;
case 1:
 _checklist[(int) (73)] = mostCurrent._check3.getChecked();
 break;
case 2:
 _checklist[(int) (63)] = mostCurrent._check3.getChecked();
 break;
case 3:
 _checklist[(int) (103)] = mostCurrent._check3.getChecked();
 break;
case 4:
 _checklist[(int) (53)] = mostCurrent._check3.getChecked();
 break;
case 5:
 _checklist[(int) (93)] = mostCurrent._check3.getChecked();
 break;
case 6:
 _checklist[(int) (123)] = mostCurrent._check3.getChecked();
 break;
case 7:
 _checklist[(int) (33)] = mostCurrent._check3.getChecked();
 break;
case 8:
 _chkemplist[(int) (13)] = mostCurrent._check3.getChecked();
 break;
case 9:
 _checklist[(int) (3)] = mostCurrent._check3.getChecked();
 break;
case 10:
 _checklist[(int) (13)] = mostCurrent._check3.getChecked();
 break;
case 11:
 _checklist[(int) (137)] = mostCurrent._check3.getChecked();
 break;
case 12:
 _checklist[(int) (133)] = mostCurrent._check3.getChecked();
 break;
case 13:
 _checklist[(int) (141)] = mostCurrent._check3.getChecked();
 break;
case 14:
 _checklist[(int) (145)] = mostCurrent._check3.getChecked();
}
;
		return "";
	}
/**
 * Fourth flag of each block. Entries 11 to 14, the four-flag blocks such as 135-138, are the last
 * ones with a case.
 */
public static String  _check4_checkedchange(boolean _checked) throws Exception{
		switch (mostCurrent._list1._selectedindex()) {
case 0:
 _checklist[(int) (114)] = mostCurrent._check4.getChecked();
 break;
case 1:
 _checklist[(int) (74)] = mostCurrent._check4.getChecked();
 break;
case 2:
 _checklist[(int) (64)] = mostCurrent._check4.getChecked();
 break;
case 3:
 _checklist[(int) (104)] = mostCurrent._check4.getChecked();
 break;
case 4:
 _checklist[(int) (54)] = mostCurrent._check4.getChecked();
 break;
case 5:
 _checklist[(int) (94)] = mostCurrent._check4.getChecked();
 break;
case 6:
 _checklist[(int) (124)] = mostCurrent._check4.getChecked();
 break;
case 7:
 _checklist[(int) (34)] = mostCurrent._check4.getChecked();
 break;
case 8:
 _chkemplist[(int) (14)] = mostCurrent._check4.getChecked();
 break;
case 9:
 _checklist[(int) (4)] = mostCurrent._check4.getChecked();
 break;
case 10:
 _checklist[(int) (14)] = mostCurrent._check4.getChecked();
 break;
case 11:
 _checklist[(int) (138)] = mostCurrent._check4.getChecked();
 break;
case 12:
 _checklist[(int) (134)] = mostCurrent._check4.getChecked();
 break;
case 13:
 _checklist[(int) (142)] = mostCurrent._check4.getChecked();
 break;
case 14:
 _checklist[(int) (146)] = mostCurrent._check4.getChecked();
}
;
		return "";
	}
/**
 * Fifth flag of the ten-flag blocks; for example, entry 7 writes _checklist[35]. Entries 11 and
 * above have no case because _checks hides check5 there.
 */
public static String  _check5_checkedchange(boolean _checked) throws Exception{
		switch (mostCurrent._list1._selectedindex()) {
case 0:
 _checklist[(int) (115)] = mostCurrent._check5.getChecked();
 break;
case 1:
 _checklist[(int) (75)] = mostCurrent._check5.getChecked();
 break;
case 2:
 _checklist[(int) (65)] = mostCurrent._check5.getChecked();
 break;
case 3:
 _checklist[(int) (105)] = mostCurrent._check5.getChecked();
 break;
case 4:
 _checklist[(int) (55)] = mostCurrent._check5.getChecked();
 break;
case 5:
 _checklist[(int) (95)] = mostCurrent._check5.getChecked();
 break;
case 6:
 _checklist[(int) (125)] = mostCurrent._check5.getChecked();
 break;
case 7:
 _checklist[(int) (35)] = mostCurrent._check5.getChecked();
 break;
case 8:
 _chkemplist[(int) (15)] = mostCurrent._check5.getChecked();
 break;
case 9:
 _checklist[(int) (5)] = mostCurrent._check5.getChecked();
 break;
case 10:
 _checklist[(int) (15)] = mostCurrent._check5.getChecked();
}
;
		return "";
	}
/**
 * Sixth flag of each ten-flag block; for example, entry 4 writes _checklist[56] in block 51-60,
 * and entry 8 writes _chkemplist[16].
 */
public static String  _check6_checkedchange(boolean _checked) throws Exception{
		switch (mostCurrent._list1._selectedindex()) {
case 0:
 _checklist[(int) (116)] = mostCurrent._check6.getChecked();
 break;
case 1:
 _checklist[(int) (76)] = mostCurrent._check6.getChecked();
 break;
case 2:
 _checklist[(int) (66)] = mostCurrent._check6.getChecked();
 break;
case 3:
 _checklist[(int) (106)] = mostCurrent._check6.getChecked();
 break;
case 4:
 _checklist[(int) (56)] = mostCurrent._check6.getChecked();
 break;
case 5:
 _checklist[(int) (96)] = mostCurrent._check6.getChecked();
 break;
case 6:
 _checklist[(int) (126)] = mostCurrent._check6.getChecked();
 break;
case 7:
 _checklist[(int) (36)] = mostCurrent._check6.getChecked();
 break;
case 8:
 _chkemplist[(int) (16)] = mostCurrent._check6.getChecked();
 break;
case 9:
 _checklist[(int) (6)] = mostCurrent._check6.getChecked();
 break;
case 10:
 _checklist[(int) (16)] = mostCurrent._check6.getChecked();
}
;
		return "";
	}
/**
 * Seventh flag of each ten-flag block; for example, entry 1 writes _checklist[77] in block 71-80.
 */
public static String  _check7_checkedchange(boolean _checked) throws Exception{
		switch (mostCurrent._list1._selectedindex()) {
case 0:
 _checklist[(int) (117)] = mostCurrent._check7.getChecked();
 break;
case 1:
 _checklist[(int) (77)] = mostCurrent._check7.getChecked();
 break;
case 2:
 _checklist[(int) (67)] = mostCurrent._check7.getChecked();
 break;
case 3:
 _checklist[(int) (107)] = mostCurrent._check7.getChecked();
 break;
case 4:
 _checklist[(int) (57)] = mostCurrent._check7.getChecked();
 break;
case 5:
 _checklist[(int) (97)] = mostCurrent._check7.getChecked();
 break;
case 6:
 _checklist[(int) (127)] = mostCurrent._check7.getChecked();
 break;
case 7:
 _checklist[(int) (37)] = mostCurrent._check7.getChecked();
 break;
case 8:
 _chkemplist[(int) (17)] = mostCurrent._check7.getChecked();
 break;
case 9:
 _checklist[(int) (7)] = mostCurrent._check7.getChecked();
 break;
case 10:
 _checklist[(int) (17)] = mostCurrent._check7.getChecked();
}
;
		return "";
	}
/**
 * Eighth flag of each ten-flag block; for example, entry 6 writes _checklist[128] in block
 * 121-130.
 */
public static String  _check8_checkedchange(boolean _checked) throws Exception{
		switch (mostCurrent._list1._selectedindex()) {
case 0:
 _checklist[(int) (118)] = mostCurrent._check8.getChecked();
 break;
case 1:
 _checklist[(int) (78)] = mostCurrent._check8.getChecked();
 break;
case 2:
 _checklist[(int) (68)] = mostCurrent._check8.getChecked();
 break;
case 3:
 _checklist[(int) (108)] = mostCurrent._check8.getChecked();
 break;
case 4:
 _checklist[(int) (58)] = mostCurrent._check8.getChecked();
 break;
case 5:
 _checklist[(int) (98)] = mostCurrent._check8.getChecked();
 break;
case 6:
 _checklist[(int) (128)] = mostCurrent._check8.getChecked();
 break;
case 7:
 _checklist[(int) (38)] = mostCurrent._check8.getChecked();
 break;
case 8:
 _chkemplist[(int) (18)] = mostCurrent._check8.getChecked();
 break;
case 9:
 _checklist[(int) (8)] = mostCurrent._check8.getChecked();
 break;
case 10:
 _checklist[(int) (18)] = mostCurrent._check8.getChecked();
}
;
		return "";
	}
/**
 * Ninth flag of each ten-flag block; for example, entry 2 writes _checklist[69] in block 61-70.
 */
public static String  _check9_checkedchange(boolean _checked) throws Exception{
		switch (mostCurrent._list1._selectedindex()) {
case 0:
 _checklist[(int) (119)] = mostCurrent._check9.getChecked();
 break;
case 1:
 _checklist[(int) (79)] = mostCurrent._check9.getChecked();
 break;
case 2:
 _checklist[(int) (69)] = mostCurrent._check9.getChecked();
 break;
case 3:
 _checklist[(int) (109)] = mostCurrent._check9.getChecked();
 break;
case 4:
 _checklist[(int) (59)] = mostCurrent._check9.getChecked();
 break;
case 5:
 _checklist[(int) (99)] = mostCurrent._check9.getChecked();
 break;
case 6:
 _checklist[(int) (129)] = mostCurrent._check9.getChecked();
 break;
case 7:
 _checklist[(int) (39)] = mostCurrent._check9.getChecked();
 break;
case 8:
 _chkemplist[(int) (19)] = mostCurrent._check9.getChecked();
 break;
case 9:
 _checklist[(int) (9)] = mostCurrent._check9.getChecked();
 break;
case 10:
 _checklist[(int) (19)] = mostCurrent._check9.getChecked();
}
;
		return "";
	}
/**
 * For the entry selected in _list1, picks which switches are visible, their captions in the
 * current language and the flag indices they show. The last argument tells _sub_checks which array
 * to read and how many indices. The _ind tables here hold the same numbers the check handlers
 * write, so a change to one must be made in the other.
 */
public static String  _checks() throws Exception{
		switch (mostCurrent._list1._selectedindex()) {
case 0:
 if (mostCurrent._main._xlang==0) { 
 // Entry 0 hides check9 and check10 and gives them empty captions, but its _ind still lists 119
 // and 120, which mode 0 reads into those hidden switches.
 _sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"قراءة","تعديل","جديد","حذف","طباعة","الخاصة","بشكل جدول","المصدّرة","",""},new int[]{(int) (111),(int) (112),(int) (113),(int) (114),(int) (115),(int) (116),(int) (117),(int) (118),(int) (119),(int) (120)},(int) (0));
 }
 else {
 _sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"View","Edit","Add","Delete","Print","Private Record","View As Table","Exported","",""},new int[]{(int) (111),(int) (112),(int) (113),(int) (114),(int) (115),(int) (116),(int) (117),(int) (118),(int) (119),(int) (120)},(int) (0));
 };
 break;
case 1:
 if (mostCurrent._main._xlang==0) { 
 _sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True},new String[]{"قراءة","تعديل","جديد","حذف","طباعة","الخاصة","المرحلة","غير المرحلة","بشكل جدول","المصدّرة"},new int[]{(int) (71),(int) (72),(int) (73),(int) (74),(int) (75),(int) (76),(int) (77),(int) (78),(int) (79),(int) (80)},(int) (0));
 }
 else {
 _sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True},new String[]{"View","Edit","Add","Delete","Print","Private Record","Confirm","Draft","View As Table","Exported"},new int[]{(int) (71),(int) (72),(int) (73),(int) (74),(int) (75),(int) (76),(int) (77),(int) (78),(int) (79),(int) (80)},(int) (0));
 };
 break;
case 2:
 if (mostCurrent._main._xlang==0) { 
 _sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True},new String[]{"قراءة","تعديل","جديد","حذف","طباعة","الخاصة","المرحلة","غير المرحلة","بشكل جدول","المصدّرة"},new int[]{(int) (61),(int) (62),(int) (63),(int) (64),(int) (65),(int) (66),(int) (67),(int) (68),(int) (69),(int) (70)},(int) (0));
 }
 else {
 _sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True},new String[]{"View","Edit","Add","Delete","Print","Private Record","Confirm","Draft","View As Table","Exported"},new int[]{(int) (61),(int) (62),(int) (63),(int) (64),(int) (65),(int) (66),(int) (67),(int) (68),(int) (69),(int) (70)},(int) (0));
 };
 break;
case 3:
 if (mostCurrent._main._xlang==0) { 
 _sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True},new String[]{"قراءة","تعديل","جديد","حذف","طباعة","الخاصة","المرحلة","غير المرحلة","بشكل جدول","المصدّرة"},new int[]{(int) (101),(int) (102),(int) (103),(int) (104),(int) (105),(int) (106),(int) (107),(int) (108),(int) (109),(int) (110)},(int) (0));
 }
 else {
 _sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True},new String[]{"View","Edit","Add","Delete","Print","Private Record","Confirm","Draft","View As Table","Exported"},new int[]{(int) (101),(int) (102),(int) (103),(int) (104),(int) (105),(int) (106),(int) (107),(int) (108),(int) (109),(int) (110)},(int) (0));
 };
 break;
case 4:
 if (mostCurrent._main._xlang==0) { 
 _sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True},new String[]{"قراءة","تعديل","جديد","حذف","طباعة","الخاصة","المرحلة","غير المرحلة","بشكل جدول","المصدّرة"},new int[]{(int) (51),(int) (52),(int) (53),(int) (54),(int) (55),(int) (56),(int) (57),(int) (58),(int) (59),(int) (60)},(int) (0));
 }
 else {
 _sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True},new String[]{"View","Edit","Add","Delete","Print","Private Record","Confirm","Draft","View As Table","Exported"},new int[]{(int) (51),(int) (52),(int) (53),(int) (54),(int) (55),(int) (56),(int) (57),(int) (58),(int) (59),(int) (60)},(int) (0));
 };
 break;
case 5:
 if (mostCurrent._main._xlang==0) { 
 _sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"قراءة","تعديل","جديد","حذف","طباعة","الخاصة","المرحلة","غير المرحلة","بشكل جدول","المصدّرة"},new int[]{(int) (91),(int) (92),(int) (93),(int) (94),(int) (95),(int) (96),(int) (97),(int) (98),(int) (99),(int) (100)},(int) (0));
 }
 else {
 _sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"View","Edit","Add","Delete","Print","Private Record","Confirm","Draft","View As Table","Exported"},new int[]{(int) (91),(int) (92),(int) (93),(int) (94),(int) (95),(int) (96),(int) (97),(int) (98),(int) (99),(int) (100)},(int) (0));
 };
 break;
case 6:
 if (mostCurrent._main._xlang==0) { 
 _sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True},new String[]{"قراءة","تعديل","جديد","حذف","طباعة","الخاصة","المرحلة","غير المرحلة","بشكل جدول","المصدّرة"},new int[]{(int) (121),(int) (122),(int) (123),(int) (124),(int) (125),(int) (126),(int) (127),(int) (128),(int) (129),(int) (130)},(int) (0));
 }
 else {
 _sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True},new String[]{"View","Edit","Add","Delete","Print","Private Record","Confirm","Draft","View As Table","Exported"},new int[]{(int) (121),(int) (122),(int) (123),(int) (124),(int) (125),(int) (126),(int) (127),(int) (128),(int) (129),(int) (130)},(int) (0));
 };
 break;
case 7:
 if (mostCurrent._main._xlang==0) { 
 _sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True},new String[]{"قراءة","تعديل","جديد","حذف","طباعة","الخاصة","المرحلة","غير المرحلة","بشكل جدول","المصدّرة"},new int[]{(int) (31),(int) (32),(int) (33),(int) (34),(int) (35),(int) (36),(int) (37),(int) (38),(int) (39),(int) (40)},(int) (0));
 }
 else {
 _sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True},new String[]{"View","Edit","Add","Delete","Print","Private Record","Confirm","Draft","View As Table","Exported"},new int[]{(int) (31),(int) (32),(int) (33),(int) (34),(int) (35),(int) (36),(int) (37),(int) (38),(int) (39),(int) (40)},(int) (0));
 };
 break;
case 8:
 if (mostCurrent._main._xlang==0) { 
 // Entry 8 is the only entry that uses mode 1, so its indices 11-20 refer to _chkemplist. Entry 10
 // uses the same numbers in _checklist.
 _sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"قراءة","تعديل","جديد","حذف","طباعة","قراءة الأرصدة","الخاصة","بشكل جدول","",""},new int[]{(int) (11),(int) (12),(int) (13),(int) (14),(int) (15),(int) (16),(int) (17),(int) (18),(int) (19),(int) (20)},(int) (1));
 }
 else {
 _sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"View","Edit","Add","Delete","Print","Reading Balances","Private Record","View As Table","",""},new int[]{(int) (11),(int) (12),(int) (13),(int) (14),(int) (15),(int) (16),(int) (17),(int) (18),(int) (19),(int) (20)},(int) (1));
 };
 break;
case 9:
 if (mostCurrent._main._xlang==0) { 
 _sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"قراءة","تعديل","جديد","حذف","طباعة","قراءة الأرصدة","الخاصة","بشكل جدول","",""},new int[]{(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10)},(int) (0));
 }
 else {
 _sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"View","Edit","Add","Delete","Print","Reading Balances","Private Record","View As Table","",""},new int[]{(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10)},(int) (0));
 };
 break;
case 10:
 if (mostCurrent._main._xlang==0) { 
 _sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False},new String[]{"قراءة","تعديل","جديد","حذف","طباعة","قراءة الأرصدة","قراءة أسعار الشراء","قراءة أسعار البيع","الخاصة","بشكل جدول"},new int[]{(int) (11),(int) (12),(int) (13),(int) (14),(int) (15),(int) (16),(int) (17),(int) (18),(int) (19),(int) (20)},(int) (0));
 }
 else {
 _sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False},new String[]{"View","Edit","Add","Delete","Print","Reading Balances","Reading Cost Price","Reading Sale Price","Private Record","View As Table"},new int[]{(int) (11),(int) (12),(int) (13),(int) (14),(int) (15),(int) (16),(int) (17),(int) (18),(int) (19),(int) (20)},(int) (0));
 };
 break;
case 11:
 if (mostCurrent._main._xlang==0) { 
 // Four-flag blocks pass a four-element _ind with mode 2, so _sub_checks reads only _ind[0..3].
 // The visibility and caption arrays still have ten entries, because _sub_checks reads all ten of
 // them.
 _sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"قراءة","تعديل","جديد","حذف","","","","","",""},new int[]{(int) (135),(int) (136),(int) (137),(int) (138)},(int) (2));
 }
 else {
 _sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"View","Edit","Add","Delete","","","","","",""},new int[]{(int) (135),(int) (136),(int) (137),(int) (138)},(int) (2));
 };
 break;
case 12:
 if (mostCurrent._main._xlang==0) { 
 _sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"قراءة","تعديل","جديد","حذف","","","","","",""},new int[]{(int) (131),(int) (132),(int) (133),(int) (134)},(int) (2));
 }
 else {
 _sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"View","Edit","Add","Delete","","","","","",""},new int[]{(int) (131),(int) (132),(int) (133),(int) (134)},(int) (2));
 };
 break;
case 13:
 if (mostCurrent._main._xlang==0) { 
 _sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"قراءة","تعديل","جديد","حذف","","","","","",""},new int[]{(int) (139),(int) (140),(int) (141),(int) (142)},(int) (2));
 }
 else {
 _sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"View","Edit","Add","Delete","","","","","",""},new int[]{(int) (139),(int) (140),(int) (141),(int) (142)},(int) (2));
 };
 break;
case 14:
if (mostCurrent._main._xlang==0) { 
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"قراءة","تعديل","جديد","حذف","","","","","",""},new int[]{(int) (143),(int) (144),(int) (145),(int) (146)},(int) (2));
 }
else {
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"View","Edit","Add","Delete","","","","","",""},new int[]{(int) (143),(int) (144),(int) (145),(int) (146)},(int) (2));
 };
 break;
case 15:
if (mostCurrent._main._xlang==0) { 
// Two-flag blocks, captioned View and Print in English, pass a two-element _ind and are read with
// mode 3.
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"إظهار","طباعة","","","","","","","",""},new int[]{(int) (153),(int) (154)},(int) (3));
 }
else {
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"View","Print","","","","","","","",""},new int[]{(int) (153),(int) (154)},(int) (3));
 };
 break;
case 16:
if (mostCurrent._main._xlang==0) { 
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"إظهار","طباعة","","","","","","","",""},new int[]{(int) (161),(int) (162)},(int) (3));
 }
else {
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"View","Print","","","","","","","",""},new int[]{(int) (161),(int) (162)},(int) (3));
 };
 break;
case 17:
if (mostCurrent._main._xlang==0) { 
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"إظهار","طباعة","","","","","","","",""},new int[]{(int) (159),(int) (160)},(int) (3));
 }
else {
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"View","Print","","","","","","","",""},new int[]{(int) (159),(int) (160)},(int) (3));
 };
 break;
case 18:
if (mostCurrent._main._xlang==0) { 
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"إظهار","طباعة","","","","","","","",""},new int[]{(int) (151),(int) (152)},(int) (3));
 }
else {
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"View","Print","","","","","","","",""},new int[]{(int) (151),(int) (152)},(int) (3));
 };
 break;
case 19:
if (mostCurrent._main._xlang==0) { 
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"إظهار","طباعة","","","","","","","",""},new int[]{(int) (163),(int) (164)},(int) (3));
 }
else {
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"View","Print","","","","","","","",""},new int[]{(int) (163),(int) (164)},(int) (3));
 };
 break;
case 20:
if (mostCurrent._main._xlang==0) { 
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"إظهار","طباعة","","","","","","","",""},new int[]{(int) (165),(int) (166)},(int) (3));
 }
else {
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"View","Print","","","","","","","",""},new int[]{(int) (165),(int) (166)},(int) (3));
 };
 break;
case 21:
if (mostCurrent._main._xlang==0) { 
// Entries 21 and 22 show a single switch, read with mode 4, for flags 167 and 169.
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"تمكين","","","","","","","","",""},new int[]{(int) (167)},(int) (4));
 }
else {
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"View","","","","","","","","",""},new int[]{(int) (167)},(int) (4));
 };
 break;
case 22:
if (mostCurrent._main._xlang==0) { 
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"تمكين","","","","","","","","",""},new int[]{(int) (169)},(int) (4));
 }
else {
_sub_checks(new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False},new String[]{"View","","","","","","","","",""},new int[]{(int) (169)},(int) (4));
 };
 break;
}
;
		return "";
	}
/**
 * Builds the scrolling form inside _panel2: name field, owner switch, list spinner, the ten
 * permission switches, then the old and new password fields. Each view is placed by hand using the
 * sizes of the layout views _lbl1, _lbl2, _edtext1 and _edtext2. Views are initialized before they
 * are added. _vs is added to _panel2 only after its inner panel is filled and sized. The method
 * ends by loading the user list.
 */
public static String  _creating_card() throws Exception{
		int _wd;
		int _top;
		int _height;
		int _width;
		mostCurrent._label0.Initialize(mostCurrent.activityBA,"label0");
		// The textedit and spinners views take this class as event target plus an event prefix.
		// For example, OldPass routes text changes to _oldpass_textchanged and List1 routes
		// selections to _list1_itemclick.
		mostCurrent._username._initialize(mostCurrent.activityBA,users.getObject(),"UserName");
		mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
		mostCurrent._oldpass._initialize(mostCurrent.activityBA,users.getObject(),"OldPass");
		mostCurrent._label2.Initialize(mostCurrent.activityBA,"label2");
		mostCurrent._newpass._initialize(mostCurrent.activityBA,users.getObject(),"NewPass");
		// The scroll view starts with _panel2's height; its inner panel's height is set after all
		// rows are placed.
		mostCurrent._vs.Initialize(mostCurrent.activityBA,mostCurrent._panel2.getHeight());
		mostCurrent._list1._initialize(mostCurrent.activityBA,users.getObject(),"List1");
		mostCurrent._check0.Initialize(mostCurrent.activityBA,"Check0");
		mostCurrent._check1.Initialize(mostCurrent.activityBA,"Check1");
		mostCurrent._check2.Initialize(mostCurrent.activityBA,"Check2");
		mostCurrent._check3.Initialize(mostCurrent.activityBA,"Check3");
		mostCurrent._check4.Initialize(mostCurrent.activityBA,"Check4");
		mostCurrent._check5.Initialize(mostCurrent.activityBA,"Check5");
		mostCurrent._check6.Initialize(mostCurrent.activityBA,"Check6");
		mostCurrent._check7.Initialize(mostCurrent.activityBA,"Check7");
		mostCurrent._check8.Initialize(mostCurrent.activityBA,"Check8");
		mostCurrent._check9.Initialize(mostCurrent.activityBA,"Check9");
		mostCurrent._check10.Initialize(mostCurrent.activityBA,"Check10");
		// right-to-left layout for Arabic, left-to-right otherwise
		if (mostCurrent._main._xlang==0) { 
			mostCurrent._panel2.setLeft((int) (0));
			mostCurrent._panel1.setLeft(mostCurrent._panel2.getWidth());
			mostCurrent._check0.setText(BA.ObjectToCharSequence("   المالك"));
			mostCurrent._label0.setText(BA.ObjectToCharSequence("إسم المستثمر"));
			mostCurrent._label1.setText(BA.ObjectToCharSequence("كلمة المرور السابقة"));
			mostCurrent._label2.setText(BA.ObjectToCharSequence("كلمة المرور الجديدة"));
			// _wd is the width kept for the password labels: the label width plus three margins.
			// The English branch adds two margins.
			_wd = (int) (mostCurrent._lbl1.getWidth()+mostCurrent._edtext1.getLeft()*3);
			_top = mostCurrent._edtext1.getTop();
			// _height is the step between the taller rows: the first row's top plus the field
			// height. Example: top 8 and height 40 give a step of 48 px, which leaves an 8 px gap
			// between rows.
			_height = (int) (_top+mostCurrent._edtext1.getHeight());
			// The field width leaves room for the label on its right. Example: panel 300, label
			// 100 and margin 10 give 300-100-20 = 180, so the field runs from x = 10 to 190 and
			// label0 starts at 190.
			_width = (int) (mostCurrent._panel2.getWidth()-mostCurrent._lbl1.getWidth()-mostCurrent._edtext1.getLeft()*2);
			mostCurrent._username._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (android.view.ViewGroup)(mostCurrent._vs.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_top,_width,mostCurrent._edtext1.getHeight());
			mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._label0.getObject()),(int) (mostCurrent._edtext1.getLeft()+_width),_top,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
			_top = (int) (_top+_height);
			_width = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
			mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check0.getObject()),mostCurrent._edtext1.getLeft(),_top,_width,mostCurrent._lbl1.getHeight());
			_top = (int) (_top+_height);
			_width = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
			mostCurrent._list1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (android.view.ViewGroup)(mostCurrent._vs.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_top,_width,mostCurrent._edtext1.getHeight());
			_top = (int) (_top+_height);
			_width = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
			// The ten switches step by the field height alone, so they sit with no gaps, unlike
			// the _height-spaced rows above and below them.
			mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check1.getObject()),mostCurrent._edtext1.getLeft(),_top,_width,mostCurrent._edtext1.getHeight());
			_top = (int) (_top+mostCurrent._edtext1.getHeight());
			_width = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
			mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check2.getObject()),mostCurrent._edtext1.getLeft(),_top,_width,mostCurrent._edtext1.getHeight());
			_top = (int) (_top+mostCurrent._edtext1.getHeight());
			_width = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
			mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check3.getObject()),mostCurrent._edtext1.getLeft(),_top,_width,mostCurrent._edtext1.getHeight());
			_top = (int) (_top+mostCurrent._edtext1.getHeight());
			_width = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
			mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check4.getObject()),mostCurrent._edtext1.getLeft(),_top,_width,mostCurrent._edtext1.getHeight());
			_top = (int) (_top+mostCurrent._edtext1.getHeight());
			_width = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
			mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check5.getObject()),mostCurrent._edtext1.getLeft(),_top,_width,mostCurrent._edtext1.getHeight());
			_top = (int) (_top+mostCurrent._edtext1.getHeight());
			_width = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
			mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check6.getObject()),mostCurrent._edtext1.getLeft(),_top,_width,mostCurrent._edtext1.getHeight());
			_top = (int) (_top+mostCurrent._edtext1.getHeight());
			_width = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
			mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check7.getObject()),mostCurrent._edtext1.getLeft(),_top,_width,mostCurrent._edtext1.getHeight());
			_top = (int) (_top+mostCurrent._edtext1.getHeight());
			_width = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
			mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check8.getObject()),mostCurrent._edtext1.getLeft(),_top,_width,mostCurrent._edtext1.getHeight());
			_top = (int) (_top+mostCurrent._edtext1.getHeight());
			_width = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
			mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check9.getObject()),mostCurrent._edtext1.getLeft(),_top,_width,mostCurrent._edtext1.getHeight());
			_top = (int) (_top+mostCurrent._edtext1.getHeight());
			_width = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
			mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check10.getObject()),mostCurrent._edtext1.getLeft(),_top,_width,mostCurrent._edtext1.getHeight());
			_top = (int) (_top+_height);
			// Password rows keep _wd for the label at the right end, and the field fills the rest
			// of the width.
			_width = (int) (mostCurrent._panel2.getWidth()-_wd-mostCurrent._edtext1.getLeft()*2);
			mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),(int) (mostCurrent._edtext1.getLeft()+_width),_top,_wd,mostCurrent._lbl1.getHeight());
			mostCurrent._oldpass._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (android.view.ViewGroup)(mostCurrent._vs.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_top,_width,mostCurrent._edtext1.getHeight());
			_top = (int) (_top+_height);
			_width = (int) (mostCurrent._panel2.getWidth()-_wd-mostCurrent._edtext1.getLeft()*2);
			mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),(int) (mostCurrent._edtext1.getLeft()+_width),_top,_wd,mostCurrent._lbl1.getHeight());
			mostCurrent._newpass._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (android.view.ViewGroup)(mostCurrent._vs.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_top,_width,mostCurrent._edtext1.getHeight());
			// The 23 entries are in the same order as the cases in _checks and in the check
			// handlers: entry 0 is the first string and entry 22 the last.
			mostCurrent._list1._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"جدول طلبات البيع والإخراج","جدول مذكرات التسليم والمرتجعات","جدول فواتير المبيعات والمرتجعات","جدول نقاط البيع النقدية","جدول مذكرات الإدخال","جدول مذكرات مناقلة المواد","جدول مذكرات التحميل والتفريغ","جدول الإيصالات","جدول بطاقات الزبائن","جدول بطاقات الموردون","جدول بطاقات المواد والأصناف","جدول بطاقات المجموعات","جدول بطاقات المستودعات","جدول بطاقات العملات","جدول مندوبين المبيعات","حركة حساب الزبون","حركة مادة محددة","جرد المستودع","التقرير اليومي للمبيعات","قائمة المبيعات وأرباحها","جدول زيارات البائع","خدمات الثوابت العامة","خدمات الملفات"}));
		}else {
			// The English layout is a mirror image: _panel1 on the left, _panel2 to its right, and
			// labels placed before the fields from _lbl2's left edge.
			mostCurrent._panel1.setLeft((int) (0));
			mostCurrent._panel2.setLeft(mostCurrent._panel1.getWidth());
			mostCurrent._check0.setText(BA.ObjectToCharSequence("   Owner"));
			mostCurrent._label0.setText(BA.ObjectToCharSequence("UserName"));
			mostCurrent._label1.setText(BA.ObjectToCharSequence("Old Password"));
			mostCurrent._label2.setText(BA.ObjectToCharSequence("New Password"));
			// In this branch the row step uses _edtext2's height, and the label column is measured
			// from _lbl2 rather than _lbl1.
			_wd = (int) (mostCurrent._lbl2.getWidth()+mostCurrent._edtext1.getLeft()*2);
			_top = mostCurrent._edtext1.getTop();
			_height = (int) (_top+mostCurrent._edtext2.getHeight());
			_width = (int) (mostCurrent._panel2.getWidth()-mostCurrent._lbl2.getWidth()-mostCurrent._edtext1.getLeft()*2);
			mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._label0.getObject()),mostCurrent._lbl2.getLeft(),_top,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
			mostCurrent._username._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (android.view.ViewGroup)(mostCurrent._vs.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_top,_width,mostCurrent._edtext2.getHeight());
			_top = (int) (_top+_height);
			_width = (int) (mostCurrent._panel2.getWidth()-mostCurrent._lbl2.getLeft()*2);
			mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check0.getObject()),mostCurrent._lbl2.getLeft(),_top,_width,mostCurrent._lbl2.getHeight());
			_top = (int) (_top+_height);
			_width = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
			mostCurrent._list1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (android.view.ViewGroup)(mostCurrent._vs.getPanel().getObject()))),mostCurrent._lbl2.getLeft(),_top,_width,mostCurrent._edtext2.getHeight());
			_top = (int) (_top+_height);
			_width = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
			mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check1.getObject()),mostCurrent._edtext1.getLeft(),_top,_width,mostCurrent._edtext1.getHeight());
			_top = (int) (_top+mostCurrent._edtext1.getHeight());
			_width = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
			mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check2.getObject()),mostCurrent._edtext1.getLeft(),_top,_width,mostCurrent._edtext1.getHeight());
			_top = (int) (_top+mostCurrent._edtext1.getHeight());
			_width = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
			mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check3.getObject()),mostCurrent._edtext1.getLeft(),_top,_width,mostCurrent._edtext1.getHeight());
			_top = (int) (_top+mostCurrent._edtext1.getHeight());
			_width = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
			mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check4.getObject()),mostCurrent._edtext1.getLeft(),_top,_width,mostCurrent._edtext1.getHeight());
			_top = (int) (_top+mostCurrent._edtext1.getHeight());
			_width = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
			mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check5.getObject()),mostCurrent._edtext1.getLeft(),_top,_width,mostCurrent._edtext1.getHeight());
			_top = (int) (_top+mostCurrent._edtext1.getHeight());
			_width = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
			mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check6.getObject()),mostCurrent._edtext1.getLeft(),_top,_width,mostCurrent._edtext1.getHeight());
			_top = (int) (_top+mostCurrent._edtext1.getHeight());
			_width = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
			mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check7.getObject()),mostCurrent._edtext1.getLeft(),_top,_width,mostCurrent._edtext1.getHeight());
			_top = (int) (_top+mostCurrent._edtext1.getHeight());
			_width = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
			mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check8.getObject()),mostCurrent._edtext1.getLeft(),_top,_width,mostCurrent._edtext1.getHeight());
			_top = (int) (_top+mostCurrent._edtext1.getHeight());
			_width = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
			mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check9.getObject()),mostCurrent._edtext1.getLeft(),_top,_width,mostCurrent._edtext1.getHeight());
			_top = (int) (_top+mostCurrent._edtext1.getHeight());
			_width = (int) (mostCurrent._panel2.getWidth()-mostCurrent._edtext1.getLeft()*2);
			mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check10.getObject()),mostCurrent._edtext1.getLeft(),_top,_width,mostCurrent._edtext1.getHeight());
			_top = (int) (_top+_height);
			_width = (int) (mostCurrent._panel2.getWidth()-_wd-mostCurrent._edtext1.getLeft()*2);
			mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lbl2.getLeft(),_top,_wd,mostCurrent._lbl2.getHeight());
			mostCurrent._oldpass._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (android.view.ViewGroup)(mostCurrent._vs.getPanel().getObject()))),(int) (mostCurrent._lbl2.getLeft()+_wd),_top,_width,mostCurrent._edtext2.getHeight());
			_top = (int) (_top+_height);
			_width = (int) (mostCurrent._panel2.getWidth()-_wd-mostCurrent._edtext1.getLeft()*2);
			mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),mostCurrent._lbl2.getLeft(),_top,_wd,mostCurrent._lbl2.getHeight());
			mostCurrent._newpass._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (android.view.ViewGroup)(mostCurrent._vs.getPanel().getObject()))),(int) (mostCurrent._lbl2.getLeft()+_wd),_top,_width,mostCurrent._edtext2.getHeight());
			mostCurrent._list1._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Sales & Output Orders","Delivery Notes & Returned Table","Sales & Returned Invoices","Point Of Sale Cash Table","Entry Notes Table","Transfers Of Products","Loading & Unloading Table","Receipts Table","Customers Table","Suppliers Table","Products & Materials Table","Groups List","Warehouses List","Currencies List","Salesmen Table","Customers Statement","Products Statement","Warehouse Inventory","Daily Sales Report","Sales & Earnings Reports","Salesman Business Visits","Public Constants","Files Service"}));
		};
		// The inner panel height is the last row's top plus one more step, so the scroll view can
		// reach the new-password field.
		mostCurrent._vs.getPanel().setHeight((int) (_top+_height));
		mostCurrent._label0.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._label0.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
		mostCurrent._label0.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
		mostCurrent._label0.setTypeface(mostCurrent._lbl1.getTypeface());
		mostCurrent._label1.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
		mostCurrent._label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
		mostCurrent._label1.setTypeface(mostCurrent._lbl1.getTypeface());
		mostCurrent._label2.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
		mostCurrent._label2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
		mostCurrent._label2.setTypeface(mostCurrent._lbl1.getTypeface());
		// Switch backgrounds alternate between RGB(220,248,198) and white: check0 uses the first,
		// check1 white, check2 the first, and so on.
		mostCurrent._check0.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._check0.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
		mostCurrent._check0.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
		mostCurrent._check0.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
		mostCurrent._check1.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._check1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
		mostCurrent._check1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
		mostCurrent._check1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
		mostCurrent._check2.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._check2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
		mostCurrent._check2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
		mostCurrent._check2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
		mostCurrent._check3.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._check3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
		mostCurrent._check3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
		mostCurrent._check3.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
		mostCurrent._check4.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._check4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
		mostCurrent._check4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
		mostCurrent._check4.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
		mostCurrent._check5.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._check5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
		mostCurrent._check5.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
		mostCurrent._check5.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
		mostCurrent._check6.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._check6.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
		mostCurrent._check6.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
		mostCurrent._check6.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
		mostCurrent._check7.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._check7.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
		mostCurrent._check7.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
		mostCurrent._check7.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
		mostCurrent._check8.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._check8.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
		mostCurrent._check8.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
		mostCurrent._check8.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
		mostCurrent._check9.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._check9.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
		mostCurrent._check9.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
		mostCurrent._check9.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
		mostCurrent._check10.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._check10.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
		mostCurrent._check10.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
		mostCurrent._check10.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
		mostCurrent._username._settextsize(mostCurrent._edtext1.getTextSize());
		mostCurrent._oldpass._settextsize(mostCurrent._edtext1.getTextSize());
		mostCurrent._newpass._settextsize(mostCurrent._edtext1.getTextSize());
		// Name and password inputs are limited to 50 characters.
		mostCurrent._username._settextlength((int) (50));
		mostCurrent._oldpass._settextlength((int) (50));
		mostCurrent._newpass._settextlength((int) (50));
		mostCurrent._oldpass._setpasswordmode(anywheresoftware.b4a.keywords.Common.True);
		mostCurrent._newpass._setpasswordmode(anywheresoftware.b4a.keywords.Common.True);
		// The user list gets its framed background from _mod1._label_background, with a border 2
		// dip wide.
		mostCurrent._userlist.setBackground((android.graphics.drawable.Drawable)(mostCurrent._mod1._label_background(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.White).getObject()));
		// The scroll view fills _panel2 from its top-left corner. It is added only now, after its
		// inner panel has its final height.
		mostCurrent._panel2.AddView((android.view.View)(mostCurrent._vs.getObject()),(int) (0),(int) (0),mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
		// New-password input starts disabled. _fill_card or _oldpass_textchanged turn it back on
		// once the old password matches.
		mostCurrent._newpass._setinputtype(mostCurrent._newpass._input_type_none());
		// Loading the list here also sets _t_numrec to the first user, which _activity_create
		// relies on when it calls _fill_card next.
		_read_users();
		return "";
	}
/**
 * Loads the user whose Number equals _t_numrec. The name, the stored password (into _passw) and
 * the owner flag (from Code) come from Users, flags U1..U169 from Users go into _checklist, and
 * U1..U100 from Emp_Users go into _chkemplist. Both password fields are cleared, then the list
 * goes to entry 0 and _checks redraws the switches. Each cursor is moved to row 0 before it is
 * read, so the record must exist in both tables.
 */
public static String  _fill_card() throws Exception{
		int i;
		mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM Users Where Number = "+BA.NumberToString(mostCurrent._main._t_numrec)));
		mostCurrent._cur1.setPosition((int) (0));
		_passw = mostCurrent._cur1.GetString("PassWord");
		mostCurrent._username._settext(mostCurrent._cur1.GetString("UserName"));
		// _mod1._cbool turns stored text into a boolean. The same conversion is used for every
		// flag column below.
		mostCurrent._check0.setChecked(mostCurrent._mod1._cbool(mostCurrent.activityBA,mostCurrent._cur1.GetString("Code")));
		mostCurrent._oldpass._settext("");
		mostCurrent._newpass._settext("");
		{
			final int step9 = 1;
			final int limit9 = (int) (169-1+1);
			for (i = (int) (1); (step9 > 0 && i <= limit9) || (step9 < 0 && i >= limit9); i = ((int)(0 + i + step9))) {
				// Column names are built from the index; for example, i = 42 reads column U42 into
				// _checklist[42].
				_checklist[i] = mostCurrent._mod1._cbool(mostCurrent.activityBA,mostCurrent._cur1.GetString("U"+BA.NumberToString(i)));
			}
		};
		// The first cursor is closed before _cur1 is reassigned to the Emp_Users query.
		mostCurrent._cur1.Close();
		mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM Emp_Users Where Number = "+BA.NumberToString(mostCurrent._main._t_numrec)));
		mostCurrent._cur1.setPosition((int) (0));
		{
			final int step15 = 1;
			final int limit15 = (int) (100-1+1);
			for (i = (int) (1); (step15 > 0 && i <= limit15) || (step15 < 0 && i >= limit15); i = ((int)(0 + i + step15))) {
				_chkemplist[i] = mostCurrent._mod1._cbool(mostCurrent.activityBA,mostCurrent._cur1.GetString("U"+BA.NumberToString(i)));
			}
		};
		mostCurrent._cur1.Close();
		// The old-password field was just cleared, so its text is empty at this point. The
		// new-password field is therefore enabled here only for a user whose stored password is
		// empty; for others, typing the old password enables it through _oldpass_textchanged.
		if ((mostCurrent._oldpass._text()).equals(_passw)) { 
			mostCurrent._label2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
			mostCurrent._newpass._setenabled(anywheresoftware.b4a.keywords.Common.True);
			mostCurrent._newpass._setinputtype(mostCurrent._newpass._input_type_text());
		}else {
			mostCurrent._label2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
			mostCurrent._newpass._setenabled(anywheresoftware.b4a.keywords.Common.False);
			mostCurrent._newpass._setinputtype(mostCurrent._newpass._input_type_none());
		};
		// The owner switch caption follows its state: Owner when checked and User when not, in the
		// current language.
		if (mostCurrent._check0.getChecked()) { 
			if (mostCurrent._main._xlang==0) { 
				mostCurrent._check0.setText(BA.ObjectToCharSequence("   المالك"));
			}
			else {
				mostCurrent._check0.setText(BA.ObjectToCharSequence("   Owner"));
			};
		}else {
			if (mostCurrent._main._xlang==0) { 
				mostCurrent._check0.setText(BA.ObjectToCharSequence("   مستثمر"));
			}
			else {
				mostCurrent._check0.setText(BA.ObjectToCharSequence("   User"));
			};
		};
		// Resetting to entry 0 keeps the visible switches matched to the list. _checks runs last
		// because it reads both arrays, which must be filled by then.
		mostCurrent._list1._setselectedindex((int) (0));
		_checks();
		return "";
	}
/**
 * Allocates fresh wrappers for every view and resets the shared state on each activity creation.
 * The flag arrays get 170 and 101 slots, so indices 1..169 and 1..100 are valid.
 */
public static String  _globals() throws Exception{
		mostCurrent._lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
		mostCurrent._lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
		mostCurrent._userlist = new anywheresoftware.b4a.objects.ListViewWrapper();
		mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
		mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
		mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
		mostCurrent._edtext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
		mostCurrent._edtext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
		mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
		mostCurrent._vs = new anywheresoftware.b4a.objects.ScrollViewWrapper();
		mostCurrent._list1 = new net.zalnetro.salesman.spinners();
		mostCurrent._label0 = new anywheresoftware.b4a.objects.LabelWrapper();
		mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
		mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
		mostCurrent._username = new net.zalnetro.salesman.textedit();
		mostCurrent._oldpass = new net.zalnetro.salesman.textedit();
		mostCurrent._newpass = new net.zalnetro.salesman.textedit();
		mostCurrent._check6 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
		mostCurrent._check7 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
		mostCurrent._check8 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
		mostCurrent._check9 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
		mostCurrent._check10 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
		mostCurrent._check0 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
		mostCurrent._check1 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
		mostCurrent._check2 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
		mostCurrent._check3 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
		mostCurrent._check4 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
		mostCurrent._check5 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
		mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		_passw = "";
		mostCurrent._list_of_users = new anywheresoftware.b4a.objects.collections.List();
		_userlistposition = (int) (0);
		_b_exit = false;
		// The static arrays are replaced here, so flags from an earlier instance do not carry over
		// into a new creation.
		_checklist = new boolean[(int) (169+1)];
		_chkemplist = new boolean[(int) (100+1)];
		return "";
	}
/**
 * Choosing another list entry only redraws the switches; the flags already live in the arrays.
 */
public static String  _list1_itemclick(int _position,Object _value) throws Exception{
		_checks();
		return "";
	}
/**
 * Runs on every edit of the old-password field. Example: with stored password abc, typing a and
 * then ab keeps the new field disabled, the third character enables it, and deleting a character
 * disables it again.
 */
public static String  _oldpass_textchanged(String _old,String _new) throws Exception{
		// the new password can only be typed once the old one matches
		if ((mostCurrent._oldpass._text()).equals(_passw)) { 
			mostCurrent._label2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
			mostCurrent._newpass._setenabled(anywheresoftware.b4a.keywords.Common.True);
			mostCurrent._newpass._setinputtype(mostCurrent._newpass._input_type_text());
		}else {
			mostCurrent._label2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
			mostCurrent._newpass._setenabled(anywheresoftware.b4a.keywords.Common.False);
			mostCurrent._newpass._setinputtype(mostCurrent._newpass._input_type_none());
		};
		return "";
	}
/**
 * This screen declares no process globals here; its shared state lives in the static fields above.
 */
public static String  _process_globals() throws Exception{
		return "";
	}
/**
 * Refills the user list from _mod2._read_users, showing each UserName and attaching its User_Id as
 * the item value that _userlist_itemclick reads. The position is reset to 0 and _t_numrec is set
 * to the first user's id. Callers that need to keep the current user must save and restore
 * _t_numrec around this call.
 */
public static String  _read_users() throws Exception{
		int _l;
		main._users_list _new_rec;
		mostCurrent._list_of_users = mostCurrent._mod2._read_users(mostCurrent.activityBA);
		_userlistposition = (int) (0);
		mostCurrent._userlist.Clear();
		{
			final int step3 = 1;
			// The limit is the list size minus 1. Three users give l = 0, 1, 2; an empty list
			// gives a limit of -1, so the loop does not run and _t_numrec keeps its earlier value.
			final int limit3 = (int) (mostCurrent._list_of_users.getSize()-1);
			for (_l = (int) (0); (step3 > 0 && _l <= limit3) || (step3 < 0 && _l >= limit3); _l = ((int)(0 + _l + step3))) {
				new main._users_list();
				_new_rec = (main._users_list)(mostCurrent._list_of_users.Get(_l));
				// The User_Id is stored as the item's return value, so a click yields the record
				// number directly.
				mostCurrent._userlist.AddSingleLine2(BA.ObjectToCharSequence(_new_rec.UserName),(Object)(_new_rec.User_Id));
				mostCurrent._userlist.getSingleLineLayout().Label.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
				mostCurrent._userlist.getSingleLineLayout().setItemHeight(mostCurrent._lbl1.getHeight());
				// The label is inset by 2 dip on the left and 3 dip at the top, and is 6 dip
				// shorter than _lbl1, so the text sits centered in an item as tall as _lbl1.
				mostCurrent._userlist.getSingleLineLayout().Label.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
				mostCurrent._userlist.getSingleLineLayout().Label.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
				mostCurrent._userlist.getSingleLineLayout().Label.setHeight((int) (mostCurrent._lbl1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))));
				mostCurrent._userlist.getSingleLineLayout().Label.setWidth((int) (mostCurrent._userlist.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
				mostCurrent._userlist.getSingleLineLayout().Label.setTextSize(mostCurrent._edtext1.getTextSize());
				mostCurrent._userlist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
				mostCurrent._userlist.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
				// Only the first item sets _t_numrec, so after a reload the first listed user is
				// the one selected.
				if (_l==0) { 
					mostCurrent._main._t_numrec = _new_rec.User_Id;
				};
			}
		};
		return "";
	}
/**
 * Writes the card to the database. A new user (_t_numrec 0) first gets empty rows in Users,
 * Constants, Others and Emp_Users, and its Constants row is filled from _main._users_check. Users
 * then gets flags U1..U169 plus UserName, PassWord and Code, and Emp_Users gets U1..U100, both
 * keyed by _t_numrec. When the saved user is the logged-in one, the name and flags are copied into
 * _main. After the list is reloaded, record 1's name and password are also written to the remote
 * database.
 */
public static String  _s_save() throws Exception{
		boolean _x;
		int _i;
		String[] _fields;
		String[] _values;
		_x = anywheresoftware.b4a.keywords.Common.False;
		// a new user gets empty records in all of its tables first
		if (mostCurrent._main._t_numrec==0) { 
			// Each add_rec_empty returns a number that is stored in _t_numrec. The value from the
			// Emp_Users call is kept, and every WHERE clause after this uses it.
			mostCurrent._main._t_numrec = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (2),"Users");
			mostCurrent._main._t_numrec = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (4),"Constants");
			mostCurrent._main._t_numrec = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (6),"Others");
			mostCurrent._main._t_numrec = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (15),"Emp_Users");
			_x = anywheresoftware.b4a.keywords.Common.True;
		};
		if (_x==anywheresoftware.b4a.keywords.Common.True) { 
			// Constants columns Check0..Check39 receive entries 0..39 of _main._users_check as
			// text.
			mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Constants",new String[]{"Check0","Check1","Check2","Check3","Check4","Check5","Check6","Check7","Check8","Check9","Check10","Check11","Check12","Check13","Check14","Check15","Check16","Check17","Check18","Check19","Check20","Check21","Check22","Check23","Check24","Check25","Check26","Check27","Check28","Check29","Check30","Check31","Check32","Check33","Check34","Check35","Check36","Check37","Check38","Check39"},new String[]{BA.ObjectToString(mostCurrent._main._users_check[(int) (0)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (1)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (2)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (3)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (4)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (5)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (6)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (7)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (8)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (9)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (10)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (11)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (12)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (13)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (14)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (15)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (16)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (17)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (18)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (19)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (20)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (21)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (22)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (23)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (24)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (25)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (26)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (27)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (28)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (29)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (30)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (31)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (32)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (33)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (34)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (35)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (36)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (37)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (38)]),BA.ObjectToString(mostCurrent._main._users_check[(int) (39)])}," Where [Number] = "+BA.NumberToString(mostCurrent._main._t_numrec));
		};
		// The password changes only when the old-password text equals the stored one; the
		// new-password text, even if empty, then becomes _passw. Example: stored abc, old abc and
		// new xyz save xyz; old ab keeps abc.
		if ((mostCurrent._oldpass._text()).equals(_passw)) { 
			_passw = mostCurrent._newpass._text();};
		// 172 slots: 0..168 for U1..U169, 169 for UserName, 170 for PassWord and 171 for Code.
		// Example: _i = 0 writes field U1 with _checklist[1], and _i = 168 writes U169 with
		// _checklist[169].
		_fields = new String[169+3];
		Arrays.fill(_fields,"");
		_values = new String[169+3];
		Arrays.fill(_values,"");
		{
			final int step10 = 1;
			final int limit10 = (int) (169-1);
			for (_i = (int) (0); (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10)) ) {
				_fields[_i] = "U"+BA.NumberToString((_i+1));
				_values[_i] = BA.ObjectToString(_checklist[(int) (_i+1)]);
			}
		};
		_fields[(int) (169)] = "UserName";
		_fields[(int) (169+1)] = "PassWord";
		_fields[(int) (169+2)] = "Code";
		_values[(int) (169)] = mostCurrent._username._text();
		_values[(int) (169+1)] = _passw;
		_values[(int) (169+2)] = BA.ObjectToString(mostCurrent._check0.getChecked());
		// Every Users column is updated in one call, matched by Number = _t_numrec.
		mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Users",_fields,_values," Where Number = "+BA.NumberToString(mostCurrent._main._t_numrec));
		// Emp_Users has no extra columns, so 100 slots map _i = 0..99 to U1..U100 from
		// _chkemplist[1..100].
		_fields = new String[100];
		Arrays.fill(_fields,"");
		_values = new String[100];
		Arrays.fill(_values,"");
		{
			final int step17 = 1;
			final int limit17 = (int) (100-1);
			for (_i = (int) (0); (step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17); _i = ((int)(0 + _i + step17)) ) {
				_fields[_i] = "U"+BA.NumberToString((_i+1));
				_values[_i] = BA.ObjectToString(_chkemplist[(int) (_i+1)]);
			}
		};
		mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Emp_Users",_fields,_values," Where Number = "+BA.NumberToString(mostCurrent._main._t_numrec));
		// keep the logged-in user's permissions in sync
		if (mostCurrent._main._t_numrec==mostCurrent._main._users_number) { 
			mostCurrent._main._users_username = mostCurrent._username._text();
			// Index 0 of _users_checkl holds the owner switch; indices 1..169 copy _checklist one
			// to one.
			mostCurrent._main._users_checkl[(int) (0)] = mostCurrent._check0.getChecked();
			{
				final int step27 = 1;
				final int limit27 = (int) (169-1+1);
				for (_i = (int) (1); (step27 > 0 && _i <= limit27) || (step27 < 0 && _i >= limit27); _i = ((int)(0 + _i + step27))) {
					mostCurrent._main._users_checkl[_i] = _checklist[_i];
				}
			};
			{
				final int step30 = 1;
				final int limit30 = (int) (100-1+1);
				for (_i = (int) (1); (step30 > 0 && _i <= limit30) || (step30 < 0 && _i >= limit30); _i = ((int)(0 + _i + step30))) {
					mostCurrent._main._users_empchk[_i] = _chkemplist[_i];
				}
			};
		};
		// For a new user the list and card are reloaded. _read_users points _t_numrec at the first
		// listed user, so the card shows that user afterwards.
		if (_x==anywheresoftware.b4a.keywords.Common.True) { 
			_read_users();
			_fill_card();
		}else {
			// For an existing user the current number is saved before _read_users, which would
			// otherwise change it, and restored afterwards. The loop finds that user's list
			// position, and if the id is not found the position stays 0.
			int _shown = mostCurrent._main._t_numrec;
			_read_users();
			mostCurrent._main._t_numrec = _shown;
			for (int _k = 0; _k < mostCurrent._list_of_users.getSize(); _k++) {
				if (((main._users_list)(mostCurrent._list_of_users.Get(_k))).User_Id == _shown) _userlistposition = _k;
			}
			// Moves the list selection to the saved user so the list matches the card.
			mostCurrent._userlist.SetSelection(_userlistposition);
		};
		// the owner's credentials are mirrored to the remote database
		if (mostCurrent._main._t_numrec==1) { 
			// Nothing is sent when the name and password already equal the values held in
			// _main._appusername.
			if (mostCurrent._main._appusername.UserName.equals(mostCurrent._username._text()) && mostCurrent._main._appusername.Password.equals(_passw)) { 
				if (true) return "";
			};
			// The remote update is tried only when _mod1._isconn reports a connection. The remote
			// row is matched by _main._appnumber, not by _t_numrec.
			if (mostCurrent._mod1._isconn(mostCurrent.activityBA)) { 
				try {
					mostCurrent._main._mysqldb.setDatabase("mysql.example","YOUR_DATABASE","YOUR_DB_USER","YOUR_DB_PASSWORD");
					if (mostCurrent._main._mysqldb.OpenConnection()) { 
						// Backslashes and single quotes are doubled before the values are placed
						// inside quoted SQL literals.
						String _safeUser = mostCurrent._username._text().replace("\\", "\\\\").replace("'", "''");
						String _safePass = _passw.replace("\\", "\\\\").replace("'", "''");
						mostCurrent._main._mysqldb.ExecuteNonQuery("Update Salesman Set UserName = '"+_safeUser+"', Password = '"+_safePass+"' Where Number = "+BA.NumberToString(mostCurrent._main._appnumber),anywheresoftware.b4a.keywords.Common.True);
						// The values in _main._appusername are updated only after the remote
						// statement ran, so the early-return check above compares against what was
						// last sent.
						mostCurrent._main._appusername.UserName = mostCurrent._username._text();
						mostCurrent._main._appusername.Password = _passw;
					};
					// The connection is closed on both the normal path and the exception path. The
					// exception is recorded on processBA and not rethrown, so a failed remote
					// update does not undo or stop the local save.
					mostCurrent._main._mysqldb.CloseConnection();
				} 
				catch (Exception e13) {
					processBA.setLastException(e13);
					mostCurrent._main._mysqldb.CloseConnection();
				}
			};
		};
		return "";
	}
/**
 * Applies one list entry's settings: visibility from _visible[0..9], captions from _text[0..9]
 * with three leading spaces, and checked states read through _ind from the array and count chosen
 * by _lentgh. Switches beyond that count keep their previous state; _checks marks them as not
 * visible.
 */
public static String  _sub_checks(boolean[] _visible,String[] _text,int[] _ind,int _lentgh) throws Exception{
		mostCurrent._check1.setVisible(_visible[(int) (0)]);
		mostCurrent._check2.setVisible(_visible[(int) (1)]);
		mostCurrent._check3.setVisible(_visible[(int) (2)]);
		mostCurrent._check4.setVisible(_visible[(int) (3)]);
		mostCurrent._check5.setVisible(_visible[(int) (4)]);
		mostCurrent._check6.setVisible(_visible[(int) (5)]);
		mostCurrent._check7.setVisible(_visible[(int) (6)]);
		mostCurrent._check8.setVisible(_visible[(int) (7)]);
		mostCurrent._check9.setVisible(_visible[(int) (8)]);
		mostCurrent._check10.setVisible(_visible[(int) (9)]);
		mostCurrent._check1.setText(BA.ObjectToCharSequence("   "+_text[(int) (0)]));
		mostCurrent._check2.setText(BA.ObjectToCharSequence("   "+_text[(int) (1)]));
		mostCurrent._check3.setText(BA.ObjectToCharSequence("   "+_text[(int) (2)]));
		mostCurrent._check4.setText(BA.ObjectToCharSequence("   "+_text[(int) (3)]));
		mostCurrent._check5.setText(BA.ObjectToCharSequence("   "+_text[(int) (4)]));
		mostCurrent._check6.setText(BA.ObjectToCharSequence("   "+_text[(int) (5)]));
		mostCurrent._check7.setText(BA.ObjectToCharSequence("   "+_text[(int) (6)]));
		mostCurrent._check8.setText(BA.ObjectToCharSequence("   "+_text[(int) (7)]));
		mostCurrent._check9.setText(BA.ObjectToCharSequence("   "+_text[(int) (8)]));
		mostCurrent._check10.setText(BA.ObjectToCharSequence("   "+_text[(int) (9)]));
		// 0: ten checklist flags, 1: ten employee flags, 2-4: four, two or one checklist flags
		if (_lentgh==0) { 
			// Example: entry 9 passes _ind 1..10, so check1 shows _checklist[1] and check10 shows
			// _checklist[10].
			if (_checklist[_ind[(int) (0)]]) { 
				mostCurrent._check1.setChecked(anywheresoftware.b4a.keywords.Common.True);}
			else {
				mostCurrent._check1.setChecked(anywheresoftware.b4a.keywords.Common.False);};
			if (_checklist[_ind[(int) (1)]]) { 
				mostCurrent._check2.setChecked(anywheresoftware.b4a.keywords.Common.True);}
			else {
				mostCurrent._check2.setChecked(anywheresoftware.b4a.keywords.Common.False);};
			if (_checklist[_ind[(int) (2)]]) { 
				mostCurrent._check3.setChecked(anywheresoftware.b4a.keywords.Common.True);}
			else {
				mostCurrent._check3.setChecked(anywheresoftware.b4a.keywords.Common.False);};
			if (_checklist[_ind[(int) (3)]]) { 
				mostCurrent._check4.setChecked(anywheresoftware.b4a.keywords.Common.True);}
			else {
				mostCurrent._check4.setChecked(anywheresoftware.b4a.keywords.Common.False);};
			if (_checklist[_ind[(int) (4)]]) { 
				mostCurrent._check5.setChecked(anywheresoftware.b4a.keywords.Common.True);}
			else {
				mostCurrent._check5.setChecked(anywheresoftware.b4a.keywords.Common.False);};
			if (_checklist[_ind[(int) (5)]]) { 
				mostCurrent._check6.setChecked(anywheresoftware.b4a.keywords.Common.True);}
			else {
				mostCurrent._check6.setChecked(anywheresoftware.b4a.keywords.Common.False);};
			if (_checklist[_ind[(int) (6)]]) { 
				mostCurrent._check7.setChecked(anywheresoftware.b4a.keywords.Common.True);}
			else {
				mostCurrent._check7.setChecked(anywheresoftware.b4a.keywords.Common.False);};
			if (_checklist[_ind[(int) (7)]]) { 
				mostCurrent._check8.setChecked(anywheresoftware.b4a.keywords.Common.True);}
			else {
				mostCurrent._check8.setChecked(anywheresoftware.b4a.keywords.Common.False);};
			if (_checklist[_ind[(int) (8)]]) { 
				mostCurrent._check9.setChecked(anywheresoftware.b4a.keywords.Common.True);}
			else {
				mostCurrent._check9.setChecked(anywheresoftware.b4a.keywords.Common.False);};
			if (_checklist[_ind[(int) (9)]]) { 
				mostCurrent._check10.setChecked(anywheresoftware.b4a.keywords.Common.True);}
			else {
				mostCurrent._check10.setChecked(anywheresoftware.b4a.keywords.Common.False);};
		}else if(_lentgh==1) { 
			// Example: entry 8 passes _ind 11..20, so check1 shows _chkemplist[11] and check10
			// shows _chkemplist[20].
			if (_chkemplist[_ind[(int) (0)]]) { 
				mostCurrent._check1.setChecked(anywheresoftware.b4a.keywords.Common.True);}
			else {
				mostCurrent._check1.setChecked(anywheresoftware.b4a.keywords.Common.False);};
			if (_chkemplist[_ind[(int) (1)]]) { 
				mostCurrent._check2.setChecked(anywheresoftware.b4a.keywords.Common.True);}
			else {
				mostCurrent._check2.setChecked(anywheresoftware.b4a.keywords.Common.False);};
			if (_chkemplist[_ind[(int) (2)]]) { 
				mostCurrent._check3.setChecked(anywheresoftware.b4a.keywords.Common.True);}
			else {
				mostCurrent._check3.setChecked(anywheresoftware.b4a.keywords.Common.False);};
			if (_chkemplist[_ind[(int) (3)]]) { 
				mostCurrent._check4.setChecked(anywheresoftware.b4a.keywords.Common.True);}
			else {
				mostCurrent._check4.setChecked(anywheresoftware.b4a.keywords.Common.False);};
			if (_chkemplist[_ind[(int) (4)]]) { 
				mostCurrent._check5.setChecked(anywheresoftware.b4a.keywords.Common.True);}
			else {
				mostCurrent._check5.setChecked(anywheresoftware.b4a.keywords.Common.False);};
			if (_chkemplist[_ind[(int) (5)]]) { 
				mostCurrent._check6.setChecked(anywheresoftware.b4a.keywords.Common.True);}
			else {
				mostCurrent._check6.setChecked(anywheresoftware.b4a.keywords.Common.False);};
			if (_chkemplist[_ind[(int) (6)]]) { 
				mostCurrent._check7.setChecked(anywheresoftware.b4a.keywords.Common.True);}
			else {
				mostCurrent._check7.setChecked(anywheresoftware.b4a.keywords.Common.False);};
			if (_chkemplist[_ind[(int) (7)]]) { 
				mostCurrent._check8.setChecked(anywheresoftware.b4a.keywords.Common.True);}
			else {
				mostCurrent._check8.setChecked(anywheresoftware.b4a.keywords.Common.False);};
			if (_chkemplist[_ind[(int) (8)]]) { 
				mostCurrent._check9.setChecked(anywheresoftware.b4a.keywords.Common.True);}
			else {
				mostCurrent._check9.setChecked(anywheresoftware.b4a.keywords.Common.False);};
			if (_chkemplist[_ind[(int) (9)]]) { 
				mostCurrent._check10.setChecked(anywheresoftware.b4a.keywords.Common.True);}
			else {
				mostCurrent._check10.setChecked(anywheresoftware.b4a.keywords.Common.False);};
		}else if(_lentgh==2) { 
			// Reads only _ind[0..3]. A four-element _ind from _checks, such as 135..138, fits
			// exactly.
			if (_checklist[_ind[(int) (0)]]) { 
				mostCurrent._check1.setChecked(anywheresoftware.b4a.keywords.Common.True);}
			else {
				mostCurrent._check1.setChecked(anywheresoftware.b4a.keywords.Common.False);};
			if (_checklist[_ind[(int) (1)]]) { 
				mostCurrent._check2.setChecked(anywheresoftware.b4a.keywords.Common.True);}
			else {
				mostCurrent._check2.setChecked(anywheresoftware.b4a.keywords.Common.False);};
			if (_checklist[_ind[(int) (2)]]) { 
				mostCurrent._check3.setChecked(anywheresoftware.b4a.keywords.Common.True);}
			else {
				mostCurrent._check3.setChecked(anywheresoftware.b4a.keywords.Common.False);};
			if (_checklist[_ind[(int) (3)]]) { 
				mostCurrent._check4.setChecked(anywheresoftware.b4a.keywords.Common.True);}
			else {
				mostCurrent._check4.setChecked(anywheresoftware.b4a.keywords.Common.False);};
		}else if(_lentgh==3) { 
			if (_checklist[_ind[(int) (0)]]) { 
				mostCurrent._check1.setChecked(anywheresoftware.b4a.keywords.Common.True);}
			else {
				mostCurrent._check1.setChecked(anywheresoftware.b4a.keywords.Common.False);};
			if (_checklist[_ind[(int) (1)]]) { 
				mostCurrent._check2.setChecked(anywheresoftware.b4a.keywords.Common.True);}
			else {
				mostCurrent._check2.setChecked(anywheresoftware.b4a.keywords.Common.False);};
		}else if(_lentgh==4) { 
			if (_checklist[_ind[(int) (0)]]) { 
				mostCurrent._check1.setChecked(anywheresoftware.b4a.keywords.Common.True);}
			else {
				mostCurrent._check1.setChecked(anywheresoftware.b4a.keywords.Common.False);};
		};
		return "";
	}
/**
 * When _main._users_check entry 3 is true, the user is asked Yes/Cancel/No: Cancel keeps the
 * screen, Yes saves and then finishes, and No finishes without saving. When that entry is false,
 * the activity finishes at once with no prompt. The return value is _b_exit, which is true
 * whenever Finish was called.
 */
public static boolean  _sub_close() throws Exception{
		if (mostCurrent._main._users_check[(int) (3)]==anywheresoftware.b4a.keywords.Common.True) { 
			int _result;
			if (mostCurrent._main._xlang==0) { 
				_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ قبل الإغلاق ؟"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
			}
			else {
				_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
			};
			// Msgbox2 returns the button pressed. Any result other than the three buttons leaves
			// _b_exit as it was before the dialog.
			if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
				_b_exit = anywheresoftware.b4a.keywords.Common.False;
			}
			else if(_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
				_s_save();
				_b_exit = anywheresoftware.b4a.keywords.Common.True;
			}
			else if(_result==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
				_b_exit = anywheresoftware.b4a.keywords.Common.True;
			};
			// Finish is called only after a Yes or No answer. _activity_keypress then sees true
			// and returns false.
			if (_b_exit==anywheresoftware.b4a.keywords.Common.True) { 
				mostCurrent._activity.Finish();
			};
		}else {
			// Without a prompt the screen always closes, and the true result makes Back finish the
			// activity.
			_b_exit = anywheresoftware.b4a.keywords.Common.True;
			mostCurrent._activity.Finish();
		};
		return _b_exit;
	}
/**
 * The clicked item's value is the User_Id attached in _read_users; it is converted back to a
 * number to select the record that _fill_card loads.
 */
public static String  _userlist_itemclick(int _position,Object _value) throws Exception{
		_userlistposition = _position;
		mostCurrent._main._t_numrec = (int) (BA.ObjectToNumber(_value));
		_fill_card();
		return "";
	}
}
