package net.zalnetro.salesman;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Transfers between warehouses written in FrmN306, from Menu and the transfers list. */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {

    /**
     * A posted transfer moves the product's count from one warehouse to the other; deleted from the
     * list, it moves it back.
     */
    @Test
    public void aTransferMovesTheCountAndItsDeleteMovesItBack() throws Exception {
        menu m = atMenuWithTwoWarehouses();
        frma306 list = ListsTest.open(m, "Transfers Of Items", frma306.class);
        ListsTest.clickMenuItem(list._actoolbarlight1, "New Card");
        frmn306 e = Device.next(frmn306.class);
        assertEquals("Transfers Of Items", e._editor._actoolbarlight1.getTitle());
        assertEquals("Main Store", e._editor._sstock._selecteditem());
        assertEquals("Van 1", e._editor._sstock2._selecteditem());
        SalesInvoiceTest.addLine(e._editor._sitem, e._editor._sqty, e._editor._cmdinsert, "P1", "30");
        Device.answerNextDialog(Device.OK);
        SalesInvoiceTest.save(e._editor._actoolbarlight1);
        assertEquals("Do You Want To Confirm Card ?", Device.lastDialogMessage());
        assertEquals("70 | 30", counts());
        SalesInvoiceTest.close(e, list);
        assertEquals(java.util.Arrays.asList("1 | 1 | 0 |  | " + ListsTest.today()), ListsTest.shown(list._table1._lv));
        ListsTest.clickCell(list._table1._lv, 0);
        ListsTest.clickMenuItem(list._actoolbarlight1, "Delete Card");
        assertEquals("100 | 0", counts());
        assertEquals("0 | 0", SalesInvoiceTest.q("Select (Select Count(*) From [Stock_F]) || ' | ' || (Select Count(*) From [Stock_G])"));
    }

    /**
     * Reopened from the list and edited, the transfer is posted again with its old moves undone;
     * arrangement, replaying the saved documents, makes the same moves.
     */
    @Test
    public void anEditedTransferMovesOnlyItsNewQuantity() throws Exception {
        menu m = atMenuWithTwoWarehouses();
        frma306 list = ListsTest.open(m, "Transfers Of Items", frma306.class);
        ListsTest.clickMenuItem(list._actoolbarlight1, "New Card");
        frmn306 e = Device.next(frmn306.class);
        SalesInvoiceTest.addLine(e._editor._sitem, e._editor._sqty, e._editor._cmdinsert, "P1", "30");
        Device.answerNextDialog(Device.OK);
        SalesInvoiceTest.save(e._editor._actoolbarlight1);
        SalesInvoiceTest.close(e, list);
        ListsTest.clickCell(list._table1._lv, 0);
        ListsTest.clickMenuItem(list._actoolbarlight1, "Edit Card");
        e = Device.next(frmn306.class);
        assertEquals("Van 1", e._editor._table1._getvalue(10, 0));
        SalesInvoiceTest.tapRow(e._editor._table1._lv, 0);
        Device.type(e._editor._sqty._edtext, "20");
        Device.click(e._editor._cmdinsert);
        SalesInvoiceTest.save(e._editor._actoolbarlight1);
        assertEquals("80 | 20", counts());
        assertEquals("2", SalesInvoiceTest.q("Select Count(*) From [Stock_G]"));
        e.finish();
        list.finish();
        arrangement a = ListsTest.back(m, "Arrangement", arrangement.class);
        Device.click(a._btnok);
        // from the documents alone: the 100 at the start are no document, so Main Store ends 20 down
        assertEquals("-20 | 20", counts());
    }

    /**
     * In Arabic the grid of _cmd_copy_6 is mirrored; a line copied and pasted keeps its two
     * warehouses, and both lines move their counts.
     */
    @Test
    public void inArabicACopiedLineMovesBetweenTheSameWarehouses() throws Exception {
        menu m = atMenuWithTwoWarehouses();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(main._dblocation + "/Database.db", null, 0);
        db.execSQL("Update [ConnectionToServer] Set [Lang] = 0");
        db.close();
        m.finish();
        Device.launch();
        m = Device.next(menu.class);
        frma306 list = ListsTest.open(m, menu._titles_ar[5], frma306.class);
        ListsTest.clickMenuItem(list._actoolbarlight1, "\u0628\u0637\u0627\u0642\u0629 \u062c\u062f\u064a\u062f\u0629");
        frmn306 e = Device.next(frmn306.class);
        SalesInvoiceTest.addLine(e._editor._sitem, e._editor._sqty, e._editor._cmdinsert, "P1", "15");
        SalesInvoiceTest.tapRow(e._editor._table1._lv, 0);
        Device.click(e._editor._cmdcopy);
        Device.click(e._editor._cmdinsert);
        Device.click(e._editor._cmdpast);
        assertEquals("Van 1 | Van 1", e._editor._table1._getvalue(5, 0) + " | " + e._editor._table1._getvalue(5, 1));
        Device.answerNextDialog(Device.OK);
        SalesInvoiceTest.save(e._editor._actoolbarlight1);
        assertEquals("70 | 30", counts());
    }

    /** Main Store's and Van 1's counts of Rice. */
    static String counts() {
        return SalesInvoiceTest.q("Select (Select Cast([NumNow1] As Integer) From [Stock_B] Where [Code] = 'P1' And [Stock] = 'Main Store') || ' | '"
                + " || (Select Cast(IfNull(Sum([NumNow1]), 0) As Integer) From [Stock_B] Where [Code] = 'P1' And [Stock] = 'Van 1')");
    }

    /**
     * SalesInvoiceTest's data with a second warehouse, Van 1, and 100 Rice (P1) in Main Store, as no
     * screen writes them.
     */
    static menu atMenuWithTwoWarehouses() throws Exception {
        menu m = SalesInvoiceTest.atMenuWithData();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(ListsTest.dataFile(), null, 0);
        db.execSQL("Insert Into [Stock_V] ([Number], [Code], [Name], [Note], [UserName], [LastDate]) Values (2, 'S2', 'Van 1', '', 'boss', '')");
        db.execSQL("Insert Into [Stock_B] ([Number], [Code], [Pay], [Stock], [Mensure], [Color], [FNum1], [NumIn1], [NumOut1], [NumNow1], [UFNum1], [UNumIn1], [UNumOut1], [UNumNow1])"
                + " Select [Number], [Code], '\u0635\u0627\u0644\u062d\u0629', 'Main Store', [Mensure], [Color], 100, 0, 0, 100, 100, 0, 0, 100 From [Stock_A] Where [Code] = 'P1'");
        android.database.Cursor c = db.rawQuery("Pragma table_info([Stock_B])", null);
        while (c.moveToNext())
            if (c.getString(2).equals("REAL"))
                db.execSQL("Update [Stock_B] Set [" + c.getString(1) + "] = IfNull([" + c.getString(1) + "], 0)");
        c.close();
        db.close();
        return m;
    }
}
