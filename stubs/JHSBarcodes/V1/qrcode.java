// Stand-in for a barcode code module (QR codes); hands on to zxing's QRCodeWriter.
package JHSBarcodes.V1;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

import anywheresoftware.b4a.BA;

public class qrcode {
    public static String _process_globals() throws Exception {
        return "";
    }

    /**
     * Draws the QR code of text (error correction "L", "M", "Q" or "H"; scale pixels per module)
     * and writes it to DirRootExternal/pictures/QRcode.png.
     */
    public static String _draw_qr_code(BA ba, String text, String ecLevel, int scale, int backColor, int foreColor,
            String fileTag) throws Exception {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.valueOf(ecLevel.toUpperCase(BA.cul)));
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0, hints);
        Barcodes.writePng(m, scale, scale, backColor, foreColor, "QRcode.png");
        return "";
    }
}
