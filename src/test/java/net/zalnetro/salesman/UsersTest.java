package net.zalnetro.salesman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;

@RunWith(RobolectricTestRunner.class)
public class UsersTest {
    /**
     * The owner makes a user with the view rights of orders, products and inventory only (the
     * rest switched off, salesman visits last); the user logs in from main's dialog with his
     * password and Menu shows just those three screens.
     */
    @Test
    public void aNewUserLogsInWithExactlyHisRights() throws Exception {
        users u = open(Device.ownerAtMenu(), "Users Manager", users.class);
        clickMenuItem(u._actoolbarlight1, "New");
        Device.type(u._username._edtext, "sam");
        Device.click(u._check0);
        Device.type(u._newpass._edtext, "77");
        List<Integer> kept = Arrays.asList(0, 10, 17);
        for (int i = 0; i <= 22; i++) {
            pick(u._list1, i);
            if (!kept.contains(i))
                Device.click(u._check1);
        }
        clickMenuItem(u._actoolbarlight1, "Save");
        assertEquals("77", Device.query(dataFile(), "Select [PassWord] From [Users] Where [UserName] = 'sam'"));

        // the owner's login made the next starts skip the dialog; a start with the dialog
        SQLiteDatabase master = SQLiteDatabase.openDatabase(main._dblocation + "/Database.db", null, 0);
        master.execSQL("Update [Files] Set [Type] = 'False'");
        master.close();
        main m = Device.launch();
        pick(m._txtusername, m._txtusername._indexof("sam"));
        Device.logIn(m, "77");
        Device.next(menu.class);
        assertEquals(Arrays.asList("Sales & Output Orders", "Products Table", "Warehouse Inventory"), titles());
    }

    /** The new password can be set only after the old one is typed right; a wrong one leaves it. */
    @Test
    public void aWrongOldPasswordIsRefused() throws Exception {
        users u = open(Device.ownerAtMenu(), "Users Manager", users.class);
        Device.type(u._oldpass._edtext, "9999");
        assertFalse(u._newpass._edtext.getEnabled());
        Device.type(u._newpass._edtext, "5555");
        clickMenuItem(u._actoolbarlight1, "Save");
        assertEquals("1234", Device.query(dataFile(), "Select [PassWord] From [Users] Where [Number] = 1"));

        Device.type(u._oldpass._edtext, "1234");
        assertTrue(u._newpass._edtext.getEnabled());
        Device.type(u._newpass._edtext, "5555");
        clickMenuItem(u._actoolbarlight1, "Save");
        assertEquals("5555", Device.query(dataFile(), "Select [PassWord] From [Users] Where [Number] = 1"));
    }

    /** A right the logged-in user takes from himself is gone from Menu when he is back there. */
    @Test
    public void theLoggedUsersRightsChangeAtOnce() throws Exception {
        menu m = Device.ownerAtMenu();
        users u = open(m, "Users Manager", users.class);
        Device.click(u._check1);
        clickMenuItem(u._actoolbarlight1, "Save");
        assertFalse(main._users_checkl[111]);
        u.finish();
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(m);
        Device.idle();
        assertFalse(titles().contains("Sales & Output Orders"));
        assertTrue(titles().contains("Delivery Notes & Returned"));
    }

    /** A user's card saved twice, the second time with a new password, stays that user's. */
    @Test
    public void aSecondSaveKeepsTheCardsUser() throws Exception {
        users u = open(Device.ownerAtMenu(), "Users Manager", users.class);
        clickMenuItem(u._actoolbarlight1, "New");
        Device.type(u._username._edtext, "salma");
        Device.type(u._newpass._edtext, "11");
        clickMenuItem(u._actoolbarlight1, "Save");
        clickRow(u._userlist, 1);
        clickMenuItem(u._actoolbarlight1, "Save");
        Device.type(u._oldpass._edtext, "11");
        Device.type(u._newpass._edtext, "22");
        clickMenuItem(u._actoolbarlight1, "Save");
        assertEquals("22", Device.query(dataFile(), "Select [PassWord] From [Users] Where [UserName] = 'salma'"));
        assertEquals("1234", Device.query(dataFile(), "Select [PassWord] From [Users] Where [Number] = 1"));
    }

