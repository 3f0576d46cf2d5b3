/*
 * Defines the user data operations: a stored user looked up by field, a token kept in preferences,
 * a cached user info record, and server requests for sign-in, registration, passwords, profile,
 * privacy, contact and device-token registration. Methods that return an Observable are server
 * calls. The others act on local storage synchronously.
 */
package de.bridavio.promanagement.dataSources.repositories;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import de.bridavio.promanagement.models.businessModels.UserModel;
import de.bridavio.promanagement.models.realmModels.UserInfoModel;
import de.bridavio.promanagement.models.requestModels.ResponseModel;
import de.bridavio.promanagement.models.requestModels.TokenModel;

import java.util.List;

import rx.Observable;

public interface UserRepository {

    //**********************************************************************************************
    //                                          USER FUNCTIONS
    //**********************************************************************************************

    void saveUser(UserModel userModel);

    /**
     * property is a Realm field name of the stored user, such as "mail", matched with equalTo, so
     * an unknown field name makes the query throw.
     */
    List<UserModel> getUsersByProperty(String property, String value);

    /**
     * Returns the stored user whose mail equals the mail saved in preferences, or null when there
     * is none.
     */
    UserModel getSignedInUser();

    /**
     * Deletes every stored user whose field equals value; no match deletes nothing.
     */
    void deleteUserByProperty(String property, String value);

    //**********************************************************************************************
    //                                          TOKEN FUNCTIONS
    //**********************************************************************************************

    String saveToken(String token);

    /**
     * Returns the saved token, or a fixed fallback string when none was saved.
     */
    String getToken();

    //**********************************************************************************************
    //                                          REQUESTS
    //**********************************************************************************************

    Observable<ResponseModel<TokenModel>> signIn(String userEmail, String userPassword);

    Observable<ResponseModel<String>> setShareInfo(@NonNull String token,@NonNull boolean share);

    /**
     * company and position are the only parameters allowed to be null.
     */
    Observable<ResponseModel<Boolean>> register(@NonNull String userMail, @NonNull String userPassword, @NonNull String userFirstName, @NonNull String userLastName, @NonNull String telephoneNumber, @Nullable String company, @Nullable String position, int gender);

    Observable<ResponseModel<String>> resetPassword(@NonNull String mail);

    /**
     * Responds with a TokenModel, the same payload type as signIn.
     */
    Observable<ResponseModel<TokenModel>> changePassword(@NonNull String token, @NonNull String newPassword);

    /**
     * locale has no nullness annotation, unlike the other string parameters.
     */
    Observable<ResponseModel<String>> updateUserInfo(@NonNull String token, @NonNull String email, @NonNull String firstName, @NonNull String lastName, @NonNull String telephoneNumber, @NonNull String company, @NonNull String position, int gender, String locale);

    /**
     * The response is not stored here; saveUserInfo writes it to Realm.
     */
    Observable<ResponseModel<UserInfoModel>> getUserInfo(@NonNull String token);

    void saveUserInfo(UserInfoModel userInfo);

    Observable<ResponseModel<Float>> changeUserPrivacyState(@NonNull String token, @NonNull boolean privacyState);

    /**
     * Returns null when no user info is stored.
     */
    @Nullable
    UserInfoModel getUserInfoFromRealm();

    Observable<ResponseModel<String>> checkEmail(String mail);

    Observable<ResponseModel<String>> contact(String firstName, String lastName, String email, String telephoneNumber, String company, String text);

    /**
     * The response is a raw ResponseModel with no payload type.
     */
    Observable<ResponseModel> registerToken(String token, String deviceToken);


}
