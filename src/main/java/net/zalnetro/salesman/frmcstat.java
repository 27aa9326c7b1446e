/*
 * Runs the customer statement options screen and turns the chosen account, period, currency and
 * filters into report rows in a temporary SQLite table. The Android lifecycle methods build a
 * process-wide BA and a per-activity BA, wait for the first layout pass, and then raise
 * activity_create. That handler builds the form in _creating_card and loads the account named by
 * main._tcode through _read_scode. Pressing OK runs _moveac, which queries ACC_D_E left-joined to
 * Stock_F and keeps a running balance in _rased. For each row it calls _add_to_ti, which fills the
 * static _g fields and has _save_to_ti insert one FrmAN2 row from them; the selections are then
 * copied into main and FrmCNStat is started. All report state is held in static fields that these
 * methods share, and _moveac resets them when it starts.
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

public class frmcstat extends AppCompatActivity implements B4AActivity{
	/**
	 * The live instance. onCreate and onResume set it, and onPause clears it unless dontPause is
	 * set. WaitForLayout, afterFirstLayout and ResumeMessage check it so that work meant for a
	 * replaced or paused instance is dropped. The static report methods reach every view through
	 * it.
	 */
	public static frmcstat mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width. Each onCreate resets it, so the polling
	 * runs again for a new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised. It is passed as
	 * that event's first-time argument and cleared right after.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate and reused by later instances; it finds the
	 * event methods of this class by name and raises them.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is a different object, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still logs and raises activity_pause, but the activity stays marked as
     * running and mostCurrent is kept.
     */
    public static boolean dontPause;
    /**
     * Cached subExists result for activity_keypress. It is null until the first key press, so the
     * lookup runs only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Code of the selected ACC_A account. It starts from main._tcode, _read_scode sets or clears
     * it, and every ACC_D_E filter that _moveac builds uses it.
     */
    public static String _scode = "";
    /**
     * Gate for _sname_textchanged. _read_scode sets it to false while it writes the name text, so
     * that write does not start a second lookup.
     */
    public static boolean _saso = false;
    /**
     * RMoney of the currency last picked in _smoney; converted rows copy it. It stays empty until
     * an item is clicked.
     */
    public static String _rmoney = "";
    /**
     * Running balance, debit minus credit, expressed in the selected currency. _moveac zeroes it
     * and adds the opening balance into it, and _add_to_ti moves it on with each entry or invoice
     * line.
     */
    public static double _rased = 0;
    /**
     * Conversion factor for the current entry. It is recomputed before each use from the entry's
     * E_SolM and the rate typed into _solm.
     */
    public static double _r1 = 0;
    /**
     * Number column of the selected ACC_A row, or 0 when no account is selected; _cmdok_click
     * passes it to main._t_numrec.
     */
    public static int _numcode = 0;
    /**
     * Row counter that is written to the Number column of FrmAN2. _moveac resets it, and each
     * opening, entry or invoice-line row adds one before it is saved, so rows are numbered 1, 2, 3
     * in insert order.
     */
    public static int _cn = 0;
    /**
     * Number of the ACC_D_E row that the detailed branch of _moveac saw last; it is used to tell
     * the first row of an entry from the rows that follow.
     */
    public static int _lastinv = 0;
    /**
     * Account filter: the selected code plus any sub-account codes, joined into one parenthesised
     * OR list by _moveac.
     */
    public static String _s1 = "";
    /**
     * SELECT column list shared by both _moveac queries.
     */
    public static String _s2 = "";
    /**
     * Extra AND conditions appended after _s1, built from the switches and spinners.
     */
    public static String _s3 = "";
    /**
     * _s4 and _s5 hold the invoice-line column names for the line total and the unit price.
     */
    public static String _s4 = "";
    public static String _s5 = "";
    /**
     * _s6 names the invoice-line table, and _s7 adds a condition to the line query; _add_to_ti
     * sets both for codes up to 8 and for code 10.
     */
    public static String _s6 = "";
    public static String _s7 = "";
    /**
     * True for the first ACC_D_E row of a new entry Number in the detailed branch. In _add_to_ti
     * it makes Note win over E_Note, and _save_to_ti stores it as IsView.
     */
    public static boolean _isview = false;
    /**
     * When true, detailed rows get NumInv 0. _moveac assigns it to itself, so it keeps its current
     * value.
     */
    public static boolean _islast = false;
    /**
     * Copied into IsInvoice. Every call that _moveac makes sets it to false first.
     */
    public static boolean _isinvoice = false;
    /**
     * The _g fields from here down hold one pending FrmAN2 row. _add_to_ti sets them and
     * _save_to_ti binds them in column order, so a new report column needs a field here, an
     * assignment in each _add_to_ti branch, and a placeholder in the INSERT.
     */
    public static boolean _gdetail = false;
    public static boolean _gisinvoice = false;
    public static int _gnumrec = 0;
    public static int _gnuminv = 0;
    public static int _gcode = 0;
    public static int _gnumcodea = 0;
    public static int _gncustomer = 0;
    public static int _gnumcodei = 0;
    public static int _gnumdoc = 0;
    public static String _grecinv = "";
    public static String _gnoinv = "";
    public static String _gdate = "";
    public static String _gsrased = "";
    public static String _gmoney = "";
    public static String _grmoney = "";
    public static String _gcodea = "";
    public static String _gnamea = "";
    public static String _gsalesman = "";
    public static double _gmaden = 0;
    public static double _gdaen = 0;
    public static double _grased = 0;
    public static double _gsolm = 0;
    public static double _gdiscount = 0;
    public static double _gvat = 0;
    public static double _gqty = 0;
    public static double _guprice = 0;
    public static double _gtotal = 0;
    public static double _gchequev = 0;
    public static String _gnote = "";
    public static String _gserial = "";
    public static String _gmensure = "";
    public static String _gcolor = "";
    public static String _gssend = "";
    public static String _gdate1 = "";
    public static String _gdate2 = "";
    public static String _gtdate = "";
    public static String _gsnuminv = "";
    public static String _gtype = "";
    public static String _gnotea = "";
    public static String _gccode = "";
    public static String _gcustomer = "";
    public static String _gstock = "";
    public static String _gsgroup = "";
    public static String _gcodei = "";
    public static String _gnamei = "";
    public static String _gcheque = "";
    public static String _gsnumdoc = "";
    public static String _gpay = "";
    public Common __c = null;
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
    /**
     * Rate field whose value is used as the SolM of the selected currency in every conversion.
     */
    public texteditwithlabel _solm = null;
    public de.amberhome.objects.appcompat.ACButtonWrapper _cmdok = null;
    public de.amberhome.objects.appcompat.ACButtonWrapper _cmdcancel = null;
    public dateeditwithlabel _fdate = null;
    public dateeditwithlabel _tdate = null;
    public searcheditwithlabel _sname = null;
    public searcheditwithlabel _customer = null;
    public spinnerswithlabel _smoney = null;
    public spinnerswithlabel _salesman = null;
    public spinnerswithlabel _pay = null;
    public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check05 = null;
    public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check20 = null;
    public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check14 = null;
    public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check13 = null;
    public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check06 = null;
    public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check01 = null;
    public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check02 = null;
    public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check04 = null;
    public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check07 = null;
    public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check08 = null;
    public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check09 = null;
    public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check12 = null;
    public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check21 = null;
    /**
     * Default report period that mod2._get_dates returns for ACC_E; it seeds the two date fields.
     */
    public main._dates _dates1 = null;
    /**
     * Shared cursor, reused for the sub-account list, the whole-history query, invoice lines and
     * the account lookup. Each use replaces the previous one, so these uses must not overlap.
     */
    public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
    /**
     * Cursor over the in-period entries. _add_to_ti reads the columns of its current row, which
     * _moveac positions before each call.
     */
    public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur2 = null;
    /**
     * Currency records from mod2._read_money, added to _smoney in list order, so a spinner index
     * also indexes this list.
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
    public frmpstat _frmpstat = null;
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

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first instance in the process builds processBA and loads its event methods.
		// Later instances reuse it and finish any earlier instance still recorded in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.salesman", "net.zalnetro.salesman.frmcstat");
			processBA.loadHtSubs(this.getClass());
			// The display density is handed to BALayout so that designer sizes are scaled for this
			// device.
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
				BA.LogInfo("Killing previous instance (frmcstat).");
				previous.finish();
			}
		}
		// The activity is marked paused until afterFirstLayout raises activity_create. The shared
		// activity BA is cleared so that no event reaches the views of an old instance.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// The runnable is passed to startFromActivity. When that call returns true, the first
		// layout poll is posted 5 ms later.
		WaitForLayout waitForLayout = new WaitForLayout();
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
			BA.handler.postDelayed(waitForLayout, 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a width. It then fixes the layout params to the
	 * measured size and calls afterFirstLayout once, and it stops early if the layout has already
	 * been handled or no instance is current.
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
			// Pinning the params to the first measured size keeps the root from resizing while
			// activity_create loads views into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates the activity BA bound to this layout and publishes it through a weak reference in
	 * sharedProcessBA. It then runs the globals and raises activity_create with isFirst, followed
	 * by activity_resume; it returns early whenever another instance has become current meanwhile.
	 */
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.salesman", "net.zalnetro.salesman.frmcstat");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		// Restarts the view id counter before this activity's views are created.
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		// In shell mode, SHELL is raised on the first create and CREATE on every create, and then
		// the activity wrapper is rebound for the shell.
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.salesman.frmcstat", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// The process globals of main must run before this activity's globals, and both must run
		// before activity_create, which reads main fields and fills the view fields that _globals
		// creates.
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (frmcstat) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can replace or close this instance. If it is no longer current, resume
		// is not raised here.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (frmcstat) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// invalidateOptionsMenu is called by reflection so that menu items added during
		// activity_create are shown.
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

/**
 * Returned class used as the event target when _creating_card initializes the custom controls.
 */
