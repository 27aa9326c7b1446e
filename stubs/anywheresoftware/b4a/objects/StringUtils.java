// Stand-in for B4A's StringUtils library: Base64 encoding and the height of wrapped text.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.TextView;

public class StringUtils {
    public String EncodeBase64(byte[] Data) {
        return Base64.encodeToString(Data, Base64.NO_WRAP);
    }

    /** Height in pixels that the text needs in the text view at its current width, text size and font, padding included. */
    public int MeasureMultilineTextHeight(TextView TextView, CharSequence Text) {
        ViewGroup.LayoutParams lp = TextView.getLayoutParams();
        int width = lp != null && lp.width > 0 ? lp.width : TextView.getWidth();
        width = Math.max(width - TextView.getPaddingLeft() - TextView.getPaddingRight(), 1);
        StaticLayout layout = StaticLayout.Builder.obtain(Text, 0, Text.length(), TextView.getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(TextView.getLineSpacingExtra(), TextView.getLineSpacingMultiplier())
                .setIncludePad(TextView.getIncludeFontPadding())
                .build();
        return layout.getHeight() + TextView.getPaddingTop() + TextView.getPaddingBottom();
    }
}
