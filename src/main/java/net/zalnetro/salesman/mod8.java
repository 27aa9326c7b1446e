/*
 * Posts invoice and transfer lines to the item tables Stock_A, which is looked up by item code,
 * and Stock_B, which is looked up by code, stock, measure, color and pay value; it also fills in
 * free gift lines on an invoice grid. Each posting method queries the item into the shared cursor
 * _cur_stock_a and copies that row into main's static price and quantity fields with
 * _read_stock_a. It then loads or creates the matching Stock_B row into main's _stock_b_ fields
 * with _open_stock_b, adjusts those fields, and writes both rows back with _update_stock_a_b
 * before closing the cursor. The order matters: _update_stock_a_b re-reads some columns from the
 * still-open cursor and must get the same five key values as the _open_stock_b call before it.
 * Amounts are converted with main._msolm, a rate built from the caller's rate and, when the item
 * is kept in another money, from the Stock_D rate that _add_money_to_stock_d makes sure exists.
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

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

/**
 * Holds only static entry points and one shared instance; everything the methods change lives in
 * main's static fields, in Stock_A, Stock_B, Stock_D and Stock_G rows, in the invoice grid passed
 * in, or in _cur_stock_a.
 */
public class mod8 {
	/**
	 * Instance through which most methods reach other modules, as in mostCurrent._main._sqldb and
	 * mostCurrent._mod1; since main._msolm and main._sqldb are also read through the class name in
	 * this file, both access styles reach the same static fields.
	 */
	private static mod8 mostCurrent = new mod8();
    /**
     * Always throws a RuntimeException, so no caller can get an object for this module through
     * this method.
     */
    public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
    public Common __c = null;
    /**
     * This is reassigned on every call to _add_items_balance11 and closed before that call
     * returns.
     * Shared cursor for Stock_A. It is null until _process_globals runs.
     * Shared cursor. It stays null until assigned, and the update method fails while it is null.
     */
    public static SQL.CursorWrapper _cur_stock_a = null;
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
    /**
     * Among these references, the stock methods use _main for the database handle and the shared
     * counters, _mod1 for parsing and inserting, and _mod2 for component prices.
     */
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
    public mod2 _mod2 = null;
    public mod3 _mod3 = null;
    public mod4 _mod4 = null;
    public mod7 _mod7 = null;
    public modexcel _modexcel = null;
    public printers _printers = null;
    public starter _starter = null;
    public users _users = null;
    public view_image _view_image = null;
    public httputils2service _httputils2service = null;
// Adds, updates or removes the free (gift) item row that follows row _rr of the invoice table.
public static String  _add_free_item11(BA _ba,int _num,table2d _dd,int _rr,String _cac) throws Exception{
// _cur_stock_ga holds the sold item and later the gift item, _cur_acc the account, and _cur_f_s
// each history sum; each one is closed before its variable takes the next query.
SQL.CursorWrapper _cur_stock_ga = null;
SQL.CursorWrapper _cur_acc = null;
SQL.CursorWrapper _cur_f_s = null;
boolean _gift = false;
boolean _insert = false;
String _sub = "";
double _numt = 0;
int _numg = 0;
double _giftq = 0;
String _typeg1 = "";
String _typeg2 = "";
// _qty_f and _qty_f_2 start as the sold quantity in the first or second quantity column and later
// hold the award; _qty_f2 and _qty_f_22 hold the free quantity already given in each unit.
double _qty_f = 0;
double _qty_f2 = 0;
double _qty_f_2 = 0;
double _qty_f_22 = 0;
// _insert defaults to true, so a new free row is inserted after _rr unless the following row turns
// out to be an existing free row of the gift item.
_gift = Common.True;
_insert = Common.True;
// The grid layout depends on main._xlang: with 0 the item code sits in column 15, otherwise in
// column 2; _sub keeps that code for the paid-quantity history queries further down.
if (main._xlang == 0) { 
_cur_stock_ga = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery2("SELECT * FROM [Stock_A] Where [Code] = ?", new String[]{String.valueOf(_dd._getvalue((int) (15),_rr))}));
_sub = _dd._getvalue((int) (15),_rr);
 }else {
_cur_stock_ga = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery2("SELECT * FROM [Stock_A] Where [Code] = ?", new String[]{String.valueOf(_dd._getvalue((int) (2),_rr))}));
_sub = _dd._getvalue((int) (2),_rr);
 };
// When the sold item is not in Stock_A, the method only closes the cursor at the end and returns
// without touching the grid.
if (_cur_stock_ga.getRowCount()>0) { 
_cur_stock_ga.setPosition((int) (0));
// NumG is the Number of the item given away, NumT the sold quantity needed per award and Gift the
// quantity awarded each time; TypeG1 and TypeG2 are compared with the Type1 columns of the two
// items.
_numg = _cur_stock_ga.GetInt("NumG");
_numt = _cur_stock_ga.GetDouble("NumT");
_giftq = _cur_stock_ga.GetDouble("Gift");
_typeg1 = _cur_stock_ga.GetString("TypeG1");
_typeg2 = _cur_stock_ga.GetString("TypeG2");
// If TypeG2 equals the sold item's Type1, the quantity comes from the first quantity column (8, or
// 9 in the other layout) into _qty_f; otherwise from the second (10, or 7) into _qty_f_2. The
// other variable is zeroed, so only one award path can run later.
if (main._xlang == 0) { 
if ((_typeg2).equals(_cur_stock_ga.GetString("Type1"))) { 
_qty_f = mod1._val(_ba,_dd._getvalue((int) (8),_rr));
_qty_f_2 = 0;
 }else {
_qty_f_2 = mod1._val(_ba,_dd._getvalue((int) (10),_rr));
_qty_f = 0;
 };
 }else {
if ((_typeg2).equals(_cur_stock_ga.GetString("Type1"))) { 
_qty_f = mod1._val(_ba,_dd._getvalue((int) (9),_rr));
_qty_f_2 = 0;
 }else {
_qty_f_2 = mod1._val(_ba,_dd._getvalue((int) (7),_rr));
_qty_f = 0;
 };
 };
_cur_stock_ga.Close();
// A zero gift Number or a zero Gift quantity leaves nothing to award; the cursor is already
// closed, so returning here leaves no cursor open.
if (_numg==0 || _giftq==0) { 
return "";};
// The item given away for free
_cur_stock_ga = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery("SELECT * FROM [Stock_A] Where [Number] = "+BA.NumberToString(_numg)));
// A gift Number with no Stock_A row ends the method without any change to the grid.
if (_cur_stock_ga.getRowCount()==0) { 
	_cur_stock_ga.Close();
return "";};
_cur_stock_ga.setPosition((int) (0));
// An existing free row right after this one (the free item at no price) is reused instead of
// inserting a new one
if (_dd._rowcount()-1>_rr) { 
if (main._xlang == 0) { 
// The next row counts as the existing free line only when its code is the gift item's code and its
// price column (5, or 12 in the other layout) gives 0 through mod1._val; a paid line of the gift
// item leaves _insert true.
if ((_dd._getvalue((int) (15),_rr+1)).equals(_cur_stock_ga.GetString("Code")) && mod1._val(_ba,_dd._getvalue((int) (5),_rr+1))==0) { 
_insert = Common.False;
 };
 }else {
if ((_dd._getvalue((int) (2),_rr+1)).equals(_cur_stock_ga.GetString("Code")) && mod1._val(_ba,_dd._getvalue((int) (12),_rr+1))==0) { 
_insert = Common.False;
 };
 };
 };
// The account's Gift column, read through mod1._cbool, decides whether earlier invoices of this
// account count toward the award; an account missing from ACC_A counts this line alone.
_cur_acc = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery2("SELECT * FROM [ACC_A] Where [Code] = ?", new String[]{String.valueOf(_cac)}));
if (_cur_acc.getRowCount()>0) { 
_cur_acc.setPosition((int) (0));
_gift = mod1._cbool(_ba,_cur_acc.GetString("Gift"));
 }else {
_gift = Common.False;
 };
_cur_acc.Close();
if (_gift) { 
// Free quantity already given to this account on other invoices
if ((_cur_stock_ga.GetString("Type1")).equals(_typeg1)) { 
// Stock_F_G is matched with the account in Code and the gift item in G_Code; _num is appended as a
// number, while the two codes are bound.
_cur_f_s = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery2("Select Sum([Qty]) AS Exp1 FROM Stock_F_G Where [Code] = ? And [G_Code] = ? And (NoInv = 'مبيعات' Or NoInv = 'مبيعات نقدية' Or NoInv = 'إخراج' Or NoInv = 'نقاط البيع') And [UPrice] = 0 And [Number] <> "+BA.NumberToString(_num), new String[]{String.valueOf(_cac), String.valueOf(_cur_stock_ga.GetString("Code"))}));
if (_cur_f_s.getRowCount()>0) { 
_cur_f_s.setPosition((int) (0));
// SQLite's SUM returns one row even when nothing matches, with a NULL Exp1, so the row check
// always passes and the value goes through mod1._val.
_qty_f2 = mod1._val(_ba,_cur_f_s.GetString("Exp1"));
 };
_cur_f_s.Close();
 }else {
_cur_f_s = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery2("Select Sum(CAST([Serial] AS float)) AS Exp1 FROM [Stock_F_G] Where [Code] = ? And [G_Code] = ? And (NoInv = 'مبيعات' Or NoInv = 'مبيعات نقدية' Or NoInv = 'إخراج' Or NoInv = 'نقاط البيع') And [UPrice] = 0 And [Number] <> "+BA.NumberToString(_num), new String[]{String.valueOf(_cac), String.valueOf(_cur_stock_ga.GetString("Code"))}));
if (_cur_f_s.getRowCount()>0) { 
_cur_f_s.setPosition((int) (0));
_qty_f_22 = mod1._val(_ba,_cur_f_s.GetString("Exp1"));
 };
_cur_f_s.Close();
 };
// Paid quantity sold to this account on other invoices, less returns
if (_qty_f!=0) { 
_cur_f_s = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery2("Select Sum([Qty]) AS Exp1 FROM Stock_F_G Where [Code] = ? And [G_Code] = ? And (NoInv = 'مبيعات' Or NoInv = 'مبيعات نقدية' Or NoInv = 'إخراج' Or NoInv = 'نقاط البيع') And [UPrice] <> 0 And [Number] <> "+BA.NumberToString(_num), new String[]{String.valueOf(_cac), String.valueOf(_sub)}));
if (_cur_f_s.getRowCount()>0) { 
_cur_f_s.setPosition((int) (0));
_qty_f = _qty_f+mod1._val(_ba,_cur_f_s.GetString("Exp1"));
 };
_cur_f_s.Close();
_cur_f_s = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery2("Select Sum([Qty]) AS Exp1 FROM Stock_F_G Where [Code] = ? And [G_Code] = ? And (NoInv = 'مر.مبيعات' Or NoInv = 'مر.مبيعات نقدية' Or NoInv = 'مر.إخراج') And [UPrice] <> 0 And [Number] <> "+BA.NumberToString(_num), new String[]{String.valueOf(_cac), String.valueOf(_sub)}));
if (_cur_f_s.getRowCount()>0) { 
_cur_f_s.setPosition((int) (0));
_qty_f = _qty_f-mod1._val(_ba,_cur_f_s.GetString("Exp1"));
 };
_cur_f_s.Close();
 }else {
if (_qty_f_2!=0) { 
// The same history for the second quantity column, summing Serial cast to float instead of Qty.
_cur_f_s = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery2("Select Sum(CAST([Serial] AS float)) AS Exp1 FROM Stock_F_G Where [Code] = ? And [G_Code] = ? And (NoInv = 'مبيعات' Or NoInv = 'مبيعات نقدية' Or NoInv = 'إخراج' Or NoInv = 'نقاط البيع') And [UPrice] <> 0 And [Number] <> "+BA.NumberToString(_num), new String[]{String.valueOf(_cac), String.valueOf(_sub)}));
if (_cur_f_s.getRowCount()>0) { 
_cur_f_s.setPosition((int) (0));
_qty_f_2 = _qty_f_2+mod1._val(_ba,_cur_f_s.GetString("Exp1"));
 };
_cur_f_s.Close();
_cur_f_s = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery2("Select Sum(CAST([Serial] AS float)) AS Exp1 FROM Stock_F_G Where [Code] = ? And [G_Code] = ? And (NoInv = 'مر.مبيعات' Or NoInv = 'مر.مبيعات نقدية' Or NoInv = 'مر.إخراج') And [UPrice] <> 0 And [Number] <> "+BA.NumberToString(_num), new String[]{String.valueOf(_cac), String.valueOf(_sub)}));
if (_cur_f_s.getRowCount()>0) { 
_cur_f_s.setPosition((int) (0));
_qty_f_2 = _qty_f_2-mod1._val(_ba,_cur_f_s.GetString("Exp1"));
 };
_cur_f_s.Close();
 };
 };
// Reset so that only a positive award computed below turns _gift back on; when the account flag
// was already false, the award below is computed from this line alone.
_gift = Common.False;
 };
// Free quantity: one Gift per full NumT sold, less what was already given
if (_qty_f!=0) { 
// Below NumT nothing is awarded and _gift stays false, which further down deletes an existing free
// row.
if (_qty_f>=_numt) { 
// Example with the gift in TypeG1 units: NumT 10, Gift 2, 35 sold in total and 2 already given
// give Floor(35/10) = 3 awards and 3*2-2 = 4 free units; because 4 is positive, _gift becomes
// true.
_qty_f = Common.Floor(_qty_f/_numt);
_gift = Common.False;
if ((_cur_stock_ga.GetString("Type1")).equals(_typeg1)) { 
_qty_f = Common.Round2(_qty_f*_giftq-_qty_f2,main._users_digits);
if (_qty_f>0) { 
_gift = Common.True;};
 }else {
// When the gift item's Type1 differs from TypeG1, the award goes to _qty_f_2 while _qty_f keeps
// only the award count; only _qty_f_2 reaches the grid.
_qty_f_2 = Common.Round2(_qty_f*_giftq-_qty_f_22,main._users_digits);
if (_qty_f_2>0) { 
_gift = Common.True;};
 };
 };
 }else if (_qty_f_2!=0 && _qty_f_2>=_numt) { 
double _times = Common.Floor(_qty_f_2/_numt);
_gift = Common.False;
if ((_cur_stock_ga.GetString("Type1")).equals(_typeg1)) { 
_qty_f = Common.Round2(_times*_giftq-_qty_f2,main._users_digits);
_qty_f_2 = 0;
if (_qty_f>0) { 
_gift = Common.True;};
 }else {
_qty_f_2 = Common.Round2(_times*_giftq-_qty_f_22,main._users_digits);
if (_qty_f_2>0) { 
_gift = Common.True;};
 };
 };
