/*
 * Runs the point-of-sale screen: an Android activity whose lifecycle methods hand each event to
 * the B4A runtime (processBA), which calls the static underscore handlers below by name. Creation
 * loads the layout, builds the header and line-entry fields, then _fill_card shows the sale
 * numbered _numrec or a new one. Taps on lines, product lookups and the Insert and Delete buttons
 * edit table1, and _sum refreshes the totals that mod7 keeps in its _doc_* fields. Paying goes
 * through _pay, one of three dialogs, its _Closing handler and _paid, which calls _save and may
 * print the bill. State is shared through static fields, main's temporary fields and the flag
 * _dano, which mutes the text-change handlers while code fills the fields.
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
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACMenuWrapper;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Point of sale (Stock_F CodeInv 8, NoInv "نقاط البيع"), opened from frma304 and the statements. It
 * loads l_FrmCard6 like the other document editors and keeps their lines grid, totals and save in
 * mod7; what it adds is the sale's shift and daily number, the cash customer and the payment
 * dialogs (paycash, paydebit, paybank), whose closing decides whether the sale is saved.
 */
public class frmn304 extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance that receives events; the static handlers reach every view through it, and
	 * onPause clears it unless dontPause is set.
	 */
	public static frmn304 mostCurrent;
	/**
	 * Set by WaitForLayout once the first layout has a size; reset in each onCreate so the new
	 * instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run; it is passed to that handler as
	 * firstTime.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Process-wide runtime, created by the first onCreate and kept across instances; loadHtSubs
	 * lets it find handlers by name.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime bound to the layout, made in afterFirstLayout; it is still null before
     * then, which onResume checks.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that was paused without finishing, so the next onCreate can finish
     * it instead of keeping two screens.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves the process marked running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Whether an activity_keypress handler exists, looked up on the first key press; null means
     * not checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance of the process builds processBA; later ones finish the previous
		// instance if it is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.salesman", "net.zalnetro.salesman.frmn304");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn304).");
                p.finish();
			}
		}
        // Marked paused until afterFirstLayout has raised activity_resume and cleared the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The previous instance's activity runtime is dropped; afterFirstLayout sets the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// When the call returns true, the layout wait is posted here after 5 ms.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, then copies the measured size into its layout
	 * params and runs afterFirstLayout once. It stops if the layout was already handled or no
	 * instance is current.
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
        // An instance replaced before its layout was ready does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.salesman", "net.zalnetro.salesman.frmn304");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events are raised first and the wrapper is rebuilt
        // for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.salesman.frmn304", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals through main come before this screen's globals, and _globals must run
        // before activity_create because create uses the wrappers it makes.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn304) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared before the check below, so a later instance gets false even if this one is
		// replaced during create.
		isFirst = false;
		// activity_create may have opened another instance; in that case resume is left to it.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn304) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks Android to rebuild the options menu now that create has run.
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
		// Items added by code are kept here and put into the menu by onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick handler exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that handles the menu stops the default build; with no items and no hook, no menu
		// is shown.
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
                    // Only items flagged addToBar are placed on the action bar.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises <eventName>_click, with the name in lower case.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This id is handled as the action-bar home button: it raises activity_actionbarhomeclick and
    // consumes the selection.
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
	/**
	 * Raises <eventName>_click with the item's title as sender.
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
    public static Class<?> getObject() {
		return frmn304.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Looked up once and cached.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and up, Back is handled later by posting and is reported consumed here;
            // the handler's answer then decides whether to finish.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled at once, and false from the handler lets Android's
				// default run.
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
		 * A null or true result consumes the key; false on Back finishes the activity, and false
		 * on any other key passes it on.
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
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// Same rule as activity_keypress: a null or true result consumes the key.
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
		// The new intent replaces the stored one, so getIntent returns it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // No pause event when the pause comes before afterFirstLayout built the wrapper, or after
        // a newer instance took over.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (frmn304) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (frmn304) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the process paused and drops mostCurrent, so the static handlers
        // then have no current activity.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered so that a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so that a new instance finds nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted, so it runs after onResume returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if the instance it was made for is still the current one.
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
            BA.LogInfo("** Activity (frmn304) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to the runtime first, then to the hook, which gets the codes without the
		// data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission, true when its grant result is 0
        // (granted).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Calls main.initializeProcessGlobals by reflection; any failure is rethrown unchecked, which
 * stops the create.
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
 * Set by _sub_close when the screen is closing; once true, _activity_keypress no longer intercepts
 * Back.
 */
public static boolean _b_exit = false;
/**
 * Stock_F.Number of the open sale; 0 for one not saved yet.
 */
public static int _numrec = 0;
public static boolean _ok = false;
/**
 * Whether the sale may be edited and saved: taken from main on create, from right 102 when a
 * listed sale is opened, true for a new sale, then narrowed by _enabled_buttons.
 */
public static boolean _new_edit = false;
/**
 * Whether the open sale is posted; false for a new sale or a draft, set by _fill_card and _save.
 */
public static boolean _send = false;
/**
 * While true, the text-change handlers ignore changes, so filling fields from code neither reloads
 * the product nor resets the customer.
 */
public static boolean _dano = false;
/**
 * The document type name, set in _globals; the title and mod7._sum_lines use it, and _save stores
 * it as NoInv.
 */
public static String _noinv = "";
/**
 * The customer chosen (ACC_A Code and Number); "" and 0 for the cash customer.
 */
public static String _scode = "";
public static int _numcode = 0;
/**
 * Code of the product in the line entry; "" when there is none, which blocks Insert.
 */
public static String _icode = "";
/**
 * The picked line of table1; -1, set by _globals and after each edit, means none, so Insert
 * appends a line.
 */
public static int _selrow = 0;
/**
 * The change of the last payment, shown in the footer and on the bill until the lines change.
 */
public static double _change = 0;
public AppCompatBase _ac = null;
public ACActionBar _acactionbar1 = null;
public ACToolbarLightWrapper _actoolbarlight1 = null;
public PanelWrapper _panel0 = null;
public PanelWrapper _panel1 = null;
public ScrollViewWrapper _scrollview1 = null;
public EditTextWrapper _edtext1 = null;
public PanelWrapper _panel3 = null;
public ScrollViewWrapper _vs = null;
public PanelWrapper _panel4 = null;
public PanelWrapper _panel6 = null;
public PanelWrapper _footer = null;
public PanelWrapper _panel5 = null;
public ButtonWrapper _cmddraftlist = null;
public ButtonWrapper _cmdinvlist = null;
public ButtonWrapper _cmdinsert = null;
public ButtonWrapper _cmddel = null;
public ButtonWrapper _cmdcopy = null;
public ButtonWrapper _cmdcut = null;
public ButtonWrapper _cmdpast = null;
public LabelWrapper _lbltotal = null;
public LabelWrapper _lblnet = null;
public searcheditwithlabel _sname = null;
public texteditwithlabel _snuminv = null;
public dateeditwithlabel _sdate = null;
public spinnerswithlabel _sstock = null;
public spinnerswithlabel _stsale = null;
/**
 * The shift (TPay): "وردية 1" to "وردية 3", "Shift 1" to "Shift 3" in English (TPayE).
 */
public spinnerswithlabel _stpay = null;
/**
 * The daily number (PayTime), per date and shift.
 */
public texteditwithlabel _spaytime = null;
public searcheditwithlabel _sitem = null;
public spinnerswithlabel _stype = null;
public texteditwithlabel _sqty = null;
public texteditwithlabel _sprice = null;
public texteditwithlabel _svat = null;
public table2d _table1 = null;
public printpreview _print_preview = null;
public orderslist _draft_list = null;
public invoiceslist _inv_list = null;
public paycash _pay_cash = null;
public paydebit _pay_debit = null;
public paybank _pay_bank = null;
/**
 * The open sale's header as read, kept for what the screen does not show, filled on save.
 */
