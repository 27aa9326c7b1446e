/*
 * Provides a labelled input box whose search button opens a dialog listing rows from a database
 * table. The chosen row's id and display text are copied back into the box. Views go into the
 * activity through addtoactivity, and the SQL comes from the parts stored by setquery and turned
 * into text by make_query. ref then loads that SQL into the table1 grid from the SQLite, MySQL or
 * MSSQL connection chosen by fields of main. Picking a cell stores column 0 in temp_id and closes
 * the dialog. Enter, focus and text events on the box go to the callback's sub named after the
 * event prefix, if that sub exists. Call initialize first, then setquery and addtoactivity, before
 * the search button can do anything.
 */
package net.zalnetro.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Each instance owns one visible widget and one lazily built search dialog; state lives in the
 * public fields below.
 */
public class searcheditwithlabel extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the event-sub map is filled from the first instance's class and reused by every
     * later instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the runtime handle once per instance, then resets every field through class_globals,
     * so any field set before this call is overwritten.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.zalnetro.salesman.searcheditwithlabel");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Shell mode calls class_globals by reflection; otherwise it is raised as the event
        // "class_globals"; either way it resets all fields.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", searcheditwithlabel.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * Only records the sender and always reports SubNotFound, so no sub is dispatched through this
 * path.
 */
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
		BA.senderHolder.set(_sender);
        return BA.SubDelegator.SubNotFound;
	    
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Prefix for callback subs such as prefix_EnterPressed; the callback object is in _mcallback.
 */
public String _meventname = "";
public Object _mcallback = null;
/**
 * Inner bordered panel holding the search button and the edit text; base1 is the outer panel
 * holding the label above it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public anywheresoftware.b4a.objects.PanelWrapper _base1 = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _edtext = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_image = null;
/**
 * Border colour used while the edit text has focus; the default colour comes back when focus
 * leaves.
 */
public int _acticvebordercolor = 0;
public int _defaultbordercolor = 0;
public int _back_color = 0;
public int _text_color = 0;
public int _lbl_text_color = 0;
public int _lbl_back_color = 0;
public String _lbltext = "";
/**
 * Maximum number of characters kept in the edit text; 0 turns the limit off, and class_globals
 * sets it to 255.
 */
public int _textlength = 0;
/**
 * Label height and text-row height, recomputed from the total height as a 40/60 split.
 */
public int _lblh = 0;
public int _texth = 0;
public anywheresoftware.b4a.objects.ActivityWrapper _mact = null;
/**
 * Result grid shown inside the search dialog.
 */
public net.zalnetro.salesman.table1d _table1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_delete = null;
/**
 * Search field inside the dialog, separate from the widget's own edit text.
 */
public de.amberhome.objects.appcompat.ACEditTextWrapper _searchtext = null;
public int _mtablebackcolor = 0;
/**
 * When this is 1 the picked row's column 0 is shown, otherwise column 1.
 */
public int _mnumberofcolumns = 0;
public flm.b4a.betterdialogs.BetterDialogs _searchdialog = null;
public flm.b4a.betterdialogs.BetterDialogs.CustomDlgParams _dlgparams = null;
public anywheresoftware.b4a.objects.PanelWrapper _searchbase = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialogbody = null;
public anywheresoftware.b4a.objects.PanelWrapper _ptable = null;
/**
 * When true and the dialog search text is empty, the dialog's button opens the activity named in
 * _set_add_new_formname.
 */
public boolean _set_add_new_edit = false;
public String _set_add_new_formname = "";
public int[] _columnswidths = null;
/**
 * Column 0 of the last picked row; cleared whenever the edit text becomes empty.
 */
public String _temp_id = "";
public String _temp_searchtext = "";
public String _tablename = "";
/**
 * Last SQL built by make_query; an empty string means no query can be built.
 */
public String _query = "";
/**
 * Query parts stored by setquery; heads, fields, types and column widths are also passed to table1
 * when rows load.
 */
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
/**
 * Label gets 40% of h with truncation and the text row the rest: h=55 gives lblh=22 and texth=33.
 */