// From here _rr points at the free row: either the reused row after the sold line or the position
// where a new row is inserted.
_rr = _rr+1;
if (_gift) { 
if (_insert) { 
// _insertrow at the incremented index puts the new row directly after the sold line; a reused row
// is overwritten in place.
_dd._insertrow(_rr);};
if (main._xlang == 0) { 
// The first column (17 here, 0 in the other layout) is copied from the sold line, and the rest
// comes from the gift item's Stock_A row. No price column is written, so a reused free row keeps
// its zero price.
_dd._setvalue((int) (17),_rr,_dd._getvalue((int) (17),_rr-1));
_dd._setvalue((int) (16),_rr,_cur_stock_ga.GetString("SGroup"));
_dd._setvalue((int) (15),_rr,_cur_stock_ga.GetString("Code"));
_dd._setvalue((int) (14),_rr,_cur_stock_ga.GetString("NameA"));
_dd._setvalue((int) (12),_rr,_cur_stock_ga.GetString("Mensure"));
_dd._setvalue((int) (11),_rr,_cur_stock_ga.GetString("Color"));
// NumType is written to column 9 first because the other-unit branch below multiplies it by
// _qty_f_2 to fill column 8; NumType 12 with 2 free units gives 24.
_dd._setvalue((int) (9),_rr,_cur_stock_ga.GetString("NumType"));
if ((_cur_stock_ga.GetString("Type1")).equals(_typeg1)) { 
// In TypeG1 units the second quantity column gets _qty_f_2, which is 0 on this path, and the first
// gets the award.
_dd._setvalue((int) (10),_rr,BA.NumberToString(_qty_f_2));
_dd._setvalue((int) (8),_rr,BA.NumberToString(_qty_f));
_dd._setvalue((int) (13),_rr,_cur_stock_ga.GetString("Serial1"));
 }else {
_dd._setvalue((int) (10),_rr,BA.NumberToString(Common.Round2(_qty_f_2,main._users_digits)));
_dd._setvalue((int) (8),_rr,BA.NumberToString(Common.Round2(mod1._val(_ba,_dd._getvalue((int) (9),_rr))*_qty_f_2,main._users_digits)));
_dd._setvalue((int) (13),_rr,_cur_stock_ga.GetString("Serial2"));
 };
 }else {
// Same filling for the other layout, where column 8 takes NumType, columns 9 and 7 the two
// quantities, and column 4 Serial1 or Serial2.
_dd._setvalue((int) (0),_rr,_dd._getvalue((int) (0),_rr-1));
_dd._setvalue((int) (1),_rr,_cur_stock_ga.GetString("SGroup"));
_dd._setvalue((int) (2),_rr,_cur_stock_ga.GetString("Code"));
_dd._setvalue((int) (3),_rr,_cur_stock_ga.GetString("NameA"));
_dd._setvalue((int) (5),_rr,_cur_stock_ga.GetString("Mensure"));
_dd._setvalue((int) (6),_rr,_cur_stock_ga.GetString("Color"));
_dd._setvalue((int) (8),_rr,_cur_stock_ga.GetString("NumType"));
if ((_cur_stock_ga.GetString("Type1")).equals(_typeg1)) { 
_dd._setvalue((int) (7),_rr,BA.NumberToString(_qty_f_2));
_dd._setvalue((int) (9),_rr,BA.NumberToString(_qty_f));
_dd._setvalue((int) (4),_rr,_cur_stock_ga.GetString("Serial1"));
 }else {
_dd._setvalue((int) (7),_rr,BA.NumberToString(Common.Round2(_qty_f_2,main._users_digits)));
_dd._setvalue((int) (9),_rr,BA.NumberToString(Common.Round2(mod1._val(_ba,_dd._getvalue((int) (8),_rr))*_qty_f_2,main._users_digits)));
_dd._setvalue((int) (4),_rr,_cur_stock_ga.GetString("Serial2"));
 };
 };
 }else {
// When there is no award and the following row was an existing free row, that row is removed;
// lowering the sold quantity below NumT therefore also drops the gift line.
if (Common.Not(_insert)) { 
_dd._removeat(_rr);};
 };
_cur_stock_ga.Close();
 }else {
_cur_stock_ga.Close();
 };
