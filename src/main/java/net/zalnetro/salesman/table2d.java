package net.zalnetro.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Table of rows loaded from a query, or built row by row (document lines), with a header row; it
 * scrolls up and down, and sideways when the columns are wider than the view. The owner reads and
 * writes cells with _getvalue / _setvalue(column, row); a tap on a cell raises
 * EventName_CellClick(column, row) and a long tap EventName_CellLongClick(column, row) in the
 * callback, when it has those subs. A column of width 0 is hidden but still loaded.
 */
public class table2d extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "net.zalnetro.salesman.table2d");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(ba))
			 this.getClass().getMethod("_class_globals", table2d.class).invoke(this, new Object[] {null});
         else
            ba.raiseEvent2(null, true, "class_globals", false);
        }

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

/**
 * One view per row, built from the row's cells; the selected row takes the table colour.
 */
private class RowsAdapter extends android.widget.BaseAdapter {
public int getCount() {
return _data.size();
}
public Object getItem(int position) {
return _data.get(position);
}
public long getItemId(int position) {
return position;
}
public android.view.View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {
return _row_view(convertView, position);
}
}

public anywheresoftware.b4a.keywords.Common __c = null;
public String  _meventname = "";
public Object _mcallback = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public anywheresoftware.b4a.objects.PanelWrapper _header = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _headers = null;
public android.widget.ListView _lv = null;
public java.util.ArrayList<String[]> _data = null;
public String[] _types = null;
public int[] _widths = null;
public int _numberofcolumns = 0;
public int _tablecolor = 0;
public anywheresoftware.b4a.objects.PanelWrapper _inner = null;
public android.widget.HorizontalScrollView _hsv = null;
public int _viewwidth = 0;
public int _selectedrow = 0;
public int _rowheight = 0;
public float _textsize = 0f;
private RowsAdapter _adapter = null;
public net.zalnetro.salesman.main _main = null;

/**
 * Appends a blank row.
 */
public String  _add_row() throws Exception{
_insertrow(_data.size());
return "";
}
/**
 * Adds one row of cell texts, already formatted.
 */
public String  _addrow(String[] _values) throws Exception{
_data.add(_values);
return "";
}
/**
 * The base panel at the given bounds scrolls sideways over an inner panel as wide as the columns
 * (at least the view): the header row at its top and the rows under it, so the header moves with
 * the rows.
 */
public String  _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _parent,int _left,int _top,int _width,int _height) throws Exception{
_viewwidth = _width;
_mbase.Initialize(ba,"mBase");
_mbase.setColor(__c.Colors.Gray);
_hsv = new android.widget.HorizontalScrollView(ba.context);
_inner.Initialize(ba,"Inner");
_header.Initialize(ba,"Header");
_header.setColor(_tablecolor);
_lv = new android.widget.ListView(ba.context);
_lv.setBackgroundColor(__c.Colors.White);
_lv.setDividerHeight((int) (1));
_adapter = new RowsAdapter();
_lv.setAdapter(_adapter);
_parent.AddView((android.view.View)(_mbase.getObject()),_left,_top,_width,_height);
_mbase.AddView((android.view.View)(_hsv),(int) (0),(int) (0),_width,_height);
_hsv.addView((android.view.View)(_inner.getObject()),new android.widget.FrameLayout.LayoutParams(_width,_height));
_inner.AddView((android.view.View)(_header.getObject()),(int) (0),(int) (0),_width,_rowheight);
_inner.AddView((android.view.View)(_lv),(int) (0),_rowheight,_width,(int) (_height-_rowheight));
_placeheaders();
return "";
}
/**
 * A tap selects the row and raises EventName_CellClick(column, row).
 */
