/*
 * Defines access to programs and user programs in two forms, as live Realm query results stored
 * locally and as server responses, plus saving, clearing and a booking request for one program.
 */
package de.bridavio.promanagement.dataSources.repositories;

import de.bridavio.promanagement.models.realmModels.programModels.ProgramModel;
import de.bridavio.promanagement.models.realmModels.userProgramModels.UserProgramModel;
import de.bridavio.promanagement.models.requestModels.ResponseModel;

import io.realm.RealmResults;

import java.util.List;

import rx.Observable;

public interface ProgramRepository {

    /**
     * Emits Realm results that stay live while the subscription lasts; the subscriber must
     * unsubscribe to release the Realm.
     */
    Observable<RealmResults<ProgramModel>> getSavedPrograms();

    /**
     * Clears the stored user programs as well as the programs.
     */
    void deleteSavedPrograms();

    void savePrograms(List<ProgramModel> programs);

    Observable<ResponseModel<List<ProgramModel>>> getAllPrograms();

    Observable<RealmResults<UserProgramModel>> getSavedUserPrograms();

    void saveUserPrograms(List<UserProgramModel> userPrograms);

    Observable<ResponseModel<List<UserProgramModel>>> getUserPrograms(String token);

    Observable<ResponseModel<String>> booking(String firstName, String lastName, String email, String telephoneNumber, String company, String text, int programId);

}
