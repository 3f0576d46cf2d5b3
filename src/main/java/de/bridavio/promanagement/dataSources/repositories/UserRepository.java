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

    List<UserModel> getUsersByProperty(String property, String value);

    UserModel getSignedInUser();

    void deleteUserByProperty(String property, String value);

    //**********************************************************************************************
    //                                          TOKEN FUNCTIONS
    //**********************************************************************************************

    String saveToken(String token);

    String getToken();

    //**********************************************************************************************
    //                                          REQUESTS
    //**********************************************************************************************

    Observable<ResponseModel<TokenModel>> signIn(String userEmail, String userPassword);

    Observable<ResponseModel<String>> setShareInfo(@NonNull String token,@NonNull boolean share);

    Observable<ResponseModel<Boolean>> register(@NonNull String userMail, @NonNull String userPassword, @NonNull String userFirstName, @NonNull String userLastName, @NonNull String street, @Nullable String zip, @Nullable String city, int isToProgramData);

    Observable<ResponseModel<String>> resetPassword(@NonNull String mail);

    Observable<ResponseModel<TokenModel>> changePassword(@NonNull String oldPassword, @NonNull String newPassword);

    Observable<ResponseModel<String>> updateUserInfo(@NonNull String token, @NonNull String firstName, @NonNull String lastName, @NonNull String street, @NonNull String zip, @NonNull String city, @NonNull String country_code, int isToProgramData, String birthday);

    Observable<ResponseModel<UserInfoModel>> getUserInfo(@NonNull String token);

    void saveUserInfo(UserInfoModel userInfo);

    Observable<ResponseModel<Float>> changeUserPrivacyState(@NonNull String mail, @NonNull boolean b);

    @Nullable
    UserInfoModel getUserInfoFromRealm();

    Observable<ResponseModel<String>> checkEmail(String mail);

    Observable<ResponseModel<String>> contact(String token, String email, String name, String address, String telephone_number, String what_kind_of_client_are_you);

    Observable<ResponseModel> registerToken(String token, String deviceToken);


}
