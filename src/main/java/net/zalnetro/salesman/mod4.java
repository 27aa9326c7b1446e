/*
 * Posts inventory and account movements to SQLite tables, using static fields on main as a shared
 * scratchpad. A posting method opens the item's Stock_A row into _cur_stock_a, copies it into main
 * with _read_stock_a, and loads or creates the matching Stock_B row with _open_stock_b. It then
 * adjusts counts, values and price statistics in main and writes both rows with _update_stock_a_b,
 * which reads the cursor again, so the cursor must stay open until then. Currency ratios go into
 * main._msolm from Stock_D rows that _add_money_to_stock_d creates from ACC_Y. Other methods add
 * gift lines, update payment and account balances, and warn about overdue invoices.
 */
package net.zalnetro.salesman;

import JHSBarcodes.V1.azteccode;
import JHSBarcodes.V1.code11;
import JHSBarcodes.V1.code128;
import JHSBarcodes.V1.code25i;
import JHSBarcodes.V1.code39;
import JHSBarcodes.V1.code93;
import JHSBarcodes.V1.ean13;
import JHSBarcodes.V1.ean8;
import JHSBarcodes.V1.pdf417;
import JHSBarcodes.V1.qrcode;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.sql.SQL;

public class mod4 {
	/**
	 * Holds the single instance of this module. It is only used as a path to members such as
	 * mostCurrent._main._sqldb, and those members are static. Java resolves a static member
	 * through the declared type, so the null instance fields reached this way are never used as
	 * objects.
	 */
	private static mod4 mostCurrent = new mod4();
	/**
	 * Shared cursor on the Stock_A row being posted. Every branch reassigns it and closes it when
	 * done with that row.
	 * The Stock_A row is held in this shared static field, not a local, so a nested call that
	 * reassigns it would leave _add_moving_items reading the other cursor.
	 * This is shared between calls. It is created in _process_globals and read by _read_stock_a.
	 * Shared by the whole module and reopened on every call to _remove_items_balance, which closes it
	 * at the end whether or not a row was found.
	 */
	public static SQL.CursorWrapper _cur_stock_a = null;
	public Common __c = null;
	public azteccode _azteccode = null;
	public qrcode _qrcode = null;
	public code25i _code25i = null;
	public ean13 _ean13 = null;
	public ean8 _ean8 = null;
	public code128 _code128 = null;
	public pdf417 _pdf417 = null;
	public code39 _code39 = null;
	public code93 _code93 = null;
	public code11 _code11 = null;
	/**
	 * Stays null. Expressions such as mostCurrent._main._users_digits still work because those
	 * members of main are static, as the plain main._users_digits uses in this same module show.
	 */
	public main _main = null;
	public about _about = null;
	public arrangement _arrangement = null;
	public backup _backup = null;
	public constants _constants = null;
	public dailyreport _dailyreport = null;
	public databaseexport _databaseexport = null;
	public databaseimport _databaseimport = null;
	public frma301 _frma301 = null;
	public frma302 _frma302 = null;
	public frma303 _frma303 = null;
	public frma304 _frma304 = null;
	public frma305 _frma305 = null;
	public frma306 _frma306 = null;
	public frma307 _frma307 = null;
	public frma308 _frma308 = null;
	public frma401 _frma401 = null;
	public frma402 _frma402 = null;
	public frma403 _frma403 = null;
	public frma404 _frma404 = null;
	public frma405 _frma405 = null;
	public frma406 _frma406 = null;
	public frma407 _frma407 = null;
	public frmcnstat _frmcnstat = null;
	public frmcstat _frmcstat = null;
	public frmimage _frmimage = null;
	public frmimages _frmimages = null;
	public frminventory _frminventory = null;
	public frmn300 _frmn300 = null;
	public frmn301 _frmn301 = null;
	public frmn302 _frmn302 = null;
	public frmn303 _frmn303 = null;
	public frmn304 _frmn304 = null;
	public frmn305 _frmn305 = null;
	public frmn306 _frmn306 = null;
	public frmn307 _frmn307 = null;
	public frmn308 _frmn308 = null;
	public frmn401 _frmn401 = null;
	public frmn402 _frmn402 = null;
	public frmn403 _frmn403 = null;
	public frmn404 _frmn404 = null;
	public frmn405 _frmn405 = null;
	public frmn406 _frmn406 = null;
	public frmn407 _frmn407 = null;
	public frmnew _frmnew = null;
	public frmpnstat _frmpnstat = null;
	public frmprofits _frmprofits = null;
	public frmpstat _frmpstat = null;
	public frmvisits _frmvisits = null;
	public menu _menu = null;
	/**
	 * Also stays null. _val, _data_insert, _get_date and _sqlite_data_update are reached both
	 * through this field and as mod1 statics in this module, so the calls resolve by type.
	 */
	public mod1 _mod1 = null;
	public mod2 _mod2 = null;
	public mod3 _mod3 = null;
	public mod7 _mod7 = null;
	public mod8 _mod8 = null;
	public modexcel _modexcel = null;
	public printers _printers = null;
	public starter _starter = null;
	public users _users = null;
	public view_image _view_image = null;
	public httputils2service _httputils2service = null;

