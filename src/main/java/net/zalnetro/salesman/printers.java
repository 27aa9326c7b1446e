/*
 * Manages the printer records kept in the Printers table of printers.db. One panel lists the saved
 * printers, a scrolling form beside it edits one record, and toolbar items create, save or delete
 * rows. The Android lifecycle methods forward callbacks into the BA runtime, which calls the
 * underscore-named event subs such as _activity_create, _activity_resume and _activity_pause by
 * name. _activity_create builds the form in _creating_card, which loads the list through
 * _read_printers; _fill_card then copies the row whose Number equals main._t_numrec into the
 * widgets. main._t_numrec holds the shared selection, and zero marks a new record that has not
 * been saved. The search buttons fill the address and name fields from Bluetooth, USB or this
 * device's own IP, and the test button copies the form into main._printoption before printing test
 * images.
 */
package net.zalnetro.salesman;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class printers extends AppCompatActivity implements B4AActivity{
	/**
	 * Instance that receives the static event subs. onCreate and onResume set it, and onPause
	 * clears it unless dontPause is set. Many steps compare against it so that events for an
	 * instance that is no longer current are ignored.
	 */
	public static printers mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a nonzero width. onCreate clears it so each new
	 * instance waits again, and a WaitForLayout still pending stops as soon as it is set.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run. afterFirstLayout passes it on
	 * as the first-time flag and then clears it, so later instances get false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an earlier instance that paused without finishing. A later onCreate finishes
     * that instance so that only one copy of this screen stays alive, and onDestroy drops the
     * link.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves the runtime unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Runtime object for the whole process. The first onCreate creates it, and it is kept in a
     * static so events can still be raised after an instance is gone.
     */
    public static BA processBA;
    /**
     * Per-instance runtime object bound to the layout. It stays null until afterFirstLayout
     * creates it, and onResume uses that null to tell creation apart from a later resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem while activity_create runs; onCreateOptionsMenu turns each entry into
     * an Android menu item.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Cached answers to whether the activity_keypress and activity_keyup subs exist; null means
     * the lookup has not happened yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public static anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
	public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
	/**
	 * Row index of the selected entry in _printerslist. _read_printers resets it to 0, and _s_save
	 * restores it after a reload.
	 */
	public static int _printerlistposition = 0;
	public anywheresoftware.b4a.objects.ListViewWrapper _printerslist = null;
	public de.amberhome.objects.appcompat.ACActionBar _acactionbar1 = null;
	public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
	public anywheresoftware.b4a.objects.ScrollViewWrapper _vs = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btn_test = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btn_search = null;
	public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _cashbox = null;
	public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _papercut = null;
	public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _alarm = null;
	public net.zalnetro.salesman.texteditwithlabel _scode = null;
	public net.zalnetro.salesman.texteditwithlabel _printername = null;
	public net.zalnetro.salesman.texteditwithlabel _printerip = null;
	public net.zalnetro.salesman.texteditwithlabel _cpagesize = null;
	public net.zalnetro.salesman.spinnerswithlabel _connectiontype = null;
	public net.zalnetro.salesman.spinnerswithlabel _company = null;
	public net.zalnetro.salesman.spinnerswithlabel _model = null;
	public net.zalnetro.salesman.spinnerswithlabel _pagesize = null;
	/**
	 * Holds what mod2._read_printers returns; each element is read as a main._users_list whose
	 * UserName and User_Id fill the printer list.
	 */
	public anywheresoftware.b4a.objects.collections.List _list_of_printers = null;
	/**
	 * Result of the last close prompt. While it is true, the back key goes on to the default
	 * handling without asking again.
	 */
	public static boolean _b_exit = false;
	public net.zalnetro.salesman.usbbmanager _usb_manager = null;
	public net.zalnetro.salesman.bluetoothmanager _bluetooth_manager = null;
	public net.zalnetro.salesman.classprinter _class_printer = null;
	public JHSBarcodes.V1.azteccode _azteccode = null;
	public JHSBarcodes.V1.qrcode _qrcode = null;
	public JHSBarcodes.V1.code25i _code25i = null;
	public JHSBarcodes.V1.ean13 _ean13 = null;
	public JHSBarcodes.V1.ean8 _ean8 = null;
	public JHSBarcodes.V1.code128 _code128 = null;
	public JHSBarcodes.V1.pdf417 _pdf417 = null;
	public JHSBarcodes.V1.code39 _code39 = null;
	public JHSBarcodes.V1.code93 _code93 = null;
	public JHSBarcodes.V1.code11 _code11 = null;
	public net.zalnetro.salesman.main _main = null;
	public net.zalnetro.salesman.about _about = null;
	public net.zalnetro.salesman.arrangement _arrangement = null;
	public net.zalnetro.salesman.backup _backup = null;
	public net.zalnetro.salesman.constants _constants = null;
	public net.zalnetro.salesman.dailyreport _dailyreport = null;
	public net.zalnetro.salesman.databaseexport _databaseexport = null;
	public net.zalnetro.salesman.databaseimport _databaseimport = null;
	public net.zalnetro.salesman.frma301 _frma301 = null;
	public net.zalnetro.salesman.frma302 _frma302 = null;
	public net.zalnetro.salesman.frma303 _frma303 = null;
	public net.zalnetro.salesman.frma304 _frma304 = null;
	public net.zalnetro.salesman.frma305 _frma305 = null;
	public net.zalnetro.salesman.frma306 _frma306 = null;
	public net.zalnetro.salesman.frma307 _frma307 = null;
	public net.zalnetro.salesman.frma308 _frma308 = null;
	public net.zalnetro.salesman.frma401 _frma401 = null;
	public net.zalnetro.salesman.frma402 _frma402 = null;
	public net.zalnetro.salesman.frma403 _frma403 = null;
	public net.zalnetro.salesman.frma404 _frma404 = null;
	public net.zalnetro.salesman.frma405 _frma405 = null;
	public net.zalnetro.salesman.frma406 _frma406 = null;
	public net.zalnetro.salesman.frma407 _frma407 = null;
	public net.zalnetro.salesman.frmcnstat _frmcnstat = null;
	public net.zalnetro.salesman.frmcstat _frmcstat = null;
	public net.zalnetro.salesman.frmimage _frmimage = null;
	public net.zalnetro.salesman.frmimages _frmimages = null;
	public net.zalnetro.salesman.frminventory _frminventory = null;
	public net.zalnetro.salesman.frmn300 _frmn300 = null;
	public net.zalnetro.salesman.frmn301 _frmn301 = null;
	public net.zalnetro.salesman.frmn302 _frmn302 = null;
	public net.zalnetro.salesman.frmn303 _frmn303 = null;
	public net.zalnetro.salesman.frmn304 _frmn304 = null;
	public net.zalnetro.salesman.frmn305 _frmn305 = null;
	public net.zalnetro.salesman.frmn306 _frmn306 = null;
	public net.zalnetro.salesman.frmn307 _frmn307 = null;
	public net.zalnetro.salesman.frmn308 _frmn308 = null;
	public net.zalnetro.salesman.frmn401 _frmn401 = null;
	public net.zalnetro.salesman.frmn402 _frmn402 = null;
	public net.zalnetro.salesman.frmn403 _frmn403 = null;
	public net.zalnetro.salesman.frmn404 _frmn404 = null;
	public net.zalnetro.salesman.frmn405 _frmn405 = null;
	public net.zalnetro.salesman.frmn406 _frmn406 = null;
	public net.zalnetro.salesman.frmn407 _frmn407 = null;
	public net.zalnetro.salesman.frmnew _frmnew = null;
	public net.zalnetro.salesman.frmpnstat _frmpnstat = null;
	public net.zalnetro.salesman.frmprofits _frmprofits = null;
	public net.zalnetro.salesman.frmpstat _frmpstat = null;
	public net.zalnetro.salesman.frmvisits _frmvisits = null;
	public net.zalnetro.salesman.menu _menu = null;
	public net.zalnetro.salesman.mod1 _mod1 = null;
	public net.zalnetro.salesman.mod2 _mod2 = null;
	public net.zalnetro.salesman.mod3 _mod3 = null;
	public net.zalnetro.salesman.mod4 _mod4 = null;
	public net.zalnetro.salesman.mod7 _mod7 = null;
	public net.zalnetro.salesman.mod8 _mod8 = null;
	public net.zalnetro.salesman.modexcel _modexcel = null;
	public net.zalnetro.salesman.starter _starter = null;
	public net.zalnetro.salesman.users _users = null;
	public net.zalnetro.salesman.view_image _view_image = null;
	public net.zalnetro.salesman.httputils2service _httputils2service = null;

	 /**
	  * Sets up the process-wide runtime once, finishes any older paused instance, installs an
	  * empty BALayout and then waits for the first layout pass before any event sub runs.
	  */
	 @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // The first instance in the process creates processBA, loads the sub table for this class
        // and records the screen density for later layout scaling.
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.salesman", "net.zalnetro.salesman.printers");
			processBA.loadHtSubs(this.getClass());
		    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		    BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// An older instance that paused without finishing is closed here, unless the weak
			// reference has been cleared or points at this same object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (printers).");
				p.finish();
			}
		}
        // Keeps the runtime paused and detaches any earlier activity BA until afterFirstLayout has
        // built the new one.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so that WaitForLayout does its work again for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when startFromActivity returns true; it is then
        // retried every 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a real width. It then fixes the layout params to the
	 * measured size and hands over to afterFirstLayout once per instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not measured the view yet, so the check is reposted
			// instead of building views with a zero size.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pinning the width and height to the first measured values keeps later sizes fixed
			// for the views that activity_create places.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and activity wrapper, initializes the globals, raises
	 * activity_create and then the first activity_resume. This order lets the event subs find
	 * their wrappers already created.
	 */
	private void afterFirstLayout() {
        // A delayed run for an instance that is no longer current does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.salesman", "net.zalnetro.salesman.printers");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so that views loaded for this instance get ids starting again
        // from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, extra SHELL (first time only) and CREATE events go to the shell, and the
        // activity wrapper is then reinitialized for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.salesman.printers", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals and then activity globals must exist before activity_create, because
        // _creating_card calls Initialize on the wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (printers) Create, isFirst = " + isFirst + " **");
        // isFirst is passed as the firsttime argument; _activity_create here does not read it.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create led to a pause or another instance took over, mostCurrent no longer
		// matches, and no resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (printers) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks Android to rebuild the options menu so that items added during activity_create
        // appear. Reflection is used, and failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Creates the list on first use and then appends in call order, so menu entries appear in the
	 * order activity_create added them.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds the Android menu from menuItems. A hook that returns true takes over completely, and
	 * a null list yields no menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists, so
            // that onOptionsItemSelected has something to raise.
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
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 passed to setShowAsAction is the platform's show-if-room
				        // flag, applied only to items marked addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul and "_click" is added on click, so
			// "btn_Delete" calls _btn_delete_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * A tap on the home or up icon raises activity_actionbarhomeclick and is consumed; any other item
  * goes to the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Lets a hook adjust the menu each time it is shown, and always returns true so the menu is
 * displayed.
 */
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
/**
 * Raises the focus event only when the sub exists, which avoids a lookup by name on every focus
 * change.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Forwards a menu click to the sub named eventName plus "_click", passing the item title as
	 * the sender, and always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Class object passed as the event target when the custom views and managers are initialized,
     * so their events reach the static subs of this class.
     */
    public static Class<?> getObject() {
		return printers.class;
	}
    /**
     * Key presses go first to a hook and then to activity_keypress when it exists. From API 18 on,
     * the back key is handled on a later message and is reported as consumed right away.
     */
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The lookup by name happens only once per instance; the answer is kept for later key
		// presses.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// For back on API 18 or later, the press is reported as consumed now and the sub runs
			// from the handler queue.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// For other keys, or for back on older versions, the sub runs at once, and its
				// answer decides whether Android still sees the key.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress for one key code. A result of true or null consumes the key; a result
	 * of false for the back key finishes the activity, and false for any other key lets it pass.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result also counts as handled, so a sub that returns nothing still swallows
			// the key.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				// With false on back, the activity is finished here. _activity_keypress returns
				// false once closing has been chosen.
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Same pattern as key down but for activity_keyup, with no delayed path; true or null from the
     * sub consumes the key.
     */
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
	/**
	 * Stores the new intent so that a later getIntent call sees it, then passes it to the hook.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Dismisses open dialogs, raises activity_pause with whether the activity is finishing, and
     * unless dontPause is set pauses the runtime and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // Pauses that come before afterFirstLayout, or that belong to an instance that is no
        // longer current, raise no event.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (printers) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (printers) Pause event (activity is not paused). **");
		if (mostCurrent != null)
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is paused but not finishing is remembered, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne so that a destroyed instance is not finished again by the next onCreate.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again; after creation the resume event is posted so that it runs
     * after the current callback returns.
     */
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
     * Raises activity_resume for one instance, holding it only weakly. It skips the event when
     * another instance has become current or mostCurrent is null by the time it runs.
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
            BA.LogInfo("** Activity (printers) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Passes the result to the runtime, which routes it to whatever started the request, and then
	 * calls the hook with only the two codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and creates new wrapper objects for each new
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission. A grant code of 0 (the platform's
     * granted value) becomes true, and any other code becomes false; the Bluetooth search waits
     * for this event.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);

        }
            
    }


