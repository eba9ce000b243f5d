package com.fenritra.drugs.viewModels;

import G9.d_2;

import Ia.a_2;

import android.app.Application;

import com.fenritra.drugs.app.NewsContentManager;

public final class NewsViewModel_Factory implements d_2<NewsViewModel> {
  private final a_2<Application> applicationProvider;

  private final a_2<NewsContentManager> newsContentManagerProvider;

  public NewsViewModel_Factory(a_2<Application> applicationProvider,
      a_2<NewsContentManager> newsContentManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.newsContentManagerProvider = newsContentManagerProvider;
  }

  @Override
  public NewsViewModel get() {
    return newInstance(applicationProvider.get(), newsContentManagerProvider.get());
  }

  public static NewsViewModel_Factory create(a_2<Application> applicationProvider,
      a_2<NewsContentManager> newsContentManagerProvider) {
    return new NewsViewModel_Factory(applicationProvider, newsContentManagerProvider);
  }

  public static NewsViewModel newInstance(Application application,
      NewsContentManager newsContentManager) {
    return new NewsViewModel(application, newsContentManager);
  }
}
