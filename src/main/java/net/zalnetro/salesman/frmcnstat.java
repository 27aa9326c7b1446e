/*
 * Shows one customer's account movements for a period as a table, with debit, credit and balance
 * totals in a footer, and offers a customer card, A4 print, thermal print and export from the
 * toolbar menu. The Android lifecycle callbacks wait for the first layout pass and then raise
 * activity_create. That handler loads the layout, builds the header and footer labels in
 * _creating_card, and fills the table from the FrmAN2 table of main's temporary database in
 * _flex_ref. The customer, the date range, the language flag xlang and many permission arrays are
 * read from fields of the main module. The totals computed in _flex_ref are kept in static strings
 * that the print routines read later. The temporary database is closed on pause and reopened on
 * create and resume, and a long press on a row opens the entry form for that movement.
 */
package net.zalnetro.salesman;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class frmcnstat extends AppCompatActivity implements B4AActivity {
    /**
     * Points at the instance that currently owns the screen. It is set in onCreate and onResume
     * and cleared in onPause unless dontPause is set. Every static handler below reaches views and
     * modules through it, so they rely on it being non-null while they run.
     */
    public static frmcnstat mostCurrent;
    /**
     * Set true once WaitForLayout has seen a non-zero layout width. onCreate resets it, so each
     * new instance waits for its own layout.
     */
    static boolean afterFirstLayout;
    /**
     * Passed to activity_create as its first-time flag and cleared after the first create, so it
     * stays false for later instances in the same process.
     */
    static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event context, built on the first onCreate only. Later instances reuse it,
	 * which is why it is static.
	 */
	public static BA processBA;
    ActivityWrapper _activity;
    BA activityBA;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to the last instance that paused without finishing. The next onCreate finishes
     * that instance if it is still alive and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process paused.
     */
    public static boolean dontPause;
    /**
     * Cached result of the activity_keypress lookup. Null means it has not been looked up yet, so
     * the lookup runs once per instance; onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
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
/**
 * Customer code copied from main in _flex_ref and copied back to main before the customer card
 * opens. The print headers also use it.
 */
public static String _tcode = "";
public static String _tname = "";
/**
 * Balance type text of the last table row, set in _flex_ref and sent to the thermal report footer.
 */
public static String _srased = "";
public anywheresoftware.b4a.objects.ButtonWrapper _cmdinsert = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdcopy = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdcut = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdpast = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmddel = null;
public net.zalnetro.salesman.table2d _table1 = null;
/**
 * Row picked by the last cell click or long click. _flex_ref sets it to -1 after each reload, and
 * _open_form reads column 0 of this row.
 */
public static int _rowindex = 0;
/**
 * Debit and credit totals as rounded numbers without label text, used by the thermal report
 * footer. Both are "0" when there are no rows or when the sum query returns nothing.
 */
public static String _tmaden = "";
public static String _tdaen = "";
public anywheresoftware.b4a.objects.LabelWrapper _maden = null;
public anywheresoftware.b4a.objects.LabelWrapper _daen = null;
public anywheresoftware.b4a.objects.LabelWrapper _rased = null;
/**
 * Balance value of the last table row, or "0" when the table is empty.
 */
public static String _balance = "";
public anywheresoftware.b4a.objects.LabelWrapper _sname = null;
public anywheresoftware.b4a.objects.LabelWrapper _smoney = null;
public anywheresoftware.b4a.objects.LabelWrapper _amoney = null;
public net.zalnetro.salesman.printpreview _print_preview = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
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
public httputils2service _httputils2service = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // Only the first instance in the process builds processBA, loads the event table for this
        // class and records the display density for layout scaling. Later instances skip this
        // step.
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.salesman", "net.zalnetro.salesman.frmcnstat");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmcnstat).");
				p.finish();
			}
		}
        // The screen counts as paused until afterFirstLayout runs. The activity-level context is
        // cleared, so no event reaches views that do not exist yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		// An empty root layout is set as content first. The real views are loaded later in
		// activity_create, once this layout has a size.
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The WaitForLayout instance is also handed to the start helper, and it is posted here
        // after 5 ms only when that helper returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        // A newer instance may have taken over while this one waited for layout. In that case
        // nothing is built for this one.
        if (this != mostCurrent)
			return;
		// The activity context is built only now, after the layout has a size, and a weak link to
		// it is shared through the process context.
		activityBA = new BA(this, layout, processBA, "net.zalnetro.salesman", "net.zalnetro.salesman.frmcnstat");
       
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised on the first create only and CREATE is raised every time,
        // before the activity wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.salesman.frmcnstat", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The main module's process globals are set up before this screen's globals and before
        // activity_create, because the handlers read main's fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmcnstat) Create, isFirst = " + isFirst + " **");
        // activity_create gets the first-time flag, and then the flag is cleared. The second
        // mostCurrent check skips the resume step if another instance became current during
        // create.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        // Creation is followed directly by a resume. onResume posted no ResumeMessage for this
        // first start, because activityBA was still null then.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmcnstat) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called by reflection so the menu is
        // rebuilt now that activity_create has run. Any failure is only printed.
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
		// Items are collected in a list that is created on first use. They become real menu
		// entries in onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick handler exists.
            // The call goes through reflection, and errors are printed rather than thrown.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }   
        } catch (Exception e) {
            e.printStackTrace();
        } 
        // A hook that returns true takes over the whole menu, and the collected items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Without collected items, no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Passing 1 to setShowAsAction is the platform's show-if-room flag; it puts
                    // the item on the action bar when the item asks for it. This reflection call
                    // needs API 11 or later.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The lowercased event name is stored in the listener, so a click raises
			// "<name>_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button raises activity_actionbarhomeclick. Every other item goes to the
    // default handling.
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
    // The hook result is ignored, and the menu is always shown.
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
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item title as sender and always reports the click as
	 * handled.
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
     * This class is handed to table1 and print_preview as the owner of their events in
     * _creating_card.
     */
    public static Class<?> getObject() {
		return frmcnstat.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hooks get the key first. Only when none consumes it is the activity_keypress handler
        // consulted, and only if that handler exists.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, the back key is handled in a posted runnable and reported as
			// handled at once. The handler's result later decides whether the screen finishes.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled at once. They fall back to the default handling only when
				// runDirectly returns false.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress for one key code, either directly or from a handler post. For the
	 * posted case, kc holds the code.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result consumes the key. A false result for the back key finishes the
			// screen. Example: with the print preview shown, _activity_keypress closes the preview
			// and returns true, so the screen stays; with no preview it returns false and back
			// closes the screen.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// As in onKeyDown, the handler lookup is cached. A null or true result from activity_keyup
		// consumes the key; otherwise the default handling runs.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, 
				"activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
            }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// The new intent is stored so later getIntent calls return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing was built if the layout never arrived. An instance that a newer one has replaced
        // must not raise events.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmcnstat) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmcnstat) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the process paused and clears mostCurrent, which stops the
        // static handlers from reaching this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A screen that is not finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// The link is cleared so a later onCreate does not try to finish a destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // This instance becomes current again. The resume event is deferred to a posted
        // ResumeMessage, and only after afterFirstLayout has built activityBA.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { 
			ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
		}
        processBA.runHook("onresume", this, null);
	}
    /**
     * Deferred resume. It runs only if the instance it was made for is still current when the post
     * arrives; then it unpauses the process and raises activity_resume on that instance.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            frmcnstat mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmcnstat) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
         // Results go to the process context first, then to the hook with only the request and
         // result codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event with no arguments. afterFirstLayout calls it before
	 * activity_create, so the view fields that _globals resets exist before the layout loads.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each permission raises its own activity_permissionresult with its name and a granted
        // flag. 0 is PackageManager.PERMISSION_GRANTED, so any other code counts as denied.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Polls every 5 ms until the root layout has a width, then copies the measured size into its
 * layout params and runs afterFirstLayout once. It stops without doing anything if the layout was
 * already handled or no instance is current.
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
		// The measured height and width are written into the layout params before any view is
		// added by activity_create.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
	/**
	 * Calls initializeProcessGlobals on the package's main class by reflection. Any failure, such
	 * as a missing class or method, becomes a RuntimeException that stops creation.
	 */
	public static void initializeProcessGlobals() {
    try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
            throw new RuntimeException(e);
    }
}
/**
 * Loads the layout, sets up the toolbar and footer, makes sure the temporary database is open,
 * then builds the labels and fills the table. A loading dialog stays up for the whole sequence and
 * is hidden at the end.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// LoadLayout must run first, because it fills the view fields that every following line uses.
mostCurrent._activity.LoadLayout("l_FrmCard4",mostCurrent.activityBA);
mostCurrent._footer.setColor(mostCurrent._main._footerbackcolor);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading ..."));
// An xlang of 0 picks the first title text and any other value picks the English one. The same
// test chooses the language throughout this class.
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("\u062d\u0631\u0643\u0629 \u062d\u0633\u0627\u0628 \u0627\u0644\u0632\u0628\u0648\u0646"));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Customer Statement"));
 };
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
// The action bar is initialized with its up indicator, and the toolbar's menu listener is set
// before _flex_ref builds the menu.
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
// The editing buttons and panel2 from the shared layout are hidden on this screen.
mostCurrent._cmdinsert.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmdcopy.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmdcut.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmdpast.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmddel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 // the footer sits at the bottom with the toolbar's height
mostCurrent._footer.setHeight(mostCurrent._actoolbarlight1.getHeight());
// The footer is pinned to the bottom edge. Example: on a screen 2000 px tall with a 112 px
// toolbar, the footer spans from 1888 to 2000.
mostCurrent._footer.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._footer.getHeight());
mostCurrent._mod1._do_events(mostCurrent.activityBA);
// panel1 grows by twice the height of the hidden panel2, less the footer height. Example: 500 + 2
// * 60 - 56 = 564.
mostCurrent._panel1.setHeight(mostCurrent._panel1.getHeight()+mostCurrent._panel2.getHeight()*2-mostCurrent._footer.getHeight());
// The database is opened only when it is not open yet, because activity_pause closes it. _flex_ref
// queries it right after.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._tempsqldb.IsInitialized())) { 
mostCurrent._main._tempsqldb.Initialize(mostCurrent._main._tplocation,"Temp.db",anywheresoftware.b4a.keywords.Common.True);
 };
// _creating_card must run before _flex_ref, because it initializes the labels and the table that
// _flex_ref appends to and fills.
_creating_card();
_flex_ref();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * The menu is rebuilt with the record count currently held in main.
 */
