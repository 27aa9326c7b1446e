package net.zalnetro.salesman;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

/**
 * General helpers shared by every screen: text to number and flag conversions, Arabic and English
 * labels, dates as the SQL text the tables hold (yyyy-MM-dd), the SQLite work on main._sqldb and
 * main._tempsqldb, the remote link, device facts, drawables, the image sets, amounts in words and
 * scale barcodes.
 */
public class mod1
{
    private static mod1 mostCurrent = new mod1();
    public Common __c = null;

    /**
     * Arabic label and its English counterpart, for _to_english and _to_arabic: the price kinds of
     * mod2._get_prices, the document names the movement tables hold in NoInv/NoInvE, and the
     * posting state kept in SSend/SSendE ('Draft' is what the lists filter on for unposted rows).
     */
    private static final String[][] _labels = {
        {"\u062c\u0645\u0644\u0629", "Wholesale Price"},
        {"\u0646\u0635\u0641 \u062c\u0645\u0644\u0629", "Semi-Wholesale Price"},
        {"\u0645\u0648\u0632\u0639", "Distributor Price"},
        {"\u062a\u0635\u062f\u064a\u0631", "Export Price"},
        {"\u0645\u0641\u0631\u0642", "Retail"},
        {"\u0627\u0644\u0645\u0633\u062a\u0647\u0644\u0643", "Consumer Price"},
        {"\u0622\u062e\u0631 \u0633\u0639\u0631", "Last Price"},
        {"\u0622\u062e\u0631 \u0633\u0639\u0631 \u0645\u0628\u064a\u0639", "Last Sale Price"},
        {"\u0623\u0639\u0644\u0649 \u0633\u0639\u0631 \u0645\u0628\u064a\u0639", "Maximum Sale Price"},
        {"\u0623\u062f\u0646\u0649 \u0633\u0639\u0631 \u0645\u0628\u064a\u0639", "Minimum Sale Price"},
        {"\u0648\u0633\u0637\u064a \u0633\u0639\u0631 \u0627\u0644\u0645\u0628\u064a\u0639", "Average Sale Price"},
        {"\u0622\u062e\u0631 \u0633\u0639\u0631 \u0634\u0631\u0627\u0621", "Last Purchases Price"},
        {"\u0622\u062e\u0631 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629", "Last Cost Price"},
        {"\u0623\u0639\u0644\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629", "Maximum Cost Price"},
        {"\u0648\u0633\u0637\u064a \u0627\u0644\u062a\u0643\u0644\u0641\u0629", "Average Cost"},
        {"\u0623\u062f\u0646\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629", "Minimum Cost Price"},
        {"\u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629 \u062b\u0627\u0628\u062a", "Fixed Cost Price"},
        {"\u0634\u0631\u0627\u0621 \u0623\u0648\u0644 \u0627\u0644\u0645\u062f\u0629", "Opening Purchase Price"},
        {"\u062a\u0643\u0644\u0641\u0629 \u0623\u0648\u0644 \u0627\u0644\u0645\u062f\u0629", "Opening Cost Price"},
        {"\u0625\u064a\u0635\u0627\u0644 \u0642\u0628\u0636", "Receipt Voucher"},
        {"\u0625\u064a\u0635\u0627\u0644 \u062f\u0641\u0639", "Payment Voucher"},
        {"\u0645\u0634\u062a\u0631\u064a\u0627\u062a", "Purchases"},
        {"\u0625\u062f\u062e\u0627\u0644", "Products In"},
        {"\u0625\u062f\u062e\u0627\u0644 \u0623\u0645\u0627\u0646\u0627\u062a", "Secretariats In"},
        {"\u0645\u0628\u064a\u0639\u0627\u062a", "Sales"},
        {"\u0625\u062e\u0631\u0627\u062c", "Products Out"},
        {"\u0625\u062e\u0631\u0627\u062c \u0623\u0645\u0627\u0646\u0627\u062a", "Secretariats Out"},
        {"\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629", "Cash Sales"},
        {"\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639", "POS Cash"},
        {"\u0645\u0631.\u0645\u0634\u062a\u0631\u064a\u0627\u062a", "Returned Purchases"},
        {"\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a", "Returned Sales"},
        {"\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629", "Returned Cash Sales"},
        {"\u0645\u0631.\u0625\u062e\u0631\u0627\u062c", "Returned Out"},
        {"\u0623\u0648\u0644 \u0627\u0644\u0645\u062f\u0629", "Opening Inventory"},
        {"\u0645\u0646\u0627\u0642\u0644\u0629", "Transfers Of Items"},
        {"\u062a\u062d\u0645\u064a\u0644", "Loading"},
        {"\u062a\u0641\u0631\u064a\u063a", "Unloading"},
        {"\u0637\u0644\u0628 \u0628\u064a\u0639", "Draft Order"},
        {"\u0637\u0644\u0628 \u0645\u0631\u062a\u062c\u0639", "Return Draft"},
        {"\u0645\u0631\u062d\u0644", "Posted"},
        {"\u063a\u064a\u0631 \u0645\u0631\u062d\u0644", "Draft"}
    };

