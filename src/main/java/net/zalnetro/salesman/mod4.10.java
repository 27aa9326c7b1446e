package net.zalnetro.salesman;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

public class mod4 {

    /**
     * Writes the values held in main back into one Stock_A row set and one Stock_B row set. It
     * always returns an empty string.
     */
    public static String _update_stock_a_b(BA ba,String _code,String _pay,String _stock,String _mensure,String _color) throws Exception {
        // The cursor is rewound to its first row because the Stock_B values below read PurF11,
        // PurF21 and Sale01 to Sale16 from that row. _cur_stock_a must be assigned and hold at
        // least one row before this call, or these reads fail.
        _cur_stock_a.setPosition(0);
        mod1 _m;
        //Update Stock_A
        _m = mostCurrent._mod1;
		// This array and the values array below are parallel: name i is written with value i, so
		// both hold 41 entries in the same order. Stock_A gets PurF12 and PurF22 but not PurF11,
		// PurF21 or the Sale columns, so those keep their stored values.
		String[] _update_fields_a = {"SolRet","FNum1","FNum2","NumIn1","NumIn2","NumOut1","NumOut2","NumNow1","NumNow2","UFNum1","UFNum2","UNumIn1","UNumIn2","UNumOut1","UNumOut2","UNumNow1","UNumNow2","Pur01","Pur02","Pur03","Pur04","Pur05","Pur06","Pur11","Pur12","Pur13","Pur14","Pur15","Pur16","PurF12","PurF22","LSale1","LSale2","OSale1","OSale2","WSale1","WSale2","ASale1","ASale2","Rased1","Rased2"};
	    String[] _update_values_a = new String[] {
            BA.NumberToString(mostCurrent._main._stock_a_solret),
            BA.NumberToString(mostCurrent._main._stock_a_fnum1),
            BA.NumberToString(mostCurrent._main._stock_a_fnum2),
            BA.NumberToString(mostCurrent._main._stock_a_numin1),
            BA.NumberToString(mostCurrent._main._stock_a_numin2),
            BA.NumberToString(mostCurrent._main._stock_a_numout1),
            BA.NumberToString(mostCurrent._main._stock_a_numout2),
            BA.NumberToString(mostCurrent._main._stock_a_numnow1),
            BA.NumberToString(mostCurrent._main._stock_a_numnow2),
            BA.NumberToString(mostCurrent._main._stock_a_ufnum1),
            BA.NumberToString(mostCurrent._main._stock_a_ufnum2),
            BA.NumberToString(mostCurrent._main._stock_a_unumin1),
            BA.NumberToString(mostCurrent._main._stock_a_unumin2),
            BA.NumberToString(mostCurrent._main._stock_a_unumout1),
            BA.NumberToString(mostCurrent._main._stock_a_unumout2),
            BA.NumberToString(mostCurrent._main._stock_a_unumnow1),
            BA.NumberToString(mostCurrent._main._stock_a_unumnow2),
            BA.NumberToString(mostCurrent._main._pur01),
            BA.NumberToString(mostCurrent._main._pur02),
            BA.NumberToString(mostCurrent._main._pur03),
            BA.NumberToString(mostCurrent._main._pur04),
            BA.NumberToString(mostCurrent._main._pur05),
            BA.NumberToString(mostCurrent._main._pur06),
            BA.NumberToString(mostCurrent._main._pur11),
            BA.NumberToString(mostCurrent._main._pur12),
            BA.NumberToString(mostCurrent._main._pur13),
            BA.NumberToString(mostCurrent._main._pur14),
            BA.NumberToString(mostCurrent._main._pur15),
            BA.NumberToString(mostCurrent._main._pur16),
            BA.NumberToString(mostCurrent._main._purf12),
            BA.NumberToString(mostCurrent._main._purf22),
            BA.NumberToString(mostCurrent._main._lsale1),
            BA.NumberToString(mostCurrent._main._lsale2),
            BA.NumberToString(mostCurrent._main._osale1),
            BA.NumberToString(mostCurrent._main._osale2),
            BA.NumberToString(mostCurrent._main._wsale1),
            BA.NumberToString(mostCurrent._main._wsale2),
            BA.NumberToString(mostCurrent._main._asale1),
            BA.NumberToString(mostCurrent._main._asale2),
            BA.NumberToString(mostCurrent._main._stock_a_rased1),
            BA.NumberToString(mostCurrent._main._stock_a_rased2)};
	    // Stock_A is matched on Code alone, so every Stock_A row with that code receives the same
	    // values.
	    _m._sqlite_data_update(ba,"Stock_A",_update_fields_a,_update_values_a," Where [Code] = '" + _escape_sql_literal(_code) + "'");
		//Update Stock_B
        _m = mostCurrent._mod1;
		// These 55 names differ in order from Stock_A: after ASale1 come LSale2, OSale2, WSale2
		// and ASale2. The values array must follow this exact order, or values land in the wrong
		// columns.
		String[] _update_fields_b = {"SolRet",
                "PurF11","PurF21",
                "Sale01","Sale02","Sale03","Sale04","Sale05","Sale06",
                "Sale11","Sale12","Sale13","Sale14","Sale15","Sale16",
                "FNum1","FNum2","NumIn1","NumIn2","NumOut1","NumOut2","NumNow1","NumNow2",
                "UFNum1","UFNum2",
                "UNumIn1","UNumIn2","UNumOut1","UNumOut2","UNumNow1","UNumNow2",
                "Pur01","Pur02","Pur03","Pur04","Pur05","Pur06",
                "Pur11","Pur12","Pur13","Pur14","Pur15","Pur16","PurF12","PurF22",
                "LSale1","OSale1","WSale1","ASale1",
                "LSale2","OSale2","WSale2","ASale2",
                "Rased1","Rased2"
        };
	    // SolRet, the counters and Rased come from the stock_b fields in main. The Pur, PurF12,
	    // PurF22 and sale-price values are the same ones written to Stock_A.
	    String[] _update_values_b = new String[] {
                BA.NumberToString(mostCurrent._main._stock_b_solret),
                BA.NumberToString(_cur_stock_a.GetDouble("PurF11")),
                BA.NumberToString(_cur_stock_a.GetDouble("PurF21")),
                BA.NumberToString(_cur_stock_a.GetDouble("Sale01")),
                BA.NumberToString(_cur_stock_a.GetDouble("Sale02")),
                BA.NumberToString(_cur_stock_a.GetDouble("Sale03")),
                BA.NumberToString(_cur_stock_a.GetDouble("Sale04")),
                BA.NumberToString(_cur_stock_a.GetDouble("Sale05")),
                BA.NumberToString(_cur_stock_a.GetDouble("Sale06")),
                BA.NumberToString(_cur_stock_a.GetDouble("Sale11")),
                BA.NumberToString(_cur_stock_a.GetDouble("Sale12")),
                BA.NumberToString(_cur_stock_a.GetDouble("Sale13")),
                BA.NumberToString(_cur_stock_a.GetDouble("Sale14")),
                BA.NumberToString(_cur_stock_a.GetDouble("Sale15")),
                BA.NumberToString(_cur_stock_a.GetDouble("Sale16")),
                BA.NumberToString(mostCurrent._main._stock_b_fnum1),
                BA.NumberToString(mostCurrent._main._stock_b_fnum2),
                BA.NumberToString(mostCurrent._main._stock_b_numin1),
                BA.NumberToString(mostCurrent._main._stock_b_numin2),
                BA.NumberToString(mostCurrent._main._stock_b_numout1),
                BA.NumberToString(mostCurrent._main._stock_b_numout2),
                BA.NumberToString(mostCurrent._main._stock_b_numnow1),
                BA.NumberToString(mostCurrent._main._stock_b_numnow2),
                BA.NumberToString(mostCurrent._main._stock_b_ufnum1),
                BA.NumberToString(mostCurrent._main._stock_b_ufnum2),
                BA.NumberToString(mostCurrent._main._stock_b_unumin1),
                BA.NumberToString(mostCurrent._main._stock_b_unumin2),
                BA.NumberToString(mostCurrent._main._stock_b_unumout1),
                BA.NumberToString(mostCurrent._main._stock_b_unumout2),
                BA.NumberToString(mostCurrent._main._stock_b_unumnow1),
                BA.NumberToString(mostCurrent._main._stock_b_unumnow2),
                BA.NumberToString(mostCurrent._main._pur01),
                BA.NumberToString(mostCurrent._main._pur02),
                BA.NumberToString(mostCurrent._main._pur03),
                BA.NumberToString(mostCurrent._main._pur04),
                BA.NumberToString(mostCurrent._main._pur05),
                BA.NumberToString(mostCurrent._main._pur06),
                BA.NumberToString(mostCurrent._main._pur11),
                BA.NumberToString(mostCurrent._main._pur12),
                BA.NumberToString(mostCurrent._main._pur13),
                BA.NumberToString(mostCurrent._main._pur14),
                BA.NumberToString(mostCurrent._main._pur15),
                BA.NumberToString(mostCurrent._main._pur16),
                BA.NumberToString(mostCurrent._main._purf12),
                BA.NumberToString(mostCurrent._main._purf22),
                BA.NumberToString(mostCurrent._main._lsale1),
                BA.NumberToString(mostCurrent._main._osale1),
                BA.NumberToString(mostCurrent._main._wsale1),
                BA.NumberToString(mostCurrent._main._asale1),
                BA.NumberToString(mostCurrent._main._lsale2),
                BA.NumberToString(mostCurrent._main._osale2),
                BA.NumberToString(mostCurrent._main._wsale2),
                BA.NumberToString(mostCurrent._main._asale2),
                BA.NumberToString(mostCurrent._main._stock_b_rased1),
                BA.NumberToString(mostCurrent._main._stock_b_rased2)
        };
		// Stock_B is matched on all five keys, Code, Stock, Mensure, Color and Pay, and each one
		// is escaped the same way as Code.
		_m._sqlite_data_update(ba,"Stock_B",_update_fields_b,_update_values_b," Where [Code] = '" + _escape_sql_literal(_code) + "' And [Stock] = '" + _escape_sql_literal(_stock) + "' And [Mensure] = '" + _escape_sql_literal(_mensure) + "' And [Color] = '" + _escape_sql_literal(_color) + "' And [Pay] = '" + _escape_sql_literal(_pay) + "'");
        return "";
    }

    // Doubles single quotes so the value stays inside its SQL string literal
    private static String _escape_sql_literal(String _value) {
        // For example, 5'x becomes 5''x inside the quotes. A null value stays null, and string
        // concatenation then turns it into the text null in the Where clause.
        return _value == null ? null : _value.replace("'", "''");
    }

    private static mod4 mostCurrent = new mod4();
    public static SQL.CursorWrapper _cur_stock_a = null;
}
