/*
 * Builds a dialog-like window inside an activity: a white panel with a title label, two separator
 * lines, a slot for a caller's content panel and a cancel and positive button pair, laid over a
 * dimmed full-screen overlay. initialize must run first; it creates the BA context, resets the
 * view wrappers through class_globals and places every fixed child from the content size it is
 * given. show then attaches the overlay and the window to an activity, inserts the content and
 * sets the texts. Each close path removes both panels, hides the window and, if the callback
 * object has a sub named after the event name plus _Closing, calls it with 0, or with 1 for the
 * positive button.
 */
package net.zalnetro.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class windowdetail extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the sub-name-to-method table is loaded by reflection when the first
     * instance initializes, then handed to each later BA, so the lookup runs once per class.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only on the first call for this object, so a repeated initialize keeps
        // the same context, while class_globals below still runs each time and replaces the view
        // wrappers with fresh ones.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.zalnetro.salesman.windowdetail");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is called reflectively; otherwise it is raised as an event
        // through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", net.zalnetro.salesman.windowdetail.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Keywords helper through which the colours, dip and screen-percent conversions and sub calls in
  * this class go.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
/**
 * Object whose <eventname>_Closing sub is called when the window closes; initialize stores its
 * base_event argument here.
 */
public Object _callback = null;
public String _eventname = "";
public anywheresoftware.b4a.objects.PanelWrapper _back_base = null;
public anywheresoftware.b4a.objects.PanelWrapper _pline1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pline2 = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _backcolor = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _buttonbackcolor = null;
public int _buttontextcolor = 0;
/**
 * Width and height of the content area, not of the whole window: show makes the window mbaseh plus
 * 76 dip plus btn_height tall.
 */
public double _mbasew = 0d;
public double _mbaseh = 0d;
public anywheresoftware.b4a.objects.LabelWrapper _txttitle = null;
/**
 * Button height in pixels, 35 dip times _main._reheight; show also adds it to the window height.
 */
public int _btn_height = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_positve = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_cancel = null;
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
 * _main supplies the height factor, the header colour used for the button backgrounds and the icon
 * array that initialize indexes.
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
/**
 * _mod1 supplies the helper that returns a button with an icon added.
 */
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
 * Clicking the overlay closes like cancel: both panels are detached from their parents first, so a
 * later show can attach them again, then the caller gets 0.
 */
public String  _back_base_click() throws Exception{
_mbase.RemoveView();
_back_base.RemoveView();
_mbase.setVisible(__c.False);
if (__c.SubExists(ba,_callback,_eventname+"_Closing")) { 
__c.CallSubNew2(ba,_callback,(Object)(_eventname+"_Closing"),(Object)(0));
 };
return "";
}
/**
 * A long click on the overlay takes the same path and also reports 0.
 */
public String  _back_base_longclick() throws Exception{
_mbase.RemoveView();
_back_base.RemoveView();
_mbase.setVisible(__c.False);
if (__c.SubExists(ba,_callback,_eventname+"_Closing")) { 
__c.CallSubNew2(ba,_callback,(Object)(_eventname+"_Closing"),(Object)(0));
 };
return "";
}
/**
 * Cancel button: the same close sequence, reporting 0.
 */
public String  _btn_cancel_click() throws Exception{
_mbase.RemoveView();
_back_base.RemoveView();
_mbase.setVisible(__c.False);
if (__c.SubExists(ba,_callback,_eventname+"_Closing")) { 
__c.CallSubNew2(ba,_callback,(Object)(_eventname+"_Closing"),(Object)(0));
 };
return "";
}
/**
 * Positive button: the same close sequence; only the argument passed to the callback differs.
 */
public String  _btn_positve_click() throws Exception{
_mbase.RemoveView();
_back_base.RemoveView();
_mbase.setVisible(__c.False);
// 1 tells the caller the positive button closed the window
if (__c.SubExists(ba,_callback,_eventname+"_Closing")) { 
__c.CallSubNew2(ba,_callback,(Object)(_eventname+"_Closing"),(Object)(1));
 };
return "";
}
/**
 * Replaces every field with a new, uninitialized wrapper or zero; it runs inside innerInitialize,
 * before initialize calls Initialize on these wrappers.
 */
