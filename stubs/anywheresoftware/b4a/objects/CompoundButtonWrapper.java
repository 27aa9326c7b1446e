// Stand-in for B4A's CompoundButtonWrapper (and its RadioButtonWrapper): checked state and the
// _checkedchange(checked) event; radio buttons of one parent exclude each other.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {

    @Override
    protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, true);
        final boolean raise = ba.subExists(eventName + "_checkedchange");
        getObject().setOnCheckedChangeListener((button, checked) -> {
            if (checked && button instanceof RadioButton && button.getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) button.getParent();
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View other = parent.getChildAt(i);
                    if (other != button && other instanceof RadioButton)
                        ((RadioButton) other).setChecked(false);
                }
            }
            if (raise)
                ba.raiseEvent(button, eventName + "_checkedchange", checked);
        });
    }

    public boolean getChecked() {
        return getObject().isChecked();
    }

    public void setChecked(boolean Value) {
        getObject().setChecked(Value);
    }

    public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {

        @Override
        protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
            if (!keepOldObject)
                setObject(new RadioButton(ba.context));
            super.innerInitialize(ba, eventName, true);
        }
    }
}
