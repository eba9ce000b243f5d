package com.fenritra.drugs.app;

import B9.b_2;
import B9.i_2;

import C9.k;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.fenritra.drugs.activities.AdminSettingsActivity_GeneratedInjector;
import com.fenritra.drugs.activities.BaseActivity_GeneratedInjector;
import com.fenritra.drugs.activities.CountrySelectionActivity_GeneratedInjector;
import com.fenritra.drugs.activities.DataCollectionActivity_GeneratedInjector;
import com.fenritra.drugs.activities.DatabaseInfoActivity_GeneratedInjector;
import com.fenritra.drugs.activities.LoginActivity_GeneratedInjector;
import com.fenritra.drugs.activities.LoginPaywallActivity_GeneratedInjector;
import com.fenritra.drugs.activities.MainActivity_GeneratedInjector;
import com.fenritra.drugs.activities.ManageSubscriptionActivity_GeneratedInjector;
import com.fenritra.drugs.activities.NoConnectionActivity_GeneratedInjector;
import com.fenritra.drugs.activities.OnboardingActivity_GeneratedInjector;
import com.fenritra.drugs.activities.PaywallActivity_GeneratedInjector;
import com.fenritra.drugs.activities.ProfilePageActivity_GeneratedInjector;
import com.fenritra.drugs.activities.ProfilePageEditActivity_GeneratedInjector;
import com.fenritra.drugs.activities.QuestionnaireActivity_GeneratedInjector;
import com.fenritra.drugs.activities.RegistrationActivity_GeneratedInjector;
import com.fenritra.drugs.activities.RevenueCatPaywalls_GeneratedInjector;
import com.fenritra.drugs.activities.SSOActivity_GeneratedInjector;
import com.fenritra.drugs.activities.SmpcDetailActivity_GeneratedInjector;
import com.fenritra.drugs.activities.SmpcDetailActivity_SmpcDetailFragment_GeneratedInjector;
import com.fenritra.drugs.activities.SubscriptionsActivity_GeneratedInjector;
import com.fenritra.drugs.activities.ToolWebViewActivity_GeneratedInjector;
import com.fenritra.drugs.activities.UpgradeToYearlyPaywallActivity_GeneratedInjector;
import com.fenritra.drugs.activities.tools.AtcActivityFragment_GeneratedInjector;
import com.fenritra.drugs.fragments.BaseFragment_GeneratedInjector;
import com.fenritra.drugs.fragments.CmeFragment_GeneratedInjector;
import com.fenritra.drugs.fragments.DrugsFragment_GeneratedInjector;
import com.fenritra.drugs.fragments.Icd10DetailFragment_GeneratedInjector;
import com.fenritra.drugs.fragments.Icd10Fragment_GeneratedInjector;
import com.fenritra.drugs.fragments.NewsFragment_GeneratedInjector;
import com.fenritra.drugs.fragments.OnboardingSlideFragment_GeneratedInjector;
import com.fenritra.drugs.fragments.RegistrationFragment1_GeneratedInjector;
import com.fenritra.drugs.fragments.RegistrationFragment2_GeneratedInjector;
import com.fenritra.drugs.fragments.RegistrationFragment3_GeneratedInjector;
import com.fenritra.drugs.fragments.SettingsFragment_GeneratedInjector;
import com.fenritra.drugs.fragments.ToolsTabFragment_GeneratedInjector;
import com.fenritra.drugs.interactions.BaseInteractionFragment_GeneratedInjector;
import com.fenritra.drugs.interactions.InteractionsLockFragment_GeneratedInjector;
import com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmActivity_GeneratedInjector;
import com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmFragment_GeneratedInjector;
import com.fenritra.drugs.interactions.drugsTab.InteractionDrugsTabFragment_GeneratedInjector;
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionResolverAlternativesFragment_GeneratedInjector;
import com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsActivity_GeneratedInjector;
import com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsFragment_GeneratedInjector;
import com.fenritra.drugs.interactions.interactionResolver.InteractionResolverActivity_GeneratedInjector;
import com.fenritra.drugs.interactions.interactionResolver.InteractionResolverFragment_GeneratedInjector;
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionResolverDrugsActivity_GeneratedInjector;
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionResolverDrugsFragment_GeneratedInjector;
import com.fenritra.drugs.interactions.interactionResolverSearch.InteractionResolverSearchFragment_GeneratedInjector;
import com.fenritra.drugs.interactions.interactionsLegend.InteractionsLegendFragment_GeneratedInjector;
import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionsResolverLegendFragment_GeneratedInjector;
import com.fenritra.drugs.interactions.interactionsTab.InteractionsTabFragment_GeneratedInjector;
import com.fenritra.drugs.newDrugDetails.NewDrugDetailActivity_GeneratedInjector;
import com.fenritra.drugs.newDrugDetails.NewDrugDetailFragment_GeneratedInjector;
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.NewBasicDrugInfoFragment_GeneratedInjector;
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.NewSmpcFragment_GeneratedInjector;
import com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginatedActivity_GeneratedInjector;
import com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginatedFragment_GeneratedInjector;
import com.fenritra.drugs.newDrugDetails.packagings.NewPackagingsFragment_GeneratedInjector;
import com.fenritra.drugs.newDrugDetails.parallels.NewParallelsFragment_GeneratedInjector;
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.RestrictionsOfUseBottomSheetFragment_GeneratedInjector;
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChaptersFragment_GeneratedInjector;
import com.fenritra.drugs.widget.FenritraMediumWidget_GeneratedInjector;
import com.tools.library.activities.PDFViewerActivity_GeneratedInjector;
import com.tools.library.activities.tools.ToolActivity_GeneratedInjector;
import com.tools.library.fragments.InfoScreenActivityFragment_GeneratedInjector;
import com.tools.library.fragments.tools.ToolActivityFragment_GeneratedInjector;

