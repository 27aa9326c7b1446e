package net.zalnetro.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Renders a bill statement from a table2d into one tall bitmap, saves it as a JPEG and then starts
 * printing.
 */
public class printpreview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    /**
     * _rb is the height of one row in bitmap pixels. Every drawn row advances _after by _rb, and
     * each use of _after is truncated to int.
     */
    public double _rb = 0;
    public double _bodyheight = 0;
    public double _headerheight = 0;
    public double _footerheight = 0;
    public CanvasWrapper.BitmapWrapper _pagefooter = null;
    public String[] _pageheaderarray = null;
    public String[] _pagefooterarray = null;
    public String[] _reportfooterarray = null;
    public main _main = null;
    public mod1 _mod1 = null;
    public String _print_bill_statement(net.zalnetro.salesman.table2d _thetable) throws Exception{
CanvasWrapper.BitmapWrapper _bw = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
CanvasWrapper.RectWrapper _clp = null;
int _h = 0;
double _after = 0;
CanvasWrapper _canv = null;
CanvasWrapper.RectWrapper _r = null;
int _i = 0;
_bw = new CanvasWrapper.BitmapWrapper();
_clp = new CanvasWrapper.RectWrapper();
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Loading ..."),__c.False);
_mod1._do_events(ba);
_clp.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_mod1._do_events(ba);
_h = (int) (1);
_after = 0;
// one row per non-empty user header line, seven fixed rows, and two rows per table row
if (_main._users_acc_t_users_header[(int) (0)].equals("") == false) { 
// Setting 2 here equals adding 1 only because _h is still 1, so this check must stay first.
_h = (int) (2);};
if (_main._users_acc_t_users_header[(int) (1)].equals("") == false) { 
_h = (int) (_h+1);};
if (_main._users_acc_t_users_header[(int) (2)].equals("") == false) { 
_h = (int) (_h+1);};
if (_main._users_acc_t_users_header[(int) (3)].equals("") == false) { 
_h = (int) (_h+1);};
if (_main._users_acc_t_users_header[(int) (4)].equals("") == false) { 
_h = (int) (_h+1);};
_h = (int) (_h+7);
// The bitmap is 724 px wide and (_h + 2 * rowcount) rows of _rb tall. With _rb = 50, two non-empty
// user header lines and 3 table rows: _h = 1 + 2 + 7 = 10, so the height is (10 + 6) * 50 = 800
// px. Because _h starts at 1, the bitmap is always one row taller than what is drawn.
_bw.InitializeMutable((int) (724),(int) ((_h+_thetable._rowcount()*2)*_rb));
_canv = new CanvasWrapper();
_canv.Initialize2((android.graphics.Bitmap)(_bw.getObject()));
_r = new CanvasWrapper.RectWrapper();
_r.Initialize((int) (0),(int) (0),_bw.getWidth(),_bw.getHeight());
_canv.DrawRect((android.graphics.Rect)(_r.getObject()),__c.Colors.White,__c.True,(float) (0));
{
final int step13 = 1;
final int limit13 = (int) (4);
_i = (int) (0) ;
for (;(step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13) ;_i = ((int)(0 + _i + step13)) ) {
// The user header array must hold at least five entries. Empty entries take no row, which matches
// how _h was counted.
if (_main._users_acc_t_users_header[_i].equals("") == false) { 
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (0),(int) (724),_main._users_acc_t_users_header[_i],(float) (40),(int) (__c.Gravity.CENTER),(int) (0),__c.Colors.Black,"A");
_after = _after+_rb;
 };
 }
};
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (0),(int) (724),_pageheaderarray[(int) (0)],(float) (35),(int) (__c.Gravity.CENTER),(int) (0),__c.Colors.Black,"T");
_after = _after+_rb;
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (0),(int) (724),_pageheaderarray[(int) (1)],(float) (35),(int) (__c.Gravity.CENTER),(int) (0),__c.Colors.Black,"A");
_after = _after+_rb;
if (_main._xlang==0) { 
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (0),(int) (724),_pageheaderarray[(int) (2)],(float) (35),(int) (__c.Gravity.RIGHT + __c.Gravity.CENTER_VERTICAL),(int) (0),__c.Colors.Black,"T");
 }else {
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (0),(int) (724),_pageheaderarray[(int) (2)],(float) (35),(int) (__c.Gravity.LEFT + __c.Gravity.CENTER_VERTICAL),(int) (0),__c.Colors.Black,"T");
 };
