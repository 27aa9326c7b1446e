package net.zalnetro.salesman;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;
import android.view.Menu;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sales invoices written in FrmN303, from Menu and the invoices list. */
@RunWith(RobolectricTestRunner.class)
public class SalesInvoiceTest {

    /**
     * Two products and the gift the first earns, posted: the list shows the invoice with its total,
     * the warehouse counts go down (the gift too) and the customer owes the total, as his statement
     * shows.
     */
    @Test
    public void aPostedInvoiceLowersTheStockAndChargesTheCustomer() throws Exception {
        menu m = atMenuWithData();
        frma303 list = ListsTest.open(m, "Sales Invoices & Returned", frma303.class);
        frmn303 e = newDocument(list);
        pickAccount(e._editor._sname, "C1", "Yak Shop");
        addLine(e._editor._sitem, e._editor._sqty, e._editor._cmdinsert, "P1", "4");
        addLine(e._editor._sitem, e._editor._sqty, e._editor._cmdinsert, "P2", "3");
        assertEquals(3, e._editor._table1._rowcount());
        assertEquals("Tea", e._editor._table1._getvalue(3, 1));
        Device.answerNextDialog(Device.OK);
        save(e._editor._actoolbarlight1);
        assertEquals("Do You Want To Confirm Invoice ?", Device.lastDialogMessage());
        close(e, list);
        assertEquals(java.util.Arrays.asList("1 | Yak Shop | 52 | " + ListsTest.today()), ListsTest.shown(list._table1._lv));
        assertEquals("96", q("Select [NumNow1] From [Stock_A] Where [Code] = 'P1'"));
        assertEquals("95", q("Select [NumNow1] From [Stock_A] Where [Code] = 'P2'"));
        assertEquals("52", q("Select [Rased] From [ACC_A] Where [Code] = 'C1'"));
        frmcnstat st = statement(m, list, "C1", "Yak Shop");
        org.junit.Assert.assertTrue(((android.widget.TextView) st._rased.getObject()).getText().toString().contains("52"));
    }

    /**
     * Reopened from the list and edited, the invoice is saved again with its old posting undone:
     * the counts and the balance are those of the new lines alone, on one voucher.
     */
    @Test
    public void anEditedInvoiceIsPostedAgainWithTheOldPostingUndone() throws Exception {
        menu m = atMenuWithData();
        frma303 list = ListsTest.open(m, "Sales Invoices & Returned", frma303.class);
        frmn303 e = newDocument(list);
        pickAccount(e._editor._sname, "C1", "Yak Shop");
        addLine(e._editor._sitem, e._editor._sqty, e._editor._cmdinsert, "P1", "4");
        Device.answerNextDialog(Device.OK);
        save(e._editor._actoolbarlight1);
        close(e, list);
        tapRow(list._table1._lv, 0);
        clickMenuItem(list._actoolbarlight1.getObject().getMenu(), "Edit Invoice");
        e = Device.next(frmn303.class);
        assertEquals("Yak Shop", e._editor._sname._text());
        assertEquals(2, e._editor._table1._rowcount());
        tapRow(e._editor._table1._lv, 0);
        Device.type(e._editor._sqty._edtext, "6");
        Device.click(e._editor._cmdinsert);
        addLine(e._editor._sitem, e._editor._sqty, e._editor._cmdinsert, "P2", "1");
        save(e._editor._actoolbarlight1);
        assertEquals("94", q("Select [NumNow1] From [Stock_A] Where [Code] = 'P1'"));
        assertEquals("96", q("Select [NumNow1] From [Stock_A] Where [Code] = 'P2'"));
        assertEquals("64", q("Select [Rased] From [ACC_A] Where [Code] = 'C1'"));
        assertEquals("64", q("Select Sum([Maden]) From [ACC_E]"));
        assertEquals("1", q("Select Count(*) From [ACC_D]"));
    }

