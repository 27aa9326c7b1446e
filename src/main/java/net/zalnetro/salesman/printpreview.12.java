package net.zalnetro.salesman;

import android.graphics.Bitmap;
import android.graphics.Rect;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Holds the state the footer drawing reads: the report name, the layout unit _rr, an optional
 * prepared footer bitmap, and the header and footer text arrays.
 */
public class printpreview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public Common __c = null;
	/**
	 * _rr is the left and right margin; 595-_rr is the right edge. In the summary grid it is also
	 * the row height and the column unit.
	 */
	public double _rr = 0;
	public String _repname = "";
	/**
	 * Read only by the bitmap branch and by the Rep041 to Rep546 rows; the other layouts use fixed
	 * heights.
	 */
	public double _reportfooterheight = 0;
	public CanvasWrapper.BitmapWrapper _reportfooter = null;
	public String[] _pageheaderarray = null;
	public String[] _reportfooterarray = null;
	public net.zalnetro.salesman.main _main = null;
	public net.zalnetro.salesman.mod1 _mod1 = null;
	/**
	 * Draws the report footer on the current page of _document, starting at y = _startpos, within
	 * a 595-point page width. A prepared bitmap is drawn when one is initialized; otherwise
	 * _repname picks a layout. _reportfooter must be non-null, and _reportfooterarray must be
	 * non-null when the bitmap is not initialized. The result is always an empty string.
	 */
	public String  _printreportfooter(PdfDocumentWrapper _document,double _startpos) throws Exception{
CanvasWrapper.RectWrapper _r = null;
_r = new CanvasWrapper.RectWrapper();
 // A prepared footer bitmap takes precedence over the per-report layouts
if (_reportfooter.IsInitialized()) { 
// The bitmap fills the page width 0..595, from _startpos down by _reportfooterheight. The final
// bounds come from the top and bottom settings, which are applied last.
_r.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_r.setLeft((int) (0));
_r.setHeight((int) (_reportfooterheight));
_r.setRight((int) (595));
_r.setTop((int) (_startpos));
_r.setBottom((int) (_startpos+_reportfooterheight));
_document.getCanvas().DrawBitmap((Bitmap)(_reportfooter.getObject()),(Rect)(__c.Null),(Rect)(_r.getObject()));
 }else if (_reportfooterarray.length>0) { 
// The length test only rules out an empty array; the layouts then read fixed indexes. Rep041 to
// Rep546 need 3 elements, Rep191 and Rep691 need 6, and Rep205 to Rep707 need 4. Every other
// listed report needs 21, and the summary grid also reads _pageheaderarray up to index 10. A
// shorter array throws ArrayIndexOutOfBoundsException partway through, leaving a half-drawn
// footer.
_r.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
// Each name's position in this list is its case number, so inserting or reordering a name shifts
// every layout after it. A name not in the list reaches default and draws nothing.
switch (BA.switchObjectToInt(_repname,"Rep041","Rep046","Rep541","Rep546","Rep125","Rep145","Rep625","Rep645","Rep155","Rep165","Rep175","Rep655","Rep665","Rep675","Rep185","Rep685","Rep191","Rep691","Rep205","Rep207","Rep705","Rep707")) {
case 0: case 1:
// Three 180-point columns offset by _rr, each as tall as _reportfooterheight. With _rr = 28 they
// are 387..567, 207..387 and 28..207, and element 0 goes in the rightmost.
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+_reportfooterheight),(int) (_rr+359),(int) (_rr+539),_reportfooterarray[(int) (0)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+_reportfooterheight),(int) (_rr+179),(int) (_rr+359),_reportfooterarray[(int) (1)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+_reportfooterheight),(int) (_rr),(int) (_rr+179),_reportfooterarray[(int) (2)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
 break;
// These use the same columns with elements 0 and 2 swapped, so element 0 lands in the leftmost
// column.
case 2: case 3:
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+_reportfooterheight),(int) (_rr+359),(int) (_rr+539),_reportfooterarray[(int) (2)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+_reportfooterheight),(int) (_rr+179),(int) (_rr+359),_reportfooterarray[(int) (1)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+_reportfooterheight),(int) (_rr),(int) (_rr+179),_reportfooterarray[(int) (0)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
 break;
case 4: case 5: case 6: case 7: {
 // Summary grid: each row is one margin high, starting 5 points below the footer top
double _rowtop = _startpos+5;
// With _rr = 28 the value column is 28..112, followed by 112..224, 224..364 and 364..567. The five
// rows end at startpos+145. All coordinates are truncated to whole points.
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr),(int) (_rr*2),_pageheaderarray[(int) (6)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr),(int) (_rr*4),_reportfooterarray[(int) (12)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"d_right","A");
// Each DrawRect outlines whatever _r holds after the preceding _draw_label. Here that is the value
// cell from _rr to _rr*4, not the narrower _rr to _rr*2 cell drawn just before it. A label
// inserted between the two calls would move the border to the wrong cell.
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr*4),(int) (_rr*8),_reportfooterarray[(int) (5)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr*8),(int) (_rr*13),_reportfooterarray[(int) (11)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr*13),(int) (595-_rr),_pageheaderarray[(int) (7)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_rowtop = _rowtop+_rr;
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr),(int) (_rr*2),_pageheaderarray[(int) (6)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr),(int) (_rr*4),_reportfooterarray[(int) (4)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"d_right","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr*4),(int) (_rr*8),_reportfooterarray[(int) (0)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr*8),(int) (_rr*13),_reportfooterarray[(int) (3)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr*13),(int) (595-_rr),"Total Qty : "+_pageheaderarray[(int) (9)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
_rowtop = _rowtop+_rr;
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr),(int) (_rr*2),_pageheaderarray[(int) (6)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
// When element 14 evaluates to 0, the third row's value cell shows element 6 instead.
if (_mod1._val(ba,_reportfooterarray[(int) (14)])==0) { 
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr),(int) (_rr*4),_reportfooterarray[(int) (6)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"d_right","A");
 }else {
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr),(int) (_rr*4),_reportfooterarray[(int) (14)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"d_right","A");
 };
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr*4),(int) (_rr*8),_reportfooterarray[(int) (1)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr*8),(int) (_rr*13),_reportfooterarray[(int) (13)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_rowtop = _rowtop+_rr;
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr),(int) (_rr*2),_pageheaderarray[(int) (6)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr),(int) (_rr*4),_reportfooterarray[(int) (16)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"d_right","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr*4),(int) (_rr*8),_reportfooterarray[(int) (2)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr*8),(int) (_rr*13),_reportfooterarray[(int) (15)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_rowtop = _rowtop+_rr;
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr),(int) (_rr*2),_pageheaderarray[(int) (6)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr),(int) (_rr*4),_reportfooterarray[(int) (8)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"d_right","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr*4),(int) (_rr*8),_reportfooterarray[(int) (9)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr*8),(int) (_rr*13),_reportfooterarray[(int) (7)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_rowtop = _rowtop+_rr;
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr),(int) (_rr*2),_pageheaderarray[(int) (6)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr),(int) (_rr*4),_reportfooterarray[(int) (10)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"d_right","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr*4),(int) (_rr*8),_reportfooterarray[(int) (17)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_rowtop),(int) (_rowtop+_rr),(int) (_rr*8),(int) (_rr*13),_reportfooterarray[(int) (20)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
 // Barcode placement depends on the user's settings
if (_main._users_check[(int) (10)]==__c.True) { 
// At this point _rowtop is the top of the fifth row. The square runs from the top of the second
// row to one row below the grid, 5 x _rr on each side. With _rr = 28 it covers x 427..567 and y
// startpos+33..startpos+173, overlapping the last column.
_r.setTop((int) (_rowtop-_rr*3));
_r.setBottom((int) (_rr*2+_rowtop));
_r.setLeft((int) (595-_rr*6));
_r.setRight((int) (595-_rr));
_document.getCanvas().DrawBitmap((Bitmap)(_create_barcode(_main._users_acc_t_users_header[(int) (0)],_main._users_acc_t_users_header[(int) (1)],_main._users_acc_t_users_header[(int) (2)],_main._users_acc_t_users_header[(int) (3)],_main._users_acc_t_users_header[(int) (4)],_pageheaderarray[(int) (10)],_mod1._get_time(ba,DateTime.getNow()),_pageheaderarray[(int) (4)],_reportfooterarray[(int) (16)],_reportfooterarray[(int) (12)],BA.NumberToString(_main._users_acc_t_vat),_reportfooterarray[(int) (14)],__c.True,__c.False).getObject()),(Rect)(__c.Null),(Rect)(_r.getObject()));
 }else if(_main._users_check[(int) (13)]==__c.True) { 
// This barcode spans rows three and four, two _rr high. With _rr = 28 it covers x 392..539 and y
// startpos+61..startpos+117.
_r.setTop((int) (_rowtop-_rr*2));
_r.setBottom((int) (_rowtop));
_r.setLeft((int) (_rr*14));
_r.setRight((int) (595-_rr*2));
_document.getCanvas().DrawBitmap((Bitmap)(_create_barcode(_main._users_acc_t_users_header[(int) (0)],_main._users_acc_t_users_header[(int) (1)],_main._users_acc_t_users_header[(int) (2)],_main._users_acc_t_users_header[(int) (3)],_main._users_acc_t_users_header[(int) (4)],_pageheaderarray[(int) (10)],_mod1._get_time(ba,DateTime.getNow()),_pageheaderarray[(int) (4)],_reportfooterarray[(int) (16)],_reportfooterarray[(int) (12)],BA.NumberToString(_main._users_acc_t_vat),_reportfooterarray[(int) (14)],__c.False,__c.False).getObject()),(Rect)(__c.Null),(Rect)(_r.getObject()));
 };
 break;
 }
