/*
 * Describes, as abstract classes and builder interfaces for the Hilt dependency injection library,
 * the app's tree of injection scopes and which activities, fragments and app-level types each
 * scope can inject. The root SingletonC hands out builders for ActivityRetainedC and ServiceC, and
 * ActivityRetainedC hands out ActivityC builders. ActivityC in turn hands out builders for
 * FragmentC, ViewC and ViewModelC, and FragmentC hands out ViewWithFragmentC builders. Each nested
 * Builder takes its seed object before build(), and each BuilderModule interface maps that nested
 * Builder onto the library builder type that the library's managers ask for. Hilt_Fenritra builds
 * the root through DaggerFenritra_HiltComponents_SingletonC.
 */
package com.fenritra.drugs.app;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionResolverAlternativesActivity_GeneratedInjector;
import com.fenritra.drugs.interactions.interactionResolverSearch.InteractionResolverSearchActivity_GeneratedInjector;
import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionsResolverLegendActivity_GeneratedInjector;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;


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
import com.fenritra.drugs.fragments.DrugStatsFragment_GeneratedInjector;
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
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterActivity_GeneratedInjector;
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


public final class Fenritra_HiltComponents {
  /**
   * The constructor is private and empty, so the holder itself is never created; only its nested
   * types are used.
   */
  private Fenritra_HiltComponents() {
  }

  /**
   * Root scope, held as a single instance by Hilt_Fenritra's ApplicationComponentManager. Because
   * it implements Fenritra_GeneratedInjector and FenritraMediumWidget_GeneratedInjector, it can
   * fill the fields of the application and the widget. The BaseApplication entry point interfaces
   * let BaseApplication fetch single objects straight from this scope without field injection. A
   * new app-wide entry point has to be added to this implements list.
   */
  public abstract static class SingletonC implements Fenritra_GeneratedInjector,
      FenritraMediumWidget_GeneratedInjector,
      BaseApplication.MigrationManagerEntryPoint,
      BaseApplication.AnalyticsUtilEntryPoint,
      BaseApplication.AppsFlyerLibEntryPoint,
      BaseApplication.ConfigCatWrapperEntryPoint,
      BaseApplication.HiltWorkerFactoryEntryPoint,
      BaseApplication.PreferenceManagerEntryPoint,
      FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Starting point for every activity. The library's retained-component manager asks this method
     * for a builder, and the resulting ActivityRetainedC outlives configuration changes of the
     * activity, so objects scoped there survive recreation.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    /**
     * Read by the library's FragmentGetContextFix through FragmentGetContextFixEntryPoint. The
     * Boolean values collected in this set decide whether that fix is turned off for the app's
     * fragments.
     */
    @Override
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    /**
     * Services take their builder from the root scope directly, skipping every activity level, so
     * service injection sees bindings of SingletonC and ServiceC but none from the activity
     * branch.
     */
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * Maps ActivityRetainedC.Builder onto the library's ActivityRetainedComponentBuilder, the type
   * that retainedComponentBuilder() above returns.
   */
  public interface ActivityRetainedCBuilderModule {
    /**
     * ActivityRetainedC.Builder already extends the return type, so no conversion is involved.
     */
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Scope tied to an activity's retained lifecycle rather than to one activity instance. It sits
   * between SingletonC and ActivityC and is the parent from which every ActivityC is built.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Each new activity instance calls this through ActivityComponentBuilderEntryPoint, so
     * ActivityC instances created one after another across recreation share one ActivityRetainedC.
     */
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    /**
     * Exposes the retained lifecycle so objects in this scope can register listeners that run when
     * the scope is cleared. That happens when the activity finishes for good, not on recreation.
     */
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * The activity's SavedStateHandleHolder is set first and build() is called after it.
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();

