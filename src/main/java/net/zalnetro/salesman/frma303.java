/*
 * Shows the sales invoices and returns list screen: an AppCompat activity whose lifecycle
 * callbacks are forwarded to a shared BA dispatcher, which calls the static underscore-prefixed
 * handlers below by their lowercase names. onCreate builds a BALayout and polls with WaitForLayout
 * until it has a width; afterFirstLayout then creates the activity BA, runs _globals and
 * _activity_create, and raises activity_resume. _ref builds a SELECT over Stock_F from the search
 * box, the invoice type spinner and the filter fragment _stime, loads the rows into table1, sums
 * the footer totals and rebuilds the toolbar menu. The static mostCurrent is the instance every
 * handler works through, and values for the FrmN303 screen are passed through fields of main.
 */
package net.zalnetro.salesman;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields are shared by every instance of this screen, but only the instance held in
 * mostCurrent receives events.
 */
public class frma303 extends AppCompatActivity implements B4AActivity{
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Set in onPause when the activity is not finishing, so the next onCreate can finish that
     * older instance; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
	/**
	 * When true, onPause still raises activity_pause but leaves the dispatcher unpaused and keeps
	 * mostCurrent set.
	 */
	public static boolean dontPause;
    /**
     * The static handlers dereference this without a null check, so they must only run while it is
     * set. onCreate and onResume set it, and onPause clears it unless dontPause is true.
     */
    public static frma303 mostCurrent;
    /**
     * Created once, on the first onCreate in the process; later instances reuse it, so the handler
     * lookup table is built only once.
     */
    public static BA processBA;
    /**
     * Reset to false in each onCreate and set by WaitForLayout, so the first-layout work runs once
     * per creation.
     */
    static boolean afterFirstLayout;
    /**
     * Passed as the FirstTime argument of activity_create; it is true only for the first creation
     * in the process.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BALayout layout;
    BA activityBA;
    /**
     * Finds the package's main class by reflection and runs its initializeProcessGlobals. Any
     * failure, such as a missing class or method, is rethrown unchecked and aborts
     * afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
		 try {
	                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}

	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one; registered hooks
		// are then given the intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // Set first, so that WaitForLayout and afterFirstLayout can tell whether this instance is
        // still the live one.
        mostCurrent = this;
        // On the first creation in the process, builds the dispatcher, indexes the handler methods
        // of this class and records the display density used to scale layouts.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.salesman", "net.zalnetro.salesman.frma303");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frma303).");
				p.finish();
			}
        }
        // The dispatcher stays paused until afterFirstLayout clears the flag, after
        // activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the link to the previous activity BA; afterFirstLayout stores a weak reference to
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // The layout's size is unknown until Android measures it, so WaitForLayout polls for it.
        // The poll is posted here after 5 ms only when startFromActivity returns true; wl is also
        // passed to that call.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Re-posts itself every 5 ms until the root layout reports a nonzero width. It then fixes the
	 * layout params to the measured size and calls afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops when the work is already done or when the activity paused before the layout
			// was measured, which leaves mostCurrent null.
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Copying the measured height and width into the layout params pins the root layout at
            // its first measured size.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity BA and the ActivityWrapper, then runs the globals and
	 * activity_create, then the resume sequence. The order matters: _activity_create uses the
	 * widget wrappers that _globals allocates.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one was waiting for its layout.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.salesman", "net.zalnetro.salesman.frma303");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View id numbering restarts at zero for the views this screen's layout creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode only, the SHELL event (on the first creation) and the CREATE event are
        // raised, and the wrapper is reinitialised, before the normal create.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.salesman.frma303", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Main's process globals and then this screen's globals must be set up before
        // activity_create, which reads both.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frma303) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later recreations pass false to activity_create.
		isFirst = false;
		// activity_create can start another activity that replaces mostCurrent; in that case the
		// resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma303) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called by reflection so the options menu
        // is rebuilt with the new state. Any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            	try {
                    android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
    }
	

    /**
     * Creates the list on first use; onCreateOptionsMenu turns each collected item into a platform
     * menu item.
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
	            if (processBA.subExists("activity_actionbarhomeclick")) {
	            	Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
		            		getClass().getMethod("getActionBar").invoke(this), true);
	            }
            } catch (Exception e) {
                e.printStackTrace();
            }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// If no items were collected, returning false means no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 passed to setShowAsAction is
				        // MenuItem.SHOW_AS_ACTION_IF_ROOM; it is applied only to items flagged
				        // addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Handlers are looked up by lowercase name, so the event name is lowercased using the
			// BA culture.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        return true;
	}   
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
         // The home or up button raises activity_actionbarhomeclick and consumes the selection;
         // every other item gets the default handling.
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
            processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
            return true;
        }
	 /**
	  * Raises the item's click event from the UI thread, with the item title as the sender, and
	  * always consumes the click.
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
	protected void onStart() {
		super.onStart();
        processBA.runHook("onstart", this, null);
	}
    @Override
	protected void onStop() {
	    super.onStop();
        processBA.runHook("onstop", this, null);
    }
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler exists, which avoids a dispatch on every focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Passes a key code to activity_keypress. A null or True result consumes the key; False with
	 * Back finishes the activity; any other False result returns false, so the key goes on to
	 * default handling.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			// When posted, the result is ignored; only the finish-on-Back side effect of
			// runDirectly matters here.
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result is treated the same as True, so the key is consumed.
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
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Hooks get the key first. After that, activity_keypress is used only if it exists, and
        // the lookup result is cached in onKeySubExist.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is posted to the handler and reported as consumed straight
			// away; the posted run can still finish the activity if the handler returns False.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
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
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Follows the same pattern as onKeyDown for activity_keyup, but never posts the key.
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
    public void onPause() {
		super.onPause();
        // Returns early for an instance that never finished creation, or that a newer instance has
        // already replaced.
        if (_activity == null || this != mostCurrent)
            return;
		// Open message boxes are dismissed before the pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frma303) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frma303) Pause event (activity is not paused). **");
        // mostCurrent still points to this instance here, so activity_pause acts on the live
        // screen; it is cleared only afterwards. UserClosed is the value of isFinishing.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears previousOne no matter which instance it referred to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
        super.onResume();
        // The resumed instance becomes current again. Once creation has finished, the resume event
        // is posted through ResumeMessage so it runs after this callback; during creation
        // afterFirstLayout raises resume itself.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
        
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // The dispatcher handles the activity result first; hooks are then told the request and
        // result codes, but not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        
	}
	/**
	 * Runs this screen's _globals handler through the dispatcher; it allocates the view wrappers
	 * and resets the filter strings.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Holds the activity weakly and drops the resume if a different instance became current, or
     * mostCurrent became null, before it runs.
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
            BA.LogInfo("** Activity (frma303) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	public anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
    public java.util.ArrayList<B4AMenuItem> menuItems;

/**
 * Returned as the event target module when custom views and dialogs are initialised, so their
 * events reach this class's handlers.
 */
public static Class<?> getObject() {
		return frma303.class;
	}
	/**
	 * Cached results of the handler lookups; they stay null until the first key event of this
	 * instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
/**
 * Raises activity_permissionresult once for each permission. The granted flag is true when the
 * result code is 0, which is PackageManager.PERMISSION_GRANTED.
 */
@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}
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
public anywheresoftware.b4a.objects.LabelWrapper _paid = null;
public anywheresoftware.b4a.objects.LabelWrapper _balance = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _search = null;
public anywheresoftware.b4a.objects.PanelWrapper _footer = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialogbody = null;
public net.zalnetro.salesman.spinnerswithlabel _pay = null;
public net.zalnetro.salesman.windowdetail _datedialog = null;
public net.zalnetro.salesman.dateeditwithlabel _fdate = null;
public net.zalnetro.salesman.dateeditwithlabel _tdate = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check2 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check3 = null;
/**
 * Cursor shared by the totals query in _ref and the delete action; each of those paths closes it.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
/**
 * Number of the row picked in table1, read from column 0; 0 means no row is picked. Cell clicks
 * set it and every _ref resets it, so Edit and Delete need a new click after each refresh.
 */
