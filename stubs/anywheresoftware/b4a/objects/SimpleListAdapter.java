// Stand-in for B4A's SimpleListAdapter: the rows of a ListViewWrapper (text + return value), each
// drawn as a copy of the SingleLineLayout's template label.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BALayout;

public class SimpleListAdapter extends BaseAdapter {
    private final ArrayList<CharSequence> texts = new ArrayList<>();
    private final ArrayList<Object> values = new ArrayList<>();
    public final SingleLineLayout singleLine;

    public SimpleListAdapter(Context context) {
        singleLine = new SingleLineLayout(context);
    }

    public void add(CharSequence text, Object value) {
        texts.add(text);
        values.add(value);
        notifyDataSetChanged();
    }

    public void clear() {
        texts.clear();
        values.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return texts.size();
    }

    @Override
    public Object getItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return singleLine.createRow(parent.getContext(), texts.get(position));
    }

    public static class SingleLineLayout {
        public LabelWrapper Label = new LabelWrapper();
        private int itemHeight;

        SingleLineLayout(Context context) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            itemHeight = Math.round(50 * context.getResources().getDisplayMetrics().density);
            tv.setLayoutParams(new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Label.setObject(tv);
        }

        public void setItemHeight(int Height) {
            itemHeight = Height;
        }

        View createRow(Context context, CharSequence text) {
            TextView template = Label.getObject();
            TextView tv = new TextView(context);
            tv.setText(text);
            tv.setTextColor(template.getTextColors());
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, template.getTextSize());
            tv.setGravity(template.getGravity());
            tv.setTypeface(template.getTypeface());
            tv.setPadding(template.getPaddingLeft(), template.getPaddingTop(), template.getPaddingRight(), template.getPaddingBottom());
            Drawable bg = template.getBackground();
            if (bg != null && bg.getConstantState() != null)
                tv.setBackground(bg.getConstantState().newDrawable());
            BALayout.LayoutParams lp = (BALayout.LayoutParams) template.getLayoutParams();
            BALayout row = new BALayout(context);
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
            row.addView(tv, new BALayout.LayoutParams(lp.left, lp.top, lp.width, lp.height));
            return row;
        }
    }
}
