/*
 * Shows a warehouse inventory grid backed by SQLite. On create it loads a layout, opens the
 * database if needed, builds a default WHERE clause and fills the table2d grid through _ref from
 * one of three Stock_ tables. A search dialog, built the first time it is opened from the toolbar,
 * lets the user pick filters. Closing it with result 1 rewrites _query and the quantity column
 * names held in main, then reruns _ref. The Android lifecycle methods forward to processBA, which
 * raises the lowercase event subs below, and every static sub reads its views through the shared
 * mostCurrent instance.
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
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACMenuWrapper;
import de.amberhome.objects.appcompat.ACRadioButtonWrapper;
import de.amberhome.objects.appcompat.ACSwitchCompatWrapper;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class frminventory extends AppCompatActivity implements B4AActivity{
	/**
	 * Points at the live instance. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. Every static sub dereferences it, so they may only run while an instance
	 * is current.
	 */
	public static frminventory mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a measured layout, so afterFirstLayout runs at most
	 * once per onCreate. onCreate resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It is passed to that
	 * event as FirstTime and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so only one live instance remains.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Process-wide BA, created by the first onCreate and kept across activity recreation. It owns
     * the event subs loaded from this class.
     */
    public static BA processBA;
    /**
     * Per-instance BA bound to the layout. It is null until afterFirstLayout creates it, and
     * onResume tests exactly that.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. While it is null, onCreateOptionsMenu adds no items of its
     * own.
     */
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Caches whether an activity_keypress sub exists. It stays null until the first key press,
     * then is looked up once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public Common __c = null;
public AppCompatBase _ac = null;
public ACActionBar _acactionbar1 = null;
public EditTextWrapper _edtext1 = null;
public EditTextWrapper _edtext2 = null;
public ACToolbarLightWrapper _actoolbarlight1 = null;
public PanelWrapper _footer = null;
public PanelWrapper _panel1 = null;
public PanelWrapper _panel2 = null;
public PanelWrapper _panel3 = null;
public PanelWrapper _panel4 = null;
public ButtonWrapper _cmdinsert = null;
public ButtonWrapper _cmdcopy = null;
public ButtonWrapper _cmdcut = null;
public ButtonWrapper _cmdpast = null;
public ButtonWrapper _cmddel = null;
public table2d _table1 = null;
/**
 * WHERE clause, with a leading space, appended right after the table name in _ref. The grid query
 * and the totals query both use it, so count, sum and rows always agree.
 */
public static String _query = "";
public LabelWrapper _tqty = null;
public LabelWrapper _stotal = null;
public ScrollViewWrapper _vs = null;
public PanelWrapper _dialogbody = null;
public windowdetail _frm_dialog = null;
public ACSwitchCompatWrapper _check1 = null;
public ACSwitchCompatWrapper _check2 = null;
public ACSwitchCompatWrapper _check3 = null;
public ACSwitchCompatWrapper _check4 = null;
public searcheditwithlabel _sname = null;
public searcheditwithlabel _mensure = null;
public searcheditwithlabel _scolor = null;
public ACRadioButtonWrapper _option1 = null;
public ACRadioButtonWrapper _option2 = null;
public ACRadioButtonWrapper _option3 = null;
public ACRadioButtonWrapper _option4 = null;
public spinnerswithlabel _pay = null;
public spinnerswithlabel _stype = null;
public spinnerswithlabel _sstock = null;
public spinnerswithlabel _sgroup = null;
public spinnerswithlabel _pricetype = null;
public spinnerswithlabel _invtype = null;
/**
 * Cursor reused by _ref for the count and sum query. It is closed right after the first row is
 * read.
 */
public SQL.CursorWrapper _cur1 = null;
/**
 * Row index of the previous cell click. _ref sets it to -1, so the first click after a reload
 * never opens a record.
 */
public static int _lastrow = 0;
public static int _rowindex = 0;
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
	// Only the first instance in the process builds processBA, loads the event subs and sets the
	// device scale. Later instances reuse it and finish any lingering previous instance.
	if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.salesman", "net.zalnetro.salesman.frminventory");
		processBA.loadHtSubs(this.getClass());
		BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
	}
	else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
			BA.LogInfo("Killing previous instance (frminventory).");
			p.finish();
		}
	}
	// Marks the activity paused until afterFirstLayout raises create and resume. The stale
	// activityBA weak reference is dropped for the same reason.
	processBA.setActivityPaused(true);
	processBA.runHook("oncreate", this, null);
	processBA.sharedProcessBA.activityBA = null;
	layout = new BALayout(this);
	setContentView(layout);
	afterFirstLayout = false;
	// The view tree has no size yet, so layout-dependent work is deferred to a 5 ms polling
	// runnable. wl is both passed to the starter helper and, when that call returns true, posted
	// here.
	WaitForLayout wl = new WaitForLayout();
	if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		BA.handler.postDelayed(wl, 5);
}

/**
 * Reposts itself every 5 ms until the layout reports a nonzero width. It then pins the layout
 * params to the measured size, so percent-based positioning in the create sub uses a fixed size,
 * and runs afterFirstLayout once.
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
 * Runs the create sequence in a fixed order. It builds activityBA and the activity wrapper, raises
 * the optional shell events, initialises process and activity globals, raises activity_create with
 * isFirst, then raises activity_resume.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "net.zalnetro.salesman", "net.zalnetro.salesman.frminventory");
	processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    // View ids are numbered from zero again for each new activity wrapper.
    ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.salesman.frminventory", processBA, activityBA, _activity, Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // Globals must be created before activity_create, because _activity_create dereferences the
    // wrappers that _globals allocates.
    initializeProcessGlobals();		
    initializeGlobals();		
    
    BA.LogInfo("** Activity (frminventory) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// The create event can start or switch to another instance. When mostCurrent has changed, this
	// stale instance skips the resume steps.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (frminventory) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // The options menu is invalidated so onCreateOptionsMenu runs again now that the create sub
    // has loaded the views that menu code uses. The call goes through reflection and failures are
    // only printed.
    if (Build.VERSION.SDK_INT >= 11) {
		try {
			Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
/**
 * Builds the system options menu. A hook returning true takes over entirely; otherwise one item is
 * added per B4AMenuItem collected by addMenuItem. It returns false when none were added.
 */
@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists.
            // Reflection failures are only logged.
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
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items
				        // flagged addToBar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so a click raises "<name>_click" matching
			// the lowercase sub names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
	return true;
	}	
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow is turned into the activity_actionbarhomeclick event and reported
        // as handled.
        if (item.getItemId() == android.R.id.home) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
    return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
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
 * Forwards focus changes only when a matching sub exists, avoiding a lookup failure for activities
 * without one.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
/**
 * Relays a menu click to the "<eventName>_click" sub on the UI thread, passing the item title as
 * sender, and always consumes the click.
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
    public static Class<?> getObject() {
		return frminventory.class;
	}
	/**
	 * Key presses go first to a hook, then to activity_keypress if that sub exists. On API 18 and
	 * up, Back is deferred through the handler and consumed immediately; other keys run
	 * synchronously and fall through to the system when not consumed.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
	        return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result on Back
		 * finishes the activity; any other key returns false so onKeyDown passes it to super.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
    /**
     * Mirrors onKeyDown for key-up. A null or true result from activity_keyup consumes the key;
     * false or a missing sub falls through to super.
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
		// Stores the new intent so later getIntent calls see it rather than the one that first
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Returns early for an instance that never finished creating or is no longer current.
     * Otherwise it dismisses any message box, raises activity_pause with the finishing flag and,
     * unless dontPause, marks processBA paused and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null || this != mostCurrent)
            return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frminventory) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frminventory) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A paused but unfinished instance is remembered, so the next onCreate can finish it.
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
        // During the first create activityBA is still null, and afterFirstLayout raises resume
        // itself. Afterwards the resume event is posted so it runs after onResume returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume on the UI thread only if the instance it captured is still
     * mostCurrent. A quicker pause or a replacement instance cancels it.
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
	        BA.LogInfo("** Activity (frminventory) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// Lets processBA deliver the result to whatever registered for the request code, then runs
		// the hook with the codes but not the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
		// Raises one activity_permissionresult per permission. The boolean is true when the grant
		// code is 0, which is PackageManager.PERMISSION_GRANTED.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
            
	}

/**
 * Calls main.initializeProcessGlobals by reflection, resolved from the application package name.
 * Any failure is rethrown unchecked, so the activity cannot continue without process globals.
 */
