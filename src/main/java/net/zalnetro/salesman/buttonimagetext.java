package net.zalnetro.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Button showing an image and a caption, used for the document tiles of invoiceslist and
 * orderslist. The members are filled in with the issue that brings up those lists.
 */
public class buttonimagetext extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "net.zalnetro.salesman.buttonimagetext");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(ba))
			 this.getClass().getMethod("_class_globals", buttonimagetext.class).invoke(this, new Object[] {null});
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
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname,String _text1,String _text2,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,int _width,int _height,double _rate,String _tag) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _set_id(String _id) throws Exception{
return "";
}
public String  _settextsize(float _size) throws Exception{
return "";
}
}
