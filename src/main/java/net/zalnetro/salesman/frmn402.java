/*
 * Shows one customer of the ACC_A table as an editable card, either loaded by its code or prepared
 * as a new record, and writes it back. Android lifecycle calls build a process-wide BA once, wait
 * until the root layout has a size, and then raise globals, activity_create and activity_resume,
 * which land in the static underscore methods below. Those methods reach every view through
 * mostCurrent and pass results through static fields, chiefly _ok, which _is_older, _s_save,
 * _sub_close and the New prompt set and their callers read afterwards. _creating_card must run
 * before _fill_card, and _numrec, _lcode and _lname tie each save to the row that was loaded.
 */
package net.zalnetro.salesman;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Customer card (ACC_A, Mos 1), opened from frma402, frmcnstat and the search boxes' "add new":
 * main._tcode selects the customer ("" for a new one) and main._new_edit allows saving.
 */
public class frmn402 extends AppCompatActivity implements B4AActivity{
	/**
	 * Instance the static event methods work on. It is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set, so it is null while no card is in the foreground.
	 */
	public static frmn402 mostCurrent;
	/**
	 * True once the layout wait has finished for the latest onCreate; onCreate resets it, and
	 * WaitForLayout stops polling when it is set.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as firstTime; it stays true only until the first create event of
	 * the process has been raised.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Shared by every instance of this activity in the process; only the first onCreate builds it,
	 * so later instances reuse the subs registered then.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Held weakly: an instance that paused without finishing. The next onCreate finishes it if it
     * is still alive, so only one card screen stays open.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves mostCurrent in place and does not
     * mark processBA paused.
     */
    public static boolean dontPause;
    /**
     * Null until the first key-down, then caches whether activity_keypress exists, so the lookup
     * runs once per instance; onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
/**
 * Creation is split in two: this part sets up the process BA and an empty root layout, and the
 * rest waits in afterFirstLayout until that layout has been measured.
 */
@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so the layout wait and any event raised during creation act on this instance.
        mostCurrent = this;
		// loadHtSubs registers this class's subs so later events can be raised by name, and the
		// device scale is set once along with it.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.salesman", "net.zalnetro.salesman.frmn402");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The second test keeps a recreated instance from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn402).");
                p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout or a ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Drops the previous activity's BA from the shared process until afterFirstLayout stores
		// the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// wl is also handed to the starter call; only when that call returns true is the first
		// layout check posted here, 5 ms later.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width, then fixes its measured height and width
	 * into the layout params and runs afterFirstLayout once. It returns early once mostCurrent is
	 * null, so polling stops after the activity has paused.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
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
	 * Builds the activity BA and wrapper, initializes globals, then raises activity_create and, if
	 * this instance is still current, activity_resume. If a newer instance became mostCurrent
	 * while the layout was awaited, nothing is done.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.salesman", "net.zalnetro.salesman.frmn402");
        
