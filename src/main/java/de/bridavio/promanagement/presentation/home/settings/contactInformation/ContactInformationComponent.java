/*
 * Declares the injection graph for the contact information screen. It draws shared dependencies
 * from AppComponent and bindings from HomeBinderModule, and scopes its objects with @PerActivity.
 */
package de.bridavio.promanagement.presentation.home.settings.contactInformation;

import dagger.Component;

import de.bridavio.promanagement.application.AppComponent;
import de.bridavio.promanagement.di.perViews.BasePerViewComponent;
import de.bridavio.promanagement.di.scopes.PerActivity;
import de.bridavio.promanagement.presentation.home.HomeBinderModule;

@PerActivity
@Component(
        dependencies = AppComponent.class,
        modules = HomeBinderModule.class
)
public interface ContactInformationComponent extends BasePerViewComponent<ContactInformationActivity> {

}
