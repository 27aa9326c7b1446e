/*
 * Runs a currency card screen that shows, creates and saves one row of the ACC_Y table: the
 * currency name, code, part name, two conversion factors and a choice among 10, 100 or 1000. The
 * Android lifecycle methods create the B4A contexts and then raise events by name (globals,
 * activity_create, activity_resume, activity_keypress, btn_save_click and others), which run the
 * static underscore subs further down. _activity_create copies the record number and edit
 * permission from main, builds the fields in _creating_card and loads the row in _fill_card.
 * _s_save writes the row and, when the currency was renamed, carries the new name into other
 * tables and into main's user currency globals. The subs share state through mostCurrent and the
 * static fields _numrec, _lmoney, _new_edit, _ok and _b_exit.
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

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;

import java.lang.ref.WeakReference;

/**
 * The static subs reach views and other modules through mostCurrent, so they work on whichever
 * instance was last created or resumed.
 */
public class frmn406 extends AppCompatActivity implements B4AActivity{
	/**
	 * Set by onCreate and onResume; onPause clears it unless dontPause is set.
	 */
	public static frmn406 mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true by WaitForLayout once the root layout has a
	 * non-zero width; while it is false, further WaitForLayout runs do nothing.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag, then cleared, so only the first creation
	 * in the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide context, built by the first onCreate and reused by every later instance.
	 */
	public static BA processBA;
	/**
	 * Per-instance context that stays null until afterFirstLayout; onResume checks for null to
	 * tell a first creation from a return to the screen.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to the last instance paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Looked up once, on the first key press, and cached.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Value of the [Number] column of the ACC_Y row being edited; 0 means no row yet, so the next
     * save creates one.
     */
    public static int _numrec = 0;
/**
 * Currency name as loaded or last saved, empty for a new card; _s_save compares it with the edited
 * name to detect a rename.
 */
public static String _lmoney = "";
/**
 * Outcome flag shared by the dialogs and _s_save; false after a Cancel answer or a failed name
 * check.
 */
public static boolean _ok = false;
/**
 * Copied from main in activity_create; saving is allowed only while it is true, and it also
 * decides whether the save prompts appear.
 */
public static boolean _new_edit = false;
/**
 * Result of the last _sub_close; while it is true, _activity_keypress no longer intercepts the
 * Back key.
 */
public static boolean _b_exit = false;
public Common __c = null;
public PanelWrapper _panel1 = null;
public EditTextWrapper _edtext1 = null;
public stringfunctions _sf = null;
public ScrollViewWrapper _scrollview1 = null;
public ACActionBar _acactionbar1 = null;
public ACToolbarLightWrapper _actoolbarlight1 = null;
public spinnerswithlabel _solo = null;
public texteditwithlabel _solm = null;
public texteditwithlabel _soln = null;
public texteditwithlabel _p_money = null;
public texteditwithlabel _money = null;
public texteditwithlabel _rmoney = null;
public texteditwithlabel _pmoney = null;
/**
 * One cursor field reused by _fill_card, which closes it after each read.
 */
public SQL.CursorWrapper _cur1 = null;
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
public frmn308 _frmn308 = null;
public frmn401 _frmn401 = null;
public frmn402 _frmn402 = null;
public frmn403 _frmn403 = null;
public frmn404 _frmn404 = null;
public frmn405 _frmn405 = null;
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
		// The first instance in the process builds processBA and loads the event subs; a later
		// instance instead finishes a still-living earlier one.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.salesman", "net.zalnetro.salesman.frmn406");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
				BA.LogInfo("Killing previous instance (frmn406).");
				previous.finish();
			}
		}
		// Kept paused until afterFirstLayout has raised activity_create and activity_resume.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// Cleared here and filled again in afterFirstLayout once the new activity context exists.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout waitForLayout = new WaitForLayout();
		// Only when startFromActivity returns true is the layout wait scheduled here, after 5 ms;
		// otherwise this method does not schedule it, and the helper has already been given it.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
			BA.handler.postDelayed(waitForLayout, 5);
	}
	/**
	 * Polls the handler every 5 ms until the root layout has been measured, pins the layout params
	 * to the measured size and then starts afterFirstLayout a single time.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the check is posted
			// again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the root layout to its measured pixel size, so views added later are laid out
			// against a fixed size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity context, runs the globals and activity_create subs, then marks the
	 * activity running and raises activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while it waited for layout.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.salesman", "net.zalnetro.salesman.frmn406");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start again from 0 for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.salesman.frmn406", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals first, then _globals, which creates the view wrappers that
        // activity_create loads the layout into; raising activity_create before them would find
        // null fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn406) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another instance that replaces mostCurrent; resuming is then
		// left to that instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn406) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu through reflection so the Save and New items added during
        // activity_create show up in the menu.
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
		// The list is created on the first call; items keep the order in which they were added,
		// and onCreateOptionsMenu adds them to the menu in that order.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
	    try {
            // The home button is turned on only when an activity_actionbarhomeclick sub exists to
            // receive the click.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;        
		// With no items added, false is returned and no menu is shown.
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
			// The event name is lower-cased, so a click raises "<name>_click"; for example
			// "btn_Save" becomes btn_save_click, which matches _btn_save_click below.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // This id raises activity_actionbarhomeclick and the selection is consumed; any other id
        // goes to the default handling.
        if (item.getItemId() == 16908332) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
        	return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        super.onPrepareOptionsMenu(menu);
		// Returns true whatever the hook does, so the menu is always shown.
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * _creating_card passes this class to each field's _initialize.
     */
    public static Class<?> getObject() {
		return frmn406.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before activity_keypress is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is handled on a later handler pass and reported as
			// consumed at once; any other key runs the sub immediately and is consumed only when
			// the sub asks for it.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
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
	 * Runs activity_keypress and turns its result into whether the key was consumed.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A true or null result consumes the key; false on Back finishes the activity; false
			// on any other key returns false so the default handling runs. For example, when
			// _activity_keypress returns false on Back because _b_exit is true, the activity is
			// finished here.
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
        // Same order as onKeyDown: the hook first, then activity_keyup, whose true or null result
        // consumes the key.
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
		// Stores the new intent so later getIntent calls return it instead of the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 	
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has nothing to report.
        if (_activity == null)
            return;
		// An instance that has already been replaced does not raise events.
		if (this != mostCurrent)
			return;		
        anywheresoftware.b4a.Msgbox.dismiss(true);
        // The activity_pause argument tells whether the user is closing the activity, taken from
        // isFinishing.
        if (!dontPause) {
            BA.LogInfo("** Activity (frmn406) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        }
        else {
            BA.LogInfo("** Activity (frmn406) Pause event (activity is not paused). **");
            if (mostCurrent != null)
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that stays alive is remembered, so that the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Nothing remains for a new instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 	
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The resume event is posted instead of raised directly, so it runs after the lifecycle
        // call has returned.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if the instance it was made for is still current when the
     * message runs; an instance that was paused or replaced in between gets nothing.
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
            BA.LogInfo("** Activity (frmn406) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results are handed to processBA first; the hook then gets only the request and result
		// codes, without the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals below.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised for each permission, with true when its
        // grant result is 0, which is PackageManager.PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public static void initializeProcessGlobals() {
    try {
        // Runs main's process globals through reflection; any failure is rethrown unchecked and
        // stops creation.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * Loads the card layout, sets a localized title (xlang 0 gives Arabic text, any other value
 * English), adds the Save and New menu items, makes sure the database is open, then builds and
 * fills the form.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_FrmCard1",mostCurrent.activityBA);
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("بطاقة العملة"));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Currency Card"));
 };
// The event names btn_Save and btn_New lead to _btn_save_click and _btn_new_click through the menu
// click listener.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Save"),"btn_Save",mostCurrent._main._images_service[(int)(14)].getObject(),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("New"),"btn_New",mostCurrent._main._images_service[(int)(0)].getObject(),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
// The database may have been closed by an earlier _activity_pause, so it is reopened before the
// first query.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
// The caller picks the record through main; _globals has just reset _numrec to 0, so this copy has
// to come after it.
_numrec = mostCurrent._main._t_numrec;
_new_edit = mostCurrent._main._new_edit;
// _solm_textchanged and _s_save call _sf, so it is initialized before the fields are built and
// filled.
mostCurrent._sf._initialize(processBA);
// _fill_card writes into the fields, so they have to be created first.
_creating_card();
_fill_card();
// Lets _activity_keypress intercept Back from the start.
_b_exit = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Back is intercepted only while _b_exit is false, and the result is the opposite of _sub_close:
 * Cancel makes _sub_close return false, so true is returned and the key is consumed; a finished
 * close returns false, and the key handler then finishes the activity as well. Other keys return
 * false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && anywheresoftware.b4a.keywords.Common.Not(_b_exit)) { 
if (true) return anywheresoftware.b4a.keywords.Common.Not(_sub_close());
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The database is closed on every pause, and _activity_resume reopens it.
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
 * The toolbar navigation button asks the same close question as the Back key.
 */
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_b_exit = _sub_close();
return "";
}
/**
 * Clears the form for a new card, gated by a permission flag from main; when a second flag and
 * _new_edit are both true, it first asks whether to save the current card.
 */
public static String  _btn_new_click() throws Exception{
int _ret = 0;
if (mostCurrent._main._users_checkl[(int)(141)]==anywheresoftware.b4a.keywords.Common.True) { 
_ok = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._main._users_check[(int)(0)]==anywheresoftware.b4a.keywords.Common.True && _new_edit==anywheresoftware.b4a.keywords.Common.True) { 
_ret = 0;
if (mostCurrent._main._xlang==0) { 
_ret = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ فبل إنشاء بطاقة جديدة ؟"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"نعم","إلغاء الأمر","لا",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_ret = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Creating A New Card ?"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"Yes","Cancel","No",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
// Cancel keeps the current card; Yes saves first; No clears it without saving.
if (_ret==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
if (_ret==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save();};
 };
// _ok is also false when the save chosen above failed the name check, so a card that could not be
// saved is not cleared.
if (_ok) { 
// With _numrec at 0, the next save creates a new row through _add_rec_empty.
_numrec = (int) (0);
_new_edit = anywheresoftware.b4a.keywords.Common.True;
_fill_card();
 };
 }else {
// The no-permission message is shown only for xlang 0 or 1; any other value shows nothing.
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ليس لديك صلاحية لإنشاء بطاقة جديدة"),anywheresoftware.b4a.keywords.Common.True);
 }else {
if (mostCurrent._main._xlang==1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("You Do Not Have Permission To New Card"),anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
return "";
}
public static String  _btn_save_click() throws Exception{
// Saving is refused when _new_edit is false.
if (_new_edit==anywheresoftware.b4a.keywords.Common.True) { 
_ok = anywheresoftware.b4a.keywords.Common.True;
_s_save();
// The success message is shown only if _s_save left _ok true, so an empty name gives its own
// message and no success message.
if (mostCurrent._main._xlang==0 && _ok) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم حفظ البطاقة بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._main._xlang==1 && _ok) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Card Was Saved Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
// As in _btn_new_click, only xlang 0 or 1 gets a refusal message.
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ليس لديك صلاحية للحفظ"),anywheresoftware.b4a.keywords.Common.True);
 }else {
if (mostCurrent._main._xlang==1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("You Do Not Have Permission To Save"),anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
return "";
}
/**
 * Builds the seven form fields inside the scroll view's panel in a grid of two columns and three
 * rows: name and code on row 1, part and unit factor on row 2, and on row 3 the equality factor
 * beside a half-width cell shared by p_money and solo. The Arabic layout puts the name column on
 * the right.
 */
public static String  _creating_card() throws Exception{
int _top = 0;
int _h = 0;
int _x = 0;
int _y = 0;
mostCurrent._p_money._initialize(mostCurrent.activityBA,getObject(),"P_Money");
mostCurrent._money._initialize(mostCurrent.activityBA,getObject(),"Money");
mostCurrent._rmoney._initialize(mostCurrent.activityBA,getObject(),"RMoney");
mostCurrent._pmoney._initialize(mostCurrent.activityBA,getObject(),"PMoney");
mostCurrent._solm._initialize(mostCurrent.activityBA,getObject(),"SolM");
mostCurrent._soln._initialize(mostCurrent.activityBA,getObject(),"SolN");
mostCurrent._solo._initialize(mostCurrent.activityBA,getObject(),"SolO");
// The hidden template edit text from the layout gives the row height, the margin and the text
// size.
_h = mostCurrent._edtext1.getHeight();
_top = mostCurrent._edtext1.getTop();
// second column starts at half the width, shifted by half the margin
_x = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)+_top/(double)2);
// Arabic layout mirrors the columns (right-to-left)
if (mostCurrent._main._xlang==0) { 
// Worked example with a 1080 px width, _top 20 and _h 100: _x is 540 + 10 = 550 and each field is
// (1080 - 60) / 2 = 510 wide, so the columns span 20..530 and 550..1060, with a 20 px margin at
// each edge and between them.
mostCurrent._money._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_x,(int) (_top),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_top*3))/(double)2),(int) (_h));
mostCurrent._rmoney._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),(int) (_top),(int) (_top),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_top*3))/(double)2),(int) (_h));
mostCurrent._pmoney._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_x,(int) (_top+_h),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_top*3))/(double)2),(int) (_h));
mostCurrent._solm._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),(int) (_top),(int) (_top+_h),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_top*3))/(double)2),(int) (_h));
mostCurrent._soln._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_x,(int) (_top+_h+_h),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_top*3))/(double)2),(int) (_h));
// In the Arabic layout p_money and solo split the left cell of row 3 into two quarter-width
// fields; with the numbers above each is 255 wide, p_money at 20 and solo at 275.
mostCurrent._p_money._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),(int) (_top),(int) (_top+_h+_h),(int) (((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_top*3))/(double)2)/(double)2),(int) (_h));
mostCurrent._solo._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),(int) (_top+(((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_top*3))/(double)2)/(double)2)),(int) (_top+_h+_h),(int) (((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_top*3))/(double)2)/(double)2),(int) (_h));
// Three rows plus a margin above and below; with the numbers above this gives 20 + 300 + 20 = 340.
_y = (int) (_top+_h+_h+_h+_top);
mostCurrent._money._setlabeltext("إسم العملة : ");
mostCurrent._rmoney._setlabeltext("رمز العملة : ");
mostCurrent._pmoney._setlabeltext("جزء العملة : ");
mostCurrent._solm._setlabeltext("سعر التعادل : ");
mostCurrent._soln._setlabeltext("المكافئ : ");
mostCurrent._solo._setlabeltext("كل 1 ل.س");
 }else {
mostCurrent._money._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),(int) (_top),(int) (_top),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_top*3))/(double)2),(int) (_h));
mostCurrent._rmoney._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_x,(int) (_top),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_top*3))/(double)2),(int) (_h));
mostCurrent._pmoney._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),(int) (_top),(int) (_top+_h),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_top*3))/(double)2),(int) (_h));
mostCurrent._solm._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_x,(int) (_top+_h),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_top*3))/(double)2),(int) (_h));
mostCurrent._soln._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),(int) (_top),(int) (_top+_h+_h),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_top*3))/(double)2),(int) (_h));
// In the English layout solo and p_money split the right cell of row 3, solo at _x and p_money a
// quarter width further on.
mostCurrent._solo._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_x,(int) (_top+_h+_h),(int) (((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_top*3))/(double)2)/(double)2),(int) (_h));
mostCurrent._p_money._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),(int) (_x+(((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_top*3))/(double)2)/(double)2)),(int) (_top+_h+_h),(int) (((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_top*3))/(double)2)/(double)2),(int) (_h));
_y = (int) (_top+_h+_h+_h+_top);
mostCurrent._money._setlabeltext("Currency Name : ");
mostCurrent._rmoney._setlabeltext("Currency Code : ");
mostCurrent._pmoney._setlabeltext("Currency Part : ");
mostCurrent._solm._setlabeltext("Unit : ");
mostCurrent._soln._setlabeltext("Equality : ");
mostCurrent._solo._setlabeltext("For 1 SYP");
 };
