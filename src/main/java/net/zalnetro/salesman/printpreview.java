/*
 * Turns report data into printable output for the app's preview screen. Tabular reports and
 * vouchers become A4 PDF pages (595 x 842 points) written to temp.pdf under main._tplocation.
 * Bills, bill receipts and statements become one tall 724-pixel bitmap saved as temp.jpg and
 * routed to a printer chosen from printers.db. Callers run _initialize, set layout state through
 * the _set_* methods, then call a _show_* method, which builds the preview views, renders, and
 * either loads the PDF into the viewer or prints. Every drawn text passes through the one shared
 * _label1, which _add_to_label sets up at twice the target size.
 */
package net.zalnetro.salesman;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;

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
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ContentResolverWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import com.rootsoft.imageprocessing.RSImageEffects;
import com.rootsoft.imageprocessing.RSImageProcessing;

import de.donmanfred.pdfViewwrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class printpreview extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Shared by every instance of the class: it is filled from the class's methods on the first
     * innerInitialize call and then passed to each later BA, so the method table is loaded only
     * once per process.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * The unit for rows and margins: most vertical positions are multiples of it, and many horizontal
     * margins are _rr or 595-_rr.
     * _rr is the left and right margin; 595-_rr is the right edge. In the summary grid it is also
     * the row height and the column unit.
     */
    public double _rr = 0.0;
    /**
     * Height in pixels of one receipt row. Every row advances _y by this amount, and the bitmap
     * height is the row count times this value.
     * _rb is the height of one row in bitmap pixels. Every drawn row advances _after by _rb, and
     * each use of _after is truncated to int.
     */
    public double _rb = 0.0;
    /**
     * Local variables named _r in _execute_receipt and _print_bill shadow this field, so inside
     * those two methods _r means the loop counter or the text rectangle, not this scale factor.
     */
    public double _r = 0.0;
    public String _datatype = "";
    /**
     * Total page count returned by _cal_pages and stored at the start of each table run;
     * _printpageno shows it as the denominator on every page, including the extra report-footer
     * page.
     */
    public int _spages = 0;
    /**
     * Compared by exact string everywhere it is read. Rep0xx, Rep1xx, Rep5xx and Rep6xx names pick
     * PDF header and footer layouts, Rep022 and Rep522 pick the voucher layout, and Invoice,
     * Draft, Document or Entry change the bill row count and price rules. A name no switch lists
     * draws none of those blocks.
     */
    public String _repname = "";
    /**
     * Written only by _cal_pages: true when the last data page has some free space but less than
     * the report footer needs, so the table loops print the footer alone on one more page after
     * the rows.
     */
    public boolean _otherpage = false;
    /**
     * When true, _execute_table2d passes each cell's text through _change_field before drawing it;
     * the other renderers do not read it.
     */
    public boolean _changefield = false;
    /**
     * When true, _printpageheader adds the logo and the three company titles on top of whatever
     * header it has already drawn for the page.
     */
    public boolean _isheader = false;
    /**
     * Per-column header text sizes, indexed by the column's position in the loop; the default
     * empty array means every header cell uses _headercelltextsize instead.
     */
    public int[] _hctextsize = null;
    /**
     * Header text size used when _hctextsize is empty; the table loops double it on the label, as
     * they do every table text size.
     */
    public int _headercelltextsize = 0;
    /**
     * Height of the table's header row in points; both table loops add it to the running y before
     * the first data row.
     */
    public double _headercellheight = 0.0;
    public int _headercelltextcolor = 0;
    /**
     * Per-column data text sizes, indexed like _hctextsize; the default empty array means every
     * cell uses _celltextsize.
     */
    public int[] _ctextsize = null;
    public int _celltextsize = 0;
    /**
     * Height of one data row in points; both table loops advance by it, and _cal_pages multiplies
     * the empty row slots by it to get the free height on the last page.
     */
    public double _cellheight = 0.0;
    public int _celltextcolor = 0;
    /**
     * Data rows per page. Both table loops and _cal_pages use it, so 0-based row k lands on page k
     * / _maxrows + 1; with 24 rows a page, row 30 is on page 2.
     */
    public int _maxrows = 0;
    /**
     * With _headerheight it fixes where the page footer and page-number line start: the footer top
     * is _headerheight + _bodyheight, 84 + 700 = 784 points with the defaults.
     */
    public double _bodyheight = 0.0;
    public double _headerheight = 0.0;
    /**
     * Height of the page-footer band; zero or less makes _printpagefooter draw nothing, but the
     * page-number line still moves down by this amount.
     */
    public double _footerheight = 0.0;
    /**
     * Zero by default, which turns the report footer off in both table loops and keeps _cal_pages
     * from adding a page for it.
     */
    public double _reportfooterheight = 0.0;
    /**
     * A prepared page-header image. It is drawn only when the header text passed to
     * _printpageheader is empty and the image has been initialized through _set_pageheader.
     */
    public CanvasWrapper.BitmapWrapper _pageheader = null;
    /**
     * A prepared page-footer image, drawn only when the footer title text is empty and the image
     * is initialized.
     */
    public CanvasWrapper.BitmapWrapper _pagefooter = null;
    /**
     * A prepared report-footer image; once initialized it replaces every per-report footer layout
     * in _printreportfooter.
     */
    public CanvasWrapper.BitmapWrapper _reportfooter = null;
    /**
     * Reused wrapper around _label1, needed only so the label can be taken as a bitmap with
     * Snapshot.
     */
    public B4XViewWrapper _b4xview1 = null;
    /**
     * Header texts read by fixed index in the header layouts and the bill renderers. The default
     * is an empty array, so any renderer that reads an index the caller never filled throws
     * ArrayIndexOutOfBoundsException.
     */
    public String[] _pageheaderarray = null;
    public String[] _pagefooterarray = null;
    /**
     * Footer texts read by fixed index, mostly in _printreportfooter and _print_bill;
     * _printpageheader and _printpageno also read entries 18 and 19 from it.
     */
    public String[] _reportfooterarray = null;
    /**
     * Activity that hosts the preview: _show adds _body to it, and the execute methods initialize
     * their spare canvases from it.
     */
    public ActivityWrapper _act = null;
    /**
     * Object that receives <_eventname>_Closing when the preview closes; replaced in _initialize
     * after the globals reset.
     */
    public Object _callback = null;
    public String _eventname = "";
    /**
     * The one label every text passes through. _show adds it to _body at size 0 and hides it, so
     * it never appears, and _show must have initialized it before any drawing method runs.
     */
    public LabelWrapper _label1 = null;
    /**
     * Measures how tall wrapped text needs to be for _label1; _create_barcode replaces it with a
     * new instance for its Base64 step.
     */
    public StringUtils _su = null;
    /**
     * Initialized in _initialize; the print button sends temp.pdf to it.
     */
    public PdfDocumentWrapper.Printer _printer1 = null;
    /**
     * PDF viewer created on the first _view_pdf call and reloaded on later calls.
     */
    public pdfViewwrapper _pdfview1 = null;
    public ButtonWrapper _btn_close = null;
    public ButtonWrapper _btn_print = null;
    public ButtonWrapper _btn_share = null;
    /**
     * _body is the full-screen root. _panel0, _head (the button bar), _head_line and _tbody are
     * laid out inside it once by _show.
     */
    public PanelWrapper _panel0 = null;
    public PanelWrapper _body = null;
    public PanelWrapper _head = null;
    public PanelWrapper _head_line = null;
    public PanelWrapper _tbody = null;
    /**
     * Cursor over the Printers table, shared by the list-building and selection steps of
     * _print_bill_click; its row order defines the index that InputList returns.
     */
    public SQL.CursorWrapper _cur1 = null;
    /**
     * Receives the bill images when the chosen printer is not a Preview connection; initialized in
     * _initialize with this class's BA.
     */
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
    /**
     * Source of the settings read throughout: the users_check options, header and footer lines,
     * fonts, digits, image arrays and the output folder _tplocation.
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
     * Creates this instance's BA once and loads the shared method table on the first instance
     * only. It then always runs _class_globals, which resets every field, so any value assigned
     * before this call is lost.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "net.zalnetro.salesman.printpreview");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode the globals method is found and called by reflection; otherwise it is
        // raised as the class_globals event.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", printpreview.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Loads the shared _label1 with one text cell and points _rect at that cell. The label is
     * twice the cell's width and height and its text size is doubled, so a Snapshot drawn back
     * into _rect renders at twice the resolution. Font codes A, AB and T pick main._arial,
     * _arialbd and _tahoma_normal; any other code keeps the typeface from the previous call.
     * Because the label is shared, each call overwrites the previous cell, so callers must draw
     * before the next call. Always returns an empty string.
     */
    public String _add_to_label(CanvasWrapper.RectWrapper _rect, int _top, int _bottom, int _left, int _right, String _text, float _textsize,
            int _gravity, int _backcolor, int _textcolor, String _fontname) throws Exception {
        // The rectangle is set edge by edge as top, bottom, left and right, so every caller's four
        // position arguments mean top, bottom, left and right in that order.
        _rect.setTop(_top);
        _rect.setBottom(_bottom);
        _rect.setLeft(_left);
        _rect.setRight(_right);
        _label1.setText(BA.ObjectToCharSequence(_text));
        _label1.setGravity(_gravity);
        // The size is divided by the device Scale and then doubled. For example, 14 on a Scale 1.5
        // device gives 14 / 1.5 * 2 = 18.67, and 35 on a Scale 2 device stays 35.
        _label1.setTextSize((float) ((double) _textsize / Common.GetDeviceLayoutValues(ba).Scale * 2.0));
        // The label uses the rect's width (right minus left) doubled: a cell 180 points wide and
        // 28 points tall gives a 360 x 56 label.
        _label1.setWidth(_rect.getWidth() * 2);
        _label1.setHeight(_rect.getHeight() * 2);
        _label1.setColor(_backcolor);
        _label1.setTextColor(_textcolor);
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

    /**
     * Takes the preview off the screen and tells the owner. The body is detached and hidden first,
     * then <_eventname>_Closing is called with true on _callback. _close and the end of
     * _print_bill_click follow the same steps.
     */
    public String _btn_close_click() throws Exception {
        _body.RemoveView();
        _body.setVisible(false);
        // SubExists guards the call, so a callback object without a _Closing sub is skipped
        // without error.
        if (Common.SubExists(this.ba, _callback, _eventname + "_Closing")) {
            Common.CallSubNew2(this.ba, _callback, _eventname + "_Closing", true);
        }
        return "";
    }

    /**
     * Prints whatever temp.pdf holds at that moment: the file written by the last execute_* run or
     * by the preview branch of _print_bill_click.
     */
    public String _btn_print_click() throws Exception {
        _printer1.PrintPdf("Print_Pdf", main._tplocation, "temp.pdf");
        return "";
    }

    /**
     * Offers the current temp.pdf to other apps through an ACTION_SEND chooser with the file
     * attached as EXTRA_STREAM.
     */
    public String _btn_share_click() throws Exception {
        ContentResolverWrapper.UriWrapper _uri = new ContentResolverWrapper.UriWrapper();
        IntentWrapper _intent = new IntentWrapper();
        // Other apps read the file through the app's provider, from the shared folder.
        File.Copy(main._tplocation, "temp.pdf", starter._sharedfolder, "temp.pdf");
        _uri.Parse(BA.ObjectToString(starter._provider._getfileuri("temp.pdf")));
        _intent.Initialize("android.intent.action.SEND", "");
        _intent.SetType("*/*");
        _intent.PutExtra("android.intent.extra.STREAM", _uri.getObject());
        // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read
        // the content URI.
        _intent.setFlags(1);
        _intent.WrapAsIntentChooser("Select an application to share");
        Common.StartActivity(ba, _intent.getObject());
        return "";
    }

    // Number of pages for the given rows; adds a page when the report footer may not fit on the last one.
    public int _cal_pages(int _rowcount) throws Exception{
// Worked example with 24 rows a page, 28-point cells and a 140-point report footer. 50 rows give
// floor 2, which is not exact, so 3 pages. The last page has (72 - 50) * 28 = 616 free points,
// enough for the footer, so the result is 3 pages with _otherpage false.
int _tmppage = 0;
int _tmprow = 0;
// Fewer rows than one page, zero rows included, still make one page.
if (__c.Floor(_rowcount/(double)_maxrows)==0) { 
_tmppage = (int) (1);
 }else if(__c.Floor(_rowcount/(double)_maxrows)==_rowcount/(double)_maxrows) { 
_tmppage = (int) (__c.Floor(_rowcount/(double)_maxrows));
 }else {
_tmppage = (int) (__c.Floor(_rowcount/(double)_maxrows)+1);
 };
// _tmprow is the free height on the last page in points, not a row count: the empty row slots
// times _cellheight.
_tmprow = (int) (((_tmppage*_maxrows)-_rowcount)*_cellheight);
// Some space is left but less than the footer needs, so a page is added and flagged. For 47 rows:
// floor 1, not exact, so 2 pages; the free height is (48 - 47) * 28 = 28, which is under 140, so
// the result is 3 pages with _otherpage true.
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
    // With _changefield set, each printed cell passes through here: the text is written back into
    // the table cell it was read from (column _col, row _row) and returned for printing.
    public String  _change_field(table2d _table,String _text,int _col,int _row) throws Exception{
// The stored value is overwritten even when the text has not changed, as in _print_bill_statement,
// which writes back the note it has just read.
_table._setvalue(_col,_row,_text);
return _text;
}
    // Every field gets its object and its starting value. Heights are in points of the 595 x 842
    // A4 page; _rr = 28 is the page margin and the row unit (one header cell or table row), so a
    // page holds a 3-row header, a 25-row body (the header cells and 24 table rows) and a 1-row
    // footer, with the page-number line under them (29.7 rows of 30). _rb = 50 is the height of
    // one printed row in bitmap pixels (one line of 35-40 size text across the 724-pixel receipt
    // width, the one-row rectangle _print_bill measures its note against). _r scales the preview's
    // own buttons and bar like the other screens' controls (main._reheight).
    public String  _class_globals() throws Exception{
_rr = 28;
_rb = 50;
_r = _main._reheight;
_datatype = "";
_spages = 0;
_repname = "";
_otherpage = false;
_changefield = false;
_isheader = false;
// An empty size array tells the table loops to use the single size for every column;
// _set_hctextsize and _set_ctextsize replace these arrays.
_hctextsize = new int[0];
_headercelltextsize = 14;
_headercellheight = _rr;
_headercelltextcolor = Colors.Black;
_ctextsize = new int[0];
_celltextsize = 12;
_cellheight = _rr;
_celltextcolor = Colors.Black;
_maxrows = 24;
_bodyheight = 25*_rr;
_headerheight = 3*_rr;
_footerheight = 1*_rr;
_reportfooterheight = 0;
// These bitmaps are created but not initialized, so IsInitialized is false. The header, footer and
// report-footer code therefore falls through to the text or layout branches until a setter
// supplies an image.
_pageheader = new CanvasWrapper.BitmapWrapper();
_pagefooter = new CanvasWrapper.BitmapWrapper();
_reportfooter = new CanvasWrapper.BitmapWrapper();
_b4xview1 = new B4XViewWrapper();
_pageheaderarray = new String[0];
_pagefooterarray = new String[0];
_reportfooterarray = new String[0];
_act = new ActivityWrapper();
// _callback starts as a plain Object; _initialize replaces it after this method has run.
_callback = new Object();
_eventname = "";
_label1 = new LabelWrapper();
_su = new StringUtils();
_printer1 = new PdfDocumentWrapper.Printer();
_pdfview1 = new pdfViewwrapper();
_btn_close = new ButtonWrapper();
_btn_print = new ButtonWrapper();
_btn_share = new ButtonWrapper();
_panel0 = new PanelWrapper();
_body = new PanelWrapper();
_head = new PanelWrapper();
_head_line = new PanelWrapper();
_tbody = new PanelWrapper();
_cur1 = new SQL.CursorWrapper();
_class_printer = new classprinter();
return "";
}
    // The Back key closes the preview the way its close button does; the caller's _Closing runs.
    public String  _close() throws Exception{
_btn_close_click();
return "";
}

/**
 * Builds the QR code or Code 39 image for a bill and returns it with its corners rounded at radius
 * 15. For a QR code the content is either the Base64 of tagged fields, when main._users_text01 is
 * "Saudi Arabia", or a plain multi-line text of header lines, date and totals. For Code 39 only
 * _billno is encoded. After the barcode class's draw call, the image is loaded from the pictures
 * folder under the external storage root and scaled.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _create_barcode(String _header,String _vatnumber,String _bankname,String _bankaccount,String _companyname,String _date,String _time,String _billno,String _totalamount,String _txt,String _txt2,String _totalvat,boolean _doqrcode,boolean _istaxed) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap2 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
RSImageProcessing _rsip = null;
RSImageEffects _effects = null;
String _head = "";
String _tx = "";
byte[] _bytes = null;
_bitmap2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_effects = new RSImageEffects();
_rsip = new RSImageProcessing();
_rsip.Initialize();
if (_doqrcode) { 
// This _head is a local string that shadows the _head panel field; it collects the plain-text QR
// content.
_head = "";
if ((main._users_text01).equals("Saudi Arabia")) { 
 // tagged fields 1 to 5, joined and Base64-encoded as the QR content
_su = new anywheresoftware.b4a.objects.StringUtils();
// Each field is built by _strtohex, and the joined hex is turned back into bytes and
// Base64-encoded. Tag 1 is main._users_title1, tag 2 main._users_text07, and tag 3 the date and
// time joined as <date>T<time>Z. Tags 4 and 5 are the total and the VAT, formatted with up to
// main._users_digits decimals and a thousands separator.
_bytes = _stringtobytearray(_strtohex((byte) (1),main._users_title1)+_strtohex((byte) (2),main._users_text07)+_strtohex((byte) (3),_date+"T"+_time+"Z")+_strtohex((byte) (4),__c.NumberFormat2(_mod1._val(ba,_totalamount),(int) (0),main._users_digits,(int) (0),__c.True))+_strtohex((byte) (5),__c.NumberFormat2(_mod1._val(ba,_totalvat),(int) (0),main._users_digits,(int) (0),__c.True)));
_tx = _su.EncodeBase64(_bytes);
 }else {
// Each piece is added with a CRLF only when it is non-empty, so missing details leave no blank
// lines.
if ((_header).equals("") == false) { 
_head = _header+__c.CRLF;};
// Without _istaxed the VAT number appears on its own; with it, the number follows "VAT Number : ".
if ((_vatnumber.equals("") == false && __c.Not(_istaxed))) { 
_head = _head+_vatnumber+__c.CRLF;}
else if((_vatnumber.equals("") == false && _istaxed)) { 
_head = _head+"VAT Number : "+_vatnumber+__c.CRLF;};
if ((_bankname).equals("") == false) { 
_head = _head+_bankname+__c.CRLF;};
if ((_bankaccount).equals("") == false) { 
_head = _head+_bankaccount+__c.CRLF;};
if ((_companyname).equals("") == false) { 
_head = _head+_companyname+__c.CRLF;};
_head = _head+_date+" - "+_time+__c.CRLF;
_head = _head+"Bill No : "+_billno+__c.CRLF;
// The format uses grouping and no minimum decimals: 1234.5 with two digits keeps one decimal and
// gains a thousands separator.
_head = _head+"Total Amount : "+__c.NumberFormat2(_mod1._val(ba,_totalamount),(int) (0),main._users_digits,(int) (0),__c.True)+__c.CRLF;
// The two VAT lines appear only when mod1._val of _totalvat is non-zero; the "Total Without VAT"
// figure is taken from _txt.
if (_mod1._val(ba,_totalvat)!=0) { 
_head = _head+"Total Without VAT : "+__c.NumberFormat2(_mod1._val(ba,_txt),(int) (0),main._users_digits,(int) (0),__c.True)+__c.CRLF;
_head = _head+"Total VAT : "+__c.NumberFormat2(_mod1._val(ba,_totalvat),(int) (0),main._users_digits,(int) (0),__c.True)+__c.CRLF;
 };
_tx = _head;
 };
qrcode._draw_qr_code(ba,_tx,"L",(int) (3),__c.Colors.White,__c.Colors.Black,"s");
_bitmap1 = __c.LoadBitmap(__c.File.getDirRootExternal(),"/pictures/QRcode.png");
// The 300 x 300 size matches the squares the callers reserve for it; in _print_bill that is x 212
// to 512 over six 50-pixel rows.
_bitmap2 = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _rsip.createScaledBitmap((android.graphics.Bitmap)(_bitmap1.getObject()),(int) (300),(int) (300),__c.False));
 }else {
code39._draw_code39(ba,_billno,__c.Colors.White,__c.Colors.Black);
_bitmap1 = __c.LoadBitmap(__c.File.getDirRootExternal(),"/pictures/Code39.png");
// Code 39 is scaled to 300 x 100, the two 50-pixel rows _print_bill reserves for it.
_bitmap2 = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _rsip.createScaledBitmap((android.graphics.Bitmap)(_bitmap1.getObject()),(int) (300),(int) (100),__c.False));
 };
return (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _effects.RoundCorner((android.graphics.Bitmap)(_bitmap2.getObject()),(float) (15)));
}
/**
 * Draws one text cell on the current PDF page. Arguments 3 to 6 go to _add_to_label as top,
 * bottom, left and right, whatever their names here. _rect is left at those bounds, so a caller
 * can DrawRect a frame around the same cell afterwards. Text that wraps or contains CRLF is drawn
 * as a snapshot of the label, where gravity applies. Single-line text is drawn with DrawText and
 * placed only by _paintalign, so an unrecognised _paintalign draws nothing for it.
 */
public String  _draw_label(anywheresoftware.b4a.objects.PdfDocumentWrapper _page1,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect,int _left,int _top,int _width,int _height,String _text,float _mwidth,int _color,int _font,int _style,String _paintalign,String _fontname) throws Exception{
_add_to_label(_rect,_left,_top,_width,_height,_text,_mwidth,_color,_font,_style,_fontname);
// The label is resized to the height its text needs at the label's width, then raised back to at
// least twice the cell height. After that, a height above 2x means the text wraps to more than one
// line.
_label1.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_label1.getObject()),BA.ObjectToCharSequence(_label1.getText())));
_mod1._do_events(ba);
if (_label1.getHeight()<_rect.getHeight()*2) { 
_label1.setHeight((int) (_rect.getHeight()*2));};
if (_label1.getHeight()>_rect.getHeight()*2) { 
_b4xview1 = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_label1.getObject()));
_page1.getCanvas().DrawBitmap((android.graphics.Bitmap)(_b4xview1.Snapshot().getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_rect.getObject()));
 }else {
// Text with a CRLF that still fits is snapshotted because DrawText would not break it into lines.
// Here the label height equals twice the rect height, so halving it leaves the rect as it was.
if (_label1.getText().indexOf(__c.CRLF)>-1) { 
_rect.setHeight((int) (_label1.getHeight()/(double)2));
_b4xview1 = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_label1.getObject()));
_page1.getCanvas().DrawBitmap((android.graphics.Bitmap)(_b4xview1.Snapshot().getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_rect.getObject()));
 }else if((_paintalign.equals("center")) || (_paintalign.equals("d_center"))) { 
// The x position is the middle of the cell and the baseline sits two thirds of the way down (top +
// height / 1.5); a cell from 100 to 128 gives y 118.67. The text size is halved to undo the
// doubling in _add_to_label.
_page1.getCanvas().DrawText(ba,_label1.getText(),(float) ((_rect.getLeft()+_rect.getWidth()/(double)2)),(float) ((_rect.getTop()+_rect.getHeight()/(double)1.5)),_label1.getTypeface(),(float) ((_label1.getTextSize()/(double)2)),_label1.getTextColor(),BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
 }else if((_paintalign.equals("right")) || (_paintalign.equals("d_right"))) { 
// Right alignment: the text ends exactly at the cell's right edge.
_page1.getCanvas().DrawText(ba,_label1.getText(),(float) ((_rect.getLeft()+_rect.getWidth())),(float) ((_rect.getTop()+_rect.getHeight()/(double)1.5)),_label1.getTypeface(),(float) ((_label1.getTextSize()/(double)2)),_label1.getTextColor(),BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
 }else if((_paintalign.equals("left")) || (_paintalign.equals("d_left"))) { 
_page1.getCanvas().DrawText(ba,_label1.getText(),(float) (_rect.getLeft()),(float) ((_rect.getTop()+_rect.getHeight()/(double)1.5)),_label1.getTypeface(),(float) ((_label1.getTextSize()/(double)2)),_label1.getTextColor(),BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 };
 };
return "";
}
/**
 * Renders one text cell into the bill bitmaps. _add_to_label sets the label and rect from
 * arguments 4 to 7 (top, bottom, left, right). The label is always snapshotted into the rect on
 * _canvas1, so gravity sets the alignment and the cell keeps its one-row height whatever the text.
 * Several calls on the same top with RIGHT, CENTER and LEFT gravity across 0 to 724 put three
 * texts on one row.
 */
public String  _drawroundbitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1,anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect,int _left,int _top,int _width,int _height,String _text,float _mwidth,int _color,int _font,int _style,String _fontname) throws Exception{
_add_to_label(_rect,_left,_top,_width,_height,_text,_mwidth,_color,_font,_style,_fontname);
_b4xview1 = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_label1.getObject()));
_canvas1.DrawBitmap((android.graphics.Bitmap)(_b4xview1.Snapshot().getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_rect.getObject()));
return "";
}

