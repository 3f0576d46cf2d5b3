/*
 * Fragment-scoped component that takes the navigator and AuthUseCase from AuthComponent and
 * injects FirstPageRegistrationFragment through the BasePerViewComponent contract.
 */
package de.bridavio.promanagement.presentation.authorization.registration.firstPage;

import dagger.Component;

import de.bridavio.promanagement.di.perViews.BasePerViewComponent;
import de.bridavio.promanagement.di.scopes.PerFragment;
import de.bridavio.promanagement.presentation.authorization.AuthComponent;

@PerFragment
@Component(dependencies = AuthComponent.class)
public interface FirstPageRegistrationScreenComponent extends BasePerViewComponent<FirstPageRegistrationFragment> {
}
