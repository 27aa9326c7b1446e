/*
 * Exercises the printers screen against a printer database kept in main._mlocation. A local
 * ServerSocket stands in for a Wi-Fi printer, and its bytes are read on a pool thread while the
 * main looper is idled. Other tests save, reselect, rename and delete printers, checking
 * printers.db after each step, and feed Bluetooth discovery broadcasts into the shadow adapter to
 * fill a card from the device the user picks. UsersTest and Device supply the screen navigation,
 * the dialog answers and the queries.
 */
package net.zalnetro.salesman;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.ListView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PrintersTest {
    /**
     * A Wi-Fi printer saved with this machine's address receives the test print: test.jpg as one
     * GS v 0 raster image 576 dots (80mm) wide, then five line feeds.
     */
    @Test
    public void aWifiPrinterReceivesTheTestPrint() throws Exception {
        // Listens on loopback port 9100, where the test expects the saved Wi-Fi printer's print to
        // arrive; try-with-resources closes the socket even when an assertion fails.
        try (ServerSocket printer = new ServerSocket(9100, 1, InetAddress.getByName("127.0.0.1"))) {
            // readAll blocks in accept on a pool thread, so the UI can be driven on the test
            // thread meanwhile.
            CompletableFuture<byte[]> received = CompletableFuture.supplyAsync(() -> readAll(printer));
            printers p = UsersTest.open(Device.ownerAtMenu(), "Printers Manager", printers.class);
            UsersTest.clickMenuItem(p._actoolbarlight1, "New");
            Device.type(p._printername._edtext, "Counter");
            p._connectiontype._sp.setSelection(p._connectiontype._indexof("Wifi"));
            // Runs the queued selection callback before the IP field is typed into.
            Device.idle();
            Device.type(p._printerip._edtext, "127.0.0.1");
            UsersTest.clickMenuItem(p._actoolbarlight1, "Save");
            assertEquals("Wifi", Device.query(main._mlocation + "/printers.db",
                    "Select [ConnectionType] From [Printers] Where [PrinterName] = 'Counter'"));

            // Row 1 is the printer just saved (the next test confirms this by reading it back), so
            // the test print goes to Counter.
            UsersTest.clickRow(p._printerslist, 1);
            Device.click(p._btn_test);
            byte[] bytes = null;
            // Up to 100 waits of 100 ms each, about 10 s, with the main looper idled between them
            // so main-thread work during printing can run; if nothing arrives, bytes stays null
            // and copyOf throws.
            for (int i = 0; i < 100 && bytes == null; i++) {
                Device.idle();
                try {
                    bytes = received.get(100, TimeUnit.MILLISECONDS);
                } catch (java.util.concurrent.TimeoutException e) {
                    // not all there yet
                }
            }
            // 200 x 100 dots scaled to 576 wide: 72 bytes a row, 288 rows
            assertArrayEquals(new byte[] {29, 'v', '0', 0, 72, 0, 32, 1}, Arrays.copyOf(bytes, 8));
            // The header's width 72 + 0*256 = 72 bytes is 576 dots / 8, and its height 32 + 1*256
            // = 288 rows; the total is 8 + 20736 + 10 = 20754, where the last 10 are five CR LF
            // pairs.
            assertEquals(8 + 72 * 288 + 10, bytes.length);
            assertEquals("\r\n\r\n\r\n\r\n\r\n", new String(Arrays.copyOfRange(bytes, bytes.length - 10, bytes.length)));
        }
    }

    /** A custom page size is stored as its dots and shown again; a printer is deleted, but not printer 1. */
    @Test
    public void aCustomPageSizeIsKeptAndPrinterOneStays() throws Exception {
        printers p = UsersTest.open(Device.ownerAtMenu(), "Printers Manager", printers.class);
        UsersTest.clickMenuItem(p._actoolbarlight1, "New");
        Device.type(p._printername._edtext, "Labels");
        // Idling applies the Custom Size choice before the size is typed.
        p._pagesize._sp.setSelection(p._pagesize._indexof("Custom Size"));
        Device.idle();
        Device.type(p._cpagesize._edtext, "500");
        UsersTest.clickMenuItem(p._actoolbarlight1, "Save");
        String printersDb = main._mlocation + "/printers.db";
        assertEquals("500", Device.query(printersDb, "Select [PageSize] From [Printers] Where [PrinterName] = 'Labels'"));

        // Reading row 1 back: the stored 500 brings back Custom Size in the spinner and 500 in the
        // field.
        UsersTest.clickRow(p._printerslist, 1);
        assertEquals("Custom Size", p._pagesize._selecteditem());
        assertEquals("500", p._cpagesize._text());
        // Delete is confirmed with OK, removing the selected Labels printer.
        UsersTest.clickMenuItem(p._actoolbarlight1, "Delete", Device.OK);
        assertEquals("0", Device.query(printersDb, "Select Count(*) From [Printers] Where [PrinterName] = 'Labels'"));

        // A second Delete is refused with the message, and the count stays at 1, so printer 1 is
        // never removed.
        UsersTest.clickMenuItem(p._actoolbarlight1, "Delete", Device.OK);
        assertEquals("You Can't Delete This Printer !", Device.lastDialogMessage());
        assertEquals("1", Device.query(printersDb, "Select Count(*) From [Printers]"));
    }

    /** A printer chosen lower in the list and saved twice stays the one saved; printer 1 is not overwritten. */
    @Test
    public void aSecondSaveOfAChosenPrinterDoesNotOverwritePrinterOne() throws Exception {
        printers p = UsersTest.open(Device.ownerAtMenu(), "Printers Manager", printers.class);
        String printersDb = main._mlocation + "/printers.db";
        // Printer 1's name, kept to prove later that no save wrote over it.
        String printerOne = Device.query(printersDb, "Select [PrinterName] From [Printers] Where [Number] = 1");
        UsersTest.clickMenuItem(p._actoolbarlight1, "New");
        Device.type(p._printername._edtext, "Labels");
        UsersTest.clickMenuItem(p._actoolbarlight1, "Save");

        // Row 1 is Labels; the first save renames it Kitchen, and the second must update that same
        // row with the IP. A count of 2 means printer 1 plus Kitchen, with no extra row.
        UsersTest.clickRow(p._printerslist, 1);
        Device.type(p._printername._edtext, "Kitchen");
        UsersTest.clickMenuItem(p._actoolbarlight1, "Save");
        Device.type(p._printerip._edtext, "127.0.0.1");
        UsersTest.clickMenuItem(p._actoolbarlight1, "Save");
        assertEquals("127.0.0.1", Device.query(printersDb, "Select [PrinterIP] From [Printers] Where [PrinterName] = 'Kitchen'"));
        assertEquals(printerOne, Device.query(printersDb, "Select [PrinterName] From [Printers] Where [Number] = 1"));
        assertEquals("2", Device.query(printersDb, "Select Count(*) From [Printers]"));
    }

    /** The Bluetooth search lists the devices found; the one chosen and connected fills the card. */
    @Test
    public void theBluetoothPrinterChosenInTheSearchFillsTheCard() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The shadow adapter starts disabled; enabling it lets the search run.
        Shadows.shadowOf(adapter).setEnabled(true);
        printers p = UsersTest.open(Device.ownerAtMenu(), "Printers Manager", printers.class);
        UsersTest.clickMenuItem(p._actoolbarlight1, "New");
        Device.click(p._btn_search);
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        Shadows.shadowOf(device).setName("SPP-R200");
        // Simulates a scan: one device found, then discovery finishes, which is when the app shows
        // its list.
        Device.app().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        Device.app().sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        // Posted so it runs on the main looper once the list dialog is showing; item 0 is the only
        // device found.
        new Handler(Looper.getMainLooper()).post(() -> {
            ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        });
        // the connection is made on Serial's own thread and reported back on the main one
        for (int i = 0; i < 250 && p._printerip._text().isEmpty(); i++) {
            Thread.sleep(20);
            Device.idle();
        }
        assertEquals("00:11:22:33:44:55", p._printerip._text());
        assertEquals("SPP-R200", p._printername._text());
    }

    /**
     * Accepts one connection and reads until the client closes it; the checked IOException is
     * wrapped because supplyAsync's Supplier cannot throw it.
     */
    private static byte[] readAll(ServerSocket server) {
        try (Socket s = server.accept(); InputStream in = s.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }
}
