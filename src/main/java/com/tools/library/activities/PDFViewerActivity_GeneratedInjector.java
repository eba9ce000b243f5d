/*
 * Declares the call that sets the injected fields of a PDFViewerActivity.
 */
package com.tools.library.activities;

public interface PDFViewerActivity_GeneratedInjector {
  void injectPDFViewerActivity(PDFViewerActivity pDFViewerActivity);
}