	/**
	 * A code module has no object to return, so this call always throws.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

//    'This sub check if item has group of exist and add thier items to table.
	public static String _add_free_item(BA ba,int nr,table2d v_table, int icounter, String txtAccCode) throws Exception{
		SQL.CursorWrapper cur_stock_a = new SQL.CursorWrapper();SQL.CursorWrapper cur_gift = new SQL.CursorWrapper();SQL.CursorWrapper cur_aux;
		int lGift;
		double lQ, lGAmount, lTotal, lNewAmount;
		String strg1,strg2;boolean lAdd=true,lG_Add=false;
		// The two main._xlang layouts keep the same data in different columns. With 0, the
		// quantity is in column 9, the unit type in 8 and the item code in 15; otherwise the
		// quantity is in 8, the type in 9 and the code in 2. Both branches query Stock_A by that
		// code into a local cursor, not into the shared _cur_stock_a.
		if (main._xlang == 0) {
			lQ = mostCurrent._mod1._val(ba, v_table._getvalue(9, icounter));
			strg1 = v_table._getvalue(8, icounter);
			strg2 = v_table._getvalue(15, icounter);
			cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery2("SELECT * FROM [Stock_A] Where [Code] = ?", new String[] {v_table._getvalue(15, icounter)}));
		} else {
			lQ = mostCurrent._mod1._val(ba, v_table._getvalue(8, icounter));
			strg1 = v_table._getvalue(9, icounter);
			strg2 = v_table._getvalue(2, icounter);
			cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery2("SELECT * FROM [Stock_A] Where [Code] = ?", new String[] {v_table._getvalue(2, icounter)}));
		}
        // This cursor is closed right after its fields are read, before the gift lookup opens
        // another one.
        if (cur_stock_a.getRowCount() > 0){ // 	'Records exist.
            cur_stock_a.setPosition(0);
			// NumG is the Number of the gift item, NumT the quantity that earns one gift, and Gift
			// the free amount per threshold, as the formulas below use them.
			lGift = cur_stock_a.GetInt("NumG");
			lTotal = cur_stock_a.GetDouble("NumT");
			lGAmount = cur_stock_a.GetDouble("Gift");
			String l1 = cur_stock_a.GetString("TypeG1");										// 'TypeG1= Free items will be of this Type.
			String l2 = cur_stock_a.GetString("TypeG2");										// 'TypeG2= Item limit is calculated using this type.
            cur_stock_a.Close();
			// Gift rules apply only when the item names a gift item, has a nonzero gift amount,
			// and has a threshold type TypeG2 equal to this line's unit type. Otherwise nothing
			// changes and any following free row stays in place.
			if (lGift != 0 && lGAmount != 0 && l2.equals(strg1)) {
				cur_gift = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery("SELECT * FROM [Stock_A] Where [Number] = " + BA.NumberToString(lGift)));
				// When no Stock_A row has the gift item's Number, nothing is added or removed.
				if (cur_gift.getRowCount() == 0) {								//'No record for the free item.
                    cur_gift.Close();
				} else {
                    cur_gift.setPosition(0);
					// A following free row (the free item at no price) is reused instead of inserting a new one.
					if (v_table._rowcount() - 1 > icounter) {
						if (main._xlang == 0) {
							if (v_table._getvalue(15, icounter + 1).equals(cur_gift.GetString("Code")) == false || mod1._val(ba, v_table._getvalue(5, icounter + 1)) != 0) {
								lAdd = true;
							} else {
								lAdd = false;
							}
						} else {
							if (v_table._getvalue(2, icounter + 1).equals(cur_gift.GetString("Code")) == false || mod1._val(ba, v_table._getvalue(12, icounter + 1)) != 0) {
								lAdd = true;
							} else {
								lAdd = false;
							}
						}
                    }
					// When the customer's ACC_A row has a Gift flag that mod1._cbool reads as
					// true, the threshold counts over all of the customer's invoices. With no
					// ACC_A row, lG_Add stays false and only this line counts.
					cur_aux = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery2("SELECT * FROM [ACC_A] Where [Code] = ?", new String[] {txtAccCode}));
                    if (cur_aux.getRowCount() > 0) {
						cur_aux.setPosition(0);
						lG_Add = mod1._cbool(ba, cur_aux.GetString("Gift"));		// 'Account counts gifts over all its invoices.
					}
                    cur_aux.Close();
					// lG_Add is cleared here and set again only if a positive free quantity is
					// still due after the history is counted.
					if (lG_Add) {
						lG_Add = false;
						lNewAmount = 0;
						// Adds to this line's quantity the quantities of group code strg2 and
						// threshold type l2 that this customer bought at a nonzero price on other
						// invoices. Other invoices are those whose Number differs from nr, across
						// the four listed NoInv kinds.
						cur_aux = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery2("Select Sum([Qty]) AS Exp1 FROM Stock_F_G Where [Code] = ?" + " And [G_Code] = ?" + " And (NoInv = 'مبيعات' Or NoInv = 'مبيعات نقدية' Or NoInv = 'إخراج' Or NoInv = 'نقاط البيع')" + " And [Type] = ?" + " And [UPrice] <> 0" + " And [Number] <> " + BA.NumberToString(nr), new String[] {txtAccCode, strg2, l2}));
						if (cur_aux.getRowCount() > 0) {
                            cur_aux.setPosition(0);
							lQ += mod1._val(ba, cur_aux.GetString("Exp1"));
						}
                        cur_aux.Close();
						// Subtracts the quantities of the same code and type from the three listed
						// return kinds. After this step lQ is the customer's net paid quantity,
						// this line included.
						cur_aux = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery2("Select Sum([Qty]) AS Exp1 FROM Stock_F_G Where [Code] = ?" + " And [G_Code] = ?" + " And (NoInv = 'مر.مبيعات' Or NoInv = 'مر.مبيعات نقدية' Or NoInv = 'مر.إخراج')" + " And [Type] = ?" + " And [UPrice] <> 0" + " And [Number] <> " + BA.NumberToString(nr), new String[] {txtAccCode, strg2, l2}));
						if (cur_aux.getRowCount() > 0) {
                            cur_aux.setPosition(0);
							lQ = lQ - mod1._val(ba, cur_aux.GetString("Exp1"));
						}
                        cur_aux.Close();
						// Free quantity already given on other invoices.
						cur_aux = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery2("Select Sum([Qty]) AS Exp1 FROM Stock_F_G Where [Code] = ?" + " And [G_Code] = ?" + " And (NoInv = 'مبيعات' Or NoInv = 'مبيعات نقدية' Or NoInv = 'إخراج' Or NoInv = 'نقاط البيع')" + " And [Type] = ?" + " And [UPrice] = 0" + " And [Number] <> " + BA.NumberToString(nr), new String[] {txtAccCode, cur_gift.GetString("Code"), l1}));
						if (cur_aux.getRowCount() > 0) {
                            cur_aux.setPosition(0);
							lNewAmount = mod1._val(ba, cur_aux.GetString("Exp1"));
						}
                        cur_aux.Close();
						// Gives the free quantity still due: the full multiples of the threshold
						// earned, times the gift per multiple, minus the free quantity already
						// given. Example: lQ 25, lTotal 10, Gift 2 and 1 already given give
						// Floor(2.5) = 2, so 2 * 2 - 1 = 3. The result is rounded to
						// main._users_digits.
						lGAmount = (anywheresoftware.b4a.keywords.Common.Floor(lQ / lTotal) * lGAmount) - lNewAmount;
						lGAmount = anywheresoftware.b4a.keywords.Common.Round2(lGAmount, main._users_digits);
						// Only a positive remainder adds or keeps a free row. Zero or a negative
						// value means the gift was already used up.
						if (lGAmount > 0) {
							lG_Add = true;
                        }
                    } else if (lQ >= lTotal && strg1.equals(l2)) {
						lG_Add = true;
						lGAmount = anywheresoftware.b4a.keywords.Common.Floor(lQ / lTotal) * lGAmount;
						lGAmount = anywheresoftware.b4a.keywords.Common.Round2(lGAmount, main._users_digits);
					} else {
						lGAmount = 0;
                    }
					// When a free quantity is due, the row after this line gets the gift item.
					// lAdd decides whether that row is newly inserted or the existing free row is
					// overwritten.
					if (lG_Add) {   			  	 //'Add My item with it's free items . . .
						if (lAdd) {
							v_table._insertrow(icounter + 1);     		//'Add new redcord exactly after my record.
                        }
                        // Layout 0 fills columns 17 down to 8 in this order: the reference copied
                        // from this line, then group, code, name, serial, unit, color, the free
                        // quantity, and the free type l1.
                        if (main._xlang == 0) {
							v_table._setvalue(17, icounter + 1, v_table._getvalue(17, icounter));	    //'Ref=Ref.
							v_table._setvalue(16, icounter + 1, cur_gift.GetString("SGroup"));		        //'SGroup
							v_table._setvalue(15, icounter + 1, cur_gift.GetString("Code"));			        //'Code
							v_table._setvalue(14, icounter + 1, cur_gift.GetString("NameA"));		          //'NameA
							// The serial column takes Serial1 when the gift item's Type1 equals
							// the free type l1, and Serial2 otherwise.
							if (cur_gift.GetString("Type1").equals(l1)) {
								v_table._setvalue(13, icounter + 1, cur_gift.GetString("Serial1"));	    //'Col_Type(Serial1)
                            } else {
								v_table._setvalue(13, icounter + 1, cur_gift.GetString("Serial2"));
                            }
                            v_table._setvalue(11, icounter + 1, cur_gift.GetString("Mensure"));		    //'Col_Unit.
                            v_table._setvalue(10, icounter + 1, cur_gift.GetString("Color"));		      //'Color
                            v_table._setvalue(9, icounter + 1, BA.NumberToString(lGAmount));		      //'Col_Qty.
                            v_table._setvalue(8, icounter + 1, l1);
						} else {
							v_table._setvalue(0, icounter + 1, v_table._getvalue(0, icounter));	    //'Ref=Ref.
							v_table._setvalue(1, icounter + 1, cur_gift.GetString("SGroup"));		        //'SGroup
							v_table._setvalue(2, icounter + 1, cur_gift.GetString("Code"));			        //'Code
							v_table._setvalue(3, icounter + 1, cur_gift.GetString("NameA"));		          //'NameA
							if (cur_gift.GetString("Type1").equals(l1)) {
								v_table._setvalue(4, icounter + 1, cur_gift.GetString("Serial1"));	    //'Col_Type(Serial1)
                            } else {
								v_table._setvalue(4, icounter + 1, cur_gift.GetString("Serial2"));
                            }
                            v_table._setvalue(6, icounter + 1, cur_gift.GetString("Mensure"));		    //'Col_Unit.
                            v_table._setvalue(7, icounter + 1, cur_gift.GetString("Color"));		      //'Color
                            v_table._setvalue(8, icounter + 1, BA.NumberToString(lGAmount));
							v_table._setvalue(9, icounter + 1, l1);
						}

                    } else if (!lAdd) {
						v_table._removeat(icounter + 1);//'Existing free-item row is no longer due, so remove it.
                    }
                    cur_gift.Close();
                }
            }
        } else {
            cur_stock_a.Close();
        }
		// Always returns an empty string; the method's effect is the change it makes to v_table.
		return "";
	}


	/**
	 * Posts one invoice line for item code _id and returns a profit figure. For a sale posted with
	 * _cstock it is the margin over cost, and for a returned sale its negative; it is 0 otherwise.
	 * When no Stock_A row matches, the passed _tax comes back unchanged. _action selects the
	 * document kind and _items_types the unit, matched against Type1 or Type2. _oneprice is added
	 * to the quantity counters. _cstock decides whether confirmed counts and values change; the
	 * unconfirmed (u) counters always change.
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
		// The row goes into the shared _cur_stock_a because _read_stock_a and _update_stock_a_b
		// both read that field. It is closed at the end whether or not a row was found.
		_cur_stock_a = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(_c1, main._sqldb.ExecQuery2("SELECT * FROM Stock_A Where Code = ?", new String[]{_id})));
		if (_cur_stock_a.getRowCount() > 0) {
			_read_stock_a(_ba);
			// main._msolm starts as the invoice's own rate and keeps it unless the item is kept in
			// another currency.
			main._msolm = _msolm;
			_notk1 = _cur_stock_a.GetString("NoTK");
			_numid = _cur_stock_a.GetInt("Number");
			_nopec = _cur_stock_a.GetString("NoPec");
			_money1 = _cur_stock_a.GetString("Money");
			_m1t1 = _cur_stock_a.GetString("Type1");
			_m1t2 = _cur_stock_a.GetString("Type2");
			_nt = _cur_stock_a.GetDouble("NumType");

			// Loads or creates the Stock_B row for this item with Stock = _stock, Mensure =
			// _nametype, Color = _namepec and Pay = _todo. _update_stock_a_b below receives the
			// same five values in the same order, so it writes back the row loaded here.
			_open_stock_b(_ba,_numid,_id,_todo,_stock,_nametype,_namepec);

			// the item is kept in another currency: take that currency's rate for this invoice
			if (((_money1).equals((_money))) == false) {
				// Ensures that a Stock_D row holds the rate of the item's currency for invoice
				// _cod, copied from ACC_Y when missing, and then reads its SolM. If ACC_Y has no
				// rate for that currency, no row exists, main._msolm keeps the invoice rate, and
				// the ratio below is 1.
				_add_money_to_stock_d(_ba,_money,_date,_cod,_money1,true);

				SQL.CursorWrapper _c8 = new SQL.CursorWrapper();

				_c8 = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(_c8, 
						main._sqldb.ExecQuery2("SELECT * FROM Stock_D Where CodeB = '' And Money = ? And NumInv = " + (BA.NumberToString(_cod)), new String[]{_money1})));
				if (_c8.getRowCount() > 0) {
					_c8.setPosition((int) (0));
					main._msolm = _c8.GetDouble("SolM");
				}
				_c8.Close();
			}

			// Turns the two rates into one conversion factor; user setting 33 chooses the invoice
			// rate over the item rate or the reverse. Example: invoice rate 1500 and item rate 1
			// give 1500 with the setting on, and Round2(1 / 1500, 5) = 0.00067 with it off. The
			// same currency gives 1 either way.
			if (main._users_check[33]) {
				main._msolm = (double)Common.Round2(_msolm / main._msolm, 5);
			} else {
				main._msolm = (double)Common.Round2(main._msolm / _msolm, 5);
			}

			// _knum is the value per counted unit, (_qu + _tprice) / _oneprice. Example: _qu 100,
			// _tprice 10 and _oneprice 5 give 22. A zero _oneprice gives 0 instead of a division.
			// Either way _tax restarts at 0 here, so only the sales and returned-sales branches
			// below can make it nonzero.
			if (_oneprice != 0) {
				_knum = (_qu + _tprice) / _oneprice;
				_tax = 0;
			} else {
				_knum = 0;
				_tax = 0;
			}

			// The line value and the unit value are both converted by the factor and rounded to
			// main._users_digits. With factor 1 and the example above, _qunu is 100 and _kprice is
			// 22.
			_qunu = _qu * main._msolm;
			_qunu = (double)(Common.Round2(_qunu, main._users_digits));
			_kprice = _knum * main._msolm;	
			_kprice = (double)(Common.Round2(_kprice, main._users_digits));
			// BA.switchObjectToInt returns the position of _action in this list, which holds
			// Arabic and English names side by side. A kind that is not in the list gives -1 and
			// matches no case, so only the totals after the switch are recomputed and written.
			switch (BA.switchObjectToInt(_action,"مشتريات","إدخال","إدخال أمانات","Purchases","Products In","Secretariats In",
					"مبيعات","إخراج","إخراج أمانات","مبيعات نقدية","نقاط البيع","Sales","Products Out","Secretariats Out","Cash Sales","POS Cash",
					"مر.مشتريات","Returned Purchases","مر.مبيعات","مر.مبيعات نقدية","Returned Sales","Returned Cash Sales","مر.إخراج","Returned Out","أول المدة","Opening Inventory")) {  
			// purchases and stock in
			case 0: case 1: case 2: case 3: case 4: case 5:
				// In a confirmed purchase, the converted _tprice plus _qunu goes into Rased1 of
				// both the Stock_A and the Stock_B rows.
				if (_cstock) {
					main._stock_a_rased1 = (double)(main._stock_a_rased1 + (main._msolm * _tprice) + _qunu);	
					main._stock_a_rased1 = (double)(Common.Round2(main._stock_a_rased1, main._users_digits));
					main._stock_b_rased1 = (double)(main._stock_b_rased1 + (main._msolm * _tprice) + _qunu);	
					main._stock_b_rased1 = (double)(Common.Round2(main._stock_b_rased1, main._users_digits));

					// For the main unit (Type1), the count goes into NumIn1. When the line has a
					// price (_cash), the purchase statistics are refreshed: pur02 becomes the last
					// price, pur03 keeps the highest, pur04 the average, pur05 the lowest nonzero,
					// and pur01 takes the converted _cash.
					if ((_m1t1).equals(_items_types)) {
						main._stock_a_numin1 = main._stock_a_numin1 + _oneprice;
						main._stock_a_numin1 = (double)(Common.Round2(main._stock_a_numin1, main._users_digits));
						main._stock_b_numin1 = main._stock_b_numin1 + _oneprice;
						main._stock_b_numin1 = (double)(Common.Round2(main._stock_b_numin1, main._users_digits));
						if (_cash != 0) {
							// pur03 only rises: it takes _kprice when that is at least the stored
							// highest price.
							if (main._pur03 <= _kprice) {		
								main._pur03 = _kprice;	
							} 
							main._pur02 = _kprice;	
							main._pur02 = (double)(Common.Round2(main._pur02, main._users_digits));
							main._pur01 = _cash * main._msolm;	
							main._pur01 = (double)(Common.Round2(main._pur01, main._users_digits));

							// Counts all stock ever received, in main units: NumIn1 after this
							// line plus opening FNum1, with the sub-unit counts NumIn2 and FNum2
							// divided by NumType. Example: NumIn1 10, FNum1 2, NumIn2 24, FNum2 0
							// and NumType 12 give 14, and a Rased1 of 700 then gives an average
							// pur04 of 50. A zero total sets pur04 to 0 instead of dividing.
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

							// pur05 keeps the lowest price. It drops to _kprice when _kprice is
							// not above it, and a stored 0 counts as unset and is replaced.
							if (main._pur05 >=_kprice ) {	
								main._pur05 = _kprice;	
							} else if (main._pur05 == 0) {
								main._pur05 = _kprice;	
							}

							// The sub-unit prices pur11 to pur15 are the main-unit prices divided
							// by the item's NumType _nt. With _nt 12, a last price of 24 gives
							// pur12 = 2.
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

							// Here the total is counted in sub units: NumIn2 after this line plus
							// FNum2, with the main-unit counts multiplied by NumType.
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

							// The main-unit prices follow from the sub-unit ones. With _nt 12, a
							// sub-unit last price of 2 gives pur02 = 24.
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

				// The unconfirmed in-counters change whether or not _cstock is set. A unit that
				// matches neither Type1 nor Type2 changes no counter.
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
				// A confirmed sale adds the converted value to Rased2 and the count to NumOut1 or
				// NumOut2, then refreshes the sale price statistics in main.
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
							// With a price, lsale1 becomes the last sale price and osale1 keeps
							// the highest. wsale1 keeps the lowest nonzero price (a stored 0
							// counts as unset). asale1 becomes the average, Rased2 over all units
							// sold.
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
							// Units sold are NumOut1 after this line plus NumOut2 / NumType from
							// the row as loaded. Example: NumOut1 5, NumOut2 24 and NumType 12
							// give 7, and a Rased2 of 350 then gives asale1 = 50.
							_numall = main._stock_a_numout1 + (_cur_stock_a.GetDouble("NumOut2") / _cur_stock_a.GetDouble("NumType"));
							_numall = (double)(Common.Round2(_numall, main._users_digits)); 
							if (_numall != 0) {
								main._asale1 = main._stock_a_rased2 / _numall;	
								main._asale1 = (double)(Common.Round2(main._asale1, main._users_digits));
							} else {
								main._asale1 = 0;
							}

							// The sub-unit sale prices are the main-unit ones divided by _nt.
							main._lsale2 = (double)(main._lsale1 / (double)(_nt));	
							main._lsale2 = (double)(Common.Round2(main._lsale2, main._users_digits));
							main._osale2 = (double)(main._osale1 / (double)(_nt));	
							main._osale2 = (double)(Common.Round2(main._osale2, main._users_digits));
							main._wsale2 = (double)(main._wsale1 / (double)(_nt));	
							main._wsale2 = (double)(Common.Round2(main._wsale2, main._users_digits));	
							main._asale2 = (double)(main._asale1 / (double)(_nt));	
							main._asale2 = (double)(Common.Round2(main._asale2, main._users_digits));	
						}

						// Except for the two excluded out kinds (one Arabic name and one English
						// name), the line's profit goes into _tax: (_kprice - cost) * _oneprice /
						// main._msolm. The item's NoTK picks the cost: pur02 (last), pur03
						// (highest), pur04 (average), pur05 (lowest) or pur06, which this module
						// never changes. An NoTK value that is not listed leaves _tax at 0.
						if (!((_action).equals("إخراج أمانات")) && !((_action).equals("Secretariats Out"))) {	
							if ((_notk1).equals("آخر سعر تكلفة")) {		
								// Example: _kprice 30, pur02 22, _oneprice 5 and factor 1 give (30
								// - 22) * 5 / 1 = 40. Dividing by main._msolm undoes the
								// conversion that was applied to _kprice.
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
							// Here units sold are counted in sub units: NumOut2 after this line
							// plus NumOut1 * NumType.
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

						// The sub-unit profit uses the sub-unit costs pur12 to pur16, chosen by
						// NoTK in the same order as the main unit.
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

				// The unconfirmed out-counters change whatever _cstock is.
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
				// A returned purchase takes the value out of Rased1 and the count out of NumIn1 or
				// NumIn2. Unlike a purchase, it leaves every price statistic as it is.
				if (_cstock) {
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
				// A returned sale takes the value out of Rased2 and the count out of NumOut1 or
				// NumOut2, and reverses the profit using the same NoTK cost. No out-kind exclusion
				// applies here; the two excluded kinds map to cases 8 and 13.
				if (_cstock) {
					main._stock_a_rased2 = main._stock_a_rased2 - (main._msolm * _tprice) - _qunu;	
					main._stock_a_rased2 = (double)(Common.Round2(main._stock_a_rased2, main._users_digits));
					main._stock_b_rased2 = main._stock_b_rased2 - (main._msolm * _tprice) - _qunu;
					main._stock_b_rased2 = (double)(Common.Round2(main._stock_b_rased2, main._users_digits));

					if ((_m1t1).equals(_items_types)) {
						main._stock_a_numout1 = main._stock_a_numout1 - _oneprice;
						main._stock_a_numout1 = (double)(Common.Round2(main._stock_a_numout1, main._users_digits));
						main._stock_b_numout1 = main._stock_b_numout1 - _oneprice;
						main._stock_b_numout1 = (double)(Common.Round2(main._stock_b_numout1, main._users_digits));

						// The margin is computed as for a sale and then negated. Example: _kprice
						// 30, pur02 22, _oneprice 5 and factor 1 give -40.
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
				// Opening stock adds only the converted _tprice to Rased1; unlike a purchase,
				// _qunu is not added. The counts go into FNum1 or FNum2.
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
							// With a price, purf12 and pur02 both become _kprice, pur03 keeps the
							// highest price and pur05 the lowest nonzero.
							main._purf12 = _kprice;	
							main._pur02 = _kprice;	
							if (main._pur03 <= _kprice) {		
								main._pur03 = _kprice;	
							} 
							// The average here counts opening stock only: FNum1 after this line
							// plus FNum2 / NumType. Example: FNum1 8, FNum2 24 and NumType 12 give
							// 10.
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

							// purf22 and pur12 to pur15 are the main-unit values divided by _nt.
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
						// Sub-unit opening stock mirrors the main unit: purf22 and pur12 get
						// _kprice, the average counts FNum2 plus FNum1 * NumType, and the
						// main-unit prices are derived by multiplying by _nt.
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

				// The unconfirmed opening counters UFNum1 and UFNum2 change whatever _cstock is.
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

			// Only confirmed postings add the converted profit to SolRet and recompute the
			// confirmed balances, NumNow = NumIn + FNum - NumOut, for both rows. Example: NumIn1
			// 14, FNum1 2 and NumOut1 20 give NumNow1 = -4.
			if (_cstock) {
				main._stock_a_solret =  main._stock_a_solret + (main._msolm * _tax);
				main._stock_b_solret =  main._stock_b_solret + (main._msolm * _tax);
				main._stock_a_numnow1 = ((double)(main._stock_a_numin1 + main._stock_a_fnum1 - main._stock_a_numout1));
				main._stock_a_numnow1 = (double)(Common.Round2(main._stock_a_numnow1, main._users_digits));
				main._stock_a_numnow2 = ((double)(main._stock_a_numin2 + main._stock_a_fnum2 - main._stock_a_numout2));
				main._stock_a_numnow2 =(double)(Common.Round2(main._stock_a_numnow2, main._users_digits));
				main._stock_b_numnow1 = ((double)(main._stock_b_numin1 + main._stock_b_fnum1 - main._stock_b_numout1));
				main._stock_b_numnow1 = (double)(Common.Round2(main._stock_b_numnow1, main._users_digits));
				main._stock_b_numnow2 = ((double)(main._stock_b_numin2 + main._stock_b_fnum2 - main._stock_b_numout2));
				main._stock_b_numnow2 =(double)(Common.Round2(main._stock_b_numnow2, main._users_digits));
			}

			// The unconfirmed balances are recomputed the same way on every call, from the u
			// counters.
			main._stock_a_unumnow1 = ((double)(main._stock_a_unumin1 + main._stock_a_ufnum1 - main._stock_a_unumout1));
			main._stock_a_unumnow1 =(double)(Common.Round2(main._stock_a_unumnow1, main._users_digits));
			main._stock_a_unumnow2 = ((double)(main._stock_a_unumin2 + main._stock_a_ufnum2 - main._stock_a_unumout2));
			main._stock_a_unumnow2 =(double)(Common.Round2(main._stock_a_unumnow2, main._users_digits));
			main._stock_b_unumnow1 = ((double)(main._stock_b_unumin1 + main._stock_b_ufnum1 - main._stock_b_unumout1));
			main._stock_b_unumnow1 =(double)(Common.Round2(main._stock_b_unumnow1, main._users_digits));
			main._stock_b_unumnow2 = ((double)(main._stock_b_unumin2 + main._stock_b_ufnum2 - main._stock_b_unumout2));
			main._stock_b_unumnow2 =(double)(Common.Round2(main._stock_b_unumnow2, main._users_digits));

			// Writes main's Stock_A and Stock_B values back. It reads _cur_stock_a again, so the
			// cursor must still be open on this item at this point.
			_update_stock_a_b(_ba,_id,_todo,_stock,_nametype,_namepec);			

			// a negative balance is only allowed for stock items when the user has that permission
			if ((main._stock_a_numnow1 < 0) || (main._stock_a_numnow2 < 0)) {
				// A negative balance sets passgo to true only for an item whose NoPec equals the
				// listed value and a user with setting 18. Every other outcome sets it to false.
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
		// Closes the shared cursor in every case, including when no row matched.
		_cur_stock_a.Close();

		// When no Stock_A row matched, this is the _tax value the caller passed.
		return _tax;
	}

    // Text value for use inside a single-quoted SQL literal.
    private static String _sql_text(String _value) {
        // Doubles single quotes for a single-quoted SQL literal. A null input comes back as null,
        // which string concatenation turns into the text null.
        return _value == null ? null : _value.replace("'", "''");
    }

    // Posts an invoice line to the stock tables. Returns the line total: for a manufactured item
    // (not a cart line, two-level manufacturing) the total is rebuilt from its components,
    // otherwise the passed total is returned unchanged.
    public static double _add_items_gather(BA ba, int _num_inv, String _stock_inv, String _money_inv, double _rate_inv,
            boolean _update_all, int _itemnumber, String _codeb, String _mensure, String _color, String _itemtype,
            double _qty, boolean _itemorcart, double _total, boolean _istwomanu, String _invdate, String _doctype)
            throws Exception {
        // For a manufactured item, the line is replaced by its components from Stock_C. Each
        // component is priced, recorded in Stock_G and posted to its own stock rows, and _total
        // becomes the sum of the component totals. An item with no components returns 0.
        if (Common.Not(_itemorcart) && _istwomanu) {
            SQL.CursorWrapper _cur_item = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    main._sqldb.ExecQuery("SELECT * FROM Stock_A Where Number = " + BA.NumberToString(_itemnumber)));
            // Only the item's name is needed here, as the Note of each Stock_G row. The position
            // call relies on a Stock_A row with this Number existing.
            _cur_item.setPosition(0);
            String _itemname = _cur_item.GetString("NameA");
            _cur_item.Close();
            // A component row's NumCode points to the Number of a Stock_A item; rows with NumCode
            // 0 are left out.
            SQL.CursorWrapper _cur_man = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    main._sqldb.ExecQuery("SELECT * FROM Stock_C Where Number = " + BA.NumberToString(_itemnumber)
                    + " And [NumCode] <> 0"));
            int _rowcount = _cur_man.getRowCount();
            _total = 0.0;
            for (int _i1 = 0; _i1 <= _rowcount - 1; _i1++) {
                _cur_man.setPosition(_i1);
                // Each component is loaded into the shared _cur_stock_a in turn and closed at the
                // end of its pass, so the cursor always matches the component being posted.
                _cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        main._sqldb.ExecQuery("SELECT * FROM Stock_A Where Number = "
                        + BA.NumberToString(_cur_man.GetInt("NumCode"))));
                if (_cur_stock_a.getRowCount() > 0) {
                    _read_stock_a(ba);
                    // The rate is handled as for a single item: the invoice rate first, then the
                    // Stock_D rate of the item's currency when the currencies differ, then the
                    // ratio chosen by user setting 33.
                    main._msolm = _rate_inv;
                    _open_stock_b(ba, _cur_stock_a.GetInt("Number"), _cur_stock_a.GetString("Code"), _doctype, _codeb,
                            _cur_man.GetString("Mensure"), _cur_man.GetString("Color"));
                    if (!_cur_stock_a.GetString("Money").equals(_money_inv)) {
                        _add_money_to_stock_d(ba, _money_inv, _invdate, _num_inv, _cur_stock_a.GetString("Money"), true);
                        SQL.CursorWrapper _cur_d = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(
                                new SQL.CursorWrapper(),
                                main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [CodeB] = '' And [Money] = ?"
                                + " And [NumInv] = " + BA.NumberToString(_num_inv),
                                new String[] { _cur_stock_a.GetString("Money") }));
                        if (_cur_d.getRowCount() > 0) {
                            _cur_d.setPosition(0);
                            main._msolm = _cur_d.GetDouble("SolM");
                        }
                        _cur_d.Close();
                    }
                    if (main._users_check[33]) {
                        main._msolm = Common.Round2(_rate_inv / main._msolm, 5);
                    } else {
                        main._msolm = Common.Round2(main._msolm / _rate_inv, 5);
                    }
                    // main._t_numinv is set to this invoice before mod2._get_price is called with
                    // the component's unit type and TPrice.
                    main._t_numinv = _num_inv;
                    double _price = mod2._get_price(ba, _cur_stock_a.GetString("Code"), _cur_man.GetString("Type"),
                            _cur_man.GetString("TPrice"), _rate_inv, _money_inv, false);
                    // The component quantity is its Qty per item times the line quantity. Example:
                    // Qty 2 and _qty 3 give 6, and at a price of 4 the line total is 24, which is
                    // added to _total.
                    double _qtyi = Common.Round2(_cur_man.GetDouble("Qty") * _qty, main._users_digits);
                    double _linetotal = Common.Round2(_price * _qtyi, main._users_digits);
                    _total = Common.Round2(_total + _linetotal, main._users_digits);
                    // Each component gets one Stock_G row numbered by main._nump. The row holds
                    // the invoice number, stock _codeb, the component's code and name, the parent
                    // item name as Note, today's date twice, TypeE X, and zero discount, VAT and
                    // SolRet. Text values pass through _sql_text.
                    mod1._data_insert(ba, "Stock_G",
                            "[Number], [Num], [Stock], SGroup , [NumCode], [Code], [Name], [Serial], [BarCode], [Note], [Mensure], [Color], [Date1], [Date2], [Type], [TypeE], [Discount], [VAT], [Qty], [UPrice], [Total], [TVAT], [SolRet], [Gather]",
                            BA.NumberToString(_num_inv) + ", " + BA.NumberToString(main._nump) + ", '" + _sql_text(_codeb) + "', '"
                            + _sql_text(_cur_stock_a.GetString("SGroup")) + "', " + BA.NumberToString(_cur_stock_a.GetInt("Number"))
                            + ", '" + _sql_text(_cur_stock_a.GetString("Code")) + "', '" + _sql_text(_cur_stock_a.GetString("NameA"))
                            + "', '', '', '" + _sql_text(_itemname) + "', '" + _sql_text(_cur_man.GetString("Mensure")) + "', '"
                            + _sql_text(_cur_man.GetString("Color")) + "', '" + mod1._get_date(ba, DateTime.getNow()) + "', '"
                            + mod1._get_date(ba, DateTime.getNow()) + "', '" + _sql_text(_cur_man.GetString("Type"))
                            + "', 'X', 0, 0, " + BA.NumberToString(_qtyi) + ", " + BA.NumberToString(_price) + ", "
                            + BA.NumberToString(_linetotal) + ", 0, 0, " + mod1._change_to_string(ba, false));
                    // Only sales-side kinds post counters. Positions 0 to 9 are out documents that
                    // add to NumOut and Rased2, and 10 to 15 are their returns, which subtract.
                    // Any other kind posts no counters, but the rows are still written.
                    switch (BA.switchObjectToInt(_stock_inv, "مبيعات", "إخراج", "إخراج أمانات", "مبيعات نقدية",
                            "نقاط البيع", "Sales", "Products Out", "Secretariats Out", "Cash Sales", "POS Cash",
                            "مر.مبيعات", "مر.مبيعات نقدية", "Returned Sales", "Returned Cash Sales", "مر.إخراج",
                            "Returned Out")) {
                        case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: {
                            // _update_all decides whether confirmed counts and values change; the
                            // unconfirmed out-counters below always change.
                            if (_update_all) {
                                main._stock_a_rased2 = Common.Round2(main._stock_a_rased2 + main._msolm * _linetotal, main._users_digits);
                                main._stock_b_rased2 = Common.Round2(main._stock_b_rased2 + _linetotal * main._msolm, main._users_digits);
                                if (_cur_stock_a.GetString("Type1").equals(_cur_man.GetString("Type"))) {
                                    main._stock_a_numout1 = Common.Round2(main._stock_a_numout1 + _qtyi, main._users_digits);
                                    main._stock_b_numout1 = Common.Round2(main._stock_b_numout1 + _qtyi, main._users_digits);
                                } else if (_cur_stock_a.GetString("Type2").equals(_cur_man.GetString("Type"))) {
                                    main._stock_a_numout2 = Common.Round2(main._stock_a_numout2 + _qtyi, main._users_digits);
                                    main._stock_b_numout2 = Common.Round2(main._stock_b_numout2 + _qtyi, main._users_digits);
                                }
                            }
                            if (_cur_stock_a.GetString("Type1").equals(_cur_man.GetString("Type"))) {
                                main._stock_a_unumout1 = Common.Round2(main._stock_a_unumout1 + _qtyi, main._users_digits);
                                main._stock_b_unumout1 = Common.Round2(main._stock_b_unumout1 + _qtyi, main._users_digits);
                            } else if (_cur_stock_a.GetString("Type2").equals(_cur_man.GetString("Type"))) {
                                main._stock_a_unumout2 = Common.Round2(main._stock_a_unumout2 + _qtyi, main._users_digits);
                                main._stock_b_unumout2 = Common.Round2(main._stock_b_unumout2 + _qtyi, main._users_digits);
                            }
                            break; }
                        // Returns reverse the same counters by the same amounts.
                        case 10: case 11: case 12: case 13: case 14: case 15: {
                            if (_update_all) {
                                main._stock_a_rased2 = Common.Round2(main._stock_a_rased2 - main._msolm * _linetotal, main._users_digits);
                                main._stock_b_rased2 = Common.Round2(main._stock_b_rased2 - _linetotal * main._msolm, main._users_digits);
                                if (_cur_stock_a.GetString("Type1").equals(_cur_man.GetString("Type"))) {
                                    main._stock_a_numout1 = Common.Round2(main._stock_a_numout1 - _qtyi, main._users_digits);
                                    main._stock_b_numout1 = Common.Round2(main._stock_b_numout1 - _qtyi, main._users_digits);
                                } else if (_cur_stock_a.GetString("Type2").equals(_cur_man.GetString("Type"))) {
                                    main._stock_a_numout2 = Common.Round2(main._stock_a_numout2 - _qtyi, main._users_digits);
                                    main._stock_b_numout2 = Common.Round2(main._stock_b_numout2 - _qtyi, main._users_digits);
                                }
                            }
                            if (_cur_stock_a.GetString("Type1").equals(_cur_man.GetString("Type"))) {
                                main._stock_a_unumout1 = Common.Round2(main._stock_a_unumout1 - _qtyi, main._users_digits);
                                main._stock_b_unumout1 = Common.Round2(main._stock_b_unumout1 - _qtyi, main._users_digits);
                            } else if (_cur_stock_a.GetString("Type2").equals(_cur_man.GetString("Type"))) {
                                main._stock_a_unumout2 = Common.Round2(main._stock_a_unumout2 - _qtyi, main._users_digits);
                                main._stock_b_unumout2 = Common.Round2(main._stock_b_unumout2 - _qtyi, main._users_digits);
                            }
                            break; }
                        default:
                            break;
                    }
                    // Balances are recomputed after the switch as NumIn + FNum - NumOut; the
                    // confirmed ones only when _update_all is set.
                    if (_update_all) {
                        main._stock_a_numnow1 = Common.Round2((main._stock_a_numin1 + main._stock_a_fnum1) - main._stock_a_numout1, main._users_digits);
                        main._stock_a_numnow2 = Common.Round2((main._stock_a_numin2 + main._stock_a_fnum2) - main._stock_a_numout2, main._users_digits);
                        main._stock_b_numnow1 = Common.Round2((main._stock_b_numin1 + main._stock_b_fnum1) - main._stock_b_numout1, main._users_digits);
                        main._stock_b_numnow2 = Common.Round2((main._stock_b_numin2 + main._stock_b_fnum2) - main._stock_b_numout2, main._users_digits);
                    }
                    main._stock_a_unumnow1 = Common.Round2((main._stock_a_unumin1 + main._stock_a_ufnum1) - main._stock_a_unumout1, main._users_digits);
                    main._stock_a_unumnow2 = Common.Round2((main._stock_a_unumin2 + main._stock_a_ufnum2) - main._stock_a_unumout2, main._users_digits);
                    main._stock_b_unumnow1 = Common.Round2((main._stock_b_unumin1 + main._stock_b_ufnum1) - main._stock_b_unumout1, main._users_digits);
                    main._stock_b_unumnow2 = Common.Round2((main._stock_b_unumin2 + main._stock_b_ufnum2) - main._stock_b_unumout2, main._users_digits);
                    // Each component's rows are written before the next component is loaded,
                    // because the next pass overwrites main's Stock_A and Stock_B values.
                    _update_stock_a_b(ba, _cur_stock_a.GetString("Code"), _doctype, _codeb, _cur_man.GetString("Mensure"),
                            _cur_man.GetString("Color"));
                    // main._nump advances only for components whose Stock_A row exists, so the
                    // Stock_G rows get consecutive Num values.
                    main._nump++;
                }
                _cur_stock_a.Close();
            }
            _cur_man.Close();
        } else if (Common.Not(_itemorcart) && Common.Not(_istwomanu)) {
            _cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    main._sqldb.ExecQuery("SELECT * FROM Stock_A Where Number = " + BA.NumberToString(_itemnumber)));
            if (_cur_stock_a.getRowCount() > 0) {
                _read_stock_a(ba);
                main._msolm = _rate_inv;
                _open_stock_b(ba, _itemnumber, _cur_stock_a.GetString("Code"), _doctype, _codeb, _mensure, _color);
                if (!_cur_stock_a.GetString("Money").equals(_money_inv)) {
                    _add_money_to_stock_d(ba, _money_inv, _invdate, _num_inv, _cur_stock_a.GetString("Money"), true);
                    SQL.CursorWrapper _cur_d = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(
                            new SQL.CursorWrapper(),
                            main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [CodeB] = '' And [Money] = ?"
                            + " And [NumInv] = " + BA.NumberToString(_num_inv),
                            new String[] { _cur_stock_a.GetString("Money") }));
                    if (_cur_d.getRowCount() > 0) {
                        _cur_d.setPosition(0);
                        main._msolm = _cur_d.GetDouble("SolM");
                    }
                    _cur_d.Close();
                }
                if (main._users_check[33]) {
                    main._msolm = Common.Round2(_rate_inv / main._msolm, 5);
                } else {
                    main._msolm = Common.Round2(main._msolm / _rate_inv, 5);
                }
                switch (BA.switchObjectToInt(_stock_inv, "مبيعات", "إخراج", "إخراج أمانات", "مبيعات نقدية",
                        "نقاط البيع", "Sales", "Products Out", "Secretariats Out", "Cash Sales", "POS Cash",
                        "مر.مبيعات", "مر.مبيعات نقدية", "Returned Sales", "Returned Cash Sales", "مر.إخراج",
                        "Returned Out")) {
                    case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: {
                        if (_update_all) {
                            // Here _total is the line value, so Rased2 changes by the converted
                            // _total.
                            main._stock_a_rased2 = Common.Round2(main._stock_a_rased2 + main._msolm * _total, main._users_digits);
                            main._stock_b_rased2 = Common.Round2(main._stock_b_rased2 + main._msolm * _total, main._users_digits);
                            if (_cur_stock_a.GetString("Type1").equals(_itemtype)) {
                                main._stock_a_numout1 = Common.Round2(main._stock_a_numout1 + _qty, main._users_digits);
                                main._stock_b_numout1 = Common.Round2(main._stock_b_numout1 + _qty, main._users_digits);
                            } else if (_cur_stock_a.GetString("Type2").equals(_itemtype)) {
                                main._stock_a_numout2 = Common.Round2(main._stock_a_numout2 + _qty, main._users_digits);
                                main._stock_b_numout2 = Common.Round2(main._stock_b_numout2 + _qty, main._users_digits);
                            }
                        }
                        if (_cur_stock_a.GetString("Type1").equals(_itemtype)) {
                            main._stock_a_unumout1 = Common.Round2(main._stock_a_unumout1 + _qty, main._users_digits);
                            main._stock_b_unumout1 = Common.Round2(main._stock_b_unumout1 + _qty, main._users_digits);
                        } else if (_cur_stock_a.GetString("Type2").equals(_itemtype)) {
                            main._stock_a_unumout2 = Common.Round2(main._stock_a_unumout2 + _qty, main._users_digits);
                            main._stock_b_unumout2 = Common.Round2(main._stock_b_unumout2 + _qty, main._users_digits);
                        }
                        break; }
                    case 10: case 11: case 12: case 13: case 14: case 15: {
                        if (_update_all) {
                            main._stock_a_rased2 = Common.Round2(main._stock_a_rased2 - main._msolm * _total, main._users_digits);
                            main._stock_b_rased2 = Common.Round2(main._stock_b_rased2 - main._msolm * _total, main._users_digits);
                            if (_cur_stock_a.GetString("Type1").equals(_itemtype)) {
                                main._stock_a_numout1 = Common.Round2(main._stock_a_numout1 - _qty, main._users_digits);
                                main._stock_b_numout1 = Common.Round2(main._stock_b_numout1 - _qty, main._users_digits);
                            } else if (_cur_stock_a.GetString("Type2").equals(_itemtype)) {
                                main._stock_a_numout2 = Common.Round2(main._stock_a_numout2 - _qty, main._users_digits);
                                main._stock_b_numout2 = Common.Round2(main._stock_b_numout2 - _qty, main._users_digits);
                            }
                        }
                        if (_cur_stock_a.GetString("Type1").equals(_itemtype)) {
                            main._stock_a_unumout1 = Common.Round2(main._stock_a_unumout1 - _qty, main._users_digits);
                            main._stock_b_unumout1 = Common.Round2(main._stock_b_unumout1 - _qty, main._users_digits);
                        } else if (_cur_stock_a.GetString("Type2").equals(_itemtype)) {
                            main._stock_a_unumout2 = Common.Round2(main._stock_a_unumout2 - _qty, main._users_digits);
                            main._stock_b_unumout2 = Common.Round2(main._stock_b_unumout2 - _qty, main._users_digits);
                        }
                        break; }
                    default:
                        break;
                }
                if (_update_all) {
                    main._stock_a_numnow1 = Common.Round2((main._stock_a_numin1 + main._stock_a_fnum1) - main._stock_a_numout1, main._users_digits);
                    main._stock_a_numnow2 = Common.Round2((main._stock_a_numin2 + main._stock_a_fnum2) - main._stock_a_numout2, main._users_digits);
                    main._stock_b_numnow1 = Common.Round2((main._stock_b_numin1 + main._stock_b_fnum1) - main._stock_b_numout1, main._users_digits);
                    main._stock_b_numnow2 = Common.Round2((main._stock_b_numin2 + main._stock_b_fnum2) - main._stock_b_numout2, main._users_digits);
                }
                main._stock_a_unumnow1 = Common.Round2((main._stock_a_unumin1 + main._stock_a_ufnum1) - main._stock_a_unumout1, main._users_digits);
                main._stock_a_unumnow2 = Common.Round2((main._stock_a_unumin2 + main._stock_a_ufnum2) - main._stock_a_unumout2, main._users_digits);
                main._stock_b_unumnow1 = Common.Round2((main._stock_b_unumin1 + main._stock_b_ufnum1) - main._stock_b_unumout1, main._users_digits);
                main._stock_b_unumnow2 = Common.Round2((main._stock_b_unumin2 + main._stock_b_ufnum2) - main._stock_b_unumout2, main._users_digits);
                _update_stock_a_b(ba, _cur_stock_a.GetString("Code"), _doctype, _codeb, _mensure, _color);
            }
            _cur_stock_a.Close();
        } else if (_itemorcart) {
            _cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    main._sqldb.ExecQuery("SELECT * FROM Stock_A Where Number = " + BA.NumberToString(_itemnumber)));
            if (_cur_stock_a.getRowCount() > 0) {
                _read_stock_a(ba);
                main._msolm = _rate_inv;
                _open_stock_b(ba, _cur_stock_a.GetInt("Number"), _cur_stock_a.GetString("Code"), _doctype, _codeb,
                        _mensure, _color);
                if (!_cur_stock_a.GetString("Money").equals(_money_inv)) {
                    _add_money_to_stock_d(ba, _money_inv, _invdate, _num_inv, _cur_stock_a.GetString("Money"), true);
                    SQL.CursorWrapper _cur_d = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(
                            new SQL.CursorWrapper(),
                            main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [CodeB] = '' And [Money] = ?"
                            + " And [NumInv] = " + BA.NumberToString(_num_inv),
                            new String[] { _cur_stock_a.GetString("Money") }));
                    if (_cur_d.getRowCount() > 0) {
                        _cur_d.setPosition(0);
                        main._msolm = _cur_d.GetDouble("SolM");
                    }
                    _cur_d.Close();
                }
                if (main._users_check[33]) {
                    main._msolm = Common.Round2(_rate_inv / main._msolm, 5);
                } else {
                    main._msolm = Common.Round2(main._msolm / _rate_inv, 5);
                }
                // unit price in local currency, and line value
                double _uprice = Common.Round2(main._msolm * _total, main._users_digits);
                double _linetotal = Common.Round2(_total * _qty, main._users_digits);
                switch (BA.switchObjectToInt(_stock_inv, "مبيعات", "إخراج", "إخراج أمانات", "مبيعات نقدية",
                        "نقاط البيع", "Sales", "Products Out", "Secretariats Out", "Cash Sales", "POS Cash",
                        "مر.مبيعات", "مر.مبيعات نقدية", "Returned Sales", "Returned Cash Sales", "مر.إخراج",
                        "Returned Out")) {
                    case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: {
                        if (_update_all) {
                            main._stock_a_rased1 = Common.Round2(main._stock_a_rased1 + main._msolm * _linetotal, main._users_digits);
                            main._stock_b_rased1 = Common.Round2(_linetotal * main._msolm + main._stock_b_rased1, main._users_digits);
                            if (_cur_stock_a.GetString("Type1").equals(_itemtype)) {
                                main._stock_a_numin1 = Common.Round2(main._stock_a_numin1 + _qty, main._users_digits);
                                main._stock_b_numin1 = Common.Round2(main._stock_b_numin1 + _qty, main._users_digits);
                                // Only a nonzero converted unit price refreshes the purchase
                                // statistics, in the same way as a purchase does: last price in
                                // pur02, highest in pur03, average in pur04 and lowest nonzero in
                                // pur05.
                                if (_uprice != 0.0) {
                                    // purchase prices of the main unit, then derived for the sub unit
                                    main._pur01 = _uprice;
                                    main._pur02 = _uprice;
                                    if (main._pur03 <= _uprice) {
                                        main._pur03 = _uprice;
                                    }
                                    double _allqty = Common.Round2(main._stock_a_numin1 + _cur_stock_a.GetDouble("FNum1")
                                            + _cur_stock_a.GetDouble("NumIn2") / _cur_stock_a.GetDouble("NumType")
                                            + _cur_stock_a.GetDouble("FNum2") / _cur_stock_a.GetDouble("NumType"),
                                            main._users_digits);
                                    if (_allqty != 0.0) {
                                        main._pur04 = Common.Round2(main._stock_a_rased1 / _allqty, main._users_digits);
                                    } else {
                                        main._pur04 = 0.0;
                                    }
                                    // The nested tests keep the lowest price: pur05 is replaced
                                    // when it is at least _uprice, or when it is 0.
                                    if (!(main._pur05 >= _uprice)) {
                                        if (main._pur05 == 0.0) {
                                            main._pur05 = _uprice;
                                        }
                                    } else {
                                        main._pur05 = _uprice;
                                    }
                                    // Here the divisor is NumType read from the cursor, the same
                                    // value _nt holds in _add_items_balance.
                                    main._pur11 = Common.Round2(main._pur01 / _cur_stock_a.GetDouble("NumType"), main._users_digits);
                                    main._pur12 = Common.Round2(main._pur02 / _cur_stock_a.GetDouble("NumType"), main._users_digits);
                                    main._pur13 = Common.Round2(main._pur03 / _cur_stock_a.GetDouble("NumType"), main._users_digits);
                                    main._pur14 = Common.Round2(main._pur04 / _cur_stock_a.GetDouble("NumType"), main._users_digits);
                                    main._pur15 = Common.Round2(main._pur05 / _cur_stock_a.GetDouble("NumType"), main._users_digits);
                                }
                            } else if (_cur_stock_a.GetString("Type2").equals(_itemtype)) {
                                main._stock_a_numin2 = Common.Round2(main._stock_a_numin2 + _qty, main._users_digits);
                                main._stock_b_numin2 = Common.Round2(main._stock_b_numin2 + _qty, main._users_digits);
                                if (_uprice != 0.0) {
                                    // purchase prices of the sub unit, then derived for the main unit
                                    main._pur11 = _uprice;
                                    main._pur12 = _uprice;
                                    if (main._pur13 <= _uprice) {
                                        main._pur13 = _uprice;
                                    }
                                    double _allqty = Common.Round2(main._stock_a_numin2 + _cur_stock_a.GetDouble("FNum2")
                                            + _cur_stock_a.GetDouble("NumIn1") * _cur_stock_a.GetDouble("NumType")
                                            + _cur_stock_a.GetDouble("FNum1") * _cur_stock_a.GetDouble("NumType"),
                                            main._users_digits);
                                    if (_allqty != 0.0) {
                                        main._pur14 = Common.Round2(main._stock_a_rased1 / _allqty, main._users_digits);
                                    } else {
                                        main._pur14 = 0.0;
                                    }
                                    if (!(main._pur15 >= _uprice)) {
                                        if (main._pur15 == 0.0) {
                                            main._pur15 = _uprice;
                                        }
                                    } else {
                                        main._pur15 = _uprice;
                                    }
                                    main._pur01 = Common.Round2(main._pur11 * _cur_stock_a.GetDouble("NumType"), main._users_digits);
                                    main._pur02 = Common.Round2(main._pur12 * _cur_stock_a.GetDouble("NumType"), main._users_digits);
                                    main._pur03 = Common.Round2(main._pur13 * _cur_stock_a.GetDouble("NumType"), main._users_digits);
                                    main._pur04 = Common.Round2(main._pur14 * _cur_stock_a.GetDouble("NumType"), main._users_digits);
                                    main._pur05 = Common.Round2(main._pur15 * _cur_stock_a.GetDouble("NumType"), main._users_digits);
                                }
                            }
                        }
                        if (_cur_stock_a.GetString("Type1").equals(_itemtype)) {
                            main._stock_a_unumin1 = Common.Round2(main._stock_a_unumin1 + _qty, main._users_digits);
                            main._stock_b_unumin1 = Common.Round2(main._stock_b_unumin1 + _qty, main._users_digits);
                        } else if (_cur_stock_a.GetString("Type2").equals(_itemtype)) {
                            main._stock_a_unumin2 = Common.Round2(main._stock_a_unumin2 + _qty, main._users_digits);
                            main._stock_b_unumin2 = Common.Round2(main._stock_b_unumin2 + _qty, main._users_digits);
                        }
                        break; }
                    // Returns take the value and the counts back off the in side.
                    case 10: case 11: case 12: case 13: case 14: case 15: {
                        if (_update_all) {
                            main._stock_a_rased1 = Common.Round2(main._stock_a_rased1 - main._msolm * _linetotal, main._users_digits);
                            main._stock_b_rased1 = Common.Round2(main._stock_b_rased1 - _linetotal * main._msolm, main._users_digits);
                            if (_cur_stock_a.GetString("Type1").equals(_itemtype)) {
                                main._stock_a_numin1 = Common.Round2(main._stock_a_numin1 - _qty, main._users_digits);
                                main._stock_b_numin1 = Common.Round2(main._stock_b_numin1 - _qty, main._users_digits);
                            } else if (_cur_stock_a.GetString("Type2").equals(_itemtype)) {
                                main._stock_a_numin2 = Common.Round2(main._stock_a_numin2 - _qty, main._users_digits);
                                main._stock_b_numin2 = Common.Round2(main._stock_b_numin2 - _qty, main._users_digits);
                            }
                        }
                        if (_cur_stock_a.GetString("Type1").equals(_itemtype)) {
                            main._stock_a_unumin1 = Common.Round2(main._stock_a_unumin1 - _qty, main._users_digits);
                            main._stock_b_unumin1 = Common.Round2(main._stock_b_unumin1 - _qty, main._users_digits);
                        } else if (_cur_stock_a.GetString("Type2").equals(_itemtype)) {
                            main._stock_a_unumin2 = Common.Round2(main._stock_a_unumin2 - _qty, main._users_digits);
                            main._stock_b_unumin2 = Common.Round2(main._stock_b_unumin2 - _qty, main._users_digits);
                        }
                        break; }
                    default:
                        break;
                }
                if (_update_all) {
                    main._stock_a_numnow1 = Common.Round2((main._stock_a_numin1 + main._stock_a_fnum1) - main._stock_a_numout1, main._users_digits);
                    main._stock_a_numnow2 = Common.Round2((main._stock_a_numin2 + main._stock_a_fnum2) - main._stock_a_numout2, main._users_digits);
                    main._stock_b_numnow1 = Common.Round2((main._stock_b_numin1 + main._stock_b_fnum1) - main._stock_b_numout1, main._users_digits);
                    main._stock_b_numnow2 = Common.Round2((main._stock_b_numin2 + main._stock_b_fnum2) - main._stock_b_numout2, main._users_digits);
                }
                main._stock_a_unumnow1 = Common.Round2((main._stock_a_unumin1 + main._stock_a_ufnum1) - main._stock_a_unumout1, main._users_digits);
                main._stock_a_unumnow2 = Common.Round2((main._stock_a_unumin2 + main._stock_a_ufnum2) - main._stock_a_unumout2, main._users_digits);
                main._stock_b_unumnow1 = Common.Round2((main._stock_b_unumin1 + main._stock_b_ufnum1) - main._stock_b_unumout1, main._users_digits);
                main._stock_b_unumnow2 = Common.Round2((main._stock_b_unumin2 + main._stock_b_ufnum2) - main._stock_b_unumout2, main._users_digits);
                _update_stock_a_b(ba, _cur_stock_a.GetString("Code"), _doctype, _codeb, _mensure, _color);
            }
            _cur_stock_a.Close();
        }
        // For a manufactured item this is the rebuilt component sum; otherwise it is the passed
        // value.
        return _total;
    }

	// Doubles single quotes so the text stays one SQL string literal
	private static String _sqltext(String _s) {
		// Same behaviour as _sql_text: a null input comes back as null.
		return _s == null ? null : _s.replace("'", "''");
	}
	// Adds a currency row to Stock_D when none exists yet for this invoice or price
	public static String _add_money_to_stock_d(BA ba, String _money1, String _date1, int _numinva, String _money3, boolean _uprice1) throws Exception{
		// Makes sure a Stock_D rate row exists for currency _money3 and number _numinva, copying
		// SolM and RMoney from ACC_Y. With _uprice1 true, the number is stored in NumInv and rows
		// are matched with CodeB empty. With it false, the number goes into UPrice and rows are
		// matched with CodeA empty. Nothing happens when _money1 equals _money3, when a matching
		// row exists, or when ACC_Y has no row for the currency, so repeated calls add at most one
		// row.
		int _count1 = 0;
		anywheresoftware.b4a.sql.SQL.CursorWrapper _cur_stock_d1 = null;
		anywheresoftware.b4a.sql.SQL.CursorWrapper _cur_acc_y1 = null;
		double _solm2 = 0;
		String _rmoney2 = "";
		if ((_money1).equals(_money3) == false) { 
		_count1 = 0;
		// The lookup key depends on _uprice1: the number as NumInv with CodeB empty, or as UPrice
		// with CodeA empty. These match the two insert layouts below.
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
		// Only when no row matched does ACC_Y supply the currency's current SolM and RMoney.
		if (_count1==0) { 
			_cur_acc_y1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
			_cur_acc_y1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM ACC_Y Where Money = ?", new String[]{String.valueOf(_money3)}));
			if (_cur_acc_y1.getRowCount()>0) { 
				_cur_acc_y1.setPosition((int) (0));
				_solm2 = 0;
				_rmoney2 = "";
				_solm2 = _cur_acc_y1.GetDouble("SolM");
				_rmoney2 = _cur_acc_y1.GetString("RMoney");
				if (_uprice1) { 
					// The invoice-keyed row stores NumInv, a zero UPrice, empty CodeA and CodeB,
					// the date, the currency, its rate SolM, and RMoney as Type.
					mostCurrent._mod1._data_insert(ba,"Stock_D","[NumInv], [CodeA], [CodeB], [Date], [UPrice], [Money], [SolM], [Type]",BA.NumberToString(_numinva)+", '', '', '"+_sqltext(_date1)+"', 0, '"+_sqltext(_money3)+"', "+BA.NumberToString(_solm2)+", '"+_sqltext(_rmoney2)+"'");
					 }
				else {
					// The column list is reordered so that the first value, _numinva, lands in
					// UPrice and the 0 lands in NumInv.
					mostCurrent._mod1._data_insert(ba,"Stock_D","[UPrice], [CodeA], [CodeB], [Date], [NumInv], [Money], [SolM], [Type]",BA.NumberToString(_numinva)+", '', '', '"+_sqltext(_date1)+"', 0, '"+_sqltext(_money3)+"', "+BA.NumberToString(_solm2)+", '"+_sqltext(_rmoney2)+"'");
					 };
				};
			_cur_acc_y1.Close();
			 };
		// The Stock_D cursor is closed on both paths that opened it.
		_cur_stock_d1.Close();
		 };
		return "";
	}
	// Moves the quantity between the two stock cards opened for this item
	public static String _add_moving_items(BA ba, boolean _intext, String _code6, String _date6, String _fromcode6, String _tocode6, String _rtocode6, String _item6, double _numr6, String _info6) throws Exception{
		// Transfers _numr6 units of item _code6 between two Stock_B rows of that item. The row
		// with Stock = _date6 loses them and the row with Stock = _fromcode6 gains them; both use
		// Pay = _info6, Mensure = _tocode6 and Color = _rtocode6. _item6 picks the unit by
		// matching Type1 or Type2, and _intext decides whether confirmed counts and Rased1 move
		// too. Stock_A is written twice with the values loaded from it, so the item totals stay
		// the same.
		String _notk6 = "";
		int _siza6 = 0;
		String _ca6 = "";
		String _cb6 = "";
		_notk6 = "";
		_siza6 = 0;
		_ca6 = "";
		_cb6 = "";
		_cur_stock_a = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM Stock_A Where Code = ?", new String[]{String.valueOf(_code6)}));
		if (_cur_stock_a.getRowCount()>0) { 
			_read_stock_a(ba);
			_notk6 = _cur_stock_a.GetString("NoTK");
			_siza6 = (int) (_cur_stock_a.GetInt("Number"));
			_ca6 = _cur_stock_a.GetString("Type1");
			_cb6 = _cur_stock_a.GetString("Type2");
			// Loads or creates the source row. A missing row is inserted with zeros, so the move
			// can take its counts below zero.
			_open_stock_b(ba,_siza6,_code6,_info6,_date6,_tocode6,_rtocode6);
			// With _intext, NumIn1 or NumIn2 drops by _numr6, and Rased1 drops by _numr6 times the
			// cost that NoTK selects. Example: 5 main units at an average pur04 of 3 take 15 off
			// Rased1.
			if (_intext==anywheresoftware.b4a.keywords.Common.True) { 
				if ((_ca6).equals(_item6)) { 
					mostCurrent._main._stock_b_numin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin1-_numr6,mostCurrent._main._users_digits);
					// Stock value follows the item's costing method (NoTK)
					if ((_notk6).equals("آخر سعر تكلفة")) { 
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
			// The unconfirmed in-counters move whatever _intext is.
			if ((_ca6).equals(_item6)) { 
				mostCurrent._main._stock_b_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin1-_numr6,mostCurrent._main._users_digits);
				 }
			else if ((_cb6).equals(_item6)) { 
				mostCurrent._main._stock_b_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin2-_numr6,mostCurrent._main._users_digits);
				 };
			// Only the Stock_B balances are recomputed; the Stock_A totals in main stay as loaded.
			if (_intext==anywheresoftware.b4a.keywords.Common.True) { 
				mostCurrent._main._stock_b_numnow1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin1+mostCurrent._main._stock_b_fnum1-mostCurrent._main._stock_b_numout1,mostCurrent._main._users_digits);
				mostCurrent._main._stock_b_numnow2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin2+mostCurrent._main._stock_b_fnum2-mostCurrent._main._stock_b_numout2,mostCurrent._main._users_digits);
				 };
			mostCurrent._main._stock_b_unumnow1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin1+mostCurrent._main._stock_b_ufnum1-mostCurrent._main._stock_b_unumout1,mostCurrent._main._users_digits);
			mostCurrent._main._stock_b_unumnow2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin2+mostCurrent._main._stock_b_ufnum2-mostCurrent._main._stock_b_unumout2,mostCurrent._main._users_digits);
			// The source row must be written before the destination is opened, because
			// _open_stock_b replaces main's Stock_B values.
			_update_stock_a_b(ba,_code6,_info6,_date6,_tocode6,_rtocode6);
			// Loads or creates the destination row and adds the same quantity back. Rased1 uses
			// the same cost as for the source, so the value taken and the value added are equal.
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
			// Writes the destination row; the item's Stock_A row is written again with unchanged
			// values.
			_update_stock_a_b(ba,_code6,_info6,_fromcode6,_tocode6,_rtocode6);
			 };
		_cur_stock_a.Close();
		return "";
	}

/**
 * Applies _enter_solpay, converted with _enter_amount and the record's SolM, to the record
 * numbered _enter_serial in the table that _enter_store picks: 0 Stock_F, 1 or 2 ACC_K, 3 Stock_L.
 * The record's own NoInv decides whether _plus adds or subtracts. The first eleven kinds change
 * SolPay for stores 0 and 2 and SolD for store 1; the last three change SolD for any store. For
 * store 2, the payment status is refreshed afterwards. Always returns an empty string.
 */
public static String  _ins_to_pay(BA ba,double _enter_solpay,byte _enter_store,int _enter_serial,boolean _plus,double _enter_amount,int _enter_num2,String _enter_date,String _enter_code3,String _enter_name3,int _enter_num3) throws Exception{
String _tbl_name = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
// A zero serial or a zero _enter_solpay means there is nothing to post, so the method returns
// before reading anything.
if (_enter_serial==0 || _enter_solpay==0) {
return "";};
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 // The table that holds the record depends on the store kind
if (_enter_store==0) { 
_tbl_name = "Stock_F";
 }else 
{ if (_enter_store==1) { 
_tbl_name = "ACC_K";
 }else 
{ if (_enter_store==2) { 
_tbl_name = "ACC_K";
 }else 
{ if (_enter_store==3) { 
_tbl_name = "Stock_L";
 }}}}
;
// Reads the record by Number. When none matches, nothing is updated and the cursor is simply
// closed.
_c.setObject((android.database.Cursor)(main._sqldb.ExecQuery("SELECT * FROM ["+_tbl_name+"] Where [Number] = "+BA.NumberToString(_enter_serial))));
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
 // The document kind decides whether the amount is added or subtracted;
 // Users_Check(33) decides the direction of the conversion with SolM
switch (BA.switchObjectToInt(_c.GetString("NoInv"),"مبيعات","مر.مشتريات","أوراق قبض","كشف صيانة","نقاط البيع","إخراج","مر.مبيعات","مشتريات","أوراق دفع","مر.إخراج","إدخال","مرتجع شراء","فاتورة شراء","فاتورة مصروف")) {
// For the first six NoInv values, _plus adds to the paid amount and false subtracts. Store 3
// changes nothing in this group.
case 0: case 1: case 2: case 3: case 4: case 5:
if (_enter_store==0 || _enter_store==2) { 
if (_plus==anywheresoftware.b4a.keywords.Common.True) { 
if (main._users_check[(int) (33)]) { 
// With user setting 33 on, the posted amount is _enter_amount / SolM * _enter_solpay; otherwise it
// is SolM / _enter_amount * _enter_solpay. Either result is rounded to main._users_digits.
// Example: _enter_amount 1500, SolM 1 and _enter_solpay 10 give 15000 with the setting on, and 1 /
// 1500 * 10, about 0.0067, with it off.
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolPay] = [SolPay] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_enter_amount/_c.GetDouble("SolM")*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 }else {
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolPay] = [SolPay] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_c.GetDouble("SolM")/_enter_amount*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 };
 }else {
if (main._users_check[(int) (33)]) { 
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolPay] = [SolPay] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_enter_amount/_c.GetDouble("SolM")*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 }else {
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolPay] = [SolPay] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_c.GetDouble("SolM")/_enter_amount*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 };
 };
 }else if (_enter_store==1) {
if (_plus==anywheresoftware.b4a.keywords.Common.True) { 
if (main._users_check[(int) (33)]) { 
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolD] = [SolD] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_enter_amount/_c.GetDouble("SolM")*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 }else {
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolD] = [SolD] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_c.GetDouble("SolM")/_enter_amount*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 };
 }else {
if (main._users_check[(int) (33)]) { 
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolD] = [SolD] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_enter_amount/_c.GetDouble("SolM")*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 }else {
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolD] = [SolD] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_c.GetDouble("SolM")/_enter_amount*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 };
 };
 };
 break;
