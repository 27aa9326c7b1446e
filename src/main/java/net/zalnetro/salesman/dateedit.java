/*
 * Builds a date field from a bordered panel that holds a calendar-image button and a read-only
 * text box showing the value as yyyy-MM-dd text. _initialize sets up the runtime and stores the
 * callback and event name. After that, the panel is built either in code by _addtoactivity or from
 * a designer base by _designercreateview. Tapping the button or the text opens a date dialog
 * prefilled from the current text, and a confirmed choice is written back through _get_date. Focus
 * changes swap the border colour, and focus and text changes are forwarded to the callback when it
 * has matching subs.
 */
package net.zalnetro.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class dateedit extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: filled once from this class's methods on the first initialization,
     * then handed to every later BA so the lookup is not repeated.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA only on the first call, then resets every field through
     * _class_globals, either by reflection in shell mode or by raising the class_globals event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.zalnetro.salesman.dateedit");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", dateedit.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Keyword helper used for colours, DateTime, DipToCurrent, dialogs and sub calls.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Prefix for the callback subs, e.g. "DE" leads to DE_Change and DE_FocusChanged.
 */
public String _meventname = "";
/**
 * Object that receives the forwarded events; it is checked with SubExists before each call.
 */
public Object _mcallback = null;
/**
 * Outer panel: it owns the border drawable and is the parent of _btn_image and _tdate.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _tdate = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_image = null;
public int _defaultcolorconstant = 0;
/**
 * One dialog instance reused by both click handlers.
 */
public anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _datedialog1 = null;
/**
 * Border colour applied while _tdate has focus.
 */
public int _acticvebordercolor = 0;
/**
 * Border colour used when _tdate has no focus; _class_globals takes it from _main._bordercolor.
 */
public int _defaultbordercolor = 0;
public int _back_color = 0;
public int _text_color = 0;
/**
 * Supplies _mid, the 1-based substring used to split the date text.
 */
public adr.stringfunctions.stringfunctions _sf = null;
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
/**
 * _main supplies the text-size scale _reheight, the language flag _xlang and the border colour
 * _bordercolor read below.
 */
public net.zalnetro.salesman.main _main = null;
public net.zalnetro.salesman.about _about = null;
public net.zalnetro.salesman.arrangement _arrangement = null;
public net.zalnetro.salesman.backup _backup = null;
public net.zalnetro.salesman.constants _constants = null;
public net.zalnetro.salesman.dailyreport _dailyreport = null;
public net.zalnetro.salesman.databaseexport _databaseexport = null;
public net.zalnetro.salesman.databaseimport _databaseimport = null;
public net.zalnetro.salesman.frma301 _frma301 = null;
public net.zalnetro.salesman.frma302 _frma302 = null;
public net.zalnetro.salesman.frma303 _frma303 = null;
public net.zalnetro.salesman.frma304 _frma304 = null;
public net.zalnetro.salesman.frma305 _frma305 = null;
public net.zalnetro.salesman.frma306 _frma306 = null;
public net.zalnetro.salesman.frma307 _frma307 = null;
public net.zalnetro.salesman.frma308 _frma308 = null;
public net.zalnetro.salesman.frma401 _frma401 = null;
public net.zalnetro.salesman.frma402 _frma402 = null;
public net.zalnetro.salesman.frma403 _frma403 = null;
public net.zalnetro.salesman.frma404 _frma404 = null;
public net.zalnetro.salesman.frma405 _frma405 = null;
public net.zalnetro.salesman.frma406 _frma406 = null;
public net.zalnetro.salesman.frma407 _frma407 = null;
public net.zalnetro.salesman.frmcnstat _frmcnstat = null;
public net.zalnetro.salesman.frmcstat _frmcstat = null;
public net.zalnetro.salesman.frmimage _frmimage = null;
public net.zalnetro.salesman.frmimages _frmimages = null;
public net.zalnetro.salesman.frminventory _frminventory = null;
public net.zalnetro.salesman.frmn300 _frmn300 = null;
public net.zalnetro.salesman.frmn301 _frmn301 = null;
public net.zalnetro.salesman.frmn302 _frmn302 = null;
public net.zalnetro.salesman.frmn303 _frmn303 = null;
public net.zalnetro.salesman.frmn304 _frmn304 = null;
public net.zalnetro.salesman.frmn305 _frmn305 = null;
public net.zalnetro.salesman.frmn306 _frmn306 = null;
public net.zalnetro.salesman.frmn307 _frmn307 = null;
public net.zalnetro.salesman.frmn308 _frmn308 = null;
public net.zalnetro.salesman.frmn401 _frmn401 = null;
public net.zalnetro.salesman.frmn402 _frmn402 = null;
public net.zalnetro.salesman.frmn403 _frmn403 = null;
public net.zalnetro.salesman.frmn404 _frmn404 = null;
public net.zalnetro.salesman.frmn405 _frmn405 = null;
public net.zalnetro.salesman.frmn406 _frmn406 = null;
public net.zalnetro.salesman.frmn407 _frmn407 = null;
public net.zalnetro.salesman.frmnew _frmnew = null;
public net.zalnetro.salesman.frmpnstat _frmpnstat = null;
public net.zalnetro.salesman.frmprofits _frmprofits = null;
public net.zalnetro.salesman.frmpstat _frmpstat = null;
public net.zalnetro.salesman.frmvisits _frmvisits = null;
public net.zalnetro.salesman.menu _menu = null;
public net.zalnetro.salesman.mod1 _mod1 = null;
public net.zalnetro.salesman.mod2 _mod2 = null;
public net.zalnetro.salesman.mod3 _mod3 = null;
public net.zalnetro.salesman.mod4 _mod4 = null;
public net.zalnetro.salesman.mod7 _mod7 = null;
public net.zalnetro.salesman.mod8 _mod8 = null;
public net.zalnetro.salesman.modexcel _modexcel = null;
public net.zalnetro.salesman.printers _printers = null;
public net.zalnetro.salesman.starter _starter = null;
public net.zalnetro.salesman.users _users = null;
public net.zalnetro.salesman.view_image _view_image = null;
public net.zalnetro.salesman.httputils2service _httputils2service = null;
/**
 * Builds the control in code and adds it to activity _a at (_l, _t) with size _w by _h. The whole
 * body runs only while _mbase is uninitialized, so a second call adds nothing.
 */
