/*
 * Lists stock entry documents from the Stock_F table in a sortable table, filtered by search text
 * and by a date/payment dialog, with a toolbar menu for new, edit, delete, print and spreadsheet
 * export. The Android lifecycle methods forward into an event layer: onCreate waits for the first
 * layout, then afterFirstLayout runs _globals, _activity_create and _activity_resume in that
 * order. _ref builds the SQL from the search box plus the _stime fragment, loads the table and
 * rebuilds the menu from the result. State is shared through statics (_t_numrec for the selected
 * row, _stime, _f_date, _t_date) and through fields of _main such as _t_numrec, _is_save,
 * _new_edit and _noinv, which FrmN305 is opened with.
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
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACMenuWrapper;
import de.amberhome.objects.appcompat.ACSwitchCompatWrapper;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;

import java.lang.ref.WeakReference;

/**
 * Every static handler below reaches its views through mostCurrent, so these handlers only work
 * while an instance is current.
 */
public class frma305 extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; WaitForLayout,
	 * ResumeMessage and onPause compare against it to ignore stale instances.
	 */
	public static frma305 mostCurrent;
	/**
	 * Reset to false by each onCreate and set by WaitForLayout, so afterFirstLayout runs at most
	 * once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed as the
	 * firsttime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created only on the first onCreate of the process and kept across recreations, so it
	 * outlives any single activity instance.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached answer of subExists for the key handlers; null means it has not been looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
     public AppCompatBase _ac = null;
public textedit _ssearch = null;
public ACActionBar _acactionbar1 = null;
public LabelWrapper _lb1 = null;
public LabelWrapper _lb2 = null;
public LabelWrapper _ed1 = null;
public LabelWrapper _ed2 = null;
public PanelWrapper _panel1 = null;
public PanelWrapper _panel2 = null;
public PanelWrapper _search = null;
public ACToolbarLightWrapper _actoolbarlight1 = null;
public PanelWrapper _dialogbody = null;
public spinnerswithlabel _pay = null;
public windowdetail _datedialog = null;
public dateeditwithlabel _fdate = null;
public dateeditwithlabel _tdate = null;
public ACSwitchCompatWrapper _check1 = null;
public ACSwitchCompatWrapper _check2 = null;
public ACSwitchCompatWrapper _check3 = null;
public SQL.CursorWrapper _cur1 = null;
/**
 * Number column value of the row picked in the table; 0 means nothing is picked, and the edit and
 * delete menu cases return early on 0. _ref resets it to 0 after each reload.
 */
public static int _t_numrec = 0;
public table1d _table1 = null;
public printpreview _print_preview = null;
/**
 * Last full SELECT built by _ref and handed to the table loader.
 */
public static String _query = "";
/**
 * SQL fragment appended after the search clause; each part starts with " And", and it is empty
 * when no filter applies.
 */
public static String _stime = "";
/**
 * Filter start date as SQL text; set in _activity_create and replaced by the dialog's From editor
 * when the dialog is confirmed.
 */
public static String _f_date = "";
/**
 * Filter end date as SQL text, preloaded into the To editor each time the dialog opens.
 */
public static String _t_date = "";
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

