package de.bridavio.promanagement.presentation.home.contact;

import dagger.Component;

import de.bridavio.promanagement.di.perViews.BasePerViewComponent;
import de.bridavio.promanagement.di.scopes.PerFragment;
import de.bridavio.promanagement.presentation.home.HomeScreenComponent;

/**
 * Fragment-scoped component whose AuthUseCase comes from the parent HomeScreenComponent.
 */
@PerFragment
@Component(dependencies = HomeScreenComponent.class)
public interface ContactScreenComponent extends BasePerViewComponent<ContactScreenFragment> {

}
