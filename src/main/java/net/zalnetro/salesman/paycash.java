/*
 * Drives a cash-payment dialog: the amount due is shown, the amount handed over is typed in, and
 * the change is shown. _initialize sets up the scaling and a windowdetail frame, _show builds the
 * panel of three fields and a 16-key keypad on first use, and _frm_dialog_closing reports the
 * result back to the caller. The keypad click handlers edit only _sold. Each change to _sold fires
 * _sold_textchanged, which recomputes _balance from _sold and _solnet. Data passes through the
 * static fields main._tcolor and main._tmensure: _show reads the amount due from main._tcolor, and
 * a confirmed close writes the received amount and the change back to them.
 */
package net.zalnetro.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements BA.SubDelegator so the platform can route named subs and events such as Bttn0_Click
 * or SolD_TextChanged to this instance.
 */
public class paycash extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
 
/**
 * Static, so the sub table is loaded by reflection the first time any instance initializes and is
 * then shared by every later instance.
 */
private static HashMap<String, Method> htSubs;

public anywheresoftware.b4a.keywords.Common __c = null;
public adr.stringfunctions.stringfunctions _sf = null;
/**
 * Layout scale: every position and size in _show and the dialog size in _initialize is a multiple
 * of this value. _class_globals sets it to 10 and _initialize then replaces it.
 */
public double _u = 0;
/**
 * Text-size scale: each font size in _show is a base size times this value. _class_globals sets it
 * to 1 and _initialize then replaces it with the caller's value.
 */
public double _ut = 0;
/**
 * Together with _callback, this names the "<eventname>_Closing" sub that _frm_dialog_closing calls
 * on the caller.
 */
public String _eventname = "";
public Object _callback = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialogbody = null;
public net.zalnetro.salesman.windowdetail _frm_dialog = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
/**
 * _solnet holds the amount due, _sold the amount received and _balance the change. All three have
 * input type 0 and are set only by this code.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _solnet = null;
public anywheresoftware.b4a.objects.EditTextWrapper _sold = null;
public anywheresoftware.b4a.objects.EditTextWrapper _balance = null;
public anywheresoftware.b4a.objects.LabelWrapper _bttn0 = null;
public anywheresoftware.b4a.objects.LabelWrapper _bttn1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _bttn2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _bttn3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _bttn4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _bttn5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _bttn6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _bttn7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _bttn8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _bttn9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _bttn01 = null;
public anywheresoftware.b4a.objects.LabelWrapper _bttn02 = null;
public anywheresoftware.b4a.objects.LabelWrapper _bttn03 = null;
public anywheresoftware.b4a.objects.LabelWrapper _bttn04 = null;
public anywheresoftware.b4a.objects.LabelWrapper _bttn06 = null;
public anywheresoftware.b4a.objects.LabelWrapper _bttn08 = null;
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
 * Creates the BA context only once per instance, so a second call reuses it. It then runs
 * _class_globals, which re-creates every view and resets _u, _ut, _eventname and _callback.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "net.zalnetro.salesman.paycash");
// Only the first instance fills the shared static table; later instances pass the already loaded
// map into the BA constructor above.
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
// In shell mode the globals routine is invoked by reflection; otherwise it is raised as the
// "class_globals" event through the BA.
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", net.zalnetro.salesman.paycash.class).invoke(this, new Object[] {null});
} else {
ba.raiseEvent2(null, true, "class_globals", false);
}
}
 
/**
 * Records the sender for the current call and returns SubNotFound for every sub name, so this
 * method resolves no sub itself.
 */
@Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Digit keys 0 to 9 share this logic. A dot after the first character means a fraction is being
 * typed, so the digit is appended. Otherwise, if _sf._val of the text is 0, the digit replaces the
 * text, so "0" then 5 gives "5" rather than "05". Any other text gets the digit appended.
 */
public String  _bttn0_click() throws Exception{
// This test comes before the zero test so that a text such as "0." keeps its dot: pressing 5 gives
// "0.5" instead of "5".
if (_sold.getText().indexOf(".")>0) { 
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn0.getText()));
 }else if(_sf._val(_sold.getText())==0){ 
_sold.setText(BA.ObjectToCharSequence(_bttn0.getText()));
 }else {
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn0.getText()));
 };
return "";
}
/**
 * The quick-amount keys 01 to 04 add their caption's value to the current value instead of typing
 * digits. Pressing the same key twice therefore adds its amount twice.
 */