public String  _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _act,int _l,int _t,int _w,int _h) throws Exception{
_lblh = (int) ((_h/(double)10)*4);
_texth = (int) (_h-_lblh);
_act.AddView((android.view.View)(_base1.getObject()),_l,_t,_w,_h);
_base1.AddView((android.view.View)(_lbl1.getObject()),(int) (0),(int) (0),_w,_lblh);
_base1.AddView((android.view.View)(_mbase.getObject()),(int) (0),_lblh,_w,_texth);
// Square button of side texth-4dip, placed 2dip from the top-left corner of mbase.
_mbase.AddView((android.view.View)(_btn_image.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),(int) (_texth-__c.DipToCurrent((int) (4))),(int) (_texth-__c.DipToCurrent((int) (4))));
// The edit text starts at texth-10dip, 8dip inside the button's right edge (texth-2dip), and is
// w-texth+10dip wide, so it ends exactly at w.
_mbase.AddView((android.view.View)(_edtext.getObject()),(int) (_texth-__c.DipToCurrent((int) (10))),(int) (0),(int) (_w-_texth+__c.DipToCurrent((int) (10))),_texth);
return "";
}
public String  _bringtofront() throws Exception{
_base1.BringToFront();
return "";
}
/**
 * Serves as an add-new button or a clear button, depending on the dialog search text and the
 * add-new flag.
 */
public String  _btn_delete_click() throws Exception{
// Empty search plus add-new mode resets main's record fields to a new record, then starts the form
// named by set_add_new.
if ((_searchtext.getText()).equals("") && _set_add_new_edit==__c.True) { 
_main._t_numrec = (int) (0);
_main._new_edit = _set_add_new_edit;
_main._tgroup = "";
_main._tcode = "";
__c.StartActivity(ba,(Object)(_set_add_new_formname));
 }else if(!(_searchtext.getText()).equals("")) { 
_searchtext.setText(BA.ObjectToCharSequence(""));
if ((_make_query()).equals("") == false) { 
_ref();};
 };
return "";
}
/**
 * Opens the search dialog, seeded with the current edit text as the filter.
 */
public String  _btn_image_click() throws Exception{
// Builds the dialog views only on the first call; later calls reuse them.
_search_initialize(_mact,_mtablebackcolor,_mnumberofcolumns);
_searchtext.setText(BA.ObjectToCharSequence(_edtext.getText()));
// The add icon shows only when the filter is empty and add-new is on; any other case shows the
// delete icon.
if ((_searchtext.getText()).equals("")) { 
if (_set_add_new_edit==__c.True) { 
_btn_delete.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"ad.png").getObject()));
 }else {
_btn_delete.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"del.png").getObject()));
 };
 }else {
_btn_delete.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"del.png").getObject()));
 };
// No dialog opens when no query can be built (no fields or no table name) or when ref could not
// open a database.
if ((_make_query()).equals("")) { 
if (true) return "";};
if (_ref()==__c.False) { 
if (true) return "";};
// main._xlang selects between the two titles; 0 selects the first.
if (_main._xlang==0) { 
_dlgparams.setTitle("نافذة البحث");}
else {
_dlgparams.setTitle("Search Window");};
// Detaches the body from its previous dialog; Android refuses to add a view that already has a
// parent, so a second open would fail without this.
_dialogbody.RemoveView();
_searchdialog.CanceledOnTouchOutside = __c.True;
_searchdialog.CustomDialog(_dlgparams,"SearchDialog",ba);
return "";
}
/**
 * Resets every field; the empty arrays make make_query return "" until setquery supplies fields
 * and a table.
 */
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_base1 = new anywheresoftware.b4a.objects.PanelWrapper();
_edtext = new de.amberhome.objects.appcompat.ACEditTextWrapper();
_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
_btn_image = new anywheresoftware.b4a.objects.ButtonWrapper();
_acticvebordercolor = __c.Colors.Red;
// Default border colour is read from main when the instance is reset.
_defaultbordercolor = net.zalnetro.salesman.main._bordercolor;
_back_color = __c.Colors.White;
_text_color = __c.Colors.Black;
_lbl_text_color = __c.Colors.Black;
_lbl_back_color = __c.Colors.Transparent;
_lbltext = "";
_textlength = (int) (255);
_lblh = 0;
_texth = 0;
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
_set_add_new_edit = __c.False;
_set_add_new_formname = "";
_columnswidths = new int[(int) (0)];
;
_temp_id = "";
_temp_searchtext = "";
_tablename = "";
_query = "";
_fields = new String[(int) (0)];
java.util.Arrays.fill(_fields,"");
_search_fields = new String[(int) (0)];
java.util.Arrays.fill(_search_fields,"");
_heads = new String[(int) (0)];
java.util.Arrays.fill(_heads,"");
_otherfilter = "";
_groupby_fields = new String[(int) (0)];
java.util.Arrays.fill(_groupby_fields,"");
_orderby_fields = new String[(int) (0)];
java.util.Arrays.fill(_orderby_fields,"");
_types = new String[(int) (0)];
java.util.Arrays.fill(_types,"");
return "";
}
/**
 * Forwards Enter only when the callback defines prefix_EnterPressed.
 */
