/*
 * Provides a compound search box: a bordered panel holding an image button and a single-line text
 * field, which opens a modal dialog with a second text field above a table of database rows.
 * _initialize must run first: it resets every field through class_globals and builds the inline
 * views, which _addtoactivity then places. _setquery stores the table, columns and filters.
 * Pressing the image button builds the dialog once, copies the typed text across, turns it into a
 * SELECT with _make_query, loads the rows into table1 through _ref and shows the dialog. Clicking
 * a row stores its first column as temp_id, writes its display text back into the box and closes
 * the dialog, while text, focus and enter events are forwarded to the callback as
 * EventName_TextChanged, _FocusChanged and _EnterPressed when those subs exist.
 */
package net.zalnetro.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Each instance owns its own views, query settings and picked id; only the static htSubs table is
 * shared between instances.
 */
public class searchedit extends B4AClass.ImplB4AClass implements BA.SubDelegator {

/**
 * Method table for event dispatch, loaded from this class by the first instance to initialize and
 * then reused by every later instance.
 */
private static HashMap<String, Method> htSubs;

/**
 * Creates the BA context on the first call only, then always runs class_globals, which resets
 * every instance field to its default. In shell mode class_globals is invoked by reflection,
 * otherwise it is raised as an event. Anything set on the instance before this runs is
 * overwritten.
 */
private void innerInitialize(BA _ba) throws Exception {
if (this.ba == null) {
this.ba = new BA(_ba, this, htSubs, "net.zalnetro.salesman.searchedit");
if (htSubs == null) {
this.ba.loadHtSubs(getClass());
htSubs = this.ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(this.ba)) {
getClass().getMethod("_class_globals", searchedit.class).invoke(this, new Object[]{null});
} else {
this.ba.raiseEvent2(null, true, "class_globals", false);
}
}
/**
 * Places the outer panel at the given rectangle and lays out its children from its height: a
 * square button of height minus 4dip at (2dip, 2dip), and the text field starting at height minus
 * 10dip, overlapping the button slightly and ending exactly at the right edge. Example at density
 * 1 with width 200 and height 40: the button is 36x36 at (2,2), the text field has left 30 and
 * width 170, and 30 + 170 = 200.
 */
public String  _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _mact,int _left,int _top,int _width,int _height) throws Exception{
_mact.AddView((android.view.View)(_mbase.getObject()),_left,_top,_width,_height);
_mbase.AddView((android.view.View)(_btn_image.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (_height-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_height-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_mbase.AddView((android.view.View)(_edtext.getObject()),(int) (_height-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (_width-_height+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_height);
return "";
}
public String  _bringtofront() throws Exception{
_mbase.BringToFront();
return "";
}
/**
 * Does one of two jobs depending on the dialog's field. With empty text and add-new enabled, it
 * resets main's record globals (record number 0, blank group and code), copies the add-new flag
 * into main._new_edit and starts the activity named through _set_add_new. With non-empty text it
 * clears the text and reloads the table, so each Like pattern becomes '%%'. Empty text with
 * add-new disabled does nothing.
 */
public String  _btn_delete_click() throws Exception{
if ((_searchtext.getText()).equals("") && _set_add_new_edit==anywheresoftware.b4a.keywords.Common.True) { 
main._t_numrec = 0;
main._new_edit = _set_add_new_edit;
main._tgroup = "";
main._tcode = "";
anywheresoftware.b4a.keywords.Common.StartActivity(ba,_set_add_new_formname);
 }else if((_searchtext.getText()).equals("") == false) { 
// Clearing the text also fires SearchText_TextChanged, which swaps the button icon before the
// query is rebuilt.
_searchtext.setText(BA.ObjectToCharSequence(""));
// An empty query means no fields or no table name were given through _setquery, so no load is
// attempted.
if ((_make_query()).equals("") == false) { 
_ref();};
 };
return "";
}
/**
 * Builds the dialog on first use and seeds its field from the inline box. It then picks the
 * delete-button icon, and loads and shows the dialog only when a query was built and _ref reports
 * the database as open.
 */
public String  _btn_image_click() throws Exception{
_search_initialize(_mact,_mtablebackcolor,_mnumberofcolumns);
_searchtext.setText(BA.ObjectToCharSequence(_edtext.getText()));
// ad.png marks the add-new action and is shown only when the field is empty and add-new is
// enabled; every other state shows del.png, matching the branch _btn_delete_click will take.
if ((_searchtext.getText()).equals("")) { 
if (_set_add_new_edit==anywheresoftware.b4a.keywords.Common.True) { 
_btn_delete.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ad.png").getObject()));
 }else {
_btn_delete.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"del.png").getObject()));
 };
 }else {
_btn_delete.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"del.png").getObject()));
 };
if ((_make_query()).equals("") == false) { 
if (_ref()) { 
// main._xlang 0 selects the escaped title literal; any other value gives the English title.
if (main._xlang==0) { 
_dlgparams.setTitle(BA.ObjectToString("\u0646\u0627\u0641\u0630\u0629 \u0627\u0644\u0628\u062d\u062b"));
 }else {
_dlgparams.setTitle(BA.ObjectToString("Search Window"));
 };
// Detaches the body from any parent left by an earlier showing, because an Android view can have
// only one parent when CustomDialog attaches it again.
_dialogbody.RemoveView();
// Static flag on the dialog library, so it applies to every dialog shown through it: a touch
// outside dismisses the dialog.
flm.b4a.betterdialogs.BetterDialogs.CanceledOnTouchOutside = anywheresoftware.b4a.keywords.Common.True;
// Shows the dialog with event prefix SearchDialog; _table1_cellclick closes it with a positive
// response.
flm.b4a.betterdialogs.BetterDialogs.CustomDialog(_dlgparams,"SearchDialog",ba);
 };
 };
return "";
}
/**
 * Runs on every initialize. The default border color is copied from main._bordercolor at that
 * moment, so later changes in main reach this instance only through _setdefaultbordercolor.
 */
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_edtext = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_btn_image = new anywheresoftware.b4a.objects.ButtonWrapper();
_acticvebordercolor = anywheresoftware.b4a.keywords.Common.Colors.Red;
_defaultbordercolor = main._bordercolor;
_back_color = anywheresoftware.b4a.keywords.Common.Colors.White;
_text_color = anywheresoftware.b4a.keywords.Common.Colors.Black;
// Maximum number of characters kept in the inline box; 0 disables the limit, as checked in
// _edtext_textchanged.
_textlength = (int) (255);
_mact = new anywheresoftware.b4a.objects.ActivityWrapper();
_table1 = new net.zalnetro.salesman.table1d();
_btn_delete = new anywheresoftware.b4a.objects.ButtonWrapper();
_searchtext = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_mtablebackcolor = 0;
_mnumberofcolumns = 0;
_searchdialog = new flm.b4a.betterdialogs.BetterDialogs();
_dlgparams = new flm.b4a.betterdialogs.BetterDialogs.CustomDlgParams();
_searchbase = new anywheresoftware.b4a.objects.PanelWrapper();
_dialogbody = new anywheresoftware.b4a.objects.PanelWrapper();
_ptable = new anywheresoftware.b4a.objects.PanelWrapper();
_set_add_new_edit = anywheresoftware.b4a.keywords.Common.False;
_set_add_new_formname = "";
// All query arrays start empty, so _make_query returns an empty string until _setquery supplies
// fields and a table name.
_columnswidths = new int[(int) (0)];
_temp_id = "";
_temp_searchtext = "";
_tablename = "";
_query = "";
_fields = new String[(int) (0)];
Arrays.fill(_fields, "");
_search_fields = new String[(int) (0)];
Arrays.fill(_search_fields, "");
_heads = new String[(int) (0)];
Arrays.fill(_heads, "");
_otherfilter = "";
_groupby_fields = new String[(int) (0)];
Arrays.fill(_groupby_fields, "");
_orderby_fields = new String[(int) (0)];
Arrays.fill(_orderby_fields, "");
_types = new String[(int) (0)];
Arrays.fill(_types, "");
return "";
}
/**
 * Forwarded only if the callback defines EventName_EnterPressed, so callers may leave the handler
 * out.
 */
