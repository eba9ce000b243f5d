/*
 * Shows one chapter of a drug's SmPC text in a WebView. The activity reads the drug UUID, chapter
 * key and optional tool id and title from its launch intent, titles the window from the chapter,
 * and on first creation adds the nested fragment with those values as arguments. The fragment
 * loads the Drug in onCreate and picks the chapter's title and text through three parallel
 * switches. In onCreateView it wraps the text in styled HTML (optional tool card, optional
 * disclaimer, dark-mode CSS) and loads it as base64 data, sending link taps through UrlUtil. A
 * menu provider bound to the view lifecycle supplies up navigation and a share action that builds
 * a web link and logs an analytics event.
 */
package com.fenritra.drugs.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.components.MissingDependencyException;
import com.fenritra.drugs.R;
import com.fenritra.drugs.app.analytics.CrashAnalytics;
import com.fenritra.drugs.data.model.Drug;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.ColorUtil;
import com.fenritra.drugs.utils.DrugUtil;
import com.fenritra.drugs.utils.ThemeUtils;
import com.fenritra.drugs.utils.UrlUtil;

import java.security.InvalidParameterException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Only hosts the fragment and handles the up button; all chapter loading and rendering happens in
 * SmpcDetailFragment.
 */
public class SmpcDetailActivity extends Hilt_SmpcDetailActivity {

    /**
     * Valid chapter keys. getTitle, getContent and getChapterAnalyticsString each have a case for
     * all eleven, so a new key needs a case in all three switches or it silently shows dosing data
     * and is reported.
     */
    public static final List<String> SPC_CHAPTERS = Arrays.asList(
        "indications",
        "contraindications",
        "dosing",
        "warnings",
        "interactions",
        "pregnancy",
        "driving",
        "undesirable",
        "overdose",
        "pharmacodynamic",
        "pharmacokinetic"
    );

