package net.zalnetro.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.StringUtils;

/**
 * Renders a bill as one tall bitmap and prints it. _rb is the height of one row in pixels, and
 * every vertical position is a multiple of it. _pageheaderarray and _reportfooterarray hold the
 * report texts by fixed index, and _repname selects which footer blocks are drawn.
 */
public class printpreview extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public Common __c = null;
public double _rb = 0.0;
public String _repname = "";
public String[] _pageheaderarray = null;
public String[] _reportfooterarray = null;
public LabelWrapper _label1 = null;
public StringUtils _su = null;
public main _main = null;
public mod1 _mod1 = null;
public mod7 _mod7 = null;

// Builds the bill page (header, item rows, footer, codes), saves it as temp.jpg and prints it.
public String  _print_bill(table2d _tbl) throws Exception{
// _pageheaderarray needs at least 18 elements, _reportfooterarray at least 37, and
// _main._users_check at least 29, because of the highest indexes read below.
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
int _l_n = 0;
int _pheig = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _routr = null;
int _i = 0;
double _top = 0;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Loading ..."),anywheresoftware.b4a.keywords.Common.False);
_mod1._do_events(ba);
// Temporary rectangle used for every text cell
_r.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_mod1._do_events(ba);
// Count the rows the page needs
_l_n = (int) (1);
_pheig = (int) (0);
// Header and footer entries are compared with equals, so every element of these arrays must be
// non-null. _main._users_acc_t_users_header and _users_acc_t_users_footer need at least 5 elements
// each.
if ((_main._users_acc_t_users_header[(int) (0)]).equals("") == false) { 
_l_n = (int) (_l_n+1);};
if ((_main._users_acc_t_users_header[(int) (1)]).equals("") == false) { 
_l_n = (int) (_l_n+1);};
if ((_main._users_acc_t_users_header[(int) (2)]).equals("") == false) { 
_l_n = (int) (_l_n+1);};
if ((_main._users_acc_t_users_header[(int) (3)]).equals("") == false) { 
_l_n = (int) (_l_n+1);};
if ((_main._users_acc_t_users_header[(int) (4)]).equals("") == false) { 
_l_n = (int) (_l_n+1);};
// This adds the three fixed header rows drawn from _pageheaderarray indexes 0, 1 and 2, and 4 and
// 5.
_l_n = (int) (_l_n+3);
if ((_pageheaderarray[(int) (3)]).equals("") == false) { 
// Measure the text to find out whether it needs one or two rows
_add_to_label(_r,(int) (0),(int) (50),(int) (0),(int) (724),_pageheaderarray[(int) (3)],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"A");
// The label's height is replaced by the measured height of its own text, which was set by the call
// above. The comparison below then tests whether that text fits the one-row rectangle.
_label1.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_label1.getObject()),BA.ObjectToCharSequence(_label1.getText())));
_mod1._do_events(ba);
// Text taller than one cell gets two rows, never more, so _pheig ends as 0 for empty text, 1 or 2.
// The same value sets the cell height at 153, so the count and the drawing agree.
if (_label1.getHeight()>_r.getHeight()) { 
_pheig = (int) (2);
_l_n = (int) (_l_n+2);
 }else {
_pheig = (int) (1);
_l_n = (int) (_l_n+1);
 };
 };
