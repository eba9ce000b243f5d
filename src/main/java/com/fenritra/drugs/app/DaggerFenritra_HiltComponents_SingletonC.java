package com.fenritra.drugs.app;
import appcontext.ApplicationContextModule;
import com.fenritra.drugs.di.AdContentProviderModule;
import com.fenritra.drugs.di.CountryManagerModule;
import com.fenritra.drugs.di.SingletonModule;
import com.fenritra.drugs.di.TopBarIconManagerModule;
import com.fenritra.drugs.di.UseCasesModule;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule;
import com.fenritra.drugs.interactions.di.UtilModule;
import com.fenritra.drugs.newDrugDetails.di.NewDrugDetailsUseCaseModule;
import com.fenritra.drugs.newDrugDetails.di.PerCountryBasicDrugInfoModule;
import com.fenritra.drugs.newDrugDetails.di.PerCountryPackagingsInfoModule;
import com.fenritra.drugs.newDrugDetails.di.PerCountryParallelsInfoModule;
import com.fenritra.drugs.newDrugDetails.di.PerCountryRestrictionsOfUseModule;
import com.fenritra.drugs.newDrugDetails.di.PerCountryRulesModule;
import com.fenritra.drugs.newDrugDetails.di.PerCountrySmpcInfoModule;

import preconditions.Preconditions;
import providers.InjectFactory;

public final class DaggerFenritra_HiltComponents_SingletonC {

  private DaggerFenritra_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AdContentProviderModule adContentProviderModule;

    private ApplicationContextModule applicationContextModule;

    private CountryManagerModule countryManagerModule;

    private InteractionsUseCaseModule interactionsUseCaseModule;

    private NewDrugDetailsUseCaseModule newDrugDetailsUseCaseModule;

    private PerCountryBasicDrugInfoModule perCountryBasicDrugInfoModule;

    private PerCountryPackagingsInfoModule perCountryPackagingsInfoModule;

    private PerCountryParallelsInfoModule perCountryParallelsInfoModule;

    private PerCountryRestrictionsOfUseModule perCountryRestrictionsOfUseModule;

    private PerCountryRulesModule perCountryRulesModule;

    private PerCountrySmpcInfoModule perCountrySmpcInfoModule;

    private SingletonModule singletonModule;

    private TopBarIconManagerModule topBarIconManagerModule;

    private UseCasesModule useCasesModule;

    private UtilModule utilModule;

    private Builder() {
    }

