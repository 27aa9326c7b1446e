/*
 * Lays out an entry screen. panel2 is pinned to the bottom, and panel1 fills the space between the
 * toolbar plus panel0 and panel2. scrollview1 is sized to panel1, two buttons share panel2's
 * width, and edt01 is stretched across the screen. One static method does all of this, reading
 * bounds set by its earlier steps.
 */
package net.zalnetro.salesman.designerscripts;

public class LS_l_frmnew
{
    
/**
 * panel2's scaled height feeds panel1's height, e.g. 1280 − 112 − 80 − 96 = 992 with toolbar 112,
 * panel0 80 and panel2 96. Each button takes half of panel2's width less one and a half times
 * btn01's left margin. With panel2 720 wide and a margin of 20, each is 360 − 30 = 330 wide, and
 * btn02 starts at 20 + 330 + 20 = 370, so the row ends 20 from the right with three equal gaps.
 */
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViews, int width , int height , float scale)
{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 // btn02's left reads btn01's new width, so btn01 must be sized before btn02 is moved. edt01's
 // width is width minus twice its own left, which keeps its margins equal.
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerViews);
        // toolbar height depends on screen size and orientation
        if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() > 6.5) {
            ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("actoolbarlight1").vw).setHeight((int) (64d * scale));
        }
        else {
            if (anywheresoftware.b4a.BA.ObjectToBoolean(String.valueOf(anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()))) {
                ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("actoolbarlight1").vw).setHeight((int) (56d * scale));
            }
            else {
                ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("actoolbarlight1").vw).setHeight((int) (48d * scale));
            }
        }
        
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel2").vw)).setTop((int) ((height - 0) * 1d - ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel2").vw)).getHeight() * 1));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel1").vw)).setTop((int) (0d + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("actoolbarlight1").vw)).getHeight() * 1 + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel0").vw)).getHeight() * 1));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("panel1").vw).setHeight((int) ((height - 0) * 1d - ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("actoolbarlight1").vw).getHeight() * 1 - ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("panel2").vw).getHeight() * 1 - ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("panel0").vw).getHeight() * 1));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("scrollview1").vw)).setWidth((int) ((0 + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel1").vw)).getWidth() * 1)));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("scrollview1").vw)).setHeight((int) ((0 + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel1").vw)).getHeight() * 1)));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("btn01").vw)).setWidth((int) ((designerViews.get("panel2").vw.getWidth() / 2d - (designerViews.get("btn01").vw.getLeft() + designerViews.get("btn01").vw.getLeft() / 2d * 1))));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("btn02").vw)).setWidth((int) ((designerViews.get("panel2").vw.getWidth() / 2d - (designerViews.get("btn01").vw.getLeft() + designerViews.get("btn01").vw.getLeft() / 2d * 1))));
        // btn02 sits after btn01 with the same gap as btn01's left margin
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("btn02").vw)).setLeft((int) (0 + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("btn01").vw)).getLeft() * 1 + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("btn01").vw)).getWidth() * 1 + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("btn01").vw)).getLeft() * 1));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("edt01").vw)).setWidth((int) (width - 0 - ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("edt01").vw)).getLeft() * 2d));
 }
}
