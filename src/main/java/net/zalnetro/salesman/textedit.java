/*
 * A single-line text input built from a panel that hosts an AppCompat edit text. The view is
 * placed either from code through addtoactivity or from a designer layout through
 * designercreateview. _initialize must run first: it sets up the runtime, resets the fields
 * through class_globals, and stores the callback object and event name. Enter, focus and
 * text-change events from the edit text are passed on to callback subs named after the event name,
 * and only when such a sub exists. The background is a state-list drawable that is rebuilt from
 * the stored colour fields each time one of them is set.
 */
package net.zalnetro.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class textedit extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances; filled once from this class's methods by the first instance to
     * initialize, then reused so later instances skip the reflection scan.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates ba only on the first call per instance, but runs class_globals on every call, so
     * calling _initialize again resets colours and the length limit to their defaults.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "net.zalnetro.salesman.textedit");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked by reflection; otherwise it is raised as an event
        // through ba.
        if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(ba))
			 this.getClass().getMethod("_class_globals", textedit.class).invoke(this, new Object[] {null});
         else
            ba.raiseEvent2(null, true, "class_globals", false);
        }

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender and then always reports SubNotFound, so no sub is ever dispatched through this
// path.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Prefix for the callback sub names; for example, "Name" makes the text handler
 * "Name_TextChanged".
 */
public String  _meventname = "";
public Object _mcallback = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _edtext = null;
public int _defaultcolorconstant = 0;
/**
 * Border colour while the edit text has focus.
 */
public int _acticvebordercolor = 0;
/**
 * Border colour while enabled and unfocused; class_globals copies it from _main._bordercolor.
 */
public int _defaultbordercolor = 0;
public int _back_color = 0;
public int _text_color = 0;
/**
 * Maximum number of characters kept by _edtext_textchanged; 0 means no limit.
 */
public int _textlength = 0;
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
 * Builds the views only while the panel is uninitialized, so a second call does nothing and
 * neither moves nor re-adds the view.
 */
public String  _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _ac,int _left1,int _top1,int _width1,int _height1) throws Exception{
if (__c.Not(_mbase.IsInitialized())) { 
_mbase.Initialize(ba,"mBase");
_edtext.Initialize(ba,"EdText");
// Base size 14 scaled by _main._reheight; for example, a factor of 1.5 gives 21.
_edtext.setTextSize((float) (14*_main._reheight));
_edtext.setSingleLine(__c.True);
_edtext.setTextColor(_text_color);
// Padding of 6dip left and right and 2dip top and bottom, in that array order.
_edtext.setPadding(new int[]{__c.DipToCurrent((int) (6)),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (6)),__c.DipToCurrent((int) (2))});
_edtext.setBackground(_edittext_background(_defaultbordercolor,_acticvebordercolor,(int) (0),__c.DipToCurrent((int) (2)),_back_color).getObject());
_edtext.setForceDoneButton(__c.True);
// The panel takes the requested bounds and the edit text fills it from 0,0 at the same width and
// height.
_ac.AddView((android.view.View)(_mbase.getObject()),_left1,_top1,_width1,_height1);
_mbase.AddView((android.view.View)(_edtext.getObject()),(int) (0),(int) (0),_width1,_height1);
 };
