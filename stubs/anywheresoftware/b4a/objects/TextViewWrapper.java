// Stand-in for B4A's TextViewWrapper: text, text color and size (in scaled units), gravity and
// typeface of label-like views.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {

    public String getText() {
        return getObject().getText().toString();
    }

    public void setText(CharSequence Text) {
        getObject().setText(Text);
    }

    public int getTextColor() {
        return getObject().getCurrentTextColor();
    }

    public void setTextColor(int Color) {
        getObject().setTextColor(Color);
    }

    public float getTextSize() {
        return getObject().getTextSize() / getObject().getResources().getDisplayMetrics().scaledDensity;
    }

    public void setTextSize(float TextSize) {
        getObject().setTextSize(TypedValue.COMPLEX_UNIT_SP, TextSize);
    }

    public int getGravity() {
        return getObject().getGravity();
    }

    public void setGravity(int Gravity) {
        getObject().setGravity(Gravity);
    }

    public Typeface getTypeface() {
        return getObject().getTypeface();
    }

    public void setTypeface(Typeface Typeface) {
        getObject().setTypeface(Typeface);
    }
}
