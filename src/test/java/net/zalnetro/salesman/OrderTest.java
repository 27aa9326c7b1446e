/*
 * Writes a draft order through the orders list and its editor, then checks both the list row and
 * the database. The test shows that saving the draft records the header fields typed in, while the
 * stock, the movement table Stock_B and the customer's balance stay untouched.
 */
package net.zalnetro.salesman;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sales orders written in FrmN301, from Menu and the orders list. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    /**
     * An order saves without the posting question, shows in the list with its validity days, and
     * leaves the stock and the customer's account as they were.
     */
    @Test
    public void anOrderSavesWithItsValidityAndPostsNothing() throws Exception {
        menu m = SalesInvoiceTest.atMenuWithData();
        frma301 list = ListsTest.open(m, "Sales & Output Orders", frma301.class);
        // Fires the spinner's listener directly with position 1, as LoadingTest's choose does, so
        // the list switches to the drafts before New Draft is used.
        list._noinv._sp.getOnItemSelectedListener().onItemSelected(list._noinv._sp, null, 1, 1);
        SalesInvoiceTest.clickMenuItem(list._actoolbarlight1.getObject().getMenu(), "New Draft");
        frmn301 e = Device.next(frmn301.class);
        assertEquals("Draft Order", e._editor._actoolbarlight1.getTitle());
        SalesInvoiceTest.pickAccount(e._editor._sname, "C1", "Yak Shop");
        SalesInvoiceTest.addLine(e._editor._sitem, e._editor._sqty, e._editor._cmdinsert, "P1", "4");
        Device.type(e._editor._spaytime._edtext, "7");
        Device.type(e._editor._snumorder._edtext, "PO-9");
        SalesInvoiceTest.save(e._editor._actoolbarlight1);
        assertEquals("Draft Was Saved Successfully", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        SalesInvoiceTest.close(e, list);
        // One row: 40 is the total for the 4 units of P1 added above.
        assertEquals(java.util.Arrays.asList("1 | Yak Shop | 40 | " + ListsTest.today()), ListsTest.shown(list._table1._lv));
        // Column 6 of row 0 holds the validity days, the 7 typed into _spaytime.
        assertEquals("7", list._table1._getvalue(6, 0));
        assertEquals("Draft | PO-9 | 4", SalesInvoiceTest.q("Select [SSendE] || ' | ' || [NumOrder] || ' | ' || [CodeInv] From [Stock_F]"));
        // Only the header was saved: P1 still shows 100, Stock_B has no rows and C1's Rased stays
        // 0.
        assertEquals("100", SalesInvoiceTest.q("Select [NumNow1] From [Stock_A] Where [Code] = 'P1'"));
        assertEquals("0", SalesInvoiceTest.q("Select Count(*) From [Stock_B]"));
        assertEquals("0", SalesInvoiceTest.q("Select [Rased] From [ACC_A] Where [Code] = 'C1'"));
    }
}
