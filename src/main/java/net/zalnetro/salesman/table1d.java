package net.zalnetro.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Table of rows loaded from a query, with a header row; the owner reads cells with
 * _getvalue(column, row). The members are filled in with the issue that brings up its screens.
 */
public class table1d extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "net.zalnetro.salesman.table1d");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(ba))
			 this.getClass().getMethod("_class_globals", table1d.class).invoke(this, new Object[] {null});
         else
            ba.raiseEvent2(null, true, "class_globals", false);
        }

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

public anywheresoftware.b4a.keywords.Common __c = null;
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
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname,int _numberofcolumns,int _color,boolean _flag) throws Exception{
innerInitialize(_ba);
return "";
}
public int  _loadmssqldb(String[] _headers,String[] _fields,String[] _types,int[] _widths,String _query,net.zalnetro.libs.MSSQL _db) throws Exception{
return 0;
}
public int  _loadmysqldb(String[] _headers,String[] _fields,String[] _types,int[] _widths,String _query,net.zalnetro.libs.MYSQL _db) throws Exception{
return 0;
}
public int  _loadsqlitedb(String[] _headers,String[] _fields,String[] _types,int[] _widths,String _query,anywheresoftware.b4a.sql.SQL _db) throws Exception{
return 0;
}
public int  _rowcount() throws Exception{
return 0;
}
}
