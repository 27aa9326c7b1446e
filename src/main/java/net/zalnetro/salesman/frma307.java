/*
 * Shows a searchable, filterable table of Stock_F documents whose CodeInv is 7, with a footer
 * holding the document count and the sum of SolNet. The toolbar menu opens FrmN307 to add or edit
 * a document, and it can also delete a document, open a print preview, export to Excel, or open a
 * period dialog. The Android lifecycle methods build a process-wide BA runtime and wait for the
 * first layout. They then raise the "globals", activity_create and activity_resume events, which
 * the runtime dispatches to the static underscore-prefixed subs below. Those subs reach every view
 * through the static mostCurrent, so they only work while an instance is current. State that
 * crosses activities, such as the language flag, the database, the permission arrays and the
 * selected record, lives in the main module's fields.
 */
package net.zalnetro.salesman;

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
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACMenuWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Implements B4AActivity so the BA runtime can register menu items and raise events on this
 * activity; only one instance is kept alive at a time, tracked through mostCurrent and
 * previousOne.
 */
public class frma307 extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance in front, set in onCreate and onResume and cleared in onPause unless dontPause
	 * is set; every static sub below dereferences it, so they must not run while it is null.
	 */
	public static frma307 mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero layout width; onCreate resets it so each
	 * new instance polls again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; afterFirstLayout
	 * passes it as the FirstTime argument and then clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process in the first onCreate and reused by later instances, unlike
	 * activityBA, which is rebuilt per instance in afterFirstLayout.
	 */
	public static BA processBA;
    BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	/**
	 * Weak reference to an instance that paused without finishing; a later onCreate finishes it so
	 * two copies of this screen never stay alive together.
	 */
	public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and the runtime
     * unpaused.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    /**
     * Cached results of subExists, looked up on the first key event of each instance instead of on
     * every key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first creation in the process builds processBA, loads the sub table for this class
        // and records the display density; later creations finish an older live instance instead.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.salesman", "net.zalnetro.salesman.frma307");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frma307).");
                p.finish();
            }
        }
        // The runtime stays marked paused from here until afterFirstLayout clears the flag after
        // activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the previous instance's activity BA until afterFirstLayout registers the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // The runnable is handed to the starter helper, and it is posted here with a 5 ms delay
        // only when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Polls every 5 ms until the root layout has a real width, then freezes its layout params at
     * the measured size and runs afterFirstLayout exactly once; it stops silently if layout
     * already happened or no instance is current.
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
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Order matters here: the activity BA and wrapper must exist before the globals sub creates
     * view wrappers, and globals must run before activity_create loads the layout into them.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "net.zalnetro.salesman", "net.zalnetro.salesman.frma307");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter so views created for this instance get ids from the start
        // again.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events are raised first, and the activity wrapper is
        // then reinitialized against the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.salesman.frma307", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (frma307) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create runs app code; if another instance became current meanwhile, this one
        // skips the resume step.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma307) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The menu is invalidated through reflection, which makes Android call onCreateOptionsMenu
        // again after create.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

	/**
	 * Called by the runtime while a layout or sub adds items; the list is created on first use and
	 * then read by onCreateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * The home button is enabled only when an activity_actionbarhomeclick sub exists. A hook
	 * returning true takes over the menu entirely. Otherwise one Android item is added per
	 * registered B4AMenuItem, and the method returns false when none were registered.
	 */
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

		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
				        // The value 1 is passed to setShowAsAction only for items flagged
				        // addToBar, through reflection so older APIs without the method still run.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
			// Event names are lowercased so the click raises "<name>_click" in the form the
			// runtime stores subs.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button is routed to the activity_actionbarhomeclick event; other items
    // go to the default handling, which runs each item's own click listener.
    if (item.getItemId() == android.R.id.home) {
			processBA.raiseEvent(null, "activity_actionbarhomeclick");
			return true;
		}
        else
            return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    // Always returns true, so the menu is always displayed, after giving the hook a chance to
    // adjust it.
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
     * The focus change is forwarded only if the app defines activity_windowfocuschanged.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item title as sender and always reports the click as
	 * handled.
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
    /**
     * Passed to custom views as the module whose subs receive their events, e.g.
     * "Table1_CellClick" resolves against this class.
     */
    public static Class<?> getObject() {
		return frma307.class;
	}
	/**
	 * The hook gets the first chance at the key. With an activity_keypress sub present, Back on
	 * API 18 or later is consumed at once and its handling is posted to run later. Any other key
	 * is handled synchronously and reaches super only when the sub returned false.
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
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * A null or true result from activity_keyup consumes the key; only an explicit false falls
	 * through to super.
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
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * This method does nothing before the first layout (when _activity is null) or for an instance
     * that is no longer current. Otherwise it closes any message box and raises activity_pause
     * with UserClosed set to isFinishing. It then releases mostCurrent unless dontPause is set,
     * and it keeps a weak reference when the activity is only going to the background.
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
            BA.LogInfo("** Activity (frma307) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frma307) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Forgets the previous instance so a later onCreate has nothing stale to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // The resume event is posted rather than raised directly, and only when activityBA exists;
        // on first creation afterFirstLayout raises activity_resume itself.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, and when it runs it resumes only if that exact activity is still
     * current, so a resume queued for a replaced instance is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			frma307 mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frma307) Resume **");
            // Rechecked because LogInfo and unpausing can let another instance become current in
            // between.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The runtime gets the result first, and the hook is then called with only the request and
		// result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raising "globals" runs _globals, which creates fresh view wrappers for the new instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// One activity_permissionresult event is raised per permission; grantResults of 0 is
		// PackageManager.PERMISSION_GRANTED, so the second argument is true for granted
		// permissions.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
		
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Number of the table row last clicked; 0 means nothing is selected, which disables edit and
 * delete, and _ref resets it to 0 after every reload.
 */
