// Stand-in for what the cursors MYSQLCursor and MSSQLCursor share: a scrollable JDBC result read
// by 0-based Position and by column name ("Table.Column" falls back to "Column").
package net.zalnetro.libs;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

abstract class RemoteCursor {
    private Statement statement;
    private ResultSet rs;
    private int rowCount;

    void load(Connection connection, String sql) throws SQLException {
        Close();
        statement = connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        rs = statement.executeQuery(sql);
        rowCount = rs.last() ? rs.getRow() : 0;
        rs.beforeFirst();
    }

    public int RowCount() {
        return rowCount;
    }

    /** Moves to row i, the first row being 0. */
    public void Position(int i) throws SQLException {
        rs.absolute(i + 1);
    }

    public String GetString(String col) throws SQLException {
        return rs.getString(column(col));
    }

    public int GetInt(String col) throws SQLException {
        return rs.getInt(column(col));
    }

    public double GetDouble(String col) throws SQLException {
        return rs.getDouble(column(col));
    }

    /** The column's value as the driver gives it: a Boolean for BIT columns. */
    public Object GetBlob(String col) throws SQLException {
        return rs.getObject(column(col));
    }

    public void Close() {
        if (statement != null) {
            try {
                statement.close();
            } catch (SQLException e) {
                // nothing left to release
            }
        }
        statement = null;
        rs = null;
        rowCount = 0;
    }

    private int column(String name) throws SQLException {
        try {
            return rs.findColumn(name);
        } catch (SQLException e) {
            int dot = name.lastIndexOf('.');
            if (dot < 0)
                throw e;
            return rs.findColumn(name.substring(dot + 1));
        }
    }
}
