package com.fenritra.drugs.app;

import android.content.Context;
import android.content.SharedPreferences;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.contentProvider.AdContentProvider;
import com.fenritra.drugs.data.dataSource.FenritraApi;
import com.fenritra.drugs.data.model.SubscriptionHandlingModel;
import com.fenritra.drugs.data.repository.CmeRepository;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.data.repository.ProfessionsRepository;
import com.fenritra.drugs.data.repository.UserRepository;
import com.fenritra.drugs.data.repository.icdRepository.Icd10Repository;
import com.fenritra.drugs.data.repository.icdRepository.Icd9Repository;
import com.fenritra.drugs.di.Icd10RepositoryModule_ProvidesIcd10RepositoryFactory;
import com.fenritra.drugs.di.Icd9RepositoryModule_ProvidesIcd9RepositoryFactory;
import com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmViewModel;
import com.fenritra.drugs.interactions.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.fenritra.drugs.interactions.drugsTab.InteractionDrugsViewModel;
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionResolverAlternativesViewModel;
import com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsViewModel;
import com.fenritra.drugs.interactions.interactionResolver.InteractionResolverViewModel;
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionDrugsListViewModel;
import com.fenritra.drugs.interactions.interactionResolverSearch.InteractionResolverSearchViewModel;
import com.fenritra.drugs.interactions.interactionsLegend.InteractionsLegendViewModel;
import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionResolverLegendViewModel;
import com.fenritra.drugs.interactions.interactionsTab.InteractionsViewModel;
import com.fenritra.drugs.interactions.search.InteractionSearchViewModel;
import com.fenritra.drugs.interactions.useCases.FindDrugByIxIdUseCase;
import com.fenritra.drugs.interactions.useCases.GetInteractionDetailsUseCase;
import com.fenritra.drugs.interactions.useCases.GetInteractionDrugFromRemoteByIxIdUseCase;
import com.fenritra.drugs.interactions.useCases.GetInteractionResolverDrugsUseCase;
import com.fenritra.drugs.interactions.useCases.GetInteractionResolverSuggestionsUseCase;
import com.fenritra.drugs.interactions.useCases.GetInteractionsLegendResolverUseCase;
import com.fenritra.drugs.interactions.useCases.GetInteractionsLegendUseCase;
import com.fenritra.drugs.interactions.useCases.GetInteractionsSingleUseCase;
import com.fenritra.drugs.interactions.useCases.GetInteractionsUseCase;
import com.fenritra.drugs.interactions.useCases.GetMinDrugsUseCase;
import com.fenritra.drugs.interactions.useCases.GetResolverSearchPaginationFlowUseCase;
import com.fenritra.drugs.interactions.useCases.GetResolverSearchSavedResultsFlowUseCase;
import com.fenritra.drugs.interactions.useCases.GetSavedActiveIngredientsUseCase;
import com.fenritra.drugs.interactions.useCases.GetSavedDrugsUseCase;
import com.fenritra.drugs.interactions.useCases.GetSavedInteractionsResultsUseCase;
import com.fenritra.drugs.interactions.useCases.GetSearchPaginationFlowUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedDrugUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedSuggestionUseCase;
import com.fenritra.drugs.interactions.useCases.IsInteractionDrugSavedUseCase;
import com.fenritra.drugs.interactions.useCases.RemoveAllDrugsUseCase;
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase;
import com.fenritra.drugs.interactions.useCases.RemoveDrugUseCase;
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase;
import com.fenritra.drugs.interactions.util.DrugOpenHelper;
import com.fenritra.drugs.newDrugDetails.NewDrugDetailViewModel;
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcViewModel;
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.PerCountryBasicDrugInfo;
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.PerCountrySmpcInfo;
import com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginationViewModel;
import com.fenritra.drugs.newDrugDetails.packagings.GetRemotePackagingsUseCase;
import com.fenritra.drugs.newDrugDetails.packagings.PackagingsViewModel;
import com.fenritra.drugs.newDrugDetails.packagings.PerCountryPackagingsInfo;
import com.fenritra.drugs.newDrugDetails.parallels.GetRemoteParallelsUseCase;
import com.fenritra.drugs.newDrugDetails.parallels.ParallelsViewModel;
import com.fenritra.drugs.newDrugDetails.parallels.PerCountryParallelsInfo;
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.GetRestrictionsOfUseDetailsUseCase;
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.PerCountryRestrictionsOfUseInfo;
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.RestrictionsOfUseDetailsViewModel;
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterViewModel;
import com.fenritra.drugs.newDrugDetails.useCases.GetBasicDrugInfoAndSmpcUseCase;
import com.fenritra.drugs.useCases.GetFavoritesUseCase;
import com.fenritra.drugs.useCases.GetOfferingsUseCase;
import com.fenritra.drugs.useCases.GetPlacementOfferingUseCase;
import com.fenritra.drugs.useCases.GetUserEntitlementsUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.CountryManager;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.IFreemiumUtil;
import com.fenritra.drugs.utils.IcdFavoriteManager;
import com.fenritra.drugs.utils.RecentDrugsManager;
import com.fenritra.drugs.viewModel.OnboardingViewModel;
import com.fenritra.drugs.viewModels.ABEditViewModel;
import com.fenritra.drugs.viewModels.AtcViewModel;
import com.fenritra.drugs.viewModels.CmeViewModel;
import com.fenritra.drugs.viewModels.CountrySelectionViewModel;
import com.fenritra.drugs.viewModels.DrugsViewModel;
import com.fenritra.drugs.viewModels.EditProfileViewModel;
import com.fenritra.drugs.viewModels.IcdViewModel;
import com.fenritra.drugs.viewModels.LoginAndSSOViewModel;
import com.fenritra.drugs.viewModels.LoginPaywallViewModel;
import com.fenritra.drugs.viewModels.ManageSubscriptionViewModel;
import com.fenritra.drugs.viewModels.NewsViewModel;
import com.fenritra.drugs.viewModels.PaywallViewModel;
import com.fenritra.drugs.viewModels.QuestionnaireSelectionViewModel;
import com.fenritra.drugs.viewModels.RegistrationViewModel;
import com.fenritra.drugs.viewModels.RevenueCatPaywallViewModel;
import com.fenritra.drugs.viewModels.SharedViewModel;
import com.fenritra.drugs.viewModels.SubscriptionSelectionViewModel;
import com.fenritra.drugs.viewModels.ToolViewModel;
import com.fenritra.drugs.viewModels.UpgradeToYearlyPaywallViewModel;

