package com.fenritra.drugs.viewModels;

import G9.d_2;

import Ia.a_2;

import com.fenritra.drugs.data.dataSource.FenritraApi;

public final class QuestionnaireSelectionViewModel_Factory implements d_2<QuestionnaireSelectionViewModel> {
  private final a_2<FenritraApi> fenritraApiProvider;

  public QuestionnaireSelectionViewModel_Factory(a_2<FenritraApi> fenritraApiProvider) {
    this.fenritraApiProvider = fenritraApiProvider;
  }

  @Override
  public QuestionnaireSelectionViewModel get() {
    return newInstance(fenritraApiProvider.get());
  }

  public static QuestionnaireSelectionViewModel_Factory create(
      a_2<FenritraApi> fenritraApiProvider) {
    return new QuestionnaireSelectionViewModel_Factory(fenritraApiProvider);
  }

  public static QuestionnaireSelectionViewModel newInstance(FenritraApi fenritraApi) {
    return new QuestionnaireSelectionViewModel(fenritraApi);
  }
}
