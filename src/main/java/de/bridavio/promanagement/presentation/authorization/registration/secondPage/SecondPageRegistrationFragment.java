/*
 * Shows the second registration page, which collects name, phone, firm, position, gender and a
 * terms acknowledgement. Data flows in through newInstance, whose arguments carry the first-page
 * state into the Dagger module via provideComponent. Register clicks pass the field values and the
 * terms flag to the presenter, which validates them and calls back through the view methods for
 * errors, loading and messages. The text fields survive recreation through onSaveInstanceState and
 * restoreState, while the terms flag lives only in a field.
 */
package de.bridavio.promanagement.presentation.authorization.registration.secondPage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.base.annotations.LayoutResourceId;
import de.bridavio.promanagement.base.fragments.BaseFragment;
import de.bridavio.promanagement.custom.dialogs.ProProgressDialog;
import de.bridavio.promanagement.custom.views.AlertView;
import de.bridavio.promanagement.di.api.HasComponent;
import de.bridavio.promanagement.di.scopes.PerFragment;
import de.bridavio.promanagement.helpers.General;
import de.bridavio.promanagement.models.appModels.states.FirstRegistrationScreenState;
import de.bridavio.promanagement.models.appModels.states.SecondRegistrationScreenState;
import de.bridavio.promanagement.presentation.authorization.AuthComponent;
import de.bridavio.promanagement.presentation.authorization.terms.TermsActivity;

import org.parceler.Parcels;

@LayoutResourceId(R.layout.fragment_registration_second_page)
@PerFragment
public class SecondPageRegistrationFragment extends BaseFragment<SecondPageRegistrationScreenComponent, SecondPageRegistrationScreenPresenter> implements SecondPageRegistrationScreenView {

    /**
     * Request code that onActivityResult matches to recognise a return from TermsActivity.
     */
    public static final int TERMS_ACTIVITY_REQUEST_CODE = 11;

    /**
     * The module reads the first-page state under this same key, so both sides must agree on it.
     */
    public static final String KEY_FIRST_REGISTRATION_SCREEN_STATE = "KEY_FIRST_REGISTRATION_SCREEN_STATE";
    public static final String KEY_SECOND_REGISTRATION_SCREEN_STATE = "KEY_SECOND_REGISTRATION_SCREEN_STATE";


    private EditText mEtFirstName;
    private EditText mEtLastName;
    private EditText mEtPhoneNumber;
    private EditText mEtFirm;
    private EditText mEtPosition;

    private RadioGroup mRgGenders;

    private View mBtnRegister;

    private ProProgressDialog mProgressDialog;
    private AlertView mAlertView;

    private TextView tvCheckTerms;
    private ImageView ivCheckTerms;

    /**
     * Starts unchecked on every new instance and is not saved in the instance state.
     */
    private boolean isTermsChecked = false;

    /**
     * Parcels.wrap makes the state parcelable; SecondPageRegistrationScreenModule unwraps it again
     * with Parcels.unwrap under the same key.
     */
    public static SecondPageRegistrationFragment newInstance(FirstRegistrationScreenState firstRegistrationScreenState){

        Bundle args = new Bundle();

        args.putParcelable(KEY_FIRST_REGISTRATION_SCREEN_STATE, Parcels.wrap(FirstRegistrationScreenState.class, firstRegistrationScreenState));

        SecondPageRegistrationFragment fragment = new SecondPageRegistrationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The view is attached only once the presenter has been injected; calling attach earlier would
     * dereference a null presenter.
     */
    @Override
    protected void onInjectionFinished() {
        mPresenter.attach(this);
    }

    @Override
    protected void onRootViewCreated(@Nullable Bundle bundle) {

        mEtFirstName = (EditText) findViewById(R.id.etFirstName);
        mEtLastName = (EditText) findViewById(R.id.etLastName);
        mEtPhoneNumber = (EditText) findViewById(R.id.etPhoneNumber);
        mEtFirm = (EditText) findViewById(R.id.etFirm);
        mEtPosition = (EditText) findViewById(R.id.etPosition);

        mRgGenders = (RadioGroup) findViewById(R.id.vgGenderFieldHolder);

        mAlertView = (AlertView) findViewById(R.id.alertView);

        mBtnRegister = findViewById(R.id.btnRegister);
        mBtnRegister.setOnClickListener(view -> onRegisterClicked(view));


        tvCheckTerms = (TextView) findViewById(R.id.tvTermsCheck);
        ivCheckTerms = (ImageView) findViewById(R.id.ivTermsCheck);

        // Tapping the icon toggles the flag and swaps the icon drawable.
        ivCheckTerms.setOnClickListener(view -> {
            if(isTermsChecked){
                uncheckTerms();
            }else {
                checkTerms();
            }
        });

        // Tapping the text opens TermsActivity; a RESULT_OK return then marks the terms as
        // checked.
        tvCheckTerms.setOnClickListener(view -> startActivityForResult(new Intent(getActivity(), TermsActivity.class), TERMS_ACTIVITY_REQUEST_CODE));

        setSpanToTextView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from the terms screen sets the check. Any other result leaves the
        // current state untouched, including an existing check.
        if (requestCode == TERMS_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            checkTerms();
        }

    }

    private void checkTerms() {
        isTermsChecked = true;
        ivCheckTerms.setImageResource(R.drawable.ic_privacy_box_checked);
    }

    private void uncheckTerms() {
        isTermsChecked = false;
        ivCheckTerms.setImageResource(R.drawable.ic_privacy_box_unchecked);
    }

    private void setSpanToTextView() {

        String fullText = getString(R.string.privacy_checkbox_text);
        String spannableText = getString(R.string.privacy_checkbox_text_link);

        int startPos = fullText.indexOf(spannableText);
        int endPos = startPos + spannableText.length();

        SpannableString spannableString = new SpannableString(fullText);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }
        };

