// Stand-in for a progress dialog class library: a box with a spinner (or bar) and a message,
// centred over the activity on a touch-blocking overlay; _show / _hide.
package njdude.custom.progressdialog;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class customprogressdialog {
    private BA ba;
    private ActivityWrapper activity;
    private int width, backColor, borderColor;
    private String title;
    private boolean spinner, dim;
    private BALayout overlay;
    private TextView message;

    /**
     * width: box width in pixels; title: shown above the message when not empty; backColor and
     * borderColor: the box; style "Spinner" for a spinner, else a bar; dim: darkens what is behind.
     * The two colours passed as numbers and the second text are not used by this stand-in.
     */
    public String _initialize(BA ba, ActivityWrapper activity, int width, double color3, double color4, String title,
            String text2, int backColor, int borderColor, String style, boolean dim) {
        this.ba = ba;
        this.activity = activity;
        this.width = width;
        this.title = title;
        this.backColor = backColor;
        this.borderColor = borderColor;
        this.spinner = "Spinner".equalsIgnoreCase(style);
        this.dim = dim;
        return "";
    }

    /** Shows the box with this message in this text colour (updates it when already shown). */
    public String _show(String msg, int textColor) {
        if (overlay == null)
            build();
        message.setText(msg);
        message.setTextColor(textColor);
        return "";
    }

    public String _hide() {
        if (overlay != null && overlay.getParent() != null)
            ((android.view.ViewGroup) overlay.getParent()).removeView(overlay);
        overlay = null;
        return "";
    }

    private void build() {
        DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
        int pad = (int) (16 * dm.density);
        overlay = new BALayout(ba.context);
        overlay.setBackgroundColor(dim ? Color.argb(120, 0, 0, 0) : Color.TRANSPARENT);
        overlay.setClickable(true);
        LinearLayout box = new LinearLayout(ba.context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(backColor);
        bg.setStroke((int) (2 * dm.density), borderColor);
        box.setBackground(bg);
        if (title.length() > 0) {
            TextView t = new TextView(ba.context);
            t.setText(title);
            box.addView(t);
        }
        ProgressBar bar = spinner ? new ProgressBar(ba.context)
                : new ProgressBar(ba.context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setIndeterminate(true);
        box.addView(bar, new LinearLayout.LayoutParams(spinner ? LinearLayout.LayoutParams.WRAP_CONTENT
                : LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        message = new TextView(ba.context);
        message.setGravity(Gravity.CENTER);
        message.setPadding(0, pad / 2, 0, 0);
        box.addView(message);
        int w = dm.widthPixels, h = dm.heightPixels;
        int boxHeight = (int) (140 * dm.density);
        overlay.addView(box, new BALayout.LayoutParams((w - width) / 2, (h - boxHeight) / 2, width, boxHeight));
        activity.AddView(overlay, 0, 0, w, h);
    }
}