    /**
     * A code module has no instance object, so this always throws.
     */
    public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

public static String  _process_globals() throws Exception{
return "";
}

// ---- conversions ----

/**
 * The number a text holds: surrounding spaces and thousands commas are ignored, so " 1,250.5 "
 * gives 1250.5 and ".5" gives 0.5. Empty, null or any other text gives 0; it never throws.
 */
public static double _val(BA ba,String _s) throws Exception{
String _t = "";
if (_s == null) {
return 0;
}
_t = _s.trim().replace(",", "");
if (!_t.matches("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?")) {
return 0;
}
return Double.parseDouble(_t);
}

/**
 * A stored flag as a boolean: "true" in any case, or a nonzero number such as the "1" of a
 * remote TINYINT column, is true; anything else (including "", null and "false") is false.
 */
public static boolean _cbool(BA ba,String _s) throws Exception{
if (_s == null) {
return false;
}
if (_s.trim().equalsIgnoreCase("true")) {
return true;
}
return _val(ba,_s) != 0;
}

/**
 * A flag as the quoted SQL literal the queries compare with: 'True' or 'False', quotes included.
 * The value may be a boolean or what a remote cursor's GetBlob gives for a bit column (Boolean,
 * a number, bytes or text).
 */
public static String  _change_to_string(BA ba,Object _b) throws Exception{
boolean _v = false;
if (_b instanceof Boolean) {
_v = (Boolean) _b;
} else if (_b instanceof Number) {
_v = ((Number) _b).doubleValue() != 0;
} else if (_b instanceof byte[]) {
for (byte _x : (byte[]) _b) {
if (_x != 0) {
_v = true;
}
}
} else if (_b != null) {
_v = _cbool(ba,BA.ObjectToString(_b));
}
if (_v) {
return "'True'";
}
return "'False'";
}

/**
 * The English label of an Arabic price kind, document name or posting state. Any other text
 * (English labels included) comes back unchanged.
 */
public static String  _to_english(BA ba,String _s) throws Exception{
for (String[] _pair : _labels) {
if (_pair[0].equals(_s)) {
return _pair[1];
}
}
return _s;
}

/**
 * The Arabic label of an English price kind, document name or posting state. Any other text comes
 * back unchanged.
 */
public static String  _to_arabic(BA ba,String _s) throws Exception{
for (String[] _pair : _labels) {
if (_pair[1].equals(_s)) {
return _pair[0];
}
}
return _s;
}

// ---- dates ----

/**
 * The date of the ticks as the tables store it: yyyy-MM-dd, month and day zero-padded, e.g.
 * "2024-03-05". It does not use DateTime.Date, whose format main changes.
 */
public static String  _get_date(BA ba,long _ticks) throws Exception{
return new java.text.SimpleDateFormat("yyyy-MM-dd", BA.cul).format(new java.util.Date(_ticks));
}

/**
 * The date _years, _months and _days away from the ticks, as _get_date writes it. (now, 0, -1, 0)
 * is the same day one month back.
 */
public static String  _get_new_date(BA ba,long _ticks,int _years,int _months,int _days) throws Exception{
java.util.Calendar _c = java.util.Calendar.getInstance();
_c.setTimeInMillis(_ticks);
_c.add(java.util.Calendar.YEAR, _years);
_c.add(java.util.Calendar.MONTH, _months);
_c.add(java.util.Calendar.DAY_OF_MONTH, _days);
return _get_date(ba,_c.getTimeInMillis());
}

/**
 * The time of day of the ticks as HH:mm:ss (24 hours), e.g. "14:05:09".
 */
public static String  _get_time(BA ba,long _ticks) throws Exception{
return new java.text.SimpleDateFormat("HH:mm:ss", BA.cul).format(new java.util.Date(_ticks));
}

/**
 * Date and time of the ticks: "yyyy-MM-dd HH:mm:ss".
 */
public static String  _get_datetime(BA ba,long _ticks) throws Exception{
return _get_date(ba,_ticks)+" "+_get_time(ba,_ticks);
}

// ---- SQLite ----

/**
 * Opens the current data file (main._dblocation / main._datafile + ".db") when _sql is not open,
 * and returns the open SQL; an open one is returned as it is.
 */
public static SQL _open_sqlite_database(BA ba,SQL _sql) throws Exception{
if (_sql == null) {
_sql = new SQL();
}
if (!_sql.IsInitialized()) {
_sql.Initialize(main._dblocation,main._datafile+".db",true);
}
return _sql;
}

/**
 * Closes _sql; afterwards its IsInitialized is false, so the next resume reopens it.
 */
public static String  _close_sqlite_database(BA ba,SQL _sql) throws Exception{
if (_sql != null && _sql.IsInitialized()) {
_sql.Close();
}
return "";
}

/**
 * UPDATE _table SET _fields(i) = _values(i), ... followed by _where (" Where ..." or "" for every
 * row). The values are raw texts and go in as parameters; a pair with an empty field name is
 * skipped.
 */
public static String  _sqlite_data_update(BA ba,String _table,String[] _fields,String[] _values,String _where) throws Exception{
StringBuilder _sb = new StringBuilder();
List _args = new List();
_args.Initialize();
for (int _i = 0; _i < _fields.length; _i++) {
if (_fields[_i] == null || _fields[_i].equals("")) {
continue;
}
if (_args.getSize() > 0) {
_sb.append(", ");
}
_sb.append("[").append(_fields[_i]).append("] = ?");
_args.Add((Object)(_values[_i]));
}
if (_args.getSize() == 0) {
return "";
}
main._sqldb.ExecNonQuery2("UPDATE ["+_table+"] SET "+_sb.toString()+" "+_where,_args);
return "";
}

/**
 * DELETE FROM _table followed by _where; an empty _where empties the table.
 */
public static String  _data_delete(BA ba,String _table,String _where) throws Exception{
main._sqldb.ExecNonQuery("DELETE FROM ["+_table+"] "+_where);
return "";
}

/**
 * INSERT INTO _table (_fields) VALUES (_values) on main._sqldb. Both lists are SQL text as the
 * caller built them (values already quoted).
 */
public static String  _data_insert(BA ba,String _table,String _fields,String _values) throws Exception{
main._sqldb.ExecNonQuery("INSERT INTO ["+_table+"] ("+_fields+") VALUES ("+_values+")");
return "";
}

/**
 * _data_insert on the scratch database main._tempsqldb.
 */
public static String  _datatemp_insert(BA ba,String _table,String _fields,String _values) throws Exception{
main._tempsqldb.ExecNonQuery("INSERT INTO ["+_table+"] ("+_fields+") VALUES ("+_values+")");
return "";
}

/**
 * Inserts an empty row into _table and returns its [Number]: every column without a default gets
 * a blank of its declared type (0 for numbers, 'False' for bit flags, '' for text), because the
 * flag columns are NOT NULL without defaults. The Number is the table's highest plus one. One
 * user owns a row in each of Users (kind 2), Constants (4), Others (6) and Emp_Users (15), all
 * with the same Number: kind 2 takes the next Number free in all four tables, and kinds 4, 6
 * and 15 take the Number of the user just added.
 */
public static int  _add_rec_empty(BA ba,byte _kind,String _table) throws Exception{
int _n = 0;
String _type = "";
StringBuilder _names = new StringBuilder();
StringBuilder _marks = new StringBuilder();
List _args = new List();
SQL.CursorWrapper _cur = new SQL.CursorWrapper();
if (_kind == 2) {
_n = Math.max(Math.max(_max_number("Users"),_max_number("Constants")),Math.max(_max_number("Others"),_max_number("Emp_Users")))+1;
} else if (_kind == 4 || _kind == 6 || _kind == 15) {
_n = _max_number("Users");
} else {
_n = _max_number(_table)+1;
}
_args.Initialize();
_names.append("[Number]");
_marks.append("?");
_args.Add((Object)(_n));
_cur = (SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery("PRAGMA table_info(["+_table+"])"));
for (int _i = 0; _i < _cur.getRowCount(); _i++) {
_cur.setPosition(_i);
if (_cur.GetString("name").equalsIgnoreCase("Number") || _cur.GetString("dflt_value") != null) {
continue;
}
_type = _cur.GetString("type") == null ? "" : _cur.GetString("type").toUpperCase(BA.cul);
_names.append(", [").append(_cur.GetString("name")).append("]");
_marks.append(", ?");
if (_type.contains("BIT") || _type.contains("BOOL")) {
_args.Add((Object)("False"));
} else if (_type.contains("INT") || _type.contains("FLOAT") || _type.contains("REAL") || _type.contains("DOUB")
|| _type.contains("DEC") || _type.contains("NUM") || _type.contains("MONEY")) {
_args.Add((Object)(0));
} else {
_args.Add((Object)(""));
}
}
_cur.Close();
main._sqldb.ExecNonQuery2("INSERT INTO ["+_table+"] ("+_names.toString()+") VALUES ("+_marks.toString()+")",_args);
return _n;
}

/** The highest [Number] of _table in main._sqldb, 0 when it is empty. */
private static int _max_number(String _table) throws Exception{
SQL.CursorWrapper _cur = new SQL.CursorWrapper();
int _n = 0;
_cur = (SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery("SELECT Max([Number]) AS [N] FROM ["+_table+"]"));
_cur.setPosition(0);
_n = _cur.GetInt("N");
_cur.Close();
return _n;
}

/**
 * Opens the remote database named by main._importhosting (SType 0 MySQL through main._mysqldb,
 * 1 SQL Server through main._mssqldb) and returns whether it is open. The argument is accepted as
 * the callers pass it (always True); what the maker used it for cannot be seen, so it changes
 * nothing here.
 */
public static boolean _open_database(BA ba,boolean _b) throws Exception{
main._shosting _h = main._importhosting;
if (_h.SType == 1) {
main._mssqldb.setDatabase(_h.HostName,_h.DatabaseName,_h.UserName,_h.Password);
return main._mssqldb.OpenConnection();
}
main._mysqldb.setDatabase(_h.HostName,_h.DatabaseName,_h.UserName,_h.Password);
return main._mysqldb.OpenConnection();
}

/**
 * The price-kind labels the user may pick, the same list as mod2._read_tsale, so that every entry
 * is one mod2._get_prices knows.
 */
public static List  _read_tsale(BA ba) throws Exception{
return mod2._read_tsale(ba);
}

// ---- device and UI ----

/**
 * Lets pending UI messages run (a progress dialog just shown paints before long database work).
 */
public static String  _do_events(BA ba) throws Exception{
anywheresoftware.b4a.keywords.Common.DoEvents();
return "";
}

/**
 * True when the given activity (or panel) is in portrait, i.e. taller than wide. Before the first
 * layout, when it has no size yet, the display's size decides.
 */
public static boolean _screenmod(BA ba,ActivityWrapper _act) throws Exception{
int _w = 0;
int _h = 0;
_w = _act.getWidth();
_h = _act.getHeight();
if (_w <= 0 || _h <= 0) {
android.util.DisplayMetrics _dm = ba.context.getResources().getDisplayMetrics();
_w = _dm.widthPixels;
_h = _dm.heightPixels;
}
return _h > _w;
}

/**
 * True when the device has a connected network.
 */
public static boolean _isconn(BA ba) throws Exception{
android.net.ConnectivityManager _cm = (android.net.ConnectivityManager) ba.context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
if (_cm == null) {
return false;
}
android.net.NetworkInfo _ni = _cm.getActiveNetworkInfo();
return _ni != null && _ni.isConnected();
}

/**
 * The device's language code, e.g. "ar" or "en".
 */
public static String  _getdefaultlanguage(BA ba) throws Exception{
return java.util.Locale.getDefault().getLanguage();
}

/**
 * The screen's diagonal in inches, from its pixels and dots per inch.
 */
public static double _getdevicephysicalsize(BA ba) throws Exception{
android.util.DisplayMetrics _dm = ba.context.getResources().getDisplayMetrics();
double _x = _dm.widthPixels/(double)_dm.xdpi;
double _y = _dm.heightPixels/(double)_dm.ydpi;
return Math.sqrt(_x*_x+_y*_y);
}

/**
 * A button background of _color with corners rounded by 2dip, as the windows' own buttons have.
 */
public static ColorDrawable _buttonbackgroud(BA ba,int _color) throws Exception{
ColorDrawable _cd = new ColorDrawable();
_cd.Initialize(_color,Common.DipToCurrent(2));
return _cd;
}

/**
 * An edit-field background of _back_color as textedit builds it: the arguments after the colors
 * go to ColorDrawable.Initialize2 in that order (corner radius _b1, border width _b2). The border
 * is _default_color while enabled and unfocused and _active_color while focused.
 */
public static StateListDrawable _edittext_background(BA ba,int _default_color,int _active_color,int _b1,int _b2,int _back_color) throws Exception{
ColorDrawable _defaultclr = new ColorDrawable();
ColorDrawable _activeclr = new ColorDrawable();
StateListDrawable _ret = new StateListDrawable();
_ret.Initialize();
_defaultclr.Initialize2(_back_color,_b1,_b2,_default_color);
_activeclr.Initialize2(_back_color,_b1,_b2,_active_color);
_ret.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_focused},(android.graphics.drawable.Drawable)(_defaultclr.getObject()));
_ret.AddState(android.R.attr.state_focused,(android.graphics.drawable.Drawable)(_activeclr.getObject()));
return _ret;
}

