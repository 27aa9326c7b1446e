package net.zalnetro.salesman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowInstrumentation;

/** The customer and product statements, from Menu, over documents written in the editors. */
@RunWith(RobolectricTestRunner.class)
public class StatementsTest {

    /**
     * The customer's statement lists the sale, the return and the receipt with the running balance,
     * ends at the balance the customers list shows, prints A4 and thermal to a PDF, and opens a
     * line's document and the customer's card.
     */
    @Test
    public void customerStatementRunsToTheCustomersBalance() throws Exception {
        menu m = withDocuments();
        frmcnstat s = customerStatement(m, "2000-01-01", today());
        assertEquals(Arrays.asList("Sales 40 40 Debit", "Returned Sales 10 30 Debit", "Receipt Voucher 25 5 Debit"),
                rows(s._table1, 11, 1, 2, 7, 8));
        assertEquals("Balance : 5 Debit", text(s._rased));
        assertEquals("Debits Total : 40", text(s._maden));
        assertEquals("Credits Total : 35", text(s._daen));
        frma402 customers = open(m, "Customers Table", frma402.class);
        assertEquals(Arrays.asList("C1 Yak Shop 5 Debit"), rows(customers._table1, 0, 1, 4, 5));
        customers.finish();

        s = customerStatement(m, "2000-01-01", today());
        assertTrue(printsToPdf(s._actoolbarlight1, "Print AS A4", false));
        s._print_preview._close();
        printer();
        assertTrue(printsToPdf(s._actoolbarlight1, "Print Thermal", true));
        s._print_preview._close();

        press(s._table1._lv, 1, true);
        frmn303 doc = Device.next(frmn303.class);
        assertEquals("Returned Sales", doc._editor._actoolbarlight1.getTitle());
        assertEquals("Yak Shop", doc._editor._sname._text());
        doc.finish();
        clickMenuItem(s._actoolbarlight1, "Customer Card");
        assertEquals("C1", main._tcode);
        assertEquals(frmn402.class.getName(), startedScreen());
    }

    /** A receipt whose note holds an apostrophe is listed in the customer's statement like any other. */
    @Test
    public void aNoteWithAnApostropheStaysInTheStatement() throws Exception {
        menu m = withDocuments();
        receipt(m, "2", "Yak's change");
        frmcnstat s = customerStatement(m, "2000-01-01", today());
        assertEquals(Arrays.asList("Sales 40 40 Debit", "Returned Sales 10 30 Debit", "Receipt Voucher 25 5 Debit",
                "Receipt Voucher 2 3 Debit"), rows(s._table1, 11, 1, 2, 7, 8));
    }

    /**
     * The product's statement lists its moves in and out with the running balance, ends at the
     * stock the products list shows, totals sales and profit, and prints to a PDF.
     */
    @Test
    public void productStatementRunsToTheProductsStock() throws Exception {
        menu m = withDocuments();
        frmpnstat s = productStatement(m, "2000-01-01", today());
        assertEquals(Arrays.asList("Products In 20 20", "Sales 4 16", "Returned Sales -1 17"),
                rows(s._table1, 22, 1, 2, 6));
        assertEquals("Total Sales : 3", text(s._tqtyout));
        assertEquals("Sales Value : 30", text(s._sumout));
        assertEquals("Profit Value : 12", text(s._sumret));
        frma403 products = open(m, "Products Table", frma403.class);
        assertEquals(Arrays.asList("P1 Rice 17"), rows(products._table1, 0, 1, 3));
        products.finish();

        s = productStatement(m, "2000-01-01", today());
        assertTrue(printsToPdf(s._actoolbarlight1, "Print AS A4", false));
    }

