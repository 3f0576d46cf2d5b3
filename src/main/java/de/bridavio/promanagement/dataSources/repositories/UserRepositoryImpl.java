/*
 * Implements user storage over three backends: a single UserRealmModel and a UserInfoModel in the
 * default Realm, the token and the signed-in mail in Preferences, and server calls through
 * EndpointApi. getSignedInUser joins two of them by reading the mail from preferences and querying
 * Realm with it. Local Realm methods open, commit and close their own instance, except
 * getUserInfoFromRealm, which returns a managed object and leaves its Realm open. Network methods
 * return the API observables unchanged, except registerToken, which also sets its threads.
 */
package de.bridavio.promanagement.dataSources.repositories;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import de.bridavio.promanagement.constants.Keys;
import de.bridavio.promanagement.dataSources.local.Preferences;
import de.bridavio.promanagement.dataSources.network.EndpointApi;
import de.bridavio.promanagement.models.businessModels.UserModel;
import de.bridavio.promanagement.models.realmModels.UserInfoModel;
import de.bridavio.promanagement.models.realmModels.UserRealmModel;
import de.bridavio.promanagement.models.requestModels.ResponseModel;
import de.bridavio.promanagement.models.requestModels.TokenModel;

import io.realm.Realm;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserRepositoryImpl implements UserRepository {

    /**
     * Realm field name for the user's mail, used by getSignedInUser to look up the stored user.
     */
    private final static String FIELD_MAIL = "mail";
    /**
     * Used only as the preferences key under which the token is saved and read.
     */
    private final static String FIELD_TOKEN = "token";


    private EndpointApi mEndpointApi;
    private Preferences mPreferences;

    public UserRepositoryImpl(Preferences preferences, EndpointApi endpointApi) {
        mEndpointApi = endpointApi;
        mPreferences = preferences;
    }

    //**********************************************************************************************
    //                                          Realm Related Funcrions
    //**********************************************************************************************

    @Override
    public void saveUser(UserModel userModel) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Every stored user is removed first, in the same transaction, so only the latest saved
        // user remains and a lookup finds at most that one.
        realm.delete(UserRealmModel.class);
        UserRealmModel userRealmModel = realm.createObject(UserRealmModel.class);
        userRealmModel.setMail(userModel.mail());
        userRealmModel.setPassword(userModel.password());
        userRealmModel.setToken(userModel.token());
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public List<UserModel> getUsersByProperty(String property, String value) {
        Realm realm = Realm.getDefaultInstance();
        // Each match is copied into a UserModel before the Realm closes, so the returned list
        // stays usable afterwards; no match gives an empty list.
        List<UserModel> userModels = Stream.of(realm.where(UserRealmModel.class).equalTo(property, value).findAll())
                .map(userRealmModel -> UserModel.create(userRealmModel.getMail(), userRealmModel.getPassword(), userRealmModel.getToken()))
                .collect(Collectors.toList());
        realm.close();
        return userModels;
    }

    @Override
    public void deleteUserByProperty(String property, String value) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Deletes all matching rows inside the transaction; with no match the commit still runs
        // and changes nothing.
        realm.where(UserRealmModel.class).equalTo(property, value).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    //**********************************************************************************************
    //                                           AUTHORIZATION
    //**********************************************************************************************

    @Override
    public Observable<ResponseModel<TokenModel>> signIn(String userEmail, String userPassword) {
        return mEndpointApi.login(userEmail, userPassword);
    }

    @Override
    public Observable<ResponseModel<String>> setShareInfo(@NonNull String token, @NonNull boolean isToShare) {
        return mEndpointApi.setShareInfo(token, isToShare);
    }

    @Override
    public Observable<ResponseModel<Boolean>> register(@NonNull String mail, @NonNull String password, @NonNull String firstName, @NonNull String lastName, @NonNull String telephoneNumber, @Nullable String company, @Nullable String position, int gender) {
        // company and position are passed on even when null.
        return mEndpointApi.register(mail, password, firstName, lastName, telephoneNumber, company, position, gender);
    }

    @Override
    public Observable<ResponseModel<String>> resetPassword(@NonNull String mail) {
        return mEndpointApi.resetPassword(mail);
    }

    @Override
    public Observable<ResponseModel<TokenModel>> changePassword(@NonNull String token, @NonNull String newPassword) {
        return mEndpointApi.changePassword(token, newPassword);
    }

    @Override
    public Observable<ResponseModel<String>> updateUserInfo(@NonNull String token, @NonNull String email, @NonNull String firstName, @NonNull String lastName, @NonNull String telephoneNumber, @NonNull String company, @NonNull String position, int gender, String locale) {
        return mEndpointApi.updateUserInfo(token, email, firstName, lastName, telephoneNumber, company, position, gender, locale);
    }

    @Override
    public Observable<ResponseModel<UserInfoModel>> getUserInfo(@NonNull String token) {
        return mEndpointApi.getUserInfo(token);
    }

    @Override
    public void saveUserInfo(UserInfoModel userInfo) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // All existing user info is removed before the copy, so only the new record remains even
        // if its primary key differs from the old one.
        realm.where(UserInfoModel.class).findAll().deleteAllFromRealm();
        // copyToRealmOrUpdate needs UserInfoModel to declare a primary key and copies the given
        // object into Realm.
        realm.copyToRealmOrUpdate(userInfo);
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public Observable<ResponseModel<Float>> changeUserPrivacyState(@NonNull String token, @NonNull boolean privacyState) {
        return mEndpointApi.changeUserPrivacyState(token, privacyState);
    }

    @Nullable
    @Override
    public UserInfoModel getUserInfoFromRealm() {
        Realm realm = Realm.getDefaultInstance();
        // The result is a managed object, or null when nothing is stored; it can only be read
        // while its Realm is open, so the Realm is not closed here.
        return realm.where(UserInfoModel.class).findFirst();
    }

    @Override
    public UserModel getSignedInUser() {
        List<UserModel> userModels = getUsersByProperty(FIELD_MAIL, mPreferences.get(Keys.KEY_USER_MAIL, "-"));
        // Takes the first match; after saveUser at most one user is stored, so at most one match
        // exists.
        return userModels.size() != 0 ? userModels.get(0) : null;
    }

    //**********************************************************************************************
    //                                      TOKEN FUNCTIONS
    //**********************************************************************************************


    @Override
    public String saveToken(String token) {
        // The token is returned unchanged once the write has been issued, so the call can be used
        // inline.
        mPreferences.add(FIELD_TOKEN, token).commitAsync();
        return token;
    }

    @Override
    public String getToken() {
        // Returns "0.0" when no token has been saved.
        return mPreferences.get(FIELD_TOKEN, "0.0");
    }

    //**********************************************************************************************
    //                                      FIREBASE FUNCTIONS
    //**********************************************************************************************


    @Override
    public Observable<ResponseModel<String>> contact(String firstName, String lastName, String email, String telephoneNumber, String company, String text) {
        return mEndpointApi.contact(firstName, lastName, email, telephoneNumber, company, text);
    }

    @Override
    public Observable<ResponseModel<String>> checkEmail(String mail) {
        return mEndpointApi.checkEmail(mail);
    }

    @Override
    public Observable<ResponseModel> registerToken(String token, String firebase_token) {
        // Inserts the Android device-type constant between the session token and the device token;
        // unlike the other requests here, the call subscribes on a new thread and delivers on the
        // main thread.
        return mEndpointApi.registerToken(token, Keys.DEVICE_TYPE_ANDROID, firebase_token).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }


}
