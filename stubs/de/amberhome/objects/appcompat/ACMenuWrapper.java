// Stand-in for the AppCompat library's menu wrapper over android.view.Menu (a toolbar's or the
// activity's options menu).
package de.amberhome.objects.appcompat;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ACMenuWrapper extends AbsObjectWrapper<Menu> {

    public ACMenuWrapper(Menu m) {
        setObject(m);
    }

    /** Adds an item; order sorts the items, icon may be null. */
    public ACMenuItemWrapper Add(int itemId, int order, CharSequence title, Bitmap icon) {
        MenuItem mi = getObject().add(Menu.NONE, itemId, order, title);
        if (icon != null)
            mi.setIcon(new BitmapDrawable(Resources.getSystem(), icon));
        ACMenuItemWrapper item = new ACMenuItemWrapper();
        item.setObject(mi);
        return item;
    }

    public void Clear() {
        getObject().clear();
    }
}
