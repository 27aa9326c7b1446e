// Stand-in for a bitmap helper library: cuts a region out of a bitmap.
package com.rootsoft.bitmaplibrary;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;

public class BitmapLibrary {
    public void Initialize(BA ba, String eventName) {
    }

    /** The region (x, y, w, h) of the bitmap as a new bitmap. */
    public Bitmap createBitmap3(Bitmap b, int x, int y, int w, int h) {
        return Bitmap.createBitmap(b, x, y, w, h);
    }
}