        spannableString.setSpan(clickableSpan, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorAccent));
        spannableString.setSpan(foregroundColorSpan, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvCheckTerms.setText(spannableString);
        // LinkMovementMethod is what routes touches to ClickableSpans inside a TextView.
        tvCheckTerms.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Runs after onRootViewCreated, since it writes into the EditTexts found there. Only the five
     * text fields come back; the gender selection and the terms flag are not part of this state.
     */
    @Override
    protected void restoreState(@NonNull Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);

        SecondRegistrationScreenState secondRegistrationScreenState = Parcels.unwrap(savedInstanceState.getParcelable(KEY_SECOND_REGISTRATION_SCREEN_STATE));

        // The state is absent when onSaveInstanceState skipped writing it, and then the fields
        // keep their current text.
        if(secondRegistrationScreenState != null){

            mEtFirstName.setText(secondRegistrationScreenState.firstName());
            mEtLastName.setText(secondRegistrationScreenState.lastName());
            mEtPhoneNumber.setText(secondRegistrationScreenState.phoneNumber());
            mEtFirm.setText(secondRegistrationScreenState.firm());
            mEtPosition.setText(secondRegistrationScreenState.position());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        String firstName = getFirstName();
        String lastName = getLastName();
        String phoneNumber = getPhoneNumber();
        String firm = getFirm();
        String position = getPosition();

        // The state is written only when General.containsNull reports false for all five values.
        if (!General.containsNull(firstName, lastName, phoneNumber, firm, position)) {
            outState.putParcelable(KEY_SECOND_REGISTRATION_SCREEN_STATE, Parcels.wrap(SecondRegistrationScreenState.class, SecondRegistrationScreenState.create(firstName, lastName, phoneNumber, firm, position)));
        }

        // The fragment's key is added before the superclass saves, so it is in the Bundle that
        // restoreState later reads.
        super.onSaveInstanceState(outState);
    }

    /**
     * Any visible alert is dismissed first, so a message from a previous attempt doesn't stay on
     * screen while the new input is checked.
     */
    private void onRegisterClicked(View view) {
        mAlertView.dismiss();

        String firstName = getFirstName();
        String lastName = getLastName();
        String phoneNumber = getPhoneNumber();
        String firm = getFirm();
        String position = getPosition();
        int gender = getGender();

        mPresenter.onRegisterClicked(firstName, lastName, phoneNumber, firm, position, gender, isTermsChecked);
    }

    @Override
    public void showFirstNameError() {
        // The error border is set through General.setTextViewBackground; clearAllErrors undoes it
        // with resource 0.
        General.setTextViewBackground(R.drawable.border_error_field, mEtFirstName);
    }

    @Override
    public void showLastNameError() {
        General.setTextViewBackground(R.drawable.border_error_field, mEtLastName);
    }

    @Override
    public void showEmailError() {
        //does nothing
    }

    @Override
    public void showPasswordError() {
        //does nothing
    }

    @Override
    public void showRePasswordError() {
        //does nothing
    }

    @Override
    public void showTextMessageError() {
        //does nothing
    }

    /**
     * Only the first- and last-name fields are reset, because they are the only fields this
     * fragment marks with an error background.
     */
    @Override
    public void clearAllErrors() {
        General.setTextViewBackground(0, mEtFirstName, mEtLastName);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        mAlertView.show(errorMessage);
    }

    @Override
    public String getFirstName() {
        return General.getTextFromTextView(mEtFirstName);
    }

    @Override
    public String getLastName() {
        return General.getTextFromTextView(mEtLastName);
    }

    @Override
    public String getPhoneNumber() {
        return General.getTextFromTextView(mEtPhoneNumber);
    }

    @Override
    public String getFirm() {
        return General.getTextFromTextView(mEtFirm);
    }

    @Override
    public String getPosition() {
        return General.getTextFromTextView(mEtPosition);
    }

    @Override
    public int getGender() {
        return General.getGenderFromRadioGroup(mRgGenders);
    }

    /**
     * Each call stores a new dialog, replacing the previous reference, so stopLoading dismisses
     * only the most recent dialog.
     */
    @Override
    public void startLoading() {
        mProgressDialog = ProProgressDialog.show(mLastContext);
    }

    /**
     * The guard covers a stopLoading that arrives before any startLoading.
     */
    @Override
    public void stopLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * mLastContext must implement HasComponent and return an AuthComponent; otherwise the casts
     * throw ClassCastException. The module receives getArguments(), so the fragment must have been
     * created with newInstance for the first-page state to be found.
     */
    @Override
    public SecondPageRegistrationScreenComponent provideComponent() {
        return DaggerSecondPageRegistrationScreenComponent.builder().authComponent((AuthComponent) ((HasComponent) mLastContext).getComponent()).secondPageRegistrationScreenModule(new SecondPageRegistrationScreenModule(getArguments())).build();
    }
}
