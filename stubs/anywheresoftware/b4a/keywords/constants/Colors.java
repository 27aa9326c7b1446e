// Stand-in for B4A's Colors keyword: ARGB color constants and builders.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

public class Colors {
    public static final int Black = 0xFF000000;
    public static final int White = 0xFFFFFFFF;
    public static final int Red = 0xFFFF0000;
    public static final int Blue = 0xFF0000FF;
    public static final int Cyan = 0xFF00FFFF;
    public static final int Yellow = 0xFFFFFF00;
    public static final int Gray = 0xFF888888;
    public static final int DarkGray = 0xFF444444;
    public static final int Transparent = 0;
    public static final int BLACK = Black;
    public static final int WHITE = White;
    public static final int RED = Red;

    public static int RGB(int R, int G, int B) {
        return Color.rgb(R, G, B);
    }

    public static int ARGB(int Alpha, int R, int G, int B) {
        return Color.argb(Alpha, R, G, B);
    }
}