case 8: case 9: case 10:
// Rows are 28 points tall from _startpos, and the boxed element 20 sits 5 points lower. Each value
// is underlined 5 points above its row's bottom, across x 28..105. The last row spans the full
// 28..567 width, and the footer ends at startpos+140.
_draw_label(_document,_r,(int) (_startpos+5),(int) (_startpos+33),(int) (377),(int) (537),_reportfooterarray[(int) (20)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+28),(int) (105),(int) (205),_reportfooterarray[(int) (11)],(float) (12),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+28),(int) (28),(int) (105),_reportfooterarray[(int) (12)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (28),(float) (_startpos+23),(float) (105),(float) (_startpos+23),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (105),(int) (205),_reportfooterarray[(int) (3)],(float) (12),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (28),(int) (105),_reportfooterarray[(int) (4)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (28),(float) (_startpos+51),(float) (105),(float) (_startpos+51),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+56),(int) (_startpos+84),(int) (105),(int) (205),_reportfooterarray[(int) (5)],(float) (12),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_document,_r,(int) (_startpos+56),(int) (_startpos+84),(int) (28),(int) (105),_reportfooterarray[(int) (6)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (28),(float) (_startpos+79),(float) (105),(float) (_startpos+79),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+84),(int) (_startpos+112),(int) (105),(int) (205),_reportfooterarray[(int) (15)],(float) (12),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_document,_r,(int) (_startpos+84),(int) (_startpos+112),(int) (28),(int) (105),_reportfooterarray[(int) (16)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (28),(float) (_startpos+107),(float) (105),(float) (_startpos+107),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+112),(int) (_startpos+140),(int) (28),(int) (567),_reportfooterarray[(int) (18)],(float) (12),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
 break;
case 11: case 12: case 13:
// This mirrors the Rep155 layout. The box moves to x 58..258, captions to 360..490, and
// right-aligned values to 390..567, which overlaps the caption cell. Underlines cover only
// 490..567.
_draw_label(_document,_r,(int) (_startpos+5),(int) (_startpos+33),(int) (58),(int) (258),_reportfooterarray[(int) (20)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+28),(int) (360),(int) (490),_reportfooterarray[(int) (11)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+28),(int) (390),(int) (567),_reportfooterarray[(int) (12)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (490),(float) (_startpos+23),(float) (567),(float) (_startpos+23),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (360),(int) (490),_reportfooterarray[(int) (3)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (390),(int) (567),_reportfooterarray[(int) (4)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (490),(float) (_startpos+51),(float) (567),(float) (_startpos+51),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+56),(int) (_startpos+84),(int) (360),(int) (490),_reportfooterarray[(int) (5)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_document,_r,(int) (_startpos+56),(int) (_startpos+84),(int) (390),(int) (567),_reportfooterarray[(int) (6)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (490),(float) (_startpos+79),(float) (567),(float) (_startpos+79),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+84),(int) (_startpos+112),(int) (360),(int) (490),_reportfooterarray[(int) (15)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_document,_r,(int) (_startpos+84),(int) (_startpos+112),(int) (390),(int) (567),_reportfooterarray[(int) (16)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (490),(float) (_startpos+107),(float) (567),(float) (_startpos+107),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+112),(int) (_startpos+140),(int) (28),(int) (567),_reportfooterarray[(int) (18)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
 break;
case 14:
// Element 0 is drawn twice, at x 420..490 and again at 28..105.
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+28),(int) (420),(int) (490),_reportfooterarray[(int) (0)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_document,_r,(int) (_startpos+5),(int) (_startpos+33),(int) (182),(int) (342),_reportfooterarray[(int) (20)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+28),(int) (28),(int) (105),_reportfooterarray[(int) (0)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (490),(int) (567),_reportfooterarray[(int) (1)],(float) (12),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (420),(int) (490),_reportfooterarray[(int) (2)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (420),(float) (_startpos+51),(float) (490),(float) (_startpos+51),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+56),(int) (_startpos+84),(int) (490),(int) (567),_reportfooterarray[(int) (3)],(float) (12),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_document,_r,(int) (_startpos+56),(int) (_startpos+84),(int) (420),(int) (490),_reportfooterarray[(int) (4)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (420),(float) (_startpos+79),(float) (490),(float) (_startpos+79),__c.Colors.Gray,(float) (1));
// When element 14 is nonzero, a row for elements 13 and 14 is drawn and the captions widen to
// 105..383. Otherwise that row is dropped, the element 18 row moves up to startpos+84, and
// captions stay within 105..220.
if (_mod1._val(ba,_reportfooterarray[(int) (14)])!=0) { 
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (105),(int) (383),_reportfooterarray[(int) (11)],(float) (12),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (28),(int) (105),_reportfooterarray[(int) (12)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (28),(float) (_startpos+51),(float) (105),(float) (_startpos+51),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+56),(int) (_startpos+84),(int) (105),(int) (383),_reportfooterarray[(int) (13)],(float) (12),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_document,_r,(int) (_startpos+56),(int) (_startpos+84),(int) (28),(int) (105),_reportfooterarray[(int) (14)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (28),(float) (_startpos+79),(float) (105),(float) (_startpos+79),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+84),(int) (_startpos+112),(int) (105),(int) (383),_reportfooterarray[(int) (15)],(float) (12),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_document,_r,(int) (_startpos+84),(int) (_startpos+112),(int) (28),(int) (105),_reportfooterarray[(int) (16)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (28),(float) (_startpos+107),(float) (105),(float) (_startpos+107),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+112),(int) (_startpos+140),(int) (28),(int) (567),_reportfooterarray[(int) (18)],(float) (12),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
 }else {
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (105),(int) (220),_reportfooterarray[(int) (11)],(float) (12),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (28),(int) (105),_reportfooterarray[(int) (12)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (28),(float) (_startpos+51),(float) (105),(float) (_startpos+51),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+56),(int) (_startpos+84),(int) (105),(int) (220),_reportfooterarray[(int) (15)],(float) (12),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_document,_r,(int) (_startpos+56),(int) (_startpos+84),(int) (28),(int) (105),_reportfooterarray[(int) (16)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (28),(float) (_startpos+79),(float) (105),(float) (_startpos+79),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+84),(int) (_startpos+112),(int) (28),(int) (567),_reportfooterarray[(int) (18)],(float) (12),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
 };
 break;
case 15:
// This mirrors Rep185. Element 0 goes at 120..197 and 490..567, the box moves to 234..434, and
// captions are left-aligned beside right-aligned values.
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+28),(int) (120),(int) (197),_reportfooterarray[(int) (0)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_document,_r,(int) (_startpos+5),(int) (_startpos+33),(int) (234),(int) (434),_reportfooterarray[(int) (20)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+28),(int) (490),(int) (567),_reportfooterarray[(int) (0)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (28),(int) (120),_reportfooterarray[(int) (1)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (120),(int) (197),_reportfooterarray[(int) (2)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (120),(float) (_startpos+51),(float) (197),(float) (_startpos+51),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+56),(int) (_startpos+84),(int) (28),(int) (120),_reportfooterarray[(int) (3)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_document,_r,(int) (_startpos+56),(int) (_startpos+84),(int) (120),(int) (197),_reportfooterarray[(int) (4)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (120),(float) (_startpos+79),(float) (197),(float) (_startpos+79),__c.Colors.Gray,(float) (1));
// This is the same test on element 14 as Rep185. The zero branch drops the element 13/14 row,
// moves the element 18 row up by 28 points, and narrows captions from 230..500 to 385..490.
if (_mod1._val(ba,_reportfooterarray[(int) (14)])!=0) { 
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (230),(int) (500),_reportfooterarray[(int) (11)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (490),(int) (567),_reportfooterarray[(int) (12)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (490),(float) (_startpos+51),(float) (567),(float) (_startpos+51),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+56),(int) (_startpos+84),(int) (230),(int) (500),_reportfooterarray[(int) (13)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_document,_r,(int) (_startpos+56),(int) (_startpos+84),(int) (490),(int) (567),_reportfooterarray[(int) (14)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (490),(float) (_startpos+79),(float) (567),(float) (_startpos+79),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+84),(int) (_startpos+112),(int) (230),(int) (500),_reportfooterarray[(int) (15)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_document,_r,(int) (_startpos+84),(int) (_startpos+112),(int) (490),(int) (567),_reportfooterarray[(int) (16)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (490),(float) (_startpos+107),(float) (567),(float) (_startpos+107),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+112),(int) (_startpos+140),(int) (28),(int) (567),_reportfooterarray[(int) (18)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
 }else {
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (385),(int) (490),_reportfooterarray[(int) (11)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (490),(int) (567),_reportfooterarray[(int) (12)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (490),(float) (_startpos+51),(float) (567),(float) (_startpos+51),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+56),(int) (_startpos+84),(int) (385),(int) (490),_reportfooterarray[(int) (15)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_document,_r,(int) (_startpos+56),(int) (_startpos+84),(int) (490),(int) (567),_reportfooterarray[(int) (16)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (490),(float) (_startpos+79),(float) (567),(float) (_startpos+79),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+84),(int) (_startpos+112),(int) (28),(int) (567),_reportfooterarray[(int) (18)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
 };
 break;
case 16:
// Two 28-point rows on the same three columns as Rep041, right-aligned; their height does not
// follow _reportfooterheight. Rep691 below uses left alignment and the reverse column order: 4, 2,
// 0 on the first row and 5, 3, 1 on the second.
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+28),(int) (_rr+359),(int) (_rr+539),_reportfooterarray[(int) (0)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+28),(int) (_rr+179),(int) (_rr+359),_reportfooterarray[(int) (2)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+28),(int) (_rr),(int) (_rr+179),_reportfooterarray[(int) (4)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (_rr+359),(int) (_rr+539),_reportfooterarray[(int) (1)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (_rr+179),(int) (_rr+359),_reportfooterarray[(int) (3)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (_rr),(int) (_rr+179),_reportfooterarray[(int) (5)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black,"center","T");
 break;
case 17:
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+28),(int) (_rr+359),(int) (_rr+539),_reportfooterarray[(int) (4)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+28),(int) (_rr+179),(int) (_rr+359),_reportfooterarray[(int) (2)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+28),(int) (_rr),(int) (_rr+179),_reportfooterarray[(int) (0)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (_rr+359),(int) (_rr+539),_reportfooterarray[(int) (5)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (_rr+179),(int) (_rr+359),_reportfooterarray[(int) (3)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (_rr),(int) (_rr+179),_reportfooterarray[(int) (1)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black,"center","T");
 break;
case 18: case 19:
// A two-row version of the Rep155 layout: boxed element 0, one caption and value pair, then
// element 3 across 28..567. It ends at startpos+56.
_draw_label(_document,_r,(int) (_startpos+5),(int) (_startpos+33),(int) (377),(int) (537),_reportfooterarray[(int) (0)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+28),(int) (105),(int) (180),_reportfooterarray[(int) (1)],(float) (12),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+28),(int) (28),(int) (105),_reportfooterarray[(int) (2)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (28),(float) (_startpos+23),(float) (105),(float) (_startpos+23),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (28),(int) (567),_reportfooterarray[(int) (3)],(float) (12),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
 break;
case 20: case 21:
// This mirrors Rep205, with the box at the left and the caption and value at the right.
_draw_label(_document,_r,(int) (_startpos+5),(int) (_startpos+33),(int) (58),(int) (258),_reportfooterarray[(int) (0)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","A");
_document.getCanvas().DrawRect((Rect)(_r.getObject()),__c.Colors.Gray,__c.False,(float) (1));
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+28),(int) (385),(int) (490),_reportfooterarray[(int) (1)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
_draw_label(_document,_r,(int) (_startpos),(int) (_startpos+28),(int) (390),(int) (567),_reportfooterarray[(int) (2)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"right","T");
_document.getCanvas().DrawLine((float) (490),(float) (_startpos+23),(float) (567),(float) (_startpos+23),__c.Colors.Gray,(float) (1));
_draw_label(_document,_r,(int) (_startpos+28),(int) (_startpos+56),(int) (28),(int) (567),_reportfooterarray[(int) (3)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"left","T");
 break;
default:
 break;
 }
;
 };
return "";
}
}
