/*
 * Shows a form for a new company data file and, on Create, copies a blank database from the assets
 * into main's data folder, fills its owner rows through mod1, records the file in Database.db and
 * restarts main. The outer part is lifecycle glue. onCreate builds an empty layout and waits, via
 * WaitForLayout, until it has a size; then afterFirstLayout creates the activity BA, runs the
 * globals and raises activity_create and activity_resume, which reach the underscore-prefixed
 * static handlers below. The static handlers reach views and main's state only through
 * mostCurrent, so they rely on it being set. Key, menu and permission callbacks are turned into
 * named events raised on processBA.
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
 * Activity that creates the first data file, started by main when Database.db lists no file.
 */
public class frmnew extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; comparing
	 * against it lets callbacks from a replaced instance drop their work.
	 */
	public static frmnew mostCurrent;
	/**
	 * Reset to false by every onCreate and set once the layout has a size, so WaitForLayout hands
	 * over to afterFirstLayout only once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of this process is raised; it is passed to that
	 * handler as its firsttime argument.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Created on the first onCreate of the process and reused by every later instance.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA resumed and mostCurrent
     * in place.
     */
    public static boolean dontPause;
    /**
     * Cached subExists results; they stay null until the first key event looks them up.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds the shared BA and records the screen density;
		// later creations instead finish a leftover paused instance so only one frmnew stays
		// alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.salesman", "net.zalnetro.salesman.frmnew");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmnew).");
                p.finish();
			}
		}
        // processBA stays paused until afterFirstLayout, so no screen events are delivered before
        // the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Drops the activity BA reference until afterFirstLayout supplies a fresh one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// When startFromActivity returns true, the layout wait is started here with a 5 ms delay.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width, then fixes its layout params to the
	 * measured size and calls afterFirstLayout.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops if the layout was already handled or the activity paused away while waiting.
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
        // The instance may have been replaced while the layout wait was running.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.salesman", "net.zalnetro.salesman.frmnew");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.salesman.frmnew", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then _globals, which creates the view wrappers that
        // LoadLayout in activity_create fills; both must run before activity_create is raised.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmnew) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have finished or replaced this screen, in which case no resume is
		// raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmnew) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The menu is invalidated through reflection so it is rebuilt with the items added during
        // activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Collects items during creation; onCreateOptionsMenu turns them into real menu entries.
	 */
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
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook returning true takes over menu creation completely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// Without collected items no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// A click raises "<event name in lower case>_click", with the lowering done in BA.cul.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // 16908332 is the value of android.R.id.home, the action bar home button.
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
       // The focus event is raised only when a handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
							// The menu item's title is passed as the event sender.
							processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Used by _creating_card as the owning module of each field, and by main through
     * StartActivity.
     */
    public static Class<?> getObject() {
		return frmnew.class;
	}
    /**
     * A hook may consume the key first. With an activity_keypress handler, Back on API 18 and up
     * is posted to run later and consumed at once; other keys run the handler synchronously.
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A handler returning null or true consumes the key; false on Back finishes the activity,
		 * and false on any other key falls through to the default handling.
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
        // Same order as onKeyDown: the hook first, then activity_keyup, whose null or true result
        // consumes the key.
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
		// Stores the new intent so later getIntent calls return it rather than the starting one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout never ran, so there is nothing to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmnew) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmnew) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so the next onCreate can finish it.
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
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted from onResume so the resume event runs after the lifecycle call has returned.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Dropped if another instance became current or this one paused before the message
			// ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmnew) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to the BA first; the hook receives only the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one event per permission with a granted flag; a grant result of 0 is
     * PackageManager.PERMISSION_GRANTED.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public static void initializeProcessGlobals() {
    try {
        // Calls main's initializeProcessGlobals through reflection by package name; any failure
        // becomes a RuntimeException, which stops activity creation.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public anywheresoftware.b4a.keywords.Common __c = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel0 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
/**
 * Filled by the layout and used only as a template: its left edge, top, width, height and text
 * size shape the four fields.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _edt01 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn01 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn02 = null;
/**
 * The four fields are created in _globals, placed by _creating_card and read by _btn01_click.
 */