    /**
     * Moves before the period are carried into an opening balance row; a customer limits the
     * statement to that customer's documents, the entry note from the supplier left out.
     */
    @Test
    public void productStatementCarriesEarlierMovesAndKeepsToItsCustomer() throws Exception {
        menu m = withDocuments();
        String tomorrow = mod1._get_new_date(null, anywheresoftware.b4a.keywords.DateTime.getNow(), 0, 0, 1);
        frmpnstat s = productStatement(m, tomorrow, tomorrow);
        assertEquals(Arrays.asList("Open Balance 17"), rows(s._table1, 22, 1, 2, 6));
        s.finish();
        frmpstat o = open(m, "Product Statement", frmpstat.class);
        pick(o._sname, "P1", "Rice");
        pick(o._customer, "C1", "Yak Shop");
        o._fdate._dateset("2000-01-01");
        Device.click(o._cmdok);
        o.finish();
        s = Device.next(frmpnstat.class);
        assertEquals(Arrays.asList("Sales 4 -4", "Returned Sales -1 -3"), rows(s._table1, 22, 1, 2, 6));
        assertEquals("Customer : Yak Shop", text(s._sname));
    }

    /** A period before the documents gives empty statements: no rows, zero totals, nothing to print. */
    @Test
    public void aPeriodWithoutDocumentsGivesEmptyStatements() throws Exception {
        menu m = withDocuments();
        frmcnstat c = customerStatement(m, "2000-01-01", "2000-12-31");
        assertEquals(0, c._table1._rowcount());
        assertEquals("Balance : 0", text(c._rased));
        assertEquals(Arrays.asList("Customer Card"), menuTitles(c._actoolbarlight1));
        c.finish();
        frmpnstat p = productStatement(m, "2000-01-01", "2000-12-31");
        assertEquals(0, p._table1._rowcount());
        assertEquals("Sales Value : 0", text(p._sumout));
        assertEquals(Arrays.asList("Product Card"), menuTitles(p._actoolbarlight1));
    }

    // ---- the statements ----

    static frmcnstat customerStatement(menu m, String from, String to) throws Exception {
        frmcstat o = open(m, "Customer Statement", frmcstat.class);
        pick(o._sname, "C1", "Yak Shop");
        o._fdate._dateset(from);
        o._tdate._dateset(to);
        Device.click(o._cmdok);
        o.finish();
        return Device.next(frmcnstat.class);
    }

    static frmpnstat productStatement(menu m, String from, String to) throws Exception {
        frmpstat o = open(m, "Product Statement", frmpstat.class);
        pick(o._sname, "P1", "Rice");
        o._fdate._dateset(from);
        o._tdate._dateset(to);
        o._check01.setChecked(true);
        o._check02.setChecked(true);
        Device.click(o._cmdok);
        o.finish();
        return Device.next(frmpnstat.class);
    }

    // ---- the data file ----

    /**
     * From a fresh install to Menu as the owner, with a cash account, a customer and a product, and
     * written in the editors: 20 of the product in (6 each), 4 sold to the customer (10 each), 1
     * returned, and 25 received from the customer in cash.
     */
    static menu withDocuments() throws Exception {
        main first = Device.firstRun("Acme", "acme", "boss", "1234");
        SQLiteDatabase db = SQLiteDatabase.openDatabase(dataFile(), null, 0);
        db.execSQL("Update [Constants] Set [Digits] = 2, [Check37] = 'True', [Stock] = 'Main Store', [Money] = 'USD', [SalePriceE] = 'USD', [Code1] = 'K1', [Name1] = 'Cash Box', [PurPrice] = 'آخر سعر تكلفة'");
        db.execSQL("Insert Into [ACC_Y] ([Number], [Money], [RMoney], [PMoney], [SolM], [SolN], [SolO], [UserName], [LastDate]) Values (1, 'USD', '$', 'Cent', 1, 1, 100, 'boss', '')");
        db.execSQL("Insert Into [Stock_V] ([Number], [Code], [Name], [Note], [UserName], [LastDate]) Values (1, 'S1', 'Main Store', '', 'boss', '')");
        db.close();
        Device.logIn(first, "1234");
        menu m = Device.next(menu.class);
        main._sqldb = mod1._open_sqlite_database(null, main._sqldb);
        account("0", "K1", "Cash Box");
        account("1", "C1", "Yak Shop");
        account("2", "V1", "Rice Farm");
        int n = mod1._add_rec_empty(null, (byte) 1, "Stock_A");
        mod1._sqlite_data_update(null, "Stock_A", new String[]{"Code", "NameA", "NameE", "SGroup", "NoPec", "NoTK", "Type1", "NumType", "DefType", "Money", "Sale01"},
                new String[]{"P1", "Rice", "Rice", "Food", "مخزنية", "آخر سعر تكلفة", "Piece", "1", "True", "USD", "10"}, " Where [Number] = " + n);

        frma305 notes = open(m, "Entry Notes Table", frma305.class);
        clickMenuItem(notes._actoolbarlight1, "New Document");
        frmn305 in = Device.next(frmn305.class);
        pick(in._editor._sname, "V1", "Rice Farm");
        line(in._editor._sitem, in._editor._sqty, in._editor._sprice, in._editor._cmdinsert, "P1", "20", "6");
        save(in._editor._actoolbarlight1);
        in.finish();
        notes.finish();

        frma303 invoices = open(m, "Sales Invoices & Returned", frma303.class);
        for (int type = 1; type <= 2; type++) {
            invoices._noinv._sp.getOnItemSelectedListener().onItemSelected(invoices._noinv._sp, null, type, type);
            clickMenuItem(invoices._actoolbarlight1, "New Invoice");
            frmn303 e = Device.next(frmn303.class);
            pick(e._editor._sname, "C1", "Yak Shop");
            line(e._editor._sitem, e._editor._sqty, e._editor._sprice, e._editor._cmdinsert, "P1", type == 1 ? "4" : "1", "10");
            save(e._editor._actoolbarlight1);
            e.finish();
        }
        invoices.finish();

        receipt(m, "25", "");
        return m;
    }

