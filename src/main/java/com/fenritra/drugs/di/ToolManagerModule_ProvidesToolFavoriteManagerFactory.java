/*
 * Supplies a FavoriteToolsManger built from a ToolRepository. get() resolves the single provider
 * and passes the repository to ToolManagerModule.INSTANCE through the static
 * providesToolFavoriteManager, which rejects a null result. The same type is one of the inputs of
 * the ToolsManager factory in this package.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;



import com.fenritra.drugs.data.repository.ToolRepository;

public final class ToolManagerModule_ProvidesToolFavoriteManagerFactory implements Factory<FavoriteToolsManger> {
  private final Provider<ToolRepository> toolRepositoryProvider;

  public ToolManagerModule_ProvidesToolFavoriteManagerFactory(
      Provider<ToolRepository> toolRepositoryProvider) {
    this.toolRepositoryProvider = toolRepositoryProvider;
  }

  @Override
  public FavoriteToolsManger get() {
    // The repository provider is queried anew on each call.
    return providesToolFavoriteManager(toolRepositoryProvider.get());
  }

  public static ToolManagerModule_ProvidesToolFavoriteManagerFactory create(
      Provider<ToolRepository> toolRepositoryProvider) {
    return new ToolManagerModule_ProvidesToolFavoriteManagerFactory(toolRepositoryProvider);
  }

  public static FavoriteToolsManger providesToolFavoriteManager(ToolRepository toolRepository) {
    FavoriteToolsManger manger = ToolManagerModule.INSTANCE.providesToolFavoriteManager(toolRepository);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNull(manger);
    return manger;
  }
}