public static String  _activity_createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu) throws Exception{
_createmenu(_menu,mostCurrent._main._t_numrec);
return "";
}
/**
 * Returning true keeps the key from closing the screen. False lets HandleKeyDelayed finish the
 * screen on back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
 // the back key closes an open print preview first
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * The temporary database is closed on every pause and is reopened in activity_resume or
 * activity_create.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._main._tempsqldb.Close();
return "";
}
public static String  _activity_resume() throws Exception{
// Reopens the database closed by activity_pause, so a row long-pressed after returning can still
// be looked up.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._tempsqldb.IsInitialized())) { 
mostCurrent._main._tempsqldb.Initialize(mostCurrent._main._tplocation,"Temp.db",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Item ids match those given in _createmenu: 0 opens the customer card, 1 prints A4, 2 prints
 * thermal and 3 exports table1 under the toolbar title. Any other id does nothing.
 */
public static String  _actoolbarlight1_menuitemclick(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
switch (BA.switchObjectToInt(_item.getId(),(int) (0),(int) (1),(int) (2),(int) (3))) {
case 0: {
// Before the card form starts, it receives through main's fields the customer code, an edit flag
// taken from users_empchk(13), and a record number reset to 0.
mostCurrent._main._tcode = mostCurrent._tcode;
mostCurrent._main._new_edit = mostCurrent._main._users_empchk[(int) (13)];
mostCurrent._main._t_numrec = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN402");
 break;}
case 1: {
_print_a4();
 break;}
case 2: {
_thermal_print();
 break;}
case 3: {
mostCurrent._modexcel._savetabletoexcel_d2(mostCurrent.activityBA,mostCurrent._table1,mostCurrent._actoolbarlight1.getTitle());
 break;}
default: {
 break;}
}
;
return "";
}
/**
 * The toolbar's navigation button closes the screen.
 */
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Clears and rebuilds the toolbar menu. Item 0 needs users_empchk(11). Items 1 to 3 need at least
 * one record and the single flag users_checkl(154), which all three share. Example: with t_numrec
 * 0 the menu holds at most the card item.
 */
