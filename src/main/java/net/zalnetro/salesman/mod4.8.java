package net.zalnetro.salesman;

import anywheresoftware.b4a.BA;

public class mod4 {
	private static mod4 mostCurrent = new mod4();
	
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _cur_stock_a = null;
	/**
	 * Applies one line's quantity and value to the stock counters of the item _code11. The value
	 * is converted by a currency ratio, and _type_m decides whether the amounts go down or up.
	 * Always returns an empty string.
	 */
	public static String _remove_items_gather(
			BA ba, String _type_m, String _passt, double _solmm, boolean _with_count, String _code11, String _code12, String _code13,
			String _type11, String _type12, String _type13, double _num1, double _mnum1, boolean _munit1, int _gather, String _code2) throws Exception {
		// The cursor is kept in a static field, so each call replaces it. When no row matches
		// _code11, nothing is changed and the cursor is only closed.
		_cur_stock_a=(anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM Stock_A Where Code = ?", new String[]{_code11}));
		if (_cur_stock_a.getRowCount()>0) {
			_read_stock_a(ba);
			mostCurrent._main._msolm = _solmm;
			_open_stock_b(ba, _cur_stock_a.GetInt("Number"),_code11,_code2,_code12,_code13, _type11);
			// A currency lookup is done only when the item's own Money differs from _passt.
			if (_cur_stock_a.GetString("Money").equals(_passt)==false) {
				anywheresoftware.b4a.sql.SQL.CursorWrapper vad=(anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [CodeB] = '' And [Money] = ? And [NumInv] = "+BA.NumberToString(_gather), new String[]{_cur_stock_a.GetString("Money")}));
				if (vad.getRowCount()>0){
					// Only the first matching row's SolM is taken. Its rows must have an empty
					// CodeB, the item's Money and NumInv equal to _gather.
					vad.setPosition(0);mostCurrent._main._msolm = vad.GetDouble("SolM");
				}
				vad.Close();
			}
			// the user setting decides in which direction the currency rate is applied
			if (mostCurrent._main._users_check[33]) {mostCurrent._main._msolm = anywheresoftware.b4a.keywords.Common.Round2(_solmm/mostCurrent._main._msolm,5);} else {mostCurrent._main._msolm = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._msolm/_solmm,5);}
			// _munit1 picks the counter set. True moves rased1, numin and unumin; false moves
			// rased2, numout and unumout. Each change is applied to both the _stock_a_ and
			// _stock_b_ copies.
			if (_munit1) {
				// cases 0-9 are outgoing documents (quantities go down), cases 10-15 are their returns (quantities go up)
				switch (BA.switchObjectToInt(_type_m,"مبيعات","إخراج","إخراج أمانات","مبيعات نقدية","نقاط البيع","Sales","Products Out","Secretariats Out","Cash Sales","POS Cash","مر.مبيعات","مر.مبيعات نقدية","Returned Sales","Returned Cash Sales","مر.إخراج","Returned Out")) {
					case 0: 
					case 1: 
					case 2: 
					case 3: 
					case 4: 
					case 5: 
					case 6: 
					case 7: 
					case 8: 
					case 9:  {
						// _with_count gates the value total and the num counters. The unum
						// counters below change on every matched type.
						if (_with_count) {
							// The value moves by rate times _mnum1. For example, _msolm 1500 and
							// _mnum1 2 give 3000. The result is rounded to _users_digits at every
							// step.
							mostCurrent._main._stock_a_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_rased1-(mostCurrent._main._msolm*_mnum1),mostCurrent._main._users_digits);
							mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1-(mostCurrent._main._msolm*_mnum1),mostCurrent._main._users_digits);
							// _type12 is tested against Type1 before Type2, so when both names are
							// equal only slot 1 moves. When it matches neither, the rased totals
							// above still change but no quantity counter does.
							if (_cur_stock_a.GetString("Type1").equals(_type12)) {
								mostCurrent._main._stock_a_numin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numin1-_num1,mostCurrent._main._users_digits);
								mostCurrent._main._stock_b_numin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin1-_num1,mostCurrent._main._users_digits);
							}
							else if (_cur_stock_a.GetString("Type2").equals(_type12)) {
								mostCurrent._main._stock_a_numin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numin2-_num1,mostCurrent._main._users_digits);
								mostCurrent._main._stock_b_numin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin2-_num1,mostCurrent._main._users_digits);
							}
						}
						if (_cur_stock_a.GetString("Type1").equals(_type12)) {
							mostCurrent._main._stock_a_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumin1-_num1,mostCurrent._main._users_digits);
							mostCurrent._main._stock_b_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin1-_num1,mostCurrent._main._users_digits);
						} else if (_cur_stock_a.GetString("Type2").equals(_type12)) {
							mostCurrent._main._stock_a_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumin2-_num1,mostCurrent._main._users_digits);
							mostCurrent._main._stock_b_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin2-_num1,mostCurrent._main._users_digits);
						}
						break; }
					case 10: 
					case 11: 
					case 12: 
					case 13: 
					case 14: 
					case 15:  {
						if (_with_count) {
							mostCurrent._main._stock_a_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_rased1+(mostCurrent._main._msolm*_mnum1),mostCurrent._main._users_digits);
							mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1+(mostCurrent._main._msolm*_mnum1),mostCurrent._main._users_digits);
							if (_cur_stock_a.GetString("Type1").equals(_type12)) {
								mostCurrent._main._stock_a_numin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numin1+_num1,mostCurrent._main._users_digits);
								mostCurrent._main._stock_b_numin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin1+_num1,mostCurrent._main._users_digits);
							}
							else if (_cur_stock_a.GetString("Type2").equals(_type12)) {
								mostCurrent._main._stock_a_numin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numin2+_num1,mostCurrent._main._users_digits);
								mostCurrent._main._stock_b_numin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin2+_num1,mostCurrent._main._users_digits);
							}
						}
						if (_cur_stock_a.GetString("Type1").equals(_type12)) {
							mostCurrent._main._stock_a_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumin1+_num1,mostCurrent._main._users_digits);
							mostCurrent._main._stock_b_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin1+_num1,mostCurrent._main._users_digits);
						} else if (_cur_stock_a.GetString("Type2").equals(_type12)) {
							mostCurrent._main._stock_a_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumin2+_num1,mostCurrent._main._users_digits);
							mostCurrent._main._stock_b_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin2+_num1,mostCurrent._main._users_digits);
						}
						break; }
				}
			}
			else {
				switch (BA.switchObjectToInt(_type_m,"مبيعات","إخراج","إخراج أمانات","مبيعات نقدية","نقاط البيع","Sales","Products Out","Secretariats Out","Cash Sales","POS Cash","مر.مبيعات","مر.مبيعات نقدية","Returned Sales","Returned Cash Sales","مر.إخراج","Returned Out")) {
					case 0: 
					case 1: 
					case 2: 
					case 3: 
					case 4: 
					case 5: 
					case 6: 
					case 7: 
					case 8: 
					case 9:  {
						if (_with_count) {
							mostCurrent._main._stock_a_rased2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_rased2-(mostCurrent._main._msolm*_mnum1),mostCurrent._main._users_digits);
							mostCurrent._main._stock_b_rased2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased2-(mostCurrent._main._msolm*_mnum1),mostCurrent._main._users_digits);
							if (_cur_stock_a.GetString("Type1").equals(_type12)) {
								mostCurrent._main._stock_a_numout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numout1-_num1,mostCurrent._main._users_digits);
								mostCurrent._main._stock_b_numout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numout1-_num1,mostCurrent._main._users_digits);
							}
							else if (_cur_stock_a.GetString("Type2").equals(_type12)) {
								mostCurrent._main._stock_a_numout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numout2-_num1,mostCurrent._main._users_digits);
								mostCurrent._main._stock_b_numout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numout2-_num1,mostCurrent._main._users_digits);
							}
						}
						if (_cur_stock_a.GetString("Type1").equals(_type12)) {
							mostCurrent._main._stock_a_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumout1-_num1,mostCurrent._main._users_digits);
							mostCurrent._main._stock_b_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumout1-_num1,mostCurrent._main._users_digits);
						} else if (_cur_stock_a.GetString("Type2").equals(_type12)) {
							mostCurrent._main._stock_a_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumout2-_num1,mostCurrent._main._users_digits);
							mostCurrent._main._stock_b_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumout2-_num1,mostCurrent._main._users_digits);
						}
						break; }
					case 10: 
					case 11: 
					case 12: 
					case 13: 
					case 14: 
					case 15:  {
						if (_with_count) {
							mostCurrent._main._stock_a_rased2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_rased2+(mostCurrent._main._msolm*_mnum1),mostCurrent._main._users_digits);
							mostCurrent._main._stock_b_rased2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased2+(mostCurrent._main._msolm*_mnum1),mostCurrent._main._users_digits);
							if (_cur_stock_a.GetString("Type1").equals(_type12)) {
								mostCurrent._main._stock_a_numout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numout1+_num1,mostCurrent._main._users_digits);
								mostCurrent._main._stock_b_numout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numout1+_num1,mostCurrent._main._users_digits);
							}
							else if (_cur_stock_a.GetString("Type2").equals(_type12)) {
								mostCurrent._main._stock_a_numout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numout2+_num1,mostCurrent._main._users_digits);
								mostCurrent._main._stock_b_numout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numout2+_num1,mostCurrent._main._users_digits);
							}
						}
						if (_cur_stock_a.GetString("Type1").equals(_type12)) {
							mostCurrent._main._stock_a_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumout1+_num1,mostCurrent._main._users_digits);
							mostCurrent._main._stock_b_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumout1+_num1,mostCurrent._main._users_digits);
						} else if (_cur_stock_a.GetString("Type2").equals(_type12)) {
							mostCurrent._main._stock_a_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumout2+_num1,mostCurrent._main._users_digits);
							mostCurrent._main._stock_b_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumout2+_num1,mostCurrent._main._users_digits);
						}
						break; }
				}
			}
			if (_with_count) {
				// The current quantity is rebuilt from its parts: in plus opening minus out. For
				// example, 10 + 5 - 3 = 12. It is recomputed only under _with_count, the same
				// condition that gates the num counters.
				mostCurrent._main._stock_a_numnow1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numin1+mostCurrent._main._stock_a_fnum1-mostCurrent._main._stock_a_numout1,mostCurrent._main._users_digits);
				mostCurrent._main._stock_a_numnow2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numin2+mostCurrent._main._stock_a_fnum2-mostCurrent._main._stock_a_numout2,mostCurrent._main._users_digits);
				mostCurrent._main._stock_b_numnow1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin1+mostCurrent._main._stock_b_fnum1-mostCurrent._main._stock_b_numout1,mostCurrent._main._users_digits);
				mostCurrent._main._stock_b_numnow2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin2+mostCurrent._main._stock_b_fnum2-mostCurrent._main._stock_b_numout2,mostCurrent._main._users_digits);
			}
			// The unum balances are recomputed on every call, matching the unconditional unum
			// updates above.
			mostCurrent._main._stock_a_unumnow1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumin1+mostCurrent._main._stock_a_ufnum1-mostCurrent._main._stock_a_unumout1,mostCurrent._main._users_digits);
			mostCurrent._main._stock_a_unumnow2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumin2+mostCurrent._main._stock_a_ufnum2-mostCurrent._main._stock_a_unumout2,mostCurrent._main._users_digits);
			mostCurrent._main._stock_b_unumnow1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin1+mostCurrent._main._stock_b_ufnum1-mostCurrent._main._stock_b_unumout1,mostCurrent._main._users_digits);
			mostCurrent._main._stock_b_unumnow2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin2+mostCurrent._main._stock_b_ufnum2-mostCurrent._main._stock_b_unumout2,mostCurrent._main._users_digits);
			_update_stock_a_b(ba, _code11, _code2,_code12,_code13, _type11);
		}
		// This runs whether or not a row was found.
		_cur_stock_a.Close();
		 return "";
	}
}