return "";
}

	// Posts one item line to the stock balances held in main and returns the cost difference of outgoing lines.
	public static double _add_items_balance11(BA ba, String _translation, String _money, double _msolg, double _ms, boolean _stat, String _code, String _typ, String _adress, String _prov, double _max, double _refch, double _ufnumnow1, double _fnumnow1, double _minnum, double _profit, int _rnum, String _rec_no, String _units) throws Exception {
		new SQL.CursorWrapper();
		SQL.CursorWrapper _c = new SQL.CursorWrapper();
		// The result goes into the shared _cur_stock_a rather than a local cursor, because
		// _read_stock_a and _update_stock_a_b both read that field.
		_cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_c, (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM Stock_A Where Code = ?", new String[] {String.valueOf(_code)})));
		if (_cur_stock_a.getRowCount() > 0) {
			_read_stock_a(ba);
			// _msolm starts as the document rate and is replaced by the Stock_D SolM only when the
			// item's Money differs from _money.
			mostCurrent._main._msolm = _msolg;
			// NoTK selects the cost field used for profit, NoPec is tested when stock goes
			// negative, and Money is the money the item is kept in.
			String _notk = _cur_stock_a.GetString("NoTK");
			int _rnum2 = _cur_stock_a.GetInt("Number");
			String _nopec = _cur_stock_a.GetString("NoPec");
			String _limt1 = _cur_stock_a.GetString("Money");
			// Stock_B key here: Pay=_units, Stock=_typ, Mensure=_adress and Color=_prov, the same
			// order as the later _update_stock_a_b call.
			_open_stock_b(ba, _rnum2, _code, _units, _typ, _adress, _prov);
			if ((_limt1).equals(_money) == false) {
				// Ensures that a Stock_D row exists for the item's money on invoice _rnum, then
				// reads its SolM; if neither that row nor an ACC_Y rate exists, _msolm stays at
				// _msolg.
				_add_money_to_stock_d(ba, _money, _rec_no, _rnum, _limt1, true);
				SQL.CursorWrapper _cur_money_d1 = new SQL.CursorWrapper();
				_cur_money_d1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cur_money_d1, (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM Stock_D Where CodeB = '' And Money = ? And NumInv = " + BA.NumberToString(_rnum), new String[] {_limt1})));
				if (_cur_money_d1.getRowCount() > 0) {
					_cur_money_d1.setPosition((int) (0));
					mostCurrent._main._msolm = _cur_money_d1.GetDouble("SolM");
				}
				_cur_money_d1.Close();
			}
			// users_check[33] chooses the direction of the conversion: with _msolg 1500 and SolM
			// 1, a set flag gives 1500/1 = 1500 and an unset flag gives 1/1500 = 0.00067 at five
			// places. With the same money, both give 1, since _msolm still equals _msolg.
			if (mostCurrent._main._users_check[(int) (33)] == true) {
				mostCurrent._main._msolm = anywheresoftware.b4a.keywords.Common.Round2(_msolg / mostCurrent._main._msolm, (int) (5));
			}
			else {
				mostCurrent._main._msolm = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._msolm / _msolg, (int) (5));
			}
			double _price = 0;
			// The unit price is the line amount plus the extra amount over the quantity: _ms 90,
			// _minnum 10 and _ufnumnow1 5 give 20. A zero quantity leaves the price at 0, and
			// _profit is cleared on both paths.
			if (_ufnumnow1 != 0) {
				_price = (_ms + _minnum) / _ufnumnow1;
				_profit = 0;
			}
			else {
				_profit = 0;
			}
			// _pr1 is the converted line amount and _pr2 the converted unit price; with _msolm 1
			// and the numbers above, they are 90 and 20.
			double _pr1 = mostCurrent._main._msolm * _ms;
			_pr1 = anywheresoftware.b4a.keywords.Common.Round2(_pr1, mostCurrent._main._users_digits);
			double _pr2 = _price * mostCurrent._main._msolm;
			_pr2 = anywheresoftware.b4a.keywords.Common.Round2(_pr2, mostCurrent._main._users_digits);
			// switchObjectToInt returns the index of the first equal label. Cases 0-5 run up to
			// Secretariats In, 6-15 up to POS Cash, 16-17 are the pair ending in Returned
			// Purchases, 18-23 run up to Returned Out, and 24-25 are the pair ending in Opening
			// Inventory. An unmatched label runs no case, but the current quantities are still
			// recomputed and written.
			switch (BA.switchObjectToInt(_translation,"مشتريات","إدخال","إدخال أمانات","Purchases","Products In","Secretariats In","مبيعات","إخراج","إخراج أمانات","مبيعات نقدية","نقاط البيع","Sales","Products Out","Secretariats Out","Cash Sales","POS Cash","مر.مشتريات","Returned Purchases","مر.مبيعات","مر.مبيعات نقدية","Returned Sales","Returned Cash Sales","مر.إخراج","Returned Out","أول المدة","Opening Inventory")) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
				// For incoming lines, the converted extra amount plus _pr1 is added to Rased1 and
				// Rased2 is untouched; with the numbers above, 1*10 + 90 = 100.
				if (_stat == true) {
					mostCurrent._main._stock_a_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_rased1 + (mostCurrent._main._msolm * _minnum) + _pr1, mostCurrent._main._users_digits);
					mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1 + (mostCurrent._main._msolm * _minnum) + _pr1, mostCurrent._main._users_digits);
					mostCurrent._main._stock_a_numin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numin1 + _ufnumnow1, mostCurrent._main._users_digits);
					mostCurrent._main._stock_b_numin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin1 + _ufnumnow1, mostCurrent._main._users_digits);
					mostCurrent._main._stock_a_numin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numin2 + _max, mostCurrent._main._users_digits);
					mostCurrent._main._stock_b_numin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin2 + _max, mostCurrent._main._users_digits);
					// Price fields move only for a non-zero _fnumnow1: Pur03 keeps the highest
					// unit cost seen, Pur02 takes the latest, and Pur01 the converted _fnumnow1.
					if (_fnumnow1 != 0) {
						if (mostCurrent._main._pur03 <= _pr2) {
							mostCurrent._main._pur03 = _pr2;
						}
						mostCurrent._main._pur02 = anywheresoftware.b4a.keywords.Common.Round2(_pr2, mostCurrent._main._users_digits);
						mostCurrent._main._pur01 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._msolm * _fnumnow1, mostCurrent._main._users_digits);
						// The average cost is Rased1 over NumIn1 plus the FNum1 stored in the
						// cursor, not main._stock_a_fnum1; a zero divisor gives 0 instead of
						// dividing.
						double _rpp = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numin1 + _cur_stock_a.GetDouble("FNum1"), mostCurrent._main._users_digits);
						if (_rpp != 0) {
							mostCurrent._main._pur04 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_rased1 / _rpp, mostCurrent._main._users_digits);
						}
						else {
							mostCurrent._main._pur04 = 0;
						}
						// Pur05 keeps the lowest unit cost, with 0 meaning none yet: from 0, any
						// price is taken; from 25, a price of 20 replaces it; from 15, it stays.
						if (mostCurrent._main._pur05 >= _pr2) {
							mostCurrent._main._pur05 = _pr2;
						}
						else if (mostCurrent._main._pur05 == 0) {
							mostCurrent._main._pur05 = _pr2;
						}
						// Pur11 to Pur15 are Pur01 to Pur05 times _refch, each rounded to
						// main._users_digits.
						mostCurrent._main._pur11 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._pur01 * _refch, mostCurrent._main._users_digits);
						mostCurrent._main._pur12 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._pur02 * _refch, mostCurrent._main._users_digits);
						mostCurrent._main._pur13 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._pur03 * _refch, mostCurrent._main._users_digits);
						mostCurrent._main._pur14 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._pur04 * _refch, mostCurrent._main._users_digits);
						mostCurrent._main._pur15 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._pur05 * _refch, mostCurrent._main._users_digits);
					}
				}
				// The U-prefixed counters change even when _stat is false; only the plain
				// counters, balances and prices depend on it.
				mostCurrent._main._stock_a_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumin1 + _ufnumnow1, mostCurrent._main._users_digits);
				mostCurrent._main._stock_b_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin1 + _ufnumnow1, mostCurrent._main._users_digits);
				mostCurrent._main._stock_a_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumin2 + _max, mostCurrent._main._users_digits);
				mostCurrent._main._stock_b_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin2 + _max, mostCurrent._main._users_digits);
				_profit = 0;
				break;
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
				if (_stat == true) {
					// For outgoing lines, the same converted amount goes to Rased2 and the
					// quantities to NumOut, leaving the in-side untouched.
					mostCurrent._main._stock_a_rased2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_rased2 + (mostCurrent._main._msolm * _minnum) + _pr1, mostCurrent._main._users_digits);
					mostCurrent._main._stock_b_rased2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased2 + (mostCurrent._main._msolm * _minnum) + _pr1, mostCurrent._main._users_digits);
					mostCurrent._main._stock_a_numout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numout1 + _ufnumnow1, mostCurrent._main._users_digits);
					mostCurrent._main._stock_b_numout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numout1 + _ufnumnow1, mostCurrent._main._users_digits);
					mostCurrent._main._stock_a_numout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numout2 + _max, mostCurrent._main._users_digits);
					mostCurrent._main._stock_b_numout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numout2 + _max, mostCurrent._main._users_digits);
					if (_fnumnow1 != 0) {
						// LSale1 takes the latest converted _fnumnow1, OSale1 the highest and
						// WSale1 the lowest (0 meaning none yet); comparisons use the unrounded
						// product, while the stored value is rounded.
						mostCurrent._main._lsale1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._msolm * _fnumnow1, mostCurrent._main._users_digits);
						if (mostCurrent._main._osale1 <= mostCurrent._main._msolm * _fnumnow1) {
							mostCurrent._main._osale1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._msolm * _fnumnow1, mostCurrent._main._users_digits);
						}
						if (mostCurrent._main._wsale1 >= mostCurrent._main._msolm * _fnumnow1) {
							mostCurrent._main._wsale1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._msolm * _fnumnow1, mostCurrent._main._users_digits);
						}
						else if (mostCurrent._main._wsale1 == 0) {
							mostCurrent._main._wsale1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._msolm * _fnumnow1, mostCurrent._main._users_digits);
						}
						// ASale1 is Rased2 over NumOut1, with 0 when nothing is out yet; the
						// second sale set is the first times _refch.
						if (mostCurrent._main._stock_a_numout1 != 0) {
							mostCurrent._main._asale1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_rased2 / mostCurrent._main._stock_a_numout1, mostCurrent._main._users_digits);
						}
						else {
							mostCurrent._main._asale1 = 0;
						}
						mostCurrent._main._lsale2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._lsale1 * _refch, mostCurrent._main._users_digits);
						mostCurrent._main._osale2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._osale1 * _refch, mostCurrent._main._users_digits);
						mostCurrent._main._wsale2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._wsale1 * _refch, mostCurrent._main._users_digits);
						mostCurrent._main._asale2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._asale1 * _refch, mostCurrent._main._users_digits);
					}
					// No profit is computed for Secretariats Out or for the label tested with it,
					// so those lines return 0.
					if ((_translation).equals("إخراج أمانات") == false && (_translation).equals("Secretariats Out") == false) {
						// NoTK chooses the cost field, tested in order: Pur02 (latest), Pur03
						// (highest), Pur04 (average), Pur05 (lowest) or Pur06, which this method
						// never changes. With _pr2 20, the chosen cost 12, _ufnumnow1 5 and _msolm
						// 1, profit is (20-12)*5/1 = 40; an unknown NoTK leaves it 0.
						if ((_notk).equals("آخر سعر تكلفة")) {
							_profit = anywheresoftware.b4a.keywords.Common.Round2(((_pr2 - mostCurrent._main._pur02) * _ufnumnow1) / mostCurrent._main._msolm, mostCurrent._main._users_digits);
						}
						else if ((_notk).equals("أعلى سعر تكلفة")) {
							_profit = anywheresoftware.b4a.keywords.Common.Round2(((_pr2 - mostCurrent._main._pur03) * _ufnumnow1) / mostCurrent._main._msolm, mostCurrent._main._users_digits);
						}
						else if ((_notk).equals("وسطي التكلفة")) {
							_profit = anywheresoftware.b4a.keywords.Common.Round2(((_pr2 - mostCurrent._main._pur04) * _ufnumnow1) / mostCurrent._main._msolm, mostCurrent._main._users_digits);
						}
						else if ((_notk).equals("أدنى سعر تكلفة")) {
							_profit = anywheresoftware.b4a.keywords.Common.Round2(((_pr2 - mostCurrent._main._pur05) * _ufnumnow1) / mostCurrent._main._msolm, mostCurrent._main._users_digits);
						}
						else if ((_notk).equals("سعر تكلفة ثابت")) {
							_profit = anywheresoftware.b4a.keywords.Common.Round2(((_pr2 - mostCurrent._main._pur06) * _ufnumnow1) / mostCurrent._main._msolm, mostCurrent._main._users_digits);
						}
					}
				}
				mostCurrent._main._stock_a_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumout1 + _ufnumnow1, mostCurrent._main._users_digits);
				mostCurrent._main._stock_b_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumout1 + _ufnumnow1, mostCurrent._main._users_digits);
				mostCurrent._main._stock_a_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumout2 + _max, mostCurrent._main._users_digits);
				mostCurrent._main._stock_b_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumout2 + _max, mostCurrent._main._users_digits);
				break;
			case 16:
			case 17:
				if (_stat == true) {
					// For returned purchases, Rased1 and NumIn go down by the same amounts an
					// incoming line adds; no price field is recomputed.
					mostCurrent._main._stock_a_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_rased1 - (mostCurrent._main._msolm * _minnum) - _pr1, mostCurrent._main._users_digits);
					mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1 - (mostCurrent._main._msolm * _minnum) - _pr1, mostCurrent._main._users_digits);
					mostCurrent._main._stock_a_numin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numin1 - _ufnumnow1, mostCurrent._main._users_digits);
					mostCurrent._main._stock_b_numin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin1 - _ufnumnow1, mostCurrent._main._users_digits);
					mostCurrent._main._stock_a_numin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numin2 - _max, mostCurrent._main._users_digits);
					mostCurrent._main._stock_b_numin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin2 - _max, mostCurrent._main._users_digits);
				}
				mostCurrent._main._stock_a_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumin1 - _ufnumnow1, mostCurrent._main._users_digits);
				mostCurrent._main._stock_b_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin1 - _ufnumnow1, mostCurrent._main._users_digits);
				mostCurrent._main._stock_a_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumin2 - _max, mostCurrent._main._users_digits);
				mostCurrent._main._stock_b_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin2 - _max, mostCurrent._main._users_digits);
				_profit = 0;
				break;
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
			case 23:
				if (_stat == true) {
					// For returned sales and returned outputs, Rased2 and NumOut go down, and the
					// profit is the same margin with its sign flipped, so SolRet falls when the
					// price was above cost. No label is excluded here.
					mostCurrent._main._stock_a_rased2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_rased2 - (mostCurrent._main._msolm * _minnum) - _pr1, mostCurrent._main._users_digits);
					mostCurrent._main._stock_b_rased2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased2 - (mostCurrent._main._msolm * _minnum) - _pr1, mostCurrent._main._users_digits);
					mostCurrent._main._stock_a_numout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numout1 - _ufnumnow1, mostCurrent._main._users_digits);
					mostCurrent._main._stock_b_numout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numout1 - _ufnumnow1, mostCurrent._main._users_digits);
					mostCurrent._main._stock_a_numout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numout2 - _max, mostCurrent._main._users_digits);
					mostCurrent._main._stock_b_numout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numout2 - _max, mostCurrent._main._users_digits);
					if ((_notk).equals("آخر سعر تكلفة")) {
						_profit = -anywheresoftware.b4a.keywords.Common.Round2(((_pr2 - mostCurrent._main._pur02) * _ufnumnow1) / mostCurrent._main._msolm, mostCurrent._main._users_digits);
					}
					else if ((_notk).equals("أعلى سعر تكلفة")) {
						_profit = -anywheresoftware.b4a.keywords.Common.Round2(((_pr2 - mostCurrent._main._pur03) * _ufnumnow1) / mostCurrent._main._msolm, mostCurrent._main._users_digits);
					}
					else if ((_notk).equals("وسطي التكلفة")) {
						_profit = -anywheresoftware.b4a.keywords.Common.Round2(((_pr2 - mostCurrent._main._pur04) * _ufnumnow1) / mostCurrent._main._msolm, mostCurrent._main._users_digits);
					}
					else if ((_notk).equals("أدنى سعر تكلفة")) {
						_profit = -anywheresoftware.b4a.keywords.Common.Round2(((_pr2 - mostCurrent._main._pur05) * _ufnumnow1) / mostCurrent._main._msolm, mostCurrent._main._users_digits);
					}
					else if ((_notk).equals("سعر تكلفة ثابت")) {
						_profit = -anywheresoftware.b4a.keywords.Common.Round2(((_pr2 - mostCurrent._main._pur06) * _ufnumnow1) / mostCurrent._main._msolm, mostCurrent._main._users_digits);
					}
				}
				mostCurrent._main._stock_a_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumout1 - _ufnumnow1, mostCurrent._main._users_digits);
				mostCurrent._main._stock_b_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumout1 - _ufnumnow1, mostCurrent._main._users_digits);
				mostCurrent._main._stock_a_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumout2 - _max, mostCurrent._main._users_digits);
				mostCurrent._main._stock_b_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumout2 - _max, mostCurrent._main._users_digits);
				break;
			case 24:
			case 25:
				if (_stat == true) {
					// Opening inventory adds only the converted extra amount to Rased1, without
					// _pr1, and counts into FNum rather than NumIn.
					mostCurrent._main._stock_a_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_rased1 + (mostCurrent._main._msolm * _minnum), mostCurrent._main._users_digits);
					mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1 + (mostCurrent._main._msolm * _minnum), mostCurrent._main._users_digits);
					mostCurrent._main._stock_a_fnum1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_fnum1 + _ufnumnow1, mostCurrent._main._users_digits);
					mostCurrent._main._stock_b_fnum1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_fnum1 + _ufnumnow1, mostCurrent._main._users_digits);
					mostCurrent._main._stock_a_fnum2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_fnum2 + _max, mostCurrent._main._users_digits);
					mostCurrent._main._stock_b_fnum2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_fnum2 + _max, mostCurrent._main._users_digits);
					if (_fnumnow1 != 0) {
						// PurF12 and Pur02 take the unit cost and Pur03 and Pur05 keep the
						// extremes as above, but the average divides by FNum1 alone, and Pur11 and
						// Pur01 are not recalculated in this case.
						mostCurrent._main._purf12 = _pr2;
						mostCurrent._main._pur02 = _pr2;
						if (mostCurrent._main._pur03 <= _pr2) {
							mostCurrent._main._pur03 = _pr2;
						}
						if (mostCurrent._main._stock_a_fnum1 != 0) {
							mostCurrent._main._pur04 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_rased1 / mostCurrent._main._stock_a_fnum1, mostCurrent._main._users_digits);
						}
						else {
							mostCurrent._main._pur04 = 0;
						}
						if (mostCurrent._main._pur05 >= _pr2) {
							mostCurrent._main._pur05 = _pr2;
						}
						else if (mostCurrent._main._pur05 == 0) {
							mostCurrent._main._pur05 = _pr2;
						}
						mostCurrent._main._purf22 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._purf12 * _refch, mostCurrent._main._users_digits);
						mostCurrent._main._pur12 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._pur02 * _refch, mostCurrent._main._users_digits);
						mostCurrent._main._pur13 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._pur03 * _refch, mostCurrent._main._users_digits);
						mostCurrent._main._pur14 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._pur04 * _refch, mostCurrent._main._users_digits);
						mostCurrent._main._pur15 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._pur05 * _refch, mostCurrent._main._users_digits);
					}
				}
				mostCurrent._main._stock_a_ufnum1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_ufnum1 + _ufnumnow1, mostCurrent._main._users_digits);
				mostCurrent._main._stock_b_ufnum1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_ufnum1 + _ufnumnow1, mostCurrent._main._users_digits);
				mostCurrent._main._stock_a_ufnum2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_ufnum2 + _max, mostCurrent._main._users_digits);
				mostCurrent._main._stock_b_ufnum2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_ufnum2 + _max, mostCurrent._main._users_digits);
				_profit = 0;
				break;
			}
			// SolRet accumulates the converted profit without rounding. Current stock is in plus
			// opening minus out: 40 in, 10 opening and 15 out give 35.
			if (_stat == true) {
				mostCurrent._main._stock_a_solret = mostCurrent._main._stock_a_solret + (mostCurrent._main._msolm * _profit);
				mostCurrent._main._stock_b_solret = mostCurrent._main._stock_b_solret + (mostCurrent._main._msolm * _profit);
				mostCurrent._main._stock_a_numnow1 = anywheresoftware.b4a.keywords.Common.Round2((mostCurrent._main._stock_a_numin1 + mostCurrent._main._stock_a_fnum1) - mostCurrent._main._stock_a_numout1, mostCurrent._main._users_digits);
				mostCurrent._main._stock_a_numnow2 = anywheresoftware.b4a.keywords.Common.Round2((mostCurrent._main._stock_a_numin2 + mostCurrent._main._stock_a_fnum2) - mostCurrent._main._stock_a_numout2, mostCurrent._main._users_digits);
				mostCurrent._main._stock_b_numnow1 = anywheresoftware.b4a.keywords.Common.Round2((mostCurrent._main._stock_b_numin1 + mostCurrent._main._stock_b_fnum1) - mostCurrent._main._stock_b_numout1, mostCurrent._main._users_digits);
				mostCurrent._main._stock_b_numnow2 = anywheresoftware.b4a.keywords.Common.Round2((mostCurrent._main._stock_b_numin2 + mostCurrent._main._stock_b_fnum2) - mostCurrent._main._stock_b_numout2, mostCurrent._main._users_digits);
			}
			// The U-prefixed current quantities follow the same formula and are always recomputed,
			// whatever _stat says.
			mostCurrent._main._stock_a_unumnow1 = anywheresoftware.b4a.keywords.Common.Round2((mostCurrent._main._stock_a_unumin1 + mostCurrent._main._stock_a_ufnum1) - mostCurrent._main._stock_a_unumout1, mostCurrent._main._users_digits);
			mostCurrent._main._stock_a_unumnow2 = anywheresoftware.b4a.keywords.Common.Round2((mostCurrent._main._stock_a_unumin2 + mostCurrent._main._stock_a_ufnum2) - mostCurrent._main._stock_a_unumout2, mostCurrent._main._users_digits);
			mostCurrent._main._stock_b_unumnow1 = anywheresoftware.b4a.keywords.Common.Round2((mostCurrent._main._stock_b_unumin1 + mostCurrent._main._stock_b_ufnum1) - mostCurrent._main._stock_b_unumout1, mostCurrent._main._users_digits);
			mostCurrent._main._stock_b_unumnow2 = anywheresoftware.b4a.keywords.Common.Round2((mostCurrent._main._stock_b_unumin2 + mostCurrent._main._stock_b_ufnum2) - mostCurrent._main._stock_b_unumout2, mostCurrent._main._users_digits);
			// Writes main's values to the Stock_A row of _code and to the Stock_B row keyed as in
			// the _open_stock_b call above, while _cur_stock_a is still open.
			_update_stock_a_b(ba, _code, _units, _typ, _adress, _prov);
			// main._passgo ends true only when a new current quantity is negative, NoPec equals
			// the single value tested, and users_check[18] is set; every other case clears it, so
			// the flag describes this line only.
			if (mostCurrent._main._stock_a_numnow1 < 0 || mostCurrent._main._stock_a_numnow2 < 0) {
				if ((_nopec).equals("مخزنية")) {
					if (mostCurrent._main._users_check[(int) (18)] == true) {
						mostCurrent._main._passgo = true;
					}
					else {
						mostCurrent._main._passgo = false;
					}
				}
				else {
					mostCurrent._main._passgo = false;
				}
			}
			else {
				mostCurrent._main._passgo = false;
			}
		}
		// Closing here covers the not-found case too, because the query always assigns the cursor.
		_cur_stock_a.Close();
		return _profit;
	}

/**
 * Escapes a value for a quoted SQL literal by doubling single quotes, so it's becomes it''s;
 * String.valueOf turns a null into the text null.
 */
private static String _sql_text(String _s) {
return String.valueOf(_s).replace("'", "''");
}
/**
 * There are three paths. With _not_check_money false and _code_moshtarken true, each Stock_C
 * component of _item_num is priced, recorded in Stock_G and posted as outgoing. With both false,
 * _item_num itself is posted as outgoing. With _not_check_money true, the item goes to the
 * incoming counters and purchase prices. _details gates the plain counters as _stat does in
 * _add_items_balance11.
 */
