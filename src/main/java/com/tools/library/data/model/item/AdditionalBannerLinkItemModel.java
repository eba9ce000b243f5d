/*
 * Card item that shows an additional link for an ad and, on click, logs an analytics event and
 * pushes the link's Uri to DownloadPDFSubject. The object serves as its own view model, is never
 * hidden and carries no visibility filters, so the filter and hidden setters are no-ops. Its
 * rounded-corner position is observable through data binding, starting at NONE until the owner
 * sets it.
 */
package com.tools.library.data.model.item;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.tools.library.R;
import com.tools.library.BR;
import com.tools.library.app.rx_subjects.DownloadPDFSubject;
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject;
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent;
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition;
import com.tools.library.utils.NetworkUtil;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AdditionalBannerLinkItemModel extends BaseObservable implements IItemModel, IItemViewModel, ICardBackground {

    private String id;
    private String additionalLinkTitle;
    private String additionalLinkUrl;
    /**
     * Null until setSectionId is called; the constructor does not take it.
     */
    private String sectionId;
    private int adId;
    private String adTitle;

    private ItemRoundedCornerPosition roundedCornerPosition;

    public AdditionalBannerLinkItemModel(@NonNull String id, String additionalLinkTitle, String additionalLinkUrl, int adId, @NonNull String adTitle) {
        this.id = id;
        this.adId = adId;
        this.adTitle = adTitle;
        this.additionalLinkTitle = additionalLinkTitle;
        this.additionalLinkUrl = additionalLinkUrl;
        this.roundedCornerPosition = ItemRoundedCornerPosition.NONE;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public List<HashMap<String, Object>> getItemVisibleOn() {
        // Always null: this card has no item visibility filters.
        return null;
    }

    @Override
    @Bindable
    public @NotNull ItemRoundedCornerPosition getRoundedCornerPosition() {
        return roundedCornerPosition;
    }

    @Override
    public String getSectionId() {
        return sectionId;
    }

    @Override
    public List<HashMap<String, Object>> getSectionVisibleOn() {
        return null;
    }

    public String getTitle() {
        return additionalLinkTitle;
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener answerChangedListener) {
        // Returns this instance rather than a new one, so every caller shares the same object and
        // its state.
        return this;
    }

    /**
     * Without a network only a long toast is shown, and nothing at all happens when the URL is
     * null or empty. Otherwise the analytics event is sent before the link, both through app-wide
     * singleton subjects.
     */
    public void onClickListener(View view) {
        Context context = view.getContext();

        if (!NetworkUtil.Companion.isNetworkAvailable(context)) {
            Toast.makeText(context, R.string.no_connection, Toast.LENGTH_LONG).show();
        } else {
            if (!TextUtils.isEmpty(this.additionalLinkUrl)) {
                HashMap<String, String> params = new HashMap<>();
                // adId is sent as text, for example 42 becomes "42"; unlike BannerItemModel, the
                // URL itself is also included in the parameters.
                params.put(context.getString(R.string.f_id), Integer.toString(this.adId));
                params.put(context.getString(R.string.f_title), this.adTitle);
                params.put(context.getString(R.string.f_ad_type), context.getString(R.string.f_ad_tool));
                params.put(context.getString(R.string.f_url), this.additionalLinkUrl);
                SendToolAnalyticsEvent event = new SendToolAnalyticsEvent(context.getString(R.string.f_open_additional_ad_link), params);
                ToolAnalyticsSubject.getInstance().send(event);

                // The URL is passed as parsed, with no extra query parameter added.
                DownloadPDFSubject.getInstance().send(Uri.parse(this.additionalLinkUrl));
            }
        }
    }

    @Override
    public void setIsHidden(boolean isHidden) {
        // Cards are never hidden
    }

    @Override
    public void setItemVisibleOn(List<HashMap<String, Object>> itemFilters) {
        // does nothing
    }

    @Override
    public void setRoundedCornerPosition(@NotNull ItemRoundedCornerPosition roundedCornerPosition) {
        this.roundedCornerPosition = roundedCornerPosition;
        // Notifying the roundedCornerPosition property makes bound views re-read
        // getRoundedCornerPosition and redraw the corners.
        notifyPropertyChanged(com.tools.library.BR.roundedCornerPosition);
    }

    @Override
    public void setSectionId(@NotNull String sectionId) {
        this.sectionId = sectionId;
    }

    @Override
    public void setSectionVisibleOn(List<HashMap<String, Object>> sectionFilters) {
        // does nothing
    }
}
