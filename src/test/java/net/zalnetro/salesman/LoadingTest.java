package net.zalnetro.salesman;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Loading and unloading documents written in FrmN307, from Menu and their list. */
@RunWith(RobolectricTestRunner.class)
public class LoadingTest {

    /** A posted loading document moves the goods from the warehouse to the truck and is listed. */
    @Test
    public void aLoadingDocumentMovesTheGoodsToTheTruck() throws Exception {
        menu m = TransferTest.atMenuWithTwoWarehouses();
        frma307 list = ListsTest.open(m, "Loading & Unloading Documents", frma307.class);
        ListsTest.pick(list._noinv, 0);
        ListsTest.clickMenuItem(list._actoolbarlight1, "New Document");
        frmn307 e = Device.next(frmn307.class);
        assertEquals("Loading", e._editor._actoolbarlight1.getTitle());
        choose(e._editor._sname, "Main Store");
        choose(e._editor._scustomer, "Van 1");
        Device.type(e._editor._snumorder._edtext, "O-7");
        SalesInvoiceTest.addLine(e._editor._sitem, e._editor._sqty, e._editor._cmdinsert, "P1", "30");
        Device.answerNextDialog(Device.OK);
        SalesInvoiceTest.save(e._editor._actoolbarlight1);
        assertEquals("70 | 30", TransferTest.counts());
        SalesInvoiceTest.close(e, list);
        assertEquals(java.util.Arrays.asList("1 | O-7 | Main Store | Van 1 | 0 | " + ListsTest.today()), ListsTest.shown(list._table1._lv));
    }

    /**
     * An unloading document starts from the user's warehouse as the truck; with the same warehouse
     * on both sides its save is refused with the code's message.
     */
    @Test
    public void savingWithTheSameWarehouseOnBothSidesIsRefused() throws Exception {
        menu m = TransferTest.atMenuWithTwoWarehouses();
        frma307 list = ListsTest.open(m, "Loading & Unloading Documents", frma307.class);
        ListsTest.pick(list._noinv, 1);
        ListsTest.clickMenuItem(list._actoolbarlight1, "New Document");
        frmn307 e = Device.next(frmn307.class);
        assertEquals("Unloading", e._editor._actoolbarlight1.getTitle());
        assertEquals("Main Store | Van 1", e._editor._sname._selecteditem() + " | " + e._editor._scustomer._selecteditem());
        choose(e._editor._scustomer, "Main Store");
        SalesInvoiceTest.addLine(e._editor._sitem, e._editor._sqty, e._editor._cmdinsert, "P1", "30");
        Device.answerNextDialog(Device.OK);
        SalesInvoiceTest.save(e._editor._actoolbarlight1);
        assertEquals("Select The Warehouse And The Truck !", Device.lastDialogMessage());
        assertEquals("0 | 100", SalesInvoiceTest.q("Select (Select Count(*) From [Stock_F]) || ' | ' || (Select Cast([NumNow1] As Integer) From [Stock_B])"));
    }

    /** Picks a warehouse in one of the header's spinners. */
    static void choose(spinnerswithlabel s, String name) throws Exception {
        int i = s._indexof(name);
        s._sp.getOnItemSelectedListener().onItemSelected(s._sp, null, i, i);
        Device.idle();
    }
}
