// Shared helper of the barcode module stand-ins (JHSBarcodes.V1.*): draws a zxing BitMatrix into a
// PNG file under File.DirRootExternal/pictures.
package JHSBarcodes.V1;

import android.graphics.Bitmap;

import com.google.zxing.common.BitMatrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.keywords.Common;

final class Barcodes {
    private Barcodes() {
    }

    /** Writes the matrix, each cell sx by sy pixels, to DirRootExternal/pictures/fileName. */
    static void writePng(BitMatrix m, int sx, int sy, int backColor, int foreColor, String fileName) throws Exception {
        int w = m.getWidth() * sx, h = m.getHeight() * sy;
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++)
                pixels[y * w + x] = m.get(x / sx, y / sy) ? foreColor : backColor;
        Bitmap bmp = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        File dir = new File(Common.File.getDirRootExternal(), "pictures");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, fileName))) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