    /**
     * A paid line of the gift item after the line that earns gifts is not a free row: it stays
     * when no gift is due, and a gift that comes due gets a row of its own.
     */
    @Test
    public void aPaidLineOfTheGiftItemIsNotTakenForTheFreeRow() throws Exception {
        menu m = atMenuWithData();
        frmn303 e = newDocument(ListsTest.open(m, "Sales Invoices & Returned", frma303.class));
        pickAccount(e._editor._sname, "C1", "Yak Shop");
        addLine(e._editor._sitem, e._editor._sqty, e._editor._cmdinsert, "P1", "1");
        addLine(e._editor._sitem, e._editor._sqty, e._editor._cmdinsert, "P2", "4");
        tapRow(e._editor._table1._lv, 0);
        Device.type(e._editor._sqty._edtext, "1");
        Device.click(e._editor._cmdinsert);
        assertEquals(2, e._editor._table1._rowcount());
        tapRow(e._editor._table1._lv, 0);
        Device.type(e._editor._sqty._edtext, "2");
        Device.click(e._editor._cmdinsert);
        assertEquals(3, e._editor._table1._rowcount());
        Device.answerNextDialog(Device.OK);
        save(e._editor._actoolbarlight1);
        assertEquals("95", q("Select [NumNow1] From [Stock_A] Where [Code] = 'P2'"));
        assertEquals("36", q("Select [Rased] From [ACC_A] Where [Code] = 'C1'"));
    }

    /** A returned sales invoice posts the other way: the goods come back and the customer is owed. */
    @Test
    public void aReturnedInvoiceRaisesTheStockBack() throws Exception {
        menu m = atMenuWithData();
        frma303 list = ListsTest.open(m, "Sales Invoices & Returned", frma303.class);
        list._noinv._sp.getOnItemSelectedListener().onItemSelected(list._noinv._sp, null, 2, 2);
        clickMenuItem(list._actoolbarlight1.getObject().getMenu(), "New Invoice");
        frmn303 e = Device.next(frmn303.class);
        assertEquals("Returned Sales", e._editor._actoolbarlight1.getTitle());
        pickAccount(e._editor._sname, "C1", "Yak Shop");
        addLine(e._editor._sitem, e._editor._sqty, e._editor._cmdinsert, "P1", "3");
        Device.answerNextDialog(Device.OK);
        save(e._editor._actoolbarlight1);
        assertEquals("103", q("Select [NumNow1] From [Stock_A] Where [Code] = 'P1'"));
        assertEquals("30", q("Select [Rased] From [ACC_A] Where [Code] = 'C1'"));
        assertEquals("Credit", q("Select [SRasedE] From [ACC_A] Where [Code] = 'C1'"));
    }

    /**
     * Not confirmed, the invoice is a draft: nothing is posted, and the editor's drafts list offers
     * it again in place of a new invoice; confirmed then, it is posted and the invoices list offers
     * it.
     */
    @Test
    public void aDraftPostsNothingAndTheListsOfferItAgain() throws Exception {
        menu m = atMenuWithData();
        frma303 list = ListsTest.open(m, "Sales Invoices & Returned", frma303.class);
        frmn303 e = newDocument(list);
        pickAccount(e._editor._sname, "C1", "Yak Shop");
        addLine(e._editor._sitem, e._editor._sqty, e._editor._cmdinsert, "P1", "4");
        Device.answerNextDialog(android.content.DialogInterface.BUTTON_NEGATIVE);
        save(e._editor._actoolbarlight1);
        assertEquals("Draft", q("Select [SSendE] From [Stock_F]"));
        assertEquals("100", q("Select [NumNow1] From [Stock_A] Where [Code] = 'P1'"));
        assertEquals("0", q("Select [Rased] From [ACC_A] Where [Code] = 'C1'"));
        clickMenuItem(e._editor._actoolbarlight1.getObject().getMenu(), "New Invoice");
        assertEquals(0, e._editor._table1._rowcount());
        Device.click(e._editor._cmddraftlist);
        android.view.ViewGroup tiles = e._editor._draft_list._vs.getPanel().getObject();
        assertEquals(1, tiles.getChildCount());
        tiles.getChildAt(0).performClick();
        Device.click(e._editor._draft_list._frm_dialog._btn_positve);
        assertEquals("Yak Shop", e._editor._sname._text());
        assertEquals("Rice", e._editor._table1._getvalue(3, 0));

        Device.answerNextDialog(Device.OK);
        save(e._editor._actoolbarlight1);
        assertEquals("96", q("Select [NumNow1] From [Stock_A] Where [Code] = 'P1'"));
        clickMenuItem(e._editor._actoolbarlight1.getObject().getMenu(), "New Invoice");
        Device.click(e._editor._cmdinvlist);
        tiles = e._editor._inv_list._vs.getPanel().getObject();
        assertEquals(1, tiles.getChildCount());
        tiles.getChildAt(0).performClick();
        Device.click(e._editor._inv_list._frm_dialog._btn_positve);
        assertEquals("Rice", e._editor._table1._getvalue(3, 0));
    }