/**
 * Draws a one-page voucher PDF from the _rep texts for report names Rep022 and Rep522 and writes
 * it to temp.pdf under main._tplocation; any other _repname gives a blank A4 page. Positions are
 * rows of _rr from the page top. _rep needs at least 21 entries, since index 20 is read.
 */
public String _execute_receipt(String[] _rep) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rec = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.objects.PdfDocumentWrapper _page1 = null;
_rec = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_page1 = new anywheresoftware.b4a.objects.PdfDocumentWrapper();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Loading ..."),anywheresoftware.b4a.keywords.Common.False);
_mod1._do_events(ba);
_mod1._do_events(ba);
_page1.Initialize();
_cv.Initialize(_act.getObject());
_rec.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
 // A4 page size in points
_page1.StartPage((int) (595),(int) (842));
// Rep022 and Rep522 share one layout; every other name falls to the empty default, so only
// FinishPage and the write run.
switch (BA.switchObjectToInt(_repname,"Rep022","Rep522")) {
case 0: 
case 1: {
{
final int step240 = 1;
final int limit240 = (int) (0);
// Runs once with _r = 0 because the limit is 0, so every _r * 15 * _rr offset adds nothing. The
// local _r shadows the _r field.
for (int _r = (int) (0) ; (step240 > 0 && _r <= limit240) || (step240 < 0 && _r >= limit240); _r = ((int)(0 + _r + step240)) ) {
 // outer frame of the receipt
_rec.setLeft((int) (_rr));
// Outer frame from y 28 to 392 (13 rows) and x 28 to 567, drawn with a 3-point stroke.
_rec.setTop((int) (_rr+(_r*15*_rr)));
_rec.setBottom((int) (_rr+13*_rr+(_r*15*_rr)));
_rec.setRight((int) (595-_rr));
_rec.setHeight((int) (13*_rr));
_rec.setWidth((int) (595-(_rr*2)));
_page1.getCanvas().DrawRect((android.graphics.Rect)(_rec.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (3));
 // company header: logo only when the file exists, titles whenever the option is set
if (_main._users_check[(int) (28)]) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(_main._users_text04,"logo.jpg")) { 
_rec.setTop((int) (_rr+(_r*15*_rr)+3));
// 592 - 4 * 28 = 480, so the 84-point logo square spans x 480 to 564, against the right margin.
_rec.setLeft((int) (592-(4*_rr)));
_rec.setHeight((int) (3*_rr));
_rec.setWidth((int) (3*_rr));
_page1.getCanvas().DrawBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(_main._users_text04,"logo.jpg").getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_rec.getObject()));
 };
// The three titles sit in rows 1 to 4 between x 28 and 252 (9 * _rr), to the left of the logo;
// title 1 is at size 18 in Tahoma, the other two at 14 in Arial.
_draw_label(_page1,_rec,(int) (_rr+(_r*15*_rr)),(int) (_rr*2+(_r*15*_rr)),(int) (_rr),(int) (_rr*9),_main._users_title1,(float) (18),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","T");
_draw_label(_page1,_rec,(int) (_rr*2+(_r*15*_rr)),(int) (_rr*3+(_r*15*_rr)),(int) (_rr),(int) (_rr*9),_main._users_title2,(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_draw_label(_page1,_rec,(int) (_rr*3+(_r*15*_rr)),(int) (_rr*4+(_r*15*_rr)),(int) (_rr),(int) (_rr*9),_main._users_title3,(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
 };
// _rep[0] is centred in blue between x 38 and 567 over rows 1 to 3; _rep[6] follows at rows 3 to 4
// in black.
_draw_label(_page1,_rec,(int) (_rr+(_r*15*_rr)),(int) (_rr*3+(_r*15*_rr)),(int) (_rr+10),(int) (595-_rr),_rep[(int) (0)],(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Blue,"center","T");
_draw_label(_page1,_rec,(int) (_rr*3+(_r*15*_rr)),(int) (_rr*4+(_r*15*_rr)),(int) (_rr+10),(int) (595-_rr),_rep[(int) (6)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","T");
// A 2-point rule at y 118, 6 points below row 4, separates the heading from the body.
_page1.getCanvas().DrawLine((float) (_rr),(float) (_rr*4+(_r*15*_rr)+6),(float) (595-_rr),(float) (_rr*4+(_r*15*_rr)+6),anywheresoftware.b4a.keywords.Common.Colors.Black,(float) (2));
// Row 4, shifted down 5 points: _rep[2] on the left between 38 and 112, and _rep[5] joined to
// _rep[1] on the right between 427 and 557.
_draw_label(_page1,_rec,(int) (_rr*4+(_r*15*_rr)+5),(int) (_rr*5+(_r*15*_rr)+5),(int) (_rr+10),(int) (_rr*4),_rep[(int) (2)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","T");
_draw_label(_page1,_rec,(int) (_rr*4+(_r*15*_rr)+5),(int) (_rr*5+(_r*15*_rr)+5),(int) (595-(_rr*6)),(int) (585-(_rr)),_rep[(int) (5)]+" "+_rep[(int) (1)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","T");
// An empty text only positions _rec over x 33 to 208 of row 5, so the DrawRect after it draws an
// empty box. The same pattern leaves an empty box at 213 to 388, and _rep[3] fills the box at 393
// to 562.
_draw_label(_page1,_rec,(int) (_rr*5+(_r*15*_rr)),(int) (_rr*6+(_r*15*_rr)),(int) (33),(int) (208),"",(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","T");
_page1.getCanvas().DrawRect((android.graphics.Rect)(_rec.getObject()),anywheresoftware.b4a.keywords.Common.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.False,(float) (1));
_draw_label(_page1,_rec,(int) (_rr*5+(_r*15*_rr)),(int) (_rr*6+(_r*15*_rr)),(int) (213),(int) (388),"",(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","T");
_page1.getCanvas().DrawRect((android.graphics.Rect)(_rec.getObject()),anywheresoftware.b4a.keywords.Common.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.False,(float) (1));
_draw_label(_page1,_rec,(int) (_rr*5+(_r*15*_rr)),(int) (_rr*6+(_r*15*_rr)),(int) (393),(int) (562),_rep[(int) (3)],(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","T");
_page1.getCanvas().DrawRect((android.graphics.Rect)(_rec.getObject()),anywheresoftware.b4a.keywords.Common.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.False,(float) (1));
 // receipt voucher or payment voucher wording
if ((_rep[(int) (7)]).equals("إيصال قبض")) { 
// Only an exact match of _rep[7] with the Arabic title chooses "Received From"; any other value
// prints "Paid To Mr.". The Arabic label on the right is chosen the same way below.
_draw_label(_page1,_rec,(int) (_rr*6+(_r*15*_rr)+5),(int) (_rr*7+(_r*15*_rr)),(int) (33),(int) (140),"Received From",(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
 }else {
_draw_label(_page1,_rec,(int) (_rr*6+(_r*15*_rr)+5),(int) (_rr*7+(_r*15*_rr)),(int) (33),(int) (140),"Paid To Mr.",(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
 };
_page1.getCanvas().DrawRect((android.graphics.Rect)(_rec.getObject()),anywheresoftware.b4a.keywords.Common.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.False,(float) (1));
// Row 6: the name in _rep[8] goes in the middle box, x 145 to 450, framed like the labels around
// it.
_draw_label(_page1,_rec,(int) (_rr*6+(_r*15*_rr)+5),(int) (_rr*7+(_r*15*_rr)),(int) (145),(int) (450),_rep[(int) (8)],(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_page1.getCanvas().DrawRect((android.graphics.Rect)(_rec.getObject()),anywheresoftware.b4a.keywords.Common.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.False,(float) (1));
if ((_rep[(int) (7)]).equals("إيصال قبض")) { 
_draw_label(_page1,_rec,(int) (_rr*6+(_r*15*_rr)+5),(int) (_rr*7+(_r*15*_rr)),(int) (455),(int) (562),"استلمنا من السيد",(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
 }else {
_draw_label(_page1,_rec,(int) (_rr*6+(_r*15*_rr)+5),(int) (_rr*7+(_r*15*_rr)),(int) (455),(int) (562),"يصرف للسيد",(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
 };
_page1.getCanvas().DrawRect((android.graphics.Rect)(_rec.getObject()),anywheresoftware.b4a.keywords.Common.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.False,(float) (1));
// Row 7: the amount text _rep[9] sits between the English and Arabic labels in the same three-box
// pattern.
_draw_label(_page1,_rec,(int) (_rr*7+(_r*15*_rr)+5),(int) (_rr*8+(_r*15*_rr)),(int) (33),(int) (140),"Thw Sum Of",(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_page1.getCanvas().DrawRect((android.graphics.Rect)(_rec.getObject()),anywheresoftware.b4a.keywords.Common.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.False,(float) (1));
_draw_label(_page1,_rec,(int) (_rr*7+(_r*15*_rr)+5),(int) (_rr*8+(_r*15*_rr)),(int) (145),(int) (450),_rep[(int) (9)],(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_page1.getCanvas().DrawRect((android.graphics.Rect)(_rec.getObject()),anywheresoftware.b4a.keywords.Common.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.False,(float) (1));
_draw_label(_page1,_rec,(int) (_rr*7+(_r*15*_rr)+5),(int) (_rr*8+(_r*15*_rr)),(int) (455),(int) (562),"مبلغ وقدره",(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_page1.getCanvas().DrawRect((android.graphics.Rect)(_rec.getObject()),anywheresoftware.b4a.keywords.Common.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.False,(float) (1));
 // cheque table header
_draw_label(_page1,_rec,(int) (_rr*8+(_r*15*_rr)+5),(int) (_rr*9+(_r*15*_rr)),(int) (38),(int) (167),"قيمة الشيك Cheque Value",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Blue,"center","A");
_page1.getCanvas().DrawRect((android.graphics.Rect)(_rec.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
_draw_label(_page1,_rec,(int) (_rr*8+(_r*15*_rr)+5),(int) (_rr*9+(_r*15*_rr)),(int) (167),(int) (296),"تاريخ الشيك Cheque Date",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Blue,"center","A");
_page1.getCanvas().DrawRect((android.graphics.Rect)(_rec.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
_draw_label(_page1,_rec,(int) (_rr*8+(_r*15*_rr)+5),(int) (_rr*9+(_r*15*_rr)),(int) (296),(int) (425),"رقم الشيك Cheque No",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Blue,"center","A");
_page1.getCanvas().DrawRect((android.graphics.Rect)(_rec.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
_draw_label(_page1,_rec,(int) (_rr*8+(_r*15*_rr)+5),(int) (_rr*9+(_r*15*_rr)),(int) (425),(int) (557),"رقم الفاتورة Invoice No",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Blue,"center","A");
_page1.getCanvas().DrawRect((android.graphics.Rect)(_rec.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
 // cheque table values
_draw_label(_page1,_rec,(int) (_rr*9+(_r*15*_rr)),(int) (_rr*10+(_r*15*_rr)),(int) (38),(int) (167),_rep[(int) (13)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_page1.getCanvas().DrawRect((android.graphics.Rect)(_rec.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
_draw_label(_page1,_rec,(int) (_rr*9+(_r*15*_rr)),(int) (_rr*10+(_r*15*_rr)),(int) (167),(int) (296),_rep[(int) (12)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_page1.getCanvas().DrawRect((android.graphics.Rect)(_rec.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
_draw_label(_page1,_rec,(int) (_rr*9+(_r*15*_rr)),(int) (_rr*10+(_r*15*_rr)),(int) (296),(int) (425),_rep[(int) (11)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_page1.getCanvas().DrawRect((android.graphics.Rect)(_rec.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
_draw_label(_page1,_rec,(int) (_rr*9+(_r*15*_rr)),(int) (_rr*10+(_r*15*_rr)),(int) (425),(int) (557),_rep[(int) (10)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_page1.getCanvas().DrawRect((android.graphics.Rect)(_rec.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
// Row 10 holds _rep[20] across the margins. Row 11 holds _rep[16], _rep[15] and _rep[14] in blue,
// in three 176-point columns: 33-209, 209-385 and 385-561.
_draw_label(_page1,_rec,(int) (_rr*10+(_r*15*_rr)),(int) (_rr*11+(_r*15*_rr)),(int) (_rr),(int) (595-_rr),_rep[(int) (20)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_draw_label(_page1,_rec,(int) (_rr*11+(_r*15*_rr)),(int) (_rr*12+(_r*15*_rr)),(int) (33),(int) (209),_rep[(int) (16)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Blue,"center","A");
_draw_label(_page1,_rec,(int) (_rr*11+(_r*15*_rr)),(int) (_rr*12+(_r*15*_rr)),(int) (209),(int) (385),_rep[(int) (15)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Blue,"center","A");
_draw_label(_page1,_rec,(int) (_rr*11+(_r*15*_rr)),(int) (_rr*12+(_r*15*_rr)),(int) (385),(int) (561),_rep[(int) (14)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Blue,"center","A");
// Row 13, 5 points short, holds _rep[18 + _r] on the left (x 33 to 133) and _rep[17] on the right
// (362 to 562); with the single pass this reads _rep[18]. Both take the single-line path, so the
// left and right paint alignments place them.
_draw_label(_page1,_rec,(int) (_rr*13+(_r*15*_rr)),(int) (_rr*14+(_r*15*_rr)-5),(int) (33),(int) (133),_rep[(int) (18+_r)],(float) (12),anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"left","A");
_draw_label(_page1,_rec,(int) (_rr*13+(_r*15*_rr)),(int) (_rr*14+(_r*15*_rr)-5),(int) (362),(int) (562),_rep[(int) (17)],(float) (12),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
 }
};
 break; }
default: {
 break; }
}
;
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_main._tplocation,"temp.pdf",anywheresoftware.b4a.keywords.Common.False);
// Android's PdfDocument refuses to write while a page is still open, so FinishPage has to come
// before WriteToStream.
_page1.FinishPage();
_page1.WriteToStream((java.io.OutputStream)(_out.getObject()));
_out.Close();
// The document is closed after writing; temp.pdf stays for the viewer and the print and share
// buttons.
_page1.Close();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}

// Renders the table page by page into "temp.pdf" under main._tplocation.
public String  _execute_table1d(net.zalnetro.salesman.table1d _data,String[] _halignment,double[] _hwidth,anywheresoftware.b4a.keywords.StringBuilderWrapper _headerpage,anywheresoftware.b4a.keywords.StringBuilderWrapper _footerpage) throws Exception{
// Each page has the page header from 0 to _headerheight, a header row of _headercellheight, and up
// to _maxrows data rows of _cellheight. The report footer follows on the last page, the page
// footer at _headerheight + _bodyheight, and the page-number line below it. _halignment and
// _hwidth are indexed by column number and need _columncount() entries. Widths are in units of
// _rr, and a width of 0 or less hides the column.
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rl = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
anywheresoftware.b4a.objects.PdfDocumentWrapper _pdf = null;
int _nort = 0;
int _rs = 0;
int _i = 0;
int _j = 0;
boolean _stop = false;
int _k = 0;
double _x = 0;
double _y = 0;
double _w = 0;
int _limit = 0;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_rl = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_pdf = new anywheresoftware.b4a.objects.PdfDocumentWrapper();
__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Loading ..."),__c.False);
_mod1._do_events(ba);
_mod1._do_events(ba);
_pdf.Initialize();
_c.Initialize(_act.getObject());
_rl.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_stop = __c.False;
// row count
_nort = _data._rowcount();
// _cal_pages also sets _otherpage, which decides below whether the report footer gets a page of
// its own.
_spages = _cal_pages(_nort);
// _rs is the 1-based first row of the current page and moves on by _maxrows after each page.
_rs = (int) (1);
{
final int step37 = 1;
final int limit37 = _spages;
_i = (int) (1) ;
for (;_i <= limit37 ;_i = _i + step37 ) {
_pdf.StartPage((int) (595),(int) (842));
_printpageheader(_pdf,_headerpage);
// _y starts under the page header and moves down one cell height per row.
_y = _headerheight;
_x = 0;
_w = 0;
// header row
{
final int step43 = 1;
final int limit43 = (int) (_data._columncount()-1);
_j = (int) (0) ;
for (;_j <= limit43 ;_j = _j + step43 ) {
// Columns with zero or negative width are skipped and take no horizontal space.
if (_hwidth[_j]>0) { 
// The first visible column starts at the left margin, and each later one starts where the previous
// one ended. With widths 4, 6 and 9 and _rr 28, the columns start at x 28, 140 and 308.
if (_x==0) { 
_x = 1*_rr;
 }else {
_x = _w+_x;
 };
_rl.setLeft((int) (_x));
_rl.setTop((int) (_y));
_rl.setHeight((int) (_headercellheight));
_rl.setWidth((int) (_hwidth[_j]*_rr));
_w = _hwidth[_j]*_rr;
// The last column's right edge is forced to 567, the right margin: with the widths above the third
// cell would end at 560 and is widened to 567. A hidden last column gets no such stretch.
if (_j==_data._columncount()-1) { 
_rl.setRight((int) (595-_rr));
 };
// As in _add_to_label, the label is made twice the cell size so the snapshot is drawn at double
// resolution.
_label1.setWidth((int) (_rl.getWidth()*2));
_label1.setHeight((int) (_rl.getHeight()*2));
_label1.setColor(__c.Colors.Transparent);
_label1.setGravity(__c.Gravity.CENTER);
// With an empty size array every header cell uses one size; otherwise the entry for column _j is
// used, so the array needs _columncount() entries.
if (_hctextsize.length==0) { 
_label1.setTextSize((float) (_headercelltextsize*2));
 }else {
_label1.setTextSize((float) (_hctextsize[_j]*2));
 };
_label1.setTextColor(_headercelltextcolor);
_label1.setText(BA.ObjectToCharSequence(_data._getheader(_j).getText()));
_label1.setTypeface((android.graphics.Typeface)(_main._tahoma_normal.getObject()));
_label1.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_label1.getObject()),BA.ObjectToCharSequence(_label1.getText())));
_mod1._do_events(ba);
if (_label1.getHeight()<_rl.getHeight()*2) { 
_label1.setHeight((int) (_rl.getHeight()*2));};
_b4xview1 = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(_label1.getObject()));
// Header cells are always snapshotted, so their text wraps and stays centred inside the cell.
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_b4xview1.Snapshot().getObject()),(android.graphics.Rect)(__c.Null),_rl.getObject());
// A 1-point gray border goes around every header cell.
_pdf.getCanvas().DrawRect(_rl.getObject(),__c.Colors.Gray,__c.False,(float) (1));
 };
 }
};
_y = _y+_headercellheight;
// _limit is the last 0-based row of page _i: 23 on page 1 and 47 on page 2 with 24 rows a page.
_limit = (int) ((_maxrows*_i)-1);
// data rows of this page
{
final int step55 = 1;
final int limit55 = _limit;
// _k starts at _rs - 1, the first 0-based row of this page.
_k = (int) ((_rs-1)) ;
for (;_k <= limit55 ;_k = _k + step55 ) {
// exit if data row end
if (_k==_nort) { 
_stop = __c.True;
break;
 };
_x = 0;
_w = 0;
{
final int step64 = 1;
final int limit64 = (int) (_data._columncount()-1);
_j = (int) (0) ;
for (;_j <= limit64 ;_j = _j + step64 ) {
if (_hwidth[_j]>0) { 
if (_x==0) { 
_x = 1*_rr;
 }else {
_x = _w+_x;
 };
_rl.setLeft((int) (_x));
_rl.setTop((int) (_y));
_rl.setHeight((int) (_cellheight));
_rl.setWidth((int) (_hwidth[_j]*_rr));
_w = _hwidth[_j]*_rr;
if (_j==_data._columncount()-1) { 
_rl.setRight((int) (595-_rr));
 };
_label1.setWidth((int) (_rl.getWidth()*2));
_label1.setHeight((int) (_rl.getHeight()*2));
_label1.setColor(__c.Colors.Transparent);
// Alignment words are center, right and left, each also accepted with a d_ prefix. Any other word
// keeps the gravity from the previous cell and, for single-line text, draws nothing.
if ((_halignment[_j].equals("center")) || (_halignment[_j].equals("d_center"))) { 
_label1.setGravity(__c.Gravity.CENTER);
 }else if((_halignment[_j].equals("right")) || (_halignment[_j].equals("d_right"))) { 
_label1.setGravity((int) (__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT));
 }else if((_halignment[_j].equals("left")) || (_halignment[_j].equals("d_left"))) { 
_label1.setGravity((int) (__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT));
 };
if (_ctextsize.length==0) { 
_label1.setTextSize((float) (_celltextsize*2));
 }else {
_label1.setTextSize((float) (_ctextsize[_j]*2));
 };
_label1.setTextColor(_celltextcolor);
_label1.setText(BA.ObjectToCharSequence(_data._getvalue(_j,_k)));
_label1.setTypeface((android.graphics.Typeface)(_main._tahoma_normal.getObject()));
_label1.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_label1.getObject()),BA.ObjectToCharSequence(_label1.getText())));
_mod1._do_events(ba);
if (_label1.getHeight()<_rl.getHeight()*2) { 
_label1.setHeight((int) (_rl.getHeight()*2));};
// multi-line text is drawn as a snapshot of the label, single-line text directly
if (_label1.getHeight()>_rl.getHeight()*2) { 
_b4xview1 = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(_label1.getObject()));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_b4xview1.Snapshot().getObject()),(android.graphics.Rect)(__c.Null),_rl.getObject());
 }else {
if ((_halignment[_j].equals("center")) || (_halignment[_j].equals("d_center"))) { 
_pdf.getCanvas().DrawText(ba,_label1.getText(),(float) (_rl.getLeft()+((_rl.getWidth())/(double)2)),(float) (_rl.getTop()+((_rl.getHeight())/(double)1.5)),(android.graphics.Typeface)(_label1.getTypeface()),(float) ((_label1.getTextSize())/(double)2),_label1.getTextColor(),BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
 }else if((_halignment[_j].equals("right")) || (_halignment[_j].equals("d_right"))) { 
_pdf.getCanvas().DrawText(ba,_label1.getText(),(float) (_rl.getLeft()+(_rl.getWidth())),(float) (_rl.getTop()+((_rl.getHeight())/(double)1.5)),(android.graphics.Typeface)(_label1.getTypeface()),(float) ((_label1.getTextSize())/(double)2),_label1.getTextColor(),BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
 }else if((_halignment[_j].equals("left")) || (_halignment[_j].equals("d_left"))) { 
_pdf.getCanvas().DrawText(ba,_label1.getText(),(float) (_rl.getLeft()),(float) (_rl.getTop()+((_rl.getHeight())/(double)1.5)),(android.graphics.Typeface)(_label1.getTypeface()),(float) ((_label1.getTextSize())/(double)2),_label1.getTextColor(),BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 };
 };
_pdf.getCanvas().DrawRect(_rl.getObject(),__c.Colors.Gray,__c.False,(float) (1));
 }
 }
};
// The row advances only after all its columns are drawn, so every cell in a row shares the same
// top.
_y = _y+_cellheight;
 }
};
// First row of the next page.
_rs = (int) (_rs+_maxrows);
// On the last counted page the report footer goes right under the last row, unless _otherpage
// moved it to a page of its own. Example: 10 rows, 24 a page and a 140-point footer give one page,
// and the footer starts right under row 10.
if (_reportfooterheight>0 && _i==_spages && __c.Not(_otherpage)) { 
_printreportfooter(_pdf,_y);};
// The page footer and the page-number line are drawn on every page, whether or not it has rows.
_printpagefooter(_pdf,_footerpage);
_printpageno(_pdf,_i,_spages);
_pdf.FinishPage();
// Once the rows have run out the loop ends, even if _spages counted more pages; with _otherpage
// true the footer page is added after the loop.
if (_stop) { 
break;};
 }
};
// report footer on a page of its own
if (_reportfooterheight>0 && _otherpage) { 
_pdf.StartPage((int) (595),(int) (842));
_printpageheader(_pdf,_headerpage);
// On its own page the report footer sits directly under the page header, with no table header row
// above it.
_printreportfooter(_pdf,_headerheight);
_printpagefooter(_pdf,_footerpage);
// This page follows page _i, where the rows ran out.
_printpageno(_pdf,_i+1,_spages);
_pdf.FinishPage();
 };
// Opening with append false replaces any earlier temp.pdf.
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = __c.File.OpenOutput(_main._tplocation,"temp.pdf",__c.False);
_pdf.WriteToStream((java.io.OutputStream)(_out.getObject()));
_out.Close();
_pdf.Close();
__c.ProgressDialogHide();
return "";
}

	/**
	 * Uses the same paging as _execute_table1d, but prints a chosen set of columns from a table2d.
	 * _selectedindexs lists the table columns in print order, while _labels, _align, _width and
	 * the size arrays are indexed by position in that list. A non-empty _labels replaces the
	 * table's header texts. _recordscount limits printing to the first N rows.
	 */
	public String  _execute_table2d(table2d _table,String[] _labels,int[] _selectedindexs,String[] _align,double[] _width,StringBuilderWrapper _hdrtext,StringBuilderWrapper _footertext,int _recordscount) throws Exception{
CanvasWrapper.RectWrapper _rct = new CanvasWrapper.RectWrapper();
CanvasWrapper _cs = new CanvasWrapper();
PdfDocumentWrapper _cpdf = new PdfDocumentWrapper();
Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Loading ..."),false);
mod1._do_events(ba);
mod1._do_events(ba);
_cpdf.Initialize();
_cs.Initialize(_act.getObject());
_rct.Initialize(0,0,0,0);
boolean _cancel = false;
// A record count of 0 means every row of the table is printed.
if (_recordscount==0) {
_recordscount = _table._rowcount();}
_spages = _cal_pages(_recordscount);
final int pagelimit = _spages;
int _page = 1;
// first record (1-based) of the current page
int _startrow = 1;
// As in the table1d version, _page keeps its value after a break, and the extra footer page below
// is numbered _page + 1. Example: 47 rows, 24 a page and a 140-point footer give _spages 3 with
// _otherpage true. The rows run out on page 2, the loop breaks there, and the footer page is page
// 3 of 3.
for (;_page <= pagelimit ;_page++ ) {
_cpdf.StartPage(595,842);
_printpageheader(_cpdf,_hdrtext);
double _tp = _headerheight;
double _leftt = 0;
double _w = 0;
// header cells
for (int _i = 0;_i <= _selectedindexs.length-1 ;_i++ ) {
// Widths are in _rr units: a width of 5 is 140 points.
if (_width[_i]>0) {
if (_leftt==0) {
_leftt = 1.0*_rr;}
else {
_leftt = _w+_leftt;}
_rct.setLeft((int) (_leftt));
_rct.setTop((int) (_tp));
_rct.setHeight((int) (_headercellheight));
_rct.setWidth((int) (_width[_i]*_rr));
_w = _rr*_width[_i];
// The last listed column's right edge is forced to 567 points.
if (_i==_selectedindexs.length-1) {
_rct.setRight((int) (595.0-_rr));}
_label1.setWidth(_rct.getWidth()*2);
_label1.setHeight(_rct.getHeight()*2);
_label1.setColor(Colors.Transparent);
_label1.setGravity(Gravity.CENTER);
if (_hctextsize.length==0) {
_label1.setTextSize(_headercelltextsize*2);}
else {
_label1.setTextSize(_hctextsize[_i]*2);}
_label1.setTextColor(_headercelltextcolor);
// With an empty _labels the header text comes from the table header of the selected column.
if (_labels.length==0) {
_label1.setText(BA.ObjectToCharSequence(_table._getheader(_selectedindexs[_i]).getText()));}
else {
_label1.setText(BA.ObjectToCharSequence(_labels[_i]));}
_label1.setTypeface(main._tahoma_normal.getObject());
_label1.setHeight(_su.MeasureMultilineTextHeight(_label1.getObject(),BA.ObjectToCharSequence(_label1.getText())));
mod1._do_events(ba);
if (_label1.getHeight()<_rct.getHeight()*2) {
_label1.setHeight(_rct.getHeight()*2);}
_b4xview1 = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),_label1.getObject());
_cpdf.getCanvas().DrawBitmap(_b4xview1.Snapshot().getObject(),(Rect) Common.Null,_rct.getObject());
_cpdf.getCanvas().DrawRect(_rct.getObject(),Colors.Gray,false,1.0F);
}
}
_tp = _tp+_headercellheight;
// data rows of this page
final int rowlimit = _maxrows*_page-1;
// _indexrecords is 0-based. Page _page covers rows _startrow - 1 to _maxrows * _page - 1, which is
// 24 to 47 on page 2 with 24 rows a page.
for (int _indexrecords = _startrow-1;_indexrecords <= rowlimit ;_indexrecords++ ) {
// Reaching the record count ends this page and, after its footers, the whole page loop.
if (_indexrecords==_recordscount) {
_cancel = true;
break;}
_leftt = 0;
_w = 0;
for (int _j = 0;_j <= _selectedindexs.length-1 ;_j++ ) {
if (_width[_j]>0) {
if (_leftt==0) {
_leftt = 1.0*_rr;}
else {
_leftt = _w+_leftt;}
_rct.setLeft((int) (_leftt));
_rct.setTop((int) (_tp));
_rct.setHeight((int) (_cellheight));
_rct.setWidth((int) (_width[_j]*_rr));
_w = _width[_j]*_rr;
if (_j==_selectedindexs.length-1) {
_rct.setRight((int) (595.0-_rr));}
_label1.setWidth(_rct.getWidth()*2);
_label1.setHeight(_rct.getHeight()*2);
_label1.setColor(Colors.Transparent);
if (_align[_j].equals("center") || _align[_j].equals("d_center")) {
_label1.setGravity(Gravity.CENTER);}
else if (_align[_j].equals("right") || _align[_j].equals("d_right")) {
_label1.setGravity(Gravity.RIGHT+Gravity.CENTER_VERTICAL);}
else if (_align[_j].equals("left") || _align[_j].equals("d_left")) {
_label1.setGravity(Gravity.LEFT+Gravity.CENTER_VERTICAL);}
if (_ctextsize.length==0) {
_label1.setTextSize(_celltextsize*2);}
else {
_label1.setTextSize(_ctextsize[_j]*2);}
_label1.setTextColor(_celltextcolor);
// The value is read by table column (_selectedindexs[_j]) and row, while alignment and width use
// the position _j.
_label1.setText(BA.ObjectToCharSequence(_table._getvalue(_selectedindexs[_j],_indexrecords)));
if (_changefield) {
// _change_field receives the text, the table column and the row; its return value becomes the
// printed text.
_label1.setText(BA.ObjectToCharSequence(_change_field(_table,_label1.getText(),_selectedindexs[_j],_indexrecords)));}
_label1.setTypeface(main._tahoma_normal.getObject());
_label1.setHeight(_su.MeasureMultilineTextHeight(_label1.getObject(),BA.ObjectToCharSequence(_label1.getText())));
mod1._do_events(ba);
if (_label1.getHeight()<_rct.getHeight()*2) {
_label1.setHeight(_rct.getHeight()*2);}
// multi-line text is drawn as a snapshot, single-line text directly
if (_label1.getHeight()>_rct.getHeight()*2) {
_b4xview1 = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),_label1.getObject());
_cpdf.getCanvas().DrawBitmap(_b4xview1.Snapshot().getObject(),(Rect) Common.Null,_rct.getObject());
}else if (_align[_j].equals("center") || _align[_j].equals("d_center")) {
_cpdf.getCanvas().DrawText(ba,_label1.getText(),(float) (_rct.getLeft()+_rct.getWidth()/2.0),(float) (_rct.getTop()+_rct.getHeight()/1.5),_label1.getTypeface(),(float) (_label1.getTextSize()/2.0),_label1.getTextColor(),BA.getEnumFromString(Paint.Align.class,"CENTER"));
}else if (_align[_j].equals("right") || _align[_j].equals("d_right")) {
_cpdf.getCanvas().DrawText(ba,_label1.getText(),_rct.getLeft()+_rct.getWidth(),(float) (_rct.getTop()+_rct.getHeight()/1.5),_label1.getTypeface(),(float) (_label1.getTextSize()/2.0),_label1.getTextColor(),BA.getEnumFromString(Paint.Align.class,"RIGHT"));
}else if (_align[_j].equals("left") || _align[_j].equals("d_left")) {
_cpdf.getCanvas().DrawText(ba,_label1.getText(),_rct.getLeft(),(float) (_rct.getTop()+_rct.getHeight()/1.5),_label1.getTypeface(),(float) (_label1.getTextSize()/2.0),_label1.getTextColor(),BA.getEnumFromString(Paint.Align.class,"LEFT"));
}
_cpdf.getCanvas().DrawRect(_rct.getObject(),Colors.Gray,false,1.0F);
}
}
_tp = _tp+_cellheight;
}
_startrow = _startrow+_maxrows;
if (_reportfooterheight>0 && _page==_spages && Common.Not(_otherpage)) {
_printreportfooter(_cpdf,_tp);
}
_printpagefooter(_cpdf,_footertext);
_printpageno(_cpdf,_page,_spages);
_cpdf.FinishPage();
if (_cancel) {
break;}
}
// When _otherpage is true this is reached after a break, because that flag means the rows end
// before the last counted page.
if (_reportfooterheight>0 && _otherpage) {
_cpdf.StartPage(595,842);
_printpageheader(_cpdf,_hdrtext);
_printreportfooter(_cpdf,_headerheight);
_printpagefooter(_cpdf,_footertext);
_printpageno(_cpdf,_page+1,_spages);
_cpdf.FinishPage();
}
File.OutputStreamWrapper _o = new File.OutputStreamWrapper();
_o = File.OpenOutput(main._tplocation,"temp.pdf",false);
_cpdf.WriteToStream(_o.getObject());
_o.Close();
_cpdf.Close();
Common.ProgressDialogHide();
return "";
}
/**
 * Must run before any other method. innerInitialize resets all fields through _class_globals, so
 * the callback, event name and activity are stored only after it; storing them first would lose
 * them. _body is created here but only put on screen by _show.
 */
public String  _initialize(BA _ba,ActivityWrapper _a,Object _cb,String _event) throws Exception{
innerInitialize(_ba);
_callback = _cb;
_eventname = _event;
_act = _a;
// _class_printer is set up with this class's BA.
_class_printer._initialize(ba);
_body.Initialize(ba,"Body");
_printer1.Initialize(ba,"");
_body.setVisible(false);
return "";
}
/**
 * True while the preview body is visible; it turns false after closing and while a bill is being
 * rendered.
 */
public boolean  _isshow() throws Exception{
return _body.getVisible();
}
/**
 * The viewer callbacks only log what they receive.
 */
public String  _pdfview_onlayerdrawn(Object _pdfview,float _w,float _h,int _pageindex) throws Exception{
__c.LogImpl("74063233","onLayerDrawn w="+__c.SmartStringFormatter("",(Object)(_w))+" h="+__c.SmartStringFormatter("",(Object)(_h))+" page "+__c.SmartStringFormatter("",(Object)(_pageindex))+" ",0);
return "";
}
public String  _pdfview_onloadcomplete(int _pages) throws Exception{
__c.LogImpl("74128769","onLoadComplete "+__c.SmartStringFormatter("",(Object)(_pages))+" pages ",0);
return "";
}
public String  _pdfview_onpagechanged(int _page,int _total) throws Exception{
__c.LogImpl("74194305","onPageChanged Page "+__c.SmartStringFormatter("",(Object)(_page))+"/"+__c.SmartStringFormatter("",(Object)(_total))+" ",0);
return "";
}

/**
 * Renders a bill as one tall bitmap and prints it. _rb is the height of one row in pixels, and
 * every vertical position is a multiple of it. _pageheaderarray and _reportfooterarray hold the
 * report texts by fixed index, and _repname selects which footer blocks are drawn.
 */
// Builds the bill page (header, item rows, footer, codes), saves it as temp.jpg and prints it.
public String  _print_bill(table2d _tbl) throws Exception{
// The method makes two passes over the same data: first it counts rows into _l_n to size the
// bitmap, then it draws them. The counting conditions have to keep matching the drawing
// conditions, or the bitmap ends too short or leaves blank rows.
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
int _l_n = 0;
int _pheig = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _routr = null;
int _i = 0;
double _top = 0;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Loading ..."),anywheresoftware.b4a.keywords.Common.False);
_mod1._do_events(ba);
// Temporary rectangle used for every text cell
_r.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_mod1._do_events(ba);
// Count the rows the page needs
_l_n = (int) (1);
_pheig = (int) (0);
// Each non-empty user header line takes one row.
if ((_main._users_acc_t_users_header[(int) (0)]).equals("") == false) { 
_l_n = (int) (_l_n+1);};
if ((_main._users_acc_t_users_header[(int) (1)]).equals("") == false) { 
_l_n = (int) (_l_n+1);};
if ((_main._users_acc_t_users_header[(int) (2)]).equals("") == false) { 
_l_n = (int) (_l_n+1);};
if ((_main._users_acc_t_users_header[(int) (3)]).equals("") == false) { 
_l_n = (int) (_l_n+1);};
if ((_main._users_acc_t_users_header[(int) (4)]).equals("") == false) { 
_l_n = (int) (_l_n+1);};
// Three fixed rows: _pageheaderarray[0], the row holding [1] and [2], and the row holding [4] and
// [5].
_l_n = (int) (_l_n+3);
if ((_pageheaderarray[(int) (3)]).equals("") == false) { 
// Measure the text to find out whether it needs one or two rows
_add_to_label(_r,(int) (0),(int) (50),(int) (0),(int) (724),_pageheaderarray[(int) (3)],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"A");
_label1.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_label1.getObject()),BA.ObjectToCharSequence(_label1.getText())));
_mod1._do_events(ba);
// The measured height is compared with twice the one-row rect (100 label pixels), the doubled
// scale _add_to_label uses. Text needing three or more rows still gets only two.
if (_label1.getHeight()>_r.getHeight()*2) { 
_pheig = (int) (2);
_l_n = (int) (_l_n+2);
 }else {
_pheig = (int) (1);
_l_n = (int) (_l_n+1);
 };
 };
// The extra row holding [6], [7] and [8] depends only on [7] being non-empty, both here and when
// drawing.
if ((_pageheaderarray[(int) (7)]).equals("") == false) { 
_l_n = (int) (_l_n+1);};
// Two rows for the column titles.
_l_n = (int) (_l_n+2);
{
final int step = 1;
final int limit = (int) (_tbl._rowcount()-1);
// Item rows are counted from the table columns. When main._xlang is 0, column 15 decides whether
// the item counts (2 rows) and column 2 adds a third row; otherwise the roles of columns 2 and 15
// swap. Option 27 with a non-empty column 18 adds one more row.
for (_i = (int) (0); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
if (_main._xlang==0 && _tbl._getvalue((int) (15),_i).equals("")==false) { 
_l_n = (int) (_l_n+2);
if ((_tbl._getvalue((int) (2),_i).equals("") == false)) { 
_l_n = (int) (_l_n+1);};
 }else if(_main._xlang!=0 && _tbl._getvalue((int) (2),_i).equals("")==false) { 
_l_n = (int) (_l_n+2);
if ((_tbl._getvalue((int) (15),_i).equals("") == false)) { 
_l_n = (int) (_l_n+1);};
 };
if (_main._users_check[(int) (28-1)] && (_tbl._getvalue((int) (18),_i).equals("") == false)) { 
_l_n = (int) (_l_n+1);};
 }
};
// Fixed footer rows by report type; Invoice draws two unconditional footer rows more than the
// other types.
if ((_repname).equals("Invoice")) { 
_l_n = (int) (_l_n+6);
 }else if((_repname).equals("Draft")) { 
_l_n = (int) (_l_n+4);
 }else if((_repname).equals("Document")) { 
_l_n = (int) (_l_n+4);
 }else if((_repname).equals("Entry")) { 
_l_n = (int) (_l_n+4);
 };
// Footer amounts are counted from the same array entries that decide, further down, whether their
// footer rows are drawn.
if (_mod1._val(ba,_reportfooterarray[(int) (4)])!=0) { 
_l_n = (int) (_l_n+1);};
if (_mod1._val(ba,_reportfooterarray[(int) (7)])!=0) { 
_l_n = (int) (_l_n+1);};
if (_mod1._val(ba,_reportfooterarray[(int) (10)])!=0) { 
_l_n = (int) (_l_n+1);};
if (_mod1._val(ba,_reportfooterarray[(int) (19)])!=0) { 
_l_n = (int) (_l_n+1);};
if (_mod1._val(ba,_reportfooterarray[(int) (22)])!=0) { 
_l_n = (int) (_l_n+1);};
if (_mod1._val(ba,_reportfooterarray[(int) (31)])!=0) { 
_l_n = (int) (_l_n+1);};
if (_mod1._val(ba,_reportfooterarray[(int) (34)])!=0) { 
_l_n = (int) (_l_n+1);};
if (anywheresoftware.b4a.keywords.Common.Not((_main._users_acc_t_users_footer[(int) (0)]).equals(""))) { 
_l_n = (int) (_l_n+1);};
if (anywheresoftware.b4a.keywords.Common.Not((_main._users_acc_t_users_footer[(int) (1)]).equals(""))) { 
_l_n = (int) (_l_n+1);};
if (anywheresoftware.b4a.keywords.Common.Not((_main._users_acc_t_users_footer[(int) (2)]).equals(""))) { 
_l_n = (int) (_l_n+1);};
if (anywheresoftware.b4a.keywords.Common.Not((_main._users_acc_t_users_footer[(int) (3)]).equals(""))) { 
_l_n = (int) (_l_n+1);};
if (anywheresoftware.b4a.keywords.Common.Not((_main._users_acc_t_users_footer[(int) (4)]).equals(""))) { 
_l_n = (int) (_l_n+1);};
// Option 10 reserves six rows (300 pixels) for the QR code and option 13 two rows (100 pixels) for
// the barcode, matching the heights they are drawn at.
if (_main._users_check[(int) (10)]) { 
_l_n = (int) (_l_n+6);};
if (_main._users_check[(int) (13)]) { 
_l_n = (int) (_l_n+2);};
// Page bitmap with a white background
_b.InitializeMutable((int) (724),(int) (_l_n*_rb));
// Height example: one header line, no note, empty [7], two items each with column 15 and column 2
// filled (main._xlang 0), Invoice, and no other options. That gives 1 + 1 + 3 + 2 + 2 * 3 + 6 = 19
// rows, or 950 pixels.
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2(_b.getObject());
_routr = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_routr.Initialize((int) (0),(int) (0),_b.getWidth(),_b.getHeight());
// The white fill comes first because a new mutable bitmap starts transparent, and JPEG has no
// transparency.
_cvs.DrawRect((android.graphics.Rect)(_routr.getObject()),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.True,(float) (0));
_top = 0;
// User header lines
{
final int step = 1;
final int limit = (int) (4);
for (_i = (int) (0); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
if (anywheresoftware.b4a.keywords.Common.Not((_main._users_acc_t_users_header[_i]).equals(""))) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_main._users_acc_t_users_header[_i],(float) (40),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"A");
_top = _top+_rb;
 };
 }
};
// Page header
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_pageheaderarray[(int) (0)],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
// One row holds [1] right-aligned and [2] left-aligned across the same 724 pixels.
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_pageheaderarray[(int) (1)],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"A");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_pageheaderarray[(int) (2)],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"A");
_top = _top+_rb;
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_pageheaderarray[(int) (4)],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_pageheaderarray[(int) (5)],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
// The note takes the one or two rows measured above, with its text starting at the top of that
// space.
if (_pheig!=0) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb*_pheig)),(int) (0),(int) (724),_pageheaderarray[(int) (3)],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"A");
_top = _top+_rb*_pheig;
 };
if (anywheresoftware.b4a.keywords.Common.Not((_pageheaderarray[(int) (7)]).equals(""))) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_pageheaderarray[(int) (6)],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"A");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_pageheaderarray[(int) (7)],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"A");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_pageheaderarray[(int) (8)],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"A");
_top = _top+_rb;
 };
// A 6-pixel rule closes the header block. The two title rows that follow use four columns: 0-356,
// 356-463, 463-570 and 570-724.
_cvs.DrawLine((float) (0),(float) (_top),(float) (724),(float) (_top),anywheresoftware.b4a.keywords.Common.Colors.Black,(float) (6));
// Column titles
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (356),_pageheaderarray[(int) (10)],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (356),(int) (463),_pageheaderarray[(int) (12)],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (463),(int) (570),_pageheaderarray[(int) (14)],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (570),(int) (724),_pageheaderarray[(int) (16)],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (356),_pageheaderarray[(int) (11)],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (356),(int) (463),_pageheaderarray[(int) (13)],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (463),(int) (570),_pageheaderarray[(int) (15)],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (570),(int) (724),_pageheaderarray[(int) (17)],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
_cvs.DrawLine((float) (0),(float) (_top),(float) (724),(float) (_top),anywheresoftware.b4a.keywords.Common.Colors.Black,(float) (6));
// Item rows
{
final int step = 1;
final int limit = (int) (_tbl._rowcount()-1);
for (_i = (int) (0); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
// mod7._cmd_copy is called with the table and row first; the row's texts are then read from the
// main._cardg_* fields.
_mod7._cmd_copy(ba,_tbl,_i);
// An item whose main._cardg_code is empty draws nothing at all, not even its name.
if (anywheresoftware.b4a.keywords.Common.Not((_main._cardg_code).equals(""))) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (356),_main._cardg_code,(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
// Option 11 shows the quantity rounded to main._users_digits; otherwise _cardg_color in
// parentheses and _cardg_type are shown, each followed by " X".
if (_main._users_check[(int) (11)]) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (200),(int) (463),BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_main._cardg_qty,_main._users_digits))+" X",(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
 }else {
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (200),(int) (463),"("+_main._cardg_color+") "+_main._cardg_type+" X",(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
 };
// Adjust the unit price by the add and discount percentages
if ((_repname).equals("Invoice") || (_repname).equals("Draft") || (_repname).equals("Document")) { 
// The price rules overwrite main._cardg_uprice before it is drawn. With price 100, maden 15 and
// daen 10: the first rule gives 115, the second (discount, then addition) 90 + 13.5 = 103.5, and
// the third 90. Each result is rounded to main._users_digits.
if ((_pageheaderarray[(int) (9)]).equals("True") && _mod1._val(ba,_reportfooterarray[(int) (7)])!=0 && anywheresoftware.b4a.keywords.Common.Not(_main._users_check[(int) (20)]) && _main._users_check[(int) (5)]) { 
_main._cardg_uprice = anywheresoftware.b4a.keywords.Common.Round2((_main._cardg_uprice+(_main._cardg_uprice*_main._cardg_maden/100.00)),_main._users_digits);
}else if((_pageheaderarray[(int) (9)]).equals("True") && _mod1._val(ba,_reportfooterarray[(int) (7)])!=0 && _main._users_check[(int) (20)] && _main._users_check[(int) (5)]) { 
_main._cardg_uprice = anywheresoftware.b4a.keywords.Common.Round2(((_main._cardg_uprice-(_main._cardg_uprice*_main._cardg_daen/100.00))+(_main._cardg_uprice-(_main._cardg_uprice*_main._cardg_daen/100.00))*_main._cardg_maden/100.00),_main._users_digits);
}else if(_main._users_check[(int) (20)]) { 
_main._cardg_uprice = anywheresoftware.b4a.keywords.Common.Round2((_main._cardg_uprice-(_main._cardg_uprice*_main._cardg_daen/100.00)),_main._users_digits);
 };
 }else if((_repname).equals("Entry")) { 
// Entry reports apply only the addition, under the same conditions minus option 20.
if ((_pageheaderarray[(int) (9)]).equals("True") && _mod1._val(ba,_reportfooterarray[(int) (7)])!=0 && _main._users_check[(int) (5)]) { 
_main._cardg_uprice = anywheresoftware.b4a.keywords.Common.Round2((_main._cardg_uprice+(_main._cardg_uprice*_main._cardg_maden/100.00)),_main._users_digits);
 };
 };
// Under the same three conditions, main._cardg_solm is added to the line total before it is drawn.
if ((_pageheaderarray[(int) (9)]).equals("True") && _mod1._val(ba,_reportfooterarray[(int) (7)])!=0 && _main._users_check[(int) (5)]) { 
_main._cardg_total = anywheresoftware.b4a.keywords.Common.Round2((_main._cardg_total+_main._cardg_solm),_main._users_digits);
 };
// Unit price in 463-570 and total in 570-724, both right-aligned on the code row.
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (463),(int) (570),BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_main._cardg_uprice,_main._users_digits)),(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (570),(int) (724),BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_main._cardg_total,_main._users_digits)),(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
// The name goes on its own row, inset 40 pixels from the left.
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (40),(int) (570),_main._cardg_name,(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
// The stock text appears only with option 27, right-aligned on a row of its own.
if (anywheresoftware.b4a.keywords.Common.Not((_main._cardg_stock1).equals("")) && _main._users_check[(int) (28-1)]) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (40),(int) (570),_main._cardg_stock1,(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
 };
if (anywheresoftware.b4a.keywords.Common.Not((_main._cardg_note).equals(""))) { 
// The note is centred in bold Arial (code AB).
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_main._cardg_note,(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"AB");
_top = _top+_rb;
 };
 };
 }
};
// Report footer
_cvs.DrawLine((float) (0),(float) (_top),(float) (724),(float) (_top),anywheresoftware.b4a.keywords.Common.Colors.Black,(float) (6));
// Footer rows put three texts on one line at size 30: right, centre and left gravity across the
// full width.
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (0)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (1)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (2)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
// A non-zero [4] draws two rows: [3], [4], [5] and then [30], [31], [32].
if (_mod1._val(ba,_reportfooterarray[(int) (4)])!=0) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (3)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (4)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (5)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (30)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (31)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (32)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
 };
if (_mod1._val(ba,_reportfooterarray[(int) (34)])!=0) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (33)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (34)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (35)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
 };
if (_mod1._val(ba,_reportfooterarray[(int) (7)])!=0) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (6)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (7)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (8)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
 };
if (_mod1._val(ba,_reportfooterarray[(int) (10)])!=0) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (9)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (10)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (11)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
 };
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (12)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
// [13] is the only text in this row drawn at size 35.
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (13)],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
// Frame around the middle cell of this row
_r.setLeft((int) (200));
// The edges are set to 200 and 500 while top and bottom are left from the previous call, so the
// 3-pixel frame surrounds the centred [13].
_r.setRight((int) (500));
_cvs.DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (3));
// Drawing [14] resets _r to the full row, so the frame above must be drawn before this call.
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (14)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
if ((_repname).equals("Invoice")) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (15)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (16)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (17)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
if (_mod1._val(ba,_reportfooterarray[(int) (19)])!=0) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (18)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (19)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (20)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
 };
if (_mod1._val(ba,_reportfooterarray[(int) (22)])!=0) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (21)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (22)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (23)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
 };
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (24)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (25)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (26)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
 };
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (27)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (28)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (29)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
_cvs.DrawLine((float) (0),(float) (_top),(float) (724),(float) (_top),anywheresoftware.b4a.keywords.Common.Colors.Black,(float) (6));
// QR block, 300 x 300 at x 212 to 512. The bill number passed is _pageheaderarray[1] without its
// first 6 and last 4 characters, so that text must be at least 10 characters long. The other
// values passed are [36] as the total, [34] as the pre-VAT figure, main._users_acc_t_vat as text,
// and [7] as the total VAT.
if (_main._users_check[(int) (10)]) { 
_r.setTop((int) (_top));
_r.setBottom((int) (_top+300));
_r.setLeft((int) (212));
_r.setRight((int) (512));
_cvs.DrawBitmap((android.graphics.Bitmap)(_create_barcode(_main._users_acc_t_users_header[(int) (0)],_main._users_acc_t_users_header[(int) (1)],_main._users_acc_t_users_header[(int) (2)],_main._users_acc_t_users_header[(int) (3)],_main._users_acc_t_users_header[(int) (4)],_pageheaderarray[(int) (2)],_mod1._get_time(ba,anywheresoftware.b4a.keywords.DateTime.getNow()),_pageheaderarray[(int) (1)].substring((int) (6),_pageheaderarray[(int) (1)].length()-4),_reportfooterarray[(int) (36)],_reportfooterarray[(int) (34)],BA.NumberToString(_main._users_acc_t_vat),_reportfooterarray[(int) (7)],anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False).getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r.getObject()));
// The six rows counted earlier for the QR code.
_top = _top+_rb*6;
 };
// Code 39 of the same bill number, 300 x 100, taking the two rows counted for it.
if (_main._users_check[(int) (13)]) { 
_r.setTop((int) (_top));
_r.setBottom((int) (_top+100));
_r.setLeft((int) (212));
_r.setRight((int) (512));
_cvs.DrawBitmap((android.graphics.Bitmap)(_create_barcode(_main._users_acc_t_users_header[(int) (0)],_main._users_acc_t_users_header[(int) (1)],_main._users_acc_t_users_header[(int) (2)],_main._users_acc_t_users_header[(int) (3)],_main._users_acc_t_users_header[(int) (4)],_pageheaderarray[(int) (2)],_mod1._get_time(ba,anywheresoftware.b4a.keywords.DateTime.getNow()),_pageheaderarray[(int) (1)].substring((int) (6),_pageheaderarray[(int) (1)].length()-4),_reportfooterarray[(int) (36)],_reportfooterarray[(int) (34)],BA.NumberToString(_main._users_acc_t_vat),_reportfooterarray[(int) (7)],anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False).getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r.getObject()));
_top = _top+_rb*2;
 };
// Print date and user name
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_mod1._get_datetime(ba,anywheresoftware.b4a.keywords.DateTime.getNow())+" - "+_main._users_username,(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"AB");
_top = _top+_rb;
// User footer lines
{
final int step = 1;
final int limit = (int) (4);
for (_i = (int) (0); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
if (anywheresoftware.b4a.keywords.Common.Not((_main._users_acc_t_users_footer[_i]).equals(""))) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_main._users_acc_t_users_footer[_i],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
 };
 }
};
// Save the page as a JPEG and print it
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = anywheresoftware.b4a.objects.streams.File.OpenOutput(_main._tplocation,"temp.jpg",anywheresoftware.b4a.keywords.Common.False);
// Written at JPEG quality 100; _print_bill_click loads this file back.
_b.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_out.Flush();
_out.Close();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Printer choice and output happen in _print_bill_click, after the progress dialog is closed.
_print_bill_click();
return "";
}

    /**
     * Lets the user pick a printer from the Printers table in printers.db under main._mlocation,
     * copies its settings into main._printoption, and outputs temp.jpg. A Preview connection wraps
     * the image, with Wlogo.jpg above it when present, in a one-page PDF and shows it in the
     * viewer. Any other connection hands the images to _class_printer. Unless the preview stays on
     * screen, the method ends by closing it as the close button does.
     */
    public String _print_bill_click() throws Exception {
        SQL sql = new SQL();
        List printers = new List();
        printers.Initialize();
        sql.Initialize(main._mlocation, "printers.db", true);
        _cur1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                sql.ExecQuery("SELECT * FROM Printers"));
        // Rows are listed in cursor order, so the list index chosen is also the cursor row.
        int lastRow = _cur1.getRowCount() - 1;
        for (int row = 0; row <= lastRow; row++) {
            _cur1.setPosition(row);
            printers.Add(_cur1.GetString("Code") + " - " + _cur1.GetString("PrinterName"));
        }
        // -1 preselects nothing; cancelling returns DialogResponse.CANCEL.
        int choice = Common.InputList(printers, BA.ObjectToCharSequence("Choose Printer Name To Print"), -1, this.ba);
        if (choice != DialogResponse.CANCEL) {
            _cur1.setPosition(choice);
            main._printoption.SCode = _cur1.GetString("Code");
            // Flag columns hold X for on; any other value means off.
            if (_cur1.GetString("CashBox").equals("X")) {
                main._printoption.CashBox = true;
            } else {
                main._printoption.CashBox = false;
            }
            if (_cur1.GetString("PaperCut").equals("X")) {
                main._printoption.PaperCut = true;
            } else {
                main._printoption.PaperCut = false;
            }
            if (_cur1.GetString("Alarm").equals("X")) {
                main._printoption.Alarm = true;
            } else {
                main._printoption.Alarm = false;
            }
            main._printoption.Model = _cur1.GetString("Model");
            main._printoption.PrinterIP = _cur1.GetString("PrinterIP");
            main._printoption.PrinterName = _cur1.GetString("PrinterName");
            main._printoption.Company = _cur1.GetString("Company");
            main._printoption.ConnectionType = _cur1.GetString("ConnectionType");
            // Paper width in dots; unknown sizes are read as a number, falling back to 80mm
            int pageWidth;
            // Example: a PageSize of 512 is used as 512 dots, while a value that mod1._val reads
            // as 0 gives 576.
            switch (BA.switchObjectToInt(_cur1.GetString("PageSize"), "58mm", "80mm", "108mm")) {
                case 0:
                    pageWidth = 384;
                    break;
                case 1:
                    pageWidth = 576;
                    break;
                case 2:
                    pageWidth = 724;
                    break;
                default:
                    {
                        pageWidth = (int) mod1._val(this.ba, _cur1.GetString("PageSize"));
                        if (pageWidth == 0) {
                            pageWidth = 576;
                        }
                        break;
                    }
            }
            main._printoption.PageSize = pageWidth;
            // The cursor and database are closed before any output, and the cancel branch closes
            // them too.
            _cur1.Close();
            sql.Close();
            if (main._printoption.ConnectionType.equals("Preview")) {
                CanvasWrapper.RectWrapper rect = new CanvasWrapper.RectWrapper();
                CanvasWrapper.BitmapWrapper logo = new CanvasWrapper.BitmapWrapper();
                new CanvasWrapper.BitmapWrapper();
                PdfDocumentWrapper pdf = new PdfDocumentWrapper();
                int logoHeight;
                // Without Wlogo.jpg the logo height is 0 and the page holds only the ticket.
                if (File.Exists(main._users_text04, "Wlogo.jpg")) {
                    logo = Common.LoadBitmap(main._users_text04, "Wlogo.jpg");
                    logoHeight = logo.getHeight();
                } else {
                    logoHeight = 0;
                }
                CanvasWrapper.BitmapWrapper ticket = Common.LoadBitmap(main._tplocation, "temp.jpg");
                int ticketHeight = ticket.getHeight();
                pdf.Initialize();
                // Page size in points equals the image size in pixels: width 724 for a bill, and
                // height logo plus ticket, for example 200 + 950 = 1150.
                pdf.StartPage(ticket.getWidth(), logoHeight + ticketHeight);
                rect.Initialize(0, 0, ticket.getWidth(), logoHeight + ticketHeight);
                if (File.Exists(main._users_text04, "Wlogo.jpg")) {
                    // The logo is drawn at its own height but stretched to the ticket's width.
                    rect.setHeight(logoHeight);
                    CanvasWrapper canvas = pdf.getCanvas();
                    Bitmap logoBitmap = logo.getObject();
                    canvas.DrawBitmap(logoBitmap, (Rect) Common.Null, rect.getObject());
                }
                // The ticket goes right under the logo; setTop and then setHeight keep its loaded
                // height.
                rect.setTop(logoHeight);
                rect.setHeight(ticketHeight);
                CanvasWrapper canvas = pdf.getCanvas();
                Bitmap ticketBitmap = ticket.getObject();
                canvas.DrawBitmap(ticketBitmap, (Rect) Common.Null, rect.getObject());
                pdf.FinishPage();
                new File.OutputStreamWrapper();
                File.OutputStreamWrapper out = File.OpenOutput(main._tplocation, "temp.pdf", false);
                pdf.WriteToStream(out.getObject());
                out.Close();
                pdf.Close();
                // Making the body visible here keeps it on screen at the end of this method, so no
                // _Closing is raised for a preview.
                _body.setVisible(true);
                _view_pdf();
            } else {
                if (File.Exists(main._users_text04, "Wlogo.jpg")) {
                    CanvasWrapper.BitmapWrapper[] images = new CanvasWrapper.BitmapWrapper[2];
                    images[0] = Common.LoadBitmap(main._users_text04, "Wlogo.jpg");
                    images[1] = Common.LoadBitmap(main._tplocation, "temp.jpg");
                    // Two images are sent, logo first, at the page width in dots taken from the
                    // printer row.
                    _class_printer._print_images(images, 0, pageWidth, 5);
                } else {
                    CanvasWrapper.BitmapWrapper[] images = new CanvasWrapper.BitmapWrapper[1];
                    images[0] = Common.LoadBitmap(main._tplocation, "temp.jpg");
                    _class_printer._print_images(images, 0, pageWidth, 5);
                }
            }
        } else {
            _cur1.Close();
            sql.Close();
        }
        // Non-preview printing and cancelling both end here and close the preview as the close
        // button does.
        if (Common.Not(_body.getVisible())) {
            _body.RemoveView();
            if (Common.SubExists(this.ba, _callback, _eventname + "_Closing")) {
                Common.CallSubNew2(this.ba, _callback, _eventname + "_Closing", true);
            }
        }
        return "";
    }

	/**
	 * Renders a payment receipt from _sql1_data as a 724-pixel bitmap, saves it as temp.jpg and
	 * passes it to _print_bill_click. Entries 0 to 21 are read by fixed index, so the array needs
	 * at least 22. Entries 9, 12 and 15 must be non-empty, and 18 non-zero, for their footer rows
	 * to exist.
	 */
	public String  _print_bill_receipt(String[] _sql1_data) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect = null;
double _y = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _dstrect = null;
int _rowcount = 0;
int _jkh = 0;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_y = 0;
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_dstrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Loading ..."),__c.False);
_mod1._do_events(ba);
_rect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_mod1._do_events(ba);
 // count the receipt rows to size the bitmap
_rowcount = (int) (10);
// Ten fixed rows, plus one for each non-empty user header line and each optional footer row
// present. Example: two header lines and only [9] present give 10 + 2 + 1 = 13 rows, or 650
// pixels.
_y = 0;
if ((_main._users_acc_t_users_header[(int) (0)]).equals("") == false) { 
_rowcount = (int) (_rowcount+1);};
if ((_main._users_acc_t_users_header[(int) (1)]).equals("") == false) { 
_rowcount = (int) (_rowcount+1);};
if ((_main._users_acc_t_users_header[(int) (2)]).equals("") == false) { 
_rowcount = (int) (_rowcount+1);};
if ((_main._users_acc_t_users_header[(int) (3)]).equals("") == false) { 
_rowcount = (int) (_rowcount+1);};
if ((_main._users_acc_t_users_header[(int) (4)]).equals("") == false) { 
_rowcount = (int) (_rowcount+1);};
if ((_sql1_data[(int) (9)]).equals("") == false) { 
_rowcount = (int) (_rowcount+1);};
if ((_sql1_data[(int) (12)]).equals("") == false) { 
_rowcount = (int) (_rowcount+1);};
if ((_sql1_data[(int) (15)]).equals("") == false) { 
_rowcount = (int) (_rowcount+1);};
if (_mod1._val(ba,_sql1_data[(int) (18)])!=0) { 
_rowcount = (int) (_rowcount+1);};
// The bitmap is 724 wide and the row count times 50 high.
_bitmap1.InitializeMutable((int) (724),(int) ((_rowcount*_rb)));
_cvs.Initialize2(_bitmap1.getObject());
_dstrect.Initialize((int) (0),(int) (0),_bitmap1.getWidth(),_bitmap1.getHeight());
// The white fill comes first because the new bitmap is transparent and JPEG has no transparency.
_cvs.DrawRect((android.graphics.Rect)(_dstrect.getObject()),__c.Colors.White,__c.True,(float) (0));
{
final int step = 1;
final int limit = (int) (4);
for (_jkh = (int) (0) ; (step > 0 && _jkh <= limit) || (step < 0 && _jkh >= limit); _jkh = ((int)(0 + _jkh + step)) ) {
if ((_main._users_acc_t_users_header[_jkh]).equals("") == false) { 
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_main._users_acc_t_users_header[_jkh],(float) (40),__c.Gravity.CENTER,__c.Colors.Transparent,__c.Colors.Black,"A");
_y = _y+_rb;
 };
 }
};
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (0)],(float) (35),__c.Gravity.CENTER,__c.Colors.Transparent,__c.Colors.Black,"T");
// Two advances leave an empty row under the title [0].
_y = _y+_rb;
_y = _y+_rb;
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (1)],(float) (35),(int) (__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL),__c.Colors.Transparent,__c.Colors.Black,"A");
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (2)],(float) (35),(int) (__c.Gravity.LEFT+__c.Gravity.CENTER_VERTICAL),__c.Colors.Transparent,__c.Colors.Black,"A");
_y = _y+_rb;
// [3] is centred with a 3-pixel frame at x 200 to 500 of the same row, and [4] is then drawn
// left-aligned on that row at size 30.
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (3)],(float) (35),__c.Gravity.CENTER,__c.Colors.Transparent,__c.Colors.Black,"T");
_rect.setTop((int) (_y));
_rect.setBottom((int) (_y+_rb));
_rect.setLeft((int) (200));
_rect.setRight((int) (500));
_cvs.DrawRect((android.graphics.Rect)(_rect.getObject()),__c.Colors.Black,__c.False,(float) (3));
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (4)],(float) (30),(int) (__c.Gravity.LEFT+__c.Gravity.CENTER_VERTICAL),__c.Colors.Transparent,__c.Colors.Black,"T");
_y = _y+_rb;
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (5)],(float) (35),(int) (__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL),__c.Colors.Transparent,__c.Colors.Black,"T");
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (6)],(float) (35),(int) (__c.Gravity.LEFT+__c.Gravity.CENTER_VERTICAL),__c.Colors.Transparent,__c.Colors.Black,"T");
_y = _y+_rb;
// [7] is right-aligned when main._xlang is 0 and left-aligned otherwise; [20] and [21] follow the
// same rule below.
if (_main._xlang==0) { 
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (7)],(float) (35),(int) (__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL),__c.Colors.Transparent,__c.Colors.Black,"T");
 }else {
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (7)],(float) (35),(int) (__c.Gravity.LEFT+__c.Gravity.CENTER_VERTICAL),__c.Colors.Transparent,__c.Colors.Black,"T");
 };