public static int _t_numrec = 0;
/**
 * Grid that shows the query results inside panel1; its column 0 holds Number and column 1 holds
 * NoInv.
 */
public net.zalnetro.salesman.table1d _table1 = null;
public net.zalnetro.salesman.printpreview _print_preview = null;
/**
 * The last list query built by _ref; it is also wrapped as a subquery for the totals.
 */
public static String _query = "";
/**
 * Extra WHERE fragment appended by _ref. It is either empty or a series of clauses that each start
 * with " And ": a date range, unpaid only, CPay and Pay.
 */
public static String _stime = "";
/**
 * Date range bounds. activity_create sets the defaults, and the dialog replaces them when a range
 * is applied.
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
/**
 * Holds app-wide state read here: the language flag xlang, the database sqldb and the user
 * permission arrays. It also carries the values passed to FrmN303: noinv, t_numrec, new_edit and
 * is_save.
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
/**
 * Loads the l_Table3 layout and applies the language-specific title, search hint and text gravity.
 * It then wires the toolbar, print preview and date dialog, places table1 across panel1, puts the
 * three total labels in the footer, sets the default date filter and fills the type spinner.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_Table3",mostCurrent.activityBA);
mostCurrent._footer.setColor(mostCurrent._main._footerbackcolor);
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("فواتير المبيعات والمرتجعات"));
mostCurrent._ssearch._sethint("بحث");
mostCurrent._ssearch._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Sales Invoices & Returned"));
mostCurrent._ssearch._sethint("Search");
mostCurrent._ssearch._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER+anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
 };
mostCurrent._ssearch._setacticvebordercolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._noinv._setacticvebordercolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Setting is_save to True makes the activity_resume that follows call _ref, which is the first
// load of the table.
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,frma303.getObject(),"Print_Preview");
mostCurrent._table1._initialize(mostCurrent.activityBA,frma303.getObject(),"Table1",(int) (8),anywheresoftware.b4a.keywords.Common.Colors.Cyan,anywheresoftware.b4a.keywords.Common.False);
// table1 uses panel1 as its parent layout and fills it completely.
mostCurrent._table1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._panel1.getObject())),(int) (0),(int) (0),mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
mostCurrent._solnet.Initialize(mostCurrent.activityBA,"SolNet");
mostCurrent._paid.Initialize(mostCurrent.activityBA,"Paid");
mostCurrent._balance.Initialize(mostCurrent.activityBA,"Balance");
// The footer is split into thirds, each 5dp narrower than its slot. In Arabic SolNet is placed
// rightmost and Balance leftmost; English reverses them. On a 1000 px wide activity the left edges
// are 660, 330 and 0 px, and the widths are 340, 330 and 330 px minus 5dp each.
if (mostCurrent._main._xlang==0) { 
mostCurrent._footer.AddView((android.view.View)(mostCurrent._solnet.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((android.view.View)(mostCurrent._paid.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((android.view.View)(mostCurrent._balance.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._footer.getHeight());
 }else {
mostCurrent._footer.AddView((android.view.View)(mostCurrent._balance.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),mostCurrent.activityBA),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((android.view.View)(mostCurrent._paid.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((android.view.View)(mostCurrent._solnet.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._footer.getHeight());
 };
mostCurrent._solnet.setTextSize(mostCurrent._ed1.getTextSize());
mostCurrent._solnet.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._solnet.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._solnet.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._paid.setTextSize(mostCurrent._ed1.getTextSize());
mostCurrent._paid.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._paid.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._paid.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._balance.setTextSize(mostCurrent._ed1.getTextSize());
mostCurrent._balance.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._balance.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._balance.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// The default end date is today. The start date is derived from now by mod1._get_new_date with
// offsets 0, -1 and 0.
_t_date = mostCurrent._mod1._get_date(mostCurrent.activityBA,DateTime.getNow());
_stime = "";
_f_date = mostCurrent._mod1._get_new_date(mostCurrent.activityBA,DateTime.getNow(),(int) (0),(int) (-1),(int) (0));
// The default filter also hides rows whose CPay is -1, the same clause _datedialog_closing adds
// when check3 is off.
_stime = " And Date Between '"+_f_date+"' And '"+_t_date+"'"+" And CPay <> -1";
mostCurrent._datedialog._initialize(mostCurrent.activityBA,frma303.getObject(),"DateDialog",mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
// Options are added only when the spinner is empty. The first option is blank, which means no
// invoice-type filter in _ref.
if (mostCurrent._noinv._size()==0) { 
if (mostCurrent._main._xlang==0) { 
mostCurrent._noinv._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"","مبيعات","مر.مبيعات"}));
 };
 };
if (mostCurrent._noinv._size()==0) { 
if (mostCurrent._main._xlang!=0) { 
mostCurrent._noinv._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"","Sales","Returned Sales"}));
 };
 };
// Selects the type previously stored in main._noinv; the index returned by indexof is applied as
// it is.
mostCurrent._noinv._setselectedindex(mostCurrent._noinv._indexof(mostCurrent._main._noinv));
return "";
}
public static String  _activity_createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu) throws Exception{
// Builds the menu for the row count main._t_numrec that the last refresh stored.
_createmenu(_menu,mostCurrent._main._t_numrec);
return "";
}
/**
 * Back closes an open date dialog or print preview and is consumed. In every other case this
 * returns False, so on Back HandleKeyDelayed finishes the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._datedialog._isshow()) { 
mostCurrent._datedialog._close();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else 
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The database is closed on every pause; _activity_resume reopens it.
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
public static String  _activity_resume() throws Exception{
// Reopens the shared database if a pause, here or on another screen, closed it.
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
// Reloads only when is_save is True, which is the state activity_create leaves it in.
if (mostCurrent._main._is_save==anywheresoftware.b4a.keywords.Common.True) { 
_ref();};
return "";
}
/**
 * Does nothing while the date dialog is open. Otherwise it dispatches on the menu item id: 0 opens
 * the filter dialog, 1 creates a new invoice, 2 edits, 3 deletes, 4 prints and 5 exports to Excel.
 */
