// Stand-in for a barcode code module (code11); the app only runs its process globals.
package JHSBarcodes.V1;

public class code11 {
    public static String _process_globals() throws Exception {
        return "";
    }
}