    /** A receipt from the customer, written in the receipt editor that the receipts list opens. */
    static void receipt(menu m, String amount, String note) throws Exception {
        frma308 receipts = open(m, "Receipts Table", frma308.class);
        receipts._noinv._sp.getOnItemSelectedListener().onItemSelected(receipts._noinv._sp, null, 1, 1);
        clickMenuItem(receipts._actoolbarlight1, "New Receipt");
        frmn308 r = Device.next(frmn308.class);
        pick(r._sname, "C1", "Yak Shop");
        Device.type(r._amount._edtext, amount);
        Device.type(r._note._edtext, note);
        save(r._actoolbarlight1);
        r.finish();
        receipts.finish();
    }

    static void account(String mos, String code, String name) throws Exception {
        int n = mod1._add_rec_empty(null, (byte) 10, "ACC_A");
        mod1._sqlite_data_update(null, "ACC_A", new String[]{"Mos", "Code", "Name", "Money"}, new String[]{mos, code, name, "USD"},
                " Where [Number] = " + n);
    }

    /** A printer that shows its page as a PDF, as the printers screen stores one. */
    static void printer() {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(main._mlocation + "/printers.db", null, 0);
        db.execSQL("Insert Into [Printers] ([Code], [PrinterName], [Company], [Model], [PrinterIP], [ConnectionType], [PageSize], [CashBox], [PaperCut], [Alarm]) Values ('1', 'Screen', '', '', '', 'Preview', '80mm', '', '', '')");
        db.close();
    }

    static String dataFile() {
        return main._dblocation + "/acme.db";
    }

    static String today() throws Exception {
        return mod1._get_date(null, anywheresoftware.b4a.keywords.DateTime.getNow());
    }

    // ---- what the user does ----

    /** Clicks Menu's tile with this title; Menu pauses under the screen it starts, as on a phone. */
    static <T extends Activity> T open(menu m, String title, Class<T> screen) {
        if (menu.mostCurrent != m) {
            ShadowInstrumentation.getInstrumentation().callActivityOnResume(m);
            Device.idle();
        }
        ViewGroup panel = m._vs.getPanel().getObject();
        for (int i = 0; i < panel.getChildCount(); i++) {
            ViewGroup tile = (ViewGroup) panel.getChildAt(i);
            if (title.equals(((TextView) tile.getChildAt(1)).getText().toString()))
                tile.performClick();
        }
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(m);
        return Device.next(screen);
    }

    /** Chooses a row in a search picker as the picker does: the row's code, then its name in the box. */
    static void pick(searcheditwithlabel s, String code, String name) throws Exception {
        s._set_temp_id(code);
        Device.type(s._edtext, name);
    }

