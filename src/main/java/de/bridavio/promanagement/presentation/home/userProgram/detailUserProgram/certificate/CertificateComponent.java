/*
 * Dagger component for CertificateFragment, scoped @PerFragment and built from the parent
 * DetailUserProgramComponent, which the fragment takes from its host and which must provide
 * FileRepository for the presenter.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.certificate;

import dagger.Component;

import de.bridavio.promanagement.di.perViews.BasePerViewComponent;
import de.bridavio.promanagement.di.scopes.PerFragment;
import de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.DetailUserProgramComponent;

@Component(dependencies = {DetailUserProgramComponent.class})
@PerFragment
public interface CertificateComponent
        extends BasePerViewComponent<CertificateFragment> {
}
