/*
 * Exports a table's visible columns to a single-sheet .xls workbook and then opens a share chooser
 * so another app can receive the file. The two export methods do the same work, one for a table1d
 * and one for a table2d. Each shows a progress dialog and deletes any old file of the same name in
 * main._tplocation. It then writes a formatted header row and the data cells below it, writes and
 * closes the workbook, copies it to starter._sharedfolder, and sends a content URI from
 * starter._provider in an ACTION_SEND intent. The column order depends on main._xlang, and the
 * column widths are scaled by main._reheight.
 */
package net.zalnetro.salesman;

import JHSBarcodes.V1.azteccode;
import JHSBarcodes.V1.code11;
import JHSBarcodes.V1.code128;
import JHSBarcodes.V1.code25i;
import JHSBarcodes.V1.code39;
import JHSBarcodes.V1.code93;
import JHSBarcodes.V1.ean13;
import JHSBarcodes.V1.ean8;
import JHSBarcodes.V1.pdf417;
import JHSBarcodes.V1.qrcode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ContentResolverWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.WorkbookWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class modexcel {
	/**
	 * Single shared instance of the module. The two export methods reach other modules through
	 * their static members, such as main._tplocation and starter._provider, rather than through
	 * the instance fields below.
	 */
	private static modexcel mostCurrent = new modexcel();
	public Common __c = null;
	public azteccode _azteccode = null;
	public qrcode _qrcode = null;
	public code25i _code25i = null;
	public ean13 _ean13 = null;
	public ean8 _ean8 = null;
	public code128 _code128 = null;
	public pdf417 _pdf417 = null;
	public code39 _code39 = null;
	public code93 _code93 = null;
	public code11 _code11 = null;
	public main _main = null;
	public about _about = null;
	public arrangement _arrangement = null;
	public backup _backup = null;
	public constants _constants = null;
	public dailyreport _dailyreport = null;
	public databaseexport _databaseexport = null;
	public databaseimport _databaseimport = null;
	public frma301 _frma301 = null;
	public frma302 _frma302 = null;
	public frma303 _frma303 = null;
	public frma304 _frma304 = null;
	public frma305 _frma305 = null;
	public frma306 _frma306 = null;
	public frma307 _frma307 = null;
	public frma308 _frma308 = null;
	public frma401 _frma401 = null;
	public frma402 _frma402 = null;
	public frma403 _frma403 = null;
	public frma404 _frma404 = null;
	public frma405 _frma405 = null;
	public frma406 _frma406 = null;
	public frma407 _frma407 = null;
	public frmcnstat _frmcnstat = null;
	public frmcstat _frmcstat = null;
	public frmimage _frmimage = null;
	public frmimages _frmimages = null;
	public frminventory _frminventory = null;
	public frmn300 _frmn300 = null;
	public frmn301 _frmn301 = null;
	public frmn302 _frmn302 = null;
	public frmn303 _frmn303 = null;
	public frmn304 _frmn304 = null;
	public frmn305 _frmn305 = null;
	public frmn306 _frmn306 = null;
	public frmn307 _frmn307 = null;
	public frmn308 _frmn308 = null;
	public frmn401 _frmn401 = null;
	public frmn402 _frmn402 = null;
	public frmn403 _frmn403 = null;
	public frmn404 _frmn404 = null;
	public frmn405 _frmn405 = null;
	public frmn406 _frmn406 = null;
	public frmn407 _frmn407 = null;
	public frmnew _frmnew = null;
	public frmpnstat _frmpnstat = null;
	public frmprofits _frmprofits = null;
	public frmpstat _frmpstat = null;
	public frmvisits _frmvisits = null;
	public menu _menu = null;
	public mod1 _mod1 = null;
	public mod2 _mod2 = null;
	public mod3 _mod3 = null;
	public mod4 _mod4 = null;
	public mod7 _mod7 = null;
	public mod8 _mod8 = null;
	public printers _printers = null;
	public starter _starter = null;
	public users _users = null;
	public view_image _view_image = null;
	public httputils2service _httputils2service = null;

/**
 * A code module has no instance object to hand out, so any call to this method throws.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
/**
 * The module declares no process globals, so there is nothing to initialize and the method returns
 * an empty string.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Writes the table behind _ref to a file named _dfilenm plus ".xls" and offers it for sharing,
 * always returning "". _ref must answer _columncount, _rowcount, _getheader(col) and
 * _getvalue(col,row), and column indexes are the same in both the header pass and the data pass.
 */
public static String  _savetabletoexcel_d1(BA _ba,table1d _ref,String _dfilenm) throws Exception{
int _i = 0;
WorkbookWrapper.WritableWorkbookWrapper _writable_workbook = null;
WorkbookWrapper.WritableCellWrapper _writable_cell = null;
LabelWrapper _headlbl = null;
WorkbookWrapper.WritableSheetWrapper _ws = null;
WorkbookWrapper.WritableCellFormatWrapper _wcf = null;
int _titlecol = 0;
int _j = 0;
LabelWrapper _columnlbl = null;
ContentResolverWrapper.UriWrapper _path = null;
IntentWrapper _in = null;
// The dialog is created with the cancel flag false, and it stays up until ProgressDialogHide runs
// after the workbook is closed.
Common.ProgressDialogShow2(_ba,BA.ObjectToCharSequence("Loading ..."),Common.False);
mod1._do_events(_ba);
_writable_workbook = new WorkbookWrapper.WritableWorkbookWrapper();
// replace any earlier export with the same name
if (File.Exists(main._tplocation,_dfilenm+".xls")) { 
File.Delete(main._tplocation,_dfilenm+".xls");
 };
// The old file was deleted just before this, so the workbook always starts empty instead of
// building on an earlier export.
_writable_workbook.Initialize(main._tplocation,_dfilenm+".xls");
_ws = new WorkbookWrapper.WritableSheetWrapper();
// Index 0 makes this the first and only sheet, and every cell below is added to it.
_ws = _writable_workbook.AddSheet("Sheet1",(int) (0));
// header cell format
_wcf = new WorkbookWrapper.WritableCellFormatWrapper();
// The header style uses Arial at size 10 in green with the first style flag set. The calls after
// it centre the text both ways and set the borders and a light grey fill.
_wcf.Initialize2(_wcf.FONT_ARIAL,(int) (10),Common.True,Common.False,Common.False,_wcf.COLOR_GREEN);
_wcf.setHorizontalAlignment(_wcf.HALIGN_CENTRE);
_wcf.SetBorder(_wcf.BORDER_ALL,_wcf.BORDER_STYLE_MEDIUM,_wcf.COLOR_BLACK);
// This call must come after the all-sides border. It replaces only the bottom edge with a thick
// blue line, and swapping the order would leave every edge medium black.
_wcf.SetBorder(_wcf.BORDER_BOTTOM,_wcf.BORDER_STYLE_THICK,_wcf.COLOR_BLUE);
_wcf.setVertivalAlignment(_wcf.VALIGN_CENTRE);
_wcf.setBackgroundColor(_wcf.COLOR_GREY_25_PERCENT);
// _titlecol is the next free sheet column. It advances only for visible columns, so hidden columns
// leave no gap. For example, with four columns where column 1 is hidden, columns 0, 2 and 3 land
// in sheet columns 0, 1 and 2.
_titlecol = (int) (0);
// with xlang 0 the columns are written in reverse order
if (main._xlang==0) { 
{
final int step12 = -1;
final int limit12 = (int) (0);
_i = (int) (_ref._columncount()-1) ;
for (;_i >= limit12 ;_i = _i + step12 ) {
_headlbl = new LabelWrapper();
_headlbl = _ref._getheader(_i);
if (_headlbl.getVisible()) { 
_writable_cell = new WorkbookWrapper.WritableCellWrapper();
_writable_cell.InitializeText(_titlecol,(int) (0),_headlbl.getText());
_writable_cell.SetCellFormat(_wcf);
_ws.AddCell(_writable_cell.getObject());
// The width is the header label's width divided by ten times main._reheight, truncated to an int.
// For example, a width of 300 with _reheight 1.5 gives 300/15, so the column is 20 wide.
_ws.SetColumnWidth(_titlecol,(int) (_headlbl.getWidth()/(main._reheight*10.0)));
_titlecol = (int) (_titlecol+1);
 };
 }
};
 }else {
{
final int step26 = 1;
final int limit26 = (int) (_ref._columncount()-1);
_i = (int) (0) ;
for (;_i <= limit26 ;_i = _i + step26 ) {
_headlbl = new LabelWrapper();
_headlbl = _ref._getheader(_i);
if (_headlbl.getVisible()) { 
_writable_cell = new WorkbookWrapper.WritableCellWrapper();
_writable_cell.InitializeText(_titlecol,(int) (0),_headlbl.getText());
_writable_cell.SetCellFormat(_wcf);
_ws.AddCell(_writable_cell.getObject());
_ws.SetColumnWidth(_titlecol,(int) (_headlbl.getWidth()/(main._reheight*10.0)));
_titlecol = (int) (_titlecol+1);
 };
 }
};
 };
// Row 0 is the header row and is given a height of 15.
_ws.SetRowHeight((int) (0),(float) (15));
// data cell format
_wcf = new WorkbookWrapper.WritableCellFormatWrapper();
// Data cells use a default format, with only horizontal centring added after it.
_wcf.Initialize();
// The counter is reset so that the data pass, which visits columns in the same order and skips the
// same hidden ones, puts each column's values under its own header.
_titlecol = (int) (0);
_wcf.setHorizontalAlignment(_wcf.HALIGN_CENTRE);
if (main._xlang==0) { 
{
final int step39 = -1;
final int limit39 = (int) (0);
_i = (int) (_ref._columncount()-1) ;
for (;_i >= limit39 ;_i = _i + step39 ) {
_columnlbl = new LabelWrapper();
_columnlbl = _ref._getheader(_i);
if (_columnlbl.getVisible()) { 
{
final int step41 = 1;
final int limit41 = (int) (_ref._rowcount()-1);
_j = (int) (0) ;
for (;_j <= limit41 ;_j = _j + step41 ) {
_writable_cell = new WorkbookWrapper.WritableCellWrapper();
// Data starts at row 1 because row 0 holds the header, so table row j goes to sheet row j+1. When
// _rowcount() is 0, this loop does nothing and the sheet holds only the header.
_writable_cell.InitializeText(_titlecol,(int) (_j+1),_ref._getvalue(_i,_j));
_writable_cell.SetCellFormat(_wcf);
_ws.AddCell(_writable_cell.getObject());
 }
};
// The sheet column advances only after every row of this table column has been written.
_titlecol = (int) (_titlecol+1);
 };
 }
};
 }else {
{
final int step59 = 1;
final int limit59 = (int) (_ref._columncount()-1);
_i = (int) (0) ;
for (;_i <= limit59 ;_i = _i + step59 ) {
_columnlbl = new LabelWrapper();
_columnlbl = _ref._getheader(_i);
if (_columnlbl.getVisible()) { 
{
final int step61 = 1;
final int limit61 = (int) (_ref._rowcount()-1);
_j = (int) (0) ;
for (;_j <= limit61 ;_j = _j + step61 ) {
_writable_cell = new WorkbookWrapper.WritableCellWrapper();
_writable_cell.InitializeText(_titlecol,(int) (_j+1),_ref._getvalue(_i,_j));
_writable_cell.SetCellFormat(_wcf);
_ws.AddCell(_writable_cell.getObject());
 }
};
_titlecol = (int) (_titlecol+1);
 };
 }
};
 };
// The workbook must be written and closed before the copy below, or the shared copy would not hold
// the cells.
_writable_workbook.Write();
_writable_workbook.Close();
Common.ProgressDialogHide();
// offer the written file to other apps
_path = new ContentResolverWrapper.UriWrapper();
_in = new IntentWrapper();
// The share target reads the workbook through the app's provider, from a copy in the shared folder.
File.Copy(main._tplocation,_dfilenm+".xls",starter._sharedfolder,_dfilenm+".xls");
// The provider is given only the file name, so it must match the name of the copy just placed in
// the shared folder.
_path.Parse(BA.ObjectToString(starter._provider._getfileuri(_dfilenm+".xls")));
_in.Initialize(_in.ACTION_SEND,"");
// Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
// content URI.
_in.SetType("*/*");
_in.PutExtra(_in.EXTRA_STREAM,(Object)(_path.getObject()));
_in.setFlags((int) (1));
// The send intent is wrapped in a chooser with this title, so the user picks the target app.
_in.WrapAsIntentChooser("Select an application to share");
// The activity is started from the process BA when there is one, and from the caller's BA
// otherwise.
Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,(Object)(_in.getObject()));
return "";
}
/**
 * Same export as the table1d version, but it reads from a table2d. Any change to the layout,
 * formatting or sharing steps in one method must be made in the other as well to keep the two
 * files alike.
 */
