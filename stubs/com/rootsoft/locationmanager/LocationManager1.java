// Stand-in for a location library over android.location.LocationManager: updates from the network
// ("mobile") provider raise <event>_locationchanged(lon, lat, altitude, accuracy, bearing, provider,
// speed, time), _providerenabled(provider), _providerdisabled(provider) and _statuschanged(provider, status).
package com.rootsoft.locationmanager;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import anywheresoftware.b4a.BA;

public class LocationManager1 {
    private BA ba;
    private String eventName;
    private LocationManager manager;
    private LocationListener mobileListener;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        this.manager = (LocationManager) ba.context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Starts updates from the network provider; raises _providerdisabled when that provider is off or missing. */
    public void requestMobileLocation() {
        stopMobileListening();
        String provider = LocationManager.NETWORK_PROVIDER;
        if (!manager.getAllProviders().contains(provider) || !manager.isProviderEnabled(provider)) {
            ba.raiseEventFromUI(this, eventName + "_providerdisabled", provider);
            return;
        }
        mobileListener = new Listener();
        manager.requestLocationUpdates(provider, 0, 0, mobileListener, Looper.getMainLooper());
    }

    public void stopMobileListening() {
        if (mobileListener != null)
            manager.removeUpdates(mobileListener);
        mobileListener = null;
    }

    private class Listener implements LocationListener {
        @Override
        public void onLocationChanged(Location l) {
            ba.raiseEvent(LocationManager1.this, eventName + "_locationchanged", l.getLongitude(), l.getLatitude(),
                    l.getAltitude(), l.getAccuracy(), l.getBearing(), l.getProvider(), l.getSpeed(), l.getTime());
        }

        @Override
        public void onProviderEnabled(String provider) {
            ba.raiseEvent(LocationManager1.this, eventName + "_providerenabled", provider);
        }

        @Override
        public void onProviderDisabled(String provider) {
            ba.raiseEvent(LocationManager1.this, eventName + "_providerdisabled", provider);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            ba.raiseEvent(LocationManager1.this, eventName + "_statuschanged", provider, status);
        }
    }
}
