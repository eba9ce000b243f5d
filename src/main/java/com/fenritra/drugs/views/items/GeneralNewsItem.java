/*
 * Wraps a NewsItem as a list row and decides what a tap on it does. onNewsItemClicked reads the
 * item's behaviour and maps its action through NewsAction. A link story opens its URL, inside the
 * app when it uses the deep-link scheme and otherwise in a custom tab. A detail story first passes
 * its HTML through addHeaderView, which injects dark-mode CSS and a title, subtitle and category
 * header, and then shows it in a fragment on tablets or a new HtmlViewActivity on phones.
 * compareItems matches rows by news id, and compareContents matches them by their displayed
 * fields.
 */
package com.fenritra.drugs.views.items;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.fenritra.drugs.R;
import com.fenritra.drugs.activities.HtmlViewActivity;
import com.fenritra.drugs.app.analytics.CrashAnalytics;
import com.fenritra.drugs.network.NewsAction;
import com.fenritra.drugs.network.entity.NewsItem;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.ColorUtil;
import com.fenritra.drugs.utils.ThemeUtils;
import com.fenritra.drugs.utils.UserUtil;
import com.fenritra.drugs.views.AbsNewsItem;
import com.tools.library.app.CustomTabs;
import com.tools.library.utils.StringUtil;

import java.util.HashMap;

public class GeneralNewsItem extends AbsNewsItem {

  public GeneralNewsItem(@NonNull NewsItem newsItem) {
    super(newsItem);
  }

  /**
   * Yields a CSS block only in dark mode and an empty string otherwise. Each app colour is turned
   * into an rgba string, and !important lets these rules override the page's own. The block sits
   * inside a prefers-color-scheme: dark media query, so the rules apply only where the rendering
   * view reports a dark scheme.
   */
  private static String addDarkModeSupport(Context context) {
    if (ThemeUtils.Companion.isDarkMode(context)) return "@media (prefers-color-scheme: dark) {" +
        ".subtitle { color: " +
        ColorUtil.Companion.colorToRGBA(context, R.color.grey_200) + " !important; }" +
        "body { background-color: " +
        ColorUtil.Companion.colorToRGBA(context, R.color.secondary_darkmode) +
        "; color: " +
        ColorUtil.Companion.colorToRGBA(context, R.color.grey_00) + " !important; }" +
        "article { background-color: " +
        ColorUtil.Companion.colorToRGBA(context, R.color.secondary_darkmode) +
        "; color: " +
        ColorUtil.Companion.colorToRGBA(context, R.color.grey_00) + " !important; }" +
        "table, th, td { border: 1px solid " +
        ColorUtil.Companion.colorToRGBA(context, R.color.grey_00) + " !important;}" +
        "a { color: " +
        ColorUtil.Companion.colorToRGBA(context, R.color.grey_400) + " !important;}"
        + "}";

    return "";
  }

  @NonNull
  private static String addHeaderView(Context context, @NonNull String html, @NonNull NewsItem newsItem) {
    // The CSS goes directly after the opening tag of the last <style> block, so
    // "<style>p{}</style>" becomes "<style>@media …p{}</style>". HTML without a <style> tag gets
    // no dark-mode rules.
    if (html.lastIndexOf("<style>") != -1) {
      StringBuilder style = new StringBuilder(html);
      style.insert(html.lastIndexOf("<style>") + "<style>".length(), addDarkModeSupport(context));
      html = style.toString();
    }

    // String.replace rewrites every "<article>", so each article gets its own header: an h1 title,
    // an h2 subtitle and a category banner with the category background colour. A null view skips
    // the header entirely, and a null or empty subtitle becomes "".
    if (html.contains("<article>") && newsItem.getView() != null) {
      html = html.replace("<article>",
          String.format(
              "<article>" +
                  "<h1 style=\"font-size: 22px; margin: 10px 0px 5px 0px;\">%1$s</h1>\n" +
                  "<h2 style=\"font-size: 18px; font-weight: normal; margin: 5px 0px; color: " +
                      ColorUtil.Companion.colorToRGBA(context, R.color.grey_200) + ";\">%2$s</h2>\n" +
                  "<div style=\"font-size: 14px; margin: 10px -20px; padding: 1px 20px 0px 20px; background-color:%3$s; color: " +
                      ColorUtil.Companion.colorToRGBA(context, R.color.grey_00) + "; line-height: 36px;\">%4$s</div>",
              newsItem.getView().getTitle(),
              TextUtils.isEmpty(newsItem.getView().getSubtitle()) ? "" : newsItem.getView().getSubtitle(),
              newsItem.getView().getCategoryBackground(),
              newsItem.getView().getCategoryTitle()
          ));
    }

    return html;
  }

