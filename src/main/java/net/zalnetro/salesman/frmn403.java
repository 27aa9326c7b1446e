/*
 * Shows and edits one product row of the Stock_A table on a scrolling grid of labelled fields,
 * inside an activity whose lifecycle is driven through the BA runtime. After the first layout
 * pass, _globals builds the widget wrappers and _activity_create loads the layout and copies the
 * product code, group and edit right out of main. It then calls _creating_card to place and label
 * the fields and _fill_card to load the row or prepare a new code. Saving goes through _s_save,
 * which checks the name, the currency and whether the code is free (via _is_older), then writes
 * Stock_A and, on a rename, the other tables that hold the old code. Static fields such as
 * _numrec, _lcode and _ok carry state between these subs, and _ok is how _is_older and _s_save
 * report back to their callers.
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
 * Product card (Stock_A), opened from frma403, frminventory, frmpnstat and the search boxes' "add
 * new": main._tcode selects the product ("" for a new one), main._tgroup the group a new one
 * starts in, and main._new_edit allows saving.
 */
public class frmn403 extends AppCompatActivity implements B4AActivity{
	/**
	 * The live instance; every static sub reaches the widgets through it. It is null between a
	 * real pause and the next resume, which WaitForLayout and ResumeMessage both check.
	 */
	public static frmn403 mostCurrent;
	/**
	 * Set once WaitForLayout has measured the layout, and reset in each onCreate so a recreated
	 * activity waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; it is passed to that
	 * sub as its first-time flag.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * An instance that was paused without finishing; the next onCreate finishes it, so only one
     * card screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves the process BA unpaused and keeps
     * mostCurrent in place.
     */
    public static boolean dontPause;
    /**
     * Cached results of subExists, looked up on the first key event and reused after that; null
     * means the lookup has not run yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mostCurrent is set before anything else so the layout poll and the static subs see this
        // instance.
        mostCurrent = this;
		// processBA lives as long as the process: it is built and given its sub table once, so
		// later creations reuse it and only need to drop a stale instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.salesman", "net.zalnetro.salesman.frmn403");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn403).");
                p.finish();
			}
		}
        // Events are held as paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Drops the weak link to the previous activity BA, so nothing reaches the views of an old
		// instance before the new one is built.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The layout poll is posted here only when StarterHelper.startFromActivity returns true;
		// the same runnable is also handed to that call.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins its size and runs
	 * afterFirstLayout once. The flag and the null check end a poll that belongs to a finished or
	 * already-laid-out instance.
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
	private void afterFirstLayout() {
        // A newer instance may have been created while the poll waited; only mostCurrent carries
        // on.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.salesman", "net.zalnetro.salesman.frmn403");
        
        // The process BA keeps only a weak link to this activity BA, so it does not hold the
        // activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart for the views that the layout and _creating_card are about to add.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told of SHELL (first time only) and of CREATE, and then the
        // activity wrapper is reset for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.salesman.frmn403", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first and _globals second, so the wrappers exist before
        // activity_create loads the layout into them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn403) Create, isFirst = " + isFirst + " **");
        // activity_create receives isFirst; isFirst then stays false for every later creation in
        // this process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create led to a newer instance, the resume is left to that instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn403) Resume **");
        // This first resume reaches _activity_resume, which reopens the database if needed.
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so the menu is rebuilt from the items that
        // AddMenuItem3 added in activity_create.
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
		// Items from AddMenuItem3 collect here and become real menu entries only in
		// onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled by reflection only when a handler sub exists; any failure
            // is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over the menu. With no collected items, false means no
		// menu is shown.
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
			// Event names are lower-cased, so "btn_Save" becomes btn_save_click, which reaches
			// _btn_save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This is the id the screen treats as the action bar's home button; it is raised as
    // activity_actionbarhomeclick.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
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
		return frmn403.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Hooks run first and can consume the key before activity_keypress is asked.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and up, Back is always consumed here and activity_keypress runs later from
            // the handler queue. Other keys run at once and fall to the default handling only when
            // the sub returns false.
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
		 * A null or true result means the sub consumed the key. A false result on Back finishes
		 * the activity, so returning False from _activity_keypress is how this screen closes on
		 * Back.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		Boolean res;
		// Same lookup cache as in onKeyDown, here for activity_keyup.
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
		// Stores the new intent so that later getIntent calls see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout has nothing to report, and a pause of an
        // older instance is ignored.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open dialog is dismissed before activity_pause runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmn403) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmn403) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks events as paused and clears mostCurrent; onResume must then set
        // it again before ResumeMessage will act.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // The instance is kept only when it is not finishing, so the next onCreate can finish this
        // leftover.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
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
        // mostCurrent is restored first so the queued ResumeMessage finds this instance.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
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
		public void run() {
			// A resume message queued for an instance that has since been replaced or paused is
			// dropped.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmn403) Resume **");
		    // Each later resume also reaches _activity_resume, which reopens main._sqldb after a
		    // pause closed it.
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first; the hook sees only the two codes, not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission, with granted true when the result
        // is 0 (PackageManager.PERMISSION_GRANTED). The two arrays are read in step, so they must
        // have the same length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public static void initializeProcessGlobals() {
    try {
        // Runs main.initializeProcessGlobals by reflection; any failure is rethrown unchecked and
        // stops creation.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Number of the Stock_A row on screen. 0 means the card has no row yet, which makes _s_save add
 * one and _sgroup_itemclick renew the code.
 */
public static int _numrec = 0;
/**
 * Result flag shared by _is_older, _s_save, _sub_close and _btn_new_click. Each caller sets it
 * true before a step that may clear it.
 */
public static boolean _ok = false;
/**
 * Copied from main in activity_create and turned on by _btn_new_click. Without it Save only shows
 * a refusal and closing skips the save question.
 */
public static boolean _new_edit = false;
/**
 * RMoney of the loaded row or the user's default; at save it is replaced by the RMoney of the
 * chosen currency.
 */
public static String _rmoney = "";
/**
 * Becomes true once closing has gone ahead, so a Back that follows falls through and finishes.
 */
public static boolean _b_exit = false;
/**
 * _lcode, _lname and _lgroup hold the code, name and group as last loaded or saved; _s_save
 * compares them with the fields to decide whether to rename in other tables.
 */
public static String _lcode = "";
public static String _lname = "";
public static String _lgroup = "";
/**
 * Local copies of main._tcode and main._tgroup; _btn_new_click overwrites them for the next empty
 * card.
 */
public static String _tcode = "";
public static String _tgroup = "";
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public de.amberhome.objects.appcompat.ACActionBar _acactionbar1 = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public net.zalnetro.salesman.spinnerswithlabel _sgroup = null;
public net.zalnetro.salesman.spinnerswithlabel _smoney = null;
public net.zalnetro.salesman.spinnerswithlabel _notk = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _sp = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _deftype = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _nopec = null;
public net.zalnetro.salesman.texteditwithlabel _scode = null;
public net.zalnetro.salesman.texteditwithlabel _namea = null;
public net.zalnetro.salesman.texteditwithlabel _namee = null;
public net.zalnetro.salesman.texteditwithlabel _type1 = null;
public net.zalnetro.salesman.texteditwithlabel _type2 = null;
public net.zalnetro.salesman.texteditwithlabel _serial1 = null;
public net.zalnetro.salesman.texteditwithlabel _serial2 = null;
public net.zalnetro.salesman.texteditwithlabel _numtype = null;
public net.zalnetro.salesman.texteditwithlabel _mensure = null;
public net.zalnetro.salesman.texteditwithlabel _color = null;
public net.zalnetro.salesman.texteditwithlabel _gcode = null;
public net.zalnetro.salesman.texteditwithlabel _nh = null;
public net.zalnetro.salesman.texteditwithlabel _vat = null;
/**
 * Twelve price fields: 0 to 5 are the unit 1 kinds and 6 to 11 the same kinds for unit 2, in the
 * order of _pricecolumns.
 */
public net.zalnetro.salesman.texteditwithlabel[] _price = null;
public net.zalnetro.salesman.texteditwithlabel _numnow1 = null;
public net.zalnetro.salesman.texteditwithlabel _numnow2 = null;
public net.zalnetro.salesman.texteditwithlabel _pur01 = null;
public net.zalnetro.salesman.texteditwithlabel _pur11 = null;
public net.zalnetro.salesman.texteditwithlabel _note = null;
/**
 * One cursor shared by _fill_card and _is_older; each opens and closes it within its own call.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public net.zalnetro.salesman.main._field1 _field_scode = null;
/**
 * Currency records, kept in the order they were added to _smoney, so the spinner's selected index
 * picks the matching record in _s_save.
 */
public anywheresoftware.b4a.objects.collections.List _list_of_money = null;
public static String[] _pricecolumns = null;
public net.zalnetro.salesman.main _main = null;
public net.zalnetro.salesman.mod1 _mod1 = null;
public net.zalnetro.salesman.mod2 _mod2 = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout must load first: _creating_card, _hx and _qx measure _edtext1, and the toolbar,
// action bar and scroll view come from it.
mostCurrent._activity.LoadLayout("L_FrmCard1",mostCurrent.activityBA);
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("بطاقة المادة"));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Product Card"));
 };
