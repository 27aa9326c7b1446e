// Stand-in for a barcode code module (Code 39); hands on to zxing's Code39Writer.
package JHSBarcodes.V1;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code39Writer;

import anywheresoftware.b4a.BA;

public class code39 {
    public static String _process_globals() throws Exception {
        return "";
    }

    /** Draws the Code 39 bar code of text (2 pixels per module, 100 high) to DirRootExternal/pictures/Code39.png. */
    public static String _draw_code39(BA ba, String text, int backColor, int foreColor) throws Exception {
        BitMatrix m = new Code39Writer().encode(text, BarcodeFormat.CODE_39, 0, 1);
        Barcodes.writePng(m, 2, 100, backColor, foreColor, "Code39.png");
        return "";
    }
}
