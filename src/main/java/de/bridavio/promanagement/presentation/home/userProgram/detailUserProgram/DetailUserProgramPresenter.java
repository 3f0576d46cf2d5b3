/*
 * Drives the detail screen. On first attach it reads the program model from the view's intent,
 * sets the toolbar title in the app's language, and asks the view for the scenario page when the
 * user is staff. The menu click is passed straight back to the view to open the member screen.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram;

import de.bridavio.promanagement.base.presenters.BasePresenter;
import de.bridavio.promanagement.di.scopes.PerActivity;
import de.bridavio.promanagement.models.realmModels.userProgramModels.UserProgramModel;
import de.bridavio.promanagement.presentation.authorization.AuthUseCase;
import de.bridavio.promanagement.presentation.home.HomeUseCase;

import java.util.Locale;

import javax.inject.Inject;

import org.parceler.Parcels;

@PerActivity
public class DetailUserProgramPresenter extends BasePresenter<DetailUserProgramActivity> {

  private HomeUseCase mHomeUseCase;
  private AuthUseCase mAuthUseCase;

  private UserProgramModel mUserProgramModel;

  @Inject
  public DetailUserProgramPresenter(HomeUseCase homeUseCase, AuthUseCase authUseCase) {
    mHomeUseCase = homeUseCase;
    mAuthUseCase = authUseCase;
  }

  @Override
  protected void onFirstAttach() {
    super.onFirstAttach();

    getUserProgramModel();
    initPageCount();
  }

  private void initPageCount() {
    if (mAuthUseCase.isUserStaff()) {
      mView.addTrainingScenarioPage();
    }
  }

  private void getUserProgramModel() {
    // The presenter unwraps "PROGRAM_MODEL" separately from the activity, so the title follows
    // whatever that extra holds.
    mUserProgramModel = Parcels.unwrap(mView.getIntent().getParcelableExtra("PROGRAM_MODEL"));

    // Locale.GERMAN.toString() is "de", so the German name is used only when getLanguage returns
    // exactly "de". Any other value, including "de_DE", falls through to the English name.
    if (mHomeUseCase.getLanguage().equals(Locale.GERMAN.toString())) {
      mView.setToolbarTitle(mUserProgramModel.userTrainingModel.name.german);
    } else {
      mView.setToolbarTitle(mUserProgramModel.userTrainingModel.name.english);
    }
  }

  public void onMenuMembersClicked() {
    mView.startMemberScreen();
  }
}
