// Stand-in for the AppCompat library's action bar object: the activity's action bar (the layout's
// toolbar, see ACToolbarLightWrapper) and its Up arrow.
package de.amberhome.objects.appcompat;

import android.app.ActionBar;
import android.content.res.TypedArray;

import anywheresoftware.b4a.BA;

public class ACActionBar {
    private BA ba;

    public void Initialize(BA ba) {
        this.ba = ba;
    }

    /** Shows or hides the theme's Up arrow at the start of the bar. */
    public void setShowUpIndicator(boolean b) {
        ActionBar bar = ba.activity == null ? null : ba.activity.getActionBar();
        if (bar == null)
            return;
        if (b) {
            TypedArray a = ba.activity.obtainStyledAttributes(new int[] {android.R.attr.homeAsUpIndicator});
            bar.setHomeAsUpIndicator(a.getDrawable(0));
            a.recycle();
        }
        bar.setDisplayHomeAsUpEnabled(b);
    }
}
