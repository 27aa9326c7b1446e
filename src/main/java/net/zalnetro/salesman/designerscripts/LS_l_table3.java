/*
 * Lays out a search screen like the two-field list layout, with noinv and ssearch as halves, plus
 * a footer pinned to the bottom. panel1's height excludes the footer height, so panel1 ends
 * exactly where the footer begins. The toolbar height is set before any top or height reads it.
 */
package net.zalnetro.salesman.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_table3 {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> left, int width, int height, float rate) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(left);
        // Toolbar height depends on screen size and orientation
        if (LayoutBuilder.getScreenSize()>6.5) {
            left.get("actoolbarlight1").vw.setHeight((int) (64.0*rate));
        }else if(BA.ObjectToBoolean(String.valueOf(LayoutBuilder.isPortrait()))) {
            left.get("actoolbarlight1").vw.setHeight((int) (56.0*rate));
        }else {
            left.get("actoolbarlight1").vw.setHeight((int) (48.0*rate));
        }
        left.get("search").vw.setWidth((int) (width*1));
        left.get("search_line").vw.setWidth((int) (width*1));
        // Width 800 at rate 1 gives each field (800-30)/2 = 385.
        left.get("noinv").vw.setWidth((int) ((width*1.0-rate*30.0)/2));
        left.get("ssearch").vw.setWidth((int) ((width*1.0-rate*30.0)/2));
        left.get("noinv").vw.setLeft((int) (10.0*rate));
        // noinv's width must already be set; here ssearch starts at 405 for width 800 and rate 1.
        left.get("ssearch").vw.setLeft((int) (20.0*rate+left.get("noinv").vw.getWidth()));
        left.get("search").vw.setTop((int) (left.get("actoolbarlight1").vw.getHeight()+left.get("panel0").vw.getHeight()));
        left.get("panel1").vw.setTop((int) (left.get("actoolbarlight1").vw.getHeight()+left.get("search").vw.getHeight()+left.get("panel0").vw.getHeight()));
        // With height 1000, toolbar 56, search 60, panel0 40 and footer 80, panel1 sits at 156
        // with height 764, ending at 920.
        left.get("panel1").vw.setHeight((int) (height*1-left.get("actoolbarlight1").vw.getHeight()-left.get("search").vw.getHeight()-left.get("footer").vw.getHeight()-left.get("panel0").vw.getHeight()));
        // The footer's top is the full height minus its own height, 920 in the example above,
        // matching panel1's bottom.
        left.get("footer").vw.setTop((int) (height*1-left.get("footer").vw.getHeight()));
    }
}
