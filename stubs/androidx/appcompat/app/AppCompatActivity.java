// Stand-in for AndroidX's AppCompatActivity (not served here): the app's activities only need a
// plain android.app.Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