/**
 * Polls until the root layout has been measured: it re-posts itself every 5 ms while the width is
 * 0, then fixes the layout size and calls afterFirstLayout exactly once.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		// A newer onCreate resets this flag, so a poll left over from an earlier instance stops
		// here only once the new one has completed.
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Copies the measured size into the layout params so the root keeps the size it had at its
		// first measurement.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first creation in the process builds processBA, loads its event subs and
        // records the display density; later creations instead finish a lingering previous
        // instance.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.salesman", "net.zalnetro.salesman.frma305");
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frma305).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout raises the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the weak link to the old activity BA so no events target it until afterFirstLayout
        // installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true; the same
        // runnable is also handed to the helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Builds the activity-level BA and wrapper, then runs process globals, _globals and
	 * activity_create before activity_resume. _globals must come first because _activity_create
	 * dereferences the wrapper fields it allocates.
	 */
	private void afterFirstLayout() {
        // Another onCreate may have replaced mostCurrent while this call was queued; the stale
        // instance does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.salesman", "net.zalnetro.salesman.frma305");

        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this creation adds.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode gets the SHELL event once per process and a CREATE event carrying the runtime
        // objects, then rebinds the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.salesman.frma305", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frma305) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start another activity that becomes current; the resume steps then
		// belong to that instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma305) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Requests a menu rebuild through reflection, so onCreateOptionsMenu runs again now that
        // the event subs can answer it.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * The list is created lazily, so it stays null when no menu item is ever added.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		// The home button is enabled only if an activity_actionbarhomeclick sub exists; reflection
		// failures are only printed.
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over the whole menu. With no hook and no added items the
        // method returns false, so no menu is shown.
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
			// The click event name is the item's event name lowercased with the BA culture, plus
			// "_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home/up button is mapped to activity_actionbarhomeclick and consumed; any other item
    // goes to the default handling.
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
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
/**
 * The focus change is forwarded only when a matching sub exists.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Raises "<eventName>_click" with the item title as sender and always reports the click as
	 * handled.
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
    public static Class<?> getObject() {
		return frma305.class;
	}
	/**
	 * Sends a key to activity_keypress. A null or true answer means the key is consumed; a false
	 * answer for the back key finishes the activity; any other key falls through to the default
	 * handling.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
            // Here _activity_keypress answers false unless the back key closed the date dialog or
            // the print preview.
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
	 public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is reported handled at once and processed on the
			// next handler turn, so finish() runs after onKeyDown has returned.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously, and only a false result lets the default
				// onKeyDown run.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override 
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Same lazy lookup as onKeyDown, kept in a separate cache for activity_keyup.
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
		// Replaces the stored intent so later getIntent calls see the latest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skips pause handling when creation never reached afterFirstLayout (_activity is still
        // null) or when a newer instance is current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frma305) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frma305) Pause event (activity is not paused). **");
        // isFinishing is passed as UserClosed; _activity_pause then closes the SQLite database
        // held by _main.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference whichever instance is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During creation activityBA is still null; the resume event then comes from
        // afterFirstLayout instead.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Raises activity_resume on a later handler turn, and only if the instance it was made for is
      * still mostCurrent by then.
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
            BA.LogInfo("** Activity (frma305) Resume **");
             processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
             
    	}
     }
	@Override
		protected void onActivityResult(int requestCode, int resultCode,
		      Intent data) {
              // The result goes first to the BA's own result handling; the hook gets only the
              // request and result codes, not the data intent.
              processBA.onActivityResult(requestCode, resultCode, data);
            processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which runs _globals and allocates every view wrapper and helper
     * this activity uses.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission; a grant result of 0 (the Android
        // granted value) becomes true.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0L};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
    }

/**
 * Calls initializeProcessGlobals on the package's main class through reflection; any failure is
 * rethrown as a RuntimeException, which aborts afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * With an activity_createmenu sub present, the native menu is wrapped and passed to it (it calls
 * _createmenu with _main._t_numrec); otherwise false is returned.
 */
public boolean _onCreateOptionsMenu(android.view.Menu menu) {
    if (processBA.subExists("activity_createmenu")) {
        processBA.raiseEvent2(null, true, "activity_createmenu", false, new ACMenuWrapper(menu));
        return true;
    }
    else
        return false;
}

/**
 * Loads layout l_Table1, applies the title, search hint and gravity per language, builds the
 * 8-column table inside _panel1 and sets the default filter from _f_date to _t_date, excluding
 * rows with CPay = -1.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_Table1",mostCurrent.activityBA);
if (mostCurrent._main._xlang==0) { 
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("مذكرات إدخال المواد"));
mostCurrent._ssearch._sethint("بحث");
mostCurrent._ssearch._setgravity(22);
 }else {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("Entry Notes Table"));
mostCurrent._ssearch._sethint("Search");
mostCurrent._ssearch._setgravity(20);
 };
mostCurrent._ssearch._setacticvebordercolor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0)));
// Setting _is_save here makes the activity_resume that follows creation call _ref, which fills the
// table the first time.
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(""));
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
// Clicks on the toolbar menu then arrive as _actoolbarlight1_menuitemclick.
mostCurrent._actoolbarlight1.InitMenuListener();
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,frma305.getObject(),"Print_Preview");
// The column count of 8 must match the eight entries of the arrays built in _ref.
mostCurrent._table1._initialize(mostCurrent.activityBA,frma305.getObject(),"Table1",(int) (8),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (127),(int) (255),(int) (0)),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._table1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._panel1.getObject()))),(int) (0),(int) (0),mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
mostCurrent._t_date = mostCurrent._mod1._get_date(mostCurrent.activityBA,DateTime.getNow());
mostCurrent._stime = "";
// The start date is derived from now with offsets (0, -1, 0) through _mod1; the end date is today.
mostCurrent._f_date = mostCurrent._mod1._get_new_date(mostCurrent.activityBA,DateTime.getNow(),(int) (0),(int) (-1),(int) (0));
// Unlike the dialog's output, this default includes the CPay filter that an unchecked Check3 would
// add.
mostCurrent._stime = " And Date Between '"+mostCurrent._f_date+"' And '"+mostCurrent._t_date+"' And CPay <> -1";
// The date dialog is sized to _panel2 and reports back through _datedialog_closing.
mostCurrent._datedialog._initialize(mostCurrent.activityBA,frma305.getObject(),"DateDialog",mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
return "";
}
/**
 * Called from the activity_createmenu event; rebuilds the toolbar menu from _main._t_numrec.
 */
public static String  _activity_createmenu(ACMenuWrapper _menu) throws Exception{
_createmenu(_menu,mostCurrent._main._t_numrec);
return "";
}
/**
 * The back key first closes the date dialog, otherwise the print preview; returning false
 * otherwise lets HandleKeyDelayed finish the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._datedialog._isshow()) { 
mostCurrent._datedialog._close();
 }else 
{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }}
;
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * The shared database is closed on every pause; _activity_resume reopens it.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._mod1._close_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);
return "";
}
/**
 * Reopens the database only when it is not initialized. The table is reloaded only while
 * _main._is_save is true; _ref and menu cases 1 and 2 set it false.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._mod1._open_sqlite_database(mostCurrent.activityBA,mostCurrent._main._sqldb);};
if (mostCurrent._main._is_save) { 
_ref();};
return "";
}
/**
 * Menu ids 0 to 5 come from _createmenu: 0 opens the filter dialog, 1 new, 2 edit, 3 delete, 4
 * print, 5 export. Clicks are ignored while the date dialog is showing, and any other id matches
 * no case.
 */
public static String  _actoolbarlight1_menuitemclick(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _vtxt = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _vtxtm = null;
int _lf2 = 0;
int _mrg2 = 0;
int _hg2 = 0;
int _tp3 = 0;
int _k = 0;
int _num_doc = 0;
if (mostCurrent._datedialog._isshow()==anywheresoftware.b4a.keywords.Common.False) { 
switch (BA.switchObjectToInt(_item.getId(),(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0: {
// The dialog body and its controls are built only on the first open; later opens reuse the same
// views.
if (mostCurrent._dialogbody.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._dialogbody.Initialize(mostCurrent.activityBA,"DialogBody");
mostCurrent._dialogbody.setColor(mostCurrent._main._backcolor);
mostCurrent._fdate._initialize(mostCurrent.activityBA,frma305.getObject(),"FDate");
mostCurrent._check1.Initialize(mostCurrent.activityBA,"Check1");
mostCurrent._tdate._initialize(mostCurrent.activityBA,frma305.getObject(),"TDate");
mostCurrent._check2.Initialize(mostCurrent.activityBA,"Check2");
mostCurrent._pay._initialize(mostCurrent.activityBA,frma305.getObject(),"Pay");
mostCurrent._check3.Initialize(mostCurrent.activityBA,"Check3");
// The label's left offset is the unit for the whole grid. Example: with _lb1.getLeft() = 10 px,
// each row is 50 px high, switches sit 20 px below the row top and are 160×30 px, and editors are
// 120 px wide.
_lf2 = mostCurrent._lb1.getLeft();
_tp3 = mostCurrent._lb1.getTop();
// row height and the check box offset inside a row
_hg2 = (int) (_lf2*5);
_mrg2 = (int) (_lf2*2);
// The Arabic layout puts each editor at 18 units from the left and its switch at 1 unit; the
// English branch below swaps them, switch at 14 units and editor at 1. Each row moves _tp3 down by
// one row height.
if (mostCurrent._main._xlang==0) { 
mostCurrent._fdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),(int) (_lf2*18),_tp3,(int) (_lf2*12),_hg2);
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),_lf2,(int) (_tp3+_mrg2),(int) (_lf2*16),(int) (_lf2*3));
_tp3 = (int) (_tp3+_hg2);
mostCurrent._tdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),(int) (_lf2*18),_tp3,(int) (_lf2*12),_hg2);
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check2.getObject()),_lf2,(int) (_tp3+_mrg2),(int) (_lf2*16),(int) (_lf2*3));
_tp3 = (int) (_tp3+_hg2);
mostCurrent._pay._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),(int) (_lf2*18),_tp3,(int) (_lf2*12),_hg2);
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check3.getObject()),_lf2,(int) (_tp3+_mrg2),(int) (_lf2*16),(int) (_lf2*3));
_tp3 = (int) (_tp3+_hg2);
mostCurrent._fdate._setlabeltext("من التاريخ : ");
mostCurrent._tdate._setlabeltext("لغاية التاريخ : ");
mostCurrent._pay._setlabeltext("حالة المواد : ");
mostCurrent._check1.setText(BA.ObjectToCharSequence("كامل الفترة الزمنية"));
mostCurrent._check2.setText(BA.ObjectToCharSequence("المذكرات غير المسددة"));
mostCurrent._check3.setText(BA.ObjectToCharSequence("إظهار كافة المذكرات"));
// The empty first entry lets the user leave the status unset; _datedialog_closing then adds no Pay
// condition.
mostCurrent._pay._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"","صالحة","تالفة"}));
 }else {
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),(int) (_lf2*14),(int) (_tp3+_mrg2),(int) (_lf2*16),(int) (_lf2*3));
mostCurrent._fdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),_lf2,_tp3,(int) (_lf2*12),_hg2);
_tp3 = (int) (_tp3+_hg2);
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check2.getObject()),(int) (_lf2*14),(int) (_tp3+_mrg2),(int) (_lf2*16),(int) (_lf2*3));
mostCurrent._tdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),_lf2,_tp3,(int) (_lf2*12),_hg2);
_tp3 = (int) (_tp3+_hg2);
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check3.getObject()),(int) (_lf2*14),(int) (_tp3+_mrg2),(int) (_lf2*16),(int) (_lf2*3));
mostCurrent._pay._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),_lf2,_tp3,(int) (_lf2*12),_hg2);
_tp3 = (int) (_tp3+_hg2);
mostCurrent._fdate._setlabeltext("From Date : ");
mostCurrent._tdate._setlabeltext("To Date : ");
mostCurrent._pay._setlabeltext("Product Status : ");
mostCurrent._check1.setText(BA.ObjectToCharSequence("View All Time Period"));
mostCurrent._check2.setText(BA.ObjectToCharSequence("Unpaid Documents Only"));
mostCurrent._check3.setText(BA.ObjectToCharSequence("Vew All Documents"));
mostCurrent._pay._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"","Valid","InValid"}));
 };
