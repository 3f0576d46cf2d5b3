/*
 * Implements HomeUseCase by passing each call to ProgramRepository, except getLanguage, which
 * reads Preferences. Schedulers are attached only to the three server calls. The saved-list reads
 * and the saves run on whatever thread calls or subscribes. DaggerHomeScreenComponent keeps one
 * instance per component and returns it from homeUseCase().
 */
package de.bridavio.promanagement.presentation.home;

import de.bridavio.promanagement.dataSources.local.Preferences;
import de.bridavio.promanagement.dataSources.repositories.ProgramRepository;
import de.bridavio.promanagement.di.scopes.PerActivity;
import de.bridavio.promanagement.models.realmModels.programModels.ProgramModel;
import de.bridavio.promanagement.models.realmModels.userProgramModels.UserProgramModel;
import de.bridavio.promanagement.models.requestModels.ResponseModel;

import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Thin layer over the program repository and preferences. Network calls run on a new thread and
 * deliver on the main thread.
 */
@PerActivity
public class HomeUseCaseImpl implements HomeUseCase {

    /**
     * Only getLanguage reads it.
     */
    private Preferences mPreferences;
    private ProgramRepository mProgramRepository;

    @Inject
    public HomeUseCaseImpl(Preferences preferences, ProgramRepository programRepository) {
        mPreferences = preferences;
        mProgramRepository = programRepository;
    }

    @Override
    public Observable<RealmResults<ProgramModel>> getSavedPrograms() {
        // No scheduler is added, so the observable runs on the thread that subscribes.
        return mProgramRepository.getSavedPrograms();
    }

    @Override
    public Observable<ResponseModel<List<ProgramModel>>> getProgramModels() {
        // newThread starts a new thread for each subscription. observeOn moves onNext and onError
        // to the main thread, so callbacks may touch views.
        return mProgramRepository.getAllPrograms()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void savePrograms(List<ProgramModel> programs) {
        // Runs synchronously on the calling thread.
        mProgramRepository.savePrograms(programs);
    }

    @Override
    public Observable<RealmResults<UserProgramModel>> getSavedUserPrograms() {
        return mProgramRepository.getSavedUserPrograms();
    }

    @Override
    public Observable<ResponseModel<List<UserProgramModel>>> getUserPrograms(String token) {
        return mProgramRepository.getUserPrograms(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void saveUserPrograms(List<UserProgramModel> userPrograms) {
        mProgramRepository.saveUserPrograms(userPrograms);
    }

    @Override
    public Observable<ResponseModel<String>> booking(String firstName, String lastName, String email, String phone,
                                                     String company, String message, int trainingId) {
        // Values pass on by position in the endpoint's order.
        return mProgramRepository.booking(firstName, lastName, email, phone, company, message, trainingId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public String getLanguage() {
        // Reads the "LANGUAGE" entry, with "de" as the second argument for when Preferences has no
        // value.
        return mPreferences.get("LANGUAGE", "de");
    }
}
