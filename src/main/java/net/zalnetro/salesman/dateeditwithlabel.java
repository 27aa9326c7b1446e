/*
 * A labelled date-entry control: a bold caption sits above a bordered strip that holds a calendar
 * button and a read-only text field showing the date as "yyyy-MM-dd". Callers call _initialize
 * first, which creates the views and shows today's date, and then _addtoactivity to place them;
 * after that the setters and getters adjust colours, sizes and position. Tapping the field or the
 * button opens a date dialog seeded from the field's text and writes the picked date back through
 * _get_date. Focus changes recolour the border, and focus and text changes are passed on to the
 * caller's "<event>_FocusChanged" and "<event>_Change" subs when it has them.
 */
package net.zalnetro.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class dateeditwithlabel extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Map of this class's subs, shared by every instance; it is loaded from the class on first use
     * and reused afterwards.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only once, so later calls keep the same one, and then runs
     * _class_globals to give every field a fresh object before _initialize uses it.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.zalnetro.salesman.dateeditwithlabel");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is called by reflection; otherwise it is raised as the
        // "class_globals" event through the same BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", dateeditwithlabel.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public String _meventname = "";
    public Object _mcallback = null;
    /**
     * Bordered strip holding the button and the date field; the position and size getters read
     * this panel, not the outer _base1.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
    /**
     * Outer container added to the activity, with the label on top and _mbase below it.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _base1 = null;
    public de.amberhome.objects.appcompat.ACEditTextWrapper _tdate = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btn_image = null;
    public int _defaultcolorconstant = 0;
    public anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _datedialog1 = null;
    /**
     * Border colour while the date field has focus; _tdate_focuschanged reads it, so a new value
     * shows the next time the field gains focus.
     */
    public int _acticvebordercolor = 0;
    /**
     * Border colour while the field has no focus, taken from _main._bordercolor when
     * _class_globals runs.
     */
    public int _defaultbordercolor = 0;
    public int _back_color = 0;
    public int _text_color = 0;
    public int _lbl_text_color = 0;
    public int _lbl_back_color = 0;
    public String _lbltext = "";
    /**
     * Label height and date-strip height from the last layout; _addtoactivity and _setheight both
     * set them, splitting the height 40/60.
     */
    public int _lblh = 0;
    public int _texth = 0;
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
 * _initialize must run first, because this adds the views it created. With height 47 the label
 * gets (int)(47/10*4) = (int)18.8 = 18 and the strip gets 29, so the strip keeps what truncation
 * drops.
 */
