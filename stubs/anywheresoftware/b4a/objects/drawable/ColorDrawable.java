// Stand-in for B4A's ColorDrawable: a solid color with rounded corners and an optional border
// (an android GradientDrawable).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ColorDrawable extends AbsObjectWrapper<Drawable> {

    public void Initialize(int Color, int CornerRadius) {
        Initialize2(Color, CornerRadius, 0, 0);
    }

    public void Initialize2(int Color, int CornerRadius, int BorderWidth, int BorderColor) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(Color);
        d.setCornerRadius(CornerRadius);
        if (BorderWidth > 0)
            d.setStroke(BorderWidth, BorderColor);
        setObject(d);
    }
}
