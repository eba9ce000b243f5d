/*
 * Builds NewsContentManager objects for Dagger's generated graph from twelve injected providers.
 * Like the other factories here, the graph makes one instance through create and calls get for
 * each NewsContentManager it needs. get resolves every provider in constructor order and hands the
 * values to newInstance, which calls the constructor. One of those dependencies is a ToolsManager,
 * which ToolsManager_Factory in this package can build, so a get here may also run that factory's
 * get, depending on how the graph binds it. The factory caches nothing, and each get yields a new
 * NewsContentManager.
 */
package com.fenritra.drugs.app;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.contentProvider.AdContentProvider;
import com.fenritra.drugs.data.repository.CmeRepository;
import com.fenritra.drugs.data.repository.NewsRepository;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.RecentDrugsManager;
import com.fenritra.drugs.views.nextViews.DatabaseProgressNextView;
import com.fenritra.drugs.views.nextViews.DatabasePromptNextView;

public final class NewsContentManager_Factory implements Factory<NewsContentManager> {
    /**
     * Although named without the Provider suffix, this field is a Provider of AdContentProvider;
     * the content provider itself is only obtained when get calls it.
     */
    private final Provider<AdContentProvider> adContentProvider;
    private final Provider<CmeRepository> cmeRepositoryProvider;
    private final Provider<ConfigCatWrapper> configCatWrapperProvider;
    private final Provider<Context> contextProvider;
    private final Provider<DatabaseProgressNextView> databaseProgressNextViewProvider;
    private final Provider<DatabasePromptNextView> databasePromptNextViewProvider;
    private final Provider<FavoriteDrugsManager> favoriteDrugsManagerProvider;
    private final Provider<NewsRepository> newsRepositoryProvider;
    /**
     * PromotionManager and ToolsManager come from this same package, so they need no import.
     */
    private final Provider<PromotionManager> promotionManagerProvider;
    private final Provider<RecentDrugsManager> recentDrugsManagerProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<ToolsManager> toolsManagerProvider;

    /**
     * Parameter order matches the NewsContentManager constructor (context, news repository, CME
     * repository, preferences, tools manager, ConfigCat wrapper, ad content, the two database
     * next-views, promotion manager, favorite and recent drug managers) and differs from the field
     * order above. This constructor, create and newInstance must stay in that order together.
     */
    public NewsContentManager_Factory(Provider<Context> contextProvider, Provider<NewsRepository> newsRepositoryProvider, Provider<CmeRepository> cmeRepositoryProvider, Provider<SharedPreferences> preferencesProvider, Provider<ToolsManager> toolsManagerProvider, Provider<ConfigCatWrapper> configCatWrapperProvider, Provider<AdContentProvider> adContentProvider, Provider<DatabaseProgressNextView> databaseProgressNextViewProvider, Provider<DatabasePromptNextView> databasePromptNextViewProvider, Provider<PromotionManager> promotionManagerProvider, Provider<FavoriteDrugsManager> favoriteDrugsManagerProvider, Provider<RecentDrugsManager> recentDrugsManagerProvider) {
        this.contextProvider = contextProvider;
        this.newsRepositoryProvider = newsRepositoryProvider;
        this.cmeRepositoryProvider = cmeRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.toolsManagerProvider = toolsManagerProvider;
        this.configCatWrapperProvider = configCatWrapperProvider;
        this.adContentProvider = adContentProvider;
        this.databaseProgressNextViewProvider = databaseProgressNextViewProvider;
        this.databasePromptNextViewProvider = databasePromptNextViewProvider;
        this.promotionManagerProvider = promotionManagerProvider;
        this.favoriteDrugsManagerProvider = favoriteDrugsManagerProvider;
        this.recentDrugsManagerProvider = recentDrugsManagerProvider;
    }

    /**
     * Forwards all twelve providers unchanged; no dependency is resolved at this point.
     */
    public static NewsContentManager_Factory create(Provider<Context> contextProvider, Provider<NewsRepository> newsRepositoryProvider, Provider<CmeRepository> cmeRepositoryProvider, Provider<SharedPreferences> preferencesProvider, Provider<ToolsManager> toolsManagerProvider, Provider<ConfigCatWrapper> configCatWrapperProvider, Provider<AdContentProvider> adContentProvider, Provider<DatabaseProgressNextView> databaseProgressNextViewProvider, Provider<DatabasePromptNextView> databasePromptNextViewProvider, Provider<PromotionManager> promotionManagerProvider, Provider<FavoriteDrugsManager> favoriteDrugsManagerProvider, Provider<RecentDrugsManager> recentDrugsManagerProvider) {
        return new NewsContentManager_Factory(contextProvider, newsRepositoryProvider, cmeRepositoryProvider, preferencesProvider, toolsManagerProvider, configCatWrapperProvider, adContentProvider, databaseProgressNextViewProvider, databasePromptNextViewProvider, promotionManagerProvider, favoriteDrugsManagerProvider, recentDrugsManagerProvider);
    }

    /**
     * Takes values that are already resolved, so a caller holding all twelve can build a
     * NewsContentManager without providers.
     */
    public static NewsContentManager newInstance(Context context, NewsRepository newsRepository, CmeRepository cmeRepository, SharedPreferences preferences, ToolsManager toolsManager, ConfigCatWrapper configCatWrapper, AdContentProvider adContentProvider, DatabaseProgressNextView databaseProgressNextView, DatabasePromptNextView databasePromptNextView, PromotionManager promotionManager, FavoriteDrugsManager favoriteDrugsManager, RecentDrugsManager recentDrugsManager) {
        return new NewsContentManager(context, newsRepository, cmeRepository, preferences, toolsManager, configCatWrapper, adContentProvider, databaseProgressNextView, databasePromptNextView, promotionManager, favoriteDrugsManager, recentDrugsManager);
    }

    @Override
    public NewsContentManager get() {
        // Each provider is queried once per call, left to right. If any get throws, construction
        // stops there and no NewsContentManager is returned.
        return newInstance(this.contextProvider.get(), this.newsRepositoryProvider.get(), this.cmeRepositoryProvider.get(), this.preferencesProvider.get(), this.toolsManagerProvider.get(), this.configCatWrapperProvider.get(), this.adContentProvider.get(), this.databaseProgressNextViewProvider.get(), this.databasePromptNextViewProvider.get(), this.promotionManagerProvider.get(), this.favoriteDrugsManagerProvider.get(), this.recentDrugsManagerProvider.get());
    }
}