/**
 * A bordered background of _back_color for lists: corner radius _b1, border width _b2 in
 * _border_color (the argument order of searchedit's _mbase_background).
 */
public static ColorDrawable _label_background(BA ba,int _border_color,int _b1,int _b2,int _back_color) throws Exception{
ColorDrawable _cd = new ColorDrawable();
_cd.Initialize2(_back_color,_b1,_b2,_border_color);
return _cd;
}

/**
 * Puts _bmp as an icon at the start of the button's text, sized to 60% of the button's height,
 * and returns the same button (parent, background, text and events unchanged). An uninitialized
 * bitmap leaves the button as it is.
 */
public static ButtonWrapper _add_icon_to_button(BA ba,ButtonWrapper _btn,CanvasWrapper.BitmapWrapper _bmp) throws Exception{
int _size = 0;
android.graphics.drawable.BitmapDrawable _d = null;
if (_bmp == null || !_bmp.IsInitialized()) {
return _btn;
}
_size = (int) (_btn.getHeight()*0.6);
if (_size <= 0) {
_size = Common.DipToCurrent(24);
}
_d = new android.graphics.drawable.BitmapDrawable(ba.context.getResources(),_bmp.getObject());
_d.setBounds(0,0,(int) (_size*_bmp.getWidth()/(double)_bmp.getHeight()),_size);
_btn.getObject().setCompoundDrawablesRelative(_d,null,null,null);
_btn.getObject().setCompoundDrawablePadding(Common.DipToCurrent(4));
return _btn;
}