public String  _bttn01_click() throws Exception{
// The field becomes the sum of _sf._val of its text and of the button caption. The typed text
// is replaced, not appended to.
_sold.setText(BA.ObjectToCharSequence(_sf._val(_sold.getText())+_sf._val(_bttn01.getText())));
return "";
}
public String  _bttn02_click() throws Exception{
_sold.setText(BA.ObjectToCharSequence(_sf._val(_sold.getText())+_sf._val(_bttn02.getText())));
return "";
}
public String  _bttn03_click() throws Exception{
_sold.setText(BA.ObjectToCharSequence(_sf._val(_sold.getText())+_sf._val(_bttn03.getText())));
return "";
}
public String  _bttn04_click() throws Exception{
_sold.setText(BA.ObjectToCharSequence(_sf._val(_sold.getText())+_sf._val(_bttn04.getText())));
return "";
}
public String  _bttn06_click() throws Exception{
// Remove the last character; an emptied field shows "0"
_sold.setText(BA.ObjectToCharSequence(_sf._mid(_sold.getText(),(int) (1),(int) (_sf._len(_sold.getText())-1))));
// The "0" keeps _sold from staying empty, so the digit keys' zero test and _sold_textchanged
// always receive some text.
if ((_sold.getText()).equals("")) { 
_sold.setText(BA.ObjectToCharSequence("0"));};
return "";
}
/**
 * The "." key appends a dot only when indexOf returns -1 or 0. "12" becomes "12.", while "12.5" is
 * left unchanged, so at most one dot is added after the first character.
 */
public String  _bttn08_click() throws Exception{
if (_sold.getText().indexOf(".")<=0) { 
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+"."));};
return "";
}
/**
 * Same branch logic as _bttn0_click, with this key's caption.
 */
public String  _bttn1_click() throws Exception{
if (_sold.getText().indexOf(".")>0) { 
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn1.getText()));
 }else if(_sf._val(_sold.getText())==0){ 
_sold.setText(BA.ObjectToCharSequence(_bttn1.getText()));
 }else {
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn1.getText()));
 };
return "";
}
public String  _bttn2_click() throws Exception{
if (_sold.getText().indexOf(".")>0) { 
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn2.getText()));
 }else if(_sf._val(_sold.getText())==0){ 
_sold.setText(BA.ObjectToCharSequence(_bttn2.getText()));
 }else {
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn2.getText()));
 };
return "";
}
public String  _bttn3_click() throws Exception{
if (_sold.getText().indexOf(".")>0) { 
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn3.getText()));
 }else if(_sf._val(_sold.getText())==0){ 
_sold.setText(BA.ObjectToCharSequence(_bttn3.getText()));
 }else {
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn3.getText()));
 };
return "";
}
public String  _bttn4_click() throws Exception{
if (_sold.getText().indexOf(".")>0) { 
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn4.getText()));
 }else if(_sf._val(_sold.getText())==0){ 
_sold.setText(BA.ObjectToCharSequence(_bttn4.getText()));
 }else {
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn4.getText()));
 };
return "";
}
public String  _bttn5_click() throws Exception{
if (_sold.getText().indexOf(".")>0) { 
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn5.getText()));
 }else if(_sf._val(_sold.getText())==0){ 
_sold.setText(BA.ObjectToCharSequence(_bttn5.getText()));
 }else {
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn5.getText()));
 };
return "";
}
public String  _bttn6_click() throws Exception{
if (_sold.getText().indexOf(".")>0) { 
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn6.getText()));
 }else if(_sf._val(_sold.getText())==0){ 
_sold.setText(BA.ObjectToCharSequence(_bttn6.getText()));
 }else {
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn6.getText()));
 };
return "";
}
public String  _bttn7_click() throws Exception{
if (_sold.getText().indexOf(".")>0) { 
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn7.getText()));
 }else if(_sf._val(_sold.getText())==0){ 
_sold.setText(BA.ObjectToCharSequence(_bttn7.getText()));
 }else {
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn7.getText()));
 };
return "";
}
public String  _bttn8_click() throws Exception{
if (_sold.getText().indexOf(".")>0) { 
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn8.getText()));
 }else if(_sf._val(_sold.getText())==0){ 
_sold.setText(BA.ObjectToCharSequence(_bttn8.getText()));
 }else {
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn8.getText()));
 };
