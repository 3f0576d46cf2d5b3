/*
 * Shows a scenario PDF or, failing that, a placeholder. newInstance() stores the URL in the
 * arguments. After injection the fragment attaches the presenter and passes it that URL. The
 * presenter answers through showPDFFile, showPlaceholder and the loading calls, whose views are
 * looked up in onRootViewCreated.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.scenario;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.base.annotations.LayoutResourceId;
import de.bridavio.promanagement.base.fragments.BaseFragment;
import de.bridavio.promanagement.custom.dialogs.ProProgressDialog;
import de.bridavio.promanagement.di.api.HasComponent;
import de.bridavio.promanagement.di.scopes.PerFragment;
import de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.DetailUserProgramComponent;

import java.io.File;

@PerFragment
@LayoutResourceId(R.layout.fragment_scenario)
public class ScenarioFragment extends BaseFragment<ScenarioComponent, ScenarioPresenter> implements ScenarioView {
    private PDFView mPdfView;
    private View mPlaceholder;
    private ProProgressDialog mProgressDialog;

    @Override
    public ScenarioComponent provideComponent() {
        // The host context must implement HasComponent and return a DetailUserProgramComponent;
        // otherwise these casts throw ClassCastException.
        HasComponent component = (HasComponent) mLastContext;
        return DaggerScenarioComponent.builder()
                .detailUserProgramComponent((DetailUserProgramComponent) component.getComponent())
                .build();
    }

    @Override
    protected void onInjectionFinished() {
        mPresenter.attach(this);
        // The key must match the one newInstance() writes. A missing, empty or non-.pdf URL leads
        // the presenter to show the placeholder.
        String scenarioPdfUrl = getArguments().getString("SCENARIO_PDF_URL");
        mPresenter.onUrlPDFReceived(scenarioPdfUrl);
    }

    @Override
    protected void onRootViewCreated(@Nullable Bundle savedInstanceState) {
        mPlaceholder = findViewById(R.id.emptyScenarioPlaceholder);
        mPdfView = (PDFView) findViewById(R.id.pdfView);
    }

    public static ScenarioFragment newInstance(String scenarioPDFUrl) {
        Bundle scenarioBundle = new Bundle();
        scenarioBundle.putString("SCENARIO_PDF_URL", scenarioPDFUrl);
        ScenarioFragment scenarioFragment = new ScenarioFragment();
        scenarioFragment.setArguments(scenarioBundle);
        return scenarioFragment;
    }


    @Override
    public void showPDFFile(File pdfFile) {
        mPdfView.fromFile(pdfFile).load();
    }

    @Override
    public void showPlaceholder() {
        // Hides the PDF view entirely so that the placeholder takes its place.
        mPdfView.setVisibility(View.GONE);
        mPlaceholder.setVisibility(View.VISIBLE);
    }

    @Override
    public void startLoading() {
        // Each call shows a new dialog and keeps only the latest one in mProgressDialog. Making it
        // cancelable lets the user dismiss it.
        mProgressDialog = ProProgressDialog.show(mLastContext);
        mProgressDialog.setCancelable(true);
    }

    @Override
    public void stopLoading() {
        // The null check covers stopLoading() arriving before any startLoading().
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
    }

    @Override
    public boolean isLoading() {
        // Not in use now
        return false;
    }
}
