package net.zalnetro.salesman;
import JHSBarcodes.V1.code39;
import JHSBarcodes.V1.qrcode;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import com.rootsoft.imageprocessing.RSImageEffects;
import com.rootsoft.imageprocessing.RSImageProcessing;

public class printpreview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public anywheresoftware.b4a.keywords.Common __c = null;
	public anywheresoftware.b4a.objects.B4XViewWrapper _b4xview1 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
	public anywheresoftware.b4a.objects.StringUtils _su = null;
	public JHSBarcodes.V1.qrcode _qrcode = null;
	public JHSBarcodes.V1.code39 _code39 = null;
	public net.zalnetro.salesman.main _main = null;
	public net.zalnetro.salesman.mod1 _mod1 = null;

public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _create_barcode(String _header,String _vatnumber,String _bankname,String _bankaccount,String _companyname,String _date,String _time,String _billno,String _totalamount,String _txt,String _txt2,String _totalvat,boolean _doqrcode,boolean _istaxed) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap2 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
RSImageProcessing _rsip = null;
RSImageEffects _effects = null;
String _head = "";
String _tx = "";
byte[] _bytes = null;
_bitmap2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_effects = new RSImageEffects();
_rsip = new RSImageProcessing();
_rsip.Initialize();
if (_doqrcode) { 
_head = "";
// Only the exact text "Saudi Arabia" selects the tagged-field QR content; any other value gets the
// plain multi-line text built below.
if ((main._users_text01).equals("Saudi Arabia")) { 
 // tagged fields 1 to 5, joined and Base64-encoded as the QR content
_su = new anywheresoftware.b4a.objects.StringUtils();
// Date and time are joined as date + "T" + time + "Z". Amounts use grouping and up to
// main._users_digits decimals with no forced trailing zeros, so 1234.50 with 2 digits becomes
// "1,234.5".
_bytes = _stringtobytearray(_strtohex((byte) (1),main._users_title1)+_strtohex((byte) (2),main._users_text07)+_strtohex((byte) (3),_date+"T"+_time+"Z")+_strtohex((byte) (4),__c.NumberFormat2(_mod1._val(ba,_totalamount),(int) (0),main._users_digits,(int) (0),__c.True))+_strtohex((byte) (5),__c.NumberFormat2(_mod1._val(ba,_totalvat),(int) (0),main._users_digits,(int) (0),__c.True)));
_tx = _su.EncodeBase64(_bytes);
 }else {
if ((_header).equals("") == false) { 
_head = _header+__c.CRLF;};
// A non-empty VAT number is printed bare when untaxed and after "VAT Number : " when taxed. An
// empty one adds no line.
if ((_vatnumber.equals("") == false && __c.Not(_istaxed))) { 
_head = _head+_vatnumber+__c.CRLF;}
else if((_vatnumber.equals("") == false && _istaxed)) { 
_head = _head+"VAT Number : "+_vatnumber+__c.CRLF;};
if ((_bankname).equals("") == false) { 
_head = _head+_bankname+__c.CRLF;};
if ((_bankaccount).equals("") == false) { 
_head = _head+_bankaccount+__c.CRLF;};
if ((_companyname).equals("") == false) { 
_head = _head+_companyname+__c.CRLF;};
_head = _head+_date+" - "+_time+__c.CRLF;
_head = _head+"Bill No : "+_billno+__c.CRLF;
_head = _head+"Total Amount : "+__c.NumberFormat2(_mod1._val(ba,_totalamount),(int) (0),main._users_digits,(int) (0),__c.True)+__c.CRLF;
// The two VAT lines appear only when the total VAT parses to a non-zero value. The pre-VAT figure
// comes from _txt.
if (_mod1._val(ba,_totalvat)!=0) { 
_head = _head+"Total Without VAT : "+__c.NumberFormat2(_mod1._val(ba,_txt),(int) (0),main._users_digits,(int) (0),__c.True)+__c.CRLF;
_head = _head+"Total VAT : "+__c.NumberFormat2(_mod1._val(ba,_totalvat),(int) (0),main._users_digits,(int) (0),__c.True)+__c.CRLF;
 };
_tx = _head;
 };
// The next line reads the image back from /pictures/QRcode.png under the external root, so this
// drawing step must come first.
qrcode._draw_qr_code(ba,_tx,"L",(int) (3),__c.Colors.White,__c.Colors.Black,"s");
_bitmap1 = __c.LoadBitmap(__c.File.getDirRootExternal(),"/pictures/QRcode.png");
// The QR image is resized to 300x300 without filtering; the Code39 branch uses 300x100.
_bitmap2 = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _rsip.createScaledBitmap((android.graphics.Bitmap)(_bitmap1.getObject()),(int) (300),(int) (300),__c.False));
 }else {
code39._draw_code39(ba,_billno,__c.Colors.White,__c.Colors.Black);
_bitmap1 = __c.LoadBitmap(__c.File.getDirRootExternal(),"/pictures/Code39.png");
_bitmap2 = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _rsip.createScaledBitmap((android.graphics.Bitmap)(_bitmap1.getObject()),(int) (300),(int) (100),__c.False));
 };
