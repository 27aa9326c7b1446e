/*
 * Runs the app's launch screen on the BA runtime. Android lifecycle callbacks are passed on as
 * named events (activity_create, activity_resume, activity_pause, key and permission events) to
 * the underscore-prefixed static subs further down. On the first resume, a resumable chain checks
 * connectivity, GPS and location permission. It then calls _timer1_tick, whose startup sequence
 * creates storage folders, copies missing databases and assets, loads connection and user settings
 * into shared statics, and decides between FrmNew, login or activation. The PassDialog closing
 * event either opens the menu through _open_menu or shows the dialog again. Nearly all state lives
 * in public static fields shared across the process, so initializeProcessGlobals must run before
 * any of them is read.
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
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import com.rootsoft.locationmanager.LocationManager1;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

import net.zalnetro.libs.MSSQL;
import net.zalnetro.libs.MYSQL;
import net.zalnetro.libs.MYSQLCursor;

import njdude.custom.progressdialog.customprogressdialog;

/**
 * Activity that implements B4AActivity so the BA runtime can add menu items and raise events on
 * it. Only one live instance is kept: mostCurrent tracks it, and an older paused instance is
 * finished when a new one is created.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Weak link to the last instance that paused without finishing; onCreate finishes it when a
	 * new instance starts, and onDestroy clears it.
	 */
	public static WeakReference<Activity> previousOne;
	/**
	 * Instance the static subs act on. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set, so static code must treat null as no visible main screen.
	 */
	public static main mostCurrent;
	/**
	 * Read in onCreate: fullScreen true requests FLAG_FULLSCREEN, and includeTitle false requests
	 * FEATURE_NO_TITLE.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
	/**
	 * When true, onPause still raises activity_pause but keeps the activity marked running and
	 * leaves mostCurrent set.
	 */
	public static boolean dontPause;
    /**
     * Process-wide runtime created by the first onCreate. It outlives activity instances and
     * routes every named event to the static subs of this class.
     */
    public static BA processBA;
    
    /**
     * Per-instance runtime bound to the layout. It stays null until afterFirstLayout, and onResume
     * uses that to tell a create still in progress from a real resume.
     */
    BA activityBA;
	BALayout layout;
	/**
	 * Filled through addMenuItem and read by onCreateOptionsMenu; null means no item was added.
	 */
	ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached answer to whether an activity_keypress sub exists; null means not looked up yet, so
     * the lookup runs once per instance (onKeyUpSubExist does the same for activity_keyup).
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * True until the first activity_create of the process has been raised; passed to that event
     * and to the SHELL event check.
     */
    static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the _process_globals calls of all modules run once per
     * process.
     */
    private static boolean processGlobalsRun = false;
	public static TypefaceWrapper _tahoma_normal = null;
public static TypefaceWrapper _tahoma_bold = null;
public static TypefaceWrapper _arial = null;
public static TypefaceWrapper _arialbd = null;
public static TypefaceWrapper _times_roman = null;
/**
 * Holds 25 flags, indices 0 to 24, once _process_globals allocates it.
 */
public static boolean[] _checks = null;
public static int _appnumber = 0;
public static int _acc_k_numrec = 0;
public static int _panel0_height = 0;
/**
 * Identity of the device user: filled from the first Users row at startup and updated by login and
 * activation.
 */
public static net.zalnetro.salesman.main._users_list _appusername = null;
/**
 * Whether this copy may be used. Startup sets it from the stored activation code, an empty Users
 * table or an ACC_D table of at most 100 rows; a successful activation in _passdialog_closing also
 * sets it.
 */
public static boolean _appactive = false;
public static boolean _databasetype = false;
/**
 * Server settings read from the first ConnectionToServer row; _importhosting and _exporthosting
 * come from ConnectionImport and ConnectionExport in the same way.
 */
public static net.zalnetro.salesman.main._shosting _ftphosting = null;
public static net.zalnetro.salesman.main._shosting _exporthosting = null;
public static net.zalnetro.salesman.main._shosting _importhosting = null;
public static net.zalnetro.salesman.main._printoptions _printoption = null;
public static int[] _plustablecol = null;
public static String[] _plustabletype = null;
public static String[] _plustablefield = null;
public static boolean _plustablerow = false;
public static boolean _new_edit = false;
public static boolean _is_save = false;
public static boolean _passgo = false;
public static boolean _is_n300 = false;
/**
 * Root folder for shared files such as printers.db. It is set together with the other location
 * strings, all under external storage or all under the internal app directory.
 */
public static String _mlocation = "";
/**
 * Both are read from the first Files row. An empty _datafile at the end of startup sends the user
 * to FrmNew.
 */
public static String _dataname = "";
public static String _datafile = "";
/**
 * Upper-cased default language from mod1. When ConnectionToServer is empty, "AR" gives _xlang 0
 * and anything else gives 1.
 */
public static String _devicelang = "";
public static double _msolm = 0;
public static double _tsolm = 0;
/**
 * Physical size from mod1 divided by 4.589 and rounded to two places; it selects _resize and
 * _reheight during startup.
 */
public static double _scale = 0;
public static double _resize = 0;
public static double _reheight = 0;
public static String _stitle = "";
public static String _location = "";
public static String _dblocation = "";
public static String _bklocation = "";
public static String _tplocation = "";
public static String _sprice1 = "";
public static String _sprice2 = "";
public static String _noinv = "";
public static String _f_date = "";
public static String _t_date = "";
public static String _view_file = "";
public static String _tmensure = "";
public static String _tstock = "";
public static String _sqty1 = "";
public static String _sqty2 = "";
public static String _pricetype = "";
public static String[] _sld = null;
public static String _tcode = "";
public static String _tname = "";
public static String _tcoder = "";
public static String _tgroup = "";
public static String _tmoney = "";
public static String _tcolor = "";
public static String _is_89 = "";
/**
 * Language switch stored in ConnectionToServer.Lang: 0 picks the escaped-Unicode dialog and
 * message strings, and any other value picks the English ones.
 */
public static int _xlang = 0;
public static int _t_numrec = 0;
public static int _t_numinv = 0;
public static int _nump = 0;
public static int _inventorytype = 0;
public static int _fofo = 0;
public static String _barcode_price = "";
public static String _barcode_kg = "";
public static boolean _is_scale = false;
public static int _users_number = 0;
public static String _users_username = "";
/**
 * Permission flags of the logged-in user: index 0 comes from Users.Code and indices 1 to 169 from
 * columns U1 to U169 in _open_menu. _process_globals sizes it to 170.
 */
public static boolean[] _users_checkl = null;
/**
 * Indices 1 to 100 come from Emp_Users columns U1 to U100 for the user's Number. Index 0 is not
 * set in this class. Sized 101.
 */
public static boolean[] _users_empchk = null;
/**
 * 40 flags not assigned in this class. Index 2 decides whether _open_menu writes a dated backup
 * and may route to the Backup screen.
 */
public static boolean[] _users_check = null;
public static String _users_stock = "";
public static String _users_group = "";
public static String _users_kind = "";
public static String _users_money = "";
public static String _users_rmzmoney = "";
public static double _users_solm = 0;
public static String _users_money1 = "";
public static String _users_rmzmoney1 = "";
public static double _users_solm1 = 0;
public static String _users_saleprice = "";
public static String _users_salepricee = "";
public static String _users_purprice = "";
public static String _users_purpricee = "";
public static String _users_weekend = "";
public static String _users_code1 = "";
public static String _users_name1 = "";
public static String _users_code2 = "";
public static String _users_name2 = "";
public static String _users_code3 = "";
public static String _users_name3 = "";
public static String _users_code4 = "";
public static String _users_name4 = "";
public static String _users_code5 = "";
public static String _users_name5 = "";
public static String _users_code6 = "";
public static String _users_name6 = "";
public static String _users_code7 = "";
public static String _users_name7 = "";
public static String _users_code8 = "";
public static String _users_name8 = "";
public static String _users_code9 = "";
public static String _users_name9 = "";
public static String _users_code10 = "";
public static String _users_name10 = "";
public static String _users_code11 = "";
public static String _users_name11 = "";
public static String _users_code12 = "";
public static String _users_name12 = "";
public static String _users_code13 = "";
public static String _users_name13 = "";
public static String _users_code14 = "";
public static String _users_name14 = "";
public static String _users_code15 = "";
public static String _users_name15 = "";
public static int _users_numcode1 = 0;
public static int _users_numcode2 = 0;
public static int _users_numcode3 = 0;
public static int _users_numcode4 = 0;
public static int _users_numcode5 = 0;
public static int _users_numcode6 = 0;
public static int _users_numcode7 = 0;
public static int _users_numcode8 = 0;
public static int _users_numcode9 = 0;
public static int _users_numcode10 = 0;
public static int _users_numcode11 = 0;
public static int _users_numcode12 = 0;
public static int _users_numcode13 = 0;
public static int _users_numcode14 = 0;
public static String _users_title1 = "";
public static String _users_title2 = "";
public static String _users_title3 = "";
public static byte _users_digits = 0;
public static String _users_database = "";
public static String _users_text01 = "";
public static String _users_text02 = "";
public static String _users_text03 = "";
/**
 * Startup reuses this as the images folder path, where logo.jpg is copied if missing.
 */