    public Builder adContentProviderModule(AdContentProviderModule adContentProviderModule) {
      adContentProviderModule.getClass();
      this.adContentProviderModule = adContentProviderModule;
      return this;
    }

    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      applicationContextModule.getClass();
      this.applicationContextModule = applicationContextModule;
      return this;
    }

    public Builder countryManagerModule(CountryManagerModule countryManagerModule) {
      countryManagerModule.getClass();
      this.countryManagerModule = countryManagerModule;
      return this;
    }

    public Builder interactionsUseCaseModule(InteractionsUseCaseModule interactionsUseCaseModule) {
      interactionsUseCaseModule.getClass();
      this.interactionsUseCaseModule = interactionsUseCaseModule;
      return this;
    }

    public Builder newDrugDetailsUseCaseModule(
        NewDrugDetailsUseCaseModule newDrugDetailsUseCaseModule) {
      newDrugDetailsUseCaseModule.getClass();
      this.newDrugDetailsUseCaseModule = newDrugDetailsUseCaseModule;
      return this;
    }

    public Builder perCountryBasicDrugInfoModule(
        PerCountryBasicDrugInfoModule perCountryBasicDrugInfoModule) {
      perCountryBasicDrugInfoModule.getClass();
      this.perCountryBasicDrugInfoModule = perCountryBasicDrugInfoModule;
      return this;
    }

    public Builder perCountryPackagingsInfoModule(
        PerCountryPackagingsInfoModule perCountryPackagingsInfoModule) {
      perCountryPackagingsInfoModule.getClass();
      this.perCountryPackagingsInfoModule = perCountryPackagingsInfoModule;
      return this;
    }

    public Builder perCountryParallelsInfoModule(
        PerCountryParallelsInfoModule perCountryParallelsInfoModule) {
      perCountryParallelsInfoModule.getClass();
      this.perCountryParallelsInfoModule = perCountryParallelsInfoModule;
      return this;
    }

    public Builder perCountryRestrictionsOfUseModule(
        PerCountryRestrictionsOfUseModule perCountryRestrictionsOfUseModule) {
      perCountryRestrictionsOfUseModule.getClass();
      this.perCountryRestrictionsOfUseModule = perCountryRestrictionsOfUseModule;
      return this;
    }

    public Builder perCountryRulesModule(PerCountryRulesModule perCountryRulesModule) {
      perCountryRulesModule.getClass();
      this.perCountryRulesModule = perCountryRulesModule;
      return this;
    }

    public Builder perCountrySmpcInfoModule(PerCountrySmpcInfoModule perCountrySmpcInfoModule) {
      perCountrySmpcInfoModule.getClass();
      this.perCountrySmpcInfoModule = perCountrySmpcInfoModule;
      return this;
    }

    public Builder singletonModule(SingletonModule singletonModule) {
      singletonModule.getClass();
      this.singletonModule = singletonModule;
      return this;
    }

    public Builder topBarIconManagerModule(TopBarIconManagerModule topBarIconManagerModule) {
      topBarIconManagerModule.getClass();
      this.topBarIconManagerModule = topBarIconManagerModule;
      return this;
    }

    public Builder useCasesModule(UseCasesModule useCasesModule) {
      useCasesModule.getClass();
      this.useCasesModule = useCasesModule;
      return this;
    }

    public Builder utilModule(UtilModule utilModule) {
      utilModule.getClass();
      this.utilModule = utilModule;
      return this;
    }

    public Fenritra_HiltComponents.SingletonC build() {
      if (adContentProviderModule == null) {
        this.adContentProviderModule = new AdContentProviderModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (countryManagerModule == null) {
        this.countryManagerModule = new CountryManagerModule();
      }
      if (interactionsUseCaseModule == null) {
        this.interactionsUseCaseModule = new InteractionsUseCaseModule();
      }
      if (newDrugDetailsUseCaseModule == null) {
        this.newDrugDetailsUseCaseModule = new NewDrugDetailsUseCaseModule();
      }
      if (perCountryBasicDrugInfoModule == null) {
        this.perCountryBasicDrugInfoModule = new PerCountryBasicDrugInfoModule();
      }
      if (perCountryPackagingsInfoModule == null) {
        this.perCountryPackagingsInfoModule = new PerCountryPackagingsInfoModule();
      }
      if (perCountryParallelsInfoModule == null) {
        this.perCountryParallelsInfoModule = new PerCountryParallelsInfoModule();
      }
      if (perCountryRestrictionsOfUseModule == null) {
        this.perCountryRestrictionsOfUseModule = new PerCountryRestrictionsOfUseModule();
      }
      if (perCountryRulesModule == null) {
        this.perCountryRulesModule = new PerCountryRulesModule();
      }
      if (perCountrySmpcInfoModule == null) {
        this.perCountrySmpcInfoModule = new PerCountrySmpcInfoModule();
      }
      if (singletonModule == null) {
        this.singletonModule = new SingletonModule();
      }
      if (topBarIconManagerModule == null) {
        this.topBarIconManagerModule = new TopBarIconManagerModule();
      }
      if (useCasesModule == null) {
        this.useCasesModule = new UseCasesModule();
      }
      if (utilModule == null) {
        this.utilModule = new UtilModule();
      }
      return new SingletonCImpl(adContentProviderModule, applicationContextModule, countryManagerModule, interactionsUseCaseModule, newDrugDetailsUseCaseModule, perCountryBasicDrugInfoModule, perCountryPackagingsInfoModule, perCountryParallelsInfoModule, perCountryRestrictionsOfUseModule, perCountryRulesModule, perCountrySmpcInfoModule, singletonModule, topBarIconManagerModule, useCasesModule, utilModule);
    }
  }

  public static final class SingletonCImpl extends Fenritra_HiltComponents.SingletonC {
    private final AdContentProviderModule adContentProviderModule;

    private final ApplicationContextModule applicationContextModule;

    private final CountryManagerModule countryManagerModule;

    private final InteractionsUseCaseModule interactionsUseCaseModule;

    private final NewDrugDetailsUseCaseModule newDrugDetailsUseCaseModule;

    private final PerCountryBasicDrugInfoModule perCountryBasicDrugInfoModule;

    private final PerCountryPackagingsInfoModule perCountryPackagingsInfoModule;

    private final PerCountryParallelsInfoModule perCountryParallelsInfoModule;

    private final PerCountryRestrictionsOfUseModule perCountryRestrictionsOfUseModule;

    private final PerCountryRulesModule perCountryRulesModule;

    private final PerCountrySmpcInfoModule perCountrySmpcInfoModule;

    private final SingletonModule singletonModule;

    private final SingletonCImpl singletonCImpl = this;

    private final TopBarIconManagerModule topBarIconManagerModule;

    private final UseCasesModule useCasesModule;

    private final UtilModule utilModule;

    private InjectFactory downloadWorker_AssistedFactoryProvider;

    private InjectFactory extractionCleanUpWorker_AssistedFactoryProvider;

    private InjectFactory extractionWorker_AssistedFactoryProvider;

    private InjectFactory inputStreamExtractorCleanUpWorker_AssistedFactoryProvider;

    private InjectFactory inputStreamExtractorWorker_AssistedFactoryProvider;

    private InjectFactory pricedeGetOfferingsUseCaseProvider;

    private InjectFactory pricedeGetPlacementOfferingUseCaseProvider;

    private InjectFactory pricedeGetUserEntitlementsUseCaseProvider;

    private InjectFactory provideContextProvider;

    private InjectFactory provideCountryManagerProvider;

    private InjectFactory provideDatabaseDownloadApiServiceProvider;

    private InjectFactory provideDatabaseProgressNextViewProvider;

    private InjectFactory provideDatabasePromptNextViewProvider;

    private InjectFactory providePerCountryRulesModuleProvider;

    private InjectFactory provideRestrictionsOfUseDetailsUseCaseProvider;

    private InjectFactory provideGetSavedDrugsUseCaseProvider;

    private InjectFactory provideOkHttpClientForFenritraApiProvider;

    private InjectFactory provideDefaultSharedPreferencesProvider;

    private InjectFactory provideFenritraApiHostSelectionInterceptorProvider;

    private InjectFactory provideLoggingInterceptorProvider;

    private InjectFactory provideNetworkConnectionInterceptorProvider;

    private InjectFactory provideTimeoutInterceptorProvider;

    private InjectFactory provideFenritraApiAppIdParameterInterceptorProvider;

    private InjectFactory provideFenritraApiProvider;

    private InjectFactory provideFenritraApiServiceProvider;

    private InjectFactory providesRegistrationRepositoryProvider;

    private InjectFactory providesSubscriptionHandlingProvider;

    private InjectFactory provideDrugsDatabaseHelperProvider;

    private InjectFactory provideDrugOpenHelperProvider;

    private InjectFactory provideMigrationManagerProvider;

    private InjectFactory provideDrugSearchApiProvider;

    private InjectFactory providePerCountryBasicDrugInfoModuleProvider;

    private InjectFactory providePerCountryPackagingsModuleProvider;

    private InjectFactory providePerCountryParallelsModuleProvider;

    private InjectFactory providePerCountryRestrictionsOfUseInfoModuleProvider;

    private InjectFactory providePerCountrySmpcModuleProvider;

    private InjectFactory provideBasicDrugInfoAndSmpcRemoteUseCaseProvider;

    private InjectFactory providePackagingsRemoteUseCaseProvider;

    private InjectFactory provideParallelsRemoteUseCaseProvider;

    private InjectFactory provideGetMinDrugsUseCaseProvider;

    private InjectFactory provideGetInteractionResolverSuggestionsUseCaseProvider;

    private InjectFactory provideGetInteractionsSingleUseCaseProvider;

    private InjectFactory provideGetSavedActiveIngredientUseCaseProvider;

    private InjectFactory provideIsInteractionDrugSavedUseCaseProvider;

    private InjectFactory provideSaveInteractionResultUseCaseProvider;

    private InjectFactory provideRemoveInteractionResultUseCaseProvider;

    private InjectFactory provideSavedInteractionResultsUseCaseProvider;

    private InjectFactory provideRemoveAllInteractionResultsUseCaseProvider;

    private InjectFactory provideGetInteractionResolverDrugsListUseCaseProvider;

    private InjectFactory provideGetUserSelectedInteractionItemToReplaceUseCaseProvider;

    private InjectFactory provideGetSelectedDrugUseCaseProvider;

    private InjectFactory provideGetUserSelectedInteractionUseCaseProvider;

    private InjectFactory provideGetUserSelectedSuggestionUseCaseProvider;

    private InjectFactory provideGetResolverSearchSavedResultsFlowUseCaseProvider;

    private InjectFactory provideGetInteractionDrugFromRemoteByIxIdUseCaseProvider;

    private InjectFactory provideGetInteractionClassificationsResolverUseCaseProvider;

    private InjectFactory provideGetInteractionDetailsUseCaseProvider;

    private InjectFactory provideRemoveDrugByIxIdUseCaseProvider;

    private InjectFactory provideFindDrugByIxIdUseCaseProvider;

    private InjectFactory provideShowOCRToWebBottomSheetUseCaseProvider;

    private InjectFactory provideInteractionsUseCaseProvider;

    private InjectFactory provideInteractionsRepositoryProvider;

    private InjectFactory provideInteractionsSearchUseCaseProvider;

    private InjectFactory provideInteractionsResolverSearchUseCaseProvider;

    private InjectFactory providesGetInteractionClassificationsUseCaseFromRemoteProvider;

    private InjectFactory provideWorkManagerProvider;

    private InjectFactory providesConfigCatWrapperProvider;

    private InjectFactory providesFavoriteRepositoryProvider;

    private InjectFactory providesIcdFavoriteRepositoryProvider;

    private InjectFactory providesFavoriteManagerProvider;

    private InjectFactory providesIcdFavoriteManagerProvider;

    private InjectFactory providesToolsSingletonProvider;

    private InjectFactory providesAnalyticsUtilProvider;

    private InjectFactory providesFreemiumUtilProvider;

    private InjectFactory providesRevenueCatProvider;

    private InjectFactory providesAppsflyerProvider;

    private InjectFactory providesPurchasingRepositoryProvider;

    private InjectFactory providePromotionManagerProvider;

    private InjectFactory providesToolFavoriteManagerProvider;

    private InjectFactory providesToolRepositoryProvider;

    private InjectFactory providesAdContentProvider;

    private InjectFactory providesAdModelProvider;

    private InjectFactory provideCmeDaoProvider;

    private InjectFactory providesCmeRepositoryProvider;

    private InjectFactory providesCmeRepositoryProvider2;

    private InjectFactory providesTopBarIconManagerModuleProvider;

    private InjectFactory providesAddRemoveFavoritesUseCaseProvider;

    private InjectFactory providesGetFavoritesUseCaseProvider;

    private InjectFactory providesFavoritesSyncUseCaseProvider;

    private InjectFactory providesToolsManagerProvider;

    private InjectFactory providesToolAdModelInterfaceProvider;

    private InjectFactory provideCmeDatabaseProvider;

    private InjectFactory provideNotificationManagerProvider;

    private InjectFactory provideRecentDrugsDaoProvider;

    private InjectFactory providesWidgetDeepLinkResolverProvider;

    private InjectFactory provideRecentDrugsDatabaseProvider;

    private InjectFactory provideFavoriteDrugsDaoProvider;

    private InjectFactory provideFavoriteDrugsDatabaseProvider;

    private InjectFactory provideToolDatabaseProvider;

    private InjectFactory provideToolDaoProvider;

    private InjectFactory provideFavoritetoolsDatabaseProvider;

    private InjectFactory provideFavoriteToolsDaoProvider;

    private InjectFactory provideFavoriteIcdsDatabaseProvider;

    private InjectFactory provideFavoriteIcdsDaoProvider;

    private InjectFactory provideInteractionsDrugsDaoProvider;

    private InjectFactory provideInteractionsDrugsDatabaseProvider;

    private InjectFactory provideNewsDatabaseProvider;

    private InjectFactory provideNewsDaoProvider;

    private InjectFactory providesRecentManagerProvider;

    private InjectFactory provideDatabaseApiProvider;

    private InjectFactory provideOkHttpClientForDatabaseApiProvider;

    private InjectFactory provideDatabaseApiHostSelectionInterceptorProvider;

    private SingletonCImpl(AdContentProviderModule adContentProviderModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        CountryManagerModule countryManagerModuleParam,
        InteractionsUseCaseModule interactionsUseCaseModuleParam,
        NewDrugDetailsUseCaseModule newDrugDetailsUseCaseModuleParam,
        PerCountryBasicDrugInfoModule perCountryBasicDrugInfoModuleParam,
        PerCountryPackagingsInfoModule perCountryPackagingsInfoModuleParam,
        PerCountryParallelsInfoModule perCountryParallelsInfoModuleParam,
        PerCountryRestrictionsOfUseModule perCountryRestrictionsOfUseModuleParam,
        PerCountryRulesModule perCountryRulesModuleParam,
        PerCountrySmpcInfoModule perCountrySmpcInfoModuleParam, SingletonModule singletonModuleParam,
        TopBarIconManagerModule topBarIconManagerModuleParam, UseCasesModule useCasesModuleParam,
        UtilModule utilModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.singletonModule = singletonModuleParam;
      this.countryManagerModule = countryManagerModuleParam;
      this.topBarIconManagerModule = topBarIconManagerModuleParam;
      this.interactionsUseCaseModule = interactionsUseCaseModuleParam;
      this.newDrugDetailsUseCaseModule = newDrugDetailsUseCaseModuleParam;
      this.perCountryBasicDrugInfoModule = perCountryBasicDrugInfoModuleParam;
      this.perCountryRulesModule = perCountryRulesModuleParam;
      this.perCountrySmpcInfoModule = perCountrySmpcInfoModuleParam;
      this.adContentProviderModule = adContentProviderModuleParam;
      this.utilModule = utilModuleParam;
      this.useCasesModule = useCasesModuleParam;
      this.perCountryPackagingsInfoModule = perCountryPackagingsInfoModuleParam;
      this.perCountryParallelsInfoModule = perCountryParallelsInfoModuleParam;
      this.perCountryRestrictionsOfUseModule = perCountryRestrictionsOfUseModuleParam;
      initialize(adContentProviderModuleParam, applicationContextModuleParam, countryManagerModuleParam, interactionsUseCaseModuleParam, newDrugDetailsUseCaseModuleParam, perCountryBasicDrugInfoModuleParam, perCountryPackagingsInfoModuleParam, perCountryParallelsInfoModuleParam, perCountryRestrictionsOfUseModuleParam, perCountryRulesModuleParam, perCountrySmpcInfoModuleParam, singletonModuleParam, topBarIconManagerModuleParam, useCasesModuleParam, utilModuleParam);
      initialize2(adContentProviderModuleParam, applicationContextModuleParam, countryManagerModuleParam, interactionsUseCaseModuleParam, newDrugDetailsUseCaseModuleParam, perCountryBasicDrugInfoModuleParam, perCountryPackagingsInfoModuleParam, perCountryParallelsInfoModuleParam, perCountryRestrictionsOfUseModuleParam, perCountryRulesModuleParam, perCountrySmpcInfoModuleParam, singletonModuleParam, topBarIconManagerModuleParam, useCasesModuleParam, utilModuleParam);
    }

  }
}
