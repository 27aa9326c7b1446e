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

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Every method of mod7 itself is static; the instance fields below only give those methods a path
 * to other modules, as in mostCurrent._mod1._val.
 */
public class mod7 {
	/**
	 * The one instance through which the static methods reach other modules; no code in mod7
	 * assigns its fields, so they keep their null defaults here.
	 */
	private static mod7 mostCurrent = new mod7();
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
	public mod4 _mod4 = null;
	public mod8 _mod8 = null;
	public modexcel _modexcel = null;
	public printers _printers = null;
	public starter _starter = null;
	public users _users = null;
	public view_image _view_image = null;
	public httputils2service _httputils2service = null;

	/**
	 * A code module has no instance object to hand out, so every call throws a RuntimeException
	 * instead of returning.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	/**
	 * Copies row _index of the 20-column lines grid into main._cardg_*, the one-row clipboard that
	 * _cmd_past writes back. Text columns are stored as the grid shows them; the numeric ones (kg,
	 * qty, daen, maden, uprice, total, solm) pass through mod1._val first. The returned string is
	 * empty; the copy is the only effect.
	 */
	public static String _cmd_copy(anywheresoftware.b4a.BA _ba,
			table2d _table, int _index) throws Exception {
		// A grid with no rows has no row to read, so the clipboard keeps whatever an earlier copy
		// put in it.
		if (!(_table._rowcount() == BA.numberCast(int.class, 0))) {
			// Arabic layout: logical columns 0-17 sit mirrored at 17 - k, so stock (0) is read
			// from grid column 17, name (3) from 14 and date2 (17) from 0; stock1 and kg keep
			// columns 18 and 19 in both languages.
			if (main._xlang == BA.numberCast(int.class, 0)) {
				main._cardg_kg = mostCurrent._mod1._val(_ba,
						_table._getvalue(BA.numberCast(int.class, 19), _index));
				main._cardg_stock1 = _table._getvalue(
						BA.numberCast(int.class, 18), _index);
				main._cardg_stock = _table._getvalue(
						BA.numberCast(int.class, 17), _index);
				main._cardg_group = _table._getvalue(
						BA.numberCast(int.class, 16), _index);
				main._cardg_code = _table._getvalue(
						BA.numberCast(int.class, 15), _index);
				main._cardg_name = _table._getvalue(
						BA.numberCast(int.class, 14), _index);
				main._cardg_money = _table._getvalue(
						BA.numberCast(int.class, 13), _index);
				main._cardg_rmoney = _table._getvalue(
						BA.numberCast(int.class, 12), _index);
				main._cardg_mensure = _table._getvalue(
						BA.numberCast(int.class, 11), _index);
				main._cardg_color = _table._getvalue(
						BA.numberCast(int.class, 10), _index);
				main._cardg_qty = mostCurrent._mod1._val(_ba,
						_table._getvalue(BA.numberCast(int.class, 9), _index));
				main._cardg_type = _table._getvalue(BA.numberCast(int.class, 8),
						_index);
				main._cardg_daen = mostCurrent._mod1._val(_ba,
						_table._getvalue(BA.numberCast(int.class, 7), _index));
				main._cardg_maden = mostCurrent._mod1._val(_ba,
						_table._getvalue(BA.numberCast(int.class, 6), _index));
				main._cardg_uprice = mostCurrent._mod1._val(_ba,
						_table._getvalue(BA.numberCast(int.class, 5), _index));
				main._cardg_total = mostCurrent._mod1._val(_ba,
						_table._getvalue(BA.numberCast(int.class, 4), _index));
				main._cardg_solm = mostCurrent._mod1._val(_ba,
						_table._getvalue(BA.numberCast(int.class, 3), _index));
				main._cardg_note = _table._getvalue(
						BA.numberCast(int.class, 2), _index);
				main._cardg_date1 = _table._getvalue(
						BA.numberCast(int.class, 1), _index);
				main._cardg_date2 = _table._getvalue(
						BA.numberCast(int.class, 0), _index);
			} else {
				// English layout: grid column k holds logical column k, from stock in 0 to kg in
				// 19.
				main._cardg_stock = _table._getvalue(
						BA.numberCast(int.class, 0), _index);
				main._cardg_group = _table._getvalue(
						BA.numberCast(int.class, 1), _index);
				main._cardg_code = _table._getvalue(
						BA.numberCast(int.class, 2), _index);
				main._cardg_name = _table._getvalue(
						BA.numberCast(int.class, 3), _index);
				main._cardg_money = _table._getvalue(
						BA.numberCast(int.class, 4), _index);
				main._cardg_rmoney = _table._getvalue(
						BA.numberCast(int.class, 5), _index);
				main._cardg_mensure = _table._getvalue(
						BA.numberCast(int.class, 6), _index);
				main._cardg_color = _table._getvalue(
						BA.numberCast(int.class, 7), _index);
				main._cardg_qty = mostCurrent._mod1._val(_ba,
						_table._getvalue(BA.numberCast(int.class, 8), _index));
				main._cardg_type = _table._getvalue(BA.numberCast(int.class, 9),
						_index);
				main._cardg_daen = mostCurrent._mod1._val(_ba,
						_table._getvalue(BA.numberCast(int.class, 10), _index));
				main._cardg_maden = mostCurrent._mod1._val(_ba,
						_table._getvalue(BA.numberCast(int.class, 11), _index));
				main._cardg_uprice = mostCurrent._mod1._val(_ba,
						_table._getvalue(BA.numberCast(int.class, 12), _index));
				main._cardg_total = mostCurrent._mod1._val(_ba,
						_table._getvalue(BA.numberCast(int.class, 13), _index));
				main._cardg_solm = mostCurrent._mod1._val(_ba,
						_table._getvalue(BA.numberCast(int.class, 14), _index));
				main._cardg_note = _table._getvalue(
						BA.numberCast(int.class, 15), _index);
				main._cardg_date1 = _table._getvalue(
						BA.numberCast(int.class, 16), _index);
				main._cardg_date2 = _table._getvalue(
						BA.numberCast(int.class, 17), _index);
				main._cardg_stock1 = _table._getvalue(
						BA.numberCast(int.class, 18), _index);
				main._cardg_kg = mostCurrent._mod1._val(_ba,
						_table._getvalue(BA.numberCast(int.class, 19), _index));
			}
		}
		return "";
	}

	/**
	 * Clipboard copy for the 18-column grid that _mcol calls kind 6: stock2 takes the place of
	 * daen and maden and there is no solm, so the logical columns run from stock (0) to date2 (15)
	 * with stock2 at 10, then stock1 (16) and kg (17). cardg_daen, cardg_maden and cardg_solm are
	 * not touched and keep what an earlier copy left.
	 */
	public static String _cmd_copy_6(anywheresoftware.b4a.BA _ba,
			table2d _table, int _index) throws Exception {
		if (!(_table._rowcount() == BA.numberCast(int.class, 0))) {
			// Arabic: columns 0-15 are mirrored to 15 - k, so uprice (11) is read from grid column
			// 4 and stock2 (10) from 5; stock1 and kg stay at 16 and 17.
			if (main._xlang == BA.numberCast(int.class, 0)) {
				main._cardg_kg = mostCurrent._mod1._val(_ba,
						_table._getvalue(BA.numberCast(int.class, 17), _index));
				main._cardg_stock1 = _table._getvalue(
						BA.numberCast(int.class, 16), _index);
				main._cardg_stock = _table._getvalue(
						BA.numberCast(int.class, 15), _index);
				main._cardg_group = _table._getvalue(
						BA.numberCast(int.class, 14), _index);
				main._cardg_code = _table._getvalue(
						BA.numberCast(int.class, 13), _index);
				main._cardg_name = _table._getvalue(
						BA.numberCast(int.class, 12), _index);
				main._cardg_money = _table._getvalue(
						BA.numberCast(int.class, 11), _index);
				main._cardg_rmoney = _table._getvalue(
						BA.numberCast(int.class, 10), _index);
				main._cardg_mensure = _table._getvalue(
						BA.numberCast(int.class, 9), _index);
				main._cardg_color = _table._getvalue(
						BA.numberCast(int.class, 8), _index);
				main._cardg_qty = mostCurrent._mod1._val(_ba,
						_table._getvalue(BA.numberCast(int.class, 7), _index));
				main._cardg_type = _table._getvalue(BA.numberCast(int.class, 6),
						_index);
				main._cardg_stock2 = _table._getvalue(
						BA.numberCast(int.class, 5), _index);
				main._cardg_uprice = mostCurrent._mod1._val(_ba,
						_table._getvalue(BA.numberCast(int.class, 4), _index));
				main._cardg_total = mostCurrent._mod1._val(_ba,
						_table._getvalue(BA.numberCast(int.class, 3), _index));
				main._cardg_note = _table._getvalue(
						BA.numberCast(int.class, 2), _index);
				main._cardg_date1 = _table._getvalue(
						BA.numberCast(int.class, 1), _index);
				main._cardg_date2 = _table._getvalue(
						BA.numberCast(int.class, 0), _index);
			} else {
				// English: grid column k is logical column k, stock first.
				main._cardg_stock = _table._getvalue(
						BA.numberCast(int.class, 0), _index);
				main._cardg_group = _table._getvalue(
						BA.numberCast(int.class, 1), _index);
				main._cardg_code = _table._getvalue(
						BA.numberCast(int.class, 2), _index);
				main._cardg_name = _table._getvalue(
						BA.numberCast(int.class, 3), _index);
				main._cardg_money = _table._getvalue(
						BA.numberCast(int.class, 4), _index);
				main._cardg_rmoney = _table._getvalue(
						BA.numberCast(int.class, 5), _index);
				main._cardg_mensure = _table._getvalue(
						BA.numberCast(int.class, 6), _index);
				main._cardg_color = _table._getvalue(
						BA.numberCast(int.class, 7), _index);
				main._cardg_qty = mostCurrent._mod1._val(_ba,
						_table._getvalue(BA.numberCast(int.class, 8), _index));
				main._cardg_type = _table._getvalue(BA.numberCast(int.class, 9),
						_index);
				main._cardg_stock2 = _table._getvalue(
						BA.numberCast(int.class, 10), _index);
				main._cardg_uprice = mostCurrent._mod1._val(_ba,
						_table._getvalue(BA.numberCast(int.class, 11), _index));
				main._cardg_total = mostCurrent._mod1._val(_ba,
						_table._getvalue(BA.numberCast(int.class, 12), _index));
				main._cardg_note = _table._getvalue(
						BA.numberCast(int.class, 13), _index);
				main._cardg_date1 = _table._getvalue(
						BA.numberCast(int.class, 14), _index);
				main._cardg_date2 = _table._getvalue(
						BA.numberCast(int.class, 15), _index);
				main._cardg_stock1 = _table._getvalue(
						BA.numberCast(int.class, 16), _index);
				main._cardg_kg = mostCurrent._mod1._val(_ba,
						_table._getvalue(BA.numberCast(int.class, 17), _index));
			}
		}
		return "";
	}

	/**
	 * Clipboard copy for the 16-column kind 7 grid, which has no stock columns: group (0) to date2
	 * (13), then stock1 (14) and kg (15). cardg_stock, cardg_stock2, cardg_daen, cardg_maden and
	 * cardg_solm keep their earlier values.
	 */
	public static String _cmd_copy_7(anywheresoftware.b4a.BA _ba,
			table2d _table, int _index) throws Exception {
		if (!(_table._rowcount() == BA.numberCast(int.class, 0))) {
			// Arabic: columns 0-13 are mirrored to 13 - k, so code (1) is read from grid column 12
			// and total (10) from 3; stock1 and kg stay at 14 and 15.
			if (main._xlang == BA.numberCast(int.class, 0)) {
				main._cardg_kg = mostCurrent._mod1._val(_ba,
						_table._getvalue(BA.numberCast(int.class, 15), _index));
				main._cardg_stock1 = _table._getvalue(
						BA.numberCast(int.class, 14), _index);
				main._cardg_group = _table._getvalue(
						BA.numberCast(int.class, 13), _index);
				main._cardg_code = _table._getvalue(
						BA.numberCast(int.class, 12), _index);
				main._cardg_name = _table._getvalue(
						BA.numberCast(int.class, 11), _index);
				main._cardg_money = _table._getvalue(
						BA.numberCast(int.class, 10), _index);
				main._cardg_rmoney = _table._getvalue(
						BA.numberCast(int.class, 9), _index);
				main._cardg_mensure = _table._getvalue(
						BA.numberCast(int.class, 8), _index);
				main._cardg_color = _table._getvalue(
						BA.numberCast(int.class, 7), _index);
				main._cardg_qty = mostCurrent._mod1._val(_ba,
						_table._getvalue(BA.numberCast(int.class, 6), _index));
				main._cardg_type = _table._getvalue(BA.numberCast(int.class, 5),
						_index);
				main._cardg_uprice = mostCurrent._mod1._val(_ba,
						_table._getvalue(BA.numberCast(int.class, 4), _index));
				main._cardg_total = mostCurrent._mod1._val(_ba,
						_table._getvalue(BA.numberCast(int.class, 3), _index));
				main._cardg_note = _table._getvalue(
						BA.numberCast(int.class, 2), _index);
				main._cardg_date1 = _table._getvalue(
						BA.numberCast(int.class, 1), _index);
				main._cardg_date2 = _table._getvalue(
						BA.numberCast(int.class, 0), _index);
			} else {
				// English: grid column k is logical column k, starting with group in 0.
				main._cardg_group = _table._getvalue(
						BA.numberCast(int.class, 0), _index);
				main._cardg_code = _table._getvalue(
						BA.numberCast(int.class, 1), _index);
				main._cardg_name = _table._getvalue(
						BA.numberCast(int.class, 2), _index);
				main._cardg_money = _table._getvalue(
						BA.numberCast(int.class, 3), _index);
				main._cardg_rmoney = _table._getvalue(
						BA.numberCast(int.class, 4), _index);
				main._cardg_mensure = _table._getvalue(
						BA.numberCast(int.class, 5), _index);
				main._cardg_color = _table._getvalue(
						BA.numberCast(int.class, 6), _index);
				main._cardg_qty = mostCurrent._mod1._val(_ba,
						_table._getvalue(BA.numberCast(int.class, 7), _index));
				main._cardg_type = _table._getvalue(BA.numberCast(int.class, 8),
						_index);
				main._cardg_uprice = mostCurrent._mod1._val(_ba,
						_table._getvalue(BA.numberCast(int.class, 9), _index));
				main._cardg_total = mostCurrent._mod1._val(_ba,
						_table._getvalue(BA.numberCast(int.class, 10), _index));
				main._cardg_note = _table._getvalue(
						BA.numberCast(int.class, 11), _index);
				main._cardg_date1 = _table._getvalue(
						BA.numberCast(int.class, 12), _index);
				main._cardg_date2 = _table._getvalue(
						BA.numberCast(int.class, 13), _index);
				main._cardg_stock1 = _table._getvalue(
						BA.numberCast(int.class, 14), _index);
				main._cardg_kg = mostCurrent._mod1._val(_ba,
						_table._getvalue(BA.numberCast(int.class, 15), _index));
			}
		}
		return "";
	}

	/**
	 * Cut is a copy followed by blanking the row. The order matters: clearing first would put
	 * empty cells into the clipboard. The row itself stays in the grid with empty cells; it is not
	 * removed.
	 */
	public static String _cmd_cut(anywheresoftware.b4a.BA _ba,
			table2d _table, int _index) throws Exception {
		_cmd_copy(_ba, _table, _index);
		{
			// The generic step/limit loop runs the column index from 0 to 19 inclusive and clears
			// all 20 cells; clearing does not depend on column order, so no language branch is
			// needed.
			int step25 = 1;
			int limit25 = BA.numberCast(int.class, 19);
			for (int i25 = 0; (step25 > 0 && i25 <= limit25)
					|| (step25 < 0 && i25 >= limit25); i25 = ((Number) (i25
					+ step25)).intValue()) {
				_table._setvalue(i25, _index, "");
			}
		}
		;
		return "";
	}

	public static String _cmd_cut_6(anywheresoftware.b4a.BA _ba,
			table2d _table, int _index) throws Exception {
		// Same as _cmd_cut for the 18-column kind 6 grid: copy first, then blank the cells.
		_cmd_copy_6(_ba, _table, _index);
		{
			int step25 = 1;
			// The limit 17 is inclusive, so the 18 columns 0 to 17 are cleared.
			int limit25 = BA.numberCast(int.class, 17);
			for (int i25 = 0; (step25 > 0 && i25 <= limit25)
					|| (step25 < 0 && i25 >= limit25); i25 = ((Number) (i25
					+ step25)).intValue()) {
				_table._setvalue(i25, _index, "");
			}
		}
		;
		return "";
	}

	public static String _cmd_cut_7(anywheresoftware.b4a.BA _ba,
			table2d _table, int _index) throws Exception {
		// Same as _cmd_cut for the 16-column kind 7 grid: copy first, then blank the cells.
		_cmd_copy_7(_ba, _table, _index);
		{
			int step25 = 1;
			// The limit 15 is inclusive, so the 16 columns 0 to 15 are cleared.
			int limit25 = BA.numberCast(int.class, 15);
			for (int i25 = 0; (step25 > 0 && i25 <= limit25)
					|| (step25 < 0 && i25 >= limit25); i25 = ((Number) (i25
					+ step25)).intValue()) {
				_table._setvalue(i25, _index, "");
			}
		}
		;
		return "";
	}

	/**
	 * Writes the clipboard into row _index in the order _cmd_copy reads it, so a copy followed by
	 * a paste rebuilds the row. Numeric fields come back as text through NumberFormat2 with no
	 * minimum integer digits, at most main._users_digits decimals, no forced decimals and no
	 * grouping.
	 */
	public static String _cmd_past(anywheresoftware.b4a.BA _ba,
			table2d _table, int _index) throws Exception {
		// On an empty grid a row is added and the paste goes to row 0, ignoring the _index passed
		// in; otherwise _index must name an existing row.
		if (_table._rowcount() == BA.numberCast(int.class, 0)) {
			_table._add_row();
			_index = BA.numberCast(int.class, 0);
		}
		// Arabic layout: kg and stock1 go to 19 and 18 and the mirrored columns from stock at 17
		// down to date2 at 0.
		if (main._xlang == BA.numberCast(int.class, 0)) {
			// With main._users_digits 2, a weight of 1.25 is written as "1.25" and 3 as "3",
			// without trailing zeros or a thousands separator.
			_table._setvalue(
					BA.numberCast(int.class, 19),
					_index,
					anywheresoftware.b4a.keywords.Common
							.NumberFormat2(main._cardg_kg, (int) (0),
									main._users_digits, (int) (0), false));
			_table._setvalue(BA.numberCast(int.class, 18), _index,
					main._cardg_stock1);
			_table._setvalue(BA.numberCast(int.class, 17), _index,
					main._cardg_stock);
			_table._setvalue(BA.numberCast(int.class, 16), _index,
					main._cardg_group);
			_table._setvalue(BA.numberCast(int.class, 15), _index,
					main._cardg_code);
			_table._setvalue(BA.numberCast(int.class, 14), _index,
					main._cardg_name);
			_table._setvalue(BA.numberCast(int.class, 13), _index,
					main._cardg_money);
			_table._setvalue(BA.numberCast(int.class, 12), _index,
					main._cardg_rmoney);
			_table._setvalue(BA.numberCast(int.class, 11), _index,
					main._cardg_mensure);
			_table._setvalue(BA.numberCast(int.class, 10), _index,
					main._cardg_color);
			_table._setvalue(
					BA.numberCast(int.class, 9),
					_index,
					anywheresoftware.b4a.keywords.Common
							.NumberFormat2(main._cardg_qty, (int) (0),
									main._users_digits, (int) (0), false));
			_table._setvalue(BA.numberCast(int.class, 8), _index,
					main._cardg_type);
			_table._setvalue(
					BA.numberCast(int.class, 7),
					_index,
					anywheresoftware.b4a.keywords.Common
							.NumberFormat2(main._cardg_daen, (int) (0),
									main._users_digits, (int) (0), false));
			_table._setvalue(
					BA.numberCast(int.class, 6),
					_index,
					anywheresoftware.b4a.keywords.Common
							.NumberFormat2(main._cardg_maden, (int) (0),
									main._users_digits, (int) (0), false));
			_table._setvalue(
					BA.numberCast(int.class, 5),
					_index,
					anywheresoftware.b4a.keywords.Common
							.NumberFormat2(main._cardg_uprice, (int) (0),
									main._users_digits, (int) (0), false));
			_table._setvalue(
					BA.numberCast(int.class, 4),
					_index,
					anywheresoftware.b4a.keywords.Common
							.NumberFormat2(main._cardg_total, (int) (0),
									main._users_digits, (int) (0), false));
			_table._setvalue(
					BA.numberCast(int.class, 3),
					_index,
					anywheresoftware.b4a.keywords.Common
							.NumberFormat2(main._cardg_solm, (int) (0),
									main._users_digits, (int) (0), false));
			_table._setvalue(BA.numberCast(int.class, 2), _index,
					main._cardg_note);
			_table._setvalue(BA.numberCast(int.class, 1), _index,
					main._cardg_date1);
			_table._setvalue(BA.numberCast(int.class, 0), _index,
					main._cardg_date2);
		} else {
			// English layout: logical column k goes to grid column k.
			_table._setvalue(BA.numberCast(int.class, 0), _index,
					main._cardg_stock);
			_table._setvalue(BA.numberCast(int.class, 1), _index,
					main._cardg_group);
			_table._setvalue(BA.numberCast(int.class, 2), _index,
					main._cardg_code);
			_table._setvalue(BA.numberCast(int.class, 3), _index,
					main._cardg_name);
			_table._setvalue(BA.numberCast(int.class, 4), _index,
					main._cardg_money);
			_table._setvalue(BA.numberCast(int.class, 5), _index,
					main._cardg_rmoney);
			_table._setvalue(BA.numberCast(int.class, 6), _index,
					main._cardg_mensure);
			_table._setvalue(BA.numberCast(int.class, 7), _index,
					main._cardg_color);
			_table._setvalue(
					BA.numberCast(int.class, 8),
					_index,
					anywheresoftware.b4a.keywords.Common
							.NumberFormat2(main._cardg_qty, (int) (0),
									main._users_digits, (int) (0), false));
			_table._setvalue(BA.numberCast(int.class, 9), _index,
					main._cardg_type);
			_table._setvalue(
					BA.numberCast(int.class, 10),
					_index,
					anywheresoftware.b4a.keywords.Common
							.NumberFormat2(main._cardg_daen, (int) (0),
									main._users_digits, (int) (0), false));
			_table._setvalue(
					BA.numberCast(int.class, 11),
					_index,
					anywheresoftware.b4a.keywords.Common
							.NumberFormat2(main._cardg_maden, (int) (0),
									main._users_digits, (int) (0), false));
			_table._setvalue(
					BA.numberCast(int.class, 12),
					_index,
					anywheresoftware.b4a.keywords.Common
							.NumberFormat2(main._cardg_uprice, (int) (0),
									main._users_digits, (int) (0), false));
			_table._setvalue(
					BA.numberCast(int.class, 13),
					_index,
					anywheresoftware.b4a.keywords.Common
							.NumberFormat2(main._cardg_total, (int) (0),
									main._users_digits, (int) (0), false));
			_table._setvalue(
					BA.numberCast(int.class, 14),
					_index,
					anywheresoftware.b4a.keywords.Common
							.NumberFormat2(main._cardg_solm, (int) (0),
									main._users_digits, (int) (0), false));
			_table._setvalue(BA.numberCast(int.class, 15), _index,
					main._cardg_note);
			_table._setvalue(BA.numberCast(int.class, 16), _index,
					main._cardg_date1);
			_table._setvalue(BA.numberCast(int.class, 17), _index,
					main._cardg_date2);
			_table._setvalue(BA.numberCast(int.class, 18), _index,
					main._cardg_stock1);
			_table._setvalue(
					BA.numberCast(int.class, 19),
					_index,
					anywheresoftware.b4a.keywords.Common
							.NumberFormat2(main._cardg_kg, (int) (0),
									main._users_digits, (int) (0), false));
		}
		return "";
	}

	/**
	 * Paste for the kind 6 grid, the reverse of _cmd_copy_6: stock2 goes to logical column 10, and
	 * daen, maden and solm, which this grid has no place for, are not written.
	 */
	public static String _cmd_past_6(anywheresoftware.b4a.BA _ba,
			table2d _table, int _index) throws Exception {
		// Same empty-grid rule as _cmd_past: a new row is added and the paste goes to row 0.
		if (_table._rowcount() == BA.numberCast(int.class, 0)) {
			_table._add_row();
			_index = BA.numberCast(int.class, 0);
		}
		// Arabic: mirrored to 15 - k below stock1 (16) and kg (17).
		if (main._xlang == BA.numberCast(int.class, 0)) {
			_table._setvalue(
					BA.numberCast(int.class, 17),
					_index,
					anywheresoftware.b4a.keywords.Common
							.NumberFormat2(main._cardg_kg, (int) (0),
									main._users_digits, (int) (0), false));
			_table._setvalue(BA.numberCast(int.class, 16), _index,
					main._cardg_stock1);
			_table._setvalue(BA.numberCast(int.class, 15), _index,
					main._cardg_stock);
			_table._setvalue(BA.numberCast(int.class, 14), _index,
					main._cardg_group);
			_table._setvalue(BA.numberCast(int.class, 13), _index,
					main._cardg_code);
			_table._setvalue(BA.numberCast(int.class, 12), _index,
					main._cardg_name);
			_table._setvalue(BA.numberCast(int.class, 11), _index,
					main._cardg_money);
			_table._setvalue(BA.numberCast(int.class, 10), _index,
					main._cardg_rmoney);
			_table._setvalue(BA.numberCast(int.class, 9), _index,
					main._cardg_mensure);
			_table._setvalue(BA.numberCast(int.class, 8), _index,
					main._cardg_color);
			_table._setvalue(
					BA.numberCast(int.class, 7),
					_index,
					anywheresoftware.b4a.keywords.Common
							.NumberFormat2(main._cardg_qty, (int) (0),
									main._users_digits, (int) (0), false));
			_table._setvalue(BA.numberCast(int.class, 6), _index,
					main._cardg_type);
			// stock2 is written as stored, with no number formatting.
			_table._setvalue(BA.numberCast(int.class, 5), _index,
					main._cardg_stock2);
			_table._setvalue(
					BA.numberCast(int.class, 4),
					_index,
					anywheresoftware.b4a.keywords.Common
							.NumberFormat2(main._cardg_uprice, (int) (0),
									main._users_digits, (int) (0), false));
			_table._setvalue(
					BA.numberCast(int.class, 3),
					_index,
					anywheresoftware.b4a.keywords.Common
							.NumberFormat2(main._cardg_total, (int) (0),
									main._users_digits, (int) (0), false));
			_table._setvalue(BA.numberCast(int.class, 2), _index,
					main._cardg_note);
			_table._setvalue(BA.numberCast(int.class, 1), _index,
					main._cardg_date1);
			_table._setvalue(BA.numberCast(int.class, 0), _index,
					main._cardg_date2);
		} else {
			_table._setvalue(BA.numberCast(int.class, 0), _index,
					main._cardg_stock);
			_table._setvalue(BA.numberCast(int.class, 1), _index,
					main._cardg_group);
			_table._setvalue(BA.numberCast(int.class, 2), _index,
					main._cardg_code);
			_table._setvalue(BA.numberCast(int.class, 3), _index,
					main._cardg_name);
			_table._setvalue(BA.numberCast(int.class, 4), _index,
					main._cardg_money);
			_table._setvalue(BA.numberCast(int.class, 5), _index,
					main._cardg_rmoney);
			_table._setvalue(BA.numberCast(int.class, 6), _index,
					main._cardg_mensure);
			_table._setvalue(BA.numberCast(int.class, 7), _index,
					main._cardg_color);
			_table._setvalue(
					BA.numberCast(int.class, 8),
					_index,
					anywheresoftware.b4a.keywords.Common
							.NumberFormat2(main._cardg_qty, (int) (0),
									main._users_digits, (int) (0), false));
			_table._setvalue(BA.numberCast(int.class, 9), _index,
					main._cardg_type);
			_table._setvalue(BA.numberCast(int.class, 10), _index,
					main._cardg_stock2);
			_table._setvalue(
					BA.numberCast(int.class, 11),
					_index,
					anywheresoftware.b4a.keywords.Common
							.NumberFormat2(main._cardg_uprice, (int) (0),
									main._users_digits, (int) (0), false));
			_table._setvalue(
					BA.numberCast(int.class, 12),
					_index,
					anywheresoftware.b4a.keywords.Common
							.NumberFormat2(main._cardg_total, (int) (0),
									main._users_digits, (int) (0), false));
			_table._setvalue(BA.numberCast(int.class, 13), _index,
					main._cardg_note);
			_table._setvalue(BA.numberCast(int.class, 14), _index,
					main._cardg_date1);
			_table._setvalue(BA.numberCast(int.class, 15), _index,
					main._cardg_date2);
			_table._setvalue(BA.numberCast(int.class, 16), _index,
					main._cardg_stock1);
			_table._setvalue(
					BA.numberCast(int.class, 17),
					_index,
					anywheresoftware.b4a.keywords.Common
							.NumberFormat2(main._cardg_kg, (int) (0),
									main._users_digits, (int) (0), false));
		}
		return "";
	}

