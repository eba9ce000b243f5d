/*
 * Screen that shows the activity_atc layout with a toolbar as its action bar and lets its first
 * fragment intercept back presses before the activity finishes.
 */
package com.fenritra.drugs.activities.tools;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;

import com.fenritra.drugs.R;
import com.fenritra.drugs.activities.BaseActivity;

public class AtcActivity extends BaseActivity {
    private void initBackpress() {
        // Tied to this activity's lifecycle and created enabled, so it takes back presses while
        // the activity is active.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Assumes the first fragment exists and is an AtcActivityFragment; if it reports
                // the press as consumed the activity stays open, otherwise it finishes.
                if (!((AtcActivityFragment) AtcActivity.this.getSupportFragmentManager().getFragments().get(0)).hasConsumedBackPress()) {
                    AtcActivity.this.finish();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_atc);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        initBackpress();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any item whose id isn't 16908332 goes to the superclass; that one id closes the screen
        // and reports the event handled.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }
}
