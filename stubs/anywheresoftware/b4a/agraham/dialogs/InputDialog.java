// Stand-in for a dialogs library: its modal DateDialog and ColorDialog. Show returns only after the
// user answers (B4A's modal contract, through Msgbox.showAndWait) with DialogResponse.POSITIVE (-1),
// NEGATIVE (-2) or CANCEL (-3).
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import java.util.Calendar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

public class InputDialog {

    /** A builder with the title, icon and the buttons whose text is not empty; each button stores its answer. */
    static AlertDialog.Builder builder(Context ctx, String title, String positive, String cancel, String negative,
            Bitmap icon, int[] answer, Runnable onPositive) {
        AlertDialog.Builder b = new AlertDialog.Builder(ctx);
        if (title.length() > 0)
            b.setTitle(title);
        if (icon != null)
            b.setIcon(new BitmapDrawable(ctx.getResources(), icon));
        DialogInterface.OnClickListener click = (d, which) -> {
            answer[0] = which;
            if (which == DialogInterface.BUTTON_POSITIVE)
                onPositive.run();
        };
        if (positive.length() > 0)
            b.setPositiveButton(positive, click);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, click);
        if (negative.length() > 0)
            b.setNegativeButton(negative, click);
        return b;
    }

    /** A date picker; month is 1 to 12. */
    public static class DateDialog {
        public boolean ShowCalendar = true;
        private int year, month, day;

        public DateDialog() {
            Calendar c = Calendar.getInstance();
            SetDate(c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH) + 1, c.get(Calendar.YEAR));
        }

        public void SetDate(int day, int month, int year) {
            this.day = day;
            this.month = month;
            this.year = year;
        }

        public void setYear(int y) {
            year = y;
        }

        public void setMonth(int m) {
            month = m;
        }

        public void setDayOfMonth(int d) {
            day = d;
        }

        /** The chosen date at 00:00 local time, in milliseconds. */
        public long getDateTicks() {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, month - 1, day);
            return c.getTimeInMillis();
        }

        public int Show(String message, String title, String positive, String cancel, String negative, BA ba,
                Bitmap icon) {
            // Without the calendar: the spinner picker (no default style); with it: the theme's picker.
            DatePicker picker = ShowCalendar ? new DatePicker(ba.context) : new DatePicker(ba.context, null, 0, 0);
            if (!ShowCalendar)
                picker.setCalendarViewShown(false);
            picker.updateDate(year, month - 1, day);
            int[] answer = { DialogInterface.BUTTON_NEUTRAL };
            AlertDialog.Builder b = builder(ba.context, title, positive, cancel, negative, icon, answer,
                    () -> SetDate(picker.getDayOfMonth(), picker.getMonth() + 1, picker.getYear()));
            if (message.length() > 0)
                b.setMessage(message);
            Msgbox.showAndWait(b.setView(picker).create());
            return answer[0];
        }
    }

    /** A colour picker with red, green and blue sliders over a preview. */
    public static class ColorDialog {
        private int rgb = Color.BLACK;

        public int getRGB() {
            return rgb;
        }

        public int getRed() {
            return Color.red(rgb);
        }

        public int getGreen() {
            return Color.green(rgb);
        }

        public int getBlue() {
            return Color.blue(rgb);
        }

        public int Show(String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
            Context ctx = ba.context;
            LinearLayout body = new LinearLayout(ctx);
            body.setOrientation(LinearLayout.VERTICAL);
            View preview = new View(ctx);
            preview.setBackgroundColor(rgb);
            int pad = (int) (16 * ctx.getResources().getDisplayMetrics().density);
            body.setPadding(pad, pad, pad, pad);
            body.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 3 * pad));
            SeekBar[] bars = new SeekBar[3];
            int[] start = { Color.red(rgb), Color.green(rgb), Color.blue(rgb) };
            for (int i = 0; i < 3; i++) {
                bars[i] = new SeekBar(ctx);
                bars[i].setMax(255);
                bars[i].setProgress(start[i]);
                bars[i].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar s, int p, boolean fromUser) {
                        preview.setBackgroundColor(Color.rgb(bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress()));
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar s) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar s) {
                    }
                });
                body.addView(bars[i]);
            }
            int[] answer = { DialogInterface.BUTTON_NEUTRAL };
            AlertDialog.Builder b = builder(ctx, title, positive, cancel, negative, icon, answer,
                    () -> rgb = Color.rgb(bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress()));
            Msgbox.showAndWait(b.setView(body).create());
            return answer[0];
        }
    }
}
