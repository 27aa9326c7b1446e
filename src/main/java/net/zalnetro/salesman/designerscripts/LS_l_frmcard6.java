/*
 * Lays out a screen that uses one column in portrait and two columns in landscape. After scaling
 * and toolbar sizing, panel5 is pinned to the bottom with two buttons right-aligned in it, and the
 * footer sits just above panel5. panel1, panel3 and panel4 fill the space between the top group
 * and the footer. In landscape, panel1 and panel4 share a left column 40% wide and panel3 takes
 * the right column. In portrait the three are stacked, with panel3 and panel4 sharing the lower
 * space equally. scrollview1, vs and panel6 then follow the size of their panels.
 */
package net.zalnetro.salesman.designerscripts;

public class LS_l_frmcard6
{
    
/**
 * Order matters here. The footer's top is computed from panel5's height before any panel reads the
 * footer's top, and panel3's bounds are final before vs copies them. cmdinsert and cmddel sit at
 * panel5's width minus one and two of their own widths. In the footer, cmddraftlist sits at footer
 * width minus its own width, and cmdinvlist at footer width minus twice cmddraftlist's width, e.g.
 * 720 − 192 = 528 with buttons 96 wide.
 */
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViews, int width , int height , float scale)
{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 // With height 1280, panel5 at 96 and the footer at 96, panel5 starts at 1184 and the footer at
 // 1088, directly above it.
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
        
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel5").vw)).setTop((int) ((height - 0) * 1d - ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel5").vw)).getHeight() * 1));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("cmdinsert").vw)).setLeft((int) ((designerViews.get("panel5").vw.getWidth()) - (designerViews.get("cmdinsert").vw.getWidth()) * 1));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("cmddel").vw)).setLeft((int) ((designerViews.get("panel5").vw.getWidth()) - (designerViews.get("cmddel").vw.getWidth()) * 2d));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("footer").vw)).setTop((int) ((height - 0) * 1d - ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel5").vw)).getHeight() * 1 - ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("footer").vw)).getHeight() * 1));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("cmddraftlist").vw)).setLeft((int) ((designerViews.get("footer").vw.getWidth()) - (designerViews.get("cmddraftlist").vw.getWidth()) * 1));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("cmdinvlist").vw)).setLeft((int) ((designerViews.get("footer").vw.getWidth()) - (designerViews.get("cmddraftlist").vw.getWidth()) * 2d));
        // In landscape, panel1 gets 40% of the width less a 2×scale margin on each side, e.g.
        // 1280×0.4 − 8 = 504 at scale 2. In portrait it spans the full width less the same
        // margins. Both branches place it 2×scale below the toolbar and panel0 and leave its
        // height at the scaled value, and scrollview1 then copies its final width and height.
        if(anywheresoftware.b4a.BA.ObjectToBoolean(String.valueOf((!anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait())))){
            ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel1").vw)).setLeft((int) (0 + 2d * scale));
            ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel1").vw)).setWidth((int) (width * 0.4 - 4d * scale));
            ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel1").vw)).setTop((int) (0 + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("actoolbarlight1").vw)).getHeight() * 1 + 2d * scale + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel0").vw)).getHeight() * 1));
        }
        else {
            ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel1").vw)).setLeft((int) (0 + 2d * scale));
            ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel1").vw)).setWidth((int) (width - 0 - 4d * scale));
            ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel1").vw)).setTop((int) (0 + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("actoolbarlight1").vw)).getHeight() * 1 + 2d * scale + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel0").vw)).getHeight() * 1));
        }
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("scrollview1").vw)).setWidth((int) ((0 + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel1").vw)).getWidth() * 1)));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("scrollview1").vw)).setHeight((int) ((0 + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel1").vw)).getHeight() * 1)));
        // In landscape, panel3 starts 4×scale right of panel1 and is width minus panel1's width
        // minus 6×scale wide, giving 512 and 764 in the example above. That leaves a 2×scale right
        // margin, and its height runs to 2×scale above the footer. In portrait it stacks 2×scale
        // under panel1 and takes half the space down to the footer after two 2×scale gaps, e.g.
        // footer top 1000 and panel3 top 300 give (1000 − 300 − 8) / 2 = 346.
        if(anywheresoftware.b4a.BA.ObjectToBoolean(String.valueOf((!anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait())))){
            ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel3").vw)).setLeft((int) (0 + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel1").vw)).getWidth() * 1 + 4d * scale));
            ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel3").vw)).setWidth((int) (width - 0 - ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel1").vw)).getWidth() * 1 - 6d * scale));
            ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel3").vw)).setTop((int) (0 + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("actoolbarlight1").vw)).getHeight() * 1 + 2d * scale + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel0").vw)).getHeight() * 1));
            ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel3").vw)).setHeight((int) (0 + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("footer").vw)).getTop() * 1 - ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel3").vw)).getTop() * 1 - 2d * scale));
        }
        else {
            ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel3").vw)).setLeft((int) (0 + 2d * scale));
            ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel3").vw)).setWidth((int) (width - 0 - 4d * scale));
            ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel3").vw)).setTop((int) (0 + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel1").vw)).getTop() * 1 + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel1").vw)).getHeight() * 1 + 2d * scale));
            ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel3").vw)).setHeight((int) ((0 + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("footer").vw)).getTop() * 1 - ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel3").vw)).getTop() * 1 - 4d * scale) / 2d));
        }
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("vs").vw)).setWidth((int) ((0 + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel3").vw)).getWidth() * 1)));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("vs").vw)).setHeight((int) ((0 + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel3").vw)).getHeight() * 1)));
        // In landscape, panel4 fills the left column under panel1, starting 2×scale below it and
        // ending 2×scale above the footer. In portrait it sits 2×scale below panel3, and its
        // height repeats panel3's formula from panel3's top, so both get the same height.
        // Continuing the example, panel4 starts at 650, is 346 tall and ends 2×scale above the
        // footer. panel6 is then 10×scale narrower and shorter than panel4.
        if(anywheresoftware.b4a.BA.ObjectToBoolean(String.valueOf((!anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait())))){
            ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel4").vw)).setLeft((int) (0 + 2d * scale));
            ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel4").vw)).setWidth((int) (width * 0.4 - 4d * scale));
            ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel4").vw)).setTop((int) (0 + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel1").vw)).getTop() * 1 + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel1").vw)).getHeight() * 1 + 2d * scale));
            ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel4").vw)).setHeight((int) (0 + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("footer").vw)).getTop() * 1 - ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel4").vw)).getTop() * 1 - 2d * scale));
        }
        else {
            ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel4").vw)).setLeft((int) (0 + 2d * scale));
            ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel4").vw)).setWidth((int) (width - 0 - 4d * scale));
            ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel4").vw)).setTop((int) (0 + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel3").vw)).getTop() * 1 + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel3").vw)).getHeight() * 1 + 2d * scale));
            ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel4").vw)).setHeight((int) ((0 + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("footer").vw)).getTop() * 1 - ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel3").vw)).getTop() * 1 - 4d * scale) / 2d));
        }
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel6").vw)).setWidth((int) (0 + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel4").vw)).getWidth() * 1 - 10d * scale));
        ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel6").vw)).setHeight((int) (0 + ((anywheresoftware.b4a.objects.ViewWrapper<?>)(designerViews.get("panel4").vw)).getHeight() * 1 - 10d * scale));
 }
}
