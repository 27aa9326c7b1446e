// Stand-in for B4A's B4AActivity interface, implemented by the generated activities.
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