    /** Saving is refused, with the code's message, without a customer and without a product line. */
    @Test
    public void savingWithoutCustomerOrLinesIsRefused() throws Exception {
        menu m = atMenuWithData();
        frmn303 e = newDocument(ListsTest.open(m, "Sales Invoices & Returned", frma303.class));
        addLine(e._editor._sitem, e._editor._sqty, e._editor._cmdinsert, "P1", "1");
        Device.answerNextDialog(Device.OK);
        save(e._editor._actoolbarlight1);
        assertEquals("You Cannot Save, Without The Account Entry", Device.lastDialogMessage());
        tapRow(e._editor._table1._lv, 0);
        Device.click(e._editor._cmddel);
        pickAccount(e._editor._sname, "C1", "Yak Shop");
        Device.answerNextDialog(Device.OK);
        save(e._editor._actoolbarlight1);
        assertEquals("You Cannot Save, Without The Products Entry", Device.lastDialogMessage());
        assertEquals("0", q("Select Count(*) From [Stock_F]"));
    }

    /** Print shows the bill and prints it on the printer chosen, here one that makes a PDF. */
    @Test
    public void theBillPrintsToAPdf() throws Exception {
        menu m = atMenuWithData();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(main._mlocation + "/printers.db", null, 0);
        db.execSQL("Insert Into [Printers] ([Code], [PrinterName], [Company], [Model], [PrinterIP], [ConnectionType], [PageSize], [CashBox], [PaperCut], [Alarm]) Values ('1', 'Screen', '', '', '', 'Preview', '80mm', '', '', '')");
        db.close();
        frmn303 e = newDocument(ListsTest.open(m, "Sales Invoices & Returned", frma303.class));
        pickAccount(e._editor._sname, "C1", "Yak Shop");
        addLine(e._editor._sitem, e._editor._sqty, e._editor._cmdinsert, "P1", "2");
        new java.io.File(main._tplocation, "temp.pdf").delete();
        chooseFromNextList(0);
        clickMenuItem(e._editor._actoolbarlight1.getObject().getMenu(), "Print");
        assertEquals(true, new java.io.File(main._tplocation, "temp.pdf").length() > 0);
    }

    /**
     * In Arabic the lines grid is mirrored (mod7's column order); the lines, the gift row that
     * mod8 adds in that order, and the posting come out the same.
     */
    @Test
    public void inArabicTheMirroredLinesPostTheSame() throws Exception {
        menu m = atMenuWithData();
        // the next start is in Arabic, and logs the owner in by itself
        SQLiteDatabase db = SQLiteDatabase.openDatabase(main._dblocation + "/Database.db", null, 0);
        db.execSQL("Update [ConnectionToServer] Set [Lang] = 0");
        db.close();
        m.finish();
        Device.launch();
        m = Device.next(menu.class);
        assertEquals(0, main._xlang);
        frma303 list = ListsTest.open(m, menu._titles_ar[2], frma303.class);
        list._noinv._sp.getOnItemSelectedListener().onItemSelected(list._noinv._sp, null, 1, 1);
        clickMenuItem(list._actoolbarlight1.getObject().getMenu(), "فاتورة جديدة");
        frmn303 e = Device.next(frmn303.class);
        pickAccount(e._editor._sname, "C1", "Yak Shop");
        addLine(e._editor._sitem, e._editor._sqty, e._editor._cmdinsert, "P1", "4");
        addLine(e._editor._sitem, e._editor._sqty, e._editor._cmdinsert, "P2", "3");
        assertEquals("Tea", e._editor._table1._getvalue(14, 1));
        assertEquals("2", e._editor._table1._getvalue(8, 1));
        Device.answerNextDialog(Device.OK);
        save(e._editor._actoolbarlight1);
        assertEquals("52", q("Select [SolNet] From [Stock_F]"));
        assertEquals("96", q("Select [NumNow1] From [Stock_A] Where [Code] = 'P1'"));
        assertEquals("95", q("Select [NumNow1] From [Stock_A] Where [Code] = 'P2'"));
    }

