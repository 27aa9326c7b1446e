/*
 * Shows a dialog listing invoices from the Stock_F table. Each one is a button in a scrolling
 * grid, filtered by a from/to date range and an invoice code, and Draft rows are left out.
 * _initialize must run first: it fixes the callback, the scalers and a dialog of 90% by 60% of the
 * screen. _show builds the views on its first call only, stores the code and fills the grid
 * through _ref. Both date pickers call _ref again while _dano is true. Tapping a button stores its
 * number in _numrec, and closing the dialog passes _numrec to the callback's <eventname>_Closing
 * sub.
 */
package net.zalnetro.salesman;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;

import java.lang.reflect.Method;
import java.util.HashMap;

public class invoiceslist extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * Static, so every instance shares the sub table that the first instance loads.
 */
private static HashMap<String, Method> htSubs;
public Common __c = null;
/**
 * Gate for the date change handlers: while false, changing a date does not rebuild the grid.
 */
public boolean _dano = false;
public int _tcodeinv = 0;
/**
 * Number of the tapped invoice, or 0 when nothing is selected or the dialog was closed with result
 * 0.
 */
public int _numrec = 0;
/**
 * Layout unit in pixels, multiplied into every position and size; _ut does the same for text
 * sizes.
 */
public double _u = 0.0;
public double _ut = 0.0;
public String _eventname = "";
public Object _callback = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _vs = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public net.zalnetro.salesman.dateedit _fdate = null;
public net.zalnetro.salesman.dateedit _tdate = null;
public net.zalnetro.salesman.windowdetail _frm_dialog = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialogbody = null;
public anywheresoftware.b4a.objects.PanelWrapper _psearch = null;
public anywheresoftware.b4a.objects.PanelWrapper _ptable = null;
public JHSBarcodes.V1.azteccode _azteccode = null;
public JHSBarcodes.V1.qrcode _qrcode = null;
public JHSBarcodes.V1.code25i _code25i = null;
public JHSBarcodes.V1.ean13 _ean13 = null;
public JHSBarcodes.V1.ean8 _ean8 = null;
public JHSBarcodes.V1.code128 _code128 = null;
public JHSBarcodes.V1.pdf417 _pdf417 = null;
public JHSBarcodes.V1.code39 _code39 = null;
public JHSBarcodes.V1.code93 _code93 = null;
public JHSBarcodes.V1.code11 _code11 = null;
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
 * Creates the BA once per instance, then runs _class_globals, through reflection in shell mode and
 * through an event otherwise. This resets every field, so callers must assign their own values
 * after this call returns.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "net.zalnetro.salesman.invoiceslist");
if (htSubs == null) {
ba.loadHtSubs(getClass());
htSubs = ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(ba)) {
getClass().getMethod("_class_globals", invoiceslist.class).invoke(this, new Object[]{null});
} else {
ba.raiseEvent2(null, true, "class_globals", false);
}
}
/**
 * Builds a drawable with a fill and a border; _show uses it for the search bar, with a black
 * border and the header colour.
 */
public ColorDrawable  _background(int _strokecolor,int _strokewidth,int _round,int _fillcolor) throws Exception{
ColorDrawable _p = null;
_p = new ColorDrawable();
_p.Initialize2(_fillcolor,_strokewidth,_round,_strokecolor);
return _p;
}
/**
 * Parses the tag text as a double and truncates it, so "12.0" gives 12. Text that is not a number
 * throws NumberFormatException.
 */
