/*
 * Dagger module that binds AuthPresenter as the implementation of the five screen navigator
 * interfaces and AuthUseCaseImpl as AuthUseCase. Navigation requests from splash, login, forgot
 * password and both registration pages are therefore served by AuthPresenter. The @Binds methods
 * are abstract, are never called, and only declare which concrete type satisfies each interface.
 */
package de.bridavio.promanagement.presentation.authorization;

import dagger.Binds;
import dagger.Module;

import de.bridavio.promanagement.presentation.authorization.forgotPassword.ForgotPasswordScreenNavigator;
import de.bridavio.promanagement.presentation.authorization.login.LoginScreenNavigator;
import de.bridavio.promanagement.presentation.authorization.registration.firstPage.FirstPageRegistrationScreenNavigator;
import de.bridavio.promanagement.presentation.authorization.registration.secondPage.SecondPageRegistrationScreenNavigator;
import de.bridavio.promanagement.presentation.authorization.splash.SplashScreenNavigator;

@Module
public abstract class AuthBinderModule {

    @Binds
    abstract SplashScreenNavigator bindSplashScreenNavigator(final AuthPresenter authPresenter);

    @Binds
    abstract LoginScreenNavigator bindLoginScreenNavigator(final AuthPresenter authPresenter);

    @Binds
    abstract ForgotPasswordScreenNavigator bindForgotPasswordScreenNavigator(
            final AuthPresenter authPresenter);

    @Binds
    abstract FirstPageRegistrationScreenNavigator bindFirstPageRegistrationScreenNavigator(
            final AuthPresenter authPresenter);

    @Binds
    abstract SecondPageRegistrationScreenNavigator bindSecondPageRegistrationScreenNavigator(
            final AuthPresenter authPresenter);

    /**
     * Code that asks for AuthUseCase receives an AuthUseCaseImpl built by the component.
     */
    @Binds
    abstract AuthUseCase bindAuthUseCase(final AuthUseCaseImpl authUseCase);

}