public static String  _actoolbarlight1_menuitemclick(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
ACMenuItemWrapper _menuitem = null;
StringBuilderWrapper _title = null;
StringBuilderWrapper _footer = null;
int _offs = 0;
int _row = 0;
int _success = 0;
int _id = 0;
int _t_numinv = 0;
if (mostCurrent._datedialog._isshow()==Common.False) { 
_menuitem = new ACMenuItemWrapper();
_menuitem = _item;
_title = new StringBuilderWrapper();
_footer = new StringBuilderWrapper();
_offs = 0;
_row = 0;
_success = 0;
_id = _menuitem.getId();
// switchObjectToInt returns the position of the id in the list 0 to 5, which here equals the id
// itself; any other id matches no case.
switch (BA.switchObjectToInt(_id,(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0: {
// The dialog body and its controls are built once, on the first open, and reused on later opens.
if (Common.Not(mostCurrent._dialogbody.IsInitialized())) { 
mostCurrent._dialogbody.Initialize(mostCurrent.activityBA,"DialogBody");
mostCurrent._dialogbody.setColor(mostCurrent._main._backcolor);
mostCurrent._fdate._initialize(mostCurrent.activityBA,frma303.getObject(),"FDate");
mostCurrent._check1.Initialize(mostCurrent.activityBA,"Check1");
mostCurrent._tdate._initialize(mostCurrent.activityBA,frma303.getObject(),"TDate");
mostCurrent._check2.Initialize(mostCurrent.activityBA,"Check2");
mostCurrent._pay._initialize(mostCurrent.activityBA,frma303.getObject(),"Pay");
mostCurrent._check3.Initialize(mostCurrent.activityBA,"Check3");
// The left margin of lb1 serves as the layout unit: each row is 5 units high, date fields are 12
// units wide and toggles are 16 units wide. For example, with offs 10 and a row top of 50, fdate
// sits at x 180, y 50 with size 120 by 50, check1 at x 10, y 70, and the next row starts at y 100.
_offs = mostCurrent._lb1.getLeft();
_row = mostCurrent._lb1.getTop();
if (mostCurrent._main._xlang==0) { 
mostCurrent._fdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._dialogbody.getObject())),_offs*18,_row,_offs*12,_offs*5);
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),_offs,_row+_offs*2,_offs*16,_offs*3);
_row = (int) (_row+_offs*5);
mostCurrent._tdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._dialogbody.getObject())),_offs*18,_row,_offs*12,_offs*5);
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check2.getObject()),_offs,_row+_offs*2,_offs*16,_offs*3);
_row = (int) (_row+_offs*5);
mostCurrent._pay._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._dialogbody.getObject())),_offs*18,_row,_offs*12,_offs*5);
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check3.getObject()),_offs,_row+_offs*2,_offs*16,_offs*3);
_row = (int) (_row+_offs*5);
mostCurrent._fdate._setlabeltext("من التاريخ : ");
mostCurrent._tdate._setlabeltext("لغاية التاريخ : ");
mostCurrent._pay._setlabeltext("حالة المواد : ");
mostCurrent._check1.setText(BA.ObjectToCharSequence("كامل الفترة الزمنية"));
mostCurrent._check2.setText(BA.ObjectToCharSequence("الفواتير غير المسددة"));
mostCurrent._check3.setText(BA.ObjectToCharSequence("إظهار كافة الفواتير"));
mostCurrent._pay._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"","صالحة","تالفة"}));
 }else {
// The English layout mirrors the Arabic one, with toggles at 14 units and the date and status
// fields at 1 unit from the left.
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),_offs*14,_row+_offs*2,_offs*16,_offs*3);
mostCurrent._fdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._dialogbody.getObject())),_offs,_row,_offs*12,_offs*5);
_row = (int) (_row+_offs*5);
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check2.getObject()),_offs*14,_row+_offs*2,_offs*16,_offs*3);
mostCurrent._tdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._dialogbody.getObject())),_offs,_row,_offs*12,_offs*5);
_row = (int) (_row+_offs*5);
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check3.getObject()),_offs*14,_row+_offs*2,_offs*16,_offs*3);
mostCurrent._pay._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._dialogbody.getObject())),_offs,_row,_offs*12,_offs*5);
_row = (int) (_row+_offs*5);
mostCurrent._fdate._setlabeltext("From Date : ");
mostCurrent._tdate._setlabeltext("To Date : ");
mostCurrent._pay._setlabeltext("Product Status : ");
mostCurrent._check1.setText(BA.ObjectToCharSequence("View All Time Period"));
mostCurrent._check2.setText(BA.ObjectToCharSequence("Unpaid Invoices Only"));
mostCurrent._check3.setText(BA.ObjectToCharSequence("Vew All Invoices"));
mostCurrent._pay._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"","Valid","InValid"}));
 };
