// Stand-in for an image processing library: bitmap scaling.
package com.rootsoft.imageprocessing;

import android.graphics.Bitmap;

public class RSImageProcessing {
    public void Initialize() {
    }

    public Bitmap createScaledBitmap(Bitmap b, int w, int h, boolean filter) {
        return Bitmap.createScaledBitmap(b, w, h, filter);
    }
}
