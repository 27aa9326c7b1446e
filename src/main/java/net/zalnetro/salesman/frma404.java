/*
 * Shows the groups list from the Stock_W table in a four-column table, with language-dependent
 * titles and column order chosen by main._xlang (0 gives the Arabic texts). The activity lifecycle
 * methods pass events to processBA, which calls the static underscore subs through mostCurrent.
 * _ref fills the table and rebuilds the toolbar menu. Menu clicks, table clicks and the print
 * preview share the selection kept in _numrec and _tname, and they hand work to frmn404 through
 * main._t_numrec, main._new_edit and main._is_save. The database is closed on every pause and
 * reopened on resume.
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
 * Groups list (Stock_W): search, and new, edit, delete, print and Excel export from the toolbar
 * menu by the groups' rights (135 view, 136 edit, 137 add, 138 delete); the cards open in frmn404.
 */
public class frma404 extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance that receives events; every static sub below reaches views only through it.
	 * onCreate and onResume set it, and onPause clears it unless dontPause is set.
	 */
	public static frma404 mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a laid-out view; onCreate resets it so each new
	 * instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag, then cleared, so only the process's first
	 * creation sees true.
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
     * Holds a paused, unfinished instance so that a later onCreate can finish it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached after the first key press so the sub lookup is not repeated for every key.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA and loads its subs; later
		// instances reuse it.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.salesman", "net.zalnetro.salesman.frma404");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frma404).");
                p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout raises the first resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// When startFromActivity returns true, the layout wait starts here after 5 ms.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means the layout is not measured yet, so the check runs again every 5
            // ms until it is.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Fixes the layout params to the measured size before the layout file is loaded.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout wait ran; in that case the
        // stale instance does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.salesman", "net.zalnetro.salesman.frma404");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.salesman.frma404", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // main's process globals are set before this module's globals, and both are set before
        // activity_create runs.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frma404) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another activity that became mostCurrent; in that case
		// resume is skipped here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma404) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Rebuilds the options menu after create, which calls onCreateOptionsMenu again
				// now that the subs can answer.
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
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true has built the menu itself, so the items below are not added.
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
			// Each item raises "<event>_click" with the event name lower-cased.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id is handled as the action bar home click and is raised as its own event.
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
       // The event is raised only when the sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
							// The item title is the sender of the click event.
							processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Gives the class as the module argument for print_preview and table1, so their events reach
     * this activity's subs.
     */
    public static Class<?> getObject() {
		return frma404.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later, Back is consumed at once and the keypress sub runs later from
            // the handler, which decides whether to finish.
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
		public boolean runDirectly(int keyCode) {
			// A null result counts as handled. For Back, a false result finishes the activity; for
			// example, _activity_keypress returns False when no preview is shown, so Back closes
			// the list.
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
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // The key-up event is consumed unless the sub returns False.
            if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Before afterFirstLayout, nothing was created, so there is nothing to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frma404) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frma404) Pause event (activity is not paused). **");
        // The userClosed argument is isFinishing, so it is true when the activity is closing
        // rather than moving to the background.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an activity that is not finishing is remembered, so that a re-created instance can
        // finish it.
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
        	// Resume runs from the handler after onResume returns; ResumeMessage drops it if
        	// another instance became current meanwhile.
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
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frma404) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to processBA first; the hook gets only the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Runs _globals, which creates new view and helper wrappers for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one event per permission, with true when its grant result is 0.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public static void initializeProcessGlobals() {
    try {
        // Any failure to reach main.initializeProcessGlobals is rethrown unchecked, which stops
        // creation.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The last query built by _ref.
 */
public static String _query = "";
/**
 * Number of the selected row, or 0 when no row is selected; edit and delete do nothing while it is
 * 0.
 */
public static int _numrec = 0;
/**
 * Name of the selected group; delete matches it against Stock_A.SGroup.
 */
public static String _tname = "";
public de.amberhome.objects.appcompat.AppCompatBase _ac = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public net.zalnetro.salesman.textedit _ssearch = null;
public de.amberhome.objects.appcompat.ACActionBar _acactionbar1 = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public net.zalnetro.salesman.table1d _table1 = null;
public net.zalnetro.salesman.printpreview _print_preview = null;
public net.zalnetro.salesman.main _main = null;
public net.zalnetro.salesman.mod1 _mod1 = null;
public net.zalnetro.salesman.modexcel _modexcel = null;
/**
 * Loads l_Table1 and then sets the texts; xlang 0 selects the Arabic title, hint and gravity.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_Table1",mostCurrent.activityBA);
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("قائمة المجموعات"));
mostCurrent._ssearch._sethint("بحث");
mostCurrent._ssearch._setgravity((int) (22));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Groups List"));
mostCurrent._ssearch._sethint("Search");
mostCurrent._ssearch._setgravity((int) (20));
 };
// the first resume fills the table
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
// Leaves the toolbar subtitle empty and shows the up arrow; InitMenuListener makes menu clicks
// reach _actoolbarlight1_menuitemclick.
mostCurrent._ssearch._setacticvebordercolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
// The "Print_Preview" prefix routes the preview's closing event to _print_preview_closing.
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,frma404.getObject(),"Print_Preview");
// The "Table1" prefix routes clicks to _table1_cellclick and _table1_celllongclick; the table has
// 4 columns.
mostCurrent._table1._initialize(mostCurrent.activityBA,frma404.getObject(),"Table1",(int) (4),anywheresoftware.b4a.keywords.Common.Colors.Yellow,anywheresoftware.b4a.keywords.Common.False);
// The panel's layout is wrapped as an activity so the table fills panel1's full size at its
// origin.
mostCurrent._table1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(anywheresoftware.b4a.BALayout)(mostCurrent._panel1.getObject()))),(int) (0),(int) (0),mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
return "";
}
public static String  _activity_createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu) throws Exception{
// The row count left in main._t_numrec by _ref decides which items appear.
_createmenu(_menu,mostCurrent._main._t_numrec);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back closes an open print preview instead of the activity.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The database is closed on every pause; _activity_resume reopens it when it is not initialized.
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
// a card sets is_save when it saved, so the table is read again only then
if (mostCurrent._main._is_save==anywheresoftware.b4a.keywords.Common.True) { 
_ref();};
return "";
}
public static String  _actoolbarlight1_menuitemclick(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
int _result = 0;
anywheresoftware.b4a.keywords.StringBuilderWrapper _title = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _subtitle = null;
// switchObjectToInt gives the position of the id in the list: id 1 gives case 0 (new) and id 3
// gives case 2 (delete).
switch (BA.switchObjectToInt(_item.getId(),1,2,3,4,5)) {
case 0: {
// frmn404 opens the record main._t_numrec; 0 is a new card
mostCurrent._main._new_edit = anywheresoftware.b4a.keywords.Common.True;
// is_save is cleared so this list is reloaded on return only if the card saves.
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._t_numrec = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN404"));
break; }
case 1: {
// Edit needs a selected row; without one the click does nothing.
if (_numrec!=0) { 
mostCurrent._main._t_numrec = _numrec;
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
// The card opens editable only when the user has right 136.
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (136)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN404"));
 };
break; }
case 2: {
if (_numrec!=0) { 
// The yes/no question is asked only when main._users_check[1] is True; otherwise the delete goes
// ahead as if confirmed.
if (mostCurrent._main._users_check[(int) (1)]==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._main._xlang==0) { 
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل أنت متأكد من الحذف ؟"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"نعم","","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Delete ?"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
 }else {
_result = anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE;
 };
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// products name their group in SGroup: a group that still has products stays
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select [Number] From [Stock_A] Where [SGroup] = ?",new String[]{_tname}))));
if (mostCurrent._cur1.getRowCount()>0) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("لا تستطيع حذف مجموعة مرتبطة بمواد"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("You Can't Delete A Group Related With Products"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 };
mostCurrent._cur1.Close();
 }else {
mostCurrent._cur1.Close();
// The delete matches the row by its Number and then reloads, which also clears the selection.
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"Stock_W"," Where [Number] = "+BA.NumberToString(_numrec));
_ref();
 };
 };
 };
break; }
case 3: {
_title = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_subtitle = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
// While the preview is shown, the toolbar shrinks to 1 dip and is hidden; _print_preview_closing
// restores it.
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
_title.Initialize();
_subtitle.Initialize();
// The printed title is the toolbar title between asterisks, for example "* Groups List *".
_title.Append("* "+mostCurrent._actoolbarlight1.getTitle()+" *");
// the shares add up to 19; the hidden Number column takes none
if (mostCurrent._main._xlang==0) { 
// Alignments and shares follow the table's column order in each language, so the name column, with
// share 11, is right-aligned in Arabic and left-aligned in English.
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","right","center","center"},new double[]{(double) (4),(double) (11),(double) (4),(double) (0)},_title,_subtitle);
 }else {
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","left","center"},new double[]{(double) (0),(double) (4),(double) (11),(double) (4)},_title,_subtitle);
 };
break; }
case 4: {
// The export is titled with the toolbar title.
mostCurrent._modexcel._savetabletoexcel_d1(mostCurrent.activityBA,mostCurrent._table1,mostCurrent._actoolbarlight1.getTitle());
break; }
}
;
return "";
}
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * New needs right 137, edit 136, delete 138; print and export are there for whoever may see the
 * list (135, checked by Menu). With no rows only "new" is offered.
 */
public static String  _createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu,int _recnum) throws Exception{
// The menu is cleared first so that each rebuild does not duplicate items.
_menu.Clear();
if (mostCurrent._main._xlang==0) { 
if (mostCurrent._main._users_checkl[(int) (137)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("مجموعة جديدة"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
// With _recnum 0 (no rows), edit, delete, print and export are not added.
if (_recnum!=0) { 
if (mostCurrent._main._users_checkl[(int) (136)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu.Add((int) (2),(int) (2),BA.ObjectToCharSequence("تعديل المجموعة"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (138)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu.Add((int) (3),(int) (3),BA.ObjectToCharSequence("حذف المجموعة"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
_menu.Add((int) (4),(int) (4),BA.ObjectToCharSequence("طباعة الجدول"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
_menu.Add((int) (5),(int) (5),BA.ObjectToCharSequence("تصدير إلى إكسيل"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 }else {
if (mostCurrent._main._users_checkl[(int) (137)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("New Group"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (_recnum!=0) { 
if (mostCurrent._main._users_checkl[(int) (136)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu.Add((int) (2),(int) (2),BA.ObjectToCharSequence("Edit Group"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (138)]==anywheresoftware.b4a.keywords.Common.True) { 
_menu.Add((int) (3),(int) (3),BA.ObjectToCharSequence("Delete Group"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
_menu.Add((int) (4),(int) (4),BA.ObjectToCharSequence("Print Table"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
_menu.Add((int) (5),(int) (5),BA.ObjectToCharSequence("Export To Excel"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 };
return "";
}
public static String  _globals() throws Exception{
// Each create builds new wrappers and resets the query and the selection.
mostCurrent._ac = new de.amberhome.objects.appcompat.AppCompatBase();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ssearch = new net.zalnetro.salesman.textedit();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._table1 = new net.zalnetro.salesman.table1d();
mostCurrent._print_preview = new net.zalnetro.salesman.printpreview();
_query = "";
_numrec = (int) (0);
_tname = "";
return "";
}
public static String  _print_preview_closing(boolean _ispressedcancel) throws Exception{
// The toolbar comes back below main._panel0_height, full width, at the material action bar height.
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),mostCurrent._main._panel0_height,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Reads the groups whose code or name holds the search text; the row count goes to main._t_numrec
 * for the menu, and the selection is cleared.
 */
public static String  _ref() throws Exception{
String[] _titl = null;
String[] _values = null;
String[] _types = null;
int[] _w = null;
// Single quotes in the search text are doubled so the text stays inside the SQL string literal;
// for example, ab'c becomes ab''c. An empty search matches every group.
_query = "Select * From Stock_W Where (Code Like '%"+mostCurrent._ssearch._text().replace("'","''")+"%' Or Name Like '%"+mostCurrent._ssearch._text().replace("'","''")+"%') Order By Code";
// the record Number is a hidden column (width 0): last in the Arabic order, first otherwise
if (mostCurrent._main._xlang==0) { 
_titl = new String[]{"نقاط البيع","إسم المجموعة","رمز المجموعة",""};
_values = new String[]{"UserName","Name","Code","Number"};
_types = new String[]{"S","S","S","N"};
// The three visible widths are 20%, 55% minus 2 dip and 25%, for 100% of the width minus 2 dip.
_w = new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),(int) (0)};
 }else {
_titl = new String[]{"","Group Code","Group Name","POS Cash"};
_values = new String[]{"Number","Code","Name","UserName"};
_types = new String[]{"N","S","S","S"};
_w = new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)};
 };
// loadsqlitedb returns the number of rows loaded, which the menu and later creates use.
mostCurrent._main._t_numrec = mostCurrent._table1._loadsqlitedb(_titl,_values,_types,_w,_query,mostCurrent._main._sqldb);
_createmenu(mostCurrent._actoolbarlight1.getMenu(),mostCurrent._main._t_numrec);
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._ssearch._requestfocus();
// The rows have changed, so the old selection no longer applies and is cleared.
_numrec = (int) (0);
_tname = "";
return "";
}
public static String  _ssearch_enterpressed() throws Exception{
// Pressing enter in the search box runs the query again.
_ref();
return "";
}
public static String  _table1_cellclick(int _column,int _row) throws Exception{
if (mostCurrent._main._xlang==0) { 
// In Arabic order, Number is column 3 and Name is column 1; in English order, they are columns 0
// and 2. Parsing as a double first means that a value like "12.0" gives 12.
_numrec = (int) (Double.parseDouble(mostCurrent._table1._getvalue((int) (3),_row)));
_tname = mostCurrent._table1._getvalue((int) (1),_row);
 }else {
_numrec = (int) (Double.parseDouble(mostCurrent._table1._getvalue((int) (0),_row)));
_tname = mostCurrent._table1._getvalue((int) (2),_row);
 };
return "";
}
/**
 * A long click shows the group's card read-only.
 */
public static String  _table1_celllongclick(int _column,int _row) throws Exception{
if (mostCurrent._main._xlang==0) { 
// The record number goes straight to main._t_numrec without changing the selection used by edit
// and delete.
mostCurrent._main._t_numrec = (int) (Double.parseDouble(mostCurrent._table1._getvalue((int) (3),_row)));
 }else {
mostCurrent._main._t_numrec = (int) (Double.parseDouble(mostCurrent._table1._getvalue((int) (0),_row)));
 };
// new_edit False opens the card without editing.
mostCurrent._main._new_edit = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN404"));
return "";
}
/**
 * Raises activity_createmenu with the menu wrapped for the AppCompat subs, and returns true only
 * when that sub exists.
 */
public boolean _onCreateOptionsMenu(android.view.Menu menu) {
        if (processBA.subExists("activity_createmenu")) {
			processBA.raiseEvent2(null, true, "activity_createmenu", false, new de.amberhome.objects.appcompat.ACMenuWrapper(menu));
			return true;
        } 
		else
			return false;
}
}
