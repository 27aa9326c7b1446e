/*
 * Shows one row of the Stock_W table as an editable "group card" and saves it back, in an activity
 * driven by the BA event runtime. The Android lifecycle callbacks forward to that runtime, which
 * raises the static subs further down (activity_create, activity_resume, activity_keypress and the
 * click handlers) by name. activity_create loads the layout, copies the record number and edit
 * flag from main, builds the views with _creating_card and loads the row with _fill_card. _s_save
 * validates the input, checks for duplicates through _is_older, writes the row and renames
 * references to the group in other tables; _sub_close may ask to save before finishing. All subs
 * share state through static fields and through mostCurrent, which must point at the live
 * instance.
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

public class frmn404 extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared by a real pause; WaitForLayout, ResumeMessage and
	 * every static sub read it, so work is only done for the instance that is current.
	 */
	public static frmn404 mostCurrent;
	/**
	 * True once WaitForLayout has pinned the layout size and run afterFirstLayout; each onCreate
	 * resets it to false so the wait runs again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised; that value is passed
	 * to the event and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime that outlives single instances; built once, in the first onCreate that
	 * finds it null.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it,
     * so two live copies of this screen do not stack up.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * runtime as paused.
     */
    public static boolean dontPause;
    /**
     * Cached result of the activity_keypress lookup: null until the first key press, so subExists
     * is asked only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
/**
 * Attaches a fresh BALayout as content and defers the rest of creation until that layout has a
 * size. The runtime stays marked paused until afterFirstLayout raises activity_resume.
 */
@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// In the first instance of the process the runtime is built, the sub table of this class
		// is loaded and the device scale is taken from the display density; in later instances a
		// remembered live previous instance other than this one is finished.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.salesman", "net.zalnetro.salesman.frmn404");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn404).");
                p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The shared runtime must not point at an activity-level BA until afterFirstLayout creates
		// the one for this instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The layout wait is posted here, 5 ms later, only when startFromActivity returns true.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then runs afterFirstLayout
	 * once; it returns early when the work is already done or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// The measured size is copied into the layout params as fixed values, e.g. a layout
			// measured at 1080 by 1920 pixels gets exactly those numbers.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates the activity-level BA bound to the layout, publishes a weak reference to it in the
	 * shared runtime, then raises globals, activity_create and activity_resume in that order. It
	 * does nothing if another instance became current while the layout was awaited.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.salesman", "net.zalnetro.salesman.frmn404");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the static view id counter before this instance's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode SHELL is raised only for the first creation, CREATE passes the runtime
        // objects, and the activity wrapper is then rebuilt.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.salesman.frmn404", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals, then this activity's globals, must run before activity_create, because
        // _activity_create reads the fields they create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn404) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because onPause clears mostCurrent, so the instance may no longer be
		// current once activity_create returns.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn404) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt by reflection so that items added during
        // activity_create appear; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Creates the list on first use and appends in call order; duplicates are kept.
	 * onCreateOptionsMenu reads the list.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button by reflection when activity_actionbarhomeclick exists,
	 * then lets a hook that returns true take over. With no items it returns false, so no menu is
	 * shown. Each item gets its title, an optional icon, bar placement when addToBar is set, and a
	 * listener whose event name is lower-cased with BA.cul; for example "btn_Save" is raised as
	 * "btn_save_click" and reaches _btn_save_click.
	 */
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
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 /**
  * This item id is the one handled as the home button: it raises activity_actionbarhomeclick and
  * consumes the selection; any other item goes to the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Lets the hook adjust the menu and always returns true, so the menu is always shown.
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
  * The focus event is raised only when the matching sub exists, so screens without it pay no event
  * cost.
  */
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Raises eventName plus "_click" from the UI thread with the item title as sender, and always
	 * reports the click as handled.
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
     * Passed as the module by _creating_card when the two texteditwithlabel controls are
     * initialized.
     */
    public static Class<?> getObject() {
		return frmn404.class;
	}
    /**
     * A hook returning true wins. When activity_keypress exists, Back on API 18 and later is
     * posted to the handler and consumed at once; other keys are handled now and consumed when
     * runDirectly returns true. All remaining cases fall back to the default key handling.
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
	/**
	 * kc holds the key code for the posted run, because run takes no arguments.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Raises activity_keypress: a null or true result consumes the key; false with Back
		 * finishes the activity; false with any other key returns false. For example,
		 * _activity_keypress returns False for Menu, so Menu reaches the default handler.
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
	/**
	 * A hook returning true wins; otherwise activity_keyup, looked up once and cached, consumes
	 * the key when it returns null or true.
	 */
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
	/**
	 * Storing the intent makes later getIntent calls return it rather than the one that started
	 * the activity.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Skipped before afterFirstLayout has run (_activity is null) and for an instance that is not
     * current. Message boxes are dismissed and activity_pause gets isFinishing as UserClosed;
     * unless dontPause is set, the runtime is marked paused and mostCurrent is cleared. An
     * instance that is not finishing is remembered so that the next onCreate finishes it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmn404) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmn404) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne whichever instance it refers to.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current. During the first creation activity_resume comes from
     * afterFirstLayout instead of the posted message.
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
     * Holds the activity weakly, so a queued message does not keep it reachable. When run, it acts
     * only if that activity is still mostCurrent: it marks the runtime resumed and raises
     * activity_resume.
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
            BA.LogInfo("** Activity (frmn404) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * The runtime gets the full result; the hook gets only the request and result codes, not the
	 * data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals", which runs _globals to recreate this instance's view wrappers and reset
	 * its state.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission with its name and whether its grant
     * result is 0, the platform value for granted. grantResults must be at least as long as
     * permissions.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Runs initializeProcessGlobals of the package's main class by reflection; any failure, such as a
 * missing class, is rethrown unchecked and stops the creation.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public de.amberhome.objects.appcompat.ACActionBar _acactionbar1 = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lcolor = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_del = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _picx1 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _username = null;
/**
 * Code input; created in _globals, then initialized, placed and labelled in _creating_card.
 */
