/*
 * Produces CertificatePresenter instances: each get() pulls a FileRepository from the provider,
 * builds a fresh presenter around it and passes it through the members injector before returning
 * it. Nothing is cached here, so whether a scope shares one presenter depends on how the component
 * wraps this factory.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.certificate;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.bridavio.promanagement.dataSources.repositories.FileRepository;

import javax.inject.Provider;

public final class CertificatePresenter_Factory implements Factory<CertificatePresenter> {
  private final MembersInjector<CertificatePresenter> certificatePresenterMembersInjector;

  private final Provider<FileRepository> fileRepositoryProvider;

  public CertificatePresenter_Factory(
      MembersInjector<CertificatePresenter> certificatePresenterMembersInjector,
      Provider<FileRepository> fileRepositoryProvider) {
    this.certificatePresenterMembersInjector = certificatePresenterMembersInjector;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public CertificatePresenter get() {
    // injectMembers returns the instance it received, now injected.
    return MembersInjectors.injectMembers(
        certificatePresenterMembersInjector,
        new CertificatePresenter(fileRepositoryProvider.get()));
  }

  public static Factory<CertificatePresenter> create(
      MembersInjector<CertificatePresenter> certificatePresenterMembersInjector,
      Provider<FileRepository> fileRepositoryProvider) {
    return new CertificatePresenter_Factory(
        certificatePresenterMembersInjector, fileRepositoryProvider);
  }
}
