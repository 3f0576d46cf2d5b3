/*
 * Android fragment for the first registration page. It collects an email, a password and a
 * repeated password, hands them to the presenter on the button click, and shows the errors and
 * progress the presenter asks for. Its component is built in provideComponent from the host
 * context's AuthComponent, and after injection it attaches itself to the presenter. The three
 * texts survive recreation as a Parcels-wrapped FirstRegistrationScreenState, written in
 * onSaveInstanceState and read back in restoreState under the same bundle key.
 */
package de.bridavio.promanagement.presentation.authorization.registration.firstPage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.base.annotations.LayoutResourceId;
import de.bridavio.promanagement.base.fragments.BaseFragment;
import de.bridavio.promanagement.custom.dialogs.ProProgressDialog;
import de.bridavio.promanagement.custom.views.AlertView;
import de.bridavio.promanagement.di.api.HasComponent;
import de.bridavio.promanagement.di.scopes.PerFragment;
import de.bridavio.promanagement.helpers.General;
import de.bridavio.promanagement.models.appModels.states.FirstRegistrationScreenState;
import de.bridavio.promanagement.presentation.authorization.AuthComponent;

import org.parceler.Parcels;

@LayoutResourceId(R.layout.fragment_registration_first_page)
@PerFragment
public class FirstPageRegistrationFragment
        extends BaseFragment<FirstPageRegistrationScreenComponent, FirstPageRegistrationScreenPresenter>
        implements FirstPageRegistrationScreenView {

    /**
     * Shared by onSaveInstanceState and restoreState. Changing it makes states saved under the old
     * key unreadable.
     */
    public static final String KEY_FIRST_REGISTRATION_SCREEN_STATE = "KEY_FIRST_REGISTRATION_SCREEN_STATE";

    private AlertView mAlertView;
    private EditText mEtMail;
    private EditText mEtPassword;
    private EditText mEtRePassword;
    private View mBtnRegister;

    private ProProgressDialog mProgressDialog;

    // ----Start region-lifecycle methods------

    @Override
    protected void onInjectionFinished() {
        // Registers this fragment as the presenter's view, so the presenter's calls on mView reach
        // these fields and dialogs.
        mPresenter.attach(this);
    }

    @Override
    protected void onRootViewCreated(Bundle savedInstanceState) {
        mAlertView = (AlertView) findViewById(R.id.alertView);
        mEtMail = (EditText) findViewById(R.id.etEmail);
        mEtPassword = (EditText) findViewById(R.id.etPassword);
        mEtRePassword = (EditText) findViewById(R.id.etRePassword);
        mBtnRegister = findViewById(R.id.btnRegister);
        // The method reference sends every button click to onNextClicked with the clicked view.
        mBtnRegister.setOnClickListener(this::onNextClicked);
    }

    @Override
    protected void restoreState(@NonNull Bundle savedInstanceState) {
        // A state is only written when all three texts were non-null at save time. The null check
        // skips restoring when no usable state comes back, leaving the fields as the layout
        // created them.
        FirstRegistrationScreenState screenState = Parcels.unwrap(savedInstanceState.getParcelable(KEY_FIRST_REGISTRATION_SCREEN_STATE));
        if (screenState != null) {
            mEtMail.setText(screenState.email());
            mEtPassword.setText(screenState.password());
            mEtRePassword.setText(screenState.rePassword());
        }
    }

    // ----End region - lifecycle methods------

    // ----Start region - save instance methods------

    @Override
    public void onSaveInstanceState(Bundle outState) {
        String email = getEmail();
        String password = getPassword();
        String rePassword = getRePassword();
        // Skips saving when General.containsNull reports a null among the three texts. A later
        // restoreState then finds no state and restores nothing.
        if (!General.containsNull(email, password, rePassword)) {
            outState.putParcelable(KEY_FIRST_REGISTRATION_SCREEN_STATE, Parcels.wrap(FirstRegistrationScreenState.class, createScreenState(email, password, rePassword)));
        }
        // The registration state is put first so it ends up in the same bundle the superclass
        // saves.
        super.onSaveInstanceState(outState);
    }

    private FirstRegistrationScreenState createScreenState(String email, String password, String rePassword) {
        return FirstRegistrationScreenState.create(email, password, rePassword);
    }

    // ----End region - save instance methods------


    // ----------START REGION - VIEW ACTION-------//

    private void onNextClicked(View view) {
        // Hides any earlier alert before the presenter validates again, so only the message from
        // this attempt can show.
        mAlertView.dismiss();
        String email = mEtMail.getText().toString();
        String password = mEtPassword.getText().toString();
        String rePassword = mEtRePassword.getText().toString();
        // Reads the text straight from the EditTexts here, while the view getters go through
        // General.getTextFromTextView.
        mPresenter.onNextClicked(email, password, rePassword);
    }

    // ----------END REGION - VIEW ACTION -------//


    @Override
    public FirstPageRegistrationScreenComponent provideComponent() {
        // Requires mLastContext to implement HasComponent and return an AuthComponent; anything
        // else throws ClassCastException during the cast.
        return DaggerFirstPageRegistrationScreenComponent.builder()
                .authComponent((AuthComponent) ((HasComponent) mLastContext).getComponent())
                .build();
    }

    /**
     * The arguments bundle stays empty; the fragment carries no start parameters.
     */
    public static FirstPageRegistrationFragment newInstance() {
        Bundle args = new Bundle();
        FirstPageRegistrationFragment fragment = new FirstPageRegistrationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showFirstNameError() {

    }

    @Override
    public void showErrorMessage(String errorMessage) {
        mAlertView.show(errorMessage);
    }

    @Override
    public void showLastNameError() {

    }

    @Override
    public String getEmail() {
        return General.getTextFromTextView(mEtMail);
    }

    @Override
    public String getPassword() {
        return General.getTextFromTextView(mEtPassword);
    }

    @Override
    public String getRePassword() {
        return General.getTextFromTextView(mEtRePassword);
    }

    @Override
    public void showTextMessageError() {

    }

    @Override
    public void startLoading() {
        // Each call stores the newly shown dialog, so stopLoading dismisses the one from the most
        // recent call.
        mProgressDialog = ProProgressDialog.show(mLastContext);
    }

    @Override
    public void stopLoading() {
        // The null check lets stopLoading run safely even if startLoading was never called.
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
    }

    @Override
    public void showEmailError() {
        General.setTextViewBackground(R.drawable.border_error_field, mEtMail);
    }

    @Override
    public void showPasswordError() {
        General.setTextViewBackground(R.drawable.border_error_field, mEtPassword);
    }

    @Override
    public void showRePasswordError() {
        General.setTextViewBackground(R.drawable.border_error_field, mEtRePassword);
    }

    @Override
    public void clearAllErrors() {
        // Resets the three fields that the show*Error methods mark, passing 0 instead of the error
        // drawable id.
        General.setTextViewBackground(0, mEtRePassword, mEtPassword, mEtMail);
    }
}
