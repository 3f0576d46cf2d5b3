/*
 * Declares the activity-scoped injector for MemberActivity, drawing on AppComponent for shared
 * objects and on HomeBinderModule for bindings.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.member;

import dagger.Component;

import de.bridavio.promanagement.application.AppComponent;
import de.bridavio.promanagement.di.perViews.BasePerViewComponent;
import de.bridavio.promanagement.di.scopes.PerActivity;
import de.bridavio.promanagement.presentation.home.HomeBinderModule;

@PerActivity
@Component(dependencies = AppComponent.class, modules = HomeBinderModule.class)
public interface MemberComponent extends BasePerViewComponent<MemberActivity> {
}
