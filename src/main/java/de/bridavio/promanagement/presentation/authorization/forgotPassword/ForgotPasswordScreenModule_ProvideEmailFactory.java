/*
 * Produces the "email" string for the presenter. get() first takes the bundle from argsProvider
 * and passes it to the module's provideEmail. It then rejects a null result with
 * NullPointerException.
 */
package de.bridavio.promanagement.presentation.authorization.forgotPassword;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordScreenModule_ProvideEmailFactory implements Factory<String> {
  private final ForgotPasswordScreenModule module;

  private final Provider<Bundle> argsProvider;

  public ForgotPasswordScreenModule_ProvideEmailFactory(
      ForgotPasswordScreenModule module, Provider<Bundle> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public String get() {
    // The provider's bundle is used, not the module's field, so the cached bundle binding is the
    // single source.
    return Preconditions.checkNotNull(
        module.provideEmail(argsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(
      ForgotPasswordScreenModule module, Provider<Bundle> argsProvider) {
    return new ForgotPasswordScreenModule_ProvideEmailFactory(module, argsProvider);
  }

  /** Proxies {@link ForgotPasswordScreenModule#provideEmail(Bundle)}. */
  public static String proxyProvideEmail(ForgotPasswordScreenModule instance, Bundle args) {
    return instance.provideEmail(args);
  }
}
