// Stand-in for the AppCompat library's radio button wrapper: an android.widget.RadioButton raising
// _checkedchange(checked); the radio buttons of one parent exclude each other.
package de.amberhome.objects.appcompat;

import android.widget.RadioButton;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;

public class ACRadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {

    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new RadioButton(ba.context));
        super.innerInitialize(ba, eventName, true);
    }
}
