/*
 * Screen for editing the signed-in user's contact details. renderView looks up the six text
 * fields, the gender radio group and the send button, wires the button, and sets up an
 * up-navigation toolbar. After injection the presenter is attached, and its onFirstAttach hook
 * pushes stored user info back through setUserInfo. A send click reads every field plus the gender
 * and hands them to the presenter. The presenter then calls back into the view methods here to
 * mark invalid fields, show the alert banner, toggle the progress dialog and open the success
 * dialog. The isLoading flag is exposed through HasLoading so other code can tell whether a
 * request is in flight.
 */
package de.bridavio.promanagement.presentation.home.settings.contactInformation;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.application.App;
import de.bridavio.promanagement.base.activities.BaseActivity;
import de.bridavio.promanagement.base.annotations.LayoutResourceId;
import de.bridavio.promanagement.constants.Keys;
import de.bridavio.promanagement.custom.dialogs.ProProgressDialog;
import de.bridavio.promanagement.custom.views.AlertView;
import de.bridavio.promanagement.di.scopes.PerActivity;
import de.bridavio.promanagement.helpers.General;
import de.bridavio.promanagement.models.realmModels.UserInfoModel;
import de.bridavio.promanagement.presentation.home.HasLoading;

@LayoutResourceId(R.layout.activity_contact_information)
@PerActivity
public class ContactInformationActivity extends BaseActivity<ContactInformationComponent, ContactInformationPresenter> implements ContactInformationView, HasLoading {

    private EditText mEtFirstNameInput;
    private EditText mEtLastNameInput;
    private EditText mEtMailInput;
    private EditText mEtPhoneInput;
    private EditText mEtCompanyInput;
    private EditText mEtPositionInput;

    private RadioGroup mRgGenders;
    private RadioButton mBtnMale;
    private RadioButton mBtnFemale;

    private Button mSendBtn;

    private AlertView mAlertView;

    /**
     * Holds the dialog from the latest startLoading so stopLoading can dismiss it; null until the
     * first startLoading call.
     */
    private ProProgressDialog mProgressDialog;
    /**
     * True between startLoading and stopLoading; read through isLoading() for the HasLoading
     * contract.
     */
    private boolean isLoading;

    /**
     * Kept in a field so the OK button's listener can dismiss the same dialog instance that
     * showSuccessDialog created.
     */
    private AlertDialog mSuccessDialog;

    @Override
    protected void renderView(Bundle savedInstanceState) {
        mAlertView = findViewById(R.id.alertView);
        mEtFirstNameInput = findViewById(R.id.etNameInput);
        mEtLastNameInput = findViewById(R.id.etLastNameInput);
        mEtMailInput = findViewById(R.id.etEmailInput);
        mEtPhoneInput = findViewById(R.id.etPhoneNumberInput);
        mEtCompanyInput = findViewById(R.id.etCompanyNameInput);
        mEtPositionInput = findViewById(R.id.etPositionInput);

        mRgGenders = findViewById(R.id.vgGenderFieldHolder);
        mBtnMale = findViewById(R.id.btnMale);
        mBtnFemale = findViewById(R.id.btnFemale);

        mSendBtn = findViewById(R.id.btnSendMessage);
        // The method reference forwards every click to onSendClicked, which collects the form and
        // delegates to the presenter.
        mSendBtn.setOnClickListener(this::onSendClicked);

        // Runs after the view lookups, so the title is set once the layout is in place.
        initToolbar();
    }

    private void onSendClicked(View view) {

        // Hides the banner from any earlier attempt, so a message shown after this click belongs
        // to this attempt.
        mAlertView.dismiss();

        String firstName = General.getTextFromTextView(mEtFirstNameInput);
        String lastName = General.getTextFromTextView(mEtLastNameInput);
        String email = General.getTextFromTextView(mEtMailInput);
        String phone = General.getTextFromTextView(mEtPhoneInput);
        String company = General.getTextFromTextView(mEtCompanyInput);
        String position = General.getTextFromTextView(mEtPositionInput);
        // General turns the checked radio button into the int gender code that the presenter and
        // UserInfoModel carry.
        int gender = General.getGenderFromRadioGroup(mRgGenders);

        // The activity does no validation itself; the presenter validates and may call back
        // showXxxError, showErrorMessage or startLoading.
        mPresenter.onSendClicked(firstName,
                lastName,
                email,
                phone,
                company,
                position,
                gender);
    }