public mod7._docheader _h = null;

public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout must be loaded before _creating_card, which measures edtext1 and the scroll views
// from it.
mostCurrent._activity.LoadLayout("L_FrmCard6",mostCurrent.activityBA);
_b_exit = false;
mostCurrent._acactionbar1.Initialize(mostCurrent.activityBA);
mostCurrent._acactionbar1.setShowUpIndicator(true);
mostCurrent._actoolbarlight1.InitMenuListener();
// _activity_pause closes the database, so it is reopened before _fill_card reads it.
if (!main._sqldb.IsInitialized()) {
main._sqldb = mod1._open_sqlite_database(mostCurrent.activityBA,main._sqldb);
};
// frma304 leaves its pay filter in main._noinv, so only the sale and the edit right are read.
_numrec = main._t_numrec;
_new_edit = main._new_edit;
_creating_card();
_fill_card();
return "";
}
/**
 * Rebuilds the menu from scratch; ids 0 to 5 map to the cases of _actoolbarlight1_menuitemclick.
 * New invoice needs right 103, print 105 and save as draft 108; the two payment items are always
 * added.
 */
public static String  _activity_createmenu(ACMenuWrapper _menu) throws Exception{
String[] _t = null;
_menu.Clear();
if (main._xlang==0) {
_t = new String[]{"فاتورة جديدة","طباعة","دفع متعدد","دفع بنكي","حفظ كمسودة"};
}else {
_t = new String[]{"New Invoice","Print","Mixed Payment","Bank Payment","Save As Draft"};
};
if (main._users_checkl[103]) {
_menu.Add(1,1,BA.ObjectToCharSequence(_t[0]),(android.graphics.Bitmap) Common.Null);};
if (main._users_checkl[105]) {
_menu.Add(2,2,BA.ObjectToCharSequence(_t[1]),(android.graphics.Bitmap) Common.Null);};
_menu.Add(3,3,BA.ObjectToCharSequence(_t[2]),(android.graphics.Bitmap) Common.Null);
_menu.Add(4,4,BA.ObjectToCharSequence(_t[3]),(android.graphics.Bitmap) Common.Null);
if (main._users_checkl[108]) {
_menu.Add(5,5,BA.ObjectToCharSequence(_t[4]),(android.graphics.Bitmap) Common.Null);};
// Save, on the bar, is the cash payment.
ACMenuItemWrapper _item = _menu.Add(0,0,BA.ObjectToCharSequence("btn_Save"),main._images_service[14].getObject());
// Kept on the bar at every width.
_item.setShowAsAction(ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
return "";
}
/**
 * Returns true to consume the key. Back first closes the print preview, then any open payment
 * dialog, and only then asks to close the screen.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) {
mostCurrent._print_preview._close();
return true;
};
// Back closes an open payment dialog as its Cancel does: not paid.
if (_keycode==KeyCodes.KEYCODE_BACK && (mostCurrent._pay_cash._isshow() || mostCurrent._pay_debit._isshow() || mostCurrent._pay_bank._isshow())) {
if (mostCurrent._pay_cash._isshow()) {
mostCurrent._pay_cash._close();
};
if (mostCurrent._pay_debit._isshow()) {
mostCurrent._pay_debit._close();
};
if (mostCurrent._pay_bank._isshow()) {
mostCurrent._pay_bank._close();
};
return true;
};
// When _sub_close goes on to finish the screen it returns true, so false lets Back through; a
// cancelled close gives true and keeps the screen. Once _b_exit is set, Back is no longer
// intercepted here.
return _keycode==KeyCodes.KEYCODE_BACK && Common.Not(_b_exit) ? Common.Not(_sub_close()) : false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The shared database is closed on every pause and reopened in _activity_resume.
mod1._close_sqlite_database(mostCurrent.activityBA,main._sqldb);
return "";
}
public static String  _activity_resume() throws Exception{
if (!main._sqldb.IsInitialized()) {
main._sqldb = mod1._open_sqlite_database(mostCurrent.activityBA,main._sqldb);
};
return "";
}
public static String  _actoolbarlight1_menuitemclick(ACMenuItemWrapper _item) throws Exception{
// Ids from _activity_createmenu: 0 is the bar's Save (cash payment), 1 new invoice, 2 print, 3
// mixed payment, 4 bank payment, 5 save as draft.
switch (BA.switchObjectToInt(_item.getId(),0,1,2,3,4,5)) {
case 0: {
_pay(0);
break; }
case 1: {
// A new sale replaces the open one only when the draft question is not cancelled.
if (_ask_save()) {
_numrec = 0;
_new_edit = true;
_fill_card();
};
break; }
case 2: {
_print_bill();
break; }
case 3: {
_pay(1);
break; }
case 4: {
_pay(2);
break; }
case 5: {
// A draft save posts nothing and records no payment; the toast appears only when _can_save let the
// save run.
if (_can_save()) {
_save(false,0,0);
if (main._xlang==0) {
Common.ToastMessageShow(BA.ObjectToCharSequence("تم حفظ الفاتورة بنجاح"),true);
}else {
Common.ToastMessageShow(BA.ObjectToCharSequence("Invoice Was Saved Successfully"),true);
};
};
break; }
}
;
return "";
}
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
// The up arrow closes the screen the same way Back does.
_b_exit = _sub_close();
return "";
}
/**
 * Before another sale replaces the open one or the screen closes: with check[0] (new) or check[3]
 * (close) and a sale not paid yet, the user is asked to keep it as a draft (right 108). False when
 * he cancels.
 */
public static boolean  _ask_draft(boolean _ask,String _question) throws Exception{
int _msg = 0;
// Asked only when the check is on, the sale is editable and not posted, drafts are allowed and
// table1 has lines; otherwise the caller goes on without a question.
if (_ask && _new_edit && Common.Not(_send) && main._users_checkl[108] && mostCurrent._table1._rowcount()>0) {
if (main._xlang==0) {
_msg = Common.Msgbox2(BA.ObjectToCharSequence(_question),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap) Common.Null,mostCurrent.activityBA);
}else {
_msg = Common.Msgbox2(BA.ObjectToCharSequence(_question),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),"Yes","Cancel","No",(android.graphics.Bitmap) Common.Null,mostCurrent.activityBA);
};
// Cancel stops the caller; No goes on without saving.
if (_msg==DialogResponse.CANCEL) {
return false;
};
// Yes saves a draft when _can_save allows it; if _can_save refuses, true is still returned.
if (_msg==DialogResponse.POSITIVE && _can_save()) {
_save(false,0,0);
};
};
return true;
}
/**
 * With main._users_check[0] off, the new sale replaces the open one without a question.
 */
public static boolean  _ask_save() throws Exception{
if (main._xlang==0) {
return _ask_draft(main._users_check[0],"هل تريد الحفظ قبل إنشاء فاتورة جديدة ؟");
}
return _ask_draft(main._users_check[0],"Do You Want To Save Before Creating A New Invoice ?");
}
/**
 * The sale may be written: it is editable and has a product line.
 */