_y = _y+_rb;
_cvs.DrawLine((float) (0),(float) (_y),(float) (724),(float) (_y),__c.Colors.Black,(float) (6));
// Optional rows: the middle entry of each triple ([9], [12], [15], or a non-zero [18]) decides
// whether the row is drawn, matching the count above.
if ((_sql1_data[(int) (9)]).equals("") == false) { 
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (8)],(float) (30),(int) (__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL),__c.Colors.Transparent,__c.Colors.Black,"T");
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (9)],(float) (30),__c.Gravity.CENTER,__c.Colors.Transparent,__c.Colors.Black,"T");
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (10)],(float) (30),(int) (__c.Gravity.LEFT+__c.Gravity.CENTER_VERTICAL),__c.Colors.Transparent,__c.Colors.Black,"T");
_y = _y+_rb;
 };
if ((_sql1_data[(int) (12)]).equals("") == false) { 
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (11)],(float) (30),(int) (__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL),__c.Colors.Transparent,__c.Colors.Black,"T");
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (12)],(float) (30),__c.Gravity.CENTER,__c.Colors.Transparent,__c.Colors.Black,"T");
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (13)],(float) (30),(int) (__c.Gravity.LEFT+__c.Gravity.CENTER_VERTICAL),__c.Colors.Transparent,__c.Colors.Black,"T");
_y = _y+_rb;
 };