public static String  _createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu,int _t_numrec) throws Exception{
_menu.Clear();
if (mostCurrent._main._users_empchk[(int) (11)]==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._main._xlang==0) { 
_menu.Add((int) (0),(int) (0),BA.ObjectToCharSequence("\u0628\u0637\u0627\u0642\u0629 \u0627\u0644\u0632\u0628\u0648\u0646"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 }else {
_menu.Add((int) (0),(int) (0),BA.ObjectToCharSequence("Customer Card"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 };
 // printing and export only make sense when there are records
if (_t_numrec>0) { 
if (mostCurrent._main._xlang==0) { 
if (mostCurrent._main._users_checkl[(int) (154)]) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("\u0637\u0628\u0627\u0639\u0629 -A4-"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl[(int) (154)]) { 
_menu.Add((int) (2),(int) (2),BA.ObjectToCharSequence("\u0637\u0628\u0627\u0639\u0629 \u062d\u0631\u0627\u0631\u064a\u0629"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl[(int) (154)]) { 
_menu.Add((int) (3),(int) (3),BA.ObjectToCharSequence("\u062a\u0635\u062f\u064a\u0631 \u0625\u0644\u0649 \u0625\u0643\u0633\u064a\u0644"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 }else {
if (mostCurrent._main._users_checkl[(int) (154)]) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("Print AS A4"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl[(int) (154)]) { 
_menu.Add((int) (2),(int) (2),BA.ObjectToCharSequence("Print Thermal"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (mostCurrent._main._users_checkl[(int) (154)]) { 
_menu.Add((int) (3),(int) (3),BA.ObjectToCharSequence("Export To Excel"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 };
 };
return "";
}
/**
 * Creates the header and footer labels in code, places them relative to edtext1 and panel1, and
 * puts table1 into panel4. _fixy is twice edtext1's top and serves as the unit for margins and
 * heights; _smx is half of panel1's width. Example: edtext1 top 10 and panel1 width 600 give _fixy
 * 20 and _smx 300.
 */
public static String  _creating_card() throws Exception{
int _fixy = 0;
int _smx = 0;
_fixy = (int) ((mostCurrent._edtext1.getTop())*2);
_smx = (int) ((mostCurrent._panel1.getWidth())/(double)2);
mostCurrent._sname.Initialize(mostCurrent.activityBA,"SName");
mostCurrent._smoney.Initialize(mostCurrent.activityBA,"SMoney");
mostCurrent._amoney.Initialize(mostCurrent.activityBA,"AMoney");
mostCurrent._daen.Initialize(mostCurrent.activityBA,"Daen");
mostCurrent._maden.Initialize(mostCurrent.activityBA,"Maden");
mostCurrent._rased.Initialize(mostCurrent.activityBA,"Rased");
// Both helpers get this class as event owner. print_preview raises Print_Preview events, handled
// by _print_preview_closing, and table1 raises Table1 cell clicks, handled by _table1_cellclick
// and _table1_celllongclick. The value 38 and the colour RGB(175, 238, 238) are passed to table1
// unchanged.
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Print_Preview");
mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",(int) (38),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (175),(int) (238),(int) (238)));
// panel3 starts seven units down and is as tall as panel1. panel4 sits 5 dip from panel3's top
// with the same height. Example: _fixy 20 puts panel3 at 140.
mostCurrent._panel3.setTop((int) ((_fixy)*7));
mostCurrent._panel3.setHeight(mostCurrent._panel1.getHeight());
mostCurrent._panel4.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._panel4.setHeight(mostCurrent._panel3.getHeight());
// The name label spans panel1 with one unit of margin on each side and is 2.5 units tall. Example:
// _fixy 20 and width 600 give a label at (20, 20), 560 wide and 50 tall.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._sname.getObject()),_fixy,_fixy,(int) (mostCurrent._panel1.getWidth()-(_fixy)*2),(int) (2.5*_fixy));
 // labels and footer totals are laid out mirrored for the right-to-left language
if (mostCurrent._main._xlang==0) { 
mostCurrent._sname.setText(BA.ObjectToCharSequence("\u062d\u0631\u0643\u0629 \u062d\u0633\u0627\u0628 \u0627\u0644\u0632\u0628\u0648\u0646 : "));
mostCurrent._smoney.setText(BA.ObjectToCharSequence("\u0627\u0644\u0639\u0645\u0644\u0629 \u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645\u0629 : "));
mostCurrent._amoney.setText(BA.ObjectToCharSequence("\u0627\u0644\u0639\u0645\u0644\u0629 \u0627\u0644\u0645\u0639\u062a\u0645\u062f\u0629 : "));
mostCurrent._maden.setText(BA.ObjectToCharSequence("\u0645\u062c\u0645\u0648\u0639 \u0645\u062f\u064a\u0646 : "));
mostCurrent._daen.setText(BA.ObjectToCharSequence("\u0645\u062c\u0645\u0648\u0639 \u062f\u0627\u0626\u0646 : "));
mostCurrent._rased.setText(BA.ObjectToCharSequence("\u0627\u0644\u0631\u0635\u064a\u062f : "));
// The two currency labels share one row 3.5 units down, each half of panel1 less one unit wide.
// The branches swap which label goes on which side.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._amoney.getObject()),_fixy,(int) ((3.5)*_fixy),(int) (_smx-_fixy),(int) (2.5*_fixy));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._smoney.getObject()),_smx,(int) ((3.5)*_fixy),(int) (_smx-_fixy),(int) (2.5*_fixy));
// Each footer total is 30% of the width wide, placed at one unit, at 30% plus two units, or at 60%
// plus three units from the left. Example: width 1000 and _fixy 20 give x positions 20, 340 and
// 660; the xlang 0 branch puts maden at 660 and rased at 20, and the English branch reverses them.
mostCurrent._footer.AddView((android.view.View)(mostCurrent._maden.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)+3*_fixy),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((android.view.View)(mostCurrent._daen.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)+2*_fixy),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((android.view.View)(mostCurrent._rased.getObject()),_fixy,(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),mostCurrent._footer.getHeight());
 }else {
mostCurrent._sname.setText(BA.ObjectToCharSequence("Customer Statement : "));
mostCurrent._smoney.setText(BA.ObjectToCharSequence("Currency Used : "));
mostCurrent._amoney.setText(BA.ObjectToCharSequence("Currency Approved : "));
mostCurrent._maden.setText(BA.ObjectToCharSequence("Debits Total : "));
mostCurrent._daen.setText(BA.ObjectToCharSequence("Credits Total : "));
mostCurrent._rased.setText(BA.ObjectToCharSequence("Balance : "));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._smoney.getObject()),_fixy,(int) ((3.5)*_fixy),(int) (_smx-_fixy),(int) (2.5*_fixy));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._amoney.getObject()),_smx,(int) ((3.5)*_fixy),(int) (_smx-_fixy),(int) (2.5*_fixy));
mostCurrent._footer.AddView((android.view.View)(mostCurrent._maden.getObject()),_fixy,(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((android.view.View)(mostCurrent._daen.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)+2*_fixy),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((android.view.View)(mostCurrent._rased.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)+3*_fixy),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),mostCurrent._footer.getHeight());
 };
// Every label takes edtext1's text size and is bold. The header labels are black and the footer
// labels white, for the coloured footer.
mostCurrent._sname.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._sname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._sname.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._sname.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._smoney.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._smoney.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._smoney.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._smoney.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._amoney.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._amoney.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// amoney is aligned toward the edge it sits on: left for xlang 0, where it is placed at _fixy, and
// right otherwise, where it starts at _smx.
if (mostCurrent._main._xlang==0) { 
mostCurrent._amoney.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
 }else {
mostCurrent._amoney.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
 };
mostCurrent._amoney.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._maden.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._maden.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._maden.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._maden.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._daen.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._daen.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._daen.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._daen.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._rased.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._rased.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._rased.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._rased.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// table1 is placed in panel4 by treating panel4's layout as an activity, and it fills panel4 from
// 0,0 at panel4's size.
mostCurrent._table1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._panel4.getObject()))),(int) (0),(int) (0),mostCurrent._panel4.getWidth(),mostCurrent._panel4.getHeight());
return "";
}
/**
 * Appends the customer and currencies to the header labels and picks parallel arrays of column
 * widths, field names, field types and titles for the language and users_check(11). It then scales
 * or hides the columns and loads the FrmAN2 rows into table1. Afterwards it stores the row count
 * in main, rebuilds the menu, adds the date range and computes the footer totals.
 */
public static String  _flex_ref() throws Exception{
int[] _widthcolumn = null;
String[] _typefield = null;
String[] _fields1 = null;
String[] _titles1 = null;
double _ratio = 0;
int _i2 = 0;
// A ratio of 1 leaves the widths as listed unless _screenmod returns true.
_ratio = 1;
_fields1 = new String[(int) (0)];
java.util.Arrays.fill(_fields1,"");
_typefield = new String[(int) (0)];
java.util.Arrays.fill(_typefield,"");
_titles1 = new String[(int) (0)];
java.util.Arrays.fill(_titles1,"");
// Values are appended to the captions set in _creating_card, so this must run once per creation; a
// second call would append them again.
mostCurrent._tname = mostCurrent._main._tname;
mostCurrent._tcode = mostCurrent._main._tcode;
mostCurrent._smoney.setText(BA.ObjectToCharSequence(mostCurrent._smoney.getText()+mostCurrent._main._tcoder));
mostCurrent._amoney.setText(BA.ObjectToCharSequence(mostCurrent._amoney.getText()+mostCurrent._main._tmoney));
mostCurrent._sname.setText(BA.ObjectToCharSequence(mostCurrent._sname.getText()+mostCurrent._tcode+" - "+mostCurrent._tname));
 // column widths, field names, field types and titles depend on the language and on users_check(11)
if (mostCurrent._main._xlang==0) { 
if (mostCurrent._main._users_check[(int) (11)]==anywheresoftware.b4a.keywords.Common.True) { 
// The four arrays of each set must stay parallel, 38 entries each, with index i describing the
// same column in all of them. The table and the _getvalue calls below address columns by these
// positions. Widths are percentages of the screen width, and the literal 0 entries hide Number and
// CCode in every layout.
_widthcolumn = new int[]{0,Common.PerXToCurrent(13.5F,mostCurrent.activityBA),Common.PerXToCurrent(13.5F,mostCurrent.activityBA),Common.PerXToCurrent(16.5F,mostCurrent.activityBA),Common.PerXToCurrent(10.5F,mostCurrent.activityBA),Common.PerXToCurrent(10.5F,mostCurrent.activityBA),Common.PerXToCurrent(9.0F,mostCurrent.activityBA),Common.PerXToCurrent(9.0F,mostCurrent.activityBA),Common.PerXToCurrent(7.5F,mostCurrent.activityBA),Common.PerXToCurrent(9.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(24.0F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(8.25F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(22.5F,mostCurrent.activityBA),0,Common.PerXToCurrent(13.5F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(13.0F,mostCurrent.activityBA),Common.PerXToCurrent(13.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.5F,mostCurrent.activityBA),Common.PerXToCurrent(13.5F,mostCurrent.activityBA),Common.PerXToCurrent(13.5F,mostCurrent.activityBA),Common.PerXToCurrent(13.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.5F,mostCurrent.activityBA),Common.PerXToCurrent(6.0F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(45.0F,mostCurrent.activityBA),Common.PerXToCurrent(22.5F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(6.0F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA)};
_fields1 = new String[]{"Number","Date2","Date1","Note","Total","UPrice","VAT","Discount","Type","Qty","Color","Mensure","Serial","NameI","CodeI","SGroup","Stock","Pay","SalesMan","Customer","CCode","TDate","ChequeV","Cheque","SNumDoc","SNumInv","Date","NoInv","RecInv","NumRec","SRased","Rased","NoteA","NameA","CodeA","RMoney","Daen","Maden"};
// The type codes N, S, DD and DC go to table1 as they are, one per field.
_typefield = new String[]{"N","S","S","S","DD","DC","DC","DC","S","DC","S","S","S","S","S","S","S","S","S","S","S","S","N","S","S","S","S","S","S","N","S","DD","S","S","S","S","DD","DD"};
_titles1 = new String[]{"Number","\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0635\u0644\u0627\u062d\u064a\u0629","\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0625\u0646\u062a\u0627\u062c","\u0645\u0644\u0627\u062d\u0638\u0627\u062a","\u0627\u0644\u0633\u0639\u0631 \u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a","\u0627\u0644\u0633\u0639\u0631 \u0627\u0644\u0625\u0641\u0631\u0627\u062f\u064a","\u0627\u0644\u0636\u0631\u064a\u0628\u0629","\u0627\u0644\u062d\u0633\u0645","\u0627\u0644\u0648\u062d\u062f\u0629","\u0627\u0644\u0643\u0645\u064a\u0629","\u0627\u0644\u0644\u0648\u0646","\u0627\u0644\u0642\u064a\u0627\u0633","Serial No","\u0625\u0633\u0645 \u0627\u0644\u0645\u0627\u062f\u0629","\u0631\u0645\u0632 \u0627\u0644\u0645\u0627\u062f\u0629","\u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629","\u0627\u0644\u0645\u0633\u062a\u0648\u062f\u0639","\u062d\u0627\u0644\u0629 \u0627\u0644\u0645\u0648\u0627\u062f","\u0625\u0633\u0645 \u0627\u0644\u0628\u0627\u0626\u0639","\u0625\u0633\u0645 \u0627\u0644\u0645\u0631\u0633\u0644 \u0625\u0644\u064a\u0647","\u0631\u0645\u0632 \u0627\u0644\u0645\u0631\u0633\u0644 \u0625\u0644\u064a\u0647","\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0634\u064a\u0643","\u0642\u064a\u0645\u0629 \u0627\u0644\u0634\u064a\u0643","\u0631\u0642\u0645 \u0627\u0644\u0634\u064a\u0643","\u0631\u0642\u0645 \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629","\u0637\u0631\u064a\u0642\u0629 \u0627\u0644\u062f\u0641\u0639","\u0627\u0644\u062a\u0627\u0631\u064a\u062e","\u0646\u0648\u0639 \u0627\u0644\u062d\u0631\u0643\u0629","\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0643\u064a\u0641\u064a","\u0631\u0642\u0645 \u0633\u0646\u062f \u0627\u0644\u0642\u064a\u062f","\u0646\u0648\u0639\u0647","\u0627\u0644\u0631\u0635\u064a\u062f","\u0627\u0644\u0628\u064a\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0627\u0646","\u0625\u0633\u0645 \u0627\u0644\u0632\u0628\u0648\u0646","\u0631\u0645\u0632 \u0627\u0644\u0632\u0628\u0648\u0646","\u0639\u0645\u0644\u0629","\u062f\u0627\u0626\u0646","\u0645\u062f\u064a\u0646"};
 }else {
// This set differs from the previous one in the order of Qty/Type and Serial/Color/Mensure. Qty
// sits at index 8 here and at index 9 above, and _print_a4 follows that position.
_widthcolumn = new int[]{0,Common.PerXToCurrent(13.5F,mostCurrent.activityBA),Common.PerXToCurrent(13.5F,mostCurrent.activityBA),Common.PerXToCurrent(16.5F,mostCurrent.activityBA),Common.PerXToCurrent(10.5F,mostCurrent.activityBA),Common.PerXToCurrent(10.5F,mostCurrent.activityBA),Common.PerXToCurrent(9.0F,mostCurrent.activityBA),Common.PerXToCurrent(9.0F,mostCurrent.activityBA),Common.PerXToCurrent(9.0F,mostCurrent.activityBA),Common.PerXToCurrent(7.5F,mostCurrent.activityBA),Common.PerXToCurrent(9.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(24.0F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(8.25F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(22.5F,mostCurrent.activityBA),0,Common.PerXToCurrent(13.5F,mostCurrent.activityBA),Common.PerXToCurrent(10.5F,mostCurrent.activityBA),Common.PerXToCurrent(10.5F,mostCurrent.activityBA),Common.PerXToCurrent(10.5F,mostCurrent.activityBA),Common.PerXToCurrent(10.5F,mostCurrent.activityBA),Common.PerXToCurrent(13.5F,mostCurrent.activityBA),Common.PerXToCurrent(13.5F,mostCurrent.activityBA),Common.PerXToCurrent(10.5F,mostCurrent.activityBA),Common.PerXToCurrent(10.5F,mostCurrent.activityBA),Common.PerXToCurrent(6.0F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(45.0F,mostCurrent.activityBA),Common.PerXToCurrent(22.5F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(7.0F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA)};
_fields1 = new String[]{"Number","Date2","Date1","Note","Total","UPrice","VAT","Discount","Qty","Type","Serial","Color","Mensure","NameI","CodeI","SGroup","Stock","Pay","SalesMan","Customer","CCode","TDate","ChequeV","Cheque","SNumDoc","SNumInv","Date","NoInv","RecInv","NumRec","SRased","Rased","NoteA","NameA","CodeA","RMoney","Daen","Maden"};
_typefield = new String[]{"N","S","S","S","DD","DC","DC","DC","DC","S","S","S","S","S","S","S","S","S","S","S","S","S","N","S","S","S","S","S","S","N","S","DD","S","S","S","S","DD","DD"};
_titles1 = new String[]{"Number","\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0635\u0644\u0627\u062d\u064a\u0629","\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0625\u0646\u062a\u0627\u062c","\u0645\u0644\u0627\u062d\u0638\u0627\u062a","\u0627\u0644\u0633\u0639\u0631 \u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a","\u0627\u0644\u0633\u0639\u0631 \u0627\u0644\u0625\u0641\u0631\u0627\u062f\u064a","\u0627\u0644\u0636\u0631\u064a\u0628\u0629","\u0627\u0644\u062d\u0633\u0645","\u0627\u0644\u0643\u0645\u064a\u0629","\u0645\u0639\u0627\u062f\u0644","\u0635\u0646\u062f\u0648\u0642","\u0627\u0644\u0644\u0648\u0646","\u0627\u0644\u0642\u064a\u0627\u0633","\u0625\u0633\u0645 \u0627\u0644\u0645\u0627\u062f\u0629","\u0631\u0645\u0632 \u0627\u0644\u0645\u0627\u062f\u0629","\u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629","\u0627\u0644\u0645\u0633\u062a\u0648\u062f\u0639","\u062d\u0627\u0644\u0629 \u0627\u0644\u0645\u0648\u0627\u062f","\u0625\u0633\u0645 \u0627\u0644\u0628\u0627\u0626\u0639","\u0625\u0633\u0645 \u0627\u0644\u0645\u0631\u0633\u0644 \u0625\u0644\u064a\u0647","\u0631\u0645\u0632 \u0627\u0644\u0645\u0631\u0633\u0644 \u0625\u0644\u064a\u0647","\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0634\u064a\u0643","\u0642\u064a\u0645\u0629 \u0627\u0644\u0634\u064a\u0643","\u0631\u0642\u0645 \u0627\u0644\u0634\u064a\u0643","\u0631\u0642\u0645 \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629","\u0637\u0631\u064a\u0642\u0629 \u0627\u0644\u062f\u0641\u0639","\u0627\u0644\u062a\u0627\u0631\u064a\u062e","\u0646\u0648\u0639 \u0627\u0644\u062d\u0631\u0643\u0629","\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0643\u064a\u0641\u064a","\u0631\u0642\u0645 \u0633\u0646\u062f \u0627\u0644\u0642\u064a\u062f","\u0646\u0648\u0639\u0647","\u0627\u0644\u0631\u0635\u064a\u062f","\u0627\u0644\u0628\u064a\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0627\u0646","\u0625\u0633\u0645 \u0627\u0644\u0632\u0628\u0648\u0646","\u0631\u0645\u0632 \u0627\u0644\u0632\u0628\u0648\u0646","\u0639\u0645\u0644\u0629","\u062f\u0627\u0626\u0646","\u0645\u062f\u064a\u0646"};
 };
 }else {
// The English layouts list the same fields in reverse order after Number, so Maden is at index 1,
// Rased at 7 and Date2 last.
if (mostCurrent._main._users_check[(int) (11)]==anywheresoftware.b4a.keywords.Common.True) { 
_widthcolumn = new int[]{0,Common.PerXToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(6.0F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(22.5F,mostCurrent.activityBA),Common.PerXToCurrent(45.0F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(6.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.5F,mostCurrent.activityBA),Common.PerXToCurrent(13.0F,mostCurrent.activityBA),Common.PerXToCurrent(13.5F,mostCurrent.activityBA),Common.PerXToCurrent(13.5F,mostCurrent.activityBA),Common.PerXToCurrent(10.5F,mostCurrent.activityBA),Common.PerXToCurrent(13.0F,mostCurrent.activityBA),Common.PerXToCurrent(13.0F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(13.5F,mostCurrent.activityBA),0,Common.PerXToCurrent(22.5F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(8.25F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(24.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(9.0F,mostCurrent.activityBA),Common.PerXToCurrent(7.5F,mostCurrent.activityBA),Common.PerXToCurrent(9.0F,mostCurrent.activityBA),Common.PerXToCurrent(9.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.5F,mostCurrent.activityBA),Common.PerXToCurrent(10.5F,mostCurrent.activityBA),Common.PerXToCurrent(16.5F,mostCurrent.activityBA),Common.PerXToCurrent(13.5F,mostCurrent.activityBA),Common.PerXToCurrent(13.5F,mostCurrent.activityBA)};
_fields1 = new String[]{"Number","Maden","Daen","RMoney","CodeA","NameA","NoteA","Rased","SRased","NumRec","RecInv","NoInv","Date","SNumInv","SNumDoc","Cheque","ChequeV","TDate","CCode","Customer","SalesMan","Pay","Stock","SGroup","CodeI","NameI","Serial","Mensure","Color","Qty","Type","Discount","VAT","UPrice","Total","Note","Date1","Date2"};
_typefield = new String[]{"N","DD","DD","S","S","S","S","DD","S","N","S","S","S","S","S","S","N","S","S","S","S","S","S","S","S","S","S","S","S","DC","S","DC","DC","DC","DD","S","S","S"};
_titles1 = new String[]{"Number","Debit","Credit","Curr Code","Customer Code","Customer Name","Description","Balance","BLNC Type","Vouchers No","Document No","Movement Type","Date","Method Of Pay","Invoice No","Cheque No","Cheque Value","Cheque Date","Consignee Code","Consignee Name","Salesman","Product Status","Warehouse","Group","Product Code","Product Name","Serial No","Size","Color","Qty","Type","Discount","VAT","Unit Price","Total Amount","Notes","Date Of Production","Expiry Date"};
 }else {
_widthcolumn = new int[]{0,Common.PerXToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(6.0F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(22.5F,mostCurrent.activityBA),Common.PerXToCurrent(45.0F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(6.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.5F,mostCurrent.activityBA),Common.PerXToCurrent(13.0F,mostCurrent.activityBA),Common.PerXToCurrent(13.5F,mostCurrent.activityBA),Common.PerXToCurrent(13.5F,mostCurrent.activityBA),Common.PerXToCurrent(10.5F,mostCurrent.activityBA),Common.PerXToCurrent(13.0F,mostCurrent.activityBA),Common.PerXToCurrent(13.0F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(13.5F,mostCurrent.activityBA),0,Common.PerXToCurrent(22.5F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(8.25F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(12.0F,mostCurrent.activityBA),Common.PerXToCurrent(24.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(9.0F,mostCurrent.activityBA),Common.PerXToCurrent(7.5F,mostCurrent.activityBA),Common.PerXToCurrent(9.0F,mostCurrent.activityBA),Common.PerXToCurrent(9.0F,mostCurrent.activityBA),Common.PerXToCurrent(9.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.5F,mostCurrent.activityBA),Common.PerXToCurrent(10.5F,mostCurrent.activityBA),Common.PerXToCurrent(16.5F,mostCurrent.activityBA),Common.PerXToCurrent(13.5F,mostCurrent.activityBA),Common.PerXToCurrent(13.5F,mostCurrent.activityBA)};
_fields1 = new String[]{"Number","Maden","Daen","RMoney","CodeA","NameA","NoteA","Rased","SRased","NumRec","RecInv","NoInv","Date","SNumInv","SNumDoc","Cheque","ChequeV","TDate","CCode","Customer","SalesMan","Pay","Stock","SGroup","CodeI","NameI","Mensure","Color","Serial","Type","Qty","Discount","VAT","UPrice","Total","Note","Date1","Date2"};
_typefield = new String[]{"N","DD","DD","S","S","S","S","DD","S","N","S","S","S","S","S","S","N","S","S","S","S","S","S","S","S","S","S","S","S","S","DC","DC","DC","DC","DD","S","S","S"};
_titles1 = new String[]{"Number","Debit","Credit","Curr Code","Customer Code","Customer Name","Description","Balance","BLNC Type","Vouchers No","Document No","Movement Type","Date","Method Of Pay","Invoice No","Cheque No","Cheque Value","Cheque Date","Consignee Code","Consignee Name","Salesman","Product Status","Warehouse","Group","Product Code","Product Name","Size","Color","Box","Equal","Qty","Discount","VAT","Unit Price","Total Amount","Notes","Date Of Production","Expiry Date"};
 };
 };
// When _screenmod returns true, every width is multiplied by height / width. Example: a screen
// 1920 tall and 1080 wide gives about 1.78, so a 100 px column becomes 177.
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)==anywheresoftware.b4a.keywords.Common.True) { 
_ratio = mostCurrent._activity.getHeight()/(double)mostCurrent._activity.getWidth();
 };
 // scale each column and hide the ones the settings switch off
{
final int step112 = 1;
final int limit112 = (int) (_fields1.length-1);
_i2 = (int) (0) ;
for (;_i2 <= limit112 ;_i2 = _i2 + step112 ) {
_widthcolumn[_i2] = (int) (_widthcolumn[_i2]*_ratio);
// Each case matches one field name. Fields not listed, such as Number, Maden, Daen, Rased, SRased
// and Date, keep their scaled width.
switch (BA.switchObjectToInt(_fields1[_i2],"CodeA","NameA","SNumInv","SNumDoc","Cheque","ChequeV","TDate","CCode","Customer","SalesMan","Stock","SGroup","Serial","Mensure","Color","Discount","VAT","Note","Date1","Date2","Pay","CodeI","NameI","Qty","Type","UPrice","Total")) {
// CodeA and NameA are hidden when checks(14) is false.
case 0: {
if (mostCurrent._main._checks[(int) (14)]==anywheresoftware.b4a.keywords.Common.False) { 
_widthcolumn[_i2] = 0;};
 break;}
case 1: {
if (mostCurrent._main._checks[(int) (14)]==anywheresoftware.b4a.keywords.Common.False) { 
_widthcolumn[_i2] = 0;};
 break;}
// SNumInv, SNumDoc, Cheque, ChequeV and TDate are hidden when checks(13) is false.
case 2: {
if (mostCurrent._main._checks[(int) (13)]==anywheresoftware.b4a.keywords.Common.False) { 
_widthcolumn[_i2] = 0;};
 break;}
case 3: {
if (mostCurrent._main._checks[(int) (13)]==anywheresoftware.b4a.keywords.Common.False) { 
_widthcolumn[_i2] = 0;};
 break;}
case 4: {
if (mostCurrent._main._checks[(int) (13)]==anywheresoftware.b4a.keywords.Common.False) { 
_widthcolumn[_i2] = 0;};
 break;}
case 5: {
if (mostCurrent._main._checks[(int) (13)]==anywheresoftware.b4a.keywords.Common.False) { 
_widthcolumn[_i2] = 0;};
 break;}
case 6: {
if (mostCurrent._main._checks[(int) (13)]==anywheresoftware.b4a.keywords.Common.False) { 
_widthcolumn[_i2] = 0;};
 break;}
// CCode and Customer are hidden when checks(1) is false. CCode already has width 0 in every
// layout.
case 7: {
if (mostCurrent._main._checks[(int) (1)]==anywheresoftware.b4a.keywords.Common.False) { 
_widthcolumn[_i2] = 0;};
 break;}
case 8: {
if (mostCurrent._main._checks[(int) (1)]==anywheresoftware.b4a.keywords.Common.False) { 
_widthcolumn[_i2] = 0;};
 break;}
// SalesMan is hidden when checks(6) is false.
case 9: {
if (mostCurrent._main._checks[(int) (6)]==anywheresoftware.b4a.keywords.Common.False) { 
_widthcolumn[_i2] = 0;};
 break;}
// From Stock on, each column is also hidden when checks(2) is false or checks(3) is true, whatever
// its own flag says. Example: checks(2) false hides every item column from Stock to Total at once.
case 10: {
if (mostCurrent._main._checks[(int) (5)]==anywheresoftware.b4a.keywords.Common.False) { 
_widthcolumn[_i2] = 0;};
if (mostCurrent._main._checks[(int) (2)]==anywheresoftware.b4a.keywords.Common.False) { 
_widthcolumn[_i2] = 0;};
if (mostCurrent._main._checks[(int) (3)]==anywheresoftware.b4a.keywords.Common.True) { 
_widthcolumn[_i2] = 0;};
 break;}
case 11: {
if (mostCurrent._main._checks[(int) (4)]==anywheresoftware.b4a.keywords.Common.False) { 
_widthcolumn[_i2] = 0;};
if (mostCurrent._main._checks[(int) (2)]==anywheresoftware.b4a.keywords.Common.False) { 
_widthcolumn[_i2] = 0;};
if (mostCurrent._main._checks[(int) (3)]==anywheresoftware.b4a.keywords.Common.True) { 
_widthcolumn[_i2] = 0;};
 break;}
// Serial has one more rule: with users_check(11) true, it is also hidden when checks(9) is false.
case 12: {
if (mostCurrent._main._checks[(int) (3)]==anywheresoftware.b4a.keywords.Common.True) { 
_widthcolumn[_i2] = 0;};
if (mostCurrent._main._checks[(int) (2)]==anywheresoftware.b4a.keywords.Common.False) { 
_widthcolumn[_i2] = 0;};
if (mostCurrent._main._users_check[(int) (11)]==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._main._checks[(int) (9)]==anywheresoftware.b4a.keywords.Common.False) { 
_widthcolumn[_i2] = 0;};
 };
 break;}
case 13: {
if (mostCurrent._main._checks[(int) (7)]==anywheresoftware.b4a.keywords.Common.False) { 
_widthcolumn[_i2] = 0;};
if (mostCurrent._main._checks[(int) (2)]==anywheresoftware.b4a.keywords.Common.False) { 
_widthcolumn[_i2] = 0;};
if (mostCurrent._main._checks[(int) (3)]==anywheresoftware.b4a.keywords.Common.True) { 
_widthcolumn[_i2] = 0;};
 break;}
case 14: {
if (mostCurrent._main._checks[(int) (8)]==anywheresoftware.b4a.keywords.Common.False) { 
_widthcolumn[_i2] = 0;};
if (mostCurrent._main._checks[(int) (2)]==anywheresoftware.b4a.keywords.Common.False) { 
_widthcolumn[_i2] = 0;};
if (mostCurrent._main._checks[(int) (3)]==anywheresoftware.b4a.keywords.Common.True) { 
_widthcolumn[_i2] = 0;};
 break;}
// Discount depends on users_check(20), and VAT (next case) on users_check(17), rather than on a
// checks entry.
case 15: {
if (mostCurrent._main._users_check[(int) (20)]==anywheresoftware.b4a.keywords.Common.False) { 
_widthcolumn[_i2] = 0;};
if (mostCurrent._main._checks[(int) (2)]==anywheresoftware.b4a.keywords.Common.False) { 
_widthcolumn[_i2] = 0;};
if (mostCurrent._main._checks[(int) (3)]==anywheresoftware.b4a.keywords.Common.True) { 
_widthcolumn[_i2] = 0;};
 break;}
case 16: {
if (mostCurrent._main._users_check[(int) (17)]==anywheresoftware.b4a.keywords.Common.False) { 
_widthcolumn[_i2] = 0;};
if (mostCurrent._main._checks[(int) (2)]==anywheresoftware.b4a.keywords.Common.False) { 
_widthcolumn[_i2] = 0;};
if (mostCurrent._main._checks[(int) (3)]==anywheresoftware.b4a.keywords.Common.True) { 
_widthcolumn[_i2] = 0;};
 break;}
// Note follows checks(12), and Date1 and Date2 both follow checks(11).
case 17: {
if (mostCurrent._main._checks[(int) (12)]==anywheresoftware.b4a.keywords.Common.False) { 
_widthcolumn[_i2] = 0;};
if (mostCurrent._main._checks[(int) (2)]==anywheresoftware.b4a.keywords.Common.False) { 
_widthcolumn[_i2] = 0;};
if (mostCurrent._main._checks[(int) (3)]==anywheresoftware.b4a.keywords.Common.True) { 
_widthcolumn[_i2] = 0;};
 break;}
case 18: {
if (mostCurrent._main._checks[(int) (11)]==anywheresoftware.b4a.keywords.Common.False) { 
_widthcolumn[_i2] = 0;};
if (mostCurrent._main._checks[(int) (2)]==anywheresoftware.b4a.keywords.Common.False) { 
_widthcolumn[_i2] = 0;};
if (mostCurrent._main._checks[(int) (3)]==anywheresoftware.b4a.keywords.Common.True) { 
_widthcolumn[_i2] = 0;};
 break;}
case 19: {
if (mostCurrent._main._checks[(int) (11)]==anywheresoftware.b4a.keywords.Common.False) { 
_widthcolumn[_i2] = 0;};
if (mostCurrent._main._checks[(int) (2)]==anywheresoftware.b4a.keywords.Common.False) { 
_widthcolumn[_i2] = 0;};
if (mostCurrent._main._checks[(int) (3)]==anywheresoftware.b4a.keywords.Common.True) { 
_widthcolumn[_i2] = 0;};
 break;}
// Pay, CodeI, NameI, Qty, Type, UPrice and Total have no flag of their own and follow only
// checks(2) and checks(3).
case 20: {
if (mostCurrent._main._checks[(int) (2)]==anywheresoftware.b4a.keywords.Common.False) { 
_widthcolumn[_i2] = 0;};
if (mostCurrent._main._checks[(int) (3)]==anywheresoftware.b4a.keywords.Common.True) { 
_widthcolumn[_i2] = 0;};
 break;}
case 21: {
if (mostCurrent._main._checks[(int) (2)]==anywheresoftware.b4a.keywords.Common.False) { 
_widthcolumn[_i2] = 0;};
if (mostCurrent._main._checks[(int) (3)]==anywheresoftware.b4a.keywords.Common.True) { 
_widthcolumn[_i2] = 0;};
 break;}
case 22: {
if (mostCurrent._main._checks[(int) (2)]==anywheresoftware.b4a.keywords.Common.False) { 
_widthcolumn[_i2] = 0;};
if (mostCurrent._main._checks[(int) (3)]==anywheresoftware.b4a.keywords.Common.True) { 
_widthcolumn[_i2] = 0;};
 break;}
case 23: {
if (mostCurrent._main._checks[(int) (2)]==anywheresoftware.b4a.keywords.Common.False) { 
_widthcolumn[_i2] = 0;};
if (mostCurrent._main._checks[(int) (3)]==anywheresoftware.b4a.keywords.Common.True) { 
_widthcolumn[_i2] = 0;};
 break;}
case 24: {
if (mostCurrent._main._checks[(int) (2)]==anywheresoftware.b4a.keywords.Common.False) { 
_widthcolumn[_i2] = 0;};
if (mostCurrent._main._checks[(int) (3)]==anywheresoftware.b4a.keywords.Common.True) { 
_widthcolumn[_i2] = 0;};
 break;}
case 25: {
if (mostCurrent._main._checks[(int) (2)]==anywheresoftware.b4a.keywords.Common.False) { 
_widthcolumn[_i2] = 0;};
if (mostCurrent._main._checks[(int) (3)]==anywheresoftware.b4a.keywords.Common.True) { 
_widthcolumn[_i2] = 0;};
 break;}
case 26: {
if (mostCurrent._main._checks[(int) (2)]==anywheresoftware.b4a.keywords.Common.False) { 
_widthcolumn[_i2] = 0;};
if (mostCurrent._main._checks[(int) (3)]==anywheresoftware.b4a.keywords.Common.True) { 
_widthcolumn[_i2] = 0;};
 break;}
}
;
 }
};
// All FrmAN2 rows with Number above 0 are loaded in Number order. The returned value becomes
// main's t_numrec and is used below as the row count, so the last row is t_numrec - 1.
mostCurrent._main._t_numrec = (int) (mostCurrent._table1._loadsqlitedb(_titles1,_fields1,_typefield,_widthcolumn,"Select * From [FrmAN2] Where [Number] > 0 Order By [Number]",mostCurrent._main._tempsqldb));
// Rebuilding the menu with the new count turns the print and export items on or off.
_createmenu(mostCurrent._actoolbarlight1.getMenu(),mostCurrent._main._t_numrec);
// The date range is appended to the name label only when _screenmod returns false. The two
// branches differ only in language.
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)==anywheresoftware.b4a.keywords.Common.False && mostCurrent._main._xlang==0) { 
mostCurrent._sname.setText(BA.ObjectToCharSequence(mostCurrent._sname.getText()+" / \u0645\u0646 "+mostCurrent._main._f_date+" \u0644\u063a\u0627\u064a\u0629 "+mostCurrent._main._t_date));
 }else if(mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._main._xlang!=0) { 
mostCurrent._sname.setText(BA.ObjectToCharSequence(mostCurrent._sname.getText()+" / From "+mostCurrent._main._f_date+" To "+mostCurrent._main._t_date));
 };
 };
 // without records all totals are zero
if (mostCurrent._main._t_numrec==0) { 
mostCurrent._maden.setText(BA.ObjectToCharSequence(mostCurrent._maden.getText()+"0"));
mostCurrent._tmaden = BA.NumberToString(0);
mostCurrent._daen.setText(BA.ObjectToCharSequence(mostCurrent._daen.getText()+"0"));
mostCurrent._tdaen = BA.NumberToString(0);
mostCurrent._rased.setText(BA.ObjectToCharSequence(mostCurrent._rased.getText()+"0"));
mostCurrent._balance = BA.NumberToString(0);
 }else {
 // the balance of the last row is the closing balance
if (mostCurrent._main._xlang==0) { 
// The balance and its type come from the last row, at columns 31 and 30 for xlang 0 and at 7 and 8
// otherwise, which match the Rased and SRased positions in the arrays above. Example: with 12
// rows, row 11 is read.
mostCurrent._balance = mostCurrent._table1._getvalue((int) (31),(int) (mostCurrent._main._t_numrec-1));
mostCurrent._srased = mostCurrent._table1._getvalue((int) (30),(int) (mostCurrent._main._t_numrec-1));
mostCurrent._rased.setText(BA.ObjectToCharSequence(mostCurrent._rased.getText()+mostCurrent._table1._getvalue((int) (31),(int) (mostCurrent._main._t_numrec-1))+" "+mostCurrent._table1._getvalue((int) (30),(int) (mostCurrent._main._t_numrec-1))));
 }else {
mostCurrent._balance = mostCurrent._table1._getvalue((int) (7),(int) (mostCurrent._main._t_numrec-1));
mostCurrent._srased = mostCurrent._table1._getvalue((int) (8),(int) (mostCurrent._main._t_numrec-1));
mostCurrent._rased.setText(BA.ObjectToCharSequence(mostCurrent._rased.getText()+mostCurrent._table1._getvalue((int) (7),(int) (mostCurrent._main._t_numrec-1))+" "+mostCurrent._table1._getvalue((int) (8),(int) (mostCurrent._main._t_numrec-1))));
 };
// With users_check(33) true each amount is multiplied by SolM before summing, otherwise it is
// divided by SolM. The sums cover the same rows the table shows.
if (mostCurrent._main._users_check[(int) (33)]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._tempsqldb.ExecQuery("Select Sum([Maden] * [SolM]) AS SMaden, Sum([Daen] * [SolM]) AS SDaen FROM [FrmAN2] Where [Number] > 0"))));
 }else {
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._tempsqldb.ExecQuery("Select Sum([Maden] / [SolM]) AS SMaden, Sum([Daen] / [SolM]) As SDaen FROM [FrmAN2] Where [Number] > 0"))));
 };
// The totals are rounded to users_digits for the thermal footer and formatted with up to
// users_digits decimals and grouping for the labels. Example: 1234.567 with 2 digits becomes
// 1234.57, shown in the label as 1,234.57.
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
mostCurrent._tdaen = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur1.GetDouble("SDaen"),mostCurrent._main._users_digits));
mostCurrent._tmaden = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur1.GetDouble("SMaden"),mostCurrent._main._users_digits));
mostCurrent._daen.setText(BA.ObjectToCharSequence(mostCurrent._daen.getText()+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SDaen"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._maden.setText(BA.ObjectToCharSequence(mostCurrent._maden.getText()+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SMaden"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
 }else {
mostCurrent._tmaden = BA.NumberToString(0);
mostCurrent._tdaen = BA.NumberToString(0);
mostCurrent._maden.setText(BA.ObjectToCharSequence(mostCurrent._maden.getText()+"0"));
mostCurrent._daen.setText(BA.ObjectToCharSequence(mostCurrent._daen.getText()+"0"));
 };
// The cursor is closed after either branch, before _cur1 is reused by _open_form.
mostCurrent._cur1.Close();
 };
// After a reload no row is selected.
_rowindex = (int) (-1);
return "";
}
/**
 * Gives each view, helper and cursor field a new object and resets the strings and _rowindex. The
 * layout load and the Initialize calls in _creating_card then work on these objects.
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
mostCurrent._tcode = "";
mostCurrent._tname = "";
mostCurrent._srased = "";
mostCurrent._cmdinsert = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmdcopy = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmdcut = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmdpast = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmddel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._table1 = new net.zalnetro.salesman.table2d();
mostCurrent._maden = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._daen = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._rased = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._smoney = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._amoney = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._print_preview = new net.zalnetro.salesman.printpreview();
_rowindex = 0;
mostCurrent._tmaden = "";
mostCurrent._tdaen = "";
mostCurrent._balance = "";
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
return "";
}
/**
 * Looks up the FrmAN2 row whose Number is in column 0 of the selected row, passes its Code, NoInv
 * and NumInv to main, and opens the entry form for that movement type. It needs _rowindex to point
 * at a loaded row; _table1_celllongclick sets it just before the call.
 */
public static String  _open_form() throws Exception{
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._tempsqldb.ExecQuery("Select * FROM [FrmAN2] Where [Number] = "+mostCurrent._table1._getvalue((int) (0),_rowindex)))));
mostCurrent._cur1.setPosition((int) (0));
mostCurrent._main._t_numinv = mostCurrent._cur1.GetInt("Code");
// For any xlang other than 0, NoInv goes through _to_arabic before it is stored and matched below.
if (mostCurrent._main._xlang==0) { 
mostCurrent._main._noinv = mostCurrent._cur1.GetString("NoInv");
 }else {
mostCurrent._main._noinv = mostCurrent._mod1._to_arabic(mostCurrent.activityBA,mostCurrent._cur1.GetString("NoInv"));
 };
// main's t_numrec is set to NumInv here, taking the place of the row count stored by _flex_ref.
mostCurrent._main._t_numrec = mostCurrent._cur1.GetInt("NumInv");
mostCurrent._cur1.Close();
 // open the form matching the movement type, if the user may view it
switch (BA.switchObjectToInt(mostCurrent._main._noinv,"\u0625\u062e\u0631\u0627\u062c","\u0645\u0631.\u0625\u062e\u0631\u0627\u062c","Products Out","Returned Out","\u0645\u0628\u064a\u0639\u0627\u062a","\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a","Sales","Returned Sales","\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639","POS Cash","\u0625\u064a\u0635\u0627\u0644 \u0642\u0628\u0636","\u0625\u064a\u0635\u0627\u0644 \u062f\u0641\u0639","Receipt Voucher","Payment Voucher")) {
// Each group of labels checks a view permission in users_checkl and takes the edit flag from the
// entry two places further on: 71 and 73 for FrmN302, 61 and 63 for FrmN303, 101 and 103 for
// FrmN304, and 31 and 33 for FrmN308. A label that matches no case, or a denied permission, opens
// nothing.
case 0: 
case 1: 
case 2: 
case 3: {
if (mostCurrent._main._users_checkl[(int) (71)]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (73)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN302");
 };
 break; }
case 4: 
case 5: 
case 6: 
case 7: {
if (mostCurrent._main._users_checkl[(int) (61)]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (63)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN303");
 };
 break; }
case 8: 
case 9: {
if (mostCurrent._main._users_checkl[(int) (101)]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (103)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN304");
 };
 break; }
case 10: 
case 11: 
case 12: 
case 13: {
if (mostCurrent._main._users_checkl[(int) (31)]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (33)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN308");
 };
 break; }
}
;
return "";
}
/**
 * Hides the toolbar, sets up print_preview with a three-line page header and a footer made of the
 * three total labels, then shows table1. The column set depends on checks(2), the language and
 * users_check(11). _print_preview_closing brings the toolbar back.
 */
public static String  _print_a4() throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _fields = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _captions = null;
String _title = "";
String _period = "";
String _accounts = "";
// The toolbar shrinks to 1 dip and fades out over 200 ms, so the preview has the screen.
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
// The empty builders are passed through to the preview unchanged.
_fields = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_captions = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_fields.Initialize();
_captions.Initialize();
_title = "";
_period = "";
_accounts = "";
if (mostCurrent._main._xlang==0) { 
_period = "\u062e\u0644\u0627\u0644 \u0627\u0644\u0641\u062a\u0631\u0629 \u0645\u0646 : "+mostCurrent._main._f_date+" \u0648\u0644\u063a\u0627\u064a\u0629 : "+mostCurrent._main._t_date;
_title = "* \u0643\u0634\u0641 \u062d\u0633\u0627\u0628 *";
_accounts = "\u0627\u0644\u062d\u0633\u0627\u0628 : "+" - "+mostCurrent._tcode+" - "+mostCurrent._tname;
 }else {
_period = "From : "+mostCurrent._main._f_date+" To : "+mostCurrent._main._t_date;
_title = "* Account Statement *";
_accounts = "Account :  - "+mostCurrent._tcode+" - "+mostCurrent._tname;
 };
// The section heights, 24 rows per page and the TEMP data type are fixed values handed to
// print_preview.
mostCurrent._print_preview._set_changefield(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._print_preview._set_datatype("TEMP");
mostCurrent._print_preview._set_headerheight(4);
mostCurrent._print_preview._set_bodyheight(25);
mostCurrent._print_preview._set_footerheight(0);
mostCurrent._print_preview._set_reportfooterheight(2);
mostCurrent._print_preview._set_maxrows((int) (24));
mostCurrent._print_preview._set_pageheaderarray(new String[]{_title,_period,_accounts});
// The footer uses the label texts, which already include their captions and formatted totals.
mostCurrent._print_preview._set_reportfooterarray(new String[]{mostCurrent._maden.getText(),mostCurrent._daen.getText(),mostCurrent._rased.getText()});
// With checks(2) false only the account columns are printed; with it true, unit price and quantity
// columns are added. Each index list picks table1 columns by position in the arrays of _flex_ref,
// together with matching captions, alignments and relative widths. Example: in English, indices
// 12, 11, 6, 1, 2 and 7 are Date, NoInv, NoteA, Maden, Daen and Rased.
if (mostCurrent._main._checks[(int) (2)]==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._main._xlang==0) { 
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[]{"\u0627\u0644\u062a\u0627\u0631\u064a\u062e","\u0631\u0642\u0645 \u0627\u0644\u0645\u0633\u062a\u0646\u062f","\u0646\u0648\u0639 \u0627\u0644\u062d\u0631\u0643\u0629","\u0646\u0648\u0639\u0647","\u0627\u0644\u0631\u0635\u064a\u062f","\u0627\u0644\u0628\u064a\u0640\u0640\u0640\u0640\u0627\u0646","\u0639\u0645\u0644\u0629","\u062f\u0627\u0626\u0646","\u0645\u062f\u064a\u0646"},new int[]{(int) (26),(int) (28),(int) (27),(int) (30),(int) (31),(int) (32),(int) (35),(int) (36),(int) (37)},new String[]{"center","center","center","center","d_right","right","center","d_right","d_right"},new double[]{2.0,2.1,1.9,1.0,2.0,5.0,1.0,2.0,2.0},_fields,_captions,(int) (0),"Rep041");
 }else {
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[]{"Date","Vouchar No","Description","Debit","Credit","Balance","Type","Curr ency"},new int[]{(int) (12),(int) (11),(int) (6),(int) (1),(int) (2),(int) (7),(int) (8),(int) (3)},new String[]{"center","center","left","d_right","d_right","d_right","center","center"},new double[]{2.0,2.97,7.0,1.71,1.71,1.71,1.0,0.9},_fields,_captions,(int) (0),"Rep541");
 };
 }else {
if (mostCurrent._main._xlang==0) { 
// The quantity column is 9 when users_check(11) is true and 8 otherwise, because the two xlang 0
// layouts place Qty at those positions.
if (mostCurrent._main._users_check[(int) (11)]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[]{"\u0627\u0644\u062a\u0627\u0631\u064a\u062e","\u0631\u0642\u0645 \u0627\u0644\u0645\u0633\u062a\u0646\u062f","\u0646\u0648\u0639 \u0627\u0644\u062d\u0631\u0643\u0629","\u0627\u0644\u0633\u0639\u0631 \u0627\u0644\u0625\u0641\u0631\u0627\u062f\u064a","\u0643\u0645\u064a\u0629","\u0646\u0648\u0639\u0647","\u0627\u0644\u0631\u0635\u064a\u062f","\u0627\u0644\u0628\u064a\u0640\u0640\u0640\u0640\u0627\u0646","\u0639\u0645\u0644\u0629","\u062f\u0627\u0626\u0646","\u0645\u062f\u064a\u0646"},new int[]{(int) (26),(int) (28),(int) (27),(int) (5),(int) (9),(int) (30),(int) (31),(int) (32),(int) (35),(int) (36),(int) (37)},new String[]{"center","center","center","d_center","d_center","center","d_right","right","center","d_right","d_right"},new double[]{2.0,1.82,1.9,1.33,0.950,0.90,1.70,4.00,1.0,1.70,1.70},_fields,_captions,(int) (0),"Rep046");
 }else {
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[]{"\u0627\u0644\u062a\u0627\u0631\u064a\u062e","\u0631\u0642\u0645 \u0627\u0644\u0645\u0633\u062a\u0646\u062f","\u0646\u0648\u0639 \u0627\u0644\u062d\u0631\u0643\u0629","\u0627\u0644\u0633\u0639\u0631 \u0627\u0644\u0625\u0641\u0631\u0627\u062f\u064a","\u0643\u0645\u064a\u0629","\u0646\u0648\u0639\u0647","\u0627\u0644\u0631\u0635\u064a\u062f","\u0627\u0644\u0628\u064a\u0640\u0640\u0640\u0640\u0627\u0646","\u0639\u0645\u0644\u0629","\u062f\u0627\u0626\u0646","\u0645\u062f\u064a\u0646"},new int[]{(int) (26),(int) (28),(int) (27),(int) (5),(int) (8),(int) (30),(int) (31),(int) (32),(int) (35),(int) (36),(int) (37)},new String[]{"center","center","center","d_center","d_center","center","d_right","right","center","d_right","d_right"},new double[]{2.0,1.82,1.9,1.33,0.950,0.90,1.70,4.00,1.0,1.70,1.70},_fields,_captions,(int) (0),"Rep046");
 };
 }else {
// In the same way, the English layouts take quantity from 29 or 30, and unit price from 33 in
// both.
if (mostCurrent._main._users_check[(int) (11)]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[]{"Date","Vouchar No","Unit Price","Qty","Description","Debit","Credit","Balance","Type","Curr ency"},new int[]{(int) (12),(int) (11),(int) (33),(int) (29),(int) (6),(int) (1),(int) (2),(int) (7),(int) (8),(int) (3)},new String[]{"center","center","d_center","d_center","left","d_right","d_right","d_right","center","center"},new double[]{2.0,2.66,1.52,1.0,5.36,1.52,1.52,1.52,1.0,0.90},_fields,_captions,(int) (0),"Rep546");
 }else {
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[]{"Date","Vouchar No","Unit Price","Qty","Description","Debit","Credit","Balance","Type","Curr ency"},new int[]{(int) (12),(int) (11),(int) (33),(int) (30),(int) (6),(int) (1),(int) (2),(int) (7),(int) (8),(int) (3)},new String[]{"center","center","d_center","d_center","left","d_right","d_right","d_right","center","center"},new double[]{2.0,2.66,1.52,1.0,5.36,1.52,1.52,1.52,1.0,0.90},_fields,_captions,(int) (0),"Rep546");
 };
 };
 };
return "";
}
/**
 * Raised by print_preview when it closes. It moves the toolbar back below panel0_height at the
 * material action bar height and shows it again, whether or not anything was printed.
 */
public static String  _print_preview_closing(boolean _printeddata) throws Exception{
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),mostCurrent._main._panel0_height,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * This screen keeps no process globals of its own.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * A tap only records the row, without opening anything.
 */
public static String  _table1_cellclick(int _column,int _row) throws Exception{
_rowindex = _row;
return "";
}
/**
 * A long press records the row first, because _open_form reads _rowindex.
 */
public static String  _table1_celllongclick(int _column,int _row) throws Exception{
_rowindex = _row;
_open_form();
return "";
}
/**
 * Builds a 12-entry header array for the thermal statement and shows table1 with a report chosen
 * as in _print_a4. Entries 0 to 2 hold the title, the period and the account. Odd entries 3 to 10
 * hold the English captions Date, Balance, Debit and Credit, and each even entry before them holds
 * fixed xlang 0 text. Entry 11 stays empty.
 */
public static String  _thermal_print() throws Exception{
String[] _x = null;
_x = new String[(int) (12)];
java.util.Arrays.fill(_x,"");
// The toolbar is hidden the same way as in _print_a4, and _print_preview_closing restores it.
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
 // header lines: title, period, account
if (mostCurrent._main._xlang==0) { 
_x[(int) (0)] = "* \u0643\u0634\u0641 \u062d\u0633\u0627\u0628 *";
_x[(int) (2)] = "\u0627\u0644\u062d\u0633\u0627\u0628 : "+mostCurrent._tcode+" - "+mostCurrent._tname;
_x[(int) (1)] = "\u062e\u0644\u0627\u0644 \u0627\u0644\u0641\u062a\u0631\u0629 \u0645\u0646 : "+mostCurrent._main._f_date+" \u0648\u0644\u063a\u0627\u064a\u0629 : "+mostCurrent._main._t_date;
 }else {
_x[(int) (0)] = "* Account Statement *";
_x[(int) (2)] = "Account : "+mostCurrent._tcode+" - "+mostCurrent._tname;
_x[(int) (1)] = "From : "+mostCurrent._main._f_date+" To : "+mostCurrent._main._t_date;
 };
_x[(int) (3)] = "\u0627\u0644\u062a\u0627\u0631\u064a\u062e";
_x[(int) (4)] = "Date";
_x[(int) (5)] = "\u0627\u0644\u0631\u0635\u064a\u062f";
_x[(int) (6)] = "Balance";
_x[(int) (7)] = "\u0645\u062f\u064a\u0646";
_x[(int) (8)] = "Debit";
_x[(int) (9)] = "\u062f\u0627\u0626\u0646";
_x[(int) (10)] = "Credit";
// The report name follows the same choice by checks(2) and language as _print_a4.
if (mostCurrent._main._checks[(int) (2)]==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._main._xlang==0) { 
mostCurrent._print_preview._set_repname("Rep041");
 }else {
mostCurrent._print_preview._set_repname("Rep541");
 };
 }else {
if (mostCurrent._main._xlang==0) { 
mostCurrent._print_preview._set_repname("Rep046");
 }else {
mostCurrent._print_preview._set_repname("Rep546");
 };
 };
// The footer uses the plain totals from _flex_ref in this order: credit, debit, balance and
// balance type. _flex_ref must therefore have run since the last reload.
mostCurrent._print_preview._set_reportfooterarray(new String[]{mostCurrent._tdaen,mostCurrent._tmaden,mostCurrent._balance,mostCurrent._srased});
mostCurrent._print_preview._set_pageheaderarray(_x);
mostCurrent._print_preview._show_statement(mostCurrent._table1);
return "";
}

/**
 * Passes the Android menu to activity_createmenu inside a menu wrapper when that handler exists,
 * and returns true so the menu is shown. Without the handler it returns false.
 */
public boolean _onCreateOptionsMenu(android.view.Menu menu) {
    if (processBA.subExists("activity_createmenu")) {
        processBA.raiseEvent2(null, true, "activity_createmenu", false, new de.amberhome.objects.appcompat.ACMenuWrapper(menu));
        return true;
    }
    else {
        return false;
    }
}
}