public static String _users_text04 = "";
public static String _users_text05 = "";
public static String _users_text06 = "";
public static String _users_text07 = "";
public static String _users_text08 = "";
public static String _users_text09 = "";
public static String _users_text10 = "";
public static String _users_text11 = "";
public static String _users_text12 = "";
public static String _users_text13 = "";
public static String _users_text14 = "";
public static String _users_text15 = "";
public static String _users_text16 = "";
public static String _users_text17 = "";
public static String _users_text18 = "";
public static String _users_text19 = "";
public static String _users_text20 = "";
public static String _users_salesman = "";
public static double _users_acc_t_vat = 0;
public static String _users_acc_t_part = "";
public static int _users_acc_t_acc_a = 0;
public static String _tusers_acc_t_acc_a = "";
public static int _users_acc_t_num11 = 0;
public static int _users_acc_t_num12 = 0;
public static String _users_acc_t_note11 = "";
public static String _users_acc_t_note12 = "";
public static String _users_acc_t_numdoc11 = "";
public static String _users_acc_t_numdoc12 = "";
public static String[] _users_acc_t_users_header = null;
public static String[] _users_acc_t_users_footer = null;
public static int _users_acc_t_year = 0;
public static int _users_acc_t_invdigit = 0;
public static String _tusers_acc_t_invdigit = "";
public static String _users_acc_t_fromemail = "";
public static String _users_acc_t_frompassword = "";
public static String _users_acc_t_toemail = "";
public static String _users_acc_t_emailtype = "";
public static int _users_acc_t_scale_type = 0;
public static int _users_acc_t_barcode1 = 0;
public static int _users_acc_t_barcode2 = 0;
public static int _users_acc_t_barcode3 = 0;
public static int _users_acc_t_barcode4 = 0;
public static int _users_acc_t_barcode5 = 0;
public static int _users_acc_t_barcode6 = 0;
public static int _users_acc_t_barcode7 = 0;
public static double _stock_a_fnum1 = 0;
public static double _stock_a_fnum2 = 0;
public static double _stock_a_numin1 = 0;
public static double _stock_a_numin2 = 0;
public static double _stock_a_numout1 = 0;
public static double _stock_a_numout2 = 0;
public static double _stock_a_numnow1 = 0;
public static double _stock_a_numnow2 = 0;
public static double _stock_a_ufnum1 = 0;
public static double _stock_a_ufnum2 = 0;
public static double _stock_a_unumin1 = 0;
public static double _stock_a_unumin2 = 0;
public static double _stock_a_unumout1 = 0;
public static double _stock_a_unumout2 = 0;
public static double _stock_a_unumnow1 = 0;
public static double _stock_a_unumnow2 = 0;
public static double _stock_a_rased1 = 0;
public static double _stock_a_rased2 = 0;
public static double _stock_b_fnum1 = 0;
public static double _stock_b_fnum2 = 0;
public static double _stock_b_numin1 = 0;
public static double _stock_b_numin2 = 0;
public static double _stock_b_numout1 = 0;
public static double _stock_b_numout2 = 0;
public static double _stock_b_numnow1 = 0;
public static double _stock_b_numnow2 = 0;
public static double _stock_b_ufnum1 = 0;
public static double _stock_b_ufnum2 = 0;
public static double _stock_b_unumin1 = 0;
public static double _stock_b_unumin2 = 0;
public static double _stock_b_unumout1 = 0;
public static double _stock_b_unumout2 = 0;
public static double _stock_b_unumnow1 = 0;
public static double _stock_b_unumnow2 = 0;
public static double _stock_b_rased1 = 0;
public static double _stock_b_rased2 = 0;
public static double _stock_a_solret = 0;
public static double _stock_b_solret = 0;
public static double _purf12 = 0;
public static double _purf22 = 0;
public static double _pur06 = 0;
public static double _pur16 = 0;
public static double _lsale1 = 0;
public static double _osale1 = 0;
public static double _wsale1 = 0;
public static double _asale1 = 0;
public static double _lsale2 = 0;
public static double _osale2 = 0;
public static double _wsale2 = 0;
public static double _asale2 = 0;
public static double _pur01 = 0;
public static double _pur02 = 0;
public static double _pur03 = 0;
public static double _pur04 = 0;
public static double _pur05 = 0;
public static double _pur11 = 0;
public static double _pur12 = 0;
public static double _pur13 = 0;
public static double _pur14 = 0;
public static double _pur15 = 0;
public static double _cardg_kg = 0;
public static double _cardg_maden = 0;
public static double _cardg_daen = 0;
public static String _cardg_code = "";
public static String _cardg_name = "";
public static String _cardg_type = "";
public static String _cardg_mensure = "";
public static String _cardg_color = "";
public static String _cardg_note = "";
public static String _cardg_money = "";
public static String _cardg_rmoney = "";
public static String _cardg_stock = "";
public static String _cardg_stock1 = "";
public static String _cardg_stock2 = "";
public static String _cardg_group = "";
public static double _cardg_solm = 0;
public static boolean _cardg_sp = false;
public static double _cardg_qty = 0;
public static double _cardg_uprice = 0;
public static double _cardg_total = 0;
public static String _cardg_date1 = "";
public static String _cardg_date2 = "";
/**
 * Remote database clients; in this class only _mysqldb is used, for the online activation check.
 */
public static MSSQL _mssqldb = null;
public static MYSQL _mysqldb = null;
/**
 * SQLite handles: _asqldb writes activation codes into Database.db, _sqldb moves between
 * Database.db, the data file and mod1._open_sqlite_database, and _tempsqldb reads Temp.db in the
 * temp folder.
 */
public static anywheresoftware.b4a.sql.SQL _asqldb = null;
public static anywheresoftware.b4a.sql.SQL _sqldb = null;
public static anywheresoftware.b4a.sql.SQL _tempsqldb = null;
/**
 * Zero-length at process start; the menu, service and file arrays are replaced by
 * mod1._loading_images during startup.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _images_menu = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _images_files = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _images_service = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _images_category = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _images_products = null;
public static int _bordercolor = 0;
public static int _backcolor = 0;
public static int _headbackcolor = 0;
public static int _footerbackcolor = 0;
/**
 * Location source started with event prefix "Location", which routes its callbacks to the
 * _location_* subs. _lat and _lon stay 0 whenever startup runs without a position.
 */
public static com.rootsoft.locationmanager.LocationManager1 _lm = null;
public static double _lat = 0;
public static double _lon = 0;
/**
 * Date from mod1._get_date, stored as LastUpload when a blank Users row is created.
 */
public static String _sdate = "";
anywheresoftware.b4a.objects.ActivityWrapper _activity;
public Common __c = null;
/**
 * Single cursor reused by every query step. Each step closes the previous cursor before
 * reassigning it, and _open_menu expects it positioned on the chosen Users row.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
/**
 * Per-instance guard so activity_resume starts the GPS and startup chain once; later resumes of
 * the same instance do nothing.
 */
private boolean _startupstarted = false;
/**
 * Its size, position and text size are the template for the login and activation fields; it is not
 * itself added to the dialog here.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _edt01 = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialogbody = null;
/**
 * Username picker, password field and the dialog that hosts _dialogbody. Each raises events under
 * the name given to _initialize, so the dialog's close reaches _passdialog_closing.
 */
public net.zalnetro.salesman.spinners _txtusername = null;
public net.zalnetro.salesman.textedit _txtpassword = null;
public net.zalnetro.salesman.windowdetail _passdialog = null;
public njdude.custom.progressdialog.customprogressdialog _myprogressdialog = null;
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
public net.zalnetro.salesman.printers _printers = null;
public net.zalnetro.salesman.starter _starter = null;
public net.zalnetro.salesman.users _users = null;
public net.zalnetro.salesman.view_image _view_image = null;
public net.zalnetro.salesman.httputils2service _httputils2service = null;

 /**
  * Creates the shared runtime on the first launch or finishes a stale instance, sets up the
  * window, and then waits for the first layout pass before raising any BA event.
  */
 @Override
 public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.salesman", "net.zalnetro.salesman.main");
			
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A previous instance that was paused but not finished is closed, so only one main
			// screen exists.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout calls setActivityPaused(false).
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, which is why this comes before
		// the layout setup.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Drops the old instance's BA reference until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // When StarterHelper.startFromActivity returns true, the layout poll is posted here after
        // 5 ms; otherwise wl is left with the StarterHelper call that received it.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Static so the poll can read it without an instance; reset in each onCreate and set once the
	 * layout has a real size.
	 */
	static boolean afterFirstLayout;
	static class WaitForLayout implements Runnable {
		/**
		 * Polls every 5 ms until the root layout is measured. It then pins the layout params to
		 * the measured height and width before calling afterFirstLayout.
		 */
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout is not measured yet, so the poll is posted again.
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
	 * Builds the activity runtime, runs the process and activity globals, and then raises
	 * activity_create and activity_resume in that order.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll waited; only the current
        // instance continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.salesman", "net.zalnetro.salesman.main");
        
        // Held weakly so the process runtime does not keep a destroyed activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the create is also raised as SHELL and CREATE events, and the activity
        // wrapper is bound again.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.salesman.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, so statics such as _lm exist before activity_create uses
        // them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // Routed by name to _activity_create. isFirst becomes false right after, so only the first
        // create of the process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If the instance was replaced during activity_create, no resume is raised for it.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection because it only exists from API 11; it
        // rebuilds the options menu from menuItems.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
	/**
	 * Called by the runtime for each menu item added to this activity; the list is created on
	 * first use.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds the options menu from menuItems and returns false when there are none, so no menu is
	 * shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists.
            // Reflection avoids a direct ActionBar reference.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that handles the menu itself stops the default building.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, which puts the item in the action
				        // bar when space allows.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Clicks are raised as the lower-cased event name plus "_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(MenuItem item) { 
    // The action-bar home button is reported as activity_actionbarhomeclick; other items use their
    // own click listeners.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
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
       // Raised only when the sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
 /**
  * Passes a menu item click to the BA event named at creation, with the item title as sender.
  */
 private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Passed as the module argument when the login views are initialized.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Key presses go to activity_keypress. A true or null result consumes the key; false lets Back
     * close the activity.
     */
    @Override 
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18, Back is handled in a posted message instead of inside onKeyDown, and
			// the key is reported consumed at once.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			if (new HandleKeyDelayed().runDirectly(keyCode))
				return true;
		}
		return super.onKeyDown(keyCode, event);
    }
    /**
     * Runs the keypress event either directly or from a posted message; kc carries the key code
     * for the posted case.
     */
    private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// null counts as consumed, so a sub that returns nothing still blocks default key
			// handling.
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Same rule as onKeyDown, applied to activity_keyup and without the Back special case.
     */
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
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
	@Override
 	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Keeps getIntent returning the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
 	}
    /**
     * Does nothing more while the activity is still being created (_activity is null), or when an
     * older instance pauses after a newer one became current.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent here is what lets the static subs and isAnyActivityVisible see this
        // screen as gone.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a pause without finishing is remembered, so a later onCreate can finish this
        // instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Restores mostCurrent and queues the resume event. activityBA is null while create still
     * waits for the layout, and in that case afterFirstLayout raises the first resume itself.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Delayed resume: it holds the activity weakly and raises activity_resume only if that same
     * instance is still current when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			main mc = mostCurrent;
			// A pause or a newer instance between post and run cancels the event.
			if (mc == null || mc != activity.get())
				return;
		    processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Results go to the process runtime first, then to the hooks, which receive only the request
	 * and result codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals to create this instance's view and dialog
	 * objects.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Each permission in the reply is raised as its own activity_permissionresult event carrying
     * [name, granted]. Code 0 is PackageManager.PERMISSION_GRANTED; any other code maps to false.
     * The Wait For points in the resumable subs read these values as result[0] and result[1].
     */
    @Override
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
 * True when any listed activity has a non-null mostCurrent, that is, it has been resumed and not
 * yet cleared by a pause.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (about.mostCurrent != null);
