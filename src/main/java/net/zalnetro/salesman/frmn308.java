/*
 * Shows, saves and prints a receipt or payment voucher card in an Android activity that runs on
 * the B4A runtime. The lifecycle overrides create a process-wide BA, wait for the first layout,
 * then raise globals, activity_create and activity_resume, which reach the static underscore
 * methods below. _activity_create builds the form with _creating_card and loads it with
 * _fill_card; _fill_card reads one ACC_D_E row by _numrec or prepares a fresh receipt number, then
 * links a Stock_F invoice through _check_invoice. Toolbar item 0 saves through _s_save and
 * _ss_save, which write ACC_D and ACC_E and, for a posted voucher, call the mod4 routines; items 2
 * and 3 fill a line array for the print preview. All card state sits in static fields shared by
 * every handler, and views are reached only through mostCurrent, so each handler assumes the
 * current instance has finished its first layout.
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
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACMenuWrapper;
import de.amberhome.objects.appcompat.ACSwitchCompatWrapper;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

import njdude.custom.progressdialog.customprogressdialog;

/**
 * Every underscore-prefixed value is static, so it outlives a single instance of the activity.
 * mostCurrent names the instance whose views the static handlers touch; onPause sets it to null
 * unless dontPause is set, and onResume sets it back.
 */
