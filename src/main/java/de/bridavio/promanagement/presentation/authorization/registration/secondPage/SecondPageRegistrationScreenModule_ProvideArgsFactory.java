/*
 * Supplies the argument Bundle of the second registration page, taken from
 * SecondPageRegistrationScreenModule, to dagger. Each get call asks the module again, so the same
 * Bundle comes back only if the module keeps one. A null result throws a NullPointerException.
 */
package de.bridavio.promanagement.presentation.authorization.registration.secondPage;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecondPageRegistrationScreenModule_ProvideArgsFactory
    implements Factory<Bundle> {
  private final SecondPageRegistrationScreenModule module;

  public SecondPageRegistrationScreenModule_ProvideArgsFactory(
      SecondPageRegistrationScreenModule module) {
    this.module = module;
  }

  @Override
  public Bundle get() {
    return Preconditions.checkNotNull(
        module.provideArgs(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Bundle> create(SecondPageRegistrationScreenModule module) {
    return new SecondPageRegistrationScreenModule_ProvideArgsFactory(module);
  }

  /** Proxies {@link SecondPageRegistrationScreenModule#provideArgs()}. */
  public static Bundle proxyProvideArgs(SecondPageRegistrationScreenModule instance) {
    // Returns the module's Bundle directly, with no null check.
    return instance.provideArgs();
  }
}