// Every field takes the text size of the template field.
mostCurrent._money._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._rmoney._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._pmoney._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._solm._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._soln._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._solo._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._p_money._settextsize(mostCurrent._edtext1.getTextSize());
// The panel is made exactly as tall as the grid so that the scroll view scrolls over the fields
// only.
mostCurrent._scrollview1.getPanel().setHeight(_y);
// Maximum input lengths: 25 characters for the name, 12 for the two factors and 10 for the rest.
mostCurrent._money._settextlength((int) (25));
mostCurrent._rmoney._settextlength((int) (10));
mostCurrent._pmoney._settextlength((int) (10));
mostCurrent._solm._settextlength((int) (12));
mostCurrent._soln._settextlength((int) (12));
mostCurrent._p_money._settextlength((int) (10));
// p_money only mirrors pmoney, so it is not editable
mostCurrent._p_money._setinputtype(mostCurrent._soln._input_type_none());
// Both factors accept decimal numbers only.
mostCurrent._solm._setinputtype(mostCurrent._solm._input_type_decimal_numbers());
mostCurrent._soln._setinputtype(mostCurrent._soln._input_type_decimal_numbers());
// Three choices; _fill_card selects index 1, which is "100", for a new card.
mostCurrent._solo._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"10","100","1000"}));
return "";
}
/**
 * Resets the form to new-card defaults (empty texts, both factors 1, choice "100") and then
 * overwrites them from the ACC_Y row whose Number equals _numrec, if that row exists.
 */