      /**
       * The return type lets this call chain straight into build().
       */
      @Override
      ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder);
    }
  }

  /**
   * Maps ActivityC.Builder onto ActivityComponentBuilder, which
   * ActivityRetainedC.activityComponentBuilder() returns.
   */
  public interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Per-activity scope. An activity that takes field injection needs its GeneratedInjector
   * interface in this list, or no inject method exists for it. The tools library's
   * BaseActivity_GeneratedInjector is written with its full package because the app's own
   * interface of that simple name is already imported. The trailing interfaces let the library
   * fetch view-model factories and child builders from an activity.
   */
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
      SmpcChapterActivity_GeneratedInjector,
      InteractionDetailsActivity_GeneratedInjector,
      InteractionResolverActivity_GeneratedInjector,
      InteractionResolverDrugsActivity_GeneratedInjector,
      NewDrugDetailActivity_GeneratedInjector,
      DrugListPaginatedActivity_GeneratedInjector,
      com.tools.library.activities.BaseActivity_GeneratedInjector,
      PDFViewerActivity_GeneratedInjector,
      ToolActivity_GeneratedInjector,
      InteractionResolverAlternativesActivity_GeneratedInjector,
      InteractionResolverSearchActivity_GeneratedInjector,
      InteractionsResolverLegendActivity_GeneratedInjector,
      ActivityComponent,
      ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Keys of the view models this activity scope can create, read through ActivityEntryPoint when
    // the library builds the activity's default ViewModelProvider factory. The raw Map type leaves
    // keys and values unchecked.
    @Override
    public abstract Map getViewModelKeys();

    // Gives the library a fresh ViewModelC builder each time a Hilt view model is created for this
    // activity or its fragments.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // Builder for views attached to this activity outside any fragment. Views inside a fragment
    // use FragmentC.viewWithFragmentComponentBuilder() instead.
    public abstract ViewComponentBuilder viewComponentBuilder();

    // Each fragment of this activity builds its FragmentC from here, so fragment bindings can see
    // this activity's bindings.
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    // Supplies the factory that the library wraps around the activity's default ViewModelProvider
    // factory.
    @Override
    public abstract InternalFactoryFactory getHiltInternalFactoryFactory();

    // The host activity is passed to activity(...) and build() is called after it.
    public interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponentBuilder activity(Activity activity);

      @Override
      ActivityComponent build();
    }
  }

  /**
   * Maps FragmentC.Builder onto FragmentComponentBuilder, which
   * ActivityC.fragmentComponentBuilder() returns.
   */
  public interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Per-fragment scope, built from the host activity's ActivityC. As with ActivityC, a fragment
   * that takes field injection needs its GeneratedInjector interface in this list. The tools
   * library's fragments are listed alongside the app's own fragments.
   */
  public abstract static class FragmentC implements SmpcDetailActivity_SmpcDetailFragment_GeneratedInjector,
      AtcActivityFragment_GeneratedInjector,
      BaseFragment_GeneratedInjector,
      CmeFragment_GeneratedInjector,
      DrugStatsFragment_GeneratedInjector,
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
      FragmentComponent,
      FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Views created inside a fragment get a ViewWithFragmentC from here, which sees fragment
    // bindings as well as activity ones.
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    // Plays the same role as ActivityC.getHiltInternalFactoryFactory(), but for view models
    // requested from a fragment through FragmentEntryPoint.
    @Override
    public abstract InternalFactoryFactory getHiltInternalFactoryFactory();

    // The fragment being injected is passed to fragment(...) and build() is called after it.
    public interface Builder extends FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      @Override
      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * Maps ViewWithFragmentC.Builder onto ViewWithFragmentComponentBuilder, which
   * FragmentC.viewWithFragmentComponentBuilder() returns.
   */
  public interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Scope for a view hosted in a fragment. It lists no GeneratedInjector interfaces, so it offers
   * no inject method for any particular view type.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * The target View is passed to view(...) and build() is called after it.
     */
    public interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Maps ViewC.Builder onto ViewComponentBuilder, which ActivityC.viewComponentBuilder() returns.
   */
  public interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Scope for views attached to an activity outside any fragment. Like ViewWithFragmentC, it
   * declares no inject methods of its own.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * The target View is passed to view(...) and build() is called after it.
     */
    public interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      ViewComponentBuilder view(View view);
    }
  }

  /**
   * Maps ViewModelC.Builder onto ViewModelComponentBuilder, which
   * ActivityC.getViewModelComponentBuilder() returns.
   */
  public interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * One instance is built per view model. Through ViewModelFactoriesEntryPoint the library reads
   * its two maps to find a provider for the requested view model class.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Holds providers for view models created with assisted arguments. It is kept apart from the
     * plain map below so the factory can tell the two kinds apart.
     */
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    /**
     * Holds providers for ordinary injected view models, looked up by class when the
     * ViewModelProvider asks for one.
     */
    @Override
    public abstract Map getHiltViewModelMap();

    /**
     * savedStateHandle(...) and viewModelLifecycle(...) are both set before build(). The handle
     * gives the view model its saved state, and the lifecycle lets scoped objects react when the
     * view model is cleared.
     */
    public interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      @Override
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle);
    }
  }

  /**
   * Maps ServiceC.Builder onto ServiceComponentBuilder, which SingletonC.serviceComponentBuilder()
   * returns.
   */
  public interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Per-service scope whose parent is SingletonC. Its implements list names no service injector,
   * so it offers no inject method for any particular service.
   */
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * The Service instance is passed to service(...) and build() is called after it.
     */
    public interface Builder extends ServiceComponentBuilder {
      ServiceComponent build();

      ServiceComponentBuilder service(Service service);
    }
  }
}