public String  _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _a,int _l,int _t,int _w,int _h) throws Exception{
if (__c.Not(_mbase.IsInitialized())) { 
_mbase.Initialize(ba,"mBase");
_tdate.Initialize(ba,"TDate");
// Text size is 14 scaled by _main._reheight.
_tdate.setTextSize((float) (14*_main._reheight));
_tdate.setTextColor(_text_color);
_tdate.setGravity(__c.Gravity.CENTER);
// A fully transparent fill, so the panel's background and border show behind the text.
_tdate.setColor(__c.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
// Read-only: the date is picked through the dialog
_tdate.setInputType((int) (0));
// Starts on today's date.
_tdate.setText(BA.ObjectToCharSequence(_get_date(__c.DateTime.getNow())));
_tdate.setPadding(new int[]{__c.DipToCurrent((int) (6)),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (6)),__c.DipToCurrent((int) (2))});
_btn_image.Initialize(ba,"btn_Image");
_btn_image.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"date.png").getObject()));
_a.AddView((android.view.View)(_mbase.getObject()),_l,_t,_w,_h);
// The square button sits 2dip in from the top-left edge and is _h-4dip on each side. For example,
// with _h of 40dip and _w of 200dip it is 36dip square and ends at 38dip.
_mbase.AddView((android.view.View)(_btn_image.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),(int) (_h-__c.DipToCurrent((int) (4))),(int) (_h-__c.DipToCurrent((int) (4))));
// The text starts at _h-10dip and is _w-_h+10dip wide, so it ends exactly at _w. In the 40 by
// 200dip example it starts at 30dip, 170dip wide, and overlaps the button by 8dip.
_mbase.AddView((android.view.View)(_tdate.getObject()),(int) (_h-__c.DipToCurrent((int) (10))),__c.DipToCurrent((int) (0)),(int) (_w-_h+__c.DipToCurrent((int) (10))),_h);
// The border is a 2dip stroke in the default colour with square corners, around the _back_color
// fill.
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,(int) (0),__c.DipToCurrent((int) (2)),_back_color).getObject()));
 };