public static int _t_numrec = 0;
public de.amberhome.objects.appcompat.AppCompatBase _ac = null;
/**
 * The full SELECT built by _ref; the footer sum query wraps it as a subquery.
 */
public static String _query = "";
public net.zalnetro.salesman.spinners _noinv = null;
public net.zalnetro.salesman.textedit _ssearch = null;
public anywheresoftware.b4a.objects.LabelWrapper _tqty = null;
public anywheresoftware.b4a.objects.LabelWrapper _stotal = null;
public de.amberhome.objects.appcompat.ACActionBar _acactionbar1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ed1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ed2 = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _search = null;
public anywheresoftware.b4a.objects.PanelWrapper _footer = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1 = null;
/**
 * Extra WHERE text appended by _ref. It holds the period and, optionally, the status, name and
 * customer filters; an empty string means no period limit.
 */
public static String _stime = "";
/**
 * Start of the period as text, later shown in the From field of the period dialog.
 */
public static String _f_date = "";
public static String _t_date = "";
public anywheresoftware.b4a.objects.PanelWrapper _dialogbody = null;
public net.zalnetro.salesman.windowdetail _datedialog = null;
public net.zalnetro.salesman.dateeditwithlabel _fdate = null;
public net.zalnetro.salesman.dateeditwithlabel _tdate = null;
public net.zalnetro.salesman.spinnerswithlabel _sname = null;
public net.zalnetro.salesman.spinnerswithlabel _customer = null;
public net.zalnetro.salesman.spinnerswithlabel _pay = null;
/**
 * Cursor shared by the delete path and the footer sum; each path closes it after use.
 */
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
public net.zalnetro.salesman.frma306 _frma306 = null;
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
 * Runs activity_keypress for a key code. A null or true result consumes the key. A false result
 * for Back finishes the activity, and false for any other key returns false so onKeyDown falls
 * back to super.
 */
private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(frma307.this._activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				frma307.this.finish();
				return true;
			}
			return false;
		}
	}

/**
 * Calls initializeProcessGlobals on the package's main class through reflection; any failure is
 * rethrown unchecked, which aborts the layout step.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * Loads layout "l_Table3" and applies texts by language, with _xlang 0 taking the non-English
 * branch. It builds the footer labels and sets the default period. It also prepares the period
 * dialog and the print preview, and fills and selects the document-type spinner.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_Table3",mostCurrent.activityBA);
mostCurrent._footer.setColor(mostCurrent._main._footerbackcolor);
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("\u0645\u0630\u0643\u0631\u0627\u062a \u0627\u0644\u062a\u062d\u0645\u064a\u0644 \u0648\u0627\u0644\u062a\u0641\u0631\u064a\u063a"));
mostCurrent._ssearch._sethint("\u0628\u062d\u062b");
mostCurrent._ssearch._setgravity((int) (22));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Loading & Unloading Documents"));
mostCurrent._ssearch._sethint("Search");
mostCurrent._ssearch._setgravity((int) (20));
 };
mostCurrent._ssearch._setacticvebordercolor(Colors.Black);
mostCurrent._noinv._setacticvebordercolor(Colors.Black);
// Setting _is_save makes the activity_resume raised right after create call _ref, which fills the
// table the first time.
mostCurrent._main._is_save = true;
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(true);
mostCurrent._actoolbarlight1.InitMenuListener();
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Print_Preview");
// The table is created with 7 columns, matching the 7-entry width, field and title arrays that
// _ref passes to _loadsqlitedb.
mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",(int) (7),Colors.RGB((int) (127),(int) (255),(int) (0)),false);
mostCurrent._table1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._panel1.getObject()),(int) (0),(int) (0),mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
mostCurrent._tqty.Initialize(mostCurrent.activityBA,"TQty");
mostCurrent._stotal.Initialize(mostCurrent.activityBA,"STotal");
// The footer is split in two halves of 50%x each, and the two labels swap sides by language. On a
// 1080 px wide screen with _xlang 0, TQty sits at x 540 and STotal at x 0, each 540 px wide.
if (mostCurrent._main._xlang==0) { 
mostCurrent._footer.AddView((android.view.View)(mostCurrent._tqty.getObject()),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((android.view.View)(mostCurrent._stotal.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),mostCurrent._footer.getHeight());
 }else {
mostCurrent._footer.AddView((android.view.View)(mostCurrent._tqty.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((android.view.View)(mostCurrent._stotal.getObject()),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),mostCurrent._footer.getHeight());
 };
mostCurrent._tqty.setTextSize(mostCurrent._ed1.getTextSize());
mostCurrent._tqty.setTextColor(Colors.White);
mostCurrent._tqty.setGravity(Gravity.CENTER);
mostCurrent._tqty.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._stotal.setTextSize(mostCurrent._ed1.getTextSize());
mostCurrent._stotal.setTextColor(Colors.White);
mostCurrent._stotal.setGravity(Gravity.CENTER);
mostCurrent._stotal.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
// The period end is today, formatted by mod1._get_date.
mostCurrent._t_date = mostCurrent._mod1._get_date(mostCurrent.activityBA,DateTime.getNow());
mostCurrent._stime = "";
// default period: the last month up to today
mostCurrent._f_date = mostCurrent._mod1._get_new_date(mostCurrent.activityBA,DateTime.getNow(),(int) (0),(int) (-1),(int) (0));
// The default filter also excludes rows whose CPay is -1; choosing "View All Time" in the period
// dialog later drops this condition along with the dates.
mostCurrent._stime = " And Date Between '"+mostCurrent._f_date+"' And '"+mostCurrent._t_date+"' And CPay <> -1";
mostCurrent._datedialog._initialize(mostCurrent.activityBA,getObject(),"DateDialog",mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
// The spinner is filled only while it is empty, so re-running create does not add the two entries
// twice.
if (mostCurrent._noinv._size()==0 && mostCurrent._main._xlang==0) { 
mostCurrent._noinv._addall(Common.ArrayToList(new String[]{"\u062a\u062d\u0645\u064a\u0644","\u062a\u0641\u0631\u064a\u063a"}));
 }else if(mostCurrent._noinv._size()==0 && mostCurrent._main._xlang!=0) { 
mostCurrent._noinv._addall(Common.ArrayToList(new String[]{"Loading","Unloading"}));
 };
// Restores the document type last chosen, which main._noinv keeps across activities.
mostCurrent._noinv._setselectedindex(mostCurrent._noinv._indexof(mostCurrent._main._noinv));
return "";
}
/**
 * Uses main._t_numrec, which _ref sets to the number of loaded rows, so an empty table offers only
 * "new" and search.
 */
