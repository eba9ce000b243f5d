/*
 * A ScrollView that calls one registered listener whenever a scroll change leaves its content's
 * bottom edge exactly at the bottom of the visible area.
 */
package com.fenritra.drugs.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class InteractiveScrollView extends ScrollView {

    public interface OnBottomReachedListener {
        void onBottomReached();
    }
    /**
     * This is null until set, and a null listener simply disables the callback.
     */
    OnBottomReachedListener mListener;

    public InteractiveScrollView(Context context) { super(context); }
    public InteractiveScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InteractiveScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OnBottomReachedListener getOnBottomReachedListener() {
        return mListener;
    }

    @Override
    public void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
        final View view = getChildAt(0);
        // Subtracts the viewport bottom from the child's bottom. With a child bottom at 2000,
        // height 800 and scrollY 1200, diff is 0 and the listener fires; at scrollY 1100 it is 100
        // and nothing happens.
        final int diff = (view.getBottom() - (getHeight() + getScrollY()));

        if (diff == 0 && mListener != null) {
            mListener.onBottomReached();
        }

        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setOnBottomReachedListener(final OnBottomReachedListener listener) {
        mListener = listener;
    }
}
