/*
 * Activity-scoped Dagger component that depends on AppComponent and takes its bindings from
 * AuthBinderModule; AuthActivity builds it in provideComponent. Through BasePerViewComponent it
 * serves AuthActivity, and its eight provision methods hand out the user repository, the
 * Validator, the use case and the five screen navigators, which AuthBinderModule maps to
 * AuthPresenter.
 */
package de.bridavio.promanagement.presentation.authorization;

import dagger.Component;

import de.bridavio.promanagement.application.AppComponent;
import de.bridavio.promanagement.dataSources.repositories.UserRepository;
import de.bridavio.promanagement.di.perViews.BasePerViewComponent;
import de.bridavio.promanagement.di.scopes.PerActivity;
import de.bridavio.promanagement.helpers.Validator;
import de.bridavio.promanagement.presentation.authorization.forgotPassword.ForgotPasswordScreenNavigator;
import de.bridavio.promanagement.presentation.authorization.login.LoginScreenNavigator;
import de.bridavio.promanagement.presentation.authorization.registration.firstPage.FirstPageRegistrationScreenNavigator;
import de.bridavio.promanagement.presentation.authorization.registration.secondPage.SecondPageRegistrationScreenNavigator;
import de.bridavio.promanagement.presentation.authorization.splash.SplashScreenNavigator;

@PerActivity
@Component(dependencies = AppComponent.class, modules = AuthBinderModule.class)
public interface AuthComponent extends BasePerViewComponent<AuthActivity> {

    UserRepository userRepository();

    /**
     * Returns the Validator under this method name.
     */
    Validator errorMessagesMap();

    AuthUseCase authUseCase();

    SplashScreenNavigator splashScreenNavigator();

    LoginScreenNavigator loginScreenNavigator();

    ForgotPasswordScreenNavigator forgotPasswordScreenNavigator();

    FirstPageRegistrationScreenNavigator firstPageRegistrationScreenNavigator();

    SecondPageRegistrationScreenNavigator secondPageRegistrationScreenNavigator();
}