public static double _add_items_gather11(BA ba,int _num_inv,String _type_inv,String _money,double _change_money,boolean _details,int _item_num,String _codeg,String _mensure,String _color,double _times,double _factor,double _qty,boolean _not_check_money,double _food_price,boolean _code_moshtarken,String _desc_part,String _num_code_part) throws Exception{
SQL.CursorWrapper _cu2 = null;
SQL.CursorWrapper _cu11 = null;
int _n11 = 0;
String _code_name_part = "";
_cu2 = new SQL.CursorWrapper();
_cu11 = new SQL.CursorWrapper();
_n11 = 0;
_code_name_part = "";
// Shared-code item: every component listed in Stock_C is booked on its own.
if (anywheresoftware.b4a.keywords.Common.Not(_not_check_money) && _code_moshtarken) { 
// The parent item's name goes into the Note column of each Stock_G row; the Number must exist in
// Stock_A, since row 0 is read without a count check.
_cu11 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM Stock_A Where Number = "+BA.NumberToString(_item_num)));
_cu11.setPosition((int) (0));
_code_name_part = _cu11.GetString("NameA");
_cu11.Close();
// Components with NumCode 0 are skipped; each remaining Stock_C row names one Stock_A item by
// NumCode, with its own Qty, Type, TPrice, Mensure and Color.
_cu11 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM Stock_C Where Number = "+BA.NumberToString(_item_num)+" And [NumCode] <> 0"));
{
final int step105 = 1;
final int limit105 = (int) (_cu11.getRowCount()-1);
// The loop runs over rows 0 to count-1; with no components, the limit is -1, the body never runs,
// and _food_price comes back unchanged.
for (_n11 = (int) (0); (step105 > 0 && _n11 <= limit105) || (step105 < 0 && _n11 >= limit105); _n11 = ((int)(0 + _n11 + step105))) {
_cu11.setPosition(_n11);
// _cur_stock_a is reassigned for each component and closed at the end of each pass, so
// _read_stock_a and _update_stock_a_b act on the component, not on the parent item.
_cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM Stock_A Where Number = "+BA.NumberToString(_cu11.GetInt("NumCode"))));
if (_cur_stock_a.getRowCount()>0) { 
_read_stock_a(ba);
mostCurrent._main._msolm = _change_money;
// Stock_B key for a component: Pay=_num_code_part, Stock=_codeg, and Mensure and Color from the
// component row rather than from the parameters.
_open_stock_b(ba,_cur_stock_a.GetInt("Number"),_cur_stock_a.GetString("Code"),_num_code_part,_codeg,_cu11.GetString("Mensure"),_cu11.GetString("Color"));
if ((_cur_stock_a.GetString("Money")).equals(_money) == false) { 
_add_money_to_stock_d(ba,_money,_desc_part,_num_inv,_cur_stock_a.GetString("Money"),true);
_cu2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [CodeB] = '' And [Money] = ? And [NumInv] = "+BA.NumberToString(_num_inv), new String[]{_cur_stock_a.GetString("Money")}));
if (_cu2.getRowCount()>0) { 
_cu2.setPosition((int) (0));
mostCurrent._main._msolm = _cu2.GetDouble("SolM");
 };
_cu2.Close();
 };
if (mostCurrent._main._users_check[(int) (33)]) { 
mostCurrent._main._msolm = anywheresoftware.b4a.keywords.Common.Round2(_change_money/(double)mostCurrent._main._msolm,5);
 }else {
mostCurrent._main._msolm = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._msolm/(double)_change_money,5);
 };
mostCurrent._main._t_numinv = _num_inv;
// The component's unit price comes from mod2._get_price with the component's TPrice and the
// document money and rate; main._t_numinv is set to the invoice just before.
double _price = mostCurrent._mod2._get_price(ba,_cur_stock_a.GetString("Code"),"",_cu11.GetString("TPrice"),_change_money,_money,false);
// Quantities scale with _times: Qty 0.5, Type 2 and _times 4 give _qty_2 = 2 and _qty_3 = 8, and
// the per-unit figure is 2/8 = 0.25 with at least two digits. A price of 3 makes a part total of
// 6, which is added to _food_price.
double _qty_2 = anywheresoftware.b4a.keywords.Common.Round2(_cu11.GetDouble("Qty")*_times,mostCurrent._main._users_digits);
double _qty_3 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._mod1._val(ba,_cu11.GetString("Type"))*_times,mostCurrent._main._users_digits);
double _food_price_part = anywheresoftware.b4a.keywords.Common.Round2(_qty_2/(double)_qty_3,mostCurrent._main._users_digits);
double _total_part = anywheresoftware.b4a.keywords.Common.Round2(_price*_qty_2,mostCurrent._main._users_digits);
_food_price = anywheresoftware.b4a.keywords.Common.Round2(_food_price+_total_part,mostCurrent._main._users_digits);
// Writes one Stock_G row per component, numbered by main._nump, which advances only after the
// component is posted. Serial holds _qty_3, Note the parent name, Type the per-unit figure and
// TypeE X, and both dates are the current time; text values pass through _sql_text.
mostCurrent._mod1._data_insert(ba,"Stock_G","[Number], [Num], [Stock], SGroup , [NumCode], [Code], [Name], [Serial], [BarCode], [Note], [Mensure], [Color], [Date1], [Date2], [Type], [TypeE], [Discount], [VAT], [Qty], [UPrice], [Total], [TVAT], [SolRet], [Gather]",BA.NumberToString(_num_inv)+", "+BA.NumberToString(mostCurrent._main._nump)+", '"+_sql_text(_codeg)+"', '"+_sql_text(_cur_stock_a.GetString("SGroup"))+"', "+BA.NumberToString(_cur_stock_a.GetInt("Number"))+", '"+_sql_text(_cur_stock_a.GetString("Code"))+"', '"+_sql_text(_cur_stock_a.GetString("NameA"))+"', '"+BA.NumberToString(_qty_3)+"', '', '"+_sql_text(_code_name_part)+"', '"+_sql_text(_cu11.GetString("Mensure"))+"', '"+_sql_text(_cu11.GetString("Color"))+"', '"+_sql_text(mostCurrent._mod1._get_date(ba,anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+"', '"+_sql_text(mostCurrent._mod1._get_date(ba,anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+"', '"+BA.NumberToString(_food_price_part)+"', 'X', 0, 0, "+BA.NumberToString(_qty_2)+", "+BA.NumberToString(_price)+", "+BA.NumberToString(_total_part)+", 0, 0, "+mostCurrent._mod1._change_to_string(ba,false));
// Cases 0-9 are outgoing invoice types, 10-15 their returns.
switch (BA.switchObjectToInt(_type_inv,"\u0645\u0628\u064a\u0639\u0627\u062a","\u0625\u062e\u0631\u0627\u062c","\u0625\u062e\u0631\u0627\u062c \u0623\u0645\u0627\u0646\u0627\u062a","\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629","\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639","Sales","Products Out","Secretariats Out","Cash Sales","POS Cash","\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a","\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629","Returned Sales","Returned Cash Sales","\u0645\u0631.\u0625\u062e\u0631\u0627\u062c","Returned Out")) {
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
case 5: 
case 6: 
case 7: 
case 8: 
case 9:
// Outgoing labels add the converted part total to Rased2, _qty_2 to NumOut1 and _qty_3 to NumOut2;
// return labels take the same amounts off.
if (_details) { 
mostCurrent._main._stock_a_rased2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_rased2+mostCurrent._main._msolm*_total_part,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_rased2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased2+mostCurrent._main._msolm*_total_part,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_numout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numout1+_qty_2,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numout1+_qty_2,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_numout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numout2+_qty_3,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numout2+_qty_3,mostCurrent._main._users_digits);
 };
mostCurrent._main._stock_a_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumout1+_qty_2,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumout1+_qty_2,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumout2+_qty_3,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumout2+_qty_3,mostCurrent._main._users_digits);
 break;
case 10: 
case 11: 
case 12: 
case 13: 
case 14: 
case 15:
if (_details) { 
mostCurrent._main._stock_a_rased2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_rased2-mostCurrent._main._msolm*_total_part,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_rased2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased2-mostCurrent._main._msolm*_total_part,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_numout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numout1-_qty_2,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numout1-_qty_2,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_numout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numout2-_qty_3,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numout2-_qty_3,mostCurrent._main._users_digits);
 };
mostCurrent._main._stock_a_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumout1-_qty_2,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumout1-_qty_2,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumout2-_qty_3,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumout2-_qty_3,mostCurrent._main._users_digits);
 break;
}
;
if (_details) { 
// Current quantities are recomputed from the changed counters before the write-back, so the row
// written stays consistent.
mostCurrent._main._stock_a_numnow1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numin1+mostCurrent._main._stock_a_fnum1-mostCurrent._main._stock_a_numout1,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_numnow2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numin2+mostCurrent._main._stock_a_fnum2-mostCurrent._main._stock_a_numout2,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numnow1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin1+mostCurrent._main._stock_b_fnum1-mostCurrent._main._stock_b_numout1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numnow2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin2+mostCurrent._main._stock_b_fnum2-mostCurrent._main._stock_b_numout2,mostCurrent._main._users_digits);
 };
mostCurrent._main._stock_a_unumnow1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumin1+mostCurrent._main._stock_a_ufnum1-mostCurrent._main._stock_a_unumout1,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_unumnow2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumin2+mostCurrent._main._stock_a_ufnum2-mostCurrent._main._stock_a_unumout2,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumnow1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin1+mostCurrent._main._stock_b_ufnum1-mostCurrent._main._stock_b_unumout1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumnow2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin2+mostCurrent._main._stock_b_ufnum2-mostCurrent._main._stock_b_unumout2,mostCurrent._main._users_digits);
// Written back under the same key used to open the component's Stock_B row, and before this pass
// closes the cursor.
_update_stock_a_b(ba,_cur_stock_a.GetString("Code"),_num_code_part,_codeg,_cu11.GetString("Mensure"),_cu11.GetString("Color"));
mostCurrent._main._nump = (int) (mostCurrent._main._nump+1);
 };
_cur_stock_a.Close();
 }
}
;
_cu11.Close();
 }else if(anywheresoftware.b4a.keywords.Common.Not(_not_check_money) && anywheresoftware.b4a.keywords.Common.Not(_code_moshtarken)) { 
_cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM Stock_A Where Number = "+BA.NumberToString(_item_num)));
if (_cur_stock_a.getRowCount()>0) { 
_read_stock_a(ba);
mostCurrent._main._msolm = _change_money;
// Stock_B key: Pay=_num_code_part, Stock=_codeg, Mensure=_mensure and Color=_color.
_open_stock_b(ba,_item_num,_cur_stock_a.GetString("Code"),_num_code_part,_codeg,_mensure,_color);
if ((_cur_stock_a.GetString("Money")).equals(_money) == false) { 
_add_money_to_stock_d(ba,_money,_desc_part,_num_inv,_cur_stock_a.GetString("Money"),true);
_cu2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [CodeB] = '' And [Money] = ? And [NumInv] = "+BA.NumberToString(_num_inv), new String[]{_cur_stock_a.GetString("Money")}));
if (_cu2.getRowCount()>0) { 
_cu2.setPosition((int) (0));
mostCurrent._main._msolm = _cu2.GetDouble("SolM");
 };
_cu2.Close();
 };
if (mostCurrent._main._users_check[(int) (33)]) { 
mostCurrent._main._msolm = anywheresoftware.b4a.keywords.Common.Round2(_change_money/(double)mostCurrent._main._msolm,5);
 }else {
mostCurrent._main._msolm = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._msolm/(double)_change_money,5);
 };
switch (BA.switchObjectToInt(_type_inv,"\u0645\u0628\u064a\u0639\u0627\u062a","\u0625\u062e\u0631\u0627\u062c","\u0625\u062e\u0631\u0627\u062c \u0623\u0645\u0627\u0646\u0627\u062a","\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629","\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639","Sales","Products Out","Secretariats Out","Cash Sales","POS Cash","\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a","\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629","Returned Sales","Returned Cash Sales","\u0645\u0631.\u0625\u062e\u0631\u0627\u062c","Returned Out")) {
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
case 5: 
case 6: 
case 7: 
case 8: 
case 9:
if (_details) { 
// Rased2 moves by _msolm times _food_price as passed, with no multiplication by _qty; _qty feeds
// NumOut1 and _times feeds NumOut2.
mostCurrent._main._stock_a_rased2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_rased2+mostCurrent._main._msolm*_food_price,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_rased2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased2+mostCurrent._main._msolm*_food_price,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_numout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numout1+_qty,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numout1+_qty,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_numout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numout2+_times,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numout2+_times,mostCurrent._main._users_digits);
 };
mostCurrent._main._stock_a_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumout1+_qty,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumout1+_qty,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumout2+_times,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumout2+_times,mostCurrent._main._users_digits);
 break;
case 10: 
case 11: 
case 12: 
case 13: 
case 14: 
case 15:
if (_details) { 
mostCurrent._main._stock_a_rased2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_rased2-mostCurrent._main._msolm*_food_price,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_rased2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased2-mostCurrent._main._msolm*_food_price,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_numout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numout1-_qty,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numout1-_qty,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_numout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numout2-_times,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numout2-_times,mostCurrent._main._users_digits);
 };
mostCurrent._main._stock_a_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumout1-_qty,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumout1-_qty,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumout2-_times,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumout2-_times,mostCurrent._main._users_digits);
 break;
}
;
if (_details) { 
mostCurrent._main._stock_a_numnow1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numin1+mostCurrent._main._stock_a_fnum1-mostCurrent._main._stock_a_numout1,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_numnow2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numin2+mostCurrent._main._stock_a_fnum2-mostCurrent._main._stock_a_numout2,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numnow1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin1+mostCurrent._main._stock_b_fnum1-mostCurrent._main._stock_b_numout1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numnow2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin2+mostCurrent._main._stock_b_fnum2-mostCurrent._main._stock_b_numout2,mostCurrent._main._users_digits);
 };
mostCurrent._main._stock_a_unumnow1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumin1+mostCurrent._main._stock_a_ufnum1-mostCurrent._main._stock_a_unumout1,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_unumnow2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumin2+mostCurrent._main._stock_a_ufnum2-mostCurrent._main._stock_a_unumout2,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumnow1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin1+mostCurrent._main._stock_b_ufnum1-mostCurrent._main._stock_b_unumout1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumnow2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin2+mostCurrent._main._stock_b_ufnum2-mostCurrent._main._stock_b_unumout2,mostCurrent._main._users_digits);
// Current quantities and the write-back follow the same order as in the component path.
_update_stock_a_b(ba,_cur_stock_a.GetString("Code"),_num_code_part,_codeg,_mensure,_color);
 };
_cur_stock_a.Close();
 }else if(_not_check_money) { 
// Incoming stock: also updates the purchase price fields.
_cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM Stock_A Where Number = "+BA.NumberToString(_item_num)));
if (_cur_stock_a.getRowCount()>0) { 
_read_stock_a(ba);
mostCurrent._main._msolm = _change_money;
_open_stock_b(ba,_cur_stock_a.GetInt("Number"),_cur_stock_a.GetString("Code"),_num_code_part,_codeg,_mensure,_color);
if ((_cur_stock_a.GetString("Money")).equals(_money) == false) { 
_add_money_to_stock_d(ba,_money,_desc_part,_num_inv,_cur_stock_a.GetString("Money"),true);
_cu2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [CodeB] = '' And [Money] = ? And [NumInv] = "+BA.NumberToString(_num_inv), new String[]{_cur_stock_a.GetString("Money")}));
if (_cu2.getRowCount()>0) { 
_cu2.setPosition((int) (0));
mostCurrent._main._msolm = _cu2.GetDouble("SolM");
 };
_cu2.Close();
 };
if (mostCurrent._main._users_check[(int) (33)]) { 
mostCurrent._main._msolm = anywheresoftware.b4a.keywords.Common.Round2(_change_money/(double)mostCurrent._main._msolm,5);
 }else {
mostCurrent._main._msolm = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._msolm/(double)_change_money,5);
 };
// _solm_price is the converted unit price and _total_price the unconverted line total: _food_price
// 4, _qty 5 and _msolm 1 give 4 and 20, and Rased1 grows by 1*20.
double _solm_price = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._msolm*_food_price,mostCurrent._main._users_digits);
double _total_price = anywheresoftware.b4a.keywords.Common.Round2(_food_price*_qty,mostCurrent._main._users_digits);
switch (BA.switchObjectToInt(_type_inv,"\u0645\u0628\u064a\u0639\u0627\u062a","\u0625\u062e\u0631\u0627\u062c","\u0625\u062e\u0631\u0627\u062c \u0623\u0645\u0627\u0646\u0627\u062a","\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629","\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639","Sales","Products Out","Secretariats Out","Cash Sales","POS Cash","\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a","\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629","Returned Sales","Returned Cash Sales","\u0645\u0631.\u0625\u062e\u0631\u0627\u062c","Returned Out")) {
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
case 5: 
case 6: 
case 7: 
case 8: 
case 9:
if (_details) { 
mostCurrent._main._stock_a_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_rased1+mostCurrent._main._msolm*_total_price,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(_total_price*mostCurrent._main._msolm+mostCurrent._main._stock_b_rased1,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_numin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numin1+_qty,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin1+_qty,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_numin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numin2+_times,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin2+_times,mostCurrent._main._users_digits);
// Price fields change only for a non-zero converted price: Pur01 and Pur02 take it, Pur03 keeps
// the highest and Pur05 the lowest (0 meaning none yet), and Pur11 to Pur15 are these times
// _factor.
if (_solm_price!=0) { 
mostCurrent._main._pur01 = _solm_price;
mostCurrent._main._pur02 = _solm_price;
if (mostCurrent._main._pur03<=_solm_price) { 
mostCurrent._main._pur03 = _solm_price;
 };
// Pur04 first holds the divisor, NumIn1 plus the stored FNum1, and then the average Rased1 over
// it; a zero divisor leaves 0.
mostCurrent._main._pur04 = anywheresoftware.b4a.keywords.Common.Round2((mostCurrent._main._stock_a_numin1+_cur_stock_a.GetDouble("FNum1")),mostCurrent._main._users_digits);
if (mostCurrent._main._pur04!=0) { 
mostCurrent._main._pur04 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_rased1/(double)mostCurrent._main._pur04,mostCurrent._main._users_digits);
 }else {
mostCurrent._main._pur04 = 0;
 };
if (mostCurrent._main._pur05>=_solm_price) { 
mostCurrent._main._pur05 = _solm_price;
 }else if(mostCurrent._main._pur05==0) { 
mostCurrent._main._pur05 = _solm_price;
 };
mostCurrent._main._pur11 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._pur01*_factor,mostCurrent._main._users_digits);
mostCurrent._main._pur12 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._pur02*_factor,mostCurrent._main._users_digits);
mostCurrent._main._pur13 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._pur03*_factor,mostCurrent._main._users_digits);
mostCurrent._main._pur14 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._pur04*_factor,mostCurrent._main._users_digits);
mostCurrent._main._pur15 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._pur05*_factor,mostCurrent._main._users_digits);
 };
 };
