// Stand-in for the zalnetro library's SQL Server cursor: the rows of one MSSQL.ExecQuery.
package net.zalnetro.libs;

public class MSSQLCursor extends RemoteCursor {
}
