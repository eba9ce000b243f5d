/*
 * Declares the hook through which an AtcActivityFragment receives its injected dependencies.
 */
package com.fenritra.drugs.activities.tools;

public interface AtcActivityFragment_GeneratedInjector {
    void injectAtcActivityFragment(AtcActivityFragment atcActivityFragment);
}