vis = vis | (arrangement.mostCurrent != null);
vis = vis | (backup.mostCurrent != null);
vis = vis | (constants.mostCurrent != null);
vis = vis | (dailyreport.mostCurrent != null);
vis = vis | (databaseexport.mostCurrent != null);
vis = vis | (databaseimport.mostCurrent != null);
vis = vis | (frma301.mostCurrent != null);
vis = vis | (frma302.mostCurrent != null);
vis = vis | (frma303.mostCurrent != null);
vis = vis | (frma304.mostCurrent != null);
vis = vis | (frma305.mostCurrent != null);
vis = vis | (frma306.mostCurrent != null);
vis = vis | (frma307.mostCurrent != null);
vis = vis | (frma308.mostCurrent != null);
vis = vis | (frma401.mostCurrent != null);
vis = vis | (frma402.mostCurrent != null);
vis = vis | (frma403.mostCurrent != null);
vis = vis | (frma404.mostCurrent != null);
vis = vis | (frma405.mostCurrent != null);
vis = vis | (frma406.mostCurrent != null);
vis = vis | (frma407.mostCurrent != null);
vis = vis | (frmcnstat.mostCurrent != null);
vis = vis | (frmcstat.mostCurrent != null);
vis = vis | (frmimage.mostCurrent != null);
vis = vis | (frmimages.mostCurrent != null);
vis = vis | (frminventory.mostCurrent != null);
vis = vis | (frmn300.mostCurrent != null);
vis = vis | (frmn301.mostCurrent != null);
vis = vis | (frmn302.mostCurrent != null);
vis = vis | (frmn303.mostCurrent != null);
vis = vis | (frmn304.mostCurrent != null);
vis = vis | (frmn305.mostCurrent != null);
vis = vis | (frmn306.mostCurrent != null);
vis = vis | (frmn307.mostCurrent != null);
vis = vis | (frmn308.mostCurrent != null);
vis = vis | (frmn401.mostCurrent != null);
vis = vis | (frmn402.mostCurrent != null);
vis = vis | (frmn403.mostCurrent != null);
vis = vis | (frmn404.mostCurrent != null);
vis = vis | (frmn405.mostCurrent != null);
vis = vis | (frmn406.mostCurrent != null);
vis = vis | (frmn407.mostCurrent != null);
vis = vis | (frmnew.mostCurrent != null);
vis = vis | (frmpnstat.mostCurrent != null);
vis = vis | (frmprofits.mostCurrent != null);
vis = vis | (frmpstat.mostCurrent != null);
vis = vis | (frmvisits.mostCurrent != null);
vis = vis | (menu.mostCurrent != null);
vis = vis | (printers.mostCurrent != null);
vis = vis | (users.mostCurrent != null);
vis = vis | (view_image.mostCurrent != null);
return vis;}
/**
 * Loads the welcome layout and prepares the progress dialog and location manager; the startup work
 * itself waits for activity_resume.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_Welcome",mostCurrent.activityBA);
// The width is 300 dip scaled to the device; the remaining arguments are passed to the dialog as
// given.
mostCurrent._myprogressdialog._initialize(mostCurrent.activityBA,mostCurrent._activity,Common.DipToCurrent(300),-1.0,-1.0,"","",-1,-7829368,"Spinner",true);
_devicelang = mod1._getdefaultlanguage(mostCurrent.activityBA).toUpperCase();
_lat = 0;
_lon = 0;
// The "Location" prefix ties the callbacks to _location_locationchanged and the other _location_*
// subs.
_lm.Initialize(processBA,"Location");
return "";
}
/**
 * No work on pause; values that must survive are already in static fields.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Starts the resumable GPS check once per instance. parent is null because the chain only touches
 * static members and mostCurrent.
 */
