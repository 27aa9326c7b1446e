/*
 * Gathers the options for one product's stock statement and, on OK, fills FrmIN24 in Temp.db
 * before frmpnstat is started. The Android lifecycle overrides pass each step to a process-wide BA
 * object. That object raises events such as activity_create, activity_resume and the view events
 * on the static underscore methods by lower-case name. Those methods reach every view and shared
 * value through the static mostCurrent instance. The card is built by creating_card and then
 * filled by read_scode from the product code held in main. moveitem runs two Stock_F_G queries
 * that share one filter string and one argument list; add_qty and add_to_ti build the running
 * balances in static fields and write each row.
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
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import njdude.custom.progressdialog.customprogressdialog;

/**
 * Activity for the product statement options: product, period, currency, customer, salesman,
 * warehouse and the columns to show. OK builds the statement in Temp.db (FrmIN24) and starts
 * frmpnstat, which shows it.
 */
public class frmpstat extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance that owns the screen now. onCreate and onResume set it, and onPause clears it
	 * unless dontPause is set. Every static event method reads views through it, so those methods
	 * assume a live instance.
	 */
	public static frmpstat mostCurrent;
	/**
	 * Set to true once WaitForLayout sees a non-zero width. Each onCreate resets it to false, so a
	 * new instance runs its create events again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create of the process. It is passed to that sub as its
	 * first-time argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA that the first onCreate creates and later instances reuse. It raises events
	 * on this class's static methods by lower-case sub name.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the content layout. It is built in afterFirstLayout, where
	 * processBA also receives a weak reference to it.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * that instance, so only one frmpstat stays alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps processBA active and mostCurrent
     * set.
     */
    public static boolean dontPause;
    /**
     * Cached result of subExists for activity_keypress. It stays null until the first key press
     * looks it up, and onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Code of the product the statement is for. It is seeded from main's tcode and rewritten by
     * read_scode, and moveitem binds it as the first query argument. When it is empty, no product
     * is chosen and OK is disabled.
     */
    public static String _scode = "";
    /**
     * Guard for sname_textchanged. read_scode sets it to false while it writes the name field, so
     * a text-changed event raised by that write is ignored.
     */
    public static boolean _saso = false;
    /**
     * RMoney of the currency picked in smoney, set by smoney_itemclick. add_to_ti stores it with
     * the opening row and with rows stamped with the chosen currency.
     */
    public static String _rmoney = "";
    /**
     * Unit names of the current product, read from Stock_A. When users_check(11) is on, add_qty
     * uses them to decide which balance a line's quantity goes to.
     */
    public static String _type1 = "";
    public static String _type2 = "";
    /**
     * Running balances of the statement being built. moveitem resets them to 0, and add_qty rounds
     * them to users_digits after every move.
     */
    public static double _rased1 = 0;
    public static double _rased2 = 0;
    /**
     * Conversion factor for the row add_to_ti is writing. It is only meaningful within that call.
     */
    public static double _r1 = 0;
    /**
     * Number column of the product in Stock_A, written into the opening row's NumCodeI. It is 0
     * when no product is chosen.
     */
    public static int _numcode = 0;
    /**
     * Row counter for FrmIN24's Number column. moveitem resets it and add_to_ti increments it
     * before each insert, so rows are numbered 1, 2, 3 in insertion order.
     */
    public static int _cn = 0;
    /**
     * WHERE clause that both moveitem queries share. Its ? placeholders match, one for one and in
     * order, the values added to args while the clause is built.
     */
    public static String _s1 = "";
    /**
     * Values for the ? placeholders of s1, in placeholder order. The date bounds are appended
     * after these values only in the String arrays handed to the queries.
     */
    public static anywheresoftware.b4a.objects.collections.List _args = null;
    public Common __c = null;
    /**
     * Designer view used only for measurements: creating_card takes its top as the spacing unit
     * and its height as the row height.
     */
    public EditTextWrapper _edtext1 = null;
    public adr.stringfunctions.stringfunctions _sf = null;
    public anywheresoftware.b4a.objects.ScrollViewWrapper _vs1 = null;
    public anywheresoftware.b4a.objects.ScrollViewWrapper _vs2 = null;
    public de.amberhome.objects.appcompat.ACActionBar _acactionbar1 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panel0 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
    public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _addr1 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _addr2 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _addr3 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
    public texteditwithlabel _solm = null;
    public de.amberhome.objects.appcompat.ACButtonWrapper _cmdok = null;
    public de.amberhome.objects.appcompat.ACButtonWrapper _cmdcancel = null;
    public dateeditwithlabel _fdate = null;
    public dateeditwithlabel _tdate = null;
    public searcheditwithlabel _sname = null;
    public searcheditwithlabel _customer = null;
    public spinnerswithlabel _smoney = null;
    public spinnerswithlabel _salesman = null;
    public spinnerswithlabel _sstock = null;
    public spinnerswithlabel _pay = null;
    public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check01 = null;
    public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check02 = null;
    public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check03 = null;
    public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check04 = null;
    public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check05 = null;
    public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check06 = null;
    public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check07 = null;
    public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check08 = null;
    public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check09 = null;
    public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check10 = null;
    /**
     * Default period that mod2's get_dates returns for Stock_F. activity_create copies its FDate
     * and TDate into the two date fields.
     */
    public main._dates _dates1 = null;
    /**
     * cur1 serves read_scode and the query before the period. cur2 holds the moves within the
     * period, and add_to_ti reads cur2 at its current position, so moveitem must position it
     * before each call.
     */
    public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
    public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur2 = null;
    /**
     * Currencies from mod2's read_money, added to smoney in the same order. That lets
     * smoney_itemclick index this list by the spinner's selected index.
     */
    public anywheresoftware.b4a.objects.collections.List _list_of_money = null;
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
    public main _main = null;
    public about _about = null;
    public arrangement _arrangement = null;
    public backup _backup = null;
    public constants _constants = null;
    public dailyreport _dailyreport = null;
    public databaseexport _databaseexport = null;
    public databaseimport _databaseimport = null;
    public frma301 _frma301 = null;
    public frma302 _frma302 = null;
    public frma303 _frma303 = null;
    public frma304 _frma304 = null;
    public frma305 _frma305 = null;
    public frma306 _frma306 = null;
    public frma307 _frma307 = null;
    public frma308 _frma308 = null;
    public frma401 _frma401 = null;
    public frma402 _frma402 = null;
    public frma403 _frma403 = null;
    public frma404 _frma404 = null;
    public frma405 _frma405 = null;
    public frma406 _frma406 = null;
    public frma407 _frma407 = null;
    public frmcnstat _frmcnstat = null;
    public frmcstat _frmcstat = null;
    public frmimage _frmimage = null;
    public frmimages _frmimages = null;
    public frminventory _frminventory = null;
    public frmn300 _frmn300 = null;
    public frmn301 _frmn301 = null;
    public frmn302 _frmn302 = null;
    public frmn303 _frmn303 = null;
    public frmn304 _frmn304 = null;
    public frmn305 _frmn305 = null;
    public frmn306 _frmn306 = null;
    public frmn307 _frmn307 = null;
    public frmn308 _frmn308 = null;
    public frmn401 _frmn401 = null;
    public frmn402 _frmn402 = null;
    public frmn403 _frmn403 = null;
    public frmn404 _frmn404 = null;
    public frmn405 _frmn405 = null;
    public frmn406 _frmn406 = null;
    public frmn407 _frmn407 = null;
    public frmnew _frmnew = null;
    public frmpnstat _frmpnstat = null;
    public frmprofits _frmprofits = null;
    public frmvisits _frmvisits = null;
    public menu _menu = null;
    public mod1 _mod1 = null;
    public mod2 _mod2 = null;
    public mod3 _mod3 = null;
    public mod4 _mod4 = null;
    public mod7 _mod7 = null;
    public mod8 _mod8 = null;
    public modexcel _modexcel = null;
    public printers _printers = null;
    public starter _starter = null;
    public users _users = null;
    public view_image _view_image = null;
    public httputils2service _httputils2service = null;

	/**
	 * Creates processBA once per process and loads the subs it can raise; a later create instead
	 * finishes a paused earlier instance. The layout size is unknown until the first layout pass,
	 * so the create events are left to WaitForLayout.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.salesman", "net.zalnetro.salesman.frmpstat");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			// This runs only when processBA already existed. The earlier instance is finished
			// unless it is this very activity.
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
				BA.LogInfo("Killing previous instance (frmpstat).");
				previous.finish();
			}
		}
		// processBA stays marked as paused until afterFirstLayout has raised activity_create and
		// clears the flag.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout waitForLayout = new WaitForLayout();
		// The 5 ms layout polling is posted only when startFromActivity returns true;
		// waitForLayout is also passed to that call.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
			BA.handler.postDelayed(waitForLayout, 5);
	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width. It then writes the measured size
	 * into the layout params and calls afterFirstLayout once. It stops early if the layout was
	 * already handled or no instance is current.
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
	 * Builds the activity BA and wrapper and resets the globals, then raises activity_create and
	 * activity_resume. Both this != mostCurrent checks drop the remaining work if another instance
	 * became current, including during activity_create.
	 */
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.salesman", "net.zalnetro.salesman.frmpstat");
		// A weak reference, so processBA's link does not keep this activity reachable after it is
		// gone.
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		// View ids start again from 0 for each new activity.
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.salesman.frmpstat", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// Process globals run first, then per-activity globals. activity_create therefore sees
		// fresh view wrappers and reset statics from _globals.
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (frmpstat) Create, isFirst = " + isFirst + " **");
		// The boolean is isFirst, which is true only on the first create in this process.
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If mostCurrent changed while activity_create ran, this instance skips its resume steps.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (frmpstat) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// invalidateOptionsMenu is called through reflection so that items added during
		// activity_create are turned into menu entries.
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