public static String  _activity_createmenu(ACMenuWrapper _menu) throws Exception{
_createmenu(_menu,mostCurrent._main._t_numrec);
return "";
}
/**
 * Back first closes an open period dialog, then an open print preview, and consumes the key;
 * otherwise it returns false, and HandleKeyDelayed then finishes the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK && mostCurrent._datedialog._isshow()) { 
mostCurrent._datedialog._close();
 }else if(_keycode==KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
 }else {
return false;
 };
return true;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The shared database is closed on every pause and reopened in _activity_resume.
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
public static String  _activity_resume() throws Exception{
if (!mostCurrent._main._sqldb.IsInitialized()) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
// Cases 1 and 2 of the menu handler clear _is_save before starting FrmN307, so returning from it
// reloads the table only if the flag has been set true again by then.
if (mostCurrent._main._is_save) { 
_ref();};
return "";
}
/**
 * Menu ids match _createmenu. Id 0 is the search item, which opens the period dialog; 1 is new, 2
 * edit, 3 delete, 4 print and 5 Excel export. All of them are ignored while the period dialog is
 * showing.
 */
public static String  _actoolbarlight1_menuitemclick(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
int _answer = 0;
if (mostCurrent._datedialog._isshow()) { 
return "";};
switch (BA.switchObjectToInt(_item.getId(),(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0: {
 // the period dialog body is built only once
if (Common.Not(mostCurrent._dialogbody.IsInitialized())) { 
mostCurrent._dialogbody.Initialize(mostCurrent.activityBA,"DialogBody");
mostCurrent._dialogbody.setColor(mostCurrent._main._backcolor);
mostCurrent._fdate._initialize(mostCurrent.activityBA,getObject(),"FDate");
mostCurrent._check1.Initialize(mostCurrent.activityBA,"Check1");
mostCurrent._tdate._initialize(mostCurrent.activityBA,getObject(),"TDate");
mostCurrent._sname._initialize(mostCurrent.activityBA,getObject(),"SName");
mostCurrent._customer._initialize(mostCurrent.activityBA,getObject(),"Customer");
mostCurrent._pay._initialize(mostCurrent.activityBA,getObject(),"Pay");
// Sizes derive from lb1's position. With lb1.left = 10 px, each field is 140 px wide and 50 px
// high, the two columns start at x 10 and x 160, and each row moves down by 50. The switch sits 20
// px below the third row and is 30 px high.
int _ed_width = mostCurrent._lb1.getLeft();
int _ed_height = mostCurrent._lb1.getTop();
int _ed_space = (int) (_ed_width*5);
int _checkbox_space = (int) (_ed_width*2);
// For _xlang 0 the first field of each row goes in the right column; for other languages it goes
// in the left column.
if (mostCurrent._main._xlang==0) { 
mostCurrent._fdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._dialogbody.getObject()),(int) (_ed_width*16),_ed_height,(int) (_ed_width*14),_ed_space);
mostCurrent._tdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._dialogbody.getObject()),(int) (_ed_width),_ed_height,(int) (_ed_width*14),_ed_space);
_ed_height = (int) (_ed_height+_ed_space);
mostCurrent._sname._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._dialogbody.getObject()),(int) (_ed_width*16),_ed_height,(int) (_ed_width*14),_ed_space);
mostCurrent._customer._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._dialogbody.getObject()),(int) (_ed_width),_ed_height,(int) (_ed_width*14),_ed_space);
_ed_height = (int) (_ed_height+_ed_space);
mostCurrent._pay._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._dialogbody.getObject()),(int) (_ed_width*16),_ed_height,(int) (_ed_width*14),_ed_space);
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),_ed_width,(int) (_ed_height+_checkbox_space),(int) (_ed_width*14),(int) (_ed_width*3));
_ed_height = (int) (_ed_height+_ed_space);
 }else {
mostCurrent._fdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._dialogbody.getObject()),(int) (_ed_width),_ed_height,(int) (_ed_width*14),_ed_space);
mostCurrent._tdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._dialogbody.getObject()),(int) (_ed_width*16),_ed_height,(int) (_ed_width*14),_ed_space);
_ed_height = (int) (_ed_height+_ed_space);
mostCurrent._sname._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._dialogbody.getObject()),(int) (_ed_width),_ed_height,(int) (_ed_width*14),_ed_space);
mostCurrent._customer._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._dialogbody.getObject()),(int) (_ed_width*16),_ed_height,(int) (_ed_width*14),_ed_space);
_ed_height = (int) (_ed_height+_ed_space);
mostCurrent._pay._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._dialogbody.getObject()),(int) (_ed_width),_ed_height,(int) (_ed_width*14),_ed_space);
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),(int) (_ed_width*16),(int) (_ed_height+_checkbox_space),(int) (_ed_width*14),(int) (_ed_width*3));
_ed_height = (int) (_ed_height+_ed_space);
 };
