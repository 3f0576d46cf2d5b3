/*
 * Builds the object graph for the certificate screen. The builder takes the parent
 * DetailUserProgramComponent, and initialize wires three things in order: a file repository
 * provider that reads from that parent, a cached presenter provider built on top of it, and a
 * members injector that hands the presenter to a CertificateFragment when inject is called. The
 * parent must be set before build, and the private constructor runs initialize before any inject
 * call can happen.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.certificate;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import de.bridavio.promanagement.dataSources.repositories.FileRepository;
import de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.DetailUserProgramComponent;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerCertificateComponent implements CertificateComponent {
  private Provider<FileRepository> fileRepositoryProvider;

  private Provider<CertificatePresenter> certificatePresenterProvider;

  private MembersInjector<CertificateFragment> certificateFragmentMembersInjector;

  private DaggerCertificateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each get asks the parent component again, and a null result fails at once with
    // NullPointerException instead of reaching the presenter.
    this.fileRepositoryProvider =
        new Factory<FileRepository>() {
          private final DetailUserProgramComponent detailUserProgramComponent =
              builder.detailUserProgramComponent;

          @Override
          public FileRepository get() {
            return Preconditions.checkNotNull(
                detailUserProgramComponent.fileRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck caches the first presenter, so every fragment injected through this component
    // instance shares one CertificatePresenter.
    this.certificatePresenterProvider =
        DoubleCheck.provider(
            CertificatePresenter_Factory.create(
                MembersInjectors.<CertificatePresenter>noOp(), fileRepositoryProvider));

    this.certificateFragmentMembersInjector =
        CertificateFragment_MembersInjector.create(certificatePresenterProvider);
  }

  @Override
  public void inject(CertificateFragment fragment) {
    certificateFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private DetailUserProgramComponent detailUserProgramComponent;

    private Builder() {
    }

    public CertificateComponent build() {
      // Fails fast so that initialize never reads a null parent; the exception message names the
      // missing component type.
      if (detailUserProgramComponent == null) {
        throw new IllegalStateException(
            DetailUserProgramComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCertificateComponent(this);
    }

    public Builder detailUserProgramComponent(DetailUserProgramComponent detailUserProgramComponent) {
      this.detailUserProgramComponent = Preconditions.checkNotNull(detailUserProgramComponent);
      return this;
    }
  }
}
