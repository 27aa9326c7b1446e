/*
 * Reads the sales database through main's shared SQL connection and turns rows into settings,
 * prices, next document numbers and choice lists for the screens. Every method puts its query
 * results into the static cursors _cur1 and _cur2 and closes them before returning. A method that
 * calls another one here finishes with its own cursor first or queries again afterwards.
 * _read_constants copies the current user's rows from Constants, Others and ACC_T into main's
 * global fields. _get_price, _read_numb_acc_d and _read_numb_stock_f read those fields back, so
 * _read_constants has to run first for their results to follow the user's settings. Price choices
 * arrive as display labels in either language and are mapped to table column names.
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

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

/**
 * The static helpers reach other modules through the instance fields of mostCurrent, such as _main
 * for the database and globals and _mod1 for conversions, dates and inserts.
 */
public class mod2
{
    /**
     * Holds the module references (_main, _mod1) that every static method goes through; the
     * methods keep no state of their own in it.
     */
    private static mod2 mostCurrent = new mod2();
    /**
     * Shared by all methods for their main query. A method called from another one here reassigns
     * it, so _get_uprice closes its cursor before calling _get_price, and _read_constants closes
     * it before calling _get_money and _read_acc_t.
     */
    public static SQL.CursorWrapper _cur1 = null;
    /**
     * Second cursor, used only by _get_price to look up a conversion rate while _cur1 still holds
     * the product row that prices are read from afterwards.
     */
    public static SQL.CursorWrapper _cur2 = null;
    public Common __c = null;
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
    public frma305 _frma305 = null;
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
     * Always throws: a code module exposes only static methods and has no object to return.
     */
    public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
    /**
     * Gives the first and last [Date] of table _t as FDate and TDate. The rows are sorted by
     * [Date], so row 0 holds the smallest value and the last row the largest. An empty table gives
     * today's date, formatted by mod1._get_date, for both ends. _t is pasted into the SQL text as
     * is, so it must be a plain table name.
     */
    public static main._dates _get_dates(BA ba,String _t) throws Exception{
main._dates _ret = null;
_ret = new main._dates();
_ret.Initialize();
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("SELECT * FROM "+_t+" Order By [Date]")));
// A table with one row gives the same date for FDate and TDate.
if (_cur1.getRowCount()>0) { 
_cur1.setPosition((int) (0));
_ret.FDate = _cur1.GetString("Date");
_cur1.setPosition((int) (_cur1.getRowCount()-1));
_ret.TDate = _cur1.GetString("Date");
 }else {
// Both ends fall back to the current date, so callers get a range even from an empty table.
_ret.FDate = mostCurrent._mod1._get_date(ba,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_ret.TDate = mostCurrent._mod1._get_date(ba,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 };
_cur1.Close();
return _ret;
}
/**
 * Looks up the ACC_Y row whose [Money] equals _mo and returns its name, RMoney and SolM rate. Only
 * the first match is read. With no match the record is returned as Initialize left it, and
 * _read_constants then copies those values into the user's money fields.
 */
public static main._acc_y _get_money(BA ba,String _mo) throws Exception{
main._acc_y _ret = null;
_ret = new main._acc_y();
_ret.Initialize();
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_Y] Where [Money] = ?", new String[]{String.valueOf(_mo)})));
if (_cur1.getRowCount()>0) { 
_cur1.setPosition((int) (0));
// SMoney takes the stored Money text, which equals _mo because the query matched on it.
_ret.SMoney = _cur1.GetString("Money");
_ret.RMoney = _cur1.GetString("RMoney");
_ret.SolM = _cur1.GetDouble("SolM");
 };
_cur1.Close();
return _ret;
}
/**
 * Price of product _ct for label _p, converted into money _mo and rounded to main._users_digits.
 * The product's Stock_A row gives its own money and its Type2. A rate _m is chosen for that money
 * and turned into a factor against _s, and the factor is multiplied by the price column that the
 * label selects. _t decides which column variant is read, and _a decides whether the rate comes
 * from ACC_Y or from the current invoice's Stock_D rows.
 */
public static double _get_price(BA ba,String _ct,String _t,String _p,double _s,String _mo,boolean _a) throws Exception{
String _sm = "";
String _st = "";
double _sl = 0;
double _m = 0;
String _x = "";
_sl = 0;
_m = 0;
_x = "";
// The row stays open in _cur1 until the end, because the switch below reads the chosen column from
// it.
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select * FROM Stock_A Where Code = ?", new String[]{String.valueOf(_ct)})));
// There is no row-count check, so _ct has to be an existing Stock_A code for the reads below to
// succeed.
_cur1.setPosition((int) (0));
_sm = _cur1.GetString("Money");
_st = _cur1.GetString("Type2");
// When the product's money is already the target, _m equals _s, so the factor below is _s/_s = 1
// in either direction.
if ((_sm).equals(_mo)) { 
_m = _s;
 }else {
// When _a is true, the rate comes from the money table ACC_Y. When it is false, the rate comes
// from the Stock_D row that has an empty CodeB, this money and the current invoice number
// main._t_numinv.
if (_a) { 
_cur2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM ACC_Y Where Money = ?", new String[]{_sm})));
// With no rate row, _m falls back to _s, which again makes the factor 1.
if (_cur2.getRowCount()>0) { 
_cur2.setPosition((int) (0));
_m = _cur2.GetDouble("SolM");
 }else {
_m = _s;
 };
_cur2.Close();
 }else {
// The invoice number is concatenated into the SQL as a number, while the money is passed as a
// bound parameter.
_cur2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM Stock_D Where CodeB = '' And Money = ? And NumInv = "+BA.NumberToString(mostCurrent._main._t_numinv)+"", new String[]{_sm})));
if (_cur2.getRowCount()>0) { 
_cur2.setPosition((int) (0));
_m = _cur2.GetDouble("SolM");
 }else {
_m = _s;
 };
_cur2.Close();
 };
 };
// Currency conversion factor; Users_check(33) selects its direction
if (mostCurrent._main._users_check[(int) (33)]) { 
// Example: _s = 1 and rate _m = 1500 give a factor of 1500 here. With the flag off the factor is
// 1/1500, rounded to 5 places as 0.00067.
_m = anywheresoftware.b4a.keywords.Common.Round2(_m/(double)_s,(int) (5));
 }else {
_m = anywheresoftware.b4a.keywords.Common.Round2(_s/(double)_m,(int) (5));
 };
// _x is the digit inside the Pur and Sale column names: 1 when the product's Type2 equals _t and 0
// otherwise. So the Wholesale label reads Sale11 for a matching type and Sale01 for any other
// type.
if (_st.equals(_t)) { 
_x = "1";
 }else {
_x = "0";
 };
// Each English label and the escaped label listed next to it land in the same case; for example
// indexes 2 and 3 ("Last Cost Price") read Pur?2. Cases 22 to 24 also take an empty label. Cases
// 25 to 28 take both "Last Price" and "Last Sale Price" with their escaped forms, and all of them
// read LSale.
switch (BA.switchObjectToInt(_p,"\u0622\u062e\u0631 \u0633\u0639\u0631 \u0634\u0631\u0627\u0621","Last Purchases Price","\u0622\u062e\u0631 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629","Last Cost Price","\u0623\u0639\u0644\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629","Maximum Cost Price","\u0648\u0633\u0637\u064a \u0627\u0644\u062a\u0643\u0644\u0641\u0629","Average Cost","\u0623\u062f\u0646\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629","Minimum Cost Price","\u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629 \u062b\u0627\u0628\u062a","Fixed Cost Price","\u062c\u0645\u0644\u0629","Wholesale Price","\u0646\u0635\u0641 \u062c\u0645\u0644\u0629","Semi-Wholesale Price","\u0645\u0648\u0632\u0639","Distributor Price","\u062a\u0635\u062f\u064a\u0631","Export Price","\u0645\u0641\u0631\u0642","Retail","\u0627\u0644\u0645\u0633\u062a\u0647\u0644\u0643","","Consumer Price","\u0622\u062e\u0631 \u0633\u0639\u0631 \u0645\u0628\u064a\u0639","\u0622\u062e\u0631 \u0633\u0639\u0631","Last Price","Last Sale Price","\u0623\u0639\u0644\u0649 \u0633\u0639\u0631 \u0645\u0628\u064a\u0639","Maximum Sale Price","\u0623\u062f\u0646\u0649 \u0633\u0639\u0631 \u0645\u0628\u064a\u0639","Minimum Sale Price","\u0648\u0633\u0637\u064a \u0633\u0639\u0631 \u0627\u0644\u0645\u0628\u064a\u0639","Average Sale Price")) {
case 0:
case 1: {
// Purchase and cost labels read Pur columns 1 to 6 in case order: last purchase, last cost,
// maximum, average, minimum and fixed cost.
_sl = _cur1.GetDouble("Pur"+_x+"1");
 break; }
case 2:
case 3: {
_sl = _cur1.GetDouble("Pur"+_x+"2");
 break; }
case 4:
case 5: {
_sl = _cur1.GetDouble("Pur"+_x+"3");
 break; }
case 6:
case 7: {
_sl = _cur1.GetDouble("Pur"+_x+"4");
 break; }
case 8:
case 9: {
_sl = _cur1.GetDouble("Pur"+_x+"5");
 break; }
case 10:
case 11: {
_sl = _cur1.GetDouble("Pur"+_x+"6");
 break; }
case 12:
case 13: {
// Sale labels read Sale columns 1 to 6 in order: Wholesale, Semi-Wholesale, Distributor, Export,
// Retail, then Consumer.
_sl = _cur1.GetDouble("Sale"+_x+"1");
 break; }
case 14:
case 15: {
_sl = _cur1.GetDouble("Sale"+_x+"2");
 break; }
case 16:
case 17: {
_sl = _cur1.GetDouble("Sale"+_x+"3");
 break; }
case 18:
case 19: {
_sl = _cur1.GetDouble("Sale"+_x+"4");
 break; }
case 20:
case 21: {
_sl = _cur1.GetDouble("Sale"+_x+"5");
 break; }
case 22:
case 23:
case 24: {
_sl = _cur1.GetDouble("Sale"+_x+"6");
 break; }
case 25:
case 26:
case 27:
case 28: {
// The L, O, W and A columns use suffix 2 for a matching Type2 and 1 otherwise, so _x is reset
// here. A matching type still gets the higher digit, as it does for the Pur and Sale columns.
if (_st.equals(_t)) { 
_x = "2";
 }else {
_x = "1";
 };
// Example: Last Price with a matching Type2 reads LSale2; any other type reads LSale1.
_sl = _cur1.GetDouble("LSale"+_x);
 break; }
case 29:
case 30: {
if (_st.equals(_t)) { 
_x = "2";
 }else {
_x = "1";
 };
// Maximum Sale Price reads OSale, Minimum reads WSale and Average reads ASale; _get_prices sets
// the same columns for these labels.
_sl = _cur1.GetDouble("OSale"+_x);
 break; }
case 31:
case 32: {
if (_st.equals(_t)) { 
_x = "2";
 }else {
_x = "1";
 };
_sl = _cur1.GetDouble("WSale"+_x);
 break; }
case 33:
case 34: {
if (_st.equals(_t)) { 
_x = "2";
 }else {
_x = "1";
 };
_sl = _cur1.GetDouble("ASale"+_x);
 break; }
// Any other label gives a price of 0. This includes the opening purchase and opening cost labels
// that _read_tsale offers.
default: {
_sl = 0;
 break; }
}
;
// Example: a factor of 0.00067 and a column value of 30000 give 20.1 before rounding to the user's
// digit count.
_sl = anywheresoftware.b4a.keywords.Common.Round2(_m*_sl,mostCurrent._main._users_digits);
// Closing here ends the product row that was kept open since the Stock_A query.
_cur1.Close();
return _sl;
}
/**
 * Stores the pair of column names for price label _p in main._sprice1 and main._sprice2, and
 * always returns an empty string, so callers read the result from those fields. For the Sale, Pur
 * and L/O/A/W columns, the first name is the variant _get_price reads for a non-matching type and
 * the second the matching one. An unknown label leaves both fields as they were.
 */