public net.zalnetro.salesman.texteditwithlabel _scode = null;
public net.zalnetro.salesman.texteditwithlabel _sname = null;
/**
 * Number of the Stock_W row on the card; 0 means a card that has not been saved yet, and _s_save
 * replaces 0 with the number that _add_rec_empty returns.
 */
public static int _numrec = 0;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
/**
 * Shared result flag: _s_save, _is_older and _sub_close set it, and callers read it right after
 * each call.
 */
public static boolean _ok = false;
/**
 * Copied from main on create and set true by New; Save, and the prompts in New and Close, act only
 * when it is true.
 */
public static boolean _new_edit = false;
/**
 * Set from the last _sub_close result; while it is true, Back skips the close prompt.
 */
public static boolean _b_exit = false;
/**
 * Code and name as last loaded or saved; _s_save compares them with the inputs to spot a rename
 * and to find rows that still use the old name.
 */
public static String _lcode = "";
public static String _lname = "";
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
/**
 * Either the name of an image file in _users_text04 or a back color as "RRR; GGG; BBB"; empty when
 * neither. mostCurrent._note and _note are the same static field.
 */
public static String _note = "";
/**
 * Process-wide, created in _process_globals and initialized on first use in _picx1_click.
 */
public static anywheresoftware.b4a.phone.Phone.ContentChooser _imagechooser1 = null;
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
public net.zalnetro.salesman.printers _printers = null;
public net.zalnetro.salesman.starter _starter = null;
public net.zalnetro.salesman.users _users = null;
public net.zalnetro.salesman.view_image _view_image = null;
public net.zalnetro.salesman.httputils2service _httputils2service = null;
/**
 * Loads the L_FrmCard1 layout, sets the title in Arabic when _xlang is 0 and in English otherwise,
 * and adds Save and New menu items whose events are btn_save_click and btn_new_click. It opens the
 * database if it is closed, copies the record number and edit flag from main, then builds and
 * fills the card.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_FrmCard1",mostCurrent.activityBA);
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("بطاقة المجموعة"));
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Group Card"));
 };
// The 1-based image positions are turned into indexes, e.g. 15-1 gives index 14.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Save"),"btn_Save",mostCurrent._main._images_service[(int) (15-1)].getObject(),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("New"),"btn_New",mostCurrent._main._images_service[(int) (1-1)].getObject(),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
// These must be copied before _fill_card, which queries the row by _numrec.
_numrec = mostCurrent._main._t_numrec;
_new_edit = mostCurrent._main._new_edit;
_creating_card();
_fill_card();
_b_exit = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Back while _b_exit is false runs _sub_close and returns its negation. When closing goes ahead,
 * it returns false and runDirectly also calls finish; after Cancel it returns true, so the key is
 * consumed and the card stays open. Any other key, or Back while _b_exit is true, returns false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (_b_exit==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.Not(_sub_close());
 };
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * The database is closed on every pause and reopened by _activity_resume when it is no longer
 * initialized.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
return "";
}
/**
 * The toolbar's navigation button follows the same close path as Back and stores its result in
 * _b_exit.
 */
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_b_exit = _sub_close();
return "";
}
/**
 * Deletes the stored picture only when _note names an existing file and is not blank, then clears
 * _note, hides the delete button and restores the default picture. The Stock_W row keeps the old
 * name until _s_save writes the cleared _note.
 */