/**
 * One image set, _count entries. Sets 1 (menu), 2 (service icons) and 5 (files) are app assets
 * named "<set>_<index>.png", index 0 to _count - 1, e.g. "2_23.png"; every one must exist. Set 3
 * holds the categories (Stock_W) and set 4 the products (Stock_A): the entry Number - 1 is the
 * record's picture in main._users_text04, named by Stock_W.Note (as the category card saves it,
 * "Group_<code>.png") or Stock_A.FileName; a record without a picture file leaves its entry
 * uninitialized.
 */
public static CanvasWrapper.BitmapWrapper[] _loading_images(BA ba,int _set,int _count) throws Exception{
CanvasWrapper.BitmapWrapper[] _ret = new CanvasWrapper.BitmapWrapper[Math.max(_count,0)];
SQL.CursorWrapper _cur = new SQL.CursorWrapper();
String _name = "";
int _n = 0;
for (int _i = 0; _i < _ret.length; _i++) {
_ret[_i] = new CanvasWrapper.BitmapWrapper();
}
if (_set == 3 || _set == 4) {
if (_set == 3) {
_cur = (SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery("SELECT [Number], [Note] AS [Pic] FROM [Stock_W]"));
} else {
_cur = (SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery("SELECT [Number], [FileName] AS [Pic] FROM [Stock_A]"));
}
for (int _i = 0; _i < _cur.getRowCount(); _i++) {
_cur.setPosition(_i);
_n = _cur.GetInt("Number");
_name = _cur.GetString("Pic");
if (_n >= 1 && _n <= _ret.length && _name != null && !_name.trim().equals("")
&& File.Exists(main._users_text04,_name)) {
_ret[_n-1] = Common.LoadBitmap(main._users_text04,_name);
}
}
_cur.Close();
} else {
for (int _i = 0; _i < _ret.length; _i++) {
_ret[_i] = Common.LoadBitmap(File.getDirAssets(),BA.NumberToString(_set)+"_"+BA.NumberToString(_i)+".png");
}
}
return _ret;
}

