/*
 * Contract the member presenter uses to push the member list and the toolbar title into the
 * screen.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.member;

import de.bridavio.promanagement.base.views.IView;
import de.bridavio.promanagement.models.realmModels.userProgramModels.MemberModel;

import java.util.List;

public interface MemberView extends IView {

    void showMemberList(List<MemberModel> memberModels);

    void setToolbarTitle(String trainingName);
}
