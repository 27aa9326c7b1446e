// Stand-in for the zalnetro library's SQL Server connection, over net.sourceforge.jtds:jtds:
// jdbc:jtds:sqlserver://<server>/<database> ("host:port", "host,port" or "host\instance").
// Setting MSSQL_URL (system property, else environment variable) to a JDBC URL connects there
// instead, with the same user and password, e.g. an H2 database in SQL Server mode on this
// machine: MSSQL_URL=jdbc:h2:/tmp/sales;MODE=MSSQLServer;CASE_INSENSITIVE_IDENTIFIERS=TRUE
// (server and database are then unused).
package net.zalnetro.libs;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.SQLException;
import java.util.Properties;

public class MSSQL extends RemoteDatabase {

    public MSSQLCursor ExecQuery(String sql) throws SQLException {
        MSSQLCursor cursor = new MSSQLCursor();
        cursor.load(openConnection(), sql);
        return cursor;
    }

    @Override
    protected Connection connect() throws SQLException {
        Properties p = new Properties();
        p.setProperty("user", user);
        p.setProperty("password", password);
        String url = System.getProperty("MSSQL_URL", System.getenv("MSSQL_URL"));
        Driver driver;
        if (url != null && !url.isEmpty()) {
            driver = url.startsWith("jdbc:h2:") ? new org.h2.Driver() : new net.sourceforge.jtds.jdbc.Driver();
        } else {
            String host = server.replace(',', ':');
            String instance = "";
            int slash = host.indexOf('\\');
            if (slash >= 0) {
                instance = ";instance=" + host.substring(slash + 1);
                host = host.substring(0, slash);
            }
            url = "jdbc:jtds:sqlserver://" + host + "/" + database + instance;
            p.setProperty("loginTimeout", "10");
            driver = new net.sourceforge.jtds.jdbc.Driver();
        }
        Connection c = driver.connect(url, p);
        if (c == null)
            throw new SQLException("No driver for " + url);
        return c;
    }
}
