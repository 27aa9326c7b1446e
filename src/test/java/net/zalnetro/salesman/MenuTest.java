/*
 * Drives the whole menu screen: a first run creates the owner, menu is built, and its tile titles
 * are compared with TITLES. Each tile is then clicked, and the intent it starts is checked against
 * SCREENS at the same index, along with the static fields in main that the tiles set or clear.
 * After that, a screen is opened over menu to check that the database closes and reopens and the
 * tiles are rebuilt, Back finishes menu, and rights are revoked in the database file. started()
 * and tiles() read shared state: Robolectric's queue of started activities and menu.mostCurrent.
 */
package net.zalnetro.salesman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * TITLES and SCREENS are parallel lists in menu's tile order: tile i must open SCREENS.get(i),
     * so adding or moving a tile means editing both lists together.
     */
    private static final List<String> TITLES = Arrays.asList("Sales & Output Orders", "Delivery Notes & Returned",
            "Sales Invoices & Returned", "Point of Sale Cash", "Entry Notes Table", "Transfers Of Items",
            "Loading & Unloading Documents", "Receipts Table", "Customers Table", "Suppliers Table", "Products Table",
            "Groups List", "Currencies List", "Customer Statement", "Product Statement", "Warehouse Inventory",
            "Daily Report", "Invoices & Profits", "Users Manager", "Printers Manager", "Arrangement", "Database Import");
    private static final List<Class<?>> SCREENS = Arrays.asList(frma301.class, frma302.class, frma303.class,
            frma304.class, frma305.class, frma306.class, frma307.class, frma308.class, frma402.class, frma401.class,
            frma403.class, frma404.class, frma406.class, frmcstat.class, frmpstat.class, frminventory.class,
            dailyreport.class, frmprofits.class, users.class, printers.class, arrangement.class, databaseimport.class);

    /**
     * The owner gets a tile for every screen; each starts its screen with what it reads at its
     * start set; Menu stays under a screen and shows its tiles again when the screen closes; Back
     * leaves the app; a user without a screen's view right gets no tile for it.
     */
    @Test
    public void menuOpensEveryScreenTheUserMayView() throws Exception {
        main m = Device.firstRun("Acme", "acme", "boss", "1234");
        Device.logIn(m, "1234");
        // started() takes the intent that logging in queued for menu, which also empties the
        // queue, so later calls see only what the tiles start.
        ActivityController<menu> c = Robolectric.buildActivity(menu.class, started()).setup();
        Device.idle();
        assertEquals(TITLES, titles());

        // Non-default values, so the loop can show that visiting the screens resets _tcode to ""
        // and _fofo to 0.
        main._noinv = "Products Out";
        main._tcode = "C1";
        main._fofo = 7;
        for (int i = 0; i < TITLES.size(); i++) {
            Device.click(tiles().get(i));
            // Each click is followed by exactly one started(), which keeps the queue in step;
            // skipping it would make the next check read the wrong intent.
            assertEquals(SCREENS.get(i).getName(), started().getComponent().getClassName());
        }
        assertEquals("", main._tcode);
        assertEquals(0, main._fofo);
        // Tile 0 clears _noinv and tile 6 sets it to "Loading", so _noinv depends on which tile
        // was clicked last.
        Device.click(tiles().get(0));
        started();
        assertEquals("", main._noinv);
        Device.click(tiles().get(6));
        started();
        assertEquals("Loading", main._noinv);

        // Tile 11 is Groups List (frma404); its intent is kept so the screen is built with
        // whatever the tile put in it.
        Device.click(tiles().get(11));
        Intent groups = started();
        // Stopping menu must close _sqldb, and restarting it must reopen the database and show the
        // same tiles again.
        c.pause().stop();
        assertFalse(main._sqldb.IsInitialized());
        ActivityController<frma404> g = Robolectric.buildActivity(frma404.class, groups).setup();
        Device.idle();
        g.get().finish();
        g.pause().stop().destroy();
        c.restart().resume();
        Device.idle();
        assertTrue(main._sqldb.IsInitialized());
        assertEquals(TITLES, titles());

        // Back from menu finishes it rather than returning to another screen.
        c.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Device.idle();
        assertTrue(c.get().isFinishing());

        // Takes rights from user 1, the owner made above, straight in the acme.db file, then
        // relaunches so menu builds its tiles from the changed rows.
        SQLiteDatabase data = SQLiteDatabase.openDatabase(main._dblocation + "/acme.db", null, 0);
        data.execSQL("Update [Users] Set [U111] = 'false', [U169] = 'false', [Code] = 'false' Where [Number] = 1");
        data.execSQL("Update [Emp_Users] Set [U11] = 'false' Where [Number] = 1");
        data.close();
        Device.launch();
        Device.next(menu.class);
        // The remaining tiles keep TITLES' order, so hidden tiles must not shift the others.
        List<String> left = new ArrayList<String>(TITLES);
        left.removeAll(Arrays.asList("Sales & Output Orders", "Customers Table", "Users Manager", "Printers Manager",
                "Arrangement", "Database Import"));
        assertEquals(left, titles());
    }

    /** The screen the app started last (skipping Android's permission prompts). */
    private static Intent started() {
        Intent next;
        // Component-less intents (permission prompts) are skipped; if the queue runs out first,
        // the assertion fails with "no screen was started".
        do {
            next = Shadows.shadowOf(Device.app()).getNextStartedActivity();
            assertNotNull("no screen was started", next);
        } while (next.getComponent() == null);
        return next;
    }

    private static List<anywheresoftware.b4a.objects.PanelWrapper> tiles() {
        // menu.mostCurrent is the newest menu instance, so after a relaunch this reads the new
        // one; each child of the scroll panel is one tile, wrapped in a fresh PanelWrapper.
        ViewGroup panel = menu.mostCurrent._vs.getPanel().getObject();
        List<anywheresoftware.b4a.objects.PanelWrapper> tiles = new ArrayList<anywheresoftware.b4a.objects.PanelWrapper>();
        for (int i = 0; i < panel.getChildCount(); i++) {
            anywheresoftware.b4a.objects.PanelWrapper t = new anywheresoftware.b4a.objects.PanelWrapper();
            t.setObject((ViewGroup) panel.getChildAt(i));
            tiles.add(t);
        }
        return tiles;
    }

    private static List<String> titles() {
        List<String> titles = new ArrayList<String>();
        for (anywheresoftware.b4a.objects.PanelWrapper t : tiles()) {
            // The title is expected as each tile's child 1; a different tile layout breaks
            // titles() with a cast or index error.
            View label = t.getObject().getChildAt(1);
            titles.add(((TextView) label).getText().toString());
        }
        return titles;
    }
}
