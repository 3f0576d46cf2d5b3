/*
 * Gives a CertificateFragment its presenter: injectMembers takes one presenter from the provider
 * passed to create or the constructor and hands it to injectPresenter.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.certificate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificateFragment_MembersInjector
        implements MembersInjector<CertificateFragment> {

    private final Provider<CertificatePresenter> presenterProvider;

    public CertificateFragment_MembersInjector(
            Provider<CertificatePresenter> presenterProvider) {

        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CertificateFragment> create(
            Provider<CertificatePresenter> presenterProvider) {

        return new CertificateFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CertificateFragment instance) {

        // A null target fails with NullPointerException before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.injectPresenter(presenterProvider.get());
    }
}