/**
 * Runs main's process-global setup by reflection using the app's package name; any failure is
 * wrapped in a RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Loads the layout, sets the toolbar and menu, opens the database if needed, then builds the form
 * and shows the printer chosen by _read_printers. A progress dialog stays up during these steps.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_Printers",mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading ..."));
 // _xlang 0 selects the Arabic title and any other value selects the English one; the same test
 // picks labels and messages across the file.
 if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("إدارة الطابعات"));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Printers Manager"));
 };
// The three toolbar actions are registered with event names whose click subs are
// _btn_delete_click, _btn_save_click and _btn_new_click.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Delete"),"btn_Delete",mostCurrent._main._images_service[3].getObject(),true);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Save"),"btn_Save",mostCurrent._main._images_service[14].getObject(),true);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("New"),"btn_New",mostCurrent._main._images_service[0].getObject(),true);
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
 // The shared connection is reopened only when it is not initialized; _activity_pause closes it
 // and _activity_resume makes the same check.
 if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb.Initialize(mostCurrent._main._mlocation,"printers.db",anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._class_printer._initialize(processBA);
_b_exit = anywheresoftware.b4a.keywords.Common.False;
// _creating_card must run first, because it fills the spinners and calls _read_printers, which
// sets main._t_numrec to the row that _fill_card then loads.
_creating_card();
_fill_card();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Only the back key is handled here. switchObjectToInt returns 0 when the code equals KEYCODE_BACK
 * and -1 otherwise, so every other key returns false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
// If closing is confirmed, _sub_close returns true and false is returned here, so HandleKeyDelayed
// finishes the activity. A cancel returns true and keeps the screen open.
if (anywheresoftware.b4a.keywords.Common.Not(_b_exit)) { 
 return anywheresoftware.b4a.keywords.Common.Not(_sub_close());
 } else {
return false;}
 }
default: {
return false;}
}
}
/**
 * Closes the shared database on each pause; _activity_resume reopens it.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
/**
 * Reopens printers.db after a pause closed it; true lets Initialize create the file if it is
 * missing.
 */
