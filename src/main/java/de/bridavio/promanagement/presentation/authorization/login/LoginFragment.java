/*
 * Shows the login form and forwards each button press to the presenter, which answers through the
 * LoginScreenView methods here. provideComponent builds the screen's component from the host's
 * AuthComponent, and the presenter is attached once injection ends. After a login the presenter
 * may ask for the terms screen, and an OK result sends the stored mail back to the presenter.
 * Typed email and password survive recreation through a parceled LoginScreenState under
 * KEY_LOGIN_STATE.
 */
package de.bridavio.promanagement.presentation.authorization.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.view.View;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.base.annotations.LayoutResourceId;
import de.bridavio.promanagement.base.fragments.BaseFragment;
import de.bridavio.promanagement.custom.dialogs.ProProgressDialog;
import de.bridavio.promanagement.custom.views.AlertView;
import de.bridavio.promanagement.custom.views.ProInputField;
import de.bridavio.promanagement.di.api.HasComponent;
import de.bridavio.promanagement.di.scopes.PerFragment;
import de.bridavio.promanagement.helpers.General;
import de.bridavio.promanagement.models.appModels.states.LoginScreenState;
import de.bridavio.promanagement.presentation.authorization.AuthComponent;
import de.bridavio.promanagement.presentation.authorization.terms.TermsActivity;

import org.parceler.Parcels;