public static boolean  _can_save() throws Exception{
if (Common.Not(_new_edit)) {
if (main._xlang==0) {
Common.ToastMessageShow(BA.ObjectToCharSequence("ليس لديك صلاحية للحفظ"),true);
}else {
Common.ToastMessageShow(BA.ObjectToCharSequence("You Do Not Have Permission To Save"),true);
};
return false;
};
// _sum runs first so that mod7._doc_lines counts the lines now in table1; zero lines stops the
// save.
_sum();
if (mod7._doc_lines==0) {
if (main._xlang==0) {
Common.Msgbox(BA.ObjectToCharSequence("لا تستطيع التخزين والترحيل دون إدخال المواد"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
}else {
Common.Msgbox(BA.ObjectToCharSequence("You Cannot Save, Without The Products Entry"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
};
return false;
};
return true;
}
public static String  _clear_entry() throws Exception{
// _dano is held while clearing, so the change to sitem does not reload a product.
_dano = true;
_icode = "";
mostCurrent._sitem._set_temp_id("");
mostCurrent._sitem._settext("");
mostCurrent._stype._clear();
mostCurrent._sqty._settext("");
mostCurrent._sprice._settext("");
mostCurrent._svat._settext("");
_dano = false;
return "";
}
public static String  _cmddel_click() throws Exception{
// Needs a picked line inside table1; the change of the last payment is dropped because the totals
// change.
if (_new_edit && _selrow>=0 && _selrow<mostCurrent._table1._rowcount()) {
mostCurrent._table1._removeat(_selrow);
_selrow = -1;
_change = 0;
_clear_entry();
_sum();
};
return "";
}
public static String  _cmddraftlist_click() throws Exception{
mostCurrent._draft_list._show(mostCurrent._activity,8);
return "";
}
public static String  _cmdinvlist_click() throws Exception{
mostCurrent._inv_list._show(mostCurrent._activity,8);
return "";
}
/**
 * Puts the product of the line entry on the picked line, else on a new last line (a zero
 * quantity counts as 1), and the gift line it earns after it.
 */
public static String  _cmdinsert_click() throws Exception{
int _row = 0;
double _qty = 0;
// A read-only sale or an empty entry adds nothing.
if (Common.Not(_new_edit) || _icode.equals("")) {
return "";
};
_qty = mod1._val(mostCurrent.activityBA,mostCurrent._sqty._text());
if (_qty==0) {
_qty = 1;
};
// A picked line is overwritten in place; otherwise a row is appended and filled.
if (_selrow>=0 && _selrow<mostCurrent._table1._rowcount()) {
_row = _selrow;
}else {
mostCurrent._table1._add_row();
_row = mostCurrent._table1._rowcount()-1;
};
// Written with the header's warehouse, so each line carries the stock chosen when it was inserted.
mod7._set_line(mostCurrent.activityBA,mostCurrent._table1,_row,_icode,mostCurrent._stype._selecteditem(),_qty,mod1._val(mostCurrent.activityBA,mostCurrent._sprice._text()),0,mod1._val(mostCurrent.activityBA,mostCurrent._svat._text()),"",mostCurrent._sstock._selecteditem());
// mod7 decides the gift from the sale number, the row and the customer code.
mod7._add_gift(mostCurrent.activityBA,_numrec,mostCurrent._table1,_row,_scode);
_selrow = -1;
_change = 0;
_clear_entry();
_sum();
return "";
}
public static String  _creating_card() throws Exception{
int _margin = 0;
int _h = 0;
int _w = 0;
ActivityWrapper _p = null;
// Each custom field is initialized with this class as event target and its event prefix, which is
// how SName, SItem, STPay, SType and Table1 reach their handlers below.
mostCurrent._sname._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"SName",Colors.RGB(144,238,144),2);
mostCurrent._snuminv._initialize(mostCurrent.activityBA,getObject(),"SNumInv");
mostCurrent._sdate._initialize(mostCurrent.activityBA,getObject(),"SDate");
mostCurrent._sstock._initialize(mostCurrent.activityBA,getObject(),"SStock");
mostCurrent._stsale._initialize(mostCurrent.activityBA,getObject(),"STSale");
mostCurrent._stpay._initialize(mostCurrent.activityBA,getObject(),"STPay");
mostCurrent._spaytime._initialize(mostCurrent.activityBA,getObject(),"SPayTime");
mostCurrent._sitem._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"SItem",Colors.RGB(176,224,230),3);
mostCurrent._stype._initialize(mostCurrent.activityBA,getObject(),"SType");
mostCurrent._sqty._initialize(mostCurrent.activityBA,getObject(),"SQty");
mostCurrent._sprice._initialize(mostCurrent.activityBA,getObject(),"SPrice");
mostCurrent._svat._initialize(mostCurrent.activityBA,getObject(),"SVat");
mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",20,Colors.RGB(175,238,238));
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Print_Preview");
// The list and payment dialogs are sized from main._reheight; each raises <prefix>_Closing,
// handled below.
mostCurrent._draft_list._initialize(mostCurrent.activityBA,getObject(),"Draft_List",Common.DipToCurrent(10)*main._reheight,main._reheight);
mostCurrent._inv_list._initialize(mostCurrent.activityBA,getObject(),"Inv_List",Common.DipToCurrent(10)*main._reheight,main._reheight);
mostCurrent._pay_cash._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Pay_Cash",Common.DipToCurrent(10)*main._reheight,main._reheight);
mostCurrent._pay_debit._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Pay_Debit",Common.DipToCurrent(10)*main._reheight,main._reheight);
mostCurrent._pay_bank._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Pay_Bank",Common.DipToCurrent(10)*main._reheight,main._reheight);
// Three columns measured from edtext1: the header on scrollview1, the line entry on vs.
_margin = mostCurrent._edtext1.getTop();
_h = mostCurrent._edtext1.getHeight();
// Width of one column, where three columns and four margins fill the scroll view; e.g. width 340
// and margin 10 give (340 - 40) / 3 = 100.
_w = (int) ((mostCurrent._scrollview1.getWidth()-_margin*4)/(double)3);
_p = (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._scrollview1.getPanel().getObject());
// The customer spans two columns (2w + margin) beside the number; the date, warehouse and price
// type come next, then the shift and daily number.
mostCurrent._sname._addtoactivity(_p,_x(0,2,_w,_margin),_margin,_w*2+_margin,_h);
mostCurrent._snuminv._addtoactivity(_p,_x(2,1,_w,_margin),_margin,_w,_h);
mostCurrent._sdate._addtoactivity(_p,_x(0,1,_w,_margin),_margin+_h,_w,_h);
mostCurrent._sstock._addtoactivity(_p,_x(1,1,_w,_margin),_margin+_h,_w,_h);
mostCurrent._stsale._addtoactivity(_p,_x(2,1,_w,_margin),_margin+_h,_w,_h);
mostCurrent._stpay._addtoactivity(_p,_x(0,1,_w,_margin),_margin+_h*2,_w,_h);
mostCurrent._spaytime._addtoactivity(_p,_x(1,1,_w,_margin),_margin+_h*2,_w,_h);
// Three rows of fields, with a margin above and below.
mostCurrent._scrollview1.getPanel().setHeight(_margin+_h*3+_margin);
_w = (int) ((mostCurrent._vs.getWidth()-_margin*4)/(double)3);
_p = (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._vs.getPanel().getObject());
mostCurrent._sitem._addtoactivity(_p,_x(0,2,_w,_margin),_margin,_w*2+_margin,_h);
mostCurrent._stype._addtoactivity(_p,_x(2,1,_w,_margin),_margin,_w,_h);
mostCurrent._sqty._addtoactivity(_p,_x(0,1,_w,_margin),_margin+_h,_w,_h);
mostCurrent._sprice._addtoactivity(_p,_x(1,1,_w,_margin),_margin+_h,_w,_h);
mostCurrent._svat._addtoactivity(_p,_x(2,1,_w,_margin),_margin+_h,_w,_h);
// Two rows of fields in the line entry.
mostCurrent._vs.getPanel().setHeight(_margin+_h*2+_margin);
mostCurrent._table1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._panel6.getObject()),0,0,mostCurrent._panel6.getWidth(),mostCurrent._panel6.getHeight());
if (main._xlang==0) {
mostCurrent._sname._setlabeltext("الزبون : ");
mostCurrent._sname._sethint("زبون نقدي");
mostCurrent._snuminv._setlabeltext("رقم الفاتورة : ");
mostCurrent._sdate._setlabeltext("التاريخ : ");
mostCurrent._sstock._setlabeltext("المستودع : ");
mostCurrent._stsale._setlabeltext("نوع السعر : ");
mostCurrent._stpay._setlabeltext("الوردية : ");
mostCurrent._spaytime._setlabeltext("الرقم اليومي : ");
mostCurrent._sitem._setlabeltext("المادة : ");
mostCurrent._stype._setlabeltext("الوحدة : ");
mostCurrent._sqty._setlabeltext("الكمية : ");
mostCurrent._sprice._setlabeltext("السعر : ");
mostCurrent._svat._setlabeltext("الضريبة % : ");
// Customers come from ACC_A filtered by [Mos] = 1 plus main._is_89; products come from Stock_A,
// including Serial1 and Serial2.
mostCurrent._sname._setquery("ACC_A",new String[]{"رمز الزبون","إسم الزبون"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"[Mos] = 1"+main._is_89,new String[0],new String[]{"Code"},new int[]{Common.PerXToCurrent(20.0F,mostCurrent.activityBA),Common.PerXToCurrent(60.0F,mostCurrent.activityBA)-Common.DipToCurrent(10)});
mostCurrent._sitem._setquery("Stock_A",new String[]{"رمز المادة","إسم المادة","الباركود"},new String[]{"Code","NameA","Serial1"},new String[]{"S","S","S"},new String[]{"Code","NameA","Serial1","Serial2"},"",new String[0],new String[]{"Code"},new int[]{Common.PerXToCurrent(20.0F,mostCurrent.activityBA),Common.PerXToCurrent(40.0F,mostCurrent.activityBA),Common.PerXToCurrent(20.0F,mostCurrent.activityBA)-Common.DipToCurrent(10)});
}else {
mostCurrent._sname._setlabeltext("Customer : ");
mostCurrent._sname._sethint("Cash Customer");
mostCurrent._snuminv._setlabeltext("Invoice No : ");
mostCurrent._sdate._setlabeltext("Date : ");
mostCurrent._sstock._setlabeltext("Warehouse : ");
mostCurrent._stsale._setlabeltext("Price Type : ");
mostCurrent._stpay._setlabeltext("Shift : ");
mostCurrent._spaytime._setlabeltext("Daily No : ");
mostCurrent._sitem._setlabeltext("Product : ");
mostCurrent._stype._setlabeltext("Unit : ");
mostCurrent._sqty._setlabeltext("Qty : ");
mostCurrent._sprice._setlabeltext("Price : ");
mostCurrent._svat._setlabeltext("VAT % : ");
mostCurrent._sname._setquery("ACC_A",new String[]{"Customer Code","Customer Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"[Mos] = 1"+main._is_89,new String[0],new String[]{"Code"},new int[]{Common.PerXToCurrent(20.0F,mostCurrent.activityBA),Common.PerXToCurrent(60.0F,mostCurrent.activityBA)-Common.DipToCurrent(10)});
mostCurrent._sitem._setquery("Stock_A",new String[]{"Product Code","Product Name","Barcode"},new String[]{"Code","NameA","Serial1"},new String[]{"S","S","S"},new String[]{"Code","NameA","Serial1","Serial2"},"",new String[0],new String[]{"Code"},new int[]{Common.PerXToCurrent(20.0F,mostCurrent.activityBA),Common.PerXToCurrent(40.0F,mostCurrent.activityBA),Common.PerXToCurrent(20.0F,mostCurrent.activityBA)-Common.DipToCurrent(10)});
};
// Shift names are in the screen's language, but TPay is stored in Arabic (see _shift), so
// _fill_card matches by index.
mostCurrent._stpay._addall(Common.ArrayToList(new String[]{_shift(0),_shift(1),_shift(2)}));
mostCurrent._cmdinsert.setText(BA.ObjectToCharSequence("+"));
mostCurrent._cmddel.setText(BA.ObjectToCharSequence("-"));
// Lines are scanned or picked, not copied: the shared layout's copy, cut and paste stay hidden.
mostCurrent._cmdcopy.setVisible(false);
mostCurrent._cmdcut.setVisible(false);
mostCurrent._cmdpast.setVisible(false);
mostCurrent._cmddraftlist.SetBackgroundImageNew((android.graphics.Bitmap) main._images_menu[12].getObject());
mostCurrent._cmdinvlist.SetBackgroundImageNew((android.graphics.Bitmap) main._images_menu[10].getObject());
// Add-new in the product search opens FrmN403 with right 13, and in the customer search FrmN402
// with empchk[13].
mostCurrent._sitem._set_add_new("FrmN403",main._users_checkl[13]);
mostCurrent._sname._set_add_new("FrmN402",main._users_empchk[13]);
mostCurrent._snuminv._setinputtype(mostCurrent._snuminv._input_type_text());
// The daily number is computed and cannot be typed.
mostCurrent._spaytime._setinputtype(mostCurrent._spaytime._input_type_none());
mostCurrent._sqty._setinputtype(mostCurrent._sqty._input_type_decimal_numbers());
mostCurrent._sprice._setinputtype(mostCurrent._sprice._input_type_decimal_numbers());
mostCurrent._svat._setinputtype(mostCurrent._svat._input_type_decimal_numbers());
// Warehouses come from the Stock_V names and price types from mod2.
mostCurrent._sstock._addall(mod2._read_text(mostCurrent.activityBA,"Stock_V","Name",0));
mostCurrent._stsale._addall(mod2._read_tsale(mostCurrent.activityBA));
return "";
}
/**
 * The daily number of the open sale: its own, unless it is new or its date or shift changed,
 * when mod2 gives the next one of that date and shift.
 */
public static int  _daily_number() throws Exception{
String _date = mostCurrent._sdate._dateassql();
// Compared in Arabic, the form _save writes to TPay. E.g. a saved sale moved from shift 1 to shift
// 2 gets the next number of shift 2; moved back before saving, it gets its own number again.
if (_numrec==0 || Common.Not(_shift(-1).equals(mostCurrent._h.TPay)) || Common.Not(_date.equals(mostCurrent._h.Date))) {
// "8" is the CodeInv that _save gives this screen's sales.
return mod2._read_paytime_stock_f(mostCurrent.activityBA,"8",_date,_shift(-1));
};
return mostCurrent._h.PayTime;
}
public static String  _draft_list_closing(int _numrec1) throws Exception{
_open_document(_numrec1);
return "";
}
/**
 * The edit rights: mod1._check_new_edit by the date, an audited or exported sale only with right
 * 110; the number is typed only by the owner.
 */
public static String  _enabled_buttons() throws Exception{
// Runs after each read and save, because it reads the _h just filled.
_new_edit = mod1._check_new_edit(mostCurrent.activityBA,_new_edit,mostCurrent._sdate._dateassql());
if ((mostCurrent._h.Audit || mostCurrent._h.CPay==-1) && Common.Not(main._users_checkl[110])) {
_new_edit = false;
};
// Without right 0 the number field becomes read-only.
if (Common.Not(main._users_checkl[0])) {
mostCurrent._snuminv._setinputtype(mostCurrent._snuminv._input_type_none());
};
// Only Insert and Delete follow the right; the menu's saves check _new_edit in _can_save.
mostCurrent._cmdinsert.setEnabled(_new_edit);
mostCurrent._cmddel.setEnabled(_new_edit);
return "";
}
/**
 * Shows sale _numrec, or a new one (the next number, today, the user's warehouse and sale price,
 * the cash customer, the shift kept) when there is no such POS sale.
 */
public static String  _fill_card() throws Exception{
SQL.CursorWrapper _cur = null;
// _dano mutes the handlers while the fields are filled; _selrow and _change are reset for the sale
// shown.
_dano = true;
_selrow = -1;
_change = 0;
mostCurrent._h = mod7._read_document(mostCurrent.activityBA,_numrec);
// A header Number of 0, or another CodeInv, is handled as no POS sale and starts a new one.
if (mostCurrent._h.Number!=0 && mostCurrent._h.CodeInv==8) {
_send = mostCurrent._h.Send;
_scode = mostCurrent._h.CCode;
_numcode = mostCurrent._h.NCustomer;
// The search id is set before its text, so the customer is known without _sname_textchanged, which
// is muted here.
mostCurrent._sname._set_temp_id(_scode);
if (_scode.equals("")) {
mostCurrent._sname._settext("");
}else {
mostCurrent._sname._settext(mostCurrent._h.Customer);
};
mostCurrent._snuminv._settext(mostCurrent._h.NumInv);
mostCurrent._sdate._dateset(mostCurrent._h.Date);
// The warehouse comes from the sale's first line (lowest Num); a sale without lines keeps the
// current choice.
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),main._sqldb.ExecQuery("Select [Stock] From [Stock_G] Where [Number] = "+BA.NumberToString(_numrec)+" Order By [Num]"));
if (_cur.getRowCount()>0) {
_cur.setPosition(0);
mostCurrent._sstock._setselectedindex(mostCurrent._sstock._indexof(_cur.GetString("Stock")));
};
_cur.Close();
if (main._xlang==0) {
// TSale is converted to the screen's language before it is looked up among the price types.
mostCurrent._stsale._setselectedindex(mostCurrent._stsale._indexof(mod1._to_arabic(mostCurrent.activityBA,mostCurrent._h.TSale)));
}else {
mostCurrent._stsale._setselectedindex(mostCurrent._stsale._indexof(mod1._to_english(mostCurrent.activityBA,mostCurrent._h.TSale)));
};
// TPay is matched against the Arabic names; no match keeps the shift already chosen.
for (int _i = 0; _i <= 2; _i++) {
if (mostCurrent._h.TPay.equals(_shift_ar(_i))) {
mostCurrent._stpay._setselectedindex(_i);
};
}
}else {
mostCurrent._h = new mod7._docheader();
mostCurrent._h.Initialize();
_numrec = 0;
_send = false;
_scode = "";
_numcode = 0;
// mod2 gives the next numbering for CodeInv 8: NumRec as text when it is set, otherwise NumB.
main._field2 _f = mod2._read_numb_stock_f(mostCurrent.activityBA,"8");
mostCurrent._h.NumB = _f.NumB;
mostCurrent._h.CodeInv = 8;
mostCurrent._sname._set_temp_id("");
mostCurrent._sname._settext("");
if (_f.NumRec.equals("")) {
mostCurrent._snuminv._settext(BA.NumberToString(_f.NumB));
}else {
mostCurrent._snuminv._settext(_f.NumRec);
};
// Today's date, and the user's warehouse and price type (the first entry when the user's is
// missing); the previous sale's shift stays chosen, or the first shift on a fresh screen.
mostCurrent._sdate._dateset(mod1._get_date(mostCurrent.activityBA,DateTime.getNow()));
mostCurrent._sstock._setselectedindex(Math.max(mostCurrent._sstock._indexof(main._users_stock),0));
if (main._xlang==0) {
mostCurrent._stsale._setselectedindex(Math.max(mostCurrent._stsale._indexof(main._users_saleprice),0));
}else {
mostCurrent._stsale._setselectedindex(Math.max(mostCurrent._stsale._indexof(main._users_salepricee),0));
};
if (mostCurrent._stpay._selectedindex()<0) {
mostCurrent._stpay._setselectedindex(0);
};
};
// The lines of header Number (0 for a new sale) fill table1, sized to panel6.
mod7._load_lines(mostCurrent.activityBA,mostCurrent._table1,mostCurrent._h.Number,mostCurrent._panel6.getWidth());
// The daily number needs _h and the shift set above.
mostCurrent._spaytime._settext(BA.NumberToString(_daily_number()));
_dano = false;
_set_title();
_clear_entry();
// _enabled_buttons needs the date and _h set above; _sum then shows the totals of the loaded
// lines.
_enabled_buttons();
_sum();
return "";
}
public static String  _format(double _v) throws Exception{
// At most main._users_digits decimals and no grouping separator; e.g. 1234.5 prints as 1234.5.
return Common.NumberFormat2(_v,0,main._users_digits,0,false);
}
public static String  _globals() throws Exception{
// Builds a fresh wrapper for every view and custom field on each create and resets the statics, so
// a new instance starts with no sale and no change.
mostCurrent._ac = new AppCompatBase();
mostCurrent._acactionbar1 = new ACActionBar();
mostCurrent._actoolbarlight1 = new ACToolbarLightWrapper();
mostCurrent._panel0 = new PanelWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._edtext1 = new EditTextWrapper();
mostCurrent._panel3 = new PanelWrapper();
mostCurrent._vs = new ScrollViewWrapper();
mostCurrent._panel4 = new PanelWrapper();
mostCurrent._panel6 = new PanelWrapper();
mostCurrent._footer = new PanelWrapper();
mostCurrent._panel5 = new PanelWrapper();
mostCurrent._cmddraftlist = new ButtonWrapper();
mostCurrent._cmdinvlist = new ButtonWrapper();
mostCurrent._cmdinsert = new ButtonWrapper();
mostCurrent._cmddel = new ButtonWrapper();
mostCurrent._cmdcopy = new ButtonWrapper();
mostCurrent._cmdcut = new ButtonWrapper();
mostCurrent._cmdpast = new ButtonWrapper();
mostCurrent._lbltotal = new LabelWrapper();
mostCurrent._lblnet = new LabelWrapper();
mostCurrent._sname = new searcheditwithlabel();
mostCurrent._snuminv = new texteditwithlabel();
mostCurrent._sdate = new dateeditwithlabel();
mostCurrent._sstock = new spinnerswithlabel();
mostCurrent._stsale = new spinnerswithlabel();
mostCurrent._stpay = new spinnerswithlabel();
mostCurrent._spaytime = new texteditwithlabel();
mostCurrent._sitem = new searcheditwithlabel();
mostCurrent._stype = new spinnerswithlabel();
mostCurrent._sqty = new texteditwithlabel();
mostCurrent._sprice = new texteditwithlabel();
mostCurrent._svat = new texteditwithlabel();
mostCurrent._table1 = new table2d();
mostCurrent._print_preview = new printpreview();
mostCurrent._draft_list = new orderslist();
mostCurrent._inv_list = new invoiceslist();
mostCurrent._pay_cash = new paycash();
mostCurrent._pay_debit = new paydebit();
mostCurrent._pay_bank = new paybank();
mostCurrent._h = new mod7._docheader();
_b_exit = false;
_numrec = 0;
_ok = false;
_new_edit = false;
_send = false;
_dano = false;
_noinv = "نقاط البيع";
_scode = "";
_numcode = 0;
_icode = "";
_selrow = -1;
_change = 0;
return "";
}
public static String  _inv_list_closing(int _numrec1) throws Exception{
_open_document(_numrec1);
return "";
}
/**
 * Opens sale _n from the drafts or invoices list in place of the open one; the open one may be
 * kept as a draft first.
 */
public static String  _open_document(int _n) throws Exception{
// A number of 0 keeps the open sale.
if (_n==0) {
return "";
};
if (_ask_save()) {
_numrec = _n;
// A listed sale is editable with right 102, before _enabled_buttons narrows that.
_new_edit = main._users_checkl[102];
_fill_card();
};
return "";
}
/**
 * Pays the sale: _kind 0 in cash (paycash), 1 in cash, by card and on account (paydebit), 2 by
 * bank (paybank); each gets the net in main._tcolor, paydebit the customer too, and its
 * <event>_Closing saves the sale or not.
 */
public static String  _pay(int _kind) throws Exception{
// _can_save runs _sum, so mod7._doc_net is current before it is handed on.
if (Common.Not(_can_save())) {
return "";
};
// main._tcolor carries the net into the dialog, and the closing handlers read amounts back from
// main.
main._tcolor = _format(mod7._doc_net);
switch (_kind) {
case 0: {
mostCurrent._pay_cash._show(mostCurrent._activity);
break; }
case 1: {
// The mixed payment gets the customer; main._t_numrec now holds the customer number, the same
// field _activity_create reads as the sale to open, and _tname and _tmoney both get the shown
// name.
main._tcode = _scode;
main._t_numrec = _numcode;
main._tname = mostCurrent._sname._text();
main._tmoney = mostCurrent._sname._text();
main._tcoder = "";
main._tgroup = "";
mostCurrent._pay_debit._show(mostCurrent._activity);
break; }
case 2: {
mostCurrent._pay_bank._show(mostCurrent._activity);
break; }
}
;
return "";
}
/**
 * 1: main._tcolor holds what was received and main._tmensure the change (paycash refuses a short
 * amount with empchk[86], or takes it as the full amount); 0: not paid, nothing saved.
 */
public static String  _pay_cash_closing(int _result) throws Exception{
double _c = 0;
// E.g. net 45, received 50 and change 5 record 45 paid in cash and show change 5.
if (_result==1) {
_c = mod1._val(mostCurrent.activityBA,main._tmensure);
_paid(mod1._val(mostCurrent.activityBA,main._tcolor)-_c,0,_c);
};
return "";
}
/**
 * 1: main holds the cash (_tcoder), the card (_tgroup), the rest on account (_tcolor), the change
 * (_tmensure) and the customer the dialog ended with (_tcode, _tmoney, _t_numrec); the rest needs
 * a customer's account, not the cash customer.
 */
public static String  _pay_debit_closing(int _result) throws Exception{
double _c = 0;
if (_result==1) {
// The dialog's customer replaces the header's, with _dano muting _sname_textchanged.
_scode = main._tcode;
_numcode = main._t_numrec;
_dano = true;
mostCurrent._sname._set_temp_id(_scode);
if (_scode.equals("")) {
mostCurrent._sname._settext("");
}else {
mostCurrent._sname._settext(main._tmoney);
};
_dano = false;
// A rest on account with the cash customer stops here, and nothing is saved.
if (mod1._val(mostCurrent.activityBA,main._tcolor)>0 && _scode.equals("")) {
_refuse_rest();
return "";
};
_c = mod1._val(mostCurrent.activityBA,main._tmensure);
// Cash is taken net of the change and the card counts as the bank part; e.g. net 100, cash 30,
// card 50 and change 0 give 30 in cash, 80 paid at once and 20 left on account.
_paid(mod1._val(mostCurrent.activityBA,main._tcoder)-_c,mod1._val(mostCurrent.activityBA,main._tgroup),_c);
};
return "";
}
/**
 * 1: paybank's received amount (the net when none was given) is paid by bank, at most the net;
 * any rest goes on the customer's account.
 */
public static String  _pay_bank_closing(int _result) throws Exception{
double _b = 0;
if (_result==1) {
// _sum refreshes mod7._doc_net, which caps the bank amount.
_sum();
// E.g. net 100: a typed 120 gives 100, and a typed 80 gives 80, leaving 20 that needs a customer.
_b = Common.Round2(Math.min(mod1._val(mostCurrent.activityBA,mostCurrent._pay_bank._sold.getText()),mod7._doc_net),main._users_digits);
if (_b<mod7._doc_net && _scode.equals("")) {
_refuse_rest();
return "";
};
_paid(0,_b,0);
};
return "";
}
/**
 * Saves the paid sale posted, or without right 107 (Confirm) as a draft, which records no
 * payment; prints its bill with right 105 and shows the change in the footer.
 */
public static String  _paid(double _cash,double _bank,double _c) throws Exception{
// Right 107 posts the sale with the amounts; without it, the sale becomes a draft with no amounts.
if (main._users_checkl[107]) {
_save(true,_cash,_bank);
}else {
_save(false,0,0);
};
// Set after the save, which does not touch it, so the footer and the bill show it.
_change = _c;
_sum();
// Printing follows the save, so the bill shows the posted state and the _h.SolD just written.
if (main._users_checkl[105]) {
_print_bill();
};
return "";
}
public static String  _print_bill() throws Exception{
String[] _ph = new String[18];
String[] _rf = new String[37];
// Every slot starts as an empty string, and only some indexes are set below.
Arrays.fill(_ph,"");
Arrays.fill(_rf,"");
_sum();
// The toolbar is shrunk and hidden during the preview, and _print_preview_closing restores it.
mostCurrent._actoolbarlight1.SetLayoutAnimated(200,0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(1));
mostCurrent._actoolbarlight1.SetVisibleAnimated(200,false);
_ph[0] = "* "+mostCurrent._actoolbarlight1.getTitle()+" *";
_ph[1] = "رقم : "+mostCurrent._snuminv._text()+" .No";
_ph[2] = mostCurrent._sdate._dateassql();
// The cash customer prints by name in the screen's language.
if (_scode.equals("")) {
_ph[3] = _cash_customer();
}else {
_ph[3] = mostCurrent._sname._text();
};
_ph[4] = mostCurrent._sstock._selecteditem();
// The shift and daily number together, e.g. "Shift 1 - 7".
_ph[5] = mostCurrent._stpay._selecteditem()+" - "+mostCurrent._spaytime._text();
_ph[9] = "False";
_ph[10] = "المادة";
_ph[11] = "Product";
_ph[12] = "الكمية";
_ph[13] = "Qty";
_ph[14] = "السعر";
_ph[15] = "Price";
_ph[16] = "الإجمالي";
_ph[17] = "Total";
// Footer entries come in threes (Arabic label, value, English label); e.g. indexes 0 to 2 hold the
// total.
_rf[0] = "الإجمالي : ";
_rf[1] = _format(mod7._doc_total);
_rf[2] = "Total : ";
// The VAT triple stays empty for a sale without VAT.
if (mod7._doc_vat!=0) {
_rf[6] = "الضريبة : ";
_rf[7] = _format(mod7._doc_vat);
_rf[8] = "VAT : ";
};
_rf[12] = "الصافي : ";
_rf[13] = _format(mod7._doc_net);
_rf[14] = "Net : ";
_rf[15] = "عدد المواد : ";
_rf[16] = BA.NumberToString(mod7._doc_lines);
_rf[17] = "Items : ";
_rf[18] = "المدفوع : ";
// _h.SolD holds the amount paid at once, as written by the last _save.
_rf[19] = _format(mostCurrent._h.SolD);
_rf[20] = "Paid : ";
_rf[21] = "المرتجع : ";
_rf[22] = _format(_change);
_rf[23] = "Change : ";
_rf[24] = "المستخدم : ";
_rf[25] = main._users_username;
_rf[26] = "User : ";
_rf[27] = "شكراً لكم";
_rf[29] = "Thank You";
_rf[36] = _format(mod7._doc_net);
mostCurrent._print_preview._set_pageheaderarray(_ph);
mostCurrent._print_preview._set_reportfooterarray(_rf);
// The report is named Invoice when the sale is posted and Draft otherwise.
if (_send) {
mostCurrent._print_preview._set_repname("Invoice");
}else {
mostCurrent._print_preview._set_repname("Draft");
};
mostCurrent._print_preview._show_bill(mostCurrent._table1);
return "";
}
public static String  _print_preview_closing(boolean _isclosing) throws Exception{
// Moves the toolbar back below the top panel at the material action bar height.
mostCurrent._actoolbarlight1.SetLayoutAnimated(200,0,main._panel0_height,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA));
mostCurrent._actoolbarlight1.SetVisibleAnimated(200,true);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _refuse_rest() throws Exception{
// Shown when a rest would go on account without a customer; the sale stays unsaved.
if (main._xlang==0) {
Common.Msgbox(BA.ObjectToCharSequence("اختر حساب الزبون للمبلغ المتبقي"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
}else {
Common.Msgbox(BA.ObjectToCharSequence("Choose The Customer's Account For The Rest"),BA.ObjectToCharSequence(mostCurrent._actoolbarlight1.getTitle()),mostCurrent.activityBA);
};
return "";
}
/**
 * Writes the sale through mod7._save_document, posted when _send1, with _cash paid in cash
 * (Payment) and _cash + _bank paid at once (SolD); the rest of the net stays on the account. The
 * cash customer's sale goes on the cash account (Constants Code1), which its cash line then
 * settles.
 */
public static String  _save(boolean _send1,double _cash,double _bank) throws Exception{
// _d is _h itself, so the header fields the screen does not show are kept, and the values set here
// stay in _h for the bill and the next _daily_number.
mod7._docheader _d = mostCurrent._h;
_sum();
// Worked out before Number is reset, from an _h that still holds the old date and shift.
_d.PayTime = _daily_number();
_d.Number = _numrec;
_d.CodeInv = 8;
_d.NoInv = _noinv;
_d.NumInv = mostCurrent._snuminv._text();
_d.Date = mostCurrent._sdate._dateassql();
_d.Money = main._users_money1;
_d.RMoney = main._users_rmzmoney1;
_d.SolM = main._users_solm1;
// A rate of 0 is stored as 1.
if (_d.SolM==0) {
_d.SolM = 1;
};
_d.TSale = mostCurrent._stsale._selecteditem();
_d.TPay = _shift(-1);
// Pay gets the same text for every sale.
_d.Pay = "صالحة";
// For the cash customer the account is the user's cash account (the users_*1 fields) and the
// customer fields stay empty.
if (_scode.equals("")) {
_d.NumCode = main._users_numcode1;
_d.Code = main._users_code1;
_d.Name = main._users_name1;
_d.NCustomer = 0;
_d.CCode = "";
_d.Customer = _cash_customer();
}else {
_d.NumCode = _numcode;
_d.Code = _scode;
_d.Name = mostCurrent._sname._text();
_d.NCustomer = _numcode;
_d.CCode = _scode;
_d.Customer = mostCurrent._sname._text();
};
_d.Send = _send1;
_d.Discount = 0;
_d.SolH = 0;
// E.g. cash 45 and bank 0 give Payment 45 and SolD 45; bank 80 alone gives Payment 0 and SolD 80.
_d.Payment = Common.Round2(_cash,main._users_digits);
_d.SolD = Common.Round2(_cash+_bank,main._users_digits);
// A new sale gets its number here, and _numrec follows it so that a later save passes the same
// Number.
_numrec = mod7._save_document(mostCurrent.activityBA,_d,mostCurrent._table1);
// The shift's English name, which frma304's English filter compares with TPayE.
main._sqldb.ExecNonQuery2("Update [Stock_F] Set [TPayE] = ? Where [Number] = ?",Common.ArrayToList(new Object[]{_shift_en(mostCurrent._stpay._selectedindex()),_numrec}));
_send = _send1;
// The field shows the daily number the save used.
mostCurrent._spaytime._settext(BA.NumberToString(_d.PayTime));
_set_title();
_enabled_buttons();
main._is_save = true;
return "";
}
public static String  _cash_customer() throws Exception{
if (main._xlang==0) {
return "زبون نقدي";
}
return "Cash Customer";
}
/**
 * Shows product _code in the line entry: its units (_type chosen, else the first), price, VAT and
 * a quantity of 1; the count layout prices the first unit.
 */
public static String  _set_item(String _code,String _type) throws Exception{
// This is a parameter query, and an unknown code leaves the entry as it is.
SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),main._sqldb.ExecQuery2("SELECT * FROM [Stock_A] Where [Code] = ?",new String[]{_code}));
if (_cur.getRowCount()>0) {
_cur.setPosition(0);
_dano = true;
_icode = _code;
mostCurrent._sitem._set_temp_id(_code);
mostCurrent._sitem._settext(_cur.GetString("NameA"));
mostCurrent._stype._clear();
mostCurrent._stype._add(_cur.GetString("Type1"));
// The second unit is offered only when it is set and differs from the first.
if (!_cur.GetString("Type2").equals("") && !_cur.GetString("Type2").equals(_cur.GetString("Type1"))) {
mostCurrent._stype._add(_cur.GetString("Type2"));
};
if (_type.equals("")) {
_type = _cur.GetString("Type1");
};
// An unknown unit falls back to the first.
mostCurrent._stype._setselectedindex(Math.max(mostCurrent._stype._indexof(_type),0));
// A non-zero VAT rate of the user overrides the product's own.
if (main._users_acc_t_vat!=0) {
mostCurrent._svat._settext(_format(main._users_acc_t_vat));
}else {
mostCurrent._svat._settext(_format(_cur.GetDouble("VAT")));
};
if (main._users_check[11]) {
mostCurrent._sprice._settext(_format(_price_of(_code,mostCurrent._stype._selecteditem())));
}else {
mostCurrent._sprice._settext(_format(_price_of(_code,_cur.GetString("Type1"))));
};
mostCurrent._sqty._settext("1");
_dano = false;
};
_cur.Close();
return "";
}
/**
 * The unit price of product _code in unit _type for the chosen customer and price type, in the
 * user's currency.
 */
public static double  _price_of(String _code,String _type) throws Exception{
// mod2 prices by product, unit, customer code ("" for the cash customer), price type, and the
// user's rate and currency.
return mod2._get_uprice(mostCurrent.activityBA,_code,_scode,_type,mostCurrent._stsale._selecteditem(),main._users_solm1,main._users_money1,true);
}
public static String  _set_title() throws Exception{
if (main._xlang==0) {
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence(_noinv));
}else {
// The English title comes from mod1._to_english of _noinv.
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence(mod1._to_english(mostCurrent.activityBA,_noinv)));
};
if (_send) {
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(mostCurrent._snuminv._text()));
}else if (main._xlang==0) {
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(mostCurrent._snuminv._text()+" - غير مرحل"));
}else {
mostCurrent._actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(mostCurrent._snuminv._text()+" - Draft"));
};
return "";
}
/**
 * The shift's name in the screen's language: _i 0 to 2, or -1 for the shift chosen.
 */