public static String  _activity_resume() throws Exception{
 if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb.Initialize(mostCurrent._main._mlocation,"printers.db",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * The toolbar navigation icon runs the same close prompt as the back key and keeps its answer in
 * _b_exit.
 */
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_b_exit = _sub_close();
return "";
}
/**
 * Called by the Bluetooth manager when a connection attempt ends; only a success fills the address
 * field with the device's MAC and the name field with its name.
 */
public static String  _bluetooth_manager_btconnection(boolean _state) throws Exception{
 if (_state==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._printerip._settext(mostCurrent._bluetooth_manager._connecteddevice.Mac);
mostCurrent._printername._settext(mostCurrent._bluetooth_manager._connecteddevice.Name);
 };
return "";
}
/**
 * Starts the Bluetooth search as a resumable sub, so that it can stop while it waits for the
 * location permission answer.
 */
public static void  _bluetooth_search() throws Exception{
ResumableSub_Bluetooth_Search rsub = new ResumableSub_Bluetooth_Search(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the Bluetooth search. It requests coarse location, waits for the permission
 * event, prepares the Bluetooth manager and starts discovery, and each case sets the next state
 * before breaking out to the loop.
 */
public static class ResumableSub_Bluetooth_Search extends BA.ResumableSub {
public ResumableSub_Bluetooth_Search(net.zalnetro.salesman.printers parent) {
this.parent = parent;
}
net.zalnetro.salesman.printers parent;
String _permission = "";
boolean _result = false;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The loop keeps running cases until one returns; state -1 ends the sub.
    while (true) {
        switch (state) {
            case -1:
return;

// Asks for the permission, and then control returns to the caller until the answer arrives.
case 0:
this.state = 1;
printers._rp.CheckAndRequest(processBA,"android.permission.ACCESS_COARSE_LOCATION");
// resumes in state 19 with the permission result
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 19;
return;
// The event arguments come in as the permission name and a granted flag, in that order.
case 19:
this.state = 1;
_permission = (String) result[0];
_result = (Boolean) result[1];
if (true) break;

// A denied permission goes to state 3, which only shows a message. A granted one goes on to
// prepare the manager.
case 1:
this.state = 12;
if (_result==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

// Returns without moving on, so no discovery starts when the permission was refused.
case 3:
this.state = 12;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No Permission..."),anywheresoftware.b4a.keywords.Common.False);
return;

case 5:
this.state = 6;
if (true) break;

// The first search initializes the manager with this class as its event target; later searches
// only check the Bluetooth admin state again.
case 6:
this.state = 11;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._bluetooth_manager.IsInitialized())) { 
this.state = 8;
}else {
this.state = 10;
}if (true) break;

case 8:
this.state = 11;
parent.mostCurrent._bluetooth_manager._initialize(processBA,parent.getObject(),"Bluetooth_Manager");
 if (true) break;

case 10:
this.state = 11;
parent.mostCurrent._bluetooth_manager._check_bluetoothadmin();
 if (true) break;

case 11:
this.state = 12;
 if (true) break;

// Starts discovery; the outcome decides between an error message and a progress dialog.
case 12:
this.state = 13;
_success = parent.mostCurrent._bluetooth_manager._searchfordevices();
if (true) break;

// False shows an error toast. True shows a progress dialog that cannot be cancelled while devices
// are found.
case 13:
this.state = 18;
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error Starting Discovery Process."),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 17:
this.state = 18;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Searching For Devices..."),anywheresoftware.b4a.keywords.Common.False);
if (true) break;

// Moves to the end state, so the next loop pass returns.
case 18:
this.state = -1;
 if (true) break;

            }
        }
    }
}
/**
 * Has an empty body; the permission answer is used by the Bluetooth search, which waits for this
 * event itself.
 */
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
/**
 * Deletes the current record after the user confirms. Record number 1 cannot be deleted, and
 * number 0 (an unsaved new record) does nothing.
 */
public static String  _btn_delete_click() throws Exception{
 // Number 1 shows a refusal message and nothing is deleted.
 if (mostCurrent._main._t_numrec==1) { 
 if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("! لا تستطيع حذف هذه الطابعة"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("You Can't Delete This Printer !"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 };
 }else if(mostCurrent._main._t_numrec!=0) { 
 if (mostCurrent._main._xlang==0) { 
final int _btn = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل أنت متأكد من الحذف ؟"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"نعم","","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_btn==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"Printers"," Where Number = "+BA.NumberToString(mostCurrent._main._t_numrec));
_read_printers();
_fill_card();
 };
 }else {
final int _btn = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Delete ?"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_btn==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"Printers"," Where Number = "+BA.NumberToString(mostCurrent._main._t_numrec));
_read_printers();
_fill_card();
 };
 }}
;
return "";
}
/**
 * Clears the form for a new record. The next code is the largest existing Code plus one, every
 * option is reset, and main._t_numrec becomes 0 so that _s_save inserts.
 */
public static String  _btn_new_click() throws Exception{
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("Select * FROM [Printers] Order By [Code] Desc")));
// The cursor is sorted by Code in descending order, so row 0 holds the largest code; for example
// "1000007" gives "1000008".
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
mostCurrent._scode._settext(BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._cur1.GetString("Code"))+1));
 }else {
// An empty table starts codes at 1000001.
mostCurrent._scode._settext(BA.NumberToString(1000001));
 };
