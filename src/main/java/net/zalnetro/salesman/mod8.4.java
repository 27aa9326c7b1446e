package net.zalnetro.salesman;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

public class mod8 {
private static mod8 mostCurrent = new mod8();
public static SQL.CursorWrapper _cur_stock_a = null;
// Doubles single quotes so the value can stand inside an SQL string literal.
private static String _sqltext(String _value) {
return String.valueOf(_value).replace("'", "''");
}
// Adds an empty Stock_D row for the money when the document has none for it yet.
public static String  _add_money_to_stock_d(anywheresoftware.b4a.BA ba,String _money,String _udate1,int _numinv1,String _tmoney,boolean _invoice) throws Exception{
SQL.CursorWrapper _cur = null;
SQL.CursorWrapper _accy = null;
int _rowcount = 0;
// Nothing is added when the document currency equals the currency being added.
if ((_money).equals(_tmoney) == false) { 
_cur = new SQL.CursorWrapper();
if (_invoice) { 
_cur = new SQL.CursorWrapper();
// In invoice mode the number is matched against NumInv and the row must have an empty CodeB.
_cur.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [NumInv] = "+BA.NumberToString(_numinv1)+" And [Money] = ? And [CodeB] = ''",new String[]{String.valueOf(_tmoney)})));
_rowcount = _cur.getRowCount();
 }else {
_cur = new SQL.CursorWrapper();
// Outside invoice mode the same number is matched against UPrice and the row must have an empty
// CodeA. This mirrors the insert below, where the number goes into the first listed column.
_cur.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [UPrice] = "+BA.NumberToString(_numinv1)+" And [Money] = ? And [CodeA] = ''",new String[]{String.valueOf(_tmoney)})));
_rowcount = _cur.getRowCount();
 };
// A row is inserted only when none exists, so repeated calls for the same document and currency
// add one row at most.
if (_rowcount==0) { 
_accy = new SQL.CursorWrapper();
_accy.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM ACC_Y Where Money = ?",new String[]{String.valueOf(_tmoney)})));
// If ACC_Y has no entry for the currency, no row is written.
if (_accy.getRowCount()>0) { 
_accy.setPosition((int) (0));
double _solm = _accy.GetDouble("SolM");
String _rmoney = _accy.GetString("RMoney");
if (_invoice) { 
mostCurrent._mod1._data_insert /*String*/ (ba,"Stock_D","[NumInv], [CodeA], [CodeB], [Date], [UPrice], [Money], [SolM], [Type]",BA.NumberToString(_numinv1)+", '', '', '"+_sqltext(_udate1)+"', 0, '"+_sqltext(_tmoney)+"', "+BA.NumberToString(_solm)+", '"+_sqltext(_rmoney)+"'");
 }else {
// The first listed column is UPrice, so the number goes into UPrice and NumInv gets 0.
mostCurrent._mod1._data_insert /*String*/ (ba,"Stock_D","[UPrice], [CodeA], [CodeB], [Date], [NumInv], [Money], [SolM], [Type]",BA.NumberToString(_numinv1)+", '', '', '"+_sqltext(_udate1)+"', 0, '"+_sqltext(_tmoney)+"', "+BA.NumberToString(_solm)+", '"+_sqltext(_rmoney)+"'");
 };
 };
// _accy is assigned only in this branch, so it is closed here and not with _cur.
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
// An item code with no Stock_A row leaves both Stock_B records untouched.
if (_cur_stock_a.getRowCount()>0) { 
_read_stock_a(ba);
// NoTK holds the cost-pricing method of the item
_txtr1 = _cur_stock_a.GetString("NoTK");
// The same Number is used to open both Stock_B records.
_qnum2 = _cur_stock_a.GetInt("Number");
// The first record is opened with _tmoney and the second with _udate1, each in the same argument
// position.
_open_stock_b(ba,_qnum2,_itemcode,_money,_tmoney,_client,_store);
if (_invoice) { 
// Quantity, value and cost totals change only for invoices. The u-prefixed totals change in both
// modes. Each step is rounded to users_digits, e.g. 12.5 - 2 gives 10.5 at 2 digits.
mostCurrent._main._stock_b_numin1 /*double*/  = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin1 /*double*/ -_qty,mostCurrent._main._users_digits /*int*/ );
mostCurrent._main._stock_b_numin2 /*double*/  = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin2 /*double*/ -_uprice,mostCurrent._main._users_digits /*int*/ );
// rased1 moves by the chosen cost times the quantity, e.g. 4.25 * 2 = 8.5. A NoTK value matching
// none of the names leaves rased1 unchanged.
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
// Balance = in + opening - out, e.g. 10.5 + 3 - 4 = 9.5. It is recomputed after numin changes so
// the stored balance follows it.
mostCurrent._main._stock_b_numnow1 /*double*/  = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin1 /*double*/ +mostCurrent._main._stock_b_fnum1 /*double*/ -mostCurrent._main._stock_b_numout1 /*double*/ ,mostCurrent._main._users_digits /*int*/ );
mostCurrent._main._stock_b_numnow2 /*double*/  = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin2 /*double*/ +mostCurrent._main._stock_b_fnum2 /*double*/ -mostCurrent._main._stock_b_numout2 /*double*/ ,mostCurrent._main._users_digits /*int*/ );
 };
mostCurrent._main._stock_b_unumnow1 /*double*/  = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin1 /*double*/ +mostCurrent._main._stock_b_ufnum1 /*double*/ -mostCurrent._main._stock_b_unumout1 /*double*/ ,mostCurrent._main._users_digits /*int*/ );
mostCurrent._main._stock_b_unumnow2 /*double*/  = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin2 /*double*/ +mostCurrent._main._stock_b_ufnum2 /*double*/ -mostCurrent._main._stock_b_unumout2 /*double*/ ,mostCurrent._main._users_digits /*int*/ );
// Both records are worked on through the same mostCurrent._main fields, so the reduced totals must
// be written before the second _open_stock_b call.
_update_stock_a_b(ba,_itemcode,_money,_tmoney,_client,_store);
_open_stock_b(ba,_qnum2,_itemcode,_money,_udate1,_client,_store);
// This mirrors the subtraction above with the signs reversed, so the quantity, value and cost
// leave the first record and arrive at the second.
if (_invoice) { 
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
}