import w4.d_2;

public final class DaggerFenritra_HiltComponents_SingletonC {

  public static final class ViewModelCImpl extends Fenritra_HiltComponents.ViewModelC {
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    public static final class SwitchingProvider<T> implements G9.d_2 {
      private final SingletonCImpl singletonCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        final int idd = id;
        switch (idd) {

          case 0: // com.fenritra.drugs.viewModels.ABEditViewModel
          return (T) new ABEditViewModel(D9.b_2.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 1: // com.fenritra.drugs.viewModels.AtcViewModel
          return (T) new AtcViewModel(D9.b_2.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.getAtcLocalDataSource(singletonCImpl));

          case 2: // com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcViewModel
          return (T) new BasicDrugInfoAndSmpcViewModel(D9.b_2.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (GetBasicDrugInfoAndSmpcUseCase) SingletonCImpl.getProvideBasicDrugInfoAndSmpcRemoteUseCaseProvider(singletonCImpl).get(), (SaveIxDrugUseCase) SingletonCImpl.getSaveInteractionResultUseCase(singletonCImpl).get(), (RemoveDrugByIxIdUseCase) SingletonCImpl.getProvideRemoveDrugByIxIdUseCaseProvider(singletonCImpl).get(), (GetInteractionDrugFromRemoteByIxIdUseCase) SingletonCImpl.getGetInteractionDrugFromRemoteByIxIdUseCase(singletonCImpl).get(), (IsInteractionDrugSavedUseCase) SingletonCImpl.getIsInteractionDrugSavedUseCase(singletonCImpl).get(), (PerCountryBasicDrugInfo) SingletonCImpl.getProvidePerCountryBasicDrugInfoModuleProvider(singletonCImpl).get(), (IFreemiumUtil) SingletonCImpl.getFreemiumUtil(singletonCImpl).get(), (AnalyticsUtil) SingletonCImpl.getAnalyticsUtil(singletonCImpl).get(), (PerCountrySmpcInfo) SingletonCImpl.getProvidePerCountrySmpcModuleProvider(singletonCImpl).get());

          case 3: // com.fenritra.drugs.viewModels.CmeViewModel
          return (T) new CmeViewModel(D9.b_2.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (SharedPreferences) SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get(), (AnalyticsUtil) SingletonCImpl.getAnalyticsUtil(singletonCImpl).get(), (CmeRepository) SingletonCImpl.getCmeRepository2(singletonCImpl).get(), ViewModelCImpl.getCmeSavedStateHandle(viewModelCImpl));

          case 4: // com.fenritra.drugs.viewModels.CountrySelectionViewModel
          return (T) new CountrySelectionViewModel((CountryManager) SingletonCImpl.getProvideCountryManagerProvider(singletonCImpl).get(), ViewModelCImpl.getCountrySelectionSavedStateHandle(viewModelCImpl));

          case 5: // com.fenritra.drugs.viewModels.DrugsViewModel
          return (T) new DrugsViewModel(D9.b_2.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (DrugRepository) SingletonCImpl.getProvideDrugSearchApiProvider(singletonCImpl).get(), (AdContentProvider) SingletonCImpl.getAdContent(singletonCImpl).get(), (FavoriteDrugsManager) SingletonCImpl.getFavoriteManager(singletonCImpl).get(), (RecentDrugsManager) SingletonCImpl.getRecentManager(singletonCImpl).get());

          case 6: // com.fenritra.drugs.viewModels.EditProfileViewModel
          return (T) new EditProfileViewModel(D9.b_2.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (UserRepository) SingletonCImpl.getRegistrationRepository(singletonCImpl).get());

          case 7: // com.fenritra.drugs.viewModels.IcdViewModel
          return (T) new IcdViewModel((SharedPreferences) SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get(), (Icd9Repository) ViewModelCImpl.getIcd9RepositoryProvider(viewModelCImpl).get(), (Icd10Repository) ViewModelCImpl.getIcd10RepositoryProvider(viewModelCImpl).get(), (IcdFavoriteManager) SingletonCImpl.getIcdFavoriteManager(singletonCImpl).get());

          case 8: // com.fenritra.drugs.data.repository.icdRepository.Icd9Repository
          {
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
            d_2.c(context);
            return (T) Icd9RepositoryModule_ProvidesIcd9RepositoryFactory.providesIcd9Repository(context);
          }

          case 9: // com.fenritra.drugs.data.repository.icdRepository.Icd10Repository
          {
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
            d_2.c(context);
            return (T) Icd10RepositoryModule_ProvidesIcd10RepositoryFactory.providesIcd10Repository(context);
          }

          case 10: // com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmViewModel
          return (T) new InteractionConfirmViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (GetSelectedInteractionUseCase) SingletonCImpl.getGetUserSelectedInteractionUseCase(singletonCImpl).get(), (GetSelectedInteractionItemUseCase) SingletonCImpl.getGetUserSelectedInteractionItemToReplaceUseCase(singletonCImpl).get(), (GetSelectedDrugUseCase) SingletonCImpl.getGetSelectedDrugUseCase(singletonCImpl).get(), (GetSelectedSuggestionUseCase) SingletonCImpl.getGetUserSelectedSuggestionUseCase(singletonCImpl).get(), (GetResolverSearchSavedResultsFlowUseCase) SingletonCImpl.getGetResolverSearchSavedResultsFlowUseCase(singletonCImpl).get(), (RemoveDrugByIxIdUseCase) SingletonCImpl.getProvideRemoveDrugByIxIdUseCaseProvider(singletonCImpl).get(), (SaveIxDrugUseCase) SingletonCImpl.getSaveInteractionResultUseCase(singletonCImpl).get());

          case 11: // com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsViewModel
          return (T) new InteractionDetailsViewModel((GetInteractionDetailsUseCase) SingletonCImpl.getGetInteractionDetailsUseCase(singletonCImpl).get());

          case 12: // com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionDrugsListViewModel
          return (T) new InteractionDrugsListViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (GetSelectedSuggestionUseCase) SingletonCImpl.getGetUserSelectedSuggestionUseCase(singletonCImpl).get(), (GetSelectedDrugUseCase) SingletonCImpl.getGetSelectedDrugUseCase(singletonCImpl).get(), (GetSelectedInteractionItemUseCase) SingletonCImpl.getGetUserSelectedInteractionItemToReplaceUseCase(singletonCImpl).get(), (GetInteractionResolverDrugsUseCase) SingletonCImpl.getGetInteractionResolverDrugsListUseCase(singletonCImpl).get(), (DrugOpenHelper) SingletonCImpl.getProvideDrugOpenHelperProvider(singletonCImpl).get());

          case 13: // com.fenritra.drugs.interactions.drugsTab.InteractionDrugsViewModel
          return (T) new InteractionDrugsViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (RemoveAllDrugsUseCase) SingletonCImpl.getProvideRemoveAllInteractionResultsUseCaseProvider(singletonCImpl).get(), (RemoveDrugUseCase) SingletonCImpl.getRemoveInteractionResultUseCase(singletonCImpl).get(), (SaveIxDrugUseCase) SingletonCImpl.getSaveInteractionResultUseCase(singletonCImpl).get(), (GetSavedInteractionsResultsUseCase) SingletonCImpl.getSavedInteractionResultsUseCase(singletonCImpl).get(), (GetMinDrugsUseCase) SingletonCImpl.getGetMinDrugsUseCase(singletonCImpl).get());