public static void  _activity_resume() throws Exception{
if (mostCurrent._startupstarted) return;
mostCurrent._startupstarted = true;
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
/**
 * Empty body; the permission results are consumed by the Wait For points in the resumable subs.
 */
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
// Checks connectivity and GPS, asks for the location permission, then either waits for a fix or continues startup.
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(net.zalnetro.salesman.main parent) {
this.parent = parent;
}
net.zalnetro.salesman.main parent;
String _permission = "";
boolean _result = false;

/**
 * Each case is one step. state names the next step, and the loop runs until a step returns to wait
 * or state becomes -1. Every path ends in _timer1_tick except the granted-permission path, which
 * waits for a location update.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
break;

case 1:
this.state = 18;
// Without a connection, GPS is not tried and startup runs with lat and lon at 0 (state 17).
if (mod1._isconn(mostCurrent.activityBA)) { 
this.state = 3;
}else {
this.state = 17;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 15;
// With GPS off, the permission request is skipped (state 14).
if (starter._gps1.getGPSEnabled()) { 
this.state = 6;
}else {
this.state = 14;
}
break;

case 6:
this.state = 7;
starter._rp.CheckAndRequest(processBA,"android.permission.ACCESS_FINE_LOCATION");
// Suspends here. The permission event resumes the chain in state 19 with [permission, granted].
Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 19;
return;
case 19:
this.state = 7;
_permission = (String) result[0];
_result = (Boolean) result[1];
break;

case 7:
this.state = 12;
// A denied permission starts up without a position.
if (_result) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
// _location_locationchanged runs the startup when the first update arrives; until then only the
// progress dialog shows.
_lm.requestMobileLocation();
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Waiting For Mobile Location"));
break;

case 11:
this.state = 12;
_lat = 0;
_lon = 0;
_timer1_tick();
break;

case 12:
this.state = 15;
break;

case 14:
this.state = 15;
_lat = 0;
_lon = 0;
_timer1_tick();
break;

case 15:
this.state = 18;
break;

case 17:
this.state = 18;
_lat = 0;
_lon = 0;
_timer1_tick();
break;

case 18:
this.state = -1;
break;

default:
break;
            }
        }
    }
}
/**
 * Called from the resume chain and from the first location update; starts the resumable startup
 * sequence.
 */
public static void  _timer1_tick() throws Exception{
ResumableSub_Timer1_Tick rsub = new ResumableSub_Timer1_Tick(null);
rsub.resume(processBA, null);
}
// Startup sequence: storage permission, folders and asset copies, connection settings, activation state and the login dialog.
public static class ResumableSub_Timer1_Tick extends BA.ResumableSub {
public ResumableSub_Timer1_Tick(net.zalnetro.salesman.main parent) {
this.parent = parent;
}
net.zalnetro.salesman.main parent;
String _permission = "";
boolean _result = false;
/**
 * _ttype is the Type column of the Files row; "True" replaces the login dialog with automatic
 * login.
 */
String _ttype = "";
int _i = 0;
/**
 * Step and last index of the Users loop in states 199 and 200.
 */
int step234;
int limit234;

/**
 * Runs as a state machine inside try. When a step throws and catchState is non-zero, control jumps
 * to that handler state; with catchState 0 the exception propagates. Steps that set catchState
 * open a guarded block, and the handlers and closing steps reset it to 0.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
     try {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
// Storage permission comes first. Without it, the activity finishes at state 3 and nothing else
// runs.
starter._rp.CheckAndRequest(processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 198;
return;
case 198:
this.state = 1;
_permission = (String) result[0];
_result = (Boolean) result[1];
break;

case 1:
this.state = 6;
if (Common.Not(_result)) { 
this.state = 3;
}
break;

case 3:
this.state = -1;
mostCurrent._activity.Finish();
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 38;
// External storage is used when writable. Otherwise the same four folders are created under the
// internal directory, and every location field points there.
if (File.getExternalWritable()) { 
this.state = 9;
}else {
this.state = 24;
}
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 13;
// Each folder is created only when missing, so repeated launches keep their data.
if (File.IsDirectory(File.getDirRootExternal(),"SalesSuite/Salesman/DATA/")==false) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
File.MakeDir(File.getDirRootExternal(),"SalesSuite/Salesman/DATA");
break;

case 13:
this.state = 16;
if (File.IsDirectory(File.getDirRootExternal(),"SalesSuite/Salesman/BACKUP/")==false) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
File.MakeDir(File.getDirRootExternal(),"SalesSuite/Salesman/BACKUP");
break;

case 16:
this.state = 19;
if (File.IsDirectory(File.getDirRootExternal(),"SalesSuite/Salesman/IMAGES/")==false) { 
this.state = 18;
}
break;

case 18:
this.state = 19;
File.MakeDir(File.getDirRootExternal(),"SalesSuite/Salesman/IMAGES");
break;

case 19:
this.state = 22;
if (File.IsDirectory(File.getDirRootExternal(),"SalesSuite/Salesman/TEMP/")==false) { 
this.state = 21;
}
break;

case 21:
this.state = 22;
File.MakeDir(File.getDirRootExternal(),"SalesSuite/Salesman/TEMP");
break;

case 22:
this.state = 38;
// All later file steps use these fields, so they must be set before state 38.
_mlocation = File.getDirRootExternal()+"/SalesSuite";
_location = File.getDirRootExternal()+"/SalesSuite/Salesman";
_dblocation = File.getDirRootExternal()+"/SalesSuite/Salesman/DATA";
_tplocation = File.getDirRootExternal()+"/SalesSuite/Salesman/TEMP";
_bklocation = File.getDirRootExternal()+"/SalesSuite/Salesman/BACKUP";
_users_text04 = File.getDirRootExternal()+"/SalesSuite/Salesman/IMAGES";
break;

case 24:
this.state = 25;
break;

case 25:
this.state = 28;
if (File.IsDirectory(File.getDirInternal(),"SalesSuite/Salesman/DATA/")==false) { 
this.state = 27;
}
break;

case 27:
this.state = 28;
File.MakeDir(File.getDirInternal(),"SalesSuite/Salesman/DATA");
break;

case 28:
this.state = 31;
if (File.IsDirectory(File.getDirInternal(),"SalesSuite/Salesman/BACKUP/")==false) { 
this.state = 30;
}
break;

case 30:
this.state = 31;
File.MakeDir(File.getDirInternal(),"SalesSuite/Salesman/BACKUP");
break;

case 31:
this.state = 34;
if (File.IsDirectory(File.getDirInternal(),"SalesSuite/Salesman/IMAGES/")==false) { 
this.state = 33;
}
break;

case 33:
this.state = 34;
File.MakeDir(File.getDirInternal(),"SalesSuite/Salesman/IMAGES");
break;

case 34:
this.state = 37;
if (File.IsDirectory(File.getDirInternal(),"SalesSuite/Salesman/TEMP/")==false) { 
this.state = 36;
}
break;

case 36:
this.state = 37;
File.MakeDir(File.getDirInternal(),"SalesSuite/Salesman/TEMP");
break;

case 37:
this.state = 38;
_mlocation = File.getDirInternal()+"/SalesSuite";
_location = File.getDirInternal()+"/SalesSuite/Salesman";
_dblocation = File.getDirInternal()+"/SalesSuite/Salesman/DATA";
_tplocation = File.getDirInternal()+"/SalesSuite/Salesman/TEMP";
_bklocation = File.getDirInternal()+"/SalesSuite/Salesman/BACKUP";
_users_text04 = File.getDirInternal()+"/SalesSuite/Salesman/IMAGES";
break;

case 38:
this.state = 41;
// Assets are copied only when the target is missing, so existing files are kept. A database
// deleted by a handler below is restored from assets on the next launch.
if (File.Exists(_mlocation,"printers.db")==false) { 
this.state = 40;
}
break;

case 40:
this.state = 41;
File.Copy(File.getDirAssets(),"printers.db",_mlocation,"printers.db");
break;

case 41:
this.state = 44;
if (File.Exists(_dblocation,"Database.db")==false) { 
this.state = 43;
}
break;

case 43:
this.state = 44;
File.Copy(File.getDirAssets(),"Database.db",_dblocation,"Database.db");
break;

case 44:
this.state = 47;
if (File.Exists(_users_text04,"logo.jpg")==false) { 
this.state = 46;
}
break;

case 46:
this.state = 47;
File.Copy(File.getDirAssets(),"logo.jpg",_users_text04,"logo.jpg");
break;

case 47:
this.state = 50;
if (File.Exists(_tplocation,"test.jpg")==false) { 
this.state = 49;
}
break;

case 49:
this.state = 50;
File.Copy(File.getDirAssets(),"test.jpg",_tplocation,"test.jpg");
break;

case 50:
this.state = 53;
if (File.Exists(_tplocation,"Temp.db")==false) { 
this.state = 52;
}
break;

case 52:
this.state = 53;
// Temp.db is created from the Data.db asset.
File.Copy(File.getDirAssets(),"Data.db",_tplocation,"Temp.db");
break;

case 53:
this.state = 54;
// The connection records and the user record are reset before reading, so values from an earlier
// run in the same process do not carry over.
_importhosting.Initialize();
_exporthosting.Initialize();
_ftphosting.Initialize();
_appusername.Initialize();
_datafile = "";
_dataname = "";
_appactive = false;
break;

case 54:
// Guarded block: any failure while reading Database.db up to state 96 goes to handler 98.
this.state = 106;
this.catchState = 98;
this.state = 56;
break;

case 56:
this.state = 57;
this.catchState = 98;
_sqldb.Initialize(_dblocation,"Database.db",true);
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sqldb.ExecQuery("Select * From ConnectionToServer"));
break;

case 57:
this.state = 70;
// An empty ConnectionToServer gets a default row whose Lang comes from the device language;
// otherwise Lang and the server settings are read from the first row.
if (mostCurrent._cur1.getRowCount()==0) { 
this.state = 59;
}else {
this.state = 69;
}
break;

case 59:
this.state = 60;
break;

case 60:
this.state = 67;
if ((_devicelang).equals("AR")) { 
this.state = 62;
}else {
this.state = 64;
}
break;

case 62:
this.state = 67;
_xlang = 0;
break;

case 64:
this.state = 67;
_xlang = 1;
break;

case 67:
this.state = 70;
// Example: device language "AR" stores Lang 0, and "EN" stores Lang 1.
_sqldb.ExecNonQuery("Insert Into ConnectionToServer (OnLocalComputer, OnComputerServer, ServerIPAddress, ServerName, UserName, UserPassword, SType, Lang) Values ('False', 'False', '', '', '', '', 0, "+BA.NumberToString(_xlang)+")");
break;

case 69:
this.state = 70;
mostCurrent._cur1.setPosition(0);
_xlang = mostCurrent._cur1.GetInt("Lang");
_ftphosting.HostName = mostCurrent._cur1.GetString("ServerIPAddress");
_ftphosting.DatabaseName = mostCurrent._cur1.GetString("ServerName");
_ftphosting.UserName = mostCurrent._cur1.GetString("UserName");
_ftphosting.Password = mostCurrent._cur1.GetString("UserPassword");
_ftphosting.SType = mostCurrent._cur1.GetInt("SType");
break;

case 70:
this.state = 71;
mostCurrent._cur1.Close();
// The import and export tables follow the same pattern, with Lang fixed at 0 in their default
// rows.
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sqldb.ExecQuery("Select * From ConnectionImport"));
break;

case 71:
this.state = 76;
if (mostCurrent._cur1.getRowCount()==0) { 
this.state = 73;
}else {
this.state = 75;
}
break;

case 73:
this.state = 76;
_sqldb.ExecNonQuery("Insert Into ConnectionImport (OnLocalComputer, OnComputerServer, ServerIPAddress, ServerName, UserName, UserPassword, SType, Lang) Values ('False', 'False', '', '', '', '', 0, 0)");
break;

case 75:
this.state = 76;
mostCurrent._cur1.setPosition(0);
_importhosting.HostName = mostCurrent._cur1.GetString("ServerIPAddress");
_importhosting.DatabaseName = mostCurrent._cur1.GetString("ServerName");
_importhosting.UserName = mostCurrent._cur1.GetString("UserName");
_importhosting.Password = mostCurrent._cur1.GetString("UserPassword");
_importhosting.SType = mostCurrent._cur1.GetInt("SType");
break;

case 76:
this.state = 77;
mostCurrent._cur1.Close();
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sqldb.ExecQuery("Select * From ConnectionExport"));
break;

case 77:
this.state = 82;
if (mostCurrent._cur1.getRowCount()==0) { 
this.state = 79;
}else {
this.state = 81;
}
break;

case 79:
this.state = 82;
_sqldb.ExecNonQuery("Insert Into ConnectionExport (OnLocalComputer, OnComputerServer, ServerIPAddress, ServerName, UserName, UserPassword, SType, Lang) Values ('False', 'False', '', '', '', '', 0, 0)");
break;

case 81:
this.state = 82;
mostCurrent._cur1.setPosition(0);
_exporthosting.HostName = mostCurrent._cur1.GetString("ServerIPAddress");
_exporthosting.DatabaseName = mostCurrent._cur1.GetString("ServerName");
_exporthosting.UserName = mostCurrent._cur1.GetString("UserName");
_exporthosting.Password = mostCurrent._cur1.GetString("UserPassword");
_exporthosting.SType = mostCurrent._cur1.GetInt("SType");
break;

case 82:
this.state = 83;
mostCurrent._cur1.Close();
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sqldb.ExecQuery("Select * From Users"));
break;

case 83:
this.state = 96;
// The first Users row supplies the app number and the identity; with no rows, a blank user is
// inserted at state 95.
if (mostCurrent._cur1.getRowCount()>0) { 
this.state = 85;
}else {
this.state = 95;
}
break;

case 85:
this.state = 86;
mostCurrent._cur1.setPosition(0);
_appnumber = mostCurrent._cur1.GetInt("Number");
_appusername.LastUpload = mostCurrent._cur1.GetString("LastUpload");
_appusername.Phone = mostCurrent._cur1.GetString("Phone");
_appusername.EMail = mostCurrent._cur1.GetString("EMail");
_appusername.PCode = mostCurrent._cur1.GetString("PCode");
_appusername.UserName = mostCurrent._cur1.GetString("UserName");
_appusername.User_Id = mostCurrent._cur1.GetInt("Number");
break;

case 86:
this.state = 93;
// Activation from the stored code needs both PCode and Phone to be non-empty and
// mod1._get_serial(Phone) to equal PCode.
if (!mostCurrent._cur1.GetString("PCode").equals("") && !mostCurrent._cur1.GetString("Phone").equals("")) { 
this.state = 88;
}
break;

case 88:
this.state = 89;
break;

case 89:
this.state = 92;
if (mod1._get_serial(mostCurrent.activityBA,mostCurrent._cur1.GetString("Phone")).equals(mostCurrent._cur1.GetString("PCode"))) { 
this.state = 91;
}
break;

case 91:
this.state = 92;
_appactive = true;
break;

case 92:
this.state = 93;
break;

case 93:
this.state = 96;
break;

case 95:
this.state = 96;
// A database with no user is treated as active, and the date from mod1._get_date becomes
// LastUpload.
_sdate = mod1._get_date(mostCurrent.activityBA,DateTime.getNow());
_appactive = true;
_sqldb.ExecNonQuery("Insert Into Users (UserName, Phone, EMail, PCode, Company, Number, LastUpload) Values ('', '', '', '', '', 0, '"+_sdate+"')");
_appusername.LastUpload = _sdate;
_appnumber = 0;
break;

case 96:
this.state = 106;
mostCurrent._cur1.Close();
break;

case 98:
this.state = 99;
// Handler 98 closes and deletes a Database.db that failed to read, along with its journal, then
// finishes the activity at state -1. The next launch copies a new one from assets.
this.catchState = 0;
_sqldb.Close();
break;

case 99:
this.state = 102;
if (File.Exists(_dblocation,"Database.db")) { 
this.state = 101;
}
break;

case 101:
this.state = 102;
File.Delete(_dblocation,"Database.db");
break;

case 102:
this.state = 105;
if (File.Exists(_dblocation,"Database.db-journal")) { 
this.state = 104;
}
break;

case 104:
this.state = 105;
File.Delete(_dblocation,"Database.db-journal");
break;

case 105:
this.state = -1;
mostCurrent._activity.Finish();
break;

case 106:
this.state = 107;
// Leaves the guarded block before reading the Files table.
this.catchState = 0;
_ttype = "";
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sqldb.ExecQuery("Select * From Files"));
break;

case 107:
this.state = 133;
// With no Files row, _datafile stays empty, and state 158 sends the user to FrmNew.
if (mostCurrent._cur1.getRowCount()>0) { 
this.state = 109;
}
break;

case 109:
this.state = 110;
mostCurrent._cur1.setPosition(0);
_dataname = mostCurrent._cur1.GetString("DataName");
_datafile = mostCurrent._cur1.GetString("FileName");
_ttype = mostCurrent._cur1.GetString("Type");
break;

case 110:
this.state = 132;
// Second guarded block: opening the data file and reading ACC_D go to handler 118 on failure.
this.catchState = 118;
this.state = 112;
break;

case 112:
this.state = 113;
this.catchState = 118;
mostCurrent._cur1.Close();
_sqldb.Close();
// _sqldb now points at the data file named in Files; for example, FileName "Shop" opens Shop.db in
// the data folder.
_sqldb.Initialize(_dblocation,_datafile+".db",true);
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sqldb.ExecQuery("Select * From ACC_D"));
break;

case 113:
this.state = 116;
// A data file with at most 100 ACC_D rows counts as active whatever the stored code says: 100 rows
// pass, 101 do not.
if (mostCurrent._cur1.getRowCount()<=100) { 
this.state = 115;
}
break;

case 115:
this.state = 116;
_appactive = true;
break;

case 116:
this.state = 132;
break;

case 118:
this.state = 119;
this.catchState = 0;
// Handler 118 deletes Database.db and the data file with their journals and finishes the activity.
// It then continues to state 132, so the temp database and font steps still run.
_sqldb.Close();
break;

case 119:
this.state = 122;
if (File.Exists(_dblocation,"Database.db")) { 
this.state = 121;
}
break;

case 121:
this.state = 122;
File.Delete(_dblocation,"Database.db");
break;

case 122:
this.state = 125;
if (File.Exists(_dblocation,"Database.db-journal")) { 
this.state = 124;
}
break;

case 124:
this.state = 125;
File.Delete(_dblocation,"Database.db-journal");
break;

case 125:
this.state = 128;
if (File.Exists(_dblocation,_datafile+".db")) { 
this.state = 127;
}
break;

case 127:
this.state = 128;
File.Delete(_dblocation,_datafile+".db");
break;

case 128:
this.state = 131;
if (File.Exists(_dblocation,_datafile+".db-journal")) { 
this.state = 130;
}
break;

case 130:
this.state = 131;
File.Delete(_dblocation,_datafile+".db-journal");
break;

case 131:
this.state = 132;
mostCurrent._activity.Finish();
break;

case 132:
this.state = 133;
this.catchState = 0;
break;

case 133:
this.state = 134;
mostCurrent._cur1.Close();
_sqldb.Close();
break;

case 134:
this.state = 150;
this.catchState = 142;
this.state = 136;
break;

case 136:
this.state = 137;
this.catchState = 142;
// Third guarded block: reading ACC_K from Temp.db goes to handler 142 on failure.
_tempsqldb.Initialize(_tplocation,"Temp.db",true);
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _tempsqldb.ExecQuery("SELECT * FROM [ACC_K]"));
break;

case 137:
this.state = 140;
if ((mostCurrent._cur1.getRowCount()>0)) { 
this.state = 139;
}
break;

case 139:
this.state = 140;
mostCurrent._cur1.setPosition(0);
// Number of the first ACC_K row; it stays 0 when the table is empty.
_acc_k_numrec = mostCurrent._cur1.GetInt("Number");
break;

case 140:
this.state = 150;
mostCurrent._cur1.Close();
_tempsqldb.Close();
break;

case 142:
this.state = 143;
this.catchState = 0;
_tempsqldb.Close();
// Handler 142 resets the number, deletes Temp.db and its journal, and copies a fresh one from the
// Data.db asset; startup then continues.
_acc_k_numrec = 0;
break;

case 143:
this.state = 146;
if (File.Exists(_tplocation,"Temp.db")) { 
this.state = 145;
}
break;

case 145:
this.state = 146;
File.Delete(_tplocation,"Temp.db");
break;

case 146:
this.state = 149;
if (File.Exists(_tplocation,"Temp.db-journal")) { 
this.state = 148;
}
break;

case 148:
this.state = 149;
File.Delete(_tplocation,"Temp.db-journal");
break;

case 149:
this.state = 150;
File.Copy(File.getDirAssets(),"Data.db",_tplocation,"Temp.db");
break;

case 150:
this.state = 151;
this.catchState = 0;
// Fonts load from assets. The bold Tahoma is derived from the normal one with style 1, which is
// Typeface.BOLD.
_arial = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("arial.ttf"));
_arialbd = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("arialbd.ttf"));
_tahoma_normal = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("tahoma.ttf"));
_times_roman = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("Times-Roman.otf"));
_tahoma_bold = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.CreateNew((Typeface) _tahoma_normal.getObject(),1));
_images_menu = mod1._loading_images(mostCurrent.activityBA,1,31);
_images_service = mod1._loading_images(mostCurrent.activityBA,2,38);
_images_files = mod1._loading_images(mostCurrent.activityBA,5,15);
// Examples: a size of 9.178 gives 2.00, so _resize is 1.75 and _reheight 1.50. A size of 6.9 gives
// 1.50, so 1.30 and 1.20. A size of 4.589 gives 1.00, which is used as-is for both.
_scale = Common.Round2(mod1._getdevicephysicalsize(mostCurrent.activityBA)/4.589,2);
break;

case 151:
this.state = 158;
if (_scale>=2) { 
this.state = 153;
}else if(_scale>=1.5) { 
this.state = 155;
}else if(_scale<1.5) { 
this.state = 157;
}
break;

case 153:
this.state = 158;
_resize = 1.75;
_reheight = 1.50;
break;

case 155:
this.state = 158;
_resize = 1.30;
_reheight = 1.20;
break;

case 157:
this.state = 158;
_reheight = _scale;
_resize = _scale;
break;

case 158:
this.state = 197;
// Last branch: no data file opens FrmNew, an active copy goes to login or automatic login, and an
// inactive copy shows the activation dialog.
if ((_datafile).equals("")) { 
this.state = 160;
}else if (_appactive) { 
this.state = 162;
}else {
this.state = 190;
}
break;

case 160:
this.state = 197;
mostCurrent._activity.Finish();
// The main activity finishes before FrmNew starts, so it is not left behind FrmNew.
Common.StartActivity(processBA,"FrmNew");
break;

case 162:
this.state = 163;
break;

case 163:
this.state = 188;
// Type "True" is written to Files when user number 1 opens the menu. After that, the first user by
// Number is logged in without the dialog (state 187).
if (!_ttype.equals("True")) { 
this.state = 165;
}else {
this.state = 187;
}
break;

case 165:
this.state = 166;
mostCurrent._dialogbody.Initialize(mostCurrent.activityBA,"DialogBody");
mostCurrent._txtusername._initialize(mostCurrent.activityBA,main.getObject(),"txtUserName");
mostCurrent._txtpassword._initialize(mostCurrent.activityBA,main.getObject(),"txtPassword");
mostCurrent._passdialog._initialize(mostCurrent.activityBA,main.getObject(),"PassDialog",mostCurrent._edt01.getWidth(),mostCurrent._edt01.getHeight());
// Geometry comes from _edt01. The username field sits at its left and top, with width equal to its
// width minus twice its left, and height four lefts; the password field sits five lefts lower.
// Example: left 10, top 20 and width 300 give two 280 by 40 fields at y 20 and y 70.
mostCurrent._txtusername._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._dialogbody.getObject()),mostCurrent._edt01.getLeft(),mostCurrent._edt01.getTop(),mostCurrent._edt01.getWidth()-mostCurrent._edt01.getLeft()*2,mostCurrent._edt01.getLeft()*4);
mostCurrent._txtpassword._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._dialogbody.getObject()),mostCurrent._edt01.getLeft(),mostCurrent._edt01.getTop()+mostCurrent._edt01.getLeft()*5,mostCurrent._edt01.getWidth()-mostCurrent._edt01.getLeft()*2,mostCurrent._edt01.getLeft()*4);
mostCurrent._txtusername._settextsize(mostCurrent._edt01.getTextSize());
mostCurrent._txtpassword._settextsize(mostCurrent._edt01.getTextSize());
// Password mode hides the entry; the activation branch at state 190 does not set it.
mostCurrent._txtpassword._setpasswordmode(true);
mostCurrent._dialogbody.setColor(_backcolor);
break;

case 166:
this.state = 171;
if (_xlang==0) { 
this.state = 168;
}else {
this.state = 170;
}
break;

case 168:
this.state = 171;
mostCurrent._txtpassword._sethint("\u0643\u0644\u0645\u0629 \u0627\u0644\u0645\u0631\u0648\u0631");
break;

case 170:
this.state = 171;
mostCurrent._txtpassword._sethint("Password");
break;

case 171:
this.state = 172;
mostCurrent._txtpassword._settext("");
mostCurrent._txtusername._clear();
// _sqldb was closed at state 133, so it is reopened through mod1 before the users are listed.
_sqldb = mod1._open_sqlite_database(mostCurrent.activityBA,_sqldb);
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sqldb.ExecQuery("SELECT * FROM [Users]"));
break;

case 172:
this.state = 179;
// Counted loop over all Users rows; with no rows the limit is -1 and the body never runs.
step234 = 1;
limit234 = mostCurrent._cur1.getRowCount()-1;
_i = 0;
this.state = 199;
break;

case 199:
this.state = 179;
// Loop test written for either step direction; the step is 1 here.
if (step234 > 0 && _i <= limit234 || step234 < 0 && _i >= limit234) {
this.state = 174;
}
break;

case 200:
this.state = 199;
_i = _i + 0 + step234;
break;

case 174:
this.state = 175;
mostCurrent._cur1.setPosition(_i);
mostCurrent._txtusername._add(mostCurrent._cur1.GetString("UserName"));
break;

case 175:
this.state = 178;
// The first row also fills _appusername's name and password; User_Id takes the _appnumber read
// earlier.
if (_i==0) { 
this.state = 177;
}
break;

case 177:
this.state = 178;
_appusername.User_Id = _appnumber;
_appusername.UserName = mostCurrent._cur1.GetString("UserName");
_appusername.Password = mostCurrent._cur1.GetString("PassWord");
break;

case 178:
this.state = 200;
break;

case 179:
this.state = 180;
mostCurrent._cur1.Close();
_sqldb.Close();
// The body is detached before _show receives it, so it has no parent when it is placed in the
// dialog.
mostCurrent._dialogbody.RemoveView();
break;

case 180:
this.state = 185;
if (_xlang==0) { 
this.state = 182;
}else {
this.state = 184;
}
break;

case 182:
this.state = 185;
mostCurrent._passdialog._show(mostCurrent._activity,mostCurrent._dialogbody,"\u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u062f\u062e\u0648\u0644","\u0645\u0648\u0627\u0641\u0642","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631");
break;

case 184:
this.state = 185;
mostCurrent._passdialog._show(mostCurrent._activity,mostCurrent._dialogbody,"LogIn","Ok","Cancel");
break;

case 185:
this.state = 188;
break;

case 187:
this.state = 188;
// Automatic login takes the lowest Number row and goes straight to _open_menu, which reads the U
// columns from this still-open cursor.
_sqldb = mod1._open_sqlite_database(mostCurrent.activityBA,_sqldb);
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sqldb.ExecQuery("Select * From [Users] Order By [Number]"));
mostCurrent._cur1.setPosition(0);
_users_number = mostCurrent._cur1.GetInt("Number");
// mod1._cbool turns the Code text into the flag at index 0.
_users_checkl[0] = mod1._cbool(mostCurrent.activityBA,mostCurrent._cur1.GetString("Code"));
_users_username = mostCurrent._cur1.GetString("UserName");
_appusername.UserName = mostCurrent._cur1.GetString("UserName");
_appusername.Password = mostCurrent._cur1.GetString("PassWord");
_appusername.User_Id = _appnumber;
_open_menu();
break;

case 188:
this.state = 197;
break;

case 190:
this.state = 191;
mostCurrent._dialogbody.Initialize(mostCurrent.activityBA,"DialogBody");
mostCurrent._txtusername._initialize(mostCurrent.activityBA,main.getObject(),"txtUserName");
mostCurrent._txtpassword._initialize(mostCurrent.activityBA,main.getObject(),"txtPassword");
mostCurrent._passdialog._initialize(mostCurrent.activityBA,main.getObject(),"PassDialog",mostCurrent._edt01.getWidth(),mostCurrent._edt01.getHeight());
mostCurrent._txtusername._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._dialogbody.getObject()),mostCurrent._edt01.getLeft(),mostCurrent._edt01.getTop(),mostCurrent._edt01.getWidth()-mostCurrent._edt01.getLeft()*2,mostCurrent._edt01.getLeft()*4);
mostCurrent._txtpassword._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._dialogbody.getObject()),mostCurrent._edt01.getLeft(),mostCurrent._edt01.getTop()+mostCurrent._edt01.getLeft()*5,mostCurrent._edt01.getWidth()-mostCurrent._edt01.getLeft()*2,mostCurrent._edt01.getLeft()*4);
mostCurrent._txtusername._settextsize(mostCurrent._edt01.getTextSize());
mostCurrent._txtpassword._settextsize(mostCurrent._edt01.getTextSize());
mostCurrent._dialogbody.setColor(_backcolor);
// Activation reuses the password field for the code and lists only the stored user name.
mostCurrent._txtpassword._sethint("Active Code");
mostCurrent._txtpassword._settext("");
mostCurrent._txtusername._clear();
mostCurrent._txtusername._add(_appusername.UserName);
mostCurrent._dialogbody.RemoveView();
break;

case 191:
this.state = 196;
if (_xlang==0) { 
this.state = 193;
}else {
this.state = 195;
}
break;

case 193:
this.state = 196;
mostCurrent._passdialog._show(mostCurrent._activity,mostCurrent._dialogbody,"\u062a\u0641\u0639\u064a\u0644 \u0627\u0644\u0646\u0633\u062e\u0629","\u0645\u0648\u0627\u0641\u0642","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631");
break;

case 195:
this.state = 196;
mostCurrent._passdialog._show(mostCurrent._activity,mostCurrent._dialogbody,"Activation Version","Ok","Cancel");
break;

case 196:
this.state = 197;
break;

case 197:
this.state = -1;
break;

default:
break;
            }
     } catch (Exception e) {
        // With no handler active, the exception leaves resume. Otherwise the handler state runs
        // next, with the exception recorded through setLastException.
        if (this.catchState == 0)
            throw e;
        this.state = this.catchState;
        processBA.setLastException(e);
     }
    }
    }
}
/**
 * The first update stores the coordinates, hides the wait dialog, and stops listening so no later
 * update restarts startup; then it runs the startup sequence.
 */
public static String  _location_locationchanged(double _lon1,double _lat1,double _altitude,float _accuracy,float _bearing,String _provider,float _speed,long _time) throws Exception{
_lat = _lat1;
_lon = _lon1;
Common.ProgressDialogHide();
_lm.stopMobileListening();
_timer1_tick();
return "";
}
/**
 * Only shows a toast; startup keeps waiting for a location update.
 */
public static String  _location_providerdisabled(String _provider) throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence("Please Enable The GPS Device."),true);
return "";
}
public static String  _location_providerenabled(String _provider) throws Exception{
return "";
}
public static String  _location_statuschanged(String _provider,int _status) throws Exception{
return "";
}
/**
 * Loads the user's permissions and constants, then leaves for Backup or Menu. Callers must have
 * _sqldb open and _cur1 positioned on the user's Users row; _cur1 and _sqldb are closed before the
 * sub returns.
 */