public String  _edtext_enterpressed() throws Exception{
if (__c.SubExists(ba,_mcallback,_meventname+"_EnterPressed")) { 
__c.CallSubNew(ba,_mcallback,_meventname+"_EnterPressed");
 };
return "";
}
/**
 * Redraws the border at 2dip thickness in the active or default colour; initialize and the colour
 * setters use thickness 0, so the border looks different after the first focus change.
 */
public String  _edtext_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
_mbase.setBackground((_mbase_background(_acticvebordercolor,__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),_back_color).getObject()));
 }else {
_mbase.setBackground((_mbase_background(_defaultbordercolor,__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),_back_color).getObject()));
 };
// Forwards the focus state when the callback defines prefix_FocusChanged.
if (__c.SubExists(ba,_mcallback,_meventname+"_FocusChanged")) { 
__c.CallSubNew2(ba,_mcallback,_meventname+"_FocusChanged",(Object)(_hasfocus));
 };
return "";
}
public String  _edtext_textchanged(String _old,String _new) throws Exception{
// With a limit of 5, typing "abcdef" sets "abcde" and puts the cursor at 5; the limit 0 skips this
// check.
if (_textlength!=0 && _new.length()>_textlength) { 
_edtext.setText(BA.ObjectToCharSequence(_new.substring((int) (0),_textlength)));
_edtext.setSelectionStart(_textlength);
 };
// An emptied box forgets the picked id, so the callback does not get a stale id.
if ((_new).equals("")) { 
_temp_id = "";};
// The callback receives the current temp_id and the new text, in that order.
if (__c.SubExists(ba,_mcallback,_meventname+"_TextChanged")) { 
__c.CallSubNew3(ba,_mcallback,_meventname+"_TextChanged",(Object)(_temp_id),(Object)(_new));
 };
return "";
}
public boolean  _enabled() throws Exception{
return _base1.getEnabled();
}
public String  _get_temp_id() throws Exception{
return _temp_id;
}
public int  _getheight() throws Exception{
return _base1.getHeight();
}
public int  _getleft() throws Exception{
return _base1.getLeft();
}
public int  _gettop() throws Exception{
return _base1.getTop();
}
public int  _getwidth() throws Exception{
return _base1.getWidth();
}
public String  _hint() throws Exception{
return _edtext.getHint();
}
public int  _hintcolor() throws Exception{
return _edtext.getHintColor();
}
/**
 * Sets up the widget's views; must precede addtoactivity and any search.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _mac,Object _callback,String _eventname,int _tablebackcolor,int _numberofcolumns) throws Exception{
// Must run first because it resets all fields through class_globals; the values assigned below
// would otherwise be lost.
innerInitialize(_ba);
double _reheight = net.zalnetro.salesman.main._reheight;
_meventname = _eventname;
_mcallback = _callback;
_base1.Initialize(ba,"Base1");
// mbase takes the caller's event name, so its panel events are raised under that prefix.
_mbase.Initialize(ba,_eventname);
_edtext.Initialize(ba,"EdText");
// Text sizes are 14 scaled by main._reheight; with _reheight 1.5 they become 21.
_edtext.setTextSize((float) (14*_reheight));
_edtext.setSingleLine(__c.True);
// Colours here come from the class_globals defaults; setters called later override them.
_edtext.setTextColor(_text_color);
_edtext.setColor(__c.Colors.Transparent);
_edtext.setPadding(new int[]{__c.DipToCurrent((int) (6)),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (6)),__c.DipToCurrent((int) (2))});
_edtext.setForceDoneButton(__c.True);
_lbl1.Initialize(ba,"Lbl1");
_lbl1.setTextSize((float) (14*_reheight));
_lbl1.setTextColor(_lbl_text_color);
_lbl1.setColor(_lbl_back_color);
_lbl1.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbl1.setGravity(__c.Gravity.CENTER_VERTICAL);
_btn_image.Initialize(ba,"btn_Image");
_btn_image.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"search.png").getObject()));
// Initial border of thickness 0 with 2dip corners in the default colour.
_mbase.setBackground((_mbase_background(_defaultbordercolor,(int) (0),__c.DipToCurrent((int) (2)),_back_color).getObject()));
_searchtext.Initialize(ba,"SearchText");
_searchtext.setTextSize((float) (14*_reheight));
_searchtext.setSingleLine(__c.True);
_searchtext.setTextColor(_text_color);
_searchtext.setColor(__c.Colors.Transparent);
_searchtext.setPadding(new int[]{__c.DipToCurrent((int) (14)),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (6)),__c.DipToCurrent((int) (2))});
_searchtext.setForceDoneButton(__c.True);
// The activity, table back colour and column count are kept for search_initialize, which builds
// the dialog later.
_mact = _mac;
_mtablebackcolor = _tablebackcolor;
_mnumberofcolumns = _numberofcolumns;
return "";
}
/**
 * These getters expose the edit text's input-type constants for use with setinputtype.
 */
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
/**
 * Reports only whether mbase was initialized.
 */
