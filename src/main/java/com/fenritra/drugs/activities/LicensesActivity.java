/*
 * Shows the bundled open-source licence page from the app's assets in a WebView under a toolbar.
 * The screen is titled with the acknowledgments string, and Up closes it.
 */
package com.fenritra.drugs.activities;

import org.apache.commons.io.IOUtils;

import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.fenritra.drugs.R;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class LicensesActivity extends BaseActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.licenses_activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Set after setSupportActionBar so the title shows on the toolbar.
        setTitle(R.string.app_acknowledgments);

        WebView web = findViewById(R.id.webView);
        web.setHorizontalScrollBarEnabled(false);
        web.setHorizontalFadingEdgeEnabled(false);

        web.getSettings().setDefaultTextEncodingName("utf-8");

        try
        {
            // Reads the whole asset as UTF-8; if it is missing or unreadable, the stack trace is
            // printed and the WebView stays empty.
            String html = IOUtils.toString(getAssets().open("open_source_licenses.html"), StandardCharsets.UTF_8);
            byte[] bytes = html.getBytes();
            // Encoding to base64 lets loadData take the page without percent-escaping its
            // characters.
            html = Base64.encodeToString(bytes, Base64.NO_PADDING);
            web.loadData(html, "text/html; charset=UTF-8", "base64");
            web.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);

            web.setVerticalFadingEdgeEnabled(false);
            web.setHorizontalFadingEdgeEnabled(false);
        }
        catch(IOException x)
        {
            x.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishes directly rather than going through back handling, so Up always closes this
            // screen.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