import java.util.Map;
import java.util.Set;

import x9.c_2;
import x9.d_2;
import x9.e_2;
import x9.f_2;
import x9.g_2;

public final class Fenritra_HiltComponents {
  private Fenritra_HiltComponents() {
  }

  public abstract static class SingletonC implements Fenritra_GeneratedInjector,
      FenritraMediumWidget_GeneratedInjector,
      BaseApplication.MigrationManagerEntryPoint,
      BaseApplication.AnalyticsUtilEntryPoint,
      BaseApplication.AppsFlyerLibEntryPoint,
      BaseApplication.ConfigCatWrapperEntryPoint,
      BaseApplication.HiltWorkerFactoryEntryPoint,
      BaseApplication.PreferenceManagerEntryPoint,
      y9.a_2,
      C9.c_2,
      F9.a_2 {
    @Override
    public abstract A9.b_2 retainedComponentBuilder();

    @Override
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    public abstract A9.d_2 serviceComponentBuilder();
  }

  public interface ActivityRetainedCBuilderModule {
    A9.b_2 bind(ActivityRetainedC.Builder builder);
  }

  public abstract static class ActivityRetainedC implements x9.b_2,
      C9.a_2,
      C9.e_2,
      F9.a_2 {
    @Override
    public abstract A9.a_2 activityComponentBuilder();

    @Override
    public abstract w9.a_2 getActivityRetainedLifecycle();

    public interface Builder extends A9.b_2 {
      @Override
      x9.b_2 build();

      @Override
      A9.b_2 savedStateHandleHolder(k holder);
    }
  }

  public interface ActivityCBuilderModule {
    A9.a_2 bind(ActivityC.Builder builder);
  }

  public abstract static class ActivityC implements AdminSettingsActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      CountrySelectionActivity_GeneratedInjector,
      DataCollectionActivity_GeneratedInjector,
      DatabaseInfoActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      LoginPaywallActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ManageSubscriptionActivity_GeneratedInjector,
      NoConnectionActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector,
      PaywallActivity_GeneratedInjector,
      ProfilePageActivity_GeneratedInjector,
      ProfilePageEditActivity_GeneratedInjector,
      QuestionnaireActivity_GeneratedInjector,
      RegistrationActivity_GeneratedInjector,
      RevenueCatPaywalls_GeneratedInjector,
      SSOActivity_GeneratedInjector,
      SmpcDetailActivity_GeneratedInjector,
      SubscriptionsActivity_GeneratedInjector,
      ToolWebViewActivity_GeneratedInjector,
      UpgradeToYearlyPaywallActivity_GeneratedInjector,
      InteractionConfirmActivity_GeneratedInjector,
      InteractionDetailsActivity_GeneratedInjector,
      InteractionResolverActivity_GeneratedInjector,
      InteractionResolverDrugsActivity_GeneratedInjector,
      NewDrugDetailActivity_GeneratedInjector,
      DrugListPaginatedActivity_GeneratedInjector,
      com.tools.library.activities.BaseActivity_GeneratedInjector,
      PDFViewerActivity_GeneratedInjector,
      ToolActivity_GeneratedInjector,
      x9.a_2,
      B9.a_2,
      i_2,
      C9.i_2,
      F9.a_2 {
    @Override
    public abstract Map getViewModelKeys();

    @Override
    public abstract A9.f_2 getViewModelComponentBuilder();

    public abstract A9.e_2 viewComponentBuilder();

    @Override
    public abstract A9.c_2 fragmentComponentBuilder();

    @Override
    public abstract B9.c_2 getHiltInternalFactoryFactory();

    public interface Builder extends A9.a_2 {
      @Override
      A9.a_2 activity(Activity activity);

      @Override
      x9.a_2 build();
    }
  }

