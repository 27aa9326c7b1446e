// Stand-in for the AppCompat library's menu item wrapper over android.view.MenuItem.
package de.amberhome.objects.appcompat;

import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ACMenuItemWrapper extends AbsObjectWrapper<MenuItem> {
    public static final int SHOW_AS_ACTION_ALWAYS = MenuItem.SHOW_AS_ACTION_ALWAYS;

    public int getId() {
        return getObject().getItemId();
    }

    public void setShowAsAction(int v) {
        getObject().setShowAsAction(v);
    }
}