mostCurrent._cur1.Close();
mostCurrent._printername._settext("");
mostCurrent._printerip._settext("");
mostCurrent._model._setselectedindex((int) (0));
mostCurrent._cashbox.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._company._setselectedindex((int) (0));
mostCurrent._papercut.setChecked(anywheresoftware.b4a.keywords.Common.False);
// Index 1 is "80mm" in the order set by _creating_card.
mostCurrent._pagesize._setselectedindex((int) (1));
mostCurrent._alarm.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cpagesize._settext("");
mostCurrent._cpagesize._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._connectiontype._setselectedindex((int) (0));
// Zero marks the form as a record that _s_save still has to insert.
mostCurrent._main._t_numrec = (int) (0);
return "";
}
/**
 * Saves and then shows a success toast in the current language. An _xlang other than 0 or 1 skips
 * both the save and the toast.
 */
public static String  _btn_save_click() throws Exception{
if (mostCurrent._main._xlang==0) { 
_s_save();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم الحفظ بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._main._xlang==1) { 
_s_save();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Saved Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Runs the search that matches the chosen connection type. "Bluetooth" and "Inner printer" both
 * use the Bluetooth search, "USB" and "Wifi" have their own, and any other item such as "Preview"
 * does nothing.
 */
public static String  _btn_search_click() throws Exception{
final String[] group1 = new String[] {"Bluetooth","Inner printer","USB","Wifi"};
final int groupLen1 = group1.length;
int index1 = -1;
boolean matches1 = false;
for (int i1 = 0; i1 < groupLen1; i1++) {
    if (group1[i1].equals(mostCurrent._connectiontype._selecteditem())) {
        matches1 = true;
        index1 = i1;
        break;
    }
}
// The index in group1, not the spinner position, picks the case; an item that is not in group1
// maps to -1 and reaches default.
switch (matches1 ? index1 : -1) {
case 0: 
case 1:  {
_bluetooth_search();
 break; }
case 2:  {
_usb_search();
 break; }
case 3:  {
_wifi_search();
 break; }
default: {
 break; }
}
;
return "";
}
/**
 * Copies the unsaved form into main._printoption, works out the page width value and prints test
 * images through classprinter. The logo image is printed first only when the file exists.
 */
public static String  _btn_test_click() throws Exception{
int _ipagesize = 0;
// The default value 576 matches "80mm" and stays in effect for a custom size whose value is 0.
_ipagesize = (int) (576);
mostCurrent._main._printoption.SCode = mostCurrent._scode._text();
mostCurrent._main._printoption.Alarm = mostCurrent._alarm.getChecked();
mostCurrent._main._printoption.CashBox = mostCurrent._cashbox.getChecked();
mostCurrent._main._printoption.PaperCut = mostCurrent._papercut.getChecked();
mostCurrent._main._printoption.Model = mostCurrent._model._selecteditem();
mostCurrent._main._printoption.PrinterIP = mostCurrent._printerip._text();
mostCurrent._main._printoption.PrinterName = mostCurrent._printername._text();
mostCurrent._main._printoption.Company = mostCurrent._company._selecteditem();
mostCurrent._main._printoption.ConnectionType = mostCurrent._connectiontype._selecteditem();
final String[] group1 = new String[] {"58mm","80mm","108mm"};
final int groupLen1 = group1.length;
int index1 = -1;
boolean matches1 = false;
for (int i1 = 0; i1 < groupLen1; i1++) {
    if (group1[i1].equals(mostCurrent._pagesize._selecteditem())) {
        matches1 = true;
        index1 = i1;
        break;
    }
}
// 58mm maps to 384, 80mm to 576 and 108mm to 724. For "Custom Size" with text "640" the value is
// 640; with empty text it stays 576 whenever mod1._val returns 0.
switch (matches1 ? index1 : -1) {
case 0:  {
_ipagesize = (int) (384);
 break; }
case 1:  {
_ipagesize = (int) (576);
 break; }
case 2:  {
_ipagesize = (int) (724);
 break; }
default: {
// custom size; a zero value keeps 576
final int _custom = (int) (mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._cpagesize._text()));
if (_custom!=0) { 
_ipagesize = _custom;
 };
 break; }
}
;
mostCurrent._main._printoption.PageSize = _ipagesize;
// If a logo file exists in main._users_text04, the array holds the logo and then test.jpg;
// otherwise it holds only test.jpg.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._users_text04,"Wlogo.jpg")) { 
mostCurrent._class_printer._print_images(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[]{anywheresoftware.b4a.keywords.Common.LoadBitmap(mostCurrent._main._users_text04,"Wlogo.jpg"),anywheresoftware.b4a.keywords.Common.LoadBitmap(mostCurrent._main._tplocation,"test.jpg")},(int) (0),_ipagesize,(int) (5));
 }else {
mostCurrent._class_printer._print_images(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[]{anywheresoftware.b4a.keywords.Common.LoadBitmap(mostCurrent._main._tplocation,"test.jpg")},(int) (0),_ipagesize,(int) (5));
 };
return "";
}
/**
 * Choosing a company refills the model spinner for that name and selects its first model.
 */
public static String  _company_itemclick(int _position,Object _value) throws Exception{
_model_add(BA.ObjectToString(_value));
mostCurrent._model._setselectedindex((int) (0));
return "";
}
/**
 * Creates the form widgets and stacks them down the scroll panel, sets the labels in the current
 * language, fills the fixed spinner lists and styles everything after _edtext1. It then loads the
 * printer list.
 */
