// Stand-in for B4A's USB library: lists the attached USB devices over android.hardware.usb.UsbManager.
package anywheresoftware.b4a.objects.usb;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.ArrayList;
import java.util.List;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class UsbManagerWrapper extends AbsObjectWrapper<UsbManager> {
    public void Initialize() {
        setObject((UsbManager) BA.applicationContext.getSystemService(Context.USB_SERVICE));
    }

    public UsbDeviceWrapper[] GetDevices() {
        List<UsbDeviceWrapper> list = new ArrayList<>();
        for (UsbDevice d : getObject().getDeviceList().values()) {
            UsbDeviceWrapper w = new UsbDeviceWrapper();
            w.setObject(d);
            list.add(w);
        }
        return list.toArray(new UsbDeviceWrapper[0]);
    }

    public static class UsbDeviceWrapper extends AbsObjectWrapper<UsbDevice> {
        public String getDeviceName() {
            return getObject().getDeviceName();
        }

        public int getVendorId() {
            return getObject().getVendorId();
        }

        public int getProductId() {
            return getObject().getProductId();
        }
    }
}