        // Held weakly so the shared process does not keep a finished activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids for this activity start again from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.salesman.frmn402", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come before this activity's globals, and both come before
        // activity_create, so _globals has created the view wrappers that LoadLayout then fills.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn402) Create, isFirst = " + isFirst + " **");
        // The event receives isFirst, which is cleared only afterwards, so _activity_create sees
        // true on the first creation in the process and false after that.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create runs app code; resume is raised only for an
		// instance that is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn402) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so the Save and New items added during
        // activity_create get built into the menu; a failure is only logged.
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
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists; a
            // failed reflective call is logged and menu building goes on.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over menu creation entirely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no collected items, no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items flagged addToBar get setShowAsAction; the call is reflective and
                    // a failure is logged for that item alone.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so an item added as "btn_Save" raises
			// btn_save_click and reaches _btn_save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id raises activity_actionbarhomeclick; the Save and New entries never get here
    // because their own click listeners handle them.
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
    // Always returns true, so the menu is shown whatever the hook did.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop do nothing of their own beyond forwarding to their hooks.
  */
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
       // The focus event is raised only when a sub for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Raises "<event>_click" with the item title as sender, and always reports the click as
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
     * The class is passed to each custom view's _initialize as the module that receives its
     * events.
     */
    public static Class<?> getObject() {
		return frmn402.class;
	}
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
	 * Raises activity_keypress, where null or true means handled. A false answer for the back key
	 * finishes the activity here, so the sub only decides whether the card stays open.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// Trace: back with _b_exit false runs _sub_close. Choosing No finishes and returns
			// true, _activity_keypress returns false, and this path calls finish again. Choosing
			// Cancel returns false, keypress returns true, and the card stays open.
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
        // The hook goes first; then activity_keyup, cached like activity_keypress, consumes the
        // key unless it returns false.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		Boolean res;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early while creation has not reached afterFirstLayout, or when another instance
        // is current, so no pause event is raised for them.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmn402) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmn402) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            // Clearing mostCurrent makes a pending WaitForLayout or ResumeMessage do nothing.
            mostCurrent = null;
        }

        // A paused but unfinished instance is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Once this instance is gone, no later onCreate has a previous one to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // activityBA is still null on the first resume after creation; that resume is raised by
        // afterFirstLayout rather than by a ResumeMessage.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted by onResume; it raises activity_resume only if its activity is still mostCurrent when
     * the message runs, so a resume queued before a newer instance appeared is dropped.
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
            BA.LogInfo("** Activity (frmn402) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to processBA first, then to the hook with only the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raising "globals" runs _globals of this class.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises activity_permissionresult once per permission with its name and whether its
        // result equals 0; both arrays are read at the same index, so they must have the same
        // length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Calls main.initializeProcessGlobals by reflection; any failure is rethrown unchecked and stops
 * the creation.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Number of the loaded ACC_A row; 0 means the card has no row yet, so _s_save creates one before
 * updating.
 */
public static int _numrec = 0;
/**
 * Outcome flag shared by _is_older, _s_save, _sub_close and _btn_new_click; callers read it after
 * the call instead of using a return value.
 */
public static boolean _ok = false;
/**
 * Copied from main._new_edit; Save and both save prompts act only when it is true, and New sets it
 * to true.
 */
public static boolean _new_edit = false;
/**
 * Reference currency stored as RMoney: first the user's default, then the loaded row's value, and
 * at save time the record of the chosen currency.
 */
public static String _rmoney = "";
/**
 * Price type saved in TSale, which always holds the Arabic text; TSaleE receives its _to_english
 * form.
 */
public static String _rtsale = "";
/**
 * Once true, the back key no longer asks about saving and is let through.
 */
public static boolean _b_exit = false;
/**
 * Code and name as last loaded or saved; _s_save compares them with the fields to decide whether
 * linked tables need the new values. Both are empty for a card that has no row.
 */
public static String _lcode = "";
public static String _lname = "";
/**
 * Code of the customer to load; an empty code gives a new card.
 */
public static String _tcode = "";
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public de.amberhome.objects.appcompat.ACActionBar _acactionbar1 = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public net.zalnetro.salesman.spinnerswithlabel _smoney = null;
public net.zalnetro.salesman.spinnerswithlabel _tsale = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _sp = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _gift = null;
public net.zalnetro.salesman.searcheditwithlabel _namekh = null;
public net.zalnetro.salesman.texteditwithlabel _maden = null;
public net.zalnetro.salesman.texteditwithlabel _daen = null;
public net.zalnetro.salesman.texteditwithlabel _rased = null;
public net.zalnetro.salesman.texteditwithlabel _srased = null;
public net.zalnetro.salesman.texteditwithlabel _phone1 = null;
public net.zalnetro.salesman.texteditwithlabel _phone2 = null;
public net.zalnetro.salesman.texteditwithlabel _phone3 = null;
public net.zalnetro.salesman.texteditwithlabel _fax = null;
public net.zalnetro.salesman.texteditwithlabel _discount = null;
public net.zalnetro.salesman.texteditwithlabel _addr1 = null;
public net.zalnetro.salesman.texteditwithlabel _addr2 = null;
public net.zalnetro.salesman.texteditwithlabel _addr3 = null;
public net.zalnetro.salesman.texteditwithlabel _scode = null;
public net.zalnetro.salesman.texteditwithlabel _sname = null;
public net.zalnetro.salesman.texteditwithlabel _addr6 = null;
public net.zalnetro.salesman.texteditwithlabel _note = null;
public net.zalnetro.salesman.texteditwithlabel _namekhe = null;
public net.zalnetro.salesman.texteditwithlabel _kindr = null;
public net.zalnetro.salesman.texteditwithlabel _web = null;
/**
 * One cursor reused by _fill_card and _is_older; each closes it before returning.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
/**
 * Result of _read_scode; its SCode is the code offered for a new card or after a code conflict.
 */
public net.zalnetro.salesman.main._field1 _field_scode = null;
/**
 * Currency records from _read_money, in the same order their SMoney names fill _smoney, so the
 * spinner's selected index picks the matching record at save.
 */
public anywheresoftware.b4a.objects.collections.List _list_of_money = null;
public net.zalnetro.salesman.main _main = null;
public net.zalnetro.salesman.mod1 _mod1 = null;
public net.zalnetro.salesman.mod2 _mod2 = null;
/**
 * Loads the layout, titles the toolbar by language, adds Save and New with images 14 and 0 of
 * main._images_service, opens the database if needed, and takes _tcode and _new_edit from main.
 * _creating_card runs before _fill_card because the fill selects items that the build first puts
 * into the spinners.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_FrmCard1",mostCurrent.activityBA);
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("بطاقة الزبون"));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Customer Card"));
 };
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Save"),"btn_Save",(android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (14)].getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("New"),"btn_New",(android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.True);
_numrec = (int) (0);
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
// The database is closed on every pause and reopened here or in _activity_resume.
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
_tcode = mostCurrent._main._tcode;
_new_edit = mostCurrent._main._new_edit;
_creating_card();
_fill_card();
// Cleared so the first back press asks about saving.
_b_exit = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back while _b_exit is false goes through _sub_close and returns its negation, which is true,
// keeping the key, only when closing was cancelled. Any other key, or back once _b_exit is set,
// returns false.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && anywheresoftware.b4a.keywords.Common.Not(_b_exit)) { 
return anywheresoftware.b4a.keywords.Common.Not(_sub_close());
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Runs on every pause, including a switch to another screen; _activity_resume reopens the
// database.
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
return "";
}
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
_b_exit = anywheresoftware.b4a.keywords.Common.False;
// The up arrow runs the same close flow as back, and its result marks whether the card has closed.
_b_exit = _sub_close();
return "";
}
public static String  _btn_new_click() throws Exception{
// With the Add right and a prompt enabled by users_check[0] and _new_edit, Yes saves first, No
// discards, and Cancel keeps the card. _ok carries the decision, so a save refused by _s_save also
// keeps the card: Yes with an empty name shows the name message, sets _ok false, and nothing is
// cleared.
int _xx = 0;
// a new customer needs the "Add" right of the customers (Emp_Users 13)
if (mostCurrent._main._users_empchk[(int) (13)]==anywheresoftware.b4a.keywords.Common.True) { 
_ok = anywheresoftware.b4a.keywords.Common.True;
// Without users_check[0], or when editing is not allowed, no question is asked and the card is
// cleared at once.
if (mostCurrent._main._users_check[(int) (0)] && _new_edit) { 
if (mostCurrent._main._xlang==0) { 
_xx = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ فبل إنشاء بطاقة جديدة ؟"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_xx = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Creating A New Card ?"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_xx==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
if (_xx==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save();};
 };
if (_ok) { 
// With an empty code, _fill_card finds no row unless one has an empty code, and it prepares a new
// card with the next code.
_tcode = "";
_numrec = (int) (0);
// The new card can be saved even when this screen was opened without the right to save.
_new_edit = anywheresoftware.b4a.keywords.Common.True;
_fill_card();
 };
 }else {
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ليس لديك صلاحية لإنشاء بطاقة جديدة"),anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._main._xlang==1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("You Do Not Have Permission To New Card"),anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
public static String  _btn_save_click() throws Exception{
// The toast shows only if _ok is still true after _s_save, that is, when the row was written;
// _xlang values other than 0 and 1 show no toast.
if (_new_edit) { 
_ok = anywheresoftware.b4a.keywords.Common.True;
_s_save();
if (mostCurrent._main._xlang==0 && _ok==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم حفظ البطاقة بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._main._xlang==1 && _ok==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Card Was Saved Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ليس لديك صلاحية للحفظ"),anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._main._xlang==1) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("You Do Not Have Permission To Save"),anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * The fields of frmn401 on the same grid (rows _h high from _edtext1, full, half and quarter
 * columns, mirrored for Arabic), and below them the salesman, the gifts switch and the location.
 */
public static String  _creating_card() throws Exception{
int _l = 0;
int _ll = 0;
int _wj = 0;
int _w2 = 0;
int _h = 0;
int _hg = 0;
anywheresoftware.b4a.objects.ActivityWrapper _pa = null;
mostCurrent._sp.Initialize(mostCurrent.activityBA,"SP");
mostCurrent._gift.Initialize(mostCurrent.activityBA,"Gift");
mostCurrent._namekhe._initialize(mostCurrent.activityBA,getObject(),"NameKhE");
mostCurrent._note._initialize(mostCurrent.activityBA,getObject(),"Note");
mostCurrent._addr6._initialize(mostCurrent.activityBA,getObject(),"Addr6");
mostCurrent._namekh._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"NameKh",anywheresoftware.b4a.keywords.Common.Colors.Cyan,(int) (1));
mostCurrent._daen._initialize(mostCurrent.activityBA,getObject(),"Daen");
mostCurrent._rased._initialize(mostCurrent.activityBA,getObject(),"Rased");
mostCurrent._scode._initialize(mostCurrent.activityBA,getObject(),"SCode");
mostCurrent._sname._initialize(mostCurrent.activityBA,getObject(),"SName");
mostCurrent._smoney._initialize(mostCurrent.activityBA,getObject(),"SMoney");
mostCurrent._fax._initialize(mostCurrent.activityBA,getObject(),"Fax");
mostCurrent._srased._initialize(mostCurrent.activityBA,getObject(),"SRased");
mostCurrent._maden._initialize(mostCurrent.activityBA,getObject(),"Maden");
mostCurrent._addr1._initialize(mostCurrent.activityBA,getObject(),"Addr1");
mostCurrent._addr2._initialize(mostCurrent.activityBA,getObject(),"Addr2");
mostCurrent._tsale._initialize(mostCurrent.activityBA,getObject(),"TSale");
mostCurrent._phone1._initialize(mostCurrent.activityBA,getObject(),"Phone1");
mostCurrent._phone3._initialize(mostCurrent.activityBA,getObject(),"Phone3");
mostCurrent._addr3._initialize(mostCurrent.activityBA,getObject(),"Addr3");
mostCurrent._phone2._initialize(mostCurrent.activityBA,getObject(),"Phone2");
mostCurrent._discount._initialize(mostCurrent.activityBA,getObject(),"Discount");
mostCurrent._kindr._initialize(mostCurrent.activityBA,getObject(),"KindR");
mostCurrent._web._initialize(mostCurrent.activityBA,getObject(),"Web");
// _l, the top of _edtext1, serves as both margin and gap. _ll starts the right half column, _wj is
// a quarter column with five gaps, and _w2 is a half column with three gaps. For a width of 1000
// and _l of 20: _ll is 510, _wj is 225 and _w2 is 470; the quarters start at 20, 265, 510 and 755
// and end at 980.
_l = mostCurrent._edtext1.getTop();
_ll = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)+(_l/(double)2));
_wj = (int) (((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(5*_l))/(double)4));
_w2 = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(3*_l))/(double)2);
// _h, the height of _edtext1, is the row pitch: row k starts at _l + k*_h, with k from 0 to 13.
_h = mostCurrent._edtext1.getHeight();
// The scroll view's panel is wrapped as an ActivityWrapper so each _addtoactivity places its view
// in the scrolling panel.
_pa = (anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()));
if (mostCurrent._main._xlang==0) { 
// The two switches are added straight to the panel, a third of a row down and two thirds of a row
// tall.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._sp.getObject()),_l,(int) (_l+(_h/(double)3)),_wj,(int) ((_h/(double)3)*2));
mostCurrent._namekh._addtoactivity(_pa,(int) ((2*_l)+_wj),_l,_wj,_h);
mostCurrent._scode._addtoactivity(_pa,_ll,_l,_w2,_h);
mostCurrent._sname._addtoactivity(_pa,_l,(int) (_l+_h),mostCurrent._edtext1.getWidth(),_h);
mostCurrent._addr6._addtoactivity(_pa,_l,(int) (_l+2*_h),mostCurrent._edtext1.getWidth(),_h);
mostCurrent._smoney._addtoactivity(_pa,_l,(int) (_l+3*_h),_w2,_h);
mostCurrent._tsale._addtoactivity(_pa,_ll,(int) (_l+3*_h),_w2,_h);
mostCurrent._namekhe._addtoactivity(_pa,_l,(int) (_l+4*_h),_w2,_h);
mostCurrent._discount._addtoactivity(_pa,_ll,(int) (_l+4*_h),_w2,_h);
mostCurrent._phone2._addtoactivity(_pa,_l,(int) (_l+5*_h),_w2,_h);
mostCurrent._phone1._addtoactivity(_pa,_ll,(int) (_l+5*_h),_w2,_h);
mostCurrent._fax._addtoactivity(_pa,_l,(int) (_l+6*_h),_w2,_h);
mostCurrent._phone3._addtoactivity(_pa,_ll,(int) (_l+6*_h),_w2,_h);
mostCurrent._addr1._addtoactivity(_pa,_l,(int) (_l+7*_h),mostCurrent._edtext1.getWidth(),_h);
mostCurrent._addr2._addtoactivity(_pa,_l,(int) (_l+8*_h),mostCurrent._edtext1.getWidth(),_h);
mostCurrent._addr3._addtoactivity(_pa,_l,(int) (_l+9*_h),mostCurrent._edtext1.getWidth(),_h);
mostCurrent._srased._addtoactivity(_pa,_l,(int) (_l+10*_h),_wj,_h);
mostCurrent._rased._addtoactivity(_pa,(int) ((_l*2)+_wj),(int) (_l+10*_h),_wj,_h);
mostCurrent._daen._addtoactivity(_pa,(int) ((_l*3)+(_wj*2)),(int) (_l+10*_h),_wj,_h);
mostCurrent._maden._addtoactivity(_pa,(int) ((_l*4)+(_wj*3)),(int) (_l+10*_h),_wj,_h);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._gift.getObject()),_l,(int) (_l+11*_h+(_h/(double)3)),_w2,(int) ((_h/(double)3)*2));
mostCurrent._kindr._addtoactivity(_pa,_ll,(int) (_l+11*_h),_w2,_h);
mostCurrent._web._addtoactivity(_pa,_l,(int) (_l+12*_h),mostCurrent._edtext1.getWidth(),_h);
mostCurrent._note._addtoactivity(_pa,_l,(int) (_l+13*_h),mostCurrent._edtext1.getWidth(),_h);
mostCurrent._sp.setText(BA.ObjectToCharSequence("زبون خاص"));
mostCurrent._gift.setText(BA.ObjectToCharSequence("هدايا على كل الفواتير"));
mostCurrent._addr1._setlabeltext("العنوان 1 : ");
mostCurrent._note._setlabeltext("ملاحظات : ");
mostCurrent._scode._setlabeltext("رمز الزبون : ");
mostCurrent._daen._setlabeltext("مجموع دائن");
mostCurrent._maden._setlabeltext("مجموع مدين");
mostCurrent._addr2._setlabeltext("العنوان 2 : ");
mostCurrent._srased._setlabeltext("نوع الرصيد");
mostCurrent._addr3._setlabeltext("العنوان 3 : ");
mostCurrent._phone3._setlabeltext("رقم الموبايل : ");
mostCurrent._fax._setlabeltext("رقم الفاكس : ");
mostCurrent._rased._setlabeltext("الرصيد الحالي");
mostCurrent._namekh._setlabeltext("طبيعة العمل : ");
mostCurrent._sname._setlabeltext("إسم الزبون : ");
mostCurrent._namekhe._setlabeltext("رقم الحساب : ");
mostCurrent._smoney._setlabeltext("العملة المعتمدة : ");
mostCurrent._tsale._setlabeltext("السعر المعتمد : ");
mostCurrent._addr6._setlabeltext("إسم المسؤول : ");
mostCurrent._discount._setlabeltext("نسبة الحسم : ");
mostCurrent._phone1._setlabeltext("رقم الهاتف 1 : ");
mostCurrent._phone2._setlabeltext("رقم الهاتف 2 : ");
mostCurrent._kindr._setlabeltext("المندوب : ");
mostCurrent._web._setlabeltext("الموقع : ");
// Search on NameKh drawn from ACC_A itself; its single result column is 60% of the width less 10
// dip.
mostCurrent._namekh._setquery("ACC_A",new String[]{"طبيعة العمل"},new String[]{"NameKh"},new String[]{"S"},new String[]{"NameKh"},"",new String[]{"NameKh"},new String[]{"NameKh"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
// Stored price types are matched by text, through _indexof on load and _to_arabic on save, not by
// position, so the two language lists need not be in the same order.
mostCurrent._tsale._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"جملة","نصف جملة","موزع","تصدير","مفرق","المستهلك","آخر سعر","آخر سعر مبيع","أعلى سعر مبيع","أدنى سعر مبيع","وسطي سعر المبيع","آخر سعر شراء","آخر سعر تكلفة","أعلى سعر تكلفة","أدنى سعر تكلفة","وسطي التكلفة","سعر تكلفة ثابت"}));
 }else {
mostCurrent._scode._addtoactivity(_pa,_l,_l,_w2,_h);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._sp.getObject()),(int) ((4*_l)+(3*_wj)),(int) (_l+(_h/(double)3)),_wj,(int) ((_h/(double)3)*2));
mostCurrent._namekh._addtoactivity(_pa,_ll,_l,_wj,_h);
mostCurrent._sname._addtoactivity(_pa,_l,(int) (_l+_h),mostCurrent._edtext1.getWidth(),_h);
mostCurrent._addr6._addtoactivity(_pa,_l,(int) (_l+2*_h),mostCurrent._edtext1.getWidth(),_h);
mostCurrent._tsale._addtoactivity(_pa,_l,(int) (_l+3*_h),_w2,_h);
mostCurrent._smoney._addtoactivity(_pa,_ll,(int) (_l+3*_h),_w2,_h);
mostCurrent._discount._addtoactivity(_pa,_l,(int) (_l+4*_h),_w2,_h);
mostCurrent._namekhe._addtoactivity(_pa,_ll,(int) (_l+4*_h),_w2,_h);
mostCurrent._phone1._addtoactivity(_pa,_l,(int) (_l+5*_h),_w2,_h);
mostCurrent._phone2._addtoactivity(_pa,_ll,(int) (_l+5*_h),_w2,_h);
mostCurrent._phone3._addtoactivity(_pa,_l,(int) (_l+6*_h),_w2,_h);
mostCurrent._fax._addtoactivity(_pa,_ll,(int) (_l+6*_h),_w2,_h);
mostCurrent._addr1._addtoactivity(_pa,_l,(int) (_l+7*_h),mostCurrent._edtext1.getWidth(),_h);
mostCurrent._addr2._addtoactivity(_pa,_l,(int) (_l+8*_h),mostCurrent._edtext1.getWidth(),_h);
mostCurrent._addr3._addtoactivity(_pa,_l,(int) (_l+9*_h),mostCurrent._edtext1.getWidth(),_h);
mostCurrent._maden._addtoactivity(_pa,_l,(int) (_l+10*_h),_wj,_h);
mostCurrent._daen._addtoactivity(_pa,(int) ((_l*2)+_wj),(int) (_l+10*_h),_wj,_h);
mostCurrent._rased._addtoactivity(_pa,(int) ((_l*3)+(_wj*2)),(int) (_l+10*_h),_wj,_h);
mostCurrent._srased._addtoactivity(_pa,(int) ((_l*4)+(_wj*3)),(int) (_l+10*_h),_wj,_h);
mostCurrent._kindr._addtoactivity(_pa,_l,(int) (_l+11*_h),_w2,_h);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._gift.getObject()),_ll,(int) (_l+11*_h+(_h/(double)3)),_w2,(int) ((_h/(double)3)*2));
mostCurrent._web._addtoactivity(_pa,_l,(int) (_l+12*_h),mostCurrent._edtext1.getWidth(),_h);
mostCurrent._note._addtoactivity(_pa,_l,(int) (_l+13*_h),mostCurrent._edtext1.getWidth(),_h);
mostCurrent._sp.setText(BA.ObjectToCharSequence("Private"));
mostCurrent._gift.setText(BA.ObjectToCharSequence("Gifts Over All Invoices"));
mostCurrent._fax._setlabeltext("Fax Number : ");
mostCurrent._srased._setlabeltext("Type");
mostCurrent._daen._setlabeltext("Credits Total");
mostCurrent._rased._setlabeltext("Balance");
mostCurrent._note._setlabeltext("Notes : ");
mostCurrent._scode._setlabeltext("Customer Code : ");
mostCurrent._phone2._setlabeltext("Phone 2 : ");
mostCurrent._addr1._setlabeltext("Address 1 : ");
mostCurrent._addr2._setlabeltext("Address 2 : ");
mostCurrent._phone1._setlabeltext("Phone 1 : ");
mostCurrent._tsale._setlabeltext("Auth Price : ");
mostCurrent._addr3._setlabeltext("Address 3 : ");
mostCurrent._maden._setlabeltext("Debits Total");
mostCurrent._addr6._setlabeltext("Contact Name : ");
mostCurrent._sname._setlabeltext("Customer Name : ");
mostCurrent._phone3._setlabeltext("Mobile Number : ");
mostCurrent._smoney._setlabeltext("Currency Type : ");
mostCurrent._namekh._setlabeltext("Business Type : ");
mostCurrent._namekhe._setlabeltext("ACC T/S No. : ");
mostCurrent._discount._setlabeltext("Discount Rate : ");
mostCurrent._kindr._setlabeltext("Salesman : ");
mostCurrent._web._setlabeltext("Location : ");
mostCurrent._namekh._setquery("ACC_A",new String[]{"Business Type"},new String[]{"NameKh"},new String[]{"S"},new String[]{"NameKh"},"",new String[]{"NameKh"},new String[]{"NameKh"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
mostCurrent._tsale._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Wholesale Price","Semi-Wholesale Price","Distributor Price","Export Price","Retail","Consumer Price","Last Price","Last Sale Price","Maximum Sale Price","Minimum Sale Price","Average Sale Price","Last Purchases Price","Last Cost Price","Maximum Cost Price","Average Cost","Minimum Cost Price","Fixed Cost Price"}));
 };
// Panel height adds a bottom margin to 14 rows; with _l of 20 and _h of 100 it is 1440.
_hg = (int) (_l+14*_h+_l);
mostCurrent._scrollview1.getPanel().setHeight(_hg);
mostCurrent._fax._setinputtype(mostCurrent._fax._input_type_phone());
// The four balance fields take no typing; they are filled only from the loaded row.
mostCurrent._daen._setinputtype(mostCurrent._daen._input_type_none());
mostCurrent._rased._setinputtype(mostCurrent._rased._input_type_none());
mostCurrent._maden._setinputtype(mostCurrent._maden._input_type_none());
mostCurrent._srased._setinputtype(mostCurrent._srased._input_type_none());
mostCurrent._phone1._setinputtype(mostCurrent._phone1._input_type_phone());
mostCurrent._phone2._setinputtype(mostCurrent._phone2._input_type_phone());
mostCurrent._phone3._setinputtype(mostCurrent._phone3._input_type_phone());
mostCurrent._discount._setinputtype(mostCurrent._discount._input_type_decimal_numbers());
mostCurrent._sp.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._sp.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._sp.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._gift.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._gift.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._gift.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._maden._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._maden._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._maden._setcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._maden._setlabelgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._daen._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._daen._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._daen._setcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._daen._setlabelgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._rased._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._rased._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._rased._setcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._rased._setlabelgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._srased._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._srased._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._srased._setcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._srased._setlabelgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._scode._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._addr6._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._sname._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._smoney._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._namekh._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._addr1._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._note._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._namekhe._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._addr3._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._addr2._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._phone1._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._phone2._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._phone3._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._fax._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._tsale._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._discount._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._kindr._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._web._settextsize(mostCurrent._edtext1.getTextSize());
// Maximum lengths of the typed fields; the customer code, for example, is limited to 9 characters.
mostCurrent._note._settextlength((int) (120));
mostCurrent._addr6._settextlength((int) (120));
mostCurrent._scode._settextlength((int) (9));
mostCurrent._sname._settextlength((int) (50));
mostCurrent._namekhe._settextlength((int) (20));
mostCurrent._fax._settextlength((int) (15));
mostCurrent._phone1._settextlength((int) (15));
mostCurrent._phone2._settextlength((int) (15));
mostCurrent._phone3._settextlength((int) (15));
mostCurrent._discount._settextlength((int) (10));
mostCurrent._addr1._settextlength((int) (50));
mostCurrent._addr2._settextlength((int) (50));
mostCurrent._addr3._settextlength((int) (50));
mostCurrent._kindr._settextlength((int) (50));
mostCurrent._web._settextlength((int) (50));
// With an empty list, the loop below does not run and _smoney stays empty.
mostCurrent._list_of_money = mostCurrent._mod2._read_money(mostCurrent.activityBA,(int) (0));
{
final int step1 = 1;
final int limit1 = (int) (mostCurrent._list_of_money.getSize()-1);
for (int _i = (int) (0) ; _i <= limit1 ;_i = _i + step1 ) {
net.zalnetro.salesman.main._acc_y _moneyrecord = null;
_moneyrecord = (net.zalnetro.salesman.main._acc_y)(mostCurrent._list_of_money.Get(_i));
mostCurrent._smoney._add(_moneyrecord.SMoney);
 }
};
return "";
}
/**
 * Balances show with the customers' "Balances" right (Emp_Users 16); only the owner moves a
 * customer to another salesman.
 */
