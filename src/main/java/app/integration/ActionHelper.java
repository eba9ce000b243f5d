/*
 * Gathers many small, unrelated callback implementations in one class, so that one object can be
 * passed to whichever interface a caller needs. It covers drawing a straight Path, creating an
 * analytics component, padding a view for window insets, summarising a text preference, feeding an
 * asset slice to media readers, keeping a CardView's shadow padding in step with its elevation,
 * and parsing a settings JSON into SettingsData with defaults. The type chosen at construction
 * only affects toString.
 */
package app.integration;

import android.content.res.AssetFileDescriptor;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import callbacks.Action;

import cardhost.CardHost;

import cardshape.CardShadowMath;
import cardshape.RoundedBackground;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import components.ComponentFactory;

import decode.ScaleProvider;

import features.FeatureFlags;

import func.UnaryCall;

import hooks.HookRegistry;

import insets.InsetsListener;
import insets.RelativePadding;

import java.io.IOException;
import java.io.Serializable;
import java.util.WeakHashMap;

import lookup.ComponentLookup;

import media.MediaInitializer;

import org.json.JSONException;
import org.json.JSONObject;

import prefs.SummaryProvider;

import reactive.Operator;

import results.ResultListener;

import sessions.SessionSettings;

import settings.SettingsData;
import settings.SettingsParser;

import tasks.PendingTask;
import tasks.SuccessContinuation;

import viewcompat.ViewCompatRegistry;
import viewcompat.WindowInsetsData;

public class ActionHelper implements Action, MediaInitializer, ComponentFactory, InsetsListener, SummaryProvider, SuccessContinuation, ResultListener, SettingsParser, UnaryCall, ScaleProvider {
    public static ActionHelper instance;
    /**
     * Variant selector. Only 0 has its own name in toString.
     */
    public final int type;

    public ActionHelper(int i) {
        this.type = i;
    }

    /**
     * Builds an open Path with a single straight segment from the start point to the end point.
     */
    public static Path createLinePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    @Override
    public Object create(ComponentLookup container) {
        // Delegates creation to AnalyticsConnectorRegistrar and passes on the container.
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    @Override
    public WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets, RelativePadding padding) {
        // The padding object is changed in place: the bottom inset is added to the existing bottom
        // padding rather than replacing it.
        padding.bottom = insets.getBottom() + padding.bottom;
        WeakHashMap viewTags = ViewCompatRegistry.VIEW_TAGS;
        // Layout direction 1 is right-to-left, so the insets swap roles. For example, in RTL with
        // left 10 and right 20, start grows by 20 and end grows by 10.
        boolean isRtl = view.getLayoutDirection() == 1;
        int left = insets.getLeft();
        int right = insets.getRight();
        padding.start += isRtl ? right : left;
        padding.end += isRtl ? left : right;
        // Relative padding is applied so that start and end follow the layout direction. The
        // insets are returned unconsumed.
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
        return insets;
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        // Only an EditTextPreference is accepted; any other Preference throws ClassCastException,
        // and a null one fails on getClass.
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        editTextPreference.getClass();
        String text = editTextPreference.getText();
        // Null or empty text falls back to a fixed string resource; otherwise the entered text
        // itself is the summary.
        return TextUtils.isEmpty(text) ? editTextPreference.a.getString(2131952801) : text;
    }

    @Override
    public Object call(Object obj) {
        Operator operator = (Operator) obj;
        // The hook is only null-checked, and the operator is returned unchanged.
        HookRegistry.INSTANCE.getObservableHook().getClass();
        return operator;
    }

    /**
     * Always 1, whatever the width and height.
     */
    public float getScale(float width, float height) {
        return 1.0f;
    }