public static Class<?> getObject() {
		return frmcstat.class;
	}

	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// Hooks decide first. If activity_keypress exists, it handles the key: Back on SDK 18 and
		// above is posted to the handler and always reported as handled, and other keys go through
		// runDirectly at once. The platform gets the key only when runDirectly returns false.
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result finishes
		 * the activity for Back and returns false for any other key.
		 */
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
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Hooks first; then activity_keyup, if it exists, consumes the key when it returns null or
		// true, and otherwise the platform handles it.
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
		// The new intent replaces the stored one so that later getIntent calls see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Only the current instance with a created activity wrapper goes on. It raises
        // activity_pause, which closes the database here, with a flag telling whether the activity
        // is finishing.
        if (_activity == null || this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmcstat) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmcstat) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the activity is marked paused and mostCurrent is cleared, so
        // delayed runnables such as ResumeMessage find no current instance and do nothing.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A pause that is not a finish records this instance, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised from a posted message, so it runs after onResume returns. The
        	// message holds a weak reference and is dropped if another instance has become current
        	// by then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
        	this.activity = new WeakReference<Activity>(activity);
        }
		public void run() {
            // Both checks compare against mostCurrent, because onPause or a new instance may have
            // changed it between posting and running.
            frmcstat current = mostCurrent;
            if (current == null || current != activity.get())
                return;
		    processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmcstat) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
            android.content.Intent data) {
		// Results are forwarded to processBA, which delivers them to whatever started the activity
		// through it.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which resolves to _globals and gives every view field a fresh
		// wrapper before activity_create.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Raises activity_permissionresult once for each permission, passing true when its grant
		// result is 0, which is PackageManager.PERMISSION_GRANTED.
		for (int i = 0; i < permissions.length; i++) {
			Object[] args = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
		}
	}
	
	@Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; failures in the reflection calls are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;

        // With no items from addMenuItem the method returns false and no menu is shown. Otherwise
        // each item becomes a platform menu item whose click raises its lower-cased event name
        // plus _click, with the item title.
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
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home item raises activity_actionbarhomeclick; every other item goes to the platform,
        // since menu clicks are handled by B4AMenuItemsClickListener.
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
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created on first use. Added items appear only the next time
        // onCreateOptionsMenu runs.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
	public static void initializeProcessGlobals() {
             try {
                // Calls initializeProcessGlobals on the package's main class by reflection. Any
                // failure, including a missing class, is rethrown as a RuntimeException and stops
                // the create.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
public static String _activity_create(boolean _firsttime) throws Exception{
// Loads layout l_Rep1, colours the headers, and sets titles and panel order for the language in
// main._xlang. It then builds the form, fills the period and loads the customer. When
// mod1._screenmod is true, addr3 is prepared so that _creating_card can stack both option groups
// in one column; otherwise the two panels sit side by side.
mostCurrent._activity.LoadLayout("l_Rep1",mostCurrent.activityBA);
mostCurrent._addr1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._addr1.setColor(mostCurrent._main._footerbackcolor);
mostCurrent._addr2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._addr2.setColor(mostCurrent._main._footerbackcolor);
mostCurrent._panel1.setColor(mostCurrent._main._backcolor);
mostCurrent._panel2.setColor(mostCurrent._main._backcolor);
if (mostCurrent._main._xlang ==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("حركة حساب الزبون"));
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
mostCurrent._addr3.Initialize(mostCurrent.activityBA,"");
 }else {
// Arabic puts panel2 first and English puts panel1 first. At a density of 1, with a 300-pixel
// first panel, the first starts at 5 and the second at 300+15 = 315.
mostCurrent._panel2.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._panel1.setLeft((int) (mostCurrent._panel2.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
 };
mostCurrent._addr1.setText(BA.ObjectToCharSequence("خيارات التقرير"));
mostCurrent._addr2.setText(BA.ObjectToCharSequence("خيارات الإظهار"));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Customer Statement"));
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
// activity_pause closes the database, so it is reopened here before _creating_card and _read_scode
// query it.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
// _creating_card initializes fdate, tdate and sname, so it must run before the period and name are
// set on them.
_creating_card();
_numcode = (int) (0);
_scode = mostCurrent._main._tcode;
mostCurrent._dates1 = mostCurrent._mod2._get_dates(mostCurrent.activityBA,BA.ObjectToString("ACC_E"));
mostCurrent._fdate._dateset(mostCurrent._dates1.FDate);
mostCurrent._tdate._dateset(mostCurrent._dates1.TDate);
_saso = anywheresoftware.b4a.keywords.Common.True;
// Loads the account whose Code is main._tcode. A quote inside the code is doubled so it stays
// within the SQL literal, and when there is no match the OK button is disabled.
_read_scode("Select * From ACC_A Where Code = '"+BA.ObjectToString(_scode).replace("'", "''")+"'");
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Every pause closes the shared database; _activity_resume and _activity_create reopen it when
// they find it uninitialized.
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
public static String  _activity_resume() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
return "";
}
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
// The toolbar's navigation click closes the screen without building a report.
mostCurrent._activity.Finish();
return "";
}
/**
 * Fills the _g fields for one kind of FrmAN2 row and saves it. Kind 0 is the opening-balance row;
 * kinds 1 and 5 are one whole ACC_D_E entry from the current _cur2 row; kinds 2 and 3 give one row
 * per invoice line of that entry. Kinds 0, 1 and 5 save once at the end, and kinds 2 and 3 save
 * inside the line loop. Each kind clears the fields it does not use, so values from the previous
 * row do not carry over.
 */
public static String  _add_to_ti(byte _num,int _n,boolean _isrview) throws Exception{
int _i = 0;
if (_num==0) { 
 // Opening balance carried into the report period
_cn = (int) (_cn+1);
_gdetail = anywheresoftware.b4a.keywords.Common.False;
_gisinvoice = anywheresoftware.b4a.keywords.Common.False;
_gcodea = _scode;
_gnamea = mostCurrent._sname._text();
_gnumcodea = _numcode;
_gccode = "";
_gcustomer = "";
_gncustomer = (int) (0);
_gpay = "";
_gstock = "";
_gsgroup = "";
_gnumcodei = (int) (0);
_gcodei = "";
_gnamei = "";
_gtype = "";
_gserial = "";
_gnote = "";
_gmensure = "";
_gcolor = "";
_gdiscount = 0;
_gsalesman = "";
_gvat = 0;
_gqty = 0;
_guprice = 0;
_gtotal = 0;
_gcheque = "";
_gssend = "";
_gdate1 = "";
_gdate2 = "";
_gtdate = "";
_gnumrec = (int) (0);
_gnuminv = (int) (0);
_grecinv = "";
_gchequev = 0;
// Code 20 marks the opening row. It is dated at the start of the period and carries the selected
// account's code, name and number.
_gcode = (int) (20);
_gdate = mostCurrent._fdate._dateassql();
_gmaden = 0;
_grased = 0;
_gsrased = "";
_gnoinv = "";
_gdaen = 0;
_gsnuminv = "";
_gsnumdoc = "";
_gnumdoc = (int) (0);
// With _rased at 125.456 and 2 digits, debit and balance both become 125.46, labelled Debit or its
// Arabic form. At -40, credit and balance both become 40, labelled Credit.
if (_rased>0) { 
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(_rased,mostCurrent._main._users_digits);
_grased = anywheresoftware.b4a.keywords.Common.Round2(_rased,mostCurrent._main._users_digits);
if (mostCurrent._main._xlang ==0) { 
_gsrased = "مدين";
 }else {
_gsrased = "Debit";
 };
 };
if (_rased<0) { 
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(anywheresoftware.b4a.keywords.Common.Abs(_rased),mostCurrent._main._users_digits);
_grased = anywheresoftware.b4a.keywords.Common.Round2(anywheresoftware.b4a.keywords.Common.Abs(_rased),mostCurrent._main._users_digits);
if (mostCurrent._main._xlang ==0) { 
_gsrased = "دائن";
 }else {
_gsrased = "Credit";
 };
 };
// The opening row is shown in the selected currency with the typed rate and the RMoney last
// picked.
_gmoney = mostCurrent._smoney._selecteditem();
_grmoney = _rmoney;
_gsolm = mostCurrent._sf._val(mostCurrent._solm._text());
if (mostCurrent._main._xlang ==0) { 
_gnotea = "رصيد مدور";
 }else {
_gnotea = "Open Balance";
 };
 }else if((_num==1) || (_num==5)) { 
 // One row for the whole account entry
_cn = (int) (_cn+1);
_gdetail = anywheresoftware.b4a.keywords.Common.False;
_gisinvoice = _isinvoice;
_gccode = "";
_gcustomer = "";
_gncustomer = (int) (0);
_gpay = "";
_gstock = "";
_gsgroup = "";
_gnumcodei = (int) (0);
_gcodei = "";
_gnamei = "";
_gtype = "";
_gserial = "";
_gnote = "";
_gmensure = "";
_gcolor = "";
_gdiscount = 0;
_gsalesman = "";
_gvat = 0;
_gqty = 0;
_guprice = 0;
_gtotal = 0;
_gcheque = "";
_gdate1 = "";
_gdate2 = "";
_gtdate = "";
_gchequev = 0;
// NumB goes into NumRec. The invoice number falls back to the entry's own Number when NumInv is 0.
_gnumrec = mostCurrent._cur2.GetInt("NumB");
if (mostCurrent._cur2.GetInt("NumInv")==0) { 
_gnuminv = mostCurrent._cur2.GetInt("Number");
 }else {
_gnuminv = mostCurrent._cur2.GetInt("NumInv");
 };
_grecinv = mostCurrent._cur2.GetString("NumRec");
_gcode = mostCurrent._cur2.GetInt("Code");
_gdate = mostCurrent._cur2.GetString("E_Date");
// Same currency as selected: debit and credit are stored unchanged and their difference moves the
// balance.
if ((mostCurrent._cur2.GetString("E_Money")).equals(mostCurrent._smoney._selecteditem())) { 
_rased = _rased+mostCurrent._cur2.GetDouble("E_Maden")-mostCurrent._cur2.GetDouble("E_Daen");
_gmaden = mostCurrent._cur2.GetDouble("E_Maden");
_gdaen = mostCurrent._cur2.GetDouble("E_Daen");
_gmoney = mostCurrent._smoney._selecteditem();
_grmoney = _rmoney;
_gsolm = mostCurrent._sf._val(mostCurrent._solm._text());
 }else {
 // Conversion rate from the entry's currency to the selected one
if (mostCurrent._main._users_check[(int) (33)]) { 
// With E_SolM 1500 and a rate of 1: when flag 33 of main._users_check is set, r1 = 1500/1 = 1500
// and a debit of 2 adds 3000. When it is not set, r1 = 1/1500 and the same debit adds about
// 0.00133.
_r1 = mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur2.GetDouble("E_SolM")))/(double)mostCurrent._sf._val(mostCurrent._solm._text());
 }else {
_r1 = mostCurrent._sf._val(mostCurrent._solm._text())/(double)mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur2.GetDouble("E_SolM")));
 };
_rased = _rased+(mostCurrent._cur2.GetDouble("E_Maden")-mostCurrent._cur2.GetDouble("E_Daen"))*_r1;
// A named currency shows the converted, rounded amounts in that currency. The Different item, in
// either language, keeps the entry's own amounts, currency, RMoney and rate, while the balance
// still uses the converted value.
if (!mostCurrent._smoney._selecteditem().equals("مختلفة") && !mostCurrent._smoney._selecteditem().equals("Different")) { 
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("E_Maden")*_r1,mostCurrent._main._users_digits);
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("E_Daen")*_r1,mostCurrent._main._users_digits);
_gmoney = mostCurrent._smoney._selecteditem();
_grmoney = _rmoney;
_gsolm = mostCurrent._sf._val(mostCurrent._solm._text());
 }else {
_gmaden = mostCurrent._cur2.GetDouble("E_Maden");
_gdaen = mostCurrent._cur2.GetDouble("E_Daen");
_gmoney = mostCurrent._cur2.GetString("E_Money");
_grmoney = mostCurrent._cur2.GetString("E_RMoney");
_gsolm = mostCurrent._cur2.GetDouble("E_SolM");
 };
 };