	/**
	 * Paste for the kind 7 grid, the reverse of _cmd_copy_7; the clipboard's stock, stock2, daen,
	 * maden and solm are not written.
	 */
	public static String _cmd_past_7(anywheresoftware.b4a.BA _ba,
			table2d _table, int _index) throws Exception {
		// Same empty-grid rule: add a row and paste into row 0.
		if (_table._rowcount() == BA.numberCast(int.class, 0)) {
			_table._add_row();
			_index = BA.numberCast(int.class, 0);
		}
		// Arabic: mirrored to 13 - k below stock1 (14) and kg (15).
		if (main._xlang == BA.numberCast(int.class, 0)) {
			_table._setvalue(
					BA.numberCast(int.class, 15),
					_index,
					anywheresoftware.b4a.keywords.Common
							.NumberFormat2(main._cardg_kg, (int) (0),
									main._users_digits, (int) (0), false));
			_table._setvalue(BA.numberCast(int.class, 14), _index,
					main._cardg_stock1);
			_table._setvalue(BA.numberCast(int.class, 13), _index,
					main._cardg_group);
			_table._setvalue(BA.numberCast(int.class, 12), _index,
					main._cardg_code);
			_table._setvalue(BA.numberCast(int.class, 11), _index,
					main._cardg_name);
			_table._setvalue(BA.numberCast(int.class, 10), _index,
					main._cardg_money);
			_table._setvalue(BA.numberCast(int.class, 9), _index,
					main._cardg_rmoney);
			_table._setvalue(BA.numberCast(int.class, 8), _index,
					main._cardg_mensure);
			_table._setvalue(BA.numberCast(int.class, 7), _index,
					main._cardg_color);
			_table._setvalue(
					BA.numberCast(int.class, 6),
					_index,
					anywheresoftware.b4a.keywords.Common
							.NumberFormat2(main._cardg_qty, (int) (0),
									main._users_digits, (int) (0), false));
			_table._setvalue(BA.numberCast(int.class, 5), _index,
					main._cardg_type);
			_table._setvalue(
					BA.numberCast(int.class, 4),
					_index,
					anywheresoftware.b4a.keywords.Common
							.NumberFormat2(main._cardg_uprice, (int) (0),
									main._users_digits, (int) (0), false));
			_table._setvalue(
					BA.numberCast(int.class, 3),
					_index,
					anywheresoftware.b4a.keywords.Common
							.NumberFormat2(main._cardg_total, (int) (0),
									main._users_digits, (int) (0), false));
			_table._setvalue(BA.numberCast(int.class, 2), _index,
					main._cardg_note);
			_table._setvalue(BA.numberCast(int.class, 1), _index,
					main._cardg_date1);
			_table._setvalue(BA.numberCast(int.class, 0), _index,
					main._cardg_date2);
		} else {
			_table._setvalue(BA.numberCast(int.class, 0), _index,
					main._cardg_group);
			_table._setvalue(BA.numberCast(int.class, 1), _index,
					main._cardg_code);
			_table._setvalue(BA.numberCast(int.class, 2), _index,
					main._cardg_name);
			_table._setvalue(BA.numberCast(int.class, 3), _index,
					main._cardg_money);
			_table._setvalue(BA.numberCast(int.class, 4), _index,
					main._cardg_rmoney);
			_table._setvalue(BA.numberCast(int.class, 5), _index,
					main._cardg_mensure);
			_table._setvalue(BA.numberCast(int.class, 6), _index,
					main._cardg_color);
			_table._setvalue(
					BA.numberCast(int.class, 7),
					_index,
					anywheresoftware.b4a.keywords.Common
							.NumberFormat2(main._cardg_qty, (int) (0),
									main._users_digits, (int) (0), false));
			_table._setvalue(BA.numberCast(int.class, 8), _index,
					main._cardg_type);
			_table._setvalue(
					BA.numberCast(int.class, 9),
					_index,
					anywheresoftware.b4a.keywords.Common
							.NumberFormat2(main._cardg_uprice, (int) (0),
									main._users_digits, (int) (0), false));
			_table._setvalue(
					BA.numberCast(int.class, 10),
					_index,
					anywheresoftware.b4a.keywords.Common
							.NumberFormat2(main._cardg_total, (int) (0),
									main._users_digits, (int) (0), false));
			_table._setvalue(BA.numberCast(int.class, 11), _index,
					main._cardg_note);
			_table._setvalue(BA.numberCast(int.class, 12), _index,
					main._cardg_date1);
			_table._setvalue(BA.numberCast(int.class, 13), _index,
					main._cardg_date2);
			_table._setvalue(BA.numberCast(int.class, 14), _index,
					main._cardg_stock1);
			_table._setvalue(
					BA.numberCast(int.class, 15),
					_index,
					anywheresoftware.b4a.keywords.Common
							.NumberFormat2(main._cardg_kg, (int) (0),
									main._users_digits, (int) (0), false));
		}
		return "";
	}

	/**
	 * Clipboard copy from a list row rather than a grid: list rows are String[20] arrays in
	 * English order, so element k is logical column k and nothing is mirrored.
	 */
	public static String _cmd_temp_copy(anywheresoftware.b4a.BA _ba,
			anywheresoftware.b4a.objects.collections.List _list, int _index)
			throws Exception {
		String[] _x = null;
		// The element at _index is cast to String[]; an index out of range or an array shorter
		// than 20 throws rather than copying part of the row.
		_x = (String[]) (_list.Get(_index));
		main._cardg_stock = _x[(int) (0)];
		main._cardg_group = _x[(int) (1)];
		main._cardg_code = _x[(int) (2)];
		main._cardg_name = _x[(int) (3)];
		main._cardg_money = _x[(int) (4)];
		main._cardg_rmoney = _x[(int) (5)];
		main._cardg_mensure = _x[(int) (6)];
		main._cardg_color = _x[(int) (7)];
		// Numeric fields pass through mod1._val as in _cmd_copy, so the clipboard holds numbers
		// for them whichever source was copied.
		main._cardg_qty = mostCurrent._mod1._val(_ba, _x[(int) (8)]);
		main._cardg_type = _x[(int) (9)];
		main._cardg_daen = mostCurrent._mod1._val(_ba, _x[(int) (10)]);
		main._cardg_maden = mostCurrent._mod1._val(_ba, _x[(int) (11)]);
		main._cardg_uprice = mostCurrent._mod1._val(_ba, _x[(int) (12)]);
		main._cardg_total = mostCurrent._mod1._val(_ba, _x[(int) (13)]);
		main._cardg_solm = mostCurrent._mod1._val(_ba, _x[(int) (14)]);
		main._cardg_note = _x[(int) (15)];
		main._cardg_date1 = _x[(int) (16)];
		main._cardg_date2 = _x[(int) (17)];
		main._cardg_stock1 = _x[(int) (18)];
		main._cardg_kg = mostCurrent._mod1._val(_ba, _x[(int) (19)]);
		return "";
	}