public static String  _creating_card() throws Exception{
int _x = 0;
int _y = 0;
mostCurrent._cashbox.Initialize(mostCurrent.activityBA,"CashBox");
mostCurrent._papercut.Initialize(mostCurrent.activityBA,"PaperCut");
mostCurrent._pagesize._initialize(mostCurrent.activityBA,getObject(),"PageSize");
mostCurrent._alarm.Initialize(mostCurrent.activityBA,"Alarm");
mostCurrent._printerip._initialize(mostCurrent.activityBA,getObject(),"PrinterIP");
mostCurrent._model._initialize(mostCurrent.activityBA,getObject(),"Model");
mostCurrent._btn_test.Initialize(mostCurrent.activityBA,"btn_Test");
mostCurrent._btn_search.Initialize(mostCurrent.activityBA,"btn_Search");
mostCurrent._cpagesize._initialize(mostCurrent.activityBA,getObject(),"CPageSize");
mostCurrent._scode._initialize(mostCurrent.activityBA,getObject(),"SCode");
mostCurrent._printername._initialize(mostCurrent.activityBA,getObject(),"PrinterName");
mostCurrent._company._initialize(mostCurrent.activityBA,getObject(),"Company");
// The scroll view is initialized with panel2's height and is placed inside panel2 further down.
mostCurrent._vs.Initialize(mostCurrent.activityBA,mostCurrent._panel2.getHeight());
mostCurrent._connectiontype._initialize(mostCurrent.activityBA,getObject(),"ConnectionType");
// _edtext1 from the layout serves as a template: its top is used as the left margin and as the
// first top, and its height and width size every field.
_x = mostCurrent._edtext1.getTop();
_y = mostCurrent._edtext1.getHeight();
final int _t = mostCurrent._edtext1.getTop();
// In Arabic, panel2 (the form) sits on the left with panel1 after it; otherwise panel1 comes
// first, so the two panels swap sides with the language.
if (mostCurrent._main._xlang==0) { 
mostCurrent._panel2.setLeft((int) (0));
mostCurrent._panel1.setLeft(mostCurrent._panel2.getWidth());
 }else {
mostCurrent._panel1.setLeft((int) (0));
mostCurrent._panel2.setLeft(mostCurrent._panel1.getWidth());
 };
// _x is the running top coordinate, and each labelled field is added at left _t, with _edtext1's
// width and height.
mostCurrent._scode._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._vs.getPanel().getObject()))),_t,_x,mostCurrent._edtext1.getWidth(),_y);
// Each field moves _x down by one field height. With _t 10 and _y 50, the fields start at 10, 60,
// 110, 160 and 210.
_x = (int) (_x+_y);
mostCurrent._printername._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._vs.getPanel().getObject()))),_t,_x,mostCurrent._edtext1.getWidth(),_y);
_x = (int) (_x+_y);
mostCurrent._company._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._vs.getPanel().getObject()))),_t,_x,mostCurrent._edtext1.getWidth(),_y);
_x = (int) (_x+_y);
mostCurrent._model._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._vs.getPanel().getObject()))),_t,_x,mostCurrent._edtext1.getWidth(),_y);
_x = (int) (_x+_y);
mostCurrent._connectiontype._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._vs.getPanel().getObject()))),_t,_x,mostCurrent._edtext1.getWidth(),_y);
// Buttons get an extra gap of _t above them and are 3*_t high. With the numbers above, the search
// button is placed at 270 with height 30.
_x = (int) (_x+_y+_t);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._btn_search.getObject()),_t,_x,mostCurrent._edtext1.getWidth(),(int) (_t*3));
// After a button, _x moves by 4*_t, its height plus a gap. Continuing the example gives 310 for
// the address field, 370 for the test button, 410 for the page size and 460 for the custom size.
_x = (int) (_x+(_t*4));
mostCurrent._printerip._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._vs.getPanel().getObject()))),_t,_x,mostCurrent._edtext1.getWidth(),_y);
_x = (int) (_x+_y+_t);
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._btn_test.getObject()),_t,_x,mostCurrent._edtext1.getWidth(),(int) (_t*3));
_x = (int) (_x+(_t*4));
mostCurrent._pagesize._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._vs.getPanel().getObject()))),_t,_x,mostCurrent._edtext1.getWidth(),_y);
_x = (int) (_x+_y);
mostCurrent._cpagesize._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._vs.getPanel().getObject()))),_t,_x,mostCurrent._edtext1.getWidth(),_y);
_x = (int) (_x+_y+_t);
// The three switches are stacked 3*_t apart with no gap. With the example they sit at 520, 550 and
// 580, and _x ends at 610.
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._cashbox.getObject()),_t,_x,mostCurrent._edtext1.getWidth(),(int) (_t*3));
_x = (int) (_x+(_t*3));
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._papercut.getObject()),_t,_x,mostCurrent._edtext1.getWidth(),(int) (_t*3));
_x = (int) (_x+(_t*3));
mostCurrent._vs.getPanel().AddView((android.view.View)(mostCurrent._alarm.getObject()),_t,_x,mostCurrent._edtext1.getWidth(),(int) (_t*3));
_x = (int) (_x+(_t*3));
if (mostCurrent._main._xlang==0) { 
mostCurrent._scode._setlabeltext("رمز الطابعة : ");
mostCurrent._printername._setlabeltext("إسم الطابعة : ");
mostCurrent._company._setlabeltext("نوع الطابعة : ");
mostCurrent._model._setlabeltext("موديل الطابعة : ");
mostCurrent._connectiontype._setlabeltext("طريقة الإتصال : ");
mostCurrent._pagesize._setlabeltext("حجم الصفحة : ");
mostCurrent._cpagesize._setlabeltext("حجم مخصص : ");
mostCurrent._printerip._setlabeltext("عنوان الطابعة : ");
mostCurrent._cashbox.setText(BA.ObjectToCharSequence("\tفتح الدرج بعد الطباعة"));
mostCurrent._papercut.setText(BA.ObjectToCharSequence("\tقص الورقة بعد الطباعة"));
mostCurrent._alarm.setText(BA.ObjectToCharSequence("\tتشغيل التنبيه بعد الطباعة"));
mostCurrent._btn_search.setText(BA.ObjectToCharSequence("بحث عن الطابعة"));
mostCurrent._btn_test.setText(BA.ObjectToCharSequence("اتصال مع الطابعة واختبار"));
 }else {
mostCurrent._scode._setlabeltext("Printer Code : ");
mostCurrent._printername._setlabeltext("Printer Name : ");
mostCurrent._company._setlabeltext("Printer Type : ");
mostCurrent._model._setlabeltext("Printer Model : ");
mostCurrent._connectiontype._setlabeltext("Connection Type : ");
mostCurrent._pagesize._setlabeltext("Page Size : ");
mostCurrent._cpagesize._setlabeltext("Custom Size : ");
mostCurrent._printerip._setlabeltext("Printer IP : ");
mostCurrent._cashbox.setText(BA.ObjectToCharSequence("\tOpen Drawer After Printing"));
mostCurrent._papercut.setText(BA.ObjectToCharSequence("\tPaper Cut After Printing"));
mostCurrent._alarm.setText(BA.ObjectToCharSequence("\tAlarm Turns On After Printing"));
mostCurrent._btn_search.setText(BA.ObjectToCharSequence("Find The Printer"));
mostCurrent._btn_test.setText(BA.ObjectToCharSequence("Printer Connect & Test"));
 };
// The list order matters: "Custom Size" is index 3 in the page size list, and _pagesize_itemclick
// and _s_save rely on that index.
mostCurrent._company._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Thermal Printer"}));
mostCurrent._connectiontype._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Bluetooth","USB","Wifi","Inner printer","Preview"}));
mostCurrent._pagesize._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"58mm","80mm","108mm","Custom Size"}));
mostCurrent._company._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._model._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._scode._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._printername._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._printerip._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._cpagesize._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._connectiontype._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._pagesize._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._cashbox.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._cashbox.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._cashbox.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._cashbox.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._papercut.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._papercut.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._papercut.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._papercut.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._alarm.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._alarm.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._alarm.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._alarm.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._btn_search.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._btn_test.setTextSize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._btn_search.setBackground((android.graphics.drawable.Drawable)(mostCurrent._mod1._buttonbackgroud(mostCurrent.activityBA,mostCurrent._main._headbackcolor).getObject()));
mostCurrent._btn_test.setBackground((android.graphics.drawable.Drawable)(mostCurrent._mod1._buttonbackgroud(mostCurrent.activityBA,mostCurrent._main._headbackcolor).getObject()));
mostCurrent._btn_search.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn_test.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// mod1 returns a button with the icon added, and that returned button replaces the field.
mostCurrent._btn_test = mostCurrent._mod1._add_icon_to_button(mostCurrent.activityBA,mostCurrent._btn_test,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tested_icon.png"));
mostCurrent._btn_search = mostCurrent._mod1._add_icon_to_button(mostCurrent.activityBA,mostCurrent._btn_search,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"search.png"));
mostCurrent._printerslist.setBackground((android.graphics.drawable.Drawable)(mostCurrent._mod1._label_background(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.White).getObject()));
// The scroll view fills panel2, and its inner panel gets its height at the end of this method.
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._vs.getObject()),(int) (0),(int) (0),mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
// The custom size field starts hidden; _pagesize_itemclick and _fill_card show it only for a
// custom size.
mostCurrent._cpagesize._setvisible(anywheresoftware.b4a.keywords.Common.False);
// The inner height is the last _x plus one margin, 620 in the example, so that the scroll view can
// reach the last switch.
mostCurrent._vs.getPanel().setHeight((int) (_x+_t));
_read_printers();
return "";
}
/**
 * Loads the row whose Number equals main._t_numrec into the form. It matches spinner items by
 * text, maps stored width values back to page size items and reads "X" flags as checked switches.
 */