/**
 * Class passed as the event target when creating_card initialises the custom fields.
 */
public static Class<?> getObject() {
		return frmpstat.class;
	}

	/**
	 * A hook may consume the key first. If an activity_keypress sub exists, Back on API 18 or
	 * higher is posted to run after this call returns, and other keys are handled at once.
	 * Otherwise the platform default applies.
	 */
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
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * runDirectly treats a null or true result from activity_keypress as consumed. A false result
	 * for Back finishes the activity; a false result for any other key lets the key through.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
	 * Works like onKeyDown for activity_keyup, but handles Back at once instead of posting it.
	 */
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
	/**
	 * Stores the new intent so that getIntent returns it, then passes it to any onnewintent hook.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    /**
     * Does nothing for an instance that is not current, or before create has finished. Otherwise
     * it dismisses open message boxes and raises activity_pause with the finishing flag. A pause
     * that does not finish the activity leaves previousOne set, so the next onCreate can finish
     * this instance.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null || this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmpstat) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmpstat) Pause event (activity is not paused). **");
        // activity_pause is raised before mostCurrent is cleared, because _activity_pause reaches
        // the database through mostCurrent.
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
		// Clearing previousOne here stops the next onCreate from finishing an instance that is
		// already destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * activity_resume is posted to the handler instead of raised directly, so it runs after this
     * platform callback returns.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Delivers the resume only if the instance it was made for is still mostCurrent. The check is
     * made once before the paused flag is cleared and again after.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
        	this.activity = new WeakReference<Activity>(activity);
        }
		public void run() {
            frmpstat current = mostCurrent;
            if (current == null || current != activity.get())
                return;
		    processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmpstat) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Hands the result to processBA, then passes the request and result codes, without the data,
	 * to any onactivityresult hook.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
            android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals to recreate the view wrappers and reset the
	 * per-activity statics.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Raises activity_permissionresult once for each permission. The second argument is true when
	 * its grant result is 0, which is PERMISSION_GRANTED.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		for (int i = 0; i < permissions.length; i++) {
			Object[] args = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
		}
	}
	
	/**
	 * Enables the action bar home button only when an activity_actionbarhomeclick sub exists. It
	 * then turns each item collected by addMenuItem into a platform menu item whose click raises
	 * the lower-cased event name plus _click. It returns false, showing no menu, when no items
	 * were added.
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
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
	
		return true;
	}	 
	/**
	 * The click raises the event with the item's title as its sender and always reports the click
	 * as handled.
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
	 * The home/up item raises activity_actionbarhomeclick; other items go to the default handling.
	 */
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
    /**
     * Collects items as they are added; onCreateOptionsMenu reads this list to build the menu.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
	/**
	 * Runs main's initializeProcessGlobals through reflection. Any failure is rethrown as a
	 * RuntimeException, which aborts the create.
	 */
	public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * Loads l_Rep1, then sets the header colours, title and panel captions by language. It opens
 * main's sqldb if it is closed and builds the card, then puts the default period into the date
 * fields. Finally it reads the product whose code main's tcode holds, which also enables or
 * disables OK.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_Rep1",mostCurrent.activityBA);
