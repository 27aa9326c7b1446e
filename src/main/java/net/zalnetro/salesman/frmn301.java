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
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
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
 * Order editor (Stock_F CodeInv 4): sales orders and return orders, opened from frma301. Built as
 * the sales invoice editor frmn303 on l_FrmCard6, with the shared document code of mod7; an order
 * has its validity days (PayTime), the goods' state (Pay) and an order number (NumOrder), and
 * posts nothing: it is always saved as a draft.
 */
public class frmn301 extends AppCompatActivity implements B4AActivity {
    static boolean afterFirstLayout;
    public static boolean dontPause;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    public static frmn301 mostCurrent;
    public static WeakReference<Activity> previousOne;
    public static BA processBA;
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    /**
     * True once _sub_close has decided to finish the activity, after which Back no longer asks.
     */
    public static boolean _b_exit = false;
    /**
     * Stock_F.Number of the open document; 0 for a new one not saved yet.
     */
    public static int _numrec = 0;
    /**
     * main._t_numinv as the caller left it (the statements pass ACC_D.Code); kept, not used.
     */
    public static int _numinv = 0;
    public static boolean _ok = false;
    public static boolean _new_edit = false;
    public static boolean _send = false;
    /**
     * Suppresses the lookups of the text-changed events while fields are filled by code.
     */
    public static boolean _dano = false;
    /**
     * The document type as its Arabic literal, whichever language the caller passed.
     */
    public static String _noinv = "";
    public static String _scode = "";
    public static int _numcode = 0;
    /**
     * Product chosen in the line entry, and the grid row picked by a tap (-1 none).
     */
    public static String _icode = "";
    public static int _selrow = 0;
    /**
     * True after Copy or Cut, until a new document: Paste has a line to write.
     */
    public static boolean _copied = false;
    public static double _solh = 0;

    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public AppCompatBase _ac = null;
    public ACActionBar _acactionbar1 = null;
    public ACToolbarLightWrapper _actoolbarlight1 = null;
    public PanelWrapper _panel0 = null;
    public PanelWrapper _panel1 = null;
    public ScrollViewWrapper _scrollview1 = null;
    public EditTextWrapper _edtext1 = null;
    public PanelWrapper _panel3 = null;
    public ScrollViewWrapper _vs = null;
    public PanelWrapper _panel4 = null;
    public PanelWrapper _panel6 = null;
    public PanelWrapper _footer = null;
    public PanelWrapper _panel5 = null;
    public ButtonWrapper _cmddraftlist = null;
    public ButtonWrapper _cmdinvlist = null;
    public ButtonWrapper _cmdinsert = null;
    public ButtonWrapper _cmddel = null;
    public ButtonWrapper _cmdcopy = null;
    public ButtonWrapper _cmdcut = null;
    public ButtonWrapper _cmdpast = null;
    public LabelWrapper _lbltotal = null;
    public LabelWrapper _lblnet = null;
    public texteditwithlabel _snuminv = null;
    public dateeditwithlabel _sdate = null;
    public searcheditwithlabel _sname = null;
    public spinnerswithlabel _sstock = null;
    public spinnerswithlabel _stsale = null;
    public spinnerswithlabel _smoney = null;
    public texteditwithlabel _ssolm = null;
    public spinnerswithlabel _stpay = null;
    public texteditwithlabel _spaytime = null;
    public spinnerswithlabel _spay = null;
    public texteditwithlabel _sdiscount = null;
    public texteditwithlabel _snote = null;
    public texteditwithlabel _snumorder = null;
    public ACSwitchCompatWrapper _sp = null;
    public searcheditwithlabel _sitem = null;
    public spinnerswithlabel _stype = null;
    public texteditwithlabel _sqty = null;
    public texteditwithlabel _sprice = null;
    public texteditwithlabel _sdisc = null;
    public texteditwithlabel _svat = null;
    public table2d _table1 = null;
    public printpreview _print_preview = null;
    public orderslist _draft_list = null;
    public invoiceslist _inv_list = null;
    public calculator _calc = null;
    public List _list_of_money = null;
    /**
     * The open document's header as read, kept for what the screen does not show (NumB, NumRec,
     * NumOrder, Audit, CPay, SolOther) and filled from the fields on save.
     */
    public mod7._docheader _h = null;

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
    public frmn303 _frmn303 = null;
    public frmn302 _frmn302 = null;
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
        if (processBA == null) {
            // One BA per process. Later creates reuse it and instead finish the instance left
            // behind in previousOne.
            processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.salesman", "net.zalnetro.salesman.frmn301");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            // The previous instance is kept only when it paused without finishing, and it is
            // finished here so just one remains.
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn301).");
                p.finish();
            }
        }
        // The activity counts as paused until the first layout has run the create and resume
        // events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops once the layout was handled or no instance is current.
            if (afterFirstLayout || mostCurrent == null)
                return;
            // Width 0 means the first layout pass has not happened, so this polls again every 5
            // ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // The measured size is fixed into the layout params before the create event loads
            // views into it.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // Another instance may have become current while this one waited for layout.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "net.zalnetro.salesman", "net.zalnetro.salesman.frmn301");
        // The shared reference is weak, so it does not keep a destroyed activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.salesman.frmn301", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (frmn301) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // The create event can start or replace an activity. Resume runs only if this instance is
        // still current.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn301) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The menu is rebuilt through reflection after create, so _activity_createmenu sees the
        // widgets that create set up.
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
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when a handler for it exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Without items no options menu is shown.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Event names are lower-cased with BA.cul to match the handler lookup.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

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

    public static Class<?> getObject() {
        return frmn301.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        // The handler check is cached on the first key and not repeated.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // From API 18, Back is always reported as consumed here. The keypress event then runs
            // later from the handler queue, and runDirectly decides whether to finish.
            if (keyCode == KeyCodes.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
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

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result counts as handled, the same as true. Only an explicit false lets Back
            // finish the activity or lets other keys fall through to the platform.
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
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // A null _activity means create has not run yet, so there is nothing to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmn301) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmn301) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // With dontPause set the pause event is raised, but the activity stays current and
        // unpaused.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance that is not finishing is kept weakly so that the next onCreate can finish
        // it.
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

        @Override
        public void run() {
            frmn301 mc = mostCurrent;
            // Skips a resume queued for an instance that is no longer current.
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmn301) Resume **");
            // The current instance is checked again after marking the process active.
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // 0 equals PackageManager.PERMISSION_GRANTED. grantResults is expected to be at least
            // as long as permissions.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Any failure to reach main's initialiser is rethrown unchecked and ends the create.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String _activity_create(boolean _firsttime) throws Exception {
        mostCurrent._activity.LoadLayout("L_FrmCard6", mostCurrent.activityBA);
        // _noinv is normalised to the Arabic literal whichever language main passed; the lists pass
        // the stored NoInv, the New item the spinner's label.
        if (main._noinv.equals("\u0637\u0644\u0628 \u0645\u0631\u062a\u062c\u0639") || main._noinv.equals("Return Draft")) {
            _noinv = "\u0637\u0644\u0628 \u0645\u0631\u062a\u062c\u0639";
        } else {
            _noinv = "\u0637\u0644\u0628 \u0628\u064a\u0639";
        }
        _b_exit = false;
        mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
        mostCurrent._acactionbar1.setShowUpIndicator(true);
        mostCurrent._actoolbarlight1.InitMenuListener();
        if (!main._sqldb.IsInitialized()) {
            main._sqldb = mod1._open_sqlite_database(mostCurrent.activityBA, main._sqldb);
        }
        // State comes in through main's fields because _globals has just reset every static of
        // this class.
        _numrec = main._t_numrec;
        _new_edit = main._new_edit;
        _numinv = main._t_numinv;
        _creating_card();
        _fill_card();
        return "";
    }

    public static String _activity_createmenu(ACMenuWrapper _menu) throws Exception {
        _menu.Clear();
        if (main._xlang == 0) {
            if (main._users_checkl[113]) {
                _menu.Add(1, 1, BA.ObjectToCharSequence("\u0637\u0644\u0628 \u062c\u062f\u064a\u062f"), (Bitmap) Common.Null);
            }
            if (main._users_checkl[115]) {
                _menu.Add(2, 2, BA.ObjectToCharSequence("\u0637\u0628\u0627\u0639\u0629"), (Bitmap) Common.Null);
            }
        } else {
            if (main._users_checkl[113]) {
                _menu.Add(1, 1, BA.ObjectToCharSequence("New Draft"), (Bitmap) Common.Null);
            }
            if (main._users_checkl[115]) {
                _menu.Add(2, 2, BA.ObjectToCharSequence("Print"), (Bitmap) Common.Null);
            }
        }
        // Save is always offered, with id 0 on the bar; _actoolbarlight1_menuitemclick refuses it
        // when the document may not be edited.
        ACMenuItemWrapper _item1 = _menu.Add(0, 0, BA.ObjectToCharSequence("btn_Save"), main._images_service[14].getObject());
        _item1.setShowAsAction(ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
        return "";
    }

    public static boolean _activity_keypress(int _keycode) throws Exception {
        if (_keycode == KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) {
            mostCurrent._print_preview._close();
            return true;
        }
        // As in frmn308: Back goes through _sub_close, which finishes the activity unless the user
        // cancels its question.
        return _keycode == KeyCodes.KEYCODE_BACK && Common.Not(_b_exit) ? Common.Not(_sub_close()) : false;
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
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
        switch (BA.switchObjectToInt(_item.getId(), 0, 1, 2)) {
            case 0: {
                if (_new_edit) {
                    _ok = true;
                    _s_save();
                    if (main._xlang == 0 && _ok) {
                        Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645 \u062d\u0641\u0638 \u0627\u0644\u0637\u0644\u0628 \u0628\u0646\u062c\u0627\u062d"), true);
                    } else if (main._xlang == 1 && _ok) {
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Draft Was Saved Successfully"), true);
                    }
                } else {
                    if (main._xlang == 0) {
                        Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u064a\u0633 \u0644\u062f\u064a\u0643 \u0635\u0644\u0627\u062d\u064a\u0629 \u0644\u0644\u062d\u0641\u0638"), true);
                    } else {
                        Common.ToastMessageShow(BA.ObjectToCharSequence("You Do Not Have Permission To Save"), true);
                    }
                }
                break;
            }
            case 1: {
                if (_ask_save()) {
                    _numrec = 0;
                    _new_edit = true;
                    _fill_card();
                }
                break;
            }
            case 2: {
                _print_bill();
                break;
            }
            default:
                break;
        }
        return "";
    }

    public static String _actoolbarlight1_navigationitemclick() throws Exception {
        _b_exit = false;
        _b_exit = _sub_close();
        return "";
    }

    /**
     * Before another document replaces the open one: with check[0] and an editable document the
     * user is asked to save it first. Returns false when the user cancels or the save is refused.
     */
    public static boolean _ask_save() throws Exception {
        int _msg = 0;
        _ok = true;
        if (main._users_check[0] && _new_edit) {
            if (main._xlang == 0) {
                _msg = Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u062a\u0631\u064a\u062f \u0627\u0644\u062d\u0641\u0638 \u0642\u0628\u0644 \u0625\u0646\u0634\u0627\u0621 \u0637\u0644\u0628 \u062c\u062f\u064a\u062f \u061f"),
                        BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()), "\u0646\u0639\u0645", "\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631", "\u0644\u0627",
                        (Bitmap) Common.Null, mostCurrent.activityBA);
            } else {
                _msg = Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Creating A New Draft ?"),
                        BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()), "Yes", "Cancel", "No",
                        (Bitmap) Common.Null, mostCurrent.activityBA);
            }
            if (_msg == DialogResponse.CANCEL) {
                _ok = false;
            }
            if (_msg == DialogResponse.POSITIVE) {
                _s_save();
            }
        }
        return _ok;
    }

    public static String _cmdcopy_click() throws Exception {
        if (_selrow >= 0 && _selrow < mostCurrent._table1._rowcount()) {
            mod7._cmd_copy(mostCurrent.activityBA, mostCurrent._table1, _selrow);
            _copied = true;
        }
        return "";
    }

    public static String _cmdcut_click() throws Exception {
        if (_new_edit && _selrow >= 0 && _selrow < mostCurrent._table1._rowcount()) {
            mod7._cmd_cut(mostCurrent.activityBA, mostCurrent._table1, _selrow);
            _copied = true;
            _sum();
        }
        return "";
    }

    /**
     * Writes the copied or cut line over the picked row, or on a new last row when none is picked.
     */
    public static String _cmdpast_click() throws Exception {
        int _row = 0;
        if (Common.Not(_new_edit) || Common.Not(_copied)) {
            return "";
        }
        if (_selrow >= 0 && _selrow < mostCurrent._table1._rowcount()) {
            _row = _selrow;
        } else if (mostCurrent._table1._rowcount() == 0) {
            _row = 0;
        } else {
            mostCurrent._table1._add_row();
            _row = mostCurrent._table1._rowcount() - 1;
        }
        mod7._cmd_past(mostCurrent.activityBA, mostCurrent._table1, _row);
        mod7._sum_line(mostCurrent.activityBA, mostCurrent._table1, _row);
        _sum();
        return "";
    }

    public static String _cmddel_click() throws Exception {
        if (_new_edit && _selrow >= 0 && _selrow < mostCurrent._table1._rowcount()) {
            mostCurrent._table1._removeat(_selrow);
            _selrow = -1;
            _clear_entry();
            _sum();
        }
        return "";
    }

    public static String _cmddraftlist_click() throws Exception {
        mostCurrent._draft_list._show(mostCurrent._activity, 4);
        return "";
    }

    public static String _cmdinvlist_click() throws Exception {
        mostCurrent._inv_list._show(mostCurrent._activity, 4);
        return "";
    }

    /**
     * Puts the product of the line entry in the grid: over the picked row, else on a new last row;
     * a zero quantity counts as 1. The gift row after it follows (check[19]).
     */
    public static String _cmdinsert_click() throws Exception {
        int _row = 0;
        double _qty = 0;
        if (Common.Not(_new_edit)) {
            return "";
        }
        if (_icode.equals("")) {
            if (main._xlang == 0) {
                Common.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u062f \u0627\u0644\u0645\u0627\u062f\u0629 \u0623\u0648\u0644\u0627\u064b"), true);
            } else {
                Common.ToastMessageShow(BA.ObjectToCharSequence("Select A Product !"), true);
            }
            return "";
        }
        _qty = mod1._val(mostCurrent.activityBA, mostCurrent._sqty._text());
        if (_qty == 0) {
            _qty = 1;
        }
        if (_selrow >= 0 && _selrow < mostCurrent._table1._rowcount()) {
            _row = _selrow;
        } else {
            mostCurrent._table1._add_row();
            _row = mostCurrent._table1._rowcount() - 1;
        }
        mod7._set_line(mostCurrent.activityBA, mostCurrent._table1, _row, _icode, mostCurrent._stype._selecteditem(), _qty,
                mod1._val(mostCurrent.activityBA, mostCurrent._sprice._text()), mod1._val(mostCurrent.activityBA, mostCurrent._sdisc._text()),
                mod1._val(mostCurrent.activityBA, mostCurrent._svat._text()), "", mostCurrent._sstock._selecteditem());
        mod7._add_gift(mostCurrent.activityBA, _numrec, mostCurrent._table1, _row, _scode);
        _selrow = -1;
        _clear_entry();
        _sum();
        return "";
    }

    public static String _clear_entry() throws Exception {
        _dano = true;
        _icode = "";
        mostCurrent._sitem._set_temp_id("");
        mostCurrent._sitem._settext("");
        mostCurrent._stype._clear();
        mostCurrent._sqty._settext("");
        mostCurrent._sprice._settext("");
        mostCurrent._sdisc._settext("");
        mostCurrent._svat._settext("");
        _dano = false;
        return "";
    }

    public static String _creating_card() throws Exception {
        mostCurrent._snuminv._initialize(mostCurrent.activityBA, getObject(), "SNumInv");
        mostCurrent._sdate._initialize(mostCurrent.activityBA, getObject(), "SDate");
        mostCurrent._sname._initialize(mostCurrent.activityBA, mostCurrent._activity, getObject(), "SName", Colors.RGB(144, 238, 144), 2);
        mostCurrent._sstock._initialize(mostCurrent.activityBA, getObject(), "SStock");
        mostCurrent._stsale._initialize(mostCurrent.activityBA, getObject(), "STSale");
        mostCurrent._smoney._initialize(mostCurrent.activityBA, getObject(), "SMoney");
        mostCurrent._ssolm._initialize(mostCurrent.activityBA, getObject(), "SSolM");
        mostCurrent._stpay._initialize(mostCurrent.activityBA, getObject(), "STPay");
        mostCurrent._spaytime._initialize(mostCurrent.activityBA, getObject(), "SPayTime");
        mostCurrent._spay._initialize(mostCurrent.activityBA, getObject(), "SPay");
        mostCurrent._sdiscount._initialize(mostCurrent.activityBA, getObject(), "SDiscount");
        mostCurrent._snote._initialize(mostCurrent.activityBA, getObject(), "SNote");
        mostCurrent._snumorder._initialize(mostCurrent.activityBA, getObject(), "SNumOrder");
        mostCurrent._sp.Initialize(mostCurrent.activityBA, "SP");
        mostCurrent._sitem._initialize(mostCurrent.activityBA, mostCurrent._activity, getObject(), "SItem", Colors.RGB(176, 224, 230), 3);
        mostCurrent._stype._initialize(mostCurrent.activityBA, getObject(), "SType");
        mostCurrent._sqty._initialize(mostCurrent.activityBA, getObject(), "SQty");
        mostCurrent._sprice._initialize(mostCurrent.activityBA, getObject(), "SPrice");
        mostCurrent._sdisc._initialize(mostCurrent.activityBA, getObject(), "SDisc");
        mostCurrent._svat._initialize(mostCurrent.activityBA, getObject(), "SVat");
        mostCurrent._table1._initialize(mostCurrent.activityBA, getObject(), "Table1", 20, Colors.RGB(175, 238, 238));
        mostCurrent._print_preview._initialize(mostCurrent.activityBA, mostCurrent._activity, getObject(), "Print_Preview");
        mostCurrent._calc._initialize(mostCurrent.activityBA);
        mostCurrent._draft_list._initialize(mostCurrent.activityBA, getObject(), "Draft_List", Common.DipToCurrent(10) * main._reheight, main._reheight);
        mostCurrent._inv_list._initialize(mostCurrent.activityBA, getObject(), "Inv_List", Common.DipToCurrent(10) * main._reheight, main._reheight);
        // Three columns measured from edtext1, as in frmn308; each panel is as wide as its scroll
        // view, so the header keeps to the left column in landscape.
        int _margin = mostCurrent._edtext1.getTop();
        int _h = mostCurrent._edtext1.getHeight();
        int _start = (int) ((mostCurrent._scrollview1.getWidth() - _margin * 4) / 3.0);
        ActivityWrapper _p = (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._scrollview1.getPanel().getObject());
        mostCurrent._sname._addtoactivity(_p, _x(0, 2, _start, _margin), _margin, _start * 2 + _margin, _h);
        mostCurrent._snuminv._addtoactivity(_p, _x(2, 1, _start, _margin), _margin, _start, _h);
        mostCurrent._sdate._addtoactivity(_p, _x(0, 1, _start, _margin), _margin + _h, _start, _h);
        mostCurrent._sstock._addtoactivity(_p, _x(1, 1, _start, _margin), _margin + _h, _start, _h);
        mostCurrent._stsale._addtoactivity(_p, _x(2, 1, _start, _margin), _margin + _h, _start, _h);
        mostCurrent._smoney._addtoactivity(_p, _x(0, 1, _start, _margin), _margin + _h * 2, _start, _h);
        mostCurrent._ssolm._addtoactivity(_p, _x(1, 1, _start, _margin), _margin + _h * 2, _start, _h);
        mostCurrent._stpay._addtoactivity(_p, _x(2, 1, _start, _margin), _margin + _h * 2, _start, _h);
        mostCurrent._spay._addtoactivity(_p, _x(0, 1, _start, _margin), _margin + _h * 3, _start, _h);
        mostCurrent._spaytime._addtoactivity(_p, _x(1, 1, _start, _margin), _margin + _h * 3, _start, _h);
        mostCurrent._sdiscount._addtoactivity(_p, _x(2, 1, _start, _margin), _margin + _h * 3, _start, _h);
        mostCurrent._snumorder._addtoactivity(_p, _x(0, 1, _start, _margin), _margin + _h * 4, _start, _h);
        mostCurrent._snote._addtoactivity(_p, _x(1, 1, _start, _margin), _margin + _h * 4, _start, _h);
        mostCurrent._scrollview1.getPanel().AddView(mostCurrent._sp.getObject(), _x(2, 1, _start, _margin), (int) (_margin + _h * 4 + _h / 3.0), _start, (int) (_h / 3.0 * 2.0));
        mostCurrent._scrollview1.getPanel().setHeight(_margin + _h * 5 + _margin);
        // The line entry on vs, in the same grid.
        _start = (int) ((mostCurrent._vs.getWidth() - _margin * 4) / 3.0);
        _p = (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._vs.getPanel().getObject());
        mostCurrent._sitem._addtoactivity(_p, _x(0, 2, _start, _margin), _margin, _start * 2 + _margin, _h);
        mostCurrent._stype._addtoactivity(_p, _x(2, 1, _start, _margin), _margin, _start, _h);
        mostCurrent._sqty._addtoactivity(_p, _x(0, 1, _start, _margin), _margin + _h, _start, _h);
        mostCurrent._sprice._addtoactivity(_p, _x(1, 1, _start, _margin), _margin + _h, _start, _h);
        mostCurrent._sdisc._addtoactivity(_p, _x(2, 1, _start, _margin), _margin + _h, _start, _h);
        mostCurrent._svat._addtoactivity(_p, _x(0, 1, _start, _margin), _margin + _h * 2, _start, _h);
        mostCurrent._vs.getPanel().setHeight(_margin + _h * 3 + _margin);
        mostCurrent._table1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._panel6.getObject()), 0, 0,
                mostCurrent._panel6.getWidth(), mostCurrent._panel6.getHeight());
        if (main._xlang == 0) {
            mostCurrent._sname._setlabeltext("\u0627\u0644\u0632\u0628\u0648\u0646 : ");
            mostCurrent._snuminv._setlabeltext("\u0631\u0642\u0645 \u0627\u0644\u0637\u0644\u0628 : ");
            mostCurrent._sdate._setlabeltext("\u0627\u0644\u062a\u0627\u0631\u064a\u062e : ");
            mostCurrent._sstock._setlabeltext("\u0627\u0644\u0645\u0633\u062a\u0648\u062f\u0639 : ");
            mostCurrent._stsale._setlabeltext("\u0646\u0648\u0639 \u0627\u0644\u0633\u0639\u0631 : ");
            mostCurrent._smoney._setlabeltext("\u0627\u0644\u0639\u0645\u0644\u0629 : ");
            mostCurrent._ssolm._setlabeltext("\u0633\u0639\u0631 \u0627\u0644\u062a\u0639\u0627\u062f\u0644 : ");
            mostCurrent._stpay._setlabeltext("\u0637\u0631\u064a\u0642\u0629 \u0627\u0644\u062f\u0641\u0639 : ");
            mostCurrent._spay._setlabeltext("\u062d\u0627\u0644\u0629 \u0627\u0644\u0645\u0648\u0627\u062f : ");
            mostCurrent._spaytime._setlabeltext("\u0645\u062f\u0629 \u0627\u0644\u0635\u0644\u0627\u062d\u064a\u0629 (\u064a\u0648\u0645) : ");
            mostCurrent._sdiscount._setlabeltext("\u0627\u0644\u062d\u0633\u0645 % : ");
            mostCurrent._snote._setlabeltext("\u0645\u0644\u0627\u062d\u0638\u0627\u062a : ");
            mostCurrent._snumorder._setlabeltext("\u0631\u0642\u0645 \u0627\u0644\u0623\u0645\u0631 : ");
            mostCurrent._sp.setText(BA.ObjectToCharSequence("\u062e\u0627\u0635"));
            mostCurrent._sitem._setlabeltext("\u0627\u0644\u0645\u0627\u062f\u0629 : ");
            mostCurrent._stype._setlabeltext("\u0627\u0644\u0648\u062d\u062f\u0629 : ");
            mostCurrent._sqty._setlabeltext("\u0627\u0644\u0643\u0645\u064a\u0629 : ");
            mostCurrent._sprice._setlabeltext("\u0627\u0644\u0633\u0639\u0631 : ");
            mostCurrent._sdisc._setlabeltext("\u0627\u0644\u062d\u0633\u0645 % : ");
            mostCurrent._svat._setlabeltext("\u0627\u0644\u0636\u0631\u064a\u0628\u0629 % : ");
            mostCurrent._cmdcopy.setText(BA.ObjectToCharSequence("\u0646\u0633\u062e"));
            mostCurrent._cmdcut.setText(BA.ObjectToCharSequence("\u0642\u0635"));
            mostCurrent._cmdpast.setText(BA.ObjectToCharSequence("\u0644\u0635\u0642"));
            mostCurrent._stpay._addall(Common.ArrayToList(new String[]{"\u062d\u0633\u0627\u0628", "\u0646\u0642\u062f\u064a", "\u0628\u0646\u0643"}));
            mostCurrent._spay._addall(Common.ArrayToList(new String[]{"\u0635\u0627\u0644\u062d\u0629", "\u062a\u0627\u0644\u0641\u0629"}));
            mostCurrent._sname._setquery("ACC_A", new String[]{"\u0631\u0645\u0632 \u0627\u0644\u0632\u0628\u0648\u0646", "\u0625\u0633\u0645 \u0627\u0644\u0632\u0628\u0648\u0646"}, new String[]{"Code", "Name"}, new String[]{"S", "S"},
                    new String[]{"Code", "Name"}, "[Mos] = 1" + main._is_89, new String[0], new String[]{"Code"},
                    new int[]{Common.PerXToCurrent(20.0F, mostCurrent.activityBA), Common.PerXToCurrent(60.0F, mostCurrent.activityBA) - Common.DipToCurrent(10)});
            mostCurrent._sitem._setquery("Stock_A", new String[]{"\u0631\u0645\u0632 \u0627\u0644\u0645\u0627\u062f\u0629", "\u0625\u0633\u0645 \u0627\u0644\u0645\u0627\u062f\u0629", "\u0627\u0644\u0628\u0627\u0631\u0643\u0648\u062f"}, new String[]{"Code", "NameA", "Serial1"}, new String[]{"S", "S", "S"},
                    new String[]{"Code", "NameA", "Serial1", "Serial2"}, "", new String[0], new String[]{"Code"},
                    new int[]{Common.PerXToCurrent(20.0F, mostCurrent.activityBA), Common.PerXToCurrent(40.0F, mostCurrent.activityBA), Common.PerXToCurrent(20.0F, mostCurrent.activityBA) - Common.DipToCurrent(10)});
        } else {
            mostCurrent._sname._setlabeltext("Customer : ");
            mostCurrent._snuminv._setlabeltext("Draft No : ");
            mostCurrent._sdate._setlabeltext("Date : ");
            mostCurrent._sstock._setlabeltext("Warehouse : ");
            mostCurrent._stsale._setlabeltext("Price Type : ");
            mostCurrent._smoney._setlabeltext("Currency : ");
            mostCurrent._ssolm._setlabeltext("Exchange Rate : ");
            mostCurrent._stpay._setlabeltext("Payment : ");
            mostCurrent._spay._setlabeltext("Goods : ");
            mostCurrent._spaytime._setlabeltext("Days Of Validity : ");
            mostCurrent._sdiscount._setlabeltext("Discount % : ");
            mostCurrent._snote._setlabeltext("Note : ");
            mostCurrent._snumorder._setlabeltext("Order No : ");
            mostCurrent._sp.setText(BA.ObjectToCharSequence("Private"));
            mostCurrent._sitem._setlabeltext("Product : ");
            mostCurrent._stype._setlabeltext("Unit : ");
            mostCurrent._sqty._setlabeltext("Qty : ");
            mostCurrent._sprice._setlabeltext("Price : ");
            mostCurrent._sdisc._setlabeltext("Disc % : ");
            mostCurrent._svat._setlabeltext("VAT % : ");
            mostCurrent._cmdcopy.setText(BA.ObjectToCharSequence("Copy"));
            mostCurrent._cmdcut.setText(BA.ObjectToCharSequence("Cut"));
            mostCurrent._cmdpast.setText(BA.ObjectToCharSequence("Paste"));
            mostCurrent._stpay._addall(Common.ArrayToList(new String[]{"Credit", "Cash", "Bank"}));
            mostCurrent._spay._addall(Common.ArrayToList(new String[]{"Valid", "InValid"}));
            mostCurrent._sname._setquery("ACC_A", new String[]{"Customer Code", "Customer Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"},
                    new String[]{"Code", "Name"}, "[Mos] = 1" + main._is_89, new String[0], new String[]{"Code"},
                    new int[]{Common.PerXToCurrent(20.0F, mostCurrent.activityBA), Common.PerXToCurrent(60.0F, mostCurrent.activityBA) - Common.DipToCurrent(10)});
            mostCurrent._sitem._setquery("Stock_A", new String[]{"Product Code", "Product Name", "Barcode"}, new String[]{"Code", "NameA", "Serial1"}, new String[]{"S", "S", "S"},
                    new String[]{"Code", "NameA", "Serial1", "Serial2"}, "", new String[0], new String[]{"Code"},
                    new int[]{Common.PerXToCurrent(20.0F, mostCurrent.activityBA), Common.PerXToCurrent(40.0F, mostCurrent.activityBA), Common.PerXToCurrent(20.0F, mostCurrent.activityBA) - Common.DipToCurrent(10)});
        }
        mostCurrent._cmdinsert.setText(BA.ObjectToCharSequence("+"));
        mostCurrent._cmddel.setText(BA.ObjectToCharSequence("-"));
        mostCurrent._cmddraftlist.SetBackgroundImageNew((Bitmap) main._images_menu[12].getObject());
        mostCurrent._cmdinvlist.SetBackgroundImageNew((Bitmap) main._images_menu[10].getObject());
        // An order is never posted, so there is no list of posted ones.
        mostCurrent._cmdinvlist.setVisible(false);
        // A new product or account card may be added from the pickers, with the card's Add right.
        mostCurrent._sitem._set_add_new("FrmN403", main._users_checkl[13]);
        mostCurrent._sname._set_add_new("FrmN402", main._users_empchk[13]);
        mostCurrent._snuminv._setinputtype(mostCurrent._snuminv._input_type_text());
        mostCurrent._snumorder._setinputtype(mostCurrent._snumorder._input_type_text());
        mostCurrent._ssolm._setinputtype(mostCurrent._ssolm._input_type_decimal_numbers());
        mostCurrent._spaytime._setinputtype(mostCurrent._spaytime._input_type_numbers());
        // The discount is entered on the calculator (_sdiscount_click).
        mostCurrent._sdiscount._setinputtype(mostCurrent._sdiscount._input_type_none());
        mostCurrent._sqty._setinputtype(mostCurrent._sqty._input_type_decimal_numbers());
        mostCurrent._sprice._setinputtype(mostCurrent._sprice._input_type_decimal_numbers());
        mostCurrent._sdisc._setinputtype(mostCurrent._sdisc._input_type_decimal_numbers());
        mostCurrent._svat._setinputtype(mostCurrent._svat._input_type_decimal_numbers());
        // The line discount counts only with check[20].
        mostCurrent._sdisc._setvisible(main._users_check[20]);
        mostCurrent._sp.setTextColor(Colors.White);
        mostCurrent._sp.setTextSize(mostCurrent._edtext1.getTextSize());
        mostCurrent._sstock._addall(mod2._read_text(mostCurrent.activityBA, "Stock_V", "Name", 0));
        mostCurrent._stsale._addall(mod2._read_tsale(mostCurrent.activityBA));
        mostCurrent._list_of_money = mod2._read_money(mostCurrent.activityBA, 0);
        for (int _i = 0; _i <= mostCurrent._list_of_money.getSize() - 1; _i++) {
            main._acc_y _rec = (main._acc_y) mostCurrent._list_of_money.Get(_i);
            mostCurrent._smoney._add(_rec.SMoney);
        }
        return "";
    }

    public static String _draft_list_closing(int _numrec1) throws Exception {
        _open_document(_numrec1);
        return "";
    }

    /**
     * Applies the edit rights: mod1._check_new_edit by the date, then an audited or exported
     * document only with right 118; the private switch with right 116; the number
     * is typed only by the owner.
     */
    public static String _enabled_buttons() throws Exception {
        _new_edit = mod1._check_new_edit(mostCurrent.activityBA, _new_edit, mostCurrent._sdate._dateassql());
        if ((mostCurrent._h.Audit || mostCurrent._h.CPay == -1) && Common.Not(main._users_checkl[118])) {
            _new_edit = false;
        }
        mostCurrent._sp.setEnabled(main._users_checkl[116] && _new_edit);
        if (Common.Not(main._users_checkl[0])) {
            mostCurrent._snuminv._setinputtype(mostCurrent._snuminv._input_type_none());
        }
        mostCurrent._cmdinsert.setEnabled(_new_edit);
        mostCurrent._cmddel.setEnabled(_new_edit);
        mostCurrent._cmdcut.setEnabled(_new_edit);
        mostCurrent._cmdpast.setEnabled(_new_edit);
        return "";
    }

    /**
     * Shows document _numrec, or a new one when no Stock_F row has that Number.
     */
    public static String _fill_card() throws Exception {
        _dano = true;
        _selrow = -1;
        _copied = false;
        mostCurrent._h = mod7._read_document(mostCurrent.activityBA, _numrec);
        if (mostCurrent._h.Number != 0) {
            _noinv = mostCurrent._h.NoInv;
            _send = mostCurrent._h.Send;
            _scode = mostCurrent._h.Code;
            _numcode = mostCurrent._h.NumCode;
            mostCurrent._sname._set_temp_id(_scode);
            mostCurrent._sname._settext(mostCurrent._h.Name);
            mostCurrent._snuminv._settext(mostCurrent._h.NumInv);
            mostCurrent._sdate._dateset(mostCurrent._h.Date);
            mostCurrent._sstock._setselectedindex(mostCurrent._sstock._indexof(_line_stock()));
            if (main._xlang == 0) {
                mostCurrent._stsale._setselectedindex(mostCurrent._stsale._indexof(mod1._to_arabic(mostCurrent.activityBA, mostCurrent._h.TSale)));
            } else {
                mostCurrent._stsale._setselectedindex(mostCurrent._stsale._indexof(mod1._to_english(mostCurrent.activityBA, mostCurrent._h.TSale)));
            }
            mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(mostCurrent._h.Money));
            mostCurrent._ssolm._settext(Common.NumberFormat2(mostCurrent._h.SolM, 0, 5, 0, false));
            mostCurrent._stpay._setselectedindex(_pay_index(mostCurrent._h.TPay, new String[]{"\u062d\u0633\u0627\u0628", "\u0646\u0642\u062f\u064a", "\u0628\u0646\u0643"}));
            mostCurrent._spay._setselectedindex(_pay_index(mostCurrent._h.Pay, new String[]{"\u0635\u0627\u0644\u062d\u0629", "\u062a\u0627\u0644\u0641\u0629"}));
            mostCurrent._spaytime._settext(BA.NumberToString(mostCurrent._h.PayTime));
            mostCurrent._sdiscount._settext(Common.NumberFormat2(mostCurrent._h.Discount, 0, main._users_digits, 0, false));
            mostCurrent._snote._settext(mostCurrent._h.Note);
            mostCurrent._snumorder._settext(mostCurrent._h.NumOrder);
            mostCurrent._sp.setChecked(mostCurrent._h.SP);
        } else {
            // A new document: the next numbers from mod2, today's date and the user's defaults.
            _numrec = 0;
            _send = false;
            _scode = "";
            _numcode = 0;
            main._field2 _f = mod2._read_numb_stock_f(mostCurrent.activityBA, "4");
            mostCurrent._h.NumB = _f.NumB;
            mostCurrent._h.CodeInv = 4;
            mostCurrent._sname._set_temp_id("");
            mostCurrent._sname._settext("");
            if (_f.NumRec.equals("")) {
                mostCurrent._snuminv._settext(BA.NumberToString(_f.NumB));
            } else {
                mostCurrent._snuminv._settext(_f.NumRec);
            }
            mostCurrent._sdate._dateset(mod1._get_date(mostCurrent.activityBA, DateTime.getNow()));
            mostCurrent._sstock._setselectedindex(mostCurrent._sstock._indexof(main._users_stock));
            if (mostCurrent._sstock._selectedindex() < 0) {
                mostCurrent._sstock._setselectedindex(0);
            }
            mostCurrent._stsale._setselectedindex(0);
            
            mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(main._users_money1));
            mostCurrent._ssolm._settext(BA.NumberToString(main._users_solm1));
            mostCurrent._stpay._setselectedindex(0);
            mostCurrent._spay._setselectedindex(0);
            mostCurrent._spaytime._settext("0");
            mostCurrent._sdiscount._settext("0");
            mostCurrent._snote._settext("");
            mostCurrent._snumorder._settext("");
            mostCurrent._sp.setChecked(false);
        }
        mostCurrent._sname._set_temp_id(_scode);
        _set_title();
        mod7._load_lines(mostCurrent.activityBA, mostCurrent._table1, mostCurrent._h.Number, mostCurrent._panel6.getWidth());
        _dano = false;
        _ssolm_textchanged("", mostCurrent._ssolm._text());
        _clear_entry();
        _enabled_buttons();
        _sum();
        return "";
    }

    /**
     * Runs on every activity create, before _activity_create. It resets all statics, so no document
     * state survives a recreate through this class.
     */
    public static String _globals() throws Exception {
        mostCurrent._ac = new AppCompatBase();
        mostCurrent._acactionbar1 = new ACActionBar();
        mostCurrent._actoolbarlight1 = new ACToolbarLightWrapper();
        mostCurrent._panel0 = new PanelWrapper();
        mostCurrent._panel1 = new PanelWrapper();
        mostCurrent._scrollview1 = new ScrollViewWrapper();
        mostCurrent._edtext1 = new EditTextWrapper();
        mostCurrent._panel3 = new PanelWrapper();
        mostCurrent._vs = new ScrollViewWrapper();
        mostCurrent._panel4 = new PanelWrapper();
        mostCurrent._panel6 = new PanelWrapper();
        mostCurrent._footer = new PanelWrapper();
        mostCurrent._panel5 = new PanelWrapper();
        mostCurrent._cmddraftlist = new ButtonWrapper();
        mostCurrent._cmdinvlist = new ButtonWrapper();
        mostCurrent._cmdinsert = new ButtonWrapper();
        mostCurrent._cmddel = new ButtonWrapper();
        mostCurrent._cmdcopy = new ButtonWrapper();
        mostCurrent._cmdcut = new ButtonWrapper();
        mostCurrent._cmdpast = new ButtonWrapper();
        mostCurrent._lbltotal = new LabelWrapper();
        mostCurrent._lblnet = new LabelWrapper();
        mostCurrent._snuminv = new texteditwithlabel();
        mostCurrent._sdate = new dateeditwithlabel();
        mostCurrent._sname = new searcheditwithlabel();
        mostCurrent._sstock = new spinnerswithlabel();
        mostCurrent._stsale = new spinnerswithlabel();
        mostCurrent._smoney = new spinnerswithlabel();
        mostCurrent._ssolm = new texteditwithlabel();
        mostCurrent._stpay = new spinnerswithlabel();
        mostCurrent._spaytime = new texteditwithlabel();
        mostCurrent._spay = new spinnerswithlabel();
        mostCurrent._sdiscount = new texteditwithlabel();
        mostCurrent._snote = new texteditwithlabel();
        mostCurrent._snumorder = new texteditwithlabel();
        mostCurrent._sp = new ACSwitchCompatWrapper();
        mostCurrent._sitem = new searcheditwithlabel();
        mostCurrent._stype = new spinnerswithlabel();
        mostCurrent._sqty = new texteditwithlabel();
        mostCurrent._sprice = new texteditwithlabel();
        mostCurrent._sdisc = new texteditwithlabel();
        mostCurrent._svat = new texteditwithlabel();
        mostCurrent._table1 = new table2d();
        mostCurrent._print_preview = new printpreview();
        mostCurrent._draft_list = new orderslist();
        mostCurrent._inv_list = new invoiceslist();
        mostCurrent._calc = new calculator();
        mostCurrent._list_of_money = new List();
        mostCurrent._h = new mod7._docheader();
        _b_exit = false;
        _numrec = 0;
        _numinv = 0;
        _ok = false;
        _new_edit = false;
        _send = false;
        _dano = false;
        _noinv = "";
        _scode = "";
        _numcode = 0;
        _icode = "";
        _selrow = -1;
        _copied = false;
        _solh = 0;
        return "";
    }

    public static String _inv_list_closing(int _numrec1) throws Exception {
        _open_document(_numrec1);
        return "";
    }

    /**
     * No other order may have the same number: orders of both kinds are numbered together (mod2's
     * "4").
     */
    public static boolean _is_older() throws Exception {
        boolean _free = true;
        SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                main._sqldb.ExecQuery2("Select [Number] From [Stock_F] Where [CodeInv] = 4 And [NumInv] = ? And [Number] <> ?",
                        new String[]{mostCurrent._snuminv._text(), BA.NumberToString(_numrec)}));
        if (_cur.getRowCount() > 0) {
            _free = false;
        }
        _cur.Close();
        return _free;
    }

    /**
     * The warehouse of the open document: its first line's, else the user's.
     */
    public static String _line_stock() throws Exception {
        String _s = main._users_stock;
        SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                main._sqldb.ExecQuery("Select [Stock] From [Stock_G] Where [Number] = " + BA.NumberToString(_numrec) + " Order By [Num]"));
        if (_cur.getRowCount() > 0) {
            _cur.setPosition(0);
            _s = _cur.GetString("Stock");
        }
        _cur.Close();
        return _s;
    }

    /**
     * Opens document _n from the drafts or invoices list in place of the open one, when it is of
     * this editor's kind; the open one may be saved first (check[0]).
     */
    public static String _open_document(int _n) throws Exception {
        if (_n == 0) {
            return "";
        }
        mod7._docheader _d = mod7._read_document(mostCurrent.activityBA, _n);
        if (!_d.NoInv.equals("\u0637\u0644\u0628 \u0628\u064a\u0639") && !_d.NoInv.equals("\u0637\u0644\u0628 \u0645\u0631\u062a\u062c\u0639")) {
            if (main._xlang == 0) {
                Common.ToastMessageShow(BA.ObjectToCharSequence("\u0647\u0630\u0627 \u0627\u0644\u0645\u0633\u062a\u0646\u062f \u0645\u0646 \u0646\u0648\u0639 \u0622\u062e\u0631"), true);
            } else {
                Common.ToastMessageShow(BA.ObjectToCharSequence("This Document Is Of Another Kind"), true);
            }
            return "";
        }
        if (_ask_save()) {
            _numrec = _n;
            _new_edit = main._users_checkl[112];
            _fill_card();
        }
        return "";
    }

    /**
     * Index of a stored Arabic value in the spinner's Arabic list (its English list has the same
     * order); 0 when unknown.
     */
    public static int _pay_index(String _value, String[] _arabic) throws Exception {
        for (int _i = 0; _i <= _arabic.length - 1; _i++) {
            if (_arabic[_i].equals(_value)) {
                return _i;
            }
        }
        return 0;
    }

    /**
     * The Arabic value stored for a spinner's selection (its English list has the same order).
     */
    public static String _pay_value(int _index, String[] _arabic) throws Exception {
        if (_index < 0 || _index >= _arabic.length) {
            return _arabic[0];
        }
        return _arabic[_index];
    }

    /**
     * The unit price of product _code in unit _type for the chosen account, price type, currency
     * and rate; the count layout prices the product's first unit.
     */
    public static double _price_of(String _code, String _type) throws Exception {
        return mod2._get_uprice(mostCurrent.activityBA, _code, _scode, _type, mostCurrent._stsale._selecteditem(),
                mod1._val(mostCurrent.activityBA, mostCurrent._ssolm._text()), mostCurrent._smoney._selecteditem(), true);
    }

    /**
     * Prints the bill (printpreview._show_bill), which then asks for the printer.
     */
    public static String _print_bill() throws Exception {
        String[] _ph = new String[18];
        String[] _rf = new String[37];
        Arrays.fill(_ph, "");
        Arrays.fill(_rf, "");
        _sum();
        mostCurrent._actoolbarlight1.SetLayoutAnimated(200, 0, 0, Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(1));
        mostCurrent._actoolbarlight1.SetVisibleAnimated(200, false);
        _ph[0] = "* " + mostCurrent._actoolbarlight1.getTitle() + " *";
        _ph[1] = "\u0631\u0642\u0645 : " + mostCurrent._snuminv._text() + " .No";
        _ph[2] = mostCurrent._sdate._dateassql();
        _ph[3] = mostCurrent._sname._text();
        _ph[4] = mostCurrent._sstock._selecteditem();
        _ph[5] = mostCurrent._stpay._selecteditem();
        if (!mostCurrent._snote._text().equals("")) {
            _ph[6] = "\u0645\u0644\u0627\u062d\u0638\u0627\u062a : ";
            _ph[7] = mostCurrent._snote._text();
            _ph[8] = "Note : ";
        }
        _ph[9] = "False";
        _ph[10] = "\u0627\u0644\u0645\u0627\u062f\u0629";
        _ph[11] = "Product";
        _ph[12] = "\u0627\u0644\u0643\u0645\u064a\u0629";
        _ph[13] = "Qty";
        _ph[14] = "\u0627\u0644\u0633\u0639\u0631";
        _ph[15] = "Price";
        _ph[16] = "\u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a";
        _ph[17] = "Total";
        _rf[0] = "\u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a : ";
        _rf[1] = _format(mod7._doc_total);
        _rf[2] = "Total : ";
        if (_solh != 0) {
            _rf[3] = "\u0627\u0644\u062d\u0633\u0645 : ";
            _rf[4] = _format(_solh);
            _rf[5] = "Discount : ";
            _rf[30] = "\u0628\u0639\u062f \u0627\u0644\u062d\u0633\u0645 : ";
            _rf[31] = _format(mod7._doc_total - _solh);
            _rf[32] = "After Discount : ";
        }
        if (mod7._doc_vat != 0) {
            _rf[6] = "\u0627\u0644\u0636\u0631\u064a\u0628\u0629 : ";
            _rf[7] = _format(mod7._doc_vat);
            _rf[8] = "VAT : ";
        }
        _rf[12] = "\u0627\u0644\u0635\u0627\u0641\u064a : ";
        _rf[13] = _format(mod7._doc_net);
        _rf[14] = "Net : ";
        _rf[15] = "\u0639\u062f\u062f \u0627\u0644\u0645\u0648\u0627\u062f : ";
        _rf[16] = BA.NumberToString(mod7._doc_lines);
        _rf[17] = "Items : ";
        _rf[24] = "\u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645 : ";
        _rf[25] = main._users_username;
        _rf[26] = "User : ";
        _rf[27] = "\u0634\u0643\u0631\u0627\u064b \u0644\u0643\u0645";
        _rf[29] = "Thank You";
        _rf[36] = _format(mod7._doc_net);
        mostCurrent._print_preview._set_pageheaderarray(_ph);
        mostCurrent._print_preview._set_reportfooterarray(_rf);
        mostCurrent._print_preview._set_repname("Draft");
        mostCurrent._print_preview._show_bill(mostCurrent._table1);
        return "";
    }

    public static String _format(double _v) throws Exception {
        return Common.NumberFormat2(_v, 0, main._users_digits, 0, false);
    }

    public static String _print_preview_closing(boolean _isclosing) throws Exception {
        mostCurrent._actoolbarlight1.SetLayoutAnimated(200, 0, main._panel0_height, Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA));
        mostCurrent._actoolbarlight1.SetVisibleAnimated(200, true);
        return "";
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    /**
     * Checks the order before it is written, as frmn308 checks a receipt: an account, at least one
     * product line and a number not used by another order. Clears _ok when the save is refused.
     */
    public static String _s_save() throws Exception {
        if (_scode.equals("") || _numcode == 0) {
            if (main._xlang == 0) {
                Common.Msgbox(BA.ObjectToCharSequence("\u0644\u0627 \u062a\u0633\u062a\u0637\u064a\u0639 \u0627\u0644\u062a\u062e\u0632\u064a\u0646 \u0648\u0627\u0644\u062a\u0631\u062d\u064a\u0644 \u062f\u0648\u0646 \u0625\u062f\u062e\u0627\u0644 \u0627\u0644\u062d\u0633\u0627\u0628"),
                        BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()), mostCurrent.activityBA);
            } else {
                Common.Msgbox(BA.ObjectToCharSequence("You Cannot Save, Without The Account Entry"),
                        BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()), mostCurrent.activityBA);
            }
            _ok = false;
            return "";
        }
        _sum();
        if (mod7._doc_lines == 0) {
            if (main._xlang == 0) {
                Common.Msgbox(BA.ObjectToCharSequence("\u0644\u0627 \u062a\u0633\u062a\u0637\u064a\u0639 \u0627\u0644\u062a\u062e\u0632\u064a\u0646 \u0648\u0627\u0644\u062a\u0631\u062d\u064a\u0644 \u062f\u0648\u0646 \u0625\u062f\u062e\u0627\u0644 \u0627\u0644\u0645\u0648\u0627\u062f"),
                        BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()), mostCurrent.activityBA);
            } else {
                Common.Msgbox(BA.ObjectToCharSequence("You Cannot Save, Without The Products Entry"),
                        BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()), mostCurrent.activityBA);
            }
            _ok = false;
            return "";
        }
        if (Common.Not(_is_older())) {
            if (main._xlang == 0) {
                Common.Msgbox(BA.ObjectToCharSequence("\u0631\u0642\u0645 \u0627\u0644\u0637\u0644\u0628 \u0627\u0644\u0645\u062f\u062e\u0644 \u0645\u0648\u062c\u0648\u062f \u0645\u0633\u0628\u0642\u0627\u064b \u060c \u0633\u064a\u062a\u0645 \u062a\u063a\u064a\u064a\u0631\u0647 \u0623\u0648\u062a\u0648\u0645\u0627\u062a\u064a\u0643\u064a\u0627\u064b \u060c \u0642\u0645 \u0628\u0627\u0644\u062d\u0641\u0638 \u0645\u0646 \u062c\u062f\u064a\u062f"),
                        BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()), mostCurrent.activityBA);
            } else {
                Common.Msgbox(BA.ObjectToCharSequence("Draft Number Entry Already Exists, Will Be Changed Automatically, Save Again !"),
                        BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()), mostCurrent.activityBA);
            }
            main._field2 _f = mod2._read_numb_stock_f(mostCurrent.activityBA, "4");
            mostCurrent._h.NumB = _f.NumB;
            if (_f.NumRec.equals("")) {
                mostCurrent._snuminv._settext(BA.NumberToString(_f.NumB));
            } else {
                mostCurrent._snuminv._settext(_f.NumRec);
            }
            _ok = false;
            return "";
        }
        // An order posts nothing: it stays a draft.
        _send = false;
        _ss_save();
        _enabled_buttons();
        main._is_save = true;
        return "";
    }

    /**
     * The document's discount on the calculator: a value closed with % is the discount %, any other
     * an amount, kept as its share of the lines' total.
     */
    public static String _sdiscount_click() throws Exception {
        double _v = 0;
        if (Common.Not(_new_edit)) {
            return "";
        }
        if (mostCurrent._calc._show(mostCurrent._sdiscount._text()) != -1) {
            return "";
        }
        _v = mod1._val(mostCurrent.activityBA, mostCurrent._calc._value());
        if (Common.Not(mostCurrent._calc._percentage().equals("%"))) {
            if (mod7._doc_total == 0) {
                _v = 0;
            } else {
                _v = _v * 100 / mod7._doc_total;
            }
        }
        mostCurrent._sdiscount._settext(Common.NumberFormat2(_v, 0, 5, 0, false));
        return "";
    }

    public static String _sdiscount_textchanged(String _olds, String _news) throws Exception {
        if (Common.Not(_dano)) {
            _sum();
        }
        return "";
    }

    public static String _sitem_enterpressed() throws Exception {
        String _code = mod7._find_item(mostCurrent.activityBA, mostCurrent._sitem._text());
        if (_code.equals("")) {
            if (main._xlang == 0) {
                Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0644\u0645\u0627\u062f\u0629 \u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f\u0629"), true);
            } else {
                Common.ToastMessageShow(BA.ObjectToCharSequence("Product Not Found"), true);
            }
            return "";
        }
        _set_item(_code, mod7._found_type);
        // A scale label gives the weight, or the price from which the quantity follows.
        if (main._is_scale) {
            if (mod1._val(mostCurrent.activityBA, main._barcode_price) == 0) {
                mostCurrent._sqty._settext(main._barcode_kg);
            } else if (mod1._val(mostCurrent.activityBA, mostCurrent._sprice._text()) == 0) {
                mostCurrent._sprice._settext(main._barcode_price);
            } else {
                mostCurrent._sqty._settext(_format(Common.Round2(mod1._val(mostCurrent.activityBA, main._barcode_price)
                        / mod1._val(mostCurrent.activityBA, mostCurrent._sprice._text()), main._users_digits)));
            }
        }
        return "";
    }

    public static String _sitem_textchanged(String _id, String _text) throws Exception {
        if (_dano) {
            return "";
        }
        if (!_id.equals("") && !_text.equals("") && !_id.equals(_icode)) {
            _set_item(_id, "");
        }
        return "";
    }

    /**
     * Shows product _code in the line entry: its units, price, VAT and a quantity of 1.
     */
    public static String _set_item(String _code, String _type) throws Exception {
        SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                main._sqldb.ExecQuery2("SELECT * FROM [Stock_A] Where [Code] = ?", new String[]{_code}));
        if (_cur.getRowCount() > 0) {
            _cur.setPosition(0);
            _dano = true;
            _icode = _code;
            mostCurrent._sitem._set_temp_id(_code);
            mostCurrent._sitem._settext(_cur.GetString("NameA"));
            mostCurrent._stype._clear();
            mostCurrent._stype._add(_cur.GetString("Type1"));
            if (!_cur.GetString("Type2").equals("") && !_cur.GetString("Type2").equals(_cur.GetString("Type1"))) {
                mostCurrent._stype._add(_cur.GetString("Type2"));
            }
            if (_type.equals("")) {
                if (mod1._cbool(mostCurrent.activityBA, _cur.GetString("DefType")) || _cur.GetString("Type2").equals("")) {
                    _type = _cur.GetString("Type1");
                } else {
                    _type = _cur.GetString("Type2");
                }
            }
            mostCurrent._stype._setselectedindex(mostCurrent._stype._indexof(_type));
            if (main._users_acc_t_vat != 0) {
                mostCurrent._svat._settext(_format(main._users_acc_t_vat));
            } else {
                mostCurrent._svat._settext(_format(_cur.GetDouble("VAT")));
            }
            mostCurrent._sdisc._settext(_format(_cur.GetDouble("NH")));
            if (main._users_check[11]) {
                mostCurrent._sprice._settext(_format(_price_of(_code, _type)));
            } else {
                mostCurrent._sprice._settext(_format(_price_of(_code, _cur.GetString("Type1"))));
            }
            mostCurrent._sqty._settext("1");
            _dano = false;
        }
        _cur.Close();
        return "";
    }

    public static String _set_title() throws Exception {
        if (main._xlang == 0) {
            mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence(_noinv));
        } else {
            mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence(mod1._to_english(mostCurrent.activityBA, _noinv)));
        }
        mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(mostCurrent._snuminv._text()));
        return "";
    }

    public static String _smoney_itemclick(int _position, Object _value) throws Exception {
        main._acc_y _rec = (main._acc_y) mostCurrent._list_of_money.Get(mostCurrent._smoney._selectedindex());
        mostCurrent._ssolm._settext(BA.NumberToString(_rec.SolM));
        return "";
    }

    /**
     * Picking the account: its code and number, and its price type for the lines to come.
     */
    public static String _sname_textchanged(String _id, String _text) throws Exception {
        if (!_id.equals("") && !_text.equals("") && !_scode.equals(_id)) {
            SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    main._sqldb.ExecQuery2("SELECT * FROM [ACC_A] Where [Code] = ?", new String[]{_id}));
            if (_cur.getRowCount() > 0) {
                _cur.setPosition(0);
                _scode = _id;
                _numcode = _cur.GetInt("Number");
                if (Common.Not(_dano) && !_cur.GetString("TSale").equals("")) {
                    if (main._xlang == 0) {
                        mostCurrent._stsale._setselectedindex(mostCurrent._stsale._indexof(mod1._to_arabic(mostCurrent.activityBA, _cur.GetString("TSale"))));
                    } else {
                        mostCurrent._stsale._setselectedindex(mostCurrent._stsale._indexof(mod1._to_english(mostCurrent.activityBA, _cur.GetString("TSale"))));
                    }
                }
            } else {
                _scode = "";
                _numcode = 0;
                mostCurrent._sname._set_temp_id("");
            }
            _cur.Close();
        } else if (_id.equals("") || _text.equals("")) {
            _scode = "";
            _numcode = 0;
            mostCurrent._sname._set_temp_id("");
        }
        return "";
    }

    public static String _ssolm_textchanged(String _olds, String _news) throws Exception {
        // A zero or empty rate would divide the prices by zero, so it becomes 1, as in frmn308.
        if (mod1._val(mostCurrent.activityBA, _news) == 0) {
            mostCurrent._ssolm._settext(BA.NumberToString(1));
        }
        return "";
    }

    /**
     * Writes the document through mod7._save_document, from the fields into the kept header.
     */
    public static String _ss_save() throws Exception {
        customprogressdialog _progress = new customprogressdialog();
        _progress._initialize(mostCurrent.activityBA, mostCurrent._activity, Common.DipToCurrent(300), -1.0, -1.0, "", "",
                Colors.White, Colors.Gray, "Spinner", true);
        if (main._xlang == 0) {
            _progress._show("\u062c\u0627\u0631\u064a \u062d\u0641\u0638 \u0627\u0644\u0637\u0644\u0628 ...", Colors.DarkGray);
        } else {
            _progress._show("Saving The Draft ...", Colors.DarkGray);
        }
        mod1._do_events(mostCurrent.activityBA);
        mod7._docheader _d = mostCurrent._h;
        main._acc_y _rec = null;
        _d.Number = _numrec;
        _d.CodeInv = 4;
        _d.NumOrder = mostCurrent._snumorder._text();
        _d.NoInv = _noinv;
        _d.NumInv = mostCurrent._snuminv._text();
        _d.Date = mostCurrent._sdate._dateassql();
        _d.Money = mostCurrent._smoney._selecteditem();
        _d.RMoney = "";
        if (mostCurrent._smoney._selectedindex() >= 0) {
            _rec = (main._acc_y) mostCurrent._list_of_money.Get(mostCurrent._smoney._selectedindex());
            _d.RMoney = _rec.RMoney;
        }
        _d.SolM = mod1._val(mostCurrent.activityBA, mostCurrent._ssolm._text());
        _d.NumCode = _numcode;
        _d.Code = _scode;
        _d.Name = mostCurrent._sname._text();
        _d.TSale = mostCurrent._stsale._selecteditem();
        _d.TPay = _pay_value(mostCurrent._stpay._selectedindex(), new String[]{"\u062d\u0633\u0627\u0628", "\u0646\u0642\u062f\u064a", "\u0628\u0646\u0643"});
        _d.Pay = _pay_value(mostCurrent._spay._selectedindex(), new String[]{"\u0635\u0627\u0644\u062d\u0629", "\u062a\u0627\u0644\u0641\u0629"});
        _d.PayTime = (int) mod1._val(mostCurrent.activityBA, mostCurrent._spaytime._text());
        _d.Note = mostCurrent._snote._text();
        _d.SP = mostCurrent._sp.getChecked();
        _d.Send = _send;
        _d.Discount = mod1._val(mostCurrent.activityBA, mostCurrent._sdiscount._text());
        _d.SolH = _solh;
        // Nothing is paid on an order.
        _d.SolD = 0;
        _d.Payment = 0;
        _numrec = mod7._save_document(mostCurrent.activityBA, _d, mostCurrent._table1);
        _set_title();
        _progress._hide();
        return "";
    }

    public static String _stype_itemclick(int _position, Object _value) throws Exception {
        if (!_icode.equals("") && main._users_check[11]) {
            mostCurrent._sprice._settext(_format(_price_of(_icode, BA.ObjectToString(_value))));
        }
        return "";
    }

    public static boolean _sub_close() throws Exception {
        _ok = true;
        if (main._users_check[3] && _new_edit) {
            int _msg;
            if (main._xlang == 0) {
                _msg = Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u062a\u0631\u064a\u062f \u0627\u0644\u062d\u0641\u0638 \u0642\u0628\u0644 \u0627\u0644\u0625\u063a\u0644\u0627\u0642 \u061f"),
                        BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()), "\u0646\u0639\u0645", "\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631", "\u0644\u0627",
                        (Bitmap) Common.Null, mostCurrent.activityBA);
            } else {
                _msg = Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),
                        BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()), "Yes", "Cancel", "No",
                        (Bitmap) Common.Null, mostCurrent.activityBA);
            }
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
            _b_exit = _ok;
            mostCurrent._activity.Finish();
        }
        return _b_exit;
    }

    /**
     * Totals in the footer: the discount % of the header taken off the lines' total, then VAT and
     * net by mod7._sum_lines.
     */
    public static String _sum() throws Exception {
        mod7._sum_lines(mostCurrent.activityBA, mostCurrent._table1, _noinv, 0);
        _solh = Common.Round2(mod7._doc_total * mod1._val(mostCurrent.activityBA, mostCurrent._sdiscount._text()) / 100, main._users_digits);
        mod7._sum_lines(mostCurrent.activityBA, mostCurrent._table1, _noinv, _solh);
        if (main._xlang == 0) {
            mostCurrent._lbltotal.setText(BA.ObjectToCharSequence("\u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a : " + _format(mod7._doc_total) + "   \u0627\u0644\u062d\u0633\u0645 : " + _format(_solh)));
            mostCurrent._lblnet.setText(BA.ObjectToCharSequence("\u0627\u0644\u0636\u0631\u064a\u0628\u0629 : " + _format(mod7._doc_vat) + "   \u0627\u0644\u0635\u0627\u0641\u064a : " + _format(mod7._doc_net)));
        } else {
            mostCurrent._lbltotal.setText(BA.ObjectToCharSequence("Total : " + _format(mod7._doc_total) + "   Discount : " + _format(_solh)));
            mostCurrent._lblnet.setText(BA.ObjectToCharSequence("VAT : " + _format(mod7._doc_vat) + "   Net : " + _format(mod7._doc_net)));
        }
        return "";
    }

    /**
     * A tap on a line picks it for Copy, Cut, Delete and, through the line entry, for an edit.
     */
    public static String _table1_cellclick(int _column, int _row) throws Exception {
        String _type = "";
        _selrow = _row;
        if (mod7._get(mostCurrent.activityBA, mostCurrent._table1, 2, _row).equals("")) {
            return "";
        }
        if (main._users_check[11]) {
            _type = mod7._get(mostCurrent.activityBA, mostCurrent._table1, 9, _row);
        } else if (mod1._val(mostCurrent.activityBA, mod7._get(mostCurrent.activityBA, mostCurrent._table1, 7, _row)) != 0) {
            // In the count layout a line with packs was entered in the product's second unit.
            SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    main._sqldb.ExecQuery2("SELECT [Type2] FROM [Stock_A] Where [Code] = ?", new String[]{mod7._get(mostCurrent.activityBA, mostCurrent._table1, 2, _row)}));
            if (_cur.getRowCount() > 0) {
                _cur.setPosition(0);
                _type = _cur.GetString("Type2");
            }
            _cur.Close();
        }
        _set_item(mod7._get(mostCurrent.activityBA, mostCurrent._table1, 2, _row), _type);
        _dano = true;
        if (main._users_check[11] || mod1._val(mostCurrent.activityBA, mod7._get(mostCurrent.activityBA, mostCurrent._table1, 7, _row)) == 0) {
            mostCurrent._sqty._settext(mod7._get(mostCurrent.activityBA, mostCurrent._table1, mod7._qty_col(mostCurrent.activityBA), _row));
        } else {
            mostCurrent._sqty._settext(mod7._get(mostCurrent.activityBA, mostCurrent._table1, 7, _row));
        }
        mostCurrent._sprice._settext(mod7._get(mostCurrent.activityBA, mostCurrent._table1, 12, _row));
        mostCurrent._sdisc._settext(mod7._get(mostCurrent.activityBA, mostCurrent._table1, 10, _row));
        mostCurrent._svat._settext(mod7._get(mostCurrent.activityBA, mostCurrent._table1, 11, _row));
        _dano = false;
        return "";
    }

    /**
     * Left edge of a field starting at column _c (0-2, from the left in English, from the right in
     * Arabic) and spanning _span columns of width _start.
     */
    public static int _x(int _c, int _span, int _start, int _margin) throws Exception {
        if (main._xlang == 0) {
            _c = 3 - _c - _span;
        }
        return _margin + _c * (_start + _margin);
    }


    /**
     * The menu is built by _activity_createmenu when that handler exists. False leaves the menu
     * empty.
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