public String  _cell_click(int _column,int _row) throws Exception{
_selectedrow = _row;
_adapter.notifyDataSetChanged();
if (__c.SubExists(ba,_mcallback,_meventname+"_CellClick")) { 
__c.CallSubNew3(ba,_mcallback,_meventname+"_CellClick",(Object)(_column),(Object)(_row));
 };
return "";
}
public String  _cell_longclick(int _column,int _row) throws Exception{
_selectedrow = _row;
_adapter.notifyDataSetChanged();
if (__c.SubExists(ba,_mcallback,_meventname+"_CellLongClick")) { 
__c.CallSubNew3(ba,_mcallback,_meventname+"_CellLongClick",(Object)(_column),(Object)(_row));
 };
return "";
}
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_header = new anywheresoftware.b4a.objects.PanelWrapper();
_headers = new anywheresoftware.b4a.objects.LabelWrapper[0];
_data = new java.util.ArrayList<String[]>();
_types = new String[0];
_widths = new int[0];
_numberofcolumns = 0;
_tablecolor = 0;
_inner = new anywheresoftware.b4a.objects.PanelWrapper();
_viewwidth = 0;
_selectedrow = -1;
_rowheight = (int) (__c.DipToCurrent((int) (30))*_main._reheight);
_textsize = (float) (13*_main._reheight);
return "";
}
public int  _columncount() throws Exception{
return _numberofcolumns;
}
/**
 * The text a cell shows for a value of the given type: N a plain number, DD money with the user's
 * digits, DC a quantity, S the text itself; NULL shows as "".
 */
public String  _format(String _type,String _value) throws Exception{
if (_value == null) { 
return "";};
if ((_type).equals("S")) { 
return _value;};
if (_value.trim().matches("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?") == false) { 
return _value;};
double _v = Double.parseDouble(_value.trim());
if ((_type).equals("N")) { 
return BA.NumberToString(_v);
 }else if((_type).equals("DD")) { 
return __c.NumberFormat2(_v,(int) (1),_main._users_digits,(int) (0),__c.True);
 }else if((_type).equals("DC")) { 
return __c.NumberFormat2(_v,(int) (1),(int) (3),(int) (0),__c.True);
 };
return _value;
}
public anywheresoftware.b4a.objects.LabelWrapper  _getheader(int _column) throws Exception{
return _headers[_column];
}
public String  _getvalue(int _column,int _row) throws Exception{
return _data.get(_row)[_column];
}
/**
 * The header labels exist from here on, one per column, so the owner can read them before any
 * load.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname,int _numberofcolumns,int _color) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
this._numberofcolumns = _numberofcolumns;
_tablecolor = _color;
_headers = new anywheresoftware.b4a.objects.LabelWrapper[_numberofcolumns];
_types = new String[_numberofcolumns];
java.util.Arrays.fill(_types,"S");
_widths = new int[_numberofcolumns];
for (int _j = 0; _j < _numberofcolumns; _j++) {
_headers[_j] = new anywheresoftware.b4a.objects.LabelWrapper();
_headers[_j].Initialize(ba,"");
_headers[_j].setTextSize(_textsize);
_headers[_j].setTextColor(__c.Colors.Black);
_headers[_j].setGravity(__c.Gravity.CENTER);
_headers[_j].setTypeface(__c.Typeface.DEFAULT_BOLD);
}
return "";
}
/**
 * Inserts a blank row at the given index (the row count appends), moving the later rows down.
 */
public String  _insertrow(int _row) throws Exception{
String[] _values = new String[_numberofcolumns];
java.util.Arrays.fill(_values,"");
_data.add(_row,_values);
_refresh();
return "";
}
/**
 * The left edge of each column: columns follow each other from the left. Hidden columns take no
 * room.
 */
public int[]  _lefts() throws Exception{
int[] _x = new int[_numberofcolumns];
int _pos = 0;
for (int _j = 0; _j < _numberofcolumns; _j++) {
_x[_j] = _pos;
_pos = _pos+_widths[_j];
}
return _x;
}
/**
 * Keeps the headers, types and widths the owner passes and empties the rows before a load.
 */
public String  _loadcolumns(String[] _headertexts,String[] _fieldtypes,int[] _columnwidths) throws Exception{
for (int _j = 0; _j < _numberofcolumns; _j++) {
_headers[_j].setText(BA.ObjectToCharSequence(_headertexts[_j]));
_types[_j] = _fieldtypes[_j];
_widths[_j] = _columnwidths[_j];
}
_data.clear();
_selectedrow = -1;
return "";
}
/**
 * Loads the rows of the query, reading each column by its field name, and returns the row count.
 * An empty query loads no rows.
 */
public int  _loadsqlitedb(String[] _headers,String[] _fields,String[] _types,int[] _widths,String _query,anywheresoftware.b4a.sql.SQL _db) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
_loadcolumns(_headers,_types,_widths);
if ((_query).equals("") == false) { 
_cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _db.ExecQuery(_query)));
try {
for (int _i = 0; _i < _cur.getRowCount(); _i++) {
_cur.setPosition(_i);
String[] _row = new String[_numberofcolumns];
for (int _j = 0; _j < _numberofcolumns; _j++) {
_row[_j] = _format(_types[_j],_cur.GetString(_fields[_j]));
}
_addrow(_row);
}
} finally {
_cur.Close();
}
 };
