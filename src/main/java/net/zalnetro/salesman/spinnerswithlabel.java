/*
 * Keeps a list of strings with two indices, the selection reported to callers and the position the
 * Spinner shows, and displays them in a dialog-mode Android Spinner under a bold caption. _add,
 * _addall and _clear change the list and go through _refresh, which updates both indices and tells
 * the adapter; the adapter reads _items, _mselected and _spinpos each time it draws a row. The
 * Spinner's listener sends every selection to _sp_itemselected, which only raises ItemClick for
 * positions that differ from _spinpos, so every code path updates _spinpos before moving the
 * Spinner. _initialize must run first; list calls before _addtoactivity change only the data, and
 * the Spinner picks up _spinpos when it is created.
 */
package net.zalnetro.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Drop-down list with a caption above it, the counterpart of texteditwithlabel: the caption takes
 * 40% of the height and the drop-down the rest. Items, selection and the ItemClick event behave as
 * in spinners.
 */
public class spinnerswithlabel extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares the sub table, which is loaded once from the first
     * instance's class.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "net.zalnetro.salesman.spinnerswithlabel");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals, which resets every field of this instance.
        if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(ba))
			 this.getClass().getMethod("_class_globals", spinnerswithlabel.class).invoke(this, new Object[] {null});
         else
            ba.raiseEvent2(null, true, "class_globals", false);
        }

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// No sub is dispatched by name here; the sender is only recorded.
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
// The Spinner can still show _spinpos while _mselected is -1, for example after
// _setselectedindex(-1) with _spinpos 2; row 2 then shows "" in the closed view.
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
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public int _lblh = 0;
public int _texth = 0;
public android.widget.Spinner _sp = null;
public java.util.ArrayList<String> _items = new java.util.ArrayList<String>();
/**
 * -1 means nothing selected. After an out-of-range _setselectedindex this is -1 while _spinpos
 * keeps its old value.
 */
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
// Only the first item selects index 0; adding a second item leaves the selection as it is.
_refresh(_items.size()==1);
return "";
}
public String  _addall(anywheresoftware.b4a.objects.collections.List _list) throws Exception{
boolean _wasempty = _items.isEmpty();
// An empty List gives limit -1, so the loop does not run and nothing is selected.
final int limit = (int) (_list.getSize()-1);
for (int _i = 0; _i <= limit; _i++) {
_items.add(BA.ObjectToString(_list.Get(_i)));
}
_refresh(_wasempty && _items.size()>0);
return "";
}
/**
 * Builds the views only on the first call. The caption takes 40% of the height and the drop-down
 * the rest: height 100 gives 40 and 60.
 */
public String  _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _parent,int _left,int _top,int _width,int _height) throws Exception{
if (__c.Not(_mbase.IsInitialized())) { 
_mbase.Initialize(ba,"mBase");
// The size scales with main._reheight: 1.5 gives 21.
_mtextsize = (float) (14*_main._reheight);
// Items added earlier are already in _items, and _spinner_create restores _spinpos, so the list
// shows at once.
_spinner_create();
_lbl1.Initialize(ba,"Lbl1");
_lbl1.setTextSize((float) (14*_main._reheight));
_lbl1.setTextColor(__c.Colors.Black);
_lbl1.setColor(__c.Colors.Transparent);
_lbl1.setTypeface(__c.Typeface.DEFAULT_BOLD);
_lbl1.setGravity(__c.Gravity.CENTER_VERTICAL);
// The result is truncated: height 95 gives 9.5 * 4 = 38 for the caption and 57 for the drop-down.
_lblh = (int) ((_height/(double)10)*4);
_texth = (int) (_height-_lblh);
_parent.AddView((android.view.View)(_mbase.getObject()),_left,_top,_width,_height);
_mbase.AddView((android.view.View)(_lbl1.getObject()),(int) (0),(int) (0),_width,_lblh);
_mbase.AddView((android.view.View)(_sp),(int) (0),_lblh,_width,_texth);
 };
return "";
}
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblh = 0;
_texth = 0;
_items = new java.util.ArrayList<String>();
_mselected = -1;
_spinpos = -1;
_mtextsize = 14;
_acticvebordercolor = anywheresoftware.b4a.keywords.Common.Colors.Red;
// Read once when the globals run; a later change to main._bordercolor does not reach this control.
_defaultbordercolor = _main._bordercolor;
_back_color = anywheresoftware.b4a.keywords.Common.Colors.White;
_text_color = anywheresoftware.b4a.keywords.Common.Colors.Black;
return "";
}
public String  _clear() throws Exception{
_items.clear();
_mselected = -1;
// Resetting _spinpos lets the next _add select index 0 again.
_spinpos = -1;
_refresh(false);
return "";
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
// Both indices become 0 before setSelection(0), so the listener's report of position 0 matches
// _spinpos and raises no event.
_mselected = (int) (0);
_spinpos = (int) (0);
 };