public static String _get_prices(BA ba,String _p) throws Exception{
switch (BA.switchObjectToInt(_p,"\u062c\u0645\u0644\u0629","Wholesale Price","\u0646\u0635\u0641 \u062c\u0645\u0644\u0629","Semi-Wholesale Price","\u0645\u0648\u0632\u0639","Distributor Price","\u062a\u0635\u062f\u064a\u0631","Export Price","\u0645\u0641\u0631\u0642","Retail","\u0627\u0644\u0645\u0633\u062a\u0647\u0644\u0643","","Consumer Price","\u0622\u062e\u0631 \u0633\u0639\u0631 \u0645\u0628\u064a\u0639","\u0622\u062e\u0631 \u0633\u0639\u0631","Last Price","Last Sale Price","\u0623\u0639\u0644\u0649 \u0633\u0639\u0631 \u0645\u0628\u064a\u0639","Maximum Sale Price","\u0648\u0633\u0637\u064a \u0633\u0639\u0631 \u0627\u0644\u0645\u0628\u064a\u0639","Average Sale Price","\u0623\u062f\u0646\u0649 \u0633\u0639\u0631 \u0645\u0628\u064a\u0639","Minimum Sale Price","\u0622\u062e\u0631 \u0633\u0639\u0631 \u0634\u0631\u0627\u0621","Last Purchases Price","\u0622\u062e\u0631 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629","Last Cost Price","\u0623\u0639\u0644\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629","Maximum Cost Price","\u0648\u0633\u0637\u064a \u0627\u0644\u062a\u0643\u0644\u0641\u0629","Average Cost","\u0623\u062f\u0646\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629","Minimum Cost Price","\u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629 \u062b\u0627\u0628\u062a","Fixed Cost Price","\u0634\u0631\u0627\u0621 \u0623\u0648\u0644 \u0627\u0644\u0645\u062f\u0629","Opening Purchase Price","\u062a\u0643\u0644\u0641\u0629 \u0623\u0648\u0644 \u0627\u0644\u0645\u062f\u0629","Opening Cost Price")) {
case 0:
case 1: {
// Wholesale: Sale01 for a non-matching type and Sale11 for a matching one, as in _get_price.
mostCurrent._main._sprice1 = "Sale01";
mostCurrent._main._sprice2 = "Sale11";
 break; }
case 2:
case 3: {
mostCurrent._main._sprice1 = "Sale02";
mostCurrent._main._sprice2 = "Sale12";
 break; }
case 4:
case 5: {
mostCurrent._main._sprice1 = "Sale03";
mostCurrent._main._sprice2 = "Sale13";
 break; }
case 6:
case 7: {
mostCurrent._main._sprice1 = "Sale04";
mostCurrent._main._sprice2 = "Sale14";
 break; }
case 8:
case 9: {
mostCurrent._main._sprice1 = "Sale05";
mostCurrent._main._sprice2 = "Sale15";
 break; }
// The empty label shares this case with the Consumer labels, as it does in _get_price.
case 10:
case 11:
case 12: {
mostCurrent._main._sprice1 = "Sale06";
mostCurrent._main._sprice2 = "Sale16";
 break; }
// Four labels, Last Price and Last Sale Price in both forms, all map to the LSale columns.
case 13:
case 14:
case 15:
case 16: {
mostCurrent._main._sprice1 = "LSale1";
mostCurrent._main._sprice2 = "LSale2";
 break; }
case 17:
case 18: {
mostCurrent._main._sprice1 = "OSale1";
mostCurrent._main._sprice2 = "OSale2";
 break; }
case 19:
case 20: {
mostCurrent._main._sprice1 = "ASale1";
mostCurrent._main._sprice2 = "ASale2";
 break; }
case 21:
case 22: {
mostCurrent._main._sprice1 = "WSale1";
mostCurrent._main._sprice2 = "WSale2";
 break; }
case 23:
case 24: {
mostCurrent._main._sprice1 = "Pur01";
mostCurrent._main._sprice2 = "Pur11";
 break; }
case 25:
case 26: {
mostCurrent._main._sprice1 = "Pur02";
mostCurrent._main._sprice2 = "Pur12";
 break; }
case 27:
case 28: {
mostCurrent._main._sprice1 = "Pur03";
mostCurrent._main._sprice2 = "Pur13";
 break; }
case 29:
case 30: {
mostCurrent._main._sprice1 = "Pur04";
mostCurrent._main._sprice2 = "Pur14";
 break; }
case 31:
case 32: {
mostCurrent._main._sprice1 = "Pur05";
mostCurrent._main._sprice2 = "Pur15";
 break; }
case 33:
case 34: {
mostCurrent._main._sprice1 = "Pur06";
mostCurrent._main._sprice2 = "Pur16";
 break; }
// The opening labels map to PurF columns, which _get_price has no case for.
case 35:
case 36: {
mostCurrent._main._sprice1 = "PurF11";
mostCurrent._main._sprice2 = "PurF21";
 break; }
case 37:
case 38: {
mostCurrent._main._sprice1 = "PurF12";
mostCurrent._main._sprice2 = "PurF22";
 break; }
default: {
 break; }
}
;
return "";
}
/**
 * Unit price of product _c1 for account _c2. For the Last Price label with an account given, the
 * newest Stock_D line for that account, product, Type and money supplies UPrice. Otherwise, or
 * when no such line exists, _get_price works out the price from the product's own columns with the
 * same label, type and money.
 */
