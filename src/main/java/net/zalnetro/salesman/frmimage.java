// A screen of the app whose code this repository doesn't hold, named only by main.
package net.zalnetro.salesman;

public class frmimage {
	public static frmimage mostCurrent;
public static String  _process_globals() throws Exception{
		return "";
	}
}