    /** A line copied and pasted with no line picked becomes a new line, saved with the others. */
    @Test
    public void aCopiedLineIsPastedAsANewLine() throws Exception {
        menu m = atMenuWithData();
        frmn303 e = newDocument(ListsTest.open(m, "Sales Invoices & Returned", frma303.class));
        pickAccount(e._editor._sname, "C1", "Yak Shop");
        addLine(e._editor._sitem, e._editor._sqty, e._editor._cmdinsert, "P2", "3");
        tapRow(e._editor._table1._lv, 0);
        Device.click(e._editor._cmdcopy);
        Device.click(e._editor._cmdinsert);
        Device.click(e._editor._cmdpast);
        assertEquals(2, e._editor._table1._rowcount());
        assertEquals("Net : 24", ((android.widget.TextView) e._editor._lblnet.getObject()).getText().toString().replaceAll(".*   ", ""));
        Device.answerNextDialog(Device.OK);
        save(e._editor._actoolbarlight1);
        assertEquals("2", q("Select Count(*) From [Stock_G] Where [Code] = 'P2' And [Total] = 12"));
    }

    /**
     * The document's discount, entered on the calculator as a percentage, comes off the net and off
     * the customer's debt, with its own voucher lines.
     */
    @Test
    public void aDiscountFromTheCalculatorIsTakenOffAndPosted() throws Exception {
        menu m = atMenuWithData();
        frmn303 e = newDocument(ListsTest.open(m, "Sales Invoices & Returned", frma303.class));
        pickAccount(e._editor._sname, "C1", "Yak Shop");
        addLine(e._editor._sitem, e._editor._sqty, e._editor._cmdinsert, "P2", "10");
        whenADialogShows(() -> {
            for (Object key : new Object[]{e._editor._calc._bttn1, e._editor._calc._bttn0, e._editor._calc._bttn07})
                ((android.view.View) ((anywheresoftware.b4a.ObjectWrapper<?>) key).getObject()).performClick();
        });
        Device.click(e._editor._sdiscount._mbase);
        assertEquals("10", e._editor._sdiscount._text());
        Device.answerNextDialog(Device.OK);
        save(e._editor._actoolbarlight1);
        assertEquals("36", q("Select [SolNet] From [Stock_F]"));
        assertEquals("4", q("Select [SolH] From [Stock_F]"));
        assertEquals("36", q("Select [Rased] From [ACC_A] Where [Code] = 'C1'"));
        assertEquals("4", q("Select [Daen] From [ACC_E] Where [Code] = 'C1' And [Daen] <> 0"));
    }

    /**
     * Paid in cash, the invoice is settled at once and the customer owes nothing; saved again, it
     * is still paid once, not twice.
     */
    @Test
    public void aCashInvoiceIsPaidOnceEvenWhenSavedAgain() throws Exception {
        menu m = atMenuWithData();
        frmn303 e = newDocument(ListsTest.open(m, "Sales Invoices & Returned", frma303.class));
        pickAccount(e._editor._sname, "C1", "Yak Shop");
        e._editor._stpay._sp.getOnItemSelectedListener().onItemSelected(e._editor._stpay._sp, null, 1, 1);
        addLine(e._editor._sitem, e._editor._sqty, e._editor._cmdinsert, "P2", "5");
        Device.answerNextDialog(Device.OK);
        save(e._editor._actoolbarlight1);
        assertEquals("20", q("Select [SolPay] From [Stock_F] Where [SolNet] = 20"));
        assertEquals("0", q("Select [Rased] From [ACC_A] Where [Code] = 'C1'"));
        save(e._editor._actoolbarlight1);
        assertEquals("20", q("Select [SolPay] From [Stock_F] Where [SolNet] = 20"));
        assertEquals("0", q("Select [Rased] From [ACC_A] Where [Code] = 'C1'"));
    }

