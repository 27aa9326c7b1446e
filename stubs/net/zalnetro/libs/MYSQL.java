// Stand-in for the zalnetro library's MySQL connection, over org.mariadb.jdbc:mariadb-java-client:
// jdbc:mariadb://<server>/<database>; the server may carry a port ("host:3306").
package net.zalnetro.libs;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

public class MYSQL extends RemoteDatabase {

    public MYSQLCursor ExecQuery(String sql) throws SQLException {
        MYSQLCursor cursor = new MYSQLCursor();
        cursor.load(openConnection(), sql);
        return cursor;
    }

    @Override
    protected Connection connect() throws SQLException {
        String url = "jdbc:mariadb://" + server + "/" + database;
        Properties p = new Properties();
        p.setProperty("user", user);
        p.setProperty("password", password);
        p.setProperty("connectTimeout", "10000");
        return new org.mariadb.jdbc.Driver().connect(url, p);
    }
}
