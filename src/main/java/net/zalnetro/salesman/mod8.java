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
 * Code module: its members are static and reached through the class, so there is no instance to
 * hand out as an object.
 */
public class mod8 {
	private static mod8 mostCurrent = new mod8();
    public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
    public Common __c = null;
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
double _qty_f = 0;
double _qty_f2 = 0;
double _qty_f_2 = 0;
double _qty_f_22 = 0;
_gift = Common.True;
_insert = Common.True;
// Column layout depends on main._xlang. Layout 0 keeps the item code in column 15 and quantities
// in 8 and 10. The other layout uses columns 2, 9 and 7.
if (main._xlang == 0) { 
_cur_stock_ga = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery2("SELECT * FROM [Stock_A] Where [Code] = ?", new String[]{String.valueOf(_dd._getvalue((int) (15),_rr))}));
_sub = _dd._getvalue((int) (15),_rr);
 }else {
_cur_stock_ga = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery2("SELECT * FROM [Stock_A] Where [Code] = ?", new String[]{String.valueOf(_dd._getvalue((int) (2),_rr))}));
_sub = _dd._getvalue((int) (2),_rr);
 };
if (_cur_stock_ga.getRowCount()>0) { 
_cur_stock_ga.setPosition((int) (0));
_numg = _cur_stock_ga.GetInt("NumG");
_numt = _cur_stock_ga.GetDouble("NumT");
_giftq = _cur_stock_ga.GetDouble("Gift");
_typeg1 = _cur_stock_ga.GetString("TypeG1");
_typeg2 = _cur_stock_ga.GetString("TypeG2");
if (main._xlang == 0) { 
// Only one of _qty_f and _qty_f_2 is non-zero. It is the first-unit quantity when TypeG2 matches
// the paid item's Type1, otherwise the second-unit quantity.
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
// No NumG item or a zero Gift means no free-item rule. The method returns before touching the
// table, so an existing free row is left as it is.
if (_numg==0 || _giftq==0) { 
return "";};
// The item given away for free
_cur_stock_ga = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery("SELECT * FROM [Stock_A] Where [Number] = "+BA.NumberToString(_numg)));
if (_cur_stock_ga.getRowCount()==0) { 
	_cur_stock_ga.Close();
return "";};
_cur_stock_ga.setPosition((int) (0));
// An existing free-item row right after this one is reused instead of inserting a new one
if (_dd._rowcount()-1>_rr) { 
if (main._xlang == 0) { 
if ((_dd._getvalue((int) (15),_rr+1)).equals(_cur_stock_ga.GetString("Code"))) { 
_insert = Common.False;
 };
 }else {
if ((_dd._getvalue((int) (2),_rr+1)).equals(_cur_stock_ga.GetString("Code"))) { 
_insert = Common.False;
 };
 };
 };
// _gift first holds the account's Gift flag. That flag only decides whether quantities from other
// invoices are counted. A missing account counts as false.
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
_cur_f_s = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery2("Select Sum([Qty]) AS Exp1 FROM Stock_F_G Where [Code] = ? And [G_Code] = ? And (NoInv = 'مبيعات' Or NoInv = 'مبيعات نقدية' Or NoInv = 'إخراج' Or NoInv = 'نقاط البيع') And [UPrice] = 0 And [Number] <> "+BA.NumberToString(_num), new String[]{String.valueOf(_cac), String.valueOf(_cur_stock_ga.GetString("Code"))}));
if (_cur_f_s.getRowCount()>0) { 
_cur_f_s.setPosition((int) (0));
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
// From here on, _gift means "a free row is due". It starts false, so a quantity below NumT leaves
// it false and removes any existing free row.
_gift = Common.False;
 };
// Free quantity: one Gift per full NumT sold, less what was already given
if (_qty_f!=0) { 
if (_qty_f>=_numt) { 
_qty_f = Common.Floor(_qty_f/_numt);
_gift = Common.False;
if ((_cur_stock_ga.GetString("Type1")).equals(_typeg1)) { 
_qty_f = Common.Round2(_qty_f*_giftq-_qty_f2,main._users_digits);
if (_qty_f>0) { 
_gift = Common.True;};
 }else {
_qty_f_2 = Common.Round2(_qty_f*_giftq-_qty_f_22,main._users_digits);
if (_qty_f_2>0) { 
_gift = Common.True;};
 };
 };
 }else if (_qty_f_2!=0 && _qty_f_2>=_numt) { 
double _times = Common.Floor(_qty_f_2/_numt);
_gift = Common.False;
if ((_cur_stock_ga.GetString("Type1")).equals(_typeg1)) { 
// The second-unit column of the free row must be 0 when the free item is counted in the first
// unit.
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
// From here, _rr addresses the free row, and _rr-1 is the paid row it belongs to.
_rr = _rr+1;
if (_gift) { 
if (_insert) { 
// Inserting shifts every later row down by one. A reused row is overwritten in place.
_dd._insertrow(_rr);};
if (main._xlang == 0) { 
_dd._setvalue((int) (17),_rr,_dd._getvalue((int) (17),_rr-1));
_dd._setvalue((int) (16),_rr,_cur_stock_ga.GetString("SGroup"));
_dd._setvalue((int) (15),_rr,_cur_stock_ga.GetString("Code"));
_dd._setvalue((int) (14),_rr,_cur_stock_ga.GetString("NameA"));
_dd._setvalue((int) (12),_rr,_cur_stock_ga.GetString("Mensure"));
_dd._setvalue((int) (11),_rr,_cur_stock_ga.GetString("Color"));
_dd._setvalue((int) (9),_rr,_cur_stock_ga.GetString("NumType"));
if ((_cur_stock_ga.GetString("Type1")).equals(_typeg1)) { 
// _qty_f_2 is always 0 on this path.
_dd._setvalue((int) (10),_rr,BA.NumberToString(_qty_f_2));
_dd._setvalue((int) (8),_rr,BA.NumberToString(_qty_f));
_dd._setvalue((int) (13),_rr,_cur_stock_ga.GetString("Serial1"));
 }else {
_dd._setvalue((int) (10),_rr,BA.NumberToString(Common.Round2(_qty_f_2,main._users_digits)));
// The first-unit quantity is NumType times the second-unit quantity. For example, NumType 12 and 3
// give 36.
_dd._setvalue((int) (8),_rr,BA.NumberToString(Common.Round2(mod1._val(_ba,_dd._getvalue((int) (9),_rr))*_qty_f_2,main._users_digits)));
_dd._setvalue((int) (13),_rr,_cur_stock_ga.GetString("Serial2"));
 };
 }else {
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
if (Common.Not(_insert)) { 
// Only a row found by the check above is removed, never a row that was not a free row for this
// item.
_dd._removeat(_rr);};
 };
_cur_stock_ga.Close();
 }else {
_cur_stock_ga.Close();
 };
// Always returns an empty string. The result lies in the changes made to _dd.
return "";
}
}
