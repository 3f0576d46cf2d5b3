/*
 * Presenter that validates the first registration page's input, checks the email with the server
 * and, on success, passes the entries to the navigator. onNextClicked clears old errors, then runs
 * three local checks and reports only the first failure. Only if all three pass does it start
 * loading and subscribe to checkEmail. The one stored subscription is unsubscribed in detachView
 * and onRetired, so a late response no longer reaches the view.
 */
package de.bridavio.promanagement.presentation.authorization.registration.firstPage;

import de.bridavio.promanagement.base.presenters.BasePresenter;
import de.bridavio.promanagement.constants.Keys;
import de.bridavio.promanagement.di.scopes.PerFragment;
import de.bridavio.promanagement.models.appModels.states.FirstRegistrationScreenState;
import de.bridavio.promanagement.models.requestModels.ResponseModel;
import de.bridavio.promanagement.presentation.authorization.AuthUseCase;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

@PerFragment
public class FirstPageRegistrationScreenPresenter extends BasePresenter<FirstPageRegistrationScreenView> {

    private Subscription mSubscription;
    private FirstPageRegistrationScreenNavigator mFirstPageRegistrationScreenNavigator;
    private AuthUseCase mAuthUseCase;

    @Inject
    public FirstPageRegistrationScreenPresenter(FirstPageRegistrationScreenNavigator firstPageRegistrationScreenNavigator, AuthUseCase authUseCase) {
        mFirstPageRegistrationScreenNavigator = firstPageRegistrationScreenNavigator;
        mAuthUseCase = authUseCase;
    }

    @Override
    protected void onFirstAttach() {
        super.onFirstAttach();
    }

    public void onNextClicked(String email, String password, String rePassword) {
        // Clears old markers first, so after validation only the newest failure is shown.
        mView.clearAllErrors();
        if (isValidInput(email, password, rePassword)) {
            sendCheckEmailRequest(email, password, rePassword);
        }
    }

    private void sendCheckEmailRequest(String email, String password, String rePassword) {
        mView.startLoading();
        // The subscription is kept so that detachView or onRetired can cancel a pending request.
        mSubscription = mAuthUseCase.checkEmail(email).subscribe(new Observer<ResponseModel<String>>() {
            @Override
            public void onCompleted() {
                mView.stopLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.stopLoading();
                // Every error from the request, whatever its cause, is shown as the internal
                // server error message.
                mView.showErrorMessage(mAuthUseCase.getErrorMessage(Keys.ERROR_INTERNAL_SERVER_ERROR));
            }

            @Override
            public void onNext(ResponseModel<String> response) {
                // Only a successful response navigates; the loading indicator is stopped by
                // onCompleted, not here.
                if (response.isSuccess()) {
                    FirstRegistrationScreenState state = FirstRegistrationScreenState.create(email, password, rePassword);
                    mFirstPageRegistrationScreenNavigator.requestSecondPageRegistrationScreen(state);
                } else {
                    // The response's code selects the message; for example, a rejected email shows
                    // whatever getErrorMessage maps that code to.
                    mView.showErrorMessage(mAuthUseCase.getErrorMessage(response.code));
                }
            }
        });
    }

    private boolean isValidInput(String email, String password, String rePassword) {
        // Java evaluates all three checks before validateCodes runs, but validateCodes stops at
        // the first invalid code in this order: email, password, match. For example, a bad email
        // plus mismatched passwords reports only the email error.
        return validateCodes(mAuthUseCase.checkMail(email),
                mAuthUseCase.checkPassword(password),
                mAuthUseCase.checkIfPasswordsAreSame(password, rePassword));

    }

    private boolean validateCodes(int... codes) {
        for (int code : codes) {
            // The first code that isValid rejects marks its field and shows its message, then
            // returns false. Later codes are ignored, and an empty code list returns true.
            if (!mAuthUseCase.isValid(code)) {
                mAuthUseCase.showFieldError(mView, code);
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

    private void unsubscribeSubscription() {
        // Skips null or already unsubscribed subscriptions, so this can run before any request or
        // twice in a row.
        if (mSubscription != null && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();
    }

    @Override
    public void detachView() {
        super.detachView();
        unsubscribeSubscription();
    }
}
