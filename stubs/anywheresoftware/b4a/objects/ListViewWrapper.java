// Stand-in for B4A's ListViewWrapper: a ListView of single-line rows raising _itemclick(position, value).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.ListView;

import anywheresoftware.b4a.BA;

public class ListViewWrapper extends ViewWrapper<ListViewWrapper.SimpleListView> {

    public static class SimpleListView extends ListView {
        public final SimpleListAdapter adapter;

        public SimpleListView(Context context) {
            super(context);
            adapter = new SimpleListAdapter(context);
            setAdapter(adapter);
        }
    }

    @Override
    protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new SimpleListView(ba.context));
        super.innerInitialize(ba, eventName, true);
        final SimpleListView view = getObject();
        if (ba.subExists(eventName + "_itemclick"))
            view.setOnItemClickListener((parent, v, position, id) ->
                    ba.raiseEvent(view, eventName + "_itemclick", position, view.adapter.getItem(position)));
    }

    public void AddSingleLine2(CharSequence Text, Object ReturnValue) {
        getObject().adapter.add(Text, ReturnValue);
    }

    public void Clear() {
        getObject().adapter.clear();
    }

    public void SetSelection(int Position) {
        getObject().setSelection(Position);
    }

    public SimpleListAdapter.SingleLineLayout getSingleLineLayout() {
        return getObject().adapter.singleLine;
    }
}
