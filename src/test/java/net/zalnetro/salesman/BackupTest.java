/*
 * Turns on the daily backup and backdates the last upload, then relaunches the app. It checks that
 * Backup runs before Menu: the backup file is written, its labels show the old date and the file
 * size, and LastUpload is set to today.
 */
package net.zalnetro.salesman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    /** With daily backup on and an old LastUpload, the owner's next start goes through Backup. */
    @Test
    public void dailyBackupRecordsTheDateAndGoesOnToMenu() throws Exception {
        main m = Device.firstRun("Acme", "acme", "boss", "1234");
        Device.logIn(m, "1234");
        Device.next(menu.class);
        SQLiteDatabase data = SQLiteDatabase.openDatabase(main._dblocation + "/acme.db", null, 0);
        // Check2 is the setting the test comment calls daily backup.
        data.execSQL("Update [Constants] Set [Check2] = 'true' Where [Number] = 1");
        data.close();
        SQLiteDatabase master = SQLiteDatabase.openDatabase(main._dblocation + "/Database.db", null, 0);
        // A LastUpload far in the past makes a backup due at the next start.
        master.execSQL("Update [Users] Set [LastUpload] = '2020-01-01'");
        master.close();

        Device.launch();
        backup b = Device.next(backup.class);
        // Today's date is taken before the date format is set to ddMMyy, which is used to build
        // the backup file's name.
        String today = mod1._get_date(null, DateTime.getNow());
        DateTime.setDateFormat("ddMMyy");
        String bak = "acme_" + DateTime.Date(DateTime.getNow()) + ".bak";
        assertTrue(File.Exists(main._bklocation, bak));
        // The label still shows the previous upload date, not today's.
        assertEquals("Last Backup : 2020-01-01", ((TextView) b._l_lastbackup.getObject()).getText().toString());
        assertEquals(bak + " : " + File.Size(main._bklocation, bak) + " Bytes",
                ((TextView) b._l_filesize.getObject()).getText().toString());
        // After the backup, LastUpload holds today, so the next start will not back up again.
        assertEquals(today, Device.query(main._dblocation + "/Database.db", "Select [LastUpload] From [Users]"));
        Device.next(menu.class);
    }
}
