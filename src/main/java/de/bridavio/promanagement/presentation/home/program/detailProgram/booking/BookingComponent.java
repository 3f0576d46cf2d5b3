/*
 * Declares the activity-scoped graph for the booking screen, built on what AppComponent exposes
 * plus the bindings in HomeBinderModule; besides injecting a BookingActivity through
 * BasePerViewComponent, it exposes the two use cases the presenter needs.
 */
package de.bridavio.promanagement.presentation.home.program.detailProgram.booking;

import dagger.Component;

import de.bridavio.promanagement.application.AppComponent;
import de.bridavio.promanagement.di.perViews.BasePerViewComponent;
import de.bridavio.promanagement.di.scopes.PerActivity;
import de.bridavio.promanagement.presentation.authorization.AuthUseCase;
import de.bridavio.promanagement.presentation.home.HomeBinderModule;
import de.bridavio.promanagement.presentation.home.HomeUseCase;

@Component(dependencies = AppComponent.class, modules = HomeBinderModule.class)
@PerActivity
public interface BookingComponent extends BasePerViewComponent<BookingActivity> {
    AuthUseCase authUseCase();
    HomeUseCase homeUseCase();
}
