/*
 * Splits the area under toolbar and panel0 into two columns of equal top and height. panel1 takes
 * a quarter of the width and panel2 three quarters, and userlist is sized to sit just inside
 * panel1. The toolbar height is fixed first because both panels' tops and heights read it.
 */
package net.zalnetro.salesman.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_users {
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
        left.get("panel1").vw.setTop((int) (left.get("actoolbarlight1").vw.getHeight()+left.get("panel0").vw.getHeight()));
        left.get("panel2").vw.setTop((int) (left.get("actoolbarlight1").vw.getHeight()+left.get("panel0").vw.getHeight()));
        // Both panels reach the bottom edge because top plus height equals height.
        left.get("panel1").vw.setHeight((int) (height*1-left.get("actoolbarlight1").vw.getHeight()-left.get("panel0").vw.getHeight()));
        left.get("panel2").vw.setHeight((int) (height*1-left.get("actoolbarlight1").vw.getHeight()-left.get("panel0").vw.getHeight()));
        left.get("panel1").vw.setWidth((int) (width*0.25));
        // With width 1000 the columns are 250 and 750. panel2's left is not changed here.
        left.get("panel2").vw.setWidth((int) (width*0.75));
        // userlist is 4*rate smaller than panel1 in each direction, so panel1's size must be set
        // before this.
        left.get("userlist").vw.setWidth((int) (left.get("panel1").vw.getWidth()-4.0*rate));
        left.get("userlist").vw.setHeight((int) (left.get("panel1").vw.getHeight()-4.0*rate));
    }
}
