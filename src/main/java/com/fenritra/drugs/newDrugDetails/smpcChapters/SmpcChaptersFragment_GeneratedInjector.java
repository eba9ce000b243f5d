/*
 * Declares one method that injects dependencies into an SmpcChaptersFragment instance.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters;

public interface SmpcChaptersFragment_GeneratedInjector {
    void injectSmpcChaptersFragment(SmpcChaptersFragment smpcChaptersFragment);
}
