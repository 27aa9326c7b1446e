/*
 * A reusable control that stacks a bold caption label above a single-line AppCompat edit text
 * inside one panel, with a border that changes colour when the field gains focus. A caller first
 * runs _initialize with a callback object and an event prefix, which creates the empty view
 * wrappers and default colours through _class_globals. The views are then built either by
 * _addtoactivity at run time or by _designercreateview from a designer layout. After that, the
 * setters restyle or resize the parts, and the colour setters rebuild the edit text background
 * through _edittext_background. Events from the edit text and the panel go to the callback as subs
 * named prefix plus suffix, and only when such a sub exists.
 */
package net.zalnetro.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.util.HashMap;

public class texteditwithlabel extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so the reflected sub table is loaded once for the class and shared by every
     * instance.
     */
    private static HashMap<String, java.lang.reflect.Method> htSubs;
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Prefix joined to "_EnterPressed", "_FocusChanged", "_TextChanged" or "_Click" to name the
     * callback's handlers.
     */
    public String _meventname = "";
    public Object _mcallback = null;
    public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
    public de.amberhome.objects.appcompat.ACEditTextWrapper _edtext = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
    /**
     * Set in _class_globals but not read anywhere in this class.
     */
    public int _defaultcolorconstant = 0;
    public int _acticvebordercolor = 0;
    public int _defaultbordercolor = 0;
    public int _back_color = 0;
    public int _text_color = 0;
    public int _lbl_text_color = 0;
    public int _lbl_back_color = 0;
    public String _lbltext = "";
    /**
     * Maximum characters kept by _edtext_textchanged; 0 turns the limit off.
     */
    public int _textlength = 0;
    /**
     * Label height and edit text height in pixels, recomputed from the total height by each layout
     * method and _setheight.
     */
    public int _lblh = 0;
    public int _texth = 0;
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
     * Supplies _reheight, the text size scale used in _addtoactivity, and _bordercolor, the
     * default border read in _class_globals.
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
 * Creates this instance's BA once, then resets all fields by running class_globals, directly by
 * reflection in shell mode or as a raised event otherwise.
 */
private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.zalnetro.salesman.texteditwithlabel");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
		if (BA.isShellModeRuntimeCheck(ba))	 {
			this.getClass().getMethod("_class_globals", texteditwithlabel.class).invoke(this, new Object[] {null});
		} else {
			ba.raiseEvent2(null, true, "class_globals", false);
		}
    }

/**
 * Builds the views only while the panel is uninitialized, so a second call, or a call after
 * _designercreateview, changes nothing.
 */