public static double _get_uprice(BA ba,String _c1,String _c2,String _t,String _k,double _s,String _mo,boolean _a) throws Exception{
double _u = 0;
_u = 0;
// The last price of this account is only looked up for "Last Price" with an account code
if (((_k).equals("\u0622\u062e\u0631 \u0633\u0639\u0631") || (_k).equals("Last Price")) && _c2.equals("") == false) { 
// Date DESC puts the newest line at position 0; in this query CodeA holds the account and CodeB
// the product.
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select * FROM Stock_D Where CodeA = ? And CodeB = ? And Type = ? And Money = ? Order By Date DESC", new String[]{_c2, String.valueOf(_c1), String.valueOf(_t), String.valueOf(_mo)})));
if (_cur1.getRowCount()>0) { 
_cur1.setPosition((int) (0));
// The stored unit price is returned as is, with no money conversion or rounding, unlike the
// _get_price path.
_u = _cur1.GetDouble("UPrice");
_cur1.Close();
 }else {
// Closed before the fallback because _get_price reassigns _cur1 for its own query.
_cur1.Close();
_u = _get_price(ba,_c1,_t,_k,_s,_mo,_a);
 };
 }else {
_u = _get_price(ba,_c1,_t,_k,_s,_mo,_a);
 };
return _u;
}
/**
 * Resets both shared cursors to fresh wrappers with no result set, and returns an empty string.
 */
public static String  _process_globals() throws Exception{
_cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
return "";
}
/**
 * Reads setting row _n of ACC_T (the rows with [Number] = 0) into a record: NumK into Num, plus
 * Note, NumDoc and Amount. When the row is missing, it inserts one with zeros and empty texts
 * through mod1._data_insert. In that case it returns the record as Initialize left it, without
 * reading the new row; later calls find the inserted row.
 */
public static main._acc_t _read_acc_t(BA ba,int _n) throws Exception{
main._acc_t _ret = null;
_ret = new main._acc_t();
_ret.Initialize();
// _n is concatenated as a number, and only the first matching row is read.
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [ACC_T] Where [Number] = 0 And [Num] = "+BA.NumberToString(_n))));
if (_cur1.getRowCount()>0) { 
_cur1.setPosition((int) (0));
// NumK, not Num, fills the record's Num, because Num is the key the query matched on.
_ret.Num = _cur1.GetInt("NumK");
_ret.Note = _cur1.GetString("Note");
_ret.NumDoc = _cur1.GetString("NumDoc");
_ret.Amount = _cur1.GetDouble("Amount");
 }else {
// Create the missing setting row with default values
mostCurrent._mod1._data_insert(ba,"ACC_T","[Number], [Num], [NumK], [NumDoc], [Amount], [Note]","0, "+BA.NumberToString(_n)+", 0, '', 0, ''");
 };
// The cursor is closed on both paths, after the insert when the row was missing.
_cur1.Close();
return _ret;
}
/**
 * Loads the settings of user main._users_number into main's global fields. From Constants come 40
 * check flags and the stock, group, money, price, code, name, title and digit settings; from
 * Others come the texts. It also loads the category and product image sets, the two money records
 * from ACC_Y, and ACC_T settings rows 1 to 19. It finishes by building derived strings: the
 * invoice digit mask, the account prefix and the salesman filter used by other queries.
 */
public static String _read_constants(BA ba) throws Exception{
main._acc_t _at = null;
main._acc_y _ay = null;
int _n = 0;
int _x = 0;
_at = new main._acc_t();
_ay = new main._acc_y();
// The Constants and Others reads both take position 0 without a count check, so a row for this
// user has to exist.
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [Constants] Where [Number] = "+BA.NumberToString(mostCurrent._main._users_number)+"")));
_cur1.setPosition((int) (0));
{
final int step5 = 1;
final int limit5 = (int) (39);
_n = (int) (0) ;
// The bound is inclusive: n runs 0 to 39 and reads columns Check0 to Check39 through mod1._cbool.
for (;_n <= limit5 ;_n = _n + step5 ) {
mostCurrent._main._users_check[_n] = mostCurrent._mod1._cbool(ba,_cur1.GetString("Check"+BA.NumberToString(_n)));
 }
};
mostCurrent._main._users_stock = _cur1.GetString("Stock");
mostCurrent._main._users_group = _cur1.GetString("SGroup");
mostCurrent._main._users_kind = _cur1.GetString("Kind");
mostCurrent._main._users_money = _cur1.GetString("Money");
// users_money1 takes the SalePriceE column; further down it is resolved through ACC_Y like
// users_money.
mostCurrent._main._users_money1 = _cur1.GetString("SalePriceE");
mostCurrent._main._users_saleprice = _cur1.GetString("SalePrice");
// A second copy of the sale price label, converted by mod1._to_english, is kept next to the stored
// one; the purchase label gets the same treatment.
mostCurrent._main._users_salepricee = mostCurrent._mod1._to_english(ba,_cur1.GetString("SalePrice"));
mostCurrent._main._users_purprice = _cur1.GetString("PurPrice");
mostCurrent._main._users_purpricee = mostCurrent._mod1._to_english(ba,_cur1.GetString("PurPrice"));
mostCurrent._main._users_code1 = _cur1.GetString("Code1");
mostCurrent._main._users_name1 = _cur1.GetString("Name1");
mostCurrent._main._users_code2 = _cur1.GetString("Code2");
mostCurrent._main._users_name2 = _cur1.GetString("Name2");
mostCurrent._main._users_code3 = _cur1.GetString("Code3");
mostCurrent._main._users_name3 = _cur1.GetString("Name3");
mostCurrent._main._users_code4 = _cur1.GetString("Code4");
mostCurrent._main._users_name4 = _cur1.GetString("Name4");
mostCurrent._main._users_code5 = _cur1.GetString("Code5");
mostCurrent._main._users_name5 = _cur1.GetString("Name5");
mostCurrent._main._users_code6 = _cur1.GetString("Code6");
mostCurrent._main._users_name6 = _cur1.GetString("Name6");
mostCurrent._main._users_code7 = _cur1.GetString("Code7");
mostCurrent._main._users_name7 = _cur1.GetString("Name7");
mostCurrent._main._users_code8 = _cur1.GetString("Code8");
mostCurrent._main._users_name8 = _cur1.GetString("Name8");
mostCurrent._main._users_code9 = _cur1.GetString("Code9");
mostCurrent._main._users_name9 = _cur1.GetString("Name9");
mostCurrent._main._users_code10 = _cur1.GetString("Code10");
mostCurrent._main._users_name10 = _cur1.GetString("Name10");
mostCurrent._main._users_code11 = _cur1.GetString("Code11");
mostCurrent._main._users_name11 = _cur1.GetString("Name11");
mostCurrent._main._users_code12 = _cur1.GetString("Code12");
mostCurrent._main._users_name12 = _cur1.GetString("Name12");
mostCurrent._main._users_code13 = _cur1.GetString("Code13");
mostCurrent._main._users_name13 = _cur1.GetString("Name13");
mostCurrent._main._users_code14 = _cur1.GetString("Code14");
mostCurrent._main._users_name14 = _cur1.GetString("Name14");
mostCurrent._main._users_numcode1 = _cur1.GetInt("NumCode1");
mostCurrent._main._users_numcode2 = _cur1.GetInt("NumCode2");
mostCurrent._main._users_numcode3 = _cur1.GetInt("NumCode3");
mostCurrent._main._users_numcode4 = _cur1.GetInt("NumCode4");
mostCurrent._main._users_numcode5 = _cur1.GetInt("NumCode5");
mostCurrent._main._users_numcode6 = _cur1.GetInt("NumCode6");
mostCurrent._main._users_numcode7 = _cur1.GetInt("NumCode7");
mostCurrent._main._users_numcode8 = _cur1.GetInt("NumCode8");
mostCurrent._main._users_numcode9 = _cur1.GetInt("NumCode9");
mostCurrent._main._users_numcode10 = _cur1.GetInt("NumCode10");
mostCurrent._main._users_numcode11 = _cur1.GetInt("NumCode11");
mostCurrent._main._users_numcode12 = _cur1.GetInt("NumCode12");
mostCurrent._main._users_numcode13 = _cur1.GetInt("NumCode13");
mostCurrent._main._users_numcode14 = _cur1.GetInt("NumCode14");
mostCurrent._main._users_title1 = _cur1.GetString("Title1");
mostCurrent._main._users_title2 = _cur1.GetString("Title2");
mostCurrent._main._users_title3 = _cur1.GetString("Title3");
mostCurrent._main._users_database = _cur1.GetString("SDataBase");
// Cast to byte; _get_price rounds every price to this many decimals.
mostCurrent._main._users_digits = (byte) (_cur1.GetInt("Digits"));
_cur1.Close();
// The Others row of the same user supplies the text settings.
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [Others] Where [Number] = "+BA.NumberToString(mostCurrent._main._users_number)+"")));
_cur1.setPosition((int) (0));
mostCurrent._main._users_text01 = _cur1.GetString("Text01");
mostCurrent._main._users_text02 = _cur1.GetString("Text02");
mostCurrent._main._users_text03 = _cur1.GetString("Text03");
mostCurrent._main._users_text05 = _cur1.GetString("Text05");
mostCurrent._main._users_text06 = _cur1.GetString("Text06");
mostCurrent._main._users_text07 = _cur1.GetString("Text07");
mostCurrent._main._users_text08 = _cur1.GetString("Text08");
mostCurrent._main._users_text09 = _cur1.GetString("Text09");
mostCurrent._main._users_text10 = _cur1.GetString("Text10");
mostCurrent._main._users_text11 = _cur1.GetString("Text11");
mostCurrent._main._users_text12 = _cur1.GetString("Text12");
mostCurrent._main._users_text13 = _cur1.GetString("Text13");
mostCurrent._main._users_text14 = _cur1.GetString("Text14");
mostCurrent._main._users_text15 = _cur1.GetString("Text15");
mostCurrent._main._users_text16 = _cur1.GetString("Text16");
mostCurrent._main._users_text17 = _cur1.GetString("Text17");
mostCurrent._main._users_text18 = _cur1.GetString("Text18");
mostCurrent._main._users_text19 = _cur1.GetString("Text19");
mostCurrent._main._users_text20 = _cur1.GetString("Text20");
_cur1.Close();
// The rows are sorted by Number, so the last row holds the highest value, and an empty table gives
// 0. That number is passed with kind 3 to mod1._loading_images for the category images.
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("SELECT * FROM Stock_W Order By Number")));
if (_cur1.getRowCount()>0) { 
_cur1.setPosition((int) (_cur1.getRowCount()-1));
mostCurrent._main._nump = _cur1.GetInt("Number");
 }else {
mostCurrent._main._nump = (int) (0);
 };
