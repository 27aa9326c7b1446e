// Stand-in for a barcode code module (ean8); the app only runs its process globals.
package JHSBarcodes.V1;

public class ean8 {
    public static String _process_globals() throws Exception {
        return "";
    }
}
