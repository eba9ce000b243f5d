/*
 * Builds QuestionnaireSelectionViewModel objects through Dagger's Factory interface, with a
 * FenritraApi as the only dependency. The factory stores the API provider, and each get() call
 * fetches the API from it and passes it to newInstance, which constructs a new view model.
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;
import javax.inject.Provider;


import com.fenritra.drugs.data.dataSource.FenritraApi;

public final class QuestionnaireSelectionViewModel_Factory implements Factory<QuestionnaireSelectionViewModel> {
  private final Provider<FenritraApi> fenritraApiProvider;

  public QuestionnaireSelectionViewModel_Factory(Provider<FenritraApi> fenritraApiProvider) {
    this.fenritraApiProvider = fenritraApiProvider;
  }

  @Override
  public QuestionnaireSelectionViewModel get() {
    return newInstance(fenritraApiProvider.get());
  }

  public static QuestionnaireSelectionViewModel_Factory create(
      Provider<FenritraApi> fenritraApiProvider) {
    return new QuestionnaireSelectionViewModel_Factory(fenritraApiProvider);
  }

  public static QuestionnaireSelectionViewModel newInstance(FenritraApi fenritraApi) {
    return new QuestionnaireSelectionViewModel(fenritraApi);
  }
}
