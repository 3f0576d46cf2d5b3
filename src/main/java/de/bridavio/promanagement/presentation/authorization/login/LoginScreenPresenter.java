/*
 * Drives the login screen: it validates input, runs the login and company-info requests, stores
 * the results through AuthUseCase and then routes to home, the terms screen or an error message.
 * Login and guest login keep their chain in mSubscription, which detachView and onRetired cancel.
 * The terms-acceptance call runs on its own after the view reports the terms result. Field errors
 * are cleared before each validation, so only the current failure stays marked.
 */
package de.bridavio.promanagement.presentation.authorization.login;

import de.bridavio.promanagement.base.presenters.BasePresenter;
import de.bridavio.promanagement.constants.Keys;
import de.bridavio.promanagement.custom.exceptions.RequestApiException;
import de.bridavio.promanagement.di.scopes.PerFragment;
import de.bridavio.promanagement.models.businessModels.UserModel;
import de.bridavio.promanagement.models.realmModels.UserInfoModel;
import de.bridavio.promanagement.models.requestModels.CompanyModel;
import de.bridavio.promanagement.models.requestModels.ResponseModel;
import de.bridavio.promanagement.models.requestModels.TokenCompanyModel;
import de.bridavio.promanagement.presentation.authorization.AuthUseCase;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Func1;

@PerFragment
public class LoginScreenPresenter extends BasePresenter<LoginScreenView> {

  private LoginScreenNavigator mLoginScreenNavigator;
  private AuthUseCase mAuthUseCase;
  /**
   * Holds the latest login or guest-login chain so that detachView and onRetired can cancel it.
   */
  private Subscription mSubscription;

  @Inject
  public LoginScreenPresenter(
      LoginScreenNavigator loginScreenNavigator,
      AuthUseCase authUseCase
  ) {
    mLoginScreenNavigator = loginScreenNavigator;
    mAuthUseCase = authUseCase;
  }

  @Override
  protected void onFirstAttach() {
    super.onFirstAttach();

  }

  /**
   * when user click on login button validates the input and sends the login request
   *
   * @param email    email of the user
   * @param password password of the user
   */
  public void onLoginClicked(String email, String password) {
    // Clears borders left by the last attempt, so only this attempt's failure is marked.
    mView.clearAllErrors();

    // A request goes out only when every check passes. A failed check has already shown its
    // message and field error.
    if (isValidInput(email, password)) {
      sendLoginRequest(email, password);
    }
  }

  /**
   * send login request
   *
   * @param email    mail of the user
   * @param password password of the user
   */
  private void sendLoginRequest(String email, String password) {
    mView.startLoading();
    // Login and company info run together, and zip emits once both have answered. Both must
    // succeed; otherwise the failed login's code is passed on, or the company info's code when
    // only that call failed.
    mSubscription = Observable.zip(mAuthUseCase.login(email, password), mAuthUseCase.companyInfo(),
        (tokenModelResponseModel, companyModelResponseModel) -> {
          if (tokenModelResponseModel.isSuccess() && companyModelResponseModel.isSuccess()) {
            return new ResponseModel<TokenCompanyModel>(Keys.SUCCESS_CODE,
                new TokenCompanyModel(tokenModelResponseModel.data, companyModelResponseModel.data));
          }
          else {
            return new ResponseModel<TokenCompanyModel>(tokenModelResponseModel.isSuccess()
                ? companyModelResponseModel.code : tokenModelResponseModel.code, null);
          }

        }).flatMap(new Func1<ResponseModel<TokenCompanyModel>, Observable<ResponseModel<UserInfoModel>>>() {
      @Override
      public Observable<ResponseModel<UserInfoModel>> call(ResponseModel<TokenCompanyModel> tokenCompanyModelResponseModel) {
        // Only on combined success are the token, user and company saved, in that order. User info
        // is then fetched with the token returned by saveToken, not the raw one from the response.
        if (tokenCompanyModelResponseModel.isSuccess()) {
          String token = mAuthUseCase.saveToken(tokenCompanyModelResponseModel.data.tokenModel.token);
          UserModel userModel = UserModel.create(email, password, token);

          mAuthUseCase.saveUser(userModel);
          mAuthUseCase.saveCompany(tokenCompanyModelResponseModel.data.companyModel);

          return mAuthUseCase.getUserInfo(token);
        } else {
          // Wrapping the failure code's message in a RequestApiException routes it to onError,
          // which shows that message as is.
          return Observable.error(new RequestApiException(mAuthUseCase.getErrorMessage(tokenCompanyModelResponseModel.code)));
        }

      }
    }).subscribe(new Observer<ResponseModel<UserInfoModel>>() {
      @Override
      public void onCompleted() {
        mView.stopLoading();
      }

      @Override
      public void onError(Throwable e) {
        // Any other throwable shows the internal server error message instead.
        if (e instanceof RequestApiException) {
          mView.showErrorMessage(e.getMessage());
        }
        else {
          mView.showErrorMessage(mAuthUseCase.getErrorMessage(Keys.ERROR_INTERNAL_SERVER_ERROR));
        }

        // Loading is stopped here as well, because an errored stream never calls onCompleted.
        mView.stopLoading();
      }

      @Override
      public void onNext(ResponseModel<UserInfoModel> userInfoModelResponseModel) {
        if (userInfoModelResponseModel.isSuccess()) {
          mAuthUseCase.saveUserInfo(userInfoModelResponseModel.data);
          // A value of 0 opens the terms screen, and the view keeps the mail for
          // saveResponseAndGoHome. Any other value saves the signed mail, registers the push token
          // and goes home right away.
          if (userInfoModelResponseModel.data.getIsPrivacyChecked() == 0) {
            mView.startTermsActivity(userInfoModelResponseModel.data.getEmail());
          } else {
            mAuthUseCase.saveSignedUserMail(userInfoModelResponseModel.data.getEmail());
            mAuthUseCase.registerPushToken();
            mLoginScreenNavigator.requestHomeScreen(null);
          }


        }
        else {
          // A failed user-info code shows its message, and loading is left for onCompleted to
          // stop.
          mView.showErrorMessage(mAuthUseCase.getErrorMessage(userInfoModelResponseModel.code));
        }
      }
    });

  }

