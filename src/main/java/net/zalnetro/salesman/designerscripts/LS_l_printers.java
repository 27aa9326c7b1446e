/*
 * Splits a settings screen into two side-by-side panels under the toolbar and panel0. panel1 takes
 * a quarter of the width and holds printerslist, and panel2 takes the other three quarters and
 * holds edtext1. Both panels share the same top and fill the remaining height, so the toolbar
 * height is set first because both read it.
 */
package net.zalnetro.salesman.designerscripts;

public class LS_l_printers
{
    
/**
 * With width 1280, panel1 is 320 wide and panel2 960. Each is cast to int separately, so for
 * widths not divisible by 4 the two can add up to one pixel less than the width. printerslist is
 * 4×scale narrower and shorter than panel1, e.g. 312 wide at scale 2. edtext1's width is panel2's
 * width minus twice its own left. Only widths, tops and heights are set here; the panels' left
 * positions keep their scaled values.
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
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel2").vw)).setTop((int) (0d + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("actoolbarlight1").vw)).getHeight() * 1 + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel0").vw)).getHeight() * 1));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("panel1").vw).setHeight((int) ((height - 0) * 1d - ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("actoolbarlight1").vw).getHeight() * 1 - ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("panel0").vw).getHeight() * 1));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("panel2").vw).setHeight((int) ((height - 0) * 1d - ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("actoolbarlight1").vw).getHeight() * 1 - ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("panel0").vw).getHeight() * 1));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel1").vw)).setWidth((int) ((width * 0.25d)));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel2").vw)).setWidth((int) ((width * 0.75d)));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("printerslist").vw)).setWidth((int) ((designerViews.get("panel1").vw.getWidth() - (scale * 4d))));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("printerslist").vw)).setHeight((int) ((designerViews.get("panel1").vw.getHeight() - (scale * 4d))));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("edtext1").vw)).setWidth((int) ((designerViews.get("panel2").vw.getWidth() - (designerViews.get("edtext1").vw.getLeft()) * 2d)));
 }
}
