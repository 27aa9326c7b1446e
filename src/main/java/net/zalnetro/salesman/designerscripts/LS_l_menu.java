/*
 * Lays out a main screen. The footer is pinned to the bottom, and panel2 fills the area between
 * the toolbar plus panel1 and the footer, with a 2×scale margin all round. Within that area,
 * panel3 forms a top strip, while panel4 and vs get identical bounds beneath it. l_customername is
 * narrowed to leave room for three buttons as wide as btnbarcode. One static method computes every
 * value from bounds set earlier in it.
 */
package net.zalnetro.salesman.designerscripts;

public class LS_l_menu
{
    
/**
 * panel2's height is height minus the toolbar, panel1 and footer heights, minus 4×scale for its
 * top and bottom margins, e.g. 1280 − 112 − 80 − 96 − 8 = 984 at scale 2. panel3, panel4 and vs
 * all derive from panel2's width and height, so panel2 must be sized first.
 */
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViews, int width , int height , float scale)
{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 // panel4 and vs start 2×scale below panel3 (panel3's 2×scale top plus its height plus 2×scale).
 // Their height is panel2's height minus panel3's minus 6×scale, which covers the top, middle and
 // bottom gaps, so a panel3 200 tall gives 984 − 200 − 12 = 772. With width 720, panel3 is 712 − 8
 // = 704 wide, and l_customername is 704 − 3×96 − 12 = 404.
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
        
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("footer").vw)).setTop((int) ((height - 0) * 1d - ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("footer").vw)).getHeight() * 1));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel2").vw)).setLeft((int) (0 + 2d * scale));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel2").vw)).setTop((int) (0 + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("actoolbarlight1").vw)).getHeight() * 1 + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel1").vw)).getHeight() * 1 + 2d * scale));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel2").vw)).setWidth((int) (width - 0 - 4d * scale));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel2").vw)).setHeight((int) ((height - 0) * 1d - ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("actoolbarlight1").vw)).getHeight() * 1 - ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel1").vw)).getHeight() * 1 - ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("footer").vw)).getHeight() * 1 - 4d * scale));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel3").vw)).setTop((int) (0 + 2d * scale));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel3").vw)).setLeft((int) (0 + 2d * scale));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel3").vw)).setWidth((int) ((designerViews.get("panel2").vw.getWidth() - (4d * scale))));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("l_customername").vw)).setWidth((int) ((designerViews.get("panel3").vw.getWidth() - (designerViews.get("btnbarcode").vw.getWidth()) * 3 - (6d * scale))));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel4").vw)).setLeft((int) (0 + 2d * scale));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel4").vw)).setTop((int) (0 + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel3").vw)).getHeight() * 1 + 4d * scale));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel4").vw)).setWidth((int) ((designerViews.get("panel2").vw.getWidth() - (4d * scale))));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel4").vw)).setHeight((int) ((designerViews.get("panel2").vw.getHeight() - (designerViews.get("panel3").vw.getHeight()) * 1 - (6d * scale))));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("vs").vw)).setLeft((int) (0 + 2d * scale));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("vs").vw)).setTop((int) (0 + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel3").vw)).getHeight() * 1 + 4d * scale));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("vs").vw)).setWidth((int) ((designerViews.get("panel2").vw.getWidth() - (4d * scale))));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("vs").vw)).setHeight((int) ((designerViews.get("panel2").vw.getHeight() - (designerViews.get("panel3").vw.getHeight()) * 1 - (6d * scale))));
 }
}
