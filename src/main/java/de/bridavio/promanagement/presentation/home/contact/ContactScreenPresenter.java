/*
 * Handles the contact form's send action. AuthUseCase checks each of the six field values, and
 * only a form with no failing check is passed to AuthUseCase.contact. The request's Observer
 * drives the view's loading indicator and reports the answer in an alert dialog, clearing the
 * fields after a success. The running request's Subscription is kept in one field so that
 * detachView and onRetired can end it.
 */
package de.bridavio.promanagement.presentation.home.contact;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.base.presenters.BasePresenter;
import de.bridavio.promanagement.constants.Keys;
import de.bridavio.promanagement.di.scopes.PerFragment;
import de.bridavio.promanagement.models.requestModels.ResponseModel;
import de.bridavio.promanagement.presentation.authorization.AuthUseCase;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * Checks the contact form and sends it. The outcome is shown through the view.
 */
@PerFragment
public class ContactScreenPresenter extends BasePresenter<ContactScreenView> {

    private AuthUseCase mAuthUseCase;

    /**
     * Holds the request started by the latest send; it stays null until the first valid send.
     */
    private Subscription mSubscription;

    @Inject
    public ContactScreenPresenter(AuthUseCase authUseCase) {
        mAuthUseCase = authUseCase;
    }

    /**
     * Markers from an earlier attempt are cleared first, so only the current input's error can
     * show; no request starts unless every check passes.
     */
    void onSendClicked(String firstName, String lastName, String email, String phoneNumber, String company, String text) {
        mView.clearAllErrors();
        if (isValidInput(firstName, lastName, email, phoneNumber, company, text)) {
            sendContactRequest(firstName, lastName, email, phoneNumber, company, text);
        }
    }

    /**
     * The values go in the endpoint's order: first name, last name, email, phone, company, text.
     */
    private void sendContactRequest(String firstName, String lastName, String email, String phoneNumber,
                                    String company, String text) {
        // Loading starts before subscribing and is stopped in onCompleted or onError, whichever
        // ends the stream.
        mView.startLoading();
        mSubscription = mAuthUseCase.contact(firstName, lastName, email, phoneNumber, company, text)
                .subscribe(new Observer<ResponseModel<String>>() {
                    @Override
                    public void onCompleted() {
                        mView.stopLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.stopLoading();
                        // Every stream failure shows the internal-server-error message, whatever
                        // the cause.
                        mView.showAlertDialog(mAuthUseCase.getErrorMessage(Keys.ERROR_INTERNAL_SERVER_ERROR));
                    }

                    @Override
                    public void onNext(ResponseModel<String> responseModel) {
                        // A success shows the fixed success text and empties the form; any other
                        // answer is looked up by its response code.
                        if (responseModel.isSuccess()) {
                            mView.showAlertDialog(mView.getString(R.string.contact_success_message));
                            mView.resetAllFields();
                        } else {
                            mView.showAlertDialog(mAuthUseCase.getErrorMessage(responseModel.code));
                        }
                    }
                });
    }

    private boolean isValidInput(String firstName, String lastName, String email, String phoneNumber,
                                 String company, String text) {
        // All six checks run as arguments before validateCodes looks at any of them, and their
        // order sets which error wins: with an empty first name and a bad mail, only the
        // first-name error is shown.
        return validateCodes(mAuthUseCase.checkFirstName(firstName),
                mAuthUseCase.checkLastName(lastName),
                mAuthUseCase.checkMail(email),
                mAuthUseCase.checkPhoneNumber(phoneNumber),
                mAuthUseCase.checkFirm(company),
                mAuthUseCase.checkText(text));
    }

    /**
     * Stops at the first invalid code, so one field and one message show.
     */
    private boolean validateCodes(int... codes) {
        for (int code : codes) {
            if (!mAuthUseCase.isValid(code)) {
                mAuthUseCase.showFieldError(mView, code);
                mView.showErrorMessage(mAuthUseCase.getErrorMessage(code));
                return false;
            }
        }
        return true;
    }

    private void unsubscribeSubscription() {
        // The null check covers a presenter that never sent; the second check skips a stream that
        // has already ended or been cancelled.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void onRetired() {
        // Ending the request here means its observer no longer calls into mView once the presenter
        // is retired.
        super.onRetired();
        unsubscribeSubscription();
    }

    @Override
    public void detachView() {
        // The same cancel runs on detach, so a reply that arrives after the view leaves is
        // dropped.
        super.detachView();
        unsubscribeSubscription();
    }
}
