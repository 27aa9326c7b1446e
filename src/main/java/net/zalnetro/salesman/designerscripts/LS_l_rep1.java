/*
 * Lays out a screen with a toolbar, a strip named panel0 and two side-by-side panels, each holding
 * an address view above a view named vs. All views are scaled first. Then the toolbar height is
 * fixed and both panels are stacked below toolbar and panel0. Each panel's children are sized from
 * that panel's final width and height, so panel sizes must be settled before the child lines read
 * them. Every key looked up must exist in the map, or the call on its result fails.
 */
package net.zalnetro.salesman.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_rep1 {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> left, int width, int height, float rate) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(left);
        // Toolbar height depends on screen size and orientation
        if (LayoutBuilder.getScreenSize()>6.5) {
            // The cast truncates, so rate 1.5 gives 96. Every later top and height reads this
            // toolbar height, so it is set first.
            left.get("actoolbarlight1").vw.setHeight((int) (64.0*rate));
        }else if(BA.ObjectToBoolean(String.valueOf(LayoutBuilder.isPortrait()))) {
            left.get("actoolbarlight1").vw.setHeight((int) (56.0*rate));
        }else {
            left.get("actoolbarlight1").vw.setHeight((int) (48.0*rate));
        }
        // Both panels start 5*rate from the left; in landscape, the branch below then moves panel2
        // to the right of panel1.
        left.get("panel1").vw.setLeft((int) (5.0*rate));
        left.get("panel2").vw.setLeft((int) (5.0*rate));
        left.get("panel1").vw.setTop((int) (left.get("actoolbarlight1").vw.getHeight()+left.get("panel0").vw.getHeight()+5.0*rate));
        left.get("panel2").vw.setTop((int) (left.get("actoolbarlight1").vw.getHeight()+left.get("panel0").vw.getHeight()+5.0*rate));
        // Landscape shows both panels side by side, portrait only the first
        if (BA.ObjectToBoolean(String.valueOf(!LayoutBuilder.isPortrait()))) {
            // With width 800 and rate 1, panel1 gets 550 and panel2 starts at 565 with width 230,
            // leaving 5 on each side and 10 between them.
            left.get("panel1").vw.setWidth((int) (width*0.7-10.0*rate));
            left.get("panel2").vw.setLeft((int) (left.get("panel1").vw.getWidth()+15.0*rate));
            left.get("panel2").vw.setWidth((int) (width*0.3-10.0*rate));
        }else {
            left.get("panel1").vw.setWidth((int) (width-10.0*rate));
            // panel2 is only hidden, so the lines below still size its children from its current
            // width.
            left.get("panel2").vw.setVisible(BA.parseBoolean("false"));
        }
        left.get("addr1").vw.setTop((int) (5.0*rate));
        left.get("addr1").vw.setLeft((int) (5.0*rate));
        // addr1 is inset 5*rate on each side, so it must read panel1's width only after the
        // orientation branch has set it.
        left.get("addr1").vw.setWidth((int) (left.get("panel1").vw.getWidth()-10.0*rate));
        left.get("panel1").vw.setHeight((int) (height-left.get("actoolbarlight1").vw.getHeight()-left.get("panel0").vw.getHeight()-10.0*rate));
        left.get("vs1").vw.setWidth((int) (left.get("panel1").vw.getWidth()));
        left.get("vs1").vw.setTop((int) (left.get("addr1").vw.getHeight()+10.0*rate));
        // vs1 fills panel1 below addr1 after a 10*rate gap, so panel1's height must already be set
        // when it is read here.
        left.get("vs1").vw.setHeight((int) (left.get("panel1").vw.getHeight()-left.get("addr1").vw.getHeight()-10.0*rate));
        left.get("addr2").vw.setTop((int) (5.0*rate));
        left.get("addr2").vw.setLeft((int) (5.0*rate));
        left.get("addr2").vw.setWidth((int) (left.get("panel2").vw.getWidth()-10.0*rate));
        // panel2 gets the same height as panel1 in both orientations.
        left.get("panel2").vw.setHeight((int) (height-left.get("actoolbarlight1").vw.getHeight()-left.get("panel0").vw.getHeight()-10.0*rate));
        left.get("vs2").vw.setWidth((int) (left.get("panel2").vw.getWidth()));
        left.get("vs2").vw.setTop((int) (left.get("addr2").vw.getHeight()+10.0*rate));
        left.get("vs2").vw.setHeight((int) (left.get("panel2").vw.getHeight()-left.get("addr2").vw.getHeight()-10.0*rate));
    }
}
