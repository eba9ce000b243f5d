package com.fenritra.drugs.app;

import B9.j_2;

import C9.k;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.lifecycle.W_2;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.app.locale.CountryCodeLoaderImpl;
import com.fenritra.drugs.app.locale.DetectedCountryLoaderImpl;
import com.fenritra.drugs.data.database.NewsDatabase;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.data.repository.PurchasingRepository;
import com.fenritra.drugs.di.DatabaseModule_ProvideNewsDaoFactory;
import com.fenritra.drugs.di.DatabaseModule_ProvideNewsDatabaseFactory;
import com.fenritra.drugs.di.SingletonModule;
import com.fenritra.drugs.di.SingletonModule_ProvideDatabaseProgressNextViewFactory;
import com.fenritra.drugs.di.SingletonModule_ProvideDatabasePromptNextViewFactory;
import com.fenritra.drugs.di.UseCasesModule_PricedeGetPlacementOfferingUseCaseFactory;
import com.fenritra.drugs.di.UseCasesModule_PricedeGetUserEntitlementsUseCaseFactory;
import com.fenritra.drugs.newDrugDetails.di.NewDrugDetailsUseCaseModule_ProvidePackagingsRemoteUseCaseFactory;
import com.fenritra.drugs.newDrugDetails.di.NewDrugDetailsUseCaseModule_ProvideParallelsRemoteUseCaseFactory;
import com.fenritra.drugs.newDrugDetails.di.NewDrugDetailsUseCaseModule_ProvideRestrictionsOfUseDetailsUseCaseFactory;
import com.fenritra.drugs.newDrugDetails.di.PerCountryPackagingsInfoModule;
import com.fenritra.drugs.newDrugDetails.di.PerCountryPackagingsInfoModule_ProvidePerCountryPackagingsModuleFactory;
import com.fenritra.drugs.newDrugDetails.di.PerCountryParallelsInfoModule;
import com.fenritra.drugs.newDrugDetails.di.PerCountryParallelsInfoModule_ProvidePerCountryParallelsModuleFactory;
import com.fenritra.drugs.newDrugDetails.di.PerCountryRestrictionsOfUseModule;
import com.fenritra.drugs.newDrugDetails.di.PerCountryRestrictionsOfUseModule_ProvidePerCountryRestrictionsOfUseInfoModuleFactory;
import com.fenritra.drugs.newDrugDetails.smpcChapters.GetSmpcChapterUseCase;
import com.fenritra.drugs.useCases.LoginUserUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.CountryManager;

import w4.d_2;

public final class DaggerFenritra_HiltComponents_SingletonC {

  public static final class SingletonCImpl extends Fenritra_HiltComponents.SingletonC {
    private final SingletonCImpl singletonCImpl = this;

