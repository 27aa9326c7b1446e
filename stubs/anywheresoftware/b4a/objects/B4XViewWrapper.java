// Stand-in for B4A's cross-platform view wrapper (XUI): only Snapshot, which draws the view into a bitmap.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {

    /**
     * A bitmap of the view as it draws now, at the size its layout params give (callers size a
     * label and snapshot it before the next layout pass).
     */
    public B4XBitmapWrapper Snapshot() {
        View v = (View) getObject();
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        int w = lp != null && lp.width > 0 ? lp.width : v.getWidth();
        int h = lp != null && lp.height > 0 ? lp.height : v.getHeight();
        if (v.getWidth() != w || v.getHeight() != h || v.isLayoutRequested()) {
            v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            v.layout(v.getLeft(), v.getTop(), v.getLeft() + w, v.getTop() + h);
        }
        Bitmap bmp = Bitmap.createBitmap(Math.max(w, 1), Math.max(h, 1), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bmp));
        B4XBitmapWrapper b = new B4XBitmapWrapper();
        b.setObject(bmp);
        return b;
    }

    public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
    }
}