public String  _edtext_enterpressed() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_EnterPressed")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_mcallback,_meventname+"_EnterPressed");};
return "";
}
/**
 * Redraws the border in the active color on focus gain and in the default color on loss, keeping
 * the 2dip corner radius and border width, then forwards the focus state.
 */
public String  _edtext_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_acticvebordercolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_back_color).getObject()));
 }else {
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_back_color).getObject()));
 };
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_FocusChanged")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mcallback,_meventname+"_FocusChanged",_hasfocus);};
return "";
}
/**
 * Enforces _textlength by cutting the text to its first _textlength characters and putting the
 * cursor at the end. With a limit of 5, typing "abcdef" leaves "abcde" with the cursor at 5.
 */
public String  _edtext_textchanged(String _old,String _new) throws Exception{
if (_textlength!=0) { 
if (_new.length()>_textlength) { 
_edtext.setText(BA.ObjectToCharSequence(_new.substring((int) (0),_textlength)));
_edtext.setSelectionStart(_textlength);
 };
 };
// An emptied box clears temp_id, so the callback receives an empty id together with the empty
// text.
if ((_new).equals("")) { 
_temp_id = "";};
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_TextChanged")) { 
// The callback receives the current temp_id and the new text, in that order.
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_mcallback,_meventname+"_TextChanged",(Object)(_temp_id),(Object)(_new));};
return "";
}
public boolean  _enabled() throws Exception{
return _mbase.getEnabled();
}
public String  _get_temp_id() throws Exception{
return _temp_id;
}
public int  _getheight() throws Exception{
return _mbase.getHeight();
}
public int  _getleft() throws Exception{
return _mbase.getLeft();
}
public int  _gettop() throws Exception{
return _mbase.getTop();
}
public int  _getwidth() throws Exception{
return _mbase.getWidth();
}
public String  _hint() throws Exception{
return _edtext.getHint();
}
public int  _hintcolor() throws Exception{
return _edtext.getHintColor();
}
/**
 * Must be the first call on an instance, because innerInitialize resets all fields. The panel
 * takes the caller's event name, the text field gets a text size of 14 scaled by main._reheight, a
 * transparent background so the panel's bordered drawable shows through, and fixed padding. The
 * search image is loaded from the assets folder.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _mact,Object _callback,String _eventname,int _mtablebackcolor,int _mnumberofcolumns) throws Exception{
innerInitialize(_ba);
double _reheight = 0;
_reheight = main._reheight;
_meventname = _eventname;
_mcallback = _callback;
_mbase.Initialize(ba,_eventname);
_edtext.Initialize(ba,"EdText");
_edtext.setTextSize((float) (14*_reheight));
_edtext.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_edtext.setTextColor(_text_color);
_edtext.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
_edtext.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))});
_edtext.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
_btn_image.Initialize(ba,"btn_Image");
_btn_image.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"search.png").getObject()));
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_back_color).getObject()));
_searchtext.Initialize(ba,"SearchText");
_searchtext.setTextSize((float) (14*_reheight));
_searchtext.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_searchtext.setTextColor(_text_color);
_searchtext.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
_searchtext.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))});
_searchtext.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
// Kept in fields because _search_initialize runs later, from _btn_image_click, and reads these
// values.
this._mact = _mact;
this._mtablebackcolor = _mtablebackcolor;
this._mnumberofcolumns = _mnumberofcolumns;
return "";
}
public int  _input_type_decimal_numbers() throws Exception{
return _edtext.INPUT_TYPE_DECIMAL_NUMBERS;
}
public int  _input_type_none() throws Exception{
return _edtext.INPUT_TYPE_NONE;
}
public int  _input_type_numbers() throws Exception{
return _edtext.INPUT_TYPE_NUMBERS;
}
public int  _input_type_phone() throws Exception{
return _edtext.INPUT_TYPE_PHONE;
}
public int  _input_type_text() throws Exception{
return _edtext.INPUT_TYPE_TEXT;
}
public int  _inputtype() throws Exception{
return _edtext.getInputType();
}
public boolean  _isinitialized() throws Exception{
return _mbase.IsInitialized();
}
// Builds the search SELECT from the configured table, fields, filter, grouping and ordering
public String  _make_query() throws Exception{
// Appends the clauses in the fixed order Select, From, Where, Group By, Order By to _query, which
// is both stored and returned. Example: fields Code and Name, table Items, search fields Code and
// Name, text ab, other filter Active=1 and ordering Name give: Select Code, Name From Items Where
// (Code Like '%ab%' Or Name Like '%ab%') And Active=1 Order By Name.
int _i = 0;
// Without at least one field and a non-empty table name, the query is blanked and callers skip
// loading.
if (_fields.length>0 && (_tablename).equals("") == false) { 
{
final int step5 = 1;
final int limit5 = (int) (_fields.length-1);
for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
if (_i>0) { 
_query = _query+", "+_fields[_i];
 }else {
// Index 0 starts a new string, so any earlier query is replaced and not appended to.
_query = "Select "+_fields[_i];
 };
 }
};
_query = _query+" From "+_tablename;
{
final int step15 = 1;
final int limit15 = (int) (_search_fields.length-1);
for (_i = (int) (0); (step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15); _i = ((int)(0 + _i + step15))) {
if (_i>0) { 
// Each search field is ORed into one parenthesized group that matches the text anywhere in the
// column. Single quotes in the text are doubled, so it's becomes it''s inside the literal.
_query = _query+" Or "+_search_fields[_i]+" Like '%"+_searchtext.getText().replace("'", "''")+"%'";
 }else {
_query = _query+" Where ("+_search_fields[_i]+" Like '%"+_searchtext.getText().replace("'", "''")+"%'";
 };
 }
};
if (_search_fields.length>0) { 
// The closing parenthesis is added only when the group was opened.
_query = _query+")";};
// The extra filter is ANDed with the search group, or becomes the whole Where clause when there
// are no search fields; an empty filter adds nothing.
if ((_otherfilter).equals("") == false && _search_fields.length>0) { 
_query = _query+" And "+_otherfilter;
 }else if((_otherfilter).equals("") == false && _search_fields.length==0) { 
_query = _query+" Where "+_otherfilter;
 };
{
final int step30 = 1;
final int limit30 = (int) (_groupby_fields.length-1);
// Group By is emitted only when its array is non-empty, with the fields joined by commas.
for (_i = (int) (0); (step30 > 0 && _i <= limit30) || (step30 < 0 && _i >= limit30); _i = ((int)(0 + _i + step30))) {
if (_i>0) { 
_query = _query+", "+_groupby_fields[_i];
 }else {
_query = _query+" Group By "+_groupby_fields[_i];
 };
 }
};
{
final int step38 = 1;
final int limit38 = (int) (_orderby_fields.length-1);
// Order By follows the same rule as Group By and always comes last.
for (_i = (int) (0); (step38 > 0 && _i <= limit38) || (step38 < 0 && _i >= limit38); _i = ((int)(0 + _i + step38))) {
if (_i>0) { 
_query = _query+", "+_orderby_fields[_i];
 }else {
_query = _query+" Order By "+_orderby_fields[_i];
 };
 }
};
 }else {
_query = "";
 };
return _query;
}
/**
 * Returns a new drawable. Initialize2 receives the arguments as background color, corner radius
 * (_b), border width (_r) and border color (_c), so the border color passed first is applied last.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable  _mbase_background(int _c,int _b,int _r,int _backcolor) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(_backcolor,_b,_r,_c);
return _cd;
}
// Opens the configured database if needed, then loads the query result into the table
public boolean  _ref() throws Exception{
// The first matching branch either opens a database that is not open yet or treats the connection
// as open. SQLite is chosen when main._databasetype is true; otherwise MySQL or MSSQL is chosen by
// main._importhosting.SType 0 or 1. The result decides whether the table is reloaded and is
// returned, so _btn_image_click shows the dialog only when it is true.
boolean _s_open = false;
_s_open = anywheresoftware.b4a.keywords.Common.False;
if ((main._databasetype==anywheresoftware.b4a.keywords.Common.True && main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False)) { 
// The reopened SQLite handle is stored back in main._sqldb, and the open is counted as successful.
main._sqldb = mod1._open_sqlite_database(ba,main._sqldb);
_s_open = anywheresoftware.b4a.keywords.Common.True;
 }else if((main._databasetype==anywheresoftware.b4a.keywords.Common.False && main._importhosting.SType==0) && main._mysqldb.isClosed()) { 
// For the server databases the open result is used as it is, so a failed connection skips both the
// load and the dialog.
_s_open = mod1._open_database(ba,anywheresoftware.b4a.keywords.Common.True);
 }else if((main._databasetype==anywheresoftware.b4a.keywords.Common.False && main._importhosting.SType==1) && main._mssqldb.isClosed()) { 
_s_open = mod1._open_database(ba,anywheresoftware.b4a.keywords.Common.True);
 }else {
_s_open = anywheresoftware.b4a.keywords.Common.True;
 };
if (_s_open) { 
if ((main._databasetype==anywheresoftware.b4a.keywords.Common.True)) { 
// Each loader receives the same headings, fields, types and column widths plus the last built
// _query, so _make_query must run before _ref.
_table1._loadsqlitedb(_heads,_fields,_types,_columnswidths,_query,main._sqldb);
 }else if((main._databasetype==anywheresoftware.b4a.keywords.Common.False && main._importhosting.SType==0)) { 
_table1._loadmysqldb(_heads,_fields,_types,_columnswidths,_query,main._mysqldb);
 }else if((main._databasetype==anywheresoftware.b4a.keywords.Common.False && main._importhosting.SType==1)) { 
_table1._loadmssqldb(_heads,_fields,_types,_columnswidths,_query,main._mssqldb);
 };
 };
return _s_open;
}
/**
 * Removes the child views before detaching the panel itself from its parent.
 */