public static void initializeProcessGlobals() {
    
    try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * Create sub. It loads the layout, sets the title and price type by language, positions the
 * footer, opens the database, sets default quantity columns and query, then builds the footer
 * labels and grid and loads the first data. A progress dialog covers the work.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_FrmCard4",mostCurrent.activityBA);
mostCurrent._footer.setColor(mostCurrent._main._footerbackcolor);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading ..."));
// xlang 0 selects the Arabic title and users_purprice as the price type; any other value selects
// English and users_purpricee.
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("جرد المستودع"));
mostCurrent._main._pricetype = mostCurrent._main._users_purprice;
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Warehouse Inventory"));
mostCurrent._main._pricetype = mostCurrent._main._users_purpricee;
 };
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
// The five command buttons and panel2 from the layout are hidden; this screen is read-only.
mostCurrent._cmdinsert.setVisible(Common.False);
mostCurrent._cmdcopy.setVisible(Common.False);
mostCurrent._cmdcut.setVisible(Common.False);
mostCurrent._cmdpast.setVisible(Common.False);
mostCurrent._cmddel.setVisible(Common.False);
mostCurrent._panel2.setVisible(Common.False);
// The footer takes the toolbar's height and is placed flush with the bottom: top = 100%y minus its
// height.
mostCurrent._footer.setHeight(mostCurrent._actoolbarlight1.getHeight());
mostCurrent._footer.setTop((int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._footer.getHeight()));
mostCurrent._mod1._do_events(mostCurrent.activityBA);
// panel1 absorbs twice the hidden panel2's height, minus the footer. For example, panel1 500,
// panel2 40 and footer 56 give 500 + 80 - 56 = 524.
mostCurrent._panel1.setHeight((int) (mostCurrent._panel1.getHeight()+mostCurrent._panel2.getHeight()*2-mostCurrent._footer.getHeight()));
if (Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
// The first load reads current quantities (SNumNow1/SNumNow2) from Stock_1. These match the dialog
// defaults set later: option4, check1, check4 and inventory type index 1.
mostCurrent._main._sqty1 = "SNumNow1";
mostCurrent._main._sqty2 = "SNumNow2";
mostCurrent._main._inventorytype = (int) (1);
// Default filter: the fixed Arabic NoPec value, a nonzero current quantity in either unit, and the
// user's own warehouse. Single quotes are doubled, so a stock named O'Neil becomes 'O''Neil'.
mostCurrent._query = " Where NoPec = 'مخزنية' And (SNumNow1 <> 0 OR SNumNow2 <> 0) And Stock = '"+mostCurrent._main._users_stock.replace("'","''")+"'";
// Dialog size is 64 by 36 times edtext1.Left, the same as the scroll view placed into it in the
// menu handler. With Left = 10 that is 640 x 360.
mostCurrent._frm_dialog._initialize(mostCurrent.activityBA,getObject(),"Frm_Dialog",(int) (mostCurrent._edtext1.getLeft()*32*2),(int) (mostCurrent._edtext1.getLeft()*18*2));
// Adds an SP condition when permission flag 19 is off. The literal comes from
// mod1._change_to_string(False), and the dialog filter repeats the same rule.
if (Common.Not(mostCurrent._main._users_checkl[(int) (19)])) { 
mostCurrent._query = mostCurrent._query+" And SP = "+mostCurrent._mod1._change_to_string(mostCurrent.activityBA,Common.False);
 };
mostCurrent._mod2._get_prices(mostCurrent.activityBA,mostCurrent._main._users_purprice);
// _creating_card must run before _ref, because _ref loads rows into table1, which _creating_card
// initialises and places inside panel4.
_creating_card();
_ref();
Common.ProgressDialogHide();
return "";
}
/**
 * Rebuilds the toolbar menu using the last loaded row count, so print and export appear only after
 * a load that returned rows.
 */
