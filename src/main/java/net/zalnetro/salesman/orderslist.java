/*
 * Shows a dialog that lists the draft records of table Stock_F for one CodeInv within a from/to
 * date range, as a grid of buttons, and reports which record the user picked. _initialize must run
 * first: it sets up the class, stores the callback, the size unit and the text scale, and creates
 * the dialog window. _show builds the body once and then, on every call, sets the CodeInv, clears
 * the selection and runs _ref to fill the grid. Tapping a button stores that record's Number in
 * _numrec. When the dialog closes, the callback's <eventName>_Closing sub receives that Number, or
 * 0 after a cancel. Changing either date reruns _ref, but only once _dano is true.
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
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;

import java.lang.reflect.Method;
import java.util.HashMap;

public class orderslist extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so every instance shares the sub lookup table, and it is filled only by the first
     * instance that initializes.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Gate for the date change handlers: false while _show sets the first dates, so those changes
     * do not rerun the query.
     */
    public boolean _dano = false;
    /**
     * CodeInv value put into the query; _show sets it before each _ref call.
     */
    public int _tcodeinv = 0;
    /**
     * Number of the last tapped draft; 0 means none is selected.
     */
    public int _numrec = 0;
    /**
     * Layout unit that scales every offset and size; _class_globals sets it to 10 until
     * _initialize replaces it.
     */
    public double _u = 0.0;
    /**
     * Multiplier for the base text size of 14.
     */
    public double _ut = 0.0;
    public String _eventname = "";
    public Object _callback = null;
    public ScrollViewWrapper _vs = null;
    public LabelWrapper _label1 = null;
    public LabelWrapper _label2 = null;
    public dateedit _fdate = null;
    public dateedit _tdate = null;
    public windowdetail _frm_dialog = null;
    public PanelWrapper _dialogbody = null;
    public PanelWrapper _psearch = null;
    public PanelWrapper _ptable = null;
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
    public mod7 _mod7 = null;
    public mod8 _mod8 = null;
    public modexcel _modexcel = null;
    public printers _printers = null;
    public starter _starter = null;
    public users _users = null;
    public view_image _view_image = null;
    public httputils2service _httputils2service = null;

    /**
     * Creates the BA context only once. It then runs _class_globals, by reflection in shell mode
     * and otherwise through the event system. That call recreates the wrappers and resets _u, _ut,
     * _eventname and _callback, so _initialize has to call this before it stores its own values.
     */
    private void innerInitialize(BA parentBA) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(parentBA, this, htSubs, "net.zalnetro.salesman.orderslist");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", orderslist.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Argument order differs from Initialize2, which takes fill color, corner radius, border
     * width, then border color.
     */
    public ColorDrawable _background(int borderColor, int cornerRadius, int borderWidth, int color) throws Exception {
        ColorDrawable drawable = new ColorDrawable();
        drawable.Initialize2(color, cornerRadius, borderWidth, borderColor);
        return drawable;
    }

    /**
     * itemId is the Number text set by _ref, so parsing "42" gives 42. Going through double also
     * accepts text such as "42.0".
     */
    public String _btn_item_click(String itemId, String caption) throws Exception {
        _numrec = (int) Double.parseDouble(itemId);
        return "";
    }

    public String _class_globals() throws Exception {
        _dano = false;
        _tcodeinv = 0;
        _numrec = 0;
        _u = 10.0;
        _ut = 1.0;
        _eventname = "";
        _callback = new Object();
        _vs = new ScrollViewWrapper();
        _label1 = new LabelWrapper();
        _label2 = new LabelWrapper();
        _fdate = new dateedit();
        _tdate = new dateedit();
        _frm_dialog = new windowdetail();
        _dialogbody = new PanelWrapper();
        _psearch = new PanelWrapper();
        _ptable = new PanelWrapper();
        return "";
    }

    public String _close() throws Exception {
        _frm_dialog._close();
        return "";
    }

    public String _fdate_change(String value) throws Exception {
        if (_dano) {
            _ref();
        }
        return "";
    }

    public String _frm_dialog_closing(int result) throws Exception {
        // A result of 0 means the dialog was cancelled: no order is selected
        if (result == 0) {
            _numrec = 0;
        }
        // The callback is optional. The sub is called only if it exists, and its name is the event
        // name passed to _initialize plus "_Closing".
        if (Common.SubExists(ba, _callback, _eventname + "_Closing")) {
            Common.CallSubNew2(ba, _callback, _eventname + "_Closing", _numrec);
        }
        return "";
    }

    /**
     * unit becomes _u and textScale becomes _ut. The dialog is 90% of the screen width and 60% of
     * its height, and the body panel in _show uses the same figures.
     */
    public String _initialize(BA parentBA, Object callback, String eventName, double unit, double textScale)
            throws Exception {
        innerInitialize(parentBA);
        _eventname = eventName;
        _callback = callback;
        _u = unit;
        _ut = textScale;
        double dialogWidth = Common.PerXToCurrent(90.0F, this.ba);
        _frm_dialog._initialize(this.ba, this, "Frm_Dialog", dialogWidth, Common.PerYToCurrent(60.0F, this.ba));
        return "";
    }

    public boolean _isshow() throws Exception {
        return _frm_dialog._isshow();
    }

    /**
     * Removes all old buttons, then queries the drafts of _tcodeinv between the two dates. The
     * date parameters are bound as text from _dateassql, and rows are ordered by Date and then
     * NumB. Each row becomes one button in the scroll panel.
     */
    public String _ref() throws Exception {
        new SQL.CursorWrapper();
        _vs.getPanel().RemoveAllViews();
        // Current row's top edge; it starts half a unit down and moves down by one row pitch each
        // time a row fills.
        int top = (int) (0.5 * _u);
        SQL.CursorWrapper cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                main._sqldb.ExecQuery2("SELECT * FROM [Stock_F] Where [Date] >= ? And [Date] <= ? And [CodeInv] = "
                        + BA.NumberToString(_tcodeinv) + " And [SSendE] = 'Draft' Order By [Date], [NumB]",
                        new String[]{_fdate._dateassql(), _tdate._dateassql()}));
        int itemHeight = (int) (8.0 * _u);
        try {
        // Lay the draft buttons out in a grid filling the table width
        int columns = (int) Common.Floor((_ptable.getWidth() - 0.5 * _u) / (8.5 * _u));
        int itemWidth = (int) ((_ptable.getWidth() - 0.5 * _u) / columns - 0.5 * _u);
        int lastRow = cursor.getRowCount() - 1;
        int left = 0;
        int column = 0;
        for (int row = 0; row <= lastRow; row++) {
            buttonimagetext button = new buttonimagetext();
            cursor.setPosition(row);
            // Falls back to the Date column when Customer is empty, so no button shows a blank
            // name.
            String name = cursor.GetString("Customer").equals("") ? cursor.GetString("Date")
                    : cursor.GetString("Customer");
            String caption = cursor.GetString("PayTime") + "\n" + name;
            button._initialize(this.ba, this, "btn_Item", caption, "", main._images_menu[12], itemWidth, itemHeight,
                    0.5, "");
            // The record Number becomes the button id, and _btn_item_click later reads it back.
            button._set_id(BA.NumberToString(cursor.GetInt("Number")));
            button._settextsize((float) (14.0 * _ut));
            button._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                    (BALayout) _vs.getPanel().getObject()), (int) (left + 0.5 * _u), top, itemWidth, itemHeight);
            // Wraps after every columns-th button. It does not wrap after the last row, so top
            // stays on the last row used for the height below. With 5 columns, buttons 0 to 4 sit
            // on the first row and button 5 starts a new row 85 lower.
            if ((row + 1) % columns == 0 && row < cursor.getRowCount() - 1) {
                column = 0;
                top = (int) (top + itemHeight + 0.5 * _u);
                left = 0;
            } else {
                column++;
                left = (int) (left + itemWidth + 0.5 * _u);
            }
        }
        } finally {
            // The cursor is closed even if building a button throws.
            cursor.Close();
        }
        // The height covers the last row plus margins. With no rows the loop never runs, and the
        // height is 0.5 + 8 + 0.5 units, one empty row.
        _vs.getPanel().setHeight((int) (top + itemHeight + 0.5 * _u));
        return "";
    }

    public String _show(ActivityWrapper activity, int codeInv) throws Exception {
        // Build the dialog body only on the first call
        if (!_dialogbody.IsInitialized()) {
            _dialogbody.Initialize(this.ba, "DialogBody");
            _vs.Initialize(this.ba, 100);
            _label1.Initialize(this.ba, "label1");
            _fdate._initialize(this.ba, this, "FDate");
            _label2.Initialize(this.ba, "label2");
            _tdate._initialize(this.ba, this, "TDate");
            _psearch.Initialize(this.ba, "PSearch");
            _ptable.Initialize(this.ba, "PTable");
            // A _xlang of 0 mirrors the search bar: the to-date field sits on the left, label2
            // near the right edge and the from-date field in the right half. The other branch puts
            // From, the from-date field, To and the to-date field left to right.
            if (main._xlang == 0) {
                // Right-to-left layout
                _label1.setText(BA.ObjectToCharSequence("\u0644\u063a\u0627\u064a\u0629"));
                _label2.setText(BA.ObjectToCharSequence("\u0645\u0646"));
                _tdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                        (BALayout) _psearch.getObject()), (int) (1.0 * _u), (int) (1.0 * _u),
                        (int) (Common.PerXToCurrent(45.0F, this.ba) - 8.0 * _u), (int) (3.5 * _u));
                _psearch.AddView(_label1.getObject(), (int) (Common.PerXToCurrent(45.0F, this.ba) - 8.0 * _u),
                        (int) (1.0 * _u), (int) (4.0 * _u), (int) (3.5 * _u));
                _psearch.AddView(_label2.getObject(), (int) (Common.PerXToCurrent(90.0F, this.ba) - 6.0 * _u),
                        (int) (1.0 * _u), (int) (4.0 * _u), (int) (3.5 * _u));
                _fdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                        (BALayout) _psearch.getObject()), (int) (Common.PerXToCurrent(45.0F, this.ba) + 4.0 * _u),
                        (int) (1.0 * _u), (int) (Common.PerXToCurrent(45.0F, this.ba) - 8.0 * _u),
                        (int) (3.5 * _u));
            } else {
                _label1.setText(BA.ObjectToCharSequence("To"));
                _label2.setText(BA.ObjectToCharSequence("From"));
                _psearch.AddView(_label2.getObject(), (int) (1.0 * _u), (int) (1.0 * _u), (int) (6.0 * _u),
                        (int) (3.5 * _u));
                _fdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                        (BALayout) _psearch.getObject()), (int) (5.0 * _u), (int) (1.0 * _u),
                        (int) (Common.PerXToCurrent(45.0F, this.ba) - 8.0 * _u), (int) (3.5 * _u));
                _psearch.AddView(_label1.getObject(),
                        (int) (11.0 * _u + (Common.PerXToCurrent(45.0F, this.ba) - 8.0 * _u)),
                        (int) (1.0 * _u), (int) (6.0 * _u), (int) (3.5 * _u));
                _tdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                        (BALayout) _psearch.getObject()),
                        (int) (Common.PerXToCurrent(90.0F, this.ba)
                                - (Common.PerXToCurrent(45.0F, this.ba) - 8.0 * _u) - 2.0 * _u),
                        (int) (1.0 * _u), (int) (Common.PerXToCurrent(45.0F, this.ba) - 8.0 * _u),
                        (int) (3.5 * _u));
            }
            _dialogbody.AddView(_psearch.getObject(), Common.DipToCurrent(5), (int) (0.5 * _u),
                    Common.PerXToCurrent(90.0F, this.ba) - Common.DipToCurrent(10), (int) (5.5 * _u));
            _dialogbody.AddView(_ptable.getObject(), Common.DipToCurrent(5), (int) (6.5 * _u),
                    Common.PerXToCurrent(90.0F, this.ba) - Common.DipToCurrent(10),
                    (int) (Common.PerYToCurrent(60.0F, this.ba) - 7.0 * _u));
            // The scroll view takes the size just given to the table panel by AddView above, so
            // this must come after that call.
            _ptable.AddView(_vs.getObject(), 0, 0, _ptable.getWidth(), _ptable.getHeight());
            _dialogbody.setColor(main._backcolor);
            _ptable.setColor(main._backcolor);
            _label1.setTextSize((float) (14.0 * _ut));
            _label1.setTextColor(Colors.White);
            _label1.setGravity(Gravity.CENTER_VERTICAL);
            _label1.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
            _label2.setTextSize((float) (14.0 * _ut));
            _label2.setTextColor(Colors.White);
            _label2.setGravity(Gravity.CENTER_VERTICAL);
            _label2.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
            _psearch.setBackground(_background(Colors.Black, Common.DipToCurrent(2), Common.DipToCurrent(2),
                    main._headbackcolor).getObject());
            // Suppress the change events while setting the initial dates
            _dano = false;
            _fdate._dateset(mod1._get_date(this.ba, DateTime.getNow()));
            _tdate._dateset(mod1._get_date(this.ba, DateTime.getNow()));
            _dano = true;
        }
        // The body may still be attached to the dialog from an earlier call, so it is detached
        // before _show hands it over again.
        _dialogbody.RemoveView();
        if (main._xlang == 0) {
            _frm_dialog._show(activity, _dialogbody,
                    "\u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u0637\u0644\u0628\u0627\u062a",
                    "\u0645\u0648\u0627\u0641\u0642", "\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631");
        } else {
            _frm_dialog._show(activity, _dialogbody, "Drafts List", "Ok", "Cancel");
        }
        // These are set after the dialog is shown and before _ref, so the query uses the new
        // CodeInv. If the user closes without tapping a button, _numrec is 0.
        _tcodeinv = codeInv;
        _numrec = 0;
        _ref();
        return "";
    }

    /**
     * Same rule as _fdate_change: an edit to the to-date refreshes the grid only after _show has
     * finished its first setup.
     */
    public String _tdate_change(String value) throws Exception {
        if (_dano) {
            _ref();
        }
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