public static String  _fill_card() throws Exception{
mostCurrent._money._settext("");
mostCurrent._rmoney._settext("");
mostCurrent._pmoney._settext("");
mostCurrent._solm._settext(BA.NumberToString(1));
mostCurrent._soln._settext(BA.NumberToString(1));
mostCurrent._solo._setselectedindex((int) (1));
// An empty _lmoney marks the card as not yet stored, so the first save of a new card does not run
// the rename step.
mostCurrent._lmoney = "";
// _numrec is an int, so concatenating it always yields a plain number in the query.
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [ACC_Y] Where [Number] = " +BA.NumberToString(_numrec)));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
mostCurrent._lmoney = mostCurrent._cur1.GetString("Money");
mostCurrent._money._settext(mostCurrent._cur1.GetString("Money"));
mostCurrent._rmoney._settext(mostCurrent._cur1.GetString("RMoney"));
mostCurrent._pmoney._settext(mostCurrent._cur1.GetString("PMoney"));
// SolM is shown with at most users_digits decimals and SolN with at most 4, both without grouping;
// for example SolN 0.0125 is shown as "0.0125".
mostCurrent._solm._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SolM"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._soln._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SolN"),(int) (0),(int) (4),(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._p_money._settext(mostCurrent._cur1.GetString("PMoney"));
mostCurrent._solo._setselectedindex(mostCurrent._solo._indexof(mostCurrent._cur1.GetString("SolO")));
 };