public String  _btn_item_click(String _itemtag,String _objeditnum) throws Exception{
_numrec = (int)(Double.parseDouble(_itemtag));
return "";
}
public String  _class_globals() throws Exception{
_dano = false;
_tcodeinv = 0;
_numrec = 0;
_u = 10.0;
_ut = 1.0;
_eventname = "";
// A plain placeholder object: the callback's Closing sub cannot be found until _initialize
// replaces it.
_callback = new Object();
_vs = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_fdate = new net.zalnetro.salesman.dateedit();
_tdate = new net.zalnetro.salesman.dateedit();
_frm_dialog = new net.zalnetro.salesman.windowdetail();
_dialogbody = new anywheresoftware.b4a.objects.PanelWrapper();
_psearch = new anywheresoftware.b4a.objects.PanelWrapper();
_ptable = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public String  _close() throws Exception{
_frm_dialog._close();
return "";
}
public String  _fdate_change(String _date) throws Exception{
if (_dano) {
_ref();};
return "";
}
/**
 * Result 0 clears the selection, so the callback then receives 0 rather than the last tapped
 * number. The callback is skipped when it has no matching sub.
 */
public String  _frm_dialog_closing(int _result) throws Exception{
if (_result==0) { 
_numrec = (int) (0);};
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_eventname+"_Closing")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_callback,_eventname+"_Closing",(Object)(_numrec));};
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _cal,String _eventnam,double _unitscaler,double _textscaler) throws Exception{
// Must come first, because innerInitialize resets _eventname, _callback, _u and _ut to defaults
// that would overwrite the values set below.
innerInitialize(_ba);
_eventname = _eventnam;
_callback = _cal;
_u = _unitscaler;
_ut = _textscaler;
// The 90% and 60% sizes match the percentages that _show uses to lay out the search bar and the
// table.
_frm_dialog._initialize(ba,this,"Frm_Dialog",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),ba));
return "";
}
public boolean  _isshow() throws Exception{
return _frm_dialog._isshow();
}
/**
 * Rebuilds the grid from scratch, using the current date range and _tcodeinv. The rows are ordered
 * by Date and then NumB.
 */
public String  _ref() throws Exception{
SQL.CursorWrapper _rsite = null;
int _wid = 0;
int _cols = 0;
int _row_h = 0;
int _x = 0;
int _col = 0;
int _item = 0;
buttonimagetext _btn = null;
String _txt = "";
int _y = 0;
_vs.getPanel().RemoveAllViews();
_y = (int) (0.5*_u);
// The dates arrive as SQL date text from dateedit and are compared as strings against [Date].
_rsite = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main._sqldb.ExecQuery("SELECT * FROM [Stock_F] Where [Date] >= '"+_fdate._dateassql()+"' And [Date] <= '"+_tdate._dateassql()+"' And [CodeInv] = "+BA.NumberToString(_tcodeinv)+" And [SSendE] <> 'Draft' Order By [Date], [NumB]")));
try {
// For example, with _u = 10 and a table 500 wide: _cols = floor(495/85) = 5, _wid = 495/5 - 5 =
// 94, and each button is 80 high. The table must be at least 9*_u wide so that _cols is at least
// 1, because the row test below divides by _cols.
_row_h = (int) (8*_u);
// number of buttons per row, then the width of each button
_cols = (int) (anywheresoftware.b4a.keywords.Common.Floor((_ptable.getWidth()-0.5*_u)/(8.5*_u)));
_wid = (int) ((_ptable.getWidth()-0.5*_u)/_cols-0.5*_u);
final int limit = _rsite.getRowCount()-1;
for (_item = 0; _item <= limit; _item++) {
_btn = new buttonimagetext();
_rsite.setPosition(_item);
// The first line is NumInv. The second line is Customer, or Date when Customer is empty.
_txt = _rsite.GetString("NumInv")+anywheresoftware.b4a.keywords.Common.CRLF+(_rsite.GetString("Customer").equals("")?_rsite.GetString("Date"):_rsite.GetString("Customer"));
_btn._initialize(ba,this,"btn_Item",_txt,"",main._images_menu[(int) (10)],_wid,_row_h,0.5,"");
// The button's id is the row's Number column, and this is the value that ends up in _numrec.
_btn._set_id(BA.NumberToString(_rsite.GetInt("Number")));
_btn._settextsize((float) (14*_ut));
_btn._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_vs.getPanel().getObject()))),(int) (_x+0.5*_u),_y,_wid,_row_h);
// start a new row when the current one is full and more items follow
if ((_item+1)%_cols==0 && _item<_rsite.getRowCount()-1) { 
_col = (int) (0);
_y = (int) (_y+(_row_h)+(0.5*_u));
_x = (int) (0);
 }else {
_col = (int) (_col+1);
_x = (int) (_x+_wid+0.5*_u);
 };
 }
} finally {
// The finally block closes the cursor even when reading a row throws.
_rsite.Close();
}
// The panel is sized to the last row plus margins. With no rows it is still 0.5u + 8u + 0.5u high,
// which is 90 when _u = 10.
_vs.getPanel().setHeight((int) (_y+(_row_h)+(0.5*_u)));
return "";
}
public String  _show(ActivityWrapper _activ,int _codeinv) throws Exception{
// Builds and places the views only on the first show. Later shows reuse them and keep whatever
// dates the user last picked.
if (_dialogbody.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_dialogbody.Initialize(ba,"DialogBody");
_vs.Initialize(ba,(int) (100));
_label1.Initialize(ba,"label1");
_fdate._initialize(ba,this,"FDate");
_label2.Initialize(ba,"label2");
_tdate._initialize(ba,this,"TDate");
_psearch.Initialize(ba,"PSearch");
_ptable.Initialize(ba,"PTable");
// With language 0 the controls run in mirrored order from left to right: to-date, label1,
// from-date, label2. Otherwise the order is From, from-date, To, to-date.
if (main._xlang==0) { 
_label1.setText(BA.ObjectToCharSequence("\u0644\u063a\u0627\u064a\u0629"));
_label2.setText(BA.ObjectToCharSequence("\u0645\u0646"));
_tdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_psearch.getObject()))),(int) (1*_u),(int) (1*_u),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba)-8*_u)),(int) (3.5*_u));
_psearch.AddView((android.view.View)(_label1.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba)-8*_u)),(int) (1*_u),(int) (4*_u),(int) (3.5*_u));
_psearch.AddView((android.view.View)(_label2.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba)-6*_u),(int) (1*_u),(int) (4*_u),(int) (3.5*_u));
_fdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_psearch.getObject()))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba)+4*_u),(int) (1*_u),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba)-8*_u)),(int) (3.5*_u));
 }else {
_label1.setText(BA.ObjectToCharSequence("To"));
_label2.setText(BA.ObjectToCharSequence("From"));
_psearch.AddView((android.view.View)(_label2.getObject()),(int) (1*_u),(int) (1*_u),(int) (6*_u),(int) (3.5*_u));
_fdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_psearch.getObject()))),(int) (5*_u),(int) (1*_u),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba)-8*_u)),(int) (3.5*_u));
_psearch.AddView((android.view.View)(_label1.getObject()),(int) (11*_u+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba)-8*_u)),(int) (1*_u),(int) (6*_u),(int) (3.5*_u));
_tdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_psearch.getObject()))),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba)-(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba)-8*_u))-2*_u),(int) (1*_u),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),ba)-8*_u)),(int) (3.5*_u));
 };
