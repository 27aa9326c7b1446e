package net.zalnetro.salesman;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

public class mod8 {
	private static mod8 mostCurrent = new mod8();
	/**
	 * Shared cursor for Stock_A. It is null until _process_globals runs.
	 */
	public static SQL.CursorWrapper 	_cur_stock_a 		= null;

/**
 * Loads the Stock_B row for one item into _main's stock_b fields. If no row matches, a row is
 * inserted with Number set to _factor, the five keys, and zeros in every other column. Always
 * returns an empty string; the results are in the _main fields.
 */
public static String  _open_stock_b(BA process_ba,int _factor,String _code,String _pay,String _stock_id,String _mensure,String _color) throws Exception{ 
SQL.CursorWrapper _cur_stock_b = new SQL.CursorWrapper();
// Values must follow the placeholder order Code, Stock, Mensure, Color, Pay, which is not the
// order of the method's parameters.
_cur_stock_b = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cur_stock_b, mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_B] Where [Code] = ? And [Stock] = ? And [Mensure] = ? And [Color] = ? And [Pay] = ?", new String[]{_code, _stock_id, _mensure, _color, _pay}));
if (_cur_stock_b.getRowCount()>0) { 
// If several rows match, only the first one is read.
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
// These zeros match the row just inserted, so callers see the same values as a later read of that
// row would give.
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
 * Quotes a value for direct use in SQL text, doubling embedded single quotes, e.g. a'b becomes
 * 'a''b'. A null value becomes the text 'null', not SQL NULL.
 */
private static String _sql_literal(String _value) {
return "'" + String.valueOf(_value).replace("'", "''") + "'";
}
/**
 * Replaces the shared cursor with an empty wrapper. This must run before _read_stock_a is used.
 */
public static String  _process_globals() throws Exception{ 
_cur_stock_a = new SQL.CursorWrapper();
return "";
}
public static String  _read_stock_a(BA process_ba) throws Exception{ 
// The caller must already have loaded _cur_stock_a with a query returning at least one row; only
// the first row is read.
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
// Of the PurF columns only PurF12 and PurF22 are copied, and no Sale columns are read here.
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