mostCurrent._check1.setGravity(Common.Gravity.CENTER_VERTICAL+Common.Gravity.RIGHT);
mostCurrent._check2.setGravity(Common.Gravity.CENTER_VERTICAL+Common.Gravity.RIGHT);
mostCurrent._check3.setGravity(Common.Gravity.CENTER_VERTICAL+Common.Gravity.RIGHT);
mostCurrent._check1.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._check1.setTextColor(Common.Colors.White);
mostCurrent._check2.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._check2.setTextColor(Common.Colors.White);
mostCurrent._check3.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._check3.setTextColor(Common.Colors.White);
mostCurrent._fdate._settextsize(mostCurrent._lb1.getTextSize());
mostCurrent._tdate._settextsize(mostCurrent._lb1.getTextSize());
mostCurrent._pay._settextsize(mostCurrent._lb1.getTextSize());
 };
// Removes the body from any previous parent before the dialog attaches it again.
mostCurrent._dialogbody.RemoveView();
// The date fields show the currently applied range each time the dialog opens.
mostCurrent._fdate._dateset(_f_date);
mostCurrent._tdate._dateset(_t_date);
if (mostCurrent._main._xlang==0) { 
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"الفترة الزمنية","موافق","إلغاء الأمر");
 }else {
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"Time Period","Ok","Cancel");
 };
 break; }
