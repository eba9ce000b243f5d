package com.fenritra.drugs.app;

import G9.d_2;
import Ia.a_2;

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

public final class NewsContentManager_Factory implements d_2<NewsContentManager> {
    private final a_2<AdContentProvider> adContentProvider;
    private final a_2<CmeRepository> cmeRepositoryProvider;
    private final a_2<ConfigCatWrapper> configCatWrapperProvider;
    private final a_2<Context> contextProvider;
    private final a_2<DatabaseProgressNextView> databaseProgressNextViewProvider;
    private final a_2<DatabasePromptNextView> databasePromptNextViewProvider;
    private final a_2<FavoriteDrugsManager> favoriteDrugsManagerProvider;
    private final a_2<NewsRepository> newsRepositoryProvider;
    private final a_2<PromotionManager> promotionManagerProvider;
    private final a_2<RecentDrugsManager> recentDrugsManagerProvider;
    private final a_2<SharedPreferences> preferencesProvider;
    private final a_2<ToolsManager> toolsManagerProvider;

    public NewsContentManager_Factory(a_2<Context> contextProvider, a_2<NewsRepository> newsRepositoryProvider, a_2<CmeRepository> cmeRepositoryProvider, a_2<SharedPreferences> preferencesProvider, a_2<ToolsManager> toolsManagerProvider, a_2<ConfigCatWrapper> configCatWrapperProvider, a_2<AdContentProvider> adContentProvider, a_2<DatabaseProgressNextView> databaseProgressNextViewProvider, a_2<DatabasePromptNextView> databasePromptNextViewProvider, a_2<PromotionManager> promotionManagerProvider, a_2<FavoriteDrugsManager> favoriteDrugsManagerProvider, a_2<RecentDrugsManager> recentDrugsManagerProvider) {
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

    public static NewsContentManager_Factory create(a_2<Context> contextProvider, a_2<NewsRepository> newsRepositoryProvider, a_2<CmeRepository> cmeRepositoryProvider, a_2<SharedPreferences> preferencesProvider, a_2<ToolsManager> toolsManagerProvider, a_2<ConfigCatWrapper> configCatWrapperProvider, a_2<AdContentProvider> adContentProvider, a_2<DatabaseProgressNextView> databaseProgressNextViewProvider, a_2<DatabasePromptNextView> databasePromptNextViewProvider, a_2<PromotionManager> promotionManagerProvider, a_2<FavoriteDrugsManager> favoriteDrugsManagerProvider, a_2<RecentDrugsManager> recentDrugsManagerProvider) {
        return new NewsContentManager_Factory(contextProvider, newsRepositoryProvider, cmeRepositoryProvider, preferencesProvider, toolsManagerProvider, configCatWrapperProvider, adContentProvider, databaseProgressNextViewProvider, databasePromptNextViewProvider, promotionManagerProvider, favoriteDrugsManagerProvider, recentDrugsManagerProvider);
    }

    public static NewsContentManager newInstance(Context context, NewsRepository newsRepository, CmeRepository cmeRepository, SharedPreferences preferences, ToolsManager toolsManager, ConfigCatWrapper configCatWrapper, AdContentProvider adContentProvider, DatabaseProgressNextView databaseProgressNextView, DatabasePromptNextView databasePromptNextView, PromotionManager promotionManager, FavoriteDrugsManager favoriteDrugsManager, RecentDrugsManager recentDrugsManager) {
        return new NewsContentManager(context, newsRepository, cmeRepository, preferences, toolsManager, configCatWrapper, adContentProvider, databaseProgressNextView, databasePromptNextView, promotionManager, favoriteDrugsManager, recentDrugsManager);
    }

    @Override
    public NewsContentManager get() {
        return newInstance(this.contextProvider.get(), this.newsRepositoryProvider.get(), this.cmeRepositoryProvider.get(), this.preferencesProvider.get(), this.toolsManagerProvider.get(), this.configCatWrapperProvider.get(), this.adContentProvider.get(), this.databaseProgressNextViewProvider.get(), this.databasePromptNextViewProvider.get(), this.promotionManagerProvider.get(), this.favoriteDrugsManagerProvider.get(), this.recentDrugsManagerProvider.get());
    }
}
