/*
 * Program operations the home tabs call: reads of saved lists from Realm, fetches from the server,
 * saves of fetched lists, booking a training and the language setting.
 */
package de.bridavio.promanagement.presentation.home;

import de.bridavio.promanagement.models.realmModels.programModels.ProgramModel;
import de.bridavio.promanagement.models.realmModels.userProgramModels.UserProgramModel;
import de.bridavio.promanagement.models.requestModels.ResponseModel;

import io.realm.RealmResults;

import java.util.List;

import rx.Observable;

/**
 * Program operations for the home screens. In HomeUseCaseImpl, network results arrive on the main
 * thread.
 */
public interface HomeUseCase {

    /**
     * Returns Realm results straight from the repository; unlike the ResponseModel calls,
     * HomeUseCaseImpl adds no thread switch here.
     */
    Observable<RealmResults<ProgramModel>> getSavedPrograms();

    Observable<ResponseModel<List<ProgramModel>>> getProgramModels();

    /**
     * Stores a fetched list; HomeUseCaseImpl runs this on the calling thread.
     */
    void savePrograms(List<ProgramModel> programs);

    Observable<RealmResults<UserProgramModel>> getSavedUserPrograms();

    Observable<ResponseModel<List<UserProgramModel>>> getUserPrograms(String token);

    void saveUserPrograms(List<UserProgramModel> userPrograms);

    Observable<ResponseModel<String>> booking(String firstName, String lastName, String email, String phone,
                                              String company, String message, int trainingId);

    String getLanguage();
}
