// Stand-in for the AppCompat library's switch wrapper: an android.widget.Switch raising
// _checkedchange(checked).
package de.amberhome.objects.appcompat;

import android.widget.Switch;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;

public class ACSwitchCompatWrapper extends CompoundButtonWrapper<Switch> {

    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new Switch(ba.context));
        super.innerInitialize(ba, eventName, true);
    }
}
