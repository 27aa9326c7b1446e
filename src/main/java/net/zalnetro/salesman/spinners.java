package net.zalnetro.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Bordered drop-down list, the counterpart of textedit. Items are Strings kept in insertion order,
 * so an index is the insertion position. Filling an empty list selects index 0. A pick by the user
 * raises EventName_ItemClick(Position, Value) in the callback; selections made in code raise
 * nothing.
 */
public class spinners extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "net.zalnetro.salesman.spinners");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(ba))
			 this.getClass().getMethod("_class_globals", spinners.class).invoke(this, new Object[] {null});
         else
            ba.raiseEvent2(null, true, "class_globals", false);
        }

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

/**
 * Shows the items in the drop-down. The closed view shows the selected item, or nothing while no
 * item is selected.
 */
private class ItemsAdapter extends android.widget.BaseAdapter {
public int getCount() {
return _items.size();
}
public Object getItem(int position) {
return _items.get(position);
}
public long getItemId(int position) {
return position;
}
public android.view.View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {
return _item_view(convertView, (_mselected < 0 && position == _spinpos) ? "" : _items.get(position), 2);
}
public android.view.View getDropDownView(int position, android.view.View convertView, android.view.ViewGroup parent) {
return _item_view(convertView, _items.get(position), 10);
}
}

public anywheresoftware.b4a.keywords.Common __c = null;
public String  _meventname = "";
public Object _mcallback = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public android.widget.Spinner _sp = null;
public java.util.ArrayList<String> _items = new java.util.ArrayList<String>();
public int _mselected = -1;
public int _spinpos = -1;
public float _mtextsize = 14;
public int _acticvebordercolor = 0;
public int _defaultbordercolor = 0;
public int _back_color = 0;
public int _text_color = 0;
private ItemsAdapter _adapter = null;
public net.zalnetro.salesman.main _main = null;

public String  _add(String _item) throws Exception{
_items.add(_item);
_refresh(_items.size()==1);
return "";
}
public String  _addall(anywheresoftware.b4a.objects.collections.List _list) throws Exception{
boolean _wasempty = _items.isEmpty();
final int limit = (int) (_list.getSize()-1);
for (int _i = 0; _i <= limit; _i++) {
_items.add(BA.ObjectToString(_list.Get(_i)));
}
_refresh(_wasempty && _items.size()>0);
return "";
}
/**
 * Builds the views only on the first call, like textedit: the panel at the given bounds and the
 * drop-down filling it.
 */
public String  _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _ac,int _left1,int _top1,int _width1,int _height1) throws Exception{
if (__c.Not(_mbase.IsInitialized())) { 
_mbase.Initialize(ba,"mBase");
_mtextsize = (float) (14*_main._reheight);
_spinner_create();
_ac.AddView((android.view.View)(_mbase.getObject()),_left1,_top1,_width1,_height1);
_mbase.AddView((android.view.View)(_sp),(int) (0),(int) (0),_width1,_height1);
 };
return "";
}
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_items = new java.util.ArrayList<String>();
_mselected = -1;
_spinpos = -1;
_mtextsize = 14;
_acticvebordercolor = anywheresoftware.b4a.keywords.Common.Colors.Red;
_defaultbordercolor = _main._bordercolor;
_back_color = anywheresoftware.b4a.keywords.Common.Colors.White;
_text_color = anywheresoftware.b4a.keywords.Common.Colors.Black;
return "";
}
public String  _clear() throws Exception{
_items.clear();
_mselected = -1;
_spinpos = -1;
_refresh(false);
return "";
}
/**
 * Designer path: the drop-down takes the designer label's text size and colour and fills the base
 * panel, following it when the designer script resizes the base.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base1,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = _base1;
_mtextsize = _lbl.getTextSize();
_text_color = _lbl.getTextColor();
_spinner_create();
// -1 is MATCH_PARENT: the drop-down keeps filling the base when the script resizes it.
_mbase.AddView((android.view.View)(_sp),(int) (0),(int) (0),(int) (-1),(int) (-1));
return "";
}
public int  _getheight() throws Exception{
return _mbase.getHeight();
}
public int  _gettop() throws Exception{
return _mbase.getTop();
}
public int  _getwidth() throws Exception{
return _mbase.getWidth();
}
public int  _indexof(String _value) throws Exception{
return _items.indexOf(_value);
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
return "";
}
/**
 * One row of text: the closed view (small padding) or a drop-down row (larger padding).
 */
