// Stand-in for B4A's CanvasWrapper (with BitmapWrapper and RectWrapper): drawing on a bitmap, on a
// view's background or on a canvas handed over by another wrapper (a PDF page).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class CanvasWrapper {
    /** The canvas drawn on; other wrappers (e.g. a PDF page) may set it directly. */
    public Canvas canvas;
    private View target;

    /** Draws on a bitmap of the view's size (starting with its old background) that becomes its background. */
    public void Initialize(View Target) {
        int w = Math.max(1, Target.getLayoutParams() != null && Target.getLayoutParams().width > 0
                ? Target.getLayoutParams().width : Target.getWidth());
        int h = Math.max(1, Target.getLayoutParams() != null && Target.getLayoutParams().height > 0
                ? Target.getLayoutParams().height : Target.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        Drawable old = Target.getBackground();
        if (old != null) {
            old.setBounds(0, 0, w, h);
            old.draw(canvas);
        }
        target = Target;
        Target.setBackground(new BitmapDrawable(Target.getResources(), bitmap));
    }

    /** Draws on the given (mutable) bitmap. */
    public void Initialize2(Bitmap Bitmap) {
        canvas = new Canvas(Bitmap);
        target = null;
    }

    /**
     * Each Draw method calls this, so a view set by Initialize is invalidated and redrawn after
     * every drawing; B4A's Canvas does not do this, and there the caller must call Invalidate on
     * the view before the drawing shows.
     */
    private void changed() {
        if (target != null)
            target.invalidate();
    }

    public void DrawBitmap(Bitmap Bitmap1, Rect SrcRect, Rect DestRect) {
        canvas.drawBitmap(Bitmap1, SrcRect, DestRect, new Paint(Paint.FILTER_BITMAP_FLAG));
        changed();
    }

    public void DrawLine(float x1, float y1, float x2, float y2, int Color, float StrokeWidth) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color);
        p.setStrokeWidth(StrokeWidth);
        canvas.drawLine(x1, y1, x2, y2, p);
        changed();
    }

    public void DrawRect(Rect Rect1, int Color, boolean Filled, float StrokeWidth) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color);
        p.setStyle(Filled ? Paint.Style.FILL : Paint.Style.STROKE);
        p.setStrokeWidth(StrokeWidth);
        canvas.drawRect(Rect1, p);
        changed();
    }

    /** TextSize is in the same scaled units as a label's text size; (x, y) is the baseline point. */
    public void DrawText(BA ba, String Text, float x, float y, Typeface Typeface1, float TextSize, int Color, Paint.Align Align1) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color);
        p.setTypeface(Typeface1);
        p.setTextSize(TextSize * ba.context.getResources().getDisplayMetrics().scaledDensity);
        p.setTextAlign(Align1);
        canvas.drawText(Text, x, y, p);
        changed();
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {

        /** Loads an image file; Dir may be File.getDirAssets(). */
        public void Initialize(String Dir, String FileName) throws IOException {
            try (InputStream in = File.OpenInputStream(Dir, FileName)) {
                Bitmap b = BitmapFactory.decodeStream(in);
                if (b == null)
                    throw new IOException("Not an image: " + FileName);
                setObject(b);
            }
        }

        public void InitializeMutable(int Width, int Height) {
            setObject(Bitmap.createBitmap(Width, Height, Bitmap.Config.ARGB_8888));
        }

        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }

        public void WriteToStream(OutputStream OutputStream, int Quality, Bitmap.CompressFormat Format) {
            getObject().compress(Format, Quality, OutputStream);
        }
    }

    public static class RectWrapper extends AbsObjectWrapper<Rect> {

        public void Initialize(int Left, int Top, int Right, int Bottom) {
            setObject(new Rect(Left, Top, Right, Bottom));
        }

        public int getLeft() {
            return getObject().left;
        }

        public void setLeft(int Left) {
            getObject().left = Left;
        }

        public int getTop() {
            return getObject().top;
        }

        public void setTop(int Top) {
            getObject().top = Top;
        }

        public void setRight(int Right) {
            getObject().right = Right;
        }

        public void setBottom(int Bottom) {
            getObject().bottom = Bottom;
        }

        public int getWidth() {
            return getObject().width();
        }

        public void setWidth(int w) {
            getObject().right = getObject().left + w;
        }

        public int getHeight() {
            return getObject().height();
        }

        public void setHeight(int h) {
            getObject().bottom = getObject().top + h;
        }
    }
}