_cur1.Close();
mostCurrent._main._images_category = mostCurrent._mod1._loading_images(ba,(int) (3),mostCurrent._main._nump);
// Same for products: the highest Stock_A Number is passed with kind 4.
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("SELECT * FROM Stock_A Order By Number")));
if (_cur1.getRowCount()>0) { 
_cur1.setPosition((int) (_cur1.getRowCount()-1));
mostCurrent._main._nump = _cur1.GetInt("Number");
 }else {
mostCurrent._main._nump = (int) (0);
 };
_cur1.Close();
mostCurrent._main._images_products = mostCurrent._mod1._loading_images(ba,(int) (4),mostCurrent._main._nump);
// The stored money name is replaced with the ACC_Y values. With no matching ACC_Y row, the fields
// get whatever Initialize set.
_ay = _get_money(ba,mostCurrent._main._users_money);
mostCurrent._main._users_money = _ay.SMoney;
mostCurrent._main._users_rmzmoney = _ay.RMoney;
mostCurrent._main._users_solm = _ay.SolM;
_ay = _get_money(ba,mostCurrent._main._users_money1);
mostCurrent._main._users_money1 = _ay.SMoney;
mostCurrent._main._users_rmzmoney1 = _ay.RMoney;
mostCurrent._main._users_solm1 = _ay.SolM;
// A Text02 that mod1._val reads as 0 is replaced with the text "1".
if (mostCurrent._mod1._val(ba,mostCurrent._main._users_text02)==0) { 
mostCurrent._main._users_text02 = BA.NumberToString(1);};
_at = _read_acc_t(ba,(int) (1));
mostCurrent._main._users_acc_t_scale_type = (int) (_at.Amount);
mostCurrent._main._users_acc_t_users_header[(int) (0)] = _at.Note;
_at = _read_acc_t(ba,(int) (2));
mostCurrent._main._users_acc_t_barcode1 = (int) (_at.Amount);
mostCurrent._main._users_acc_t_users_header[(int) (1)] = _at.Note;
_at = _read_acc_t(ba,(int) (3));
mostCurrent._main._users_acc_t_barcode2 = (int) (_at.Amount);
mostCurrent._main._users_acc_t_users_header[(int) (2)] = _at.Note;
_at = _read_acc_t(ba,(int) (4));
mostCurrent._main._users_acc_t_barcode3 = (int) (_at.Amount);
mostCurrent._main._users_acc_t_users_header[(int) (3)] = _at.Note;
_at = _read_acc_t(ba,(int) (5));
mostCurrent._main._users_acc_t_barcode4 = (int) (_at.Amount);
mostCurrent._main._users_acc_t_users_header[(int) (4)] = _at.Note;
_at = _read_acc_t(ba,(int) (6));
mostCurrent._main._users_acc_t_barcode5 = (int) (_at.Amount);
mostCurrent._main._users_acc_t_users_footer[(int) (0)] = _at.Note;
_at = _read_acc_t(ba,(int) (7));
mostCurrent._main._users_acc_t_barcode6 = (int) (_at.Amount);
mostCurrent._main._users_acc_t_users_footer[(int) (1)] = _at.Note;
_at = _read_acc_t(ba,(int) (8));
mostCurrent._main._users_acc_t_barcode7 = (int) (_at.Amount);
mostCurrent._main._users_acc_t_users_footer[(int) (2)] = _at.Note;
_at = _read_acc_t(ba,(int) (9));
mostCurrent._main._users_acc_t_year = _at.Num;
mostCurrent._main._users_acc_t_users_footer[(int) (3)] = _at.Note;
mostCurrent._main._users_acc_t_vat = _at.Amount;
_at = _read_acc_t(ba,(int) (10));
mostCurrent._main._users_acc_t_invdigit = _at.Num;
mostCurrent._main._users_acc_t_users_footer[(int) (4)] = _at.Note;
mostCurrent._main._users_acc_t_part = _at.NumDoc;
_at = _read_acc_t(ba,(int) (11));
mostCurrent._main._users_acc_t_num11 = _at.Num;
mostCurrent._main._users_acc_t_note11 = _at.Note;
mostCurrent._main._users_acc_t_numdoc11 = _at.NumDoc;
_at = _read_acc_t(ba,(int) (12));
mostCurrent._main._users_acc_t_num12 = _at.Num;
mostCurrent._main._users_acc_t_note12 = _at.Note;
mostCurrent._main._users_acc_t_numdoc12 = _at.NumDoc;
// Row 13 gives the account prefix number and name15/code15 from Note and NumDoc. Rows 14 and 15
// hold the mail settings.
_at = _read_acc_t(ba,(int) (13));
mostCurrent._main._users_acc_t_acc_a = _at.Num;
mostCurrent._main._users_name15 = _at.Note;
mostCurrent._main._users_code15 = _at.NumDoc;
_at = _read_acc_t(ba,(int) (14));
mostCurrent._main._users_acc_t_frompassword = _at.Note;
mostCurrent._main._users_acc_t_fromemail = _at.NumDoc;
_at = _read_acc_t(ba,(int) (15));
mostCurrent._main._users_acc_t_toemail = _at.Note;
mostCurrent._main._users_acc_t_emailtype = _at.NumDoc;
// Both derived strings are rebuilt from scratch on each call, so repeated loads do not append to
// old values.
mostCurrent._main._tusers_acc_t_invdigit = "";
mostCurrent._main._tusers_acc_t_acc_a = "";
// One "0" per invoice digit
{
final int step88 = 1;
// The numbering methods only test whether this mask is empty. A digit count of 0 or less gives an
// empty mask, and numbers are then left unpadded.
final int limit88 = mostCurrent._main._users_acc_t_invdigit;
_x = (int) (1) ;
for (;_x <= limit88 ;_x = _x + step88 ) {
mostCurrent._main._tusers_acc_t_invdigit = mostCurrent._main._tusers_acc_t_invdigit+"0";
 }
};
// A prefix number of 0 leaves the text empty, so _read_scode uses users_code13 or users_code2
// alone as the account code prefix.
if (mostCurrent._main._users_acc_t_acc_a != 0) { 
mostCurrent._main._tusers_acc_t_acc_a = BA.NumberToString(mostCurrent._main._users_acc_t_acc_a);
 };
