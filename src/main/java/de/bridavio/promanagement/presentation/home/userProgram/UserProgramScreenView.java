/*
 * Lists the calls UserProgramScreenPresenter makes on its screen: toggling a loading indicator,
 * showing or hiding an empty-state placeholder, rendering the program list and opening one
 * program's detail screen.
 */
package de.bridavio.promanagement.presentation.home.userProgram;

import de.bridavio.promanagement.base.views.IView;
import de.bridavio.promanagement.models.realmModels.userProgramModels.UserProgramModel;

import java.util.List;

public interface UserProgramScreenView extends IView{
    void startLoading();
    void showTrainingList(List<UserProgramModel> programModels);
    void startDetailProgramScreen(UserProgramModel programModel);
    void stopLoading();

    void showPlaceholder();

    void hidePlaceHolder();
}
