/*
 * Drives one document on a B4A activity. _initialize resets the class through innerInitialize,
 * takes the document's number and edit right from main's fields, builds the views in
 * _creating_card and shows the document with _fill_card. After that the views' events steer it.
 * The line entry is filled by _set_item, and _cmdinsert_click, Cut, Paste and Delete change the
 * grid through mod7; each change recomputes the footer in _sum. Save runs _s_save, which checks
 * and decides posting, then _ss_save, which copies the fields into _h and writes through
 * mod7._save_document. New, Close and opening from a list go through _ask_save or _sub_close,
 * which may save first. _dano mutes the text-changed lookups while code fills fields.
 */
package net.zalnetro.salesman;

import android.graphics.Bitmap;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;
import de.amberhome.objects.appcompat.ACActionBar;
import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACMenuWrapper;
import de.amberhome.objects.appcompat.ACSwitchCompatWrapper;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import njdude.custom.progressdialog.customprogressdialog;

/**
 * The document editor of orders FrmN301, delivery notes FrmN302, sales invoices FrmN303 and entry
 * notes FrmN305: each activity makes one on its create with the constants of its kind. Built on
 * l_FrmCard6: the header on scrollview1, the line entry on vs, the lines grid (table2d) on panel6,
 * totals in the footer; the views' events come here, and the data code is in mod7.
 */
