// Stand-in for B4A's List: a wrapper of a java.util.List<Object>.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.Comparator;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class List extends AbsObjectWrapper<java.util.List<Object>> implements BA.IterableList {

    public void Initialize() {
        setObject(new ArrayList<>());
    }

    public void Add(Object item) {
        getObject().add(item);
    }

    public Object Get(int Index) {
        return getObject().get(Index);
    }

    public void Set(int Index, Object Item) {
        getObject().set(Index, Item);
    }

    public int getSize() {
        return getObject().size();
    }

    public void Clear() {
        getObject().clear();
    }

    public void InsertAt(int Index, Object Item) {
        getObject().add(Index, Item);
    }

    public void RemoveAt(int Index) {
        getObject().remove(Index);
    }

    /** Sorts numbers by value and everything else by its text. */
    public void Sort(boolean Ascending) {
        Comparator<Object> c = (a, b) -> {
            if (a instanceof Number && b instanceof Number)
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            return String.valueOf(a).compareTo(String.valueOf(b));
        };
        getObject().sort(Ascending ? c : c.reversed());
    }
}
