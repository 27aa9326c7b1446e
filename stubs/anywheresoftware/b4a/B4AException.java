// Stand-in for B4A's exception wrapper returned by LastException.
package anywheresoftware.b4a;

public class B4AException extends AbsObjectWrapper<Exception> {
}
