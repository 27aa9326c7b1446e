package net.zalnetro.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Renders a bill receipt onto a fixed-width bitmap, saves it as temp.jpg and then calls the print
 * handler.
 */
public class printpreview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	
    public anywheresoftware.b4a.keywords.Common __c = null;
	
    /**
     * Height in pixels of one receipt row. Every row advances _y by this amount, and the bitmap
     * height is the row count times this value.
     */
    public double _rb = 0.0;
		
	public net.zalnetro.salesman.main _main = null;
public net.zalnetro.salesman.mod1 _mod1 = null;

	
	
	
	/**
	 * _sql1_data needs at least 22 entries, indexes 0 to 21, and the first five header entries
	 * must exist. A null entry that is tested with equals throws.
	 */
	public String  _print_bill_receipt(String[] _sql1_data) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect = null;
double _y = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _dstrect = null;
int _rowcount = 0;
int _jkh = 0;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_y = 0;
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_dstrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// The progress dialog cannot be cancelled. It stays up until the bitmap file has been written.
__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Loading ..."),__c.False);
_mod1._do_events(ba);
_rect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_mod1._do_events(ba);
 // count the receipt rows to size the bitmap
_rowcount = (int) (10);
_y = 0;
// These checks must use the same conditions as the drawing code below. Otherwise rows either land
// below the bitmap and are clipped, or leave blank space at the end.
if ((_main._users_acc_t_users_header[(int) (0)]).equals("") == false) { 
_rowcount = (int) (_rowcount+1);};
if ((_main._users_acc_t_users_header[(int) (1)]).equals("") == false) { 
_rowcount = (int) (_rowcount+1);};
if ((_main._users_acc_t_users_header[(int) (2)]).equals("") == false) { 
_rowcount = (int) (_rowcount+1);};
if ((_main._users_acc_t_users_header[(int) (3)]).equals("") == false) { 
_rowcount = (int) (_rowcount+1);};
if ((_main._users_acc_t_users_header[(int) (4)]).equals("") == false) { 
_rowcount = (int) (_rowcount+1);};
if ((_sql1_data[(int) (9)]).equals("") == false) { 
_rowcount = (int) (_rowcount+1);};
if ((_sql1_data[(int) (12)]).equals("") == false) { 
_rowcount = (int) (_rowcount+1);};
if ((_sql1_data[(int) (15)]).equals("") == false) { 
_rowcount = (int) (_rowcount+1);};
// Index 18 is tested numerically, not for emptiness. A value of "0" hides the row, just as an
// empty one does.
if (_mod1._val(ba,_sql1_data[(int) (18)])!=0) { 
_rowcount = (int) (_rowcount+1);};
if ((_sql1_data[(int) (20)]).equals("") == false) { 
_rowcount = (int) (_rowcount+1);};
if ((_sql1_data[(int) (21)]).equals("") == false) { 
_rowcount = (int) (_rowcount+1);};
// If the product rounds to 0 (for example when _rb is 0), Android refuses to create the bitmap.
_bitmap1.InitializeMutable((int) (724),(int) ((_rowcount*_rb)));
_cvs.Initialize2(_bitmap1.getObject());
_dstrect.Initialize((int) (0),(int) (0),_bitmap1.getWidth(),_bitmap1.getHeight());
// A new mutable bitmap starts out transparent, and JPEG keeps no alpha channel. The white fill
// makes the background come out white.
_cvs.DrawRect((android.graphics.Rect)(_dstrect.getObject()),__c.Colors.White,__c.True,(float) (0));
{
final int step = 1;
final int limit = (int) (4);
for (_jkh = (int) (0) ; (step > 0 && _jkh <= limit) || (step < 0 && _jkh >= limit); _jkh = ((int)(0 + _jkh + step)) ) {
if ((_main._users_acc_t_users_header[_jkh]).equals("") == false) { 
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_main._users_acc_t_users_header[_jkh],(float) (40),__c.Gravity.CENTER,__c.Colors.Transparent,__c.Colors.Black,"A");
_y = _y+_rb;
 };
 }
};
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (0)],(float) (35),__c.Gravity.CENTER,__c.Colors.Transparent,__c.Colors.Black,"T");
_y = _y+_rb;
// The second advance leaves one blank row after the title.
_y = _y+_rb;
// Two fields share one row, one aligned right and one aligned left, so _y advances only once for
// both.
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (1)],(float) (35),(int) (__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL),__c.Colors.Transparent,__c.Colors.Black,"A");
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (2)],(float) (35),(int) (__c.Gravity.LEFT+__c.Gravity.CENTER_VERTICAL),__c.Colors.Transparent,__c.Colors.Black,"A");
_y = _y+_rb;
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (3)],(float) (35),__c.Gravity.CENTER,__c.Colors.Transparent,__c.Colors.Black,"T");
_rect.setLeft((int) (200));
_rect.setRight((int) (500));
_cvs.DrawRect((android.graphics.Rect)(_rect.getObject()),__c.Colors.Black,__c.False,(float) (3));
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (4)],(float) (30),(int) (__c.Gravity.LEFT+__c.Gravity.CENTER_VERTICAL),__c.Colors.Transparent,__c.Colors.Black,"T");
_y = _y+_rb;
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (5)],(float) (35),(int) (__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL),__c.Colors.Transparent,__c.Colors.Black,"T");
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (6)],(float) (35),(int) (__c.Gravity.LEFT+__c.Gravity.CENTER_VERTICAL),__c.Colors.Transparent,__c.Colors.Black,"T");
_y = _y+_rb;
// When _xlang is 0, the text is aligned right; otherwise it is aligned left.
if (_main._xlang==0) { 
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (7)],(float) (35),(int) (__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL),__c.Colors.Transparent,__c.Colors.Black,"T");
 }else {
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (7)],(float) (35),(int) (__c.Gravity.LEFT+__c.Gravity.CENTER_VERTICAL),__c.Colors.Transparent,__c.Colors.Black,"T");
 };
