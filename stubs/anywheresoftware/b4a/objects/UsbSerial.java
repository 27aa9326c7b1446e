// Stand-in for B4A's UsbSerial library (older single-device API) over android.hardware.usb: a
// serial port over the bulk endpoints of the attached device.
package anywheresoftware.b4a.objects;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.BA;

public class UsbSerial {
    private static final int USB_NONE = 0, USB_DEVICE = 1;
    private int vendorId = -1, productId = -1;
    private UsbDeviceConnection connection;
    private UsbInterface usbInterface;
    private UsbEndpoint endpointIn, endpointOut;

    private static UsbManager manager() {
        return (UsbManager) BA.applicationContext.getSystemService(Context.USB_SERVICE);
    }

    /** The device given by SetCustomDevice, else the first attached one; null when none. */
    private UsbDevice device() {
        for (UsbDevice d : manager().getDeviceList().values())
            if (vendorId < 0 || (d.getVendorId() == vendorId && d.getProductId() == productId))
                return d;
        return null;
    }

    /** USB_NONE (0) without an attached device, else USB_DEVICE (1). */
    public int UsbPresent() {
        return manager().getDeviceList().isEmpty() ? USB_NONE : USB_DEVICE;
    }

    public boolean HasPermission() {
        UsbDevice d = device();
        return d != null && manager().hasPermission(d);
    }

    public void RequestPermission() {
        UsbDevice d = device();
        if (d == null)
            return;
        Context ctx = BA.applicationContext;
        Intent intent = new Intent(ctx.getPackageName() + ".USB_PERMISSION").setPackage(ctx.getPackageName());
        manager().requestPermission(d, PendingIntent.getBroadcast(ctx, 0, intent, PendingIntent.FLAG_IMMUTABLE));
    }

    /** Chooses the device by vendor and product id (the driver number is not needed here). */
    public void SetCustomDevice(int driver, int vendorId, int productId) {
        // The driver number is dropped here and SetParameters always sends the CDC line-coding
        // request, so only the CDC path is tried; the B4A UsbSerial library instead uses this
        // number to choose which of its chip-specific drivers talks to the device.
        this.vendorId = vendorId;
        this.productId = productId;
    }

    /** Opens the device's first interface with bulk in and out endpoints; 1 on success, 0 otherwise. */
    public int Open(BA ba, int baudRate) {
        Close();
        UsbDevice d = device();
        if (d == null)
            return 0;
        for (int i = 0; i < d.getInterfaceCount() && endpointOut == null; i++) {
            UsbInterface ui = d.getInterface(i);
            UsbEndpoint in = null, out = null;
            for (int e = 0; e < ui.getEndpointCount(); e++) {
                UsbEndpoint ep = ui.getEndpoint(e);
                if (ep.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK)
                    continue;
                if (ep.getDirection() == UsbConstants.USB_DIR_IN)
                    in = ep;
                else
                    out = ep;
            }
            if (out != null) {
                usbInterface = ui;
                endpointIn = in;
                endpointOut = out;
            }
        }
        if (endpointOut == null)
            return 0;
        connection = manager().openDevice(d);
        if (connection == null || !connection.claimInterface(usbInterface, true)) {
            Close();
            return 0;
        }
        SetParameters(baudRate, 8, 1, 0);
        return 1;
    }

    /** Sends the line coding (CDC SET_LINE_CODING) to the open device; stopBits 1 or 2, parity 0 = none. */
    public void SetParameters(int baudRate, int dataBits, int stopBits, int parity) {
        if (connection == null)
            return;
        byte[] coding = { (byte) baudRate, (byte) (baudRate >> 8), (byte) (baudRate >> 16), (byte) (baudRate >> 24),
                (byte) (stopBits == 2 ? 2 : 0), (byte) parity, (byte) dataBits };
        connection.controlTransfer(0x21, 0x20, 0, usbInterface.getId(), coding, coding.length, 1000);
    }

    public InputStream GetInputStream() {
        return new InputStream() {
            private final byte[] one = new byte[1];

            @Override
            public int read() throws IOException {
                return read(one, 0, 1) < 0 ? -1 : one[0] & 0xFF;
            }

            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                UsbDeviceConnection c = connection;
                if (c == null || endpointIn == null)
                    return -1;
                if (len == 0)
                    return 0;
                byte[] buf = new byte[Math.min(len, Math.max(endpointIn.getMaxPacketSize(), 64))];
                int n;
                do {
                    n = c.bulkTransfer(endpointIn, buf, buf.length, 0);
                } while (n == 0);
                if (n < 0)
                    return -1;
                System.arraycopy(buf, 0, b, off, n);
                return n;
            }
        };
    }

    public OutputStream GetOutputStream() {
        return new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                write(new byte[] { (byte) b }, 0, 1);
            }

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                UsbDeviceConnection c = connection;
                if (c == null)
                    throw new IOException("USB port is closed");
                byte[] buf = new byte[len];
                System.arraycopy(b, off, buf, 0, len);
                if (c.bulkTransfer(endpointOut, buf, len, 5000) < 0)
                    throw new IOException("USB write failed");
            }
        };
    }

    public void Close() {
        if (connection != null) {
            if (usbInterface != null)
                connection.releaseInterface(usbInterface);
            connection.close();
        }
        connection = null;
        usbInterface = null;
        endpointIn = null;
        endpointOut = null;
    }
}