public static String  _activity_createmenu(ACMenuWrapper _menu) throws Exception{
_createmenu(_menu,mostCurrent._main._t_numrec);
return "";
}
/**
 * Back closes the search dialog first, then the print preview, and returns true to consume the
 * key. Otherwise it returns false, and HandleKeyDelayed then finishes the activity on Back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK && mostCurrent._frm_dialog._isshow()) { 
mostCurrent._frm_dialog._close();
 }else if(_keycode==KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
 }else {
if (true) return Common.False;
 };
if (true) return Common.True;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The shared database is closed on every pause. _activity_resume reopens it when it is not
// initialised.
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
public static String  _activity_resume() throws Exception{
if (Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
return "";
}
public static String  _actoolbarlight1_menuitemclick(ACMenuItemWrapper _item) throws Exception{
// Menu clicks are ignored while the search dialog is open. Ids 0, 1 and 2 are search, print and
// export, as assigned by _createmenu.
if (mostCurrent._frm_dialog._isshow()) { 
if (true) return "";};
switch (BA.switchObjectToInt(_item.getId(),(int) (0),(int) (1),(int) (2))) {
case 0: {
// The dialog body and its views are built only on the first search. Later openings reuse the same
// views, so previous selections persist.
if (Common.Not(mostCurrent._dialogbody.IsInitialized())) { 
mostCurrent._dialogbody.Initialize(mostCurrent.activityBA,"DialogBody");
mostCurrent._dialogbody.setColor(mostCurrent._main._backcolor);
mostCurrent._vs.Initialize(mostCurrent.activityBA,(int) (100));
mostCurrent._stype._initialize(mostCurrent.activityBA,getObject(),"SType");
mostCurrent._check1.Initialize(mostCurrent.activityBA,"Check1");
mostCurrent._sstock._initialize(mostCurrent.activityBA,getObject(),"SStock");
mostCurrent._check2.Initialize(mostCurrent.activityBA,"Check2");
mostCurrent._sgroup._initialize(mostCurrent.activityBA,getObject(),"SGroup");
mostCurrent._check3.Initialize(mostCurrent.activityBA,"Check3");
mostCurrent._invtype._initialize(mostCurrent.activityBA,getObject(),"InvType");
mostCurrent._check4.Initialize(mostCurrent.activityBA,"Check4");
mostCurrent._pricetype._initialize(mostCurrent.activityBA,getObject(),"PriceType");
mostCurrent._pay._initialize(mostCurrent.activityBA,getObject(),"Pay");
mostCurrent._option1.Initialize(mostCurrent.activityBA,"Option1");
mostCurrent._option2.Initialize(mostCurrent.activityBA,"Option2");
mostCurrent._option3.Initialize(mostCurrent.activityBA,"Option3");
mostCurrent._option4.Initialize(mostCurrent.activityBA,"Option4");
mostCurrent._scolor._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"SColor",Colors.Cyan,(int) (1));
mostCurrent._mensure._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Mensure",Colors.Cyan,(int) (1));
mostCurrent._sname._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"SName",Colors.RGB((int) (0xee),(int) (0x82),(int) (0xee)),(int) (2));
// layout grid: one unit is twice edtext1.Left, rows of spinners are five units high
int _unit = mostCurrent._edtext1.getLeft()*2;
// With edtext1.Left = 10 and Top = 8, unit = 20, top = 24, rowh = 100 and gap = 40. The name
// search then spans 600 px at x = 20.
int _top = mostCurrent._edtext1.getTop()*3;
int _rowh = _unit*5;
int _gap = _unit*2;
int _y = 0;
// Each custom view is attached to the scroll view's inner panel by wrapping that panel as an
// ActivityWrapper, which _addtoactivity expects.
mostCurrent._sname._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._vs.getPanel().getObject()),_unit,_top,_unit*30,_rowh);
// Two columns: right at 16.5 units and left at 1 unit, each 14.5 units wide (x = 330 and x = 20
// when unit = 20). Arabic places the first item of each pair in the right column; English mirrors
// this.
if (mostCurrent._main._xlang==0) { 
_y = _top+_rowh;
mostCurrent._sgroup._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._vs.getPanel().getObject()),(int) (_unit*16.5),_y,(int) (_unit*14.5),_rowh);
mostCurrent._sstock._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._vs.getPanel().getObject()),_unit,_y,(int) (_unit*14.5),_rowh);
_y = _y+_rowh;
mostCurrent._mensure._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._vs.getPanel().getObject()),(int) (_unit*16.5),_y,(int) (_unit*14.5),_rowh);
mostCurrent._scolor._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._vs.getPanel().getObject()),_unit,_y,(int) (_unit*14.5),_rowh);
_y = _y+_rowh;
mostCurrent._pay._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._vs.getPanel().getObject()),(int) (_unit*16.5),_y,(int) (_unit*14.5),_rowh);
mostCurrent._stype._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._vs.getPanel().getObject()),_unit,_y,(int) (_unit*14.5),_rowh);
_y = _y+_rowh;
mostCurrent._pricetype._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._vs.getPanel().getObject()),(int) (_unit*16.5),_y,(int) (_unit*14.5),_rowh);
mostCurrent._invtype._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._vs.getPanel().getObject()),_unit,_y,(int) (_unit*14.5),_rowh);
_y = _y+_rowh;
// Radio and switch rows are 3 units high and offset by gap. _y grows by 3 units after the first
// pair and by a full rowh after the second.
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._option3.getObject()),(int) (_unit*16.5),_y+_gap,(int) (_unit*14.5),_unit*3);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._option1.getObject()),_unit,_y+_gap,(int) (_unit*14.5),_unit*3);
_y = _y+_unit*3;
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._option4.getObject()),(int) (_unit*16.5),_y+_gap,(int) (_unit*14.5),_unit*3);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._option2.getObject()),_unit,_y+_gap,(int) (_unit*14.5),_unit*3);
_y = _y+_rowh;
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check3.getObject()),(int) (_unit*16.5),_y+_gap,(int) (_unit*14.5),_unit*3);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check1.getObject()),_unit,_y+_gap,(int) (_unit*14.5),_unit*3);
_y = _y+_unit*3;
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check4.getObject()),(int) (_unit*16.5),_y+_gap,(int) (_unit*14.5),_unit*3);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check2.getObject()),_unit,_y+_gap,(int) (_unit*14.5),_unit*3);
_y = _y+_rowh;
// mod1._screenmod picks wider search-list columns: 20% and 65% of width instead of 15% and 45%.
// Each width subtracts 10 dip.
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
// The name search lists Code and NameA from Stock_A. The colour and size searches list the Color
// and Mensure columns of Stock_B.
mostCurrent._sname._setquery("Stock_A",new String[]{"رمز المدة","إسم المادة"},new String[]{"Code","NameA"},new String[]{"S","S"},new String[]{"Code","NameA"},"",new String[0],new String[]{"Code"},new int[]{Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-Common.DipToCurrent((int) (10)))});
mostCurrent._scolor._setquery("Stock_B",new String[]{"اللون"},new String[]{"Color"},new String[]{"S"},new String[]{"Color"},"",new String[]{"Color"},new String[]{"Color"},new int[]{Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-Common.DipToCurrent((int) (10))});
mostCurrent._mensure._setquery("Stock_B",new String[]{"القياس"},new String[]{"Mensure"},new String[]{"S"},new String[]{"Mensure"},"",new String[]{"Mensure"},new String[]{"Mensure"},new int[]{Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-Common.DipToCurrent((int) (10))});
 }else {
mostCurrent._sname._setquery("Stock_A",new String[]{"رمز المدة","إسم المادة"},new String[]{"Code","NameA"},new String[]{"S","S"},new String[]{"Code","NameA"},"",new String[0],new String[]{"Code"},new int[]{Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-Common.DipToCurrent((int) (10)))});
mostCurrent._scolor._setquery("Stock_B",new String[]{"اللون"},new String[]{"Color"},new String[]{"S"},new String[]{"Color"},"",new String[]{"Color"},new String[]{"Color"},new int[]{Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-Common.DipToCurrent((int) (10))});
mostCurrent._mensure._setquery("Stock_B",new String[]{"القياس"},new String[]{"Mensure"},new String[]{"S"},new String[]{"Mensure"},"",new String[]{"Mensure"},new String[]{"Mensure"},new int[]{Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-Common.DipToCurrent((int) (10))});
 };
mostCurrent._sname._setlabeltext("إسم المادة : ");
mostCurrent._sgroup._setlabeltext("المجموعة : ");
mostCurrent._sstock._setlabeltext("المستودع : ");
mostCurrent._mensure._setlabeltext("القياس : ");
mostCurrent._scolor._setlabeltext("اللون : ");
mostCurrent._pay._setlabeltext("حالة المواد : ");
mostCurrent._stype._setlabeltext("الوحدة : ");
mostCurrent._pricetype._setlabeltext("طريقة التسعير : ");
mostCurrent._invtype._setlabeltext("نوع الجرد : ");
mostCurrent._option1.setText(BA.ObjectToCharSequence("حسب كمية أول المدة"));
mostCurrent._option2.setText(BA.ObjectToCharSequence("حسب الكمية الموردة"));
mostCurrent._option3.setText(BA.ObjectToCharSequence("حسب الكمية المصروفة"));
mostCurrent._option4.setText(BA.ObjectToCharSequence("حسب الكمية المتبقية"));
mostCurrent._check1.setText(BA.ObjectToCharSequence("المواد ذات الكميات"));
mostCurrent._check2.setText(BA.ObjectToCharSequence("فقط المواد الخاصة"));
mostCurrent._check3.setText(BA.ObjectToCharSequence("فقط المواد التجميعية"));
mostCurrent._check4.setText(BA.ObjectToCharSequence("فقط الفواتير المرحلة"));
mostCurrent._option1.setGravity((int) (Gravity.RIGHT+Gravity.CENTER_VERTICAL));
mostCurrent._option2.setGravity((int) (Gravity.RIGHT+Gravity.CENTER_VERTICAL));
mostCurrent._option3.setGravity((int) (Gravity.RIGHT+Gravity.CENTER_VERTICAL));
mostCurrent._option4.setGravity((int) (Gravity.RIGHT+Gravity.CENTER_VERTICAL));
// Price types come from mod2._read_tsale. The preselected entry is the one equal to the user's
// purchase-price setting for this language.
mostCurrent._pricetype._addall(mostCurrent._mod2._read_tsale(mostCurrent.activityBA));
mostCurrent._pay._addall(Common.ArrayToList(new String[]{"","صالحة","تالفة"}));
mostCurrent._pricetype._setselectedindex(mostCurrent._pricetype._indexof(mostCurrent._main._users_purprice));
// The three entries are indexes 0 to 2. _ref maps them to tables Stock_0, Stock_1 and Stock_2 with
// progressively finer grouping.
mostCurrent._invtype._addall(Common.ArrayToList(new String[]{"جرد إجمالي","جرد تفصيلي د1","جرد تفصيلي د2"}));
 }else {
_y = _top+_rowh;
mostCurrent._sstock._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._vs.getPanel().getObject()),(int) (_unit*16.5),_y,(int) (_unit*14.5),_rowh);
mostCurrent._sgroup._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._vs.getPanel().getObject()),_unit,_y,(int) (_unit*14.5),_rowh);
_y = _y+_rowh;
mostCurrent._scolor._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._vs.getPanel().getObject()),(int) (_unit*16.5),_y,(int) (_unit*14.5),_rowh);
mostCurrent._mensure._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._vs.getPanel().getObject()),_unit,_y,(int) (_unit*14.5),_rowh);
_y = _y+_rowh;
mostCurrent._stype._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._vs.getPanel().getObject()),(int) (_unit*16.5),_y,(int) (_unit*14.5),_rowh);
mostCurrent._pay._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._vs.getPanel().getObject()),_unit,_y,(int) (_unit*14.5),_rowh);
_y = _y+_rowh;
mostCurrent._invtype._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._vs.getPanel().getObject()),(int) (_unit*16.5),_y,(int) (_unit*14.5),_rowh);
mostCurrent._pricetype._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._vs.getPanel().getObject()),_unit,_y,(int) (_unit*14.5),_rowh);
_y = _y+_rowh;
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._option1.getObject()),(int) (_unit*16.5),_y+_gap,(int) (_unit*14.5),_unit*3);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._option3.getObject()),_unit,_y+_gap,(int) (_unit*14.5),_unit*3);
_y = _y+_unit*3;
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._option2.getObject()),(int) (_unit*16.5),_y+_gap,(int) (_unit*14.5),_unit*3);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._option4.getObject()),_unit,_y+_gap,(int) (_unit*14.5),_unit*3);
_y = _y+_rowh;
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check1.getObject()),(int) (_unit*16.5),_y+_gap,(int) (_unit*14.5),_unit*3);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check3.getObject()),_unit,_y+_gap,(int) (_unit*14.5),_unit*3);
_y = _y+_unit*3;
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check2.getObject()),(int) (_unit*16.5),_y+_gap,(int) (_unit*14.5),_unit*3);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._check4.getObject()),_unit,_y+_gap,(int) (_unit*14.5),_unit*3);
_y = _y+_rowh;
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
mostCurrent._sname._setquery("Stock_A",new String[]{"Product Code","Product Name"},new String[]{"Code","NameA"},new String[]{"S","S"},new String[]{"Code","NameA"},"",new String[0],new String[]{"Code"},new int[]{Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (65),mostCurrent.activityBA)-Common.DipToCurrent((int) (10)))});
mostCurrent._scolor._setquery("Stock_B",new String[]{"Color"},new String[]{"Color"},new String[]{"S"},new String[]{"Color"},"",new String[]{"Color"},new String[]{"Color"},new int[]{Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-Common.DipToCurrent((int) (10))});
mostCurrent._mensure._setquery("Stock_B",new String[]{"Size"},new String[]{"Mensure"},new String[]{"S"},new String[]{"Mensure"},"",new String[]{"Mensure"},new String[]{"Mensure"},new int[]{Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-Common.DipToCurrent((int) (10))});
 }else {
mostCurrent._sname._setquery("Stock_A",new String[]{"Product Code","Product Name"},new String[]{"Code","NameA"},new String[]{"S","S"},new String[]{"Code","NameA"},"",new String[0],new String[]{"Code"},new int[]{Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-Common.DipToCurrent((int) (10)))});
mostCurrent._scolor._setquery("Stock_B",new String[]{"Color"},new String[]{"Color"},new String[]{"S"},new String[]{"Color"},"",new String[]{"Color"},new String[]{"Color"},new int[]{Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-Common.DipToCurrent((int) (10))});
mostCurrent._mensure._setquery("Stock_B",new String[]{"Size"},new String[]{"Mensure"},new String[]{"S"},new String[]{"Mensure"},"",new String[]{"Mensure"},new String[]{"Mensure"},new int[]{Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-Common.DipToCurrent((int) (10))});
 };
mostCurrent._sname._setlabeltext("Product Name : ");
mostCurrent._sgroup._setlabeltext("Group : ");
mostCurrent._sstock._setlabeltext("Warehouse : ");
mostCurrent._mensure._setlabeltext("Size : ");
mostCurrent._scolor._setlabeltext("Color : ");
mostCurrent._pay._setlabeltext("Product Status : ");
mostCurrent._stype._setlabeltext("Type : ");
mostCurrent._pricetype._setlabeltext("Price Type : ");
mostCurrent._invtype._setlabeltext("Inventory Type : ");
mostCurrent._option1.setText(BA.ObjectToCharSequence("By Opening Qty"));
mostCurrent._option2.setText(BA.ObjectToCharSequence("By Quantities In"));
mostCurrent._option3.setText(BA.ObjectToCharSequence("By Quantities Out"));
mostCurrent._option4.setText(BA.ObjectToCharSequence("By Quantities Now"));
mostCurrent._check1.setText(BA.ObjectToCharSequence("Products With Balance"));
mostCurrent._check2.setText(BA.ObjectToCharSequence("Private Products"));
mostCurrent._check3.setText(BA.ObjectToCharSequence("Products Collecting"));
mostCurrent._check4.setText(BA.ObjectToCharSequence("Confirm Invoices"));
mostCurrent._option1.setGravity((int) (Gravity.LEFT+Gravity.CENTER_VERTICAL));
mostCurrent._option2.setGravity((int) (Gravity.LEFT+Gravity.CENTER_VERTICAL));
mostCurrent._option3.setGravity((int) (Gravity.LEFT+Gravity.CENTER_VERTICAL));
mostCurrent._option4.setGravity((int) (Gravity.LEFT+Gravity.CENTER_VERTICAL));
mostCurrent._pricetype._addall(mostCurrent._mod2._read_tsale(mostCurrent.activityBA));
mostCurrent._pay._addall(Common.ArrayToList(new String[]{"","Valid","InValid"}));
mostCurrent._pricetype._setselectedindex(mostCurrent._pricetype._indexof(mostCurrent._main._users_purpricee));
mostCurrent._invtype._addall(Common.ArrayToList(new String[]{"Overall Inventory","Detailed Inventory 1","Detailed Inventory 2"}));
 };
// The inner panel is made gap pixels taller than the last row offset, so the scroll view can reach
// the bottom switches.
mostCurrent._vs.getPanel().setHeight((int) (_y+_gap));
mostCurrent._sname._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1.setGravity((int) (Gravity.RIGHT+Gravity.CENTER_VERTICAL));
mostCurrent._check2.setGravity((int) (Gravity.RIGHT+Gravity.CENTER_VERTICAL));
mostCurrent._check3.setGravity((int) (Gravity.RIGHT+Gravity.CENTER_VERTICAL));
mostCurrent._check4.setGravity((int) (Gravity.RIGHT+Gravity.CENTER_VERTICAL));
mostCurrent._check1.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1.setTextColor(Colors.White);
mostCurrent._check2.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2.setTextColor(Colors.White);
mostCurrent._check3.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check3.setTextColor(Colors.White);
mostCurrent._check4.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check4.setTextColor(Colors.White);
mostCurrent._option1.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check1.setTextColor(Colors.White);
mostCurrent._option2.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check2.setTextColor(Colors.White);
mostCurrent._option3.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check3.setTextColor(Colors.White);
mostCurrent._option4.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._check4.setTextColor(Colors.White);
mostCurrent._sgroup._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._sstock._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._mensure._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._scolor._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._stype._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._pay._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._pricetype._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._invtype._settextsize((float) (mostCurrent._edtext1.getTextSize()));
// The scroll view fills the dialog body at the same 64 by 36 Left-unit size passed to
// _frm_dialog._initialize.
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._vs.getObject()),(int) (0),(int) (0),(int) (mostCurrent._edtext1.getLeft()*32*2),(int) (mostCurrent._edtext1.getLeft()*18*2));
// Warehouse names come from Stock_V and group names from Stock_W, both via mod2._read_text.
mostCurrent._sstock._addall(mostCurrent._mod2._read_text(mostCurrent.activityBA,"Stock_V","Name",(int) (1)));
mostCurrent._sgroup._addall(mostCurrent._mod2._read_text(mostCurrent.activityBA,"Stock_W","Name",(int) (1)));
mostCurrent._stype._addall(mostCurrent._mod2._read_stype(mostCurrent.activityBA));
mostCurrent._check4.setChecked(Common.True);
// Default selections reproduce the create-time query: main._inventorytype (1 at first), the user's
// warehouse, current quantities, nonzero only and check4 on.
mostCurrent._invtype._setselectedindex(mostCurrent._main._inventorytype);
mostCurrent._sstock._setselectedindex(mostCurrent._sstock._indexof(mostCurrent._main._users_stock));
mostCurrent._option4.setChecked(Common.True);
mostCurrent._check1.setChecked(Common.True);
 };
// The body is detached from any previous parent before _show re-adds it. Without this, a second
// opening would try to add a view that already has a parent.
mostCurrent._dialogbody.RemoveView();
if (mostCurrent._main._xlang==0) { 
mostCurrent._frm_dialog._show(mostCurrent._activity,mostCurrent._dialogbody,"نافذة البحث","موافق","إلغاء الأمر");
 }else {
mostCurrent._frm_dialog._show(mostCurrent._activity,mostCurrent._dialogbody,"Search Window","Ok","Cancel");
 };
 break; }
case 1: {
StringBuilderWrapper _h = new StringBuilderWrapper();
StringBuilderWrapper _f = new StringBuilderWrapper();
double[] _widths = new double[(int) (0)];
String[] _strfs = new String[(int) (0)];
Arrays.fill(_strfs,"");
// The toolbar shrinks to 1 dip and hides during print preview. _print_preview_closing restores it.
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (1)));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),Common.False);
_h.Initialize();
_f.Initialize();
_h.Append("* "+mostCurrent._actoolbarlight1.getTitle()+" *");
mostCurrent._print_preview._set_bodyheight(26);
mostCurrent._print_preview._set_footerheight((double) (0));
mostCurrent._print_preview._set_reportfooterheight((double) (2));
mostCurrent._print_preview._set_maxrows((int) (25));
// The report footer prints the current text of the footer labels, so it shows the totals of the
// last _ref.
mostCurrent._print_preview._set_reportfooterarray(new String[]{mostCurrent._tqty.getText(),mostCurrent._stotal.getText()});
mostCurrent._print_preview._set_celltextsize((int) (12));
if (mostCurrent._main._xlang==0) { 
if (mostCurrent._main._inventorytype==0) { 
// Width arrays line up with the header list by position. Zero widths hide columns: Size and Colour
// for types 0 and 1, and Warehouse for type 0. The Arabic order is right-to-left, the reverse of
// English.
_widths = new double[]{1,2,1.5,1,1.5,0,0,8,2,2,0};
 }else if(mostCurrent._main._inventorytype==1) { 
_widths = new double[]{1,2,1.5,1,1.5,0,0,6,2,2,2};
 }else if(mostCurrent._main._inventorytype==2) { 
_widths = new double[]{1,2,1.5,1,1.5,1.5,1.5,3,2,2,2};
 };
_strfs = new String[]{"رمز العملة","القيمة الإجمالية",mostCurrent._main._pricetype,"وحدة","الكمية","القياس","اللون","إسم المادة","رمز المادة","المجموعة","المستودع"};
 }else {
if (mostCurrent._main._inventorytype==0) { 
_widths = new double[]{0,2,2,8,0,0,1.5,1,1.5,2,1};
 }else if(mostCurrent._main._inventorytype==1) { 
_widths = new double[]{2,2,2,6,0,0,1.5,1,1.5,2,1};
 }else if(mostCurrent._main._inventorytype==2) { 
_widths = new double[]{2,2,2,3,1.5,1.5,1.5,1,1.5,2,1};
 };
_strfs = new String[]{"Warehouse","Group","Product Code","Product Name","Color","Size","Qty","Type",mostCurrent._main._pricetype,"Total Amount","Curr Code"};
 };
if (mostCurrent._main._xlang==0) { 
// Indexes pick table1 columns in _ref's Arabic order: 1 RMoney, 2 Total, 12-14 Price1/Type1/Qty1,
// 15 Mensure, 16 Color, 18 NameA, 19 Code, 20 SGroup, 21 Stock. Only unit-1 quantity and price are
// printed.
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,_strfs,new int[]{(int) (1),(int) (2),(int) (12),(int) (13),(int) (14),(int) (15),(int) (16),(int) (18),(int) (19),(int) (20),(int) (21)},new String[]{"center","right","center","center","center","center","center","right","center","center","center"},_widths,_h,_f,(int) (0),"Rep011");
 }else {
// English column order: 1 Stock, 2 SGroup, 3 Code, 4 NameA, 6 Color, 7 Mensure, 8 Qty1, 9 Type1,
// 10 Price1, 20 Total, 21 RMoney.
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,_strfs,new int[]{(int) (1),(int) (2),(int) (3),(int) (4),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (20),(int) (21)},new String[]{"center","center","center","left","center","center","center","center","center","right","center"},_widths,_h,_f,(int) (0),"Rep511");
 };
 break; }
case 2: {
// Exports every table1 row, using the toolbar title as the sheet title.
mostCurrent._modexcel._savetabletoexcel_d2(mostCurrent.activityBA,mostCurrent._table1,mostCurrent._actoolbarlight1.getTitle());
 break; }
}
;
return "";
}
/**
 * The up arrow closes the screen only when the search dialog is not open.
 */
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
if (Common.Not(mostCurrent._frm_dialog._isshow())) { 
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Clears the menu and rebuilds it. Print (id 1) and export (id 2) are added only when numrec > 0
 * and permission flag 160 is on; the search icon (id 0) is always added and always shown on the
 * bar.
 */
public static String  _createmenu(ACMenuWrapper _menu,int _numrec) throws Exception{
ACMenuItemWrapper _item = null;
_menu.Clear();
if (_numrec>0) { 
if (mostCurrent._main._xlang==0) { 
if (mostCurrent._main._users_checkl[(int) (160)]==Common.True) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("طباعة الجدول"),(Bitmap)(Common.Null));};
if (mostCurrent._main._users_checkl[(int) (160)]==Common.True) { 
_menu.Add((int) (2),(int) (2),BA.ObjectToCharSequence("تصدير إلى إكسيل"),(Bitmap)(Common.Null));};
 }else {
if (mostCurrent._main._users_checkl[(int) (160)]==Common.True) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("Print Table"),(Bitmap)(Common.Null));};
if (mostCurrent._main._users_checkl[(int) (160)]==Common.True) { 
_menu.Add((int) (2),(int) (2),BA.ObjectToCharSequence("Export To Excel"),(Bitmap)(Common.Null));};
 };
 };
