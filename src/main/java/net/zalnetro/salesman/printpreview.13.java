package net.zalnetro.salesman;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Full-screen print preview. Setters store layout values, show() builds the view tree, and the
 * show_* entry points render or print a report.
 */
public class printpreview extends B4AClass.ImplB4AClass implements BA.SubDelegator{

 public anywheresoftware.b4a.keywords.Common __c = null;
public double _rr = 0;
public double _r = 0;
public String _datatype = "";
public String _repname = "";
public boolean _changefield = false;
public boolean _isheader = false;
public int[] _hctextsize = null;
public int _headercelltextsize = 0;
public double _headercellheight = 0;
public int _headercelltextcolor = 0;
public int[] _ctextsize = null;
public int _celltextsize = 0;
public double _cellheight = 0;
public int _celltextcolor = 0;
public int _maxrows = 0;
public double _bodyheight = 0;
public double _headerheight = 0;
public double _footerheight = 0;
public double _reportfooterheight = 0;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pageheader = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pagefooter = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _reportfooter = null;
public String[] _pageheaderarray = null;
public String[] _pagefooterarray = null;
public String[] _reportfooterarray = null;
public anywheresoftware.b4a.objects.ActivityWrapper _act = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public de.donmanfred.pdfViewwrapper _pdfview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_close = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_print = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_share = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel0 = null;
public anywheresoftware.b4a.objects.PanelWrapper _body = null;
public anywheresoftware.b4a.objects.PanelWrapper _head = null;
public anywheresoftware.b4a.objects.PanelWrapper _head_line = null;
public anywheresoftware.b4a.objects.PanelWrapper _tbody = null;
public net.zalnetro.salesman.main _main = null;
public String  _set_bodyheight(double _noofrows) throws Exception{
// Heights are given in rows and scaled by _rr, e.g. _rr = 20 and 3 rows gives 60.
_bodyheight = _rr*_noofrows;
return "";
}
public String  _set_cellheight(double _noofrows) throws Exception{
_cellheight = _rr*_noofrows;
return "";
}
public String  _set_celltextcolor(int _ncolor) throws Exception{
_celltextcolor = _ncolor;
return "";
}
public String  _set_celltextsize(int _tsizes) throws Exception{
// Stores the size divided by the device scale, truncated to int, e.g. 25 on scale 2 gives 12.
_celltextsize = (int) (_tsizes/(double)__c.GetDeviceLayoutValues(ba).Scale);
return "";
}
public String  _set_changefield(boolean _change) throws Exception{
_changefield = _change;
return "";
}
public String  _set_ctextsize(int[] _tsizes) throws Exception{
// The caller's array object is kept and rescaled in place, so calling this twice on the same array
// divides it twice. An empty array is stored unchanged.
_ctextsize = _tsizes;
{
final int step16 = 1;
final int limit16 = (int) (_ctextsize.length-1);
int _z = 0 ;
for (_z = (int) (0) ; (step16 > 0 && _z <= limit16) || (step16 < 0 && _z >= limit16) ; _z = ((int)(0 + _z + step16)) ) {
_ctextsize[_z] = (int) (_ctextsize[_z]/(double)__c.GetDeviceLayoutValues(ba).Scale);
}
};
return "";
}
public String  _set_datatype(String _typeofdata) throws Exception{
_datatype = _typeofdata;
_datatype = _datatype;
return "";
}
public String  _set_footerheight(double _noofrows) throws Exception{
_footerheight = _rr*_noofrows;
return "";
}
public String  _set_hctextsize(int[] _tsizes) throws Exception{
// Same in-place rescale as _set_ctextsize: the caller's array is modified and repeated calls
// compound the division.
_hctextsize = _tsizes;
{
final int step10 = 1;
final int limit10 = (int) (_hctextsize.length-1);
int _z = 0 ;
for (_z = (int) (0) ; (step10 > 0 && _z <= limit10) || (step10 < 0 && _z >= limit10) ; _z = ((int)(0 + _z + step10)) ) {
_hctextsize[_z] = (int) (_hctextsize[_z]/(double)__c.GetDeviceLayoutValues(ba).Scale);
}
};
return "";
}
public String  _set_headercellheight(double _noofrows) throws Exception{
_headercellheight = _rr*_noofrows ;
return "";
}
public String  _set_headercelltextcolor(int _ncolor) throws Exception{
_headercelltextcolor = _ncolor;
return "";
}
public String  _set_headercelltextsize(int _tsizes) throws Exception{
_headercelltextsize = (int) (_tsizes/(double)__c.GetDeviceLayoutValues(ba).Scale);
return "";
}
public String  _set_headerheight(double _noofrows) throws Exception{
_headerheight = _rr*_noofrows ;
return "";
}
public String  _set_isheader(String _hasheader) throws Exception{
_isheader = BA.ObjectToBoolean(_hasheader);
return "";
}
public String  _set_maxrows(int _rlimit) throws Exception{
_maxrows = _rlimit;
return "";
}
public String  _set_pagefooter(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _image) throws Exception{
_pagefooter = _image;
return "";
}
public String  _set_pagefooterarray(String[] _t) throws Exception{
_pagefooterarray = _t;
return "";
}
public String  _set_pageheader(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _image) throws Exception{
_pageheader = _image;
return "";
}
public String  _set_pageheaderarray(String[] _t) throws Exception{
_pageheaderarray = _t;
return "";
}
public String  _set_repname(String _reportname) throws Exception{
_repname = _reportname;
return "";
}
public String  _set_reportfooter(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _image) throws Exception{
_reportfooter = _image;
return "";
}
public String  _set_reportfooterarray(String[] _t) throws Exception{
_reportfooterarray = _t;
return "";
}
public String  _set_reportfooterheight(double _noofrows) throws Exception{
_reportfooterheight = _rr*_noofrows ;
return "";
}
public String  _show() throws Exception{
 // build the preview layout only once
if (_label1.IsInitialized()==__c.False) { 
_label1.Initialize(ba,"");
_head.Initialize(ba,"Head");
_tbody.Initialize(ba,"tBody");
_panel0.Initialize(ba,"Panel0");
_head_line.Initialize(ba,"Head_Line");
_btn_share.Initialize(ba,"btn_Share");
_btn_close.Initialize(ba,"btn_Close");
_btn_print.Initialize(ba,"btn_Print");
_btn_close.SetBackgroundImageNew((android.graphics.Bitmap)(_main._images_files[(int) (12)].getObject()));
_btn_print.SetBackgroundImageNew((android.graphics.Bitmap)(_main._images_service[(int) (29)].getObject()));
_btn_share.SetBackgroundImageNew((android.graphics.Bitmap)(_main._images_service[(int) (28)].getObject()));
// Close sits at the left, 40 by 40. Print is 35 from the right edge and share 70 from it, each 30
// by 30 and 5 from the top.
_head.AddView((android.view.View)(_btn_close.getObject()),(int) (0),(int) (0),(int) (__c.DipToCurrent((int) (40))*_r),(int) (__c.DipToCurrent((int) (40))*_r));
_head.AddView((android.view.View)(_btn_print.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (35))*_r),(int) (__c.DipToCurrent((int) (5))*_r),(int) (__c.DipToCurrent((int) (30))*_r),(int) (__c.DipToCurrent((int) (30))*_r));
_head.AddView((android.view.View)(_btn_share.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (70))*_r),(int) (__c.DipToCurrent((int) (5))*_r),(int) (__c.DipToCurrent((int) (30))*_r),(int) (__c.DipToCurrent((int) (30))*_r));
// The line starts at 40 and is 2 high, ending at 42, the height given to _head below.
_head.AddView((android.view.View)(_head_line.getObject()),(int) (0),(int) (__c.DipToCurrent((int) (40))*_r),__c.PerXToCurrent((float) (100),ba),(int) (__c.DipToCurrent((int) (2))*_r));
_body.AddView((android.view.View)(_panel0.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),_main._panel0_height /*int*/ );
_body.AddView((android.view.View)(_head.getObject()),(int) (0),_main._panel0_height /*int*/ ,__c.PerXToCurrent((float) (100),ba),(int) (__c.DipToCurrent((int) (42))*_r));
_body.AddView((android.view.View)(_label1.getObject()),(int) (0),(int) (_main._panel0_height /*int*/ +__c.DipToCurrent((int) (42))*_r),(int) (0),(int) (0));
// The layout stacks panel0 (_main._panel0_height), then head (42 dip times _r), then tbody, which
// fills the remaining screen height.
_body.AddView((android.view.View)(_tbody.getObject()),(int) (0),(int) (_main._panel0_height /*int*/ +__c.DipToCurrent((int) (42))*_r),__c.PerXToCurrent((float) (100),ba),(int) (__c.PerYToCurrent((float) (100),ba)-__c.DipToCurrent((int) (42))*_r-_main._panel0_height /*int*/ ));
_head.setColor(_main._headbackcolor /*int*/ );
_head_line.setColor(__c.Colors.Black);
_panel0.setColor(__c.Colors.RGB((int) (5),(int) (76),(int) (68)));
_tbody.setColor(__c.Colors.White);
 };
