/*
 * Builds an InteractionsDrugsDao for Dagger by pulling the database from its provider and passing
 * it to InteractionDatabaseModule's provideInteractionsDrugsDao, rejecting a null result.
 */
package com.fenritra.drugs.interactions.di;

import com.fenritra.drugs.interactions.InteractionsDrugsDao;
import com.fenritra.drugs.interactions.InteractionsDrugsDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InteractionDatabaseModule_ProvideInteractionsDrugsDaoFactory implements Factory<InteractionsDrugsDao> {
  /**
   * Read at every get(), not at construction, so the database is requested only when a DAO is
   * asked for.
   */
  private final Provider<InteractionsDrugsDatabase> databaseProvider;

  public InteractionDatabaseModule_ProvideInteractionsDrugsDaoFactory(Provider<InteractionsDrugsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public InteractionsDrugsDao get() {
    return provideInteractionsDrugsDao(databaseProvider.get());
  }

  public static InteractionDatabaseModule_ProvideInteractionsDrugsDaoFactory create(Provider<InteractionsDrugsDatabase> databaseProvider) {
    return new InteractionDatabaseModule_ProvideInteractionsDrugsDaoFactory(databaseProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null
   * instead of passing it on.
   */
  public static InteractionsDrugsDao provideInteractionsDrugsDao(InteractionsDrugsDatabase database) {
    return Preconditions.checkNotNullFromProvides(InteractionDatabaseModule.INSTANCE.provideInteractionsDrugsDao(database));
  }
}
