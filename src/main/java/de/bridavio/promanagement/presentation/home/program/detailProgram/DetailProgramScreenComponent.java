/*
 * Declares the activity-scoped injector for DetailProgramScreenActivity: preferences and the
 * program repository come from AppComponent, other bindings come from HomeBinderModule, and the
 * inject method comes from BasePerViewComponent.
 */
package de.bridavio.promanagement.presentation.home.program.detailProgram;

import dagger.Component;

import de.bridavio.promanagement.application.AppComponent;
import de.bridavio.promanagement.di.perViews.BasePerViewComponent;
import de.bridavio.promanagement.di.scopes.PerActivity;
import de.bridavio.promanagement.presentation.home.HomeBinderModule;

@PerActivity
@Component(
        dependencies = {AppComponent.class},
        modules = {HomeBinderModule.class})
public interface DetailProgramScreenComponent extends BasePerViewComponent<DetailProgramScreenActivity> {
}
