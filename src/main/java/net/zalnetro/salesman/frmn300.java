// A screen of the app whose code this repository doesn't hold, named only by main.
package net.zalnetro.salesman;

public class frmn300 {
	public static frmn300 mostCurrent;
public static String  _process_globals() throws Exception{
		return "";
	}
}