  public interface FragmentCBuilderModule {
    A9.c_2 bind(FragmentC.Builder builder);
  }

  public abstract static class FragmentC implements SmpcDetailActivity_SmpcDetailFragment_GeneratedInjector,
      AtcActivityFragment_GeneratedInjector,
      BaseFragment_GeneratedInjector,
      CmeFragment_GeneratedInjector,
      DrugsFragment_GeneratedInjector,
      Icd10DetailFragment_GeneratedInjector,
      Icd10Fragment_GeneratedInjector,
      NewsFragment_GeneratedInjector,
      OnboardingSlideFragment_GeneratedInjector,
      RegistrationFragment1_GeneratedInjector,
      RegistrationFragment2_GeneratedInjector,
      RegistrationFragment3_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      ToolsTabFragment_GeneratedInjector,
      BaseInteractionFragment_GeneratedInjector,
      InteractionsLockFragment_GeneratedInjector,
      InteractionConfirmFragment_GeneratedInjector,
      InteractionDrugsTabFragment_GeneratedInjector,
      InteractionResolverAlternativesFragment_GeneratedInjector,
      InteractionDetailsFragment_GeneratedInjector,
      InteractionResolverFragment_GeneratedInjector,
      InteractionResolverDrugsFragment_GeneratedInjector,
      InteractionResolverSearchFragment_GeneratedInjector,
      InteractionsLegendFragment_GeneratedInjector,
      InteractionsResolverLegendFragment_GeneratedInjector,
      InteractionsTabFragment_GeneratedInjector,
      NewDrugDetailFragment_GeneratedInjector,
      NewBasicDrugInfoFragment_GeneratedInjector,
      NewSmpcFragment_GeneratedInjector,
      DrugListPaginatedFragment_GeneratedInjector,
      NewPackagingsFragment_GeneratedInjector,
      NewParallelsFragment_GeneratedInjector,
      RestrictionsOfUseBottomSheetFragment_GeneratedInjector,
      SmpcChaptersFragment_GeneratedInjector,
      InfoScreenActivityFragment_GeneratedInjector,
      ToolActivityFragment_GeneratedInjector,
      c_2,
      b_2,
      F9.a_2 {
    public abstract A9.g_2 viewWithFragmentComponentBuilder();

    @Override
    public abstract B9.c_2 getHiltInternalFactoryFactory();

    public interface Builder extends A9.c_2 {
      @Override
      c_2 build();

      @Override
      A9.c_2 fragment(Fragment fragment);
    }
  }

  public interface ViewWithFragmentCBuilderModule {
    A9.g_2 bind(ViewWithFragmentC.Builder builder);
  }

  public abstract static class ViewWithFragmentC implements g_2,
      F9.a_2 {
    public interface Builder extends A9.g_2 {
      g_2 build();

      A9.g_2 view(View view);
    }
  }

  public interface ViewCBuilderModule {
    A9.e_2 bind(ViewC.Builder builder);
  }

  public abstract static class ViewC implements e_2,
      F9.a_2 {
    public interface Builder extends A9.e_2 {
      e_2 build();

      A9.e_2 view(View view);
    }
  }

  public interface ViewModelCBuilderModule {
    A9.f_2 bind(ViewModelC.Builder builder);
  }

  public abstract static class ViewModelC implements f_2,
      B9.g_2,
      F9.a_2 {
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    @Override
    public abstract Map getHiltViewModelMap();

    public interface Builder extends A9.f_2 {
      @Override
      f_2 build();

      @Override
      A9.f_2 savedStateHandle(SavedStateHandle handle);

      @Override
      A9.f_2 viewModelLifecycle(w9.b_2 lifecycle);
    }
  }

  public interface ServiceCBuilderModule {
    A9.d_2 bind(ServiceC.Builder builder);
  }

  public abstract static class ServiceC implements d_2,
      F9.a_2 {
    public interface Builder extends A9.d_2 {
      d_2 build();

      A9.d_2 service(Service service);
    }
  }
}
