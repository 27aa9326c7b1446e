// Stand-in for B4A's RuntimePermissions library: checks a permission and asks for it; the answer
// arrives as activity_permissionresult(permission, result).
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {

    /**
     * Raises activity_permissionresult(Permission, True) (posted) when the permission is already
     * granted; otherwise asks the current activity, whose onRequestPermissionsResult raises the
     * event. Without a current activity the result is False.
     */
    public void CheckAndRequest(BA ba, String Permission) {
        if (ba.context.checkSelfPermission(Permission) == PackageManager.PERMISSION_GRANTED) {
            ba.raiseEventFromUI(null, "activity_permissionresult", Permission, true);
            return;
        }
        Activity activity = currentActivity(ba);
        if (activity == null)
            ba.raiseEventFromUI(null, "activity_permissionresult", Permission, false);
        else
            activity.requestPermissions(new String[] { Permission }, 1);
    }

    private static Activity currentActivity(BA ba) {
        if (ba.activity != null)
            return ba.activity;
        if (ba.sharedProcessBA != null && ba.sharedProcessBA.activityBA != null) {
            BA activityBA = ba.sharedProcessBA.activityBA.get();
            if (activityBA != null)
                return activityBA.activity;
        }
        return null;
    }
}
