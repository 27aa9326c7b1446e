package net.zalnetro.salesman;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowInstrumentation;

/** The document and card lists Menu opens, with a data file holding a few rows of each kind. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListsTest {

    /** Every list shows the rows of its kind, and only those. */
    @Test
    public void eachListShowsItsRows() throws Exception {
        menu m = atMenuWithRows();
        String d = today();
        frma301 orders = open(m, "Sales & Output Orders", frma301.class);
        assertEquals(Arrays.asList("D-1 | Zed Market | 150 | " + d, "D-2 | Yak Shop | 40 | " + d), shown(orders._table1._lv));
        assertEquals("Drafts Total : 2", orders._tqty.getText());
        assertEquals(Arrays.asList("N-1 | Zed Market | 200 | " + d, "N-2 | Yak Shop | 30 | " + d),
                shown(back(m, "Delivery Notes & Returned", frma302.class)._table1._lv));
        assertEquals(Arrays.asList("S-1 | Zed Market | 500 | " + d),
                shown(back(m, "Sales Invoices & Returned", frma303.class)._table1._lv));
        // net 100, cash 40, bank 60 - 40, credit 100 - 60
        assertEquals(Arrays.asList("P-1 | 100 | 40 | 20 | 40 | " + d, "P-2 | 30 | 30 | 0 | 0 | " + d),
                shown(back(m, "Point of Sale Cash", frma304.class)._table1._lv));
        assertEquals(Arrays.asList("E-1 | Acme Supply | 70 | " + d),
                shown(back(m, "Entry Notes Table", frma305.class)._table1._lv));
        assertEquals(Arrays.asList("1 | T-1 | 25 | to the van | " + d),
                shown(back(m, "Transfers Of Items", frma306.class)._table1._lv));
        assertEquals(Arrays.asList("L-1 | O-1 | Store | Van 1 | 90 | " + d),
                shown(back(m, "Loading & Unloading Documents", frma307.class)._table1._lv));
        assertEquals(Arrays.asList("R-1 | Zed Market | 120 | " + d),
                shown(back(m, "Receipts Table", frma308.class)._table1._lv));
        assertEquals(Arrays.asList("C1 | Yak Shop | Grocer | 0933 | 40 | Debit", "C2 | Zed Market | Market | 0944 | 250 | Debit"),
                shown(back(m, "Customers Table", frma402.class)._table1._lv));
        assertEquals(Arrays.asList("V1 | Acme Supply | Wholesale"),
                shown(back(m, "Suppliers Table", frma401.class)._table1._lv));
        assertEquals(Arrays.asList("P2 | Tea | Drinks", "P1 | Rice | Food"),
                shown(back(m, "Products Table", frma403.class)._table1._lv));
    }

    /** A voucher with a cash and a bank line lists each line with its own amount, and totals them by method. */
    @Test
    public void eachVoucherLineShowsItsOwnAmount() throws Exception {
        menu m = atMenuWithRows();
        String d = today();
        String r = Device.query(dataFile(), "Select [Number] From [ACC_D] Where [NumRec] = 'R-1'");
        mod1._sqlite_data_update(null, "ACC_E", new String[]{"Daen"}, new String[]{"80"}, " Where [Number] = " + r);
        mod1._data_insert(null, "ACC_E", "[Number], [Num], [Money], [SolM], [Code], [Name], [Maden], [Daen], [SNumInv], [SNumDoc], [NumDoc], [Type], [Abeer], [Date]",
                r + ", 2, '', 1, 'C2', 'Zed Market', 0, 40, 'Bank', 'S-1', 0, 0, 'False', '" + d + "'");
        frma308 receipts = open(m, "Receipts Table", frma308.class);
        assertEquals(Arrays.asList("R-1 | Zed Market | 80 | " + d, "R-1 | Zed Market | 40 | " + d), shown(receipts._table1._lv));
        assertEquals("Cash : 80", receipts._cash.getText());
        assertEquals("Bank : 40", receipts._bank.getText());
    }

    /** The search box, the type and group filters and the period dialog narrow the rows. */
    @Test
    public void searchAndFiltersNarrowTheRows() throws Exception {
        menu m = atMenuWithRows();
        String d = today();
        frma301 orders = open(m, "Sales & Output Orders", frma301.class);
        pick(orders._noinv, 2);
        assertEquals(Arrays.asList("D-2 | Yak Shop | 40 | " + d), shown(orders._table1._lv));
        assertEquals("Drafts Total : 1", orders._tqty.getText());
        pick(orders._noinv, 0);
        search(orders._ssearch, "zed");
        assertEquals(Arrays.asList("D-1 | Zed Market | 150 | " + d), shown(orders._table1._lv));
        // the list starts on the last month; "View All Time Period" brings back the older draft
        search(orders._ssearch, "");
        clickMenuItem(orders._actoolbarlight1, "btn_Search");
        orders._check1.setChecked(true);
        Device.click(orders._datedialog._btn_positve);
        assertEquals(Arrays.asList("D-0 | Old Market | 60 | " + old(), "D-1 | Zed Market | 150 | " + d, "D-2 | Yak Shop | 40 | " + d),
                shown(orders._table1._lv));

        frma304 pos = back(m, "Point of Sale Cash", frma304.class);
        pick(pos._noinv, 3);
        assertEquals(Arrays.asList("P-1 | 100 | 40 | 20 | 40 | " + d), shown(pos._table1._lv));

        frma403 products = back(m, "Products Table", frma403.class);
        pick(products._sgroup, 2);
        assertEquals(Arrays.asList("P1 | Rice | Food"), shown(products._table1._lv));

        frma402 customers = back(m, "Customers Table", frma402.class);
        search(customers._ssearch, "Zed");
        assertEquals(Arrays.asList("C2 | Zed Market | Market | 0944 | 250 | Debit"), shown(customers._table1._lv));
    }

    /**
     * Delete is offered with its right only and asks first; a customer a voucher uses is refused; a
     * receipt's delete reverses its posting on the customer's balance, and then the customer can go.
     */
    @Test
    public void deleteAsksAndIsRefusedWhereTheCodeRefuses() throws Exception {
        menu m = atMenuWithRows("Update [Users] Set [U114] = 'False'");
        frma301 orders = open(m, "Sales & Output Orders", frma301.class);
        assertEquals(Arrays.asList("btn_Search", "New Draft", "Edit Draft", "Print Table", "Export To Excel"),
                menuItems(orders._actoolbarlight1));

        frma402 customers = back(m, "Customers Table", frma402.class);
        clickCell(customers._table1._lv, 1);
        answerDialogs(Device.OK, Device.OK);
        clickMenuItem(customers._actoolbarlight1, "Delete Customer");
        assertEquals("You Can't Delete An Customer Related With Journal Entry", Device.lastDialogMessage());
        assertEquals(2, shown(customers._table1._lv).size());

        frma308 receipts = back(m, "Receipts Table", frma308.class);
        clickCell(receipts._table1._lv, 0);
        answerDialogs(android.content.DialogInterface.BUTTON_NEGATIVE);
        clickMenuItem(receipts._actoolbarlight1, "Delete Receipt");
        assertEquals("Are You Sure For Delete ?", Device.lastDialogMessage());
        assertEquals(1, shown(receipts._table1._lv).size());
        clickCell(receipts._table1._lv, 0);
        answerDialogs(Device.OK);
        clickMenuItem(receipts._actoolbarlight1, "Delete Receipt");
        assertEquals(0, shown(receipts._table1._lv).size());
        assertEquals("0", Device.query(dataFile(), "Select Count(*) From [ACC_E]"));
        // the receipt's 120 credit is taken back: 370 debit, 0 credit
        assertEquals("370.0", Device.query(dataFile(), "Select [Rased] From [ACC_A] Where [Code] = 'C2'"));

        customers = back(m, "Customers Table", frma402.class);
        clickCell(customers._table1._lv, 1);
        answerDialogs(Device.OK);
        clickMenuItem(customers._actoolbarlight1, "Delete Customer");
        assertEquals(Arrays.asList("C1 | Yak Shop | Grocer | 0933 | 40 | Debit"), shown(customers._table1._lv));
    }

    /**
     * Print writes the PDF report of the rows shown and shares it; Excel writes the sheet of the
     * visible columns and offers it - for a table1d list and the table2d customer list.
     */
    @Test
    public void printWritesThePdfAndExcelTheSheet() throws Exception {
        menu m = atMenuWithRows();
        String d = today();
        frma301 orders = open(m, "Sales & Output Orders", frma301.class);
        clickMenuItem(orders._actoolbarlight1, "Print Table");
        assertTrue(orders._print_preview._isshow());
        // a 3-row page header, the header cells and the two rows, 28 points each
        assertEquals(84 + 28 + 2 * 28, tableBottom(new File(main._tplocation, "temp.pdf")));
        Device.click(orders._print_preview._btn_share);
        assertArrayEquals(java.nio.file.Files.readAllBytes(new File(main._tplocation, "temp.pdf").toPath()), sharedFile());
        orders._print_preview._close();
        assertTrue(orders._actoolbarlight1.getVisible());

        clickMenuItem(orders._actoolbarlight1, "Export To Excel");
        assertEquals(Arrays.asList(Arrays.asList("Draft No", "Customer Name", "Total Amount", "Date"),
                Arrays.asList("D-1", "Zed Market", "150", d), Arrays.asList("D-2", "Yak Shop", "40", d)),
                sheet(new File(main._tplocation, "Sales & Output Orders.xls")));
        assertArrayEquals(java.nio.file.Files.readAllBytes(new File(main._tplocation, "Sales & Output Orders.xls").toPath()), sharedFile());

        frma402 customers = back(m, "Customers Table", frma402.class);
        clickMenuItem(customers._actoolbarlight1, "Print Table");
        assertEquals(84 + 28 + 2 * 28, tableBottom(new File(main._tplocation, "temp.pdf")));
        customers._print_preview._close();
        clickMenuItem(customers._actoolbarlight1, "Export To Excel");
        assertEquals(Arrays.asList("C2", "Zed Market", "Market", "0944", "250", "Debit"),
                sheet(new File(main._tplocation, "Customers Table.xls")).get(2));

        // held sideways, the point-of-sale list prints all nine of its columns
        RuntimeEnvironment.setQualifiers("+land");
        frma304 pos = back(m, "Point of Sale Cash", frma304.class);
        clickMenuItem(pos._actoolbarlight1, "Print Table");
        assertEquals(84 + 28 + 2 * 28, tableBottom(new File(main._tplocation, "temp.pdf")));
    }

    /**
     * New, edit and a long click start the list's editor with the values it reads; the list reads
     * its rows again when it comes back after a save.
     */
    @Test
    public void newEditAndLongClickStartTheEditor() throws Exception {
        menu m = atMenuWithRows();
        frma303 sales = open(m, "Sales Invoices & Returned", frma303.class);
        clickMenuItem(sales._actoolbarlight1, "New Invoice");
        assertEquals("Select Invoice Type !", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        pick(sales._noinv, 1);
        main._is_save = true;
        clickMenuItem(sales._actoolbarlight1, "New Invoice");
        assertStarted(frmn303.class);
        assertEquals("Sales", main._noinv);
        assertTrue(main._new_edit);
        assertEquals(0, main._t_numrec);
        assertFalse(main._is_save);

        String number = Device.query(dataFile(), "Select [Number] From [Stock_F] Where [NumInv] = 'S-1'");
        clickCell(sales._table1._lv, 0);
        main._new_edit = false;
        clickMenuItem(sales._actoolbarlight1, "Edit Invoice");
        assertStarted(frmn303.class);
        assertEquals(number, String.valueOf(main._t_numrec));
        assertEquals("مبيعات", main._noinv);
        assertTrue(main._new_edit);
        longClickCell(sales._table1._lv, 0);
        assertStarted(frmn303.class);
        assertEquals(number, String.valueOf(main._t_numrec));
        assertFalse(main._new_edit);

        // the editor saves another invoice and asks for a new read
        doc("0", "مبيعات", "Sales", "S-3", "Yak Shop", "75", "0", "0", "Cash");
        main._is_save = true;
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(sales);
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(sales);
        Device.idle();
        assertEquals(Arrays.asList("S-1 | Zed Market | 500 | " + today(), "S-3 | Yak Shop | 75 | " + today()), shown(sales._table1._lv));

        frma403 products = back(m, "Products Table", frma403.class);
        longClickCell(products._table1._lv, 1);
        assertStarted(frmn403.class);
        assertEquals("P1", main._tcode);
        assertEquals("Food", main._tgroup);
        assertFalse(main._new_edit);

        frma402 customers = back(m, "Customers Table", frma402.class);
        longClickCell(customers._table1._lv, 1);
        assertStarted(frmn402.class);
        assertEquals("C2", main._tcode);
    }

    // ---- the data file ----

    /**
     * From a fresh install to Menu, as the owner of "acme" who asked to confirm deletes, with a few
     * rows of each kind; the statements given change the data file before the log in.
     */
    static menu atMenuWithRows(String... changes) throws Exception {
        main m = Device.firstRun("Acme", "acme", "boss", "1234");
        SQLiteDatabase db = SQLiteDatabase.openDatabase(dataFile(), null, 0);
        db.execSQL("Update [Constants] Set [Check1] = 'True'");
        for (String change : changes)
            db.execSQL(change);
        db.close();
        Device.logIn(m, "1234");
        menu menu = Device.next(menu.class);
        main._sqldb = mod1._open_sqlite_database(null, main._sqldb);
        String d = today();
        // documents (Stock_F) as the editors write them: type in both languages, kind in CodeInv
        doc("4", "طلب بيع", "Draft Order", "D-1", "Zed Market", "150", "0", "0", "Cash");
        doc("4", "طلب مرتجع", "Return Draft", "D-2", "Yak Shop", "40", "0", "0", "Cash");
        int o = doc("4", "طلب بيع", "Draft Order", "D-0", "Old Market", "60", "0", "0", "Cash");
        mod1._sqlite_data_update(null, "Stock_F", new String[]{"Date"}, new String[]{old()}, " Where [Number] = " + o);
        doc("2", "إخراج", "Products Out", "N-1", "Zed Market", "200", "50", "0", "Cash");
        doc("2", "مر.إخراج", "Returned Out", "N-2", "Yak Shop", "30", "0", "0", "Cash");
        doc("0", "مبيعات", "Sales", "S-1", "Zed Market", "500", "500", "500", "Cash");
        int pos = doc("8", "مبيعات نقدية", "Cash Sales", "P-1", "", "100", "60", "40", "Cash");
        mod1._sqlite_data_update(null, "Stock_F", new String[]{"Customer", "PayTime"}, new String[]{"Zed Market", "1"}, " Where [Number] = " + pos);
        doc("8", "مبيعات نقدية", "Cash Sales", "P-2", "", "30", "30", "30", "Cash");
        doc("2", "إدخال", "Products In", "E-1", "Acme Supply", "70", "0", "0", "Cash");
        int t = doc("7", "مناقلة", "Transfer", "T-1", "", "25", "0", "0", "");
        mod1._sqlite_data_update(null, "Stock_F", new String[]{"Note", "NumB"}, new String[]{"to the van", "1"}, " Where [Number] = " + t);
        int l = doc("7", "تحميل", "Loading", "L-1", "Store", "90", "0", "0", "");
        mod1._sqlite_data_update(null, "Stock_F", new String[]{"Customer", "NumOrder"}, new String[]{"Van 1", "O-1"}, " Where [Number] = " + l);
        // a posted receipt voucher (ACC_D with its line in ACC_E): Zed Market paid 120 in cash
        int r = mod1._add_rec_empty(null, (byte) 0, "ACC_D");
        mod1._sqlite_data_update(null, "ACC_D", new String[]{"Date", "Code", "NoInv", "NoInvE", "NumRec", "Maden", "SolM", "CodeD", "NameD", "SSend", "SSendE"},
                new String[]{d, "2", "إيصال قبض", "Receipt Voucher", "R-1", "120", "1", "K1", "Cash Box", "مرحل", "Posted"}, " Where [Number] = " + r);
        mod1._data_insert(null, "ACC_E", "[Number], [Num], [Money], [SolM], [Code], [Name], [Maden], [Daen], [SNumInv], [SNumDoc], [NumDoc], [Type], [Abeer], [Date]",
                r + ", 1, '', 1, 'C2', 'Zed Market', 0, 120, 'Cash', 'S-1', 0, 0, 'False', '" + d + "'");
        // customers (Mos 1), a supplier (Mos 2), products in their groups
        card("1", "C2", "Zed Market", "Market", "0944", "250", "Debit");
        mod1._sqlite_data_update(null, "ACC_A", new String[]{"Maden", "Daen"}, new String[]{"370", "120"}, " Where [Code] = 'C2'");
        card("1", "C1", "Yak Shop", "Grocer", "0933", "40", "Debit");
        card("2", "V1", "Acme Supply", "Wholesale", "0955", "70", "Credit");
        product("P2", "Tea", "Drinks", "30", "Box", "2.25");
        product("P1", "Rice", "Food", "12", "Bag", "7.5");
        for (String g : new String[]{"Drinks", "Food"}) {
            int n = mod1._add_rec_empty(null, (byte) 0, "Stock_W");
            mod1._sqlite_data_update(null, "Stock_W", new String[]{"Code", "Name"}, new String[]{g.substring(0, 1), g}, " Where [Number] = " + n);
        }
        return menu;
    }

    static int doc(String kind, String type, String typeE, String no, String name, String net, String paid, String cash, String pay) throws Exception {
        int n = mod1._add_rec_empty(null, (byte) 0, "Stock_F");
        mod1._sqlite_data_update(null, "Stock_F",
                new String[]{"Date", "CodeInv", "NoInv", "NoInvE", "NumInv", "Name", "SolNet", "SolPay", "Payment", "TPayE"},
                new String[]{today(), kind, type, typeE, no, name, net, paid, cash, pay}, " Where [Number] = " + n);
        return n;
    }

    static void card(String mos, String code, String name, String kind, String phone, String balance, String balanceType) throws Exception {
        int n = mod1._add_rec_empty(null, (byte) 0, "ACC_A");
        mod1._sqlite_data_update(null, "ACC_A", new String[]{"Mos", "Code", "Name", "NameKh", "Phone3", "Rased", "SRasedE"},
                new String[]{mos, code, name, kind, phone, balance, balanceType}, " Where [Number] = " + n);
    }

    static void product(String code, String name, String group, String qty, String unit, String price) throws Exception {
        int n = mod1._add_rec_empty(null, (byte) 0, "Stock_A");
        mod1._sqlite_data_update(null, "Stock_A", new String[]{"Code", "NameA", "NameE", "SGroup", "NumNow1", "Type1", "Sale06", "RMoney"},
                new String[]{code, name, name, group, qty, unit, price, "USD"}, " Where [Number] = " + n);
    }

    static String today() throws Exception {
        return mod1._get_date(null, anywheresoftware.b4a.keywords.DateTime.getNow());
    }

    /** A date three months back, before the period the document lists start on. */
    static String old() throws Exception {
        return mod1._get_new_date(null, anywheresoftware.b4a.keywords.DateTime.getNow(), 0, -3, 0);
    }

    static String dataFile() {
        return main._dblocation + "/acme.db";
    }

    // ---- what the user does ----

    /** Clicks Menu's tile with this title; Menu pauses under the screen it starts, as on a phone. */
    static <T extends Activity> T open(menu m, String title, Class<T> screen) {
        ViewGroup panel = menu.mostCurrent._vs.getPanel().getObject();
        for (int i = 0; i < panel.getChildCount(); i++) {
            ViewGroup tile = (ViewGroup) panel.getChildAt(i);
            if (title.equals(((TextView) tile.getChildAt(1)).getText().toString()))
                tile.performClick();
        }
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(m);
        return Device.next(screen);
    }

    /** Closes the screen on top (back to Menu) and opens the next one. */
    static <T extends Activity> T back(menu m, String title, Class<T> screen) {
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(m);
        Device.idle();
        return open(m, title, screen);
    }

    /** Taps the toolbar's menu item with this title. */
    static void clickMenuItem(de.amberhome.objects.appcompat.ACToolbarLightWrapper toolbar, String title) throws Exception {
        android.view.Menu menu = toolbar.getObject().getMenu();
        android.view.MenuItem item = null;
        for (int i = 0; i < menu.size(); i++)
            if (title.equals(String.valueOf(menu.getItem(i).getTitle())))
                item = menu.getItem(i);
        assertTrue("no menu item " + title, item != null);
        menu.getClass().getMethod("performItemAction", android.view.MenuItem.class, int.class).invoke(menu, item, 0);
        Device.idle();
    }

    /**
     * Answers the modal dialogs the next action shows, one after the other: each answer is posted
     * after the click on the one before, so it finds the next dialog showing.
     */
    static void answerDialogs(final int... buttons) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(buttons[0]).performClick();
            if (buttons.length > 1)
                answerDialogs(Arrays.copyOfRange(buttons, 1, buttons.length));
        });
    }

    /** The titles of the toolbar's menu items. */
    static List<String> menuItems(de.amberhome.objects.appcompat.ACToolbarLightWrapper toolbar) {
        android.view.Menu menu = toolbar.getObject().getMenu();
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < menu.size(); i++)
            titles.add(String.valueOf(menu.getItem(i).getTitle()));
        return titles;
    }

    /** Picks an item of a drop-down list as the user does. */
    static void pick(spinners s, int index) {
        s._sp.setSelection(index);
        Device.idle();
    }

    /** Types into a search box and presses the keyboard's Done key. */
    static void search(textedit box, String text) {
        Device.type(box._edtext, text);
        box._edtext.getObject().onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        Device.idle();
    }

    /** Taps the first cell of a table's row. */
    static void clickCell(ListView lv, int row) {
        ((ViewGroup) lv.getAdapter().getView(row, null, lv)).getChildAt(0).performClick();
        Device.idle();
    }

    /** Holds a finger on the first cell of a table's row. */
    static void longClickCell(ListView lv, int row) {
        ((ViewGroup) lv.getAdapter().getView(row, null, lv)).getChildAt(0).performLongClick();
        Device.idle();
    }

    /** Checks that the screen the app started last is this one. */
    static void assertStarted(Class<?> screen) {
        Intent next = Shadows.shadowOf(Device.app()).getNextStartedActivity();
        assertTrue("no screen was started", next != null);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    /**
     * What the app offered last to other apps (a chooser of ACTION_SEND with a stream), read as
     * they read it: through a content URI that the intent lets them read.
     */
    static byte[] sharedFile() throws Exception {
        Intent chooser = Shadows.shadowOf(Device.app()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return readGranted(send, (android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    static byte[] readGranted(Intent intent, android.net.Uri uri) throws Exception {
        assertEquals("content", uri.getScheme());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try (java.io.InputStream in = Device.app().getContentResolver().openInputStream(uri)) {
            return in.readAllBytes();
        }
    }

    /** The page y (points) of the lowest ink of page 1 above the page-number line, in mid-page. */
    static int tableBottom(File pdf) throws Exception {
        try (PDDocument doc = Loader.loadPDF(pdf)) {
            PDResources res = doc.getPage(0).getResources();
            BufferedImage page = ((PDImageXObject) res.getXObject(res.getXObjectNames().iterator().next())).getImage();
            int scale = page.getWidth() / 595;
            for (int y = 800 * scale; y > 0; y--)
                if ((page.getRGB(300 * scale, y) & 0xFFFFFF) != 0xFFFFFF)
                    return (y + scale - 1) / scale;
            return 0;
        }
    }

    /** The cell texts of an .xls file's first sheet, row by row. */
    static List<List<String>> sheet(File xls) throws Exception {
        jxl.Workbook w = jxl.Workbook.getWorkbook(xls);
        jxl.Sheet sheet = w.getSheet(0);
        List<List<String>> rows = new ArrayList<List<String>>();
        for (int r = 0; r < sheet.getRows(); r++) {
            List<String> row = new ArrayList<String>();
            for (int c = 0; c < sheet.getColumns(); c++)
                row.add(sheet.getCell(c, r).getContents());
            rows.add(row);
        }
        w.close();
        return rows;
    }

    /** The texts each row of a table shows, cells joined by " | ". */
    static List<String> shown(ListView lv) {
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
