package net.zalnetro.salesman;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

public class mod4 {
private static mod4 mostCurrent = new mod4();

/**
 * This is shared between calls. It is created in _process_globals and read by _read_stock_a.
 */
public static SQL.CursorWrapper _cur_stock_a = null;
// Asks for confirmation when the account still has overdue unpaid invoices of the given type.
public static boolean _is_paid(BA _ba,String _inv,String _code) throws Exception{
boolean _result = true;
String _text = "";
SQL.CursorWrapper _cur = null;
_text = "";
_cur = new SQL.CursorWrapper();
_text = mostCurrent._mod1._get_date(_ba,BA.ObjectToLongNumber(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
// Only these Arabic and English invoice-type names are checked. Any other type returns true
// without a query, and that leaves _cur unused.
if ((_inv).equals("مبيعات") || (_inv).equals("مشتريات") || (_inv).equals("مر.مبيعات") || (_inv).equals("مر.مشتريات") || (_inv).equals("Sales") || (_inv).equals("Purchases") || (_inv).equals("Returned Sales") || (_inv).equals("Returned Purchases")) { 
// null values are bound as the text "null", as plain concatenation would give
_cur = (SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select * FROM Stock_F WHERE ([NoInv] = ? Or [NoInvE] = ?) And [Code] = ? And [SolPay] < [SolNet] And Date(Date([Date], '+' || [PayTime] ||' Day')) < ?", new String[]{_inv,_inv,String.valueOf(_code),String.valueOf(_text)}));
if (_cur.getRowCount()>0) { 
if (mostCurrent._main._xlang==0) { 
// Only the positive button keeps the save. Pressing No or dismissing the dialog returns false.
// _xlang 0 shows the Arabic prompt, and any other value shows the English one.
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("يوجد "+BA.NumberToString(_cur.getRowCount())+" فاتورة لم تسدد، فهل أنت متأكد من الحفظ ؟"),BA.ObjectToCharSequence(""),"نعم","","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),_ba)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_result = anywheresoftware.b4a.keywords.Common.True;
 }else {
_result = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("There Are "+BA.NumberToString(_cur.getRowCount())+" Invoices Not Paid, Are You Sure For Save ?"),BA.ObjectToCharSequence(""),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),_ba)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_result = anywheresoftware.b4a.keywords.Common.True;
 }else {
_result = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 }else {
_result = anywheresoftware.b4a.keywords.Common.True;
 };
_cur.Close();
 };
return _result;
}
// Posts the amount to the account and then to each parent account (CodeR), converting it when the account's currency differs.
public static double _make_hr(BA _ba,double _cod,double _solm,String _money,boolean _dr,String _info_no,int _numbm,String _date) throws Exception{
double _rr = 0;
SQL.CursorWrapper _cur = null;
double _gama = 0;
double _sol = 0;
double _daen = 0;
double _maden = 0;
double _rased = 0;
double _value = 0;
String _srase = "";
SQL.CursorWrapper _cr = null;
String _s_r = "";
String _acc = "";
_rr = 0;
_cur = new SQL.CursorWrapper();
_cr = new SQL.CursorWrapper();
_gama = 0;
_sol = 0;
_daen = 0;
_maden = 0;
_rased = 0;
_srase = "";
_s_r = "";
_acc = _info_no;
// The walk ends only when CodeR is empty or names no ACC_A row, so the parent chain must reach one
// of those.
while ((_acc).equals("") == false) {
_cur = (SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select * From ACC_A Where [Code] = ?", new String[]{_acc}));
_gama = _cur.getRowCount();
// This is reset for every account, so with no matching Stock_D row the rate stays _solm and the
// converted value equals _cod.
mostCurrent._main._msolm = _solm;
if (_gama>0) { 
_cur.setPosition((int) (0));
_sol = _cur.GetDouble("Sol");
_daen = _cur.GetDouble("Daen");
_maden = _cur.GetDouble("Maden");
if ((_cur.GetString("Money")).equals(_money) == false) {
_add_money_to_stock_d(_ba,_money,_date,_numbm,_cur.GetString("Money"),anywheresoftware.b4a.keywords.Common.False);
_cr = (SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select * From Stock_D Where [CodeA] = '' And [Money] = ? And [UPrice] = "+BA.NumberToString(_numbm), new String[]{_cur.GetString("Money")}));
if (_cr.getRowCount()>0) { 
_cr.setPosition((int) (0));
mostCurrent._main._msolm = _cr.GetDouble("SolM");
 };
// Example with _cod 100, _solm 2 and SolM 4: when the flag is set the value is 100*2/4 = 50,
// otherwise 100/2*4 = 200. The divisor, SolM or _solm, must be nonzero.
if (mostCurrent._main._users_check[(int) (33)]==anywheresoftware.b4a.keywords.Common.True) { 
_value = anywheresoftware.b4a.keywords.Common.Round2(_cod*_solm/(double)mostCurrent._main._msolm,mostCurrent._main._users_digits);
 }else {
_value = anywheresoftware.b4a.keywords.Common.Round2(_cod/(double)_solm*mostCurrent._main._msolm,mostCurrent._main._users_digits);
 };
_cr.Close();
 }else {
_value = anywheresoftware.b4a.keywords.Common.Round2(_cod,mostCurrent._main._users_digits);
 };
// A debit adds to Maden and a credit adds to Daen. Each sum is rounded to users_digits, as are all
// stored amounts.
if (_dr) { 
_maden = anywheresoftware.b4a.keywords.Common.Round2(_maden+_value,mostCurrent._main._users_digits);
 }else {
_daen = anywheresoftware.b4a.keywords.Common.Round2(_daen+_value,mostCurrent._main._users_digits);
 };
// Example: Maden 500 and Daen 300 give Rased 200 on the Debit side. When the two are equal, Rased
// is 0 and both side labels are empty.
if (_maden>_daen) { 
_rased = anywheresoftware.b4a.keywords.Common.Round2(_maden-_daen,mostCurrent._main._users_digits);
_s_r = "Debit";
_srase = "مدين";
 }else if(_maden<_daen) { 
_rased = anywheresoftware.b4a.keywords.Common.Round2(_daen-_maden,mostCurrent._main._users_digits);
_s_r = "Credit";
_srase = "دائن";
 }else {
_s_r = "";
_srase = "";
_rased = 0;
 };
// Bak comes from Sol and the new balance. Sol 1000 with Rased 200 Debit gives 800, and with 200
// Credit gives 1200. Sol -1000 with 200 Debit gives -800. A zero balance gives |Sol|, and Sol 0
// with a nonzero balance gives 0.
if (_maden>_daen && _sol>0) { 
_rr = anywheresoftware.b4a.keywords.Common.Round2(anywheresoftware.b4a.keywords.Common.Abs(_sol)-_rased,mostCurrent._main._users_digits);
 }else if(_maden<_daen && _sol>0) { 
_rr = anywheresoftware.b4a.keywords.Common.Round2(_sol+_rased,mostCurrent._main._users_digits);
 }else if(_maden>_daen && _sol<0) { 
_rr = anywheresoftware.b4a.keywords.Common.Round2(_sol+_rased,mostCurrent._main._users_digits);
 }else if(_maden<_daen && _sol<0) { 
_rr = anywheresoftware.b4a.keywords.Common.Round2(anywheresoftware.b4a.keywords.Common.Abs(_sol)-_rased,mostCurrent._main._users_digits);
 }else if(_rased==0) { 
_rr = anywheresoftware.b4a.keywords.Common.Round2(anywheresoftware.b4a.keywords.Common.Abs(_sol),mostCurrent._main._users_digits);
 }else {
_rr = 0;
 };
mostCurrent._mod1._sqlite_data_update(_ba,"ACC_A",new String[]{"Bak","Maden","Daen","Rased","SRased","SRasedE"},new String[]{BA.NumberToString(_rr),BA.NumberToString(_maden),BA.NumberToString(_daen),BA.NumberToString(_rased),_srase,_s_r}," Where [Code] = '"+_sql_text(_acc)+"'");
// For parent accounts the returned value becomes that account's row count instead of Bak. A code
// with no row sets it to 0, so the result comes from the last pass.
if ((_acc).equals(_info_no) == false) { 
_rr = _gama;};
_acc = _cur.GetString("CodeR");
}else {
_rr = 0;
_acc = "";
 };
_cur.Close();
 }
;
return _rr;
}
// Loads the Stock_B row into Main, inserting an empty row when none exists.
public static String _open_stock_b(BA _ba,int _number,String _stock,String _pay,String _mensure,String _calor,String _code) throws Exception{
SQL.CursorWrapper _cur = null;
_cur = new SQL.CursorWrapper();
// null values are bound as the text "null", as plain concatenation would give
_cur = (SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_B] Where [Code] = ? And [Stock] = ? And [Mensure] = ? And [Color] = ? And [Pay] = ?", new String[]{String.valueOf(_stock),String.valueOf(_mensure),String.valueOf(_calor),String.valueOf(_code),String.valueOf(_pay)}));
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
mostCurrent._main._stock_b_fnum1 = _cur.GetDouble("FNum1");
mostCurrent._main._stock_b_fnum2 = _cur.GetDouble("FNum2");
mostCurrent._main._stock_b_ufnum1 = _cur.GetDouble("UFNum1");
mostCurrent._main._stock_b_ufnum2 = _cur.GetDouble("UFNum2");
mostCurrent._main._stock_b_numin1 = _cur.GetDouble("NumIn1");
mostCurrent._main._stock_b_numin2 = _cur.GetDouble("NumIn2");
mostCurrent._main._stock_b_numout1 = _cur.GetDouble("NumOut1");
mostCurrent._main._stock_b_numout2 = _cur.GetDouble("NumOut2");
mostCurrent._main._stock_b_numnow1 = _cur.GetDouble("NumNow1");
mostCurrent._main._stock_b_numnow2 = _cur.GetDouble("NumNow2");
mostCurrent._main._stock_b_unumin1 = _cur.GetDouble("UNumIn1");
mostCurrent._main._stock_b_unumin2 = _cur.GetDouble("UNumIn2");
mostCurrent._main._stock_b_unumout1 = _cur.GetDouble("UNumOut1");
mostCurrent._main._stock_b_unumout2 = _cur.GetDouble("UNumOut2");
mostCurrent._main._stock_b_unumnow1 = _cur.GetDouble("UNumNow1");
mostCurrent._main._stock_b_unumnow2 = _cur.GetDouble("UNumNow2");
mostCurrent._main._stock_b_rased1 = _cur.GetDouble("Rased1");
mostCurrent._main._stock_b_rased2 = _cur.GetDouble("Rased2");
mostCurrent._main._stock_b_solret = _cur.GetDouble("SolRet");
 }else {
// Each zero matches one column after [Color] in order, so a column added to the list needs its own
// zero. _number goes in unquoted, and the text values are escaped by _sql_text.
mostCurrent._mod1._data_insert(_ba,"Stock_B","[Number], [Code], [Pay], [Stock], [Mensure], [Color], [FNum1], [FNum2], [NumIn1], [NumIn2], [NumOut1], [NumOut2], [NumNow1], [NumNow2], [UFNum1], [UFNum2], [UNumIn1], [UNumIn2], [UNumOut1], [UNumOut2], [UNumNow1], [UNumNow2], [Pur01], [Pur02], [Pur03], [Pur04], [Pur05], [Pur06], [Pur11], [Pur12], [Pur13], [Pur14], [Pur15], [Pur16], [PurF11], [PurF12], [PurF21], [PurF22], [Sale01], [Sale02], [Sale03], [Sale04], [Sale05], [Sale06], [Sale11], [Sale12], [Sale13], [Sale14], [Sale15], [Sale16], [LSale1], [OSale1], [WSale1], [ASale1], [LSale2], [OSale2], [WSale2], [ASale2], [Rased1], [Rased2], [SolRet]",BA.NumberToString(_number)+", '"+_sql_text(_stock)+"', '"+_sql_text(_pay)+"', '"+_sql_text(_mensure)+"', '"+_sql_text(_calor)+"', '"+_sql_text(_code)+"', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0");
// Zeroing the Main fields makes them match the row just inserted; otherwise the previous item's
// figures would stay in them.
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
_cur.Close();
return "";
}
public static String  _process_globals() throws Exception{
_cur_stock_a = new SQL.CursorWrapper();
return "";
}
// Writes a value as the body of an SQLite string literal (null becomes "null").
private static String _sql_text(String _s) {
// Doubling single quotes keeps the text inside its quotes, so it's becomes it''s.
return String.valueOf(_s).replace("'", "''");
}
public static String _read_stock_a(BA _ba) throws Exception{
// _cur_stock_a must already hold a query result with at least one row. _process_globals only
// creates an empty wrapper.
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
}
