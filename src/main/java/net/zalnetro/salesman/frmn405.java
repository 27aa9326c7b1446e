// A screen of the app whose code this repository doesn't hold, named only by main.
package net.zalnetro.salesman;

public class frmn405 {
	public static frmn405 mostCurrent;
public static String  _process_globals() throws Exception{
		return "";
	}
}