public static String  _btn_del_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._users_text04,_note)==anywheresoftware.b4a.keywords.Common.True && mostCurrent._note.trim().equals("")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._users_text04,_note);
mostCurrent._note = "";
mostCurrent._btn_del.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._picx1.setBitmap(mostCurrent._main._images_service[(int) (2-1)].getObject());
 };
return "";
}
/**
 * Needs _users_checkl[137]; otherwise a toast is shown, and no toast at all when _xlang is neither
 * 0 nor 1. With _users_check[0] and an editable card it asks Yes, Cancel or No: Cancel keeps the
 * card, Yes saves first, and a failed save leaves _ok false, so the card is not cleared. When the
 * card is cleared, it becomes a new unsaved card.
 */
public static String  _btn_new_click() throws Exception{
int _y = 0;
if (mostCurrent._main._users_checkl[(int) (137)]==anywheresoftware.b4a.keywords.Common.True) { 
_ok = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._main._users_check[(int) (0)]==anywheresoftware.b4a.keywords.Common.True && _new_edit==anywheresoftware.b4a.keywords.Common.True) { 
_y = 0;
if (mostCurrent._main._xlang==0) { 
_y = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ فبل إنشاء بطاقة جديدة ؟"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_y = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Creating A New Card ?"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_y==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
if (_y==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save();};
 };
if (_ok==anywheresoftware.b4a.keywords.Common.True) { 
_numrec = (int) (0);
_new_edit = anywheresoftware.b4a.keywords.Common.True;
// With _numrec at 0, _fill_card resets the inputs and puts the suggested code from mod2 in the
// code field.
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
/**
 * Saves only when the card is editable. The success toast appears only while _ok is still true
 * after _s_save; failures have already been shown by _s_save's message boxes.
 */
public static String  _btn_save_click() throws Exception{
if (_new_edit==anywheresoftware.b4a.keywords.Common.True) { 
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
 * Creates the card's views in code and stacks them in the scroll view panel, using the top,
 * height, width and text size of the layout's _edtext1 as the template; the top of _edtext1 also
 * serves as the left margin.
 */
public static String  _creating_card() throws Exception{
int _t1 = 0;
int _h1 = 0;
int _t4 = 0;
mostCurrent._scode._initialize(mostCurrent.activityBA,getObject(),"SCode");
mostCurrent._picx1.Initialize(mostCurrent.activityBA,"Picx1");
mostCurrent._sname._initialize(mostCurrent.activityBA,getObject(),"SName");
mostCurrent._btn_del.Initialize(mostCurrent.activityBA,"btn_Del");
mostCurrent._username.Initialize(mostCurrent.activityBA,"UserName");
mostCurrent._lcolor.Initialize(mostCurrent.activityBA,"LColor");
_t1 = mostCurrent._edtext1.getTop();
_h1 = mostCurrent._edtext1.getHeight();
// the views are stacked vertically inside the scroll view panel; _t4 tracks the next top position
mostCurrent._scode._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_t1,_t1,mostCurrent._edtext1.getWidth(),_h1);
// Worked example with _edtext1 top 10 and height 50 on a 1000-pixel-wide screen: code at y 10,
// name at 60, switch at 110, color label at 170 with height 40, picture at 220 (300 square),
// delete button at 530 (60 square), panel height 590.
_t4 = (int) (_t1+_h1);
mostCurrent._sname._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_t1,_t4,mostCurrent._edtext1.getWidth(),_h1);
_t4 = (int) (_t4+_h1);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._username.getObject()),_t1,_t4,mostCurrent._edtext1.getWidth(),_h1);
_t4 = (int) (_t4+_h1);
// The color label sits one margin lower than the running top and is four margins tall (10 gives
// 40).
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._lcolor.getObject()),_t1,(int) (_t4+_t1),mostCurrent._edtext1.getWidth(),(int) (_t1*4));
_t4 = (int) (_t4+_h1+_t1);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._picx1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),_t4,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
_t4 = (int) (_t4+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._btn_del.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (47),mostCurrent.activityBA),(int) (_t4+_t1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
_t4 = (int) (_t4+_t1+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
if (mostCurrent._main._xlang==0) { 
mostCurrent._lcolor.setText(BA.ObjectToCharSequence("لون الخلفية"));
mostCurrent._scode._setlabeltext("رمز المجموعة : ");
mostCurrent._sname._setlabeltext("إسم المجموعة : ");
mostCurrent._username.setText(BA.ObjectToCharSequence("إظهار في نقاط البيع"));
 }else {
mostCurrent._lcolor.setText(BA.ObjectToCharSequence("Back Color"));
mostCurrent._scode._setlabeltext("Group Code : ");
mostCurrent._sname._setlabeltext("Group Name : ");
mostCurrent._username.setText(BA.ObjectToCharSequence("View In POS Cash"));
 };
// The panel must be as tall as its content, or the scroll view cannot scroll to the last views.
mostCurrent._scrollview1.getPanel().setHeight(_t4);
mostCurrent._picx1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._lcolor.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._lcolor.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lcolor.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lcolor.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._scode._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._sname._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._username.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._username.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The two gravity flags are separate bits, so adding them combines them.
mostCurrent._username.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._btn_del.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (4-1)].getObject()));
// The inputs take at most 10 characters for the code and 50 for the name.
mostCurrent._scode._settextlength((int) (10));
mostCurrent._sname._settextlength((int) (50));
return "";
}
/**
 * Clears the inputs and the remembered code, name and note, suggests a code and shows the default
 * picture; when a Stock_W row has Number equal to _numrec, it loads that row instead. The switch
 * is on when UserName is not empty. The back color then starts as white with the delete button
 * hidden, and _note decides the picture or the color.
 */
