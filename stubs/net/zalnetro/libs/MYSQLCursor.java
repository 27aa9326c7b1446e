// Stand-in for the zalnetro library's MySQL cursor: the rows of one MYSQL.ExecQuery.
package net.zalnetro.libs;

public class MYSQLCursor extends RemoteCursor {
}
