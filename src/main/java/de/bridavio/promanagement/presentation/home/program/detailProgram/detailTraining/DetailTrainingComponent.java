/*
 * Declares the per-activity component for the training detail screen, which takes its Preferences
 * and ProgramRepository from AppComponent and injects DetailTrainingActivity.
 */
package de.bridavio.promanagement.presentation.home.program.detailProgram.detailTraining;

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
public interface DetailTrainingComponent extends BasePerViewComponent<DetailTrainingActivity> {}
