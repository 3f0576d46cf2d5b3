/*
 * Builds AuthUseCaseImpl instances for Dagger from four providers. get() pulls one value from each
 * provider and builds a new instance on every call. There is no members-injection step, since
 * AuthUseCaseImpl only has an injected constructor. create wraps the constructor as a static
 * method, so the four providers can be passed in without calling new.
 */
package de.bridavio.promanagement.presentation.authorization;

import dagger.internal.Factory;

import de.bridavio.promanagement.dataSources.local.Preferences;
import de.bridavio.promanagement.dataSources.repositories.CompanyRepository;
import de.bridavio.promanagement.dataSources.repositories.UserRepository;
import de.bridavio.promanagement.helpers.Validator;

import javax.inject.Provider;

public final class AuthUseCaseImpl_Factory implements Factory<AuthUseCaseImpl> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  private final Provider<Validator> validatorProvider;

  public AuthUseCaseImpl_Factory(
      Provider<Preferences> preferencesProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<Validator> validatorProvider) {
    this.preferencesProvider = preferencesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public AuthUseCaseImpl get() {
    // The arguments follow the AuthUseCaseImpl constructor's order: preferences, user repository,
    // company repository, then validator.
    return new AuthUseCaseImpl(
        preferencesProvider.get(),
        userRepositoryProvider.get(),
        companyRepositoryProvider.get(),
        validatorProvider.get());
  }

  public static Factory<AuthUseCaseImpl> create(
      Provider<Preferences> preferencesProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<Validator> validatorProvider) {
    return new AuthUseCaseImpl_Factory(
        preferencesProvider,
        userRepositoryProvider,
        companyRepositoryProvider,
        validatorProvider);
  }
}
