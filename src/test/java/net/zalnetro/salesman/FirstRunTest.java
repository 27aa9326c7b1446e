package net.zalnetro.salesman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    /**
     * A fresh install shows FrmNew; the file made there leads to the login dialog; a wrong password
     * is refused with its message and the dialog stays; Cancel closes the app; at the next start
     * the right password reaches Menu with the owner's rights and constants read.
     */
    @Test
    public void firstStartMakesADataFileAndLogsTheOwnerIn() throws Exception {
        main m = Device.firstRun("Acme", "acme", "boss", "1234");
        assertEquals("acme", main._datafile);
        assertTrue(File.Exists(main._dblocation, "acme.db"));
        assertEquals("boss", m._txtusername._selecteditem());
        assertEquals(View.VISIBLE, ((View) m._passdialog._mbase.getObject()).getVisibility());

        Device.answerNextDialog(Device.OK);
        Device.logIn(m, "wrong");
        assertEquals("Invalid UserName Or Password !", Device.lastDialogMessage());
        assertEquals("", m._txtpassword._text());
        assertEquals(View.VISIBLE, ((View) m._passdialog._mbase.getObject()).getVisibility());

        Device.click(m._passdialog._btn_cancel);
        assertTrue(m.isFinishing());

        m = Device.launch();
        Device.logIn(m, "1234");
        Device.next(menu.class);
        assertEquals(1, main._users_number);
        assertTrue(main._users_checkl[0] && main._users_checkl[169] && main._users_empchk[100]);
        assertFalse(main._users_check[2]);
        // The owner's first login makes later starts log in by themselves.
        assertEquals("True", Device.query(main._dblocation + "/Database.db", "Select [Type] From [Files]"));
    }

    /** A settings file that can't be read is deleted and the app closes, with nothing run after. */
    @Test
    public void aDamagedSettingsFileIsDeletedAndTheAppCloses() throws Exception {
        Device.firstRun("Acme", "acme", "boss", "1234");
        main._sqldb.Close();
        File.WriteString(main._dblocation, "Database.db", "not a database");
        main m = Device.launch();
        assertTrue(m.isFinishing());
        assertFalse(File.Exists(main._dblocation, "Database.db"));
    }
}