public static String  _open_menu() throws Exception{
// Column Un fills index n; for example, U5 goes to _users_checkl[5]. Index 0 was set by the caller
// from Code.
for (int i = 1; i <= 169; i++) {
_users_checkl[i] = mod1._cbool(mostCurrent.activityBA,mostCurrent._cur1.GetString("U"+BA.NumberToString(i)));
}
mostCurrent._cur1.Close();
// Reads the Emp_Users row with the same Number; a matching row must exist for setPosition(0) and
// the reads to work.
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sqldb.ExecQuery("Select * From [Emp_Users] Where [Number] = "+BA.NumberToString(_users_number)));
mostCurrent._cur1.setPosition(0);
for (int i = 1; i <= 100; i++) {
_users_empchk[i] = mod1._cbool(mostCurrent.activityBA,mostCurrent._cur1.GetString("U"+BA.NumberToString(i)));
}
mostCurrent._cur1.Close();
// Constants are read while _sqldb is still open, just before it closes.
mod2._read_constants(mostCurrent.activityBA);
_sqldb.Close();
// Only user number 1 sets Files Type to 'True', which makes later launches log in automatically.
if (_users_number==1) { 
_sqldb.Initialize(_dblocation,"Database.db",true);
_sqldb.ExecNonQuery("Update [Files] Set [Type] = 'True'");
_sqldb.Close();
 };
