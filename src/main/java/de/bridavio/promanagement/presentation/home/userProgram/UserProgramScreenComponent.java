/*
 * Declares the fragment-scoped injector for UserProgramScreenFragment, which takes all of its
 * bindings from HomeScreenComponent; builders of this component must be given that component.
 */
package de.bridavio.promanagement.presentation.home.userProgram;

import dagger.Component;

import de.bridavio.promanagement.di.perViews.BasePerViewComponent;
import de.bridavio.promanagement.di.scopes.PerFragment;
import de.bridavio.promanagement.presentation.home.HomeScreenComponent;

@PerFragment
@Component(dependencies = {HomeScreenComponent.class})
public interface UserProgramScreenComponent extends BasePerViewComponent<UserProgramScreenFragment> {
}