public String  _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _act,int _left,int _top,int _width,int _height) throws Exception{
// label takes 40% of the height, the date field the rest
_lblh = (int) (_height/(double)10*4);
_texth = (int) (_height-_lblh);
_act.AddView((android.view.View)(_base1.getObject()),_left,_top,_width,_height);
_base1.AddView((android.view.View)(_lbl1.getObject()),(int) (0),(int) (0),_width,_lblh);
_base1.AddView((android.view.View)(_mbase.getObject()),(int) (0),_lblh,_width,_texth);
// The button is a square inset 2dip on each side, so its edge is the strip height minus 4dip.
_mbase.AddView((android.view.View)(_btn_image.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (_texth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_texth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// The field starts 10dip left of the strip height and is 10dip wider to match, so it ends flush
// with the right edge; its left edge lies 8dip inside the button's right edge.
_mbase.AddView((android.view.View)(_tdate.getObject()),(int) (_texth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (0),(int) (_width-_texth+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_texth);
return "";
}
public String  _bringtofront() throws Exception{
_mbase.BringToFront();
return "";
}
/**
 * Opens the same dialog as _tdate_click, for taps on the calendar button.
 */
public String  _btn_image_click() throws Exception{
int _ret = 0;
// text is "yyyy-MM-dd"; fall back to today if it cannot be parsed
try { 
// Positions 1, 6 and 9 take year, month and day out of "yyyy-MM-dd", and SetDate gets them as day,
// month, year. Text that is too short or not numeric throws, and the catch below handles it.
_datedialog1.SetDate((int)(Double.parseDouble(_sf._mid(_tdate.getText(),(int) (9),(int) (2)))),(int)(Double.parseDouble(_sf._mid(_tdate.getText(),(int) (6),(int) (2)))),(int)(Double.parseDouble(_sf._mid(_tdate.getText(),(int) (1),(int) (4)))));
 } 
       catch (Exception e118) {
			// The exception is only recorded; the dialog then opens on today's date.
			ba.setLastException(e118);
_datedialog1.setYear(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_datedialog1.setMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_datedialog1.setDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 }
;
// The calendar view is turned off before the dialog opens.
_datedialog1.ShowCalendar /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
// When _main._xlang is 0 the dialog uses Arabic title and button captions; any other value uses
// English ones.
if (_main._xlang /*int*/ ==0) { 
_ret = _datedialog1.Show("","نافذة التاريخ","موافق","إلغاء الأمر","",ba,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 }else {
_ret = _datedialog1.Show("","Date Window","Ok","Cancel","",ba,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
// The field changes only when the positive button is chosen; cancelling leaves the old text.
if (_ret==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_tdate.setText(BA.ObjectToCharSequence(_get_date(_datedialog1.getDateTicks())));
 };
return "";
}
public String  _class_globals() throws Exception{
_meventname = "";
// Placeholder until _initialize stores the real callback.
_mcallback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_base1 = new anywheresoftware.b4a.objects.PanelWrapper();
_tdate = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
_btn_image = new anywheresoftware.b4a.objects.ButtonWrapper();
// 0xfff0f8ff does not fit in a signed int, so the cast keeps its bits as a negative number.
_defaultcolorconstant = (int) (0xfff0f8ff);
_datedialog1 = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
_acticvebordercolor = anywheresoftware.b4a.keywords.Common.Colors.RED;
_defaultbordercolor = _main._bordercolor /*int*/ ;
_back_color = anywheresoftware.b4a.keywords.Common.Colors.WHITE;
_text_color = anywheresoftware.b4a.keywords.Common.Colors.BLACK;
_lbl_text_color = anywheresoftware.b4a.keywords.Common.Colors.BLACK;
// Colour 0 has zero alpha, so the label is transparent until _setlabelcolor is called.
_lbl_back_color = 0;
_lbltext = "";
_lblh = 0;
_texth = 0;
_sf = new adr.stringfunctions.stringfunctions();
return "";
}
/**
 * Returns the field text as it is. It stays "yyyy-MM-dd" unless _dateset put in some other text.
 */
public String  _dateassql() throws Exception{
return _tdate.getText();
}
/**
 * The text is set unchecked, so a value in another format makes the next dialog fall back to
 * today. Setting text also raises the field's TextChanged handler, which can call the caller's
 * "_Change" sub.
 */
public String  _dateset(String _sdate) throws Exception{
_tdate.setText(BA.ObjectToCharSequence(_sdate));
return "";
}
public boolean  _enabled() throws Exception{
return _mbase.getEnabled();
}
/**
 * Builds the date by hand with zero padding on month and day. Month 3 and day 15 give "-03-15"
 * after the year, and month 11 and day 4 give "-11-04".
 */
public String  _get_date(long _v) throws Exception{
String _dtm = "";
// formats the ticks as "yyyy-MM-dd"
_dtm = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_v));
if (anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_v)<10) { 
_dtm = _dtm+"-0"+BA.NumberToString((anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_v)));
 }else {
_dtm = _dtm+"-"+BA.NumberToString((anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_v)));
 };
if (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_v)<10) { 
_dtm = _dtm+"-0"+BA.NumberToString((anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_v)));
 }else {
_dtm = _dtm+"-"+BA.NumberToString((anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_v)));
 };
return _dtm;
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
 * Must be called before any other member: innerInitialize creates the views here, and every setter
 * and getter goes through them.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
double _reheight;
// Scaling factor from _main; it scales the base text size of 14 for both the field and the label.
_reheight = _main._reheight /*double*/ ;
_meventname = _eventname;
_mcallback = _callback;
_sf._initialize(ba);
_base1.Initialize(ba,"Base1");
// The strip uses the caller's event name, but the field and button use fixed names, so their
// events come to _tdate_* and _btn_image_click in this class.
_mbase.Initialize(ba,_meventname);
_tdate.Initialize(ba,"TDate");
_tdate.setTextSize((float) (14*_reheight));
_tdate.setTextColor(_text_color);
_tdate.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Fully transparent, so the rounded border drawn on _mbase shows around the field.
_tdate.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
// no soft keyboard; the date is picked from the dialog
_tdate.setInputType(0);
// The control starts on today's date, so _dateassql never returns empty before the user acts.
_tdate.setText(BA.ObjectToCharSequence(_get_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
_tdate.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))});
_lbl1.Initialize(ba,"Lbl1");
_lbl1.setTextSize((float) (14*_reheight));
_lbl1.setTextColor(_lbl_text_color);
_lbl1.setColor(_lbl_back_color);
_lbl1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_btn_image.Initialize(ba,"btn_Image");
_btn_image.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"date.png").getObject()));
// Same background rule as the setters: no corner radius, a 2dip border in the unfocused colour,
// filled with _back_color.
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
public boolean  _isinitialized() throws Exception{
return _mbase.IsInitialized();
}
public String  _labeltext() throws Exception{
return _lbl1.getText();
}
public int  _labeltextcolor() throws Exception{
return _lbl1.getTextColor();
}
public float  _labeltextsize() throws Exception{
return _lbl1.getTextSize();
}
/**
 * Passes the values to ColorDrawable.Initialize2 in the order fill colour, corner radius, border
 * width, border colour. All callers here give radius 0 and width 2dip, whatever the parameter
 * names say.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable  _mbase_background(int _borderclr,int _risdus,int _round,int _back_clr) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _white = null;
_white = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_white.Initialize2(_back_clr,_risdus,_round,_borderclr);
return _white;
}
/**
 * Clears the strip's children and detaches the strip; _base1 and the label stay where they are.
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
 * Only stores the colour; the background it redraws still uses the unfocused colour.
 */
