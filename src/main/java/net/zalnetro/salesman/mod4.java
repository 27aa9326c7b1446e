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
import anywheresoftware.b4a.sql.SQL;

public class mod4 {
	private static mod4 mostCurrent = new mod4();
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

	public static Object getObject() {
		// This class is used only through its static methods, so this call always throws.
		throw new RuntimeException("Code module does not support this method.");
	}

//    'This sub check if item has group of exist and add thier items to table.
	public static String _add_free_item(BA ba,int nr,table2d v_table, int icounter, String txtAccCode) throws Exception{
		SQL.CursorWrapper cur_stock_a = new SQL.CursorWrapper();SQL.CursorWrapper cur_gift = new SQL.CursorWrapper();SQL.CursorWrapper cur_aux;
		int lGift;
		double lQ, lGAmount, lTotal, lNewAmount;
		String strg1,strg2;boolean lAdd=true,lG_Add=false;
		// Column layout depends on main._xlang. When it is 0, quantity is column 9, type 8 and
		// code 15. Otherwise quantity is 8, type 9 and code 2.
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
        if (cur_stock_a.getRowCount() > 0){ // 	'Records exist.
            cur_stock_a.setPosition(0);
			lGift = cur_stock_a.GetInt("NumG");
			lTotal = cur_stock_a.GetDouble("NumT");
			lGAmount = cur_stock_a.GetDouble("Gift");
			String l1 = cur_stock_a.GetString("TypeG1");										// 'TypeG1= Free items will be of this Type.
			String l2 = cur_stock_a.GetString("TypeG2");										// 'TypeG2= Item limit is calculated using this type.
            // Values are read first because the cursor is closed before the next queries.
            cur_stock_a.Close();
			// A gift applies only when NumG and Gift are nonzero and the row's type equals TypeG2,
			// the type the limit is counted in.
			if (lGift != 0 && lGAmount != 0 && l2.equals(strg1)) {
				// NumG holds the Number of the free item's own Stock_A record.
				cur_gift = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery("SELECT * FROM [Stock_A] Where [Number] = " + BA.NumberToString(lGift)));
				if (cur_gift.getRowCount() == 0) {								//'No record for the free item.
                    cur_gift.Close();
				} else {
                    cur_gift.setPosition(0);
					// A following row that already holds the free item is reused instead of inserting a new one.
					if (v_table._rowcount() - 1 > icounter) {
						if (main._xlang == 0) {
							if (v_table._getvalue(15, icounter + 1).equals(cur_gift.GetString("Code")) == false) {
								lAdd = true;
							} else {
								lAdd = false;
							}
						} else {
							if (v_table._getvalue(2, icounter + 1).equals(cur_gift.GetString("Code")) == false) {
								lAdd = true;
							} else {
								lAdd = false;
							}
						}
                    }
					cur_aux = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery2("SELECT * FROM [ACC_A] Where [Code] = ?", new String[] {txtAccCode}));
                    if (cur_aux.getRowCount() > 0) {
						cur_aux.setPosition(0);
						lG_Add = mod1._cbool(ba, cur_aux.GetString("Gift"));		// 'Account counts gifts over all its invoices.
					}
                    cur_aux.Close();
					if (lG_Add) {
						lG_Add = false;
						lNewAmount = 0;
						// Adds this account's quantity of the item from other sales invoices.
						// Excluding invoice nr keeps the current rows from being counted twice,
						// and UPrice <> 0 leaves out free rows.
						cur_aux = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery2("Select Sum([Qty]) AS Exp1 FROM Stock_F_G Where [Code] = ?" + " And [G_Code] = ?" + " And (NoInv = 'مبيعات' Or NoInv = 'مبيعات نقدية' Or NoInv = 'إخراج' Or NoInv = 'نقاط البيع')" + " And [Type] = ?" + " And [UPrice] <> 0" + " And [Number] <> " + BA.NumberToString(nr), new String[] {txtAccCode, strg2, l2}));
						if (cur_aux.getRowCount() > 0) {
                            cur_aux.setPosition(0);
							lQ += mod1._val(ba, cur_aux.GetString("Exp1"));
						}
                        cur_aux.Close();
						// Returns on other invoices reduce the quantity that earns gifts.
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
						// Cumulative gift: every full lTotal of net quantity earns lGAmount free
						// units, less what was already given. For example, lQ 25, lTotal 10, Gift
						// 2 and 3 already given gives Floor(2.5) * 2 - 3 = 1.
						lGAmount = (anywheresoftware.b4a.keywords.Common.Floor(lQ / lTotal) * lGAmount) - lNewAmount;
						// Rounded to the user's digits before the sign test, so only a positive
						// rounded amount adds or keeps a free row.
						lGAmount = anywheresoftware.b4a.keywords.Common.Round2(lGAmount, main._users_digits);
						if (lGAmount > 0) {
							lG_Add = true;
                        }
                    } else if (lQ >= lTotal && strg1.equals(l2)) {
						lG_Add = true;
						// Gift for this row alone. For example, lQ 25, lTotal 10, Gift 2 gives
						// Floor(2.5) * 2 = 4. Below lTotal nothing is added.
						lGAmount = anywheresoftware.b4a.keywords.Common.Floor(lQ / lTotal) * lGAmount;
						lGAmount = anywheresoftware.b4a.keywords.Common.Round2(lGAmount, main._users_digits);
					} else {
						lGAmount = 0;
                    }
					if (lG_Add) {   			  	 //'Add My item with it's free items . . .
						if (lAdd) {
							// Inserting shifts every later row down by one index.
							v_table._insertrow(icounter + 1);     		//'Add new redcord exactly after my record.
                        }
                        if (main._xlang == 0) {
							// The free row carries the same Ref as the row that earned it.
							v_table._setvalue(17, icounter + 1, v_table._getvalue(17, icounter));	    //'Ref=Ref.
							v_table._setvalue(16, icounter + 1, cur_gift.GetString("SGroup"));		        //'SGroup
							v_table._setvalue(15, icounter + 1, cur_gift.GetString("Code"));			        //'Code
							v_table._setvalue(14, icounter + 1, cur_gift.GetString("NameA"));		          //'NameA
							// The free row takes Serial1 when the gift item's Type1 matches
							// TypeG1, otherwise Serial2.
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
		return "";
	}

}