mostCurrent._cur1.Close();
// The choice label is built from the loaded currency code, in the same format that
// _rmoney_textchanged uses.
if (mostCurrent._main._xlang==0) { 
mostCurrent._solo._setlabeltext("كل 1 "+mostCurrent._rmoney._text());
 }else {
mostCurrent._solo._setlabeltext("For 1 "+mostCurrent._rmoney._text());
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Creates fresh wrappers for this instance and resets the static card state; activity_create then
 * copies _numrec and _new_edit from main.
 */
public static String  _globals() throws Exception{
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edtext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._sf = new adr.stringfunctions.stringfunctions();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._solo = new net.zalnetro.salesman.spinnerswithlabel();
mostCurrent._solm = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._soln = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._p_money = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._money = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._rmoney = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._pmoney = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_numrec = 0;
mostCurrent._lmoney = "";
_ok = false;
_new_edit = false;
_b_exit = false;
return "";
}
public static String  _pmoney_textchanged(String _oldtext,String _newtext) throws Exception{
// p_money repeats the part name typed into pmoney.
mostCurrent._p_money._settext(mostCurrent._pmoney._text());
return "";
}
public static String  _rmoney_textchanged(String _oldtext,String _newtext) throws Exception{
// The choice label follows the currency code as it is typed.
if (mostCurrent._main._xlang==0) { 
mostCurrent._solo._setlabeltext("كل 1 "+mostCurrent._rmoney._text());
 }else {
mostCurrent._solo._setlabeltext("For 1 "+mostCurrent._rmoney._text());
 };
return "";
}
/**
 * Stores the card in ACC_Y when the name is not blank and sets _ok to false when it is. A new card
 * first gets an empty row, zero factors become 1, and a renamed currency is carried into the other
 * tables and into main's user currency globals.
 */
public static String  _s_save() throws Exception{
main._acc_y _srr = null;
String _date = "";
_srr = new net.zalnetro.salesman.main._acc_y();
// The time of saving is formatted by mod1 and stored in LastDate.
_date = mostCurrent._mod1._get_date(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// A name of spaces only counts as empty; nothing is written and _ok tells the caller that the save
// failed.
if (mostCurrent._money._text().trim().equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("أدخل إسم العملة أولاً"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Type Currency Name !"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else {
// a new card first gets an empty record to update
if (_numrec==0) { 
// The returned row number is kept, so later saves of this card update the same row.
_numrec = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (16),"ACC_Y");};
// A field for which _val gives 0 is reset to 1 before writing, so neither stored factor is
// ever 0.
if (mostCurrent._sf._val(mostCurrent._solm._text())==0) { 
mostCurrent._solm._settext(BA.NumberToString(1));};
if (mostCurrent._sf._val(mostCurrent._soln._text())==0) { 
mostCurrent._soln._settext(BA.NumberToString(1));};
// Both factors are written as the value _val returns, not as the raw text. UserName and
// LastDate record who saved and when.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_Y",new String[]{"Money","RMoney","PMoney","SolM","SolN","SolO","UserName","LastDate"},new String[]{mostCurrent._money._text(),mostCurrent._rmoney._text(),mostCurrent._pmoney._text(),BA.NumberToString(mostCurrent._sf._val(mostCurrent._solm._text())),BA.NumberToString(mostCurrent._sf._val(mostCurrent._soln._text())),mostCurrent._solo._selecteditem(),mostCurrent._main._users_username,_date}," Where [Number] = " +BA.NumberToString(_numrec));
// Raised only after the ACC_Y update has been issued.
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
// a renamed currency is carried over to every table that refers to it by name
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._lmoney.equals("")) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._lmoney.equals(mostCurrent._money._text()))) { 
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_A",new String[]{"Money","RMoney"},new String[]{mostCurrent._money._text(),mostCurrent._rmoney._text()}," Where [Money] = '"+mostCurrent._lmoney.replace("'", "''")+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_B",new String[]{"Money","RMoney"},new String[]{mostCurrent._money._text(),mostCurrent._rmoney._text()}," Where [Money] = '"+mostCurrent._lmoney.replace("'", "''")+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_D",new String[]{"Money","RMoney"},new String[]{mostCurrent._money._text(),mostCurrent._rmoney._text()}," Where [Money] = '"+mostCurrent._lmoney.replace("'", "''")+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_E",new String[]{"Money","RMoney"},new String[]{mostCurrent._money._text(),mostCurrent._rmoney._text()}," Where [Money] = '"+mostCurrent._lmoney.replace("'", "''")+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_K",new String[]{"Money","RMoney"},new String[]{mostCurrent._money._text(),mostCurrent._rmoney._text()}," Where [Money] = '"+mostCurrent._lmoney.replace("'", "''")+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Constants",new String[]{"Money"},new String[]{mostCurrent._money._text()}," Where [Money] = '"+mostCurrent._lmoney.replace("'", "''")+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Constants",new String[]{"SalePriceE"},new String[]{mostCurrent._money._text()}," Where [SalePriceE] = '"+mostCurrent._lmoney.replace("'", "''")+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_A",new String[]{"Money","RMoney"},new String[]{mostCurrent._money._text(),mostCurrent._rmoney._text()}," Where [Money] = '"+mostCurrent._lmoney.replace("'", "''")+"'");
// Stock_D rows with an empty CodeB also get the currency code written into Type; the remaining
// rows get only the new name.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_D",new String[]{"Money","Type"},new String[]{mostCurrent._money._text(),mostCurrent._rmoney._text()}," Where [Money] = '"+mostCurrent._lmoney.replace("'", "''")+"' And [CodeB] = ''");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_D",new String[]{"Money"},new String[]{mostCurrent._money._text()}," Where [Money] = '"+mostCurrent._lmoney.replace("'", "''")+"' And [CodeB] <> ''");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_F",new String[]{"Money","RMoney"},new String[]{mostCurrent._money._text(),mostCurrent._rmoney._text()}," Where [Money] = '"+mostCurrent._lmoney.replace("'", "''")+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_L",new String[]{"Money","RMoney"},new String[]{mostCurrent._money._text(),mostCurrent._rmoney._text()}," Where [Money] = '"+mostCurrent._lmoney.replace("'", "''")+"'");
 };