// Row 16's Note is the salesman name used in the filter below.
_at = _read_acc_t(ba,(int) (16));
mostCurrent._main._users_salesman = _at.Note;
// Rows 17 to 19 are read only for their side effect: a missing row is created with defaults.
_at = _read_acc_t(ba,(int) (17));
_at = _read_acc_t(ba,(int) (18));
_at = _read_acc_t(ba,(int) (19));
// With flag 89 on, the salesman filter is dropped. With it off, _is_89 becomes an SQL fragment
// that other queries append to keep only rows whose KindR equals this salesman.
if (mostCurrent._main._users_empchk[(int) (89)]) { 
mostCurrent._main._is_89 = "";
 }else {
mostCurrent._main._is_89 = " And KindR = '"+mostCurrent._main._users_salesman+"'";
 };
return "";
}
/**
 * Builds a list of money records for pickers: one _acc_y per ACC_Y row in [Number] order,
 * optionally headed by one extra entry with SolM 1. _ny 1 adds a label entry in the language of
 * main._xlang: escaped text for 0, "Different" for 1, and nothing for other values. _ny 2 adds an
 * entry with empty names; any other _ny adds nothing.
 */
public static anywheresoftware.b4a.objects.collections.List  _read_money(BA ba,int _ny) throws Exception{
anywheresoftware.b4a.objects.collections.List _ret = null;
main._acc_y _ay = null;
int _ii = 0;
_ret = new anywheresoftware.b4a.objects.collections.List();
_ay = new main._acc_y();
_ret.Initialize();
if (_ny==1 && mostCurrent._main._xlang==0) { 
_ay.SMoney = "\u0645\u062e\u062a\u0644\u0641\u0629";
_ay.RMoney = "";
_ay.SolM = 1;
_ret.Add((Object)(_ay));
 }else if(_ny==1 && mostCurrent._main._xlang==1) { 
_ay.SMoney = "Different";
_ay.RMoney = "";
_ay.SolM = 1;
_ret.Add((Object)(_ay));
 }else if(_ny==2) { 
_ay.SMoney = "";
_ay.RMoney = "";
_ay.SolM = 1;
_ret.Add((Object)(_ay));
 };
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [ACC_Y] Order By [Number]")));
{
final int step330 = 1;
// An empty ACC_Y gives a limit of -1, so the loop body never runs and only the extra entry, if
// any, is returned.
final int limit330 = (int) (_cur1.getRowCount()-1);
_ii = (int) (0) ;
for (;_ii <= limit330 ;_ii = _ii + step330 ) {
// A new record is created per row because the list stores references; reusing one object would
// make every entry show the last row.
_ay = new main._acc_y();
_cur1.setPosition(_ii);
_ay.SMoney = _cur1.GetString("Money");
_ay.RMoney = _cur1.GetString("RMoney");
_ay.SolM = _cur1.GetDouble("SolM");
_ret.Add((Object)(_ay));
 }
};
_cur1.Close();
return _ret;
}
/**
 * Suggests numbers for a new ACC_D entry. NumRec counts the rows whose NoInv or NoInvE equals _n,
 * adds 1, and formats the result with the year number, part text and invoice digit count set by
 * _read_constants. NumB is one more than the highest NumB in all of ACC_D, or 1 if the table is
 * empty.
 */
public static main._field2 _read_numb_acc_d(BA ba,String _n) throws Exception{
main._field2 _ret = null;
_ret = new main._field2();
_ret.Initialize();
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM ACC_D Where ([NoInv] = ? Or [NoInvE] = ?) Order By [NumB], [Number]", new String[]{String.valueOf(_n), String.valueOf(_n)})));
// The layout depends on whether a year is set and whether the digit mask is non-empty.
if (mostCurrent._main._users_acc_t_year!=0 && mostCurrent._main._tusers_acc_t_invdigit.equals("")==false) { 
// Example: year 5, part "A", 4 digits and 2 matching rows give "5A0003"; NumberFormat2 pads to the
// digit count without grouping.
_ret.NumRec = BA.NumberToString(mostCurrent._main._users_acc_t_year)+mostCurrent._main._users_acc_t_part+anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(_cur1.getRowCount()+1),mostCurrent._main._users_acc_t_invdigit,(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._main._users_acc_t_year==0 && mostCurrent._main._tusers_acc_t_invdigit.equals("")==false) { 
_ret.NumRec = mostCurrent._main._users_acc_t_part+anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(_cur1.getRowCount()+1),mostCurrent._main._users_acc_t_invdigit,(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._main._users_acc_t_year!=0 && mostCurrent._main._tusers_acc_t_invdigit.equals("")) { 
// Without a digit mask the count is appended unpadded, for example "5A3".
_ret.NumRec = BA.NumberToString(mostCurrent._main._users_acc_t_year)+mostCurrent._main._users_acc_t_part+BA.NumberToString((_cur1.getRowCount()+1));
 }else {
// With no year either, only the part text and the count remain.
_ret.NumRec = mostCurrent._main._users_acc_t_part+BA.NumberToString((_cur1.getRowCount()+1));
 };
_cur1.Close();
// Ordering by NumB and then Number leaves the highest NumB in the last row.
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("SELECT * FROM ACC_D Order By [NumB], [Number]")));
if (_cur1.getRowCount()==0) { 
_ret.NumB = (int) (1);
 }else {
_cur1.setPosition((int) (_cur1.getRowCount()-1));
// NumB runs across all of ACC_D, unlike NumRec, which counts only the rows of invoice _n.
_ret.NumB = (int) (_cur1.GetInt("NumB")+1);
 };
_cur1.Close();
return _ret;
}
/**
 * Suggests NumB and a document number for a new Stock_F entry. _inv is either an invoice code ("0"
 * and "8" share a sequence, then "1", "2", "4", "7") or an invoice label matched against NoInv and
 * NoInvE. NumB is one more than the last NumB of that set, or 1. With users_check[4] on, NumRec
 * gets a one-digit type prefix and a number taken from either NumB or _ad, the next Number of the
 * whole table; with it off, NumRec is empty.
 */
