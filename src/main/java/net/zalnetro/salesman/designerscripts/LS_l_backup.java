/*
 * Sizes the views of one screen layout. After every view is scaled, it sets the toolbar height,
 * stretches panel1 over the space under the toolbar and panel0, and widens the labels and the
 * progress bar to fit the screen width. A single static method reads views by name from the map it
 * is given and writes their new bounds back, so each step depends on values written by the steps
 * before it.
 */
package net.zalnetro.salesman.designerscripts;

public class LS_l_backup
{
    
/**
 * Every name looked up here must be in designerViews, because each get result is dereferenced at
 * once. l_lastbackup's width is width minus the logo's width minus three times the logo's left,
 * e.g. 720 − 96 − 3×16 = 576, which leaves equal gaps left of the logo, between logo and label,
 * and right of the label. l_lastdate and l_filesize copy that width, so they must come after it.
 */
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViews, int width , int height , float scale)
{
 // The rate must be set before scaleAll applies it to every view in the map; the explicit sizes
 // below then override the scaled values.
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerViews);
        // toolbar height depends on screen size and orientation
        if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() > 6.5) {
            ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("actoolbarlight1").vw).setHeight((int) (64d * scale));
        }
        else {
            // Portrait gives 56×scale and landscape 48×scale, e.g. 112 or 96 pixels at scale 2.
            // panel1's top and height below read this height, so it must be set first.
            if (anywheresoftware.b4a.BA.ObjectToBoolean(String.valueOf(anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()))) {
                ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("actoolbarlight1").vw).setHeight((int) (56d * scale));
            }
            else {
                ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("actoolbarlight1").vw).setHeight((int) (48d * scale));
            }
        }
        
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel1").vw)).setTop((int) (0d + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("actoolbarlight1").vw)).getHeight() * 1 + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel0").vw)).getHeight() * 1));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("panel1").vw).setHeight((int) ((height - 0) * 1d - ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("actoolbarlight1").vw).getHeight() * 1 - ((anywheresoftware.b4a.objects.ViewWrapper<?>)designerViews.get("panel0").vw).getHeight() * 1));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("l_lastbackup").vw)).setWidth((int) (width - 0 - ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("l_logo").vw)).getWidth() * 1 - ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("l_logo").vw)).getLeft() * 3d));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("l_lastdate").vw)).setWidth((int) ((designerViews.get("l_lastbackup").vw.getWidth())));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("l_filesize").vw)).setWidth((int) ((designerViews.get("l_lastbackup").vw.getWidth())));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("l_username").vw)).setWidth((int) (width - 0 - ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("l_username").vw)).getLeft() * 2d));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("progressbar1").vw)).setWidth((int) (width - 0 - ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("progressbar1").vw)).getLeft() * 2d));
 }
}
