package com.valletia.qeematpunjab.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * A ListView that can be used within a ScrollView.
 * The ListView can't scroll within the parent ScrollView and the parent scrollView
 * wont scroll if the end of the listview is reached.
 */
public class NonScrollListView extends ListView {

    public NonScrollListView(Context context) {
        super(context);
    }

    public NonScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Measures with an AT_MOST height of Integer.MAX_VALUE >> 2, the largest size a
     * MeasureSpec can hold next to its mode bits, so that every row is laid out.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // The incoming height spec is ignored. This includes UNSPECIFIED, which ScrollView passes
        // and under which ListView measures only one row.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //this is added so its scollview size will be set to exact
        ViewGroup.LayoutParams params = getLayoutParams();
        // Writing the measured height into the layout params lets the parent ScrollView see a
        // fixed height covering every row.
        params.height = getMeasuredHeight();
    }
}
