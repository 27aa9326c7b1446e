/*
 * Lays out a screen with a toolbar, panel0, panel1 and panel2 stacked from the top. After scaling
 * all views and setting the toolbar height, it places panel1 directly under the toolbar and
 * panel0, then panel2 directly under panel1. panel2 takes all the height that is left, while
 * panel0 and panel1 keep their scaled heights. One static method reads and writes the views by
 * name in the given map.
 */
package net.zalnetro.salesman.designerscripts;

public class LS_l_constants
{
    
/**
 * Tops and heights are computed from heights that earlier steps set, so the toolbar step must run
 * first. For example, height 1280, toolbar 112, panel0 80 and panel1 300 give panel2 a top of 492
 * and a height of 788.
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
            if (anywheresoftware.b4a.BA.ObjectToBoolean(String.valueOf(anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()))) {
                ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("actoolbarlight1").vw).setHeight((int) (56d * scale));
            }
            else {
                ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("actoolbarlight1").vw).setHeight((int) (48d * scale));
            }
        }
        
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel1").vw)).setTop((int) (0d + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("actoolbarlight1").vw)).getHeight() * 1 + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel0").vw)).getHeight() * 1));
        
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel2").vw)).setTop((int) (0d + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("actoolbarlight1").vw)).getHeight() * 1 + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel1").vw)).getHeight() * 1 + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel0").vw)).getHeight() * 1));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("panel2").vw).setHeight((int) ((height - 0) * 1d - ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("panel1").vw).getHeight() * 1 - ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("actoolbarlight1").vw).getHeight() * 1 - ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("panel0").vw).getHeight() * 1));
 }
}