return "";
}
public String  _bringtofront() throws Exception{
_mbase.BringToFront();
return "";
}
/**
 * Opens the date dialog and writes back the chosen date; it behaves the same as _tdate_click.
 */
public String  _btn_image_click() throws Exception{
// Text is yyyy-MM-dd; fall back to today if it can't be parsed
try { 
// For yyyy-MM-dd text, characters 9-10 are the day, 6-7 the month and 1-4 the year, passed to
// SetDate in day, month, year order. Text too short or not numeric throws here.
_datedialog1.SetDate((int) (Double.parseDouble(_sf._mid(_tdate.getText(),(int) (9),(int) (2)))),(int) (Double.parseDouble(_sf._mid(_tdate.getText(),(int) (6),(int) (2)))),(int) (Double.parseDouble(_sf._mid(_tdate.getText(),(int) (1),(int) (4)))));
 } 
       catch (Exception e272) {
			// Keeps the exception in BA and falls back to the current year, month and day.
			ba.setLastException(e272);
_datedialog1.setYear(__c.DateTime.GetYear(__c.DateTime.getNow()));
_datedialog1.setMonth(__c.DateTime.GetMonth(__c.DateTime.getNow()));
_datedialog1.setDayOfMonth(__c.DateTime.GetDayOfMonth(__c.DateTime.getNow()));
 };
// Shows the dialog without the calendar view.
_datedialog1.ShowCalendar = __c.False;
// When _main._xlang is 0, the title and button captions come from the first string set; otherwise
// they are English. The text changes only on the positive button.
if (_main._xlang==0) { 
if (_datedialog1.Show("","نافذة التاريخ","موافق","إلغاء الأمر","",ba,(android.graphics.Bitmap) (__c.Null))==__c.DialogResponse.POSITIVE) { 
_tdate.setText(BA.ObjectToCharSequence(_get_date(_datedialog1.getDateTicks())));
 };
 }else {
if (_datedialog1.Show("","Date Window","Ok","Cancel","",ba,(android.graphics.Bitmap) (__c.Null))==__c.DialogResponse.POSITIVE) { 
_tdate.setText(BA.ObjectToCharSequence(_get_date(_datedialog1.getDateTicks())));
 };
 };
return "";
}
/**
 * Called from innerInitialize. It resets every field, so anything set before it, such as the event
 * name, would be lost.
 */
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_tdate = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_btn_image = new anywheresoftware.b4a.objects.ButtonWrapper();
_defaultcolorconstant = (int) (0xfff0f8ff);
_datedialog1 = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
_acticvebordercolor = __c.Colors.Red;
_defaultbordercolor = _main._bordercolor;
_back_color = __c.Colors.White;
_text_color = __c.Colors.Black;
_sf = new adr.stringfunctions.stringfunctions();
return "";
}
/**
 * Returns the text as it stands, which is yyyy-MM-dd unless _dateset stored something else.
 */
public String  _dateassql() throws Exception{
return _tdate.getText();
}
/**
 * Stores _s unchecked. If it is not yyyy-MM-dd, the next dialog opens on today's date because the
 * parse fails.
 */
public String  _dateset(String _s) throws Exception{
_tdate.setText(BA.ObjectToCharSequence(_s));
return "";
}
/**
 * Designer path: it adopts _base as the panel instead of creating one, and copies size, colour,
 * gravity and typeface from _lbl. The child layout uses the same formulas as _addtoactivity, with
 * _base's width and height.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = _base;
_tdate.Initialize(ba,"TDate");
_tdate.setTextSize(_lbl.getTextSize());
_tdate.setTextColor(_lbl.getTextColor());
_tdate.setGravity(_lbl.getGravity());
_tdate.setTypeface(_lbl.getTypeface());
// Read-only: the date is picked through the dialog
_tdate.setInputType((int) (0));
_tdate.setText(BA.ObjectToCharSequence(_get_date(__c.DateTime.getNow())));
_tdate.setPadding(new int[]{__c.DipToCurrent((int) (6)),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (6)),__c.DipToCurrent((int) (2))});
_btn_image.Initialize(ba,"btn_Image");
_btn_image.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"date.png").getObject()));
_mbase.AddView((android.view.View)(_btn_image.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),(int) (_base.getHeight()-__c.DipToCurrent((int) (4))),(int) (_base.getHeight()-__c.DipToCurrent((int) (4))));
_mbase.AddView((android.view.View)(_tdate.getObject()),(int) (_base.getHeight()-__c.DipToCurrent((int) (10))),__c.DipToCurrent((int) (0)),(int) (_base.getWidth()-_base.getHeight()+__c.DipToCurrent((int) (10))),_base.getHeight());
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,(int) (0),__c.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
public boolean  _enabled() throws Exception{
return _mbase.getEnabled();
}
/**
 * Converts ticks to yyyy-MM-dd, zero-padding month and day below 10. For example, month 3 becomes
 * "03" and month 12 stays "12".
 */
