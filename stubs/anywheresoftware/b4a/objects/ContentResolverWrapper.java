// Stand-in for B4A's ContentResolver library: only its UriWrapper, a wrapper of android.net.Uri.
package anywheresoftware.b4a.objects;

import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ContentResolverWrapper {

    public static class UriWrapper extends AbsObjectWrapper<Uri> {
        public void Parse(String UriString) {
            setObject(Uri.parse(UriString));
        }
    }
}
