// Stand-in for B4A's Phone library: only its ContentChooser, which lets the user pick content
// (ACTION_GET_CONTENT) and raises <event>_result(success, dir, fileName).
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.BA;

public class Phone {

    public static class ContentChooser {
        private String eventName;

        public void Initialize(String EventName) {
            eventName = EventName.toLowerCase(BA.cul);
        }

        public boolean IsInitialized() {
            return eventName != null;
        }

        /**
         * Opens the system's chooser for content of this MIME type from the current activity. The
         * result is a file: a chosen file:// item as is, other content copied into the cache dir.
         */
        public void Show(BA ba, String Mime, String Title) {
            Activity activity = currentActivity(ba);
            if (activity == null) {
                ba.raiseEventFromUI(this, eventName + "_result", false, "", "");
                return;
            }
            ResultFragment f = new ResultFragment();
            f.chooser = this;
            f.ba = ba;
            activity.getFragmentManager().beginTransaction().add(f, "ContentChooser").commitNow();
            Intent i = new Intent(Intent.ACTION_GET_CONTENT).setType(Mime).addCategory(Intent.CATEGORY_OPENABLE);
            f.startActivityForResult(Intent.createChooser(i, Title), 1);
        }

        private void result(BA ba, Activity activity, int resultCode, Intent data) {
            boolean success = false;
            String dir = "", file = "";
            Uri uri = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
            if (uri != null) {
                try {
                    File f;
                    if ("file".equals(uri.getScheme())) {
                        f = new File(uri.getPath());
                    } else {
                        String name = uri.getLastPathSegment() == null ? "content" : uri.getLastPathSegment();
                        f = new File(activity.getCacheDir(), name.replaceAll("[^A-Za-z0-9._-]", "_"));
                        try (InputStream in = activity.getContentResolver().openInputStream(uri);
                                OutputStream out = new FileOutputStream(f)) {
                            in.transferTo(out);
                        }
                    }
                    dir = f.getParent();
                    file = f.getName();
                    success = true;
                } catch (Exception e) {
                    ba.setLastException(e);
                }
            }
            ba.raiseEvent2(this, true, eventName + "_result", false, success, dir, file);
        }

        private static Activity currentActivity(BA ba) {
            if (ba.activity != null)
                return ba.activity;
            if (ba.sharedProcessBA != null && ba.sharedProcessBA.activityBA != null) {
                BA activityBA = ba.sharedProcessBA.activityBA.get();
                if (activityBA != null)
                    return activityBA.activity;
            }
            return null;
        }
    }

    /** A fragment without a view that receives the chooser's activity result. */
    public static class ResultFragment extends Fragment {
        ContentChooser chooser;
        BA ba;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            Activity activity = getActivity();
            activity.getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (chooser != null)
                chooser.result(ba, activity, resultCode, data);
        }
    }
}
