// Stand-in for a barcode code module (azteccode); the app only runs its process globals.
package JHSBarcodes.V1;

public class azteccode {
    public static String _process_globals() throws Exception {
        return "";
    }
}
