/*
 * Supplies a Validator to a Dagger graph by passing the Application from its provider to
 * NetworkingModule.provideErrorMessagesMap. get() wraps the call in Preconditions.checkNotNull, so
 * a null from the module fails with a NullPointerException carrying the message shown instead of
 * reaching callers.
 */
package de.bridavio.promanagement.application;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.bridavio.promanagement.helpers.Validator;

import javax.inject.Provider;

public final class NetworkingModule_ProvideErrorMessagesMapFactory
    implements Factory<Validator> {
  private final NetworkingModule module;

  private final Provider<Application> applicationProvider;

  public NetworkingModule_ProvideErrorMessagesMapFactory(
      NetworkingModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Validator get() {
    return Preconditions.checkNotNull(
        module.provideErrorMessagesMap(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Validator> create(
      NetworkingModule module, Provider<Application> applicationProvider) {
    return new NetworkingModule_ProvideErrorMessagesMapFactory(module, applicationProvider);
  }

  /** Proxies {@link NetworkingModule#provideErrorMessagesMap(Application)}. */
  public static Validator proxyProvideErrorMessagesMap(
      NetworkingModule instance, Application application) {
    return instance.provideErrorMessagesMap(application);
  }
}
