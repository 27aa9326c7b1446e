/*
 * Builds a report screen that loads SQLite query results into the eight-column grid _table1 and
 * shows totals in three footer labels. It has five modes, picked by the index of the _noinv
 * spinner: stock sums per SGroup, stock sums per item code, and movements from ACC_D_E for three
 * account codes. The lifecycle methods at the top create the activity, wait for the first layout
 * and then raise events whose names match the static handlers further down (activity_create,
 * activity_resume, activity_pause, menu, dialog and key events). All report state is static and
 * lives on mostCurrent: _stime holds the SQL filter suffix built from the date range and the
 * filter dialog, and _ref rebuilds _query, reloads _table1 and rebuilds the toolbar menu whenever
 * the mode, search text or filter changes. The toolbar menu opens the filter dialog, hands _table1
 * to _print_preview with widths that mirror the on-screen widths, or passes it to modexcel, and
 * main._sqldb is closed on pause and reopened on resume.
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
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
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

public class dailyreport extends AppCompatActivity implements B4AActivity {
    /**
     * Set by WaitForLayout once the root layout has a non-zero width. onCreate clears it so that
     * each new instance waits for its own layout, and WaitForLayout stops doing anything once it
     * is true.
     */
    static boolean afterFirstLayout;
    /**
     * Only read here: when true, onPause still raises activity_pause, but it leaves the process
     * unpaused and keeps mostCurrent pointing at this instance.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    /**
     * The instance whose views every static handler below works on, through fields such as
     * mostCurrent._table1. onCreate and onResume set it, and onPause clears it unless dontPause is
     * set, so the static handlers need an instance that is current.
     */
    public static dailyreport mostCurrent;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it if
     * it is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Created by the first onCreate in the process and reused by every later instance, because it
     * is static and is only built while null.
     */
    public static BA processBA;
    /**
     * Passed to activity_create as firstTime and set to false right after, so only the first
     * create in the process sees true.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    /**
     * SQL text of the last report built by _ref. The totals step wraps it as a subquery, so it has
     * to stay one complete SELECT.
     */
    public static String _query = "";
    /**
     * Filter suffix appended after the fixed WHERE conditions. It is either empty or starts with "
     * And ", e.g. " And Date Between 'a' And 'b'" for the stock modes or the same on E_Date for
     * the account modes.
     */
    public static String _stime = "";
    /**
     * Bounds of the last confirmed range, reused by _noinv_itemclick to rebuild _stime and
     * preloaded into the dialog date fields. They change only when the dialog is confirmed with
     * _check1 off.
     */
    public static String _f_date = "";
    public static String _t_date = "";
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Whether an activity_keypress handler exists, looked up on the first key press and cached.
     * While null, the lookup has not run yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public AppCompatBase _ac = null;
    public spinners _noinv = null;
    public textedit _ssearch = null;
    public ACActionBar _acactionbar1 = null;
    public LabelWrapper _lb1 = null;
    public LabelWrapper _lb2 = null;
    public LabelWrapper _ed1 = null;
    public LabelWrapper _ed2 = null;
    public LabelWrapper _total1 = null;
    public LabelWrapper _total2 = null;
    public LabelWrapper _total3 = null;
    public ACToolbarLightWrapper _actoolbarlight1 = null;
    public PanelWrapper _panel1 = null;
    public PanelWrapper _panel2 = null;
    public PanelWrapper _search = null;
    public PanelWrapper _footer = null;
    public PanelWrapper _dialogbody = null;
    public windowdetail _datedialog = null;
    public ACSwitchCompatWrapper _check1 = null;
    public ACSwitchCompatWrapper _check2 = null;
    public spinnerswithlabel _pay = null;
    public spinnerswithlabel _snoinv = null;
    public dateeditwithlabel _fdate = null;
    public dateeditwithlabel _tdate = null;
    /**
     * Reused by _ref for the totals query on every reload; it is reassigned each time and closed
     * after its one row is read.
     */
    public SQL.CursorWrapper _cur1 = null;
    public table1d _table1 = null;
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

    /**
     * Marks this as the current instance and builds the shared processBA on first use; otherwise
     * it finishes a still-live earlier instance. It then installs an empty BALayout as the content
     * view and hands off to WaitForLayout, because _activity_create reads panel sizes that exist
     * only after layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "net.zalnetro.salesman",
                    "net.zalnetro.salesman.dailyreport");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            // The previous != this test keeps the new instance from finishing itself when it is
            // the one stored in previousOne.
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (dailyreport).");
                previous.finish();
            }
        }
        // The process stays marked paused until afterFirstLayout or a ResumeMessage clears the
        // flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The old activity reference is cleared here and is not replaced until afterFirstLayout
        // builds this instance's activityBA.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        // Reset so that WaitForLayout runs the first-layout step for this instance too, not only
        // for the first one in the process.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // waitForLayout is handed to startFromActivity, and this method posts the 5 ms poll itself
        // only when that call returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Runs once the layout has a size. It builds the per-activity BA and ActivityWrapper, runs
     * process globals, globals and activity_create in that order, and then raises activity_resume.
     * The this == mostCurrent checks skip all of it for an instance that has already been
     * replaced.
     */
    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "net.zalnetro.salesman", "net.zalnetro.salesman.dailyreport");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.salesman.dailyreport", processBA,
                        activityBA, _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // Order matters: main's process globals first, then the globals event. _globals
            // assigns the wrapper fields that _activity_create dereferences, and those fields are
            // null until it runs.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (dailyreport) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked again after activity_create, so the resume step runs only for the instance
            // that is still current.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (dailyreport) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                // invalidateOptionsMenu exists from API 11. It is called through reflection so the
                // menu is rebuilt after create, and a failure is only printed.
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created on the first added item. If no item is ever added, menuItems stays
        // null and onCreateOptionsMenu returns false unless a hook takes over.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu optionsMenu) {
        boolean handled = false;
        super.onCreateOptionsMenu(optionsMenu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick handler exists,
            // because onOptionsItemSelected raises that event for the home id.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the whole menu. Otherwise the items collected by
        // addMenuItem are added in the order they arrived.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{optionsMenu})) {
            handled = true;
        } else if (menuItems != null) {
            for (B4AMenuItem item : menuItems) {
                MenuItem menuItem = optionsMenu.add(item.title);
                if (item.drawable != null) {
                    menuItem.setIcon(item.drawable);
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        if (item.addToBar) {
                            // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM; the method is looked
                            // up by reflection because it only exists from API 11.
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Each click raises the item's event name, lowercased, with _click appended,
                // through B4AMenuItemsClickListener.
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // The home (up) arrow arrives with android.R.id.home and is turned into the
        // activity_actionbarhomeclick event. Every other id goes to the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu optionsMenu) {
        super.onPrepareOptionsMenu(optionsMenu);
        // Returns true whatever the hook does, so Android always displays the menu.
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{optionsMenu});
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
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return dailyreport.class;
    }

    /**
     * Key order: a hook may consume the key first. Otherwise activity_keypress is raised if a
     * handler exists, and only a key that the handler leaves unhandled reaches the default
     * onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;
        if (!processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            if (onKeySubExist == null) {
                onKeySubExist = processBA.subExists("activity_keypress");
            }
            if (onKeySubExist) {
                // back key is handled after the current event on newer devices
                if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
                    HandleKeyDelayed delayed = new HandleKeyDelayed();
                    delayed.kc = keyCode;
                    BA.handler.post(delayed);
                    // The posted run ignores the result of runDirectly. On API 18 and above the
                    // back key is therefore reported handled at once, and any finishing happens
                    // later in HandleKeyDelayed.
                    return handled;
                }
                // Other keys, and back below API 18, run the event at once. runDirectly returns
                // true when the handler consumed the key or when back finished the activity.
                if (new HandleKeyDelayed().runDirectly(keyCode)) {
                    return handled;
                }
            }
            // Reached when no keypress handler exists, or when a non-back key came back with an
            // explicit false.
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled;
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            handled = true;
        } else {
            if (onKeyUpSubExist == null) {
                onKeyUpSubExist = processBA.subExists("activity_keyup");
            }
            if (onKeyUpSubExist) {
                // A null result counts as handled, the same as true; only an explicit false lets
                // the default onKeyUp run.
                Boolean result = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
                if (result == null || result) {
                    return true;
                }
            }
            handled = super.onKeyUp(keyCode, event);
        }
        return handled;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent instead of the one that
        // started the activity.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    /**
     * Pause bookkeeping runs only for an instance that finished its first layout (_activity is
     * set) and is still current.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity != null && this == mostCurrent) {
            Msgbox.dismiss(true);
            if (!dontPause) {
                BA.LogInfo("** Activity (dailyreport) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            } else {
                BA.LogInfo("** Activity (dailyreport) Pause event (activity is not paused). **");
            }
            if (mostCurrent != null) {
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            }
            if (!dontPause) {
                processBA.setActivityPaused(true);
                mostCurrent = null;
            }
            // A pausing instance that is not finishing is remembered, so a recreated instance can
            // finish it in onCreate.
            if (!activityBA.activity.isFinishing()) {
                previousOne = new WeakReference<>(this);
            }
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that no later onCreate tries to finish an instance that is already destroyed.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * activity_resume is posted only after afterFirstLayout has created activityBA. On the first
     * resume, afterFirstLayout raises activity_resume itself, so posting here as well would resume
     * twice.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to processBA first. The hook receives the request and result codes but not
        // the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int index = 0; index < permissions.length; index++) {
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED, so each permission is
            // reported with a boolean. One activity_permissionresult event is raised per entry.
            Object[] args = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Calls main.initializeProcessGlobals by reflection on the package name. Any failure
            // in the lookup or the call is rethrown as a RuntimeException, which stops the create.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Loads layout l_Table3 and applies the language chosen by main._xlang: 0 uses the escaped
     * strings and gravity 22, any other value uses English and gravity 20. It then sets up the
     * toolbar, the print preview, the grid inside _panel1 and the three footer totals, seeds
     * today's range and fills the mode spinner.
     */
    public static String _activity_create(boolean firstTime) throws Exception {
        // Loaded before anything else, because the steps below read the sizes of _panel1, _panel2
        // and _footer and the text size of _ed1.
        mostCurrent._activity.LoadLayout("l_Table3", mostCurrent.activityBA);
        mostCurrent._footer.setColor(main._footerbackcolor);
        if (main._xlang == 0) {
            mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("\u0627\u0644\u062a\u0642\u0631\u064a\u0631 \u0627\u0644\u064a\u0648\u0645\u064a"));
            mostCurrent._ssearch._sethint("\u0628\u062d\u062b");
            mostCurrent._ssearch._setgravity(22);
        } else {
            mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Daily Report"));
            mostCurrent._ssearch._sethint("Search");
            mostCurrent._ssearch._setgravity(20);
        }
        // -16777216 is 0xFF000000, opaque black, passed as the active border colour of both the
        // search box and the mode spinner.
        mostCurrent._ssearch._setacticvebordercolor(-16777216);
        mostCurrent._noinv._setacticvebordercolor(-16777216);
        // Setting main._is_save makes the first _activity_resume run _ref, which loads the grid
        // and clears the flag again.
        main._is_save = true;
        mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
        mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
        mostCurrent._acactionbar1.setShowUpIndicator(true);
        mostCurrent._actoolbarlight1.InitMenuListener();
        mostCurrent._print_preview._initialize(mostCurrent.activityBA, mostCurrent._activity, getObject(),
                "Print_Preview");
        // The 8 matches the length of every columns, types, headers and widths array that _ref
        // passes to _loadsqlitedb, and of every alignment and width array in the print cases.
        mostCurrent._table1._initialize(mostCurrent.activityBA, getObject(), "Table1", 8, -16711681, false);
        // The grid is added to _panel1 at the panel's size at this moment, from its top-left
        // corner.
        mostCurrent._table1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                (BALayout) mostCurrent._panel1.getObject()), 0, 0,
                mostCurrent._panel1.getWidth(), mostCurrent._panel1.getHeight());
        mostCurrent._total1.Initialize(mostCurrent.activityBA, "Total1");
        mostCurrent._total2.Initialize(mostCurrent.activityBA, "Total2");
        mostCurrent._total3.Initialize(mostCurrent.activityBA, "Total3");
        // footer labels are laid out right-to-left for Arabic
        if (main._xlang == 0) {
            // Thirds of the activity width, each less 5 dip. Example at 1000 px: total1 sits at x
            // 660 with width 340 minus 5 dip, total2 at 330 and total3 at 0, each 330 minus 5 dip.
            // The English branch swaps total1 and total3, so total1 is on the left there.
            mostCurrent._footer.AddView(mostCurrent._total1.getObject(),
                    Common.PerXToCurrent(66.0F, mostCurrent.activityBA), 0,
                    Common.PerXToCurrent(34.0F, mostCurrent.activityBA) - Common.DipToCurrent(5),
                    mostCurrent._footer.getHeight());
            mostCurrent._footer.AddView(mostCurrent._total2.getObject(),
                    Common.PerXToCurrent(33.0F, mostCurrent.activityBA), 0,
                    Common.PerXToCurrent(33.0F, mostCurrent.activityBA) - Common.DipToCurrent(5),
                    mostCurrent._footer.getHeight());
            mostCurrent._footer.AddView(mostCurrent._total3.getObject(), 0, 0,
                    Common.PerXToCurrent(33.0F, mostCurrent.activityBA) - Common.DipToCurrent(5),
                    mostCurrent._footer.getHeight());
        } else {
            mostCurrent._footer.AddView(mostCurrent._total3.getObject(),
                    Common.PerXToCurrent(66.0F, mostCurrent.activityBA), 0,
                    Common.PerXToCurrent(34.0F, mostCurrent.activityBA) - Common.DipToCurrent(5),
                    mostCurrent._footer.getHeight());
            mostCurrent._footer.AddView(mostCurrent._total2.getObject(),
                    Common.PerXToCurrent(33.0F, mostCurrent.activityBA), 0,
                    Common.PerXToCurrent(33.0F, mostCurrent.activityBA) - Common.DipToCurrent(5),
                    mostCurrent._footer.getHeight());
            mostCurrent._footer.AddView(mostCurrent._total1.getObject(), 0, 0,
                    Common.PerXToCurrent(33.0F, mostCurrent.activityBA) - Common.DipToCurrent(5),
                    mostCurrent._footer.getHeight());
        }
        // The totals copy _ed1's text size. Gravity 17 is Gravity.CENTER and colour -1 is opaque
        // white.
        mostCurrent._total1.setTextSize(mostCurrent._ed1.getTextSize());
        mostCurrent._total1.setTextColor(-1);
        mostCurrent._total1.setGravity(17);
        mostCurrent._total1.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        mostCurrent._total2.setTextSize(mostCurrent._ed1.getTextSize());
        mostCurrent._total2.setTextColor(-1);
        mostCurrent._total2.setGravity(17);
        mostCurrent._total2.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        mostCurrent._total3.setTextSize(mostCurrent._ed1.getTextSize());
        mostCurrent._total3.setTextColor(-1);
        mostCurrent._total3.setGravity(17);
        mostCurrent._total3.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        // Both bounds start as today's value from mod1._get_date, so the first load covers a
        // single day.
        _f_date = mod1._get_date(mostCurrent.activityBA, DateTime.getNow());
        _t_date = mod1._get_date(mostCurrent.activityBA, DateTime.getNow());
        // This first suffix always filters on the Date column. _noinv_itemclick and
        // _datedialog_closing switch to E_Date for modes 2 to 4.
        _stime = " And Date Between '" + _f_date + "' And '" + _t_date + "'";
        mostCurrent._datedialog._initialize(mostCurrent.activityBA, getObject(), "DateDialog",
                mostCurrent._panel2.getWidth(), mostCurrent._panel2.getHeight());
        // The spinner is filled only while it is empty. Its five entries are the mode indexes 0 to
        // 4 that _ref, the filter dialog and the print cases switch on.
        if (mostCurrent._noinv._size() == 0 && main._xlang == 0) {
            mostCurrent._noinv._addall(Common.ArrayToList(new String[]{"\u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a",
                    "\u0627\u0644\u062a\u0641\u0635\u064a\u0644\u064a",
                    "\u0627\u0644\u0635\u0646\u062f\u0648\u0642", "\u0627\u0644\u0645\u0635\u0631\u0641",
                    "\u0627\u0644\u0634\u064a\u0643\u0627\u062a"}));
            // Both paths end by selecting main._fofo. The xlang 0 path returns here so that the
            // English list below is not added as well.
            mostCurrent._noinv._setselectedindex(main._fofo);
            return "";
        }
        if (mostCurrent._noinv._size() == 0 && main._xlang != 0) {
            mostCurrent._noinv._addall(Common.ArrayToList(new String[]{"Overall", "Detailed", "Cash",
                    "Bank", "Cheques"}));
        }
        mostCurrent._noinv._setselectedindex(main._fofo);
        return "";
    }

    /**
     * Rebuilds the toolbar items for the record count of the last load, kept in main._t_numrec.
     */
    public static String _activity_createmenu(ACMenuWrapper menuWrapper) throws Exception {
        _createmenu(menuWrapper, main._t_numrec);
        return "";
    }

    /**
     * The back key (code 4) closes the date dialog first, and the print preview second. Returning
     * false for anything else lets HandleKeyDelayed finish the activity on back.
     */
    public static boolean _activity_keypress(int keyCode) throws Exception {
        boolean handled = true;
        if (keyCode == 4 && mostCurrent._datedialog._isshow()) {
            mostCurrent._datedialog._close();
        } else if (keyCode == 4 && mostCurrent._print_preview._isshow()) {
            mostCurrent._print_preview._close();
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * main._sqldb is closed on every pause, so any code that uses it after this point has to
     * reopen it, as _activity_resume does.
     */
    public static String _activity_pause(boolean userClosed) throws Exception {
        mod1._close_sqlite_database(mostCurrent.activityBA, main._sqldb);
        return "";
    }

    /**
     * Reopens the database if the pause closed it, then reloads only while main._is_save is true.
     * _ref clears the flag, so coming back from another screen does not reload unless the flag has
     * been set again.
     */
    public static String _activity_resume() throws Exception {
        if (!main._sqldb.IsInitialized()) {
            main._sqldb = mod1._open_sqlite_database(mostCurrent.activityBA, main._sqldb);
        }
        if (main._is_save) {
            _ref();
        }
        return "";
    }

    /**
     * The ids come from _createmenu. 0 is the always-shown item titled btn_Search and opens the
     * filter dialog, 1 builds the print preview and 2 exports. All clicks are ignored while the
     * date dialog is open.
     */
    public static String _actoolbarlight1_menuitemclick(ACMenuItemWrapper item) throws Exception {
        if (!mostCurrent._datedialog._isshow()) {
            switch (BA.switchObjectToInt(item.getId(), 0, 1, 2)) {
                case 0:
                    {
                        // The dialog body and its controls are built only on the first click of id
                        // 0. Later clicks reuse them and only reload the dates and enable states;
                        // without this guard the views would be added again.
                        if (Common.Not(mostCurrent._dialogbody.IsInitialized())) {
                            mostCurrent._dialogbody.Initialize(mostCurrent.activityBA, "DialogBody");
                            mostCurrent._dialogbody.setColor(main._backcolor);
                            mostCurrent._fdate._initialize(mostCurrent.activityBA, getObject(), "FDate");
                            mostCurrent._check1.Initialize(mostCurrent.activityBA, "Check1");
                            mostCurrent._tdate._initialize(mostCurrent.activityBA, getObject(), "TDate");
                            mostCurrent._check2.Initialize(mostCurrent.activityBA, "Check2");
                            mostCurrent._pay._initialize(mostCurrent.activityBA, getObject(), "Pay");
                            mostCurrent._snoinv._initialize(mostCurrent.activityBA, getObject(), "SNoInv");
                            // the label's position is used as the layout unit of the dialog
                            int unit = mostCurrent._lb1.getLeft();
                            int top = mostCurrent._lb1.getTop();
                            // Example with _lb1 at left 10 and top 8: rows are 50 high. In the
                            // xlang 0 branch, _fdate sits at x 180 with width 120 and _snoinv at x
                            // 10 with width 160 on the row at y 8. The second row starts at 58
                            // with _check1 at y 78 and 30 high, and the third row starts at 108.
                            int rowHeight = unit * 5;
                            int checkOffset = unit * 2;
                            if (main._xlang == 0) {
                                mostCurrent._fdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                                        (BALayout) mostCurrent._dialogbody.getObject()), unit * 18, top,
                                        unit * 12, rowHeight);
                                mostCurrent._snoinv._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                                        (BALayout) mostCurrent._dialogbody.getObject()), unit, top,
                                        unit * 16, rowHeight);
                                int secondRow = top + rowHeight;
                                mostCurrent._tdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                                        (BALayout) mostCurrent._dialogbody.getObject()), unit * 18, secondRow,
                                        unit * 12, rowHeight);
                                mostCurrent._dialogbody.AddView(mostCurrent._check1.getObject(),
                                        unit, secondRow + checkOffset, unit * 16, unit * 3);
                                int thirdRow = secondRow + rowHeight;
                                mostCurrent._pay._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                                        (BALayout) mostCurrent._dialogbody.getObject()), unit * 18, thirdRow,
                                        unit * 12, rowHeight);
                                mostCurrent._dialogbody.AddView(mostCurrent._check2.getObject(),
                                        unit, thirdRow + checkOffset, unit * 16, unit * 3);
                                int nextRow = thirdRow + rowHeight;
                                mostCurrent._fdate._setlabeltext("\u0645\u0646 \u0627\u0644\u062a\u0627\u0631\u064a\u062e : ");
                                mostCurrent._tdate._setlabeltext("\u0644\u063a\u0627\u064a\u0629 \u0627\u0644\u062a\u0627\u0631\u064a\u062e : ");
                                mostCurrent._pay._setlabeltext("\u062d\u0627\u0644\u0629 \u0627\u0644\u0645\u0648\u0627\u062f : ");
                                mostCurrent._snoinv._setlabeltext("\u0646\u0648\u0639 \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629 : ");
                                mostCurrent._check1.setText(BA.ObjectToCharSequence("\u0643\u0627\u0645\u0644 \u0627\u0644\u0641\u062a\u0631\u0629 \u0627\u0644\u0632\u0645\u0646\u064a\u0629"));
                                mostCurrent._check2.setText(BA.ObjectToCharSequence("\u0625\u0638\u0647\u0627\u0631 \u0627\u0644\u0645\u0633\u062f\u062f\u0629 \u0641\u0642\u0637"));
                                // The first entry of both lists is an empty string, which
                                // _datedialog_closing treats as no filter: an empty invoice type
                                // adds no condition, and an empty status matches neither status
                                // branch.
                                mostCurrent._pay._addall(Common.ArrayToList(new String[]{"",
                                        "\u0635\u0627\u0644\u062d\u0629", "\u062a\u0627\u0644\u0641\u0629"}));
                                mostCurrent._snoinv._addall(Common.ArrayToList(new String[]{"",
                                        "\u0645\u0628\u064a\u0639\u0627\u062a",
                                        "\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a",
                                        "\u0625\u062e\u0631\u0627\u062c", "\u0645\u0631.\u0625\u062e\u0631\u0627\u062c",
                                        "\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639"}));
                            } else {
                                // Mirrored placement: the spinner and switches start at 14 units
                                // and the date and status fields at 1 unit. With a unit of 10,
                                // _snoinv is at x 140 and _fdate at x 10, with the same widths and
                                // row heights as the other branch.
                                mostCurrent._snoinv._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                                        (BALayout) mostCurrent._dialogbody.getObject()), unit * 14, top,
                                        unit * 16, rowHeight);
                                mostCurrent._fdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                                        (BALayout) mostCurrent._dialogbody.getObject()), unit, top,
                                        unit * 12, rowHeight);
                                int secondRow = top + rowHeight;
                                mostCurrent._dialogbody.AddView(mostCurrent._check1.getObject(),
                                        unit * 14, secondRow + checkOffset, unit * 16, unit * 3);
                                mostCurrent._tdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                                        (BALayout) mostCurrent._dialogbody.getObject()), unit, secondRow,
                                        unit * 12, rowHeight);
                                int thirdRow = secondRow + rowHeight;
                                mostCurrent._dialogbody.AddView(mostCurrent._check2.getObject(),
                                        unit * 14, thirdRow + checkOffset, unit * 16, unit * 3);
                                mostCurrent._pay._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                                        (BALayout) mostCurrent._dialogbody.getObject()), unit, thirdRow,
                                        unit * 12, rowHeight);
                                int nextRow = thirdRow + rowHeight;
                                mostCurrent._fdate._setlabeltext("From Date : ");
                                mostCurrent._tdate._setlabeltext("To Date : ");
                                mostCurrent._pay._setlabeltext("Product Status : ");
                                mostCurrent._snoinv._setlabeltext("Invoice Type : ");
                                mostCurrent._check1.setText(BA.ObjectToCharSequence("View All Time Period"));
                                mostCurrent._check2.setText(BA.ObjectToCharSequence("View Paid Only"));
                                mostCurrent._pay._addall(Common.ArrayToList(new String[]{"", "Valid",
                                        "InValid"}));
                                mostCurrent._snoinv._addall(Common.ArrayToList(new String[]{"", "Sales",
                                        "Returned Sales", "Products Out", "Returned Out", "POS Cash"}));
                            }
                            // Gravity 21 is Gravity.CENTER_VERTICAL combined with Gravity.RIGHT.
                            // The dialog controls copy _lb1's text size, and the switches use
                            // white text.
                            mostCurrent._check1.setGravity(21);
                            mostCurrent._check2.setGravity(21);
                            mostCurrent._check1.setTextSize(mostCurrent._lb1.getTextSize());
                            mostCurrent._check1.setTextColor(-1);
                            mostCurrent._check2.setTextSize(mostCurrent._lb1.getTextSize());
                            mostCurrent._check2.setTextColor(-1);
                            mostCurrent._fdate._settextsize(mostCurrent._lb1.getTextSize());
                            mostCurrent._tdate._settextsize(mostCurrent._lb1.getTextSize());
                            mostCurrent._pay._settextsize(mostCurrent._lb1.getTextSize());
                            mostCurrent._snoinv._settextsize(mostCurrent._lb1.getTextSize());
                        }
                        // The body is removed from its parent each time before it is passed to
                        // _datedialog._show again.
                        mostCurrent._dialogbody.RemoveView();
                        // The fields show the last confirmed range, which is today's date until
                        // the dialog has been confirmed with _check1 off.
                        mostCurrent._fdate._dateset(_f_date);
                        mostCurrent._tdate._dateset(_t_date);
                        // invoice filters only apply to the overall and detailed reports
                        if (mostCurrent._noinv._selectedindex() != 0
                                && mostCurrent._noinv._selectedindex() != 1) {
                            mostCurrent._snoinv._setenabled(false);
                            mostCurrent._pay._setenabled(false);
                            mostCurrent._check2.setEnabled(false);
                        } else {
                            mostCurrent._snoinv._setenabled(true);
                            mostCurrent._pay._setenabled(true);
                            mostCurrent._check2.setEnabled(true);
                        }
                        if (main._xlang == 0) {
                            mostCurrent._datedialog._show(mostCurrent._activity,
                                    mostCurrent._dialogbody,
                                    "\u0627\u0644\u0641\u062a\u0631\u0629 \u0627\u0644\u0632\u0645\u0646\u064a\u0629",
                                    "\u0645\u0648\u0627\u0641\u0642",
                                    "\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631");
                            break;
                        }
                        mostCurrent._datedialog._show(mostCurrent._activity,
                                mostCurrent._dialogbody, "Time Period", "Ok", "Cancel");
                        break;
                    }
                case 1:
                    {
                        // Print flow: the toolbar shrinks to 1 dip and hides over 200 ms, and
                        // _print_preview_closing restores it. The header holds the toolbar title
                        // between asterisks, and the footer builder stays empty.
                        StringBuilderWrapper header = new StringBuilderWrapper();
                        StringBuilderWrapper footer = new StringBuilderWrapper();
                        mostCurrent._actoolbarlight1.SetLayoutAnimated(200, 0, 0,
                                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                                Common.DipToCurrent(1));
                        mostCurrent._actoolbarlight1.SetVisibleAnimated(200, false);
                        header.Initialize();
                        footer.Initialize();
                        header.Append("* " + mostCurrent._actoolbarlight1.getTitle() + " *");
                        // The print widths are the screen percentages that _ref chose for the same
                        // mode, language and flags, multiplied by 0.19 and without the dip
                        // subtracted on screen: 20% becomes 3.8, 25% 4.75, 15% 2.85, 40% 7.6 and 0
                        // stays 0. Every width set in this case adds up to 19, and the two "right"
                        // entries always fall on the slots _ref types as DD, so changing a layout
                        // in _ref needs the matching change here.
                        if (mostCurrent._noinv._selectedindex() == 0) {
                            if (main._xlang == 0) {
                                if (main._users_check[11]) {
                                    if (main._users_check[17]) {
                                        mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,
                                                new String[]{"center", "center", "center", "right", "right", "center",
                                                "center", "center"},
                                                new double[]{0.0, 0.0, 0.0, 3.8, 3.8, 3.8, 0.0, 7.6}, header,
                                                footer);
                                        break;
                                    }
                                    mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,
                                            new String[]{"center", "center", "center", "right", "right", "center",
                                            "center", "center"}, new double[]{0.0, 0.0, 0.0, 4.75, 0.0, 4.75, 0.0, 9.5},
                                            header, footer);
                                    break;
                                }
                                if (main._users_check[17]) {
                                    mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,
                                            new String[]{"center", "center", "center", "right", "right", "center",
                                            "center", "center"},
                                            new double[]{0.0, 0.0, 0.0, 3.8, 2.85, 2.85, 2.85, 6.65}, header,
                                            footer);
                                    break;
                                }
                                mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,
                                        new String[]{"center", "center", "center", "right", "right", "center", "center",
                                        "center"}, new double[]{0.0, 0.0, 0.0, 4.75, 0.0, 3.8, 3.8, 6.65}, header,
                                        footer);
                                break;
                            }
                            if (main._users_check[11]) {
                                if (main._users_check[17]) {
                                    mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,
                                            new String[]{"center", "center", "center", "right", "right", "center",
                                            "center", "center"}, new double[]{7.6, 0.0, 3.8, 3.8, 3.8, 0.0, 0.0, 0.0},
                                            header, footer);
                                    break;
                                }
                                mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,
                                        new String[]{"center", "center", "center", "right", "right", "center", "center",
                                        "center"}, new double[]{9.5, 0.0, 4.75, 0.0, 4.75, 0.0, 0.0, 0.0}, header,
                                        footer);
                                break;
                            }
                            if (main._users_check[17]) {
                                mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,
                                        new String[]{"center", "center", "center", "right", "right", "center", "center",
                                        "center"}, new double[]{6.65, 2.85, 2.85, 2.85, 3.8, 0.0, 0.0, 0.0}, header,
                                        footer);
                                break;
                            }
                            mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,
                                    new String[]{"center", "center", "center", "right", "right", "center", "center",
                                    "center"}, new double[]{6.65, 3.8, 3.8, 0.0, 4.75, 0.0, 0.0, 0.0}, header,
                                    footer);
                            break;
                        }
                        // Mode 1 is chosen by the same flags _ref uses. Example: for xlang 0 with
                        // both flags set, 15, 10, 11, 10, 40 and 14 percent on screen become 2.85,
                        // 1.9, 2.09, 1.9, 7.6 and 2.66 here.
                        if (mostCurrent._noinv._selectedindex() == 1) {
                            if (main._xlang == 0) {
                                if (main._users_check[11]) {
                                    if (main._users_check[17]) {
                                        mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,
                                                new String[]{"center", "right", "right", "center", "center", "center",
                                                "center", "center"},
                                                new double[]{0.0, 2.85, 1.9, 2.09, 0.0, 1.9, 7.6, 2.66}, header,
                                                footer);
                                        break;
                                    }
                                    mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,
                                            new String[]{"center", "right", "right", "center", "center", "center",
                                            "center", "center"},
                                            new double[]{0.0, 2.85, 0.0, 2.09, 0.0, 1.9, 9.5, 2.66}, header, footer);
                                    break;
                                }
                                if (main._users_check[17]) {
                                    mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,
                                            new String[]{"center", "center", "right", "right", "center", "center",
                                            "center", "center"},
                                            new double[]{0.0, 0.0, 2.66, 1.9, 2.09, 2.09, 7.6, 2.66}, header,
                                            footer);
                                    break;
                                }
                                mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,
                                        new String[]{"center", "center", "right", "right", "center", "center", "center",
                                        "center"}, new double[]{0.0, 0.0, 2.66, 0.0, 2.09, 2.09, 9.5, 2.66}, header,
                                        footer);
                                break;
                            }
                            if (main._users_check[11]) {
                                if (main._users_check[17]) {
                                    mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,
                                            new String[]{"center", "center", "center", "center", "center", "right",
                                            "right", "center"}, new double[]{2.66, 7.6, 1.9, 0.0, 2.09, 1.9, 2.85, 0.0},
                                            header, footer);
                                    break;
                                }
                                mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,
                                        new String[]{"center", "center", "center", "center", "center", "right", "right",
                                        "center"}, new double[]{2.66, 9.5, 1.9, 0.0, 2.09, 0.0, 2.85, 0.0}, header,
                                        footer);
                                break;
                            }
                            if (main._users_check[17]) {
                                mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,
                                        new String[]{"center", "center", "center", "center", "right", "right", "center",
                                        "center"}, new double[]{2.66, 7.6, 2.09, 2.09, 1.9, 2.66, 0.0, 0.0}, header,
                                        footer);
                                break;
                            }
                            mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,
                                    new String[]{"center", "center", "center", "center", "right", "right", "center",
                                    "center"}, new double[]{2.66, 9.5, 2.09, 2.09, 0.0, 2.66, 0.0, 0.0}, header,
                                    footer);
                            break;
                        }
                        // Every index other than 0 and 1 falls through to the account layouts.
                        // Like _ref, they choose by mod1._screenmod rather than by the permission
                        // flags; 12% columns become 2.28.
                        if (main._xlang == 0) {
                            if (mod1._screenmod(mostCurrent.activityBA, mostCurrent._activity)) {
                                mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,
                                        new String[]{"center", "center", "center", "center", "center", "center",
                                        "right", "right"}, new double[]{0.0, 0.0, 3.8, 7.6, 0.0, 0.0, 3.8, 3.8},
                                        header, footer);
                                break;
                            }
                            mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,
                                    new String[]{"center", "center", "center", "center", "center", "center", "right",
                                    "right"}, new double[]{0.0, 0.0, 2.28, 7.6, 2.28, 2.28, 2.28, 2.28}, header,
                                    footer);
                            break;
                        }
                        if (mod1._screenmod(mostCurrent.activityBA, mostCurrent._activity)) {
                            mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,
                                    new String[]{"right", "right", "center", "center", "center", "center", "center",
                                    "center"}, new double[]{3.8, 3.8, 0.0, 0.0, 7.6, 3.8, 0.0, 0.0}, header, footer);
                            break;
                        }
                        mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,
                                new String[]{"right", "right", "center", "center", "center", "center", "center",
                                "center"}, new double[]{2.28, 2.28, 2.28, 2.28, 7.6, 2.28, 0.0, 0.0}, header,
                                footer);
                        break;
                    }
                case 2:
                    {
                        // Passes _table1 and the current toolbar title to
                        // modexcel._savetabletoexcel_d1.
                        modexcel._savetabletoexcel_d1(mostCurrent.activityBA,
                                mostCurrent._table1, mostCurrent._actoolbarlight1.getTitle());
                        break;
                    }
                default:
                    break;
            }
        }
        return "";
    }

    /**
     * The navigation arrow closes the screen only when the date dialog is not open.
     */
    public static String _actoolbarlight1_navigationitemclick() throws Exception {
        if (Common.Not(mostCurrent._datedialog._isshow())) {
            mostCurrent._activity.Finish();
        }
        return "";
    }

    /**
     * Clears and rebuilds the toolbar menu. Ids 1 and 2 are added only when recordCount is above
     * zero and main._users_checkl[152] is set. Id 0, titled btn_Search with the icon
     * main._images_service[27], is always added and always shown as an action. Clear comes first
     * because _ref calls this after every reload, and without it the items would pile up.
     */
    public static String _createmenu(ACMenuWrapper menuWrapper, int recordCount) throws Exception {
        menuWrapper.Clear();
        if (recordCount > 0) {
            if (main._xlang == 0) {
                if (main._users_checkl[152]) {
                    menuWrapper.Add(1, 1,
                            BA.ObjectToCharSequence("\u0637\u0628\u0627\u0639\u0629 \u0627\u0644\u062c\u062f\u0648\u0644"),
                            (Bitmap) Common.Null);
                }
                if (main._users_checkl[152]) {
                    menuWrapper.Add(2, 2,
                            BA.ObjectToCharSequence("\u062a\u0635\u062f\u064a\u0631 \u0625\u0644\u0649 \u0625\u0643\u0633\u064a\u0644"),
                            (Bitmap) Common.Null);
                }
            } else {
                if (main._users_checkl[152]) {
                    menuWrapper.Add(1, 1, BA.ObjectToCharSequence("Print Table"), (Bitmap) Common.Null);
                }
                if (main._users_checkl[152]) {
                    menuWrapper.Add(2, 2, BA.ObjectToCharSequence("Export To Excel"), (Bitmap) Common.Null);
                }
            }
        }
        new ACMenuItemWrapper();
        CharSequence searchTitle = BA.ObjectToCharSequence("btn_Search");
        menuWrapper.Add(0, 0, searchTitle, main._images_service[27].getObject())
                .setShowAsAction(ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
        return "";
    }

    /**
     * Only result 1 rebuilds _stime and reloads; any other result leaves the filter and the grid
     * as they were. Modes 2 to 4 get only an E_Date range, while modes 0 and 1 get a Date range
     * followed by the paid, status and invoice-type conditions, in that order.
     */
    public static String _datedialog_closing(int result) throws Exception {
        if (result == 1) {
            if (mostCurrent._noinv._selectedindex() != 0
                    && mostCurrent._noinv._selectedindex() != 1) {
                // With _check1 on, _stime is emptied and the saved bounds keep their old values,
                // so the next opening of the dialog shows the previous range.
                if (mostCurrent._check1.getChecked()) {
                    _stime = "";
                } else {
                    _f_date = mostCurrent._fdate._dateassql();
                    _t_date = mostCurrent._tdate._dateassql();
                    _stime = " And E_Date Between '" + _f_date + "' And '" + _t_date + "'";
                }
            } else {
                if (mostCurrent._check1.getChecked()) {
                    _stime = "";
                } else {
                    _f_date = mostCurrent._fdate._dateassql();
                    _t_date = mostCurrent._tdate._dateassql();
                    _stime = " And Date Between '" + _f_date + "' And '" + _t_date + "'";
                }
                if (mostCurrent._check2.getChecked()) {
                    // Appended after the date clause, or on its own when _check1 cleared the
                    // range; it keeps rows where SolNet equals SolPay.
                    _stime = _stime + " And [SolNet] = [SolPay]";
                }
                // The selected label is compared with both language spellings, and the condition
                // added accepts both stored spellings, so rows saved under either language match.
                // The empty first entry adds nothing.
                if (!mostCurrent._pay._selecteditem().equals("\u0635\u0627\u0644\u062d\u0629")
                        && !mostCurrent._pay._selecteditem().equals("Valid")) {
                    if (mostCurrent._pay._selecteditem().equals("\u062a\u0627\u0644\u0641\u0629")
                            || mostCurrent._pay._selecteditem().equals("InValid")) {
                        _stime = _stime + " And ([Pay] = '\u062a\u0627\u0644\u0641\u0629' Or [Pay] = 'InValid')";
                    }
                } else {
                    _stime = _stime + " And ([Pay] = '\u0635\u0627\u0644\u062d\u0629' Or [Pay] = 'Valid')";
                }
                // A non-empty invoice type is compared with [NoInv] when main._xlang is 0 and with
                // [NoInvE] otherwise. The label text goes into the SQL unchanged.
                if (!mostCurrent._snoinv._selecteditem().equals("")) {
                    if (main._xlang == 0) {
                        _stime = _stime + " And [NoInv] = '" + mostCurrent._snoinv._selecteditem() + "'";
                    } else {
                        _stime = _stime + " And [NoInvE] = '" + mostCurrent._snoinv._selecteditem()
                                + "'";
                    }
                }
            }
            // Reloads only on result 1, using the _stime built above.
            _ref();
        }
        return "";
    }

    /**
     * Creates fresh wrapper objects for the current instance and resets the four static strings.
     * Each new instance therefore starts with an empty filter until _activity_create seeds today's
     * range.
     */
    public static String _globals() throws Exception {
        mostCurrent._ac = new AppCompatBase();
        mostCurrent._noinv = new spinners();
        mostCurrent._ssearch = new textedit();
        mostCurrent._acactionbar1 = new ACActionBar();
        mostCurrent._lb1 = new LabelWrapper();
        mostCurrent._lb2 = new LabelWrapper();
        mostCurrent._ed1 = new LabelWrapper();
        mostCurrent._ed2 = new LabelWrapper();
        mostCurrent._total1 = new LabelWrapper();
        mostCurrent._total2 = new LabelWrapper();
        mostCurrent._total3 = new LabelWrapper();
        mostCurrent._actoolbarlight1 = new ACToolbarLightWrapper();
        mostCurrent._panel1 = new PanelWrapper();
        mostCurrent._panel2 = new PanelWrapper();
        mostCurrent._search = new PanelWrapper();
        mostCurrent._footer = new PanelWrapper();
        mostCurrent._dialogbody = new PanelWrapper();
        mostCurrent._datedialog = new windowdetail();
        mostCurrent._check1 = new ACSwitchCompatWrapper();
        mostCurrent._check2 = new ACSwitchCompatWrapper();
        mostCurrent._pay = new spinnerswithlabel();
        mostCurrent._snoinv = new spinnerswithlabel();
        mostCurrent._fdate = new dateeditwithlabel();
        mostCurrent._tdate = new dateeditwithlabel();
        mostCurrent._cur1 = new SQL.CursorWrapper();
        mostCurrent._table1 = new table1d();
        mostCurrent._print_preview = new printpreview();
        _query = "";
        _stime = "";
        _f_date = "";
        _t_date = "";
        return "";
    }

    /**
     * Switching modes rebuilds _stime from the saved range alone: the Date column for modes 0 and
     * 1, E_Date for the others. The paid, status and invoice-type conditions and a whole-period
     * choice from the dialog are dropped before the grid reloads.
     */
    public static String _noinv_itemclick(int position, Object value) throws Exception {
        if (mostCurrent._noinv._selectedindex() != 0 && mostCurrent._noinv._selectedindex() != 1) {
            _stime = " And E_Date Between '" + _f_date + "' And '" + _t_date + "'";
        } else {
            _stime = " And Date Between '" + _f_date + "' And '" + _t_date + "'";
        }
        _ref();
        return "";
    }

    /**
     * Undoes the collapse done for menu id 1. Over 200 ms the toolbar returns to y
     * main._panel0_height, full width and the height that _ac reports for a material action bar.
     */
    public static String _print_preview_closing(boolean closed) throws Exception {
        mostCurrent._actoolbarlight1.SetLayoutAnimated(200, 0, main._panel0_height,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA));
        mostCurrent._actoolbarlight1.SetVisibleAnimated(200, true);
        return "";
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    /**
     * Reloads the report for the selected mode. Each branch builds _query from the search text,
     * fixed conditions and _stime, and picks eight-entry columns, types, headers and widths arrays
     * for the language and flags. It loads _table1, then sums the same query for the footer. Every
     * screen width set adds up to 100% of the width less 3 or 4 dip. Afterwards the menu is
     * rebuilt for the new count and main._is_save is cleared.
     */
    public static String _ref() throws Exception {
        Arrays.fill(new String[0], "");
        Arrays.fill(new String[0], "");
        Arrays.fill(new String[0], "");
        // quotes are doubled so the search text stays inside the SQL string literals
        String search = mostCurrent._ssearch._text().replace("'", "''");
        if (mostCurrent._noinv._selectedindex() == 0) {
            // Example: the search text ab yields [Code] Like '%ab%' Or [Name] Like '%ab%' and so
            // on across seven columns. An empty search gives '%%', which matches every non-null
            // value.
            _query = "Select SGroup, Sum(QtyOut) AS SQtyOut, Sum(SerialOut) AS SSerialOut, Sum(GG_Total) As SGGTotal, Sum(CASE WHEN MVAT <> 0 THEN TVAT * NNoInv ELSE 0 END) As SMVAT From Stock_F_G Where ([Code] Like '%"
                    + search + "%' Or [Name] Like '%"
                    + search + "%' Or [Note] Like '%"
                    + search + "%' Or [CCode] Like '%"
                    + search + "%' Or [Customer] Like '%"
                    + search + "%' Or [NumInv] Like '%"
                    + search + "%' Or [NumOrder]  Like '%"
                    + search + "%'";
            // When mod1._val of the raw search text is not 0, rows whose SolNet equals that number
            // also match. The condition sits inside the same parenthesised OR group.
            if (mod1._val(mostCurrent.activityBA, mostCurrent._ssearch._text()) != 0.0) {
                _query = _query + " Or [SolNet] = " + BA.NumberToString(mod1._val(mostCurrent.activityBA,
                        mostCurrent._ssearch._text()));
            }
            // Only rows with an empty TypeE and CodeInv 0, 2 or 8 are counted, less the entry notes
            // (CodeInv 2 too) that bring goods in. The HAVING clause
            // drops groups whose summed QtyOut is 0, including groups where returns cancel the
            // sales.
            _query = _query + ") And TypeE = '' And ([CodeInv] = 0 Or [CodeInv] = 2 Or [CodeInv] = 8) And [NoInv] <> '\u0625\u062f\u062e\u0627\u0644'" + _stime
                    + " Group By SGroup Having SQtyOut <> 0 Order By SGroup";
            // Declared without values; every language and flag branch below assigns all four.
            String[] columns;
            String[] types;
            String[] headers;
            int[] widths;
            if (main._xlang == 0) {
                // Columns run right to left for xlang 0, so SGroup comes last. The first three
                // slots repeat SGroup only to fill eight places, each with width 0 and an empty
                // header.
                columns = new String[]{"SGroup", "SGroup", "SGroup", "SGGTotal", "SMVAT", "SQtyOut", "SSerialOut", "SGroup"};
                types = new String[]{"S", "S", "S", "DD", "DD", "DC", "DC", "S"};
                headers = new String[]{"", "", "",
                        "\u0627\u0644\u0642\u064a\u0645\u0629 \u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a\u0629",
                        "\u0627\u0644\u0636\u0631\u064a\u0628\u0629", "\u0627\u0644\u0643\u0645\u064a\u0627\u062a",
                        "\u0627\u0644\u0635\u0646\u0627\u062f\u064a\u0642",
                        "\u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629"};
                // main._users_check[11] gives SSerialOut width 0, and main._users_check[17] gives
                // SMVAT a width. Example with both set: 20% each for total, VAT and quantity, and
                // 40% less 4 dip for the group, which adds up to the full width less 4 dip.
                if (main._users_check[11]) {
                    widths = main._users_check[17]
                            ? new int[]{0, 0, 0, Common.PerXToCurrent(20.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(20.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(20.0F, mostCurrent.activityBA), 0,
                            Common.PerXToCurrent(40.0F, mostCurrent.activityBA) - Common.DipToCurrent(4)}
                            : new int[]{0, 0, 0, Common.PerXToCurrent(25.0F, mostCurrent.activityBA), 0,
                            Common.PerXToCurrent(25.0F, mostCurrent.activityBA), 0,
                            Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(3)};
                } else {
                    widths = main._users_check[17]
                            ? new int[]{0, 0, 0, Common.PerXToCurrent(20.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(35.0F, mostCurrent.activityBA) - Common.DipToCurrent(4)}
                            : new int[]{0, 0, 0, Common.PerXToCurrent(25.0F, mostCurrent.activityBA), 0,
                            Common.PerXToCurrent(20.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(20.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(35.0F, mostCurrent.activityBA) - Common.DipToCurrent(3)};
                }
                // At most two totals show in these modes, so the footer is split into halves. At
                // 1000 px, total1 moves to x 500 and is 500 wide, and total3 keeps its left of 0
                // and becomes 500 wide. total2 keeps its place and gets empty text.
                mostCurrent._total1.setLeft(Common.PerXToCurrent(50.0F, mostCurrent.activityBA));
                mostCurrent._total1.setWidth(Common.PerXToCurrent(50.0F, mostCurrent.activityBA));
                mostCurrent._total3.setWidth(Common.PerXToCurrent(50.0F, mostCurrent.activityBA));
            } else {
                columns = new String[]{"SGroup", "SSerialOut", "SQtyOut", "SMVAT", "SGGTotal", "SGroup", "SGroup", "SGroup"};
                types = new String[]{"S", "DC", "DC", "DD", "DD", "S", "S", "S"};
                headers = new String[]{"Group", "Boxs", "Qty", "VAT", "Total Amount", "", "", ""};
                if (main._users_check[11]) {
                    widths = main._users_check[17]
                            ? new int[]{Common.PerXToCurrent(40.0F, mostCurrent.activityBA)
                            - Common.DipToCurrent(4), 0,
                            Common.PerXToCurrent(20.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(20.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(20.0F, mostCurrent.activityBA), 0, 0, 0}
                            : new int[]{Common.PerXToCurrent(50.0F, mostCurrent.activityBA)
                            - Common.DipToCurrent(3), 0,
                            Common.PerXToCurrent(25.0F, mostCurrent.activityBA), 0,
                            Common.PerXToCurrent(25.0F, mostCurrent.activityBA), 0, 0, 0};
                } else {
                    widths = main._users_check[17]
                            ? new int[]{Common.PerXToCurrent(35.0F, mostCurrent.activityBA)
                            - Common.DipToCurrent(4), Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(20.0F, mostCurrent.activityBA), 0, 0, 0}
                            : new int[]{Common.PerXToCurrent(35.0F, mostCurrent.activityBA)
                            - Common.DipToCurrent(3), Common.PerXToCurrent(20.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(20.0F, mostCurrent.activityBA), 0,
                            Common.PerXToCurrent(25.0F, mostCurrent.activityBA), 0, 0, 0};
                }
                // The English layout mirrors this: total3 takes the right half and total1 keeps
                // its left of 0.
                mostCurrent._total3.setLeft(Common.PerXToCurrent(50.0F, mostCurrent.activityBA));
                mostCurrent._total3.setWidth(Common.PerXToCurrent(50.0F, mostCurrent.activityBA));
                mostCurrent._total1.setWidth(Common.PerXToCurrent(50.0F, mostCurrent.activityBA));
            }
            // The value returned by _loadsqlitedb is kept in main._t_numrec. A value of 0 takes
            // the zero-text path and skips the totals query, and _createmenu then leaves out print
            // and export.
            main._t_numrec = mostCurrent._table1._loadsqlitedb(headers, columns, types, widths, _query, main._sqldb);
            if (main._t_numrec == 0) {
                if (main._xlang == 0) {
                    mostCurrent._total1.setText(BA.ObjectToCharSequence("\u0627\u0644\u0642\u064a\u0645\u0629 \u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a\u0629 : 0"));
                    mostCurrent._total2.setText(BA.ObjectToCharSequence(""));
                    mostCurrent._total3.setText(BA.ObjectToCharSequence(""));
                    // Even with no rows, a zero VAT label appears when main._users_check[17] is
                    // set, so the footer looks the same as in the filled case.
                    if (main._users_check[17]) {
                        mostCurrent._total3.setText(BA.ObjectToCharSequence("\u0625\u062c\u0645\u0627\u0644\u064a \u0627\u0644\u0636\u0631\u064a\u0628\u0629 : 0"));
                    }
                } else {
                    mostCurrent._total1.setText(BA.ObjectToCharSequence("Total Amount : 0"));
                    mostCurrent._total2.setText(BA.ObjectToCharSequence(""));
                    mostCurrent._total3.setText(BA.ObjectToCharSequence(""));
                    if (main._users_check[17]) {
                        mostCurrent._total3.setText(BA.ObjectToCharSequence("Total VAT : 0"));
                    }
                }
            } else {
                // The totals sum the aliased columns of the report query used as a subquery, so
                // they always use the same filters as the grid. Only the first row is read.
                mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        main._sqldb.ExecQuery("Select Sum([SGGTotal]) AS SSGGTotal, Sum([SMVAT]) As SSMVAT FROM (" + _query
                        + ")"));
                if (mostCurrent._cur1.getRowCount() > 0) {
                    mostCurrent._cur1.setPosition(0);
                    // total2 is blanked, and so is total3 unless main._users_check[17] fills it
                    // with the VAT sum below.
                    mostCurrent._total2.setText(BA.ObjectToCharSequence(""));
                    mostCurrent._total3.setText(BA.ObjectToCharSequence(""));
                    if (main._xlang == 0) {
                        double total = mostCurrent._cur1.GetDouble("SSGGTotal");
                        // NumberFormat2 with 0 minimum integer digits, main._users_digits maximum
                        // fraction digits, 0 minimum fraction digits and grouping on; e.g. 1234.5
                        // with 2 digits prints as 1,234.5 where the locale groups with commas.
                        mostCurrent._total1.setText(BA.ObjectToCharSequence("\u0627\u0644\u0642\u064a\u0645\u0629 \u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a\u0629 : "
                                + Common.NumberFormat2(total, 0, main._users_digits, 0, true)));
                        if (main._users_check[17]) {
                            double vat = mostCurrent._cur1.GetDouble("SSMVAT");
                            mostCurrent._total3.setText(BA.ObjectToCharSequence("\u0625\u062c\u0645\u0627\u0644\u064a \u0627\u0644\u0636\u0631\u064a\u0628\u0629 : "
                                    + Common.NumberFormat2(vat, 0, main._users_digits, 0, true)));
                        }
                    } else {
                        double total = mostCurrent._cur1.GetDouble("SSGGTotal");
                        mostCurrent._total1.setText(BA.ObjectToCharSequence("Total Amount : "
                                + Common.NumberFormat2(total, 0, main._users_digits, 0, true)));
                        if (main._users_check[17]) {
                            double vat = mostCurrent._cur1.GetDouble("SSMVAT");
                            mostCurrent._total3.setText(BA.ObjectToCharSequence("Total VAT : "
                                    + Common.NumberFormat2(vat, 0, main._users_digits, 0, true)));
                        }
                    }
                }
                // Closed once its single row is read; the field is replaced on the next reload.
                mostCurrent._cur1.Close();
            }
        } else if (mostCurrent._noinv._selectedindex() == 1) {
            // main._users_check[11] adds Type to the select, the grouping and the sort. Without
            // it, rows are grouped by G_Code and G_Name only.
            if (main._users_check[11]) {
                // The search here also covers G_Code and G_Name, nine columns in all, followed by
                // the same numeric SolNet match as the overall mode.
                _query = "Select G_Code, G_Name, Type, Sum(QtyOut) AS SQtyOut, Sum(SerialOut) AS SSerialOut, Sum(GG_Total) As SGGTotal, Sum(CASE WHEN MVAT <> 0 THEN TVAT * NNoInv ELSE 0 END) As SMVAT From Stock_F_G Where ([Code] Like '%"
                        + search + "%' Or [Name] Like '%"
                        + search + "%' Or G_Code Like '%"
                        + search + "%' Or G_Name Like '%"
                        + search + "%' Or [Note] Like '%"
                        + search + "%' Or [CCode] Like '%"
                        + search + "%' Or [Customer] Like '%"
                        + search + "%' Or [NumInv] Like '%"
                        + search + "%' Or [NumOrder]  Like '%"
                        + search + "%'";
                if (mod1._val(mostCurrent.activityBA, mostCurrent._ssearch._text()) != 0.0) {
                    _query = _query + " Or [SolNet] = " + BA.NumberToString(mod1._val(mostCurrent.activityBA,
                            mostCurrent._ssearch._text()));
                }
                // The same fixed conditions and the same HAVING SQtyOut <> 0 as the overall mode,
                // with one group per item and unit type.
                _query = _query + ") And TypeE = '' And ([CodeInv] = 0 Or [CodeInv] = 2 Or [CodeInv] = 8) And [NoInv] <> '\u0625\u062f\u062e\u0627\u0644'" + _stime
                        + " Group By G_Code, G_Name, Type Having SQtyOut <> 0 Order By G_Code, Type";
            } else {
                _query = "Select G_Code, G_Name, Sum(QtyOut) AS SQtyOut, Sum(SerialOut) AS SSerialOut, Sum(GG_Total) As SGGTotal, Sum(Case WHEN MVAT <> 0 Then TVAT * NNoInv Else 0 End) As SMVAT From Stock_F_G Where ([Code] Like '%"
                        + search + "%' Or [Name] Like '%"
                        + search + "%' Or G_Code Like '%"
                        + search + "%' Or G_Name Like '%"
                        + search + "%' Or [Note] Like '%"
                        + search + "%' Or [CCode] Like '%"
                        + search + "%' Or [Customer] Like '%"
                        + search + "%' Or [NumInv] Like '%"
                        + search + "%' Or [NumOrder]  Like '%"
                        + search + "%'";
                if (mod1._val(mostCurrent.activityBA, mostCurrent._ssearch._text()) != 0.0) {
                    _query = _query + " Or [SolNet] = " + BA.NumberToString(mod1._val(mostCurrent.activityBA,
                            mostCurrent._ssearch._text()));
                }
                _query = _query + ") And TypeE = '' And ([CodeInv] = 0 Or [CodeInv] = 2 Or [CodeInv] = 8) And [NoInv] <> '\u0625\u062f\u062e\u0627\u0644'" + _stime
                        + " Group By G_Code, G_Name Having SQtyOut <> 0 Order By G_Code";
            }
            String[] columns;
            int[] widths;
            String[] types;
            String[] headers;
            if (main._xlang == 0) {
                if (main._users_check[11]) {
                    // xlang 0 with Type: slot 0 repeats G_Code with width 0, and the visible item
                    // code is the last column. SSerialOut gets width 0 in both width sets.
                    columns = new String[]{"G_Code", "SGGTotal", "SMVAT", "SQtyOut", "SSerialOut", "Type", "G_Name",
                            "G_Code"};
                    types = new String[]{"S", "DD", "DD", "DC", "DC", "S", "S", "S"};
                    headers = new String[]{"",
                            "\u0627\u0644\u0642\u064a\u0645\u0629 \u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a\u0629",
                            "\u0627\u0644\u0636\u0631\u064a\u0628\u0629", "\u0643\u0645\u064a\u0627\u062a",
                            "\u0635\u0646\u0627\u062f\u064a\u0642", "\u0648\u062d\u062f\u0629",
                            "\u0625\u0633\u0645 \u0627\u0644\u0645\u0627\u062f\u0629",
                            "\u0631\u0645\u0632 \u0627\u0644\u0645\u0627\u062f\u0629"};
                    // With main._users_check[17]: 15 + 10 + 11 + 10 + 40 + 14 = 100% less 4 dip.
                    // Without it, the 10% of the VAT column moves to the name, which becomes 50%.
                    widths = main._users_check[17]
                            ? new int[]{0, Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(11.0F, mostCurrent.activityBA), 0,
                            Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(40.0F, mostCurrent.activityBA) - Common.DipToCurrent(4),
                            Common.PerXToCurrent(14.0F, mostCurrent.activityBA)}
                            : new int[]{0, Common.PerXToCurrent(15.0F, mostCurrent.activityBA), 0,
                            Common.PerXToCurrent(11.0F, mostCurrent.activityBA), 0,
                            Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(4),
                            Common.PerXToCurrent(14.0F, mostCurrent.activityBA)};
                } else {
                    // Without Type, slots 0 and 1 are zero-width fillers. The widths are 14 + 10 +
                    // 11 + 11 + 40 + 14 percent with VAT, or 14 + 11 + 11 + 50 + 14 without.
                    columns = new String[]{"G_Code", "G_Code", "SGGTotal", "SMVAT", "SQtyOut", "SSerialOut", "G_Name",
                            "G_Code"};
                    types = new String[]{"S", "S", "DD", "DD", "DC", "DC", "S", "S"};
                    headers = new String[]{"", "",
                            "\u0627\u0644\u0642\u064a\u0645\u0629 \u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a\u0629",
                            "\u0627\u0644\u0636\u0631\u064a\u0628\u0629", "\u0643\u0645\u064a\u0627\u062a",
                            "\u0635\u0646\u0627\u062f\u064a\u0642",
                            "\u0625\u0633\u0645 \u0627\u0644\u0645\u0627\u062f\u0629",
                            "\u0631\u0645\u0632 \u0627\u0644\u0645\u0627\u062f\u0629"};
                    widths = main._users_check[17]
                            ? new int[]{0, 0, Common.PerXToCurrent(14.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(11.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(11.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(40.0F, mostCurrent.activityBA) - Common.DipToCurrent(4),
                            Common.PerXToCurrent(14.0F, mostCurrent.activityBA)}
                            : new int[]{0, 0, Common.PerXToCurrent(14.0F, mostCurrent.activityBA), 0,
                            Common.PerXToCurrent(11.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(11.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(4),
                            Common.PerXToCurrent(14.0F, mostCurrent.activityBA)};
                }
                mostCurrent._total1.setLeft(Common.PerXToCurrent(50.0F, mostCurrent.activityBA));
                mostCurrent._total1.setWidth(Common.PerXToCurrent(50.0F, mostCurrent.activityBA));
                mostCurrent._total3.setWidth(Common.PerXToCurrent(50.0F, mostCurrent.activityBA));
            } else {
                if (main._users_check[11]) {
                    // English left-to-right order with Type; SSerialOut stays at width 0 here as
                    // well, and the trailing G_Code is a zero-width filler.
                    columns = new String[]{"G_Code", "G_Name", "Type", "SSerialOut", "SQtyOut", "SMVAT", "SGGTotal",
                            "G_Code"};
                    types = new String[]{"S", "S", "S", "DC", "DC", "DD", "DD", "S"};
                    headers = new String[]{"Code", "Product Name", "Type", "Boxs", "Qty", "VAT", "Total Amount", ""};
                    widths = main._users_check[17]
                            ? new int[]{Common.PerXToCurrent(14.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(40.0F, mostCurrent.activityBA) - Common.DipToCurrent(4),
                            Common.PerXToCurrent(10.0F, mostCurrent.activityBA), 0,
                            Common.PerXToCurrent(11.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(15.0F, mostCurrent.activityBA), 0}
                            : new int[]{Common.PerXToCurrent(14.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(4),
                            Common.PerXToCurrent(10.0F, mostCurrent.activityBA), 0,
                            Common.PerXToCurrent(11.0F, mostCurrent.activityBA), 0,
                            Common.PerXToCurrent(15.0F, mostCurrent.activityBA), 0};
                } else {
                    // English without Type: the two trailing G_Code slots are fillers, and the VAT
                    // column's 10% again moves to the name when main._users_check[17] is off.
                    columns = new String[]{"G_Code", "G_Name", "SSerialOut", "SQtyOut", "SMVAT", "SGGTotal", "G_Code",
                            "G_Code"};
                    types = new String[]{"S", "S", "DC", "DC", "DD", "DD", "S", "S"};
                    headers = new String[]{"Code", "Product Name", "Boxs", "Qty", "VAT", "Total Amount", "", ""};
                    widths = main._users_check[17]
                            ? new int[]{Common.PerXToCurrent(14.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(40.0F, mostCurrent.activityBA) - Common.DipToCurrent(4),
                            Common.PerXToCurrent(11.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(11.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(14.0F, mostCurrent.activityBA), 0, 0}
                            : new int[]{Common.PerXToCurrent(14.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(4),
                            Common.PerXToCurrent(11.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(11.0F, mostCurrent.activityBA), 0,
                            Common.PerXToCurrent(14.0F, mostCurrent.activityBA), 0, 0};
                }
                mostCurrent._total3.setLeft(Common.PerXToCurrent(50.0F, mostCurrent.activityBA));
                mostCurrent._total3.setWidth(Common.PerXToCurrent(50.0F, mostCurrent.activityBA));
                mostCurrent._total1.setWidth(Common.PerXToCurrent(50.0F, mostCurrent.activityBA));
            }
            main._t_numrec = mostCurrent._table1._loadsqlitedb(headers, columns, types, widths, _query, main._sqldb);
            if (main._t_numrec == 0) {
                if (main._xlang == 0) {
                    mostCurrent._total1.setText(BA.ObjectToCharSequence("\u0627\u0644\u0642\u064a\u0645\u0629 \u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a\u0629 : 0"));
                    mostCurrent._total2.setText(BA.ObjectToCharSequence(""));
                    mostCurrent._total3.setText(BA.ObjectToCharSequence(""));
                    if (main._users_check[17]) {
                        mostCurrent._total3.setText(BA.ObjectToCharSequence("\u0625\u062c\u0645\u0627\u0644\u064a \u0627\u0644\u0636\u0631\u064a\u0628\u0629 : 0"));
                    }
                } else {
                    mostCurrent._total1.setText(BA.ObjectToCharSequence("Total Amount : 0"));
                    mostCurrent._total2.setText(BA.ObjectToCharSequence(""));
                    mostCurrent._total3.setText(BA.ObjectToCharSequence(""));
                    if (main._users_check[17]) {
                        mostCurrent._total3.setText(BA.ObjectToCharSequence("Total VAT : 0"));
                    }
                }
            } else {
                // Same totals step as the overall mode, on this mode's grouped query.
                mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        main._sqldb.ExecQuery("Select Sum([SGGTotal]) AS SSGGTotal, Sum([SMVAT]) As SSMVAT FROM (" + _query
                        + ")"));
                if (mostCurrent._cur1.getRowCount() > 0) {
                    mostCurrent._cur1.setPosition(0);
                    mostCurrent._total2.setText(BA.ObjectToCharSequence(""));
                    mostCurrent._total3.setText(BA.ObjectToCharSequence(""));
                    if (main._xlang == 0) {
                        double total = mostCurrent._cur1.GetDouble("SSGGTotal");
                        mostCurrent._total1.setText(BA.ObjectToCharSequence("\u0627\u0644\u0642\u064a\u0645\u0629 \u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a\u0629 : "
                                + Common.NumberFormat2(total, 0, main._users_digits, 0, true)));
                        if (main._users_check[17]) {
                            double vat = mostCurrent._cur1.GetDouble("SSMVAT");
                            mostCurrent._total3.setText(BA.ObjectToCharSequence("\u0625\u062c\u0645\u0627\u0644\u064a \u0627\u0644\u0636\u0631\u064a\u0628\u0629 : "
                                    + Common.NumberFormat2(vat, 0, main._users_digits, 0, true)));
                        }
                    } else {
                        double total = mostCurrent._cur1.GetDouble("SSGGTotal");
                        mostCurrent._total1.setText(BA.ObjectToCharSequence("Total Amount : "
                                + Common.NumberFormat2(total, 0, main._users_digits, 0, true)));
                        if (main._users_check[17]) {
                            double vat = mostCurrent._cur1.GetDouble("SSMVAT");
                            mostCurrent._total3.setText(BA.ObjectToCharSequence("Total VAT : "
                                    + Common.NumberFormat2(vat, 0, main._users_digits, 0, true)));
                        }
                    }
                }
                mostCurrent._cur1.Close();
            }
        } else {
            // cash, bank and cheque movements each use their own account code
            if (mostCurrent._noinv._selectedindex() == 2) {
                // Mode 2 uses main._users_code1, mode 3 main._users_text05 and mode 4
                // main._users_code11, each matched against both E_Code and CodeD, and rows whose
                // E_Maden + E_Daen is 0 are left out. For an index outside 2 to 4, _query keeps
                // its previous text.
                String accountCode = main._users_code1;
                String accountCodeD = main._users_code1;
                // Rows with Code 2 take their amounts and document number from Maden, Daen and
                // SNumDoc, and all other rows from E_Maden, E_Daen and NumRec. The grid and the
                // totals read only the aliases Maden1, Daen1 and NumRec1. The search covers E_Note
                // alone, with no numeric match.
                _query = "Select CASE WHEN Code = 2 THEN Maden ELSE E_Maden END AS Maden1, CASE WHEN Code = 2 THEN Daen Else E_Daen END AS Daen1, CASE WHEN Code = 2 THEN SNumDoc Else NumRec END AS NumRec1, NoInv, NoInvE, E_Note, E_Date, Number From ACC_D_E Where E_Note Like '%"
                        + search + "%' And (E_Code = '" + accountCode + "' Or CodeD = '" + accountCodeD + "') And (E_Maden + E_Daen) <> 0"
                        + _stime + " Order By E_Date";
            } else if (mostCurrent._noinv._selectedindex() == 3) {
                String accountCode = main._users_text05;
                String accountCodeD = main._users_text05;
                _query = "Select CASE WHEN Code = 2 THEN Maden ELSE E_Maden END AS Maden1, CASE WHEN Code = 2 THEN Daen Else E_Daen END AS Daen1, CASE WHEN Code = 2 THEN SNumDoc Else NumRec END AS NumRec1, NoInv, NoInvE, E_Note, E_Date, Number From ACC_D_E Where E_Note Like '%"
                        + search + "%' And (E_Code = '" + accountCode + "' Or CodeD = '" + accountCodeD + "') And (E_Maden + E_Daen) <> 0"
                        + _stime + " Order By E_Date";
            } else if (mostCurrent._noinv._selectedindex() == 4) {
                String accountCode = main._users_code11;
                String accountCodeD = main._users_code11;
                _query = "Select CASE WHEN Code = 2 THEN Maden ELSE E_Maden END AS Maden1, CASE WHEN Code = 2 THEN Daen Else E_Daen END AS Daen1, CASE WHEN Code = 2 THEN SNumDoc Else NumRec END AS NumRec1, NoInv, NoInvE, E_Note, E_Date, Number From ACC_D_E Where E_Note Like '%"
                        + search + "%' And (E_Code = '" + accountCode + "' Or CodeD = '" + accountCodeD + "') And (E_Maden + E_Daen) <> 0"
                        + _stime + " Order By E_Date";
            }
            String[] columns;
            String[] types;
            String[] headers;
            int[] widths;
            if (main._xlang == 0) {
                // Number fills the first two slots as zero-width N columns. Daen1 and Maden1 are
                // the two DD amount columns at the end.
                columns = new String[]{"Number", "Number", "E_Date", "E_Note", "NumRec1", "NoInv", "Daen1", "Maden1"};
                types = new String[]{"N", "N", "S", "S", "S", "S", "DD", "DD"};
                headers = new String[]{"", "", "\u0627\u0644\u062a\u0627\u0631\u064a\u062e",
                        "\u0627\u0644\u0628\u064a\u0627\u0646",
                        "\u0631\u0642\u0645 \u0627\u0644\u0645\u0633\u062a\u0646\u062f",
                        "\u0646\u0648\u0639 \u0627\u0644\u062d\u0631\u0643\u0629", "\u0645\u062f\u0641\u0648\u0639",
                        "\u0645\u0642\u0628\u0648\u0636"};
                // When mod1._screenmod returns true: date 20%, note 40% less 4 dip and the two
                // amounts 20% each, with document number and type at width 0. Otherwise there are
                // six 12% columns plus the 40% note. Both sets add up to the full width less 4
                // dip.
                widths = mod1._screenmod(mostCurrent.activityBA, mostCurrent._activity)
                        ? new int[]{0, 0, Common.PerXToCurrent(20.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(40.0F, mostCurrent.activityBA) - Common.DipToCurrent(4), 0, 0,
                        Common.PerXToCurrent(20.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(20.0F, mostCurrent.activityBA)}
                        : new int[]{0, 0, Common.PerXToCurrent(12.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(40.0F, mostCurrent.activityBA) - Common.DipToCurrent(4),
                        Common.PerXToCurrent(12.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(12.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(12.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(12.0F, mostCurrent.activityBA)};
                // Three totals show here, so the footer returns to thirds. At 1000 px, total1 sits
                // at 660 and is 340 wide minus 5 dip; total3 keeps its left of 0 and is 330 wide
                // minus 5 dip.
                mostCurrent._total1.setLeft(Common.PerXToCurrent(66.0F, mostCurrent.activityBA));
                mostCurrent._total1.setWidth(Common.PerXToCurrent(34.0F, mostCurrent.activityBA)
                        - Common.DipToCurrent(5));
                mostCurrent._total3.setWidth(Common.PerXToCurrent(33.0F, mostCurrent.activityBA)
                        - Common.DipToCurrent(5));
            } else {
                // English order puts the amounts first, so Maden1 and Daen1 take slots 0 and 1,
                // and Number fills the last two slots at width 0.
                columns = new String[]{"Maden1", "Daen1", "NoInvE", "NumRec1", "E_Note", "E_Date", "Number", "Number"};
                types = new String[]{"DD", "DD", "S", "S", "S", "S", "N", "N"};
                headers = new String[]{"Inflows", "Outflows", "Type", "Document No", "Description", "Date", "", ""};
                widths = mod1._screenmod(mostCurrent.activityBA, mostCurrent._activity)
                        ? new int[]{Common.PerXToCurrent(20.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(20.0F, mostCurrent.activityBA), 0, 0,
                        Common.PerXToCurrent(40.0F, mostCurrent.activityBA) - Common.DipToCurrent(4),
                        Common.PerXToCurrent(20.0F, mostCurrent.activityBA), 0, 0}
                        : new int[]{Common.PerXToCurrent(12.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(12.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(12.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(12.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(40.0F, mostCurrent.activityBA) - Common.DipToCurrent(4),
                        Common.PerXToCurrent(12.0F, mostCurrent.activityBA), 0, 0};
                // The mirrored thirds: total3 goes to 66%, and total1 keeps its left of 0 at 33%
                // less 5 dip.
                mostCurrent._total3.setLeft(Common.PerXToCurrent(66.0F, mostCurrent.activityBA));
                mostCurrent._total3.setWidth(Common.PerXToCurrent(34.0F, mostCurrent.activityBA)
                        - Common.DipToCurrent(5));
                mostCurrent._total1.setWidth(Common.PerXToCurrent(33.0F, mostCurrent.activityBA)
                        - Common.DipToCurrent(5));
            }
            main._t_numrec = mostCurrent._table1._loadsqlitedb(headers, columns, types, widths, _query, main._sqldb);
            if (main._t_numrec == 0) {
                if (main._xlang == 0) {
                    mostCurrent._total1.setText(BA.ObjectToCharSequence("\u0627\u0644\u0645\u0642\u0628\u0648\u0636 : 0"));
                    mostCurrent._total2.setText(BA.ObjectToCharSequence("\u0627\u0644\u0645\u062f\u0641\u0648\u0639 : 0"));
                    mostCurrent._total3.setText(BA.ObjectToCharSequence("\u0627\u0644\u0631\u0635\u064a\u062f : 0"));
                } else {
                    mostCurrent._total1.setText(BA.ObjectToCharSequence("Inflows : 0"));
                    mostCurrent._total2.setText(BA.ObjectToCharSequence("Outflows : 0"));
                    mostCurrent._total3.setText(BA.ObjectToCharSequence("Balance : 0"));
                }
            } else {
                // The inflow and outflow sums come from the same query used as a subquery, so they
                // respect the account, search text and _stime of the grid.
                mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        main._sqldb.ExecQuery("Select Sum(Maden1) AS SMaden, Sum(Daen1) As SDaen FROM (" + _query + ")"));
                if (mostCurrent._cur1.getRowCount() > 0) {
                    mostCurrent._cur1.setPosition(0);
                    if (main._xlang == 0) {
                        double inflows = mostCurrent._cur1.GetDouble("SMaden");
                        mostCurrent._total1.setText(BA.ObjectToCharSequence("\u0627\u0644\u0645\u0642\u0628\u0648\u0636 : "
                                + Common.NumberFormat2(inflows, 0, main._users_digits, 0, true)));
                        double outflows = mostCurrent._cur1.GetDouble("SDaen");
                        mostCurrent._total2.setText(BA.ObjectToCharSequence("\u0627\u0644\u0645\u062f\u0641\u0648\u0639 : "
                                + Common.NumberFormat2(outflows, 0, main._users_digits, 0, true)));
                        // The balance is the inflow sum minus the outflow sum, read again from the
                        // cursor; e.g. SMaden 500 and SDaen 200 give 300.
                        double balance = mostCurrent._cur1.GetDouble("SMaden")
                                - mostCurrent._cur1.GetDouble("SDaen");
                        mostCurrent._total3.setText(BA.ObjectToCharSequence("\u0627\u0644\u0631\u0635\u064a\u062f : "
                                + Common.NumberFormat2(balance, 0, main._users_digits, 0, true)));
                    } else {
                        double inflows = mostCurrent._cur1.GetDouble("SMaden");
                        mostCurrent._total1.setText(BA.ObjectToCharSequence("Inflows : "
                                + Common.NumberFormat2(inflows, 0, main._users_digits, 0, true)));
                        double outflows = mostCurrent._cur1.GetDouble("SDaen");
                        mostCurrent._total2.setText(BA.ObjectToCharSequence("Outflows : "
                                + Common.NumberFormat2(outflows, 0, main._users_digits, 0, true)));
                        double balance = mostCurrent._cur1.GetDouble("SMaden")
                                - mostCurrent._cur1.GetDouble("SDaen");
                        mostCurrent._total3.setText(BA.ObjectToCharSequence("Balance : "
                                + Common.NumberFormat2(balance, 0, main._users_digits, 0, true)));
                    }
                }
                mostCurrent._cur1.Close();
            }
        }
        // The menu is rebuilt after every reload, so print and export follow the new record count.
        ACMenuWrapper toolbarMenu = mostCurrent._actoolbarlight1.getMenu();
        _createmenu(toolbarMenu, main._t_numrec);
        // Cleared so that later resumes do not reload; focus then returns to the search box.
        main._is_save = false;
        mostCurrent._ssearch._requestfocus();
        return "";
    }

    /**
     * Pressing enter in the search box reloads with the current text, keeping the mode and _stime
     * as they are.
     */
    public static String _ssearch_enterpressed() throws Exception {
        _ref();
        return "";
    }

    /**
     * When an activity_createmenu handler exists, this raises it with the menu wrapped in an
     * ACMenuWrapper and returns true. Otherwise it returns false and adds nothing.
     */
    public boolean _onCreateOptionsMenu(Menu optionsMenu) {
        boolean handled = true;
        if (processBA.subExists("activity_createmenu")) {
            processBA.raiseEvent2(null, true, "activity_createmenu", false, new ACMenuWrapper(optionsMenu));
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Posted by onResume so that activity_resume is raised after the current message. It holds the
     * activity weakly and acts only if that activity is still mostCurrent when it runs, so a
     * resume queued for a replaced instance is dropped.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            dailyreport current = dailyreport.mostCurrent;
            if (current != null && current == activity.get()) {
                dailyreport.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (dailyreport) Resume **");
                if (current == dailyreport.mostCurrent) {
                    dailyreport.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
                }
            }
        }
    }

    /**
     * Raises activity_keypress for one key, either posted with kc set (the back key on API 18 and
     * above) or called directly. An explicit false from the handler lets the back key finish the
     * activity, and true or null counts as handled.
     */
    private class HandleKeyDelayed implements Runnable {
        /**
         * Key code for the posted run, set by onKeyDown before posting.
         */
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            boolean handled = false;
            Boolean result = (Boolean) dailyreport.processBA.raiseEvent2(dailyreport.this._activity, false,
                    "activity_keypress", false, keyCode);
            if (result != null && !result) {
                if (keyCode == 4) {
                    dailyreport.this.finish();
                    handled = true;
                }
            } else {
                handled = true;
            }
            return handled;
        }
    }

    /**
     * Raises eventName with _click appended, passing the item's title as the first argument, and
     * always reports the click as consumed.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            dailyreport.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the root layout of mostCurrent has a non-zero width. It then pins the
     * layout params to the measured size and runs afterFirstLayout once. It does nothing if the
     * layout step already ran or if no instance is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (!dailyreport.afterFirstLayout && dailyreport.mostCurrent != null) {
                if (dailyreport.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    // The layout params take the measured height and width, so the root layout
                    // keeps exactly the size that was measured when afterFirstLayout runs.
                    dailyreport.mostCurrent.layout.getLayoutParams().height = dailyreport.mostCurrent.layout.getHeight();
                    dailyreport.mostCurrent.layout.getLayoutParams().width = dailyreport.mostCurrent.layout.getWidth();
                    dailyreport.afterFirstLayout = true;
                    dailyreport.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