mostCurrent._main._stock_a_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumin1+_qty,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin1+_qty,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumin2+_times,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin2+_times,mostCurrent._main._users_digits);
 break;
case 10: 
case 11: 
case 12: 
case 13: 
case 14: 
case 15:
// Returns take the amount and both quantities off the incoming counters and leave every price
// field as read.
if (_details) { 
mostCurrent._main._stock_a_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_rased1-mostCurrent._main._msolm*_total_price,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1-_total_price*mostCurrent._main._msolm,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_numin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numin1-_qty,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin1-_qty,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_numin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numin2-_times,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin2-_times,mostCurrent._main._users_digits);
 };
mostCurrent._main._stock_a_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumin1-_qty,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin1-_qty,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumin2-_times,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin2-_times,mostCurrent._main._users_digits);
 break;
}
;
if (_details) { 
mostCurrent._main._stock_a_numnow1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numin1+mostCurrent._main._stock_a_fnum1-mostCurrent._main._stock_a_numout1,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_numnow2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numin2+mostCurrent._main._stock_a_fnum2-mostCurrent._main._stock_a_numout2,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numnow1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin1+mostCurrent._main._stock_b_fnum1-mostCurrent._main._stock_b_numout1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numnow2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin2+mostCurrent._main._stock_b_fnum2-mostCurrent._main._stock_b_numout2,mostCurrent._main._users_digits);
 };
mostCurrent._main._stock_a_unumnow1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumin1+mostCurrent._main._stock_a_ufnum1-mostCurrent._main._stock_a_unumout1,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_unumnow2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumin2+mostCurrent._main._stock_a_ufnum2-mostCurrent._main._stock_a_unumout2,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumnow1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin1+mostCurrent._main._stock_b_ufnum1-mostCurrent._main._stock_b_unumout1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumnow2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin2+mostCurrent._main._stock_b_ufnum2-mostCurrent._main._stock_b_unumout2,mostCurrent._main._users_digits);
// Written back with the same key passed to _open_stock_b in this path.
_update_stock_a_b(ba,_cur_stock_a.GetString("Code"),_num_code_part,_codeg,_mensure,_color);
 };
_cur_stock_a.Close();
 };
// Only the component path changes _food_price, so the other two paths return the caller's value.
return _food_price;
}

// Doubles single quotes so the value can stand inside an SQL string literal.
private static String _sqltext(String _value) {
return String.valueOf(_value).replace("'", "''");
}
// Adds an empty Stock_D row for the money when the document has none for it yet.
public static String  _add_money_to_stock_d(anywheresoftware.b4a.BA ba,String _money,String _udate1,int _numinv1,String _tmoney,boolean _invoice) throws Exception{
SQL.CursorWrapper _cur = null;
SQL.CursorWrapper _accy = null;
int _rowcount = 0;
if ((_money).equals(_tmoney) == false) { 
_cur = new SQL.CursorWrapper();
if (_invoice) { 
_cur = new SQL.CursorWrapper();
_cur.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [NumInv] = "+BA.NumberToString(_numinv1)+" And [Money] = ? And [CodeB] = ''",new String[]{String.valueOf(_tmoney)})));
_rowcount = _cur.getRowCount();
 }else {
_cur = new SQL.CursorWrapper();
_cur.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [UPrice] = "+BA.NumberToString(_numinv1)+" And [Money] = ? And [CodeA] = ''",new String[]{String.valueOf(_tmoney)})));
_rowcount = _cur.getRowCount();
 };
// The rate is SolM from ACC_Y for _tmoney, and RMoney fills Type; when ACC_Y has no row, nothing
// is inserted and callers keep their own rate.
if (_rowcount==0) { 
_accy = new SQL.CursorWrapper();
_accy.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM ACC_Y Where Money = ?",new String[]{String.valueOf(_tmoney)})));
if (_accy.getRowCount()>0) { 
_accy.setPosition((int) (0));
double _solm = _accy.GetDouble("SolM");
String _rmoney = _accy.GetString("RMoney");
if (_invoice) { 
// The invoice form stores _numinv1 in NumInv and 0 in UPrice; the other form swaps the two,
// matching the lookup that found no row.
mostCurrent._mod1._data_insert /*String*/ (ba,"Stock_D","[NumInv], [CodeA], [CodeB], [Date], [UPrice], [Money], [SolM], [Type]",BA.NumberToString(_numinv1)+", '', '', '"+_sqltext(_udate1)+"', 0, '"+_sqltext(_tmoney)+"', "+BA.NumberToString(_solm)+", '"+_sqltext(_rmoney)+"'");
 }else {
mostCurrent._mod1._data_insert /*String*/ (ba,"Stock_D","[UPrice], [CodeA], [CodeB], [Date], [NumInv], [Money], [SolM], [Type]",BA.NumberToString(_numinv1)+", '', '', '"+_sqltext(_udate1)+"', 0, '"+_sqltext(_tmoney)+"', "+BA.NumberToString(_solm)+", '"+_sqltext(_rmoney)+"'");
 };
 };
// _accy is opened only when no Stock_D row was found; _cur is closed after either lookup.
_accy.Close();
 };
_cur.Close();
 };
return "";
}
// Takes the movement off the first Stock_B record and adds it to the second one.
public static String  _add_moving_items11(anywheresoftware.b4a.BA ba,boolean _invoice,String _itemcode,String _tmoney,String _udate1,String _client,String _store,double _uprice,double _qty,String _money) throws Exception{
int _qnum2 = 0;
String _txtr1 = "";
_cur_stock_a = new SQL.CursorWrapper();
_cur_stock_a.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM Stock_A Where Code = ?",new String[]{String.valueOf(_itemcode)})));
if (_cur_stock_a.getRowCount()>0) { 
_read_stock_a(ba);
// NoTK holds the cost-pricing method of the item
_txtr1 = _cur_stock_a.GetString("NoTK");
// NoTK and Number are kept before the cursor is reused by later reads, because both Stock_B rows
// need them.
_qnum2 = _cur_stock_a.GetInt("Number");
_open_stock_b(ba,_qnum2,_itemcode,_money,_tmoney,_client,_store);
if (_invoice) { 
// _qty moves NumIn1 and _uprice moves NumIn2 on both rows, in opposite directions, so their sum
// over the two rows is unchanged.
mostCurrent._main._stock_b_numin1 /*double*/  = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin1 /*double*/ -_qty,mostCurrent._main._users_digits /*int*/ );
mostCurrent._main._stock_b_numin2 /*double*/  = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin2 /*double*/ -_uprice,mostCurrent._main._users_digits /*int*/ );
// The cost moved is _qty times the purchase field chosen by NoTK, Pur02 to Pur06 in the order of
// the five names, as loaded by _read_stock_a; 3 units at 12 move 36. An unknown NoTK moves
// quantities but no cost.
if ((_txtr1).equals("آخر سعر تكلفة")) { 
mostCurrent._main._stock_b_rased1 /*double*/  = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1 /*double*/ -mostCurrent._main._pur02 /*double*/ *_qty,mostCurrent._main._users_digits /*int*/ );
 }else if((_txtr1).equals("أعلى سعر تكلفة")) { 
mostCurrent._main._stock_b_rased1 /*double*/  = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1 /*double*/ -mostCurrent._main._pur03 /*double*/ *_qty,mostCurrent._main._users_digits /*int*/ );
 }else if((_txtr1).equals("وسطي التكلفة")) { 
mostCurrent._main._stock_b_rased1 /*double*/  = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1 /*double*/ -mostCurrent._main._pur04 /*double*/ *_qty,mostCurrent._main._users_digits /*int*/ );
 }else if((_txtr1).equals("أدنى سعر تكلفة")) { 
mostCurrent._main._stock_b_rased1 /*double*/  = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1 /*double*/ -mostCurrent._main._pur05 /*double*/ *_qty,mostCurrent._main._users_digits /*int*/ );
 }else if((_txtr1).equals("سعر تكلفة ثابت")) { 
mostCurrent._main._stock_b_rased1 /*double*/  = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1 /*double*/ -mostCurrent._main._pur06 /*double*/ *_qty,mostCurrent._main._users_digits /*int*/ );
 };
 };
mostCurrent._main._stock_b_unumin1 /*double*/  = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin1 /*double*/ -_qty,mostCurrent._main._users_digits /*int*/ );
mostCurrent._main._stock_b_unumin2 /*double*/  = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin2 /*double*/ -_uprice,mostCurrent._main._users_digits /*int*/ );
if (_invoice) { 
mostCurrent._main._stock_b_numnow1 /*double*/  = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin1 /*double*/ +mostCurrent._main._stock_b_fnum1 /*double*/ -mostCurrent._main._stock_b_numout1 /*double*/ ,mostCurrent._main._users_digits /*int*/ );
mostCurrent._main._stock_b_numnow2 /*double*/  = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin2 /*double*/ +mostCurrent._main._stock_b_fnum2 /*double*/ -mostCurrent._main._stock_b_numout2 /*double*/ ,mostCurrent._main._users_digits /*int*/ );
 };
mostCurrent._main._stock_b_unumnow1 /*double*/  = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin1 /*double*/ +mostCurrent._main._stock_b_ufnum1 /*double*/ -mostCurrent._main._stock_b_unumout1 /*double*/ ,mostCurrent._main._users_digits /*int*/ );
mostCurrent._main._stock_b_unumnow2 /*double*/  = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin2 /*double*/ +mostCurrent._main._stock_b_ufnum2 /*double*/ -mostCurrent._main._stock_b_unumout2 /*double*/ ,mostCurrent._main._users_digits /*int*/ );
// The first row must be written before the second _open_stock_b, because that call overwrites
// every main._stock_b_ field with the second row.
_update_stock_a_b(ba,_itemcode,_money,_tmoney,_client,_store);
_open_stock_b(ba,_qnum2,_itemcode,_money,_udate1,_client,_store);
if (_invoice) { 
// The second row gains exactly what the first lost, using the same cost field.
mostCurrent._main._stock_b_numin1 /*double*/  = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin1 /*double*/ +_qty,mostCurrent._main._users_digits /*int*/ );
mostCurrent._main._stock_b_numin2 /*double*/  = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin2 /*double*/ +_uprice,mostCurrent._main._users_digits /*int*/ );
if ((_txtr1).equals("آخر سعر تكلفة")) { 
mostCurrent._main._stock_b_rased1 /*double*/  = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1 /*double*/ +mostCurrent._main._pur02 /*double*/ *_qty,mostCurrent._main._users_digits /*int*/ );
 }else if((_txtr1).equals("أعلى سعر تكلفة")) { 
mostCurrent._main._stock_b_rased1 /*double*/  = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1 /*double*/ +mostCurrent._main._pur03 /*double*/ *_qty,mostCurrent._main._users_digits /*int*/ );
 }else if((_txtr1).equals("وسطي التكلفة")) { 
mostCurrent._main._stock_b_rased1 /*double*/  = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1 /*double*/ +mostCurrent._main._pur04 /*double*/ *_qty,mostCurrent._main._users_digits /*int*/ );
 }else if((_txtr1).equals("أدنى سعر تكلفة")) { 
mostCurrent._main._stock_b_rased1 /*double*/  = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1 /*double*/ +mostCurrent._main._pur05 /*double*/ *_qty,mostCurrent._main._users_digits /*int*/ );
 }else if((_txtr1).equals("سعر تكلفة ثابت")) { 
mostCurrent._main._stock_b_rased1 /*double*/  = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1 /*double*/ +mostCurrent._main._pur06 /*double*/ *_qty,mostCurrent._main._users_digits /*int*/ );
 };
 };
mostCurrent._main._stock_b_unumin1 /*double*/  = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin1 /*double*/ +_qty,mostCurrent._main._users_digits /*int*/ );
mostCurrent._main._stock_b_unumin2 /*double*/  = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin2 /*double*/ +_uprice,mostCurrent._main._users_digits /*int*/ );
if (_invoice) { 
mostCurrent._main._stock_b_numnow1 /*double*/  = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin1 /*double*/ +mostCurrent._main._stock_b_fnum1 /*double*/ -mostCurrent._main._stock_b_numout1 /*double*/ ,mostCurrent._main._users_digits /*int*/ );
mostCurrent._main._stock_b_numnow2 /*double*/  = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin2 /*double*/ +mostCurrent._main._stock_b_fnum2 /*double*/ -mostCurrent._main._stock_b_numout2 /*double*/ ,mostCurrent._main._users_digits /*int*/ );
 };
mostCurrent._main._stock_b_unumnow1 /*double*/  = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin1 /*double*/ +mostCurrent._main._stock_b_ufnum1 /*double*/ -mostCurrent._main._stock_b_unumout1 /*double*/ ,mostCurrent._main._users_digits /*int*/ );
mostCurrent._main._stock_b_unumnow2 /*double*/  = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin2 /*double*/ +mostCurrent._main._stock_b_ufnum2 /*double*/ -mostCurrent._main._stock_b_unumout2 /*double*/ ,mostCurrent._main._users_digits /*int*/ );
_update_stock_a_b(ba,_itemcode,_money,_udate1,_client,_store);
 };
_cur_stock_a.Close();
return "";
}

/**
 * Loads the Stock_B row keyed by code, stock, measure, color and pay into main's _stock_b_ fields,
 * reading only the first match. _factor is only stored in Number when a row is created. Stock_B's
 * price columns are not loaded; _update_stock_a_b writes them from main's Stock_A values.
 */