    /**
     * What the editor posts is what arrangement rebuilds from the saved documents: the counts, the
     * customer's balance and the invoices' payments come out the same after its run.
     */
    @Test
    public void arrangementRebuildsWhatTheEditorPosted() throws Exception {
        menu m = atMenuWithData();
        frma303 list = ListsTest.open(m, "Sales Invoices & Returned", frma303.class);
        frmn303 e = newDocument(list);
        pickAccount(e._editor._sname, "C1", "Yak Shop");
        addLine(e._editor._sitem, e._editor._sqty, e._editor._cmdinsert, "P1", "4");
        addLine(e._editor._sitem, e._editor._sqty, e._editor._cmdinsert, "P2", "3");
        Device.answerNextDialog(Device.OK);
        save(e._editor._actoolbarlight1);
        clickMenuItem(e._editor._actoolbarlight1.getObject().getMenu(), "New Invoice");
        pickAccount(e._editor._sname, "C1", "Yak Shop");
        e._editor._stpay._sp.getOnItemSelectedListener().onItemSelected(e._editor._stpay._sp, null, 1, 1);
        addLine(e._editor._sitem, e._editor._sqty, e._editor._cmdinsert, "P2", "5");
        Device.answerNextDialog(Device.OK);
        save(e._editor._actoolbarlight1);
        String sql = "Select (Select group_concat([Code] || ':' || [NumOut1] || ':' || [UNumOut1], ',') From [Stock_A]) || ' / '"
                + " || (Select group_concat([Code] || ':' || [Maden] || ':' || [Daen] || ':' || [Rased], ',') From [ACC_A] Where [Code] = 'C1') || ' / '"
                + " || (Select group_concat([Number] || ':' || [SolPay], ',') From [Stock_F])";
        String posted = q(sql);
        e.finish();
        arrangement a = ListsTest.back(m, "Arrangement", arrangement.class);
        Device.click(a._btnok);
        assertEquals(posted, q(sql));
    }

    /**
     * The settings' questions: with check[0] New asks to save the open invoice first, with check[12]
     * it is posted without the confirm question, and with check[3] closing asks too (here: No).
     */
    @Test
    public void newAndCloseAskToSaveFirst() throws Exception {
        menu m = atMenuWithData(", [Check0] = 'True', [Check3] = 'True', [Check12] = 'True'");
        frmn303 e = newDocument(ListsTest.open(m, "Sales Invoices & Returned", frma303.class));
        pickAccount(e._editor._sname, "C1", "Yak Shop");
        addLine(e._editor._sitem, e._editor._sqty, e._editor._cmdinsert, "P1", "4");
        Device.answerNextDialog(Device.OK);
        clickMenuItem(e._editor._actoolbarlight1.getObject().getMenu(), "New Invoice");
        assertEquals("Do You Want To Save Before Creating A New Invoice ?", Device.lastDialogMessage());
        assertEquals("96", q("Select [NumNow1] From [Stock_A] Where [Code] = 'P1'"));
        assertEquals(0, e._editor._table1._rowcount());
        pickAccount(e._editor._sname, "C1", "Yak Shop");
        addLine(e._editor._sitem, e._editor._sqty, e._editor._cmdinsert, "P1", "1");
        e.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        Device.answerNextDialog(android.content.DialogInterface.BUTTON_NEGATIVE);
        Device.idle();
        assertEquals("Do You Want To Save Before Closing ?", Device.lastDialogMessage());
        org.junit.Assert.assertTrue(e.isFinishing());
        assertEquals("1", q("Select Count(*) From [Stock_F]"));
    }

    // ---- the data file ----

    static menu atMenuWithData() throws Exception {
        return atMenuWithData("");
    }

