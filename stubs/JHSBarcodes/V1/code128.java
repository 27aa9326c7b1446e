// Stand-in for a barcode code module (code128); the app only runs its process globals.
package JHSBarcodes.V1;

public class code128 {
    public static String _process_globals() throws Exception {
        return "";
    }
}
