package net.zalnetro.salesman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

/**
 * Import from a MariaDB server that runs for the tests (.ci/run starts one). Its address and the
 * account come from the system properties or environment variables MYSQL_HOST (localhost),
 * MYSQL_PORT (3306), MYSQL_DATABASE (salesman_test), MYSQL_USER (salesman), MYSQL_PASSWORD
 * (salesman); the database is emptied before each test.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseImportTest {
    private static final String HOST = setting("MYSQL_HOST", "localhost") + ":" + setting("MYSQL_PORT", "3306");
    private static final String DATABASE = setting("MYSQL_DATABASE", "salesman_test");
    private static final String USER = setting("MYSQL_USER", "salesman");
    private static final String PASSWORD = setting("MYSQL_PASSWORD", "salesman");

    @Before
    public void emptyTheServer() throws Exception {
        try (Connection c = server(); Statement st = c.createStatement()) {
            List<String> tables = new ArrayList<String>();
            try (ResultSet rs = st.executeQuery("Select table_name, table_type From information_schema.tables Where table_schema = Database()")) {
                while (rs.next())
                    tables.add((rs.getString(2).equals("VIEW") ? "View " : "Table ") + "`" + rs.getString(1) + "`");
            }
            for (String t : tables)
                st.execute("Drop " + t);
        }
    }

    /**
     * The process ends: a kept connection test leaves main's handle on Database.db open, which the
     * next test's new install (another folder) would otherwise write to.
     */
    @After
    public void endTheProcess() {
        if (main._asqldb.IsInitialized())
            main._asqldb.Close();
    }

    /**
     * The connection test answers and offers to create the tables; they are created; a customer,
     * a warehouse, a product, a group and a loading document put on the server come into the data
     * file, the document marked as taken on the server, the connection is kept, and the customer
     * and the product show in their lists.
     */
    @Test
    public void theServersRowsComeIntoTheDataFile() throws Exception {
        menu m = Device.ownerAtMenu();
        databaseimport d = UsersTest.open(m, "Database Import", databaseimport.class);
        connectTo(d, PASSWORD);
        Device.click(d._btntest);
        assertEquals("Server Was Contacted Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(d._btncreate.getVisible());
        assertEquals(HOST + " " + DATABASE + " " + USER + " 0", Device.query(main._dblocation + "/Database.db",
                "Select ServerIPAddress || ' ' || ServerName || ' ' || UserName || ' ' || SType From ConnectionImport"));

        UsersTest.answerWhenShown(Device.OK);
        Device.click(d._btncreate);
        assertEquals("Tables Was Created Successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(d._btncreate.getVisible());

        // rows as the server's own software writes them: empty text, not NULL
        try (Connection c = server(); Statement st = c.createStatement()) {
            st.execute("Insert Into ACC_A (Code, Name, Mos, NoName, Gift, SP, Tools, Phone3) Values ('1001', 'Ali', 1, 0, 0, 0, 0, '0991')");
            st.execute("Insert Into Stock_V (Code, Name) Values ('V1', 'Truck 1')");
            st.execute("Insert Into Stock_W (Code, Name) Values ('W1', 'Pens')");
            st.execute("Insert Into Stock_A (Code, NameA, SGroup, Type1, NumType, GNum, Gather, DefType, SP) "
                    + "Values ('P1', 'Pen', 'Pens', 'Piece', 1, 0, 0, 0, 0)");
            st.execute("Insert Into Stock_F (Date, NumB, NumInv, CodeInv, NoInv, Name, Customer, Payment, Send, Audit, SP) "
                    + "Values ('2024-01-02', 1, '7', 7, 'تحميل', 'Main', '" + main._users_stock + "', 0, 1, 0, 0)");
            st.execute("Insert Into Stock_G (Number, Num, Code, Name, Type, Qty, UPrice, Total, Gather) "
                    + "Values (1, 1, 'P1', 'Pen', 'Piece', 12, 5, 60, 0)");
            List<String> text = new ArrayList<String>();
            try (ResultSet rs = st.executeQuery("Select table_name, column_name From information_schema.columns "
                    + "Where table_schema = Database() And data_type Like '%char%' And table_name In ('acc_a', 'stock_v', 'stock_w', 'stock_a', 'stock_f', 'stock_g')")) {
                while (rs.next())
                    text.add("Update " + rs.getString(1) + " Set " + rs.getString(2) + " = '' Where " + rs.getString(2) + " Is Null");
            }
            for (String sql : text)
                st.execute(sql);
        }
        Device.click(d._check1);
        Device.click(d._check2);
        Device.click(d._check3);
        UsersTest.answerWhenShown(Device.OK);
        Device.click(d._btnimport1);
        assertEquals("Import Successful", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isFinishing());

        String file = main._dblocation + "/acme.db";
        assertEquals("Ali 0991", Device.query(file, "Select Name || ' ' || Phone3 From ACC_A Where Code = '1001'"));
        assertEquals("Truck 1", Device.query(file, "Select Name From Stock_V Where Code = 'V1'"));
        assertEquals("Pens", Device.query(file, "Select Name From Stock_W Where Code = 'W1'"));
        assertEquals("Pen", Device.query(file, "Select NameA From Stock_A Where Code = 'P1'"));
        assertEquals("12.0", Device.query(file, "Select G.Qty From Stock_F F Join Stock_G G On G.Number = F.Number Where F.NumInv = '7'"));
        try (Connection c = server(); Statement st = c.createStatement(); ResultSet rs = st.executeQuery("Select Payment From Stock_F")) {
            rs.next();
            assertEquals(-1, rs.getInt(1));
        }

        ShadowInstrumentation.getInstrumentation().callActivityOnResume(m);
        Device.idle();
        assertTrue(firstRow(UsersTest.open(m, "Customers Table", frma402.class)._table1._lv).startsWith("1001 | Ali"));
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(m);
        Device.idle();
        assertTrue(firstRow(UsersTest.open(m, "Products Table", frma403.class)._table1._lv).startsWith("P1 | Pen"));
    }

    /** The texts of a list's first row, " | " between the columns. */
    private static String firstRow(ListView lv) {
        ViewGroup row = (ViewGroup) lv.getAdapter().getView(0, null, lv);
        StringBuilder sb = new StringBuilder();
        for (int c = 0; c < row.getChildCount(); c++)
            sb.append(c == 0 ? "" : " | ").append(((TextView) row.getChildAt(c)).getText());
        return sb.toString();
    }

    /** A wrong password: the connection test says the server can't be reached. */
    @Test
    public void aWrongPasswordIsReported() throws Exception {
        databaseimport d = UsersTest.open(Device.ownerAtMenu(), "Database Import", databaseimport.class);
        connectTo(d, PASSWORD + "x");
        UsersTest.answerWhenShown(Device.OK);
        Device.click(d._btntest);
        assertEquals("Server Contact Is Unavailable", Device.lastDialogMessage());
        assertFalse(d._btncreate.getVisible());
    }

    /**
     * SQL Server: H2 in its SQL Server mode stands in (MSSQL_URL); the connection test answers,
     * offers to create the tables and keeps the connection as SQL Server's.
     */
    @Test
    public void sqlServersConnectionTestAnswers() throws Exception {
        String h2 = java.nio.file.Files.createTempDirectory("h2").resolve("sales").toString();
        System.setProperty("MSSQL_URL", "jdbc:h2:" + h2 + ";MODE=MSSQLServer;CASE_INSENSITIVE_IDENTIFIERS=TRUE");
        try {
            databaseimport d = UsersTest.open(Device.ownerAtMenu(), "Database Import", databaseimport.class);
            Device.click(d._datatype2);
            connectTo(d, "");
            Device.click(d._btntest);
            assertEquals("Server Was Contacted Successfully", ShadowToast.getTextOfLatestToast());
            assertTrue(d._btncreate.getVisible());
            assertEquals("1", Device.query(main._dblocation + "/Database.db", "Select SType From ConnectionImport"));
        } finally {
            System.clearProperty("MSSQL_URL");
        }
    }

    /**
     * SQL Server (H2): a warehouse the data file already has is updated from the server, and the
     * components of the product whose Number is the warehouse's stay.
     */
    @Test
    public void anImportedWarehouseKeepsTheComponentsOfTheProductWithItsNumber() throws Exception {
        String h2 = "jdbc:h2:" + java.nio.file.Files.createTempDirectory("h2").resolve("sales") + ";MODE=MSSQLServer;CASE_INSENSITIVE_IDENTIFIERS=TRUE;DATABASE_TO_LOWER=TRUE";
        try (Connection c = DriverManager.getConnection(h2, USER, ""); Statement st = c.createStatement()) {
            st.execute("Create Table ACC_A (Number Int, Tools VarChar(5))");
            st.execute("Create Table ACC_Z (Number Int)");
            st.execute("Create Table Stock_V (Number Int, Code VarChar(20), Name VarChar(50), Note VarChar(50), UserName VarChar(20), LastDate VarChar(20))");
            st.execute("Insert Into Stock_V Values (1, 'V1', 'Truck 1', 'Night shift', '', '')");
        }
        System.setProperty("MSSQL_URL", h2);
        try {
            menu m = Device.ownerAtMenu();
            String file = main._dblocation + "/acme.db";
            android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(file, null, 0);
            db.execSQL("Insert Into Stock_V (Number, Code, Name) Values (1, 'V1', 'Truck 1')");
            db.execSQL("Insert Into Stock_C (Number, NumCode, Code, Name, Type, Qty) Values (1, 2, 'P2', 'Cap', 'Piece', 1)");
            db.close();
            databaseimport d = UsersTest.open(m, "Database Import", databaseimport.class);
            Device.click(d._datatype2);
            connectTo(d, "");
            Device.click(d._check1);
            UsersTest.answerWhenShown(Device.OK);
            Device.click(d._btnimport1);
            assertEquals("Import Successful", ShadowToast.getTextOfLatestToast());
            assertEquals("Night shift", Device.query(file, "Select Note From Stock_V Where Code = 'V1'"));
            assertEquals("1", Device.query(file, "Select Count(*) From Stock_C Where Number = 1 And Code = 'P2'"));
        } finally {
            System.clearProperty("MSSQL_URL");
        }
    }

    private static void connectTo(databaseimport d, String password) {
        Device.type(d._serveraddress._edtext, HOST);
        Device.type(d._databasename._edtext, DATABASE);
        Device.type(d._username._edtext, USER);
        Device.type(d._password._edtext, password);
    }

    private static Connection server() throws Exception {
        return DriverManager.getConnection("jdbc:mariadb://" + HOST + "/" + DATABASE, USER, PASSWORD);
    }

    private static String setting(String name, String otherwise) {
        String v = System.getProperty(name, System.getenv(name));
        return v == null || v.isEmpty() ? otherwise : v;
    }
}
