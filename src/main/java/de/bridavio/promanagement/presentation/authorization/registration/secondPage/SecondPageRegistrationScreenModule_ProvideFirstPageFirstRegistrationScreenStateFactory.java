/*
 * Adapts the module's first-page state method to Dagger's Factory interface. On each get() it
 * pulls the Bundle from the args provider, passes it to the module and checks that the result is
 * not null. The static proxy calls the module method directly, without that null check.
 */
package de.bridavio.promanagement.presentation.authorization.registration.secondPage;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.bridavio.promanagement.models.appModels.states.FirstRegistrationScreenState;

import javax.inject.Provider;

public final class SecondPageRegistrationScreenModule_ProvideFirstPageFirstRegistrationScreenStateFactory implements Factory<FirstRegistrationScreenState> {
  private final SecondPageRegistrationScreenModule module;

  private final Provider<Bundle> argsProvider;

  public SecondPageRegistrationScreenModule_ProvideFirstPageFirstRegistrationScreenStateFactory(
      SecondPageRegistrationScreenModule module, Provider<Bundle> argsProvider) {

    this.module = module;
    this.argsProvider = argsProvider;
  }

  /**
   * With missing arguments or a missing key this fails with a NullPointerException carrying the
   * message below, rather than handing the presenter a null state.
   */
  @Override
  public FirstRegistrationScreenState get() {
    return Preconditions.checkNotNull(
        module.provideFirstPageFirstRegistrationScreenState(argsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The component wraps this factory in DoubleCheck, so get() runs only once per component.
   */
  public static Factory<FirstRegistrationScreenState>
      create(SecondPageRegistrationScreenModule module, Provider<Bundle> argsProvider) {
    return new SecondPageRegistrationScreenModule_ProvideFirstPageFirstRegistrationScreenStateFactory(
        module, argsProvider);
  }

  /** Proxies {@link SecondPageRegistrationScreenModule#provideFirstPageFirstRegistrationScreenState(Bundle)}. */
  public static FirstRegistrationScreenState proxyProvideFirstPageFirstRegistrationScreenState(
      SecondPageRegistrationScreenModule instance, Bundle args) {
    return instance.provideFirstPageFirstRegistrationScreenState(args);
  }
}
