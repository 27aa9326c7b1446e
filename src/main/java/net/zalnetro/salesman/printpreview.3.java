package net.zalnetro.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Renders a fixed-layout receipt into a single-page PDF file, using _rr as the height of one
 * layout row in points.
 */
public class printpreview extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public anywheresoftware.b4a.keywords.Common __c = null;
public double _rr = 0;
public String _repname = "";
public anywheresoftware.b4a.objects.ActivityWrapper _act = null;
public net.zalnetro.salesman.main _main = null;
public net.zalnetro.salesman.mod1 _mod1 = null;
/**
 * Writes temp.pdf into _main._tplocation and always returns "". _rep must hold at least 21
 * entries: indices 0 to 3 and 5 to 20 are read, and index 18 is offset by _r. Report names other
 * than Rep022 and Rep522 produce a blank page.
 */
public String _execute_receipt(String[] _rep) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rec = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
anywheresoftware.b4a.objects.PdfDocumentWrapper _page1 = null;
_rec = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_page1 = new anywheresoftware.b4a.objects.PdfDocumentWrapper();
// The progress dialog is not cancelable and is hidden only after the file has been written.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Loading ..."),anywheresoftware.b4a.keywords.Common.False);
_mod1._do_events(ba);
_mod1._do_events(ba);
_page1.Initialize();
_cv.Initialize(_act.getObject());
// _rec is one scratch rectangle reused for every shape. Each DrawRect below outlines whatever
// bounds _rec holds at that moment, so the calls must stay in this order.
_rec.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
 // A4 page size in points