mostCurrent._addr1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._addr1.setColor(mostCurrent._main._footerbackcolor);
mostCurrent._addr2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._addr2.setColor(mostCurrent._main._footerbackcolor);
mostCurrent._panel1.setColor(mostCurrent._main._backcolor);
mostCurrent._panel2.setColor(mostCurrent._main._backcolor);
if (mostCurrent._main._xlang ==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("حركة مادة محددة"));
// When screenmod is true, addr3 is prepared as the header that creating_card later puts above the
// switches in the single column. Otherwise both panels are placed side by side, with panel1 on the
// right in this language and on the left in the other.
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
mostCurrent._addr3.Initialize(mostCurrent.activityBA,"");
 }else {
mostCurrent._panel2.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._panel1.setLeft((int) (mostCurrent._panel2.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
 };
mostCurrent._addr1.setText(BA.ObjectToCharSequence("خيارات التقرير"));
mostCurrent._addr2.setText(BA.ObjectToCharSequence("خيارات الإظهار"));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Product Statement"));
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
mostCurrent._addr3.Initialize(mostCurrent.activityBA,"");
 }else {
mostCurrent._panel1.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._panel2.setLeft((int) (mostCurrent._panel1.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
 };
mostCurrent._addr1.setText(BA.ObjectToCharSequence("Report Options"));
mostCurrent._addr2.setText(BA.ObjectToCharSequence("View Options"));
 };
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._sf._initialize(processBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
// The database is closed on every pause, so it may need reopening here.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
// creating_card must run before the date and name fields are set below, because it initialises
// those views.
_creating_card();
_numcode = (int) (0);
// cmdok_click writes the reported code back into main's tcode, so the last product reported is
// offered again on the next visit.
_scode = mostCurrent._main._tcode;
 // the period offered first is the one the documents cover
mostCurrent._dates1 = mostCurrent._mod2._get_dates(mostCurrent.activityBA,BA.ObjectToString("Stock_F"));
// Both dates come from the period given by get_dates; the user may change them before pressing OK.
mostCurrent._fdate._dateset(mostCurrent._dates1.FDate);
mostCurrent._tdate._dateset(mostCurrent._dates1.TDate);
_saso = anywheresoftware.b4a.keywords.Common.True;
_read_scode(_scode);
return "";
}
/**
 * Closes main's shared database on every pause; activity_resume and activity_create reopen it when
 * needed.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
public static String  _activity_resume() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
return "";
}
/**
 * The toolbar's navigation item closes this screen without building anything.
 */
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Adds the quantities of the move in cur to the running balances: with users_check(11) the line's
 * unit decides (Type1 to Rased1, Type2 to Rased2, any other unit to neither), otherwise Rased1
 * follows the quantity and Rased2 the second quantity (Serial), as mod4 and mod8 post them.
 */
public static String  _add_qty(anywheresoftware.b4a.sql.SQL.CursorWrapper _cur) throws Exception{
// Example with the check on, Type1 "A" and Type2 "B": a line of unit "B" with QtyIn 10 and QtyOut
// 4 adds 6 to rased2 and leaves rased1 as it was.
if (mostCurrent._main._users_check[(int) (11)]) { 
if ((_cur.GetString("Type")).equals(_type1)) { 
_rased1 = _rased1+_cur.GetDouble("QtyIn")-_cur.GetDouble("QtyOut");
 }else if((_cur.GetString("Type")).equals(_type2)) { 
_rased2 = _rased2+_cur.GetDouble("QtyIn")-_cur.GetDouble("QtyOut");
 };
 }else {
_rased1 = _rased1+_cur.GetDouble("QtyIn")-_cur.GetDouble("QtyOut");
_rased2 = _rased2+_cur.GetDouble("SerialIn")-_cur.GetDouble("SerialOut");
 };
// Rounding happens after every move, not only at the end, so each stored balance is already
// rounded. With 2 digits, balances of 0.1 and then plus 0.2 are stored as 0.3.
_rased1 = anywheresoftware.b4a.keywords.Common.Round2(_rased1,mostCurrent._main._users_digits);
_rased2 = anywheresoftware.b4a.keywords.Common.Round2(_rased2,mostCurrent._main._users_digits);
return "";
}
/**
 * Writes one row of FrmIN24: _num 0 is the balance carried into the period, 1 the move at the
 * current row of cur2, converted to the chosen currency unless that is "Different".
 */
public static String  _add_to_ti(byte _num) throws Exception{
String _money = "";
String _rmoney1 = "";
String _noinv = "";
String _ssend = "";
String _type = "";
double _solm1 = 0;
double _uprice = 0;
double _total = 0;
double _solret = 0;
// The counter is advanced before either insert, so an opening row, when one is written, gets
// Number 1.
_cn = (int) (_cn+1);
// The opening row has no source line. It uses the period start as its date, the chosen currency,
// RMoney and rate, and the product's group, number, code and name. All other columns are empty or
// 0.
if (_num==0) { 
if (mostCurrent._main._xlang ==0) { 
_noinv = "رصيد مدور";
 }else {
_noinv = "Open Balance";
 };
// With users_check(11) on, the opening row is tagged with Type1; otherwise its Type stays empty.
if (mostCurrent._main._users_check[(int) (11)]) { 
_type = _type1;};
mostCurrent._main._tempsqldb.ExecNonQuery2("INSERT INTO [FrmIN24] ([Number], [NumInv], [RecInv], [CodeInv], [NoInv], [Date], [Money], [RMoney], [SolM], [CodeA], [NameA], [CCode], [Customer], [SalesMan], [Pay], [NoteA], [Stock], [SGroup], [NumCodeI], [CodeI], [NameI], [Type], [Serial], [Note], [Mensure], [Color], [Discount], [VAT], [QtyIn], [QtyOut], [UPrice], [Total], [SolRet], [SSend], [Date1], [Date2], [Rased1], [Rased2]) VALUES (?, 0, '', 0, ?, ?, ?, ?, ?, '', '', '', '', '', '', '', '', ?, ?, ?, ?, ?, '', '', '', '', 0, 0, 0, 0, 0, 0, 0, '', '', '', ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_cn),(Object)(_noinv),(Object)(mostCurrent._fdate._dateassql()),(Object)(mostCurrent._smoney._selecteditem()),(Object)(_rmoney),(Object)(mostCurrent._sf._val(mostCurrent._solm._text())),(Object)(mostCurrent._main._tgroup),(Object)(_numcode),(Object)(_scode),(Object)(mostCurrent._sname._text()),(Object)(_type),(Object)(_rased1),(Object)(_rased2)}));
return "";
 };
_uprice = mostCurrent._cur2.GetDouble("UPrice");
 // GG_Total and the profit carry the sign of returns
_total = mostCurrent._cur2.GetDouble("GG_Total");
_solret = mostCurrent._cur2.GetDouble("G_SolRet");
// One of three cases applies. If the row is already in the chosen currency, its values are kept
// and the chosen currency is stamped. If another specific currency was picked, the values are
// converted. If the "Different" entry was picked, each row keeps its own Money, RMoney and SolM.
if ((mostCurrent._cur2.GetString("Money")).equals(mostCurrent._smoney._selecteditem())) { 
_money = mostCurrent._smoney._selecteditem();
_rmoney1 = _rmoney;
_solm1 = mostCurrent._sf._val(mostCurrent._solm._text());
 }else if(!mostCurrent._smoney._selecteditem().equals("مختلفة") && !mostCurrent._smoney._selecteditem().equals("Different")) { 
 // Conversion rate from the document's currency to the selected one
if (mostCurrent._main._users_check[(int) (33)]) { 
// Example: a document rate of 1500 and a chosen rate of 1 give r1 = 1500 in this branch and 1/1500
// in the other. A UPrice of 3 then becomes 4500 or 0.002 before rounding.
_r1 = mostCurrent._cur2.GetDouble("SolM")/(double)mostCurrent._sf._val(mostCurrent._solm._text());
 }else {
_r1 = mostCurrent._sf._val(mostCurrent._solm._text())/(double)mostCurrent._cur2.GetDouble("SolM");
 };
// Only UPrice, Total and SolRet are converted. Quantities, discount and VAT are written as stored.
_uprice = anywheresoftware.b4a.keywords.Common.Round2(_uprice*_r1,mostCurrent._main._users_digits);
_total = anywheresoftware.b4a.keywords.Common.Round2(_total*_r1,mostCurrent._main._users_digits);
_solret = anywheresoftware.b4a.keywords.Common.Round2(_solret*_r1,mostCurrent._main._users_digits);
_money = mostCurrent._smoney._selecteditem();
_rmoney1 = _rmoney;
_solm1 = mostCurrent._sf._val(mostCurrent._solm._text());
 }else {
_money = mostCurrent._cur2.GetString("Money");
_rmoney1 = mostCurrent._cur2.GetString("RMoney");
_solm1 = mostCurrent._cur2.GetDouble("SolM");
 };
// Document name and SSend have separate columns for each language; the English columns end in E.
if (mostCurrent._main._xlang ==0) { 
_noinv = mostCurrent._cur2.GetString("NoInv");
_ssend = mostCurrent._cur2.GetString("SSend");
 }else {
_noinv = mostCurrent._cur2.GetString("NoInvE");
_ssend = mostCurrent._cur2.GetString("SSendE");
 };
// Each row carries the balances after its own move, because moveitem calls add_qty before calling
// this.
mostCurrent._main._tempsqldb.ExecNonQuery2("INSERT INTO [FrmIN24] ([Number], [NumInv], [RecInv], [CodeInv], [NoInv], [Date], [Money], [RMoney], [SolM], [CodeA], [NameA], [CCode], [Customer], [SalesMan], [Pay], [NoteA], [Stock], [SGroup], [NumCodeI], [CodeI], [NameI], [Type], [Serial], [Note], [Mensure], [Color], [Discount], [VAT], [QtyIn], [QtyOut], [UPrice], [Total], [SolRet], [SSend], [Date1], [Date2], [Rased1], [Rased2]) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_cn),(Object)(mostCurrent._cur2.GetInt("Number")),(Object)(mostCurrent._cur2.GetString("NumInv")),(Object)(mostCurrent._cur2.GetInt("CodeInv")),(Object)(_noinv),(Object)(mostCurrent._cur2.GetString("Date")),(Object)(_money),(Object)(_rmoney1),(Object)(_solm1),(Object)(mostCurrent._cur2.GetString("Code")),(Object)(mostCurrent._cur2.GetString("Name")),(Object)(mostCurrent._cur2.GetString("CCode")),(Object)(mostCurrent._cur2.GetString("Customer")),(Object)(mostCurrent._cur2.GetString("SalesMan")),(Object)(mostCurrent._cur2.GetString("Pay")),(Object)(mostCurrent._cur2.GetString("Note")),(Object)(mostCurrent._cur2.GetString("Stock")),(Object)(mostCurrent._cur2.GetString("SGroup")),(Object)(mostCurrent._cur2.GetInt("G_NumCode")),(Object)(mostCurrent._cur2.GetString("G_Code")),(Object)(mostCurrent._cur2.GetString("G_Name")),(Object)(mostCurrent._cur2.GetString("Type")),(Object)(mostCurrent._cur2.GetString("Serial")),(Object)(mostCurrent._cur2.GetString("G_Note")),(Object)(mostCurrent._cur2.GetString("Mensure")),(Object)(mostCurrent._cur2.GetString("Color")),(Object)(mostCurrent._cur2.GetDouble("G_Discount")),(Object)(mostCurrent._cur2.GetDouble("VAT")),(Object)(mostCurrent._cur2.GetDouble("QtyIn")),(Object)(mostCurrent._cur2.GetDouble("QtyOut")),(Object)(_uprice),(Object)(_total),(Object)(_solret),(Object)(_ssend),(Object)(mostCurrent._cur2.GetString("Date1")),(Object)(mostCurrent._cur2.GetString("Date2")),(Object)(_rased1),(Object)(_rased2)}));
return "";
}
public static String  _cmdcancel_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Builds FrmIN24 first, then publishes the options through main's fields for frmpnstat to read.
 * main's tcode also keeps the product for the next time this screen opens.
 */
public static String  _cmdok_click() throws Exception{
_moveitem();
mostCurrent._main._tcode = _scode;
mostCurrent._main._tname = mostCurrent._sname._text();
mostCurrent._main._tcoder = mostCurrent._smoney._selecteditem();
 // frmpnstat shows these two as the customer and the salesman the statement is limited to
mostCurrent._main._tcolor = mostCurrent._customer._text();
// When the salesman spinner shows the empty entry, an empty string is passed on, just as moveitem
// then applies no salesman filter.
mostCurrent._main._tmensure = mostCurrent._salesman._selecteditem();
mostCurrent._main._f_date = mostCurrent._fdate._dateassql();
mostCurrent._main._t_date = mostCurrent._tdate._dateassql();
// checks indexes 1 to 10 follow check01 to check10 in order; index 0 is not written here.
mostCurrent._main._checks[(int) (1)] = mostCurrent._check01.getChecked();
mostCurrent._main._checks[(int) (2)] = mostCurrent._check02.getChecked();
mostCurrent._main._checks[(int) (3)] = mostCurrent._check03.getChecked();
mostCurrent._main._checks[(int) (4)] = mostCurrent._check04.getChecked();
mostCurrent._main._checks[(int) (5)] = mostCurrent._check05.getChecked();
mostCurrent._main._checks[(int) (6)] = mostCurrent._check06.getChecked();
mostCurrent._main._checks[(int) (7)] = mostCurrent._check07.getChecked();
mostCurrent._main._checks[(int) (8)] = mostCurrent._check08.getChecked();
mostCurrent._main._checks[(int) (9)] = mostCurrent._check09.getChecked();
mostCurrent._main._checks[(int) (10)] = mostCurrent._check10.getChecked();
// The next screen is started by name, and this activity is not finished here.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmPNStat");
return "";
}
/**
 * Initialises the custom fields with this class as event target and lays them out in vs1 in rows
 * of height acthei, pairing fields side by side. The ten switches go under the fields when
 * screenmod is true, or into vs2 otherwise. Finally it sets text sizes, button looks and switch
 * colours, and fills the salesman, warehouse and currency lists.
 */
public static String  _creating_card() throws Exception{
int _top = 0;
int _lbwidth = 0;
int _actwid = 0;
int _acthei = 0;
int _albwidth = 0;
int _rowtop = 0;
int _btntop = 0;
int _lbltop = 0;
int _chkwidth = 0;
int _chkstep = 0;
int _panelheight = 0;
int _textsize = 0;
int _i = 0;
main._acc_y _m = null;
anywheresoftware.b4a.objects.ActivityWrapper _vp = null;
de.amberhome.objects.appcompat.ACSwitchCompatWrapper[] _switches = null;
// The last argument is the event prefix. For example, SMoney's item click reaches smoney_itemclick
// and SolM's text change reaches solm_textchanged.
mostCurrent._fdate._initialize(mostCurrent.activityBA,getObject(),"FDate");
mostCurrent._tdate._initialize(mostCurrent.activityBA,getObject(),"TDate");
mostCurrent._solm._initialize(mostCurrent.activityBA,getObject(),"SolM");
mostCurrent._smoney._initialize(mostCurrent.activityBA,getObject(),"SMoney");
mostCurrent._salesman._initialize(mostCurrent.activityBA,getObject(),"SalesMan");
mostCurrent._sstock._initialize(mostCurrent.activityBA,getObject(),"SStock");
mostCurrent._pay._initialize(mostCurrent.activityBA,getObject(),"Pay");
mostCurrent._cmdok.Initialize(mostCurrent.activityBA,"CmdOk");
mostCurrent._cmdcancel.Initialize(mostCurrent.activityBA,"CmdCancel");
mostCurrent._sname._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"SName",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (130),(int) (238)),(int) (2));
mostCurrent._customer._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Customer",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (144),(int) (238),(int) (144)),(int) (2));
mostCurrent._check01.Initialize(mostCurrent.activityBA,"Check01");
mostCurrent._check02.Initialize(mostCurrent.activityBA,"Check02");
mostCurrent._check03.Initialize(mostCurrent.activityBA,"Check03");
mostCurrent._check04.Initialize(mostCurrent.activityBA,"Check04");
mostCurrent._check05.Initialize(mostCurrent.activityBA,"Check05");
mostCurrent._check06.Initialize(mostCurrent.activityBA,"Check06");
mostCurrent._check07.Initialize(mostCurrent.activityBA,"Check07");
mostCurrent._check08.Initialize(mostCurrent.activityBA,"Check08");
mostCurrent._check09.Initialize(mostCurrent.activityBA,"Check09");
mostCurrent._check10.Initialize(mostCurrent.activityBA,"Check10");
_switches = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper[]{mostCurrent._check01,mostCurrent._check02,mostCurrent._check03,mostCurrent._check04,mostCurrent._check05,mostCurrent._check06,mostCurrent._check07,mostCurrent._check08,mostCurrent._check09,mostCurrent._check10};
 // Layout metrics taken from the designer's EdText1
_top = mostCurrent._edtext1.getTop();
// Width of a paired field: the panel width less three gaps, split in two. Example: a width of 600
// and a top of 10 give lbwidth 285, actwid 580 and albwidth 265.
_lbwidth = (int) ((mostCurrent._panel1.getWidth()-_top*3)/(double)2);
_actwid = (int) (mostCurrent._panel1.getWidth()-_top*2);
_acthei = mostCurrent._edtext1.getHeight();
_albwidth = (int) (_lbwidth-_top*2);
// vs1's inner panel is wrapped as an ActivityWrapper so the custom fields can be added to it
// through addtoactivity.
_vp = (anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject())));
// Name and customer each take a full row, and rowtop moves down one row height after each row.
mostCurrent._sname._addtoactivity(_vp,_top,_top,_actwid,_acthei);
_rowtop = (int) (_top+_acthei);
mostCurrent._customer._addtoactivity(_vp,_top,_rowtop,_actwid,_acthei);
_rowtop = (int) (_rowtop+_acthei);
 // pairs share a row; the right-to-left language puts the first of each pair on the right
if (mostCurrent._main._xlang ==0) { 
// Example with top 10 and lbwidth 285: the first field of each pair sits at x 305 and the second
// at x 10.
mostCurrent._fdate._addtoactivity(_vp,(int) (_top*2+_lbwidth),_rowtop,_lbwidth,_acthei);
mostCurrent._tdate._addtoactivity(_vp,_top,_rowtop,_lbwidth,_acthei);
_rowtop = (int) (_rowtop+_acthei);
mostCurrent._smoney._addtoactivity(_vp,(int) (_top*2+_lbwidth),_rowtop,_lbwidth,_acthei);
mostCurrent._solm._addtoactivity(_vp,_top,_rowtop,_lbwidth,_acthei);
_rowtop = (int) (_rowtop+_acthei);
mostCurrent._salesman._addtoactivity(_vp,(int) (_top*2+_lbwidth),_rowtop,_lbwidth,_acthei);
mostCurrent._sstock._addtoactivity(_vp,_top,_rowtop,_lbwidth,_acthei);
_rowtop = (int) (_rowtop+_acthei);
mostCurrent._pay._addtoactivity(_vp,(int) (_top*2+_lbwidth),_rowtop,_lbwidth,_acthei);
 }else {
mostCurrent._fdate._addtoactivity(_vp,_top,_rowtop,_lbwidth,_acthei);
mostCurrent._tdate._addtoactivity(_vp,(int) (_top*2+_lbwidth),_rowtop,_lbwidth,_acthei);
_rowtop = (int) (_rowtop+_acthei);
mostCurrent._smoney._addtoactivity(_vp,_top,_rowtop,_lbwidth,_acthei);
mostCurrent._solm._addtoactivity(_vp,(int) (_top*2+_lbwidth),_rowtop,_lbwidth,_acthei);
_rowtop = (int) (_rowtop+_acthei);
mostCurrent._salesman._addtoactivity(_vp,_top,_rowtop,_lbwidth,_acthei);
mostCurrent._sstock._addtoactivity(_vp,(int) (_top*2+_lbwidth),_rowtop,_lbwidth,_acthei);
_rowtop = (int) (_rowtop+_acthei);
mostCurrent._pay._addtoactivity(_vp,_top,_rowtop,_lbwidth,_acthei);
 };
// The buttons sit one empty row below the last row of fields.
_btntop = (int) (_rowtop+_acthei*2);
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
// The search dialog lists Stock_A's Code and NameA. Column widths are 20% and 65% of the screen
// width minus 10 dip when screenmod is true, and 15% and 45% minus 10 dip otherwise.
mostCurrent._sname._setquery("Stock_A",new String[]{"رمز المادة","إسم المادة"},new String[]{"Code","NameA"},new String[]{"S","S"},new String[]{"Code","NameA"},"",new String[0],new String[]{"Code"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(20f,mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(65f,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
// Customers come from ACC_A where [Mos] = 1, with main's is_89 text appended to that condition as
// it stands.
mostCurrent._customer._setquery("ACC_A",new String[]{"رمز الزبون","إسم الزبون"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"[Mos] = 1"+mostCurrent._main._is_89,new String[0],new String[]{"Code"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(20f,mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(65f,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 }else {
mostCurrent._sname._setquery("Stock_A",new String[]{"رمز المادة","إسم المادة"},new String[]{"Code","NameA"},new String[]{"S","S"},new String[]{"Code","NameA"},"",new String[0],new String[]{"Code"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(15f,mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(45f,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
mostCurrent._customer._setquery("ACC_A",new String[]{"رمز الزبون","إسم الزبون"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"[Mos] = 1"+mostCurrent._main._is_89,new String[0],new String[]{"Code"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(15f,mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(45f,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 };
if (mostCurrent._main._xlang ==0) { 
mostCurrent._sname._setlabeltext("إسم المادة : ");
mostCurrent._customer._setlabeltext("إسم الزبون : ");
mostCurrent._fdate._setlabeltext("من التاريخ : ");
mostCurrent._tdate._setlabeltext("لغاية التاريخ : ");
mostCurrent._smoney._setlabeltext("نوع العملة : ");
mostCurrent._solm._setlabeltext("سعر التعادل : ");
mostCurrent._salesman._setlabeltext("إسم البائع : ");
mostCurrent._sstock._setlabeltext("المستودع : ");
mostCurrent._pay._setlabeltext("حالة المواد : ");
mostCurrent._cmdok.setText(BA.ObjectToCharSequence("معاينة"));
mostCurrent._cmdcancel.setText(BA.ObjectToCharSequence("إلغاء الأمر"));
mostCurrent._check01.setText(BA.ObjectToCharSequence(" ربح المادة"));
mostCurrent._check02.setText(BA.ObjectToCharSequence(" الأسعار والقيم"));
mostCurrent._check03.setText(BA.ObjectToCharSequence(" الملاحظات"));
mostCurrent._check04.setText(BA.ObjectToCharSequence(" الضريبة والحسم"));
mostCurrent._check05.setText(BA.ObjectToCharSequence(" الـ Serial No"));
mostCurrent._check06.setText(BA.ObjectToCharSequence(" أسماء المستودعات"));
mostCurrent._check07.setText(BA.ObjectToCharSequence(" القياسات والألوان"));
mostCurrent._check08.setText(BA.ObjectToCharSequence(" الرصيد وحدة2"));
mostCurrent._check09.setText(BA.ObjectToCharSequence(" مرحلة وغير مرحلة"));
mostCurrent._check10.setText(BA.ObjectToCharSequence(" إسم البائع"));
// The leading empty status means no status filter in moveitem; only the other two entries add a
// condition.
mostCurrent._pay._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"","صالحة","تالفة"}));
 }else {
mostCurrent._sname._setlabeltext("Product Name : ");
mostCurrent._customer._setlabeltext("Customer Name : ");
mostCurrent._fdate._setlabeltext("From Date : ");
mostCurrent._tdate._setlabeltext("To Date : ");
mostCurrent._smoney._setlabeltext("Currency : ");
mostCurrent._solm._setlabeltext("Cur. Rate : ");
mostCurrent._salesman._setlabeltext("Salesman : ");
mostCurrent._sstock._setlabeltext("Warehouse : ");
mostCurrent._pay._setlabeltext("Product Status : ");
mostCurrent._cmdok.setText(BA.ObjectToCharSequence("Preview"));
mostCurrent._cmdcancel.setText(BA.ObjectToCharSequence("Cancel"));
mostCurrent._check01.setText(BA.ObjectToCharSequence(" Product Profit"));
mostCurrent._check02.setText(BA.ObjectToCharSequence(" Prices & Values"));
mostCurrent._check03.setText(BA.ObjectToCharSequence(" Notes"));
mostCurrent._check04.setText(BA.ObjectToCharSequence(" VAT & Discount"));
mostCurrent._check05.setText(BA.ObjectToCharSequence(" The Serial No"));
mostCurrent._check06.setText(BA.ObjectToCharSequence(" Warehouses Names"));
mostCurrent._check07.setText(BA.ObjectToCharSequence(" Size & Color"));
mostCurrent._check08.setText(BA.ObjectToCharSequence(" Balance (Type2)"));
mostCurrent._check09.setText(BA.ObjectToCharSequence(" Draft & Confirm"));
mostCurrent._check10.setText(BA.ObjectToCharSequence(" Salesman Name"));
mostCurrent._pay._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"","Valid","InValid"}));
 };
// lbl1's top is the unit for the switch area. Each switch is 3 units high and the step between
// switches is also 3 units, so they sit edge to edge.
_lbltop = mostCurrent._lbl1.getTop();
_chkstep = (int) (_lbltop*3);
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
 // Single-column screen: view options are stacked below the report options
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._addr3.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_btntop-_top*3),mostCurrent._addr1.getWidth(),mostCurrent._addr1.getHeight());
// addr3 copies addr2's caption, colour and size, so the stacked layout shows the same View Options
// header.
mostCurrent._addr3.setColor(mostCurrent._main._footerbackcolor);
mostCurrent._addr3.setText(BA.ObjectToCharSequence(mostCurrent._addr2.getText()));
mostCurrent._addr3.setTextColor(mostCurrent._addr2.getTextColor());
mostCurrent._addr3.setTextSize(mostCurrent._addr2.getTextSize());
mostCurrent._addr3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Example: with btntop 300, top 10 and lbltop 8, the switches start at y 320 and step by 24, to
// 344, 368 and so on.
_rowtop = (int) (_btntop+_top*2);
_chkwidth = (int) (mostCurrent._panel1.getWidth()-_lbltop*2);
for (_i = 0; _i <= _switches.length-1; _i++) {
mostCurrent._vs1.getPanel().AddView((android.view.View)(_switches[_i].getObject()),_lbltop,_rowtop,_chkwidth,(int) (_lbltop*3));
_rowtop = (int) (_rowtop+_chkstep);
}
// The buttons go one step below the last switch, and the scroll panel is made two steps taller
// than that row.
_panelheight = (int) (_rowtop+_chkstep);
if (mostCurrent._main._xlang ==0) { 
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._cmdok.getObject()),(int) (_lbltop*3+_lbwidth),_panelheight,_albwidth,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._cmdcancel.getObject()),(int) (_lbltop*2),_panelheight,_albwidth,mostCurrent._lbl1.getHeight());
 }else {
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._cmdcancel.getObject()),(int) (_lbltop*3+_lbwidth),_panelheight,_albwidth,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._cmdok.getObject()),(int) (_lbltop*2),_panelheight,_albwidth,mostCurrent._lbl1.getHeight());
 };
mostCurrent._vs1.getPanel().setHeight((int) (_chkstep*2+_panelheight));
 }else {
// Two-column screen: the buttons stay under the fields in vs1, and vs2 holds the switches from its
// top.
if (mostCurrent._main._xlang ==0) { 
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._cmdok.getObject()),(int) (_top*3+_lbwidth),_btntop,_albwidth,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._cmdcancel.getObject()),(int) (_top*2),_btntop,_albwidth,mostCurrent._lbl1.getHeight());
 }else {
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._cmdcancel.getObject()),(int) (_top*3+_lbwidth),_btntop,_albwidth,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._cmdok.getObject()),(int) (_top*2),_btntop,_albwidth,mostCurrent._lbl1.getHeight());
 };
