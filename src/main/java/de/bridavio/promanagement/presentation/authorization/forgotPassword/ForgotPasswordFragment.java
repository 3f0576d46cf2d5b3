/*
 * Implements the forgot-password screen. It holds an email field, a send button, an inline alert
 * for errors and a progress dialog shown during the request. It builds its own component from the
 * host's AuthComponent and its argument bundle. It passes all decisions to the injected presenter,
 * which drives it back through the ForgotPasswordScreenView methods.
 */
package de.bridavio.promanagement.presentation.authorization.forgotPassword;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import de.bridavio.promanagement.presentation.authorization.AuthComponent;

@LayoutResourceId(R.layout.fragment_forgot_password)
@PerFragment
public class ForgotPasswordFragment extends BaseFragment<ForgotPasswordScreenComponent, ForgotPasswordScreenPresenter> implements ForgotPasswordScreenView {

    private EditText mEtEMail;
    private View mBtnSend;
    private ProProgressDialog mProgressDialog;
    private AlertView mAlertView;

    /**
     * Bundle key shared by newInstance and ForgotPasswordScreenModule.provideEmail.
     */
    public final static String KEY_EMAIL = "KEY_EMAIL";

    @Override
    protected void onInjectionFinished() {
        // mPresenter has been set by the members injector by now; attaching hands this view to the
        // presenter.
        mPresenter.attach(this);
    }

    @Override
    protected void onRootViewCreated(@Nullable Bundle savedInstanceState) {
        mEtEMail = (EditText) findViewById(R.id.etEmail);
        mBtnSend = findViewById(R.id.btnSend);
        mAlertView = (AlertView) findViewById(R.id.alertView);
        mBtnSend.setOnClickListener(view -> onSendClicked(view));
    }

    /**
     * The old alert is cleared first, so a stale error disappears before validation may show a new
     * one.
     */
    private void onSendClicked(View v) {
        mAlertView.dismiss();
        mPresenter.onSendClicked(mEtEMail.getText().toString());
    }

    @Override
    public ForgotPasswordScreenComponent provideComponent() {
        // Requires mLastContext to implement HasComponent<AuthComponent>; otherwise the cast
        // throws ClassCastException. getArguments() supplies the bundle from newInstance.
        return DaggerForgotPasswordScreenComponent.builder()
                .authComponent(((HasComponent<AuthComponent>) mLastContext).getComponent())
                .forgotPasswordScreenModule(new ForgotPasswordScreenModule(getArguments()))
                .build();
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        mAlertView.show(errorMessage);
    }

    @Override
    public void startLoading() {
        // Replaces the stored dialog reference each time loading starts.
        mProgressDialog = ProProgressDialog.show(mLastContext);
    }

    @Override
    public void stopLoading() {
        // The dialog is only assigned in startLoading, so it can still be null here.
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
    }

    @Override
    public void writeEmail(String email) {
        mEtEMail.setText(email);
    }

    @Override
    public String getEmail() {
        return General.getTextFromTextView(mEtEMail);
    }

    /**
     * Stores the email under KEY_EMAIL. If email is null, the provideEmail factory later throws
     * when the component resolves it.
     */
    public static ForgotPasswordFragment newInstance(String email) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_EMAIL, email);
        ForgotPasswordFragment fragment = new ForgotPasswordFragment();
        fragment.setArguments(bundle);

        return fragment;
    }
}