if ((_sql1_data[(int) (15)]).equals("") == false) { 
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (14)],(float) (30),(int) (__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL),__c.Colors.Transparent,__c.Colors.Black,"T");
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (15)],(float) (30),__c.Gravity.CENTER,__c.Colors.Transparent,__c.Colors.Black,"T");
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (16)],(float) (30),(int) (__c.Gravity.LEFT+__c.Gravity.CENTER_VERTICAL),__c.Colors.Transparent,__c.Colors.Black,"T");
_y = _y+_rb;
 };
if (_mod1._val(ba,_sql1_data[(int) (18)])!=0) { 
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (17)],(float) (30),(int) (__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL),__c.Colors.Transparent,__c.Colors.Black,"T");
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (18)],(float) (30),__c.Gravity.CENTER,__c.Colors.Transparent,__c.Colors.Black,"T");
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (19)],(float) (30),(int) (__c.Gravity.LEFT+__c.Gravity.CENTER_VERTICAL),__c.Colors.Transparent,__c.Colors.Black,"T");
_y = _y+_rb;
 };
_cvs.DrawLine((float) (0),(float) (_y),(float) (724),(float) (_y),__c.Colors.Black,(float) (6));
if (_main._xlang==0) { 
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (20)],(float) (35),(int) (__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL),__c.Colors.Transparent,__c.Colors.Black,"T");
 }else {
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (20)],(float) (35),(int) (__c.Gravity.LEFT+__c.Gravity.CENTER_VERTICAL),__c.Colors.Transparent,__c.Colors.Black,"T");
 };