mostCurrent._vs1.getPanel().setHeight((int) (_btntop+_acthei));
_chkwidth = (int) (mostCurrent._panel2.getWidth()-_lbltop*2);
_rowtop = _lbltop;
for (_i = 0; _i <= _switches.length-1; _i++) {
mostCurrent._vs2.getPanel().AddView((android.view.View)(_switches[_i].getObject()),_lbltop,_rowtop,_chkwidth,(int) (_lbltop*3));
_rowtop = (int) (_rowtop+_chkstep);
}
// vs2 ends one unit below the last switch, so scrolling reaches every switch.
mostCurrent._vs2.getPanel().setHeight((int) (_rowtop+_lbltop));
 };
_textsize = (int) (mostCurrent._lbl1.getTextSize());
// Name and customer get input_type_none, and the rate gets decimal input; all fields then take
// lbl1's text size.
mostCurrent._sname._setinputtype(mostCurrent._sname._input_type_none());
mostCurrent._customer._setinputtype(mostCurrent._customer._input_type_none());
mostCurrent._solm._setinputtype(mostCurrent._solm._input_type_decimal_numbers());
mostCurrent._sname._settextsize(_textsize);
mostCurrent._customer._settextsize(_textsize);
mostCurrent._fdate._settextsize(_textsize);
mostCurrent._tdate._settextsize(_textsize);
mostCurrent._smoney._settextsize(_textsize);
mostCurrent._solm._settextsize(_textsize);
mostCurrent._salesman._settextsize(_textsize);
mostCurrent._sstock._settextsize(_textsize);
mostCurrent._pay._settextsize(_textsize);
mostCurrent._cmdok.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._cmdok.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cmdok.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._cmdok.setBackground((android.graphics.drawable.Drawable)(mostCurrent._mod1._buttonbackgroud(mostCurrent.activityBA,mostCurrent._main._headbackcolor).getObject()));
mostCurrent._cmdcancel.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._cmdcancel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cmdcancel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._cmdcancel.setBackground((android.graphics.drawable.Drawable)(mostCurrent._mod1._buttonbackgroud(mostCurrent.activityBA,mostCurrent._main._headbackcolor).getObject()));
// add_icon_to_button returns a button, which is rewrapped and stored back in the field. Later
// calls such as setEnabled in read_scode act on that stored wrapper.
mostCurrent._cmdok = (de.amberhome.objects.appcompat.ACButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.amberhome.objects.appcompat.ACButtonWrapper(), (android.widget.Button)(mostCurrent._mod1._add_icon_to_button(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(mostCurrent._cmdok.getObject()))),mostCurrent._main._images_service[(int) (23)]).getObject())));
mostCurrent._cmdcancel = (de.amberhome.objects.appcompat.ACButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.amberhome.objects.appcompat.ACButtonWrapper(), (android.widget.Button)(mostCurrent._mod1._add_icon_to_button(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(mostCurrent._cmdcancel.getObject()))),mostCurrent._main._images_service[(int) (24)]).getObject())));
 // the switches alternate between two background colours
