/*
 * Robolectric tests that give customer C2 a location in its Web field, open the customers list
 * from ListsTest's menu with rows, tap its map item, and check the KML the app produces. One test
 * reads it from the started view intent, the other parses the written file as XML.
 */
package net.zalnetro.salesman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CustomersMapTest {
    /** The customers list's map item writes the located customers as a KML file and lets a map viewer open it. */
    @Test
    public void mapShowsTheLocatedCustomers() throws Exception {
        menu m = ListsTest.atMenuWithRows();
        // Web holds "Lat : …,Lon : …"; KML lists longitude first, so 33.5138 and 36.2765 must come
        // out as "36.2765,33.5138,0".
        mod1._sqlite_data_update(null, "ACC_A", new String[]{"Web"}, new String[]{"Lat : 33.5138,Lon : 36.2765"}, " Where [Code] = 'C2'");
        frma402 list = ListsTest.open(m, "Customers Table", frma402.class);
        ListsTest.clickMenuItem(list._actoolbarlight1, "Customers Map");
        Intent view = Shadows.shadowOf(Device.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/vnd.google-earth.kml+xml", view.getType());
        String kml = new String(ListsTest.readGranted(view, view.getData()), "UTF-8");
        assertTrue(kml, kml.contains("<name>Zed Market</name>") && kml.contains("<coordinates>36.2765,33.5138,0 </coordinates>"));
        // Yak Shop is given no location here, so it must be left out.
        assertTrue(kml, !kml.contains("Yak Shop"));
    }

    /** A located customer whose name holds an '&' still gives a KML file that reads as XML. */
    @Test
    public void aNameWithAnAmpersandGivesAReadableKmlFile() throws Exception {
        menu m = ListsTest.atMenuWithRows();
        mod1._sqlite_data_update(null, "ACC_A", new String[]{"Name", "Web"}, new String[]{"Zed & Sons", "Lat : 33.5138,Lon : 36.2765"}, " Where [Code] = 'C2'");
        frma402 list = ListsTest.open(m, "Customers Table", frma402.class);
        ListsTest.clickMenuItem(list._actoolbarlight1, "Customers Map");
        // Parsing throws if the '&' was written unescaped.
        org.w3c.dom.Document kml = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new java.io.File(starter._sharedfolder, "Web.kml"));
        // The parser turns "&amp;" back into '&', so the text equals the stored name.
        assertEquals("Zed & Sons", kml.getElementsByTagName("name").item(0).getTextContent());
    }
}