  public static void onNewsItemClicked(
      @NonNull final FragmentActivity activity,
      @NonNull final GeneralNewsItem item
  )  {
    // The tablet flag is read up front and only matters for DETAIL_STORY, where it picks an
    // in-place fragment over a new activity.
    boolean tabletSize = activity.getResources().getBoolean(R.bool.isTablet);
    if (item.getBehaviour() == null) return;

    final NewsAction action = NewsAction.forValue(item.getBehaviour().getAction());

    // A missing behaviour or an action that NewsAction cannot map ends here, and no analytics
    // event is sent in these cases.
    if(action == null) return;

    switch (action) {
      case LINK_STORY:
        String url = item.getBehaviour().getUrl();
        // A null or empty URL opens nothing, but the analytics event below is still sent.
        if(!TextUtils.isEmpty(url)){
          // Placeholders are filled before the scheme check, so the filled URL decides the route.
          url = UserUtil.fillPlaceholdersWithUserInfo(activity, url);
          Intent intent = new Intent();
          String deepLinkScheme = activity.getString(R.string.deep_link_scheme);
          // A deep-link URL becomes an implicit intent limited to this app's package. If no
          // activity matches, startActivity throws; the exception is caught and logged, so the tap
          // does not crash. Any other URL opens in a custom tab with the access token appended.
          if(url.startsWith(deepLinkScheme)){
            intent.setData(Uri.parse(url));
            intent.setPackage(activity.getPackageName());
            try {
              activity.startActivity(intent);
            } catch (Exception e){
              e.printStackTrace();
              CrashAnalytics.logException(e);
            }
          }
          else
            CustomTabs.openTab(activity, UserUtil.appendAccessTokenToUrl(activity, Uri.parse(url)), null);
        }
        break;
      case DETAIL_STORY:
        // This title is only used on tablets; the phone branch passes a fixed string resource as
        // its title instead.
        String title = item.getView().getTitle();
        // Placeholders are filled before the header is injected, so the header's title and
        // category text are never put through placeholder substitution.
        String html = UserUtil.fillPlaceholdersWithUserInfo(activity, item.getBehaviour().getContent());
        html = addHeaderView(activity, html, item.getNewsItem());

        if (tabletSize) {
          final HtmlViewActivity.HtmlViewFragment htmlViewFragment =
              HtmlViewActivity.HtmlViewFragment.newInstance(title, html);
          FragmentManager fm = activity.getSupportFragmentManager();
          // Popping the whole back stack inclusively first keeps at most one detail fragment
          // stacked in the container. addToBackStack then lets the back button remove it.
          fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
          FragmentTransaction fragmentTransaction = fm.beginTransaction();
          fragmentTransaction.replace(R.id.container, htmlViewFragment, "HtmlViewActivity");
          fragmentTransaction.addToBackStack(null);
          fragmentTransaction.commit();
        } else {
          Intent intent = new Intent(activity, HtmlViewActivity.class);
          intent.putExtra("title", activity.getString(R.string.fachinfo_dialog_title));
          intent.putExtra("html", html);
          activity.startActivity(intent);
        }
        break;
    }

    // Sent after both handled actions and after any mapped action the switch does not match, keyed
    // by the news id and the title.
    HashMap<String, String> params = new HashMap<>();
    params.put(activity.getString(R.string.param_item_id), Integer.toString(item.getNewsItem().getId()));
    params.put(activity.getString(R.string.param_item_name), item.getNewsItem().getView().getTitle());
    AnalyticsUtil.getInstance(activity).sendEvent(activity.getString(R.string.event_news_item_opened), params);
  }

  public static int getLayout() {
    return R.layout.item_general_news;
  }

  /**
   * Category text is compared with equals, while the four view strings go through
   * StringUtil.compare. The badge colour must be the same int.
   */
  public boolean compareContents(GeneralNewsItem item) {
    return this.getCategoryText().equals(item.getCategoryText())
        && StringUtil.compare(this.getNewsItem().getView().getSubtitle(), item.getNewsItem().getView().getSubtitle())
        && StringUtil.compare(this.getNewsItem().getView().getTitle(), item.getNewsItem().getView().getTitle())
        && StringUtil.compare(this.getNewsItem().getView().getCategoryBackground(), item.getNewsItem().getView().getCategoryBackground())
        && StringUtil.compare(this.getNewsItem().getView().getCategoryIcon(), item.getNewsItem().getView().getCategoryIcon())
        && this.getSponsoredBadgeTextColor() == item.getSponsoredBadgeTextColor();
  }

  /**
   * Two rows count as the same item when their news ids match, even if their contents differ.
   */
  public boolean compareItems(GeneralNewsItem item) {
    return this.getNewsItem().getId() == item.getNewsItem().getId();
  }
}