public boolean  _isinitialized() throws Exception{
return _mbase.IsInitialized();
}
public String  _labeltext() throws Exception{
return _lbl1.getText();
}
public int  _labeltextcolor() throws Exception{
return _lbl1.getTextColor();
}
public float  _labeltextsize() throws Exception{
return _lbl1.getTextSize();
}
/**
 * Example: fields {id,name}, table items, search fields {name,code}, text o'k, filter active=1,
 * order {name} gives Select id, name From items Where (name Like '%o''k%' Or code Like '%o''k%')
 * And active=1 Order By name.
 */
public String  _make_query() throws Exception{
int _j = 0;
int _n = 0;
int _v = 0;
// Needs at least one field and a non-empty table name; otherwise the query is cleared to "".
if (_fields.length>0 && (_tablename).equals("") == false) { 
{
final int step3 = 1;
final int limit3 = (int) (_fields.length-1);
for (_j = (int) (0) ; (step3 > 0 && _j <= limit3) || (step3 < 0 && _j >= limit3); _j = ((int)(0 + _j + step3)) ) {
if (_j>0) { 
_query = _query+", "+_fields[_j];
 }else {
// The first field restarts the string, so any earlier query is discarded.
_query = "Select "+_fields[_j];
 };
 }
};
_query = _query+" From "+_tablename;
{
final int step19 = 1;
final int limit19 = (int) (_search_fields.length-1);
for (_n = (int) (0) ; (step19 > 0 && _n <= limit19) || (step19 < 0 && _n >= limit19); _n = ((int)(0 + _n + step19)) ) {
// single quotes in the search text are doubled so they stay inside the SQL literal
if (_n>0) { 
_query = _query+" Or "+_search_fields[_n]+" Like "+"'%"+BA.ObjectToString(_searchtext.getText()).replace("'","''")+"%'";
 }else {
_query = _query+" Where "+"("+_search_fields[_n]+" Like "+"'%"+BA.ObjectToString(_searchtext.getText()).replace("'","''")+"%'";
 };
 }
};
// The parenthesis opened at the first search field is closed only when that Where clause exists.
if (_search_fields.length>0) { 
_query = _query+")";};
// The extra filter is ANDed after the grouped ORs, or opens the Where clause itself when there are
// no search fields; it is appended as given, without quoting.
if ((_otherfilter).equals("") == false && _search_fields.length>0) { 
_query = _query+" And "+_otherfilter;
 }else if((_otherfilter).equals("") == false && _search_fields.length==0) { 
_query = _query+" Where "+_otherfilter;
 };
{
final int step33 = 1;
final int limit33 = (int) (_groupby_fields.length-1);
// Group By is emitted before Order By, the order SQL requires.
for (_v = (int) (0) ; (step33 > 0 && _v <= limit33) || (step33 < 0 && _v >= limit33); _v = ((int)(0 + _v + step33)) ) {
if (_v>0) { 
_query = _query+", "+_groupby_fields[_v];
 }else {
_query = _query+" Group By "+_groupby_fields[_v];
 };
 }
};
{
final int step39 = 1;
final int limit39 = (int) (_orderby_fields.length-1);
for (_j = (int) (0) ; (step39 > 0 && _j <= limit39) || (step39 < 0 && _j >= limit39); _j = ((int)(0 + _j + step39)) ) {
if (_j>0) { 
_query = _query+", "+_orderby_fields[_j];
 }else {
_query = _query+" Order By "+_orderby_fields[_j];
 };
 }
};
 }else {
_query = "";
 };
return _query;
}
/**
 * Returns a drawable filled with _back, with a border of thickness _thichness in colour
 * _ordercolor and corner radius _rounded.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable  _mbase_background(int _ordercolor,int _thichness,int _rounded,int _back) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _bc = null;
_bc = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bc.Initialize2(_back,_thichness,_rounded,_ordercolor);
return _bc;
}
/**
 * Returns whether a connection was taken as usable; btn_image_click opens the dialog only when
 * this is true.
 */
