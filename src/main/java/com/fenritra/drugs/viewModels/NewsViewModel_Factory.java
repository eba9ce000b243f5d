/*
 * Builds NewsViewModel objects through Dagger's Factory interface. The constructor and create only
 * store the two providers. Nothing is resolved until get() asks each provider for a value and
 * hands both to newInstance, which calls the view model's constructor.
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;
import javax.inject.Provider;


import android.app.Application;

import com.fenritra.drugs.app.NewsContentManager;

public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<NewsContentManager> newsContentManagerProvider;

  public NewsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<NewsContentManager> newsContentManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.newsContentManagerProvider = newsContentManagerProvider;
  }

  @Override
  public NewsViewModel get() {
    // Each call runs the providers again and constructs a new view model; the argument order must
    // match the NewsViewModel constructor.
    return newInstance(applicationProvider.get(), newsContentManagerProvider.get());
  }

  public static NewsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<NewsContentManager> newsContentManagerProvider) {
    return new NewsViewModel_Factory(applicationProvider, newsContentManagerProvider);
  }

  public static NewsViewModel newInstance(Application application,
      NewsContentManager newsContentManager) {
    return new NewsViewModel(application, newsContentManager);
  }
}