for (_i = 0; _i <= _switches.length-1; _i++) {
_switches[_i].setTextSize((float) (_textsize));
_switches[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
if (_i%2==0) { 
_switches[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
 }else {
_switches[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
}
// Salesman and warehouse lists come from mod2's read_text; moveitem skips either filter when its
// selected item is empty.
mostCurrent._salesman._addall(mostCurrent._mod2._read_text(mostCurrent.activityBA,"ACC_Z","Ras",(int) (1)));
mostCurrent._sstock._addall(mostCurrent._mod2._read_text(mostCurrent.activityBA,"Stock_V","Name",(int) (1)));
mostCurrent._list_of_money = mostCurrent._mod2._read_money(mostCurrent.activityBA,(int) (1));
// Currencies are added in list_of_money's order, which smoney_itemclick relies on when it indexes
// that list.
for (_i = 0; _i <= mostCurrent._list_of_money.getSize()-1; _i++) {
_m = (main._acc_y)(mostCurrent._list_of_money.Get(_i));
mostCurrent._smoney._add(_m.SMoney);
}
// The rate starts at 1 until smoney_itemclick puts the picked currency's SolM here.
mostCurrent._solm._settext(BA.NumberToString(1));
return "";
}
/**
 * Runs on each create through initializeGlobals. It makes new wrappers for the view fields, which
 * LoadLayout and creating_card then bind, and resets the per-activity statics. scode is not reset
 * here; only process_globals resets it.
 */
public static String  _globals() throws Exception{
mostCurrent._edtext1 = new EditTextWrapper();
mostCurrent._sf = new adr.stringfunctions.stringfunctions();
mostCurrent._vs1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._vs2 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._panel0 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._addr1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._addr2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._addr3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._solm = new texteditwithlabel();
mostCurrent._cmdok = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._cmdcancel = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._fdate = new dateeditwithlabel();
mostCurrent._tdate = new dateeditwithlabel();
mostCurrent._sname = new searcheditwithlabel();
mostCurrent._customer = new searcheditwithlabel();
mostCurrent._smoney = new spinnerswithlabel();
mostCurrent._salesman = new spinnerswithlabel();
mostCurrent._sstock = new spinnerswithlabel();
mostCurrent._pay = new spinnerswithlabel();
mostCurrent._check01 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check02 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check03 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check04 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check05 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check06 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check07 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check08 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check09 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check10 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._dates1 = new main._dates();
_saso = false;
_rmoney = "";
_type1 = "";
_type2 = "";
_rased1 = 0;
_rased2 = 0;
_r1 = 0;
_numcode = 0;
_cn = 0;
_s1 = "";
// args is created here, and each moveitem empties it again with Initialize before adding values.
_args = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._list_of_money = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Builds the statement of the product in Temp.db's FrmIN24: the stock moves of Stock_F_G that
 * match the options, the moves before the period summed into an opening balance row, then one row
 * per move of the period with the running balance.
 */
public static String  _moveitem() throws Exception{
customprogressdialog _pd = null;
String[] _a = null;
int _i = 0;
// A spinner dialog 300 dip wide is shown in the current language while the statement is built, and
// hidden at the end.
_pd = new customprogressdialog();
_pd._initialize(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,"","",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Gray,"Spinner",anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._main._xlang ==0) { 
_pd._show("يرجى الإنتظار ...",anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 }else {
_pd._show("Wait For Loading ...",anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 };
// Temp.db is opened at main's tplocation and created if it is absent; it is closed again when the
// build ends. create_tables prepares FrmIN24 before any insert.
mostCurrent._main._tempsqldb.Initialize(mostCurrent._main._tplocation,"Temp.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mod3._create_tables(mostCurrent.activityBA,"FrmIN24",(byte) (1));
// The counter and balances are reset, so a second press of OK starts a fresh statement.
_cn = (int) (0);
_rased1 = 0;
_rased2 = 0;
_args.Initialize();
 // only the lines that move the stock, as the balances count them
_s1 = "[G_Code] = ? And [CodeInv] <> 4 And [NoInv] <> 'نموذج صنع' And ([QtyIn] <> 0 Or [QtyOut] <> 0 Or [SerialIn] <> 0 Or [SerialOut] <> 0)";
// scode fills the first ? of s1, which matches G_Code.
_args.Add((Object)(_scode));
// Unless check09 is on, only lines whose SSend equals the fixed Arabic value in this condition are
// kept.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._check09.getChecked())) { 
_s1 = _s1+" And [SSend] = 'مرحل'";};
// Without users_check(36), only lines whose SP is spelled False or false are kept.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (36)])) { 
_s1 = _s1+" And ([SP] = 'False' Or [SP] = 'false')";};
// Each optional filter adds one placeholder and one value in the same order, and an empty customer
// id, salesman or warehouse adds nothing. Example: a customer and a warehouse give args of scode,
// the customer id and the warehouse for the three ? marks.
if ((mostCurrent._customer._get_temp_id()).equals("") == false) { 
_s1 = _s1+" And [Code] = ?";
_args.Add((Object)(mostCurrent._customer._get_temp_id()));};
if ((mostCurrent._salesman._selecteditem()).equals("") == false) { 
_s1 = _s1+" And [SalesMan] = ?";
_args.Add((Object)(mostCurrent._salesman._selecteditem()));};
if ((mostCurrent._sstock._selecteditem()).equals("") == false) { 
_s1 = _s1+" And [Stock] = ?";
_args.Add((Object)(mostCurrent._sstock._selecteditem()));};
// A status matches both language spellings, so rows stored with either spelling are found; the
// empty status adds no condition.
if ((mostCurrent._pay._selecteditem()).equals("صالحة") || (mostCurrent._pay._selecteditem()).equals("Valid")) { 
_s1 = _s1+" And ([Pay] = 'صالحة' Or [Pay] = 'Valid')";}
else if((mostCurrent._pay._selecteditem()).equals("تالفة") || (mostCurrent._pay._selecteditem()).equals("InValid")) { 
_s1 = _s1+" And ([Pay] = 'تالفة' Or [Pay] = 'InValid')";};
 // the moves before the period make the opening balance
_a = new String[_args.getSize()+1];
for (_i = 0; _i <= _args.getSize()-1; _i++) {
_a[_i] = BA.ObjectToString(_args.Get(_i));
}
// The query array is args followed by the period start, matching s1's placeholders and then the
// [Date] < ? mark.
_a[_args.getSize()] = mostCurrent._fdate._dateassql();
// Rows come ordered by Date, Number and Num, so the balances build up in document order.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select * From Stock_F_G Where "+_s1+" And [Date] < ? Order By [Date], [Number], [Num]",_a));
for (_i = 0; _i <= mostCurrent._cur1.getRowCount()-1; _i++) {
mostCurrent._cur1.setPosition(_i);
_add_qty(mostCurrent._cur1);
}
mostCurrent._cur1.Close();
// An opening row is written only when the carried balance is non-zero in either unit.
if (_rased1!=0 || _rased2!=0) { 
_add_to_ti((byte) (0));};
// The second array holds args, then the start and end dates; both ends of the period are
// inclusive.
_a = new String[_args.getSize()+2];
for (_i = 0; _i <= _args.getSize()-1; _i++) {
_a[_i] = BA.ObjectToString(_args.Get(_i));
}
_a[_args.getSize()] = mostCurrent._fdate._dateassql();
_a[_args.getSize()+1] = mostCurrent._tdate._dateassql();
mostCurrent._cur2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select * From Stock_F_G Where "+_s1+" And [Date] >= ? And [Date] <= ? Order By [Date], [Number], [Num]",_a));
for (_i = 0; _i <= mostCurrent._cur2.getRowCount()-1; _i++) {
mostCurrent._cur2.setPosition(_i);
_add_qty(mostCurrent._cur2);
_add_to_ti((byte) (1));
// do_events runs between rows, so the progress dialog can update during a long build.
mostCurrent._mod1._do_events(mostCurrent.activityBA);
}
mostCurrent._cur2.Close();
mostCurrent._main._tempsqldb.Close();
_pd._hide();
return "";
}
/**
 * Runs once per process; scode is the only process-level field it resets.
 */
public static String  _process_globals() throws Exception{
_scode = "";
return "";
}
/**
 * Looks the product up by code in Stock_A. If found, it fills scode, numcode, the two unit names
 * and the name field, stores the product's group and currency in main, and enables OK. If not
 * found and the name field is initialised, it clears the code and name and disables OK.
 */
public static String  _read_scode(String _code) throws Exception{
_saso = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select * From Stock_A Where Code = ?",new String[]{_code}));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
mostCurrent._cmdok.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_scode = mostCurrent._cur1.GetString("Code");
_numcode = mostCurrent._cur1.GetInt("Number");
_type1 = mostCurrent._cur1.GetString("Type1");
_type2 = mostCurrent._cur1.GetString("Type2");
mostCurrent._sname._set_temp_id(mostCurrent._cur1.GetString("Code"));
// add_to_ti reads tgroup back for the opening row's SGroup column.
mostCurrent._main._tgroup = mostCurrent._cur1.GetString("SGroup");
mostCurrent._main._tmoney = mostCurrent._cur1.GetString("Money");
mostCurrent._sname._settext(mostCurrent._cur1.GetString("NameA"));
 }else {
if (mostCurrent._sname._isinitialized()) { 
mostCurrent._sname._set_temp_id("");
_scode = "";
mostCurrent._sname._settext("");
mostCurrent._cmdok.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_numcode = (int) (0);
 };
 };
// The cursor is closed before saso is set back to true, so a later text change starts a new
// lookup.
mostCurrent._cur1.Close();
_saso = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Uses the spinner's selected index, not the position argument, to pick the matching currency from
 * list_of_money. It sets rmoney and shows that currency's SolM as the rate.
 */
public static String  _smoney_itemclick(int _position,Object _value) throws Exception{
main._acc_y _m = null;
_m = (main._acc_y)(mostCurrent._list_of_money.Get(mostCurrent._smoney._selectedindex()));
_rmoney = _m.RMoney;
mostCurrent._solm._settext(BA.NumberToString(_m.SolM));
return "";
}
/**
 * When both texts are empty while saso is true, the field was cleared, so the product is reset and
 * OK disabled. A non-empty picked code is resolved through read_scode. While read_scode runs, saso
 * is false and the event is ignored.
 */
public static String  _sname_textchanged(String _oldtext,String _newtext) throws Exception{
 // the first argument is the code the search picked
if ((_oldtext).equals("") && (_newtext).equals("") && _saso) { 
_scode = "";
mostCurrent._cmdok.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_numcode = (int) (0);
 }else if((_oldtext).equals("")==false && _saso) { 
_read_scode(_oldtext);
 };
return "";
}
/**
 * Whenever sf's val of the text gives 0, the text is set back to 1. One branch of add_to_ti
 * divides by that value.
 */
public static String  _solm_textchanged(String _oldtext,String _newtext) throws Exception{
if (mostCurrent._sf._val(mostCurrent._solm._text())==0) { 
mostCurrent._solm._settext(BA.NumberToString(1));};
return "";
}
}
