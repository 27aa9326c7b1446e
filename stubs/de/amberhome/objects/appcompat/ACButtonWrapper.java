// Stand-in for the AppCompat library's button wrapper: an android.widget.Button, as ButtonWrapper.
package de.amberhome.objects.appcompat;

import anywheresoftware.b4a.objects.ButtonWrapper;

public class ACButtonWrapper extends ButtonWrapper {
}