    private void initToolbar() {
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, and the toolbar setup
        // is then skipped.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle(getResources().getString(R.string.contact_information_title));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen, but the item is still passed to super, and super's
        // return value is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onInjectionFinished(Bundle savedInstanceState) {
        // Attaching only after injection guarantees mPresenter is set before the presenter starts
        // calling view methods.
        mPresenter.attach(this);
    }

    @Override
    public ContactInformationComponent provideComponent() {
        // Builds this screen's component on top of the application's AppComponent; the builder
        // throws IllegalStateException if no AppComponent is supplied.
        return DaggerContactInformationComponent.builder().appComponent(((App) getApplication()).getComponent()).build();
    }

    @Override
    public void showEmailError() {
        General.setTextViewBackground(R.drawable.border_error_field, mEtMailInput);
    }

    @Override
    public void showPasswordError() {

    }

    @Override
    public void showRePasswordError() {

    }

    @Override
    public void showFirstNameError() {
        General.setTextViewBackground(R.drawable.border_error_field, mEtFirstNameInput);
    }

    @Override
    public void showLastNameError() {
        General.setTextViewBackground(R.drawable.border_error_field, mEtLastNameInput);
    }

    @Override
    public void showTextMessageError() {

    }

    @Override
    public void clearAllErrors() {
        // Restores the normal border on the email, first-name and last-name fields, the only three
        // fields this activity ever marks with the error border.
        General.setTextViewBackground(R.drawable.border_contact_edittext, mEtMailInput, mEtFirstNameInput, mEtLastNameInput);
    }

    @Override
    public void showErrorMessage(String error) {
        mAlertView.show(error);
    }

    @Override
    public void startLoading() {
        isLoading = true;
        // Each call creates a new dialog and overwrites the reference, so stopLoading dismisses
        // whichever dialog was shown last.
        mProgressDialog = ProProgressDialog.show(this);
    }

    @Override
    public void stopLoading() {
        isLoading = false;
        // The null check covers a stopLoading call that arrives before any startLoading.
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
    }

    @Override
    public void setUserInfo(UserInfoModel userInfo) {
        // userInfo is dereferenced directly; the presenter calls this method only after checking
        // that the stored info is non-null.
        mEtFirstNameInput.setText(userInfo.getFirstName());
        mEtLastNameInput.setText(userInfo.getLastName());
        mEtMailInput.setText(userInfo.getEmail());
        mEtPhoneInput.setText(userInfo.getPhoneNumber());
        mEtCompanyInput.setText(userInfo.getCompany());
        mEtPositionInput.setText(userInfo.getPosition());

        setGender(userInfo.getGender());
    }

    // 1 = male, 2 = female, anything else leaves no gender selected
    private void setGender(int gender) {
        // Checking one RadioButton in the group unchecks the other, and the default branch clears
        // the group so an unknown code leaves neither selected.
        switch (gender) {
            case Keys.KEY_MALE_GENDER: {
                mBtnMale.setChecked(true);
                break;
            }
            case Keys.KEY_FEMALE_GENDER: {
                mBtnFemale.setChecked(true);
                break;
            }
            default:
                mRgGenders.clearCheck();
        }
    }

    @Override
    public void showSuccessDialog(String title) {
        // A new dialog is built on every call and replaces the previous reference; its positive
        // button dismisses it through that field.
        mSuccessDialog = new AlertDialog.Builder(this)
                .setMessage(title)
                .setPositiveButton("Ok", (dialog, which) -> mSuccessDialog.dismiss())
                .create();

        mSuccessDialog.show();
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }
}
