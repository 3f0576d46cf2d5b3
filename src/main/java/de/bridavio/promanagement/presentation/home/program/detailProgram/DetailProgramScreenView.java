package de.bridavio.promanagement.presentation.home.program.detailProgram;

import android.content.Intent;

import de.bridavio.promanagement.base.views.IView;
import de.bridavio.promanagement.models.realmModels.programModels.TrainingModel;

import java.util.List;

/**
 * Calls the presenter makes to drive the detail screen; getIntent has the same signature as
 * Activity.getIntent, so the activity meets it without extra code.
 */
public interface DetailProgramScreenView extends IView {
    void startDetailActivity(TrainingModel trainingModel);

    Intent getIntent();

    void showTrainingList(List<TrainingModel> trainings);

    void setToolbarTitle(String title);

    void showPlaceholder();

    void hidePlaceholder();
}
