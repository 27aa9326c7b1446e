package net.zalnetro.salesman;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

public class mod8 {
	private static mod8 mostCurrent = new mod8();

	/**
	 * This is reassigned on every call to _add_items_balance11 and closed before that call
	 * returns.
	 */
	public static SQL.CursorWrapper _cur_stock_a = null;

	// Posts one item line to the stock balances held in main and returns the cost difference of outgoing lines.
	public static double _add_items_balance11(BA ba, String _translation, String _money, double _msolg, double _ms, boolean _stat, String _code, String _typ, String _adress, String _prov, double _max, double _refch, double _ufnumnow1, double _fnumnow1, double _minnum, double _profit, int _rnum, String _rec_no, String _units) throws Exception {
		new SQL.CursorWrapper();
		SQL.CursorWrapper _c = new SQL.CursorWrapper();
		_cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_c, (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM Stock_A Where Code = ?", new String[] {String.valueOf(_code)})));
		if (_cur_stock_a.getRowCount() > 0) {
			_read_stock_a(ba);
			mostCurrent._main._msolm = _msolg;
			String _notk = _cur_stock_a.GetString("NoTK");
			int _rnum2 = _cur_stock_a.GetInt("Number");
			String _nopec = _cur_stock_a.GetString("NoPec");
			String _limt1 = _cur_stock_a.GetString("Money");
			_open_stock_b(ba, _rnum2, _code, _units, _typ, _adress, _prov);
			// The rate is replaced by SolM only when the item's stored currency differs from the
			// line's. SolM comes from the Stock_D row for this invoice number, and if no such row
			// exists the rate stays _msolg and the factor below becomes 1.
			if ((_limt1).equals(_money) == false) {
				_add_money_to_stock_d(ba, _money, _rec_no, _rnum, _limt1, true);
				SQL.CursorWrapper _cur_money_d1 = new SQL.CursorWrapper();
				// The invoice number is concatenated into the SQL while the currency is bound as a
				// parameter. Only rows with an empty CodeB match.
				_cur_money_d1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(_cur_money_d1, (android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM Stock_D Where CodeB = '' And Money = ? And NumInv = " + BA.NumberToString(_rnum), new String[] {_limt1})));
				if (_cur_money_d1.getRowCount() > 0) {
					_cur_money_d1.setPosition((int) (0));
					mostCurrent._main._msolm = _cur_money_d1.GetDouble("SolM");
				}
				_cur_money_d1.Close();
			}
			// users_check[33] sets the direction of the rate. With _msolg 1500 and SolM 1, true
			// gives 1500 and false gives 0.00067 after rounding to 5 places. When the item's Money
			// matches the line, _msolm still equals _msolg here, so the factor is 1 either way.
			// Both rates are expected to be nonzero, since a zero divisor yields Infinity or NaN.
			if (mostCurrent._main._users_check[(int) (33)] == true) {
				mostCurrent._main._msolm = anywheresoftware.b4a.keywords.Common.Round2(_msolg / mostCurrent._main._msolm, (int) (5));
			}
			else {
				mostCurrent._main._msolm = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._msolm / _msolg, (int) (5));
			}
			double _price = 0;
			// A zero quantity leaves the unit price, and so pr2, at 0. For example, _ms 100,
			// _minnum 20 and _ufnumnow1 4 give a unit price of 30. Both branches reset _profit, so
			// the caller's value survives only when no Stock_A row matches the code.
			if (_ufnumnow1 != 0) {
				_price = (_ms + _minnum) / _ufnumnow1;
				_profit = 0;
			}
			else {
				_profit = 0;
			}
			// pr1 is the line value and pr2 the unit price, both converted by the rate and rounded
			// to users_digits. In the totals, the _minnum share is multiplied by the rate but
			// rounded only together with the sum.
			double _pr1 = mostCurrent._main._msolm * _ms;
			_pr1 = anywheresoftware.b4a.keywords.Common.Round2(_pr1, mostCurrent._main._users_digits);
			double _pr2 = _price * mostCurrent._main._msolm;
			_pr2 = anywheresoftware.b4a.keywords.Common.Round2(_pr2, mostCurrent._main._users_digits);
			// Labels fall into five groups: 0-5 inward, 6-15 outward, 16-17 reverse the inward
			// totals, 18-23 reverse the outward totals, and 24-25 are opening stock. A label not
			// in the list matches no case, so no totals move and the profit stays 0, but on-hand
			// figures are still recomputed and saved.
			switch (BA.switchObjectToInt(_translation,"مشتريات","إدخال","إدخال أمانات","Purchases","Products In","Secretariats In","مبيعات","إخراج","إخراج أمانات","مبيعات نقدية","نقاط البيع","Sales","Products Out","Secretariats Out","Cash Sales","POS Cash","مر.مشتريات","Returned Purchases","مر.مبيعات","مر.مبيعات نقدية","Returned Sales","Returned Cash Sales","مر.إخراج","Returned Out","أول المدة","Opening Inventory")) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
				// _stat gates the valued totals and the cost statistics, while the u-prefixed
				// counters after this block are updated for every line. Each total is kept once
				// for stock_a and once for stock_b, and both must receive the same delta.
				if (_stat == true) {
					mostCurrent._main._stock_a_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_rased1 + (mostCurrent._main._msolm * _minnum) + _pr1, mostCurrent._main._users_digits);
					mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1 + (mostCurrent._main._msolm * _minnum) + _pr1, mostCurrent._main._users_digits);
					mostCurrent._main._stock_a_numin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numin1 + _ufnumnow1, mostCurrent._main._users_digits);
					mostCurrent._main._stock_b_numin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin1 + _ufnumnow1, mostCurrent._main._users_digits);
					mostCurrent._main._stock_a_numin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numin2 + _max, mostCurrent._main._users_digits);
					mostCurrent._main._stock_b_numin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin2 + _max, mostCurrent._main._users_digits);
					if (_fnumnow1 != 0) {
						// pur03 keeps the highest unit cost seen and pur02 the latest.
						if (mostCurrent._main._pur03 <= _pr2) {
							mostCurrent._main._pur03 = _pr2;
						}
						mostCurrent._main._pur02 = anywheresoftware.b4a.keywords.Common.Round2(_pr2, mostCurrent._main._users_digits);
						mostCurrent._main._pur01 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._msolm * _fnumnow1, mostCurrent._main._users_digits);
						// This average divides by the already incremented inward quantity plus
						// FNum1 as read from the Stock_A row, not by the running _stock_a_fnum1
						// field.
						double _rpp = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numin1 + _cur_stock_a.GetDouble("FNum1"), mostCurrent._main._users_digits);
						if (_rpp != 0) {
							mostCurrent._main._pur04 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_rased1 / _rpp, mostCurrent._main._users_digits);
						}
						else {
							mostCurrent._main._pur04 = 0;
						}
						// Zero counts as no lowest cost yet. With pur05 at 0 a first price of 30
						// is stored, a later 25 replaces it, and a later 40 leaves 25.
						if (mostCurrent._main._pur05 >= _pr2) {
							mostCurrent._main._pur05 = _pr2;
						}
						else if (mostCurrent._main._pur05 == 0) {
							mostCurrent._main._pur05 = _pr2;
						}
						// The pur1x fields are the pur0x values scaled by _refch, so they must be
						// recomputed after their bases change.
						mostCurrent._main._pur11 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._pur01 * _refch, mostCurrent._main._users_digits);
						mostCurrent._main._pur12 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._pur02 * _refch, mostCurrent._main._users_digits);
						mostCurrent._main._pur13 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._pur03 * _refch, mostCurrent._main._users_digits);
						mostCurrent._main._pur14 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._pur04 * _refch, mostCurrent._main._users_digits);
						mostCurrent._main._pur15 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._pur05 * _refch, mostCurrent._main._users_digits);
					}
				}
				mostCurrent._main._stock_a_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumin1 + _ufnumnow1, mostCurrent._main._users_digits);
				mostCurrent._main._stock_b_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin1 + _ufnumnow1, mostCurrent._main._users_digits);
				mostCurrent._main._stock_a_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumin2 + _max, mostCurrent._main._users_digits);
				mostCurrent._main._stock_b_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin2 + _max, mostCurrent._main._users_digits);
				_profit = 0;
				break;
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
				if (_stat == true) {
					mostCurrent._main._stock_a_rased2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_rased2 + (mostCurrent._main._msolm * _minnum) + _pr1, mostCurrent._main._users_digits);
					mostCurrent._main._stock_b_rased2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased2 + (mostCurrent._main._msolm * _minnum) + _pr1, mostCurrent._main._users_digits);
					mostCurrent._main._stock_a_numout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numout1 + _ufnumnow1, mostCurrent._main._users_digits);
					mostCurrent._main._stock_b_numout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numout1 + _ufnumnow1, mostCurrent._main._users_digits);
					mostCurrent._main._stock_a_numout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numout2 + _max, mostCurrent._main._users_digits);
					mostCurrent._main._stock_b_numout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numout2 + _max, mostCurrent._main._users_digits);
					if (_fnumnow1 != 0) {
						// lsale1 keeps the latest amount, osale1 the highest, wsale1 the lowest
						// with 0 meaning none yet, and asale1 the outward value over outward
						// quantity.
						mostCurrent._main._lsale1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._msolm * _fnumnow1, mostCurrent._main._users_digits);
						if (mostCurrent._main._osale1 <= mostCurrent._main._msolm * _fnumnow1) {
							mostCurrent._main._osale1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._msolm * _fnumnow1, mostCurrent._main._users_digits);
						}
						if (mostCurrent._main._wsale1 >= mostCurrent._main._msolm * _fnumnow1) {
							mostCurrent._main._wsale1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._msolm * _fnumnow1, mostCurrent._main._users_digits);
						}
						else if (mostCurrent._main._wsale1 == 0) {
							mostCurrent._main._wsale1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._msolm * _fnumnow1, mostCurrent._main._users_digits);
						}
						if (mostCurrent._main._stock_a_numout1 != 0) {
							mostCurrent._main._asale1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_rased2 / mostCurrent._main._stock_a_numout1, mostCurrent._main._users_digits);
						}
						else {
							mostCurrent._main._asale1 = 0;
						}
						mostCurrent._main._lsale2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._lsale1 * _refch, mostCurrent._main._users_digits);
						mostCurrent._main._osale2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._osale1 * _refch, mostCurrent._main._users_digits);
						mostCurrent._main._wsale2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._wsale1 * _refch, mostCurrent._main._users_digits);
						mostCurrent._main._asale2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._asale1 * _refch, mostCurrent._main._users_digits);
					}
					// Lines labelled Secretariats Out in either language post quantities and value
					// but no profit.
					if ((_translation).equals("إخراج أمانات") == false && (_translation).equals("Secretariats Out") == false) {
						// NoTK selects the cost subtracted from the selling unit price: pur02,
						// pur03, pur04, pur05 or pur06. For example, pr2 30, cost 22, quantity 4
						// and rate 1 give (30-22)*4/1 = 32. Dividing by _msolm removes the rate
						// applied to pr2, and an unmatched NoTK leaves the profit at 0.
						if ((_notk).equals("آخر سعر تكلفة")) {
							_profit = anywheresoftware.b4a.keywords.Common.Round2(((_pr2 - mostCurrent._main._pur02) * _ufnumnow1) / mostCurrent._main._msolm, mostCurrent._main._users_digits);
						}
						else if ((_notk).equals("أعلى سعر تكلفة")) {
							_profit = anywheresoftware.b4a.keywords.Common.Round2(((_pr2 - mostCurrent._main._pur03) * _ufnumnow1) / mostCurrent._main._msolm, mostCurrent._main._users_digits);
						}
						else if ((_notk).equals("وسطي التكلفة")) {
							_profit = anywheresoftware.b4a.keywords.Common.Round2(((_pr2 - mostCurrent._main._pur04) * _ufnumnow1) / mostCurrent._main._msolm, mostCurrent._main._users_digits);
						}
						else if ((_notk).equals("أدنى سعر تكلفة")) {
							_profit = anywheresoftware.b4a.keywords.Common.Round2(((_pr2 - mostCurrent._main._pur05) * _ufnumnow1) / mostCurrent._main._msolm, mostCurrent._main._users_digits);
						}
						else if ((_notk).equals("سعر تكلفة ثابت")) {
							_profit = anywheresoftware.b4a.keywords.Common.Round2(((_pr2 - mostCurrent._main._pur06) * _ufnumnow1) / mostCurrent._main._msolm, mostCurrent._main._users_digits);
						}
					}
				}
				mostCurrent._main._stock_a_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumout1 + _ufnumnow1, mostCurrent._main._users_digits);
				mostCurrent._main._stock_b_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumout1 + _ufnumnow1, mostCurrent._main._users_digits);
				mostCurrent._main._stock_a_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumout2 + _max, mostCurrent._main._users_digits);
				mostCurrent._main._stock_b_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumout2 + _max, mostCurrent._main._users_digits);
				break;
			case 16:
			case 17:
				if (_stat == true) {
					mostCurrent._main._stock_a_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_rased1 - (mostCurrent._main._msolm * _minnum) - _pr1, mostCurrent._main._users_digits);
					mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1 - (mostCurrent._main._msolm * _minnum) - _pr1, mostCurrent._main._users_digits);
					mostCurrent._main._stock_a_numin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numin1 - _ufnumnow1, mostCurrent._main._users_digits);
					mostCurrent._main._stock_b_numin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin1 - _ufnumnow1, mostCurrent._main._users_digits);
					mostCurrent._main._stock_a_numin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numin2 - _max, mostCurrent._main._users_digits);
					mostCurrent._main._stock_b_numin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin2 - _max, mostCurrent._main._users_digits);
				}
				mostCurrent._main._stock_a_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumin1 - _ufnumnow1, mostCurrent._main._users_digits);
				mostCurrent._main._stock_b_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin1 - _ufnumnow1, mostCurrent._main._users_digits);
				mostCurrent._main._stock_a_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumin2 - _max, mostCurrent._main._users_digits);
				mostCurrent._main._stock_b_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin2 - _max, mostCurrent._main._users_digits);
				_profit = 0;
				break;
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
			case 23:
				if (_stat == true) {
					mostCurrent._main._stock_a_rased2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_rased2 - (mostCurrent._main._msolm * _minnum) - _pr1, mostCurrent._main._users_digits);
					mostCurrent._main._stock_b_rased2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased2 - (mostCurrent._main._msolm * _minnum) - _pr1, mostCurrent._main._users_digits);
					mostCurrent._main._stock_a_numout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numout1 - _ufnumnow1, mostCurrent._main._users_digits);
					mostCurrent._main._stock_b_numout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numout1 - _ufnumnow1, mostCurrent._main._users_digits);
					mostCurrent._main._stock_a_numout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numout2 - _max, mostCurrent._main._users_digits);
					mostCurrent._main._stock_b_numout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numout2 - _max, mostCurrent._main._users_digits);
					// Returns reverse the profit with its sign flipped. Unlike the sales branch,
					// no label is excluded here, so Returned Out lines also reverse profit.
					if ((_notk).equals("آخر سعر تكلفة")) {
						_profit = -anywheresoftware.b4a.keywords.Common.Round2(((_pr2 - mostCurrent._main._pur02) * _ufnumnow1) / mostCurrent._main._msolm, mostCurrent._main._users_digits);
					}
					else if ((_notk).equals("أعلى سعر تكلفة")) {
						_profit = -anywheresoftware.b4a.keywords.Common.Round2(((_pr2 - mostCurrent._main._pur03) * _ufnumnow1) / mostCurrent._main._msolm, mostCurrent._main._users_digits);
					}
					else if ((_notk).equals("وسطي التكلفة")) {
						_profit = -anywheresoftware.b4a.keywords.Common.Round2(((_pr2 - mostCurrent._main._pur04) * _ufnumnow1) / mostCurrent._main._msolm, mostCurrent._main._users_digits);
					}
					else if ((_notk).equals("أدنى سعر تكلفة")) {
						_profit = -anywheresoftware.b4a.keywords.Common.Round2(((_pr2 - mostCurrent._main._pur05) * _ufnumnow1) / mostCurrent._main._msolm, mostCurrent._main._users_digits);
					}
					else if ((_notk).equals("سعر تكلفة ثابت")) {
						_profit = -anywheresoftware.b4a.keywords.Common.Round2(((_pr2 - mostCurrent._main._pur06) * _ufnumnow1) / mostCurrent._main._msolm, mostCurrent._main._users_digits);
					}
				}
				mostCurrent._main._stock_a_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumout1 - _ufnumnow1, mostCurrent._main._users_digits);
				mostCurrent._main._stock_b_unumout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumout1 - _ufnumnow1, mostCurrent._main._users_digits);
				mostCurrent._main._stock_a_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumout2 - _max, mostCurrent._main._users_digits);
				mostCurrent._main._stock_b_unumout2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumout2 - _max, mostCurrent._main._users_digits);
				break;
			case 24:
			case 25:
				if (_stat == true) {
					// Opening stock adds only the _minnum share of the value, and _ms in pr1 is
					// not added. Quantities go to the fnum counters instead of numin.
					mostCurrent._main._stock_a_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_rased1 + (mostCurrent._main._msolm * _minnum), mostCurrent._main._users_digits);
					mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1 + (mostCurrent._main._msolm * _minnum), mostCurrent._main._users_digits);
					mostCurrent._main._stock_a_fnum1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_fnum1 + _ufnumnow1, mostCurrent._main._users_digits);
					mostCurrent._main._stock_b_fnum1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_fnum1 + _ufnumnow1, mostCurrent._main._users_digits);
					mostCurrent._main._stock_a_fnum2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_fnum2 + _max, mostCurrent._main._users_digits);
					mostCurrent._main._stock_b_fnum2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_fnum2 + _max, mostCurrent._main._users_digits);
					if (_fnumnow1 != 0) {
						mostCurrent._main._purf12 = _pr2;
						mostCurrent._main._pur02 = _pr2;
						if (mostCurrent._main._pur03 <= _pr2) {
							mostCurrent._main._pur03 = _pr2;
						}
						// Unlike the purchase branch, this average divides by the opening quantity
						// alone.
						if (mostCurrent._main._stock_a_fnum1 != 0) {
							mostCurrent._main._pur04 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_rased1 / mostCurrent._main._stock_a_fnum1, mostCurrent._main._users_digits);
						}
						else {
							mostCurrent._main._pur04 = 0;
						}
						if (mostCurrent._main._pur05 >= _pr2) {
							mostCurrent._main._pur05 = _pr2;
						}
						else if (mostCurrent._main._pur05 == 0) {
							mostCurrent._main._pur05 = _pr2;
						}
						mostCurrent._main._purf22 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._purf12 * _refch, mostCurrent._main._users_digits);
						mostCurrent._main._pur12 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._pur02 * _refch, mostCurrent._main._users_digits);
						mostCurrent._main._pur13 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._pur03 * _refch, mostCurrent._main._users_digits);
						mostCurrent._main._pur14 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._pur04 * _refch, mostCurrent._main._users_digits);
						mostCurrent._main._pur15 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._pur05 * _refch, mostCurrent._main._users_digits);
					}
				}
				mostCurrent._main._stock_a_ufnum1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_ufnum1 + _ufnumnow1, mostCurrent._main._users_digits);
				mostCurrent._main._stock_b_ufnum1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_ufnum1 + _ufnumnow1, mostCurrent._main._users_digits);
				mostCurrent._main._stock_a_ufnum2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_ufnum2 + _max, mostCurrent._main._users_digits);
				mostCurrent._main._stock_b_ufnum2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_ufnum2 + _max, mostCurrent._main._users_digits);
				_profit = 0;
				break;
			}
			// solret accumulates the rate-scaled profit without rounding. On-hand quantity is
			// inward plus opening minus outward for each track, so 10 in, 5 opening and 3 out give
			// 12.
			if (_stat == true) {
				mostCurrent._main._stock_a_solret = mostCurrent._main._stock_a_solret + (mostCurrent._main._msolm * _profit);
				mostCurrent._main._stock_b_solret = mostCurrent._main._stock_b_solret + (mostCurrent._main._msolm * _profit);
				mostCurrent._main._stock_a_numnow1 = anywheresoftware.b4a.keywords.Common.Round2((mostCurrent._main._stock_a_numin1 + mostCurrent._main._stock_a_fnum1) - mostCurrent._main._stock_a_numout1, mostCurrent._main._users_digits);
				mostCurrent._main._stock_a_numnow2 = anywheresoftware.b4a.keywords.Common.Round2((mostCurrent._main._stock_a_numin2 + mostCurrent._main._stock_a_fnum2) - mostCurrent._main._stock_a_numout2, mostCurrent._main._users_digits);
				mostCurrent._main._stock_b_numnow1 = anywheresoftware.b4a.keywords.Common.Round2((mostCurrent._main._stock_b_numin1 + mostCurrent._main._stock_b_fnum1) - mostCurrent._main._stock_b_numout1, mostCurrent._main._users_digits);
				mostCurrent._main._stock_b_numnow2 = anywheresoftware.b4a.keywords.Common.Round2((mostCurrent._main._stock_b_numin2 + mostCurrent._main._stock_b_fnum2) - mostCurrent._main._stock_b_numout2, mostCurrent._main._users_digits);
			}
			mostCurrent._main._stock_a_unumnow1 = anywheresoftware.b4a.keywords.Common.Round2((mostCurrent._main._stock_a_unumin1 + mostCurrent._main._stock_a_ufnum1) - mostCurrent._main._stock_a_unumout1, mostCurrent._main._users_digits);
			mostCurrent._main._stock_a_unumnow2 = anywheresoftware.b4a.keywords.Common.Round2((mostCurrent._main._stock_a_unumin2 + mostCurrent._main._stock_a_ufnum2) - mostCurrent._main._stock_a_unumout2, mostCurrent._main._users_digits);
			mostCurrent._main._stock_b_unumnow1 = anywheresoftware.b4a.keywords.Common.Round2((mostCurrent._main._stock_b_unumin1 + mostCurrent._main._stock_b_ufnum1) - mostCurrent._main._stock_b_unumout1, mostCurrent._main._users_digits);
			mostCurrent._main._stock_b_unumnow2 = anywheresoftware.b4a.keywords.Common.Round2((mostCurrent._main._stock_b_unumin2 + mostCurrent._main._stock_b_ufnum2) - mostCurrent._main._stock_b_unumout2, mostCurrent._main._users_digits);
			// This runs after every total is recomputed, so the saved row includes this line.
			_update_stock_a_b(ba, _code, _units, _typ, _adress, _prov);
			// passgo ends true only when either on-hand quantity is negative, NoPec holds the
			// listed label, and users_check[18] is set. Every other path here clears it, and with
			// no Stock_A row it is left untouched. The test reads the stock_a totals even when
			// _stat is false.
			if (mostCurrent._main._stock_a_numnow1 < 0 || mostCurrent._main._stock_a_numnow2 < 0) {
				if ((_nopec).equals("مخزنية")) {
					if (mostCurrent._main._users_check[(int) (18)] == true) {
						mostCurrent._main._passgo = true;
					}
					else {
						mostCurrent._main._passgo = false;
					}
				}
				else {
					mostCurrent._main._passgo = false;
				}
			}
			else {
				mostCurrent._main._passgo = false;
			}
		}
		// The cursor is closed whether or not a row matched, so the static field is never usable
		// after return.
		_cur_stock_a.Close();
		return _profit;
	}
}
