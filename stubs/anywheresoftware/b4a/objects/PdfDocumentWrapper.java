// Stand-in for B4A's Printing library: PDF documents and printing. android.graphics.pdf.PdfDocument
// writes nothing under Robolectric, so each page is drawn on a bitmap and the pages are written as
// an image PDF with pdfbox; Printer hands a PDF file to Android's print framework.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.DeflaterOutputStream;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.color.PDDeviceRGB;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class PdfDocumentWrapper {
    /** Pixels per PDF point of the page bitmaps. */
    private static final int SCALE = 2;
    private PDDocument document;
    private Bitmap page;
    private int pageWidth, pageHeight;
    private final CanvasWrapper canvas = new CanvasWrapper();

    public void Initialize() {
        document = new PDDocument();
    }

    /** Starts a white page of this size in points; the canvas draws in points. */
    public void StartPage(int Width, int Height) {
        pageWidth = Width;
        pageHeight = Height;
        page = Bitmap.createBitmap(Width * SCALE, Height * SCALE, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        canvas.canvas = new Canvas(page);
        canvas.canvas.scale(SCALE, SCALE);
    }

    public CanvasWrapper getCanvas() {
        return canvas;
    }

    /** Adds the drawn page to the document as an RGB image covering the page. */
    public void FinishPage() throws IOException {
        // Unlike android.graphics.pdf.PdfDocument, whose page canvas writes text and shapes into
        // the PDF as vector content, this stub stores each finished page as one RGB image at SCALE
        // pixels per point. Text in the output therefore can't be selected or searched, and the
        // alpha channel is dropped when each pixel is packed into three bytes.
        int w = page.getWidth(), h = page.getHeight();
        int[] pixels = new int[w * h];
        page.getPixels(pixels, 0, w, 0, 0, w, h);
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(packed)) {
            byte[] row = new byte[w * 3];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int c = pixels[y * w + x];
                    row[3 * x] = (byte) (c >> 16);
                    row[3 * x + 1] = (byte) (c >> 8);
                    row[3 * x + 2] = (byte) c;
                }
                z.write(row);
            }
        }
        PDImageXObject image = new PDImageXObject(document, new ByteArrayInputStream(packed.toByteArray()),
                COSName.FLATE_DECODE, w, h, 8, PDDeviceRGB.INSTANCE);
        PDPage pdfPage = new PDPage(new PDRectangle(pageWidth, pageHeight));
        document.addPage(pdfPage);
        try (PDPageContentStream content = new PDPageContentStream(document, pdfPage)) {
            content.drawImage(image, 0, 0, pageWidth, pageHeight);
        }
        page.recycle();
        page = null;
        canvas.canvas = null;
    }

    public void WriteToStream(OutputStream out) throws IOException {
        document.save(out);
    }

    public void Close() throws IOException {
        document.close();
    }

    /** Prints PDF files through Android's print framework (the system's print dialog). */
    public static class Printer {
        private BA ba;

        public void Initialize(BA ba, String EventName) {
            this.ba = ba;
        }

        public void PrintPdf(String JobName, String Dir, String FileName) {
            File file = new File(Dir, FileName);
            PrintManager pm = (PrintManager) ba.context.getSystemService(Context.PRINT_SERVICE);
            pm.print(JobName, new PrintDocumentAdapter() {
                @Override
                public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                        CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
                    callback.onLayoutFinished(new PrintDocumentInfo.Builder(FileName)
                            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true);
                }

                @Override
                public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                        CancellationSignal cancellationSignal, WriteResultCallback callback) {
                    try (InputStream in = new FileInputStream(file);
                            OutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                        in.transferTo(out);
                        callback.onWriteFinished(new PageRange[] { PageRange.ALL_PAGES });
                    } catch (IOException e) {
                        callback.onWriteFailed(e.getMessage());
                    }
                }
            }, null);
        }
    }
}