// Styling is shared by both languages and copies the text size of _lb1.
mostCurrent._check1.setGravity(21);
mostCurrent._check2.setGravity(21);
mostCurrent._check3.setGravity(21);
mostCurrent._check1.setTextSize((float) (mostCurrent._lb1.getTextSize()));
mostCurrent._check1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check2.setTextSize((float) (mostCurrent._lb1.getTextSize()));
mostCurrent._check2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check3.setTextSize((float) (mostCurrent._lb1.getTextSize()));
mostCurrent._check3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._fdate._settextsize(mostCurrent._lb1.getTextSize());
mostCurrent._tdate._settextsize(mostCurrent._lb1.getTextSize());
mostCurrent._pay._settextsize(mostCurrent._lb1.getTextSize());
 };
// Detaches the reused body from any previous parent so the dialog can attach it again.
mostCurrent._dialogbody.RemoveView();
// The editors start from the current filter dates on every open, not from the last values typed.
mostCurrent._fdate._dateset(mostCurrent._f_date);
mostCurrent._tdate._dateset(mostCurrent._t_date);
if (mostCurrent._main._xlang==0) { 
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"الفترة الزمنية","موافق","إلغاء الأمر");
 }else {
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"Time Period","Ok","Cancel");
 };
 break; }
// Opens FrmN305 for a new document: _main._t_numrec = 0 marks it as new, and _is_save is cleared.
case 1: {
mostCurrent._main._noinv = "إدخال";
mostCurrent._main._new_edit = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._t_numrec = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN305");
 break; }
