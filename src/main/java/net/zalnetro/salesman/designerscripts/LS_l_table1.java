/*
 * Lays out a list screen. After scaling, it sets the toolbar height, places a full-width search
 * strip under toolbar and panel0, and lets panel1 fill the remaining height. Tops and heights read
 * the toolbar height, so that is set first.
 */
package net.zalnetro.salesman.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_table1 {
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
        left.get("ssearch").vw.setLeft((int) (10.0*rate));
        left.get("search_line").vw.setWidth((int) (width*1));
        // ssearch starts at 10*rate and is 20*rate narrower than the screen, leaving equal
        // margins. At width 720 and rate 2 it gets left 20 and width 680, ending at 700.
        left.get("ssearch").vw.setWidth((int) (width*1.0-rate*20.0));
        left.get("search").vw.setTop((int) (left.get("actoolbarlight1").vw.getHeight()+left.get("panel0").vw.getHeight()));
        left.get("panel1").vw.setTop((int) (left.get("actoolbarlight1").vw.getHeight()+left.get("search").vw.getHeight()+left.get("panel0").vw.getHeight()));
        // With height 1000, toolbar 56, search 60 and panel0 40, panel1 sits at 156 with height
        // 844, ending exactly at the bottom.
        left.get("panel1").vw.setHeight((int) (height*1-left.get("actoolbarlight1").vw.getHeight()-left.get("search").vw.getHeight()-left.get("panel0").vw.getHeight()));
    }
}
