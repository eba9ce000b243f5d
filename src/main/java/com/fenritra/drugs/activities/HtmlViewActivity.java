/*
 * Shows a titled page of HTML or a web address in a WebView under a toolbar. Callers build the
 * launch intent with createIntent. onCreate copies the intent's title, html and margins extras
 * into a new HtmlViewFragment's arguments. The fragment reads them back in onCreate, renders them
 * in onCreateView and puts the title on the host's action bar in onViewCreated. Link taps inside
 * the page are offered to UrlUtil first.
 */
package com.fenritra.drugs.activities;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fenritra.drugs.R;
import com.fenritra.drugs.utils.UrlUtil;
import androidx.fragment.app.FragmentTransaction;

public class HtmlViewActivity extends BaseActivity {

    /**
     * Intent extra keys read in onCreate; the fragment keeps its own keys, with the same values,
     * for its argument bundle.
     */
    public static final String TITLE = "title";
    public static final String HTML = "html";
    public static final String MARGINS = "margins";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_with_toolbar);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // After recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {

            Intent intent = getIntent();
            String title = intent.getStringExtra(TITLE);
            String html = intent.getStringExtra(HTML);
            // MARGINS is absent when the three-argument createIntent was used, so margins default
            // to off.
            boolean margins = intent.getBooleanExtra(MARGINS, false);

            HtmlViewFragment fragment =
                    HtmlViewFragment.newInstance(title, html, margins);

            // Adds the fragment to the container and commits the transaction
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.activityContainer, fragment);
            ft.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up is routed through the back dispatcher, so any registered back callbacks handle it
            // like a system back press.
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Omits MARGINS, which the receiver then reads as false.
     */
    public static Intent createIntent(Context context, String title, String html) {
        Intent intent = new Intent(context, HtmlViewActivity.class);
        intent.putExtra(HtmlViewActivity.TITLE, title);
        intent.putExtra(HtmlViewActivity.HTML, html);
        return intent;
    }

    public static Intent createIntent(Context context, String title, String html, boolean margins) {
        Intent intent = new Intent(context, HtmlViewActivity.class);
        intent.putExtra(HtmlViewActivity.TITLE, title);
        intent.putExtra(HtmlViewActivity.HTML, html);
        intent.putExtra(HtmlViewActivity.MARGINS, margins);
        return intent;
    }


    public static class HtmlViewFragment extends Fragment {

        public static final String TITLE = "title";
        public static final String HTML = "html";
        public static final String MARGINS = "margins";

        private String mTitle;
        private String mHtml;
        /**
         * False unless the arguments carry MARGINS set to true.
         */
        private boolean mShouldAddMArgins;


        public static HtmlViewFragment newInstance(String title, String html) {
            HtmlViewFragment fragment = new HtmlViewFragment();
            Bundle args = new Bundle();
            args.putString(TITLE, title);
            args.putString(HTML, html);
            fragment.setArguments(args);
            return fragment;
        }

        public static HtmlViewFragment newInstance(String title, String html, boolean margins) {
            HtmlViewFragment fragment = new HtmlViewFragment();
            Bundle args = new Bundle();
            args.putString(TITLE, title);
            args.putString(HTML, html);
            args.putBoolean(MARGINS, margins);
            fragment.setArguments(args);
            return fragment;
        }

        public HtmlViewFragment() {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The fields stay null when the fragment has no arguments, as happens after the
            // no-argument constructor alone.
            if (getArguments() != null) {
                mTitle = getArguments().getString(TITLE);
                mHtml = getArguments().getString(HTML);
                mShouldAddMArgins = getArguments().getBoolean(MARGINS, false);
            }
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            WebView webView = (WebView) inflater.inflate(R.layout.webview_fragment, container, false);
            webView.getSettings().setDefaultTextEncodingName("utf-8");
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Returning true stops the WebView from loading the link itself; it loads the
                    // link only when handleUrl returns false.
                    return UrlUtil.Companion.handleUrl(requireContext(), request.getUrl().toString());
                 }
            });

            webView.setHorizontalScrollBarEnabled(false);
            webView.setHorizontalFadingEdgeEnabled(false);

            byte[] bytes;

            // Requires a non-null mHtml. A value starting with "http", such as one beginning
            // "https:", loads as a URL; anything else, such as "<p>Dose</p>", is treated as
            // markup.
            if (!mHtml.startsWith("http")) {
                if (mShouldAddMArgins) {
                    mHtml = addMargins(mHtml);
                }
                bytes = mHtml.getBytes();
                // Base64 encoding keeps characters such as # and % in the markup from being read
                // as URL syntax by loadData; the charset in the MIME type tells the WebView to
                // decode the bytes as UTF-8.
                webView.loadData(Base64.encodeToString(bytes, Base64.NO_PADDING), "text/html; charset=UTF-8", "base64");
            } else {
                webView.loadUrl(mHtml);
            }

            return webView;
        }

        /**
         * Wraps a fragment of markup in a head with a fixed stylesheet and a body. For example,
         * "<p>x</p>" becomes the style head followed by "<body><p>x</p></body>". The stylesheet
         * sets 15px text with 10px/8px body padding, brings headings down to body size and draws
         * 1px black table borders.
         */
        public static String addMargins(String html) {
            final String H1 = "<head><style type=\"text/css\">" +
                    "body { font-family: \"Helvetica Neue\", sans-serif; font-size: 15px; padding: 10px 8px 10px 8px; }" +
                    "h1, h2, h3, h4, h5 { font-size: 15px; }" +
                    "ol, ul, il { margin-left: -20px; }" +
                    " table { border-collapse:collapse; margin-top: 5px; margin-bottom: 20px; } table, th, td { border: 1px solid black; } td { vertical-align: top; } "
                    + "</style></head><body>";
            final String H2 = "</body>";
            return H1 + html + H2;
        }

        @Override
        public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            // getActivity() is null once the fragment is detached, and the cast assumes an
            // AppCompatActivity host.
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            if (activity != null && activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().setTitle(mTitle);
            }
        }
    }
}
