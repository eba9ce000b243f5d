package com.fenritra.drugs.di;

import checks.NullChecks;

import factory.InjectFactory;

import provider.Provider2;

import com.fenritra.drugs.interactions.useCases.GetInteractionDrugFromRemoteByIxIdUseCase;
import com.fenritra.drugs.interactions.useCases.IsInteractionDrugSavedUseCase;
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase;
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.viewModel.DrugDetailsAddToIcxViewModel;

public final class DrugDetailsAddToIcxViewModelModule_ProvidesDrugDetailsAddToIcxViewModelFactory implements InjectFactory<DrugDetailsAddToIcxViewModel> {
  private final Provider2<SaveIxDrugUseCase> saveIxDrugUseCaseProvider;

  private final Provider2<RemoveDrugByIxIdUseCase> removeDrugByIxIdUseCaseProvider;

  private final Provider2<GetInteractionDrugFromRemoteByIxIdUseCase> getInteractionDrugFromRemoteByIxIdUseCaseProvider;

  private final Provider2<IsInteractionDrugSavedUseCase> isInteractionDrugSavedUseCaseProvider;

  private final Provider2<AnalyticsUtil> analyticsUtilProvider;

  public DrugDetailsAddToIcxViewModelModule_ProvidesDrugDetailsAddToIcxViewModelFactory(
      Provider2<SaveIxDrugUseCase> saveIxDrugUseCaseProvider,
      Provider2<RemoveDrugByIxIdUseCase> removeDrugByIxIdUseCaseProvider,
      Provider2<GetInteractionDrugFromRemoteByIxIdUseCase> getInteractionDrugFromRemoteByIxIdUseCaseProvider,
      Provider2<IsInteractionDrugSavedUseCase> isInteractionDrugSavedUseCaseProvider,
      Provider2<AnalyticsUtil> analyticsUtilProvider) {
    this.saveIxDrugUseCaseProvider = saveIxDrugUseCaseProvider;
    this.removeDrugByIxIdUseCaseProvider = removeDrugByIxIdUseCaseProvider;
    this.getInteractionDrugFromRemoteByIxIdUseCaseProvider = getInteractionDrugFromRemoteByIxIdUseCaseProvider;
    this.isInteractionDrugSavedUseCaseProvider = isInteractionDrugSavedUseCaseProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  public static DrugDetailsAddToIcxViewModelModule_ProvidesDrugDetailsAddToIcxViewModelFactory create(
      Provider2<SaveIxDrugUseCase> saveIxDrugUseCaseProvider,
      Provider2<RemoveDrugByIxIdUseCase> removeDrugByIxIdUseCaseProvider,
      Provider2<GetInteractionDrugFromRemoteByIxIdUseCase> getInteractionDrugFromRemoteByIxIdUseCaseProvider,
      Provider2<IsInteractionDrugSavedUseCase> isInteractionDrugSavedUseCaseProvider,
      Provider2<AnalyticsUtil> analyticsUtilProvider) {
    return new DrugDetailsAddToIcxViewModelModule_ProvidesDrugDetailsAddToIcxViewModelFactory(saveIxDrugUseCaseProvider, removeDrugByIxIdUseCaseProvider, getInteractionDrugFromRemoteByIxIdUseCaseProvider, isInteractionDrugSavedUseCaseProvider, analyticsUtilProvider);
  }

  public static DrugDetailsAddToIcxViewModel providesDrugDetailsAddToIcxViewModel(
      SaveIxDrugUseCase saveIxDrugUseCase, RemoveDrugByIxIdUseCase removeDrugByIxIdUseCase,
      GetInteractionDrugFromRemoteByIxIdUseCase getInteractionDrugFromRemoteByIxIdUseCase,
      IsInteractionDrugSavedUseCase isInteractionDrugSavedUseCase,
      AnalyticsUtil util) {
    DrugDetailsAddToIcxViewModel model = DrugDetailsAddToIcxViewModelModule.INSTANCE.providesDrugDetailsAddToIcxViewModel(saveIxDrugUseCase, removeDrugByIxIdUseCase, getInteractionDrugFromRemoteByIxIdUseCase, isInteractionDrugSavedUseCase, util);
    NullChecks.checkNotNull(model);
    return model;
  }

  @Override
  public DrugDetailsAddToIcxViewModel get() {
    return providesDrugDetailsAddToIcxViewModel(saveIxDrugUseCaseProvider.get(), removeDrugByIxIdUseCaseProvider.get(), getInteractionDrugFromRemoteByIxIdUseCaseProvider.get(), isInteractionDrugSavedUseCaseProvider.get(), analyticsUtilProvider.get());
  }
}