if ((_pageheaderarray[(int) (7)]).equals("") == false) { 
_l_n = (int) (_l_n+1);};
// This adds the two column-title rows.
_l_n = (int) (_l_n+2);
{
final int step = 1;
// An empty table gives limit -1, so the loop does not run and only the fixed rows are counted.
final int limit = (int) (_tbl._rowcount()-1);
for (_i = (int) (0); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
// Per item, this count must equal the rows drawn in the item loop below. The column tested first
// depends on _xlang: 15 when it is 0, otherwise 2. A non-empty first column adds two rows, and the
// other column adds one more. Column 18 adds a row only when _main._users_check[27] is set.
if (_main._xlang==0 && _tbl._getvalue((int) (15),_i).equals("")==false) { 
_l_n = (int) (_l_n+2);
if ((_tbl._getvalue((int) (2),_i).equals("") == false)) { 
_l_n = (int) (_l_n+1);};
 }else if(_main._xlang!=0 && _tbl._getvalue((int) (2),_i).equals("")==false) { 
_l_n = (int) (_l_n+2);
if ((_tbl._getvalue((int) (15),_i).equals("") == false)) { 
_l_n = (int) (_l_n+1);};
 };
if (_main._users_check[(int) (28-1)] && (_tbl._getvalue((int) (18),_i).equals("") == false)) { 
_l_n = (int) (_l_n+1);};
 }
};
// Invoice draws two more fixed footer rows than the other report names. A _repname outside these
// four adds nothing here.
if ((_repname).equals("Invoice")) { 
_l_n = (int) (_l_n+6);
 }else if((_repname).equals("Draft")) { 
_l_n = (int) (_l_n+4);
 }else if((_repname).equals("Document")) { 
_l_n = (int) (_l_n+4);
 }else if((_repname).equals("Entry")) { 
_l_n = (int) (_l_n+4);
 };
// These tests use _mod1._val, so the footer values are read as numbers. A value that is empty or
// reads as 0 counts as absent, the same as in the drawing tests further down.
if (_mod1._val(ba,_reportfooterarray[(int) (4)])!=0) { 
_l_n = (int) (_l_n+1);};
if (_mod1._val(ba,_reportfooterarray[(int) (7)])!=0) { 
_l_n = (int) (_l_n+1);};
if (_mod1._val(ba,_reportfooterarray[(int) (10)])!=0) { 
_l_n = (int) (_l_n+1);};
if (_mod1._val(ba,_reportfooterarray[(int) (19)])!=0) { 
_l_n = (int) (_l_n+1);};
if (_mod1._val(ba,_reportfooterarray[(int) (22)])!=0) { 
_l_n = (int) (_l_n+1);};
if (_mod1._val(ba,_reportfooterarray[(int) (31)])!=0) { 
_l_n = (int) (_l_n+1);};
if (_mod1._val(ba,_reportfooterarray[(int) (34)])!=0) { 
_l_n = (int) (_l_n+1);};
if (anywheresoftware.b4a.keywords.Common.Not((_main._users_acc_t_users_footer[(int) (0)]).equals(""))) { 
_l_n = (int) (_l_n+1);};
if (anywheresoftware.b4a.keywords.Common.Not((_main._users_acc_t_users_footer[(int) (1)]).equals(""))) { 
_l_n = (int) (_l_n+1);};
if (anywheresoftware.b4a.keywords.Common.Not((_main._users_acc_t_users_footer[(int) (2)]).equals(""))) { 
_l_n = (int) (_l_n+1);};
if (anywheresoftware.b4a.keywords.Common.Not((_main._users_acc_t_users_footer[(int) (3)]).equals(""))) { 
_l_n = (int) (_l_n+1);};
if (anywheresoftware.b4a.keywords.Common.Not((_main._users_acc_t_users_footer[(int) (4)]).equals(""))) { 
_l_n = (int) (_l_n+1);};
if (_main._users_check[(int) (10)]) { 
_l_n = (int) (_l_n+6);};
if (_main._users_check[(int) (13)]) { 
_l_n = (int) (_l_n+2);};
// Page bitmap with a white background
_b.InitializeMutable((int) (724),(int) (_l_n*_rb));
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2(_b.getObject());
_routr = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_routr.Initialize((int) (0),(int) (0),_b.getWidth(),_b.getHeight());
// The filled rectangle paints the whole page white first. A new mutable bitmap starts transparent,
// and after JPEG encoding those areas would not come out white.
_cvs.DrawRect((android.graphics.Rect)(_routr.getObject()),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.True,(float) (0));
_top = 0;
// User header lines
{
final int step = 1;
final int limit = (int) (4);
// Only non-empty entries take a row, which matches the one row per non-empty entry counted at 43.
for (_i = (int) (0); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
if (anywheresoftware.b4a.keywords.Common.Not((_main._users_acc_t_users_header[_i]).equals(""))) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_main._users_acc_t_users_header[_i],(float) (40),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"A");
_top = _top+_rb;
 };
 }
};
// Page header
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_pageheaderarray[(int) (0)],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
// Both cells span the full width and differ only in gravity. The two texts therefore share one
// row, one at the right edge and one at the left.
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_pageheaderarray[(int) (1)],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"A");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_pageheaderarray[(int) (2)],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"A");
_top = _top+_rb;
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_pageheaderarray[(int) (4)],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_pageheaderarray[(int) (5)],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
if (_pheig!=0) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb*_pheig)),(int) (0),(int) (724),_pageheaderarray[(int) (3)],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"A");
_top = _top+_rb*_pheig;
 };
