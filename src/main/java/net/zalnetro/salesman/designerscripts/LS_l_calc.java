/*
 * Scales every view of the layout with a scale rate of 0.3 and does no other sizing or placement.
 */
package net.zalnetro.salesman.designerscripts;

public class LS_l_calc
{
    
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViews, int width , int height , float scale)
{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerViews);
 }
}