    /**
     * Sets only the drug UUID and chapter, so TOOL_ID and TOOL_TITLE read back as null in onCreate
     * and the fragment shows no tool card.
     */
    public static Intent newIntent(@NonNull Context context, @NonNull String drugUuid, @NonNull String chapter) {
        Intent intent = new Intent(context, SmpcDetailActivity.class);

        Bundle extras = new Bundle();
        // The extras use the fragment's key constants so that onCreate can read them back and
        // forward them unchanged as fragment arguments.
        extras.putString(SmpcDetailFragment.DRUG_UUID, drugUuid);
        extras.putString(SmpcDetailFragment.SMPC_CHAPTER, chapter);

        intent.putExtras(extras);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById can return the toolbar that becomes the
        // action bar.
        setContentView(R.layout.activity_container);
        setSupportActionBar(findViewById(R.id.toolbar));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // After recreation the fragment manager restores the existing fragment itself, so adding
        // one here again would stack a second copy in the container.
        if (savedInstanceState == null) {
            String drugUuid = getIntent().getStringExtra(SmpcDetailFragment.DRUG_UUID);

            String toolId = getIntent().getStringExtra(SmpcDetailFragment.TOOL_ID);
            String toolTitle = getIntent().getStringExtra(SmpcDetailFragment.TOOL_TITLE);
            String smpcChapter = getIntent().getStringExtra(SmpcDetailFragment.SMPC_CHAPTER);

            // An unknown chapter key does not throw here; getTitle logs it and falls back to the
            // dosing title.
            setTitle(SmpcDetailFragment.getTitle(this, smpcChapter));

            SmpcDetailFragment fragment = SmpcDetailFragment.newInstance(drugUuid, toolId, toolTitle, smpcChapter);
            getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes this activity, but the item is still passed to super, so the return value is
        // whatever super decides.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    //    ------------------------------------------------------------------------------------------------------------------------------------------------- FRAGMENT

    public static class SmpcDetailFragment extends Hilt_SmpcDetailActivity_SmpcDetailFragment {

        /**
         * Shared keys, used both as launch intent extras and as fragment argument names.
         */
        public static final String DRUG_UUID = "drug_uuid";
        public static final String TOOL_ID = "tool_id";
        public static final String TOOL_TITLE = "tool_title";
        public static final String SMPC_CHAPTER = "smpc_chapter";

        /**
         * Injected before use; read only when a link is tapped or the share item is chosen.
         */
        @Inject public AnalyticsUtil analyticsUtil;
        /**
         * Loaded once in onCreate and dereferenced for the disclaimer, the tool card, link
         * analytics and sharing.
         */
        private Drug mDrug;
        private String mToolId;
        private String mToolTitle;
        private String mSmpcChapter;
        /**
         * Chapter body taken from the drug in onCreate and appended as markup inside the HTML
         * body.
         */
        private String mText;
        private String mTitle;
        private boolean mIsMultiPane;
        /**
         * Stays null when onCreateView returns early, which is why onDestroyView checks it before
         * removing.
         */
        private MenuProvider menuProvider = null;

        // A public no-arg constructor is required for fragments
        public SmpcDetailFragment() {
        }

        /**
         * Stores only the UUID and chapter, so getDosingTool later finds no tool id and renders no
         * card.
         */
        public static SmpcDetailFragment newInstance(@NonNull Context context, @NonNull String drugUuid, @NonNull String smpcChapter) {
            SmpcDetailFragment fragment = new SmpcDetailFragment();
            Bundle arguments = new Bundle();
            arguments.putString(SmpcDetailFragment.DRUG_UUID, drugUuid);
            arguments.putString(SmpcDetailFragment.SMPC_CHAPTER, smpcChapter);
            fragment.setArguments(arguments);
            return fragment;
        }

        /**
         * toolId and toolTitle may be null; getDosingTool needs both to be non-empty before it
         * shows the card.
         */
        public static SmpcDetailFragment newInstance(@NonNull String drugUuid, String toolId, String toolTitle, @NotNull String smpcChapter) {
            SmpcDetailFragment fragment = new SmpcDetailFragment();
            Bundle arguments = new Bundle();
            arguments.putString(SmpcDetailFragment.DRUG_UUID, drugUuid);
            arguments.putString(SmpcDetailFragment.TOOL_ID, toolId);
            arguments.putString(SmpcDetailFragment.TOOL_TITLE, toolTitle);
            arguments.putString(SmpcDetailFragment.SMPC_CHAPTER, smpcChapter);
            fragment.setArguments(arguments);
            return fragment;
        }

        /**
         * Maps a chapter key to its localized heading. String switches compare with equals, so
         * keys are case-sensitive: "Dosing" or "dosage" takes the default branch, which reports an
         * InvalidParameterException to CrashAnalytics and still returns the dosing heading.
         */
        public static String getTitle(@NonNull Context context, @NonNull String chapter) {
            @NonNull final String result;

            switch (chapter) {
                case "indications":
                    result = context.getString(R.string.Drug_Detail_SPC_Indications);
                    break;
                case "dosing":
                    result = context.getString(R.string.Drug_Detail_SPC_Dosing);
                    break;
                case "warnings":
                    result = context.getString(R.string.Drug_Detail_SPC_Precautions);
                    break;
                case "interactions":
                    result = context.getString(R.string.Drug_Detail_SPC_Interactions);
                    break;
                case "contraindications":
                    result = context.getString(R.string.Drug_Detail_SPC_Contraindications);
                    break;
                case "pregnancy":
                    result = context.getString(R.string.Drug_Detail_SPC_Pregnancy_and_fertility);
                    break;
                case "undesirable":
                    result = context.getString(R.string.Drug_Detail_SPC_Undesirably_Effects);
                    break;
                case "driving":
                    result = context.getString(R.string.Drug_Detail_SPC_Driving);
                    break;
                case "overdose":
                    result = context.getString(R.string.Drug_Detail_SPC_Overdose);
                    break;
                case "pharmacodynamic":
                    result = context.getString(R.string.Drug_Detail_SPC_Pharmacodynamics);
                    break;
                case "pharmacokinetic":
                    result = context.getString(R.string.Drug_Detail_SPC_Pharmacokinetics);
                    break;
                default:
                    CrashAnalytics.logException(new InvalidParameterException(
                        "Used default case in " + SmpcDetailActivity.class.getSimpleName() + ".java " +
                            "getTitle() switch statement. Check if there are missing chapter cases."
                    ));
                    result = context.getString(R.string.Drug_Detail_SPC_Dosing);
                    break;
            }

            return result;
        }

        /**
         * Returns the matching field of drug.spc as is, so an empty field yields an empty chapter
         * body. An unmatched key is reported and yields the dosing text, keeping the page from
         * going blank.
         */
        public static String getContent(@NonNull Drug drug, @NonNull String chapter) {
            @NotNull final String result;

            switch (chapter) {
                case "indications":
                    result = drug.spc.indications;
                    break;
                case "dosing":
                    result = drug.spc.dosing;
                    break;
                case "warnings":
                    result = drug.spc.warnings;
                    break;
                case "interactions":
                    result = drug.spc.interactions;
                    break;
                case "contraindications":
                    result = drug.spc.contraindications;
                    break;
                case "pregnancy":
                    result = drug.spc.pregnancy;
                    break;
                case "undesirable":
                    result = drug.spc.undesirableEffects;
                    break;
                case "driving":
                    result = drug.spc.driving;
                    break;
                case "overdose":
                    result = drug.spc.overdose;
                    break;
                case "pharmacodynamic":
                    result = drug.spc.pharmacodynamics;
                    break;
                case "pharmacokinetic":
                    result = drug.spc.pharmacokinetics;
                    break;
                default:
                    CrashAnalytics.logException(new InvalidParameterException(
                        "Used default case in " + SmpcDetailActivity.class.getSimpleName() + ".java " +
                            "getContent() switch statement. Check if there are missing chapter cases."
                    ));
                    result = drug.spc.dosing;
                    break;
            }

            return result;
        }

        /**
         * Label used only for the chapter parameter of the share analytics event; the unknown-key
         * fallback is the dosing label, as in the other two switches.
         */
        public static String getChapterAnalyticsString(@NonNull Context context, @NonNull String chapter) {
            @NonNull final String result;

            switch (chapter) {
                case "indications":
                    result = context.getString(R.string.Analytics_Label_Indication);
                    break;
                case "dosing":
                    result = context.getString(R.string.Analytics_Label_Dosing);
                    break;
                case "warnings":
                    result = context.getString(R.string.Analytics_Label_Warnings);
                    break;
                case "interactions":
                    result = context.getString(R.string.Analytics_Label_Interactions);
                    break;
                case "contraindications":
                    result = context.getString(R.string.Analytics_Label_Contraindications);
                    break;
                case "pregnancy":
                    result = context.getString(R.string.Analytics_Label_Pregnancy);
                    break;
                case "undesirable":
                    result = context.getString(R.string.Analytics_Label_Undesirable_Effects);
                    break;
                case "driving":
                    result = context.getString(R.string.Analytics_Label_Driving);
                    break;
                case "overdose":
                    result = context.getString(R.string.Analytics_Label_Overdose);
                    break;
                case "pharmacodynamic":
                    result = context.getString(R.string.Analytics_Label_Pharmacodynamic);
                    break;
                case "pharmacokinetic":
                    result = context.getString(R.string.Analytics_Label_Pharmacokinetic);
                    break;
                default:
                    CrashAnalytics.logException(new InvalidParameterException(
                        "Used default case in " + SmpcDetailActivity.class.getSimpleName() + ".java " +
                            "getChapterAnalyticsString() switch statement. Check if there are missing chapter cases."
                    ));
                    result = context.getString(R.string.Analytics_Label_Dosing);
                    break;
            }

            return result;
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            // Casts the host to AppCompatActivity, so the fragment may only be attached to such an
            // activity; onDetach undoes the up arrow set here.
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Without arguments every field stays null, and the later HTML building dereferences
            // mDrug.
            Bundle bundle = getArguments();

            if (bundle != null) {
                String drugUUID = bundle.getString(DRUG_UUID);

                // Looks the drug up by UUID through databaseHelperWrapper; title and text are
                // derived once here rather than on each view creation.
                mDrug = DrugUtil.Companion.getDrug(databaseHelperWrapper.getDatabaseHelper(), drugUUID);

                mToolId = bundle.getString(TOOL_ID);
                mToolTitle = bundle.getString(TOOL_TITLE);
                mSmpcChapter = bundle.getString(SMPC_CHAPTER);
                mTitle = getTitle(getContext(), mSmpcChapter);
                mText = getContent(mDrug, mSmpcChapter);
            }
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            // A null container means there is nowhere to place a view, so none is built and no
            // menu is registered.
            if (container == null) {
                return null;
            }

            // Devices without the WebView feature get a dialog pointing to the store page and a
            // logged MissingDependencyException instead of content.
            boolean isWebViewAvailable = requireContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_WEBVIEW);

            if (isWebViewAvailable == false) {
                AlertDialog alertDialog = createMissingWebViewDialog();
                showAlertDialog(alertDialog);
                CrashAnalytics.logException(new MissingDependencyException("User is missing WebView"));
                return null;
            }

            // Bound to the view lifecycle at RESUMED, so the menu items appear only while the view
            // is resumed and go away with the view.
            menuProvider = createMenuProvider();
            requireActivity().addMenuProvider(menuProvider, getViewLifecycleOwner(), Lifecycle.State.RESUMED);

            WebView webView = (WebView) inflater.inflate(R.layout.component_web_view, container, false);
            // Every tapped link goes to UrlUtil.handleUrl, and its boolean is returned: true keeps
            // the WebView from loading the URL itself.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    Uri uri = request.getUrl();
                    // A link without a "from" parameter is counted as a tool click from the
                    // chapter text, then tagged before handling. For example, a link ending in
                    // "/tool/abc" logs tool "abc" and is passed on with a "from" parameter set to
                    // the SPC reference label. The tool card's own link already carries from=SmPC,
                    // so its taps skip this event.
                    if (TextUtils.isEmpty(uri.getQueryParameter("from"))) {
                        HashMap<String, String> analyticsParams = new HashMap<>();
                        analyticsParams.put(getString(R.string.Analytics_Param_Drug), mDrug.registeredName);
                        analyticsParams.put(getString(R.string.Analytics_Param_Tool), uri.getLastPathSegment());
                        analyticsParams.put(getString(R.string.Analytics_Param_Url), uri.toString());
                        analyticsUtil.sendEvent(getString(R.string.Analytics_Event_SPC_Tool_Clicked), analyticsParams);
                        Uri newUri = uri.buildUpon().appendQueryParameter("from", getString(R.string.Analytics_Param_SPC_Reference)).build();
                        return UrlUtil.Companion.handleUrl(requireContext(), newUri.toString());
                    } else {
                        return UrlUtil.Companion.handleUrl(requireContext(), uri.toString());
                    }
                }
            });
            webView.getSettings().setDefaultTextEncodingName("utf-8");
            // The page goes in as base64 so that characters such as '#' or '%' in the HTML are not
            // read as URL syntax by loadData; the MIME type declares UTF-8 to match.
            String htmlToDisplay = Base64.encodeToString(getStyledHtml(mText).getBytes(), Base64.NO_PADDING);
            webView.loadData(htmlToDisplay, "text/html; charset=UTF-8", "base64");
            webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
            return webView;
        }

        @Override
        public void onDestroyView() {
            // Removes the provider explicitly as well as through the view lifecycle binding; it is
            // null when onCreateView returned early.
            super.onDestroyView();
            if (menuProvider != null) {
                requireActivity().removeMenuProvider(menuProvider);
            }
        }

        @Override
        public void onDetach() {
            super.onDetach();
            // Hides the up arrow again when leaving the host, pairing with onAttach.
            ActionBar actionBar = ((AppCompatActivity) getActivity())
                .getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(false);
            }
        }

        @Override
        public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            // onViewCreated runs only when onCreateView returned a view. In single-pane layouts
            // the activity already set its title from the chapter, so the fragment sets the action
            // bar title only when the MULTIPLE_PANES resource is true.
            mIsMultiPane = getResources().getBoolean(R.bool.MULTIPLE_PANES);

            AppCompatActivity activity = (AppCompatActivity) getActivity();

            if (mIsMultiPane && activity != null && activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().setTitle(mTitle);
            }
        }

        /**
         * Static form of the install handler with the fragment passed explicitly; it forwards both
         * dialog arguments unchanged.
         */
        public static void onInstallWebViewClicked(SmpcDetailFragment fragment, DialogInterface dialog, int which) {
            fragment.openWebViewInstallPage(dialog, which);
        }

        /**
         * Both dialog arguments are ignored; it starts an ACTION_VIEW intent for the WebView
         * package's store page.
         */
        private void openWebViewInstallPage(DialogInterface dialog, int which) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.webview"));
            startActivity(intent);
        }

        /**
         * Builds a complete HTML document: a head whose CSS uses theme colours converted to RGBA
         * strings, then a body holding the tool card, the disclaimer and the chapter text in that
         * order. The text is appended unescaped, so any markup in it renders as HTML. Colours are
         * resolved on every call, so the page follows the current theme each time the view is
         * created.
         */
        private String getStyledHtml(String text) {
            ColorUtil.Companion colorUtil = ColorUtil.Companion;
            String bgColor = colorUtil.colorToRGBA(requireContext(), R.color.error_bg);
            String colorError = colorUtil.colorToRGBA(requireContext(), R.color.colorError);
            String subdued = colorUtil.colorToRGBA(requireContext(), R.color.colorInteractive);
            String toolBackground = colorUtil.colorToRGBA(requireContext(), R.color.colorInteractiveElementBackground);

            StringBuilder textBuilder = new StringBuilder();

            // Disclaimer
            textBuilder.append("<head>")
                .append(
                    "<style type=\"text/css\">"
                )
                .append(
                    ".exclamation-mark {" +
                        "padding: 12px 12px 4px 16px;" +
                        "font-size: 16px;" +
                        "line-height: 1.5;" +
                        "}"
                )
                .append(
                    ".exclamation-mark:before {" +
                        "content: '\\0021';" +
                        "font-weight: bold;" +
                        "height: 22px;" +
                        "width: 22px;" +
                        "display: block;" +
                        "border: 2px solid " + colorError + ";" +
                        "border-radius: 50%;" +
                        "text-align: center;" +
                        "background: " + bgColor + ";" +
                        "color: " + colorError + ";" +
                        "float: left;" +
                        "}"
                )
                // Drug Tool
                .append(
                    ".drug-tool-link {" +
                        "background-color:" + toolBackground + " ;" +
                        "color:" + subdued + ";" +
                        "text-decoration: none;" +
                        "border-radius: 8px;" +
                        "padding: 0px 8px 0px 8px;" +
                        "}"
                )
                // Generic style
                .append(
                    "body { font-family: sans-serif; font-size: 16px; padding: 10px 8px 10px 8px; }" +
                        "ol, ul, il { margin-left: -20px; }" +
                        "table { border-collapse:collapse; margin: 5px 0 20px 0; }" +
                        "table, th, td { border: 1px solid black; font-size: 16px; }" +
                        "td { vertical-align: top; }"
                )
                .append(addDarkModeSupport())
                .append("</style>")
                .append("</head>")
                .append("<body>")
                .append(
                    getDosingTool()
                )
                .append(
                    addDisclaimerWithStyle()
                )
                .append(text)
                .append("</body>");

            return textBuilder.toString();
        }

        /**
         * A null or empty disclaimer adds nothing. Otherwise it builds a borderless two-row table
         * on the error background: the first row carries the exclamation-mark icon styled in the
         * head CSS, the second the disclaimer text at 14px.
         */
        private String addDisclaimerWithStyle() {
            if (TextUtils.isEmpty(mDrug.spc.disclaimer)) {
                return "";
            }

            ColorUtil.Companion colorUtil = ColorUtil.Companion;
            String bgColor = colorUtil.colorToRGBA(requireContext(), R.color.error_bg);
            String colorError = colorUtil.colorToRGBA(requireContext(), R.color.colorError);

            return "<table " +
                "style=\"" +
                "background-color: " + bgColor + ";" +
                " border-radius: 12px;" +
                " border: none;" +
                " font-size: 14px;" +
                "\"" +
                "<tr>" +
                "<td class=\"exclamation-mark\" " +
                "style=\"color: " + colorError + ";" +
                " border: none;" +
                " vertical-align: middle;" +
                " horizontal-align: middle;" +
                "\"></td>" +
                "</tr>" +
                "<tr>" +
                "<td style=\"" +
                "padding: 4px " +
                "16px " +
                "12px " +
                "16px;" +
                " border: none; " +
                "font-size: 14px;" +
                "\"> " +
                mDrug.spc.disclaimer +
                "</td>" +
                "</tr>" +
                "</table>";
        }

        /**
         * Needs both a tool id and a title; if either is null or empty, no card is added.
         */
        private String getDosingTool() {
            if (TextUtils.isEmpty(mToolId) || TextUtils.isEmpty(mToolTitle)) {
                return "";
            }

            ColorUtil.Companion colorUtil = ColorUtil.Companion;

            String interactive = colorUtil.colorToRGBA(requireContext(), R.color.colorInteractive);
            String bgColor = colorUtil.colorToRGBA(requireContext(), R.color.colorBackgroundSecondary);
            String subdued = colorUtil.colorToRGBA(requireContext(), R.color.colorForeground);

            StringBuilder textBuilder = new StringBuilder();

            // The link uses the WIDGET_SCHEME scheme with host "tool" and the tool id as path,
            // plus resetStack=0, from=SmPC and the drug name. For tool id "x1" the href starts
            // with "<scheme>://tool/x1?resetStack=0&from=SmPC". The card is a full-width table
            // with a 29-pixel icon cell, the tool title, and a narrow right cell with the
            // uppercase Open label.
            textBuilder.append("<a href=\"")
                .append(getString(R.string.WIDGET_SCHEME))
                .append("://")
                .append("tool")
                .append("/")
                .append(mToolId)
                .append("?resetStack=0&from=SmPC&drug= ")
                .append(mDrug.registeredName)
                .append("\" ")
                .append("style=\"")
                .append("display: block; ")
                .append("text-decoration: none; ")
                .append("user-select: none; ")
                .append("-webkit-tap-highlight-color: rgba(255, 255, 255, 0); ")
                .append("color: ").append(subdued).append(";\"").append(">")
                .append("<table ")
                .append("border=\"0\" ")
                .append("cellpadding=\"0\" ")
                .append("cellspacing=\"0\" ")
                .append("style=\"")
                .append("left: 16px; right: 16px; ")
                .append("padding: 8px 10px 8px 10px; ")
                .append("background-color: ").append(bgColor).append("; ")
                .append("border-radius: 8px; ")
                .append("border: 0; border-collapse: inherit;\" ")
                .append("width=\"100%\"")
                .append(">")
                .append("<tbody>")
                .append("<tr style=\"border: none; vertical-align: middle;\">")
                .append("<td ")
                .append("align=\"left\" ")
                .append("style=\"border: none; vertical-align: middle;\" ")
                .append("width=\"").append(29).append("\"")
                .append(">")
                .append("<img ")
                .append("style=\"padding: 0px 0px;\" ")
                .append("width=\"").append(29).append("\" ")
                .append("height=\"").append(29).append("\" ")
                .append("src=\"").append("data:image/svg+xml;base64,PHN2ZyBoZWlnaHQ9IjI5IiB2aWV3Qm94PSIwIDAgMjkgMjkiIHdpZHRoPSIyOSIgeG1sbnM9Imh0dHA6Ly93d3cudzMub3JnLzIwMDAvc3ZnIj48cGF0aCBkPSJtMCA3LjAwMTYwMTQ3YzAtMy44NjY4Nzc3MiAzLjEzMTA2MTY1LTcuMDAxNjAxNDcgNy4wMDE2MDE0Ny03LjAwMTYwMTQ3aDE0Ljk5Njc5NzAzYzMuODY2ODc3NyAwIDcuMDAxNjAxNSAzLjEzMTA2MTY1IDcuMDAxNjAxNSA3LjAwMTYwMTQ3djE0Ljk5Njc5NzAzYzAgMy44NjY4Nzc3LTMuMTMxMDYxNiA3LjAwMTYwMTUtNy4wMDE2MDE1IDcuMDAxNjAxNWgtMTQuOTk2Nzk3MDNjLTMuODY2ODc3NzIgMC03LjAwMTYwMTQ3LTMuMTMxMDYxNi03LjAwMTYwMTQ3LTcuMDAxNjAxNXptMjAuMjEzMyAyLjMyNzA1NDUzYy4xNDgyLS4xNDgyLjE0ODItLjM4OTEyIDAtLjUzNzMyLTEuMzMzMDQtMS4zMzMwNC0zLjUwMjg0LTEuMzMzMDQtNC44MzY2NCAwbC0xLjYxMTIgMS42MTE5NmMtLjE0ODk2LjE0ODk2LS4xNDg5Ni4zODk4OCAwIC41MzgwOC4wNzM3Mi4wNzQ0OC4xNzEuMTEwOTYuMjY4MjguMTEwOTZzLjE5NDU2LS4wMzY0OC4yNjkwNC0uMTEwOTZsMS42MTEyLTEuNjEyNzJjMS4wMzc0LTEuMDM3NCAyLjcyNTM2LTEuMDM3NCAzLjc2MiAwIC4xNDgyLjE0ODIuMzg5MTIuMTQ4Mi41MzczMiAwem0tNS45MTEyOCAxMS44MjMzMmMtMS43Nzg0IDEuNzc3NjQtNC42NzE3MiAxLjc3NzY0LTYuNDQ5MzYgMC0xLjc3ODQtMS43Nzc2NC0xLjc3ODQtNC42NzA5NiAwLTYuNDQ5MzZsMy4yMjM5Mi0zLjIyNDY4IDYuNDQ5MzYgNi40NDkzNnptNy41MjMyNC0xMy45NzI2Yy0xLjAwMDkyLTEuMDAwOTItMi4zMzctMS41NTE5Mi0zLjc2Mi0xLjU1MTkycy0yLjc2MTA4LjU1MS0zLjc2MTI0IDEuNTUxOTJsLTMuMjcxMDQgMy4yNzEwNC0uMDAwNzYuMDAwNzYtMy43MTQ4OCAzLjcxNDEyYy0yLjA3NDA0IDIuMDc0OC0yLjA3NDA0IDUuNDQ5MiAwIDcuNTI0IDEuMDM3NCAxLjAzNzQgMi4zOTkzMiAxLjU1NTcyIDMuNzYyIDEuNTU1NzIgMS4zNjE5MiAwIDIuNzI0Ni0uNTE5MDggMy43NjItMS41NTU3MmwzLjYwMzkyLTMuNjA0NjhoLjAwMDc2bDMuMzgxMjQtMy4zODJjMi4wNzQ4LTIuMDc0MDQgMi4wNzQ4LTUuNDQ5MiAwLTcuNTIzMjR6IiBmaWxsPSIjZmY5ODAwIiBmaWxsLXJ1bGU9ImV2ZW5vZGQiLz48L3N2Zz4=").append("\"")
                .append(" /> ")
                .append("</td>")
                .append("<td class=\"title\" ")
                .append("style=\"vertical-align: middle; border: none; font: -apple-system-headline; font-family: -apple-system, system-ui, Roboto, sans-serif; ")
                .append("color: ").append(subdued).append("; ")
                .append("padding: 0px 12px\"")
                .append(">")
                .append(mToolTitle)
                .append("</td>")
                .append("<td align=\"right\" style=\"border: none; vertical-align: middle;\"")
                .append(" width=\"1\"")
                .append(">")
                .append("<span class=\"open-cta\" ")
                .append("style=\"")
                .append("font-size: 14px; font: -apple-system-caption1; font-family: -apple-system, system-ui, Roboto, sans-serif; ")
                .append("background-color: ").append(interactive).append("; ")
                .append("border-radius: 100px; ")
                .append("color: white; ")
                .append("text-transform: uppercase; ")
                .append("padding: 8px 16px; ")
                .append("display: block;")
                .append("\"")
                .append(">").append(getString(R.string.buttonOpen))
                .append("</span>")
                .append("</td>")
                .append("</tr>")
                .append("</tbody>")
                .append("</table>")
                .append("</a>");

            return textBuilder.toString();
        }

        private String addDarkModeSupport() {
            // The dark colours are added only when the app is in dark mode, and even then only
            // apply if the WebView reports a dark colour scheme; in light mode the default black
            // table borders stay.
            if (ThemeUtils.Companion.isDarkMode(requireContext())) {
                ColorUtil.Companion colorUtil = ColorUtil.Companion;
                String link = colorUtil.colorToRGBA(requireContext(), R.color.colorInteractive);
                String backgroundColor = colorUtil.colorToRGBA(requireContext(), R.color.colorBackground);
                String foregroundColor = colorUtil.colorToRGBA(requireContext(), R.color.colorForeground);

                return "@media (prefers-color-scheme: dark) {" +
                    "body { background-color: " + backgroundColor + "; color: " + foregroundColor + "; }" +
                    "table, th, td { border: 1px solid " + foregroundColor + ";}" +
                    "a { color: " + link + ";}" +
                    "}";
            } else {
                return "";
            }
        }

        private AlertDialog createMissingWebViewDialog() {
            // A cancelable dialog with a single positive button that opens the WebView store page;
            // the message text is fixed in English.
            final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
            builder.setMessage("Missing WebView install it from Play Store");
            builder.setPositiveButton("Play store", this::openWebViewInstallPage);
            builder.setCancelable(true);
            return builder.create();
        }

        private MenuProvider createMenuProvider() {
            // Handles only up and share; returning false for any other item leaves it to other
            // handlers.
            return new MenuProvider() {

                @Override
                public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                    menuInflater.inflate(R.menu.menu_smpc_detail, menu);
                }

                @Override
                public boolean onMenuItemSelected(@NonNull MenuItem item) {
                    switch (item.getItemId()) {
                        case android.R.id.home:
                            // Up goes through the back dispatcher, so any registered back
                            // callbacks run before the activity finishes.
                            requireActivity().getOnBackPressedDispatcher().onBackPressed();
                            return true;
                        case R.id.action_share:
                            // The link is built from the drug's registered name and id plus the
                            // lowercased chapter key.
                            Uri shareUrl = UrlUtil.Companion.createDrugWebLink(
                                requireContext(),
                                mDrug.registeredName,
                                mDrug.id,
                                mSmpcChapter.toLowerCase()
                            );
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            shareIntent.putExtra(Intent.EXTRA_TEXT, shareUrl.toString());
                            shareIntent.setType("text/plain");
                            // A chooser with no title lets the user pick the receiving app each
                            // time.
                            Intent shareIntentChooser = Intent.createChooser(shareIntent, null);
                            startActivity(shareIntentChooser);

                            // The event is sent after startActivity, so it is logged once the
                            // chooser has been started, not after anything is actually shared.
                            HashMap<String, String> analyticsParams = new HashMap<>();
                            analyticsParams.put(
                                getString(R.string.Analytics_Param_Chapter),
                                getChapterAnalyticsString(getContext(), mSmpcChapter)
                            );
                            analyticsParams.put(getString(R.string.Analytics_Param_Share_Drug), mDrug.registeredName);
                            analyticsUtil.sendEvent(getString(R.string.Analytics_Event_Share_Drug_SPC), analyticsParams);

                            return true;
                    }
                    return false;
                }
            };
        }
    }
}