    /**
     * From a fresh install to Menu, as the owner, with a currency and a warehouse, a customer (C1), a
     * supplier (V1) and two products made on their cards: Tea (P2) at 4 and Rice (P1) at 10, whose
     * every 2 earn 1 Tea free; 100 of each at the start. More Constants may be set, as
     * ", [Check11] = 'True'".
     */
    static menu atMenuWithData(String constants) throws Exception {
        main start = Device.firstRun("Acme", "acme", "boss", "1234");
        SQLiteDatabase db = SQLiteDatabase.openDatabase(ListsTest.dataFile(), null, 0);
        db.execSQL("Update [Constants] Set [Digits] = 2, [Check19] = 'True', [Check37] = 'True', [Stock] = 'Main Store', [Money] = 'USD', [SalePriceE] = 'USD'" + constants);
        db.execSQL("Insert Into [ACC_Y] ([Number], [Money], [RMoney], [PMoney], [SolM], [SolN], [SolO], [UserName], [LastDate]) Values (1, 'USD', '$', 'Cent', 1, 1, 100, 'boss', '')");
        // no card makes warehouses yet: as databaseimport writes them
        db.execSQL("Insert Into [Stock_V] ([Number], [Code], [Name], [Note], [UserName], [LastDate]) Values (1, 'S1', 'Main Store', '', 'boss', '')");
        db.execSQL("Insert Into [Stock_W] ([Number], [Code], [Name], [Note], [UserName], [LastDate]) Values (1, '1001', 'Food', '', 'boss', '')");
        db.close();
        Device.logIn(start, "1234");
        menu m = Device.next(menu.class);
        frma402 customers = ListsTest.open(m, "Customers Table", frma402.class);
        frmn402 c = card(customers._actoolbarlight1, "New Customer", frmn402.class);
        Device.type(c._scode._edtext, "C1");
        Device.type(c._sname._edtext, "Yak Shop");
        cardSave(c._actoolbarlight1);
        c.finish();
        customers.finish();
        frma401 suppliers = ListsTest.back(m, "Suppliers Table", frma401.class);
        frmn401 v = card(suppliers._actoolbarlight1, "New Supplier", frmn401.class);
        Device.type(v._scode._edtext, "V1");
        Device.type(v._sname._edtext, "Acme Supply");
        cardSave(v._actoolbarlight1);
        v.finish();
        suppliers.finish();
        frma403 products = ListsTest.back(m, "Products Table", frma403.class);
        product(products, "P2", "Tea", "4");
        product(products, "P1", "Rice", "10");
        products.finish();
        // what no card sets: the gift rule and the stock at the start
        String tea = q("Select [Number] From [Stock_A] Where [Code] = 'P2'");
        mod1._sqlite_data_update(null, "Stock_A", new String[]{"NumG", "NumT", "Gift", "TypeG1", "TypeG2"}, new String[]{tea, "2", "1", "Piece", "Piece"},
                " Where [Code] = 'P1'");
        mod1._sqlite_data_update(null, "Stock_A", new String[]{"FNum1", "NumNow1"}, new String[]{"100", "100"}, "");
        org.robolectric.shadows.ShadowInstrumentation.getInstrumentation().callActivityOnResume(m);
        Device.idle();
        return m;
    }

    /** A product of one unit (Piece) with its barcode and wholesale price, on the product card. */
    static void product(frma403 list, String code, String name, String price) throws Exception {
        frmn403 p = card(list._actoolbarlight1, "New Product", frmn403.class);
        p._sgroup._sp.setSelection(p._sgroup._indexof("Food"));
        Device.idle();
        Device.type(p._scode._edtext, code);
        Device.type(p._namea._edtext, name);
        Device.type(p._type1._edtext, "Piece");
        Device.type(p._numtype._edtext, "1");
        Device.type(p._serial1._edtext, "B" + code);
        Device.type(p._price[0]._edtext, price);
        cardSave(p._actoolbarlight1);
        p.finish();
        org.robolectric.shadows.ShadowInstrumentation.getInstrumentation().callActivityOnResume(list);
        Device.idle();
    }

    /** Taps the list's menu item that opens a card. */
    static <T extends android.app.Activity> T card(de.amberhome.objects.appcompat.ACToolbarLightWrapper listToolbar, String item, Class<T> screen) throws Exception {
        clickMenuItem(listToolbar.getObject().getMenu(), item);
        return Device.next(screen);
    }