public static String  _enabled_buttons() throws Exception{
// The four balance fields share one right, so they are always shown or hidden together.
mostCurrent._maden._setvisible(mostCurrent._main._users_empchk[(int) (16)]);
mostCurrent._daen._setvisible(mostCurrent._main._users_empchk[(int) (16)]);
mostCurrent._rased._setvisible(mostCurrent._main._users_empchk[(int) (16)]);
mostCurrent._srased._setvisible(mostCurrent._main._users_empchk[(int) (16)]);
mostCurrent._kindr._setenabled(mostCurrent._main._users_checkl[(int) (0)]);
return "";
}
/**
 * Loads the ACC_A row of _tcode; without one the card is new: the next customer code, the
 * salesman logged in, and the place of the last GPS fix in the "Lat : x,Lon : y" form that
 * frma402's map export reads.
 */
public static String  _fill_card() throws Exception{
// Defaults come first: currency and price type from the user, all text cleared, and the salesman
// set to the user's own, so a code with no row leaves a clean new card.
_rmoney = mostCurrent._main._users_rmzmoney;
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(mostCurrent._main._users_money));
if (mostCurrent._main._xlang==0) { 
// Arabic selects users_saleprice; any other language selects users_salepricee.
mostCurrent._tsale._setselectedindex(mostCurrent._tsale._indexof(mostCurrent._main._users_saleprice));
 }else {
mostCurrent._tsale._setselectedindex(mostCurrent._tsale._indexof(mostCurrent._main._users_salepricee));
 };