public class doceditor extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Shared by every editor; the first innerInitialize loads it from this class and later
     * instances reuse it.
     */
    private static HashMap<String, Method> htSubs;

    /**
     * Builds this instance's BA once. class_globals is raised on every call and resets all fields,
     * so it must run before _initialize stores its arguments.
     */
    private void innerInitialize(BA parentBA) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(parentBA, this, htSubs, "net.zalnetro.salesman.doceditor");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * The kind of document this editor is made for (see _initialize).
     */
    public int _codeinv = 0;
    /**
     * Key for mod2._read_numb_stock_f; when it is empty, _noinv is used instead.
     */
    public String _numbering = "";
    /**
     * The two NoInv literals of this kind: [0] for a new document and [1] for the other one.
     * _open_document accepts only documents whose NoInv is one of the two.
     */
    public String[] _kinds = null;
    /**
     * Indexes into main._users_checkl. [0] is read by _open_document, [1] and [2] by the menu, [3]
     * by the private switch, [4] by posting in _s_save and [5] by _enabled_buttons.
     */
    public int[] _rights = null;
    /**
     * _worda and _newa go into the Arabic messages and _worde into the English ones.
     */
    public String _worda = "";
    public String _worde = "";
    public String _newa = "";
    /**
     * 1 gives the customer picker (green, filtered by main._is_89, new card FrmN402); 2 gives the
     * supplier picker (yellow, new card FrmN401), and new documents start at the last purchase
     * price.
     */
    public int _mos = 0;
    /**
     * The report name printed once the document is posted; a draft prints as Draft.
     */
    public String _repname = "";
    /**
     * True once _sub_close has decided to finish the activity, after which Back no longer asks.
     */
    public boolean _b_exit = false;
    /**
     * Stock_F.Number of the open document; 0 for a new one not saved yet.
     */
    public int _numrec = 0;
    /**
     * main._t_numinv as the caller left it (the statements pass ACC_D.Code); kept, not used.
     */
    public int _numinv = 0;
    /**
     * Outcome of the last save question or save. Callers set it to true, and _s_save clears it
     * whenever it refuses.
     */
    public boolean _ok = false;
    /**
     * Whether the open document may be edited. It comes from main or from the open right, and
     * _enabled_buttons can narrow it. It gates Save, Insert, Delete, Cut, Paste and the discount
     * calculator.
     */
    public boolean _new_edit = false;
    /**
     * Whether the document is posted. It is read from the header when a document is shown and
     * decided anew in _s_save; it drives the subtitle and the printed report name.
     */
    public boolean _send = false;
    /**
     * Suppresses the lookups of the text-changed events while fields are filled by code.
     */
    public boolean _dano = false;
    /**
     * The document type as its Arabic literal, whichever language the caller passed.
     */
    public String _noinv = "";
    /**
     * Code and Number of the chosen account; _s_save needs both. They are cleared when the picker
     * is emptied or its code matches no ACC_A row.
     */
    public String _scode = "";
    public int _numcode = 0;
    /**
     * Product chosen in the line entry, and the grid row picked by a tap (-1 none).
     */
    public String _icode = "";
    public int _selrow = 0;
    /**
     * True after Copy or Cut, until a new document: Paste has a line to write.
     */
    public boolean _copied = false;
    /**
     * The header discount as an amount, computed by _sum. It is saved as SolH and printed when
     * non-zero.
     */
    public double _solh = 0;

    public Common __c = null;
    public ActivityWrapper _activity = null;
    public AppCompatBase _ac = null;
    public ACActionBar _acactionbar1 = null;
    public ACToolbarLightWrapper _actoolbarlight1 = null;
    public PanelWrapper _panel0 = null;
    public PanelWrapper _panel1 = null;
    public ScrollViewWrapper _scrollview1 = null;
    public EditTextWrapper _edtext1 = null;
    public PanelWrapper _panel3 = null;
    public ScrollViewWrapper _vs = null;
    public PanelWrapper _panel4 = null;
    public PanelWrapper _panel6 = null;
    public PanelWrapper _footer = null;
    public PanelWrapper _panel5 = null;
    public ButtonWrapper _cmddraftlist = null;
    public ButtonWrapper _cmdinvlist = null;
    public ButtonWrapper _cmdinsert = null;
    public ButtonWrapper _cmddel = null;
    public ButtonWrapper _cmdcopy = null;
    public ButtonWrapper _cmdcut = null;
    public ButtonWrapper _cmdpast = null;
    public LabelWrapper _lbltotal = null;
    public LabelWrapper _lblnet = null;
    public texteditwithlabel _snuminv = null;
    public dateeditwithlabel _sdate = null;
    public searcheditwithlabel _sname = null;
    public spinnerswithlabel _sstock = null;
    public spinnerswithlabel _stsale = null;
    public spinnerswithlabel _smoney = null;
    public texteditwithlabel _ssolm = null;
    public spinnerswithlabel _stpay = null;
    public texteditwithlabel _spaytime = null;
    public spinnerswithlabel _spay = null;
    public texteditwithlabel _sdiscount = null;
    public texteditwithlabel _snote = null;
    public texteditwithlabel _snumorder = null;
    public ACSwitchCompatWrapper _sp = null;
    public searcheditwithlabel _sitem = null;
    public spinnerswithlabel _stype = null;
    public texteditwithlabel _sqty = null;
    public texteditwithlabel _sprice = null;
    public texteditwithlabel _sdisc = null;
    public texteditwithlabel _svat = null;
    public table2d _table1 = null;
    public printpreview _print_preview = null;
    public orderslist _draft_list = null;
    public invoiceslist _inv_list = null;
    public calculator _calc = null;
    /**
     * mod2's currency rows in spinner order, so _smoney's selected index picks the matching
     * main._acc_y row.
     */
    public List _list_of_money = null;
    /**
     * The open document's header as read, kept for what the screen does not show (NumB, NumRec,
     * NumOrder, Audit, CPay, SolOther) and filled from the fields on save.
     */
    public mod7._docheader _h = null;

    /**
     * Loads l_FrmCard6 on the editor's activity and opens the document main._t_numrec (0 for a new
     * one) of the kind given: its CodeInv; the numbering key for mod2._read_numb_stock_f ("" numbers
     * each NoInv apart); its two NoInv values (the Arabic literals, the first for a new document);
     * the user rights {open, new, print, private, post, exported}; the document's name in Arabic
     * (without the article) and English, and for a new one in Arabic; the account kind (ACC_A Mos
     * 1 customers, 2 suppliers) and the name the bill prints under once posted.
     */
    public String _initialize(BA _ba, ActivityWrapper _act, int _kind, String _numb, String[] _types, int[] _right,
            String _wa, String _we, String _nwa, int _acc, String _rep) throws Exception {
        // Must come first, since class_globals would otherwise overwrite the values stored below.
        innerInitialize(_ba);
        _activity = _act;
        _codeinv = _kind;
        _numbering = _numb;
        _kinds = _types;
        _rights = _right;
        _worda = _wa;
        _worde = _we;
        _newa = _nwa;
        _mos = _acc;
        _repname = _rep;
        // Loading the layout binds the editor's view fields that are named in it; _creating_card
        // then places the custom fields inside those views.
        _activity.LoadLayout("L_FrmCard6", ba);
        // _noinv is normalised to the Arabic literal whichever language main passed; the lists pass
        // the stored NoInv, the New item the spinner's label.
        if (main._noinv.equals(_kinds[1]) || main._noinv.equals(mod1._to_english(ba, _kinds[1]))) {
            _noinv = _kinds[1];
        } else {
            _noinv = _kinds[0];
        }
        _b_exit = false;
        _acactionbar1.Initialize(ba);
        _acactionbar1.setShowUpIndicator(true);
        _actoolbarlight1.InitMenuListener();
        // Every query of the editor uses main._sqldb, so it is opened here if needed.
        if (!main._sqldb.IsInitialized()) {
            main._sqldb = mod1._open_sqlite_database(ba, main._sqldb);
        }
        // State comes in through main's fields: the activity makes a new editor on every create.
        _numrec = main._t_numrec;
        _new_edit = main._new_edit;
        _numinv = main._t_numinv;
        // The card must be built first: _fill_card selects spinner entries that _creating_card
        // adds.
        _creating_card();
        _fill_card();
        return "";
    }

    /**
     * Rebuilt from empty each time. Ids 1 (New) and 2 (Print) are added only with rights [1] and
     * [2], and they match the cases of _actoolbarlight1_menuitemclick.
     */
    public String _activity_createmenu(ACMenuWrapper _menu) throws Exception {
        _menu.Clear();
        if (main._xlang == 0) {
            if (main._users_checkl[_rights[1]]) {
                _menu.Add(1, 1, BA.ObjectToCharSequence(_newa), (Bitmap) Common.Null);
            }
            if (main._users_checkl[_rights[2]]) {
                _menu.Add(2, 2, BA.ObjectToCharSequence("\u0637\u0628\u0627\u0639\u0629"), (Bitmap) Common.Null);
            }
        } else {
            if (main._users_checkl[_rights[1]]) {
                _menu.Add(1, 1, BA.ObjectToCharSequence("New " + _worde), (Bitmap) Common.Null);
            }
            if (main._users_checkl[_rights[2]]) {
                _menu.Add(2, 2, BA.ObjectToCharSequence("Print"), (Bitmap) Common.Null);
            }
        }
        // Save is always offered, with id 0 on the bar; _actoolbarlight1_menuitemclick refuses it
        // when the document may not be edited.
        ACMenuItemWrapper _item1 = _menu.Add(0, 0, BA.ObjectToCharSequence("btn_Save"), main._images_service[14].getObject());
        _item1.setShowAsAction(ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
        return "";
    }

    /**
     * When Back is pressed and _b_exit is false, the result is the negation of _sub_close: true
     * keeps the key when the user cancels, false lets the activity go on closing. Any other key,
     * or Back once _b_exit is true, returns false.
     */
    public boolean _activity_keypress(int _keycode) throws Exception {
        if (_keycode == KeyCodes.KEYCODE_BACK && _print_preview._isshow()) {
            _print_preview._close();
            return true;
        }
        // As in frmn308: Back goes through _sub_close, which finishes the activity unless the user
        // cancels its question.
        return _keycode == KeyCodes.KEYCODE_BACK && Common.Not(_b_exit) ? Common.Not(_sub_close()) : false;
    }

    /**
     * Menu ids: 0 Save, 1 New, 2 Print.
     */
    public String _actoolbarlight1_menuitemclick(ACMenuItemWrapper _item) throws Exception {
        switch (BA.switchObjectToInt(_item.getId(), 0, 1, 2)) {
            case 0: {
                if (_new_edit) {
                    // _ok is set before saving, so the success toast appears only when _s_save did
                    // not refuse.
                    _ok = true;
                    _s_save();
                    if (main._xlang == 0 && _ok) {
                        Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645 \u062d\u0641\u0638 \u0627\u0644" + _worda + " \u0628\u0646\u062c\u0627\u062d"), true);
                    } else if (main._xlang == 1 && _ok) {
                        Common.ToastMessageShow(BA.ObjectToCharSequence(_worde + " Was Saved Successfully"), true);
                    }
                } else {
                    if (main._xlang == 0) {
                        Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u064a\u0633 \u0644\u062f\u064a\u0643 \u0635\u0644\u0627\u062d\u064a\u0629 \u0644\u0644\u062d\u0641\u0638"), true);
                    } else {
                        Common.ToastMessageShow(BA.ObjectToCharSequence("You Do Not Have Permission To Save"), true);
                    }
                }
                break;
            }
            case 1: {
                // New first offers to save the open document. When that is not cancelled, it shows
                // number 0, which _fill_card treats as a new document, and makes it editable.
                if (_ask_save()) {
                    _numrec = 0;
                    _new_edit = true;
                    _fill_card();
                }
                break;
            }
            case 2: {
                _print_bill();
                break;
            }
            default:
                break;
        }
        return "";
    }

    /**
     * The toolbar's up arrow closes through _sub_close; _b_exit keeps whether the activity is
     * finishing.
     */
    public String _actoolbarlight1_navigationitemclick() throws Exception {
        _b_exit = false;
        _b_exit = _sub_close();
        return "";
    }

    /**
     * Before another document replaces the open one: with check[0] and an editable document the
     * user is asked to save it first. Returns false when the user cancels or the save is refused.
     */
    public boolean _ask_save() throws Exception {
        // Without check[0], or when the document is not editable, it returns true without asking.
        // Cancel returns false. Yes saves, and a refused save also returns false. No returns true
        // and drops the changes.
        int _msg = 0;
        _ok = true;
        if (main._users_check[0] && _new_edit) {
            if (main._xlang == 0) {
                _msg = Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u062a\u0631\u064a\u062f \u0627\u0644\u062d\u0641\u0638 \u0642\u0628\u0644 \u0625\u0646\u0634\u0627\u0621 " + _newa + " \u061f"),
                        BA.ObjectToCharSequence(_actoolbarlight1.getTitle()), "\u0646\u0639\u0645", "\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631", "\u0644\u0627",
                        (Bitmap) Common.Null, ba);
            } else {
                _msg = Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Creating A New " + _worde + " ?"),
                        BA.ObjectToCharSequence(_actoolbarlight1.getTitle()), "Yes", "Cancel", "No",
                        (Bitmap) Common.Null, ba);
            }
            if (_msg == DialogResponse.CANCEL) {
                _ok = false;
            }
            if (_msg == DialogResponse.POSITIVE) {
                _s_save();
            }
        }
        return _ok;
    }

    /**
     * Copy needs only a valid row pick, so it works on a read-only document too.
     */
    public String _cmdcopy_click() throws Exception {
        if (_selrow >= 0 && _selrow < _table1._rowcount()) {
            mod7._cmd_copy(ba, _table1, _selrow);
            _copied = true;
        }
        return "";
    }

    /**
     * Cut also needs edit rights and recomputes the totals, since the row's values leave the
     * document.
     */
    public String _cmdcut_click() throws Exception {
        if (_new_edit && _selrow >= 0 && _selrow < _table1._rowcount()) {
            mod7._cmd_cut(ba, _table1, _selrow);
            _copied = true;
            _sum();
        }
        return "";
    }

    /**
     * Writes the copied or cut line over the picked row, or on a new last row when none is picked.
     */
    public String _cmdpast_click() throws Exception {
        int _row = 0;
        if (Common.Not(_new_edit) || Common.Not(_copied)) {
            return "";
        }
        if (_selrow >= 0 && _selrow < _table1._rowcount()) {
            _row = _selrow;
        } else if (_table1._rowcount() == 0) {
            _row = 0;
        } else {
            _table1._add_row();
            _row = _table1._rowcount() - 1;
        }
        // After the write, mod7._sum_line recomputes that row's amounts and _sum updates the
        // footer.
        mod7._cmd_past(ba, _table1, _row);
        mod7._sum_line(ba, _table1, _row);
        _sum();
        return "";
    }

    public String _cmddel_click() throws Exception {
        if (_new_edit && _selrow >= 0 && _selrow < _table1._rowcount()) {
            // The pick is cleared because removing the row shifts the rows below it.
            _table1._removeat(_selrow);
            _selrow = -1;
            _clear_entry();
            _sum();
        }
        return "";
    }

    /**
     * The list calls _draft_list_closing with the chosen record number.
     */
    public String _cmddraftlist_click() throws Exception {
        _draft_list._show(_activity, _codeinv);
        return "";
    }

    public String _cmdinvlist_click() throws Exception {
        _inv_list._show(_activity, _codeinv);
        return "";
    }

    /**
     * Puts the product of the line entry in the grid: over the picked row, else on a new last row;
     * a zero quantity counts as 1. The gift row after it follows (check[19]).
     */
    public String _cmdinsert_click() throws Exception {
        int _row = 0;
        double _qty = 0;
        if (Common.Not(_new_edit)) {
            return "";
        }
        if (_icode.equals("")) {
            if (main._xlang == 0) {
                Common.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u062f \u0627\u0644\u0645\u0627\u062f\u0629 \u0623\u0648\u0644\u0627\u064b"), true);
            } else {
                Common.ToastMessageShow(BA.ObjectToCharSequence("Select A Product !"), true);
            }
            return "";
        }
        // The quantity goes through mod1._val, so an empty field gives 0, which becomes 1.
        _qty = mod1._val(ba, _sqty._text());
        if (_qty == 0) {
            _qty = 1;
        }
        if (_selrow >= 0 && _selrow < _table1._rowcount()) {
            _row = _selrow;
        } else {
            _table1._add_row();
            _row = _table1._rowcount() - 1;
        }
        // The unit comes from the unit spinner, the price, discount and VAT from their fields, and
        // the warehouse from the header's warehouse spinner.
        mod7._set_line(ba, _table1, _row, _icode, _stype._selecteditem(), _qty,
                mod1._val(ba, _sprice._text()), mod1._val(ba, _sdisc._text()),
                mod1._val(ba, _svat._text()), "", _sstock._selecteditem());
        // mod7._add_gift receives the record number, the row and the account code.
        mod7._add_gift(ba, _numrec, _table1, _row, _scode);
        // The pick is cleared so the next insert adds a new row.
        _selrow = -1;
        _clear_entry();
        _sum();
        return "";
    }

    public String _clear_entry() throws Exception {
        // _dano is raised around the resets, so emptying the product picker does not start a
        // lookup in _sitem_textchanged.
        _dano = true;
        _icode = "";
        _sitem._set_temp_id("");
        _sitem._settext("");
        _stype._clear();
        _sqty._settext("");
        _sprice._settext("");
        _sdisc._settext("");
        _svat._settext("");
        _dano = false;
        return "";
    }

    public String _creating_card() throws Exception {
        // Each field gets this editor as its callback and an event prefix; its events arrive here
        // as the matching lower-case subs, such as _sname_textchanged for SName.
        _snuminv._initialize(ba, this, "SNumInv");
        _sdate._initialize(ba, this, "SDate");
        _sname._initialize(ba, _activity, this, "SName", _mos == 1 ? Colors.RGB(144, 238, 144) : Colors.Yellow, 2);
        _sstock._initialize(ba, this, "SStock");
        _stsale._initialize(ba, this, "STSale");
        _smoney._initialize(ba, this, "SMoney");
        _ssolm._initialize(ba, this, "SSolM");
        _stpay._initialize(ba, this, "STPay");
        _spaytime._initialize(ba, this, "SPayTime");
        _spay._initialize(ba, this, "SPay");
        _sdiscount._initialize(ba, this, "SDiscount");
        _snote._initialize(ba, this, "SNote");
        _snumorder._initialize(ba, this, "SNumOrder");
        _sp.Initialize(ba, "SP");
        _sitem._initialize(ba, _activity, this, "SItem", Colors.RGB(176, 224, 230), 3);
        _stype._initialize(ba, this, "SType");
        _sqty._initialize(ba, this, "SQty");
        _sprice._initialize(ba, this, "SPrice");
        _sdisc._initialize(ba, this, "SDisc");
        _svat._initialize(ba, this, "SVat");
        _table1._initialize(ba, this, "Table1", 20, Colors.RGB(175, 238, 238));
        _print_preview._initialize(ba, _activity, this, "Print_Preview");
        _calc._initialize(ba);
        // Both lists are given Dip(10) times main._reheight and main._reheight itself.
        _draft_list._initialize(ba, this, "Draft_List", Common.DipToCurrent(10) * main._reheight, main._reheight);
        _inv_list._initialize(ba, this, "Inv_List", Common.DipToCurrent(10) * main._reheight, main._reheight);
        // Three columns measured from edtext1, as in frmn308; each panel is as wide as its scroll
        // view, so the header keeps to the left column in landscape.
        int _margin = _edtext1.getTop();
        // Worked example: scroll view width 900 and margin 12 give a column width of (900 - 48) /
        // 3 = 284. A two-column field is 284 * 2 + 12 = 580 wide, and row r starts at 12 + r times
        // the field height. In mod7._x the second and third arguments are the column and the span,
        // as the widths passed beside them show.
        int _h = _edtext1.getHeight();
        int _start = (int) ((_scrollview1.getWidth() - _margin * 4) / 3.0);
        ActivityWrapper _p = (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _scrollview1.getPanel().getObject());
        _sname._addtoactivity(_p, mod7._x(ba, 0, 2, _start, _margin), _margin, _start * 2 + _margin, _h);
        _snuminv._addtoactivity(_p, mod7._x(ba, 2, 1, _start, _margin), _margin, _start, _h);
        _sdate._addtoactivity(_p, mod7._x(ba, 0, 1, _start, _margin), _margin + _h, _start, _h);
        _sstock._addtoactivity(_p, mod7._x(ba, 1, 1, _start, _margin), _margin + _h, _start, _h);
        _stsale._addtoactivity(_p, mod7._x(ba, 2, 1, _start, _margin), _margin + _h, _start, _h);
        _smoney._addtoactivity(_p, mod7._x(ba, 0, 1, _start, _margin), _margin + _h * 2, _start, _h);
        _ssolm._addtoactivity(_p, mod7._x(ba, 1, 1, _start, _margin), _margin + _h * 2, _start, _h);
        _stpay._addtoactivity(_p, mod7._x(ba, 2, 1, _start, _margin), _margin + _h * 2, _start, _h);
        _spay._addtoactivity(_p, mod7._x(ba, 0, 1, _start, _margin), _margin + _h * 3, _start, _h);
        _spaytime._addtoactivity(_p, mod7._x(ba, 1, 1, _start, _margin), _margin + _h * 3, _start, _h);
        _sdiscount._addtoactivity(_p, mod7._x(ba, 2, 1, _start, _margin), _margin + _h * 3, _start, _h);
        // An order has its order number beside the note.
        if (_codeinv == 4) {
            _snumorder._addtoactivity(_p, mod7._x(ba, 0, 1, _start, _margin), _margin + _h * 4, _start, _h);
            _snote._addtoactivity(_p, mod7._x(ba, 1, 1, _start, _margin), _margin + _h * 4, _start, _h);
        } else {
            _snote._addtoactivity(_p, mod7._x(ba, 0, 2, _start, _margin), _margin + _h * 4, _start * 2 + _margin, _h);
        }
        // The private switch takes the lower two thirds of the third column on row 4; with a field
        // height of 60 it starts 20 below that row and is 40 high.
        _scrollview1.getPanel().AddView(_sp.getObject(), mod7._x(ba, 2, 1, _start, _margin), (int) (_margin + _h * 4 + _h / 3.0), _start, (int) (_h / 3.0 * 2.0));
        // Five rows of fields plus a margin above and below.
        _scrollview1.getPanel().setHeight(_margin + _h * 5 + _margin);
        // The line entry on vs, in the same grid.
        _start = (int) ((_vs.getWidth() - _margin * 4) / 3.0);
        _p = (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _vs.getPanel().getObject());
        _sitem._addtoactivity(_p, mod7._x(ba, 0, 2, _start, _margin), _margin, _start * 2 + _margin, _h);
        _stype._addtoactivity(_p, mod7._x(ba, 2, 1, _start, _margin), _margin, _start, _h);
        _sqty._addtoactivity(_p, mod7._x(ba, 0, 1, _start, _margin), _margin + _h, _start, _h);
        _sprice._addtoactivity(_p, mod7._x(ba, 1, 1, _start, _margin), _margin + _h, _start, _h);
        _sdisc._addtoactivity(_p, mod7._x(ba, 2, 1, _start, _margin), _margin + _h, _start, _h);
        _svat._addtoactivity(_p, mod7._x(ba, 0, 1, _start, _margin), _margin + _h * 2, _start, _h);
        _vs.getPanel().setHeight(_margin + _h * 3 + _margin);
        // The grid fills panel6; its width is also passed to mod7._load_lines in _fill_card.
        _table1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _panel6.getObject()), 0, 0,
                _panel6.getWidth(), _panel6.getHeight());
        // The account picker: customers (a salesman's own by main._is_89) or suppliers.
        String _filter = _mos == 1 ? "[Mos] = 1" + main._is_89 : "[Mos] = 2";
        String _acc = main._xlang == 0 ? (_mos == 1 ? "\u0627\u0644\u0632\u0628\u0648\u0646" : "\u0627\u0644\u0645\u0648\u0631\u062f") : (_mos == 1 ? "Customer" : "Supplier");
        if (main._xlang == 0) {
            _sname._setlabeltext(_mos == 1 ? "\u0627\u0644\u0632\u0628\u0648\u0646 : " : "\u0627\u0644\u0645\u0648\u0631\u062f : ");
            _snuminv._setlabeltext("\u0631\u0642\u0645 \u0627\u0644" + _worda + " : ");
            _sdate._setlabeltext("\u0627\u0644\u062a\u0627\u0631\u064a\u062e : ");
            _sstock._setlabeltext("\u0627\u0644\u0645\u0633\u062a\u0648\u062f\u0639 : ");
            _stsale._setlabeltext("\u0646\u0648\u0639 \u0627\u0644\u0633\u0639\u0631 : ");
            _smoney._setlabeltext("\u0627\u0644\u0639\u0645\u0644\u0629 : ");
            _ssolm._setlabeltext("\u0633\u0639\u0631 \u0627\u0644\u062a\u0639\u0627\u062f\u0644 : ");
            _stpay._setlabeltext("\u0637\u0631\u064a\u0642\u0629 \u0627\u0644\u062f\u0641\u0639 : ");
            _spay._setlabeltext("\u062d\u0627\u0644\u0629 \u0627\u0644\u0645\u0648\u0627\u062f : ");
            _spaytime._setlabeltext(_codeinv == 4 ? "\u0645\u062f\u0629 \u0627\u0644\u0635\u0644\u0627\u062d\u064a\u0629 (\u064a\u0648\u0645) : " : "\u0645\u062f\u0629 \u0627\u0644\u062f\u0641\u0639 (\u064a\u0648\u0645) : ");
            _sdiscount._setlabeltext("\u0627\u0644\u062d\u0633\u0645 % : ");
            _snote._setlabeltext("\u0645\u0644\u0627\u062d\u0638\u0627\u062a : ");
            _sp.setText(BA.ObjectToCharSequence("\u062e\u0627\u0635"));
            _sitem._setlabeltext("\u0627\u0644\u0645\u0627\u062f\u0629 : ");
            _stype._setlabeltext("\u0627\u0644\u0648\u062d\u062f\u0629 : ");
            _sqty._setlabeltext("\u0627\u0644\u0643\u0645\u064a\u0629 : ");
            _sprice._setlabeltext("\u0627\u0644\u0633\u0639\u0631 : ");
            _sdisc._setlabeltext("\u0627\u0644\u062d\u0633\u0645 % : ");
            _svat._setlabeltext("\u0627\u0644\u0636\u0631\u064a\u0628\u0629 % : ");
            _cmdcopy.setText(BA.ObjectToCharSequence("\u0646\u0633\u062e"));
            _cmdcut.setText(BA.ObjectToCharSequence("\u0642\u0635"));
            _cmdpast.setText(BA.ObjectToCharSequence("\u0644\u0635\u0642"));
            // Items keep the order of the Arabic arrays that _fill_card and _ss_save pass to
            // mod7._pay_index and _pay_value, because the selected index is what maps to the
            // stored value. The English lists must keep the same order.
            _stpay._addall(Common.ArrayToList(new String[]{"\u062d\u0633\u0627\u0628", "\u0646\u0642\u062f\u064a", "\u0628\u0646\u0643"}));
            _spay._addall(Common.ArrayToList(new String[]{"\u0635\u0627\u0644\u062d\u0629", "\u062a\u0627\u0644\u0641\u0629"}));
            // Accounts are searched by Code and Name under _filter, with columns 20% and 60% of
            // the screen less 10 dip. Products are searched over Code, NameA, Serial1 and Serial2,
            // with three columns shown.
            _sname._setquery("ACC_A", new String[]{"\u0631\u0645\u0632 " + _acc, "\u0625\u0633\u0645 " + _acc}, new String[]{"Code", "Name"}, new String[]{"S", "S"},
                    new String[]{"Code", "Name"}, _filter, new String[0], new String[]{"Code"},
                    new int[]{Common.PerXToCurrent(20.0F, ba), Common.PerXToCurrent(60.0F, ba) - Common.DipToCurrent(10)});
            _sitem._setquery("Stock_A", new String[]{"\u0631\u0645\u0632 \u0627\u0644\u0645\u0627\u062f\u0629", "\u0625\u0633\u0645 \u0627\u0644\u0645\u0627\u062f\u0629", "\u0627\u0644\u0628\u0627\u0631\u0643\u0648\u062f"}, new String[]{"Code", "NameA", "Serial1"}, new String[]{"S", "S", "S"},
                    new String[]{"Code", "NameA", "Serial1", "Serial2"}, "", new String[0], new String[]{"Code"},
                    new int[]{Common.PerXToCurrent(20.0F, ba), Common.PerXToCurrent(40.0F, ba), Common.PerXToCurrent(20.0F, ba) - Common.DipToCurrent(10)});
        } else {
            _sname._setlabeltext(_mos == 1 ? "Customer : " : "Supplier : ");
            _snuminv._setlabeltext(_worde + " No : ");
            _sdate._setlabeltext("Date : ");
            _sstock._setlabeltext("Warehouse : ");
            _stsale._setlabeltext("Price Type : ");
            _smoney._setlabeltext("Currency : ");
            _ssolm._setlabeltext("Exchange Rate : ");
            _stpay._setlabeltext("Payment : ");
            _spay._setlabeltext("Goods : ");
            _spaytime._setlabeltext(_codeinv == 4 ? "Days Of Validity : " : "Pay Days : ");
            _sdiscount._setlabeltext("Discount % : ");
            _snote._setlabeltext("Note : ");
            _sp.setText(BA.ObjectToCharSequence("Private"));
            _sitem._setlabeltext("Product : ");
            _stype._setlabeltext("Unit : ");
            _sqty._setlabeltext("Qty : ");
            _sprice._setlabeltext("Price : ");
            _sdisc._setlabeltext("Disc % : ");
            _svat._setlabeltext("VAT % : ");
            _cmdcopy.setText(BA.ObjectToCharSequence("Copy"));
            _cmdcut.setText(BA.ObjectToCharSequence("Cut"));
            _cmdpast.setText(BA.ObjectToCharSequence("Paste"));
            _stpay._addall(Common.ArrayToList(new String[]{"Credit", "Cash", "Bank"}));
            _spay._addall(Common.ArrayToList(new String[]{"Valid", "InValid"}));
            _sname._setquery("ACC_A", new String[]{_acc + " Code", _acc + " Name"}, new String[]{"Code", "Name"}, new String[]{"S", "S"},
                    new String[]{"Code", "Name"}, _filter, new String[0], new String[]{"Code"},
                    new int[]{Common.PerXToCurrent(20.0F, ba), Common.PerXToCurrent(60.0F, ba) - Common.DipToCurrent(10)});
            _sitem._setquery("Stock_A", new String[]{"Product Code", "Product Name", "Barcode"}, new String[]{"Code", "NameA", "Serial1"}, new String[]{"S", "S", "S"},
                    new String[]{"Code", "NameA", "Serial1", "Serial2"}, "", new String[0], new String[]{"Code"},
                    new int[]{Common.PerXToCurrent(20.0F, ba), Common.PerXToCurrent(40.0F, ba), Common.PerXToCurrent(20.0F, ba) - Common.DipToCurrent(10)});
        }
        _cmdinsert.setText(BA.ObjectToCharSequence("+"));
        _cmddel.setText(BA.ObjectToCharSequence("-"));
        _cmddraftlist.SetBackgroundImageNew((Bitmap) main._images_menu[12].getObject());
        _cmdinvlist.SetBackgroundImageNew((Bitmap) main._images_menu[10].getObject());
        // A new product or account card may be added from the pickers, with the card's Add right.
        _sitem._set_add_new("FrmN403", main._users_checkl[13]);
        if (_mos == 1) {
            _sname._set_add_new("FrmN402", main._users_empchk[13]);
        } else {
            _sname._set_add_new("FrmN401", main._users_checkl[3]);
        }
        // An order is never posted, so there is no list of posted ones.
        _cmdinvlist.setVisible(_codeinv != 4);
        if (_codeinv == 4) {
            _snumorder._setlabeltext(main._xlang == 0 ? "\u0631\u0642\u0645 \u0627\u0644\u0623\u0645\u0631 : " : "Order No : ");
            _snumorder._setinputtype(_snumorder._input_type_text());
        }
        // The number is typed as text, since mod2 may give a NumRec that is not a plain number.
        _snuminv._setinputtype(_snuminv._input_type_text());
        _ssolm._setinputtype(_ssolm._input_type_decimal_numbers());
        _spaytime._setinputtype(_spaytime._input_type_numbers());
        // The discount is entered on the calculator (_sdiscount_click).
        _sdiscount._setinputtype(_sdiscount._input_type_none());
        _sqty._setinputtype(_sqty._input_type_decimal_numbers());
        _sprice._setinputtype(_sprice._input_type_decimal_numbers());
        _sdisc._setinputtype(_sdisc._input_type_decimal_numbers());
        _svat._setinputtype(_svat._input_type_decimal_numbers());
        // The line discount counts only with check[20].
        _sdisc._setvisible(main._users_check[20]);
        _sp.setTextColor(Colors.White);
        _sp.setTextSize(_edtext1.getTextSize());
        // The warehouse, price type and currency spinners are filled from mod2. The currency rows
        // are also kept in _list_of_money for the rate.
        _sstock._addall(mod2._read_text(ba, "Stock_V", "Name", 0));
        _stsale._addall(mod2._read_tsale(ba));
        _list_of_money = mod2._read_money(ba, 0);
        for (int _i = 0; _i <= _list_of_money.getSize() - 1; _i++) {
            main._acc_y _rec = (main._acc_y) _list_of_money.Get(_i);
            _smoney._add(_rec.SMoney);
        }
        return "";
    }

    /**
     * Opening goes through _open_document, which ignores 0 and checks the document's kind.
     */
    public String _draft_list_closing(int _numrec1) throws Exception {
        _open_document(_numrec1);
        return "";
    }

    /**
     * Applies the edit rights: mod1._check_new_edit by the date, then an audited or exported
     * document only with the kind's exported right; the private switch with its private right;
     * the number is typed only by the owner.
     */
    public String _enabled_buttons() throws Exception {
        // mod1._check_new_edit decides by the document date. The checks that follow can only turn
        // editing off, and the buttons then follow the result.
        _new_edit = mod1._check_new_edit(ba, _new_edit, _sdate._dateassql());
        if ((_h.Audit || _h.CPay == -1) && Common.Not(main._users_checkl[_rights[5]])) {
            _new_edit = false;
        }
        _sp.setEnabled(main._users_checkl[_rights[3]] && _new_edit);
        // Without checkl[0] the number field becomes read-only, on new documents too.
        if (Common.Not(main._users_checkl[0])) {
            _snuminv._setinputtype(_snuminv._input_type_none());
        }
        _cmdinsert.setEnabled(_new_edit);
        _cmddel.setEnabled(_new_edit);
        _cmdcut.setEnabled(_new_edit);
        _cmdpast.setEnabled(_new_edit);
        return "";
    }

    /**
     * Shows document _numrec, or a new one when no Stock_F row has that Number.
     */
    public String _fill_card() throws Exception {
        // _dano stays up while the fields are filled, so setting the account and product pickers
        // starts no lookups and keeps the stored price type.
        _dano = true;
        _selrow = -1;
        _copied = false;
        // _h is replaced by whatever mod7._read_document returns; Number 0 marks that no row was
        // found.
        _h = mod7._read_document(ba, _numrec);
        if (_h.Number != 0) {
            _noinv = _h.NoInv;
            _send = _h.Send;
            _scode = _h.Code;
            _numcode = _h.NumCode;
            _sname._set_temp_id(_scode);
            _sname._settext(_h.Name);
            _snuminv._settext(_h.NumInv);
            _sdate._dateset(_h.Date);
            // The warehouse shown is that of the document's first line, found by _line_stock.
            _sstock._setselectedindex(_sstock._indexof(_line_stock()));
            if (main._xlang == 0) {
                // TSale is converted to the screen's language before it is looked up in the
                // spinner.
                _stsale._setselectedindex(_stsale._indexof(mod1._to_arabic(ba, _h.TSale)));
            } else {
                _stsale._setselectedindex(_stsale._indexof(mod1._to_english(ba, _h.TSale)));
            }
            _smoney._setselectedindex(_smoney._indexof(_h.Money));
            // Up to 5 decimals without grouping, so a rate of 1.25 shows as 1.25.
            _ssolm._settext(Common.NumberFormat2(_h.SolM, 0, 5, 0, false));
            _stpay._setselectedindex(mod7._pay_index(ba, _h.TPay, new String[]{"\u062d\u0633\u0627\u0628", "\u0646\u0642\u062f\u064a", "\u0628\u0646\u0643"}));
            _spay._setselectedindex(mod7._pay_index(ba, _h.Pay, new String[]{"\u0635\u0627\u0644\u062d\u0629", "\u062a\u0627\u0644\u0641\u0629"}));
            _spaytime._settext(BA.NumberToString(_h.PayTime));
            _sdiscount._settext(Common.NumberFormat2(_h.Discount, 0, main._users_digits, 0, false));
            _snote._settext(_h.Note);
            if (_codeinv == 4) {
                _snumorder._settext(_h.NumOrder);
            }
            _sp.setChecked(_h.SP);
        } else {
            // A new document: the next numbers from mod2, today's date and the user's defaults.
            _numrec = 0;
            _send = false;
            _scode = "";
            _numcode = 0;
            // The numbering key is _numbering, or _noinv when _numbering is empty. An empty NumRec
            // shows NumB as the number.
            main._field2 _f = mod2._read_numb_stock_f(ba, _numbering.equals("") ? _noinv : _numbering);
            _h.NumB = _f.NumB;
            _h.CodeInv = _codeinv;
            _sname._set_temp_id("");
            _sname._settext("");
            if (_f.NumRec.equals("")) {
                _snuminv._settext(BA.NumberToString(_f.NumB));
            } else {
                _snuminv._settext(_f.NumRec);
            }
            _sdate._dateset(mod1._get_date(ba, DateTime.getNow()));
            // The user's warehouse when the spinner holds it, else the first entry.
            _sstock._setselectedindex(_sstock._indexof(main._users_stock));
            if (_sstock._selectedindex() < 0) {
                _sstock._setselectedindex(0);
            }
            _stsale._setselectedindex(0);
            // A supplier's document is priced at the last purchase price.
            if (_mos == 2) {
                _stsale._setselectedindex(_stsale._indexof(main._xlang == 0 ? "\u0622\u062e\u0631 \u0633\u0639\u0631 \u0634\u0631\u0627\u0621" : mod1._to_english(ba, "\u0622\u062e\u0631 \u0633\u0639\u0631 \u0634\u0631\u0627\u0621")));
                if (_stsale._selectedindex() < 0) {
                    _stsale._setselectedindex(0);
                }
            }
            _smoney._setselectedindex(_smoney._indexof(main._users_money1));
            _ssolm._settext(BA.NumberToString(main._users_solm1));
            _stpay._setselectedindex(0);
            _spay._setselectedindex(0);
            _spaytime._settext("0");
            _sdiscount._settext("0");
            _snote._settext("");
            if (_codeinv == 4) {
                _snumorder._settext("");
            }
            _sp.setChecked(false);
        }
        _sname._set_temp_id(_scode);
        _set_title();
        // _h.Number is 0 for a new document, so no stored lines are loaded.
        mod7._load_lines(ba, _table1, _h.Number, _panel6.getWidth());
        _dano = false;
        // Called by hand after _dano is lowered, so a zero rate read from the record is turned
        // into 1.
        _ssolm_textchanged("", _ssolm._text());
        _clear_entry();
        // Comes after the fields are filled, because it reads the date field and _h.
        _enabled_buttons();
        // The totals come last, once the lines and the discount are in place.
        _sum();
        return "";
    }

    public String _class_globals() throws Exception {
        _ac = new AppCompatBase();
        _acactionbar1 = new ACActionBar();
        _actoolbarlight1 = new ACToolbarLightWrapper();
        _panel0 = new PanelWrapper();
        _panel1 = new PanelWrapper();
        _scrollview1 = new ScrollViewWrapper();
        _edtext1 = new EditTextWrapper();
        _panel3 = new PanelWrapper();
        _vs = new ScrollViewWrapper();
        _panel4 = new PanelWrapper();
        _panel6 = new PanelWrapper();
        _footer = new PanelWrapper();
        _panel5 = new PanelWrapper();
        _cmddraftlist = new ButtonWrapper();
        _cmdinvlist = new ButtonWrapper();
        _cmdinsert = new ButtonWrapper();
        _cmddel = new ButtonWrapper();
        _cmdcopy = new ButtonWrapper();
        _cmdcut = new ButtonWrapper();
        _cmdpast = new ButtonWrapper();
        _lbltotal = new LabelWrapper();
        _lblnet = new LabelWrapper();
        _snuminv = new texteditwithlabel();
        _sdate = new dateeditwithlabel();
        _sname = new searcheditwithlabel();
        _sstock = new spinnerswithlabel();
        _stsale = new spinnerswithlabel();
        _smoney = new spinnerswithlabel();
        _ssolm = new texteditwithlabel();
        _stpay = new spinnerswithlabel();
        _spaytime = new texteditwithlabel();
        _spay = new spinnerswithlabel();
        _sdiscount = new texteditwithlabel();
        _snote = new texteditwithlabel();
        _snumorder = new texteditwithlabel();
        _sp = new ACSwitchCompatWrapper();
        _sitem = new searcheditwithlabel();
        _stype = new spinnerswithlabel();
        _sqty = new texteditwithlabel();
        _sprice = new texteditwithlabel();
        _sdisc = new texteditwithlabel();
        _svat = new texteditwithlabel();
        _table1 = new table2d();
        _print_preview = new printpreview();
        _draft_list = new orderslist();
        _inv_list = new invoiceslist();
        _calc = new calculator();
        _list_of_money = new List();
        _h = new mod7._docheader();
        _b_exit = false;
        _numrec = 0;
        _numinv = 0;
        _ok = false;
        _new_edit = false;
        _send = false;
        _dano = false;
        _noinv = "";
        _scode = "";
        _numcode = 0;
        _icode = "";
        // -1 means no grid row is picked; every row action checks for it.
        _selrow = -1;
        _copied = false;
        _solh = 0;
        _activity = null;
        _codeinv = 0;
        _numbering = "";
        _kinds = new String[0];
        _rights = new int[0];
        _worda = "";
        _worde = "";
        _newa = "";
        // Customers by default until _initialize passes the kind.
        _mos = 1;
        _repname = "";
        return "";
    }

    public String _inv_list_closing(int _numrec1) throws Exception {
        _open_document(_numrec1);
        return "";
    }

    /**
     * Another document already saved must have a unique number within its type; orders of both
     * kinds are numbered together (mod2's "4").
     */
    public boolean _is_older() throws Exception {
        // Returns true when the number is free, despite the name. Orders compare CodeInv with 4,
        // other kinds compare NoInv; the document's own Number is excluded. Example: editing
        // document 15 with number 7 gives false when another row of the same NoInv also has NumInv
        // 7.
        boolean _free = true;
        SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                main._sqldb.ExecQuery2("Select [Number] From [Stock_F] Where " + (_codeinv == 4 ? "[CodeInv]" : "[NoInv]") + " = ? And [NumInv] = ? And [Number] <> ?",
                        new String[]{_codeinv == 4 ? "4" : _noinv, _snuminv._text(), BA.NumberToString(_numrec)}));
        if (_cur.getRowCount() > 0) {
            _free = false;
        }
        _cur.Close();
        return _free;
    }

    /**
     * The warehouse of the open document: its first line's, else the user's.
     */
    public String _line_stock() throws Exception {
        // Stock_G lines are read in Num order, so the first row is the first line. A document with
        // no lines, including a new one, gives the user's warehouse.
        String _s = main._users_stock;
        SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                main._sqldb.ExecQuery("Select [Stock] From [Stock_G] Where [Number] = " + BA.NumberToString(_numrec) + " Order By [Num]"));
        if (_cur.getRowCount() > 0) {
            _cur.setPosition(0);
            _s = _cur.GetString("Stock");
        }
        _cur.Close();
        return _s;
    }

    /**
     * Opens document _n from the drafts or invoices list in place of the open one, when it is of
     * this editor's kind; the open one may be saved first (check[0]).
     */
    public String _open_document(int _n) throws Exception {
        // 0 means the list closed without a choice. The header is read first, so a document of
        // another kind is refused before the user is asked to save.
        if (_n == 0) {
            return "";
        }
        mod7._docheader _d = mod7._read_document(ba, _n);
        if (!_d.NoInv.equals(_kinds[0]) && !_d.NoInv.equals(_kinds[1])) {
            if (main._xlang == 0) {
                Common.ToastMessageShow(BA.ObjectToCharSequence("\u0647\u0630\u0627 \u0627\u0644\u0645\u0633\u062a\u0646\u062f \u0645\u0646 \u0646\u0648\u0639 \u0622\u062e\u0631"), true);
            } else {
                Common.ToastMessageShow(BA.ObjectToCharSequence("This Document Is Of Another Kind"), true);
            }
            return "";
        }
        if (_ask_save()) {
            _numrec = _n;
            // Editing now depends on the kind's open right rather than on what main passed.
            _new_edit = main._users_checkl[_rights[0]];
            _fill_card();
        }
        return "";
    }

    /**
     * The unit price of product _code in unit _type for the chosen account, price type, currency
     * and rate; the count layout prices the product's first unit.
     */
    public double _price_of(String _code, String _type) throws Exception {
        // Uses the chosen account, price type, rate and currency; the rate goes through mod1._val.
        return mod2._get_uprice(ba, _code, _scode, _type, _stsale._selecteditem(),
                mod1._val(ba, _ssolm._text()), _smoney._selecteditem(), true);
    }

    /**
     * Prints the bill (printpreview._show_bill), which then asks for the printer.
     */
    public String _print_bill() throws Exception {
        // Every slot starts empty, so slots left unset print nothing. _sum runs first so the
        // printed totals match the grid.
        String[] _ph = new String[18];
        String[] _rf = new String[37];
        Arrays.fill(_ph, "");
        Arrays.fill(_rf, "");
        _sum();
        // The toolbar shrinks to 1 dip and hides while the preview is shown;
        // _print_preview_closing brings it back.
        _actoolbarlight1.SetLayoutAnimated(200, 0, 0, Common.PerXToCurrent(100.0F, ba), Common.DipToCurrent(1));
        _actoolbarlight1.SetVisibleAnimated(200, false);
        _ph[0] = "* " + _actoolbarlight1.getTitle() + " *";
        _ph[1] = "\u0631\u0642\u0645 : " + _snuminv._text() + " .No";
        _ph[2] = _sdate._dateassql();
        _ph[3] = _sname._text();
        _ph[4] = _sstock._selecteditem();
        _ph[5] = _stpay._selecteditem();
        if (!_snote._text().equals("")) {
            _ph[6] = "\u0645\u0644\u0627\u062d\u0638\u0627\u062a : ";
            _ph[7] = _snote._text();
            _ph[8] = "Note : ";
        }
        _ph[9] = "False";
        _ph[10] = "\u0627\u0644\u0645\u0627\u062f\u0629";
        _ph[11] = "Product";
        _ph[12] = "\u0627\u0644\u0643\u0645\u064a\u0629";
        _ph[13] = "Qty";
        _ph[14] = "\u0627\u0644\u0633\u0639\u0631";
        _ph[15] = "Price";
        _ph[16] = "\u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a";
        _ph[17] = "Total";
        _rf[0] = "\u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a : ";
        _rf[1] = mod7._num(mod7._doc_total);
        _rf[2] = "Total : ";
        // The discount and after-discount slots are filled only when there is a discount, and the
        // VAT slots only when VAT is non-zero.
        if (_solh != 0) {
            _rf[3] = "\u0627\u0644\u062d\u0633\u0645 : ";
            _rf[4] = mod7._num(_solh);
            _rf[5] = "Discount : ";
            _rf[30] = "\u0628\u0639\u062f \u0627\u0644\u062d\u0633\u0645 : ";
            _rf[31] = mod7._num(mod7._doc_total - _solh);
            _rf[32] = "After Discount : ";
        }
        if (mod7._doc_vat != 0) {
            _rf[6] = "\u0627\u0644\u0636\u0631\u064a\u0628\u0629 : ";
            _rf[7] = mod7._num(mod7._doc_vat);
            _rf[8] = "VAT : ";
        }
        _rf[12] = "\u0627\u0644\u0635\u0627\u0641\u064a : ";
        _rf[13] = mod7._num(mod7._doc_net);
        _rf[14] = "Net : ";
        _rf[15] = "\u0639\u062f\u062f \u0627\u0644\u0645\u0648\u0627\u062f : ";
        _rf[16] = BA.NumberToString(mod7._doc_lines);
        _rf[17] = "Items : ";
        _rf[24] = "\u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645 : ";
        _rf[25] = main._users_username;
        _rf[26] = "User : ";
        _rf[27] = "\u0634\u0643\u0631\u0627\u064b \u0644\u0643\u0645";
        _rf[29] = "Thank You";
        _rf[36] = mod7._num(mod7._doc_net);
        _print_preview._set_pageheaderarray(_ph);
        _print_preview._set_reportfooterarray(_rf);
        // A draft, or an order (which is never posted), prints under the name Draft.
        _print_preview._set_repname(_send ? _repname : "Draft");
        _print_preview._show_bill(_table1);
        return "";
    }

    public String _print_preview_closing(boolean _isclosing) throws Exception {
        // Brings the toolbar back below main._panel0_height at the material action bar height.
        _actoolbarlight1.SetLayoutAnimated(200, 0, main._panel0_height, Common.PerXToCurrent(100.0F, ba),
                _ac.GetMaterialActionBarHeight(ba));
        _actoolbarlight1.SetVisibleAnimated(200, true);
        return "";
    }

    /**
     * Checks the document before it is written, as frmn308 checks a receipt: an account, at least
     * one product line, a number not used by another document of its type and, for a new
     * document, mod4._is_paid's question about the account's overdue invoices. Then the posting
     * question (check[12] posts always; else check[37] asks; a posted document stays posted), and
     * posting needs the kind's post right; an order posts nothing and asks neither. Clears _ok when
     * the save is refused.
     */
    public String _s_save() throws Exception {
        int _msg = 0;
        // Each failed check shows a message, clears _ok and returns before anything is written.
        // The checks run in this order: account, lines, number, then overdue invoices.
        if (_scode.equals("") || _numcode == 0) {
            if (main._xlang == 0) {
                Common.Msgbox(BA.ObjectToCharSequence("\u0644\u0627 \u062a\u0633\u062a\u0637\u064a\u0639 \u0627\u0644\u062a\u062e\u0632\u064a\u0646 \u0648\u0627\u0644\u062a\u0631\u062d\u064a\u0644 \u062f\u0648\u0646 \u0625\u062f\u062e\u0627\u0644 \u0627\u0644\u062d\u0633\u0627\u0628"),
                        BA.ObjectToCharSequence(_actoolbarlight1.getTitle()), ba);
            } else {
                Common.Msgbox(BA.ObjectToCharSequence("You Cannot Save, Without The Account Entry"),
                        BA.ObjectToCharSequence(_actoolbarlight1.getTitle()), ba);
            }
            _ok = false;
            return "";
        }
        // The totals are refreshed before the lines are counted, so _doc_lines reflects the grid.
        _sum();
        if (mod7._doc_lines == 0) {
            if (main._xlang == 0) {
                Common.Msgbox(BA.ObjectToCharSequence("\u0644\u0627 \u062a\u0633\u062a\u0637\u064a\u0639 \u0627\u0644\u062a\u062e\u0632\u064a\u0646 \u0648\u0627\u0644\u062a\u0631\u062d\u064a\u0644 \u062f\u0648\u0646 \u0625\u062f\u062e\u0627\u0644 \u0627\u0644\u0645\u0648\u0627\u062f"),
                        BA.ObjectToCharSequence(_actoolbarlight1.getTitle()), ba);
            } else {
                Common.Msgbox(BA.ObjectToCharSequence("You Cannot Save, Without The Products Entry"),
                        BA.ObjectToCharSequence(_actoolbarlight1.getTitle()), ba);
            }
            _ok = false;
            return "";
        }
        if (Common.Not(_is_older())) {
            if (main._xlang == 0) {
                Common.Msgbox(BA.ObjectToCharSequence("\u0631\u0642\u0645 \u0627\u0644" + _worda + " \u0627\u0644\u0645\u062f\u062e\u0644 \u0645\u0648\u062c\u0648\u062f \u0645\u0633\u0628\u0642\u0627\u064b \u060c \u0633\u064a\u062a\u0645 \u062a\u063a\u064a\u064a\u0631\u0647 \u0623\u0648\u062a\u0648\u0645\u0627\u062a\u064a\u0643\u064a\u0627\u064b \u060c \u0642\u0645 \u0628\u0627\u0644\u062d\u0641\u0638 \u0645\u0646 \u062c\u062f\u064a\u062f"),
                        BA.ObjectToCharSequence(_actoolbarlight1.getTitle()), ba);
            } else {
                Common.Msgbox(BA.ObjectToCharSequence(_worde + " Number Entry Already Exists, Will Be Changed Automatically, Save Again !"),
                        BA.ObjectToCharSequence(_actoolbarlight1.getTitle()), ba);
            }
            // A taken number is replaced by the next one in the field and the save stops; the user
            // must save again.
            main._field2 _f = mod2._read_numb_stock_f(ba, _numbering.equals("") ? _noinv : _numbering);
            _h.NumB = _f.NumB;
            if (_f.NumRec.equals("")) {
                _snuminv._settext(BA.NumberToString(_f.NumB));
            } else {
                _snuminv._settext(_f.NumRec);
            }
            _ok = false;
            return "";
        }
        // Only a new document that is not an order asks mod4._is_paid about the account.
        if (_codeinv != 4 && _numrec == 0 && Common.Not(mod4._is_paid(ba, _noinv, _scode))) {
            _ok = false;
            return "";
        }
        // Worked cases: with check[12], or a document already posted, it posts. With check[37] the
        // user is asked, Yes posts and No leaves a draft. Without check[37] it stays a draft. A
        // CANCEL answer ends the save.
        if (_codeinv == 4) {
            _send = false;
        } else if (Common.Not(main._users_check[12]) && Common.Not(_send)) {
            if (main._users_check[37]) {
                if (main._xlang == 0) {
                    _msg = Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u062a\u0631\u064a\u062f \u062a\u0631\u062d\u064a\u0644 \u0627\u0644" + _worda + " \u061f"), BA.ObjectToCharSequence(_actoolbarlight1.getTitle()),
                            "\u0646\u0639\u0645", "", "\u0644\u0627", (Bitmap) Common.Null, ba);
                } else {
                    _msg = Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Confirm " + _worde + " ?"), BA.ObjectToCharSequence(_actoolbarlight1.getTitle()),
                            "Yes", "", "No", (Bitmap) Common.Null, ba);
                }
            } else {
                _msg = DialogResponse.NEGATIVE;
            }
            if (_msg == DialogResponse.CANCEL) {
                _ok = false;
                return "";
            }
            _send = _msg == DialogResponse.POSITIVE;
        } else {
            _send = true;
        }
        // Posting also needs the kind's post right; without it the document is saved as a draft.
        if (_send && Common.Not(main._users_checkl[_rights[4]])) {
            _send = false;
        }
        // _enabled_buttons runs again after writing, since posting may lock the document.
        // main._is_save tells the caller that something was saved.
        _ss_save();
        _enabled_buttons();
        main._is_save = true;
        return "";
    }

    /**
     * The document's discount on the calculator: a value closed with % is the discount %, any other
     * an amount, kept as its share of the lines' total.
     */
    public String _sdiscount_click() throws Exception {
        // Only when the calculator's _show returns -1 does it go on to read the value.
        double _v = 0;
        if (Common.Not(_new_edit)) {
            return "";
        }
        if (_calc._show(_sdiscount._text()) != -1) {
            return "";
        }
        _v = mod1._val(ba, _calc._value());
        if (Common.Not(_calc._percentage().equals("%"))) {
            if (mod7._doc_total == 0) {
                _v = 0;
            } else {
                // Example: lines totalling 200 and an entry of 30 without % give 30 * 100 / 200 =
                // 15%. With a zero total the discount becomes 0.
                _v = _v * 100 / mod7._doc_total;
            }
        }
        _sdiscount._settext(Common.NumberFormat2(_v, 0, 5, 0, false));
        return "";
    }

    /**
     * Recomputes the footer on every typed change, but not while code fills the field.
     */
    public String _sdiscount_textchanged(String _olds, String _news) throws Exception {
        if (Common.Not(_dano)) {
            _sum();
        }
        return "";
    }

    public String _sitem_enterpressed() throws Exception {
        // mod7._find_item matches the typed text; its _found_type becomes the unit, and an empty
        // type lets _set_item pick the default.
        String _code = mod7._find_item(ba, _sitem._text());
        if (_code.equals("")) {
            if (main._xlang == 0) {
                Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0644\u0645\u0627\u062f\u0629 \u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f\u0629"), true);
            } else {
                Common.ToastMessageShow(BA.ObjectToCharSequence("Product Not Found"), true);
            }
            return "";
        }
        _set_item(_code, mod7._found_type);
        // A scale label gives the weight, or the price from which the quantity follows.
        if (main._is_scale) {
            // Scale label cases: with no price on the label its weight is the quantity. With a
            // label price but no unit price, the label price becomes the price. With both,
            // quantity = label price / unit price, so 12 over a price of 4 gives 3, rounded to
            // main._users_digits.
            if (mod1._val(ba, main._barcode_price) == 0) {
                _sqty._settext(main._barcode_kg);
            } else if (mod1._val(ba, _sprice._text()) == 0) {
                _sprice._settext(main._barcode_price);
            } else {
                _sqty._settext(mod7._num(Common.Round2(mod1._val(ba, main._barcode_price)
                        / mod1._val(ba, _sprice._text()), main._users_digits)));
            }
        }
        return "";
    }

    /**
     * A lookup runs only when a product with a different code is picked; muted fills and clearing
     * the field change nothing.
     */
    public String _sitem_textchanged(String _id, String _text) throws Exception {
        if (_dano) {
            return "";
        }
        if (!_id.equals("") && !_text.equals("") && !_id.equals(_icode)) {
            _set_item(_id, "");
        }
        return "";
    }

    /**
     * Shows product _code in the line entry: its units, price, VAT and a quantity of 1.
     */
    public String _set_item(String _code, String _type) throws Exception {
        // A code with no Stock_A row leaves the line entry and _icode as they were.
        SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                main._sqldb.ExecQuery2("SELECT * FROM [Stock_A] Where [Code] = ?", new String[]{_code}));
        if (_cur.getRowCount() > 0) {
            _cur.setPosition(0);
            _dano = true;
            _icode = _code;
            _sitem._set_temp_id(_code);
            _sitem._settext(_cur.GetString("NameA"));
            _stype._clear();
            _stype._add(_cur.GetString("Type1"));
            // Type2 is offered only when it is non-empty and differs from Type1.
            if (!_cur.GetString("Type2").equals("") && !_cur.GetString("Type2").equals(_cur.GetString("Type1"))) {
                _stype._add(_cur.GetString("Type2"));
            }
            if (_type.equals("")) {
                // With no unit given: Type1 when DefType is set or there is no Type2, else Type2.
                if (mod1._cbool(ba, _cur.GetString("DefType")) || _cur.GetString("Type2").equals("")) {
                    _type = _cur.GetString("Type1");
                } else {
                    _type = _cur.GetString("Type2");
                }
            }
            _stype._setselectedindex(_stype._indexof(_type));
            // A non-zero VAT set for the user overrides the product's VAT; the product's NH
            // becomes the line discount.
            if (main._users_acc_t_vat != 0) {
                _svat._settext(mod7._num(main._users_acc_t_vat));
            } else {
                _svat._settext(mod7._num(_cur.GetDouble("VAT")));
            }
            _sdisc._settext(mod7._num(_cur.GetDouble("NH")));
            // With check[11] the price follows the chosen unit; otherwise it is the price of
            // Type1.
            if (main._users_check[11]) {
                _sprice._settext(mod7._num(_price_of(_code, _type)));
            } else {
                _sprice._settext(mod7._num(_price_of(_code, _cur.GetString("Type1"))));
            }
            _sqty._settext("1");
            _dano = false;
        }
        _cur.Close();
        return "";
    }

    /**
     * Arabic shows NoInv as stored, English its English form. The subtitle adds the draft mark
     * only to an unposted document that is not an order.
     */
    public String _set_title() throws Exception {
        if (main._xlang == 0) {
            _actoolbarlight1.setTitle(BA.ObjectToCharSequence(_noinv));
        } else {
            _actoolbarlight1.setTitle(BA.ObjectToCharSequence(mod1._to_english(ba, _noinv)));
        }
        if (_send || _codeinv == 4) {
            _actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(_snuminv._text()));
        } else if (main._xlang == 0) {
            _actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(_snuminv._text() + " - \u063a\u064a\u0631 \u0645\u0631\u062d\u0644"));
        } else {
            _actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(_snuminv._text() + " - Draft"));
        }
        return "";
    }

    /**
     * The rate comes from the currency row at the same index as the spinner's selection.
     */
    public String _smoney_itemclick(int _position, Object _value) throws Exception {
        main._acc_y _rec = (main._acc_y) _list_of_money.Get(_smoney._selectedindex());
        _ssolm._settext(BA.NumberToString(_rec.SolM));
        return "";
    }

    /**
     * Picking the account: its code and number, and its price type for the lines to come.
     */
    public String _sname_textchanged(String _id, String _text) throws Exception {
        // Three cases. A new code found in ACC_A takes its code, its Number and, unless muted, its
        // price type. A code not found clears the account. An empty id or text clears it too.
        // Picking the same code again changes nothing.
        if (!_id.equals("") && !_text.equals("") && !_scode.equals(_id)) {
            SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    main._sqldb.ExecQuery2("SELECT * FROM [ACC_A] Where [Code] = ?", new String[]{_id}));
            if (_cur.getRowCount() > 0) {
                _cur.setPosition(0);
                _scode = _id;
                _numcode = _cur.GetInt("Number");
                if (Common.Not(_dano) && !_cur.GetString("TSale").equals("")) {
                    if (main._xlang == 0) {
                        _stsale._setselectedindex(_stsale._indexof(mod1._to_arabic(ba, _cur.GetString("TSale"))));
                    } else {
                        _stsale._setselectedindex(_stsale._indexof(mod1._to_english(ba, _cur.GetString("TSale"))));
                    }
                }
            } else {
                _scode = "";
                _numcode = 0;
                _sname._set_temp_id("");
            }
            _cur.Close();
        } else if (_id.equals("") || _text.equals("")) {
            _scode = "";
            _numcode = 0;
            _sname._set_temp_id("");
        }
        return "";
    }

    public String _ssolm_textchanged(String _olds, String _news) throws Exception {
        // A zero or empty rate would divide the prices by zero, so it becomes 1, as in frmn308.
        if (mod1._val(ba, _news) == 0) {
            _ssolm._settext(BA.NumberToString(1));
        }
        return "";
    }

    /**
     * Writes the document through mod7._save_document, from the fields into the kept header.
     */
    public String _ss_save() throws Exception {
        // The progress dialog is shown, and mod1._do_events lets it draw before the write blocks.
        customprogressdialog _progress = new customprogressdialog();
        _progress._initialize(ba, _activity, Common.DipToCurrent(300), -1.0, -1.0, "", "",
                Colors.White, Colors.Gray, "Spinner", true);
        if (main._xlang == 0) {
            _progress._show("\u062c\u0627\u0631\u064a \u062d\u0641\u0638 \u0627\u0644" + _worda + " ...", Colors.DarkGray);
        } else {
            _progress._show("Saving The " + _worde + " ...", Colors.DarkGray);
        }
        mod1._do_events(ba);
        // _d is _h itself, not a copy, so the header fields the screen does not show go out
        // unchanged.
        mod7._docheader _d = _h;
        main._acc_y _rec = null;
        _d.Number = _numrec;
        _d.CodeInv = _codeinv;
        if (_codeinv == 4) {
            _d.NumOrder = _snumorder._text();
        }
        _d.NoInv = _noinv;
        _d.NumInv = _snuminv._text();
        _d.Date = _sdate._dateassql();
        _d.Money = _smoney._selecteditem();
        _d.RMoney = "";
        // RMoney stays empty when no currency is selected.
        if (_smoney._selectedindex() >= 0) {
            _rec = (main._acc_y) _list_of_money.Get(_smoney._selectedindex());
            _d.RMoney = _rec.RMoney;
        }
        _d.SolM = mod1._val(ba, _ssolm._text());
        _d.NumCode = _numcode;
        _d.Code = _scode;
        _d.Name = _sname._text();
        _d.TSale = _stsale._selecteditem();
        _d.TPay = mod7._pay_value(ba, _stpay._selectedindex(), new String[]{"\u062d\u0633\u0627\u0628", "\u0646\u0642\u062f\u064a", "\u0628\u0646\u0643"});
        _d.Pay = mod7._pay_value(ba, _spay._selectedindex(), new String[]{"\u0635\u0627\u0644\u062d\u0629", "\u062a\u0627\u0644\u0641\u0629"});
        _d.PayTime = (int) mod1._val(ba, _spaytime._text());
        _d.Note = _snote._text();
        _d.SP = _sp.getChecked();
        _d.Send = _send;
        _d.Discount = mod1._val(ba, _sdiscount._text());
        _d.SolH = _solh;
        // What was paid at once: all of it for cash or bank, nothing on account or on an order.
        if (_d.TPay.equals("\u062d\u0633\u0627\u0628") || _codeinv == 4) {
            _d.SolD = 0;
            _d.Payment = 0;
        } else if (_d.TPay.equals("\u0646\u0642\u062f\u064a")) {
            _d.SolD = mod7._doc_net;
            _d.Payment = mod7._doc_net;
        } else {
            _d.SolD = mod7._doc_net;
            _d.Payment = 0;
        }
        // A new document gets its record number here, so the next save updates it instead of
        // adding another.
        _numrec = mod7._save_document(ba, _d, _table1);
        _set_title();
        _progress._hide();
        // mod7._doc_over_limit is read after the write, and the message only warns; the document
        // stays saved.
        if (mod7._doc_over_limit) {
            if (main._xlang == 0) {
                Common.Msgbox(BA.ObjectToCharSequence("\u062a\u062c\u0627\u0648\u0632 \u0627\u0644\u062d\u0633\u0627\u0628 " + _scode + " - " + _sname._text() + " \u0627\u0639\u062a\u0645\u0627\u062f\u0647 \u0627\u0644\u0645\u062e\u0635\u0635"),
                        BA.ObjectToCharSequence(_actoolbarlight1.getTitle()), ba);
            } else {
                Common.Msgbox(BA.ObjectToCharSequence("The Account " + _scode + " - " + _sname._text() + " Exceeded Credit Limit"),
                        BA.ObjectToCharSequence(_actoolbarlight1.getTitle()), ba);
            }
        }
        return "";
    }

    /**
     * The price changes with the unit only under check[11], matching how _set_item prices.
     */
    public String _stype_itemclick(int _position, Object _value) throws Exception {
        if (!_icode.equals("") && main._users_check[11]) {
            _sprice._settext(mod7._num(_price_of(_icode, BA.ObjectToString(_value))));
        }
        return "";
    }

    /**
     * Asks only with check[3] and an editable document, a different setting from _ask_save's
     * check[0]. Cancel keeps the activity open. Yes saves and stays open when the save is refused.
     * No closes without saving. Returns whether the activity is finishing.
     */
    public boolean _sub_close() throws Exception {
        _ok = true;
        if (main._users_check[3] && _new_edit) {
            int _msg;
            if (main._xlang == 0) {
                _msg = Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u062a\u0631\u064a\u062f \u0627\u0644\u062d\u0641\u0638 \u0642\u0628\u0644 \u0627\u0644\u0625\u063a\u0644\u0627\u0642 \u061f"),
                        BA.ObjectToCharSequence(_actoolbarlight1.getTitle()), "\u0646\u0639\u0645", "\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631", "\u0644\u0627",
                        (Bitmap) Common.Null, ba);
            } else {
                _msg = Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),
                        BA.ObjectToCharSequence(_actoolbarlight1.getTitle()), "Yes", "Cancel", "No",
                        (Bitmap) Common.Null, ba);
            }
            if (_msg == DialogResponse.CANCEL) {
                _ok = false;
            }
            if (_msg == DialogResponse.POSITIVE) {
                _s_save();
            }
            _b_exit = _ok;
            if (_ok) {
                _activity.Finish();
            }
        } else {
            _b_exit = _ok;
            _activity.Finish();
        }
        return _b_exit;
    }

    /**
     * Totals in the footer: the discount % of the header taken off the lines' total, then VAT and
     * net by mod7._sum_lines.
     */
    public String _sum() throws Exception {
        // Two passes: the first, with no discount, gives the lines' total. The discount amount is
        // then rounded to main._users_digits, and the second pass applies it. Example: a total of
        // 200 and 5% give 10.
        mod7._sum_lines(ba, _table1, _noinv, 0);
        _solh = Common.Round2(mod7._doc_total * mod1._val(ba, _sdiscount._text()) / 100, main._users_digits);
        mod7._sum_lines(ba, _table1, _noinv, _solh);
        if (main._xlang == 0) {
            _lbltotal.setText(BA.ObjectToCharSequence("\u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a : " + mod7._num(mod7._doc_total) + "   \u0627\u0644\u062d\u0633\u0645 : " + mod7._num(_solh)));
            _lblnet.setText(BA.ObjectToCharSequence("\u0627\u0644\u0636\u0631\u064a\u0628\u0629 : " + mod7._num(mod7._doc_vat) + "   \u0627\u0644\u0635\u0627\u0641\u064a : " + mod7._num(mod7._doc_net)));
        } else {
            _lbltotal.setText(BA.ObjectToCharSequence("Total : " + mod7._num(mod7._doc_total) + "   Discount : " + mod7._num(_solh)));
            _lblnet.setText(BA.ObjectToCharSequence("VAT : " + mod7._num(mod7._doc_vat) + "   Net : " + mod7._num(mod7._doc_net)));
        }
        return "";
    }

    /**
     * A tap on a line picks it for Copy, Cut, Delete and, through the line entry, for an edit.
     */
    public String _table1_cellclick(int _column, int _row) throws Exception {
        // The row is picked even when blank, so Paste writes over it. A blank product code in
        // column 2 loads nothing into the line entry.
        String _type = "";
        _selrow = _row;
        if (mod7._get(ba, _table1, 2, _row).equals("")) {
            return "";
        }
        // The unit is column 9 under check[11]; otherwise Type2 when the packs column 7 is
        // non-zero, else empty, which lets _set_item choose.
        if (main._users_check[11]) {
            _type = mod7._get(ba, _table1, 9, _row);
        } else if (mod1._val(ba, mod7._get(ba, _table1, 7, _row)) != 0) {
            // In the count layout a line with packs was entered in the product's second unit.
            SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    main._sqldb.ExecQuery2("SELECT [Type2] FROM [Stock_A] Where [Code] = ?", new String[]{mod7._get(ba, _table1, 2, _row)}));
            if (_cur.getRowCount() > 0) {
                _cur.setPosition(0);
                _type = _cur.GetString("Type2");
            }
            _cur.Close();
        }
        _set_item(mod7._get(ba, _table1, 2, _row), _type);
        // _dano is raised so the values copied from the row start no lookups. The quantity is the
        // packs column when packs were entered in the count layout.
        _dano = true;
        if (main._users_check[11] || mod1._val(ba, mod7._get(ba, _table1, 7, _row)) == 0) {
            _sqty._settext(mod7._get(ba, _table1, mod7._qty_col(ba), _row));
        } else {
            _sqty._settext(mod7._get(ba, _table1, 7, _row));
        }
        _sprice._settext(mod7._get(ba, _table1, 12, _row));
        _sdisc._settext(mod7._get(ba, _table1, 10, _row));
        _svat._settext(mod7._get(ba, _table1, 11, _row));
        _dano = false;
        return "";
    }

    /**
     * Stores the sender in BA.senderHolder and returns SubNotFound for every name.
     */
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
