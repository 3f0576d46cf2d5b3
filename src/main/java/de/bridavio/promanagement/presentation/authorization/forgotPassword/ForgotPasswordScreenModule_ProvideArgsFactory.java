/*
 * Supplies the argument Bundle held by ForgotPasswordScreenModule to dagger. get asks the module
 * each time and rejects null with a NullPointerException, so a missing Bundle fails at injection
 * time and not later.
 */
package de.bridavio.promanagement.presentation.authorization.forgotPassword;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordScreenModule_ProvideArgsFactory implements Factory<Bundle> {
  private final ForgotPasswordScreenModule module;

  public ForgotPasswordScreenModule_ProvideArgsFactory(ForgotPasswordScreenModule module) {
    this.module = module;
  }

  @Override
  public Bundle get() {
    return Preconditions.checkNotNull(
        module.provideArgs(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Bundle> create(ForgotPasswordScreenModule module) {
    return new ForgotPasswordScreenModule_ProvideArgsFactory(module);
  }

  /** Proxies {@link ForgotPasswordScreenModule#provideArgs()}. */
  public static Bundle proxyProvideArgs(ForgotPasswordScreenModule instance) {
    // The proxy skips the null check and returns the module's Bundle as it is.
    return instance.provideArgs();
  }
}
