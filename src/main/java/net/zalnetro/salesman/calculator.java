/*
 * Runs a keypad calculator inside a custom dialog. _initialize must run first: it loads the
 * "l_Calc" layout, colours the keys and sizes the dialog. _show then puts a starting value on the
 * display and opens the dialog. Digit, point and backspace keys edit the display text. Operator
 * keys 01 to 04 store the first operand and the operator, and key 05 applies that operator to the
 * value now on the display. These handlers share the display text, _op, _operand1 and
 * _cleardisplay. After the dialog closes, the caller reads _value for the display text and
 * _percentage for the marker left in _pr.
 */
package net.zalnetro.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class calculator extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance. The first instance to initialize fills it from this class's
     * methods, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is built only once per instance, so a repeated _initialize reuses it. The class
        // globals below still run each time and recreate every view wrapper.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.zalnetro.salesman.calculator");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the class-globals sub is called by reflection, otherwise through the event
        // mechanism. Either path resets the fields before _initialize loads the layout into them.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", calculator.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public adr.stringfunctions.stringfunctions _sf = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialogbody = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldisplay = null;
public flm.b4a.betterdialogs.BetterDialogs _frmcalc = null;
public flm.b4a.betterdialogs.BetterDialogs.CustomDlgParams _dlgparams = null;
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
public anywheresoftware.b4a.objects.LabelWrapper _bttn05 = null;
public anywheresoftware.b4a.objects.LabelWrapper _bttn06 = null;
public anywheresoftware.b4a.objects.LabelWrapper _bttn07 = null;
public anywheresoftware.b4a.objects.LabelWrapper _bttn08 = null;
public anywheresoftware.b4a.objects.LabelWrapper _bttn09 = null;
/**
 * Holds the pressed operator key's own label text, which key 05 matches against "+", "-", "*" and
 * "/".
 */
public String _op = "";
/**
 * After _show this is "" or ".", depending on whether the starting value had a point. It becomes
 * "%" once key 07 closes the dialog.
 */
public String _pr = "";
/**
 * Taken from the display by whichever operator key was pressed last. Key 05 leaves it unchanged
 * after computing.
 */
public double _operand1 = 0;
public double _operand2 = 0;
/**
 * When true, the next digit key first resets the display to "0". The digit then starts a new
 * number instead of extending the last result or operand.
 */
public boolean _cleardisplay = false;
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
 * innerInitialize must run first so the wrappers exist before the layout fills the panel and keys.
 * The key colours come from main's colour fields, which therefore need their values before this
 * call.
 */
public String  _initialize(final anywheresoftware.b4a.BA ba) throws Exception {
innerInitialize(ba);
_dialogbody.Initialize(this.ba,"");
_dialogbody.LoadLayout("l_Calc",this.ba);
_lbldisplay.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_sf._initialize(this.ba);
_pr = "";
_bttn0.setColor(_main._backcolor);
_bttn1.setColor(_main._backcolor);
_bttn2.setColor(_main._backcolor);
_bttn3.setColor(_main._backcolor);
_bttn4.setColor(_main._backcolor);
_bttn5.setColor(_main._backcolor);
_bttn6.setColor(_main._backcolor);
_bttn7.setColor(_main._backcolor);
_bttn8.setColor(_main._backcolor);
_bttn9.setColor(_main._backcolor);
_bttn01.setColor(_main._backcolor);
_bttn02.setColor(_main._backcolor);
_bttn03.setColor(_main._backcolor);
_bttn04.setColor(_main._backcolor);
_bttn05.setColor(_main._backcolor);
_bttn06.setColor(_main._backcolor);
_bttn07.setColor(_main._backcolor);
_bttn08.setColor(_main._backcolor);
_bttn09.setColor(_main._backcolor);
_panel1.setColor(_main._headbackcolor);
_dlgparams.Initialize();
_dlgparams.setDialogBody(_dialogbody.getObject());
// The dialog body is sized from _panel1 as the layout loaded it, so resizing that panel in the
// layout resizes the dialog.
_dlgparams.setBodyWidth(_panel1.getWidth());
_dlgparams.setBodyHeight(_panel1.getHeight());
return "";
}
/**
 * Digit key handler; keys 1 to 9 below repeat it with their own label text. Example: after "+",
 * the display still shows "3" and _cleardisplay is true. Pressing this key resets the display to
 * "0", and the zero check then replaces it with the key's text.
 */