    @Override
    public void initializeExtractor(MediaExtractor mediaExtractor, Object obj) throws IOException {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        // The start offset and length are passed along with the descriptor because an asset
        // descriptor can point into a larger file, and only that slice must be read.
        mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public void onResult(int i, Serializable serializable) {
    }

    /**
     * The background is rebuilt only when the elevation or either inset flag actually changed,
     * which avoids needless redraws. Padding is recomputed on every call.
     */
    public void setCardElevation(CardHost host, float elevation) {
        RoundedBackground background = (RoundedBackground) ((Drawable) host.cardBackground);
        CardView cardView = (CardView) host.cardView;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        if (elevation != background.elevation || background.insetForPadding != useCompatPadding || background.insetForRadius != preventCornerOverlap) {
            background.elevation = elevation;
            background.insetForPadding = useCompatPadding;
            background.insetForRadius = preventCornerOverlap;
            // The new values are stored before updateBounds so that the bounds use them;
            // invalidateSelf then asks for a redraw.
            background.updateBounds(null);
            background.invalidateSelf();
        }
        updatePadding(host);
    }

    public void updatePadding(CardHost host) {
        // Without compat padding the shadow gets no reserved space, so all four sides are zero.
        if (!((CardView) host.cardView).getUseCompatPadding()) {
            host.setShadowPadding(0, 0, 0, 0);
            return;
        }
        float elevation = ((RoundedBackground) ((Drawable) host.cardBackground)).elevation;
        float radius = ((RoundedBackground) ((Drawable) host.cardBackground)).radius;
        CardView cardView = (CardView) host.cardView;
        // Shadow extents are rounded up so that a fractional pixel is never clipped; for example,
        // 3.2 becomes 4. Left and right share one value, and top and bottom share another.
        int horizontalPadding = (int) Math.ceil(CardShadowMath.calculateHorizontalPadding(elevation, radius, cardView.getPreventCornerOverlap()));
        int verticalPadding = (int) Math.ceil(CardShadowMath.calculateVerticalPadding(elevation, radius, cardView.getPreventCornerOverlap()));
        host.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    @Override
    public void initializeRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        // Reads the same slice as initializeExtractor.
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public PendingTask thenOnSuccess(Object obj) {
        // The incoming value is ignored, and the result is whatever d_2.s builds from
        // Boolean.TRUE.
        return com.bumptech.glide.d_2.s(Boolean.TRUE);
    }

    @Override
    public SettingsData parse(TitleConfirmListener titleConfirmListener, JSONObject jSONObject) throws JSONException {
        jSONObject.optInt("settings_version", 0);
        // Optional keys fall back to defaults: cache duration 3600 seconds, upload rate 10.0,
        // backoff base 1.2 and backoff step 60 seconds.
        int cacheDuration = jSONObject.optInt("cache_duration", 3600);
        double optDouble = jSONObject.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double optDouble2 = jSONObject.optDouble("on_demand_backoff_base", 1.2d);
        int optInt3 = jSONObject.optInt("on_demand_backoff_step_duration_seconds", 60);
        // Without a session object an empty JSONObject is queried, so max_custom_exception_events
        // still defaults to 8.
        SessionSettings sessionSettings = jSONObject.has("session") ? new SessionSettings(jSONObject.getJSONObject("session").optInt("max_custom_exception_events", 8)) : new SessionSettings(new JSONObject().optInt("max_custom_exception_events", 8));
        // Unlike the keys above, features is required: getJSONObject throws JSONException when it
        // is absent.
        JSONObject features = jSONObject.getJSONObject("features");
        // Defaults: collect_reports true, collect_anrs and collect_build_ids false.
        FeatureFlags featureFlags = new FeatureFlags(features.optBoolean("collect_reports", true), features.optBoolean("collect_anrs", false), features.optBoolean("collect_build_ids", false));
        // An explicit expires_at takes precedence. Otherwise expiry is now plus cache_duration in
        // milliseconds, so 3600 s gives now + 3,600,000 ms. Multiplying by 1000L keeps large
        // durations from overflowing int.
        return new SettingsData(jSONObject.has("expires_at") ? jSONObject.optLong("expires_at") : (cacheDuration * 1000L) + System.currentTimeMillis(), sessionSettings, featureFlags, optDouble, optDouble2, optInt3);
    }

    @Override
    public void run() {
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 0:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }
}