public class frmn308 extends AppCompatActivity implements B4AActivity {
    /**
     * Set once WaitForLayout has seen a nonzero width. Each onCreate clears it, so a recreated
     * instance waits for its own layout before any handler runs.
     */
    static boolean afterFirstLayout;
    public static boolean dontPause;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    public static frmn308 mostCurrent;
    /**
     * Weak handle to an instance that paused without finishing. When processBA already exists, the
     * next onCreate finishes that instance if it is a different object.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-level runtime context, built by the first onCreate and reused by later instances;
     * every event of this activity is raised through it.
     */
    public static BA processBA;
    /**
     * True until the first activity_create of the process has been raised, then false for every
     * later creation.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    /**
     * Result of the last _sub_close: true once the activity has been told to finish. While it is
     * true, _activity_keypress skips the close prompt and lets back finish directly.
     */
    public static boolean _b_exit = false;
    /**
     * Number of the ACC_D record shown on the card. 0 marks a receipt not yet stored; _ss_save
     * then replaces it with the number returned by mod1._add_rec_empty.
     */
    public static int _numrec = 0;
    /**
     * ACC_A Number of the chosen account. _s_save refuses to save while it is 0.
     */
    public static int _numcode = 0;
    /**
     * NumB of the record, taken from the loaded row or from mod2._read_numb_acc_d for a new
     * receipt, and written back to ACC_D on save.
     */
    public static int _numb = 0;
    /**
     * Stock_F Number of the linked invoice. 0 means no invoice, and _check_invoice then only
     * clears the invoice number field.
     */
    public static int _numdoc = 0;
    /**
     * Shared outcome flag. _is_older and _s_save write it, and the menu handler and _sub_close
     * read it to decide whether to go on after a save attempt.
     */
    public static boolean _ok = false;
    /**
     * Whether the card may be saved. _enabled_buttons recomputes it, and the new-receipt menu item
     * forces it to true before refilling the card.
     */
    public static boolean _new_edit = false;
    /**
     * Audit state read from the loaded row. When true and user flag 40 is off, _enabled_buttons
     * locks the card.
     */
    public static boolean _audit = false;
    /**
     * Posted state of the receipt. Once true, _s_save no longer asks, and every save repeats the
     * mod4 posting calls.
     */
    public static boolean _send = false;
    /**
     * Held true while _fill_card or _check_invoice writes fields, so the text-changed handlers,
     * which test it, do not start a nested _check_invoice.
     */
    public static boolean _dano = false;
    /**
     * Code of the chosen account. Incoming ids are compared with it to tell a real account change
     * from a repeated one.
     */
    public static String _scode = "";
    /**
     * RMoney of the selected currency, taken from the user default, the loaded row or the ACC_Y
     * record picked in the currency spinner.
     */
    public static String _rmoney = "";
    /**
     * Voucher type. activity_create stores the Arabic label even when the English title is shown,
     * so every later comparison against the Arabic receipt label works in either language.
     */
    public static String _noinv = "";
    /**
     * Code of the cash, bank or cheque account that _ss_save picks from the payment method; _named
     * holds its name.
     */
    public static String _coded = "";
    public static String _named = "";
    /**
     * Filter for the invoice search: _fwhere alone, or _fwhere narrowed to the current account
     * Code.
     */
    public static String _swhere = "";
    /**
     * Base Stock_F filter set by _creating_card from the voucher type. Both variants require
     * SolPay <> SolNet, so fully paid invoices never appear in the search.
     */
    public static String _fwhere = "";
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached answer of subExists, so the lookup runs once per instance; null means not yet asked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public AppCompatBase _ac = null;
    public PanelWrapper _panel1 = null;
    public EditTextWrapper _edtext1 = null;
    public ScrollViewWrapper _scrollview1 = null;
    public ACActionBar _acactionbar1 = null;
    public ACToolbarLightWrapper _actoolbarlight1 = null;
    public spinnerswithlabel _smoney = null;
    public spinnerswithlabel _snuminv = null;
    public LabelWrapper _label1 = null;
    public ACSwitchCompatWrapper _sp = null;
    public searcheditwithlabel _sname = null;
    public searcheditwithlabel _snumdoc = null;
    public texteditwithlabel _noinvi = null;
    public texteditwithlabel _datei = null;
    public texteditwithlabel _solnet = null;
    public texteditwithlabel _salesman = null;
    public texteditwithlabel _moneyi = null;
    public texteditwithlabel _amount = null;
    public texteditwithlabel _solm = null;
    public texteditwithlabel _snumrec = null;
    public texteditwithlabel _customer = null;
    public texteditwithlabel _ncustomer = null;
    public dateeditwithlabel _sdate = null;
    public dateeditwithlabel _ccode = null;
    public texteditwithlabel _note = null;
    public texteditwithlabel _notes = null;
    /**
     * Cursor shared by several methods. Each opens it with a new query and closes it before
     * returning, so it holds no row between calls.
     */
    public SQL.CursorWrapper _cur1 = null;
    public main._field2 _field_acc_d = null;
    /**
     * Currency records from mod2._read_money, kept in the same order as the _smoney entries, so a
     * spinner index also indexes this list.
     */
    public List _list_of_money = null;
    public printpreview _print_preview = null;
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
        // Only the first instance in the process builds processBA and loads the subs of this
        // class; later instances instead finish a leftover paused instance.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.salesman", "net.zalnetro.salesman.frmn308");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn308).");
                p.finish();
            }
        }
        // The activity counts as paused until afterFirstLayout raises activity_resume, and
        // activityBA is detached until afterFirstLayout installs the new one.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is also handed to the starter helper; when the call returns true it is scheduled here
        // as well, 5 ms later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Polls every 5 ms until the root layout has a nonzero width, then pins the params to the
     * measured size and runs afterFirstLayout. The afterFirstLayout flag limits this to one run
     * per onCreate.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops when the layout step already ran, or when onPause has set mostCurrent to null.
            if (afterFirstLayout || mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Copies the measured pixel size into the layout params before any view is added.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll waited; the old one then does
        // nothing.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "net.zalnetro.salesman", "net.zalnetro.salesman.frmn308");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter before any view of this instance is created.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.salesman.frmn308", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up through main by reflection, then the globals event creates
        // this instance's view wrappers; both run before activity_create, which needs them.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (frmn308) Create, isFirst = " + isFirst + " **");
        // activity_create is raised synchronously, so _activity_create has built and filled the
        // card before isFirst turns false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Rechecked because mostCurrent may have changed while activity_create ran; resume is then
        // skipped for this instance.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn308) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu now that the views exist, so the menu event runs after the
        // card is ready; reflection keeps the call off the compile-time API level.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // Items are kept until onCreateOptionsMenu adds them to the real menu.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an action-bar home click handler exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true means the menu is handled; the collected items are then not added.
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
                        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased with BA.cul before the click listener stores it, so the
            // raised event name is always lowercase.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises activity_actionbarhomeclick; other items go to the default
        // handling, which runs their click listeners.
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
     * Raises the item's event name plus _click, with the item title as the sender, and always
     * reports the click as handled.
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
     * Passed to each custom field's _initialize together with an event prefix, naming this class
     * as the module that receives their events.
     */
    public static Class<?> getObject() {
        return frmn308.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        // Key events reach activity_keypress only when that sub exists; otherwise the default key
        // handling runs.
        if (onKeySubExist) {
            // On API 18 and later the back key is posted and consumed at once, so
            // _activity_keypress, which may open a modal dialog through _sub_close, runs after
            // onKeyDown has returned.
            if (keyCode == KeyCodes.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys, or back on older API levels, run synchronously, and the handler's
                // answer decides whether the default handling still runs.
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true answer consumes the key. False for back finishes the activity here;
            // false for any other key falls through to the default handling.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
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
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // A null or true answer from activity_keyup consumes the key.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so getIntent returns the newest intent.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing is reported before afterFirstLayout has created _activity, or for an instance
        // that has already been replaced.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        // Closes any open message box before the pause event runs.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmn308) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmn308) Pause event (activity is not paused). **");
        // activity_pause reaches _activity_pause, which closes the database; isFinishing tells
        // whether the user closed the activity.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // With dontPause set, the activity still counts as running and keeps mostCurrent.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only an instance that will come back is remembered, so a later onCreate can finish it.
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
        // Restored before posting, so ResumeMessage's identity check passes; this undoes the null
        // set in onPause.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Holds the resumed instance weakly and raises activity_resume only if that instance is still
     * mostCurrent when the message runs, checked both before and after unpausing. activity_resume
     * then reaches _activity_resume, which reopens the database.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            frmn308 mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmn308) Resume **");
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The runtime sees the result before the hook is told about it.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // globals is the event that _globals answers, so view wrappers and static state are
        // rebuilt on every creation.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One activity_permissionresult per permission, each with a flag that is true when the
        // grant code is 0, PackageManager.PERMISSION_GRANTED.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Calls main.initializeProcessGlobals by reflection, built from the package name; any
            // failure is rethrown unchecked and stops the creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String _activity_create(boolean _firsttime) throws Exception {
        // The layout must supply the views used below, such as _edtext1 and _scrollview1; _edtext1
        // is only measured and its top, height, width and text size drive the card geometry.
        mostCurrent._activity.LoadLayout("L_FrmCard1", mostCurrent.activityBA);
        // main._noinv may arrive as the Arabic label or as its English form; both map to the same
        // Arabic _noinv, and only the toolbar title follows main._xlang, where 0 shows Arabic. A
        // value matching neither pair leaves _noinv empty from _globals, which takes the payment
        // branch in _creating_card.
        if (main._xlang == 0) {
            if (main._noinv.equals("\u0625\u064a\u0635\u0627\u0644 \u0642\u0628\u0636") || main._noinv.equals("Receipt Voucher")) {
                mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("\u0625\u064a\u0635\u0627\u0644 \u0642\u0628\u0636"));
                _noinv = "\u0625\u064a\u0635\u0627\u0644 \u0642\u0628\u0636";
            }
            if (main._noinv.equals("\u0625\u064a\u0635\u0627\u0644 \u062f\u0641\u0639") || main._noinv.equals("Payment Voucher")) {
                mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("\u0625\u064a\u0635\u0627\u0644 \u062f\u0641\u0639"));
                _noinv = "\u0625\u064a\u0635\u0627\u0644 \u062f\u0641\u0639";
            }
        } else {
            if (main._noinv.equals("\u0625\u064a\u0635\u0627\u0644 \u0642\u0628\u0636") || main._noinv.equals("Receipt Voucher")) {
                mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Receipt Voucher"));
                _noinv = "\u0625\u064a\u0635\u0627\u0644 \u0642\u0628\u0636";
            }
            if (main._noinv.equals("\u0625\u064a\u0635\u0627\u0644 \u062f\u0641\u0639") || main._noinv.equals("Payment Voucher")) {
                mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Payment Voucher"));
                _noinv = "\u0625\u064a\u0635\u0627\u0644 \u062f\u0641\u0639";
            }
        }
        // Cleared so that back on a reopened card prompts again.
        _b_exit = false;
        mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
        // Shows the up arrow; its click reaches _actoolbarlight1_navigationitemclick.
        mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
        mostCurrent._acactionbar1.setShowUpIndicator(true);
        mostCurrent._actoolbarlight1.InitMenuListener();
        // An earlier _activity_pause may have closed the database, so it is reopened before any
        // query.
        if (!main._sqldb.IsInitialized()) {
            main._sqldb = mod1._open_sqlite_database(mostCurrent.activityBA, main._sqldb);
        }
        // Which record to open, whether it is editable and which invoice to link come from main.
        // _creating_card must run before _fill_card, because it sets _fwhere and fills the
        // spinners whose entries _fill_card selects.
        _numrec = main._t_numrec;
        _new_edit = main._new_edit;
        _numdoc = main._t_numinv;
        _creating_card();
        _fill_card();
        return "";
    }

    /**
     * Rebuilds the toolbar menu. Items 1 to 3 appear only with their permission flags (33 for a
     * new receipt, 35 for both prints), while item 0 is always added and pinned to the bar with an
     * icon from main._images_service. The ids also act as the case numbers in
     * _actoolbarlight1_menuitemclick.
     */
    public static String _activity_createmenu(ACMenuWrapper _menu) throws Exception {
        _menu.Clear();
        if (main._xlang == 0) {
            if (main._users_checkl[33]) {
                _menu.Add(1, 1, BA.ObjectToCharSequence("\u0625\u064a\u0635\u0627\u0644 \u062c\u062f\u064a\u062f"), (Bitmap) Common.Null);
            }
            if (main._users_checkl[35]) {
                _menu.Add(2, 2, BA.ObjectToCharSequence("\u0637\u0628\u0627\u0639\u0629 -A4-"), (Bitmap) Common.Null);
            }
            if (main._users_checkl[35]) {
                _menu.Add(3, 3, BA.ObjectToCharSequence("\u0637\u0628\u0627\u0639\u0629 \u062d\u0631\u0627\u0631\u064a\u0629"), (Bitmap) Common.Null);
            }
        } else {
            if (main._users_checkl[33]) {
                _menu.Add(1, 1, BA.ObjectToCharSequence("New Receipt"), (Bitmap) Common.Null);
            }
            if (main._users_checkl[35]) {
                _menu.Add(2, 2, BA.ObjectToCharSequence("Print AS A4"), (Bitmap) Common.Null);
            }
            if (main._users_checkl[35]) {
                _menu.Add(3, 3, BA.ObjectToCharSequence("Print Thermal"), (Bitmap) Common.Null);
            }
        }
        ACMenuItemWrapper _item1 = new ACMenuItemWrapper();
        _item1 = _menu.Add(0, 0, BA.ObjectToCharSequence("btn_Save"), main._images_service[14].getObject());
        // Pinned to the bar, so saving stays one tap away whatever the permission flags hide.
        _item1.setShowAsAction(ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
        return "";
    }

    /**
     * Back while the print preview is open closes only the preview and consumes the key.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        if (_keycode == KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) {
            mostCurrent._print_preview._close();
            return true;
        }
        // Otherwise back, unless _b_exit is already set, asks _sub_close and inverts its answer: a
        // close that went ahead returns false, and HandleKeyDelayed then finishes; a cancelled
        // close returns true and keeps the card. Any other key returns false.
        return _keycode == KeyCodes.KEYCODE_BACK && Common.Not(_b_exit) ? Common.Not(_sub_close()) : false;
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        // Pairs with the reopen in _activity_resume and _activity_create.
        mod1._close_sqlite_database(mostCurrent.activityBA, main._sqldb);
        return "";
    }

    public static String _activity_resume() throws Exception {
        if (!main._sqldb.IsInitialized()) {
            main._sqldb = mod1._open_sqlite_database(mostCurrent.activityBA, main._sqldb);
        }
        return "";
    }

    public static String _actoolbarlight1_menuitemclick(ACMenuItemWrapper _item) throws Exception {
        // switchObjectToInt returns the position of the id among 0, 1, 2, 3, which equals the id
        // itself, so case n handles item n; any other id falls to default.
        switch (BA.switchObjectToInt(_item.getId(), 0, 1, 2, 3)) {
            case 0: {
                // _ok is preset true, so afterwards it reads false only when _s_save rejected or
                // cancelled the save, and the success toast depends on that.
                if (_new_edit) {
                    _ok = true;
                    _s_save();
                    if (main._xlang == 0 && _ok) {
                        Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645 \u062d\u0641\u0638 \u0627\u0644\u0625\u064a\u0635\u0627\u0644 \u0628\u0646\u062c\u0627\u062d"), true);
                    } else if (main._xlang == 1 && _ok) {
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Receipt Was Saved Successfully"), true);
                    }
                } else if (Common.Not(_new_edit)) {
                    // A card locked by _enabled_buttons only gets a message.
                    if (main._xlang == 0) {
                        Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u064a\u0633 \u0644\u062f\u064a\u0643 \u0635\u0644\u0627\u062d\u064a\u0629 \u0644\u0644\u062d\u0641\u0638"), true);
                    } else if (main._xlang == 1) {
                        Common.ToastMessageShow(BA.ObjectToCharSequence("You Do Not Have Permission To Save"), true);
                    }
                }
                break;
            }
            case 1: {
                // _ok starts true, so choosing No, or getting no prompt at all (flag 0 off or card
                // not editable), resets the card without saving.
                _ok = true;
                if (main._users_check[0] && _new_edit) {
                    int _msg;
                    if (main._xlang == 0) {
                        _msg = Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u062a\u0631\u064a\u062f \u0627\u0644\u062d\u0641\u0638 \u0641\u0628\u0644 \u0625\u0646\u0634\u0627\u0621 \u0625\u064a\u0635\u0627\u0644 \u062c\u062f\u064a\u062f \u061f"),
                                BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),
                                "\u0646\u0639\u0645", "\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631", "\u0644\u0627",
                                (Bitmap) Common.Null, mostCurrent.activityBA);
                    } else {
                        _msg = Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Creating A New Receipt ?"),
                                BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()), "Yes",
                                "Cancel", "No", (Bitmap) Common.Null, mostCurrent.activityBA);
                    }
                    // Cancel keeps the card. Yes saves first, and a failed save (no account, or a
                    // receipt number already taken) leaves _ok false, so the card is kept as well.
                    if (_msg == DialogResponse.CANCEL) {
                        _ok = false;
                    }
                    if (_msg == DialogResponse.POSITIVE) {
                        _s_save();
                    }
                }
                if (_ok) {
                    // _numrec 0 is the new-receipt marker, so _fill_card takes a fresh number when
                    // no ACC_D_E row has Number 0; _new_edit is forced true before
                    // _enabled_buttons recomputes it there.
                    _numrec = 0;
                    _new_edit = true;
                    _fill_card();
                }
                break;
            }
            case 2: {
                // Thirty slots, all set to empty strings, so any slot not filled below reaches the
                // report as blank text, not null.
                String[] _lines = new String[30];
                Arrays.fill(_lines, "");
                String _words = "";
                // The toolbar is collapsed to 1 dip and hidden while the preview is open;
                // _print_preview_closing animates it back.
                mostCurrent._actoolbarlight1.SetLayoutAnimated(200, 0, 0,
                        Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(1));
                mostCurrent._actoolbarlight1.SetVisibleAnimated(200, false);
                // The ACC_Y row of the selected currency supplies SolO, the sub-unit factor, and
                // PMoney, the sub-unit name, used for the amount in words.
                mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        main._sqldb.ExecQuery2("SELECT * FROM [ACC_Y] Where [Money] = ?",
                        new String[]{mostCurrent._smoney._selecteditem()}));
                mostCurrent._cur1.setPosition(0);
                // Split the amount into its whole part and its fraction in sub-currency units
                String _sol;
                String _sol1;
                // Example: text 123.50 with SolO 100 gives _sol 123, and the fraction .50, kept
                // with its dot, times 100 gives 50. Text 250 has no dot, so _sol is the value of
                // the whole text and _sol1 stays empty.
                if (mostCurrent._amount._text().contains(".")) {
                    _sol = mostCurrent._amount._text().substring(0, mostCurrent._amount._text().indexOf("."));
                    _sol1 = BA.NumberToString(mod1._val(mostCurrent.activityBA,
                            mostCurrent._amount._text().substring(mostCurrent._amount._text().indexOf(".")))
                            * mostCurrent._cur1.GetInt("SolO"));
                } else {
                    _sol = BA.NumberToString(mod1._val(mostCurrent.activityBA, mostCurrent._amount._text()));
                    _sol1 = "";
                }
                String _money = mostCurrent._cur1.GetString("PMoney");
                mostCurrent._cur1.Close();
                // Slot 12, the cheque date, is filled only when a cheque number was entered.
                if (mostCurrent._customer._text().equals("")) {
                    _lines[12] = "";
                } else {
                    _lines[12] = mostCurrent._ccode._dateassql();
                }
                // Slot numbers are the positions the report templates read. Slot 0 starts as the
                // toolbar title and gets its second language below.
                _lines[0] = mostCurrent._actoolbarlight1.getTitle();
                _lines[3] = mostCurrent._amount._text();
                _lines[6] = mostCurrent._snumrec._text();
                _lines[2] = mostCurrent._sdate._dateassql();
                _lines[4] = mostCurrent._snuminv._selecteditem();
                _lines[10] = mostCurrent._snumdoc._text();
                _lines[11] = mostCurrent._customer._text();
                _lines[13] = mostCurrent._ncustomer._text();
                _lines[7] = _noinv;
                _lines[1] = mostCurrent._smoney._selecteditem();
                _lines[5] = _rmoney;
                _lines[8] = mostCurrent._sname._text();
                // Fixed two-language signature captions in slots 14 to 16 and footer texts in 17
                // to 19, the same in both modes.
                _lines[14] = "\u0627\u0644\u0645\u0633\u062a\u0644\u0645\nReceiver";
                _lines[20] = mostCurrent._note._text();
                _lines[15] = "\u0627\u0644\u0645\u062d\u0627\u0633\u0628\nAccountent";
                _lines[16] = "\u0627\u0644\u0645\u062f\u064a\u0631\nManager";
                _lines[17] = "Please Save The Receipt";
                _lines[18] = "Client Copy";
                _lines[19] = "Company Copy";
                // Arabic mode appends an English document name to the Arabic title, and English
                // mode prefixes the Arabic voucher label, so the header always carries both
                // languages. The Arabic branch ends with its own break, so the code after it runs
                // only when main._xlang is not 0.
                if (main._xlang == 0) {
                    if (_noinv.equals("\u0625\u064a\u0635\u0627\u0644 \u0642\u0628\u0636")) {
                        _lines[0] = _lines[0] + "\nReceipt Doc";
                    } else {
                        _lines[0] = _lines[0] + "\nPayment Doc";
                    }
                    // Whole part and sub-unit part are spelled out separately; when the sub-unit
                    // words come back empty, only the main currency name follows the whole part.
                    String _line = mod1._numbertoarword(mostCurrent.activityBA,
                            BA.NumberToString(mod1._val(mostCurrent.activityBA, _sol)), true);
                    String _linesub = mod1._numbertoarword(mostCurrent.activityBA,
                            BA.NumberToString(mod1._val(mostCurrent.activityBA, _sol1)), true);
                    if (_linesub.equals("")) {
                        _lines[9] = "\u0641\u0642\u0637 " + _line + " " + mostCurrent._smoney._selecteditem()
                                + " \u0644\u0627 \u063a\u064a\u0631";
                    } else if (!_linesub.equals("")) {
                        _lines[9] = "\u0641\u0642\u0637 " + _line + " " + mostCurrent._smoney._selecteditem()
                                + " \u060c \u0648 " + _linesub + " " + _money + " \u0644\u0627 \u063a\u064a\u0631";
                    } else {
                        _lines[9] = "";
                    }
                    // Arabic mode prints with template Rep022.
                    mostCurrent._print_preview._show_receipt(_lines, "Rep022");
                    break;
                }
                if (_noinv.equals("\u0625\u064a\u0635\u0627\u0644 \u0642\u0628\u0636")) {
                    _lines[0] = "\u0625\u064a\u0635\u0627\u0644 \u0642\u0628\u0636\n" + _lines[0];
                } else {
                    _lines[0] = "\u0625\u064a\u0635\u0627\u0644 \u062f\u0641\u0639\n" + _lines[0];
                }
                // The English words use mod1._numbertoenword, and slot 9 gets the same text the
                // Arabic branch builds, with "Only" in front.
                String _line = mod1._numbertoenword(mostCurrent.activityBA,
                        BA.NumberToString(mod1._val(mostCurrent.activityBA, _sol)), true);
                String _linesub = mod1._numbertoenword(mostCurrent.activityBA,
                        BA.NumberToString(mod1._val(mostCurrent.activityBA, _sol1)), true);
                if (_linesub.equals("")) {
                    _words = "Only " + _line + " " + mostCurrent._smoney._selecteditem();
                } else if (!_linesub.equals("")) {
                    _words = "Only " + _line + " " + mostCurrent._smoney._selecteditem() + ", " + _linesub + " " + _money;
                }
                _lines[9] = _words;
                // English mode prints with template Rep522.
                mostCurrent._print_preview._show_receipt(_lines, "Rep522");
                break;
            }
            case 3: {
                // The thermal print builds its own line array in _thermal_print.
                _thermal_print();
                break;
            }
            default:
                break;
        }
        return "";
    }

    /**
     * Up arrow: _b_exit is cleared, then set to the answer of _sub_close, which finishes the
     * activity unless the user cancels.
     */
    public static String _actoolbarlight1_navigationitemclick() throws Exception {
        _b_exit = false;
        _b_exit = _sub_close();
        return "";
    }

    public static String _check_invoice() throws Exception {
        // _dano stays true while fields are rewritten, so _sname_textchanged and
        // _snumdoc_textchanged, which test it, do not start a nested check.
        _dano = true;
        if (_numdoc != 0) {
            SQL.CursorWrapper _cur2 = new SQL.CursorWrapper();
            _cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    main._sqldb.ExecQuery("SELECT * FROM [Stock_F] Where [Number] = " + BA.NumberToString(_numdoc)));
            if (_cur2.getRowCount() > 0) {
                _cur2.setPosition(0);
                // The invoice decides the account. If its Code differs from _scode, the account
                // code, number and name switch to the invoice's; with _scode empty, linking an
                // invoice with Code K moves the card to account K.
                if (!_scode.equals(_cur2.GetString("Code"))) {
                    _scode = _cur2.GetString("Code");
                    _numcode = _cur2.GetInt("NumCode");
                    mostCurrent._sname._set_temp_id(_cur2.GetString("Code"));
                    mostCurrent._sname._settext(_cur2.GetString("Name"));
                }
                // The invoice type shows NoInv in Arabic mode and NoInvE otherwise.
                if (main._xlang == 0) {
                    mostCurrent._noinvi._settext(_cur2.GetString("NoInv"));
                } else {
                    mostCurrent._noinvi._settext(_cur2.GetString("NoInvE"));
                }
                mostCurrent._datei._settext(_cur2.GetString("Date"));
                mostCurrent._moneyi._settext(_cur2.GetString("Money"));
                mostCurrent._salesman._settext(_cur2.GetString("SalesMan"));
                // Invoice value is shown with at most main._users_digits decimals and no digit
                // grouping.
                mostCurrent._solnet._settext(Common.NumberFormat2(_cur2.GetDouble("SolNet"), 0, main._users_digits, 0, false));
                // A zero payment amount is replaced by the open balance, SolNet minus SolPay: an
                // invoice of 150 with 100 paid suggests 50. A nonzero amount already on the card
                // is kept.
                if (mod1._val(mostCurrent.activityBA, mostCurrent._amount._text()) == 0.0) {
                    mostCurrent._amount._settext(Common.NumberFormat2(_cur2.GetDouble("SolNet") - _cur2.GetDouble("SolPay"),
                            0, main._users_digits, 0, false));
                }
                mostCurrent._snumdoc._settext(_cur2.GetString("NumInv"));
            } else {
                _numdoc = 0;
                mostCurrent._snumdoc._settext("");
            }
            _cur2.Close();
        } else {
            mostCurrent._snumdoc._settext("");
        }
        _dano = false;
        return "";
    }

    public static String _creating_card() throws Exception {
        // Each custom field gets the activity context, this class through getObject and an event
        // prefix such as SName; the prefix names the handlers below, such as _sname_textchanged.
        mostCurrent._sp.Initialize(mostCurrent.activityBA, "SP");
        mostCurrent._customer._initialize(mostCurrent.activityBA, getObject(), "Customer");
        mostCurrent._label1.Initialize(mostCurrent.activityBA, "Label1");
        mostCurrent._note._initialize(mostCurrent.activityBA, getObject(), "Note");
        mostCurrent._notes._initialize(mostCurrent.activityBA, getObject(), "Notes");
        mostCurrent._solm._initialize(mostCurrent.activityBA, getObject(), "SolM");
        mostCurrent._smoney._initialize(mostCurrent.activityBA, getObject(), "SMoney");
        mostCurrent._ccode._initialize(mostCurrent.activityBA, getObject(), "CCode");
        mostCurrent._datei._initialize(mostCurrent.activityBA, getObject(), "DateI");
        mostCurrent._solnet._initialize(mostCurrent.activityBA, getObject(), "SolNet");
        mostCurrent._snuminv._initialize(mostCurrent.activityBA, getObject(), "SNumInv");
        mostCurrent._amount._initialize(mostCurrent.activityBA, getObject(), "Amount");
        mostCurrent._noinvi._initialize(mostCurrent.activityBA, getObject(), "NoInvI");
        mostCurrent._snumrec._initialize(mostCurrent.activityBA, getObject(), "SNumRec");
        mostCurrent._salesman._initialize(mostCurrent.activityBA, getObject(), "SalesMan");
        mostCurrent._moneyi._initialize(mostCurrent.activityBA, getObject(), "MoneyI");
        mostCurrent._ncustomer._initialize(mostCurrent.activityBA, getObject(), "NCustomer");
        mostCurrent._sdate._initialize(mostCurrent.activityBA, getObject(), "SDate");
        // A receipt searches Stock_F rows whose CodeInv is 0, 2 or 8 and whose NoInv is none of
        // three labels; a payment accepts exactly those three labels. The name field's highlight
        // color also differs by type.
        if (_noinv.equals("\u0625\u064a\u0635\u0627\u0644 \u0642\u0628\u0636")) {
            mostCurrent._sname._initialize(mostCurrent.activityBA, mostCurrent._activity, getObject(), "SName", Colors.RGB(144, 238, 144), 2);
            _fwhere = "(CodeInv = 0 Or CodeInv = 2 Or CodeInv = 8) And NoInv <> '\u0625\u062f\u062e\u0627\u0644' And NoInv <> '\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a' And NoInv <> '\u0645\u0631.\u0625\u062e\u0631\u0627\u062c' And SolPay <> SolNet";
        } else {
            mostCurrent._sname._initialize(mostCurrent.activityBA, mostCurrent._activity, getObject(), "SName", Colors.Yellow, 2);
            _fwhere = "(NoInv = '\u0625\u062f\u062e\u0627\u0644' Or NoInv = '\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a' Or NoInv = '\u0645\u0631.\u0625\u062e\u0631\u0627\u062c') And SolPay <> SolNet";
        }
        mostCurrent._snumdoc._initialize(mostCurrent.activityBA, mostCurrent._activity, getObject(), "SNumDoc", Colors.RGB(176, 224, 230), 4);
        mostCurrent._print_preview._initialize(mostCurrent.activityBA, mostCurrent._activity, getObject(), "Print_Preview");
        // Three columns: left at margin, middle at _s, right at _r, each _start wide
        int _margin = mostCurrent._edtext1.getTop();
        // Example: screen width 1080 with _margin 10 gives _start = (1080 - 40) / 3 = 346, _s = 20
        // + 346 = 366 and _r = 30 + 692 = 722; the right column then ends at 1068, about one
        // margin from the edge.
        int _start = (int) ((Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - _margin * 4) / 3.0);
        int _s = _margin * 2 + _start;
        int _r = _margin * 3 + _start * 2;
        int _h = mostCurrent._edtext1.getHeight();
        // In Arabic mode the columns run right to left: the account name spans the middle and
        // right columns with the switch on the left, and English mode mirrors every row. Rows sit
        // _h apart from _margin down; row 6 holds the full-width section label and rows 8 and 9
        // the two note fields at _edtext1's width.
        if (main._xlang == 0) {
            mostCurrent._sname._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()), _s, _margin, _start * 2 + _margin, _h);
            // The switch fills the lower two thirds of row 0, top at _margin + _h / 3 and height 2
            // * _h / 3; with _h 90 it starts 30 below the row top and is 60 high.
            mostCurrent._scrollview1.getPanel().AddView(mostCurrent._sp.getObject(), _margin, (int) (_margin + _h / 3.0), _start, (int) (_h / 3.0 * 2.0));
            mostCurrent._salesman._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()), _margin, _margin + _h, _start, _h);
            mostCurrent._datei._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()), _s, _margin + _h, _start, _h);
            mostCurrent._snumdoc._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()), _r, _margin + _h, _start, _h);
            mostCurrent._moneyi._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()), _margin, _margin + _h * 2, _start, _h);
            mostCurrent._solnet._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()), _s, _margin + _h * 2, _start, _h);
            mostCurrent._noinvi._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()), _r, _margin + _h * 2, _start, _h);
            mostCurrent._sdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()), _margin, _margin + _h * 3, _start, _h);
            mostCurrent._amount._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()), _r, _margin + _h * 3, _start, _h);
            mostCurrent._snuminv._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()), _margin, _margin + _h * 4, _start, _h);
            mostCurrent._smoney._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()), _r, _margin + _h * 4, _start, _h);
            mostCurrent._snumrec._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()), _margin, _margin + _h * 5, _start, _h);
            mostCurrent._solm._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()), _r, _margin + _h * 5, _start, _h);
            mostCurrent._scrollview1.getPanel().AddView(mostCurrent._label1.getObject(), 0, _margin + _h * 6, Common.PerXToCurrent(100.0F, mostCurrent.activityBA), _h);
            mostCurrent._ccode._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()), _margin, _margin + _h * 7, _start, _h);
            mostCurrent._ncustomer._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()), _s, _margin + _h * 7, _start, _h);
            mostCurrent._customer._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()), _r, _margin + _h * 7, _start, _h);
            mostCurrent._note._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()), _margin, _margin + _h * 8, mostCurrent._edtext1.getWidth(), _h);
            mostCurrent._notes._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()), _margin, _margin + _h * 9, mostCurrent._edtext1.getWidth(), _h);
            mostCurrent._sp.setText(BA.ObjectToCharSequence("\u0625\u064a\u0635\u0627\u0644 \u062e\u0627\u0635"));
            mostCurrent._label1.setText(BA.ObjectToCharSequence("\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0627\u0644\u0634\u064a\u0643"));
            mostCurrent._sname._setlabeltext("\u0625\u0633\u0645 \u0627\u0644\u062d\u0633\u0627\u0628 : ");
            mostCurrent._snumdoc._setlabeltext("\u0631\u0642\u0645 \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629 : ");
            mostCurrent._datei._setlabeltext("\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629 : ");
            mostCurrent._salesman._setlabeltext("\u0625\u0633\u0645 \u0627\u0644\u0628\u0627\u0626\u0639 : ");
            mostCurrent._noinvi._setlabeltext("\u0646\u0648\u0639 \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629 : ");
            mostCurrent._solnet._setlabeltext("\u0642\u064a\u0645\u0629 \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629 : ");
            mostCurrent._moneyi._setlabeltext("\u0646\u0648\u0639 \u0627\u0644\u0639\u0645\u0644\u0629 : ");
            mostCurrent._amount._setlabeltext("\u0642\u064a\u0645\u0629 \u0627\u0644\u062f\u0641\u0639\u0629 : ");
            mostCurrent._sdate._setlabeltext("\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0625\u064a\u0635\u0627\u0644 : ");
            mostCurrent._smoney._setlabeltext("\u0639\u0645\u0644\u0629 \u0627\u0644\u0625\u064a\u0635\u0627\u0644 : ");
            mostCurrent._snuminv._setlabeltext("\u0637\u0631\u064a\u0642\u0629 \u0627\u0644\u062f\u0641\u0639 : ");
            mostCurrent._solm._setlabeltext("\u0633\u0639\u0631 \u0627\u0644\u062a\u0639\u0627\u062f\u0644 : ");
            mostCurrent._snumrec._setlabeltext("\u0631\u0642\u0645 \u0627\u0644\u0625\u064a\u0635\u0627\u0644 : ");
            mostCurrent._customer._setlabeltext("\u0631\u0642\u0645 \u0627\u0644\u0634\u064a\u0643 : ");
            mostCurrent._ncustomer._setlabeltext("\u0642\u064a\u0645\u0629 \u0627\u0644\u0634\u064a\u0643 : ");
            mostCurrent._ccode._setlabeltext("\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0634\u064a\u0643 : ");
            mostCurrent._note._setlabeltext("\u0645\u0644\u0627\u062d\u0638\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0627\u062a : ");
            mostCurrent._notes._setlabeltext("\u0627\u0644\u0645\u0631\u062c\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0639 : ");
            // Column widths of the account search depend on mod1._screenmod: 20% and 65% of the
            // width minus 10 dip, otherwise 15% and 45%.
            if (mod1._screenmod(mostCurrent.activityBA, mostCurrent._activity)) {
                if (_noinv.equals("\u0625\u064a\u0635\u0627\u0644 \u0642\u0628\u0636")) {
                    // Receipts search ACC_A accounts with [Mos] = 1 plus whatever main._is_89
                    // appends; payments use [Mos] = 2 alone.
                    mostCurrent._sname._setquery("ACC_A", new String[]{"\u0631\u0645\u0632 \u0627\u0644\u0632\u0628\u0648\u0646", "\u0625\u0633\u0645 \u0627\u0644\u0632\u0628\u0648\u0646"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "[Mos] = 1" + main._is_89, new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0F, mostCurrent.activityBA), Common.PerXToCurrent(65.0F, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                } else {
                    mostCurrent._sname._setquery("ACC_A", new String[]{"\u0631\u0645\u0632 \u0627\u0644\u0645\u0648\u0631\u062f", "\u0625\u0633\u0645 \u0627\u0644\u0645\u0648\u0631\u062f"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "[Mos] = 2", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0F, mostCurrent.activityBA), Common.PerXToCurrent(65.0F, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                }
            } else {
                if (_noinv.equals("\u0625\u064a\u0635\u0627\u0644 \u0642\u0628\u0636")) {
                    mostCurrent._sname._setquery("ACC_A", new String[]{"\u0631\u0645\u0632 \u0627\u0644\u0632\u0628\u0648\u0646", "\u0625\u0633\u0645 \u0627\u0644\u0632\u0628\u0648\u0646"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "[Mos] = 1" + main._is_89, new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(15.0F, mostCurrent.activityBA), Common.PerXToCurrent(45.0F, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                } else {
                    mostCurrent._sname._setquery("ACC_A", new String[]{"\u0631\u0645\u0632 \u0627\u0644\u0645\u0648\u0631\u062f", "\u0625\u0633\u0645 \u0627\u0644\u0645\u0648\u0631\u062f"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "[Mos] = 2", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(15.0F, mostCurrent.activityBA), Common.PerXToCurrent(45.0F, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                }
            }
        } else {
            mostCurrent._scrollview1.getPanel().AddView(mostCurrent._sp.getObject(), _r, (int) (_margin + _h / 3.0), _start, (int) (_h / 3.0 * 2.0));
            mostCurrent._sname._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()), _margin, _margin, _start * 2 + _margin, _h);
            mostCurrent._snumdoc._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()), _margin, _margin + _h, _start, _h);
            mostCurrent._datei._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()), _s, _margin + _h, _start, _h);
            mostCurrent._salesman._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()), _r, _margin + _h, _start, _h);
            mostCurrent._noinvi._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()), _margin, _margin + _h * 2, _start, _h);
            mostCurrent._solnet._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()), _s, _margin + _h * 2, _start, _h);
            mostCurrent._moneyi._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()), _r, _margin + _h * 2, _start, _h);
            mostCurrent._amount._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()), _margin, _margin + _h * 3, _start, _h);
            mostCurrent._sdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()), _r, _margin + _h * 3, _start, _h);
            mostCurrent._smoney._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()), _margin, _margin + _h * 4, _start, _h);
            mostCurrent._snuminv._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()), _r, _margin + _h * 4, _start, _h);
            mostCurrent._solm._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()), _margin, _margin + _h * 5, _start, _h);
            mostCurrent._snumrec._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()), _r, _margin + _h * 5, _start, _h);
            mostCurrent._scrollview1.getPanel().AddView(mostCurrent._label1.getObject(), 0, _margin + _h * 6, Common.PerXToCurrent(100.0F, mostCurrent.activityBA), _h);
            mostCurrent._customer._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()), _margin, _margin + _h * 7, _start, _h);
            mostCurrent._ncustomer._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()), _s, _margin + _h * 7, _start, _h);
            mostCurrent._ccode._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()), _r, _margin + _h * 7, _start, _h);
            mostCurrent._note._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()), _margin, _margin + _h * 8, mostCurrent._edtext1.getWidth(), _h);
            mostCurrent._notes._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject()), _margin, _margin + _h * 9, mostCurrent._edtext1.getWidth(), _h);
            mostCurrent._sp.setText(BA.ObjectToCharSequence("Private"));
            mostCurrent._label1.setText(BA.ObjectToCharSequence("Cheque Information"));
            mostCurrent._sname._setlabeltext("Account Name : ");
            mostCurrent._snumdoc._setlabeltext("Invoice No : ");
            mostCurrent._datei._setlabeltext("Invoice Date : ");
            mostCurrent._salesman._setlabeltext("Salesman : ");
            mostCurrent._noinvi._setlabeltext("Invoice Type : ");
            mostCurrent._solnet._setlabeltext("Invoice Value : ");
            mostCurrent._moneyi._setlabeltext("Currency : ");
            mostCurrent._amount._setlabeltext("Payment Value : ");
            mostCurrent._sdate._setlabeltext("Receipt Date : ");
            mostCurrent._smoney._setlabeltext("Currency Type : ");
            mostCurrent._snuminv._setlabeltext("Method Of Pay : ");
            mostCurrent._solm._setlabeltext("Exchange Rate : ");
            mostCurrent._snumrec._setlabeltext("Receipt No : ");
            mostCurrent._customer._setlabeltext("Cheque No. : ");
            mostCurrent._ncustomer._setlabeltext("Cheque Value : ");
            mostCurrent._ccode._setlabeltext("Cheque Date : ");
            mostCurrent._note._setlabeltext("Note & Remark : ");
            mostCurrent._notes._setlabeltext("Reference : ");
            if (mod1._screenmod(mostCurrent.activityBA, mostCurrent._activity)) {
                if (_noinv.equals("\u0625\u064a\u0635\u0627\u0644 \u0642\u0628\u0636")) {
                    mostCurrent._sname._setquery("ACC_A", new String[]{"Customer Code", "Customer Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "[Mos] = 1" + main._is_89, new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0F, mostCurrent.activityBA), Common.PerXToCurrent(65.0F, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                } else {
                    mostCurrent._sname._setquery("ACC_A", new String[]{"Supplier Code", "Supplier Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "[Mos] = 2", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(20.0F, mostCurrent.activityBA), Common.PerXToCurrent(65.0F, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                }
            } else {
                if (_noinv.equals("\u0625\u064a\u0635\u0627\u0644 \u0642\u0628\u0636")) {
                    mostCurrent._sname._setquery("ACC_A", new String[]{"Customer Code", "Customer Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "[Mos] = 1" + main._is_89, new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(15.0F, mostCurrent.activityBA), Common.PerXToCurrent(45.0F, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                } else {
                    mostCurrent._sname._setquery("ACC_A", new String[]{"Supplier Code", "Supplier Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"}, "[Mos] = 2", new String[0], new String[]{"Code"}, new int[]{Common.PerXToCurrent(15.0F, mostCurrent.activityBA), Common.PerXToCurrent(45.0F, mostCurrent.activityBA) - Common.DipToCurrent(10)});
                }
            }
        }
        // The scroll panel covers ten rows plus a margin above and below: _margin 10 and _h 90
        // give 920.
        mostCurrent._scrollview1.getPanel().setHeight(_margin + _h * 10 + _margin);
        // Fields filled from the invoice or from a search take no keyboard input; the amount and
        // the exchange rate accept decimals, and the cheque value whole numbers only.
        mostCurrent._sname._setinputtype(mostCurrent._sname._input_type_none());
        mostCurrent._datei._setinputtype(mostCurrent._datei._input_type_none());
        mostCurrent._noinvi._setinputtype(mostCurrent._noinvi._input_type_none());
        mostCurrent._solnet._setinputtype(mostCurrent._solnet._input_type_none());
        mostCurrent._moneyi._setinputtype(mostCurrent._moneyi._input_type_none());
        mostCurrent._snumdoc._setinputtype(mostCurrent._snumdoc._input_type_none());
        mostCurrent._salesman._setinputtype(mostCurrent._salesman._input_type_none());
        mostCurrent._solm._setinputtype(mostCurrent._solm._input_type_decimal_numbers());
        mostCurrent._ncustomer._setinputtype(mostCurrent._ncustomer._input_type_numbers());
        mostCurrent._amount._setinputtype(mostCurrent._amount._input_type_decimal_numbers());
        // The switch text sits vertically centered at the right, in white at the same size as
        // _edtext1.
        mostCurrent._sp.setGravity(Gravity.CENTER_VERTICAL + Gravity.RIGHT);
        mostCurrent._sp.setTextSize(mostCurrent._edtext1.getTextSize());
        mostCurrent._sp.setTextColor(Colors.White);
        mostCurrent._noinvi._setgravity(Gravity.CENTER);
        mostCurrent._solnet._setgravity(Gravity.CENTER);
        mostCurrent._moneyi._setgravity(Gravity.CENTER);
        mostCurrent._snumdoc._setgravity(Gravity.CENTER);
        mostCurrent._datei._setgravity(Gravity.CENTER);
        mostCurrent._salesman._setgravity(Gravity.CENTER);
        mostCurrent._sname._settextsize(mostCurrent._edtext1.getTextSize());
        mostCurrent._note._settextsize(mostCurrent._edtext1.getTextSize());
        mostCurrent._solm._settextsize(mostCurrent._edtext1.getTextSize());
        mostCurrent._smoney._settextsize(mostCurrent._edtext1.getTextSize());
        mostCurrent._ccode._settextsize(mostCurrent._edtext1.getTextSize());
        mostCurrent._datei._settextsize(mostCurrent._edtext1.getTextSize());
        mostCurrent._amount._settextsize(mostCurrent._edtext1.getTextSize());
        mostCurrent._noinvi._settextsize(mostCurrent._edtext1.getTextSize());
        mostCurrent._solnet._settextsize(mostCurrent._edtext1.getTextSize());
        mostCurrent._snuminv._settextsize(mostCurrent._edtext1.getTextSize());
        mostCurrent._customer._settextsize(mostCurrent._edtext1.getTextSize());
        mostCurrent._notes._settextsize(mostCurrent._edtext1.getTextSize());
        mostCurrent._salesman._settextsize(mostCurrent._edtext1.getTextSize());
        mostCurrent._moneyi._settextsize(mostCurrent._edtext1.getTextSize());
        mostCurrent._ncustomer._settextsize(mostCurrent._edtext1.getTextSize());
        mostCurrent._sdate._settextsize(mostCurrent._edtext1.getTextSize());
        mostCurrent._label1.setTextSize(mostCurrent._edtext1.getTextSize());
        mostCurrent._label1.setTextColor(Colors.White);
        mostCurrent._label1.setGravity(Gravity.CENTER);
        mostCurrent._label1.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        // Input length limits, such as 12 characters for the amount and 9 for the exchange rate
        // and the cheque value.
        mostCurrent._sname._settextlength(50);
        mostCurrent._amount._settextlength(12);
        mostCurrent._solm._settextlength(9);
        mostCurrent._note._settextlength(255);
        mostCurrent._notes._settextlength(255);
        mostCurrent._snumrec._settextlength(120);
        mostCurrent._customer._settextlength(255);
        mostCurrent._ncustomer._settextlength(9);
        // These labels must match the strings in _ss_save's switch exactly, including the leading
        // space of " Cheques"; _fill_card picks index 1, Cash, as the default.
        mostCurrent._snuminv._addall(Common.ArrayToList(new String[]{" Cheques", "Cash", "Bank"}));
        // The spinner receives SMoney of each record in list order, which keeps its indexes
        // aligned with _list_of_money.
        mostCurrent._list_of_money = mod2._read_money(mostCurrent.activityBA, 0);
        int _limit = mostCurrent._list_of_money.getSize() - 1;
        for (int _i = 0; _i <= _limit; _i++) {
            main._acc_y _rec = new main._acc_y();
            _rec = (main._acc_y) mostCurrent._list_of_money.Get(_i);
            mostCurrent._smoney._add(_rec.SMoney);
        }
        return "";
    }

    public static String _enabled_buttons() throws Exception {
        // The switch can be changed only with user flag 36.
        mostCurrent._sp.setEnabled(main._users_checkl[36]);
        // Without user flag 0 the receipt number field is locked.
        if (Common.Not(main._users_checkl[0])) {
            mostCurrent._snumrec._setinputtype(mostCurrent._snumrec._input_type_none());
        }
        // mod1._check_new_edit gets the current flag and the receipt date, and its result replaces
        // _new_edit; an audited card is then locked unless flag 40 is set. The result gates the
        // save item and the save prompt in _sub_close.
        _new_edit = mod1._check_new_edit(mostCurrent.activityBA, _new_edit, mostCurrent._sdate._dateassql());
        if (_audit && Common.Not(main._users_checkl[40])) {
            _new_edit = false;
        }
        return "";
    }

    public static String _fill_card() throws Exception {
        // Held true while defaults and stored values are written, so no text-changed handler runs
        // _check_invoice halfway through.
        _dano = true;
        _numb = 0;
        _named = "";
        _coded = "";
        mostCurrent._snumdoc._settext("");
        mostCurrent._datei._settext("");
        _send = false;
        // Defaults for a blank card: today for both dates, the user's default exchange rate,
        // currency code and currency, amount 0, method Cash and cheque value 0.
        mostCurrent._sdate._dateset(mod1._get_date(mostCurrent.activityBA, DateTime.getNow()));
        mostCurrent._sp.setChecked(false);
        mostCurrent._sname._settext("");
        _scode = "";
        _numcode = 0;
        _audit = false;
        mostCurrent._solm._settext(BA.NumberToString(main._users_solm1));
        _rmoney = main._users_rmzmoney1;
        mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(main._users_money1));
        mostCurrent._salesman._settext("");
        mostCurrent._noinvi._settext("");
        mostCurrent._solnet._settext("");
        mostCurrent._moneyi._settext("");
        mostCurrent._amount._settext(BA.NumberToString(0));
        mostCurrent._snumrec._settext("");
        mostCurrent._note._settext("");
        mostCurrent._notes._settext("");
        mostCurrent._customer._settext("");
        mostCurrent._snuminv._setselectedindex(1);
        mostCurrent._ncustomer._settext(BA.NumberToString(0));
        mostCurrent._ccode._dateset(mod1._get_date(mostCurrent.activityBA, DateTime.getNow()));
        // The number is concatenated as an integer, so the query can only match by Number.
        mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                main._sqldb.ExecQuery("SELECT * FROM [ACC_D_E] Where [Number] = " + BA.NumberToString(_numrec)));
        if (mostCurrent._cur1.getRowCount() > 0) {
            mostCurrent._cur1.setPosition(0);
            _numb = mostCurrent._cur1.GetInt("NumB");
            // The stored type overrides the one set in activity_create.
            _noinv = mostCurrent._cur1.GetString("NoInv");
            _coded = mostCurrent._cur1.GetString("CodeD");
            _named = mostCurrent._cur1.GetString("NameD");
            _numdoc = mostCurrent._cur1.GetInt("NumDoc");
            _scode = mostCurrent._cur1.GetString("Code");
            _numcode = mostCurrent._cur1.GetInt("NumCode");
            mostCurrent._sname._settext(mostCurrent._cur1.GetString("Name"));
            mostCurrent._snumrec._settext(mostCurrent._cur1.GetString("NumRec"));
            mostCurrent._sdate._dateset(mostCurrent._cur1.GetString("Date"));
            _rmoney = mostCurrent._cur1.GetString("RMoney");
            mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(mostCurrent._cur1.GetString("Money")));
            mostCurrent._snuminv._setselectedindex(mostCurrent._snuminv._indexof(mostCurrent._cur1.GetString("SNumInv")));
            mostCurrent._solm._settext(Common.NumberFormat2(mostCurrent._cur1.GetDouble("SolM"), 0, main._users_digits, 0, false));
            mostCurrent._notes._settext(mostCurrent._cur1.GetString("Note"));
            mostCurrent._note._settext(mostCurrent._cur1.GetString("E_Note"));
            // SP, Audit and Send are stored as strings and read back through mod1._cbool.
            mostCurrent._sp.setChecked(mod1._cbool(mostCurrent.activityBA, mostCurrent._cur1.GetString("SP")));
            _audit = mod1._cbool(mostCurrent.activityBA, mostCurrent._cur1.GetString("Audit"));
            // An empty cheque date falls back to the receipt date.
            if (mostCurrent._cur1.GetString("CCode").equals("")) {
                mostCurrent._ccode._dateset(mostCurrent._cur1.GetString("Date"));
            } else {
                mostCurrent._ccode._dateset(mostCurrent._cur1.GetString("CCode"));
            }
            mostCurrent._customer._settext(mostCurrent._cur1.GetString("Customer"));
            mostCurrent._ncustomer._settext(BA.NumberToString(mostCurrent._cur1.GetInt("NCustomer")));
            _send = mod1._cbool(mostCurrent.activityBA, mostCurrent._cur1.GetString("Send"));
            mostCurrent._snumdoc._settext(mostCurrent._cur1.GetString("SNumDoc"));
            // Adding Maden and Daen gives the amount whichever side holds it, as long as the other
            // is 0, which is how _ss_save writes ACC_D: a payment of 75 stored as 0 and 75 reads
            // back as 75.
            mostCurrent._amount._settext(BA.NumberToString(mostCurrent._cur1.GetDouble("Maden").doubleValue()
                    + mostCurrent._cur1.GetDouble("Daen").doubleValue()));
            // The invoice search is narrowed to the stored account.
            _swhere = _fwhere + " And [Code] = '" + _scode + "'";
        } else {
            // A card with no stored row takes NumB and the next receipt number for its voucher
            // type from mod2._read_numb_acc_d. _numdoc is not cleared here, so the invoice from
            // main._t_numinv or from the previous card is looked up again.
            mostCurrent._field_acc_d = mod2._read_numb_acc_d(mostCurrent.activityBA, _noinv);
            _swhere = _fwhere;
            _numb = mostCurrent._field_acc_d.NumB;
            mostCurrent._snumrec._settext(mostCurrent._field_acc_d.NumRec);
        }
        // The order that follows matters: the invoice query needs _swhere, _enabled_buttons needs
        // the loaded date and audit flag, and _dano is cleared just before _check_invoice, which
        // sets it again for its own writes.
        mostCurrent._cur1.Close();
        _set_snumdoc_query();
        _enabled_buttons();
        mostCurrent._sname._set_temp_id(_scode);
        _dano = false;
        _check_invoice();
        return "";
    }

    public static String _globals() throws Exception {
        // Creates fresh wrappers for every view field and resets all static card state; it runs on
        // every creation, before activity_create.
        mostCurrent._ac = new AppCompatBase();
        mostCurrent._panel1 = new PanelWrapper();
        mostCurrent._edtext1 = new EditTextWrapper();
        mostCurrent._scrollview1 = new ScrollViewWrapper();
        mostCurrent._acactionbar1 = new ACActionBar();
        mostCurrent._actoolbarlight1 = new ACToolbarLightWrapper();
        mostCurrent._smoney = new spinnerswithlabel();
        mostCurrent._snuminv = new spinnerswithlabel();
        mostCurrent._label1 = new LabelWrapper();
        mostCurrent._sp = new ACSwitchCompatWrapper();
        mostCurrent._sname = new searcheditwithlabel();
        mostCurrent._snumdoc = new searcheditwithlabel();
        mostCurrent._noinvi = new texteditwithlabel();
        mostCurrent._datei = new texteditwithlabel();
        mostCurrent._solnet = new texteditwithlabel();
        mostCurrent._salesman = new texteditwithlabel();
        mostCurrent._moneyi = new texteditwithlabel();
        mostCurrent._amount = new texteditwithlabel();
        mostCurrent._solm = new texteditwithlabel();
        mostCurrent._snumrec = new texteditwithlabel();
        mostCurrent._customer = new texteditwithlabel();
        mostCurrent._ncustomer = new texteditwithlabel();
        mostCurrent._sdate = new dateeditwithlabel();
        mostCurrent._ccode = new dateeditwithlabel();
        mostCurrent._note = new texteditwithlabel();
        mostCurrent._notes = new texteditwithlabel();
        mostCurrent._cur1 = new SQL.CursorWrapper();
        mostCurrent._field_acc_d = new main._field2();
        mostCurrent._list_of_money = new List();
        _b_exit = false;
        mostCurrent._print_preview = new printpreview();
        _numrec = 0;
        _numcode = 0;
        _numb = 0;
        _numdoc = 0;
        _ok = false;
        _new_edit = false;
        _audit = false;
        _send = false;
        _dano = false;
        _scode = "";
        _rmoney = "";
        _noinv = "";
        _coded = "";
        _named = "";
        _swhere = "";
        _fwhere = "";
        return "";
    }

    public static String _is_older() throws Exception {
        // Looks for an ACC_D record with Code 2, the same voucher type and the typed receipt
        // number; _ss_save always writes Code 2.
        mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                main._sqldb.ExecQuery2("Select [Number] From [ACC_D] Where [Code] = 2 And [NoInv] = ? And [NumRec] = ?",
                new String[]{_noinv, mostCurrent._snumrec._text()}));
        if (mostCurrent._cur1.getRowCount() > 0) {
            mostCurrent._cur1.setPosition(0);
            // Only the first matching row is checked. Editing record 42 with its own number
            // passes, while a new card (_numrec 0) whose number belongs to record 17 fails; no
            // match at all passes.
            if (mostCurrent._cur1.GetInt("Number") == _numrec) {
                _ok = true;
            } else if (mostCurrent._cur1.GetInt("Number") != _numrec) {
                _ok = false;
            }
        } else {
            _ok = true;
        }
        mostCurrent._cur1.Close();
        return "";
    }

    /**
     * Runs when the preview closes: the toolbar returns below main._panel0_height at the material
     * action bar height and is shown again.
     */
    public static String _print_preview_closing(boolean _isclosing) throws Exception {
        mostCurrent._actoolbarlight1.SetLayoutAnimated(200, 0, main._panel0_height,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA));
        mostCurrent._actoolbarlight1.SetVisibleAnimated(200, true);
        return "";
    }

    public static String _process_globals() throws Exception {
        // No process-level state here; the static card state is reset in _globals instead.
        return "";
    }

    public static String _s_save() throws Exception {
        // Example: a card with no account chosen (_numcode 0) shows a message, sets _ok false and
        // writes nothing.
        if (_numcode == 0) {
            if (main._xlang == 0) {
                Common.Msgbox(BA.ObjectToCharSequence("\u0644\u0627 \u062a\u0633\u062a\u0637\u064a\u0639 \u0627\u0644\u062a\u062e\u0632\u064a\u0646 \u0648\u0627\u0644\u062a\u0631\u062d\u064a\u0644 \u062f\u0648\u0646 \u0625\u062f\u062e\u0627\u0644 \u0627\u0644\u062d\u0633\u0627\u0628"),
                        BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()), mostCurrent.activityBA);
            } else {
                Common.Msgbox(BA.ObjectToCharSequence("You Cannot Save, Without The Account Entry"),
                        BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()), mostCurrent.activityBA);
            }
            _ok = false;
        } else {
            // A blank receipt number skips the uniqueness check in _is_older.
            if (mostCurrent._snumrec._text().trim().equals("")) {
                _ok = true;
            } else {
                _is_older();
            }
            if (_ok) {
                // The post question comes up only when flag 12 is off and the receipt is not yet
                // posted: with flag 37 a Yes/No box, without it a silent No. With flag 12 on, or a
                // receipt already posted, _send is set true and the save posts again.
                if (Common.Not(main._users_check[12]) && Common.Not(_send)) {
                    int _msg;
                    if (main._users_check[37]) {
                        if (main._xlang == 0) {
                            _msg = Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u062a\u0631\u064a\u062f \u062a\u0631\u062d\u064a\u0644 \u0627\u0644\u0625\u064a\u0635\u0627\u0644 \u061f"),
                                    BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),
                                    "\u0646\u0639\u0645", "", "\u0644\u0627", (Bitmap) Common.Null, mostCurrent.activityBA);
                        } else {
                            _msg = Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Confirm Receipt ?"),
                                    BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()), "Yes", "",
                                    "No", (Bitmap) Common.Null, mostCurrent.activityBA);
                        }
                    } else {
                        _msg = DialogResponse.NEGATIVE;
                    }
                    // The question has no cancel button; any result other than Yes leaves the
                    // receipt unposted.
                    if (_msg == DialogResponse.CANCEL) {
                        _ok = false;
                        return "";
                    }
                    if (_msg == DialogResponse.POSITIVE) {
                        _send = true;
                    } else {
                        _send = false;
                    }
                } else {
                    _send = true;
                }
                // After writing, the edit state is recomputed and main._is_save is set.
                if (_ok) {
                    _ss_save();
                    _enabled_buttons();
                    main._is_save = true;
                }
            } else {
                // A taken receipt number is replaced by a fresh one from mod2._read_numb_acc_d,
                // along with NumB; nothing is written and the user must save again.
                if (main._xlang == 0) {
                    Common.Msgbox(BA.ObjectToCharSequence("\u0631\u0642\u0645 \u0627\u0644\u0625\u064a\u0635\u0627\u0644 \u0627\u0644\u0645\u062f\u062e\u0644 \u0645\u0648\u062c\u0648\u062f \u0645\u0633\u0628\u0642\u0627\u064b \u060c \u0633\u064a\u062a\u0645 \u062a\u063a\u064a\u064a\u0631\u0647 \u0623\u0648\u062a\u0648\u0645\u0627\u062a\u064a\u0643\u064a\u0627\u064b \u060c \u0642\u0645 \u0628\u0627\u0644\u062d\u0641\u0638 \u0645\u0646 \u062c\u062f\u064a\u062f"),
                            BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()), mostCurrent.activityBA);
                } else {
                    Common.Msgbox(BA.ObjectToCharSequence("Receipt Number Entry Already Exists, Will Be Changed Automatically, Save Again !"),
                            BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()), mostCurrent.activityBA);
                }
                mostCurrent._field_acc_d = mod2._read_numb_acc_d(mostCurrent.activityBA, _noinv);
                _numb = mostCurrent._field_acc_d.NumB;
                mostCurrent._snumrec._settext(mostCurrent._field_acc_d.NumRec);
            }
        }
        return "";
    }

    /**
     * Search list for the invoice field: Stock_F rows matching _swhere, showing the hidden Number
     * (width 0), invoice number, open balance rounded to 2 decimals and account name. It is
     * rebuilt whenever _swhere changes, so the list follows the chosen account; column widths
     * follow mod1._screenmod.
     */
    public static String _set_snumdoc_query() throws Exception {
        if (main._xlang == 0) {
            if (mod1._screenmod(mostCurrent.activityBA, mostCurrent._activity)) {
                mostCurrent._snumdoc._setquery("Stock_F", new String[]{"\u0631\u0642\u0645 \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629", "\u0631\u0642\u0645 \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629", "\u0627\u0644\u0645\u0628\u0644\u063a \u0627\u0644\u0645\u062a\u0628\u0642\u064a", "\u0625\u0633\u0645 \u0627\u0644\u062d\u0633\u0627\u0628"}, new String[]{"Number", "NumInv", "Round(SolNet - SolPay, 2)", "Name"}, new String[]{"N", "S", "DD", "S"}, new String[]{"NumInv", "Name"}, _swhere, new String[0], new String[]{"Date"}, new int[]{0, Common.PerXToCurrent(20.0F, mostCurrent.activityBA), Common.PerXToCurrent(20.0F, mostCurrent.activityBA), Common.PerXToCurrent(45.0F, mostCurrent.activityBA) - Common.DipToCurrent(10)});
            } else {
                mostCurrent._snumdoc._setquery("Stock_F", new String[]{"\u0631\u0642\u0645 \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629", "\u0631\u0642\u0645 \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629", "\u0627\u0644\u0645\u0628\u0644\u063a \u0627\u0644\u0645\u062a\u0628\u0642\u064a", "\u0625\u0633\u0645 \u0627\u0644\u062d\u0633\u0627\u0628"}, new String[]{"Number", "NumInv", "Round(SolNet - SolPay, 2)", "Name"}, new String[]{"N", "S", "DD", "S"}, new String[]{"NumInv", "Name"}, _swhere, new String[0], new String[]{"Date"}, new int[]{0, Common.PerXToCurrent(15.0F, mostCurrent.activityBA), Common.PerXToCurrent(15.0F, mostCurrent.activityBA), Common.PerXToCurrent(30.0F, mostCurrent.activityBA) - Common.DipToCurrent(10)});
            }
        } else {
            if (mod1._screenmod(mostCurrent.activityBA, mostCurrent._activity)) {
                mostCurrent._snumdoc._setquery("Stock_F", new String[]{"Invoice No", "Invoice No", "Balance", "Account Name"}, new String[]{"Number", "NumInv", "Round(SolNet - SolPay, 2)", "Name"}, new String[]{"N", "S", "DD", "S"}, new String[]{"NumInv", "Name"}, _swhere, new String[0], new String[]{"Date"}, new int[]{0, Common.PerXToCurrent(20.0F, mostCurrent.activityBA), Common.PerXToCurrent(20.0F, mostCurrent.activityBA), Common.PerXToCurrent(45.0F, mostCurrent.activityBA) - Common.DipToCurrent(10)});
            } else {
                mostCurrent._snumdoc._setquery("Stock_F", new String[]{"Invoice No", "Invoice No", "Balance", "Account Name"}, new String[]{"Number", "NumInv", "Round(SolNet - SolPay, 2)", "Name"}, new String[]{"N", "S", "DD", "S"}, new String[]{"NumInv", "Name"}, _swhere, new String[0], new String[]{"Date"}, new int[]{0, Common.PerXToCurrent(15.0F, mostCurrent.activityBA), Common.PerXToCurrent(15.0F, mostCurrent.activityBA), Common.PerXToCurrent(30.0F, mostCurrent.activityBA) - Common.DipToCurrent(10)});
            }
        }
        return "";
    }

    /**
     * _position is not read; the spinner's selected index indexes _list_of_money, which works
     * because both were filled in one loop in _creating_card.
     */
    public static String _smoney_itemclick(int _position, Object _value) throws Exception {
        main._acc_y _rec = new main._acc_y();
        _rec = (main._acc_y) mostCurrent._list_of_money.Get(mostCurrent._smoney._selectedindex());
        // The currency's code and exchange rate replace the current ones.
        _rmoney = _rec.RMoney;
        mostCurrent._solm._settext(BA.NumberToString(_rec.SolM));
        return "";
    }

    public static String _sname_textchanged(String _id, String _text) throws Exception {
        // A nonempty id and text that differ from _scode mean a new account, which is looked up in
        // ACC_A by Code; the same id again changes nothing but the query refresh below.
        if (!_id.equals("") && !_text.equals("") && !_scode.equals(_id)) {
            SQL.CursorWrapper _cur2 = new SQL.CursorWrapper();
            _cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    main._sqldb.ExecQuery2("SELECT * FROM [ACC_A] Where [Code] = ?", new String[]{_id}));
            if (_cur2.getRowCount() > 0) {
                _cur2.setPosition(0);
                _scode = _id;
                _numcode = _cur2.GetInt("Number");
                // Account found: its Number becomes _numcode, and the invoice search is narrowed
                // to its Code.
                _swhere = _fwhere + " And [Code] = '" + _scode + "'";
            } else {
                // An unknown code clears the account and the invoice link, and the search returns
                // to the base filter.
                _numcode = 0;
                _scode = "";
                _numdoc = 0;
                mostCurrent._sname._set_temp_id("");
                _swhere = _fwhere;
            }
            _cur2.Close();
        } else if (_id.equals("") || _text.equals("")) {
            // An empty id or text clears the account and the invoice link in the same way.
            _numcode = 0;
            _scode = "";
            _numdoc = 0;
            mostCurrent._sname._set_temp_id("");
            _swhere = _fwhere;
        }
        // The invoice query is always refreshed. If an invoice is still linked and belongs to
        // another account, _check_invoice switches the account back to that invoice's.
        _set_snumdoc_query();
        if (Common.Not(_dano)) {
            _check_invoice();
        }
        return "";
    }

    public static String _snumdoc_textchanged(String _id, String _text) throws Exception {
        // A nonzero id is taken as a Stock_F Number and linked, unless _dano shows that a fill is
        // in progress.
        if (mod1._val(mostCurrent.activityBA, _id) != 0.0) {
            if (Common.Not(_dano)) {
                _numdoc = (int) mod1._val(mostCurrent.activityBA, _id);
                _check_invoice();
            }
        } else {
            // A zero id clears the invoice detail fields but leaves _numdoc and the amount as they
            // were.
            mostCurrent._noinvi._settext("");
            mostCurrent._solnet._settext("");
            mostCurrent._moneyi._settext("");
            mostCurrent._datei._settext("");
            mostCurrent._salesman._settext("");
        }
        return "";
    }

    public static String _solm_textchanged(String _olds, String _news) throws Exception {
        // A new text that mod1._val reads as 0 is replaced by 1, so the exchange rate does not
        // stay 0 after an edit.
        if (mod1._val(mostCurrent.activityBA, _news) == 0.0) {
            mostCurrent._solm._settext(BA.NumberToString(1));
        }
        return "";
    }

    public static String _ss_save() throws Exception {
        customprogressdialog _progress = new customprogressdialog();
        // A 300 dip spinner dialog is shown during the whole save and hidden at the end.
        _progress._initialize(mostCurrent.activityBA, mostCurrent._activity, Common.DipToCurrent(300), -1.0, -1.0, "", "",
                Colors.White, Colors.Gray, "Spinner", true);
        if (main._xlang == 0) {
            _progress._show("\u062c\u0627\u0631\u064a \u062d\u0641\u0638 \u0627\u0644\u0625\u064a\u0635\u0627\u0644 ...", Colors.DarkGray);
        } else {
            _progress._show("Saving The Receipt ...", Colors.DarkGray);
        }
        // Called after showing the dialog and before any database write.
        mod1._do_events(mostCurrent.activityBA);
        String _time = mod1._get_date(mostCurrent.activityBA, DateTime.getNow());
        // Called with the current _numrec before anything is written, which is 0 for a new
        // receipt.
        mod7._removereceiptbalance(mostCurrent.activityBA, _numrec);
        // A new receipt gets NumB first, then a record from mod1._add_rec_empty; its number
        // becomes _numrec, which the ACC_D update and the ACC_E insert below both use.
        if (_numrec == 0) {
            mostCurrent._field_acc_d = mod2._read_numb_acc_d(mostCurrent.activityBA, _noinv);
            _numb = mostCurrent._field_acc_d.NumB;
            _numrec = mod1._add_rec_empty(mostCurrent.activityBA, (byte) 12, "ACC_D");
        }
        // The payment method picks the user's cheque, cash or bank account for CodeD and NameD.
        // Cash and Bank also clear the cheque number and value, so no cheque data is stored with
        // them; an unmatched label keeps the previous _coded and _named.
        switch (BA.switchObjectToInt(mostCurrent._snuminv._selecteditem(), " Cheques", "Cash", "Bank")) {
            case 0: {
                _coded = main._users_code11;
                _named = main._users_name11;
                break;
            }
            case 1: {
                mostCurrent._customer._settext("");
                mostCurrent._ncustomer._settext(BA.NumberToString(0));
                _coded = main._users_code1;
                _named = main._users_name1;
                break;
            }
            case 2: {
                mostCurrent._customer._settext("");
                mostCurrent._ncustomer._settext(BA.NumberToString(0));
                _coded = main._users_text05;
                _named = main._users_text06;
                break;
            }
            default:
                break;
        }
        String _date1;
        // The cheque date is stored only when a cheque number is present.
        if (mostCurrent._customer._text().equals("")) {
            _date1 = "";
        } else {
            _date1 = mostCurrent._ccode._dateassql();
        }
        String _send1;
        // SSend stores an Arabic posted label, and SSendE its English form from mod1._to_english.
        if (_send) {
            _send1 = "\u0645\u0631\u062d\u0644";
        } else {
            _send1 = "\u063a\u064a\u0631 \u0645\u0631\u062d\u0644";
        }
        // A receipt writes ACC_D with Maden = amount, Daen 0 and Betwen = amount, and an ACC_E
        // line with Maden 0 and Daen = amount; the payment branch swaps both sides. Example: a
        // payment of 75 writes ACC_D Maden 0, Daen 75, Betwen -75 and ACC_E Maden 75, Daen 0.
        // Audit is written as false on every save.
        if (_noinv.equals("\u0625\u064a\u0635\u0627\u0644 \u0642\u0628\u0636")) {
            mod1._sqlite_data_update(mostCurrent.activityBA, "ACC_D", new String[]{"NoInv", "NoInvE", "NumB", "Code", "Date", "NumRec", "Maden", "Daen", "Betwen", "Money", "RMoney", "SolM", "CodeD", "NameD", "NumCodeD", "Note", "SP", "Audit", "Send", "SSend", "SSendE", "UserName", "LastDate"},
                    new String[]{_noinv, mod1._to_english(mostCurrent.activityBA, _noinv), BA.NumberToString(_numb), BA.NumberToString(2), mostCurrent._sdate._dateassql(), mostCurrent._snumrec._text(),
                            BA.NumberToString(mod1._val(mostCurrent.activityBA, mostCurrent._amount._text())), BA.NumberToString(0),
                            BA.NumberToString(mod1._val(mostCurrent.activityBA, mostCurrent._amount._text())),
                            mostCurrent._smoney._selecteditem(), _rmoney, BA.NumberToString(mod1._val(mostCurrent.activityBA, mostCurrent._solm._text())),
                            _coded, _named, BA.NumberToString(0), mostCurrent._notes._text(), BA.ObjectToString(mostCurrent._sp.getChecked()),
                            BA.ObjectToString(false), BA.ObjectToString(_send), _send1, mod1._to_english(mostCurrent.activityBA, _send1),
                            main._users_username, _time},
                    " Where [Number] = " + BA.NumberToString(_numrec));
            // The sixteen ? placeholders take the list in order; Num 1, NumInv 0 and Type 0 are
            // literals, and Abeer comes from mod1._change_to_string(false). ACC_E gets _note as
            // Note, while ACC_D gets _notes.
            main._sqldb.ExecNonQuery2("INSERT INTO [ACC_E] ([Number], [Num], [Money], [RMoney], [SolM], [NumCode], [Code], [Name], [Maden], [Daen], [Note], [Abeer], [SNumInv], [NumInv], [SNumDoc], [NumDoc], [Type], [NCustomer], [CCode], [Customer], [Date]) VALUES (?, 1, ?, ?, ?, ?, ?, ?, 0, ?, ?, "
                    + mod1._change_to_string(mostCurrent.activityBA, false) + ", ?, 0, ?, ?, 0, ?, ?, ?, ?)",
                    Common.ArrayToList(new Object[]{_numrec, mostCurrent._smoney._selecteditem(), _rmoney,
                            mod1._val(mostCurrent.activityBA, mostCurrent._solm._text()), _numcode,
                            _scode, mostCurrent._sname._text(),
                            mod1._val(mostCurrent.activityBA, mostCurrent._amount._text()), mostCurrent._note._text(),
                            mostCurrent._snuminv._selecteditem(), mostCurrent._snumdoc._text(), _numdoc,
                            mod1._val(mostCurrent.activityBA, mostCurrent._ncustomer._text()), _date1,
                            mostCurrent._customer._text(), mostCurrent._sdate._dateassql()}));
        } else {
            mod1._sqlite_data_update(mostCurrent.activityBA, "ACC_D", new String[]{"NoInv", "NoInvE", "NumB", "Code", "Date", "NumRec", "Maden", "Daen", "Betwen", "Money", "RMoney", "SolM", "CodeD", "NameD", "NumCodeD", "Note", "SP", "Audit", "Send", "SSend", "SSendE", "UserName", "LastDate"},
                    new String[]{_noinv, mod1._to_english(mostCurrent.activityBA, _noinv), BA.NumberToString(_numb), BA.NumberToString(2), mostCurrent._sdate._dateassql(), mostCurrent._snumrec._text(),
                            BA.NumberToString(0), BA.NumberToString(mod1._val(mostCurrent.activityBA, mostCurrent._amount._text())),
                            BA.NumberToString(-mod1._val(mostCurrent.activityBA, mostCurrent._amount._text())),
                            mostCurrent._smoney._selecteditem(), _rmoney, BA.NumberToString(mod1._val(mostCurrent.activityBA, mostCurrent._solm._text())),
                            _coded, _named, BA.NumberToString(0), mostCurrent._notes._text(), BA.ObjectToString(mostCurrent._sp.getChecked()),
                            BA.ObjectToString(false), BA.ObjectToString(_send), _send1, mod1._to_english(mostCurrent.activityBA, _send1),
                            main._users_username, _time},
                    " Where [Number] = " + BA.NumberToString(_numrec));
            // Same column order as the receipt insert except that Daen comes before Maden, so the
            // literal 0 lands in Daen and the amount in Maden.
            main._sqldb.ExecNonQuery2("INSERT INTO [ACC_E] ([Number], [Num], [Money], [RMoney], [SolM], [NumCode], [Code], [Name], [Daen], [Maden], [Note], [Abeer], [SNumInv], [NumInv], [SNumDoc], [NumDoc], [Type], [NCustomer], [CCode], [Customer], [Date]) VALUES (?, 1, ?, ?, ?, ?, ?, ?, 0, ?, ?, "
                    + mod1._change_to_string(mostCurrent.activityBA, false) + ", ?, 0, ?, ?, 0, ?, ?, ?, ?)",
                    Common.ArrayToList(new Object[]{_numrec, mostCurrent._smoney._selecteditem(), _rmoney,
                            mod1._val(mostCurrent.activityBA, mostCurrent._solm._text()), _numcode,
                            _scode, mostCurrent._sname._text(),
                            mod1._val(mostCurrent.activityBA, mostCurrent._amount._text()), mostCurrent._note._text(),
                            mostCurrent._snuminv._selecteditem(), mostCurrent._snumdoc._text(), _numdoc,
                            mod1._val(mostCurrent.activityBA, mostCurrent._ncustomer._text()), _date1,
                            mostCurrent._customer._text(), mostCurrent._sdate._dateassql()}));
        }
        // The mod4 calls run only for a posted voucher, and only for the two known voucher types.
        if (_send) {
            if (_noinv.equals("\u0625\u064a\u0635\u0627\u0644 \u0642\u0628\u0636")) {
                // A receipt first calls mod4._make_hr for the cash account with true, then for the
                // customer account with false; a payment swaps the two flags. A negative result
                // from the second call only shows the credit-limit message and does not stop the
                // save.
                mod4._make_hr(mostCurrent.activityBA, mod1._val(mostCurrent.activityBA, mostCurrent._amount._text()),
                        mod1._val(mostCurrent.activityBA, mostCurrent._solm._text()), mostCurrent._smoney._selecteditem(),
                        true, _coded, _numrec, mostCurrent._sdate._dateassql());
                if (mod4._make_hr(mostCurrent.activityBA, mod1._val(mostCurrent.activityBA, mostCurrent._amount._text()),
                        mod1._val(mostCurrent.activityBA, mostCurrent._solm._text()), mostCurrent._smoney._selecteditem(),
                        false, _scode, _numrec, mostCurrent._sdate._dateassql()) < 0.0) {
                    if (main._xlang == 0) {
                        Common.Msgbox(BA.ObjectToCharSequence("\u062a\u062c\u0627\u0648\u0632 \u0627\u0644\u062d\u0633\u0627\u0628 "
                                + _scode + " - " + mostCurrent._sname._text()
                                + " \u0627\u0639\u062a\u0645\u0627\u062f\u0647 \u0627\u0644\u0645\u062e\u0635\u0635"),
                                BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()), mostCurrent.activityBA);
                    } else {
                        Common.Msgbox(BA.ObjectToCharSequence("The Account " + _scode + " - "
                                + mostCurrent._sname._text() + " Exceeded Credit Limit"),
                                BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()), mostCurrent.activityBA);
                    }
                }
                // _ins_to_pay receives the linked invoice _numdoc; the flag is true for a receipt
                // and false for a payment.
                mod4._ins_to_pay(mostCurrent.activityBA, mod1._val(mostCurrent.activityBA, mostCurrent._amount._text()), (byte) 0,
                        _numdoc, true, mod1._val(mostCurrent.activityBA, mostCurrent._solm._text()), _numrec,
                        mostCurrent._sdate._dateassql(), _scode, mostCurrent._sname._text(), _numcode);
            } else if (_noinv.equals("\u0625\u064a\u0635\u0627\u0644 \u062f\u0641\u0639")) {
                mod4._make_hr(mostCurrent.activityBA, mod1._val(mostCurrent.activityBA, mostCurrent._amount._text()),
                        mod1._val(mostCurrent.activityBA, mostCurrent._solm._text()), mostCurrent._smoney._selecteditem(),
                        false, _coded, _numrec, mostCurrent._sdate._dateassql());
                if (mod4._make_hr(mostCurrent.activityBA, mod1._val(mostCurrent.activityBA, mostCurrent._amount._text()),
                        mod1._val(mostCurrent.activityBA, mostCurrent._solm._text()), mostCurrent._smoney._selecteditem(),
                        true, _scode, _numrec, mostCurrent._sdate._dateassql()) < 0.0) {
                    if (main._xlang == 0) {
                        Common.Msgbox(BA.ObjectToCharSequence("\u062a\u062c\u0627\u0648\u0632 \u0627\u0644\u062d\u0633\u0627\u0628 "
                                + _scode + " - " + mostCurrent._sname._text()
                                + " \u0627\u0639\u062a\u0645\u0627\u062f\u0647 \u0627\u0644\u0645\u062e\u0635\u0635"),
                                BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()), mostCurrent.activityBA);
                    } else {
                        Common.Msgbox(BA.ObjectToCharSequence("The Account " + _scode + " - "
                                + mostCurrent._sname._text() + " Exceeded Credit Limit"),
                                BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()), mostCurrent.activityBA);
                    }
                }
                mod4._ins_to_pay(mostCurrent.activityBA, mod1._val(mostCurrent.activityBA, mostCurrent._amount._text()), (byte) 0,
                        _numdoc, false, mod1._val(mostCurrent.activityBA, mostCurrent._solm._text()), _numrec,
                        mostCurrent._sdate._dateassql(), _scode, mostCurrent._sname._text(), _numcode);
            }
        }
        // Hidden on the normal path only; there is no other exit between show and hide.
        _progress._hide();
        return "";
    }

    public static boolean _sub_close() throws Exception {
        // _ok starts true, so No, or no prompt at all, lets the close go ahead.
        _ok = true;
        // The save prompt comes only with user flag 3 on and an editable card.
        if (main._users_check[3] && _new_edit) {
            int _msg;
            if (main._xlang == 0) {
                _msg = Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u062a\u0631\u064a\u062f \u0627\u0644\u062d\u0641\u0638 \u0642\u0628\u0644 \u0627\u0644\u0625\u063a\u0644\u0627\u0642 \u061f"),
                        BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()), "\u0646\u0639\u0645",
                        "\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631", "\u0644\u0627",
                        (Bitmap) Common.Null, mostCurrent.activityBA);
            } else {
                _msg = Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),
                        BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()), "Yes", "Cancel", "No",
                        (Bitmap) Common.Null, mostCurrent.activityBA);
            }
            // Cancel keeps the card and returns false. Yes saves first, and a failed save leaves
            // _ok false, which also keeps the card.
            if (_msg == DialogResponse.CANCEL) {
                _ok = false;
            }
            if (_msg == DialogResponse.POSITIVE) {
                _s_save();
            }
            _b_exit = _ok;
            if (_ok) {
                mostCurrent._activity.Finish();
            }
        } else {
            // With no prompt the activity always finishes, and the result is true.
            _b_exit = _ok;
            mostCurrent._activity.Finish();
        }
        return _b_exit;
    }

    public static String _thermal_print() throws Exception {
        String[] _lines = new String[30];
        Arrays.fill(_lines, "");
        // The toolbar is collapsed and hidden for the preview, as in the A4 print.
        mostCurrent._actoolbarlight1.SetLayoutAnimated(200, 0, 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(1));
        mostCurrent._actoolbarlight1.SetVisibleAnimated(200, false);
        mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                main._sqldb.ExecQuery2("SELECT * FROM [ACC_Y] Where [Money] = ?",
                new String[]{mostCurrent._smoney._selecteditem()}));
        mostCurrent._cur1.setPosition(0);
        // Split the amount into its whole part and its fraction in sub-currency units
        String _sol;
        String _sol1;
        // Same split as the A4 print; an amount like 250 without a dot gives no sub-unit words.
        if (mostCurrent._amount._text().contains(".")) {
            _sol = mostCurrent._amount._text().substring(0, mostCurrent._amount._text().indexOf("."));
            _sol1 = BA.NumberToString(mod1._val(mostCurrent.activityBA,
                    mostCurrent._amount._text().substring(mostCurrent._amount._text().indexOf(".")))
                    * mostCurrent._cur1.GetInt("SolO"));
        } else {
            _sol = BA.NumberToString(mod1._val(mostCurrent.activityBA, mostCurrent._amount._text()));
            _sol1 = "";
        }
        String _money = mostCurrent._cur1.GetString("PMoney");
        mostCurrent._cur1.Close();
        // Slots 0 to 4 hold the starred title, the receipt number between an Arabic and an English
        // caption, the date, the amount and the method.
        _lines[0] = "* " + mostCurrent._actoolbarlight1.getTitle() + " *";
        _lines[1] = "\u0631\u0642\u0645 : " + mostCurrent._snumrec._text() + " .No";
        _lines[3] = mostCurrent._amount._text();
        _lines[2] = mostCurrent._sdate._dateassql();
        _lines[4] = mostCurrent._snuminv._selecteditem();
        String _words;
        // The account name goes next to the Arabic caption in Arabic mode and next to the English
        // caption in English mode; the other caption prints without it.
        if (main._xlang == 0) {
            if (_noinv.equals("\u0625\u064a\u0635\u0627\u0644 \u0642\u0628\u0636")) {
                _lines[5] = "\u0645\u0646 \u0627\u0644\u0633\u064a\u062f : " + mostCurrent._sname._text();
                _lines[6] = "From : ";
            } else {
                _lines[5] = "\u0625\u0644\u0649 \u0627\u0644\u0633\u064a\u062f : " + mostCurrent._sname._text();
                _lines[6] = "To : ";
            }
            String _line = mod1._numbertoarword(mostCurrent.activityBA,
                    BA.NumberToString(mod1._val(mostCurrent.activityBA, _sol)), true);
            String _linesub = mod1._numbertoarword(mostCurrent.activityBA,
                    BA.NumberToString(mod1._val(mostCurrent.activityBA, _sol1)), true);
            if (_linesub.equals("")) {
                // Amount in words: the whole part with the currency name, plus the sub-unit words
                // and PMoney when those are not empty.
                _words = "\u0641\u0642\u0637 " + _line + " " + mostCurrent._smoney._selecteditem()
                        + " \u0644\u0627 \u063a\u064a\u0631";
            } else if (!_linesub.equals("")) {
                _words = "\u0641\u0642\u0637 " + _line + " " + mostCurrent._smoney._selecteditem() + " \u060c \u0648 "
                        + _linesub + " " + _money + " \u0644\u0627 \u063a\u064a\u0631";
            } else {
                _words = "";
            }
        } else {
            if (_noinv.equals("\u0625\u064a\u0635\u0627\u0644 \u0642\u0628\u0636")) {
                _lines[6] = "From : " + mostCurrent._sname._text();
                _lines[5] = "\u0645\u0646 \u0627\u0644\u0633\u064a\u062f : ";
            } else {
                _lines[6] = "To : " + mostCurrent._sname._text();
                _lines[5] = "\u0625\u0644\u0649 \u0627\u0644\u0633\u064a\u062f : ";
            }
            String _line = mod1._numbertoenword(mostCurrent.activityBA,
                    BA.NumberToString(mod1._val(mostCurrent.activityBA, _sol)), true);
            String _linesub = mod1._numbertoenword(mostCurrent.activityBA,
                    BA.NumberToString(mod1._val(mostCurrent.activityBA, _sol1)), true);
            if (_linesub.equals("")) {
                _words = "Only " + _line + " " + mostCurrent._smoney._selecteditem();
            } else if (!_linesub.equals("")) {
                _words = "Only " + _line + " " + mostCurrent._smoney._selecteditem() + ", " + _linesub + " " + _money;
            } else {
                _words = "";
            }
        }
        // Slots 8 to 19 come in threes: Arabic caption, value, English caption, for the invoice
        // number, cheque number, cheque date and cheque value.
        _lines[8] = "\u0631\u0642\u0645 \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629 : ";
        _lines[9] = mostCurrent._snumdoc._text();
        _lines[10] = "Invoice No. : ";
        _lines[11] = "\u0631\u0642\u0645 \u0627\u0644\u0634\u064a\u0643 : ";
        _lines[12] = mostCurrent._customer._text();
        _lines[13] = "Cheque No. : ";
        _lines[14] = "\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0634\u064a\u0643 : ";
        _lines[15] = mostCurrent._ccode._dateassql();
        _lines[16] = "Cheque Date : ";
        _lines[7] = _words;
        // The cheque date is blanked when no cheque number was entered.
        if (mostCurrent._customer._text().equals("")) {
            _lines[15] = "";
        }
        _lines[17] = "\u0642\u064a\u0645\u0629 \u0627\u0644\u0634\u064a\u0643 : ";
        _lines[18] = mostCurrent._ncustomer._text();
        _lines[19] = "Cheque Value : ";
        // Slots 20 and 21 carry the two note fields, the last slots this print fills.
        _lines[20] = mostCurrent._note._text();
        _lines[21] = mostCurrent._notes._text();
        // The thermal layout is shown through _show_bill_receipt.
        mostCurrent._print_preview._show_bill_receipt(_lines);
        return "";
    }

    public boolean _onCreateOptionsMenu(Menu menu) {
        // Raises activity_createmenu with the menu wrapped in an ACMenuWrapper when that sub
        // exists and reports true; without it the answer is false.
        if (processBA.subExists("activity_createmenu")) {
            processBA.raiseEvent2(null, true, "activity_createmenu", false, new ACMenuWrapper(menu));
            return true;
        }
        else
            return false;
    }
}
