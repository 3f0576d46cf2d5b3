/*
 * Per-fragment component for the login screen. Its AuthComponent dependency supplies the navigator
 * and auth use case, and BasePerViewComponent supplies the inject method.
 */
package de.bridavio.promanagement.presentation.authorization.login;

import dagger.Component;

import de.bridavio.promanagement.di.perViews.BasePerViewComponent;
import de.bridavio.promanagement.di.scopes.PerFragment;
import de.bridavio.promanagement.presentation.authorization.AuthComponent;

@PerFragment
@Component(
    dependencies = AuthComponent.class
)
public interface LoginScreenComponent extends BasePerViewComponent<LoginFragment> {
}
