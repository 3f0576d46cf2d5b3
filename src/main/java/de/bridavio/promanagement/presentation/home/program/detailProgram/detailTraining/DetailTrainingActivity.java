/*
 * Shows a training's web page in a WebView, with a progress dialog while it loads, an error view
 * that retries on tap, and a floating booking button. renderView binds the views and forwards
 * clicks and WebView callbacks to the presenter. The presenter calls back through the
 * DetailTrainingView methods here to switch between the loading, page and error states.
 * provideComponent builds the Dagger component that supplies the presenter, and
 * onInjectionFinished attaches this activity to it.
 */
package de.bridavio.promanagement.presentation.home.program.detailProgram.detailTraining;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.application.App;
import de.bridavio.promanagement.base.activities.BaseActivity;
import de.bridavio.promanagement.base.annotations.LayoutResourceId;
import de.bridavio.promanagement.custom.dialogs.ProProgressDialog;
import de.bridavio.promanagement.custom.views.NestedWebView;
import de.bridavio.promanagement.di.scopes.PerActivity;
import de.bridavio.promanagement.models.realmModels.programModels.TrainingModel;
import de.bridavio.promanagement.presentation.home.program.detailProgram.booking.BookingActivity;

import org.parceler.Parcels;

@LayoutResourceId(R.layout.activity_detail_training)
@PerActivity
public class DetailTrainingActivity extends BaseActivity<DetailTrainingComponent, DetailTrainingPresenter> implements DetailTrainingView {

    private NestedWebView mWebView;
    private FloatingActionButton mBookingBtn;
    private ProProgressDialog mProgressDialog;
    private View mErrorHolder;

    @Override
    protected void renderView(Bundle savedInstanceState) {
        initToolbar();

        mErrorHolder = findViewById(R.id.lErrorholder);
        // Tapping anywhere on the error view asks the presenter to load the same training URL
        // again.
        mErrorHolder.setOnClickListener(view -> mPresenter.onTryAgainClicked());

        mBookingBtn = findViewById(R.id.fabBooking);
        mBookingBtn.setOnClickListener(view -> mPresenter.onBookingBtnClicked());

        mWebView = findViewById(R.id.wvWebContent);
        // JavaScript has to be on for the javascript: URLs run in onPageFinished to take effect.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                Log.d("TAG", "onPageFinished: ");

                // After each finished load, strip the element with id cookie-notice and the first
                // element with classes gototop gototop-button from the page.
                view.loadUrl("javascript:document.getElementById(\"cookie-notice\").remove()");
                view.loadUrl("javascript:document.getElementsByClassName(\"gototop gototop-button\")[0].remove()");

                // This also fires for the about:blank loaded after an error. The presenter's
                // delayed stop then leaves the web view hidden behind the error view.
                mPresenter.onUrlLoadingFinished();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                // When the page itself fails, both error callbacks show the error view and blank
                // the page, so no failure page stays behind it.
                mPresenter.onReceivedError();
                view.loadUrl("about:blank");
            }

            @TargetApi(android.os.Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors of an image or script inside the page leave the page shown.
                if (request.isForMainFrame()) {
                    mPresenter.onReceivedError();
                    view.loadUrl("about:blank");
                }
            }
        });

        // Hides the booking button while scrolling down and shows it while scrolling up; for
        // example, scrollY 300 from 200 hides it, 150 from 200 shows it, and an unchanged position
        // leaves it as it is.
        mWebView.setOnScrollChangedCallback((view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > oldScrollY && scrollY > 0) {
                mBookingBtn.hide();
            }
            if (scrollY < oldScrollY) {
                mBookingBtn.show();
            }
        });
    }

    @Override
    protected void onInjectionFinished(Bundle savedInstanceState) {
        mPresenter.attach(this);
    }

    private void initToolbar() {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public DetailTrainingComponent provideComponent() {
        return DaggerDetailTrainingComponent.builder()
                .appComponent(((App) getApplication()).getComponent())
                .build();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; true is returned for every item, so no item falls
        // through to the default handling.
        if (item.getItemId() == android.R.id.home)
            finish();
        return true;
    }

    @Override
    public void stopUrlLoading() {
        // The dialog is null until startUrlLoading has run once.
        if (mProgressDialog != null)
            mProgressDialog.dismiss();

        // After an error the error view is visible, so the web view stays hidden; otherwise the
        // finished page is revealed.
        if (mErrorHolder.getVisibility() != View.VISIBLE)
            mWebView.setVisibility(View.VISIBLE);
    }

    @Override
    public void startUrlLoading(String url) {
        // INVISIBLE keeps the view's layout space, and the page stays hidden until stopUrlLoading
        // reveals it.
        mWebView.setVisibility(View.INVISIBLE);
        mWebView.loadUrl(url);
        mProgressDialog = ProProgressDialog.show(this);
    }

    @Override
    public void setToolbarTitle(String title) {
        setTitle(title);
    }

    @Override
    public void startBookingScreen(TrainingModel trainingModel) {
        Intent intentBooking = new Intent(this, BookingActivity.class);
        // Wrapped with Parceler under TRAINING_MODEL, the same key this screen's presenter reads
        // from its own intent.
        intentBooking.putExtra("TRAINING_MODEL", Parcels.wrap(trainingModel));
        startActivity(intentBooking);
    }
    @Override
    public void showErrorHolder() {
        // hideErrorHolder does not bring the web view back; it reappears only after
        // startUrlLoading and then stopUrlLoading.
        mWebView.setVisibility(View.GONE);
        mErrorHolder.setVisibility(View.VISIBLE);
        mBookingBtn.hide();
    }
    @Override
    public void hideErrorHolder() {
        mErrorHolder.setVisibility(View.GONE);
        mBookingBtn.show();
    }
}