public static String  _shift(int _i) throws Exception{
if (_i<0) {
// For -1 the Arabic name is returned whatever the language, the form stored in TPay and compared
// with _h.TPay; no choice counts as the first shift.
_i = Math.max(mostCurrent._stpay._selectedindex(),0);
return _shift_ar(_i);
};
if (main._xlang==0) {
return _shift_ar(_i);
}
return _shift_en(_i);
}
public static String  _shift_ar(int _i) throws Exception{
// E.g. 0 gives "وردية 1".
return "وردية "+BA.NumberToString(_i+1);
}
public static String  _shift_en(int _i) throws Exception{
// -1 is treated as 0 and gives "Shift 1".
return "Shift "+BA.NumberToString(Math.max(_i,0)+1);
}
public static String  _sitem_enterpressed() throws Exception{
// mod7 finds the product from the typed text and leaves the matched unit in mod7._found_type.
String _code = mod7._find_item(mostCurrent.activityBA,mostCurrent._sitem._text());
if (_code.equals("")) {
if (main._xlang==0) {
Common.ToastMessageShow(BA.ObjectToCharSequence("المادة غير موجودة"),true);
}else {
Common.ToastMessageShow(BA.ObjectToCharSequence("Product Not Found"),true);
};
return "";
};
_set_item(_code,mod7._found_type);
// A scale label gives the weight, or the amount from which the weight follows.
if (main._is_scale) {
// E.g. a label amount of 15 and a unit price of 6 give quantity 2.5; with no amount the label's
// weight is used, and a zero price leaves the quantity at 1.
if (mod1._val(mostCurrent.activityBA,main._barcode_price)==0) {
mostCurrent._sqty._settext(main._barcode_kg);
}else if (mod1._val(mostCurrent.activityBA,mostCurrent._sprice._text())!=0) {
mostCurrent._sqty._settext(_format(Common.Round2(mod1._val(mostCurrent.activityBA,main._barcode_price)/mod1._val(mostCurrent.activityBA,mostCurrent._sprice._text()),main._users_digits)));
};
};
return "";
}
public static String  _sitem_textchanged(String _id,String _text) throws Exception{
// Reacts only to a pick by the user: muted during fills, and ignored for an empty pick or for the
// product already shown.
if (Common.Not(_dano) && !_id.equals("") && !_text.equals("") && !_id.equals(_icode)) {
_set_item(_id,"");
};
return "";
}
/**
 * The customer picked in the header: an ACC_A row by its code; an emptied box is the cash
 * customer.
 */