public net.zalnetro.salesman.texteditwithlabel _sdataname = null;
public net.zalnetro.salesman.texteditwithlabel _sfilename = null;
public net.zalnetro.salesman.texteditwithlabel _susername = null;
public net.zalnetro.salesman.texteditwithlabel _spassword = null;
/**
 * Main's fields are read and written through this reference: xlang picks the language, dblocation
 * is the data folder, and sqldb and asqldb are the file and index databases.
 */
public net.zalnetro.salesman.main _main = null;
public net.zalnetro.salesman.mod1 _mod1 = null;
/**
 * The form of a new company data file: company name, file name, and the owner's user name and
 * password. btn01 creates the file, btn02 leaves.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout must be loaded before _creating_card reads edt01 and the scroll view.
mostCurrent._activity.LoadLayout("l_FrmNew",mostCurrent.activityBA);
// An xlang of 0 selects the Arabic texts and any other value the English ones, as everywhere in
// this screen.
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("ملف بيانات جديد"));
mostCurrent._btn01.setText(BA.ObjectToCharSequence("إنشاء"));
mostCurrent._btn02.setText(BA.ObjectToCharSequence("إلغاء الأمر"));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("New Data File"));
mostCurrent._btn01.setText(BA.ObjectToCharSequence("Create"));
mostCurrent._btn02.setText(BA.ObjectToCharSequence("Cancel"));
 };
_creating_card();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Creates <FileName>.db in main's data folder from the blank template, the owner (user 1 with
 * every right) with its Constants, Others and Emp_Users rows, and the Files row of Database.db,
 * then hands back to main, which opens the file and logs in.
 */
public static String  _btn01_click() throws Exception{
String _dataname = "";
String _filename = "";
String[] _fields = null;
String[] _values = null;
int _i = 0;
// Name and file name are trimmed, while the password is later stored exactly as typed.
_dataname = mostCurrent._sdataname._text().trim();
_filename = mostCurrent._sfilename._text().trim();
// Company name, file name and user name are required; an empty password is accepted.
if ((_dataname).equals("") || (_filename).equals("") || (mostCurrent._susername._text().trim()).equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("يجب إدخال الاسم واسم الملف واسم المستخدم"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Enter The Name, The File Name And The User Name"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 };
return "";
 };
// An existing file of that name stops the action, so the copy below never overwrites existing
// data.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._dblocation,_filename+".db")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("اسم الملف موجود مسبقاً"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("This File Name Already Exists"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 };
return "";
 };
// Main's current file and company name are set after the copy and before mod1 opens the database.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Data.db",mostCurrent._main._dblocation,_filename+".db");
mostCurrent._main._datafile = _filename;
mostCurrent._main._dataname = _dataname;
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
// Each call overwrites t_numrec with its result, each with its own byte argument. After the
// Emp_Users call it holds that call's number, and both updates below select their row with it.
mostCurrent._main._t_numrec = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (2),"Users");
mostCurrent._main._t_numrec = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (4),"Constants");
mostCurrent._main._t_numrec = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (6),"Others");
mostCurrent._main._t_numrec = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (15),"Emp_Users");
// The owner holds every right.
_fields = new String[169+3];
_values = new String[169+3];
// Arrays of 172: indexes 0 to 168 get columns U1 to U169 set to True, then index 169 is UserName,
// 170 is PassWord and 171 is Code.
for (_i = 0; _i <= 169-1; _i++) {
_fields[_i] = "U"+BA.NumberToString((_i+1));
_values[_i] = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
}
_fields[(int) (169)] = "UserName";
_fields[(int) (169+1)] = "PassWord";
_fields[(int) (169+2)] = "Code";
_values[(int) (169)] = mostCurrent._susername._text().trim();
_values[(int) (169+1)] = mostCurrent._spassword._text();
// Code is stored as the text form of True, like the rights.
_values[(int) (169+2)] = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Users",_fields,_values," Where Number = "+BA.NumberToString(mostCurrent._main._t_numrec));
// Emp_Users receives 100 columns, U1 to U100, all True.
_fields = new String[100];
_values = new String[100];
for (_i = 0; _i <= 100-1; _i++) {
_fields[_i] = "U"+BA.NumberToString((_i+1));
_values[_i] = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
}
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Emp_Users",_fields,_values," Where Number = "+BA.NumberToString(mostCurrent._main._t_numrec));
// The new data file is closed before Database.db is opened.
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
// Database.db in the data folder is opened only if not already open, with the create flag set.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._asqldb.IsInitialized())) { 
mostCurrent._main._asqldb.Initialize(mostCurrent._main._dblocation,"Database.db",anywheresoftware.b4a.keywords.Common.True);
 };