mostCurrent._namekh._settext("");
// _numrec, _lcode and _lname are reset so a save after New creates a row instead of overwriting
// the previous one.
_numrec = (int) (0);
_lcode = "";
_lname = "";
mostCurrent._daen._settext("0");
mostCurrent._rased._settext("0");
mostCurrent._addr6._settext("");
mostCurrent._addr1._settext("");
mostCurrent._addr2._settext("");
mostCurrent._addr3._settext("");
mostCurrent._scode._settext("");
mostCurrent._sname._settext("");
mostCurrent._fax._settext("");
mostCurrent._srased._settext("");
mostCurrent._namekhe._settext("");
mostCurrent._maden._settext("0");
mostCurrent._sp.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._gift.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._discount._settext("0");
mostCurrent._note._settext("");
mostCurrent._phone1._settext("");
mostCurrent._phone2._settext("");
mostCurrent._phone3._settext("");
mostCurrent._kindr._settext(mostCurrent._main._users_salesman);
mostCurrent._web._settext("");
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_A] Where [Code] = ?",new String[]{_tcode}));
// Only the first matching row is read.
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_numrec = mostCurrent._cur1.GetInt("Number");
_lcode = mostCurrent._cur1.GetString("Code");
_lname = mostCurrent._cur1.GetString("Name");
_rmoney = mostCurrent._cur1.GetString("RMoney");
mostCurrent._scode._settext(mostCurrent._cur1.GetString("Code"));
mostCurrent._sname._settext(mostCurrent._cur1.GetString("Name"));
// Arabic reads SRased and TSale; any other language reads their E columns.
if (mostCurrent._main._xlang==0) { 
mostCurrent._srased._settext(mostCurrent._cur1.GetString("SRased"));
mostCurrent._tsale._setselectedindex(mostCurrent._tsale._indexof(mostCurrent._cur1.GetString("TSale")));
 }else {
mostCurrent._srased._settext(mostCurrent._cur1.GetString("SRasedE"));
mostCurrent._tsale._setselectedindex(mostCurrent._tsale._indexof(mostCurrent._cur1.GetString("TSaleE")));
 };