public String  _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _parent,int _left,int _top,int _width,int _height) throws Exception{
if (__c.Not(_mbase.IsInitialized())) { 
_mbase.Initialize(ba,"mBase");
_edtext.Initialize(ba,"EdText");
// Scales the base size 14 by the factor from _main, e.g. a factor of 1.5 gives 21.
_edtext.setTextSize((float) (14*_main._reheight));
_edtext.setSingleLine(__c.True);
_edtext.setTextColor(_text_color);
_edtext.setPadding(new int[]{__c.DipToCurrent(6),__c.DipToCurrent(2),__c.DipToCurrent(6),__c.DipToCurrent(2)});
// The last argument, _back_color, becomes the fill colour; the border is 2 dip wide with square
// corners.
_edtext.setBackground((android.graphics.drawable.Drawable)(_edittext_background(_defaultbordercolor,_acticvebordercolor,(int) (0),__c.DipToCurrent((int) (2)),_back_color).getObject()));
_lbl1.Initialize(ba,"Lbl1");
_lbl1.setTextSize((float) (14*_main._reheight));
_lbl1.setTextColor(_lbl_text_color);
_lbl1.setColor(_lbl_back_color);
_lbl1.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbl1.setGravity(__c.Gravity.CENTER_VERTICAL);
 // the label takes 40% of the height, the edit text the rest
_lblh = (int) ((_height/(double)10)*4);
_texth = (int) (_height-_lblh);
// The panel is placed on the parent first, so the two children can use coordinates relative to it,
// with the edit text starting just below the label.
_parent.AddView((android.view.View)(_mbase.getObject()),_left,_top,_width,_height);
_mbase.AddView((android.view.View)(_lbl1.getObject()),(int) (0),(int) (0),_width,_lblh);
_mbase.AddView((android.view.View)(_edtext.getObject()),(int) (0),_lblh,_width,_texth);
 };
return "";
}
public String  _bringtofront() throws Exception{
_mbase.BringToFront();
return "";
}
/**
 * Runs from innerInitialize, before _initialize stores the callback, so the resets here cannot
 * wipe the caller's event name.
 */
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_edtext = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
_defaultcolorconstant = (int) (0xfff0f8ff);
_acticvebordercolor = __c.Colors.Red;
// Read once at setup time, so this takes whatever border colour _main holds at that moment; later
// changes need _setdefaultbordercolor.
_defaultbordercolor = _main._bordercolor;
_back_color = __c.Colors.White;
_text_color = __c.Colors.Black;
_lbl_text_color = __c.Colors.Black;
_lbl_back_color = __c.Colors.Transparent;
_lbltext = "";
_textlength = (int) (0);
_lblh = 0;
_texth = 0;
return "";
}
/**
 * Reuses the designer's panel instead of making one, and copies size, colour, gravity, text and
 * typeface from the designer's label to the edit text.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = _base;
_edtext.Initialize(ba,"EdText");
_edtext.setTextSize(_lbl.getTextSize());
_edtext.setSingleLine(__c.True);
_edtext.setTextColor(_lbl.getTextColor());
_edtext.setGravity(_lbl.getGravity());
_edtext.setText(BA.ObjectToCharSequence(_lbl.getText()));
_edtext.setTypeface(_lbl.getTypeface());
_edtext.setPadding(new int[]{__c.DipToCurrent(6),__c.DipToCurrent(2),__c.DipToCurrent(6),__c.DipToCurrent(2)});
_edtext.setBackground((android.graphics.drawable.Drawable)(_edittext_background(_defaultbordercolor,_acticvebordercolor,(int) (0),__c.DipToCurrent((int) (2)),_back_color).getObject()));
_edtext.setForceDoneButton(__c.True);
_lbl1.Initialize(ba,"Lbl1");
// Shows whatever _lbltext holds at this point, which is empty unless _setlabeltext ran before the
// layout loaded.
_lbl1.setText(BA.ObjectToCharSequence(_lbltext));
_lbl1.setTextSize(_lbl.getTextSize());
_lbl1.setTextColor(_lbl.getTextColor());
_lbl1.setGravity(__c.Gravity.CENTER_VERTICAL);
_lbl1.setTypeface(__c.Typeface.DEFAULT_BOLD);
// Same 40/60 split as _addtoactivity, taken from the designer panel's current size.
_lblh = (int) ((_base.getHeight()/(double)10)*4);
_texth = (int) (_base.getHeight()-_lblh);
_mbase.AddView((android.view.View)(_lbl1.getObject()),(int) (0),(int) (0),_base.getWidth(),_lblh);
_mbase.AddView((android.view.View)(_edtext.getObject()),(int) (0),_lblh,_base.getWidth(),_texth);
return "";
}
/**
 * Builds a two-state background: the border takes the normal or active colour, _strokwidth sets
 * its width, _strok the corner radius, and the argument named _radius fills the interior.
 */
public anywheresoftware.b4a.objects.drawable.StateListDrawable  _edittext_background(int _normalcolor,int _activecolor,int _strok,int _strokwidth,int _radius) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _active = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _normal = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _stl = null;
_active = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_normal = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_stl = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_stl.Initialize();
_normal.Initialize2(_radius,_strok,_strokwidth,_normalcolor);
_active.Initialize2(_radius,_strok,_strokwidth,_activecolor);
 // enabled and not focused: normal border; focused: active border
_stl.AddState2(new int[]{(int) (16842910),(int) (-16842908)},(android.graphics.drawable.Drawable)(_normal.getObject()));
_stl.AddState((int) (16842908),(android.graphics.drawable.Drawable)(_active.getObject()));
return _stl;
}
/**
 * Forwards the edit text's EnterPressed event, e.g. prefix "Qty" calls "Qty_EnterPressed"; if the
 * callback lacks that sub, nothing happens.
 */
public String  _edtext_enterpressed() throws Exception{
if (__c.SubExists(ba,_mcallback,_meventname+"_EnterPressed")) { 
__c.CallSubNew(ba,_mcallback,_meventname+"_EnterPressed");
 };
return "";
}
/**
 * Passes the new focus flag on to the callback; the border swap itself is handled by the state
 * list background.
 */