public android.widget.TextView  _item_view(android.view.View _convertview,String _text,int _padding) {
android.widget.TextView _tv = (_convertview instanceof android.widget.TextView) ? (android.widget.TextView) _convertview : new android.widget.TextView(ba.context);
_tv.setText(_text);
_tv.setTextSize(_mtextsize);
_tv.setTextColor(_text_color);
_tv.setSingleLine(true);
_tv.setGravity(android.view.Gravity.CENTER_VERTICAL);
_tv.setPadding(__c.DipToCurrent(6),__c.DipToCurrent(_padding),__c.DipToCurrent(6),__c.DipToCurrent(_padding));
return _tv;
}
/**
 * Redraws the views after a change. With select0 the first item becomes the selection, as after
 * filling an empty list.
 */
public String  _refresh(boolean _select0) throws Exception{
if (_select0) { 
_mselected = (int) (0);
_spinpos = (int) (0);
 };
if (_adapter != null) { 
_adapter.notifyDataSetChanged();
if (_select0) { 
_sp.setSelection((int) (0));};
 };
return "";
}
public int  _selectedindex() throws Exception{
return _mselected;
}
public String  _selecteditem() throws Exception{
if (_mselected<0 || _mselected>=_items.size()) { 
return "";};
return _items.get(_mselected);
}
public String  _setacticvebordercolor(int _acticvebordercolor_new) throws Exception{
_acticvebordercolor = _acticvebordercolor_new;
if (_sp != null) { 
_sp.setBackground((android.graphics.drawable.Drawable)(_spinner_background(_defaultbordercolor,_acticvebordercolor,_back_color).getObject()));};
return "";
}
/**
 * An index outside the list (-1 for an unknown value) leaves nothing selected. No event is
 * raised.
 */
public String  _setselectedindex(int _index) throws Exception{
if (_index<0 || _index>=_items.size()) { 
_mselected = (int) (-1);
 }else {
_mselected = _index;
_spinpos = _index;
if (_sp != null) { 
_sp.setSelection(_index);};
 };
if (_adapter != null) { 
_adapter.notifyDataSetChanged();};
return "";
}
public String  _settextsize(float _size) throws Exception{
_mtextsize = _size;
if (_adapter != null) { 
_adapter.notifyDataSetChanged();};
return "";
}
public int  _size() throws Exception{
return _items.size();
}
/**
 * Called for every selection the drop-down reports. The position that code set (or that is already
 * shown) is not a user pick and raises nothing.
 */
public String  _sp_itemselected(int _position) throws Exception{
if (_position==_spinpos || _position<0 || _position>=_items.size()) { 
return "";};
_spinpos = _position;
_mselected = _position;
if (__c.SubExists(ba,_mcallback,_meventname+"_ItemClick")) { 
__c.CallSubNew3(ba,_mcallback,_meventname+"_ItemClick",(Object)(_position),(Object)(_items.get(_position)));
 };
return "";
}
/**
 * Border in the default colour, the active colour while focused.
 */
public anywheresoftware.b4a.objects.drawable.StateListDrawable  _spinner_background(int _bordercolor,int _activecolor,int _backcolor) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _normal = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _active = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _stl = null;
_normal = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_active = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_stl = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_stl.Initialize();
_normal.Initialize2(_backcolor,(int) (0),__c.DipToCurrent((int) (2)),_bordercolor);
_active.Initialize2(_backcolor,(int) (0),__c.DipToCurrent((int) (2)),_activecolor);
_stl.AddState(android.R.attr.state_focused,(android.graphics.drawable.Drawable)(_active.getObject()));
_stl.AddState2(new int[]{},(android.graphics.drawable.Drawable)(_normal.getObject()));
return _stl;
}
public String  _spinner_create() throws Exception{
_sp = new android.widget.Spinner(ba.context,android.widget.Spinner.MODE_DIALOG);
_adapter = new ItemsAdapter();
_sp.setAdapter(_adapter);
_sp.setBackground((android.graphics.drawable.Drawable)(_spinner_background(_defaultbordercolor,_acticvebordercolor,_back_color).getObject()));
if (_spinpos>=0) { 
_sp.setSelection(_spinpos);};
_sp.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
public void onItemSelected(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
try {
_sp_itemselected(position);
} catch (Exception e) {
throw new RuntimeException(e);
}
}
public void onNothingSelected(android.widget.AdapterView<?> parent) {
}
});
return "";
}
public float  _textsize() throws Exception{
return _mtextsize;
}
}
