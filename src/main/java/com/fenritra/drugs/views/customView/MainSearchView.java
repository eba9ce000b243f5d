/*
 * Composite search bar that inflates its own layout and exposes a text entry plus search, close
 * and back buttons. Several View overrides are redirected to the inner entry or container:
 * activation, background color and tint, and the click and focus listeners. Query and hint
 * accessors read and write the entry directly. The close button clears the entry until a caller
 * installs another listener.
 */
package com.fenritra.drugs.views.customView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenritra.drugs.R;

public class MainSearchView extends LinearLayoutCompat {

    final View mBackButton;
    final ImageView mSearchButton;
    final View mCloseButton;
    final EditText mSearchViewTextEntry;
    /**
     * Inner container that receives the background color and tint set on this view.
     */
    final ConstraintLayout mSearchViewConstraintLaout;

    public MainSearchView(Context context) {
        this(context, null);
    }

    public MainSearchView(Context context, AttributeSet attrs) {
        // Default style attribute for this view.
        this(context, attrs, R.attr.searchViewStyle);
    }

    public MainSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attaching with true makes the inflated layout a child of this view, so the findViewById
        // calls below can find its parts.
        LayoutInflater.from(context)
                .inflate(2131558668, this, true);

        mSearchViewConstraintLaout = findViewById(R.id.search_view_constraintlayout);
        mSearchViewTextEntry = findViewById(R.id.search_entry_text);
        mSearchButton = findViewById(R.id.search_button);
        mCloseButton = findViewById(R.id.search_close_btn);
        mBackButton = findViewById(R.id.business_page_back_btn);

        // Installed at construction; setCloseButtonOnClickListener replaces it, after which the
        // close button only clears the text if the new listener does.
        mCloseButton.setOnClickListener(v -> clearSearchTextEntry(v));
    }

    private void clearSearchTextEntry(View view) {
        mSearchViewTextEntry.setText("");
    }

    public void addTextChangedListener(TextWatcher watcher) {
        mSearchViewTextEntry.addTextChangedListener(watcher);
    }

    /**
     * Empties the entry's existing Editable in place, while clearSearchTextEntry sets new empty
     * text; both leave an empty query.
     */
    public void clear() {
        mSearchViewTextEntry.getText().clear();
    }

    @Override
    public void clearFocus() {
        mSearchViewTextEntry.clearFocus();
        super.clearFocus();
    }

    public CharSequence getQuery() {
        return mSearchViewTextEntry.getText();
    }

    public CharSequence getQueryHint() {
        return mSearchViewTextEntry.getHint();
    }

    public EditText getSearchViewTextEntry() {
        return mSearchViewTextEntry;
    }

    @Override
    public boolean isActivated() {
        return mSearchViewTextEntry.isActivated();
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Pressing back while the keyboard is up drops focus from the entry, and the key then
        // continues to normal handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.clearFocus();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public void requestFocusForSearch() {
        mSearchViewTextEntry.requestFocus();
    }

    /**
     * Activation state lives on the entry only, so this view's own activated flag is never changed
     * here.
     */
    @Override
    public void setActivated(boolean activated) {
        mSearchViewTextEntry.setActivated(activated);
    }

    public void setBackButtonOnClickListener(View.OnClickListener listener) {
        mBackButton.setOnClickListener(listener);
    }

    @Override
    public void setBackgroundColor(int color) {
        mSearchViewConstraintLaout.setBackgroundColor(color);
    }

    @Override
    public void setBackgroundTintList(ColorStateList tint) {
        mSearchViewConstraintLaout.setBackgroundTintList(tint);
    }

    public void setCloseButtonOnClickListener(View.OnClickListener listener) {
        mCloseButton.setOnClickListener(listener);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Turning off input and focus makes the entry act as a button, so a tap fires the listener
        // instead of opening the keyboard. The listener goes only to the entry and the search
        // button, not to this container.
        mSearchViewTextEntry.setInputType(InputType.TYPE_NULL);
        mSearchViewTextEntry.setFocusable(false);
        mSearchViewTextEntry.setFocusableInTouchMode(false);
        mSearchViewTextEntry.setOnClickListener(l);
        mSearchButton.setOnClickListener(l);
    }
    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener l) {
        mSearchViewTextEntry.setOnFocusChangeListener(l);
    }

    public void setQuery(CharSequence query) {
        mSearchViewTextEntry.setText(query);
    }

    public void setQueryHint(CharSequence hint) {
        mSearchViewTextEntry.setHint(hint);
    }

    /**
     * True shows the button, and false hides it with GONE so it takes no space in the layout.
     */
    public void toggleBackButton(boolean shouldVisible) {
        if (shouldVisible) {
            mBackButton.setVisibility(VISIBLE);
        } else {
            mBackButton.setVisibility(GONE);
        }
    }

    public void toggleCloseButton(boolean shouldVisible) {
        if (shouldVisible) {
            mCloseButton.setVisibility(VISIBLE);
        } else {
            mCloseButton.setVisibility(GONE);
        }
    }
}
