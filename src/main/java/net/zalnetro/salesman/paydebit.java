/*
 * Runs a payment dialog that splits an invoice total between cash, card and an account balance,
 * with an on-screen keypad as the only input. _initialize must run first: it stores the caller's
 * callback, event name and scale factors, and sizes the windowdetail dialog. _show builds the
 * views on its first call. On every call it reloads the amounts and the customer from shared
 * fields on _main, then shows the dialog. Keypad handlers edit the Cash or Credit field chosen by
 * _ff, and the text-changed handlers recompute the remaining account balance and the change. On
 * closing with result 1 the values go back into _main's fields, and the caller's "<event>_Closing"
 * sub is called for any result.
 */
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

import adr.stringfunctions.stringfunctions;

import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.objects.appcompat.ACButtonWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Each underscored public field is a class global that _class_globals resets. View events reach
 * the handlers below by name through the BA object that innerInitialize creates.
 */
public class paydebit extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the first instance fills it once through loadHtSubs, and later
     * instances pass it to their own BA unchanged.
     */
    private static HashMap<String, Method> htSubs;
    
public Common __c = null;
public stringfunctions _sf = null;
/**
 * Layout unit multiplied into every position and size in _initialize and _show. _class_globals
 * sets it to 10, and _initialize replaces it with the caller's value.
 */
public double _u = 0.0;
/**
 * Text-size multiplier used throughout _show (for example 14*_ut for the field labels). It
 * defaults to 1 and is replaced by _initialize.
 */
public double _ut = 0.0;
/**
 * Prefix of the caller's sub that _frm_dialog_closing calls as <prefix>_Closing.
 */
public String _eventname = "";
/**
 * Object whose sub is called on closing. _class_globals gives it a bare Object until _initialize
 * stores the real one.
 */
public Object _callback = null;
public windowdetail _frm_dialog = null;
public PanelWrapper _dialogbody = null;
public PanelWrapper _head = null;
public PanelWrapper _body = null;
/**
 * Editable amount fields. _cash and _credit receive keypad input depending on _ff, and _debit
 * receives the computed remainder. All three have their soft keyboard disabled in _show.
 */
public EditTextWrapper _cash = null;
public EditTextWrapper _credit = null;
public EditTextWrapper _debit = null;
/**
 * Label showing the total due, read back through _sf._val in every balance calculation.
 */
public LabelWrapper _solnet = null;
public LabelWrapper _balance = null;
/**
 * Change to give back, filled only when cash plus card exceeds the total and otherwise "0.0".
 */
public LabelWrapper _vchange = null;
public ACButtonWrapper _cmdcash = null;
public ACButtonWrapper _cmdcard = null;
public ACButtonWrapper _cmdaccount = null;
public LabelWrapper _bttn0 = null;
public LabelWrapper _bttn1 = null;
public LabelWrapper _bttn2 = null;
public LabelWrapper _bttn3 = null;
public LabelWrapper _bttn4 = null;
public LabelWrapper _bttn5 = null;
public LabelWrapper _bttn6 = null;
public LabelWrapper _bttn7 = null;
public LabelWrapper _bttn8 = null;
public LabelWrapper _bttn9 = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public LabelWrapper _label4 = null;
public LabelWrapper _label5 = null;
public LabelWrapper _bttn01 = null;
public LabelWrapper _bttn02 = null;
public LabelWrapper _bttn03 = null;
public LabelWrapper _bttn04 = null;
public LabelWrapper _bttn06 = null;
public LabelWrapper _bttn08 = null;
/**
 * Keypad target: 0 writes to Cash, 1 to Credit, and any other value makes every keypad handler do
 * nothing. CmdCash and CmdCard set it, and _show resets it to 0 on every show.
 */
public byte _ff = 0;
/**
 * "Number" column of the chosen ACC_A row, or 0 while no account is matched.
 */
public int _numcode = 0;
public searchedit _sname = null;
/**
 * Code of the matched account, or "" while none. _sname_textchanged compares against it to skip a
 * repeated lookup of the same code.
 */
public String _scode = "";
/**
 * Name of the matched account. _show compares it with the search box text to decide whether the
 * account label is highlighted.
 */
public String _customer = "";
/**
 * Dialog title as it stands right after showing, kept so the customer name can be appended and
 * removed again without piling up suffixes.
 */
public String _title = "";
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
/**
 * Creates this instance's BA only once, so calling _initialize again keeps the existing one. In
 * shell mode it runs _class_globals by reflection, and otherwise it raises class_globals through
 * BA. Either way the fields are reset before _initialize stores its arguments.
 */
private void innerInitialize(BA _ba) throws Exception{
if (ba == null) {
ba = new BA(_ba, this, htSubs, "net.zalnetro.salesman.paydebit");
// Only the first instance pays for the reflection scan; later ones find the static map already
// filled.
if (htSubs == null) {
ba.loadHtSubs(getClass());
htSubs = ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(ba)) {
getClass().getMethod("_class_globals", paydebit.class).invoke(this, new Object[]{null});
} else {
ba.raiseEvent2(null, true, "class_globals", false);
}
}
/**
 * Digit keys write into the field chosen by _ff: 0 is Cash, 1 is Credit. Any other value ignores
 * the key. With a decimal point past the first character, the digit is always appended. Otherwise
 * a field whose _sf._val value is 0 is replaced by the digit, so "0" then "5" gives "5", not
 * "05". A point at position 0 does not count as a decimal point here.
 */
public String  _bttn0_click() throws Exception{
if (_ff==0) { 
if (_cash.getText().indexOf(".")>0) { 
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn0.getText()));
 }else {
if (_sf._val(_cash.getText())==0) { 
_cash.setText(BA.ObjectToCharSequence(_bttn0.getText()));
 }else {
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn0.getText()));
 };
 };
 }else if(_ff==1) { 
if (_credit.getText().indexOf(".")>0) { 
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn0.getText()));
 }else {
if (_sf._val(_credit.getText())==0) { 
_credit.setText(BA.ObjectToCharSequence(_bttn0.getText()));
 }else {
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn0.getText()));
 };
 };
 };
return "";
}
/**
 * Quick-amount key. It writes the sum of the field's and the label's _sf._val values back
 * into the active field. The label holds an amount followed by _main._users_rmzmoney1.
 */