public String  _get_date(long _f) throws Exception{
String _year = "";
String _month = "";
String _day = "";
// Formats the ticks as yyyy-MM-dd
_year = BA.NumberToString(__c.DateTime.GetYear(_f));
if (__c.DateTime.GetMonth(_f)<10) { 
_month = "0"+BA.NumberToString(__c.DateTime.GetMonth(_f));
 }else {
_month = BA.NumberToString(__c.DateTime.GetMonth(_f));
 };
if (__c.DateTime.GetDayOfMonth(_f)<10) { 
_day = "0"+BA.NumberToString(__c.DateTime.GetDayOfMonth(_f));
 }else {
_day = BA.NumberToString(__c.DateTime.GetDayOfMonth(_f));
 };
return _year+"-"+_month+"-"+_day;
}
public anywheresoftware.b4a.objects.PanelWrapper  _getbase() throws Exception{
return _mbase;
}
public int  _getheight() throws Exception{
return _mbase.getHeight();
}
public int  _getleft() throws Exception{
return _mbase.getLeft();
}
public int  _gettop() throws Exception{
return _mbase.getTop();
}
public int  _getwidth() throws Exception{
return _mbase.getWidth();
}
/**
 * innerInitialize must come first, because its _class_globals call clears _meventname and
 * _mcallback; they are stored only afterwards.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
_sf._initialize(ba);
return "";
}
/**
 * Reports the panel's state, so the result is false until _addtoactivity or _designercreateview
 * has run.
 */
public boolean  _isinitialized() throws Exception{
return _mbase.IsInitialized();
}
/**
 * Builds a ColorDrawable filled with _backcolor, with corner radius _corner and a stroke of width
 * _stroke in _color.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable  _mbase_background(int _color,int _corner,int _stroke,int _backcolor) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(_backcolor,_corner,_stroke,_color);
return _cd;
}
/**
 * Detaches the children first, then removes the panel from its parent.
 */
public String  _removeview() throws Exception{
_mbase.RemoveAllViews();
_mbase.RemoveView();
return "";
}
public String  _requestfocus() throws Exception{
_tdate.RequestFocus();
return "";
}
/**
 * Stores the colour that _tdate_focuschanged applies when the text gains focus.
 */
