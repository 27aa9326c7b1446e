package net.zalnetro.salesman;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Button showing an image over a caption, used for the document tiles of invoiceslist and
 * orderslist. A tap raises <eventname>_Click(id, tag) on the callback: the id set with _set_id and
 * the tag given to _initialize.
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
public String _eventname = "";
public Object _callback = null;
public String _id = "";
public String _tag = "";
/**
 * Share of the height taken by the image; the caption fills the rest below it.
 */
public double _rate = 0;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
public net.zalnetro.salesman.main _main = null;
public net.zalnetro.salesman.mod1 _mod1 = null;
/**
 * Puts the tile on the parent; the image takes the top _rate of the height (0.5 gives the upper
 * half) and the caption the rest.
 */
public String  _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _parent,int _left,int _top,int _width,int _height) throws Exception{
int _imgh = 0;
_imgh = (int) (_height*_rate);
_parent.AddView((android.view.View)(_mbase.getObject()),_left,_top,_width,_height);
_mbase.AddView((android.view.View)(_img.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),(int) (_width-__c.DipToCurrent((int) (4))),(int) (_imgh-__c.DipToCurrent((int) (2))));
_mbase.AddView((android.view.View)(_lbl.getObject()),(int) (0),_imgh,_width,(int) (_height-_imgh));
return "";
}
public String  _class_globals() throws Exception{
_eventname = "";
_callback = new Object();
_id = "";
_tag = "";
_rate = 0.5;
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * The caption is _text1, with _text2 on a line below it when given.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback1,String _eventname1,String _text1,String _text2,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,int _width,int _height,double _rate1,String _tag1) throws Exception{
innerInitialize(_ba);
_callback = _callback1;
_eventname = _eventname1;
_tag = _tag1;
_rate = _rate1;
_mbase.Initialize(ba,"mBase");
_img.Initialize(ba,"");
_lbl.Initialize(ba,"");
_mbase.setBackground((android.graphics.drawable.Drawable)(_mod1._buttonbackgroud(ba,_main._headbackcolor).getObject()));
if (_bmp != null && _bmp.IsInitialized()) { 
_img.setBitmap((android.graphics.Bitmap)(_bmp.getObject()));};
_img.setGravity(__c.Gravity.CENTER);
if ((_text2).equals("")) { 
_lbl.setText(BA.ObjectToCharSequence(_text1));
 }else {
_lbl.setText(BA.ObjectToCharSequence(_text1+__c.CRLF+_text2));
 };
_lbl.setTextColor(__c.Colors.White);
_lbl.setGravity(__c.Gravity.CENTER);
return "";
}
public String  _mbase_click() throws Exception{
if (__c.SubExists(ba,_callback,_eventname+"_Click")) { 
__c.CallSubNew3(ba,_callback,_eventname+"_Click",(Object)(_id),(Object)(_tag));};
return "";
}
public String  _set_id(String _id1) throws Exception{
_id = _id1;
return "";
}
public String  _settextsize(float _size) throws Exception{
_lbl.setTextSize(_size);
return "";
}
}