public String  _bttn01_click() throws Exception{
// Both branches replace the field text, which fires that field's text-changed handler and
// refreshes the balance.
if (_ff==0) { 
_cash.setText(BA.ObjectToCharSequence(_sf._val(_cash.getText())+_sf._val(_bttn01.getText())));
 }else if(_ff==1) { 
_credit.setText(BA.ObjectToCharSequence(_sf._val(_credit.getText())+_sf._val(_bttn01.getText())));
 };
return "";
}
/**
 * Same as the 01 key, using this label's amount: 500 when _main._xlang is 0 and 20 otherwise, as
 * set in _show. For example, Cash 30 plus a label value of 20 gives 50.
 */
public String  _bttn02_click() throws Exception{
if (_ff==0) { 
_cash.setText(BA.ObjectToCharSequence(_sf._val(_cash.getText())+_sf._val(_bttn02.getText())));
 }else if(_ff==1) { 
_credit.setText(BA.ObjectToCharSequence(_sf._val(_credit.getText())+_sf._val(_bttn02.getText())));
 };
return "";
}
/**
 * Same as the 01 key with this label's amount, 100 or 10 depending on _main._xlang.
 */
public String  _bttn03_click() throws Exception{
if (_ff==0) { 
_cash.setText(BA.ObjectToCharSequence(_sf._val(_cash.getText())+_sf._val(_bttn03.getText())));
 }else if(_ff==1) { 
_credit.setText(BA.ObjectToCharSequence(_sf._val(_credit.getText())+_sf._val(_bttn03.getText())));
 };
return "";
}
/**
 * Same as the 01 key with this label's amount, 50 or 5 depending on _main._xlang.
 */
public String  _bttn04_click() throws Exception{
if (_ff==0) { 
_cash.setText(BA.ObjectToCharSequence(_sf._val(_cash.getText())+_sf._val(_bttn04.getText())));
 }else if(_ff==1) { 
_credit.setText(BA.ObjectToCharSequence(_sf._val(_credit.getText())+_sf._val(_bttn04.getText())));
 };
return "";
}
/**
 * Delete key. The field is cut with _sf._mid from position 1 for one less than its _sf._len
 * length. If that leaves it empty it becomes "0", so the field is never blank.
 */
public String  _bttn06_click() throws Exception{
if (_ff==0) { 
_cash.setText(BA.ObjectToCharSequence(_sf._mid(_cash.getText(),(int) (1),(int) (_sf._len(_cash.getText())-1))));
// Guards the one-character case. For example, "7" cut to zero characters becomes "", which is then
// set to "0" so later digit keys replace it.
if ((_cash.getText()).equals("")) { 
_cash.setText(BA.ObjectToCharSequence("0"));
 };
 }else if(_ff==1) { 
// Credit branch of the same cut, with the same "0" refill right after.
_credit.setText(BA.ObjectToCharSequence(_sf._mid(_credit.getText(),(int) (1),(int) (_sf._len(_credit.getText())-1))));
if ((_credit.getText()).equals("")) { 
_credit.setText(BA.ObjectToCharSequence("0"));
 };
 };
return "";
}
/**
 * Decimal-point key. A point is added only while no point sits past the first character, so "12"
 * becomes "12." and a second press leaves "12." unchanged.
 */
public String  _bttn08_click() throws Exception{
if (_ff==0) { 
// With the field at "0" this gives "0.", and a following 5 key then appends to give "0.5", because
// the digit handlers append once a point is present.
if (_cash.getText().indexOf(".")<=0) { 
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+"."));
 };
 }else if(_ff==1) { 
if (_credit.getText().indexOf(".")<=0) { 
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+"."));
 };
 };
return "";
}
/**
 * Same rules as the 0 key, using the "1" that _show writes into this label. Worked cases: "0"
 * gives "1", "7" gives "71", and "12.5" gives "12.51".
 */
public String  _bttn1_click() throws Exception{
if (_ff==0) { 
if (_cash.getText().indexOf(".")>0) { 
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn1.getText()));
 }else {
if (_sf._val(_cash.getText())==0) { 
_cash.setText(BA.ObjectToCharSequence(_bttn1.getText()));
 }else {
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn1.getText()));
 };
 };
 }else if(_ff==1) { 
if (_credit.getText().indexOf(".")>0) { 
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn1.getText()));
 }else {
if (_sf._val(_credit.getText())==0) { 
_credit.setText(BA.ObjectToCharSequence(_bttn1.getText()));
 }else {
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn1.getText()));
 };
 };
 };
return "";
}
/**
 * Same digit rules as the 0 key, for the "2" label.
 */
public String  _bttn2_click() throws Exception{
if (_ff==0) { 
if (_cash.getText().indexOf(".")>0) { 
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn2.getText()));
 }else {
if (_sf._val(_cash.getText())==0) { 
_cash.setText(BA.ObjectToCharSequence(_bttn2.getText()));
 }else {
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn2.getText()));
 };
 };
 }else if(_ff==1) { 
if (_credit.getText().indexOf(".")>0) { 
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn2.getText()));
 }else {
if (_sf._val(_credit.getText())==0) { 
_credit.setText(BA.ObjectToCharSequence(_bttn2.getText()));
 }else {
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn2.getText()));
 };
 };
 };
return "";
}
/**
 * Same digit rules as the 0 key, for the "3" label.
 */
public String  _bttn3_click() throws Exception{
if (_ff==0) { 
if (_cash.getText().indexOf(".")>0) { 
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn3.getText()));
 }else {
if (_sf._val(_cash.getText())==0) { 
_cash.setText(BA.ObjectToCharSequence(_bttn3.getText()));
 }else {
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn3.getText()));
 };
 };
 }else if(_ff==1) { 
if (_credit.getText().indexOf(".")>0) { 
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn3.getText()));
 }else {
if (_sf._val(_credit.getText())==0) { 
_credit.setText(BA.ObjectToCharSequence(_bttn3.getText()));
 }else {
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn3.getText()));
 };
 };
 };
return "";
}
/**
 * Same digit rules as the 0 key, for the "4" label.
 */
public String  _bttn4_click() throws Exception{
if (_ff==0) { 
if (_cash.getText().indexOf(".")>0) { 
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn4.getText()));
 }else {
if (_sf._val(_cash.getText())==0) { 
_cash.setText(BA.ObjectToCharSequence(_bttn4.getText()));
 }else {
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn4.getText()));
 };
 };
 }else if(_ff==1) { 
if (_credit.getText().indexOf(".")>0) { 
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn4.getText()));
 }else {
if (_sf._val(_credit.getText())==0) { 
_credit.setText(BA.ObjectToCharSequence(_bttn4.getText()));
 }else {
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn4.getText()));
 };
 };
 };