// Reads back the stored currency by its new name to refresh main's user currency globals.
_srr = mostCurrent._mod2._get_money(mostCurrent.activityBA,mostCurrent._money._text());
// _lmoney still holds the old name at this point, which is what main's globals were set from;
// moving the assignment below above these checks would stop them from matching after a rename.
if (mostCurrent._lmoney.equals(mostCurrent._main._users_money)) { 
mostCurrent._main._users_solm = _srr.SolM;
mostCurrent._main._users_money = _srr.SMoney;
mostCurrent._main._users_rmzmoney = _srr.RMoney;
 };
// The same refresh for main's second user currency.
if (mostCurrent._lmoney.equals(mostCurrent._main._users_money1)) { 
mostCurrent._main._users_solm1 = _srr.SolM;
mostCurrent._main._users_money1 = _srr.SMoney;
mostCurrent._main._users_rmzmoney1 = _srr.RMoney;
 };
// Later saves of this card compare against the name just stored.
mostCurrent._lmoney = mostCurrent._money._text();
 };
return "";
}
/**
 * Sets SolN to the reciprocal of SolM, rounded to 4 decimals; for example "8" gives 0.125 and "3"
 * gives 0.3333. A SolM of 0 leaves SolN unchanged, which avoids dividing by zero.
 */
