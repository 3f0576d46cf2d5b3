/*
 * Reads the member list and the training name from the attached activity's intent and hands both
 * to the view. It picks the German or English name according to the stored language.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.member;

import de.bridavio.promanagement.base.presenters.BasePresenter;
import de.bridavio.promanagement.di.scopes.PerActivity;
import de.bridavio.promanagement.models.realmModels.DictionaryModel;
import de.bridavio.promanagement.models.realmModels.userProgramModels.MemberModel;
import de.bridavio.promanagement.presentation.home.HomeUseCase;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.parceler.Parcels;

@PerActivity
public class MemberPresenter extends BasePresenter<MemberActivity> {

    private DictionaryModel mTrainingName;
    private HomeUseCase mHomeUseCase;
    private List<MemberModel> mMemberModels;

    @Inject
    public MemberPresenter(HomeUseCase homeUseCase) {
        mHomeUseCase = homeUseCase;
    }

    @Override
    protected void onFirstAttach() {
        super.onFirstAttach();
        // Runs only on the first attach, and only when the activity has an intent; both values
        // come from Parceler-wrapped extras.
        if(mView.getIntent()!=null){
            getMemberModels();
            getTrainingName();
        }
    }
    private void getMemberModels() {
        mMemberModels = Parcels.unwrap(mView.getIntent().getParcelableExtra("MEMBER_MODEL"));
        mView.showMemberList(mMemberModels);
    }

    private void getTrainingName() {
        // getLanguage() is compared with Locale.GERMAN.toString(), which is "de". An equal value
        // gives the German name, and any other value gives the English one.
        mTrainingName = Parcels.unwrap(mView.getIntent().getParcelableExtra("TRAINING_NAME"));
        // Control the language selection
        setTrainingName(mHomeUseCase.getLanguage().equals(Locale.GERMAN.toString()) ? mTrainingName.realmGet$german() : mTrainingName.realmGet$english());
    }

    private void setTrainingName(String trainingName) {
        mView.setToolbarTitle(trainingName);
    }

}
