package net.zalnetro.salesman;

import android.graphics.Paint;
import android.graphics.Rect;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Builds a table report as an A4 PDF and writes it to temp.pdf. Each cell is laid out on _label1
 * at twice the cell size and then drawn into the page rectangle.
 */
public class printpreview extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	public Common __c = null;
	public String _eventname = "";
	public LabelWrapper _label1 = null;
	public PanelWrapper _body = null;
	public Object _callback = null;
	public double _headercellheight = 0.0;
	public double _cellheight = 0.0;
	public ActivityWrapper _act = null;
	public int _maxrows = 0;
	public int _headercelltextcolor = 0;
	public int _celltextcolor = 0;
	public boolean _changefield = false;
	public int[] _ctextsize = null;
	public int _headercelltextsize = 0;
	public boolean _otherpage = false;
	public double _headerheight = 0.0;
	public B4XViewWrapper _b4xview1 = null;
	public double _rr = 0.0;
	public int _spages = 0;
	public double _reportfooterheight = 0.0;
	public int[] _hctextsize = null;
	public int _celltextsize = 0;
	public StringUtils _su = null;
	public PdfDocumentWrapper.Printer _printer1 = null;
	public main _main = null;
	public classprinter _class_printer = null;
	public mod1 _mod1 = null;

	/**
	 * A _recordscount of 0 means all rows of the table. _width, _align and the optional _labels,
	 * _hctextsize and _ctextsize arrays are indexed in step with _selectedindexs. Empty _labels,
	 * _hctextsize or _ctextsize arrays fall back to the table header text and the shared text
	 * sizes.
	 */
	public String  _execute_table2d(table2d _table,String[] _labels,int[] _selectedindexs,String[] _align,double[] _width,StringBuilderWrapper _hdrtext,StringBuilderWrapper _footertext,int _recordscount) throws Exception{
CanvasWrapper.RectWrapper _rct = new CanvasWrapper.RectWrapper();
CanvasWrapper _cs = new CanvasWrapper();
PdfDocumentWrapper _cpdf = new PdfDocumentWrapper();
Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Loading ..."),false);
mod1._do_events(ba);
mod1._do_events(ba);
_cpdf.Initialize();
_cs.Initialize(_act.getObject());
_rct.Initialize(0,0,0,0);
boolean _cancel = false;
if (_recordscount==0) {
_recordscount = _table._rowcount();}
_spages = _cal_pages(_recordscount);
final int pagelimit = _spages;
int _page = 1;
// first record (1-based) of the current page
int _startrow = 1;
for (;_page <= pagelimit ;_page++ ) {
// 595 x 842 points is A4 portrait.
_cpdf.StartPage(595,842);
_printpageheader(_cpdf,_hdrtext);
double _tp = _headerheight;
double _leftt = 0;
double _w = 0;
// header cells
for (int _i = 0;_i <= _selectedindexs.length-1 ;_i++ ) {
if (_width[_i]>0) {
// A left of 0 marks the first visible column, which starts at the _rr margin. Columns with a width
// of 0 or less are skipped and leave no gap.
if (_leftt==0) {
_leftt = 1.0*_rr;}
else {
_leftt = _w+_leftt;}
_rct.setLeft((int) (_leftt));
_rct.setTop((int) (_tp));
_rct.setHeight((int) (_headercellheight));
_rct.setWidth((int) (_width[_i]*_rr));
_w = _rr*_width[_i];
if (_i==_selectedindexs.length-1) {
// The last column is stretched to keep a right margin equal to the left one.
_rct.setRight((int) (595.0-_rr));}
// The label is built at double size, and the snapshot is scaled down into the rectangle for
// sharper text.
_label1.setWidth(_rct.getWidth()*2);
_label1.setHeight(_rct.getHeight()*2);
_label1.setColor(Colors.Transparent);
_label1.setGravity(Gravity.CENTER);
if (_hctextsize.length==0) {
_label1.setTextSize(_headercelltextsize*2);}
else {
_label1.setTextSize(_hctextsize[_i]*2);}
_label1.setTextColor(_headercelltextcolor);
if (_labels.length==0) {
_label1.setText(BA.ObjectToCharSequence(_table._getheader(_selectedindexs[_i]).getText()));}
else {
_label1.setText(BA.ObjectToCharSequence(_labels[_i]));}
_label1.setTypeface(main._tahoma_normal.getObject());
// A measured height below the cell is raised back to the cell height. A greater height means the
// text wraps.
_label1.setHeight(_su.MeasureMultilineTextHeight(_label1.getObject(),BA.ObjectToCharSequence(_label1.getText())));
mod1._do_events(ba);
if (_label1.getHeight()<_rct.getHeight()*2) {
_label1.setHeight(_rct.getHeight()*2);}
_b4xview1 = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),_label1.getObject());
_cpdf.getCanvas().DrawBitmap(_b4xview1.Snapshot().getObject(),(Rect) Common.Null,_rct.getObject());
_cpdf.getCanvas().DrawRect(_rct.getObject(),Colors.Gray,false,1.0F);
}
}
_tp = _tp+_headercellheight;
// data rows of this page
final int rowlimit = _maxrows*_page-1;
for (int _indexrecords = _startrow-1;_indexrecords <= rowlimit ;_indexrecords++ ) {
// The records ran out before the page was full. The loop finishes this page, with its footers, and
// then stops paging.
if (_indexrecords==_recordscount) {
_cancel = true;
break;}
_leftt = 0;
_w = 0;
for (int _j = 0;_j <= _selectedindexs.length-1 ;_j++ ) {
if (_width[_j]>0) {
if (_leftt==0) {
_leftt = 1.0*_rr;}
else {
_leftt = _w+_leftt;}
_rct.setLeft((int) (_leftt));
_rct.setTop((int) (_tp));
_rct.setHeight((int) (_cellheight));
_rct.setWidth((int) (_width[_j]*_rr));
_w = _width[_j]*_rr;
if (_j==_selectedindexs.length-1) {
_rct.setRight((int) (595.0-_rr));}
_label1.setWidth(_rct.getWidth()*2);
_label1.setHeight(_rct.getHeight()*2);
_label1.setColor(Colors.Transparent);
if (_align[_j].equals("center") || _align[_j].equals("d_center")) {
_label1.setGravity(Gravity.CENTER);}
else if (_align[_j].equals("right") || _align[_j].equals("d_right")) {
_label1.setGravity(Gravity.RIGHT+Gravity.CENTER_VERTICAL);}
else if (_align[_j].equals("left") || _align[_j].equals("d_left")) {
_label1.setGravity(Gravity.LEFT+Gravity.CENTER_VERTICAL);}
if (_ctextsize.length==0) {
_label1.setTextSize(_celltextsize*2);}
else {
_label1.setTextSize(_ctextsize[_j]*2);}
_label1.setTextColor(_celltextcolor);
_label1.setText(BA.ObjectToCharSequence(_table._getvalue(_selectedindexs[_j],_indexrecords)));
if (_changefield) {
_label1.setText(BA.ObjectToCharSequence(_change_field(_table,_label1.getText(),_selectedindexs[_j],_indexrecords)));}
_label1.setTypeface(main._tahoma_normal.getObject());
_label1.setHeight(_su.MeasureMultilineTextHeight(_label1.getObject(),BA.ObjectToCharSequence(_label1.getText())));
mod1._do_events(ba);
if (_label1.getHeight()<_rct.getHeight()*2) {
_label1.setHeight(_rct.getHeight()*2);}
// multi-line text is drawn as a snapshot, single-line text directly
if (_label1.getHeight()>_rct.getHeight()*2) {
_b4xview1 = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),_label1.getObject());
_cpdf.getCanvas().DrawBitmap(_b4xview1.Snapshot().getObject(),(Rect) Common.Null,_rct.getObject());
}else if (_align[_j].equals("center") || _align[_j].equals("d_center")) {
// Placing the baseline at two thirds of the cell height roughly centres one line. An 18-point cell
// puts it 12 points below the top.
_cpdf.getCanvas().DrawText(ba,_label1.getText(),(float) (_rct.getLeft()+_rct.getWidth()/2.0),(float) (_rct.getTop()+_rct.getHeight()/1.5),_label1.getTypeface(),(float) (_label1.getTextSize()/2.0),_label1.getTextColor(),BA.getEnumFromString(Paint.Align.class,"CENTER"));
}else if (_align[_j].equals("right") || _align[_j].equals("d_right")) {
_cpdf.getCanvas().DrawText(ba,_label1.getText(),_rct.getLeft()+_rct.getWidth(),(float) (_rct.getTop()+_rct.getHeight()/1.5),_label1.getTypeface(),(float) (_label1.getTextSize()/2.0),_label1.getTextColor(),BA.getEnumFromString(Paint.Align.class,"RIGHT"));
}else if (_align[_j].equals("left") || _align[_j].equals("d_left")) {
_cpdf.getCanvas().DrawText(ba,_label1.getText(),_rct.getLeft(),(float) (_rct.getTop()+_rct.getHeight()/1.5),_label1.getTypeface(),(float) (_label1.getTextSize()/2.0),_label1.getTextColor(),BA.getEnumFromString(Paint.Align.class,"LEFT"));
}
_cpdf.getCanvas().DrawRect(_rct.getObject(),Colors.Gray,false,1.0F);
}
}
_tp = _tp+_cellheight;
}
_startrow = _startrow+_maxrows;
// The report footer goes on the last page unless _otherpage asks for a separate page after it.
if (_reportfooterheight>0 && _page==_spages && Common.Not(_otherpage)) {
_printreportfooter(_cpdf,_tp);
}
_printpagefooter(_cpdf,_footertext);
_printpageno(_cpdf,_page,_spages);
_cpdf.FinishPage();
if (_cancel) {
break;}
}
if (_reportfooterheight>0 && _otherpage) {
_cpdf.StartPage(595,842);
_printpageheader(_cpdf,_hdrtext);
_printreportfooter(_cpdf,_headerheight);
_printpagefooter(_cpdf,_footertext);
_printpageno(_cpdf,_page,_spages);
_cpdf.FinishPage();
}
File.OutputStreamWrapper _o = new File.OutputStreamWrapper();
// Opening with append false overwrites any previous temp.pdf.
_o = File.OpenOutput(main._tplocation,"temp.pdf",false);
_cpdf.WriteToStream(_o.getObject());
_o.Close();
_cpdf.Close();
Common.ProgressDialogHide();
return "";
}
public String  _initialize(BA _ba,ActivityWrapper _a,Object _cb,String _event) throws Exception{
innerInitialize(_ba);
_callback = _cb;
_eventname = _event;
_act = _a;
_class_printer._initialize(ba);
_body.Initialize(ba,"Body");
_printer1.Initialize(ba,"");
// The preview panel starts hidden. _isshow reports its visibility.
_body.setVisible(false);
return "";
}
public boolean  _isshow() throws Exception{
return _body.getVisible();
}
public String  _pdfview_onlayerdrawn(Object _pdfview,float _w,float _h,int _pageindex) throws Exception{
// The PdfView event handlers only log.
__c.LogImpl("74063233","onLayerDrawn w="+__c.SmartStringFormatter("",(Object)(_w))+" h="+__c.SmartStringFormatter("",(Object)(_h))+" page "+__c.SmartStringFormatter("",(Object)(_pageindex))+" ",0);
return "";
}
public String  _pdfview_onloadcomplete(int _pages) throws Exception{
__c.LogImpl("74128769","onLoadComplete "+__c.SmartStringFormatter("",(Object)(_pages))+" pages ",0);
return "";
}
public String  _pdfview_onpagechanged(int _page,int _total) throws Exception{
__c.LogImpl("74194305","onPageChanged Page "+__c.SmartStringFormatter("",(Object)(_page))+"/"+__c.SmartStringFormatter("",(Object)(_total))+" ",0);
return "";
}
}