          case 14: // com.fenritra.drugs.interactions.interactionAlternatives.InteractionResolverAlternativesViewModel
          return (T) new InteractionResolverAlternativesViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (GetInteractionResolverSuggestionsUseCase) SingletonCImpl.getGetInteractionResolverSuggestionsUseCase(singletonCImpl).get(), (GetSelectedSuggestionUseCase) SingletonCImpl.getGetUserSelectedSuggestionUseCase(singletonCImpl).get(), (GetSelectedInteractionItemUseCase) SingletonCImpl.getGetUserSelectedInteractionItemToReplaceUseCase(singletonCImpl).get(), (GetSavedDrugsUseCase) SingletonCImpl.getGetSavedDrugsUseCase(singletonCImpl).get(), (GetSavedActiveIngredientsUseCase) SingletonCImpl.getGetSavedActiveIngredientUseCase(singletonCImpl).get(), (GetSelectedInteractionUseCase) SingletonCImpl.getGetUserSelectedInteractionUseCase(singletonCImpl).get(), (GetSelectedDrugUseCase) SingletonCImpl.getGetSelectedDrugUseCase(singletonCImpl).get(), (GetResolverSearchSavedResultsFlowUseCase) SingletonCImpl.getGetResolverSearchSavedResultsFlowUseCase(singletonCImpl).get(), (DrugOpenHelper) SingletonCImpl.getProvideDrugOpenHelperProvider(singletonCImpl).get());