if (_users_check[2]) { 
// The format set here stays in effect for later DateTime.Date calls in the process.
DateTime.setDateFormat("ddMMyy");
// The backup name is the data file name, an underscore, and the date as ddMMyy. A backup already
// made on the same day is deleted and replaced.
String _backfile = _datafile+"_"+DateTime.Date(DateTime.getNow());
if (File.Exists(_bklocation,_backfile+".bak")) { 
File.Delete(_bklocation,_backfile+".bak");
 };
File.Copy(_dblocation,_datafile+".db",_bklocation,_backfile+".bak");
 };
// Goes to the Backup screen only when online, the backup flag is set, and mod1._get_date differs
// from LastUpload; every other case goes to Menu.
if (mod1._isconn(mostCurrent.activityBA)) { 
if ((mod1._get_date(mostCurrent.activityBA,DateTime.getNow())).equals(_appusername.LastUpload) == false && _users_check[2]) { 
mostCurrent._activity.Finish();
Common.StartActivity(processBA,"Backup");
return "";
 }else {
mostCurrent._activity.Finish();
Common.StartActivity(processBA,"Menu");
 };
 }else {
mostCurrent._activity.Finish();
Common.StartActivity(processBA,"Menu");
 };
return "";
}
/**
 * Handles both dialogs and tells them apart by _appactive: active means login, inactive means
 * activation. Result 1 proceeds; any other result finishes the activity.
 */