// Edit needs a picked row; whether FrmN305 may edit comes from flag 52 of _users_checkl, the same
// flag that shows the Edit item in _createmenu.
case 2: {
if (_t_numrec==0) { 
return "";};
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (52)];
mostCurrent._main._t_numrec = _t_numrec;
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN305");
 break; }
case 3: {
if (_t_numrec==0) { 
return "";};
// ask for confirmation only when the user's setting requires it
if (mostCurrent._main._users_check[(int) (1)]==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._main._xlang==0) { 
_k = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل أنت متأكد من الحذف ؟"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"نعم","","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_k = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Delete ?"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
 }else {
_k = anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE;
 };
if (_k==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// Reads the document header by Number; its NumRec value links the ACC_D rows and the Stock_D rows
// deleted below.
mostCurrent._cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [Stock_F] Where [Number] = "+BA.NumberToString(_t_numrec))));
mostCurrent._cur1.setPosition((int) (0));
_num_doc = mostCurrent._cur1.GetInt("NumRec");
// A CPay of -1 blocks deletion unless flag 60 of _users_checkl is set; the blocked path closes the
// cursor before returning.
if (mostCurrent._cur1.GetInt("CPay")==-1) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_checkl[(int) (60)])) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("لا تستطيع حذف المذكرة لأنها مصدّرة"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("You Can't Delete, Because It Was Exported"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
 };
mostCurrent._cur1.Close();
return "";
 };
 };