public boolean  _ref() throws Exception{
boolean _opendb = false;
// open the connection that fits the database type if it is not open yet
if (net.zalnetro.salesman.main._databasetype==__c.True && net.zalnetro.salesman.main._sqldb.IsInitialized()==__c.False) { 
net.zalnetro.salesman.main._sqldb = net.zalnetro.salesman.mod1._open_sqlite_database(ba,net.zalnetro.salesman.main._sqldb);
_opendb = __c.True;
 }else if(net.zalnetro.salesman.main._databasetype==__c.False && net.zalnetro.salesman.main._importhosting.SType==0 && net.zalnetro.salesman.main._mysqldb.isClosed()==__c.True) { 
_opendb = net.zalnetro.salesman.mod1._open_database(ba,__c.True);
 }else if(net.zalnetro.salesman.main._databasetype==__c.False && net.zalnetro.salesman.main._importhosting.SType==1 && net.zalnetro.salesman.main._mssqldb.isClosed()==__c.True) { 
_opendb = net.zalnetro.salesman.mod1._open_database(ba,__c.True);
 }else {
// Any other case counts as open, including a remote type other than 0 or 1, for which no load
// branch below runs.
_opendb = __c.True;
 };
// Rows are loaded with the current _query, so make_query must run before this.
if (_opendb==__c.True) { 
if (net.zalnetro.salesman.main._databasetype==__c.True) { 
_table1._loadsqlitedb(_heads,_fields,_types,_columnswidths,_query,net.zalnetro.salesman.main._sqldb);
 }else {
if (net.zalnetro.salesman.main._databasetype==__c.False && net.zalnetro.salesman.main._importhosting.SType==0) { 
_table1._loadmysqldb(_heads,_fields,_types,_columnswidths,_query,net.zalnetro.salesman.main._mysqldb);
 }else if(net.zalnetro.salesman.main._databasetype==__c.False && net.zalnetro.salesman.main._importhosting.SType==1) { 
_table1._loadmssqldb(_heads,_fields,_types,_columnswidths,_query,net.zalnetro.salesman.main._mssqldb);
 };
 };
 };
return _opendb;
}
/**
 * Removes mbase and its children; base1 and the label stay in place.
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
 * Builds the dialog content once, with searchbase's initialized state as the guard; any exception
 * is recorded as the last exception and not rethrown.
 */
