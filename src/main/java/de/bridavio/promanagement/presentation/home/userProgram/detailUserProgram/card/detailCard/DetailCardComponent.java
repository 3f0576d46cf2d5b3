/*
 * Dagger component for the card detail activity, scoped @PerActivity and fed by AppComponent,
 * which must expose fileRepository() for the presenter.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.card.detailCard;

import dagger.Component;

import de.bridavio.promanagement.application.AppComponent;
import de.bridavio.promanagement.di.perViews.BasePerViewComponent;
import de.bridavio.promanagement.di.scopes.PerActivity;

@Component(dependencies = {AppComponent.class})
@PerActivity
public interface DetailCardComponent
        extends BasePerViewComponent<DetailCardActivity> {
}
