/*
 * Edits one stock-move document at a time on an Android activity. _initialize loads the layout and
 * builds the header fields, the line entry and the grid; _fill_card then reads document _numrec
 * through mod7 and shows it, or a fresh one. Lines go from the line entry into table1 through
 * _cmdinsert_click or the copy, cut and paste buttons, and each change refreshes the footer
 * through _sum. Saving runs _s_save's checks and posting question, then _ss_save copies the fields
 * into the kept header _h and hands it with the grid to mod7._save_moves, whose result becomes
 * _numrec. The event handlers share _dano, _selrow, _icode and _copied, and the layout must be
 * loaded before _creating_card places any view on it.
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
import java.util.HashMap;
import njdude.custom.progressdialog.customprogressdialog;

/**
 * The editor of the stock moves (Stock_F CodeInv 7): transfers FrmN306 and loading / unloading
 * FrmN307, each activity making one on its create with the constants of its kind. Built on
 * l_FrmCard6: the header on scrollview1, the line entry on vs, the lines grid on panel6; the views'
 * events come here, and mod7 saves and posts the moves (_save_moves).
 */
public class moveeditor extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so it is shared by every editor: the first instance's BA loads this class's sub map
     * by reflection, and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;

    /**
     * Only the first call creates the BA, but class_globals runs on every call, so each call
     * resets every field and view wrapper to a new object.
     */
    private void innerInitialize(BA parentBA) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(parentBA, this, htSubs, "net.zalnetro.salesman.moveeditor");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // Runs _class_globals through the BA to create the wrappers that LoadLayout in _initialize
        // then binds, which is why this must come first.
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * The kind of document this editor is made for (see _initialize).
     */
    public int _kind = 0;
    /**
     * _open_document refuses any document whose NoInv is neither entry, and _initialize picks one
     * of the two for _noinv.
     */
    public String[] _kinds = null;
    /**
     * Indices into main._users_checkl, in the order described at _initialize;
     * _activity_createmenu, _enabled_buttons, _open_document and _s_save each read the one for
     * their right.
     */
    public int[] _rights = null;
    /**
     * _worda is appended to Arabic prefixes in the messages and labels, _worde to English ones,
     * and _newa is the whole Arabic title of the New menu item and of the question in _ask_save.
     */
    public String _worda = "";
    public String _worde = "";
    public String _newa = "";
    /**
     * True once _sub_close has decided to finish the activity, after which Back no longer asks.
     */
    public boolean _b_exit = false;
    /**
     * Stock_F.Number of the open document; 0 for a new one not saved yet.
     */
    public int _numrec = 0;
    /**
     * Result of the last save, ask or close attempt. It is set true before _s_save, _ask_save or
     * _sub_close runs, and any refused check or a Cancel answer clears it. Callers read it after
     * the call returns.
     */
    public boolean _ok = false;
    /**
     * Whether the open document may be edited. It gates Save, the grid buttons and the close and
     * new questions, and _enabled_buttons recomputes it after each fill and each save.
     */
    public boolean _new_edit = false;
    /**
     * Whether the document is posted. It picks the draft suffix of the subtitle, and once it is
     * true _s_save skips the posting question.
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
     * Product chosen in the line entry, and the grid row picked by a tap (-1 none).
     */
    public String _icode = "";
    /**
     * Set to -1 after every fill, insert and delete. Each grid button checks it against _rowcount
     * before use, because the grid can change under a stale pick.
     */
    public int _selrow = 0;
    /**
     * True after Copy or Cut, until a new document: Paste has a line to write.
     */
    public boolean _copied = false;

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
    public spinnerswithlabel _stsale = null;
    public spinnerswithlabel _smoney = null;
    public texteditwithlabel _ssolm = null;
    public spinnerswithlabel _spay = null;
    public texteditwithlabel _snote = null;
    public texteditwithlabel _snumorder = null;
    public spinnerswithlabel _sname = null;
    public spinnerswithlabel _scustomer = null;
    public spinnerswithlabel _sstock = null;
    public spinnerswithlabel _sstock2 = null;
    public ACSwitchCompatWrapper _sp = null;
    public searcheditwithlabel _sitem = null;
    public spinnerswithlabel _stype = null;
    public texteditwithlabel _sqty = null;
    public texteditwithlabel _sprice = null;
    /**
     * The lines grid, with 18 columns for transfers and 16 otherwise. Its cells are read through
     * mod7._mget and written through mod7's set, copy, cut and paste functions.
     */
    public table2d _table1 = null;
    public orderslist _draft_list = null;
    public invoiceslist _inv_list = null;
    /**
     * The currency records in the same order as they were added to _smoney, so a spinner index is
     * also an index here; _smoney_itemclick and _ss_save rely on this.
     */
    public List _list_of_money = null;
    /**
     * The open document's header as read, kept for what the screen does not show and filled from
     * the fields on save.
     */
    public mod7._docheader _h = null;

    /**
     * Loads l_FrmCard6 on the editor's activity and opens the document main._t_numrec (0 for a new
     * one) of the kind given: 6 transfers (each line with the warehouses it leaves and enters, the
     * 18 columns of mod7._cmd_copy_6) or 7 loading and unloading (the header's two warehouses, the
     * 16 columns of mod7._cmd_copy_7); its two NoInv values (the Arabic literals, the first for a
     * new document); the user rights {open, new, print, private, post, exported}; the document's
     * name in Arabic (without the article) and English, and for a new one in Arabic.
     */
    public String _initialize(BA _ba, ActivityWrapper _act, int _kind1, String[] _types, int[] _right, String _wa,
            String _we, String _nwa) throws Exception {
        innerInitialize(_ba);
        _activity = _act;
        _kind = _kind1;
        _kinds = _types;
        _rights = _right;
        _worda = _wa;
        _worde = _we;
        _newa = _nwa;
        // Must come before any use of the view fields: the layout binds the wrappers made by
        // _class_globals, and _creating_card measures edtext1, scrollview1, vs and panel6 from it.
        _activity.LoadLayout("L_FrmCard6", ba);
        // _noinv is normalised to the Arabic literal whichever language main passed.
        if (main._noinv.equals(_kinds[1]) || main._noinv.equals(mod1._to_english(ba, _kinds[1]))) {
            _noinv = _kinds[1];
        } else {
            _noinv = _kinds[0];
        }
        _b_exit = false;
        _acactionbar1.Initialize(ba);
        _acactionbar1.setShowUpIndicator(true);
        _actoolbarlight1.InitMenuListener();
        // Reopens main._sqldb when needed, because _creating_card and _fill_card query it
        // immediately.
        if (!main._sqldb.IsInitialized()) {
            main._sqldb = mod1._open_sqlite_database(ba, main._sqldb);
        }
        // State comes in through main's fields: the activity makes a new editor on every create.
        _numrec = main._t_numrec;
        _new_edit = main._new_edit;
        // _creating_card must come before _fill_card: the spinners get their lists there, and
        // _fill_card selects items by _indexof into those lists.
        _creating_card();
        _fill_card();
        return "";
    }

    /**
     * Rebuilds the toolbar menu each time it is created. Id 1 is New and appears only with the
     * kind's new right; id 0 is Save. These ids are the ones _actoolbarlight1_menuitemclick
     * switches on.
     */
    public String _activity_createmenu(ACMenuWrapper _menu) throws Exception {
        _menu.Clear();
        if (main._users_checkl[_rights[1]]) {
            if (main._xlang == 0) {
                _menu.Add(1, 1, BA.ObjectToCharSequence(_newa), (Bitmap) Common.Null);
            } else {
                _menu.Add(1, 1, BA.ObjectToCharSequence("New " + _worde), (Bitmap) Common.Null);
            }
        }
        // Save is always offered, with id 0 on the bar; _actoolbarlight1_menuitemclick refuses it
        // when the document may not be edited.
        ACMenuItemWrapper _item1 = _menu.Add(0, 0, BA.ObjectToCharSequence("btn_Save"), main._images_service[14].getObject());
        _item1.setShowAsAction(ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
        return "";
    }

    /**
     * Returning true consumes the key. Any key other than Back, or a Back after _b_exit is set,
     * returns false and is left to the system.
     */
    public boolean _activity_keypress(int _keycode) throws Exception {
        // Back goes through _sub_close, which finishes the activity unless the user cancels its
        // question.
        return _keycode == KeyCodes.KEYCODE_BACK && Common.Not(_b_exit) ? Common.Not(_sub_close()) : false;
    }

    public String _actoolbarlight1_menuitemclick(ACMenuItemWrapper _item) throws Exception {
        // switchObjectToInt maps id 0 to case 0 and id 1 to case 1; any other id falls to default
        // and does nothing.
        switch (BA.switchObjectToInt(_item.getId(), 0, 1)) {
            case 0: {
                if (_new_edit) {
                    // _ok is set before _s_save so that only a refused check, which clears it,
                    // suppresses the success toast.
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
                // New replaces the document only when _ask_save returns true. With _numrec at 0,
                // _fill_card builds a fresh header and takes the next number of the series.
                if (_ask_save()) {
                    _numrec = 0;
                    _new_edit = true;
                    _fill_card();
                }
                break;
            }
            default:
                break;
        }
        return "";
    }

    public String _actoolbarlight1_navigationitemclick() throws Exception {
        _b_exit = false;
        // _sub_close's result becomes _b_exit, so after a cancelled close the next Back asks
        // again.
        _b_exit = _sub_close();
        return "";
    }

    /**
     * Before another document replaces the open one: with check[0] and an editable document the
     * user is asked to save it first. Returns false when the user cancels or the save is refused.
     */
    public boolean _ask_save() throws Exception {
        int _msg = 0;
        _ok = true;
        // Without check[0], or when the document is read-only, nothing is asked and the result is
        // true.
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
            // Cancel keeps the open document and returns false. Yes saves it and returns _s_save's
            // verdict through _ok. No drops the changes and returns true.
            if (_msg == DialogResponse.CANCEL) {
                _ok = false;
            }
            if (_msg == DialogResponse.POSITIVE) {
                _s_save();
            }
        }
        return _ok;
    }

    public String _cmdcopy_click() throws Exception {
        // Copy needs no edit right, only a pick inside the grid. The mod7 function used matches
        // _kind, so the 18- and 16-column layouts are never mixed.
        if (_selrow >= 0 && _selrow < _table1._rowcount()) {
            if (_kind == 6) {
                mod7._cmd_copy_6(ba, _table1, _selrow);
            } else {
                mod7._cmd_copy_7(ba, _table1, _selrow);
            }
            _copied = true;
        }
        return "";
    }

    public String _cmdcut_click() throws Exception {
        // Cut also needs the edit right. _sum follows because the cut changes the lines that the
        // footer counts and totals.
        if (_new_edit && _selrow >= 0 && _selrow < _table1._rowcount()) {
            if (_kind == 6) {
                mod7._cmd_cut_6(ba, _table1, _selrow);
            } else {
                mod7._cmd_cut_7(ba, _table1, _selrow);
            }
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
        // There is nothing to paste without the edit right or an earlier Copy or Cut in this
        // document; _fill_card clears _copied.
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
        if (_kind == 6) {
            mod7._cmd_past_6(ba, _table1, _row);
        } else {
            mod7._cmd_past_7(ba, _table1, _row);
        }
        // Recomputes the pasted row itself through mod7 before _sum refreshes the footer totals.
        mod7._sum_move(ba, _table1, _kind, _row);
        _sum();
        return "";
    }

    public String _cmddel_click() throws Exception {
        // Removing a row shifts the later rows up. The pick is therefore dropped rather than left
        // on the next line, and the entry that showed the deleted line is emptied.
        if (_new_edit && _selrow >= 0 && _selrow < _table1._rowcount()) {
            _table1._removeat(_selrow);
            _selrow = -1;
            _clear_entry();
            _sum();
        }
        return "";
    }

    public String _cmddraftlist_click() throws Exception {
        // Both lists hand the chosen number back through their Closing events, which
        // _draft_list_closing and _inv_list_closing receive.
        _draft_list._show(_activity, 7);
        return "";
    }

    public String _cmdinvlist_click() throws Exception {
        _inv_list._show(_activity, 7);
        return "";
    }

    /**
     * Puts the product of the line entry in the grid (a transfer's with its two warehouses), over the
     * picked row, else on a new last row; a zero quantity counts as 1. A transfer into the warehouse
     * it leaves is refused.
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
        if (_kind == 6 && _sstock._selecteditem().equals(_sstock2._selecteditem())) {
            if (main._xlang == 0) {
                Common.ToastMessageShow(BA.ObjectToCharSequence("\u062d\u062f\u062f \u0645\u0633\u062a\u0648\u062f\u0639\u064a\u0646 \u0645\u062e\u062a\u0644\u0641\u064a\u0646"), true);
            } else {
                Common.ToastMessageShow(BA.ObjectToCharSequence("Select Two Different Warehouses !"), true);
            }
            return "";
        }
        // A quantity that reads as 0 becomes 1, so pressing + right after picking a product adds
        // one unit.
        _qty = mod1._val(ba, _sqty._text());
        if (_qty == 0) {
            _qty = 1;
        }
        // A picked row is overwritten in place. This is how a line is edited: tap it, change the
        // entry, then press +.
        if (_selrow >= 0 && _selrow < _table1._rowcount()) {
            _row = _selrow;
        } else {
            _table1._add_row();
            _row = _table1._rowcount() - 1;
        }
        // Loading and unloading lines get empty warehouse cells, because their two warehouses are
        // kept in the header's Name and Customer.
        mod7._set_move(ba, _table1, _kind, _row, _icode, _stype._selecteditem(), _qty,
                mod1._val(ba, _sprice._text()), _kind == 6 ? _sstock._selecteditem() : "", _kind == 6 ? _sstock2._selecteditem() : "");
        // Dropping the pick and emptying the entry after each insert makes the next + append a new
        // row unless a line is tapped again.
        _selrow = -1;
        _clear_entry();
        _sum();
        return "";
    }

    public String _clear_entry() throws Exception {
        // _dano is raised so that emptying sitem does not start the lookup in _sitem_textchanged.
        _dano = true;
        _icode = "";
        _sitem._set_temp_id("");
        _sitem._settext("");
        _stype._clear();
        _sqty._settext("");
        _sprice._settext("");
        _dano = false;
        return "";
    }

    public String _creating_card() throws Exception {
        // Each custom view gets its event prefix here. Its events come back to the subs named with
        // that prefix, such as _ssolm_textchanged, _smoney_itemclick and _stype_itemclick.
        _snuminv._initialize(ba, this, "SNumInv");
        _sdate._initialize(ba, this, "SDate");
        _stsale._initialize(ba, this, "STSale");
        _smoney._initialize(ba, this, "SMoney");
        _ssolm._initialize(ba, this, "SSolM");
        _spay._initialize(ba, this, "SPay");
        _snote._initialize(ba, this, "SNote");
        _snumorder._initialize(ba, this, "SNumOrder");
        _sname._initialize(ba, this, "SName");
        _scustomer._initialize(ba, this, "SCustomer");
        _sstock._initialize(ba, this, "SStock");
        _sstock2._initialize(ba, this, "SStock2");
        _sp.Initialize(ba, "SP");
        _sitem._initialize(ba, _activity, this, "SItem", Colors.RGB(176, 224, 230), 3);
        _stype._initialize(ba, this, "SType");
        _sqty._initialize(ba, this, "SQty");
        _sprice._initialize(ba, this, "SPrice");
        _table1._initialize(ba, this, "Table1", _kind == 6 ? 18 : 16, Colors.RGB(127, 255, 0));
        _draft_list._initialize(ba, this, "Draft_List", Common.DipToCurrent(10) * main._reheight, main._reheight);
        _inv_list._initialize(ba, this, "Inv_List", Common.DipToCurrent(10) * main._reheight, main._reheight);
        // Three columns measured from edtext1, as in frmn308.
        int _margin = _edtext1.getTop();
        int _h = _edtext1.getHeight();
        // Three equal columns with four margins across the width. For example, a width of 1000 and
        // a margin of 40 give (1000 - 160) / 3 = 280 per column.
        int _start = (int) ((_scrollview1.getWidth() - _margin * 4) / 3.0);
        // The inner panel is wrapped as an activity because _addtoactivity takes an
        // ActivityWrapper; vs and panel6 are wrapped the same way below.
        ActivityWrapper _p = (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _scrollview1.getPanel().getObject());
        _snuminv._addtoactivity(_p, mod7._x(ba, 0, 1, _start, _margin), _margin, _start, _h);
        _sdate._addtoactivity(_p, mod7._x(ba, 1, 1, _start, _margin), _margin, _start, _h);
        // Loading and unloading have the order number and a row for their two warehouses.
        int _r = _margin;
        if (_kind == 7) {
            _snumorder._addtoactivity(_p, mod7._x(ba, 2, 1, _start, _margin), _margin, _start, _h);
            _r = _margin + _h;
            _sname._addtoactivity(_p, mod7._x(ba, 0, 1, _start, _margin), _r, _start, _h);
            _scustomer._addtoactivity(_p, mod7._x(ba, 1, 1, _start, _margin), _r, _start, _h);
        }
        // _r is the top of the row after the optional warehouse row: the margin for transfers, or
        // the margin plus one row height for loading and unloading. All later header rows move
        // with it.
        _spay._addtoactivity(_p, mod7._x(ba, 2, 1, _start, _margin), _r, _start, _h);
        _stsale._addtoactivity(_p, mod7._x(ba, 0, 1, _start, _margin), _r + _h, _start, _h);
        _smoney._addtoactivity(_p, mod7._x(ba, 1, 1, _start, _margin), _r + _h, _start, _h);
        _ssolm._addtoactivity(_p, mod7._x(ba, 2, 1, _start, _margin), _r + _h, _start, _h);
        // The note spans two columns; its width of 2 * _start + _margin includes the gap between
        // them.
        _snote._addtoactivity(_p, mod7._x(ba, 0, 2, _start, _margin), _r + _h * 2, _start * 2 + _margin, _h);
        // The switch sits in the third column of the note's row, a third of a row down and two
        // thirds of a row high. For example, _h 90 gives an offset of 30 and a height of 60.
        _scrollview1.getPanel().AddView(_sp.getObject(), mod7._x(ba, 2, 1, _start, _margin), (int) (_r + _h * 2 + _h / 3.0), _start, (int) (_h / 3.0 * 2.0));
        // The inner panel must reach below the last row for the scrollview to scroll to it: three
        // rows under _r plus a bottom margin.
        _scrollview1.getPanel().setHeight(_r + _h * 3 + _margin);
        // The line entry on vs, in the same grid.
        _start = (int) ((_vs.getWidth() - _margin * 4) / 3.0);
        _p = (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _vs.getPanel().getObject());
        _sitem._addtoactivity(_p, mod7._x(ba, 0, 2, _start, _margin), _margin, _start * 2 + _margin, _h);
        _stype._addtoactivity(_p, mod7._x(ba, 2, 1, _start, _margin), _margin, _start, _h);
        // A transfer's line has its two warehouses before the quantity and the price.
        if (_kind == 6) {
            _sstock._addtoactivity(_p, mod7._x(ba, 0, 1, _start, _margin), _margin + _h, _start, _h);
            _sstock2._addtoactivity(_p, mod7._x(ba, 1, 1, _start, _margin), _margin + _h, _start, _h);
            _sqty._addtoactivity(_p, mod7._x(ba, 2, 1, _start, _margin), _margin + _h, _start, _h);
            _sprice._addtoactivity(_p, mod7._x(ba, 0, 1, _start, _margin), _margin + _h * 2, _start, _h);
            // A transfer's entry has three rows and the others have two, each case with a top and
            // a bottom margin.
            _vs.getPanel().setHeight(_margin + _h * 3 + _margin);
        } else {
            _sqty._addtoactivity(_p, mod7._x(ba, 0, 1, _start, _margin), _margin + _h, _start, _h);
            _sprice._addtoactivity(_p, mod7._x(ba, 1, 1, _start, _margin), _margin + _h, _start, _h);
            _vs.getPanel().setHeight(_margin + _h * 2 + _margin);
        }
        _table1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _panel6.getObject()), 0, 0,
                _panel6.getWidth(), _panel6.getHeight());
        if (main._xlang == 0) {
            _snuminv._setlabeltext("\u0631\u0642\u0645 \u0627\u0644" + _worda + " : ");
            _sdate._setlabeltext("\u0627\u0644\u062a\u0627\u0631\u064a\u062e : ");
            _spay._setlabeltext("\u062d\u0627\u0644\u0629 \u0627\u0644\u0645\u0648\u0627\u062f : ");
            _stsale._setlabeltext("\u0646\u0648\u0639 \u0627\u0644\u0633\u0639\u0631 : ");
            _smoney._setlabeltext("\u0627\u0644\u0639\u0645\u0644\u0629 : ");
            _ssolm._setlabeltext("\u0633\u0639\u0631 \u0627\u0644\u062a\u0639\u0627\u062f\u0644 : ");
            _snote._setlabeltext("\u0645\u0644\u0627\u062d\u0638\u0627\u062a : ");
            _sp.setText(BA.ObjectToCharSequence("\u062e\u0627\u0635"));
            _sitem._setlabeltext("\u0627\u0644\u0645\u0627\u062f\u0629 : ");
            _stype._setlabeltext("\u0627\u0644\u0648\u062d\u062f\u0629 : ");
            _sqty._setlabeltext("\u0627\u0644\u0643\u0645\u064a\u0629 : ");
            _sprice._setlabeltext("\u0627\u0644\u0633\u0639\u0631 : ");
            _cmdcopy.setText(BA.ObjectToCharSequence("\u0646\u0633\u062e"));
            _cmdcut.setText(BA.ObjectToCharSequence("\u0642\u0635"));
            _cmdpast.setText(BA.ObjectToCharSequence("\u0644\u0635\u0642"));
            // The two items are in the same order as the pair given to mod7._pay_index and
            // mod7._pay_value, so the spinner index maps to the stored Pay in either language.
            _spay._addall(Common.ArrayToList(new String[]{"\u0635\u0627\u0644\u062d\u0629", "\u062a\u0627\u0644\u0641\u0629"}));
            // Only the labels differ between the two branches. The Stock_A columns, the Code id
            // and the widths of 20, 40 and 20 percent (the last less ten dips) are the same.
            _sitem._setquery("Stock_A", new String[]{"\u0631\u0645\u0632 \u0627\u0644\u0645\u0627\u062f\u0629", "\u0625\u0633\u0645 \u0627\u0644\u0645\u0627\u062f\u0629", "\u0627\u0644\u0628\u0627\u0631\u0643\u0648\u062f"}, new String[]{"Code", "NameA", "Serial1"}, new String[]{"S", "S", "S"},
                    new String[]{"Code", "NameA", "Serial1", "Serial2"}, "", new String[0], new String[]{"Code"},
                    new int[]{Common.PerXToCurrent(20.0F, ba), Common.PerXToCurrent(40.0F, ba), Common.PerXToCurrent(20.0F, ba) - Common.DipToCurrent(10)});
        } else {
            _snuminv._setlabeltext(_worde + " No : ");
            _sdate._setlabeltext("Date : ");
            _spay._setlabeltext("Goods : ");
            _stsale._setlabeltext("Price Type : ");
            _smoney._setlabeltext("Currency : ");
            _ssolm._setlabeltext("Exchange Rate : ");
            _snote._setlabeltext("Note : ");
            _sp.setText(BA.ObjectToCharSequence("Private"));
            _sitem._setlabeltext("Product : ");
            _stype._setlabeltext("Unit : ");
            _sqty._setlabeltext("Qty : ");
            _sprice._setlabeltext("Price : ");
            _cmdcopy.setText(BA.ObjectToCharSequence("Copy"));
            _cmdcut.setText(BA.ObjectToCharSequence("Cut"));
            _cmdpast.setText(BA.ObjectToCharSequence("Paste"));
            _spay._addall(Common.ArrayToList(new String[]{"Valid", "InValid"}));
            _sitem._setquery("Stock_A", new String[]{"Product Code", "Product Name", "Barcode"}, new String[]{"Code", "NameA", "Serial1"}, new String[]{"S", "S", "S"},
                    new String[]{"Code", "NameA", "Serial1", "Serial2"}, "", new String[0], new String[]{"Code"},
                    new int[]{Common.PerXToCurrent(20.0F, ba), Common.PerXToCurrent(40.0F, ba), Common.PerXToCurrent(20.0F, ba) - Common.DipToCurrent(10)});
        }
        _cmdinsert.setText(BA.ObjectToCharSequence("+"));
        _cmddel.setText(BA.ObjectToCharSequence("-"));
        _cmddraftlist.SetBackgroundImageNew((Bitmap) main._images_menu[12].getObject());
        _cmdinvlist.SetBackgroundImageNew((Bitmap) main._images_menu[10].getObject());
        _sitem._set_add_new("FrmN403", main._users_checkl[13]);
        _snuminv._setinputtype(_snuminv._input_type_text());
        _ssolm._setinputtype(_ssolm._input_type_decimal_numbers());
        _sqty._setinputtype(_sqty._input_type_decimal_numbers());
        _sprice._setinputtype(_sprice._input_type_decimal_numbers());
        _sp.setTextColor(Colors.White);
        _sp.setTextSize(_edtext1.getTextSize());
        // Transfers fill the two line-entry warehouse spinners from Stock_V names. Loading and
        // unloading fill the header pair instead, so the pair a kind does not show stays empty.
        if (_kind == 6) {
            _sstock._setlabeltext(main._xlang == 0 ? "\u0645\u0646 \u0627\u0644\u0645\u0633\u062a\u0648\u062f\u0639 : " : "From : ");
            _sstock2._setlabeltext(main._xlang == 0 ? "\u0625\u0644\u0649 \u0627\u0644\u0645\u0633\u062a\u0648\u062f\u0639 : " : "To : ");
            _sstock._addall(mod2._read_text(ba, "Stock_V", "Name", 0));
            _sstock2._addall(mod2._read_text(ba, "Stock_V", "Name", 0));
        } else {
            _snumorder._setlabeltext(main._xlang == 0 ? "\u0631\u0642\u0645 \u0627\u0644\u0637\u0644\u0628 : " : "Order No : ");
            _snumorder._setinputtype(_snumorder._input_type_text());
            _sname._addall(mod2._read_text(ba, "Stock_V", "Name", 0));
            _scustomer._addall(mod2._read_text(ba, "Stock_V", "Name", 0));
        }
        _stsale._addall(mod2._read_tsale(ba));
        _list_of_money = mod2._read_money(ba, 0);
        // The bound is inclusive of getSize() - 1. An empty currency list adds nothing and leaves
        // _smoney empty.
        for (int _i = 0; _i <= _list_of_money.getSize() - 1; _i++) {
            main._acc_y _rec = (main._acc_y) _list_of_money.Get(_i);
            _smoney._add(_rec.SMoney);
        }
        return "";
    }

    public String _draft_list_closing(int _numrec1) throws Exception {
        // The number chosen in the drafts list goes to _open_document, which ignores 0 and
        // documents of another kind.
        _open_document(_numrec1);
        return "";
    }

    /**
     * Applies the edit rights: mod1._check_new_edit by the date, then an audited or exported
     * document only with the kind's exported right; the private switch with its private right; the
     * number is typed only by the owner.
     */
    public String _enabled_buttons() throws Exception {
        _new_edit = mod1._check_new_edit(ba, _new_edit, _sdate._dateassql());
        if ((_h.Audit || _h.CPay == -1) && Common.Not(main._users_checkl[_rights[5]])) {
            _new_edit = false;
        }
        _sp.setEnabled(main._users_checkl[_rights[3]] && _new_edit);
        if (Common.Not(main._users_checkl[0])) {
            _snuminv._setinputtype(_snuminv._input_type_none());
        }
        // The grid buttons follow _new_edit. Copy stays enabled because it does not change the
        // document.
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
        // _dano stays up until the header, the warehouses and the grid are filled, so the
        // text-changed handlers do not react to these changes made by code.
        _dano = true;
        _selrow = -1;
        _copied = false;
        // _h is replaced by the header just read, so fields the screen does not show survive until
        // the next save. For a new document, NumB and CodeInv are set on it below.
        _h = mod7._read_document(ba, _numrec);
        if (_h.Number != 0) {
            // The stored NoInv overrides the one chosen at _initialize, so an opened document
            // keeps its own type and title.
            _noinv = _h.NoInv;
            _send = _h.Send;
            if (_kind == 7) {
                _snumorder._settext(_h.NumOrder);
                _sname._setselectedindex(_sname._indexof(_h.Name));
                _scustomer._setselectedindex(_scustomer._indexof(_h.Customer));
            }
            _snuminv._settext(_h.NumInv);
            _sdate._dateset(_h.Date);
            if (main._xlang == 0) {
                // TSale is converted to the interface language so that the lookup matches the list
                // built from mod2._read_tsale.
                _stsale._setselectedindex(_stsale._indexof(mod1._to_arabic(ba, _h.TSale)));
            } else {
                _stsale._setselectedindex(_stsale._indexof(mod1._to_english(ba, _h.TSale)));
            }
            _smoney._setselectedindex(_smoney._indexof(_h.Money));
            // Shows 0 to 5 fraction digits without grouping; for example, 1.25 shows as 1.25 and 3
            // as 3.
            _ssolm._settext(Common.NumberFormat2(_h.SolM, 0, 5, 0, false));
            _spay._setselectedindex(mod7._pay_index(ba, _h.Pay, new String[]{"\u0635\u0627\u0644\u062d\u0629", "\u062a\u0627\u0644\u0641\u0629"}));
            _snote._settext(_h.Note);
            _sp.setChecked(_h.SP);
        } else {
            // A new document: the next number of the moves (mod2's "7"), today's date and the
            // user's defaults.
            _numrec = 0;
            _send = false;
            // A non-empty NumRec is shown as it is; otherwise NumB is shown as text, so NumB 42
            // with an empty NumRec shows 42.
            main._field2 _f = mod2._read_numb_stock_f(ba, "7");
            _h.NumB = _f.NumB;
            _h.CodeInv = 7;
            if (_f.NumRec.equals("")) {
                _snuminv._settext(BA.NumberToString(_f.NumB));
            } else {
                _snuminv._settext(_f.NumRec);
            }
            _sdate._dateset(mod1._get_date(ba, DateTime.getNow()));
            if (main._xlang == 0) {
                _stsale._setselectedindex(_stsale._indexof("\u0622\u062e\u0631 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629"));
            } else {
                _stsale._setselectedindex(_stsale._indexof(mod1._to_english(ba, "\u0622\u062e\u0631 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629")));
            }
            // When the default price type is not in the list, the first price type is used.
            if (_stsale._selectedindex() < 0) {
                _stsale._setselectedindex(0);
            }
            _smoney._setselectedindex(_smoney._indexof(main._users_money1));
            _ssolm._settext(BA.NumberToString(main._users_solm1));
            _spay._setselectedindex(0);
            _snote._settext("");
            _sp.setChecked(false);
            // The user's warehouse is the truck, loaded or unloaded; the other side starts on
            // another warehouse when there is one.
            if (_kind == 7) {
                _snumorder._settext("");
            }
            // The two literals decide which spinner holds the user's warehouse: for the literal
            // tested here it is SCustomer, otherwise SName. This matches the labels _stock_labels
            // sets.
            if (_kind == 7 && _noinv.equals("\u062a\u062d\u0645\u064a\u0644")) {
                _default_stocks(_scustomer, _sname);
            } else if (_kind == 7) {
                _default_stocks(_sname, _scustomer);
            }
        }
        // A transfer's line entry starts from the user's warehouse; loading names its two sides.
        if (_kind == 6) {
            _default_stocks(_sstock, _sstock2);
        } else {
            _stock_labels();
        }
        _set_title();
        // Loads the lines of _h.Number into the grid, passing panel6's width.
        mod7._load_moves(ba, _table1, _kind, _h.Number, _panel6.getWidth());
        _dano = false;
        // Called directly so that a stored zero or empty rate becomes 1 before the entry computes
        // any price.
        _ssolm_textchanged("", _ssolm._text());
        _clear_entry();
        // _enabled_buttons needs the date and header just shown, and _sum reads the grid just
        // loaded.
        _enabled_buttons();
        _sum();
        return "";
    }

    /**
     * The truck spinner on the user's warehouse, the other on the first other warehouse.
     */
    public String _default_stocks(spinnerswithlabel _truck, spinnerswithlabel _other) throws Exception {
        // _indexof gives -1 for a name that is missing, and then the first warehouse stands in.
        // For example, the user's warehouse at index 0 puts the other side on index 1; at index 3
        // it puts the other side on index 0.
        _truck._setselectedindex(_truck._indexof(main._users_stock));
        if (_truck._selectedindex() < 0) {
            _truck._setselectedindex(0);
        }
        if (_truck._selectedindex() == 0) {
            _other._setselectedindex(1);
        } else {
            _other._setselectedindex(0);
        }
        // Falls back to index 0 when the previous select left no valid index.
        if (_other._selectedindex() < 0) {
            _other._setselectedindex(0);
        }
        return "";
    }

    /**
     * Resets every field to its starting value. _kind 7 and _selrow -1 hold until _initialize and
     * _fill_card set them.
     */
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
        _stsale = new spinnerswithlabel();
        _smoney = new spinnerswithlabel();
        _ssolm = new texteditwithlabel();
        _spay = new spinnerswithlabel();
        _snote = new texteditwithlabel();
        _snumorder = new texteditwithlabel();
        _sname = new spinnerswithlabel();
        _scustomer = new spinnerswithlabel();
        _sstock = new spinnerswithlabel();
        _sstock2 = new spinnerswithlabel();
        _sp = new ACSwitchCompatWrapper();
        _sitem = new searcheditwithlabel();
        _stype = new spinnerswithlabel();
        _sqty = new texteditwithlabel();
        _sprice = new texteditwithlabel();
        _table1 = new table2d();
        _draft_list = new orderslist();
        _inv_list = new invoiceslist();
        _list_of_money = new List();
        _h = new mod7._docheader();
        _b_exit = false;
        _numrec = 0;
        _ok = false;
        _new_edit = false;
        _send = false;
        _dano = false;
        _noinv = "";
        _icode = "";
        _selrow = -1;
        _copied = false;
        _activity = null;
        _kind = 7;
        _kinds = new String[0];
        _rights = new int[0];
        _worda = "";
        _worde = "";
        _newa = "";
        return "";
    }

    public String _inv_list_closing(int _numrec1) throws Exception {
        _open_document(_numrec1);
        return "";
    }

    /**
     * No other document of its type may have the same number.
     */
    public boolean _is_older() throws Exception {
        // True when the number is free: no other Stock_F row has the same NoInv and NumInv under a
        // different Number. For a new document, _numrec 0 excludes no saved row.
        boolean _free = true;
        SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                main._sqldb.ExecQuery2("Select [Number] From [Stock_F] Where [NoInv] = ? And [NumInv] = ? And [Number] <> ?",
                        new String[]{_noinv, _snuminv._text(), BA.NumberToString(_numrec)}));
        if (_cur.getRowCount() > 0) {
            _free = false;
        }
        _cur.Close();
        return _free;
    }

    /**
     * Opens document _n from the drafts or posted list in place of the open one, when it is a
     * document of this editor's kind; the open one may be saved first (check[0]).
     */
    public String _open_document(int _n) throws Exception {
        // A zero number opens nothing.
        if (_n == 0) {
            return "";
        }
        mod7._docheader _d = mod7._read_document(ba, _n);
        // A document of another kind is refused before _ask_save, so the open document is neither
        // asked about nor saved.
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
            // An opened document is editable only with the kind's open right; the _enabled_buttons
            // call in _fill_card then applies the date and audit rules.
            _new_edit = main._users_checkl[_rights[0]];
            _fill_card();
        }
        return "";
    }

    /**
     * The unit price of product _code in unit _type for the chosen price type, currency and rate.
     */
    public double _price_of(String _code, String _type) throws Exception {
        // Uses the price type, rate and currency as they are now. Changing them later does not
        // reprice lines already in the grid.
        return mod2._get_uprice(ba, _code, "", _type, _stsale._selecteditem(),
                mod1._val(ba, _ssolm._text()), _smoney._selecteditem(), true);
    }

    /**
     * Checks the document before it is written: for loading two different warehouses, at least one
     * product line and a number not used by another document of its type. Then the posting question
     * (check[12] posts always; else check[37] asks; a posted document stays posted), and posting
     * needs the kind's post right. Clears _ok when the save is refused.
     */
    public String _s_save() throws Exception {
        int _msg = 0;
        // An empty SName, or one equal to SCustomer, stops the save with _ok false.
        if (_kind == 7 && (_sname._selecteditem().equals("") || _sname._selecteditem().equals(_scustomer._selecteditem()))) {
            if (main._xlang == 0) {
                Common.Msgbox(BA.ObjectToCharSequence("\u062d\u062f\u062f \u0627\u0644\u0645\u0633\u062a\u0648\u062f\u0639 \u0648\u0627\u0644\u0633\u064a\u0627\u0631\u0629 \u0627\u0644\u0634\u0627\u062d\u0646\u0629"),
                        BA.ObjectToCharSequence(_actoolbarlight1.getTitle()), ba);
            } else {
                Common.Msgbox(BA.ObjectToCharSequence("Select The Warehouse And The Truck !"),
                        BA.ObjectToCharSequence(_actoolbarlight1.getTitle()), ba);
            }
            _ok = false;
            return "";
        }
        // _sum runs first because the line count checked next is mod7._doc_lines, which _sum
        // refreshes.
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
        // When the number is taken, a fresh one from the series is shown, NumB in _h moves with
        // it, and the save stops, so the user must save again.
        if (Common.Not(_is_older())) {
            if (main._xlang == 0) {
                Common.Msgbox(BA.ObjectToCharSequence("\u0631\u0642\u0645 \u0627\u0644" + _worda + " \u0627\u0644\u0645\u062f\u062e\u0644 \u0645\u0648\u062c\u0648\u062f \u0645\u0633\u0628\u0642\u0627\u064b \u060c \u0633\u064a\u062a\u0645 \u062a\u063a\u064a\u064a\u0631\u0647 \u0623\u0648\u062a\u0648\u0645\u0627\u062a\u064a\u0643\u064a\u0627\u064b \u060c \u0642\u0645 \u0628\u0627\u0644\u062d\u0641\u0638 \u0645\u0646 \u062c\u062f\u064a\u062f"),
                        BA.ObjectToCharSequence(_actoolbarlight1.getTitle()), ba);
            } else {
                Common.Msgbox(BA.ObjectToCharSequence(_worde + " Number Entry Already Exists, Will Be Changed Automatically, Save Again !"),
                        BA.ObjectToCharSequence(_actoolbarlight1.getTitle()), ba);
            }
            main._field2 _f = mod2._read_numb_stock_f(ba, "7");
            _h.NumB = _f.NumB;
            if (_f.NumRec.equals("")) {
                _snuminv._settext(BA.NumberToString(_f.NumB));
            } else {
                _snuminv._settext(_f.NumRec);
            }
            _ok = false;
            return "";
        }
        // With check[12] set, or a document already posted, it is posted without asking. Otherwise
        // check[37] asks Yes or No; without check[37] the answer is No and the document stays a
        // draft.
        if (Common.Not(main._users_check[12]) && Common.Not(_send)) {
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
            // A Cancel answer stops the save with _ok false.
            if (_msg == DialogResponse.CANCEL) {
                _ok = false;
                return "";
            }
            _send = _msg == DialogResponse.POSITIVE;
        } else {
            _send = true;
        }
        // Without the post right the document is saved as a draft, even when check[12] or an
        // earlier posting would post it.
        if (_send && Common.Not(main._users_checkl[_rights[4]])) {
            _send = false;
        }
        _ss_save();
        // Runs after the save because the posted state and the date can remove the edit right.
        _enabled_buttons();
        main._is_save = true;
        return "";
    }

    public String _sitem_enterpressed() throws Exception {
        // mod7._find_item turns the typed text into a code and leaves the unit it matched in
        // mod7._found_type, which _set_item then selects.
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
        // A scale label gives the weight.
        if (main._is_scale && mod1._val(ba, main._barcode_kg) != 0) {
            // The scale weight replaces the quantity of 1 that _set_item just wrote.
            _sqty._settext(main._barcode_kg);
        }
        return "";
    }

    public String _sitem_textchanged(String _id, String _text) throws Exception {
        if (_dano) {
            return "";
        }
        // Only a new id from the search reacts. The id _set_item itself writes equals _icode and
        // is ignored, and the empty unit lets _set_item pick the default.
        if (!_id.equals("") && !_text.equals("") && !_id.equals(_icode)) {
            _set_item(_id, "");
        }
        return "";
    }

    /**
     * Shows product _code in the line entry: its units, price and a quantity of 1.
     */
    public String _set_item(String _code, String _type) throws Exception {
        SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                main._sqldb.ExecQuery2("SELECT * FROM [Stock_A] Where [Code] = ?", new String[]{_code}));
        // An unknown code changes nothing, not even _icode.
        if (_cur.getRowCount() > 0) {
            _cur.setPosition(0);
            _dano = true;
            _icode = _code;
            _sitem._set_temp_id(_code);
            _sitem._settext(_cur.GetString("NameA"));
            _stype._clear();
            _stype._add(_cur.GetString("Type1"));
            // Type2 is offered only when it is set and differs from Type1, so the unit list has
            // one or two entries.
            if (!_cur.GetString("Type2").equals("") && !_cur.GetString("Type2").equals(_cur.GetString("Type1"))) {
                _stype._add(_cur.GetString("Type2"));
            }
            if (_type.equals("")) {
                // With no unit requested, DefType true or an empty Type2 picks Type1, and
                // otherwise Type2. For example, Type1 piece, Type2 box and DefType false select
                // box.
                if (mod1._cbool(ba, _cur.GetString("DefType")) || _cur.GetString("Type2").equals("")) {
                    _type = _cur.GetString("Type1");
                } else {
                    _type = _cur.GetString("Type2");
                }
            }
            _stype._setselectedindex(_stype._indexof(_type));
            // With check[11] the price follows the selected unit; without it the price is always
            // Type1's, whichever unit is selected.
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

    public String _set_title() throws Exception {
        // The title is the document type in the interface language; the subtitle is the number,
        // with a draft marker while _send is false.
        if (main._xlang == 0) {
            _actoolbarlight1.setTitle(BA.ObjectToCharSequence(_noinv));
        } else {
            _actoolbarlight1.setTitle(BA.ObjectToCharSequence(mod1._to_english(ba, _noinv)));
        }
        if (_send) {
            _actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(_snuminv._text()));
        } else if (main._xlang == 0) {
            _actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(_snuminv._text() + " - \u063a\u064a\u0631 \u0645\u0631\u062d\u0644"));
        } else {
            _actoolbarlight1.setSubTitle(BA.ObjectToCharSequence(_snuminv._text() + " - Draft"));
        }
        return "";
    }

    public String _smoney_itemclick(int _position, Object _value) throws Exception {
        // The spinner and _list_of_money share indexes, so the chosen record's SolM becomes the
        // rate.
        main._acc_y _rec = (main._acc_y) _list_of_money.Get(_smoney._selectedindex());
        _ssolm._settext(BA.NumberToString(_rec.SolM));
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
     * Writes the document through mod7._save_moves, from the fields into the kept header.
     */
    public String _ss_save() throws Exception {
        // The dialog is shown, and mod1._do_events lets it draw before the save runs.
        customprogressdialog _progress = new customprogressdialog();
        _progress._initialize(ba, _activity, Common.DipToCurrent(300), -1.0, -1.0, "", "",
                Colors.White, Colors.Gray, "Spinner", true);
        if (main._xlang == 0) {
            _progress._show("\u062c\u0627\u0631\u064a \u062d\u0641\u0638 \u0627\u0644" + _worda + " ...", Colors.DarkGray);
        } else {
            _progress._show("Saving The " + _worde + " ...", Colors.DarkGray);
        }
        mod1._do_events(ba);
        // _d is _h itself, so the kept header now holds the screen's values, and fields read
        // earlier but not shown go through unchanged.
        mod7._docheader _d = _h;
        main._acc_y _rec = null;
        _d.Number = _numrec;
        _d.NoInv = _noinv;
        _d.NumInv = _snuminv._text();
        if (_kind == 7) {
            _d.NumOrder = _snumorder._text();
            _d.Name = _sname._selecteditem();
            _d.Customer = _scustomer._selecteditem();
        }
        _d.Date = _sdate._dateassql();
        _d.Money = _smoney._selecteditem();
        _d.RMoney = "";
        // RMoney comes from the currency record at the spinner's index; with no currency selected
        // it stays empty.
        if (_smoney._selectedindex() >= 0) {
            _rec = (main._acc_y) _list_of_money.Get(_smoney._selectedindex());
            _d.RMoney = _rec.RMoney;
        }
        _d.SolM = mod1._val(ba, _ssolm._text());
        _d.TSale = _stsale._selecteditem();
        _d.Pay = mod7._pay_value(ba, _spay._selectedindex(), new String[]{"\u0635\u0627\u0644\u062d\u0629", "\u062a\u0627\u0644\u0641\u0629"});
        _d.Note = _snote._text();
        _d.SP = _sp.getChecked();
        _d.Send = _send;
        // The returned number becomes _numrec, so the next save of a new document writes the same
        // document again rather than a second one.
        _numrec = mod7._save_moves(ba, _d, _table1, _kind);
        _set_title();
        _progress._hide();
        return "";
    }

    public String _stype_itemclick(int _position, Object _value) throws Exception {
        // Changing the unit reprices only with check[11] and a product in the entry, the same rule
        // _set_item applies.
        if (!_icode.equals("") && main._users_check[11]) {
            _sprice._settext(mod7._num(_price_of(_icode, BA.ObjectToString(_value))));
        }
        return "";
    }

    public boolean _sub_close() throws Exception {
        _ok = true;
        // Only check[3] with an editable document asks; otherwise the activity finishes at once
        // and true is returned.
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
            // After Yes, a refused save leaves _ok false and the activity stays open on the
            // message. No finishes without saving.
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
     * The labels of the two warehouses: loading goes from the warehouse to the truck, unloading from
     * the truck to the warehouse.
     */
    public String _stock_labels() throws Exception {
        if (_noinv.equals("\u062a\u062d\u0645\u064a\u0644") && main._xlang == 0) {
            _sname._setlabeltext("\u0645\u0633\u062a\u0648\u062f\u0639 \u0627\u0644\u062a\u062d\u0645\u064a\u0644 : ");
            _scustomer._setlabeltext("\u0627\u0644\u0633\u064a\u0627\u0631\u0629 \u0627\u0644\u0634\u0627\u062d\u0646\u0629 : ");
        } else if (main._xlang == 0) {
            _sname._setlabeltext("\u0627\u0644\u0633\u064a\u0627\u0631\u0629 \u0627\u0644\u0634\u0627\u062d\u0646\u0629 : ");
            _scustomer._setlabeltext("\u0645\u0633\u062a\u0648\u062f\u0639 \u0627\u0644\u062a\u0641\u0631\u064a\u063a : ");
        } else if (_noinv.equals("\u062a\u062d\u0645\u064a\u0644")) {
            _sname._setlabeltext("Warehouse : ");
            _scustomer._setlabeltext("The Truck : ");
        } else {
            _sname._setlabeltext("The Truck : ");
            _scustomer._setlabeltext("Warehouse : ");
        }
        return "";
    }

    /**
     * The total of the lines in the footer, by mod7._sum_moves.
     */
    public String _sum() throws Exception {
        // mod7._sum_moves sets _doc_lines and _doc_total; both labels read them, and so does the
        // empty check in _s_save.
        mod7._sum_moves(ba, _table1, _kind);
        if (main._xlang == 0) {
            _lbltotal.setText(BA.ObjectToCharSequence("\u0639\u062f\u062f \u0627\u0644\u0645\u0648\u0627\u062f : " + BA.NumberToString(mod7._doc_lines)));
            _lblnet.setText(BA.ObjectToCharSequence("\u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a : " + mod7._num(mod7._doc_total)));
        } else {
            _lbltotal.setText(BA.ObjectToCharSequence("Items : " + BA.NumberToString(mod7._doc_lines)));
            _lblnet.setText(BA.ObjectToCharSequence("Total : " + mod7._num(mod7._doc_total)));
        }
        return "";
    }

    /**
     * A tap on a line picks it for Copy, Cut, Delete and, through the line entry, for an edit.
     */
    public String _table1_cellclick(int _column, int _row) throws Exception {
        String _type = "";
        // The row is picked even when it is blank, so Paste can target it; a blank product code
        // then stops before the entry is touched.
        _selrow = _row;
        if (mod7._mget(ba, _table1, _kind, 2, _row).equals("")) {
            return "";
        }
        // With check[11], column 9 holds the line's unit. Otherwise the unit is left empty, and
        // _set_item picks the default, unless the branch below finds the second unit.
        if (main._users_check[11]) {
            _type = mod7._mget(ba, _table1, _kind, 9, _row);
        } else if (mod1._val(ba, mod7._mget(ba, _table1, _kind, 7, _row)) != 0) {
            // In the count layout a line with packs was entered in the product's second unit.
            SQL.CursorWrapper _cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    main._sqldb.ExecQuery2("SELECT [Type2] FROM [Stock_A] Where [Code] = ?", new String[]{mod7._mget(ba, _table1, _kind, 2, _row)}));
            if (_cur.getRowCount() > 0) {
                _cur.setPosition(0);
                _type = _cur.GetString("Type2");
            }
            _cur.Close();
        }
        _set_item(mod7._mget(ba, _table1, _kind, 2, _row), _type);
        // Raised after _set_item so that the grid's quantity, price and warehouses replace its
        // defaults without starting any lookup.
        _dano = true;
        // The quantity comes from mod7's quantity column, or from column 7 when the count layout
        // entered the line in the second unit.
        if (main._users_check[11] || mod1._val(ba, mod7._mget(ba, _table1, _kind, 7, _row)) == 0) {
            _sqty._settext(mod7._mget(ba, _table1, _kind, mod7._qty_col(ba), _row));
        } else {
            _sqty._settext(mod7._mget(ba, _table1, _kind, 7, _row));
        }
        // Column 12 holds the line's price as entered, not a price recomputed by _price_of.
        _sprice._settext(mod7._mget(ba, _table1, _kind, 12, _row));
        if (_kind == 6) {
            _sstock._setselectedindex(_sstock._indexof(mod7._mget(ba, _table1, 6, 0, _row)));
            _sstock2._setselectedindex(_sstock2._indexof(mod7._mget(ba, _table1, 6, 20, _row)));
        }
        _dano = false;
        return "";
    }

    /**
     * Records the sender and always returns SubNotFound, so no sub is handled here by name.
     */
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