public static String  _savetabletoexcel_d2(BA _ba,table2d _ref,String _dfilenm) throws Exception{
int _i = 0;
WorkbookWrapper.WritableWorkbookWrapper _writable_workbook = null;
WorkbookWrapper.WritableCellWrapper _writable_cell = null;
LabelWrapper _headlbl = null;
WorkbookWrapper.WritableSheetWrapper _ws = null;
WorkbookWrapper.WritableCellFormatWrapper _wcf = null;
int _titlecol = 0;
int _j = 0;
LabelWrapper _columnlbl = null;
ContentResolverWrapper.UriWrapper _path = null;
IntentWrapper _in = null;
// The progress dialog is shown with the cancel flag false, just as in the table1d export.
Common.ProgressDialogShow2(_ba,BA.ObjectToCharSequence("Loading ..."),Common.False);
mod1._do_events(_ba);
_writable_workbook = new WorkbookWrapper.WritableWorkbookWrapper();
// replace any earlier export with the same name
if (File.Exists(main._tplocation,_dfilenm+".xls")) { 
File.Delete(main._tplocation,_dfilenm+".xls");
 };
_writable_workbook.Initialize(main._tplocation,_dfilenm+".xls");
_ws = new WorkbookWrapper.WritableSheetWrapper();
_ws = _writable_workbook.AddSheet("Sheet1",(int) (0));
// header cell format
_wcf = new WorkbookWrapper.WritableCellFormatWrapper();
_wcf.Initialize2(_wcf.FONT_ARIAL,(int) (10),Common.True,Common.False,Common.False,_wcf.COLOR_GREEN);
_wcf.setHorizontalAlignment(_wcf.HALIGN_CENTRE);
_wcf.SetBorder(_wcf.BORDER_ALL,_wcf.BORDER_STYLE_MEDIUM,_wcf.COLOR_BLACK);
_wcf.SetBorder(_wcf.BORDER_BOTTOM,_wcf.BORDER_STYLE_THICK,_wcf.COLOR_BLUE);
_wcf.setVertivalAlignment(_wcf.VALIGN_CENTRE);
_wcf.setBackgroundColor(_wcf.COLOR_GREY_25_PERCENT);
_titlecol = (int) (0);
// with xlang 0 the columns are written in reverse order
if (main._xlang==0) { 
{
final int step12 = -1;
final int limit12 = (int) (0);
// When _xlang is 0, the columns run from last to first, just as in the table1d export.
_i = (int) (_ref._columncount()-1) ;
for (;_i >= limit12 ;_i = _i + step12 ) {
_headlbl = new LabelWrapper();
_headlbl = _ref._getheader(_i);
if (_headlbl.getVisible()) { 
_writable_cell = new WorkbookWrapper.WritableCellWrapper();
_writable_cell.InitializeText(_titlecol,(int) (0),_headlbl.getText());
_writable_cell.SetCellFormat(_wcf);
_ws.AddCell(_writable_cell.getObject());
_ws.SetColumnWidth(_titlecol,(int) (_headlbl.getWidth()/(main._reheight*10.0)));
_titlecol = (int) (_titlecol+1);
 };
 }
};
 }else {
{
final int step27 = 1;
final int limit27 = (int) (_ref._columncount()-1);
_i = (int) (0) ;
for (;_i <= limit27 ;_i = _i + step27 ) {
_headlbl = new LabelWrapper();
_headlbl = _ref._getheader(_i);
if (_headlbl.getVisible()) { 
_writable_cell = new WorkbookWrapper.WritableCellWrapper();
_writable_cell.InitializeText(_titlecol,(int) (0),_headlbl.getText());
_writable_cell.SetCellFormat(_wcf);
_ws.AddCell(_writable_cell.getObject());
_ws.SetColumnWidth(_titlecol,(int) (_headlbl.getWidth()/(main._reheight*10.0)));
_titlecol = (int) (_titlecol+1);
 };
 }
};
 };
_ws.SetRowHeight((int) (0),(float) (15));
// data cell format
_wcf = new WorkbookWrapper.WritableCellFormatWrapper();
_wcf.Initialize();
// The counter goes back to 0 so that each data column sits under the header that was written for
// it.
_titlecol = (int) (0);
_wcf.setHorizontalAlignment(_wcf.HALIGN_CENTRE);
if (main._xlang==0) { 
{
final int step39 = -1;
final int limit39 = (int) (0);
_i = (int) (_ref._columncount()-1) ;
for (;_i >= limit39 ;_i = _i + step39 ) {
_columnlbl = new LabelWrapper();
_columnlbl = _ref._getheader(_i);
if (_columnlbl.getVisible()) { 
{
final int step41 = 1;
final int limit41 = (int) (_ref._rowcount()-1);
_j = (int) (0) ;
for (;_j <= limit41 ;_j = _j + step41 ) {
_writable_cell = new WorkbookWrapper.WritableCellWrapper();
// Table row j goes to sheet row j+1, one row below the header row.
_writable_cell.InitializeText(_titlecol,(int) (_j+1),_ref._getvalue(_i,_j));
_writable_cell.SetCellFormat(_wcf);
_ws.AddCell(_writable_cell.getObject());
 }
};
_titlecol = (int) (_titlecol+1);
 };
 }
};
 }else {
{
final int step59 = 1;
final int limit59 = (int) (_ref._columncount()-1);
_i = (int) (0) ;
for (;_i <= limit59 ;_i = _i + step59 ) {
_columnlbl = new LabelWrapper();
_columnlbl = _ref._getheader(_i);
if (_columnlbl.getVisible()) { 
{
final int step61 = 1;
final int limit61 = (int) (_ref._rowcount()-1);
_j = (int) (0) ;
for (;_j <= limit61 ;_j = _j + step61 ) {
_writable_cell = new WorkbookWrapper.WritableCellWrapper();
_writable_cell.InitializeText(_titlecol,(int) (_j+1),_ref._getvalue(_i,_j));
_writable_cell.SetCellFormat(_wcf);
_ws.AddCell(_writable_cell.getObject());
 }
};
_titlecol = (int) (_titlecol+1);
 };
 }
};
 };
// The workbook is written and closed here, before it is copied to the shared folder.
_writable_workbook.Write();
_writable_workbook.Close();
Common.ProgressDialogHide();
// offer the written file to other apps
_path = new ContentResolverWrapper.UriWrapper();
_in = new IntentWrapper();
// The file handed to other apps is this copy in starter._sharedfolder, not the one in
// main._tplocation.
File.Copy(main._tplocation,_dfilenm+".xls",starter._sharedfolder,_dfilenm+".xls");
_path.Parse(BA.ObjectToString(starter._provider._getfileuri(_dfilenm+".xls")));
_in.Initialize(_in.ACTION_SEND,"");
_in.SetType("*/*");
_in.PutExtra(_in.EXTRA_STREAM,(Object)(_path.getObject()));
// Grants the receiving app read access to the content URI.
_in.setFlags((int) (1));
_in.WrapAsIntentChooser("Select an application to share");
Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,(Object)(_in.getObject()));
return "";
}
}