public static String  _fill_card() throws Exception{
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("SELECT * FROM Printers Where [Number] = "+BA.NumberToString(mostCurrent._main._t_numrec))));
// Row 0 of the query is read directly, so main._t_numrec is expected to name an existing row.
mostCurrent._cur1.setPosition((int) (0));
mostCurrent._scode._settext(mostCurrent._cur1.GetString("Code"));
mostCurrent._printerip._settext(mostCurrent._cur1.GetString("PrinterIP"));
mostCurrent._printername._settext(mostCurrent._cur1.GetString("PrinterName"));
// Spinners are set by looking up the stored text. The company must be set before the model,
// because _model_add rebuilds the model list from the selected company.
mostCurrent._company._setselectedindex(mostCurrent._company._indexof(mostCurrent._cur1.GetString("Company")));
_model_add(mostCurrent._company._selecteditem());
mostCurrent._model._setselectedindex(mostCurrent._model._indexof(mostCurrent._cur1.GetString("Model")));
mostCurrent._connectiontype._setselectedindex(mostCurrent._connectiontype._indexof(mostCurrent._cur1.GetString("ConnectionType")));
mostCurrent._cpagesize._setvisible(anywheresoftware.b4a.keywords.Common.False);
// Stored widths 384, 576 and 724 select 58mm, 80mm and 108mm; any other value, for example "500",
// shows the custom field with that text and selects "Custom Size".
if ((mostCurrent._cur1.GetString("PageSize")).equals("384")) { 
mostCurrent._pagesize._setselectedindex(mostCurrent._pagesize._indexof("58mm"));
 }else if(mostCurrent._cur1.GetString("PageSize").equals("576")) { 
mostCurrent._pagesize._setselectedindex(mostCurrent._pagesize._indexof("80mm"));
 }else if(mostCurrent._cur1.GetString("PageSize").equals("724")) { 
mostCurrent._pagesize._setselectedindex(mostCurrent._pagesize._indexof("108mm"));
 }else {
mostCurrent._cpagesize._setvisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cpagesize._settext(mostCurrent._cur1.GetString("PageSize"));
mostCurrent._pagesize._setselectedindex(mostCurrent._pagesize._indexof("Custom Size"));
 };
