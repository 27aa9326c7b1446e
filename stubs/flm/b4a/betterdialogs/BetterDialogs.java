// Stand-in for a custom dialog library: CustomDialog shows a panel as the dialog body and returns,
// modally (Msgbox.showAndWait), the result that CloseDialog gives, or DialogResponse.CANCEL (-3)
// when the dialog is cancelled.
package flm.b4a.betterdialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

public class BetterDialogs {
    public static boolean CanceledOnTouchOutside = true;
    private static Dialog current;
    private static int result;

    /**
     * Shows the body (with the title above it, if any) and returns when the dialog closes. The body
     * stays in the closed dialog; callers detach it (RemoveView) before showing it again.
     */
    public static int CustomDialog(CustomDlgParams params, String eventPrefix, BA ba) {
        LinearLayout content = new LinearLayout(ba.context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (params.title != null && params.title.length() > 0) {
            TextView title = new TextView(ba.context);
            title.setText(params.title);
            title.setTextSize(20);
            title.setGravity(android.view.Gravity.CENTER_VERTICAL);
            int pad = (int) (16 * ba.context.getResources().getDisplayMetrics().density);
            title.setPadding(pad, 0, pad, 0);
            content.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    params.titleHeight > 0 ? params.titleHeight : LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        content.addView(params.body, new LinearLayout.LayoutParams(
                params.bodyWidth > 0 ? params.bodyWidth : ViewGroup.LayoutParams.WRAP_CONTENT,
                params.bodyHeight > 0 ? params.bodyHeight : ViewGroup.LayoutParams.WRAP_CONTENT));
        Dialog dialog = new Dialog(ba.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(CanceledOnTouchOutside);
        Dialog outer = current;
        int outerResult = result;
        current = dialog;
        result = DialogInterface.BUTTON_NEUTRAL;
        try {
            Msgbox.showAndWait(dialog);
            return result;
        } finally {
            current = outer;
            result = outerResult;
        }
    }

    /** Closes the dialog shown by CustomDialog, which then returns this result. */
    public static void CloseDialog(int result) {
        if (current == null)
            return;
        BetterDialogs.result = result;
        current.dismiss();
    }

    public static class CustomDlgParams {
        private String title;
        private int titleHeight, bodyWidth, bodyHeight;
        private View body;

        public void Initialize() {
            title = null;
            titleHeight = bodyWidth = bodyHeight = 0;
            body = null;
        }

        public void setTitle(String t) {
            title = t;
        }

        public void setTitleHeight(int h) {
            titleHeight = h;
        }

        public void setDialogBody(View v) {
            body = v;
        }

        public void setBodyWidth(int w) {
            bodyWidth = w;
        }

        public void setBodyHeight(int h) {
            bodyHeight = h;
        }
    }
}
