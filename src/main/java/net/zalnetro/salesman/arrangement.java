/*
 * An Android screen that rebuilds the numbering and balances of the salesman database from its
 * stored records. The user picks up to four switches and presses the button. Then `_btnok_click`
 * runs each chosen phase over an SQLite cursor: it copies account and product numbers into the
 * tables that refer to them, and it zeroes and replays the account and stock balances. The
 * activity lifecycle methods keep the static field `mostCurrent` pointing at the live instance.
 * They route create, pause, resume, key and menu events to the static underscore-prefixed subs.
 * The static subs reach every view and module through `mostCurrent`. The database handle is shared
 * through `_main`: it is closed on pause and reopened on resume.
 */
package net.zalnetro.salesman;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class arrangement extends AppCompatActivity implements B4AActivity {
	/**
	 * False from `onCreate` until `WaitForLayout` first sees a measured width. Once true, later
	 * polls return at once, so setup cannot run twice for one layout pass.
	 */
	static boolean afterFirstLayout;
	/**
	 * When true, `onPause` still raises `activity_pause`, but it leaves the paused flag and
	 * `mostCurrent` as they are.
	 */
	public static boolean dontPause;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
	/**
	 * The instance that every static sub below works on. `onCreate` and `onResume` set it, and a
	 * real pause in `onPause` clears it. The subs only work while an instance is current.
	 */
	public static arrangement mostCurrent;
	/**
	 * Weakly held instance that paused without finishing. A later `onCreate` finishes it if it is
	 * still alive and is not the new instance. `onDestroy` clears it.
	 */
	public static WeakReference<Activity> previousOne;
	public static BA processBA;
	/**
	 * True only until the first `afterFirstLayout` of the process has passed it to
	 * `activity_create`. After that it stays false, so `_activity_create` sees true once per
	 * process.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	
	BALayout layout;
	/**
	 * Cached results of `subExists` for the key events. `null` means no lookup has been done yet,
	 * so each lookup happens at most once per instance.
	 */
	private  Boolean onKeySubExist = null;
    private  Boolean onKeyUpSubExist = null;
			
	/**
	 * Destination stock for a stock move. It is read from the row that follows the move row in the
	 * replay cursor.
	 */
	public static  String _tstock = "";
	/**
	 * Invoice number of the rows being replayed. When the next row carries a different number,
	 * `_sumrate` restarts at zero.
	 */
	public static  int _number = 0;
	/**
	 * Share of the invoice's extra charges given to the current line. It is computed from
	 * `G_Total`, `SolOther`, `SolH` and `Total`.
	 */
	public static  double _r = 0;
	/**
	 * Running rounded sum of the `_solret` values for the current invoice. It is written back to
	 * `Stock_F` after each row.
	 */
	public static  double _sumrate = 0;
	/**
	 * Value returned by the last balance call. It is passed back into the next balance call and
	 * stored on the `Stock_G` line.
	 */
	public static  double _solret = 0;
	
	ActivityWrapper _activity;
	BA activityBA;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // `processBA` is built only once per process. Later instances reuse it and instead finish
        // any stale previous instance that is still alive.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.salesman", "net.zalnetro.salesman.arrangement");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (arrangement).");
				previous.finish();
			}
        }
        // The activity counts as paused until the first layout pass completes. `afterFirstLayout`
        // clears this only after `activity_create` has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The old activity reference is dropped here. The fresh one is installed in
        // `afterFirstLayout` once a sized layout exists.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout(); 
        // Polling for the first layout only starts here when the starter helper call returns true.
        // The first check runs 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet. The runnable reposts itself
			// every 5 ms until a size appears.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured height and width are written into the layout params. This fixes the
			// size that the loaded layout will see.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // If another instance became current while this one waited for layout, this one stops here
        // and creates no views.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.salesman", "net.zalnetro.salesman.arrangement");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // `lastId` is reset before any view wrapper is made for this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.salesman.arrangement", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);			
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up first, then the per-instance globals. This order means
        // `_globals` has created every view wrapper before `activity_create` loads the layout into
        // them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (arrangement) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may have replaced or finished this instance. The check is repeated so
		// that resume is only raised for the current one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (arrangement) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // `invalidateOptionsMenu` is called through reflection so the options menu is rebuilt
        // after create, including any items added meanwhile. Failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
				
			} catch (Exception e) {
				 
				e.printStackTrace();
			}
		}
    }

	ArrayList<B4AMenuItem> menuItems;
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on the first item. While it is `null`, `onCreateOptionsMenu` returns
		// false and shows no menu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is only enabled when an `activity_actionbarhomeclick` sub
            // exists. That sub is what `onOptionsItemSelected` raises for the home id.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the whole menu, and the stored items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem mi : menuItems) {
			android.view.MenuItem  menuItem = menu.add(mi.title);
			if (mi.drawable != null)
				menuItem.setIcon(mi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (mi.addToBar) {
				        // The value 1 passed to `setShowAsAction` is `SHOW_AS_ACTION_IF_ROOM`.
				        // Items flagged `addToBar` go to the bar when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
				} catch (Exception e) {
					 
					e.printStackTrace();
				}
			}
			// Each item gets its own listener holding the lower-cased event name. A click raises
			// `<name>_click` with the item title as sender.
			menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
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
       // The focus event is only raised when a sub for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
    public static Class<?> getObject() {
		return arrangement.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before any activity handler sees it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On SDK 18 and later, the back key is reported as handled at once. The
			// `activity_keypress` call is posted to the handler and runs later, and that call may
			// finish the activity.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// All other keys, and back on older SDKs, are handled synchronously. The platform
				// default only runs when the handler returns false for a key other than back.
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
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A `null` or true result consumes the key. A false result on back finishes the
			// activity. For example, `_activity_keypress` returns false for back while `btnOk` is
			// enabled, so the screen closes. It returns true while a run is in progress, so the
			// screen stays.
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
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// `activity_keyup` follows the same rule: a `null` or true result consumes the key.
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
		// `setIntent` makes `getIntent` return the newest intent rather than the one that first
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is raised before `afterFirstLayout` has made `_activity`, or for an instance
        // that is no longer current.
        if (_activity == null || this != mostCurrent)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (arrangement) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (arrangement) Pause event (activity is not paused). **");
        // `activity_pause` receives `isFinishing`, so the handler can tell a user close from a
        // temporary pause.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // A real pause clears `mostCurrent`. A `ResumeMessage` still queued for this instance will
        // then do nothing.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that only paused is remembered weakly. A new instance created later can
        // finish it in `onCreate`.
        if (!activityBA.activity.isFinishing())
			previousOne = new java.lang.ref.WeakReference<Activity>(this);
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
        	// Resume is raised from a posted message, so it runs after `onResume` has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     private static class ResumeMessage implements Runnable {
    	private final java.lang.ref.WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new java.lang.ref.WeakReference<Activity>(activity);
    	}
		public void run() {
			// The message is ignored unless its own instance is still the current one when it
			// runs.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (arrangement) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    	
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		for (int i = 0; i < permissions.length; i++) {
			// A grant result of 0 is `PERMISSION_GRANTED`. One `activity_permissionresult` event
			// is raised per permission, with its name and a granted flag.
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public de.amberhome.objects.appcompat.ACActionBar _acactionbar1 = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _btnok = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar1 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check1 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check2 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check3 = null;
public de.amberhome.objects.appcompat.ACSwitchCompatWrapper _check4 = null;
/**
 * One cursor is shared by all four phases. Each phase closes it before the next phase assigns a
 * new query result.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur0 = null;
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
 * From the module references, the code here reads `_main` for the database handle, language flag,
 * digit count and user switches. It calls `_mod1`, `_mod4` and `_mod8` for database and balance
 * work.
 */
public net.zalnetro.salesman.main _main = null;
public net.zalnetro.salesman.about _about = null;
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
public net.zalnetro.salesman.printers _printers = null;
public net.zalnetro.salesman.starter _starter = null;
public net.zalnetro.salesman.users _users = null;
public net.zalnetro.salesman.view_image _view_image = null;
public net.zalnetro.salesman.httputils2service _httputils2service = null;

/**
 * The `initializeProcessGlobals` of the package's `main` class is looked up and run by reflection.
 * Any failure is rethrown as a `RuntimeException`, which stops the create.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Loads the layout, sets the toolbar title and action bar, and then builds the rest of the screen
 * in code.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_FrmCard1",mostCurrent.activityBA);
// Here and below, an `_xlang` value of 0 selects the Arabic texts and any other value selects the
// English ones.
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("إعادة ترتيب الأرصدة"));
 } 
else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Arrangement"));
};
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
// The up indicator is shown. A tap on the toolbar navigation item is handled by
// `_actoolbarlight1_navigationitemclick`.
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
// Must run after `LoadLayout`, because `_creating_card` measures `edtext1` and fills
// `scrollview1`, both taken from the loaded layout.
_creating_card();
return "";
}
/**
 * Returns true only for the back key while `btnOk` is disabled. Any other key, or back when idle,
 * returns false, and `runDirectly` then finishes the activity on back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// the back key is swallowed while the arrangement is running
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._btnok.getEnabled())) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * The shared database is closed on every pause. `_activity_resume` therefore reopens it before the
 * screen is used again.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
public static String  _activity_resume() throws Exception{
// The database is reopened only when the handle is not initialized, so a resume without a prior
// close keeps the open handle.
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
 };
return "";
}
/**
 * The screen is only closed while `btnOk` is enabled, that is, when no run is in progress.
 */
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
if (mostCurrent._btnok.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Runs the checked phases in a fixed order: numbers of accounts, numbers of products, account
 * balances, then stock balances. It then re-enables the controls and closes the screen. Phases
 * whose switch is off are skipped entirely.
 */
public static String  _btnok_click() throws Exception{
// Disabling the button is also the flag that `_activity_keypress` and the navigation handler read
// to block leaving mid-run. The switches are disabled so the choice cannot change between phases.
mostCurrent._btnok.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._check1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._check2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._check3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._check4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._check1.getChecked()) { 
if (mostCurrent._main._xlang==0) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("ترتيب أرقام الزبائن والموردين ..."));}
else {
mostCurrent._label1.setText(BA.ObjectToCharSequence("Customers & Suppliers Numbers ..."));};
// Phase 1 reads every `ACC_A` row and copies its `Number` into each table column that refers to
// that account code.
mostCurrent._cur0 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [ACC_A]"));
{
final int step17 = 1;
// The limit is the row count minus 1. For an empty table it is -1, so the loop body and its
// division by the row count never run.
final int limit17 = (int) (mostCurrent._cur0.getRowCount()-1);
for (int i1 = (int) (0); (step17 > 0 && i1 <= limit17) || (step17 < 0 && i1 >= limit17); i1 = ((int)(0 + i1 + step17))  ) {
mostCurrent._cur0.setPosition(i1);
mostCurrent._main._tcode = mostCurrent._cur0.GetString("Code");
mostCurrent._main._t_numrec = (int) (mostCurrent._cur0.GetInt("Number"));
// Each update sets a `NumCode` column to the account's `Number` where the paired code column
// matches `Code`. Tables with several code columns, such as `ACC_K` and `Constants`, get one
// update per column.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_D",new String[]{"NumCodeD"},new String[]{BA.NumberToString(mostCurrent._main._t_numrec)}," Where [CodeD] = '"+mostCurrent._main._tcode+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_E",new String[]{"NumCode"},new String[]{BA.NumberToString(mostCurrent._main._t_numrec)}," Where [Code] = '"+mostCurrent._main._tcode+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_K",new String[]{"NumCode1"},new String[]{BA.NumberToString(mostCurrent._main._t_numrec)}," Where [Code1] = '"+mostCurrent._main._tcode+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_K",new String[]{"NumCode2"},new String[]{BA.NumberToString(mostCurrent._main._t_numrec)}," Where [Code2] = '"+mostCurrent._main._tcode+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_K",new String[]{"NumCode3"},new String[]{BA.NumberToString(mostCurrent._main._t_numrec)}," Where [Code3] = '"+mostCurrent._main._tcode+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_S",new String[]{"NumCode1"},new String[]{BA.NumberToString(mostCurrent._main._t_numrec)}," Where [Code1] = '"+mostCurrent._main._tcode+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"ACC_S",new String[]{"NumCode2"},new String[]{BA.NumberToString(mostCurrent._main._t_numrec)}," Where [Code2] = '"+mostCurrent._main._tcode+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Emp_B",new String[]{"NumCode1"},new String[]{BA.NumberToString(mostCurrent._main._t_numrec)}," Where [Code1] = '"+mostCurrent._main._tcode+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Emp_B",new String[]{"NumCode2"},new String[]{BA.NumberToString(mostCurrent._main._t_numrec)}," Where [Code2] = '"+mostCurrent._main._tcode+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Emp_B",new String[]{"NumCode3"},new String[]{BA.NumberToString(mostCurrent._main._t_numrec)}," Where [Code3] = '"+mostCurrent._main._tcode+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Constants",new String[]{"NumCode1"},new String[]{BA.NumberToString(mostCurrent._main._t_numrec)}," Where [Code1] = '"+mostCurrent._main._tcode+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Constants",new String[]{"NumCode2"},new String[]{BA.NumberToString(mostCurrent._main._t_numrec)}," Where [Code2] = '"+mostCurrent._main._tcode+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Constants",new String[]{"NumCode3"},new String[]{BA.NumberToString(mostCurrent._main._t_numrec)}," Where [Code3] = '"+mostCurrent._main._tcode+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Constants",new String[]{"NumCode4"},new String[]{BA.NumberToString(mostCurrent._main._t_numrec)}," Where [Code4] = '"+mostCurrent._main._tcode+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Constants",new String[]{"NumCode5"},new String[]{BA.NumberToString(mostCurrent._main._t_numrec)}," Where [Code5] = '"+mostCurrent._main._tcode+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Constants",new String[]{"NumCode6"},new String[]{BA.NumberToString(mostCurrent._main._t_numrec)}," Where [Code6] = '"+mostCurrent._main._tcode+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Constants",new String[]{"NumCode7"},new String[]{BA.NumberToString(mostCurrent._main._t_numrec)}," Where [Code7] = '"+mostCurrent._main._tcode+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Constants",new String[]{"NumCode8"},new String[]{BA.NumberToString(mostCurrent._main._t_numrec)}," Where [Code8] = '"+mostCurrent._main._tcode+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Constants",new String[]{"NumCode9"},new String[]{BA.NumberToString(mostCurrent._main._t_numrec)}," Where [Code9] = '"+mostCurrent._main._tcode+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Constants",new String[]{"NumCode10"},new String[]{BA.NumberToString(mostCurrent._main._t_numrec)}," Where [Code10] = '"+mostCurrent._main._tcode+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Constants",new String[]{"NumCode11"},new String[]{BA.NumberToString(mostCurrent._main._t_numrec)}," Where [Code11] = '"+mostCurrent._main._tcode+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Constants",new String[]{"NumCode12"},new String[]{BA.NumberToString(mostCurrent._main._t_numrec)}," Where [Code12] = '"+mostCurrent._main._tcode+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Constants",new String[]{"NumCode13"},new String[]{BA.NumberToString(mostCurrent._main._t_numrec)}," Where [Code13] = '"+mostCurrent._main._tcode+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Constants",new String[]{"NumCode14"},new String[]{BA.NumberToString(mostCurrent._main._t_numrec)}," Where [Code14] = '"+mostCurrent._main._tcode+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_F",new String[]{"NumCode"},new String[]{BA.NumberToString(mostCurrent._main._t_numrec)}," Where [Code] = '"+mostCurrent._main._tcode+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_J",new String[]{"NumCode"},new String[]{BA.NumberToString(mostCurrent._main._t_numrec)}," Where [Code] = '"+mostCurrent._main._tcode+"'");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_L",new String[]{"NumCode"},new String[]{BA.NumberToString(mostCurrent._main._t_numrec)}," Where [Code] = '"+mostCurrent._main._tcode+"'");
// Progress is the share of rows done. For example, after the 3rd of 8 rows, (2+1)*100/8 = 37.5,
// which truncates to 37. The last row always gives 100.
mostCurrent._progressbar1.setProgress((int) (((i1+1)*100)/(double)mostCurrent._cur0.getRowCount()));
// `DoEvents` lets the label and progress bar redraw during the long loop. Other input is also
// processed, which is why the controls were disabled first.
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
mostCurrent._cur0.Close();
 };
if (mostCurrent._check2.getChecked()) { 
if (mostCurrent._main._xlang==0) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("ترتيب أرقام المواد والمجموعات ..."));}
else {
mostCurrent._label1.setText(BA.ObjectToCharSequence("Products & Groups Numbers ..."));};
// Phase 2 reads every `Stock_A` row and pushes its `Number`, and in some tables its name and
// group, into rows that use its code.
mostCurrent._cur0 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [Stock_A]"));
{
final int step36 = 1;
final int limit36 = (int) (mostCurrent._cur0.getRowCount()-1);
for (int i1 = (int) (0); (step36 > 0 && i1 <= limit36) || (step36 < 0 && i1 >= limit36); i1 = ((int)(0 + i1 + step36))  ) {
mostCurrent._cur0.setPosition(i1);
mostCurrent._main._tcode = mostCurrent._cur0.GetString("Code");
mostCurrent._main._t_numrec = (int) (mostCurrent._cur0.GetInt("Number"));
// Rows of `Stock_A` whose `CodeG` equals this row's code get this row's `Number` in `NumG`.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_A",new String[]{"NumG"},new String[]{BA.NumberToString(mostCurrent._main._t_numrec)}," Where [CodeG] = '"+mostCurrent._main._tcode+"'");
// Only `Stock_C` rows that already have a non-zero `NumCode` are updated. The name is refreshed
// from `NameA` at the same time.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_C",new String[]{"NumCode","Name"},new String[]{BA.NumberToString(mostCurrent._main._t_numrec),mostCurrent._cur0.GetString("NameA")}," Where [Code] = '"+mostCurrent._main._tcode+"' And [NumCode] <> 0");
// `Stock_G` rows whose `SGroup` is `'*'` keep their group and name. All other matching rows take
// the product's `SGroup` and `NameA`.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_G",new String[]{"NumCode","SGroup","Name"},new String[]{BA.NumberToString(mostCurrent._main._t_numrec),mostCurrent._cur0.GetString("SGroup"),mostCurrent._cur0.GetString("NameA")}," Where [Code] = '"+mostCurrent._main._tcode+"' And [SGroup] <> '*'");
mostCurrent._progressbar1.setProgress((int) (((i1+1)*100)/(double)mostCurrent._cur0.getRowCount()));
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
mostCurrent._cur0.Close();
 };
if (mostCurrent._check3.getChecked()) { 
if (mostCurrent._main._xlang==0) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("ترتيب أرصدة الزبائن والموردين ..."));}
else {
mostCurrent._label1.setText(BA.ObjectToCharSequence("Customers & Suppliers Balance ..."));};
// Phase 3 zeroes the payment and balance fields, then rebuilds them by replaying the stored
// entries. Because of the reset, running it twice gives the same result as once.
mostCurrent._main._sqldb.ExecNonQuery("Update [ACC_K] Set [SolPay] = 0");
mostCurrent._main._sqldb.ExecNonQuery("Update [Stock_F] Set [SolPay] = 0");
// For `CodeInv` 8, cash invoices count as fully paid (`Payment` = `SolD`), while credit invoices
// start with `Payment` 0. Both have `SolPay` set to `SolD`.
mostCurrent._main._sqldb.ExecNonQuery("Update [Stock_F] Set [Payment] = [SolD], [SolPay] = [SolD] Where [CodeInv] = 8 And [PayE] = 'Cash'");
mostCurrent._main._sqldb.ExecNonQuery("Update [Stock_F] Set [Payment] = 0, [SolPay] = [SolD] Where [CodeInv] = 8 And [PayE] = 'Credit'");
mostCurrent._main._sqldb.ExecNonQuery("Update [Stock_L] Set [SolD] = 0");
// All account balances and their text forms are cleared before the replay, so `_make_hr` starts
// every account from zero.
mostCurrent._main._sqldb.ExecNonQuery("Update [ACC_A] Set [Rased] = 0, [SRased] = '', [SRasedE] = '', [Maden] = 0, [Daen] = 0, [Bak] = 0");
// Only entries whose `SSend` matches the fixed status value are replayed. They go in order of
// `Date`, then `Number`, then `Num`, so balances build up in time order.
mostCurrent._cur0 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * From ACC_D_E WHERE [SSend] = 'مرحل' Order By [Date], [Number], [Num]"));
{
final int step71 = 1;
final int limit71 = (int) (mostCurrent._cur0.getRowCount()-1);
for (int i1 = (int) (0); (step71 > 0 && i1 <= limit71) || (step71 < 0 && i1 >= limit71); i1 = ((int)(0 + i1 + step71))  ) {
mostCurrent._cur0.setPosition(i1);
// A row with non-zero `E_Maden` is treated as a debit, and its `E_Daen` is not looked at. A row
// where both amounts are zero changes nothing.
if (mostCurrent._cur0.GetDouble("E_Maden")!=0) { 
// The entry's own account gets the call with `True`. When `NumCodeD` is non-zero, the counter
// account `CodeD` gets the same amount with `False`.
mostCurrent._mod4._make_hr(mostCurrent.activityBA,mostCurrent._cur0.GetDouble("E_Maden"),mostCurrent._cur0.GetDouble("E_SolM"),mostCurrent._cur0.GetString("E_Money"),anywheresoftware.b4a.keywords.Common.True,mostCurrent._cur0.GetString("E_Code"),(int) (mostCurrent._cur0.GetInt("Number")),mostCurrent._cur0.GetString("Date"));
if (mostCurrent._cur0.GetInt("NumCodeD")!=0) { 
mostCurrent._mod4._make_hr(mostCurrent.activityBA,mostCurrent._cur0.GetDouble("E_Maden"),mostCurrent._cur0.GetDouble("E_SolM"),mostCurrent._cur0.GetString("E_Money"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur0.GetString("CodeD"),(int) (mostCurrent._cur0.GetInt("Number")),mostCurrent._cur0.GetString("Date"));
 };
// When the entry names a document (`NumDoc` non-zero), the amount is also passed to `_ins_to_pay`
// with `False`. The credit branch below passes `True`.
if (mostCurrent._cur0.GetInt("NumDoc")!=0) { 
mostCurrent._mod4._ins_to_pay(mostCurrent.activityBA,mostCurrent._cur0.GetDouble("E_Maden"),(byte) mostCurrent._cur0.GetInt("Type"),(int) (mostCurrent._cur0.GetInt("NumDoc")),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur0.GetDouble("E_SolM"),(int) (mostCurrent._cur0.GetInt("Number")),mostCurrent._cur0.GetString("E_Date"),mostCurrent._cur0.GetString("E_Code"),mostCurrent._cur0.GetString("Name"),(int) (mostCurrent._cur0.GetInt("NumCode")));
 };
 }else 
{
if (mostCurrent._cur0.GetDouble("E_Daen")!=0) { 
// The credit branch mirrors the debit branch with the flags swapped: `False` for `E_Code`, and
// `True` for the counter account `CodeD`.
mostCurrent._mod4._make_hr(mostCurrent.activityBA,mostCurrent._cur0.GetDouble("E_Daen"),mostCurrent._cur0.GetDouble("E_SolM"),mostCurrent._cur0.GetString("E_Money"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur0.GetString("E_Code"),(int) (mostCurrent._cur0.GetInt("Number")),mostCurrent._cur0.GetString("Date"));
if (mostCurrent._cur0.GetInt("NumCodeD")!=0) { 
mostCurrent._mod4._make_hr(mostCurrent.activityBA,mostCurrent._cur0.GetDouble("E_Daen"),mostCurrent._cur0.GetDouble("E_SolM"),mostCurrent._cur0.GetString("E_Money"),anywheresoftware.b4a.keywords.Common.True,mostCurrent._cur0.GetString("CodeD"),(int) (mostCurrent._cur0.GetInt("Number")),mostCurrent._cur0.GetString("Date"));
 };
if (mostCurrent._cur0.GetInt("NumDoc")!=0) { 
mostCurrent._mod4._ins_to_pay(mostCurrent.activityBA,mostCurrent._cur0.GetDouble("E_Daen"),(byte) mostCurrent._cur0.GetInt("Type"),(int) (mostCurrent._cur0.GetInt("NumDoc")),anywheresoftware.b4a.keywords.Common.True,mostCurrent._cur0.GetDouble("E_SolM"),(int) (mostCurrent._cur0.GetInt("Number")),mostCurrent._cur0.GetString("E_Date"),mostCurrent._cur0.GetString("E_Code"),mostCurrent._cur0.GetString("Name"),(int) (mostCurrent._cur0.GetInt("NumCode")));
 };
 }}
;
mostCurrent._progressbar1.setProgress((int) (((i1+1)*100)/(double)mostCurrent._cur0.getRowCount()));
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
mostCurrent._cur0.Close();
 };
if (mostCurrent._check4.getChecked()) { 
if (mostCurrent._main._xlang==0) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("ترتيب أرصدة المواد والفواتير ..."));}
else {
mostCurrent._label1.setText(BA.ObjectToCharSequence("Products & Invoices Balance ..."));};
// The purchase and sale fields are zeroed only on products whose `Rased1` or `Rased2` is non-zero.
// This step must come before the next update, which zeroes `Rased1` and `Rased2` on every row and
// would leave this filter matching nothing.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_A",new String[]{"Pur01","Pur02","Pur03","Pur04","Pur05","Pur11","Pur12","Pur13","Pur14","Pur15","LSale1","OSale1","WSale1","ASale1","LSale2","OSale2","WSale2","ASale2"},new String[]{BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0)}," Where Rased1 <> 0 Or Rased2 <> 0");
// An empty where clause applies the update to every `Stock_A` row. Quantities, balances and
// `SolRet` all restart at zero before the replay.
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_A",new String[]{"FNum1","FNum2","NumIn1","NumIn2","NumOut1","NumOut2","NumNow1","NumNow2","UFNum1","UFNum2","UNumIn1","UNumIn2","UNumOut1","UNumOut2","UNumNow1","UNumNow2","Rased1","Rased2","SolRet"},new String[]{BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0)},"");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_F",new String[]{"SolRet"},new String[]{BA.NumberToString(0)},"");
mostCurrent._mod1._sqlite_data_update(mostCurrent.activityBA,"Stock_G",new String[]{"SolRet"},new String[]{BA.NumberToString(0)},"");
// `Stock_B` is emptied completely, because the empty condition deletes every row.
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"Stock_B","");
// The invoice tracker and the last returned value are reset so the first replayed row starts a
// fresh invoice.
_number = (int) (0);
_solret = 0;
// Stock rows are replayed in order of `Date`, `Number`, `Num`. `CodeInv` 4 is excluded, as are
// rows whose `NoInv` equals the fixed template value.
mostCurrent._cur0 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * From Stock_F_G WHERE [CodeInv] <> 4 And [NoInv] <> 'نموذج صنع' Order By [Date], [Number], [Num]"));
{
final int step106 = 1;
final int limit106 = (int) (mostCurrent._cur0.getRowCount()-1);
for (int i1 = (int) (0); (step106 > 0 && i1 <= limit106) || (step106 < 0 && i1 >= limit106); i1 = ((int)(0 + i1 + step106))  ) {
mostCurrent._cur0.setPosition(i1);
// `switchObjectToInt` returns the position of the matching value in the list. `CodeInv` values 0,
// 1, 2, 5, 8 and 9 give cases 0 to 5, 7 gives case 6, and any other value goes to `default`.
switch (BA.switchObjectToInt(mostCurrent._cur0.GetInt("CodeInv"),(int) (0),(int) (1),(int) (2),(int) (5),(int) (8),(int) (9),(int) (7))) {
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
case 5: 
// A new invoice number restarts `_sumrate`. For example, rows numbered 12, 12, 13 reset it on the
// first and third rows only.
if (_number!=mostCurrent._cur0.GetInt("Number")) { 
_number = (int) (mostCurrent._cur0.GetInt("Number"));
_sumrate = 0;};
// A row with an empty `TypeE` is a priced line, which updates `_solret` and `_sumrate`. Other rows
// go through the gather calls and leave both values unchanged.
if ((mostCurrent._cur0.GetString("TypeE")).equals("")) { 
if (mostCurrent._cur0.GetDouble("Total")!=0) { 
// The line's share of the extra charges is `G_Total*(SolOther-SolH)/Total`. For example,
// 50*(30-10)/200 = 5. A `Total` of 0 gives 0 instead of dividing.
_r = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur0.GetDouble("G_Total")*(mostCurrent._cur0.GetDouble("SolOther")-mostCurrent._cur0.GetDouble("SolH"))/(double)mostCurrent._cur0.GetDouble("Total"),mostCurrent._main._users_digits);}
else {
_r = 0;};
// User switch 11 chooses between the `_mod4` routine and the `_mod8` routine. The `_mod8` variant
// passes `Serial` and `Type` through `_val` instead of passing `Type` as text.
if (mostCurrent._main._users_check[(int) (11)]) { 
_solret = mostCurrent._mod4._add_items_balance(mostCurrent.activityBA,mostCurrent._cur0.GetString("NoInv"),mostCurrent._cur0.GetString("Money"),mostCurrent._cur0.GetDouble("SolM"),_r,mostCurrent._mod1._cbool(mostCurrent.activityBA,mostCurrent._cur0.GetString("Send")),mostCurrent._cur0.GetString("G_Code"),mostCurrent._cur0.GetString("Stock"),mostCurrent._cur0.GetString("Mensure"),mostCurrent._cur0.GetString("Color"),mostCurrent._cur0.GetString("Type"),mostCurrent._cur0.GetDouble("Qty"),mostCurrent._cur0.GetDouble("UPrice"),mostCurrent._cur0.GetDouble("G_Total"),_solret,_number,mostCurrent._cur0.GetString("Date"),mostCurrent._cur0.GetString("Pay"));
 }else {
_solret = mostCurrent._mod8._add_items_balance11(mostCurrent.activityBA,mostCurrent._cur0.GetString("NoInv"),mostCurrent._cur0.GetString("Money"),mostCurrent._cur0.GetDouble("SolM"),_r,mostCurrent._mod1._cbool(mostCurrent.activityBA,mostCurrent._cur0.GetString("Send")),mostCurrent._cur0.GetString("G_Code"),mostCurrent._cur0.GetString("Stock"),mostCurrent._cur0.GetString("Mensure"),mostCurrent._cur0.GetString("Color"),mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._cur0.GetString("Serial")),mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._cur0.GetString("Type")),mostCurrent._cur0.GetDouble("Qty"),mostCurrent._cur0.GetDouble("UPrice"),mostCurrent._cur0.GetDouble("G_Total"),_solret,_number,mostCurrent._cur0.GetString("Date"),mostCurrent._cur0.GetString("Pay"));
 };
// The returned value, rounded to the user's digit count, is stored on the matching `Stock_G` line,
// found by `Number` and `Num` with an empty `TypeE`.
mostCurrent._main._sqldb.ExecNonQuery("Update [Stock_G] Set [SolRet] = "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_solret,mostCurrent._main._users_digits))+" Where [TypeE] = '' And [Number] = "+BA.NumberToString(_number)+" And [Num] = "+BA.NumberToString(mostCurrent._cur0.GetInt("Num")));
// For example, two lines of invoice 12 returning 3.5 and 2.25 leave `_sumrate` at 5.75.
_sumrate = _sumrate+_solret;
_sumrate = anywheresoftware.b4a.keywords.Common.Round2(_sumrate,mostCurrent._main._users_digits);
 }else {
if (mostCurrent._main._users_check[(int) (11)]) { 
mostCurrent._mod4._add_items_gather(mostCurrent.activityBA,_number,mostCurrent._cur0.GetString("NoInv"),mostCurrent._cur0.GetString("Money"),mostCurrent._cur0.GetDouble("SolM"),mostCurrent._mod1._cbool(mostCurrent.activityBA,mostCurrent._cur0.GetString("Send")),mostCurrent._cur0.GetInt("G_NumCode"),mostCurrent._cur0.GetString("Stock"),mostCurrent._cur0.GetString("Mensure"),mostCurrent._cur0.GetString("Color"),mostCurrent._cur0.GetString("Type"),mostCurrent._cur0.GetDouble("Qty"),mostCurrent._mod1._cbool(mostCurrent.activityBA,mostCurrent._cur0.GetString("Gather")),mostCurrent._cur0.GetDouble("UPrice"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur0.GetString("Date"),mostCurrent._cur0.GetString("Pay"));
 }else {
mostCurrent._mod8._add_items_gather11(mostCurrent.activityBA,_number,mostCurrent._cur0.GetString("NoInv"),mostCurrent._cur0.GetString("Money"),mostCurrent._cur0.GetDouble("SolM"),mostCurrent._mod1._cbool(mostCurrent.activityBA,mostCurrent._cur0.GetString("Send")),mostCurrent._cur0.GetInt("G_NumCode"),mostCurrent._cur0.GetString("Stock"),mostCurrent._cur0.GetString("Mensure"),mostCurrent._cur0.GetString("Color"),mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._cur0.GetString("Serial")),mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._cur0.GetString("Type")),mostCurrent._cur0.GetDouble("Qty"),mostCurrent._mod1._cbool(mostCurrent.activityBA,mostCurrent._cur0.GetString("Gather")),mostCurrent._cur0.GetDouble("UPrice"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur0.GetString("Date"),mostCurrent._cur0.GetString("Pay"));
 };
 };