// Switch columns hold "X" for on and an empty string for off, matching what _s_save writes.
if ((mostCurrent._cur1.GetString("CashBox")).equals("X")) { 
mostCurrent._cashbox.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._cashbox.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
if ((mostCurrent._cur1.GetString("PaperCut")).equals("X")) { 
mostCurrent._papercut.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._papercut.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
if ((mostCurrent._cur1.GetString("Alarm")).equals("X")) { 
mostCurrent._alarm.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._alarm.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._cur1.Close();
return "";
}
/**
 * Runs through the globals event for each new instance and creates fresh wrappers, which the
 * layout load and _creating_card then initialize. It also resets the list position and the exit
 * flag.
 */
public static String  _globals() throws Exception{
mostCurrent._edtext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._printerslist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._vs = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._btn_test = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_search = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cashbox = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._papercut = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._alarm = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._list_of_printers = new anywheresoftware.b4a.objects.collections.List();
_printerlistposition = 0;
_b_exit = false;
mostCurrent._scode = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._printername = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._printerip = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._cpagesize = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._connectiontype = new net.zalnetro.salesman.spinnerswithlabel();
mostCurrent._company = new net.zalnetro.salesman.spinnerswithlabel();
mostCurrent._model = new net.zalnetro.salesman.spinnerswithlabel();
mostCurrent._pagesize = new net.zalnetro.salesman.spinnerswithlabel();
mostCurrent._usb_manager = new net.zalnetro.salesman.usbbmanager();
mostCurrent._bluetooth_manager = new net.zalnetro.salesman.bluetoothmanager();
mostCurrent._class_printer = new net.zalnetro.salesman.classprinter();
return "";
}
/**
 * Clears the model spinner and refills it with the fixed list for the given company name; a name
 * that matches no branch leaves the spinner empty.
 */
public static String  _model_add(String _name) throws Exception{
// Clearing first keeps models from one company out of another company's list.
mostCurrent._model._clear();
if ((_name).equals("Bixolon")) { 
mostCurrent._model._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"SPP-R210","SPP-R215","SPP-R220","SPP-R200II","SPP-R200III","SPP-R300","SPP-R310","SPP-R318","SPP-R400","SPP-R410","SPP-R418","SRP-350III","SRP-352III","SRP-330II","SRP-332II","SRP-350plusIII","SRP-352plusIII","SRP-380","SRP-382","SRP-S300","SRP-Q300","SRP-Q302","SRP-F310II","SRP-F312","SRP-F313","STP-103III","SRP-275III"}));
 }else if(_name.equals("Epson")) { 
mostCurrent._model._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"TM_M10 Series","TM_M30 Series","TM_P20 Series","TM_P60 Series","TM_P60II Series","TM_P80 Series","TM_T20 Series","TM_T70 Series","TM_T81 Series","TM_T82 Series","TM_T83 Series","TM_T88 Series","TM_T90 Series","TM_T90KP Series","TM_U220 Series","TM_U330 Series","TM_L90 Series","TM_H6000 Series"}));
 }else if(_name.equals("HPRT ESC")) { 
mostCurrent._model._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"TP801","TP805","TP806","HTP80A","HTP80B","HTP80C","PPTII-A","HTP58A","PPTII-B","HTP58B","PPT2-UR","PPTD3","MPT-II","MPT-III","HMP80A","MPS3","MPD2","MPT-E2","MLP2","MPT8","LPQ58","LPQ80","LP106A","LP106B","PT541","PT562","PT721","POS80A","POS80B","POS80C","POS58A","POS58B","M-1","M-2","M-3","M-4","M-5","M-6","M-8","L-2","L-3","DT-210","DT-230","SMP-R381","SMP-R385","SMP-R386","SM-L200","MPRINT LP58","MPRINT LP80","MPRINT G58","MPRINT G80","TM-58","TM-80","TM-90","DP-24","DP-34","SGPR-300"}));
 }else if(_name.equals("Sewoo Printer")) { 
mostCurrent._model._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"LK-P12II","LK-P20II","LK-P21","LK-P22","LK-P22MI","LK-P24","LK-P30II","LK-P31","LK-P34","LK-P41","LK-P43II","SLK-D10","SLK-D30","SLK-TE25","SLK-TE122","SLK-TL122","SLK-TE323","SLK-TE322II","SLK-TL322II","SLK-T32EBII","SLK-TE213","SLK-TE212II","SLK-TL212II","SLK-T21EBII","SLK-TE203","SLK-TE202II","SLK-TL202II","SLK-T20EBII","SLK-TS400","SLK-TL100","SLK-T42"}));
 }else if(_name.equals("Thermal Printer")) { 
mostCurrent._model._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"ESC General","Thermal General","Bixolon General","Epson General","Fast General","ESC TP801","ESC TP805","ESC TP806","ESC HTP80A","ESC HTP80B","ESC HTP80C","ESC PPTII-A","ESC HTP58A","ESC PPTII-B","ESC HTP58B","ESC PPT2-UR","ESC PPTD3","ESC MPT-II","ESC MPT-III","ESC HMP80A","ESC MPS3","ESC MPD2","ESC MPT-E2","ESC MLP2","ESC MPT8","ESC LPQ58","ESC LPQ80","ESC LP106A","ESC LP106B","ESC PT541","ESC PT562","ESC PT721","ESC POS80A","ESC POS80B","ESC POS80C","ESC POS58A","ESC POS58B","ESC M-1","ESC M-2","ESC M-3","ESC M-4","ESC M-5","ESC M-6","ESC M-8","ESC L-2","ESC L-3","ESC DT-210","ESC DT-230","ESC SMP-R381","ESC SMP-R385","ESC SMP-R386","ESC SM-L200","ESC MPRINT LP58","ESC MPRINT LP80","ESC MPRINT G58","ESC MPRINT G80","ESC TM-58","ESC TM-80","ESC TM-90","ESC DP-24","ESC DP-34","ESC SGPR-300","ESC SP-L51","ESC AL-58I","Bixolon SPP-R210","Bixolon SPP-R215","Bixolon SPP-R220","Bixolon SPP-R200II","Bixolon SPP-R200III","Bixolon SPP-R300","Bixolon SPP-R310","Bixolon SPP-R318","Bixolon SPP-R400","Bixolon SPP-R410","Bixolon SPP-R418","Bixolon SRP-350III","Bixolon SRP-352III","Bixolon SRP-330II","Bixolon SRP-332II","Bixolon SRP-350plusIII","Bixolon SRP-352plusIII","Bixolon SRP-380","Bixolon SRP-382","Bixolon SRP-S300","Bixolon SRP-Q300","Bixolon SRP-Q302","Bixolon SRP-F310II","Bixolon SRP-F312","Bixolon SRP-F313","Bixolon STP-103III","Bixolon SRP-275III","Epson TM_M10 Series","Epson TM_M30 Series","Epson TM_P20 Series","Epson TM_P60 Series","Epson TM_P60II Series","Epson TM_P80 Series","Epson TM_T20 Series","Epson TM_T70 Series","Epson TM_T81 Series","Epson TM_T82 Series","Epson TM_T83 Series","Epson TM_T88 Series","Epson TM_T90 Series","Epson TM_T90KP Series","Epson TM_U220 Series","Epson TM_U330 Series","Epson TM_L90 Series","Epson TM_H6000 Series","Sewoo LK-P12II","Sewoo LK-P20II","Sewoo LK-P21","Sewoo LK-P22","Sewoo LK-P22MI","Sewoo LK-P24","Sewoo LK-P30II","Sewoo LK-P31","Sewoo LK-P34","Sewoo LK-P41","Sewoo LK-P43II","Sewoo SLK-D10","Sewoo SLK-D30","Sewoo SLK-TE25","Sewoo SLK-TE122","Sewoo SLK-TL122","Sewoo SLK-TE323","Sewoo SLK-TE322II","Sewoo SLK-TL322II","Sewoo SLK-T32EBII","Sewoo SLK-TE213","Sewoo SLK-TE212II","Sewoo SLK-TL212II","Sewoo SLK-T21EBII","Sewoo SLK-TE203","Sewoo SLK-TE202II","Sewoo SLK-TL202II","Sewoo SLK-T20EBII","Sewoo SLK-TS400","Sewoo SLK-TL100","Sewoo SLK-T42"}));
 };
return "";
}
/**
 * Shows the custom size field only for position 3 ("Custom Size"). Whatever the position, a field
 * whose value is 0 is set to "576".
 */
public static String  _pagesize_itemclick(int _position,Object _value) throws Exception{
if (_position==3) { 
mostCurrent._cpagesize._setvisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._cpagesize._setvisible(anywheresoftware.b4a.keywords.Common.False);
 };
// The check runs even when the field stays hidden, so empty or zero text is replaced by "576"
// before any later save or test reads it.
if (mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._cpagesize._text())==0) { 
mostCurrent._cpagesize._settext("576");
 };
return "";
}
/**
 * Keeps the clicked row index and takes the item value, the record's User_Id, as the new current
 * record, then shows it.
 */
public static String  _printerslist_itemclick(int _position,Object _value) throws Exception{
_printerlistposition = _position;
mostCurrent._main._t_numrec = (int) (BA.ObjectToNumber(_value));
_fill_card();
return "";
}
/**
 * Creates the process-wide RuntimePermissions object that the Bluetooth search uses for its
 * permission request.
 */
public static String  _process_globals() throws Exception{
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
return "";
}
/**
 * Rebuilds the printer list from mod2._read_printers and styles each row by main._reheight. It
 * also makes the first printer current by setting main._t_numrec to its id.
 */
public static String  _read_printers() throws Exception{
main._users_list _ul = null;
int _i = 0;
final double _reheight = mostCurrent._main._reheight;
// The list position is reset to 0 whenever the list is rebuilt; callers that need the old
// selection restore it afterwards.
mostCurrent._list_of_printers = mostCurrent._mod2._read_printers(mostCurrent.activityBA);
_printerlistposition = (int) (0);
mostCurrent._printerslist.Clear();
{
final int step12 = 1;
final int limit12 = (int) (mostCurrent._list_of_printers.getSize()-1);
_i = (int) (0) ;
// The loop runs from 0 to size minus 1 with step 1; an empty list adds no rows and leaves
// main._t_numrec unchanged.
for (;(step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12) ;_i = ((int)(0 + _i + step12))  ) {
_ul = new main._users_list();
_ul = (main._users_list)(mostCurrent._list_of_printers.Get(_i));
// The shown text is UserName, and the value returned by a click is User_Id, which
// _printerslist_itemclick uses as the record number.
mostCurrent._printerslist.AddSingleLine2(BA.ObjectToCharSequence(_ul.UserName),(Object)(_ul.User_Id));
mostCurrent._printerslist.getSingleLineLayout().Label.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Sizes scale with _reheight; for example 1.5 gives items 35 dip times 1.5 high and text size 24.
mostCurrent._printerslist.getSingleLineLayout().setItemHeight((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))*_reheight));
mostCurrent._printerslist.getSingleLineLayout().Label.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent._printerslist.getSingleLineLayout().Label.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
mostCurrent._printerslist.getSingleLineLayout().Label.setHeight((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))*_reheight));
mostCurrent._printerslist.getSingleLineLayout().Label.setWidth((int) (mostCurrent._printerslist.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
mostCurrent._printerslist.getSingleLineLayout().Label.setTextSize((float) (16*_reheight));
mostCurrent._printerslist.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._printerslist.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Only the first item's id is kept, so after a reload the current record is the first printer in
// the list.
if (_i==0) { 
mostCurrent._main._t_numrec = _ul.User_Id;
 };
 }
};
return "";
}
/**
 * Writes the form to the Printers table. A zero main._t_numrec first inserts an empty row, and
 * every column is then written through mod1 by Number, after which the list is reloaded.
 */