// The next five NoInv values reverse the sign: _plus subtracts and false adds.
case 6: case 7: case 8: case 9: case 10:
if (_enter_store==0 || _enter_store==2) { 
if (_plus==anywheresoftware.b4a.keywords.Common.True) { 
if (main._users_check[(int) (33)]) { 
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolPay] = [SolPay] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_enter_amount/_c.GetDouble("SolM")*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 }else {
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolPay] = [SolPay] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_c.GetDouble("SolM")/_enter_amount*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 };
 }else {
if (main._users_check[(int) (33)]) { 
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolPay] = [SolPay] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_enter_amount/_c.GetDouble("SolM")*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 }else {
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolPay] = [SolPay] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_c.GetDouble("SolM")/_enter_amount*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 };
 };
 }else if (_enter_store==1) {
if (_plus==anywheresoftware.b4a.keywords.Common.True) { 
if (main._users_check[(int) (33)]) { 
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolD] = [SolD] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_enter_amount/_c.GetDouble("SolM")*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 }else {
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolD] = [SolD] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_c.GetDouble("SolM")/_enter_amount*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 };
 }else {
if (main._users_check[(int) (33)]) { 
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolD] = [SolD] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_enter_amount/_c.GetDouble("SolM")*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 }else {
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolD] = [SolD] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_c.GetDouble("SolM")/_enter_amount*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 };
 };
 };
 break;
