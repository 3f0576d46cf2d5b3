/*
 * Serves programs and user programs either from the default Realm or from the endpoint API. The
 * two query methods return Realm's observable over live results and keep their Realm open until
 * unsubscription. The write methods open, commit and close a Realm on each call. Network methods
 * return the API observables unchanged.
 */
package de.bridavio.promanagement.dataSources.repositories;

import de.bridavio.promanagement.dataSources.network.EndpointApi;
import de.bridavio.promanagement.models.realmModels.programModels.ProgramModel;
import de.bridavio.promanagement.models.realmModels.userProgramModels.UserProgramModel;
import de.bridavio.promanagement.models.requestModels.ResponseModel;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import rx.Observable;

public class ProgramRepositoryImpl implements ProgramRepository {

    private EndpointApi mEndpointApi;

    public ProgramRepositoryImpl(EndpointApi endpointApi) {
        mEndpointApi = endpointApi;

    }

    @Override
    public Observable<RealmResults<ProgramModel>> getSavedPrograms() {
        Realm realm = Realm.getDefaultInstance();
        // The Realm is not closed here because RealmResults stay readable only while their Realm
        // is open; doOnUnsubscribe closes it, and asObservable emits again whenever the stored
        // programs change, so the stream does not complete by itself.
        return realm.where(ProgramModel.class).findAll().asObservable().doOnUnsubscribe(realm::close);
    }

    @Override
    public void deleteSavedPrograms() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Both tables are emptied in one transaction, so observers of either query see both
        // deletions after a single commit.
        realm.delete(UserProgramModel.class);
        realm.delete(ProgramModel.class);
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void savePrograms(List<ProgramModel> programs) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // copyToRealmOrUpdate inserts or overwrites rows by primary key, which ProgramModel must
        // declare; programs absent from the list stay stored unless deleteSavedPrograms runs
        // first.
        realm.copyToRealmOrUpdate(programs);
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public Observable<ResponseModel<List<ProgramModel>>> getAllPrograms() {
        return mEndpointApi.getPrograms();
    }

    @Override
    public Observable<RealmResults<UserProgramModel>> getSavedUserPrograms() {
        Realm realm = Realm.getDefaultInstance();
        // Same lifetime rule as getSavedPrograms: the Realm closes only when the subscriber
        // unsubscribes.
        return realm.where(UserProgramModel.class).findAll().asObservable().doOnUnsubscribe(realm::close);
    }

    @Override
    public void saveUserPrograms(List<UserProgramModel> userPrograms) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Overwrites by primary key like savePrograms, so UserProgramModel needs one, and older
        // entries not in the list remain.
        realm.copyToRealmOrUpdate(userPrograms);
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public Observable<ResponseModel<List<UserProgramModel>>> getUserPrograms(String token) {
        return mEndpointApi.getUserPrograms(token);
    }

    @Override
    public Observable<ResponseModel<String>> booking(String firstName,String lastName, String email, String telephoneNumber, String company, String text, int programId) {
        return mEndpointApi.booking(firstName, lastName, email, telephoneNumber, company, text, programId);
    }


}