// The balance reversal runs before any delete, while the rows for _t_numrec and _num_doc still
// exist.
mostCurrent._mod7._removeitemsandaccountsbalance(mostCurrent.activityBA,_t_numrec,_num_doc,0.0);
// ACC_D is keyed by the linked number, Stock_F and Stock_I by the document Number, and Stock_J by
// NumInv.
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"ACC_D"," Where [Number] = "+BA.NumberToString(_num_doc));
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"Stock_F"," Where [Number] = "+BA.NumberToString(_t_numrec));
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"Stock_I"," Where [Number] = "+BA.NumberToString(_t_numrec));
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"Stock_J"," Where [NumInv] = "+BA.NumberToString(_t_numrec));
// Stock_D rows tied to this document are those with NumInv 0, an empty CodeA and UPrice equal to
// the linked number.
mostCurrent._mod1._data_delete(mostCurrent.activityBA,"Stock_D"," Where [NumInv] = 0 And [CodeA] = '' And [UPrice] = "+BA.NumberToString(_num_doc));
mostCurrent._cur1.Close();
// Voucher balances are recomputed after the deletes, then _ref reloads the table and rebuilds the
// menu.
mostCurrent._mod7._removevouchersbalance(mostCurrent.activityBA,_t_numrec);
_ref();
 };
 break; }