// Position 11 changes SolD for every store, adding when _plus is true.
case 11:
if (_plus==anywheresoftware.b4a.keywords.Common.True) { 
if (main._users_check[(int) (33)]) { 
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolD] = [SolD] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_enter_amount/_c.GetDouble("SolM")*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 }else {
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolD] = [SolD] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_c.GetDouble("SolM")/_enter_amount*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 };
 }else {
if (main._users_check[(int) (33)]) { 
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolD] = [SolD] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_enter_amount/_c.GetDouble("SolM")*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 }else {
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolD] = [SolD] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_c.GetDouble("SolM")/_enter_amount*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 };
 };
 break;
// Positions 12 and 13 change SolD for every store, subtracting when _plus is true.
case 12: case 13:
if (_plus==anywheresoftware.b4a.keywords.Common.True) { 
if (main._users_check[(int) (33)]) { 
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolD] = [SolD] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_enter_amount/_c.GetDouble("SolM")*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 }else {
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolD] = [SolD] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_c.GetDouble("SolM")/_enter_amount*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 };
 }else {
if (main._users_check[(int) (33)]) { 
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolD] = [SolD] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_enter_amount/_c.GetDouble("SolM")*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 }else {
main._sqldb.ExecNonQuery("Update "+_tbl_name+" Set [SolD] = [SolD] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_c.GetDouble("SolM")/_enter_amount*_enter_solpay,main._users_digits))+" Where [Number] = "+BA.NumberToString(_enter_serial));
 };
 };
 break;
}
;
 // For store kind 2 the payment status of the record is refreshed from its new values
