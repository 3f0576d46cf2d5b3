/*
 * The calls the presenter makes on its screen: set the toolbar title, open the member screen, and
 * add the scenario page.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram;

import de.bridavio.promanagement.base.views.IView;

public interface DetailUserProgramView extends IView {

  void setToolbarTitle(String title);

  void startMemberScreen();

  void addTrainingScenarioPage();
}
