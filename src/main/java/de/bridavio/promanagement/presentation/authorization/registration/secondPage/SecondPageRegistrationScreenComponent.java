/*
 * Declares the per-fragment Dagger component for the second registration page. It draws the
 * navigator and AuthUseCase from AuthComponent and the fragment arguments and first-page state
 * from SecondPageRegistrationScreenModule. Its inject method comes from BasePerViewComponent.
 */
package de.bridavio.promanagement.presentation.authorization.registration.secondPage;

import dagger.Component;

import de.bridavio.promanagement.di.perViews.BasePerViewComponent;
import de.bridavio.promanagement.di.scopes.PerFragment;
import de.bridavio.promanagement.presentation.authorization.AuthComponent;

@PerFragment
@Component(
  dependencies = AuthComponent.class,
  modules = SecondPageRegistrationScreenModule.class
)
public interface SecondPageRegistrationScreenComponent extends BasePerViewComponent<SecondPageRegistrationFragment> {
}