mostCurrent._namekh._settext(mostCurrent._cur1.GetString("NameKh"));
mostCurrent._namekhe._settext(mostCurrent._cur1.GetString("NameKhE"));
mostCurrent._sp.setChecked(mostCurrent._mod1._cbool(mostCurrent.activityBA,mostCurrent._cur1.GetString("SP")));
mostCurrent._gift.setChecked(mostCurrent._mod1._cbool(mostCurrent.activityBA,mostCurrent._cur1.GetString("Gift")));
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(mostCurrent._cur1.GetString("Money")));
// No grouping and at most users_digits decimals: 1234.5678 with 2 digits shows as 1234.57.
mostCurrent._maden._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("Maden"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._daen._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("Daen"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._rased._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("Rased"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._discount._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("Discount"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._phone1._settext(mostCurrent._cur1.GetString("Phone1"));
mostCurrent._phone2._settext(mostCurrent._cur1.GetString("Phone2"));
mostCurrent._phone3._settext(mostCurrent._cur1.GetString("Phone3"));
mostCurrent._fax._settext(mostCurrent._cur1.GetString("Fax"));
mostCurrent._addr1._settext(mostCurrent._cur1.GetString("Addr1"));
mostCurrent._addr2._settext(mostCurrent._cur1.GetString("Addr2"));
mostCurrent._addr3._settext(mostCurrent._cur1.GetString("Addr3"));
mostCurrent._addr6._settext(mostCurrent._cur1.GetString("Addr6"));
mostCurrent._note._settext(mostCurrent._cur1.GetString("Note"));
mostCurrent._kindr._settext(mostCurrent._cur1.GetString("KindR"));
mostCurrent._web._settext(mostCurrent._cur1.GetString("Web"));
 }else {
// No row: the next code is offered and, when main has a location, it fills the location field.
mostCurrent._field_scode = mostCurrent._mod2._read_scode(mostCurrent.activityBA,"1","ACC_A");
mostCurrent._scode._settext(mostCurrent._field_scode.SCode);
// A position of 0,0 counts as no fix; lat 33.5 and lon 36.3 give "Lat : 33.5,Lon : 36.3".
if (mostCurrent._main._lat!=0 || mostCurrent._main._lon!=0) { 
mostCurrent._web._settext("Lat : "+BA.NumberToString(mostCurrent._main._lat)+",Lon : "+BA.NumberToString(mostCurrent._main._lon));};
 };
// Closed on both paths, since _is_older reuses the same field.
mostCurrent._cur1.Close();
// Balance visibility and the salesman lock are applied after every fill, including after New.
_enabled_buttons();
return "";
}
/**
 * Raised by initializeGlobals on each creation before activity_create. It gives this instance new
 * view wrappers and resets the static card state, which _activity_create then takes again from
 * main.
 */
public static String  _globals() throws Exception{
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edtext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._smoney = new net.zalnetro.salesman.spinnerswithlabel();
mostCurrent._tsale = new net.zalnetro.salesman.spinnerswithlabel();
mostCurrent._sp = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._gift = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._namekh = new net.zalnetro.salesman.searcheditwithlabel();
mostCurrent._maden = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._daen = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._rased = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._srased = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._phone1 = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._phone2 = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._phone3 = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._fax = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._discount = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._addr1 = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._addr2 = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._addr3 = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._scode = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._sname = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._addr6 = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._note = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._namekhe = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._kindr = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._web = new net.zalnetro.salesman.texteditwithlabel();
_numrec = (int) (0);
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._field_scode = new net.zalnetro.salesman.main._field1();
mostCurrent._list_of_money = new anywheresoftware.b4a.objects.collections.List();
_ok = anywheresoftware.b4a.keywords.Common.False;
_new_edit = anywheresoftware.b4a.keywords.Common.False;
_rmoney = "";
_rtsale = "";
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_lcode = "";
_lname = "";
_tcode = "";
return "";
}
/**
 * Sets _ok to whether the typed code may be saved for this card: either no row holds it, or the
 * holder is the row with Number _numrec. Editing row 7 with code 1001, which row 7 holds, gives
 * true; typing 1002, held by row 9, gives false. A new card with _numrec 0 fails on any code held
 * by a row whose Number is not 0. Only the first matching row is compared.
 */
public static String  _is_older() throws Exception{
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select [Number] From [ACC_A] Where [Code] = ?",new String[]{mostCurrent._scode._text()}));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
if (mostCurrent._cur1.GetInt("Number")==_numrec) { 
_ok = anywheresoftware.b4a.keywords.Common.True;
 }else {
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_ok = anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._cur1.Close();
return "";
}
public static String  _process_globals() throws Exception{
// Nothing is kept at process level for this activity.
return "";
}
/**
 * frmn401's save for a customer (Mos 1): a blank code gets the next one; an empty name or no
 * currency is refused; a code another account holds is replaced by the next one and the user saves
 * again. A changed code or name goes on to the records that carry the customer's number.
 */
public static String  _s_save() throws Exception{
net.zalnetro.salesman.main._acc_y _moneyrecord = null;
String _xdate = "";
_xdate = mostCurrent._mod1._get_date(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// A blank code is replaced before the checks, so after a refused save the field already shows the
// offered code.
if (mostCurrent._scode._text().trim().equals("")) { 
mostCurrent._field_scode = mostCurrent._mod2._read_scode(mostCurrent.activityBA,"1","ACC_A");
mostCurrent._scode._settext(mostCurrent._field_scode.SCode);
 };
if (mostCurrent._sname._text().trim().equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("أدخل إسم الزبون أولاً"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Type Customer Name !"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else if(mostCurrent._smoney._selecteditem().equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("أدخل العملة المعتمدة أولاً"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Type The Currency Name !"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else {
// The index into _list_of_money relies on the spinner order set in _creating_card.
_moneyrecord = (net.zalnetro.salesman.main._acc_y)(mostCurrent._list_of_money.Get(mostCurrent._smoney._selectedindex()));
_rmoney = _moneyrecord.RMoney;
// _is_older decides _ok for the rest of the save.
_is_older();
if (_ok) { 
if (_numrec==0) { 
// A card without a row gets an empty ACC_A record first; its returned Number becomes _numrec, so
// the update below and later saves target that row.
_numrec = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (10),"ACC_A");
 };
if (mostCurrent._main._xlang==0) { 
_rtsale = mostCurrent._tsale._selecteditem();
 };
if (mostCurrent._main._xlang==1) { 
// An English selection is stored in Arabic, and TSaleE is derived back from it.
_rtsale = mostCurrent._mod1._to_arabic(mostCurrent.activityBA,mostCurrent._tsale._selecteditem());
 };
// Every editable column is written in one update of the row with Number _numrec. Mos is always 1,
// Tools is always false, and UserName and LastDate record who saved and when. Discount is
// converted by _val and written back as a number string.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_A",new String[]{"Code","Name","Mos","NameKh","NameKhE","Money","RMoney","Note","Phone1","Phone2","Phone3","Fax","Addr1","Addr2","Addr3","Addr6","TSale","TSaleE","Discount","SP","Gift","KindR","Web","Tools","UserName","LastDate"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text(),BA.NumberToString(1),mostCurrent._namekh._text(),mostCurrent._namekhe._text(),mostCurrent._smoney._selecteditem(),_rmoney,mostCurrent._note._text(),mostCurrent._phone1._text(),mostCurrent._phone2._text(),mostCurrent._phone3._text(),mostCurrent._fax._text(),mostCurrent._addr1._text(),mostCurrent._addr2._text(),mostCurrent._addr3._text(),mostCurrent._addr6._text(),_rtsale,mostCurrent._mod1._to_english(mostCurrent.activityBA,_rtsale),BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._discount._text())),BA.ObjectToString(mostCurrent._sp.getChecked()),BA.ObjectToString(mostCurrent._gift.getChecked()),mostCurrent._kindr._text(),mostCurrent._web._text(),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),mostCurrent._main._users_username,_xdate}," Where [Number] = "+BA.NumberToString(_numrec));
// main._is_save is set after the ACC_A write and before the linked tables are touched.
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
// Runs only for a card that already had a row and whose code or name changed; a card loaded as
// 1001 and saved as 1005 rewrites its linked rows. A new card skips this step because _lcode is
// empty.
if (_lcode.equals("") == false && anywheresoftware.b4a.keywords.Common.Not(_lcode.equals(mostCurrent._scode._text()) && _lname.equals(mostCurrent._sname._text()))) { 
// These tables hold the customer by number, so rows are found by their NumCode columns, and only
// those with a non-empty code get the new code and name.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_E",new String[]{"Code","Name"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code] <> '' And [NumCode] = "+BA.NumberToString(_numrec));
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_K",new String[]{"Code1","Name1"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code1] <> '' And [NumCode1] = "+BA.NumberToString(_numrec));
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_K",new String[]{"Code2","Name2"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code2] <> '' And [NumCode2] = "+BA.NumberToString(_numrec));
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_K",new String[]{"Code3","Name3"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code3] <> '' And [NumCode3] = "+BA.NumberToString(_numrec));
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_S",new String[]{"Code1","Name1"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code1] <> '' And [NumCode1] = "+BA.NumberToString(_numrec));
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_S",new String[]{"Code2","Name2"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code2] <> '' And [NumCode2] = "+BA.NumberToString(_numrec));
// Stock_D is matched by the old code instead, with quotes doubled for the SQL literal, and only
// its code changes.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_D",new String[]{"CodeA"},new String[]{mostCurrent._scode._text()}," Where [CodeA] = '"+_lcode.replace("'","''")+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_F",new String[]{"Code","Name"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code] <> '' And [NumCode] = "+BA.NumberToString(_numrec));
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_L",new String[]{"Code","Name"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [Code] <> '' And [NumCode] = "+BA.NumberToString(_numrec));
 };
// The saved code and name become the baseline for the next comparison.
_lcode = mostCurrent._scode._text();
_lname = mostCurrent._sname._text();
 }else {
// A code held by another row: nothing is written, the next code is put in, and _ok becomes false;
// pressing Save again writes with the new code.
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("رمز الزبون المدخل موجود مسبقاً ، سيتم تغييره أوتوماتيكياً ، قم بالحفظ من جديد"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Customer Code Entry Already Exists, Will Be Changed Automatically, Save Again !"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 };
mostCurrent._field_scode = mostCurrent._mod2._read_scode(mostCurrent.activityBA,"1","ACC_A");
mostCurrent._scode._settext(mostCurrent._field_scode.SCode);
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
}
/**
 * Asks about saving when users_check[3] and _new_edit allow it: Yes saves, No closes, Cancel
 * stays. It stores in _b_exit and returns whether the card closes, and finishes the activity only
 * then, so a refused save after Yes leaves the card open. Without the prompt it always finishes
 * and returns true.
 */
public static boolean  _sub_close() throws Exception{
int _xx = 0;
_ok = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._main._users_check[(int) (3)] && _new_edit) { 
if (mostCurrent._main._xlang==0) { 
_xx = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ قبل الإغلاق ؟"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_xx = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_xx==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
if (_xx==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save();};
_b_exit = _ok;
if (_ok) { 
mostCurrent._activity.Finish();};
 }else {
_b_exit = _ok;
mostCurrent._activity.Finish();
 };
return _b_exit;
}
}
