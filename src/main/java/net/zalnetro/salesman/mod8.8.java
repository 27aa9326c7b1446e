package net.zalnetro.salesman;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

// Moves an item's quantities and cost from one stock record to another and updates the
// stock totals. _open_stock_b, _read_stock_a and _update_stock_a_b are declared elsewhere
// in this class.
public class mod8 {
    private static mod8 mostCurrent = new mod8();
    public static SQL.CursorWrapper _cur_stock_a=null;

    /**
     * Takes _num1 and _unum1 off the _no_tk_to record and adds them to the _no_tk record of the
     * same code, branch, number and batch. It always returns an empty string. If Stock_A has no
     * row for _code, nothing changes.
     */
    public static String _remove_moving_items11(BA ba, boolean _cost,String _code,String _no_tk,String _no_tk_to,String _no_tk_number,String _batch_code,double _unum1,double _num1,String _branch) throws Exception{
String _str = "";
int _no = 0;
_cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM Stock_A Where Code = ?", new String[]{_code}));
if (_cur_stock_a.getRowCount()>0) { 
_read_stock_a(ba);
// NoTK and Number are read once from the Stock_A row and then used for both records, so both are
// priced the same way.
_str = _cur_stock_a.GetString("NoTK");
_no = _cur_stock_a.GetInt("Number");
// Add the quantities back to the source record
_open_stock_b(ba,_no,_code,_branch,_no_tk,_no_tk_number,_batch_code);
// With _cost false, only the unumin/unumnow fields move and the stock value rased1 is left alone.
// If NoTK matches none of the five labels, quantities still move but rased1 stays as it was.
if (_cost) { 
mostCurrent._main._stock_b_numin1 = mostCurrent._main._stock_b_numin1+_num1;
// Every sum is rounded to _users_digits right away, so binary float drift does not build up in the
// stored figures. For example, 0.1 + 0.2 is stored as 0.3 with two digits.
mostCurrent._main._stock_b_numin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numin2 = mostCurrent._main._stock_b_numin2+_unum1;
mostCurrent._main._stock_b_numin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin2,mostCurrent._main._users_digits);
// The cost method stored in NoTK selects which purchase price is used
if ((_str).equals("آخر سعر تكلفة")) { 
// The value moves at the unit price the cost method selects. For example, _num1 = 3 and _pur02 =
// 12.5 add 37.5 to rased1.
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
// The on-hand figure is rebuilt from its parts after numin changes, so it keeps to now = in + f -
// out. For example, in 10, f 2 and out 4 give 8.
mostCurrent._main._stock_b_numnow1 = mostCurrent._main._stock_b_numin1+mostCurrent._main._stock_b_fnum1-mostCurrent._main._stock_b_numout1;
mostCurrent._main._stock_b_numnow1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numnow1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numnow2 = mostCurrent._main._stock_b_numin2+mostCurrent._main._stock_b_fnum2-mostCurrent._main._stock_b_numout2;
mostCurrent._main._stock_b_numnow2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numnow2,mostCurrent._main._users_digits);
 };
mostCurrent._main._stock_b_unumnow1 = mostCurrent._main._stock_b_unumin1+mostCurrent._main._stock_b_ufnum1-mostCurrent._main._stock_b_unumout1;
mostCurrent._main._stock_b_unumnow1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumnow1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumnow2 = mostCurrent._main._stock_b_unumin2+mostCurrent._main._stock_b_ufnum2-mostCurrent._main._stock_b_unumout2;
mostCurrent._main._stock_b_unumnow2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumnow2,mostCurrent._main._users_digits);
// Both records are worked in the same _main._stock_b_* fields, so the source must be written here
// before the next _open_stock_b call loads the destination.
_update_stock_a_b(ba,_code,_branch,_no_tk,_no_tk_number,_batch_code);
// Take the quantities off the destination record
_open_stock_b(ba,_no,_code,_branch,_no_tk_to,_no_tk_number,_batch_code);
if (_cost) { 
// This is the exact reverse of the source steps, with the same amounts and the same price field,
// so the two records change by equal and opposite values.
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
// Reached whether or not a row was found, so the cursor is closed on both paths.
_cur_stock_a.Close();
return "";
}
}
