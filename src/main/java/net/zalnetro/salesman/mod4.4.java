package net.zalnetro.salesman;

import anywheresoftware.b4a.BA;

/**
 * Stock helpers that read and write the database held by main and adjust the stock-card totals
 * kept in main's shared fields.
 */
public class mod4 {
	private static mod4 mostCurrent = new mod4();
	/**
	 * The Stock_A row is held in this shared static field, not a local, so a nested call that
	 * reassigns it would leave _add_moving_items reading the other cursor.
	 */
	public static anywheresoftware.b4a.sql.SQL.CursorWrapper _cur_stock_a = null;
	// Doubles single quotes so the text stays one SQL string literal
	private static String _sqltext(String _s) {
		return _s == null ? null : _s.replace("'", "''");
	}
	// Adds a currency row to Stock_D when none exists yet for this invoice or price
	public static String _add_money_to_stock_d(BA ba, String _money1, String _date1, int _numinva, String _money3, boolean _uprice1) throws Exception{
		int _count1 = 0;
		anywheresoftware.b4a.sql.SQL.CursorWrapper _cur_stock_d1 = null;
		anywheresoftware.b4a.sql.SQL.CursorWrapper _cur_acc_y1 = null;
		double _solm2 = 0;
		String _rmoney2 = "";
		// Nothing is checked or inserted when both currencies are equal. A null _money1 throws
		// NullPointerException here.
		if ((_money1).equals(_money3) == false) { 
		_count1 = 0;
		// The two modes check for an existing row on different columns: by invoice number with an
		// empty CodeB, or by unit price with an empty CodeA.
		if (_uprice1) { 
			_cur_stock_d1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
			_cur_stock_d1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [NumInv] = "+BA.NumberToString(_numinva)+" And [Money] = ? And [CodeB] = ''", new String[]{String.valueOf(_money3)}));
			_count1 = _cur_stock_d1.getRowCount();
			 }
		else {
			_cur_stock_d1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
			_cur_stock_d1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [UPrice] = "+BA.NumberToString(_numinva)+" And [Money] = ? And [CodeA] = ''", new String[]{String.valueOf(_money3)}));
			_count1 = _cur_stock_d1.getRowCount();
			 };
		if (_count1==0) { 
			_cur_acc_y1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
			// Only the first ACC_Y row for the currency is used. With no row, nothing is inserted
			// and no error is raised.
			_cur_acc_y1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM ACC_Y Where Money = ?", new String[]{String.valueOf(_money3)}));
			if (_cur_acc_y1.getRowCount()>0) { 
				_cur_acc_y1.setPosition((int) (0));
				_solm2 = 0;
				_rmoney2 = "";
				_solm2 = _cur_acc_y1.GetDouble("SolM");
				_rmoney2 = _cur_acc_y1.GetString("RMoney");
				if (_uprice1) { 
					mostCurrent._mod1._data_insert(ba,"Stock_D","[NumInv], [CodeA], [CodeB], [Date], [UPrice], [Money], [SolM], [Type]",BA.NumberToString(_numinva)+", '', '', '"+_sqltext(_date1)+"', 0, '"+_sqltext(_money3)+"', "+BA.NumberToString(_solm2)+", '"+_sqltext(_rmoney2)+"'");
					 }
				else {
					// The column list is reordered rather than the values, so here _numinva lands
					// in UPrice and 0 in NumInv. CodeA and CodeB are both written empty in either
					// mode.
					mostCurrent._mod1._data_insert(ba,"Stock_D","[UPrice], [CodeA], [CodeB], [Date], [NumInv], [Money], [SolM], [Type]",BA.NumberToString(_numinva)+", '', '', '"+_sqltext(_date1)+"', 0, '"+_sqltext(_money3)+"', "+BA.NumberToString(_solm2)+", '"+_sqltext(_rmoney2)+"'");
					 };
				};
			// Closed whether or not a row was found. Neither cursor is opened when the currencies
			// match.
			_cur_acc_y1.Close();
			 };
		_cur_stock_d1.Close();
		 };
		return "";
	}
	// Moves the quantity between the two stock cards opened for this item
	public static String _add_moving_items(BA ba, boolean _intext, String _code6, String _date6, String _fromcode6, String _tocode6, String _rtocode6, String _item6, double _numr6, String _info6) throws Exception{
		String _notk6 = "";
		int _siza6 = 0;
		String _ca6 = "";
		String _cb6 = "";
		_notk6 = "";
		_siza6 = 0;
		_ca6 = "";
		_cb6 = "";
		_cur_stock_a = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM Stock_A Where Code = ?", new String[]{String.valueOf(_code6)}));
		// An unknown code changes nothing, and the cursor is still closed at the end.
		if (_cur_stock_a.getRowCount()>0) { 
			_read_stock_a(ba);
			_notk6 = _cur_stock_a.GetString("NoTK");
			_siza6 = (int) (_cur_stock_a.GetInt("Number"));
			_ca6 = _cur_stock_a.GetString("Type1");
			_cb6 = _cur_stock_a.GetString("Type2");
			_open_stock_b(ba,_siza6,_code6,_info6,_date6,_tocode6,_rtocode6);
			// Tracked quantity and stock value move only when _intext is true. The u-prefixed
			// quantities below move in every case.
			if (_intext==anywheresoftware.b4a.keywords.Common.True) { 
				// Type1 is tried before Type2, so an item matching both only changes unit 1. An
				// item matching neither leaves every quantity as it was, but both cards are still
				// recalculated and saved.
				if ((_ca6).equals(_item6)) { 
					mostCurrent._main._stock_b_numin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin1-_numr6,mostCurrent._main._users_digits);
					// Stock value follows the item's costing method (NoTK)
					if ((_notk6).equals("آخر سعر تكلفة")) { 
						// Value moves by unit cost times quantity: a cost of 2.5 and 4 units
						// lowers it by 10. A NoTK matching none of the five labels moves the
						// quantity but not the value.
						mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1-mostCurrent._main._pur02*_numr6,mostCurrent._main._users_digits);
						 }
					else if ((_notk6).equals("أعلى سعر تكلفة")) { 
						mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1-mostCurrent._main._pur03*_numr6,mostCurrent._main._users_digits);
						 }
					else if ((_notk6).equals("وسطي التكلفة")) { 
						mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1-mostCurrent._main._pur04*_numr6,mostCurrent._main._users_digits);
						 }
					else if ((_notk6).equals("أدنى سعر تكلفة")) { 
						mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1-mostCurrent._main._pur05*_numr6,mostCurrent._main._users_digits);
						 }
					else if ((_notk6).equals("سعر تكلفة ثابت")) { 
						mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1-mostCurrent._main._pur06*_numr6,mostCurrent._main._users_digits);
						 };
					 }
				else if ((_cb6).equals(_item6)) { 
					mostCurrent._main._stock_b_numin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin2-_numr6,mostCurrent._main._users_digits);
					// Unit 2 uses the pur12 to pur16 costs but still adjusts the single value
					// field _stock_b_rased1.
					if ((_notk6).equals("آخر سعر تكلفة")) { 
						mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1-mostCurrent._main._pur12*_numr6,mostCurrent._main._users_digits);
						 }
					else if ((_notk6).equals("أعلى سعر تكلفة")) { 
						mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1-mostCurrent._main._pur13*_numr6,mostCurrent._main._users_digits);
						 }
					else if ((_notk6).equals("وسطي التكلفة")) { 
						mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1-mostCurrent._main._pur14*_numr6,mostCurrent._main._users_digits);
						 }
					else if ((_notk6).equals("أدنى سعر تكلفة")) { 
						mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1-mostCurrent._main._pur15*_numr6,mostCurrent._main._users_digits);
						 }
					else if ((_notk6).equals("سعر تكلفة ثابت")) { 
						mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1-mostCurrent._main._pur16*_numr6,mostCurrent._main._users_digits);
						 };
					 };
				 };
			if ((_ca6).equals(_item6)) { 
				mostCurrent._main._stock_b_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin1-_numr6,mostCurrent._main._users_digits);
				 }
			else if ((_cb6).equals(_item6)) { 
				mostCurrent._main._stock_b_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin2-_numr6,mostCurrent._main._users_digits);
				 };
			if (_intext==anywheresoftware.b4a.keywords.Common.True) { 
				// On hand is in + fnum - out, rounded to the user's digits. For example, in 10,
				// fnum 2 and out 3 give 9, and moving 4 off this card first makes in 6 and on hand
				// 5.
				mostCurrent._main._stock_b_numnow1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin1+mostCurrent._main._stock_b_fnum1-mostCurrent._main._stock_b_numout1,mostCurrent._main._users_digits);
				mostCurrent._main._stock_b_numnow2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin2+mostCurrent._main._stock_b_fnum2-mostCurrent._main._stock_b_numout2,mostCurrent._main._users_digits);
				 };
			mostCurrent._main._stock_b_unumnow1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin1+mostCurrent._main._stock_b_ufnum1-mostCurrent._main._stock_b_unumout1,mostCurrent._main._users_digits);
			mostCurrent._main._stock_b_unumnow2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin2+mostCurrent._main._stock_b_ufnum2-mostCurrent._main._stock_b_unumout2,mostCurrent._main._users_digits);
			// Every total adjusted above lives in shared fields on main, so this card must be
			// written before the second _open_stock_b call.
			_update_stock_a_b(ba,_code6,_info6,_date6,_tocode6,_rtocode6);
			// The second card receives the same amounts, added instead of subtracted, under the
			// same _intext and Type1/Type2 rules.
			_open_stock_b(ba,_siza6,_code6,_info6,_fromcode6,_tocode6,_rtocode6);
			if (_intext==anywheresoftware.b4a.keywords.Common.True) { 
				if ((_ca6).equals(_item6)) { 
					mostCurrent._main._stock_b_numin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin1+_numr6,mostCurrent._main._users_digits);
					if ((_notk6).equals("آخر سعر تكلفة")) { 
						mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1+mostCurrent._main._pur02*_numr6,mostCurrent._main._users_digits);
						 }
					else if ((_notk6).equals("أعلى سعر تكلفة")) { 
						mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1+mostCurrent._main._pur03*_numr6,mostCurrent._main._users_digits);
						 }
					else if ((_notk6).equals("وسطي التكلفة")) { 
						mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1+mostCurrent._main._pur04*_numr6,mostCurrent._main._users_digits);
						 }
					else if ((_notk6).equals("أدنى سعر تكلفة")) { 
						mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1+mostCurrent._main._pur05*_numr6,mostCurrent._main._users_digits);
						 }
					else if ((_notk6).equals("سعر تكلفة ثابت")) { 
						mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1+mostCurrent._main._pur06*_numr6,mostCurrent._main._users_digits);
						 };
					 }
				else if ((_cb6).equals(_item6)) { 
					mostCurrent._main._stock_b_numin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin2+_numr6,mostCurrent._main._users_digits);
					if ((_notk6).equals("آخر سعر تكلفة")) { 
						mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1+mostCurrent._main._pur12*_numr6,mostCurrent._main._users_digits);
						 }
					else if ((_notk6).equals("أعلى سعر تكلفة")) { 
						mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1+mostCurrent._main._pur13*_numr6,mostCurrent._main._users_digits);
						 }
					else if ((_notk6).equals("وسطي التكلفة")) { 
						mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1+mostCurrent._main._pur14*_numr6,mostCurrent._main._users_digits);
						 }
					else if ((_notk6).equals("أدنى سعر تكلفة")) { 
						mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1+mostCurrent._main._pur15*_numr6,mostCurrent._main._users_digits);
						 }
					else if ((_notk6).equals("سعر تكلفة ثابت")) { 
						mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1+mostCurrent._main._pur16*_numr6,mostCurrent._main._users_digits);
						 };
					 };
				 };
			if ((_ca6).equals(_item6)) { 
				mostCurrent._main._stock_b_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin1+_numr6,mostCurrent._main._users_digits);
				 }
			else if ((_cb6).equals(_item6)) { 
				mostCurrent._main._stock_b_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin2+_numr6,mostCurrent._main._users_digits);
				 };
			if (_intext==anywheresoftware.b4a.keywords.Common.True) { 
				mostCurrent._main._stock_b_numnow1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin1+mostCurrent._main._stock_b_fnum1-mostCurrent._main._stock_b_numout1,mostCurrent._main._users_digits);
				mostCurrent._main._stock_b_numnow2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin2+mostCurrent._main._stock_b_fnum2-mostCurrent._main._stock_b_numout2,mostCurrent._main._users_digits);
				 };
			mostCurrent._main._stock_b_unumnow1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin1+mostCurrent._main._stock_b_ufnum1-mostCurrent._main._stock_b_unumout1,mostCurrent._main._users_digits);
			mostCurrent._main._stock_b_unumnow2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin2+mostCurrent._main._stock_b_ufnum2-mostCurrent._main._stock_b_unumout2,mostCurrent._main._users_digits);
			_update_stock_a_b(ba,_code6,_info6,_fromcode6,_tocode6,_rtocode6);
			 };
		_cur_stock_a.Close();
		return "";
	}
}