return "";
}
/**
 * Same digit rules as the 0 key, for the "5" label.
 */
public String  _bttn5_click() throws Exception{
if (_ff==0) { 
if (_cash.getText().indexOf(".")>0) { 
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn5.getText()));
 }else {
if (_sf._val(_cash.getText())==0) { 
_cash.setText(BA.ObjectToCharSequence(_bttn5.getText()));
 }else {
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn5.getText()));
 };
 };
 }else if(_ff==1) { 
if (_credit.getText().indexOf(".")>0) { 
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn5.getText()));
 }else {
if (_sf._val(_credit.getText())==0) { 
_credit.setText(BA.ObjectToCharSequence(_bttn5.getText()));
 }else {
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn5.getText()));
 };
 };
 };
return "";
}
/**
 * Same digit rules as the 0 key, for the "6" label.
 */
public String  _bttn6_click() throws Exception{
if (_ff==0) { 
if (_cash.getText().indexOf(".")>0) { 
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn6.getText()));
 }else {
if (_sf._val(_cash.getText())==0) { 
_cash.setText(BA.ObjectToCharSequence(_bttn6.getText()));
 }else {
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn6.getText()));
 };
 };
 }else if(_ff==1) { 
if (_credit.getText().indexOf(".")>0) { 
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn6.getText()));
 }else {
if (_sf._val(_credit.getText())==0) { 
_credit.setText(BA.ObjectToCharSequence(_bttn6.getText()));
 }else {
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn6.getText()));
 };
 };
 };
return "";
}
/**
 * Same digit rules as the 0 key, for the "7" label.
 */
public String  _bttn7_click() throws Exception{
if (_ff==0) { 
if (_cash.getText().indexOf(".")>0) { 
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn7.getText()));
 }else {
if (_sf._val(_cash.getText())==0) { 
_cash.setText(BA.ObjectToCharSequence(_bttn7.getText()));
 }else {
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn7.getText()));
 };
 };
 }else if(_ff==1) { 
if (_credit.getText().indexOf(".")>0) { 
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn7.getText()));
 }else {
if (_sf._val(_credit.getText())==0) { 
_credit.setText(BA.ObjectToCharSequence(_bttn7.getText()));
 }else {
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn7.getText()));
 };
 };
 };
return "";
}
/**
 * Same digit rules as the 0 key, for the "8" label.
 */
public String  _bttn8_click() throws Exception{
if (_ff==0) { 
if (_cash.getText().indexOf(".")>0) { 
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn8.getText()));
 }else {
if (_sf._val(_cash.getText())==0) { 
_cash.setText(BA.ObjectToCharSequence(_bttn8.getText()));
 }else {
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn8.getText()));
 };
 };
 }else if(_ff==1) { 
if (_credit.getText().indexOf(".")>0) { 
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn8.getText()));
 }else {
if (_sf._val(_credit.getText())==0) { 
_credit.setText(BA.ObjectToCharSequence(_bttn8.getText()));
 }else {
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn8.getText()));
 };
 };
 };
return "";
}
/**
 * Same digit rules as the 0 key, for the "9" label.
 */
public String  _bttn9_click() throws Exception{
if (_ff==0) { 
if (_cash.getText().indexOf(".")>0) { 
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn9.getText()));
 }else {
if (_sf._val(_cash.getText())==0) { 
_cash.setText(BA.ObjectToCharSequence(_bttn9.getText()));
 }else {
_cash.setText(BA.ObjectToCharSequence(_cash.getText()+_bttn9.getText()));
 };
 };
 }else if(_ff==1) { 
if (_credit.getText().indexOf(".")>0) { 
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn9.getText()));
 }else {
if (_sf._val(_credit.getText())==0) { 
_credit.setText(BA.ObjectToCharSequence(_bttn9.getText()));
 }else {
_credit.setText(BA.ObjectToCharSequence(_credit.getText()+_bttn9.getText()));
 };
 };
 };
return "";
}
/**
 * Runs on every change to Cash, including changes made by code in _show and by the keypad. It
 * first caps Credit at the total, then splits the outcome in two. When paid is at most the total,
 * Debit is the rounded remainder and change is "0.0". Otherwise Debit is 0 and change is the
 * rounded overpayment. For example, with a total of 100, cash 30 and card 50 give Debit 20, while
 * cash 70 and card 50 give change 20.
 */
public String  _cash_textchanged(String _old,String _new) throws Exception{
// The cap applies only when a positive total is shown. With a total of 0, Credit is left as typed
// and the overpayment branch below handles it.
if (_sf._val(_solnet.getText())>0) { 
// Only Credit is capped, never Cash, so change can only come from the cash amount. Card 150 on a
// total of 100 becomes 100.
if (_sf._val(_credit.getText())>_sf._val(_solnet.getText())) { 
_credit.setText(BA.ObjectToCharSequence(_sf._val(_solnet.getText())));
 };
 };
// Rounding uses _main._users_digits as the number of decimals for both the remainder and the
// change.
if (_sf._val(_credit.getText())+_sf._val(_cash.getText())<=_sf._val(_solnet.getText())) { 
_debit.setText(BA.ObjectToCharSequence(__c.Round2(_sf._val(_solnet.getText())-(_sf._val(_credit.getText())+_sf._val(_cash.getText())),_main._users_digits)));
// Balance mirrors the Debit figure, re-read through _sf._val from the text just written.
_balance.setText(BA.ObjectToCharSequence(_sf._val(_debit.getText())));
_vchange.setText(BA.ObjectToCharSequence("0.0"));
 }else {
_debit.setText(BA.ObjectToCharSequence(0));
_balance.setText(BA.ObjectToCharSequence("0.0"));
_vchange.setText(BA.ObjectToCharSequence(__c.Round2(_sf._val(_credit.getText())+_sf._val(_cash.getText())-_sf._val(_solnet.getText()),_main._users_digits)));
 };
return "";
}
/**
 * Resets every global to a fresh, uninitialized wrapper. That leaves _dialogbody uninitialized, so
 * the first _show call takes its one-time build path.
 */
