package net.zalnetro.salesman;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

public class mod4 {
	private static mod4 mostCurrent = new mod4();

	public static SQL.CursorWrapper _cur_stock_a = null;

	/**
	 * Posts one invoice line against the item's Stock_A row and the shared counters in main, then
	 * returns _tax. If no Stock_A row has Code = _id, nothing in main is touched and the _tax
	 * passed in comes back unchanged. Otherwise the returned _tax is 0 unless a sale or a return
	 * of a sale priced it below.
	 */
	public static double _add_items_balance(BA _ba,String _action,String _money,double _msolm ,double _qu,boolean _cstock, 
			String _id,String _stock,String _nametype,String _namepec ,String _items_types ,
			double _oneprice ,double _cash ,double _tprice ,
			double _tax ,int _cod ,String _date ,String _todo ) throws Exception{
		SQL.CursorWrapper _c1 = null;
		int _numid = 0;
		double _qunu = 0;
		double _knum = 0;
		double _kprice = 0;
		double _numall = 0;
		String _notk1 = "";
		String _nopec = "";
		String _money1 = "";
		String _m1t1 = "";
		String _m1t2 = "";
		double _nt =0;

		_c1 = new SQL.CursorWrapper();
		_cur_stock_a = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(_c1, main._sqldb.ExecQuery2("SELECT * FROM Stock_A Where Code = ?", new String[]{_id})));
		if (_cur_stock_a.getRowCount() > 0) {
			_read_stock_a(_ba);
			// Start from the invoice rate. It stays in main._msolm when the item uses the same
			// currency or Stock_D has no matching row.
			main._msolm = _msolm;
			_notk1 = _cur_stock_a.GetString("NoTK");
			_numid = _cur_stock_a.GetInt("Number");
			_nopec = _cur_stock_a.GetString("NoPec");
			_money1 = _cur_stock_a.GetString("Money");
			_m1t1 = _cur_stock_a.GetString("Type1");
			_m1t2 = _cur_stock_a.GetString("Type2");
			_nt = _cur_stock_a.GetDouble("NumType");

			_open_stock_b(_ba,_numid,_id,_todo,_stock,_nametype,_namepec);

			// the item is kept in another currency: take that currency's rate for this invoice
			if (((_money1).equals((_money))) == false) {
				// Runs before the Stock_D query so that query reads this invoice's entry for the
				// item's currency.
				_add_money_to_stock_d(_ba,_money,_date,_cod,_money1,true);

				SQL.CursorWrapper _c8 = new SQL.CursorWrapper();

				_c8 = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(_c8, 
						main._sqldb.ExecQuery2("SELECT * FROM Stock_D Where CodeB = '' And Money = ? And NumInv = " + (BA.NumberToString(_cod)), new String[]{_money1})));
				// Only the first matching row's SolM is used.
				if (_c8.getRowCount() > 0) {
					_c8.setPosition((int) (0));
					main._msolm = _c8.GetDouble("SolM");
				}
				_c8.Close();
			}

			// users_check[33] decides which way the rate ratio is taken. Example: invoice rate
			// _msolm = 1500 and item rate 3 give 1500 / 3 = 500 with the flag set, or 3 / 1500 =
			// 0.002 without it, rounded to 5 places. With matching currencies the ratio is 1. Both
			// rates must be nonzero.
			if (main._users_check[33]) {
				main._msolm = (double)Common.Round2(_msolm / main._msolm, 5);
			} else {
				main._msolm = (double)Common.Round2(main._msolm / _msolm, 5);
			}

			// _oneprice is the quantity here; it is what gets added to the In/Out counters.
			// Example: _qu 100, _tprice 20, _oneprice 4 give _knum 30. A zero quantity leaves
			// _knum at 0 and avoids the division. _tax is reset on both paths, so only the sale
			// and return cases can make it nonzero.
			if (_oneprice != 0) {
				_knum = (_qu + _tprice) / _oneprice;
				_tax = 0;
			} else {
				_knum = 0;
				_tax = 0;
			}