// Requires a non-blank invoice type. The type is stored in main and FrmN303 is started for a new
// record, with new_edit True and t_numrec 0.
case 1: {
if ((mostCurrent._noinv._selecteditem()).equals("") == false) { 
mostCurrent._main._noinv = mostCurrent._noinv._selecteditem();
mostCurrent._main._new_edit = Common.True;
// With is_save False, this screen's next resume does not reload unless is_save has been set back
// to True by then.
mostCurrent._main._is_save = Common.False;
mostCurrent._main._t_numrec = (int) (0);
Common.StartActivity(processBA,(Object)("FrmN303"));
 }else {
if (mostCurrent._main._xlang==0) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("حدد نوع الفاتورة أولاً"),Common.True);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("Select Invoice Type !"),Common.True);
 };
 };
 break; }
// Acts only on a picked row; new_edit is copied from users_checkl[62].
case 2: {
if (_t_numrec!=0) { 
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (62)];
mostCurrent._main._t_numrec = _t_numrec;
mostCurrent._main._is_save = Common.False;
Common.StartActivity(processBA,(Object)("FrmN303"));
 };
 break; }
case 3: {
if (_t_numrec!=0) { 
_success = 0;
// A confirmation box is shown only when users_check[1] is True; otherwise the delete goes ahead
// without asking.
if (mostCurrent._main._users_check[(int) (1)]==Common.True) { 
if (mostCurrent._main._xlang==0) { 
_success = Common.Msgbox2(BA.ObjectToCharSequence("هل أنت متأكد من الحذف ؟"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"نعم","","لا",(android.graphics.Bitmap)(Common.Null),mostCurrent.activityBA);
 }else {
_success = Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Delete ?"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"Yes","","No",(android.graphics.Bitmap)(Common.Null),mostCurrent.activityBA);
 };
 }else {
// without the confirmation right, delete without asking
_success = Common.DialogResponse.POSITIVE;
 };
if (_success==Common.DialogResponse.POSITIVE) { 
// Reads the invoice row to get NumRec, the key used for the ACC_D and Stock_D rows.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [Stock_F] Where [Number] = "+BA.NumberToString(_t_numrec)));
mostCurrent._cur1.setPosition((int) (0));
_t_numinv = mostCurrent._cur1.GetInt("NumRec");
// An invoice whose CPay is -1 is refused unless users_checkl[70] is set.
if (mostCurrent._cur1.GetInt("CPay")==-1 && Common.Not(mostCurrent._main._users_checkl[(int) (70)])) { 
if (mostCurrent._main._xlang==0) { 
Common.Msgbox(BA.ObjectToCharSequence("لا تستطيع حذف الفاتورة لأنها مصدّرة"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 }else {
Common.Msgbox(BA.ObjectToCharSequence("You Can't Delete, Because It Was Exported"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 };
mostCurrent._cur1.Close();
 }else {
// mod7 adjusts the item and account balances before any rows are deleted. Rows are then removed
// from ACC_D by NumRec, from Stock_F and Stock_I by Number, from Stock_J where NumInv is Number,
// and from Stock_D where UPrice is NumRec. The vouchers balance is adjusted last, and the table is
// refreshed.
mostCurrent._mod7._removeitemsandaccountsbalance(mostCurrent.activityBA,_t_numrec,_t_numinv,0);
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"ACC_D"," Where [Number] = "+BA.NumberToString(_t_numinv));
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"Stock_F"," Where [Number] = "+BA.NumberToString(_t_numrec));
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"Stock_I"," Where [Number] = "+BA.NumberToString(_t_numrec));
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"Stock_J"," Where [NumInv] = "+BA.NumberToString(_t_numrec));
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"Stock_D"," Where [NumInv] = 0 And [CodeA] = '' And [UPrice] = "+BA.NumberToString(_t_numinv));
mostCurrent._cur1.Close();
mostCurrent._mod7._removevouchersbalance(mostCurrent.activityBA,_t_numrec);
_ref();
 };
 };
 };
 break; }
case 4: {
// The toolbar is shrunk to 1dp and hidden while the preview is open; _print_preview_closing
// restores it.
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),Common.False);
_title.Initialize();
_footer.Initialize();
_title.Append("* "+mostCurrent._actoolbarlight1.getTitle()+" *");
if (mostCurrent._main._xlang==0) { 
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)==Common.True) { 
// The alignments and widths follow table1's eight columns, and the width 0 hides Number and NoInv.
// mod1._screenmod chooses between the wide and narrow width sets.
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","right","right","right","right","center"},new double[]{0,0,3.80,0,0,3.23,8.17,3.80},_title,_footer);
 }else {
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","right","right","right","right","center"},new double[]{0,0,2.85,2.47,2.47,2.47,6.46,2.28},_title,_footer);
 };
 }else {
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)==Common.True) { 
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","left","right","right","right","center"},new double[]{0,0,3.80,8.17,3.23,0,0,3.80},_title,_footer);
 }else {
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","left","right","right","right","center"},new double[]{0,0,2.28,6.46,2.47,2.47,2.47,2.85},_title,_footer);
 };
 };
 break; }
