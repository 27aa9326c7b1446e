package net.zalnetro.salesman;

import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The phone the tests use: starts screens as Android does and does what a user does on them. */
final class Device {
    private Device() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A phone whose user allowed the app's permissions and whose location services are off. */
    static void prepare() {
        Shadows.shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Shadows.shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
    }

    static void idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Starts the launcher activity, as tapping the app's icon does. */
    static main launch() {
        main m = Robolectric.buildActivity(main.class).setup().get();
        idle();
        return m;
    }

    /** The screen the app started last (skipping Android's own permission prompts), shown. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Class<T> expected) {
        Intent next;
        do {
            next = Shadows.shadowOf(app()).getNextStartedActivity();
            assertNotNull("no screen was started", next);
        } while (next.getComponent() == null);
        org.junit.Assert.assertEquals(expected.getName(), next.getComponent().getClassName());
        T a = Robolectric.buildActivity(expected, next).setup().get();
        idle();
        return a;
    }

    static void type(Object editWrapper, String text) {
        ((TextView) ((anywheresoftware.b4a.ObjectWrapper<?>) editWrapper).getObject()).setText(text);
    }

    static void click(Object viewWrapper) {
        ((View) ((anywheresoftware.b4a.ObjectWrapper<?>) viewWrapper).getObject()).performClick();
        idle();
    }

    /** Answers the modal dialog that the next action shows, with the given button. */
    static void answerNextDialog(int button) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
            d.getButton(button).performClick();
        });
    }

    /** The message of the last modal dialog. */
    static String lastDialogMessage() {
        return Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
    }

    /** The first column of the first row of a query on a database file. */
    static String query(String path, String sql, String... args) {
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(path, null,
                android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
        try {
            return android.database.DatabaseUtils.stringForQuery(db, sql, args);
        } finally {
            db.close();
        }
    }

    static final int OK = DialogInterface.BUTTON_POSITIVE;

    /** From a fresh install: the first start, a data file made in FrmNew, back at main's login. */
    static main firstRun(String company, String file, String user, String password) throws Exception {
        prepare();
        launch();
        frmnew f = next(frmnew.class);
        type(f._sdataname._edtext, company);
        type(f._sfilename._edtext, file);
        type(f._susername._edtext, user);
        type(f._spassword._edtext, password);
        click(f._btn01);
        return next(main.class);
    }

    /** From a fresh install to Menu, logged in as the owner of a new data file "acme" (password 1234). */
    static menu ownerAtMenu() throws Exception {
        main m = firstRun("Acme", "acme", "boss", "1234");
        logIn(m, "1234");
        return next(menu.class);
    }

    /** Types the password into main's login dialog and presses its OK button. */
    static void logIn(main m, String password) {
        type(m._txtpassword._edtext, password);
        click(m._passdialog._btn_positve);
    }
}