public static String  _sname_textchanged(String _id,String _text) throws Exception{
SQL.CursorWrapper _cur = null;
// Fields filled from code keep the customer that was set with them.
if (_dano) {
return "";
};
// Reset first, so typed text with no matching code, or an emptied box, leaves the cash customer.
_scode = "";
_numcode = 0;
if (!_id.equals("") && !_text.equals("")) {
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),main._sqldb.ExecQuery2("SELECT [Number] FROM [ACC_A] Where [Code] = ?",new String[]{_id}));
if (_cur.getRowCount()>0) {
_cur.setPosition(0);
_scode = _id;
_numcode = _cur.GetInt("Number");
};
_cur.Close();
};
return "";
}
public static String  _stpay_itemclick(int _position,Object _value) throws Exception{
// A shift change gives the next daily number of that shift, or the sale's own number when it is
// back on its saved shift.
mostCurrent._spaytime._settext(BA.NumberToString(_daily_number()));
return "";
}
public static String  _stype_itemclick(int _position,Object _value) throws Exception{
// Only with check[11] does the price follow the unit; otherwise it stays the first unit's price.
if (!_icode.equals("") && main._users_check[11]) {
mostCurrent._sprice._settext(_format(_price_of(_icode,BA.ObjectToString(_value))));
};
return "";
}
public static boolean  _sub_close() throws Exception{
// The question is in the screen's language, and check[3] decides whether it is asked.
String _q = "Do You Want To Save Before Closing ?";
if (main._xlang==0) {
_q = "هل تريد الحفظ قبل الإغلاق ؟";
};
_b_exit = _ask_draft(main._users_check[3],_q);
// Finishes only when not cancelled; the result also ends Back handling in _activity_keypress.
if (_b_exit) {
mostCurrent._activity.Finish();
};
return _b_exit;
}
/**
 * Totals in the footer by mod7._sum_lines, and the change of the last payment.
 */