    /** Enters a document line: the product code and Enter, then quantity and price, and +. */
    static void line(searcheditwithlabel item, texteditwithlabel qty, texteditwithlabel price, anywheresoftware.b4a.objects.ButtonWrapper insert,
            String code, String quantity, String unitPrice) throws Exception {
        Device.type(item._edtext, code);
        ((EditText) item._edtext.getObject()).onEditorAction(EditorInfo.IME_ACTION_DONE);
        Device.idle();
        Device.type(qty._edtext, quantity);
        Device.type(price._edtext, unitPrice);
        Device.click(insert);
    }

    /** Saves a document and confirms (posts) it. */
    static void save(de.amberhome.objects.appcompat.ACToolbarLightWrapper toolbar) throws Exception {
        Device.answerNextDialog(Device.OK);
        clickMenuItem(toolbar, "btn_Save");
    }

    static void clickMenuItem(de.amberhome.objects.appcompat.ACToolbarLightWrapper toolbar, String title) throws Exception {
        Menu menu = toolbar.getObject().getMenu();
        for (int i = 0; i < menu.size(); i++)
            if (title.equals(String.valueOf(menu.getItem(i).getTitle()))) {
                menu.getClass().getMethod("performItemAction", android.view.MenuItem.class, int.class).invoke(menu, menu.getItem(i), 0);
                Device.idle();
                return;
            }
        throw new AssertionError("no menu item " + title + " in " + menuTitles(toolbar));
    }

    static List<String> menuTitles(de.amberhome.objects.appcompat.ACToolbarLightWrapper toolbar) {
        Menu menu = toolbar.getObject().getMenu();
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < menu.size(); i++)
            titles.add(String.valueOf(menu.getItem(i).getTitle()));
        return titles;
    }

    /** Prints with the menu item (choosing the first printer when asked) and tells whether temp.pdf was written. */
    static boolean printsToPdf(de.amberhome.objects.appcompat.ACToolbarLightWrapper toolbar, String item, boolean choosePrinter) throws Exception {
        java.io.File pdf = new java.io.File(main._tplocation, "temp.pdf");
        pdf.delete();
        if (choosePrinter)
            chooseFromNextList(0);
        clickMenuItem(toolbar, item);
        return pdf.length() > 0;
    }

    /**
     * Picks an item of the list dialog the next action shows: when another dialog (a progress
     * dialog) shows first, it tries again once that one is dismissed.
     */
    static void chooseFromNextList(int item) {
        android.os.Handler h = new android.os.Handler(android.os.Looper.getMainLooper());
        h.post(new Runnable() {
            public void run() {
                android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                if (d instanceof android.app.AlertDialog && d.isShowing() && ((android.app.AlertDialog) d).getListView() != null)
                    Shadows.shadowOf((android.app.AlertDialog) d).clickOnItem(item);
                else if (d != null && d.isShowing())
                    d.setOnDismissListener(x -> h.post(this));
            }
        });
    }

    /** Taps, or long-presses, the first shown cell of a row of a table. */
    static void press(android.widget.ListView lv, int row, boolean longPress) {
        View cell = ((ViewGroup) lv.getAdapter().getView(row, null, lv)).getChildAt(0);
        if (longPress)
            cell.performLongClick();
        else
            cell.performClick();
        Device.idle();
    }

    static String startedScreen() {
        android.content.Intent next;
        do {
            next = Shadows.shadowOf(Device.app()).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next == null ? null : next.getComponent().getClassName();
    }

    // ---- what the screen shows ----

    static String text(Object label) {
        return ((TextView) ((anywheresoftware.b4a.ObjectWrapper<?>) label).getObject()).getText().toString();
    }

    /** Each row's cells of the given columns, joined by spaces, empty and zero cells left out. */
    static List<String> rows(Object table, int... columns) throws Exception {
        java.lang.reflect.Method rowcount = table.getClass().getMethod("_rowcount");
        java.lang.reflect.Method getvalue = table.getClass().getMethod("_getvalue", int.class, int.class);
        List<String> rows = new ArrayList<String>();
        for (int r = 0; r < (Integer) rowcount.invoke(table); r++) {
            StringBuilder sb = new StringBuilder();
            for (int c : columns) {
                String v = (String) getvalue.invoke(table, c, r);
                if (!v.equals("") && !v.equals("0"))
                    sb.append(sb.length() == 0 ? "" : " ").append(v);
            }
            rows.add(sb.toString());
        }
        return rows;
    }
}
