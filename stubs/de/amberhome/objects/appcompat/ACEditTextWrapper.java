// Stand-in for the AppCompat library's edit text wrapper: an android.widget.EditText raising
// _textchanged(old, new), _enterpressed and _focuschanged(hasFocus) as EditTextWrapper does.
package de.amberhome.objects.appcompat;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.TextViewWrapper;

public class ACEditTextWrapper extends TextViewWrapper<EditText> {
    public static final int INPUT_TYPE_NONE = InputType.TYPE_NULL;
    public static final int INPUT_TYPE_TEXT = InputType.TYPE_CLASS_TEXT;
    public static final int INPUT_TYPE_NUMBERS = InputType.TYPE_CLASS_NUMBER;
    public static final int INPUT_TYPE_DECIMAL_NUMBERS = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
    public static final int INPUT_TYPE_PHONE = InputType.TYPE_CLASS_PHONE;

    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        // Creates a plain android.widget.EditText, whereas the AppCompat library's ACEditText
        // creates an AppCompatEditText, so any code that casts this view to the AppCompat class
        // fails with this stub.
        if (!keepOldObject)
            setObject(new EditText(ba.context));
        super.innerInitialize(ba, eventName, true);
        EditTextWrapper.wireEditEvents(ba, eventName, getObject());
    }

    public void setSingleLine(boolean singleLine) {
        getObject().setSingleLine(singleLine);
    }

    /** Lines wrap when true; otherwise the text scrolls sideways. */
    public void setWrap(boolean value) {
        getObject().setHorizontallyScrolling(!value);
    }

    /** The keyboard's action key shows Done (and raises _enterpressed). */
    public void setForceDoneButton(boolean value) {
        getObject().setImeOptions(value ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_NULL);
    }

    public int getInputType() {
        return getObject().getInputType();
    }

    public void setInputType(int value) {
        getObject().setInputType(value);
    }

    public void setPasswordMode(boolean value) {
        getObject().setTransformationMethod(value ? PasswordTransformationMethod.getInstance() : null);
    }

    public String getHint() {
        CharSequence h = getObject().getHint();
        return h == null ? "" : h.toString();
    }

    public void setHint(String text) {
        getObject().setHint(text);
    }

    public int getHintColor() {
        return getObject().getCurrentHintTextColor();
    }

    public void setHintColor(int Color) {
        getObject().setHintTextColor(Color);
    }

    public int getSelectionStart() {
        return getObject().getSelectionStart();
    }

    public void setSelectionStart(int value) {
        getObject().setSelection(value);
    }

    public void SelectAll() {
        getObject().selectAll();
    }
}
