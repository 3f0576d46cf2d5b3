/*
 * Declares the fragment-scoped injector for EventFragment, whose object graph depends on
 * DetailUserProgramComponent and whose inject method comes from BasePerViewComponent.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.event;

import dagger.Component;

import de.bridavio.promanagement.di.perViews.BasePerViewComponent;
import de.bridavio.promanagement.di.scopes.PerFragment;
import de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.DetailUserProgramComponent;

@PerFragment
@Component(dependencies = DetailUserProgramComponent.class)
public interface EventComponent extends BasePerViewComponent<EventFragment> {
}
