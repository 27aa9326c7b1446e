// Stand-in for B4A's IntentWrapper: builds an android.content.Intent (action, data, type, extras, chooser).
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import java.io.Serializable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public static final String ACTION_SEND = Intent.ACTION_SEND;
    public static final String EXTRA_STREAM = Intent.EXTRA_STREAM;

    public void Initialize(String Action, String Uri) {
        Intent i = new Intent(Action);
        if (Uri != null && Uri.length() > 0)
            i.setData(android.net.Uri.parse(Uri));
        setObject(i);
    }

    public void PutExtra(String Name, Object Value) {
        Intent i = getObject();
        if (Value instanceof String)
            i.putExtra(Name, (String) Value);
        else if (Value instanceof Integer)
            i.putExtra(Name, (Integer) Value);
        else if (Value instanceof Long)
            i.putExtra(Name, (Long) Value);
        else if (Value instanceof Double)
            i.putExtra(Name, (Double) Value);
        else if (Value instanceof Boolean)
            i.putExtra(Name, (Boolean) Value);
        else if (Value instanceof Parcelable)
            i.putExtra(Name, (Parcelable) Value);
        else if (Value instanceof Serializable)
            i.putExtra(Name, (Serializable) Value);
        else
            i.putExtra(Name, String.valueOf(Value));
    }

    public void SetType(String Type) {
        Intent i = getObject();
        Uri data = i.getData();
        if (data != null)
            i.setDataAndType(data, Type);
        else
            i.setType(Type);
    }

    public void setFlags(int flags) {
        getObject().setFlags(flags);
    }

    public void WrapAsIntentChooser(String Title) {
        setObject(Intent.createChooser(getObject(), Title));
    }
}