if (anywheresoftware.b4a.keywords.Common.Not((_pageheaderarray[(int) (7)]).equals(""))) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_pageheaderarray[(int) (6)],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"A");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_pageheaderarray[(int) (7)],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"A");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_pageheaderarray[(int) (8)],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"A");
_top = _top+_rb;
 };
// The divider is 6 px thick and centred on the row boundary, so half of it lies inside the next
// row.
_cvs.DrawLine((float) (0),(float) (_top),(float) (724),(float) (_top),anywheresoftware.b4a.keywords.Common.Colors.Black,(float) (6));
// Column titles
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (356),_pageheaderarray[(int) (10)],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (356),(int) (463),_pageheaderarray[(int) (12)],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (463),(int) (570),_pageheaderarray[(int) (14)],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (570),(int) (724),_pageheaderarray[(int) (16)],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (356),_pageheaderarray[(int) (11)],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (356),(int) (463),_pageheaderarray[(int) (13)],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (463),(int) (570),_pageheaderarray[(int) (15)],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (570),(int) (724),_pageheaderarray[(int) (17)],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
_cvs.DrawLine((float) (0),(float) (_top),(float) (724),(float) (_top),anywheresoftware.b4a.keywords.Common.Colors.Black,(float) (6));
// Item rows
{
final int step = 1;
final int limit = (int) (_tbl._rowcount()-1);
for (_i = (int) (0); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
// Each row is copied into the _main._cardg_* fields before any of them is read. Everything drawn
// for this row comes from those fields, not from _tbl directly.
_mod7._cmd_copy(ba,_tbl,_i);
if (anywheresoftware.b4a.keywords.Common.Not((_main._cardg_code).equals(""))) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (356),_main._cardg_code,(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
if (_main._users_check[(int) (11)]) { 
// The quantity cell spans 200 to 463 and overlaps the code cell, which spans 0 to 356. The code is
// left-aligned and the quantity right-aligned, so they share the space unless both are long.
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (200),(int) (463),BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_main._cardg_qty,_main._users_digits))+" X",(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
 }else {
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (200),(int) (463),"("+_main._cardg_color+") "+_main._cardg_type+" X",(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
 };
// Adjust the unit price by the add and discount percentages
if ((_repname).equals("Invoice") || (_repname).equals("Draft") || (_repname).equals("Document")) { 
if ((_pageheaderarray[(int) (9)]).equals("True") && _mod1._val(ba,_reportfooterarray[(int) (7)])!=0 && anywheresoftware.b4a.keywords.Common.Not(_main._users_check[(int) (20)]) && _main._users_check[(int) (5)]) { 
// The add percentage is applied to the unit price. With uprice 100 and maden 15, the result is
// 115, rounded to _users_digits places.
_main._cardg_uprice = anywheresoftware.b4a.keywords.Common.Round2((_main._cardg_uprice+(_main._cardg_uprice*_main._cardg_maden/100.00)),_main._users_digits);
}else if((_pageheaderarray[(int) (9)]).equals("True") && _mod1._val(ba,_reportfooterarray[(int) (7)])!=0 && _main._users_check[(int) (20)] && _main._users_check[(int) (5)]) { 
// The discount is taken first and the add percentage is then applied to the discounted price. With
// uprice 100, daen 10 and maden 15, this gives 90 + 90 * 15 / 100 = 103.5.
_main._cardg_uprice = anywheresoftware.b4a.keywords.Common.Round2(((_main._cardg_uprice-(_main._cardg_uprice*_main._cardg_daen/100.00))+(_main._cardg_uprice-(_main._cardg_uprice*_main._cardg_daen/100.00))*_main._cardg_maden/100.00),_main._users_digits);
}else if(_main._users_check[(int) (20)]) { 
// This is the discount alone: 100 with daen 10 gives 90.
_main._cardg_uprice = anywheresoftware.b4a.keywords.Common.Round2((_main._cardg_uprice-(_main._cardg_uprice*_main._cardg_daen/100.00)),_main._users_digits);
 };
 }else if((_repname).equals("Entry")) { 
if ((_pageheaderarray[(int) (9)]).equals("True") && _mod1._val(ba,_reportfooterarray[(int) (7)])!=0 && _main._users_check[(int) (5)]) { 
_main._cardg_uprice = anywheresoftware.b4a.keywords.Common.Round2((_main._cardg_uprice+(_main._cardg_uprice*_main._cardg_maden/100.00)),_main._users_digits);
 };
 };
if ((_pageheaderarray[(int) (9)]).equals("True") && _mod1._val(ba,_reportfooterarray[(int) (7)])!=0 && _main._users_check[(int) (5)]) { 
// _cardg_solm is added to the total under the same three conditions that gate the add percentage,
// so the shown total and the adjusted price stay consistent.
_main._cardg_total = anywheresoftware.b4a.keywords.Common.Round2((_main._cardg_total+_main._cardg_solm),_main._users_digits);
 };
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (463),(int) (570),BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_main._cardg_uprice,_main._users_digits)),(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (570),(int) (724),BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_main._cardg_total,_main._users_digits)),(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (40),(int) (570),_main._cardg_name,(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
if (anywheresoftware.b4a.keywords.Common.Not((_main._cardg_stock1).equals("")) && _main._users_check[(int) (28-1)]) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (40),(int) (570),_main._cardg_stock1,(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
 };
if (anywheresoftware.b4a.keywords.Common.Not((_main._cardg_note).equals(""))) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_main._cardg_note,(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"AB");
_top = _top+_rb;
 };
 };
 }
};
// Report footer
_cvs.DrawLine((float) (0),(float) (_top),(float) (724),(float) (_top),anywheresoftware.b4a.keywords.Common.Colors.Black,(float) (6));
// As in the header, three full-width cells with right, centre and left gravity make up one footer
// row.
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (0)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (1)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (2)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
if (_mod1._val(ba,_reportfooterarray[(int) (4)])!=0) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (3)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (4)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (5)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (30)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (31)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (32)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
 };