case 5: {
// Exports table1's current contents, using the toolbar title as the name.
mostCurrent._modexcel._savetabletoexcel_d1(mostCurrent.activityBA,mostCurrent._table1,mostCurrent._actoolbarlight1.getTitle());
 break; }
}
;
 };
return "";
}
/**
 * The back arrow finishes the activity only while the date dialog is closed.
 */
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
if (Common.Not(mostCurrent._datedialog._isshow())) { 
mostCurrent._activity.Finish();};
return "";
}
/**
 * Rebuilds the toolbar menu. With no rows only New (id 1) is offered; with rows, ids 1 to 5
 * follow, each shown when users_checkl 63, 62, 64, 65 or 65 is True. A search item with id 0 and
 * the image images_service[27] is always added and kept on the bar; it opens the filter dialog.
 */
public static String  _createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu,int _num_rec) throws Exception{
ACMenuItemWrapper _menuitem = null;
_menu.Clear();
if (_num_rec==0) { 
if (mostCurrent._main._xlang==0) { 
if (mostCurrent._main._users_checkl[(int) (63)]==Common.True) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("فاتورة جديدة"),(android.graphics.Bitmap)(Common.Null));};
 }else {
if (mostCurrent._main._users_checkl[(int) (63)]==Common.True) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("New Invoice"),(android.graphics.Bitmap)(Common.Null));};
 };
 }else {
if (mostCurrent._main._xlang==0) { 
if (mostCurrent._main._users_checkl[(int) (63)]==Common.True) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("فاتورة جديدة"),(android.graphics.Bitmap)(Common.Null));};
if (mostCurrent._main._users_checkl[(int) (62)]==Common.True) { 
_menu.Add((int) (2),(int) (2),BA.ObjectToCharSequence("تعديل الفاتورة"),(android.graphics.Bitmap)(Common.Null));};
if (mostCurrent._main._users_checkl[(int) (64)]==Common.True) { 
_menu.Add((int) (3),(int) (3),BA.ObjectToCharSequence("حذف الفاتورة"),(android.graphics.Bitmap)(Common.Null));};
if (mostCurrent._main._users_checkl[(int) (65)]==Common.True) { 
_menu.Add((int) (4),(int) (4),BA.ObjectToCharSequence("طباعة الجدول"),(android.graphics.Bitmap)(Common.Null));};
if (mostCurrent._main._users_checkl[(int) (65)]==Common.True) { 
_menu.Add((int) (5),(int) (5),BA.ObjectToCharSequence("تصدير إلى إكسيل"),(android.graphics.Bitmap)(Common.Null));};
 }else {
if (mostCurrent._main._users_checkl[(int) (63)]==Common.True) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("New Invoice"),(android.graphics.Bitmap)(Common.Null));};
if (mostCurrent._main._users_checkl[(int) (62)]==Common.True) { 
_menu.Add((int) (2),(int) (2),BA.ObjectToCharSequence("Edit Invoice"),(android.graphics.Bitmap)(Common.Null));};
if (mostCurrent._main._users_checkl[(int) (64)]==Common.True) { 
_menu.Add((int) (3),(int) (3),BA.ObjectToCharSequence("Delete Invoice"),(android.graphics.Bitmap)(Common.Null));};
if (mostCurrent._main._users_checkl[(int) (65)]==Common.True) { 
_menu.Add((int) (4),(int) (4),BA.ObjectToCharSequence("Print Table"),(android.graphics.Bitmap)(Common.Null));};
if (mostCurrent._main._users_checkl[(int) (65)]==Common.True) { 
_menu.Add((int) (5),(int) (5),BA.ObjectToCharSequence("Export To Excel"),(android.graphics.Bitmap)(Common.Null));};
 };
 };
_menuitem = new ACMenuItemWrapper();
_menuitem = _menu.Add((int) (0),(int) (0),BA.ObjectToCharSequence("btn_Search"),mostCurrent._main._images_service[(int) (27)].getObject());
_menuitem.setShowAsAction(ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
return "";
}
/**
 * Only result 1 rebuilds _stime and refreshes; any other result keeps the previous filter. For
 * example, check1 off, check2 on, check3 off and Valid gives the date range, then [SolNet] <>
 * [SolPay], then [CPay] <> -1, then a Pay match.
 */
