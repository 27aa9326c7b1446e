// Stand-in for the zalnetro ESC/POS printer library: bitmaps become GS v 0 raster commands; a
// Bluetooth serial (SPP) link to a paired printer takes the buffered images, feeds, cut and drawer.
package net.zalnetro.libs;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

import anywheresoftware.b4a.BA;

public class Lib_Printer {
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private BluetoothSocket socket;
    private OutputStream out;
    private final ByteArrayOutputStream canvas = new ByteArrayOutputStream();

    /** Nothing to prepare: BluetoothOpenConn opens the link. */
    public void initialize(BA ba) {
    }

    /** Connects to the paired device with this name or address. False when there is none or it refuses. */
    public boolean BluetoothOpenConn(String name) {
        Close();
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null || !adapter.isEnabled())
                return false;
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                if (name.equals(device.getName()) || name.equalsIgnoreCase(device.getAddress())) {
                    socket = device.createRfcommSocketToServiceRecord(SERIAL_PORT);
                    socket.connect();
                    out = socket.getOutputStream();
                    return true;
                }
            }
        } catch (IOException | SecurityException e) {
            Log.w("Lib_Printer", "BluetoothOpenConn: " + e);
            Close();
        }
        return false;
    }

    public void Close() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                Log.w("Lib_Printer", "Close: " + e);
            }
        }
        socket = null;
        out = null;
    }

    /**
     * Blocks the calling thread for ms milliseconds of real time (the queued writes to the printer
     * go out meanwhile); SystemClock.sleep only moves Robolectric's clock.
     */
    public void Sleep(int ms) throws InterruptedException {
        Thread.sleep(ms);
    }

    /** Starts an empty image buffer; AddImage fills it and Flush sends it. */
    public void InitializeCanvas() {
        canvas.reset();
    }

    public void AddImage(Bitmap b, int h, int w) {
        byte[] data = Get_Image(b, h, w);
        canvas.write(data, 0, data.length);
    }

    public void Flush() throws IOException {
        send(canvas.toByteArray());
        canvas.reset();
    }

    public void PrintNewLine() throws IOException {
        send(new byte[] {13, 10});
    }

    /** GS V 66 0: feed to the cutter and cut. */
    public void CutPaper() throws IOException {
        send(new byte[] {29, 86, 66, 0});
    }

    /** ESC p 0: a pulse on drawer pin 2 (50 ms on, 500 ms off). */
    public void OpenCashbox() throws IOException {
        send(new byte[] {27, 112, 0, 25, (byte) 250});
    }

    /**
     * The bitmap as one GS v 0 raster command, w dots wide (the bitmap's width when w <= 0) and h
     * dots high (kept in proportion when h <= 0). A pixel prints black when it is darker than
     * mid grey over white paper.
     */
    public byte[] Get_Image(Bitmap b, int h, int w) {
        int width = w > 0 ? w : b.getWidth();
        int height = h > 0 ? h : Math.max(1, Math.round(b.getHeight() * (float) width / b.getWidth()));
        Bitmap img = (width == b.getWidth() && height == b.getHeight()) ? b : Bitmap.createScaledBitmap(b, width, height, true);
        int rowBytes = (width + 7) / 8;
        byte[] data = new byte[8 + rowBytes * height];
        data[0] = 29;
        data[1] = 'v';
        data[2] = '0';
        data[3] = 0;
        data[4] = (byte) (rowBytes & 0xFF);
        data[5] = (byte) (rowBytes >> 8);
        data[6] = (byte) (height & 0xFF);
        data[7] = (byte) (height >> 8);
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            img.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                int c = row[x];
                int lum = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
                lum = 255 - Color.alpha(c) * (255 - lum) / 255;
                if (lum < 128)
                    data[8 + y * rowBytes + x / 8] |= (byte) (0x80 >> (x % 8));
            }
        }
        return data;
    }

    private void send(byte[] data) throws IOException {
        if (out == null)
            throw new IOException("The printer is not connected.");
        out.write(data);
        out.flush();
    }
}