			// Amounts are converted with the ratio and rounded to the user's digit setting before
			// they reach any counter.
			_qunu = _qu * main._msolm;
			_qunu = (double)(Common.Round2(_qunu, main._users_digits));
			_kprice = _knum * main._msolm;	
			_kprice = (double)(Common.Round2(_kprice, main._users_digits));
			// The case numbers come from the position of each label in this list, and the Arabic
			// and English labels share cases. Inserting or reordering a label shifts every later
			// case. An action matching no label skips all counters, but the totals below are still
			// recomputed and saved.
			switch (BA.switchObjectToInt(_action,"مشتريات","إدخال","إدخال أمانات","Purchases","Products In","Secretariats In",
					"مبيعات","إخراج","إخراج أمانات","مبيعات نقدية","نقاط البيع","Sales","Products Out","Secretariats Out","Cash Sales","POS Cash",
					"مر.مشتريات","Returned Purchases","مر.مبيعات","مر.مبيعات نقدية","Returned Sales","Returned Cash Sales","مر.إخراج","Returned Out","أول المدة","Opening Inventory")) {  
			// purchases and stock in
			case 0: case 1: case 2: case 3: case 4: case 5:
				// _cstock gates the valued counters (rased, numin/numout, fnum, prices). The u*
				// unit counters further down move whether or not it is set.
				if (_cstock) {
					// Purchases add the converted _tprice plus the converted _qu to the stock
					// value.
					main._stock_a_rased1 = (double)(main._stock_a_rased1 + (main._msolm * _tprice) + _qunu);	
					main._stock_a_rased1 = (double)(Common.Round2(main._stock_a_rased1, main._users_digits));
					main._stock_b_rased1 = (double)(main._stock_b_rased1 + (main._msolm * _tprice) + _qunu);	
					main._stock_b_rased1 = (double)(Common.Round2(main._stock_b_rased1, main._users_digits));

					// Type1 and Type2 are the item's two units. An _items_types value matching
					// neither changes only the value totals.
					if ((_m1t1).equals(_items_types)) {
						main._stock_a_numin1 = main._stock_a_numin1 + _oneprice;
						main._stock_a_numin1 = (double)(Common.Round2(main._stock_a_numin1, main._users_digits));
						main._stock_b_numin1 = main._stock_b_numin1 + _oneprice;
						main._stock_b_numin1 = (double)(Common.Round2(main._stock_b_numin1, main._users_digits));
						if (_cash != 0) {
							// pur03 keeps the highest price seen, pur02 the latest, pur01 the
							// latest cash price.
							if (main._pur03 <= _kprice) {		
								main._pur03 = _kprice;	
							} 
							main._pur02 = _kprice;	
							main._pur02 = (double)(Common.Round2(main._pur02, main._users_digits));
							main._pur01 = _cash * main._msolm;	
							main._pur01 = (double)(Common.Round2(main._pur01, main._users_digits));

							// All incoming quantity is counted in unit 1, with unit-2 columns
							// divided by NumType. Example: NumType 12 and NumIn2 24 add 2. The
							// FNum and NumIn2 columns come from the row as read, not from the main
							// counters. With a zero total, pur04 is set to 0.
							_numall = main._stock_a_numin1 + _cur_stock_a.GetDouble("FNum1") + 
									(_cur_stock_a.GetDouble("NumIn2") / _cur_stock_a.GetDouble("NumType")) + 
									(_cur_stock_a.GetDouble("FNum2") / _cur_stock_a.GetDouble("NumType"));
							_numall = (double)(Common.Round2(_numall, main._users_digits));
							if (_numall != 0) {	
								main._pur04 = main._stock_a_rased1 / _numall;	
								main._pur04 = (double)(Common.Round2(main._pur04, main._users_digits));
							} else {
								main._pur04 = 0;
							}

							// pur05 keeps the lowest price. 0 means unset, so the first price
							// always takes it.
							if (main._pur05 >=_kprice ) {	
								main._pur05 = _kprice;	
							} else if (main._pur05 == 0) {
								main._pur05 = _kprice;	
							}

							// The unit-2 prices are the unit-1 prices divided by NumType. Example:
							// pur01 120 and NumType 12 give pur11 10. NumType must be nonzero.
							main._pur11 = main._pur01 / (double)(_nt);	
							main._pur11=(double)(Common.Round2(main._pur11, main._users_digits));
							main._pur12 = main._pur02 / (double)(_nt);	
							main._pur12=(double)(Common.Round2(main._pur12, main._users_digits));
							main._pur13 = main._pur03 / (double)(_nt);	
							main._pur13=(double)(Common.Round2(main._pur13, main._users_digits));
							main._pur14 = main._pur04 / (double)(_nt);	
							main._pur14=(double)(Common.Round2(main._pur14, main._users_digits));
							main._pur15 = main._pur05 / (double)(_nt);	
							main._pur15=(double)(Common.Round2(main._pur15, main._users_digits));
						}
					} else if ((_m1t2).equals(_items_types)) {
						main._stock_a_numin2 = (double)(main._stock_a_numin2 + _oneprice);	
						main._stock_a_numin2 = (double)(Common.Round2(main._stock_a_numin2, main._users_digits));
						main._stock_b_numin2 = (double)(main._stock_b_numin2 + _oneprice);	
						main._stock_b_numin2 = (double)(Common.Round2(main._stock_b_numin2, main._users_digits));
						if (_cash != 0) {
							if (main._pur13 <= _kprice) {		
								main._pur13 = _kprice;	
							} 
							main._pur12 =_kprice;	
							main._pur12 = (double)(Common.Round2(main._pur12, main._users_digits));
							main._pur11 = _cash * main._msolm;	
							main._pur11 = (double)(Common.Round2(main._pur11, main._users_digits));

							// Mirrors the Type1 branch in unit 2: unit-1 quantities are multiplied
							// by NumType, and the unit-1 prices are then rebuilt from the unit-2
							// ones.
							_numall = main._stock_a_numin2 + _cur_stock_a.GetDouble("FNum2") + 
									(_cur_stock_a.GetDouble("NumIn1") * _cur_stock_a.GetDouble("NumType")) + 
									(_cur_stock_a.GetDouble("FNum1") * _cur_stock_a.GetDouble("NumType"));
							_numall = (double)(Common.Round2(_numall, main._users_digits));
							if (_numall != 0) {	
								main._pur14 = main._stock_a_rased1 / _numall;	
								main._pur14= (double)(Common.Round2(main._pur14, main._users_digits));
							} else {
								main._pur14 = 0;
							}

							if (main._pur15 >=_kprice ) {	
								main._pur15 = _kprice;	
							} else if (main._pur15 == 0) {
								main._pur15 = _kprice;	
							}

							main._pur01 = main._pur11 * (double)(_nt);	
							main._pur01=(double)(Common.Round2(main._pur01, main._users_digits));
							main._pur02 = main._pur12 * (double)(_nt);	
							main._pur02=(double)(Common.Round2(main._pur02, main._users_digits));
							main._pur03 = main._pur13 * (double)(_nt);	
							main._pur03=(double)(Common.Round2(main._pur03, main._users_digits));
							main._pur04 = main._pur14 * (double)(_nt);	
							main._pur04=(double)(Common.Round2(main._pur04, main._users_digits));
							main._pur05 = main._pur15 * (double)(_nt);	
							main._pur05=(double)(Common.Round2(main._pur05, main._users_digits));
						}
					}				
				}

				if ((_m1t1).equals(_items_types)) {
					main._stock_a_unumin1 = main._stock_a_unumin1 + _oneprice;
					main._stock_a_unumin1 = (double)(Common.Round2(main._stock_a_unumin1, main._users_digits));
					main._stock_b_unumin1 = main._stock_b_unumin1 + _oneprice;
					main._stock_b_unumin1 = (double)(Common.Round2(main._stock_b_unumin1, main._users_digits));
					_tax = 0;
				} else if ((_m1t2).equals(_items_types)) {
					main._stock_a_unumin2 = main._stock_a_unumin2 + _oneprice;
					main._stock_a_unumin2 = (double)(Common.Round2(main._stock_a_unumin2, main._users_digits));
					main._stock_b_unumin2 = main._stock_b_unumin2 + _oneprice;
					main._stock_b_unumin2 = (double)(Common.Round2(main._stock_b_unumin2, main._users_digits));
					_tax = 0;
				}				

				break;
			// sales and stock out
			case 6: case 7: case 8: case 9: case 10: case 11: case 12: case 13: case 14: case 15:
				if (_cstock) {
					main._stock_a_rased2 = (double)(main._stock_a_rased2 + (main._msolm * _tprice) + _qunu);	
					main._stock_a_rased2 =(double)(Common.Round2(main._stock_a_rased2, main._users_digits));
					main._stock_b_rased2 = (double)(main._stock_b_rased2 + (main._msolm * _tprice) + _qunu);	
					main._stock_b_rased2 =(double)(Common.Round2(main._stock_b_rased2, main._users_digits));

					if ((_m1t1).equals(_items_types)) {
						main._stock_a_numout1 = main._stock_a_numout1 + _oneprice;
						main._stock_a_numout1 = (double)(Common.Round2(main._stock_a_numout1, main._users_digits));					
						main._stock_b_numout1 = main._stock_b_numout1 + _oneprice;
						main._stock_b_numout1 = (double)(Common.Round2(main._stock_b_numout1, main._users_digits));
						if (_cash != 0) {
							// lsale is the last sale price, osale the highest, and wsale the
							// lowest, with 0 meaning unset. asale is the average of sales value
							// over quantity sold.
							main._lsale1 = main._msolm * _cash;	
							main._lsale1 = (double)(Common.Round2(main._lsale1, main._users_digits));
							if (main._osale1 <=  main._msolm * _cash) {	
								main._osale1 = main._msolm * _cash;	
								main._osale1 = (double)(Common.Round2(main._osale1, main._users_digits));
							}
							if ((main._wsale1 >= main._msolm * _cash) || (main._wsale1 == 0)) { 
								main._wsale1 = main._msolm * _cash;	
								main._wsale1 = (double)(Common.Round2(main._wsale1, main._users_digits));
							}
							_numall = main._stock_a_numout1 + (_cur_stock_a.GetDouble("NumOut2") / _cur_stock_a.GetDouble("NumType"));
							_numall = (double)(Common.Round2(_numall, main._users_digits)); 
							if (_numall != 0) {
								main._asale1 = main._stock_a_rased2 / _numall;	
								main._asale1 = (double)(Common.Round2(main._asale1, main._users_digits));
							} else {
								main._asale1 = 0;
							}

							main._lsale2 = (double)(main._lsale1 / (double)(_nt));	
							main._lsale2 = (double)(Common.Round2(main._lsale2, main._users_digits));
							main._osale2 = (double)(main._osale1 / (double)(_nt));	
							main._osale2 = (double)(Common.Round2(main._osale2, main._users_digits));
							main._wsale2 = (double)(main._wsale1 / (double)(_nt));	
							main._wsale2 = (double)(Common.Round2(main._wsale2, main._users_digits));	
							main._asale2 = (double)(main._asale1 / (double)(_nt));	
							main._asale2 = (double)(Common.Round2(main._asale2, main._users_digits));	
						}

						// Actions labelled Secretariats Out, in either language, leave _tax at 0.
						if (!((_action).equals("إخراج أمانات")) && !((_action).equals("Secretariats Out"))) {	
							// NoTK picks the cost figure: pur02 last, pur03 highest, pur04
							// average, pur05 lowest, or pur06. The margin is divided back by the
							// ratio. Example: _kprice 15, cost 10, quantity 4, ratio 1 give 20.
							// Any other NoTK leaves _tax at 0.
							if ((_notk1).equals("آخر سعر تكلفة")) {		
								_tax = (double)(((_kprice - main._pur02) * _oneprice) / main._msolm);	
								_tax = (double)(Common.Round2(_tax, main._users_digits));
							} else if ((_notk1).equals("أعلى سعر تكلفة")) {			
								_tax = (double)(((_kprice - main._pur03) * _oneprice) / main._msolm);	
								_tax = (double)(Common.Round2(_tax, main._users_digits));
							} else if ((_notk1).equals("وسطي التكلفة")) {			
								_tax = (double)(((_kprice - main._pur04) * _oneprice) / main._msolm);	
								_tax = (double)(Common.Round2(_tax, main._users_digits));
							} else if ((_notk1).equals("أدنى سعر تكلفة")) {			
								_tax = (double)(((_kprice - main._pur05) * _oneprice) / main._msolm);	
								_tax = (double)(Common.Round2(_tax, main._users_digits));
							} else if ((_notk1).equals("سعر تكلفة ثابت")) {			
								_tax = (double)(((_kprice - main._pur06) * _oneprice) / main._msolm);		
								_tax = (double)(Common.Round2(_tax, main._users_digits));
							}
						}
					} else if ((_m1t2).equals(_items_types)) {
						main._stock_a_numout2 = main._stock_a_numout2 + _oneprice;
						main._stock_a_numout2 = (double)(Common.Round2(main._stock_a_numout2, main._users_digits));
						main._stock_b_numout2 = main._stock_b_numout2 + _oneprice;
						main._stock_b_numout2 = (double)(Common.Round2(main._stock_b_numout2, main._users_digits));						
						if (_cash != 0) {
							main._lsale2 = main._msolm * _cash;	
							main._lsale2 = (double)(Common.Round2(main._lsale2, main._users_digits));
							if (main._osale2 <=  main._msolm * _cash) {	
								main._osale2 = main._msolm * _cash;	
								main._osale2 = (double)(Common.Round2(main._osale2, main._users_digits));
							}
							if ((main._wsale2 >= main._msolm * _cash) || (main._wsale2 == 0)) { 
								main._wsale2 = main._msolm * _cash;	
								main._wsale2 = (double)(Common.Round2(main._wsale2, main._users_digits));
							}
							// The unit-2 sale average counts unit-1 quantities sold times NumType.
							_numall = main._stock_a_numout2 + (_cur_stock_a.GetDouble("NumOut1") * _cur_stock_a.GetDouble("NumType"));
							_numall = (double)(Common.Round2(_numall, main._users_digits)); 
							if (_numall != 0) {
								main._asale2 = main._stock_a_rased2 / _numall;	
								main._asale2 = (double)(Common.Round2(main._asale2, main._users_digits));
							} else {
								main._asale2 = 0;
							}

							main._lsale1 = (double)(main._lsale2 * (double)(_nt));	
							main._lsale1 = (double)(Common.Round2(main._lsale1, main._users_digits));
							main._osale1 = (double)(main._osale2 * (double)(_nt));	
							main._osale1 = (double)(Common.Round2(main._osale1, main._users_digits));
							main._wsale1 = (double)(main._wsale2 * (double)(_nt));	
							main._wsale1 = (double)(Common.Round2(main._wsale1, main._users_digits));	
							main._asale1 = (double)(main._asale2 * (double)(_nt));	
							main._asale1 = (double)(Common.Round2(main._asale1, main._users_digits));	
						}

						// Same margin rule as for Type1, using the unit-2 cost figures pur12 to
						// pur16.
						if (!((_action).equals("إخراج أمانات")) && !((_action).equals("Secretariats Out"))) {
							if ((_notk1).equals("آخر سعر تكلفة")) {		
								_tax = (double)(((_kprice - main._pur12) * _oneprice) / main._msolm);	
								_tax = (double)(Common.Round2(_tax, main._users_digits));
							} else if ((_notk1).equals("أعلى سعر تكلفة")) {			
								_tax = (double)(((_kprice - main._pur13) * _oneprice) / main._msolm);	
								_tax = (double)(Common.Round2(_tax, main._users_digits));
							} else if ((_notk1).equals("وسطي التكلفة")) {			
								_tax = (double)(((_kprice - main._pur14) * _oneprice) / main._msolm);	
								_tax = (double)(Common.Round2(_tax, main._users_digits));
							} else if ((_notk1).equals("أدنى سعر تكلفة")) {			
								_tax = (double)(((_kprice - main._pur15) * _oneprice) / main._msolm);	
								_tax = (double)(Common.Round2(_tax, main._users_digits));
							} else if ((_notk1).equals("سعر تكلفة ثابت")) {			
								_tax = (double)(((_kprice - main._pur16) * _oneprice) / main._msolm);		
								_tax = (double)(Common.Round2(_tax, main._users_digits));
							}
						}
					}
				}

				if ((_m1t1).equals(_items_types)) {
					main._stock_a_unumout1 = main._stock_a_unumout1 + _oneprice;
					main._stock_a_unumout1 = (double)(Common.Round2(main._stock_a_unumout1, main._users_digits));	
					main._stock_b_unumout1 = main._stock_b_unumout1 + _oneprice;
					main._stock_b_unumout1 = (double)(Common.Round2(main._stock_b_unumout1, main._users_digits));
				} else if ((_m1t2).equals(_items_types)) {
					main._stock_a_unumout2 = main._stock_a_unumout2 + _oneprice;
					main._stock_a_unumout2 = (double)(Common.Round2(main._stock_a_unumout2, main._users_digits));	
					main._stock_b_unumout2 = main._stock_b_unumout2 + _oneprice;
					main._stock_b_unumout2 = (double)(Common.Round2(main._stock_b_unumout2, main._users_digits));
				}	

				break;
			// returned purchases
			case 16: case 17:
				if (_cstock) {
					// Returned purchases only reverse value and incoming quantity. The purchase
					// price figures are left as they are, and _tax stays 0.
					main._stock_a_rased1 = main._stock_a_rased1 - (main._msolm * _tprice) - _qunu;
					main._stock_a_rased1 = (double)(Common.Round2(main._stock_a_rased1, main._users_digits));
					main._stock_b_rased1 = main._stock_b_rased1 - (main._msolm * _tprice) - _qunu;
					main._stock_b_rased1 = (double)(Common.Round2(main._stock_b_rased1, main._users_digits));

					if ((_m1t1).equals(_items_types)) {
						main._stock_a_numin1 = main._stock_a_numin1 - _oneprice;
						main._stock_a_numin1 = (double)(Common.Round2(main._stock_a_numin1, main._users_digits));
						main._stock_b_numin1 = main._stock_b_numin1 - _oneprice;
						main._stock_b_numin1 = (double)(Common.Round2(main._stock_b_numin1, main._users_digits));						
					} else if ((_m1t2).equals(_items_types)) {
						main._stock_a_numin2 = main._stock_a_numin2 - _oneprice;
						main._stock_a_numin2 = (double)(Common.Round2(main._stock_a_numin2, main._users_digits));
						main._stock_b_numin2 = main._stock_b_numin2 - _oneprice;
						main._stock_b_numin2 = (double)(Common.Round2(main._stock_b_numin2, main._users_digits));						
					}			
				}

				if ((_m1t1).equals(_items_types)) {
					main._stock_a_unumin1 = main._stock_a_unumin1 - _oneprice;
					main._stock_a_unumin1 = (double)(Common.Round2(main._stock_a_unumin1, main._users_digits));
					main._stock_b_unumin1 = main._stock_b_unumin1 - _oneprice;
					main._stock_b_unumin1 = (double)(Common.Round2(main._stock_b_unumin1, main._users_digits));
					_tax = 0;
				} else if ((_m1t2).equals(_items_types)) {
					main._stock_a_unumin2 = main._stock_a_unumin2 - _oneprice;
					main._stock_a_unumin2 = (double)(Common.Round2(main._stock_a_unumin2, main._users_digits));
					main._stock_b_unumin2 = main._stock_b_unumin2 - _oneprice;
					main._stock_b_unumin2 = (double)(Common.Round2(main._stock_b_unumin2, main._users_digits));
					_tax = 0;
				}				

				break;
			// returned sales and returned stock out
			case 18: case 19: case 20: case 21: case 22: case 23:
				if (_cstock) {
					// Returned sales reduce the outgoing counters instead of adding to incoming
					// ones, so numnow rises by the returned quantity.
					main._stock_a_rased2 = main._stock_a_rased2 - (main._msolm * _tprice) - _qunu;	
					main._stock_a_rased2 = (double)(Common.Round2(main._stock_a_rased2, main._users_digits));
					main._stock_b_rased2 = main._stock_b_rased2 - (main._msolm * _tprice) - _qunu;
					main._stock_b_rased2 = (double)(Common.Round2(main._stock_b_rased2, main._users_digits));

					if ((_m1t1).equals(_items_types)) {
						main._stock_a_numout1 = main._stock_a_numout1 - _oneprice;
						main._stock_a_numout1 = (double)(Common.Round2(main._stock_a_numout1, main._users_digits));
						main._stock_b_numout1 = main._stock_b_numout1 - _oneprice;
						main._stock_b_numout1 = (double)(Common.Round2(main._stock_b_numout1, main._users_digits));

						// The margin is priced as for a sale, then negated to reverse it. Unlike
						// sales, this does not depend on _cash or on the action label.
						if ((_notk1).equals("آخر سعر تكلفة")) {		
							_tax = (double)(((_kprice - main._pur02) * _oneprice) / main._msolm);		
							_tax = (double)(Common.Round2(_tax, main._users_digits));
							_tax = _tax * -1;
						} else if ((_notk1).equals("أعلى سعر تكلفة")) {	
							_tax = (double)(((_kprice - main._pur03) * _oneprice) / main._msolm);			
							_tax = (double)(Common.Round2(_tax, main._users_digits));
							_tax = _tax * -1;
						} else if ((_notk1).equals("وسطي التكلفة")) {			
							_tax = (double)(((_kprice - main._pur04) * _oneprice) / main._msolm);				
							_tax = (double)(Common.Round2(_tax, main._users_digits));
							_tax = _tax * -1;
						} else if ((_notk1).equals("أدنى سعر تكلفة")) {			
							_tax = (double)(((_kprice - main._pur05) * _oneprice) / main._msolm);				
							_tax = (double)(Common.Round2(_tax, main._users_digits));
							_tax = _tax * -1;
						} else if ((_notk1).equals("سعر تكلفة ثابت")) {			
							_tax = (double)(((_kprice - main._pur06) * _oneprice) / main._msolm);			
							_tax = (double)(Common.Round2(_tax, main._users_digits));
							_tax = _tax * -1;
						}
					} else if ((_m1t2).equals(_items_types)) {
						main._stock_a_numout2 = main._stock_a_numout2 - _oneprice;
						main._stock_a_numout2 = (double)(Common.Round2(main._stock_a_numout2, main._users_digits));	
						main._stock_b_numout2 = main._stock_b_numout2 - _oneprice;
						main._stock_b_numout2 = (double)(Common.Round2(main._stock_b_numout2, main._users_digits));	

						if ((_notk1).equals("آخر سعر تكلفة")) {		
							_tax = (double)(((_kprice - main._pur12) * _oneprice) / main._msolm);		
							_tax = (double)(Common.Round2(_tax, main._users_digits));
							_tax = _tax * -1;
						} else if ((_notk1).equals("أعلى سعر تكلفة")) {	
							_tax = (double)(((_kprice - main._pur13) * _oneprice) / main._msolm);			
							_tax = (double)(Common.Round2(_tax, main._users_digits));
							_tax = _tax * -1;
						} else if ((_notk1).equals("وسطي التكلفة")) {			
							_tax = (double)(((_kprice - main._pur14) * _oneprice) / main._msolm);				
							_tax = (double)(Common.Round2(_tax, main._users_digits));
							_tax = _tax * -1;
						} else if ((_notk1).equals("أدنى سعر تكلفة")) {			
							_tax = (double)(((_kprice - main._pur15) * _oneprice) / main._msolm);				
							_tax = (double)(Common.Round2(_tax, main._users_digits));
							_tax = _tax * -1;
						} else if ((_notk1).equals("سعر تكلفة ثابت")) {			
							_tax = (double)(((_kprice - main._pur16) * _oneprice) / main._msolm);			
							_tax = (double)(Common.Round2(_tax, main._users_digits));
							_tax = _tax * -1;
						}
					}
				}

				if ((_m1t1).equals(_items_types)) {
					main._stock_a_unumout1 = main._stock_a_unumout1 - _oneprice;
					main._stock_a_unumout1 = (double)(Common.Round2(main._stock_a_unumout1, main._users_digits));
					main._stock_b_unumout1 = main._stock_b_unumout1 - _oneprice;
					main._stock_b_unumout1 = (double)(Common.Round2(main._stock_b_unumout1, main._users_digits));	
				} else if ((_m1t2).equals(_items_types)) {
					main._stock_a_unumout2 = main._stock_a_unumout2 - _oneprice;
					main._stock_a_unumout2 = (double)(Common.Round2(main._stock_a_unumout2, main._users_digits));
					main._stock_b_unumout2 = main._stock_b_unumout2 - _oneprice;
					main._stock_b_unumout2 = (double)(Common.Round2(main._stock_b_unumout2, main._users_digits));
				}	

				break;
			// opening inventory
			case 24: case 25:
				// Opening inventory adds only the converted _tprice; _qu is not added, unlike
				// purchases.
				if (_cstock) {
					main._stock_a_rased1 = (double)(main._stock_a_rased1 + (main._msolm * _tprice));	
					main._stock_a_rased1 =(double)(Common.Round2(main._stock_a_rased1, main._users_digits));
					main._stock_b_rased1 = (double)(main._stock_b_rased1 + (main._msolm * _tprice));	
					main._stock_b_rased1 =(double)(Common.Round2(main._stock_b_rased1, main._users_digits));

					if ((_m1t1).equals(_items_types)) {
						main._stock_a_fnum1 = main._stock_a_fnum1 + _oneprice;
						main._stock_a_fnum1 = (double)(Common.Round2(main._stock_a_fnum1, main._users_digits));
						main._stock_b_fnum1 = main._stock_b_fnum1 + _oneprice;
						main._stock_b_fnum1 = (double)(Common.Round2(main._stock_b_fnum1, main._users_digits));
						if (_cash != 0) {
							// purf12 and purf22 hold the opening price in unit 1 and unit 2. The
							// last, highest, average and lowest figures are updated as for
							// purchases.
							main._purf12 = _kprice;	
							main._pur02 = _kprice;	
							if (main._pur03 <= _kprice) {		
								main._pur03 = _kprice;	
							} 
							// The opening average divides by opening quantity only; NumIn columns
							// are not counted.
							_numall = main._stock_a_fnum1 + (_cur_stock_a.GetDouble("FNum2") / _cur_stock_a.GetDouble("NumType"));
							_numall = (double)(Common.Round2(_numall, main._users_digits)); 
							if (_numall != 0) {	
								main._pur04 = main._stock_a_rased1 / _numall;	
								main._pur04 = (double)(Common.Round2(main._pur04, main._users_digits));
							} else {
								main._pur04 = 0;
							}

							if (main._pur05 >=_kprice ) {	
								main._pur05 = _kprice;	
							} else if (main._pur05 == 0) {
								main._pur05 = _kprice;	
							}

							main._purf22 = (double)((main._purf12 / (double)(_nt)));	
							main._purf22=(double)(Common.Round2(main._purf22, main._users_digits));
							main._pur12 = (double)((main._pur02 / (double)(_nt)));	
							main._pur12=(double)(Common.Round2(main._pur12, main._users_digits));
							main._pur13 = (double)((main._pur03 / (double)(_nt)));	
							main._pur13=(double)(Common.Round2(main._pur13, main._users_digits));
							main._pur14 = (double)((main._pur04 / (double)(_nt)));	
							main._pur14=(double)(Common.Round2(main._pur14, main._users_digits));
							main._pur15 = (double)((main._pur05 / (double)(_nt)));	
							main._pur15=(double)(Common.Round2(main._pur15, main._users_digits));
						}
					} else if ((_m1t2).equals(_items_types)) {
						main._stock_a_fnum2 = main._stock_a_fnum2 + _oneprice;
						main._stock_a_fnum2 = (double)(Common.Round2(main._stock_a_fnum2, main._users_digits));
						main._stock_b_fnum2 = main._stock_b_fnum2 + _oneprice;
						main._stock_b_fnum2 = (double)(Common.Round2(main._stock_b_fnum2, main._users_digits));
						if (_cash != 0) {
							main._purf22 = _kprice;	
							main._pur12 = _kprice;	
							if (main._pur13 <= _kprice) {		
								main._pur13 = _kprice;	
							} 
							// Unit-1 opening quantity is multiplied by NumType to count in unit 2.
							_numall = main._stock_a_fnum2 + (_cur_stock_a.GetDouble("FNum1") * _cur_stock_a.GetDouble("NumType"));
							_numall = (double)(Common.Round2(_numall, main._users_digits)); 
							if (_numall != 0) {	
								main._pur14 = main._stock_a_rased1 / _numall;	
								main._pur14 = (double)(Common.Round2(main._pur14, main._users_digits));
							} else {
								main._pur14 = 0;
							}

							if (main._pur15 >=_kprice ) {	
								main._pur15 = _kprice;	
							} else if (main._pur15 == 0) {
								main._pur15 = _kprice;	
							}

							main._purf12 = (double)((main._purf22 * (double)(_nt)));	
							main._purf12=(double)(Common.Round2(main._purf12, main._users_digits));
							main._pur02 = (double)((main._pur12 * (double)(_nt)));	
							main._pur02=(double)(Common.Round2(main._pur02, main._users_digits));
							main._pur03 = (double)((main._pur13 * (double)(_nt)));	
							main._pur03=(double)(Common.Round2(main._pur03, main._users_digits));
							main._pur04 = (double)((main._pur14 * (double)(_nt)));	
							main._pur04=(double)(Common.Round2(main._pur04, main._users_digits));
							main._pur05 = (double)((main._pur15 * (double)(_nt)));	
							main._pur05=(double)(Common.Round2(main._pur05, main._users_digits));
						}
					}				
				}

				if ((_m1t1).equals(_items_types)) {
					main._stock_a_ufnum1 = main._stock_a_ufnum1 + _oneprice;
					main._stock_a_ufnum1 = (double)(Common.Round2(main._stock_a_ufnum1, main._users_digits));
					main._stock_b_ufnum1 = main._stock_b_ufnum1 + _oneprice;
					main._stock_b_ufnum1 = (double)(Common.Round2(main._stock_b_ufnum1, main._users_digits));
					_tax = 0;
				} else if ((_m1t2).equals(_items_types)) {
					main._stock_a_ufnum2 = main._stock_a_ufnum2 + _oneprice;
					main._stock_a_ufnum2 = (double)(Common.Round2(main._stock_a_ufnum2, main._users_digits));
					main._stock_b_ufnum2 = main._stock_b_ufnum2 + _oneprice;
					main._stock_b_ufnum2 = (double)(Common.Round2(main._stock_b_ufnum2, main._users_digits));						
				}				

				break;
			}

