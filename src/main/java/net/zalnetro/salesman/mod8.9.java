package net.zalnetro.salesman;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

public class mod8 
{
	private static mod8 mostCurrent = new mod8();
	
    /**
     * Shared cursor. It stays null until assigned, and the update method fails while it is null.
     */
    public static SQL.CursorWrapper _cur_stock_a = null;
    
    // Doubles single quotes so a value can be placed inside a quoted SQL literal
    private static String escapeSqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }
    
    /**
     * Writes the current totals held in main to Stock_A, filtered by code, and to Stock_B,
     * filtered by code, stock, measure, colour and pay. It always returns an empty string.
     */
    public static String _update_stock_a_b(BA ba, String _code, String _pay, String _stock, String _mensure, String _color) throws Exception{
        // The PurF11, PurF21 and Sale values for Stock_B are read from the cursor's first row, so
        // the cursor must hold at least one row with those columns.
        _cur_stock_a.setPosition(0);
        // Names pair with values by index, so both arrays must keep the same length and order.
        String[] _st_a_cols = new String[]{"SolRet","FNum1","FNum2","NumIn1","NumIn2","NumOut1","NumOut2","NumNow1","NumNow2","UFNum1","UFNum2","UNumIn1","UNumIn2","UNumOut1","UNumOut2","UNumNow1","UNumNow2","Pur01","Pur02","Pur03","Pur04","Pur05","Pur06","Pur11","Pur12","Pur13","Pur14","Pur15","Pur16","PurF12","PurF22","LSale1","LSale2","OSale1","OSale2","WSale1","WSale2","ASale1","ASale2","Rased1","Rased2"};
        String[] _st_a_values = new String[]{BA.NumberToString(main._stock_a_solret),BA.NumberToString(main._stock_a_fnum1),BA.NumberToString(main._stock_a_fnum2),BA.NumberToString(main._stock_a_numin1),BA.NumberToString(main._stock_a_numin2),BA.NumberToString(main._stock_a_numout1),BA.NumberToString(main._stock_a_numout2),BA.NumberToString(main._stock_a_numnow1),BA.NumberToString(main._stock_a_numnow2),BA.NumberToString(main._stock_a_ufnum1),BA.NumberToString(main._stock_a_ufnum2),BA.NumberToString(main._stock_a_unumin1),BA.NumberToString(main._stock_a_unumin2),BA.NumberToString(main._stock_a_unumout1),BA.NumberToString(main._stock_a_unumout2),BA.NumberToString(main._stock_a_unumnow1),BA.NumberToString(main._stock_a_unumnow2),BA.NumberToString(main._pur01),BA.NumberToString(main._pur02),BA.NumberToString(main._pur03),BA.NumberToString(main._pur04),BA.NumberToString(main._pur05),BA.NumberToString(main._pur06),BA.NumberToString(main._pur11),BA.NumberToString(main._pur12),BA.NumberToString(main._pur13),BA.NumberToString(main._pur14),BA.NumberToString(main._pur15),BA.NumberToString(main._pur16),BA.NumberToString(main._purf12),BA.NumberToString(main._purf22),BA.NumberToString(main._lsale1),BA.NumberToString(main._lsale2),BA.NumberToString(main._osale1),BA.NumberToString(main._osale2),BA.NumberToString(main._wsale1),BA.NumberToString(main._wsale2),BA.NumberToString(main._asale1),BA.NumberToString(main._asale2),BA.NumberToString(main._stock_a_rased1),BA.NumberToString(main._stock_a_rased2)};
        // Only [Code] filters this update, so every Stock_A row with that code receives the same
        // values.
        mod1._sqlite_data_update(ba,"Stock_A", _st_a_cols, _st_a_values, " Where [Code] = '"+escapeSqlLiteral(_code)+"'");
        // The sale columns are ordered LSale1, OSale1, WSale1, ASale1 and then the same names
        // ending in 2. This differs from Stock_A, and the value array below follows the same
        // order.
        String[] _st_b_cols = new String[]{"SolRet","PurF11","PurF21","Sale01","Sale02","Sale03","Sale04","Sale05","Sale06","Sale11","Sale12","Sale13","Sale14","Sale15","Sale16","FNum1","FNum2","NumIn1","NumIn2","NumOut1","NumOut2","NumNow1","NumNow2","UFNum1","UFNum2","UNumIn1","UNumIn2","UNumOut1","UNumOut2","UNumNow1","UNumNow2","Pur01","Pur02","Pur03","Pur04","Pur05","Pur06","Pur11","Pur12","Pur13","Pur14","Pur15","Pur16","PurF12","PurF22","LSale1","OSale1","WSale1","ASale1","LSale2","OSale2","WSale2","ASale2","Rased1","Rased2"};
        String[] _st_b_values = new String[]{BA.NumberToString(main._stock_b_solret),BA.NumberToString(_cur_stock_a.GetDouble("PurF11")),BA.NumberToString(_cur_stock_a.GetDouble("PurF21")),BA.NumberToString(_cur_stock_a.GetDouble("Sale01")),BA.NumberToString(_cur_stock_a.GetDouble("Sale02")),BA.NumberToString(_cur_stock_a.GetDouble("Sale03")),BA.NumberToString(_cur_stock_a.GetDouble("Sale04")),BA.NumberToString(_cur_stock_a.GetDouble("Sale05")),BA.NumberToString(_cur_stock_a.GetDouble("Sale06")),BA.NumberToString(_cur_stock_a.GetDouble("Sale11")),BA.NumberToString(_cur_stock_a.GetDouble("Sale12")),BA.NumberToString(_cur_stock_a.GetDouble("Sale13")),BA.NumberToString(_cur_stock_a.GetDouble("Sale14")),BA.NumberToString(_cur_stock_a.GetDouble("Sale15")),BA.NumberToString(_cur_stock_a.GetDouble("Sale16")),BA.NumberToString(main._stock_b_fnum1),BA.NumberToString(main._stock_b_fnum2),BA.NumberToString(main._stock_b_numin1),BA.NumberToString(main._stock_b_numin2),BA.NumberToString(main._stock_b_numout1),BA.NumberToString(main._stock_b_numout2),BA.NumberToString(main._stock_b_numnow1),BA.NumberToString(main._stock_b_numnow2),BA.NumberToString(main._stock_b_ufnum1),BA.NumberToString(main._stock_b_ufnum2),BA.NumberToString(main._stock_b_unumin1),BA.NumberToString(main._stock_b_unumin2),BA.NumberToString(main._stock_b_unumout1),BA.NumberToString(main._stock_b_unumout2),BA.NumberToString(main._stock_b_unumnow1),BA.NumberToString(main._stock_b_unumnow2),BA.NumberToString(main._pur01),BA.NumberToString(main._pur02),BA.NumberToString(main._pur03),BA.NumberToString(main._pur04),BA.NumberToString(main._pur05),BA.NumberToString(main._pur06),BA.NumberToString(main._pur11),BA.NumberToString(main._pur12),BA.NumberToString(main._pur13),BA.NumberToString(main._pur14),BA.NumberToString(main._pur15),BA.NumberToString(main._pur16),BA.NumberToString(main._purf12),BA.NumberToString(main._purf22),BA.NumberToString(main._lsale1),BA.NumberToString(main._osale1),BA.NumberToString(main._wsale1),BA.NumberToString(main._asale1),BA.NumberToString(main._lsale2),BA.NumberToString(main._osale2),BA.NumberToString(main._wsale2),BA.NumberToString(main._asale2),BA.NumberToString(main._stock_b_rased1),BA.NumberToString(main._stock_b_rased2)};
        mod1._sqlite_data_update(ba,"Stock_B", _st_b_cols, _st_b_values, " Where [Code] = '"+escapeSqlLiteral(_code)+"'"+" And [Stock] = '"+escapeSqlLiteral(_stock)+"'"+" And [Mensure] = '"+escapeSqlLiteral(_mensure)+"'"+" And [Color] = '"+escapeSqlLiteral(_color)+"'"+" And [Pay] = '"+escapeSqlLiteral(_pay)+"'");
        return "";
    }
	
}