if (mostCurrent._main._xlang==0) { 
mostCurrent._fdate._setlabeltext("\u0645\u0646 \u0627\u0644\u062a\u0627\u0631\u064a\u062e : ");
mostCurrent._tdate._setlabeltext("\u0644\u063a\u0627\u064a\u0629 \u0627\u0644\u062a\u0627\u0631\u064a\u062e : ");
mostCurrent._pay._setlabeltext("\u062d\u0627\u0644\u0629 \u0627\u0644\u0645\u0648\u0627\u062f : ");
mostCurrent._check1.setText(BA.ObjectToCharSequence("\u0643\u0627\u0645\u0644 \u0627\u0644\u0641\u062a\u0631\u0629 \u0627\u0644\u0632\u0645\u0646\u064a\u0629"));
mostCurrent._pay._addall(Common.ArrayToList(new String[]{"","\u0635\u0627\u0644\u062d\u0629","\u062a\u0627\u0644\u0641\u0629"}));
 }else {
mostCurrent._fdate._setlabeltext("From Date : ");
mostCurrent._tdate._setlabeltext("To Date : ");
mostCurrent._pay._setlabeltext("Product Status : ");
mostCurrent._check1.setText(BA.ObjectToCharSequence("View All Time"));
mostCurrent._pay._addall(Common.ArrayToList(new String[]{"","Valid","InValid"}));
 };
// Both name spinners get the same list from mod2._read_text on Stock_V's Name column.
mostCurrent._sname._addall(mostCurrent._mod2._read_text(mostCurrent.activityBA,"Stock_V","Name",(int) (1)));
mostCurrent._customer._addall(mostCurrent._mod2._read_text(mostCurrent.activityBA,"Stock_V","Name",(int) (1)));
mostCurrent._check1.setGravity((int) (21));
mostCurrent._check1.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._check1.setTextColor(Colors.White);
mostCurrent._fdate._settextsize(mostCurrent._lb1.getTextSize());
mostCurrent._tdate._settextsize(mostCurrent._lb1.getTextSize());
mostCurrent._sname._settextsize(mostCurrent._lb1.getTextSize());
mostCurrent._pay._settextsize(mostCurrent._lb1.getTextSize());
mostCurrent._customer._settextsize(mostCurrent._lb1.getTextSize());
 };
// Labels are reassigned on every opening because their roles depend on the document type. In the
// English texts, index 0 labels sname "Warehouse" and customer "The Truck", and index 1 swaps
// them; an _xlang other than 0 or 1 leaves the labels as they were.
if (mostCurrent._main._xlang==0 && mostCurrent._noinv._selectedindex()==0) { 
mostCurrent._sname._setlabeltext("\u0645\u0633\u062a\u0648\u062f\u0639 \u0627\u0644\u062a\u062d\u0645\u064a\u0644 : ");
mostCurrent._customer._setlabeltext("\u0627\u0644\u0633\u064a\u0627\u0631\u0629 \u0627\u0644\u0634\u0627\u062d\u0646\u0629 : ");
 }else if(mostCurrent._main._xlang==0 && mostCurrent._noinv._selectedindex()==1) { 
mostCurrent._sname._setlabeltext("\u0627\u0644\u0633\u064a\u0627\u0631\u0629 \u0627\u0644\u0634\u0627\u062d\u0646\u0629 : ");
mostCurrent._customer._setlabeltext("\u0645\u0633\u062a\u0648\u062f\u0639 \u0627\u0644\u062a\u0641\u0631\u064a\u063a : ");
 }else if(mostCurrent._main._xlang==1 && mostCurrent._noinv._selectedindex()==0) { 
mostCurrent._sname._setlabeltext("Warehouse : ");
mostCurrent._customer._setlabeltext("The Truck : ");
 }else if(mostCurrent._main._xlang==1 && mostCurrent._noinv._selectedindex()==1) { 
mostCurrent._sname._setlabeltext("The Truck : ");
mostCurrent._customer._setlabeltext("Warehouse : ");
 };
