// Stand-in for a string helper library (a compiled B4X class): the number, length, substring and
// between-markers helpers the app calls.
package adr.stringfunctions;

import anywheresoftware.b4a.BA;

public class stringfunctions {

    public String _initialize(BA ba) {
        return "";
    }

    /** Length of the text. */
    public long _len(String s) {
        return s.length();
    }

    /** Substring from a 1-based start with the given length, clipped to the text. */
    public String _mid(String s, int start, int len) {
        int from = Math.max(start - 1, 0);
        int to = Math.min(from + Math.max(len, 0), s.length());
        return from >= to ? "" : s.substring(from, to);
    }

    /** Text between the first {@code a} and the next {@code b}; "" when either is missing. */
    public String _between(String s, String a, String b) {
        int i = s.indexOf(a);
        if (i < 0)
            return "";
        i += a.length();
        int j = s.indexOf(b, i);
        return j < 0 ? "" : s.substring(i, j);
    }

    /** Numeric value of the text: the whole text when it is a number, else its leading number, else 0. */
    public double _val(String s) {
        String t = s.trim();
        try {
            return Double.parseDouble(t);
        } catch (NumberFormatException e) {
            int i = 0;
            if (i < t.length() && (t.charAt(i) == '-' || t.charAt(i) == '+'))
                i++;
            boolean dot = false;
            while (i < t.length() && (Character.isDigit(t.charAt(i)) || (t.charAt(i) == '.' && !dot))) {
                if (t.charAt(i) == '.')
                    dot = true;
                i++;
            }
            try {
                return Double.parseDouble(t.substring(0, i));
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }
}