_item = new ACMenuItemWrapper();
_item = _menu.Add((int) (0),(int) (0),BA.ObjectToCharSequence("btn_Search"),(Bitmap)(mostCurrent._main._images_service[(int) (27)].getObject()));
_item.setShowAsAction(_item.SHOW_AS_ACTION_ALWAYS);
return "";
}
/**
 * Sets up the footer labels, insets panel3 and panel4, and creates the 22-column grid and the
 * print preview. table1 must exist before _ref loads into it.
 */
public static String  _creating_card() throws Exception{
 int _j = 0;
// _j (twice edtext1.Top) spaces the footer labels. The Arabic layout mirrors English: with width
// 1080 and _j = 16, the count label sits at x = 696 and the total label at x = 16.
_j = (int) (mostCurrent._edtext1.getTop()*2);
mostCurrent._tqty.Initialize(mostCurrent.activityBA,"TQty");
mostCurrent._stotal.Initialize(mostCurrent.activityBA,"STotal");
mostCurrent._panel3.setTop(Common.DipToCurrent((int) (2)));
// panel3 is inset 2 dip top and bottom inside panel1; panel4 is inset 5 dip inside panel3 and 10
// dip shorter.
mostCurrent._panel3.setHeight((int) (mostCurrent._panel1.getHeight()-Common.DipToCurrent((int) (4))));
mostCurrent._panel4.setTop(Common.DipToCurrent((int) (5)));
mostCurrent._panel4.setHeight((int) (mostCurrent._panel3.getHeight()-Common.DipToCurrent((int) (10))));
// 22 columns match the 22 field names _ref loads.
mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",(int) (22),Colors.RGB((int) (255),(int) (192),(int) (203)));
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Print_Preview");
if (mostCurrent._main._xlang==0) { 
mostCurrent._tqty.setText(BA.ObjectToCharSequence("عدد المواد : "));
mostCurrent._stotal.setText(BA.ObjectToCharSequence("القيمة الإجمالية : "));
mostCurrent._footer.AddView((android.view.View)(mostCurrent._tqty.getObject()),(int) (Common.PerXToCurrent((float) (60),mostCurrent.activityBA)+_j*3),(int) (0),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((android.view.View)(mostCurrent._stotal.getObject()),_j,(int) (0),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),mostCurrent._footer.getHeight());
 }else {
mostCurrent._tqty.setText(BA.ObjectToCharSequence("Products Total : "));
mostCurrent._stotal.setText(BA.ObjectToCharSequence("Total Amount : "));
mostCurrent._footer.AddView((android.view.View)(mostCurrent._tqty.getObject()),_j,(int) (0),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((android.view.View)(mostCurrent._stotal.getObject()),(int) (_j*2+Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),(int) (0),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),mostCurrent._footer.getHeight());
 };
mostCurrent._tqty.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._tqty.setTextColor(Colors.White);
mostCurrent._tqty.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._tqty.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._stotal.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._stotal.setTextColor(Colors.White);
mostCurrent._stotal.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._stotal.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._table1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._panel4.getObject()),(int) (0),(int) (0),mostCurrent._panel4.getWidth(),mostCurrent._panel4.getHeight());
return "";
}
/**
 * Applies the dialog filters only when the result is 1. Other results leave the query and the grid
 * unchanged.
 */