// ---- amounts in words ----

private static final String[] _en_ones = {"", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine",
    "Ten", "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen"};
private static final String[] _en_tens = {"", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety"};
private static final String[] _en_scales = {"", "Thousand", "Million", "Billion", "Trillion"};

/**
 * The whole amount in _s (rounded to a whole number) in English words, e.g. "1250" gives "One
 * Thousand Two Hundred Fifty". Zero, empty or non-numeric text gives "", which callers use to
 * drop the sub-unit part. The boolean is passed as True by every caller; its meaning cannot be
 * seen, so it changes nothing.
 */
public static String  _numbertoenword(BA ba,String _s,boolean _b) throws Exception{
long _n = Math.round(Math.abs(_val(ba,_s)));
String _ret = "";
int _scale = 0;
while (_n > 0 && _scale < _en_scales.length) {
int _g = (int) (_n % 1000);
if (_g > 0) {
String _w = _en_group(_g)+(_scale > 0 ? " "+_en_scales[_scale] : "");
_ret = _ret.equals("") ? _w : _w+" "+_ret;
}
_n = _n/1000;
_scale = _scale+1;
}
return _ret;
}

/** English words of 1 to 999. */
private static String _en_group(int _g) {
String _ret = "";
if (_g >= 100) {
_ret = _en_ones[_g/100]+" Hundred";
_g = _g%100;
}
if (_g == 0) {
return _ret;
}
String _w = _g < 20 ? _en_ones[_g] : _en_tens[_g/10]+(_g%10 > 0 ? " "+_en_ones[_g%10] : "");
return _ret.equals("") ? _w : _ret+" "+_w;
}

private static final String[] _ar_ones = {"", "\u0648\u0627\u062d\u062f", "\u0627\u062b\u0646\u0627\u0646",
    "\u062b\u0644\u0627\u062b\u0629", "\u0623\u0631\u0628\u0639\u0629", "\u062e\u0645\u0633\u0629", "\u0633\u062a\u0629",
    "\u0633\u0628\u0639\u0629", "\u062b\u0645\u0627\u0646\u064a\u0629", "\u062a\u0633\u0639\u0629"};
private static final String[] _ar_tens = {"", "\u0639\u0634\u0631\u0629", "\u0639\u0634\u0631\u0648\u0646",
    "\u062b\u0644\u0627\u062b\u0648\u0646", "\u0623\u0631\u0628\u0639\u0648\u0646", "\u062e\u0645\u0633\u0648\u0646",
    "\u0633\u062a\u0648\u0646", "\u0633\u0628\u0639\u0648\u0646", "\u062b\u0645\u0627\u0646\u0648\u0646", "\u062a\u0633\u0639\u0648\u0646"};
private static final String[] _ar_hundreds = {"", "\u0645\u0627\u0626\u0629", "\u0645\u0627\u0626\u062a\u0627\u0646",
    "\u062b\u0644\u0627\u062b\u0645\u0627\u0626\u0629", "\u0623\u0631\u0628\u0639\u0645\u0627\u0626\u0629", "\u062e\u0645\u0633\u0645\u0627\u0626\u0629",
    "\u0633\u062a\u0645\u0627\u0626\u0629", "\u0633\u0628\u0639\u0645\u0627\u0626\u0629", "\u062b\u0645\u0627\u0646\u0645\u0627\u0626\u0629",
    "\u062a\u0633\u0639\u0645\u0627\u0626\u0629"};
/** Per scale (thousand, million, billion): the word for one, for two, and for three to ten. */
private static final String[][] _ar_scales = {
    {"\u0623\u0644\u0641", "\u0623\u0644\u0641\u0627\u0646", "\u0622\u0644\u0627\u0641"},
    {"\u0645\u0644\u064a\u0648\u0646", "\u0645\u0644\u064a\u0648\u0646\u0627\u0646", "\u0645\u0644\u0627\u064a\u064a\u0646"},
    {"\u0645\u0644\u064a\u0627\u0631", "\u0645\u0644\u064a\u0627\u0631\u0627\u0646", "\u0645\u0644\u064a\u0627\u0631\u0627\u062a"}};

/**
 * The whole amount in _s (rounded to a whole number) in Arabic words, groups joined by "و", e.g.
 * "2125" gives "ألفان ومائة وخمسة وعشرون". Zero, empty or non-numeric text gives "". The boolean
 * is passed as True by every caller; its meaning cannot be seen, so it changes nothing.
 */
public static String  _numbertoarword(BA ba,String _s,boolean _b) throws Exception{
long _n = Math.round(Math.abs(_val(ba,_s)));
String _ret = "";
int _scale = 0;
while (_n > 0 && _scale <= _ar_scales.length) {
int _g = (int) (_n % 1000);
if (_g > 0) {
String _w = "";
if (_scale == 0) {
_w = _ar_group(_g);
} else if (_g == 1) {
_w = _ar_scales[_scale-1][0];
} else if (_g == 2) {
_w = _ar_scales[_scale-1][1];
} else if (_g <= 10) {
_w = _ar_group(_g)+" "+_ar_scales[_scale-1][2];
} else {
_w = _ar_group(_g)+" "+_ar_scales[_scale-1][0];
}
_ret = _ret.equals("") ? _w : _w+" \u0648"+_ret;
}
_n = _n/1000;
_scale = _scale+1;
}
return _ret;
}

/** Arabic words of 1 to 999. */
private static String _ar_group(int _g) {
String _ret = _ar_hundreds[_g/100];
int _r = _g%100;
String _w = "";
if (_r == 0) {
return _ret;
} else if (_r < 10) {
_w = _ar_ones[_r];
} else if (_r == 10) {
_w = _ar_tens[1];
} else if (_r == 11) {
_w = "\u0623\u062d\u062f \u0639\u0634\u0631";
} else if (_r == 12) {
_w = "\u0627\u062b\u0646\u0627 \u0639\u0634\u0631";
} else if (_r < 20) {
_w = _ar_ones[_r%10]+" \u0639\u0634\u0631";
} else if (_r%10 == 0) {
_w = _ar_tens[_r/10];
} else {
_w = _ar_ones[_r%10]+" \u0648"+_ar_tens[_r/10];
}
return _ret.equals("") ? _w : _ret+" \u0648"+_w;
}

// ---- business rules ----

/**
 * Whether a receipt dated _date (yyyy-MM-dd) stays editable: it keeps _current, except that a
 * receipt of an earlier day is editable only for the owner (right 0). A date that is not
 * yyyy-MM-dd leaves _current as it is.
 */
public static boolean _check_new_edit(BA ba,boolean _current,String _date) throws Exception{
if (!_current || _date == null || !_date.matches("\\d{4}-\\d{2}-\\d{2}")) {
return _current;
}
if (_date.compareTo(_get_date(ba,anywheresoftware.b4a.keywords.DateTime.getNow())) < 0) {
return main._users_checkl[0];
}
return true;
}

/**
 * Reads a scanned code as a scale label and returns the code to look up. It always sets
 * main._is_scale. The settings (ACC_T rows 1 to 8, all 0 until set): _users_acc_t_scale_type 0 =
 * no scale labels, 1 = the label carries a weight, 2 = a price; _barcode1 = the prefix the label
 * starts with (e.g. 2 or 21); _barcode2 = the label's length (0 = any); _barcode3/_barcode4 =
 * start (1-based) and length of the item code; _barcode5/_barcode6 = start and length of the
 * value; _barcode7 = the value's decimals. Example with 21, 13, 3, 5, 8, 5, 3 and weight labels:
 * "2112345012508" gives item "12345" and main._barcode_kg "1.25". A price label sets
 * main._barcode_price and leaves _barcode_kg "0"; a weight label sets _barcode_price "0". Any
 * code that does not fit the settings is an ordinary barcode: _is_scale false, code unchanged.
 */
public static String  _check_scale_barcode(BA ba,String _code) throws Exception{
int _type = main._users_acc_t_scale_type;
String _prefix = BA.NumberToString(main._users_acc_t_barcode1);
int _len = main._users_acc_t_barcode2;
int _cs = main._users_acc_t_barcode3;
int _cl = main._users_acc_t_barcode4;
int _vs = main._users_acc_t_barcode5;
int _vl = main._users_acc_t_barcode6;
int _dec = main._users_acc_t_barcode7;
double _value = 0;
String _item = "";
main._is_scale = false;
if (_code == null || (_type != 1 && _type != 2) || !_code.matches("\\d+") || !_code.startsWith(_prefix)
|| (_len > 0 && _code.length() != _len) || _cs < 1 || _cl < 1 || _vs < 1 || _vl < 1
|| _cs-1+_cl > _code.length() || _vs-1+_vl > _code.length()) {
return _code;
}
_item = _code.substring(_cs-1,_cs-1+_cl);
_value = Double.parseDouble(_code.substring(_vs-1,_vs-1+_vl))/Math.pow(10,Math.max(_dec,0));
main._is_scale = true;
if (_type == 1) {
main._barcode_kg = BA.NumberToString(_value);
main._barcode_price = "0";
} else {
main._barcode_price = BA.NumberToString(_value);
main._barcode_kg = "0";
}
return _item;
}

/**
 * Stands for the maker's activation-serial algorithm, which nobody here has. It makes no serial:
 * it returns a fresh random marker that starts with a NUL character, which no stored or typed
 * code (nor "") can equal, so main's activation check never passes through it.
 */
public static String  _get_serial(BA ba,String _phone) throws Exception{
return "\u0000"+java.util.UUID.randomUUID().toString();
}
}