public String  _edtext_focuschanged(boolean _hasfocus) throws Exception{
if (__c.SubExists(ba,_mcallback,_meventname+"_FocusChanged")) { 
__c.CallSubNew2(ba,_mcallback,_meventname+"_FocusChanged",_hasfocus);
 };
return "";
}
public String  _edtext_textchanged(String _old,String _new) throws Exception{
 // cut the text down to the maximum length, if one is set
if (_textlength!=0) { 
// Worked example: with a limit of 5 and new text "abcdefg", the field is set to "abcde" and the
// cursor placed after the fifth character.
if (_new.length()>_textlength) { 
_edtext.setText(BA.ObjectToCharSequence(_new.substring((int) (0),_textlength)));
_edtext.setSelectionStart(_textlength);
 };
 };
// The callback receives the old and new values as this event delivered them, i.e. before any cut
// made above.
if (__c.SubExists(ba,_mcallback,_meventname+"_TextChanged")) { 
__c.CallSubNew3(ba,_mcallback,_meventname+"_TextChanged",(Object)(_old),(Object)(_new));
 };
return "";
}
public boolean  _enabled() throws Exception{
return _mbase.getEnabled();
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
public String  _hint() throws Exception{
return _edtext.getHint();
}
public int  _hintcolor() throws Exception{
return _edtext.getHintColor();
}
/**
 * Must run before any other method, because the view wrappers are only created inside
 * innerInitialize.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
// Stored after innerInitialize so that _class_globals, which blanks both fields, cannot overwrite
// them.
_meventname = _eventname;
_mcallback = _callback;
return "";
}
/**
 * These getters expose the edit text's input type constants so callers can pass them to
 * _setinputtype.
 */
public int  _input_type_decimal_numbers() throws Exception{
return _edtext.INPUT_TYPE_DECIMAL_NUMBERS;
}
public int  _input_type_none() throws Exception{
return _edtext.INPUT_TYPE_NONE;
}
public int  _input_type_numbers() throws Exception{
return _edtext.INPUT_TYPE_NUMBERS;
}
public int  _input_type_phone() throws Exception{
return _edtext.INPUT_TYPE_PHONE;
}
public int  _input_type_text() throws Exception{
return _edtext.INPUT_TYPE_TEXT;
}
public int  _inputtype() throws Exception{
return _edtext.getInputType();
}
/**
 * Tracks the panel, so this turns true once _addtoactivity or _designercreateview has set the
 * panel up.
 */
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
 * The panel was initialized with event name "mBase", so its clicks arrive here and go to the
 * callback's "_Click" sub.
 */
public String  _mbase_click() throws Exception{
if (__c.SubExists(ba,_mcallback,_meventname+"_Click")) { 
__c.CallSubNew(ba,_mcallback,_meventname+"_Click");
 };
return "";
}
/**
 * Clears the children first, then detaches the panel from its parent; the wrappers remain, but the
 * panel is no longer on screen.
 */
public String  _removeview() throws Exception{
_mbase.RemoveAllViews();
_mbase.RemoveView();
return "";
}
/**
 * Gaining focus also switches the border to the active colour through the state list background.
 */
public String  _requestfocus() throws Exception{
_edtext.RequestFocus();
return "";
}
public String  _selectall() throws Exception{
_edtext.SelectAll();
return "";
}
public int  _selectionstart() throws Exception{
return _edtext.getSelectionStart();
}
/**
 * Each colour setter stores its field before rebuilding, since _edittext_background reads all
 * three colour fields on every rebuild.
 */
public String  _setacticvebordercolor(int _acticvebordercolor1) throws Exception{
_acticvebordercolor = _acticvebordercolor1;
_edtext.setBackground((android.graphics.drawable.Drawable)(_edittext_background(_defaultbordercolor,_acticvebordercolor,(int) (0),__c.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
public String  _setcolor(int _color) throws Exception{
_back_color = _color;
_edtext.setBackground((android.graphics.drawable.Drawable)(_edittext_background(_defaultbordercolor,_acticvebordercolor,(int) (0),__c.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
public String  _setdefaultbordercolor(int _defaultbordercolor1) throws Exception{
_defaultbordercolor = _defaultbordercolor1;
_edtext.setBackground((android.graphics.drawable.Drawable)(_edittext_background(_defaultbordercolor,_acticvebordercolor,(int) (0),__c.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
/**
 * Sets both the panel and the edit text, because disabling the panel alone would leave the field
 * editable.
 */
public String  _setenabled(boolean _enabled1) throws Exception{
_mbase.setEnabled(_enabled1);
_edtext.setEnabled(_enabled1);
return "";
}
public String  _setforcedonebutton(boolean _forcedonebutton) throws Exception{
_edtext.setForceDoneButton(_forcedonebutton);
return "";
}
public String  _setgravity(int _gravity) throws Exception{
_edtext.setGravity(_gravity);
return "";
}
/**
 * Worked example: a height of 75 gives the label 30 and the edit text 45.
 */
public String  _setheight(int _height) throws Exception{
_lblh = (int) ((_height/(double)10)*4);
_texth = (int) (_height-_lblh);
_mbase.setHeight(_height);
_lbl1.setHeight(_lblh);
// The edit text is moved down to the label's new height so the two stay stacked without a gap or
// overlap.
_edtext.setTop(_lbl1.getHeight());
_edtext.setHeight(_texth);
return "";
}
public String  _sethint(String _hint1) throws Exception{
_edtext.setHint(_hint1);
return "";
}
public String  _sethintcolor(int _hintcolor) throws Exception{
_edtext.setHintColor(_hintcolor);
return "";
}
public String  _setinputtype(int _inputtype1) throws Exception{
_edtext.setInputType(_inputtype1);
return "";
}
public String  _setlabelcolor(int _color) throws Exception{
_lbl_back_color = _color;
_lbl1.setColor(_lbl_back_color);
return "";
}
public String  _setlabelgravity(int _gravity) throws Exception{
_lbl1.setGravity(_gravity);
return "";
}
public String  _setlabeltext(String _text) throws Exception{
_lbltext = _text;
_lbl1.setText(BA.ObjectToCharSequence(_lbltext));
return "";
}
public String  _setlabeltextcolor(int _color) throws Exception{
_lbl_text_color = _color;
_lbl1.setTextColor(_lbl_text_color);
return "";
}
public String  _setlabeltextsize(float _size) throws Exception{
_lbl1.setTextSize(_size);
return "";
}
public String  _setlabeltypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface) throws Exception{
_lbl1.setTypeface(_typeface.getObject());
return "";
}
public String  _setleft(int _left) throws Exception{
_mbase.setLeft(_left);
return "";
}
public String  _setpasswordmode(boolean _passwordmode) throws Exception{
_edtext.setPasswordMode(_passwordmode);
return "";
}
public String  _setselectionstart(int _selectionstart1) throws Exception{
_edtext.setSelectionStart(_selectionstart1);
return "";
}
public String  _setsingleline(boolean _singleline) throws Exception{
_edtext.setSingleLine(_singleline);
return "";
}
public String  _settext(String _text1) throws Exception{
_edtext.setText(BA.ObjectToCharSequence(_text1));
return "";
}
public String  _settextcolor(int _color) throws Exception{
_text_color = _color;
_edtext.setTextColor(_text_color);
return "";
}
/**
 * Only stores the limit; existing text is cut at the next text change, not now.
 */
public String  _settextlength(int _length) throws Exception{
_textlength = _length;
return "";
}
public String  _settextsize(float _size) throws Exception{
_edtext.setTextSize(_size);
return "";
}
public String  _settop(int _top) throws Exception{
_mbase.setTop(_top);
return "";
}
public String  _settypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface) throws Exception{
_edtext.setTypeface(_typeface.getObject());
return "";
}
public String  _setvisible(boolean _visible) throws Exception{
_mbase.setVisible(_visible);
return "";
}
/**
 * Widths of the panel and both children are kept equal; left positions stay unchanged.
 */
public String  _setwidth(int _width) throws Exception{
_lbl1.setWidth(_width);
_mbase.setWidth(_width);
_edtext.setWidth(_width);
return "";
}
public String  _setwrap(boolean _wrap) throws Exception{
_edtext.setWrap(_wrap);
return "";
}
public String  _text() throws Exception{
return _edtext.getText();
}
public int  _textcolor() throws Exception{
return _edtext.getTextColor();
}
public float  _textsize() throws Exception{
return _edtext.getTextSize();
}
public boolean  _visible() throws Exception{
return _mbase.getVisible();
}
/**
 * Records the sender, then reports the sub as unhandled, so BA looks the sub up in the htSubs
 * table instead.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