return "";
}
public String  _bringtofront() throws Exception{
_mbase.BringToFront();
return "";
}
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_edtext = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_defaultcolorconstant = (int) (0xfff0f8ff);
_acticvebordercolor = anywheresoftware.b4a.keywords.Common.Colors.Red;
_defaultbordercolor = _main._bordercolor;
_back_color = anywheresoftware.b4a.keywords.Common.Colors.White;
_text_color = anywheresoftware.b4a.keywords.Common.Colors.Black;
_textlength = (int) (0);
return "";
}
/**
 * Takes the designer's base panel as _mbase and copies the label's size, colour, gravity, text and
 * typeface onto the edit text. Unlike addtoactivity, it does not set the force-done button, and
 * the text colour comes from the label rather than _text_color.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base1,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = _base1;
_edtext.Initialize(ba,"EdText");
_edtext.setTextSize(_lbl.getTextSize());
_edtext.setSingleLine(__c.True);
_edtext.setTextColor(_lbl.getTextColor());
_edtext.setGravity(_lbl.getGravity());
_edtext.setText(BA.ObjectToCharSequence(_lbl.getText()));
_edtext.setTypeface(_lbl.getTypeface());
_edtext.setPadding(new int[]{__c.DipToCurrent((int) (6)),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (6)),__c.DipToCurrent((int) (2))});
_edtext.setBackground(_edittext_background(_defaultbordercolor,_acticvebordercolor,(int) (0),__c.DipToCurrent((int) (2)),_back_color).getObject());
// Fills the base panel using its current size, so later resizing must go through setwidth and
// setheight to keep both views in step.
_mbase.AddView((android.view.View)(_edtext.getObject()),(int) (0),(int) (0),_base1.getWidth(),_base1.getHeight());
return "";
}
/**
 * Builds two drawables with the same fill and shape values that differ only in border colour, then
 * maps them to view states.
 */
public anywheresoftware.b4a.objects.drawable.StateListDrawable  _edittext_background(int _defaultbordercolor_int,int _acticvebordercolor_int,int _borderwidth_int,int _borderradius_int,int _edtext_backgroundcolor_int) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _defaultclr = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _activeclr = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _edittext_background_result = null;
_defaultclr = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_activeclr = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_edittext_background_result = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_edittext_background_result.Initialize();
// Both drawables receive the same arguments except the border colour, so only the border changes
// between states.
_defaultclr.Initialize2(_edtext_backgroundcolor_int,_borderwidth_int,_borderradius_int,_defaultbordercolor_int);
_activeclr.Initialize2(_edtext_backgroundcolor_int,_borderwidth_int,_borderradius_int,_acticvebordercolor_int);
// Default border while enabled and unfocused, active border while focused
_edittext_background_result.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_focused},(android.graphics.drawable.Drawable)(_defaultclr.getObject()));
// A disabled view without focus matches neither state, so it has no drawable from this list.
_edittext_background_result.AddState(android.R.attr.state_focused,(android.graphics.drawable.Drawable)(_activeclr.getObject()));
return _edittext_background_result;
}
/**
 * Raises "<event>_EnterPressed" on the callback; if no such sub exists, the press is ignored.
 */
public String  _edtext_enterpressed() throws Exception{
if (__c.SubExists(ba,_mcallback,_meventname+"_EnterPressed")) { 
__c.CallSubNew(ba,_mcallback,_meventname+"_EnterPressed");
 };
return "";
}
/**
 * Passes the new focus flag on as the only argument of "<event>_FocusChanged".
 */
public String  _edtext_focuschanged(boolean _hasfocus) throws Exception{
if (__c.SubExists(ba,_mcallback,_meventname+"_FocusChanged")) { 
__c.CallSubNew2(ba,_mcallback,_meventname+"_FocusChanged",(Object)(_hasfocus));
 };
return "";
}
public String  _edtext_textchanged(String _old,String _new) throws Exception{
// Cut the text down to TextLength when a limit is set
if (_textlength!=0) { 
// For example, with a limit of 5 and new text "abcdefg", the field is set to "abcde" and the
// cursor is placed at 5, the end of the kept text.
if (_new.length()>_textlength) { 
_edtext.setText(BA.ObjectToCharSequence(_new.substring((int) (0),_textlength)));
_edtext.setSelectionStart(_textlength);};};
// The callback still receives _old and _new from this event, so _new can be longer than what the
// field now shows.
if (__c.SubExists(ba,_mcallback,_meventname+"_TextChanged")) { 
__c.CallSubNew3(ba,_mcallback,_meventname+"_TextChanged",(Object)(_old),(Object)(_new));
 };
return "";
}
/**
 * Reads the panel's flag; the panel and the edit text stay in step only when changed through
 * setenabled.
 */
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
 * Must be called before any other member; it stores the callback object and event name that the
 * event forwarders use.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