public static String  _sum() throws Exception{
// mod7 totals table1 into _doc_total, _doc_vat, _doc_net and _doc_lines, which _can_save, _pay and
// the bill read.
mod7._sum_lines(mostCurrent.activityBA,mostCurrent._table1,_noinv,0);
if (main._xlang==0) {
mostCurrent._lbltotal.setText(BA.ObjectToCharSequence("الإجمالي : "+_format(mod7._doc_total)+"   الضريبة : "+_format(mod7._doc_vat)));
mostCurrent._lblnet.setText(BA.ObjectToCharSequence("الصافي : "+_format(mod7._doc_net)));
// The change is shown only when non-zero, so edits that reset it also hide it.
if (_change!=0) {
mostCurrent._lblnet.setText(BA.ObjectToCharSequence(mostCurrent._lblnet.getText()+"   المرتجع : "+_format(_change)));
};
}else {
mostCurrent._lbltotal.setText(BA.ObjectToCharSequence("Total : "+_format(mod7._doc_total)+"   VAT : "+_format(mod7._doc_vat)));
mostCurrent._lblnet.setText(BA.ObjectToCharSequence("Net : "+_format(mod7._doc_net)));
if (_change!=0) {
mostCurrent._lblnet.setText(BA.ObjectToCharSequence(mostCurrent._lblnet.getText()+"   Change : "+_format(_change)));
};
};
return "";
}
/**
 * A tap on a line picks it for Delete and shows it in the line entry for an edit.
 */
