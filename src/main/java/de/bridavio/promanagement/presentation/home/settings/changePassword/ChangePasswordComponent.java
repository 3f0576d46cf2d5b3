/*
 * Declares the per-activity object graph for the password screen. It takes app-wide objects from
 * AppComponent and HomeBinderModule, and inherits its inject method from BasePerViewComponent.
 */
package de.bridavio.promanagement.presentation.home.settings.changePassword;

import dagger.Component;

import de.bridavio.promanagement.application.AppComponent;
import de.bridavio.promanagement.di.perViews.BasePerViewComponent;
import de.bridavio.promanagement.di.scopes.PerActivity;
import de.bridavio.promanagement.presentation.home.HomeBinderModule;

@PerActivity
@Component(dependencies = AppComponent.class, modules = HomeBinderModule.class)
public interface ChangePasswordComponent extends BasePerViewComponent<ChangePasswordActivity> {
}