public String  _bttn0_click() throws Exception{
if (_cleardisplay) {
_lbldisplay.setText(BA.ObjectToCharSequence("0"));_cleardisplay = anywheresoftware.b4a.keywords.Common.False;}
// A point counts only when it sits past index 0. With such a point, digits are always appended, so
// pressing 0 on "0." gives "0.0".
if (_lbldisplay.getText().indexOf(".")>0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn0.getText()));
 }else 
{ 
// With no point in the text, a display whose _sf._val value is 0 is replaced rather than
// extended. Pressing 7 on "0" gives "7", not "07".
if (_sf._val(_lbldisplay.getText())==0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_bttn0.getText()));
 }else {
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn0.getText()));
 }}
return "";
}
/**
 * Operator key: stores the display value as the first operand and this key's label as _op, then
 * sets _cleardisplay so the next digit starts the second operand. Keys 02 to 04 do the same. Their
 * labels must read exactly one of the four strings key 05 matches, or the computed result is 0.
 */
public String  _bttn01_click() throws Exception{
_operand1 = _sf._val(_lbldisplay.getText());
_op = _bttn01.getText();
_cleardisplay = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _bttn02_click() throws Exception{
_operand1 = _sf._val(_lbldisplay.getText());
_op = _bttn02.getText();
_cleardisplay = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _bttn03_click() throws Exception{
_operand1 = _sf._val(_lbldisplay.getText());
_op = _bttn03.getText();
_cleardisplay = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _bttn04_click() throws Exception{
_operand1 = _sf._val(_lbldisplay.getText());
_op = _bttn04.getText();
_cleardisplay = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Equals key: reads the second operand from the display and applies _op. _operand1 and _op are not
 * cleared, so pressing again repeats the operation on the new display value. Example: 2 + 3 shows
 * 5, and a second press computes 2 + 5 and shows 7.
 */
public String  _bttn05_click() throws Exception{
double _result = 0;
_result = 0;
_operand2 = _sf._val(_lbldisplay.getText());
// When _op matches none of the four strings, for example before any operator key was pressed, no
// case runs and the 0 set above is displayed.
switch (BA.switchObjectToInt(_op,"+","-","*","/")) {
case 0:
_result = _operand1+_operand2;
 break;
case 1:
_result = _operand1-_operand2;
 break;
case 2:
_result = _operand1*_operand2;
 break;
case 3:
 // Division by zero shows "E" instead of a result
if (_operand2==0) { 
// Returns before the display update below, so "E" stays shown and is what _value reports. The next
// digit replaces it.
_lbldisplay.setText(BA.ObjectToCharSequence("E"));_cleardisplay = anywheresoftware.b4a.keywords.Common.True;return "";};
_result = _operand1/_operand2;
 break;
}
;
// The result is rounded to three decimals, so 10 / 3 = 3.3333… shows as 3.333.
_lbldisplay.setText(BA.ObjectToCharSequence(Double.valueOf(anywheresoftware.b4a.keywords.Common.Round2(_result,(int) (3)))));
_cleardisplay = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Backspace: trims the shown text, including a result, and clears _cleardisplay so that later
 * digits extend the trimmed value.
 */
public String  _bttn06_click() throws Exception{
_cleardisplay = anywheresoftware.b4a.keywords.Common.False;
// Asks _sf._mid for len-1 characters from position 1. With "12" that leaves "1"; with a single
// character it leaves an empty string, which the next step turns into "0".
_lbldisplay.setText(BA.ObjectToCharSequence(_sf._mid(_lbldisplay.getText(),(int) (1),(int) (_sf._len(_lbldisplay.getText())-1))));
if ((_lbldisplay.getText()).equals("")) { 
_lbldisplay.setText(BA.ObjectToCharSequence("0"));};
return "";
}
/**
 * Long press resets only the display. _operand1, _op and _cleardisplay keep their values, so a
 * pending operator still applies to the next entry.
 */
public String  _bttn06_longclick() throws Exception{
_lbldisplay.setText(BA.ObjectToCharSequence("0"));
return "";
}
/**
 * Sets _pr to "%" before closing with -1, and the caller sees it through _percentage. Key 09
 * closes with the same -1 without changing _pr.
 */
public String  _bttn07_click() throws Exception{
_pr = "%";
_frmcalc.CloseDialog(-1);
return "";
}
public String  _bttn08_click() throws Exception{
// Adds a point only when none sits past index 0, so "12" becomes "12." and "12.5" stays as it is.
if (_lbldisplay.getText().indexOf(".")<=0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+"."));};
return "";
}
public String  _bttn09_click() throws Exception{
_frmcalc.CloseDialog(-1);
return "";
}
public String  _bttn1_click() throws Exception{
if (_cleardisplay) {
_lbldisplay.setText(BA.ObjectToCharSequence("0"));_cleardisplay = anywheresoftware.b4a.keywords.Common.False;}
if (_lbldisplay.getText().indexOf(".")>0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn1.getText()));
 }else 
{ 
if (_sf._val(_lbldisplay.getText())==0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_bttn1.getText()));
 }else {
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn1.getText()));
 }}