public String  _setacticvebordercolor(int _clr) throws Exception{
_acticvebordercolor = _clr;
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
public String  _setcolor(int _clr) throws Exception{
_back_color = _clr;
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
/**
 * Redraws at once, because the unfocused border is the one normally showing.
 */
public String  _setdefaultbordercolor(int _clr) throws Exception{
_defaultbordercolor = _clr;
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
/**
 * The field is disabled along with the strip, so its click and focus handlers stop opening the
 * dialog.
 */
public String  _setenabled(boolean _enb) throws Exception{
_mbase.setEnabled(_enb);
_tdate.setEnabled(_enb);
return "";
}
public String  _setgravity(int _clr) throws Exception{
_tdate.setGravity(_clr);
return "";
}
/**
 * Uses the same 40/60 split as _addtoactivity. The strip's top is set to the new label height
 * because the strip sits inside _base1 under the label. The field's left and width are not
 * changed, so a later _setwidth call lines them up again.
 */
public String  _setheight(int _h) throws Exception{
_lblh = (int) (_h/(double)10*4);
_texth = (int) (_h-_lblh);
_base1.setHeight(_h);
_lbl1.setHeight(_lblh);
_mbase.setTop(_lblh);
_mbase.setHeight(_texth);
_tdate.setHeight(_texth);
_btn_image.setHeight((int) (_texth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
return "";
}
public String  _setlabelcolor(int _clr) throws Exception{
_lbl_back_color = _clr;
_lbl1.setColor(_lbl_back_color);
return "";
}
public String  _setlabelgravity(int _clr) throws Exception{
_lbl1.setGravity(_clr);
return "";
}
public String  _setlabeltext(String _txt) throws Exception{
_lbltext = _txt;
_lbl1.setText(BA.ObjectToCharSequence(_lbltext));
return "";
}
public String  _setlabeltextcolor(int _clr) throws Exception{
_lbl_text_color = _clr;
_lbl1.setTextColor(_lbl_text_color);
return "";
}
public String  _setlabeltextsize(float _fs) throws Exception{
_lbl1.setTextSize(_fs);
return "";
}
public String  _setlabeltypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tp) throws Exception{
_lbl1.setTypeface((android.graphics.Typeface)(_tp.getObject()));
return "";
}
/**
 * Moves only the inner strip within _base1; the outer container and the label stay put.
 */
public String  _setleft(int _lft) throws Exception{
_mbase.setLeft(_lft);
return "";
}
public String  _settextcolor(int _clr) throws Exception{
_tdate.setTextColor(_clr);
return "";
}
public String  _settextsize(float _fs) throws Exception{
_tdate.setTextSize(_fs);
return "";
}
/**
 * Sets the strip's top inside _base1, and _setheight resets it to the label height.
 */
public String  _settop(int _tp) throws Exception{
_mbase.setTop(_tp);
return "";
}
public String  _settypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tp) throws Exception{
_tdate.setTypeface((android.graphics.Typeface)(_tp.getObject()));
return "";
}
public String  _setvisible(boolean _b) throws Exception{
_mbase.setVisible(_b);
return "";
}
/**
 * Reads the strip's current height in place of _texth, so the button and field keep the layout
 * _addtoactivity uses. For a 30px strip the button is 30-4dip wide and the field starts at
 * 30-10dip.
 */
public String  _setwidth(int _w) throws Exception{
_mbase.setWidth(_w);
_base1.setWidth(_w);
_lbl1.setWidth(_w);
_btn_image.setWidth((int) (_mbase.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_tdate.setWidth((int) (_w-_mbase.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_tdate.setLeft((int) (_mbase.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
return "";
}
/**
 * Handles taps on the field itself. Because the field takes no keyboard input, this dialog is the
 * only way the user picks a date.
 */
public String  _tdate_click() throws Exception{
int _dtmm = 0;
// text is "yyyy-MM-dd"; fall back to today if it cannot be parsed
try { 
_datedialog1.SetDate((int)(Double.parseDouble(_sf._mid(_tdate.getText(),(int) (9),(int) (2)))),(int)(Double.parseDouble(_sf._mid(_tdate.getText(),(int) (6),(int) (2)))),(int)(Double.parseDouble(_sf._mid(_tdate.getText(),(int) (1),(int) (4)))));
 } 
       catch (Exception e99) {
			ba.setLastException(e99);
_datedialog1.setYear(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_datedialog1.setMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_datedialog1.setDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 }
;
_datedialog1.ShowCalendar /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
if (_main._xlang /*int*/ ==0) { 
_dtmm = _datedialog1.Show("","نافذة التاريخ","موافق","إلغاء الأمر","",ba,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 }else {
_dtmm = _datedialog1.Show("","Date Window","Ok","Cancel","",ba,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
if (_dtmm==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_tdate.setText(BA.ObjectToCharSequence(_get_date(_datedialog1.getDateTicks())));
 };
return "";
}
/**
 * The border turns _acticvebordercolor on focus and goes back to _defaultbordercolor on blur. The
 * event is passed on only if the callback has a matching sub, so callers may leave out the
 * handler.
 */
public String  _tdate_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_acticvebordercolor,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_back_color).getObject()));
 }else {
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_back_color).getObject()));
 };
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_FocusChanged")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mcallback,_meventname+"_FocusChanged",(Object)(_hasfocus));
 };
return "";
}
/**
 * Passes on only the new text, under the caller's event name plus "_Change". It fires for picks in
 * the dialog and for _dateset.
 */
public String  _tdate_textchanged(String _oldtext,String _newtext) throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_Change")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mcallback,_meventname+"_Change",(Object)(_newtext));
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
 * Records the sender and reports SubNotFound for every name, so this method handles no call
 * itself.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
