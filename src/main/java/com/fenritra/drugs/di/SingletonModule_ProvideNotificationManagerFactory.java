/*
 * Supplies Dagger with a NotificationManagerCompat from the held SingletonModule and a Context
 * read through contextProvider. The static method carries the work, so it can run without a
 * factory instance. Dagger's null check makes a null from the module throw a NullPointerException.
 * Nothing is cached between calls.
 */
package com.fenritra.drugs.di;

import android.content.Context;
import androidx.core.app.NotificationManagerCompat;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SingletonModule_ProvideNotificationManagerFactory implements Factory<NotificationManagerCompat> {
  private final SingletonModule module;
  private final Provider<Context> contextProvider;

  public SingletonModule_ProvideNotificationManagerFactory(SingletonModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    return provideNotificationManager(module, contextProvider.get());
  }

  public static SingletonModule_ProvideNotificationManagerFactory create(SingletonModule module, Provider<Context> contextProvider) {
    return new SingletonModule_ProvideNotificationManagerFactory(module, contextProvider);
  }

  public static NotificationManagerCompat provideNotificationManager(SingletonModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManager(context));
  }
}
