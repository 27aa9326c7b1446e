package net.zalnetro.salesman;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;

/** Sales at the point of sale (FrmN304), paid through its payment dialogs, from Menu and frma304. */
@RunWith(RobolectricTestRunner.class)
public class PointOfSaleTest {

    /**
     * Two products (2 Rice at 7.5 and 4 Tea at 2.25: 24) paid with 30 in cash: the change shows,
     * the sale is listed under cash with its daily number, and the stock goes down.
     */
    @Test
    public void aCashSaleSavesWithItsChangeAndLowersTheStock() throws Exception {
        menu m = atMenu();
        frma304 list = ListsTest.open(m, "Point of Sale Cash", frma304.class);
        frmn304 e = newSale(list);
        addLine(e, "P1", "2");
        addLine(e, "P2", "4");
        ListsTest.clickMenuItem(e._actoolbarlight1, "btn_Save");
        Device.type(e._pay_cash._sold, "30");
        cancelNextList();
        Device.click(e._pay_cash._frm_dialog._btn_positve);
        assertEquals("Net : 24   Change : 6", text(e._lblnet));

        e.finish();
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(list);
        Device.idle();
        ListsTest.pick(list._noinv, 1);
        int row = ListsTest.shown(list._table1._lv).indexOf("1 | 24 | 24 | 0 | 0 | " + ListsTest.today());
        assertEquals("1", list._table1._getvalue(2, row));
        assertEquals("10", q("Select [NumNow1] From [Stock_A] Where [Code] = 'P1'"));
        assertEquals("26", q("Select [NumNow1] From [Stock_A] Where [Code] = 'P2'"));
    }

    /** Paid 10 in cash through paydebit, the rest of the 24 goes on the customer's account. */
    @Test
    public void aCreditSalePutsTheRestOnTheCustomersAccount() throws Exception {
        frmn304 e = newSale(ListsTest.open(atMenu(), "Point of Sale Cash", frma304.class));
        pickCustomer(e, "C1");
        addLine(e, "P1", "2");
        addLine(e, "P2", "4");
        ListsTest.clickMenuItem(e._actoolbarlight1, "Mixed Payment");
        Device.type(e._pay_debit._cash, "10");
        cancelNextList();
        Device.click(e._pay_debit._frm_dialog._btn_positve);
        assertEquals("10 | 10 | 14", q("Select [Payment] || ' | ' || [SolPay] || ' | ' || [Stock_F_Balance] From [Stock_F] Where [NoInv] = 'نقاط البيع'"));
        assertEquals("14", q("Select [Maden] - [Daen] From [ACC_A] Where [Code] = 'C1'"));
        // the sale is the customer's: his number, not another one, in NCustomer and NumCode
        assertEquals("C1 | C1", q("Select (Select [Code] From [ACC_A] Where [Number] = f.[NCustomer]) || ' | ' || "
                + "(Select [Code] From [ACC_A] Where [Number] = f.[NumCode]) From [Stock_F] f Where [NoInv] = 'نقاط البيع'"));
    }

    /** Closing the cash dialog with Cancel saves nothing. */
    @Test
    public void cancellingThePaymentSavesNothing() throws Exception {
        frmn304 e = newSale(ListsTest.open(atMenu(), "Point of Sale Cash", frma304.class));
        addLine(e, "P1", "2");
        ListsTest.clickMenuItem(e._actoolbarlight1, "btn_Save");
        Device.click(e._pay_cash._frm_dialog._btn_cancel);
        assertEquals("0", q("Select Count(*) From [Stock_F] Where [NoInv] = 'نقاط البيع'"));
        assertEquals("12", q("Select [NumNow1] From [Stock_A] Where [Code] = 'P1'"));
    }

    /** With empchk[86] (the owner has it) less cash than the total is refused and nothing is saved. */
    @Test
    public void aShortCashPaymentIsRefused() throws Exception {
        frmn304 e = newSale(ListsTest.open(atMenu(), "Point of Sale Cash", frma304.class));
        addLine(e, "P1", "2");
        ListsTest.clickMenuItem(e._actoolbarlight1, "btn_Save");
        Device.type(e._pay_cash._sold, "10");
        Device.answerNextDialog(Device.OK);
        Device.click(e._pay_cash._frm_dialog._btn_positve);
        assertEquals("Please Enter Total Required Value", Device.lastDialogMessage());
        assertEquals("0", q("Select Count(*) From [Stock_F] Where [NoInv] = 'نقاط البيع'"));
    }