public String  _class_globals() throws Exception{
_sf = new stringfunctions();
_u = 10.0;
_ut = 1.0;
_eventname = "";
_callback = new Object();
_frm_dialog = new windowdetail();
_dialogbody = new PanelWrapper();
_head = new PanelWrapper();
_body = new PanelWrapper();
_cash = new EditTextWrapper();
_credit = new EditTextWrapper();
_debit = new EditTextWrapper();
_solnet = new LabelWrapper();
_balance = new LabelWrapper();
_vchange = new LabelWrapper();
_cmdcash = new ACButtonWrapper();
_cmdcard = new ACButtonWrapper();
_cmdaccount = new ACButtonWrapper();
_bttn0 = new LabelWrapper();
_bttn1 = new LabelWrapper();
_bttn2 = new LabelWrapper();
_bttn3 = new LabelWrapper();
_bttn4 = new LabelWrapper();
_bttn5 = new LabelWrapper();
_bttn6 = new LabelWrapper();
_bttn7 = new LabelWrapper();
_bttn8 = new LabelWrapper();
_bttn9 = new LabelWrapper();
_label1 = new LabelWrapper();
_label2 = new LabelWrapper();
_label3 = new LabelWrapper();
_label4 = new LabelWrapper();
_label5 = new LabelWrapper();
_bttn01 = new LabelWrapper();
_bttn02 = new LabelWrapper();
_bttn03 = new LabelWrapper();
_bttn04 = new LabelWrapper();
_bttn06 = new LabelWrapper();
_bttn08 = new LabelWrapper();
_ff = (byte) (0);
_numcode = (int) (0);
_sname = new searchedit();
_scode = "";
_customer = "";
_title = "";
return "";
}
/**
 * Delegates to the windowdetail dialog. Whatever closing result it reports arrives in
 * _frm_dialog_closing.
 */
public String  _close() throws Exception{
_frm_dialog._close();
return "";
}
/**
 * Clears the search box text, its temporary id and _scode before opening the search. Because
 * _scode is now "", picking the same code again still passes the code-differs test in
 * _sname_textchanged, and the account is looked up afresh.
 */
public String  _cmdaccount_click() throws Exception{
_sname._settext("");
_sname._set_temp_id("");
_scode = "";
_sname._set_search_click();
return "";
}
/**
 * Points the keypad at Credit and moves focus there. Focus alone does not change _ff, so only this
 * button switches the target.
 */
public String  _cmdcard_click() throws Exception{
_ff = (byte) (1);
_credit.RequestFocus();
return "";
}
/**
 * Points the keypad back at Cash, which is also the state _show starts in.
 */
public String  _cmdcash_click() throws Exception{
_ff = (byte) (0);
_cash.RequestFocus();
return "";
}
/**
 * Same calculation as _cash_textchanged, run when Credit changes. When the cap rewrites Credit
 * here, this handler runs again with Credit equal to the total. The cap test then fails, so the
 * nesting stops after one level.
 */
public String  _credit_textchanged(String _old,String _new) throws Exception{
if (_sf._val(_solnet.getText())>0) { 
if (_sf._val(_credit.getText())>_sf._val(_solnet.getText())) { 
_credit.setText(BA.ObjectToCharSequence(_sf._val(_solnet.getText())));
 };
 };
if (_sf._val(_credit.getText())+_sf._val(_cash.getText())<=_sf._val(_solnet.getText())) { 
_debit.setText(BA.ObjectToCharSequence(__c.Round2(_sf._val(_solnet.getText())-(_sf._val(_credit.getText())+_sf._val(_cash.getText())),_main._users_digits)));
_balance.setText(BA.ObjectToCharSequence(_sf._val(_debit.getText())));
_vchange.setText(BA.ObjectToCharSequence("0.0"));
 }else {
_debit.setText(BA.ObjectToCharSequence(0));
_balance.setText(BA.ObjectToCharSequence("0.0"));
_vchange.setText(BA.ObjectToCharSequence(__c.Round2(_sf._val(_credit.getText())+_sf._val(_cash.getText())-_sf._val(_solnet.getText()),_main._users_digits)));
 };
return "";
}
/**
 * Result 1 copies the entered state into _main's shared fields before the caller is told. _show
 * reads _tcoder, _tgroup, _tcode, _t_numrec, _tname and _tmoney back on the next show, so an
 * unfinished split survives closing and reopening.
 */
public String  _frm_dialog_closing(int _closeresult) throws Exception{
if (_closeresult==1) { 
_main._tcoder = _cash.getText();
_main._tgroup = _credit.getText();
// _tcolor receives the Debit text here.
_main._tcolor = _debit.getText();
_main._tname = _sname._text();
_main._tcode = _scode;
_main._tmoney = _customer;
_main._t_numrec = _numcode;
// The change amount is handed over as the label text, in the rounded form set by the text-changed
// handlers.
_main._tmensure = _vchange.getText();
 };
// The callback runs for every closing result and receives that result. A caller without a matching
// <event>_Closing sub is skipped silently by the SubExists check.
if (__c.SubExists(ba,_callback,_eventname+"_Closing")) { 
__c.CallSubNew2(ba,_callback,_eventname+"_Closing",(Object)(_closeresult));
 };
return "";
}
/**
 * Must run before _show. innerInitialize comes first so that ba exists for _sf._initialize and
 * _frm_dialog._initialize. The dialog size depends on _mod1._screenmod: true gives 25 by 42.5
 * units and false gives 49 by 22.5. With _sf1 = 10 that is 250 by 425, or 490 by 225.
 */
public String  _initialize(BA _ba,ActivityWrapper _frm,Object _cb,String _event,double _sf1,double _sf2) throws Exception{
innerInitialize(_ba);
_callback = _cb;
_eventname = _event;
_u = _sf1;
_ut = _sf2;
_sf._initialize(ba);
if (_mod1._screenmod(ba,_frm)) { 
_frm_dialog._initialize(ba,this,"Frm_Dialog",(double) (25*_u),(double) (42.5*_u));
 }else {
_frm_dialog._initialize(ba,this,"Frm_Dialog",(double) (49*_u),(double) (22.5*_u));
 };
return "";
}
/**
 * Reports the dialog's own visibility. This class keeps no separate flag.
 */
public boolean  _isshow() throws Exception{
return _frm_dialog._isshow();
}
/**
 * The first call builds and lays out every view, and later calls skip straight to reloading
 * values. The event names passed to Initialize ("Cash", "Bttn0", "CmdCard" and so on) are what
 * route events to the lowercase handlers above, so renaming either side breaks the link.
 */