return "";
}
public String  _bttn9_click() throws Exception{
if (_sold.getText().indexOf(".")>0) { 
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn9.getText()));
 }else if(_sf._val(_sold.getText())==0){ 
_sold.setText(BA.ObjectToCharSequence(_bttn9.getText()));
 }else {
_sold.setText(BA.ObjectToCharSequence(_sold.getText()+_bttn9.getText()));
 };
return "";
}
/**
 * Runs from innerInitialize and creates fresh, uninitialized wrappers for the panel, labels,
 * fields and keys. _show relies on _dialogbody being uninitialized to know it must build the
 * layout.
 */
public String  _class_globals() throws Exception{
_sf = new adr.stringfunctions.stringfunctions();
// Default scales, replaced in _initialize by the caller's values. With _u = 10, a key of 4*_u is
// 40 units wide.
_u = 10;
_ut = 1;
_eventname = "";
// A placeholder object: until _initialize sets the real callback, the SubExists check in
// _frm_dialog_closing looks up the Closing sub on this object.
_callback = new Object();
_dialogbody = new anywheresoftware.b4a.objects.PanelWrapper();
_frm_dialog = new net.zalnetro.salesman.windowdetail();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_label3 = new anywheresoftware.b4a.objects.LabelWrapper();
_solnet = new anywheresoftware.b4a.objects.EditTextWrapper();
_sold = new anywheresoftware.b4a.objects.EditTextWrapper();
_balance = new anywheresoftware.b4a.objects.EditTextWrapper();
_bttn0 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn1 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn2 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn3 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn4 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn5 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn6 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn7 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn8 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn9 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn01 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn02 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn03 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn04 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn06 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn08 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Closes the dialog through the frame. The frame's own closing handling decides whether
 * Frm_Dialog_Closing follows.
 */
public String  _close() throws Exception{
_frm_dialog._close();
return "";
}
/**
 * Receives the frame's result. Only result 1 is checked against the amount due and saved; every
 * other value goes straight to the callback unchanged.
 */
public String  _frm_dialog_closing(int _result) throws Exception{
if (_result==1) { 
// Received amount below the required amount: either reject it or fill in the full amount
if (main._users_empchk[(int) (86)] && _sf._val(_sold.getText())<_sf._val(_solnet.getText())) { 
if (main._xlang==0) { 
__c.Msgbox(BA.ObjectToCharSequence("أدخل المبلغ المطلوب كاملاً"),BA.ObjectToCharSequence(""),ba);
 }else {
__c.Msgbox(BA.ObjectToCharSequence("Please Enter Total Required Value"),BA.ObjectToCharSequence(""),ba);
 };
// A rejected payment is passed on as 0, so the caller sees the same code as for a non-confirming
// result.
_result = (int) (0);
 }else if(__c.Not(main._users_empchk[(int) (86)]) && _sf._val(_sold.getText())<_sf._val(_solnet.getText())) { 
_sold.setText(BA.ObjectToCharSequence(_solnet.getText()));
 };
// The received amount and the change are written to main's static fields. main._tcolor also
// supplies the amount due the next time _show runs.
main._tcolor = _sold.getText();
main._tmensure = _balance.getText();
 };
// The callback is optional: if the caller has no "<eventname>_Closing" sub, the result is dropped
// without error.
if (__c.SubExists(ba,_callback,_eventname+"_Closing")) { 
__c.CallSubNew2(ba,_callback,_eventname+"_Closing",(Object)(_result));
 };
return "";
}
/**
 * The caller passes the scale values _r and _tr, and its own callback object and event prefix for
 * the closing notification.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _callbackobject,String _eventnamestring,double _r,double _tr) throws Exception{
// This must run first because it runs _class_globals, which resets _callback, _eventname, _u and
// _ut. Assigning them before this call would lose the values.
innerInitialize(_ba);
_callback = _callbackobject;
_eventname = _eventnamestring;
_u = _r;
_ut = _tr;
// Uses the BA created by innerInitialize, so it cannot move above that call.
_sf._initialize(ba);
// The frame size depends on _mod1._screenmod. With _u = 10, the size arguments are 250 by 345 when
// it returns true, and 490 by 145 otherwise.
if (_mod1._screenmod(ba,_activity)==__c.True) { 
_frm_dialog._initialize(ba,this,"Frm_Dialog",25*_u,34.5*_u);
 }else {
_frm_dialog._initialize(ba,this,"Frm_Dialog",49*_u,14.5*_u);
 };
return "";
}
/**
 * Reports whether the frame is currently showing; this class keeps no visibility flag of its own.
 */
public boolean  _isshow() throws Exception{
if (true) return _frm_dialog._isshow();
return false;
}
/**
 * Builds the panel the first time it is called; later calls only refresh the field values and show
 * the same panel again.
 */
public String  _show(anywheresoftware.b4a.objects.ActivityWrapper _activity) throws Exception{
// Build the dialog body only once
if (_dialogbody.IsInitialized()==__c.False) { 
// The event prefixes given here ("SolD", "Bttn0" and so on) determine which _..._click or
// _sold_textchanged method each view's events reach.
_dialogbody.Initialize(ba,"DialogBody");
_label1.Initialize(ba,"label1");
_solnet.Initialize(ba,"SolNet");
_label2.Initialize(ba,"label2");
_sold.Initialize(ba,"SolD");
_label3.Initialize(ba,"label3");
_balance.Initialize(ba,"Balance");
_bttn0.Initialize(ba,"Bttn0");
_bttn1.Initialize(ba,"Bttn1");
_bttn2.Initialize(ba,"Bttn2");
_bttn3.Initialize(ba,"Bttn3");
_bttn4.Initialize(ba,"Bttn4");
_bttn5.Initialize(ba,"Bttn5");
_bttn6.Initialize(ba,"Bttn6");
_bttn7.Initialize(ba,"Bttn7");
_bttn8.Initialize(ba,"Bttn8");
_bttn9.Initialize(ba,"Bttn9");
_bttn01.Initialize(ba,"Bttn01");
_bttn02.Initialize(ba,"Bttn02");
_bttn03.Initialize(ba,"Bttn03");
_bttn04.Initialize(ba,"Bttn04");
_bttn06.Initialize(ba,"Bttn06");
_bttn08.Initialize(ba,"Bttn08");
// main._xlang == 0 selects the Arabic captions and layouts; any other value selects English. The
// language seen on the first show fixes the captions and positions for every later show.
if (main._xlang==0) { 
_label1.setText(BA.ObjectToCharSequence("المبلغ المطلوب"));
_label2.setText(BA.ObjectToCharSequence("المبلغ المقبوض"));
_label3.setText(BA.ObjectToCharSequence("المبلغ المرتجع"));
// Quick-amount captions are a number followed by main._users_rmzmoney1: 1000, 500, 100 and 50 in
// the Arabic branch, and 50, 20, 10 and 5 in the English branch.
_bttn01.setText(BA.ObjectToCharSequence("1000"+main._users_rmzmoney1));
_bttn04.setText(BA.ObjectToCharSequence("50"+main._users_rmzmoney1));
_bttn02.setText(BA.ObjectToCharSequence("500"+main._users_rmzmoney1));
_bttn03.setText(BA.ObjectToCharSequence("100"+main._users_rmzmoney1));
// In the Arabic layouts the labels sit to the right of their fields. With _u = 10 and _screenmod
// true, label1 spans 160 to 240 and _solnet spans 10 to 160. The three rows start at tops 10, 55
// and 100, each 35 high.
if (_mod1._screenmod(ba,_activity)==__c.True) { 
_dialogbody.AddView((android.view.View)(_label1.getObject()),(int) (16*_u),(int) (1*_u),(int) (8*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_solnet.getObject()),(int) (1*_u),(int) (1*_u),(int) (15*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_label2.getObject()),(int) (16*_u),(int) (5.5*_u),(int) (8*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_sold.getObject()),(int) (1*_u),(int) (5.5*_u),(int) (15*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_label3.getObject()),(int) (16*_u),(int) (10*_u),(int) (8*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_balance.getObject()),(int) (1*_u),(int) (10*_u),(int) (15*_u),(int) (3.5*_u));
 }else {
// With _screenmod false, the label and field column moves to the right half (fields at 25*_u,
// labels at 40*_u), leaving room for the keypad in the left half.
_dialogbody.AddView((android.view.View)(_label1.getObject()),(int) (40*_u),(int) (1*_u),(int) (8*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_solnet.getObject()),(int) (25*_u),(int) (1*_u),(int) (15*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_label2.getObject()),(int) (40*_u),(int) (5.5*_u),(int) (8*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_sold.getObject()),(int) (25*_u),(int) (5.5*_u),(int) (15*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_label3.getObject()),(int) (40*_u),(int) (10*_u),(int) (8*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_balance.getObject()),(int) (25*_u),(int) (10*_u),(int) (15*_u),(int) (3.5*_u));
 };
 }else {
_bttn01.setText(BA.ObjectToCharSequence("50"+main._users_rmzmoney1));
_bttn04.setText(BA.ObjectToCharSequence("5"+main._users_rmzmoney1));
_bttn02.setText(BA.ObjectToCharSequence("20"+main._users_rmzmoney1));
_bttn03.setText(BA.ObjectToCharSequence("10"+main._users_rmzmoney1));
_label1.setText(BA.ObjectToCharSequence("Required Value"));
_label2.setText(BA.ObjectToCharSequence("Received Value"));
_label3.setText(BA.ObjectToCharSequence("Change Value"));
// The English layout places labels on the left at 1*_u and fields at 11*_u, for both results of
// _screenmod.
_dialogbody.AddView((android.view.View)(_label1.getObject()),(int) (1*_u),(int) (1*_u),(int) (10*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_solnet.getObject()),(int) (11*_u),(int) (1*_u),(int) (13*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_label2.getObject()),(int) (1*_u),(int) (5.5*_u),(int) (10*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_sold.getObject()),(int) (11*_u),(int) (5.5*_u),(int) (13*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_label3.getObject()),(int) (1*_u),(int) (10*_u),(int) (10*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_balance.getObject()),(int) (11*_u),(int) (10*_u),(int) (13*_u),(int) (3.5*_u));
 };
// The keypad is 4 rows by 4 columns. Column one holds a quick-amount key 8*_u wide. The three
// columns at 10, 15 and 20 times _u hold 4*_u-wide keys: 7 8 9, 4 5 6, 1 2 3, then 0 . Del.
if (_mod1._screenmod(ba,_activity)==__c.True) { 
// With _screenmod true the keypad sits below the three field rows, at tops 14.5, 19.5, 24.5 and
// 29.5 times _u, with keys 4*_u high. It fits inside the 34.5*_u dialog height given in
// _initialize.
_dialogbody.AddView((android.view.View)(_bttn01.getObject()),(int) (1*_u),(int) (14.5*_u),(int) (8*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn7.getObject()),(int) (10*_u),(int) (14.5*_u),(int) (4*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn8.getObject()),(int) (15*_u),(int) (14.5*_u),(int) (4*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn9.getObject()),(int) (20*_u),(int) (14.5*_u),(int) (4*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn02.getObject()),(int) (1*_u),(int) (19.5*_u),(int) (8*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn4.getObject()),(int) (10*_u),(int) (19.5*_u),(int) (4*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn5.getObject()),(int) (15*_u),(int) (19.5*_u),(int) (4*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn6.getObject()),(int) (20*_u),(int) (19.5*_u),(int) (4*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn03.getObject()),(int) (1*_u),(int) (24.5*_u),(int) (8*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn1.getObject()),(int) (10*_u),(int) (24.5*_u),(int) (4*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn2.getObject()),(int) (15*_u),(int) (24.5*_u),(int) (4*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn3.getObject()),(int) (20*_u),(int) (24.5*_u),(int) (4*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn04.getObject()),(int) (1*_u),(int) (29.5*_u),(int) (8*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn0.getObject()),(int) (10*_u),(int) (29.5*_u),(int) (4*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn08.getObject()),(int) (15*_u),(int) (29.5*_u),(int) (4*_u),(int) (4*_u));
_dialogbody.AddView((android.view.View)(_bttn06.getObject()),(int) (20*_u),(int) (29.5*_u),(int) (4*_u),(int) (4*_u));
 }else {
// With _screenmod false the keypad shares the top band with the fields. The rows are 2.75*_u high
// at tops 1, 4.25, 7.5 and 10.75 times _u. For Arabic the keypad takes the left half, opposite the
// fields.
if (main._xlang==0) { 
_dialogbody.AddView((android.view.View)(_bttn01.getObject()),(int) (1*_u),(int) (1*_u),(int) (8*_u),(int) (2.75*_u));
_dialogbody.AddView((android.view.View)(_bttn7.getObject()),(int) (10*_u),(int) (1*_u),(int) (4*_u),(int) (2.75*_u));
_dialogbody.AddView((android.view.View)(_bttn8.getObject()),(int) (15*_u),(int) (1*_u),(int) (4*_u),(int) (2.75*_u));
_dialogbody.AddView((android.view.View)(_bttn9.getObject()),(int) (20*_u),(int) (1*_u),(int) (4*_u),(int) (2.75*_u));
_dialogbody.AddView((android.view.View)(_bttn02.getObject()),(int) (1*_u),(int) (4.25*_u),(int) (8*_u),(int) (2.75*_u));
_dialogbody.AddView((android.view.View)(_bttn4.getObject()),(int) (10*_u),(int) (4.25*_u),(int) (4*_u),(int) (2.75*_u));
_dialogbody.AddView((android.view.View)(_bttn5.getObject()),(int) (15*_u),(int) (4.25*_u),(int) (4*_u),(int) (2.75*_u));
_dialogbody.AddView((android.view.View)(_bttn6.getObject()),(int) (20*_u),(int) (4.25*_u),(int) (4*_u),(int) (2.75*_u));
_dialogbody.AddView((android.view.View)(_bttn03.getObject()),(int) (1*_u),(int) (7.5*_u),(int) (8*_u),(int) (2.75*_u));
_dialogbody.AddView((android.view.View)(_bttn1.getObject()),(int) (10*_u),(int) (7.5*_u),(int) (4*_u),(int) (2.75*_u));
_dialogbody.AddView((android.view.View)(_bttn2.getObject()),(int) (15*_u),(int) (7.5*_u),(int) (4*_u),(int) (2.75*_u));
_dialogbody.AddView((android.view.View)(_bttn3.getObject()),(int) (20*_u),(int) (7.5*_u),(int) (4*_u),(int) (2.75*_u));
_dialogbody.AddView((android.view.View)(_bttn04.getObject()),(int) (1*_u),(int) (10.75*_u),(int) (8*_u),(int) (2.75*_u));
_dialogbody.AddView((android.view.View)(_bttn0.getObject()),(int) (10*_u),(int) (10.75*_u),(int) (4*_u),(int) (2.75*_u));
_dialogbody.AddView((android.view.View)(_bttn08.getObject()),(int) (15*_u),(int) (10.75*_u),(int) (4*_u),(int) (2.75*_u));
_dialogbody.AddView((android.view.View)(_bttn06.getObject()),(int) (20*_u),(int) (10.75*_u),(int) (4*_u),(int) (2.75*_u));
 }else {
// For English the same keypad is shifted 24*_u to the right (columns at 25, 34, 39 and 44),
// because the English fields occupy 11 to 24 times _u.
_dialogbody.AddView((android.view.View)(_bttn01.getObject()),(int) (25*_u),(int) (1*_u),(int) (8*_u),(int) (2.75*_u));
_dialogbody.AddView((android.view.View)(_bttn7.getObject()),(int) (34*_u),(int) (1*_u),(int) (4*_u),(int) (2.75*_u));
_dialogbody.AddView((android.view.View)(_bttn8.getObject()),(int) (39*_u),(int) (1*_u),(int) (4*_u),(int) (2.75*_u));
_dialogbody.AddView((android.view.View)(_bttn9.getObject()),(int) (44*_u),(int) (1*_u),(int) (4*_u),(int) (2.75*_u));
_dialogbody.AddView((android.view.View)(_bttn02.getObject()),(int) (25*_u),(int) (4.25*_u),(int) (8*_u),(int) (2.75*_u));
_dialogbody.AddView((android.view.View)(_bttn4.getObject()),(int) (34*_u),(int) (4.25*_u),(int) (4*_u),(int) (2.75*_u));
_dialogbody.AddView((android.view.View)(_bttn5.getObject()),(int) (39*_u),(int) (4.25*_u),(int) (4*_u),(int) (2.75*_u));
_dialogbody.AddView((android.view.View)(_bttn6.getObject()),(int) (44*_u),(int) (4.25*_u),(int) (4*_u),(int) (2.75*_u));
_dialogbody.AddView((android.view.View)(_bttn03.getObject()),(int) (25*_u),(int) (7.5*_u),(int) (8*_u),(int) (2.75*_u));
_dialogbody.AddView((android.view.View)(_bttn1.getObject()),(int) (34*_u),(int) (7.5*_u),(int) (4*_u),(int) (2.75*_u));
_dialogbody.AddView((android.view.View)(_bttn2.getObject()),(int) (39*_u),(int) (7.5*_u),(int) (4*_u),(int) (2.75*_u));
_dialogbody.AddView((android.view.View)(_bttn3.getObject()),(int) (44*_u),(int) (7.5*_u),(int) (4*_u),(int) (2.75*_u));
_dialogbody.AddView((android.view.View)(_bttn04.getObject()),(int) (25*_u),(int) (10.75*_u),(int) (8*_u),(int) (2.75*_u));
_dialogbody.AddView((android.view.View)(_bttn0.getObject()),(int) (34*_u),(int) (10.75*_u),(int) (4*_u),(int) (2.75*_u));
_dialogbody.AddView((android.view.View)(_bttn08.getObject()),(int) (39*_u),(int) (10.75*_u),(int) (4*_u),(int) (2.75*_u));
_dialogbody.AddView((android.view.View)(_bttn06.getObject()),(int) (44*_u),(int) (10.75*_u),(int) (4*_u),(int) (2.75*_u));
 };
 };
// The styling below is applied once, inside the first-build branch, so changes to main's colours
// after the first show are not picked up.
_dialogbody.setColor(main._backcolor);
_label1.setTextSize((float) (14*_ut));
_label1.setTextColor(__c.Colors.White);
// Android gravity 16 is CENTER_VERTICAL, so label text is centred vertically but not horizontally.
// Keys use 17, which is CENTER.
_label1.setGravity(16);
_label1.setTypeface(__c.Typeface.DEFAULT_BOLD);
_label2.setTextSize((float) (14*_ut));
_label2.setTextColor(__c.Colors.White);
_label2.setGravity(16);
_label2.setTypeface(__c.Typeface.DEFAULT_BOLD);
_label3.setTextSize((float) (14*_ut));
_label3.setTextColor(__c.Colors.White);
_label3.setGravity(16);
_label3.setTypeface(__c.Typeface.DEFAULT_BOLD);
// Digit keys get their captions here, and the click handlers append those captions to _sold.
// Changing a caption therefore changes what the key types.
_bttn0.setTextSize((float) (20*_ut));
_bttn0.setTextColor(__c.Colors.White);
_bttn0.setText(BA.ObjectToCharSequence("0"));
_bttn0.setGravity(17);
_bttn0.setColor(main._headbackcolor);
_bttn1.setTextSize((float) (20*_ut));
_bttn1.setTextColor(__c.Colors.White);
_bttn1.setText(BA.ObjectToCharSequence("1"));
_bttn1.setGravity(17);
_bttn1.setColor(main._headbackcolor);
_bttn2.setTextSize((float) (20*_ut));
_bttn2.setTextColor(__c.Colors.White);
_bttn2.setText(BA.ObjectToCharSequence("2"));
_bttn2.setGravity(17);
_bttn2.setColor(main._headbackcolor);
_bttn3.setTextSize((float) (20*_ut));
_bttn3.setTextColor(__c.Colors.White);
_bttn3.setText(BA.ObjectToCharSequence("3"));
_bttn3.setGravity(17);
_bttn3.setColor(main._headbackcolor);
_bttn4.setTextSize((float) (20*_ut));
_bttn4.setTextColor(__c.Colors.White);
_bttn4.setText(BA.ObjectToCharSequence("4"));
_bttn4.setGravity(17);
_bttn4.setColor(main._headbackcolor);
_bttn5.setTextSize((float) (20*_ut));
_bttn5.setTextColor(__c.Colors.White);
_bttn5.setText(BA.ObjectToCharSequence("5"));
_bttn5.setGravity(17);
_bttn5.setColor(main._headbackcolor);
_bttn6.setTextSize((float) (20*_ut));
_bttn6.setTextColor(__c.Colors.White);
_bttn6.setText(BA.ObjectToCharSequence("6"));
_bttn6.setGravity(17);
_bttn6.setColor(main._headbackcolor);
_bttn7.setTextSize((float) (20*_ut));
_bttn7.setTextColor(__c.Colors.White);
_bttn7.setText(BA.ObjectToCharSequence("7"));
_bttn7.setGravity(17);
_bttn7.setColor(main._headbackcolor);
_bttn8.setTextSize((float) (20*_ut));
_bttn8.setTextColor(__c.Colors.White);
_bttn8.setText(BA.ObjectToCharSequence("8"));
_bttn8.setGravity(17);
_bttn8.setColor(main._headbackcolor);
_bttn9.setTextSize((float) (20*_ut));
_bttn9.setTextColor(__c.Colors.White);
_bttn9.setText(BA.ObjectToCharSequence("9"));
_bttn9.setGravity(17);
_bttn9.setColor(main._headbackcolor);
// The quick-amount keys keep the captions set above by language; only their style is set here.
_bttn01.setTextSize((float) (18*_ut));
_bttn01.setTextColor(__c.Colors.Yellow);
_bttn01.setGravity(17);
_bttn01.setColor(main._headbackcolor);
_bttn02.setTextSize((float) (18*_ut));
_bttn02.setTextColor(__c.Colors.Yellow);
_bttn02.setGravity(17);
_bttn02.setColor(main._headbackcolor);
_bttn03.setTextSize((float) (18*_ut));
_bttn03.setTextColor(__c.Colors.Yellow);
_bttn03.setGravity(17);
_bttn03.setColor(main._headbackcolor);
_bttn04.setTextSize((float) (18*_ut));
_bttn04.setTextColor(__c.Colors.Yellow);
_bttn04.setGravity(17);
_bttn04.setColor(main._headbackcolor);
// The Del and "." keys get fixed captions that the click handlers never read.
_bttn06.setTextSize((float) (18*_ut));
_bttn06.setTextColor(__c.Colors.White);
_bttn06.setText(BA.ObjectToCharSequence("Del"));
_bttn06.setGravity(__c.Gravity.CENTER);
_bttn06.setColor(main._headbackcolor);
_bttn08.setTextSize((float) (20*_ut));
_bttn08.setTextColor(__c.Colors.White);
_bttn08.setText(BA.ObjectToCharSequence("."));
_bttn08.setGravity(__c.Gravity.CENTER);
_bttn08.setColor(main._headbackcolor);
_sold.setTextSize((float) (16*_ut));
_sold.setTextColor(__c.Colors.Black);
// Each field gets its own background drawable from _mod1._edittext_background, built with
// main._bordercolor, red, transparent, a 2-dip size and a white fill. Each call builds a separate
// one.
_sold.setBackground((android.graphics.drawable.Drawable)(_mod1._edittext_background(ba,main._bordercolor,__c.Colors.Red,__c.Colors.Transparent,__c.DipToCurrent((int) (2)),__c.Colors.White).getObject()));
// Input type 0 is Android's TYPE_NULL, which does not request a soft keyboard for the field.
_sold.setInputType((int) (0));
_solnet.setTextSize((float) (16*_ut));
_solnet.setTextColor(__c.Colors.Black);
_solnet.setBackground((android.graphics.drawable.Drawable)(_mod1._edittext_background(ba,main._bordercolor,__c.Colors.Red,__c.Colors.Transparent,__c.DipToCurrent((int) (2)),__c.Colors.White).getObject()));
_solnet.setInputType((int) (0));
_balance.setTextSize((float) (16*_ut));
_balance.setTextColor(__c.Colors.Black);
_balance.setBackground((android.graphics.drawable.Drawable)(_mod1._edittext_background(ba,main._bordercolor,__c.Colors.Red,__c.Colors.Transparent,__c.DipToCurrent((int) (2)),__c.Colors.White).getObject()));
_balance.setInputType((int) (0));
 };
// The required amount is refreshed on every show, then _sold is reset to "0", and _balance changes
// only when _sold does.
_solnet.setText(BA.ObjectToCharSequence(main._tcolor));
_sold.setText(BA.ObjectToCharSequence("0"));
// The panel is reused across shows, so it is detached from its previous parent before the frame
// attaches it again.
_dialogbody.RemoveView();
// The frame receives the panel and three captions; the Arabic or English set is chosen by
// main._xlang.
if (main._xlang==0) { 
_frm_dialog._show(_activity,_dialogbody,"حفظ وطباعة الفاتورة","طباعة وتسديد","إلغاء الأمر");
 }else {
_frm_dialog._show(_activity,_dialogbody,"Save & Print Invoice","Pay & Print","Cancel");
 };
return "";
}
/**
 * Runs on every change to _sold, including the changes made by _show and by _frm_dialog_closing.
 */
public String  _sold_textchanged(String _old,String _new) throws Exception{
// Change = received amount minus required amount
_balance.setText(BA.ObjectToCharSequence(__c.Round2(_sf._val(_new)-_sf._val(_solnet.getText()),main._users_digits)));
return "";
}
}