// The body is reused between openings, so it is detached before _show attaches it again.
mostCurrent._dialogbody.RemoveView();
// The date fields open on the current period strings, so a cancelled dialog leaves the filter
// unchanged.
mostCurrent._fdate._dateset(mostCurrent._f_date);
mostCurrent._tdate._dateset(mostCurrent._t_date);
if (mostCurrent._main._xlang==0) { 
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"\u0627\u0644\u0641\u062a\u0631\u0629 \u0627\u0644\u0632\u0645\u0646\u064a\u0629","\u0645\u0648\u0627\u0641\u0642","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631");
 }else {
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"Time Period","Ok","Cancel");
 };
 break; }
case 1: {
// A new document passes the selected type through main, marks new_edit, and uses record 0 before
// opening FrmN307.
mostCurrent._main._noinv = mostCurrent._noinv._selecteditem();
mostCurrent._main._new_edit = true;
mostCurrent._main._is_save = false;
mostCurrent._main._t_numrec = (int) (0);
Common.StartActivity(processBA,"FrmN307");
 break; }
case 2: {
if (_t_numrec==0) { 
return "";};
// Edit mode is taken from permission slot 122, the same slot that decides whether _createmenu
// offers the edit item.
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (122)];
mostCurrent._main._t_numrec = _t_numrec;
mostCurrent._main._is_save = false;
Common.StartActivity(processBA,"FrmN307");
 break; }
case 3: {
if (_t_numrec==0) { 
return "";};
 // confirmation is only asked when the user setting requires it
if (mostCurrent._main._users_check[(int) (1)]) { 
if (mostCurrent._main._xlang==0) { 
_answer = Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u0623\u0646\u062a \u0645\u062a\u0623\u0643\u062f \u0645\u0646 \u0627\u0644\u062d\u0630\u0641 \u061f"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"\u0646\u0639\u0645","","\u0644\u0627",(Bitmap) Common.Null,mostCurrent.activityBA);
 }else {
_answer = Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Delete ?"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"Yes","","No",(Bitmap) Common.Null,mostCurrent.activityBA);
 };
 }else {
// -1 equals DialogResponse.POSITIVE, so when no confirmation is required the code goes straight to
// deletion.
_answer = (int) (-1);
 };
if (_answer==DialogResponse.POSITIVE) { 
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [Stock_F] Where [Number] = "+BA.NumberToString(_t_numrec)));
mostCurrent._cur1.setPosition((int) (0));
mostCurrent._cur1.GetInt("NumRec");
 // exported documents may only be deleted with the matching permission
if (mostCurrent._cur1.GetInt("CPay")==-1 && Common.Not(mostCurrent._main._users_checkl[(int) (130)])) { 
if (mostCurrent._main._xlang==0) { 
Common.Msgbox(BA.ObjectToCharSequence("\u0644\u0627 \u062a\u0633\u062a\u0637\u064a\u0639 \u062d\u0630\u0641 \u0627\u0644\u0645\u0630\u0643\u0631\u0629 \u0644\u0623\u0646\u0647\u0627 \u0645\u0635\u062f\u0651\u0631\u0629"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 }else {
Common.Msgbox(BA.ObjectToCharSequence("You Can't Delete, Because It Was Exported"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 };
// The cursor is closed before the early return so the refused delete leaves nothing open.
mostCurrent._cur1.Close();
return "";
 };
// The document's item balances are removed before its Stock_F row is deleted, and the table is
// then reloaded.
mostCurrent._mod7._removetransferitemsbalance(mostCurrent.activityBA,_t_numrec);
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"Stock_F"," Where [Number] = "+BA.NumberToString(_t_numrec));
mostCurrent._cur1.Close();
_ref();
 };
 break; }
case 4: {
StringBuilderWrapper _titlestr = new StringBuilderWrapper();
StringBuilderWrapper _subtitlestr = new StringBuilderWrapper();
// The toolbar shrinks to 1 dip and hides while the preview is shown; _print_preview_closing
// restores it.
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (1)));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),false);
_titlestr.Initialize();
_subtitlestr.Initialize();
_titlestr.Append("* "+mostCurrent._actoolbarlight1.getTitle()+" *");
if (mostCurrent._main._xlang==0) { 
// The first width factor is 0, which keeps the hidden Number column out of the print. The "right"
// alignment falls on the SolNet column, which is index 2 for _xlang 0 and index 5 otherwise,
// matching the field order in _ref.
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","right","center","center","center","center"},new double[]{0,2.85,2.85,3.8,3.8,2.85,2.85},_titlestr,_subtitlestr);
 }else {
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","center","center","right","center"},new double[]{0,2.85,2.85,3.8,3.8,2.85,2.85},_titlestr,_subtitlestr);
 };
 break; }
case 5: {
// The table's current rows are exported with the toolbar title as the name.
mostCurrent._modexcel._savetabletoexcel_d1(mostCurrent.activityBA,mostCurrent._table1,mostCurrent._actoolbarlight1.getTitle());
 break; }
}
;
return "";
}
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
// The navigation arrow closes the screen only when the period dialog is not open.
if (Common.Not(mostCurrent._datedialog._isshow())) { 
mostCurrent._activity.Finish();};
return "";
}
public static String  _createmenu(ACMenuWrapper _menu,int _n_id) throws Exception{
// The menu is cleared first because _ref rebuilds it after every reload.
_menu.Clear();
 // without a selected record only "new" is offered
if (_n_id==0) { 
if (mostCurrent._main._xlang==0) { 
// Item 1 (new) needs permission slot 123, item 2 (edit) slot 122, item 3 (delete) slot 124, and
// items 4 and 5 (print and export) slot 125.
if (mostCurrent._main._users_checkl[(int) (123)]) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("\u0645\u0630\u0643\u0631\u0629 \u062c\u062f\u064a\u062f\u0629"),(Bitmap) Common.Null);
 };
 }else {
if (mostCurrent._main._users_checkl[(int) (123)]) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("New Document"),(Bitmap) Common.Null);
 };
 };
 }else {
if (mostCurrent._main._xlang==0) { 
if (mostCurrent._main._users_checkl[(int) (123)]) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("\u0645\u0630\u0643\u0631\u0629 \u062c\u062f\u064a\u062f\u0629"),(Bitmap) Common.Null);
 };
