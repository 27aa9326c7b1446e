// Stand-in for a barcode code module (ean13); the app only runs its process globals.
package JHSBarcodes.V1;

public class ean13 {
    public static String _process_globals() throws Exception {
        return "";
    }
}
