package net.zalnetro.salesman;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class printpreview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public Common __c = null;
public double _rr = 0.0;

public String _repname = "";
public double _bodyheight = 0.0;
public double _headerheight = 0.0;
public double _footerheight = 0.0;
public String[] _reportfooterarray = null;
public mod1 _mod1 = null;
// Prints the page footer line: page number, current date and, for some reports, footer text 19.
public String  _printpageno(anywheresoftware.b4a.objects.PdfDocumentWrapper _pdf,int _pagenumber,int _pagecount) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect = null;
_rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// The same zero-sized rect is passed to every label.
_rect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
// All footer labels sit just below the header, body and footer. For example, heights 100, 600 and
// 50 with _rr 40 give a band from 750 to 778 after int truncation.
_draw_label(_pdf,_rect,(int) (_headerheight+_bodyheight+_footerheight),(int) (_headerheight+_bodyheight+_footerheight+0.7*_rr),(int) (28),(int) (128),"Page No "+BA.NumberToString(_pagenumber)+"/"+BA.NumberToString(_pagecount),(float) (12),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black,"center","T");
_draw_label(_pdf,_rect,(int) (_headerheight+_bodyheight+_footerheight),(int) (_headerheight+_bodyheight+_footerheight+0.7*_rr),(int) (467),(int) (567),_mod1._get_date(ba,__c.DateTime.getNow()),(float) (12),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black,"center","T");
if ((_repname.equals("Rep125") || _repname.equals("Rep625") || _repname.equals("Rep145") || _repname.equals("Rep645") || _repname.equals("Rep155") || _repname.equals("Rep655") || _repname.equals("Rep175") || _repname.equals("Rep675") || _repname.equals("Rep165") || _repname.equals("Rep665") || _repname.equals("Rep185") || _repname.equals("Rep685") || _repname.equals("Rep205") || _repname.equals("Rep705") || _repname.equals("Rep207") || _repname.equals("Rep707"))) { 
// Needs _reportfooterarray to hold at least 20 entries. Index 19 spans the full width 28–567, so
// it overlaps the page number and date drawn in the same band.
_draw_label(_pdf,_rect,(int) (_headerheight+_bodyheight+_footerheight),(int) (_headerheight+_bodyheight+_footerheight+0.7*_rr),(int) (28),(int) (567),_reportfooterarray[(int) (19)],(float) (12),__c.Gravity.CENTER,(int) (0),__c.Colors.Black,"center","T");
 };
return "";
}
}