public String  _removeview() throws Exception{
_mbase.RemoveAllViews();
_mbase.RemoveView();
return "";
}
public String  _requestfocus() throws Exception{
_edtext.RequestFocus();
return "";
}
/**
 * Builds the dialog body once. The guard on _searchbase makes later calls return at once and reuse
 * the same views and table. Any exception is stored with setLastException and not rethrown.
 */
public String  _search_initialize(anywheresoftware.b4a.objects.ActivityWrapper _mact,int _mtablebackcolor,int _mnumberofcolumns) throws Exception{
double _reheight = 0;
_reheight = main._reheight;
try {
if (_searchbase.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_searchbase.Initialize(ba,"SearchBase");
_btn_delete.Initialize(ba,"btn_delete");
_btn_delete.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ad.png").getObject()));
_searchbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_back_color).getObject()));
_dlgparams.Initialize();
_dialogbody.Initialize(ba,"DialogBody");
_ptable.Initialize(ba,"PTable");
// table1 gets this instance as its callback with prefix Table1, so its cell clicks arrive in
// _table1_cellclick.
_table1._initialize(ba,this,"Table1",_mnumberofcolumns,_mtablebackcolor,anywheresoftware.b4a.keywords.Common.True);
// Large screens use a narrower, shorter dialog than small screens
if (mod1._screenmod(ba,_mact)) { 
// From top to bottom: the search bar, 35dip tall scaled by _reheight, at 5dip, then the table
// panel starting at a scaled 45dip. The table panel is 60% of the screen height minus 70dip minus
// that scaled 45dip. At density 1, _reheight 1 and a 1000px-tall screen this is 600 - 70 - 45 =
// 485px, inside the 540px body set below.
_dialogbody.AddView((android.view.View)(_searchbase.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))*_reheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))*_reheight));
_searchbase.AddView((android.view.View)(_btn_delete.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (31))*_reheight),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (31))*_reheight));
// The search field starts at a scaled 25dip, overlapping the 31dip delete button, and takes the
// rest of the bar's width as read back from _searchbase.
_searchbase.AddView((android.view.View)(_searchtext.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))*_reheight),(int) (0),(int) (_searchbase.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))*_reheight),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))*_reheight));
_dialogbody.AddView((android.view.View)(_ptable.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))*_reheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))-_reheight*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))));
// table1 receives the table panel wrapped as an activity and fills it from (0,0) at the panel's
// full width and height.
_table1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_ptable.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_ptable.getWidth(),_ptable.getHeight());
// The body width matches the 85% used above, and the height takes 60dip off 60% of the screen
// height.
_dlgparams.setTitleHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
_dlgparams.setDialogBody((android.view.View)(_dialogbody.getObject()));
_dlgparams.setBodyWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),ba));
_dlgparams.setBodyHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))));
 }else {
// Same layout with 60% width and 80% height; only these percentages differ from the other branch.
_dialogbody.AddView((android.view.View)(_searchbase.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))*_reheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))*_reheight));
_searchbase.AddView((android.view.View)(_btn_delete.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (31))*_reheight),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (31))*_reheight));
_searchbase.AddView((android.view.View)(_searchtext.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))*_reheight),(int) (0),(int) (_searchbase.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))*_reheight),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))*_reheight));
_dialogbody.AddView((android.view.View)(_ptable.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))*_reheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))-_reheight*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45))));
_table1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_ptable.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_ptable.getWidth(),_ptable.getHeight());
_dlgparams.setTitleHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
_dlgparams.setDialogBody((android.view.View)(_dialogbody.getObject()));
_dlgparams.setBodyWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba));
_dlgparams.setBodyHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))));
 };
 }
} catch (Exception e) {
ba.setLastException(e);
}
return "";
}
/**
 * Enter in the dialog's field rebuilds the query from the new text and reloads the table in place,
 * without reopening the dialog.
 */