if (_enter_store==2) { 
// The record is read again so that the status checks below see the SolPay value just written.
_c.Close();
_c.setObject((android.database.Cursor)(main._sqldb.ExecQuery("SELECT * FROM ["+_tbl_name+"] Where [Number] = "+BA.NumberToString(_enter_serial))));
_c.setPosition((int) (0));
// Order matters here. A zero SolPay with EnDate set and EmDate empty marks the record endorsed
// before the plain unpaid test can match.
if (_c.GetDouble("SolPay")==0 && _c.GetString("EnDate").equals("") == false && _c.GetString("EmDate").equals("")) { 
mod1._sqlite_data_update(ba,_tbl_name,new String[]{"SPay","SPayE"},new String[]{"مظهر","_Endorsement"}," Where [Number] = "+BA.NumberToString(_enter_serial));
 }else 
{ if (_c.GetDouble("SolPay")==0) { 
mod1._sqlite_data_update(ba,_tbl_name,new String[]{"SPay","SPayE","PDate","NumRec2"},new String[]{"غير مسدد","UnPaid","",BA.NumberToString(0)}," Where [Number] = "+BA.NumberToString(_enter_serial));
 }else 
{ if (_c.GetString("Code1").equals(_c.GetString("Code3"))) { 
mod1._sqlite_data_update(ba,_tbl_name,new String[]{"SPay","SPayE"},new String[]{"مرتجع","Returned"}," Where [Number] = "+BA.NumberToString(_enter_serial));
 }else 
{ if (_c.GetDouble("SolPay").doubleValue()==_c.GetDouble("Amount").doubleValue()) { 
mod1._sqlite_data_update(ba,_tbl_name,new String[]{"SPay","SPayE","PDate","NumRec2","Code3","Name3","NumCode3"},new String[]{"مسدد","Paid",_enter_date,BA.NumberToString(_enter_num2),_enter_code3,_enter_name3,BA.NumberToString(_enter_num3)}," Where [Number] = "+BA.NumberToString(_enter_serial));
 }else {
mod1._sqlite_data_update(ba,_tbl_name,new String[]{"SPay","SPayE"},new String[]{"جزئي","Partly"}," Where [Number] = "+BA.NumberToString(_enter_serial));
 }}}}
;
 };
 };