case 4: {
_vtxt = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_vtxtm = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
// The toolbar shrinks to a 1 dip strip and fades during the preview; _print_preview_closing
// restores it.
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
_vtxt.Initialize();
_vtxtm.Initialize();
_vtxt.Append("* "+mostCurrent._actoolbarlight1.getTitle()+" *");
if (mostCurrent._main._xlang==0) { 
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
// Each array has one entry per table column, in the language's column order; a width of 0 leaves
// the column out of the printout, which always hides Number and NoInv.
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","center","center","right","right","center"},new double[]{0,0,3.8,0,0,3.23,8.17,3.8},_vtxt,_vtxtm);
 }else {
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","center","center","right","right","center"},new double[]{0,0,2.85,2.47,2.47,2.47,6.46,2.28},_vtxt,_vtxtm);
 };
 }else {
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)) { 
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","left","right","center","center","center"},new double[]{0,0,3.8,8.17,3.23,0,0,3.8},_vtxt,_vtxtm);
 }else {
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","left","right","center","center","center"},new double[]{0,0,2.28,6.46,2.47,2.47,2.47,2.85},_vtxt,_vtxtm);
 };
 };
 break; }
case 5: {
// Exports the table contents with the toolbar title as the name.
mostCurrent._modexcel._savetabletoexcel_d1(mostCurrent.activityBA,mostCurrent._table1,mostCurrent._actoolbarlight1.getTitle());
 break; }
}
;
 };
return "";
}
/**
 * The back arrow finishes the activity only while the date dialog is closed.
 */
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
if (mostCurrent._datedialog._isshow()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._activity.Finish();};
return "";
}
/**
 * Clears and rebuilds the menu. With _numrec 0 only New is offered (flag 53); otherwise New, Edit,
 * Delete, Print and Export are each gated by flags 53, 52, 54, 55 and 55 of _users_checkl.
 */
