/*
 * Displays a card's PDF. The activity builds its own Dagger component from the application's
 * AppComponent and attaches itself to the injected presenter once injection finishes; the
 * presenter then sets the title and supplies the file. showPDFFile either hands the file to an
 * external PDF app through a chooser and closes this screen, or draws it in the embedded PDFView
 * when no app can open it. startLoading and stopLoading wrap downloads in a progress dialog.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.card.detailCard;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.github.barteksc.pdfviewer.PDFView;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.application.App;
import de.bridavio.promanagement.base.activities.BaseActivity;
import de.bridavio.promanagement.base.annotations.LayoutResourceId;
import de.bridavio.promanagement.custom.dialogs.ProProgressDialog;
import de.bridavio.promanagement.di.scopes.PerActivity;
import de.bridavio.promanagement.presentation.home.HasLoading;

import java.io.File;

@LayoutResourceId(R.layout.activity_detail_card)
@PerActivity
public class DetailCardActivity extends BaseActivity<DetailCardComponent, DetailCardPresenter>
        implements DetailCardView, HasLoading {

    private PDFView mPdfView;

    private ProProgressDialog mProgressDialog;

    @Override
    protected void renderView(Bundle savedInstanceState) {
        initToolbar();
        // The embedded viewer is only used as the fallback in showPDFFile.
        mPdfView = findViewById(R.id.pdfView);
    }

    private void initToolbar() {
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so the up arrow is
        // only enabled when one exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public void setToolbarTitle(String title) {
        setTitle(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; the event still goes to super, whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onInjectionFinished(Bundle savedInstanceState) {
        mPresenter.attach(this);
    }

    @Override
    public DetailCardComponent provideComponent() {
        // Requires the Application object to be an App, otherwise the cast throws
        // ClassCastException.
        return DaggerDetailCardComponent.builder()
                .appComponent(((App) getApplication()).getComponent())
                .build();
    }

    @Override
    public void showPDFFile(File pdfFile) {
        Intent intent = getPDFIntentWithAttachment(pdfFile);
        // resolveActivity returns null when no installed app handles a PDF view intent. When one
        // does, this activity finishes before the chooser opens, so it is not left behind the
        // viewer.
        if (intent.resolveActivity(getPackageManager()) != null) {
            DetailCardActivity.this.finish();
            startActivity(Intent.createChooser(intent, getString(R.string.pdf_chooser)));
        } else {
            mPdfView.fromFile(pdfFile)
                    .load();
        }
    }

    private Intent getPDFIntentWithAttachment(File pdfFile) {
        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
        pdfIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            pdfIntent.setDataAndType(
                    FileProvider.getUriForFile(
                            DetailCardActivity.this,
                            getApplicationContext().getPackageName() + ".provider",
                            pdfFile),
                    "application/pdf");
            pdfIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            pdfIntent.setDataAndType(Uri.fromFile(pdfFile), "application/pdf");
        }

        return pdfIntent;
    }

    @Override
    public void startLoading() {
        // Each call shows a new dialog and stores it in the field stopLoading closes;
        // setCancelable lets the user dismiss it with back.
        mProgressDialog = ProProgressDialog.show(this);
        mProgressDialog.setCancelable(true);
    }

    @Override
    public void stopLoading() {
        // Covers stopLoading running before any dialog was shown.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public boolean isLoading() {
        return false;
    }
}
