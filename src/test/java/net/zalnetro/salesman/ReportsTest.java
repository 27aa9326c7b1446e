package net.zalnetro.salesman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The warehouse inventory, the daily report and sales and earnings, from Menu, over the documents
 * StatementsTest writes in the editors: 20 in at 6, 4 sold at 10, 1 returned, 25 received in cash.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    /**
     * The inventory shows the product's stock in the warehouse at its cost, prints to a PDF, a
     * second tap on the row opens the product's card, and its search by opening quantities finds
     * none, as no document brought opening stock.
     */
    @Test
    public void inventoryShowsTheStockAtItsValue() throws Exception {
        menu m = StatementsTest.withDocuments();
        frminventory s = StatementsTest.open(m, "Warehouse Inventory", frminventory.class);
        assertEquals(Arrays.asList("Main Store Food P1 Rice 17 Piece 6 102"), StatementsTest.rows(s._table1, 1, 2, 3, 4, 8, 9, 10, 20));
        assertEquals("Products Total : 1", StatementsTest.text(s._tqty));
        assertEquals("Total Amount : 102 USD", StatementsTest.text(s._stotal));
        assertTrue(StatementsTest.printsToPdf(s._actoolbarlight1, "Print Table", false));
        s._print_preview._close();

        StatementsTest.press(s._table1._lv, 0, false);
        assertEquals(null, StatementsTest.startedScreen());
        StatementsTest.press(s._table1._lv, 0, false);
        assertEquals(frmn403.class.getName(), StatementsTest.startedScreen());
        assertEquals("P1", main._tcode);
        assertEquals("Food", main._tgroup);

        StatementsTest.clickMenuItem(s._actoolbarlight1, "btn_Search");
        s._option1.setChecked(true);
        Device.click(s._frm_dialog._btn_positve);
        assertEquals(0, s._table1._rowcount());
        assertEquals("Products Total : 0", StatementsTest.text(s._tqty));
    }

    /** In Arabic too, a second tap on an inventory row opens that product's card. */
    @Test
    public void inArabicARowTappedTwiceOpensItsProduct() throws Exception {
        menu m = StatementsTest.withDocuments();
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(main._dblocation + "/Database.db", null, 0);
        db.execSQL("Update [ConnectionToServer] Set [Lang] = 0");
        db.close();
        m.finish();
        Device.launch();
        frminventory s = StatementsTest.open(Device.next(menu.class), menu._titles_ar[15], frminventory.class);
        StatementsTest.press(s._table1._lv, 0, false);
        StatementsTest.press(s._table1._lv, 0, false);
        assertEquals(frmn403.class.getName(), StatementsTest.startedScreen());
        assertEquals("P1 Food", main._tcode + " " + main._tgroup);
    }

    /**
     * The daily report shows the day's sales net of the return by group, prints to a PDF and exports
     * to Excel; its cash report shows the receipt.
     */
    @Test
    public void dailyReportShowsTheDaysSalesAndCash() throws Exception {
        menu m = StatementsTest.withDocuments();
        dailyreport s = StatementsTest.open(m, "Daily Report", dailyreport.class);
        assertEquals(Arrays.asList("Food 3 30"), StatementsTest.rows(s._table1, 0, 2, 4));
        assertEquals("Total Amount : 30", StatementsTest.text(s._total1));
        assertTrue(StatementsTest.printsToPdf(s._actoolbarlight1, "Print Table", false));
        s._print_preview._close();
        java.io.File xls = new java.io.File(main._tplocation, "Daily Report.xls");
        StatementsTest.clickMenuItem(s._actoolbarlight1, "Export To Excel");
        StringBuilder row = new StringBuilder();
        for (jxl.Cell c : jxl.Workbook.getWorkbook(xls).getSheet(0).getRow(1))
            row.append(c.getContents()).append(' ');
        assertEquals("Food 0 3 30 ", row.toString());

        s._noinv._sp.getOnItemSelectedListener().onItemSelected(s._noinv._sp, null, 2, 2);
        Device.idle();
        assertEquals(Arrays.asList("25 Receipt Voucher"), StatementsTest.rows(s._table1, 0, 1, 2));
        assertEquals("Inflows : 25", StatementsTest.text(s._total1));
        assertEquals("Balance : 25", StatementsTest.text(s._total3));
    }

    /**
     * Sales and earnings, over all time and all invoices, shows the sale and the return with their
     * cost and profit and the totals, and prints to a PDF.
     */
    @Test
    public void salesAndEarningsShowTheInvoicesProfit() throws Exception {
        menu m = StatementsTest.withDocuments();
        frmprofits s = StatementsTest.open(m, "Invoices & Profits", frmprofits.class);
        StatementsTest.clickMenuItem(s._actoolbarlight1, "btn_Search");
        s._check1.setChecked(true);
        s._check2.setChecked(true);
        Device.click(s._datedialog._btn_positve);
        assertEquals(Arrays.asList("Yak Shop 40 24 16", "Yak Shop -10 -6 -4"), StatementsTest.rows(s._table1, 3, 4, 5, 6));
        assertEquals("Total Amount : 30", StatementsTest.text(s._solnet));
        assertEquals("Total Cost : 18", StatementsTest.text(s._cost));
        assertEquals("Total Profits : 12", StatementsTest.text(s._profits));
        assertTrue(StatementsTest.printsToPdf(s._actoolbarlight1, "Print Table", false));
    }
}
