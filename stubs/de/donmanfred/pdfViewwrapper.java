// Stand-in for a PDF viewer view library: a scrolling column of the file's pages rendered with
// android.graphics.pdf.PdfRenderer, or the file name when the pages can't be rendered. Raises
// <event>_onloadcomplete(pages) after a load.
package de.donmanfred;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class pdfViewwrapper extends AbsObjectWrapper<ScrollView> {
    private BA ba;
    private String eventName;
    private LinearLayout pages;

    /** Creates the view and loads the file (see loadpdf). */
    public void Initialize(BA ba, String eventName, String file, int page, boolean a, boolean b) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        ScrollView scroll = new ScrollView(ba.context);
        pages = new LinearLayout(ba.context);
        pages.setOrientation(LinearLayout.VERTICAL);
        pages.setBackgroundColor(Color.LTGRAY);
        scroll.addView(pages, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setObject(scroll);
        loadpdf(file, page, a, b);
    }

    public void AddToParent(ViewGroup parent, int l, int t, int w, int h) {
        parent.addView(getObject(), new BALayout.LayoutParams(l, t, w, h));
    }

    /** Shows every page of the file (full path), scrolled to the top. */
    public void loadpdf(String f, int p, boolean a, boolean b) {
        pages.removeAllViews();
        int count = 0;
        try (PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(new File(f), ParcelFileDescriptor.MODE_READ_ONLY))) {
            count = renderer.getPageCount();
            for (int i = 0; i < count; i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    Bitmap bmp = Bitmap.createBitmap(page.getWidth() * 2, page.getHeight() * 2, Bitmap.Config.ARGB_8888);
                    bmp.eraseColor(Color.WHITE);
                    page.render(bmp, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView iv = new ImageView(ba.context);
                    iv.setAdjustViewBounds(true);
                    iv.setImageBitmap(bmp);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.bottomMargin = 8;
                    pages.addView(iv, lp);
                }
            }
        } catch (Exception | LinkageError e) {
            count = 0;
            pages.removeAllViews();
            TextView name = new TextView(ba.context);
            name.setText(new File(f).getName());
            pages.addView(name);
        }
        getObject().scrollTo(0, 0);
        // Raised at once inside this call, during Initialize too and with 0 pages after a failed
        // load, whereas the library's viewer loads the file in the background and reports
        // completion later.
        ba.raiseEvent(this, eventName + "_onloadcomplete", count);
    }
}
