/*
 * Validates the second-page input and sends the registration request. A register click clears
 * errors, runs every field check and, if all pass, calls AuthUseCase.register with the email and
 * password from the first page plus the new fields. Loading, error messages and navigation are
 * reported through the attached view and the navigator. The single in-flight subscription is
 * cancelled when the view detaches or the presenter retires.
 */
package de.bridavio.promanagement.presentation.authorization.registration.secondPage;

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
public class SecondPageRegistrationScreenPresenter extends BasePresenter<SecondPageRegistrationScreenView>{

    private SecondPageRegistrationScreenNavigator mSecondPageRegistrationScreenNavigator;
    private AuthUseCase mAuthUseCase;

    private Subscription mSubscription;

    private FirstRegistrationScreenState mFirstRegistrationScreenState;

    @Inject
    public SecondPageRegistrationScreenPresenter(SecondPageRegistrationScreenNavigator secondPageRegistrationScreenNavigator, AuthUseCase authUseCase, FirstRegistrationScreenState firstRegistrationScreenState){

        mSecondPageRegistrationScreenNavigator = secondPageRegistrationScreenNavigator;
        mAuthUseCase = authUseCase;

        mFirstRegistrationScreenState = firstRegistrationScreenState;
    }

    /**
     * Errors are cleared before validating, so only the outcome of this attempt is shown. The
     * request is sent only when every check passes.
     */
    public void onRegisterClicked(String firstName, String lastName, String phoneNumber, String firm, String position, int gender, boolean isTermsChecked){
        mView.clearAllErrors();

        if(isValidInput(firstName, lastName, phoneNumber, firm, position, isTermsChecked)){
            sendRegistrationRequest(mFirstRegistrationScreenState.email(), mFirstRegistrationScreenState.password(), firstName, lastName, phoneNumber, firm, position, gender);
        }
    }

    /**
     * Stores the subscription so detachView and onRetired can cancel it. Starting a second request
     * overwrites the reference to the first.
     */
    private void sendRegistrationRequest(String email, String password, String firstName, String lastName, String phoneNumber, String firm, String position, int gender) {
        mView.startLoading();

        mSubscription = mAuthUseCase.register(email, password, firstName, lastName, phoneNumber, firm, position, gender).subscribe(new Observer<ResponseModel<Boolean>>() {
            @Override
            public void onCompleted() {
                mView.stopLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.stopLoading();
                mView.showErrorMessage(mAuthUseCase.getErrorMessage(Keys.ERROR_INTERNAL_SERVER_ERROR));
            }

            @Override
            public void onNext(ResponseModel<Boolean> response) {

                if(response.isSuccess()){
                    mSecondPageRegistrationScreenNavigator.requestMailConfirmationScreen();
                }else {
                    mView.showErrorMessage(mAuthUseCase.getErrorMessage(response.code));
                }
            }
        });
    }

    private boolean isValidInput(String firstName, String lastName, String phoneNumber, String firm, String position, boolean isTermsChecked) {

        // All six check calls run before validateCodes starts, because Java evaluates the
        // arguments first. Only the reporting stops early.
        return validateCodes(mAuthUseCase.checkFirstName(firstName), mAuthUseCase.checkLastName(lastName), mAuthUseCase.checkPhoneNumber(phoneNumber), mAuthUseCase.checkFirm(firm), mAuthUseCase.checkPosition(position), mAuthUseCase.checkIsTermsChecked(isTermsChecked));
    }

    /**
     * Reports only the first invalid code, in argument order. For example, if both the last name
     * and the phone number fail, only the last-name error is shown and false is returned.
     */
    private boolean validateCodes(int...codes){

        for (int code : codes) {

            if(!mAuthUseCase.isValid(code)) {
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
        // The guard makes repeated calls harmless, since detachView and onRetired can both run.
        if(mSubscription != null && !mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void detachView() {
        super.detachView();

        unsubscribeSubscription();
    }
}
