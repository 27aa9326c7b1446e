/*
 * Sets up posted stock documents and customer vouchers over seeded balances that are deliberately
 * wrong, runs the Arrangement screen from Menu, and checks the stock and account balances it
 * writes back. Both tests share rebuild, which seeds the rows, confirms the screen and reads the
 * results. The second test first turns setting 11 on and relaunches, so the same documents go
 * through the other posting path. The insert helper lets each row name only the columns the case
 * needs.
 */
package net.zalnetro.salesman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArrangementTest {
    /**
     * Posted documents (an entry note of 10 pens, a sale of 3, a customer's debit of 24 and his
     * payment of 10) under balances gone wrong: arrangement rebuilds the stock and the account
     * balances the documents give, and closes.
     */
    @Test
    public void arrangementRebuildsTheBalancesFromTheDocuments() throws Exception {
        rebuild(Device.ownerAtMenu());
    }

    /** The same with the item rows of setting 11 (Constants.Check11), whose posting is mod4's, not mod8's. */
    @Test
    public void withSetting11TheSameBalancesComeOut() throws Exception {
        Device.ownerAtMenu();
        // Setting 11 is switched on in the data file before a fresh launch, and the assert after
        // it shows that the new value was read.
        SQLiteDatabase data = SQLiteDatabase.openDatabase(main._dblocation + "/acme.db", null, 0);
        data.execSQL("Update [Constants] Set [Check11] = 'True' Where [Number] = 1");
        data.close();
        Device.launch();
        menu m = Device.next(menu.class);
        assertTrue(main._users_check[11]);
        rebuild(m);
    }

    private static void rebuild(menu m) throws Exception {
        String money = main._users_money;
        SQLiteDatabase data = SQLiteDatabase.openDatabase(main._dblocation + "/acme.db", null, 0);
        // NumIn1, NumNow1 and Rased1 start at 99, a value no document gives, so the assertions
        // below only pass if arrangement overwrites them.
        insert(data, "Stock_A", "Number", 1, "Code", "P1", "NameA", "Pen", "Type1", "Piece", "Type2", "Box",
                "NumType", 1, "Money", money, "NumIn1", 99, "NumNow1", 99, "Rased1", 99);
        // Maden and Rased start at 500 for the same reason: the vouchers below only add up to 24
        // debit and 10 credit.
        insert(data, "ACC_A", "Number", 1, "Code", "1001", "Name", "Ali", "Mos", 1, "Money", money,
                "Maden", 500, "Rased", 500);
        // Document 1 (CodeInv 2) brings in 10 pens at 5, a total of 50. Document 2 (CodeInv 0)
        // sells 3 pens at 8, a total of 24.
        document(data, 1, "2024-01-01", 2, "إدخال", money, 10, 5);
        document(data, 2, "2024-01-02", 0, "مبيعات", money, 3, 8);
        voucher(data, 1, "2024-01-02", money, 24, 0);
        voucher(data, 2, "2024-01-03", money, 0, 10);
        data.close();

        arrangement a = UsersTest.open(m, "Arrangement", arrangement.class);
        // Confirming runs the arrangement; isFinishing shows the screen closed once it was done.
        Device.click(a._btnok);
        assertTrue(a.isFinishing());

        String file = main._dblocation + "/acme.db";
        // Traced from the documents: 10 in, 3 out, 10 - 3 = 7 left, Rased1 = 50 from the entry
        // total and Rased2 = 24 from the sale total.
        assertEquals("10.0 3.0 7.0 50.0 24.0", Device.query(file,
                "Select NumIn1 || ' ' || NumOut1 || ' ' || NumNow1 || ' ' || Rased1 || ' ' || Rased2 From Stock_A Where Code = 'P1'"));
        // The per-warehouse row for Main must agree with the product's own count of 7.
        assertEquals("7.0", Device.query(file, "Select NumNow1 From Stock_B Where Code = 'P1' And Stock = 'Main'"));
        // The vouchers give 24 debit and 10 credit, so 24 - 10 = 14 is left on the debit side.
        assertEquals("24.0 10.0 14.0 Debit", Device.query(file,
                "Select Maden || ' ' || Daen || ' ' || Rased || ' ' || SRasedE From ACC_A Where Code = '1001'"));
    }

    /** A posted document of one line: qty pens at price into or out of the warehouse Main. */
    private static void document(SQLiteDatabase data, int number, String date, int codeInv, String noInv, String money,
            double qty, double price) {
        // Send and SSend carry the values that the method's comment treats as posted.
        insert(data, "Stock_F", "Number", number, "Date", date, "CodeInv", codeInv, "NoInv", noInv, "Money", money,
                "SolM", 1, "Total", qty * price, "SolNet", qty * price, "Code", "1001", "Name", "Ali", "Send", "True",
                "SSend", "مرحل");
        insert(data, "Stock_G", "Number", number, "Num", 1, "Stock", "Main", "Code", "P1", "Name", "Pen", "Type", "Piece",
                "TypeE", "", "Qty", qty, "UPrice", price, "Total", qty * price, "Gather", "False");
    }

    /** A posted voucher of one line on the customer 1001. */
    private static void voucher(SQLiteDatabase data, int number, String date, String money, double debit, double credit) {
        insert(data, "ACC_D", "Number", number, "Date", date, "Money", money, "SolM", 1, "Maden", debit, "Daen", credit,
                "SSend", "مرحل");
        insert(data, "ACC_E", "Number", number, "Num", 1, "Code", "1001", "Name", "Ali", "Money", money, "SolM", 1,
                "Maden", debit, "Daen", credit, "Date", date);
    }

    /** A row with these values, the other columns empty (0, '' or 'False' by type) but for keys and defaults. */
    private static void insert(SQLiteDatabase data, String table, Object... values) {
        ContentValues row = new ContentValues();
        // Each column without a default and outside the primary key gets an empty value by its
        // declared type, so NOT NULL columns the caller skips don't make the insert fail.
        try (Cursor c = data.rawQuery("PRAGMA table_info([" + table + "])", null)) {
            while (c.moveToNext()) {
                if (!c.isNull(c.getColumnIndex("dflt_value")) || c.getInt(c.getColumnIndex("pk")) > 0)
                    continue;
                String type = c.getString(c.getColumnIndex("type")).toUpperCase();
                String name = c.getString(c.getColumnIndex("name"));
                // BIT is tested first, because those columns hold 'False' text and not a number.
                if (type.contains("BIT"))
                    row.put(name, "False");
                else if (type.contains("INT") || type.contains("FLOAT") || type.contains("REAL") || type.contains("DOUB"))
                    row.put(name, 0);
                else
                    row.put(name, "");
            }
        }
        // values alternate between column name and value, so an odd count throws. Every value is
        // stored as text, and SQLite's column affinity converts numeric text in numeric columns.
        for (int i = 0; i < values.length; i += 2)
            row.put((String) values[i], String.valueOf(values[i + 1]));
        data.insertOrThrow(table, null, row);
    }
}
