/*
 * Defines what the authorization screens can ask for. It covers local state (signed-in user,
 * company, token, language and share flag), network calls returned as Observables of
 * ResponseModel, and input checks that return int error codes. The check methods pair with
 * isValid, getErrorMessage and showFieldError, which interpret the same codes. AuthUseCaseImpl
 * implements it by delegating to repositories, preferences and a validator.
 */
package de.bridavio.promanagement.presentation.authorization;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import de.bridavio.promanagement.helpers.HasErrorField;
import de.bridavio.promanagement.models.businessModels.UserModel;
import de.bridavio.promanagement.models.realmModels.UserInfoModel;
import de.bridavio.promanagement.models.requestModels.CompanyModel;
import de.bridavio.promanagement.models.requestModels.ResponseModel;
import de.bridavio.promanagement.models.requestModels.TokenModel;

import rx.Observable;

public interface AuthUseCase {

    UserModel getSignedInUser();

    CompanyModel getCurrentCompany();

    Observable<ResponseModel<String>> setShareInfo(@NonNull String token, @NonNull boolean isShared);

    boolean isUserInfoShare();

    String saveToken(String token);

    String getToken();

    Observable<ResponseModel<Float>> changeUserPrivacyState(@NonNull String token, @NonNull boolean privacyState);

    void saveSignedUserMail(String mail);

    void saveUser(UserModel user);

    void saveCompany(CompanyModel companyModel);

    void deleteUserByEmail(String mail);

    /**
     * Needs a signed-in user, because the implementation reads that user's mail to decide what to
     * delete.
     */
    void logout();

    boolean isUserStaff();

    Observable<ResponseModel<String>> contact(String firstName, String lastName, String email, String phoneNumber,
                                              String company, String text);

    Observable<ResponseModel<TokenModel>> login(String email, String password);

    Observable<ResponseModel<String>> updateUserInfo(@NonNull String token, @NonNull String email,
                                                   @NonNull String firstName, @NonNull String lastName,
                                                   @NonNull String phoneNumber, @NonNull String company,
                                                   @NonNull String position, int gender, String language);

    Observable<ResponseModel<CompanyModel>> companyInfo();

    Observable<ResponseModel<Boolean>> register(String email, String password, String firstName, String lastName,
                                                String phoneNumber, String firm, String position, int gender);


    Observable<ResponseModel<String>> resetPassword(String eMail);

    Observable<ResponseModel<TokenModel>> changePassword(String token, String newPassword);

    Observable<ResponseModel<UserInfoModel>> getUserInfo(@NonNull String token);

    Observable<ResponseModel<String>> checkEmail(String eMail);

    /**
     * Maps an error code to the matching input field on the view; in AuthUseCaseImpl, codes
     * without a matching field do nothing.
     */
    void showFieldError(HasErrorField field, int errorCode);

    void saveUserInfo(UserInfoModel userInfoModel);

    /**
     * Returns null when no user info is stored, so callers must check before use.
     */
    @Nullable
    UserInfoModel getUserInfoFromRealm();

    String getErrorMessage(int errorCode);

    /**
     * Takes a code produced by one of the check methods below and tells whether it means the input
     * passed.
     */
    boolean isValid(int errorCode);

    int checkMail(String email);

    int checkText(String text);

    int checkPassword(String password);

    int checkFirstName(String firstName);

    int checkLastName(String lastName);

    int checkPhoneNumber(String phoneNumber);

    int checkFirm(String firm);

    int checkPosition(String position);

    int checkIfPasswordsAreSame(String password, String rePassword);

    int checkIsTermsChecked(boolean isTermsChecked);

    String getLanguage();

    void setLanguage(String language);

    /**
     * Also needs a signed-in user, since the implementation reads that user's token.
     */
    void registerPushToken();
}
