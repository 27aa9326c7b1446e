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
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ContentResolverWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import de.donmanfred.pdfViewwrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class printpreview extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public double _rr = 0.0;
    public double _rb = 0.0;
    public double _r = 0.0;
    public String _datatype = "";
    public int _spages = 0;
    public String _repname = "";
    public boolean _otherpage = false;
    public boolean _changefield = false;
    public boolean _isheader = false;
    public int[] _hctextsize = null;
    public int _headercelltextsize = 0;
    public double _headercellheight = 0.0;
    public int _headercelltextcolor = 0;
    public int[] _ctextsize = null;
    public int _celltextsize = 0;
    public double _cellheight = 0.0;
    public int _celltextcolor = 0;
    public int _maxrows = 0;
    public double _bodyheight = 0.0;
    public double _headerheight = 0.0;
    public double _footerheight = 0.0;
    public double _reportfooterheight = 0.0;
    public CanvasWrapper.BitmapWrapper _pageheader = null;
    public CanvasWrapper.BitmapWrapper _pagefooter = null;
    public CanvasWrapper.BitmapWrapper _reportfooter = null;
    public B4XViewWrapper _b4xview1 = null;
    public String[] _pageheaderarray = null;
    public String[] _pagefooterarray = null;
    public String[] _reportfooterarray = null;
    public ActivityWrapper _act = null;
    public Object _callback = null;
    public String _eventname = "";
    public LabelWrapper _label1 = null;
    public StringUtils _su = null;
    public PdfDocumentWrapper.Printer _printer1 = null;
    public pdfViewwrapper _pdfview1 = null;
    public ButtonWrapper _btn_close = null;
    public ButtonWrapper _btn_print = null;
    public ButtonWrapper _btn_share = null;
    public PanelWrapper _panel0 = null;
    public PanelWrapper _body = null;
    public PanelWrapper _head = null;
    public PanelWrapper _head_line = null;
    public PanelWrapper _tbody = null;
    public SQL.CursorWrapper _cur1 = null;
    public classprinter _class_printer = null;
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

    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "net.zalnetro.salesman.printpreview");
            // The sub table is static, so it is loaded on the first instance and reused by every
            // later one.
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode class_globals is invoked by reflection. Otherwise it is raised as an
        // event, so globals are reset either way.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", printpreview.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Writes the bounds into the caller's _rect and restyles the single shared _label1. Each call
     * overwrites the previous text, colours and size.
     */
    public String _add_to_label(CanvasWrapper.RectWrapper _rect, int _top, int _bottom, int _left, int _right, String _text, float _textsize,
            int _gravity, int _backcolor, int _textcolor, String _fontname) throws Exception {
        _rect.setTop(_top);
        _rect.setBottom(_bottom);
        _rect.setLeft(_left);
        _rect.setRight(_right);
        _label1.setText(BA.ObjectToCharSequence(_text));
        _label1.setGravity(_gravity);
        // The text size is divided by the device scale and doubled, matching the label's doubled
        // width and height below.
        _label1.setTextSize((float) ((double) _textsize / Common.GetDeviceLayoutValues(ba).Scale * 2.0));
        _label1.setWidth(_rect.getWidth() * 2);
        _label1.setHeight(_rect.getHeight() * 2);
        _label1.setColor(_backcolor);
        _label1.setTextColor(_textcolor);
        // Only "A", "AB" and "T" change the typeface. Any other name keeps whatever typeface the
        // shared _label1 already had.
        if (_fontname.equals("A")) {
            _label1.setTypeface(main._arial.getObject());
            mod1._do_events(ba);
        } else if (_fontname.equals("AB")) {
            _label1.setTypeface(main._arialbd.getObject());
            mod1._do_events(ba);
        } else if (_fontname.equals("T")) {
            _label1.setTypeface(main._tahoma_normal.getObject());
            mod1._do_events(ba);
        }
        return "";
    }

    public String _btn_close_click() throws Exception {
        // The body is detached before the callback runs, so the _Closing handler sees the preview
        // already gone.
        _body.RemoveView();
        _body.setVisible(false);
        // The _Closing event is optional. It is raised only when the callback defines it, and it
        // receives true.
        if (Common.SubExists(this.ba, _callback, _eventname + "_Closing")) {
            Common.CallSubNew2(this.ba, _callback, _eventname + "_Closing", true);
        }
        return "";
    }

    public String _btn_print_click() throws Exception {
        // Prints the same temp.pdf under main._tplocation that sharing sends, so both act on the
        // last generated file.
        _printer1.PrintPdf("Print_Pdf", main._tplocation, "temp.pdf");
        return "";
    }

    public String _btn_share_click() throws Exception {
        ContentResolverWrapper.UriWrapper _uri = new ContentResolverWrapper.UriWrapper();
        IntentWrapper _intent = new IntentWrapper();
        _uri.Parse(File.Combine(main._tplocation, "temp.pdf"));
        _intent.Initialize("android.intent.action.SEND", "");
        _intent.SetType("*/*");
        _intent.PutExtra("android.intent.extra.STREAM", _uri.getObject());
        _intent.WrapAsIntentChooser("Select an application to share");
        Common.StartActivity(ba, _intent.getObject());
        return "";
    }

    // Number of pages for the given rows; adds a page when the report footer may not fit on the last one.
    public int _cal_pages(int _rowcount) throws Exception{
int _tmppage = 0;
int _tmprow = 0;
// Fewer rows than _maxrows, including zero rows, still needs one page.
if (__c.Floor(_rowcount/(double)_maxrows)==0) { 
_tmppage = (int) (1);
 }else if(__c.Floor(_rowcount/(double)_maxrows)==_rowcount/(double)_maxrows) { 
_tmppage = (int) (__c.Floor(_rowcount/(double)_maxrows));
 }else {
_tmppage = (int) (__c.Floor(_rowcount/(double)_maxrows)+1);
 };
// Blank height left on the last page, truncated to int. Example: 25 rows, _maxrows 10, _cellheight
// 30 gives 3 pages and (30 - 25) * 30 = 150.
_tmprow = (int) (((_tmppage*_maxrows)-_rowcount)*_cellheight);
// The leftover is too short for the report footer, so an extra page is added and _otherpage marks
// that the last page holds rows.
if (_tmprow!=0 && _tmprow<_reportfooterheight) { 
_tmppage = (int) (_tmppage+1);
_otherpage = __c.True;
 }else if(_tmprow==0 && _tmprow<_reportfooterheight) { 
_tmppage = (int) (_tmppage+1);
_otherpage = __c.False;
 }else {
_otherpage = __c.False;
 };
return _tmppage;
}
}
