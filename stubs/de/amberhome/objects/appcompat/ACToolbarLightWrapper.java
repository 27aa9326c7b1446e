// Stand-in for the AppCompat library's toolbar wrapper over android.widget.Toolbar. Made in an
// activity without an action bar, the toolbar becomes its action bar (Activity.setActionBar), so the
// options menu and the Up arrow show on it. Events: _menuitemclick(item), _navigationitemclick.
package de.amberhome.objects.appcompat;

import android.app.ActionBar;
import android.widget.Toolbar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ACToolbarLightWrapper extends ViewWrapper<Toolbar> {
    private boolean isActionBar;

    @Override
    protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new Toolbar(ba.context));
        super.innerInitialize(ba, eventName, true);
        final Toolbar toolbar = getObject();
        if (ba.activity != null && ba.activity.getActionBar() == null) {
            ba.activity.setActionBar(toolbar);
            isActionBar = true;
        }
        // set after setActionBar, which installs its own navigation listener
        if (ba.subExists(eventName + "_navigationitemclick"))
            toolbar.setNavigationOnClickListener(v -> ba.raiseEvent(toolbar, eventName + "_navigationitemclick"));
    }

    /** The activity's action bar when this toolbar is it, else null. */
    private ActionBar bar() {
        return isActionBar ? ba.activity.getActionBar() : null;
    }

    public String getTitle() {
        CharSequence t = getObject().getTitle();
        return t == null ? "" : t.toString();
    }

    /** Through the action bar when there is one: a title set there is not replaced by the activity's label. */
    public void setTitle(CharSequence t) {
        if (bar() != null)
            bar().setTitle(t);
        else
            getObject().setTitle(t);
    }

    public void setSubTitle(CharSequence t) {
        if (bar() != null)
            bar().setSubtitle(t);
        else
            getObject().setSubtitle(t);
    }

    public ACMenuWrapper getMenu() {
        return new ACMenuWrapper(getObject().getMenu());
    }

    /** Menu item clicks raise <event>_menuitemclick(item). */
    public void InitMenuListener() {
        getObject().setOnMenuItemClickListener(mi -> {
            ACMenuItemWrapper item = new ACMenuItemWrapper();
            item.setObject(mi);
            ba.raiseEvent(getObject(), eventName + "_menuitemclick", item);
            return true;
        });
    }

    /** Moves and sizes the toolbar; the change is applied at once. */
    public void SetLayoutAnimated(int Duration, int Left, int Top, int Width, int Height) {
        setLeft(Left);
        setTop(Top);
        setWidth(Width);
        setHeight(Height);
    }

    /** Shows or hides the toolbar; the change is applied at once. */
    public void SetVisibleAnimated(int Duration, boolean Visible) {
        setVisible(Visible);
    }
}
