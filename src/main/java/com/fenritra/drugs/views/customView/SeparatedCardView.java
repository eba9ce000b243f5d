/*
 * Card-style LinearLayout that applies a fixed background, draws a divider drawable between its
 * children and clips them to its outline.
 */
package com.fenritra.drugs.views.customView;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.fenritra.drugs.utils.ViewUtil;


public class SeparatedCardView extends LinearLayout {

    public SeparatedCardView(Context context) {
        super(context);
    }

    public SeparatedCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SeparatedCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The default outline comes from this background, so setClipToOutline below clips the
        // children to its shape.
        setBackgroundResource(2131230897);
        setDividerDrawable(ContextCompat.getDrawable(context, 2131230966));
        // Dividers are drawn only between children, never before the first child or after the
        // last.
        setShowDividers(SHOW_DIVIDER_MIDDLE);
        setDividerPadding(Math.round(ViewUtil.dpToPx(1)));
        setClipChildren(true);
        setClipToOutline(true);
    }
}
