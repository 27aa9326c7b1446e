/*
 * Lays out a simpler form. Views are scaled, the toolbar height is chosen from screen size and
 * orientation, panel1 fills the height under the toolbar and panel0, and edtext1 is widened to the
 * screen with the same margin on both sides.
 */
package net.zalnetro.salesman.designerscripts;

public class LS_l_frmcard3
{
    
/**
 * panel1's top and height both read the toolbar height, so the toolbar must be sized first.
 * edtext1's width is width minus twice its own left, e.g. 1280 − 2×40 = 1200 in landscape.
 */
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViews, int width , int height , float scale)
{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerViews);
        // toolbar height depends on screen size and orientation
        if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() > 6.5) {
            ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("actoolbarlight1").vw).setHeight((int) (64d * scale));
        }
        else {
            // Screens reported larger than 6.5 skip this test and get 64×scale whatever their
            // orientation.
            if (anywheresoftware.b4a.BA.ObjectToBoolean(String.valueOf(anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()))) {
                ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("actoolbarlight1").vw).setHeight((int) (56d * scale));
            }
            else {
                ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("actoolbarlight1").vw).setHeight((int) (48d * scale));
            }
        }
        
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel1").vw)).setTop((int) (0d + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("actoolbarlight1").vw)).getHeight() * 1 + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel0").vw)).getHeight() * 1));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("panel1").vw).setHeight((int) ((height - 0) * 1d - ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("actoolbarlight1").vw).getHeight() * 1 - ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("panel0").vw).getHeight() * 1));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("edtext1").vw)).setWidth((int) (width - 0 - ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("edtext1").vw)).getLeft() * 2d));
 }
}