if (_adapter != null) { 
_adapter.notifyDataSetChanged();
if (_select0) { 
// Before the views exist only the indices change; _spinner_create applies _spinpos later.
_sp.setSelection((int) (0));};
 };
return "";
}
public int  _selectedindex() throws Exception{
return _mselected;
}
public String  _selecteditem() throws Exception{
// Returns "" both for -1 and for an index the list no longer has.
if (_mselected<0 || _mselected>=_items.size()) { 
return "";};
return _items.get(_mselected);
}
/**
 * Enables or disables the whole control.
 */
public String  _setenabled(boolean _enabled) throws Exception{
_mbase.setEnabled(_enabled);
// _sp only exists after _addtoactivity has run.
_sp.setEnabled(_enabled);
return "";
}
public String  _setlabeltext(String _text) throws Exception{
_lbl1.setText(BA.ObjectToCharSequence(_text));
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
// Set before setSelection so the listener sees its own position and returns early.
_spinpos = _index;
if (_sp != null) { 
_sp.setSelection(_index);};
 };
if (_adapter != null) { 
// Also runs in the out-of-range case, so the closed view redraws blank.
_adapter.notifyDataSetChanged();};
return "";
}
public String  _settextsize(float _size) throws Exception{
// Rows take the new size as they are redrawn; the caption keeps its size.
_mtextsize = _size;
if (_adapter != null) { 
_adapter.notifyDataSetChanged();};
return "";
}
/**
 * Called for every selection the drop-down reports. The position that code set (or that is already
 * shown) is not a user pick and raises nothing.
 */
public String  _sp_itemselected(int _position) throws Exception{
// Also drops reports for positions the list no longer holds, for example after _clear.
if (_position==_spinpos || _position<0 || _position>=_items.size()) { 
return "";};
_spinpos = _position;
_mselected = _position;
// A callback without the sub is skipped; otherwise it gets the position and the item text.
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
// Corner radius 0 and a 2 dip border in the given colour.
_normal.Initialize2(_backcolor,(int) (0),__c.DipToCurrent((int) (2)),_bordercolor);
_active.Initialize2(_backcolor,(int) (0),__c.DipToCurrent((int) (2)),_activecolor);
// The focused state is added first because a StateListDrawable takes the first state that matches;
// the empty state set would match every state.
_stl.AddState(android.R.attr.state_focused,(android.graphics.drawable.Drawable)(_active.getObject()));
_stl.AddState2(new int[]{},(android.graphics.drawable.Drawable)(_normal.getObject()));
return _stl;
}
public String  _spinner_create() throws Exception{
// MODE_DIALOG shows the items in a dialog, not a pop-up under the view.
_sp = new android.widget.Spinner(ba.context,android.widget.Spinner.MODE_DIALOG);
_adapter = new ItemsAdapter();
_sp.setAdapter(_adapter);
_sp.setBackground((android.graphics.drawable.Drawable)(_spinner_background(_defaultbordercolor,_acticvebordercolor,_back_color).getObject()));
// Restores a selection made while the list was filled before the views existed.
if (_spinpos>=0) { 
_sp.setSelection(_spinpos);};
_sp.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
public void onItemSelected(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
try {
_sp_itemselected(position);
} catch (Exception e) {
// The listener interface cannot throw checked exceptions, so they are wrapped.
throw new RuntimeException(e);
}
}
public void onNothingSelected(android.widget.AdapterView<?> parent) {
}
});
return "";
}
}