public String  _setacticvebordercolor(int _acticvecolor) throws Exception{
_acticvebordercolor = _acticvecolor;
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,(int) (0),__c.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
/**
 * Redraws the background at once with the new fill, keeping the default border.
 */
public String  _setcolor(int _colors) throws Exception{
_back_color = _colors;
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,(int) (0),__c.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
public String  _setdefaultbordercolor(int _bordercolor) throws Exception{
_defaultbordercolor = _bordercolor;
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,(int) (0),__c.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
/**
 * Both the panel and the text box are switched, so the text cannot take focus or clicks while
 * disabled.
 */
public String  _setenabled(boolean _e) throws Exception{
_mbase.setEnabled(_e);
_tdate.setEnabled(_e);
return "";
}
public String  _setgravity(int _gravity) throws Exception{
_tdate.setGravity(_gravity);
return "";
}
/**
 * The button height stays 4dip less than the panel height. Its width and the text's left edge are
 * not changed here.
 */
public String  _setheight(int _height) throws Exception{
_mbase.setHeight(_height);
_tdate.setHeight(_height);
_btn_image.setHeight((int) (_height-__c.DipToCurrent((int) (4))));
return "";
}
public String  _setleft(int _left) throws Exception{
_mbase.setLeft(_left);
return "";
}
public String  _settextcolor(int _color) throws Exception{
_tdate.setTextColor(_color);
return "";
}
public String  _settextsize(float _size) throws Exception{
_tdate.setTextSize(_size);
return "";
}
public String  _settop(int _top) throws Exception{
_mbase.setTop(_top);
return "";
}
public String  _settypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf) throws Exception{
_tdate.setTypeface(_tf.getObject());
return "";
}
public String  _setvisible(boolean _v) throws Exception{
_mbase.setVisible(_v);
return "";
}
/**
 * Works from the panel's current height, so when both change, call _setheight first. For example,
 * a width of 200dip at a height of 40dip gives a 36dip button and text at 30dip, 170dip wide.
 */
public String  _setwidth(int _width) throws Exception{
_mbase.setWidth(_width);
_btn_image.setWidth((int) (_mbase.getHeight()-__c.DipToCurrent((int) (4))));
_tdate.setWidth((int) (_width-_mbase.getHeight()+__c.DipToCurrent((int) (10))));
_tdate.setLeft((int) (_mbase.getHeight()-__c.DipToCurrent((int) (10))));
return "";
}
/**
 * Same flow as _btn_image_click: the dialog is prefilled from the text, or from today on a parse
 * failure, and the text is updated only on the positive button.
 */
public String  _tdate_click() throws Exception{
// Text is yyyy-MM-dd; fall back to today if it can't be parsed
try { 
// Day from characters 9-10, month from 6-7, year from 1-4 of the yyyy-MM-dd text.
_datedialog1.SetDate((int) (Double.parseDouble(_sf._mid(_tdate.getText(),(int) (9),(int) (2)))),(int) (Double.parseDouble(_sf._mid(_tdate.getText(),(int) (6),(int) (2)))),(int) (Double.parseDouble(_sf._mid(_tdate.getText(),(int) (1),(int) (4)))));
 } 
       catch (Exception e234) {
			ba.setLastException(e234);
_datedialog1.setYear(__c.DateTime.GetYear(__c.DateTime.getNow()));
_datedialog1.setMonth(__c.DateTime.GetMonth(__c.DateTime.getNow()));
_datedialog1.setDayOfMonth(__c.DateTime.GetDayOfMonth(__c.DateTime.getNow()));
 };
_datedialog1.ShowCalendar = __c.False;
if (_main._xlang==0) { 
if (_datedialog1.Show("","نافذة التاريخ","موافق","إلغاء الأمر","",ba,(android.graphics.Bitmap) (__c.Null))==__c.DialogResponse.POSITIVE) { 
_tdate.setText(BA.ObjectToCharSequence(_get_date(_datedialog1.getDateTicks())));
 };
 }else {
if (_datedialog1.Show("","Date Window","Ok","Cancel","",ba,(android.graphics.Bitmap) (__c.Null))==__c.DialogResponse.POSITIVE) { 
_tdate.setText(BA.ObjectToCharSequence(_get_date(_datedialog1.getDateTicks())));
 };
 };
return "";
}
/**
 * Uses the active border colour while focused and the default one otherwise, always keeping
 * _back_color as the fill. It then forwards the flag.
 */
public String  _tdate_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_acticvebordercolor,(int) (0),__c.DipToCurrent((int) (2)),_back_color).getObject()));
 }else {
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,(int) (0),__c.DipToCurrent((int) (2)),_back_color).getObject()));
 };
// The callback is called only if it defines <eventname>_FocusChanged, so an owner without that sub
// gets no error.
if (__c.SubExists(ba,_mcallback,_meventname+"_FocusChanged")) { 
__c.CallSubNew2(ba,_mcallback,_meventname+"_FocusChanged",(Object)(_hasfocus));
 };
return "";
}
/**
 * Forwards only the new text, as <eventname>_Change, and only if the callback defines that sub.
 */
public String  _tdate_textchanged(String _old,String _new) throws Exception{
if (__c.SubExists(ba,_mcallback,_meventname+"_Change")) { 
__c.CallSubNew2(ba,_mcallback,_meventname+"_Change",(Object)(_new));
 };
return "";
}
public int  _textcolor() throws Exception{
return _tdate.getTextColor();
}
public float  _textsize() throws Exception{
return _tdate.getTextSize();
}
public boolean  _visible() throws Exception{
return _mbase.getVisible();
}
/**
 * Records the sender for the framework and reports that no sub was matched here.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