public String  _class_globals() throws Exception{
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
// Placeholder until initialize stores the real callback.
_callback = new Object();
_eventname = "";
_back_base = new anywheresoftware.b4a.objects.PanelWrapper();
_pline1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pline2 = new anywheresoftware.b4a.objects.PanelWrapper();
_backcolor = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_buttonbackcolor = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_buttontextcolor = 0;
_mbasew = 0;
_mbaseh = 0;
_txttitle = new anywheresoftware.b4a.objects.LabelWrapper();
_btn_height = 0;
_btn_positve = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn_cancel = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Closes the window from code, with the same sequence and result 0 as the cancel button.
 */
public String  _close() throws Exception{
_mbase.RemoveView();
_back_base.RemoveView();
_mbase.setVisible(__c.False);
if (__c.SubExists(ba,_callback,_eventname+"_Closing")) { 
__c.CallSubNew2(ba,_callback,(Object)(_eventname+"_Closing"),(Object)(0));
 };
return "";
}
/**
 * Returns whatever show or set_title last wrote into the label.
 */
public String  _get_title() throws Exception{
return _txttitle.getText();
}
/**
 * base_w and base_h size the content area; every fixed child is positioned from them here, so
 * these positions are set once per initialize.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _base_event,String _event_name,double _base_w,double _base_h) throws Exception{
// Must come first: it creates ba and the wrappers used below.
innerInitialize(_ba);
_callback = _base_event;
_eventname = _event_name;
_mbasew = _base_w;
_mbaseh = _base_h;
_buttontextcolor = __c.Colors.White;
// Example: with _reheight 1.2 and 1 px per dip, 35 dip becomes 42 px.
_btn_height = (int) (__c.DipToCurrent((int) (35))*_main._reheight);
// Both drawables get a 2 dip corner radius.
_backcolor.Initialize(__c.Colors.White,__c.DipToCurrent((int) (2)));
_buttonbackcolor.Initialize(_main._headbackcolor,__c.DipToCurrent((int) (2)));
// The window panel uses the caller's event name as its event prefix.
_mbase.Initialize(ba,_eventname);
_mbase.setBackground(_backcolor.getObject());
// title label across the top of the window
_txttitle.Initialize(ba,"txtTitle");
_txttitle.setTextColor(__c.Colors.RGB((int) (0),(int) (191),(int) (255)));
_txttitle.setColor((int) (0xffffffff));
_txttitle.setTextSize((float) (22.0));
_txttitle.setGravity(__c.Gravity.CENTER_VERTICAL);
// Inset 20 dip on each side, so the width is base_w minus 40 dip; it spans 2 to 68 dip from the
// top.
_mbase.AddView((android.view.View)(_txttitle.getObject()),__c.DipToCurrent((int) (20)),__c.DipToCurrent((int) (2)),(int) (_base_w-__c.DipToCurrent((int) (40))),__c.DipToCurrent((int) (66)));
// separator lines above and below the content area
_pline1.Initialize(ba,"PLine1");
_pline1.setColor(__c.Colors.RGB((int) (0),(int) (191),(int) (255)));
_pline2.Initialize(ba,"PLine2");
_pline2.setColor(__c.Colors.RGB((int) (0),(int) (191),(int) (255)));
// Line one sits at 68 dip under the title and line two at 70 dip plus base_h, bracketing the
// content that show places at 70 dip with height base_h.
_mbase.AddView((android.view.View)(_pline1.getObject()),(int) (0),__c.DipToCurrent((int) (68)),(int) (_base_w),__c.DipToCurrent((int) (2)));
_mbase.AddView((android.view.View)(_pline2.getObject()),(int) (0),(int) (__c.DipToCurrent((int) (70))+_base_h),(int) (_base_w),__c.DipToCurrent((int) (2)));
_btn_positve.Initialize(ba,"btn_Positve");
_btn_positve.setTextColor(_buttontextcolor);
_btn_positve.setBackground(_buttonbackcolor.getObject());
_btn_positve.setTextSize((float) (14*_main._reheight));
// Both buttons share the row at 74 dip plus base_h, each half the width minus 3 dip. Example with
// base_w 300 and 1 px per dip: cancel spans 2 to 149 and positive 151 to 298, leaving 2 px at each
// edge and a 2 px gap.
_mbase.AddView((android.view.View)(_btn_positve.getObject()),(int) (1*__c.DipToCurrent((int) (1))+_base_w/(double)2),(int) (__c.DipToCurrent((int) (74))+_base_h),(int) (_base_w/(double)2-__c.DipToCurrent((int) (3))),_btn_height);
// The helper's returned button replaces the field; icon index 23 is used here and 24 for cancel.
_btn_positve = _mod1._add_icon_to_button(ba,_btn_positve,_main._images_service[(int) (23)]);
_btn_cancel.Initialize(ba,"btn_Cancel");
_btn_cancel.setTextColor(_buttontextcolor);
_btn_cancel.setBackground(_buttonbackcolor.getObject());
_btn_cancel.setTextSize((float) (14*_main._reheight));
_mbase.AddView((android.view.View)(_btn_cancel.getObject()),__c.DipToCurrent((int) (2)),(int) (__c.DipToCurrent((int) (74))+_base_h),(int) (_base_w/(double)2-__c.DipToCurrent((int) (3))),_btn_height);
_btn_cancel = _mod1._add_icon_to_button(ba,_btn_cancel,_main._images_service[(int) (24)]);
// dimmed overlay shown behind the window
_back_base.Initialize(ba,"Back_Base");
// Gray at alpha 220 of 255 lets the activity show through faintly.
_back_base.setColor(__c.Colors.ARGB((int) (220),(int) (105),(int) (105),(int) (105)));
// Stays hidden until show, so isshow reports false after initialize.
_mbase.setVisible(__c.False);
return "";
}
/**
 * Visibility serves as the open flag: initialize and each close path set it false, and show sets
 * it true.
 */
public boolean  _isshow() throws Exception{
return _mbase.getVisible();
}
/**
 * Changes the title while the window is up; show overwrites it with its own title argument.
 */
public String  _set_title(String _title) throws Exception{
_txttitle.setText(BA.ObjectToCharSequence(_title));
return "";
}
/**
 * Requires initialize first. _base is the activity, and _content is the caller's panel, sized here
 * to the content area; the three strings fill the title and both buttons.
 */
public String  _show(anywheresoftware.b4a.objects.ActivityWrapper _base,anywheresoftware.b4a.objects.PanelWrapper _content,String _title,String _positvetext,String _cancel_text) throws Exception{
// The overlay is added first so the window, added next, is drawn above it; it covers 100% of the
// screen width and height.
_base.AddView((android.view.View)(_back_base.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
// center the window on screen
_base.AddView((android.view.View)(_mbase.getObject()),(int) ((__c.PerXToCurrent((float) (100),ba)-_mbasew)/(double)2),(int) ((__c.PerYToCurrent((float) (100),ba)-(_mbaseh+__c.DipToCurrent((int) (76))+_btn_height))/(double)2),(int) (_mbasew),(int) (_mbaseh+__c.DipToCurrent((int) (76))+_btn_height));
// Content goes under the first separator at 70 dip and takes exactly the size given to initialize.
_mbase.AddView((android.view.View)(_content.getObject()),(int) (0),__c.DipToCurrent((int) (70)),(int) (_mbasew),(int) (_mbaseh));
_txttitle.setText(BA.ObjectToCharSequence(_title));
_btn_cancel.setText(BA.ObjectToCharSequence(_cancel_text));
_btn_positve.setText(BA.ObjectToCharSequence(_positvetext));
_mbase.setVisible(__c.True);
_back_base.setEnabled(__c.False);
return "";
}
@Override
 public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