public String  _searchtext_enterpressed() throws Exception{
if ((_make_query()).equals("") == false) { 
_ref();};
return "";
}
/**
 * Keeps the delete-button icon in step with the text, using the same rule as _btn_image_click.
 * Failures while loading the image are recorded and logged, not thrown.
 */
public String  _searchtext_textchanged(String _old,String _new) throws Exception{
try {
if ((_new).equals("")) { 
if (_set_add_new_edit) { 
_btn_delete.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ad.png").getObject()));
 }else {
_btn_delete.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"del.png").getObject()));
 };
 }else {
_btn_delete.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"del.png").getObject()));
 };
} catch (Exception e) {
ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("7108527628",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
}
return "";
}
public String  _selectall() throws Exception{
_edtext.SelectAll();
return "";
}
public int  _selectionstart() throws Exception{
return _edtext.getSelectionStart();
}
/**
 * Turns the add-new action on or off and names the activity _btn_delete_click starts; both are
 * read only when the dialog's field is empty.
 */
public String  _set_add_new(String _formname,boolean _e) throws Exception{
_set_add_new_edit = _e;
_set_add_new_formname = _formname;
return "";
}
/**
 * Replaces the filter ANDed into queries; it takes effect on the next _make_query.
 */
public String  _set_otherfilter(String _filter) throws Exception{
_otherfilter = _filter;
return "";
}
/**
 * Runs the same path as a tap on the search button.
 */