_y = _y+_rb;
if (_main._xlang==0) { 
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (21)],(float) (35),(int) (__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL),__c.Colors.Transparent,__c.Colors.Black,"T");
 }else {
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (21)],(float) (35),(int) (__c.Gravity.LEFT+__c.Gravity.CENTER_VERTICAL),__c.Colors.Transparent,__c.Colors.Black,"T");
 };
_y = _y+_rb;
_cvs.DrawLine((float) (0),(float) (_y),(float) (724),(float) (_y),__c.Colors.Black,(float) (6));
// Date, time and user name in bold form the last row; _y is not advanced after it.
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_mod1._get_datetime(ba,__c.DateTime.getNow())+" - "+_main._users_username,(float) (35),__c.Gravity.CENTER,__c.Colors.Transparent,__c.Colors.Black,"AB");
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = __c.File.OpenOutput(_main._tplocation,"temp.jpg",__c.False);
_bitmap1.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_out.Flush();
_out.Close();
__c.ProgressDialogHide();
_print_bill_click();
return "";
}

    /**
     * Renders an account statement for the rows of _thetable as a 724-pixel bitmap, saves it as
     * temp.jpg and passes it to _print_bill_click. Each table row takes two 50-pixel rows: date,
     * colour, amount, code and name, then the note. The table columns read depend on main._xlang:
     * 37, 36, 31, 32, 35 and 26 when it is 0, and 1, 2, 7, 6, 3 and 12 otherwise.
     */
    public String _print_bill_statement(net.zalnetro.salesman.table2d _thetable) throws Exception{
CanvasWrapper.BitmapWrapper _bw = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
CanvasWrapper.RectWrapper _clp = null;
int _h = 0;
double _after = 0;
CanvasWrapper _canv = null;
CanvasWrapper.RectWrapper _r = null;
int _i = 0;
_bw = new CanvasWrapper.BitmapWrapper();
_clp = new CanvasWrapper.RectWrapper();
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Loading ..."),__c.False);
_mod1._do_events(ba);
_clp.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_mod1._do_events(ba);
// _h counts bitmap rows outside the table. It ends at 1 + non-empty header lines + 7, one row more
// than is drawn there.
_h = (int) (1);
_after = 0;
// one row per non-empty user header line, seven fixed rows, and two rows per table row
if (_main._users_acc_t_users_header[(int) (0)].equals("") == false) { 
// Setting 2 here instead of adding gives the same result, since _h is 1 at this point.
_h = (int) (2);};
if (_main._users_acc_t_users_header[(int) (1)].equals("") == false) { 
_h = (int) (_h+1);};
if (_main._users_acc_t_users_header[(int) (2)].equals("") == false) { 
_h = (int) (_h+1);};
if (_main._users_acc_t_users_header[(int) (3)].equals("") == false) { 
_h = (int) (_h+1);};
if (_main._users_acc_t_users_header[(int) (4)].equals("") == false) { 
_h = (int) (_h+1);};
_h = (int) (_h+7);
// Height example: three header lines and 10 table rows give (1 + 3 + 7 + 20) * 50 = 1550 pixels.
_bw.InitializeMutable((int) (724),(int) ((_h+_thetable._rowcount()*2)*_rb));
_canv = new CanvasWrapper();
_canv.Initialize2((android.graphics.Bitmap)(_bw.getObject()));
_r = new CanvasWrapper.RectWrapper();
_r.Initialize((int) (0),(int) (0),_bw.getWidth(),_bw.getHeight());
_canv.DrawRect((android.graphics.Rect)(_r.getObject()),__c.Colors.White,__c.True,(float) (0));
{
final int step13 = 1;
final int limit13 = (int) (4);
_i = (int) (0) ;
for (;(step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13) ;_i = ((int)(0 + _i + step13)) ) {
if (_main._users_acc_t_users_header[_i].equals("") == false) { 
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (0),(int) (724),_main._users_acc_t_users_header[_i],(float) (40),(int) (__c.Gravity.CENTER),(int) (0),__c.Colors.Black,"A");
_after = _after+_rb;
 };
 }
};
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (0),(int) (724),_pageheaderarray[(int) (0)],(float) (35),(int) (__c.Gravity.CENTER),(int) (0),__c.Colors.Black,"T");
_after = _after+_rb;
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (0),(int) (724),_pageheaderarray[(int) (1)],(float) (35),(int) (__c.Gravity.CENTER),(int) (0),__c.Colors.Black,"A");
_after = _after+_rb;
// [2] is right-aligned when main._xlang is 0 and left-aligned otherwise.
if (_main._xlang==0) { 
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (0),(int) (724),_pageheaderarray[(int) (2)],(float) (35),(int) (__c.Gravity.RIGHT + __c.Gravity.CENTER_VERTICAL),(int) (0),__c.Colors.Black,"T");
 }else {
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (0),(int) (724),_pageheaderarray[(int) (2)],(float) (35),(int) (__c.Gravity.LEFT + __c.Gravity.CENTER_VERTICAL),(int) (0),__c.Colors.Black,"T");
 };
_after = _after+_rb;
_canv.DrawLine((float) (0),(float) (_after),(float) (724),(float) (_after),__c.Colors.Black,(float) (6));
// Two title rows in four columns, 0-180, 180-414, 414-569 and 569-724. The first row holds the odd
// entries 3 to 9 and the second the even entries 4 to 10.
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (0),(int) (180),_pageheaderarray[(int) (3)],(float) (35),(int) (__c.Gravity.CENTER),(int) (0),__c.Colors.Black,"T");
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (180),(int) (414),_pageheaderarray[(int) (5)],(float) (35),(int) (__c.Gravity.CENTER),(int) (0),__c.Colors.Black,"T");
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (414),(int) (569),_pageheaderarray[(int) (7)],(float) (35),(int) (__c.Gravity.CENTER),(int) (0),__c.Colors.Black,"T");
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (569),(int) (724),_pageheaderarray[(int) (9)],(float) (35),(int) (__c.Gravity.CENTER),(int) (0),__c.Colors.Black,"T");
_after = _after+_rb;
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (0),(int) (180),_pageheaderarray[(int) (4)],(float) (35),(int) (__c.Gravity.CENTER),(int) (0),__c.Colors.Black,"T");
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (180),(int) (414),_pageheaderarray[(int) (6)],(float) (35),(int) (__c.Gravity.CENTER),(int) (0),__c.Colors.Black,"T");
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (414),(int) (569),_pageheaderarray[(int) (8)],(float) (35),(int) (__c.Gravity.CENTER),(int) (0),__c.Colors.Black,"T");
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (569),(int) (724),_pageheaderarray[(int) (10)],(float) (35),(int) (__c.Gravity.CENTER),(int) (0),__c.Colors.Black,"T");
_after = _after+_rb;
_canv.DrawLine((float) (0),(float) (_after),(float) (724),(float) (_after),__c.Colors.Black,(float) (6));
{
final int step24 = 1;
final int limit24 = (int) (_thetable._rowcount()-1);
_i = (int) (0) ;
for (;(step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24) ;_i = ((int)(0 + _i + step24)) ) {
if (_main._xlang==0) { 
_main._cardg_code = _thetable._getvalue((int) (37),_i);
_main._cardg_name = _thetable._getvalue((int) (36),_i);
_main._cardg_color = _thetable._getvalue((int) (31),_i);
_main._cardg_note = _thetable._getvalue((int) (32),_i);
_main._cardg_rmoney = _thetable._getvalue((int) (35),_i);
_main._cardg_date1 = _thetable._getvalue((int) (26),_i);
// _change_field writes the note back unchanged into the cell it came from and returns it; the
// _changefield flag is not consulted here.
_main._cardg_note = _change_field(_thetable,_main._cardg_note,(int) (32),_i);
 }else {
_main._cardg_code = _thetable._getvalue((int) (1),_i);
_main._cardg_name = _thetable._getvalue((int) (2),_i);
_main._cardg_color = _thetable._getvalue((int) (7),_i);
_main._cardg_note = _thetable._getvalue((int) (6),_i);
_main._cardg_rmoney = _thetable._getvalue((int) (3),_i);
_main._cardg_date1 = _thetable._getvalue((int) (12),_i);
_main._cardg_note = _change_field(_thetable,_main._cardg_note,(int) (6),_i);
 };
// Data row columns: _cardg_date1 at 0-180, _cardg_color at 180-335, _cardg_rmoney at 335-414,
// _cardg_code at 414-569 and _cardg_name at 569-724.
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (0),(int) (180),_main._cardg_date1,(float) (35),(int) (__c.Gravity.CENTER),(int) (0),__c.Colors.Black,"T");
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (180),(int) (335),_main._cardg_color,(float) (35),(int) (__c.Gravity.RIGHT + __c.Gravity.CENTER_VERTICAL),(int) (0),__c.Colors.Black,"T");
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (335),(int) (414),_main._cardg_rmoney,(float) (35),(int) (__c.Gravity.CENTER),(int) (0),__c.Colors.Black,"T");
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (414),(int) (569),_main._cardg_code,(float) (35),(int) (__c.Gravity.RIGHT + __c.Gravity.CENTER_VERTICAL),(int) (0),__c.Colors.Black,"T");
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (569),(int) (724),_main._cardg_name,(float) (35),(int) (__c.Gravity.RIGHT + __c.Gravity.CENTER_VERTICAL),(int) (0),__c.Colors.Black,"T");
_after = _after+_rb;
// The note goes on its own row, inset 40 pixels and left-aligned.
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (40),(int) (724),_main._cardg_note,(float) (35),(int) (__c.Gravity.LEFT + __c.Gravity.CENTER_VERTICAL),(int) (0),__c.Colors.Black,"T");
_after = _after+_rb;
 }
};
_canv.DrawLine((float) (0),(float) (_after),(float) (724),(float) (_after),__c.Colors.Black,(float) (6));
// Totals row: [3] at 0-100, [2] at 100-335, [1] at 414-569 and [0] at 569-724; 335 to 414 stays
// empty.
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (0),(int) (100),_reportfooterarray[(int) (3)],(float) (35),(int) (__c.Gravity.RIGHT + __c.Gravity.CENTER_VERTICAL),(int) (0),__c.Colors.Black,"T");
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (100),(int) (335),_reportfooterarray[(int) (2)],(float) (35),(int) (__c.Gravity.RIGHT + __c.Gravity.CENTER_VERTICAL),(int) (0),__c.Colors.Black,"T");
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (414),(int) (569),_reportfooterarray[(int) (1)],(float) (35),(int) (__c.Gravity.RIGHT + __c.Gravity.CENTER_VERTICAL),(int) (0),__c.Colors.Black,"T");
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (569),(int) (724),_reportfooterarray[(int) (0)],(float) (35),(int) (__c.Gravity.RIGHT + __c.Gravity.CENTER_VERTICAL),(int) (0),__c.Colors.Black,"T");
_after = _after+_rb;
_canv.DrawLine((float) (0),(float) (_after),(float) (724),(float) (_after),__c.Colors.Black,(float) (6));
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (0),(int) (724),_mod1._get_datetime(ba,__c.DateTime.getNow())+" - "+_main._users_username,(float) (35),(int) (__c.Gravity.CENTER),(int) (0),__c.Colors.Black,"AB");
// The stream is opened and wrapped in one step, and the bitmap is written to it at JPEG quality
// 100.
_out.setObject((java.io.OutputStream)(__c.File.OpenOutput(_main._tplocation,"temp.jpg",__c.False).getObject()));
_bw.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_out.Flush();
_out.Close();
__c.ProgressDialogHide();
_print_bill_click();
return "";
}
/**
 * Fills the page-footer band, which starts at _headerheight + _bodyheight and is _footerheight
 * tall, across the full 595 width; with the defaults that is 784 to 812. A non-empty title is
 * drawn centred at size 14; otherwise an initialized _pagefooter bitmap is stretched into the
 * band; otherwise nothing is drawn. A footer height of 0 skips all of it.
 */
public String  _printpagefooter(anywheresoftware.b4a.objects.PdfDocumentWrapper _pdf,anywheresoftware.b4a.keywords.StringBuilderWrapper _footertitle) throws Exception{
CanvasWrapper.RectWrapper _r = null;
if (_footerheight>0) { 
_r = new CanvasWrapper.RectWrapper();
_r.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_r.setRight((int) (595));
_r.setTop((int) (_headerheight+_bodyheight));
_r.setBottom((int) (_headerheight+_bodyheight+_footerheight));
if ((_footertitle.ToString()).equals("") == false) { 
_draw_label(_pdf,_r,(int) (_headerheight+_bodyheight),(int) (_headerheight+_bodyheight+_footerheight),(int) (0),(int) (595),_footertitle.ToString(),(float) (14),(int) (__c.Gravity.CENTER),(int) (0),__c.Colors.Black,"center","T");
 }else if(_pagefooter.IsInitialized()) { 
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_pagefooter.getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_r.getObject()));
 }else if(_pagefooterarray.length>0) { 
 };
 };
return "";
}

/**
 * Draws the header of the current PDF page. Only one of three sources is used: the header text,
 * the header bitmap, or the layout for _repname. The isheader logo and titles are then added on
 * top. Coordinates treat 595 as the full page width and _rr as the height of one text row.
 * _spages:
 * Printed as the page count in the Rep125, Rep145, Rep625 and Rep645 layouts; it is not counted
 * here.
 * _reportfooterarray:
 * Only entry 18 is read here.
 */