public static String  _open_stock_b(BA process_ba,int _factor,String _code,String _pay,String _stock_id,String _mensure,String _color) throws Exception{ 
SQL.CursorWrapper _cur_stock_b = new SQL.CursorWrapper();
_cur_stock_b = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cur_stock_b, mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_B] Where [Code] = ? And [Stock] = ? And [Mensure] = ? And [Color] = ? And [Pay] = ?", new String[]{_code, _stock_id, _mensure, _color, _pay}));
if (_cur_stock_b.getRowCount()>0) { 
_cur_stock_b.setPosition((int) (0));
mostCurrent._main._stock_b_fnum1 = _cur_stock_b.GetDouble("FNum1");
mostCurrent._main._stock_b_fnum2 = _cur_stock_b.GetDouble("FNum2");
mostCurrent._main._stock_b_ufnum1 = _cur_stock_b.GetDouble("UFNum1");
mostCurrent._main._stock_b_ufnum2 = _cur_stock_b.GetDouble("UFNum2");
mostCurrent._main._stock_b_numin1 = _cur_stock_b.GetDouble("NumIn1");
mostCurrent._main._stock_b_numin2 = _cur_stock_b.GetDouble("NumIn2");
mostCurrent._main._stock_b_numout1 = _cur_stock_b.GetDouble("NumOut1");
mostCurrent._main._stock_b_numout2 = _cur_stock_b.GetDouble("NumOut2");
mostCurrent._main._stock_b_numnow1 = _cur_stock_b.GetDouble("NumNow1");
mostCurrent._main._stock_b_numnow2 = _cur_stock_b.GetDouble("NumNow2");
mostCurrent._main._stock_b_unumin1 = _cur_stock_b.GetDouble("UNumIn1");
mostCurrent._main._stock_b_unumin2 = _cur_stock_b.GetDouble("UNumIn2");
mostCurrent._main._stock_b_unumout1 = _cur_stock_b.GetDouble("UNumOut1");
mostCurrent._main._stock_b_unumout2 = _cur_stock_b.GetDouble("UNumOut2");
mostCurrent._main._stock_b_unumnow1 = _cur_stock_b.GetDouble("UNumNow1");
mostCurrent._main._stock_b_unumnow2 = _cur_stock_b.GetDouble("UNumNow2");
mostCurrent._main._stock_b_rased1 = _cur_stock_b.GetDouble("Rased1");
mostCurrent._main._stock_b_rased2 = _cur_stock_b.GetDouble("Rased2");
mostCurrent._main._stock_b_solret = _cur_stock_b.GetDouble("SolRet");
 }else {
 // no row for this item yet: insert a zeroed one and reset the values
mostCurrent._mod1._data_insert(process_ba,"Stock_B","[Number], [Code], [Pay], [Stock], [Mensure], [Color], [FNum1], [FNum2], [NumIn1], [NumIn2], [NumOut1], [NumOut2], [NumNow1], [NumNow2], [UFNum1], [UFNum2], [UNumIn1], [UNumIn2], [UNumOut1], [UNumOut2], [UNumNow1], [UNumNow2], [Pur01], [Pur02], [Pur03], [Pur04], [Pur05], [Pur06], [Pur11], [Pur12], [Pur13], [Pur14], [Pur15], [Pur16], [PurF11], [PurF12], [PurF21], [PurF22], [Sale01], [Sale02], [Sale03], [Sale04], [Sale05], [Sale06], [Sale11], [Sale12], [Sale13], [Sale14], [Sale15], [Sale16], [LSale1], [OSale1], [WSale1], [ASale1], [LSale2], [OSale2], [WSale2], [ASale2], [Rased1], [Rased2], [SolRet]",BA.NumberToString(_factor)+", "+_sql_literal(_code)+", "+_sql_literal(_pay)+", "+_sql_literal(_stock_id)+", "+_sql_literal(_mensure)+", "+_sql_literal(_color)+", 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0");
// The fields are zeroed to match the row just inserted, so values from the previous item or row
// cannot carry over.
mostCurrent._main._stock_b_fnum1 = 0;
mostCurrent._main._stock_b_fnum2 = 0;
mostCurrent._main._stock_b_ufnum1 = 0;
mostCurrent._main._stock_b_ufnum2 = 0;
mostCurrent._main._stock_b_numin1 = 0;
mostCurrent._main._stock_b_numout1 = 0;
mostCurrent._main._stock_b_numnow1 = 0;
mostCurrent._main._stock_b_numin2 = 0;
mostCurrent._main._stock_b_numout2 = 0;
mostCurrent._main._stock_b_numnow2 = 0;
mostCurrent._main._stock_b_unumin1 = 0;
mostCurrent._main._stock_b_unumout1 = 0;
mostCurrent._main._stock_b_unumnow1 = 0;
mostCurrent._main._stock_b_unumin2 = 0;
mostCurrent._main._stock_b_unumout2 = 0;
mostCurrent._main._stock_b_unumnow2 = 0;
mostCurrent._main._stock_b_rased1 = 0;
mostCurrent._main._stock_b_rased2 = 0;
mostCurrent._main._stock_b_solret = 0;
 };
_cur_stock_b.Close();
return "";
}
/**
 * Quotes and escapes in one step: it's becomes 'it''s', and a null becomes 'null' through
 * String.valueOf.
 */
private static String _sql_literal(String _value) {
return "'" + String.valueOf(_value).replace("'", "''") + "'";
}
/**
 * Gives _cur_stock_a a wrapper before any stock method runs; each posting method then assigns its
 * own query result to the field before reading it. Always returns an empty string.
 */
public static String  _process_globals() throws Exception{ 
_cur_stock_a = new SQL.CursorWrapper();
return "";
}
/**
 * Moves to row 0, so the cursor must hold a row; each caller in this file checks the row count
 * first. It copies the item's price, sale and Stock_A counter columns into main, replacing the
 * previous item's values. PurF11, PurF21 and the Sale columns are not copied; _update_stock_a_b
 * reads those straight from the cursor.
 */
public static String  _read_stock_a(BA process_ba) throws Exception{ 
_cur_stock_a.setPosition((int) (0));
mostCurrent._main._pur01 = _cur_stock_a.GetDouble("Pur01");
mostCurrent._main._pur02 = _cur_stock_a.GetDouble("Pur02");
mostCurrent._main._pur03 = _cur_stock_a.GetDouble("Pur03");
mostCurrent._main._pur04 = _cur_stock_a.GetDouble("Pur04");
mostCurrent._main._pur05 = _cur_stock_a.GetDouble("Pur05");
mostCurrent._main._pur06 = _cur_stock_a.GetDouble("Pur06");
mostCurrent._main._pur11 = _cur_stock_a.GetDouble("Pur11");
mostCurrent._main._pur12 = _cur_stock_a.GetDouble("Pur12");
mostCurrent._main._pur13 = _cur_stock_a.GetDouble("Pur13");
mostCurrent._main._pur14 = _cur_stock_a.GetDouble("Pur14");
mostCurrent._main._pur15 = _cur_stock_a.GetDouble("Pur15");
mostCurrent._main._pur16 = _cur_stock_a.GetDouble("Pur16");
mostCurrent._main._purf12 = _cur_stock_a.GetDouble("PurF12");
mostCurrent._main._purf22 = _cur_stock_a.GetDouble("PurF22");
mostCurrent._main._lsale1 = _cur_stock_a.GetDouble("LSale1");
mostCurrent._main._osale1 = _cur_stock_a.GetDouble("OSale1");
mostCurrent._main._wsale1 = _cur_stock_a.GetDouble("WSale1");
mostCurrent._main._asale1 = _cur_stock_a.GetDouble("ASale1");
mostCurrent._main._lsale2 = _cur_stock_a.GetDouble("LSale2");
mostCurrent._main._osale2 = _cur_stock_a.GetDouble("OSale2");
mostCurrent._main._wsale2 = _cur_stock_a.GetDouble("WSale2");
mostCurrent._main._asale2 = _cur_stock_a.GetDouble("ASale2");
mostCurrent._main._stock_a_fnum1 = _cur_stock_a.GetDouble("FNum1");
mostCurrent._main._stock_a_fnum2 = _cur_stock_a.GetDouble("FNum2");
mostCurrent._main._stock_a_ufnum1 = _cur_stock_a.GetDouble("UFNum1");
mostCurrent._main._stock_a_ufnum2 = _cur_stock_a.GetDouble("UFNum2");
mostCurrent._main._stock_a_numin1 = _cur_stock_a.GetDouble("NumIn1");
mostCurrent._main._stock_a_numin2 = _cur_stock_a.GetDouble("NumIn2");
mostCurrent._main._stock_a_numout1 = _cur_stock_a.GetDouble("NumOut1");
mostCurrent._main._stock_a_numout2 = _cur_stock_a.GetDouble("NumOut2");
mostCurrent._main._stock_a_numnow1 = _cur_stock_a.GetDouble("NumNow1");
mostCurrent._main._stock_a_numnow2 = _cur_stock_a.GetDouble("NumNow2");
mostCurrent._main._stock_a_unumin1 = _cur_stock_a.GetDouble("UNumIn1");
mostCurrent._main._stock_a_unumin2 = _cur_stock_a.GetDouble("UNumIn2");
mostCurrent._main._stock_a_unumout1 = _cur_stock_a.GetDouble("UNumOut1");
mostCurrent._main._stock_a_unumout2 = _cur_stock_a.GetDouble("UNumOut2");
mostCurrent._main._stock_a_unumnow1 = _cur_stock_a.GetDouble("UNumNow1");
mostCurrent._main._stock_a_unumnow2 = _cur_stock_a.GetDouble("UNumNow2");
mostCurrent._main._stock_a_rased1 = _cur_stock_a.GetDouble("Rased1");
mostCurrent._main._stock_a_rased2 = _cur_stock_a.GetDouble("Rased2");
mostCurrent._main._stock_a_solret = _cur_stock_a.GetDouble("SolRet");
return "";
}