public static String  _fill_card() throws Exception{
double _r = 0;
double _g = 0;
double _bl = 0;
mostCurrent._scode._settext("");
mostCurrent._sname._settext("");
_lcode = "";
_lname = "";
_note = "";
mostCurrent._username.setChecked(anywheresoftware.b4a.keywords.Common.False);
// When no row matches, this suggested code stays in the field.
mostCurrent._scode._settext(mostCurrent._mod2._read_scode_stock(mostCurrent.activityBA,"Stock_W"));
mostCurrent._picx1.setBitmap((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (2-1)].getObject()));
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [Stock_W] Where [Number] = "+BA.NumberToString(_numrec)));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_lcode = mostCurrent._cur1.GetString("Code");
_lname = mostCurrent._cur1.GetString("Name");
_note = mostCurrent._cur1.GetString("Note");
mostCurrent._scode._settext(mostCurrent._cur1.GetString("Code"));
mostCurrent._sname._settext(mostCurrent._cur1.GetString("Name"));
if ((mostCurrent._cur1.GetString("UserName")).equals("")) { 
mostCurrent._username.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._username.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
};
mostCurrent._cur1.Close();
mostCurrent._lcolor.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn_del.setVisible(anywheresoftware.b4a.keywords.Common.False);
// note holds either an image file name or a back color as "RRR; GGG; BBB"
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._users_text04,_note)==anywheresoftware.b4a.keywords.Common.True && mostCurrent._note.trim().equals("")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._picx1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(mostCurrent._main._users_text04,_note).getObject()));
mostCurrent._btn_del.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
// Parses a 13-character note with ';' at indexes 3 and 8, e.g. "012; 200; 255" gives red 12, green
// 200 and blue 255 from the substrings 0-3, 5-8 and 10-13; a note in any other form keeps white.
if (mostCurrent._note.length()==(int) (13) && (mostCurrent._note.substring((int) (3),(int) (4))).equals(";")==anywheresoftware.b4a.keywords.Common.True && (mostCurrent._note.substring((int) (8),(int) (9))).equals(";")==anywheresoftware.b4a.keywords.Common.True) { 
_r = (double)(Double.parseDouble(mostCurrent._note.substring((int) (0),(int) (3))));
_g = (double)(Double.parseDouble(mostCurrent._note.substring((int) (5),(int) (8))));
_bl = (double)(Double.parseDouble(mostCurrent._note.substring((int) (10),(int) (13))));
mostCurrent._lcolor.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (_r),(int) (_g),(int) (_bl)));
 };
 };