public String  _printpageheader(anywheresoftware.b4a.objects.PdfDocumentWrapper _pdf,anywheresoftware.b4a.keywords.StringBuilderWrapper _headersb) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect = null;
// A header height of 0 or less skips the whole header, the _isheader overlay included.
if (_headerheight<=0) { 
if (true) return "";};
_rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_rect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_rect.setRight((int) (595));
_rect.setBottom((int) (_headerheight));
// A prepared header text, a header bitmap or a report-specific layout, in that order
if ((_headersb.ToString()).equals("") == false) { 
_draw_label(_pdf,_rect,(int) (0),(int) (_headerheight),(int) (0),(int) (595),_headersb.ToString(),(float) (16.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
 }else 
{ if (_pageheader.IsInitialized()) { 
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_pageheader.getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
 }else 
{ if (_pageheaderarray.length>0) { 
// Layout groups by _repname: Rep041, 046 and 191 and Rep541, 546 and 691 are three-line headers
// that differ only in the side of the third line. Rep125/145 and Rep625/645 are mirrored headers
// with sender and recipient boxes. Rep155 to 185 and Rep655 to 685 are mirrored two-column
// headers, and Rep205/207 and Rep705/707 are label-value lists. Any other name draws nothing from
// the array.
switch (BA.switchObjectToInt(_repname,"Rep041","Rep046","Rep191","Rep541","Rep546","Rep691","Rep125","Rep145","Rep625","Rep645","Rep155","Rep165","Rep175","Rep185","Rep655","Rep665","Rep675","Rep685","Rep205","Rep207","Rep705","Rep707")) {
case 0: case 1: case 2: 
// Three lines at rows 1, 2 and 3 of _rr: [0] at size 16, [1] in bold at 14, and [2] right-aligned
// inside the margins.
_draw_label(_pdf,_rect,(int) (_rr),(int) (_rr*2),(int) (0),(int) (595),_pageheaderarray[(int) (0)],(float) (16.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_pdf,_rect,(int) (_rr*2),(int) (_rr*3),(int) (0),(int) (595),_pageheaderarray[(int) (1)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","AB");
_draw_label(_pdf,_rect,(int) (_rr*3),(int) (_rr*4),(int) (_rr),(int) (595-_rr),_pageheaderarray[(int) (2)],(float) (16.0),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black,"right","AB");
 break;
case 3: case 4: case 5: 
_draw_label(_pdf,_rect,(int) (_rr),(int) (_rr*2),(int) (0),(int) (595),_pageheaderarray[(int) (0)],(float) (16.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_pdf,_rect,(int) (_rr*2),(int) (_rr*3),(int) (0),(int) (595),_pageheaderarray[(int) (1)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","AB");
_draw_label(_pdf,_rect,(int) (_rr*3),(int) (_rr*4),(int) (_rr),(int) (595-_rr),_pageheaderarray[(int) (2)],(float) (16.0),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black,"left","AB");
 break;
// These layouts reach y = 9.5 * _rr, which is 266 points with _rr 28, so _headerheight needs at
// least 9.5 rows for the table to start below them.
case 6: case 7: 
// Logo
if (_main._users_check[(int) (28)]) { 
if (__c.File.Exists(_main._users_text04,"logo.jpg")) { 
_rect.setTop((int) (_rr*0.5));
// Logo square, 3 rows high, at x 483 to 567 (595 - 4 * 28 = 483).
_rect.setLeft((int) (595-_rr*4.0));
_rect.setHeight((int) (_rr*3.0));
_rect.setWidth((int) (_rr*3.0));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(__c.LoadBitmap(_main._users_text04,"logo.jpg").getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
 };
// Wide logo, or the company titles when there is none
if (__c.File.Exists(_main._users_text04,"wlogo.jpg")) { 
_rect.setTop((int) (_rr*0.5));
_rect.setLeft((int) (_rr));
_rect.setHeight((int) (_rr*3.0));
_rect.setWidth((int) (_rr*9.0));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(__c.LoadBitmap(_main._users_text04,"wlogo.jpg").getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
 }else {
_draw_label(_pdf,_rect,(int) (_rr*0.5),(int) (_rr*1.5),(int) (_rr),(int) (_rr*9.0),_main._users_title1,(float) (18.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_pdf,_rect,(int) (_rr*1.5),(int) (_rr*2.5),(int) (_rr),(int) (_rr*9.0),_main._users_title2,(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_pdf,_rect,(int) (_rr*2.5),(int) (_rr*3.5),(int) (_rr),(int) (_rr*9.0),_main._users_title3,(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
 };
 };
// [0] is centred in blue, and [1] is drawn right-aligned on the same row, 3.5 to 4.5 rows.
_draw_label(_pdf,_rect,(int) (_rr*3.5),(int) (_rr*4.5),(int) (_rr),(int) (595-_rr),_pageheaderarray[(int) (0)],(float) (16.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Blue,"center","T");
_draw_label(_pdf,_rect,(int) (_rr*3.5),(int) (_rr*4.5),(int) (_rr),(int) (595-_rr*2.0),_pageheaderarray[(int) (1)],(float) (16.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
// The sender box spans rows 4.5 to 7.5 between the margins, drawn with a 1-point stroke.
_rect.setTop((int) (_rr*4.5));
_rect.setLeft((int) (_rr));
_rect.setRight((int) (595-_rr));
_rect.setBottom((int) (_rr*7.5));
_pdf.getCanvas().DrawRect(_rect.getObject(),__c.Colors.Black,__c.False,(float) (1));
_draw_label(_pdf,_rect,(int) (_rr*4.5),(int) (_rr*5.5),(int) (_rr),(int) (590-_rr),"من : "+_main._users_title1,(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","A");
_draw_label(_pdf,_rect,(int) (_rr*5.5),(int) (_rr*6.5),(int) (_rr),(int) (590-_rr),_main._users_title2,(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","A");
_draw_label(_pdf,_rect,(int) (_rr*6.5),(int) (_rr*7.5),(int) (_rr),(int) (590-_rr),"الرقم الضريبي : "+_main._users_text07,(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","A");
// English labels start at x 33, the values [4], [10] and the page count are centred in 70 to 154,
// and the Arabic labels end at 224.
_draw_label(_pdf,_rect,(int) (_rr*4.5),(int) (_rr*5.5),(int) (_rr+5),(int) (_rr*3.5),"No : ",(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","A");
_draw_label(_pdf,_rect,(int) (_rr*4.5),(int) (_rr*5.5),(int) (_rr*2.5),(int) (_rr*5.5),_pageheaderarray[(int) (4)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_pdf,_rect,(int) (_rr*4.5),(int) (_rr*5.5),(int) (_rr*4.5),(int) (_rr*8.0),"رقم الفاتورة : ",(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","A");
_draw_label(_pdf,_rect,(int) (_rr*5.5),(int) (_rr*6.5),(int) (_rr+5),(int) (_rr*3.5),"Date : ",(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","A");
_draw_label(_pdf,_rect,(int) (_rr*5.5),(int) (_rr*6.5),(int) (_rr*2.5),(int) (_rr*5.5),_pageheaderarray[(int) (10)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_pdf,_rect,(int) (_rr*5.5),(int) (_rr*6.5),(int) (_rr*4.5),(int) (_rr*8.0),"تاريخ الفاتورة : ",(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","A");
_draw_label(_pdf,_rect,(int) (_rr*6.5),(int) (_rr*7.5),(int) (_rr+5),(int) (_rr*3.5),"Pages No : ",(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","A");
// _spages must already hold the final count here; both table runs set it before the first page.
_draw_label(_pdf,_rect,(int) (_rr*6.5),(int) (_rr*7.5),(int) (_rr*2.5),(int) (_rr*5.5),BA.NumberToString(_spages),(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_pdf,_rect,(int) (_rr*6.5),(int) (_rr*7.5),(int) (_rr*4.5),(int) (_rr*8.0),"عدد الصفحات : ",(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","A");
// The recipient box runs from 10 points below row 7.5 (220) down to row 9.5 (266).
_rect.setTop((int) (10+_rr*7.5));
_rect.setLeft((int) (_rr));
_rect.setRight((int) (595-_rr));
_rect.setBottom((int) (_rr*9.5));
_pdf.getCanvas().DrawRect(_rect.getObject(),__c.Colors.Black,__c.False,(float) (1));
_draw_label(_pdf,_rect,(int) (5+_rr*7.5),(int) (5+_rr*8.5),(int) (_rr),(int) (590-_rr),"إلى : "+_pageheaderarray[(int) (2)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","A");
_draw_label(_pdf,_rect,(int) (_rr*8.5),(int) (_rr*9.5),(int) (_rr),(int) (590-_rr),_pageheaderarray[(int) (3)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","A");
// _reportfooterarray[18] shares the recipient's last row and is drawn from the left, opposite the
// right-aligned [3].
_draw_label(_pdf,_rect,(int) (_rr*8.5),(int) (_rr*9.5),(int) (_rr+5),(int) (590-_rr),_reportfooterarray[(int) (18)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","A");
 break;
// Mirror of the previous layout: the logos swap sides, and labels and values swap alignment to
// read from the left.
case 8: case 9: 
// Logo
if (_main._users_check[(int) (28)]) { 
if (__c.File.Exists(_main._users_text04,"logo.jpg")) { 
_rect.setTop((int) (_rr*0.5));
_rect.setLeft((int) (_rr));
_rect.setHeight((int) (_rr*3.0));
_rect.setWidth((int) (_rr*3.0));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(__c.LoadBitmap(_main._users_text04,"logo.jpg").getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
 };
// Wide logo, or the company titles when there is none
if (__c.File.Exists(_main._users_text04,"wlogo.jpg")) { 
_rect.setTop((int) (_rr*0.5));
_rect.setLeft((int) (595-_rr*10.0));
_rect.setHeight((int) (_rr*3.0));
_rect.setWidth((int) (_rr*9.0));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(__c.LoadBitmap(_main._users_text04,"wlogo.jpg").getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
 }else {
_draw_label(_pdf,_rect,(int) (_rr*0.5),(int) (_rr*1.5),(int) (595-_rr*10.0),(int) (595-_rr),_main._users_title1,(float) (18.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_pdf,_rect,(int) (_rr*1.5),(int) (_rr*2.5),(int) (595-_rr*10.0),(int) (595-_rr),_main._users_title2,(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_pdf,_rect,(int) (_rr*2.5),(int) (_rr*3.5),(int) (595-_rr*10.0),(int) (595-_rr),_main._users_title3,(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
 };
 };
_draw_label(_pdf,_rect,(int) (_rr*3.5),(int) (_rr*4.5),(int) (_rr),(int) (595-_rr),_pageheaderarray[(int) (0)],(float) (16.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Blue,"center","T");
_draw_label(_pdf,_rect,(int) (_rr*3.5),(int) (_rr*4.5),(int) (_rr*2.0),(int) (595-_rr),_pageheaderarray[(int) (1)],(float) (16.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_rect.setTop((int) (_rr*4.5));
_rect.setLeft((int) (_rr));
_rect.setRight((int) (595-_rr));
_rect.setBottom((int) (_rr*7.5));
_pdf.getCanvas().DrawRect(_rect.getObject(),__c.Colors.Black,__c.False,(float) (1));
_draw_label(_pdf,_rect,(int) (_rr*4.5),(int) (_rr*5.5),(int) (_rr+5),(int) (590-_rr),"From : "+_main._users_title1,(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","A");
_draw_label(_pdf,_rect,(int) (_rr*5.5),(int) (_rr*6.5),(int) (_rr+5),(int) (590-_rr),_main._users_title2,(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","A");
_draw_label(_pdf,_rect,(int) (_rr*6.5),(int) (_rr*7.5),(int) (_rr+5),(int) (590-_rr),"VAT No : "+_main._users_text07,(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","A");
_draw_label(_pdf,_rect,(int) (_rr*4.5),(int) (_rr*5.5),(int) (590-_rr*7.5),(int) (590-_rr*5.0),"No : ",(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","A");
_draw_label(_pdf,_rect,(int) (_rr*4.5),(int) (_rr*5.5),(int) (590-_rr*6.0),(int) (590-_rr*3.0),_pageheaderarray[(int) (4)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_pdf,_rect,(int) (_rr*4.5),(int) (_rr*5.5),(int) (590-_rr*4.0),(int) (590-_rr),"رقم الفاتورة : ",(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","A");
_draw_label(_pdf,_rect,(int) (_rr*5.5),(int) (_rr*6.5),(int) (590-_rr*7.5),(int) (590-_rr*5.0),"Date : ",(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","A");
_draw_label(_pdf,_rect,(int) (_rr*5.5),(int) (_rr*6.5),(int) (590-_rr*6.0),(int) (590-_rr*3.0),_pageheaderarray[(int) (10)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_pdf,_rect,(int) (_rr*5.5),(int) (_rr*6.5),(int) (590-_rr*4.0),(int) (590-_rr),"تاريخ الفاتورة : ",(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","A");
_draw_label(_pdf,_rect,(int) (_rr*6.5),(int) (_rr*7.5),(int) (590-_rr*7.5),(int) (590-_rr*5.0),"Pages No : ",(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","A");
_draw_label(_pdf,_rect,(int) (_rr*6.5),(int) (_rr*7.5),(int) (590-_rr*6.0),(int) (590-_rr*3.0),BA.NumberToString(_spages),(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_pdf,_rect,(int) (_rr*6.5),(int) (_rr*7.5),(int) (590-_rr*4.0),(int) (590-_rr),"عدد الصفحات : ",(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","A");
_rect.setTop((int) (10+_rr*7.5));
_rect.setLeft((int) (_rr));
_rect.setRight((int) (595-_rr));
_rect.setBottom((int) (_rr*9.5));
_pdf.getCanvas().DrawRect(_rect.getObject(),__c.Colors.Black,__c.False,(float) (1));
_draw_label(_pdf,_rect,(int) (5+_rr*7.5),(int) (5+_rr*8.5),(int) (_rr+5),(int) (590-_rr),"To : "+_pageheaderarray[(int) (2)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","A");
_draw_label(_pdf,_rect,(int) (_rr*8.5),(int) (_rr*9.5),(int) (_rr+5),(int) (590-_rr),_pageheaderarray[(int) (3)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","A");
_draw_label(_pdf,_rect,(int) (_rr*8.5),(int) (_rr*9.5),(int) (_rr+5),(int) (590-_rr),_reportfooterarray[(int) (18)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","A");
 break;
// The logo is fixed at 511 to 567 across and 14 to 70 down, and the titles sit in 28 to 233 on the
// other side.
case 10: case 11: case 12: case 13: 
// Logo
if (_main._users_check[(int) (28)]) { 
if (__c.File.Exists(_main._users_text04,"logo.jpg")) { 
_rect.setTop((int) (14));
_rect.setLeft((int) (511));
_rect.setHeight((int) (56));
_rect.setWidth((int) (56));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(__c.LoadBitmap(_main._users_text04,"logo.jpg").getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
 };
_draw_label(_pdf,_rect,(int) (_rr*0.5),(int) (_rr*1.5),(int) (_rr),(int) (233),_main._users_title1,(float) (18.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_pdf,_rect,(int) (_rr*1.5),(int) (_rr*2.5),(int) (_rr),(int) (233),_main._users_title2,(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_pdf,_rect,(int) (_rr*2.5),(int) (_rr*3.5),(int) (_rr),(int) (233),_main._users_title3,(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
 };
_draw_label(_pdf,_rect,(int) (_rr),(int) (_rr*2),(int) (0),(int) (595),_pageheaderarray[(int) (0)],(float) (16.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Blue,"center","T");
_draw_label(_pdf,_rect,(int) (_rr*2),(int) (_rr*3),(int) (0),(int) (595),_pageheaderarray[(int) (1)],(float) (16.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_pdf,_rect,(int) (_rr*2.5),(int) (_rr*3.5),(int) (297),(int) (567),_pageheaderarray[(int) (2)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_pdf,_rect,(int) (_rr*3.5),(int) (_rr*7.0),(int) (297),(int) (567),_pageheaderarray[(int) (3)],(float) (14.0),__c.Gravity.RIGHT,(int) (0),__c.Colors.Black,"right","A");
// [4] is drawn in a gray box between 233 and 361 on row 3, only for these four names.
if ((_repname).equals("Rep155") || (_repname).equals("Rep165") || (_repname).equals("Rep175") || (_repname).equals("Rep185")) { 
_draw_label(_pdf,_rect,(int) (_rr*3.0),(int) (_rr*4.0),(int) (233),(int) (361),_pageheaderarray[(int) (4)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_pdf.getCanvas().DrawRect(_rect.getObject(),__c.Colors.Gray,__c.False,(float) (1));
 };
// [6] and [5] with a dark gray box from 233 on row 5, only for Rep155 and Rep185.
if ((_repname).equals("Rep155") || (_repname).equals("Rep185")) { 
_draw_label(_pdf,_rect,(int) (_rr*5.0),(int) (_rr*6.0),(int) (233),(int) (271),_pageheaderarray[(int) (6)],(float) (12.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_pdf,_rect,(int) (_rr*5.0),(int) (_rr*6.0),(int) (261),(int) (361),_pageheaderarray[(int) (5)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_rect.setLeft((int) (233));
_pdf.getCanvas().DrawRect(_rect.getObject(),__c.Colors.DarkGray,__c.False,(float) (1));
 };
// Label and value pairs on rows 4 to 7: the label is right-aligned in 28 to 182, the value centred
// in 28 to 112, and a gray underline sits 5 points above the row's bottom.
_draw_label(_pdf,_rect,(int) (_rr*4.0),(int) (_rr*5.0),(int) (_rr),(int) (182),_pageheaderarray[(int) (7)],(float) (12.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_pdf,_rect,(int) (_rr*4.0),(int) (_rr*5.0),(int) (_rr),(int) (112),_pageheaderarray[(int) (8)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_pdf.getCanvas().DrawLine((float) (28),(float) (_rr*5.0-5.0),(float) (112),(float) (_rr*5.0-5.0),__c.Colors.Gray,(float) (1));
_draw_label(_pdf,_rect,(int) (_rr*5.0),(int) (_rr*6.0),(int) (_rr),(int) (182),_pageheaderarray[(int) (9)],(float) (12.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_pdf,_rect,(int) (_rr*5.0),(int) (_rr*6.0),(int) (_rr),(int) (112),_pageheaderarray[(int) (10)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_pdf.getCanvas().DrawLine((float) (28),(float) (_rr*6.0-5.0),(float) (112),(float) (_rr*6.0-5.0),__c.Colors.Gray,(float) (1));
_draw_label(_pdf,_rect,(int) (_rr*6.0),(int) (_rr*7.0),(int) (_rr),(int) (182),_pageheaderarray[(int) (11)],(float) (12.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_pdf,_rect,(int) (_rr*6.0),(int) (_rr*7.0),(int) (_rr),(int) (112),_pageheaderarray[(int) (12)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_pdf.getCanvas().DrawLine((float) (28),(float) (_rr*7.0-5.0),(float) (112),(float) (_rr*7.0-5.0),__c.Colors.Gray,(float) (1));
_draw_label(_pdf,_rect,(int) (_rr*7.0),(int) (_rr*8.0),(int) (_rr),(int) (182),_pageheaderarray[(int) (13)],(float) (12.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_pdf,_rect,(int) (_rr*7.0),(int) (_rr*8.0),(int) (_rr),(int) (112),_pageheaderarray[(int) (14)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
// The last underline is drawn only when [13] is non-empty.
if ((_pageheaderarray[(int) (13)]).equals("") == false) { 
_pdf.getCanvas().DrawLine((float) (28),(float) (_rr*8.0-5.0),(float) (112),(float) (_rr*8.0-5.0),__c.Colors.Gray,(float) (1));};
if ((_repname).equals("Rep155") || (_repname).equals("Rep185")) { 
_draw_label(_pdf,_rect,(int) (_rr*7.0),(int) (_rr*8.0),(int) (_rr),(int) (567),_pageheaderarray[(int) (15)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
 };
 break;
// Mirror of the previous group: the logo sits at 28 to 84, the titles at 361 to 567, and the
// label-value pairs at 403 to 567.
case 14: case 15: case 16: case 17: 
// Logo
if (_main._users_check[(int) (28)]) { 
if (__c.File.Exists(_main._users_text04,"logo.jpg")) { 
_rect.setTop((int) (14));
_rect.setLeft((int) (28));
_rect.setHeight((int) (56));
_rect.setWidth((int) (56));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(__c.LoadBitmap(_main._users_text04,"logo.jpg").getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
 };
_draw_label(_pdf,_rect,(int) (_rr*0.5),(int) (_rr*1.5),(int) (361),(int) (567),_main._users_title1,(float) (18.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_pdf,_rect,(int) (_rr*1.5),(int) (_rr*2.5),(int) (361),(int) (567),_main._users_title2,(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_pdf,_rect,(int) (_rr*2.5),(int) (_rr*3.5),(int) (361),(int) (567),_main._users_title3,(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
 };
_draw_label(_pdf,_rect,(int) (_rr),(int) (_rr*2),(int) (0),(int) (595),_pageheaderarray[(int) (0)],(float) (16.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Blue,"center","T");
_draw_label(_pdf,_rect,(int) (_rr*2),(int) (_rr*3),(int) (0),(int) (595),_pageheaderarray[(int) (1)],(float) (16.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_pdf,_rect,(int) (_rr*2.5),(int) (_rr*3.5),(int) (28),(int) (297),_pageheaderarray[(int) (2)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_pdf,_rect,(int) (_rr*3.5),(int) (_rr*7.0),(int) (28),(int) (297),_pageheaderarray[(int) (3)],(float) (14.0),__c.Gravity.LEFT,(int) (0),__c.Colors.Black,"left","A");
if ((_repname).equals("Rep655") || (_repname).equals("Rep665") || (_repname).equals("Rep675") || (_repname).equals("Rep685")) { 
_draw_label(_pdf,_rect,(int) (_rr*3.0),(int) (_rr*4.0),(int) (233),(int) (361),_pageheaderarray[(int) (4)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_pdf.getCanvas().DrawRect(_rect.getObject(),__c.Colors.Gray,__c.False,(float) (1));
 };
if ((_repname).equals("Rep655") || (_repname).equals("Rep685")) { 
_draw_label(_pdf,_rect,(int) (_rr*5.0),(int) (_rr*6.0),(int) (233),(int) (271),_pageheaderarray[(int) (6)],(float) (12.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_pdf,_rect,(int) (_rr*5.0),(int) (_rr*6.0),(int) (261),(int) (361),_pageheaderarray[(int) (5)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_rect.setLeft((int) (233));
_pdf.getCanvas().DrawRect(_rect.getObject(),__c.Colors.DarkGray,__c.False,(float) (1));
 };
_draw_label(_pdf,_rect,(int) (_rr*4.0),(int) (_rr*5.0),(int) (365),(int) (567),_pageheaderarray[(int) (7)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_pdf,_rect,(int) (_rr*4.0),(int) (_rr*5.0),(int) (483),(int) (567),_pageheaderarray[(int) (8)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_pdf.getCanvas().DrawLine((float) (483),(float) (_rr*5.0-5.0),(float) (567),(float) (_rr*5.0-5.0),__c.Colors.Gray,(float) (1));
_draw_label(_pdf,_rect,(int) (_rr*5.0),(int) (_rr*6.0),(int) (403),(int) (567),_pageheaderarray[(int) (9)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_pdf,_rect,(int) (_rr*5.0),(int) (_rr*6.0),(int) (483),(int) (567),_pageheaderarray[(int) (10)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_pdf.getCanvas().DrawLine((float) (483),(float) (_rr*6.0-5.0),(float) (567),(float) (_rr*6.0-5.0),__c.Colors.Gray,(float) (1));
_draw_label(_pdf,_rect,(int) (_rr*6.0),(int) (_rr*7.0),(int) (403),(int) (567),_pageheaderarray[(int) (11)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_pdf,_rect,(int) (_rr*6.0),(int) (_rr*7.0),(int) (483),(int) (567),_pageheaderarray[(int) (12)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_pdf.getCanvas().DrawLine((float) (483),(float) (_rr*7.0-5.0),(float) (567),(float) (_rr*7.0-5.0),__c.Colors.Gray,(float) (1));
_draw_label(_pdf,_rect,(int) (_rr*7.0),(int) (_rr*8.0),(int) (403),(int) (567),_pageheaderarray[(int) (13)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_pdf,_rect,(int) (_rr*7.0),(int) (_rr*8.0),(int) (483),(int) (567),_pageheaderarray[(int) (14)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
if ((_pageheaderarray[(int) (13)]).equals("") == false) { 
_pdf.getCanvas().DrawLine((float) (483),(float) (_rr*8.0-5.0),(float) (567),(float) (_rr*8.0-5.0),__c.Colors.Gray,(float) (1));};
if ((_repname).equals("Rep655") || (_repname).equals("Rep685")) { 
_draw_label(_pdf,_rect,(int) (_rr*7.0),(int) (_rr*8.0),(int) (_rr),(int) (567),_pageheaderarray[(int) (15)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
 };
 break;
// Rep205 and Rep207: pairs on the left from rows 4 to 6. Rep207 adds a third row and a second
// column of pairs at 350 to 567.
case 18: case 19: 
// Logo
if (_main._users_check[(int) (28)]) { 
if (__c.File.Exists(_main._users_text04,"logo.jpg")) { 
_rect.setTop((int) (14));
_rect.setLeft((int) (511));
_rect.setHeight((int) (56));
_rect.setWidth((int) (56));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(__c.LoadBitmap(_main._users_text04,"logo.jpg").getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
 };
_draw_label(_pdf,_rect,(int) (_rr*0.5),(int) (_rr*1.5),(int) (_rr),(int) (233),_main._users_title1,(float) (18.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_pdf,_rect,(int) (_rr*1.5),(int) (_rr*2.5),(int) (_rr),(int) (233),_main._users_title2,(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_pdf,_rect,(int) (_rr*2.5),(int) (_rr*3.5),(int) (_rr),(int) (233),_main._users_title3,(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
 };
_draw_label(_pdf,_rect,(int) (_rr),(int) (_rr*2),(int) (0),(int) (595),_pageheaderarray[(int) (0)],(float) (16.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Blue,"center","T");
_draw_label(_pdf,_rect,(int) (_rr*4),(int) (_rr*5),(int) (_rr),(int) (182),_pageheaderarray[(int) (1)],(float) (12.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_pdf,_rect,(int) (_rr*4),(int) (_rr*5),(int) (_rr),(int) (112),_pageheaderarray[(int) (2)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_pdf.getCanvas().DrawLine((float) (28),(float) (_rr*5.0-5.0),(float) (112),(float) (_rr*5.0-5.0),__c.Colors.Gray,(float) (1));
_draw_label(_pdf,_rect,(int) (_rr*5.0),(int) (_rr*6.0),(int) (_rr),(int) (182),_pageheaderarray[(int) (3)],(float) (12.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_pdf,_rect,(int) (_rr*5.0),(int) (_rr*6.0),(int) (_rr),(int) (112),_pageheaderarray[(int) (4)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_pdf.getCanvas().DrawLine((float) (28),(float) (_rr*6.0-5.0),(float) (112),(float) (_rr*6.0-5.0),__c.Colors.Gray,(float) (1));
if ((_repname).equals("Rep207")) { 
_draw_label(_pdf,_rect,(int) (_rr*6.0),(int) (_rr*7.0),(int) (_rr),(int) (182),_pageheaderarray[(int) (5)],(float) (12.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_pdf,_rect,(int) (_rr*6.0),(int) (_rr*7.0),(int) (_rr),(int) (112),_pageheaderarray[(int) (6)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_pdf.getCanvas().DrawLine((float) (28),(float) (_rr*7.0-5.0),(float) (112),(float) (_rr*7.0-5.0),__c.Colors.Gray,(float) (1));
_draw_label(_pdf,_rect,(int) (_rr*4.0),(int) (_rr*5.0),(int) (470),(int) (567),_pageheaderarray[(int) (7)],(float) (12.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_pdf,_rect,(int) (_rr*4.0),(int) (_rr*5.0),(int) (350),(int) (470),_pageheaderarray[(int) (8)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_pdf.getCanvas().DrawLine((float) (350),(float) (_rr*5.0-5.0),(float) (470),(float) (_rr*5.0-5.0),__c.Colors.Gray,(float) (1));
_draw_label(_pdf,_rect,(int) (_rr*5.0),(int) (_rr*6.0),(int) (470),(int) (567),_pageheaderarray[(int) (9)],(float) (12.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_pdf,_rect,(int) (_rr*5.0),(int) (_rr*6.0),(int) (350),(int) (470),_pageheaderarray[(int) (10)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_pdf.getCanvas().DrawLine((float) (350),(float) (_rr*6.0-5.0),(float) (470),(float) (_rr*6.0-5.0),__c.Colors.Gray,(float) (1));
_draw_label(_pdf,_rect,(int) (_rr*6.0),(int) (_rr*7.0),(int) (470),(int) (567),_pageheaderarray[(int) (11)],(float) (12.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_pdf,_rect,(int) (_rr*6.0),(int) (_rr*7.0),(int) (350),(int) (470),_pageheaderarray[(int) (12)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_pdf.getCanvas().DrawLine((float) (350),(float) (_rr*7.0-5.0),(float) (470),(float) (_rr*7.0-5.0),__c.Colors.Gray,(float) (1));
 };
 break;
// Mirror of Rep205/207: pairs at 403 to 567, and for Rep707 a second column at 28 to 245.
case 20: case 21: 
// Logo
if (_main._users_check[(int) (28)]) { 
if (__c.File.Exists(_main._users_text04,"logo.jpg")) { 
_rect.setTop((int) (14));
_rect.setLeft((int) (28));
_rect.setHeight((int) (56));
_rect.setWidth((int) (56));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(__c.LoadBitmap(_main._users_text04,"logo.jpg").getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
 };
_draw_label(_pdf,_rect,(int) (_rr*0.5),(int) (_rr*1.5),(int) (361),(int) (567),_main._users_title1,(float) (18.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_pdf,_rect,(int) (_rr*1.5),(int) (_rr*2.5),(int) (361),(int) (567),_main._users_title2,(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_pdf,_rect,(int) (_rr*2.5),(int) (_rr*3.5),(int) (361),(int) (567),_main._users_title3,(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
 };
_draw_label(_pdf,_rect,(int) (_rr),(int) (_rr*2),(int) (0),(int) (595),_pageheaderarray[(int) (0)],(float) (16.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Blue,"center","T");
_draw_label(_pdf,_rect,(int) (_rr*4),(int) (_rr*5),(int) (403),(int) (567),_pageheaderarray[(int) (1)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_pdf,_rect,(int) (_rr*4),(int) (_rr*5),(int) (483),(int) (567),_pageheaderarray[(int) (2)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_pdf.getCanvas().DrawLine((float) (483),(float) (_rr*5.0-5.0),(float) (567),(float) (_rr*5.0-5.0),__c.Colors.Gray,(float) (1));
_draw_label(_pdf,_rect,(int) (_rr*5.0),(int) (_rr*6.0),(int) (403),(int) (567),_pageheaderarray[(int) (3)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_pdf,_rect,(int) (_rr*5.0),(int) (_rr*6.0),(int) (483),(int) (567),_pageheaderarray[(int) (4)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_pdf.getCanvas().DrawLine((float) (483),(float) (_rr*6.0-5.0),(float) (567),(float) (_rr*6.0-5.0),__c.Colors.Gray,(float) (1));
if ((_repname).equals("Rep707")) { 
_draw_label(_pdf,_rect,(int) (_rr*6.0),(int) (_rr*7.0),(int) (403),(int) (567),_pageheaderarray[(int) (5)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_pdf,_rect,(int) (_rr*6.0),(int) (_rr*7.0),(int) (483),(int) (567),_pageheaderarray[(int) (6)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_pdf.getCanvas().DrawLine((float) (483),(float) (_rr*7.0-5.0),(float) (567),(float) (_rr*7.0-5.0),__c.Colors.Gray,(float) (1));
_draw_label(_pdf,_rect,(int) (_rr*4.0),(int) (_rr*5.0),(int) (_rr),(int) (125),_pageheaderarray[(int) (7)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_pdf,_rect,(int) (_rr*4.0),(int) (_rr*5.0),(int) (125),(int) (245),_pageheaderarray[(int) (8)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_pdf.getCanvas().DrawLine((float) (125),(float) (_rr*5.0-5.0),(float) (245),(float) (_rr*5.0-5.0),__c.Colors.Gray,(float) (1));
_draw_label(_pdf,_rect,(int) (_rr*5.0),(int) (_rr*6.0),(int) (_rr),(int) (125),_pageheaderarray[(int) (9)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_pdf,_rect,(int) (_rr*5.0),(int) (_rr*6.0),(int) (125),(int) (245),_pageheaderarray[(int) (10)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_pdf.getCanvas().DrawLine((float) (125),(float) (_rr*6.0-5.0),(float) (245),(float) (_rr*6.0-5.0),__c.Colors.Gray,(float) (1));
_draw_label(_pdf,_rect,(int) (_rr*6.0),(int) (_rr*7.0),(int) (_rr),(int) (125),_pageheaderarray[(int) (11)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_pdf,_rect,(int) (_rr*6.0),(int) (_rr*7.0),(int) (125),(int) (245),_pageheaderarray[(int) (12)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_pdf.getCanvas().DrawLine((float) (125),(float) (_rr*7.0-5.0),(float) (245),(float) (_rr*7.0-5.0),__c.Colors.Gray,(float) (1));
 };
 break;
}
;
 };
 };
 };
// Logo and company titles; their side depends on the language
if (_isheader) { 
if (_main._users_check[(int) (28)]) { 
// The logo is a 2-row square at the margin: x 28 to 84 when main._xlang is 0, 511 to 567
// otherwise. The titles take the opposite half of the page.
if (_main._xlang==0) { 
_rect.setLeft((int) (_rr));
_rect.setRight((int) (_rr*3));
 }else {
_rect.setLeft((int) (595-_rr*3));
_rect.setRight((int) (595-_rr));
 };
_rect.setTop((int) (_rr/(double)2));
_rect.setBottom((int) (_rr*2.5));
_rect.setHeight((int) (_rr*2));
// The logo is drawn only when logo.jpg exists, but the titles below are drawn regardless.
if (__c.File.Exists(_main._users_text04,"logo.jpg")) { 
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(__c.LoadBitmap(_main._users_text04,"logo.jpg").getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());}
;
if (_main._xlang==0) { 
_draw_label(_pdf,_rect,(int) (_rr*0.5),(int) (_rr*1.5),(int) (297),(int) (567),_main._users_title1,(float) (18.0),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_pdf,_rect,(int) (_rr*1.5),(int) (_rr*2.25),(int) (297),(int) (567),_main._users_title2,(float) (14.0),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black,"right","A");
_draw_label(_pdf,_rect,(int) (_rr*2.25),(int) (_rr*3),(int) (297),(int) (567),_main._users_title3,(float) (14.0),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black,"right","A");
 }else {
_draw_label(_pdf,_rect,(int) (_rr*0.5),(int) (_rr*1.5),(int) (28),(int) (297),_main._users_title1,(float) (18.0),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_pdf,_rect,(int) (_rr*1.5),(int) (_rr*2.25),(int) (28),(int) (297),_main._users_title2,(float) (14.0),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black,"left","A");
_draw_label(_pdf,_rect,(int) (_rr*2.25),(int) (_rr*3),(int) (28),(int) (297),_main._users_title3,(float) (14.0),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black,"left","A");
 };
 };
 };
return "";
}

// Prints the page footer line: page number, current date and, for some reports, footer text 19.
public String  _printpageno(anywheresoftware.b4a.objects.PdfDocumentWrapper _pdf,int _pagenumber,int _pagecount) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect = null;
_rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_rect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
// The line sits just under the page footer, 0.7 rows high: 812 to 831 points with the defaults.
// "Page No i/n" is centred at x 78 and the date at 517, because the center paint alignment, not
// the gravity, places single-line text.
_draw_label(_pdf,_rect,(int) (_headerheight+_bodyheight+_footerheight),(int) (_headerheight+_bodyheight+_footerheight+0.7*_rr),(int) (28),(int) (128),"Page No "+BA.NumberToString(_pagenumber)+"/"+BA.NumberToString(_pagecount),(float) (12),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_pdf,_rect,(int) (_headerheight+_bodyheight+_footerheight),(int) (_headerheight+_bodyheight+_footerheight+0.7*_rr),(int) (467),(int) (567),_mod1._get_date(ba,__c.DateTime.getNow()),(float) (12),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black,"center","T");
// For these reports, footer entry 19 is centred over the whole line, 28 to 567, between the page
// number and the date.
if ((_repname.equals("Rep125") || _repname.equals("Rep625") || _repname.equals("Rep145") || _repname.equals("Rep645") || _repname.equals("Rep155") || _repname.equals("Rep655") || _repname.equals("Rep175") || _repname.equals("Rep675") || _repname.equals("Rep165") || _repname.equals("Rep665") || _repname.equals("Rep185") || _repname.equals("Rep685") || _repname.equals("Rep205") || _repname.equals("Rep705") || _repname.equals("Rep207") || _repname.equals("Rep707"))) { 
_draw_label(_pdf,_rect,(int) (_headerheight+_bodyheight+_footerheight),(int) (_headerheight+_bodyheight+_footerheight+0.7*_rr),(int) (28),(int) (567),_reportfooterarray[(int) (19)],(float) (12),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
 };
return "";
}

	/**
	 * Draws the report footer on the current page of _document, starting at y = _startpos, within
	 * a 595-point page width. A prepared bitmap is drawn when one is initialized; otherwise
	 * _repname picks a layout. _reportfooter must be non-null, and _reportfooterarray must be
	 * non-null when the bitmap is not initialized. The result is always an empty string.
	 * _reportfooterheight:
	 * Read only by the bitmap branch and by the Rep041 to Rep546 rows; the other layouts use fixed
	 * heights.
	 */
	public String  _printreportfooter(PdfDocumentWrapper _document,double _startpos) throws Exception{
CanvasWrapper.RectWrapper _r = null;
_r = new CanvasWrapper.RectWrapper();
 // A prepared footer bitmap takes precedence over the per-report layouts
if (_reportfooter.IsInitialized()) { 
_r.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_r.setLeft((int) (0));
_r.setHeight((int) (_reportfooterheight));
_r.setRight((int) (595));
_r.setTop((int) (_startpos));
_r.setBottom((int) (_startpos+_reportfooterheight));
_document.getCanvas().DrawBitmap((Bitmap)(_reportfooter.getObject()),(Rect)(__c.Null),(Rect)(_r.getObject()));
 }else if (_reportfooterarray.length>0) { 
_r.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
// Report names map to cases in list order: Rep041/046, Rep541/546, the four grid layouts,
// Rep155/165/175, Rep655/665/675, Rep185, Rep685, Rep191, Rep691, Rep205/207 and Rep705/707.
switch (BA.switchObjectToInt(_repname,"Rep041","Rep046","Rep541","Rep546","Rep125","Rep145","Rep625","Rep645","Rep155","Rep165","Rep175","Rep655","Rep665","Rep675","Rep185","Rep685","Rep191","Rep691","Rep205","Rep207","Rep705","Rep707")) {
case 0: case 1:
// Three 180-point columns from x 28: entries 0, 1 and 2 fill them from right to left (387-567,
// 207-387 and 28-207).
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+_reportfooterheight),(int) (_rr+359),(int) (_rr+539),_reportfooterarray[(int) (0)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+_reportfooterheight),(int) (_rr+179),(int) (_rr+359),_reportfooterarray[(int) (1)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+_reportfooterheight),(int) (_rr),(int) (_rr+179),_reportfooterarray[(int) (2)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
 break;
case 2: case 3:
// The same columns, with entries 0 to 2 from left to right.
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+_reportfooterheight),(int) (_rr+359),(int) (_rr+539),_reportfooterarray[(int) (2)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+_reportfooterheight),(int) (_rr+179),(int) (_rr+359),_reportfooterarray[(int) (1)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+_reportfooterheight),(int) (_rr),(int) (_rr+179),_reportfooterarray[(int) (0)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
 break;
case 4: case 5: case 6: case 7: {
 // Summary grid: each row is one margin high, starting 5 points below the footer top
double _rowtop = _startpos+5;
// Each grid row puts _pageheaderarray[6] in the first _rr-wide cell, then a value right-aligned
// over 28 to 112 on top of it. The later columns are 112-224, 224-364 and 364-567; all but the
// last are framed in gray.
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr),(int) (_rr*2),_pageheaderarray[(int) (6)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr),(int) (_rr*4),_reportfooterarray[(int) (12)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"d_right","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr*4),(int) (_rr*8),_reportfooterarray[(int) (5)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr*8),(int) (_rr*13),_reportfooterarray[(int) (11)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr*13),(int) (595-_rr),_pageheaderarray[(int) (7)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_rowtop = _rowtop+_rr;
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr),(int) (_rr*2),_pageheaderarray[(int) (6)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr),(int) (_rr*4),_reportfooterarray[(int) (4)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"d_right","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr*4),(int) (_rr*8),_reportfooterarray[(int) (0)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr*8),(int) (_rr*13),_reportfooterarray[(int) (3)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr*13),(int) (595-_rr),"Total Qty : "+_pageheaderarray[(int) (9)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_rowtop = _rowtop+_rr;
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr),(int) (_rr*2),_pageheaderarray[(int) (6)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
// A zero [14] shows [6] in its place.
if (_mod1._val(ba,_reportfooterarray[(int) (14)])==0) { 
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr),(int) (_rr*4),_reportfooterarray[(int) (6)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"d_right","A");
 }else {
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr),(int) (_rr*4),_reportfooterarray[(int) (14)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"d_right","A");
 };
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr*4),(int) (_rr*8),_reportfooterarray[(int) (1)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr*8),(int) (_rr*13),_reportfooterarray[(int) (13)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_rowtop = _rowtop+_rr;
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr),(int) (_rr*2),_pageheaderarray[(int) (6)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr),(int) (_rr*4),_reportfooterarray[(int) (16)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"d_right","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr*4),(int) (_rr*8),_reportfooterarray[(int) (2)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr*8),(int) (_rr*13),_reportfooterarray[(int) (15)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_rowtop = _rowtop+_rr;
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr),(int) (_rr*2),_pageheaderarray[(int) (6)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr),(int) (_rr*4),_reportfooterarray[(int) (8)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"d_right","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr*4),(int) (_rr*8),_reportfooterarray[(int) (9)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr*8),(int) (_rr*13),_reportfooterarray[(int) (7)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_rowtop = _rowtop+_rr;
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr),(int) (_rr*2),_pageheaderarray[(int) (6)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr),(int) (_rr*4),_reportfooterarray[(int) (10)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"d_right","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr*4),(int) (_rr*8),_reportfooterarray[(int) (17)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr*8),(int) (_rr*13),_reportfooterarray[(int) (20)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
 // Barcode placement depends on the user's settings
if (_main._users_check[(int) (10)]==__c.True) { 
// The QR code takes precedence when both options are on. Its square runs from 3 rows above to 2
// rows below the last row's top, x 427 to 567, 140 x 140. It passes _pageheaderarray[10] as the
// date, [4] as the bill number, and footer entries 16, 12 and 14 as total, pre-VAT figure and VAT.
_r.setTop((int) (_rowtop-_rr*3));
_r.setBottom((int) (_rr*2+_rowtop));
_r.setLeft((int) (595-_rr*6));
_r.setRight((int) (595-_rr));
_document.getCanvas().DrawBitmap((Bitmap)(_create_barcode(_main._users_acc_t_users_header[(int) (0)],_main._users_acc_t_users_header[(int) (1)],_main._users_acc_t_users_header[(int) (2)],_main._users_acc_t_users_header[(int) (3)],_main._users_acc_t_users_header[(int) (4)],_pageheaderarray[(int) (10)],_mod1._get_time(ba,DateTime.getNow()),_pageheaderarray[(int) (4)],_reportfooterarray[(int) (16)],_reportfooterarray[(int) (12)],BA.NumberToString(_main._users_acc_t_vat),_reportfooterarray[(int) (14)],__c.True,__c.False).getObject()),(Rect)(__c.Null),(Rect)(_r.getObject()));
 }else if(_main._users_check[(int) (13)]==__c.True) { 
// Code 39 covers the two rows above the last row's top, x 392 to 539.
_r.setTop((int) (_rowtop-_rr*2));
_r.setBottom((int) (_rowtop));
_r.setLeft((int) (_rr*14));
_r.setRight((int) (595-_rr*2));
_document.getCanvas().DrawBitmap((Bitmap)(_create_barcode(_main._users_acc_t_users_header[(int) (0)],_main._users_acc_t_users_header[(int) (1)],_main._users_acc_t_users_header[(int) (2)],_main._users_acc_t_users_header[(int) (3)],_main._users_acc_t_users_header[(int) (4)],_pageheaderarray[(int) (10)],_mod1._get_time(ba,DateTime.getNow()),_pageheaderarray[(int) (4)],_reportfooterarray[(int) (16)],_reportfooterarray[(int) (12)],BA.NumberToString(_main._users_acc_t_vat),_reportfooterarray[(int) (14)],__c.False,__c.False).getObject()),(Rect)(__c.Null),(Rect)(_r.getObject()));
 };
 break;
 }
case 8: case 9: case 10:
// Rep155, 165 and 175: [20] boxed at 377 to 537 on the first row. Pairs [11]/[12], [3]/[4],
// [5]/[6] and [15]/[16] run down the left in 28-point rows, underlined 23 points into each row,
// and [18] spans the width on the fifth row.
_draw_label(_document,_r,(int) (_startpos+5),(int) (_startpos+33),(int) (377),(int) (537),_reportfooterarray[(int) (20)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+28),(int) (105),(int) (205),_reportfooterarray[(int) (11)],(float) (12),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+28),(int) (28),(int) (105),_reportfooterarray[(int) (12)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (28),(float) (_startpos+23),(float) (105),(float) (_startpos+23),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (105),(int) (205),_reportfooterarray[(int) (3)],(float) (12),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (28),(int) (105),_reportfooterarray[(int) (4)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (28),(float) (_startpos+51),(float) (105),(float) (_startpos+51),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+56),(int) (_startpos+84),(int) (105),(int) (205),_reportfooterarray[(int) (5)],(float) (12),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_document,_r,(int) (_startpos+56),(int) (_startpos+84),(int) (28),(int) (105),_reportfooterarray[(int) (6)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (28),(float) (_startpos+79),(float) (105),(float) (_startpos+79),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+84),(int) (_startpos+112),(int) (105),(int) (205),_reportfooterarray[(int) (15)],(float) (12),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_document,_r,(int) (_startpos+84),(int) (_startpos+112),(int) (28),(int) (105),_reportfooterarray[(int) (16)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (28),(float) (_startpos+107),(float) (105),(float) (_startpos+107),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+112),(int) (_startpos+140),(int) (28),(int) (567),_reportfooterarray[(int) (18)],(float) (12),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
 break;
case 11: case 12: case 13:
_draw_label(_document,_r,(int) (_startpos+5),(int) (_startpos+33),(int) (58),(int) (258),_reportfooterarray[(int) (20)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+28),(int) (360),(int) (490),_reportfooterarray[(int) (11)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+28),(int) (390),(int) (567),_reportfooterarray[(int) (12)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (490),(float) (_startpos+23),(float) (567),(float) (_startpos+23),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (360),(int) (490),_reportfooterarray[(int) (3)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (390),(int) (567),_reportfooterarray[(int) (4)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (490),(float) (_startpos+51),(float) (567),(float) (_startpos+51),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+56),(int) (_startpos+84),(int) (360),(int) (490),_reportfooterarray[(int) (5)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_document,_r,(int) (_startpos+56),(int) (_startpos+84),(int) (390),(int) (567),_reportfooterarray[(int) (6)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (490),(float) (_startpos+79),(float) (567),(float) (_startpos+79),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+84),(int) (_startpos+112),(int) (360),(int) (490),_reportfooterarray[(int) (15)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_document,_r,(int) (_startpos+84),(int) (_startpos+112),(int) (390),(int) (567),_reportfooterarray[(int) (16)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (490),(float) (_startpos+107),(float) (567),(float) (_startpos+107),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+112),(int) (_startpos+140),(int) (28),(int) (567),_reportfooterarray[(int) (18)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
 break;
case 14:
// Rep185 draws [0] twice, at 420-490 and at 28-105. With a non-zero [14] all pairs from [11] to
// [16] appear; otherwise only [11]/[12] and [15]/[16], moving [18] up one row.
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+28),(int) (420),(int) (490),_reportfooterarray[(int) (0)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_document,_r,(int) (_startpos+5),(int) (_startpos+33),(int) (182),(int) (342),_reportfooterarray[(int) (20)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+28),(int) (28),(int) (105),_reportfooterarray[(int) (0)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (490),(int) (567),_reportfooterarray[(int) (1)],(float) (12),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (420),(int) (490),_reportfooterarray[(int) (2)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (420),(float) (_startpos+51),(float) (490),(float) (_startpos+51),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+56),(int) (_startpos+84),(int) (490),(int) (567),_reportfooterarray[(int) (3)],(float) (12),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_document,_r,(int) (_startpos+56),(int) (_startpos+84),(int) (420),(int) (490),_reportfooterarray[(int) (4)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (420),(float) (_startpos+79),(float) (490),(float) (_startpos+79),__c.Colors.Gray,(float) (1));
if (_mod1._val(ba,_reportfooterarray[(int) (14)])!=0) { 
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (105),(int) (383),_reportfooterarray[(int) (11)],(float) (12),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (28),(int) (105),_reportfooterarray[(int) (12)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (28),(float) (_startpos+51),(float) (105),(float) (_startpos+51),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+56),(int) (_startpos+84),(int) (105),(int) (383),_reportfooterarray[(int) (13)],(float) (12),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_document,_r,(int) (_startpos+56),(int) (_startpos+84),(int) (28),(int) (105),_reportfooterarray[(int) (14)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (28),(float) (_startpos+79),(float) (105),(float) (_startpos+79),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+84),(int) (_startpos+112),(int) (105),(int) (383),_reportfooterarray[(int) (15)],(float) (12),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_document,_r,(int) (_startpos+84),(int) (_startpos+112),(int) (28),(int) (105),_reportfooterarray[(int) (16)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (28),(float) (_startpos+107),(float) (105),(float) (_startpos+107),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+112),(int) (_startpos+140),(int) (28),(int) (567),_reportfooterarray[(int) (18)],(float) (12),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
 }else {
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (105),(int) (220),_reportfooterarray[(int) (11)],(float) (12),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (28),(int) (105),_reportfooterarray[(int) (12)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (28),(float) (_startpos+51),(float) (105),(float) (_startpos+51),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+56),(int) (_startpos+84),(int) (105),(int) (220),_reportfooterarray[(int) (15)],(float) (12),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_document,_r,(int) (_startpos+56),(int) (_startpos+84),(int) (28),(int) (105),_reportfooterarray[(int) (16)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (28),(float) (_startpos+79),(float) (105),(float) (_startpos+79),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+84),(int) (_startpos+112),(int) (28),(int) (567),_reportfooterarray[(int) (18)],(float) (12),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
 };
 break;
case 15:
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+28),(int) (120),(int) (197),_reportfooterarray[(int) (0)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_document,_r,(int) (_startpos+5),(int) (_startpos+33),(int) (234),(int) (434),_reportfooterarray[(int) (20)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+28),(int) (490),(int) (567),_reportfooterarray[(int) (0)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (28),(int) (120),_reportfooterarray[(int) (1)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (120),(int) (197),_reportfooterarray[(int) (2)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (120),(float) (_startpos+51),(float) (197),(float) (_startpos+51),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+56),(int) (_startpos+84),(int) (28),(int) (120),_reportfooterarray[(int) (3)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_document,_r,(int) (_startpos+56),(int) (_startpos+84),(int) (120),(int) (197),_reportfooterarray[(int) (4)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (120),(float) (_startpos+79),(float) (197),(float) (_startpos+79),__c.Colors.Gray,(float) (1));
if (_mod1._val(ba,_reportfooterarray[(int) (14)])!=0) { 
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (230),(int) (500),_reportfooterarray[(int) (11)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (490),(int) (567),_reportfooterarray[(int) (12)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (490),(float) (_startpos+51),(float) (567),(float) (_startpos+51),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+56),(int) (_startpos+84),(int) (230),(int) (500),_reportfooterarray[(int) (13)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_document,_r,(int) (_startpos+56),(int) (_startpos+84),(int) (490),(int) (567),_reportfooterarray[(int) (14)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (490),(float) (_startpos+79),(float) (567),(float) (_startpos+79),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+84),(int) (_startpos+112),(int) (230),(int) (500),_reportfooterarray[(int) (15)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_document,_r,(int) (_startpos+84),(int) (_startpos+112),(int) (490),(int) (567),_reportfooterarray[(int) (16)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (490),(float) (_startpos+107),(float) (567),(float) (_startpos+107),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+112),(int) (_startpos+140),(int) (28),(int) (567),_reportfooterarray[(int) (18)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
 }else {
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (385),(int) (490),_reportfooterarray[(int) (11)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (490),(int) (567),_reportfooterarray[(int) (12)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (490),(float) (_startpos+51),(float) (567),(float) (_startpos+51),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+56),(int) (_startpos+84),(int) (385),(int) (490),_reportfooterarray[(int) (15)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_document,_r,(int) (_startpos+56),(int) (_startpos+84),(int) (490),(int) (567),_reportfooterarray[(int) (16)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (490),(float) (_startpos+79),(float) (567),(float) (_startpos+79),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+84),(int) (_startpos+112),(int) (28),(int) (567),_reportfooterarray[(int) (18)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
 };
 break;
case 16:
// Rep191: two rows of three 180-point columns, [0], [2], [4] and then [1], [3], [5], from right to
// left. Gravity is set to the right, but single-line text is still centred by the center paint
// alignment.
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+28),(int) (_rr+359),(int) (_rr+539),_reportfooterarray[(int) (0)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+28),(int) (_rr+179),(int) (_rr+359),_reportfooterarray[(int) (2)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+28),(int) (_rr),(int) (_rr+179),_reportfooterarray[(int) (4)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (_rr+359),(int) (_rr+539),_reportfooterarray[(int) (1)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (_rr+179),(int) (_rr+359),_reportfooterarray[(int) (3)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (_rr),(int) (_rr+179),_reportfooterarray[(int) (5)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black,"center","T");
 break;
case 17:
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+28),(int) (_rr+359),(int) (_rr+539),_reportfooterarray[(int) (4)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+28),(int) (_rr+179),(int) (_rr+359),_reportfooterarray[(int) (2)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+28),(int) (_rr),(int) (_rr+179),_reportfooterarray[(int) (0)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (_rr+359),(int) (_rr+539),_reportfooterarray[(int) (5)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (_rr+179),(int) (_rr+359),_reportfooterarray[(int) (3)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (_rr),(int) (_rr+179),_reportfooterarray[(int) (1)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black,"center","T");
 break;
case 18: case 19:
// Rep205 and Rep207: [0] boxed at 377 to 537, the pair [1]/[2] underlined, and [3] across the
// width on the second row.
_draw_label(_document,_r,(int) (_startpos+5),(int) (_startpos+33),(int) (377),(int) (537),_reportfooterarray[(int) (0)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+28),(int) (105),(int) (180),_reportfooterarray[(int) (1)],(float) (12),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+28),(int) (28),(int) (105),_reportfooterarray[(int) (2)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (28),(float) (_startpos+23),(float) (105),(float) (_startpos+23),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (28),(int) (567),_reportfooterarray[(int) (3)],(float) (12),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
 break;
case 20: case 21:
_draw_label(_document,_r,(int) (_startpos+5),(int) (_startpos+33),(int) (58),(int) (258),_reportfooterarray[(int) (0)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+28),(int) (385),(int) (490),_reportfooterarray[(int) (1)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+28),(int) (390),(int) (567),_reportfooterarray[(int) (2)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (490),(float) (_startpos+23),(float) (567),(float) (_startpos+23),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (28),(int) (567),_reportfooterarray[(int) (3)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
 break;
default:
 break;
 }
;
 };
return "";
}

/**
 * The height setters take a row count and store rows times _rr: 25 rows is 700 points.
 */
public String  _set_bodyheight(double _noofrows) throws Exception{
_bodyheight = _rr*_noofrows;
return "";
}
/**
 * Also changes the free-height arithmetic in _cal_pages, which multiplies empty row slots by this
 * height.
 */
public String  _set_cellheight(double _noofrows) throws Exception{
_cellheight = _rr*_noofrows;
return "";
}
public String  _set_celltextcolor(int _ncolor) throws Exception{
_celltextcolor = _ncolor;
return "";
}
/**
 * The size is divided by the device Scale and truncated: 24 on a Scale 2 device stores 12, which
 * the table loops double back to 24 on the label.
 */
public String  _set_celltextsize(int _tsizes) throws Exception{
_celltextsize = (int) (_tsizes/(double)__c.GetDeviceLayoutValues(ba).Scale);
return "";
}
public String  _set_changefield(boolean _change) throws Exception{
_changefield = _change;
return "";
}
/**
 * The array is kept, not copied, and divided in place: the caller's array changes, and passing the
 * same array twice divides its sizes twice.
 */
public String  _set_ctextsize(int[] _tsizes) throws Exception{
_ctextsize = _tsizes;
{
final int step16 = 1;
final int limit16 = (int) (_ctextsize.length-1);
int _z = 0 ;
for (_z = (int) (0) ; (step16 > 0 && _z <= limit16) || (step16 < 0 && _z >= limit16) ; _z = ((int)(0 + _z + step16)) ) {
_ctextsize[_z] = (int) (_ctextsize[_z]/(double)__c.GetDeviceLayoutValues(ba).Scale);
}
};
return "";
}
public String  _set_datatype(String _typeofdata) throws Exception{
_datatype = _typeofdata;
_datatype = _datatype;
return "";
}
public String  _set_footerheight(double _noofrows) throws Exception{
_footerheight = _rr*_noofrows;
return "";
}
/**
 * Same in-place division as _set_ctextsize, applied to the header sizes.
 */
public String  _set_hctextsize(int[] _tsizes) throws Exception{
_hctextsize = _tsizes;
{
final int step10 = 1;
final int limit10 = (int) (_hctextsize.length-1);
int _z = 0 ;
for (_z = (int) (0) ; (step10 > 0 && _z <= limit10) || (step10 < 0 && _z >= limit10) ; _z = ((int)(0 + _z + step10)) ) {
_hctextsize[_z] = (int) (_hctextsize[_z]/(double)__c.GetDeviceLayoutValues(ba).Scale);
}
};
return "";
}
public String  _set_headercellheight(double _noofrows) throws Exception{
_headercellheight = _rr*_noofrows ;
return "";
}
public String  _set_headercelltextcolor(int _ncolor) throws Exception{
_headercelltextcolor = _ncolor;
return "";
}
public String  _set_headercelltextsize(int _tsizes) throws Exception{
_headercelltextsize = (int) (_tsizes/(double)__c.GetDeviceLayoutValues(ba).Scale);
return "";
}
public String  _set_headerheight(double _noofrows) throws Exception{
_headerheight = _rr*_noofrows ;
return "";
}
/**
 * The flag arrives as text and is converted with BA.ObjectToBoolean.
 */
public String  _set_isheader(String _hasheader) throws Exception{
_isheader = BA.ObjectToBoolean(_hasheader);
return "";
}
/**
 * A value of 0 makes the divisions in _cal_pages give infinity or NaN instead of a page count.
 */
public String  _set_maxrows(int _rlimit) throws Exception{
_maxrows = _rlimit;
return "";
}
/**
 * An initialized image here is drawn by _printpagefooter whenever the footer title text is empty.
 */
public String  _set_pagefooter(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _image) throws Exception{
_pagefooter = _image;
return "";
}
public String  _set_pagefooterarray(String[] _t) throws Exception{
_pagefooterarray = _t;
return "";
}
/**
 * An initialized image here is drawn by _printpageheader whenever the header text is empty.
 */
public String  _set_pageheader(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _image) throws Exception{
_pageheader = _image;
return "";
}
public String  _set_pageheaderarray(String[] _t) throws Exception{
_pageheaderarray = _t;
return "";
}
/**
 * Also set directly by _show_from_table2d and _show_receipt from their last argument, which
 * overrides any earlier call to this setter.
 */
public String  _set_repname(String _reportname) throws Exception{
_repname = _reportname;
return "";
}
/**
 * An initialized image here takes precedence over every layout in _printreportfooter.
 */
public String  _set_reportfooter(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _image) throws Exception{
_reportfooter = _image;
return "";
}
public String  _set_reportfooterarray(String[] _t) throws Exception{
_reportfooterarray = _t;
return "";
}
/**
 * Five rows make 140 points; _cal_pages compares the last page's free height with this value.
 */
public String  _set_reportfooterheight(double _noofrows) throws Exception{
_reportfooterheight = _rr*_noofrows ;
return "";
}
/**
 * Shows the preview screen. The first call creates the label, bar, buttons and panels and lays
 * them out in _body: the status panel of main._panel0_height, a 42-dip bar scaled by _r, then the
 * content area filling the rest. Every call then re-attaches _body full-screen to the activity and
 * makes it visible.
 */
public String  _show() throws Exception{
 // build the preview layout only once
if (_label1.IsInitialized()==__c.False) { 
_label1.Initialize(ba,"");
_head.Initialize(ba,"Head");
_tbody.Initialize(ba,"tBody");
_panel0.Initialize(ba,"Panel0");
_head_line.Initialize(ba,"Head_Line");
_btn_share.Initialize(ba,"btn_Share");
_btn_close.Initialize(ba,"btn_Close");
_btn_print.Initialize(ba,"btn_Print");
_btn_close.SetBackgroundImageNew((android.graphics.Bitmap)(_main._images_files[(int) (12)].getObject()));
_btn_print.SetBackgroundImageNew((android.graphics.Bitmap)(_main._images_service[(int) (29)].getObject()));
_btn_share.SetBackgroundImageNew((android.graphics.Bitmap)(_main._images_service[(int) (28)].getObject()));
// Close sits at the top left; print and share sit 35 and 70 dip (times _r) from the right edge.
_head.AddView((android.view.View)(_btn_close.getObject()),(int) (0),(int) (0),(int) (__c.DipToCurrent((int) (40))*_r),(int) (__c.DipToCurrent((int) (40))*_r));
_head.AddView((android.view.View)(_btn_print.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (35))*_r),(int) (__c.DipToCurrent((int) (5))*_r),(int) (__c.DipToCurrent((int) (30))*_r),(int) (__c.DipToCurrent((int) (30))*_r));
_head.AddView((android.view.View)(_btn_share.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (70))*_r),(int) (__c.DipToCurrent((int) (5))*_r),(int) (__c.DipToCurrent((int) (30))*_r),(int) (__c.DipToCurrent((int) (30))*_r));
_head.AddView((android.view.View)(_head_line.getObject()),(int) (0),(int) (__c.DipToCurrent((int) (40))*_r),__c.PerXToCurrent((float) (100),ba),(int) (__c.DipToCurrent((int) (2))*_r));
_body.AddView((android.view.View)(_panel0.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),_main._panel0_height /*int*/ );
_body.AddView((android.view.View)(_head.getObject()),(int) (0),_main._panel0_height /*int*/ ,__c.PerXToCurrent((float) (100),ba),(int) (__c.DipToCurrent((int) (42))*_r));
// _label1 is added at zero size and hidden below, so it serves only as the measuring and snapshot
// surface.
_body.AddView((android.view.View)(_label1.getObject()),(int) (0),(int) (_main._panel0_height /*int*/ +__c.DipToCurrent((int) (42))*_r),(int) (0),(int) (0));
_body.AddView((android.view.View)(_tbody.getObject()),(int) (0),(int) (_main._panel0_height /*int*/ +__c.DipToCurrent((int) (42))*_r),__c.PerXToCurrent((float) (100),ba),(int) (__c.PerYToCurrent((float) (100),ba)-__c.DipToCurrent((int) (42))*_r-_main._panel0_height /*int*/ ));
_head.setColor(_main._headbackcolor /*int*/ );
_head_line.setColor(__c.Colors.Black);
_panel0.setColor(__c.Colors.RGB((int) (5),(int) (76),(int) (68)));
_tbody.setColor(__c.Colors.White);
 };
// Removing first lets _show run again without adding _body to the activity twice.
_body.RemoveView();
_label1.setVisible(__c.False);
_act.AddView((android.view.View)(_body.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_body.setVisible(__c.True);
return "";
}
/**
 * The body is hidden right after _show so nothing shows while the bill renders; _print_bill_click
 * shows it again only for a Preview printer.
 */
public String  _show_bill(net.zalnetro.salesman.table2d _salesdata) throws Exception{
_show();
_body.setVisible(__c.False);
_print_bill(_salesdata);
return "";
}
public String  _show_bill_receipt(String[] _t) throws Exception{
_show();
_body.setVisible(__c.False);
_print_bill_receipt(_t);
return "";
}
/**
 * Argument roles by position: _reportheader is the column alignment array, _rtotal the column
 * widths, _reportfooter the page header text and _reportfooterline the page footer text.
 */
public String  _show_from_table1d(net.zalnetro.salesman.table1d _t,String[] _reportheader,double[] _rtotal,anywheresoftware.b4a.keywords.StringBuilderWrapper _reportfooter,anywheresoftware.b4a.keywords.StringBuilderWrapper _reportfooterline) throws Exception{
_show();
_execute_table1d(_t,_reportheader,_rtotal,_reportfooter,_reportfooterline);
_view_pdf();
return "";
}
/**
 * _orientation becomes _repname and picks the header and footer layouts. _reportheader gives the
 * header labels, _bt the column indexes, _ft the alignments and _rtotal the widths. _reportfooter
 * and _reportfooterline are the page header and footer texts, and _printmode is the record count,
 * 0 meaning all rows.
 */
public String  _show_from_table2d(net.zalnetro.salesman.table2d _t,String[] _reportheader,int[] _bt,String[] _ft,double[] _rtotal,anywheresoftware.b4a.keywords.StringBuilderWrapper _reportfooter,anywheresoftware.b4a.keywords.StringBuilderWrapper _reportfooterline,int _printmode,String _orientation) throws Exception{
_show();
_repname = _orientation;
_execute_table2d(_t,_reportheader,_bt,_ft,_rtotal,_reportfooter,_reportfooterline,_printmode);
_view_pdf();
return "";
}
/**
 * _orientation is the report name; Rep022 and Rep522 select the voucher layout.
 */
public String  _show_receipt(String[] _t,String _orientation) throws Exception{
_show();
_repname = _orientation;
_execute_receipt(_t);
_view_pdf();
return "";
}
/**
 * Hidden during rendering like _show_bill; the printer choice decides whether the body returns.
 */
public String  _show_statement(net.zalnetro.salesman.table2d _salesdata) throws Exception{
_show();
_body.setVisible(__c.False);
_print_bill_statement(_salesdata);
return "";
}
/**
 * Example: "0102 3132" becomes "01023132" and then the four bytes 01 02 31 32.
 */
public byte[] _stringtobytearray(String _data) throws Exception{
String _c = "";
byte[] _a = null;
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
 // strips spaces and converts the hex text to bytes
_c = _data.replace(" ","");
_a = new byte[(int) (_c.length()/(double)2-1)];
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_a = _bc.HexToBytes(_c);
return _a;
}
/**
 * Example: tag 1 with the text "12" gives "01" + "02" + "3132" = "01023132". The length is stored
 * in one byte, so it fits texts of up to 255 UTF-8 bytes. Tags above 9 would give a
 * three-character prefix.
 */
public String  _strtohex(byte _code,String _str) throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
byte[] _a = null;
byte[] _arr1 = null;
 // "0" + code, then the UTF-8 length as two hex digits, then the UTF-8 bytes as hex
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_a = new byte[(int) (1)];
_a[(int) (0)] = (byte) (0);
_arr1 = _str.getBytes("utf8");
_a[(int) (0)] = (byte) (_arr1.length);
if (_bc.HexFromBytes(_a).length()==2) { 
return "0"+BA.NumberToString(_code)+_bc.HexFromBytes(_a)+_bc.HexFromBytes(_arr1);
 }else {
return "0"+BA.NumberToString(_code)+"0"+_bc.HexFromBytes(_a)+_bc.HexFromBytes(_arr1);
 }
}
/**
 * Shows temp.pdf in the viewer. The first call creates the viewer and adds it to _body over the
 * content area, below the status panel and the 42-dip bar; later calls reload the file into the
 * same viewer.
 */
public String  _view_pdf() throws Exception{
if (_pdfview1.IsInitialized()) { 
_pdfview1.loadpdf(__c.File.Combine(_main._tplocation /*String*/ ,"temp.pdf"),(int) (1),__c.False,__c.True);
 }else {
_pdfview1.Initialize(ba,"PDFView",__c.File.Combine(_main._tplocation /*String*/ ,"temp.pdf"),(int) (1),__c.False,__c.True);
_pdfview1.AddToParent((android.view.ViewGroup)(_body.getObject()),(int) (0),(int) (_main._panel0_height /*int*/ +__c.DipToCurrent((int) (42))*_r),__c.PerXToCurrent((float) (100),ba),(int) (__c.PerYToCurrent((float) (100),ba)-__c.DipToCurrent((int) (42))*_r-_main._panel0_height /*int*/ ));
 };
return "";
}

/**
 * For every name, records the sender and returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
