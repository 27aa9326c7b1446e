/*
 * Walks one entry note from the entry notes list through its editor to the stored data: a new
 * document is opened from the list's toolbar, a supplier and one product line are entered, the
 * note is saved and closed, and the list row, stock quantity and supplier balance are then
 * checked.
 */
package net.zalnetro.salesman;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Entry notes written in FrmN305, from Menu and the entry notes list. */
@RunWith(RobolectricTestRunner.class)
public class EntryNoteTest {

    /** A posted entry note brings the goods into the warehouse and credits the supplier. */
    @Test
    public void anEntryNoteBringsTheGoodsInAndCreditsTheSupplier() throws Exception {
        menu m = SalesInvoiceTest.atMenuWithData();
        frma305 list = ListsTest.open(m, "Entry Notes Table", frma305.class);
        SalesInvoiceTest.clickMenuItem(list._actoolbarlight1.getObject().getMenu(), "New Document");
        frmn305 e = Device.next(frmn305.class);
        assertEquals("Products In", e._editor._actoolbarlight1.getTitle());
        SalesInvoiceTest.pickAccount(e._editor._sname, "V1", "Acme Supply");
        // The product code is looked up only when the keyboard's Done key is pressed on the item
        // field.
        Device.type(e._editor._sitem._edtext, "BP2");
        ((android.widget.EditText) e._editor._sitem._edtext.getObject()).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        Device.type(e._editor._sqty._edtext, "10");
        Device.type(e._editor._sprice._edtext, "3");
        Device.click(e._editor._cmdinsert);
        // Posted before the save so that it clicks OK on the dialog the save shows.
        Device.answerNextDialog(Device.OK);
        SalesInvoiceTest.save(e._editor._actoolbarlight1);
        SalesInvoiceTest.close(e, list);
        // The total is 30 because 10 units at 3 each is 30.
        assertEquals(java.util.Arrays.asList("1 | Acme Supply | 30 | " + ListsTest.today()), ListsTest.shown(list._table1._lv));
        assertEquals("110", SalesInvoiceTest.q("Select [NumNow1] From [Stock_A] Where [Code] = 'P2'"));
        // The supplier is credited with the same 30.
        assertEquals("30", SalesInvoiceTest.q("Select [Rased] From [ACC_A] Where [Code] = 'V1'"));
        assertEquals("Credit", SalesInvoiceTest.q("Select [SRasedE] From [ACC_A] Where [Code] = 'V1'"));
    }
}