    /**
     * After a sale paid with 30 for 24, a new 15 sale confirmed without typing what was received is
     * refused (0 received), not saved as paid out of the first sale's 30.
     */
    @Test
    public void theCashDialogDoesNotKeepThePreviousSalesReceivedAmount() throws Exception {
        frmn304 e = newSale(ListsTest.open(atMenu(), "Point of Sale Cash", frma304.class));
        addLine(e, "P1", "2");
        addLine(e, "P2", "4");
        ListsTest.clickMenuItem(e._actoolbarlight1, "btn_Save");
        Device.type(e._pay_cash._sold, "30");
        cancelNextList();
        Device.click(e._pay_cash._frm_dialog._btn_positve);
        ListsTest.clickMenuItem(e._actoolbarlight1, "New Invoice");
        addLine(e, "P1", "2");
        ListsTest.clickMenuItem(e._actoolbarlight1, "btn_Save");
        whenADialogShows(android.app.Dialog::cancel);
        Device.click(e._pay_cash._frm_dialog._btn_positve);
        assertEquals("24", q("Select Group_Concat([SolD], ' | ') From [Stock_F] Where [NoInv] = 'نقاط البيع'"));
        assertEquals("Please Enter Total Required Value", Device.lastDialogMessage());
    }

    /** A second bank sale (24 after 15), confirmed without typing an amount, is paid in full by bank. */
    @Test
    public void eachBankSaleIsPaidItsOwnNet() throws Exception {
        frmn304 e = newSale(ListsTest.open(atMenu(), "Point of Sale Cash", frma304.class));
        addLine(e, "P1", "2");
        cancelNextList();
        ListsTest.clickMenuItem(e._actoolbarlight1, "Bank Payment");
        Device.click(e._pay_bank._frm_dialog._btn_positve);
        ListsTest.clickMenuItem(e._actoolbarlight1, "New Invoice");
        addLine(e, "P1", "2");
        addLine(e, "P2", "4");
        ListsTest.clickMenuItem(e._actoolbarlight1, "Bank Payment");
        whenADialogShows(android.app.Dialog::cancel);
        Device.click(e._pay_bank._frm_dialog._btn_positve);
        assertEquals("15 | 24", q("Select Group_Concat([SolD], ' | ') From [Stock_F] Where [NoInv] = 'نقاط البيع'"));
    }

    // ---- helpers ----

    /**
     * ListsTest's rows (Rice P1 at 7.5, 12 bags at the start; Tea P2 at 2.25, 30 boxes), sold at
     * consumer prices in USD.
     */
    private static menu atMenu() throws Exception {
        menu m = ListsTest.atMenuWithRows("Update [Constants] Set [Digits] = 2, [SalePrice] = 'المستهلك', [SalePriceE] = 'USD', [Money] = 'USD'",
                "Insert Into [ACC_Y] ([Number], [Money], [RMoney], [PMoney], [SolM], [SolN], [SolO], [UserName], [LastDate]) Values (1, 'USD', '$', 'Cent', 1, 1, 100, 'boss', '')");
        // the counts as the stock at the start, which posting counts from
        main._sqldb.ExecNonQuery("Update [Stock_A] Set [FNum1] = [NumNow1]");
        return m;
    }

    private static frmn304 newSale(frma304 list) throws Exception {
        ListsTest.clickMenuItem(list._actoolbarlight1, "New Invoice");
        return Device.next(frmn304.class);
    }

    /** Scans a product's code, types the quantity and taps +. */
    private static void addLine(frmn304 e, String code, String qty) {
        Device.type(e._sitem._edtext, code);
        ((EditText) e._sitem._edtext.getObject()).onEditorAction(EditorInfo.IME_ACTION_DONE);
        Device.type(e._sqty._edtext, qty);
        Device.click(e._cmdinsert);
    }

    /** Opens the customer picker and taps the customer's row. */
    private static void pickCustomer(frmn304 e, String code) {
        whenADialogShows(d -> {
            searcheditwithlabel s = e._sname;
            for (int r = 0; r < s._table1._lv.getAdapter().getCount(); r++)
                if (s._table1._data.get(r)[0].equals(code))
                    ((android.view.ViewGroup) s._table1._lv.getAdapter().getView(r, null, s._table1._lv)).getChildAt(0).performClick();
        });
        Device.click(e._sname._btn_image);
    }

    /** Cancels the printer choice that printing the bill shows. */
    private static void cancelNextList() {
        whenADialogShows(d -> {
            if (d instanceof android.app.AlertDialog && ((android.app.AlertDialog) d).getListView() != null)
                d.cancel();
        });
    }

    /** Does what the user does in the modal dialog the next action shows, once it waits for him. */
    private static void whenADialogShows(java.util.function.Consumer<android.app.Dialog> action) {
        android.os.Looper.getMainLooper().getQueue().addIdleHandler(() -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (d == null || !d.isShowing() || d instanceof android.app.ProgressDialog)
                return true;
            action.accept(d);
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> { });
            return false;
        });
    }

    private static String text(anywheresoftware.b4a.objects.LabelWrapper l) {
        return ((TextView) l.getObject()).getText().toString();
    }

    private static String q(String sql) {
        String v = Device.query(ListsTest.dataFile(), sql);
        return v == null ? null : v.replaceAll("\\.0(?=$| )", "");
    }
}