// Android rejects adding a view that still has a parent, so the body is detached before being
// re-added full screen to _act.
_body.RemoveView();
_label1.setVisible(__c.False);
_act.AddView((android.view.View)(_body.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_body.setVisible(__c.True);
return "";
}
public String  _show_bill(net.zalnetro.salesman.table2d _salesdata) throws Exception{
_show();
// The preview stays hidden on the bill paths, which print directly instead of showing a PDF.
_body.setVisible(__c.False);
_print_bill(_salesdata);
return "";
}
public String  _show_bill_receipt(String[] _t) throws Exception{
_show();
_body.setVisible(__c.False);
_print_bill_receipt(_t);
return "";
}
public String  _show_from_table1d(net.zalnetro.salesman.table1d _t,String[] _reportheader,double[] _rtotal,anywheresoftware.b4a.keywords.StringBuilderWrapper _reportfooter,anywheresoftware.b4a.keywords.StringBuilderWrapper _reportfooterline) throws Exception{
_show();
_execute_table1d(_t,_reportheader,_rtotal,_reportfooter,_reportfooterline);
_view_pdf();
return "";
}
public String  _show_from_table2d(net.zalnetro.salesman.table2d _t,String[] _reportheader,int[] _bt,String[] _ft,double[] _rtotal,anywheresoftware.b4a.keywords.StringBuilderWrapper _reportfooter,anywheresoftware.b4a.keywords.StringBuilderWrapper _reportfooterline,int _printmode,String _orientation) throws Exception{
_show();
// The orientation argument is stored in _repname before the report is generated.
_repname = _orientation;
_execute_table2d(_t,_reportheader,_bt,_ft,_rtotal,_reportfooter,_reportfooterline,_printmode);
_view_pdf();
return "";
}
public String  _show_receipt(String[] _t,String _orientation) throws Exception{
_show();
_repname = _orientation;
_execute_receipt(_t);
_view_pdf();
return "";
}
public String  _show_statement(net.zalnetro.salesman.table2d _salesdata) throws Exception{
_show();
_body.setVisible(__c.False);
_print_bill_statement(_salesdata);
return "";
}
public byte[] _stringtobytearray(String _data) throws Exception{
String _c = "";
byte[] _a = null;
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
 // strips spaces and converts the hex text to bytes
_c = _data.replace(" ","");
// This array is replaced by the HexToBytes result on the next lines, so its computed size never
// reaches the caller.
_a = new byte[(int) (_c.length()/(double)2-1)];
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_a = _bc.HexToBytes(_c);
return _a;
}
public String  _strtohex(byte _code,String _str) throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
byte[] _a = null;
byte[] _arr1 = null;
 // "0" + code, then the UTF-8 length as two hex digits, then the UTF-8 bytes as hex
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_a = new byte[(int) (1)];
_a[(int) (0)] = (byte) (0);
_arr1 = _str.getBytes("utf8");
// The cast to byte keeps only the low 8 bits of the length, so strings over 255 UTF-8 bytes wrap.
_a[(int) (0)] = (byte) (_arr1.length);
if (_bc.HexFromBytes(_a).length()==2) { 
// With code 1 and "AB", the length byte is 02 and the result is "01024142". A code of 10 or more
// yields three leading characters instead of two.
return "0"+BA.NumberToString(_code)+_bc.HexFromBytes(_a)+_bc.HexFromBytes(_arr1);
 }else {
return "0"+BA.NumberToString(_code)+"0"+_bc.HexFromBytes(_a)+_bc.HexFromBytes(_arr1);
 }
}
public String  _view_pdf() throws Exception{
if (_pdfview1.IsInitialized()) { 
// Both branches read temp.pdf from _main._tplocation, so the execute_* step must have written it
// first. Later calls reuse the existing view and only reload the file.
_pdfview1.loadpdf(__c.File.Combine(_main._tplocation /*String*/ ,"temp.pdf"),(int) (1),__c.False,__c.True);
 }else {
_pdfview1.Initialize(ba,"PDFView",__c.File.Combine(_main._tplocation /*String*/ ,"temp.pdf"),(int) (1),__c.False,__c.True);
// The view is created and attached to _body on the first call only, placed just below panel0 and
// the head bar.
_pdfview1.AddToParent((android.view.ViewGroup)(_body.getObject()),(int) (0),(int) (_main._panel0_height /*int*/ +__c.DipToCurrent((int) (42))*_r),__c.PerXToCurrent((float) (100),ba),(int) (__c.PerYToCurrent((float) (100),ba)-__c.DipToCurrent((int) (42))*_r));
 };
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is recorded, but every name returns SubNotFound, so no sub is dispatched by name
// through this class.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
