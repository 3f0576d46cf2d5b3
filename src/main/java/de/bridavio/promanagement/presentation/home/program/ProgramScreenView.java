/*
 * Callbacks the program presenter uses to drive its screen: starting and stopping loading, showing
 * or hiding the placeholder, filling the list, and opening a program's detail screen.
 */
package de.bridavio.promanagement.presentation.home.program;

import de.bridavio.promanagement.base.views.IView;
import de.bridavio.promanagement.di.scopes.PerFragment;
import de.bridavio.promanagement.models.realmModels.programModels.ProgramModel;

import java.util.List;

@PerFragment
public interface ProgramScreenView extends IView {

    void startLoading();

    void stopLoading();

    void showPlaceholder();

    void hidePlaceHolder();

    void showProgramList(List<ProgramModel> programModelList);

    void startDetailProgramScreen(ProgramModel programModel);

}
