package net.zalnetro.salesman;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

public class mod4 {
	private static mod4 mostCurrent = new mod4();
	public static SQL.CursorWrapper _cur_stock_a = null;
	/**
	 * Credits _quantity of item _code to _branch and debits it from _for_branch, saving each
	 * branch after its own change. If Stock_A has no row for _code, nothing changes. The result is
	 * always "".
	 */
	public static String _remove_moving_items(BA ba, boolean _wrong_values,String _code,
			String _branch, String _for_branch,
			String _divide,String _years,
			String _unit,double _quantity,
			String _debt_date) throws Exception{
		String _notk = "";
		int _number = 0;
		String _type1 = "";
		String _type2 = "";
_cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery2("SELECT * FROM Stock_A Where Code = ?", new String[]{String.valueOf(_code)}));
if (_cur_stock_a.getRowCount()>0) { 
_read_stock_a(ba);
_notk = _cur_stock_a.GetString("NoTK");
_number = _cur_stock_a.GetInt("Number");
_type1 = _cur_stock_a.GetString("Type1");
_type2 = _cur_stock_a.GetString("Type2");
// Add the quantity back to the stock of _branch
_open_stock_b(ba,_number,_code,_debt_date,_branch,_divide,_years);
// Only when _wrong_values is true do the costed counters (numin, rased1, numnow) change. The unit
// counters (unumin, unumnow) below change either way.
if (_wrong_values) { 
// A unit equal to Type1 uses the first-unit fields and prices _pur02.._pur06, and Type2 uses
// _pur12.._pur16. A unit matching neither changes no counter, but the branch is still saved.
if ((_type1).equals(_unit)) { 
main._stock_b_numin1 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_numin1+_quantity,main._users_digits);
// NoTK selects which price values rased1. If it matches none of the five labels, the quantity
// still moves but rased1 is left as is. Both units add into the same rased1.
if ((_notk).equals("آخر سعر تكلفة")) { 
main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_rased1+(main._pur02*(_quantity)),main._users_digits);
 }else if((_notk).equals("أعلى سعر تكلفة")) { 
main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_rased1+(main._pur03*(_quantity)),main._users_digits);
 }else if((_notk).equals("وسطي التكلفة")) { 
main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_rased1+(main._pur04*(_quantity)),main._users_digits);
 }else if((_notk).equals("أدنى سعر تكلفة")) { 
main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_rased1+(main._pur05*(_quantity)),main._users_digits);
 }else if((_notk).equals("سعر تكلفة ثابت")) { 
main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_rased1+(main._pur06*(_quantity)),main._users_digits);
 };
 }else if((_type2).equals(_unit)) { 
main._stock_b_numin2 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_numin2+_quantity,main._users_digits);
if ((_notk).equals("آخر سعر تكلفة")) { 
main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_rased1+(main._pur12*(_quantity)),main._users_digits);
 }else if((_notk).equals("أعلى سعر تكلفة")) { 
main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_rased1+(main._pur13*(_quantity)),main._users_digits);
 }else if((_notk).equals("وسطي التكلفة")) { 
main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_rased1+(main._pur14*(_quantity)),main._users_digits);
 }else if((_notk).equals("أدنى سعر تكلفة")) { 
main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_rased1+(main._pur15*(_quantity)),main._users_digits);
 }else if((_notk).equals("سعر تكلفة ثابت")) { 
main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_rased1+(main._pur16*(_quantity)),main._users_digits);
 };
 };
 };
// Unit counters track _quantity in the chosen unit even when _wrong_values is false.
if ((_type1).equals(_unit)) { 
main._stock_b_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_unumin1+_quantity,main._users_digits);
 }else if((_type2).equals(_unit)) { 
main._stock_b_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_unumin2+_quantity,main._users_digits);
 };
if (_wrong_values) { 
// Current balance is in + f - out, rounded to _users_digits. For example, in 10, f 2, out 5 gives
// 7. Both units are recomputed even if only one changed.
main._stock_b_numnow1 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_numin1+main._stock_b_fnum1-main._stock_b_numout1,main._users_digits);
main._stock_b_numnow2 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_numin2+main._stock_b_fnum2-main._stock_b_numout2,main._users_digits);
 };
main._stock_b_unumnow1 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_unumin1+main._stock_b_ufnum1-main._stock_b_unumout1,main._users_digits);
main._stock_b_unumnow2 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_unumin2+main._stock_b_ufnum2-main._stock_b_unumout2,main._users_digits);
_update_stock_a_b(ba,_code,_debt_date,_branch,_divide,_years);
// Take the quantity off the stock of _for_branch
_open_stock_b(ba,_number,_code,_debt_date,_for_branch,_divide,_years);
// This mirrors the credit block with subtraction, so the same unit and NoTK rules apply. The two
// blocks must stay in step so that a transfer leaves the combined total unchanged.
if (_wrong_values) { 
if ((_type1).equals(_unit)) { 
main._stock_b_numin1 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_numin1-_quantity,main._users_digits);
if ((_notk).equals("آخر سعر تكلفة")) { 
main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_rased1-(main._pur02*(_quantity)),main._users_digits);
 }else if((_notk).equals("أعلى سعر تكلفة")) { 
main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_rased1-(main._pur03*(_quantity)),main._users_digits);
 }else if((_notk).equals("وسطي التكلفة")) { 
main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_rased1-(main._pur04*(_quantity)),main._users_digits);
 }else if((_notk).equals("أدنى سعر تكلفة")) { 
main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_rased1-(main._pur05*(_quantity)),main._users_digits);
 }else if((_notk).equals("سعر تكلفة ثابت")) { 
main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_rased1-(main._pur06*(_quantity)),main._users_digits);
 };
 }else if((_type2).equals(_unit)) { 
main._stock_b_numin2 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_numin2-_quantity,main._users_digits);
if ((_notk).equals("آخر سعر تكلفة")) { 
main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_rased1-(main._pur12*(_quantity)),main._users_digits);
 }else if((_notk).equals("أعلى سعر تكلفة")) { 
main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_rased1-(main._pur13*(_quantity)),main._users_digits);
 }else if((_notk).equals("وسطي التكلفة")) { 
main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_rased1-(main._pur14*(_quantity)),main._users_digits);
 }else if((_notk).equals("أدنى سعر تكلفة")) { 
main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_rased1-(main._pur15*(_quantity)),main._users_digits);
 }else if((_notk).equals("سعر تكلفة ثابت")) { 
main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_rased1-(main._pur16*(_quantity)),main._users_digits);
 };
 };
 };
if ((_type1).equals(_unit)) { 
main._stock_b_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_unumin1-_quantity,main._users_digits);
 }else if((_type2).equals(_unit)) { 
main._stock_b_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_unumin2-_quantity,main._users_digits);
 };
if (_wrong_values) { 
main._stock_b_numnow1 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_numin1+main._stock_b_fnum1-main._stock_b_numout1,main._users_digits);
main._stock_b_numnow2 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_numin2+main._stock_b_fnum2-main._stock_b_numout2,main._users_digits);
 };
main._stock_b_unumnow1 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_unumin1+main._stock_b_ufnum1-main._stock_b_unumout1,main._users_digits);
main._stock_b_unumnow2 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_unumin2+main._stock_b_ufnum2-main._stock_b_unumout2,main._users_digits);
_update_stock_a_b(ba,_code,_debt_date,_for_branch,_divide,_years);
 };
// The cursor is closed whether or not a row was found.
_cur_stock_a.Close();
return "";
}

}
