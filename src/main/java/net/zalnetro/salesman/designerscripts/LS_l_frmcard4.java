/*
 * Arranges an editing screen. A toolbar, panel0 and panel1 sit at the top, panel2 and a footer are
 * stacked at the bottom, and a row of five command buttons is right-aligned in the footer. After
 * scaling, the method sets the toolbar height, gives panel1 the height left between the top and
 * bottom groups, pins footer and panel2 to the bottom, insets panel4 inside panel3, and places the
 * buttons. Everything runs in one static method over the named views in the map.
 */
package net.zalnetro.salesman.designerscripts;

public class LS_l_frmcard4
{
    
/**
 * Buttons are placed right to left at footer width minus n times their own width, for n from 1 to
 * 5. With a footer 720 wide and buttons 96 wide, that puts cmdinsert at 624, cmdcopy at 528,
 * cmdcut at 432, cmdpast at 336 and cmddel at 240. The footer's width is read after it is scaled.
 */
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViews, int width , int height , float scale)
{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 // Every size set below overrides the scaled one. panel4 reads panel3's new width and height, so
 // panel3 must be resized first. panel4 ends up 10×scale smaller than panel3 and offset 5×scale,
 // which leaves a 5×scale border on every side.
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerViews);
        // toolbar height depends on screen size and orientation
        if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() > 6.5) {
            ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("actoolbarlight1").vw).setHeight((int) (64d * scale));
        }
        else {
            // panel1's height subtracts the toolbar, panel0, footer and panel2 heights, e.g. 1280
            // − 112 − 80 − 96 − 96 = 896. panel2's top is height minus twice the footer's height,
            // so panel2 sits directly above the footer only when the two share a height.
            if (anywheresoftware.b4a.BA.ObjectToBoolean(String.valueOf(anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()))) {
                ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("actoolbarlight1").vw).setHeight((int) (56d * scale));
            }
            else {
                ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("actoolbarlight1").vw).setHeight((int) (48d * scale));
            }
        }
        
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel1").vw)).setTop((int) (0d + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("actoolbarlight1").vw)).getHeight() * 1 + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel0").vw)).getHeight() * 1));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("panel1").vw).setHeight((int) ((height - 0) * 1d - ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("actoolbarlight1").vw).getHeight() * 1 - ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("footer").vw).getHeight() * 1 - ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("panel2").vw).getHeight() * 1 - ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("panel0").vw).getHeight() * 1));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("footer").vw)).setTop((int) ((height - 0) * 1d - ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("footer").vw)).getHeight() * 1));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel2").vw)).setTop((int) ((height - 0) * 1d - ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("footer").vw)).getHeight() * 2d));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel3").vw)).setLeft((int) (0 + 2d * scale));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel3").vw)).setWidth((int) (width - 0 - 4d * scale));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("panel4").vw).setHeight((int) ((designerViews.get("panel3").vw.getHeight() - (10d * scale))));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("panel4").vw).setWidth((int) ((designerViews.get("panel3").vw.getWidth() - (10d * scale))));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel4").vw)).setLeft((int) (0 + 5d * scale));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel4").vw)).setTop((int) (0 + 5d * scale));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("cmdinsert").vw)).setLeft((int) ((designerViews.get("footer").vw.getWidth()) - (designerViews.get("cmdinsert").vw.getWidth()) * 1));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("cmdcopy").vw)).setLeft((int) ((designerViews.get("footer").vw.getWidth()) - (designerViews.get("cmdcopy").vw.getWidth()) * 2d));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("cmdcut").vw)).setLeft((int) ((designerViews.get("footer").vw.getWidth()) - (designerViews.get("cmdcut").vw.getWidth()) * 3d));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("cmdpast").vw)).setLeft((int) ((designerViews.get("footer").vw.getWidth()) - (designerViews.get("cmdpast").vw.getWidth()) * 4d));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("cmddel").vw)).setLeft((int) ((designerViews.get("footer").vw.getWidth()) - (designerViews.get("cmddel").vw.getWidth()) * 5d));
 }
}