if (mostCurrent._main._users_checkl[(int) (122)]) { 
_menu.Add((int) (2),(int) (2),BA.ObjectToCharSequence("\u062a\u0639\u062f\u064a\u0644 \u0627\u0644\u0645\u0630\u0643\u0631\u0629"),(Bitmap) Common.Null);
 };
if (mostCurrent._main._users_checkl[(int) (124)]) { 
_menu.Add((int) (3),(int) (3),BA.ObjectToCharSequence("\u062d\u0630\u0641 \u0627\u0644\u0645\u0630\u0643\u0631\u0629"),(Bitmap) Common.Null);
 };
if (mostCurrent._main._users_checkl[(int) (125)]) { 
_menu.Add((int) (4),(int) (4),BA.ObjectToCharSequence("\u0637\u0628\u0627\u0639\u0629 \u0627\u0644\u062c\u062f\u0648\u0644"),(Bitmap) Common.Null);
 };
if (mostCurrent._main._users_checkl[(int) (125)]) { 
_menu.Add((int) (5),(int) (5),BA.ObjectToCharSequence("\u062a\u0635\u062f\u064a\u0631 \u0625\u0644\u0649 \u0625\u0643\u0633\u064a\u0644"),(Bitmap) Common.Null);
 };
 }else {
if (mostCurrent._main._users_checkl[(int) (123)]) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("New Document"),(Bitmap) Common.Null);
 };
if (mostCurrent._main._users_checkl[(int) (122)]) { 
_menu.Add((int) (2),(int) (2),BA.ObjectToCharSequence("Edit Document"),(Bitmap) Common.Null);
 };
if (mostCurrent._main._users_checkl[(int) (124)]) { 
_menu.Add((int) (3),(int) (3),BA.ObjectToCharSequence("Delete Document"),(Bitmap) Common.Null);
 };
if (mostCurrent._main._users_checkl[(int) (125)]) { 
_menu.Add((int) (4),(int) (4),BA.ObjectToCharSequence("Print Table"),(Bitmap) Common.Null);
 };
if (mostCurrent._main._users_checkl[(int) (125)]) { 
_menu.Add((int) (5),(int) (5),BA.ObjectToCharSequence("Export To Excel"),(Bitmap) Common.Null);
 };
 };
 };
new ACMenuItemWrapper();
// The search item with id 0 is always added and always shown on the bar with icon 27 of
// main._images_service; its click opens the period dialog through case 0.
_menu.Add((int) (0),(int) (0),BA.ObjectToCharSequence("btn_Search"),mostCurrent._main._images_service[(int) (27)].getObject()).setShowAsAction(ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
return "";
}
/**
 * Only result 1 applies the dialog; any other result keeps the previous filter. _stime is rebuilt
 * from scratch, so earlier status, name or customer conditions never accumulate.
 */
public static String  _datedialog_closing(int _result) throws Exception{
if (_result==1) { 
if (mostCurrent._check1.getChecked()) { 
mostCurrent._stime = "";
 }else {
mostCurrent._f_date = mostCurrent._fdate._dateassql();
mostCurrent._t_date = mostCurrent._tdate._dateassql();
mostCurrent._stime = " And Date Between '"+mostCurrent._f_date+"' And '"+mostCurrent._t_date+"'";
mostCurrent._stime = mostCurrent._stime+" And [CPay] <> -1";
 };
// The status filter matches either language's stored value, so rows saved under either language
// are found; the empty first entry adds no condition.
if (mostCurrent._pay._selecteditem().equals("\u0635\u0627\u0644\u062d\u0629") || mostCurrent._pay._selecteditem().equals("Valid")) { 
mostCurrent._stime = mostCurrent._stime+" And ([Pay] = '\u0635\u0627\u0644\u062d\u0629' Or [Pay] = 'Valid')";
 }else if(mostCurrent._pay._selecteditem().equals("\u062a\u0627\u0644\u0641\u0629") || mostCurrent._pay._selecteditem().equals("InValid")) { 
mostCurrent._stime = mostCurrent._stime+" And ([Pay] = '\u062a\u0627\u0644\u0641\u0629' Or [Pay] = 'InValid')";
 };
if ((mostCurrent._sname._selecteditem()).equals("") == false) { 
// Single quotes are doubled for SQL, so a name like A'B becomes 'A''B'; an empty selection adds no
// condition.
mostCurrent._stime = mostCurrent._stime+" And [Name] = '"+mostCurrent._sname._selecteditem().replace("'","''")+"'";
 };
if ((mostCurrent._customer._selecteditem()).equals("") == false) { 
mostCurrent._stime = mostCurrent._stime+" And [Customer] = '"+mostCurrent._customer._selecteditem().replace("'","''")+"'";
 };
_ref();
 };
return "";
}
/**
 * Runs before activity_create on each instance, giving the subs fresh wrappers and clearing the
 * query, filter, period strings and selected record.
 */