public String  _show(ActivityWrapper _frm) throws Exception{
if (__c.Not(_dialogbody.IsInitialized())) { 
_dialogbody.Initialize(ba,"DialogBody");
_head.Initialize(ba,"Head");
_body.Initialize(ba,"Body");
_label1.Initialize(ba,"label1");
_cash.Initialize(ba,"Cash");
_label2.Initialize(ba,"label2");
_credit.Initialize(ba,"Credit");
_label3.Initialize(ba,"label3");
_debit.Initialize(ba,"Debit");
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
_label4.Initialize(ba,"label4");
_label5.Initialize(ba,"label5");
_solnet.Initialize(ba,"SolNet");
_balance.Initialize(ba,"Balance");
_vchange.Initialize(ba,"VChange");
_cmdcard.Initialize(ba,"CmdCard");
_cmdcash.Initialize(ba,"CmdCash");
_cmdaccount.Initialize(ba,"CmdAccount");
// The search box is created with this class as its event target under the name "SName", which
// delivers its text changes to _sname_textchanged.
_sname._initialize(ba,_frm,this,"SName",__c.Colors.RGB((int) (144),(int) (238),(int) (144)),(int) (2));
// The header has two halves of 11 units (narrow) or 23 units (wide). Balance overlaps the bottom
// of the total label at 4.5 units, and the captions sit at 6 units.
if (_mod1._screenmod(ba,_frm)) { 
_head.AddView((android.view.View)(_solnet.getObject()),(int) (1*_u),(int) (1*_u),(int) (11*_u),(int) (5*_u));
_head.AddView((android.view.View)(_balance.getObject()),(int) (1*_u),(int) (4.5*_u),(int) (11*_u),(int) (2*_u));
_head.AddView((android.view.View)(_label4.getObject()),(int) (1*_u),(int) (6*_u),(int) (11*_u),(int) (2*_u));
_head.AddView((android.view.View)(_vchange.getObject()),(int) (13*_u),(int) (1*_u),(int) (11*_u),(int) (5*_u));
_head.AddView((android.view.View)(_label5.getObject()),(int) (13*_u),(int) (6*_u),(int) (11*_u),(int) (2*_u));
 }else {
_head.AddView((android.view.View)(_solnet.getObject()),(int) (1*_u),(int) (1*_u),(int) (23*_u),(int) (5*_u));
_head.AddView((android.view.View)(_balance.getObject()),(int) (1*_u),(int) (4.5*_u),(int) (23*_u),(int) (2*_u));
_head.AddView((android.view.View)(_label4.getObject()),(int) (1*_u),(int) (6*_u),(int) (23*_u),(int) (2*_u));
_head.AddView((android.view.View)(_vchange.getObject()),(int) (25*_u),(int) (1*_u),(int) (23*_u),(int) (5*_u));
_head.AddView((android.view.View)(_label5.getObject()),(int) (25*_u),(int) (6*_u),(int) (23*_u),(int) (2*_u));
 };
_label4.setText(BA.ObjectToCharSequence("To Pay"));
_label5.setText(BA.ObjectToCharSequence("Change"));
// The search box is placed across the dialog body at 0,0 with size 100 by 35 and starts hidden.
// CmdAccount's handler later calls _set_search_click on it.
_sname._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(_dialogbody.getObject()))),(int) (0),(int) (0),(int) (100),(int) (35));
_sname._setvisible(__c.False);
// _main._xlang 0 selects the first caption set and quick amounts of 1000, 500, 100 and 50. Every
// other value uses 50, 20, 10 and 5. It also swaps the columns: in this branch the labels sit on
// the right and the buttons on the left.
if (_main._xlang==0) { 
_label1.setText(BA.ObjectToCharSequence("\u0627\u0644\u0645\u0642\u0628\u0648\u0636 \u0646\u0642\u062f\u064a"));
_label2.setText(BA.ObjectToCharSequence("\u0627\u0644\u0645\u0642\u0628\u0648\u0636 \u0628\u0637\u0627\u0642\u0629"));
_label3.setText(BA.ObjectToCharSequence("\u0627\u0644\u0645\u062a\u0628\u0642\u064a \u062d\u0633\u0627\u0628"));
_bttn01.setText(BA.ObjectToCharSequence("1000"+_main._users_rmzmoney1));
_bttn04.setText(BA.ObjectToCharSequence("50"+_main._users_rmzmoney1));
_bttn02.setText(BA.ObjectToCharSequence("500"+_main._users_rmzmoney1));
_bttn03.setText(BA.ObjectToCharSequence("100"+_main._users_rmzmoney1));
if (_mod1._screenmod(ba,_frm)) { 
_dialogbody.AddView((android.view.View)(_label1.getObject()),(int) (16*_u),(int) (1*_u),(int) (8*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_cash.getObject()),(int) (6*_u),(int) (1*_u),(int) (11*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_cmdcash.getObject()),(int) (1*_u),(int) (1*_u),(int) (4*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_label2.getObject()),(int) (16*_u),(int) (5.5*_u),(int) (8*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_credit.getObject()),(int) (6*_u),(int) (5.5*_u),(int) (11*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_cmdcard.getObject()),(int) (1*_u),(int) (5.5*_u),(int) (4*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_label3.getObject()),(int) (16*_u),(int) (10*_u),(int) (8*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_debit.getObject()),(int) (6*_u),(int) (10*_u),(int) (11*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_cmdaccount.getObject()),(int) (1*_u),(int) (10*_u),(int) (4*_u),(int) (3.5*_u));
// The search reads ACC_A rows matching "[Mos] = 1" plus _main._is_89, the same Mos = 1 condition
// _sname_textchanged uses. Column widths are 20% and 65% of the screen width minus 10 dip in
// narrow mode.
_sname._setquery("ACC_A",new String[]{"\u0631\u0645\u0632 \u0627\u0644\u0632\u0628\u0648\u0646","\u0625\u0633\u0645 \u0627\u0644\u0632\u0628\u0648\u0646"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"[Mos] = 1"+_main._is_89,new String[]{},new String[]{"Code"},new int[]{__c.PerXToCurrent((float) (20),ba),(__c.PerXToCurrent((float) (65),ba))-__c.DipToCurrent((int) (10))});
 }else {
_dialogbody.AddView((android.view.View)(_label1.getObject()),(int) (40*_u),(int) (1*_u),(int) (8*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_cash.getObject()),(int) (30*_u),(int) (1*_u),(int) (11*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_cmdcash.getObject()),(int) (25*_u),(int) (1*_u),(int) (4*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_label2.getObject()),(int) (40*_u),(int) (5.5*_u),(int) (8*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_credit.getObject()),(int) (30*_u),(int) (5.5*_u),(int) (11*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_cmdcard.getObject()),(int) (25*_u),(int) (5.5*_u),(int) (4*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_label3.getObject()),(int) (40*_u),(int) (10*_u),(int) (8*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_debit.getObject()),(int) (30*_u),(int) (10*_u),(int) (11*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_cmdaccount.getObject()),(int) (25*_u),(int) (10*_u),(int) (4*_u),(int) (3.5*_u));
// Wide mode shifts this row group 24 units right, leaving the left half for the keypad, and
// narrows the search columns to 15% and 45%.
_sname._setquery("ACC_A",new String[]{"\u0631\u0645\u0632 \u0627\u0644\u0632\u0628\u0648\u0646","\u0625\u0633\u0645 \u0627\u0644\u0632\u0628\u0648\u0646"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"[Mos] = 1"+_main._is_89,new String[]{},new String[]{"Code"},new int[]{__c.PerXToCurrent((float) (15),ba),(__c.PerXToCurrent((float) (45),ba))-__c.DipToCurrent((int) (10))});
 };
 }else {
_bttn01.setText(BA.ObjectToCharSequence("50"+_main._users_rmzmoney1));
_bttn04.setText(BA.ObjectToCharSequence("5"+_main._users_rmzmoney1));
_bttn02.setText(BA.ObjectToCharSequence("20"+_main._users_rmzmoney1));
_bttn03.setText(BA.ObjectToCharSequence("10"+_main._users_rmzmoney1));
_label1.setText(BA.ObjectToCharSequence("Cash Pay"));
_label2.setText(BA.ObjectToCharSequence("Card Pay"));
_label3.setText(BA.ObjectToCharSequence("Balance"));
// Other languages put labels on the left, fields at 8 units and buttons at 20 units. These
// positions are the same in both screen modes, so the wide keypad goes to the right half.
_dialogbody.AddView((android.view.View)(_label1.getObject()),(int) (1*_u),(int) (1*_u),(int) (10*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_cash.getObject()),(int) (8*_u),(int) (1*_u),(int) (11*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_cmdcash.getObject()),(int) (20*_u),(int) (1*_u),(int) (4*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_label2.getObject()),(int) (1*_u),(int) (5.5*_u),(int) (10*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_credit.getObject()),(int) (8*_u),(int) (5.5*_u),(int) (11*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_cmdcard.getObject()),(int) (20*_u),(int) (5.5*_u),(int) (4*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_label3.getObject()),(int) (1*_u),(int) (10*_u),(int) (10*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_debit.getObject()),(int) (8*_u),(int) (10*_u),(int) (11*_u),(int) (3.5*_u));
_dialogbody.AddView((android.view.View)(_cmdaccount.getObject()),(int) (20*_u),(int) (10*_u),(int) (4*_u),(int) (3.5*_u));
if (_mod1._screenmod(ba,_frm)) { 
_sname._setquery("ACC_A",new String[]{"Customer Code","Customer Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"[Mos] = 1"+_main._is_89,new String[]{},new String[]{"Code"},new int[]{__c.PerXToCurrent((float) (20),ba),(__c.PerXToCurrent((float) (65),ba))-__c.DipToCurrent((int) (10))});
 }else {
_sname._setquery("ACC_A",new String[]{"Customer Code","Customer Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"[Mos] = 1"+_main._is_89,new String[]{},new String[]{"Code"},new int[]{__c.PerXToCurrent((float) (15),ba),(__c.PerXToCurrent((float) (45),ba))-__c.DipToCurrent((int) (10))});
 };
 };
// The keypad is a 4-by-4 grid. A quick-amount column 8 units wide sits at x = 1, and digit columns
// 4 units wide sit at 10, 15 and 20. In narrow mode the rows start at 14.5 units and step by 5
// units, below the three field rows.
if (_mod1._screenmod(ba,_frm)) { 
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
// Wide mode shortens the keys to 2.75 units and steps rows by 3.25 units. The grid goes in the
// left half when _xlang is 0 and is offset 24 units right otherwise, always on the side opposite
// the fields.
if (_main._xlang==0) { 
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
// Field captions use white bold 14*_ut text, centred vertically.
_label1.setTextSize((float) (14*_ut));
_label1.setTextColor(__c.Colors.White);
_label1.setGravity(__c.Gravity.CENTER_VERTICAL);
_label1.setTypeface(__c.Typeface.DEFAULT_BOLD);
_label2.setTextSize((float) (14*_ut));
_label2.setTextColor(__c.Colors.White);
_label2.setGravity(__c.Gravity.CENTER_VERTICAL);
_label2.setTypeface(__c.Typeface.DEFAULT_BOLD);
_label3.setTextSize((float) (14*_ut));
_label3.setTextColor(__c.Colors.White);
_label3.setGravity(__c.Gravity.CENTER_VERTICAL);
_label3.setTypeface(__c.Typeface.DEFAULT_BOLD);
// Header captions use yellow 12*_ut text on black, right-aligned, matching the black header labels
// above them.
_label4.setTextSize((float) (12*_ut));
_label4.setTextColor(__c.Colors.Yellow);
_label4.setGravity(__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL);
_label4.setColor(__c.Colors.Black);
_label5.setTextSize((float) (12*_ut));
_label5.setTextColor(__c.Colors.Yellow);
_label5.setGravity(__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL);
_label5.setColor(__c.Colors.Black);
_solnet.setTextSize((float) (20*_ut));
_solnet.setTextColor(__c.Colors.Yellow);
_solnet.setColor(__c.Colors.Black);
_solnet.setGravity(__c.Gravity.CENTER);
_solnet.setTypeface(__c.Typeface.DEFAULT_BOLD);
_balance.setTextSize((float) (14*_ut));
_balance.setTextColor(__c.Colors.Yellow);
_balance.setColor(__c.Colors.Black);
_balance.setGravity(__c.Gravity.CENTER);
_balance.setTypeface(__c.Typeface.DEFAULT_BOLD);
_vchange.setTextSize((float) (20*_ut));
_vchange.setTextColor(__c.Colors.Yellow);
_vchange.setColor(__c.Colors.Black);
_vchange.setGravity(__c.Gravity.CENTER);
_vchange.setTypeface(__c.Typeface.DEFAULT_BOLD);
// The digit labels get their text here. The digit handlers append exactly this text, so changing a
// caption changes what gets typed.
_bttn0.setTextSize((float) (20*_ut));
_bttn0.setTextColor(__c.Colors.White);
_bttn0.setText(BA.ObjectToCharSequence("0"));
_bttn0.setGravity(__c.Gravity.CENTER);
_bttn0.setColor(_main._headbackcolor);
_bttn1.setTextSize((float) (20*_ut));
_bttn1.setTextColor(__c.Colors.White);
_bttn1.setText(BA.ObjectToCharSequence("1"));
_bttn1.setGravity(__c.Gravity.CENTER);
_bttn1.setColor(_main._headbackcolor);
_bttn2.setTextSize((float) (20*_ut));
_bttn2.setTextColor(__c.Colors.White);
_bttn2.setText(BA.ObjectToCharSequence("2"));
_bttn2.setGravity(__c.Gravity.CENTER);
_bttn2.setColor(_main._headbackcolor);
_bttn3.setTextSize((float) (20*_ut));
_bttn3.setTextColor(__c.Colors.White);
_bttn3.setText(BA.ObjectToCharSequence("3"));
_bttn3.setGravity(__c.Gravity.CENTER);
_bttn3.setColor(_main._headbackcolor);
_bttn4.setTextSize((float) (20*_ut));
_bttn4.setTextColor(__c.Colors.White);
_bttn4.setText(BA.ObjectToCharSequence("4"));
_bttn4.setGravity(__c.Gravity.CENTER);
_bttn4.setColor(_main._headbackcolor);
_bttn5.setTextSize((float) (20*_ut));
_bttn5.setTextColor(__c.Colors.White);
_bttn5.setText(BA.ObjectToCharSequence("5"));
_bttn5.setGravity(__c.Gravity.CENTER);
_bttn5.setColor(_main._headbackcolor);
_bttn6.setTextSize((float) (20*_ut));
_bttn6.setTextColor(__c.Colors.White);
_bttn6.setText(BA.ObjectToCharSequence("6"));
_bttn6.setGravity(__c.Gravity.CENTER);
_bttn6.setColor(_main._headbackcolor);
_bttn7.setTextSize((float) (20*_ut));
_bttn7.setTextColor(__c.Colors.White);
_bttn7.setText(BA.ObjectToCharSequence("7"));
_bttn7.setGravity(__c.Gravity.CENTER);
_bttn7.setColor(_main._headbackcolor);
_bttn8.setTextSize((float) (20*_ut));
_bttn8.setTextColor(__c.Colors.White);
_bttn8.setText(BA.ObjectToCharSequence("8"));
_bttn8.setGravity(__c.Gravity.CENTER);
_bttn8.setColor(_main._headbackcolor);
_bttn9.setTextSize((float) (20*_ut));
_bttn9.setTextColor(__c.Colors.White);
_bttn9.setText(BA.ObjectToCharSequence("9"));
_bttn9.setGravity(__c.Gravity.CENTER);
_bttn9.setColor(_main._headbackcolor);
// Quick-amount keys keep the amount text set earlier in _show and only get styling here. Their
// value is read back from the same text when clicked.
_bttn01.setTextSize((float) (18*_ut));
_bttn01.setTextColor(__c.Colors.Yellow);
_bttn01.setGravity(__c.Gravity.CENTER);
_bttn01.setColor(_main._headbackcolor);
_bttn02.setTextSize((float) (18*_ut));
_bttn02.setTextColor(__c.Colors.Yellow);
_bttn02.setGravity(__c.Gravity.CENTER);
_bttn02.setColor(_main._headbackcolor);
_bttn03.setTextSize((float) (18*_ut));
_bttn03.setTextColor(__c.Colors.Yellow);
_bttn03.setGravity(__c.Gravity.CENTER);
_bttn03.setColor(_main._headbackcolor);
_bttn04.setTextSize((float) (18*_ut));
_bttn04.setTextColor(__c.Colors.Yellow);
_bttn04.setGravity(__c.Gravity.CENTER);
_bttn04.setColor(_main._headbackcolor);
_bttn06.setTextSize((float) (18*_ut));
_bttn06.setTextColor(__c.Colors.White);
// The Del caption is fixed English text in every language.
_bttn06.setText(BA.ObjectToCharSequence("Del"));
_bttn06.setGravity(__c.Gravity.CENTER);
_bttn06.setColor(_main._headbackcolor);
_bttn08.setTextSize((float) (20*_ut));
_bttn08.setTextColor(__c.Colors.White);
_bttn08.setText(BA.ObjectToCharSequence("."));
_bttn08.setGravity(__c.Gravity.CENTER);
_bttn08.setColor(_main._headbackcolor);
_credit.setTextSize((float) (16*_ut));
_credit.setTextColor(__c.Colors.Black);
// Each field gets a bordered background built by _mod1 from _main._bordercolor, red, 0, 2 dip and
// white.
_credit.setBackground((android.graphics.drawable.Drawable)(_mod1._edittext_background(ba,_main._bordercolor,__c.Colors.Red,(int) (0),__c.DipToCurrent((int) (2)),__c.Colors.White).getObject()));
// the on-screen keypad is the only input, so the soft keyboard stays hidden
_credit.setInputType(_credit.INPUT_TYPE_NONE);
_cash.setTextSize((float) (16*_ut));
_cash.setTextColor(__c.Colors.Black);
_cash.setBackground((android.graphics.drawable.Drawable)(_mod1._edittext_background(ba,_main._bordercolor,__c.Colors.Red,(int) (0),__c.DipToCurrent((int) (2)),__c.Colors.White).getObject()));
_cash.setInputType(_cash.INPUT_TYPE_NONE);
_debit.setTextSize((float) (16*_ut));
_debit.setTextColor(__c.Colors.Black);
_debit.setBackground((android.graphics.drawable.Drawable)(_mod1._edittext_background(ba,_main._bordercolor,__c.Colors.Red,(int) (0),__c.DipToCurrent((int) (2)),__c.Colors.White).getObject()));
// Debit is also keyboard-free, so it changes only through the text-changed handlers and _show.
_debit.setInputType(_debit.INPUT_TYPE_NONE);
// One ColorDrawable object is passed as the background to all three side buttons.
ColorDrawable _c = new ColorDrawable();
_c.Initialize(_main._headbackcolor,(int) (2));
_cmdcash.setBackground((android.graphics.drawable.Drawable)(_c.getObject()));
// _add_icon_to_button hands back a ButtonWrapper, which is rewrapped as an ACButtonWrapper and
// stored in the field. This happens after the background is set, and the icons come from entries
// 33, 34 and 35 of _main._images_service.
_cmdcash = (ACButtonWrapper)(AbsObjectWrapper.ConvertToWrapper(new ACButtonWrapper(), (Button)(_mod1._add_icon_to_button(ba,(ButtonWrapper)(AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(_cmdcash.getObject()))),_main._images_service[(int) (33)]).getObject())));
_cmdcard.setBackground((android.graphics.drawable.Drawable)(_c.getObject()));
_cmdcard = (ACButtonWrapper)(AbsObjectWrapper.ConvertToWrapper(new ACButtonWrapper(), (Button)(_mod1._add_icon_to_button(ba,(ButtonWrapper)(AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(_cmdcard.getObject()))),_main._images_service[(int) (34)]).getObject())));
_cmdaccount.setBackground((android.graphics.drawable.Drawable)(_c.getObject()));
_cmdaccount = (ACButtonWrapper)(AbsObjectWrapper.ConvertToWrapper(new ACButtonWrapper(), (Button)(_mod1._add_icon_to_button(ba,(ButtonWrapper)(AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(_cmdaccount.getObject()))),_main._images_service[(int) (35)]).getObject())));
// The body stacks the 8-unit header above the dialog body: 8 + 33.5 = 41.5 units in narrow mode
// and 8 + 13.5 = 21.5 units in wide mode, within the 42.5 and 22.5 set in _initialize.
_body.setColor(_main._backcolor);
if (_mod1._screenmod(ba,_frm)) { 
_body.AddView((android.view.View)(_head.getObject()),(int) (0),(int) (0),(int) (25*_u),(int) (8*_u));
_body.AddView((android.view.View)(_dialogbody.getObject()),(int) (0),(int) (8*_u),(int) (25*_u),(int) (33.5*_u));
 }else {
_body.AddView((android.view.View)(_head.getObject()),(int) (0),(int) (0),(int) (49*_u),(int) (8*_u));
_body.AddView((android.view.View)(_dialogbody.getObject()),(int) (0),(int) (8*_u),(int) (49*_u),(int) (13.5*_u));
 };
 };
// Every show starts with the keypad on Cash, whatever was selected when the dialog last closed.
_ff = (byte) (0);
_cash.RequestFocus();
// Detaches the body from its previous parent so _frm_dialog._show can attach it again, since an
// Android view can have only one parent.
_body.RemoveView();
// The total comes from _main._tcolor and is rounded to _main._users_digits decimals before being
// shown.
_solnet.setText(BA.ObjectToCharSequence(__c.Round2(_sf._val(_main._tcolor),_main._users_digits)));
_scode = _main._tcode;
_numcode = _main._t_numrec;
// Setting Cash and Credit triggers their text-changed handlers, which recompute Balance and change
// from the new total.
_cash.setText(BA.ObjectToCharSequence(_main._tcoder));
_credit.setText(BA.ObjectToCharSequence(_main._tgroup));
// The search box gets the stored code as its temporary id and the stored name as its text.
_sname._set_temp_id(_scode);
_sname._settext(_main._tname);
_customer = _main._tmoney;
if (_main._xlang==0) { 
// Shows the dialog with a title and two button captions, in Arabic when _xlang is 0 and in English
// otherwise.
_frm_dialog._show(_frm,_body,"\u062d\u0641\u0638 \u0648\u0637\u0628\u0627\u0639\u0629 \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629","\u0637\u0628\u0627\u0639\u0629 \u0648\u062a\u0633\u062f\u064a\u062f","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631");
 }else {
_frm_dialog._show(_frm,_body,"Save & Print Invoice","Pay & Print","Cancel");
 };
// Read only after showing, so the saved title is whatever the dialog actually displays, with no
// customer suffix yet.
_title = _frm_dialog._get_title();
// The account caption turns yellow and the name is appended to the title only when the restored
// name matches the stored customer and is not empty. Otherwise the caption stays white.
if ((_customer.equals(_sname._text())) && !(_customer.equals(""))) { 
_label3.setTextColor(__c.Colors.Yellow);
_frm_dialog._set_title(_title+" - "+_sname._text());
 }else {
_label3.setTextColor(__c.Colors.White);
 };
// Recomputes Debit directly as total minus (card + cash), rounded. For example, a total of 100
// with cash 30 and card 50 gives 20.
_debit.setText(BA.ObjectToCharSequence(__c.Round2(_sf._val(_solnet.getText())-(_sf._val(_credit.getText())+_sf._val(_cash.getText())),_main._users_digits)));
return "";
}
/**
 * Called by the search box with a code and display text. A lookup runs only when both are
 * non-empty and the code differs from the current _scode. When either is empty the match is
 * cleared. When both are set and the code equals _scode, nothing changes.
 */
public String  _sname_textchanged(String _code,String _text) throws Exception{
SQL.CursorWrapper _c = null;
if ((_code.equals("") == false) && (_text.equals("") == false) && (_scode.equals(_code) == false)) { 
_c = new SQL.CursorWrapper();
// look up an active customer account by its code
_c = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(_main._sqldb.ExecQuery2("SELECT * FROM [ACC_A] Where [Code] = ? And [Mos] = 1",new String[]{_code}))));
// A hit stores the code, the Number and Name columns from the first row, highlights the account
// caption and appends the search text to the saved title.
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
_scode = _code;
_numcode = _c.GetInt("Number");
_customer = _c.GetString("Name");
_label3.setTextColor(__c.Colors.Yellow);
_frm_dialog._set_title(_title+" - "+_sname._text());
 }else {
_frm_dialog._set_title(_title);
_label3.setTextColor(__c.Colors.White);
_numcode = (int) (0);
_scode = "";
_sname._set_temp_id("");
 };
// The cursor is closed on both the hit and the miss path before the method returns.
_c.Close();
 }else if((_code.equals("")) || (_text.equals(""))) { 
_frm_dialog._set_title(_title);
_label3.setTextColor(__c.Colors.White);
_numcode = (int) (0);
_scode = "";
_sname._set_temp_id("");
 };
return "";
}
/**
 * Records the sender for the event and returns SubNotFound for every name, so no sub is dispatched
 * from here.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
