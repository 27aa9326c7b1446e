/*
 * Runs the app's main menu activity and forwards Android lifecycle callbacks to the named handlers
 * below as events. onCreate builds the process-wide BA once, then polls until the layout has a
 * size; afterFirstLayout then creates the activity BA and raises globals, activity_create and
 * activity_resume in that order. Each resume reopens main._sqldb if it is closed and rebuilds the
 * tile grid from the parallel arrays _forms, _titles_ar and _titles_en, keeping only entries
 * _is_allowed approves. A tile click reads the entry number from the tile's Tag, and _open_form
 * sets the main globals that screen reads before starting it.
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
 * Activity for the main menu, the way into every screen: one tile for each screen the logged user
 * may view. Its process globals _noinv, _tsale and _discount are read by mod7.
 */
public class menu extends AppCompatActivity implements B4AActivity{
	/**
	 * The live instance, set in onCreate and onResume and cleared on a real pause; the static
	 * handlers reach views through it, and the posted runnables compare against it to drop work
	 * meant for a stale instance.
	 */
	public static menu mostCurrent;
	/**
	 * False from onCreate until WaitForLayout sees a nonzero width; it stops the poll and keeps
	 * afterFirstLayout from running twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create of the process; it is passed on as _firsttime and
	 * then cleared.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Created by the first onCreate of the process and kept for later instances, so process events
	 * and subs outlive one activity.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Set on a pause that is not finishing, so a later onCreate can finish that leftover instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Null until the first key press, then caches whether activity_keypress exists so subExists is
     * looked up once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA; a later one instead finishes
		// any earlier instance still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.salesman", "net.zalnetro.salesman.menu");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (menu).");
                p.finish();
			}
		}
        // Marked paused until afterFirstLayout clears it once the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Drops the weak reference to an older activity BA; the new one is only set in
		// afterFirstLayout.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The layout poll is posted here only when startFromActivity returns true.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, then pins its params to the measured size and
	 * calls afterFirstLayout once.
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
        // Another instance may have been created before the poll fired; a stale one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.salesman", "net.zalnetro.salesman.menu");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before the layout is loaded.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.salesman.menu", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals of every module run first through main, then this activity's globals,
        // then activity_create, whose LoadLayout fills the wrappers _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (menu) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another activity that became current; then no resume is
		// raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (menu) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called by reflection so menu items added in activity_create are picked up.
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
		// The list is created lazily, so it stays null when no item is ever added.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when a handler for its click exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over the options menu completely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no items added, false is returned and no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Action 1 shows the item in the action bar when there is room.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul to match sub names; a click raises its name
			// plus _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This id is android.R.id.home, the action bar's home button.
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
		return menu.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Looked up once, on the first key press.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later Back is posted and handled after this returns, while true
            // consumes it now; other keys are handled at once.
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
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key; false on Back finishes the activity.
			// _activity_keypress already calls Finish itself and returns true.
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
		// Cached the same way as onKeySubExist.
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
		// Stored so getIntent returns the latest intent rather than the one that created the
		// activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when a pause comes before the first layout finished; nothing is raised
        // then.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (menu) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (menu) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // A real pause marks the process paused and clears mostCurrent, so posted work for this
        // instance is dropped.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a pause that is not finishing records this instance for the next onCreate to
        // finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing it keeps the next onCreate from finishing an already destroyed activity.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// activity_resume is posted to run after onResume returns; ResumeMessage drops it if
        	// another instance has become current by then.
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
            BA.LogInfo("** Activity (menu) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result is handed to processBA first; the hook receives only the two codes, not the
		// data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Each permission raises its own event; a grant result of 0 is PERMISSION_GRANTED, so the
     * second argument reads as granted.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Runs main's initializer by reflection; any failure is rethrown unchecked and ends the creation
 * path.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public anywheresoftware.b4a.keywords.Common __c = null;
public static String _noinv = "";
public static String _tsale = "";
public static double _discount = 0;
/**
 * Parallel arrays indexed by entry number 0 to 21; their order must match the switches in
 * _is_allowed, _item_image and _open_form.
 */
public static String[] _forms = null;
public static String[] _titles_ar = null;
public static String[] _titles_en = null;
/**
 * Views of the l_Menu layout, created in _globals and bound by LoadLayout.
 */
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel3 = null;
/**
 * Read only for its text size, which sizes the tile titles.
 */
public anywheresoftware.b4a.objects.LabelWrapper _l_customername = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbarcode = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel4 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _vs = null;
public anywheresoftware.b4a.objects.PanelWrapper _footer = null;
public net.zalnetro.salesman.main _main = null;
public net.zalnetro.salesman.mod1 _mod1 = null;
/**
 * main has finished itself and handed over with main._sqldb closed, so it is reopened here. The
 * tiles are built on every resume, after the database is open.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Binds the layout's views to the wrappers that _globals has just created.
mostCurrent._activity.LoadLayout("l_Menu",mostCurrent.activityBA);
mostCurrent._panel1.setColor(mostCurrent._main._headbackcolor);
mostCurrent._footer.setColor(mostCurrent._main._footerbackcolor);
// An _xlang of 0 selects Arabic; any other value selects English.
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("القائمة الرئيسية"));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Main Menu"));
 };
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(mostCurrent._main._dataname));
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
return "";
}
/**
 * Menu is the root of the task (main finished itself), so Back closes it and leaves the app.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Other keys return false, which lets the activity handle them normally.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Closed on every pause, like the other screens; printers opens printers.db only while it is
// closed.
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
/**
 * Back from a screen: the database is reopened and the tiles rebuilt, since a screen (users) may
 * have changed the logged user's rights.
 */
public static String  _activity_resume() throws Exception{
// The menu's own pause closes the database, so each return to the menu must reopen it before the
// tiles are built.
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
_creating_menu();
return "";
}
/**
 * One tile (image over title) for each entry the user may view, in rows across the scroll panel:
 * from the right with Arabic, from the left otherwise. The tile's Tag holds the entry number.
 */
public static String  _creating_menu() throws Exception{
int _item = 0;
int _n = 0;
int _cols = 0;
int _gap = 0;
int _wid = 0;
int _hei = 0;
int _x = 0;
int _y = 0;
anywheresoftware.b4a.objects.PanelWrapper _tile = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
// Old tiles are removed first so the rebuild does not stack a second grid on the first.
mostCurrent._vs.getPanel().RemoveAllViews();
_gap = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4));
// Tiles of about 100dip: a 312dip panel holds three, each (312 - 4 * 4) / 3 = 98dip wide.
_cols = (int) (anywheresoftware.b4a.keywords.Common.Floor(mostCurrent._vs.getWidth()/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))));
// At least two columns: a 180dip panel gives Floor(1.8) = 1, raised to 2, and tiles of (180 - 3 *
// 4) / 2 = 84dip.
if (_cols<2) { 
_cols = (int) (2);};
_wid = (int) ((mostCurrent._vs.getWidth()-_gap*(_cols+1))/(double)_cols);
// Each tile is 20dip taller than it is wide, 118dip for a 98dip tile.
_hei = (int) (_wid+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_n = (int) (0);
// Every entry is checked, but _n counts only the shown ones, so hidden entries leave no gaps.
for (_item = 0; _item <= (int) (_forms.length-1); _item++) {
if (_is_allowed(_item)) { 
_tile = new anywheresoftware.b4a.objects.PanelWrapper();
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_tile.Initialize(mostCurrent.activityBA,"Tile");
// The Tag is boxed as an Integer and read back as a number by _tile_click.
_tile.setTag((Object)(_item));
_tile.setBackground((android.graphics.drawable.Drawable)(mostCurrent._mod1._label_background(mostCurrent.activityBA,mostCurrent._main._bordercolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.White).getObject()));
_img.Initialize(mostCurrent.activityBA,"");
_img.setBitmap((android.graphics.Bitmap)(_item_image(_item).getObject()));
_lbl.Initialize(mostCurrent.activityBA,"");
if (mostCurrent._main._xlang==0) { 
_lbl.setText(BA.ObjectToCharSequence(_titles_ar[_item]));
 }else {
_lbl.setText(BA.ObjectToCharSequence(_titles_en[_item]));
 };
_lbl.setTextSize((float) (mostCurrent._l_customername.getTextSize()*0.85));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The row is _n / _cols: with three columns the fifth tile (_n = 4) is in row 1, at y = 4 + 1 *
// (118 + 4) = 126dip.
_y = (int) (_gap+(_n/_cols)*(_hei+_gap));
if (mostCurrent._main._xlang==0) { 
// Column 0 sits at the right edge: on a 312dip panel x = 312 - 1 * 102 = 210, so the tile ends at
// 308 and leaves one gap.
_x = (int) (mostCurrent._vs.getWidth()-((_n%_cols)+1)*(_wid+_gap));
 }else {
// Column 0 starts one gap in from the left and each further column steps by _wid + _gap.
_x = (int) (_gap+(_n%_cols)*(_wid+_gap));
 };
mostCurrent._vs.getPanel().AddView((android.view.View)(_tile.getObject()),_x,_y,_wid,_hei);
// the image takes the upper half of the tile, the title (up to three lines) the rest
_tile.AddView((android.view.View)(_img.getObject()),_gap,_gap,(int) (_wid-2*_gap),(int) (_hei*0.5-_gap));
_tile.AddView((android.view.View)(_lbl.getObject()),_gap,(int) (_hei*0.5),(int) (_wid-2*_gap),(int) (_hei*0.5-_gap));
_n = (int) (_n+1);
 };
}
;
// Rows are rounded up: seven tiles in three columns give (7 + 2) / 3 = 3 rows and a height of 4 +
// 3 * 122 = 370dip; with none shown only the gap remains.
mostCurrent._vs.getPanel().setHeight((int) (_gap+((_n+_cols-1)/_cols)*(_hei+_gap)));
return "";
}
/**
 * The entry's view right (users.java's slots; customers sit in Emp_Users). Users and printers,
 * which have no right of their own, are the owner's; arrangement and database import fall under
 * Files Service (169).
 */