public static String  _passdialog_closing(int _result) throws Exception{
String _serial = "";
if (_result==1 && _appactive) { 
_sqldb = mod1._open_sqlite_database(mostCurrent.activityBA,_sqldb);
// Parameterized query matching the chosen user name and the typed password; a match opens the menu
// as that user.
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sqldb.ExecQuery2("Select * From [Users] Where [UserName] = ? And [Password] = ?",new String[]{String.valueOf(mostCurrent._txtusername._selecteditem()),String.valueOf(mostCurrent._txtpassword._text())}));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition(0);
_users_checkl[0] = mod1._cbool(mostCurrent.activityBA,mostCurrent._cur1.GetString("Code"));
_users_username = mostCurrent._cur1.GetString("UserName");
_users_number = mostCurrent._cur1.GetInt("Number");
_open_menu();
 }else {
mostCurrent._cur1.Close();
_sqldb.Close();
if (_xlang==0) { 
Common.Msgbox2(BA.ObjectToCharSequence("\u0643\u0644\u0645\u0629 \u0627\u0644\u0645\u0631\u0648\u0631 \u0627\u0644\u0645\u062f\u062e\u0644\u0629 \u062e\u0627\u0637\u0626\u0629 !"),BA.ObjectToCharSequence("\u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u062f\u062e\u0648\u0644"),"\u0645\u0648\u0627\u0641\u0642","","",(Bitmap) Common.Null,mostCurrent.activityBA);
 }else {
Common.Msgbox2(BA.ObjectToCharSequence("Invalid UserName Or Password !"),BA.ObjectToCharSequence("LogIn"),"Ok","","",(Bitmap) Common.Null,mostCurrent.activityBA);
 };
// A wrong password clears the field and shows the login dialog again, after detaching _dialogbody.
mostCurrent._dialogbody.RemoveView();
mostCurrent._txtpassword._settext("");
if (_xlang==0) { 
mostCurrent._passdialog._show(mostCurrent._activity,mostCurrent._dialogbody,"\u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u062f\u062e\u0648\u0644","\u0645\u0648\u0627\u0641\u0642","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631");
 }else {
mostCurrent._passdialog._show(mostCurrent._activity,mostCurrent._dialogbody,"LogIn","Ok","Cancel");
 };
 };
 }else if(_result==1 && Common.Not(_appactive)) { 
_serial = mod1._get_serial(mostCurrent.activityBA,_appusername.Phone);
// An empty entry never activates, even if the computed serial is empty.
if ((_serial).equals(mostCurrent._txtpassword._text()) && !(mostCurrent._txtpassword._text()).equals("")) { 
if (Common.Not(_asqldb.IsInitialized())) { 
_asqldb.Initialize(_dblocation,"Database.db",true);
 };
// There is no WHERE clause, so every Users row receives the code.
_asqldb.ExecNonQuery2("Update [Users] Set [PCode] = ?",Common.ArrayToList(new String[]{mostCurrent._txtpassword._text()}));
_appusername.PCode = mostCurrent._txtpassword._text();
_asqldb.Close();
_appactive = true;
 }else {
// When the typed code does not match, the server record for _appnumber decides; offline, the user
// only gets a message.
if (mod1._isconn(mostCurrent.activityBA)) { 
if (_xlang==0) { 
mostCurrent._myprogressdialog._show("\u062c\u0627\u0631\u064a \u0627\u0644\u062a\u062d\u0642\u0642 \u0645\u0646 \u0627\u0644\u0625\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u062e\u0627\u062f\u0645",-12303292);
 }else {
mostCurrent._myprogressdialog._show("Verify Connection To Server",-12303292);
 };
mod1._do_events(mostCurrent.activityBA);
try {
MYSQLCursor _cur = new MYSQLCursor();
// Connects with fixed settings. A failed OpenConnection shows a toast instead of a message box.
_mysqldb.setDatabase("mysql.example","YOUR_DATABASE","YOUR_DB_USER","YOUR_DB_PASSWORD");
if (_mysqldb.OpenConnection()) { 
_cur = _mysqldb.ExecQuery("SELECT * FROM Salesman Where Number = "+BA.NumberToString(_appnumber));
if ((_cur.RowCount()>0)) { 
_cur.Position(0);
// Activation succeeds only for an approved, not blocked record
if (mod1._cbool(mostCurrent.activityBA,_cur.GetString("Approved")) && Common.Not(mod1._cbool(mostCurrent.activityBA,_cur.GetString("Blocked")))) { 
// An approved, unblocked record supplies the code from the server, and it is stored as PCode just
// like a typed code.
mostCurrent._txtpassword._settext(_cur.GetString("PCode"));
if (Common.Not(_asqldb.IsInitialized())) { 
_asqldb.Initialize(_dblocation,"Database.db",true);
 };
_asqldb.ExecNonQuery2("Update [Users] Set [PCode] = ?",Common.ArrayToList(new String[]{mostCurrent._txtpassword._text()}));
_appusername.PCode = mostCurrent._txtpassword._text();
_asqldb.Close();
_appactive = true;
 }else {
mostCurrent._myprogressdialog._hide();
if (_xlang==0) { 
Common.Msgbox(BA.ObjectToCharSequence("\u0647\u0630\u0647 \u0627\u0644\u0646\u0633\u062e\u0629 \u063a\u064a\u0631 \u0645\u0633\u062c\u0644\u0629 \u060c \u0642\u0645 \u0628\u0627\u0644\u0625\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u0628\u0627\u0626\u0639"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 }else {
Common.Msgbox(BA.ObjectToCharSequence("This Version Is Not Registered, Contact The Seller"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
 };
 }else {
mostCurrent._myprogressdialog._hide();
if (_xlang==0) { 
Common.Msgbox(BA.ObjectToCharSequence("\u062a\u0639\u0630\u0631 \u062a\u0641\u0639\u064a\u0644 \u0627\u0644\u0646\u0633\u062e\u0629 \u060c \u0642\u0645 \u0628\u0627\u0644\u0625\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u0628\u0627\u0626\u0639"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 }else {
Common.Msgbox(BA.ObjectToCharSequence("Unable To Activate Version Please Contact The Seller"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
 };
// The cursor and connection are closed only on the opened-connection path; on errors the catch
// closes the connection.
_cur.Close();
_mysqldb.CloseConnection();
 }else {
mostCurrent._myprogressdialog._hide();
if (_xlang==0) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0644\u0625\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u062e\u0627\u062f\u0645 \u063a\u064a\u0631 \u0645\u062a\u0648\u0641\u0631 \u062d\u0627\u0644\u064a\u0627\u064b"),true);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("Server Contact Is Unavailable"),true);
 };
 };
 } 
       catch (Exception e59) {
			// Any error in the remote check is recorded and reported with a try-again message.
			processBA.setLastException(e59);
mostCurrent._myprogressdialog._hide();
_mysqldb.CloseConnection();
if (_xlang==0) { 
Common.Msgbox(BA.ObjectToCharSequence("\u062a\u0639\u0630\u0631 \u062a\u0641\u0639\u064a\u0644 \u0627\u0644\u0646\u0633\u062e\u0629 \u060c \u0642\u0645 \u0628\u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629 \u0645\u0631\u0629 \u0623\u062e\u0631\u0649"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 }else {
Common.Msgbox(BA.ObjectToCharSequence("Could Not Activate Version, Please Try Again"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
 };
 }else {
if (_xlang==0) { 
Common.Msgbox(BA.ObjectToCharSequence("\u0644\u0627 \u062a\u0633\u062a\u0637\u064a\u0639 \u062a\u0641\u0639\u064a\u0644 \u0627\u0644\u0646\u0633\u062e\u0629 \u062f\u0648\u0646 \u0627\u0644\u0625\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u0625\u0646\u062a\u0631\u0646\u062a ..."),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 }else {
Common.Msgbox(BA.ObjectToCharSequence("You Cannot Activate Version Without Internet Connection ..."),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
 };
 };
// After a successful activation, the first user by Number is logged in automatically; otherwise
// the activation dialog is shown again with an empty field.
if (_appactive) { 
_sqldb = mod1._open_sqlite_database(mostCurrent.activityBA,_sqldb);
mostCurrent._cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sqldb.ExecQuery("Select * From [Users] Order By [Number]"));
mostCurrent._cur1.setPosition(0);
_users_number = mostCurrent._cur1.GetInt("Number");
_users_checkl[0] = mod1._cbool(mostCurrent.activityBA,mostCurrent._cur1.GetString("Code"));
_users_username = mostCurrent._cur1.GetString("UserName");
_appusername.UserName = mostCurrent._cur1.GetString("UserName");
_appusername.Password = mostCurrent._cur1.GetString("PassWord");
_appusername.User_Id = _appnumber;
_open_menu();
 }else {
mostCurrent._txtpassword._settext("");
mostCurrent._dialogbody.RemoveView();
if (_xlang==0) { 
mostCurrent._passdialog._show(mostCurrent._activity,mostCurrent._dialogbody,"\u062a\u0641\u0639\u064a\u0644 \u0627\u0644\u0646\u0633\u062e\u0629","\u0645\u0648\u0627\u0641\u0642","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631");
 }else {
mostCurrent._passdialog._show(mostCurrent._activity,mostCurrent._dialogbody,"Activation Version","Ok","Cancel");
 };
 };
 }else {
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Runs for each new instance through the globals event, before activity_create, and creates new
 * view and dialog objects, so instances never share them.
 */
public static String  _globals() throws Exception{
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._edt01 = new EditTextWrapper();
_sdate = "";
mostCurrent._dialogbody = new PanelWrapper();
mostCurrent._txtusername = new net.zalnetro.salesman.spinners();
mostCurrent._txtpassword = new net.zalnetro.salesman.textedit();
mostCurrent._passdialog = new net.zalnetro.salesman.windowdetail();
mostCurrent._myprogressdialog = new customprogressdialog();
return "";
}
/**
 * Runs the _process_globals of every module once per process; a failure propagates as a
 * RuntimeException.
 */
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        azteccode._process_globals();
qrcode._process_globals();
code25i._process_globals();
ean13._process_globals();
ean8._process_globals();
code128._process_globals();
pdf417._process_globals();
code39._process_globals();
code93._process_globals();
code11._process_globals();
main._process_globals();
about._process_globals();
arrangement._process_globals();
backup._process_globals();
constants._process_globals();
dailyreport._process_globals();
databaseexport._process_globals();
databaseimport._process_globals();
frma301._process_globals();
frma302._process_globals();
frma303._process_globals();
frma304._process_globals();
frma305._process_globals();
frma306._process_globals();
frma307._process_globals();
frma308._process_globals();
frma401._process_globals();
frma402._process_globals();
frma403._process_globals();
frma404._process_globals();
frma405._process_globals();
frma406._process_globals();
frma407._process_globals();
frmcnstat._process_globals();
frmcstat._process_globals();
frmimage._process_globals();
frmimages._process_globals();
frminventory._process_globals();
frmn300._process_globals();
frmn301._process_globals();
frmn302._process_globals();
frmn303._process_globals();
frmn304._process_globals();
frmn305._process_globals();
frmn306._process_globals();
frmn307._process_globals();
frmn308._process_globals();
frmn401._process_globals();
frmn402._process_globals();
frmn403._process_globals();
frmn404._process_globals();
frmn405._process_globals();
frmn406._process_globals();
frmn407._process_globals();
frmnew._process_globals();
frmpnstat._process_globals();
frmprofits._process_globals();
frmpstat._process_globals();
frmvisits._process_globals();
menu._process_globals();
mod1._process_globals();
mod2._process_globals();
mod3._process_globals();
mod4._process_globals();
mod7._process_globals();
mod8._process_globals();
modexcel._process_globals();
printers._process_globals();
starter._process_globals();
users._process_globals();
view_image._process_globals();
httputils2service._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Sets process-wide defaults; the startup sequence then overwrites the paths, connections,
 * language and activation state.
 */
public static String  _process_globals() throws Exception{
_tahoma_normal = new TypefaceWrapper();
_tahoma_bold = new TypefaceWrapper();
_arial = new TypefaceWrapper();
_arialbd = new TypefaceWrapper();
_times_roman = new TypefaceWrapper();
_checks = new boolean[25];
_appnumber = 0;
_acc_k_numrec = 0;
_panel0_height = 20;
_appusername = new net.zalnetro.salesman.main._users_list();
_appactive = false;
_databasetype = true;
_ftphosting = new net.zalnetro.salesman.main._shosting();
_exporthosting = new net.zalnetro.salesman.main._shosting();
_importhosting = new net.zalnetro.salesman.main._shosting();
_printoption = new net.zalnetro.salesman.main._printoptions();
// Zero-length arrays; Arrays.fill on them does nothing.
_plustablecol = new int[0];
_plustabletype = new String[0];
Arrays.fill(_plustabletype,"");
_plustablefield = new String[0];
Arrays.fill(_plustablefield,"");
_plustablerow = false;
_new_edit = false;
_is_save = false;
_passgo = false;
_is_n300 = false;
_mlocation = "";
_dataname = "";
_datafile = "";
_devicelang = "";
_msolm = 0;
_tsolm = 0;
_scale = 0;
_resize = 0;
_reheight = 0;
_stitle = "AL MOTAWAR.NET FOR SALESMAN";
_location = "";
_dblocation = "";
_bklocation = "";
_tplocation = "";
_sprice1 = "";
_sprice2 = "";
_noinv = "";
_f_date = "";
_t_date = "";
_view_file = "";
_tmensure = "";
_tstock = "";
_sqty1 = "";
_sqty2 = "";
_pricetype = "";
_sld = new String[0];
Arrays.fill(_sld,"");
_tcode = "";
_tname = "";
_tcoder = "";
_tgroup = "";
_tmoney = "";
_tcolor = "";
_is_89 = "";
_xlang = 0;
_t_numrec = 0;
_t_numinv = 0;
_nump = 0;
_inventorytype = 0;
_fofo = 0;
_barcode_price = "";
_barcode_kg = "";
_is_scale = false;
_users_number = 0;
_users_username = "";
// Sizes match the loops in _open_menu: U1 to U169 plus index 0 need 170 slots, and Emp_Users U1 to
// U100 need 101.
_users_checkl = new boolean[170];
_users_empchk = new boolean[101];
_users_check = new boolean[40];
_users_stock = "";
_users_group = "";
_users_kind = "";
_users_money = "";
_users_rmzmoney = "";
// _users_solm and _users_solm1 start at 1, and _users_digits at 2; most other numerics start at 0.
_users_solm = 1;
_users_money1 = "";
_users_rmzmoney1 = "";
_users_solm1 = 1;
_users_saleprice = "";
_users_salepricee = "";
_users_purprice = "";
_users_purpricee = "";
_users_weekend = "";
_users_code1 = "";
_users_name1 = "";
_users_code2 = "";
_users_name2 = "";
_users_code3 = "";
_users_name3 = "";
_users_code4 = "";
_users_name4 = "";
_users_code5 = "";
_users_name5 = "";
_users_code6 = "";
_users_name6 = "";
_users_code7 = "";
_users_name7 = "";
_users_code8 = "";
_users_name8 = "";
_users_code9 = "";
_users_name9 = "";
_users_code10 = "";
_users_name10 = "";
_users_code11 = "";
_users_name11 = "";
_users_code12 = "";
_users_name12 = "";
_users_code13 = "";
_users_name13 = "";
_users_code14 = "";
_users_name14 = "";
_users_code15 = "";
_users_name15 = "";
_users_numcode1 = 0;
_users_numcode2 = 0;
_users_numcode3 = 0;
_users_numcode4 = 0;
_users_numcode5 = 0;
_users_numcode6 = 0;
_users_numcode7 = 0;
_users_numcode8 = 0;
_users_numcode9 = 0;
_users_numcode10 = 0;
_users_numcode11 = 0;
_users_numcode12 = 0;
_users_numcode13 = 0;
_users_numcode14 = 0;
_users_title1 = "";
_users_title2 = "";
_users_title3 = "";
_users_digits = 2;
_users_database = "";
_users_text01 = "";
_users_text02 = "";
_users_text03 = "";
_users_text04 = "";
_users_text05 = "";
_users_text06 = "";
_users_text07 = "";
_users_text08 = "";
_users_text09 = "";
_users_text10 = "";
_users_text11 = "";
_users_text12 = "";
_users_text13 = "";
_users_text14 = "";
_users_text15 = "";
_users_text16 = "";
_users_text17 = "";
_users_text18 = "";
_users_text19 = "";
_users_text20 = "";
_users_salesman = "";
_users_acc_t_vat = 0;
_users_acc_t_part = "";
_users_acc_t_acc_a = 0;
_tusers_acc_t_acc_a = "";
_users_acc_t_num11 = 12;
_users_acc_t_num12 = 11;
// The note and document defaults are kept as the strings "70" and "100".
_users_acc_t_note11 = BA.NumberToString(70);
_users_acc_t_note12 = BA.NumberToString(70);
_users_acc_t_numdoc11 = BA.NumberToString(100);
_users_acc_t_numdoc12 = BA.NumberToString(100);
_users_acc_t_users_header = new String[5];
Arrays.fill(_users_acc_t_users_header,"");
_users_acc_t_users_footer = new String[5];
Arrays.fill(_users_acc_t_users_footer,"");
_users_acc_t_year = 0;
_users_acc_t_invdigit = 0;
_tusers_acc_t_invdigit = "";
_users_acc_t_fromemail = "";
_users_acc_t_frompassword = "";
_users_acc_t_toemail = "";
_users_acc_t_emailtype = "GMail";
_users_acc_t_scale_type = 0;
_users_acc_t_barcode1 = 0;
_users_acc_t_barcode2 = 0;
_users_acc_t_barcode3 = 0;
_users_acc_t_barcode4 = 0;
_users_acc_t_barcode5 = 0;
_users_acc_t_barcode6 = 0;
_users_acc_t_barcode7 = 0;
_stock_a_fnum1 = 0;
_stock_a_fnum2 = 0;
_stock_a_numin1 = 0;
_stock_a_numin2 = 0;
_stock_a_numout1 = 0;
_stock_a_numout2 = 0;
_stock_a_numnow1 = 0;
_stock_a_numnow2 = 0;
_stock_a_ufnum1 = 0;
_stock_a_ufnum2 = 0;
_stock_a_unumin1 = 0;
_stock_a_unumin2 = 0;
_stock_a_unumout1 = 0;
_stock_a_unumout2 = 0;
_stock_a_unumnow1 = 0;
_stock_a_unumnow2 = 0;
_stock_a_rased1 = 0;
_stock_a_rased2 = 0;
_stock_b_fnum1 = 0;
_stock_b_fnum2 = 0;
_stock_b_numin1 = 0;
_stock_b_numin2 = 0;
_stock_b_numout1 = 0;
_stock_b_numout2 = 0;
_stock_b_numnow1 = 0;
_stock_b_numnow2 = 0;
_stock_b_ufnum1 = 0;
_stock_b_ufnum2 = 0;
_stock_b_unumin1 = 0;
_stock_b_unumin2 = 0;
_stock_b_unumout1 = 0;
_stock_b_unumout2 = 0;
_stock_b_unumnow1 = 0;
_stock_b_unumnow2 = 0;
_stock_b_rased1 = 0;
_stock_b_rased2 = 0;
_stock_a_solret = 0;
_stock_b_solret = 0;
_purf12 = 0;
_purf22 = 0;
_pur06 = 0;
_pur16 = 0;
_lsale1 = 0;
_osale1 = 0;
_wsale1 = 0;
_asale1 = 0;
_lsale2 = 0;
_osale2 = 0;
_wsale2 = 0;
_asale2 = 0;
_pur01 = 0;
_pur02 = 0;
_pur03 = 0;
_pur04 = 0;
_pur05 = 0;
_pur11 = 0;
_pur12 = 0;
_pur13 = 0;
_pur14 = 0;
_pur15 = 0;
_cardg_kg = 0;
_cardg_maden = 0;
_cardg_daen = 0;
_cardg_code = "";
_cardg_name = "";
_cardg_type = "";
_cardg_mensure = "";
_cardg_color = "";
_cardg_note = "";
_cardg_money = "";
_cardg_rmoney = "";
_cardg_stock = "";
_cardg_stock1 = "";
_cardg_stock2 = "";
_cardg_group = "";
_cardg_solm = 0;
_cardg_sp = false;
_cardg_qty = 0;
_cardg_uprice = 0;
_cardg_total = 0;
// Uses the date format in effect at process start; _open_menu later switches the format to ddMMyy.
_cardg_date1 = DateTime.Date(DateTime.getNow());
_cardg_date2 = DateTime.Date(DateTime.getNow());
_mssqldb = new MSSQL();
_mysqldb = new MYSQL();
_asqldb = new SQL();
_sqldb = new SQL();
_tempsqldb = new SQL();
// Each of the following loops walks an array of length 0 and so creates nothing; mod1 replaces
// three of these arrays during startup.
_images_menu = new CanvasWrapper.BitmapWrapper[0];
{
int d0 = _images_menu.length;
for (int i0 = 0;i0 < d0;i0++) {
_images_menu[i0] = new CanvasWrapper.BitmapWrapper();
}
}
_images_files = new CanvasWrapper.BitmapWrapper[0];
{
int d0 = _images_files.length;
for (int i0 = 0;i0 < d0;i0++) {
_images_files[i0] = new CanvasWrapper.BitmapWrapper();
}
}
_images_service = new CanvasWrapper.BitmapWrapper[0];
{
int d0 = _images_service.length;
for (int i0 = 0;i0 < d0;i0++) {
_images_service[i0] = new CanvasWrapper.BitmapWrapper();
}
}
_images_category = new CanvasWrapper.BitmapWrapper[0];
{
int d0 = _images_category.length;
for (int i0 = 0;i0 < d0;i0++) {
_images_category[i0] = new CanvasWrapper.BitmapWrapper();
}
}
_images_products = new CanvasWrapper.BitmapWrapper[0];
{
int d0 = _images_products.length;
for (int i0 = 0;i0 < d0;i0++) {
_images_products[i0] = new CanvasWrapper.BitmapWrapper();
}
}
// Theme colors; _backcolor is also the background of the login and activation dialog body.
_bordercolor = Colors.RGB(5,77,68);
_backcolor = Colors.RGB(131,175,170);
_headbackcolor = Colors.RGB(7,94,84);
_footerbackcolor = Colors.RGB(5,77,68);
_lm = new LocationManager1();
_lat = 0;
_lon = 0;
return "";
}

/**
 * Printer settings record. Initialize sets each field to empty, 0 or false and marks the record
 * initialized.
 */
public static class _printoptions {
    public boolean Alarm;
    public boolean CashBox;
    public String Company;
    public String ConnectionType;
    public boolean IsInitialized;
    public String Model;
    public int PageSize;
    public boolean PaperCut;
    public String PrinterIP;
    public String PrinterName;
    public String SCode;

    public void Initialize() {
        IsInitialized = true;
        SCode = "";
        PrinterName = "";
        Company = "";
        Model = "";
        PrinterIP = "";
        ConnectionType = "";
        PageSize = 0;
        CashBox = false;
        PaperCut = false;
        Alarm = false;
    }

    /**
     * Printed through BA.TypeToString, like every record type below.
     */
    @Override
    public String toString() {
        return BA.TypeToString(this, false);
    }
}

/**
 * User identity record held in _appusername. LastUpload controls the Backup redirect in
 * _open_menu, and PCode holds the activation code.
 */
public static class _users_list {
    public String EMail;
    public boolean IsInitialized;
    public String LastUpload;
    public String PCode;
    public String Password;
    public String Phone;
    public String UserName;
    public int User_Id;

    public void Initialize() {
        IsInitialized = true;
        UserName = "";
        Password = "";
        LastUpload = "";
        Phone = "";
        PCode = "";
        EMail = "";
        User_Id = 0;
    }

    @Override
    public String toString() {
        return BA.TypeToString(this, false);
    }
}

/**
 * Record with a number and a text key; Initialize sets 0 and empty.
 */
public static class _field2 {
    public boolean IsInitialized;
    public int NumB;
    public String NumRec;

    public void Initialize() {
        IsInitialized = true;
        NumB = 0;
        NumRec = "";
    }

    @Override
    public String toString() {
        return BA.TypeToString(this, false);
    }
}

/**
 * Record of five text fields, all emptied by Initialize.
 */
public static class _field1 {
    public boolean IsInitialized;
    public String Kind;
    public String NameKh;
    public String SCode;
    public String SMoney;
    public String SNoName;

    public void Initialize() {
        IsInitialized = true;
        SCode = "";
        NameKh = "";
        SMoney = "";
        SNoName = "";
        Kind = "";
    }

    @Override
    public String toString() {
        return BA.TypeToString(this, false);
    }
}

/**
 * Connection record used for the server, import and export settings; SType is read from the
 * connection tables as an integer, 0 by default.
 */
public static class _shosting {
    public String DatabaseName;
    public String HostName;
    public boolean IsInitialized;
    public String Password;
    public int SType;
    public String UserName;

    public void Initialize() {
        IsInitialized = true;
        HostName = "";
        DatabaseName = "";
        UserName = "";
        Password = "";
        SType = 0;
    }

    @Override
    public String toString() {
        return BA.TypeToString(this, false);
    }
}

/**
 * Record of three text fields and a rate, cleared to empty and 0.0 by Initialize.
 */
public static class _acc_y {
    public boolean IsInitialized;
    public String PMoney;
    public String RMoney;
    public String SMoney;
    public double SolM;

    public void Initialize() {
        IsInitialized = true;
        SMoney = "";
        RMoney = "";
        PMoney = "";
        SolM = 0.0;
    }

    @Override
    public String toString() {
        return BA.TypeToString(this, false);
    }
}

/**
 * Record of a number, an amount, a note and a document number, all cleared by Initialize.
 */
public static class _acc_t {
    public double Amount;
    public boolean IsInitialized;
    public String Note;
    public int Num;
    public String NumDoc;

    public void Initialize() {
        IsInitialized = true;
        Num = 0;
        Amount = 0.0;
        Note = "";
        NumDoc = "";
    }

    @Override
    public String toString() {
        return BA.TypeToString(this, false);
    }
}

/**
 * From and to date texts, both emptied by Initialize.
 */
public static class _dates {
    public String FDate;
    public boolean IsInitialized;
    public String TDate;

    public void Initialize() {
        IsInitialized = true;
        FDate = "";
        TDate = "";
    }

    @Override
    public String toString() {
        return BA.TypeToString(this, false);
    }
}

/**
 * Row and column pair, both 0 after Initialize.
 */
public static class _rowcol {
    public int Col;
    public boolean IsInitialized;
    public int Row;

    public void Initialize() {
        IsInitialized = true;
        Row = 0;
        Col = 0;
    }

    @Override
    public String toString() {
        return BA.TypeToString(this, false);
    }
}
}
