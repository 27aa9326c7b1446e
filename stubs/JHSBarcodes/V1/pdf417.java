// Stand-in for a barcode code module (pdf417); the app only runs its process globals.
package JHSBarcodes.V1;

public class pdf417 {
    public static String _process_globals() throws Exception {
        return "";
    }
}
