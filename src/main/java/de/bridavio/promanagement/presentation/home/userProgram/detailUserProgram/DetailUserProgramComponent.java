/*
 * Declares the activity-scoped component for the detail screen. It draws its repositories from
 * AppComponent, takes its bindings from HomeBinderModule, and injects the activity through
 * BasePerViewComponent. It also exposes FileRepository and HomeUseCase to callers.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram;

import dagger.Component;

import de.bridavio.promanagement.application.AppComponent;
import de.bridavio.promanagement.dataSources.repositories.FileRepository;
import de.bridavio.promanagement.di.perViews.BasePerViewComponent;
import de.bridavio.promanagement.di.scopes.PerActivity;
import de.bridavio.promanagement.presentation.home.HomeBinderModule;
import de.bridavio.promanagement.presentation.home.HomeUseCase;

@PerActivity
@Component(modules = {HomeBinderModule.class}, dependencies = AppComponent.class)
public interface DetailUserProgramComponent extends BasePerViewComponent<DetailUserProgramActivity> {
  FileRepository fileRepository();

  HomeUseCase homeUseCase();
}