// Name and file name are passed as parameters; Type is written as the literal text 'False'.
mostCurrent._main._asqldb.ExecNonQuery2("Insert Into [Files] ([DataName], [FileName], [Type]) Values (?, ?, 'False')",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_dataname,_filename}));
mostCurrent._main._asqldb.Close();
// This screen is finished before main is started again.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._main.getObject());
return "";
}
/**
 * Leaves without creating or writing anything.
 */
public static String  _btn02_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Stacks the four fields in the scroll panel. The edit box from the layout gives the left margin,
 * width, row height and text size.
 */
public static String  _creating_card() throws Exception{
int _t1 = 0;
int _h1 = 0;
int _t4 = 0;
// Each field is initialized with this module and its own event prefix.
mostCurrent._sdataname._initialize(mostCurrent.activityBA,getObject(),"SDataName");
mostCurrent._sfilename._initialize(mostCurrent.activityBA,getObject(),"SFileName");
mostCurrent._susername._initialize(mostCurrent.activityBA,getObject(),"SUserName");
mostCurrent._spassword._initialize(mostCurrent.activityBA,getObject(),"SPassword");
// The fields stack from edt01's top, one edt01 height apart. With a top of 10 and a height of 50
// they sit at 10, 60, 110 and 160, and the panel height becomes 160+50+10 = 220, a bottom margin
// equal to the top.
_t1 = mostCurrent._edt01.getTop();
_h1 = mostCurrent._edt01.getHeight();
_t4 = _t1;
// The scroll view's inner panel is wrapped as an ActivityWrapper so it can serve as the parent
// passed to _addtoactivity.
mostCurrent._sdataname._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edt01.getLeft(),_t4,mostCurrent._edt01.getWidth(),_h1);
_t4 = (int) (_t4+_h1);
mostCurrent._sfilename._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edt01.getLeft(),_t4,mostCurrent._edt01.getWidth(),_h1);
_t4 = (int) (_t4+_h1);
mostCurrent._susername._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edt01.getLeft(),_t4,mostCurrent._edt01.getWidth(),_h1);
_t4 = (int) (_t4+_h1);
mostCurrent._spassword._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edt01.getLeft(),_t4,mostCurrent._edt01.getWidth(),_h1);
_t4 = (int) (_t4+_h1+_t1);
mostCurrent._scrollview1.getPanel().setHeight(_t4);
if (mostCurrent._main._xlang==0) { 
mostCurrent._sdataname._setlabeltext("اسم الشركة : ");
mostCurrent._sfilename._setlabeltext("اسم الملف : ");
mostCurrent._susername._setlabeltext("اسم المستخدم : ");
mostCurrent._spassword._setlabeltext("كلمة المرور : ");
 }else {
mostCurrent._sdataname._setlabeltext("Company Name : ");
mostCurrent._sfilename._setlabeltext("File Name : ");
mostCurrent._susername._setlabeltext("User Name : ");
mostCurrent._spassword._setlabeltext("Password : ");
 };
mostCurrent._sdataname._settextsize(mostCurrent._edt01.getTextSize());
mostCurrent._sfilename._settextsize(mostCurrent._edt01.getTextSize());
mostCurrent._susername._settextsize(mostCurrent._edt01.getTextSize());
mostCurrent._spassword._settextsize(mostCurrent._edt01.getTextSize());
// Only the password field hides its input.
mostCurrent._spassword._setpasswordmode(anywheresoftware.b4a.keywords.Common.True);
// The company name is limited to 50 and the file name to 20; the user name and password get no
// limit here.
mostCurrent._sdataname._settextlength((int) (50));
mostCurrent._sfilename._settextlength((int) (20));
return "";
}
/**
 * Creates fresh wrappers for each new activity instance; initializeGlobals runs it before
 * activity_create loads the layout into them.
 */
public static String  _globals() throws Exception{
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._panel0 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._edt01 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btn01 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn02 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sdataname = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._sfilename = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._susername = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._spassword = new net.zalnetro.salesman.texteditwithlabel();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