			if (_cstock) {
				// The line's margin, converted by the ratio, is added to the running total for
				// both Stock_A and Stock_B. A zero _tax leaves it unchanged.
				main._stock_a_solret =  main._stock_a_solret + (main._msolm * _tax);
				main._stock_b_solret =  main._stock_b_solret + (main._msolm * _tax);
				// On hand = incoming + opening − outgoing for each unit. Returns change this
				// through the in and out counters.
				main._stock_a_numnow1 = ((double)(main._stock_a_numin1 + main._stock_a_fnum1 - main._stock_a_numout1));
				main._stock_a_numnow1 = (double)(Common.Round2(main._stock_a_numnow1, main._users_digits));
				main._stock_a_numnow2 = ((double)(main._stock_a_numin2 + main._stock_a_fnum2 - main._stock_a_numout2));
				main._stock_a_numnow2 =(double)(Common.Round2(main._stock_a_numnow2, main._users_digits));
				main._stock_b_numnow1 = ((double)(main._stock_b_numin1 + main._stock_b_fnum1 - main._stock_b_numout1));
				main._stock_b_numnow1 = (double)(Common.Round2(main._stock_b_numnow1, main._users_digits));
				main._stock_b_numnow2 = ((double)(main._stock_b_numin2 + main._stock_b_fnum2 - main._stock_b_numout2));
				main._stock_b_numnow2 =(double)(Common.Round2(main._stock_b_numnow2, main._users_digits));
			}

