package com.fenritra.drugs.di;

import factory.InjectFactory;

import provider.Provider2;

import checks.NullChecks;

import com.fenritra.drugs.data.repository.ToolRepository;

public final class ToolManagerModule_ProvidesToolFavoriteManagerFactory implements InjectFactory<FavoriteToolsManger> {
  private final Provider2<ToolRepository> toolRepositoryProvider;

  public ToolManagerModule_ProvidesToolFavoriteManagerFactory(
      Provider2<ToolRepository> toolRepositoryProvider) {
    this.toolRepositoryProvider = toolRepositoryProvider;
  }

  @Override
  public FavoriteToolsManger get() {
    return providesToolFavoriteManager(toolRepositoryProvider.get());
  }

  public static ToolManagerModule_ProvidesToolFavoriteManagerFactory create(
      Provider2<ToolRepository> toolRepositoryProvider) {
    return new ToolManagerModule_ProvidesToolFavoriteManagerFactory(toolRepositoryProvider);
  }

  public static FavoriteToolsManger providesToolFavoriteManager(ToolRepository toolRepository) {
    FavoriteToolsManger manger = ToolManagerModule.INSTANCE.providesToolFavoriteManager(toolRepository);
    NullChecks.checkNotNull(manger);
    return manger;
  }
}