public static boolean  _is_allowed(int _item) throws Exception{
// An entry number outside 0 to 21 falls through to false.
switch (_item) {
case 0:
return mostCurrent._main._users_checkl[(int) (111)];
case 1:
return mostCurrent._main._users_checkl[(int) (71)];
case 2:
return mostCurrent._main._users_checkl[(int) (61)];
case 3:
return mostCurrent._main._users_checkl[(int) (101)];
case 4:
return mostCurrent._main._users_checkl[(int) (51)];
case 5:
return mostCurrent._main._users_checkl[(int) (91)];
case 6:
return mostCurrent._main._users_checkl[(int) (121)];
case 7:
return mostCurrent._main._users_checkl[(int) (31)];
case 8:
return mostCurrent._main._users_empchk[(int) (11)];
case 9:
return mostCurrent._main._users_checkl[(int) (1)];
case 10:
return mostCurrent._main._users_checkl[(int) (11)];
case 11:
return mostCurrent._main._users_checkl[(int) (135)];
case 12:
return mostCurrent._main._users_checkl[(int) (139)];
case 13:
return mostCurrent._main._users_checkl[(int) (153)];
case 14:
return mostCurrent._main._users_checkl[(int) (161)];
case 15:
return mostCurrent._main._users_checkl[(int) (159)];
case 16:
return mostCurrent._main._users_checkl[(int) (151)];
case 17:
return mostCurrent._main._users_checkl[(int) (163)];
case 18:
case 19:
return mostCurrent._main._users_checkl[(int) (0)];
case 20:
case 21:
return mostCurrent._main._users_checkl[(int) (169)];
}
;
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Screens and reports take the menu images in entry order; users, printers, arrangement and
 * database import take service images that no other screen uses.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _item_image(int _item) throws Exception{
// Entries 0 to 17 fall through to _images_menu, which must hold an image for each of them.
switch (_item) {
case 18:
return mostCurrent._main._images_service[(int) (30)];
case 19:
return mostCurrent._main._images_service[(int) (31)];
case 20:
return mostCurrent._main._images_service[(int) (32)];
case 21:
return mostCurrent._main._images_service[(int) (36)];
}
;
return mostCurrent._main._images_menu[_item];
}
/**
 * Sets what the screen reads at its start and its caller must give, then starts it. Menu stays
 * under it: each screen closes itself with Finish and Menu resumes.
 */
public static String  _open_form(int _item) throws Exception{
// Entries not listed start their screen without setting anything.
switch (_item) {
case 0:
case 1:
case 2:
case 7: {
// These lists restore their type filter from main._noinv, which other screens leave holding
// a document's type; "" is their first entry, every type.
mostCurrent._main._noinv = "";
 break; }
case 6: {
// Loading has no "every type" entry and a new document takes the type shown: the first, Loading.
if (mostCurrent._main._xlang==0) { 
mostCurrent._main._noinv = "تحميل";
 }else {
mostCurrent._main._noinv = "Loading";
 };
 break; }
case 13:
case 14: {
// The customer and product statements preselect main._tcode; from the menu none is chosen yet.
mostCurrent._main._tcode = "";
 break; }
case 16: {
// The daily report opens on report kind main._fofo, which mod7 uses as a line count: 0 is
// the overall report.
mostCurrent._main._fofo = (int) (0);
 break; }
}
;
// The screen is named by its entry in _forms; only numbers that came from a built tile reach here.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_forms[_item]));
return "";
}
/**
 * Fresh wrappers for each new instance, created before activity_create loads the layout into them.
 */
public static String  _globals() throws Exception{
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l_customername = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnbarcode = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._vs = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._footer = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Run once per process from main; the three arrays must keep the same length and order.
 */
public static String  _process_globals() throws Exception{
_noinv = "";
_tsale = "";
_discount = 0;
_forms = new String[]{"FrmA301","FrmA302","FrmA303","FrmA304","FrmA305","FrmA306","FrmA307","FrmA308","FrmA402","FrmA401","FrmA403","FrmA404","FrmA406","FrmCStat","FrmPStat","FrmInventory","DailyReport","FrmProfits","Users","Printers","Arrangement","DatabaseImport"};
_titles_ar = new String[]{"طلبات البيع والإخراج","مذكرات التسليم والمرتجعات","فواتير المبيعات والمرتجعات","نقاط البيع النقدية","مذكرات إدخال المواد","بطاقات مناقلة المواد","مذكرات التحميل والتفريغ","جدول الإيصالات","قائمة الزبائن","قائمة الموردون","قائمة المواد","جدول بطاقات المجموعات","جدول بطاقات العملات","حركة حساب الزبون","حركة مادة محددة","جرد المستودع","التقرير اليومي","قائمة المبيعات وأرباحها","إدارة المستثمرين","إدارة الطابعات","إعادة ترتيب الأرصدة","استيراد قاعدة البيانات"};
_titles_en = new String[]{"Sales & Output Orders","Delivery Notes & Returned","Sales Invoices & Returned","Point of Sale Cash","Entry Notes Table","Transfers Of Items","Loading & Unloading Documents","Receipts Table","Customers Table","Suppliers Table","Products Table","Groups List","Currencies List","Customer Statement","Product Statement","Warehouse Inventory","Daily Report","Invoices & Profits","Users Manager","Printers Manager","Arrangement","Database Import"};
return "";
}
/**
 * A tile was clicked: its Tag is the entry number.
 */
public static String  _tile_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _tile = null;
_tile = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is the tile that raised the click, wrapped as a panel so its Tag can be read.
_tile = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_open_form((int)(BA.ObjectToNumber(_tile.getTag())));
return "";
}
}
