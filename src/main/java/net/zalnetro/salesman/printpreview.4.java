package net.zalnetro.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class printpreview extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public anywheresoftware.b4a.keywords.Common __c = null;
public double _rr = 0;
public int _spages = 0;
public boolean _otherpage = false;
public int[] _hctextsize = null;
public int _headercelltextsize = 0;
public double _headercellheight = 0;
public int _headercelltextcolor = 0;
public int[] _ctextsize = null;
public int _celltextsize = 0;
public double _cellheight = 0;
public int _celltextcolor = 0;
public int _maxrows = 0;
public double _headerheight = 0;
public double _reportfooterheight = 0;
public anywheresoftware.b4a.objects.B4XViewWrapper _b4xview1 = null;
public anywheresoftware.b4a.objects.ActivityWrapper _act = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.StringUtils _su = null;
public net.zalnetro.salesman.main _main = null;
public net.zalnetro.salesman.mod1 _mod1 = null;

// Renders the table page by page into "temp.pdf" under main._tplocation.
public String  _execute_table1d(net.zalnetro.salesman.table1d _data,String[] _halignment,double[] _hwidth,anywheresoftware.b4a.keywords.StringBuilderWrapper _headerpage,anywheresoftware.b4a.keywords.StringBuilderWrapper _footerpage) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rl = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
anywheresoftware.b4a.objects.PdfDocumentWrapper _pdf = null;
int _nort = 0;
int _rs = 0;
int _i = 0;
int _j = 0;
boolean _stop = false;
int _k = 0;
double _x = 0;
double _y = 0;
double _w = 0;
int _limit = 0;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_rl = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_pdf = new anywheresoftware.b4a.objects.PdfDocumentWrapper();
__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Loading ..."),__c.False);
_mod1._do_events(ba);
_mod1._do_events(ba);
_pdf.Initialize();
_c.Initialize(_act.getObject());
_rl.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_stop = __c.False;
// row count
_nort = _data._rowcount();
_spages = _cal_pages(_nort);
_rs = (int) (1);
{
final int step37 = 1;
final int limit37 = _spages;
_i = (int) (1) ;
for (;_i <= limit37 ;_i = _i + step37 ) {
_pdf.StartPage((int) (595),(int) (842));
_printpageheader(_pdf,_headerpage);
_y = _headerheight;
_x = 0;
_w = 0;
// header row
{
final int step43 = 1;
final int limit43 = (int) (_data._columncount()-1);
_j = (int) (0) ;
for (;_j <= limit43 ;_j = _j + step43 ) {
if (_hwidth[_j]>0) { 
// _x of 0 marks the first visible column, which starts _rr in from the left. Each later one starts
// at the previous x plus the previous width. Columns with a width of 0 or less are skipped and
// take no space.
if (_x==0) { 
_x = 1*_rr;
 }else {
_x = _w+_x;
 };
_rl.setLeft((int) (_x));
_rl.setTop((int) (_y));
_rl.setHeight((int) (_headercellheight));
_rl.setWidth((int) (_hwidth[_j]*_rr));
_w = _hwidth[_j]*_rr;
if (_j==_data._columncount()-1) { 
// The last column's right edge is stretched to 595-_rr, overriding its width. This happens only if
// that column is visible.
_rl.setRight((int) (595-_rr));
 };
_label1.setWidth((int) (_rl.getWidth()*2));
_label1.setHeight((int) (_rl.getHeight()*2));
_label1.setColor(__c.Colors.Transparent);
_label1.setGravity(__c.Gravity.CENTER);
// An empty size array gives one size for every cell. Otherwise it needs an entry for each column
// index.
if (_hctextsize.length==0) { 
_label1.setTextSize((float) (_headercelltextsize*2));
 }else {
_label1.setTextSize((float) (_hctextsize[_j]*2));
 };
_label1.setTextColor(_headercelltextcolor);
_label1.setText(BA.ObjectToCharSequence(_data._getheader(_j).getText()));
_label1.setTypeface((android.graphics.Typeface)(_main._tahoma_normal.getObject()));
_label1.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_label1.getObject()),BA.ObjectToCharSequence(_label1.getText())));
_mod1._do_events(ba);
if (_label1.getHeight()<_rl.getHeight()*2) { 
_label1.setHeight((int) (_rl.getHeight()*2));};
_b4xview1 = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(_label1.getObject()));
// The label is laid out at twice the cell size and twice the text size, so its snapshot shrinks
// into _rl at half scale. DrawText below halves the text size to match.
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_b4xview1.Snapshot().getObject()),(android.graphics.Rect)(__c.Null),_rl.getObject());
_pdf.getCanvas().DrawRect(_rl.getObject(),__c.Colors.Gray,__c.False,(float) (1));
 };
 }
};
_y = _y+_headercellheight;
// Page i covers zero-based rows (i-1)*_maxrows to _maxrows*i-1. For example, with _maxrows 20,
// page 2 draws rows 20 to 39.
_limit = (int) ((_maxrows*_i)-1);
// data rows of this page
{
final int step55 = 1;
final int limit55 = _limit;
_k = (int) ((_rs-1)) ;
for (;_k <= limit55 ;_k = _k + step55 ) {
// exit if data row end
if (_k==_nort) { 
_stop = __c.True;
break;
 };
_x = 0;
_w = 0;
{
final int step64 = 1;
final int limit64 = (int) (_data._columncount()-1);
_j = (int) (0) ;
for (;_j <= limit64 ;_j = _j + step64 ) {
if (_hwidth[_j]>0) { 
if (_x==0) { 
_x = 1*_rr;
 }else {
_x = _w+_x;
 };
_rl.setLeft((int) (_x));
_rl.setTop((int) (_y));
_rl.setHeight((int) (_cellheight));
_rl.setWidth((int) (_hwidth[_j]*_rr));
_w = _hwidth[_j]*_rr;
if (_j==_data._columncount()-1) { 
_rl.setRight((int) (595-_rr));
 };
_label1.setWidth((int) (_rl.getWidth()*2));
_label1.setHeight((int) (_rl.getHeight()*2));
_label1.setColor(__c.Colors.Transparent);
// _halignment[_j] must be one of these six values. Any other value keeps the previous gravity and
// draws no single-line text.
if ((_halignment[_j].equals("center")) || (_halignment[_j].equals("d_center"))) { 
_label1.setGravity(__c.Gravity.CENTER);
 }else if((_halignment[_j].equals("right")) || (_halignment[_j].equals("d_right"))) { 
_label1.setGravity((int) (__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT));
 }else if((_halignment[_j].equals("left")) || (_halignment[_j].equals("d_left"))) { 
_label1.setGravity((int) (__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT));
 };
if (_ctextsize.length==0) { 
_label1.setTextSize((float) (_celltextsize*2));
 }else {
_label1.setTextSize((float) (_ctextsize[_j]*2));
 };
_label1.setTextColor(_celltextcolor);
_label1.setText(BA.ObjectToCharSequence(_data._getvalue(_j,_k)));
_label1.setTypeface((android.graphics.Typeface)(_main._tahoma_normal.getObject()));
_label1.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_label1.getObject()),BA.ObjectToCharSequence(_label1.getText())));
_mod1._do_events(ba);
if (_label1.getHeight()<_rl.getHeight()*2) { 
_label1.setHeight((int) (_rl.getHeight()*2));};
// multi-line text is drawn as a snapshot of the label, single-line text directly
if (_label1.getHeight()>_rl.getHeight()*2) { 
_b4xview1 = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(_label1.getObject()));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_b4xview1.Snapshot().getObject()),(android.graphics.Rect)(__c.Null),_rl.getObject());
 }else {
if ((_halignment[_j].equals("center")) || (_halignment[_j].equals("d_center"))) { 
// The baseline sits two thirds of the way down the cell.
_pdf.getCanvas().DrawText(ba,_label1.getText(),(float) (_rl.getLeft()+((_rl.getWidth())/(double)2)),(float) (_rl.getTop()+((_rl.getHeight())/(double)1.5)),(android.graphics.Typeface)(_label1.getTypeface()),(float) ((_label1.getTextSize())/(double)2),_label1.getTextColor(),BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
 }else if((_halignment[_j].equals("right")) || (_halignment[_j].equals("d_right"))) { 
_pdf.getCanvas().DrawText(ba,_label1.getText(),(float) (_rl.getLeft()+(_rl.getWidth())),(float) (_rl.getTop()+((_rl.getHeight())/(double)1.5)),(android.graphics.Typeface)(_label1.getTypeface()),(float) ((_label1.getTextSize())/(double)2),_label1.getTextColor(),BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
 }else if((_halignment[_j].equals("left")) || (_halignment[_j].equals("d_left"))) { 
_pdf.getCanvas().DrawText(ba,_label1.getText(),(float) (_rl.getLeft()),(float) (_rl.getTop()+((_rl.getHeight())/(double)1.5)),(android.graphics.Typeface)(_label1.getTypeface()),(float) ((_label1.getTextSize())/(double)2),_label1.getTextColor(),BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 };
 };
_pdf.getCanvas().DrawRect(_rl.getObject(),__c.Colors.Gray,__c.False,(float) (1));
 }
 }
};
_y = _y+_cellheight;
 }
};
_rs = (int) (_rs+_maxrows);
// The report footer goes under the rows of the last page unless _otherpage asks for a separate
// page.
if (_reportfooterheight>0 && _i==_spages && __c.Not(_otherpage)) { 
_printreportfooter(_pdf,_y);};
_printpagefooter(_pdf,_footerpage);
_printpageno(_pdf,_i,_spages);
_pdf.FinishPage();
if (_stop) { 
break;};
 }
};
// report footer on a page of its own
if (_reportfooterheight>0 && _otherpage) { 
_pdf.StartPage((int) (595),(int) (842));
_printpageheader(_pdf,_headerpage);
_printreportfooter(_pdf,_headerheight);
_printpagefooter(_pdf,_footerpage);
// Here _i is the page where the rows ran out, or _spages+1 if the loop ran to the end without a
// break.
_printpageno(_pdf,_i,_spages);
_pdf.FinishPage();
 };
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Writing to the same name replaces any earlier "temp.pdf".
_out = __c.File.OpenOutput(_main._tplocation,"temp.pdf",__c.False);
_pdf.WriteToStream((java.io.OutputStream)(_out.getObject()));
_out.Close();
_pdf.Close();
__c.ProgressDialogHide();
return "";
}
}