return "";
}
/**
 * Creates new view wrappers and resets the card state; it runs before each activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edtext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._lcolor = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn_del = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._picx1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._username = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._scode = new net.zalnetro.salesman.texteditwithlabel();
mostCurrent._sname = new net.zalnetro.salesman.texteditwithlabel();
_numrec = 0;
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_ok = false;
_new_edit = false;
_b_exit = false;
mostCurrent._lcode = "";
mostCurrent._lname = "";
mostCurrent._note = "";
return "";
}
/**
 * On success it shows the chosen image, names the file "Group_" plus the current code plus ".png"
 * (code A12 gives Group_A12.png), replaces any existing file of that name in _users_text04 and
 * writes the shown bitmap as a PNG at quality 100. Nothing changes when the chooser fails.
 */
public static String  _imgchooser1_result(boolean _success,String _dir,String _filename) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
if (_success) { 
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
mostCurrent._picx1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(_dir,_filename).getObject()));
mostCurrent._note = "Group_"+mostCurrent._scode._text()+".png";
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._users_text04,_note)) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._users_text04,_note);
 };
_bmp = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), mostCurrent._picx1.getBitmap());
mostCurrent._btn_del.setVisible(anywheresoftware.b4a.keywords.Common.True);
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent._main._users_text04,_note,anywheresoftware.b4a.keywords.Common.False);
_bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_out.Close();
 };
return "";
}
/**
 * Sets _ok to false when another row already uses this code or name. It is true when there is no
 * match or the match is this record. Every returned row is compared.
 */
public static String  _is_older() throws Exception{
// A single query matches rows on code or name, so a clash on either one counts.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select [Number] From [Stock_W] Where [Code] = ? Or [Name] = ?",new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}));
if (mostCurrent._cur1.getRowCount()>0) { 
for (int _i = 0; _i < mostCurrent._cur1.getRowCount(); _i++) {
mostCurrent._cur1.setPosition(_i);
// Example: rows 5 and 7 returned with _numrec 5 sets true, then false on row 7 and stops; with row
// 7 first it stops at once.
if (mostCurrent._cur1.GetInt("Number")==_numrec) { 
_ok = anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._cur1.GetInt("Number")!=_numrec) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
break;
 };
 };
 }else {
_ok = anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._cur1.Close();
return "";
}
/**
 * On OK it colors the label and stores the color in _note with each channel padded to three
 * digits, e.g. red 5, green 120 and blue 255 give "005; 120; 255", the 13-character form that
 * _fill_card parses.
 */
