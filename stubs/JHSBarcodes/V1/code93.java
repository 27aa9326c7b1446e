// Stand-in for a barcode code module (code93); the app only runs its process globals.
package JHSBarcodes.V1;

public class code93 {
    public static String _process_globals() throws Exception {
        return "";
    }
}