_dialogbody.AddView((android.view.View)(_psearch.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) ((0.5*_u)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (5.5*_u));
_dialogbody.AddView((android.view.View)(_ptable.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (6.5*_u),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),ba)-7*_u));
// The scroll view takes the table's width and height from the moment it is added; _ref later reads
// the table width for its grid.
_ptable.AddView((android.view.View)(_vs.getObject()),(int) (0),(int) (0),_ptable.getWidth(),_ptable.getHeight());
_dialogbody.setColor(main._backcolor);
_ptable.setColor(main._backcolor);
_label1.setTextSize((float) (14*_ut));
_label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_label2.setTextSize((float) (14*_ut));
_label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_label2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_label2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_psearch.setBackground(_background(anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),main._headbackcolor).getObject());
// suppress the date change events while the initial dates are set
_dano = anywheresoftware.b4a.keywords.Common.False;
// Both pickers start on today's date, so the first list shows only today's invoices.
_fdate._dateset(mod1._get_date(ba,DateTime.getNow()));
_tdate._dateset(mod1._get_date(ba,DateTime.getNow()));
_dano = anywheresoftware.b4a.keywords.Common.True;
 };
// Detaches the reused body from any earlier parent before the dialog takes it again.
_dialogbody.RemoveView();
if (main._xlang==0) { 
_frm_dialog._show(_activ,_dialogbody,"\u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u0641\u0648\u0627\u062a\u064a\u0631","\u0645\u0648\u0627\u0641\u0642","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631");
 }else {
_frm_dialog._show(_activ,_dialogbody,"Invoices List","Ok","Cancel");
 };
// _ref reads _tcodeinv, so it must be set before the refresh, and the old selection is cleared for
// the new listing.
_tcodeinv = _codeinv;
_numrec = (int) (0);
_ref();
return "";
}
/**
 * Mirrors _fdate_change: it refreshes only after _show has finished setting the initial dates.
 */
public String  _tdate_change(String _date) throws Exception{
if (_dano) {
_ref();};
return "";
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
