/*
 * Contact form tab. The fragment builds its component from the host's HomeScreenComponent,
 * attaches ContactScreenPresenter after injection and passes the six field texts to the presenter
 * when send is pressed. The presenter answers through the view methods: field errors recolour
 * single inputs, clearAllErrors restores their border, resetAllFields empties the form, and
 * startLoading and stopLoading wrap the request in a progress dialog.
 */
package de.bridavio.promanagement.presentation.home.contact;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.base.annotations.LayoutResourceId;
import de.bridavio.promanagement.base.fragments.BaseFragment;
import de.bridavio.promanagement.custom.dialogs.ProProgressDialog;
import de.bridavio.promanagement.custom.views.AlertView;
import de.bridavio.promanagement.di.api.HasComponent;
import de.bridavio.promanagement.di.scopes.PerFragment;
import de.bridavio.promanagement.helpers.General;
import de.bridavio.promanagement.presentation.home.HomeScreenComponent;

/**
 * Contact form of the home screen. The presenter checks the fields and sends them.
 */
@PerFragment
@LayoutResourceId(R.layout.fragment_contact)
public class ContactScreenFragment extends BaseFragment<ContactScreenComponent, ContactScreenPresenter>
        implements ContactScreenView {

    private AlertView mAlertView;
    private EditText mFirstName;
    private EditText mLastName;
    private EditText mEmail;
    private EditText mPhoneNumber;
    private EditText mCompany;
    private EditText mMessage;

    private ProProgressDialog mProgressDialog;
    /**
     * True between a startLoading and the next stopLoading; isLoading reports it.
     */
    private boolean isLoading;

    public static ContactScreenFragment newInstance() {
        ContactScreenFragment fragment = new ContactScreenFragment();
        // The Bundle is empty; the fragment reads no arguments.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void onInjectionFinished() {
        mPresenter.attach(this);
    }

    @Override
    protected void onRootViewCreated(@Nullable Bundle savedInstanceState) {
        mAlertView = (AlertView) findViewById(R.id.alertView);
        mFirstName = (EditText) findViewById(R.id.etNameInput);
        mLastName = (EditText) findViewById(R.id.etLastNameInput);
        mEmail = (EditText) findViewById(R.id.etEmailInput);
        mPhoneNumber = (EditText) findViewById(R.id.etPhoneNumberInput);
        mCompany = (EditText) findViewById(R.id.etCompanyNameInput);
        mMessage = (EditText) findViewById(R.id.etMessageInput);
        findViewById(R.id.btnSendMessage).setOnClickListener(view -> {
            // Hides a message left from an earlier attempt before the presenter checks the new
            // input.
            mAlertView.dismiss();
            // The texts must follow the order of onSendClicked's parameters: first name, last
            // name, email, phone, company, message.
            mPresenter.onSendClicked(General.getTextFromTextView(mFirstName),
                    General.getTextFromTextView(mLastName),
                    General.getTextFromTextView(mEmail),
                    General.getTextFromTextView(mPhoneNumber),
                    General.getTextFromTextView(mCompany),
                    General.getTextFromTextView(mMessage));
        });
    }

    @Override
    public ContactScreenComponent provideComponent() {
        // The host context must implement HasComponent<HomeScreenComponent>; otherwise this cast
        // throws ClassCastException.
        return DaggerContactScreenComponent.builder()
                .homeScreenComponent(((HasComponent<HomeScreenComponent>) mLastContext).getComponent())
                .build();
    }

    @Override
    public void showErrorMessage(String message) {
        // Shown inline in the form's AlertView, while showAlertDialog opens a modal dialog
        // instead.
        mAlertView.show(message);
    }

    @Override
    public void showAlertDialog(String message) {
        new AlertDialog.Builder(mLastContext)
                .setMessage(message)
                .setPositiveButton("Ok", null)
                .show();
    }

    @Override
    public void startLoading() {
        mProgressDialog = ProProgressDialog.show(mLastContext);
        isLoading = true;
    }

    @Override
    public void stopLoading() {
        // Guards a stopLoading that arrives before any startLoading.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        isLoading = false;
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public void showEmailError() {
        General.setTextViewBackground(R.drawable.border_error_field, mEmail);
    }

    @Override
    public void showPasswordError() {
    }

    @Override
    public void showRePasswordError() {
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
        // Empties all six inputs; their backgrounds are left to clearAllErrors.
        for (EditText field : new EditText[]{mFirstName, mLastName, mEmail, mPhoneNumber, mCompany, mMessage}) {
            field.setText("");
        }
    }

    @Override
    public void clearAllErrors() {
        // Resets only the four inputs that can be flagged; phone and company never get the error
        // border.
        General.setTextViewBackground(R.drawable.border_contact_edittext, mFirstName, mLastName, mEmail, mMessage);
    }
}