public static String  _solm_textchanged(String _oldtext,String _newtext) throws Exception{
if (mostCurrent._sf._val(mostCurrent._solm._text())!=0) { 
mostCurrent._soln._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.Round2(1/(double)mostCurrent._sf._val(mostCurrent._solm._text()),(int) (4)),(int) (0),(int) (4),(int) (0),anywheresoftware.b4a.keywords.Common.False));
 };
return "";
}
/**
 * Returns whether the activity is being finished. When a permission flag from main and _new_edit
 * are both true, it asks whether to save first: Cancel keeps the screen open and returns false,
 * Yes saves and closes only if the save left _ok true, and No closes without saving. In every
 * other case it closes at once.
 */
public static boolean  _sub_close() throws Exception{
int _i = 0;
_ok = anywheresoftware.b4a.keywords.Common.True;
_i = 0;
if (mostCurrent._main._users_check[(int)(3)]==anywheresoftware.b4a.keywords.Common.True && _new_edit==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._main._xlang==0) { 
_i = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ قبل الإغلاق ؟"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"نعم","إلغاء الأمر","لا",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_i = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"Yes","Cancel","No",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_i==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
if (_i==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save();};
// A failed save also leaves _ok false, so the screen stays open and the user can correct the name.
_b_exit = _ok;
if (_ok) { 
mostCurrent._activity.Finish();};
 }else {
_b_exit = _ok;
mostCurrent._activity.Finish();
 };
if (true) return _b_exit;
return false;
}
}
