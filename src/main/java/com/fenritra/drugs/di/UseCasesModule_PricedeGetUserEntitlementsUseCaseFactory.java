/*
 * Supplies Dagger with a GetUserEntitlementsUseCase that the held UseCasesModule builds from
 * SharedPreferences, unlike the PurchasingRepository its sibling factories use. get() reads the
 * SharedPreferences from sharedPreferencesProvider on each call and delegates to the static
 * method. Nothing is cached, so each get() asks the module again, and a null from the module fails
 * with a NullPointerException.
 */
package com.fenritra.drugs.di;

import com.fenritra.drugs.useCases.GetUserEntitlementsUseCase;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_PricedeGetUserEntitlementsUseCaseFactory implements Factory<GetUserEntitlementsUseCase> {
  private final UseCasesModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UseCasesModule_PricedeGetUserEntitlementsUseCaseFactory(UseCasesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetUserEntitlementsUseCase get() {
    return pricedeGetUserEntitlementsUseCase(module, sharedPreferencesProvider.get());
  }

  public static UseCasesModule_PricedeGetUserEntitlementsUseCaseFactory create(UseCasesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UseCasesModule_PricedeGetUserEntitlementsUseCaseFactory(module, sharedPreferencesProvider);
  }

  public static GetUserEntitlementsUseCase pricedeGetUserEntitlementsUseCase(UseCasesModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.pricedeGetUserEntitlementsUseCase(sharedPreferences));
  }
}