    /** Deleting a user removes his rows in all four tables; the owner can't be deleted. */
    @Test
    public void deleteRemovesTheUserButNotTheOwner() throws Exception {
        users u = open(Device.ownerAtMenu(), "Users Manager", users.class);
        clickMenuItem(u._actoolbarlight1, "New");
        Device.type(u._username._edtext, "sam");
        clickMenuItem(u._actoolbarlight1, "Save");
        clickRow(u._userlist, 1);

        clickMenuItem(u._actoolbarlight1, "Delete", Device.OK);
        for (String table : new String[] {"Users", "Constants", "Others", "Emp_Users"})
            assertEquals(table, "0", Device.query(dataFile(), "Select Count(*) From [" + table + "] Where [Number] = 2"));

        clickMenuItem(u._actoolbarlight1, "Delete", Device.OK);
        assertEquals("You Can't Delete This User !", Device.lastDialogMessage());
        assertEquals("1", Device.query(dataFile(), "Select Count(*) From [Users]"));
    }

    private static String dataFile() {
        return main._dblocation + "/acme.db";
    }

    /** Clicks Menu's tile with this title; Menu pauses under the screen it starts, as on a phone. */
    static <T extends Activity> T open(menu m, String title, Class<T> screen) {
        for (View tile : tiles())
            if (title.equals(title(tile)))
                tile.performClick();
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(m);
        return Device.next(screen);
    }

    private static List<View> tiles() {
        ViewGroup panel = menu.mostCurrent._vs.getPanel().getObject();
        List<View> tiles = new ArrayList<View>();
        for (int i = 0; i < panel.getChildCount(); i++)
            tiles.add(panel.getChildAt(i));
        return tiles;
    }

    private static String title(View tile) {
        return ((TextView) ((ViewGroup) tile).getChildAt(1)).getText().toString();
    }

    private static List<String> titles() {
        List<String> titles = new ArrayList<String>();
        for (View tile : tiles())
            titles.add(title(tile));
        return titles;
    }

    /** Taps the toolbar's menu item with this title. */
    static void clickMenuItem(de.amberhome.objects.appcompat.ACToolbarLightWrapper toolbar, String title) throws Exception {
        clickMenuItem(toolbar, title, 0);
    }

    /** Taps the menu item, then answers the dialog its (queued) event shows with this button; 0: none. */
    static void clickMenuItem(de.amberhome.objects.appcompat.ACToolbarLightWrapper toolbar, String title, int answer) throws Exception {
        android.view.Menu menu = toolbar.getObject().getMenu();
        for (int i = 0; i < menu.size(); i++)
            if (title.equals(String.valueOf(menu.getItem(i).getTitle())))
                menu.getClass().getMethod("performItemAction", android.view.MenuItem.class, int.class).invoke(menu, menu.getItem(i), 0);
        if (answer != 0)
            Device.answerNextDialog(answer);
        Device.idle();
    }

    /** Clicks a row of a list. */
    static void clickRow(anywheresoftware.b4a.objects.ListViewWrapper list, int position) {
        android.widget.ListView v = list.getObject();
        v.performItemClick(v.getAdapter().getView(position, null, v), position, position);
        Device.idle();
    }

    /**
     * Answers the next modal dialog with this button once it shows: a screen's DoEvents runs the
     * messages posted before it (Device.answerNextDialog would find no dialog yet).
     */
    static void answerWhenShown(int button) {
        android.os.Handler h = new android.os.Handler(android.os.Looper.getMainLooper());
        h.post(new Runnable() {
            @Override
            public void run() {
                android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                if (d instanceof android.app.AlertDialog && d.isShowing() && ((android.app.AlertDialog) d).getButton(button) != null)
                    ((android.app.AlertDialog) d).getButton(button).performClick();
                else
                    h.postDelayed(this, 10);
            }
        });
    }

    /** Picks an item of a drop-down list as the user does. */
    static void pick(spinners s, int index) {
        s._sp.setSelection(index);
        Device.idle();
    }
}
