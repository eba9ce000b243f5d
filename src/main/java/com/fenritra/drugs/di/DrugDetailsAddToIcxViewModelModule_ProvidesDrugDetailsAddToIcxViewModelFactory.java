/*
 * Supplies a DrugDetailsAddToIcxViewModel wired with four use-case objects and an AnalyticsUtil.
 * get() pulls one value from each of the five providers in a fixed order and passes them to the
 * static providesDrugDetailsAddToIcxViewModel. That method delegates to
 * DrugDetailsAddToIcxViewModelModule's INSTANCE and rejects null. The providers are only stored at
 * construction, so no use case is obtained until get() runs, and each get() returns whatever the
 * module builds on that call.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;



import com.fenritra.drugs.interactions.useCases.GetInteractionDrugFromRemoteByIxIdUseCase;
import com.fenritra.drugs.interactions.useCases.IsInteractionDrugSavedUseCase;
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase;
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.viewModel.DrugDetailsAddToIcxViewModel;

public final class DrugDetailsAddToIcxViewModelModule_ProvidesDrugDetailsAddToIcxViewModelFactory implements Factory<DrugDetailsAddToIcxViewModel> {
  private final Provider<SaveIxDrugUseCase> saveIxDrugUseCaseProvider;

  private final Provider<RemoveDrugByIxIdUseCase> removeDrugByIxIdUseCaseProvider;

  private final Provider<GetInteractionDrugFromRemoteByIxIdUseCase> getInteractionDrugFromRemoteByIxIdUseCaseProvider;

  private final Provider<IsInteractionDrugSavedUseCase> isInteractionDrugSavedUseCaseProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  /**
   * The five providers are taken in the same order that create and the static method use. Each
   * provider has a distinct generic type, so putting an argument in the wrong slot fails to
   * compile rather than mixing up the use cases.
   */
  public DrugDetailsAddToIcxViewModelModule_ProvidesDrugDetailsAddToIcxViewModelFactory(
      Provider<SaveIxDrugUseCase> saveIxDrugUseCaseProvider,
      Provider<RemoveDrugByIxIdUseCase> removeDrugByIxIdUseCaseProvider,
      Provider<GetInteractionDrugFromRemoteByIxIdUseCase> getInteractionDrugFromRemoteByIxIdUseCaseProvider,
      Provider<IsInteractionDrugSavedUseCase> isInteractionDrugSavedUseCaseProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.saveIxDrugUseCaseProvider = saveIxDrugUseCaseProvider;
    this.removeDrugByIxIdUseCaseProvider = removeDrugByIxIdUseCaseProvider;
    this.getInteractionDrugFromRemoteByIxIdUseCaseProvider = getInteractionDrugFromRemoteByIxIdUseCaseProvider;
    this.isInteractionDrugSavedUseCaseProvider = isInteractionDrugSavedUseCaseProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  public static DrugDetailsAddToIcxViewModelModule_ProvidesDrugDetailsAddToIcxViewModelFactory create(
      Provider<SaveIxDrugUseCase> saveIxDrugUseCaseProvider,
      Provider<RemoveDrugByIxIdUseCase> removeDrugByIxIdUseCaseProvider,
      Provider<GetInteractionDrugFromRemoteByIxIdUseCase> getInteractionDrugFromRemoteByIxIdUseCaseProvider,
      Provider<IsInteractionDrugSavedUseCase> isInteractionDrugSavedUseCaseProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new DrugDetailsAddToIcxViewModelModule_ProvidesDrugDetailsAddToIcxViewModelFactory(saveIxDrugUseCaseProvider, removeDrugByIxIdUseCaseProvider, getInteractionDrugFromRemoteByIxIdUseCaseProvider, isInteractionDrugSavedUseCaseProvider, analyticsUtilProvider);
  }

  /**
   * Static form that takes ready objects instead of providers and forwards them unchanged to the
   * module. Here the analytics dependency is named util.
   */
  public static DrugDetailsAddToIcxViewModel providesDrugDetailsAddToIcxViewModel(
      SaveIxDrugUseCase saveIxDrugUseCase, RemoveDrugByIxIdUseCase removeDrugByIxIdUseCase,
      GetInteractionDrugFromRemoteByIxIdUseCase getInteractionDrugFromRemoteByIxIdUseCase,
      IsInteractionDrugSavedUseCase isInteractionDrugSavedUseCase,
      AnalyticsUtil util) {
    DrugDetailsAddToIcxViewModel model = DrugDetailsAddToIcxViewModelModule.INSTANCE.providesDrugDetailsAddToIcxViewModel(saveIxDrugUseCase, removeDrugByIxIdUseCase, getInteractionDrugFromRemoteByIxIdUseCase, isInteractionDrugSavedUseCase, util);
    // A null view model from the module throws NullPointerException here.
    Preconditions.checkNotNull(model);
    return model;
  }

  @Override
  public DrugDetailsAddToIcxViewModel get() {
    // Each provider's get() runs left to right before the module call. A provider that throws
    // therefore stops construction before any view model exists.
    return providesDrugDetailsAddToIcxViewModel(saveIxDrugUseCaseProvider.get(), removeDrugByIxIdUseCaseProvider.get(), getInteractionDrugFromRemoteByIxIdUseCaseProvider.get(), isInteractionDrugSavedUseCaseProvider.get(), analyticsUtilProvider.get());
  }
}
