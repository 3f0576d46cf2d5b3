/*
 * Implements the authorization use cases by delegating to a user repository, a company repository,
 * a preferences store and a validator. Network operations take the repository Observable and add
 * subscribeOn a new thread and observeOn the Android main thread, so results arrive on the UI
 * thread. The signed-in mail, share flag, language and push token live in preferences, while
 * users, tokens, company and user info go through the repositories. Validation methods forward to
 * the validator and return its int codes, which isValid, getErrorMessage and showFieldError then
 * interpret.
 */
package de.bridavio.promanagement.presentation.authorization;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import de.bridavio.promanagement.constants.Keys;
import de.bridavio.promanagement.dataSources.local.Preferences;
import de.bridavio.promanagement.dataSources.repositories.CompanyRepository;
import de.bridavio.promanagement.dataSources.repositories.UserRepository;
import de.bridavio.promanagement.di.scopes.PerActivity;
import de.bridavio.promanagement.helpers.EmptyAction;
import de.bridavio.promanagement.helpers.HasErrorField;
import de.bridavio.promanagement.helpers.Validator;
import de.bridavio.promanagement.models.businessModels.UserModel;
import de.bridavio.promanagement.models.realmModels.UserInfoModel;
import de.bridavio.promanagement.models.requestModels.CompanyModel;
import de.bridavio.promanagement.models.requestModels.ResponseModel;
import de.bridavio.promanagement.models.requestModels.TokenModel;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@PerActivity
public class AuthUseCaseImpl implements AuthUseCase {

    /**
     * Property name used to find the user records to delete in deleteUserByEmail.
     */
    private static final String FIELD_MAIL = "mail";

    /**
     * All four dependencies are set once in the constructor and never reassigned.
     */
    private UserRepository mUserRepository;
    private CompanyRepository mCompanyRepository;
    private Preferences mPreferences;
    private Validator mValidator;

    @Inject
    public AuthUseCaseImpl(Preferences preferences, UserRepository userRepository,
                           CompanyRepository companyRepository, Validator validator) {
        mUserRepository = userRepository;
        mCompanyRepository = companyRepository;
        mPreferences = preferences;
        mValidator = validator;
    }

    @Override
    public UserModel getSignedInUser() {
        return mUserRepository.getSignedInUser();
    }

    @Override
    public CompanyModel getCurrentCompany() {
        return mCompanyRepository.getCompany();
    }