return "";
}
public String  _bttn2_click() throws Exception{
if (_cleardisplay) {
_lbldisplay.setText(BA.ObjectToCharSequence("0"));_cleardisplay = anywheresoftware.b4a.keywords.Common.False;}
if (_lbldisplay.getText().indexOf(".")>0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn2.getText()));
 }else 
{ 
if (_sf._val(_lbldisplay.getText())==0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_bttn2.getText()));
 }else {
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn2.getText()));
 }}
return "";
}
public String  _bttn3_click() throws Exception{
if (_cleardisplay) {
_lbldisplay.setText(BA.ObjectToCharSequence("0"));_cleardisplay = anywheresoftware.b4a.keywords.Common.False;}
if (_lbldisplay.getText().indexOf(".")>0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn3.getText()));
 }else 
{ 
if (_sf._val(_lbldisplay.getText())==0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_bttn3.getText()));
 }else {
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn3.getText()));
 }}
return "";
}
public String  _bttn4_click() throws Exception{
if (_cleardisplay) {
_lbldisplay.setText(BA.ObjectToCharSequence("0"));_cleardisplay = anywheresoftware.b4a.keywords.Common.False;}
if (_lbldisplay.getText().indexOf(".")>0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn4.getText()));
 }else 
{ 
if (_sf._val(_lbldisplay.getText())==0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_bttn4.getText()));
 }else {
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn4.getText()));
 }}
return "";
}
public String  _bttn5_click() throws Exception{
if (_cleardisplay) {
_lbldisplay.setText(BA.ObjectToCharSequence("0"));_cleardisplay = anywheresoftware.b4a.keywords.Common.False;}
if (_lbldisplay.getText().indexOf(".")>0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn5.getText()));
 }else 
{ 
if (_sf._val(_lbldisplay.getText())==0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_bttn5.getText()));
 }else {
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn5.getText()));
 }}
return "";
}
public String  _bttn6_click() throws Exception{
if (_cleardisplay) {
_lbldisplay.setText(BA.ObjectToCharSequence("0"));_cleardisplay = anywheresoftware.b4a.keywords.Common.False;}
if (_lbldisplay.getText().indexOf(".")>0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn6.getText()));
 }else 
{ 
if (_sf._val(_lbldisplay.getText())==0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_bttn6.getText()));
 }else {
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn6.getText()));
 }}
