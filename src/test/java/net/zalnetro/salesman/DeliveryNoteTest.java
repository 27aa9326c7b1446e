package net.zalnetro.salesman;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Delivery notes written in FrmN302, from Menu and the delivery notes list. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryNoteTest {

    /**
     * A posted delivery note takes the goods (and the gift they earn) out of the warehouse and
     * charges the customer; deleted from its list, all of that is undone, as the list's delete
     * expects of what the editor wrote. Here with the item-row layout of check[11], whose gifts and
     * posting are mod4's.
     */
    @Test
    public void aDeliveryNoteTakesTheGoodsOutAndTheListsDeleteUndoesIt() throws Exception {
        menu m = SalesInvoiceTest.atMenuWithData(", [Check11] = 'True'");
        frma302 list = ListsTest.open(m, "Delivery Notes & Returned", frma302.class);
        list._noinv._sp.getOnItemSelectedListener().onItemSelected(list._noinv._sp, null, 1, 1);
        SalesInvoiceTest.clickMenuItem(list._actoolbarlight1.getObject().getMenu(), "New Document");
        frmn302 e = Device.next(frmn302.class);
        assertEquals("Products Out", e._editor._actoolbarlight1.getTitle());
        SalesInvoiceTest.pickAccount(e._editor._sname, "C1", "Yak Shop");
        SalesInvoiceTest.addLine(e._editor._sitem, e._editor._sqty, e._editor._cmdinsert, "P1", "5");
        assertEquals("Tea", e._editor._table1._getvalue(3, 1));
        Device.answerNextDialog(Device.OK);
        SalesInvoiceTest.save(e._editor._actoolbarlight1);
        SalesInvoiceTest.close(e, list);
        assertEquals(java.util.Arrays.asList("1 | Yak Shop | 50 | " + ListsTest.today()), ListsTest.shown(list._table1._lv));
        assertEquals("95", SalesInvoiceTest.q("Select [NumNow1] From [Stock_A] Where [Code] = 'P1'"));
        assertEquals("98", SalesInvoiceTest.q("Select [NumNow1] From [Stock_A] Where [Code] = 'P2'"));
        assertEquals("50", SalesInvoiceTest.q("Select [Rased] From [ACC_A] Where [Code] = 'C1'"));

        SalesInvoiceTest.tapRow(list._table1._lv, 0);
        SalesInvoiceTest.clickMenuItem(list._actoolbarlight1.getObject().getMenu(), "Delete Document");
        assertEquals("100", SalesInvoiceTest.q("Select [NumNow1] From [Stock_A] Where [Code] = 'P1'"));
        assertEquals("100", SalesInvoiceTest.q("Select [NumNow1] From [Stock_A] Where [Code] = 'P2'"));
        assertEquals("0", SalesInvoiceTest.q("Select [Rased] From [ACC_A] Where [Code] = 'C1'"));
        assertEquals("0", SalesInvoiceTest.q("Select (Select Count(*) From Stock_F) + (Select Count(*) From Stock_G) + (Select Count(*) From ACC_D) + (Select Count(*) From ACC_E)"));
    }
}
