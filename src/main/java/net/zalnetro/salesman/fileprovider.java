package net.zalnetro.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * The folder whose files the app hands to other apps (starter._sharedfolder). The URI of a file
 * there is a content:// URI that the app's provider below serves; an intent that carries it grants
 * the reader access with flag 1 (FLAG_GRANT_READ_URI_PERMISSION).
 */
public class fileprovider extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "net.zalnetro.salesman.fileprovider");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(ba))
			 this.getClass().getMethod("_class_globals", fileprovider.class).invoke(this, new Object[] {null});
         else
            ba.raiseEvent2(null, true, "class_globals", false);
        }

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

public anywheresoftware.b4a.keywords.Common __c = null;
public String  _sharedfolder = "";
public String  _class_globals() throws Exception{
_sharedfolder = "";
return "";
}
/**
 * The shared folder is "shared" under the app's external files folder (the internal one when there
 * is no external storage), so a viewer app can read what the app writes there.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
java.io.File _dir = null;
innerInitialize(_ba);
_dir = _folder(ba.context);
_dir.mkdirs();
_sharedfolder = _dir.getAbsolutePath();
return "";
}
private static java.io.File  _folder(android.content.Context _context) {
java.io.File _dir = _context.getExternalFilesDir(null);
if (_dir==null) { 
_dir = _context.getFilesDir();};
return new java.io.File(_dir,"shared");
}
public Object  _getfileuri(String _filename) throws Exception{
return (Object)(android.net.Uri.parse("content://"+ba.context.getPackageName()+".provider/"+android.net.Uri.encode(_filename)));
}
/**
 * Serves the shared folder's files, read only, under the URIs of _getfileuri; a URI's last
 * segment is taken as a file name in that folder. The intents that hand a file on give its type.
 */
public static class provider extends android.content.ContentProvider {
@Override public boolean onCreate() {
return true;
}
private java.io.File _file(android.net.Uri _uri) {
return new java.io.File(_folder(getContext()),new java.io.File(_uri.getLastPathSegment()).getName());
}
@Override public android.os.ParcelFileDescriptor openFile(android.net.Uri _uri,String _mode) throws java.io.FileNotFoundException {
return android.os.ParcelFileDescriptor.open(_file(_uri),android.os.ParcelFileDescriptor.MODE_READ_ONLY);
}
@Override public android.database.Cursor query(android.net.Uri _uri,String[] _projection,String _selection,String[] _selectionargs,String _sortorder) {
android.database.MatrixCursor _c = new android.database.MatrixCursor(new String[]{android.provider.OpenableColumns.DISPLAY_NAME,android.provider.OpenableColumns.SIZE});
_c.addRow(new Object[]{_file(_uri).getName(),_file(_uri).length()});
return _c;
}
@Override public String getType(android.net.Uri _uri) {
return null;
}
@Override public android.net.Uri insert(android.net.Uri _uri,android.content.ContentValues _values) {
return null;
}
@Override public int update(android.net.Uri _uri,android.content.ContentValues _values,String _selection,String[] _selectionargs) {
return 0;
}
@Override public int delete(android.net.Uri _uri,String _selection,String[] _selectionargs) {
return 0;
}
}
}