// Save and New go on the bar with icons from main._images_service; their event names lead to
// _btn_save_click and _btn_new_click.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Save"),"btn_Save",(android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (14)].getObject()),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("New"),"btn_New",(android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.True);
_numrec = (int) (0);
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
// activity_pause closes the shared database, so it is reopened here before the card reads from it.
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
// The three main values are copied before _creating_card and _fill_card, which read only these
// local copies.
_tcode = mostCurrent._main._tcode;
_tgroup = mostCurrent._main._tgroup;
_new_edit = mostCurrent._main._new_edit;
_creating_card();
_fill_card();
// _b_exit starts false, so the first Back goes through _sub_close.
_b_exit = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back, before a close has gone ahead, returns the opposite of _sub_close. An approved close gives
// false, so HandleKeyDelayed finishes the activity; Cancel or a refused save gives true and the
// card stays.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && anywheresoftware.b4a.keywords.Common.Not(_b_exit)) { 
return anywheresoftware.b4a.keywords.Common.Not(_sub_close());
 };
// Once _b_exit is true, and for any other key, false lets the default handling run.
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Each pause closes the shared main._sqldb; _activity_resume and _activity_create reopen it when
// IsInitialized is false.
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
// The toolbar's up arrow follows the same path as Back, and _b_exit records whether the close went
// ahead.
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_b_exit = _sub_close();
return "";
}
public static String  _btn_new_click() throws Exception{
int _xx = 0;
// a new product needs the products' "Add" right (13)
if (mostCurrent._main._users_checkl[(int) (13)]==anywheresoftware.b4a.keywords.Common.True) { 
_ok = anywheresoftware.b4a.keywords.Common.True;
// When users_check[0] is on and editing is allowed, the user is asked first. Cancel keeps the
// card, Yes saves first, and No drops the edits.
if (mostCurrent._main._users_check[(int) (0)] && _new_edit) { 
if (mostCurrent._main._xlang==0) { 
_xx = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ فبل إنشاء بطاقة جديدة ؟"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_xx = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Creating A New Card ?"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_xx==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
// A refused save clears _ok, so the card on screen is kept and no new one starts.
if (_xx==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save();};
 };
if (_ok) { 
// the new product starts in the group of the card on screen
_tgroup = mostCurrent._sgroup._selecteditem();
// Clearing _tcode makes _fill_card find no row and fall through to _new_code. _new_edit is turned
// on so the new card can be saved even when the screen was opened without that right.
_tcode = "";
_numrec = (int) (0);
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
// _ok is set true first because _s_save only ever clears it. The success toast shows only if it is
// still true, meaning the name, currency and code checks all passed.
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
 * The fields on frmn401's grid (rows _h high from _edtext1; full, half and quarter columns, the
 * columns mirrored for Arabic): code and group, names, the two units with their barcodes and
 * count, the item details the sales lines take, currency and cost method, the six sale prices of
 * each unit, and the balances and last purchase prices shown by right.
 */
public static String  _creating_card() throws Exception{
// All geometry comes from _edtext1 in the loaded layout. _l, its top, is the margin and the gap
// between columns; _h, its height, is the row height.
int _l = 0;
int _w2 = 0;
int _wj = 0;
int _h = 0;
int _i = 0;
anywheresoftware.b4a.objects.ActivityWrapper _pa = null;
String[] _kinds = null;
mostCurrent._sp.Initialize(mostCurrent.activityBA,"SP");
mostCurrent._deftype.Initialize(mostCurrent.activityBA,"DefType");
mostCurrent._nopec.Initialize(mostCurrent.activityBA,"NoPec");
mostCurrent._sgroup._initialize(mostCurrent.activityBA,getObject(),"SGroup");
mostCurrent._smoney._initialize(mostCurrent.activityBA,getObject(),"SMoney");
mostCurrent._notk._initialize(mostCurrent.activityBA,getObject(),"NoTK");
mostCurrent._scode._initialize(mostCurrent.activityBA,getObject(),"SCode");
mostCurrent._namea._initialize(mostCurrent.activityBA,getObject(),"NameA");
mostCurrent._namee._initialize(mostCurrent.activityBA,getObject(),"NameE");
mostCurrent._type1._initialize(mostCurrent.activityBA,getObject(),"Type1");
mostCurrent._type2._initialize(mostCurrent.activityBA,getObject(),"Type2");
mostCurrent._serial1._initialize(mostCurrent.activityBA,getObject(),"Serial1");
mostCurrent._serial2._initialize(mostCurrent.activityBA,getObject(),"Serial2");
mostCurrent._numtype._initialize(mostCurrent.activityBA,getObject(),"NumType");
mostCurrent._mensure._initialize(mostCurrent.activityBA,getObject(),"Mensure");
mostCurrent._color._initialize(mostCurrent.activityBA,getObject(),"Color");
mostCurrent._gcode._initialize(mostCurrent.activityBA,getObject(),"GCode");
mostCurrent._nh._initialize(mostCurrent.activityBA,getObject(),"NH");
mostCurrent._vat._initialize(mostCurrent.activityBA,getObject(),"VAT");
mostCurrent._numnow1._initialize(mostCurrent.activityBA,getObject(),"NumNow1");
mostCurrent._numnow2._initialize(mostCurrent.activityBA,getObject(),"NumNow2");
mostCurrent._pur01._initialize(mostCurrent.activityBA,getObject(),"Pur01");
mostCurrent._pur11._initialize(mostCurrent.activityBA,getObject(),"Pur11");
mostCurrent._note._initialize(mostCurrent.activityBA,getObject(),"Note");
_l = mostCurrent._edtext1.getTop();
// Worked example: with 100%x = 1080 and _l = 20, _w2 = (1080 − 60) / 2 = 510 and _wj = (1080 −
// 100) / 4 = 245. Two halves or four quarters plus their gaps then fill the width; _hx and _qx
// repeat the same arithmetic.
_w2 = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(3*_l))/(double)2);
_wj = (int) (((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(5*_l))/(double)4));
_h = mostCurrent._edtext1.getHeight();
// The scroll view's inner panel is wrapped as an ActivityWrapper so the field classes'
// _addtoactivity can add their views to it.
_pa = (anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()));
mostCurrent._scode._addtoactivity(_pa,_hx((int) (0)),_l,_w2,_h);
mostCurrent._sgroup._addtoactivity(_pa,_hx((int) (1)),_l,_w2,_h);
// Full-width rows start at _l and take _edtext1's width.
mostCurrent._namea._addtoactivity(_pa,_l,(int) (_l+_h),mostCurrent._edtext1.getWidth(),_h);
mostCurrent._namee._addtoactivity(_pa,_l,(int) (_l+2*_h),mostCurrent._edtext1.getWidth(),_h);
mostCurrent._type1._addtoactivity(_pa,_hx((int) (0)),(int) (_l+3*_h),_w2,_h);
mostCurrent._serial1._addtoactivity(_pa,_hx((int) (1)),(int) (_l+3*_h),_w2,_h);
mostCurrent._type2._addtoactivity(_pa,_hx((int) (0)),(int) (_l+4*_h),_w2,_h);
mostCurrent._serial2._addtoactivity(_pa,_hx((int) (1)),(int) (_l+4*_h),_w2,_h);
mostCurrent._numtype._addtoactivity(_pa,_qx((int) (0)),(int) (_l+5*_h),_wj,_h);
// The three switches are added straight to the panel and sit in the lower two thirds of row 5.
// With _h = 90 they start 30 below the row's top and are 60 high.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._deftype.getObject()),_qx((int) (1)),(int) (_l+5*_h+(_h/(double)3)),_wj,(int) ((_h/(double)3)*2));
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._nopec.getObject()),_qx((int) (2)),(int) (_l+5*_h+(_h/(double)3)),_wj,(int) ((_h/(double)3)*2));
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._sp.getObject()),_qx((int) (3)),(int) (_l+5*_h+(_h/(double)3)),_wj,(int) ((_h/(double)3)*2));
mostCurrent._mensure._addtoactivity(_pa,_qx((int) (0)),(int) (_l+6*_h),_wj,_h);
mostCurrent._color._addtoactivity(_pa,_qx((int) (1)),(int) (_l+6*_h),_wj,_h);
mostCurrent._gcode._addtoactivity(_pa,_qx((int) (2)),(int) (_l+6*_h),_wj,_h);
mostCurrent._nh._addtoactivity(_pa,_qx((int) (3)),(int) (_l+6*_h),_wj,_h);
mostCurrent._vat._addtoactivity(_pa,_qx((int) (0)),(int) (_l+7*_h),_wj,_h);
mostCurrent._smoney._addtoactivity(_pa,_qx((int) (1)),(int) (_l+7*_h),_wj,_h);
mostCurrent._notk._addtoactivity(_pa,_hx((int) (1)),(int) (_l+7*_h),_w2,_h);
// each price kind takes two quarters, its unit 1 price (Sale0n) then its unit 2 price (Sale1n)
for (_i = 0; _i <= (int) (5); _i++) {
mostCurrent._price[_i]._initialize(mostCurrent.activityBA,getObject(),"Price");
mostCurrent._price[_i+6]._initialize(mostCurrent.activityBA,getObject(),"Price");
// Integer division puts _i 0 and 1 on row 8, 2 and 3 on row 9, and 4 and 5 on row 10. Even _i uses
// quarters 0 and 1 and odd _i quarters 2 and 3, so row 8 holds kinds 0 and 1 for both units.
mostCurrent._price[_i]._addtoactivity(_pa,_qx((int) ((_i%2)*2)),(int) (_l+(8+(_i/2))*_h),_wj,_h);
mostCurrent._price[_i+6]._addtoactivity(_pa,_qx((int) ((_i%2)*2+1)),(int) (_l+(8+(_i/2))*_h),_wj,_h);
}
;
mostCurrent._numnow1._addtoactivity(_pa,_qx((int) (0)),(int) (_l+11*_h),_wj,_h);
mostCurrent._numnow2._addtoactivity(_pa,_qx((int) (1)),(int) (_l+11*_h),_wj,_h);
mostCurrent._pur01._addtoactivity(_pa,_qx((int) (2)),(int) (_l+11*_h),_wj,_h);
mostCurrent._pur11._addtoactivity(_pa,_qx((int) (3)),(int) (_l+11*_h),_wj,_h);
mostCurrent._note._addtoactivity(_pa,_l,(int) (_l+12*_h),mostCurrent._edtext1.getWidth(),_h);
// Thirteen rows (0 to 12) plus a margin above and below set the scroll height; adding a row means
// raising this count.
mostCurrent._scrollview1.getPanel().setHeight((int) (_l+13*_h+_l));
if (mostCurrent._main._xlang==0) { 
mostCurrent._scode._setlabeltext("رمز المادة : ");
mostCurrent._sgroup._setlabeltext("المجموعة : ");
mostCurrent._namea._setlabeltext("إسم المادة : ");
mostCurrent._namee._setlabeltext("الإسم الأجنبي : ");
mostCurrent._type1._setlabeltext("الوحدة 1 : ");
mostCurrent._serial1._setlabeltext("باركود الوحدة 1 : ");
mostCurrent._type2._setlabeltext("الوحدة 2 : ");
mostCurrent._serial2._setlabeltext("باركود الوحدة 2 : ");
mostCurrent._numtype._setlabeltext("عدد الوحدة 2 : ");
mostCurrent._deftype.setText(BA.ObjectToCharSequence("الوحدة 1 افتراضية"));
mostCurrent._nopec.setText(BA.ObjectToCharSequence("مادة مخزنية"));
mostCurrent._sp.setText(BA.ObjectToCharSequence("مادة خاصة"));
mostCurrent._mensure._setlabeltext("القياس : ");
mostCurrent._color._setlabeltext("اللون : ");
mostCurrent._gcode._setlabeltext("الوزن : ");
mostCurrent._nh._setlabeltext("نسبة الحسم : ");
mostCurrent._vat._setlabeltext("نسبة الضريبة : ");
mostCurrent._smoney._setlabeltext("العملة : ");
mostCurrent._notk._setlabeltext("طريقة التكلفة : ");
mostCurrent._numnow1._setlabeltext("كمية متبقية 1");
mostCurrent._numnow2._setlabeltext("كمية متبقية 2");
mostCurrent._pur01._setlabeltext("آخر سعر شراء 1");
mostCurrent._pur11._setlabeltext("آخر سعر شراء 2");
mostCurrent._note._setlabeltext("ملاحظات : ");
// The order of _kinds must match the Sale columns in _pricecolumns and _s_save, since label i goes
// on _price[i] and _price[i + 6].
_kinds = new String[]{"جملة","نصف جملة","موزع","تصدير","مفرق","المستهلك"};
// The order of the cost methods matters: _fill_card preselects index 2, the average-cost entry,
// and saved rows are matched by text through NoTK or NoTKE.
mostCurrent._notk._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"آخر سعر تكلفة","أعلى سعر تكلفة","وسطي التكلفة","أدنى سعر تكلفة","سعر تكلفة ثابت"}));
 }else {
mostCurrent._scode._setlabeltext("Product Code : ");
mostCurrent._sgroup._setlabeltext("Group : ");
mostCurrent._namea._setlabeltext("Product Name : ");
mostCurrent._namee._setlabeltext("Foreign Name : ");
mostCurrent._type1._setlabeltext("Unit 1 : ");
mostCurrent._serial1._setlabeltext("Unit 1 Barcode : ");
mostCurrent._type2._setlabeltext("Unit 2 : ");
mostCurrent._serial2._setlabeltext("Unit 2 Barcode : ");
mostCurrent._numtype._setlabeltext("Units 2 In 1 : ");
mostCurrent._deftype.setText(BA.ObjectToCharSequence("Unit 1 Default"));
mostCurrent._nopec.setText(BA.ObjectToCharSequence("Stock Item"));
mostCurrent._sp.setText(BA.ObjectToCharSequence("Private"));
mostCurrent._mensure._setlabeltext("Size : ");
mostCurrent._color._setlabeltext("Color : ");
mostCurrent._gcode._setlabeltext("Weight : ");
mostCurrent._nh._setlabeltext("Discount % : ");
mostCurrent._vat._setlabeltext("VAT % : ");
mostCurrent._smoney._setlabeltext("Currency : ");
mostCurrent._notk._setlabeltext("Cost Method : ");
mostCurrent._numnow1._setlabeltext("Qty Now 1");
mostCurrent._numnow2._setlabeltext("Qty Now 2");
mostCurrent._pur01._setlabeltext("Last Purchase 1");
mostCurrent._pur11._setlabeltext("Last Purchase 2");
mostCurrent._note._setlabeltext("Notes : ");
_kinds = new String[]{"Wholesale","Semi-Wholesale","Distributor","Export","Retail","Consumer"};
mostCurrent._notk._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Last Cost Price","Maximum Cost Price","Average Cost","Minimum Cost Price","Fixed Cost Price"}));
 };
