/*
 * Creates SmpcChapterViewModel instances from ten dependencies: an IO coroutine dispatcher, the
 * SMPC chapter use case, the entitlements and interaction-drug use cases, a ToolsManager,
 * AnalyticsUtil and ConfigCatWrapper. The factory holds one Provider per dependency and resolves
 * none of them until get(). get() pulls each provider once per call and hands the results to
 * newInstance in the ViewModel's constructor order. create and the constructor take the providers
 * by position, so that order is the only link between a provider and the argument it fills.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;


import com.fenritra.drugs.app.ToolsManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.interactions.useCases.GetInteractionDrugFromRemoteByIxIdUseCase;
import com.fenritra.drugs.interactions.useCases.IsInteractionDrugSavedUseCase;
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase;
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase;
import com.fenritra.drugs.useCases.GetUserEntitlementsUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;


public final class SmpcChapterViewModel_Factory implements Factory {
    /**
     * Fields are listed alphabetically, not in constructor order. The constructor body maps each
     * positional provider to its field.
     */
    private final Provider analyticsUtilProvider;
    private final Provider configCatWrapperProvider;
    private final Provider getInteractionDrugFromRemoteByIxIdUseCaseProvider;
    private final Provider getSmpcChapterUseCaseProvider;
    private final Provider getUserEntitlementsUseCaseProvider;
    /**
     * Supplies the SaveIxDrugUseCase argument, which is fourth in the constructor.
     */
    private final Provider icxSaveIxDrugUseCaseProvider;
    private final Provider ioDispatcherProvider;
    private final Provider isInteractionDrugSavedUseCaseProvider;
    private final Provider removeDrugByIxIdUseCaseProvider;
    /**
     * Supplies the ToolsManager argument, which is eighth in the constructor.
     */
    private final Provider toolManagerProvider;

    /**
     * Position matters here. provider is the dispatcher, provider2 the chapter use case, and so on
     * up to provider10 for ConfigCatWrapper. Because the Providers are raw, a misordered list
     * compiles and fails with a ClassCastException only when get() casts.
     */
    public SmpcChapterViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10) {
        this.ioDispatcherProvider = provider;
        this.getSmpcChapterUseCaseProvider = provider2;
        this.getUserEntitlementsUseCaseProvider = provider3;
        this.icxSaveIxDrugUseCaseProvider = provider4;
        this.removeDrugByIxIdUseCaseProvider = provider5;
        this.getInteractionDrugFromRemoteByIxIdUseCaseProvider = provider6;
        this.isInteractionDrugSavedUseCaseProvider = provider7;
        this.toolManagerProvider = provider8;
        this.analyticsUtilProvider = provider9;
        this.configCatWrapperProvider = provider10;
    }

    public static SmpcChapterViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10) {
        return new SmpcChapterViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Lets callers that already hold the dependencies build the ViewModel without providers. get()
     * routes through here, so both paths construct it the same way.
     */
    public static SmpcChapterViewModel newInstance(CoroutineDispatcher coroutineDispatcher, GetSmpcChapterUseCase getSmpcChapterUseCase, GetUserEntitlementsUseCase getUserEntitlementsUseCase, SaveIxDrugUseCase saveIxDrugUseCase, RemoveDrugByIxIdUseCase removeDrugByIxIdUseCase, GetInteractionDrugFromRemoteByIxIdUseCase getInteractionDrugFromRemoteByIxIdUseCase, IsInteractionDrugSavedUseCase isInteractionDrugSavedUseCase, ToolsManager toolsManager, AnalyticsUtil analyticsUtil, ConfigCatWrapper configCatWrapper) {
        return new SmpcChapterViewModel(coroutineDispatcher, getSmpcChapterUseCase, getUserEntitlementsUseCase, saveIxDrugUseCase, removeDrugByIxIdUseCase, getInteractionDrugFromRemoteByIxIdUseCase, isInteractionDrugSavedUseCase, toolsManager, analyticsUtil, configCatWrapper);
    }

    @Override
    public SmpcChapterViewModel get() {
        // Each call fetches all ten providers again and builds a new ViewModel. Whether the
        // dependencies themselves are shared depends on how each Provider is scoped.
        return newInstance((CoroutineDispatcher) this.ioDispatcherProvider.get(), (GetSmpcChapterUseCase) this.getSmpcChapterUseCaseProvider.get(), (GetUserEntitlementsUseCase) this.getUserEntitlementsUseCaseProvider.get(), (SaveIxDrugUseCase) this.icxSaveIxDrugUseCaseProvider.get(), (RemoveDrugByIxIdUseCase) this.removeDrugByIxIdUseCaseProvider.get(), (GetInteractionDrugFromRemoteByIxIdUseCase) this.getInteractionDrugFromRemoteByIxIdUseCaseProvider.get(), (IsInteractionDrugSavedUseCase) this.isInteractionDrugSavedUseCaseProvider.get(), (ToolsManager) this.toolManagerProvider.get(), (AnalyticsUtil) this.analyticsUtilProvider.get(), (ConfigCatWrapper) this.configCatWrapperProvider.get());
    }
}
