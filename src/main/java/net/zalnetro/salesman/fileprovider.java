package net.zalnetro.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * The folder whose files the app hands to other apps (starter._sharedfolder). The URI of a file
 * there is its plain file:// URI.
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
_dir = ba.context.getExternalFilesDir(null);
if (_dir==null) { 
_dir = ba.context.getFilesDir();};
_dir = new java.io.File(_dir,"shared");
_dir.mkdirs();
_sharedfolder = _dir.getAbsolutePath();
return "";
}
public Object  _getfileuri(String _filename) throws Exception{
return (Object)(android.net.Uri.fromFile(new java.io.File(_sharedfolder,_filename)));
}
}
