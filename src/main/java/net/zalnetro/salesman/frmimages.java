// A screen of the app whose code this repository doesn't hold, named only by main.
package net.zalnetro.salesman;

public class frmimages {
	public static frmimages mostCurrent;
public static String  _process_globals() throws Exception{
		return "";
	}
}
