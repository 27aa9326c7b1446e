package net.zalnetro.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Editable table of rows (document lines, statements); the owner reads and writes cells
 * with _getvalue / _setvalue(column, row). The members are filled in with the issue that brings up
 * its screens.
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

public anywheresoftware.b4a.keywords.Common __c = null;
public String  _add_row() throws Exception{
return "";
}
public String  _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _parent,int _left,int _top,int _width,int _height) throws Exception{
return "";
}
public String  _class_globals() throws Exception{
return "";
}
public int  _columncount() throws Exception{
return 0;
}
public anywheresoftware.b4a.objects.LabelWrapper  _getheader(int _column) throws Exception{
return new anywheresoftware.b4a.objects.LabelWrapper();
}
public String  _getvalue(int _column,int _row) throws Exception{
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname,int _numberofcolumns,int _color) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _insertrow(int _row) throws Exception{
return "";
}
public int  _loadsqlitedb(String[] _headers,String[] _fields,String[] _types,int[] _widths,String _query,anywheresoftware.b4a.sql.SQL _db) throws Exception{
return 0;
}
public String  _removeat(int _row) throws Exception{
return "";
}
public int  _rowcount() throws Exception{
return 0;
}
public String  _setvalue(int _column,int _row,String _value) throws Exception{
return "";
}
}