    static void cardSave(de.amberhome.objects.appcompat.ACToolbarLightWrapper toolbar) throws Exception {
        org.robolectric.shadows.ShadowToast.reset();
        clickMenuItem(toolbar.getObject().getMenu(), "Save");
        assertEquals("Card Was Saved Successfully", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    static String q(String sql) {
        String v = Device.query(ListsTest.dataFile(), sql);
        return v != null && v.endsWith(".0") ? v.substring(0, v.length() - 2) : v;
    }

    // ---- what the user does ----

    /** Picks the type of the list's spinner and taps New. */
    static frmn303 newDocument(frma303 list) throws Exception {
        list._noinv._sp.getOnItemSelectedListener().onItemSelected(list._noinv._sp, null, 1, 1);
        clickMenuItem(list._actoolbarlight1.getObject().getMenu(), "New Invoice");
        return Device.next(frmn303.class);
    }

    /** Chooses an account in its search picker: opens it and taps the account's row. */
    static void pickAccount(searcheditwithlabel s, String code, String name) throws Exception {
        whenADialogShows(() -> {
            for (int r = 0; r < s._table1._lv.getAdapter().getCount(); r++)
                if (s._table1._data.get(r)[0].equals(code))
                    ((android.view.ViewGroup) s._table1._lv.getAdapter().getView(r, null, s._table1._lv)).getChildAt(0).performClick();
        });
        Device.click(s._btn_image);
        assertEquals(name, s._text());
    }

    /** Types a product code in the line entry, presses Enter, types the quantity and taps +. */
    static void addLine(searcheditwithlabel item, texteditwithlabel qty, anywheresoftware.b4a.objects.ButtonWrapper plus, String code, String q) {
        Device.type(item._edtext, code);
        ((EditText) item._edtext.getObject()).onEditorAction(EditorInfo.IME_ACTION_DONE);
        Device.type(qty._edtext, q);
        Device.click(plus);
    }

    /** Back to the list, which shows what was saved. */
    static void close(android.app.Activity e, android.app.Activity list) {
        e.finish();
        org.robolectric.shadows.ShadowInstrumentation.getInstrumentation().callActivityOnResume(list);
        Device.idle();
    }

    /** The account's statement, from Menu. */
    static frmcnstat statement(menu m, android.app.Activity top, String code, String name) throws Exception {
        top.finish();
        frmcstat p = ListsTest.back(m, "Customer Statement", frmcstat.class);
        pickAccount(p._sname, code, name);
        Device.click(p._cmdok);
        return Device.next(frmcnstat.class);
    }

    /**
     * Picks an item of the list dialog the next action shows (the printer choice): when the modal
     * dialog waits for the user, the main queue falls idle and the item is clicked.
     */
    static void chooseFromNextList(int item) {
        android.os.Looper.getMainLooper().getQueue().addIdleHandler(() -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (!(d instanceof android.app.AlertDialog) || !d.isShowing() || ((android.app.AlertDialog) d).getListView() == null)
                return true;
            org.robolectric.Shadows.shadowOf((android.app.AlertDialog) d).clickOnItem(item);
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> { });
            return false;
        });
    }

    /** Does what the user does in the modal dialog the next action shows, once it waits for him. */
    static void whenADialogShows(Runnable action) {
        android.os.Looper.getMainLooper().getQueue().addIdleHandler(() -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (d == null || !d.isShowing())
                return true;
            action.run();
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> { });
            return false;
        });
    }

    /** Taps the first cell of a row of a table. */
    static void tapRow(android.widget.ListView lv, int row) {
        ((android.view.ViewGroup) lv.getAdapter().getView(row, null, lv)).getChildAt(0).performClick();
        Device.idle();
    }

    static void save(de.amberhome.objects.appcompat.ACToolbarLightWrapper toolbar) throws Exception {
        clickMenuItem(toolbar.getObject().getMenu(), "btn_Save");
    }

    static void clickMenuItem(Menu menu, String title) throws Exception {
        for (int i = 0; i < menu.size(); i++)
            if (title.equals(String.valueOf(menu.getItem(i).getTitle())))
                menu.getClass().getMethod("performItemAction", android.view.MenuItem.class, int.class).invoke(menu, menu.getItem(i), 0);
        Device.idle();
    }
}
