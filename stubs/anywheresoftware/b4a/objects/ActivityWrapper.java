// Stand-in for B4A's ActivityWrapper: the activity's root BALayout (or a panel's, when the code
// wraps one): adding views, loading layouts, menu items and finishing the activity.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

public class ActivityWrapper extends ViewWrapper<BALayout> {

    public ActivityWrapper() {
    }

    public ActivityWrapper(BA ba, String name) {
        setObject(ba.vg);
        innerInitialize(ba, name.toLowerCase(BA.cul), true);
    }

    public void reinitializeForShell(BA ba, String name) {
    }

    public void AddView(View View, int Left, int Top, int Width, int Height) {
        getObject().addView(View, new BALayout.LayoutParams(Left, Top, Width, Height));
    }

    public LayoutValues LoadLayout(String LayoutFile, BA ba) throws Exception {
        return LayoutBuilder.loadLayout(LayoutFile, ba, getObject());
    }

    public void AddMenuItem3(CharSequence Title, String EventName, Bitmap Bitmap, boolean AddToActionBar) {
        BitmapDrawable icon = Bitmap == null ? null : new BitmapDrawable(ba.context.getResources(), Bitmap);
        ((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(Title, icon, EventName, AddToActionBar));
    }

    public void Finish() {
        ba.activity.finish();
    }
}
