/*
 * Fills the program detail screen from the ProgramModel passed in the view's intent. On first
 * attach it unwraps the model, shows its trainings or a placeholder, and sets the title in German
 * or English using the language from HomeUseCase. A training tapped in the view comes back through
 * onTrainingSelected and is sent straight back to the view to open its detail screen.
 */
package de.bridavio.promanagement.presentation.home.program.detailProgram;

import de.bridavio.promanagement.base.presenters.BasePresenter;
import de.bridavio.promanagement.di.scopes.PerActivity;
import de.bridavio.promanagement.models.realmModels.programModels.ProgramModel;
import de.bridavio.promanagement.models.realmModels.programModels.TrainingModel;
import de.bridavio.promanagement.presentation.home.HomeUseCase;

import java.util.Locale;

import javax.inject.Inject;

import org.parceler.Parcels;

@PerActivity
public class DetailProgramScreenPresenter extends BasePresenter<DetailProgramScreenView> {
    private HomeUseCase mHomeUseCase;
    private ProgramModel mProgramModel;

    @Inject
    public DetailProgramScreenPresenter(HomeUseCase homeUseCase) {
        mHomeUseCase = homeUseCase;
    }

    @Override
    protected void onFirstAttach() {
        super.onFirstAttach();
        getProgramModel();
    }

    private void getProgramModel() {
        if (mView.getIntent() != null) {
            // The program arrives as a Parcels-wrapped extra under "PROGRAM_MODEL" and is
            // unwrapped to the model type.
            mProgramModel = Parcels.unwrap(mView.getIntent().getParcelableExtra("PROGRAM_MODEL"));

            // A null or empty training list shows the placeholder; a non-empty one is shown and
            // the placeholder is hidden.
            if (mProgramModel.realmGet$trainings() != null && mProgramModel.realmGet$trainings().size() > 0) {
                mView.showTrainingList(mProgramModel.realmGet$trainings());
                mView.hidePlaceholder();
            } else {
                mView.showPlaceholder();
            }

            // Locale.GERMAN.toString() is "de", so only an exact "de" language value selects the
            // German name; anything else, such as "de_DE" or "en", falls back to English.
            if (mHomeUseCase.getLanguage().equals(Locale.GERMAN.toString())) {
                mView.setToolbarTitle(mProgramModel.realmGet$name().realmGet$german());
            } else {
                mView.setToolbarTitle(mProgramModel.realmGet$name().realmGet$english());
            }
        }
    }

    public void onTrainingSelected(TrainingModel trainingModel) {
        mView.startDetailActivity(trainingModel);
    }
}