// `Stock_F` is rewritten after every row of the invoice, so the value after its last row is the
// one that remains. In the example above, it becomes 3.5 and then 5.75.
mostCurrent._main._sqldb.ExecNonQuery("Update [Stock_F] Set [SolRet] = "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_sumrate,mostCurrent._main._users_digits))+" Where [Number] = "+BA.NumberToString(_number));
 break;
// Case 6 is `CodeInv` 7, a move between stocks, which needs two consecutive rows.
case 6: 
// the following row supplies the second stock of the move; both rows are consumed here
mostCurrent._cur0.setPosition((int) (i1+1));
mostCurrent._tstock = mostCurrent._cur0.GetString("Stock");
// The cursor goes back to the move row, so every other field below is read from it. Only the
// destination stock came from the next row.
mostCurrent._cur0.setPosition(i1);
if (mostCurrent._main._users_check[(int) (11)]) { 
mostCurrent._mod4._add_moving_items(mostCurrent.activityBA,mostCurrent._mod1._cbool(mostCurrent.activityBA,mostCurrent._cur0.GetString("Send")),mostCurrent._cur0.GetString("G_Code"),mostCurrent._cur0.GetString("Stock"),mostCurrent._tstock,mostCurrent._cur0.GetString("Mensure"),mostCurrent._cur0.GetString("Color"),mostCurrent._cur0.GetString("Type"),mostCurrent._cur0.GetDouble("Qty"),mostCurrent._cur0.GetString("Pay"));
 }else {
mostCurrent._mod8._add_moving_items11(mostCurrent.activityBA,mostCurrent._mod1._cbool(mostCurrent.activityBA,mostCurrent._cur0.GetString("Send")),mostCurrent._cur0.GetString("G_Code"),mostCurrent._cur0.GetString("Stock"),mostCurrent._tstock,mostCurrent._cur0.GetString("Mensure"),mostCurrent._cur0.GetString("Color"),mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._cur0.GetString("Serial")),mostCurrent._cur0.GetDouble("Qty"),mostCurrent._cur0.GetString("Pay"));
 };