// The row shows the balance after this entry as an absolute value with a Debit or Credit label. A
// zero balance leaves it at 0 with an empty label.
_grased = 0;
_gsrased = "";
if (_rased>0) { 
_grased = anywheresoftware.b4a.keywords.Common.Round2(_rased,mostCurrent._main._users_digits);
if (mostCurrent._main._xlang ==0) { 
_gsrased = "مدين";
 }else {
_gsrased = "Debit";
 };
 };
if (_rased<0) { 
_grased = anywheresoftware.b4a.keywords.Common.Round2(anywheresoftware.b4a.keywords.Common.Abs(_rased),mostCurrent._main._users_digits);
if (mostCurrent._main._xlang ==0) { 
_gsrased = "دائن";
 }else {
_gsrased = "Credit";
 };
 };
_gcodea = mostCurrent._cur2.GetString("E_Code");
_gnamea = mostCurrent._cur2.GetString("Name");
_gnumcodea = mostCurrent._cur2.GetInt("NumCode");
// Only the first row of a detailed entry prefers the ACC_D_E Note, and only when that note is
// non-empty and the code is not 2; every other case uses E_Note.
if (_isview) { 
if (!mostCurrent._cur2.GetString("Note").equals("") && _gcode!=2) { 
_gnotea = mostCurrent._cur2.GetString("Note");
 }else {
_gnotea = mostCurrent._cur2.GetString("E_Note");
 };
 }else {
_gnotea = mostCurrent._cur2.GetString("E_Note");
 };
// Codes up to 2 carry no consignee. For other codes, an entry on the selected account shows the
// consignee columns of the joined invoice, and an entry on a sub-account shows the invoice's own
// account instead.
if (_gcode<=2) { 
_gccode = "";
_gncustomer = (int) (0);
_gcustomer = "";
 }else {
if ((_gcodea).equals(_scode)) { 
_gncustomer = mostCurrent._cur2.GetInt("F_NCustomer");
_gccode = mostCurrent._cur2.GetString("F_CCode");
_gcustomer = mostCurrent._cur2.GetString("F_Customer");
 }else {
_gncustomer = mostCurrent._cur2.GetInt("F_NumCode");
_gccode = mostCurrent._cur2.GetString("F_Code");
_gcustomer = mostCurrent._cur2.GetString("F_Name");
 };
 };
// Pay and SalesMan come from the LEFT JOIN and are null for entries with no Stock_F row; in that
// case they keep the empty values set above.
if ((mostCurrent._cur2.GetString("Pay")!= null)) { 
_gpay = mostCurrent._cur2.GetString("Pay");};
if ((mostCurrent._cur2.GetString("SalesMan")!= null)) { 
_gsalesman = mostCurrent._cur2.GetString("SalesMan");};
// The Arabic interface takes NoInv and SSend, and the English one takes their NoInvE and SSendE
// columns.
if (mostCurrent._main._xlang ==0) { 
_gnoinv = mostCurrent._cur2.GetString("NoInv");
_gssend = mostCurrent._cur2.GetString("SSend");
 }else {
_gnoinv = mostCurrent._cur2.GetString("NoInvE");
_gssend = mostCurrent._cur2.GetString("SSendE");
 };
// The ACC_D_E columns CCode, Customer and NCustomer are stored in the TDate, Cheque and ChequeV
// columns of the report row.
_gtdate = mostCurrent._cur2.GetString("CCode");
_gcheque = mostCurrent._cur2.GetString("Customer");
_gchequev = mostCurrent._cur2.GetInt("NCustomer");
_gsnumdoc = mostCurrent._cur2.GetString("SNumDoc");
_gnumdoc = mostCurrent._cur2.GetInt("NumDoc");
// SNumInv is kept only for codes up to 2; other codes leave it empty.
if (_gcode<=2) { 
_gsnuminv = mostCurrent._cur2.GetString("SNumInv");
 }else {
_gsnuminv = "";
 };
 }else if((_num==2) || (_num==3)) { 
 // One row per line of the linked invoice
_gdetail = anywheresoftware.b4a.keywords.Common.True;
_gisinvoice = _isinvoice;
_gnumdoc = (int) (0);
_gccode = "";
_gcustomer = "";
_gncustomer = (int) (0);
_gpay = "";
_gstock = "";
_gsgroup = "";
_gnumcodei = (int) (0);
_gcodei = "";
_gnamei = "";
_gtype = "";
_gserial = "";
_gnote = "";
_gmensure = "";
_gcolor = "";
_gdiscount = 0;
_gsalesman = "";
_gvat = 0;
_gqty = 0;
_guprice = 0;
_gtotal = 0;
_gdate1 = "";
_gdate2 = "";
_gtdate = "";
_gcheque = "";
_gsnuminv = "";
_gsnumdoc = "";
_gchequev = 0;
_gnumrec = mostCurrent._cur2.GetInt("NumB");
// Rows are written with NumInv 0 when _islast is true; otherwise the same NumInv or Number
// fallback as in kinds 1 and 5 applies.
if (_islast) { 
_gnuminv = (int) (0);
 }else {
if (mostCurrent._cur2.GetInt("NumInv")==0) { 
_gnuminv = mostCurrent._cur2.GetInt("Number");
 }else {
_gnuminv = mostCurrent._cur2.GetInt("NumInv");
 };
 };
_grecinv = mostCurrent._cur2.GetString("NumRec");
_gcode = mostCurrent._cur2.GetInt("Code");
_gdate = mostCurrent._cur2.GetString("E_Date");
if (mostCurrent._main._xlang ==0) { 
_gnoinv = mostCurrent._cur2.GetString("NoInv");
_gssend = mostCurrent._cur2.GetString("SSend");
 }else {
_gnoinv = mostCurrent._cur2.GetString("NoInvE");
_gssend = mostCurrent._cur2.GetString("SSendE");
 };
_gcodea = mostCurrent._cur2.GetString("E_Code");
_gnamea = mostCurrent._cur2.GetString("Name");
// NumCode is read as text and parsed; text that is not numeric throws NumberFormatException, and a
// null throws NullPointerException.
_gnumcodea = (int) (Double.parseDouble(mostCurrent._cur2.GetString("NumCode")));
_gnotea = mostCurrent._cur2.GetString("F_Note");
if ((_gcodea).equals(_scode)) { 
_gncustomer = mostCurrent._cur2.GetInt("F_NCustomer");
_gccode = mostCurrent._cur2.GetString("F_CCode");
_gcustomer = mostCurrent._cur2.GetString("F_Customer");
 }else {
_gncustomer = mostCurrent._cur2.GetInt("F_NumCode");
_gccode = mostCurrent._cur2.GetString("F_Code");
_gcustomer = mostCurrent._cur2.GetString("F_Name");
 };
if ((mostCurrent._cur2.GetString("Pay")!= null)) { 
_gpay = mostCurrent._cur2.GetString("Pay");};
if ((mostCurrent._cur2.GetString("SalesMan")!= null)) { 
_gsalesman = mostCurrent._cur2.GetString("SalesMan");};
// _moveac reaches this branch only for codes 4 to 8 and 10, so _s6 and _s7 are set here before the
// line query uses them.
if (mostCurrent._cur2.GetInt("Code")<=8 || mostCurrent._cur2.GetInt("Code")==10) { 
_s6 = "Stock_G";
_s7 = " And TypeE = ''";
 };
// Loads the lines of the invoice linked by NumInv, in Num order, keeping only lines whose TypeE is
// empty.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM "+_s6+" Where Number = "+BA.NumberToString(mostCurrent._cur2.GetInt("NumInv"))+_s7+" Order By Num"));
_s4 = "Total";
_s5 = "UPrice";
{
final int step359 = 1;
// An invoice with no lines gives a limit of -1, so the loop never runs and nothing at all is saved
// for this entry.
final int limit359 = (int) (mostCurrent._cur1.getRowCount()-1);
for (_i = (int) (0) ; (step359 > 0 && _i <= limit359) || (step359 < 0 && _i >= limit359); _i = ((int)(0 + _i + step359)) ) {
mostCurrent._cur1.setPosition(_i);
_cn = (int) (_cn+1);
if ((mostCurrent._cur2.GetString("E_Money")).equals(mostCurrent._smoney._selecteditem())) { 
// Kind 2 rows carry no debit or credit and leave the balance unchanged; only their unit price and
// total are filled.
if (_num==2) { 
_gmaden = 0;
_gdaen = 0;
 }else if(_num==3) { 
// In kind 3, each line total counts as a debit when the entry's E_Maden is positive and as a
// credit otherwise. Lines of 40 and 60 on a debit entry, starting from a balance of 100, give rows
// with balances 140 and 200.
if (Double.parseDouble(mostCurrent._cur2.GetString("E_Maden"))>0) { 
_gdaen = 0;
_gmaden = mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble(_s4)));
_rased = _rased+mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble(_s4)));
 }else {
_gmaden = 0;
_gdaen = mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble(_s4)));
_rased = _rased-mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble(_s4)));
 };
 };