public static String  _globals() throws Exception{
mostCurrent._ac = new de.amberhome.objects.appcompat.AppCompatBase();
mostCurrent._noinv = new net.zalnetro.salesman.spinners();
mostCurrent._ssearch = new net.zalnetro.salesman.textedit();
mostCurrent._tqty = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._stotal = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ed1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ed2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._search = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._footer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._check1 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._dialogbody = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._datedialog = new net.zalnetro.salesman.windowdetail();
mostCurrent._fdate = new net.zalnetro.salesman.dateeditwithlabel();
mostCurrent._tdate = new net.zalnetro.salesman.dateeditwithlabel();
mostCurrent._sname = new net.zalnetro.salesman.spinnerswithlabel();
mostCurrent._customer = new net.zalnetro.salesman.spinnerswithlabel();
mostCurrent._pay = new net.zalnetro.salesman.spinnerswithlabel();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_t_numrec = (int) (0);
mostCurrent._table1 = new net.zalnetro.salesman.table1d();
mostCurrent._print_preview = new net.zalnetro.salesman.printpreview();
mostCurrent._query = "";
mostCurrent._stime = "";
mostCurrent._f_date = "";
mostCurrent._t_date = "";
return "";
}
public static String  _noinv_itemclick(int _position,Object _value) throws Exception{
// _ref reads the spinner directly, so the reload already uses the new type before it is stored in
// main.
_ref();
mostCurrent._main._noinv = mostCurrent._noinv._selecteditem();
return "";
}
public static String  _print_preview_closing(boolean _status) throws Exception{
// Puts the toolbar back below main._panel0_height at full width and the material action bar
// height, undoing case 4.
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),mostCurrent._main._panel0_height,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),true);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _ref() throws Exception{
int[] _cw;
String[] _fieldsname;
String[] _fieldstype;
String[] _fieldstitle;
Arrays.fill(new String[0], "");
Arrays.fill(new String[0], "");
Arrays.fill(new String[0], "");
// The search text is matched with LIKE against Note, NumInv and NumOrder, and quotes are doubled
// first.
mostCurrent._query = "Select * From Stock_F Where CodeInv = 7 And (Note Like '%"+mostCurrent._ssearch._text().replace("'","''")+"%' Or NumInv Like '%"+mostCurrent._ssearch._text().replace("'","''")+"%' Or NumOrder Like '%"+mostCurrent._ssearch._text().replace("'","''")+"%'";
// A search text with a non-zero numeric value, such as "15", also adds "Or SolNet = 15" inside the
// same parentheses.
if (mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._ssearch._text())!=0) { 
mostCurrent._query = mostCurrent._query+" Or SolNet = "+BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._ssearch._text()));
 };
mostCurrent._query = mostCurrent._query+")";
// The type is compared against NoInv for _xlang 0 and against NoInvE otherwise.
if (mostCurrent._main._xlang==0 && (mostCurrent._noinv._selecteditem()).equals("") == false) { 
mostCurrent._query = mostCurrent._query+" And NoInv = '"+mostCurrent._noinv._selecteditem()+"'";
 }else if(mostCurrent._main._xlang!=0 && (mostCurrent._noinv._selecteditem()).equals("") == false) { 
mostCurrent._query = mostCurrent._query+" And NoInvE = '"+mostCurrent._noinv._selecteditem()+"'";
 };
// The period, status, name and customer filter from _stime goes last, and rows are sorted by Date,
// then NumB.
mostCurrent._query = mostCurrent._query+mostCurrent._stime+" Order By Date, NumB";
 // column order is mirrored for right-to-left display
if (mostCurrent._main._xlang==0) { 
// The widths add up to the full screen width less 4 dip. On a 1080 px screen that is 0, 162, 162,
// 216, 216, 162 and 162 px, with 4 dip taken from one 15% column. Number has width 0, so it stays
// hidden while the cell click handlers still read it from column 0.
_cw = new int[]{(int) (0),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (15),mostCurrent.activityBA)-Common.DipToCurrent((int) (4))),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA)};
_fieldsname = new String[]{"Number","Date","SolNet","Customer","Name","NumOrder","NumInv"};
_fieldstype = new String[]{"N","S","DD","S","S","S","S"};
// The two name columns swap titles with the document type, in the same way as the period dialog
// labels.
if (mostCurrent._noinv._selectedindex()==0) { 
_fieldstitle = new String[]{"Number","\u0627\u0644\u062a\u0627\u0631\u064a\u062e","\u0627\u0644\u0645\u062c\u0645\u0648\u0639","\u0627\u0644\u0633\u064a\u0627\u0631\u0629 \u0627\u0644\u0634\u0627\u062d\u0646\u0629","\u0645\u0633\u062a\u0648\u062f\u0639 \u0627\u0644\u062a\u062d\u0645\u064a\u0644","\u0631\u0642\u0645 \u0627\u0644\u0637\u0644\u0628","\u0631\u0642\u0645 \u0627\u0644\u0645\u0630\u0643\u0631\u0629"};
 }else {
_fieldstitle = new String[]{"Number","\u0627\u0644\u062a\u0627\u0631\u064a\u062e","\u0627\u0644\u0645\u062c\u0645\u0648\u0639","\u0645\u0633\u062a\u0648\u062f\u0639 \u0627\u0644\u062a\u0641\u0631\u064a\u063a","\u0627\u0644\u0633\u064a\u0627\u0631\u0629 \u0627\u0644\u0634\u0627\u062d\u0646\u0629","\u0631\u0642\u0645 \u0627\u0644\u0637\u0644\u0628","\u0631\u0642\u0645 \u0627\u0644\u0645\u0630\u0643\u0631\u0629"};
 };
 }else {
_cw = new int[]{(int) (0),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (15),mostCurrent.activityBA)-Common.DipToCurrent((int) (4))),Common.PerXToCurrent((float) (15),mostCurrent.activityBA)};
_fieldsname = new String[]{"Number","NumInv","NumOrder","Name","Customer","SolNet","Date"};
_fieldstype = new String[]{"N","S","S","S","S","DD","S"};
if (mostCurrent._noinv._selectedindex()==0) { 
_fieldstitle = new String[]{"Number","Doc. No","Order No","Warehouse","The Truck","Total Amount","Date"};
 }else {
_fieldstitle = new String[]{"Number","Doc. No","Order No","The Truck","Warehouse","Total Amount","Date"};
 };
 };