  /**
   * Runs after the terms screen returns OK and records privacy acceptance with the token already
   * saved. This subscription is not stored, so detachView and onRetired don't cancel it. A failure
   * shows its message and leaves the user on the login screen.
   */
  public void saveResponseAndGoHome(String email) {

    mAuthUseCase.changeUserPrivacyState(mAuthUseCase.getToken(), true)
        .subscribe(new Observer<ResponseModel<Float>>() {
          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable e) {
            mView.showErrorMessage(mAuthUseCase.getErrorMessage(Keys.ERROR_INTERNAL_SERVER_ERROR));
          }

          @Override
          public void onNext(ResponseModel<Float> floatResponseModel) {

            // A failure shows its message. With a zero value nothing happens and the user stays on
            // the login screen.
            if (!floatResponseModel.isSuccess()) {
              mView.showErrorMessage(mAuthUseCase.getErrorMessage(floatResponseModel.code));
            } else if (floatResponseModel.data != 0) {
              mAuthUseCase.saveSignedUserMail(email);
              mAuthUseCase.registerPushToken();
              mLoginScreenNavigator.requestHomeScreen(null);
            }
          }
        });
  }

  private boolean isValidInput(String email, String password) {
    // Mail is checked before password and validateCodes stops at the first invalid code. So if
    // both are wrong, only the mail error is shown and marked.
    return validateCodes(mAuthUseCase.checkMail(email), mAuthUseCase.checkPassword(password));
  }

  /**
   * Returns true for an empty code list. Otherwise the first code AuthUseCase rejects is shown as
   * a message and, through showFieldError, as a marked field, and false is returned.
   */
  private boolean validateCodes(int... codes) {
    for (int code : codes) {
      if (!mAuthUseCase.isValid(code)) {
        mView.showErrorMessage(mAuthUseCase.getErrorMessage(code));
        mAuthUseCase.showFieldError(mView, code);
        return false;
      }
    }

    return true;
  }

  /**
   * open the registration screen
   */
  public void onRegisterClicked() {
    mLoginScreenNavigator.requestRegistrationScreen();
  }

  @Override
  public void onRetired() {
    super.onRetired();
    unsubscribeSubscription();
  }

  private void unsubscribeSubscription() {
    // Skips a chain that was never started or is already unsubscribed, so detachView and onRetired
    // can both call this without harm.
    if (mSubscription != null && !mSubscription.isUnsubscribed()) {
      mSubscription.unsubscribe();
    }
  }

  @Override
  public void detachView() {
    super.detachView();
    unsubscribeSubscription();
  }

  public void onForgetPasswordClicked(String email) {
    mLoginScreenNavigator.requestForgotPasswordScreen(email);
  }

  public void onGuestLoginClicked() {
    mView.startLoading();
    // Guest login needs only company info. On success the company is saved and home is opened
    // without saving a user or token.
    mSubscription = mAuthUseCase.companyInfo().subscribe(new Observer<ResponseModel<CompanyModel>>() {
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
      public void onNext(ResponseModel<CompanyModel> companyModelResponseModel) {
        if (companyModelResponseModel.isSuccess()) {
          mAuthUseCase.saveCompany(companyModelResponseModel.data);
          mLoginScreenNavigator.requestHomeScreen(null);
        }
        else {
          mView.showErrorMessage(mAuthUseCase.getErrorMessage(companyModelResponseModel.code));
        }
      }
    });
  }
}
