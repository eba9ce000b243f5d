package com.fenritra.drugs.di;

import factory.InjectFactory;

import provider.Provider2;

import com.fenritra.drugs.data.repository.ToolRepository;

public final class FavoriteToolsManger_Factory implements InjectFactory<FavoriteToolsManger> {
  private final Provider2<ToolRepository> toolRepositoryProvider;

  public FavoriteToolsManger_Factory(Provider2<ToolRepository> toolRepositoryProvider) {
    this.toolRepositoryProvider = toolRepositoryProvider;
  }

  public static FavoriteToolsManger_Factory create(Provider2<ToolRepository> toolRepositoryProvider) {
    return new FavoriteToolsManger_Factory(toolRepositoryProvider);
  }

  public static FavoriteToolsManger newInstance(ToolRepository toolRepository) {
    return new FavoriteToolsManger(toolRepository);
  }

  @Override
  public FavoriteToolsManger get() {
    return newInstance(toolRepositoryProvider.get());
  }
}