public static String  _table1_cellclick(int _column,int _row) throws Exception{
// The line is picked even when empty, so Delete can remove a blank line.
_selrow = _row;
// Column 2 holds the product code; a row without one only becomes the picked line.
if (mod7._get(mostCurrent.activityBA,mostCurrent._table1,2,_row).equals("")) {
return "";
};
// With check[11] the line's unit (column 9) is restored; otherwise the first unit is used.
if (main._users_check[11]) {
_set_item(mod7._get(mostCurrent.activityBA,mostCurrent._table1,2,_row),mod7._get(mostCurrent.activityBA,mostCurrent._table1,9,_row));
}else {
_set_item(mod7._get(mostCurrent.activityBA,mostCurrent._table1,2,_row),"");
};
// The line's own quantity, price (column 12) and VAT (column 11) replace what _set_item proposed,
// with _dano muting the change handlers.
_dano = true;
mostCurrent._sqty._settext(mod7._get(mostCurrent.activityBA,mostCurrent._table1,mod7._qty_col(mostCurrent.activityBA),_row));
mostCurrent._sprice._settext(mod7._get(mostCurrent.activityBA,mostCurrent._table1,12,_row));
mostCurrent._svat._settext(mod7._get(mostCurrent.activityBA,mostCurrent._table1,11,_row));
_dano = false;
return "";
}
/**
 * Left edge of a field at column _c (0-2, from the right in Arabic) spanning _span columns.
 */
public static int  _x(int _c,int _span,int _w,int _margin) throws Exception{
// Arabic mirrors the column, with c becoming 3 - c - span; e.g. with w 100 and margin 10, the
// customer (c 0, span 2) starts at 10 in English and at 10 + 1 * 110 = 120 in Arabic.
if (main._xlang==0) {
_c = 3-_c-_span;
};
return _margin+_c*(_w+_margin);
}
/**
 * The menu is built by _activity_createmenu.
 */
public boolean _onCreateOptionsMenu(android.view.Menu menu) {
// Raises activity_createmenu with the menu wrapped, so _activity_createmenu builds it; returns
// false when there is no such handler.
if (processBA.subExists("activity_createmenu")) {
processBA.raiseEvent2(null,true,"activity_createmenu",false,new ACMenuWrapper(menu));
return true;
}
return false;
}
}
