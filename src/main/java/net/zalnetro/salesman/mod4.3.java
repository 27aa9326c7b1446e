package net.zalnetro.salesman;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.sql.SQL;

public class mod4 {
    private static mod4 mostCurrent = new mod4();
    /**
     * Shared cursor on the Stock_A row being posted. Every branch reassigns it and closes it when
     * done with that row.
     */
    public static SQL.CursorWrapper _cur_stock_a = null;

    // Text value for use inside a single-quoted SQL literal.
    private static String _sql_text(String _value) {
        // Doubles single quotes so the value stays a single SQL literal, e.g. it's becomes it''s.
        // A null value is returned as null.
        return _value == null ? null : _value.replace("'", "''");
    }

    // Posts an invoice line to the stock tables. Returns the line total: for a manufactured item
    // (not a cart line, two-level manufacturing) the total is rebuilt from its components,
    // otherwise the passed total is returned unchanged.
    public static double _add_items_gather(BA ba, int _num_inv, String _stock_inv, String _money_inv, double _rate_inv,
            boolean _update_all, int _itemnumber, String _codeb, String _mensure, String _color, String _itemtype,
            double _qty, boolean _itemorcart, double _total, boolean _istwomanu, String _invdate, String _doctype)
            throws Exception {
        // Three cases. A manufactured item is posted component by component, a plain item is
        // posted directly, and a cart line is posted as incoming stock.
        if (Common.Not(_itemorcart) && _istwomanu) {
            SQL.CursorWrapper _cur_item = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    main._sqldb.ExecQuery("SELECT * FROM Stock_A Where Number = " + BA.NumberToString(_itemnumber)));
            // The item row must exist, because position 0 is read without checking the row count.
            // Its name goes into the Note column of every component line.
            _cur_item.setPosition(0);
            String _itemname = _cur_item.GetString("NameA");
            _cur_item.Close();
            SQL.CursorWrapper _cur_man = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    main._sqldb.ExecQuery("SELECT * FROM Stock_C Where Number = " + BA.NumberToString(_itemnumber)
                    + " And [NumCode] <> 0"));
            int _rowcount = _cur_man.getRowCount();
            // The returned total becomes the sum of the component line values. With no usable
            // component rows it stays 0.
            _total = 0.0;
            for (int _i1 = 0; _i1 <= _rowcount - 1; _i1++) {
                _cur_man.setPosition(_i1);
                _cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                        main._sqldb.ExecQuery("SELECT * FROM Stock_A Where Number = "
                        + BA.NumberToString(_cur_man.GetInt("NumCode"))));
                // A component missing from Stock_A adds no line and no value, and it does not
                // advance main._nump.
                if (_cur_stock_a.getRowCount() > 0) {
                    _read_stock_a(ba);
                    // Starts as the invoice rate, so the factor stays 1 unless the item's currency
                    // differs and Stock_D supplies a SolM.
                    main._msolm = _rate_inv;
                    _open_stock_b(ba, _cur_stock_a.GetInt("Number"), _cur_stock_a.GetString("Code"), _doctype, _codeb,
                            _cur_man.GetString("Mensure"), _cur_man.GetString("Color"));
                    if (!_cur_stock_a.GetString("Money").equals(_money_inv)) {
                        // Must run before the lookup below, which reads the Stock_D rows of this
                        // invoice with an empty CodeB and the item's currency. Only the first
                        // row's SolM is used, and with no row the invoice rate stays.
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
                    // Flag 33 picks the direction of the conversion factor, rounded to 5 places.
                    // When the item uses the invoice currency, both directions give 1. With a rate
                    // of 1500 and a SolM of 1, the flag gives 1500 and otherwise 0.00067.
                    if (main._users_check[33]) {
                        main._msolm = Common.Round2(_rate_inv / main._msolm, 5);
                    } else {
                        main._msolm = Common.Round2(main._msolm / _rate_inv, 5);
                    }
                    // Set to this invoice before the price lookup for each component.
                    main._t_numinv = _num_inv;
                    double _price = mod2._get_price(ba, _cur_stock_a.GetString("Code"), _cur_man.GetString("Type"),
                            _cur_man.GetString("TPrice"), _rate_inv, _money_inv, false);
                    // Component quantity per finished unit times the invoice quantity, e.g. 2.5 ×
                    // 4 = 10.
                    double _qtyi = Common.Round2(_cur_man.GetDouble("Qty") * _qty, main._users_digits);
                    // For example, a price of 3.2 × 10 gives 32. The running total is rounded
                    // after every addition, so rounding differences can build up over many
                    // components.
                    double _linetotal = Common.Round2(_price * _qtyi, main._users_digits);
                    _total = Common.Round2(_total + _linetotal, main._users_digits);
                    // Writes one Stock_G row per component, numbered by main._nump. Date1 and
                    // Date2 take the current date, not _invdate. TypeE is 'X', and Discount, VAT,
                    // TVAT and SolRet are 0.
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
                    // Indices 0–9 are the outgoing document names and 10–15 the returns, each in
                    // Arabic and English. Any other name changes no counter, but the balances
                    // below are still recomputed and _update_stock_a_b still runs.
                    switch (BA.switchObjectToInt(_stock_inv, "مبيعات", "إخراج", "إخراج أمانات", "مبيعات نقدية",
                            "نقاط البيع", "Sales", "Products Out", "Secretariats Out", "Cash Sales", "POS Cash",
                            "مر.مبيعات", "مر.مبيعات نقدية", "Returned Sales", "Returned Cash Sales", "مر.إخراج",
                            "Returned Out")) {
                        case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: {
                            // _update_all gates only the value and numout counters. The unumout
                            // counters below change on every call.
                            if (_update_all) {
                                main._stock_a_rased2 = Common.Round2(main._stock_a_rased2 + main._msolm * _linetotal, main._users_digits);
                                main._stock_b_rased2 = Common.Round2(main._stock_b_rased2 + _linetotal * main._msolm, main._users_digits);
                                // A unit type that matches neither Type1 nor Type2 changes no
                                // quantity, though the value is still posted.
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
                    if (_update_all) {
                        // Balance is in + FNum − out, e.g. 100 + 5 − 30 = 75. It must come after
                        // the switch so that it includes this line.
                        main._stock_a_numnow1 = Common.Round2((main._stock_a_numin1 + main._stock_a_fnum1) - main._stock_a_numout1, main._users_digits);
                        main._stock_a_numnow2 = Common.Round2((main._stock_a_numin2 + main._stock_a_fnum2) - main._stock_a_numout2, main._users_digits);
                        main._stock_b_numnow1 = Common.Round2((main._stock_b_numin1 + main._stock_b_fnum1) - main._stock_b_numout1, main._users_digits);
                        main._stock_b_numnow2 = Common.Round2((main._stock_b_numin2 + main._stock_b_fnum2) - main._stock_b_numout2, main._users_digits);
                    }
                    // Recomputed on every call, like the unum counters it is built from.
                    main._stock_a_unumnow1 = Common.Round2((main._stock_a_unumin1 + main._stock_a_ufnum1) - main._stock_a_unumout1, main._users_digits);
                    main._stock_a_unumnow2 = Common.Round2((main._stock_a_unumin2 + main._stock_a_ufnum2) - main._stock_a_unumout2, main._users_digits);
                    main._stock_b_unumnow1 = Common.Round2((main._stock_b_unumin1 + main._stock_b_ufnum1) - main._stock_b_unumout1, main._users_digits);
                    main._stock_b_unumnow2 = Common.Round2((main._stock_b_unumin2 + main._stock_b_ufnum2) - main._stock_b_unumout2, main._users_digits);
                    // Called once per component, only after that component's balances are
                    // recomputed.
                    _update_stock_a_b(ba, _cur_stock_a.GetString("Code"), _doctype, _codeb, _cur_man.GetString("Mensure"),
                            _cur_man.GetString("Color"));
                    // Advances only after a Stock_G row is inserted, so component line numbers
                    // stay consecutive.
                    main._nump++;
                }
                // Closed on every pass, also when no row matched, because the shared cursor is
                // reassigned on the next pass.
                _cur_stock_a.Close();
            }
            _cur_man.Close();
        } else if (Common.Not(_itemorcart) && Common.Not(_istwomanu)) {
            _cur_stock_a = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    main._sqldb.ExecQuery("SELECT * FROM Stock_A Where Number = " + BA.NumberToString(_itemnumber)));
            if (_cur_stock_a.getRowCount() > 0) {
                _read_stock_a(ba);
                main._msolm = _rate_inv;
                // _itemnumber equals the Number of the row just read, so it is passed directly.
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
                            // In this branch the value posted is the factor times _total as
                            // passed, not multiplied by _qty.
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
                // The line value stays in the invoice currency and is converted by the factor only
                // when added to rased1. For example, 2 × 10 = 20 adds 30000.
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
                                // A zero unit price leaves all ten purchase prices as they were.
                                // Quantities and value are still posted.
                                if (_uprice != 0.0) {
                                    // purchase prices of the main unit, then derived for the sub unit
                                    main._pur01 = _uprice;
                                    main._pur02 = _uprice;
                                    // The third main-unit price only ever moves up, so it holds
                                    // the highest unit price posted so far.
                                    if (main._pur03 <= _uprice) {
                                        main._pur03 = _uprice;
                                    }
                                    // Total quantity in main units. It is the updated running
                                    // NumIn1 plus FNum1, with the Type2 counts divided by NumType.
                                    // FNum1, NumIn2 and FNum2 come from the row as read, not from
                                    // the running totals. With NumType 12, 12 + 3 + 24/12 + 0/12
                                    // gives 17.
                                    double _allqty = Common.Round2(main._stock_a_numin1 + _cur_stock_a.GetDouble("FNum1")
                                            + _cur_stock_a.GetDouble("NumIn2") / _cur_stock_a.GetDouble("NumType")
                                            + _cur_stock_a.GetDouble("FNum2") / _cur_stock_a.GetDouble("NumType"),
                                            main._users_digits);
                                    if (_allqty != 0.0) {
                                        // Average cost per main unit from the running value
                                        // rased1. For example, 30000 over 17 gives 1764.71 at two
                                        // digits. A zero quantity sets 0 instead of dividing.
                                        main._pur04 = Common.Round2(main._stock_a_rased1 / _allqty, main._users_digits);
                                    } else {
                                        main._pur04 = 0.0;
                                    }
                                    // Keeps the lowest nonzero price seen, with 0 meaning not yet
                                    // set. From 0, a price of 5 sets 5, a later 4 lowers it to 4,
                                    // and a later 6 leaves it at 4.
                                    if (!(main._pur05 >= _uprice)) {
                                        if (main._pur05 == 0.0) {
                                            main._pur05 = _uprice;
                                        }
                                    } else {
                                        main._pur05 = _uprice;
                                    }
                                    // Sub-unit prices are derived by dividing the final main-unit
                                    // prices by NumType, e.g. 120 / 12 = 10. This must follow all
                                    // five main-unit assignments above.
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
                                    // Mirror of the main-unit case. The Type1 counts are
                                    // multiplied by NumType so everything is in sub units, and the
                                    // average below is per sub unit.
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
                                    // Main-unit prices are rebuilt from the final sub-unit prices,
                                    // e.g. 10 × 12 = 120.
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
                    // Returns reverse the quantities and the value but leave the purchase prices
                    // untouched.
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
        return _total;
    }
}