public static String  _frm_dialog_closing(int _closingresult) throws Exception{
String _rs = "";
// An empty name text also clears the stored code, so the Code filter becomes '%%' instead of
// keeping an earlier pick.
if ((mostCurrent._sname._text()).equals("")) { 
mostCurrent._sname._set_temp_id("");};
if (_closingresult==1) { 
// Price type and inventory type are stored in main before _ref runs, because _ref reads both from
// there.
mostCurrent._mod2._get_prices(mostCurrent.activityBA,mostCurrent._pricetype._selecteditem());
mostCurrent._main._pricetype = mostCurrent._pricetype._selecteditem();
mostCurrent._main._inventorytype = mostCurrent._invtype._selectedindex();
_rs = "";
// typed text is quoted for SQL by doubling single quotes
_rs = " Where Code Like '%"+mostCurrent._sname._get_temp_id().replace("'","''")+"%' And (NameA Like '%"+mostCurrent._sname._text().replace("'","''")+"%' Or NameE Like '%"+mostCurrent._sname._text().replace("'","''")+"%') And (Type1 Like '%"+mostCurrent._stype._selecteditem().replace("'","''")+"%' Or Type2 Like '%"+mostCurrent._stype._selecteditem().replace("'","''")+"%') And NoPec = 'مخزنية'";
// The status filter accepts either language's spelling of the chosen state. A blank choice adds no
// condition.
if ((mostCurrent._pay._selecteditem()).equals("صالحة") || (mostCurrent._pay._selecteditem()).equals("Valid")) { 
_rs = _rs+" And ([Pay] = 'صالحة' Or [Pay] = 'Valid')";
 }else if((mostCurrent._pay._selecteditem()).equals("تالفة") || (mostCurrent._pay._selecteditem()).equals("InValid")) { 
_rs = _rs+" And ([Pay] = 'تالفة' Or [Pay] = 'InValid')";
 };
if (Common.Not(mostCurrent._main._users_checkl[(int) (19)])) { 
_rs = _rs+" And SP = "+mostCurrent._mod1._change_to_string(mostCurrent.activityBA,Common.False);
 };
// Only with check1 on: the option picks in, out, opening or current quantity, and check4 picks the
// SNum/SF columns, or the SU columns when off. Option2 with check4 off gives SUNumIn1/2, which
// both filters and feeds _ref's Qty and Total expressions.
if (mostCurrent._check1.getChecked()) { 
if (mostCurrent._option1.getChecked() && mostCurrent._check4.getChecked()) { 
_rs = _rs+" And (SFNum1 <> 0 OR SFNum2 <> 0)";
mostCurrent._main._sqty1 = "SFNum1";
mostCurrent._main._sqty2 = "SFNum2";
 }else if(mostCurrent._option1.getChecked() && Common.Not(mostCurrent._check4.getChecked())) { 
_rs = _rs+" And (SUFNum1 <> 0 OR SUFNum2 <> 0)";
mostCurrent._main._sqty1 = "SUFNum1";
mostCurrent._main._sqty2 = "SUFNum2";
 }else if(mostCurrent._option2.getChecked() && mostCurrent._check4.getChecked()) { 
_rs = _rs+" And (SNumIn1 <> 0 OR SNumIn2 <> 0)";
mostCurrent._main._sqty1 = "SNumIn1";
mostCurrent._main._sqty2 = "SNumIn2";
 }else if(mostCurrent._option2.getChecked() && Common.Not(mostCurrent._check4.getChecked())) { 
_rs = _rs+" And (SUNumIn1 <> 0 OR SUNumIn2 <> 0)";
mostCurrent._main._sqty1 = "SUNumIn1";
mostCurrent._main._sqty2 = "SUNumIn2";
 }else if(mostCurrent._option3.getChecked() && mostCurrent._check4.getChecked()) { 
_rs = _rs+" And (SNumOut1 <> 0 OR SNumOut2 <> 0)";
mostCurrent._main._sqty1 = "SNumOut1";
mostCurrent._main._sqty2 = "SNumOut2";
 }else if(mostCurrent._option3.getChecked() && Common.Not(mostCurrent._check4.getChecked())) { 
_rs = _rs+" And (SUNumOut1 <> 0 OR SUNumOut2 <> 0)";
mostCurrent._main._sqty1 = "SUNumOut1";
mostCurrent._main._sqty2 = "SUNumOut2";
 }else if(mostCurrent._option4.getChecked() && mostCurrent._check4.getChecked()) { 
_rs = _rs+" And (SNumNow1 <> 0 OR SNumNow2 <> 0)";
mostCurrent._main._sqty1 = "SNumNow1";
mostCurrent._main._sqty2 = "SNumNow2";
 }else if(mostCurrent._option4.getChecked() && Common.Not(mostCurrent._check4.getChecked())) { 
_rs = _rs+" And (SUNumNow1 <> 0 OR SUNumNow2 <> 0)";
mostCurrent._main._sqty1 = "SUNumNow1";
mostCurrent._main._sqty2 = "SUNumNow2";
 };
 };
// check2 and check3 each add a condition using mod1's True literal, on SP and on Gather
// respectively.
if (mostCurrent._check2.getChecked()) { 
_rs = _rs+" And SP = "+mostCurrent._mod1._change_to_string(mostCurrent.activityBA,Common.True);
 };
if (mostCurrent._check3.getChecked()) { 
_rs = _rs+" And Gather = "+mostCurrent._mod1._change_to_string(mostCurrent.activityBA,Common.True);
 };
if (Common.Not((mostCurrent._sgroup._selecteditem()).equals(""))) { 
_rs = _rs+" And SGroup = '"+mostCurrent._sgroup._selecteditem().replace("'","''")+"'";
 };
// Warehouse is filtered only for inventory types 1 and 2, which show a Stock column. Colour and
// size are filtered only for type 2, the only grid that shows them.
if (Common.Not((mostCurrent._sstock._selecteditem()).equals("")) && mostCurrent._invtype._selectedindex()!=0) { 
_rs = _rs+" And Stock = '"+mostCurrent._sstock._selecteditem().replace("'","''")+"'";
 };
if (Common.Not((mostCurrent._scolor._text()).equals("")) && mostCurrent._invtype._selectedindex()==2) { 
_rs = _rs+" And Color = '"+mostCurrent._scolor._text().replace("'","''")+"'";
 };
if (Common.Not((mostCurrent._mensure._text()).equals("")) && mostCurrent._invtype._selectedindex()==2) { 
_rs = _rs+" And Mensure = '"+mostCurrent._mensure._text().replace("'","''")+"'";
 };
// The whole WHERE clause is replaced, so the create-time warehouse restriction returns only if a
// warehouse is selected.
mostCurrent._query = _rs;
_ref();
 };
return "";
}
/**
 * Raised as the "globals" event before every activity_create. It gives each new instance fresh
 * view wrappers and resets the static query and row indexes.
 */