return "";
}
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
public boolean  _isinitialized() throws Exception{
return _mbase.IsInitialized();
}
/**
 * Clears the panel's children before detaching the panel itself.
 */
public String  _removeview() throws Exception{
_mbase.RemoveAllViews();
_mbase.RemoveView();
return "";
}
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
 * Each colour setter rebuilds the whole background from all three stored colours, so changing one
 * keeps the others.
 */
public String  _setacticvebordercolor(int _acticvebordercolor_new) throws Exception{
_acticvebordercolor = _acticvebordercolor_new;
// Uses border arguments of 0 and 2dip, the same as addtoactivity and designercreateview, so the
// shape stays the same after a colour change.
_edtext.setBackground(_edittext_background(_defaultbordercolor,_acticvebordercolor,(int) (0),__c.DipToCurrent((int) (2)),_back_color).getObject());
return "";
}
public String  _setcolor(int _color) throws Exception{
_back_color = _color;
_edtext.setBackground(_edittext_background(_defaultbordercolor,_acticvebordercolor,(int) (0),__c.DipToCurrent((int) (2)),_back_color).getObject());
return "";
}
public String  _setdefaultbordercolor(int _defaultbordercolor_new) throws Exception{
_defaultbordercolor = _defaultbordercolor_new;
_edtext.setBackground(_edittext_background(_defaultbordercolor,_acticvebordercolor,(int) (0),__c.DipToCurrent((int) (2)),_back_color).getObject());
return "";
}
/**
 * Sets both the panel and the edit text so that _enabled, which reads the panel, agrees with the
 * field.
 */
public String  _setenabled(boolean _enabled) throws Exception{
_mbase.setEnabled(_enabled);
_edtext.setEnabled(_enabled);
return "";
}
public String  _setforcedonebutton(boolean _b) throws Exception{
_edtext.setForceDoneButton(_b);
return "";
}
public String  _setgravity(int _gravity1) throws Exception{
_edtext.setGravity(_gravity1);
return "";
}
/**
 * Resizes both views because the edit text was added at the panel's full size.
 */
public String  _setheight(int _height) throws Exception{
_mbase.setHeight(_height);
_edtext.setHeight(_height);
return "";
}
public String  _sethint(String _text1) throws Exception{
_edtext.setHint(_text1);
return "";
}
public String  _sethintcolor(int _color) throws Exception{
_edtext.setHintColor(_color);
return "";
}
public String  _setinputtype(int _inputtype1) throws Exception{
_edtext.setInputType(_inputtype1);
return "";
}
/**
 * Moves only the panel; the edit text moves with it because it sits at 0,0 inside the panel.
 */
public String  _setleft(int _left) throws Exception{
_mbase.setLeft(_left);
return "";
}
public String  _setpasswordmode(boolean _b) throws Exception{
_edtext.setPasswordMode(_b);
return "";
}
public String  _setselectionstart(int _i) throws Exception{
_edtext.setSelectionStart(_i);
return "";
}
public String  _setsingleline(boolean _b) throws Exception{
_edtext.setSingleLine(_b);
return "";
}
public String  _settext(String _t) throws Exception{
_edtext.setText(BA.ObjectToCharSequence(_t));
return "";
}
/**
 * Stores the colour as well, although the background setters do not use it.
 */
public String  _settextcolor(int _color) throws Exception{
_text_color = _color;
_edtext.setTextColor(_text_color);
return "";
}
/**
 * Takes effect on the next text change; text already longer than the limit is not trimmed until it
 * changes. The value must not be negative, because a negative limit makes the substring call throw
 * on the next change.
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
public String  _settypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface1) throws Exception{
_edtext.setTypeface((android.graphics.Typeface)(_typeface1.getObject()));
return "";
}
public String  _setvisible(boolean _visible) throws Exception{
_mbase.setVisible(_visible);
return "";
}
/**
 * Resizes both views, matching setheight.
 */
public String  _setwidth(int _width) throws Exception{
_mbase.setWidth(_width);
_edtext.setWidth(_width);
return "";
}
public String  _setwrap(boolean _b) throws Exception{
_edtext.setWrap(_b);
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
}
