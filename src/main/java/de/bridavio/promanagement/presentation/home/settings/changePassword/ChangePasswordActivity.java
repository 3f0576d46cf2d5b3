/*
 * Shows a form with two password fields and sends the typed texts to the presenter when the button
 * is clicked. It then displays whatever the presenter reports back: field error borders, an alert
 * banner, a progress dialog or a success dialog. provideComponent builds the per-activity graph,
 * and onInjectionFinished attaches the activity to the presenter. After that, clicks flow to
 * ChangePasswordPresenter and results return through the ChangePasswordView methods implemented
 * here.
 */
package de.bridavio.promanagement.presentation.home.settings.changePassword;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.application.App;
import de.bridavio.promanagement.base.activities.BaseActivity;
import de.bridavio.promanagement.base.annotations.LayoutResourceId;
import de.bridavio.promanagement.custom.dialogs.ProProgressDialog;
import de.bridavio.promanagement.custom.views.AlertView;
import de.bridavio.promanagement.di.scopes.PerActivity;
import de.bridavio.promanagement.helpers.General;
import de.bridavio.promanagement.presentation.home.HasLoading;

@LayoutResourceId(R.layout.activity_password_change)
@PerActivity
public class ChangePasswordActivity extends BaseActivity<ChangePasswordComponent, ChangePasswordPresenter>
        implements ChangePasswordView, HasLoading {

    private EditText mNewPasswordInput;
    private EditText mReNewPasswordInput;

    private Button mSendBtn;
    private AlertView mAlertView;
    private ProProgressDialog mProgressDialog;
    /**
     * True while the progress dialog from startLoading is up; stopLoading clears it and
     * isLoading() reports it.
     */
    private boolean isLoading;
    /**
     * Kept in a field so the dialog's own Ok button listener can dismiss it; each call to
     * showSuccessDialog replaces it.
     */
    private AlertDialog mAlertDialog;

    @Override protected void renderView(Bundle savedInstanceState) {
        initToolbar();
        mAlertView = findViewById(R.id.alertView);

        mNewPasswordInput = findViewById(R.id.etPassword);
        mReNewPasswordInput = findViewById(R.id.etRePassword);
        mSendBtn = findViewById(R.id.btnChangePassword);
        mSendBtn.setOnClickListener(view -> onChangePasswordClicked(view));
    }

    private void onChangePasswordClicked(View view) {
        // Hides the banner from a previous attempt, so only messages from this attempt are shown.
        mAlertView.dismiss();
        String newPassword = General.getTextFromTextView(mNewPasswordInput);
        String rePassword = General.getTextFromTextView(mReNewPasswordInput);

        // The activity does no checking itself; validation, the request and every reaction are
        // decided in the presenter.
        mPresenter.onChangePasswordClicked(newPassword, rePassword);
    }

    private void initToolbar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle(getResources().getString(R.string.password_change_title));
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in initToolbar arrives as android.R.id.home and closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override protected void onInjectionFinished(Bundle savedInstanceState) {
        // Links the presenter to this activity, so its callbacks such as clearAllErrors or
        // startLoading reach these widgets.
        mPresenter.attach(this);
    }

    @Override public ChangePasswordComponent provideComponent() {
        // Layers the screen's graph on the application's component; the builder throws
        // IllegalStateException if no app component is given.
        return DaggerChangePasswordComponent.builder()
                .appComponent(((App)getApplication()).getComponent())
                .build();
    }

    @Override public void showErrorMessage(String message) { mAlertView.show(message); }

    @Override public void startLoading() {
        isLoading = true;
        // The returned dialog is stored so that stopLoading can dismiss it later.
        mProgressDialog = ProProgressDialog.show(this);
    }

    @Override public void stopLoading() {
        isLoading = false;
        // Covers stopLoading being called before any dialog was shown.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override public void showSuccessDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        // The listener reads mAlertDialog only when the button is clicked, which is after the
        // field is assigned below.
        builder.setPositiveButton("Ok", (dialog, which) -> mAlertDialog.dismiss());
        mAlertDialog = builder.create();
        mAlertDialog.show();
    }

    @Override public boolean isLoading() { return isLoading; }

    @Override public void showEmailError() {

    }

    @Override public void showPasswordError() {
        // Marks the new-password field with the error border; clearAllErrors restores the normal
        // one.
        General.setTextViewBackground(R.drawable.border_error_field, mNewPasswordInput);
    }

    @Override public void showRePasswordError() {
        General.setTextViewBackground(R.drawable.border_error_field, mReNewPasswordInput);
    }

    @Override public void showFirstNameError() {

    }

    @Override public void showTextMessageError() {

    }

    @Override public void showLastNameError() {

    }

    @Override public void clearAllErrors() {
        // The presenter calls this at the start of every attempt, so both fields go back to the
        // normal border before the new checks run.
        General.setTextViewBackground(R.drawable.border_contact_edittext, mNewPasswordInput, mReNewPasswordInput);
    }
}