    public static final class SwitchingProvider<T> implements G9.d_2 {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      @SuppressWarnings("unchecked")
      private T get1() {
        switch (id) {
          case 100: {
            return (T) DatabaseModule_ProvideNewsDaoFactory.provideNewsDao((NewsDatabase) SingletonCImpl.getProvideNewsDatabaseProvider(singletonCImpl).get());
          }
          case 101: {
            Context context = getApplicationContextModule(singletonCImpl).a;
            d_2.c(context);
            return (T) DatabaseModule_ProvideNewsDatabaseFactory.provideNewsDatabase(context);
          }
          case 102: {
            SingletonModule module = getSingletonModule(singletonCImpl);
            Context context = getApplicationContextModule(singletonCImpl).a;
            d_2.c(context);
            return (T) SingletonModule_ProvideDatabaseProgressNextViewFactory.provideDatabaseProgressNextView(module, context, (SharedPreferences) SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get(), (AnalyticsUtil) SingletonCImpl.getAnalyticsUtil(singletonCImpl).get());
          }
          case 103: {
            return (T) SingletonModule_ProvideDatabasePromptNextViewFactory.provideDatabasePromptNextView(getSingletonModule(singletonCImpl));
          }
          case 104: {
            return (T) NewDrugDetailsUseCaseModule_ProvidePackagingsRemoteUseCaseFactory.providePackagingsRemoteUseCase(getNewDrugDetailsUseCaseModule(singletonCImpl), (DrugRepository) SingletonCImpl.getProvideDrugSearchApiProvider(singletonCImpl).get(), (ConfigCatWrapper) SingletonCImpl.getConfigCatWrapper(singletonCImpl).get());
          }
          case 105: {
            PerCountryPackagingsInfoModule module = getPerCountryPackagingsInfoModule(singletonCImpl);
            Context context = getApplicationContextModule(singletonCImpl).a;
            d_2.c(context);
            return (T) PerCountryPackagingsInfoModule_ProvidePerCountryPackagingsModuleFactory.providePerCountryPackagingsModule(module, context, (CountryManager) SingletonCImpl.getProvideCountryManagerProvider(singletonCImpl).get());
          }
          case 106: {
            return (T) NewDrugDetailsUseCaseModule_ProvideParallelsRemoteUseCaseFactory.provideParallelsRemoteUseCase(getNewDrugDetailsUseCaseModule(singletonCImpl), (DrugRepository) SingletonCImpl.getProvideDrugSearchApiProvider(singletonCImpl).get(), (ConfigCatWrapper) SingletonCImpl.getConfigCatWrapper(singletonCImpl).get());
          }
          case 107: {
            PerCountryParallelsInfoModule module = getPerCountryParallelsInfoModule(singletonCImpl);
            Context context = getApplicationContextModule(singletonCImpl).a;
            d_2.c(context);
            return (T) PerCountryParallelsInfoModule_ProvidePerCountryParallelsModuleFactory.providePerCountryParallelsModule(module, context, (CountryManager) SingletonCImpl.getProvideCountryManagerProvider(singletonCImpl).get());
          }
          case 108: {
            return (T) NewDrugDetailsUseCaseModule_ProvideRestrictionsOfUseDetailsUseCaseFactory.provideRestrictionsOfUseDetailsUseCase(getNewDrugDetailsUseCaseModule(singletonCImpl), (DrugRepository) SingletonCImpl.getProvideDrugSearchApiProvider(singletonCImpl).get(), (ConfigCatWrapper) SingletonCImpl.getConfigCatWrapper(singletonCImpl).get());
          }
          case 109: {
            PerCountryRestrictionsOfUseModule module = getPerCountryRestrictionsOfUseModule(singletonCImpl);
            Context context = getApplicationContextModule(singletonCImpl).a;
            d_2.c(context);
            return (T) PerCountryRestrictionsOfUseModule_ProvidePerCountryRestrictionsOfUseInfoModuleFactory.providePerCountryRestrictionsOfUseInfoModule(module, context, (CountryManager) SingletonCImpl.getProvideCountryManagerProvider(singletonCImpl).get());
          }
          case 110: {
            return (T) UseCasesModule_PricedeGetPlacementOfferingUseCaseFactory.pricedeGetPlacementOfferingUseCase(getUseCasesModule(singletonCImpl), (PurchasingRepository) getPurchasingRepository(singletonCImpl).get());
          }
          case 111: {
            return (T) UseCasesModule_PricedeGetUserEntitlementsUseCaseFactory.pricedeGetUserEntitlementsUseCase(getUseCasesModule(singletonCImpl), (SharedPreferences) SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
          }
          default: throw new AssertionError(id);
        }
      }

      // Ids are grouped in blocks of 100, each block served by its own getter.
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id / 100) {
          case 0:  return get0();
          case 1:  return get1();
          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class ServiceCImpl extends Fenritra_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam, int unused) {
      this(singletonCImpl, serviceParam);
    }
  }