public static String  _createmenu(ACMenuWrapper _menu,int _numrec) throws Exception{
_menu.Clear();
if (_numrec==0) { 
if (mostCurrent._main._xlang==0 && mostCurrent._main._users_checkl[(int) (53)]) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("مذكرة جديدة"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 }else {
if (mostCurrent._main._xlang!=0 && mostCurrent._main._users_checkl[(int) (53)]) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("New Document"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
 };
 }else {
if (mostCurrent._main._xlang==0) { 
if (mostCurrent._main._users_checkl[(int) (53)]) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("مذكرة جديدة"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (52)]) { 
_menu.Add((int) (2),(int) (2),BA.ObjectToCharSequence("تعديل المذكرة"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (54)]) { 
_menu.Add((int) (3),(int) (3),BA.ObjectToCharSequence("حذف المذكرة"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (55)]) { 
_menu.Add((int) (4),(int) (4),BA.ObjectToCharSequence("طباعة الجدول"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (55)]) { 
_menu.Add((int) (5),(int) (5),BA.ObjectToCharSequence("تصدير إلى إكسيل"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
 }else {
if (mostCurrent._main._users_checkl[(int) (53)]) { 
_menu.Add((int) (1),(int) (1),BA.ObjectToCharSequence("New Document"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (52)]) { 
_menu.Add((int) (2),(int) (2),BA.ObjectToCharSequence("Edit Document"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (54)]) { 
_menu.Add((int) (3),(int) (3),BA.ObjectToCharSequence("Delete Document"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (55)]) { 
_menu.Add((int) (4),(int) (4),BA.ObjectToCharSequence("Print Table"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
if (mostCurrent._main._users_checkl[(int) (55)]) { 
_menu.Add((int) (5),(int) (5),BA.ObjectToCharSequence("Export To Excel"),(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));};
 };
 };
new ACMenuItemWrapper();
// search button, always shown in the toolbar
_menu.Add((int) (0),(int) (0),BA.ObjectToCharSequence("btn_Search"),mostCurrent._main._images_service[(int) (27)].getObject()).setShowAsAction(ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
return "";
}
/**
 * Only action 1 rebuilds the filter and reloads the table; any other action leaves _stime
 * unchanged. Example: Check1 off, Check2 on, Check3 off and Valid picked give " And Date Between
 * 'F' And 'T' And [SolNet] <> [SolPay] And [CPay] <> -1 And ([Pay] = 'صالحة' Or [Pay] = 'Valid')".
 */
public static String  _datedialog_closing(int _action) throws Exception{
if (_action==1) { 
// Check1 drops the date range; _f_date and _t_date then keep their old values for the next open.
if (mostCurrent._check1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._stime = "";
 }else {
mostCurrent._f_date = mostCurrent._fdate._dateassql();
mostCurrent._t_date = mostCurrent._tdate._dateassql();
mostCurrent._stime = " And Date Between '"+mostCurrent._f_date+"' And '"+mostCurrent._t_date+"'";
 };
if (mostCurrent._check2.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._stime = mostCurrent._stime+" And [SolNet] <> [SolPay]";
 };
// Unless Check3 is on, documents with CPay = -1 are excluded.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._check3.getChecked())) { 
mostCurrent._stime = mostCurrent._stime+" And [CPay] <> -1";
 };
// Each status matches both its Arabic and its English label, so rows saved under either language
// are found.
if ((mostCurrent._pay._selecteditem().equals("صالحة")) || (mostCurrent._pay._selecteditem().equals("Valid"))) { 
mostCurrent._stime = mostCurrent._stime+" And ([Pay] = 'صالحة' Or [Pay] = 'Valid')";
 }else if((mostCurrent._pay._selecteditem().equals("تالفة")) || (mostCurrent._pay._selecteditem().equals("InValid"))) { 
mostCurrent._stime = mostCurrent._stime+" And ([Pay] = 'تالفة' Or [Pay] = 'InValid')";
 };
_ref();
 };
return "";
}
/**
 * Allocates fresh wrappers on every creation and resets the static filter strings and selection,
 * so _activity_create must set _stime again afterwards.
 */
public static String  _globals() throws Exception{
mostCurrent._ac = new AppCompatBase();
mostCurrent._ssearch = new textedit();
mostCurrent._acactionbar1 = new ACActionBar();
mostCurrent._lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ed1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ed2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._search = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._dialogbody = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pay = new spinnerswithlabel();
mostCurrent._datedialog = new windowdetail();
mostCurrent._fdate = new dateeditwithlabel();
mostCurrent._tdate = new dateeditwithlabel();
mostCurrent._check1 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check2 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._check3 = new de.amberhome.objects.appcompat.ACSwitchCompatWrapper();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_t_numrec = 0;
mostCurrent._table1 = new table1d();
mostCurrent._print_preview = new printpreview();
mostCurrent._query = "";
mostCurrent._stime = "";
mostCurrent._f_date = "";
mostCurrent._t_date = "";
return "";
}
/**
 * Restores the toolbar below _main._panel0_height at full width and material action bar height,
 * undoing the collapse done by print case 4.
 */
public static String  _print_preview_closing(boolean _results_data) throws Exception{
mostCurrent._actoolbarlight1.SetLayoutAnimated((int) (200),(int) (0),mostCurrent._main._panel0_height,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA));
mostCurrent._actoolbarlight1.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Builds the query as a LIKE search over seven columns, an optional exact SolNet match, the _stime
 * filter and the entry-document condition, ordered by Date and NumB. It then loads the table,
 * rebuilds the menu from the loader's result and clears the selection.
 */
public static String  _ref() throws Exception{
String[] _targs = null;
String[] _tsteps = null;
String[] _theaders = null;
int[] _twidths = null;
String _stext = null;
// These empty arrays are replaced in both language branches below.
_targs = new String[(int) (0)];
java.util.Arrays.fill(_targs,"");
_tsteps = new String[(int) (0)];
java.util.Arrays.fill(_tsteps,"");
_theaders = new String[(int) (0)];
java.util.Arrays.fill(_theaders,"");
// quotes are doubled so the search text stays inside the SQL literals
_stext = mostCurrent._ssearch._text().replace("'", "''");
mostCurrent._query = "Select * From Stock_F Where ([Code] Like '%"+_stext+"%' Or [Name] Like '%"+_stext+"%' Or [Note] Like '%"+_stext+"%' Or [CCode] Like '%"+_stext+"%' Or [Customer] Like '%"+_stext+"%' Or [NumInv] Like '%"+_stext+"%' Or [NumOrder] Like '%"+_stext+"%'";
// A search text with a nonzero numeric value also matches SolNet exactly; for "250", " Or [SolNet]
// = 250" joins the OR group before it is closed.
if (mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._ssearch._text())!=0) { 
mostCurrent._query = mostCurrent._query+" Or [SolNet] = "+BA.NumberToString(mostCurrent._mod1._val(mostCurrent.activityBA,mostCurrent._ssearch._text()));
 };
mostCurrent._query = mostCurrent._query+")";
// _stime is appended after the closing parenthesis, so its And terms apply to the whole OR group.
mostCurrent._query = mostCurrent._query+mostCurrent._stime+" And [NoInv] = 'إدخال' Order By Date, NumB";
if (mostCurrent._main._xlang==0) { 
// Column order is reversed between languages. Number and NoInv always come first with width 0, so
// they are hidden but stay readable by the cell click handlers at columns 0 and 1.
_targs = new String[]{"Number","NoInv","Date","Stock_F_Balance","SolPay","SolNet","Name","NumInv"};
_tsteps = new String[]{"N","S","S","DD","DD","DD","S","S"};
_theaders = new String[]{"Number","NoInv","التاريخ","المبلغ المتبقي","المبلغ المسدد","صافي المذكرة","إسم المورد","رقم المذكرة"};
// Visible widths add up to the screen: 20 + 17 + 43 + 20 = 100 percent, minus 3 dip; balance and
// paid are hidden.
_twidths = new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (43),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)};
// When _screenmod returns false, all six data columns show: 15 + 13 + 13 + 13 + 34 + 12 = 100
// percent, minus 4 dip.
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)==anywheresoftware.b4a.keywords.Common.False) { 
_twidths = new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA)};
 };
 }else {
_targs = new String[]{"Number","NoInv","NumInv","Name","SolNet","SolPay","Stock_F_Balance","Date"};
_tsteps = new String[]{"N","S","S","S","DD","DD","DD","S"};
_theaders = new String[]{"Number","NoInv","Doc. No","Supplier Name","Total Amount","Paid","Balance","Date"};
_twidths = new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (43),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)};
if (mostCurrent._mod1._screenmod(mostCurrent.activityBA,mostCurrent._activity)==anywheresoftware.b4a.keywords.Common.False) { 
_twidths = new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)};
 };
 };
// The loader's return value goes into _main._t_numrec and decides below which menu items
// _createmenu offers.
mostCurrent._main._t_numrec = mostCurrent._table1._loadsqlitedb(_theaders,_targs,_tsteps,_twidths,mostCurrent._query,mostCurrent._main._sqldb);
_createmenu(mostCurrent._actoolbarlight1.getMenu(),mostCurrent._main._t_numrec);
// Clearing _is_save stops the next resume from reloading unless the flag is set again.
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._ssearch._requestfocus();
// Resets the selection because the reloaded rows may no longer include the row picked before.
_t_numrec = (int) (0);
return "";
}
public static String  _ssearch_enterpressed() throws Exception{
_ref();
return "";
}
/**
 * Stores the hidden NoInv and Number cells of the row; Number arrives as text, is parsed as a
 * double, then truncated to int, so a non-numeric value throws.
 */
public static String  _table1_cellclick(int _column,int _row) throws Exception{
mostCurrent._main._noinv = mostCurrent._table1._getvalue((int) (1),_row);
_t_numrec = (int) (Double.parseDouble(mostCurrent._table1._getvalue((int) (0),_row)));
return "";
}
/**
 * A long press picks the row as a click does, then opens it in FrmN305 with _new_edit false,
 * without the flag checks of the Edit menu item.
 */
public static String  _table1_celllongclick(int _column,int _row) throws Exception{
mostCurrent._main._noinv = mostCurrent._table1._getvalue((int) (1),_row);
_t_numrec = (int) (Double.parseDouble(mostCurrent._table1._getvalue((int) (0),_row)));
mostCurrent._main._new_edit = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._t_numrec = _t_numrec;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN305");
return "";
}
}