_c.Close();
return "";
}

// Asks for confirmation when the account still has overdue unpaid invoices of the given type.
public static boolean _is_paid(BA _ba,String _inv,String _code) throws Exception{
boolean _result = true;
String _text = "";
SQL.CursorWrapper _cur = null;
_text = "";
_cur = new SQL.CursorWrapper();
// Today's date as text from mod1._get_date; the query below compares it with each invoice's due
// date.
_text = mostCurrent._mod1._get_date(_ba,BA.ObjectToLongNumber(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
// Only the four invoice kinds, each named in Arabic and in English, are checked.
if ((_inv).equals("مبيعات") || (_inv).equals("مشتريات") || (_inv).equals("مر.مبيعات") || (_inv).equals("مر.مشتريات") || (_inv).equals("Sales") || (_inv).equals("Purchases") || (_inv).equals("Returned Sales") || (_inv).equals("Returned Purchases")) { 
// null values are bound as the text "null", as plain concatenation would give
_cur = (SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select * FROM Stock_F WHERE ([NoInv] = ? Or [NoInvE] = ?) And [Code] = ? And [SolPay] < [SolNet] And Date(Date([Date], '+' || [PayTime] ||' Day')) < ?", new String[]{_inv,_inv,String.valueOf(_code),String.valueOf(_text)}));
// Counts Stock_F rows of this kind, matched on NoInv or NoInvE, for account _code whose SolPay is
// below SolNet and whose Date plus PayTime days falls before today. Example: an invoice dated ten
// days ago with PayTime 7 was due three days ago, so it counts.
if (_cur.getRowCount()>0) { 
// main._xlang picks Arabic or English wording. Msgbox2 waits for the answer, and only the positive
// button gives true.
if (mostCurrent._main._xlang==0) { 
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("يوجد "+BA.NumberToString(_cur.getRowCount())+" فاتورة لم تسدد، فهل أنت متأكد من الحفظ ؟"),BA.ObjectToCharSequence(""),"نعم","","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),_ba)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_result = anywheresoftware.b4a.keywords.Common.True;
 }else {
_result = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("There Are "+BA.NumberToString(_cur.getRowCount())+" Invoices Not Paid, Are You Sure For Save ?"),BA.ObjectToCharSequence(""),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),_ba)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_result = anywheresoftware.b4a.keywords.Common.True;
 }else {
_result = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 }else {
// No overdue rows: the save goes ahead without asking.
_result = anywheresoftware.b4a.keywords.Common.True;
 };
// The cursor is closed only in this branch, the only one that ran a query.
_cur.Close();
 };
return _result;
}
// Posts the amount to the account and then to each parent account (CodeR), converting it when the account's currency differs.
public static double _make_hr(BA _ba,double _cod,double _solm,String _money,boolean _dr,String _info_no,int _numbm,String _date) throws Exception{
double _rr = 0;
SQL.CursorWrapper _cur = null;
double _gama = 0;
double _sol = 0;
double _daen = 0;
double _maden = 0;
double _rased = 0;
double _value = 0;
String _srase = "";
SQL.CursorWrapper _cr = null;
String _s_r = "";
String _acc = "";
_rr = 0;
_cur = new SQL.CursorWrapper();
_cr = new SQL.CursorWrapper();
_gama = 0;
_sol = 0;
_daen = 0;
_maden = 0;
_rased = 0;
_srase = "";
_s_r = "";
_acc = _info_no;
// Walks from _info_no up the CodeR links until a row has an empty CodeR or a code is not found.
// Every account on the way gets the same amount.
while ((_acc).equals("") == false) {
_cur = (SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select * From ACC_A Where [Code] = ?", new String[]{_acc}));
_gama = _cur.getRowCount();
// main._msolm is reset to the transaction rate for each account, so one account's currency rate
// does not carry over to the next.
mostCurrent._main._msolm = _solm;
if (_gama>0) { 
_cur.setPosition((int) (0));
_sol = _cur.GetDouble("Sol");
_daen = _cur.GetDouble("Daen");
_maden = _cur.GetDouble("Maden");
// For an account in another currency, the Stock_D row keyed by UPrice = _numbm is ensured and its
// SolM read. If none exists, main._msolm keeps the transaction rate and the amount stays
// unchanged.
if ((_cur.GetString("Money")).equals(_money) == false) {
_add_money_to_stock_d(_ba,_money,_date,_numbm,_cur.GetString("Money"),anywheresoftware.b4a.keywords.Common.False);
_cr = (SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("Select * From Stock_D Where [CodeA] = '' And [Money] = ? And [UPrice] = "+BA.NumberToString(_numbm), new String[]{_cur.GetString("Money")}));
if (_cr.getRowCount()>0) { 
_cr.setPosition((int) (0));
mostCurrent._main._msolm = _cr.GetDouble("SolM");
 };
// User setting 33 decides the direction. Example: _cod 300, transaction rate 1500 and account rate
// 1 give 300 * 1500 / 1 = 450000 with the setting on, and 300 / 1500 * 1 = 0.2 with it off.
if (mostCurrent._main._users_check[(int) (33)]==anywheresoftware.b4a.keywords.Common.True) { 
_value = anywheresoftware.b4a.keywords.Common.Round2(_cod*_solm/(double)mostCurrent._main._msolm,mostCurrent._main._users_digits);
 }else {
_value = anywheresoftware.b4a.keywords.Common.Round2(_cod/(double)_solm*mostCurrent._main._msolm,mostCurrent._main._users_digits);
 };
_cr.Close();
 }else {
_value = anywheresoftware.b4a.keywords.Common.Round2(_cod,mostCurrent._main._users_digits);
 };
// A debit adds to Maden and a credit to Daen, rounded to main._users_digits.
if (_dr) { 
_maden = anywheresoftware.b4a.keywords.Common.Round2(_maden+_value,mostCurrent._main._users_digits);
 }else {
_daen = anywheresoftware.b4a.keywords.Common.Round2(_daen+_value,mostCurrent._main._users_digits);
 };
// Rased is the absolute difference, labelled Debit or Credit in English and in Arabic; equal sides
// give 0 and empty labels. Example: Maden 50 and Daen 20 give 30, Debit.
if (_maden>_daen) { 
_rased = anywheresoftware.b4a.keywords.Common.Round2(_maden-_daen,mostCurrent._main._users_digits);
_s_r = "Debit";
_srase = "مدين";
 }else if(_maden<_daen) { 
_rased = anywheresoftware.b4a.keywords.Common.Round2(_daen-_maden,mostCurrent._main._users_digits);
_s_r = "Credit";
_srase = "دائن";
 }else {
_s_r = "";
_srase = "";
_rased = 0;
 };
// Bak compares the balance with the account's Sol. Example: Sol 100 and a debit balance of 30 give
// 100 - 30 = 70, while a credit balance of 30 gives 130. With equal sides Bak is |Sol|, and a Sol
// of 0 with any nonzero balance gives 0.
if (_maden>_daen && _sol>0) { 
_rr = anywheresoftware.b4a.keywords.Common.Round2(anywheresoftware.b4a.keywords.Common.Abs(_sol)-_rased,mostCurrent._main._users_digits);
 }else if(_maden<_daen && _sol>0) { 
_rr = anywheresoftware.b4a.keywords.Common.Round2(_sol+_rased,mostCurrent._main._users_digits);
 }else if(_maden>_daen && _sol<0) { 
_rr = anywheresoftware.b4a.keywords.Common.Round2(_sol+_rased,mostCurrent._main._users_digits);
 }else if(_maden<_daen && _sol<0) { 
_rr = anywheresoftware.b4a.keywords.Common.Round2(anywheresoftware.b4a.keywords.Common.Abs(_sol)-_rased,mostCurrent._main._users_digits);
 }else if(_rased==0) { 
_rr = anywheresoftware.b4a.keywords.Common.Round2(anywheresoftware.b4a.keywords.Common.Abs(_sol),mostCurrent._main._users_digits);
 }else {
_rr = 0;
 };
// Writes Bak, Maden, Daen, Rased and both labels to the account row; the code goes through
// _sql_text2 into the literal.
mostCurrent._mod1._sqlite_data_update(_ba,"ACC_A",new String[]{"Bak","Maden","Daen","Rased","SRased","SRasedE"},new String[]{BA.NumberToString(_rr),BA.NumberToString(_maden),BA.NumberToString(_daen),BA.NumberToString(_rased),_srase,_s_r}," Where [Code] = '"+_sql_text2(_acc)+"'");
// For a parent account, the value to return is replaced by the row count, so only a chain of a
// single account returns its Bak.
if ((_acc).equals(_info_no) == false) { 
_rr = _gama;};
// Moves up to the parent account; an empty CodeR ends the loop after this pass.
_acc = _cur.GetString("CodeR");
}else {
// A missing code sets the return value to 0 and stops the walk.
_rr = 0;
_acc = "";
 };
_cur.Close();
 }
;
return _rr;
}
// Loads the Stock_B row into Main, inserting an empty row when none exists.
public static String _open_stock_b(BA _ba,int _number,String _stock,String _pay,String _mensure,String _calor,String _code) throws Exception{
SQL.CursorWrapper _cur = null;
_cur = new SQL.CursorWrapper();
// null values are bound as the text "null", as plain concatenation would give
_cur = (SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_B] Where [Code] = ? And [Stock] = ? And [Mensure] = ? And [Color] = ? And [Pay] = ?", new String[]{String.valueOf(_stock),String.valueOf(_mensure),String.valueOf(_calor),String.valueOf(_code),String.valueOf(_pay)}));
// An existing row is copied into main's stock_b fields; when several rows match, the first is
// used.
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
mostCurrent._main._stock_b_fnum1 = _cur.GetDouble("FNum1");
mostCurrent._main._stock_b_fnum2 = _cur.GetDouble("FNum2");
mostCurrent._main._stock_b_ufnum1 = _cur.GetDouble("UFNum1");
mostCurrent._main._stock_b_ufnum2 = _cur.GetDouble("UFNum2");
mostCurrent._main._stock_b_numin1 = _cur.GetDouble("NumIn1");
mostCurrent._main._stock_b_numin2 = _cur.GetDouble("NumIn2");
mostCurrent._main._stock_b_numout1 = _cur.GetDouble("NumOut1");
mostCurrent._main._stock_b_numout2 = _cur.GetDouble("NumOut2");
mostCurrent._main._stock_b_numnow1 = _cur.GetDouble("NumNow1");
mostCurrent._main._stock_b_numnow2 = _cur.GetDouble("NumNow2");
mostCurrent._main._stock_b_unumin1 = _cur.GetDouble("UNumIn1");
mostCurrent._main._stock_b_unumin2 = _cur.GetDouble("UNumIn2");
mostCurrent._main._stock_b_unumout1 = _cur.GetDouble("UNumOut1");
mostCurrent._main._stock_b_unumout2 = _cur.GetDouble("UNumOut2");
mostCurrent._main._stock_b_unumnow1 = _cur.GetDouble("UNumNow1");
mostCurrent._main._stock_b_unumnow2 = _cur.GetDouble("UNumNow2");
mostCurrent._main._stock_b_rased1 = _cur.GetDouble("Rased1");
mostCurrent._main._stock_b_rased2 = _cur.GetDouble("Rased2");
mostCurrent._main._stock_b_solret = _cur.GetDouble("SolRet");
 }else {
// Each zero matches one column after [Color] in order, so a column added to the list needs its own
// zero. _number goes in unquoted, and the text values are escaped by _sql_text2.
mostCurrent._mod1._data_insert(_ba,"Stock_B","[Number], [Code], [Pay], [Stock], [Mensure], [Color], [FNum1], [FNum2], [NumIn1], [NumIn2], [NumOut1], [NumOut2], [NumNow1], [NumNow2], [UFNum1], [UFNum2], [UNumIn1], [UNumIn2], [UNumOut1], [UNumOut2], [UNumNow1], [UNumNow2], [Pur01], [Pur02], [Pur03], [Pur04], [Pur05], [Pur06], [Pur11], [Pur12], [Pur13], [Pur14], [Pur15], [Pur16], [PurF11], [PurF12], [PurF21], [PurF22], [Sale01], [Sale02], [Sale03], [Sale04], [Sale05], [Sale06], [Sale11], [Sale12], [Sale13], [Sale14], [Sale15], [Sale16], [LSale1], [OSale1], [WSale1], [ASale1], [LSale2], [OSale2], [WSale2], [ASale2], [Rased1], [Rased2], [SolRet]",BA.NumberToString(_number)+", '"+_sql_text2(_stock)+"', '"+_sql_text2(_pay)+"', '"+_sql_text2(_mensure)+"', '"+_sql_text2(_calor)+"', '"+_sql_text2(_code)+"', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0");
// A new row starts at zero, so main's Stock_B fields are zeroed to match the inserted row.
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
_cur.Close();
return "";
}
/**
 * Sets up the shared cursor field before any posting method reassigns it.
 */
public static String  _process_globals() throws Exception{
_cur_stock_a = new SQL.CursorWrapper();
return "";
}
// Writes a value as the body of an SQLite string literal (null becomes "null").
private static String _sql_text2(String _s) {
// Used for the ACC_A code in _make_hr and for the key values in _open_stock_b's insert.
return String.valueOf(_s).replace("'", "''");
}
/**
 * Copies row 0 of _cur_stock_a into main: all the purchase and sale price statistics plus the
 * Stock_A counts, balances and SolRet. The cursor must hold the item's row, and every caller in
 * this module checks getRowCount first. PurF11, PurF21 and the Sale columns are not copied;
 * _update_stock_a_b reads those straight from the cursor.
 */
public static String _read_stock_a(BA _ba) throws Exception{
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

	/**
	 * Reverses an earlier posting of item _itemcode; each case moves counts and values opposite to
	 * the same kind in _add_items_balance. _mquantity is the value (converted by the rate factor),
	 * _box1 the count, _arc1 the unit type, and _mcard plays the part of the confirmed-posting
	 * switch. Stock_B is addressed with Stock = _dd, Mensure = _mm, Color = _yy and Pay =
	 * _time_inv. Price statistics are not touched. Always returns an empty string.
	 */
	public static String _remove_items_balance(BA ba, String _type,String _money,double _mnum,double _mtax,double _mdiscount,double _mnet,boolean _mcard,String _itemcode,String _dd,String _mm,String _yy,String _arc1,double _box1,double _mquantity,double _mquantityu,int _num_inv,String _time_inv) throws Exception{
double _miss = 0;
new SQL.CursorWrapper();
_cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM Stock_A Where Code = ?", new String[]{String.valueOf(_itemcode)}));
if (_cur_stock_a.getRowCount()>0) { 
_read_stock_a(ba);
// The factor starts from the invoice rate _mnum.
mostCurrent._main._msolm = _mnum;
int _cod = _cur_stock_a.GetInt("Number");
String _arc_1 = _cur_stock_a.GetString("Money");
String _arc_3 = _cur_stock_a.GetString("Type1");
String _arc_4 = _cur_stock_a.GetString("Type2");
_open_stock_b(ba,_cod,_itemcode,_time_inv,_dd,_mm,_yy);
// when the item's currency differs, take the rate stored for it on this invoice
if ((_arc_1).equals(_money) == false) { 
// Only reads an existing Stock_D rate for invoice _num_inv and never creates one; without such a
// row the factor is 1.
SQL.CursorWrapper _cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM Stock_D Where CodeB = '' And Money = ? And NumInv = "+BA.NumberToString(_num_inv), new String[]{_arc_1}));
if (_cur2.getRowCount()>0) { 
_cur2.setPosition((int) (0));
mostCurrent._main._msolm = _cur2.GetDouble("SolM");
 };
_cur2.Close();
 };
// The same factor as in posting: with setting 33 off it is item rate / invoice rate, and with it
// on the reverse.
if (mostCurrent._main._users_check[(int) (33)]==Common.False) { 
mostCurrent._main._msolm = Common.Round2(mostCurrent._main._msolm/(double)_mnum,(int) (5));
 }else {
mostCurrent._main._msolm = Common.Round2(_mnum/(double)mostCurrent._main._msolm,(int) (5));
 };
// _miss is a correction added to the value reversal: (_mdiscount - _mnet) * _mquantity / _mtax
// times the factor, or 0 when _mtax is 0. Example: 12, 10, 5 and 2 with factor 1 give (12 - 10) *
// 5 / 2 = 5.
if (_mtax!=0) { 
_miss = Common.Round2((_mdiscount-_mnet)*_mquantity/(double)_mtax*mostCurrent._main._msolm,mostCurrent._main._users_digits);
 }else {
_miss = 0;
 };
switch (BA.switchObjectToInt(_type,"مشتريات","إدخال","إدخال أمانات","Purchases","Products In","Secretariats In","مبيعات","إخراج","إخراج أمانات","مبيعات نقدية","نقاط البيع","Sales","Products Out","Secretariats Out","Cash Sales","POS Cash","مر.مشتريات","Returned Purchases","مر.مبيعات","مر.مبيعات نقدية","Returned Sales","Returned Cash Sales","مر.إخراج","Returned Out","أول المدة","Opening Inventory")) {
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
case 5: {
// Reversing a purchase takes the converted value and _miss off Rased1, and _box1 off NumIn1 or
// NumIn2, on both rows.
if (_mcard==Common.True) { 
mostCurrent._main._stock_a_rased1 = Common.Round2(mostCurrent._main._stock_a_rased1-mostCurrent._main._msolm*_mquantity-_miss,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_rased1 = Common.Round2(mostCurrent._main._stock_b_rased1-mostCurrent._main._msolm*_mquantity-_miss,mostCurrent._main._users_digits);
if ((_arc_3).equals(_arc1)) { 
mostCurrent._main._stock_a_numin1 = Common.Round2(mostCurrent._main._stock_a_numin1-_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numin1 = Common.Round2(mostCurrent._main._stock_b_numin1-_box1,mostCurrent._main._users_digits);
 }else if ((_arc_4).equals(_arc1)) { 
mostCurrent._main._stock_a_numin2 = Common.Round2(mostCurrent._main._stock_a_numin2-_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numin2 = Common.Round2(mostCurrent._main._stock_b_numin2-_box1,mostCurrent._main._users_digits);
 };
 };
if ((_arc_3).equals(_arc1)) { 
mostCurrent._main._stock_a_unumin1 = Common.Round2(mostCurrent._main._stock_a_unumin1-_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumin1 = Common.Round2(mostCurrent._main._stock_b_unumin1-_box1,mostCurrent._main._users_digits);
 // This break leaves the switch as soon as the Type1 counters change, so the Type2 test below runs
 // only when Type1 did not match.
 break;
 };
if ((_arc_4).equals(_arc1)) { 
mostCurrent._main._stock_a_unumin2 = Common.Round2(mostCurrent._main._stock_a_unumin2-_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumin2 = Common.Round2(mostCurrent._main._stock_b_unumin2-_box1,mostCurrent._main._users_digits);
 };
 break; }
case 6: 
case 7: 
case 8: 
case 9: 
case 10: 
case 11: 
case 12: 
case 13: 
case 14: 
case 15: {
// Reversing a sale takes the value off Rased2 and the count off NumOut.
if (_mcard==Common.True) { 
mostCurrent._main._stock_a_rased2 = Common.Round2(mostCurrent._main._stock_a_rased2-mostCurrent._main._msolm*_mquantity-_miss,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_rased2 = Common.Round2(mostCurrent._main._stock_b_rased2-mostCurrent._main._msolm*_mquantity-_miss,mostCurrent._main._users_digits);
if ((_arc_3).equals(_arc1)) { 
mostCurrent._main._stock_a_numout1 = Common.Round2(mostCurrent._main._stock_a_numout1-_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numout1 = Common.Round2(mostCurrent._main._stock_b_numout1-_box1,mostCurrent._main._users_digits);
 }else if ((_arc_4).equals(_arc1)) { 
mostCurrent._main._stock_a_numout2 = Common.Round2(mostCurrent._main._stock_a_numout2-_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numout2 = Common.Round2(mostCurrent._main._stock_b_numout2-_box1,mostCurrent._main._users_digits);
 };
 };
if ((_arc_3).equals(_arc1)) { 
mostCurrent._main._stock_a_unumout1 = Common.Round2(mostCurrent._main._stock_a_unumout1-_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumout1 = Common.Round2(mostCurrent._main._stock_b_unumout1-_box1,mostCurrent._main._users_digits);
 break;
 };
if ((_arc_4).equals(_arc1)) { 
mostCurrent._main._stock_a_unumout2 = Common.Round2(mostCurrent._main._stock_a_unumout2-_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumout2 = Common.Round2(mostCurrent._main._stock_b_unumout2-_box1,mostCurrent._main._users_digits);
 };
 break; }
case 16: 
case 17: {
// Reversing a returned purchase adds the value back to Rased1 and the count back to NumIn.
if (_mcard==Common.True) { 
mostCurrent._main._stock_a_rased1 = Common.Round2(mostCurrent._main._stock_a_rased1+mostCurrent._main._msolm*_mquantity+_miss,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_rased1 = Common.Round2(mostCurrent._main._stock_b_rased1+mostCurrent._main._msolm*_mquantity+_miss,mostCurrent._main._users_digits);
if ((_arc_3).equals(_arc1)) { 
mostCurrent._main._stock_a_numin1 = Common.Round2(mostCurrent._main._stock_a_numin1+_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numin1 = Common.Round2(mostCurrent._main._stock_b_numin1+_box1,mostCurrent._main._users_digits);
 }else if ((_arc_4).equals(_arc1)) { 
mostCurrent._main._stock_a_numin2 = Common.Round2(mostCurrent._main._stock_a_numin2+_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numin2 = Common.Round2(mostCurrent._main._stock_b_numin2+_box1,mostCurrent._main._users_digits);
 };
 };
if ((_arc_3).equals(_arc1)) { 
mostCurrent._main._stock_a_unumin1 = Common.Round2(mostCurrent._main._stock_a_unumin1+_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumin1 = Common.Round2(mostCurrent._main._stock_b_unumin1+_box1,mostCurrent._main._users_digits);
 break;
 };
if ((_arc_4).equals(_arc1)) { 
mostCurrent._main._stock_a_unumin2 = Common.Round2(mostCurrent._main._stock_a_unumin2+_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumin2 = Common.Round2(mostCurrent._main._stock_b_unumin2+_box1,mostCurrent._main._users_digits);
 };
 break; }
case 18: 
case 19: 
case 20: 
case 21: 
case 22: 
case 23: {
// Reversing a returned sale adds the value back to Rased2 and the count back to NumOut.
if (_mcard==Common.True) { 
mostCurrent._main._stock_a_rased2 = Common.Round2(mostCurrent._main._stock_a_rased2+mostCurrent._main._msolm*_mquantity+_miss,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_rased2 = Common.Round2(mostCurrent._main._stock_b_rased2+mostCurrent._main._msolm*_mquantity+_miss,mostCurrent._main._users_digits);
if ((_arc_3).equals(_arc1)) { 
mostCurrent._main._stock_a_numout1 = Common.Round2(mostCurrent._main._stock_a_numout1+_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numout1 = Common.Round2(mostCurrent._main._stock_b_numout1+_box1,mostCurrent._main._users_digits);
 }else if ((_arc_4).equals(_arc1)) { 
mostCurrent._main._stock_a_numout2 = Common.Round2(mostCurrent._main._stock_a_numout2+_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numout2 = Common.Round2(mostCurrent._main._stock_b_numout2+_box1,mostCurrent._main._users_digits);
 };
 };
if ((_arc_3).equals(_arc1)) { 
mostCurrent._main._stock_a_unumout1 = Common.Round2(mostCurrent._main._stock_a_unumout1+_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumout1 = Common.Round2(mostCurrent._main._stock_b_unumout1+_box1,mostCurrent._main._users_digits);
 break;
 };
if ((_arc_4).equals(_arc1)) { 
mostCurrent._main._stock_a_unumout2 = Common.Round2(mostCurrent._main._stock_a_unumout2+_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumout2 = Common.Round2(mostCurrent._main._stock_b_unumout2+_box1,mostCurrent._main._users_digits);
 };
 break; }
case 24: 
case 25: {
// Reversing opening stock takes the converted value off Rased1, without _miss, and the count off
// FNum1 or FNum2.
if (_mcard==Common.True) { 
mostCurrent._main._stock_a_rased1 = Common.Round2(mostCurrent._main._stock_a_rased1-mostCurrent._main._msolm*_mquantity,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_rased1 = Common.Round2(mostCurrent._main._stock_b_rased1-mostCurrent._main._msolm*_mquantity,mostCurrent._main._users_digits);
if ((_arc_3).equals(_arc1)) { 
mostCurrent._main._stock_a_fnum1 = Common.Round2(mostCurrent._main._stock_a_fnum1-_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_fnum1 = Common.Round2(mostCurrent._main._stock_b_fnum1-_box1,mostCurrent._main._users_digits);
 }else if ((_arc_4).equals(_arc1)) { 
mostCurrent._main._stock_a_fnum2 = Common.Round2(mostCurrent._main._stock_a_fnum2-_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_fnum2 = Common.Round2(mostCurrent._main._stock_b_fnum2-_box1,mostCurrent._main._users_digits);
 };
 };
if ((_arc_3).equals(_arc1)) { 
mostCurrent._main._stock_a_ufnum1 = Common.Round2(mostCurrent._main._stock_a_ufnum1-_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_ufnum1 = Common.Round2(mostCurrent._main._stock_b_ufnum1-_box1,mostCurrent._main._users_digits);
 break;
 };
if ((_arc_4).equals(_arc1)) { 
mostCurrent._main._stock_a_ufnum2 = Common.Round2(mostCurrent._main._stock_a_ufnum2-_box1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_ufnum2 = Common.Round2(mostCurrent._main._stock_b_ufnum2-_box1,mostCurrent._main._users_digits);
 };
 break; }
default: {
 break; }
}
;
// With _mcard, SolRet on both rows drops by the converted _mquantityu, left unrounded, and the
// confirmed balances are recomputed.
if (_mcard==Common.True) { 
mostCurrent._main._stock_a_solret = mostCurrent._main._stock_a_solret-mostCurrent._main._msolm*_mquantityu;
mostCurrent._main._stock_b_solret = mostCurrent._main._stock_b_solret-mostCurrent._main._msolm*_mquantityu;
mostCurrent._main._stock_a_numnow1 = Common.Round2(mostCurrent._main._stock_a_numin1+mostCurrent._main._stock_a_fnum1-mostCurrent._main._stock_a_numout1,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_numnow2 = Common.Round2(mostCurrent._main._stock_a_numin2+mostCurrent._main._stock_a_fnum2-mostCurrent._main._stock_a_numout2,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numnow1 = Common.Round2(mostCurrent._main._stock_b_numin1+mostCurrent._main._stock_b_fnum1-mostCurrent._main._stock_b_numout1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_numnow2 = Common.Round2(mostCurrent._main._stock_b_numin2+mostCurrent._main._stock_b_fnum2-mostCurrent._main._stock_b_numout2,mostCurrent._main._users_digits);
 };
mostCurrent._main._stock_a_unumnow1 = Common.Round2(mostCurrent._main._stock_a_unumin1+mostCurrent._main._stock_a_ufnum1-mostCurrent._main._stock_a_unumout1,mostCurrent._main._users_digits);
mostCurrent._main._stock_a_unumnow2 = Common.Round2(mostCurrent._main._stock_a_unumin2+mostCurrent._main._stock_a_ufnum2-mostCurrent._main._stock_a_unumout2,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumnow1 = Common.Round2(mostCurrent._main._stock_b_unumin1+mostCurrent._main._stock_b_ufnum1-mostCurrent._main._stock_b_unumout1,mostCurrent._main._users_digits);
mostCurrent._main._stock_b_unumnow2 = Common.Round2(mostCurrent._main._stock_b_unumin2+mostCurrent._main._stock_b_ufnum2-mostCurrent._main._stock_b_unumout2,mostCurrent._main._users_digits);
// Writes the rows back while _cur_stock_a is still open on this item. With no Stock_A row, nothing
// is written.
_update_stock_a_b(ba,_itemcode,_time_inv,_dd,_mm,_yy);
 };
_cur_stock_a.Close();
return "";
}

	/**
	 * Reverses an item posting in the style of _add_items_gather, for item _code11 with unit
	 * _type12. _munit1 selects the in side (Rased1, NumIn) instead of the out side (Rased2,
	 * NumOut). _with_count lets confirmed counts and values change; the unconfirmed counters
	 * always change. _mnum1 is the value, converted by the factor, and _num1 is the count. Stock_B
	 * is addressed with Stock = _code12, Mensure = _code13, Color = _type11 and Pay = _code2.
	 */
	public static String _remove_items_gather(
			BA ba, String _type_m, String _passt, double _solmm, boolean _with_count, String _code11, String _code12, String _code13,
			String _type11, String _type12, String _type13, double _num1, double _mnum1, boolean _munit1, int _gather, String _code2) throws Exception {
		_cur_stock_a=(anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM Stock_A Where Code = ?", new String[]{_code11}));
		if (_cur_stock_a.getRowCount()>0) {
			_read_stock_a(ba);
			// The factor starts from the invoice rate _solmm.
			mostCurrent._main._msolm = _solmm;
			_open_stock_b(ba, _cur_stock_a.GetInt("Number"),_code11,_code2,_code12,_code13, _type11);
			if (_cur_stock_a.GetString("Money").equals(_passt)==false) {
				// Reads the rate of the item's currency stored under invoice number _gather
				// without creating one; a missing row leaves the factor at 1.
				anywheresoftware.b4a.sql.SQL.CursorWrapper vad=(anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [CodeB] = '' And [Money] = ? And [NumInv] = "+BA.NumberToString(_gather), new String[]{_cur_stock_a.GetString("Money")}));
				if (vad.getRowCount()>0){
					vad.setPosition(0);mostCurrent._main._msolm = vad.GetDouble("SolM");
				}
				vad.Close();
			}
			// the user setting decides in which direction the currency rate is applied
			if (mostCurrent._main._users_check[33]) {mostCurrent._main._msolm = anywheresoftware.b4a.keywords.Common.Round2(_solmm/mostCurrent._main._msolm,5);} else {mostCurrent._main._msolm = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._msolm/_solmm,5);}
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
						// Undoing an out document subtracts: Rased1 loses the converted _mnum1 and
						// NumIn loses _num1, on both rows.
						if (_with_count) {
							mostCurrent._main._stock_a_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_rased1-(mostCurrent._main._msolm*_mnum1),mostCurrent._main._users_digits);
							mostCurrent._main._stock_b_rased1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_rased1-(mostCurrent._main._msolm*_mnum1),mostCurrent._main._users_digits);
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
						// Undoing a return adds the same amounts back.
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
						// On the out side, Rased2 and NumOut lose the amounts for out documents,
						// and returns (positions 10 to 15) add them back.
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
			// Balances are recomputed for both rows. A kind not in the list changes no counter,
			// but the rows are still rewritten.
			if (_with_count) {
				mostCurrent._main._stock_a_numnow1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numin1+mostCurrent._main._stock_a_fnum1-mostCurrent._main._stock_a_numout1,mostCurrent._main._users_digits);
				mostCurrent._main._stock_a_numnow2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_numin2+mostCurrent._main._stock_a_fnum2-mostCurrent._main._stock_a_numout2,mostCurrent._main._users_digits);
				mostCurrent._main._stock_b_numnow1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin1+mostCurrent._main._stock_b_fnum1-mostCurrent._main._stock_b_numout1,mostCurrent._main._users_digits);
				mostCurrent._main._stock_b_numnow2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_numin2+mostCurrent._main._stock_b_fnum2-mostCurrent._main._stock_b_numout2,mostCurrent._main._users_digits);
			}
			mostCurrent._main._stock_a_unumnow1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumin1+mostCurrent._main._stock_a_ufnum1-mostCurrent._main._stock_a_unumout1,mostCurrent._main._users_digits);
			mostCurrent._main._stock_a_unumnow2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_a_unumin2+mostCurrent._main._stock_a_ufnum2-mostCurrent._main._stock_a_unumout2,mostCurrent._main._users_digits);
			mostCurrent._main._stock_b_unumnow1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin1+mostCurrent._main._stock_b_ufnum1-mostCurrent._main._stock_b_unumout1,mostCurrent._main._users_digits);
			mostCurrent._main._stock_b_unumnow2 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._main._stock_b_unumin2+mostCurrent._main._stock_b_ufnum2-mostCurrent._main._stock_b_unumout2,mostCurrent._main._users_digits);
			// Uses the same five Stock_B values as the _open_stock_b call above, so the row that
			// was loaded is the one written.
			_update_stock_a_b(ba, _code11, _code2,_code12,_code13, _type11);
		}
		_cur_stock_a.Close();
		 return "";
	}

	/**
	 * Reverses a transfer of _quantity units of item _code in unit _unit. The Stock_B row with
	 * Stock = _branch gets the units back and the row with Stock = _for_branch loses them; both
	 * use Pay = _debt_date, Mensure = _divide and Color = _years. _wrong_values lets confirmed
	 * counts and Rased1 move as well, valued at the cost the item's NoTK selects. Stock_A is
	 * rewritten with unchanged values.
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
// The confirmed in-counts and Rased1 rise by the quantity and its cost. Example: 4 sub units with
// NoTK selecting a pur12 of 2.5 add 10 to Rased1.
if (_wrong_values) { 
if ((_type1).equals(_unit)) { 
main._stock_b_numin1 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_numin1+_quantity,main._users_digits);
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
// The unconfirmed counters always move.
if ((_type1).equals(_unit)) { 
main._stock_b_unumin1 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_unumin1+_quantity,main._users_digits);
 }else if((_type2).equals(_unit)) { 
main._stock_b_unumin2 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_unumin2+_quantity,main._users_digits);
 };
if (_wrong_values) { 
main._stock_b_numnow1 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_numin1+main._stock_b_fnum1-main._stock_b_numout1,main._users_digits);
main._stock_b_numnow2 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_numin2+main._stock_b_fnum2-main._stock_b_numout2,main._users_digits);
 };
main._stock_b_unumnow1 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_unumin1+main._stock_b_ufnum1-main._stock_b_unumout1,main._users_digits);
main._stock_b_unumnow2 = anywheresoftware.b4a.keywords.Common.Round2(main._stock_b_unumin2+main._stock_b_ufnum2-main._stock_b_unumout2,main._users_digits);
// The first row is written before the second is opened, because _open_stock_b overwrites main's
// Stock_B fields.
_update_stock_a_b(ba,_code,_debt_date,_branch,_divide,_years);
// Take the quantity off the stock of _for_branch
_open_stock_b(ba,_number,_code,_debt_date,_for_branch,_divide,_years);
// The same amounts leave the second row, so the two rows change by equal and opposite values.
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
// Writes the second row, and Stock_A again.
_update_stock_a_b(ba,_code,_debt_date,_for_branch,_divide,_years);
 };
_cur_stock_a.Close();
return "";
}

    /**
     * Writes main's current values to the item's Stock_A row, matched by Code, and to one Stock_B
     * row, matched by Code, Stock, Mensure, Color and Pay. It reads _cur_stock_a, so the cursor
     * must still be open on the item's row. Stock_B gets its own counts and balances, the purchase
     * and sale statistics shared with Stock_A, and PurF11, PurF21 and Sale01 to Sale16 copied from
     * the cursor.
     */
    public static String _update_stock_a_b(BA ba,String _code,String _pay,String _stock,String _mensure,String _color) throws Exception {
        // Moves to the item's row before the GetDouble calls below.
        _cur_stock_a.setPosition(0);
        mod1 _m;
        //Update Stock_A
        _m = mostCurrent._mod1;
		// The 41 Stock_A column names pair by position with the 41 values below. Adding a column
		// needs an entry at the same index in both arrays.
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
	    // Matches the Stock_A row by code, passed through _escape_sql_literal.
	    _m._sqlite_data_update(ba,"Stock_A",_update_fields_a,_update_values_a," Where [Code] = '" + _escape_sql_literal(_code) + "'");
		//Update Stock_B
        _m = mostCurrent._mod1;
		// There are 55 Stock_B column names, again paired by position with the values array.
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
	    // The cursor values come first: PurF11, PurF21 and Sale01 to Sale16 come from Stock_A as
	    // stored, not from main.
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
		// All five key values go through _escape_sql_literal into the WHERE clause. The row is
		// created by _open_stock_b when missing, before this update runs.
		_m._sqlite_data_update(ba,"Stock_B",_update_fields_b,_update_values_b," Where [Code] = '" + _escape_sql_literal(_code) + "' And [Stock] = '" + _escape_sql_literal(_stock) + "' And [Mensure] = '" + _escape_sql_literal(_mensure) + "' And [Color] = '" + _escape_sql_literal(_color) + "' And [Pay] = '" + _escape_sql_literal(_pay) + "'");
        return "";
    }

    // Doubles single quotes so the value stays inside its SQL string literal
    private static String _escape_sql_literal(String _value) {
        // Same quoting as _sql_text, used here for the Stock_A and Stock_B key values.
        return _value == null ? null : _value.replace("'", "''");
    }
}
