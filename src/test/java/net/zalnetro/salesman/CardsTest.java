package net.zalnetro.salesman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

/**
 * The cards of suppliers, customers, products, groups and currencies, opened from their lists as
 * Menu opens them: new and edited cards show in the list, renames reach the records that carry
 * them, and the cards' checks refuse what they must.
 */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {
    private static final String SAVED = "Card Was Saved Successfully";

    /** A new supplier shows in the list; a new code and name reach its entries and documents. */
    @Test
    public void supplierIsAddedAndRenamedEverywhere() throws Exception {
        menu m = atMenu(null, "Dollar");
        frma401 list = open(m, "Suppliers Table", frma401.class);
        frmn401 card = card(list, list._actoolbarlight1, "New Supplier", frmn401.class);
        assertEquals("0001", card._scode._text());
        Device.type(card._sname._edtext, "Acme Supply");
        save(card._actoolbarlight1);
        assertEquals(Arrays.asList("0001 | Acme Supply | "), shown(close(card, list)._table1._lv));

        String n = Device.query(dataFile(), "Select [Number] From [ACC_A] Where [Code] = '0001'");
        sql("Insert Into [ACC_E] ([Number], [NumCode], [Code], [Name], [Abeer]) Values (1, ?, '0001', 'Acme Supply', 'False')", n);
        sql("Insert Into [Stock_F] ([Number], [NumCode], [Code], [Name], [Audit], [SP], [Send]) Values (1, ?, '0001', 'Acme Supply', 'False', 'False', 'False')", n);
        sql("Insert Into [Stock_D] ([NumInv], [CodeA], [CodeB]) Values (1, '0001', 'P1')");
        clickCell(list._table1._lv, 0);
        card = card(list, list._actoolbarlight1, "Edit Supplier", frmn401.class);
        assertEquals("Acme Supply", card._sname._text());
        Device.type(card._scode._edtext, "V1");
        Device.type(card._sname._edtext, "Acme Trading");
        save(card._actoolbarlight1);
        assertEquals(Arrays.asList("V1 | Acme Trading | "), shown(close(card, list)._table1._lv));
        assertEquals("V1/Acme Trading", Device.query(dataFile(), "Select [Code] || '/' || [Name] From [ACC_E]"));
        assertEquals("V1/Acme Trading", Device.query(dataFile(), "Select [Code] || '/' || [Name] From [Stock_F]"));
        assertEquals("V1", Device.query(dataFile(), "Select [CodeA] From [Stock_D]"));
    }

    /**
     * frmn401 refuses an empty name, and with no currency chosen (the owner has no default one)
     * asks for one instead of failing; a code another account holds is replaced by the next one
     * and saved on the second try.
     */
    @Test
    public void supplierCardRefusesEmptyNameNoCurrencyAndATakenCode() throws Exception {
        menu m = atMenu(null, "");
        frma401 list = open(m, "Suppliers Table", frma401.class);
        frmn401 card = card(list, list._actoolbarlight1, "New Supplier", frmn401.class);
        save(card._actoolbarlight1, "Type Supplier Name !");
        Device.type(card._sname._edtext, "Acme Supply");
        save(card._actoolbarlight1, "Type The Currency Name !");
        assertEquals("0", Device.query(dataFile(), "Select Count(*) From [ACC_A]"));
        pick(card._smoney, 1);
        save(card._actoolbarlight1);
        cardMenu(card._actoolbarlight1, "New");
        Device.idle();
        pick(card._smoney, 0);
        Device.type(card._scode._edtext, "0001");
        Device.type(card._sname._edtext, "Bolt Supply");
        save(card._actoolbarlight1, "Supplier Code Entry Already Exists, Will Be Changed Automatically, Save Again !");
        assertEquals("2", card._scode._text());
        save(card._actoolbarlight1);
        assertEquals(Arrays.asList("0001 | Acme Supply | ", "2 | Bolt Supply | "), shown(close(card, list)._table1._lv));
        assertEquals("Euro/EUR", Device.query(dataFile(), "Select [Money] || '/' || [RMoney] From [ACC_A] Where [Code] = '0001'"));
    }

    /**
     * A salesman's new customer is his (KindR), so it shows in his list; the card keeps the place
     * typed for it; a new name reaches its documents; the card's checks are frmn401's.
     */
    @Test
    public void customerIsAddedForTheSalesmanRenamedAndChecked() throws Exception {
        menu m = atMenu("Sam", "Dollar");
        frma402 list = open(m, "Customers Table", frma402.class);
        frmn402 card = card(list, list._actoolbarlight1, "New Customer", frmn402.class);
        assertEquals("Customer Card", card._actoolbarlight1.getTitle());
        assertEquals("0001", card._scode._text());
        assertEquals("Sam", card._kindr._text());
        save(card._actoolbarlight1, "Type Customer Name !");
        Device.type(card._sname._edtext, "Zed Market");
        Device.type(card._phone3._edtext, "0944");
        Device.type(card._web._edtext, "Lat : 33.51,Lon : 36.29");
        save(card._actoolbarlight1);
        cardMenu(card._actoolbarlight1, "New");
        Device.idle();
        Device.type(card._scode._edtext, "0001");
        Device.type(card._sname._edtext, "Yak Shop");
        save(card._actoolbarlight1, "Customer Code Entry Already Exists, Will Be Changed Automatically, Save Again !");
        assertEquals("2", card._scode._text());
        save(card._actoolbarlight1);
        assertEquals(Arrays.asList("0001 | Zed Market |  | 0944 | 0 | ", "2 | Yak Shop |  |  | 0 | "), shown(close(card, list)._table1._lv));
        assertEquals("1/Sam/Lat : 33.51,Lon : 36.29/0944/Dollar/USD",
                Device.query(dataFile(), "Select [Mos] || '/' || [KindR] || '/' || [Web] || '/' || [Phone3] || '/' || [Money] || '/' || [RMoney] From [ACC_A] Where [Code] = '0001'"));

        String n = Device.query(dataFile(), "Select [Number] From [ACC_A] Where [Code] = '0001'");
        sql("Insert Into [Stock_F] ([Number], [NumCode], [Code], [Name], [Audit], [SP], [Send]) Values (1, ?, '0001', 'Zed Market', 'False', 'False', 'False')", n);
        clickCell(list._table1._lv, 0);
        card = card(list, list._actoolbarlight1, "Edit Customer", frmn402.class);
        assertEquals("Lat : 33.51,Lon : 36.29", card._web._text());
        Device.type(card._sname._edtext, "Zed Hypermarket");
        save(card._actoolbarlight1);
        assertEquals(Arrays.asList("0001 | Zed Hypermarket |  | 0944 | 0 | ", "2 | Yak Shop |  |  | 0 | "), shown(close(card, list)._table1._lv));
        assertEquals("0001/Zed Hypermarket", Device.query(dataFile(), "Select [Code] || '/' || [Name] From [Stock_F]"));
    }

    /**
     * A new product takes its group's next code and shows in the list with the prices and units the
     * sales code reads; a taken code is renumbered in the group; a new code and name reach the
     * product's document lines and its last prices.
     */
    @Test
    public void productIsAddedInItsGroupRenamedAndChecked() throws Exception {
        menu m = atMenu(null, "Dollar");
        sql("Insert Into [Stock_W] ([Number], [Code], [Name], [Note], [UserName], [LastDate]) Values (1, '1001', 'Drinks', '', '', '')");
        frma403 list = open(m, "Products Table", frma403.class);
        frmn403 card = card(list, list._actoolbarlight1, "New Product", frmn403.class);
        pick(card._sgroup, 1);
        assertEquals("Drinks", card._sgroup._selecteditem());
        assertEquals("New_Product", card._scode._text());
        save(card._actoolbarlight1, "Type Product Name !");
        Device.type(card._scode._edtext, "1001");
        Device.type(card._namea._edtext, "Tea");
        Device.type(card._type1._edtext, "Box");
        Device.type(card._type2._edtext, "Bag");
        Device.type(card._numtype._edtext, "20");
        Device.type(card._price[5]._edtext, "40");
        Device.type(card._price[11]._edtext, "2.5");
        save(card._actoolbarlight1);
        cardMenu(card._actoolbarlight1, "New");
        Device.idle();
        assertEquals("Drinks", card._sgroup._selecteditem());
        assertEquals("1002", card._scode._text());
        Device.type(card._scode._edtext, "1001");
        Device.type(card._namea._edtext, "Coffee");
        save(card._actoolbarlight1, "Product Code Entry Already Exists, Will Be Changed Automatically, Save Again !");
        assertEquals("1002", card._scode._text());
        save(card._actoolbarlight1);
        assertEquals(Arrays.asList("1001 | Tea | Drinks", "1002 | Coffee | Drinks"), shown(close(card, list)._table1._lv));
        assertEquals("Box/Bag/20.0/40.0/2.5/Dollar/USD/مخزنية/True",
                Device.query(dataFile(), "Select [Type1] || '/' || [Type2] || '/' || [NumType] || '/' || [Sale06] || '/' || [Sale16] || '/' || [Money] || '/' || [RMoney] || '/' || [NoPec] || '/' || [DefType] From [Stock_A] Where [Code] = '1001'"));
        // the consumer price of the box, as a sale in dollars reads it
        assertEquals(40, mod2._get_uprice(null, "1001", "", "Box", "Consumer Price", 1, "Dollar", true), 0);

        String n = Device.query(dataFile(), "Select [Number] From [Stock_A] Where [Code] = '1001'");
        sql("Insert Into [Stock_G] ([Number], [NumCode], [SGroup], [Code], [Name], [Gather]) Values (1, ?, 'Drinks', '1001', 'Tea', 'False')", n);
        sql("Insert Into [Stock_D] ([NumInv], [CodeA], [CodeB]) Values (1, 'C1', '1001')");
        clickCell(list._table1._lv, 0);
        card = card(list, list._actoolbarlight1, "Edit Product", frmn403.class);
        assertEquals("40", card._price[5]._text());
        Device.type(card._scode._edtext, "T1");
        Device.type(card._namea._edtext, "Green Tea");
        save(card._actoolbarlight1);
        assertEquals(Arrays.asList("1002 | Coffee | Drinks", "T1 | Green Tea | Drinks"), shown(close(card, list)._table1._lv));
        assertEquals("T1/Green Tea", Device.query(dataFile(), "Select [Code] || '/' || [Name] From [Stock_G]"));
        assertEquals("T1", Device.query(dataFile(), "Select [CodeB] From [Stock_D]"));
    }

    /**
     * Groups: a new one shows in the list, a new name reaches its products, a group with products
     * can't be deleted and an empty one can.
     */
    @Test
    public void groupsListAddsRenamesAndDeletes() throws Exception {
        menu m = atMenu(null, "Dollar");
        frma404 list = open(m, "Groups List", frma404.class);
        assertEquals("Groups List", list._actoolbarlight1.getTitle());
        frmn404 card = card(list, list._actoolbarlight1, "New Group", frmn404.class);
        assertEquals("1001", card._scode._text());
        Device.type(card._sname._edtext, "Drinks");
        save(card._actoolbarlight1);
        assertEquals(Arrays.asList("1001 | Drinks | "), shown(close(card, list)._table1._lv));

        sql("Insert Into [Stock_A] ([Number], [Code], [NameA], [SGroup], [Gather], [DefType], [SP]) Values (1, 'P1', 'Tea', 'Drinks', 'False', 'True', 'False')");
        clickCell(list._table1._lv, 0);
        card = card(list, list._actoolbarlight1, "Edit Group", frmn404.class);
        Device.type(card._sname._edtext, "Beverages");
        save(card._actoolbarlight1);
        assertEquals(Arrays.asList("1001 | Beverages | "), shown(close(card, list)._table1._lv));
        assertEquals("Beverages", Device.query(dataFile(), "Select [SGroup] From [Stock_A]"));

        clickCell(list._table1._lv, 0);
        Device.answerNextDialog(Device.OK);
        listMenu(list._actoolbarlight1, "Delete Group");
        assertEquals("You Can't Delete A Group Related With Products", Device.lastDialogMessage());
        assertEquals(1, list._table1._rowcount());
        sql("Delete From [Stock_A]");
        clickCell(list._table1._lv, 0);
        listMenu(list._actoolbarlight1, "Delete Group");
        assertEquals(0, list._table1._rowcount());
        assertEquals("0", Device.query(dataFile(), "Select Count(*) From [Stock_W]"));
    }

    /** A group can't be renamed to another group's name, and each group keeps its own products. */
    @Test
    public void aGroupCanNotTakeTheNameOfAnotherGroup() throws Exception {
        menu m = atMenu(null, "Dollar");
        sql("Insert Into [Stock_W] ([Number], [Code], [Name], [Note], [UserName], [LastDate]) Values (1, '1001', 'Drinks', '', '', '')");
        sql("Insert Into [Stock_W] ([Number], [Code], [Name], [Note], [UserName], [LastDate]) Values (2, '1002', 'Snacks', '', '', '')");
        sql("Insert Into [Stock_A] ([Number], [Code], [NameA], [SGroup], [Gather], [DefType], [SP]) Values (1, 'P1', 'Tea', 'Drinks', 'False', 'True', 'False')");
        sql("Insert Into [Stock_A] ([Number], [Code], [NameA], [SGroup], [Gather], [DefType], [SP]) Values (2, 'P2', 'Chips', 'Snacks', 'False', 'True', 'False')");
        frma404 list = open(m, "Groups List", frma404.class);
        clickCell(list._table1._lv, 0);
        frmn404 card = card(list, list._actoolbarlight1, "Edit Group", frmn404.class);
        assertEquals("Drinks", card._sname._text());
        Device.type(card._sname._edtext, "Snacks");
        save(card._actoolbarlight1, "Code Or Group Name Already Exists");
        assertEquals("1001 Drinks, 1002 Snacks", Device.query(dataFile(), "Select Group_Concat([Code] || ' ' || [Name], ', ') From (Select * From [Stock_W] Order By [Number])"));
        assertEquals("P1 Drinks, P2 Snacks", Device.query(dataFile(), "Select Group_Concat([Code] || ' ' || [SGroup], ', ') From (Select * From [Stock_A] Order By [Number])"));
    }

    /** Currencies: a new one shows in the list, and a new name reaches the accounts kept in it. */
    @Test
    public void currenciesListAddsAndRenames() throws Exception {
        menu m = atMenu(null, "Dollar");
        frma406 list = open(m, "Currencies List", frma406.class);
        frmn406 card = card(list, list._actoolbarlight1, "New Currency", frmn406.class);
        Device.type(card._money._edtext, "Pound");
        Device.type(card._rmoney._edtext, "GBP");
        Device.type(card._solm._edtext, "2");
        save(card._actoolbarlight1);
        assertEquals(Arrays.asList("Dollar | USD | Cent | 1 | 1 | 100", "Euro | EUR | Cent | 1 | 1 | 100", "Pound | GBP |  | 2 | 0.5 | 100"),
                shown(close(card, list)._table1._lv));

        sql("Insert Into [ACC_A] ([Number], [Code], [Name], [Mos], [Money], [RMoney], [NoName], [Gift], [SP], [Tools]) Values (1, 'C1', 'Zed', 1, 'Pound', 'GBP', 'False', 'False', 'False', 'False')");
        clickCell(list._table1._lv, 2);
        card = card(list, list._actoolbarlight1, "Edit Currency", frmn406.class);
        assertEquals("Pound", card._money._text());
        Device.type(card._money._edtext, "Pound Sterling");
        save(card._actoolbarlight1);
        assertEquals("Pound Sterling | GBP |  | 2 | 0.5 | 100", shown(close(card, list)._table1._lv).get(2));
        assertEquals("Pound Sterling", Device.query(dataFile(), "Select [Money] From [ACC_A]"));
    }

    // ---- the phone and its data file ----

    /**
     * A new data file keeping dollars and euros, with the owner's default currency (may be "") and,
     * given a name, the salesman the owner sells as; logged in at Menu.
     */
    private static menu atMenu(String salesman, String currency) throws Exception {
        main m = Device.firstRun("Acme", "acme", "boss", "1234");
        sql("Insert Into [ACC_Y] ([Number], [Money], [RMoney], [PMoney], [SolM], [SolN], [SolO], [UserName], [LastDate]) Values (1, 'Dollar', 'USD', 'Cent', 1, 1, 100, '', '')");
        sql("Insert Into [ACC_Y] ([Number], [Money], [RMoney], [PMoney], [SolM], [SolN], [SolO], [UserName], [LastDate]) Values (2, 'Euro', 'EUR', 'Cent', 1, 1, 100, '', '')");
        sql("Update [Constants] Set [Money] = ?", currency);
        if (salesman != null)
            sql("Insert Into [ACC_T] ([Number], [Num], [NumK], [NumDoc], [Amount], [Note]) Values (0, 16, 0, '', 0, ?)", salesman);
        Device.logIn(m, "1234");
        return Device.next(menu.class);
    }

    private static String dataFile() {
        return main._dblocation + "/acme.db";
    }

    private static void sql(String statement, Object... args) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(dataFile(), null, 0);
        try {
            db.execSQL(statement, args);
        } finally {
            db.close();
        }
    }

    // ---- what the user does ----

    /** Taps Menu's tile with this title; Menu pauses under the list it starts. */
    private static <T extends Activity> T open(menu m, String title, Class<T> screen) {
        ViewGroup panel = m._vs.getPanel().getObject();
        for (int i = 0; i < panel.getChildCount(); i++) {
            ViewGroup tile = (ViewGroup) panel.getChildAt(i);
            if (title.equals(((TextView) tile.getChildAt(1)).getText().toString()))
                tile.performClick();
        }
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(m);
        return Device.next(screen);
    }

    /** Taps the list's menu item that opens a card; the list pauses under the card. */
    private static <T extends Activity> T card(Activity list, de.amberhome.objects.appcompat.ACToolbarLightWrapper toolbar,
            String item, Class<T> screen) throws Exception {
        listMenu(toolbar, item);
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(list);
        return Device.next(screen);
    }

    /** Presses Back on the card, which closes it, and comes back to the list. */
    private static <T extends Activity> T close(Activity card, T list) {
        card.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Device.idle();
        assertTrue(card.isFinishing());
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(card);
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(list);
        Device.idle();
        return list;
    }

    /** Saves the card, which says so. */
    private static void save(de.amberhome.objects.appcompat.ACToolbarLightWrapper toolbar) throws Exception {
        ShadowToast.reset();
        cardMenu(toolbar, "Save");
        Device.idle();
        assertEquals(SAVED, ShadowToast.getTextOfLatestToast());
    }

    /** Saves the card, which refuses with this message. */
    private static void save(de.amberhome.objects.appcompat.ACToolbarLightWrapper toolbar, String message) throws Exception {
        ShadowToast.reset();
        cardMenu(toolbar, "Save");
        Device.answerNextDialog(Device.OK);
        Device.idle();
        assertEquals(message, Device.lastDialogMessage());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    private static android.view.MenuItem item(de.amberhome.objects.appcompat.ACToolbarLightWrapper toolbar, String title) {
        android.view.Menu menu = toolbar.getObject().getMenu();
        for (int i = 0; i < menu.size(); i++)
            if (title.equals(String.valueOf(menu.getItem(i).getTitle())))
                return menu.getItem(i);
        throw new AssertionError("no menu item " + title);
    }

    /** Taps a list's toolbar item: its handler runs at once. */
    private static void listMenu(de.amberhome.objects.appcompat.ACToolbarLightWrapper toolbar, String title) throws Exception {
        android.view.Menu menu = toolbar.getObject().getMenu();
        menu.getClass().getMethod("performItemAction", android.view.MenuItem.class, int.class).invoke(menu, item(toolbar, title), 0);
        Device.idle();
    }

    /** Taps a card's toolbar item: its event is posted, to run at the next idle. */
    private static void cardMenu(de.amberhome.objects.appcompat.ACToolbarLightWrapper toolbar, String title) throws Exception {
        android.view.Menu menu = toolbar.getObject().getMenu();
        menu.getClass().getMethod("performItemAction", android.view.MenuItem.class, int.class).invoke(menu, item(toolbar, title), 0);
    }

    /** Picks an item of a drop-down list as the user does. */
    private static void pick(spinnerswithlabel s, int index) {
        s._sp.setSelection(index);
        Device.idle();
    }

    /** Taps the first cell of a table's row. */
    private static void clickCell(ListView lv, int row) {
        ((ViewGroup) lv.getAdapter().getView(row, null, lv)).getChildAt(0).performClick();
        Device.idle();
    }

    /** The texts each row of a table shows, cells joined by " | ". */
    private static List<String> shown(ListView lv) {
        List<String> rows = new ArrayList<String>();
        for (int r = 0; r < lv.getAdapter().getCount(); r++) {
            ViewGroup row = (ViewGroup) lv.getAdapter().getView(r, null, lv);
            StringBuilder sb = new StringBuilder();
            for (int c = 0; c < row.getChildCount(); c++)
                sb.append(c == 0 ? "" : " | ").append(((TextView) row.getChildAt(c)).getText());
            rows.add(sb.toString());
        }
        return rows;
    }
}