public static main._field2 _read_numb_stock_f(BA ba,String _inv) throws Exception{
main._field2 _ret = null;
int _ad = 0;
int _mode = 0;
_ret = new main._field2();
_ad = 0;
_ret.Initialize();
// Codes 0 and 8 share one query, so their NumB values form a single sequence.
if ((_inv).equals("0") || (_inv).equals("8")) { 
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("Select [NumB] From [Stock_F] Where [CodeInv] = 0 Or [CodeInv] = 8 Order by [NumB], [Number]")));
 }else if((_inv).equals("1")) { 
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("Select [NumB] From [Stock_F] Where [CodeInv] = 1 Order by [NumB], [Number]")));
 }else if((_inv).equals("2")) { 
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("Select [NumB] From [Stock_F] Where [CodeInv] = 2 Order by [NumB], [Number]")));
 }else if((_inv).equals("4")) { 
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("Select [NumB] From [Stock_F] Where [CodeInv] = 4 Order by [NumB], [Number]")));
 }else if((_inv).equals("7")) { 
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("Select [NumB] From [Stock_F] Where [CodeInv] = 7 Order by [NumB], [Number]")));
 }else {
// Labels and any other code land here, so each label keeps its own NumB sequence.
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select * From [Stock_F] Where ([NoInv] = ? Or [NoInvE] = ?) Order by [NumB], [Number]", new String[]{_inv, _inv})));
 };
if (_cur1.getRowCount()==0) { 
_ret.NumB = (int) (1);
 }else {
_cur1.setPosition((int) (_cur1.getRowCount()-1));
_ret.NumB = (int) (_cur1.GetInt("NumB")+1);
 };
_ret.NumRec = "";
_cur1.Close();
// Number DESC puts the highest row number first; _ad is that value plus 1, or 1 for an empty
// table.
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("Select [Number] From [Stock_F] Order by [Number] DESC")));
if (_cur1.getRowCount()>0) { 
_cur1.setPosition((int) (0));
_ad = (int) (_cur1.GetInt("Number")+1);
 }else {
_ad = (int) (1);
 };