    @Override
    public Observable<ResponseModel<String>> setShareInfo(@NonNull String token, @NonNull boolean isShared) {
        // The flag is stored locally before the request is built, so it changes even if the
        // returned Observable fails or is never subscribed; isUserInfoShare reads this stored
        // value, not the server.
        mPreferences.add(Keys.KEY_USER_SHARE_INFO, isShared).commitAsync();
        // Each subscription runs the request on its own new thread, and results and errors are
        // delivered on the main thread, so callbacks may touch views.
        return mUserRepository.setShareInfo(token, isShared)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public boolean isUserInfoShare() {
        // Gives false when the flag was never written.
        return mPreferences.get(Keys.KEY_USER_SHARE_INFO, false);
    }

    @Override
    public void saveUser(UserModel model) {
        mUserRepository.saveUser(model);
    }

    @Override
    public void saveSignedUserMail(String mail) {
        // commitAsync lets the call return before the value is persisted; deleteUserByEmail
        // removes the same key.
        mPreferences.add(Keys.KEY_USER_MAIL, mail).commitAsync();
    }

    @Override
    public String saveToken(String token) {
        return mUserRepository.saveToken(token);
    }

    @Override
    public String getToken() {
        return mUserRepository.getToken();
    }

    @Override
    public Observable<ResponseModel<Float>> changeUserPrivacyState(@NonNull String token, @NonNull boolean privacyState) {
        return mUserRepository.changeUserPrivacyState(token, privacyState)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void saveCompany(CompanyModel companyModel) {
        mCompanyRepository.saveCompany(companyModel);
    }

    @Override
    public void deleteUserByEmail(String mail) {
        // The stored mail is removed asynchronously first, then the repository is asked to delete
        // users whose mail property equals the given value.
        mPreferences.remove(Keys.KEY_USER_MAIL).commitAsync();
        mUserRepository.deleteUserByProperty(FIELD_MAIL, mail);
    }

    @Override
    public void logout() {
        // Requires a signed-in user: if getSignedInUser returned null, calling mail() would throw
        // a NullPointerException.
        deleteUserByEmail(getSignedInUser().mail());
    }

    @Override
    public boolean isUserStaff() {
        // Missing user info counts as not staff, so this returns false rather than failing.
        UserInfoModel info = getUserInfoFromRealm();
        return info != null && info.isStaff();
    }

    @Override
    public Observable<ResponseModel<String>> contact(String firstName, String lastName, String email, String phoneNumber,
                                                     String company, String text) {
        return mUserRepository.contact(firstName, lastName, email, phoneNumber, company, text)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResponseModel<TokenModel>> login(String email, String password) {
        // Only sends the sign-in request; storing the returned token or user is left to saveToken
        // and saveUser.
        return mUserRepository.signIn(email, password)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResponseModel<String>> updateUserInfo(@NonNull String token, @NonNull String email,
                                                          @NonNull String firstName, @NonNull String lastName,
                                                          @NonNull String phoneNumber, @NonNull String company,
                                                          @NonNull String position, int gender, String language) {
        return mUserRepository.updateUserInfo(token, email, firstName, lastName, phoneNumber, company, position,
                gender, language)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResponseModel<CompanyModel>> companyInfo() {
        return mCompanyRepository.companyInfo()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResponseModel<Boolean>> register(String email, String password, String firstName,
                                                       String lastName, String phoneNumber, String firm,
                                                       String position, int gender) {
        // An empty firm or position is sent as null. For example, "" becomes null, while
        // "Lead" is sent unchanged. Both must be non-null, because length() is called on them.
        return mUserRepository.register(email, password, firstName, lastName,
                phoneNumber, firm.length() == 0 ? null : firm,
                position.length() == 0 ? null : position,
                gender)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResponseModel<String>> resetPassword(String eMail) {
        return mUserRepository.resetPassword(eMail)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResponseModel<TokenModel>> changePassword(String token, String newPassword) {
        return mUserRepository.changePassword(token, newPassword)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResponseModel<UserInfoModel>> getUserInfo(@NonNull String token) {
        return mUserRepository.getUserInfo(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResponseModel<String>> checkEmail(String eMail) {
        return mUserRepository.checkEmail(eMail)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // Highlights the input field that belongs to the given error code.
    @Override
    public void showFieldError(HasErrorField view, int errorCode) {
        // Several codes share one field, for example an empty mail and a taken mail both mark the
        // email field; a code with no case here falls through and nothing is shown.
        switch (errorCode) {
            case Keys.ERROR_INVALID_MAIL_FORMAT:
            case Keys.ERROR_EMPTY_MAIL_FIELD:
            case Keys.ERROR_INVALID_MAIL_CHARACTER_COUNT:
            case Keys.ERROR_EMAIL_ALREADY_TAKEN:
                view.showEmailError();
                break;
            case Keys.ERROR_EMPTY_PASSWORD:
            case Keys.ERROR_INVALID_PASSWORD_CHARACTER_COUNT:
                view.showPasswordError();
                break;
            case Keys.ERROR_PASSWORDS_ARE_NOT_THE_SAME:
                view.showRePasswordError();
                break;
            case Keys.ERROR_EMPTY_FIRST_NAME:
                view.showFirstNameError();
                break;
            case Keys.ERROR_EMPTY_LAST_NAME:
                view.showLastNameError();
                break;
            case Keys.ERROR_EMPTY_MESSAGE:
                view.showTextMessageError();
                break;
        }
    }

    @Override
    public void saveUserInfo(UserInfoModel userInfoModel) {
        mUserRepository.saveUserInfo(userInfoModel);
    }

    @Nullable
    @Override
    public UserInfoModel getUserInfoFromRealm() {
        return mUserRepository.getUserInfoFromRealm();
    }

    @Override
    public String getErrorMessage(int errorCode) {
        // isValid and getErrorMessage interpret the same int codes that the check methods below
        // return, so both must come from this one validator.
        return mValidator.getErrorMessage(errorCode);
    }

    @Override
    public boolean isValid(int errorCode) {
        return mValidator.isValid(errorCode);
    }

    /**
     * Each check returns the validator's code unchanged; a caller can do code = checkMail(input),
     * then, when isValid(code) is false, call showFieldError(view, code) and show
     * getErrorMessage(code).
     */
    @Override
    public int checkMail(String email) {
        return mValidator.checkMail(email);
    }

    @Override
    public int checkText(String text) {
        return mValidator.checkText(text);
    }

    @Override
    public int checkPassword(String password) {
        return mValidator.checkPassword(password);
    }

    @Override
    public int checkFirstName(String firstName) {
        return mValidator.checkFirstName(firstName);
    }

    @Override
    public int checkLastName(String lastName) {
        return mValidator.checkLastName(lastName);
    }

    @Override
    public int checkPhoneNumber(String phoneNumber) {
        return mValidator.checkPhoneNumber(phoneNumber);
    }

    @Override
    public int checkFirm(String firm) {
        return mValidator.checkFirm(firm);
    }

    @Override
    public int checkPosition(String position) {
        return mValidator.checkPosition(position);
    }

    @Override
    public int checkIfPasswordsAreSame(String password, String rePassword) {
        return mValidator.checkIfPasswordsAreSame(password, rePassword);
    }

    @Override
    public int checkIsTermsChecked(boolean isTermsChecked) {
        return mValidator.checkIsTermsChecked(isTermsChecked);
    }

    @Override
    public String getLanguage() {
        // Falls back to Keys.VALUE_GERMAN_LANGUAGE when no language has been saved.
        return mPreferences.get(Keys.KEY_LANGUAGE, Keys.VALUE_GERMAN_LANGUAGE);
    }

    @Override
    public void setLanguage(String language) {
        // Written at once, because the screen starts anew in the new language right after.
        mPreferences.add(Keys.KEY_LANGUAGE, language).commit();
    }

    @Override
    public void registerPushToken() {
        // The push token may never have been saved, in which case null is passed on to
        // registerToken.
        String pushToken = mPreferences.get(Keys.KEY_PUSH_TOKEN, null);
        // Needs a signed-in user; AuthPresenter calls this only after getSignedInUser returned
        // non-null.
        String token = mUserRepository.getSignedInUser().token();
        // The subscription starts here with empty handlers, so both the result and any error are
        // discarded; unlike the other calls, no schedulers are set, so threading depends on the
        // Observable that registerToken returns.
        mUserRepository.registerToken(token, pushToken).subscribe(EmptyAction.NEXT, EmptyAction.ERROR);

    }

}