          case 15: // com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionResolverLegendViewModel
          return (T) new InteractionResolverLegendViewModel((GetInteractionsLegendResolverUseCase) SingletonCImpl.getGetInteractionClassificationsResolverUseCase(singletonCImpl).get());

          case 16: // com.fenritra.drugs.interactions.interactionResolverSearch.InteractionResolverSearchViewModel
          return (T) new InteractionResolverSearchViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (GetResolverSearchPaginationFlowUseCase) SingletonCImpl.getInteractionsResolverSearchUseCase(singletonCImpl).get(), (GetResolverSearchSavedResultsFlowUseCase) SingletonCImpl.getGetResolverSearchSavedResultsFlowUseCase(singletonCImpl).get(), (GetInteractionsSingleUseCase) SingletonCImpl.getGetInteractionsSingleUseCase(singletonCImpl).get(), (GetSavedDrugsUseCase) SingletonCImpl.getGetSavedDrugsUseCase(singletonCImpl).get(), (GetSavedActiveIngredientsUseCase) SingletonCImpl.getGetSavedActiveIngredientUseCase(singletonCImpl).get(), (GetSelectedInteractionItemUseCase) SingletonCImpl.getGetUserSelectedInteractionItemToReplaceUseCase(singletonCImpl).get());

          case 17: // com.fenritra.drugs.interactions.interactionResolver.InteractionResolverViewModel
          return (T) new InteractionResolverViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (GetSelectedInteractionUseCase) SingletonCImpl.getGetUserSelectedInteractionUseCase(singletonCImpl).get(), (GetSelectedInteractionItemUseCase) SingletonCImpl.getGetUserSelectedInteractionItemToReplaceUseCase(singletonCImpl).get(), (RemoveDrugByIxIdUseCase) SingletonCImpl.getProvideRemoveDrugByIxIdUseCaseProvider(singletonCImpl).get(), (GetInteractionDetailsUseCase) SingletonCImpl.getGetInteractionDetailsUseCase(singletonCImpl).get());

          case 18: // com.fenritra.drugs.interactions.search.InteractionSearchViewModel
          return (T) new InteractionSearchViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (SaveIxDrugUseCase) SingletonCImpl.getSaveInteractionResultUseCase(singletonCImpl).get(), (RemoveDrugUseCase) SingletonCImpl.getRemoveInteractionResultUseCase(singletonCImpl).get(), (GetSearchPaginationFlowUseCase) SingletonCImpl.getInteractionsSearchUseCase(singletonCImpl).get(), SingletonCImpl.getInteractionsLocalDataSource(singletonCImpl));

          case 19: // com.fenritra.drugs.interactions.interactionsLegend.InteractionsLegendViewModel
          return (T) new InteractionsLegendViewModel((GetInteractionsLegendUseCase) SingletonCImpl.getGetInteractionClassificationsUseCaseFromRemote(singletonCImpl).get());

          case 20: // com.fenritra.drugs.interactions.interactionsTab.InteractionsViewModel
          return (T) new InteractionsViewModel((GetSavedActiveIngredientsUseCase) SingletonCImpl.getGetSavedActiveIngredientUseCase(singletonCImpl).get(), (GetSavedDrugsUseCase) SingletonCImpl.getGetSavedDrugsUseCase(singletonCImpl).get(), (RemoveDrugByIxIdUseCase) SingletonCImpl.getProvideRemoveDrugByIxIdUseCaseProvider(singletonCImpl).get(), (FindDrugByIxIdUseCase) SingletonCImpl.getFindDrugByIxIdUseCase(singletonCImpl).get(), (GetInteractionsUseCase) SingletonCImpl.getInteractionsUseCase(singletonCImpl).get(), (GetMinDrugsUseCase) SingletonCImpl.getGetMinDrugsUseCase(singletonCImpl).get(), (GetSelectedInteractionUseCase) SingletonCImpl.getGetUserSelectedInteractionUseCase(singletonCImpl).get());

          case 21: // com.fenritra.drugs.viewModels.LoginAndSSOViewModel
          return (T) new LoginAndSSOViewModel(ViewModelCImpl.getLoginAndSsoSavedStateHandle(viewModelCImpl), (GetFavoritesUseCase) SingletonCImpl.getGetFavoritesUseCase(singletonCImpl).get());

          case 22: // com.fenritra.drugs.viewModels.LoginPaywallViewModel
          return (T) new LoginPaywallViewModel((GetOfferingsUseCase) SingletonCImpl.getPricedeGetOfferingsUseCaseProvider(singletonCImpl).get());

          case 23: // com.fenritra.drugs.viewModels.ManageSubscriptionViewModel
          return (T) new ManageSubscriptionViewModel(D9.b_2.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (ConfigCatWrapper) SingletonCImpl.getConfigCatWrapper(singletonCImpl).get(), (AnalyticsUtil) SingletonCImpl.getAnalyticsUtil(singletonCImpl).get(), (SubscriptionHandlingModel) SingletonCImpl.getSubscriptionHandling(singletonCImpl).get(), (SharedPreferences) SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());

          case 24: // com.fenritra.drugs.newDrugDetails.NewDrugDetailViewModel
          return (T) new NewDrugDetailViewModel();

          case 25: // com.fenritra.drugs.viewModels.NewsViewModel
          return (T) new NewsViewModel(D9.b_2.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)), ViewModelCImpl.getNewsSavedStateHandle(viewModelCImpl));

          case 26: // com.fenritra.drugs.viewModel.OnboardingViewModel
          return (T) new OnboardingViewModel(D9.b_2.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 27: // com.fenritra.drugs.newDrugDetails.packagings.PackagingsViewModel
          return (T) new PackagingsViewModel(D9.b_2.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (GetRemotePackagingsUseCase) SingletonCImpl.getProvidePackagingsRemoteUseCaseProvider(singletonCImpl).get(), (PerCountryPackagingsInfo) SingletonCImpl.getProvidePerCountryPackagingsModuleProvider(singletonCImpl).get(), (AnalyticsUtil) SingletonCImpl.getAnalyticsUtil(singletonCImpl).get());

          case 28: // com.fenritra.drugs.newDrugDetails.parallels.ParallelsViewModel
          return (T) new ParallelsViewModel(D9.b_2.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (GetRemoteParallelsUseCase) SingletonCImpl.getProvideParallelsRemoteUseCaseProvider(singletonCImpl).get(), (PerCountryParallelsInfo) SingletonCImpl.getProvidePerCountryParallelsModuleProvider(singletonCImpl).get(), (AnalyticsUtil) SingletonCImpl.getAnalyticsUtil(singletonCImpl).get());

          case 29: // com.fenritra.drugs.viewModels.PaywallViewModel
          return (T) new PaywallViewModel(D9.b_2.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (ConfigCatWrapper) SingletonCImpl.getConfigCatWrapper(singletonCImpl).get(), (GetOfferingsUseCase) SingletonCImpl.getPricedeGetOfferingsUseCaseProvider(singletonCImpl).get());

          case 30: // com.fenritra.drugs.viewModels.QuestionnaireSelectionViewModel
          return (T) new QuestionnaireSelectionViewModel((FenritraApi) SingletonCImpl.getFenritraApiService(singletonCImpl).get());

          case 31: // com.fenritra.drugs.viewModels.RegistrationViewModel
          return (T) new RegistrationViewModel(D9.b_2.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (UserRepository) SingletonCImpl.getRegistrationRepository(singletonCImpl).get(), (ProfessionsRepository) SingletonCImpl.getCmeRepository(singletonCImpl).get());

          case 32: // com.fenritra.drugs.newDrugDetails.restrictionsOfUse.RestrictionsOfUseDetailsViewModel
          return (T) new RestrictionsOfUseDetailsViewModel(D9.b_2.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (GetRestrictionsOfUseDetailsUseCase) SingletonCImpl.getRestrictionsOfUseDetailsUseCase(singletonCImpl).get(), (PerCountryRestrictionsOfUseInfo) SingletonCImpl.getProvidePerCountryRestrictionsOfUseInfoModuleProvider(singletonCImpl).get());

          case 33: // com.fenritra.drugs.viewModels.RevenueCatPaywallViewModel
          return (T) new RevenueCatPaywallViewModel((GetPlacementOfferingUseCase) SingletonCImpl.getPricedeGetPlacementOfferingUseCaseProvider(singletonCImpl).get());

          case 34: // com.fenritra.drugs.viewModels.SharedViewModel
          return (T) new SharedViewModel(D9.b_2.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 35: // com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterViewModel
          return (T) new SmpcChapterViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), ViewModelCImpl.getSmpcChapterSavedStateHandle(viewModelCImpl), (GetUserEntitlementsUseCase) SingletonCImpl.getPricedeGetUserEntitlementsUseCaseProvider(singletonCImpl).get(), (SaveIxDrugUseCase) SingletonCImpl.getSaveInteractionResultUseCase(singletonCImpl).get(), (RemoveDrugByIxIdUseCase) SingletonCImpl.getProvideRemoveDrugByIxIdUseCaseProvider(singletonCImpl).get(), (GetInteractionDrugFromRemoteByIxIdUseCase) SingletonCImpl.getGetInteractionDrugFromRemoteByIxIdUseCase(singletonCImpl).get(), (IsInteractionDrugSavedUseCase) SingletonCImpl.getIsInteractionDrugSavedUseCase(singletonCImpl).get(), (ToolsManager) SingletonCImpl.getToolsManager(singletonCImpl).get(), (AnalyticsUtil) SingletonCImpl.getAnalyticsUtil(singletonCImpl).get(), (ConfigCatWrapper) SingletonCImpl.getConfigCatWrapper(singletonCImpl).get());

          case 36: // com.fenritra.drugs.viewModels.SubscriptionSelectionViewModel
          return (T) new SubscriptionSelectionViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (GetOfferingsUseCase) SingletonCImpl.getPricedeGetOfferingsUseCaseProvider(singletonCImpl).get());

          case 37: // com.fenritra.drugs.viewModels.ToolViewModel
          return (T) new ToolViewModel((ToolsManager) SingletonCImpl.getToolsManager(singletonCImpl).get(), (SharedPreferences) SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());

          case 38: // com.fenritra.drugs.viewModels.UpgradeToYearlyPaywallViewModel
          return (T) new UpgradeToYearlyPaywallViewModel((GetOfferingsUseCase) SingletonCImpl.getPricedeGetOfferingsUseCaseProvider(singletonCImpl).get());

          case 39: // com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginationViewModel.Factory
          return (T) new DrugListPaginationViewModel.Factory() {
            @Override
            public DrugListPaginationViewModel create(DrugListPaginationViewModel.DrugListType drugListType) {
              return new DrugListPaginationViewModel(drugListType, (DrugRepository) SingletonCImpl.getProvideDrugSearchApiProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get());
            }
          };

          default: throw new AssertionError(idd);
        }
      }
    }
  }

}