public String  _set_search_click() throws Exception{
_btn_image_click();
return "";
}
/**
 * Presets the id that text-change callbacks report; emptying the box clears it again.
 */
public String  _set_temp_id(String _id) throws Exception{
_temp_id = _id;
return "";
}
/**
 * Stores the focus color for the next focus gain. The redraw here uses the default border color,
 * so the new color shows only once the box gains focus.
 */
public String  _setacticvebordercolor(int _c) throws Exception{
_acticvebordercolor = _c;
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
/**
 * Stores the fill color and redraws with the default border; later focus redraws also use this
 * fill.
 */
public String  _setcolor(int _c) throws Exception{
_back_color = _c;
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
public String  _setdefaultbordercolor(int _c) throws Exception{
_defaultbordercolor = _c;
_mbase.setBackground((android.graphics.drawable.Drawable)(_mbase_background(_defaultbordercolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
public String  _setenabled(boolean _b) throws Exception{
_btn_image.setEnabled(_b);
_mbase.setEnabled(_b);
_edtext.setEnabled(_b);
return "";
}
public String  _setforcedonebutton(boolean _forcedone) throws Exception{
_edtext.setForceDoneButton(_forcedone);
return "";
}
public String  _setgravity(int _g) throws Exception{
_edtext.setGravity(_g);
return "";
}
/**
 * Keeps the button 4dip shorter than the panel, matching the 2dip margins from _addtoactivity.
 */
public String  _setheight(int _g) throws Exception{
_mbase.setHeight(_g);
_edtext.setHeight(_g);
_btn_image.setHeight((int) (_g-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
return "";
}
public String  _sethint(String _h) throws Exception{
_edtext.setHint(_h);
return "";
}
public String  _sethintcolor(int _c) throws Exception{
_edtext.setHintColor(_c);
return "";
}
public String  _setinputtype(int _t) throws Exception{
_edtext.setInputType(_t);
return "";
}
public String  _setleft(int _g) throws Exception{
_mbase.setLeft(_g);
return "";
}
public String  _setpasswordmode(boolean _b) throws Exception{
_edtext.setPasswordMode(_b);
return "";
}
/**
 * Stores the table name, column metadata, filter, grouping and ordering read by every later
 * _make_query and _ref. Headings, fields, types and column widths go to table1's loaders. The
 * arrays are kept by reference, not copied.
 */
public String  _setquery(String _qtablename,String[] _qheads,String[] _qfields,String[] _qtypes,String[] _qsearch_fields,String _qotherfilter,String[] _qgroupby_fields,String[] _qorderby_fields,int[] _qcolumnswidths) throws Exception{
_tablename = _qtablename;
_heads = _qheads;
_types = _qtypes;
_fields = _qfields;
_search_fields = _qsearch_fields;
_otherfilter = _qotherfilter;
_groupby_fields = _qgroupby_fields;
_orderby_fields = _qorderby_fields;
_columnswidths = _qcolumnswidths;
return "";
}
public String  _setselectionstart(int _start) throws Exception{
_edtext.setSelectionStart(_start);
return "";
}
public String  _setsingleline(boolean _b) throws Exception{
_edtext.setSingleLine(_b);
return "";
}
public String  _settext(String _text) throws Exception{
_edtext.setText(BA.ObjectToCharSequence(_text));
return "";
}
public String  _settextcolor(int _c) throws Exception{
_edtext.setTextColor(_c);
return "";
}
/**
 * 0 removes the limit; text already in the box is not trimmed until its next change.
 */
public String  _settextlength(int _length) throws Exception{
_textlength = _length;
return "";
}
public String  _settextsize(float _size) throws Exception{
_edtext.setTextSize(_size);
return "";
}
public String  _settop(int _g) throws Exception{
_mbase.setTop(_g);
return "";
}
public String  _settypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf) throws Exception{
_edtext.setTypeface(_tf.getObject());
return "";
}
public String  _setvisible(boolean _b) throws Exception{
_mbase.setVisible(_b);
return "";
}
/**
 * Recomputes the children from the panel's current height, as _addtoactivity does: the button is
 * height minus 4dip wide, and the text field starts at height minus 10dip and reaches the right
 * edge.
 */
public String  _setwidth(int _g) throws Exception{
_mbase.setWidth(_g);
_btn_image.setWidth((int) (_mbase.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_edtext.setWidth((int) (_g-_mbase.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_edtext.setLeft((int) (_mbase.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
return "";
}
public String  _setwrap(boolean _b) throws Exception{
_edtext.setWrap(_b);
return "";
}
/**
 * Column 0 of the clicked row becomes temp_id. The shown text is column 1, or column 0 when the
 * table has a single column. temp_id is set before setText, so the TextChanged callback fired by
 * setText reports the new id. The dialog is then closed with a positive response.
 */
public String  _table1_cellclick(int _columnid,int _rowid) throws Exception{
_temp_id = _table1._getvalue(0,_rowid);
if (_mnumberofcolumns==1) { 
_temp_searchtext = _table1._getvalue(0,_rowid);
 }else {
_temp_searchtext = _table1._getvalue(1,_rowid);
 };
_edtext.setText(BA.ObjectToCharSequence(_temp_searchtext));
flm.b4a.betterdialogs.BetterDialogs.CloseDialog(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE);
return "";
}
public String  _text() throws Exception{
return _edtext.getText();
}
public int  _textcolor() throws Exception{
return _edtext.getTextColor();
}
public float  _textsize() throws Exception{
return _edtext.getTextSize();
}
public boolean  _visible() throws Exception{
return _mbase.getVisible();
}
/**
 * Records the sender and reports SubNotFound, so no event is handled directly in this method.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public anywheresoftware.b4a.keywords.Common __c = null;
public String _meventname = "";
public Object _mcallback = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _edtext = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_image = null;
public int _acticvebordercolor = 0;
public int _defaultbordercolor = 0;
public int _back_color = 0;
public int _text_color = 0;
public int _textlength = 0;
public anywheresoftware.b4a.objects.ActivityWrapper _mact = null;
public net.zalnetro.salesman.table1d _table1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_delete = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _searchtext = null;
public int _mtablebackcolor = 0;
/**
 * Decides which table column supplies the display text in _table1_cellclick.
 */
public int _mnumberofcolumns = 0;
public flm.b4a.betterdialogs.BetterDialogs _searchdialog = null;
public flm.b4a.betterdialogs.BetterDialogs.CustomDlgParams _dlgparams = null;
public anywheresoftware.b4a.objects.PanelWrapper _searchbase = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialogbody = null;
public anywheresoftware.b4a.objects.PanelWrapper _ptable = null;
/**
 * When true, an empty dialog field makes the delete button start the activity named in
 * _set_add_new_formname instead of clearing the text.
 */
public boolean _set_add_new_edit = false;
public String _set_add_new_formname = "";
public int[] _columnswidths = null;
/**
 * Key of the row last picked in the dialog; cleared whenever the inline text becomes empty.
 */
public String _temp_id = "";
public String _temp_searchtext = "";
public String _tablename = "";
/**
 * Last SQL text built by _make_query and read by _ref.
 */
public String _query = "";
public String[] _fields = null;
public String[] _search_fields = null;
public String[] _heads = null;
public String _otherfilter = "";
public String[] _groupby_fields = null;
public String[] _orderby_fields = null;
public String[] _types = null;
public JHSBarcodes.V1.azteccode _azteccode = null;
public JHSBarcodes.V1.qrcode _qrcode = null;
public JHSBarcodes.V1.code25i _code25i = null;
public JHSBarcodes.V1.ean13 _ean13 = null;
public JHSBarcodes.V1.ean8 _ean8 = null;
public JHSBarcodes.V1.code128 _code128 = null;
public JHSBarcodes.V1.pdf417 _pdf417 = null;
public JHSBarcodes.V1.code39 _code39 = null;
public JHSBarcodes.V1.code93 _code93 = null;
public JHSBarcodes.V1.code11 _code11 = null;
public net.zalnetro.salesman.main _main = null;
public net.zalnetro.salesman.about _about = null;
public net.zalnetro.salesman.arrangement _arrangement = null;
public net.zalnetro.salesman.backup _backup = null;
public net.zalnetro.salesman.constants _constants = null;
public net.zalnetro.salesman.dailyreport _dailyreport = null;
public net.zalnetro.salesman.databaseexport _databaseexport = null;
public net.zalnetro.salesman.databaseimport _databaseimport = null;
public net.zalnetro.salesman.frma301 _frma301 = null;
public net.zalnetro.salesman.frma302 _frma302 = null;
public net.zalnetro.salesman.frma303 _frma303 = null;
public net.zalnetro.salesman.frma304 _frma304 = null;
public net.zalnetro.salesman.frma305 _frma305 = null;
public net.zalnetro.salesman.frma306 _frma306 = null;
public net.zalnetro.salesman.frma307 _frma307 = null;
public net.zalnetro.salesman.frma308 _frma308 = null;
public net.zalnetro.salesman.frma401 _frma401 = null;
public net.zalnetro.salesman.frma402 _frma402 = null;
public net.zalnetro.salesman.frma403 _frma403 = null;
public net.zalnetro.salesman.frma404 _frma404 = null;
public net.zalnetro.salesman.frma405 _frma405 = null;
public net.zalnetro.salesman.frma406 _frma406 = null;
public net.zalnetro.salesman.frma407 _frma407 = null;
public net.zalnetro.salesman.frmcnstat _frmcnstat = null;
public net.zalnetro.salesman.frmcstat _frmcstat = null;
public net.zalnetro.salesman.frmimage _frmimage = null;
public net.zalnetro.salesman.frmimages _frmimages = null;
public net.zalnetro.salesman.frminventory _frminventory = null;
public net.zalnetro.salesman.frmn300 _frmn300 = null;
public net.zalnetro.salesman.frmn301 _frmn301 = null;
public net.zalnetro.salesman.frmn302 _frmn302 = null;
public net.zalnetro.salesman.frmn303 _frmn303 = null;
public net.zalnetro.salesman.frmn304 _frmn304 = null;
public net.zalnetro.salesman.frmn305 _frmn305 = null;
public net.zalnetro.salesman.frmn306 _frmn306 = null;
public net.zalnetro.salesman.frmn307 _frmn307 = null;
public net.zalnetro.salesman.frmn308 _frmn308 = null;
public net.zalnetro.salesman.frmn401 _frmn401 = null;
public net.zalnetro.salesman.frmn402 _frmn402 = null;
public net.zalnetro.salesman.frmn403 _frmn403 = null;
public net.zalnetro.salesman.frmn404 _frmn404 = null;
public net.zalnetro.salesman.frmn405 _frmn405 = null;
public net.zalnetro.salesman.frmn406 _frmn406 = null;
public net.zalnetro.salesman.frmn407 _frmn407 = null;
public net.zalnetro.salesman.frmnew _frmnew = null;
public net.zalnetro.salesman.frmpnstat _frmpnstat = null;
public net.zalnetro.salesman.frmprofits _frmprofits = null;
public net.zalnetro.salesman.frmpstat _frmpstat = null;
public net.zalnetro.salesman.frmvisits _frmvisits = null;
public net.zalnetro.salesman.menu _menu = null;
public net.zalnetro.salesman.mod1 _mod1 = null;
public net.zalnetro.salesman.mod2 _mod2 = null;
public net.zalnetro.salesman.mod3 _mod3 = null;
public net.zalnetro.salesman.mod4 _mod4 = null;
public net.zalnetro.salesman.mod7 _mod7 = null;
public net.zalnetro.salesman.mod8 _mod8 = null;
public net.zalnetro.salesman.modexcel _modexcel = null;
public net.zalnetro.salesman.printers _printers = null;
public net.zalnetro.salesman.starter _starter = null;
public net.zalnetro.salesman.users _users = null;
public net.zalnetro.salesman.view_image _view_image = null;
public net.zalnetro.salesman.httputils2service _httputils2service = null;
}
