/*
 * Validates the booking form, sends a request for the training passed in the launching intent, and
 * reports the outcome back to BookingActivity. onFirstAttach reads the TrainingModel from the
 * intent. Each click clears old errors and runs every field check. Only when all checks pass and a
 * training is present does it start loading and subscribe to HomeUseCase.booking. The Rx
 * subscription is kept in a field so detachView and onRetired can cancel a request that is still
 * running.
 */
package de.bridavio.promanagement.presentation.home.program.detailProgram.booking;

import android.os.Parcelable;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.base.presenters.BasePresenter;
import de.bridavio.promanagement.di.scopes.PerActivity;
import de.bridavio.promanagement.models.realmModels.programModels.TrainingModel;
import de.bridavio.promanagement.models.requestModels.ResponseModel;
import de.bridavio.promanagement.presentation.authorization.AuthUseCase;
import de.bridavio.promanagement.presentation.home.HomeUseCase;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.parceler.Parcels;

import rx.Observer;
import rx.Subscription;

@PerActivity
public class BookingPresenter extends BasePresenter<BookingActivity> {

    private HomeUseCase mHomeUseCase;
    private AuthUseCase mAuthUseCase;
    /**
     * Null when the launching intent carried no training; in that case clicks still validate but
     * never send.
     */
    private TrainingModel mTrainingModel;

    private Subscription mSubscription;

    @Inject
    public BookingPresenter(AuthUseCase authUseCase, HomeUseCase homeUseCase) {
        mHomeUseCase = homeUseCase;
        mAuthUseCase = authUseCase;
    }

    @Override
    protected void onFirstAttach() {
        super.onFirstAttach();
        mTrainingModel = getTrainingModel();
    }

    void onBookingClicked(String firstName, String lastName, String email, String phoneNumber, String company, String message) {
        mView.clearAllErrors();
        // A missing training skips the request without showing any error.
        if(isValidInput(firstName, lastName, email, phoneNumber, company, message) && (mTrainingModel != null)) {
            sendBookingRequest(firstName, lastName, email, phoneNumber, company, message, mTrainingModel.realmGet$id());
        }
    }

    private void sendBookingRequest(String firstName, String lastName, String email, String phoneNumber, String company,
                                    String message, int trainingId) {
        // Loading starts before subscribing; onCompleted and onError both stop it but onNext does
        // not, so the progress dialog stays up until the stream ends.
        mView.startLoading();
        mSubscription = mHomeUseCase.booking(firstName, lastName, email, phoneNumber, company, message, trainingId)
            .subscribe(new Observer<ResponseModel<String>>() {
            @Override
            public void onCompleted() {
                mView.stopLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.stopLoading();
                mView.showAlertDialog(mView
                        .getApplicationContext()
                        .getString(R.string.error_alert_dialog));
            }

            @Override
            public void onNext(ResponseModel<String> stringResponseModel) {
                // A response can arrive without a stream error and still report failure; its code
                // is turned into text by AuthUseCase.
                if(stringResponseModel.isSuccess()) {
                    mView.showAlertDialog(mView
                            .getApplicationContext()
                            .getString(R.string.success_booking_alert_title));
                    // Fields are emptied only on success, so a failed request keeps the input for
                    // another try.
                    mView.resetAllFields();
                } else {
                    mView.showAlertDialog(mAuthUseCase.getErrorMessage(stringResponseModel.code));
                }
            }
        });
    }

    private boolean isValidInput(String firstName, String lastName, String email, String phoneNumber,
                                 String company, String message) {
        // All six check calls run before validateCodes starts, because Java evaluates the varargs
        // arguments first; only the inspection of the results stops early.
        return validateCodes(mAuthUseCase.checkFirstName(firstName),
                mAuthUseCase.checkLastName(lastName),
                mAuthUseCase.checkMail(email),
                mAuthUseCase.checkPhoneNumber(phoneNumber),
                mAuthUseCase.checkFirm(company),
                mAuthUseCase.checkText(message)
        );
    }

    /**
     * Scans the codes in argument order and stops at the first invalid one, marking only that
     * field and showing its message. Example: with valid names but a bad email, the third code
     * fails, so the email field is marked and false is returned, and the phone, company and
     * message codes are never inspected.
     */
    private boolean validateCodes(int...codes) {
        for (int code: codes) {
            if (!mAuthUseCase.isValid(code)) {
                mAuthUseCase.showFieldError(mView, code);
                mView.showErrorMessage(mAuthUseCase.getErrorMessage(code));
                return false;
            }
        }
        return true;
    }

    @Nullable
    private TrainingModel getTrainingModel() {
        if(mView.getIntent() != null) {
            Parcelable parcelable = mView.getIntent().getParcelableExtra("TRAINING_MODEL");
            // Reads the extra under the key TRAINING_MODEL, so the launching screen must wrap the
            // model with Parcels under that key.
            return Parcels.unwrap(parcelable);
        }
        return null;
    }

    private void unsubscribeSubscription() {
        // Skips the call when no request has been made yet or when the stream is already
        // unsubscribed.
        if(mSubscription != null && !mSubscription.isUnsubscribed()) {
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