_after = _after+_rb;
_canv.DrawLine((float) (0),(float) (_after),(float) (724),(float) (_after),__c.Colors.Black,(float) (6));
// The column edges are 0, 180, 414, 569 and 724. The two title rows take _pageheaderarray entries
// 3/5/7/9 and then 4/6/8/10, so each column uses a consecutive pair of entries and the array needs
// at least 11 of them.
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (0),(int) (180),_pageheaderarray[(int) (3)],(float) (35),(int) (__c.Gravity.CENTER),(int) (0),__c.Colors.Black,"T");
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (180),(int) (414),_pageheaderarray[(int) (5)],(float) (35),(int) (__c.Gravity.CENTER),(int) (0),__c.Colors.Black,"T");
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (414),(int) (569),_pageheaderarray[(int) (7)],(float) (35),(int) (__c.Gravity.CENTER),(int) (0),__c.Colors.Black,"T");
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (569),(int) (724),_pageheaderarray[(int) (9)],(float) (35),(int) (__c.Gravity.CENTER),(int) (0),__c.Colors.Black,"T");
_after = _after+_rb;
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (0),(int) (180),_pageheaderarray[(int) (4)],(float) (35),(int) (__c.Gravity.CENTER),(int) (0),__c.Colors.Black,"T");
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (180),(int) (414),_pageheaderarray[(int) (6)],(float) (35),(int) (__c.Gravity.CENTER),(int) (0),__c.Colors.Black,"T");
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (414),(int) (569),_pageheaderarray[(int) (8)],(float) (35),(int) (__c.Gravity.CENTER),(int) (0),__c.Colors.Black,"T");
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (569),(int) (724),_pageheaderarray[(int) (10)],(float) (35),(int) (__c.Gravity.CENTER),(int) (0),__c.Colors.Black,"T");
_after = _after+_rb;
_canv.DrawLine((float) (0),(float) (_after),(float) (724),(float) (_after),__c.Colors.Black,(float) (6));
{
final int step24 = 1;
final int limit24 = (int) (_thetable._rowcount()-1);
_i = (int) (0) ;
// With an empty table the limit is -1 and the loop is skipped, so the totals row sits directly
// under the column titles.
for (;(step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24) ;_i = ((int)(0 + _i + step24)) ) {
// Both branches read the same six fields from different table columns. The results are written to
// _main globals, so after the loop those globals still hold the last row's values.
if (_main._xlang==0) { 
_main._cardg_code = _thetable._getvalue((int) (37),_i);
_main._cardg_name = _thetable._getvalue((int) (36),_i);
_main._cardg_color = _thetable._getvalue((int) (31),_i);
_main._cardg_note = _thetable._getvalue((int) (32),_i);
_main._cardg_rmoney = _thetable._getvalue((int) (35),_i);
_main._cardg_date1 = _thetable._getvalue((int) (26),_i);
_main._cardg_note = _change_field(_thetable,_main._cardg_note,(int) (32),_i);
 }else {
_main._cardg_code = _thetable._getvalue((int) (1),_i);
_main._cardg_name = _thetable._getvalue((int) (2),_i);
_main._cardg_color = _thetable._getvalue((int) (7),_i);
_main._cardg_note = _thetable._getvalue((int) (6),_i);
_main._cardg_rmoney = _thetable._getvalue((int) (3),_i);
_main._cardg_date1 = _thetable._getvalue((int) (12),_i);
_main._cardg_note = _change_field(_thetable,_main._cardg_note,(int) (6),_i);
 };
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (0),(int) (180),_main._cardg_date1,(float) (35),(int) (__c.Gravity.CENTER),(int) (0),__c.Colors.Black,"T");
// Data rows split the second column at 335, giving five cells, while the title rows have four.
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (180),(int) (335),_main._cardg_color,(float) (35),(int) (__c.Gravity.RIGHT + __c.Gravity.CENTER_VERTICAL),(int) (0),__c.Colors.Black,"T");
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (335),(int) (414),_main._cardg_rmoney,(float) (35),(int) (__c.Gravity.CENTER),(int) (0),__c.Colors.Black,"T");
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (414),(int) (569),_main._cardg_code,(float) (35),(int) (__c.Gravity.RIGHT + __c.Gravity.CENTER_VERTICAL),(int) (0),__c.Colors.Black,"T");
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (569),(int) (724),_main._cardg_name,(float) (35),(int) (__c.Gravity.RIGHT + __c.Gravity.CENTER_VERTICAL),(int) (0),__c.Colors.Black,"T");
_after = _after+_rb;
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (40),(int) (724),_main._cardg_note,(float) (35),(int) (__c.Gravity.LEFT + __c.Gravity.CENTER_VERTICAL),(int) (0),__c.Colors.Black,"T");
_after = _after+_rb;
 }
};
_canv.DrawLine((float) (0),(float) (_after),(float) (724),(float) (_after),__c.Colors.Black,(float) (6));
// The footer entries run right to left, with 0 rightmost and 3 leftmost, and the 335 to 414 cell
// is left blank. _reportfooterarray needs at least four entries.
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (0),(int) (100),_reportfooterarray[(int) (3)],(float) (35),(int) (__c.Gravity.RIGHT + __c.Gravity.CENTER_VERTICAL),(int) (0),__c.Colors.Black,"T");
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (100),(int) (335),_reportfooterarray[(int) (2)],(float) (35),(int) (__c.Gravity.RIGHT + __c.Gravity.CENTER_VERTICAL),(int) (0),__c.Colors.Black,"T");
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (414),(int) (569),_reportfooterarray[(int) (1)],(float) (35),(int) (__c.Gravity.RIGHT + __c.Gravity.CENTER_VERTICAL),(int) (0),__c.Colors.Black,"T");
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (569),(int) (724),_reportfooterarray[(int) (0)],(float) (35),(int) (__c.Gravity.RIGHT + __c.Gravity.CENTER_VERTICAL),(int) (0),__c.Colors.Black,"T");
_after = _after+_rb;
_canv.DrawLine((float) (0),(float) (_after),(float) (724),(float) (_after),__c.Colors.Black,(float) (6));
_drawroundbitmap(_bw,_canv,_clp,(int) (_after),(int) (_after+_rb),(int) (0),(int) (724),_mod1._get_datetime(ba,__c.DateTime.getNow())+" - "+_main._users_username,(float) (35),(int) (__c.Gravity.CENTER),(int) (0),__c.Colors.Black,"AB");
// Opening with append set to false overwrites temp.jpg on every call.
_out.setObject((java.io.OutputStream)(__c.File.OpenOutput(_main._tplocation,"temp.jpg",__c.False).getObject()));
_bw.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_out.Flush();
// The stream is flushed and closed before _print_bill_click runs, so the JPEG is complete on disk
// when printing starts.
_out.Close();
__c.ProgressDialogHide();
_print_bill_click();
return "";
}
public String  _printpagefooter(anywheresoftware.b4a.objects.PdfDocumentWrapper _pdf,anywheresoftware.b4a.keywords.StringBuilderWrapper _footertitle) throws Exception{
CanvasWrapper.RectWrapper _r = null;
// A zero or negative footer height skips the footer entirely. The footer band starts where the
// header and body end.
if (_footerheight>0) { 
_r = new CanvasWrapper.RectWrapper();
_r.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_r.setRight((int) (595));
_r.setTop((int) (_headerheight+_bodyheight));
_r.setBottom((int) (_headerheight+_bodyheight+_footerheight));
// A non-empty title wins over the footer bitmap. A null source rect makes the whole bitmap scale
// into the band.
if ((_footertitle.ToString()).equals("") == false) { 
_draw_label(_pdf,_r,(int) (_headerheight+_bodyheight),(int) (_headerheight+_bodyheight+_footerheight),(int) (0),(int) (595),_footertitle.ToString(),(float) (14),(int) (__c.Gravity.CENTER),(int) (0),__c.Colors.Black,"center","T");
 }else if(_pagefooter.IsInitialized()) { 
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_pagefooter.getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_r.getObject()));
 }else if(_pagefooterarray.length>0) { 
 };
 };
return "";
}
}