	/**
	 * Stages one voucher line in main._cardg_* for document type _noinv, with _com picking the
	 * line: 1 the document value as a debit, 2 as a credit, 3 and 4 the discount, 5 to 7 VAT or
	 * cash payment, 8 and 9 bank payment. Each case sets the amount in cardg_maden (debit) or
	 * cardg_daen (credit) and picks the account: the caller's _code and _name or a fixed account
	 * from main._users_codeN and _users_nameN. After the switch cardg_type and the note are set;
	 * _voucher_line writes the staged line.
	 */
	public static String _make_invoice_voucher(anywheresoftware.b4a.BA _ba,
			String _noinv, String _code, String _name, String _stock, int _qty,
			boolean _vatin, double _total, double _vat, double _money1,
			double _money2, double _money3, double _money4, double _money5,
			boolean _send, int _com) throws Exception {
		// Each inner switch maps _noinv to its position in the listed names; a name not listed
		// gives -1 and matches no case, so the amount and account fields keep earlier values while
		// the fields zeroed after the switch are still cleared.
		switch (_com) {
		case 1:
			// Here positions 0-7 are the four Arabic names plus Sales, Cash Sales, Products Out
			// and POS Cash; 8-11 the returned-sales names; 12-13 the Arabic name listed before
			// Products In and Products In; 14-15 the one before Returned Out and Returned Out. The
			// other switches list the names in other orders, so their case numbers differ.
			switch (BA.switchObjectToInt(
					_noinv,
					"\u0645\u0628\u064a\u0639\u0627\u062a",
					"\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629",
					"\u0625\u062e\u0631\u0627\u062c",
					"\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639",
					"Sales", "Cash Sales", "Products Out", "POS Cash",
					"\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a",
					"\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629",
					"Returned Sales", "Returned Cash Sales",
					"\u0625\u062f\u062e\u0627\u0644", "Products In",
					"\u0645\u0631.\u0625\u062e\u0631\u0627\u062c",
					"Returned Out")) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
				// With _vatin false, as _write_voucher passes it, a sale of total 100 with VAT 15
				// debits the caller's account 115; with _vatin true _money1 is added on top, 100 +
				// 10 + 15 = 125. Round2 keeps main._users_digits decimals.
				if (anywheresoftware.b4a.keywords.Common.Not(_vatin)) {
					main._cardg_maden = anywheresoftware.b4a.keywords.Common
							.Round2(_total + _vat, main._users_digits);
				} else {
					main._cardg_maden = anywheresoftware.b4a.keywords.Common
							.Round2(_total + _money1 + _vat, main._users_digits);
				}
				main._cardg_code = _code;
				main._cardg_name = _name;
				break;
			// Returned sales debit main._users_code8; without _vatin the VAT share _money1 comes
			// off, so total 100, VAT 15 and _money1 15 give 100, the VAT going on its own line.
			case 8:
			case 9:
			case 10:
			case 11:
				if (anywheresoftware.b4a.keywords.Common.Not(_vatin)) {
					main._cardg_maden = anywheresoftware.b4a.keywords.Common
							.Round2(_total + _vat - _money1, main._users_digits);
				} else {
					main._cardg_maden = anywheresoftware.b4a.keywords.Common
							.Round2(_total + _vat, main._users_digits);
				}
				main._cardg_code = main._users_code8;
				main._cardg_name = main._users_name8;
				break;
			// The Products In pair debits main._users_code9; with main._users_empchk[99] its VAT
			// is added and rounded, otherwise the plain total is taken unrounded.
			case 12:
			case 13:
				if (main._users_empchk[(int) (99)]) {
					main._cardg_maden = anywheresoftware.b4a.keywords.Common
							.Round2(_total + _vat, main._users_digits);
				} else {
					main._cardg_maden = _total;
				}
				main._cardg_code = main._users_code9;
				main._cardg_name = main._users_name9;
				break;
			// Returned Out debits main._users_code10 with the same VAT rule as the sales cases.
			case 14:
			case 15:
				if (anywheresoftware.b4a.keywords.Common.Not(_vatin)) {
					main._cardg_maden = anywheresoftware.b4a.keywords.Common
							.Round2(_total + _vat, main._users_digits);
				} else {
					main._cardg_maden = anywheresoftware.b4a.keywords.Common
							.Round2(_total + _money1 + _vat, main._users_digits);
				}
				main._cardg_code = main._users_code10;
				main._cardg_name = main._users_name10;
				break;
			}
			;
			// The credit side and the item fields are zeroed, so a staged value line never carries
			// a quantity, price or credit from an earlier call.
			main._cardg_daen = 0;
			main._cardg_stock = "";
			main._cardg_qty = 0;
			main._cardg_uprice = 0;
			break;
		// _com 2: the same document value as a credit. Each type credits the other side of its
		// _com 1 debit: a sale credits main._users_code7 while its debit went to the caller's
		// account, and a returned sale credits the caller's account.
		case 2:
			switch (BA.switchObjectToInt(_noinv,
					"\u0625\u062f\u062e\u0627\u0644", "Products In",
					"\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a",
					"\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629",
					"\u0645\u0631.\u0625\u062e\u0631\u0627\u062c",
					"Returned Sales", "Returned Cash Sales", "Returned Out",
					"\u0645\u0628\u064a\u0639\u0627\u062a",
					"\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629",
					"\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639",
					"Sales", "Cash Sales", "POS Cash",
					"\u0625\u062e\u0631\u0627\u062c", "Products Out")) {
			// The Products In pair credits the caller's account, with VAT only under
			// main._users_empchk[99].
			case 0:
			case 1:
				if (main._users_empchk[(int) (99)]) {
					main._cardg_daen = anywheresoftware.b4a.keywords.Common
							.Round2(_total + _vat, main._users_digits);
				} else {
					main._cardg_daen = _total;
				}
				main._cardg_code = _code;
				main._cardg_name = _name;
				break;
			// Returns credit the caller's account with the value plus VAT, 100 + 15 = 115,
			// balancing the 100 debit and the 15 VAT debit.
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
				if (anywheresoftware.b4a.keywords.Common.Not(_vatin)) {
					main._cardg_daen = anywheresoftware.b4a.keywords.Common
							.Round2(_total + _vat, main._users_digits);
				} else {
					main._cardg_daen = anywheresoftware.b4a.keywords.Common
							.Round2(_total + _money1 + _vat, main._users_digits);
				}
				main._cardg_code = _code;
				main._cardg_name = _name;
				break;
			// Sales, cash sales and POS credit main._users_code7 with the VAT share taken off: 100
			// + 15 - 15 = 100 when _money1 is the VAT, as _write_voucher passes it; the VAT is
			// credited on its own line.
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
				if (anywheresoftware.b4a.keywords.Common.Not(_vatin)) {
					main._cardg_daen = anywheresoftware.b4a.keywords.Common
							.Round2(_total + _vat - _money1, main._users_digits);
				} else {
					main._cardg_daen = anywheresoftware.b4a.keywords.Common
							.Round2(_total + _vat, main._users_digits);
				}
				main._cardg_code = main._users_code7;
				main._cardg_name = main._users_name7;
				break;
			// Products Out credits main._users_code10.
			case 14:
			case 15:
				if (anywheresoftware.b4a.keywords.Common.Not(_vatin)) {
					main._cardg_daen = anywheresoftware.b4a.keywords.Common
							.Round2(_total + _vat, main._users_digits);
				} else {
					main._cardg_daen = anywheresoftware.b4a.keywords.Common
							.Round2(_total + _money1 + _vat, main._users_digits);
				}
				main._cardg_code = main._users_code10;
				main._cardg_name = main._users_name10;
				break;
			}
			;
			main._cardg_maden = 0;
			main._cardg_stock = "";
			main._cardg_qty = 0;
			main._cardg_uprice = 0;
			break;
		// _com 3: the discount _money2 as a debit; returns and Products In put it on the caller's
		// account, sales, POS and Products Out on main._users_code4.
		case 3:
			main._cardg_maden = _money2;
			switch (BA.switchObjectToInt(_noinv,
					"\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a",
					"\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629",
					"\u0625\u062f\u062e\u0627\u0644", "\u0645\u0631.\u0625\u062e\u0631\u0627\u062c",
					"Returned Sales", "Returned Cash Sales", "Products In",
					"Returned Out", "\u0645\u0628\u064a\u0639\u0627\u062a",
					"\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629",
					"\u0625\u062e\u0631\u0627\u062c", "\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639",
					"Sales", "Cash Sales", "Products Out", "POS Cash")) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
				main._cardg_code = _code;
				main._cardg_name = _name;
				break;
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
				main._cardg_code = main._users_code4;
				main._cardg_name = main._users_name4;
				break;
			}
			;
			main._cardg_daen = 0;
			main._cardg_stock = "";
			main._cardg_qty = 0;
			main._cardg_uprice = 0;
			break;
		// _com 4: the same discount as a credit; sales, POS and Products Out on the caller's
		// account, returns and Products In on main._users_code14. A sale discount of 20 thus
		// debits account 4 and credits the caller's account 20.
		case 4:
			main._cardg_daen = _money2;
			switch (BA.switchObjectToInt(
					_noinv,
					"\u0645\u0628\u064a\u0639\u0627\u062a",
					"\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629",
					"\u0625\u062e\u0631\u0627\u062c",
					"\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639",
					"Sales", "Cash Sales", "Products Out", "POS Cash",
					"\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a",
					"\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629",
					"\u0625\u062f\u062e\u0627\u0644", "\u0645\u0631.\u0625\u062e\u0631\u0627\u062c",
					"Returned Sales", "Returned Cash Sales", "Products In",
					"Returned Out")) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
				main._cardg_code = _code;
				main._cardg_name = _name;
				break;
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
				main._cardg_code = main._users_code14;
				main._cardg_name = main._users_name14;
				break;
			}
			;
			main._cardg_maden = 0;
			main._cardg_stock = "";
			main._cardg_qty = 0;
			main._cardg_uprice = 0;
			break;
		// _com 5. A POS document stages its VAT _money1 as a credit on main._users_code12; any
		// other document stages the amount paid at once, _money3, as a debit.
		case 5:
			if (_noinv.equals("\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639")
					|| _noinv.equals("POS Cash")) {
				main._cardg_daen = _money1;
				main._cardg_code = main._users_code12;
				main._cardg_name = main._users_name12;
				main._cardg_stock = "";
				main._cardg_qty = 0;
				main._cardg_maden = 0;
				main._cardg_uprice = 0;
			} else {
				// Non-POS payment: returns and Products In debit the caller's account and carry
				// _stock and _qty; sales and Products Out debit main._users_code1. The POS names
				// are absent from this list because the branch above handles them.
				main._cardg_maden = _money3;
				main._cardg_stock = "";
				main._cardg_qty = 0;
				switch (BA.switchObjectToInt(_noinv,
						"\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a",
						"\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629",
						"\u0625\u062f\u062e\u0627\u0644",
						"\u0645\u0631.\u0625\u062e\u0631\u0627\u062c", "Returned Sales",
						"Returned Cash Sales", "Products In", "Returned Out",
						"\u0645\u0628\u064a\u0639\u0627\u062a",
						"\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629",
						"\u0625\u062e\u0631\u0627\u062c", "Sales", "Cash Sales",
						"Products Out")) {
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
				case 7:
					main._cardg_code = _code;
					main._cardg_name = _name;
					main._cardg_stock = _stock;
					main._cardg_qty = _qty;
					break;
				case 8:
				case 9:
				case 10:
				case 11:
				case 12:
				case 13:
					main._cardg_code = main._users_code1;
					main._cardg_name = main._users_name1;
					break;
				}
				;
				main._cardg_daen = 0;
				main._cardg_uprice = 0;
			}
			break;
		// _com 6, the other side of _com 5. POS puts the cash _money4 as a debit on
		// main._users_code1; other documents put _money3 as a credit, on the caller's account for
		// sales and Products Out (positions 0-5) or on main._users_code1 for returns and Products
		// In.
		case 6:
			if (_noinv.equals("\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639")
					|| _noinv.equals("POS Cash")) {
				main._cardg_maden = _money4;
				main._cardg_code = main._users_code1;
				main._cardg_name = main._users_name1;
				main._cardg_stock = "";
				main._cardg_qty = 0;
				main._cardg_daen = 0;
				main._cardg_uprice = 0;
			} else {
				main._cardg_daen = _money3;
				main._cardg_stock = "";
				main._cardg_qty = 0;
				switch (BA.switchObjectToInt(_noinv,
						"\u0645\u0628\u064a\u0639\u0627\u062a",
						"\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629",
						"\u0625\u062e\u0631\u0627\u062c", "Sales", "Cash Sales",
						"Products Out", "\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a",
						"\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629",
						"\u0625\u062f\u062e\u0627\u0644", "\u0645\u0631.\u0625\u062e\u0631\u0627\u062c",
						"Returned Sales", "Returned Cash Sales", "Products In",
						"Returned Out")) {
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
					main._cardg_code = _code;
					main._cardg_name = _name;
					main._cardg_stock = _stock;
					main._cardg_qty = _qty;
					break;
				case 6:
				case 7:
				case 8:
				case 9:
				case 10:
				case 11:
				case 12:
				case 13:
					main._cardg_code = main._users_code1;
					main._cardg_name = main._users_name1;
					break;
				}
				;
				main._cardg_maden = 0;
				main._cardg_uprice = 0;
			}
			break;
		// _com 7. POS: the cash _money4 as a credit on the caller's account, the partner of the
		// _com 6 debit. Other documents: the VAT line on main._users_code12.
		case 7:
			if (_noinv.equals("\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639")
					|| _noinv.equals("POS Cash")) {
				main._cardg_maden = 0;
				main._cardg_uprice = 0;
				main._cardg_code = _code;
				main._cardg_name = _name;
				main._cardg_stock = _stock;
				main._cardg_qty = _qty;
				main._cardg_daen = _money4;
			} else {
				main._cardg_code = main._users_code12;
				main._cardg_name = main._users_name12;
				// _send false stages zero on both sides, which _voucher_line skips; _write_voucher
				// passes true here, so the VAT line is written for drafts too.
				if (_send) {
					// Returns and Products In (positions 0-7) debit the VAT account with _money1;
					// sales and Products Out credit it.
					switch (BA.switchObjectToInt(
							_noinv,
							"\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a",
							"\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629",
							"\u0625\u062f\u062e\u0627\u0644",
							"\u0645\u0631.\u0625\u062e\u0631\u0627\u062c",
							"Returned Sales", "Returned Cash Sales",
							"Products In", "Returned Out",
							"\u0645\u0628\u064a\u0639\u0627\u062a",
							"\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629",
							"\u0625\u062e\u0631\u0627\u062c", "Sales", "Cash Sales",
							"Products Out")) {
					case 0:
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					case 6:
					case 7:
						main._cardg_maden = _money1;
						main._cardg_daen = 0;
						break;
					case 8:
					case 9:
					case 10:
					case 11:
					case 12:
					case 13:
						main._cardg_maden = 0;
						main._cardg_daen = _money1;
						break;
					}
					;
				} else {
					main._cardg_maden = 0;
					main._cardg_daen = 0;
				}
				main._cardg_stock = "";
				main._cardg_qty = 0;
				main._cardg_uprice = 0;
			}
			break;
		// _com 8: the bank payment _money5 as a debit on the account whose code and name are kept
		// in main._users_text05 and _users_text06.
		case 8:
			main._cardg_maden = _money5;
			main._cardg_code = main._users_text05;
			main._cardg_name = main._users_text06;
			main._cardg_stock = "";
			main._cardg_qty = 0;
			main._cardg_daen = 0;
			main._cardg_uprice = 0;
			break;
		// _com 9: the same bank payment as a credit on the caller's account, the partner of _com
		// 8.
		case 9:
			main._cardg_maden = 0;
			main._cardg_uprice = 0;
			main._cardg_code = _code;
			main._cardg_name = _name;
			main._cardg_stock = _stock;
			main._cardg_qty = _qty;
			main._cardg_daen = _money5;
			break;
		}
		;
		// cardg_type is a fixed label per language: the Arabic one for main._xlang 0, "Invoices"
		// otherwise.
		if (main._xlang == BA.numberCast(int.class, 0)) {
			main._cardg_type = "\u0641\u0648\u0627\u062a\u064a\u0631 \u0645\u0648\u0627\u062f";
		} else {
			main._cardg_type = "Invoices";
		}
		// The note names the document type in the current language; a _noinv outside these names
		// leaves cardg_note as an earlier call set it, and the prefixes below are added to that.
		if (main._xlang == BA.numberCast(int.class, 0)
				&& (_noinv.equals("\u0645\u0628\u064a\u0639\u0627\u062a") || _noinv
						.equals("Sales"))) {
			main._cardg_note = "\u0641\u0627\u062a\u0648\u0631\u0629 \u0645\u0628\u064a\u0639\u0627\u062a";
		} else if (main._xlang != BA.numberCast(int.class, 0)
				&& (_noinv.equals("\u0645\u0628\u064a\u0639\u0627\u062a") || _noinv
						.equals("Sales"))) {
			main._cardg_note = "Sales Invoice";
		} else if (main._xlang == BA.numberCast(int.class, 0)
				&& (_noinv.equals("\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629") || _noinv
						.equals("Cash Sales"))) {
			main._cardg_note = "\u0641\u0627\u062a\u0648\u0631\u0629 \u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629";
		} else if (main._xlang != BA.numberCast(int.class, 0)
				&& (_noinv.equals("\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629") || _noinv
						.equals("Cash Sales"))) {
			main._cardg_note = "Cash Sales Invoice";
		} else if (main._xlang == BA.numberCast(int.class, 0)
				&& (_noinv.equals("\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a") || _noinv
						.equals("Returned Sales"))) {
			main._cardg_note = "\u0641\u0627\u062a\u0648\u0631\u0629 \u0645\u0631\u062a\u062c\u0639 \u0645\u0628\u064a\u0639\u0627\u062a";
		} else if (main._xlang != BA.numberCast(int.class, 0)
				&& (_noinv.equals("\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a") || _noinv
						.equals("Returned Sales"))) {
			main._cardg_note = "Returned Sales Invoice";
		} else if (main._xlang == BA.numberCast(int.class, 0)
				&& (_noinv.equals("\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629") || _noinv
						.equals("Returned Cash Sales"))) {
			main._cardg_note = "\u0641\u0627\u062a\u0648\u0631\u0629 \u0645\u0631\u062a\u062c\u0639 \u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629";
		} else if (main._xlang != BA.numberCast(int.class, 0)
				&& (_noinv.equals("\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629") || _noinv
						.equals("Returned Cash Sales"))) {
			main._cardg_note = "Returned Cash Sales Invoice";
		} else if (main._xlang == BA.numberCast(int.class, 0)
				&& (_noinv.equals("\u0625\u062e\u0631\u0627\u062c") || _noinv
						.equals("Products Out"))) {
			main._cardg_note = "\u0645\u0630\u0643\u0631\u0629 \u0625\u062e\u0631\u0627\u062c";
		} else if (main._xlang != BA.numberCast(int.class, 0)
				&& (_noinv.equals("\u0625\u062e\u0631\u0627\u062c") || _noinv
						.equals("Products Out"))) {
			main._cardg_note = "Products Out";
		} else if (main._xlang == BA.numberCast(int.class, 0)
				&& (_noinv.equals("\u0645\u0631.\u0625\u062e\u0631\u0627\u062c") || _noinv
						.equals("Returned Out"))) {
			main._cardg_note = "\u0645\u0630\u0643\u0631\u0629 \u0645\u0631\u062a\u062c\u0639 \u0625\u062e\u0631\u0627\u062c";
		} else if (main._xlang != BA.numberCast(int.class, 0)
				&& (_noinv.equals("\u0645\u0631.\u0625\u062e\u0631\u0627\u062c") || _noinv
						.equals("Returned Out"))) {
			main._cardg_note = "Returned Out";
		} else if (main._xlang == BA.numberCast(int.class, 0)
				&& (_noinv.equals("\u0625\u062f\u062e\u0627\u0644") || _noinv
						.equals("Products In"))) {
			main._cardg_note = "\u0645\u0630\u0643\u0631\u0629 \u0625\u062f\u062e\u0627\u0644";
		} else if (main._xlang != BA.numberCast(int.class, 0)
				&& (_noinv.equals("\u0625\u062f\u062e\u0627\u0644") || _noinv
						.equals("Products In"))) {
			main._cardg_note = "Products In";
		} else if (main._xlang == BA.numberCast(int.class, 0)
				&& (_noinv.equals("\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639") || _noinv
						.equals("POS Cash"))) {
			main._cardg_note = "\u0641\u0627\u062a\u0648\u0631\u0629 \u0646\u0642\u0627\u0637 \u0628\u064a\u0639";
		} else if (main._xlang != BA.numberCast(int.class, 0)
				&& (_noinv.equals("\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639") || _noinv
						.equals("POS Cash"))) {
			main._cardg_note = "POS Invoice";
		}
		// The note is then prefixed with what the line is for; _com 1 and 2 keep the plain
		// document note.
		switch (_com) {
		case 3:
		case 4:
			if (main._xlang == BA.numberCast(int.class, 0)) {
				main._cardg_note = "\u062d\u0633\u0645 \u0639\u0646 "
						+ main._cardg_note;
			} else {
				main._cardg_note = "Discount For " + main._cardg_note;
			}
			break;
		case 5:
		case 6:
			// _com 5 on POS is the VAT line, so it gets the VAT prefix; any other _com 5 or 6 line
			// is a payment.
			if (_com == BA.numberCast(int.class, 5)
					&& (_noinv.equals("\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639") || _noinv
							.equals("POS Cash"))) {
				if (main._xlang == BA.numberCast(int.class, 0)) {
					main._cardg_note = "\u0636\u0631\u064a\u0628\u0629 \u0627\u0644\u0642\u064a\u0645\u0629 \u0627\u0644\u0645\u0636\u0627\u0641\u0629 \u0639\u0646 "
							+ main._cardg_note;
				} else
					main._cardg_note = "VAT For " + main._cardg_note;
			} else {
				// In Arabic every payment line gets the same prefix; in English only a _com 6 POS
				// line reads "Cash Payment For", the others "Payment For".
				if (main._xlang == BA.numberCast(int.class, 0)) {
					main._cardg_note = "\u062f\u0641\u0639\u0629 \u0646\u0642\u062f\u064a\u0629 \u0639\u0646 "
							+ main._cardg_note;
				} else if (_com == BA.numberCast(int.class, 6)
						&& (_noinv.equals("\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639") || _noinv
								.equals("POS Cash")))
					main._cardg_note = "Cash Payment For " + main._cardg_note;
				else
					main._cardg_note = "Payment For " + main._cardg_note;
			}
			break;
		// For _com 7 the meanings swap: on POS it is the cash line, on other documents the VAT
		// line.
		case 7:
			if (_noinv.equals("\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639")
					|| _noinv.equals("POS Cash")) {
				if (main._xlang == BA.numberCast(int.class, 0)) {
					main._cardg_note = "\u062f\u0641\u0639\u0629 \u0646\u0642\u062f\u064a\u0629 \u0639\u0646 "
							+ main._cardg_note;
				} else
					main._cardg_note = "Cash Payment For " + main._cardg_note;
			} else {
				if (main._xlang == BA.numberCast(int.class, 0)) {
					main._cardg_note = "\u0636\u0631\u064a\u0628\u0629 \u0627\u0644\u0642\u064a\u0645\u0629 \u0627\u0644\u0645\u0636\u0627\u0641\u0629 \u0639\u0646 "
							+ main._cardg_note;
				} else
					main._cardg_note = "VAT For " + main._cardg_note;
			}
			break;
		// Both bank lines get the bank-payment prefix in either language.
		case 8:
		case 9:
			if (main._xlang == BA.numberCast(int.class, 0)) {
				main._cardg_note = "\u062f\u0641\u0639\u0629 \u0628\u0646\u0643 \u0639\u0646 "
						+ main._cardg_note;
			} else
				main._cardg_note = "Bank Payment For " + main._cardg_note;
			break;
		}
		;
		return "";
	}

	/**
	 * Nothing to initialise in this module; it only returns an empty string.
	 */
	public static String _process_globals() throws Exception {
		return "";
	}

	/**
	 * Adds one product to the line list _list (String[20] rows) and returns the document total.
	 * With _stock equal to "BarCode" the text is a scan, matched against Serial1 or Serial2 and
	 * then against Stock_C colours; any other _stock means _code is a product Code. A row already
	 * holding the product gets one more unit; otherwise a row is filled from Stock_A in the layout
	 * main._users_check[11] selects, then recomputed by _temp_sum_qty. An unknown product only
	 * re-totals.
	 */
	public static double _read_item_record(anywheresoftware.b4a.BA _ba,
			anywheresoftware.b4a.objects.collections.List _list, String _noinv,
			String _code, String _stock) throws Exception {
		String[] _x = null;
		int _dx = 0;
		int _i = 0;
		int _last = 0;
		boolean _found = false;
		String[] _y = null;
		double _z = 0;
		anywheresoftware.b4a.sql.SQL.CursorWrapper _sql2 = null;
		anywheresoftware.b4a.sql.SQL.CursorWrapper _sql = null;
		_x = new String[20];
		java.util.Arrays.fill(_x, "");
		_sql = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		_sql2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		// _dx -1 means the code did not come from a Stock_C row; 0 or 1 is that row's Type, which
		// picks Type1 or Type2 below.
		_dx = BA.numberCast(int.class, -1);
		if (_stock.equals("BarCode")) {
			// Every comparison with Serial1, Serial2 and the row cells below uses what
			// mod1._check_scale_barcode returns, not the raw scanned text.
			_code = mostCurrent._mod1._check_scale_barcode(_ba, _code);
			_sql2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper
					.ConvertToWrapper(
							new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
							main._sqldb
									.ExecQuery2("SELECT * FROM Stock_A Where Serial1 = ? Or Serial2 = ?",
											new String[] { _code, _code }));
			// No serial matched, so the text is tried as a Stock_C colour; a hit leads to its
			// product through Stock_C.Code.
			if (_sql2.getRowCount() == BA.numberCast(int.class, 0)) {
				_sql = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper
						.ConvertToWrapper(
								new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
								main._sqldb
										.ExecQuery2("SELECT * FROM Stock_C Where Color = ?",
												new String[] { _code }));
				if (_sql.getRowCount() > BA.numberCast(int.class, 0)) {
					// The empty serial cursor is closed before _sql2 is pointed at the colour's
					// product row.
					_sql2.Close();
					_sql.setPosition(BA.numberCast(int.class, 0));
					_dx = (int) (mostCurrent._mod1._val(_ba,
							_sql.GetString("Type")));
					_sql2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper
							.ConvertToWrapper(
									new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
									main._sqldb
											.ExecQuery2("SELECT * FROM Stock_A Where [Code] = ?",
													new String[] { _sql.GetString("Code") }));
				} else {
					_dx = BA.numberCast(int.class, -1);
				}
				// Without a colour row _sql2 stays the empty serial cursor, so the method takes
				// the unknown-product path at the end.
				_sql.Close();
			}
		} else {
			// A typed code cannot be a scale label, so a flag left by an earlier scan is cleared;
			// otherwise the scale quantity rules below would apply to it.
			main._is_scale = false;
			_sql2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper
					.ConvertToWrapper(
							new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
							main._sqldb
									.ExecQuery2("SELECT * FROM Stock_A Where Code = ?",
											new String[] { _code }));
		}
		// The cursor is placed on the first matching row, and every GetString on _sql2 below reads
		// that row.
		if (_sql2.getRowCount() > BA.numberCast(int.class, 0)) {
			_sql2.setPosition(BA.numberCast(int.class, 0));
			_last = 0;
			// An empty list gets one blank row, so row 0 can be read below.
			if (_list.getSize() == BA.numberCast(int.class, 0)) {
				_list.Add((Object) (new String[] { "", "", "", "", "", "", "",
						"", "", "", "", "", "", "", "", "", "", "", "", "" }));
			}
			_found = false;
			// _last ends as the highest index whose Code cell (2) is non-empty, or 0 when none is;
			// the search below updates it the same way while it looks for a match.
			if (main._is_scale) {
				for (_i = BA.numberCast(int.class, 0); _i <= BA
						.numberCast(int.class, _list.getSize() - 1); _i = _i + 1) {
					_y = (String[]) (_list.Get(_i));
					if (!_y[(int) (2)].equals("")) {
						_last = _i;
					}
				}
			}
			// Scale barcodes skip this search, so a weighed item never merges into an existing
			// row, and _last comes from the loop above for them. A code equal to Serial1 or
			// Serial2 matches only rows whose column 4 holds that same serial, so one item scanned
			// by both serials fills two rows. A code found through Stock_C is matched against
			// column 4 directly. A typed code is matched against the item Code in column 2.
			if (anywheresoftware.b4a.keywords.Common.Not(main._is_scale)) {
				// Look for a row that already holds this item; remember the last row with a code
				for (_i = BA.numberCast(int.class, 0); _i <= BA
						.numberCast(int.class, _list.getSize() - 1); _i = _i + 1) {
					_y = (String[]) (_list.Get(_i));
					if (!_y[(int) (2)].equals("")) {
						_last = _i;
					}
					if (_code.equals(_sql2.GetString("Serial1"))
							&& _dx == BA.numberCast(int.class, -1)) {
						if (_y[(int) (4)].equals(_sql2.GetString("Serial1"))) {
							_found = true;
							break;
						}
					} else if (_code.equals(_sql2.GetString("Serial2"))
							&& _dx == BA.numberCast(int.class, -1)) {
						if (_y[(int) (4)].equals(_sql2.GetString("Serial2"))) {
							_found = true;
							break;
						}
					} else if (_code.equals(_y[(int) (4)])
							&& _dx != BA.numberCast(int.class, -1)) {
						_found = true;
						break;
					} else if (_dx == BA.numberCast(int.class, -1)) {
						if (_y[(int) (2)].equals(_sql2.GetString("Code"))) {
							_found = true;
							break;
						}
					}
				}
			}
			// Without a match, _i is reset so row 0 is read next; whether row 0 holds a code
			// decides whether a new row is appended.
			if (!_found) {
				_i = 0;
			}
			_y = (String[]) (_list.Get(_i));
			if (_found) {
				// Flag 11 layout: one more unit in quantity cell 8, "2" becoming "3", then
				// _temp_sum_qty recomputes with com 8 and may add or update a gift row.
				if (main._users_check[(int) (11)]) {
					_y[(int) (8)] = BA.NumberToString(mostCurrent._mod1._val(
							_ba, _y[(int) (8)]) + 1);
					_list.Set(_i, (Object) (_y));
					_z = _temp_sum_qty(_ba, _list, _noinv,
							BA.numberCast(int.class, 8), _i);
				} else {
					// Count layout: one more pack in cell 7 and units in cell 9 = packs x units
					// per pack (cell 8), 3 packs of 12 giving 36, rounded to main._users_digits;
					// _temp_sum_qty is called with com 7, which computes the same product again.
					_y[(int) (7)] = BA.NumberToString(mostCurrent._mod1._val(
							_ba, _y[(int) (7)]) + 1);
					double _value2 = mostCurrent._mod1._val(_ba, _y[(int) (7)])
							* (mostCurrent._mod1._val(_ba, _y[(int) (8)]));
					_y[(int) (9)] = BA
							.NumberToString(anywheresoftware.b4a.keywords.Common
									.Round2(_value2, main._users_digits));
					_list.Set(_i, (Object) (_y));
					_z = _temp_sum_qty(_ba, _list, _noinv,
							BA.numberCast(int.class, 7), _i);
				}
			} else {
				// Row 0 already has a code: a blank row is appended and the target moves past the
				// last coded row, which lands on the appended row when no blank rows follow the
				// coded ones.
				if (!_y[(int) (2)].equals("")) {
					_last = _last + 1;
					_list.Add((Object) (new String[] { "", "", "", "", "", "",
							"", "", "", "", "", "", "", "", "", "", "", "", "",
							"" }));
				}
				// When row 0 is blank the target stays at _last, which is 0 for a list with no
				// codes.
				_y = (String[]) (_list.Get(_last));
				_y[(int) (1)] = _sql2.GetString("SGroup");
				_y[(int) (2)] = _sql2.GetString("Code");
				_y[(int) (3)] = _sql2.GetString("NameA");
				_y[(int) (18)] = _sql2.GetString("NameE");
				// A warehouse already chosen on the row is kept; only a blank cell takes
				// main._users_stock.
				if (_y[(int) (0)].equals("")) {
					_y[(int) (0)] = main._users_stock;
				}
				if (main._users_check[(int) (11)]) {
					// The scanned serial sets the unit: Serial1 gives Type1, Serial2 gives Type2.
					// A Stock_C row uses its Type (0 or 1) the same way but keeps the scanned text
					// as the barcode. A typed Code falls back to DefType, where true picks Serial1
					// and Type1.
					if (_code.equals(_sql2.GetString("Serial1"))
							&& _dx == BA.numberCast(int.class, -1)) {
						_y[(int) (4)] = _sql2.GetString("Serial1");
						_y[(int) (9)] = _sql2.GetString("Type1");
					} else if (_code.equals(_sql2.GetString("Serial2"))
							&& _dx == BA.numberCast(int.class, -1)) {
						_y[(int) (4)] = _sql2.GetString("Serial2");
						_y[(int) (9)] = _sql2.GetString("Type2");
					} else if (_dx == BA.numberCast(int.class, 0)) {
						_y[(int) (4)] = _code;
						_y[(int) (9)] = _sql2.GetString("Type1");
					} else if (_dx == BA.numberCast(int.class, 1)) {
						_y[(int) (4)] = _code;
						_y[(int) (9)] = _sql2.GetString("Type2");
					} else {
						if (mostCurrent._mod1._cbool(_ba,
								_sql2.GetString("DefType"))) {
							_y[(int) (4)] = _sql2.GetString("Serial1");
							_y[(int) (9)] = _sql2.GetString("Type1");
						} else {
							_y[(int) (4)] = _sql2.GetString("Serial2");
							_y[(int) (9)] = _sql2.GetString("Type2");
						}
					}
					// A blank or zero quantity starts at 1; a row being refilled keeps its
					// quantity.
					if (mostCurrent._mod1._val(_ba, _y[(int) (8)]) == 0) {
						_y[(int) (8)] = BA.NumberToString(1);
					}
					_y[(int) (6)] = _sql2.GetString("Mensure");
					_y[(int) (7)] = _sql2.GetString("Color");
					double _h2 = _sql2.GetDouble("NH");
					_y[(int) (10)] = anywheresoftware.b4a.keywords.Common
							.NumberFormat2(_h2, (int) (0), main._users_digits,
									(int) (0), false);
					// A non-zero main._users_acc_t_vat replaces the product's own VAT rate.
					if (main._users_acc_t_vat != 0) {
						_y[(int) (11)] = anywheresoftware.b4a.keywords.Common
								.NumberFormat2(main._users_acc_t_vat,
										(int) (0), main._users_digits,
										(int) (0), false);
					} else {
						double _v2 = _sql2.GetDouble("VAT");
						_y[(int) (11)] = anywheresoftware.b4a.keywords.Common
								.NumberFormat2(_v2, (int) (0),
										main._users_digits, (int) (0), false);
					}
					// The price is asked for in the unit chosen above, with the sale type from the
					// menu, so Type1 and Type2 can price differently.
					double _p2 = mostCurrent._mod2._get_uprice(_ba, _y[(int) (2)],
							_noinv, _y[(int) (9)], mostCurrent._menu._tsale,
							main._users_solm1, main._users_money1, true);
					_y[(int) (12)] = anywheresoftware.b4a.keywords.Common
							.NumberFormat2(_p2, (int) (0), main._users_digits,
									(int) (0), false);
					// Cell 19 holds GCode for a Type1 line; for any other unit it is GCode /
					// NumType rounded to 3 decimals, 12 / 6 = 2. _z is reused here and overwritten
					// by the total below.
					if (_y[(int) (9)].equals(_sql2.GetString("Type1"))) {
						_y[(int) (19)] = BA.NumberToString(mostCurrent._mod1
								._val(_ba, _sql2.GetString("GCode")));
					} else {
						_z = anywheresoftware.b4a.keywords.Common.Round2(
								mostCurrent._mod1._val(_ba,
										_sql2.GetString("GCode"))
										/ _sql2.GetDouble("NumType"),
								(int) (3));
						_y[(int) (19)] = BA.NumberToString(_z);
					}
					// Scale label in the flag 11 layout: without a label price the quantity is
					// multiplied by the label weight, 1 x 0.75 = 0.75.
					if (main._is_scale) {
						if (mostCurrent._mod1._val(_ba, main._barcode_price) == 0) {
							_y[(int) (8)] = BA.NumberToString((mostCurrent._mod1
									._val(_ba, _y[(int) (8)]))
									* (mostCurrent._mod1._val(_ba,
											main._barcode_kg)));
						} else if (mostCurrent._mod1._val(_ba, _y[(int) (12)]) == 0) {
							// Label price but no product price: the label price becomes the unit
							// price; the total written here is recomputed as quantity x price by
							// _temp_sum_qty.
							_y[(int) (12)] = BA.NumberToString(mostCurrent._mod1
									._val(_ba, main._barcode_price));
							_y[(int) (13)] = BA.NumberToString(mostCurrent._mod1
									._val(_ba, main._barcode_price));
						} else {
							// Both prices known: quantity x (label price / unit price), the ratio
							// rounded first, so 10 / 4 gives 2.5 for a quantity of 1.
							_y[(int) (8)] = BA.NumberToString((mostCurrent._mod1
									._val(_ba, _y[(int) (8)]))
									* anywheresoftware.b4a.keywords.Common
											.Round2((mostCurrent._mod1._val(
													_ba, main._barcode_price))
													/ (mostCurrent._mod1._val(
															_ba, _y[(int) (12)])),
													main._users_digits));
						}
					}
					// The row is stored and recomputed with com 8; its result is the document
					// total this method returns.
					_list.Set(_last, (Object) (_y));
					_z = _temp_sum_qty(_ba, _list, _noinv,
							BA.numberCast(int.class, 8), _last);
				} else {
					// Count layout: the barcode choice matches the flag 11 branch, but no unit
					// cell is set; a Stock_C code is stored as the barcode whatever its Type.
					if (_code.equals(_sql2.GetString("Serial1"))
							&& _dx == BA.numberCast(int.class, -1)) {
						_y[(int) (4)] = _sql2.GetString("Serial1");
					} else if (_code.equals(_sql2.GetString("Serial2"))
							&& _dx == BA.numberCast(int.class, -1)) {
						_y[(int) (4)] = _sql2.GetString("Serial2");
					} else {
						if (_dx != BA.numberCast(int.class, -1)) {
							_y[(int) (4)] = _code;
						} else {
							if (mostCurrent._mod1._cbool(_ba,
									_sql2.GetString("DefType"))) {
								_y[(int) (4)] = _sql2.GetString("Serial1");
							} else {
								_y[(int) (4)] = _sql2.GetString("Serial2");
							}
						}
					}
					_y[(int) (5)] = _sql2.GetString("Mensure");
					_y[(int) (6)] = _sql2.GetString("Color");
					// Units per pack come from NumType and a blank pack count starts at 1, so a
					// new row with NumType 12 shows 1 pack and 12 units.
					_y[(int) (8)] = BA.NumberToString(_sql2.GetDouble("NumType"));
					if (mostCurrent._mod1._val(_ba, _y[(int) (7)]) == 0) {
						_y[(int) (7)] = BA.NumberToString(1);
					}
					double _value2 = mostCurrent._mod1._val(_ba, _y[(int) (7)])
							* (mostCurrent._mod1._val(_ba, _y[(int) (8)]));
					_y[(int) (9)] = anywheresoftware.b4a.keywords.Common
							.NumberFormat2(_value2, (int) (0), main._users_digits,
									(int) (0), false);
					double _h2 = _sql2.GetDouble("NH");
					_y[(int) (10)] = anywheresoftware.b4a.keywords.Common
							.NumberFormat2(_h2, (int) (0), main._users_digits,
									(int) (0), false);
					if (main._users_acc_t_vat != 0) {
						_y[(int) (11)] = anywheresoftware.b4a.keywords.Common
								.NumberFormat2(main._users_acc_t_vat,
										(int) (0), main._users_digits,
										(int) (0), false);
					} else {
						double _v2 = _sql2.GetDouble("VAT");
						_y[(int) (11)] = anywheresoftware.b4a.keywords.Common
								.NumberFormat2(_v2, (int) (0),
										main._users_digits, (int) (0), false);
					}
					// The price is asked for in Type1, since the count layout keeps units, not a
					// unit name, in cell 9.
					double _p2 = mostCurrent._mod2._get_uprice(_ba, _y[(int) (2)],
							_noinv, _sql2.GetString("Type1"),
							mostCurrent._menu._tsale, main._users_solm1,
							main._users_money1, true);
					_y[(int) (12)] = anywheresoftware.b4a.keywords.Common
							.NumberFormat2(_p2, (int) (0), main._users_digits,
									(int) (0), false);
					// GCode is stored undivided in this layout.
					_y[(int) (19)] = BA.NumberToString(mostCurrent._mod1._val(
							_ba, _sql2.GetString("GCode")));
					if (main._is_scale) {
						// Count-layout scale without a label price: the label weight goes into the
						// units-per-pack cell, so 1 pack gives 0.75 in cell 9.
						if (mostCurrent._mod1._val(_ba, main._barcode_price) == 0) {
							_y[(int) (8)] = BA.NumberToString(mostCurrent._mod1
									._val(_ba, main._barcode_kg));
							_value2 = mostCurrent._mod1._val(_ba, _y[(int) (7)])
									* (mostCurrent._mod1._val(_ba, _y[(int) (8)]));
							_y[(int) (9)] = BA
									.NumberToString(anywheresoftware.b4a.keywords.Common
											.Round2(_value2,
													main._users_digits));
						} else if (mostCurrent._mod1._val(_ba, _y[(int) (12)]) == 0) {
							// Label price without a product price: 1 pack of 1 unit at the label
							// price; _temp_sum_qty then sets the total to units x price.
							_y[(int) (12)] = BA.NumberToString(mostCurrent._mod1
									._val(_ba, main._barcode_price));
							_y[(int) (8)] = BA.NumberToString(1);
							_y[(int) (13)] = BA.NumberToString(mostCurrent._mod1
									._val(_ba, main._barcode_price));
							_y[(int) (9)] = BA.NumberToString(1);
						} else {
							// Both prices: units per pack = label price / unit price, 9 / 3 = 3,
							// and units = packs x 3.
							_z = (mostCurrent._mod1._val(_ba,
									main._barcode_price))
									/ (mostCurrent._mod1._val(_ba,
											_y[(int) (12)]));
							_y[(int) (8)] = BA
									.NumberToString(anywheresoftware.b4a.keywords.Common
											.Round2(_z, main._users_digits));
							_value2 = mostCurrent._mod1._val(_ba, _y[(int) (7)])
									* (mostCurrent._mod1._val(_ba, _y[(int) (8)]));
							_y[(int) (9)] = BA
									.NumberToString(anywheresoftware.b4a.keywords.Common
											.Round2(_value2,
													main._users_digits));
						}
					}
					// Recomputed with com 7, as the pack count was the cell changed.
					_list.Set(_last, (Object) (_y));
					_z = _temp_sum_qty(_ba, _list, _noinv,
							BA.numberCast(int.class, 7), _last);
				}
			}
		} else {
			// Unknown product: the list is left as it was and only re-totalled, so the caller
			// still gets a current total.
			_z = _temp_sumnumbers(_ba, _list);
		}
		// Closed on every path; _sql was closed where it was opened.
		_sql2.Close();
		return _z;
	}

	/**
	 * Reverses the stock and account postings of document _ninv and of its voucher _ncash, then
	 * deletes the voucher lines, the document lines and the last prices the document recorded; the
	 * Stock_F and ACC_D rows are kept. Returns _balv less the document's SolD; _ninv 0 or below
	 * changes nothing and returns _balv as passed.
	 */
	public static double _removeitemsandaccountsbalance(
			anywheresoftware.b4a.BA _ba, int _ninv, int _ncash, double _balv)
			throws Exception {
		anywheresoftware.b4a.sql.SQL.CursorWrapper _sql = null;
		anywheresoftware.b4a.sql.SQL.CursorWrapper _sql2 = null;
		anywheresoftware.b4a.sql.SQL.CursorWrapper _sql1 = null;
		int _i1 = 0;
		if (!(_ninv <= 0)) {
			_sql = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
			_sql2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
			_sql1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
			_sql1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper
					.ConvertToWrapper(
							new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
							main._sqldb
									.ExecQuery("Select * From Stock_F Where [Number] = "
											+ BA.NumberToString(_ninv)));
			// Position 0 is read without a row-count check, so a Stock_F row must exist for _ninv;
			// its NoInv, Money, totals, Send and Pay are passed to every reversal.
			_sql1.setPosition(BA.numberCast(int.class, 0));
			// Lines in Num order, the order _insert_line numbered them and _post_lines posted
			// them.
			_sql = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper
					.ConvertToWrapper(
							new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
							main._sqldb
									.ExecQuery("Select * From Stock_G Where [Number] = "
											+ BA.NumberToString(_ninv)
											+ " Order By [Num]"));
			{
				final int step21 = 1;
				final int limit21 = BA.numberCast(int.class,
						_sql.getRowCount() - 1);
				for (_i1 = BA.numberCast(int.class, 0); (step21 > 0 && _i1 <= limit21)
						|| (step21 < 0 && _i1 >= limit21); _i1 = ((Number) (_i1
						+ step21)).intValue()) {
					_sql.setPosition(_i1);
					// An empty TypeE marks a product line, reversed with its Qty, Total and
					// SolRet; any other TypeE goes to the gather removal with the line's Gather
					// flag.
					if (_sql.GetString("TypeE").equals("")) {
						// Flag 11 passes the unit name in Type to mod4; otherwise mod8 gets the
						// pack count, read as a number from Serial.
						if (main._users_check[(int) (11)]) {
							mostCurrent._mod4._remove_items_balance(_ba,
									_sql1.GetString("NoInv"),
									_sql1.GetString("Money"),
									_sql1.GetDouble("SolM"),
									_sql1.GetDouble("Total"),
									_sql1.GetDouble("SolOther"),
									_sql1.GetDouble("SolH"),
									mostCurrent._mod1._cbool(_ba,
											_sql1.GetString("Send")),
									_sql.GetString("Code"),
									_sql.GetString("Stock"),
									_sql.GetString("Mensure"),
									_sql.GetString("Color"),
									_sql.GetString("Type"),
									_sql.GetDouble("Qty"),
									_sql.GetDouble("Total"),
									_sql.GetDouble("SolRet"),
									_sql1.GetInt("Number"),
									_sql1.GetString("Pay"));
						} else {
							mostCurrent._mod8._remove_items_balance11(
									_ba,
									_sql1.GetString("NoInv"),
									_sql1.GetString("Money"),
									_sql1.GetDouble("SolM"),
									_sql1.GetDouble("Total"),
									_sql1.GetDouble("SolOther"),
									_sql1.GetDouble("SolH"),
									mostCurrent._mod1._cbool(_ba,
											_sql1.GetString("Send")),
									_sql.GetString("Code"),
									_sql.GetString("Stock"),
									_sql.GetString("Mensure"),
									_sql.GetString("Color"),
									mostCurrent._mod1._val(_ba,
											_sql.GetString("Serial")),
									_sql.GetDouble("Qty"),
									_sql.GetDouble("Total"),
									_sql.GetDouble("SolRet"),
									_sql1.GetInt("Number"),
									_sql1.GetString("Pay"));
						}
					} else {
						// The gather removals also get the line's Serial and Gather flag, and no
						// SolRet.
						if (main._users_check[(int) (11)]) {
							mostCurrent._mod4._remove_items_gather(
									_ba,
									_sql1.GetString("NoInv"),
									_sql1.GetString("Money"),
									_sql1.GetDouble("SolM"),
									mostCurrent._mod1._cbool(_ba,
											_sql1.GetString("Send")),
									_sql.GetString("Code"),
									_sql.GetString("Stock"),
									_sql.GetString("Mensure"),
									_sql.GetString("Color"),
									_sql.GetString("Type"),
									_sql.GetString("Serial"),
									_sql.GetDouble("Qty"),
									_sql.GetDouble("Total"),
									mostCurrent._mod1._cbool(_ba,
											_sql.GetString("Gather")),
									_sql1.GetInt("Number"),
									_sql1.GetString("Pay"));
						} else {
							mostCurrent._mod8._remove_items_gather11(
									_ba,
									_sql1.GetString("NoInv"),
									_sql1.GetString("Money"),
									_sql1.GetDouble("SolM"),
									mostCurrent._mod1._cbool(_ba,
											_sql1.GetString("Send")),
									_sql.GetString("Code"),
									_sql.GetString("Stock"),
									_sql.GetString("Mensure"),
									_sql.GetString("Color"),
									mostCurrent._mod1._val(_ba,
											_sql.GetString("Serial")),
									_sql.GetDouble("Qty"),
									_sql.GetDouble("Total"),
									mostCurrent._mod1._cbool(_ba,
											_sql.GetString("Gather")),
									_sql1.GetInt("Number"),
									_sql1.GetString("Pay"));
						}
					}
				}
			}
			;
			_sql.Close();
			// Only a voucher whose header SSend matches this value, the same one
			// _remove_own_payments filters on, moved account balances, so only then are its lines
			// reversed.
			if (_sql1.GetString("SSend").equals("\u0645\u0631\u062d\u0644")) {
				_sql2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper
						.ConvertToWrapper(
								new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
								main._sqldb
										.ExecQuery("Select * From ACC_E Where [Number] = "
												+ BA.NumberToString(_ncash)));
				{
					final int step33 = 1;
					final int limit33 = BA.numberCast(int.class,
							_sql2.getRowCount() - 1);
					for (_i1 = BA.numberCast(int.class, 0); (step33 > 0 && _i1 <= limit33)
							|| (step33 < 0 && _i1 >= limit33); _i1 = ((Number) (_i1
							+ step33)).intValue()) {
						_sql2.setPosition(_i1);
						// Each line has one side: a non-zero Maden is reversed as a debit,
						// otherwise Daen as a credit, with the amount negated, so Maden 115 is
						// booked again as -115.
						if (_sql2.GetDouble("Maden").doubleValue() != 0) {
							mostCurrent._mod4._make_hr(_ba,
									-(_sql2.GetDouble("Maden").doubleValue()),
									_sql2.GetDouble("SolM"),
									_sql2.GetString("Money"), true,
									_sql2.GetString("Code"),
									_sql2.GetInt("Number"),
									_sql2.GetString("Date"));
						} else {
							mostCurrent._mod4._make_hr(_ba,
									-(_sql2.GetDouble("Daen").doubleValue()),
									_sql2.GetDouble("SolM"),
									_sql2.GetString("Money"), false,
									_sql2.GetString("Code"),
									_sql2.GetInt("Number"),
									_sql2.GetString("Date"));
						}
					}
				}
				;
				_sql2.Close();
			}
			// The balance drops by SolD as mod1._val reads it: 500 with SolD 120 returns 380.
			_balv += -mostCurrent._mod1._val(_ba, _sql1.GetString("SolD"));
			_sql1.Close();
			// The deletes come after the reversals, which read these rows. ACC_E goes by the
			// voucher number; Stock_D loses only the rows this document wrote (NumInv set and
			// CodeB not blank).
			mostCurrent._mod1._data_delete(_ba, "ACC_E",
					(" Where [Number] = " + BA.NumberToString(_ncash)));
			mostCurrent._mod1._data_delete(_ba, "Stock_G",
					(" Where [Number] = " + BA.NumberToString(_ninv)));
			mostCurrent._mod1._data_delete(_ba, "Stock_D",
					(" Where [NumInv] <> 0 And [CodeB] <> '' And [NumInv] = " + BA
							.NumberToString(_ninv)));
		}
		return _balv;
	}

	/**
	 * Reverses receipt or payment voucher _ninv and deletes its ACC_E lines; the ACC_D row stays.
	 * Each line of a posted voucher is undone on its own account and, on the opposite side, on the
	 * header's CodeD account, and what it paid on document NumDoc is taken back through
	 * mod4._ins_to_pay.
	 */
	public static String _removereceiptbalance(anywheresoftware.b4a.BA _ba,
			int _ninv) throws Exception {
		anywheresoftware.b4a.sql.SQL.CursorWrapper _sql = null;
		anywheresoftware.b4a.sql.SQL.CursorWrapper _sql1 = null;
		int _i1 = 0;
		if (!(_ninv <= 0)) {
			_sql = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
			_sql1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
			_sql = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper
					.ConvertToWrapper(
							new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
							main._sqldb
									.ExecQuery("Select * From ACC_D Where [Number] = "
											+ BA.NumberToString(_ninv)));
			// The ACC_D header is read without a row-count check, so it must exist.
			_sql.setPosition(BA.numberCast(int.class, 0));
			if (_sql.GetString("SSend").equals("\u0645\u0631\u062d\u0644")) {
				_sql1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper
						.ConvertToWrapper(
								new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
								main._sqldb
										.ExecQuery("Select * From ACC_E Where [Number] = "
												+ BA.NumberToString(_ninv)));
				{
					final int step9 = 1;
					final int limit9 = BA.numberCast(int.class,
							_sql1.getRowCount() - 1);
					for (_i1 = BA.numberCast(int.class, 0); (step9 > 0 && _i1 <= limit9)
							|| (step9 < 0 && _i1 >= limit9); _i1 = ((Number) (_i1
							+ step9)).intValue()) {
						_sql1.setPosition(_i1);
						// A Maden line was a debit on its account and a credit on CodeD, so the
						// two reversals pass true and false; a Daen line swaps them. All three
						// calls get the negated amount.
						if (_sql1.GetDouble("Maden").doubleValue() != 0) {
							mostCurrent._mod4._make_hr(_ba,
									-(_sql1.GetDouble("Maden").doubleValue()),
									_sql1.GetDouble("SolM"),
									_sql1.GetString("Money"), true,
									_sql1.GetString("Code"),
									_sql1.GetInt("Number"),
									_sql1.GetString("Date"));
							mostCurrent._mod4._make_hr(_ba,
									-(_sql1.GetDouble("Maden").doubleValue()),
									_sql1.GetDouble("SolM"),
									_sql1.GetString("Money"), false,
									_sql.GetString("CodeD"),
									_sql1.GetInt("Number"),
									_sql1.GetString("Date"));
							mostCurrent._mod4._ins_to_pay(_ba,
									-(_sql1.GetDouble("Maden").doubleValue()),
									(byte) (_sql1.GetInt("Type")),
									_sql1.GetInt("NumDoc"), false,
									_sql1.GetDouble("SolM"),
									_sql1.GetInt("Number"),
									_sql1.GetString("Date"),
									_sql1.GetString("Code"),
									_sql1.GetString("Name"),
									_sql1.GetInt("NumCode"));
						} else {
							mostCurrent._mod4._make_hr(_ba,
									-(_sql1.GetDouble("Daen").doubleValue()),
									_sql1.GetDouble("SolM"),
									_sql1.GetString("Money"), false,
									_sql1.GetString("Code"),
									_sql1.GetInt("Number"),
									_sql1.GetString("Date"));
							mostCurrent._mod4._make_hr(_ba,
									-(_sql1.GetDouble("Daen").doubleValue()),
									_sql1.GetDouble("SolM"),
									_sql1.GetString("Money"), true,
									_sql.GetString("CodeD"),
									_sql1.GetInt("Number"),
									_sql1.GetString("Date"));
							mostCurrent._mod4._ins_to_pay(_ba,
									-(_sql1.GetDouble("Daen").doubleValue()),
									(byte) (_sql1.GetInt("Type")),
									_sql1.GetInt("NumDoc"), true,
									_sql1.GetDouble("SolM"),
									_sql1.GetInt("Number"),
									_sql1.GetString("Date"),
									_sql1.GetString("Code"),
									_sql1.GetString("Name"),
									_sql1.GetInt("NumCode"));
						}
					}
				}
				;
				_sql1.Close();
			}
			// ACC_E lines are deleted for drafts too, which had nothing to reverse.
			mostCurrent._mod1._data_delete(_ba, "ACC_E",
					(" Where [Number] = " + BA.NumberToString(_ninv)));
			_sql.Close();
		}
		return "";
	}

	/**
	 * Reverses the moves of transfer _ninv and deletes its Stock_G rows and the last prices it
	 * recorded; Stock_F stays.
	 */
	public static String _removetransferitemsbalance(anywheresoftware.b4a.BA _ba,
			int _ninv) throws Exception {
		anywheresoftware.b4a.sql.SQL.CursorWrapper _sql = null;
		anywheresoftware.b4a.sql.SQL.CursorWrapper _sql1 = null;
		int _i1 = 0;
		if (!(_ninv <= 0)) {
			_sql = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
			_sql1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
			_sql1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper
					.ConvertToWrapper(
							new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
							main._sqldb
									.ExecQuery("Select * From Stock_F Where [Number] = "
											+ BA.NumberToString(_ninv)));
			_sql1.setPosition(BA.numberCast(int.class, 0));
			_sql = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper
					.ConvertToWrapper(
							new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
							main._sqldb
									.ExecQuery("Select * From Stock_G Where [Number] = "
											+ BA.NumberToString(_ninv)
											+ " Order By [Num]"));
			{
				final int step17 = 1;
				final int limit17 = BA.numberCast(int.class,
						_sql.getRowCount() - 1);
				// Rows come in pairs: the second row of each pair holds the target stock
				for (_i1 = BA.numberCast(int.class, 0); (step17 > 0 && _i1 <= limit17)
						|| (step17 < 0 && _i1 >= limit17); _i1 = _i1 + 1 + 1) {
					// The destination is the Stock of the pair's second row; the cursor then
					// returns to the first row, whose other fields are passed. With rows 0 to 3,
					// pairs 0-1 and 2-3 are reversed.
					_sql.setPosition(_i1 + 1);
					String _stock = _sql.GetString("Stock");
					_sql.setPosition(_i1);
					// Flag 11 passes the unit name; mod8 gets the pack count from Serial.
					if (main._users_check[(int) (11)]) {
						mostCurrent._mod4._remove_moving_items(_ba,
								mostCurrent._mod1._cbool(_ba,
										_sql1.GetString("Send")),
								_sql.GetString("Code"), _sql.GetString("Stock"),
								_stock, _sql.GetString("Mensure"),
								_sql.GetString("Color"), _sql.GetString("Type"),
								_sql.GetDouble("Qty"), _sql1.GetString("Pay"));
					} else {
						mostCurrent._mod8._remove_moving_items11(
								_ba,
								mostCurrent._mod1._cbool(_ba,
										_sql1.GetString("Send")),
								_sql.GetString("Code"), _sql.GetString("Stock"),
								_stock, _sql.GetString("Mensure"),
								_sql.GetString("Color"),
								mostCurrent._mod1._val(_ba,
										_sql.GetString("Serial")),
								_sql.GetDouble("Qty"), _sql1.GetString("Pay"));
					}
				}
			}
			;
			_sql.Close();
			_sql1.Close();
			mostCurrent._mod1._data_delete(_ba, "Stock_G",
					(" Where [Number] = " + BA.NumberToString(_ninv)));
			mostCurrent._mod1._data_delete(_ba, "Stock_D",
					(" Where [NumInv] <> 0 And [CodeB] <> '' And [NumInv] = " + BA
							.NumberToString(_ninv)));
		}
		return "";
	}

	/**
	 * Reverses and deletes the vouchers that paid document _ninv. ACC_E lines with NumDoc _ninv
	 * lead to their ACC_D header; each such line of a posted voucher is reversed on its account
	 * and on the header's CodeD. After the loop each voucher found has its ACC_D and ACC_E rows
	 * and the Stock_D rows tied to it deleted.
	 */
	public static String _removevouchersbalance(anywheresoftware.b4a.BA _ba,
			int _ninv) throws Exception {
		anywheresoftware.b4a.sql.SQL.CursorWrapper _sql = null;
		anywheresoftware.b4a.sql.SQL.CursorWrapper _sql1 = null;
		int _i1 = 0;
		int _x = 0;
		// Voucher numbers to delete, each kept once.
		java.util.ArrayList<Integer> _done = new java.util.ArrayList<Integer>();
		if (!(_ninv <= 0)) {
			_sql = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
			_sql1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
			_sql = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper
					.ConvertToWrapper(
							new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
							main._sqldb
									.ExecQuery("Select * From ACC_E Where [NumDoc] = "
											+ BA.NumberToString(_ninv)));
			{
				final int step9 = 1;
				final int limit9 = BA.numberCast(int.class,
						_sql.getRowCount() - 1);
				for (_i1 = BA.numberCast(int.class, 0); (step9 > 0 && _i1 <= limit9)
						|| (step9 < 0 && _i1 >= limit9); _i1 = ((Number) (_i1
						+ step9)).intValue()) {
					_sql.setPosition(_i1);
					_sql1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper
							.ConvertToWrapper(
									new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
									main._sqldb
											.ExecQuery("Select * From ACC_D Where [Number] = "
													+ BA.NumberToString(_sql
															.GetInt("Number"))));
					// A line whose voucher header is missing is skipped and not deleted.
					if (_sql1.getRowCount() > BA.numberCast(int.class, 0)) {
						_sql1.setPosition(BA.numberCast(int.class, 0));
						// The voucher number is kept for the three deletes after the loop.
						_x = (int) (_sql1.GetInt("Number"));
						// Only the lines that name _ninv are reversed; the deletes below remove
						// every row of each voucher found.
						if (_sql1.GetString("SSend").equals("\u0645\u0631\u062d\u0644")) {
							if (_sql.GetDouble("Maden").doubleValue() != 0) {
								mostCurrent._mod4._make_hr(_ba,
										-(_sql.GetDouble("Maden").doubleValue()),
										_sql.GetDouble("SolM"),
										_sql.GetString("Money"), true,
										_sql.GetString("Code"),
										_sql.GetInt("Number"),
										_sql.GetString("Date"));
								mostCurrent._mod4._make_hr(_ba,
										-(_sql.GetDouble("Maden").doubleValue()),
										_sql.GetDouble("SolM"),
										_sql.GetString("Money"), false,
										_sql1.GetString("CodeD"),
										_sql.GetInt("Number"),
										_sql.GetString("Date"));
							} else {
								mostCurrent._mod4._make_hr(_ba,
										-(_sql.GetDouble("Daen").doubleValue()),
										_sql.GetDouble("SolM"),
										_sql.GetString("Money"), false,
										_sql.GetString("Code"),
										_sql.GetInt("Number"),
										_sql.GetString("Date"));
								mostCurrent._mod4._make_hr(_ba,
										-(_sql.GetDouble("Daen").doubleValue()),
										_sql.GetDouble("SolM"),
										_sql.GetString("Money"), true,
										_sql1.GetString("CodeD"),
										_sql.GetInt("Number"),
										_sql.GetString("Date"));
							}
						}
						// A voucher with several lines on this document is listed once.
						if (!_done.contains(_x)) {
							_done.add(_x);
						}
					}
					_sql1.Close();
				}
			}
			;
			_sql.Close();
			// The deletes wait until the ACC_E cursor is closed. Stock_D rows count here when
			// NumInv is 0, CodeA is blank and UPrice equals the voucher number.
			for (int _d : _done) {
				_x = _d;
				mostCurrent._mod1._data_delete(_ba, "ACC_D",
						(" Where [Number] = " + BA.NumberToString(_x)));
				mostCurrent._mod1._data_delete(_ba, "ACC_E",
						(" Where [Number] = " + BA.NumberToString(_x)));
				mostCurrent._mod1._data_delete(
						_ba,
						"Stock_D",
						(" Where [NumInv] = 0 And [CodeA] = '' And [UPrice] = " + BA
								.NumberToString(_x)));
			}
		}
		return "";
	}

	/**
	 * Adds, updates or removes the gift row after list row _index in the flag 11 layout, from the
	 * item's gift rule in Stock_A: NumG is the Number of the gift product, NumT the quantity that
	 * earns one batch, Gift the quantity per batch, TypeG2 the unit the bought row must be in and
	 * TypeG1 the gift's unit. _noinv is used as an account Code (ACC_A and Stock_F_G); _acc is the
	 * document whose own rows the cumulative sums leave out.
	 */
	public static String _temp_add_free_item(anywheresoftware.b4a.BA _ba,
			int _acc, anywheresoftware.b4a.objects.collections.List _list,
			int _index, String _noinv) throws Exception {
		anywheresoftware.b4a.sql.SQL.CursorWrapper _sql = null;
		anywheresoftware.b4a.sql.SQL.CursorWrapper _sql2 = null;
		String[] _x = null;
		String[] _x2 = null;
		int _ngift = 0;
		double _qg = 0;
		double _fg = 0;
		String _tg1 = "";
		String _tg2 = "";
		double _qty = 0;
		String _tpx = "";
		String _codex = "";
		String[] _y = null;
		boolean _z = false;
		boolean _f = false;
		anywheresoftware.b4a.sql.SQL.CursorWrapper _sql1 = null;
		double _sold = 0;
		anywheresoftware.b4a.sql.SQL.CursorWrapper _sql3 = null;
		anywheresoftware.b4a.sql.SQL.CursorWrapper _sql4 = null;
		double _qg2 = 0;
		int _dx = 0;
		_x = new String[20];
		java.util.Arrays.fill(_x, "");
		_x2 = new String[20];
		java.util.Arrays.fill(_x2, "");
		_sql = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		_sql2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		// _f true means a new gift row will be inserted; it turns false when the next row already
		// holds the gift product.
		_f = true;
		_x = (String[]) (_list.Get(_index));
		_qty = mostCurrent._mod1._val(_ba, _x[(int) (8)]);
		_tpx = _x[(int) (9)];
		_codex = _x[(int) (2)];
		_sql = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper
				.ConvertToWrapper(
						new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
						main._sqldb
								.ExecQuery2("SELECT * FROM [Stock_A] Where [Code] = ?",
										new String[] { _x[(int) (2)] }));
		if (_sql.getRowCount() > BA.numberCast(int.class, 0)) {
			_sql.setPosition(BA.numberCast(int.class, 0));
			// The item's gift rule is read and the cursor closed before the gift product is looked
			// up.
			_ngift = (int) (_sql.GetInt("NumG"));
			_qg = _sql.GetDouble("NumT");
			_fg = _sql.GetDouble("Gift");
			_tg1 = _sql.GetString("TypeG1");
			_tg2 = _sql.GetString("TypeG2");
			_sql.Close();
			// Nothing is done unless the item has a gift product and a non-zero gift quantity and
			// the row is in unit TypeG2.
			if (_ngift != 0 && _fg != 0 && _tg2.equals(_tpx)) {
				_sql2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper
						.ConvertToWrapper(
								new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
								main._sqldb
										.ExecQuery("SELECT * FROM [Stock_A] Where [Number] = "
												+ BA.NumberToString(_ngift)));
				if (_sql2.getRowCount() == BA.numberCast(int.class, 0)) {
					_sql2.Close();
				} else {
					_sql2.setPosition(BA.numberCast(int.class, 0));
					// The gift row is reused when it already follows the item
					if (_list.getSize() - 1 > _index) {
						_x2 = (String[]) (_list.Get(_index + 1));
						if (_x2[(int) (2)].equals(_sql2.GetString("Code"))) {
							_f = false;
						}
					}
					// The account's Gift flag, found in ACC_A by _noinv as its Code, decides
					// whether gifts count across documents; an account not in ACC_A gets the
					// per-row rule.
					_sql1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper
							.ConvertToWrapper(
									new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
									main._sqldb
											.ExecQuery2("SELECT * FROM [ACC_A] Where [Code] = ?",
													new String[] { _noinv }));
					if (_sql1.getRowCount() > BA.numberCast(int.class, 0)) {
						_sql1.setPosition(BA.numberCast(int.class, 0));
						_z = mostCurrent._mod1._cbool(_ba,
								_sql1.GetString("Gift"));
					} else {
						_z = false;
					}
					_sql1.Close();
					// Cumulative count: earlier priced sales of the item in TypeG2 to this account
					// are added, earlier returns taken off, and gifts already given in TypeG1
					// subtracted from the result.
					if (_z) {
						_sql1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper
								.ConvertToWrapper(
										new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
										main._sqldb
												.ExecQuery2("Select Sum([Qty]) AS Exp1 FROM Stock_F_G Where [Code] = ? And [G_Code] = ? And ("
														+ "NoInv = '\u0645\u0628\u064a\u0639\u0627\u062a' Or NoInv = '\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629' Or NoInv = '\u0625\u062e\u0631\u0627\u062c' Or NoInv = '\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639'"
														+ ") And [Type] = ? And [UPrice] <> 0 And [Number] <> "
														+ BA.NumberToString(_acc),
														new String[] { _noinv, _codex, _tg2 }));
						if (_sql1.getRowCount() > BA.numberCast(int.class, 0)) {
							_sql1.setPosition(BA.numberCast(int.class, 0));
							_qty = mostCurrent._mod1._val(_ba,
									_sql1.GetString("Exp1")) + _qty;
						}
						_sql1.Close();
						// Earlier priced returns of the item in TypeG2 for the same account come
						// off the bought quantity.
						_sql3 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper
								.ConvertToWrapper(
										new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
										main._sqldb
												.ExecQuery2("Select Sum([Qty]) AS Exp1 FROM Stock_F_G Where [Code] = ? And [G_Code] = ? And ("
														+ "NoInv = '\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a' Or NoInv = '\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629' Or NoInv = '\u0645\u0631.\u0625\u062e\u0631\u0627\u062c'"
														+ ") And [Type] = ? And [UPrice] <> 0 And [Number] <> "
														+ BA.NumberToString(_acc),
														new String[] { _noinv, _codex, _tg2 }));
						if (_sql3.getRowCount() > BA.numberCast(int.class, 0)) {
							_sql3.setPosition(BA.numberCast(int.class, 0));
							_qty -= mostCurrent._mod1._val(_ba,
									_sql3.GetString("Exp1"));
						}
						_sql3.Close();
						// Gifts already given: rows of the gift product in TypeG1 with UPrice 0 on
						// earlier sales documents.
						_sql4 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper
								.ConvertToWrapper(
										new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
										main._sqldb
												.ExecQuery2("Select Sum([Qty]) AS Exp1 FROM Stock_F_G Where [Code] = ? And [G_Code] = ? And ("
														+ "NoInv = '\u0645\u0628\u064a\u0639\u0627\u062a' Or NoInv = '\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629' Or NoInv = '\u0625\u062e\u0631\u0627\u062c' Or NoInv = '\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639'"
														+ ") And [Type] = ? And [UPrice] = 0 And [Number] <> "
														+ BA.NumberToString(_acc),
														new String[] { _noinv, _sql2.GetString("Code"), _tg1 }));
						if (_sql4.getRowCount() > BA.numberCast(int.class, 0)) {
							_sql4.setPosition(BA.numberCast(int.class, 0));
							_sold = mostCurrent._mod1._val(_ba,
									_sql4.GetString("Exp1"));
						} else {
							_sold = 0;
						}
						_sql4.Close();
						// Batches earned x gift per batch - gifts given: NumT 10, Gift 1 and 4 now
						// plus 15 earlier make 19, so 1 x 1 - 1 already given = 0 and no gift row.
						_qg2 = (anywheresoftware.b4a.keywords.Common.Floor(_qty
								/ _qg))
								* _fg
								- _sold;
						_qg2 = anywheresoftware.b4a.keywords.Common.Round2(
								_qg2, main._users_digits);
						// Only a positive remainder keeps a gift row.
						if (_qg2 > BA.numberCast(double.class, 0)) {
							_z = true;
						} else {
							_z = false;
						}
					} else if (_qty >= _qg && _tpx.equals(_tg2)) {
						// Per-row rule: 25 units with NumT 10 and Gift 2 give Floor(2.5) x 2 = 4;
						// below NumT no gift is due.
						_z = true;
						_qg2 = anywheresoftware.b4a.keywords.Common.Floor(_qty
								/ _qg)
								* _fg;
						_qg2 = anywheresoftware.b4a.keywords.Common.Round2(_qg2,
								main._users_digits);
					} else {
						_qg2 = 0;
					}
					// The gift row sits right after the item row.
					_dx = _index + 1;
					if (_z) {
						if (_f) {
							_list.InsertAt(
									_dx,
									(Object) (new String[] { "", "", "", "", "",
											"", "", "", "", "", "", "", "", "",
											"", "", "", "", "", "" }));
						}
						_y = (String[]) (_list.Get(_dx));
						// The gift row takes the item's warehouse and the gift product's code,
						// name and group; its barcode is Serial1 when the gift product's Type1 is
						// the gift unit, else Serial2.
						_y[(int) (0)] = _x[(int) (0)];
						_y[(int) (2)] = _sql2.GetString("Code");
						_y[(int) (3)] = _sql2.GetString("NameA");
						_y[(int) (1)] = _sql2.GetString("SGroup");
						if (_sql2.GetString("Type1").equals(_tg1)) {
							_y[(int) (4)] = _sql2.GetString("Serial1");
						} else {
							_y[(int) (4)] = _sql2.GetString("Serial2");
						}
						_y[(int) (6)] = _sql2.GetString("Mensure");
						_y[(int) (7)] = _sql2.GetString("Color");
						_y[(int) (8)] = BA.NumberToString(_qg2);
						// Gift quantity and unit; a new row's price and total cells stay blank, a
						// reused row keeps its own.
						_y[(int) (9)] = _tg1;
						_list.Set(_dx, (Object) (_y));
					} else if (anywheresoftware.b4a.keywords.Common.Not(_f)) {
						// No gift due and the next row is this gift: it is removed, so lowering
						// the quantity withdraws a gift given earlier.
						_list.RemoveAt(_dx);
					}
					_sql2.Close();
				}
			}
		} else {
			_sql.Close();
		}
		return "";
	}

	/**
	 * Count-layout version of _temp_add_free_item. The bought quantity is read as units (cell 9)
	 * when TypeG2 is the item's Type1, otherwise as packs (cell 7), and the gift is written in
	 * units or packs by whether the gift product's Type1 is TypeG1. _noinv and _acc serve as in
	 * _temp_add_free_item.
	 */
	public static String _temp_add_free_item11(anywheresoftware.b4a.BA _ba,
			int _acc, anywheresoftware.b4a.objects.collections.List _list,
			int _index, String _noinv) throws Exception {
		anywheresoftware.b4a.sql.SQL.CursorWrapper _sql = null;
		anywheresoftware.b4a.sql.SQL.CursorWrapper _sql2 = null;
		String[] _x = null;
		String[] _x2 = null;
		int _ngift = 0;
		double _qg = 0;
		double _fg = 0;
		String _tg1 = "";
		String _codex = "";
		String[] _y = null;
		boolean _z = false;
		boolean _f = false;
		anywheresoftware.b4a.sql.SQL.CursorWrapper _sql1 = null;
		double _sold = 0;
		anywheresoftware.b4a.sql.SQL.CursorWrapper _sql3 = null;
		anywheresoftware.b4a.sql.SQL.CursorWrapper _sql4 = null;
		double _retu = 0;
		double _qg2 = 0;
		int _dx = 0;
		double _qtyi = 0;
		double _qtya = 0;
		_x = new String[20];
		java.util.Arrays.fill(_x, "");
		_x2 = new String[20];
		java.util.Arrays.fill(_x2, "");
		_sql = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		_sql2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		_x = (String[]) (_list.Get(_index));
		_codex = _x[(int) (2)];
		_sql = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper
				.ConvertToWrapper(
						new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
						main._sqldb
								.ExecQuery2("SELECT * FROM [Stock_A] Where [Code] = ?",
										new String[] { _x[(int) (2)] }));
		if (_sql.getRowCount() > BA.numberCast(int.class, 0)) {
			_sql.setPosition(BA.numberCast(int.class, 0));
			_ngift = (int) (_sql.GetInt("NumG"));
			_qg = _sql.GetDouble("NumT");
			_fg = _sql.GetDouble("Gift");
			_tg1 = _sql.GetString("TypeG1");
			// _qtyi holds units and _qtya packs; at most one of them is non-zero here.
			if (_sql.GetString("TypeG2").equals(_sql.GetString("Type1"))) {
				_qtyi = mostCurrent._mod1._val(_ba, _x[(int) (9)]);
				_qtya = 0;
			} else {
				_qtya = mostCurrent._mod1._val(_ba, _x[(int) (7)]);
				_qtyi = 0;
			}
			_sql.Close();
			// Without a gift product or gift quantity the method returns at once, leaving the list
			// as it is.
			if (_ngift == 0 || _fg == 0) {
				return "";
			} else {
				_sql2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper
						.ConvertToWrapper(
								new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
								main._sqldb
										.ExecQuery("SELECT * FROM [Stock_A] Where [Number] = "
												+ BA.NumberToString(_ngift)));
				if (_sql2.getRowCount() == BA.numberCast(int.class, 0)) {
					_sql2.Close();
				} else {
					_sql2.setPosition(BA.numberCast(int.class, 0));
					// As in the flag 11 version: _f false reuses the next row when it already
					// holds the gift product.
					_f = true;
					// The gift row is reused when it already follows the item
					if (_list.getSize() - 1 > _index) {
						_x2 = (String[]) (_list.Get(_index + 1));
						if (_x2[(int) (2)].equals(_sql2.GetString("Code"))) {
							_f = false;
						}
					}
					_sql1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper
							.ConvertToWrapper(
									new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
									main._sqldb
											.ExecQuery2("SELECT * FROM [ACC_A] Where [Code] = ?",
													new String[] { _noinv }));
					if (_sql1.getRowCount() > BA.numberCast(int.class, 0)) {
						_sql1.setPosition(BA.numberCast(int.class, 0));
						_z = mostCurrent._mod1._cbool(_ba,
								_sql1.GetString("Gift"));
					} else {
						_z = false;
					}
					_sql1.Close();
					// Cumulative count: gifts already given are summed in units (_sold) when the
					// gift is in Type1, or in packs from Serial (_retu) otherwise.
					if (_z) {
						_sold = 0;
						_retu = 0;
						if (_sql2.GetString("Type1").equals(_tg1)) {
							_sql3 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper
									.ConvertToWrapper(
											new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
											main._sqldb
													.ExecQuery2("Select Sum([Qty]) AS Exp1 FROM Stock_F_G Where [Code] = ? And [G_Code] = ? And ("
															+ "NoInv = '\u0645\u0628\u064a\u0639\u0627\u062a' Or NoInv = '\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629' Or NoInv = '\u0625\u062e\u0631\u0627\u062c' Or NoInv = '\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639'"
															+ ") And [UPrice] = 0 And [Number] <> "
															+ BA.NumberToString(_acc),
															new String[] { _noinv, _sql2.GetString("Code") }));
							if (_sql3.getRowCount() > BA.numberCast(int.class, 0)) {
								_sql3.setPosition(BA.numberCast(int.class, 0));
								_sold = mostCurrent._mod1._val(_ba,
										_sql3.GetString("Exp1"));
							}
							_sql3.Close();
							_retu = 0;
						} else {
							_sql3 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper
									.ConvertToWrapper(
											new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
											main._sqldb
													.ExecQuery2("Select Sum(CAST([Serial] AS float)) AS Exp1 FROM [Stock_F_G] Where [Code] = ? And [G_Code] = ? And ("
															+ "NoInv = '\u0645\u0628\u064a\u0639\u0627\u062a' Or NoInv = '\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629' Or NoInv = '\u0625\u062e\u0631\u0627\u062c' Or NoInv = '\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639'"
															+ ") And [UPrice] = 0 And [Number] <> "
															+ BA.NumberToString(_acc),
															new String[] { _noinv, _sql2.GetString("Code") }));
							if (_sql3.getRowCount() > BA.numberCast(int.class, 0)) {
								_sql3.setPosition(BA.numberCast(int.class, 0));
								_retu = mostCurrent._mod1._val(_ba,
										_sql3.GetString("Exp1"));
							}
							_sql3.Close();
							_sold = 0;
						}
						// Earlier priced sales of the item are added and returns subtracted, in
						// units from Qty or packs from Serial, matching how the bought quantity
						// was read.
						if (_qtyi != 0) {
							_sql3 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper
									.ConvertToWrapper(
											new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
											main._sqldb
													.ExecQuery2("Select Sum([Qty]) AS Exp1 FROM Stock_F_G Where [Code] = ? And [G_Code] = ? And ("
															+ "NoInv = '\u0645\u0628\u064a\u0639\u0627\u062a' Or NoInv = '\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629' Or NoInv = '\u0625\u062e\u0631\u0627\u062c' Or NoInv = '\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639'"
															+ ") And [UPrice] <> 0 And [Number] <> "
															+ BA.NumberToString(_acc),
															new String[] { _noinv, _codex }));
							if (_sql3.getRowCount() > BA.numberCast(int.class, 0)) {
								_sql3.setPosition(BA.numberCast(int.class, 0));
								_qtyi += mostCurrent._mod1._val(_ba,
										_sql3.GetString("Exp1"));
							}
							_sql3.Close();
							_sql4 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper
									.ConvertToWrapper(
											new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
											main._sqldb
													.ExecQuery2("Select Sum([Qty]) AS Exp1 FROM Stock_F_G Where [Code] = ? And [G_Code] = ? And ("
															+ "NoInv = '\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a' Or NoInv = '\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629' Or NoInv = '\u0645\u0631.\u0625\u062e\u0631\u0627\u062c'"
															+ ") And [UPrice] <> 0 And [Number] <> "
															+ BA.NumberToString(_acc),
															new String[] { _noinv, _codex }));
							if (_sql4.getRowCount() > BA.numberCast(int.class, 0)) {
								_sql4.setPosition(BA.numberCast(int.class, 0));
								_qtyi -= mostCurrent._mod1._val(_ba,
										_sql4.GetString("Exp1"));
							}
							_sql4.Close();
						} else if (_qtya != 0) {
							_sql3 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper
									.ConvertToWrapper(
											new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
											main._sqldb
													.ExecQuery2("Select Sum(CAST([Serial] AS float)) AS Exp1 FROM Stock_F_G Where [Code] = ? And [G_Code] = ? And ("
															+ "NoInv = '\u0645\u0628\u064a\u0639\u0627\u062a' Or NoInv = '\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629' Or NoInv = '\u0625\u062e\u0631\u0627\u062c' Or NoInv = '\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639'"
															+ ") And [UPrice] <> 0 And [Number] <> "
															+ BA.NumberToString(_acc),
															new String[] { _noinv, _codex }));
							if (_sql3.getRowCount() > BA.numberCast(int.class, 0)) {
								_sql3.setPosition(BA.numberCast(int.class, 0));
								_qtya += mostCurrent._mod1._val(_ba,
										_sql3.GetString("Exp1"));
							}
							_sql3.Close();
							_sql4 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper
									.ConvertToWrapper(
											new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
											main._sqldb
													.ExecQuery2("Select Sum(CAST([Serial] AS float)) AS Exp1 FROM Stock_F_G Where [Code] = ? And [G_Code] = ? And ("
															+ "NoInv = '\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a' Or NoInv = '\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629' Or NoInv = '\u0645\u0631.\u0625\u062e\u0631\u0627\u062c'"
															+ ") And [UPrice] <> 0 And [Number] <> "
															+ BA.NumberToString(_acc),
															new String[] { _noinv, _codex }));
							if (_sql4.getRowCount() > BA.numberCast(int.class, 0)) {
								_sql4.setPosition(BA.numberCast(int.class, 0));
								_qtya -= mostCurrent._mod1._val(_ba,
										_sql4.GetString("Exp1"));
							}
							_sql4.Close();
						}
						// _z is cleared here and decided again from the quantities below.
						_z = false;
					} else {
						_retu = 0;
						_sold = 0;
					}
					// Batches come from units or packs against NumT; a quantity below NumT leaves
					// _z false, which removes a reused gift row.
					if (_qtyi != 0) {
						if (_qtyi >= _qg) {
							_qtyi = anywheresoftware.b4a.keywords.Common.Floor(_qtyi
									/ _qg);
							_z = false;
							// Gift in units: 30 units with NumT 12 and Gift 1 give Floor(2.5) x 1
							// - 0 given = 2.
							if (_sql2.GetString("Type1").equals(_tg1)) {
								_qtyi = anywheresoftware.b4a.keywords.Common
										.Round2(_qtyi * _fg - _sold,
												main._users_digits);
								if (_qtyi > BA.numberCast(double.class, 0))
									_z = true;
							} else {
								// Gift in packs: the same batches x Gift, less the packs already
								// given.
								_qtya = anywheresoftware.b4a.keywords.Common
										.Round2(_qtyi * _fg - _retu,
												main._users_digits);
								if (_qtya > BA.numberCast(double.class, 0))
									_z = true;
							}
						}
					} else if (_qtya != 0 && _qtya >= _qg) {
						// Bought in packs: 5 packs with NumT 2 and Gift 1 give 2 batches, so 2
						// gift units or packs.
						_qg2 = anywheresoftware.b4a.keywords.Common.Floor(_qtya
								/ _qg);
						_z = false;
						if (_sql2.GetString("Type1").equals(_tg1)) {
							_qtyi = anywheresoftware.b4a.keywords.Common
									.Round2(_qg2 * _fg - _sold,
											main._users_digits);
							_qtya = 0;
							if (_qtyi > BA.numberCast(double.class, 0))
								_z = true;
						} else {
							_qtya = anywheresoftware.b4a.keywords.Common
									.Round2(_qg2 * _fg - _retu,
											main._users_digits);
							if (_qtya > BA.numberCast(double.class, 0))
								_z = true;
						}
					}
					_dx = _index + 1;
					if (_z) {
						if (_f) {
							_list.InsertAt(
									_dx,
									(Object) (new String[] { "", "", "", "", "",
											"", "", "", "", "", "", "", "", "",
											"", "", "", "", "", "" }));
						}
						_y = (String[]) (_list.Get(_dx));
						_y[(int) (0)] = _x[(int) (0)];
						_y[(int) (2)] = _sql2.GetString("Code");
						_y[(int) (3)] = _sql2.GetString("NameA");
						_y[(int) (1)] = _sql2.GetString("SGroup");
						_y[(int) (5)] = _sql2.GetString("Mensure");
						_y[(int) (6)] = _sql2.GetString("Color");
						// Units per pack of the gift product, used to turn gift packs into units
						// below.
						_y[(int) (8)] = _sql2.GetString("NumType");
						// Gift in Type1: the packs cell gets 0 and the units cell the gift
						// quantity.
						if (_sql2.GetString("Type1").equals(_tg1)) {
							_y[(int) (7)] = BA.NumberToString(_qtya);
							_y[(int) (9)] = BA.NumberToString(_qtyi);
							_y[(int) (4)] = _sql2.GetString("Serial1");
						} else {
							// Gift in packs: 2 packs of a product with NumType 6 show 2 packs and
							// 12 units.
							_y[(int) (7)] = BA
									.NumberToString(anywheresoftware.b4a.keywords.Common
											.Round2(_qtya, main._users_digits));
							_qg2 = (mostCurrent._mod1._val(_ba, _y[(int) (8)]))
									* (_qtya);
							_y[(int) (9)] = BA
									.NumberToString(anywheresoftware.b4a.keywords.Common
											.Round2(_qg2, main._users_digits));
							_y[(int) (4)] = _sql2.GetString("Serial2");
						}
						_list.Set(_dx, (Object) (_y));
					} else if (anywheresoftware.b4a.keywords.Common.Not(_f)) {
						_list.RemoveAt(_dx);
					}
					_sql2.Close();
				}
			}
		} else {
			_sql.Close();
		}
		return "";
	}

	/**
	 * Rebuilds _list from the Stock_G rows with an empty TypeE in the temporary database
	 * main._tempsqldb, in Num order, as String[20] rows in the layout flag 11 selects: Serial in
	 * cell 5 and Qty in 8 for flag 11; Serial (packs) in 7, Type (per pack) in 8 and Qty in 9
	 * otherwise. Cells 18 and 19 both receive Stock.
	 */
	public static String _temp_ref(anywheresoftware.b4a.BA _ba,
			anywheresoftware.b4a.objects.collections.List _list)
			throws Exception {
		anywheresoftware.b4a.sql.SQL.CursorWrapper _sql = null;
		int _i1 = 0;
		_sql = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		// The list is cleared first, so rows the caller held and did not save are dropped.
		_list.Clear();
		_sql = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper
				.ConvertToWrapper(
						new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
						main._tempsqldb
								.ExecQuery("Select * From Stock_G Where TypeE = '' Order By Num"));
		{
			final int step3 = 1;
			final int limit3 = BA
					.numberCast(int.class, _sql.getRowCount() - 1);
			for (_i1 = BA.numberCast(int.class, 0); (step3 > 0 && _i1 <= limit3)
					|| (step3 < 0 && _i1 >= limit3); _i1 = ((Number) (_i1
					+ step3)).intValue()) {
				_sql.setPosition(_i1);
				if (main._users_check[(int) (11)]) {
					_list.Add((Object) (new String[] {
							_sql.GetString("Stock"), _sql.GetString("SGroup"),
							_sql.GetString("Code"), _sql.GetString("Name"),
							_sql.GetString("BarCode"), _sql.GetString("Serial"),
							_sql.GetString("Mensure"), _sql.GetString("Color"),
							BA.NumberToString(_sql.GetDouble("Qty")),
							_sql.GetString("Type"),
							BA.NumberToString(_sql.GetDouble("Discount")),
							BA.NumberToString(_sql.GetDouble("VAT")),
							BA.NumberToString(_sql.GetDouble("UPrice")),
							BA.NumberToString(_sql.GetDouble("Total")),
							BA.NumberToString(_sql.GetDouble("TVAT")),
							_sql.GetString("Note"), _sql.GetString("Date1"),
							_sql.GetString("Date2"), _sql.GetString("Stock"),
							_sql.GetString("Stock") }));
				} else {
					_list.Add((Object) (new String[] {
							_sql.GetString("Stock"), _sql.GetString("SGroup"),
							_sql.GetString("Code"), _sql.GetString("Name"),
							_sql.GetString("BarCode"),
							_sql.GetString("Mensure"), _sql.GetString("Color"),
							_sql.GetString("Serial"), _sql.GetString("Type"),
							BA.NumberToString(_sql.GetDouble("Qty")),
							BA.NumberToString(_sql.GetDouble("Discount")),
							BA.NumberToString(_sql.GetDouble("VAT")),
							BA.NumberToString(_sql.GetDouble("UPrice")),
							BA.NumberToString(_sql.GetDouble("Total")),
							BA.NumberToString(_sql.GetDouble("TVAT")),
							_sql.GetString("Note"), _sql.GetString("Date1"),
							_sql.GetString("Date2"), _sql.GetString("Stock"),
							_sql.GetString("Stock") }));
				}
			}
		}
		;
		// The rebuilt list is the result; the returned string is empty.
		_sql.Close();
		return "";
	}

	/**
	 * Recomputes list row _index after cell _com was edited, then updates its gift row and returns
	 * the document total from _temp_sumnumbers.
	 */
	public static double _temp_sum_qty(anywheresoftware.b4a.BA _ba,
			anywheresoftware.b4a.objects.collections.List _list, String _noinv,
			int _com, int _index) throws Exception {
		String[] _x = null;
		double _z = 0;
		double _h2 = 0;
		double _h = 0;
		double _h1 = 0;
		double _h3 = 0;
		double _fofo = 0;
		_x = (String[]) (_list.Get(_index));
		// A row with no Code is left alone and 0 is returned.
		if (!_x[(int) (2)].equals("")) {
			// Count layout, packs (7) or units per pack (8) edited: units = packs x per pack, 3 x
			// 12 = 36.
			if ((_com == BA.numberCast(int.class, 7) || _com == BA.numberCast(
					int.class, 8))
					&& anywheresoftware.b4a.keywords.Common
							.Not(main._users_check[(int) (11)])) {
				_z = (mostCurrent._mod1._val(_ba, _x[(int) (7)]))
						* (mostCurrent._mod1._val(_ba, _x[(int) (8)]));
				_x[(int) (9)] = anywheresoftware.b4a.keywords.Common
						.NumberFormat2(_z, (int) (0), main._users_digits,
								(int) (0), false);
			}
			// Units (9) edited with a non-zero pack count: per pack = units / packs, 36 / 3 = 12.
			if (_com == BA.numberCast(int.class, 9)
					&& (mostCurrent._mod1._val(_ba, _x[(int) (7)])) != 0
					&& anywheresoftware.b4a.keywords.Common
							.Not(main._users_check[(int) (11)])) {
				_z = (mostCurrent._mod1._val(_ba, _x[(int) (9)]))
						/ (mostCurrent._mod1._val(_ba, _x[(int) (7)]));
				_x[(int) (8)] = anywheresoftware.b4a.keywords.Common
						.NumberFormat2(_z, (int) (0), main._users_digits,
								(int) (0), false);
			}
			// Total (13) edited: unit price = total / quantity, 50 / 4 = 12.5, and the total stays
			// as typed; with a zero quantity the branch below recomputes the total instead.
			if (_com == BA.numberCast(int.class, 13)
					&& (mostCurrent._mod1._val(_ba, _x[(int) (8)])) != 0
					&& main._users_check[(int) (11)]) {
				_z = (mostCurrent._mod1._val(_ba, _x[(int) (13)]))
						/ (mostCurrent._mod1._val(_ba, _x[(int) (8)]));
				_x[(int) (12)] = anywheresoftware.b4a.keywords.Common
						.NumberFormat2(_z, (int) (0), main._users_digits,
								(int) (0), false);
			} else if (_com == BA.numberCast(int.class, 13)
					&& (mostCurrent._mod1._val(_ba, _x[(int) (9)])) != 0
					&& anywheresoftware.b4a.keywords.Common
							.Not(main._users_check[(int) (11)])) {
				_z = (mostCurrent._mod1._val(_ba, _x[(int) (13)]))
						/ (mostCurrent._mod1._val(_ba, _x[(int) (9)]));
				_x[(int) (12)] = anywheresoftware.b4a.keywords.Common
						.NumberFormat2(_z, (int) (0), main._users_digits,
								(int) (0), false);
			} else {
				// Any other edit: total = quantity x price, the quantity in cell 8 for flag 11 and
				// cell 9 otherwise.
				if (main._users_check[(int) (11)]) {
					_z = (mostCurrent._mod1._val(_ba, _x[(int) (8)]))
							* (mostCurrent._mod1._val(_ba, _x[(int) (12)]));
					_x[(int) (13)] = anywheresoftware.b4a.keywords.Common
							.NumberFormat2(_z, (int) (0), main._users_digits,
									(int) (0), false);
				} else {
					_z = (mostCurrent._mod1._val(_ba, _x[(int) (9)]))
							* (mostCurrent._mod1._val(_ba, _x[(int) (12)]));
					_x[(int) (13)] = anywheresoftware.b4a.keywords.Common
							.NumberFormat2(_z, (int) (0), main._users_digits,
									(int) (0), false);
				}
				// Flag 20 takes the line discount % in cell 10 off the total: 200 with 10 gives
				// 180.
				if (main._users_check[(int) (20)]) {
					_h2 = mostCurrent._mod1._val(_ba, _x[(int) (13)]);
					_h = mostCurrent._mod1._val(_ba, _x[(int) (13)]);
					_h1 = mostCurrent._mod1._val(_ba, _x[(int) (10)]);
					_h3 = _h2 - (_h * _h1 / 100);
					_x[(int) (13)] = anywheresoftware.b4a.keywords.Common
							.NumberFormat2(_h3, (int) (0), main._users_digits,
									(int) (0), false);
				}
			}
			// The updated row is stored before the gift step, which reads it.
			_list.Set(_index, (Object) (_x));
			// Gift rows follow quantity edits: flag 11 on com 8 with a positive quantity; the
			// count layout on com 7, 8 or 9 with a positive pack or unit count.
			if (main._users_check[(int) (19)]
					&& (mostCurrent._mod1._val(_ba, _x[(int) (8)])) > 0
					&& _com == BA.numberCast(int.class, 8)
					&& main._users_check[(int) (11)]) {
				_temp_add_free_item(_ba, BA.numberCast(int.class, 0), _list,
						_index, _noinv);
			} else if (main._users_check[(int) (19)]
					&& (_com == BA.numberCast(int.class, 7)
							|| _com == BA.numberCast(int.class, 8) || _com == BA
							.numberCast(int.class, 9))
					&& (((mostCurrent._mod1._val(_ba, _x[(int) (7)])) > 0) || ((mostCurrent._mod1
							._val(_ba, _x[(int) (9)])) > 0))
					&& anywheresoftware.b4a.keywords.Common
							.Not(main._users_check[(int) (11)])) {
				_temp_add_free_item11(_ba, BA.numberCast(int.class, 0), _list,
						_index, _noinv);
			}
			// The document total comes from _temp_sumnumbers over the whole list.
			_fofo = _temp_sumnumbers(_ba, _list);
		}
		return _fofo;
	}

	/**
	 * Totals the list: each row's VAT into cell 14, the sum of totals (cell 13) less the menu
	 * discount percentage, plus the VAT scaled by that discount, as the return value. main._fofo
	 * ends as the count of rows with a Code; an empty list returns 0.
	 */
	public static double _temp_sumnumbers(anywheresoftware.b4a.BA _ba,
			anywheresoftware.b4a.objects.collections.List _list)
			throws Exception {
		String[] _x = null;
		int _i1 = 0;
		double _value2 = 0;
		double _z = 0;
		double _z0 = 0;
		double _z1 = 0;
		double _value = 0;
		_x = new String[20];
		java.util.Arrays.fill(_x, "");
		// Reset before counting, so an empty list leaves main._fofo at 0.
		main._fofo = 0;
		if (_list.getSize() > BA.numberCast(int.class, 0)) {
			for (_i1 = BA.numberCast(int.class, 0); _i1 <= BA
					.numberCast(int.class, _list.getSize() - 1); _i1 = _i1 + 1) {
				_x = (String[]) (_list.Get(_i1));
				// Exclusive VAT: total x rate / 100, so 100 at 15% gives 15.
				if (anywheresoftware.b4a.keywords.Common.Not(main._users_empchk[95])) {
					_value2 = (mostCurrent._mod1._val(_ba, _x[(int) (13)]))
							* (mostCurrent._mod1._val(_ba, _x[(int) (11)]))
							/ BA.numberCast(double.class, 100);
					_x[(int) (14)] = anywheresoftware.b4a.keywords.Common
							.NumberFormat2(_value2, (int) (0),
									main._users_digits, (int) (0), false);
				} else {
					// Inclusive VAT (main._users_empchk[95]): total - total / (1 + rate / 100), so
					// 115 at 15% gives 15.
					_value2 = mostCurrent._mod1._val(_ba, _x[(int) (13)])
							- ((mostCurrent._mod1._val(_ba, _x[(int) (13)])) / (1 + (((mostCurrent._mod1
									._val(_ba, _x[(int) (11)])) / BA
									.numberCast(double.class, 100)))));
					_x[(int) (14)] = anywheresoftware.b4a.keywords.Common
							.NumberFormat2(_value2, (int) (0),
									main._users_digits, (int) (0), false);
				}
				_z1 += mostCurrent._mod1._val(_ba, _x[(int) (14)]);
				_z += mostCurrent._mod1._val(_ba, _x[(int) (13)]);
				_list.Set(_i1, (Object) (_x));
				// Rows without a code are summed too, but only coded rows are counted.
				if (!_x[(int) (2)].equals("")) {
					main._fofo = main._fofo + 1;
				}
			}
			// The totals are rounded before the discount is taken, so the discount is computed on
			// the rounded sum.
			_z = anywheresoftware.b4a.keywords.Common.Round2(_z,
					main._users_digits);
			// menu._discount is a percentage: 10 on 200 gives 20.
			_z0 = mostCurrent._menu._discount * _z
					/ BA.numberCast(double.class, 100);
			_z0 = anywheresoftware.b4a.keywords.Common.Round2(_z0,
					main._users_digits);
			// The VAT shrinks with the discount: total 200, discount 20 and VAT 30 give 180 x 30 /
			// 200 = 27; with no discount it is the rounded VAT sum.
			if (_z0 != 0 && _z != 0)
				_value = anywheresoftware.b4a.keywords.Common.Round2(
						(_z - _z0) * _z1 / _z, main._users_digits);
			else
				_value = anywheresoftware.b4a.keywords.Common.Round2(_z1,
						main._users_digits);
			// Without flag 17 no VAT is charged.
			if (anywheresoftware.b4a.keywords.Common.Not(main._users_check[17])) {
				_value = 0;
			}
			// With main._users_empchk[87] the out and returned-out documents carry no VAT; the
			// type comes from menu._noinv, not from a parameter.
			if (main._users_empchk[(int) (87)]
					&& (mostCurrent._menu._noinv
							.equals("\u0625\u062e\u0631\u0627\u062c")
							|| mostCurrent._menu._noinv
									.equals("\u0645\u0631.\u0625\u062e\u0631\u0627\u062c") || mostCurrent._menu._noinv
							.equals("Products Out")) || main._users_empchk[87]
						&& mostCurrent._menu._noinv.equals("Returned Out")) {
				_value = 0;
			}
			// Inclusive VAT is already in the totals, so the result is total - discount, 180;
			// exclusive adds the VAT, 27 + 200 - 20 = 207.
			if (main._users_empchk[(int) (95)]) {
				_z = anywheresoftware.b4a.keywords.Common.Round2(_z - _z0,
						main._users_digits);
			} else
				_z = anywheresoftware.b4a.keywords.Common.Round2(_value + _z
						- _z0, main._users_digits);
		}
		return _z;
	}

	// ---- Document editors (FrmN301-307): the lines grid, totals, reading and saving a document ----

	/**
	 * The header of a stock document (Stock_F) as an editor keeps it while it is open; the editor
	 * fills it from its fields and hands it to _save_document. Number 0 is a document not saved yet,
	 * NumRec 0 one with no voucher (ACC_D) yet. Send true saves it posted, false as a draft.
	 */
	public static class _docheader {
		/**
		 * Set by Initialize; Java leaves it false on a header made without that call.
		 */
		public boolean IsInitialized;
		public int Number;
		public int NumB;
		public String NumInv;
		public String NumOrder;
		public int NumRec;
		/**
		 * 4 for an order (no posting, no voucher), 7 for a transfer (no voucher), 8 for POS;
		 * _write_voucher gives the voucher Code 4 for CodeInv 0, 8 for 8 and 6 otherwise.
		 */
		public int CodeInv;
		/**
		 * The document type name; _write_voucher and _make_invoice_voucher match it against their
		 * lists, and _write_header stores its English form in NoInvE.
		 */
		public String NoInv;
		public String Date;
		public String Money;
		public String RMoney;
		public double SolM;
		public int NumCode;
		public String Code;
		/**
		 * In _save_moves kind 7 this is the stock every line moves out of.
		 */
		public String Name;
		public int NCustomer;
		public String CCode;
		/**
		 * In _save_moves kind 7 this is the stock every line moves into.
		 */
		public String Customer;
		public String TSale;
		/**
		 * The Arabic values _write_header lists map to Cash, Bank and Credit in TPayE; the bank
		 * value makes _write_voucher book SolD as a bank payment.
		 */
		public String TPay;
		public int PayTime;
		/**
		 * Stored as given, with two Arabic values mapped to Valid and InValid in PayE; it is
		 * passed to every stock posting.
		 */
		public String Pay;
		public String Note;
		public boolean SP;
		public boolean Audit;
		public boolean Send;
		/**
		 * Set to 0 for a new document by _remove_document, otherwise written back as read.
		 */
		public int CPay;
		public double Discount;
		/**
		 * The document's discount amount: _sum_lines takes it off the net and scales the VAT by
		 * it, and _write_voucher books it with _com 3 and 4.
		 */
		public double SolH;
		/**
		 * With SolH, shared among the lines by _post_lines in proportion to each line's total.
		 */
		public double SolOther;
		/**
		 * The amount paid at once, booked as a cash or bank payment by _write_voucher;
		 * _removeitemsandaccountsbalance takes it off the balance it returns.
		 */
		public double SolD;
		/**
		 * For POS (CodeInv 8) the cash part of SolD; the rest, SolD - Payment, is booked as a bank
		 * payment.
		 */
		public double Payment;

		/**
		 * _read_document calls this before reading, so a missing Stock_F row yields these empty
		 * values.
		 */
		public void Initialize() {
			IsInitialized = true;
			Number = 0;
			NumB = 0;
			NumInv = "";
			NumOrder = "";
			NumRec = 0;
			CodeInv = 0;
			NoInv = "";
			Date = "";
			Money = "";
			RMoney = "";
			SolM = 0;
			NumCode = 0;
			Code = "";
			Name = "";
			NCustomer = 0;
			CCode = "";
			Customer = "";
			TSale = "";
			TPay = "";
			PayTime = 0;
			Pay = "";
			Note = "";
			SP = false;
			Audit = false;
			Send = false;
			CPay = 0;
			Discount = 0;
			SolH = 0;
			SolOther = 0;
			SolD = 0;
			Payment = 0;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Results of the last _sum_lines: the lines' total, the document's VAT and net amount, and how
	 * many lines carry a product.
	 */
	public static double _doc_total = 0;
	/**
	 * _sum_moves sets these too, with _doc_vat 0 and _doc_net equal to the total; _write_header
	 * and _write_voucher read them, so the last totals call must be for the grid being saved.
	 */
	public static double _doc_vat = 0;
	public static double _doc_net = 0;
	public static int _doc_lines = 0;
	/**
	 * Set by _save_document when a posted document took its account past the credit limit
	 * (mod4._make_hr returned a negative balance), as frmn308 warns for receipts.
	 */
	public static boolean _doc_over_limit = false;

	/**
	 * The grid column of logical column _k of the 20-column lines grid: in Arabic (main._xlang 0)
	 * columns 0-17 are mirrored, as in _cmd_copy, and 18 and 19 stay.
	 */
	public static int _col(anywheresoftware.b4a.BA _ba, int _k) throws Exception {
		// Name (3) sits in grid column 14 in Arabic and 3 in English; applying the mapping twice
		// gives back the logical column.
		if (main._xlang == 0 && _k <= 17) {
			return 17 - _k;
		}
		return _k;
	}

	/**
	 * Logical column of the quantity in the unit the price is for: 8 in the flag 11 layout, 9 in
	 * the count layout (packs in 7, units per pack in 8), as mod4 / mod8 read them.
	 */
	public static int _qty_col(anywheresoftware.b4a.BA _ba) throws Exception {
		// _sum_line and _sum_move multiply this column by the unit price.
		if (main._users_check[11]) {
			return 8;
		}
		return 9;
	}

	public static String _get(anywheresoftware.b4a.BA _ba, table2d _table, int _k, int _row) throws Exception {
		// Reads by logical column, so callers never handle the mirroring themselves.
		return _table._getvalue(_col(_ba, _k), _row);
	}

	public static String _set(anywheresoftware.b4a.BA _ba, table2d _table, int _k, int _row, String _value) throws Exception {
		// Writes by logical column, the counterpart of _get.
		_table._setvalue(_col(_ba, _k), _row, _value);
		return "";
	}

	/**
	 * An amount with the user's digits, as the editors show and print it.
	 */
	public static String _num(double _v) {
		// With main._users_digits 2, 1234.567 gives "1234.57" and 3 gives "3", with no grouping
		// separator.
		return anywheresoftware.b4a.keywords.Common.NumberFormat2(_v, 0, main._users_digits, 0, false);
	}

	/**
	 * Index of a stored Arabic value in an editor spinner's Arabic list (its English list has the
	 * same order); 0 when unknown.
	 */
	public static int _pay_index(anywheresoftware.b4a.BA _ba, String _value, String[] _arabic) throws Exception {
		// The first match wins; a null or unlisted value returns 0, the first entry.
		for (int _i = 0; _i <= _arabic.length - 1; _i++) {
			if (_arabic[_i].equals(_value)) {
				return _i;
			}
		}
		return 0;
	}

	/**
	 * The Arabic value stored for an editor spinner's selection (its English list has the same
	 * order).
	 */
	public static String _pay_value(anywheresoftware.b4a.BA _ba, int _index, String[] _arabic) throws Exception {
		// An index out of range, such as -1 when nothing is selected, returns the first entry; the
		// array needs at least one.
		if (_index < 0 || _index >= _arabic.length) {
			return _arabic[0];
		}
		return _arabic[_index];
	}

	/**
	 * Left edge of an editor field starting at column _c (0-2, from the left in English, from the
	 * right in Arabic) and spanning _span columns of width _start.
	 */
	public static int _x(anywheresoftware.b4a.BA _ba, int _c, int _span, int _start, int _margin) throws Exception {
		// In Arabic the column counts from the right: c 0 with span 1 becomes 2. With width 100
		// and margin 8, English gives 8 and Arabic 8 + 2 x 108 = 224.
		if (main._xlang == 0) {
			_c = 3 - _c - _span;
		}
		return _margin + _c * (_start + _margin);
	}

	/**
	 * Loads the product lines of document _number (Stock_G rows with an empty TypeE, in Num order)
	 * into the 20-column grid, which also sets its captions: Stock, SGroup, Code, Name, BarCode,
	 * then Serial, Mensure, Color, Qty, Type in the flag 11 layout or Mensure, Color, Serial (packs),
	 * Type (units per pack), Qty in the count layout, then Discount, VAT, UPrice, Total, TVAT, Note,
	 * Date1, Date2 and the product's NameE and GCode. _width is the grid's width; only code, name,
	 * quantity, type or packs, price and total are shown. Number 0 loads an empty grid.
	 */
	public static int _load_lines(anywheresoftware.b4a.BA _ba, table2d _table, int _number, int _width) throws Exception {
		String[] _f = null;
		String[] _h = null;
		String[] _ty = null;
		int[] _w = null;
		String[] _fields = new String[20];
		String[] _heads = new String[20];
		String[] _types = new String[20];
		int[] _widths = new int[20];
		String _query = "";
		int _k = 0;
		// Flag 11 keeps one unit name and quantity per line; the count layout keeps packs, units
		// per pack and units.
		if (main._users_check[11]) {
			_f = new String[] {"Stock", "SGroup", "Code", "Name", "BarCode", "Serial", "Mensure", "Color", "Qty", "Type", "Discount", "VAT", "UPrice", "Total", "TVAT", "Note", "Date1", "Date2", "NameE", "GCode"};
			_ty = new String[] {"S", "S", "S", "S", "S", "S", "S", "S", "DC", "S", "DC", "DC", "DC", "DD", "DD", "S", "S", "S", "S", "S"};
			_w = new int[] {0, 0, 18, 34, 0, 0, 0, 0, 12, 10, 0, 0, 12, 14, 0, 0, 0, 0, 0, 0};
			if (main._xlang == 0) {
				_h = new String[] {"\u0627\u0644\u0645\u0633\u062a\u0648\u062f\u0639", "\u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629", "\u0627\u0644\u0631\u0645\u0632", "\u0627\u0644\u0645\u0627\u062f\u0629", "\u0627\u0644\u0628\u0627\u0631\u0643\u0648\u062f", "\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u062a\u0633\u0644\u0633\u0644\u064a", "\u0627\u0644\u0648\u062d\u062f\u0629", "\u0627\u0644\u0644\u0648\u0646", "\u0627\u0644\u0643\u0645\u064a\u0629", "\u0627\u0644\u0646\u0648\u0639", "\u0627\u0644\u062d\u0633\u0645 %", "\u0627\u0644\u0636\u0631\u064a\u0628\u0629 %", "\u0627\u0644\u0633\u0639\u0631", "\u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a", "\u0627\u0644\u0636\u0631\u064a\u0628\u0629", "\u0645\u0644\u0627\u062d\u0638\u0627\u062a", "\u062a\u0627\u0631\u064a\u062e 1", "\u062a\u0627\u0631\u064a\u062e 2", "\u0627\u0644\u0627\u0633\u0645", "\u0627\u0644\u0648\u0632\u0646"};
			} else {
				_h = new String[] {"Stock", "Group", "Code", "Product", "Barcode", "Serial", "Unit", "Color", "Qty", "Type", "Disc %", "VAT %", "Price", "Total", "VAT", "Note", "Date 1", "Date 2", "Name", "Weight"};
			}
		} else {
			_f = new String[] {"Stock", "SGroup", "Code", "Name", "BarCode", "Mensure", "Color", "Serial", "Type", "Qty", "Discount", "VAT", "UPrice", "Total", "TVAT", "Note", "Date1", "Date2", "NameE", "GCode"};
			_ty = new String[] {"S", "S", "S", "S", "S", "S", "S", "DC", "DC", "DC", "DC", "DC", "DC", "DD", "DD", "S", "S", "S", "S", "S"};
			_w = new int[] {0, 0, 16, 30, 0, 0, 0, 10, 0, 10, 0, 0, 12, 14, 0, 0, 0, 0, 0, 0};
			if (main._xlang == 0) {
				_h = new String[] {"\u0627\u0644\u0645\u0633\u062a\u0648\u062f\u0639", "\u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629", "\u0627\u0644\u0631\u0645\u0632", "\u0627\u0644\u0645\u0627\u062f\u0629", "\u0627\u0644\u0628\u0627\u0631\u0643\u0648\u062f", "\u0627\u0644\u0648\u062d\u062f\u0629", "\u0627\u0644\u0644\u0648\u0646", "\u0627\u0644\u0639\u0628\u0648\u0627\u062a", "\u0641\u064a \u0627\u0644\u0639\u0628\u0648\u0629", "\u0627\u0644\u0643\u0645\u064a\u0629", "\u0627\u0644\u062d\u0633\u0645 %", "\u0627\u0644\u0636\u0631\u064a\u0628\u0629 %", "\u0627\u0644\u0633\u0639\u0631", "\u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a", "\u0627\u0644\u0636\u0631\u064a\u0628\u0629", "\u0645\u0644\u0627\u062d\u0638\u0627\u062a", "\u062a\u0627\u0631\u064a\u062e 1", "\u062a\u0627\u0631\u064a\u062e 2", "\u0627\u0644\u0627\u0633\u0645", "\u0627\u0644\u0648\u0632\u0646"};
			} else {
				_h = new String[] {"Stock", "Group", "Code", "Product", "Barcode", "Unit", "Color", "Packs", "Per Pack", "Qty", "Disc %", "VAT %", "Price", "Total", "VAT", "Note", "Date 1", "Date 2", "Name", "Weight"};
			}
		}
		// Each logical column is stored at its grid position, so in Arabic the captions, fields,
		// types and widths of columns 0-17 arrive reversed.
		for (_k = 0; _k <= 19; _k++) {
			_fields[_col(_ba, _k)] = _f[_k];
			_heads[_col(_ba, _k)] = _h[_k];
			_types[_col(_ba, _k)] = _ty[_k];
			// Widths are percentages of _width, truncated: 34 of 500 gives 170; a 0 gives a
			// zero-width column.
			_widths[_col(_ba, _k)] = (int) (_width * _w[_k] / 100.0);
		}
		// The left join keeps lines whose Code has no Stock_A row, with empty NameE and GCode.
		_query = "Select G.Stock AS Stock, G.SGroup AS SGroup, G.Code AS Code, G.Name AS Name, G.BarCode AS BarCode, G.Serial AS Serial, G.Mensure AS Mensure, G.Color AS Color, G.Qty AS Qty, G.Type AS Type, G.Discount AS Discount, G.VAT AS VAT, G.UPrice AS UPrice, G.Total AS Total, G.TVAT AS TVAT, G.Note AS Note, G.Date1 AS Date1, G.Date2 AS Date2, A.NameE AS NameE, A.GCode AS GCode"
				+ " From Stock_G AS G Left Join Stock_A AS A On G.Code = A.Code Where G.Number = " + BA.NumberToString(_number) + " And G.TypeE = '' Order By G.Num";
		return _table._loadsqlitedb(_heads, _fields, _types, _widths, _query, main._sqldb);
	}

	/**
	 * Writes product _code into row _row of the lines grid (the row must exist): quantity _qty in
	 * unit _type (Type1 or Type2 of the product), unit price, line discount %, VAT %, note and
	 * warehouse, in the layout that flag 11 selects, then recomputes the line with _sum_line. In the
	 * count layout a Type2 quantity goes to the packs column and the units column gets packs x
	 * NumType; a Type1 quantity goes straight to the units column. Returns false for an unknown code.
	 */
	public static boolean _set_line(anywheresoftware.b4a.BA _ba, table2d _table, int _row, String _code, String _type, double _qty,
			double _uprice, double _discount, double _vat, String _note, String _stock) throws Exception {
		anywheresoftware.b4a.sql.SQL.CursorWrapper _sql = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		_sql = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
				main._sqldb.ExecQuery2("SELECT * FROM [Stock_A] Where [Code] = ?", new String[] {_code}));
		// An unknown code returns before any cell is written.
		if (_sql.getRowCount() == 0) {
			_sql.Close();
			return false;
		}
		_sql.setPosition(0);
		_set(_ba, _table, 0, _row, _stock);
		_set(_ba, _table, 1, _row, _sql.GetString("SGroup"));
		_set(_ba, _table, 2, _row, _sql.GetString("Code"));
		_set(_ba, _table, 3, _row, _sql.GetString("NameA"));
		// Type2 counts only when it differs from Type1; when both units share a name the line is
		// written as Type1.
		if (_type.equals(_sql.GetString("Type2")) && !_type.equals(_sql.GetString("Type1"))) {
			_set(_ba, _table, 4, _row, _sql.GetString("Serial2"));
		} else {
			_set(_ba, _table, 4, _row, _sql.GetString("Serial1"));
		}
		// Flag 11: serial cell 5 left blank, quantity in 8 and the unit name in 9.
		if (main._users_check[11]) {
			_set(_ba, _table, 5, _row, "");
			_set(_ba, _table, 6, _row, _sql.GetString("Mensure"));
			_set(_ba, _table, 7, _row, _sql.GetString("Color"));
			_set(_ba, _table, 8, _row, _num(_qty));
			_set(_ba, _table, 9, _row, _type);
		} else {
			_set(_ba, _table, 5, _row, _sql.GetString("Mensure"));
			_set(_ba, _table, 6, _row, _sql.GetString("Color"));
			// Count layout: units per pack from NumType; a Type2 quantity of 2 with NumType 12
			// becomes 2 packs and _sum_line then sets 24 units, while a Type1 quantity of 5 gives
			// 0 packs and 5 units.
			_set(_ba, _table, 8, _row, _num(_sql.GetDouble("NumType")));
			if (_type.equals(_sql.GetString("Type2")) && !_type.equals(_sql.GetString("Type1"))) {
				_set(_ba, _table, 7, _row, _num(_qty));
				_set(_ba, _table, 9, _row, "");
			} else {
				_set(_ba, _table, 7, _row, "0");
				_set(_ba, _table, 9, _row, _num(_qty));
			}
		}
		_set(_ba, _table, 10, _row, _num(_discount));
		_set(_ba, _table, 11, _row, _num(_vat));
		_set(_ba, _table, 12, _row, _num(_uprice));
		_set(_ba, _table, 15, _row, _note);
		// Dates are cleared so a reused row does not keep the previous product's dates.
		_set(_ba, _table, 16, _row, "");
		_set(_ba, _table, 17, _row, "");
		_set(_ba, _table, 18, _row, _sql.GetString("NameE"));
		_set(_ba, _table, 19, _row, BA.NumberToString(mod1._val(_ba, _sql.GetString("GCode"))));
		_sql.Close();
		// The total is recomputed from what was just written.
		_sum_line(_ba, _table, _row);
		return true;
	}

	/**
	 * Recomputes row _row after an edit, as _temp_sum_qty does for the list rows: in the count
	 * layout units = packs x units per pack when packs are given; total = quantity x unit price,
	 * less the line discount % under flag 20. A row without a code is left alone.
	 */
	public static String _sum_line(anywheresoftware.b4a.BA _ba, table2d _table, int _row) throws Exception {
		double _z = 0;
		// _sum_lines and the save skip rows without a code as well.
		if (_get(_ba, _table, 2, _row).equals("")) {
			return "";
		}
		// A pack count of 0 means the units were typed directly, so they are not overwritten.
		if (anywheresoftware.b4a.keywords.Common.Not(main._users_check[11]) && mod1._val(_ba, _get(_ba, _table, 7, _row)) != 0) {
			_set(_ba, _table, 9, _row, _num(mod1._val(_ba, _get(_ba, _table, 7, _row)) * mod1._val(_ba, _get(_ba, _table, 8, _row))));
		}
		// 24 units x 1.5 = 36; with flag 20 and a 10% line discount, 36 - 3.6 = 32.4.
		_z = mod1._val(_ba, _get(_ba, _table, _qty_col(_ba), _row)) * mod1._val(_ba, _get(_ba, _table, 12, _row));
		if (main._users_check[20]) {
			_z = _z - (_z * mod1._val(_ba, _get(_ba, _table, 10, _row)) / 100);
		}
		_set(_ba, _table, 13, _row, _num(_z));
		return "";
	}

	/**
	 * Totals of the lines grid, as _temp_sumnumbers computes them for the list rows: each line's VAT
	 * (column 14) from its total and rate, exclusive or, with empchk[95], inclusive; the VAT scaled
	 * down by the discount amount _solh; no VAT without flag 17, nor for the out documents with
	 * empchk[87]. Sets _doc_total, _doc_vat, _doc_lines and returns the net (also in _doc_net).
	 */
	public static double _sum_lines(anywheresoftware.b4a.BA _ba, table2d _table, String _noinv, double _solh) throws Exception {
		int _i = 0;
		double _t = 0;
		double _v = 0;
		double _z = 0;
		double _z1 = 0;
		// Recounted on each call, so it matches the coded rows now in the grid.
		_doc_lines = 0;
		for (_i = 0; _i <= _table._rowcount() - 1; _i++) {
			if (!_get(_ba, _table, 2, _i).equals("")) {
				_t = mod1._val(_ba, _get(_ba, _table, 13, _i));
				_v = mod1._val(_ba, _get(_ba, _table, 11, _i));
				// Inclusive 115 at 15% gives 15; exclusive 100 at 15% gives 15.
				if (main._users_empchk[95]) {
					_set(_ba, _table, 14, _i, _num(_t - _t / (1 + _v / 100)));
				} else {
					_set(_ba, _table, 14, _i, _num(_t * _v / 100));
				}
				_z1 += mod1._val(_ba, _get(_ba, _table, 14, _i));
				_z += _t;
				_doc_lines = _doc_lines + 1;
			}
		}
		_z = anywheresoftware.b4a.keywords.Common.Round2(_z, main._users_digits);
		// _solh is an amount here, unlike the percentage _temp_sumnumbers takes from the menu.
		_solh = anywheresoftware.b4a.keywords.Common.Round2(_solh, main._users_digits);
		// Two lines of 100 at 15% exclusive give VAT 30; a discount of 20 scales it to 180 x 30 /
		// 200 = 27.
		if (_solh != 0 && _z != 0) {
			_doc_vat = anywheresoftware.b4a.keywords.Common.Round2((_z - _solh) * _z1 / _z, main._users_digits);
		} else {
			_doc_vat = anywheresoftware.b4a.keywords.Common.Round2(_z1, main._users_digits);
		}
		if (anywheresoftware.b4a.keywords.Common.Not(main._users_check[17])) {
			_doc_vat = 0;
		}
		if (main._users_empchk[87] && (_noinv.equals("\u0625\u062e\u0631\u0627\u062c") || _noinv.equals("\u0645\u0631.\u0625\u062e\u0631\u0627\u062c") || _noinv.equals("Products Out") || _noinv.equals("Returned Out"))) {
			_doc_vat = 0;
		}
		// _doc_total is the rounded sum before the discount; the discount is only in _doc_net.
		_doc_total = _z;
		// Inclusive: net 200 - 20 = 180. Exclusive: 27 + 200 - 20 = 207.
		if (main._users_empchk[95]) {
			_doc_net = anywheresoftware.b4a.keywords.Common.Round2(_z - _solh, main._users_digits);
		} else {
			_doc_net = anywheresoftware.b4a.keywords.Common.Round2(_doc_vat + _z - _solh, main._users_digits);
		}
		return _doc_net;
	}

	/**
	 * The gift row after row _row when flag 19 (gifts) is on: mod4._add_free_item in the flag 11
	 * layout, mod8._add_free_item11 in the count layout, for account _code; _number is the document
	 * (0 for a new one) whose own rows the cumulative count leaves out.
	 */
	public static String _add_gift(anywheresoftware.b4a.BA _ba, int _number, table2d _table, int _row, String _code) throws Exception {
		// With flag 19 off no gift rows are made, so callers need not check it.
		if (main._users_check[19]) {
			if (main._users_check[11]) {
				mod4._add_free_item(_ba, _number, _table, _row, _code);
			} else {
				mod8._add_free_item11(_ba, _number, _table, _row, _code);
			}
		}
		return "";
	}

	/**
	 * The unit of the product _find_item found last.
	 */
	public static String _found_type = "";

	/**
	 * The product a typed or scanned text names: a scale label is read first
	 * (mod1._check_scale_barcode, which sets main._is_scale, _barcode_kg and _barcode_price), then
	 * Stock_A is searched by Code, Serial1 and Serial2, then Stock_C colours. Returns the product
	 * Code ("" when none) and puts in _found_type the unit the barcode stands for (Type2 for
	 * Serial2 or a Stock_C row of Type 1, else Type1).
	 */
	public static String _find_item(anywheresoftware.b4a.BA _ba, String _text) throws Exception {
		anywheresoftware.b4a.sql.SQL.CursorWrapper _sql = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		String _code = "";
		String _ret = "";
		int _dx = -1;
		// Cleared first, so a failed lookup leaves it "".
		_found_type = "";
		// The text is trimmed before the scale check, so surrounding spaces do not stop a match.
		_code = mod1._check_scale_barcode(_ba, _text.trim());
		// One query matches Code or either serial; when several rows match, the first one the
		// cursor returns is used.
		_sql = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
				main._sqldb.ExecQuery2("SELECT * FROM Stock_A Where Code = ? Or Serial1 = ? Or Serial2 = ?", new String[] {_code, _code, _code}));
		// The Stock_C fallback sets _dx from its Type and replaces _code by the product Code;
		// without a colour row _code is unchanged, the Code query that follows finds nothing the
		// first query missed, and "" is returned.
		if (_sql.getRowCount() == 0) {
			_sql.Close();
			_sql = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
					main._sqldb.ExecQuery2("SELECT * FROM Stock_C Where Color = ?", new String[] {_code}));
			if (_sql.getRowCount() > 0) {
				_sql.setPosition(0);
				_dx = (int) mod1._val(_ba, _sql.GetString("Type"));
				_code = _sql.GetString("Code");
			}
			_sql.Close();
			_sql = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
					main._sqldb.ExecQuery2("SELECT * FROM Stock_A Where Code = ?", new String[] {_code}));
		}
		if (_sql.getRowCount() > 0) {
			_sql.setPosition(0);
			_ret = _sql.GetString("Code");
			// A scanned Serial2 that differs from Serial1, or a Stock_C row of Type 1, gives
			// Type2.
			if ((_dx == -1 && _code.equals(_sql.GetString("Serial2")) && !_code.equals(_sql.GetString("Serial1"))) || _dx == 1) {
				_found_type = _sql.GetString("Type2");
			} else if (_dx == -1 && !_code.equals(_sql.GetString("Serial1")) && !_code.equals(_sql.GetString("Serial2"))
					&& anywheresoftware.b4a.keywords.Common.Not(mod1._cbool(_ba, _sql.GetString("DefType"))) && !_sql.GetString("Type2").equals("")) {
				// A typed Code that is neither serial gives Type2 when DefType is false and Type2
				// is not blank.
				_found_type = _sql.GetString("Type2");
			} else {
				// Everything else, including a Stock_C row of Type 0, gives Type1.
				_found_type = _sql.GetString("Type1");
			}
		}
		_sql.Close();
		return _ret;
	}

	/**
	 * Reads document _number from Stock_F into a header; a missing row gives a header with Number 0.
	 */
	public static _docheader _read_document(anywheresoftware.b4a.BA _ba, int _number) throws Exception {
		_docheader _h = new _docheader();
		anywheresoftware.b4a.sql.SQL.CursorWrapper _sql = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		_h.Initialize();
		_sql = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
				main._sqldb.ExecQuery("SELECT * FROM [Stock_F] Where [Number] = " + BA.NumberToString(_number)));
		if (_sql.getRowCount() > 0) {
			_sql.setPosition(0);
			_h.Number = _sql.GetInt("Number");
			_h.NumB = _sql.GetInt("NumB");
			_h.NumInv = _sql.GetString("NumInv");
			_h.NumOrder = _sql.GetString("NumOrder");
			_h.NumRec = _sql.GetInt("NumRec");
			_h.CodeInv = _sql.GetInt("CodeInv");
			_h.NoInv = _sql.GetString("NoInv");
			_h.Date = _sql.GetString("Date");
			_h.Money = _sql.GetString("Money");
			_h.RMoney = _sql.GetString("RMoney");
			_h.SolM = _sql.GetDouble("SolM");
			_h.NumCode = _sql.GetInt("NumCode");
			_h.Code = _sql.GetString("Code");
			_h.Name = _sql.GetString("Name");
			_h.NCustomer = _sql.GetInt("NCustomer");
			_h.CCode = _sql.GetString("CCode");
			_h.Customer = _sql.GetString("Customer");
			_h.TSale = _sql.GetString("TSale");
			_h.TPay = _sql.GetString("TPay");
			_h.PayTime = _sql.GetInt("PayTime");
			_h.Pay = _sql.GetString("Pay");
			_h.Note = _sql.GetString("Note");
			// SP, Audit and Send are stored as text and read back through mod1._cbool;
			// _write_header writes them with BA.ObjectToString.
			_h.SP = mod1._cbool(_ba, _sql.GetString("SP"));
			_h.Audit = mod1._cbool(_ba, _sql.GetString("Audit"));
			_h.Send = mod1._cbool(_ba, _sql.GetString("Send"));
			_h.CPay = _sql.GetInt("CPay");
			_h.Discount = _sql.GetDouble("Discount");
			_h.SolH = _sql.GetDouble("SolH");
			_h.SolOther = _sql.GetDouble("SolOther");
			_h.SolD = _sql.GetDouble("SolD");
			_h.Payment = _sql.GetDouble("Payment");
		}
		_sql.Close();
		return _h;
	}

	/**
	 * Saves the document held by header _h and the lines grid _table, posted when _h.Send, and
	 * returns its Number (also left in _h.Number and, for the voucher, _h.NumRec): the old posting
	 * of an existing document is undone (_remove_document), Stock_F is written (_write_header), one
	 * Stock_G row per grid row with a code and its last price in Stock_D (_insert_line), the lines
	 * are posted (_post_lines) and the voucher written (_write_voucher) and, when posted, applied
	 * (_post_voucher), as arrangement replays them. Orders (CodeInv 4) post nothing and have no
	 * voucher; transfers (CodeInv 7) have none either. Call _sum_lines on the same grid before.
	 */
	public static int _save_document(anywheresoftware.b4a.BA _ba, _docheader _h, table2d _table) throws Exception {
		int _i = 0;
		int _num = 0;
		int _numb = 0;
		boolean _voucher = false;
		// Reset on each save, so a warning from an earlier save is not reported again.
		_doc_over_limit = false;
		// Only orders (4) and transfers (7) go without a voucher.
		_voucher = _h.CodeInv != 4 && _h.CodeInv != 7;
		// The undo runs first, while the old Stock_G and ACC_E rows still hold what was posted;
		// for a new document it also creates the Stock_F row and sets _h.Number.
		_remove_document(_ba, _h);
		// The voucher number comes before _write_header because it may create the ACC_D row and
		// set _h.NumRec, which the header stores.
		if (_voucher) {
			_numb = _voucher_number(_ba, _h);
		}
		_write_header(_ba, _h);
		_num = 0;
		// Lines are numbered 1, 2, ... over rows with a code only, so blank grid rows leave no
		// gaps in Num.
		for (_i = 0; _i <= _table._rowcount() - 1; _i++) {
			if (!_get(_ba, _table, 2, _i).equals("")) {
				_num = _num + 1;
				_insert_line(_ba, _h, _table, _i, _num);
			}
		}
		// main._nump is the first free Num after the lines, 6 for 5 lines; the component rows of
		// composite products are numbered from it.
		main._t_numinv = _h.Number;
		main._nump = _num + 1;
		// Orders keep their lines unposted.
		if (_h.CodeInv != 4) {
			_post_lines(_ba, _h.Number);
		}
		// The voucher is written for drafts too, but only a posted document has it applied to
		// balances.
		if (_voucher) {
			_write_voucher(_ba, _h, _numb);
			if (_h.Send) {
				_post_voucher(_ba, _h.NumRec, _h.Code);
			}
		}
		return _h.Number;
	}

	/**
	 * Undoes what document _h.Number posted before it is written again, as its list's delete does
	 * (without deleting Stock_F and ACC_D): an order's lines and last prices are deleted, a
	 * transfer's moves reversed by _removetransferitemsbalance, any other document's payments on
	 * itself taken back (_remove_own_payments) and its stock and voucher reversed by
	 * _removeitemsandaccountsbalance. A new document (Number 0) gets its Stock_F row here.
	 */
	public static String _remove_document(anywheresoftware.b4a.BA _ba, _docheader _h) throws Exception {
		if (_h.Number == 0) {
			// CPay is reset for the new document while the other header fields keep what the
			// editor set.
			_h.Number = mod1._add_rec_empty(_ba, (byte) 13, "Stock_F");
			_h.CPay = 0;
		} else if (_h.CodeInv == 4) {
			mod1._data_delete(_ba, "Stock_G", " Where [Number] = " + BA.NumberToString(_h.Number));
			mod1._data_delete(_ba, "Stock_D", " Where [NumInv] <> 0 And [CodeB] <> '' And [NumInv] = " + BA.NumberToString(_h.Number));
		} else if (_h.CodeInv == 7) {
			_removetransferitemsbalance(_ba, _h.Number);
		} else {
			// The payments come back first: their query finds the ACC_E lines through
			// Stock_F.NumRec, and _removeitemsandaccountsbalance deletes those lines. Its balance
			// result is not needed, so 0 is passed and the return ignored.
			_remove_own_payments(_ba, _h.Number);
			_removeitemsandaccountsbalance(_ba, _h.Number, _h.NumRec, 0);
		}
		return "";
	}

	/**
	 * The voucher (ACC_D) of document _h: the one in _h.NumRec, which keeps its NumB when the
	 * document is saved again, or a new row numbered by mod2._read_numb_acc_d. Returns its NumB.
	 */
	public static int _voucher_number(anywheresoftware.b4a.BA _ba, _docheader _h) throws Exception {
		anywheresoftware.b4a.sql.SQL.CursorWrapper _sql = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		int _numb = 0;
		_sql = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
				main._sqldb.ExecQuery("SELECT * FROM [ACC_D] Where [Number] = " + BA.NumberToString(_h.NumRec)));
		// NumRec 0 takes the new-voucher path even if an ACC_D row 0 exists.
		if (_h.NumRec != 0 && _sql.getRowCount() > 0) {
			_sql.setPosition(0);
			_numb = _sql.GetInt("NumB");
		} else {
			// A missing voucher gets a new ACC_D row too, and _h.NumRec is replaced by its Number.
			_numb = mod2._read_numb_acc_d(_ba, _h.NoInv).NumB;
			_h.NumRec = mod1._add_rec_empty(_ba, (byte) 12, "ACC_D");
		}
		_sql.Close();
		return _numb;
	}

	/**
	 * "مرحل" (posted) or "غير مرحل" (draft), as SSend and the removals compare it.
	 */
	public static String _send_text(anywheresoftware.b4a.BA _ba, boolean _send) throws Exception {
		if (_send) {
			return "مرحل";
		}
		return "غير مرحل";
	}

	/**
	 * Writes header _h into its Stock_F row, with the totals of the last _sum_lines; SolPay, Audit
	 * and FPay are left as they are (payments change SolPay through mod4._ins_to_pay).
	 */
	public static String _write_header(anywheresoftware.b4a.BA _ba, _docheader _h) throws Exception {
		String _send1 = "";
		String _tpaye = "";
		String _paye = "";
		_send1 = _send_text(_ba, _h.Send);
		_tpaye = _h.TPay;
		// The three Arabic payment types map to Cash, Bank and Credit for TPayE; any other value
		// is stored in both columns as given.
		if (_h.TPay.equals("نقدي")) {
			_tpaye = "Cash";
		} else if (_h.TPay.equals("بنك")) {
			_tpaye = "Bank";
		} else if (_h.TPay.equals("حساب")) {
			_tpaye = "Credit";
		}
		_paye = _h.Pay;
		// Pay likewise gets Valid or InValid for PayE, or keeps its own value.
		if (_h.Pay.equals("صالحة")) {
			_paye = "Valid";
		} else if (_h.Pay.equals("تالفة")) {
			_paye = "InValid";
		}
		// Total, SolNet and MVAT come from the last totals call; SolRet is written as 0 here and
		// set by _post_lines; UserName, SalesMan and LastDate come from the current user and time.
		mod1._sqlite_data_update(_ba, "Stock_F", new String[] {"Date", "NumB", "NumInv", "NumOrder", "NumRec", "CodeInv", "NoInv", "NoInvE", "Total", "SolNet", "SolH", "SolOther", "SolD", "SolRet", "MVAT", "Discount", "Money", "RMoney", "SolM", "NumCode", "Code", "Name", "NCustomer", "CCode", "Customer", "TSale", "TSaleE", "TPay", "TPayE", "PayTime", "Note", "SalesMan", "Audit", "SP", "Send", "SSend", "SSendE", "Pay", "PayE", "Payment", "CPay", "UserName", "LastDate"},
				new String[] {_h.Date, BA.NumberToString(_h.NumB), _h.NumInv, _h.NumOrder, BA.NumberToString(_h.NumRec), BA.NumberToString(_h.CodeInv), _h.NoInv, mod1._to_english(_ba, _h.NoInv),
						BA.NumberToString(_doc_total), BA.NumberToString(_doc_net), BA.NumberToString(_h.SolH), BA.NumberToString(_h.SolOther), BA.NumberToString(_h.SolD), BA.NumberToString(0),
						BA.NumberToString(_doc_vat), BA.NumberToString(_h.Discount), _h.Money, _h.RMoney, BA.NumberToString(_h.SolM), BA.NumberToString(_h.NumCode), _h.Code, _h.Name,
						BA.NumberToString(_h.NCustomer), _h.CCode, _h.Customer, mod1._to_arabic(_ba, _h.TSale), mod1._to_english(_ba, _h.TSale), _h.TPay, _tpaye, BA.NumberToString(_h.PayTime), _h.Note,
						main._users_salesman, BA.ObjectToString(_h.Audit), BA.ObjectToString(_h.SP), BA.ObjectToString(_h.Send), _send1, mod1._to_english(_ba, _send1), _h.Pay, _paye,
						BA.NumberToString(_h.Payment), BA.NumberToString(_h.CPay), main._users_username, mod1._get_date(_ba, anywheresoftware.b4a.keywords.DateTime.getNow())},
				" Where [Number] = " + BA.NumberToString(_h.Number));
		return "";
	}

	/**
	 * One Stock_G row (Num _num) from row _row of the 20-column lines grid, and the price given to
	 * the account in Stock_D, which mod2._get_uprice reads back for "Last Price".
	 */
	public static String _insert_line(anywheresoftware.b4a.BA _ba, _docheader _h, table2d _table, int _row, int _num) throws Exception {
		anywheresoftware.b4a.sql.SQL.CursorWrapper _sql = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		int _numcode = 0;
		String _type1 = "";
		String _serial = "";
		String _mensure = "";
		String _color = "";
		String _type = "";
		double _qty = 0;
		// Only the product's Number and Type1 are needed; an unknown code leaves NumCode 0 and
		// Type1 "".
		_sql = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
				main._sqldb.ExecQuery2("SELECT [Number], [Type1] FROM [Stock_A] Where [Code] = ?", new String[] {_get(_ba, _table, 2, _row)}));
		if (_sql.getRowCount() > 0) {
			_sql.setPosition(0);
			_numcode = _sql.GetInt("Number");
			_type1 = _sql.GetString("Type1");
		}
		_sql.Close();
		// Flag 11: unit name from cell 9 and quantity from 8.
		if (main._users_check[11]) {
			_serial = _get(_ba, _table, 5, _row);
			_mensure = _get(_ba, _table, 6, _row);
			_color = _get(_ba, _table, 7, _row);
			_type = _get(_ba, _table, 9, _row);
			_qty = mod1._val(_ba, _get(_ba, _table, 8, _row));
		} else {
			// Count layout: Serial stores the pack count and Type the units per pack, both as
			// number text, and Qty the units, as _temp_ref reads them back.
			_mensure = _get(_ba, _table, 5, _row);
			_color = _get(_ba, _table, 6, _row);
			_serial = BA.NumberToString(mod1._val(_ba, _get(_ba, _table, 7, _row)));
			_type = BA.NumberToString(mod1._val(_ba, _get(_ba, _table, 8, _row)));
			_qty = mod1._val(_ba, _get(_ba, _table, 9, _row));
		}
		// An empty TypeE marks a product line; SolRet starts at 0 until _post_lines writes the
		// profit.
		main._sqldb.ExecNonQuery2("INSERT INTO [Stock_G] ([Number], [Num], [Stock], [SGroup], [NumCode], [Code], [Name], [Serial], [BarCode], [Note], [Mensure], [Color], [Date1], [Date2], [Type], [TypeE], [Discount], [VAT], [Qty], [UPrice], [Total], [TVAT], [SolRet], [Gather]) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, '', ?, ?, ?, ?, ?, ?, 0, 'False')",
				anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {_h.Number, _num, _get(_ba, _table, 0, _row), _get(_ba, _table, 1, _row), _numcode, _get(_ba, _table, 2, _row),
						_get(_ba, _table, 3, _row), _serial, _get(_ba, _table, 4, _row), _get(_ba, _table, 15, _row), _mensure, _color, _get(_ba, _table, 16, _row), _get(_ba, _table, 17, _row), _type,
						mod1._val(_ba, _get(_ba, _table, 10, _row)), mod1._val(_ba, _get(_ba, _table, 11, _row)), _qty, mod1._val(_ba, _get(_ba, _table, 12, _row)),
						mod1._val(_ba, _get(_ba, _table, 13, _row)), mod1._val(_ba, _get(_ba, _table, 14, _row))}));
		// In the count layout Stock_D gets the product's Type1 name instead of the per-pack number
		// kept in Stock_G.
		if (!main._users_check[11]) {
			_type = _type1;
		}
		// A price is recorded only when non-zero and only for a document with an account code.
		if (mod1._val(_ba, _get(_ba, _table, 12, _row)) != 0 && !_h.Code.equals("")) {
			main._sqldb.ExecNonQuery2("INSERT INTO [Stock_D] ([NumInv], [CodeA], [CodeB], [Date], [UPrice], [Money], [SolM], [Type]) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
					anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {_h.Number, _h.Code, _get(_ba, _table, 2, _row), _h.Date, mod1._val(_ba, _get(_ba, _table, 12, _row)),
							_h.Money, _h.SolM, _type}));
		}
		return "";
	}

	/**
	 * Posts the stock lines of saved document _number as arrangement replays them: each product
	 * line (TypeE '') through mod4._add_items_balance (flag 11) or mod8._add_items_balance11, with
	 * its share of SolOther - SolH, writing the returned profit to Stock_G.SolRet and the sum to
	 * Stock_F.SolRet; a composite product (Stock_A.Gather) then has its components written and
	 * posted by mod4._add_items_gather / mod8._add_items_gather11 (main._nump numbers them).
	 * Transfer documents (CodeInv 7) post each pair of lines, the second giving the destination,
	 * through mod4._add_moving_items / mod8._add_moving_items11. Posted (Send) documents move the
	 * stock counts, drafts only the unposted ones.
	 */
	public static String _post_lines(anywheresoftware.b4a.BA _ba, int _number) throws Exception {
		anywheresoftware.b4a.sql.SQL.CursorWrapper _sql = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		anywheresoftware.b4a.sql.SQL.CursorWrapper _sql2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		int _i = 0;
		double _r = 0;
		double _solret = 0;
		double _sumrate = 0;
		String _tstock = "";
		// Each Stock_F_G row gives a line with its header's NoInv, Money, Send, Pay and totals;
		// the line's code and total are read as G_Code and G_Total.
		_sql = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
				main._sqldb.ExecQuery("SELECT * From Stock_F_G WHERE [Number] = " + BA.NumberToString(_number) + " And [TypeE] = '' Order By [Num]"));
		for (_i = 0; _i <= _sql.getRowCount() - 1; _i++) {
			_sql.setPosition(_i);
			// A transfer line is posted with the Stock of the row after it as destination, and the
			// loop then skips that row.
			if (_sql.GetInt("CodeInv") == 7) {
				if (_i + 1 <= _sql.getRowCount() - 1) {
					_sql.setPosition(_i + 1);
					_tstock = _sql.GetString("Stock");
					_sql.setPosition(_i);
					if (main._users_check[11]) {
						mod4._add_moving_items(_ba, mod1._cbool(_ba, _sql.GetString("Send")), _sql.GetString("G_Code"), _sql.GetString("Stock"), _tstock, _sql.GetString("Mensure"), _sql.GetString("Color"),
								_sql.GetString("Type"), _sql.GetDouble("Qty"), _sql.GetString("Pay"));
					} else {
						mod8._add_moving_items11(_ba, mod1._cbool(_ba, _sql.GetString("Send")), _sql.GetString("G_Code"), _sql.GetString("Stock"), _tstock, _sql.GetString("Mensure"), _sql.GetString("Color"),
								mod1._val(_ba, _sql.GetString("Serial")), _sql.GetDouble("Qty"), _sql.GetString("Pay"));
					}
				}
				// With the loop's own increment this moves two rows, to the next pair.
				_i = _i + 1;
				continue;
			}
			// Each line's share of SolOther - SolH by its total: a line of 60 in a document of 200
			// with SolOther 10 and SolH 30 gets 60 x (10 - 30) / 200 = -6; a document total of 0
			// gives 0 instead of dividing.
			if (_sql.GetDouble("Total") != 0) {
				_r = anywheresoftware.b4a.keywords.Common.Round2(_sql.GetDouble("G_Total") * (_sql.GetDouble("SolOther") - _sql.GetDouble("SolH")) / _sql.GetDouble("Total"), main._users_digits);
			} else {
				_r = 0;
			}
			if (main._users_check[11]) {
				_solret = mod4._add_items_balance(_ba, _sql.GetString("NoInv"), _sql.GetString("Money"), _sql.GetDouble("SolM"), _r, mod1._cbool(_ba, _sql.GetString("Send")), _sql.GetString("G_Code"),
						_sql.GetString("Stock"), _sql.GetString("Mensure"), _sql.GetString("Color"), _sql.GetString("Type"), _sql.GetDouble("Qty"), _sql.GetDouble("UPrice"), _sql.GetDouble("G_Total"), 0,
						_number, _sql.GetString("Date"), _sql.GetString("Pay"));
			} else {
				_solret = mod8._add_items_balance11(_ba, _sql.GetString("NoInv"), _sql.GetString("Money"), _sql.GetDouble("SolM"), _r, mod1._cbool(_ba, _sql.GetString("Send")), _sql.GetString("G_Code"),
						_sql.GetString("Stock"), _sql.GetString("Mensure"), _sql.GetString("Color"), mod1._val(_ba, _sql.GetString("Serial")), mod1._val(_ba, _sql.GetString("Type")),
						_sql.GetDouble("Qty"), _sql.GetDouble("UPrice"), _sql.GetDouble("G_Total"), 0, _number, _sql.GetString("Date"), _sql.GetString("Pay"));
			}
			// The line's profit is written back by Num; the running sum, rounded at each step,
			// goes to Stock_F after the loop.
			main._sqldb.ExecNonQuery("Update [Stock_G] Set [SolRet] = " + BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_solret, main._users_digits))
					+ " Where [TypeE] = '' And [Number] = " + BA.NumberToString(_number) + " And [Num] = " + BA.NumberToString(_sql.GetInt("Num")));
			_sumrate = anywheresoftware.b4a.keywords.Common.Round2(_sumrate + _solret, main._users_digits);
			_sql2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
					main._sqldb.ExecQuery2("SELECT [Gather] FROM [Stock_A] Where [Code] = ?", new String[] {_sql.GetString("G_Code")}));
			if (_sql2.getRowCount() > 0) {
				_sql2.setPosition(0);
				// A composite product also gets its components written and posted after its own
				// line.
				if (mod1._cbool(_ba, _sql2.GetString("Gather"))) {
					if (main._users_check[11]) {
						mod4._add_items_gather(_ba, _number, _sql.GetString("NoInv"), _sql.GetString("Money"), _sql.GetDouble("SolM"), mod1._cbool(_ba, _sql.GetString("Send")), _sql.GetInt("G_NumCode"),
								_sql.GetString("Stock"), _sql.GetString("Mensure"), _sql.GetString("Color"), _sql.GetString("Type"), _sql.GetDouble("Qty"), false, _sql.GetDouble("UPrice"), true,
								_sql.GetString("Date"), _sql.GetString("Pay"));
					} else {
						mod8._add_items_gather11(_ba, _number, _sql.GetString("NoInv"), _sql.GetString("Money"), _sql.GetDouble("SolM"), mod1._cbool(_ba, _sql.GetString("Send")), _sql.GetInt("G_NumCode"),
								_sql.GetString("Stock"), _sql.GetString("Mensure"), _sql.GetString("Color"), mod1._val(_ba, _sql.GetString("Serial")), mod1._val(_ba, _sql.GetString("Type")),
								_sql.GetDouble("Qty"), false, _sql.GetDouble("UPrice"), true, _sql.GetString("Date"), _sql.GetString("Pay"));
					}
				}
			}
			_sql2.Close();
		}
		_sql.Close();
		main._sqldb.ExecNonQuery("Update [Stock_F] Set [SolRet] = " + BA.NumberToString(_sumrate) + " Where [Number] = " + BA.NumberToString(_number));
		return "";
	}

	/**
	 * The document's voucher: ACC_D row _h.NumRec (Code 4 for invoices, 6 for delivery and entry
	 * notes, 8 for POS, so that the statements list it with its lines) and its ACC_E lines, made by
	 * _make_invoice_voucher: the document value on the account and on the counter account (Num 1
	 * and 2), the VAT of sales and returned sales, the discount SolH, and what was paid at once
	 * (SolD; by bank for TPay "\u0628\u0646\u0643"), the payment line on the account carrying NumDoc = the
	 * document so that mod4._ins_to_pay books it. A POS document (CodeInv 8) takes its VAT and
	 * payment lines from the POS cases of _make_invoice_voucher: Payment in cash, SolD - Payment by
	 * bank. Lines with no amount are left out. _numb is the voucher's NumB (_voucher_number).
	 */
	public static String _write_voucher(anywheresoftware.b4a.BA _ba, _docheader _h, int _numb) throws Exception {
		String _send1 = _send_text(_ba, _h.Send);
		String _time = mod1._get_date(_ba, anywheresoftware.b4a.keywords.DateTime.getNow());
		int _code = 0;
		int _num = 0;
		double _vat = 0;
		double _m1 = 0;
		boolean _ret = false;
		boolean _sale = false;
		// Only Arabic names are compared here, so NoInv must hold the Arabic form; _ret marks the
		// types whose value is a credit on the voucher header.
		_ret = _h.NoInv.equals("\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a") || _h.NoInv.equals("\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629") || _h.NoInv.equals("\u0645\u0631.\u0625\u062e\u0631\u0627\u062c") || _h.NoInv.equals("\u0625\u062f\u062e\u0627\u0644");
		// _sale marks the types that carry VAT through _m1, returned sales included.
		_sale = _h.NoInv.equals("\u0645\u0628\u064a\u0639\u0627\u062a") || _h.NoInv.equals("\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629") || _h.NoInv.equals("\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639") || _h.NoInv.equals("\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a") || _h.NoInv.equals("\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629");
		// Voucher Code: 8 for POS, 4 for CodeInv 0, 6 for any other type that has a voucher.
		if (_h.CodeInv == 8) {
			_code = 8;
		} else if (_h.CodeInv == 0) {
			_code = 4;
		} else {
			_code = 6;
		}
		// A return with net 207 gives Daen 207 and Betwen -207; any other document Maden 207 and
		// Betwen 207.
		if (_ret) {
			mod1._sqlite_data_update(_ba, "ACC_D", new String[] {"Maden", "Daen", "Betwen"}, new String[] {BA.NumberToString(0), BA.NumberToString(_doc_net), BA.NumberToString(-_doc_net)},
					" Where [Number] = " + BA.NumberToString(_h.NumRec));
		} else {
			mod1._sqlite_data_update(_ba, "ACC_D", new String[] {"Maden", "Daen", "Betwen"}, new String[] {BA.NumberToString(_doc_net), BA.NumberToString(0), BA.NumberToString(_doc_net)},
					" Where [Number] = " + BA.NumberToString(_h.NumRec));
		}
		// NumInv holds the document Number, which ties the voucher to Stock_F, while NumRec takes
		// the document's NumInv text.
		mod1._sqlite_data_update(_ba, "ACC_D", new String[] {"NoInv", "NoInvE", "NumB", "Code", "Date", "NumRec", "NumInv", "Money", "RMoney", "SolM", "CodeD", "NameD", "NumCodeD", "Note", "SP", "Audit", "Send", "SSend", "SSendE", "UserName", "LastDate"},
				new String[] {_h.NoInv, mod1._to_english(_ba, _h.NoInv), BA.NumberToString(_numb), BA.NumberToString(_code), _h.Date, _h.NumInv, BA.NumberToString(_h.Number), _h.Money, _h.RMoney,
						BA.NumberToString(_h.SolM), "", "", BA.NumberToString(0), _h.Note, BA.ObjectToString(_h.SP), BA.ObjectToString(_h.Audit), BA.ObjectToString(_h.Send), _send1,
						mod1._to_english(_ba, _send1), main._users_username, _time},
				" Where [Number] = " + BA.NumberToString(_h.NumRec));
		// Inclusive VAT (empchk[95]) is inside the total already, so it is only split off the
		// counter account; exclusive VAT is added to the account too.
		if (_sale) {
			// A sale of 100 plus 15 exclusive VAT: _m1 = _vat = 15, so the account is debited 115,
			// the sales account credited 100 and the VAT account 15.
			_m1 = _doc_vat;
			if (main._users_empchk[95]) {
				_vat = 0;
			} else {
				_vat = _doc_vat;
			}
		} else {
			// Other types pass no VAT share, so no VAT line is written and their VAT is added on
			// both sides of the value lines.
			_m1 = 0;
			_vat = _doc_vat;
		}
		// _num counts the lines written; skipped zero lines use no number.
		_num = 0;
		_make_invoice_voucher(_ba, _h.NoInv, _h.Code, _h.Name, "", 0, false, _doc_total, _vat, _m1, 0, 0, 0, 0, _h.Send, 1);
		_num = _voucher_line(_ba, _h, _num, 0);
		_make_invoice_voucher(_ba, _h.NoInv, _h.Code, _h.Name, "", 0, false, _doc_total, _vat, _m1, 0, 0, 0, 0, _h.Send, 2);
		_num = _voucher_line(_ba, _h, _num, 0);
		// The VAT line: case 7 for invoices, case 5 for POS, whose 5 to 7 are its own.
		if (_m1 != 0 && _h.CodeInv == 8) {
			// POS uses _com 5 for VAT because its _com 6 and 7 are the cash lines.
			_make_invoice_voucher(_ba, _h.NoInv, _h.Code, _h.Name, "", 0, false, _doc_total, _vat, _m1, 0, 0, 0, 0, true, 5);
			_num = _voucher_line(_ba, _h, _num, 0);
		} else if (_m1 != 0) {
			_make_invoice_voucher(_ba, _h.NoInv, _h.Code, _h.Name, "", 0, false, _doc_total, _vat, _m1, 0, 0, 0, 0, true, 7);
			_num = _voucher_line(_ba, _h, _num, 0);
		}
		// The discount as a pair of lines, the _com 3 debit and the _com 4 credit.
		if (_h.SolH != 0) {
			_make_invoice_voucher(_ba, _h.NoInv, _h.Code, _h.Name, "", 0, false, _doc_total, _vat, _m1, _h.SolH, 0, 0, 0, _h.Send, 3);
			_num = _voucher_line(_ba, _h, _num, 0);
			_make_invoice_voucher(_ba, _h.NoInv, _h.Code, _h.Name, "", 0, false, _doc_total, _vat, _m1, _h.SolH, 0, 0, 0, _h.Send, 4);
			_num = _voucher_line(_ba, _h, _num, 0);
		}
		// SolD 80 with Payment 50 gives 50 in cash and 30 by bank.
		if (_h.CodeInv == 8) {
			// POS: the cash (Payment) into the cash account (6) and off the account (7, on the
			// document), the rest paid by bank (8, 9).
			if (_h.Payment != 0) {
				_make_invoice_voucher(_ba, _h.NoInv, _h.Code, _h.Name, "", 0, false, _doc_total, _vat, _m1, 0, 0, _h.Payment, 0, _h.Send, 6);
				_num = _voucher_line(_ba, _h, _num, 0);
				_make_invoice_voucher(_ba, _h.NoInv, _h.Code, _h.Name, "", 0, false, _doc_total, _vat, _m1, 0, 0, _h.Payment, 0, _h.Send, 7);
				_num = _voucher_line(_ba, _h, _num, _h.Number);
			}
			if (_h.SolD - _h.Payment != 0) {
				_make_invoice_voucher(_ba, _h.NoInv, _h.Code, _h.Name, "", 0, false, _doc_total, _vat, _m1, 0, 0, 0, _h.SolD - _h.Payment, _h.Send, 8);
				_num = _voucher_line(_ba, _h, _num, 0);
				_make_invoice_voucher(_ba, _h.NoInv, _h.Code, _h.Name, "", 0, false, _doc_total, _vat, _m1, 0, 0, 0, _h.SolD - _h.Payment, _h.Send, 9);
				_num = _voucher_line(_ba, _h, _num, _h.Number);
			}
		} else if (_h.SolD != 0) {
			// Bank payment only for non-returns; the credit on the account (_com 9) carries the
			// document Number so mod4._ins_to_pay books it.
			if (_h.TPay.equals("\u0628\u0646\u0643") && !_ret) {
				_make_invoice_voucher(_ba, _h.NoInv, _h.Code, _h.Name, "", 0, false, _doc_total, _vat, _m1, 0, 0, 0, _h.SolD, _h.Send, 8);
				_num = _voucher_line(_ba, _h, _num, 0);
				_make_invoice_voucher(_ba, _h.NoInv, _h.Code, _h.Name, "", 0, false, _doc_total, _vat, _m1, 0, 0, 0, _h.SolD, _h.Send, 9);
				_num = _voucher_line(_ba, _h, _num, _h.Number);
			} else {
				// Cash: for a sale _com 5 debits the cash account and _com 6 credits the account
				// with NumDoc; for a return _com 5 debits the account, so that line carries NumDoc
				// instead.
				_make_invoice_voucher(_ba, _h.NoInv, _h.Code, _h.Name, "", 0, false, _doc_total, _vat, _m1, 0, _h.SolD, 0, 0, _h.Send, 5);
				if (_ret) {
					_num = _voucher_line(_ba, _h, _num, _h.Number);
				} else {
					_num = _voucher_line(_ba, _h, _num, 0);
				}
				_make_invoice_voucher(_ba, _h.NoInv, _h.Code, _h.Name, "", 0, false, _doc_total, _vat, _m1, 0, _h.SolD, 0, 0, _h.Send, 6);
				if (_ret) {
					_num = _voucher_line(_ba, _h, _num, 0);
				} else {
					_num = _voucher_line(_ba, _h, _num, _h.Number);
				}
			}
		}
		return "";
	}

	/**
	 * Writes the voucher line that _make_invoice_voucher left in main._cardg_* as ACC_E line _num + 1
	 * of voucher _h.NumRec (NumDoc _numdoc, Type 0 = a Stock_F document) and returns the new count;
	 * a line with no amount is not written.
	 */
	public static int _voucher_line(anywheresoftware.b4a.BA _ba, _docheader _h, int _num, int _numdoc) throws Exception {
		anywheresoftware.b4a.sql.SQL.CursorWrapper _sql = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		int _numcode = 0;
		// A line with no amount is skipped and the count returned unchanged, so voucher lines stay
		// numbered without gaps.
		if (main._cardg_maden == 0 && main._cardg_daen == 0) {
			return _num;
		}
		// NumCode is the ACC_A Number of the staged code; an unknown code leaves 0.
		_sql = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
				main._sqldb.ExecQuery2("SELECT [Number] FROM [ACC_A] Where [Code] = ?", new String[] {main._cardg_code}));
		if (_sql.getRowCount() > 0) {
			_sql.setPosition(0);
			_numcode = _sql.GetInt("Number");
		}
		_sql.Close();
		_num = _num + 1;
		// SNumInv gets the payment type, SNumDoc the document's NumInv and NumDoc _numdoc; Type 0
		// is what _post_voucher later passes to mod4._ins_to_pay.
		main._sqldb.ExecNonQuery2("INSERT INTO [ACC_E] ([Number], [Num], [Money], [RMoney], [SolM], [NumCode], [Code], [Name], [Maden], [Daen], [Note], [Abeer], [SNumInv], [NumInv], [SNumDoc], [NumDoc], [Type], [NCustomer], [CCode], [Customer], [Date]) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 'False', ?, 0, ?, ?, 0, 0, '', '', ?)",
				anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {_h.NumRec, _num, _h.Money, _h.RMoney, _h.SolM, _numcode, main._cardg_code, main._cardg_name, main._cardg_maden,
						main._cardg_daen, main._cardg_note, _h.TPay, _h.NumInv, _numdoc, _h.Date}));
		return _num;
	}

	/**
	 * Applies the lines of voucher _ncash to the accounts (mod4._make_hr, debit for Maden lines) and
	 * the lines with a NumDoc to that document's payment (mod4._ins_to_pay), as arrangement replays
	 * posted vouchers; a negative result on account _code sets _doc_over_limit.
	 */
	public static String _post_voucher(anywheresoftware.b4a.BA _ba, int _ncash, String _code) throws Exception {
		anywheresoftware.b4a.sql.SQL.CursorWrapper _sql = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		int _i = 0;
		double _r = 0;
		_sql = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
				main._sqldb.ExecQuery("SELECT * From ACC_E WHERE [Number] = " + BA.NumberToString(_ncash) + " Order By [Num]"));
		for (_i = 0; _i <= _sql.getRowCount() - 1; _i++) {
			_sql.setPosition(_i);
			// A Maden line is applied as a debit (true) and, when it names a document, counted
			// against it with false; a Daen line uses the opposite flags.
			if (_sql.GetDouble("Maden") != 0) {
				_r = mod4._make_hr(_ba, _sql.GetDouble("Maden"), _sql.GetDouble("SolM"), _sql.GetString("Money"), true, _sql.GetString("Code"), _ncash, _sql.GetString("Date"));
				if (_sql.GetInt("NumDoc") != 0) {
					mod4._ins_to_pay(_ba, _sql.GetDouble("Maden"), (byte) _sql.GetInt("Type"), _sql.GetInt("NumDoc"), false, _sql.GetDouble("SolM"), _ncash, _sql.GetString("Date"),
							_sql.GetString("Code"), _sql.GetString("Name"), _sql.GetInt("NumCode"));
				}
			} else {
				_r = mod4._make_hr(_ba, _sql.GetDouble("Daen"), _sql.GetDouble("SolM"), _sql.GetString("Money"), false, _sql.GetString("Code"), _ncash, _sql.GetString("Date"));
				if (_sql.GetInt("NumDoc") != 0) {
					mod4._ins_to_pay(_ba, _sql.GetDouble("Daen"), (byte) _sql.GetInt("Type"), _sql.GetInt("NumDoc"), true, _sql.GetDouble("SolM"), _ncash, _sql.GetString("Date"),
							_sql.GetString("Code"), _sql.GetString("Name"), _sql.GetInt("NumCode"));
				}
			}
			// Only a negative result on the document's own account raises the warning; the counter
			// accounts are not checked.
			if (_r < 0 && _sql.GetString("Code").equals(_code)) {
				_doc_over_limit = true;
			}
		}
		_sql.Close();
		return "";
	}

	/**
	 * Takes back what a posted document's own voucher paid on the document (its ACC_E lines with a
	 * NumDoc, through mod4._ins_to_pay with the amount negated), before
	 * _removeitemsandaccountsbalance deletes those lines; _removereceiptbalance does the same for a
	 * receipt.
	 */
	public static String _remove_own_payments(anywheresoftware.b4a.BA _ba, int _ninv) throws Exception {
		anywheresoftware.b4a.sql.SQL.CursorWrapper _sql = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		int _i = 0;
		// Only a posted document's voucher lines with a NumDoc are found, through Stock_F.NumRec.
		_sql = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
				main._sqldb.ExecQuery("SELECT ACC_E.* From ACC_E Inner Join Stock_F On ACC_E.Number = Stock_F.NumRec WHERE Stock_F.Number = " + BA.NumberToString(_ninv)
						+ " And Stock_F.SSend = '\u0645\u0631\u062d\u0644' And ACC_E.NumDoc <> 0"));
		for (_i = 0; _i <= _sql.getRowCount() - 1; _i++) {
			_sql.setPosition(_i);
			// The same side flags as _post_voucher, with the amount negated.
			if (_sql.GetDouble("Maden") != 0) {
				mod4._ins_to_pay(_ba, -_sql.GetDouble("Maden"), (byte) _sql.GetInt("Type"), _sql.GetInt("NumDoc"), false, _sql.GetDouble("SolM"), _sql.GetInt("Number"), _sql.GetString("Date"),
						_sql.GetString("Code"), _sql.GetString("Name"), _sql.GetInt("NumCode"));
			} else {
				mod4._ins_to_pay(_ba, -_sql.GetDouble("Daen"), (byte) _sql.GetInt("Type"), _sql.GetInt("NumDoc"), true, _sql.GetDouble("SolM"), _sql.GetInt("Number"), _sql.GetString("Date"),
						_sql.GetString("Code"), _sql.GetString("Name"), _sql.GetInt("NumCode"));
			}
		}
		_sql.Close();
		return "";
	}

	// ---- Transfers and loading (FrmN306, FrmN307): the grids of _cmd_copy_6 / _cmd_copy_7 ----

	/**
	 * Grid column of each logical column of a moves grid, numbered as _col numbers them (0 Stock,
	 * 1 SGroup, 2 Code, 3 Name, 4 BarCode, 5-9 as _set_line fills them, 12 UPrice, 13 Total, 15 Note,
	 * 16 Date1, 17 Date2, 18 NameE, 19 GCode) and 20 for the destination stock: kind 6 is the
	 * 18-column grid that _cmd_copy_6 reads (stock2 in column 10), kind 7 the 16-column one of
	 * _cmd_copy_7, which has no stock columns. -1 where the grid has no such column.
	 */
	private static final int[] _moves6 = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, -1, -1, 11, 12, -1, 13, 14, 15, 16, 17, 10};
	/**
	 * Kind 7 has neither stock column, so each other column moves down one: Code (2) is grid
	 * column 1, Total (13) column 10.
	 */
	private static final int[] _moves7 = {-1, 0, 1, 2, 3, 4, 5, 6, 7, 8, -1, -1, 9, 10, -1, 11, 12, 13, 14, 15, -1};

	public static int _mcol(anywheresoftware.b4a.BA _ba, int _kind, int _k) throws Exception {
		int _c = 0;
		int _n = 0;
		// Kind 6 in Arabic: UPrice (12) maps to 11, then 15 - 11 = 4, the column _cmd_copy_6 reads
		// uprice from; Stock2 (20) maps to 10, then 5.
		if (_kind == 6) {
			_c = _moves6[_k];
			_n = 18;
		} else {
			_c = _moves7[_k];
			_n = 16;
		}
		// In Arabic the columns before stock1 are mirrored, as _cmd_copy_6 / _cmd_copy_7 read them.
		if (_c >= 0 && main._xlang == 0 && _c <= _n - 3) {
			// Kind 7 in Arabic: Code (2) maps to 1, then 13 - 1 = 12, where _cmd_copy_7 reads the
			// code.
			_c = _n - 3 - _c;
		}
		return _c;
	}

	public static String _mget(anywheresoftware.b4a.BA _ba, table2d _table, int _kind, int _k, int _row) throws Exception {
		// A column the grid lacks reads as "", so kind 7 rows show no stock.
		if (_mcol(_ba, _kind, _k) < 0) {
			return "";
		}
		return _table._getvalue(_mcol(_ba, _kind, _k), _row);
	}

	public static String _mset(anywheresoftware.b4a.BA _ba, table2d _table, int _kind, int _k, int _row, String _value) throws Exception {
		// Writes to missing columns are dropped.
		if (_mcol(_ba, _kind, _k) >= 0) {
			_table._setvalue(_mcol(_ba, _kind, _k), _row, _value);
		}
		return "";
	}

	/**
	 * Loads the lines of transfer or loading document _number into a moves grid of kind 6 or 7:
	 * each out line (Stock_G TypeE '') with the stock of the in line after it (TypeE 'X') as its
	 * destination. Shows code, name, quantity and unit (or packs), the stocks of kind 6, and the
	 * total. Number 0 loads an empty grid with its captions.
	 */
	public static int _load_moves(anywheresoftware.b4a.BA _ba, table2d _table, int _kind, int _number, int _width) throws Exception {
		String[] _f = null;
		String[] _h = null;
		String[] _ty = null;
		int[] _w = null;
		int _n = 0;
		int _k = 0;
		int _c = 0;
		int _sum = 0;
		// 18 columns for kind 6 and 16 for kind 7, as _cmd_copy_6 and _cmd_copy_7 expect.
		if (_kind == 6) {
			_n = 18;
		} else {
			_n = 16;
		}
		String[] _fields = new String[_n];
		String[] _heads = new String[_n];
		String[] _types = new String[_n];
		int[] _widths = new int[_n];
		if (main._users_check[11]) {
			_f = new String[] {"Stock", "SGroup", "Code", "Name", "BarCode", "Serial", "Mensure", "Color", "Qty", "Type", "", "", "UPrice", "Total", "", "Note", "Date1", "Date2", "NameE", "GCode", "Stock2"};
			_ty = new String[] {"S", "S", "S", "S", "S", "S", "S", "S", "DC", "S", "", "", "DC", "DD", "", "S", "S", "S", "S", "S", "S"};
			_w = new int[] {11, 0, 16, 28, 0, 0, 0, 0, 12, 10, 0, 0, 0, 12, 0, 0, 0, 0, 0, 0, 11};
			if (main._xlang == 0) {
				_h = new String[] {"من المستودع", "المجموعة", "الرمز", "المادة", "الباركود", "الرقم التسلسلي", "الوحدة", "اللون", "الكمية", "النوع", "", "", "السعر", "الإجمالي", "", "ملاحظات", "تاريخ 1", "تاريخ 2", "الاسم", "الوزن", "إلى المستودع"};
			} else {
				_h = new String[] {"From", "Group", "Code", "Product", "Barcode", "Serial", "Unit", "Color", "Qty", "Type", "", "", "Price", "Total", "", "Note", "Date 1", "Date 2", "Name", "Weight", "To"};
			}
		} else {
			_f = new String[] {"Stock", "SGroup", "Code", "Name", "BarCode", "Mensure", "Color", "Serial", "Type", "Qty", "", "", "UPrice", "Total", "", "Note", "Date1", "Date2", "NameE", "GCode", "Stock2"};
			_ty = new String[] {"S", "S", "S", "S", "S", "S", "S", "DC", "DC", "DC", "", "", "DC", "DD", "", "S", "S", "S", "S", "S", "S"};
			_w = new int[] {11, 0, 16, 28, 0, 0, 0, 10, 0, 12, 0, 0, 0, 12, 0, 0, 0, 0, 0, 0, 11};
			if (main._xlang == 0) {
				_h = new String[] {"من المستودع", "المجموعة", "الرمز", "المادة", "الباركود", "الوحدة", "اللون", "العبوات", "في العبوة", "الكمية", "", "", "السعر", "الإجمالي", "", "ملاحظات", "تاريخ 1", "تاريخ 2", "الاسم", "الوزن", "إلى المستودع"};
			} else {
				_h = new String[] {"From", "Group", "Code", "Product", "Barcode", "Unit", "Color", "Packs", "Per Pack", "Qty", "", "", "Price", "Total", "", "Note", "Date 1", "Date 2", "Name", "Weight", "To"};
			}
		}
		// Widths are shares of the columns the grid has: in the flag 11 layout kind 6 has 11 + 16
		// + 28 + 12 + 10 + 12 + 11 = 100, while kind 7 drops both stocks and has 78, so Code gets
		// 16/78 of _width.
		for (_k = 0; _k <= 20; _k++) {
			if (_mcol(_ba, _kind, _k) >= 0) {
				_sum = _sum + _w[_k];
			}
		}
		for (_k = 0; _k <= 20; _k++) {
			_c = _mcol(_ba, _kind, _k);
			if (_c >= 0) {
				_fields[_c] = _f[_k];
				_heads[_c] = _h[_k];
				_types[_c] = _ty[_k];
				_widths[_c] = (int) (_width * _w[_k] / (double) _sum);
			}
		}
		// The self-join pairs each out row with the row numbered after it, whose Stock is the
		// destination; kind 7 has no column for it.
		return _table._loadsqlitedb(_heads, _fields, _types, _widths,
				"Select G.Stock AS Stock, G.SGroup AS SGroup, G.Code AS Code, G.Name AS Name, G.BarCode AS BarCode, G.Serial AS Serial, G.Mensure AS Mensure, G.Color AS Color, G.Qty AS Qty, G.Type AS Type, G.UPrice AS UPrice, G.Total AS Total, G.Note AS Note, G.Date1 AS Date1, G.Date2 AS Date2, A.NameE AS NameE, A.GCode AS GCode, D.Stock AS Stock2"
						+ " From Stock_G AS G Left Join Stock_G AS D On D.Number = G.Number And D.Num = G.Num + 1 Left Join Stock_A AS A On G.Code = A.Code Where G.Number = " + BA.NumberToString(_number)
						+ " And G.TypeE = '' Order By G.Num",
				main._sqldb);
	}

	/**
	 * Writes product _code into row _row of a moves grid (the row must exist), as _set_line writes
	 * an invoice line: quantity _qty in unit _type, unit price, and for kind 6 the stocks it moves
	 * from and to; then the line's total (_sum_move). Returns false for an unknown code.
	 */
	public static boolean _set_move(anywheresoftware.b4a.BA _ba, table2d _table, int _kind, int _row, String _code, String _type, double _qty, double _uprice,
			String _stock, String _stock2) throws Exception {
		anywheresoftware.b4a.sql.SQL.CursorWrapper _sql = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		boolean _second = false;
		_sql = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
				main._sqldb.ExecQuery2("SELECT * FROM [Stock_A] Where [Code] = ?", new String[] {_code}));
		if (_sql.getRowCount() == 0) {
			_sql.Close();
			return false;
		}
		_sql.setPosition(0);
		// Second unit only when Type2 differs from Type1, as in _set_line.
		_second = _type.equals(_sql.GetString("Type2")) && !_type.equals(_sql.GetString("Type1"));
		// Both stocks are written first; kind 7 drops them.
		_mset(_ba, _table, _kind, 0, _row, _stock);
		_mset(_ba, _table, _kind, 20, _row, _stock2);
		_mset(_ba, _table, _kind, 1, _row, _sql.GetString("SGroup"));
		_mset(_ba, _table, _kind, 2, _row, _sql.GetString("Code"));
		_mset(_ba, _table, _kind, 3, _row, _sql.GetString("NameA"));
		if (_second) {
			_mset(_ba, _table, _kind, 4, _row, _sql.GetString("Serial2"));
		} else {
			_mset(_ba, _table, _kind, 4, _row, _sql.GetString("Serial1"));
		}
		if (main._users_check[11]) {
			_mset(_ba, _table, _kind, 5, _row, "");
			_mset(_ba, _table, _kind, 6, _row, _sql.GetString("Mensure"));
			_mset(_ba, _table, _kind, 7, _row, _sql.GetString("Color"));
			_mset(_ba, _table, _kind, 8, _row, _num(_qty));
			_mset(_ba, _table, _kind, 9, _row, _type);
		} else {
			_mset(_ba, _table, _kind, 5, _row, _sql.GetString("Mensure"));
			_mset(_ba, _table, _kind, 6, _row, _sql.GetString("Color"));
			// Count layout as in _set_line: 2 packs of Type2 with NumType 12 show 2 packs and,
			// after _sum_move, 24 units.
			_mset(_ba, _table, _kind, 8, _row, _num(_sql.GetDouble("NumType")));
			if (_second) {
				_mset(_ba, _table, _kind, 7, _row, _num(_qty));
				_mset(_ba, _table, _kind, 9, _row, "");
			} else {
				_mset(_ba, _table, _kind, 7, _row, "0");
				_mset(_ba, _table, _kind, 9, _row, _num(_qty));
			}
		}
		_mset(_ba, _table, _kind, 12, _row, _num(_uprice));
		// Note and dates are cleared so a reused row keeps nothing of the previous product.
		_mset(_ba, _table, _kind, 15, _row, "");
		_mset(_ba, _table, _kind, 16, _row, "");
		_mset(_ba, _table, _kind, 17, _row, "");
		_mset(_ba, _table, _kind, 18, _row, _sql.GetString("NameE"));
		_mset(_ba, _table, _kind, 19, _row, BA.NumberToString(mod1._val(_ba, _sql.GetString("GCode"))));
		_sql.Close();
		_sum_move(_ba, _table, _kind, _row);
		return true;
	}

	/**
	 * Recomputes row _row of a moves grid as _sum_line does an invoice line: units from packs in the
	 * count layout, total = quantity x unit price.
	 */
	public static String _sum_move(anywheresoftware.b4a.BA _ba, table2d _table, int _kind, int _row) throws Exception {
		if (_mget(_ba, _table, _kind, 2, _row).equals("")) {
			return "";
		}
		// A pack count of 0 keeps typed units.
		if (anywheresoftware.b4a.keywords.Common.Not(main._users_check[11]) && mod1._val(_ba, _mget(_ba, _table, _kind, 7, _row)) != 0) {
			_mset(_ba, _table, _kind, 9, _row, _num(mod1._val(_ba, _mget(_ba, _table, _kind, 7, _row)) * mod1._val(_ba, _mget(_ba, _table, _kind, 8, _row))));
		}
		// No line discount, unlike _sum_line: 24 units x 1.5 = 36.
		_mset(_ba, _table, _kind, 13, _row, _num(mod1._val(_ba, _mget(_ba, _table, _kind, _qty_col(_ba), _row)) * mod1._val(_ba, _mget(_ba, _table, _kind, 12, _row))));
		return "";
	}

	/**
	 * Totals of a moves grid in _doc_total, _doc_net (the same: a move has no VAT nor discount),
	 * _doc_vat (0) and _doc_lines; returns the total.
	 */
	public static double _sum_moves(anywheresoftware.b4a.BA _ba, table2d _table, int _kind) throws Exception {
		int _i = 0;
		double _z = 0;
		// Counted afresh on each call.
		_doc_lines = 0;
		for (_i = 0; _i <= _table._rowcount() - 1; _i++) {
			if (!_mget(_ba, _table, _kind, 2, _i).equals("")) {
				_z += mod1._val(_ba, _mget(_ba, _table, _kind, 13, _i));
				_doc_lines = _doc_lines + 1;
			}
		}
		_doc_total = anywheresoftware.b4a.keywords.Common.Round2(_z, main._users_digits);
		_doc_vat = 0;
		_doc_net = _doc_total;
		return _doc_total;
	}

	/**
	 * Saves the transfer or loading document held by _h (CodeInv 7) and the moves grid _table of
	 * kind 6 or 7, posted when _h.Send, and returns its Number: the old moves of an existing
	 * document are undone (_remove_document), Stock_F is written (_write_header), each grid line
	 * becomes the pair of Stock_G rows that _removetransferitemsbalance, arrangement and the
	 * Stock_F_G view read (out of the first stock, TypeE ''; into the second, TypeE 'X'), and the
	 * pairs are posted (_post_moves). Kind 6 lines carry their stocks; kind 7 moves every line from
	 * _h.Name to _h.Customer. Call _sum_moves on the same grid before.
	 */
	public static int _save_moves(anywheresoftware.b4a.BA _ba, _docheader _h, table2d _table, int _kind) throws Exception {
		int _i = 0;
		int _num = 0;
		_doc_over_limit = false;
		// Forced to 7 so _remove_document reverses an existing document as a transfer.
		_h.CodeInv = 7;
		// The undo runs before any row is written.
		_remove_document(_ba, _h);
		_write_header(_ba, _h);
		// Each grid row with a code becomes two Stock_G rows, Num 1 and 2, then 3 and 4, and so
		// on.
		for (_i = 0; _i <= _table._rowcount() - 1; _i++) {
			if (!_mget(_ba, _table, _kind, 2, _i).equals("")) {
				if (_kind == 6) {
					_insert_move(_ba, _h, _table, _kind, _i, _num + 1, _mget(_ba, _table, _kind, 0, _i), "");
					_insert_move(_ba, _h, _table, _kind, _i, _num + 2, _mget(_ba, _table, _kind, 20, _i), "X");
				} else {
					// Kind 7 moves every line from the stock in _h.Name to the one in _h.Customer.
					_insert_move(_ba, _h, _table, _kind, _i, _num + 1, _h.Name, "");
					_insert_move(_ba, _h, _table, _kind, _i, _num + 2, _h.Customer, "X");
				}
				_num = _num + 2;
			}
		}
		// main._nump is the first free Num, 7 for three lines.
		main._t_numinv = _h.Number;
		main._nump = _num + 1;
		// A move has no voucher; only the stock pairs are posted.
		_post_moves(_ba, _h.Number);
		return _h.Number;
	}

	/**
	 * One Stock_G row (Num _num, stock _stock, TypeE _typee) from row _row of a moves grid.
	 */
	public static String _insert_move(anywheresoftware.b4a.BA _ba, _docheader _h, table2d _table, int _kind, int _row, int _num, String _stock, String _typee) throws Exception {
		anywheresoftware.b4a.sql.SQL.CursorWrapper _sql = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		int _numcode = 0;
		String _serial = "";
		String _mensure = "";
		String _color = "";
		String _type = "";
		double _qty = 0;
		// Only the product's Number is needed; an unknown code leaves NumCode 0.
		_sql = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
				main._sqldb.ExecQuery2("SELECT [Number] FROM [Stock_A] Where [Code] = ?", new String[] {_mget(_ba, _table, _kind, 2, _row)}));
		if (_sql.getRowCount() > 0) {
			_sql.setPosition(0);
			_numcode = _sql.GetInt("Number");
		}
		_sql.Close();
		if (main._users_check[11]) {
			_serial = _mget(_ba, _table, _kind, 5, _row);
			_mensure = _mget(_ba, _table, _kind, 6, _row);
			_color = _mget(_ba, _table, _kind, 7, _row);
			_type = _mget(_ba, _table, _kind, 9, _row);
			_qty = mod1._val(_ba, _mget(_ba, _table, _kind, 8, _row));
		} else {
			_mensure = _mget(_ba, _table, _kind, 5, _row);
			_color = _mget(_ba, _table, _kind, 6, _row);
			_serial = BA.NumberToString(mod1._val(_ba, _mget(_ba, _table, _kind, 7, _row)));
			_type = BA.NumberToString(mod1._val(_ba, _mget(_ba, _table, _kind, 8, _row)));
			_qty = mod1._val(_ba, _mget(_ba, _table, _kind, 9, _row));
		}
		// Both rows of a pair carry the same quantity, price and total; Discount, VAT, TVAT and
		// SolRet are 0.
		main._sqldb.ExecNonQuery2("INSERT INTO [Stock_G] ([Number], [Num], [Stock], [SGroup], [NumCode], [Code], [Name], [Serial], [BarCode], [Note], [Mensure], [Color], [Date1], [Date2], [Type], [TypeE], [Discount], [VAT], [Qty], [UPrice], [Total], [TVAT], [SolRet], [Gather]) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 0, 0, ?, ?, ?, 0, 0, 'False')",
				anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {_h.Number, _num, _stock, _mget(_ba, _table, _kind, 1, _row), _numcode, _mget(_ba, _table, _kind, 2, _row),
						_mget(_ba, _table, _kind, 3, _row), _serial, _mget(_ba, _table, _kind, 4, _row), _mget(_ba, _table, _kind, 15, _row), _mensure, _color, _mget(_ba, _table, _kind, 16, _row),
						_mget(_ba, _table, _kind, 17, _row), _type, _typee, _qty, mod1._val(_ba, _mget(_ba, _table, _kind, 12, _row)), mod1._val(_ba, _mget(_ba, _table, _kind, 13, _row))}));
		return "";
	}

	/**
	 * Posts the pairs of Stock_G rows of saved document _number as arrangement replays CodeInv 7:
	 * each out row with the stock of the row after it, through mod4._add_moving_items (flag 11) or
	 * mod8._add_moving_items11; a posted (Send) document moves the stock counts, a draft only the
	 * unposted ones.
	 */
	public static String _post_moves(anywheresoftware.b4a.BA _ba, int _number) throws Exception {
		anywheresoftware.b4a.sql.SQL.CursorWrapper _sql = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		int _i = 0;
		String _tstock = "";
		_sql = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(),
				main._sqldb.ExecQuery("SELECT * From Stock_F_G WHERE [Number] = " + BA.NumberToString(_number) + " Order By [Num]"));
		// Rows are taken two at a time: with 6 rows the pairs start at 0, 2 and 4; a last row
		// without a partner is not posted.
		for (_i = 0; _i + 1 <= _sql.getRowCount() - 1; _i = _i + 2) {
			// The destination comes from the pair's second row, the other fields from the first.
			_sql.setPosition(_i + 1);
			_tstock = _sql.GetString("Stock");
			_sql.setPosition(_i);
			if (main._users_check[11]) {
				mod4._add_moving_items(_ba, mod1._cbool(_ba, _sql.GetString("Send")), _sql.GetString("G_Code"), _sql.GetString("Stock"), _tstock, _sql.GetString("Mensure"), _sql.GetString("Color"),
						_sql.GetString("Type"), _sql.GetDouble("Qty"), _sql.GetString("Pay"));
			} else {
				mod8._add_moving_items11(_ba, mod1._cbool(_ba, _sql.GetString("Send")), _sql.GetString("G_Code"), _sql.GetString("Stock"), _tstock, _sql.GetString("Mensure"), _sql.GetString("Color"),
						mod1._val(_ba, _sql.GetString("Serial")), _sql.GetDouble("Qty"), _sql.GetString("Pay"));
			}
		}
		_sql.Close();
		return "";
	}
}
