package net.zalnetro.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class printpreview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
/**
 * The unit for rows and margins: most vertical positions are multiples of it, and many horizontal
 * margins are _rr or 595-_rr.
 */
public double _rr = 0;
/**
 * Printed as the page count in the Rep125, Rep145, Rep625 and Rep645 layouts; it is not counted
 * here.
 */
public int _spages = 0;
public String _repname = "";
public boolean _isheader = false;
public double _headerheight = 0;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pageheader = null;
public String[] _pageheaderarray = null;
/**
 * Only entry 18 is read here.
 */
public String[] _reportfooterarray = null;
public main _main = null;

/**
 * Draws the header of the current PDF page. Only one of three sources is used: the header text,
 * the header bitmap, or the layout for _repname. The isheader logo and titles are then added on
 * top. Coordinates treat 595 as the full page width and _rr as the height of one text row.
 */
public String  _printpageheader(anywheresoftware.b4a.objects.PdfDocumentWrapper _pdf,anywheresoftware.b4a.keywords.StringBuilderWrapper _headersb) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect = null;
// A zero or negative height skips everything, including the logo and titles of the isheader block
// at the end.
if (_headerheight<=0) { 
if (true) return "";};
_rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// The rect starts out covering the whole header band, 0 to 595 across and 0 to headerheight down.
// The branches below reshape it freely, so each later use depends on the calls before it.
_rect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_rect.setRight((int) (595));
_rect.setBottom((int) (_headerheight));
// A prepared header text, a header bitmap or a report-specific layout, in that order
if ((_headersb.ToString()).equals("") == false) { 
_draw_label(_pdf,_rect,(int) (0),(int) (_headerheight),(int) (0),(int) (595),_headersb.ToString(),(float) (16.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
 }else 
{ if (_pageheader.IsInitialized()) { 
// The null source rectangle draws the whole bitmap, stretched to fill the full width and the full
// header height whatever its own proportions.
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_pageheader.getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
 }else 
{ if (_pageheaderarray.length>0) { 
// Case numbers are positions in this name list, so Rep041, Rep046 and Rep191 are cases 0 to 2 and
// Rep707 is case 21. Inserting or removing a name shifts every later case. A report name not in
// the list matches no case and gets no layout from this branch.
switch (BA.switchObjectToInt(_repname,"Rep041","Rep046","Rep191","Rep541","Rep546","Rep691","Rep125","Rep145","Rep625","Rep645","Rep155","Rep165","Rep175","Rep185","Rep655","Rep665","Rep675","Rep685","Rep205","Rep207","Rep705","Rep707")) {
case 0: case 1: case 2: 
_draw_label(_pdf,_rect,(int) (_rr),(int) (_rr*2),(int) (0),(int) (595),_pageheaderarray[(int) (0)],(float) (16.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_pdf,_rect,(int) (_rr*2),(int) (_rr*3),(int) (0),(int) (595),_pageheaderarray[(int) (1)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","AB");
_draw_label(_pdf,_rect,(int) (_rr*3),(int) (_rr*4),(int) (_rr),(int) (595-_rr),_pageheaderarray[(int) (2)],(float) (16.0),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black,"right","AB");
 break;
// Same three rows as cases 0 to 2; only the third line is left-aligned instead of right-aligned.
case 3: case 4: case 5: 
_draw_label(_pdf,_rect,(int) (_rr),(int) (_rr*2),(int) (0),(int) (595),_pageheaderarray[(int) (0)],(float) (16.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_pdf,_rect,(int) (_rr*2),(int) (_rr*3),(int) (0),(int) (595),_pageheaderarray[(int) (1)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","AB");
_draw_label(_pdf,_rect,(int) (_rr*3),(int) (_rr*4),(int) (_rr),(int) (595-_rr),_pageheaderarray[(int) (2)],(float) (16.0),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black,"left","AB");
 break;
case 6: case 7: 
// Logo
if (_main._users_check[(int) (28)]) { 
if (__c.File.Exists(_main._users_text04,"logo.jpg")) { 
// Top and left are set before height and width so the size extends from that corner. With _rr at
// 28 the square logo spans 483 to 567 across and 14 to 98 down, ending at the same 595-_rr margin
// the boxes below use.
_rect.setTop((int) (_rr*0.5));
_rect.setLeft((int) (595-_rr*4.0));
_rect.setHeight((int) (_rr*3.0));
_rect.setWidth((int) (_rr*3.0));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(__c.LoadBitmap(_main._users_text04,"logo.jpg").getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
 };
// Wide logo, or the company titles when there is none
if (__c.File.Exists(_main._users_text04,"wlogo.jpg")) { 
_rect.setTop((int) (_rr*0.5));
_rect.setLeft((int) (_rr));
_rect.setHeight((int) (_rr*3.0));
// With _rr at 28 the wide logo spans 28 to 280 across, on the side opposite the square logo.
_rect.setWidth((int) (_rr*9.0));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(__c.LoadBitmap(_main._users_text04,"wlogo.jpg").getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
 }else {
_draw_label(_pdf,_rect,(int) (_rr*0.5),(int) (_rr*1.5),(int) (_rr),(int) (_rr*9.0),_main._users_title1,(float) (18.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_pdf,_rect,(int) (_rr*1.5),(int) (_rr*2.5),(int) (_rr),(int) (_rr*9.0),_main._users_title2,(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_pdf,_rect,(int) (_rr*2.5),(int) (_rr*3.5),(int) (_rr),(int) (_rr*9.0),_main._users_title3,(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
 };
 };
// Both labels share the row from _rr*3.5 to _rr*4.5: entry 0 centered in blue over the inner
// width, entry 1 right-aligned and ending one _rr further in.
_draw_label(_pdf,_rect,(int) (_rr*3.5),(int) (_rr*4.5),(int) (_rr),(int) (595-_rr),_pageheaderarray[(int) (0)],(float) (16.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Blue,"center","T");
_draw_label(_pdf,_rect,(int) (_rr*3.5),(int) (_rr*4.5),(int) (_rr),(int) (595-_rr*2.0),_pageheaderarray[(int) (1)],(float) (16.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
// The first box encloses the three rows from _rr*4.5 to _rr*7.5; with _rr at 28 that is 126 to 210
// down and 28 to 567 across. It is an outline, not filled, so the labels drawn after it stay
// visible.
_rect.setTop((int) (_rr*4.5));
_rect.setLeft((int) (_rr));
_rect.setRight((int) (595-_rr));
_rect.setBottom((int) (_rr*7.5));
_pdf.getCanvas().DrawRect(_rect.getObject(),__c.Colors.Black,__c.False,(float) (1));
// Right edges of 590-_rr keep right-aligned text 5 points inside the box edge at 595-_rr;
// left-aligned text starts at _rr+5 for the same reason.
_draw_label(_pdf,_rect,(int) (_rr*4.5),(int) (_rr*5.5),(int) (_rr),(int) (590-_rr),"من : "+_main._users_title1,(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","A");
_draw_label(_pdf,_rect,(int) (_rr*5.5),(int) (_rr*6.5),(int) (_rr),(int) (590-_rr),_main._users_title2,(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","A");
_draw_label(_pdf,_rect,(int) (_rr*6.5),(int) (_rr*7.5),(int) (_rr),(int) (590-_rr),"الرقم الضريبي : "+_main._users_text07,(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","A");
// Each row holds three overlapping columns: the English caption from _rr+5 to _rr*3.5, the value
// from _rr*2.5 to _rr*5.5 and the Arabic caption from _rr*4.5 to _rr*8. With _rr at 28 these are
// 33 to 98, 70 to 154 and 126 to 224.
_draw_label(_pdf,_rect,(int) (_rr*4.5),(int) (_rr*5.5),(int) (_rr+5),(int) (_rr*3.5),"No : ",(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","A");
_draw_label(_pdf,_rect,(int) (_rr*4.5),(int) (_rr*5.5),(int) (_rr*2.5),(int) (_rr*5.5),_pageheaderarray[(int) (4)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_pdf,_rect,(int) (_rr*4.5),(int) (_rr*5.5),(int) (_rr*4.5),(int) (_rr*8.0),"رقم الفاتورة : ",(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","A");
_draw_label(_pdf,_rect,(int) (_rr*5.5),(int) (_rr*6.5),(int) (_rr+5),(int) (_rr*3.5),"Date : ",(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","A");
_draw_label(_pdf,_rect,(int) (_rr*5.5),(int) (_rr*6.5),(int) (_rr*2.5),(int) (_rr*5.5),_pageheaderarray[(int) (10)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_pdf,_rect,(int) (_rr*5.5),(int) (_rr*6.5),(int) (_rr*4.5),(int) (_rr*8.0),"تاريخ الفاتورة : ",(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","A");
_draw_label(_pdf,_rect,(int) (_rr*6.5),(int) (_rr*7.5),(int) (_rr+5),(int) (_rr*3.5),"Pages No : ",(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","A");
_draw_label(_pdf,_rect,(int) (_rr*6.5),(int) (_rr*7.5),(int) (_rr*2.5),(int) (_rr*5.5),BA.NumberToString(_spages),(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_pdf,_rect,(int) (_rr*6.5),(int) (_rr*7.5),(int) (_rr*4.5),(int) (_rr*8.0),"عدد الصفحات : ",(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","A");
// The second box starts 10 points below the first box's bottom edge; with _rr at 28 it spans 220
// to 266 down.
_rect.setTop((int) (10+_rr*7.5));
_rect.setLeft((int) (_rr));
_rect.setRight((int) (595-_rr));
_rect.setBottom((int) (_rr*9.5));
_pdf.getCanvas().DrawRect(_rect.getObject(),__c.Colors.Black,__c.False,(float) (1));
_draw_label(_pdf,_rect,(int) (5+_rr*7.5),(int) (5+_rr*8.5),(int) (_rr),(int) (590-_rr),"إلى : "+_pageheaderarray[(int) (2)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","A");
_draw_label(_pdf,_rect,(int) (_rr*8.5),(int) (_rr*9.5),(int) (_rr),(int) (590-_rr),_pageheaderarray[(int) (3)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","A");
// Footer entry 18 shares the row of header entry 3 on the opposite side, so _reportfooterarray
// needs at least 19 entries for these reports.
_draw_label(_pdf,_rect,(int) (_rr*8.5),(int) (_rr*9.5),(int) (_rr+5),(int) (590-_rr),_reportfooterarray[(int) (18)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","A");
 break;
case 8: case 9: 
// Logo
if (_main._users_check[(int) (28)]) { 
if (__c.File.Exists(_main._users_text04,"logo.jpg")) { 
_rect.setTop((int) (_rr*0.5));
_rect.setLeft((int) (_rr));
_rect.setHeight((int) (_rr*3.0));
_rect.setWidth((int) (_rr*3.0));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(__c.LoadBitmap(_main._users_text04,"logo.jpg").getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
 };
// Wide logo, or the company titles when there is none
if (__c.File.Exists(_main._users_text04,"wlogo.jpg")) { 
_rect.setTop((int) (_rr*0.5));
// Mirrors cases 6 and 7: the wide logo and titles move to the right, ending at 595-_rr, and the
// square logo moves to the left. With _rr at 28 the wide logo spans 315 to 567.
_rect.setLeft((int) (595-_rr*10.0));
_rect.setHeight((int) (_rr*3.0));
_rect.setWidth((int) (_rr*9.0));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(__c.LoadBitmap(_main._users_text04,"wlogo.jpg").getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
 }else {
_draw_label(_pdf,_rect,(int) (_rr*0.5),(int) (_rr*1.5),(int) (595-_rr*10.0),(int) (595-_rr),_main._users_title1,(float) (18.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_pdf,_rect,(int) (_rr*1.5),(int) (_rr*2.5),(int) (595-_rr*10.0),(int) (595-_rr),_main._users_title2,(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_pdf,_rect,(int) (_rr*2.5),(int) (_rr*3.5),(int) (595-_rr*10.0),(int) (595-_rr),_main._users_title3,(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
 };
 };
_draw_label(_pdf,_rect,(int) (_rr*3.5),(int) (_rr*4.5),(int) (_rr),(int) (595-_rr),_pageheaderarray[(int) (0)],(float) (16.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Blue,"center","T");
_draw_label(_pdf,_rect,(int) (_rr*3.5),(int) (_rr*4.5),(int) (_rr*2.0),(int) (595-_rr),_pageheaderarray[(int) (1)],(float) (16.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_rect.setTop((int) (_rr*4.5));
_rect.setLeft((int) (_rr));
_rect.setRight((int) (595-_rr));
_rect.setBottom((int) (_rr*7.5));
_pdf.getCanvas().DrawRect(_rect.getObject(),__c.Colors.Black,__c.False,(float) (1));
_draw_label(_pdf,_rect,(int) (_rr*4.5),(int) (_rr*5.5),(int) (_rr+5),(int) (590-_rr),"From : "+_main._users_title1,(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","A");
_draw_label(_pdf,_rect,(int) (_rr*5.5),(int) (_rr*6.5),(int) (_rr+5),(int) (590-_rr),_main._users_title2,(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","A");
_draw_label(_pdf,_rect,(int) (_rr*6.5),(int) (_rr*7.5),(int) (_rr+5),(int) (590-_rr),"VAT No : "+_main._users_text07,(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","A");
// Columns here are measured back from 590. With _rr at 28 the English caption, value and Arabic
// caption sit at 380 to 450, 422 to 506 and 478 to 562.
_draw_label(_pdf,_rect,(int) (_rr*4.5),(int) (_rr*5.5),(int) (590-_rr*7.5),(int) (590-_rr*5.0),"No : ",(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","A");
_draw_label(_pdf,_rect,(int) (_rr*4.5),(int) (_rr*5.5),(int) (590-_rr*6.0),(int) (590-_rr*3.0),_pageheaderarray[(int) (4)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_pdf,_rect,(int) (_rr*4.5),(int) (_rr*5.5),(int) (590-_rr*4.0),(int) (590-_rr),"رقم الفاتورة : ",(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","A");
_draw_label(_pdf,_rect,(int) (_rr*5.5),(int) (_rr*6.5),(int) (590-_rr*7.5),(int) (590-_rr*5.0),"Date : ",(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","A");
_draw_label(_pdf,_rect,(int) (_rr*5.5),(int) (_rr*6.5),(int) (590-_rr*6.0),(int) (590-_rr*3.0),_pageheaderarray[(int) (10)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_pdf,_rect,(int) (_rr*5.5),(int) (_rr*6.5),(int) (590-_rr*4.0),(int) (590-_rr),"تاريخ الفاتورة : ",(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","A");
_draw_label(_pdf,_rect,(int) (_rr*6.5),(int) (_rr*7.5),(int) (590-_rr*7.5),(int) (590-_rr*5.0),"Pages No : ",(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","A");
_draw_label(_pdf,_rect,(int) (_rr*6.5),(int) (_rr*7.5),(int) (590-_rr*6.0),(int) (590-_rr*3.0),BA.NumberToString(_spages),(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_pdf,_rect,(int) (_rr*6.5),(int) (_rr*7.5),(int) (590-_rr*4.0),(int) (590-_rr),"عدد الصفحات : ",(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","A");
_rect.setTop((int) (10+_rr*7.5));
_rect.setLeft((int) (_rr));
_rect.setRight((int) (595-_rr));
_rect.setBottom((int) (_rr*9.5));
_pdf.getCanvas().DrawRect(_rect.getObject(),__c.Colors.Black,__c.False,(float) (1));
_draw_label(_pdf,_rect,(int) (5+_rr*7.5),(int) (5+_rr*8.5),(int) (_rr+5),(int) (590-_rr),"To : "+_pageheaderarray[(int) (2)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","A");
_draw_label(_pdf,_rect,(int) (_rr*8.5),(int) (_rr*9.5),(int) (_rr+5),(int) (590-_rr),_pageheaderarray[(int) (3)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","A");
_draw_label(_pdf,_rect,(int) (_rr*8.5),(int) (_rr*9.5),(int) (_rr+5),(int) (590-_rr),_reportfooterarray[(int) (18)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","A");
 break;
case 10: case 11: case 12: case 13: 
// Logo
if (_main._users_check[(int) (28)]) { 
if (__c.File.Exists(_main._users_text04,"logo.jpg")) { 
// Fixed coordinates: the 56-point logo square runs from 511 to 567 across and 14 to 70 down. These
// match 595-_rr*3 and _rr*0.5 to _rr*2.5 only when _rr is 28; with any other _rr the logo stays
// put while the _rr-based text rows move.
_rect.setTop((int) (14));
_rect.setLeft((int) (511));
_rect.setHeight((int) (56));
_rect.setWidth((int) (56));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(__c.LoadBitmap(_main._users_text04,"logo.jpg").getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
 };
// Titles sit in the left column from _rr to 233, opposite the logo.
_draw_label(_pdf,_rect,(int) (_rr*0.5),(int) (_rr*1.5),(int) (_rr),(int) (233),_main._users_title1,(float) (18.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_pdf,_rect,(int) (_rr*1.5),(int) (_rr*2.5),(int) (_rr),(int) (233),_main._users_title2,(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_pdf,_rect,(int) (_rr*2.5),(int) (_rr*3.5),(int) (_rr),(int) (233),_main._users_title3,(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
 };
_draw_label(_pdf,_rect,(int) (_rr),(int) (_rr*2),(int) (0),(int) (595),_pageheaderarray[(int) (0)],(float) (16.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Blue,"center","T");
_draw_label(_pdf,_rect,(int) (_rr*2),(int) (_rr*3),(int) (0),(int) (595),_pageheaderarray[(int) (1)],(float) (16.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_pdf,_rect,(int) (_rr*2.5),(int) (_rr*3.5),(int) (297),(int) (567),_pageheaderarray[(int) (2)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
// Entry 3 gets a block three and a half rows tall, from _rr*3.5 to _rr*7.
_draw_label(_pdf,_rect,(int) (_rr*3.5),(int) (_rr*7.0),(int) (297),(int) (567),_pageheaderarray[(int) (3)],(float) (14.0),__c.Gravity.RIGHT,(int) (0),__c.Colors.Black,"right","A");
// Every name that reaches this case passes this test, so entry 4 and its outline are always drawn
// in this layout.
if ((_repname).equals("Rep155") || (_repname).equals("Rep165") || (_repname).equals("Rep175") || (_repname).equals("Rep185")) { 
_draw_label(_pdf,_rect,(int) (_rr*3.0),(int) (_rr*4.0),(int) (233),(int) (361),_pageheaderarray[(int) (4)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
// Outlines _rect as the steps above left it. No bounds are set for it here, so moving the
// preceding label or rect calls changes where this box appears.
_pdf.getCanvas().DrawRect(_rect.getObject(),__c.Colors.Gray,__c.False,(float) (1));
 };
if ((_repname).equals("Rep155") || (_repname).equals("Rep185")) { 
_draw_label(_pdf,_rect,(int) (_rr*5.0),(int) (_rr*6.0),(int) (233),(int) (271),_pageheaderarray[(int) (6)],(float) (12.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_pdf,_rect,(int) (_rr*5.0),(int) (_rr*6.0),(int) (261),(int) (361),_pageheaderarray[(int) (5)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
// Only the left edge moves, to 233, before the second outline; the other three edges carry over
// from the steps above.
_rect.setLeft((int) (233));
_pdf.getCanvas().DrawRect(_rect.getObject(),__c.Colors.DarkGray,__c.False,(float) (1));
 };
_draw_label(_pdf,_rect,(int) (_rr*4.0),(int) (_rr*5.0),(int) (_rr),(int) (182),_pageheaderarray[(int) (7)],(float) (12.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_pdf,_rect,(int) (_rr*4.0),(int) (_rr*5.0),(int) (_rr),(int) (112),_pageheaderarray[(int) (8)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
// Underlines sit 5 points above each row's bottom and span the value column from 28 to 112. They
// line up with the _rr-based labels only when _rr is 28.
_pdf.getCanvas().DrawLine((float) (28),(float) (_rr*5.0-5.0),(float) (112),(float) (_rr*5.0-5.0),__c.Colors.Gray,(float) (1));
_draw_label(_pdf,_rect,(int) (_rr*5.0),(int) (_rr*6.0),(int) (_rr),(int) (182),_pageheaderarray[(int) (9)],(float) (12.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_pdf,_rect,(int) (_rr*5.0),(int) (_rr*6.0),(int) (_rr),(int) (112),_pageheaderarray[(int) (10)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_pdf.getCanvas().DrawLine((float) (28),(float) (_rr*6.0-5.0),(float) (112),(float) (_rr*6.0-5.0),__c.Colors.Gray,(float) (1));
_draw_label(_pdf,_rect,(int) (_rr*6.0),(int) (_rr*7.0),(int) (_rr),(int) (182),_pageheaderarray[(int) (11)],(float) (12.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_pdf,_rect,(int) (_rr*6.0),(int) (_rr*7.0),(int) (_rr),(int) (112),_pageheaderarray[(int) (12)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_pdf.getCanvas().DrawLine((float) (28),(float) (_rr*7.0-5.0),(float) (112),(float) (_rr*7.0-5.0),__c.Colors.Gray,(float) (1));
_draw_label(_pdf,_rect,(int) (_rr*7.0),(int) (_rr*8.0),(int) (_rr),(int) (182),_pageheaderarray[(int) (13)],(float) (12.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_pdf,_rect,(int) (_rr*7.0),(int) (_rr*8.0),(int) (_rr),(int) (112),_pageheaderarray[(int) (14)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
// The last underline is drawn only when caption 13 is non-empty, so a report that leaves the
// fourth pair blank gets no stray line.
if ((_pageheaderarray[(int) (13)]).equals("") == false) { 
_pdf.getCanvas().DrawLine((float) (28),(float) (_rr*8.0-5.0),(float) (112),(float) (_rr*8.0-5.0),__c.Colors.Gray,(float) (1));};
// Only Rep155 and Rep185 read entries 5, 6 and 15; Rep165 and Rep175 read nothing past entry 14.
if ((_repname).equals("Rep155") || (_repname).equals("Rep185")) { 
_draw_label(_pdf,_rect,(int) (_rr*7.0),(int) (_rr*8.0),(int) (_rr),(int) (567),_pageheaderarray[(int) (15)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
 };
 break;
case 14: case 15: case 16: case 17: 
// Logo
if (_main._users_check[(int) (28)]) { 
if (__c.File.Exists(_main._users_text04,"logo.jpg")) { 
// Mirror of cases 10 to 13: the logo square moves to 28 to 84 across and the titles to the right
// column, 361 to 567. The label and value pairs move right, with underlines from 483 to 567.
_rect.setTop((int) (14));
_rect.setLeft((int) (28));
_rect.setHeight((int) (56));
_rect.setWidth((int) (56));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(__c.LoadBitmap(_main._users_text04,"logo.jpg").getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
 };
_draw_label(_pdf,_rect,(int) (_rr*0.5),(int) (_rr*1.5),(int) (361),(int) (567),_main._users_title1,(float) (18.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_pdf,_rect,(int) (_rr*1.5),(int) (_rr*2.5),(int) (361),(int) (567),_main._users_title2,(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_pdf,_rect,(int) (_rr*2.5),(int) (_rr*3.5),(int) (361),(int) (567),_main._users_title3,(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
 };
_draw_label(_pdf,_rect,(int) (_rr),(int) (_rr*2),(int) (0),(int) (595),_pageheaderarray[(int) (0)],(float) (16.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Blue,"center","T");
_draw_label(_pdf,_rect,(int) (_rr*2),(int) (_rr*3),(int) (0),(int) (595),_pageheaderarray[(int) (1)],(float) (16.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_pdf,_rect,(int) (_rr*2.5),(int) (_rr*3.5),(int) (28),(int) (297),_pageheaderarray[(int) (2)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_pdf,_rect,(int) (_rr*3.5),(int) (_rr*7.0),(int) (28),(int) (297),_pageheaderarray[(int) (3)],(float) (14.0),__c.Gravity.LEFT,(int) (0),__c.Colors.Black,"left","A");
// As in cases 10 to 13, every name reaching this case passes, so entry 4 and its outline are
// always drawn.
if ((_repname).equals("Rep655") || (_repname).equals("Rep665") || (_repname).equals("Rep675") || (_repname).equals("Rep685")) { 
_draw_label(_pdf,_rect,(int) (_rr*3.0),(int) (_rr*4.0),(int) (233),(int) (361),_pageheaderarray[(int) (4)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_pdf.getCanvas().DrawRect(_rect.getObject(),__c.Colors.Gray,__c.False,(float) (1));
 };
if ((_repname).equals("Rep655") || (_repname).equals("Rep685")) { 
_draw_label(_pdf,_rect,(int) (_rr*5.0),(int) (_rr*6.0),(int) (233),(int) (271),_pageheaderarray[(int) (6)],(float) (12.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_pdf,_rect,(int) (_rr*5.0),(int) (_rr*6.0),(int) (261),(int) (361),_pageheaderarray[(int) (5)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_rect.setLeft((int) (233));
_pdf.getCanvas().DrawRect(_rect.getObject(),__c.Colors.DarkGray,__c.False,(float) (1));
 };
_draw_label(_pdf,_rect,(int) (_rr*4.0),(int) (_rr*5.0),(int) (365),(int) (567),_pageheaderarray[(int) (7)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_pdf,_rect,(int) (_rr*4.0),(int) (_rr*5.0),(int) (483),(int) (567),_pageheaderarray[(int) (8)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_pdf.getCanvas().DrawLine((float) (483),(float) (_rr*5.0-5.0),(float) (567),(float) (_rr*5.0-5.0),__c.Colors.Gray,(float) (1));
_draw_label(_pdf,_rect,(int) (_rr*5.0),(int) (_rr*6.0),(int) (403),(int) (567),_pageheaderarray[(int) (9)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_pdf,_rect,(int) (_rr*5.0),(int) (_rr*6.0),(int) (483),(int) (567),_pageheaderarray[(int) (10)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_pdf.getCanvas().DrawLine((float) (483),(float) (_rr*6.0-5.0),(float) (567),(float) (_rr*6.0-5.0),__c.Colors.Gray,(float) (1));
_draw_label(_pdf,_rect,(int) (_rr*6.0),(int) (_rr*7.0),(int) (403),(int) (567),_pageheaderarray[(int) (11)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_pdf,_rect,(int) (_rr*6.0),(int) (_rr*7.0),(int) (483),(int) (567),_pageheaderarray[(int) (12)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_pdf.getCanvas().DrawLine((float) (483),(float) (_rr*7.0-5.0),(float) (567),(float) (_rr*7.0-5.0),__c.Colors.Gray,(float) (1));
_draw_label(_pdf,_rect,(int) (_rr*7.0),(int) (_rr*8.0),(int) (403),(int) (567),_pageheaderarray[(int) (13)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_pdf,_rect,(int) (_rr*7.0),(int) (_rr*8.0),(int) (483),(int) (567),_pageheaderarray[(int) (14)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
if ((_pageheaderarray[(int) (13)]).equals("") == false) { 
_pdf.getCanvas().DrawLine((float) (483),(float) (_rr*8.0-5.0),(float) (567),(float) (_rr*8.0-5.0),__c.Colors.Gray,(float) (1));};
if ((_repname).equals("Rep655") || (_repname).equals("Rep685")) { 
_draw_label(_pdf,_rect,(int) (_rr*7.0),(int) (_rr*8.0),(int) (_rr),(int) (567),_pageheaderarray[(int) (15)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
 };
 break;
case 18: case 19: 
// Logo
if (_main._users_check[(int) (28)]) { 
if (__c.File.Exists(_main._users_text04,"logo.jpg")) { 
_rect.setTop((int) (14));
_rect.setLeft((int) (511));
_rect.setHeight((int) (56));
_rect.setWidth((int) (56));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(__c.LoadBitmap(_main._users_text04,"logo.jpg").getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
 };
_draw_label(_pdf,_rect,(int) (_rr*0.5),(int) (_rr*1.5),(int) (_rr),(int) (233),_main._users_title1,(float) (18.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_pdf,_rect,(int) (_rr*1.5),(int) (_rr*2.5),(int) (_rr),(int) (233),_main._users_title2,(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_pdf,_rect,(int) (_rr*2.5),(int) (_rr*3.5),(int) (_rr),(int) (233),_main._users_title3,(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
 };
_draw_label(_pdf,_rect,(int) (_rr),(int) (_rr*2),(int) (0),(int) (595),_pageheaderarray[(int) (0)],(float) (16.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Blue,"center","T");
_draw_label(_pdf,_rect,(int) (_rr*4),(int) (_rr*5),(int) (_rr),(int) (182),_pageheaderarray[(int) (1)],(float) (12.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_pdf,_rect,(int) (_rr*4),(int) (_rr*5),(int) (_rr),(int) (112),_pageheaderarray[(int) (2)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_pdf.getCanvas().DrawLine((float) (28),(float) (_rr*5.0-5.0),(float) (112),(float) (_rr*5.0-5.0),__c.Colors.Gray,(float) (1));
_draw_label(_pdf,_rect,(int) (_rr*5.0),(int) (_rr*6.0),(int) (_rr),(int) (182),_pageheaderarray[(int) (3)],(float) (12.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_pdf,_rect,(int) (_rr*5.0),(int) (_rr*6.0),(int) (_rr),(int) (112),_pageheaderarray[(int) (4)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_pdf.getCanvas().DrawLine((float) (28),(float) (_rr*6.0-5.0),(float) (112),(float) (_rr*6.0-5.0),__c.Colors.Gray,(float) (1));
// Rep205 reads entries 0 to 4 only. Rep207 adds a third left pair and a right-hand column of three
// pairs, reading up to entry 12.
if ((_repname).equals("Rep207")) { 
_draw_label(_pdf,_rect,(int) (_rr*6.0),(int) (_rr*7.0),(int) (_rr),(int) (182),_pageheaderarray[(int) (5)],(float) (12.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_pdf,_rect,(int) (_rr*6.0),(int) (_rr*7.0),(int) (_rr),(int) (112),_pageheaderarray[(int) (6)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_pdf.getCanvas().DrawLine((float) (28),(float) (_rr*7.0-5.0),(float) (112),(float) (_rr*7.0-5.0),__c.Colors.Gray,(float) (1));
_draw_label(_pdf,_rect,(int) (_rr*4.0),(int) (_rr*5.0),(int) (470),(int) (567),_pageheaderarray[(int) (7)],(float) (12.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_pdf,_rect,(int) (_rr*4.0),(int) (_rr*5.0),(int) (350),(int) (470),_pageheaderarray[(int) (8)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_pdf.getCanvas().DrawLine((float) (350),(float) (_rr*5.0-5.0),(float) (470),(float) (_rr*5.0-5.0),__c.Colors.Gray,(float) (1));
_draw_label(_pdf,_rect,(int) (_rr*5.0),(int) (_rr*6.0),(int) (470),(int) (567),_pageheaderarray[(int) (9)],(float) (12.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_pdf,_rect,(int) (_rr*5.0),(int) (_rr*6.0),(int) (350),(int) (470),_pageheaderarray[(int) (10)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_pdf.getCanvas().DrawLine((float) (350),(float) (_rr*6.0-5.0),(float) (470),(float) (_rr*6.0-5.0),__c.Colors.Gray,(float) (1));
_draw_label(_pdf,_rect,(int) (_rr*6.0),(int) (_rr*7.0),(int) (470),(int) (567),_pageheaderarray[(int) (11)],(float) (12.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_pdf,_rect,(int) (_rr*6.0),(int) (_rr*7.0),(int) (350),(int) (470),_pageheaderarray[(int) (12)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_pdf.getCanvas().DrawLine((float) (350),(float) (_rr*7.0-5.0),(float) (470),(float) (_rr*7.0-5.0),__c.Colors.Gray,(float) (1));
 };
 break;
case 20: case 21: 
// Logo
if (_main._users_check[(int) (28)]) { 
if (__c.File.Exists(_main._users_text04,"logo.jpg")) { 
_rect.setTop((int) (14));
_rect.setLeft((int) (28));
_rect.setHeight((int) (56));
_rect.setWidth((int) (56));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(__c.LoadBitmap(_main._users_text04,"logo.jpg").getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
 };
_draw_label(_pdf,_rect,(int) (_rr*0.5),(int) (_rr*1.5),(int) (361),(int) (567),_main._users_title1,(float) (18.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_pdf,_rect,(int) (_rr*1.5),(int) (_rr*2.5),(int) (361),(int) (567),_main._users_title2,(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_pdf,_rect,(int) (_rr*2.5),(int) (_rr*3.5),(int) (361),(int) (567),_main._users_title3,(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
 };
_draw_label(_pdf,_rect,(int) (_rr),(int) (_rr*2),(int) (0),(int) (595),_pageheaderarray[(int) (0)],(float) (16.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Blue,"center","T");
_draw_label(_pdf,_rect,(int) (_rr*4),(int) (_rr*5),(int) (403),(int) (567),_pageheaderarray[(int) (1)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_pdf,_rect,(int) (_rr*4),(int) (_rr*5),(int) (483),(int) (567),_pageheaderarray[(int) (2)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_pdf.getCanvas().DrawLine((float) (483),(float) (_rr*5.0-5.0),(float) (567),(float) (_rr*5.0-5.0),__c.Colors.Gray,(float) (1));
_draw_label(_pdf,_rect,(int) (_rr*5.0),(int) (_rr*6.0),(int) (403),(int) (567),_pageheaderarray[(int) (3)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_pdf,_rect,(int) (_rr*5.0),(int) (_rr*6.0),(int) (483),(int) (567),_pageheaderarray[(int) (4)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_pdf.getCanvas().DrawLine((float) (483),(float) (_rr*6.0-5.0),(float) (567),(float) (_rr*6.0-5.0),__c.Colors.Gray,(float) (1));
// Same split as Rep205 and Rep207: Rep707 reads entries up to 12, Rep705 only up to 4.
if ((_repname).equals("Rep707")) { 
_draw_label(_pdf,_rect,(int) (_rr*6.0),(int) (_rr*7.0),(int) (403),(int) (567),_pageheaderarray[(int) (5)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_pdf,_rect,(int) (_rr*6.0),(int) (_rr*7.0),(int) (483),(int) (567),_pageheaderarray[(int) (6)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_pdf.getCanvas().DrawLine((float) (483),(float) (_rr*7.0-5.0),(float) (567),(float) (_rr*7.0-5.0),__c.Colors.Gray,(float) (1));
_draw_label(_pdf,_rect,(int) (_rr*4.0),(int) (_rr*5.0),(int) (_rr),(int) (125),_pageheaderarray[(int) (7)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_pdf,_rect,(int) (_rr*4.0),(int) (_rr*5.0),(int) (125),(int) (245),_pageheaderarray[(int) (8)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_pdf.getCanvas().DrawLine((float) (125),(float) (_rr*5.0-5.0),(float) (245),(float) (_rr*5.0-5.0),__c.Colors.Gray,(float) (1));
_draw_label(_pdf,_rect,(int) (_rr*5.0),(int) (_rr*6.0),(int) (_rr),(int) (125),_pageheaderarray[(int) (9)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_pdf,_rect,(int) (_rr*5.0),(int) (_rr*6.0),(int) (125),(int) (245),_pageheaderarray[(int) (10)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_pdf.getCanvas().DrawLine((float) (125),(float) (_rr*6.0-5.0),(float) (245),(float) (_rr*6.0-5.0),__c.Colors.Gray,(float) (1));
_draw_label(_pdf,_rect,(int) (_rr*6.0),(int) (_rr*7.0),(int) (_rr),(int) (125),_pageheaderarray[(int) (11)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_pdf,_rect,(int) (_rr*6.0),(int) (_rr*7.0),(int) (125),(int) (245),_pageheaderarray[(int) (12)],(float) (14.0),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_pdf.getCanvas().DrawLine((float) (125),(float) (_rr*7.0-5.0),(float) (245),(float) (_rr*7.0-5.0),__c.Colors.Gray,(float) (1));
 };
 break;
}
;
 };
 };
 };
// Logo and company titles; their side depends on the language
if (_isheader) { 
if (_main._users_check[(int) (28)]) { 
// With _xlang 0 the logo goes on the left and the titles are right-aligned from 297 to 567; any
// other value mirrors both.
if (_main._xlang==0) { 
_rect.setLeft((int) (_rr));
_rect.setRight((int) (_rr*3));
 }else {
_rect.setLeft((int) (595-_rr*3));
_rect.setRight((int) (595-_rr));
 };
// setHeight after setBottom leaves the same bottom, _rr/2 plus _rr*2 giving _rr*2.5. With _rr at
// 28 the logo box is 14 to 70 down and 28 to 84 or 511 to 567 across.
_rect.setTop((int) (_rr/(double)2));
_rect.setBottom((int) (_rr*2.5));
_rect.setHeight((int) (_rr*2));
if (__c.File.Exists(_main._users_text04,"logo.jpg")) { 
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(__c.LoadBitmap(_main._users_text04,"logo.jpg").getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());}
;
// The titles are drawn even when logo.jpg is missing; only the bitmap depends on the file.
if (_main._xlang==0) { 
_draw_label(_pdf,_rect,(int) (_rr*0.5),(int) (_rr*1.5),(int) (297),(int) (567),_main._users_title1,(float) (18.0),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_pdf,_rect,(int) (_rr*1.5),(int) (_rr*2.25),(int) (297),(int) (567),_main._users_title2,(float) (14.0),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black,"right","A");
_draw_label(_pdf,_rect,(int) (_rr*2.25),(int) (_rr*3),(int) (297),(int) (567),_main._users_title3,(float) (14.0),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black,"right","A");
 }else {
_draw_label(_pdf,_rect,(int) (_rr*0.5),(int) (_rr*1.5),(int) (28),(int) (297),_main._users_title1,(float) (18.0),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_pdf,_rect,(int) (_rr*1.5),(int) (_rr*2.25),(int) (28),(int) (297),_main._users_title2,(float) (14.0),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black,"left","A");
_draw_label(_pdf,_rect,(int) (_rr*2.25),(int) (_rr*3),(int) (28),(int) (297),_main._users_title3,(float) (14.0),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black,"left","A");
 };
 };
 };
// Always returns an empty string; drawing on the PDF canvas is the only effect.
return "";
}
}
