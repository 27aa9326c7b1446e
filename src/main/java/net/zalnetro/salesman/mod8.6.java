package net.zalnetro.salesman;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

public class mod8 {
	private static mod8 mostCurrent = new mod8();
	public static SQL.CursorWrapper _cur_stock_a = null;

// Takes an item movement back out of the stock_A / stock_B balances of the item with the given code.
public static String  _remove_items_balance11(BA ba,String _typ,String _smoney,double _dollar,double _total,double _summa,double _guest,boolean _dollar1,String _code,String _sgroup,String _egroup,String _sub,double _rate,double _count,double _sol,double _solret,int _derivery,String _type_name) throws Exception{
SQL.CursorWrapper _cur_item = new SQL.CursorWrapper();
_cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM Stock_A Where Code = ?", new String[]{String.valueOf(_code)}));
// With no Stock_A row for the code, nothing is changed or saved, and "" is still returned.
if (_cur_stock_a.getRowCount()>0) { 
_read_stock_a(ba);
// msolm starts as _dollar, so an item in the invoice currency, or one with no Stock_D row, ends up
// with a rate of exactly 1 below.
mostCurrent._main._msolm = _dollar;
int _number1 = _cur_stock_a.GetInt("Number");
String _smoney1 = _cur_stock_a.GetString("Money");
_open_stock_b(ba,_number1,_code,_type_name,_sgroup,_egroup,_sub);
// The item is kept in another currency: take that currency's rate from Stock_D.
if ((_smoney1).equals(_smoney) == false) { 
_cur_item = new SQL.CursorWrapper();
// Only rows with an empty CodeB and the same NumInv as _derivery count. Of these, only the first
// row's SolM is used.
_cur_item = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cur_item, mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM Stock_D Where CodeB = '' And Money = ? And NumInv = "+BA.NumberToString(_derivery), new String[]{String.valueOf(_smoney1)}));
if (_cur_item.getRowCount()>0) { 
_cur_item.setPosition((int) (0));
mostCurrent._main._msolm = _cur_item.GetDouble("SolM");
 };
// Closed whether or not a rate row was found.
_cur_item.Close();
 };
// Option 33 picks the direction of the rate, rounded to 5 places. With _dollar 1500 and SolM 3,
// this gives 500 when set and 0.002 when not. When no other rate was found, either way gives 1.
if (mostCurrent._main._users_check[33]) { 
mostCurrent._main._msolm = Common.Round2(_dollar/(double)mostCurrent._main._msolm,(int) (5));
 }else {
mostCurrent._main._msolm = Common.Round2(mostCurrent._main._msolm/(double)_dollar,(int) (5));
 };
double _guest1;
// This is the item's share of the invoice-level difference (_summa - _guest), scaled by _sol /
// _total and converted by msolm. For example, summa 1000, guest 900, sol 200, total 1000 and msolm
// 1 give 20. A zero total leaves the share at 0 so there is no division by zero.
if (_total!=0) { 
_guest1 = Common.Round2((_summa-_guest)*_sol/_total*mostCurrent._main._msolm,mostCurrent._main._users_digits);
}else {
_guest1 = 0;
 };
// Arabic and English names map to the same groups: 0-5 incoming, 6-15 outgoing, 16-17 returned
// purchases, 18-23 returned sales and returned out, 24-25 opening inventory. A name not in the
// list matches no case, yet the balances are still recomputed and saved.
switch (BA.switchObjectToInt(_typ,"مشتريات","إدخال","إدخال أمانات","Purchases","Products In","Secretariats In","مبيعات","إخراج","إخراج أمانات","مبيعات نقدية","نقاط البيع","Sales","Products Out","Secretariats Out","Cash Sales","POS Cash","مر.مشتريات","Returned Purchases","مر.مبيعات","مر.مبيعات نقدية","Returned Sales","Returned Cash Sales","مر.إخراج","Returned Out","أول المدة","Opening Inventory")) {
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
case 5: {
// Value and the numbered quantities change only when _dollar1 is true. The u-prefixed quantities
// always change.
if (_dollar1) { 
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
// Removing a returned purchase adds back to the incoming side, which is the reverse of cases 0-5.
case 16: 
case 17: {
if (_dollar1) { 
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
// Removing a return adds back to the outgoing side.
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
// Opening inventory takes back value at msolm * _sol without the _guest1 share.
case 24: 
case 25: {
if (_dollar1) { 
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
// Unlike the other fields, solret is not rounded.
mostCurrent._main._stock_a_solret = mostCurrent._main._stock_a_solret-mostCurrent._main._msolm*_solret;
mostCurrent._main._stock_b_solret = mostCurrent._main._stock_b_solret-mostCurrent._main._msolm*_solret;
// The current balances are rebuilt as in + opening - out, so this must run after the switch has
// adjusted those parts.
mostCurrent._main._stock_a_numnow1 = Common.Round2(mostCurrent._main._stock_a_numin1+mostCurrent._main._stock_a_fnum1-mostCurrent._main._stock_a_numout1,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_numnow2 = Common.Round2(mostCurrent._main._stock_a_numin2+mostCurrent._main._stock_a_fnum2-mostCurrent._main._stock_a_numout2,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numnow1 = Common.Round2(mostCurrent._main._stock_b_numin1+mostCurrent._main._stock_b_fnum1-mostCurrent._main._stock_b_numout1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numnow2 = Common.Round2(mostCurrent._main._stock_b_numin2+mostCurrent._main._stock_b_fnum2-mostCurrent._main._stock_b_numout2,mostCurrent._main._users_digits);
 };
mostCurrent._main._stock_a_unumnow1 = Common.Round2(mostCurrent._main._stock_a_unumin1+mostCurrent._main._stock_a_ufnum1-mostCurrent._main._stock_a_unumout1,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_unumnow2 = Common.Round2(mostCurrent._main._stock_a_unumin2+mostCurrent._main._stock_a_ufnum2-mostCurrent._main._stock_a_unumout2,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumnow1 = Common.Round2(mostCurrent._main._stock_b_unumin1+mostCurrent._main._stock_b_ufnum1-mostCurrent._main._stock_b_unumout1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumnow2 = Common.Round2(mostCurrent._main._stock_b_unumin2+mostCurrent._main._stock_b_ufnum2-mostCurrent._main._stock_b_unumout2,mostCurrent._main._users_digits);
// Stock_A and Stock_B are saved only after every field above has been recomputed.
_update_stock_a_b(ba,_code,_type_name,_sgroup,_egroup,_sub);
 };
// Closed on both paths, including when no row matched.
_cur_stock_a.Close();
return "";
}
}