_y = _y+_rb;
// This separator is drawn on the row boundary, centred on _y, so it overlaps the edges of both
// neighbouring rows.
_cvs.DrawLine((float) (0),(float) (_y),(float) (724),(float) (_y),__c.Colors.Black,(float) (6));
if ((_sql1_data[(int) (9)]).equals("") == false) { 
// Three columns share this row: right, centre and left. The whole row depends on the centre value
// at index 9.
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (8)],(float) (30),(int) (__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL),__c.Colors.Transparent,__c.Colors.Black,"T");
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (9)],(float) (30),__c.Gravity.CENTER,__c.Colors.Transparent,__c.Colors.Black,"T");
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (10)],(float) (30),(int) (__c.Gravity.LEFT+__c.Gravity.CENTER_VERTICAL),__c.Colors.Transparent,__c.Colors.Black,"T");
_y = _y+_rb;
 };
if ((_sql1_data[(int) (12)]).equals("") == false) { 
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (11)],(float) (30),(int) (__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL),__c.Colors.Transparent,__c.Colors.Black,"T");
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (12)],(float) (30),__c.Gravity.CENTER,__c.Colors.Transparent,__c.Colors.Black,"T");
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (13)],(float) (30),(int) (__c.Gravity.LEFT+__c.Gravity.CENTER_VERTICAL),__c.Colors.Transparent,__c.Colors.Black,"T");
_y = _y+_rb;
 };
if ((_sql1_data[(int) (15)]).equals("") == false) { 
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (14)],(float) (30),(int) (__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL),__c.Colors.Transparent,__c.Colors.Black,"T");
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (15)],(float) (30),__c.Gravity.CENTER,__c.Colors.Transparent,__c.Colors.Black,"T");
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (16)],(float) (30),(int) (__c.Gravity.LEFT+__c.Gravity.CENTER_VERTICAL),__c.Colors.Transparent,__c.Colors.Black,"T");
_y = _y+_rb;
 };
if (_mod1._val(ba,_sql1_data[(int) (18)])!=0) { 
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (17)],(float) (30),(int) (__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL),__c.Colors.Transparent,__c.Colors.Black,"T");
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (18)],(float) (30),__c.Gravity.CENTER,__c.Colors.Transparent,__c.Colors.Black,"T");
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (19)],(float) (30),(int) (__c.Gravity.LEFT+__c.Gravity.CENTER_VERTICAL),__c.Colors.Transparent,__c.Colors.Black,"T");
_y = _y+_rb;
 };
_cvs.DrawLine((float) (0),(float) (_y),(float) (724),(float) (_y),__c.Colors.Black,(float) (6));
if (_main._xlang==0) { 
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (20)],(float) (35),(int) (__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL),__c.Colors.Transparent,__c.Colors.Black,"T");
 }else {
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (20)],(float) (35),(int) (__c.Gravity.LEFT+__c.Gravity.CENTER_VERTICAL),__c.Colors.Transparent,__c.Colors.Black,"T");
 };
_y = _y+_rb;
if (_main._xlang==0) { 
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (21)],(float) (35),(int) (__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL),__c.Colors.Transparent,__c.Colors.Black,"T");
 }else {
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_sql1_data[(int) (21)],(float) (35),(int) (__c.Gravity.LEFT+__c.Gravity.CENTER_VERTICAL),__c.Colors.Transparent,__c.Colors.Black,"T");
 };
_y = _y+_rb;
_cvs.DrawLine((float) (0),(float) (_y),(float) (724),(float) (_y),__c.Colors.Black,(float) (6));
// This is the final row, so _y does not need to advance after it.
_drawroundbitmap(_bitmap1,_cvs,_dstrect,(int) (_y),(int) (_y+_rb),(int) (0),(int) (724),_mod1._get_datetime(ba,__c.DateTime.getNow())+" - "+_main._users_username,(float) (35),__c.Gravity.CENTER,__c.Colors.Transparent,__c.Colors.Black,"AB");
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Passing False overwrites any earlier temp.jpg instead of appending to it.
_out = __c.File.OpenOutput(_main._tplocation,"temp.jpg",__c.False);
_bitmap1.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_out.Flush();
// The stream is flushed and closed before _print_bill_click runs, so the JPEG file is complete by
// then.
_out.Close();
__c.ProgressDialogHide();
_print_bill_click();
return "";
}
}
