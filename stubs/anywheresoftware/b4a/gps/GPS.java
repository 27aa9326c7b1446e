// Stand-in for B4A's GPS library: whether the GPS provider is on, over android.location.LocationManager.
package anywheresoftware.b4a.gps;

import android.content.Context;
import android.location.LocationManager;

import anywheresoftware.b4a.BA;

public class GPS {
    /** The starter service initializes it (B4A's usual start); no GPS events are raised here. */
    public void Initialize(String EventName) {
    }

    public boolean getGPSEnabled() {
        LocationManager lm = (LocationManager) BA.applicationContext.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
