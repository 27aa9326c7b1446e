/*
 * Runs a payment dialog with two amount fields. The first shows the required amount and cannot be
 * typed into. The second takes the received amount, entered as a decimal number. The caller calls
 * _initialize once with a callback object, an event name and two scale factors, then calls _show
 * each time the dialog should appear. The views are built on the first show and reused after that.
 * When the hosted windowdetail dialog closes, _frm_dialog_closing fills in the received amount if
 * needed and forwards the result to the callback's <eventname>_Closing sub, if that sub exists.
 */
package net.zalnetro.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class paybank extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one sub lookup table, and the class is scanned only once.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Creates the BA only on the first call, so a repeated initialize keeps the same BA.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.zalnetro.salesman.paybank");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either branch runs _class_globals, which resets every field to its default and recreates
        // the views.
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", net.zalnetro.salesman.paybank.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public adr.stringfunctions.stringfunctions _sf = null;
/**
 * Layout unit: each view position, each size and the dialog size are multiples of it (default 10).
 */
public double _u = 0;
/**
 * Text scale factor: label sizes are 14*_ut and field sizes 16*_ut (default 1).
 */
public double _ut = 0;
public String _eventname = "";
/**
 * Object whose <_eventname>_Closing sub receives the dialog result.
 */
public Object _callback = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialogbody = null;
public net.zalnetro.salesman.windowdetail _frm_dialog = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _solnet = null;
public anywheresoftware.b4a.objects.EditTextWrapper _sold = null;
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
 * Module references; this class reads only _main (language, colors, amount) and _mod1 (field
 * background).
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
public String  _class_globals() throws Exception{
_sf = new adr.stringfunctions.stringfunctions();
_u = 10;
_ut = 1;
_eventname = "";
_callback = new Object();
_dialogbody = new anywheresoftware.b4a.objects.PanelWrapper();
_frm_dialog = new net.zalnetro.salesman.windowdetail();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_solnet = new anywheresoftware.b4a.objects.EditTextWrapper();
_sold = new anywheresoftware.b4a.objects.EditTextWrapper();
return "";
}
/**
 * Closes the hosted dialog without touching the field contents.
 */
public String  _close() throws Exception{
_frm_dialog._close();
return "";
}
/**
 * Runs under the event prefix "Frm_Dialog" given to the dialog in _initialize.
 */
public String  _frm_dialog_closing(int _returnvalue) throws Exception{
 // With no received amount, take the required amount
if (_sf._val(_sold.getText())==0) { 
// Example: required "150" and received "0" give a received value of "150" before the callback
// runs.
_sold.setText(BA.ObjectToCharSequence(_solnet.getText()));};
// The callback is optional: if it has no matching sub, nothing is forwarded. _returnvalue is
// passed through unchanged.
if (__c.SubExists(ba,_callback,_eventname+"_Closing")) { 
__c.CallSubNew2(ba,_callback,_eventname+"_Closing",(Object)(_returnvalue));};
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _callback1,String _eventname1,double _u1,double _ut1) throws Exception{
// Must come first, because it runs _class_globals; the assignments below would otherwise be
// overwritten with defaults.
innerInitialize(_ba);
_callback = _callback1;
_eventname = _eventname1;
_u = _u1;
_ut = _ut1;
_sf._initialize(ba);
// Dialog size is 25*_u by 10*_u, for example 250 by 100 with _u=10. The views placed in _show end
// at 24u wide and 9u high, so they fit inside it.
_frm_dialog._initialize(ba,paybank.this,"Frm_Dialog",25*_u,10*_u);
return "";
}
public boolean  _isshow() throws Exception{
return _frm_dialog._isshow();
}
/**
 * _sourceview is passed straight to the dialog's _show.
 */
