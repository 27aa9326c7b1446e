// Stand-in for B4A's ProgressBarWrapper: a horizontal ProgressBar from 0 to 100.
package anywheresoftware.b4a.objects;

import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;

public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {

    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            ProgressBar bar = new ProgressBar(ba.context, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            setObject(bar);
        }
        super.innerInitialize(ba, eventName, true);
    }

    public void setProgress(int value) {
        getObject().setProgress(value);
    }
}