public static String  _s_save() throws Exception{
String _pagesize = "";
int _insert = 0;
String _cashbox = "";
String _papercut = "";
String _alarm = "";
_pagesize = "";
_insert = (int) (0);
// Each switch is stored as "X" when on and an empty string when off.
if (mostCurrent._cashbox.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_cashbox = "X";
 }else {
_cashbox = "";
 };
if (mostCurrent._papercut.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_papercut = "X";
 }else {
_papercut = "";
 };
if (mostCurrent._alarm.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_alarm = "X";
 }else {
_alarm = "";
 };
// A custom size counts only when "Custom Size" is selected and the field's value is above 0. For
// example "640" is saved as "640", while "0" falls through and is stored as 576.
if (mostCurrent._pagesize._selectedindex()==3 && mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._cpagesize._text())>0) { 
_pagesize = BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._cpagesize._text()));
 }else {
if (mostCurrent._pagesize._selectedindex()==0) { 
_pagesize = BA.NumberToString(384);
 }else if(mostCurrent._pagesize._selectedindex()==1) { 
_pagesize = BA.NumberToString(576);
 }else if(mostCurrent._pagesize._selectedindex()==2) { 
_pagesize = BA.NumberToString(724);
 }else {
_pagesize = BA.NumberToString(576);
 };
 };
// Zero means the form was cleared by _btn_new_click, so a row has to be created before the update.
if (mostCurrent._main._t_numrec==0) { 
_insert = (int) (1);
// insert an empty row and take its number, then fill it below
mostCurrent._main._sqldb.ExecNonQuery("Insert Into [Printers] ([Code], [PrinterName], [Company], [Model], [PrinterIP], [ConnectionType], [PageSize], [CashBox], [PaperCut], [Alarm]) Values ('', '', '', '', '', '', '', '', '', '')");
// The largest Number is read back as the new row's number, so the update below fills the blank row
// just inserted.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("Select [Number] FROM [Printers] Order By [Number] Desc")));
mostCurrent._cur1.setPosition((int) (0));
mostCurrent._main._t_numrec = mostCurrent._cur1.GetInt("Number");
mostCurrent._cur1.Close();
 };
// Column names and values are matched by position; both arrays must keep the same order.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Printers",new String[]{"Code","PrinterName","Company","Model","PrinterIP","ConnectionType","PageSize","CashBox","PaperCut","Alarm"},new String[]{mostCurrent._scode._text(),mostCurrent._printername._text(),mostCurrent._company._selecteditem(),mostCurrent._model._selecteditem(),mostCurrent._printerip._text(),mostCurrent._connectiontype._selecteditem(),_pagesize,_cashbox,_papercut,_alarm}," Where [Number] = "+BA.NumberToString(mostCurrent._main._t_numrec));
// After an insert, the list is reloaded and the form is refilled; _read_printers has pointed
// main._t_numrec at the first printer by then.
if (_insert==1) { 
_read_printers();
_fill_card();
 }else {
// After an update, the current number and the list position are saved, because _read_printers
// resets both; they are then restored and the list selection is set back.
final int _numrec = (int) (mostCurrent._main._t_numrec);
final int _position = _printerlistposition;
_read_printers();
mostCurrent._main._t_numrec = _numrec;
_printerlistposition = _position;
mostCurrent._printerslist.SetSelection(_printerlistposition);
 };
return "";
}
/**
 * Asks to save before closing when main._users_check[3] is true, otherwise closes at once. The
 * Activity is finished for Yes or No, and the returned flag tells the caller whether it closed.
 */
public static boolean  _sub_close() throws Exception{
if (mostCurrent._main._users_check[(int) (3)]==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._main._xlang==0) { 
final int _btn = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ قبل الإغلاق ؟"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
// Cancel keeps the screen open, Yes saves and then closes, and No closes without saving.
if (_btn==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_b_exit = anywheresoftware.b4a.keywords.Common.False;
 }else if(_btn==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save();
_b_exit = anywheresoftware.b4a.keywords.Common.True;
 }else if(_btn==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
_b_exit = anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
final int _btn = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_btn==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_b_exit = anywheresoftware.b4a.keywords.Common.False;
 }else if(_btn==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save();
_b_exit = anywheresoftware.b4a.keywords.Common.True;
 }else if(_btn==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
_b_exit = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 }else {
_b_exit = anywheresoftware.b4a.keywords.Common.True;
 };
// Finish is called here, so a caller that returns false to the key handler finishes an activity
// that is already finishing.
if (_b_exit==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._activity.Finish();
 };
return _b_exit;
}
/**
 * Called by the USB manager with the connected device: its system device name goes into the
 * address field, and an id text such as "(VID: 1234, PID: 5678)" goes into the name field.
 */
public static String  _usb_manager_usbconnection(anywheresoftware.b4a.objects.usb.UsbManagerWrapper.UsbDeviceWrapper _connecteddevice) throws Exception{
mostCurrent._printerip._settext(_connecteddevice.getDeviceName());
mostCurrent._printername._settext("(VID: "+BA.NumberToString(_connecteddevice.getVendorId())+", PID: "+BA.NumberToString(_connecteddevice.getProductId())+")");
return "";
}
/**
 * The first call initializes the USB manager with this class as event target; later calls only
 * recheck devices. Devices are searched only when _usbstate is true.
 */
public static String  _usb_search() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._usb_manager.IsInitialized())) { 
mostCurrent._usb_manager._initialize(processBA,getObject(),"USB_Manager");
 }else {
mostCurrent._usb_manager._check_usbdevices();
 };
if (mostCurrent._usb_manager._usbstate==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._usb_manager._searchfordevices();
 };
return "";
}
/**
 * Fills the address field with this device's own IP as reported by a server socket; the socket is
 * opened only to ask for that address and is closed right away.
 */
public static String  _wifi_search() throws Exception{
anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper _ss = null;
_ss = new anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper();
// Port 0 leaves the choice of port to the system, and the empty event name means no socket events
// are raised.
_ss.Initialize(processBA,(int) (0),"");
mostCurrent._printerip._settext(_ss.GetMyIP());
_ss.Close();
return "";
}
}
