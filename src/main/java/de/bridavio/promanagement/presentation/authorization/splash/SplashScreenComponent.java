/*
 * Dagger component for the splash screen, scoped per fragment; it takes its navigator from the
 * AuthComponent it depends on.
 */
package de.bridavio.promanagement.presentation.authorization.splash;

import dagger.Component;

import de.bridavio.promanagement.di.perViews.BasePerViewComponent;
import de.bridavio.promanagement.di.scopes.PerFragment;
import de.bridavio.promanagement.presentation.authorization.AuthComponent;

@Component(dependencies = AuthComponent.class)
@PerFragment
public interface SplashScreenComponent extends BasePerViewComponent<SplashFragment> {
}