public String  _show(anywheresoftware.b4a.objects.ActivityWrapper _sourceview) throws Exception{
 // Build the dialog views only once
if (_dialogbody.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_dialogbody.Initialize(ba,"DialogBody");
_label1.Initialize(ba,"label1");
_solnet.Initialize(ba,"SolNet");
_label2.Initialize(ba,"label2");
_sold.Initialize(ba,"SolD");
// _xlang 0 selects the Arabic text and a mirrored layout: labels on the right at 16u, fields on
// the left at 1u. Otherwise the labels sit at 1u and the fields at 11u. With _u=10, the Arabic
// required-amount label is at x=160 with width 80.
if (_main._xlang==0) { 
_label1.setText(BA.ObjectToCharSequence("المبلغ المطلوب"));
_label2.setText(BA.ObjectToCharSequence("المبلغ المقبوض"));
_dialogbody.AddView((android.view.View)(_label1.getObject()),(int) (16*_u),(int) (1*_u),(int) (8*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_solnet.getObject()),(int) (1*_u),(int) (1*_u),(int) (15*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_label2.getObject()),(int) (16*_u),(int) (5.5*_u),(int) (8*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_sold.getObject()),(int) (1*_u),(int) (5.5*_u),(int) (15*_u),(int) (3.5*_u));
 }else {
_label1.setText(BA.ObjectToCharSequence("Required Value"));
_label2.setText(BA.ObjectToCharSequence("Received Value"));
_dialogbody.AddView((android.view.View)(_label1.getObject()),(int) (1*_u),(int) (1*_u),(int) (10*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_solnet.getObject()),(int) (11*_u),(int) (1*_u),(int) (13*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_label2.getObject()),(int) (1*_u),(int) (5.5*_u),(int) (10*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_sold.getObject()),(int) (11*_u),(int) (5.5*_u),(int) (13*_u),(int) (3.5*_u));
 };
// Colors and text styles are set only on the first build, so later changes to _main's colors do
// not reach a dialog that already exists.
_dialogbody.setColor(_main._backcolor);
_label1.setTextSize((float) (14*_ut));
_label1.setTextColor(__c.Colors.White);
_label1.setGravity(__c.Gravity.CENTER_VERTICAL);
_label1.setTypeface(__c.Typeface.DEFAULT_BOLD);
_label2.setTextSize((float) (14*_ut));
_label2.setTextColor(__c.Colors.White);
_label2.setGravity(__c.Gravity.CENTER_VERTICAL);
_label2.setTypeface(__c.Typeface.DEFAULT_BOLD);
_sold.setTextSize((float) (16*_ut));
_sold.setTextColor(__c.Colors.Black);
// Same background as _solnet: border color from _main, red as the second color, 2 dip width, white
// fill.
_sold.setBackground((android.graphics.drawable.Drawable)(_mod1._edittext_background(ba,_main._bordercolor,__c.Colors.Red,__c.Colors.Transparent,__c.DipToCurrent((int) (2)),__c.Colors.White).getObject()));
// Decimal number input, so the received amount can be typed in.
_sold.setInputType((int) (android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL));
_solnet.setTextSize((float) (16*_ut));
_solnet.setTextColor(__c.Colors.Black);
_solnet.setBackground((android.graphics.drawable.Drawable)(_mod1._edittext_background(ba,_main._bordercolor,__c.Colors.Red,__c.Colors.Transparent,__c.DipToCurrent((int) (2)),__c.Colors.White).getObject()));
// Input type 0 (no input class) keeps the keyboard from editing the required amount.
_solnet.setInputType((int) (0));
 };
// The required amount is refreshed on every show, not only when the views are first built, and
// the received amount starts empty.
_solnet.setText(BA.ObjectToCharSequence(_main._tcolor));
// An empty received value makes _frm_dialog_closing copy the required amount if the user leaves it
// blank.
_sold.setText(BA.ObjectToCharSequence(""));
// Android refuses to add a view that already has a parent. Detaching the body here lets each show
// re-host it.
_dialogbody.RemoveView();
if (_main._xlang==0) { 
// The three strings are the dialog title and two button captions, here in Arabic. The else branch
// has their English counterparts.
_frm_dialog._show(_sourceview,_dialogbody,"حفظ وطباعة الفاتورة","طباعة وتسديد","إلغاء الأمر");
 }else {
_frm_dialog._show(_sourceview,_dialogbody,"Save & Print Invoice","Pay & Print","Cancel");
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then reports that no sub is handled here by name.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
