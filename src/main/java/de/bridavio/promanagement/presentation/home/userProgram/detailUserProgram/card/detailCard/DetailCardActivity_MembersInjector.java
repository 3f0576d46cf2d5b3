/*
 * Gives a DetailCardActivity its presenter: injectMembers takes one presenter from the provider
 * passed to create or the constructor and hands it to injectPresenter.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.card.detailCard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailCardActivity_MembersInjector
        implements MembersInjector<DetailCardActivity> {

    private final Provider<DetailCardPresenter> presenterProvider;

    public DetailCardActivity_MembersInjector(
            Provider<DetailCardPresenter> presenterProvider) {

        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DetailCardActivity> create(
            Provider<DetailCardPresenter> presenterProvider) {

        return new DetailCardActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DetailCardActivity instance) {

        // A null target fails with NullPointerException before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.injectPresenter(presenterProvider.get());
    }
}
