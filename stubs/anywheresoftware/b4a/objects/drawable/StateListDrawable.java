// Stand-in for B4A's StateListDrawable: an android StateListDrawable filled state by state.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class StateListDrawable extends AbsObjectWrapper<android.graphics.drawable.StateListDrawable> {

    public void Initialize() {
        setObject(new android.graphics.drawable.StateListDrawable());
    }

    public void AddState(int State, Drawable Drawable) {
        getObject().addState(new int[] {State}, Drawable);
    }

    public void AddState2(int[] State, Drawable Drawable) {
        getObject().addState(State, Drawable);
    }
}