public static String  _lcolor_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog.ColorDialog _c = null;
int _i = 0;
_c = new anywheresoftware.b4a.agraham.dialogs.InputDialog.ColorDialog();
_i = 0;
if (mostCurrent._main._xlang==0) { 
_i = _c.Show("حدد لون الخلفية","موافق","إلغاء الأمر","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 }else {
_i = _c.Show("Select BackColor","Ok","Cancel","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (_i==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._lcolor.setColor(_c.getRGB());
mostCurrent._note = anywheresoftware.b4a.keywords.Common.NumberFormat(_c.getRed(),(int) (3),(int) (0))+"; ";
mostCurrent._note = mostCurrent._note+anywheresoftware.b4a.keywords.Common.NumberFormat(_c.getGreen(),(int) (3),(int) (0))+"; ";
mostCurrent._note = mostCurrent._note+anywheresoftware.b4a.keywords.Common.NumberFormat(_c.getBlue(),(int) (3),(int) (0));
 };
return "";
}
/**
 * The result arrives in _imgchooser1_result; only image content types are offered.
 */
public static String  _picx1_click() throws Exception{
if (_imagechooser1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_imagechooser1.Initialize("imgChooser1");};
_imagechooser1.Show(processBA,"image/*","Choose image");
return "";
}
/**
 * Creates the chooser once per process; it lives in a static field, so it is shared by every
 * instance.
 */
public static String  _process_globals() throws Exception{
_imagechooser1 = new anywheresoftware.b4a.phone.Phone.ContentChooser();
return "";
}
/**
 * A blank code or name is reported and sets _ok false; otherwise _is_older checks for clashes. A
 * new card first gets a row from _add_rec_empty. The row is then written with code, name, note,
 * UserName ("X" when the switch is on, else empty) and LastDate, and main._is_save is set. After a
 * clash, the code field gets a new suggestion and _ok is false.
 */
public static String  _s_save() throws Exception{
String _date = "";
_date = mostCurrent._mod1._get_date(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
if (mostCurrent._scode._text().trim().equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("أدخل رمز المجموعة أولاً"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Type Group Code !"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else if(mostCurrent._sname._text().trim().equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("أدخل إسم المجموعة أولاً"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Type Group Name !"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else {
_is_older();
if (_ok==anywheresoftware.b4a.keywords.Common.True) { 
if (_numrec==0) { 
_numrec = mostCurrent._mod1._add_rec_empty(mostCurrent.activityBA,(byte) (17),"Stock_W");};
String _ch = "";
_ch = "";
if (mostCurrent._username.getChecked()) { 
_ch = "X";};
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_W",new String[]{"Code","Name","Note","UserName","LastDate"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text(),mostCurrent._note,_ch,_date}," Where [Number] = "+BA.NumberToString(_numrec));
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
// a renamed group is propagated to the tables that reference it by name
if (mostCurrent._lcode.equals("")==anywheresoftware.b4a.keywords.Common.False && (mostCurrent._lcode.equals(mostCurrent._scode._text())==anywheresoftware.b4a.keywords.Common.False || mostCurrent._lname.equals(mostCurrent._sname._text())==anywheresoftware.b4a.keywords.Common.False)) { 
// Single quotes in the old name are doubled for the SQL literal, e.g. Men's becomes 'Men''s'; the
// rows whose SGroup holds the old name get the new name.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_A",new String[]{"SGroup"},new String[]{mostCurrent._sname._text()}," Where [SGroup] = '"+mostCurrent._lname.replace("'","''")+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_G",new String[]{"SGroup"},new String[]{mostCurrent._sname._text()}," Where [SGroup] = '"+mostCurrent._lname.replace("'","''")+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Constants",new String[]{"SGroup"},new String[]{mostCurrent._sname._text()}," Where [SGroup] = '"+mostCurrent._lname.replace("'","''")+"'");
 };
// The current group in main follows a rename of the group it points at.
if (_lname.equals("")==anywheresoftware.b4a.keywords.Common.False && mostCurrent._main._users_group.equals(_lname)) { 
mostCurrent._main._users_group = mostCurrent._sname._text();};
// Updating these makes the next save compare against what was just written, so a rename is
// propagated only once.
_lcode = mostCurrent._scode._text();
_lname = mostCurrent._sname._text();
 }else {
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("رمز أو إسم المجموعة موجود مسبقاً"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Code Or Group Name Already Exists"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 };
mostCurrent._scode._settext(mostCurrent._mod2._read_scode_stock(mostCurrent.activityBA,"Stock_W"));
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
}
/**
 * With _users_check[3] and an editable card it asks Yes, Cancel or No: Cancel keeps the card open,
 * Yes saves first, and a failed save, e.g. a blank name, sets _ok false, so the card stays open.
 * Without the prompt it always finishes. It returns the stored _b_exit, which is true when the
 * activity was finished.
 */
public static boolean  _sub_close() throws Exception{
int _y = 0;
_ok = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._main._users_check[(int) (3)]==anywheresoftware.b4a.keywords.Common.True && _new_edit==anywheresoftware.b4a.keywords.Common.True) { 
_y = 0;
if (mostCurrent._main._xlang==0) { 
_y = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ قبل الإغلاق ؟"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_y = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_y==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
if (_y==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save();};
_b_exit = _ok;
if (_ok==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._activity.Finish();};
 }else {
_b_exit = _ok;
mostCurrent._activity.Finish();
 };
return _b_exit;
}
}
