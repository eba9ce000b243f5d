/*
 * Declares the single injection hook that fills a FenritraMediumWidget.
 */
package com.fenritra.drugs.widget;

public interface FenritraMediumWidget_GeneratedInjector {
  void injectFenritraMediumWidget(FenritraMediumWidget fenritraMediumWidget);
}