for (_i = 0; _i <= (int) (5); _i++) {
mostCurrent._price[_i]._setlabeltext(_kinds[_i]+" 1 : ");
mostCurrent._price[_i+6]._setlabeltext(_kinds[_i]+" 2 : ");
}
;
for (_i = 0; _i <= (int) (11); _i++) {
// Every price takes decimal input of at most 15 characters.
mostCurrent._price[_i]._setinputtype(mostCurrent._price[_i]._input_type_decimal_numbers());
mostCurrent._price[_i]._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._price[_i]._settextlength((int) (15));
}
;
mostCurrent._numtype._setinputtype(mostCurrent._numtype._input_type_decimal_numbers());
mostCurrent._gcode._setinputtype(mostCurrent._gcode._input_type_decimal_numbers());
mostCurrent._nh._setinputtype(mostCurrent._nh._input_type_decimal_numbers());
mostCurrent._vat._setinputtype(mostCurrent._vat._input_type_decimal_numbers());
// Balances and last purchase prices get no input type, so they are shown but cannot be typed into;
// _s_save does not write them.
mostCurrent._numnow1._setinputtype(mostCurrent._numnow1._input_type_none());
mostCurrent._numnow2._setinputtype(mostCurrent._numnow2._input_type_none());
mostCurrent._pur01._setinputtype(mostCurrent._pur01._input_type_none());
mostCurrent._pur11._setinputtype(mostCurrent._pur11._input_type_none());
mostCurrent._sp.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._sp.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._sp.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._deftype.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._deftype.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._deftype.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._nopec.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
mostCurrent._nopec.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._nopec.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._scode._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._sgroup._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._namea._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._namee._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._type1._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._type2._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._serial1._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._serial2._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._numtype._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._mensure._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._color._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._gcode._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._nh._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._vat._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._smoney._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._notk._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._numnow1._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._numnow2._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._pur01._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._pur11._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._note._settextsize(mostCurrent._edtext1.getTextSize());
// These lengths cap what the user can type into each field.
mostCurrent._scode._settextlength((int) (20));
mostCurrent._namea._settextlength((int) (50));
mostCurrent._namee._settextlength((int) (50));
mostCurrent._type1._settextlength((int) (9));
mostCurrent._type2._settextlength((int) (9));
mostCurrent._serial1._settextlength((int) (30));
mostCurrent._serial2._settextlength((int) (30));
mostCurrent._numtype._settextlength((int) (10));
mostCurrent._mensure._settextlength((int) (20));
mostCurrent._color._settextlength((int) (20));
mostCurrent._gcode._settextlength((int) (10));
mostCurrent._nh._settextlength((int) (10));
mostCurrent._vat._settextlength((int) (10));
mostCurrent._note._settextlength((int) (120));
// Group names come from Stock_W's Name column through mod2._read_text. The spinner must be filled
// before _fill_card selects a group by its text.
mostCurrent._sgroup._addall(mostCurrent._mod2._read_text(mostCurrent.activityBA,"Stock_W","Name",(int) (1)));
mostCurrent._list_of_money = mostCurrent._mod2._read_money(mostCurrent.activityBA,(int) (0));
{
final int step1 = 1;
final int limit1 = (int) (mostCurrent._list_of_money.getSize()-1);
// The currency spinner gets the SMoney of each record in list order, keeping spinner index and
// list index equal for _s_save.
for (_i = (int) (0) ; _i <= limit1 ;_i = _i + step1 ) {
net.zalnetro.salesman.main._acc_y _moneyrecord = null;
_moneyrecord = (net.zalnetro.salesman.main._acc_y)(mostCurrent._list_of_money.Get(_i));
mostCurrent._smoney._add(_moneyrecord.SMoney);
 }
};
return "";
}
/**
 * Balances show with the products' right 16, the last purchase prices with 17, the sale prices
 * with 18 and the private switch with 19.
 */