@PerFragment
@LayoutResourceId(R.layout.fragment_login)
public class LoginFragment
    extends BaseFragment<LoginScreenComponent, LoginScreenPresenter>
    implements LoginScreenView {

  /**
   * onActivityResult matches this request code to recognise the terms screen's answer, so other
   * requests started from this fragment must use different codes.
   */
  public static final int TERMS_ACTIVITY_REQUEST_CODE = 111;

  private ProInputField mEtEmail;
  private ProInputField mEtPassword;

  private AlertView mAlertView;

  public static final String KEY_LOGIN_STATE = "KEY_LOGIN_STATE";

  private ProProgressDialog mProgressDialog;
  /**
   * Set by the presenter when it opens the terms screen and held until the result arrives, so the
   * mail can be passed to saveResponseAndGoHome.
   */
  private String userMail;

  public LoginFragment() {}

  @Override
  protected void afterAttach(Context context) {
    super.afterAttach(context);
  }

  @Override
  protected void onInjectionFinished() {
    // Runs once the component has supplied the presenter, so attach can link it to this view.
    mPresenter.attach(this);
  }

  @Override
  protected void onRootViewCreated(Bundle savedInstanceState) {
    mEtEmail = (ProInputField) findViewById(R.id.etEmail);
    mEtPassword = (ProInputField) findViewById(R.id.etPassword);
    mAlertView = (AlertView) findViewById(R.id.alertView);

    View btnRegister = findViewById(R.id.btnRegister);
    View btnLogin = findViewById(R.id.btnLogin);
    View btnForgetPassword = findViewById(R.id.btnForgetPassword);
    View btnGuestLogin = findViewById(R.id.btnGuestLogin);

    // Each listener only calls a private handler, so all screen decisions stay in the presenter.
    btnGuestLogin.setOnClickListener(v -> onGuestLoginClicked());
    btnLogin.setOnClickListener(v -> onLoginClicked());
    btnRegister.setOnClickListener(v -> onRegisterClicked());
    btnForgetPassword.setOnClickListener(v -> onForgotPasswordClicked());
  }

  /**
   * when user click on guest login button lets the presenter start the guest login
   */
  private void onGuestLoginClicked() {
    mPresenter.onGuestLoginClicked();
  }

  /**
   * when user click on forgot password button lets the presenter open the forgot password
   * screen with the entered email
   */
  private void onForgotPasswordClicked() {
    mPresenter.onForgetPasswordClicked(getEmail());
  }

  /**
   * when user click on register button lets the presenter open the registration screen
   */
  private void onRegisterClicked() {
    mPresenter.onRegisterClicked();
  }

  /**
   * when user click on login button hides the alert and passes the entered credentials
   * to the presenter
   */
  private void onLoginClicked() {
    // Dismissing first removes the message from an earlier attempt, because validation or the
    // request may show a new one.
    mAlertView.dismiss();

    // Raw text is read here, while getEmail and getPassword read the fields through
    // General.getTextFromTextView.
    String email = mEtEmail.getText().toString();
    String password = mEtPassword.getText().toString();

    mPresenter.onLoginClicked(email, password);
  }

  @Override
  public void showFirstNameError() {

  }

  @Override
  public void showLastNameError() {

  }

  @Override
  public void showPasswordError() {
    mEtPassword.showErrorBorder();
  }

  @Override
  public void showEmailError() {
    mEtEmail.showErrorBorder();
  }

  @Override
  public void showRePasswordError() {

  }

  @Override
  public void showTextMessageError() {

  }

  /**
   * start terms and condition screen to view terms and policy. user can accept it and go to home activity
   * or cancel to return to login screen
   */
  @Override
  public void startTermsActivity(String userMail) {
    this.userMail = userMail;
    startActivityForResult(new Intent(getActivity(), TermsActivity.class), TERMS_ACTIVITY_REQUEST_CODE);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);

    // Other request codes are ignored. Any terms result other than RESULT_OK skips the presenter
    // call, so the user stays on the login screen.
    switch (requestCode) {
      case TERMS_ACTIVITY_REQUEST_CODE:
        if (resultCode == Activity.RESULT_OK) {
          // here the user accept terms and privacy policy and can go to home activity
          mPresenter.saveResponseAndGoHome(userMail);
        }
        break;
    }
  }

  @Override
  protected void restoreState(@NonNull Bundle savedInstanceState) {
    super.restoreState(savedInstanceState);

    // The null check covers a bundle that holds no saved login state.
    LoginScreenState loginScreenState = Parcels.unwrap(savedInstanceState.getParcelable(KEY_LOGIN_STATE));
    if (loginScreenState != null) {
      mEtEmail.setText(loginScreenState.email());
      mEtPassword.setText(loginScreenState.password());
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    String email = getEmail();
    String password = getPassword();

    // State is written only when General.containsNull reports false for the email and password, so
    // restoreState may find no entry.
    if (!General.containsNull(email, password)) {
      LoginScreenState loginScreenState = LoginScreenState.create(email, password);
      Parcelable parcel = Parcels.wrap(LoginScreenState.class, loginScreenState);
      outState.putParcelable(KEY_LOGIN_STATE, parcel);
    }

    super.onSaveInstanceState(outState);
  }

  @Override
  public LoginScreenComponent provideComponent() {
    // The cast expects the context from the last attach to implement HasComponent of
    // AuthComponent. Any other context throws a ClassCastException and no component is built.
    return DaggerLoginScreenComponent.builder()
        .authComponent(((HasComponent<AuthComponent>) mLastContext).getComponent())
        .build();
  }

  public static LoginFragment newInstance() {
    Bundle args = new Bundle();
    LoginFragment fragment = new LoginFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void startLoading() {
    // Each call shows a new dialog and replaces the reference, so stopLoading dismisses only the
    // dialog from the latest call.
    mProgressDialog = ProProgressDialog.show(mLastContext);
  }

  @Override
  public void stopLoading() {
    // The null check lets stopLoading run even if startLoading never did.
    if (mProgressDialog != null) {
      mProgressDialog.dismiss();
    }
  }

  @Override
  public void showErrorMessage(String message) {
    mAlertView.show(message);
  }

  @Override
  public String getEmail() {
    return General.getTextFromTextView(mEtEmail);
  }

  @Override
  public String getPassword() {
    return General.getTextFromTextView(mEtPassword);
  }

  @Override
  public void clearAllErrors() {
    // Removes the borders set by showEmailError and showPasswordError. The presenter calls this
    // before each validation.
    mEtEmail.hideErrorBorder();
    mEtPassword.hideErrorBorder();
  }
}