public String  _search_initialize(anywheresoftware.b4a.objects.ActivityWrapper _act,int _mbackcolor,int _mbackcolumns) throws Exception{
double _reheight = net.zalnetro.salesman.main._reheight;
try { if (_searchbase.IsInitialized()==__c.False) { 
_searchbase.Initialize(ba,"SearchBase");
_btn_delete.Initialize(ba,"btn_delete");
_btn_delete.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"ad.png").getObject()));
_searchbase.setBackground((_mbase_background(_defaultbordercolor,(int) (0),__c.DipToCurrent((int) (2)),_back_color).getObject()));
_dlgparams.Initialize();
_dialogbody.Initialize(ba,"DialogBody");
_ptable.Initialize(ba,"PTable");
// The grid gets the column count, then the back colour, in that order.
_table1._initialize(ba,this,"Table1",_mbackcolumns,_mbackcolor,__c.True);
// screenmod chooses the layout: 85% width by 60% height when true, otherwise 60% width by 80%
// height.
if (net.zalnetro.salesman.mod1._screenmod(ba,_act)==__c.True) { 
_dialogbody.AddView((android.view.View)(_searchbase.getObject()),__c.DipToCurrent((int) (5)),(int) (__c.DipToCurrent((int) (5))*_reheight),(int) (__c.PerXToCurrent((float) (85),ba)-__c.DipToCurrent((int) (10))),(int) (__c.DipToCurrent((int) (35))*_reheight));
_searchbase.AddView((android.view.View)(_btn_delete.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),(int) (__c.DipToCurrent((int) (31))*_reheight),(int) (__c.DipToCurrent((int) (31))*_reheight));
// The search field starts at 25dip*reheight, over the 31dip button that starts at 2dip, and fills
// the rest of searchbase's width.
_searchbase.AddView((android.view.View)(_searchtext.getObject()),(int) (__c.DipToCurrent((int) (25))*_reheight),(int) (0),(int) (_searchbase.getWidth()-__c.DipToCurrent((int) (25))*_reheight),(int) (__c.DipToCurrent((int) (35))*_reheight));
// With reheight 1 the table starts at 45dip and is 60%y-115dip tall, ending at 60%y-70dip, which
// is 10dip inside the body height of 60%y-60dip.
_dialogbody.AddView((android.view.View)(_ptable.getObject()),__c.DipToCurrent((int) (5)),(int) (__c.DipToCurrent((int) (45))*_reheight),(int) (__c.PerXToCurrent((float) (85),ba)-__c.DipToCurrent((int) (10))),(int) (__c.PerYToCurrent((float) (60),ba)-__c.DipToCurrent((int) (70))-_reheight*__c.DipToCurrent((int) (45))));
// Wraps the panel as an activity, so table1 adds its views into ptable at ptable's full size.
_table1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_ptable.getObject()))),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),_ptable.getWidth(),_ptable.getHeight());
_dlgparams.setTitleHeight(__c.DipToCurrent((int) (70)));
_dlgparams.setDialogBody(_dialogbody.getObject());
_dlgparams.setBodyWidth(__c.PerXToCurrent((float) (85),ba));
_dlgparams.setBodyHeight((int) (__c.PerYToCurrent((float) (60),ba)-__c.DipToCurrent((int) (60))));
 }else {
_dialogbody.AddView((android.view.View)(_searchbase.getObject()),__c.DipToCurrent((int) (5)),(int) (__c.DipToCurrent((int) (5))*_reheight),(int) (__c.PerXToCurrent((float) (60),ba)-__c.DipToCurrent((int) (10))),(int) (__c.DipToCurrent((int) (35))*_reheight));
_searchbase.AddView((android.view.View)(_btn_delete.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),(int) (__c.DipToCurrent((int) (31))*_reheight),(int) (__c.DipToCurrent((int) (31))*_reheight));
_searchbase.AddView((android.view.View)(_searchtext.getObject()),(int) (__c.DipToCurrent((int) (25))*_reheight),(int) (0),(int) (_searchbase.getWidth()-__c.DipToCurrent((int) (25))*_reheight),(int) (__c.DipToCurrent((int) (35))*_reheight));
_dialogbody.AddView((android.view.View)(_ptable.getObject()),__c.DipToCurrent((int) (5)),(int) (__c.DipToCurrent((int) (45))*_reheight),(int) (__c.PerXToCurrent((float) (60),ba)-__c.DipToCurrent((int) (10))),(int) (__c.PerYToCurrent((float) (80),ba)-__c.DipToCurrent((int) (70))-_reheight*__c.DipToCurrent((int) (45))));
_table1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_ptable.getObject()))),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),_ptable.getWidth(),_ptable.getHeight());
_dlgparams.setTitleHeight(__c.DipToCurrent((int) (70)));
_dlgparams.setDialogBody(_dialogbody.getObject());
_dlgparams.setBodyWidth(__c.PerXToCurrent((float) (60),ba));
_dlgparams.setBodyHeight((int) (__c.PerYToCurrent((float) (80),ba)-__c.DipToCurrent((int) (60))));
 };
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
;
 };