// `i1` is advanced here, and the loop's own step adds one more, so the partner row is never
// handled as a move of its own.
i1 = (int) (i1+1);
 break;
// Rows with any other `CodeInv` are skipped, but they still count towards the progress bar.
default:
 break;
 }
;
mostCurrent._progressbar1.setProgress((int) (((i1+1)*100)/(double)mostCurrent._cur0.getRowCount()));
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
mostCurrent._cur0.Close();
 };
// The controls are re-enabled before `Finish`, so back and navigation would no longer be blocked
// if the screen stayed open.
mostCurrent._check1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._check2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._check3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._check4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnok.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.Finish();
return "";
}
/**
 * Creates the progress bar, label, switches and button in code and places them in the scroll view.
 * All positions are derived from `edtext1` in the loaded layout.
 */
public static String  _creating_card() throws Exception{
mostCurrent._progressbar1.Initialize(mostCurrent.activityBA,"ProgressBar1");
mostCurrent._label1.Initialize(mostCurrent.activityBA,"Label1");
mostCurrent._check1.Initialize(mostCurrent.activityBA,"Check1");
mostCurrent._check2.Initialize(mostCurrent.activityBA,"Check2");
mostCurrent._check3.Initialize(mostCurrent.activityBA,"Check3");
mostCurrent._check4.Initialize(mostCurrent.activityBA,"Check4");
mostCurrent._btnok.Initialize(mostCurrent.activityBA,"btnOk");
// Every position is a multiple of `edtext1`'s top offset. For example, top 10 and height 40 give a
// left inset of 40 for the switches, and a switch width equal to the full width minus 80.
int _top = mostCurrent._edtext1.getTop();
int _stop = (int) (_top*4);
int _swidth = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_stop*2)));
int _height = mostCurrent._edtext1.getHeight();
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),_top,_top,mostCurrent._edtext1.getWidth(),_height);
int _stop1 = (int) (_top+_height);
// The switches stack 3×top apart, starting below the label. With top 10 and height 40 they sit at
// y 50, 80, 110 and 140.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._check1.getObject()),_stop,_stop1,_swidth,(int) (_top*3));
_stop1 = (int) (_stop1+(_top*3));
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._check2.getObject()),_stop,_stop1,_swidth,(int) (_top*3));
_stop1 = (int) (_stop1+(_top*3));
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._check3.getObject()),_stop,_stop1,_swidth,(int) (_top*3));
_stop1 = (int) (_stop1+(_top*3));
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._check4.getObject()),_stop,_stop1,_swidth,(int) (_top*3));
_stop1 = (int) (_stop1+(_top*3));
// A further 2×top gap goes before the progress bar. In the example, it sits at y 190, and the
// button follows at y 230.
_stop1 = (int) (_stop1+(_top*2));
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._progressbar1.getObject()),_top,_stop1,mostCurrent._edtext1.getWidth(),(int) (_top*3));
_stop1 = (int) (_stop1+(_height));
// The button starts at the switch inset and is half the switch width. Its height is 3.5×top, which
// is 35 in the example.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._btnok.getObject()),_stop,_stop1,(int) (_swidth/(double)2),(int) (_top*3.5));
_stop1 = (int) (_stop1+(_height));
// The switch and button text size scales `edtext1`'s size by 16/14. For example, 14 becomes 16 and
// 21 becomes 24.
int _width = (int) (((mostCurrent._edtext1.getTextSize()/(double)14)*16));
if (mostCurrent._main._xlang==0) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("إعادة ترتيب الأرصدة ..."));
mostCurrent._check1.setText(BA.ObjectToCharSequence("   ترتيب أرقام الزبائن والموردين"));
mostCurrent._check2.setText(BA.ObjectToCharSequence("   ترتيب أرقام المواد والمجموعات"));
mostCurrent._check3.setText(BA.ObjectToCharSequence("   ترتيب أرصدة الزبائن والموردين"));
mostCurrent._check4.setText(BA.ObjectToCharSequence("   ترتيب أرصدة المواد والفواتير"));
mostCurrent._btnok.setText(BA.ObjectToCharSequence("مباشرة الترتيب"));
 }else {
mostCurrent._label1.setText(BA.ObjectToCharSequence("Arrangement ..."));
mostCurrent._check1.setText(BA.ObjectToCharSequence("   Customers & Suppliers Numbers"));
mostCurrent._check2.setText(BA.ObjectToCharSequence("   Products & Groups Numbers"));
mostCurrent._check3.setText(BA.ObjectToCharSequence("   Customers & Suppliers Balance"));
mostCurrent._check4.setText(BA.ObjectToCharSequence("   Products & Invoices Balance"));
mostCurrent._btnok.setText(BA.ObjectToCharSequence("Arrangement"));
 };
