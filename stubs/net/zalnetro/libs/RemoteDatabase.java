// Stand-in for what the remote-database classes MYSQL and MSSQL share: one JDBC connection opened
// from setDatabase's settings; a failed open returns false (logged), it never throws.
package net.zalnetro.libs;

import android.util.Log;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

abstract class RemoteDatabase {
    protected String server, database, user, password;
    private Connection connection;

    /** Keeps the connection settings; OpenConnection uses them. */
    public void setDatabase(String serverAddress, String databaseName, String userName, String password) {
        this.server = serverAddress;
        this.database = databaseName;
        this.user = userName;
        this.password = password;
    }

    /** Opens the connection unless it is already open. False when the server refuses or can't be reached. */
    public boolean OpenConnection() {
        if (!isClosed())
            return true;
        try {
            connection = connect();
            return true;
        } catch (SQLException | RuntimeException e) {
            Log.w(getClass().getSimpleName(), "OpenConnection: " + e);
            connection = null;
            return false;
        }
    }

    public boolean isClosed() {
        try {
            return connection == null || connection.isClosed();
        } catch (SQLException e) {
            return true;
        }
    }

    public void CloseConnection() {
        if (connection == null)
            return;
        try {
            connection.close();
        } catch (SQLException e) {
            Log.w(getClass().getSimpleName(), "CloseConnection: " + e);
        }
        connection = null;
    }

    /** Runs a statement that returns no rows (DDL or DML). The second argument is not used here. */
    public void ExecuteNonQuery(String sql, boolean b) throws SQLException {
        try (Statement st = openConnection().createStatement()) {
            st.execute(sql);
        }
    }

    /** The driver's connection for the current settings. */
    protected abstract Connection connect() throws SQLException;

    Connection openConnection() throws SQLException {
        if (isClosed())
            throw new SQLException("The connection is not open.");
        return connection;
    }
}