_gmoney = mostCurrent._smoney._selecteditem();
_grmoney = _rmoney;
_gsolm = mostCurrent._sf._val(mostCurrent._solm._text());
_guprice = mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble(_s5)));
_gtotal = mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble(_s4)));
 }else {
// Foreign-currency lines use the same conversion factor as whole entries, recomputed here for each
// line from the entry's E_SolM.
if (mostCurrent._main._users_check[(int) (33)]) { 
_r1 = mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur2.GetDouble("E_SolM")))/(double)mostCurrent._sf._val(mostCurrent._solm._text());
 }else {
_r1 = mostCurrent._sf._val(mostCurrent._solm._text())/(double)mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur2.GetDouble("E_SolM")));
 };
if (_num==2) { 
_gmaden = 0;
_gdaen = 0;
 }else if(_num==3) { 
if (mostCurrent._cur2.GetDouble("E_Maden")>0) { 
_rased = _rased+mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble(_s4)))*_r1;
if (!mostCurrent._smoney._selecteditem().equals("مختلفة") && !mostCurrent._smoney._selecteditem().equals("Different")) { 
_gdaen = 0;
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble(_s4)))*_r1,mostCurrent._main._users_digits);
 }else {
_gdaen = 0;
_gmaden = mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble(_s4)));
 };
 }else {
_rased = _rased-mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble(_s4)))*_r1;
if (!mostCurrent._smoney._selecteditem().equals("مختلفة") && !mostCurrent._smoney._selecteditem().equals("Different")) { 
_gmaden = 0;
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble(_s4)))*_r1,mostCurrent._main._users_digits);
 }else {
_gmaden = 0;
_gdaen = mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble(_s4)));
 };
 };
 };
// For a named currency, unit price and total are converted and rounded. For the Different item
// they are kept in the entry's currency along with its own RMoney and rate.
if (!mostCurrent._smoney._selecteditem().equals("مختلفة") && !mostCurrent._smoney._selecteditem().equals("Different")) { 
_gmoney = mostCurrent._smoney._selecteditem();
_grmoney = _rmoney;
_gsolm = mostCurrent._sf._val(mostCurrent._solm._text());
_guprice = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble(_s5)))*_r1,mostCurrent._main._users_digits);
_gtotal = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble(_s4)))*_r1,mostCurrent._main._users_digits);
 }else {
_gmoney = mostCurrent._cur2.GetString("E_Money");
_grmoney = mostCurrent._cur2.GetString("E_RMoney");
_gsolm = mostCurrent._cur2.GetDouble("E_SolM");
_guprice = mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble(_s5)));
_gtotal = mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble(_s4)));
 };
 };
_grased = 0;
_gsrased = "";
// Only kind 3 shows a running balance; kind 2 rows keep balance 0 and an empty label.
if (_num==3) { 
if (_rased>0) { 
_grased = anywheresoftware.b4a.keywords.Common.Round2(_rased,mostCurrent._main._users_digits);
if (mostCurrent._main._xlang ==0) { 
_gsrased = "مدين";
 }else {
_gsrased = "Debit";
 };
 };
if (_rased<0) { 
_grased = anywheresoftware.b4a.keywords.Common.Round2(anywheresoftware.b4a.keywords.Common.Abs(_rased),mostCurrent._main._users_digits);
if (mostCurrent._main._xlang ==0) { 
_gsrased = "دائن";
 }else {
_gsrased = "Credit";
 };
 };
 };
// Stock details such as warehouse, group, item code, type, serial, size, colour, quantity,
// discount, VAT and the two dates are filled only for codes up to 8 and code 10.
if (_gcode<=8 || _gcode==10) { 
_gstock = mostCurrent._cur1.GetString("Stock");
_gsgroup = mostCurrent._cur1.GetString("SGroup");
_gnumcodei = (int) (Double.parseDouble(mostCurrent._cur1.GetString("NumCode")));
_gcodei = mostCurrent._cur1.GetString("Code");
_gtype = mostCurrent._cur1.GetString("Type");
_gserial = mostCurrent._cur1.GetString("Serial");
_gmensure = mostCurrent._cur1.GetString("Mensure");
_gcolor = mostCurrent._cur1.GetString("Color");
_gqty = mostCurrent._cur1.GetDouble("Qty");
_gdiscount = mostCurrent._cur1.GetDouble("Discount");
_gvat = mostCurrent._cur1.GetDouble("VAT");
_gdate1 = mostCurrent._cur1.GetString("Date1");
_gdate2 = mostCurrent._cur1.GetString("Date2");
 };
_gnamei = mostCurrent._cur1.GetString("Name");
_gnote = mostCurrent._cur1.GetString("Note");
// One row is saved per invoice line, after _cn has been incremented for it at the top of the loop.
_save_to_ti();
 }
};
// The line cursor is closed here; _moveac closed its own use of _cur1 before the entry loop
// started.
mostCurrent._cur1.Close();
 };
// Kinds 0, 1 and 5 save their single row here; kinds 2 and 3 have already saved inside the line
// loop.
if (_num!=2 && _num!=3) { 
_save_to_ti();
 };
