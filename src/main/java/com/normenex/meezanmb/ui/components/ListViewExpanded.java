package com.normenex.meezanmb.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** A ListView that measures all its rows, for use inside a scroll view. */
public class ListViewExpanded extends ListView {

    public ListViewExpanded(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This is the largest size a MeasureSpec can carry. With AT_MOST, the list reports the
        // full height of all its rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
