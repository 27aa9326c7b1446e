package net.zalnetro.salesman;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

/**
 * Static helpers that book invoice lines against the stock tables and the running totals held in
 * _main. _cur_stock_a is shared static state: each branch reassigns it to the item being booked
 * and closes it before the next item.
 */
public class mod8 {
private static mod8 mostCurrent = new mod8();
public static SQL.CursorWrapper _cur_stock_a = null;
/**
 * Doubles every single quote so a value can sit inside a quoted SQL literal, e.g. it's becomes
 * it''s. A null argument turns into the text "null", not an empty string.
 */
private static String _sql_text(String _s) {
return String.valueOf(_s).replace("'", "''");
}
/**
 * Books one invoice line and returns _food_price. Which branch runs depends on two flags:
 * shared-code items when money is checked, plain items when money is checked, and incoming stock
 * when _not_check_money is true. Only the shared-code branch changes _food_price, adding each
 * component's total to it. The other branches return it as passed.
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
// The parent item's name is read once here and written into the Note column of every component row
// inserted below.
_cu11 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM Stock_A Where Number = "+BA.NumberToString(_item_num)));
_cu11.setPosition((int) (0));
_code_name_part = _cu11.GetString("NameA");
_cu11.Close();
// Rows with NumCode 0 carry no component and are left out.
_cu11 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM Stock_C Where Number = "+BA.NumberToString(_item_num)+" And [NumCode] <> 0"));
{
final int step105 = 1;
final int limit105 = (int) (_cu11.getRowCount()-1);
// With no component rows the limit is -1, so the loop body never runs, nothing is booked and
// _food_price comes back unchanged.
for (_n11 = (int) (0); (step105 > 0 && _n11 <= limit105) || (step105 < 0 && _n11 >= limit105); _n11 = ((int)(0 + _n11 + step105))) {
_cu11.setPosition(_n11);
_cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery("SELECT * FROM Stock_A Where Number = "+BA.NumberToString(_cu11.GetInt("NumCode"))));
// A component with no Stock_A row is skipped entirely. No Stock_G row is written and _nump is not
// advanced.
if (_cur_stock_a.getRowCount()>0) { 
_read_stock_a(ba);
// _msolm starts as the invoice rate. It is replaced by the Stock_D SolM only when the item's money
// differs from the invoice money and a matching Stock_D row exists.
mostCurrent._main._msolm = _change_money;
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
// Flag 33 decides the direction of the conversion ratio, rounded to 5 places. For _change_money 1
// and _msolm 1500, set gives 1/1500 = 0.00067, and clear gives 1500.
if (mostCurrent._main._users_check[(int) (33)]) { 
mostCurrent._main._msolm = anywheresoftware.b4a.keywords.Common.Round2(_change_money/(double)mostCurrent._main._msolm,5);
 }else {
mostCurrent._main._msolm = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._msolm/(double)_change_money,5);
 };
mostCurrent._main._t_numinv = _num_inv;
// Each component is priced by its own TPrice column and its own code, not the parent's.
double _price = mostCurrent._mod2._get_price(ba,_cur_stock_a.GetString("Code"),"",_cu11.GetString("TPrice"),_change_money,_money,false);
// The component quantity and Type value are both scaled by _times, and their ratio is stored in
// the Type column. For Qty 2, Type "4" and _times 3: _qty_2 = 6, _qty_3 = 12, part = 0.5, and with
// price 10 the total is 60.
double _qty_2 = anywheresoftware.b4a.keywords.Common.Round2(_cu11.GetDouble("Qty")*_times,mostCurrent._main._users_digits);
double _qty_3 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._mod1._val(ba,_cu11.GetString("Type"))*_times,mostCurrent._main._users_digits);
double _food_price_part = anywheresoftware.b4a.keywords.Common.Round2(_qty_2/(double)_qty_3,mostCurrent._main._users_digits);
double _total_part = anywheresoftware.b4a.keywords.Common.Round2(_price*_qty_2,mostCurrent._main._users_digits);
// The running sum over all components becomes the method's return value.
_food_price = anywheresoftware.b4a.keywords.Common.Round2(_food_price+_total_part,mostCurrent._main._users_digits);
// _qty_3 goes into Serial, the ratio into Type, and 'X' into TypeE. _nump is used as Num here and
// advanced only after the totals are written.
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
// Money and the detailed in/out counters move only when _details is set. The u-prefixed counters
// below always move.
if (_details) { 
// The line total is converted by _msolm before it is added, so rased2 stays in the stock item's
// money.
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
// Returns reverse the outgoing booking by subtracting the same amounts.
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
// A _type_inv matching none of the listed labels enters no case, so no counters move, yet the
// balances are still recomputed and written below.
;
if (_details) { 
// Current balance = in + opening - out. For in 10, opening 5 and out 3, the result is 12.
mostCurrent._main._stock_a_numnow1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numin1+mostCurrent._main._stock_a_fnum1-mostCurrent._main._stock_a_numout1,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_numnow2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numin2+mostCurrent._main._stock_a_fnum2-mostCurrent._main._stock_a_numout2,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numnow1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin1+mostCurrent._main._stock_b_fnum1-mostCurrent._main._stock_b_numout1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numnow2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin2+mostCurrent._main._stock_b_fnum2-mostCurrent._main._stock_b_numout2,mostCurrent._main._users_digits);
 };
mostCurrent._main._stock_a_unumnow1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumin1+mostCurrent._main._stock_a_ufnum1-mostCurrent._main._stock_a_unumout1,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_unumnow2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumin2+mostCurrent._main._stock_a_ufnum2-mostCurrent._main._stock_a_unumout2,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumnow1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin1+mostCurrent._main._stock_b_ufnum1-mostCurrent._main._stock_b_unumout1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumnow2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin2+mostCurrent._main._stock_b_ufnum2-mostCurrent._main._stock_b_unumout2,mostCurrent._main._users_digits);
// Must follow the recomputation above, or the stored balances would lag the counters.
_update_stock_a_b(ba,_cur_stock_a.GetString("Code"),_num_code_part,_codeg,_cu11.GetString("Mensure"),_cu11.GetString("Color"));
// Advances the line number per booked component, so each Stock_G row gets its own Num.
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
// Unlike the shared-code branch, this books the item itself with the caller's Mensure and Color.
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
// The amount added is _msolm times _food_price as passed. _qty and _times move only the quantity
// counters.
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
// Writes the balances just recomputed, so it must stay after them.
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
// Unit price converted to the item's money. For _food_price 2.5 and _msolm 0.5, this gives 1.25.
double _solm_price = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._msolm*_food_price,mostCurrent._main._users_digits);
// Line total in invoice money. For _food_price 2.5 and _qty 4, this gives 10, and rased1 then
// grows by 0.5 * 10 = 5.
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
// Purchase-price fields change only on the first ten labels and only with _details. Returns and
// non-detailed lines leave them as they were.
if (_details) { 
mostCurrent._main._stock_a_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_rased1+mostCurrent._main._msolm*_total_price,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(_total_price*mostCurrent._main._msolm+mostCurrent._main._stock_b_rased1,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_numin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numin1+_qty,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin1+_qty,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_numin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numin2+_times,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin2+_times,mostCurrent._main._users_digits);
// A zero converted price would wipe the last, highest and lowest prices, so it is ignored.
if (_solm_price!=0) { 
mostCurrent._main._pur01 = _solm_price;
mostCurrent._main._pur02 = _solm_price;
// pur03 keeps the highest price seen so far.
if (mostCurrent._main._pur03<=_solm_price) { 
mostCurrent._main._pur03 = _solm_price;
 };
// pur04 is the average cost: rased1 / (numin1 + FNum1). For rased1 100, numin1 15 and FNum1 5,
// this gives 5. A zero divisor yields 0 instead of dividing.
mostCurrent._main._pur04 = anywheresoftware.b4a.keywords.Common.Round2((mostCurrent._main._stock_a_numin1+_cur_stock_a.GetDouble("FNum1")),mostCurrent._main._users_digits);
if (mostCurrent._main._pur04!=0) { 
mostCurrent._main._pur04 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_rased1/(double)mostCurrent._main._pur04,mostCurrent._main._users_digits);
 }else {
mostCurrent._main._pur04 = 0;
 };
// pur05 keeps the lowest price, with 0 meaning not yet set. Starting from 0, price 3 gives 3, then
// 2 gives 2, then 4 leaves it at 2.
if (mostCurrent._main._pur05>=_solm_price) { 
mostCurrent._main._pur05 = _solm_price;
 }else if(mostCurrent._main._pur05==0) { 
mostCurrent._main._pur05 = _solm_price;
 };
// The pur1x fields are the pur0x prices scaled by _factor, so they must be set after all five
// pur0x values.
mostCurrent._main._pur11 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._pur01*_factor,mostCurrent._main._users_digits);
mostCurrent._main._pur12 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._pur02*_factor,mostCurrent._main._users_digits);
mostCurrent._main._pur13 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._pur03*_factor,mostCurrent._main._users_digits);
mostCurrent._main._pur14 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._pur04*_factor,mostCurrent._main._users_digits);
mostCurrent._main._pur15 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._pur05*_factor,mostCurrent._main._users_digits);
 };
 };
// The u-prefixed in-counters move on every incoming line, whether or not _details is set.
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
// A return subtracts the same converted total and quantities that an incoming line adds.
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
// Writes the balances recomputed just above.
_update_stock_a_b(ba,_cur_stock_a.GetString("Code"),_num_code_part,_codeg,_mensure,_color);
 };
_cur_stock_a.Close();
 };
return _food_price;
}
}