public static String  _datedialog_closing(int _result) throws Exception{
if (_result==1) { 
// With check1 on, the date range is dropped entirely, and _f_date and _t_date keep their previous
// values.
if (mostCurrent._check1.getChecked()==Common.True) { 
_stime = "";
 }else {
_f_date = mostCurrent._fdate._dateassql();
_t_date = mostCurrent._tdate._dateassql();
_stime = " And Date Between '"+_f_date+"' And '"+_t_date+"'";
 };
if (mostCurrent._check2.getChecked()==Common.True) { 
_stime = _stime+" And [SolNet] <> [SolPay]";
 };
if (Common.Not(mostCurrent._check3.getChecked())) { 
_stime = _stime+" And [CPay] <> -1";
 };
// Both language labels are matched, so rows saved in either language are included; a blank
// selection adds no Pay clause.
if ((mostCurrent._pay._selecteditem()).equals("صالحة") || (mostCurrent._pay._selecteditem()).equals("Valid")) { 
_stime = _stime+" And ([Pay] = 'صالحة' Or [Pay] = 'Valid')";
 }else if((mostCurrent._pay._selecteditem()).equals("تالفة") || (mostCurrent._pay._selecteditem()).equals("InValid")) { 
_stime = _stime+" And ([Pay] = 'تالفة' Or [Pay] = 'InValid')";
 };
_ref();
 };
return "";
}
/**
 * Allocates fresh wrappers for every view and helper and resets the filter strings. It runs before
 * each activity_create, so a new instance never reuses the previous instance's widgets.
 */
public static String  _globals() throws Exception{
mostCurrent._ac = new AppCompatBase();
mostCurrent._noinv = new net.zalnetro.salesman.spinners();
mostCurrent._ssearch = new net.zalnetro.salesman.textedit();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ed1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ed2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._solnet = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._paid = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._balance = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._search = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._footer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._dialogbody = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pay = new net.zalnetro.salesman.spinnerswithlabel();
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
_query = "";
_stime = "";
_f_date = "";
_t_date = "";
return "";
}
public static String  _noinv_itemclick(int _position,Object _value) throws Exception{
// _ref reads the spinner directly, so storing the type in main after the refresh does not change
// the query.
_ref();
mostCurrent._main._noinv = mostCurrent._noinv._selecteditem();
return "";
}
public static String  _print_preview_closing(boolean _rslt) throws Exception{
// Restores the toolbar below main._panel0_height at the material action bar height and shows it
// again.
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),mostCurrent._main._panel0_height,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),Common.True);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Builds the list query, loads table1, fills the footer totals and rebuilds the menu. It runs on
 * resume, after a filter change, after a type change, when Enter is pressed in the search box and
 * after a delete.
 */
public static String  _ref() throws Exception{
String[] _fields = null;
String[] _types = null;
String[] _headers = null;
int[] _clmw = null;
String _searchtext = null;
_fields = new String[(int) (0)];
java.util.Arrays.fill(_fields,"");
_types = new String[(int) (0)];
java.util.Arrays.fill(_types,"");
_headers = new String[(int) (0)];
java.util.Arrays.fill(_headers,"");
// quotes in the search text are doubled so they stay inside the SQL literals
_searchtext = mostCurrent._ssearch._text();
if (_searchtext != null) {
_searchtext = _searchtext.replace("'","''");
}
// The search text is matched as a substring of seven columns. Empty text gives the pattern '%%',
// which matches any non-null value.
_query = "Select * From Stock_F Where ([Code] Like '%"+_searchtext+"%' Or [Name] Like '%"+_searchtext+"%' Or [Note] Like '%"+_searchtext+"%' Or [CCode] Like '%"+_searchtext+"%' Or [Customer] Like '%"+_searchtext+"%' Or [NumInv] Like '%"+_searchtext+"%' Or [NumOrder] Like '%"+_searchtext+"%'";
// If the search text parses to a nonzero number, an exact SolNet match is also allowed; for
// example, 250 adds Or [SolNet] = 250.
if (mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._ssearch._text())!=0) { 
_query = _query+" Or [SolNet] = "+BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._ssearch._text()));};
_query = _query+")";
// A blank type adds no type filter. Arabic filters on NoInv and English on NoInvE, using the
// spinner text.
if (mostCurrent._main._xlang==0 && (mostCurrent._noinv._selecteditem()).equals("") == false) { 
_query = _query+" And NoInv = '"+mostCurrent._noinv._selecteditem()+"'";
 }else if(mostCurrent._main._xlang!=0 && (mostCurrent._noinv._selecteditem()).equals("") == false) { 
_query = _query+" And NoInvE = '"+mostCurrent._noinv._selecteditem()+"'";
 };
