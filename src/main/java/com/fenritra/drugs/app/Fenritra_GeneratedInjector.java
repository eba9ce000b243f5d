/*
 * Declares the single inject method that SingletonC implements and that Hilt_Fenritra calls once,
 * from onCreate, to fill the application's fields.
 */
package com.fenritra.drugs.app;

public interface Fenritra_GeneratedInjector {
  void injectFenritra(Fenritra fenritra);
}
