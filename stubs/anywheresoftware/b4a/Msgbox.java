// Stand-in for B4A's Msgbox helper: the modal contract. A dialog shows and the caller's code waits,
// pumping the main looper, until the dialog is dismissed.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
    public static boolean isDismissing;
    private static Dialog current;
    private static Method next;

    /** Shows the dialog and runs the main looper's messages until the dialog is dismissed. */
    public static void showAndWait(Dialog dialog) {
        Dialog previous = current;
        current = dialog;
        try {
            dialog.show();
            MessageQueue queue = Looper.myQueue();
            while (dialog.isShowing()) {
                Message msg = nextMessage(queue);
                if (msg == null)
                    break;
                msg.getTarget().dispatchMessage(msg);
            }
        } finally {
            current = previous;
        }
    }

    /** Runs the main looper's messages that are due now, without waiting for later ones. */
    public static void runPending() {
        MessageQueue queue = Looper.myQueue();
        while (!queue.isIdle()) {
            Message msg = nextMessage(queue);
            if (msg == null)
                break;
            msg.getTarget().dispatchMessage(msg);
        }
    }

    private static Message nextMessage(MessageQueue queue) {
        try {
            if (next == null) {
                next = MessageQueue.class.getDeclaredMethod("next");
                next.setAccessible(true);
            }
            return (Message) next.invoke(queue);
        } catch (Exception e) {
            throw BA.toRuntime(e);
        }
    }

    /** Closes the modal dialog that is showing (the activity is pausing). */
    public static void dismiss(boolean stopCodeAfterDismiss) {
        if (current != null && current.isShowing()) {
            isDismissing = true;
            current.dismiss();
        }
    }
}