  public static final class ActivityRetainedCImpl extends Fenritra_HiltComponents.ActivityRetainedC {
    private G9.d_2 provideActivityRetainedLifecycleProvider;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, k savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);

    }

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl, k savedStateHandleHolderParam, int unused) {
      this(singletonCImpl, savedStateHandleHolderParam);
    }

    private void initialize(final k savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = G9.a_2.a(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public A9.a_2 activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl, 0);
    }

    @Override
    public w9.a_2 getActivityRetainedLifecycle() {
      return (w9.a_2) provideActivityRetainedLifecycleProvider.get();
    }

    public static final class SwitchingProvider<T> implements G9.d_2 {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          return (T) new j_2();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class ViewModelCImpl extends Fenritra_HiltComponents.ViewModelC {
    private G9.d_2 aBEditViewModelProvider;

    private G9.d_2 atcViewModelProvider;

    private G9.d_2 basicDrugInfoAndSmpcViewModelProvider;

    private G9.d_2 cmeViewModelProvider;

    private G9.d_2 countrySelectionViewModelProvider;

    private G9.d_2 drugsViewModelProvider;

    private G9.d_2 editProfileViewModelProvider;

    private G9.d_2 factoryProvider;

    private G9.d_2 icdViewModelProvider;

    private G9.d_2 interactionConfirmViewModelProvider;

    private G9.d_2 interactionDetailsViewModelProvider;

    private G9.d_2 interactionDrugsListViewModelProvider;

    private G9.d_2 interactionDrugsViewModelProvider;

    private G9.d_2 interactionResolverAlternativesViewModelProvider;

    private G9.d_2 interactionResolverLegendViewModelProvider;

    private G9.d_2 interactionResolverSearchViewModelProvider;

    private G9.d_2 interactionResolverViewModelProvider;

    private G9.d_2 interactionSearchViewModelProvider;

    private G9.d_2 interactionsLegendViewModelProvider;

    private G9.d_2 interactionsViewModelProvider;

    private G9.d_2 loginAndSSOViewModelProvider;

    private G9.d_2 loginPaywallViewModelProvider;

    private G9.d_2 manageSubscriptionViewModelProvider;

    private G9.d_2 newDrugDetailViewModelProvider;

    private G9.d_2 newsViewModelProvider;

    private G9.d_2 onboardingViewModelProvider;

    private G9.d_2 packagingsViewModelProvider;

    private G9.d_2 parallelsViewModelProvider;

    private G9.d_2 paywallViewModelProvider;

    private G9.d_2 providesIcd10RepositoryProvider;

    private G9.d_2 providesIcd9RepositoryProvider;

    private G9.d_2 questionnaireSelectionViewModelProvider;

    private G9.d_2 registrationViewModelProvider;

    private G9.d_2 restrictionsOfUseDetailsViewModelProvider;

    private G9.d_2 revenueCatPaywallViewModelProvider;

    private G9.d_2 sharedViewModelProvider;

    private G9.d_2 smpcChapterViewModelProvider;

    private G9.d_2 subscriptionSelectionViewModelProvider;

    private G9.d_2 toolViewModelProvider;

    private G9.d_2 upgradeToYearlyPaywallViewModelProvider;

    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, W_2 wParam, w9.b_2 b2Param) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(wParam, b2Param);

    }

    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, W_2 wParam, w9.b_2 b2Param, int unused) {
      this(singletonCImpl, activityRetainedCImpl, wParam, b2Param);
    }

    public static G9.d_2 icd10RepositoryProviderOf(ViewModelCImpl impl) {
      return impl.providesIcd10RepositoryProvider;
    }

    public static G9.d_2 icd9RepositoryProviderOf(ViewModelCImpl impl) {
      return impl.providesIcd9RepositoryProvider;
    }

    public static CmeContentManager cmeContentManagerOf(ViewModelCImpl impl) {
      return impl.cmeContentManager();
    }

    private CmeContentManager cmeContentManager() {
      return new CmeContentManager(D9.b_2.a(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (SharedPreferences) SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get(), (AnalyticsUtil) SingletonCImpl.getAnalyticsUtil(singletonCImpl).get());
    }

    private CountryCodeLoaderImpl countryCodeLoaderImpl() {
      return new CountryCodeLoaderImpl((Context) SingletonCImpl.getProvideContextProvider(singletonCImpl).get());
    }

    public static DetectedCountryLoaderImpl detectedCountryLoaderImplOf(ViewModelCImpl impl) {
      return impl.detectedCountryLoaderImpl();
    }

    private DetectedCountryLoaderImpl detectedCountryLoaderImpl() {
      return new DetectedCountryLoaderImpl(savedCountryCodeLoaderImpl(), countryCodeLoaderImpl(), regionLoaderImpl());
    }

    public static GetSmpcChapterUseCase smpcChapterUseCaseOf(ViewModelCImpl impl) {
      return impl.getSmpcChapterUseCase();
    }

    public static LoginUserUseCase loginUserUseCaseOf(ViewModelCImpl impl) {
      return impl.loginUserUseCase();
    }

    public static NewsContentManager newsContentManagerOf(ViewModelCImpl impl) {
      return impl.newsContentManager();
    }

    private GetSmpcChapterUseCase getSmpcChapterUseCase() {
      return new GetSmpcChapterUseCase((DrugRepository) SingletonCImpl.getProvideDrugSearchApiProvider(singletonCImpl).get(), (ConfigCatWrapper) SingletonCImpl.getConfigCatWrapper(singletonCImpl).get());
    }

  }
}
