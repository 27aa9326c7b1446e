package net.zalnetro.salesman;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command: runs the program as Android would, under Robolectric. It starts the
 * manifest's launcher activity, lets the main looper run, and for each screen it reaches writes a
 * PNG (target/screens/) and prints the texts of the visible views. Not a test: surefire's default
 * patterns don't match it; run it with -Dtest=StartRunner.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {
    @Test
    public void start() throws Exception {
        File out = new File(System.getProperty("screens.dir", "target/screens"));
        out.mkdirs();
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // This device has its location services off.
        Shadows.shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false);
        Activity current = Robolectric.buildActivity(main.class).setup().get();
        ArrayList<Object> seen = new ArrayList<>();
        int n = 0;
        for (int step = 0; step < 30 && current != null; step++) {
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
            if (!seen.contains(current)) {
                seen.add(current);
                show(current, new File(out, (++n) + "_" + current.getClass().getSimpleName() + ".png"));
            }
            // The user answers Android's permission prompts with "Allow".
            ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(current).getLastRequestedPermission();
            if (asked != null && !seen.contains(asked)) {
                seen.add(asked);
                Shadows.shadowOf(app).grantPermissions(asked.requestedPermissions);
                current.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                        new int[asked.requestedPermissions.length]);
                continue;
            }
            // Android's own permission prompt is not one of the app's screens.
            Intent next = Shadows.shadowOf(app).getNextStartedActivity();
            while (next != null && next.getComponent() == null)
                next = Shadows.shadowOf(app).getNextStartedActivity();
            if (next == null)
                break;
            @SuppressWarnings("unchecked")
            Class<Activity> c = (Class<Activity>) Class.forName(next.getComponent().getClassName());
            current = Robolectric.buildActivity(c, next).setup().get();
        }
    }

    private static void show(Activity a, File png) throws Exception {
        View root = a.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 480, h = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream f = new FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        System.out.println("== " + a.getClass().getSimpleName() + " -> " + png);
        texts(root);
    }

    private static void texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            System.out.println("   " + ((TextView) v).getText());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i));
    }
}
