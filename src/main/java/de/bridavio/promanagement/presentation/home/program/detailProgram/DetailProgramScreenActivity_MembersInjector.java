/*
 * Puts a presenter into a DetailProgramScreenActivity by handing the provider's current instance
 * to the activity's injectPresenter method.
 */
package de.bridavio.promanagement.presentation.home.program.detailProgram;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailProgramScreenActivity_MembersInjector
        implements MembersInjector<DetailProgramScreenActivity> {
    private final Provider<DetailProgramScreenPresenter> presenterProvider;

    public DetailProgramScreenActivity_MembersInjector(
            Provider<DetailProgramScreenPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DetailProgramScreenActivity> create(
            Provider<DetailProgramScreenPresenter> presenterProvider) {
        return new DetailProgramScreenActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DetailProgramScreenActivity instance) {
        // A null activity fails fast with a clear message instead of an error inside
        // injectPresenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on every call; with the component's caching provider, that is the
        // same presenter each time.
        instance.injectPresenter(presenterProvider.get());
    }
}
