// Stand-in for B4A's DateTime keyword: ticks are milliseconds since 1970 (UTC); fields and texts
// in the device's time zone.
package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import anywheresoftware.b4a.BA;

public class DateTime {
    private static String dateFormat = "MM/dd/yyyy";

    public static long getNow() {
        return System.currentTimeMillis();
    }

    public static void setDateFormat(String Pattern) {
        dateFormat = Pattern;
    }

    public static String Date(long Ticks) {
        return new SimpleDateFormat(dateFormat, BA.cul).format(new java.util.Date(Ticks));
    }

    public static int GetYear(long Ticks) {
        return field(Ticks, Calendar.YEAR);
    }

    public static int GetMonth(long Ticks) {
        return field(Ticks, Calendar.MONTH) + 1;
    }

    public static int GetDayOfMonth(long Ticks) {
        return field(Ticks, Calendar.DAY_OF_MONTH);
    }

    private static int field(long ticks, int field) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        return c.get(field);
    }
}
