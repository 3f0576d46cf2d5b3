/*
 * Checks a new password and its repetition, then sends the change request with the signed-in
 * user's token. On success it saves the user with the new password and the token the server
 * returned. Checks run in order and stop at the first failure, so each attempt shows at most one
 * error. The running request is held as a Subscription and cancelled when the view detaches or the
 * presenter retires, so no callback reaches a screen that is gone.
 */
package de.bridavio.promanagement.presentation.home.settings.changePassword;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.base.presenters.BasePresenter;
import de.bridavio.promanagement.constants.Keys;
import de.bridavio.promanagement.di.scopes.PerActivity;
import de.bridavio.promanagement.models.businessModels.UserModel;
import de.bridavio.promanagement.models.requestModels.ResponseModel;
import de.bridavio.promanagement.models.requestModels.TokenModel;
import de.bridavio.promanagement.presentation.authorization.AuthUseCase;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

@PerActivity public class ChangePasswordPresenter extends BasePresenter<ChangePasswordView> {

    private AuthUseCase mAuthUseCase;

    /**
     * Holds the request in flight; each send overwrites it.
     */
    private Subscription mSubscription;

    @Inject public ChangePasswordPresenter(AuthUseCase authUseCase) {
        mAuthUseCase = authUseCase;
    }

    private boolean isValidInput(String password, String rePassword) {
        // Both codes are computed before validateCodes runs, but only the first failure is
        // reported. For example, if checkPassword fails, a mismatch with rePassword is not shown
        // on that attempt.
        return validateCodes(
                mAuthUseCase.checkPassword(password),
                mAuthUseCase.checkIfPasswordsAreSame(password, rePassword));
    }

    private boolean validateCodes(int... codes) {
        for (int code : codes) {
            // On the first invalid code, marks the matching field, shows its message and stops;
            // later codes are not examined.
            if (!mAuthUseCase.isValid(code)) {
                mAuthUseCase.showFieldError(mView, code);
                mView.showErrorMessage(mAuthUseCase.getErrorMessage(code));
                return false;
            }
        }
        // Also reached when no codes are passed.
        return true;
    }

    public void onChangePasswordClicked(String password, String rePassword) {
        mView.clearAllErrors();
        String token = mAuthUseCase.getSignedInUser().token();
        // The request goes out only when both checks pass and the stored user has a token.
        if (isValidInput(password, rePassword) && token != null) {
            sendChangePasswordRequest(token, password);
        }
    }

    private void sendChangePasswordRequest(String token, String password) {
        // The progress dialog appears before subscribing and is dismissed on completion or on
        // error.
        mView.startLoading();
        mSubscription = mAuthUseCase.changePassword(token, password)
                .subscribe(new Observer<ResponseModel<TokenModel>>() {
                    @Override public void onCompleted() { mView.stopLoading(); }

                    @Override public void onError(Throwable e) {
                        mView.stopLoading();
                        // Every failure of the call, whatever its cause, is shown as the
                        // internal-server-error message.
                        mView.showErrorMessage(mAuthUseCase.getErrorMessage(Keys.ERROR_INTERNAL_SERVER_ERROR));
                    }

                    @Override public void onNext(ResponseModel<TokenModel> responseModel) {
                        // A reply can arrive and still report failure; its code is then mapped to
                        // a message.
                        if (responseModel.isSuccess()) {
                            UserModel user = mAuthUseCase.getSignedInUser();
                            // The mail stays as stored; the new password and the response's token
                            // replace the old ones.
                            UserModel newUser = UserModel.create(user.mail(), password, responseModel.data.token);
                            mAuthUseCase.saveUser(newUser);
                            mView.showSuccessDialog(mView.getResources()
                                    .getString(R.string.success_change_password_title));
                        } else {
                            mView.showErrorMessage(mAuthUseCase.getErrorMessage(responseModel.code));
                        }
                    }
                });
    }

    private void unsubscribeSubscription() {
        // Skips the case where nothing has been sent yet, or where the subscription has already
        // ended.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @Override public void onRetired() {
        super.onRetired();
        // Runs after the base cleanup, so a retired presenter never receives callbacks from a
        // pending request.
        unsubscribeSubscription();
    }

    @Override public void detachView() {
        super.detachView();
        unsubscribeSubscription();
    }
}