return "";
}
public String  _bttn7_click() throws Exception{
if (_cleardisplay) {
_lbldisplay.setText(BA.ObjectToCharSequence("0"));_cleardisplay = anywheresoftware.b4a.keywords.Common.False;}
if (_lbldisplay.getText().indexOf(".")>0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn7.getText()));
 }else 
{ 
if (_sf._val(_lbldisplay.getText())==0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_bttn7.getText()));
 }else {
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn7.getText()));
 }}
return "";
}
public String  _bttn8_click() throws Exception{
if (_cleardisplay) {
_lbldisplay.setText(BA.ObjectToCharSequence("0"));_cleardisplay = anywheresoftware.b4a.keywords.Common.False;}
if (_lbldisplay.getText().indexOf(".")>0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn8.getText()));
 }else 
{ 
if (_sf._val(_lbldisplay.getText())==0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_bttn8.getText()));
 }else {
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn8.getText()));
 }}
return "";
}
public String  _bttn9_click() throws Exception{
if (_cleardisplay) {
_lbldisplay.setText(BA.ObjectToCharSequence("0"));_cleardisplay = anywheresoftware.b4a.keywords.Common.False;}
if (_lbldisplay.getText().indexOf(".")>0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn9.getText()));
 }else 
{ 
if (_sf._val(_lbldisplay.getText())==0) { 
_lbldisplay.setText(BA.ObjectToCharSequence(_bttn9.getText()));
 }else {
_lbldisplay.setText(BA.ObjectToCharSequence(_lbldisplay.getText()+_bttn9.getText()));
 }}
return "";
}
/**
 * Creates fresh wrappers and resets the calculator state. The wrappers hold no views until
 * _initialize loads the layout.
 */
public String  _class_globals() throws Exception{
_sf = new adr.stringfunctions.stringfunctions();
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_dialogbody = new anywheresoftware.b4a.objects.PanelWrapper();
_lbldisplay = new anywheresoftware.b4a.objects.LabelWrapper();
_frmcalc = new flm.b4a.betterdialogs.BetterDialogs();
_dlgparams = new flm.b4a.betterdialogs.BetterDialogs.CustomDlgParams();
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
_bttn05 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn06 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn07 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn08 = new anywheresoftware.b4a.objects.LabelWrapper();
_bttn09 = new anywheresoftware.b4a.objects.LabelWrapper();
_op = "";
_pr = "";
_operand1 = 0;
_operand2 = 0;
_cleardisplay = false;
return "";
}
/**
 * Meant to be read after the dialog closes. It gives "%" if key 07 closed it; otherwise it gives
 * the "" or "." that _show set.
 */
public String  _percentage() throws Exception{
return _pr;
}
/**
 * Starts a new session on the given value and opens the dialog, returning whatever CustomDialog
 * returns.
 */
public int  _show(String _value) throws Exception{
// Detaches the shared body panel from any earlier dialog, because an Android view cannot be added
// to a second parent.
_dialogbody.RemoveView();
_lbldisplay.setText(BA.ObjectToCharSequence(_value));
_frmcalc.CanceledOnTouchOutside = anywheresoftware.b4a.keywords.Common.True;
// Set so that the first digit typed replaces the starting value instead of extending it.
_cleardisplay = anywheresoftware.b4a.keywords.Common.True;
if (_lbldisplay.getText().indexOf(".")==-1) { 
_pr = "";
 }else {
_pr = ".";
 };
return _frmcalc.CustomDialog(_dlgparams,"FrmCalc",ba);
}
/**
 * Returns the display text as shown, which may be an unfinished entry, a rounded result or "E".
 */
public String  _value() throws Exception{
return _lbldisplay.getText();
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender but runs no sub: every name returns SubNotFound.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