public static String  _enabled_buttons() throws Exception{
int _i = 0;
// Runs at the end of each _fill_card, so the rights are applied again on every load. Hidden price
// fields keep their text, and _s_save still writes it.
mostCurrent._numnow1._setvisible(mostCurrent._main._users_checkl[(int) (16)]);
mostCurrent._numnow2._setvisible(mostCurrent._main._users_checkl[(int) (16)]);
mostCurrent._pur01._setvisible(mostCurrent._main._users_checkl[(int) (17)]);
mostCurrent._pur11._setvisible(mostCurrent._main._users_checkl[(int) (17)]);
for (_i = 0; _i <= (int) (11); _i++) {
mostCurrent._price[_i]._setvisible(mostCurrent._main._users_checkl[(int) (18)]);
}
;
mostCurrent._sp.setVisible(mostCurrent._main._users_checkl[(int) (19)]);
return "";
}
/**
 * Loads the Stock_A row of _tcode. Without one the card is new, in group _tgroup (else the user's
 * group), with the group's next code from mod2._read_scode and its kind.
 */
public static String  _fill_card() throws Exception{
int _i = 0;
// Every field is reset to its default first, so a loaded row overwrites them and a missing row
// leaves a clean new card. _lcode stays empty for a new card, which keeps _s_save from renaming in
// other tables.
_rmoney = mostCurrent._main._users_rmzmoney;
_numrec = (int) (0);
_lcode = "";
_lname = "";
_lgroup = "";
// An empty _tgroup falls back to main._users_group.
if ((_tgroup).equals("")) { 
mostCurrent._sgroup._setselectedindex(mostCurrent._sgroup._indexof(mostCurrent._main._users_group));
 }else {
mostCurrent._sgroup._setselectedindex(mostCurrent._sgroup._indexof(_tgroup));
 };
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(mostCurrent._main._users_money));
// Index 2 of the list from _creating_card, the average-cost entry, is the default cost method.
mostCurrent._notk._setselectedindex((int) (2));
mostCurrent._scode._settext("");
mostCurrent._namea._settext("");
mostCurrent._namee._settext("");
mostCurrent._type1._settext("");
mostCurrent._type2._settext("");
mostCurrent._serial1._settext("");
mostCurrent._serial2._settext("");
// The unit count defaults to 1, and both the default-unit and stock-item switches start on.
mostCurrent._numtype._settext("1");
mostCurrent._deftype.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._nopec.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sp.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mensure._settext("");
mostCurrent._color._settext("");
mostCurrent._gcode._settext("0");
mostCurrent._nh._settext("0");
mostCurrent._vat._settext("0");
for (_i = 0; _i <= (int) (11); _i++) {
mostCurrent._price[_i]._settext("0");
}
;
mostCurrent._numnow1._settext("0");
mostCurrent._numnow2._settext("0");
mostCurrent._pur01._settext("0");
mostCurrent._pur11._settext("0");
mostCurrent._note._settext("");
// The row is matched by code through a bound parameter.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_A] Where [Code] = ?",new String[]{_tcode}));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
// Number goes into _numrec, and code, name and group into _lcode, _lname and _lgroup, forming the
// baseline that _s_save compares against.
_numrec = mostCurrent._cur1.GetInt("Number");
_lcode = mostCurrent._cur1.GetString("Code");
_lname = mostCurrent._cur1.GetString("NameA");
_lgroup = mostCurrent._cur1.GetString("SGroup");
_rmoney = mostCurrent._cur1.GetString("RMoney");
mostCurrent._scode._settext(mostCurrent._cur1.GetString("Code"));
mostCurrent._sgroup._setselectedindex(mostCurrent._sgroup._indexof(mostCurrent._cur1.GetString("SGroup")));
mostCurrent._namea._settext(mostCurrent._cur1.GetString("NameA"));
mostCurrent._namee._settext(mostCurrent._cur1.GetString("NameE"));
mostCurrent._type1._settext(mostCurrent._cur1.GetString("Type1"));
mostCurrent._type2._settext(mostCurrent._cur1.GetString("Type2"));
mostCurrent._serial1._settext(mostCurrent._cur1.GetString("Serial1"));
mostCurrent._serial2._settext(mostCurrent._cur1.GetString("Serial2"));
// The unit count shows up to three decimals without grouping, so 12.5 shows as 12.5 and 3.0 as 3.
// The amounts below use main._users_digits decimals instead.
mostCurrent._numtype._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("NumType"),(int) (0),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False));
// DefType and SP are stored as "True" or "False" by _s_save and read back through mod1._cbool.
mostCurrent._deftype.setChecked(mostCurrent._mod1._cbool(mostCurrent.activityBA,mostCurrent._cur1.GetString("DefType")));
// NoPec holds the Arabic stock-item word when the flag is set, as _s_save writes it, so only that
// value turns the switch on.
mostCurrent._nopec.setChecked((mostCurrent._cur1.GetString("NoPec")).equals("مخزنية"));
mostCurrent._sp.setChecked(mostCurrent._mod1._cbool(mostCurrent.activityBA,mostCurrent._cur1.GetString("SP")));
mostCurrent._mensure._settext(mostCurrent._cur1.GetString("Mensure"));
mostCurrent._color._settext(mostCurrent._cur1.GetString("Color"));
mostCurrent._gcode._settext(mostCurrent._cur1.GetString("GCode"));
mostCurrent._nh._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("NH"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._vat._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("VAT"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(mostCurrent._cur1.GetString("Money")));
// The cost method is matched in the spinner's language: Arabic text from NoTK, English text from
// NoTKE.
if (mostCurrent._main._xlang==0) { 
mostCurrent._notk._setselectedindex(mostCurrent._notk._indexof(mostCurrent._cur1.GetString("NoTK")));
 }else {
mostCurrent._notk._setselectedindex(mostCurrent._notk._indexof(mostCurrent._cur1.GetString("NoTKE")));
 };
for (_i = 0; _i <= (int) (11); _i++) {
// Price i comes from _pricecolumns[i], so Sale01 to Sale06 fill unit 1 and Sale11 to Sale16 fill
// unit 2.
mostCurrent._price[_i]._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble(_pricecolumns[_i]),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
}
;
mostCurrent._numnow1._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("NumNow1"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._numnow2._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("NumNow2"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._pur01._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("Pur01"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._pur11._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("Pur11"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._note._settext(mostCurrent._cur1.GetString("Note"));
 }else {
// A new card takes the next code of the group that was just selected.
_new_code();
 };
mostCurrent._cur1.Close();
_enabled_buttons();
return "";
}
public static String  _globals() throws Exception{
int _i = 0;
// Builds fresh wrappers for the instance in mostCurrent and resets the static card state. It runs
// before activity_create on every creation, so values from an earlier card do not carry into a new
// instance.
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edtext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._sgroup = new net.zalnetro.salesman.spinnerswithlabel();
mostCurrent._smoney = new net.zalnetro.salesman.spinnerswithlabel();
mostCurrent._notk = new net.zalnetro.salesman.spinnerswithlabel();
mostCurrent._sp = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._deftype = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._nopec = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._scode = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._namea = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._namee = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._type1 = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._type2 = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._serial1 = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._serial2 = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._numtype = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._mensure = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._color = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._gcode = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._nh = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._vat = new net.zalnetro.salesman.texteditwithlabel();
// Twelve slots, one for each Sale column.
mostCurrent._price = new net.zalnetro.salesman.texteditwithlabel[(int) (12)];
for (_i = 0; _i <= (int) (11); _i++) {
mostCurrent._price[_i] = new net.zalnetro.salesman.texteditwithlabel();
}
;
mostCurrent._numnow1 = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._numnow2 = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._pur01 = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._pur11 = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._note = new net.zalnetro.salesman.texteditwithlabel();
_numrec = (int) (0);
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._field_scode = new net.zalnetro.salesman.main._field1();
mostCurrent._list_of_money = new anywheresoftware.b4a.objects.collections.List();
_ok = anywheresoftware.b4a.keywords.Common.False;
_new_edit = anywheresoftware.b4a.keywords.Common.False;
_rmoney = "";
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_lcode = "";
_lname = "";
_lgroup = "";
_tcode = "";
_tgroup = "";
return "";
}
/**
 * Left edge of half column _i (0 first, 1 second): mirrored for Arabic.
 */
public static int  _hx(int _i) throws Exception{
int _l = 0;
// Worked example in English with 100%x = 1080 and _l = 20: column 0 starts at 20 and column 1 at
// 540 + 10 = 550, which is _l + _w2 + _l. For Arabic (_xlang 0) the index flips, so column 0 is
// the right-hand one.
_l = mostCurrent._edtext1.getTop();
if (mostCurrent._main._xlang==0) { 
_i = (int) (1-_i);};
if (_i==0) { 
return _l;};
return (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)+(_l/(double)2));
}
public static String  _is_older() throws Exception{
// Checks whether the code in the field belongs to another row. _ok stays true when no row has that
// code or the row is _numrec itself, and becomes false when a different Number holds it.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select [Number] From [Stock_A] Where [Code] = ?",new String[]{mostCurrent._scode._text()}));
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
/**
 * The next code of the group on screen, and the kind (stock item or not) of its last product.
 */
public static String  _new_code() throws Exception{
// mod2._read_scode returns the next code of the selected group in Stock_A, together with a kind.
// An empty kind leaves the stock-item switch as it is; either the Arabic or the English stock word
// turns it on, and any other kind turns it off.
mostCurrent._field_scode = mostCurrent._mod2._read_scode(mostCurrent.activityBA,mostCurrent._sgroup._selecteditem(),"Stock_A");
mostCurrent._scode._settext(mostCurrent._field_scode.SCode);
if ((mostCurrent._field_scode.Kind).equals("") == false) { 
mostCurrent._nopec.setChecked((mostCurrent._field_scode.Kind).equals("مخزنية") || (mostCurrent._field_scode.Kind).equals("Stock"));};
return "";
}
public static String  _process_globals() throws Exception{
// Column order is the unit 1 kinds Sale01 to Sale06, then the unit 2 kinds Sale11 to Sale16, the
// same order as _price and the Sale fields in _s_save.
_pricecolumns = new String[]{"Sale01","Sale02","Sale03","Sale04","Sale05","Sale06","Sale11","Sale12","Sale13","Sale14","Sale15","Sale16"};
return "";
}
/**
 * Left edge of quarter column _i (0 to 3): mirrored for Arabic.
 */
public static int  _qx(int _i) throws Exception{
int _l = 0;
int _wj = 0;
// Worked example with _l = 20 and _wj = 245: quarter 0 starts at 20, quarter 1 at 285, quarter 2
// at 550 and quarter 3 at 815, which ends at 1060 and leaves a 20 margin. Quarter 2 starts where
// half 1 does, so halves and quarters line up. Arabic maps i to 3 − i.
_l = mostCurrent._edtext1.getTop();
_wj = (int) (((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(5*_l))/(double)4));
if (mostCurrent._main._xlang==0) { 
_i = (int) (3-_i);};
return (int) ((_l*(_i+1))+(_wj*_i));
}
/**
 * frmn401's save for a product: a blank code gets the group's next one; an empty name or no
 * currency is refused; a code another product holds is replaced by the group's next one and the
 * user saves again. A changed code, name or group goes on to the document lines, colours and
 * balances of the product, its rows of Stock_D and the products that give it as a gift.
 */
public static String  _s_save() throws Exception{
net.zalnetro.salesman.main._acc_y _moneyrecord = null;
String _xdate = "";
String _rnotk = "";
String[] _fields = null;
String[] _values = null;
int _i = 0;
// The save date is taken once, before any check runs.
_xdate = mostCurrent._mod1._get_date(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// A blank code is filled with the group's next one before the checks, so the new code is itself
// checked by _is_older.
if (mostCurrent._scode._text().trim().equals("")) { 
_new_code();
 };
if (mostCurrent._namea._text().trim().equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("أدخل إسم المادة أولاً"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Type Product Name !"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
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
// The currency record is picked by spinner index, which relies on _smoney and _list_of_money
// having been filled in the same order.
_moneyrecord = (net.zalnetro.salesman.main._acc_y)(mostCurrent._list_of_money.Get(mostCurrent._smoney._selectedindex()));
_rmoney = _moneyrecord.RMoney;
// _is_older sets _ok; it runs only after the name and currency checks have passed.
_is_older();
if (_ok) { 
// A card without a row gets an empty Stock_A row from mod1._add_rec_empty; that row's Number is
// then updated with all the fields below.
if (_numrec==0) { 
_numrec = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (1),"Stock_A");
 };
// mod4 and mod8 divide by the count of unit 2 in unit 1
if (mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._numtype._text())==0) { 
mostCurrent._numtype._settext("1");};
// The cost method is stored in Arabic in NoTK: English text is turned into Arabic first, and NoTKE
// then gets the English of that same value.
_rnotk = mostCurrent._notk._selecteditem();
if (mostCurrent._main._xlang==1) { 
_rnotk = mostCurrent._mod1._to_arabic(mostCurrent.activityBA,_rnotk);};
// _fields and _values match by position, 37 of each: indexes 0 to 24 are the named fields and 25
// to 36 the Sale columns. Adding a field means keeping both arrays in step.
_fields = new String[]{"Code","NameA","NameE","SGroup","Type1","Type2","Serial1","Serial2","NumType","DefType","NoPec","NoPecE","Mensure","Color","GCode","NH","VAT","Money","RMoney","NoTK","NoTKE","Note","SP","UserName","LastDate","Sale01","Sale02","Sale03","Sale04","Sale05","Sale06","Sale11","Sale12","Sale13","Sale14","Sale15","Sale16"};
_values = new String[(int) (_fields.length)];
_values[(int) (0)] = mostCurrent._scode._text();
_values[(int) (1)] = mostCurrent._namea._text();
_values[(int) (2)] = mostCurrent._namee._text();
_values[(int) (3)] = mostCurrent._sgroup._selecteditem();
_values[(int) (4)] = mostCurrent._type1._text();
_values[(int) (5)] = mostCurrent._type2._text();
_values[(int) (6)] = mostCurrent._serial1._text();
_values[(int) (7)] = mostCurrent._serial2._text();
// Numbers are stored as the string form of mod1._val applied to the text.
_values[(int) (8)] = BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._numtype._text()));
// frminventory compares these flags with 'True' and 'False'
if (mostCurrent._deftype.getChecked()) { 
_values[(int) (9)] = "True";}
else {
_values[(int) (9)] = "False";};
// The stock-item flag is stored in both languages and is empty when off; _fill_card checks only
// NoPec.
if (mostCurrent._nopec.getChecked()) { 
_values[(int) (10)] = "مخزنية";
_values[(int) (11)] = "Stock";
 }else {
_values[(int) (10)] = "";
_values[(int) (11)] = "";
 };
_values[(int) (12)] = mostCurrent._mensure._text();
_values[(int) (13)] = mostCurrent._color._text();
_values[(int) (14)] = mostCurrent._gcode._text();
_values[(int) (15)] = BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._nh._text()));
_values[(int) (16)] = BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._vat._text()));
_values[(int) (17)] = mostCurrent._smoney._selecteditem();
_values[(int) (18)] = _rmoney;
_values[(int) (19)] = _rnotk;
_values[(int) (20)] = mostCurrent._mod1._to_english(mostCurrent.activityBA,_rnotk);
_values[(int) (21)] = mostCurrent._note._text();
if (mostCurrent._sp.getChecked()) { 
_values[(int) (22)] = "True";}
else {
_values[(int) (22)] = "False";};
_values[(int) (23)] = mostCurrent._main._users_username;
_values[(int) (24)] = _xdate;
// Price i goes to index 25 + i: _price[0] to Sale01 at 25, and _price[11] to Sale16 at 36.
for (_i = 0; _i <= (int) (11); _i++) {
_values[(int) (25+_i)] = BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._price[_i]._text()));
}
;
// The row is updated by Number, so a changed code still lands on the same row.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_A",_fields,_values," Where [Number] = "+BA.NumberToString(_numrec));
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
// Other tables are changed only for a product that already had a code (_lcode not empty) and whose
// code, name or group now differs from the baseline. For example, renaming code A1 to A2 updates
// Stock_G, Stock_C and Stock_B by Number, and Stock_D and Stock_A by the old code A1.
if (_lcode.equals("") == false && anywheresoftware.b4a.keywords.Common.Not(_lcode.equals(mostCurrent._scode._text()) && _lname.equals(mostCurrent._namea._text()) && _lgroup.equals(mostCurrent._sgroup._selecteditem()))) { 
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_G",new String[]{"Code","Name","SGroup"},new String[]{mostCurrent._scode._text(),mostCurrent._namea._text(),mostCurrent._sgroup._selecteditem()}," Where [SGroup] <> '*' And [NumCode] = "+BA.NumberToString(_numrec));
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_C",new String[]{"Code","Name"},new String[]{mostCurrent._scode._text(),mostCurrent._namea._text()}," Where [NumCode] = "+BA.NumberToString(_numrec));
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_B",new String[]{"Code"},new String[]{mostCurrent._scode._text()}," Where [Number] = "+BA.NumberToString(_numrec));
// The old code goes inside a quoted SQL literal with each ' doubled, so a code such as O'1 is
// matched as 'O''1'.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_D",new String[]{"CodeB"},new String[]{mostCurrent._scode._text()}," Where [CodeB] = '"+_lcode.replace("'","''")+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_A",new String[]{"CodeG"},new String[]{mostCurrent._scode._text()}," Where [CodeG] = '"+_lcode.replace("'","''")+"'");
 };