if (mostCurrent._main._users_check[(int) (4)]) { 
// The out and returned-out labels (prefixes 1 and 2) and the code "4" (prefix 6) set a mode that
// uses the overall number. The in and secretariat labels (prefixes 3, 4 and 5) use NumB. Any value
// not listed, including the other invoice codes, keeps an empty prefix and uses NumB.
switch (BA.switchObjectToInt(_inv,"\u0625\u062e\u0631\u0627\u062c","Products Out","\u0645\u0631.\u0625\u062e\u0631\u0627\u062c","Returned Out","\u0625\u062f\u062e\u0627\u0644","Products In","\u0625\u062e\u0631\u0627\u062c \u0623\u0645\u0627\u0646\u0627\u062a","Secretariats Out","\u0625\u062f\u062e\u0627\u0644 \u0623\u0645\u0627\u0646\u0627\u062a","Secretariats In","4")) {
case 0: 
case 1: {
_ret.NumRec = "1";
_mode = 2;
 break; }
case 2: 
case 3: {
_ret.NumRec = "2";
_mode = 2;
 break; }
case 4: 
case 5: {
_ret.NumRec = "3";
_mode = 0;
 break; }
case 6: 
case 7: {
_ret.NumRec = "4";
_mode = 0;
 break; }
case 8: 
case 9: {
_ret.NumRec = "5";
_mode = 0;
 break; }
case 10: {
_ret.NumRec = "6";
_mode = 4;
 break; }
default: {
_mode = 0;
 break; }
}
;
// Out, returned-out and code 4 documents are numbered from the overall Stock_F sequence
if (_mode!=2 && _mode!=4) { 
if (mostCurrent._main._users_acc_t_year!=0 && mostCurrent._main._tusers_acc_t_invdigit.equals("")==false) { 
// Example: "Products In" with year 5, part "A", 4 digits and NumB 12 gives "5" + "3" + "A" +
// "0012" = "53A0012".
_ret.NumRec = BA.NumberToString(mostCurrent._main._users_acc_t_year)+_ret.NumRec+mostCurrent._main._users_acc_t_part+anywheresoftware.b4a.keywords.Common.NumberFormat2(_ret.NumB,mostCurrent._main._users_acc_t_invdigit,(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._main._users_acc_t_year==0 && mostCurrent._main._tusers_acc_t_invdigit.equals("")==false) { 
_ret.NumRec = _ret.NumRec+mostCurrent._main._users_acc_t_part+anywheresoftware.b4a.keywords.Common.NumberFormat2(_ret.NumB,mostCurrent._main._users_acc_t_invdigit,(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._main._users_acc_t_year!=0 && mostCurrent._main._tusers_acc_t_invdigit.equals("")) { 
_ret.NumRec = BA.NumberToString(mostCurrent._main._users_acc_t_year)+_ret.NumRec+mostCurrent._main._users_acc_t_part+BA.NumberToString(_ret.NumB);
 }else {
// With no year and no digit mask, the type prefix is not included and the result is only the part
// text and the number.
_ret.NumRec = mostCurrent._main._users_acc_t_part+BA.NumberToString(_ret.NumB);
 };
 }else {
if (mostCurrent._main._users_acc_t_year!=0 && mostCurrent._main._tusers_acc_t_invdigit.equals("")==false) { 
// The same four layouts, numbered with _ad instead of NumB.
_ret.NumRec = BA.NumberToString(mostCurrent._main._users_acc_t_year)+_ret.NumRec+mostCurrent._main._users_acc_t_part+anywheresoftware.b4a.keywords.Common.NumberFormat2(_ad,mostCurrent._main._users_acc_t_invdigit,(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._main._users_acc_t_year==0 && mostCurrent._main._tusers_acc_t_invdigit.equals("")==false) { 
_ret.NumRec = _ret.NumRec+mostCurrent._main._users_acc_t_part+anywheresoftware.b4a.keywords.Common.NumberFormat2(_ad,mostCurrent._main._users_acc_t_invdigit,(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._main._users_acc_t_year!=0 && mostCurrent._main._tusers_acc_t_invdigit.equals("")) { 
_ret.NumRec = BA.NumberToString(mostCurrent._main._users_acc_t_year)+_ret.NumRec+mostCurrent._main._users_acc_t_part+BA.NumberToString(_ad);
 }else {
_ret.NumRec = mostCurrent._main._users_acc_t_part+BA.NumberToString(_ad);
 };
 };
 }else {
// With numbering off, callers get an empty NumRec together with NumB.
_ret.NumRec = "";
 };
_cur1.Close();
return _ret;
}
/**
 * Gives the next PayTime for a Stock_F payment. It looks at rows of the same invoice set (codes as
 * in _read_numb_stock_f, or a label matched against NoInv/NoInvE) that have payment type _dp in
 * TPay or TPayE and date _date. It takes the last PayTime and adds 1, or returns 1 if no such row
 * exists. Codes "4" and "7" have no query of their own here and are matched as labels.
 */
public static int _read_paytime_stock_f(BA ba,String _inv,String _date,String _dp) throws Exception{
int _np = 0;
_np = 0;
if ((_inv).equals("0") || (_inv).equals("8")) { 
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select [PayTime] From [Stock_F] Where ([CodeInv] = 0 Or [CodeInv] = 8) And ([TPay] = ? Or [TPayE] = ?) And [Date] = ? Order by [PayTime], [Number]", new String[]{String.valueOf(_dp), String.valueOf(_dp), String.valueOf(_date)})));
 }else if((_inv).equals("1")) { 
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select [PayTime] From [Stock_F] Where [CodeInv] = 1 And ([TPay] = ? Or [TPayE] = ?) And [Date] = ? Order by [PayTime], [Number]", new String[]{String.valueOf(_dp), String.valueOf(_dp), String.valueOf(_date)})));
 }else if((_inv).equals("2")) { 
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select [PayTime] From [Stock_F] Where [CodeInv] = 2 And ([TPay] = ? Or [TPayE] = ?) And [Date] = ? Order by [PayTime], [Number]", new String[]{String.valueOf(_dp), String.valueOf(_dp), String.valueOf(_date)})));
 }else {
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select [PayTime] From [Stock_F] Where ([NoInv] = ? Or [NoInvE] = ?) And ([TPay] = ? Or [TPayE] = ?) And [Date] = ? Order by [PayTime], [Number]", new String[]{_inv, _inv, String.valueOf(_dp), String.valueOf(_dp), String.valueOf(_date)})));
 };
if (_cur1.getRowCount()==0) { 
_np = (int) (1);
 }else {
_cur1.setPosition((int) (_cur1.getRowCount()-1));
// PayTime is read as text and parsed as a double, so "3" gives 4, and a text that is not a number
// throws NumberFormatException.
_np = (int) (Double.parseDouble(_cur1.GetString("PayTime"))+1.0);
 };
_cur1.Close();
return _np;
}
/**
 * Lists the Printers rows as _users_list records, reusing that type: Number goes into User_Id and
 * Code into UserName, and Password is not set.
 */
public static anywheresoftware.b4a.objects.collections.List  _read_printers(BA ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _ret = null;
main._users_list _ptu = null;
int _ii = 0;
_ret = new anywheresoftware.b4a.objects.collections.List();
_ret.Initialize();
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [Printers]")));
{
final int step468 = 1;
final int limit468 = (int) (_cur1.getRowCount()-1);
_ii = (int) (0) ;
for (;_ii <= limit468 ;_ii = _ii + step468 ) {
_ptu = new main._users_list();
_cur1.setPosition(_ii);
_ptu.User_Id = _cur1.GetInt("Number");
_ptu.UserName = _cur1.GetString("Code");
_ret.Add((Object)(_ptu));
 }
};
_cur1.Close();
return _ret;
}
/**
 * Suggests the next code for a new row in table _t under parent _scode, with the defaults that go
 * with it. The query picks the rows of the same parent sorted by Code descending. The first row's
 * Code plus 1 (through mod1._val) becomes SCode, and names, kind and money are copied from that
 * row. When no row matches, it returns a first code or placeholder with fixed default texts.
 */
public static main._field1 _read_scode(BA ba,String _scode,String _t) throws Exception{
main._field1 _ret = null;
_ret = new main._field1();
_ret.Initialize();
if (_t.equals("Stock_A")) { 
// For Stock_A the parent is the group column SGroup.
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM ["+_t+"] Where [SGroup] = ? Order By [Code] DESC", new String[]{String.valueOf(_scode)})));
 }else {
if ((_scode).equals("\u0628\u0627\u0626\u0639")) { 
// A fixed label in _scode selects rows with Allow = 1 instead of a parent code; when there are no
// such rows, ACC_B gets "80001".
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("SELECT * FROM ["+_t+"] Where [Allow] = 1 Order By [Code] DESC")));
 }else {
if (_t.equals("ACC_A") && (_scode).equals("1")) { 
// ACC_A parents 1 and 2 match by Mos and by a code prefix of users_code13 or users_code2 plus the
// account prefix. Example: code2 "12" with prefix "3" searches "123%" and starts at "1230001" when
// nothing matches.
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM ["+_t+"] Where Mos = 1 And [Code] Like ? Order By [Code] DESC", new String[]{mostCurrent._main._users_code13+mostCurrent._main._tusers_acc_t_acc_a+"%"})));
 }else if(_t.equals("ACC_A") && (_scode).equals("2")) { 
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM ["+_t+"] Where Mos = 2 And [Code] Like ? Order By [Code] DESC", new String[]{mostCurrent._main._users_code2+mostCurrent._main._tusers_acc_t_acc_a+"%"})));
 }else {
// Other tables find children through CodeR.
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM ["+_t+"] Where [CodeR] = ? Order By [Code] DESC", new String[]{_scode})));
 };
 };
 };
if (_cur1.getRowCount()>0) { 
_cur1.setPosition((int) (0));
// The descending sort is on Code itself, so the first row holds the code that sorts last.
_ret.SCode = BA.NumberToString(mostCurrent._mod1._val(ba,_cur1.GetString("Code"))+1);
if (_t.equals("Stock_A")) { 
// Products copy the measure and the kind in the user's language from the row found.
_ret.NameKh = _cur1.GetString("Mensure");
if (mostCurrent._main._xlang==0) { 
_ret.Kind = _cur1.GetString("NoPec");
 }else {
_ret.Kind = _cur1.GetString("NoPecE");
 };
_cur1.Close();
// If the next code is already taken, continue after the highest code of the table
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("SELECT * FROM ["+_t+"] Where [Code] = '"+_ret.SCode+"'")));
if (_cur1.getRowCount()>0) { 
_cur1.Close();
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("SELECT * FROM ["+_t+"] Order By [Code] DESC")));
_cur1.setPosition((int) (0));
// The number is parsed with Double.parseDouble, so a top code that is not a number throws.
_ret.SCode = BA.NumberToString(Double.parseDouble(_cur1.GetString("Code"))+1);
 };
 }else {
// xlang 0 takes NameKh and Kind, xlang 1 takes the E columns, and other tables keep the values
// Initialize set.
if (mostCurrent._main._xlang==0 && _t.equals("ACC_A")) { 
_ret.NameKh = _cur1.GetString("NameKh");
_ret.Kind = _cur1.GetString("Kind");
 }else if(mostCurrent._main._xlang==1 && _t.equals("ACC_A")) { 
_ret.NameKh = _cur1.GetString("NameKhE");
_ret.Kind = _cur1.GetString("KindE");
 };
if (mostCurrent._main._xlang==0) { 
_ret.SNoName = _cur1.GetString("SNoName");
 }else {
_ret.SNoName = _cur1.GetString("SNoNameE");
 };
// The parent row's money becomes the default money of the new entry.
_ret.SMoney = _cur1.GetString("Money");
 }
;
 }else {
// No existing row: account parents 1 and 2 start at their prefix plus "0001", other ACC_A and
// Stock_A calls get a placeholder text as SCode, and other tables keep SCode as Initialize set it.
if (mostCurrent._main._xlang==0) { 
if (_t.equals("ACC_B") && (_scode).equals("\u0628\u0627\u0626\u0639")) { 
_ret.SCode = "80001";
 }else if(_t.equals("ACC_A") && (_scode).equals("1")) { 
_ret.SCode = mostCurrent._main._users_code13+mostCurrent._main._tusers_acc_t_acc_a+"0001";
 }else if(_t.equals("ACC_A") && (_scode).equals("2")) { 
_ret.SCode = mostCurrent._main._users_code2+mostCurrent._main._tusers_acc_t_acc_a+"0001";
 }else {
if (_t.equals("ACC_A")) { 
_ret.SCode = "\u062d\u0633\u0627\u0628_\u062c\u062f\u064a\u062f";
 }else if(_t.equals("Stock_A")) { 
_ret.SCode = "\u0645\u0627\u062f\u0629_\u062c\u062f\u064a\u062f\u0629";
 };
 };
// Fixed default texts for NameKh and SNoName in the chosen language.
_ret.NameKh = "\u0627\u0644\u0645\u064a\u0632\u0627\u0646\u064a\u0629";
_ret.SNoName = "\u0641\u0631\u0639\u064a";
 }else {
if (_t.equals("ACC_B") && (_scode).equals("\u0628\u0627\u0626\u0639")) { 
_ret.SCode = "80001";
 }else if(_t.equals("ACC_A") && (_scode).equals("1")) { 
_ret.SCode = mostCurrent._main._users_code13+mostCurrent._main._tusers_acc_t_acc_a+"0001";
 }else if(_t.equals("ACC_A") && (_scode).equals("2")) { 
_ret.SCode = mostCurrent._main._users_code2+mostCurrent._main._tusers_acc_t_acc_a+"0001";
 }else {
if (_t.equals("ACC_A")) { 
_ret.SCode = "New_AC";
 }else if(_t.equals("Stock_A")) { 
_ret.SCode = "New_Product";
 };
 };
_ret.NameKh = "Balance Sheet";
_ret.SNoName = "Part";
 };
// Defaults for the empty case: the user's money and an empty Kind.
_ret.SMoney = mostCurrent._main._users_money;
_ret.Kind = "";
 };
// Closes whichever query ran last, including the duplicate-check query for products.
_cur1.Close();
return _ret;
}
/**
 * Gives the next stock code: the first Code in descending order plus 1 through mod1._val, or
 * "1001" for an empty table. _t is pasted into the SQL inside brackets.
 */
public static String _read_scode_stock(BA ba,String _t) throws Exception{
String _scode = "";
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("Select * FROM ["+_t+"] Order By [Code] Desc")));
if (_cur1.getRowCount()>0) { 
_cur1.setPosition((int) (0));
_scode = BA.NumberToString(mostCurrent._mod1._val(ba,_cur1.GetString("Code"))+1);
 }else {
_scode = "1001";
 };
