/*
 * View helpers: hiding the soft keyboard, dp/px conversion and createView, which stacks a list of
 * IView items into one vertical wrapper. createView keeps an optional leading space and header and
 * a trailing fine-print item out of the card group and rounds the group's outer corners. The
 * caller can also wrap the result in a ScrollView.
 */
package com.fenritra.drugs.utils;

import app.adapter.CornerStyle;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.IView;
import com.fenritra.drugs.views.impl.FinePrintViewImpl;
import com.fenritra.drugs.views.impl.HeaderViewImpl;
import com.fenritra.drugs.views.impl.SpaceViewImpl;

import java.util.List;

public class ViewUtil {

    private ViewUtil() {
        throw new AssertionError();
    }

    /**
     * Does nothing if the view isn't attached to a window, since there is then no token to hide
     * the keyboard from.
     */
    public static void closeSoftKeyboard(View view, Activity activity) {
        if (view.getApplicationWindowToken() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
            }
        }
    }

    /**
     * Removes any leading space and header items and any trailing fine-print item from the
     * caller's list, so the list is shorter after the call. Example: [Space, Header, A, B,
     * FinePrint] adds Space and Header, then A with top corners, B with bottom corners, then
     * FinePrint.
     */
    public static View createView(List<IView> views, ViewGroup viewGroup,
                                  boolean addScrollView) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        LinearLayout wrapperViewGroup = (LinearLayout) layoutInflater
                .inflate(R.layout.linear_layout_wrapper_view, viewGroup, false);

        if (views.isEmpty()) {
            return wrapperViewGroup;
        }

        // Only the first item is checked, so the space must come before the header to be taken
        // out.
        if (views.get(0) instanceof SpaceViewImpl) {
            wrapperViewGroup.addView(views.remove(0).createView(layoutInflater, wrapperViewGroup));
        }

        if (!views.isEmpty() && views.get(0) instanceof HeaderViewImpl) {
            wrapperViewGroup.addView(views.remove(0).createView(layoutInflater, wrapperViewGroup));
        }

        final IView finePrintImpl;
        if (!views.isEmpty() && views.get(views.size() - 1) instanceof FinePrintViewImpl) {
            finePrintImpl = views.remove(views.size() - 1);
        } else {
            finePrintImpl = null;
        }

        // A single card gets both corners rounded; otherwise only the first and last cards are
        // rounded, and middle cards keep the style they had.
        if (!views.isEmpty()) {
            if (views.size() == 1) {
                views.get(0).setRoundedCorners(CornerStyle.BOTH);
            } else {
                views.get(0).setRoundedCorners(CornerStyle.TOP);
                views.get(views.size() - 1).setRoundedCorners(CornerStyle.BOTTOM);
            }

            for (int i = 0; i < views.size(); i++) {
                wrapperViewGroup.addView(views.get(i).createView(layoutInflater, wrapperViewGroup));
            }
        }

        if (finePrintImpl != null) {
            wrapperViewGroup.addView(finePrintImpl.createView(layoutInflater, wrapperViewGroup));
        }

        // Inflated against the parent for layout params, but not attached; the caller adds the
        // returned view.
        if (addScrollView) {
            ScrollView scrollView = (ScrollView) layoutInflater
                    .inflate(R.layout.scroll_view_wrapper_view, viewGroup, false);

            scrollView.addView(wrapperViewGroup);

            return scrollView;
        } else {
            return wrapperViewGroup;
        }
    }

    /**
     * Uses the system display density and truncates, e.g. 16 dp at density 2.75 is 44 px, while 15
     * dp gives 41 px from 41.25.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            // A new view has no window token, so in that case the call hides nothing.
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Truncates toward zero, e.g. 45 px at density 2.0 gives 22 dp, so converting back doesn't
     * always return the starting value.
     */
    public static int pxToDp(int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }
}
