/*
 * The calls DetailTrainingPresenter makes on its screen: starting and stopping a load, the title,
 * booking navigation and the error view, all implemented by DetailTrainingActivity.
 */
package de.bridavio.promanagement.presentation.home.program.detailProgram.detailTraining;

import de.bridavio.promanagement.base.views.IView;
import de.bridavio.promanagement.models.realmModels.programModels.TrainingModel;

public interface DetailTrainingView extends IView {
    void stopUrlLoading();

    void startUrlLoading(String trainingUrl);

    void setToolbarTitle(String name);

    void startBookingScreen(TrainingModel trainingModel);

    void showErrorHolder();

    void hideErrorHolder();
}
