/*
 * Supplies FavoriteToolsManger by constructing it directly with the ToolRepository from its
 * provider, with no module method in between. newInstance always calls the constructor, so each
 * get() makes a new FavoriteToolsManger.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import javax.inject.Provider;


import com.fenritra.drugs.data.repository.ToolRepository;

public final class FavoriteToolsManger_Factory implements Factory<FavoriteToolsManger> {
  private final Provider<ToolRepository> toolRepositoryProvider;

  public FavoriteToolsManger_Factory(Provider<ToolRepository> toolRepositoryProvider) {
    this.toolRepositoryProvider = toolRepositoryProvider;
  }

  public static FavoriteToolsManger_Factory create(Provider<ToolRepository> toolRepositoryProvider) {
    return new FavoriteToolsManger_Factory(toolRepositoryProvider);
  }

  public static FavoriteToolsManger newInstance(ToolRepository toolRepository) {
    // No null check is needed, because a constructor call cannot yield null.
    return new FavoriteToolsManger(toolRepository);
  }

  @Override
  public FavoriteToolsManger get() {
    return newInstance(toolRepositoryProvider.get());
  }
}