// Both branches get the same 15-pixel rounded corners.
return (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _effects.RoundCorner((android.graphics.Bitmap)(_bitmap2.getObject()),(float) (15)));
}
public String  _draw_label(anywheresoftware.b4a.objects.PdfDocumentWrapper _page1,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect,int _left,int _top,int _width,int _height,String _text,float _mwidth,int _color,int _font,int _style,String _paintalign,String _fontname) throws Exception{
_add_to_label(_rect,_left,_top,_width,_height,_text,_mwidth,_color,_font,_style,_fontname);
// The label height is set to its measured text height, then raised to at least twice the rect
// height.
_label1.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_label1.getObject()),BA.ObjectToCharSequence(_label1.getText())));
_mod1._do_events(ba);
if (_label1.getHeight()<_rect.getHeight()*2) { 
_label1.setHeight((int) (_rect.getHeight()*2));};
// Text taller than twice the rect is drawn as a label snapshot shrunk into the rect. Otherwise the
// label is exactly twice the rect height.
if (_label1.getHeight()>_rect.getHeight()*2) { 
_b4xview1 = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_label1.getObject()));
_page1.getCanvas().DrawBitmap((android.graphics.Bitmap)(_b4xview1.Snapshot().getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_rect.getObject()));
 }else {
if (_label1.getText().indexOf(__c.CRLF)>-1) { 
// With rect height 20, the label is 40, so this sets the rect back to 20.
_rect.setHeight((int) (_label1.getHeight()/(double)2));
_b4xview1 = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_label1.getObject()));
_page1.getCanvas().DrawBitmap((android.graphics.Bitmap)(_b4xview1.Snapshot().getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_rect.getObject()));
 }else if((_paintalign.equals("center")) || (_paintalign.equals("d_center"))) { 
// The baseline sits at top plus height/1.5: for top 100 and height 30 that is 120. Text size is
// half the label's, matching the half-scale snapshot path.
_page1.getCanvas().DrawText(ba,_label1.getText(),(float) ((_rect.getLeft()+_rect.getWidth()/(double)2)),(float) ((_rect.getTop()+_rect.getHeight()/(double)1.5)),_label1.getTypeface(),(float) ((_label1.getTextSize()/(double)2)),_label1.getTextColor(),BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
 }else if((_paintalign.equals("right")) || (_paintalign.equals("d_right"))) { 
_page1.getCanvas().DrawText(ba,_label1.getText(),(float) ((_rect.getLeft()+_rect.getWidth())),(float) ((_rect.getTop()+_rect.getHeight()/(double)1.5)),_label1.getTypeface(),(float) ((_label1.getTextSize()/(double)2)),_label1.getTextColor(),BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
 }else if((_paintalign.equals("left")) || (_paintalign.equals("d_left"))) { 
_page1.getCanvas().DrawText(ba,_label1.getText(),(float) (_rect.getLeft()),(float) ((_rect.getTop()+_rect.getHeight()/(double)1.5)),_label1.getTypeface(),(float) ((_label1.getTextSize()/(double)2)),_label1.getTextColor(),BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 };
 };
return "";
}
public String  _drawroundbitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1,anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect,int _left,int _top,int _width,int _height,String _text,float _mwidth,int _color,int _font,int _style,String _fontname) throws Exception{
// The label snapshot is always drawn into the rect on the given canvas, whatever its height.
_add_to_label(_rect,_left,_top,_width,_height,_text,_mwidth,_color,_font,_style,_fontname);
_b4xview1 = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_label1.getObject()));
_canvas1.DrawBitmap((android.graphics.Bitmap)(_b4xview1.Snapshot().getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_rect.getObject()));
return "";
}
}
