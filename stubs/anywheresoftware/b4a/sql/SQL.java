// Stand-in for B4A's SQL library: SQL over android.database.sqlite.SQLiteDatabase, and
// CursorWrapper, reading rows with SQLite's loose typing.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class SQL {
    private SQLiteDatabase db;

    public void Initialize(String Dir, String FileName, boolean CreateIfNecessary) {
        int flags = SQLiteDatabase.OPEN_READWRITE | (CreateIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : 0);
        db = SQLiteDatabase.openDatabase(new java.io.File(Dir, FileName).getPath(), null, flags);
    }

    public boolean IsInitialized() {
        return db != null && db.isOpen();
    }

    public void ExecNonQuery(String Statement) {
        db.execSQL(Statement);
    }

    public void ExecNonQuery2(String Statement, List Args) {
        db.execSQL(Statement, Args.getObject().toArray());
    }

    public Cursor ExecQuery(String Query) {
        return db.rawQuery(Query, null);
    }

    public Cursor ExecQuery2(String Query, String[] StringArgs) {
        return db.rawQuery(Query, StringArgs);
    }

    public void Close() {
        if (db != null)
            db.close();
        db = null;
    }

    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {

        public int getRowCount() {
            return getObject().getCount();
        }

        public void setPosition(int Value) {
            getObject().moveToPosition(Value);
        }

        /** The column's index; names match exactly first, then ignoring case as SQL does. */
        private int column(String ColumnName) {
            int i = getObject().getColumnIndex(ColumnName);
            if (i >= 0)
                return i;
            String[] names = getObject().getColumnNames();
            for (i = 0; i < names.length; i++)
                if (names[i].equalsIgnoreCase(ColumnName))
                    return i;
            throw new IllegalArgumentException("column '" + ColumnName + "' does not exist");
        }

        /** The column's text (numbers as SQLite writes them), null for NULL. */
        public String GetString(String ColumnName) {
            return getObject().getString(column(ColumnName));
        }

        /** The column as an int, converted by SQLite (0 for NULL or non-numeric text). */
        public int GetInt(String ColumnName) {
            return getObject().getInt(column(ColumnName));
        }

        /** The column as a double, converted by SQLite; null for NULL. */
        public Double GetDouble(String ColumnName) {
            int i = column(ColumnName);
            return getObject().isNull(i) ? null : getObject().getDouble(i);
        }

        public void Close() {
            getObject().close();
        }
    }
}