			// The unit counters are recomputed on every call, whatever _cstock is.
			main._stock_a_unumnow1 = ((double)(main._stock_a_unumin1 + main._stock_a_ufnum1 - main._stock_a_unumout1));
			main._stock_a_unumnow1 =(double)(Common.Round2(main._stock_a_unumnow1, main._users_digits));
			main._stock_a_unumnow2 = ((double)(main._stock_a_unumin2 + main._stock_a_ufnum2 - main._stock_a_unumout2));
			main._stock_a_unumnow2 =(double)(Common.Round2(main._stock_a_unumnow2, main._users_digits));
			main._stock_b_unumnow1 = ((double)(main._stock_b_unumin1 + main._stock_b_ufnum1 - main._stock_b_unumout1));
			main._stock_b_unumnow1 =(double)(Common.Round2(main._stock_b_unumnow1, main._users_digits));
			main._stock_b_unumnow2 = ((double)(main._stock_b_unumin2 + main._stock_b_ufnum2 - main._stock_b_unumout2));
			main._stock_b_unumnow2 =(double)(Common.Round2(main._stock_b_unumnow2, main._users_digits));

			// Saves only after every counter and total above is final.
			_update_stock_a_b(_ba,_id,_todo,_stock,_nametype,_namepec);			

			// a negative balance is only allowed for stock items when the user has that permission
			if ((main._stock_a_numnow1 < 0) || (main._stock_a_numnow2 < 0)) {
				if (((_nopec).equals("مخزنية"))) {
					if (main._users_check[18]) {
						main._passgo = true;
					} else {
						main._passgo = false;
					}
				} else {
					main._passgo = false;
				}	
			} else {
				main._passgo = false;
			}		
		}
		// Closes the shared cursor on both paths, including when no row was found.
		_cur_stock_a.Close();

		return _tax;
	}


}