_cur1.Close();
return _scode;
}
/**
 * Builds a list of every distinct Type1 and Type2 value of Stock_A, each value once, sorted
 * ascending. Type1 values are taken as they come. Each Type2 value is added only after a scan of
 * the list finds no equal entry, so the work grows with the product of both counts.
 */
public static anywheresoftware.b4a.objects.collections.List  _read_stype(BA ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _ret = null;
int _ii = 0;
int _i = 0;
_ret = new anywheresoftware.b4a.objects.collections.List();
_ret.Initialize();
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("SELECT [Type1] FROM [Stock_A] Group By [Type1]")));
{
final int step293 = 1;
final int limit293 = (int) (_cur1.getRowCount()-1);
_ii = (int) (0) ;
for (;_ii <= limit293 ;_ii = _ii + step293 ) {
_cur1.setPosition(_ii);
_ret.Add((Object)(_cur1.GetString("Type1")));
 }
};
_cur1.Close();
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("SELECT [Type2] FROM [Stock_A] Group By [Type2]")));
// Add each Type2 value that is not already in the list
{
final int step299 = 1;
final int limit299 = (int) (_cur1.getRowCount()-1);
_ii = (int) (0) ;
for (;_ii <= limit299 ;_ii = _ii + step299 ) {
_cur1.setPosition(_ii);
// main._passgo serves as the found flag of the inner scan and is reset to True for each Type2
// value.
mostCurrent._main._passgo = anywheresoftware.b4a.keywords.Common.True;
{
final int step303 = 1;
final int limit303 = (int) (_ret.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit303 ;_i = _i + step303 ) {
// Equality is String.equals, so values that differ only in case or spacing count as different.
if (_ret.Get(_i).equals((Object)(_cur1.GetString("Type2")))) { 
mostCurrent._main._passgo = anywheresoftware.b4a.keywords.Common.False;
// Stopping at the first equal entry is enough, because the list never holds duplicates.
if (true) break;
 };
 }
};
if (mostCurrent._main._passgo) { 
_ret.Add((Object)(_cur1.GetString("Type2")));};
 }
};
// Sort(True) orders the combined list ascending.
_ret.Sort(anywheresoftware.b4a.keywords.Common.True);
_cur1.Close();
return _ret;
}
/**
 * Gives the distinct values of column _f in table _t, one per group, for pick lists; _it = 1 puts
 * an empty entry first. The table and column names are pasted into the SQL text.
 */
public static anywheresoftware.b4a.objects.collections.List  _read_text(BA ba,String _t,String _f,int _it) throws Exception{
anywheresoftware.b4a.objects.collections.List _ret = null;
int _ii = 0;
_ret = new anywheresoftware.b4a.objects.collections.List();
_ret.Initialize();
if (_it==1) { 
_ret.Add((Object)(""));};
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("SELECT ["+_f+"] FROM "+_t+" Group By ["+_f+"]")));
{
final int step545 = 1;
final int limit545 = (int) (_cur1.getRowCount()-1);
_ii = (int) (0) ;
for (;_ii <= limit545 ;_ii = _ii + step545 ) {
_cur1.setPosition(_ii);
_ret.Add((Object)(_cur1.GetString(_f)));
 }
};
_cur1.Close();
return _ret;
}
public static anywheresoftware.b4a.objects.collections.List  _read_tsale(BA ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _ret = null;
_ret = new anywheresoftware.b4a.objects.collections.List();
_ret.Initialize();
// Builds the price labels offered to the user, in the language of main._xlang (escaped texts for
// 0, English for any other value). The sale labels come first when users_checkl[18] is set, then
// the purchase and cost labels when users_checkl[17] is set; with both off the list is empty.
// These are the labels _get_prices maps, and the two opening labels get a price of 0 from
// _get_price.
if (mostCurrent._main._users_checkl[(int) (18)]) { 
if (mostCurrent._main._xlang==0) { 
_ret.Add((Object)("\u062c\u0645\u0644\u0629"));
_ret.Add((Object)("\u0646\u0635\u0641 \u062c\u0645\u0644\u0629"));
_ret.Add((Object)("\u0645\u0648\u0632\u0639"));
_ret.Add((Object)("\u062a\u0635\u062f\u064a\u0631"));
_ret.Add((Object)("\u0645\u0641\u0631\u0642"));
_ret.Add((Object)("\u0627\u0644\u0645\u0633\u062a\u0647\u0644\u0643"));
_ret.Add((Object)("\u0622\u062e\u0631 \u0633\u0639\u0631"));
_ret.Add((Object)("\u0622\u062e\u0631 \u0633\u0639\u0631 \u0645\u0628\u064a\u0639"));
_ret.Add((Object)("\u0623\u0639\u0644\u0649 \u0633\u0639\u0631 \u0645\u0628\u064a\u0639"));
_ret.Add((Object)("\u0623\u062f\u0646\u0649 \u0633\u0639\u0631 \u0645\u0628\u064a\u0639"));
_ret.Add((Object)("\u0648\u0633\u0637\u064a \u0633\u0639\u0631 \u0627\u0644\u0645\u0628\u064a\u0639"));
 }else {
_ret.Add((Object)("Wholesale Price"));
_ret.Add((Object)("Semi-Wholesale Price"));
_ret.Add((Object)("Distributor Price"));
_ret.Add((Object)("Export Price"));
_ret.Add((Object)("Retail"));
_ret.Add((Object)("Consumer Price"));
_ret.Add((Object)("Last Price"));
_ret.Add((Object)("Last Sale Price"));
_ret.Add((Object)("Maximum Sale Price"));
_ret.Add((Object)("Minimum Sale Price"));
_ret.Add((Object)("Average Sale Price"));
 };
 };
if (mostCurrent._main._users_checkl[(int) (17)]) { 
if (mostCurrent._main._xlang==0) { 
_ret.Add((Object)("\u0622\u062e\u0631 \u0633\u0639\u0631 \u0634\u0631\u0627\u0621"));
_ret.Add((Object)("\u0622\u062e\u0631 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629"));
_ret.Add((Object)("\u0623\u0639\u0644\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629"));
_ret.Add((Object)("\u0648\u0633\u0637\u064a \u0627\u0644\u062a\u0643\u0644\u0641\u0629"));
_ret.Add((Object)("\u0623\u062f\u0646\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629"));
_ret.Add((Object)("\u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629 \u062b\u0627\u0628\u062a"));
_ret.Add((Object)("\u0634\u0631\u0627\u0621 \u0623\u0648\u0644 \u0627\u0644\u0645\u062f\u0629"));
_ret.Add((Object)("\u062a\u0643\u0644\u0641\u0629 \u0623\u0648\u0644 \u0627\u0644\u0645\u062f\u0629"));
 }else {
_ret.Add((Object)("Last Purchases Price"));
_ret.Add((Object)("Last Cost Price"));
_ret.Add((Object)("Maximum Cost Price"));
_ret.Add((Object)("Average Cost"));
_ret.Add((Object)("Minimum Cost Price"));
_ret.Add((Object)("Fixed Cost Price"));
_ret.Add((Object)("Opening Purchase Price"));
_ret.Add((Object)("Opening Cost Price"));
 };
 };
return _ret;
}
/**
 * Lists every Users row as a _users_list holding Number, UserName and PassWord.
 */
public static anywheresoftware.b4a.objects.collections.List  _read_users(BA ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _ret = null;
main._users_list _ptu = null;
int _ii = 0;
_ret = new anywheresoftware.b4a.objects.collections.List();
_ret.Initialize();
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [Users]")));
{
final int step436 = 1;
// An empty Users table gives a limit of -1, so the loop never runs and an empty list is returned.
final int limit436 = (int) (_cur1.getRowCount()-1);
_ii = (int) (0) ;
for (;_ii <= limit436 ;_ii = _ii + step436 ) {
_ptu = new main._users_list();
_cur1.setPosition(_ii);
_ptu.User_Id = _cur1.GetInt("Number");
_ptu.UserName = _cur1.GetString("UserName");
_ptu.Password = _cur1.GetString("PassWord");
_ret.Add((Object)(_ptu));
 }
};
_cur1.Close();
return _ret;
}
}
