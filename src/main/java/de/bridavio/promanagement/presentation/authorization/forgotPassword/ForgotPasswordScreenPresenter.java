/*
 * Drives the forgot-password screen. On first attach it writes the email it was built with into
 * the view. A send click validates the address through the use case and, if valid, starts a reset
 * request with the view in loading state. A successful response deletes the stored user for that
 * email and moves on through the navigator. A failed response or a stream error shows a message.
 * The request subscription is dropped when the view detaches or the presenter retires.
 */
package de.bridavio.promanagement.presentation.authorization.forgotPassword;

import de.bridavio.promanagement.base.presenters.BasePresenter;
import de.bridavio.promanagement.constants.Keys;
import de.bridavio.promanagement.di.scopes.PerFragment;
import de.bridavio.promanagement.models.requestModels.ResponseModel;
import de.bridavio.promanagement.presentation.authorization.AuthUseCase;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observer;
import rx.Subscription;

@PerFragment
public class ForgotPasswordScreenPresenter extends BasePresenter<ForgotPasswordScreenView> {

    private AuthUseCase mAuthUseCase;
    private Subscription mSubscription;
    private ForgotPasswordScreenNavigator mForgotPasswordScreenNavigator;
    private String mEmail;

    @Inject
    public ForgotPasswordScreenPresenter(AuthUseCase authUseCase, ForgotPasswordScreenNavigator navigator, @Named("email") String email) {
        this.mAuthUseCase = authUseCase;
        this.mForgotPasswordScreenNavigator = navigator;
        this.mEmail = email;
    }

    @Override
    protected void onFirstAttach() {
        super.onFirstAttach();
        // mEmail comes from the fragment arguments, so the field starts prefilled.
        mView.writeEmail(mEmail);
    }

    public void onSendClicked(String email) {
        if (isValidInput(email))
            sendResetPasswordRequest(email);
    }

    private void sendResetPasswordRequest(String email) {
        mView.startLoading();
        // mSubscription keeps only the latest request; each send replaces it.
        mSubscription = mAuthUseCase.resetPassword(email)
                .subscribe(new Observer<ResponseModel<String>>() {
                    @Override
                    public void onCompleted() {
                        mView.stopLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.stopLoading();
                        // Any stream error shows the internal-server-error message, whatever the
                        // throwable.
                        mView.showErrorMessage(mAuthUseCase.getErrorMessage(Keys.ERROR_INTERNAL_SERVER_ERROR));
                    }

                    @Override
                    public void onNext(ResponseModel<String> stringResponseModel) {
                        if (stringResponseModel.isSuccess()) {
                            // Uses the email that was sent, not the prefilled mEmail.
                            mAuthUseCase.deleteUserByEmail(email);
                            mForgotPasswordScreenNavigator.requestPasswordRecoveredScreen();
                        } else {
                            // The response code picks which error message is shown.
                            mView.showErrorMessage(mAuthUseCase.getErrorMessage(stringResponseModel.code));
                        }
                    }
                });
    }

    private void unsubscribeSubscription() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    private boolean isValidInput(String email) {
        return validateCodes(
                mAuthUseCase.checkMail(email)
        );
    }

    /**
     * Stops at the first code isValid rejects, shows only that code's message and returns false.
     * An empty array returns true.
     */
    private boolean validateCodes(int... validationCodes) {
        for (int code : validationCodes) {
            if (!mAuthUseCase.isValid(code)) {
                mView.showErrorMessage(mAuthUseCase.getErrorMessage(code));
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRetired() {
        super.onRetired();
        unsubscribeSubscription();
    }

    /**
     * Unsubscribing here keeps callbacks from reaching the detached view.
     */
    @Override
    public void detachView() {
        super.detachView();
        unsubscribeSubscription();
    }
}
