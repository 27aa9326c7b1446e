/*
 * Builds database schemas: _create_tables makes a table named by the caller in main._tempsqldb, in
 * one of two column layouts, and empties it, while _create_tables_data sends 36 CREATE TABLE and
 * six CREATE VIEW statements to main._mssqldb or main._mysqldb. Each statement is written once in
 * bracket-quoted MSSQL form; for MySQL, _replace_mysql strips the brackets and each table
 * statement also gets a closing key clause and TINYINT(1) in place of bit NOT. Tables come first
 * because every view selects from tables made earlier. CREATE exceptions are stored on the BA; the
 * table builder also logs them, and the schema builder returns false.
 */
package net.zalnetro.salesman;

import JHSBarcodes.V1.azteccode;
import JHSBarcodes.V1.code11;
import JHSBarcodes.V1.code128;
import JHSBarcodes.V1.code25i;
import JHSBarcodes.V1.code39;
import JHSBarcodes.V1.code93;
import JHSBarcodes.V1.ean13;
import JHSBarcodes.V1.ean8;
import JHSBarcodes.V1.pdf417;
import JHSBarcodes.V1.qrcode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class mod3 {
    /**
     * One instance of the module, made when the class loads. The methods below are all static and
     * take what they need from their BA argument and from static members of main and mod1, not
     * from instance fields.
     */
    private static mod3 mostCurrent = new mod3();
    /**
     * __c and every module-typed field below start as null, and no method in this file reads or
     * assigns them; other modules are reached through static members such as main._mssqldb,
     * main._mysqldb, main._tempsqldb and mod1._do_events.
     */
    public Common __c = null;
    public azteccode _azteccode = null;
    public qrcode _qrcode = null;
    public code25i _code25i = null;
    public ean13 _ean13 = null;
    public ean8 _ean8 = null;
    public code128 _code128 = null;
    public pdf417 _pdf417 = null;
    public code39 _code39 = null;
    public code93 _code93 = null;
    public code11 _code11 = null;
    public main _main = null;
    public about _about = null;
    public arrangement _arrangement = null;
    public backup _backup = null;
    public constants _constants = null;
    public dailyreport _dailyreport = null;
    public databaseexport _databaseexport = null;
    public databaseimport _databaseimport = null;
    public frma301 _frma301 = null;
    public frma302 _frma302 = null;
    public frma303 _frma303 = null;
    public frma304 _frma304 = null;
    public frma305 _frma305 = null;
    public frma306 _frma306 = null;
    public frma307 _frma307 = null;
    public frma308 _frma308 = null;
    public frma401 _frma401 = null;
    public frma402 _frma402 = null;
    public frma403 _frma403 = null;
    public frma404 _frma404 = null;
    public frma405 _frma405 = null;
    public frma406 _frma406 = null;
    public frma407 _frma407 = null;
    public frmcnstat _frmcnstat = null;
    public frmcstat _frmcstat = null;
    public frmimage _frmimage = null;
    public frmimages _frmimages = null;
    public frminventory _frminventory = null;
    public frmn300 _frmn300 = null;
    public frmn301 _frmn301 = null;
    public frmn302 _frmn302 = null;
    public frmn303 _frmn303 = null;
    public frmn304 _frmn304 = null;
    public frmn305 _frmn305 = null;
    public frmn306 _frmn306 = null;
    public frmn307 _frmn307 = null;
    public frmn308 _frmn308 = null;
    public frmn401 _frmn401 = null;
    public frmn402 _frmn402 = null;
    public frmn403 _frmn403 = null;
    public frmn404 _frmn404 = null;
    public frmn405 _frmn405 = null;
    public frmn406 _frmn406 = null;
    public frmn407 _frmn407 = null;
    public frmnew _frmnew = null;
    public frmpnstat _frmpnstat = null;
    public frmprofits _frmprofits = null;
    public frmpstat _frmpstat = null;
    public frmvisits _frmvisits = null;
    public menu _menu = null;
    public mod1 _mod1 = null;
    public mod2 _mod2 = null;
    public mod4 _mod4 = null;
    public mod7 _mod7 = null;
    public mod8 _mod8 = null;
    public modexcel _modexcel = null;
    public printers _printers = null;
    public starter _starter = null;
    public users _users = null;
    public view_image _view_image = null;
    public httputils2service _httputils2service = null;

    /**
     * A code module has no object to return, so every call throws a RuntimeException; callers use
     * the static methods directly instead.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Creates the table _tb in main._tempsqldb if it is missing, then deletes all its rows. _tb
     * goes between square brackets in both statements, so Tmp1 becomes [Tmp1]. _type1 chooses the
     * layout: 1 for the QtyIn/QtyOut layout, 2 for the Qty layout with Maden, Daen, Rased and the
     * cheque columns. When it returns, the result is an empty string; failures show up as the
     * stored last exception and a log line, or as an exception thrown out of the final DELETE.
     */
    public static String _create_tables(BA _ba, String _tb, byte _type1) throws Exception {
        try {
            // BA.switchObjectToInt returns the position of _type1 among the listed values, so 1
            // maps to case 0 and 2 to case 1. Any other value, such as 0 or 3, gives -1, matches
            // no case and creates nothing; the DELETE below then needs a table named _tb to exist
            // already.
            switch (BA.switchObjectToInt(_type1, (byte)1, (byte)2)) {
                case 0:
                    // Layout for type 1: quantities are split into QtyIn and QtyOut, and the row
                    // ends with Rased1 and Rased2; there is no Qty, Maden or Daen column. If Not
                    // Exists makes a repeated call with the same _tb keep the first table as it
                    // was, so a table first made with type 2 keeps the type 2 columns even when
                    // type 1 is passed later.
                    String _sql = "CREATE TABLE If Not Exists [" + _tb + "]" +
                        " ([Number] bigint, [NumInv] bigint, [RecInv] nvarchar (15), [CodeInv] tinyint, [NoInv] nvarchar (30), [Date] date, [Money] nvarchar (25), [RMoney] nvarchar (10), [SolM] float, [CodeA] nvarchar (9), [NameA] nvarchar (50), [CCode] nvarchar (20), [Customer] nvarchar (255), [SalesMan] nvarchar (50), [Pay] nvarchar (10), [NoteA] nvarchar (255) , [Stock] nvarchar (50), [SGroup] nvarchar (50), [NumCodeI] bigint, [CodeI] nvarchar (20), [NameI] nvarchar (50), [Type] nvarchar (10), [Serial] nvarchar (30), [Note] nvarchar (50), [Mensure] nvarchar (50), [Color] nvarchar (50), [Discount] float, [VAT] float, [QtyIn] float, [QtyOut] float, [UPrice] float, [Total] float, [SolRet] float, [SSend] nvarchar (8), [Date1] nvarchar (10), [Date2] nvarchar (10), [Rased1] float, [Rased2] float)"; 
                        // Neither layout declares a primary key or identity column, so the table
                        // accepts duplicate rows, and any error from this CREATE goes to the catch
                        // below rather than to the caller.
                        main._tempsqldb.ExecNonQuery(_sql);
                    break;
                case 1:
                    // Layout for type 2: a single Qty column instead of QtyIn and QtyOut, plus
                    // Maden, Daen, Rased and SRased, the nullable Cheque and ChequeV pair, and
                    // three Bool NOT NULL flags, Detail, IsView and IsInvoice, which every insert
                    // into this table has to fill because no default is declared.
                    _sql = "CREATE TABLE If Not Exists [" + _tb + "]" +
                        " ([Number] bigint, [NumRec] bigint, [NumInv] bigint, [RecInv] nvarchar (15), [NoInv] nvarchar (30), [Code] tinyint, [Date] date, [Maden] float, [Daen] float, [Rased] float, [SRased] nvarchar (6), [Money] nvarchar (25), [RMoney] nvarchar (10), [SolM] float, [NumCodeA] bigint, [CodeA] nvarchar (9), [NameA] nvarchar (50), [NoteA] nvarchar (255) , [NCustomer] bigint, [CCode] nvarchar (20), [Customer] nvarchar (255), [SalesMan] nvarchar (50), [Pay] nvarchar (10), [Detail] Bool NOT NULL, [Stock] nvarchar (50), [SGroup] nvarchar (50), [NumCodeI] bigint, [CodeI] nvarchar (50), [NameI] nvarchar (75), [Type] nvarchar (10), [Serial] nvarchar (30), [Note] nvarchar (80), [Mensure] nvarchar (50), [Color] nvarchar (50), [Discount] float, [VAT] float, [Qty] float, [UPrice] float, [Total] float, [SSend] nvarchar (8), [Date1] nvarchar (10), [Date2] nvarchar (10), [TDate] nvarchar (10), [Cheque] nvarchar (255) NULL, [ChequeV] float NULL, [SNumInv] nvarchar (25), [SNumDoc] nvarchar (15), [NumDoc] bigint, [IsView] Bool NOT NULL, [IsInvoice] Bool NOT NULL)"; 
                        // Both layouts go to the same main._tempsqldb handle as the DELETE below,
                        // so the table emptied afterwards is the one just created or found.
                        main._tempsqldb.ExecNonQuery(_sql);
                    break;
            }
        } 
        catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);Common.LogImpl("794830692",BA.ObjectToString(Common.LastException(_ba)), 0);
        }
        // Runs after the try block on every path: after a new CREATE, after an If Not Exists that
        // changed nothing, and after a CREATE that failed and was only logged. Because it sits
        // outside the catch, its own exception, for example when no table named _tb exists,
        // reaches the caller instead of the log. When it succeeds the table is empty, so rows from
        // an earlier use never carry into the next one.
        main._tempsqldb.ExecNonQuery("Delete From [" + _tb + "]");
        // The empty string carries no status, so a caller cannot tell from the return value
        // whether the CREATE step failed.
        return "";
    }

    /**
     * _m chooses the dialect: true sends every statement to main._mssqldb in bracket-quoted form,
     * false rewrites each one and sends it to main._mysqldb. The result is true only when every
     * statement ran without an exception; the first exception ends the run, keeps what was already
     * created and returns false. No CREATE TABLE here has If Not Exists, so on a database that
     * already holds ACC_A the server rejects the first statement; if ExecuteNonQuery throws for
     * that, a rerun after a partial failure stops at ACC_A instead of resuming.
     */
    public static boolean _create_tables_data(BA _ba, boolean _m) throws Exception {
        try {
            // mod1._do_events is called once before each statement, the first time here before
            // ACC_A and the last time before the Stock_L_M view.
            mod1._do_events(_ba);
            // _table_tags is reused for every table; each block starts it over with a new prefix
            // before adding columns, so nothing from the previous table carries over.
            String _table_tags = "";
            // The key column opens the list in both dialects. MSSQL declares it inline as an
            // IDENTITY (1, 1) primary key, so numbering starts at 1 and steps by 1; MySQL only
            // gets AUTO_INCREMENT here and its Primary Key clause at the end, in the MySQL branch.
            // The prefix ends with a comma and a space so the column list can follow directly.
            if (_m) {_table_tags = "CREATE TABLE [ACC_A] ([Number] bigint Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
            } else {_table_tags = "CREATE TABLE [ACC_A] ([Number] bigint NOT NULL AUTO_INCREMENT, ";}
            // ACC_A columns. NoName, Gift, SP and Tools are bit NOT NULL with no default, so an
            // MSSQL insert has to give them values, while the MySQL rewrite turns them into
            // nullable TINYINT(1). The list is left without a closing parenthesis because each
            // dialect closes it in its own way.
            _table_tags = _table_tags + "[Code] nvarchar (9) NULL, [Name] nvarchar (50) NULL, [CodeR] nvarchar (9) NULL, [NameR] nvarchar (50) NULL, [Mos] tinyint NULL, [NoName] bit NOT NULL, [SNoName] nvarchar (5) NULL, [SNoNameE] nvarchar (4) NULL, [NameKh] nvarchar (20) NULL, [NameKhE] nvarchar (20) NULL, [Maden] float NULL, [Daen] float NULL, [Sol] float NULL, [Bak] float NULL, [Rased] float NULL, [SRased] nvarchar (4) NULL, [SRasedE] nvarchar (6) NULL, [Money] nvarchar (25) NULL, [RMoney] nvarchar (10) NULL, [Kind] nvarchar (20) NULL, [KindE] nvarchar (20) NULL, [KindR] nvarchar (50) NULL, [Date] date NULL, [Note] nvarchar (120) NULL, [Nationality] nvarchar (25) NULL, [Phone1] nvarchar (15) NULL, [Phone2] nvarchar (15) NULL, [Phone3] nvarchar (15) NULL, [Fax] nvarchar (15) NULL, [Identity] nvarchar (25) NULL, [EMail] nvarchar (80) NULL, [Web] nvarchar (80) NULL, [Addr1] nvarchar (50) NULL, [Addr2] nvarchar (50) NULL, [Addr3] nvarchar (50) NULL, [Addr4] nvarchar (80) NULL, [Addr5] nvarchar (30) NULL, [Addr6] nvarchar (120) NULL, [TSale] nvarchar (25) NULL, [TSaleE] nvarchar (25) NULL, [Discount] float NULL, [Gift] bit NOT NULL, [TPay] nvarchar (20) NULL, [TPayE] nvarchar (20) NULL, [Day] nvarchar (10) NULL, [PayPer] float NULL, [SP] bit NOT NULL, [Tools] bit NOT NULL, [SSelect] nvarchar (1) NULL, [UserName] nvarchar (50) NULL, [LastDate] date NULL";
            // MSSQL needs only a closing parenthesis, since the key was already declared inline in
            // the prefix; the statement keeps every bracket and its bit types.
            if (_m) {
                main._mssqldb.ExecuteNonQuery(_table_tags + ")", true);
            } else {
                // MySQL path: the key clause and closing text are appended first, then every
                // bracket is stripped, then each "bit NOT" becomes "TINYINT(1)". For example
                // "[NoName] bit NOT NULL" ends as "NoName TINYINT(1) NULL", and ", Primary Key
                // ([Number]));" ends as ", Primary Key (Number));". Appending before the strip is
                // what removes the brackets of the key clause as well.
                _table_tags = _replace_mysql(_ba, _table_tags + ", Primary Key ([Number]));").replace("bit NOT", "TINYINT(1)");
                // main._mysqldb only ever receives the rewritten text; the bracketed MSSQL form of
                // a table is never sent to it.
                main._mysqldb.ExecuteNonQuery(_table_tags, true);
            }
            mod1._do_events(_ba);
            if (_m) {_table_tags = "CREATE TABLE [ACC_B] ([Number] bigint Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
            } else {_table_tags = "CREATE TABLE [ACC_B] ([Number] bigint NOT NULL AUTO_INCREMENT, ";}
            // ACC_B repeats the ACC_A pattern with wider Code and Name (20 and 255 characters
            // against 9 and 50) and with FRased and Allow columns that ACC_A lacks; NoName and SP
            // are its bit NOT NULL columns.
            _table_tags = _table_tags + "[Code] nvarchar (20) NULL, [Name] nvarchar (255) NULL, [CodeR] nvarchar (20) NULL, [NameR] nvarchar (255) NULL, [Mos] tinyint NULL, [NoName] bit NOT NULL, [SNoName] nvarchar (5) NULL, [SNoNameE] nvarchar (4) NULL, [Maden] float NULL, [Daen] float NULL, [Rased] float NULL, [SRased] nvarchar (4) NULL, [SRasedE] nvarchar (6) NULL, [FRased] float NULL, [Money] nvarchar (25) NULL, [RMoney] nvarchar (10) NULL, [KindR] nvarchar (50) NULL, [Note] nvarchar (120) NULL, [Nationality] nvarchar (25) NULL, [Phone1] nvarchar (15) NULL, [Phone2] nvarchar (15) NULL, [Phone3] nvarchar (15) NULL, [Fax] nvarchar (15) NULL, [Identity] nvarchar (25) NULL, [Addr1] nvarchar (50) NULL, [Addr2] nvarchar (50) NULL, [Addr3] nvarchar (50) NULL, [Addr4] nvarchar (80) NULL, [Addr5] nvarchar (30) NULL, [Addr6] nvarchar (120) NULL, [Allow] int NULL, [SP] bit NOT NULL, [SSelect] nvarchar (1) NULL, [UserName] nvarchar (50) NULL, [LastDate] date NULL";
            if (_m) {
                main._mssqldb.ExecuteNonQuery(_table_tags + ")", true);
            } else {
                _table_tags = _replace_mysql(_ba, _table_tags + ", Primary Key ([Number]));").replace("bit NOT", "TINYINT(1)");
                main._mysqldb.ExecuteNonQuery(_table_tags, true);
            }
            mod1._do_events(_ba);
            if (_m) {_table_tags = "CREATE TABLE [ACC_D] ([Number] bigint Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
            } else {_table_tags = "CREATE TABLE [ACC_D] ([Number] bigint NOT NULL AUTO_INCREMENT, ";}
            // ACC_D rows are numbered by the identity Number, and the ACC_D_E view joins ACC_E
            // lines to them on that Number. Abeer, SP, Audit and Send are bit NOT NULL. NumInv is
            // a bigint here, whereas ACC_S, Stock_F and Stock_L keep their NumInv as 15-character
            // text.
            _table_tags = _table_tags + "[Date] date NULL, [NumB] bigint NULL, [NumRec] nvarchar (15) NULL, [NumInv] bigint NULL, [Code] tinyint NULL, [NoInv] nvarchar (20) NULL, [NoInvE] nvarchar (30) NULL, [Maden] float NULL, [Daen] float NULL, [Betwen] float NULL, [Money] nvarchar (25) NULL, [RMoney] nvarchar (10) NULL, [SolM] float NULL, [NumCodeD] bigint NULL, [CodeD] nvarchar (9) NULL, [NameD] nvarchar (50) NULL, [Note] nvarchar (255) NULL, [Abeer] bit NOT NULL, [SP] bit NOT NULL, [Audit] bit NOT NULL, [Send] bit NOT NULL, [SSend] nvarchar (8) NULL, [SSendE] nvarchar (8) NULL, [UserName] nvarchar (50) NULL, [LastDate] date NULL";
            if (_m) {
                main._mssqldb.ExecuteNonQuery(_table_tags + ")", true);
            } else {
                _table_tags = _replace_mysql(_ba, _table_tags + ", Primary Key ([Number]));").replace("bit NOT", "TINYINT(1)");
                main._mysqldb.ExecuteNonQuery(_table_tags, true);
            }
            mod1._do_events(_ba);
            // ACC_E keys on Id rather than Number; its Number is a plain nullable bigint that
            // ACC_D_E matches against ACC_D.Number, so one ACC_D row can have many ACC_E rows, and
            // an ACC_E row with a NULL Number joins to none. ACC_D_E exposes every ACC_E column
            // except Id. Abeer is its one bit NOT NULL column.
            if (_m) {_table_tags = "CREATE TABLE [ACC_E] ([Id] bigint Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
            } else {_table_tags = "CREATE TABLE [ACC_E] ([Id] bigint NOT NULL AUTO_INCREMENT, ";}
            _table_tags = _table_tags + "[Number] bigint NULL, [Num] int NULL, [Money] nvarchar (25) NULL, [RMoney] nvarchar (10) NULL, [SolM] float NULL, [NumCode] bigint NULL, [Code] nvarchar (9) NULL, [Name] nvarchar (50) NULL, [Maden] float NULL, [Daen] float NULL, [Note] nvarchar (255) NULL, [Abeer] bit NOT NULL, [SNumInv] nvarchar (15) NULL, [NumInv] int NULL, [SNumDoc] nvarchar (15) NULL, [NumDoc] int NULL, [Type] tinyint NULL, [NCustomer] int NULL, [CCode] nvarchar (20) NULL, [Customer] nvarchar (255) NULL, [Date] date NULL";
            if (_m) {
                main._mssqldb.ExecuteNonQuery(_table_tags + ")", true);
            } else {
                // The key clause names Id to match the AUTO_INCREMENT column of this table's
                // prefix; after the strip it reads ", Primary Key (Id));".
                _table_tags = _replace_mysql(_ba, _table_tags + ", Primary Key ([Id]));").replace("bit NOT", "TINYINT(1)");
                main._mysqldb.ExecuteNonQuery(_table_tags, true);
            }
            mod1._do_events(_ba);
            if (_m) {_table_tags = "CREATE TABLE [ACC_K] ([Number] bigint Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
            } else {_table_tags = "CREATE TABLE [ACC_K] ([Number] bigint NOT NULL AUTO_INCREMENT, ";}
            // ACC_K has five bigint record numbers NumRec1 to NumRec5 and three code groups,
            // NumCode1 to NumCode3 with Code1 to Code3 and Name1 to Name3. FDate and TDate are
            // typed date, while PDate, RDate, EnDate and EmDate are kept as 10-character text, so
            // the database compares them as text, not as dates. Part1, Audit, SP and Send are bit
            // NOT NULL, and SAmount is the last column.
            _table_tags = _table_tags + "[NumB] bigint NULL, [NumDoc] nvarchar (15) NULL, [Type] nvarchar (30) NULL, [NoInv] nvarchar (20) NULL, [NoInvE] nvarchar (30) NULL, [FDate] date NULL, [TDate] date NULL, [PDate] nvarchar (10) NULL, [RDate] nvarchar (10) NULL, [EnDate] nvarchar (10) NULL, [EmDate] nvarchar (10) NULL, [NumRec1] bigint NULL, [NumRec2] bigint NULL, [NumRec3] bigint NULL, [NumRec4] bigint NULL, [NumRec5] bigint NULL, [Part1] bit NOT NULL, [Amount] float NULL, [SolPay] float NULL, [Money] nvarchar (25) NULL, [RMoney] nvarchar (10) NULL, [SolM] float NULL, [NumCode1] bigint NULL, [Code1] nvarchar (9) NULL, [Name1] nvarchar (50) NULL, [NumCode2] bigint NULL, [Code2] nvarchar (9) NULL, [Name2] nvarchar (50) NULL, [NumCode3] bigint NULL, [Code3] nvarchar (9) NULL, [Name3] nvarchar (50) NULL, [NCustomer] bigint NULL, [CCode] nvarchar (20) NULL, [Customer] nvarchar (255) NULL, [Note] nvarchar (255) NULL, [TypeInv] tinyint NULL, [NumInv] bigint NULL, [SNumInv] nvarchar (15) NULL, [Audit] bit NOT NULL, [SP] bit NOT NULL, [Send] bit NOT NULL, [SSend] nvarchar (8) NULL, [SSendE] nvarchar (8) NULL, [SPay] nvarchar (20) NULL, [SPayE] nvarchar (20) NULL, [UserName] nvarchar (50) NULL, [LastDate] date NULL, [SAmount] nvarchar (255) NULL";
            if (_m) {
                main._mssqldb.ExecuteNonQuery(_table_tags + ")", true);
            } else {
                _table_tags = _replace_mysql(_ba, _table_tags + ", Primary Key ([Number]));").replace("bit NOT", "TINYINT(1)");
                main._mysqldb.ExecuteNonQuery(_table_tags, true);
            }
            mod1._do_events(_ba);
            if (_m) {_table_tags = "CREATE TABLE [ACC_S] ([Number] bigint Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
            } else {_table_tags = "CREATE TABLE [ACC_S] ([Number] bigint NOT NULL AUTO_INCREMENT, ";}
            // ACC_S keeps NumInv as 15-character text next to a bigint NumRec and a bigint NDoc,
            // and has two code groups, NumCode1 with Code1 and Name1 and NumCode2 with Code2 and
            // Name2. Audit, SP and Send are bit NOT NULL.
            _table_tags = _table_tags + "[Date] date NULL, [NumB] bigint NULL, [NumInv] nvarchar (15) NULL, [NumRec] bigint NULL, [CodeInv] tinyint NULL, [NoInv] nvarchar (20) NULL, [NoInvE] nvarchar (30) NULL, [Total] float NULL, [NDoc] bigint NULL, [Money] nvarchar (25) NULL, [RMoney] nvarchar (10) NULL, [SolM] float NULL, [NumCode1] bigint NULL, [Code1] nvarchar (9) NULL, [Name1] nvarchar (50) NULL, [NumCode2] bigint NULL, [Code2] nvarchar (9) NULL, [Name2] nvarchar (50) NULL, [Note] nvarchar (255) NULL, [Audit] bit NOT NULL, [SP] bit NOT NULL, [Send] bit NOT NULL, [SSend] nvarchar (8) NULL, [SSendE] nvarchar (8) NULL, [UserName] nvarchar (50) NULL, [LastDate] date NULL";
            if (_m) {
                main._mssqldb.ExecuteNonQuery(_table_tags + ")", true);
            } else {
                _table_tags = _replace_mysql(_ba, _table_tags + ", Primary Key ([Number]));").replace("bit NOT", "TINYINT(1)");
                main._mysqldb.ExecuteNonQuery(_table_tags, true);
            }
            mod1._do_events(_ba);
            if (_m) {_table_tags = "CREATE TABLE [ACC_T] ([Id] bigint Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
            } else {_table_tags = "CREATE TABLE [ACC_T] ([Id] bigint NOT NULL AUTO_INCREMENT, ";}
            // ACC_T keys on Id and stores Number, Num and NumK beside a 15-character NumDoc and an
            // Amount. It has no bit column, so the "bit NOT" replacement in its MySQL branch
            // changes nothing.
            _table_tags = _table_tags + "[Number] bigint NULL, [Num] int NULL, [NumK] int NULL, [NumDoc] nvarchar (15) NULL, [Amount] float NULL, [Note] nvarchar (255) NULL";
            if (_m) {
                main._mssqldb.ExecuteNonQuery(_table_tags + ")", true);
            } else {
                _table_tags = _replace_mysql(_ba, _table_tags + ", Primary Key ([Id]));").replace("bit NOT", "TINYINT(1)");
                main._mysqldb.ExecuteNonQuery(_table_tags, true);
            }
            mod1._do_events(_ba);
            if (_m) {_table_tags = "CREATE TABLE [ACC_X] ([Number] bigint Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
            } else {_table_tags = "CREATE TABLE [ACC_X] ([Number] bigint NOT NULL AUTO_INCREMENT, ";}
            // Traced through the MySQL branch, ACC_X becomes "CREATE TABLE ACC_X (Number bigint
            // NOT NULL AUTO_INCREMENT, Note nvarchar(255) NULL, UserName nvarchar(50) NULL,
            // LastDate date NULL, Primary Key (Number));"; through the MSSQL branch it keeps its
            // brackets and ends with "[LastDate] date NULL)".
            _table_tags = _table_tags + "[Note] nvarchar(255) NULL, [UserName] nvarchar(50) NULL, [LastDate] date NULL";
            if (_m) {
                main._mssqldb.ExecuteNonQuery(_table_tags + ")", true);
            } else {
                _table_tags = _replace_mysql(_ba, _table_tags + ", Primary Key ([Number]));").replace("bit NOT", "TINYINT(1)");
                main._mysqldb.ExecuteNonQuery(_table_tags, true);
            }
            mod1._do_events(_ba);
            if (_m) {_table_tags = "CREATE TABLE [ACC_Y] ([Number] bigint Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
            } else {_table_tags = "CREATE TABLE [ACC_Y] ([Number] bigint NOT NULL AUTO_INCREMENT, ";}
            // ACC_Y holds Money with SolM, SolN and the smallint SolO. The three Stock views join
            // it on ACC_Y.Money = Stock_A.Money and read its SolM, so an item whose Money has no
            // ACC_Y row is missing from those views.
            _table_tags = _table_tags + "[Money] nvarchar (25) NULL, [RMoney] nvarchar (10) NULL, [PMoney] nvarchar (10) NULL, [SolM] float NULL, [SolN] float NULL, [SolO] smallint NULL, [UserName] nvarchar (50) NULL, [LastDate] date NULL";
            if (_m) {
                main._mssqldb.ExecuteNonQuery(_table_tags + ")", true);
            } else {
                _table_tags = _replace_mysql(_ba, _table_tags + ", Primary Key ([Number]));").replace("bit NOT", "TINYINT(1)");
                main._mysqldb.ExecuteNonQuery(_table_tags, true);
            }
            mod1._do_events(_ba);
            if (_m) {_table_tags = "CREATE TABLE [ACC_Z] ([Number] bigint Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
            } else {_table_tags = "CREATE TABLE [ACC_Z] ([Number] bigint NOT NULL AUTO_INCREMENT, ";}
            // ACC_Z carries one 50-character Ras value per row besides UserName and LastDate, and
            // has no bit column.
            _table_tags = _table_tags + "[Ras] nvarchar(50) NULL, [UserName] nvarchar(50) NULL, [LastDate] date NULL";
            if (_m) {
                main._mssqldb.ExecuteNonQuery(_table_tags + ")", true);
            } else {
                _table_tags = _replace_mysql(_ba, _table_tags + ", Primary Key ([Number]));").replace("bit NOT", "TINYINT(1)");
                main._mysqldb.ExecuteNonQuery(_table_tags, true);
            }
            mod1._do_events(_ba);
            if (_m) {_table_tags = "CREATE TABLE [Constants] ([Number] bigint Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
            } else {_table_tags = "CREATE TABLE [Constants] ([Number] bigint NOT NULL AUTO_INCREMENT, ";}
            // Constants has 40 bit NOT NULL flags, Check0 through Check39, so an MSSQL insert has
            // to supply all 40, while the MySQL rewrite makes them nullable TINYINT(1). It also
            // holds fourteen Code and Name pairs with NumCode1 to NumCode14, three 255-character
            // titles, a tinyint Digits and SDataBase. It has a UserName column but no LastDate.
            _table_tags = _table_tags + "[Check0] bit NOT NULL, [Check1] bit NOT NULL, [Check2] bit NOT NULL, [Check3] bit NOT NULL, [Check4] bit NOT NULL, [Check5] bit NOT NULL, [Check6] bit NOT NULL, [Check7] bit NOT NULL, [Check8] bit NOT NULL, [Check9] bit NOT NULL, [Check10] bit NOT NULL, [Check11] bit NOT NULL, [Check12] bit NOT NULL, [Check13] bit NOT NULL, [Check14] bit NOT NULL, [Check15] bit NOT NULL, [Check16] bit NOT NULL, [Check17] bit NOT NULL, [Check18] bit NOT NULL, [Check19] bit NOT NULL, [Check20] bit NOT NULL, [Check21] bit NOT NULL, [Check22] bit NOT NULL, [Check23] bit NOT NULL, [Check24] bit NOT NULL, [Check25] bit NOT NULL, [Check26] bit NOT NULL, [Check27] bit NOT NULL, [Check28] bit NOT NULL, [Check29] bit NOT NULL, [Check30] bit NOT NULL, [Check31] bit NOT NULL, [Check32] bit NOT NULL, [Check33] bit NOT NULL, [Check34] bit NOT NULL, [Check35] bit NOT NULL, [Check36] bit NOT NULL, [Check37] bit NOT NULL, [Check38] bit NOT NULL, [Check39] bit NOT NULL, [Stock] nvarchar (50) NULL, [SGroup] nvarchar (50) NULL, [Kind] nvarchar (50) NULL, [Money] nvarchar (25) NULL, [SalePrice] nvarchar (50) NULL, [SalePriceE] nvarchar (50) NULL, [PurPrice] nvarchar (50) NULL, [PurPriceE] nvarchar (50) NULL, [Code1] nvarchar (9) NULL, [Name1] nvarchar (50) NULL, [Code2] nvarchar (9) NULL, [Name2] nvarchar (50) NULL, [Code3] nvarchar (9) NULL, [Name3] nvarchar (50) NULL, [Code4] nvarchar (9) NULL, [Name4] nvarchar (50) NULL, [Code5] nvarchar (9) NULL, [Name5] nvarchar (50) NULL, [Code6] nvarchar (9) NULL, [Name6] nvarchar (50) NULL, [Code7] nvarchar (9) NULL, [Name7] nvarchar (50) NULL, [Code8] nvarchar (9) NULL, [Name8] nvarchar (50) NULL, [Code9] nvarchar (9) NULL, [Name9] nvarchar (50) NULL, [Code10] nvarchar (9) NULL, [Name10] nvarchar (50) NULL, [Code11] nvarchar (9) NULL, [Name11] nvarchar (50) NULL, [Code12] nvarchar (9) NULL, [Name12] nvarchar (50) NULL, [Code13] nvarchar (9) NULL, [Name13] nvarchar (50) NULL, [Code14] nvarchar (9) NULL, [Name14] nvarchar (50) NULL, [NumCode1] bigint NULL, [NumCode2] bigint NULL, [NumCode3] bigint NULL, [NumCode4] bigint NULL, [NumCode5] bigint NULL, [NumCode6] bigint NULL, [NumCode7] bigint NULL, [NumCode8] bigint NULL, [NumCode9] bigint NULL, [NumCode10] bigint NULL, [NumCode11] bigint NULL, [NumCode12] bigint NULL, [NumCode13] bigint NULL, [NumCode14] bigint NULL, [UserName] nvarchar (50) NULL, [Title1] nvarchar (255) NULL, [Title2] nvarchar (255) NULL, [Title3] nvarchar (255) NULL, [Digits] tinyint NULL, [SDataBase] nvarchar (255) NULL";
            if (_m) {
                main._mssqldb.ExecuteNonQuery(_table_tags + ")", true);
            } else {
                _table_tags = _replace_mysql(_ba, _table_tags + ", Primary Key ([Number]));").replace("bit NOT", "TINYINT(1)");
                main._mysqldb.ExecuteNonQuery(_table_tags, true);
            }
            mod1._do_events(_ba);
            if (_m) {_table_tags = "CREATE TABLE [Emp_A] ([Number] bigint Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
            } else {_table_tags = "CREATE TABLE [Emp_A] ([Number] bigint NOT NULL AUTO_INCREMENT, ";}
            // Emp_A pairs each bigint Times column (Times, Times1, Times2) with a 10-character
            // Hours text (Hours, Hours1, Hours2), keeps Hour1 and Hour2 as 5-character text and
            // Shift at 20 characters; Audit is its only bit NOT NULL column.
            _table_tags = _table_tags + "[Date] date NULL, [Hour1] nvarchar (5) NULL, [Hour2] nvarchar (5) NULL, [Times] bigint NULL, [Hours] nvarchar (10) NULL, [Times1] bigint NULL, [Hours1] nvarchar (10) NULL, [Times2] bigint NULL, [Hours2] nvarchar (10) NULL, [Shift] nvarchar (20) NULL, [NCustomer] bigint NULL, [CCode] nvarchar (20) NULL, [Customer] nvarchar (255) NULL, [Note] nvarchar (255) NULL, [Audit] bit NOT NULL, [UserName] nvarchar (50) NULL, [LastDate] date NULL";
            if (_m) {
                main._mssqldb.ExecuteNonQuery(_table_tags + ")", true);
            } else {
                _table_tags = _replace_mysql(_ba, _table_tags + ", Primary Key ([Number]));").replace("bit NOT", "TINYINT(1)");
                main._mysqldb.ExecuteNonQuery(_table_tags, true);
            }
            mod1._do_events(_ba);
            if (_m) {_table_tags = "CREATE TABLE [Emp_B] ([Number] bigint Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
            } else {_table_tags = "CREATE TABLE [Emp_B] ([Number] bigint NOT NULL AUTO_INCREMENT, ";}
            // Emp_B has no bit columns; SQty, SMonth, SWeek and SYear are bigint, SSum and SPaid
            // are float, and its three code groups use 20-character codes and 255-character names,
            // wider than the 9 and 50 used by ACC_K.
            _table_tags = _table_tags + "[Date] date NULL, [NumRec1] bigint NULL, [NumRec2] bigint NULL, [NoInv] nvarchar (20) NULL, [SQty] bigint NULL, [SMonth] bigint NULL, [SWeek] bigint NULL, [SYear] bigint NULL, [SSum] float NULL, [SPaid] float NULL, [NumCode1] bigint NULL, [Code1] nvarchar (20) NULL, [Name1] nvarchar (255) NULL, [NumCode2] bigint NULL, [Code2] nvarchar (20) NULL, [Name2] nvarchar (255) NULL, [NumCode3] bigint NULL, [Code3] nvarchar (20) NULL, [Name3] nvarchar (255) NULL, [Note] nvarchar (255) NULL, [UserName] nvarchar (50) NULL, [LastDate] date NULL";
            if (_m) {
                main._mssqldb.ExecuteNonQuery(_table_tags + ")", true);
            } else {
                _table_tags = _replace_mysql(_ba, _table_tags + ", Primary Key ([Number]));").replace("bit NOT", "TINYINT(1)");
                main._mysqldb.ExecuteNonQuery(_table_tags, true);
            }
            mod1._do_events(_ba);
            if (_m) {_table_tags = "CREATE TABLE [Emp_C] ([Id] bigint Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
            } else {_table_tags = "CREATE TABLE [Emp_C] ([Id] bigint NOT NULL AUTO_INCREMENT, ";}
            // Emp_C keys on Id and stores Number and NumP as plain columns, with SRate, SHour,
            // SPaid, Wages, Extra, Rased1 and Rased2 as floats; NCustomer is an int here, not the
            // bigint used in Emp_A.
            _table_tags = _table_tags + "[Number] bigint NULL, [NumP] int NULL, [Money] nvarchar (25) NULL, [RMoney] nvarchar (10) NULL, [SolM] float NULL, [NCustomer] int NULL, [CCode] nvarchar (20) NULL, [Customer] nvarchar (255) NULL, [SRate] float NULL, [SHour] float NULL, [SPaid] float NULL, [Wages] float NULL, [Extra] float NULL, [Rased1] float NULL, [Rased2] float NULL, [Note] nvarchar (255) NULL";
            if (_m) {
                main._mssqldb.ExecuteNonQuery(_table_tags + ")", true);
            } else {
                _table_tags = _replace_mysql(_ba, _table_tags + ", Primary Key ([Id]));").replace("bit NOT", "TINYINT(1)");
                main._mysqldb.ExecuteNonQuery(_table_tags, true);
            }
            mod1._do_events(_ba);
            if (_m) {_table_tags = "CREATE TABLE [Emp_S] ([Number] bigint Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
            } else {_table_tags = "CREATE TABLE [Emp_S] ([Number] bigint NOT NULL AUTO_INCREMENT, ";}
            // Emp_S has the same 20-character Shift and 5-character Hour1 and Hour2 as Emp_A,
            // together with Times, Hours and two float rates, Rate1 and Rate2.
            _table_tags = _table_tags + "[Shift] nvarchar (20) NULL, [Hour1] nvarchar (5) NULL, [Hour2] nvarchar (5) NULL, [Times] bigint NULL, [Hours] nvarchar (10) NULL, [Rate1] float NULL, [Rate2] float NULL, [Note] nvarchar (255) NULL, [UserName] nvarchar (50) NULL, [LastDate] date NULL";
            if (_m) {
                main._mssqldb.ExecuteNonQuery(_table_tags + ")", true);
            } else {
                _table_tags = _replace_mysql(_ba, _table_tags + ", Primary Key ([Number]));").replace("bit NOT", "TINYINT(1)");
                main._mysqldb.ExecuteNonQuery(_table_tags, true);
            }
            mod1._do_events(_ba);
            // Emp_Users holds nothing but numbered flag columns after its key; the loop and the
            // line after it build them.
            if (_m) {_table_tags = "CREATE TABLE [Emp_Users] ([Number] bigint Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
            } else {_table_tags = "CREATE TABLE [Emp_Users] ([Number] bigint NOT NULL AUTO_INCREMENT, ";}
            // Appends U1 through U99, each followed by a comma and a space so the next column can
            // follow; with _i = 1 the text added is "[U1] bit NOT NULL, ".
            for (long _i = 1; _i <= 99; _i++) {
                _table_tags = _table_tags + "[U" + BA.NumberToString(_i) + "] bit NOT NULL, ";
            }
            // U100 is added outside the loop without a trailing comma, making 100 flag columns; a
            // comma here would leave a comma right before the closing parenthesis on MSSQL and a
            // doubled comma before Primary Key on MySQL.
            _table_tags = _table_tags + "[U100] bit NOT NULL";
            if (_m) {
                main._mssqldb.ExecuteNonQuery(_table_tags + ")", true);
            } else {
                _table_tags = _replace_mysql(_ba, _table_tags + ", Primary Key ([Number]));").replace("bit NOT", "TINYINT(1)");
                main._mysqldb.ExecuteNonQuery(_table_tags, true);
            }
            mod1._do_events(_ba);
            if (_m) {_table_tags = "CREATE TABLE [Employee] ([Number] bigint Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
            } else {_table_tags = "CREATE TABLE [Employee] ([Number] bigint NOT NULL AUTO_INCREMENT, ";}
            // Employee types JoiningDate, LeavingDate and the issue and expiry dates for passport,
            // resident and ID as date columns, and adds ten 50-character slots, Text01 to Text10;
            // it has no bit column.
            _table_tags = _table_tags + "[Mos] tinyint NULL, [Code] nvarchar (20) NULL, [NameA] nvarchar (200) NULL, [NameE] nvarchar (200) NULL, [Salary] float NULL, [JobType] nvarchar (50) NULL, [Nationality] nvarchar (50) NULL, [PassportNo] nvarchar (25) NULL, [IDNumber] nvarchar (25) NULL, [ResidentFileNo] nvarchar (20) NULL, [JoiningDate] date NULL, [LeavingDate] date NULL, [PassportIssueDate] date NULL, [PassportExpiryDate] date NULL, [ResidentIssueDate] date NULL, [ResidentExpiryDate] date NULL, [IDIssueDate] date NULL, [IDExpiryDate] date NULL, [Notes] nvarchar (255) NULL, [Text01] nvarchar (50) NULL, [Text02] nvarchar (50) NULL, [Text03] nvarchar (50) NULL, [Text04] nvarchar (50) NULL, [Text05] nvarchar (50) NULL, [Text06] nvarchar (50) NULL, [Text07] nvarchar (50) NULL, [Text08] nvarchar (50) NULL, [Text09] nvarchar (50) NULL, [Text10] nvarchar (50) NULL, [UserName] nvarchar (50) NULL, [LastDate] date NULL";
            if (_m) {
                main._mssqldb.ExecuteNonQuery(_table_tags + ")", true);
            } else {
                _table_tags = _replace_mysql(_ba, _table_tags + ", Primary Key ([Number]));").replace("bit NOT", "TINYINT(1)");
                main._mysqldb.ExecuteNonQuery(_table_tags, true);
            }
            mod1._do_events(_ba);
            if (_m) {_table_tags = "CREATE TABLE [List] ([Id] bigint Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
            } else {_table_tags = "CREATE TABLE [List] ([Id] bigint NOT NULL AUTO_INCREMENT, ";}
            // List keys on Id and has no UserName or LastDate; each row pairs a Table_Number and
            // Serial_Number with a Field_Name, two captions, a width, the copies
            // Def_Field_Caption2 and Def_Field_Width, and a one-character Field_Type.
            _table_tags = _table_tags + "[Table_Number] int NULL, [Serial_Number] int NULL, [Field_Name] nvarchar (255) NULL, [Field_Caption1] nvarchar (255) NULL, [Field_Caption2] nvarchar (255) NULL, [Field_Width] int NULL, [Def_Field_Caption2] nvarchar (255) NULL, [Def_Field_Width] int NULL, [Field_Type] nvarchar (1) NULL";
            if (_m) {
                main._mssqldb.ExecuteNonQuery(_table_tags + ")", true);
            } else {
                _table_tags = _replace_mysql(_ba, _table_tags + ", Primary Key ([Id]));").replace("bit NOT", "TINYINT(1)");
                main._mysqldb.ExecuteNonQuery(_table_tags, true);
            }
            mod1._do_events(_ba);
            if (_m) {_table_tags = "CREATE TABLE [Others] ([Number] bigint Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
            } else {_table_tags = "CREATE TABLE [Others] ([Number] bigint NOT NULL AUTO_INCREMENT, ";}
            // Others holds twenty 255-character text slots, Text01 through Text20, after the key
            // and nothing else.
            _table_tags = _table_tags + "[Text01] nvarchar (255) NULL, [Text02] nvarchar (255) NULL, [Text03] nvarchar (255) NULL, [Text04] nvarchar (255) NULL, [Text05] nvarchar (255) NULL, [Text06] nvarchar (255) NULL, [Text07] nvarchar (255) NULL, [Text08] nvarchar (255) NULL, [Text09] nvarchar (255) NULL, [Text10] nvarchar (255) NULL, [Text11] nvarchar (255) NULL, [Text12] nvarchar (255) NULL, [Text13] nvarchar (255) NULL, [Text14] nvarchar (255) NULL, [Text15] nvarchar (255) NULL, [Text16] nvarchar (255) NULL, [Text17] nvarchar (255) NULL, [Text18] nvarchar (255) NULL, [Text19] nvarchar (255) NULL, [Text20] nvarchar (255) NULL";
            if (_m) {
                main._mssqldb.ExecuteNonQuery(_table_tags + ")", true);
            } else {
                _table_tags = _replace_mysql(_ba, _table_tags + ", Primary Key ([Number]));").replace("bit NOT", "TINYINT(1)");
                main._mysqldb.ExecuteNonQuery(_table_tags, true);
            }
            mod1._do_events(_ba);
            if (_m) {_table_tags = "CREATE TABLE [Panel] ([Number] bigint Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
            } else {_table_tags = "CREATE TABLE [Panel] ([Number] bigint NOT NULL AUTO_INCREMENT, ";}
            // Panel has SDesc, Type, an int Alert with a 10-character SAlert, and a Date, without
            // UserName or LastDate.
            _table_tags = _table_tags + "[SDesc] nvarchar (100) NULL, [Type] nvarchar (50) NULL, [Alert] int NULL, [SAlert] nvarchar (10) NULL, [Date] date NULL";
            if (_m) {
                main._mssqldb.ExecuteNonQuery(_table_tags + ")", true);
            } else {
                _table_tags = _replace_mysql(_ba, _table_tags + ", Primary Key ([Number]));").replace("bit NOT", "TINYINT(1)");
                main._mysqldb.ExecuteNonQuery(_table_tags, true);
            }
            mod1._do_events(_ba);
            if (_m) {_table_tags = "CREATE TABLE [Phones] ([Number] bigint Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
            } else {_table_tags = "CREATE TABLE [Phones] ([Number] bigint NOT NULL AUTO_INCREMENT, ";}
            // Phones keeps Birthday, DateBegin and DateEnd as 10-character text rather than date,
            // while LastDate is a date column, so only LastDate is compared as a date by the
            // database.
            _table_tags = _table_tags + "[Code] nvarchar (50) NULL, [FirstName] nvarchar (100) NULL, [LastName] nvarchar (100) NULL, [Father] nvarchar (100) NULL, [Mother] nvarchar (100) NULL, [Palce] nvarchar (100) NULL, [Birthday] nvarchar (10) NULL, [DateBegin] nvarchar (10) NULL, [DateEnd] nvarchar (10) NULL, [Nationality] nvarchar (25) NULL, [Phone1] nvarchar (15) NULL, [Phone2] nvarchar (15) NULL, [Phone3] nvarchar (15) NULL, [Fax] nvarchar (15) NULL, [EMail] nvarchar (80) NULL, [Web] nvarchar (80) NULL, [Addr1] nvarchar (50) NULL, [Addr2] nvarchar (50) NULL, [Addr3] nvarchar (50) NULL, [Addr4] nvarchar (80) NULL, [Addr5] nvarchar (30) NULL, [Addr6] nvarchar (120) NULL, [Job] nvarchar (120) NULL, [Mark] nvarchar (120) NULL, [ByName] nvarchar (120) NULL, [Note] nvarchar (120) NULL, [UserName] nvarchar (50) NULL, [LastDate] date NULL";
            if (_m) {
                main._mssqldb.ExecuteNonQuery(_table_tags + ")", true);
            } else {
                _table_tags = _replace_mysql(_ba, _table_tags + ", Primary Key ([Number]));").replace("bit NOT", "TINYINT(1)");
                main._mysqldb.ExecuteNonQuery(_table_tags, true);
            }
            mod1._do_events(_ba);
            if (_m) {_table_tags = "CREATE TABLE [Save] ([Id] bigint Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
            } else {_table_tags = "CREATE TABLE [Save] ([Id] bigint NOT NULL AUTO_INCREMENT, ";}
            // Save keys on Id; FDate and TDate are date columns, SMoney and AMoney are
            // 50-character text, Stock and SGroup are 70 characters rather than the 50 used by
            // Stock_B and Stock_G, and Text01 to Text10 are 255-character slots.
            _table_tags = _table_tags + "[CodeA] nvarchar (50) NULL, [FDate] date NULL, [TDate] date NULL, [SMoney] nvarchar (50) NULL, [AMoney] nvarchar (50) NULL, [SName] nvarchar (255) NULL, [Stock] nvarchar (70) NULL, [SGroup] nvarchar (70) NULL, [Text01] nvarchar (255) NULL, [Text02] nvarchar (255) NULL, [Text03] nvarchar (255) NULL, [Text04] nvarchar (255) NULL, [Text05] nvarchar (255) NULL, [Text06] nvarchar (255) NULL, [Text07] nvarchar (255) NULL, [Text08] nvarchar (255) NULL, [Text09] nvarchar (255) NULL, [Text10] nvarchar (255) NULL";
            if (_m) {
                main._mssqldb.ExecuteNonQuery(_table_tags + ")", true);
            } else {
                _table_tags = _replace_mysql(_ba, _table_tags + ", Primary Key ([Id]));").replace("bit NOT", "TINYINT(1)");
                main._mysqldb.ExecuteNonQuery(_table_tags, true);
            }
            mod1._do_events(_ba);
            if (_m) {_table_tags = "CREATE TABLE [Stock_A] ([Number] bigint Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
            } else {_table_tags = "CREATE TABLE [Stock_A] ([Number] bigint NOT NULL AUTO_INCREMENT, ";}
            // Stock_A supplies the Number-level columns of the three Stock views: they take its
            // descriptive and price columns as stored but sum FNum1 through UNumNow2, Rased1,
            // Rased2 and SolRet from Stock_B, so Stock_A's own copies of those columns never reach
            // the views. Stock_0 shows FileName under the name Stock. Gather, DefType and SP are
            // bit NOT NULL.
            _table_tags = _table_tags + "[Code] nvarchar (20) NULL, [NameA] nvarchar (50) NULL, [NameE] nvarchar (50) NULL, [NoPec] nvarchar (9) NULL, [NoPecE] nvarchar (9) NULL, [Gather] bit NOT NULL, [FileName] nvarchar (255) NULL, [GNum] bigint NULL, [GCode] nvarchar (10) NULL, [SGroup] nvarchar (50) NULL, [Quality] nvarchar (80) NULL, [Mensure] nvarchar (50) NULL, [Source] nvarchar (50) NULL, [Place] nvarchar (50) NULL, [Maker] nvarchar (50) NULL, [Color] nvarchar (50) NULL, [Origin] nvarchar (50) NULL, [Style] nvarchar (50) NULL, [Type1] nvarchar (10) NULL, [Type2] nvarchar (10) NULL, [Serial1] nvarchar (30) NULL, [Serial2] nvarchar (30) NULL, [NumType] float NULL, [DefType] bit NOT NULL, [NumLow] float NULL, [NumHigh] float NULL, [FNum1] float NULL, [FNum2] float NULL, [NumIn1] float NULL, [NumIn2] float NULL, [NumOut1] float NULL, [NumOut2] float NULL, [NumNow1] float NULL, [NumNow2] float NULL, [UFNum1] float NULL, [UFNum2] float NULL, [UNumIn1] float NULL, [UNumIn2] float NULL, [UNumOut1] float NULL, [UNumOut2] float NULL, [UNumNow1] float NULL, [UNumNow2] float NULL, [NH] float NULL, [VAT] float NULL, [Gift] float NULL, [NumG] bigint NULL, [CodeG] nvarchar (20) NULL, [TypeG1] nvarchar (10) NULL, [NumT] float NULL, [TypeG2] nvarchar (10) NULL, [Money] nvarchar (25) NULL, [RMoney] nvarchar (10) NULL, [NoTK] nvarchar (25) NULL, [NoTKE] nvarchar (25) NULL, [Pur01] float NULL, [Pur02] float NULL, [Pur03] float NULL, [Pur04] float NULL, [Pur05] float NULL, [Pur06] float NULL, [Pur11] float NULL, [Pur12] float NULL, [Pur13] float NULL, [Pur14] float NULL, [Pur15] float NULL, [Pur16] float NULL, [PurF11] float NULL, [PurF12] float NULL, [PurF21] float NULL, [PurF22] float NULL, [Sale01] float NULL, [Sale02] float NULL, [Sale03] float NULL, [Sale04] float NULL, [Sale05] float NULL, [Sale06] float NULL, [Sale11] float NULL, [Sale12] float NULL, [Sale13] float NULL, [Sale14] float NULL, [Sale15] float NULL, [Sale16] float NULL, [LSale1] float NULL, [OSale1] float NULL, [WSale1] float NULL, [ASale1] float NULL, [LSale2] float NULL, [OSale2] float NULL, [WSale2] float NULL, [ASale2] float NULL, [Rased1] float NULL, [Rased2] float NULL, [SolRet] float NULL, [Note] nvarchar (120) NULL, [SP] bit NOT NULL, [SSelect] nvarchar (1) NULL, [UserName] nvarchar (50) NULL, [LastDate] date NULL";
            if (_m) {
                main._mssqldb.ExecuteNonQuery(_table_tags + ")", true);
            } else {
                _table_tags = _replace_mysql(_ba, _table_tags + ", Primary Key ([Number]));").replace("bit NOT", "TINYINT(1)");
                main._mysqldb.ExecuteNonQuery(_table_tags, true);
            }
            mod1._do_events(_ba);
            if (_m) {_table_tags = "CREATE TABLE [Stock_B] ([Id] bigint Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
            } else {_table_tags = "CREATE TABLE [Stock_B] ([Id] bigint NOT NULL AUTO_INCREMENT, ";}
            // Stock_B keys on Id and links to Stock_A through its Number, so one Stock_A row can
            // have several Stock_B rows, which the views sum. It repeats the Pur and Sale price
            // columns of Stock_A, but the views read those from Stock_A only, and it has no bit
            // column.
            _table_tags = _table_tags + "[Number] bigint NULL, [Code] nvarchar (20) NULL, [Pay] nvarchar (7) NULL, [Stock] nvarchar (50) NULL, [Mensure] nvarchar (50) NULL, [Color] nvarchar (50) NULL, [FNum1] float NULL, [FNum2] float NULL, [NumIn1] float NULL, [NumIn2] float NULL, [NumOut1] float NULL, [NumOut2] float NULL, [NumNow1] float NULL, [NumNow2] float NULL, [UFNum1] float NULL, [UFNum2] float NULL, [UNumIn1] float NULL, [UNumIn2] float NULL, [UNumOut1] float NULL, [UNumOut2] float NULL, [UNumNow1] float NULL, [UNumNow2] float NULL, [Pur01] float NULL, [Pur02] float NULL, [Pur03] float NULL, [Pur04] float NULL, [Pur05] float NULL, [Pur06] float NULL, [Pur11] float NULL, [Pur12] float NULL, [Pur13] float NULL, [Pur14] float NULL, [Pur15] float NULL, [Pur16] float NULL, [PurF11] float NULL, [PurF12] float NULL, [PurF21] float NULL, [PurF22] float NULL, [Sale01] float NULL, [Sale02] float NULL, [Sale03] float NULL, [Sale04] float NULL, [Sale05] float NULL, [Sale06] float NULL, [Sale11] float NULL, [Sale12] float NULL, [Sale13] float NULL, [Sale14] float NULL, [Sale15] float NULL, [Sale16] float NULL, [LSale1] float NULL, [OSale1] float NULL, [WSale1] float NULL, [ASale1] float NULL, [LSale2] float NULL, [OSale2] float NULL, [WSale2] float NULL, [ASale2] float NULL, [Rased1] float NULL, [Rased2] float NULL, [SolRet] float NULL";
            if (_m) {
                main._mssqldb.ExecuteNonQuery(_table_tags + ")", true);
            } else {
                _table_tags = _replace_mysql(_ba, _table_tags + ", Primary Key ([Id]));").replace("bit NOT", "TINYINT(1)");
                main._mysqldb.ExecuteNonQuery(_table_tags, true);
            }
            mod1._do_events(_ba);
            if (_m) {_table_tags = "CREATE TABLE [Stock_C] ([Id] bigint Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
            } else {_table_tags = "CREATE TABLE [Stock_C] ([Id] bigint NOT NULL AUTO_INCREMENT, ";}
            // Stock_C keys on Id with Number and NumCode as plain columns; TPrice is 25-character
            // text while UPrice and Total are floats.
            _table_tags = _table_tags + "[Number] bigint NULL, [NumCode] bigint NULL, [Code] nvarchar (20) NULL, [Name] nvarchar (50) NULL, [Mensure] nvarchar (50) NULL, [Color] nvarchar (50) NULL, [Type] nvarchar (10) NULL, [Qty] float NULL, [TPrice] nvarchar (25) NULL, [UPrice] float NULL, [Total] float NULL";
            if (_m) {
                main._mssqldb.ExecuteNonQuery(_table_tags + ")", true);
            } else {
                _table_tags = _replace_mysql(_ba, _table_tags + ", Primary Key ([Id]));").replace("bit NOT", "TINYINT(1)");
                main._mysqldb.ExecuteNonQuery(_table_tags, true);
            }
            mod1._do_events(_ba);
            if (_m) {_table_tags = "CREATE TABLE [Stock_D] ([Id] bigint Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
            } else {_table_tags = "CREATE TABLE [Stock_D] ([Id] bigint NOT NULL AUTO_INCREMENT, ";}
            // Stock_D keys on Id and has no Number column; rows carry NumInv, two codes CodeA and
            // CodeB, a date, a UPrice with Money and SolM, and a Type.
            _table_tags = _table_tags + "[NumInv] bigint NULL, [CodeA] nvarchar (20) NULL, [CodeB] nvarchar (20) NULL, [Date] date NULL, [UPrice] float NULL, [Money] nvarchar (25) NULL, [SolM] float NULL, [Type] nvarchar (10) NULL";
            if (_m) {
                main._mssqldb.ExecuteNonQuery(_table_tags + ")", true);
            } else {
                _table_tags = _replace_mysql(_ba, _table_tags + ", Primary Key ([Id]));").replace("bit NOT", "TINYINT(1)");
                main._mysqldb.ExecuteNonQuery(_table_tags, true);
            }
            mod1._do_events(_ba);
            if (_m) {_table_tags = "CREATE TABLE [Stock_F] ([Number] bigint Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
            } else {_table_tags = "CREATE TABLE [Stock_F] ([Number] bigint NOT NULL AUTO_INCREMENT, ";}
            // Stock_F rows are numbered by the identity Number, which Stock_F_G uses to attach
            // Stock_G lines. That view reads NoInv and CodeInv from here to choose the sign and
            // the in or out split of each line. Audit, SP and Send are bit NOT NULL; FPay is a
            // date, while CPay and PayTime are int.
            _table_tags = _table_tags + "[Date] date NULL, [NumB] bigint NULL, [NumInv] nvarchar (15) NULL, [NumOrder] nvarchar (15) NULL, [NumRec] bigint NULL, [CodeInv] tinyint NULL, [NoInv] nvarchar (20) NULL, [NoInvE] nvarchar (30) NULL, [Total] float NULL, [SolNet] float NULL, [SolH] float NULL, [SolOther] float NULL, [SolD] float NULL, [SolPay] float NULL, [SolRet] float NULL, [MVAT] float NULL, [Discount] float NULL, [Money] nvarchar (25) NULL, [RMoney] nvarchar (10) NULL, [SolM] float NULL, [NumCode] bigint NULL, [Code] nvarchar (9) NULL, [Name] nvarchar (50) NULL, [NCustomer] bigint NULL, [CCode] nvarchar (20) NULL, [Customer] nvarchar (255) NULL, [TSale] nvarchar (25) NULL, [TSaleE] nvarchar (25) NULL, [TPay] nvarchar (20) NULL, [TPayE] nvarchar (20) NULL, [PayTime] int NULL, [Note] nvarchar (255) NULL, [SalesMan] nvarchar (50) NULL, [Audit] bit NOT NULL, [SP] bit NOT NULL, [Send] bit NOT NULL, [SSend] nvarchar (8) NULL, [SSendE] nvarchar (8) NULL, [Pay] nvarchar (7) NULL, [PayE] nvarchar (7) NULL, [Payment] float NULL, [CPay] int NULL, [FPay] date NULL, [UserName] nvarchar (50) NULL, [LastDate] date NULL";
            if (_m) {
                main._mssqldb.ExecuteNonQuery(_table_tags + ")", true);
            } else {
                _table_tags = _replace_mysql(_ba, _table_tags + ", Primary Key ([Number]));").replace("bit NOT", "TINYINT(1)");
                main._mysqldb.ExecuteNonQuery(_table_tags, true);
            }
            mod1._do_events(_ba);
            if (_m) {_table_tags = "CREATE TABLE [Stock_G] ([Id] bigint Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
            } else {_table_tags = "CREATE TABLE [Stock_G] ([Id] bigint NOT NULL AUTO_INCREMENT, ";}
            // Stock_G keys on Id and points to Stock_F through Number. Qty, TVAT, VAT, TypeE,
            // Gather and the text Serial feed the computed Stock_F_G columns, and Gather is its
            // only bit NOT NULL column. Date1 and Date2 are date here, while the type 1 layout in
            // _create_tables holds Date1 and Date2 as 10-character text.
            _table_tags = _table_tags + "[Number] bigint NULL, [Num] int NULL, [Stock] nvarchar (50) NULL, [SGroup] nvarchar (50) NULL, [NumCode] int NULL, [Code] nvarchar (20) NULL, [Name] nvarchar (50) NULL, [Serial] nvarchar (30) NULL, [BarCode] nvarchar (30) NULL, [Note] nvarchar (50) NULL, [Mensure] nvarchar (50) NULL, [Color] nvarchar (50) NULL, [Date1] date NULL, [Date2] date NULL, [Type] nvarchar (10) NULL, [TypeE] nvarchar (10) NULL, [Discount] float NULL, [VAT] float NULL, [Qty] float NULL, [UPrice] float NULL, [Total] float NULL, [TVAT] float NULL, [SolRet] float NULL, [Gather] bit NOT NULL";
            if (_m) {
                main._mssqldb.ExecuteNonQuery(_table_tags + ")", true);
            } else {
                _table_tags = _replace_mysql(_ba, _table_tags + ", Primary Key ([Id]));").replace("bit NOT", "TINYINT(1)");
                main._mysqldb.ExecuteNonQuery(_table_tags, true);
            }
            mod1._do_events(_ba);
            if (_m) {_table_tags = "CREATE TABLE [Stock_I] ([Id] bigint Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
            } else {_table_tags = "CREATE TABLE [Stock_I] ([Id] bigint NOT NULL AUTO_INCREMENT, ";}
            // Stock_I keys on Id with Number and Num as plain columns, a 50-character SDesc, an
            // Amount and an 80-character Note.
            _table_tags = _table_tags + "[Number] bigint NULL, [Num] int NULL, [SDesc] nvarchar (50) NULL, [Amount] float NULL, [Note] nvarchar (80) NULL";
            if (_m) {
                main._mssqldb.ExecuteNonQuery(_table_tags + ")", true);
            } else {
                _table_tags = _replace_mysql(_ba, _table_tags + ", Primary Key ([Id]));").replace("bit NOT", "TINYINT(1)");
                main._mysqldb.ExecuteNonQuery(_table_tags, true);
            }
            mod1._do_events(_ba);
            if (_m) {_table_tags = "CREATE TABLE [Stock_J] ([Id] bigint Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
            } else {_table_tags = "CREATE TABLE [Stock_J] ([Id] bigint NOT NULL AUTO_INCREMENT, ";}
            // Stock_J keys on Id and has no Number column; NumInv, NumDoc and NumCode are bigint,
            // with a 9-character Code, a 20-character CCode, a Date and a Payment.
            _table_tags = _table_tags + "[NumInv] bigint NULL, [NumDoc] bigint NULL, [NumCode] bigint NULL, [Code] nvarchar (9) NULL, [CCode] nvarchar (20) NULL, [Date] date NULL, [Payment] float NULL, [Note] nvarchar (255) NULL";
            if (_m) {
                main._mssqldb.ExecuteNonQuery(_table_tags + ")", true);
            } else {
                _table_tags = _replace_mysql(_ba, _table_tags + ", Primary Key ([Id]));").replace("bit NOT", "TINYINT(1)");
                main._mysqldb.ExecuteNonQuery(_table_tags, true);
            }
            mod1._do_events(_ba);
            if (_m) {_table_tags = "CREATE TABLE [Stock_L] ([Number] bigint Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
            } else {_table_tags = "CREATE TABLE [Stock_L] ([Number] bigint NOT NULL AUTO_INCREMENT, ";}
            // Stock_L rows are numbered by the identity Number, which Stock_L_M uses to attach
            // Stock_M lines. Audit, SP and Send are bit NOT NULL.
            _table_tags = _table_tags + "[Date] date NULL, [NumB] bigint NULL, [NumInv] nvarchar (15) NULL, [NumRec] bigint NULL, [NoInv] nvarchar (20) NULL, [NoInvE] nvarchar (30) NULL, [Total] float NULL, [SolNet] float NULL, [SolH] float NULL, [SolD] float NULL, [Discount] float NULL, [Money] nvarchar (25) NULL, [RMoney] nvarchar (10) NULL, [SolM] float NULL, [NumCode] bigint NULL, [Code] nvarchar (9) NULL, [Name] nvarchar (50) NULL, [NCustomer] bigint NULL, [CCode] nvarchar (20) NULL, [Customer] nvarchar (255) NULL, [Note] nvarchar (255) NULL, [SalesMan] nvarchar (50) NULL, [Audit] bit NOT NULL, [SP] bit NOT NULL, [Send] bit NOT NULL, [SSend] nvarchar (8) NULL, [SSendE] nvarchar (8) NULL, [UserName] nvarchar (50) NULL, [LastDate] date NULL";
            if (_m) {
                main._mssqldb.ExecuteNonQuery(_table_tags + ")", true);
            } else {
                _table_tags = _replace_mysql(_ba, _table_tags + ", Primary Key ([Number]));").replace("bit NOT", "TINYINT(1)");
                main._mysqldb.ExecuteNonQuery(_table_tags, true);
            }
            mod1._do_events(_ba);
            if (_m) {_table_tags = "CREATE TABLE [Stock_M] ([Id] bigint Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
            } else {_table_tags = "CREATE TABLE [Stock_M] ([Id] bigint NOT NULL AUTO_INCREMENT, ";}
            // Stock_M keys on Id and points to Stock_L through Number, so Stock_L_M gives one row
            // per Stock_M line; Name here is 75 characters.
            _table_tags = _table_tags + "[Number] bigint NULL, [Num] int NULL, [Name] nvarchar (75) NULL, [Qty] float NULL, [UPrice] float NULL, [Total] float NULL, [Note] nvarchar (80) NULL";
            if (_m) {
                main._mssqldb.ExecuteNonQuery(_table_tags + ")", true);
            } else {
                _table_tags = _replace_mysql(_ba, _table_tags + ", Primary Key ([Id]));").replace("bit NOT", "TINYINT(1)");
                main._mysqldb.ExecuteNonQuery(_table_tags, true);
            }
            mod1._do_events(_ba);
            if (_m) {_table_tags = "CREATE TABLE [Stock_V] ([Number] bigint Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
            } else {_table_tags = "CREATE TABLE [Stock_V] ([Number] bigint NOT NULL AUTO_INCREMENT, ";}
            // Stock_V and Stock_W are built from the same column list, a 10-character Code, a
            // 50-character Name and an 80-character Note with UserName and LastDate, so a change
            // meant for both has to be made in both strings.
            _table_tags = _table_tags + "[Code] nvarchar (10) NULL, [Name] nvarchar (50) NULL, [Note] nvarchar (80) NULL, [UserName] nvarchar (50) NULL, [LastDate] date NULL";
            if (_m) {
                main._mssqldb.ExecuteNonQuery(_table_tags + ")", true);
            } else {
                _table_tags = _replace_mysql(_ba, _table_tags + ", Primary Key ([Number]));").replace("bit NOT", "TINYINT(1)");
                main._mysqldb.ExecuteNonQuery(_table_tags, true);
            }
            mod1._do_events(_ba);
            if (_m) {_table_tags = "CREATE TABLE [Stock_W] ([Number] bigint Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
            } else {_table_tags = "CREATE TABLE [Stock_W] ([Number] bigint NOT NULL AUTO_INCREMENT, ";}
            // Built exactly like Stock_V; only the table name differs.
            _table_tags = _table_tags + "[Code] nvarchar (10) NULL, [Name] nvarchar (50) NULL, [Note] nvarchar (80) NULL, [UserName] nvarchar (50) NULL, [LastDate] date NULL";
            if (_m) {
                main._mssqldb.ExecuteNonQuery(_table_tags + ")", true);
            } else {
                _table_tags = _replace_mysql(_ba, _table_tags + ", Primary Key ([Number]));").replace("bit NOT", "TINYINT(1)");
                main._mysqldb.ExecuteNonQuery(_table_tags, true);
            }
            mod1._do_events(_ba);
            if (_m) {_table_tags = "CREATE TABLE [Temp] ([Id] bigint Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
            } else {_table_tags = "CREATE TABLE [Temp] ([Id] bigint NOT NULL AUTO_INCREMENT, ";}
            // Temp keys on Id with Number as a plain column; Total1 and Total2 are 255-character
            // text and Money1 and Money2 are 50-character text, so values stored in them are not
            // numeric to the database.
            _table_tags = _table_tags + "[Number] bigint NULL, [Total1] nvarchar (255) NULL, [Total2] nvarchar (255) NULL, [Money1] nvarchar (50) NULL, [Money2] nvarchar (50) NULL, [Text01] nvarchar (255) NULL, [Text02] nvarchar (255) NULL, [Text03] nvarchar (255) NULL, [Text04] nvarchar (255) NULL, [Text05] nvarchar (255) NULL, [Text06] nvarchar (255) NULL, [Text07] nvarchar (255) NULL, [Text08] nvarchar (255) NULL, [Text09] nvarchar (255) NULL, [Text10] nvarchar (255) NULL";
            if (_m) {
                main._mssqldb.ExecuteNonQuery(_table_tags + ")", true);
            } else {
                _table_tags = _replace_mysql(_ba, _table_tags + ", Primary Key ([Id]));").replace("bit NOT", "TINYINT(1)");
                main._mysqldb.ExecuteNonQuery(_table_tags, true);
            }
            mod1._do_events(_ba);
            if (_m) {_table_tags = "CREATE TABLE [Users] ([Number] bigint Primary Key NOT NULL IDENTITY (1, 1) NOT FOR REPLICATION, ";
            } else {_table_tags = "CREATE TABLE [Users] ([Number] bigint NOT NULL AUTO_INCREMENT, ";}
            // Users starts with UserName, PassWord and the bit NOT NULL columns Net and Code; the
            // loop then appends its numbered flags.
            _table_tags = _table_tags + "[UserName] nvarchar (50) NULL, [PassWord] nvarchar (50) NULL, [Net] bit NOT NULL, [Code] bit NOT NULL";
            // Here the comma goes before each column, because the fixed part above ends without
            // one; _i = 1 adds ", [U1] bit NOT NULL" and the last pass adds U169. Users thus gets
            // 169 numbered flags plus Net and Code, all bit NOT NULL, so an MSSQL insert must set
            // 171 flag values.
            for (long _i = 1; _i <= 169; _i++) {
                _table_tags = _table_tags + ", [U" + BA.NumberToString(_i) + "] bit NOT NULL";
            }
            if (_m) {
                main._mssqldb.ExecuteNonQuery(_table_tags + ")", true);
            } else {
                // After the rewrite each flag reads like "U1 TINYINT(1) NULL", and so do Net and
                // Code.
                _table_tags = _replace_mysql(_ba, _table_tags + ", Primary Key ([Number]));").replace("bit NOT", "TINYINT(1)");
                main._mysqldb.ExecuteNonQuery(_table_tags, true);
            }
            // Every table exists by now, which the views need: each view selects from tables
            // created earlier in this call, and the servers reject a view over a missing table.
            mod1._do_events(_ba);
            // ACC_D_E gives one row per ACC_E line together with its ACC_D header. It is an inner
            // join, so headers without lines, and lines whose Number matches no header, are left
            // out. ACC_E columns whose names clash with ACC_D get an E_ prefix, such as E_Number,
            // E_Money and E_Code. Amount is the line's Maden + Daen, so Maden 250 and Daen 0 give
            // 250. Both columns are nullable floats, so a NULL in either one makes Amount NULL. The
            // view column list and the SELECT list are matched by position.
            if (_m) {
                // The MSSQL text is passed as written; the MySQL branch keeps a second copy of the
                // same statement, so any change to the view has to be made in both strings.
                main._mssqldb.ExecuteNonQuery("CREATE VIEW ACC_D_E ([Number], [Date], [NumB], [NumRec], [NumInv], [Code], [NoInv], [NoInvE], [Maden], [Daen], [Betwen], [Money], [RMoney], [SolM], [NumCodeD], [CodeD], [NameD], [Note], [Abeer], [SP], [Audit], [Send], [SSend], [SSendE], [UserName], [LastDate], [E_Number], [Num], [E_Money], [E_RMoney], [E_SolM], [NumCode], [E_Code], [Name], [E_Maden], [E_Daen], [E_Note], [E_Abeer], [SNumInv], [E_NumInv], [SNumDoc], [NumDoc], [Type], [NCustomer], [CCode], [Customer], [E_Date], [Amount]) AS SELECT ACC_D.Number, ACC_D.Date, ACC_D.NumB, ACC_D.NumRec, ACC_D.NumInv, ACC_D.Code, ACC_D.NoInv, ACC_D.NoInvE, ACC_D.Maden, ACC_D.Daen, ACC_D.Betwen, ACC_D.Money, ACC_D.RMoney, ACC_D.SolM, ACC_D.NumCodeD, ACC_D.CodeD, ACC_D.NameD, ACC_D.Note, ACC_D.Abeer, ACC_D.SP, ACC_D.Audit, ACC_D.Send, ACC_D.SSend, ACC_D.SSendE, ACC_D.UserName, ACC_D.LastDate, ACC_E.Number, ACC_E.Num, ACC_E.Money, ACC_E.RMoney, ACC_E.SolM, ACC_E.NumCode, ACC_E.Code, ACC_E.Name, ACC_E.Maden, ACC_E.Daen, ACC_E.Note, ACC_E.Abeer, ACC_E.SNumInv, ACC_E.NumInv, ACC_E.SNumDoc, ACC_E.NumDoc, ACC_E.Type, ACC_E.NCustomer, ACC_E.CCode, ACC_E.Customer, ACC_E.Date, (ACC_E.Maden + ACC_E.Daen) FROM ACC_D INNER JOIN ACC_E ON ACC_D.Number = ACC_E.Number", true);
            } else {
                
                String _acc_d_e= "CREATE VIEW ACC_D_E ([Number], [Date], [NumB], [NumRec], [NumInv], [Code], [NoInv], [NoInvE], [Maden], [Daen], [Betwen], [Money], [RMoney], [SolM], [NumCodeD], [CodeD], [NameD], [Note], [Abeer], [SP], [Audit], [Send], [SSend], [SSendE], [UserName], [LastDate], [E_Number], [Num], [E_Money], [E_RMoney], [E_SolM], [NumCode], [E_Code], [Name], [E_Maden], [E_Daen], [E_Note], [E_Abeer], [SNumInv], [E_NumInv], [SNumDoc], [NumDoc], [Type], [NCustomer], [CCode], [Customer], [E_Date], [Amount]) AS SELECT ACC_D.Number, ACC_D.Date, ACC_D.NumB, ACC_D.NumRec, ACC_D.NumInv, ACC_D.Code, ACC_D.NoInv, ACC_D.NoInvE, ACC_D.Maden, ACC_D.Daen, ACC_D.Betwen, ACC_D.Money, ACC_D.RMoney, ACC_D.SolM, ACC_D.NumCodeD, ACC_D.CodeD, ACC_D.NameD, ACC_D.Note, ACC_D.Abeer, ACC_D.SP, ACC_D.Audit, ACC_D.Send, ACC_D.SSend, ACC_D.SSendE, ACC_D.UserName, ACC_D.LastDate, ACC_E.Number, ACC_E.Num, ACC_E.Money, ACC_E.RMoney, ACC_E.SolM, ACC_E.NumCode, ACC_E.Code, ACC_E.Name, ACC_E.Maden, ACC_E.Daen, ACC_E.Note, ACC_E.Abeer, ACC_E.SNumInv, ACC_E.NumInv, ACC_E.SNumDoc, ACC_E.NumDoc, ACC_E.Type, ACC_E.NCustomer, ACC_E.CCode, ACC_E.Customer, ACC_E.Date, (ACC_E.Maden + ACC_E.Daen) FROM ACC_D INNER JOIN ACC_E ON ACC_D.Number = ACC_E.Number";
                // Stripping the brackets leaves the view column names as plain identifiers such as
                // E_Number and Amount; nothing else in this statement contains a bracket.
                _acc_d_e=_replace_mysql(_ba,_acc_d_e);
                main._mysqldb.ExecuteNonQuery(_acc_d_e, true);
            }
            mod1._do_events(_ba);
            if (_m) {
                // Stock_0 gives one row per group of Stock_A row, Stock_B.Pay and ACC_Y.SolM.
                // Stock_B's FNum1 through UNumNow2, Rased1, Rased2 and SolRet are summed over the
                // group and rounded to three places under S-prefixed names such as SNumNow1 and
                // SSolRet; NumNow1 values 1.2341 and 2 give SNumNow1 3.234, and a group whose
                // values are all NULL gives NULL. Its Stock column is Stock_A.FileName, so Stock_B
                // rows with different Stock values are summed together. Every plain SELECT column
                // also appears in GROUP BY, as MSSQL requires, so a column added to one list
                // belongs in the other.
                main._mssqldb.ExecuteNonQuery("CREATE VIEW Stock_0 ([Number], [Code], [Pay], [NameA], [NameE], [NoPec], [NoPecE], [Gather], [Stock], [GNum], [GCode], SGroup , [Quality], [Mensure], [Source], [Place], [Maker], [Color], [Origin], [Style], [Type1], [Type2], [Serial1], [Serial2], [NumType], [DefType], [NumLow], [NumHigh], [SFNum1], [SFNum2], [SNumIn1], [SNumIn2], [SNumOut1], [SNumOut2], [SNumNow1], [SNumNow2], [SUFNum1], [SUFNum2], [SUNumIn1], [SUNumIn2], [SUNumOut1], [SUNumOut2], [SUNumNow1], [SUNumNow2], [NH], [VAT], [Gift], [NumG], [CodeG], [TypeG1], [NumT], [TypeG2], [Money], [RMoney], [NoTK], [NoTKE], [Pur01], [Pur02], [Pur03], [Pur04], [Pur05], [Pur06], [Pur11], [Pur12], [Pur13], [Pur14], [Pur15], [Pur16], [PurF11], [PurF12], [PurF21], [PurF22], [Sale01], [Sale02], [Sale03], [Sale04], [Sale05], [Sale06], [Sale11], [Sale12], [Sale13], [Sale14], [Sale15], [Sale16], [LSale1], [OSale1], [WSale1], [ASale1], [LSale2], [OSale2], [WSale2], [ASale2], [SRased1], [SRased2], [SSolRet], [Note], [SP], SSelect , [UserName], [LastDate], [SolM]) AS SELECT Stock_A.Number, Stock_A.Code, Stock_B.Pay, Stock_A.NameA, Stock_A.NameE, Stock_A.NoPec, Stock_A.NoPecE, Stock_A.Gather, Stock_A.FileName, Stock_A.GNum, Stock_A.GCode, Stock_A.SGroup , Stock_A.Quality, Stock_A.Mensure, Stock_A.Source, Stock_A.Place, Stock_A.Maker, Stock_A.Color, Stock_A.Origin, Stock_A.Style, Stock_A.Type1, Stock_A.Type2, Stock_A.Serial1, Stock_A.Serial2, Stock_A.NumType, Stock_A.DefType, Stock_A.NumLow, Stock_A.NumHigh, Round(Sum(Stock_B.FNum1), 3), Round(Sum(Stock_B.FNum2), 3), Round(Sum(Stock_B.NumIn1), 3), Round(Sum(Stock_B.NumIn2), 3), Round(Sum(Stock_B.NumOut1), 3), Round(Sum(Stock_B.NumOut2), 3), Round(Sum(Stock_B.NumNow1), 3), Round(Sum(Stock_B.NumNow2), 3), Round(Sum(Stock_B.UFNum1), 3), Round(Sum(Stock_B.UFNum2), 3), Round(Sum(Stock_B.UNumIn1), 3), Round(Sum(Stock_B.UNumIn2), 3), Round(Sum(Stock_B.UNumOut1), 3), Round(Sum(Stock_B.UNumOut2), 3), Round(Sum(Stock_B.UNumNow1), 3), Round(Sum(Stock_B.UNumNow2), 3), Stock_A.NH, Stock_A.VAT, Stock_A.Gift, Stock_A.NumG, Stock_A.CodeG, Stock_A.TypeG1, Stock_A.NumT, Stock_A.TypeG2, Stock_A.Money, Stock_A.RMoney, Stock_A.NoTK, Stock_A.NoTKE, Stock_A.Pur01, Stock_A.Pur02, Stock_A.Pur03, Stock_A.Pur04, Stock_A.Pur05, Stock_A.Pur06, Stock_A.Pur11, Stock_A.Pur12, Stock_A.Pur13, Stock_A.Pur14, Stock_A.Pur15, Stock_A.Pur16, Stock_A.PurF11, Stock_A.PurF12, Stock_A.PurF21, Stock_A.PurF22, Stock_A.Sale01, Stock_A.Sale02, Stock_A.Sale03, Stock_A.Sale04, Stock_A.Sale05, Stock_A.Sale06, Stock_A.Sale11, Stock_A.Sale12, Stock_A.Sale13, Stock_A.Sale14, Stock_A.Sale15, Stock_A.Sale16, Stock_A.LSale1, Stock_A.OSale1, Stock_A.WSale1, Stock_A.ASale1, Stock_A.LSale2, Stock_A.OSale2, Stock_A.WSale2, Stock_A.ASale2, Round(Sum(Stock_B.Rased1), 3), Round(Sum(Stock_B.Rased2), 3), Round(Sum(Stock_B.SolRet), 3), Stock_A.Note, Stock_A.SP, Stock_A.SSelect , Stock_A.UserName, Stock_A.LastDate, ACC_Y.SolM FROM (Stock_A INNER JOIN Stock_B ON Stock_A.Number = Stock_B.Number) INNER JOIN ACC_Y ON ACC_Y.Money = Stock_A.Money GROUP BY Stock_A.Number, Stock_A.Code, Stock_B.Pay, Stock_A.NameA, Stock_A.NameE, Stock_A.NoPec, Stock_A.NoPecE, Stock_A.Gather, Stock_A.FileName, Stock_A.GNum, Stock_A.GCode, Stock_A.SGroup , Stock_A.Quality, Stock_A.Mensure, Stock_A.Source, Stock_A.Place, Stock_A.Maker, Stock_A.Color, Stock_A.Origin, Stock_A.Style, Stock_A.Type1, Stock_A.Type2, Stock_A.Serial1, Stock_A.Serial2, Stock_A.NumType, Stock_A.DefType, Stock_A.NumLow, Stock_A.NumHigh, Stock_A.NH, Stock_A.VAT, Stock_A.Gift, Stock_A.NumG, Stock_A.CodeG, Stock_A.TypeG1, Stock_A.NumT, Stock_A.TypeG2, Stock_A.Money, Stock_A.RMoney, Stock_A.NoTK, Stock_A.NoTKE, Stock_A.Pur01, Stock_A.Pur02, Stock_A.Pur03, Stock_A.Pur04, Stock_A.Pur05, Stock_A.Pur06, Stock_A.Pur11, Stock_A.Pur12, Stock_A.Pur13, Stock_A.Pur14, Stock_A.Pur15, Stock_A.Pur16, Stock_A.PurF11, Stock_A.PurF12, Stock_A.PurF21, Stock_A.PurF22, Stock_A.Sale01, Stock_A.Sale02, Stock_A.Sale03, Stock_A.Sale04, Stock_A.Sale05, Stock_A.Sale06, Stock_A.Sale11, Stock_A.Sale12, Stock_A.Sale13, Stock_A.Sale14, Stock_A.Sale15, Stock_A.Sale16, Stock_A.LSale1, Stock_A.OSale1, Stock_A.WSale1, Stock_A.ASale1, Stock_A.LSale2, Stock_A.OSale2, Stock_A.WSale2, Stock_A.ASale2, Stock_A.Note, Stock_A.SP, Stock_A.SSelect, Stock_A.UserName, Stock_A.LastDate, ACC_Y.SolM", true);
            } else {
                
                // The MySQL copy of Stock_0 only goes through _replace_mysql. In both dialects, if
                // ACC_Y holds two rows with the same Money and the same SolM, each Stock_B row
                // joins twice and every sum doubles; with different SolM values the group splits
                // into one row per SolM.
                String _stock_0= "CREATE VIEW Stock_0 ([Number], [Code], [Pay], [NameA], [NameE], [NoPec], [NoPecE], [Gather], [Stock], [GNum], [GCode], SGroup , [Quality], [Mensure], [Source], [Place], [Maker], [Color], [Origin], [Style], [Type1], [Type2], [Serial1], [Serial2], [NumType], [DefType], [NumLow], [NumHigh], [SFNum1], [SFNum2], [SNumIn1], [SNumIn2], [SNumOut1], [SNumOut2], [SNumNow1], [SNumNow2], [SUFNum1], [SUFNum2], [SUNumIn1], [SUNumIn2], [SUNumOut1], [SUNumOut2], [SUNumNow1], [SUNumNow2], [NH], [VAT], [Gift], [NumG], [CodeG], [TypeG1], [NumT], [TypeG2], [Money], [RMoney], [NoTK], [NoTKE], [Pur01], [Pur02], [Pur03], [Pur04], [Pur05], [Pur06], [Pur11], [Pur12], [Pur13], [Pur14], [Pur15], [Pur16], [PurF11], [PurF12], [PurF21], [PurF22], [Sale01], [Sale02], [Sale03], [Sale04], [Sale05], [Sale06], [Sale11], [Sale12], [Sale13], [Sale14], [Sale15], [Sale16], [LSale1], [OSale1], [WSale1], [ASale1], [LSale2], [OSale2], [WSale2], [ASale2], [SRased1], [SRased2], [SSolRet], [Note], [SP], SSelect , [UserName], [LastDate], [SolM]) AS SELECT Stock_A.Number, Stock_A.Code, Stock_B.Pay, Stock_A.NameA, Stock_A.NameE, Stock_A.NoPec, Stock_A.NoPecE, Stock_A.Gather, Stock_A.FileName, Stock_A.GNum, Stock_A.GCode, Stock_A.SGroup , Stock_A.Quality, Stock_A.Mensure, Stock_A.Source, Stock_A.Place, Stock_A.Maker, Stock_A.Color, Stock_A.Origin, Stock_A.Style, Stock_A.Type1, Stock_A.Type2, Stock_A.Serial1, Stock_A.Serial2, Stock_A.NumType, Stock_A.DefType, Stock_A.NumLow, Stock_A.NumHigh, Round(Sum(Stock_B.FNum1), 3), Round(Sum(Stock_B.FNum2), 3), Round(Sum(Stock_B.NumIn1), 3), Round(Sum(Stock_B.NumIn2), 3), Round(Sum(Stock_B.NumOut1), 3), Round(Sum(Stock_B.NumOut2), 3), Round(Sum(Stock_B.NumNow1), 3), Round(Sum(Stock_B.NumNow2), 3), Round(Sum(Stock_B.UFNum1), 3), Round(Sum(Stock_B.UFNum2), 3), Round(Sum(Stock_B.UNumIn1), 3), Round(Sum(Stock_B.UNumIn2), 3), Round(Sum(Stock_B.UNumOut1), 3), Round(Sum(Stock_B.UNumOut2), 3), Round(Sum(Stock_B.UNumNow1), 3), Round(Sum(Stock_B.UNumNow2), 3), Stock_A.NH, Stock_A.VAT, Stock_A.Gift, Stock_A.NumG, Stock_A.CodeG, Stock_A.TypeG1, Stock_A.NumT, Stock_A.TypeG2, Stock_A.Money, Stock_A.RMoney, Stock_A.NoTK, Stock_A.NoTKE, Stock_A.Pur01, Stock_A.Pur02, Stock_A.Pur03, Stock_A.Pur04, Stock_A.Pur05, Stock_A.Pur06, Stock_A.Pur11, Stock_A.Pur12, Stock_A.Pur13, Stock_A.Pur14, Stock_A.Pur15, Stock_A.Pur16, Stock_A.PurF11, Stock_A.PurF12, Stock_A.PurF21, Stock_A.PurF22, Stock_A.Sale01, Stock_A.Sale02, Stock_A.Sale03, Stock_A.Sale04, Stock_A.Sale05, Stock_A.Sale06, Stock_A.Sale11, Stock_A.Sale12, Stock_A.Sale13, Stock_A.Sale14, Stock_A.Sale15, Stock_A.Sale16, Stock_A.LSale1, Stock_A.OSale1, Stock_A.WSale1, Stock_A.ASale1, Stock_A.LSale2, Stock_A.OSale2, Stock_A.WSale2, Stock_A.ASale2, Round(Sum(Stock_B.Rased1), 3), Round(Sum(Stock_B.Rased2), 3), Round(Sum(Stock_B.SolRet), 3), Stock_A.Note, Stock_A.SP, Stock_A.SSelect , Stock_A.UserName, Stock_A.LastDate, ACC_Y.SolM FROM (Stock_A INNER JOIN Stock_B ON Stock_A.Number = Stock_B.Number) INNER JOIN ACC_Y ON ACC_Y.Money = Stock_A.Money GROUP BY Stock_A.Number, Stock_A.Code, Stock_B.Pay, Stock_A.NameA, Stock_A.NameE, Stock_A.NoPec, Stock_A.NoPecE, Stock_A.Gather, Stock_A.FileName, Stock_A.GNum, Stock_A.GCode, Stock_A.SGroup , Stock_A.Quality, Stock_A.Mensure, Stock_A.Source, Stock_A.Place, Stock_A.Maker, Stock_A.Color, Stock_A.Origin, Stock_A.Style, Stock_A.Type1, Stock_A.Type2, Stock_A.Serial1, Stock_A.Serial2, Stock_A.NumType, Stock_A.DefType, Stock_A.NumLow, Stock_A.NumHigh, Stock_A.NH, Stock_A.VAT, Stock_A.Gift, Stock_A.NumG, Stock_A.CodeG, Stock_A.TypeG1, Stock_A.NumT, Stock_A.TypeG2, Stock_A.Money, Stock_A.RMoney, Stock_A.NoTK, Stock_A.NoTKE, Stock_A.Pur01, Stock_A.Pur02, Stock_A.Pur03, Stock_A.Pur04, Stock_A.Pur05, Stock_A.Pur06, Stock_A.Pur11, Stock_A.Pur12, Stock_A.Pur13, Stock_A.Pur14, Stock_A.Pur15, Stock_A.Pur16, Stock_A.PurF11, Stock_A.PurF12, Stock_A.PurF21, Stock_A.PurF22, Stock_A.Sale01, Stock_A.Sale02, Stock_A.Sale03, Stock_A.Sale04, Stock_A.Sale05, Stock_A.Sale06, Stock_A.Sale11, Stock_A.Sale12, Stock_A.Sale13, Stock_A.Sale14, Stock_A.Sale15, Stock_A.Sale16, Stock_A.LSale1, Stock_A.OSale1, Stock_A.WSale1, Stock_A.ASale1, Stock_A.LSale2, Stock_A.OSale2, Stock_A.WSale2, Stock_A.ASale2, Stock_A.Note, Stock_A.SP, Stock_A.SSelect, Stock_A.UserName, Stock_A.LastDate, ACC_Y.SolM";
                _stock_0=_replace_mysql(_ba,_stock_0);
                main._mysqldb.ExecuteNonQuery(_stock_0, true);
            }
            mod1._do_events(_ba);
            if (_m) {
                // Stock_1 differs from Stock_0 only in its Stock column, which comes from
                // Stock_B.Stock and is grouped on, so each Stock_A row splits into one row per
                // Stock value of its Stock_B rows. With the same Pay and SolM, NumNow1 of 4 under
                // Stock S1 and 6 under S2 gives two Stock_1 rows, 4 and 6, where Stock_0 gives one
                // row of 10.
                main._mssqldb.ExecuteNonQuery("CREATE VIEW Stock_1 ([Number], [Code], [Pay], [NameA], [NameE], [NoPec], [NoPecE], [Gather], [Stock], [GNum], [GCode], SGroup , [Quality], [Mensure], [Source], [Place], [Maker], [Color], [Origin], [Style], [Type1], [Type2], [Serial1], [Serial2], [NumType], [DefType], [NumLow], [NumHigh], [SFNum1], [SFNum2], [SNumIn1], [SNumIn2], [SNumOut1], [SNumOut2], [SNumNow1], [SNumNow2], [SUFNum1], [SUFNum2], [SUNumIn1], [SUNumIn2], [SUNumOut1], [SUNumOut2], [SUNumNow1], [SUNumNow2], [NH], [VAT], [Gift], [NumG], [CodeG], [TypeG1], [NumT], [TypeG2], [Money], [RMoney], [NoTK], [NoTKE], [Pur01], [Pur02], [Pur03], [Pur04], [Pur05], [Pur06], [Pur11], [Pur12], [Pur13], [Pur14], [Pur15], [Pur16], [PurF11], [PurF12], [PurF21], [PurF22], [Sale01], [Sale02], [Sale03], [Sale04], [Sale05], [Sale06], [Sale11], [Sale12], [Sale13], [Sale14], [Sale15], [Sale16], [LSale1], [OSale1], [WSale1], [ASale1], [LSale2], [OSale2], [WSale2], [ASale2], [SRased1], [SRased2], [SSolRet], [Note], [SP], SSelect , [UserName], [LastDate], [SolM]) AS SELECT Stock_A.Number, Stock_A.Code, Stock_B.Pay, Stock_A.NameA, Stock_A.NameE, Stock_A.NoPec, Stock_A.NoPecE, Stock_A.Gather, Stock_B.Stock, Stock_A.GNum, Stock_A.GCode, Stock_A.SGroup , Stock_A.Quality, Stock_A.Mensure, Stock_A.Source, Stock_A.Place, Stock_A.Maker, Stock_A.Color, Stock_A.Origin, Stock_A.Style, Stock_A.Type1, Stock_A.Type2, Stock_A.Serial1, Stock_A.Serial2, Stock_A.NumType, Stock_A.DefType, Stock_A.NumLow, Stock_A.NumHigh, Round(Sum(Stock_B.FNum1), 3), Round(Sum(Stock_B.FNum2), 3), Round(Sum(Stock_B.NumIn1), 3), Round(Sum(Stock_B.NumIn2), 3), Round(Sum(Stock_B.NumOut1), 3), Round(Sum(Stock_B.NumOut2), 3), Round(Sum(Stock_B.NumNow1), 3), Round(Sum(Stock_B.NumNow2), 3), Round(Sum(Stock_B.UFNum1), 3), Round(Sum(Stock_B.UFNum2), 3), Round(Sum(Stock_B.UNumIn1), 3), Round(Sum(Stock_B.UNumIn2), 3), Round(Sum(Stock_B.UNumOut1), 3), Round(Sum(Stock_B.UNumOut2), 3), Round(Sum(Stock_B.UNumNow1), 3), Round(Sum(Stock_B.UNumNow2), 3), Stock_A.NH, Stock_A.VAT, Stock_A.Gift, Stock_A.NumG, Stock_A.CodeG, Stock_A.TypeG1, Stock_A.NumT, Stock_A.TypeG2, Stock_A.Money, Stock_A.RMoney, Stock_A.NoTK, Stock_A.NoTKE, Stock_A.Pur01, Stock_A.Pur02, Stock_A.Pur03, Stock_A.Pur04, Stock_A.Pur05, Stock_A.Pur06, Stock_A.Pur11, Stock_A.Pur12, Stock_A.Pur13, Stock_A.Pur14, Stock_A.Pur15, Stock_A.Pur16, Stock_A.PurF11, Stock_A.PurF12, Stock_A.PurF21, Stock_A.PurF22, Stock_A.Sale01, Stock_A.Sale02, Stock_A.Sale03, Stock_A.Sale04, Stock_A.Sale05, Stock_A.Sale06, Stock_A.Sale11, Stock_A.Sale12, Stock_A.Sale13, Stock_A.Sale14, Stock_A.Sale15, Stock_A.Sale16, Stock_A.LSale1, Stock_A.OSale1, Stock_A.WSale1, Stock_A.ASale1, Stock_A.LSale2, Stock_A.OSale2, Stock_A.WSale2, Stock_A.ASale2, Round(Sum(Stock_B.Rased1), 3), Round(Sum(Stock_B.Rased2), 3), Round(Sum(Stock_B.SolRet), 3), Stock_A.Note, Stock_A.SP, Stock_A.SSelect , Stock_A.UserName, Stock_A.LastDate, ACC_Y.SolM FROM (Stock_A INNER JOIN Stock_B ON Stock_A.Number = Stock_B.Number) INNER JOIN ACC_Y ON ACC_Y.Money = Stock_A.Money GROUP BY Stock_A.Number, Stock_A.Code, Stock_B.Pay, Stock_A.NameA, Stock_A.NameE, Stock_A.NoPec, Stock_A.NoPecE, Stock_A.Gather, Stock_B.Stock, Stock_A.GNum, Stock_A.GCode, Stock_A.SGroup , Stock_A.Quality, Stock_A.Mensure, Stock_A.Source, Stock_A.Place, Stock_A.Maker, Stock_A.Color, Stock_A.Origin, Stock_A.Style, Stock_A.Type1, Stock_A.Type2, Stock_A.Serial1, Stock_A.Serial2, Stock_A.NumType, Stock_A.DefType, Stock_A.NumLow, Stock_A.NumHigh, Stock_A.NH, Stock_A.VAT, Stock_A.Gift, Stock_A.NumG, Stock_A.CodeG, Stock_A.TypeG1, Stock_A.NumT, Stock_A.TypeG2, Stock_A.Money, Stock_A.RMoney, Stock_A.NoTK, Stock_A.NoTKE, Stock_A.Pur01, Stock_A.Pur02, Stock_A.Pur03, Stock_A.Pur04, Stock_A.Pur05, Stock_A.Pur06, Stock_A.Pur11, Stock_A.Pur12, Stock_A.Pur13, Stock_A.Pur14, Stock_A.Pur15, Stock_A.Pur16, Stock_A.PurF11, Stock_A.PurF12, Stock_A.PurF21, Stock_A.PurF22, Stock_A.Sale01, Stock_A.Sale02, Stock_A.Sale03, Stock_A.Sale04, Stock_A.Sale05, Stock_A.Sale06, Stock_A.Sale11, Stock_A.Sale12, Stock_A.Sale13, Stock_A.Sale14, Stock_A.Sale15, Stock_A.Sale16, Stock_A.LSale1, Stock_A.OSale1, Stock_A.WSale1, Stock_A.ASale1, Stock_A.LSale2, Stock_A.OSale2, Stock_A.WSale2, Stock_A.ASale2, Stock_A.Note, Stock_A.SP, Stock_A.SSelect, Stock_A.UserName, Stock_A.LastDate, ACC_Y.SolM", true);
            } else {
                
                // Like the other view copies, this MySQL text has to be kept in step with the
                // MSSQL statement above by hand.
                String _stock_1= "CREATE VIEW Stock_1 ([Number], [Code], [Pay], [NameA], [NameE], [NoPec], [NoPecE], [Gather], [Stock], [GNum], [GCode], SGroup , [Quality], [Mensure], [Source], [Place], [Maker], [Color], [Origin], [Style], [Type1], [Type2], [Serial1], [Serial2], [NumType], [DefType], [NumLow], [NumHigh], [SFNum1], [SFNum2], [SNumIn1], [SNumIn2], [SNumOut1], [SNumOut2], [SNumNow1], [SNumNow2], [SUFNum1], [SUFNum2], [SUNumIn1], [SUNumIn2], [SUNumOut1], [SUNumOut2], [SUNumNow1], [SUNumNow2], [NH], [VAT], [Gift], [NumG], [CodeG], [TypeG1], [NumT], [TypeG2], [Money], [RMoney], [NoTK], [NoTKE], [Pur01], [Pur02], [Pur03], [Pur04], [Pur05], [Pur06], [Pur11], [Pur12], [Pur13], [Pur14], [Pur15], [Pur16], [PurF11], [PurF12], [PurF21], [PurF22], [Sale01], [Sale02], [Sale03], [Sale04], [Sale05], [Sale06], [Sale11], [Sale12], [Sale13], [Sale14], [Sale15], [Sale16], [LSale1], [OSale1], [WSale1], [ASale1], [LSale2], [OSale2], [WSale2], [ASale2], [SRased1], [SRased2], [SSolRet], [Note], [SP], SSelect , [UserName], [LastDate], [SolM]) AS SELECT Stock_A.Number, Stock_A.Code, Stock_B.Pay, Stock_A.NameA, Stock_A.NameE, Stock_A.NoPec, Stock_A.NoPecE, Stock_A.Gather, Stock_B.Stock, Stock_A.GNum, Stock_A.GCode, Stock_A.SGroup , Stock_A.Quality, Stock_A.Mensure, Stock_A.Source, Stock_A.Place, Stock_A.Maker, Stock_A.Color, Stock_A.Origin, Stock_A.Style, Stock_A.Type1, Stock_A.Type2, Stock_A.Serial1, Stock_A.Serial2, Stock_A.NumType, Stock_A.DefType, Stock_A.NumLow, Stock_A.NumHigh, Round(Sum(Stock_B.FNum1), 3), Round(Sum(Stock_B.FNum2), 3), Round(Sum(Stock_B.NumIn1), 3), Round(Sum(Stock_B.NumIn2), 3), Round(Sum(Stock_B.NumOut1), 3), Round(Sum(Stock_B.NumOut2), 3), Round(Sum(Stock_B.NumNow1), 3), Round(Sum(Stock_B.NumNow2), 3), Round(Sum(Stock_B.UFNum1), 3), Round(Sum(Stock_B.UFNum2), 3), Round(Sum(Stock_B.UNumIn1), 3), Round(Sum(Stock_B.UNumIn2), 3), Round(Sum(Stock_B.UNumOut1), 3), Round(Sum(Stock_B.UNumOut2), 3), Round(Sum(Stock_B.UNumNow1), 3), Round(Sum(Stock_B.UNumNow2), 3), Stock_A.NH, Stock_A.VAT, Stock_A.Gift, Stock_A.NumG, Stock_A.CodeG, Stock_A.TypeG1, Stock_A.NumT, Stock_A.TypeG2, Stock_A.Money, Stock_A.RMoney, Stock_A.NoTK, Stock_A.NoTKE, Stock_A.Pur01, Stock_A.Pur02, Stock_A.Pur03, Stock_A.Pur04, Stock_A.Pur05, Stock_A.Pur06, Stock_A.Pur11, Stock_A.Pur12, Stock_A.Pur13, Stock_A.Pur14, Stock_A.Pur15, Stock_A.Pur16, Stock_A.PurF11, Stock_A.PurF12, Stock_A.PurF21, Stock_A.PurF22, Stock_A.Sale01, Stock_A.Sale02, Stock_A.Sale03, Stock_A.Sale04, Stock_A.Sale05, Stock_A.Sale06, Stock_A.Sale11, Stock_A.Sale12, Stock_A.Sale13, Stock_A.Sale14, Stock_A.Sale15, Stock_A.Sale16, Stock_A.LSale1, Stock_A.OSale1, Stock_A.WSale1, Stock_A.ASale1, Stock_A.LSale2, Stock_A.OSale2, Stock_A.WSale2, Stock_A.ASale2, Round(Sum(Stock_B.Rased1), 3), Round(Sum(Stock_B.Rased2), 3), Round(Sum(Stock_B.SolRet), 3), Stock_A.Note, Stock_A.SP, Stock_A.SSelect , Stock_A.UserName, Stock_A.LastDate, ACC_Y.SolM FROM (Stock_A INNER JOIN Stock_B ON Stock_A.Number = Stock_B.Number) INNER JOIN ACC_Y ON ACC_Y.Money = Stock_A.Money GROUP BY Stock_A.Number, Stock_A.Code, Stock_B.Pay, Stock_A.NameA, Stock_A.NameE, Stock_A.NoPec, Stock_A.NoPecE, Stock_A.Gather, Stock_B.Stock, Stock_A.GNum, Stock_A.GCode, Stock_A.SGroup , Stock_A.Quality, Stock_A.Mensure, Stock_A.Source, Stock_A.Place, Stock_A.Maker, Stock_A.Color, Stock_A.Origin, Stock_A.Style, Stock_A.Type1, Stock_A.Type2, Stock_A.Serial1, Stock_A.Serial2, Stock_A.NumType, Stock_A.DefType, Stock_A.NumLow, Stock_A.NumHigh, Stock_A.NH, Stock_A.VAT, Stock_A.Gift, Stock_A.NumG, Stock_A.CodeG, Stock_A.TypeG1, Stock_A.NumT, Stock_A.TypeG2, Stock_A.Money, Stock_A.RMoney, Stock_A.NoTK, Stock_A.NoTKE, Stock_A.Pur01, Stock_A.Pur02, Stock_A.Pur03, Stock_A.Pur04, Stock_A.Pur05, Stock_A.Pur06, Stock_A.Pur11, Stock_A.Pur12, Stock_A.Pur13, Stock_A.Pur14, Stock_A.Pur15, Stock_A.Pur16, Stock_A.PurF11, Stock_A.PurF12, Stock_A.PurF21, Stock_A.PurF22, Stock_A.Sale01, Stock_A.Sale02, Stock_A.Sale03, Stock_A.Sale04, Stock_A.Sale05, Stock_A.Sale06, Stock_A.Sale11, Stock_A.Sale12, Stock_A.Sale13, Stock_A.Sale14, Stock_A.Sale15, Stock_A.Sale16, Stock_A.LSale1, Stock_A.OSale1, Stock_A.WSale1, Stock_A.ASale1, Stock_A.LSale2, Stock_A.OSale2, Stock_A.WSale2, Stock_A.ASale2, Stock_A.Note, Stock_A.SP, Stock_A.SSelect, Stock_A.UserName, Stock_A.LastDate, ACC_Y.SolM";
                 _stock_1=_replace_mysql(_ba,_stock_1);
                main._mysqldb.ExecuteNonQuery(_stock_1, true);
            }
            mod1._do_events(_ba);
            if (_m) {
                // Stock_2 goes one step further than Stock_1 and takes Mensure and Color from
                // Stock_B as well, grouping on them, so the Stock_B rows of one Stock_A row and
                // Stock split again by Mensure and Color. Rows (S1, box, red, 2) and (S1, box,
                // blue, 3) give Stock_2 rows of 2 and 3, where Stock_1 gives one row of 5.
                main._mssqldb.ExecuteNonQuery("CREATE VIEW Stock_2 ([Number], [Code], [Pay], [NameA], [NameE], [NoPec], [NoPecE], [Gather], [Stock], [GNum], [GCode], SGroup , [Quality], [Mensure], [Source], [Place], [Maker], [Color], [Origin], [Style], [Type1], [Type2], [Serial1], [Serial2], [NumType], [DefType], [NumLow], [NumHigh], [SFNum1], [SFNum2], [SNumIn1], [SNumIn2], [SNumOut1], [SNumOut2], [SNumNow1], [SNumNow2], [SUFNum1], [SUFNum2], [SUNumIn1], [SUNumIn2], [SUNumOut1], [SUNumOut2], [SUNumNow1], [SUNumNow2], [NH], [VAT], [Gift], [NumG], [CodeG], [TypeG1], [NumT], [TypeG2], [Money], [RMoney], [NoTK], [NoTKE], [Pur01], [Pur02], [Pur03], [Pur04], [Pur05], [Pur06], [Pur11], [Pur12], [Pur13], [Pur14], [Pur15], [Pur16], [PurF11], [PurF12], [PurF21], [PurF22], [Sale01], [Sale02], [Sale03], [Sale04], [Sale05], [Sale06], [Sale11], [Sale12], [Sale13], [Sale14], [Sale15], [Sale16], [LSale1], [OSale1], [WSale1], [ASale1], [LSale2], [OSale2], [WSale2], [ASale2], [SRased1], [SRased2], [SSolRet], [Note], [SP], SSelect , [UserName], [LastDate], [SolM]) AS SELECT Stock_A.Number, Stock_A.Code, Stock_B.Pay, Stock_A.NameA, Stock_A.NameE, Stock_A.NoPec, Stock_A.NoPecE, Stock_A.Gather, Stock_B.Stock, Stock_A.GNum, Stock_A.GCode, Stock_A.SGroup , Stock_A.Quality, Stock_B.Mensure, Stock_A.Source, Stock_A.Place, Stock_A.Maker, Stock_B.Color, Stock_A.Origin, Stock_A.Style, Stock_A.Type1, Stock_A.Type2, Stock_A.Serial1, Stock_A.Serial2, Stock_A.NumType, Stock_A.DefType, Stock_A.NumLow, Stock_A.NumHigh, Round(Sum(Stock_B.FNum1), 3), Round(Sum(Stock_B.FNum2), 3), Round(Sum(Stock_B.NumIn1), 3), Round(Sum(Stock_B.NumIn2), 3), Round(Sum(Stock_B.NumOut1), 3), Round(Sum(Stock_B.NumOut2), 3), Round(Sum(Stock_B.NumNow1), 3), Round(Sum(Stock_B.NumNow2), 3), Round(Sum(Stock_B.UFNum1), 3), Round(Sum(Stock_B.UFNum2), 3), Round(Sum(Stock_B.UNumIn1), 3), Round(Sum(Stock_B.UNumIn2), 3), Round(Sum(Stock_B.UNumOut1), 3), Round(Sum(Stock_B.UNumOut2), 3), Round(Sum(Stock_B.UNumNow1), 3), Round(Sum(Stock_B.UNumNow2), 3), Stock_A.NH, Stock_A.VAT, Stock_A.Gift, Stock_A.NumG, Stock_A.CodeG, Stock_A.TypeG1, Stock_A.NumT, Stock_A.TypeG2, Stock_A.Money, Stock_A.RMoney, Stock_A.NoTK, Stock_A.NoTKE, Stock_A.Pur01, Stock_A.Pur02, Stock_A.Pur03, Stock_A.Pur04, Stock_A.Pur05, Stock_A.Pur06, Stock_A.Pur11, Stock_A.Pur12, Stock_A.Pur13, Stock_A.Pur14, Stock_A.Pur15, Stock_A.Pur16, Stock_A.PurF11, Stock_A.PurF12, Stock_A.PurF21, Stock_A.PurF22, Stock_A.Sale01, Stock_A.Sale02, Stock_A.Sale03, Stock_A.Sale04, Stock_A.Sale05, Stock_A.Sale06, Stock_A.Sale11, Stock_A.Sale12, Stock_A.Sale13, Stock_A.Sale14, Stock_A.Sale15, Stock_A.Sale16, Stock_A.LSale1, Stock_A.OSale1, Stock_A.WSale1, Stock_A.ASale1, Stock_A.LSale2, Stock_A.OSale2, Stock_A.WSale2, Stock_A.ASale2, Round(Sum(Stock_B.Rased1), 3), Round(Sum(Stock_B.Rased2), 3), Round(Sum(Stock_B.SolRet), 3), Stock_A.Note, Stock_A.SP, Stock_A.SSelect , Stock_A.UserName, Stock_A.LastDate, ACC_Y.SolM FROM (Stock_A INNER JOIN Stock_B ON Stock_A.Number = Stock_B.Number) INNER JOIN ACC_Y ON ACC_Y.Money = Stock_A.Money GROUP BY Stock_A.Number, Stock_A.Code, Stock_B.Pay, Stock_A.NameA, Stock_A.NameE, Stock_A.NoPec, Stock_A.NoPecE, Stock_A.Gather, Stock_B.Stock, Stock_A.GNum, Stock_A.GCode, Stock_A.SGroup , Stock_A.Quality, Stock_B.Mensure, Stock_A.Source, Stock_A.Place, Stock_A.Maker, Stock_B.Color, Stock_A.Origin, Stock_A.Style, Stock_A.Type1, Stock_A.Type2, Stock_A.Serial1, Stock_A.Serial2, Stock_A.NumType, Stock_A.DefType, Stock_A.NumLow, Stock_A.NumHigh, Stock_A.NH, Stock_A.VAT, Stock_A.Gift, Stock_A.NumG, Stock_A.CodeG, Stock_A.TypeG1, Stock_A.NumT, Stock_A.TypeG2, Stock_A.Money, Stock_A.RMoney, Stock_A.NoTK, Stock_A.NoTKE, Stock_A.Pur01, Stock_A.Pur02, Stock_A.Pur03, Stock_A.Pur04, Stock_A.Pur05, Stock_A.Pur06, Stock_A.Pur11, Stock_A.Pur12, Stock_A.Pur13, Stock_A.Pur14, Stock_A.Pur15, Stock_A.Pur16, Stock_A.PurF11, Stock_A.PurF12, Stock_A.PurF21, Stock_A.PurF22, Stock_A.Sale01, Stock_A.Sale02, Stock_A.Sale03, Stock_A.Sale04, Stock_A.Sale05, Stock_A.Sale06, Stock_A.Sale11, Stock_A.Sale12, Stock_A.Sale13, Stock_A.Sale14, Stock_A.Sale15, Stock_A.Sale16, Stock_A.LSale1, Stock_A.OSale1, Stock_A.WSale1, Stock_A.ASale1, Stock_A.LSale2, Stock_A.OSale2, Stock_A.WSale2, Stock_A.ASale2, Stock_A.Note, Stock_A.SP, Stock_A.SSelect, Stock_A.UserName, Stock_A.LastDate, ACC_Y.SolM", true);
            } else {
                
                // The MySQL copy of Stock_2 changes only through the bracket strip, so its Round
                // and Sum calls reach MySQL as written.
                String _stock_2= "CREATE VIEW Stock_2 ([Number], [Code], [Pay], [NameA], [NameE], [NoPec], [NoPecE], [Gather], [Stock], [GNum], [GCode], SGroup , [Quality], [Mensure], [Source], [Place], [Maker], [Color], [Origin], [Style], [Type1], [Type2], [Serial1], [Serial2], [NumType], [DefType], [NumLow], [NumHigh], [SFNum1], [SFNum2], [SNumIn1], [SNumIn2], [SNumOut1], [SNumOut2], [SNumNow1], [SNumNow2], [SUFNum1], [SUFNum2], [SUNumIn1], [SUNumIn2], [SUNumOut1], [SUNumOut2], [SUNumNow1], [SUNumNow2], [NH], [VAT], [Gift], [NumG], [CodeG], [TypeG1], [NumT], [TypeG2], [Money], [RMoney], [NoTK], [NoTKE], [Pur01], [Pur02], [Pur03], [Pur04], [Pur05], [Pur06], [Pur11], [Pur12], [Pur13], [Pur14], [Pur15], [Pur16], [PurF11], [PurF12], [PurF21], [PurF22], [Sale01], [Sale02], [Sale03], [Sale04], [Sale05], [Sale06], [Sale11], [Sale12], [Sale13], [Sale14], [Sale15], [Sale16], [LSale1], [OSale1], [WSale1], [ASale1], [LSale2], [OSale2], [WSale2], [ASale2], [SRased1], [SRased2], [SSolRet], [Note], [SP], SSelect , [UserName], [LastDate], [SolM]) AS SELECT Stock_A.Number, Stock_A.Code, Stock_B.Pay, Stock_A.NameA, Stock_A.NameE, Stock_A.NoPec, Stock_A.NoPecE, Stock_A.Gather, Stock_B.Stock, Stock_A.GNum, Stock_A.GCode, Stock_A.SGroup , Stock_A.Quality, Stock_B.Mensure, Stock_A.Source, Stock_A.Place, Stock_A.Maker, Stock_B.Color, Stock_A.Origin, Stock_A.Style, Stock_A.Type1, Stock_A.Type2, Stock_A.Serial1, Stock_A.Serial2, Stock_A.NumType, Stock_A.DefType, Stock_A.NumLow, Stock_A.NumHigh, Round(Sum(Stock_B.FNum1), 3), Round(Sum(Stock_B.FNum2), 3), Round(Sum(Stock_B.NumIn1), 3), Round(Sum(Stock_B.NumIn2), 3), Round(Sum(Stock_B.NumOut1), 3), Round(Sum(Stock_B.NumOut2), 3), Round(Sum(Stock_B.NumNow1), 3), Round(Sum(Stock_B.NumNow2), 3), Round(Sum(Stock_B.UFNum1), 3), Round(Sum(Stock_B.UFNum2), 3), Round(Sum(Stock_B.UNumIn1), 3), Round(Sum(Stock_B.UNumIn2), 3), Round(Sum(Stock_B.UNumOut1), 3), Round(Sum(Stock_B.UNumOut2), 3), Round(Sum(Stock_B.UNumNow1), 3), Round(Sum(Stock_B.UNumNow2), 3), Stock_A.NH, Stock_A.VAT, Stock_A.Gift, Stock_A.NumG, Stock_A.CodeG, Stock_A.TypeG1, Stock_A.NumT, Stock_A.TypeG2, Stock_A.Money, Stock_A.RMoney, Stock_A.NoTK, Stock_A.NoTKE, Stock_A.Pur01, Stock_A.Pur02, Stock_A.Pur03, Stock_A.Pur04, Stock_A.Pur05, Stock_A.Pur06, Stock_A.Pur11, Stock_A.Pur12, Stock_A.Pur13, Stock_A.Pur14, Stock_A.Pur15, Stock_A.Pur16, Stock_A.PurF11, Stock_A.PurF12, Stock_A.PurF21, Stock_A.PurF22, Stock_A.Sale01, Stock_A.Sale02, Stock_A.Sale03, Stock_A.Sale04, Stock_A.Sale05, Stock_A.Sale06, Stock_A.Sale11, Stock_A.Sale12, Stock_A.Sale13, Stock_A.Sale14, Stock_A.Sale15, Stock_A.Sale16, Stock_A.LSale1, Stock_A.OSale1, Stock_A.WSale1, Stock_A.ASale1, Stock_A.LSale2, Stock_A.OSale2, Stock_A.WSale2, Stock_A.ASale2, Round(Sum(Stock_B.Rased1), 3), Round(Sum(Stock_B.Rased2), 3), Round(Sum(Stock_B.SolRet), 3), Stock_A.Note, Stock_A.SP, Stock_A.SSelect , Stock_A.UserName, Stock_A.LastDate, ACC_Y.SolM FROM (Stock_A INNER JOIN Stock_B ON Stock_A.Number = Stock_B.Number) INNER JOIN ACC_Y ON ACC_Y.Money = Stock_A.Money GROUP BY Stock_A.Number, Stock_A.Code, Stock_B.Pay, Stock_A.NameA, Stock_A.NameE, Stock_A.NoPec, Stock_A.NoPecE, Stock_A.Gather, Stock_B.Stock, Stock_A.GNum, Stock_A.GCode, Stock_A.SGroup , Stock_A.Quality, Stock_B.Mensure, Stock_A.Source, Stock_A.Place, Stock_A.Maker, Stock_B.Color, Stock_A.Origin, Stock_A.Style, Stock_A.Type1, Stock_A.Type2, Stock_A.Serial1, Stock_A.Serial2, Stock_A.NumType, Stock_A.DefType, Stock_A.NumLow, Stock_A.NumHigh, Stock_A.NH, Stock_A.VAT, Stock_A.Gift, Stock_A.NumG, Stock_A.CodeG, Stock_A.TypeG1, Stock_A.NumT, Stock_A.TypeG2, Stock_A.Money, Stock_A.RMoney, Stock_A.NoTK, Stock_A.NoTKE, Stock_A.Pur01, Stock_A.Pur02, Stock_A.Pur03, Stock_A.Pur04, Stock_A.Pur05, Stock_A.Pur06, Stock_A.Pur11, Stock_A.Pur12, Stock_A.Pur13, Stock_A.Pur14, Stock_A.Pur15, Stock_A.Pur16, Stock_A.PurF11, Stock_A.PurF12, Stock_A.PurF21, Stock_A.PurF22, Stock_A.Sale01, Stock_A.Sale02, Stock_A.Sale03, Stock_A.Sale04, Stock_A.Sale05, Stock_A.Sale06, Stock_A.Sale11, Stock_A.Sale12, Stock_A.Sale13, Stock_A.Sale14, Stock_A.Sale15, Stock_A.Sale16, Stock_A.LSale1, Stock_A.OSale1, Stock_A.WSale1, Stock_A.ASale1, Stock_A.LSale2, Stock_A.OSale2, Stock_A.WSale2, Stock_A.ASale2, Stock_A.Note, Stock_A.SP, Stock_A.SSelect, Stock_A.UserName, Stock_A.LastDate, ACC_Y.SolM";
                 _stock_2=_replace_mysql(_ba,_stock_2);
                main._mysqldb.ExecuteNonQuery(_stock_2, true);
            }
            // Stock_F_G, built next, pairs every Stock_G line with its Stock_F row on Number, so
            // Stock_F rows without lines drop out. It exposes every Stock_F column and every
            // Stock_G column except Id, with G_ on the clashing Stock_G names such as G_Number,
            // G_Code and G_Total, and ends with seven computed columns, NNoInv, QtyIn, QtyOut,
            // SerialIn, SerialOut, G_VAT and GG_Total, filled by position. G_VAT repeats
            // Stock_G.VAT unless CodeInv is 6 or 7, where it is 0; a NULL CodeInv also gives 0,
            // since the comparisons are then not true.
            mod1._do_events(_ba);
            // NNoInv is the sign the other computed columns reuse: -1 when NoInv is one of the
            // four values in its IN list, or when NoInv equals the value tested on its own and Qty
            // is below zero, otherwise 1. The same CASE is spelled out six times, in NNoInv,
            // QtyIn, QtyOut, SerialIn, SerialOut and GG_Total, so a change to it has to be
            // repeated in each. GG_Total is Stock_G.Total times the sign, so a Total of 100 on a
            // row whose NoInv is in the four-value list gives -100.
            String _sql = "CREATE VIEW Stock_F_G ([Number], [Date], [NumB], [NumInv], [NumOrder], [NumRec], [CodeInv], [NoInv], [NoInvE], [Total], [SolNet], [SolH], [SolOther], SolD, " +
                "SolPay, SolRet, MVAT, [Discount], [Money], [RMoney], [SolM], [NumCode], [Code], [Name], [NCustomer], [CCode], [Customer], [TSale], [TSaleE], [TPay], [TPayE], " +
                "[PayTime], [Note], [SalesMan], [SP], [Audit], [Send], [SSend], [SSendE], [Pay], [PayE], [Payment], [CPay], [FPay], [UserName], [LastDate], [G_Number], " +
                "[Num], [Stock], SGroup , [G_NumCode], [G_Code], [G_Name], [Serial], [BarCode], [G_Note], [Mensure], [Color], [Date1], [Date2], [Type], [TypeE], [G_Discount], [VAT], " +
                "[Qty], [UPrice], G_Total, TVAT, G_SolRet, Gather, NNoInv, [QtyIn], [QtyOut], [SerialIn], [SerialOut], G_VAT, GG_Total) AS Select Stock_F.Number, Stock_F.Date, " +
                "Stock_F.NumB, Stock_F.NumInv, Stock_F.NumOrder, Stock_F.NumRec, Stock_F.CodeInv, Stock_F.NoInv, Stock_F.NoInvE, Stock_F.Total, Stock_F.SolNet, Stock_F.SolH, " +
                "Stock_F.SolOther, Stock_F.SolD, Stock_F.SolPay, Stock_F.SolRet, Stock_F.MVAT, Stock_F.Discount, Stock_F.Money, Stock_F.RMoney, Stock_F.SolM, Stock_F.NumCode, " +
                "Stock_F.Code, Stock_F.Name, Stock_F.NCustomer, Stock_F.CCode, Stock_F.Customer, Stock_F.TSale, Stock_F.TSaleE, Stock_F.TPay, Stock_F.TPayE, Stock_F.PayTime, " +
                "Stock_F.Note, Stock_F.SalesMan, Stock_F.SP, Stock_F.Audit, Stock_F.Send, Stock_F.SSend, Stock_F.SSendE, Stock_F.Pay, Stock_F.PayE, Stock_F.Payment, Stock_F.CPay, " +
                "Stock_F.FPay, Stock_F.UserName, Stock_F.LastDate, Stock_G.Number, Stock_G.Num, Stock_G.Stock, Stock_G.SGroup, Stock_G.NumCode, Stock_G.Code, Stock_G.Name, " +
                "Stock_G.Serial, Stock_G.BarCode, Stock_G.Note, Stock_G.Mensure, Stock_G.Color, Stock_G.Date1, Stock_G.Date2, Stock_G.Type, Stock_G.TypeE, Stock_G.Discount, " +
                "Stock_G.VAT, Stock_G.Qty, Stock_G.UPrice, Stock_G.Total, Stock_G.TVAT, Stock_G.SolRet, Stock_G.Gather, CASE WHEN Stock_F.NoInv IN ('مر.مشتريات','مر.مبيعات','مر.مبيعات نقدية', 'مر.إخراج') Or (Stock_F.NoInv = 'تصحيح' AND Stock_G.Qty < 0) " +
                "THEN -1 ELSE 1 END, CASE WHEN (Stock_F.NoInv IN ('مشتريات','إدخال','إدخال أمانات','أول المدة','مر.مشتريات') And (Stock_F.CodeInv <> 6 And Stock_F.CodeInv <> 7 And Stock_G.TypeE = '')) Or (Stock_F.NoInv IN " +
                "('مبيعات','إخراج','إخراج أمانات','مبيعات نقدية','نقاط البيع','مر.مبيعات','مر.مبيعات نقدية', 'مر.إخراج') And (Stock_F.CodeInv <> 6 And Stock_F.CodeInv <> 7 And Stock_G.TypeE = 'X' And Stock_G.Gather = 'True')) " +
                "Or (Stock_F.NoInv IN ('تجميع','تفكيك') And (Stock_G.VAT = 1 And Stock_G.TypeE = '')) Or (Stock_F.NoInv IN ('تجميع','تفكيك') And (Stock_G.VAT = 0 And Stock_G.TypeE = 'X' And Stock_G.Gather = 'True')) Or " +
                "((Stock_F.NoInv = 'تصحيح') Or (Stock_F.CodeInv = 7 And Stock_G.TypeE = 'X')) " +
                "THEN Stock_G.Qty * CASE WHEN Stock_F.NoInv IN ('مر.مشتريات','مر.مبيعات','مر.مبيعات نقدية', 'مر.إخراج') " +
                "Or (Stock_F.NoInv = 'تصحيح' AND Stock_G.Qty < 0) THEN -1 ELSE 1 END * CASE WHEN Stock_F.NoInv = 'تصحيح' AND Stock_G.Qty < 0 THEN Stock_G.TVAT ELSE 1 END " +
                "ELSE 0 END, CASE WHEN (Stock_F.NoInv IN ('مبيعات','إخراج','إخراج أمانات','مبيعات نقدية','نقاط البيع','مر.مبيعات','مر.مبيعات نقدية', 'مر.إخراج') " +
                "And (Stock_F.CodeInv <> 6 And Stock_F.CodeInv <> 7 And Stock_G.TypeE = '')) " +
                "Or (Stock_F.NoInv IN ('مبيعات','إخراج','إخراج أمانات','مبيعات نقدية','نقاط البيع','مر.مبيعات','مر.مبيعات نقدية', 'مر.إخراج') " +
                "And (Stock_F.CodeInv <> 6 And Stock_F.CodeInv <> 7 And Stock_G.TypeE = 'X' And Stock_G.Gather = 'False')) Or (Stock_F.NoInv IN ('تجميع','تفكيك') " +
                "And (Stock_G.VAT = 0 And Stock_G.TypeE = '')) Or (Stock_F.NoInv IN ('تجميع','تفكيك') And (Stock_G.VAT = 0 And Stock_G.TypeE = 'X' And Stock_G.Gather = 'False')) " +
                "Or ( (Stock_F.NoInv = 'تصحيح') Or (Stock_F.CodeInv = 7 And Stock_G.TypeE = '')) " +
                "THEN Stock_G.Qty * CASE WHEN Stock_F.NoInv IN ('مر.مشتريات','مر.مبيعات','مر.مبيعات نقدية', 'مر.إخراج') " +
                "Or (Stock_F.NoInv = 'تصحيح' AND Stock_G.Qty < 0) THEN -1 ELSE 1 END * CASE WHEN Stock_F.NoInv = 'تصحيح' AND Stock_G.Qty > 0 THEN Stock_G.TVAT ELSE 1 END " +
                "ELSE 0 END, CASE WHEN (Stock_F.NoInv IN ('مشتريات','إدخال','إدخال أمانات','أول المدة','مر.مشتريات') And (Stock_F.CodeInv <> 6 And Stock_F.CodeInv <> 7 And Stock_G.TypeE = '')) " +
                "Or (Stock_F.NoInv IN ('مبيعات','إخراج','إخراج أمانات','مبيعات نقدية','نقاط البيع','مر.مبيعات','مر.مبيعات نقدية', 'مر.إخراج') " +
                "And (Stock_F.CodeInv <> 6 And Stock_F.CodeInv <> 7 And Stock_G.TypeE = 'X' And Stock_G.Gather = 'True')) Or (Stock_F.NoInv IN ('تجميع','تفكيك') " +
                "And (Stock_G.VAT = 1 And Stock_G.TypeE = '')) " +
                "Or (Stock_F.NoInv IN ('تجميع','تفكيك') And (Stock_G.VAT = 0 And Stock_G.TypeE = 'X' And Stock_G.Gather = 'True')) " +
                "Or ((Stock_F.NoInv = 'تصحيح') Or (Stock_F.CodeInv = 7 And Stock_G.TypeE = 'X')) " +
                "THEN (CASE WHEN Isnumeric(Stock_G.Serial) = 1 THEN CAST(Stock_G.Serial AS float) ELSE 0 END) * CASE WHEN Stock_F.NoInv IN ('مر.مشتريات','مر.مبيعات','مر.مبيعات نقدية', 'مر.إخراج') " +
                "Or (Stock_F.NoInv = 'تصحيح' AND Stock_G.Qty < 0) THEN -1 ELSE 1 END * CASE WHEN Stock_F.NoInv = 'تصحيح' AND Stock_G.Qty < 0 THEN Stock_G.TVAT ELSE 1 END ELSE 0 END, " +
                "CASE WHEN (Stock_F.NoInv IN ('مبيعات','إخراج','إخراج أمانات','مبيعات نقدية','نقاط البيع','مر.مبيعات','مر.مبيعات نقدية', 'مر.إخراج') " +
                "And (Stock_F.CodeInv <> 6 And Stock_F.CodeInv <> 7 And Stock_G.TypeE = '')) " +
                "Or (Stock_F.NoInv IN ('مبيعات','إخراج','إخراج أمانات','مبيعات نقدية','نقاط البيع','مر.مبيعات','مر.مبيعات نقدية', 'مر.إخراج') " +
                "And (Stock_F.CodeInv <> 6 And Stock_F.CodeInv <> 7 And Stock_G.TypeE = 'X' And Stock_G.Gather = 'False')) Or (Stock_F.NoInv IN ('تجميع','تفكيك') " +
                "And (Stock_G.VAT = 0 And Stock_G.TypeE = '')) Or (Stock_F.NoInv IN ('تجميع','تفكيك') " +
                "And (Stock_G.VAT = 0 And Stock_G.TypeE = 'X' And Stock_G.Gather = 'False')) " +
                "Or ( (Stock_F.NoInv = 'تصحيح') Or (Stock_F.CodeInv = 7 And Stock_G.TypeE = '')) " +
                "THEN (CASE WHEN Isnumeric(Stock_G.Serial) = 1 THEN CAST(Stock_G.Serial AS float) ELSE 0 END) * CASE " +
                "WHEN Stock_F.NoInv IN ('مر.مشتريات','مر.مبيعات','مر.مبيعات نقدية', 'مر.إخراج') " +
                "Or (Stock_F.NoInv = 'تصحيح' AND Stock_G.Qty < 0) THEN -1 ELSE 1 END * CASE " +
                "WHEN Stock_F.NoInv = 'تصحيح' AND Stock_G.Qty > 0 THEN Stock_G.TVAT " +
                "ELSE 1 END ELSE 0 END, CASE WHEN Stock_F.CodeInv <> 6 And Stock_F.CodeInv <> 7 THEN Stock_G.VAT ELSE 0 END, " +
                "Stock_G.Total * CASE WHEN Stock_F.NoInv IN ('مر.مشتريات','مر.مبيعات','مر.مبيعات نقدية', 'مر.إخراج') " +
                "Or (Stock_F.NoInv = 'تصحيح' AND Stock_G.Qty < 0) THEN -1 " +
                "ELSE 1 END FROM Stock_F INNER JOIN Stock_G ON Stock_F.Number = Stock_G.Number";
            // QtyIn takes the signed Qty when NoInv is in the five-value list with CodeInv neither
            // 6 nor 7 and TypeE empty; in the eight-value list with CodeInv neither 6 nor 7, TypeE
            // 'X' and Gather 'True'; in the two-value list with VAT 1 and TypeE empty, or VAT 0,
            // TypeE 'X' and Gather 'True'; equal to the single tested value; or when CodeInv is 7
            // and TypeE 'X'. QtyOut has no five-value branch and uses TypeE empty or Gather
            // 'False', VAT 0 for the two-value list, and CodeInv 7 with TypeE empty.
            if (_m) {
                // A line whose NoInv is the single tested value passes both QtyIn and QtyOut, and
                // TVAT decides the split: QtyIn multiplies by TVAT only when Qty is below zero,
                // QtyOut only when it is above zero. With TVAT 0, Qty 3 gives QtyIn 3 and QtyOut
                // 0, and Qty -2, whose sign is -1, gives QtyIn 0 and QtyOut 2. SerialIn and
                // SerialOut use the same tests with Serial's numeric value in place of Qty, or 0
                // when Serial is not numeric. A NULL TypeE matches neither '' nor 'X', so such a
                // line counts only through the single value.
                main._mssqldb.ExecuteNonQuery(_sql, true);
            } else {
                // Here the bracket strip also removes the brackets around the column list names,
                // such as "[QtyIn]". MySQL has no Isnumeric: a digit and nothing but digits, '.',
                // '+', '-' (after the strip, which would take the pattern's brackets).
                _sql=_replace_mysql(_ba,_sql).replace("Isnumeric(Stock_G.Serial) = 1", "(Stock_G.Serial REGEXP '[0-9]' And Stock_G.Serial NOT REGEXP '[^0-9.+-]')");
                // With the MySQL pattern, Serial '12.5' passes both tests and becomes 12.5, while
                // 'A7' fails the second test and '' fails the first, so both give 0. A NULL Serial
                // makes the REGEXP tests NULL, so the CASE also falls to 0.
                main._mysqldb.ExecuteNonQuery(_sql, true);
            }
            mod1._do_events(_ba);
            if (_m) {
                // Stock_L_M pairs each Stock_M line with its Stock_L row on Number, so Stock_L
                // rows without lines are left out. It exposes every Stock_L column and every
                // Stock_M column except Id; the clashing Stock_M names come out as M_Number,
                // M_Name, M_Total and M_Note, while Num, Qty and UPrice keep theirs.
                main._mssqldb.ExecuteNonQuery("CREATE VIEW Stock_L_M ([Number], [Date], [NumB], [NumInv], [NumRec], [NoInv], [NoInvE], [Total], [SolNet], [SolH], [SolD], [Discount], [Money], [RMoney], [SolM], [NumCode], [Code], [Name], [NCustomer], [CCode], [Customer], [Note], [SalesMan], [Audit], [SP], [Send], [SSend], [SSendE], [UserName], [LastDate], [M_Number], [Num], [M_Name], [Qty], [UPrice], [M_Total], [M_Note]) AS SELECT Stock_L.Number, Stock_L.Date, Stock_L.NumB, Stock_L.NumInv, Stock_L.NumRec, Stock_L.NoInv, Stock_L.NoInvE, Stock_L.Total, Stock_L.SolNet, Stock_L.SolH, Stock_L.SolD, Stock_L.Discount, Stock_L.Money, Stock_L.RMoney, Stock_L.SolM, Stock_L.NumCode, Stock_L.Code, Stock_L.Name, Stock_L.NCustomer, Stock_L.CCode, Stock_L.Customer, Stock_L.Note, Stock_L.SalesMan, Stock_L.Audit, Stock_L.SP, Stock_L.Send, Stock_L.SSend, Stock_L.SSendE, Stock_L.UserName, Stock_L.LastDate, Stock_M.Number, Stock_M.Num, Stock_M.Name, Stock_M.Qty, Stock_M.UPrice, Stock_M.Total, Stock_M.Note FROM Stock_L INNER JOIN Stock_M ON Stock_L.Number = Stock_M.Number;", true);
            } else {
                
                String _stock_l_m= "CREATE VIEW Stock_L_M ([Number], [Date], [NumB], [NumInv], [NumRec], [NoInv], [NoInvE], [Total], [SolNet], [SolH], [SolD], [Discount], [Money], [RMoney], [SolM], [NumCode], [Code], [Name], [NCustomer], [CCode], [Customer], [Note], [SalesMan], [Audit], [SP], [Send], [SSend], [SSendE], [UserName], [LastDate], [M_Number], [Num], [M_Name], [Qty], [UPrice], [M_Total], [M_Note]) AS SELECT Stock_L.Number, Stock_L.Date, Stock_L.NumB, Stock_L.NumInv, Stock_L.NumRec, Stock_L.NoInv, Stock_L.NoInvE, Stock_L.Total, Stock_L.SolNet, Stock_L.SolH, Stock_L.SolD, Stock_L.Discount, Stock_L.Money, Stock_L.RMoney, Stock_L.SolM, Stock_L.NumCode, Stock_L.Code, Stock_L.Name, Stock_L.NCustomer, Stock_L.CCode, Stock_L.Customer, Stock_L.Note, Stock_L.SalesMan, Stock_L.Audit, Stock_L.SP, Stock_L.Send, Stock_L.SSend, Stock_L.SSendE, Stock_L.UserName, Stock_L.LastDate, Stock_M.Number, Stock_M.Num, Stock_M.Name, Stock_M.Qty, Stock_M.UPrice, Stock_M.Total, Stock_M.Note FROM Stock_L INNER JOIN Stock_M ON Stock_L.Number = Stock_M.Number;";
                // The trailing semicolon survives the bracket strip; as with the other views, this
                // copy has to be kept in step with the MSSQL text above.
                _stock_l_m=_replace_mysql(_ba,_stock_l_m);
                main._mysqldb.ExecuteNonQuery(_stock_l_m, true);
            }
            
            // Reached only when the last view was created without an exception, so true means
            // every table and view in the list ran through ExecuteNonQuery without throwing.
            return true;
        } 
        catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
            // Any exception thrown in the try block lands here: it is stored on processBA when the
            // BA has one, otherwise on the BA itself, and false tells the caller the schema is
            // incomplete. Unlike _create_tables nothing is logged here, and tables or views
            // created before the failing statement stay in place.
            return false;
        }
    }

    /**
     * There are no module-level globals to set up, so the method only returns an empty string.
     */
    public static String _process_globals() throws Exception {
        return "";
    }

    // Strips the MSSQL bracket quoting so the statement runs on MySQL.
    public static String _replace_mysql(BA _ba, String _sql) throws Exception {
        // Every '[' and then every ']' is removed anywhere in the text, including inside quoted
        // literals, so a literal holding a bracket would change as well; the statements passed in
        // from this file have none. For example "CREATE VIEW ACC_D_E ([Number], [Date]" becomes
        // "CREATE VIEW ACC_D_E (Number, Date". Types such as nvarchar and bit and the key clause
        // are left alone for the caller to adapt. A null _sql throws a NullPointerException, and
        // an empty one comes back empty.
        _sql = _sql.replace("[", "");
        _sql = _sql.replace("]", "");
        return _sql;
    }
}
