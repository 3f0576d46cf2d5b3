/*
 * Drives the contact information screen. On first attach it reads stored user info through
 * AuthUseCase and fills the view. onSendClicked clears field errors and validates the six text
 * fields in a fixed order. If every field passes and a token exists, it starts an update request.
 * A successful response saves a fresh UserInfoModel and shows a success dialog; a failed one shows
 * a mapped error message. The single Subscription field is unsubscribed on both detach and
 * retirement, so callbacks stop reaching the view.
 */
package de.bridavio.promanagement.presentation.home.settings.contactInformation;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.base.presenters.BasePresenter;
import de.bridavio.promanagement.constants.Keys;
import de.bridavio.promanagement.di.scopes.PerActivity;
import de.bridavio.promanagement.models.realmModels.UserInfoModel;
import de.bridavio.promanagement.models.requestModels.ResponseModel;
import de.bridavio.promanagement.presentation.authorization.AuthUseCase;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

@PerActivity
public class ContactInformationPresenter extends BasePresenter<ContactInformationView> {

    private AuthUseCase mAuthUseCase;
    /**
     * Holds only the most recent update request; each send overwrites it.
     */
    private Subscription mSubscription;

    @Inject
    public ContactInformationPresenter(AuthUseCase authUseCase) {
        mAuthUseCase = authUseCase;
    }

    @Override
    protected void onFirstAttach() {
        super.onFirstAttach();
        getUserInfo();
    }

    private void getUserInfo() {
        UserInfoModel userInfo = mAuthUseCase.getUserInfoFromRealm();
        // When nothing is stored the form is left as the layout defines it.
        if (userInfo != null) {
            mView.setUserInfo(userInfo);
        }
    }

    public void onSendClicked(String firstName, String lastName, String email, String phone, String company, String position, int gender) {
        // Clearing first removes red borders from the previous attempt, so only this attempt's
        // failure is marked.
        mView.clearAllErrors();

        String token = mAuthUseCase.getSignedInUser().token();

        // Validation runs before the token check, so field errors are still shown when there is no
        // token; with a null token nothing is sent and no message appears.
        if (isValidInput(firstName, lastName, email, phone, company, position) && token != null) {
            sendUpdateUserInfoRequest(token,
                    firstName,
                    lastName,
                    email,
                    phone,
                    company,
                    position,
                    gender,
                    mAuthUseCase.getLanguage());
        }
    }

    private void sendUpdateUserInfoRequest(String token,
                                           String firstName,
                                           String lastName,
                                           String email,
                                           String phone,
                                           String company,
                                           String position,
                                           int gender,
                                           String language) {
        // Loading starts before the request is subscribed, so the dialog is already visible when a
        // callback arrives.
        mView.startLoading();

        // Read once before the request and captured by the observer, because the saved
        // UserInfoModel must carry the staff flag and the form has no field for it.
        final boolean isUserStaff = mAuthUseCase.isUserStaff();

        mSubscription = mAuthUseCase.updateUserInfo(token,
                email,
                firstName,
                lastName,
                phone,
                company,
                position,
                gender,
                language)
                .subscribe(new Observer<ResponseModel<String>>() {
                    @Override
                    public void onCompleted() {
                        mView.stopLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every transport or stream error maps to the same internal-server-error
                        // message, whatever the throwable was.
                        mView.stopLoading();
                        mView.showErrorMessage(mAuthUseCase.getErrorMessage(Keys.ERROR_INTERNAL_SERVER_ERROR));
                    }

                    @Override
                    public void onNext(ResponseModel<String> model) {
                        if (model.isSuccess()) {
                            // The saved model is built from the values the user submitted, not
                            // from the response body; note the argument order, with email first
                            // and last name before first name.
                            UserInfoModel userInfo = new UserInfoModel(email,
                                    lastName,
                                    firstName,
                                    gender,
                                    phone,
                                    company,
                                    position,
                                    isUserStaff);

                            mAuthUseCase.saveUserInfo(userInfo);

                            mView.showSuccessDialog(mView
                                    .getResources().getString(R.string.success_contact_info_title));

                        } else {
                            // The server's code is turned into a user-facing message by
                            // AuthUseCase.
                            mView.showErrorMessage(mAuthUseCase.getErrorMessage(model.code));
                        }
                    }
                });
    }

    private boolean isValidInput(String firstName, String lastName, String email, String phone, String company, String position) {
        // The argument order sets which error wins. If both the first name and the email fail,
        // only the first-name field is marked and only its message is shown.
        return validateCodes(mAuthUseCase.checkFirstName(firstName),
                mAuthUseCase.checkLastName(lastName),
                mAuthUseCase.checkMail(email),
                mAuthUseCase.checkPhoneNumber(phone),
                mAuthUseCase.checkFirm(company),
                mAuthUseCase.checkPosition(position));
    }

    private boolean validateCodes(int... listCodes) {
        // The loop stops at the first invalid code, so at most one field is marked and one message
        // shown per click.
        for (int code : listCodes) {
            if (!mAuthUseCase.isValid(code)) {
                mAuthUseCase.showFieldError(mView, code);
                mView.showErrorMessage(mAuthUseCase.getErrorMessage(code));
                return false;
            }
        }
        return true;
    }

    private void unsubscribeSubscription() {
        // Skips the call when no request was ever made or the request already finished and
        // unsubscribed.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void onRetired() {
        super.onRetired();
        unsubscribeSubscription();
    }

    @Override
    public void detachView() {
        super.detachView();
        unsubscribeSubscription();
    }
}
