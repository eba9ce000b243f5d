/*
 * Dagger factory for DrugOpenHelper: get() resolves a GetDrugInfoUseCase from its provider and
 * passes it to UtilModule's provideDrugOpenHelper, and the static create and provideDrugOpenHelper
 * methods give a generated component the same two steps.
 */
package com.fenritra.drugs.interactions.di;

import com.fenritra.drugs.interactions.util.DrugOpenHelper;
import com.fenritra.drugs.interactions.useCases.GetDrugInfoUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UtilModule_ProvideDrugOpenHelperFactory implements Factory<DrugOpenHelper> {
  private final UtilModule module;
  private final Provider<GetDrugInfoUseCase> getDrugInfoUseCaseProvider;

  public UtilModule_ProvideDrugOpenHelperFactory(UtilModule module, Provider<GetDrugInfoUseCase> getDrugInfoUseCaseProvider) {
    this.module = module;
    this.getDrugInfoUseCaseProvider = getDrugInfoUseCaseProvider;
  }

  @Override
  public DrugOpenHelper get() {
    return provideDrugOpenHelper(module, getDrugInfoUseCaseProvider.get());
  }

  public static UtilModule_ProvideDrugOpenHelperFactory create(UtilModule module, Provider<GetDrugInfoUseCase> getDrugInfoUseCaseProvider) {
    return new UtilModule_ProvideDrugOpenHelperFactory(module, getDrugInfoUseCaseProvider);
  }

  public static DrugOpenHelper provideDrugOpenHelper(UtilModule instance, GetDrugInfoUseCase getDrugInfoUseCase) {
    // A null from the module method is rejected here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDrugOpenHelper(getDrugInfoUseCase));
  }
}