// The baseline moves to the saved values. Saving again without changes then skips the updates
// above, and a later rename starts from this code.
_lcode = mostCurrent._scode._text();
_lname = mostCurrent._namea._text();
_lgroup = mostCurrent._sgroup._selecteditem();
 }else {
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("رمز المادة المدخل موجود مسبقاً ، سيتم تغييره أوتوماتيكياً ، قم بالحفظ من جديد"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Product Code Entry Already Exists, Will Be Changed Automatically, Save Again !"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 };
// The code is replaced with the group's next one and _ok becomes false, so the user has to save
// again. Save shows no success toast, and New or close stay on the card.
_new_code();
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
}
/**
 * Another group for a card not saved yet takes that group's next code.
 */
public static String  _sgroup_itemclick(int _position,Object _value) throws Exception{
// Only a card with no row (_numrec 0) gets a new code; a saved card keeps its code when it is
// moved to another group.
if (_numrec==0) { 
_new_code();};
return "";
}
public static boolean  _sub_close() throws Exception{
int _xx = 0;
// Returns whether the screen is closing. When users_check[3] is on and editing is allowed, the
// user is asked: Cancel keeps the card, Yes saves and closes only if the save left _ok true, and
// No closes without saving.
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
// _b_exit is set before Finish so that a Back arriving later is let through by _activity_keypress.
_b_exit = _ok;
if (_ok) { 
mostCurrent._activity.Finish();};
 }else {
// Without the question the screen closes straight away and returns true.
_b_exit = _ok;
mostCurrent._activity.Finish();
 };
return _b_exit;
}
}
