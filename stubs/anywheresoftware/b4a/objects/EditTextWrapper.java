// Stand-in for B4A's EditTextWrapper: an EditText raising _textchanged(old, new), _enterpressed and
// _focuschanged(hasFocus).
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    public static final int INPUT_TYPE_NONE = InputType.TYPE_NULL;

    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new EditText(ba.context));
        super.innerInitialize(ba, eventName, true);
        wireEditEvents(ba, eventName, getObject());
    }

    /** Wires the three edit events of an EditText to the subs that exist. */
    public static void wireEditEvents(final BA ba, final String eventName, final EditText view) {
        if (ba.subExists(eventName + "_textchanged"))
            view.addTextChangedListener(new TextWatcher() {
                private String old = "";

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    ba.raiseEvent(view, eventName + "_textchanged", old, s.toString());
                }
            });
        if (ba.subExists(eventName + "_enterpressed"))
            view.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId != EditorInfo.IME_NULL
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN))
                    ba.raiseEvent(view, eventName + "_enterpressed");
                return false;
            });
        if (ba.subExists(eventName + "_focuschanged"))
            view.setOnFocusChangeListener((v, hasFocus) -> ba.raiseEvent(view, eventName + "_focuschanged", hasFocus));
    }

    public void setInputType(int value) {
        getObject().setInputType(value);
    }
}
