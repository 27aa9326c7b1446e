package net.zalnetro.salesman;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

public class mod4 {
private static mod4 mostCurrent = new mod4();
/**
 * Shared by the whole module and reopened on every call to _remove_items_balance, which closes it
 * at the end whether or not a row was found.
 */
public static SQL.CursorWrapper _cur_stock_a = null;

	/**
	 * Reverses one invoice line's effect on the stock balances held in _main for _itemcode, then
	 * writes them back through _update_stock_a_b. If Stock_A has no row for the code, nothing
	 * changes. It always returns an empty string.
	 */
	public static String _remove_items_balance(BA ba, String _type,String _money,double _mnum,double _mtax,double _mdiscount,double _mnet,boolean _mcard,String _itemcode,String _dd,String _mm,String _yy,String _arc1,double _box1,double _mquantity,double _mquantityu,int _num_inv,String _time_inv) throws Exception{
double _miss = 0;
new SQL.CursorWrapper();
_cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM Stock_A Where Code = ?", new String[]{String.valueOf(_itemcode)}));
if (_cur_stock_a.getRowCount()>0) { 
_read_stock_a(ba);
// This default makes the ratio below exactly 1 when the currencies match or no stored rate exists,
// because _mnum is then divided by itself.
mostCurrent._main._msolm = _mnum;
int _cod = _cur_stock_a.GetInt("Number");
String _arc_1 = _cur_stock_a.GetString("Money");
String _arc_3 = _cur_stock_a.GetString("Type1");
String _arc_4 = _cur_stock_a.GetString("Type2");
_open_stock_b(ba,_cod,_itemcode,_time_inv,_dd,_mm,_yy);
// when the item's currency differs, take the rate stored for it on this invoice
if ((_arc_1).equals(_money) == false) { 
SQL.CursorWrapper _cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM Stock_D Where CodeB = '' And Money = ? And NumInv = "+BA.NumberToString(_num_inv), new String[]{_arc_1}));
if (_cur2.getRowCount()>0) { 
// Only the first matching Stock_D row's rate is used.
_cur2.setPosition((int) (0));
mostCurrent._main._msolm = _cur2.GetDouble("SolM");
 };
_cur2.Close();
 };
// users_check[33] decides the direction of the ratio. With a stored rate of 1500 and _mnum 3,
// false gives 1500/3 = 500 and true gives 3/1500 = 0.002, kept to 5 decimals.
if (mostCurrent._main._users_check[(int) (33)]==Common.False) { 
mostCurrent._main._msolm = Common.Round2(mostCurrent._main._msolm/(double)_mnum,(int) (5));
 }else {
mostCurrent._main._msolm = Common.Round2(_mnum/(double)mostCurrent._main._msolm,(int) (5));
 };
// The zero check avoids dividing by the tax. Example: discount 10, net 4, quantity 2, tax 3 and
// ratio 1 give (10-4)*2/3 = 4.
if (_mtax!=0) { 
_miss = Common.Round2((_mdiscount-_mnet)*_mquantity/(double)_mtax*mostCurrent._main._msolm,mostCurrent._main._users_digits);
 }else {
_miss = 0;
 };
// Each Arabic label sits in the same group as its English counterpart, so both spellings of a type
// take the same branch.
switch (BA.switchObjectToInt(_type,"مشتريات","إدخال","إدخال أمانات","Purchases","Products In","Secretariats In","مبيعات","إخراج","إخراج أمانات","مبيعات نقدية","نقاط البيع","Sales","Products Out","Secretariats Out","Cash Sales","POS Cash","مر.مشتريات","Returned Purchases","مر.مبيعات","مر.مبيعات نقدية","Returned Sales","Returned Cash Sales","مر.إخراج","Returned Out","أول المدة","Opening Inventory")) {
// Purchases, Products In and Secretariats In: the incoming value and counts are taken back out.
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
case 5: {
// Value and the non-u counts change only when _mcard is true. The u-counts below are adjusted
// either way.
if (_mcard==Common.True) { 
mostCurrent._main._stock_a_rased1 = Common.Round2(mostCurrent._main._stock_a_rased1-mostCurrent._main._msolm*_mquantity-_miss,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_rased1 = Common.Round2(mostCurrent._main._stock_b_rased1-mostCurrent._main._msolm*_mquantity-_miss,mostCurrent._main._users_digits);
if ((_arc_3).equals(_arc1)) { 
mostCurrent._main._stock_a_numin1 = Common.Round2(mostCurrent._main._stock_a_numin1-_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numin1 = Common.Round2(mostCurrent._main._stock_b_numin1-_box1,mostCurrent._main._users_digits);
 }else if ((_arc_4).equals(_arc1)) { 
mostCurrent._main._stock_a_numin2 = Common.Round2(mostCurrent._main._stock_a_numin2-_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numin2 = Common.Round2(mostCurrent._main._stock_b_numin2-_box1,mostCurrent._main._users_digits);
 };
 };
// The break stops a second adjustment when Type1 and Type2 hold the same unit, so only unit 1 is
// touched.
if ((_arc_3).equals(_arc1)) { 
mostCurrent._main._stock_a_unumin1 = Common.Round2(mostCurrent._main._stock_a_unumin1-_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumin1 = Common.Round2(mostCurrent._main._stock_b_unumin1-_box1,mostCurrent._main._users_digits);
 break;
 };
if ((_arc_4).equals(_arc1)) { 
mostCurrent._main._stock_a_unumin2 = Common.Round2(mostCurrent._main._stock_a_unumin2-_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumin2 = Common.Round2(mostCurrent._main._stock_b_unumin2-_box1,mostCurrent._main._users_digits);
 };
 break; }
// Sales, outputs, Cash Sales and POS Cash: the outgoing value and counts are taken back out.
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
if (_mcard==Common.True) { 
mostCurrent._main._stock_a_rased2 = Common.Round2(mostCurrent._main._stock_a_rased2-mostCurrent._main._msolm*_mquantity-_miss,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_rased2 = Common.Round2(mostCurrent._main._stock_b_rased2-mostCurrent._main._msolm*_mquantity-_miss,mostCurrent._main._users_digits);
if ((_arc_3).equals(_arc1)) { 
mostCurrent._main._stock_a_numout1 = Common.Round2(mostCurrent._main._stock_a_numout1-_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numout1 = Common.Round2(mostCurrent._main._stock_b_numout1-_box1,mostCurrent._main._users_digits);
 }else if ((_arc_4).equals(_arc1)) { 
mostCurrent._main._stock_a_numout2 = Common.Round2(mostCurrent._main._stock_a_numout2-_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numout2 = Common.Round2(mostCurrent._main._stock_b_numout2-_box1,mostCurrent._main._users_digits);
 };
 };
if ((_arc_3).equals(_arc1)) { 
mostCurrent._main._stock_a_unumout1 = Common.Round2(mostCurrent._main._stock_a_unumout1-_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumout1 = Common.Round2(mostCurrent._main._stock_b_unumout1-_box1,mostCurrent._main._users_digits);
 break;
 };
if ((_arc_4).equals(_arc1)) { 
mostCurrent._main._stock_a_unumout2 = Common.Round2(mostCurrent._main._stock_a_unumout2-_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumout2 = Common.Round2(mostCurrent._main._stock_b_unumout2-_box1,mostCurrent._main._users_digits);
 };
 break; }
// Returned Purchases: the purchase return had lowered incoming stock, so undoing it adds the
// amounts back.
case 16: 
case 17: {
if (_mcard==Common.True) { 
mostCurrent._main._stock_a_rased1 = Common.Round2(mostCurrent._main._stock_a_rased1+mostCurrent._main._msolm*_mquantity+_miss,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_rased1 = Common.Round2(mostCurrent._main._stock_b_rased1+mostCurrent._main._msolm*_mquantity+_miss,mostCurrent._main._users_digits);
if ((_arc_3).equals(_arc1)) { 
mostCurrent._main._stock_a_numin1 = Common.Round2(mostCurrent._main._stock_a_numin1+_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numin1 = Common.Round2(mostCurrent._main._stock_b_numin1+_box1,mostCurrent._main._users_digits);
 }else if ((_arc_4).equals(_arc1)) { 
mostCurrent._main._stock_a_numin2 = Common.Round2(mostCurrent._main._stock_a_numin2+_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numin2 = Common.Round2(mostCurrent._main._stock_b_numin2+_box1,mostCurrent._main._users_digits);
 };
 };
if ((_arc_3).equals(_arc1)) { 
mostCurrent._main._stock_a_unumin1 = Common.Round2(mostCurrent._main._stock_a_unumin1+_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumin1 = Common.Round2(mostCurrent._main._stock_b_unumin1+_box1,mostCurrent._main._users_digits);
 break;
 };
if ((_arc_4).equals(_arc1)) { 
mostCurrent._main._stock_a_unumin2 = Common.Round2(mostCurrent._main._stock_a_unumin2+_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumin2 = Common.Round2(mostCurrent._main._stock_b_unumin2+_box1,mostCurrent._main._users_digits);
 };
 break; }
// Returned Sales, Returned Cash Sales and Returned Out: the outgoing value and counts are added
// back.
case 18: 
case 19: 
case 20: 
case 21: 
case 22: 
case 23: {
if (_mcard==Common.True) { 
mostCurrent._main._stock_a_rased2 = Common.Round2(mostCurrent._main._stock_a_rased2+mostCurrent._main._msolm*_mquantity+_miss,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_rased2 = Common.Round2(mostCurrent._main._stock_b_rased2+mostCurrent._main._msolm*_mquantity+_miss,mostCurrent._main._users_digits);
if ((_arc_3).equals(_arc1)) { 
mostCurrent._main._stock_a_numout1 = Common.Round2(mostCurrent._main._stock_a_numout1+_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numout1 = Common.Round2(mostCurrent._main._stock_b_numout1+_box1,mostCurrent._main._users_digits);
 }else if ((_arc_4).equals(_arc1)) { 
mostCurrent._main._stock_a_numout2 = Common.Round2(mostCurrent._main._stock_a_numout2+_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numout2 = Common.Round2(mostCurrent._main._stock_b_numout2+_box1,mostCurrent._main._users_digits);
 };
 };
if ((_arc_3).equals(_arc1)) { 
mostCurrent._main._stock_a_unumout1 = Common.Round2(mostCurrent._main._stock_a_unumout1+_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumout1 = Common.Round2(mostCurrent._main._stock_b_unumout1+_box1,mostCurrent._main._users_digits);
 break;
 };
if ((_arc_4).equals(_arc1)) { 
mostCurrent._main._stock_a_unumout2 = Common.Round2(mostCurrent._main._stock_a_unumout2+_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumout2 = Common.Round2(mostCurrent._main._stock_b_unumout2+_box1,mostCurrent._main._users_digits);
 };
 break; }
// Opening Inventory moves the value by _msolm*_mquantity only, with no _miss share, and uses the
// fnum fields.
case 24: 
case 25: {
if (_mcard==Common.True) { 
mostCurrent._main._stock_a_rased1 = Common.Round2(mostCurrent._main._stock_a_rased1-mostCurrent._main._msolm*_mquantity,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_rased1 = Common.Round2(mostCurrent._main._stock_b_rased1-mostCurrent._main._msolm*_mquantity,mostCurrent._main._users_digits);
if ((_arc_3).equals(_arc1)) { 
mostCurrent._main._stock_a_fnum1 = Common.Round2(mostCurrent._main._stock_a_fnum1-_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_fnum1 = Common.Round2(mostCurrent._main._stock_b_fnum1-_box1,mostCurrent._main._users_digits);
 }else if ((_arc_4).equals(_arc1)) { 
mostCurrent._main._stock_a_fnum2 = Common.Round2(mostCurrent._main._stock_a_fnum2-_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_fnum2 = Common.Round2(mostCurrent._main._stock_b_fnum2-_box1,mostCurrent._main._users_digits);
 };
 };
if ((_arc_3).equals(_arc1)) { 
mostCurrent._main._stock_a_ufnum1 = Common.Round2(mostCurrent._main._stock_a_ufnum1-_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_ufnum1 = Common.Round2(mostCurrent._main._stock_b_ufnum1-_box1,mostCurrent._main._users_digits);
 break;
 };
if ((_arc_4).equals(_arc1)) { 
mostCurrent._main._stock_a_ufnum2 = Common.Round2(mostCurrent._main._stock_a_ufnum2-_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_ufnum2 = Common.Round2(mostCurrent._main._stock_b_ufnum2-_box1,mostCurrent._main._users_digits);
 };
 break; }
// An unrecognised type changes no per-type field, but the totals below are still recomputed and
// saved.
default: {
 break; }
}
;
if (_mcard==Common.True) { 
// solret uses _mquantityu rather than _mquantity and is left unrounded.
mostCurrent._main._stock_a_solret = mostCurrent._main._stock_a_solret-mostCurrent._main._msolm*_mquantityu;
mostCurrent._main._stock_b_solret = mostCurrent._main._stock_b_solret-mostCurrent._main._msolm*_mquantityu;
// Current counts are always rebuilt as in + opening - out, so they stay consistent with the
// adjusted parts.
mostCurrent._main._stock_a_numnow1 = Common.Round2(mostCurrent._main._stock_a_numin1+mostCurrent._main._stock_a_fnum1-mostCurrent._main._stock_a_numout1,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_numnow2 = Common.Round2(mostCurrent._main._stock_a_numin2+mostCurrent._main._stock_a_fnum2-mostCurrent._main._stock_a_numout2,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numnow1 = Common.Round2(mostCurrent._main._stock_b_numin1+mostCurrent._main._stock_b_fnum1-mostCurrent._main._stock_b_numout1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numnow2 = Common.Round2(mostCurrent._main._stock_b_numin2+mostCurrent._main._stock_b_fnum2-mostCurrent._main._stock_b_numout2,mostCurrent._main._users_digits);
 };
mostCurrent._main._stock_a_unumnow1 = Common.Round2(mostCurrent._main._stock_a_unumin1+mostCurrent._main._stock_a_ufnum1-mostCurrent._main._stock_a_unumout1,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_unumnow2 = Common.Round2(mostCurrent._main._stock_a_unumin2+mostCurrent._main._stock_a_ufnum2-mostCurrent._main._stock_a_unumout2,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumnow1 = Common.Round2(mostCurrent._main._stock_b_unumin1+mostCurrent._main._stock_b_ufnum1-mostCurrent._main._stock_b_unumout1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumnow2 = Common.Round2(mostCurrent._main._stock_b_unumin2+mostCurrent._main._stock_b_ufnum2-mostCurrent._main._stock_b_unumout2,mostCurrent._main._users_digits);
// Saves the adjusted fields. Nothing is persisted when the item is missing from Stock_A.
_update_stock_a_b(ba,_itemcode,_time_inv,_dd,_mm,_yy);
 };
_cur_stock_a.Close();
return "";
}
}