mostCurrent._label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// The inner panel height is the final running offset, 270 in the example. This lets the scroll
// view scroll over every added view.
mostCurrent._scrollview1.getPanel().setHeight(_stop1);
mostCurrent._label1.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check1.setTextSize((float) (_width));
mostCurrent._check1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check2.setTextSize((float) (_width));
mostCurrent._check2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check3.setTextSize((float) (_width));
mostCurrent._check3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (248),(int) (198)));
mostCurrent._check4.setTextSize((float) (_width));
mostCurrent._check4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check4.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btnok.setBackground((android.graphics.drawable.Drawable)(mostCurrent._mod1._buttonbackgroud(mostCurrent.activityBA,mostCurrent._main._headbackcolor).getObject()));
mostCurrent._btnok.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btnok.setTextSize((float) (_width));
// All four phases are selected by default, so one press of the button runs every phase.
mostCurrent._check1.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._check2.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._check3.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._check4.setChecked(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Gives `mostCurrent` new, uninitialized wrappers for every view and the cursor, and resets the
 * shared replay values. `afterFirstLayout` runs it for each new instance before `activity_create`.
 */
public static String  _globals() throws Exception{
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edtext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._acactionbar1 = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnok = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._progressbar1 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._check1 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check2 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check3 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check4 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._cur0 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// These statics are shared by all instances. Resetting them here stops the values of an earlier
// run from carrying into the next one.
_tstock = "";
_number = 0;
_r = 0;
_sumrate = 0;
_solret = 0;
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