return "";
}
/**
 * Enter in the dialog search field re-runs the query and reloads the grid.
 */
public String  _searchtext_enterpressed() throws Exception{
if ((_make_query()).equals("") == false) { 
_ref();};
return "";
}
/**
 * Uses the same icon rule as btn_image_click; failures are logged rather than rethrown.
 */
public String  _searchtext_textchanged(String _old,String _new) throws Exception{
try { if ((_new).equals("")) { 
if (_set_add_new_edit==__c.True) { 
_btn_delete.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"ad.png").getObject()));
 }else {
_btn_delete.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"del.png").getObject()));
 };
 }else {
_btn_delete.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"del.png").getObject()));
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("7113508364",BA.ObjectToString(__c.LastException(ba)),(int) (0));
 };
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
 * Turns add-new mode on or off and names the activity it starts.
 */
public String  _set_add_new(String _formname,boolean _add_new_edit) throws Exception{
_set_add_new_edit = _add_new_edit;
_set_add_new_formname = _formname;
return "";
}
public String  _set_otherfilter(String _filter) throws Exception{
_otherfilter = _filter;
return "";
}
/**
 * Lets code open the search dialog as if the button were pressed.
 */
public String  _set_search_click() throws Exception{
_btn_image_click();
return "";
}
public String  _set_temp_id(String _id) throws Exception{
_temp_id = _id;
return "";
}
/**
 * Only stores the colour; the redraw uses the default colour, and the active one appears on the
 * next focus gain.
 */