if (_mod1._val(ba,_reportfooterarray[(int) (34)])!=0) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (33)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (34)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (35)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
 };
if (_mod1._val(ba,_reportfooterarray[(int) (7)])!=0) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (6)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (7)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (8)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
 };
if (_mod1._val(ba,_reportfooterarray[(int) (10)])!=0) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (9)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (10)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (11)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
 };
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (12)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (13)],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
// Frame around the middle cell of this row
_r.setLeft((int) (200));
_r.setRight((int) (500));
_cvs.DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (3));
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (14)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
if ((_repname).equals("Invoice")) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (15)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (16)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (17)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
if (_mod1._val(ba,_reportfooterarray[(int) (19)])!=0) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (18)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (19)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (20)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
 };
if (_mod1._val(ba,_reportfooterarray[(int) (22)])!=0) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (21)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (22)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (23)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
 };
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (24)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (25)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (26)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
 };
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (27)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (28)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_reportfooterarray[(int) (29)],(float) (30),anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
_cvs.DrawLine((float) (0),(float) (_top),(float) (724),(float) (_top),anywheresoftware.b4a.keywords.Common.Colors.Black,(float) (6));
if (_main._users_check[(int) (10)]) { 
_r.setTop((int) (_top));
_r.setBottom((int) (_top+300));
_r.setLeft((int) (212));
_r.setRight((int) (512));
// The image is scaled into 300 x 300 at x 212 to 512, which centres it because (724 - 300) / 2 =
// 212. _top then moves by six rows, the same six counted for this flag at 121. The substring needs
// _pageheaderarray[1] to be at least 10 characters long, or it throws
// StringIndexOutOfBoundsException. With 12 characters it keeps characters 6 and 7.
_cvs.DrawBitmap((android.graphics.Bitmap)(_create_barcode(_main._users_acc_t_users_header[(int) (0)],_main._users_acc_t_users_header[(int) (1)],_main._users_acc_t_users_header[(int) (2)],_main._users_acc_t_users_header[(int) (3)],_main._users_acc_t_users_header[(int) (4)],_pageheaderarray[(int) (2)],_mod1._get_time(ba,anywheresoftware.b4a.keywords.DateTime.getNow()),_pageheaderarray[(int) (1)].substring((int) (6),_pageheaderarray[(int) (1)].length()-4),_reportfooterarray[(int) (36)],_reportfooterarray[(int) (34)],BA.NumberToString(_main._users_acc_t_vat),_reportfooterarray[(int) (7)],anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False).getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r.getObject()));
_top = _top+_rb*6;
 };
