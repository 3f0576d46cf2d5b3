/*
 * Fragment-scoped injection component for the card list fragment, built on a parent detail user
 * program component that supplies the use case it needs.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.card;

import dagger.Component;

import de.bridavio.promanagement.di.perViews.BasePerViewComponent;
import de.bridavio.promanagement.di.scopes.PerFragment;
import de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.DetailUserProgramComponent;

@PerFragment
@Component(dependencies = DetailUserProgramComponent.class)
public interface CardComponent extends BasePerViewComponent<CardFragment> {
}
