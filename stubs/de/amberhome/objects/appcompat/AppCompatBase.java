// Stand-in for the AppCompat library's helper object: the theme's action bar height.
package de.amberhome.objects.appcompat;

import android.util.TypedValue;

import anywheresoftware.b4a.BA;

public class AppCompatBase {

    /** The theme's action bar size in pixels (56 dip when the theme gives none). */
    public int GetMaterialActionBarHeight(BA ba) {
        TypedValue tv = new TypedValue();
        if (ba.context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
            return TypedValue.complexToDimensionPixelSize(tv.data, ba.context.getResources().getDisplayMetrics());
        return Math.round(56 * ba.context.getResources().getDisplayMetrics().density);
    }
}
