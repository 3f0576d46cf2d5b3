/*
 * Declares what the home graph offers. inject for HomeScreenActivity is inherited from
 * BasePerViewComponent. The use cases and NetworkHelper are listed for child components such as
 * ContactScreenComponent, which name this interface as their dependency. Its bindings come from
 * AppComponent and HomeBinderModule.
 */
package de.bridavio.promanagement.presentation.home;

import dagger.Component;

import de.bridavio.promanagement.application.AppComponent;
import de.bridavio.promanagement.di.perViews.BasePerViewComponent;
import de.bridavio.promanagement.di.scopes.PerActivity;
import de.bridavio.promanagement.helpers.NetworkHelper;
import de.bridavio.promanagement.presentation.authorization.AuthUseCase;

/**
 * Activity-scoped component of the home screen. Its provision methods serve the tab fragments'
 * components.
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = HomeBinderModule.class)
public interface HomeScreenComponent extends BasePerViewComponent<HomeScreenActivity> {

    HomeUseCase homeUseCase();

    AuthUseCase authUseCase();

    NetworkHelper networkHelper();
}