// Every query also requires CodeInv = 0 and sorts by Date, then NumB.
_query = _query+_stime+" And [CodeInv] = 0 Order By Date, NumB";
// The eight fields, types and headers share their positions. Number and NoInv always come first
// with width 0, hidden but read by cell clicks as columns 0 and 1.
if (mostCurrent._main._xlang==0) { 
_fields = new String[]{"Number","NoInv","Date","Stock_F_Balance","SolPay","SolNet","Name","NumInv"};
_types = new String[]{"N","S","S","DD","DD","DD","S","S"};
_headers = new String[]{"Number","NoInv","التاريخ","المبلغ المتبقي","المبلغ المسدد","صافي الفاتورة","إسم الزبون","رقم الفاتورة"};
// Widths are percentages of the activity width. In wide mode the visible columns are 20, 17, 43
// minus 3dp and 20, which total 100; in narrow mode they are 15, 13, 13, 13, 34 minus 4dp and 12.
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)==Common.True) { 
_clmw = new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (43),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)};
 }else {
_clmw = new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA)};
 };
 }else {
_fields = new String[]{"Number","NoInv","NumInv","Name","SolNet","SolPay","Stock_F_Balance","Date"};
_types = new String[]{"N","S","S","S","DD","DD","DD","S"};
_headers = new String[]{"Number","NoInv","Inv. No","Customer Name","Total Amount","Paid","Balance","Date"};
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)==Common.True) { 
_clmw = new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (43),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)};
 }else {
_clmw = new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)};
 };
 };
// table1 returns the row count, which is stored in main and decides which menu shape _createmenu
// builds.
mostCurrent._main._t_numrec = mostCurrent._table1._loadsqlitedb(_headers,_fields,_types,_clmw,_query,mostCurrent._main._sqldb);
if (mostCurrent._main._t_numrec==0) { 
if (mostCurrent._main._xlang==0) { 
mostCurrent._solnet.setText(BA.ObjectToCharSequence("صافي الفواتير : 0"));
mostCurrent._paid.setText(BA.ObjectToCharSequence("إجمالي المسدد : 0"));
mostCurrent._balance.setText(BA.ObjectToCharSequence("إجمالي المتبقي : 0"));
 }else {
mostCurrent._solnet.setText(BA.ObjectToCharSequence("Total Amount : 0"));
mostCurrent._paid.setText(BA.ObjectToCharSequence("Total Paid : 0"));
mostCurrent._balance.setText(BA.ObjectToCharSequence("Total Balance : 0"));
 };
 }else {
// The totals wrap the same query as a subquery, and Balance is SSolNet minus SSolPay. For example,
// 1500 and 900 show a balance of 600, formatted with grouping and at most users_digits decimals.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("Select Sum([SolNet]) AS SSolNet, Sum([SolPay]) As SSolPay FROM ("+_query+")"));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
if (mostCurrent._main._xlang==0) { 
mostCurrent._solnet.setText(BA.ObjectToCharSequence("صافي الفواتير : "+Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolNet"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._paid.setText(BA.ObjectToCharSequence("إجمالي المسدد : "+Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolPay"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._balance.setText(BA.ObjectToCharSequence("إجمالي المتبقي : "+Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolNet")-mostCurrent._cur1.GetDouble("SSolPay"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
 }else {
mostCurrent._solnet.setText(BA.ObjectToCharSequence("Total Amount : "+Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolNet"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._paid.setText(BA.ObjectToCharSequence("Total Paid : "+Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolPay"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._balance.setText(BA.ObjectToCharSequence("Total Balance : "+Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolNet")-mostCurrent._cur1.GetDouble("SSolPay"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
 };
 };
mostCurrent._cur1.Close();
 };
final de.amberhome.objects.appcompat.ACMenuWrapper _menu = mostCurrent._actoolbarlight1.getMenu();
_createmenu(_menu,mostCurrent._main._t_numrec);
// Cleared so later resumes do not reload unless is_save is set to True again.
mostCurrent._main._is_save = Common.False;
mostCurrent._ssearch._requestfocus();
// Any earlier row choice is discarded because the rows were reloaded.
_t_numrec = (int) (0);
return "";
}
public static String  _ssearch_enterpressed() throws Exception{
_ref();
return "";
}
/**
 * A click in any column picks the row: column 1 supplies the type and column 0 the number, which
 * is parsed as a double and truncated, so 42.0 becomes 42.
 */
public static String  _table1_cellclick(int _column,int _row) throws Exception{
mostCurrent._main._noinv = mostCurrent._table1._getvalue((int) (1),_row);
_t_numrec = (int) (Double.parseDouble(mostCurrent._table1._getvalue((int) (0),_row)));
return "";
}
/**
 * Picks the row like a normal click, then opens it straight away in FrmN303 with new_edit False.
 */
public static String  _table1_celllongclick(int _column,int _row) throws Exception{
mostCurrent._main._noinv = mostCurrent._table1._getvalue((int) (1),_row);
_t_numrec = (int) (Double.parseDouble(mostCurrent._table1._getvalue((int) (0),_row)));
mostCurrent._main._new_edit = Common.False;
mostCurrent._main._t_numrec = _t_numrec;
Common.StartActivity(processBA,(Object)("FrmN303"));
return "";
}
/**
 * Wraps the platform menu for an activity_createmenu handler and returns false when no such
 * handler exists.
 */
public boolean  _onCreateOptionsMenu(android.view.Menu menu) {
        if (processBA.subExists("activity_createmenu")) {
            processBA.raiseEvent2(null, true, "activity_createmenu", false, new de.amberhome.objects.appcompat.ACMenuWrapper(menu));
        } else {
            return false;
        }

		return true;
	}
}
