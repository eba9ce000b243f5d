/*
 * Creates the InteractionsDrugsDatabase for Dagger from a Context provider by calling
 * InteractionDatabaseModule's provideInteractionsDrugsDatabase, rejecting null.
 */
package com.fenritra.drugs.interactions.di;

import android.content.Context;
import com.fenritra.drugs.interactions.InteractionsDrugsDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InteractionDatabaseModule_ProvideInteractionsDrugsDatabaseFactory implements Factory<InteractionsDrugsDatabase> {
  private final Provider<Context> contextProvider;

  public InteractionDatabaseModule_ProvideInteractionsDrugsDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InteractionsDrugsDatabase get() {
    return provideInteractionsDrugsDatabase(contextProvider.get());
  }

  public static InteractionDatabaseModule_ProvideInteractionsDrugsDatabaseFactory create(Provider<Context> contextProvider) {
    return new InteractionDatabaseModule_ProvideInteractionsDrugsDatabaseFactory(contextProvider);
  }

  /**
   * A null return from the module ends in a NullPointerException from checkNotNullFromProvides.
   */
  public static InteractionsDrugsDatabase provideInteractionsDrugsDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(InteractionDatabaseModule.INSTANCE.provideInteractionsDrugsDatabase(context));
  }
}
