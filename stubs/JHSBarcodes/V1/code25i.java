// Stand-in for a barcode code module (code25i); the app only runs its process globals.
package JHSBarcodes.V1;

public class code25i {
    public static String _process_globals() throws Exception {
        return "";
    }
}