if (_main._users_check[(int) (13)]) { 
_r.setTop((int) (_top));
_r.setBottom((int) (_top+100));
_r.setLeft((int) (212));
_r.setRight((int) (512));
// This is the same call with the first flag False. It draws a 300 x 100 image and advances two
// rows, matching the two counted at 123.
_cvs.DrawBitmap((android.graphics.Bitmap)(_create_barcode(_main._users_acc_t_users_header[(int) (0)],_main._users_acc_t_users_header[(int) (1)],_main._users_acc_t_users_header[(int) (2)],_main._users_acc_t_users_header[(int) (3)],_main._users_acc_t_users_header[(int) (4)],_pageheaderarray[(int) (2)],_mod1._get_time(ba,anywheresoftware.b4a.keywords.DateTime.getNow()),_pageheaderarray[(int) (1)].substring((int) (6),_pageheaderarray[(int) (1)].length()-4),_reportfooterarray[(int) (36)],_reportfooterarray[(int) (34)],BA.NumberToString(_main._users_acc_t_vat),_reportfooterarray[(int) (7)],anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False).getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r.getObject()));
_top = _top+_rb*2;
 };
// Print date and user name
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_mod1._get_datetime(ba,anywheresoftware.b4a.keywords.DateTime.getNow())+" - "+_main._users_username,(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"AB");
_top = _top+_rb;
// User footer lines
{
final int step = 1;
final int limit = (int) (4);
// These footer lines follow the same rule as the header loop, one row per non-empty entry,
// matching the count at 110.
for (_i = (int) (0); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
if (anywheresoftware.b4a.keywords.Common.Not((_main._users_acc_t_users_footer[_i]).equals(""))) { 
_drawroundbitmap(_b,_cvs,_r,(int) (_top),(int) ((_top+_rb)),(int) (0),(int) (724),_main._users_acc_t_users_footer[_i],(float) (35),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Black,"T");
_top = _top+_rb;
 };
 }
};
// Save the page as a JPEG and print it
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The file name is fixed and the file is opened without append, so each call replaces the previous
// temp.jpg.
_out = anywheresoftware.b4a.objects.streams.File.OpenOutput(_main._tplocation,"temp.jpg",anywheresoftware.b4a.keywords.Common.False);
// JPEG at quality 100. The stream is flushed and closed before printing starts, so the printer
// never sees a partly written file.
_b.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_out.Flush();
_out.Close();
// The dialog shown at 35 is hidden only here. Every path that leaves this method early skips this
// line.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// This is called only after the file is complete. The method then always returns an empty string.
_print_bill_click();
return "";
}
}