// Takes an item movement back out of the stock_A / stock_B balances of the item with the given code.
public static String  _remove_items_balance11(BA ba,String _typ,String _smoney,double _dollar,double _total,double _summa,double _guest,boolean _dollar1,String _code,String _sgroup,String _egroup,String _sub,double _rate,double _count,double _sol,double _solret,int _derivery,String _type_name) throws Exception{
SQL.CursorWrapper _cur_item = new SQL.CursorWrapper();
_cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM Stock_A Where Code = ?", new String[]{String.valueOf(_code)}));
if (_cur_stock_a.getRowCount()>0) { 
_read_stock_a(ba);
mostCurrent._main._msolm = _dollar;
int _number1 = _cur_stock_a.GetInt("Number");
String _smoney1 = _cur_stock_a.GetString("Money");
_open_stock_b(ba,_number1,_code,_type_name,_sgroup,_egroup,_sub);
// The item is kept in another currency: take that currency's rate from Stock_D.
if ((_smoney1).equals(_smoney) == false) { 
_cur_item = new SQL.CursorWrapper();
// Unlike the posting methods, this one creates no Stock_D row; if none is found, _msolm stays at
// _dollar.
_cur_item = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cur_item, mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM Stock_D Where CodeB = '' And Money = ? And NumInv = "+BA.NumberToString(_derivery), new String[]{String.valueOf(_smoney1)}));
if (_cur_item.getRowCount()>0) { 
_cur_item.setPosition((int) (0));
mostCurrent._main._msolm = _cur_item.GetDouble("SolM");
 };
_cur_item.Close();
 };
// The conversion direction follows users_check[33] exactly as when the line was posted.
if (mostCurrent._main._users_check[33]) { 
mostCurrent._main._msolm = Common.Round2(_dollar/(double)mostCurrent._main._msolm,(int) (5));
 }else {
mostCurrent._main._msolm = Common.Round2(mostCurrent._main._msolm/(double)_dollar,(int) (5));
 };
double _guest1;
// _guest1 is the line's share of _summa minus _guest, in the proportion _sol/_total, converted:
// _summa 110, _guest 10, _sol 50, _total 200 and rate 1 give 100*50/200 = 25. A zero _total gives
// 0 instead of dividing.
if (_total!=0) { 
_guest1 = Common.Round2((_summa-_guest)*_sol/_total*mostCurrent._main._msolm,mostCurrent._main._users_digits);
}else {
_guest1 = 0;
 };
// The label list and case groups are the same as in _add_items_balance11; each case moves the
// counters in the opposite direction.
switch (BA.switchObjectToInt(_typ,"مشتريات","إدخال","إدخال أمانات","Purchases","Products In","Secretariats In","مبيعات","إخراج","إخراج أمانات","مبيعات نقدية","نقاط البيع","Sales","Products Out","Secretariats Out","Cash Sales","POS Cash","مر.مشتريات","Returned Purchases","مر.مبيعات","مر.مبيعات نقدية","Returned Sales","Returned Cash Sales","مر.إخراج","Returned Out","أول المدة","Opening Inventory")) {
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
case 5: {
if (_dollar1) { 
// Removing an incoming line takes the converted amount plus _guest1 off Rased1: 50 + 25 = 75 at
// rate 1.
mostCurrent._main._stock_a_rased1 = Common.Round2(mostCurrent._main._stock_a_rased1-mostCurrent._main._msolm*_sol-_guest1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_rased1 = Common.Round2(mostCurrent._main._stock_b_rased1-mostCurrent._main._msolm*_sol-_guest1,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_numin1 = Common.Round2(mostCurrent._main._stock_a_numin1-_count,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numin1 = Common.Round2(mostCurrent._main._stock_b_numin1-_count,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_numin2 = Common.Round2(mostCurrent._main._stock_a_numin2-_rate,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numin2 = Common.Round2(mostCurrent._main._stock_b_numin2-_rate,mostCurrent._main._users_digits);
 };
mostCurrent._main._stock_a_unumin1 = Common.Round2(mostCurrent._main._stock_a_unumin1-_count,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumin1 = Common.Round2(mostCurrent._main._stock_b_unumin1-_count,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_unumin2 = Common.Round2(mostCurrent._main._stock_a_unumin2-_rate,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumin2 = Common.Round2(mostCurrent._main._stock_b_unumin2-_rate,mostCurrent._main._users_digits);
 break; }
case 6: 
case 7: 
case 8: 
case 9: 
case 10: 
case 11: 
case 12: 
case 13: 
case 14: 
case 15: {
if (_dollar1) { 
// Removing an outgoing line lowers Rased2 and NumOut the same way.
mostCurrent._main._stock_a_rased2 = Common.Round2(mostCurrent._main._stock_a_rased2-mostCurrent._main._msolm*_sol-_guest1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_rased2 = Common.Round2(mostCurrent._main._stock_b_rased2-mostCurrent._main._msolm*_sol-_guest1,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_numout1 = Common.Round2(mostCurrent._main._stock_a_numout1-_count,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numout1 = Common.Round2(mostCurrent._main._stock_b_numout1-_count,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_numout2 = Common.Round2(mostCurrent._main._stock_a_numout2-_rate,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numout2 = Common.Round2(mostCurrent._main._stock_b_numout2-_rate,mostCurrent._main._users_digits);
 };
mostCurrent._main._stock_a_unumout1 = Common.Round2(mostCurrent._main._stock_a_unumout1-_count,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumout1 = Common.Round2(mostCurrent._main._stock_b_unumout1-_count,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_unumout2 = Common.Round2(mostCurrent._main._stock_a_unumout2-_rate,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumout2 = Common.Round2(mostCurrent._main._stock_b_unumout2-_rate,mostCurrent._main._users_digits);
 break; }
case 16: 
case 17: {
if (_dollar1) { 
// Removing a purchase return adds the amount, _guest1 and quantities back to the in-side.
mostCurrent._main._stock_a_rased1 = Common.Round2(mostCurrent._main._stock_a_rased1+mostCurrent._main._msolm*_sol+_guest1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_rased1 = Common.Round2(_guest1+(mostCurrent._main._stock_b_rased1+mostCurrent._main._msolm*_sol),mostCurrent._main._users_digits);
mostCurrent._main._stock_a_numin1 = Common.Round2(mostCurrent._main._stock_a_numin1+_count,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numin1 = Common.Round2(mostCurrent._main._stock_b_numin1+_count,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_numin2 = Common.Round2(mostCurrent._main._stock_a_numin2+_rate,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numin2 = Common.Round2(mostCurrent._main._stock_b_numin2+_rate,mostCurrent._main._users_digits);
 };
mostCurrent._main._stock_a_unumin1 = Common.Round2(mostCurrent._main._stock_a_unumin1+_count,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumin1 = Common.Round2(mostCurrent._main._stock_b_unumin1+_count,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_unumin2 = Common.Round2(mostCurrent._main._stock_a_unumin2+_rate,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumin2 = Common.Round2(mostCurrent._main._stock_b_unumin2+_rate,mostCurrent._main._users_digits);
 break; }
case 18: 
case 19: 
case 20: 
case 21: 
case 22: 
case 23: {
if (_dollar1) { 
mostCurrent._main._stock_a_rased2 = Common.Round2(mostCurrent._main._stock_a_rased2+mostCurrent._main._msolm*_sol+_guest1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_rased2 = Common.Round2(_guest1+(mostCurrent._main._stock_b_rased2+mostCurrent._main._msolm*_sol),mostCurrent._main._users_digits);
mostCurrent._main._stock_a_numout1 = Common.Round2(mostCurrent._main._stock_a_numout1+_count,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numout1 = Common.Round2(mostCurrent._main._stock_b_numout1+_count,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_numout2 = Common.Round2(mostCurrent._main._stock_a_numout2+_rate,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numout2 = Common.Round2(mostCurrent._main._stock_b_numout2+_rate,mostCurrent._main._users_digits);
 };
mostCurrent._main._stock_a_unumout1 = Common.Round2(mostCurrent._main._stock_a_unumout1+_count,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumout1 = Common.Round2(mostCurrent._main._stock_b_unumout1+_count,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_unumout2 = Common.Round2(mostCurrent._main._stock_a_unumout2+_rate,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumout2 = Common.Round2(mostCurrent._main._stock_b_unumout2+_rate,mostCurrent._main._users_digits);
 break; }
case 24: 
case 25: {
if (_dollar1) { 
// Opening inventory is removed from FNum and Rased1 without _guest1, mirroring how it was added
// without _pr1.
mostCurrent._main._stock_a_rased1 = Common.Round2(mostCurrent._main._stock_a_rased1-mostCurrent._main._msolm*_sol,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_rased1 = Common.Round2(mostCurrent._main._stock_b_rased1-mostCurrent._main._msolm*_sol,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_fnum1 = Common.Round2(mostCurrent._main._stock_a_fnum1-_count,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_fnum1 = Common.Round2(mostCurrent._main._stock_b_fnum1-_count,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_fnum2 = Common.Round2(mostCurrent._main._stock_a_fnum2-_rate,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_fnum2 = Common.Round2(mostCurrent._main._stock_b_fnum2-_rate,mostCurrent._main._users_digits);
 };
mostCurrent._main._stock_a_ufnum1 = Common.Round2(mostCurrent._main._stock_a_ufnum1-_count,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_ufnum1 = Common.Round2(mostCurrent._main._stock_b_ufnum1-_count,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_ufnum2 = Common.Round2(mostCurrent._main._stock_a_ufnum2-_rate,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_ufnum2 = Common.Round2(mostCurrent._main._stock_b_ufnum2-_rate,mostCurrent._main._users_digits);
 break; }
}
;
if (_dollar1) { 
// SolRet loses the converted _solret without rounding; current quantities are then recomputed as
// in plus opening minus out, and price and sale fields are written back as read.
mostCurrent._main._stock_a_solret = mostCurrent._main._stock_a_solret-mostCurrent._main._msolm*_solret;
mostCurrent._main._stock_b_solret = mostCurrent._main._stock_b_solret-mostCurrent._main._msolm*_solret;
mostCurrent._main._stock_a_numnow1 = Common.Round2(mostCurrent._main._stock_a_numin1+mostCurrent._main._stock_a_fnum1-mostCurrent._main._stock_a_numout1,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_numnow2 = Common.Round2(mostCurrent._main._stock_a_numin2+mostCurrent._main._stock_a_fnum2-mostCurrent._main._stock_a_numout2,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numnow1 = Common.Round2(mostCurrent._main._stock_b_numin1+mostCurrent._main._stock_b_fnum1-mostCurrent._main._stock_b_numout1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numnow2 = Common.Round2(mostCurrent._main._stock_b_numin2+mostCurrent._main._stock_b_fnum2-mostCurrent._main._stock_b_numout2,mostCurrent._main._users_digits);
 };
mostCurrent._main._stock_a_unumnow1 = Common.Round2(mostCurrent._main._stock_a_unumin1+mostCurrent._main._stock_a_ufnum1-mostCurrent._main._stock_a_unumout1,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_unumnow2 = Common.Round2(mostCurrent._main._stock_a_unumin2+mostCurrent._main._stock_a_ufnum2-mostCurrent._main._stock_a_unumout2,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumnow1 = Common.Round2(mostCurrent._main._stock_b_unumin1+mostCurrent._main._stock_b_ufnum1-mostCurrent._main._stock_b_unumout1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumnow2 = Common.Round2(mostCurrent._main._stock_b_unumin2+mostCurrent._main._stock_b_ufnum2-mostCurrent._main._stock_b_unumout2,mostCurrent._main._users_digits);
_update_stock_a_b(ba,_code,_type_name,_sgroup,_egroup,_sub);
 };
_cur_stock_a.Close();
return "";
}

/**
 * Stock_B key: Pay=_user, Stock=_items_unit, Mensure=_items_purchase and Color=_items_sales.
 * _mysale1 picks the in-counters (Rased1, NumIn) or the out-counters (Rased2, NumOut); in either
 * set, the sales labels subtract and the returned labels add. _items_numin1 and _items_numin2 are
 * the quantities, _items_pprice the amount and _items_effect the gate for the plain counters.
 */
public static String  _remove_items_gather11(BA _ba,String _items_type,String _items_money,double _items_eurotousdinar,boolean _items_effect,String _items_code,String _items_unit,String _items_purchase,String _items_sales,double _items_numin2,double _items_numin1,double _items_pprice,boolean _mysale1,int _number_all,String _user) throws Exception{
_cur_stock_a=(SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery2("SELECT * FROM Stock_A Where Code = ?",new String[]{_items_code}));
if (_cur_stock_a.getRowCount()>0) { 
_read_stock_a(_ba);
main._msolm = _items_eurotousdinar;
_open_stock_b(_ba,_cur_stock_a.GetInt("Number"),_items_code,_user,_items_unit,_items_purchase,_items_sales);
 // item stored in another currency: take the exchange rate of the invoice
if ((_cur_stock_a.GetString("Money")).equals(_items_money) == false) { 
// No Stock_D row is created here; without one, main._msolm keeps the passed rate.
SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [CodeB] = '' And [Money] = ? And [NumInv] = "+BA.NumberToString(_number_all),new String[]{_cur_stock_a.GetString("Money")}));
if (_cur.getRowCount()>0) { 
_cur.setPosition(0);
main._msolm = _cur.GetDouble("SolM");
 };
_cur.Close();
 };
 // reversed exchange rate
if (main._users_check[33]) { 
main._msolm = Common.Round2(_items_eurotousdinar/main._msolm,5);
 }else {
main._msolm = Common.Round2(main._msolm/_items_eurotousdinar,5);
 };
// A true _mysale1 reverses the direction in which the _not_check_money path of _add_items_gather11
// moves the in-counters; false reverses the outgoing paths.
if (_mysale1) { 
switch (BA.switchObjectToInt(_items_type,"مبيعات","إخراج","إخراج أمانات","مبيعات نقدية","نقاط البيع","Sales","Products Out","Secretariats Out","Cash Sales","POS Cash","مر.مبيعات","مر.مبيعات نقدية","Returned Sales","Returned Cash Sales","مر.إخراج","Returned Out")) {
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
case 5: 
case 6: 
case 7: 
case 8: 
case 9: 
if (_items_effect) { 
// At rate 1, an _items_pprice of 20 takes 20 off Rased1 for a sales label, while a returned label
// adds 20.
main._stock_a_rased1 = Common.Round2(main._stock_a_rased1-main._msolm*_items_pprice,main._users_digits);
main._stock_b_rased1 = Common.Round2(main._stock_b_rased1-main._msolm*_items_pprice,main._users_digits);
main._stock_a_numin1 = Common.Round2(main._stock_a_numin1-_items_numin1,main._users_digits);
main._stock_b_numin1 = Common.Round2(main._stock_b_numin1-_items_numin1,main._users_digits);
main._stock_a_numin2 = Common.Round2(main._stock_a_numin2-_items_numin2,main._users_digits);
main._stock_b_numin2 = Common.Round2(main._stock_b_numin2-_items_numin2,main._users_digits);
 };
main._stock_a_unumin1 = Common.Round2(main._stock_a_unumin1-_items_numin1,main._users_digits);
main._stock_b_unumin1 = Common.Round2(main._stock_b_unumin1-_items_numin1,main._users_digits);
main._stock_a_unumin2 = Common.Round2(main._stock_a_unumin2-_items_numin2,main._users_digits);
main._stock_b_unumin2 = Common.Round2(main._stock_b_unumin2-_items_numin2,main._users_digits);
 break;
case 10: 
case 11: 
case 12: 
case 13: 
case 14: 
case 15: 
if (_items_effect) { 
main._stock_a_rased1 = Common.Round2(main._stock_a_rased1+main._msolm*_items_pprice,main._users_digits);
main._stock_b_rased1 = Common.Round2(main._stock_b_rased1+main._msolm*_items_pprice,main._users_digits);
main._stock_a_numin1 = Common.Round2(main._stock_a_numin1+_items_numin1,main._users_digits);
main._stock_b_numin1 = Common.Round2(main._stock_b_numin1+_items_numin1,main._users_digits);
main._stock_a_numin2 = Common.Round2(main._stock_a_numin2+_items_numin2,main._users_digits);
main._stock_b_numin2 = Common.Round2(main._stock_b_numin2+_items_numin2,main._users_digits);
 };
main._stock_a_unumin1 = Common.Round2(main._stock_a_unumin1+_items_numin1,main._users_digits);
main._stock_b_unumin1 = Common.Round2(main._stock_b_unumin1+_items_numin1,main._users_digits);
main._stock_a_unumin2 = Common.Round2(main._stock_a_unumin2+_items_numin2,main._users_digits);
main._stock_b_unumin2 = Common.Round2(main._stock_b_unumin2+_items_numin2,main._users_digits);
 break;
}
;
 }else {
switch (BA.switchObjectToInt(_items_type,"مبيعات","إخراج","إخراج أمانات","مبيعات نقدية","نقاط البيع","Sales","Products Out","Secretariats Out","Cash Sales","POS Cash","مر.مبيعات","مر.مبيعات نقدية","Returned Sales","Returned Cash Sales","مر.إخراج","Returned Out")) {
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
case 5: 
case 6: 
case 7: 
case 8: 
case 9: 
if (_items_effect) { 
// The same amounts work on Rased2 and NumOut when _mysale1 is false.
main._stock_a_rased2 = Common.Round2(main._stock_a_rased2-main._msolm*_items_pprice,main._users_digits);
main._stock_b_rased2 = Common.Round2(main._stock_b_rased2-main._msolm*_items_pprice,main._users_digits);
main._stock_a_numout1 = Common.Round2(main._stock_a_numout1-_items_numin1,main._users_digits);
main._stock_b_numout1 = Common.Round2(main._stock_b_numout1-_items_numin1,main._users_digits);
main._stock_a_numout2 = Common.Round2(main._stock_a_numout2-_items_numin2,main._users_digits);
main._stock_b_numout2 = Common.Round2(main._stock_b_numout2-_items_numin2,main._users_digits);
 };
main._stock_a_unumout1 = Common.Round2(main._stock_a_unumout1-_items_numin1,main._users_digits);
main._stock_b_unumout1 = Common.Round2(main._stock_b_unumout1-_items_numin1,main._users_digits);
main._stock_a_unumout2 = Common.Round2(main._stock_a_unumout2-_items_numin2,main._users_digits);
main._stock_b_unumout2 = Common.Round2(main._stock_b_unumout2-_items_numin2,main._users_digits);
 break;
case 10: 
case 11: 
case 12: 
case 13: 
case 14: 
case 15: 
if (_items_effect) { 
main._stock_a_rased2 = Common.Round2(main._stock_a_rased2+main._msolm*_items_pprice,main._users_digits);
main._stock_b_rased2 = Common.Round2(main._stock_b_rased2+main._msolm*_items_pprice,main._users_digits);
main._stock_a_numout1 = Common.Round2(main._stock_a_numout1+_items_numin1,main._users_digits);
main._stock_b_numout1 = Common.Round2(main._stock_b_numout1+_items_numin1,main._users_digits);
main._stock_a_numout2 = Common.Round2(main._stock_a_numout2+_items_numin2,main._users_digits);
main._stock_b_numout2 = Common.Round2(main._stock_b_numout2+_items_numin2,main._users_digits);
 };
main._stock_a_unumout1 = Common.Round2(main._stock_a_unumout1+_items_numin1,main._users_digits);
main._stock_b_unumout1 = Common.Round2(main._stock_b_unumout1+_items_numin1,main._users_digits);
main._stock_a_unumout2 = Common.Round2(main._stock_a_unumout2+_items_numin2,main._users_digits);
main._stock_b_unumout2 = Common.Round2(main._stock_b_unumout2+_items_numin2,main._users_digits);
 break;
}
;
 };
 // current quantities = in + first-period quantity - out
if (_items_effect) { 
main._stock_a_numnow1 = Common.Round2(main._stock_a_numin1+main._stock_a_fnum1-main._stock_a_numout1,main._users_digits);
main._stock_a_numnow2 = Common.Round2(main._stock_a_numin2+main._stock_a_fnum2-main._stock_a_numout2,main._users_digits);
main._stock_b_numnow1 = Common.Round2(main._stock_b_numin1+main._stock_b_fnum1-main._stock_b_numout1,main._users_digits);
main._stock_b_numnow2 = Common.Round2(main._stock_b_numin2+main._stock_b_fnum2-main._stock_b_numout2,main._users_digits);
 };
main._stock_a_unumnow1 = Common.Round2(main._stock_a_unumin1+main._stock_a_ufnum1-main._stock_a_unumout1,main._users_digits);
main._stock_a_unumnow2 = Common.Round2(main._stock_a_unumin2+main._stock_a_ufnum2-main._stock_a_unumout2,main._users_digits);
main._stock_b_unumnow1 = Common.Round2(main._stock_b_unumin1+main._stock_b_ufnum1-main._stock_b_unumout1,main._users_digits);
main._stock_b_unumnow2 = Common.Round2(main._stock_b_unumin2+main._stock_b_ufnum2-main._stock_b_unumout2,main._users_digits);
// Written back under the key passed to _open_stock_b above, before the cursor is closed.
_update_stock_a_b(_ba,_items_code,_user,_items_unit,_items_purchase,_items_sales);
 };
_cur_stock_a.Close();
return "";
}

// Moves an item's quantities and cost from one stock record to another and updates the
// stock totals. _open_stock_b, _read_stock_a and _update_stock_a_b are declared elsewhere
// in this class.
    public static String _remove_moving_items11(BA ba, boolean _cost,String _code,String _no_tk,String _no_tk_to,String _no_tk_number,String _batch_code,double _unum1,double _num1,String _branch) throws Exception{
String _str = "";
int _no = 0;
_cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM Stock_A Where Code = ?", new String[]{_code}));
if (_cur_stock_a.getRowCount()>0) { 
_read_stock_a(ba);
_str = _cur_stock_a.GetString("NoTK");
_no = _cur_stock_a.GetInt("Number");
// Add the quantities back to the source record
_open_stock_b(ba,_no,_code,_branch,_no_tk,_no_tk_number,_batch_code);
if (_cost) { 
mostCurrent._main._stock_b_numin1 = mostCurrent._main._stock_b_numin1+_num1;
mostCurrent._main._stock_b_numin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numin2 = mostCurrent._main._stock_b_numin2+_unum1;
mostCurrent._main._stock_b_numin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin2,mostCurrent._main._users_digits);
// The cost method stored in NoTK selects which purchase price is used
if ((_str).equals("آخر سعر تكلفة")) { 
// With _num1 3 and Pur02 12, this adds 36 to the source and the matching branch below takes 36 off
// the destination; an unknown NoTK moves no cost.
mostCurrent._main._stock_b_rased1 = mostCurrent._main._stock_b_rased1+(_num1*mostCurrent._main._pur02);
mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1,mostCurrent._main._users_digits);
} else if ((_str).equals("أعلى سعر تكلفة")) { 
mostCurrent._main._stock_b_rased1 = mostCurrent._main._stock_b_rased1+(_num1*mostCurrent._main._pur03);
mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1,mostCurrent._main._users_digits);
} else if ((_str).equals("وسطي التكلفة")) { 
mostCurrent._main._stock_b_rased1 = mostCurrent._main._stock_b_rased1+(_num1*mostCurrent._main._pur04);
mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1,mostCurrent._main._users_digits);
} else if ((_str).equals("أدنى سعر تكلفة")) { 
mostCurrent._main._stock_b_rased1 = mostCurrent._main._stock_b_rased1+(_num1*mostCurrent._main._pur05);
mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1,mostCurrent._main._users_digits);
} else if ((_str).equals("سعر تكلفة ثابت")) { 
mostCurrent._main._stock_b_rased1 = mostCurrent._main._stock_b_rased1+(_num1*mostCurrent._main._pur06);
mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1,mostCurrent._main._users_digits);
 };
 };
mostCurrent._main._stock_b_unumin1 = mostCurrent._main._stock_b_unumin1+_num1;
mostCurrent._main._stock_b_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumin2 = mostCurrent._main._stock_b_unumin2+_unum1;
mostCurrent._main._stock_b_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin2,mostCurrent._main._users_digits);
if (_cost) { 
mostCurrent._main._stock_b_numnow1 = mostCurrent._main._stock_b_numin1+mostCurrent._main._stock_b_fnum1-mostCurrent._main._stock_b_numout1;
mostCurrent._main._stock_b_numnow1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numnow1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numnow2 = mostCurrent._main._stock_b_numin2+mostCurrent._main._stock_b_fnum2-mostCurrent._main._stock_b_numout2;
mostCurrent._main._stock_b_numnow2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numnow2,mostCurrent._main._users_digits);
 };
mostCurrent._main._stock_b_unumnow1 = mostCurrent._main._stock_b_unumin1+mostCurrent._main._stock_b_ufnum1-mostCurrent._main._stock_b_unumout1;
mostCurrent._main._stock_b_unumnow1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumnow1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumnow2 = mostCurrent._main._stock_b_unumin2+mostCurrent._main._stock_b_ufnum2-mostCurrent._main._stock_b_unumout2;
mostCurrent._main._stock_b_unumnow2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumnow2,mostCurrent._main._users_digits);
// The source row is saved before the next _open_stock_b replaces main's _stock_b_ fields with the
// destination row.
_update_stock_a_b(ba,_code,_branch,_no_tk,_no_tk_number,_batch_code);
// Take the quantities off the destination record
_open_stock_b(ba,_no,_code,_branch,_no_tk_to,_no_tk_number,_batch_code);
if (_cost) { 
mostCurrent._main._stock_b_numin1 = mostCurrent._main._stock_b_numin1-_num1;
mostCurrent._main._stock_b_numin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numin2 = mostCurrent._main._stock_b_numin2-_unum1;
mostCurrent._main._stock_b_numin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin2,mostCurrent._main._users_digits);
if ((_str).equals("آخر سعر تكلفة")) { 
mostCurrent._main._stock_b_rased1 = mostCurrent._main._stock_b_rased1-(_num1*mostCurrent._main._pur02);
mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1,mostCurrent._main._users_digits);
} else if ((_str).equals("أعلى سعر تكلفة")) { 
mostCurrent._main._stock_b_rased1 = mostCurrent._main._stock_b_rased1-(_num1*mostCurrent._main._pur03);
mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1,mostCurrent._main._users_digits);
} else if ((_str).equals("وسطي التكلفة")) { 
mostCurrent._main._stock_b_rased1 = mostCurrent._main._stock_b_rased1-(_num1*mostCurrent._main._pur04);
mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1,mostCurrent._main._users_digits);
} else if ((_str).equals("أدنى سعر تكلفة")) { 
mostCurrent._main._stock_b_rased1 = mostCurrent._main._stock_b_rased1-(_num1*mostCurrent._main._pur05);
mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1,mostCurrent._main._users_digits);
} else if ((_str).equals("سعر تكلفة ثابت")) { 
mostCurrent._main._stock_b_rased1 = mostCurrent._main._stock_b_rased1-(_num1*mostCurrent._main._pur06);
mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1,mostCurrent._main._users_digits);
 };
 };
// The U-prefixed quantities leave the destination whether or not _cost is set, the same as they
// were added to the source.
mostCurrent._main._stock_b_unumin1 = mostCurrent._main._stock_b_unumin1-_num1;
mostCurrent._main._stock_b_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumin2 = mostCurrent._main._stock_b_unumin2-_unum1;
mostCurrent._main._stock_b_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin2,mostCurrent._main._users_digits);
if (_cost) { 
mostCurrent._main._stock_b_numnow1 = mostCurrent._main._stock_b_numin1+mostCurrent._main._stock_b_fnum1-mostCurrent._main._stock_b_numout1;
mostCurrent._main._stock_b_numnow1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numnow1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numnow2 = mostCurrent._main._stock_b_numin2+mostCurrent._main._stock_b_fnum2-mostCurrent._main._stock_b_numout2;
mostCurrent._main._stock_b_numnow2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numnow2,mostCurrent._main._users_digits);
 };
mostCurrent._main._stock_b_unumnow1 = mostCurrent._main._stock_b_unumin1+mostCurrent._main._stock_b_ufnum1-mostCurrent._main._stock_b_unumout1;
mostCurrent._main._stock_b_unumnow1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumnow1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumnow2 = mostCurrent._main._stock_b_unumin2+mostCurrent._main._stock_b_ufnum2-mostCurrent._main._stock_b_unumout2;
mostCurrent._main._stock_b_unumnow2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumnow2,mostCurrent._main._users_digits);
_update_stock_a_b(ba,_code,_branch,_no_tk_to,_no_tk_number,_batch_code);
 };
_cur_stock_a.Close();
return "";
}

    // Doubles single quotes so a value can be placed inside a quoted SQL literal
    private static String escapeSqlLiteral(String value) {
        // Unlike _sql_text, a null stays null, which the string concatenation in _update_stock_a_b
        // then writes as the text null between quotes.
        return value == null ? null : value.replace("'", "''");
    }
    
    /**
     * Writes main's Stock_A values to the row with _code, then main's Stock_B counters plus the
     * item's price and sale values to the Stock_B row with the same five keys _open_stock_b used.
     * The column and value arrays pair by index, so a new column needs its value at the same
     * index. Always returns an empty string.
     */
    public static String _update_stock_a_b(BA ba, String _code, String _pay, String _stock, String _mensure, String _color) throws Exception{
        // Re-selects the item row that GetDouble reads below, so _cur_stock_a must still be open
        // with the item's row.
        _cur_stock_a.setPosition(0);
        String[] _st_a_cols = new String[]{"SolRet","FNum1","FNum2","NumIn1","NumIn2","NumOut1","NumOut2","NumNow1","NumNow2","UFNum1","UFNum2","UNumIn1","UNumIn2","UNumOut1","UNumOut2","UNumNow1","UNumNow2","Pur01","Pur02","Pur03","Pur04","Pur05","Pur06","Pur11","Pur12","Pur13","Pur14","Pur15","Pur16","PurF12","PurF22","LSale1","LSale2","OSale1","OSale2","WSale1","WSale2","ASale1","ASale2","Rased1","Rased2"};
        String[] _st_a_values = new String[]{BA.NumberToString(main._stock_a_solret),BA.NumberToString(main._stock_a_fnum1),BA.NumberToString(main._stock_a_fnum2),BA.NumberToString(main._stock_a_numin1),BA.NumberToString(main._stock_a_numin2),BA.NumberToString(main._stock_a_numout1),BA.NumberToString(main._stock_a_numout2),BA.NumberToString(main._stock_a_numnow1),BA.NumberToString(main._stock_a_numnow2),BA.NumberToString(main._stock_a_ufnum1),BA.NumberToString(main._stock_a_ufnum2),BA.NumberToString(main._stock_a_unumin1),BA.NumberToString(main._stock_a_unumin2),BA.NumberToString(main._stock_a_unumout1),BA.NumberToString(main._stock_a_unumout2),BA.NumberToString(main._stock_a_unumnow1),BA.NumberToString(main._stock_a_unumnow2),BA.NumberToString(main._pur01),BA.NumberToString(main._pur02),BA.NumberToString(main._pur03),BA.NumberToString(main._pur04),BA.NumberToString(main._pur05),BA.NumberToString(main._pur06),BA.NumberToString(main._pur11),BA.NumberToString(main._pur12),BA.NumberToString(main._pur13),BA.NumberToString(main._pur14),BA.NumberToString(main._pur15),BA.NumberToString(main._pur16),BA.NumberToString(main._purf12),BA.NumberToString(main._purf22),BA.NumberToString(main._lsale1),BA.NumberToString(main._lsale2),BA.NumberToString(main._osale1),BA.NumberToString(main._osale2),BA.NumberToString(main._wsale1),BA.NumberToString(main._wsale2),BA.NumberToString(main._asale1),BA.NumberToString(main._asale2),BA.NumberToString(main._stock_a_rased1),BA.NumberToString(main._stock_a_rased2)};
        mod1._sqlite_data_update(ba,"Stock_A", _st_a_cols, _st_a_values, " Where [Code] = '"+escapeSqlLiteral(_code)+"'");
        String[] _st_b_cols = new String[]{"SolRet","PurF11","PurF21","Sale01","Sale02","Sale03","Sale04","Sale05","Sale06","Sale11","Sale12","Sale13","Sale14","Sale15","Sale16","FNum1","FNum2","NumIn1","NumIn2","NumOut1","NumOut2","NumNow1","NumNow2","UFNum1","UFNum2","UNumIn1","UNumIn2","UNumOut1","UNumOut2","UNumNow1","UNumNow2","Pur01","Pur02","Pur03","Pur04","Pur05","Pur06","Pur11","Pur12","Pur13","Pur14","Pur15","Pur16","PurF12","PurF22","LSale1","OSale1","WSale1","ASale1","LSale2","OSale2","WSale2","ASale2","Rased1","Rased2"};
        // Each Stock_B row written here takes the item's current Pur and Sale values, with PurF11,
        // PurF21 and Sale01 to Sale16 copied from the Stock_A cursor, not values of its own.
        String[] _st_b_values = new String[]{BA.NumberToString(main._stock_b_solret),BA.NumberToString(_cur_stock_a.GetDouble("PurF11")),BA.NumberToString(_cur_stock_a.GetDouble("PurF21")),BA.NumberToString(_cur_stock_a.GetDouble("Sale01")),BA.NumberToString(_cur_stock_a.GetDouble("Sale02")),BA.NumberToString(_cur_stock_a.GetDouble("Sale03")),BA.NumberToString(_cur_stock_a.GetDouble("Sale04")),BA.NumberToString(_cur_stock_a.GetDouble("Sale05")),BA.NumberToString(_cur_stock_a.GetDouble("Sale06")),BA.NumberToString(_cur_stock_a.GetDouble("Sale11")),BA.NumberToString(_cur_stock_a.GetDouble("Sale12")),BA.NumberToString(_cur_stock_a.GetDouble("Sale13")),BA.NumberToString(_cur_stock_a.GetDouble("Sale14")),BA.NumberToString(_cur_stock_a.GetDouble("Sale15")),BA.NumberToString(_cur_stock_a.GetDouble("Sale16")),BA.NumberToString(main._stock_b_fnum1),BA.NumberToString(main._stock_b_fnum2),BA.NumberToString(main._stock_b_numin1),BA.NumberToString(main._stock_b_numin2),BA.NumberToString(main._stock_b_numout1),BA.NumberToString(main._stock_b_numout2),BA.NumberToString(main._stock_b_numnow1),BA.NumberToString(main._stock_b_numnow2),BA.NumberToString(main._stock_b_ufnum1),BA.NumberToString(main._stock_b_ufnum2),BA.NumberToString(main._stock_b_unumin1),BA.NumberToString(main._stock_b_unumin2),BA.NumberToString(main._stock_b_unumout1),BA.NumberToString(main._stock_b_unumout2),BA.NumberToString(main._stock_b_unumnow1),BA.NumberToString(main._stock_b_unumnow2),BA.NumberToString(main._pur01),BA.NumberToString(main._pur02),BA.NumberToString(main._pur03),BA.NumberToString(main._pur04),BA.NumberToString(main._pur05),BA.NumberToString(main._pur06),BA.NumberToString(main._pur11),BA.NumberToString(main._pur12),BA.NumberToString(main._pur13),BA.NumberToString(main._pur14),BA.NumberToString(main._pur15),BA.NumberToString(main._pur16),BA.NumberToString(main._purf12),BA.NumberToString(main._purf22),BA.NumberToString(main._lsale1),BA.NumberToString(main._osale1),BA.NumberToString(main._wsale1),BA.NumberToString(main._asale1),BA.NumberToString(main._lsale2),BA.NumberToString(main._osale2),BA.NumberToString(main._wsale2),BA.NumberToString(main._asale2),BA.NumberToString(main._stock_b_rased1),BA.NumberToString(main._stock_b_rased2)};
        // The where clause repeats the five keys with quotes escaped; if no row matches, for
        // example because the key order differs from the earlier _open_stock_b call, the counters
        // are not stored.
        mod1._sqlite_data_update(ba,"Stock_B", _st_b_cols, _st_b_values, " Where [Code] = '"+escapeSqlLiteral(_code)+"'"+" And [Stock] = '"+escapeSqlLiteral(_stock)+"'"+" And [Mensure] = '"+escapeSqlLiteral(_mensure)+"'"+" And [Color] = '"+escapeSqlLiteral(_color)+"'"+" And [Pay] = '"+escapeSqlLiteral(_pay)+"'");
        return "";
    }
}