public String  _setacticvebordercolor(int _c) throws Exception{
_acticvebordercolor = _c;
_mbase.setBackground((_mbase_background(_defaultbordercolor,(int) (0),__c.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
public String  _setcolor(int _c) throws Exception{
_back_color = _c;
_mbase.setBackground((_mbase_background(_defaultbordercolor,(int) (0),__c.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
public String  _setdefaultbordercolor(int _c) throws Exception{
_defaultbordercolor = _c;
_mbase.setBackground((_mbase_background(_defaultbordercolor,(int) (0),__c.DipToCurrent((int) (2)),_back_color).getObject()));
return "";
}
public String  _setenabled(boolean _b) throws Exception{
_btn_image.setEnabled(_b);
_mbase.setEnabled(_b);
_edtext.setEnabled(_b);
return "";
}
public String  _setforcedonebutton(boolean _a) throws Exception{
_edtext.setForceDoneButton(_a);
return "";
}
public String  _setgravity(int _a) throws Exception{
_edtext.setGravity(_a);
return "";
}
/**
 * Applies the same 40/60 split as addtoactivity; the edit text's left and width, which depend on
 * texth, are left unchanged.
 */
public String  _setheight(int _h) throws Exception{
_lblh = (int) ((_h/(double)10)*4);
_texth = (int) (_h-_lblh);
_base1.setHeight(_h);
_lbl1.setHeight(_lblh);
_mbase.setTop(_lblh);
_mbase.setHeight(_texth);
_edtext.setHeight(_texth);
_btn_image.setHeight((int) (_texth-__c.DipToCurrent((int) (4))));
return "";
}
public String  _sethint(String _s) throws Exception{
_edtext.setHint(_s);
return "";
}
public String  _sethintcolor(int _s) throws Exception{
_edtext.setHintColor(_s);
return "";
}
public String  _setinputtype(int _t) throws Exception{
_edtext.setInputType(_t);
return "";
}
public String  _setlabelcolor(int _color) throws Exception{
_lbl_back_color = _color;
_lbl1.setColor(_lbl_back_color);
return "";
}
public String  _setlabelgravity(int _g) throws Exception{
_lbl1.setGravity(_g);
return "";
}
public String  _setlabeltext(String _text) throws Exception{
_lbltext = _text;
_lbl1.setText(BA.ObjectToCharSequence(_lbltext));
return "";
}
public String  _setlabeltextcolor(int _lblcolor) throws Exception{
_lbl_text_color = _lblcolor;
_lbl1.setTextColor(_lbl_text_color);
return "";
}
public String  _setlabeltextsize(float _t) throws Exception{
_lbl1.setTextSize(_t);
return "";
}
public String  _setlabeltypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper _t) throws Exception{
_lbl1.setTypeface(_t.getObject());
return "";
}
public String  _setleft(int _l) throws Exception{
_base1.setLeft(_l);
return "";
}
public String  _setpasswordmode(boolean _m) throws Exception{
_edtext.setPasswordMode(_m);
return "";
}
/**
 * Stores the arrays as passed, without copying; nothing is built until make_query runs.
 */
public String  _setquery(String _tn,String[] _he,String[] _fi,String[] _ty,String[] _sf,String _of,String[] _gf,String[] _orf,int[] _columnswidth) throws Exception{
_tablename = _tn;
_heads = _he;
_types = _ty;
_fields = _fi;
_search_fields = _sf;
_otherfilter = _of;
_groupby_fields = _gf;
_orderby_fields = _orf;
_columnswidths = _columnswidth;
return "";
}
public String  _setselectionstart(int _s) throws Exception{
_edtext.setSelectionStart(_s);
return "";
}
public String  _setsingleline(boolean _value) throws Exception{
_edtext.setSingleLine(_value);
return "";
}
public String  _settext(String _text) throws Exception{
_edtext.setText(BA.ObjectToCharSequence(_text));
return "";
}
public String  _settextcolor(int _color) throws Exception{
_text_color = _color;
_edtext.setTextColor(_text_color);
return "";
}
public String  _settextlength(int _value) throws Exception{
_textlength = _value;
return "";
}
public String  _settextsize(float _value) throws Exception{
_edtext.setTextSize(_value);
return "";
}
public String  _settop(int _t) throws Exception{
_base1.setTop(_t);
return "";
}
public String  _settypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper _t) throws Exception{
_edtext.setTypeface(_t.getObject());
return "";
}
public String  _setvisible(boolean _b) throws Exception{
_base1.setVisible(_b);
return "";
}
/**
 * Sizes from mbase's height as addtoactivity does: w=300 with height 60, taking a dip as 1 pixel,
 * gives a 56 button and an edit text at 50 that is 260 wide.
 */
public String  _setwidth(int _w) throws Exception{
_mbase.setWidth(_w);
_base1.setWidth(_w);
_lbl1.setWidth(_w);
_btn_image.setWidth((int) (_mbase.getHeight()-__c.DipToCurrent((int) (4))));
_edtext.setWidth((int) (_w-_mbase.getHeight()+__c.DipToCurrent((int) (10))));
_edtext.setLeft((int) (_mbase.getHeight()-__c.DipToCurrent((int) (10))));
return "";
}
public String  _setwrap(boolean _value) throws Exception{
_edtext.setWrap(_value);
return "";
}
/**
 * The clicked column is ignored; the id always comes from column 0 of the clicked row.
 */
public String  _table1_cellclick(int _col,int _row) throws Exception{
_temp_id = _table1._getvalue((int) (0),_row);
if (_mnumberofcolumns==1) { 
_temp_searchtext = _table1._getvalue((int) (0),_row);
 }else {
_temp_searchtext = _table1._getvalue((int) (1),_row);
 };
// Setting the text raises edtext_textchanged, which passes the new temp_id to the callback before
// the dialog closes.
_edtext.setText(BA.ObjectToCharSequence(_temp_searchtext));
_searchdialog.CloseDialog(__c.DialogResponse.POSITIVE);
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
/**
 * Visibility and enabled state are read from base1, but setenabled changes only the button, mbase
 * and the edit text.
 */
public boolean  _visible() throws Exception{
return _base1.getVisible();
}
}