public static String  _globals() throws Exception{
mostCurrent._ac = new AppCompatBase();
mostCurrent._acactionbar1 = new ACActionBar();
mostCurrent._edtext1 = new EditTextWrapper();
mostCurrent._edtext2 = new EditTextWrapper();
mostCurrent._actoolbarlight1 = new ACToolbarLightWrapper();
mostCurrent._footer = new PanelWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._panel3 = new PanelWrapper();
mostCurrent._panel4 = new PanelWrapper();
mostCurrent._cmdinsert = new ButtonWrapper();
mostCurrent._cmdcopy = new ButtonWrapper();
mostCurrent._cmdcut = new ButtonWrapper();
mostCurrent._cmdpast = new ButtonWrapper();
mostCurrent._cmddel = new ButtonWrapper();
mostCurrent._table1 = new table2d();
mostCurrent._query = "";
mostCurrent._tqty = new LabelWrapper();
mostCurrent._stotal = new LabelWrapper();
mostCurrent._vs = new ScrollViewWrapper();
mostCurrent._dialogbody = new PanelWrapper();
mostCurrent._frm_dialog = new windowdetail();
mostCurrent._check1 = new ACSwitchCompatWrapper();
mostCurrent._check2 = new ACSwitchCompatWrapper();
mostCurrent._check3 = new ACSwitchCompatWrapper();
mostCurrent._check4 = new ACSwitchCompatWrapper();
mostCurrent._sname = new searcheditwithlabel();
mostCurrent._mensure = new searcheditwithlabel();
mostCurrent._scolor = new searcheditwithlabel();
mostCurrent._option1 = new ACRadioButtonWrapper();
mostCurrent._option2 = new ACRadioButtonWrapper();
mostCurrent._option3 = new ACRadioButtonWrapper();
mostCurrent._option4 = new ACRadioButtonWrapper();
mostCurrent._pay = new spinnerswithlabel();
mostCurrent._stype = new spinnerswithlabel();
mostCurrent._sstock = new spinnerswithlabel();
mostCurrent._sgroup = new spinnerswithlabel();
mostCurrent._pricetype = new spinnerswithlabel();
mostCurrent._invtype = new spinnerswithlabel();
mostCurrent._cur1 = new SQL.CursorWrapper();
_lastrow = 0;
_rowindex = 0;
mostCurrent._print_preview = new printpreview();
return "";
}
public static String  _print_preview_closing(boolean _closingresult) throws Exception{
// Restores the toolbar below the main._panel0_height offset at the material action-bar height,
// undoing the 1 dip collapse made before the preview.
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),mostCurrent._main._panel0_height,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),Common.True);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Builds the column list and widths for the current language, selects from the table chosen by
 * inventory type with _query, loads table1, then fills the footer with count and total and
 * rebuilds the menu.
 */
