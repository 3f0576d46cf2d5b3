/*
 * Lets the component serve HomeUseCase and AuthUseCase by handing out their implementation objects
 * unchanged. In DaggerHomeScreenComponent each binding appears as a plain cast of the
 * implementation's provider.
 */
package de.bridavio.promanagement.presentation.home;

import dagger.Binds;
import dagger.Module;

import de.bridavio.promanagement.presentation.authorization.AuthUseCase;
import de.bridavio.promanagement.presentation.authorization.AuthUseCaseImpl;

@Module
public abstract class HomeBinderModule {

    @Binds
    abstract HomeUseCase bindHomeUseCase(final HomeUseCaseImpl homeUseCase);

    @Binds
    abstract AuthUseCase bindAuthUseCase(final AuthUseCaseImpl authUseCase);

}
