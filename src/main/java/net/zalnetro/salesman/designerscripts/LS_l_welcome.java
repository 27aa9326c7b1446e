/*
 * Only scales every view of the layout with scale rate 0.3; no view is moved or resized
 * individually afterwards.
 */
package net.zalnetro.salesman.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l_welcome {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> left, int width, int height, float rate) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(left);
    }
}