return "";
}
public static String  _cmdcancel_click() throws Exception{
// Closes the screen without building a report or copying selections into main.
mostCurrent._activity.Finish();
return "";
}
public static String  _cmdok_click() throws Exception{
// _moveac must finish first, because it fills FrmAN2 before FrmCNStat is started. The selections
// are then copied into main; main._checks uses the same numbers as the switch names, so index 14
// holds Check14.
_moveac();
mostCurrent._main._tcode = _scode;
mostCurrent._main._tname = mostCurrent._sname._text();
mostCurrent._main._tcoder = mostCurrent._smoney._selecteditem();
mostCurrent._main._t_numrec = _numcode;
mostCurrent._main._f_date = mostCurrent._fdate._dateassql();
mostCurrent._main._t_date = mostCurrent._tdate._dateassql();
mostCurrent._main._checks[(int) (1)] = mostCurrent._check01.getChecked();
mostCurrent._main._checks[(int) (2)] = mostCurrent._check02.getChecked();
mostCurrent._main._checks[(int) (4)] = mostCurrent._check04.getChecked();
mostCurrent._main._checks[(int) (5)] = mostCurrent._check05.getChecked();
mostCurrent._main._checks[(int) (6)] = mostCurrent._check06.getChecked();
mostCurrent._main._checks[(int) (7)] = mostCurrent._check07.getChecked();
mostCurrent._main._checks[(int) (8)] = mostCurrent._check08.getChecked();
mostCurrent._main._checks[(int) (9)] = mostCurrent._check09.getChecked();
mostCurrent._main._checks[(int) (12)] = mostCurrent._check12.getChecked();
mostCurrent._main._checks[(int) (13)] = mostCurrent._check13.getChecked();
mostCurrent._main._checks[(int) (14)] = mostCurrent._check14.getChecked();
mostCurrent._main._checks[(int) (20)] = mostCurrent._check20.getChecked();
mostCurrent._main._checks[(int) (21)] = mostCurrent._check21.getChecked();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmCNStat");
return "";
}
/**
 * Initializes the custom inputs and switches with their event prefixes, then places them in vs1's
 * panel using sizes measured from the designer views edtext1, lbl1 and panel1. The Arabic branch
 * places each pair right to left with Arabic labels, and the other branch mirrors the pairs with
 * English labels. The view options then go either below the buttons in vs1 or into vs2. Text sizes
 * and colours are applied, and the salesman and currency lists are filled.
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
// The prefixes given here, such as SName, SMoney and SolM, are how the events reach
// _sname_textchanged, _smoney_itemclick and _solm_textchanged.
mostCurrent._fdate._initialize(mostCurrent.activityBA,getObject(),"FDate");
mostCurrent._tdate._initialize(mostCurrent.activityBA,getObject(),"TDate");
mostCurrent._solm._initialize(mostCurrent.activityBA,getObject(),"SolM");
mostCurrent._smoney._initialize(mostCurrent.activityBA,getObject(),"SMoney");
mostCurrent._salesman._initialize(mostCurrent.activityBA,getObject(),"SalesMan");
mostCurrent._pay._initialize(mostCurrent.activityBA,getObject(),"Pay");
mostCurrent._cmdok.Initialize(mostCurrent.activityBA,"CmdOk");
mostCurrent._cmdcancel.Initialize(mostCurrent.activityBA,"CmdCancel");
mostCurrent._sname._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"SName",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (144),(int) (238),(int) (144)),(int) (2));
mostCurrent._customer._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Customer",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (144),(int) (238),(int) (144)),(int) (2));
mostCurrent._check01.Initialize(mostCurrent.activityBA,"Check01");
mostCurrent._check02.Initialize(mostCurrent.activityBA,"Check02");
mostCurrent._check04.Initialize(mostCurrent.activityBA,"Check04");
mostCurrent._check05.Initialize(mostCurrent.activityBA,"Check05");
mostCurrent._check06.Initialize(mostCurrent.activityBA,"Check06");
mostCurrent._check07.Initialize(mostCurrent.activityBA,"Check07");
mostCurrent._check08.Initialize(mostCurrent.activityBA,"Check08");
mostCurrent._check09.Initialize(mostCurrent.activityBA,"Check09");
mostCurrent._check12.Initialize(mostCurrent.activityBA,"Check12");
mostCurrent._check13.Initialize(mostCurrent.activityBA,"Check13");
mostCurrent._check14.Initialize(mostCurrent.activityBA,"Check14");
mostCurrent._check20.Initialize(mostCurrent.activityBA,"Check20");
mostCurrent._check21.Initialize(mostCurrent.activityBA,"Check21");
 // Layout metrics taken from the designer's EdText1
_top = mostCurrent._edtext1.getTop();
// With edtext1 at top 10 and panel1 600 wide: lbwidth = (600-30)/2 = 285, actwid = 580, albwidth =
// 265, and the second column starts at 10*2+285 = 305.
_lbwidth = (int) ((mostCurrent._panel1.getWidth()-_top*3)/(double)2);
_actwid = (int) (mostCurrent._panel1.getWidth()-_top*2);
_acthei = mostCurrent._edtext1.getHeight();
_albwidth = (int) (_lbwidth-_top*2);
// Name and consignee take full-width rows. Each later row holds a pair of controls, and rowtop
// grows by one control height per row; the vs1 panel is wrapped as an ActivityWrapper so the
// custom controls can add themselves to it.
mostCurrent._sname._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_top,_top,_actwid,_acthei);
_rowtop = (int) (_top+_acthei);
mostCurrent._customer._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_top,_rowtop,_actwid,_acthei);
_rowtop = (int) (_rowtop+_acthei);
if (mostCurrent._main._xlang ==0) { 
mostCurrent._fdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),(int) (_top*2+_lbwidth),_rowtop,_lbwidth,_acthei);
mostCurrent._tdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_top,_rowtop,_lbwidth,_acthei);
_rowtop = (int) (_rowtop+_acthei);
mostCurrent._smoney._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),(int) (_top*2+_lbwidth),_rowtop,_lbwidth,_acthei);
mostCurrent._solm._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_top,_rowtop,_lbwidth,_acthei);
_rowtop = (int) (_rowtop+_acthei);
mostCurrent._salesman._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),(int) (_top*2+_lbwidth),_rowtop,_lbwidth,_acthei);
mostCurrent._pay._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_top,_rowtop,_lbwidth,_acthei);
// The buttons sit one blank row below the last pair. With top 10 and height 50, the last pair is
// at 210 and the buttons at 310.
_btntop = (int) (_rowtop+_acthei*2);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity))) { 
// In this arrangement the buttons go under the form only when mod1._screenmod is false; otherwise
// they are placed later, below the switches.
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._cmdok.getObject()),(int) (_top*3+_lbwidth),_btntop,_albwidth,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._cmdcancel.getObject()),(int) (_top*2),_btntop,_albwidth,mostCurrent._lbl1.getHeight());
 };
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
// The search lists ACC_A rows that match [Mos] = 1 plus main._is_89, showing Code and Name. The
// columns take 20% and 65% of the screen width minus 10 dip when mod1._screenmod is true, and 15%
// and 45% otherwise.
mostCurrent._sname._setquery("ACC_A",new String[]{"رمز الزبون","إسم الزبون"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"[Mos] = 1"+mostCurrent._main._is_89,new String[0],new String[]{"Code"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(20f,mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(65f,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
mostCurrent._customer._setquery("ACC_A",new String[]{"رمز الزبون","إسم الزبون"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"[Mos] = 1"+mostCurrent._main._is_89,new String[0],new String[]{"Code"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(20f,mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(65f,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 }else {
mostCurrent._sname._setquery("ACC_A",new String[]{"رمز الزبون","إسم الزبون"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"[Mos] = 1"+mostCurrent._main._is_89,new String[0],new String[]{"Code"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(15f,mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(45f,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
mostCurrent._customer._setquery("ACC_A",new String[]{"رمز الزبون","إسم الزبون"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"[Mos] = 1"+mostCurrent._main._is_89,new String[0],new String[]{"Code"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(15f,mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(45f,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 };
mostCurrent._sname._setlabeltext("إسم الزبون : ");
mostCurrent._fdate._setlabeltext("من التاريخ : ");
mostCurrent._customer._setlabeltext("المرسل إليه : ");
mostCurrent._tdate._setlabeltext("لغاية التاريخ : ");
mostCurrent._smoney._setlabeltext("نوع العملة : ");
mostCurrent._solm._setlabeltext("سعر التعادل : ");
mostCurrent._salesman._setlabeltext("إسم البائع : ");
mostCurrent._pay._setlabeltext("حالة المواد : ");
mostCurrent._cmdok.setText(BA.ObjectToCharSequence("معاينة"));
mostCurrent._cmdcancel.setText(BA.ObjectToCharSequence("إلغاء الأمر"));
mostCurrent._check06.setText(BA.ObjectToCharSequence(" إسم البائع"));
mostCurrent._check01.setText(BA.ObjectToCharSequence(" إسم المرسل إليه"));
mostCurrent._check02.setText(BA.ObjectToCharSequence(" الحركة التفصيلية"));
mostCurrent._check04.setText(BA.ObjectToCharSequence(" أسماء المجموعات"));
mostCurrent._check05.setText(BA.ObjectToCharSequence(" أسماء المستودعات"));
mostCurrent._check07.setText(BA.ObjectToCharSequence(" قياسات المواد"));
mostCurrent._check08.setText(BA.ObjectToCharSequence(" ألوان المواد"));
mostCurrent._check09.setText(BA.ObjectToCharSequence(" الـ Serial No"));
mostCurrent._check12.setText(BA.ObjectToCharSequence(" ملاحظات الفواتير"));
mostCurrent._check13.setText(BA.ObjectToCharSequence(" معلومات الشيك"));
mostCurrent._check20.setText(BA.ObjectToCharSequence(" القيمة المعدومة"));
mostCurrent._check21.setText(BA.ObjectToCharSequence(" مرحلة وغير مرحلة"));
mostCurrent._check14.setText(BA.ObjectToCharSequence(" الزبائن الفرعية"));
// The first, empty entry means the status filter is off; _moveac adds a condition only for the
// other two entries.
mostCurrent._pay._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"","صالحة","تالفة"}));
 }else {
mostCurrent._tdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),(int) (_top*2+_lbwidth),_rowtop,_lbwidth,_acthei);
mostCurrent._fdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_top,_rowtop,_lbwidth,_acthei);
_rowtop = (int) (_rowtop+_acthei);
mostCurrent._solm._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),(int) (_top*2+_lbwidth),_rowtop,_lbwidth,_acthei);
mostCurrent._smoney._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_top,_rowtop,_lbwidth,_acthei);
_rowtop = (int) (_rowtop+_acthei);
mostCurrent._pay._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),(int) (_top*2+_lbwidth),_rowtop,_lbwidth,_acthei);
mostCurrent._salesman._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_top,_rowtop,_lbwidth,_acthei);
_btntop = (int) (_rowtop+_acthei*2);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity))) { 
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._cmdcancel.getObject()),(int) (_top*3+_lbwidth),_btntop,_albwidth,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._cmdok.getObject()),(int) (_top*2),_btntop,_albwidth,mostCurrent._lbl1.getHeight());
 };
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
mostCurrent._sname._setquery("ACC_A",new String[]{"Customer Code","Customer Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"[Mos] = 1"+mostCurrent._main._is_89,new String[0],new String[]{"Code"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(20f,mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(65f,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
mostCurrent._customer._setquery("ACC_A",new String[]{"Customer Code","Customer Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"[Mos] = 1"+mostCurrent._main._is_89,new String[0],new String[]{"Code"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(20f,mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(65f,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 }else {
mostCurrent._sname._setquery("ACC_A",new String[]{"Customer Code","Customer Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"[Mos] = 1"+mostCurrent._main._is_89,new String[0],new String[]{"Code"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(15f,mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(45f,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
mostCurrent._customer._setquery("ACC_A",new String[]{"Customer Code","Customer Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"[Mos] = 1"+mostCurrent._main._is_89,new String[0],new String[]{"Code"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(15f,mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(45f,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 };
mostCurrent._sname._setlabeltext("Customer Name : ");
mostCurrent._fdate._setlabeltext("From Date : ");
mostCurrent._customer._setlabeltext("Consignee : ");
mostCurrent._tdate._setlabeltext("To Date : ");
mostCurrent._smoney._setlabeltext("Currency : ");
mostCurrent._solm._setlabeltext("Cur. Rate : ");
mostCurrent._salesman._setlabeltext("Salesman : ");
mostCurrent._pay._setlabeltext("Product Status : ");
mostCurrent._cmdok.setText(BA.ObjectToCharSequence("Preview"));
mostCurrent._cmdcancel.setText(BA.ObjectToCharSequence("Cancel"));
mostCurrent._check06.setText(BA.ObjectToCharSequence(" Salesman Name"));
mostCurrent._check01.setText(BA.ObjectToCharSequence(" Consignees Name"));
mostCurrent._check02.setText(BA.ObjectToCharSequence(" Detailed Movement"));
mostCurrent._check04.setText(BA.ObjectToCharSequence(" Group Names"));
mostCurrent._check05.setText(BA.ObjectToCharSequence(" Warehouses Names"));
mostCurrent._check07.setText(BA.ObjectToCharSequence(" Products Size"));
mostCurrent._check08.setText(BA.ObjectToCharSequence(" Products Color"));
mostCurrent._check09.setText(BA.ObjectToCharSequence(" The Serial No"));
mostCurrent._check12.setText(BA.ObjectToCharSequence(" Invoices Notes"));
mostCurrent._check13.setText(BA.ObjectToCharSequence(" Cheques Info."));
mostCurrent._check20.setText(BA.ObjectToCharSequence(" (0) Values"));
mostCurrent._check21.setText(BA.ObjectToCharSequence(" Draft & Confirm"));
mostCurrent._check14.setText(BA.ObjectToCharSequence(" Sub-Client"));
mostCurrent._pay._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"","Valid","InValid"}));
 };
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
 // Single-column screen: view options are stacked below the report options
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._addr3.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_btntop-_top*3),mostCurrent._addr1.getWidth(),mostCurrent._addr1.getHeight());
mostCurrent._addr3.setColor(mostCurrent._main._footerbackcolor);
mostCurrent._addr3.setText(BA.ObjectToCharSequence(mostCurrent._addr2.getText()));
mostCurrent._addr3.setTextColor(mostCurrent._addr2.getTextColor());
mostCurrent._addr3.setTextSize(mostCurrent._addr2.getTextSize());
mostCurrent._addr3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Each switch row is three times lbl1's top in height. With lbltop 8, the rows step by 24 starting
// two gaps below the buttons' position.
_rowtop = (int) (_btntop+_top*2);
_lbltop = mostCurrent._lbl1.getTop();
_chkwidth = (int) (mostCurrent._panel1.getWidth()-_lbltop*2);
_chkstep = (int) (_lbltop*3);
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._check06.getObject()),_lbltop,_rowtop,_chkwidth,(int) (_lbltop*3));
_rowtop = (int) (_rowtop+_chkstep);
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._check01.getObject()),_lbltop,_rowtop,_chkwidth,(int) (_lbltop*3));
_rowtop = (int) (_rowtop+_chkstep);
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._check02.getObject()),_lbltop,_rowtop,_chkwidth,(int) (_lbltop*3));
_rowtop = (int) (_rowtop+_chkstep);
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._check04.getObject()),_lbltop,_rowtop,_chkwidth,(int) (_lbltop*3));
_rowtop = (int) (_rowtop+_chkstep);
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._check05.getObject()),_lbltop,_rowtop,_chkwidth,(int) (_lbltop*3));
_rowtop = (int) (_rowtop+_chkstep);
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._check07.getObject()),_lbltop,_rowtop,_chkwidth,(int) (_lbltop*3));
_rowtop = (int) (_rowtop+_chkstep);
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._check08.getObject()),_lbltop,_rowtop,_chkwidth,(int) (_lbltop*3));
_rowtop = (int) (_rowtop+_chkstep);
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._check09.getObject()),_lbltop,_rowtop,_chkwidth,(int) (_lbltop*3));
_rowtop = (int) (_rowtop+_chkstep);
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._check12.getObject()),_lbltop,_rowtop,_chkwidth,(int) (_lbltop*3));
_rowtop = (int) (_rowtop+_chkstep);
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._check13.getObject()),_lbltop,_rowtop,_chkwidth,(int) (_lbltop*3));
_rowtop = (int) (_rowtop+_chkstep);
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._check20.getObject()),_lbltop,_rowtop,_chkwidth,(int) (_lbltop*3));
_rowtop = (int) (_rowtop+_chkstep);
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._check21.getObject()),_lbltop,_rowtop,_chkwidth,(int) (_lbltop*3));
_rowtop = (int) (_rowtop+_chkstep);
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._check14.getObject()),_lbltop,_rowtop,_chkwidth,(int) (_lbltop*3));
// In this arrangement OK and Cancel go two steps below the last switch, and the panel is made two
// steps taller again so they can be scrolled into view.
_panelheight = (int) (_rowtop+_chkstep*2);
if (mostCurrent._main._xlang ==0) { 
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._cmdok.getObject()),(int) (_lbltop*3+_lbwidth),_panelheight,_albwidth,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._cmdcancel.getObject()),(int) (_lbltop*2),_panelheight,_albwidth,mostCurrent._lbl1.getHeight());
 }else {
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._cmdcancel.getObject()),(int) (_lbltop*3+_lbwidth),_panelheight,_albwidth,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._cmdok.getObject()),(int) (_lbltop*2),_panelheight,_albwidth,mostCurrent._lbl1.getHeight());
 };
mostCurrent._vs1.getPanel().setHeight((int) (_chkstep*2+_panelheight));
 }else {
// Two-column arrangement: the form panel ends one control height below the buttons, and the
// switches start at lbltop inside vs2.
mostCurrent._vs1.getPanel().setHeight((int) (_btntop+_acthei));
_lbltop = mostCurrent._lbl1.getTop();
_chkwidth = (int) (mostCurrent._panel2.getWidth()-_lbltop*2);
_chkstep = (int) (_lbltop*3);
mostCurrent._vs2.getPanel().AddView((android.view.View)(mostCurrent._check06.getObject()),_lbltop,_lbltop,_chkwidth,(int) (_lbltop*3));
_rowtop = (int) (_lbltop+_chkstep);
mostCurrent._vs2.getPanel().AddView((android.view.View)(mostCurrent._check01.getObject()),_lbltop,_rowtop,_chkwidth,(int) (_lbltop*3));
_rowtop = (int) (_rowtop+_chkstep);
mostCurrent._vs2.getPanel().AddView((android.view.View)(mostCurrent._check02.getObject()),_lbltop,_rowtop,_chkwidth,(int) (_lbltop*3));
_rowtop = (int) (_rowtop+_chkstep);
mostCurrent._vs2.getPanel().AddView((android.view.View)(mostCurrent._check04.getObject()),_lbltop,_rowtop,_chkwidth,(int) (_lbltop*3));
_rowtop = (int) (_rowtop+_chkstep);
mostCurrent._vs2.getPanel().AddView((android.view.View)(mostCurrent._check05.getObject()),_lbltop,_rowtop,_chkwidth,(int) (_lbltop*3));
_rowtop = (int) (_rowtop+_chkstep);
mostCurrent._vs2.getPanel().AddView((android.view.View)(mostCurrent._check07.getObject()),_lbltop,_rowtop,_chkwidth,(int) (_lbltop*3));
_rowtop = (int) (_rowtop+_chkstep);
mostCurrent._vs2.getPanel().AddView((android.view.View)(mostCurrent._check08.getObject()),_lbltop,_rowtop,_chkwidth,(int) (_lbltop*3));
_rowtop = (int) (_rowtop+_chkstep);
mostCurrent._vs2.getPanel().AddView((android.view.View)(mostCurrent._check09.getObject()),_lbltop,_rowtop,_chkwidth,(int) (_lbltop*3));
_rowtop = (int) (_rowtop+_chkstep);
mostCurrent._vs2.getPanel().AddView((android.view.View)(mostCurrent._check12.getObject()),_lbltop,_rowtop,_chkwidth,(int) (_lbltop*3));
_rowtop = (int) (_rowtop+_chkstep);
mostCurrent._vs2.getPanel().AddView((android.view.View)(mostCurrent._check13.getObject()),_lbltop,_rowtop,_chkwidth,(int) (_lbltop*3));
_rowtop = (int) (_rowtop+_chkstep);
mostCurrent._vs2.getPanel().AddView((android.view.View)(mostCurrent._check20.getObject()),_lbltop,_rowtop,_chkwidth,(int) (_lbltop*3));
_rowtop = (int) (_rowtop+_chkstep);
mostCurrent._vs2.getPanel().AddView((android.view.View)(mostCurrent._check21.getObject()),_lbltop,_rowtop,_chkwidth,(int) (_lbltop*3));
_rowtop = (int) (_rowtop+_chkstep);
mostCurrent._vs2.getPanel().AddView((android.view.View)(mostCurrent._check14.getObject()),_lbltop,_rowtop,_chkwidth,(int) (_lbltop*3));
_panelheight = (int) (_rowtop+_chkstep+_lbltop);
 };
// vs2 receives _panelheight in both arrangements, even though it holds no switches when
// mod1._screenmod is true.
mostCurrent._vs2.getPanel().setHeight(_panelheight);
_textsize = (int) (mostCurrent._lbl1.getTextSize());
// The name field accepts no typing, so the account changes only through its search. The rate field
// accepts decimal numbers.
mostCurrent._sname._setinputtype(mostCurrent._sname._input_type_none());
mostCurrent._solm._setinputtype(mostCurrent._solm._input_type_decimal_numbers());
mostCurrent._sname._settextsize(_textsize);
mostCurrent._fdate._settextsize(_textsize);
mostCurrent._customer._settextsize(_textsize);
mostCurrent._tdate._settextsize(_textsize);
mostCurrent._smoney._settextsize(_textsize);
mostCurrent._solm._settextsize(_textsize);
mostCurrent._pay._settextsize(_textsize);
mostCurrent._salesman._settextsize(_textsize);
mostCurrent._cmdok.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._cmdok.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cmdcancel.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._cmdcancel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cmdcancel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._cmdok.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._cmdok.setBackground((android.graphics.drawable.Drawable)(mostCurrent._mod1._buttonbackgroud(mostCurrent.activityBA,mostCurrent._main._headbackcolor).getObject()));
mostCurrent._cmdcancel.setBackground((android.graphics.drawable.Drawable)(mostCurrent._mod1._buttonbackgroud(mostCurrent.activityBA,mostCurrent._main._headbackcolor).getObject()));
// _add_icon_to_button returns the button with icon 23 or 24 from main._images_service. The fields
// are rewrapped around the returned view so that later calls, such as setEnabled in _read_scode,
// act on it.
mostCurrent._cmdok = (de.amberhome.objects.appcompat.ACButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.amberhome.objects.appcompat.ACButtonWrapper(), (android.widget.Button)(mostCurrent._mod1._add_icon_to_button(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(mostCurrent._cmdok.getObject()))),mostCurrent._main._images_service[(int) (23)]).getObject())));
mostCurrent._cmdcancel = (de.amberhome.objects.appcompat.ACButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.amberhome.objects.appcompat.ACButtonWrapper(), (android.widget.Button)(mostCurrent._mod1._add_icon_to_button(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(mostCurrent._cmdcancel.getObject()))),mostCurrent._main._images_service[(int) (24)]).getObject())));
mostCurrent._check06.setTextSize((float) (_textsize));
mostCurrent._check06.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Switch rows alternate between a light green background and white, starting with green for
// check06.
mostCurrent._check06.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check01.setTextSize((float) (_textsize));
mostCurrent._check01.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check01.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check02.setTextSize((float) (_textsize));
mostCurrent._check02.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check02.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check04.setTextSize((float) (_textsize));
mostCurrent._check04.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check04.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check05.setTextSize((float) (_textsize));
mostCurrent._check05.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check05.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check07.setTextSize((float) (_textsize));
mostCurrent._check07.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check07.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check08.setTextSize((float) (_textsize));
mostCurrent._check08.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check08.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check09.setTextSize((float) (_textsize));
mostCurrent._check09.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check09.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check12.setTextSize((float) (_textsize));
mostCurrent._check12.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check12.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check13.setTextSize((float) (_textsize));
mostCurrent._check13.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check13.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check20.setTextSize((float) (_textsize));
mostCurrent._check20.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check20.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check21.setTextSize((float) (_textsize));
mostCurrent._check21.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check21.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check14.setTextSize((float) (_textsize));
mostCurrent._check14.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check14.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
// Salesman choices come from mod2._read_text for ACC_Z and Ras. The currency records are kept in
// _list_of_money so the spinner index can be mapped back to a record.
mostCurrent._salesman._addall(mostCurrent._mod2._read_text(mostCurrent.activityBA,"ACC_Z","Ras",(int) (1)));
mostCurrent._list_of_money = mostCurrent._mod2._read_money(mostCurrent.activityBA,(int) (1));
{
final int step525 = 1;
final int limit525 = (int) (mostCurrent._list_of_money.getSize()-1);
// An empty list gives a limit of -1 and adds no currencies.
for (_i = (int) (0) ; (step525 > 0 && _i <= limit525) || (step525 < 0 && _i >= limit525); _i = ((int)(0 + _i + step525)) ) {
_m = new main._acc_y();
_m = (main._acc_y)(mostCurrent._list_of_money.Get(_i));
mostCurrent._smoney._add(_m.SMoney);
 }
};
// The rate starts at 1, so the conversion factor has a non-zero divisor before any currency is
// picked.
mostCurrent._solm._settext(BA.NumberToString(1));
return "";
}
public static String  _globals() throws Exception{
// Runs on every activity creation through initializeGlobals. It gives each view field a fresh
// wrapper for LoadLayout and _creating_card to bind, and it resets the report state. _scode is not
// reset here; _process_globals clears it.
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
mostCurrent._pay = new spinnerswithlabel();
mostCurrent._check05 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check20 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check14 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check13 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check06 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check01 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check02 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check04 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check07 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check08 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check09 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check12 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check21 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._dates1 = new main._dates();
_saso = false;
_rmoney = "";
_rased = 0;
_r1 = 0;
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._list_of_money = new anywheresoftware.b4a.objects.collections.List();
_numcode = 0;
_cn = 0;
_lastinv = 0;
_s1 = "";
_s2 = "";
_s3 = "";
_s4 = "";
_s5 = "";
_s6 = "";
_s7 = "";
_isview = false;
_islast = false;
_isinvoice = false;
_gdetail = false;
_gisinvoice = false;
_gnumrec = 0;
_gnuminv = 0;
_gcode = 0;
_gnumcodea = 0;
_gncustomer = 0;
_gnumcodei = 0;
_gnumdoc = 0;
_grecinv = "";
_gnoinv = "";
_gdate = "";
_gsrased = "";
_gmoney = "";
_grmoney = "";
_gcodea = "";
_gnamea = "";
_gsalesman = "";
_gmaden = 0;
_gdaen = 0;
_grased = 0;
_gsolm = 0;
_gdiscount = 0;
_gvat = 0;
_gqty = 0;
_guprice = 0;
_gtotal = 0;
_gchequev = 0;
_gnote = "";
_gserial = "";
_gmensure = "";
_gcolor = "";
_gssend = "";
_gdate1 = "";
_gdate2 = "";
_gtdate = "";
_gsnuminv = "";
_gtype = "";
_gnotea = "";
_gccode = "";
_gcustomer = "";
_gstock = "";
_gsgroup = "";
_gcodei = "";
_gnamei = "";
_gcheque = "";
_gsnumdoc = "";
_gpay = "";
return "";
}
public static String  _moveac() throws Exception{
customprogressdialog _pd = null;
int _i = 0;
// Builds the statement in FrmAN2 of Temp.db. It shows a spinner dialog, has mod3._create_tables
// prepare the table, and builds the account and filter SQL. It then computes the opening balance
// from entries before the period and walks the in-period entries, writing rows through _add_to_ti.
// The temp database is opened here and closed at the end, so _save_to_ti works only between those
// two points.
_pd = new customprogressdialog();
_pd._initialize(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,"","",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Gray,"Spinner",anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._main._xlang ==0) { 
_pd._show("يرجى الإنتظار ...",anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 }else {
_pd._show("Wait For Loading ...",anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 };
mostCurrent._main._tempsqldb.Initialize(mostCurrent._main._tplocation,"Temp.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mod3._create_tables(mostCurrent.activityBA,"FrmAN2",(byte) (2));
_isview = anywheresoftware.b4a.keywords.Common.False;
_islast = _islast;
_s1 = "";
_s3 = "";
// Row numbering, the balance and the last-entry marker restart for each build, so every pass
// starts from a zero balance.
_cn = (int) (0);
_rased = 0;
_lastinv = (int) (0);
// Column list for both queries. Stock_F columns whose names clash with ACC_D_E get an F_ prefix,
// which is how _add_to_ti tells the invoice's code, name and customer apart from the entry's.
_s2 = "ACC_D_E.Number AS Number, ACC_D_E.Date AS Date, ACC_D_E.NumB AS NumB, ACC_D_E.NumRec As NumRec, ACC_D_E.NumInv As NumInv, ACC_D_E.Code As Code, ACC_D_E.NoInv As NoInv, ACC_D_E.NoInvE As NoInvE, ACC_D_E.Maden As Maden, ACC_D_E.Daen As Daen, ACC_D_E.Betwen As Betwen, ACC_D_E.Money As Money, ACC_D_E.RMoney As RMoney, ACC_D_E.SolM As SolM, ACC_D_E.NumCodeD As NumCodeD, ACC_D_E.CodeD As CodeD, ACC_D_E.NameD As NameD, ACC_D_E.Note As Note, ACC_D_E.Abeer As Abeer, ACC_D_E.SP As SP, ACC_D_E.Audit As Audit, ACC_D_E.Send As Send, ACC_D_E.SSend As SSend, ACC_D_E.SSendE As SSendE, ACC_D_E.UserName As UserName, ACC_D_E.LastDate As LastDate, ACC_D_E.E_Number As E_Number, ACC_D_E.Num As Num, ACC_D_E.E_Money As E_Money, ACC_D_E.E_RMoney As E_RMoney, ACC_D_E.E_SolM As E_SolM, ACC_D_E.NumCode As NumCode, ACC_D_E.E_Code As E_Code, ACC_D_E.Name As Name, ACC_D_E.E_Maden As E_Maden, ACC_D_E.E_Daen As E_Daen, ACC_D_E.E_Note As E_Note, ACC_D_E.E_Abeer As E_Abeer, ACC_D_E.SNumInv As SNumInv, ACC_D_E.E_NumInv As E_NumInv, ACC_D_E.SNumDoc As SNumDoc, ACC_D_E.NumDoc As NumDoc, ACC_D_E.Type As Type, ACC_D_E.NCustomer As NCustomer, ACC_D_E.CCode As CCode, ACC_D_E.Customer As Customer, ACC_D_E.E_Date As E_Date, ACC_D_E.Amount As Amount, Stock_F.Number As F_Number, Stock_F.Date As F_Date, Stock_F.NumB As F_NumB, Stock_F.NumInv As F_NumInv, NumOrder, Stock_F.NumRec As F_NumRec, CodeInv, Stock_F.NoInv As F_NoInv, Stock_F.NoInvE As F_NoInvE, Total, SolNet, SolH, SolOther, SolD, SolPay, SolRet, MVAT, Discount, Stock_F.Money As F_Money, Stock_F.RMoney As F_RMoney, Stock_F.SolM As F_SolM, Stock_F.NumCode As F_NumCode, Stock_F.Code As F_Code, Stock_F.Name As F_Name, Stock_F.NCustomer As F_NCustomer, Stock_F.CCode As F_CCode, Stock_F.Customer As F_Customer, TSale, TSaleE, TPay, TPayE, PayTime, Stock_F.Note As F_Note, SalesMan, Stock_F.Audit As F_Audit, Stock_F.SP As F_SP, Stock_F.Send As F_Send, Stock_F.SSend As F_SSend, Stock_F.SSendE As F_SSendE, Pay, PayE, Payment, CPay, FPay, Stock_F.UserName As F_UserName, Stock_F.LastDate As F_LastDate";
// The bracket is left open so sub-account codes can be added before it is closed below.
_s1 = "(ACC_D_E.E_Code = '"+BA.ObjectToString(_scode).replace("'", "''")+"'";
if (mostCurrent._check14.getChecked()) { 
 // Include the sub-accounts of the selected customer
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM ACC_A Where [CodeR] = '"+BA.ObjectToString(_scode).replace("'", "''")+"'"));
{
final int step116 = 1;
final int limit116 = (int) (mostCurrent._cur1.getRowCount()-1);
for (_i = (int) (0) ; (step116 > 0 && _i <= limit116) || (step116 < 0 && _i >= limit116); _i = ((int)(0 + _i + step116)) ) {
mostCurrent._cur1.setPosition(_i);
// For code C with sub-accounts C1 and C2, _s1 ends as (ACC_D_E.E_Code = 'C' Or ACC_D_E.E_Code =
// 'C1' Or ACC_D_E.E_Code = 'C2').
_s1 = _s1+" Or ACC_D_E.E_Code = '"+BA.ObjectToString(mostCurrent._cur1.GetString("Code")).replace("'", "''")+"'";
 }
};
mostCurrent._cur1.Close();
 };
_s1 = _s1+")";
// Entries whose debit plus credit is zero are dropped unless check20 is on.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._check20.getChecked())) { 
_s3 = _s3+" And (ACC_D_E.E_Maden + ACC_D_E.E_Daen) <> 0";};
// Unless check21 is on, only entries whose SSend equals the fixed Arabic value in the condition
// are kept.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._check21.getChecked())) { 
_s3 = _s3+" And ACC_D_E.SSend = 'مرحل'";};
// Unless flag 36 of main._users_check is set, only entries whose SP is the text False, in either
// case form, are kept.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (36)])) { 
_s3 = _s3+" And (ACC_D_E.SP = 'False' Or ACC_D_E.SP = 'false')";};
// Consignee, salesman and product status filter on the joined Stock_F row, so with any of them
// set, entries with no invoice row drop out. The status filter matches either language form.
if ((mostCurrent._customer._get_temp_id()).equals("") == false) { 
_s3 = _s3+" And Stock_F.CCode = '"+mostCurrent._customer._get_temp_id().replace("'", "''")+"'";};
if ((mostCurrent._salesman._selecteditem()).equals("") == false) { 
_s3 = _s3+" And Stock_F.SalesMan = '"+mostCurrent._salesman._selecteditem().replace("'", "''")+"'";};
if ((mostCurrent._pay._selecteditem()).equals("صالحة") || (mostCurrent._pay._selecteditem()).equals("Valid")) { 
_s3 = _s3+" And (Stock_F.Pay = 'صالحة' Or Stock_F.Pay = 'Valid')";}
else if((mostCurrent._pay._selecteditem()).equals("تالفة") || (mostCurrent._pay._selecteditem()).equals("InValid")) { 
_s3 = _s3+" And (Stock_F.Pay = 'تالفة' Or Stock_F.Pay = 'InValid')";};
// _cur2 holds the in-period entries. _cur1 holds every entry under the same filters with no date
// bound, in the same order, for the opening balance.
mostCurrent._cur2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("Select "+_s2+" From ACC_D_E LEFT JOIN Stock_F ON ACC_D_E.Number = Stock_F.NumRec WHERE ACC_D_E.E_Date >= '"+mostCurrent._fdate._dateassql()+"' And ACC_D_E.E_Date <= '"+mostCurrent._tdate._dateassql()+"' And "+_s1+_s3+" Order By ACC_D_E.E_Date, ACC_D_E.NumB, ACC_D_E.Number, ACC_D_E.Num"));
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("Select "+_s2+" From ACC_D_E LEFT JOIN Stock_F ON ACC_D_E.Number = Stock_F.NumRec WHERE "+_s1+_s3+" Order By ACC_D_E.E_Date, ACC_D_E.NumB, ACC_D_E.Number, ACC_D_E.Num"));
 // Sum the entries before the first entry in the period into the opening balance
if (mostCurrent._cur2.getRowCount()>0) { 
mostCurrent._cur2.setPosition((int) (0));
{
final int step184 = 1;
final int limit184 = (int) (mostCurrent._cur1.getRowCount()-1);
for (_i = (int) (0) ; (step184 > 0 && _i <= limit184) || (step184 < 0 && _i >= limit184); _i = ((int)(0 + _i + step184)) ) {
mostCurrent._cur1.setPosition(_i);
// Both cursors share one order, so the first _cur1 row dated on or after the first in-period date
// ends the sum. Entries of +100 and -30 before the period and +50 inside give an opening balance
// of 70.
if ((mostCurrent._cur1.GetString("E_Date")).compareTo(mostCurrent._cur2.GetString("E_Date"))>=0) { 
if (true) break;
 };
if ((mostCurrent._cur1.GetString("E_Money")).equals(mostCurrent._smoney._selecteditem())) { 
_rased = _rased+mostCurrent._cur1.GetDouble("E_Maden")-mostCurrent._cur1.GetDouble("E_Daen");
 }else {
if (mostCurrent._main._users_check[(int) (33)]) { 
_r1 = mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("E_SolM")))/(double)mostCurrent._sf._val(mostCurrent._solm._text());
 }else {
_r1 = mostCurrent._sf._val(mostCurrent._solm._text())/(double)mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("E_SolM")));
 };
_rased = _rased+(mostCurrent._cur1.GetDouble("E_Maden")-mostCurrent._cur1.GetDouble("E_Daen"))*_r1;
 };
// mod1._do_events is called once per summed row, and again per entry in the main loop.
mostCurrent._mod1._do_events(mostCurrent.activityBA);
 }
};
 }else if (mostCurrent._cur1.getRowCount()>0) { 
{
final int step199 = 1;
final int limit199 = (int) (mostCurrent._cur1.getRowCount()-1);
for (_i = (int) (0) ; (step199 > 0 && _i <= limit199) || (step199 < 0 && _i >= limit199); _i = ((int)(0 + _i + step199)) ) {
mostCurrent._cur1.setPosition(_i);
// With no entries in the period, every entry up to the end date is summed. Since none of them
// falls inside the period, this equals the balance before it, and an opening row can still be
// written.
if ((mostCurrent._cur1.GetString("E_Date")).compareTo(mostCurrent._tdate._dateassql())>0) { 
if (true) break;
 };
if ((mostCurrent._cur1.GetString("E_Money")).equals(mostCurrent._smoney._selecteditem())) { 
_rased = _rased+mostCurrent._cur1.GetDouble("E_Maden")-mostCurrent._cur1.GetDouble("E_Daen");
 }else {
if (mostCurrent._main._users_check[(int) (33)]) { 
_r1 = mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("E_SolM")))/(double)mostCurrent._sf._val(mostCurrent._solm._text());
 }else {
_r1 = mostCurrent._sf._val(mostCurrent._solm._text())/(double)mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("E_SolM")));
 };
_rased = _rased+(mostCurrent._cur1.GetDouble("E_Maden")-mostCurrent._cur1.GetDouble("E_Daen"))*_r1;
 };
mostCurrent._mod1._do_events(mostCurrent.activityBA);
 }
};
 };
mostCurrent._cur1.Close();
// The opening row is written only for a non-zero balance, so an account with a zero opening
// balance starts directly with its entries.
if (_rased!=0) { 
_add_to_ti((byte) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);};
{
final int step219 = 1;
final int limit219 = (int) (mostCurrent._cur2.getRowCount()-1);
for (_i = (int) (0) ; (step219 > 0 && _i <= limit219) || (step219 < 0 && _i >= limit219); _i = ((int)(0 + _i + step219)) ) {
mostCurrent._cur2.setPosition(_i);
// Codes up to 3, code 9, codes 11 and above, and all entries when check02 is off give one summary
// row. With check02 on, codes 4 to 8 and 10 go through the detailed branch.
if (mostCurrent._cur2.GetInt("Code")<=3) { 
_isinvoice = anywheresoftware.b4a.keywords.Common.False;
_add_to_ti((byte) (1),_i,anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._cur2.GetInt("Code")>=11 || mostCurrent._cur2.GetInt("Code")==9) { 
// Code 9 has no lines in Stock_G (_add_to_ti reads those of codes 4 to 8 and 10), so it is one row.
_isinvoice = anywheresoftware.b4a.keywords.Common.False;
_add_to_ti((byte) (1),_i,anywheresoftware.b4a.keywords.Common.False);
 }else if(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._check02.getChecked())) { 
_isinvoice = anywheresoftware.b4a.keywords.Common.False;
_add_to_ti((byte) (1),_i,anywheresoftware.b4a.keywords.Common.False);
 }else {
// A row repeating the previous Number belongs to the same entry, so it is not treated as the first
// row that prefers the ACC_D_E Note.
if (_lastinv==mostCurrent._cur2.GetInt("Number")) { 
_isview = anywheresoftware.b4a.keywords.Common.False;
_isinvoice = anywheresoftware.b4a.keywords.Common.False;
 }else {
_isview = anywheresoftware.b4a.keywords.Common.True;
_isinvoice = anywheresoftware.b4a.keywords.Common.False;
 };
// Only the first row of a new Number whose Num is at most 2 expands into invoice lines as kind 3.
// Later rows of the same entry, and first rows with a higher Num, give one summary row.
if (_lastinv!=mostCurrent._cur2.GetInt("Number") && mostCurrent._cur2.GetInt("Num")<=2) { 
_add_to_ti((byte) (3),_i,anywheresoftware.b4a.keywords.Common.False);
 }else {
_add_to_ti((byte) (1),_i,anywheresoftware.b4a.keywords.Common.False);
 };
_lastinv = mostCurrent._cur2.GetInt("Number");
 };
mostCurrent._mod1._do_events(mostCurrent.activityBA);
 }
};
// Closing the temp database here ends the window in which _save_to_ti can insert; _cmdok_click
// then hands over to FrmCNStat.
mostCurrent._cur2.Close();
mostCurrent._main._tempsqldb.Close();
_pd._hide();
return "";
}
public static String  _process_globals() throws Exception{
_scode = "";
return "";
}
public static String  _read_scode(String _csql) throws Exception{
// _saso is false while this method sets the name text, so _sname_textchanged ignores that change;
// it is set back to true at the end. A match selects the account, enables OK, sets the search id
// and copies the account's Money to main._tmoney. With no match, the selection is cleared only
// when sname has been initialized.
_saso = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery(_csql));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
mostCurrent._cmdok.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_scode = mostCurrent._cur1.GetString("Code");
_numcode = mostCurrent._cur1.GetInt("Number");
mostCurrent._sname._set_temp_id(mostCurrent._cur1.GetString("Code"));
mostCurrent._main._tmoney = mostCurrent._cur1.GetString("Money");
mostCurrent._sname._settext(mostCurrent._cur1.GetString("Name"));
 }else {
if (mostCurrent._sname._isinitialized()) { 
mostCurrent._sname._set_temp_id("");
_scode = "";
mostCurrent._sname._settext("");
mostCurrent._cmdok.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_numcode = (int) (0);
 };
 };
mostCurrent._cur1.Close();
_saso = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _save_to_ti() throws Exception{
// Inserts the pending row into FrmAN2, binding 50 parameters in the order of the column list.
// Numbers go in as strings and booleans as their true or false text; IsView comes from _isview
// rather than from a _g field.
main._tempsqldb.ExecNonQuery2("INSERT INTO [FrmAN2] ([Number], [NumRec], [NumInv], [RecInv], [NoInv], [Code], [Date], [Maden], [Daen], [Rased], [SRased], [Money], [RMoney], [SolM], [NumCodeA], [CodeA], [NameA], [NoteA], [NCustomer], [CCode], [Customer], [SalesMan], [Pay], [Detail], [Stock], [SGroup], [NumCodeI], [CodeI], [NameI], [Type], [Serial], [Note], [Mensure], [Color], [Discount], [VAT], [Qty], [UPrice], [Total], [SSend], [Date1], [Date2], [TDate], [Cheque], [ChequeV], [SNumInv], [SNumDoc], [NumDoc], [IsView], [IsInvoice]) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{BA.NumberToString(_cn), BA.NumberToString(_gnumrec), BA.NumberToString(_gnuminv), _grecinv, _gnoinv, BA.NumberToString(_gcode), _gdate, BA.NumberToString(_gmaden), BA.NumberToString(_gdaen), BA.NumberToString(_grased), _gsrased, _gmoney, _grmoney, BA.NumberToString(_gsolm), BA.NumberToString(_gnumcodea), _gcodea, _gnamea, _gnotea, BA.NumberToString(_gncustomer), _gccode, _gcustomer, _gsalesman, _gpay, BA.ObjectToString(_gdetail), _gstock, _gsgroup, BA.NumberToString(_gnumcodei), _gcodei, _gnamei, _gtype, _gserial, _gnote, _gmensure, _gcolor, BA.NumberToString(_gdiscount), BA.NumberToString(_gvat), BA.NumberToString(_gqty), BA.NumberToString(_guprice), BA.NumberToString(_gtotal), _gssend, _gdate1, _gdate2, _gtdate, _gcheque, BA.NumberToString(_gchequev), _gsnuminv, _gsnumdoc, BA.NumberToString(_gnumdoc), BA.ObjectToString(_isview), BA.ObjectToString(_gisinvoice)}));
return "";
}
public static String  _smoney_itemclick(int _position,Object _value) throws Exception{
main._acc_y _m = null;
_m = new main._acc_y();
// Reads the record at the selected index of _list_of_money. Its RMoney becomes _rmoney and its
// SolM fills the rate field, which _moveac then uses for conversion.
_m = (main._acc_y)(mostCurrent._list_of_money.Get(mostCurrent._smoney._selectedindex()));
_rmoney = _m.RMoney;
mostCurrent._solm._settext(BA.NumberToString(_m.SolM));
return "";
}
public static String  _sname_textchanged(String _oldtext,String _newtext) throws Exception{
// When both texts are empty, the selection is cleared and OK is disabled. A non-empty old text
// looks up the account whose Code equals _oldtext. Any other change, and any change while _saso is
// false, is ignored.
if ((_oldtext).equals("") && (_newtext).equals("") && _saso) { 
_scode = "";
mostCurrent._cmdok.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_numcode = (int) (0);
 }else if((_oldtext).equals("")==false && _saso) { 
_read_scode("Select * From ACC_A Where Code = '"+_oldtext.replace("'", "''")+"'");
 };
return "";
}
public static String  _solm_textchanged(String _oldtext,String _newtext) throws Exception{
// A rate of 0 is reset to 1, because the conversion factor divides by this rate when flag 33 of
// main._users_check is set and divides by it inverted otherwise.
if (mostCurrent._sf._val(mostCurrent._solm._text())==0) { 
mostCurrent._solm._settext(BA.NumberToString(1));};
return "";
}
}
