package de.bridavio.promanagement.presentation.home.settings;

import de.bridavio.promanagement.application.App;
import de.bridavio.promanagement.application.AppComponent;
import de.bridavio.promanagement.dataSources.repositories.UserRepository;
import de.bridavio.promanagement.models.businessModels.UserModel;

import org.robolectric.RuntimeEnvironment;

/**
 * Creates an account on the stand-in and signs it in the way the login screen stores it: user,
 * token, signed-in mail and user info.
 */
public final class SignIn {

    public static UserModel as(String email, String password) {
        AppComponent component = ((App) RuntimeEnvironment.getApplication()).getComponent();
        UserRepository users = component.userDataSource();
        users.register(email, password, "Anna", "Berg", "030 1234", "Acme", "Lead", 2).toBlocking().first();
        String token = users.saveToken(users.signIn(email, password).toBlocking().first().data.token);
        UserModel user = UserModel.create(email, password, token);
        users.saveUser(user);
        users.saveUserInfo(users.getUserInfo(token).toBlocking().first().data);
        component.sharedPreferences().add("KEY_USER_MAIL", email).commit();
        return user;
    }
}
