/*
 * Starts main through Robolectric's full lifecycle on a fresh install, then checks that it records
 * itself as the current instance and that edt01 sits, hidden, in its layout.
 */
package net.zalnetro.salesman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainStartTest {
    /** A fresh install's first start shows main's welcome layout, with its views bound. */
    @Test
    public void firstStartShowsTheWelcomeScreen() {
        main m = Robolectric.buildActivity(main.class).setup().get();
        assertSame(m, main.mostCurrent);
        // _edt01 is a wrapper; getObject unwraps the Android view so its parent and visibility can
        // be read.
        View edt01 = (View) m._edt01.getObject();
        assertSame(m.layout, edt01.getParent());
        assertEquals(View.GONE, edt01.getVisibility());
    }
}
