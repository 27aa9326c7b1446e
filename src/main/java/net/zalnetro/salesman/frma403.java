/*
 * Shows a searchable, group-filtered product table read from the Stock_A SQLite table, and lets
 * the user pick a price column, open a product in FrmN403 to add or edit it, delete it, print the
 * table or export it to Excel. The Android lifecycle methods forward to the B4A runtime through
 * processBA, which calls the lower-case underscore methods (_activity_create, _activity_resume,
 * _passdialog_closing and the rest) by event name. Creation waits for the first layout pass, then
 * raises globals, activity_create and activity_resume in that order. State shared with other
 * screens lives in static fields of main: the language flag, the database, permission flags, the
 * selected code and group, and the is_save refresh flag. _ref is the one rebuild path: it builds
 * the query, chooses column widths for the language and layout, reloads the table and rebuilds the
 * toolbar menu.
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

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACMenuWrapper;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class frma403
        extends AppCompatActivity
        implements B4AActivity {
    /**
     * The instance that every static event method works through. onCreate and onResume set it, and
     * onPause clears it unless dontPause is set, so a handler that runs while no instance is
     * current would dereference null.
     */
    public static frma403 mostCurrent;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    /**
     * Set in onPause when the activity is not finishing, so that the next onCreate can finish a
     * stale instance. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark
     * processBA as paused.
     */
    public static boolean dontPause;
    public AppCompatBase _ac;
    ActivityWrapper _activity;
    BA activityBA;
    ArrayList<B4AMenuItem> menuItems;
    BALayout layout;
    /**
     * Cached on the first key press so subExists is looked up once per instance; null means not
     * yet checked.
     */
    private Boolean onKeySubExist;
    private Boolean onKeyUpSubExist;
    public spinners _sgroup;
    public textedit _ssearch;
    public PanelWrapper _panel1;
    public PanelWrapper _search;
    public ACActionBar _acactionbar1;
    public ACToolbarLightWrapper _actoolbarlight1;
    public spinners _lprice;
    public PanelWrapper _dialogbody;
    public windowdetail _passdialog;
    public SQL.CursorWrapper _cur1;
    public table1d _table1;
    public printpreview _print_preview;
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
     * Built by _ref: first the optional group filter clause, then the full SELECT that is passed
     * to the table loader.
     */
    public static String _query = "";
    /**
     * Name of the Stock_A column used as the price column in _ref. It is copied from main._sprice1
     * after mod2._get_prices has run.
     */
    public static String _price = "";
    /**
     * Product code of the row last tapped in the table. The edit and delete menu actions check it
     * against "" and do nothing while it is empty. _ref and _globals reset it.
     */
    public static String _tcode = "";

    public frma403() {
        this.onKeySubExist = null;

        this.onKeyUpSubExist = null;
    }

    public static Class<?> getObject() {
        return frma403.class;
    }

    /**
     * One runtime shared by every instance of this activity, created on the first onCreate of the
     * process and reused afterwards.
     */
    public static BA processBA = null;

    private static boolean processGlobalsRun = false;

    /**
     * True until the first activity_create has been raised. The same value is passed to
     * _activity_create as _firsttime.
     */
    static boolean isFirst = true;

    /**
     * Collects menu items before the options menu exists; onCreateOptionsMenu turns them into real
     * MenuItems.
     */
    public void addMenuItem(B4AMenuItem paramB4AMenuItem) {
        if (this.menuItems == null) {
            this.menuItems = new ArrayList();
        }
        this.menuItems.add(paramB4AMenuItem);
    }


    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        mostCurrent = this;
        // The process-wide BA and the device density scale are set up only once; later creations
        // reuse them.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "net.zalnetro.salesman", "net.zalnetro.salesman.frma403");


            processBA.loadHtSubs(getClass());
            float f = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(f);
        } else if (previousOne != null) {
            Activity localActivity = (Activity) previousOne.get();
            if ((localActivity != null) && (localActivity != this)) {
                BA.LogInfo("Killing previous instance (frma403).");
                localActivity.finish();
            }
        }
        // Stays paused until afterFirstLayout or a ResumeMessage raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);


        // Drops the shared reference to the old activity BA until afterFirstLayout builds a new
        // one, so nothing reaches a destroyed activity meanwhile.
        this.processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        // Resetting the static flag makes the new WaitForLayout run again for this instance even
        // after an earlier instance finished its layout.
        afterFirstLayout = false;
        WaitForLayout localWaitForLayout = new WaitForLayout();
        // WaitForLayout is posted here only when the starter helper returns true; otherwise the
        // helper is given the runnable to run itself.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, localWaitForLayout, false)) {
            BA.handler.postDelayed(localWaitForLayout, 5L);
        }
    }

    /**
     * Set by WaitForLayout once the layout has a size, so it calls afterFirstLayout at most once
     * per onCreate.
     */
    static boolean afterFirstLayout;

    private void afterFirstLayout() {
        // A newer instance may have replaced this one while layout was pending; the stale one then
        // does nothing.
        if (this != mostCurrent) {
            return;
        }
        // The activity BA is bound to this layout and to the process BA. View wrappers loaded by
        // _activity_create use it.
        this.activityBA = new BA(this, this.layout, processBA, "net.zalnetro.salesman", "net.zalnetro.salesman.frma403");

        this.processBA.sharedProcessBA.activityBA =
                new WeakReference<>(this.activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        this._activity = new ActivityWrapper(this.activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL and CREATE events go to the runtime first, and the activity wrapper
        // is then rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(this.processBA)) {
            if (isFirst) {
                this.processBA.raiseEvent2(null, true, "SHELL", false);
            }
            this.processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.salesman.frma403", this.processBA, this.activityBA, this._activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);


            this._activity.reinitializeForShell(this.activityBA, "activity");
        }
        // Process globals run through main by reflection, then globals raises _globals.
        // _activity_create dereferences the view wrappers that _globals allocates, so this order
        // is required.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (frma403) Create, isFirst = " + isFirst + " **");
        this.processBA.raiseEvent2(null, true, "activity_create", false, new Object[]{isFirst});
        // Cleared after the first create, so any later instance gets _firsttime = false.
        isFirst = false;
        // activity_create can lead to another instance becoming current; in that case resume is
        // not raised for this one.
        if (this != mostCurrent) {
            return;
        }
        this.processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma403) Resume **");
        this.processBA.raiseEvent(null, "activity_resume", new Object[0]);
        // invalidateOptionsMenu is called by reflection so the menu is built again now that the
        // event methods exist.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu", new Class[0]).invoke(this, new Object[0]);
            } catch (Exception localException) {
                localException.printStackTrace();
            }
        }
    }

    public boolean onCreateOptionsMenu(Menu paramMenu) {
        super.onCreateOptionsMenu(paramMenu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick handler exists;
            // reflection errors are printed and ignored.
            if (this.processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (this.processBA.runHook("oncreateoptionsmenu", this, new Object[]{paramMenu})) {
            return true;
        }
        // Returning false when no items were added tells Android there is no options menu to show.
        if (this.menuItems == null) {
            return false;
        }
        for (B4AMenuItem localB4AMenuItem : this.menuItems) {
            MenuItem localMenuItem = paramMenu.add(localB4AMenuItem.title);
            if (localB4AMenuItem.drawable != null) {
                localMenuItem.setIcon(localB4AMenuItem.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (localB4AMenuItem.addToBar) {
                        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, requested only for items
                        // flagged addToBar.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(localMenuItem, 1);
                    }
                } catch (Exception localException) {
                    localException.printStackTrace();
                }
            }
            // Each item raises "<eventname>_click", with the name lower-cased using the runtime's
            // culture.
            localMenuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(localB4AMenuItem.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    /**
     * Used on the AppCompat path: it raises activity_createmenu, which _activity_createmenu
     * handles by calling _createmenu. It returns false when no such handler exists.
     */
    public boolean _onCreateOptionsMenu(Menu paramMenu) {
        if (this.processBA.subExists("activity_createmenu")) {
            this.processBA.raiseEvent2(null, true, "activity_createmenu", false, new Object[]{new ACMenuWrapper(paramMenu)});
            return true;
        }
        return false;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        // Only the toolbar home item is sent to the B4A handler.
        if (item.getItemId() == android.R.id.home) {
            this.processBA.raiseEvent(null, "activity_actionbarhomeclick");
        } else {
            result = super.onOptionsItemSelected(item); // only call super if our sub didn't handle the event
        }
        return result;
    }

    public boolean onPrepareOptionsMenu(Menu paramMenu) {
        super.onPrepareOptionsMenu(paramMenu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{paramMenu});
        return true;
    }

    protected void onStart() {
        super.onStart();
        this.processBA.runHook("onstart", this, null);
    }

    protected void onStop() {
        super.onStop();
        this.processBA.runHook("onstop", this, null);
    }

    public void onWindowFocusChanged(boolean paramBoolean) {
        super.onWindowFocusChanged(paramBoolean);
        // Focus changes are forwarded only when a handler exists, so no event is raised when
        // nothing listens.
        if (this.processBA.subExists("activity_windowfocuschanged")) {
            this.processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, new Object[]{Boolean.valueOf(paramBoolean)});
        }
    }

    public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
        // Key events go to hooks first. A hook that returns true consumes the key before
        // activity_keypress is asked.
        if (this.processBA.runHook("onkeydown", this, new Object[]{paramInt, paramKeyEvent})) {
            return true;
        }
        if (this.onKeySubExist == null) {
            this.onKeySubExist = Boolean.valueOf(this.processBA.subExists("activity_keypress"));
        }
        if (this.onKeySubExist.booleanValue()) {
            // Key code 4 is KEYCODE_BACK. On API 18 and above it is consumed at once and handled
            // in a posted HandleKeyDelayed, so the handler runs after the current input dispatch
            // ends.
            if ((paramInt == 4) && (android.os.Build.VERSION.SDK_INT >= 18)) {
                HandleKeyDelayed localHandleKeyDelayed = new HandleKeyDelayed();
                localHandleKeyDelayed.kc = paramInt;
                BA.handler.post(localHandleKeyDelayed);
                return true;
            }
            // Other keys are handled synchronously, and the event's result decides whether Android
            // also processes the key.
            boolean bool = new HandleKeyDelayed().runDirectly(paramInt);
            if (bool) {
                return true;
            }
        }
        return super.onKeyDown(paramInt, paramKeyEvent);
    }

    public boolean onKeyUp(int paramInt, KeyEvent paramKeyEvent) {
        if (this.processBA.runHook("onkeyup", this, new Object[]{paramInt, paramKeyEvent})) {
            return true;
        }
        if (this.onKeyUpSubExist == null) {
            this.onKeyUpSubExist = Boolean.valueOf(this.processBA.subExists("activity_keyup"));
        }
        if (this.onKeyUpSubExist.booleanValue()) {
            Boolean bool = (Boolean) this.processBA.raiseEvent2(this._activity, false, "activity_keyup", false, new Object[]{paramInt});
            // A null result, as well as true, counts as handled; only an explicit false lets the
            // default key-up handling run.
            if ((bool == null) || (bool.booleanValue())) {
                return true;
            }
        }
        return super.onKeyUp(paramInt, paramKeyEvent);
    }

    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls return it rather than the launching
        // one.
        this.setIntent(intent);
        this.processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    public void onPause() {
        super.onPause();
        // Nothing to pause before afterFirstLayout has created the wrapper, or when a newer
        // instance has taken over.
        if (this._activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (frma403) Pause, UserClosed = " + this.activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (frma403) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            // activity_pause receives isFinishing as UserClosed; _activity_pause uses it to close
            // the shared database.
            this.processBA.raiseEvent2(this._activity, true, "activity_pause", false, new Object[]{Boolean.valueOf(this.activityBA.activity.isFinishing())});
        }
        if (!dontPause) {
            this.processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only an activity that is not finishing is remembered, so a later onCreate can finish it
        // as a stale copy.
        if (!this.activityBA.activity.isFinishing()) {
            previousOne = new WeakReference(this);
        }
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        this.processBA.runHook("onpause", this, null);
    }

    public void onDestroy() {
        super.onDestroy();
        // Cleared so that a later onCreate does not try to finish an activity that is already
        // destroyed.
        previousOne = null;
        this.processBA.runHook("ondestroy", this, null);
    }

    public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is null on the very first resume, because afterFirstLayout raises
        // activity_resume itself; later resumes raise it through a posted ResumeMessage.
        if (this.activityBA != null) {
            ResumeMessage localResumeMessage = new ResumeMessage(mostCurrent);
            BA.handler.post(localResumeMessage);
        }
        this.processBA.runHook("onresume", this, null);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The runtime sees the result first, then hooks get the request and result codes; the
        // intent is not passed to hooks.
        this.processBA.onActivityResult(requestCode, resultCode, data);
        this.processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] o;
            // 0 is PackageManager.PERMISSION_GRANTED. Any other code is reported as not granted,
            // one event per permission.
            if (grantResults[i] == 0) {
                o = new Object[]{permissions[i], true};
            } else
                o = new Object[]{permissions[i], false};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }

    }

    public anywheresoftware.b4a.keywords.Common __c = null;

    public static void initializeProcessGlobals() {
        try {
            // Runs main.initializeProcessGlobals by reflection on the package name; any failure is
            // rethrown unchecked and stops creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Loads the l_Table2 layout, sets texts by main._xlang (0 selects the non-English strings,
     * with a different search gravity), creates the 9-column table inside panel1, loads the
     * default price column and prepares the price-type dialog. is_save is set so the resume that
     * follows runs _ref and fills the table.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        mostCurrent._activity.LoadLayout("l_Table2", mostCurrent.activityBA);
        if (main._xlang == 0) {
            mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("قائمة المواد"));
            mostCurrent._ssearch._sethint("بحث");
            mostCurrent._ssearch._setgravity(22);
        } else {
            mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Products Table"));
            mostCurrent._ssearch._sethint("Search");
            mostCurrent._ssearch._setgravity(20);
        }
        mostCurrent._ssearch._setacticvebordercolor(anywheresoftware.b4a.keywords.constants.Colors.Black);
        mostCurrent._sgroup._setacticvebordercolor(anywheresoftware.b4a.keywords.constants.Colors.Black);
        main._is_save = true;
        mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
        // The action bar wrapper needs the activity BA before the up indicator can be shown, and
        // the toolbar needs its menu listener before menu clicks can reach
        // _actoolbarlight1_menuitemclick.
        mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
        mostCurrent._acactionbar1.setShowUpIndicator(true);
        mostCurrent._actoolbarlight1.InitMenuListener();
        // Events from the preview arrive as Print_Preview_* on this class, so closing it calls
        // _print_preview_closing.
        mostCurrent._print_preview._initialize(mostCurrent.activityBA, mostCurrent._activity, getObject(), "Print_Preview");
        // Nine columns, matching the nine-entry arrays built in _ref; the RGB value is passed to
        // the table component and no other row colour is set here.
        mostCurrent._table1._initialize(mostCurrent.activityBA, getObject(), "Table1", 9, anywheresoftware.b4a.keywords.Common.Colors.RGB(238, 130, 238), false);
        // The table is placed into panel1 as if it were an activity, at 0,0 with the panel's full
        // width and height, so panel1 must already be sized by the layout.
        mostCurrent._table1._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._panel1.getObject()), 0, 0, mostCurrent._panel1.getWidth(), mostCurrent._panel1.getHeight());
        // Loads price settings for the user's sale-price setting into main; main._sprice1 then
        // holds the column name that _ref uses.
        mostCurrent._mod2._get_prices(mostCurrent.activityBA, main._users_saleprice);
        _price = main._sprice1;
        // The dialog is 20dip wider than the group spinner and as tall as the search panel. Its
        // closing event arrives as _passdialog_closing.
        mostCurrent._passdialog._initialize(mostCurrent.activityBA, getObject(), "PassDialog", anywheresoftware.b4a.keywords.Common.DipToCurrent(20) + mostCurrent._sgroup._getwidth(), mostCurrent._search.getHeight());
        return "";
    }

    public static String _activity_createmenu(ACMenuWrapper _menumap) throws Exception {
        _createmenu(_menumap, main._t_numrec);
        return "";
    }

    public static boolean _activity_keypress(int _keycode) throws Exception {
        // Back closes the price-type dialog first, then the print preview. If neither is open,
        // false is returned and HandleKeyDelayed finishes the activity.
        if (_keycode == anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._passdialog._isshow()) {
            mostCurrent._passdialog._close();
            return true;
        } else if (_keycode == anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) {
            mostCurrent._print_preview._close();
            return true;
        }

        return false;
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        // The database in main is closed on every pause and reopened in _activity_resume.
        mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA, main._sqldb);
        return "";
    }

    public static String _activity_resume() throws Exception {
        // Reopens the database closed by _activity_pause, so later queries in _ref and the delete
        // action have a live connection.
        if (!main._sqldb.IsInitialized()) {
            main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA, main._sqldb);
        }
        // The group spinner is filled from the Name field of Stock_W once; a spinner that already
        // has items is not filled again on later resumes.
        if (mostCurrent._sgroup._size() == 0) {
            mostCurrent._sgroup._addall(mostCurrent._mod2._read_text(mostCurrent.activityBA, "Stock_W", "Name", 1));
        }
        // The table is reloaded only when is_save is true: after _activity_create, or after other
        // code sets it. _ref clears it, so a plain resume keeps the current table.
        if (main._is_save) {
            _ref();
        }
        return "";
    }

    public static String _actoolbarlight1_menuitemclick(ACMenuItemWrapper _menuitem) throws Exception {
        // While the price-type dialog is open, every toolbar item is ignored.
        if (!mostCurrent._passdialog._isshow()) {
            // Item ids 0 to 5 match the ids given in _createmenu: 0 price type, 1 new, 2 edit, 3
            // delete, 4 print, 5 export.
            switch (BA.switchObjectToInt(_menuitem.getId(), new Object[]{Integer.valueOf(0), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(3), Integer.valueOf(4), Integer.valueOf(5)})) {
                case 0:
                    // The dialog body and price spinner are built only on the first use; later
                    // clicks reuse them with the same sale-price list.
                    if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._dialogbody.IsInitialized())) {
                        mostCurrent._lprice._initialize(mostCurrent.activityBA, getObject(), "LPrice");
                        mostCurrent._dialogbody.Initialize(mostCurrent.activityBA, "DialogBody");
                        mostCurrent._dialogbody.setColor(main._backcolor);
                        // The price spinner takes the group spinner's top, width and height,
                        // offset 10dip from the left, inside the dialog body.
                        mostCurrent._lprice._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._dialogbody.getObject()), anywheresoftware.b4a.keywords.Common.DipToCurrent(10), mostCurrent._sgroup._gettop(), mostCurrent._sgroup._getwidth(), mostCurrent._sgroup._getheight());
                        mostCurrent._lprice._addall(mostCurrent._mod1._read_tsale(mostCurrent.activityBA));
                        mostCurrent._lprice._settextsize(mostCurrent._sgroup._textsize());
                    }
                    // The body is detached from any earlier parent before the dialog shows it
                    // again.
                    mostCurrent._dialogbody.RemoveView();
                    if (main._xlang == 0) {
                        mostCurrent._passdialog._show(mostCurrent._activity, mostCurrent._dialogbody, "طريقة التسعير", "موافق", "إلغاء الأمر");
                    } else {
                        mostCurrent._passdialog._show(mostCurrent._activity, mostCurrent._dialogbody, "Price Type", "Ok", "Cancel");
                    }
                    break;
                case 1:
                    // New product: main._tcode is emptied and new_edit set before FrmN403 opens.
                    // is_save is cleared, so returning here does not reload the table unless it is
                    // set again.
                    main._new_edit = true;
                    main._is_save = false;
                    main._tcode = "";
                    anywheresoftware.b4a.keywords.Common.StartActivity(processBA, "FrmN403");
                    break;
                case 2:
                    // Edit needs a tapped row; new_edit takes the user's edit permission flag
                    // (index 12), the same flag that decides whether the edit item is shown.
                    if (!_tcode.equals("")) {
                        main._tcode = _tcode;
                        main._is_save = false;
                        main._new_edit = main._users_checkl[12];
                        anywheresoftware.b4a.keywords.Common.StartActivity(processBA, "FrmN403");
                    }
                    break;
                case 3:
                    if (!_tcode.equals("")) {
                        int i;
                        // The confirmation box is shown only when users_check[1] is set; otherwise
                        // the answer is taken as POSITIVE and deletion goes ahead directly.
                        if (main._users_check[1]) {
                            if (main._xlang == 0) {
                                i = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل أنت متأكد من الحذف ؟"), BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()), "نعم", "", "لا", (Bitmap) anywheresoftware.b4a.keywords.Common.Null, mostCurrent.activityBA);
                            } else {
                                i = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Delete ?"), BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()), "Yes", "", "No", (Bitmap) anywheresoftware.b4a.keywords.Common.Null, mostCurrent.activityBA);
                            }
                        } else {
                            i = anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE;
                        }
                        if (i == anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) {
                            // A product whose code appears in Stock_G cannot be deleted; the user
                            // gets a message and nothing is removed.
                            mostCurrent._cur1 = (SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery2("Select * From Stock_G Where [Code] = ?", new String[]{_tcode}));
                            if (mostCurrent._cur1.getRowCount() > 0) {
                                if (main._xlang == 0) {
                                    anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("لا تستطيع حذف مادة مرتبط بعمليات حسابية"), BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()), mostCurrent.activityBA);
                                } else {
                                    anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("You Can't Delete An Product Related With Journal Entry"), BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()), mostCurrent.activityBA);
                                }
                                mostCurrent._cur1.Close();
                            } else {
                                mostCurrent._cur1.Close();
                                // The product row is looked up by code and read at position 0, so
                                // this path expects that Stock_A holds the tapped code.
                                mostCurrent._cur1 = (SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery2("Select * From Stock_A Where [Code] = ?", new String[]{_tcode}));
                                mostCurrent._cur1.setPosition(0);
                                // The product's Number is kept in main._t_numrec and is the key
                                // used by the deletes below.
                                main._t_numrec = mostCurrent._cur1.GetInt("Number");
                                // Rows are removed from Stock_A, Stock_B and Stock_C by Number,
                                // from Stock_C again by NumCode, and from Stock_D by the code in
                                // CodeB with its quotes doubled. _ref then reloads the table and
                                // menu.
                                mostCurrent._mod1._data_delete(mostCurrent.activityBA, "Stock_A", " Where [Number] = " + BA.NumberToString(main._t_numrec));
                                mostCurrent._mod1._data_delete(mostCurrent.activityBA, "Stock_B", " Where [Number] = " + BA.NumberToString(main._t_numrec));
                                mostCurrent._mod1._data_delete(mostCurrent.activityBA, "Stock_C", " Where [Number] = " + BA.NumberToString(main._t_numrec));
                                mostCurrent._mod1._data_delete(mostCurrent.activityBA, "Stock_C", " Where [NumCode] = " + BA.NumberToString(main._t_numrec));
                                mostCurrent._mod1._data_delete(mostCurrent.activityBA, "Stock_D", " Where [CodeB] = '" + _tcode.replace("'", "''") + "'");
                                mostCurrent._cur1.Close();
                                _ref();
                            }
                        }
                    }
                    break;
                case 4:
                    StringBuilderWrapper _header = new StringBuilderWrapper();
                    StringBuilderWrapper _footer = new StringBuilderWrapper();
                    // The toolbar shrinks to 1dip and fades out over 200 ms while the preview is
                    // shown; _print_preview_closing restores it.
                    mostCurrent._actoolbarlight1.SetLayoutAnimated(200, 0, 0, anywheresoftware.b4a.keywords.Common.PerXToCurrent(100.0F, mostCurrent.activityBA), anywheresoftware.b4a.keywords.Common.DipToCurrent(1));
                    mostCurrent._actoolbarlight1.SetVisibleAnimated(200, false);
                    _header.Initialize();
                    _footer.Initialize();
                    // The header holds the toolbar title between asterisks; the footer stays
                    // empty.
                    _header.Append("* " + mostCurrent._actoolbarlight1.getTitle() + " *");
                    if (main._xlang == 0) {
                        // Each width array has nine entries in table-column order and adds up to
                        // 19. A zero hides a column. Non-zero widths are mostly 19 × the on-screen
                        // percentage used in _ref, e.g. 35% → 6.65, 15% → 2.85, 7% → 1.33.
                        if (mostCurrent._mod1._screenmod(mostCurrent.activityBA, mostCurrent._activity)) {
                            // When _screenmod returns true only the last three columns print, as
                            // in _ref: 6.65 + 8.55 + 3.8 = 19.
                            mostCurrent._print_preview._show_from_table1d(mostCurrent._table1, new String[]{"center", "center", "center", "center", "center", "center", "center", "right", "center"}, new double[]{0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 6.65D, 8.55D, 3.8D}, _header, _footer);
                        } else {
                            mostCurrent._print_preview._set_hctextsize(new int[]{14, 14, 14, 12, 14, 12, 14, 14, 14});
                            // users_check[9] decides whether the second quantity and unit columns
                            // (indices 2 and 3 here) are printed, as it does for the on-screen
                            // widths.
                            if (main._users_check[9]) {
                                mostCurrent._print_preview._show_from_table1d(mostCurrent._table1, new String[]{"center", "center", "center", "center", "center", "center", "center", "right", "center"}, new double[]{1.0D, 1.52D, 1.33D, 1.33D, 1.33D, 1.33D, 2.85D, 5.84D, 2.47D}, _header, _footer);
                            } else {
                                mostCurrent._print_preview._show_from_table1d(mostCurrent._table1, new String[]{"center", "center", "center", "center", "center", "center", "center", "right", "center"}, new double[]{1.0D, 1.9D, 0.0D, 0.0D, 1.33D, 1.33D, 3.8D, 6.79D, 2.85D}, _header, _footer);
                            }
                        }
                    } else {
                        if (mostCurrent._mod1._screenmod(mostCurrent.activityBA, mostCurrent._activity)) {
                            // Column order is mirrored for English, so the same widths appear
                            // reversed: code, name and group come first.
                            mostCurrent._print_preview._show_from_table1d(mostCurrent._table1, new String[]{"center", "left", "center", "center", "center", "center", "center", "center", "center"}, new double[]{3.8D, 8.55D, 6.65D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D}, _header, _footer);
                        } else {
                            mostCurrent._print_preview._set_hctextsize(new int[]{12, 14, 14, 12, 14, 12, 14, 14, 12});
                            if (main._users_check[9]) {
                                mostCurrent._print_preview._show_from_table1d(mostCurrent._table1, new String[]{"center", "left", "center", "center", "center", "center", "center", "center", "center"}, new double[]{2.47D, 5.84D, 2.85D, 1.33D, 1.33D, 1.33D, 1.33D, 1.52D, 1.0D}, _header, _footer);
                            } else {
                                mostCurrent._print_preview._show_from_table1d(mostCurrent._table1, new String[]{"center", "left", "center", "center", "center", "center", "center", "center", "center"}, new double[]{2.85D, 6.79D, 3.8D, 1.33D, 1.33D, 0.0D, 0.0D, 1.9D, 1.0D}, _header, _footer);
                            }
                        }
                    }
                    break;
                case 5:
                    // Export uses the rows currently loaded in table1, with the toolbar title
                    // passed as the export's name.
                    mostCurrent._modexcel._savetabletoexcel_d1(mostCurrent.activityBA, mostCurrent._table1, mostCurrent._actoolbarlight1.getTitle());
                    break;
            }
        }
        return "";
    }

    public static String _actoolbarlight1_navigationitemclick() throws Exception {
        // Navigation closes the activity only while the price-type dialog is not shown.
        if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._passdialog._isshow())) {
            mostCurrent._activity.Finish();
        }
        return "";
    }

    public static String _createmenu(ACMenuWrapper _menu, int _numrec) throws Exception {
        // Cleared first so that repeated calls from _ref and activity_createmenu rebuild the menu
        // instead of adding duplicates.
        _menu.Clear();
        // With no rows loaded, only New Product is offered; edit, delete, print and export need at
        // least one row.
        if (_numrec == 0) {
            if (main._xlang == 0) {
                if (main._users_checkl[13]) {
                    _menu.Add(1, 1, BA.ObjectToCharSequence("مادة جديدة"), (Bitmap) anywheresoftware.b4a.keywords.Common.Null);
                }
            } else {
                if (main._users_checkl[13]) {
                    _menu.Add(1, 1, BA.ObjectToCharSequence("New Product"), (Bitmap) anywheresoftware.b4a.keywords.Common.Null);
                }
            }
        } else {
            if (main._xlang == 0) {
                if (main._users_checkl[13]) {
                    _menu.Add(1, 1, BA.ObjectToCharSequence("مادة جديدة"), (Bitmap) anywheresoftware.b4a.keywords.Common.Null);
                }
                if (main._users_checkl[12]) {
                    _menu.Add(2, 2, BA.ObjectToCharSequence("تعديل المادة"), (Bitmap) anywheresoftware.b4a.keywords.Common.Null);
                }
                if (main._users_checkl[14]) {
                    _menu.Add(3, 3, BA.ObjectToCharSequence("حذف المادة"), (Bitmap) anywheresoftware.b4a.keywords.Common.Null);
                }
                if (main._users_checkl[15]) {
                    _menu.Add(4, 4, BA.ObjectToCharSequence("طباعة الجدول"), (Bitmap) anywheresoftware.b4a.keywords.Common.Null);
                }
                // Print and export share permission index 15.
                if (main._users_checkl[15]) {
                    _menu.Add(5, 5, BA.ObjectToCharSequence("تصدير إلى إكسيل"), (Bitmap) anywheresoftware.b4a.keywords.Common.Null);
                }
            } else {
                if (main._users_checkl[13]) {
                    _menu.Add(1, 1, BA.ObjectToCharSequence("New Product"), (Bitmap) anywheresoftware.b4a.keywords.Common.Null);
                }
                if (main._users_checkl[12]) {
                    _menu.Add(2, 2, BA.ObjectToCharSequence("Edit Product"), (Bitmap) anywheresoftware.b4a.keywords.Common.Null);
                }
                if (main._users_checkl[14]) {
                    _menu.Add(3, 3, BA.ObjectToCharSequence("Delete Product"), (Bitmap) anywheresoftware.b4a.keywords.Common.Null);
                }
                if (main._users_checkl[15]) {
                    _menu.Add(4, 4, BA.ObjectToCharSequence("Print Table"), (Bitmap) anywheresoftware.b4a.keywords.Common.Null);
                }
                if (main._users_checkl[15]) {
                    _menu.Add(5, 5, BA.ObjectToCharSequence("Export To Excel"), (Bitmap) anywheresoftware.b4a.keywords.Common.Null);
                }
            }
        }
        // The price-type button (id 0) is always added, whatever the row count or permissions,
        // using images_service[27] as its icon and kept on the bar.
        ACMenuItemWrapper _toppricemenu = new ACMenuItemWrapper();
        _toppricemenu = _menu.Add(0, 0, BA.ObjectToCharSequence("btn_Price"), main._images_service[27].getObject());
        _toppricemenu.setShowAsAction(ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
        return "";
    }

    /**
     * Allocates every view wrapper and helper used by the event methods and resets this screen's
     * static strings. It is called through the globals event before _activity_create.
     */
    public static String _globals() throws Exception {
        mostCurrent._ac = new AppCompatBase();
        mostCurrent._sgroup = new spinners();
        mostCurrent._ssearch = new textedit();
        mostCurrent._panel1 = new PanelWrapper();
        mostCurrent._search = new PanelWrapper();
        mostCurrent._acactionbar1 = new ACActionBar();
        mostCurrent._actoolbarlight1 = new ACToolbarLightWrapper();
        mostCurrent._lprice = new spinners();
        mostCurrent._dialogbody = new PanelWrapper();
        mostCurrent._passdialog = new windowdetail();
        mostCurrent._cur1 = new SQL.CursorWrapper();
        mostCurrent._table1 = new table1d();
        mostCurrent._print_preview = new printpreview();
        _query = "";
        _price = "";
        _tcode = "";
        return "";
    }

    public static String _passdialog_closing(int _result) throws Exception {
        // The dialog result 1 applies the chosen price type, but only when main._databasetype is
        // true; it loads that type's prices, stores its column in _price and reloads the table.
        if (_result == 1) {
            if (main._databasetype) {
                mostCurrent._mod2._get_prices(mostCurrent.activityBA, mostCurrent._lprice._selecteditem());
                _price = main._sprice1;
                _ref();
            }
        }
        return "";
    }

    public static String _print_preview_closing(boolean _isok) throws Exception {
        // Moves the toolbar back to main._panel0_height from the top with the material action bar
        // height, undoing the collapse done by menu item 4.
        mostCurrent._actoolbarlight1.SetLayoutAnimated(200, 0, main._panel0_height, anywheresoftware.b4a.keywords.Common.PerXToCurrent(100.0F, mostCurrent.activityBA), mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA));
        mostCurrent._actoolbarlight1.SetVisibleAnimated(200, true);
        return "";
    }

    public static String _process_globals() throws Exception {

        return "";
    }

    public static String _ref() throws Exception {
        String[] _headers = new String[0];
        Arrays.fill(_headers, "");
        String[] _types = new String[0];
        Arrays.fill(_types, "");
        String[] _columns = new String[0];
        Arrays.fill(_columns, "");
        int[] _percentage;
        // A selected group adds a filter clause with single quotes doubled. The empty string means
        // no group filter.
        if (!mostCurrent._sgroup._selecteditem().equals("")) {
            _query = " And SGroup = '" + mostCurrent._sgroup._selecteditem().replace("'", "''") + "'";
        } else {
            _query = "";
        }
        // The search text is matched as a substring of Code, NameA or NameE, with quotes doubled.
        // The group clause is appended after the bracketed OR list, and rows are ordered by group
        // and then code. For search a'b the pattern becomes '%a''b%'.
        _query = "Select * From Stock_A Where (Code Like '%" + mostCurrent._ssearch._text().replace("'", "''") + "%' Or NameA Like '%" + mostCurrent._ssearch._text().replace("'", "''") + "%' Or NameE Like '%" + mostCurrent._ssearch._text().replace("'", "''") + "%')" + _query + " Order By SGroup, Code";
        if (main._xlang == 0) {
            if (mostCurrent._mod1._screenmod(mostCurrent.activityBA, mostCurrent._activity)) {
                // Widths are pixels from percentages of screen width. When _screenmod returns true
                // only group, name and code get space: 35% + 45% − 2dip + 20%, which is the full
                // width less 2dip.
                _percentage = new int[]{0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        (anywheresoftware.b4a.keywords.Common.PerXToCurrent(35.0F, mostCurrent.activityBA)),
                        (anywheresoftware.b4a.keywords.Common.PerXToCurrent(45.0F, mostCurrent.activityBA) - anywheresoftware.b4a.keywords.Common.DipToCurrent(2)),
                        (anywheresoftware.b4a.keywords.Common.PerXToCurrent(20.0F, mostCurrent.activityBA))};
            } else {
                if (main._users_check[9]) {
                    // With users_check[9] all nine columns show: 6+8+7+7+7+7+15+30+13 = 100%, less
                    // 5dip taken from the name column.
                    _percentage = new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent(6.0F, mostCurrent.activityBA), anywheresoftware.b4a.keywords.Common.PerXToCurrent(8.0F, mostCurrent.activityBA), anywheresoftware.b4a.keywords.Common.PerXToCurrent(7.0F, mostCurrent.activityBA), anywheresoftware.b4a.keywords.Common.PerXToCurrent(7.0F, mostCurrent.activityBA), anywheresoftware.b4a.keywords.Common.PerXToCurrent(7.0F, mostCurrent.activityBA), anywheresoftware.b4a.keywords.Common.PerXToCurrent(7.0F, mostCurrent.activityBA), anywheresoftware.b4a.keywords.Common.PerXToCurrent(15.0F, mostCurrent.activityBA), anywheresoftware.b4a.keywords.Common.PerXToCurrent(30.0F, mostCurrent.activityBA) - anywheresoftware.b4a.keywords.Common.DipToCurrent(5), anywheresoftware.b4a.keywords.Common.PerXToCurrent(13.0F, mostCurrent.activityBA)};
                } else {
                    // Without it the second quantity and unit columns get 0 and their share moves
                    // elsewhere: 6+10+0+0+7+7+20+35+15 = 100%, less 5dip.
                    _percentage = new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent(6.0F, mostCurrent.activityBA), anywheresoftware.b4a.keywords.Common.PerXToCurrent(10.0F, mostCurrent.activityBA), 0, 0, anywheresoftware.b4a.keywords.Common.PerXToCurrent(7.0F, mostCurrent.activityBA), anywheresoftware.b4a.keywords.Common.PerXToCurrent(7.0F, mostCurrent.activityBA), anywheresoftware.b4a.keywords.Common.PerXToCurrent(20.0F, mostCurrent.activityBA), anywheresoftware.b4a.keywords.Common.PerXToCurrent(35.0F, mostCurrent.activityBA) - anywheresoftware.b4a.keywords.Common.DipToCurrent(5), anywheresoftware.b4a.keywords.Common.PerXToCurrent(15.0F, mostCurrent.activityBA)};
                }
            }
            // The price column is whatever name _price holds, so changing the price type changes
            // which Stock_A field is displayed. Code is last here (index 8) and group is index 6,
            // which _table1_cellclick relies on.
            _columns = new String[]{"RMoney", _price, "Type2", "NumNow2", "Type1", "NumNow1", "SGroup", "NameA", "Code"};
            // Column types pair by index with _columns; the price uses "DD" and both quantity
            // columns "DC". Each of the three arrays must keep nine entries in the same order.
            _types = new String[]{"S", "DD", "S", "DC", "S", "DC", "S", "S", "S"};
            _headers = new String[]{"عملة", "السعر", "الوحدة", "كمية متبقية", "وحدة", "كمية متبقية", "المجموعة", "إسم المادة", "رمز المادة"};
        } else {
            if (mostCurrent._mod1._screenmod(mostCurrent.activityBA, mostCurrent._activity)) {
                _percentage = new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent(20.0F, mostCurrent.activityBA), anywheresoftware.b4a.keywords.Common.PerXToCurrent(45.0F, mostCurrent.activityBA) - anywheresoftware.b4a.keywords.Common.DipToCurrent(2), anywheresoftware.b4a.keywords.Common.PerXToCurrent(35.0F, mostCurrent.activityBA), 0, 0, 0, 0, 0, 0};
            } else {
                if (main._users_check[9]) {
                    // English mirrors the layout: code first (index 0) and group third (index 2),
                    // with each width list reversed from the other branch.
                    _percentage = new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent(13.0F, mostCurrent.activityBA), anywheresoftware.b4a.keywords.Common.PerXToCurrent(30.0F, mostCurrent.activityBA) - anywheresoftware.b4a.keywords.Common.DipToCurrent(5), anywheresoftware.b4a.keywords.Common.PerXToCurrent(15.0F, mostCurrent.activityBA), anywheresoftware.b4a.keywords.Common.PerXToCurrent(7.0F, mostCurrent.activityBA), anywheresoftware.b4a.keywords.Common.PerXToCurrent(7.0F, mostCurrent.activityBA), anywheresoftware.b4a.keywords.Common.PerXToCurrent(7.0F, mostCurrent.activityBA), anywheresoftware.b4a.keywords.Common.PerXToCurrent(7.0F, mostCurrent.activityBA), anywheresoftware.b4a.keywords.Common.PerXToCurrent(8.0F, mostCurrent.activityBA), anywheresoftware.b4a.keywords.Common.PerXToCurrent(6.0F, mostCurrent.activityBA)};
                } else {
                    _percentage = new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent(15.0F, mostCurrent.activityBA), anywheresoftware.b4a.keywords.Common.PerXToCurrent(35.0F, mostCurrent.activityBA) - anywheresoftware.b4a.keywords.Common.DipToCurrent(5), anywheresoftware.b4a.keywords.Common.PerXToCurrent(20.0F, mostCurrent.activityBA), anywheresoftware.b4a.keywords.Common.PerXToCurrent(7.0F, mostCurrent.activityBA), anywheresoftware.b4a.keywords.Common.PerXToCurrent(7.0F, mostCurrent.activityBA), 0, 0, (anywheresoftware.b4a.keywords.Common.PerXToCurrent(10.0F, mostCurrent.activityBA)), (anywheresoftware.b4a.keywords.Common.PerXToCurrent(6.0F, mostCurrent.activityBA))};
                }
            }
            _columns = new String[]{"Code", "NameA", "SGroup", "NumNow1", "Type1", "NumNow2", "Type2", _price, "RMoney"};
            _types = new String[]{"S", "S", "S", "DC", "S", "DC", "S", "DD", "S"};
            _headers = new String[]{"Product Code", "Product Name", "Group", "Qty Now", "Type", "Qty Now", "Type", "Price", "Curr Code"};
        }
        // The table runs the query against main._sqldb. Its return value is stored as the record
        // count that _createmenu uses to choose between the reduced and the full menu.
        main._t_numrec = mostCurrent._table1._loadsqlitedb(_headers,  _columns,  _types,
                                                            _percentage, _query, main._sqldb);
        // The menu is rebuilt after every reload so the edit, delete, print and export items
        // follow the current row count.
        _createmenu(mostCurrent._actoolbarlight1.getMenu(), main._t_numrec);
        // The selection is cleared because the tapped row may no longer be listed, so edit and
        // delete stay inert until a new row is tapped.
        _tcode = "";
        main._is_save = false;
        mostCurrent._ssearch._requestfocus();
        // _ref always clears the shared group, so callers that want it set must assign it after
        // calling _ref, as _sgroup_itemclick does.
        main._tgroup = "";
        return "";
    }

    public static String _sgroup_itemclick(int _position, Object _value) throws Exception {
        // The table is reloaded first because _ref clears main._tgroup; the chosen group is stored
        // afterwards.
        _ref();
        main._tgroup = mostCurrent._sgroup._selecteditem();
        return "";
    }

    public static String _ssearch_enterpressed() throws Exception {
        _ref();
        return "";
    }

    public static String _table1_cellclick(int _column, int _row) throws Exception {
        if (main._xlang == 0) {
            // Code and group are read by language because _ref reverses the column order: indices
            // 8 and 6 for xlang 0, 0 and 2 for English.
            _tcode = mostCurrent._table1._getvalue(8, _row);
            main._tgroup = mostCurrent._table1._getvalue(6, _row);
        } else {
            _tcode = mostCurrent._table1._getvalue(0, _row);
            main._tgroup = mostCurrent._table1._getvalue(2, _row);
        }

        return "";
    }

    public static String _table1_celllongclick(int _column, int _row) throws Exception {
        if (main._xlang == 0) {
            // A long press opens the product at once: the code goes straight to main._tcode and
            // new_edit is cleared, without the edit permission check that menu item 2 makes.
            main._tcode = mostCurrent._table1._getvalue(8, _row);
            main._tgroup = mostCurrent._table1._getvalue(6, _row);
        } else {
            main._tcode = mostCurrent._table1._getvalue(0, _row);
            main._tgroup = mostCurrent._table1._getvalue(2, _row);
        }
        main._new_edit = false;
        anywheresoftware.b4a.keywords.Common.StartActivity(processBA, "FrmN403");
        return "";
    }

    static class WaitForLayout
            implements Runnable {
        public void run() {
            // Stops when the layout was already handled or no instance is current.
            if ((afterFirstLayout) || (mostCurrent == null)) {
                return;
            }
            // The layout has no size yet, so it polls again every 5 ms until the first measure
            // pass has run.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // The measured size is fixed into the layout params so that later layout passes keep
            // the size seen by _activity_create.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private static class ResumeMessage
            implements Runnable {
        private final WeakReference<Activity> activity;

        /**
         * Holds the activity weakly, so a posted message does not keep a finished activity alive.
         */
        public ResumeMessage(Activity paramActivity) {
            this.activity = new WeakReference(paramActivity);
        }

        public void run() {
            // Resume is raised only if the activity that posted this message is still the current
            // one; a message left over from an older instance is dropped.
            if ((frma403.mostCurrent == null) || (frma403.mostCurrent != this.activity.get())) {
                return;
            }
            frma403.processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frma403) Resume **");
            if (frma403.mostCurrent != null) {
                frma403.processBA.raiseEvent(frma403.mostCurrent._activity, "activity_resume", new Object[0]);
            }
        }
    }

    private class B4AMenuItemsClickListener
            implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String paramString) {
            this.eventName = paramString;
        }

        public boolean onMenuItemClick(MenuItem paramMenuItem) {
            // The item's title is passed as the event sender, and the handler's result is ignored;
            // the click always counts as handled.
            frma403.processBA.raiseEventFromUI(paramMenuItem.getTitle(), this.eventName + "_click", new Object[0]);
            return true;
        }
    }

    private class HandleKeyDelayed
            implements Runnable {
        int kc;

        private HandleKeyDelayed() {
        }

        public void run() {
            runDirectly(this.kc);
        }

        public boolean runDirectly(int paramInt) {
            Boolean localBoolean = (Boolean) frma403.processBA.raiseEvent2(frma403.this._activity, false, "activity_keypress", false, new Object[]{Integer.valueOf(paramInt)});
            // A null or true result means the B4A handler consumed the key, which is the same rule
            // onKeyUp applies.
            if (((localBoolean == null) || (localBoolean.booleanValue()))) {
                return true;
            }
            // An unhandled back key (code 4) finishes the activity directly, which is how
            // _activity_keypress returning false closes this screen.
            if (paramInt == 4) {
                frma403.this.finish();
                return true;
            }
            return false;
        }
    }
}
