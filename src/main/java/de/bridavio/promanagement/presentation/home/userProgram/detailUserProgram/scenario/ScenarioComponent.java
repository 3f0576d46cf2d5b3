/*
 * Declares the fragment-scoped injector for ScenarioFragment, which takes its file repository from
 * DetailUserProgramComponent rather than from any module.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.scenario;

import dagger.Component;

import de.bridavio.promanagement.di.perViews.BasePerViewComponent;
import de.bridavio.promanagement.di.scopes.PerFragment;
import de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.DetailUserProgramComponent;

@PerFragment
@Component(dependencies = {DetailUserProgramComponent.class})
public interface ScenarioComponent extends BasePerViewComponent<ScenarioFragment> {
}