_page1.StartPage((int) (595),(int) (842));
// Both names return a match index of 0 or 1 and share one layout. A miss returns -1 and falls to
// default.
switch (BA.switchObjectToInt(_repname,"Rep022","Rep522")) {
case 0: 
case 1: {
{
final int step240 = 1;
final int limit240 = (int) (0);
// The loop runs once, with _r = 0. Each copy is offset by 15 rows and its frame is 13 rows tall,
// leaving a 2-row gap. With _rr = 40, the block is 600 points high, so a second copy starting at
// 640 would not fit on the page.
for (int _r = (int) (0) ; (step240 > 0 && _r <= limit240) || (step240 < 0 && _r >= limit240); _r = ((int)(0 + _r + step240)) ) {
 // outer frame of the receipt
_rec.setLeft((int) (_rr));
_rec.setTop((int) (_rr+(_r*15*_rr)));
_rec.setBottom((int) (_rr+13*_rr+(_r*15*_rr)));
_rec.setRight((int) (595-_rr));
// The height and width restate the bottom and right set above. With _rr = 40: top 40, bottom 560,
// right 555.
_rec.setHeight((int) (13*_rr));
_rec.setWidth((int) (595-(_rr*2)));
// Drawn as an outline (not filled) with a 3-point stroke.
_page1.getCanvas().DrawRect((android.graphics.Rect)(_rec.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (3));
 // company header: logo only when the file exists, titles whenever the option is set
if (_main._users_check[(int) (28)]) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(_main._users_text04,"logo.jpg")) { 
_rec.setTop((int) (_rr+(_r*15*_rr)+3));
// This is a square 3 rows wide whose right edge sits 3 points inside the frame. With _rr = 40, it
// spans 432 to 552.
_rec.setLeft((int) (592-(4*_rr)));
_rec.setHeight((int) (3*_rr));
_rec.setWidth((int) (3*_rr));
// A null source rectangle scales the whole bitmap into _rec.
_page1.getCanvas().DrawBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(_main._users_text04,"logo.jpg").getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_rec.getObject()));
 };
// _draw_label arguments are top, bottom, left, right, then text, size, gravity, background, text
// colour and alignment.
_draw_label(_page1,_rec,(int) (_rr+(_r*15*_rr)),(int) (_rr*2+(_r*15*_rr)),(int) (_rr),(int) (_rr*9),_main._users_title1,(float) (18),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","T");
_draw_label(_page1,_rec,(int) (_rr*2+(_r*15*_rr)),(int) (_rr*3+(_r*15*_rr)),(int) (_rr),(int) (_rr*9),_main._users_title2,(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_draw_label(_page1,_rec,(int) (_rr*3+(_r*15*_rr)),(int) (_rr*4+(_r*15*_rr)),(int) (_rr),(int) (_rr*9),_main._users_title3,(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
 };
_draw_label(_page1,_rec,(int) (_rr+(_r*15*_rr)),(int) (_rr*3+(_r*15*_rr)),(int) (_rr+10),(int) (595-_rr),_rep[(int) (0)],(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Blue,"center","T");
_draw_label(_page1,_rec,(int) (_rr*3+(_r*15*_rr)),(int) (_rr*4+(_r*15*_rr)),(int) (_rr+10),(int) (595-_rr),_rep[(int) (6)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","T");
// This divider sits 6 points below row 4, so the next row is shifted down 5 points to clear it.
_page1.getCanvas().DrawLine((float) (_rr),(float) (_rr*4+(_r*15*_rr)+6),(float) (595-_rr),(float) (_rr*4+(_r*15*_rr)+6),anywheresoftware.b4a.keywords.Common.Colors.Black,(float) (2));
_draw_label(_page1,_rec,(int) (_rr*4+(_r*15*_rr)+5),(int) (_rr*5+(_r*15*_rr)+5),(int) (_rr+10),(int) (_rr*4),_rep[(int) (2)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","T");
_draw_label(_page1,_rec,(int) (_rr*4+(_r*15*_rr)+5),(int) (_rr*5+(_r*15*_rr)+5),(int) (595-(_rr*6)),(int) (585-(_rr)),_rep[(int) (5)]+" "+_rep[(int) (1)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","T");
// The text is empty, so this call only positions _rec for the box outline that follows. The same
// holds for the next empty label.
_draw_label(_page1,_rec,(int) (_rr*5+(_r*15*_rr)),(int) (_rr*6+(_r*15*_rr)),(int) (33),(int) (208),"",(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","T");
_page1.getCanvas().DrawRect((android.graphics.Rect)(_rec.getObject()),anywheresoftware.b4a.keywords.Common.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.False,(float) (1));
_draw_label(_page1,_rec,(int) (_rr*5+(_r*15*_rr)),(int) (_rr*6+(_r*15*_rr)),(int) (213),(int) (388),"",(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","T");
_page1.getCanvas().DrawRect((android.graphics.Rect)(_rec.getObject()),anywheresoftware.b4a.keywords.Common.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.False,(float) (1));
_draw_label(_page1,_rec,(int) (_rr*5+(_r*15*_rr)),(int) (_rr*6+(_r*15*_rr)),(int) (393),(int) (562),_rep[(int) (3)],(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","T");
_page1.getCanvas().DrawRect((android.graphics.Rect)(_rec.getObject()),anywheresoftware.b4a.keywords.Common.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.False,(float) (1));
 // receipt voucher or payment voucher wording
if ((_rep[(int) (7)]).equals("إيصال قبض")) { 
_draw_label(_page1,_rec,(int) (_rr*6+(_r*15*_rr)+5),(int) (_rr*7+(_r*15*_rr)),(int) (33),(int) (140),"Received From",(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
 }else {
_draw_label(_page1,_rec,(int) (_rr*6+(_r*15*_rr)+5),(int) (_rr*7+(_r*15*_rr)),(int) (33),(int) (140),"Paid To Mr.",(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
 };
_page1.getCanvas().DrawRect((android.graphics.Rect)(_rec.getObject()),anywheresoftware.b4a.keywords.Common.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.False,(float) (1));
_draw_label(_page1,_rec,(int) (_rr*6+(_r*15*_rr)+5),(int) (_rr*7+(_r*15*_rr)),(int) (145),(int) (450),_rep[(int) (8)],(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_page1.getCanvas().DrawRect((android.graphics.Rect)(_rec.getObject()),anywheresoftware.b4a.keywords.Common.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.False,(float) (1));
// Repeats the test above for the right-hand label. Both branches must change together.
if ((_rep[(int) (7)]).equals("إيصال قبض")) { 
_draw_label(_page1,_rec,(int) (_rr*6+(_r*15*_rr)+5),(int) (_rr*7+(_r*15*_rr)),(int) (455),(int) (562),"استلمنا من السيد",(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
 }else {
_draw_label(_page1,_rec,(int) (_rr*6+(_r*15*_rr)+5),(int) (_rr*7+(_r*15*_rr)),(int) (455),(int) (562),"يصرف للسيد",(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
 };
_page1.getCanvas().DrawRect((android.graphics.Rect)(_rec.getObject()),anywheresoftware.b4a.keywords.Common.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.False,(float) (1));
_draw_label(_page1,_rec,(int) (_rr*7+(_r*15*_rr)+5),(int) (_rr*8+(_r*15*_rr)),(int) (33),(int) (140),"Thw Sum Of",(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_page1.getCanvas().DrawRect((android.graphics.Rect)(_rec.getObject()),anywheresoftware.b4a.keywords.Common.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.False,(float) (1));
_draw_label(_page1,_rec,(int) (_rr*7+(_r*15*_rr)+5),(int) (_rr*8+(_r*15*_rr)),(int) (145),(int) (450),_rep[(int) (9)],(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_page1.getCanvas().DrawRect((android.graphics.Rect)(_rec.getObject()),anywheresoftware.b4a.keywords.Common.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.False,(float) (1));
_draw_label(_page1,_rec,(int) (_rr*7+(_r*15*_rr)+5),(int) (_rr*8+(_r*15*_rr)),(int) (455),(int) (562),"مبلغ وقدره",(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_page1.getCanvas().DrawRect((android.graphics.Rect)(_rec.getObject()),anywheresoftware.b4a.keywords.Common.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.False,(float) (1));
 // cheque table header
_draw_label(_page1,_rec,(int) (_rr*8+(_r*15*_rr)+5),(int) (_rr*9+(_r*15*_rr)),(int) (38),(int) (167),"قيمة الشيك Cheque Value",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Blue,"center","A");
_page1.getCanvas().DrawRect((android.graphics.Rect)(_rec.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
_draw_label(_page1,_rec,(int) (_rr*8+(_r*15*_rr)+5),(int) (_rr*9+(_r*15*_rr)),(int) (167),(int) (296),"تاريخ الشيك Cheque Date",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Blue,"center","A");
_page1.getCanvas().DrawRect((android.graphics.Rect)(_rec.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
_draw_label(_page1,_rec,(int) (_rr*8+(_r*15*_rr)+5),(int) (_rr*9+(_r*15*_rr)),(int) (296),(int) (425),"رقم الشيك Cheque No",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Blue,"center","A");
_page1.getCanvas().DrawRect((android.graphics.Rect)(_rec.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
_draw_label(_page1,_rec,(int) (_rr*8+(_r*15*_rr)+5),(int) (_rr*9+(_r*15*_rr)),(int) (425),(int) (557),"رقم الفاتورة Invoice No",(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Blue,"center","A");
_page1.getCanvas().DrawRect((android.graphics.Rect)(_rec.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
 // cheque table values
_draw_label(_page1,_rec,(int) (_rr*9+(_r*15*_rr)),(int) (_rr*10+(_r*15*_rr)),(int) (38),(int) (167),_rep[(int) (13)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_page1.getCanvas().DrawRect((android.graphics.Rect)(_rec.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
_draw_label(_page1,_rec,(int) (_rr*9+(_r*15*_rr)),(int) (_rr*10+(_r*15*_rr)),(int) (167),(int) (296),_rep[(int) (12)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_page1.getCanvas().DrawRect((android.graphics.Rect)(_rec.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
_draw_label(_page1,_rec,(int) (_rr*9+(_r*15*_rr)),(int) (_rr*10+(_r*15*_rr)),(int) (296),(int) (425),_rep[(int) (11)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_page1.getCanvas().DrawRect((android.graphics.Rect)(_rec.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
_draw_label(_page1,_rec,(int) (_rr*9+(_r*15*_rr)),(int) (_rr*10+(_r*15*_rr)),(int) (425),(int) (557),_rep[(int) (10)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
_page1.getCanvas().DrawRect((android.graphics.Rect)(_rec.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
// This row spans the full inner width and has no box.
_draw_label(_page1,_rec,(int) (_rr*10+(_r*15*_rr)),(int) (_rr*11+(_r*15*_rr)),(int) (_rr),(int) (595-_rr),_rep[(int) (20)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"center","A");
// These three blue labels share row 11 without outlines. Their edges at 209 and 385 differ
// slightly from the table columns.
_draw_label(_page1,_rec,(int) (_rr*11+(_r*15*_rr)),(int) (_rr*12+(_r*15*_rr)),(int) (33),(int) (209),_rep[(int) (16)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Blue,"center","A");
_draw_label(_page1,_rec,(int) (_rr*11+(_r*15*_rr)),(int) (_rr*12+(_r*15*_rr)),(int) (209),(int) (385),_rep[(int) (15)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Blue,"center","A");
_draw_label(_page1,_rec,(int) (_rr*11+(_r*15*_rr)),(int) (_rr*12+(_r*15*_rr)),(int) (385),(int) (561),_rep[(int) (14)],(float) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Blue,"center","A");
// The footer row ends 5 points early to stay inside the frame bottom. It reads index 18 + _r, so
// each copy would take the next entry.
_draw_label(_page1,_rec,(int) (_rr*13+(_r*15*_rr)),(int) (_rr*14+(_r*15*_rr)-5),(int) (33),(int) (133),_rep[(int) (18+_r)],(float) (12),anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"left","A");
_draw_label(_page1,_rec,(int) (_rr*13+(_r*15*_rr)),(int) (_rr*14+(_r*15*_rr)-5),(int) (362),(int) (562),_rep[(int) (17)],(float) (12),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,"right","A");
 }
};
 break; }
default: {
 break; }
}
;
// False means any earlier temp.pdf is overwritten rather than appended to.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_main._tplocation,"temp.pdf",anywheresoftware.b4a.keywords.Common.False);
// The page must be finished before the document can be written.
_page1.FinishPage();
_page1.WriteToStream((java.io.OutputStream)(_out.getObject()));
// The stream is closed before the document is released.
_out.Close();
_page1.Close();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
}