// _loadsqlitedb returns the row count, which also drives the menu and footer through
// main._t_numrec.
mostCurrent._main._t_numrec = mostCurrent._table1._loadsqlitedb(_fieldstitle,_fieldsname,_fieldstype,_cw,mostCurrent._query,mostCurrent._main._sqldb);
if (mostCurrent._main._t_numrec==0) { 
if (mostCurrent._main._xlang==0) { 
mostCurrent._tqty.setText(BA.ObjectToCharSequence("\u0639\u062f\u062f \u0627\u0644\u0645\u0630\u0643\u0631\u0627\u062a : 0"));
mostCurrent._stotal.setText(BA.ObjectToCharSequence("\u0625\u062c\u0645\u0627\u0644\u064a \u0627\u0644\u0645\u0630\u0643\u0631\u0627\u062a : 0"));
 }else {
mostCurrent._tqty.setText(BA.ObjectToCharSequence("Documents Total : 0"));
mostCurrent._stotal.setText(BA.ObjectToCharSequence("Total Amount : 0"));
 };
 }else {
// The footer sum wraps the same query as a subquery, so it covers exactly the rows shown. The
// total is formatted with at most main._users_digits decimals and digit grouping.
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("Select Sum([SolNet]) AS SSolNet FROM ("+_query+")"));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
if (mostCurrent._main._xlang==0) { 
mostCurrent._stotal.setText(BA.ObjectToCharSequence("\u0625\u062c\u0645\u0627\u0644\u064a \u0627\u0644\u0645\u0630\u0643\u0631\u0627\u062a : "+Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolNet"),(int) (0),mostCurrent._main._users_digits,(int) (0),true)));
mostCurrent._tqty.setText(BA.ObjectToCharSequence("\u0639\u062f\u062f \u0627\u0644\u0645\u0630\u0643\u0631\u0627\u062a : "+BA.NumberToString(mostCurrent._main._t_numrec)));
 }else {
mostCurrent._stotal.setText(BA.ObjectToCharSequence("Total Amount : "+Common.NumberFormat2(mostCurrent._cur1.GetDouble("SSolNet"),(int) (0),mostCurrent._main._users_digits,(int) (0),true)));
mostCurrent._tqty.setText(BA.ObjectToCharSequence("Documents Total : "+BA.NumberToString(mostCurrent._main._t_numrec)));
 };
 };
mostCurrent._cur1.Close();
 };
// The menu is rebuilt from the new count, _is_save is cleared so a plain resume does not reload
// again, and the selection is reset.
_createmenu(mostCurrent._actoolbarlight1.getMenu(),mostCurrent._main._t_numrec);
mostCurrent._main._is_save = false;
mostCurrent._ssearch._requestfocus();
_t_numrec = (int) (0);
return "";
}
public static String  _ssearch_enterpressed() throws Exception{
// Pressing enter in the search box reloads with the new text.
_ref();
return "";
}
public static String  _table1_cellclick(int _column,int _row) throws Exception{
// Column 0 holds Number; it is parsed as a double first so values such as "42.0" also give 42.
_t_numrec = (int)(Double.parseDouble(mostCurrent._table1._getvalue((int) (0),_row)));
return "";
}
public static String  _table1_celllongclick(int _column,int _row) throws Exception{
// A long click opens the row in FrmN307 with new_edit false, without the permission check that the
// edit menu item uses.
_t_numrec = (int)(Double.parseDouble(mostCurrent._table1._getvalue((int) (0),_row)));
mostCurrent._main._new_edit = false;
mostCurrent._main._t_numrec = _t_numrec;
Common.StartActivity(processBA,"FrmN307");
return "";
}
/**
 * Raises activity_createmenu with the Android menu wrapped in an ACMenuWrapper and returns true
 * when that sub exists, so the sub builds the toolbar menu.
 */
public boolean _onCreateOptionsMenu(Menu menu) {
    if (processBA.subExists("activity_createmenu")) {
        processBA.raiseEvent2(null, true, "activity_createmenu", false, new ACMenuWrapper(menu));
        return true;
    }
    else
        return false;
}
}
