/*
 * Shows the booking form for a training, reads its six text inputs and hands them to
 * BookingPresenter, then renders whatever the presenter reports back. The presenter can add an
 * error border to an invalid field, show an inline AlertView message, open a modal result dialog,
 * show a progress dialog, or empty the form. The presenter comes from the component built in
 * provideComponent and is attached in onInjectionFinished. Validation and the network call stay in
 * the presenter, so this class keeps only view references and dialog state.
 */
package de.bridavio.promanagement.presentation.home.program.detailProgram.booking;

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

@LayoutResourceId(R.layout.activity_booking)
@PerActivity
public class BookingActivity extends BaseActivity<BookingComponent, BookingPresenter>
        implements BookingView, HasLoading {

    private AlertView mAlertView;
    private Button mBtnSend;
    private EditText mFirstName;
    private EditText mLastName;
    private EditText mEmail;
    private EditText mPhoneNumber;
    private EditText mCompany;
    private EditText mMessage;

    private AlertDialog mAlertDialog;
    private ProProgressDialog mProgressDialog;

    @Override
    protected void renderView(Bundle savedInstanceState) {
        initToolbar();
        mAlertView = findViewById(R.id.alertView);
        mBtnSend = findViewById(R.id.btnSendMessage);
        mFirstName = findViewById(R.id.etNameInput);
        mLastName = findViewById(R.id.etLastNameInput);
        mEmail = findViewById(R.id.etEmailInput);
        mPhoneNumber = findViewById(R.id.etPhoneNumberInput);
        mCompany = findViewById(R.id.etCompanyNameInput);
        mMessage = findViewById(R.id.etMessageInput);
        mBtnSend.setOnClickListener(view -> onSendBtnClicked(view));
    }

    private void onSendBtnClicked(View view) {
        // Hides the previous inline message first, so after the presenter validates only this
        // attempt's error, if any, is visible.
        mAlertView.dismiss();
        String firstName = General.getTextFromTextView(mFirstName);
        String lastName = General.getTextFromTextView(mLastName);
        String email = General.getTextFromTextView(mEmail);
        String phoneNumber = General.getTextFromTextView(mPhoneNumber);
        String company = General.getTextFromTextView(mCompany);
        String message = General.getTextFromTextView(mMessage);

        // The presenter clears field borders and validates before sending, so this click may end
        // in an error border and message instead of a request.
        mPresenter.onBookingClicked(firstName, lastName, email, phoneNumber, company, message);
    }

    private void initToolbar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle(getResources().getString(R.string.booking_title));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in initToolbar arrives as android.R.id.home and closes this screen;
        // the call still falls through to the base handler.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onInjectionFinished(Bundle savedInstanceState) {
        // mPresenter is filled by injection, so the view is attached here, once the presenter is
        // available.
        mPresenter.attach(this);
    }

    @Override
    public BookingComponent provideComponent() {
        // Builds this screen's graph on top of the application-wide component; a null application
        // component is rejected by the builder.
        return DaggerBookingComponent.builder()
                .appComponent(((App) getApplication()).getComponent())
                .build();
    }

    @Override
    public void showErrorMessage(String message) {
        mAlertView.show(message);
    }

    @Override
    public void showAlertDialog(String message) {
        // The OK button's lambda reads mAlertDialog when it is clicked, and by then the field
        // holds the dialog created here.
        mAlertDialog = new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("Ok", (dialog, which) -> mAlertDialog.dismiss())
                .create();
        mAlertDialog.show();
    }

    @Override
    public void startLoading() {
        mProgressDialog = ProProgressDialog.show(this);
    }

    @Override
    public void stopLoading() {
        // Covers stopLoading running before any startLoading call has created a dialog.
        if(mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showEmailError() {
        General.setTextViewBackground(R.drawable.border_error_field, mEmail);
    }

    /**
     * The booking form has no password inputs, so the shared password error callbacks have nothing
     * to mark.
     */
    @Override
    public void showPasswordError() {
        // Do nothing
    }

    @Override
    public void showRePasswordError() {
        // Do nothing
    }

    @Override
    public void showFirstNameError() {
        General.setTextViewBackground(R.drawable.border_error_field, mFirstName);
    }

    @Override
    public void showLastNameError() {
        General.setTextViewBackground(R.drawable.border_error_field, mLastName);
    }

    @Override
    public void showTextMessageError() {
        General.setTextViewBackground(R.drawable.border_error_field, mMessage);
    }

    @Override
    public void resetAllFields() {
        mFirstName.setText("");
        mLastName.setText("");
        mEmail.setText("");
        mPhoneNumber.setText("");
        mCompany.setText("");
        mMessage.setText("");
    }

    @Override
    public void clearAllErrors() {
        // Restores the normal background on the four fields the show*Error methods can mark; phone
        // and company have no error setter here, so they are not touched.
        General.setTextViewBackground(R.drawable.border_contact_edittext,
                mFirstName,
                mLastName,
                mMessage,
                mEmail);
    }

    @Override
    public boolean isLoading() {
        return false;
    }
}