_refresh();
return _data.size();
}
/**
 * Puts the header labels in the header row at their columns; hidden columns' labels are not
 * visible.
 */
public String  _placeheaders() throws Exception{
if (_header.IsInitialized() == false) { 
return "";};
int[] _x = _lefts();
_header.RemoveAllViews();
for (int _j = 0; _j < _numberofcolumns; _j++) {
_header.AddView((android.view.View)(_headers[_j].getObject()),_x[_j],(int) (0),_widths[_j],_rowheight);
_headers[_j].setVisible(_widths[_j]>0);
}
return "";
}
/**
 * The header and rows take the columns' full width, at least the view's; in Arabic (main._xlang 0)
 * the key columns are at the right, so the view starts scrolled to the right end.
 */
public String  _refresh() throws Exception{
_placeheaders();
if (_adapter != null) { 
int _total = 0;
for (int _j = 0; _j < _numberofcolumns; _j++) {
_total = _total+_widths[_j];
}
_total = Math.max(_total,_viewwidth);
_inner.getObject().getLayoutParams().width = _total;
_header.setWidth(_total);
_lv.getLayoutParams().width = _total;
_inner.getObject().requestLayout();
_adapter.notifyDataSetChanged();
if (_main._xlang==0) { 
_hsv.post(new Runnable() {
public void run() {
_hsv.fullScroll(android.view.View.FOCUS_RIGHT);
}
});
 };
 };
return "";
}
public String  _removeat(int _row) throws Exception{
_data.remove(_row);
if (_selectedrow==_row) { 
_selectedrow = (int) (-1);}
else if (_selectedrow>_row) { _selectedrow = _selectedrow-1;};
_refresh();
return "";
}
/**
 * The view of one row: a text cell per visible column, each reporting its taps with its column and
 * row.
 */
public android.view.View  _row_view(android.view.View _convertview,final int _row) {
anywheresoftware.b4a.objects.PanelWrapper _p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
_p.getObject().setLayoutParams(new android.widget.AbsListView.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,_rowheight));
_p.setColor(_row==_selectedrow ? _tablecolor : __c.Colors.White);
int[] _x = null;
try {
_x = _lefts();
} catch (Exception e) {
throw new RuntimeException(e);
}
String[] _values = _data.get(_row);
for (int _j = 0; _j < _numberofcolumns; _j++) {
if (_widths[_j]<=0) { 
continue;};
final int _column = _j;
anywheresoftware.b4a.objects.LabelWrapper _cell = new anywheresoftware.b4a.objects.LabelWrapper();
_cell.Initialize(ba,"");
_cell.setText(BA.ObjectToCharSequence(_values[_j]));
_cell.setTextSize(_textsize);
_cell.setTextColor(__c.Colors.Black);
_cell.setGravity((_types[_j]).equals("S") ? (__c.Gravity.CENTER_VERTICAL+(_main._xlang==0 ? __c.Gravity.RIGHT : __c.Gravity.LEFT)) : __c.Gravity.CENTER);
_cell.getObject().setSingleLine(true);
_cell.getObject().setEllipsize(android.text.TextUtils.TruncateAt.END);
_cell.getObject().setPadding(__c.DipToCurrent(2),0,__c.DipToCurrent(2),0);
_cell.getObject().setOnClickListener(new android.view.View.OnClickListener() {
public void onClick(android.view.View v) {
try {
_cell_click(_column,_row);
} catch (Exception e) {
throw new RuntimeException(e);
}
}
});
_cell.getObject().setOnLongClickListener(new android.view.View.OnLongClickListener() {
public boolean onLongClick(android.view.View v) {
try {
_cell_longclick(_column,_row);
} catch (Exception e) {
throw new RuntimeException(e);
}
return true;
}
});
_p.AddView((android.view.View)(_cell.getObject()),_x[_j],(int) (0),_widths[_j],_rowheight);
}
return _p.getObject();
}
public int  _rowcount() throws Exception{
return _data.size();
}
/**
 * Replaces a cell's text; the row on screen follows.
 */
public String  _setvalue(int _column,int _row,String _value) throws Exception{
_data.get(_row)[_column] = _value;
if (_adapter != null) { 
_adapter.notifyDataSetChanged();};
return "";
}
}