public static String  _ref() throws Exception{
double _wincorrt = 0;
String[] _fs = null;
String[] _type = null;
String[] _strfs = null;
String _strquery = "";
String _strtable = "";
int[] _widths = null;
int _i = 0;
String _query1 = "";
_wincorrt = 1;
_fs = new String[(int) (0)];
Arrays.fill(_fs,"");
_type = new String[(int) (0)];
Arrays.fill(_type,"");
_strfs = new String[(int) (0)];
Arrays.fill(_strfs,"");
_strquery = "";
_strtable = "";
if (mostCurrent._main._xlang==0) { 
// Twenty-two widths in percent of screen width; Number, at index 0, has width 0 and stays hidden.
// Field names, header captions and type codes are parallel arrays of the same length, reversed in
// the Arabic order.
_widths = new int[]{(int) (0),Common.PerXToCurrent((float) (7),mostCurrent.activityBA),Common.PerXToCurrent((float) (14),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (7),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (7),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (7),mostCurrent.activityBA),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),Common.PerXToCurrent((float) (11),mostCurrent.activityBA),Common.PerXToCurrent((float) (14),mostCurrent.activityBA),Common.PerXToCurrent((float) (14),mostCurrent.activityBA)};
_strfs = new String[]{"Number","RMoney","Total","Sale15","Sale13","Sale11","Price2","Type2","Qty2","Sale05","Sale03","Sale01","Price1","Type1","Qty1","Mensure","Color","Pay","NameA","Code","SGroup","Stock"};
_type = new String[]{"N","S","DD","DC","DC","DC","DC","S","DC","DC","DC","DC","DC","S","DC","S","S","S","S","S","S","S"};
_fs = new String[]{"Number","رمز العملة","القيمة الإجمالية","سعر المفرق","سعر الموزع","سعر الجملة",mostCurrent._main._pricetype,"الوحدة 2","الكمية 2","سعر المفرق","سعر الموزع","سعر الجملة",mostCurrent._main._pricetype,"الوحدة 1","الكمية 1","القياس","اللون","حالة المواد","إسم المادة","رمز المادة","المجموعة","المستودع"};
 }else {
_widths = new int[]{(int) (0),Common.PerXToCurrent((float) (14),mostCurrent.activityBA),Common.PerXToCurrent((float) (14),mostCurrent.activityBA),Common.PerXToCurrent((float) (11),mostCurrent.activityBA),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),Common.PerXToCurrent((float) (7),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerXToCurrent((float) (7),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerXToCurrent((float) (7),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (14),mostCurrent.activityBA),Common.PerXToCurrent((float) (7),mostCurrent.activityBA)};
_strfs = new String[]{"Number","Stock","SGroup","Code","NameA","Pay","Color","Mensure","Qty1","Type1","Price1","Sale01","Sale03","Sale05","Qty2","Type2","Price2","Sale11","Sale13","Sale15","Total","RMoney"};
_type = new String[]{"N","S","S","S","S","S","S","S","DC","S","DC","DC","DC","DC","DC","S","DC","DC","DC","DC","DD","S"};
_fs = new String[]{"Number","Warehouse","Group","Product Code","Product Name","Pro. Status","Color","Size","Qty 1","Type 1",mostCurrent._main._pricetype,"Wholesale Price","Distributor Price","Retail Price","Qty 2","Type 2",mostCurrent._main._pricetype,"Wholesale Price","Distributor Price","Retail Price","Total Amount","Curr Code"};
 };
// With mod1._screenmod true, every width is scaled by height/width. For a 1920 x 1080 activity the
// ratio is about 1.78, so a 10%x column of 108 px becomes 192 px.
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
_wincorrt = (double) (mostCurrent._activity.getHeight()/(double)mostCurrent._activity.getWidth());}
;
_query1 = "";
// builds the select list from the field names and hides columns the user may not see
{
final int step18 = 1;
final int limit18 = (int) (_strfs.length-1);
for (_i = (int) (0) ; (step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18); _i = ((int)(0 + _i + step18)) ) {
switch (BA.switchObjectToInt(_strfs[_i],"Number","Qty1","Price1","Qty2","Price2","Total")) {
case 0: {
// Number is the first field in both orders, so it starts the select list and the other cases only
// append.
_query1 = "Number";
 break; }
case 1: {
// Qty and Price columns are aliased from the column names held in main, so the grid always shows
// the pair the dialog chose under fixed names.
_query1 = _query1+", "+mostCurrent._main._sqty1+" AS Qty1";
 break; }
case 2: {
_query1 = _query1+", "+mostCurrent._main._sprice1+" AS Price1";
 break; }
case 3: {
_query1 = _query1+", "+mostCurrent._main._sqty2+" AS Qty2";
 break; }
case 4: {
_query1 = _query1+", "+mostCurrent._main._sprice2+" AS Price2";
 break; }
case 5: {
// Total is rounded to users_digits. With flag 11 on, it adds unit-2 quantity times price. For
// example, with sqty1 = SNumNow1 and 2 digits, flag 11 off yields ", Round((SNumNow1 * <sprice1>),
// 2) AS Total".
if (mostCurrent._main._users_check[(int) (11)]==Common.True) { 
_query1 = _query1+", Round(("+mostCurrent._main._sqty1+" * "+mostCurrent._main._sprice1+") + ("+mostCurrent._main._sqty2+" * "+mostCurrent._main._sprice2+"), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS Total";
 }else {
_query1 = _query1+", Round(("+mostCurrent._main._sqty1+" * "+mostCurrent._main._sprice1+"), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS Total";
 };
 break; }
default: {
_query1 = _query1+", "+_strfs[_i];
 break; }
}
;
// Columns are still selected but hidden by width 0. Of the names present, flag 16 off hides Qty1
// and Qty2, and flag 18 off hides the Sale columns.
if (mostCurrent._main._users_checkl[(int) (16)]==Common.False) { 
if ((_strfs[_i]).equals("SNumIn1") || (_strfs[_i]).equals("SNumOut1") || (_strfs[_i]).equals("SNumNow1") || (_strfs[_i]).equals("SFNum1") || (_strfs[_i]).equals("SNumIn2") || (_strfs[_i]).equals("SNumOut2") || (_strfs[_i]).equals("SNumNow2") || (_strfs[_i]).equals("SFNum2") || (_strfs[_i]).equals("Qty1") || (_strfs[_i]).equals("Qty2")) { 
_widths[_i] = (int) (0);
 };
 };
if (mostCurrent._main._users_checkl[(int) (17)]==Common.False) { 
if ((_strfs[_i]).equals("Pur01") || (_strfs[_i]).equals("Pur02") || (_strfs[_i]).equals("Pur03") || (_strfs[_i]).equals("Pur04") || (_strfs[_i]).equals("Pur05") || (_strfs[_i]).equals("Pur06") || (_strfs[_i]).equals("Pur11") || (_strfs[_i]).equals("Pur12") || (_strfs[_i]).equals("Pur13") || (_strfs[_i]).equals("Pur14") || (_strfs[_i]).equals("Pur15") || (_strfs[_i]).equals("Pur16") || (_strfs[_i]).equals("PurF11") || (_strfs[_i]).equals("PurF12") || (_strfs[_i]).equals("PurF21") || (_strfs[_i]).equals("PurF22") || (_strfs[_i]).equals("SRased1") || (_strfs[_i]).equals("SSolRet")) { 
_widths[_i] = (int) (0);
 };
 };
if (mostCurrent._main._users_checkl[(int) (18)]==Common.False) { 
if ((_strfs[_i]).equals("Sale01") || (_strfs[_i]).equals("Sale02") || (_strfs[_i]).equals("Sale03") || (_strfs[_i]).equals("Sale04") || (_strfs[_i]).equals("Sale05") || (_strfs[_i]).equals("Sale06") || (_strfs[_i]).equals("Sale11") || (_strfs[_i]).equals("Sale12") || (_strfs[_i]).equals("Sale13") || (_strfs[_i]).equals("Sale14") || (_strfs[_i]).equals("Sale15") || (_strfs[_i]).equals("Sale16") || (_strfs[_i]).equals("LSale1") || (_strfs[_i]).equals("OSale1") || (_strfs[_i]).equals("WSale1") || (_strfs[_i]).equals("ASale1") || (_strfs[_i]).equals("LSale2") || (_strfs[_i]).equals("OSale2") || (_strfs[_i]).equals("WSale2") || (_strfs[_i]).equals("ASale2") || (_strfs[_i]).equals("SRased2") || (_strfs[_i]).equals("SSolRet")) { 
_widths[_i] = (int) (0);
 };
 };
// Price1, Price2 and Total are hidden only when both flag 17 and flag 18 are off.
if (mostCurrent._main._users_checkl[(int) (17)]==Common.False) { 
if (mostCurrent._main._users_checkl[(int) (18)]==Common.False) { 
if ((_strfs[_i]).equals("Price1") || (_strfs[_i]).equals("Price2") || (_strfs[_i]).equals("Total")) { 
_widths[_i] = (int) (0);
 };
 };
 };
// users_check[9] off hides every unit-2 column present: Price2, Type2, Qty2, Sale11, Sale13 and
// Sale15.
if (mostCurrent._main._users_check[(int) (9)]==Common.False) { 
if ((_strfs[_i]).equals("SNumIn2") || (_strfs[_i]).equals("SNumOut2") || (_strfs[_i]).equals("SNumNow2") || (_strfs[_i]).equals("SFNum2") || (_strfs[_i]).equals("Price2") || (_strfs[_i]).equals("Type2") || (_strfs[_i]).equals("Qty2") || (_strfs[_i]).equals("Sale11") || (_strfs[_i]).equals("Sale12") || (_strfs[_i]).equals("Sale13") || (_strfs[_i]).equals("Sale14") || (_strfs[_i]).equals("Sale15") || (_strfs[_i]).equals("Sale16") || (_strfs[_i]).equals("LSale2") || (_strfs[_i]).equals("OSale2") || (_strfs[_i]).equals("WSale2") || (_strfs[_i]).equals("ASale2")) { 
_widths[_i] = (int) (0);
 };
 };
// Type 0 hides Stock, Mensure and Color. Type 1 shows Stock at 14%x and hides the other two. Type
// 2 shows Stock at 14%x and Mensure and Color at 10%x each.
if (mostCurrent._main._inventorytype==0) { 
if ((_strfs[_i]).equals("Stock") || (_strfs[_i]).equals("Mensure") || (_strfs[_i]).equals("Color")) { 
_widths[_i] = (int) (0);
 };
 }else if(mostCurrent._main._inventorytype==1) { 
if ((_strfs[_i]).equals("Stock")) { 
if (mostCurrent._main._xlang==0) { 
_widths[_i] = Common.PerXToCurrent((float) (14),mostCurrent.activityBA);
 }else {
_widths[_i] = Common.PerXToCurrent((float) (14),mostCurrent.activityBA);
 };
 };
if ((_strfs[_i]).equals("Mensure") || (_strfs[_i]).equals("Color")) { 
_widths[_i] = (int) (0);
 };
 }else if(mostCurrent._main._inventorytype==2) { 
if ((_strfs[_i]).equals("Stock")) { 
if (mostCurrent._main._xlang==0) { 
_widths[_i] = Common.PerXToCurrent((float) (14),mostCurrent.activityBA);
 }else {
_widths[_i] = Common.PerXToCurrent((float) (14),mostCurrent.activityBA);
 };
 };
if ((_strfs[_i]).equals("Mensure")) { 
_widths[_i] = Common.PerXToCurrent((float) (10),mostCurrent.activityBA);
 };
if ((_strfs[_i]).equals("Color")) { 
_widths[_i] = Common.PerXToCurrent((float) (10),mostCurrent.activityBA);
 };
 };
// The screen ratio is applied last, so widths set just above are scaled too, while zero widths
// stay zero.
_widths[_i] = (int) (_widths[_i]*_wincorrt);
 }
};
// The inventory type chooses the source table and a finer ORDER BY at each level. _strtable keeps
// the suffix so the totals query reads the same table.
if (mostCurrent._main._inventorytype==0) { 
_strquery = "Select "+_query1+" From Stock_0"+mostCurrent._query+" Order By SGroup, Code";
_strtable = "0";
 }else if(mostCurrent._main._inventorytype==1) { 
_strquery = "Select "+_query1+" From Stock_1"+mostCurrent._query+" Order By SGroup, Code, Stock";
_strtable = "1";
 }else if(mostCurrent._main._inventorytype==2) { 
_strquery = "Select "+_query1+" From Stock_2"+mostCurrent._query+" Order By SGroup, Code, Stock, Color, Mensure";
_strtable = "2";
 };
