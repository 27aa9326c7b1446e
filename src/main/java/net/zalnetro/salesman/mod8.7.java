package net.zalnetro.salesman;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

public class mod8 {
	private static mod8 mostCurrent = new mod8();
 public static SQL.CursorWrapper _cur_stock_a = null;

/**
 * Takes one invoice line back out of the gathered stock totals for its item, in both the Stock_A
 * and Stock_B sets held in main, and saves them. If no Stock_A row has this code, nothing changes.
 * It always returns "".
 */
public static String  _remove_items_gather11(BA _ba,String _items_type,String _items_money,double _items_eurotousdinar,boolean _items_effect,String _items_code,String _items_unit,String _items_purchase,String _items_sales,double _items_numin2,double _items_numin1,double _items_pprice,boolean _mysale1,int _number_all,String _user) throws Exception{
// This cursor is a shared static field. It stays open until the final Close, and all later reads
// use it.
_cur_stock_a=(SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery2("SELECT * FROM Stock_A Where Code = ?",new String[]{_items_code}));
if (_cur_stock_a.getRowCount()>0) { 
_read_stock_a(_ba);
// The invoice rate is the default. It is replaced below only when the item's currency differs and
// a matching Stock_D row exists.
main._msolm = _items_eurotousdinar;
_open_stock_b(_ba,_cur_stock_a.GetInt("Number"),_items_code,_user,_items_unit,_items_purchase,_items_sales);
 // item stored in another currency: take the exchange rate of the invoice
if ((_cur_stock_a.GetString("Money")).equals(_items_money) == false) { 
// The rate row for this invoice has an empty CodeB and the item's currency. Only its first row is
// used.
SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [CodeB] = '' And [Money] = ? And [NumInv] = "+BA.NumberToString(_number_all),new String[]{_cur_stock_a.GetString("Money")}));
if (_cur.getRowCount()>0) { 
_cur.setPosition(0);
main._msolm = _cur.GetDouble("SolM");
 };
_cur.Close();
 };
 // reversed exchange rate
if (main._users_check[33]) { 
// Example: an invoice rate of 1500 and a msolm of 1.5 give 1000 here, or 0.001 in the other
// branch. The result is rounded to 5 decimals.
main._msolm = Common.Round2(_items_eurotousdinar/main._msolm,5);
 }else {
main._msolm = Common.Round2(main._msolm/_items_eurotousdinar,5);
 };
// A true flag adjusts the "in" totals (numin, rased1). A false flag adjusts the "out" totals
// (numout, rased2).
if (_mysale1) { 
// Indices 0 to 9 are sale and outgoing types, and their amounts are subtracted. Indices 10 to 15
// are returns, and they are added back. Any other type matches no case and leaves the totals as
// they are.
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
// The value and the plain quantities change only when the item has effect. The unumin quantities
// below always change.
if (_items_effect) { 
// The value removed is the rate times pprice, rounded to the user's digit setting.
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
// This list must stay in the same order as the one above, or the case groups stop lining up.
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
// These are recomputed only under effect, the same condition under which numin and numout change.
main._stock_a_numnow1 = Common.Round2(main._stock_a_numin1+main._stock_a_fnum1-main._stock_a_numout1,main._users_digits);
main._stock_a_numnow2 = Common.Round2(main._stock_a_numin2+main._stock_a_fnum2-main._stock_a_numout2,main._users_digits);
main._stock_b_numnow1 = Common.Round2(main._stock_b_numin1+main._stock_b_fnum1-main._stock_b_numout1,main._users_digits);
main._stock_b_numnow2 = Common.Round2(main._stock_b_numin2+main._stock_b_fnum2-main._stock_b_numout2,main._users_digits);
 };
main._stock_a_unumnow1 = Common.Round2(main._stock_a_unumin1+main._stock_a_ufnum1-main._stock_a_unumout1,main._users_digits);
main._stock_a_unumnow2 = Common.Round2(main._stock_a_unumin2+main._stock_a_ufnum2-main._stock_a_unumout2,main._users_digits);
main._stock_b_unumnow1 = Common.Round2(main._stock_b_unumin1+main._stock_b_ufnum1-main._stock_b_unumout1,main._users_digits);
main._stock_b_unumnow2 = Common.Round2(main._stock_b_unumin2+main._stock_b_ufnum2-main._stock_b_unumout2,main._users_digits);
// This save runs only after every "now" total has been recomputed.
_update_stock_a_b(_ba,_items_code,_user,_items_unit,_items_purchase,_items_sales);
 };
// The cursor is closed whether or not a row was found.
_cur_stock_a.Close();
return "";
}
}