// The returned row count goes to main._t_numrec, which _createmenu uses to decide whether print
// and export are offered.
mostCurrent._main._t_numrec = mostCurrent._table1._loadsqlitedb(_fs,_strfs,_type,_widths,_strquery,mostCurrent._main._sqldb);
// With no rows, both labels show 0 and the totals query is skipped.
if (mostCurrent._main._t_numrec==0) { 
if (mostCurrent._main._xlang==0) { 
mostCurrent._tqty.setText(BA.ObjectToCharSequence("عدد المواد : 0"));
mostCurrent._stotal.setText(BA.ObjectToCharSequence("القيمة الإجمالية : 0"));
 }else {
mostCurrent._tqty.setText(BA.ObjectToCharSequence("Products Total : 0"));
mostCurrent._stotal.setText(BA.ObjectToCharSequence("Total Amount : 0"));
 };
 }else {
// Count and value sum over the same table and WHERE. Flag 11 includes unit 2; flag 33 multiplies
// by SolM, otherwise divides. For qty1 5 at 3, qty2 2 at 10 and SolM 2: (15 + 20) x 2 = 70, or 35
// / 2 = 17.5.
if (mostCurrent._main._users_check[(int) (11)]==Common.True) { 
if (mostCurrent._main._users_check[(int) (33)]==Common.True) { 
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("Select Count(Number) AS CNumber, Sum((("+mostCurrent._main._sqty1+" * "+mostCurrent._main._sprice1+") + ("+mostCurrent._main._sqty2+" * "+mostCurrent._main._sprice2+")) * SolM) As STotal From Stock_"+_strtable+mostCurrent._query));
 }else {
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("Select Count(Number) AS CNumber, Sum((("+mostCurrent._main._sqty1+" * "+mostCurrent._main._sprice1+") + ("+mostCurrent._main._sqty2+" * "+mostCurrent._main._sprice2+")) / SolM) As STotal From Stock_"+_strtable+mostCurrent._query));
 };
 }else {
if (mostCurrent._main._users_check[(int) (33)]==Common.True) { 
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("Select Count(Number) AS CNumber, Sum((("+mostCurrent._main._sqty1+" * "+mostCurrent._main._sprice1+")) * SolM) As STotal From Stock_"+_strtable+mostCurrent._query));
 }else {
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("Select Count(Number) AS CNumber, Sum((("+mostCurrent._main._sqty1+" * "+mostCurrent._main._sprice1+")) / SolM) As STotal From Stock_"+_strtable+mostCurrent._query));
 };
 };
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
if (mostCurrent._main._xlang==0) { 
mostCurrent._tqty.setText(BA.ObjectToCharSequence("عدد المواد : "+BA.NumberToString(mostCurrent._cur1.GetInt("CNumber"))));
// STotal is read as text, parsed by mod1._val and formatted with up to users_digits decimals and
// grouping, followed by the user's currency text.
mostCurrent._stotal.setText(BA.ObjectToCharSequence("القيمة الإجمالية : "+Common.NumberFormat2(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._cur1.GetString("STotal")),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.True)+" "+mostCurrent._main._users_money));
 }else {
mostCurrent._tqty.setText(BA.ObjectToCharSequence("Products Total : "+BA.NumberToString(mostCurrent._cur1.GetInt("CNumber"))));
mostCurrent._stotal.setText(BA.ObjectToCharSequence("Total Amount : "+Common.NumberFormat2(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._cur1.GetString("STotal")),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.True)+" "+mostCurrent._main._users_money));
 };
 };
mostCurrent._cur1.Close();
 };
// The menu is rebuilt after every load so print and export follow the new row count. Row tracking
// is reset so the next click only selects.
_createmenu(mostCurrent._actoolbarlight1.getMenu(),mostCurrent._main._t_numrec);
_rowindex = (int) (0);
_lastrow = (int) (-1);
return "";
}
/**
 * A second consecutive click on the same row opens FrmN403 when permission flag 11 is on. Record
 * number, group and code are passed through main fields; other clicks just remember the row.
 */
public static String  _table1_cellclick(int _col,int _row) throws Exception{
_rowindex = _row;
if (mostCurrent._main._xlang==0 && _rowindex==_lastrow) { 
if (mostCurrent._main._users_checkl[(int) (11)]==Common.True) { 
// Column 0 holds Number and is parsed as a double first, so "12.0" becomes 12. main._t_numrec is
// reused to carry it.
mostCurrent._main._t_numrec = (int) Double.parseDouble(mostCurrent._table1._getvalue((int) (0),_rowindex));
// Group and code columns depend on the column order: 20 and 19 in Arabic, 2 and 3 in English. Only
// xlang 0 and 1 open a record.
mostCurrent._main._tgroup = mostCurrent._table1._getvalue((int) (20),_rowindex);
mostCurrent._main._tcode = mostCurrent._table1._getvalue((int) (19),_rowindex);
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (12)];
mostCurrent._main._is_save = Common.False;
Common.StartActivity(processBA,(Object)("FrmN403"));
// _lastrow is left unchanged, so another click on the same row opens the record again.
if (true) return "";
 };
 };
if (mostCurrent._main._xlang==1 && _rowindex==_lastrow) { 
if (mostCurrent._main._users_checkl[(int) (11)]==Common.True) { 
mostCurrent._main._t_numrec = (int) Double.parseDouble(mostCurrent._table1._getvalue((int) (0),_rowindex));
mostCurrent._main._tgroup = mostCurrent._table1._getvalue((int) (2),_rowindex);
mostCurrent._main._tcode = mostCurrent._table1._getvalue((int) (3),_rowindex);
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (12)];
mostCurrent._main._is_save = Common.False;
Common.StartActivity(processBA,(Object)("FrmN403"));
if (true) return "";
 };
 };
_lastrow = _rowindex;
return "";
}
/**
 * Wraps the system menu in ACMenuWrapper and raises activity_createmenu. It reports true only when
 * that sub exists.
 */
public boolean _onCreateOptionsMenu(Menu menu) {
 if (processBA.subExists("activity_createmenu")) {
    processBA.raiseEvent2(null, true, "activity_createmenu", false, new ACMenuWrapper(menu));
    return true;
 } else {
    return false;
 }

}
}
