/*
 * Loads the user's programs for the view, choosing at first attach between a network fetch when
 * online and the locally saved copy otherwise. The network path zips the program request with a
 * user info request, then shows and saves the result on success and toggles the progress dialog
 * and placeholder. The local path falls back to the network one when the saved list is empty or
 * fails to load. All subscriptions go into one CompositeSubscription, which detachView and
 * onRetired unsubscribe.
 */
package de.bridavio.promanagement.presentation.home.userProgram;

import android.util.Log;

import de.bridavio.promanagement.base.presenters.BasePresenter;
import de.bridavio.promanagement.di.scopes.PerFragment;
import de.bridavio.promanagement.helpers.NetworkHelper;
import de.bridavio.promanagement.models.realmModels.userProgramModels.UserProgramModel;
import de.bridavio.promanagement.models.requestModels.UserInfoProgramModel;
import de.bridavio.promanagement.presentation.authorization.AuthUseCase;
import de.bridavio.promanagement.presentation.home.HomeUseCase;

import io.realm.RealmResults;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

@PerFragment
public class UserProgramScreenPresenter extends BasePresenter<UserProgramScreenView> {
    private static final String TAG = "TAG";
    private HomeUseCase mHomeUseCase;
    private AuthUseCase mAuthUseCase;
    private NetworkHelper mNetworkHelper;
    /**
     * Once unsubscribed, a CompositeSubscription unsubscribes anything added to it later. Any
     * request started after detachView or onRetired is therefore cancelled at once.
     */
    private CompositeSubscription mSubscriptions;

    @Inject
    public UserProgramScreenPresenter(HomeUseCase homeUseCase, AuthUseCase authUseCase, NetworkHelper networkHelper) {
        mHomeUseCase = homeUseCase;
        mAuthUseCase = authUseCase;
        mNetworkHelper = networkHelper;
        mSubscriptions = new CompositeSubscription();
    }

    @Override
    protected void onFirstAttach() {
        super.onFirstAttach();
        if (mNetworkHelper.isOnline()) {
            sendGetUserProgramRequest();
        } else {
            getProgramModels();
        }
    }

    private void getProgramModels() {

        Subscription subscription = mHomeUseCase.getSavedUserPrograms()
                .subscribe(new Observer<RealmResults<UserProgramModel>>() {
                    @Override
                    public void onCompleted() {
                        mView.hidePlaceHolder();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: Local" + e.toString());
                        sendGetUserProgramRequest();
                    }

                    @Override
                    public void onNext(RealmResults<UserProgramModel> userProgramModels) {
                        // An empty saved list is treated like missing data and triggers a network
                        // fetch. onCompleted still hides the placeholder afterwards.
                        if (userProgramModels.isEmpty()) {
                            Log.d(TAG, "onNext: Local isempty");
                            sendGetUserProgramRequest();
                        } else {
                            Log.d(TAG, "onNext: Local size " + userProgramModels.size());
                            mView.showTrainingList(userProgramModels);
                        }
                    }
                });
        mSubscriptions.add(subscription);
    }

    private void sendGetUserProgramRequest() {
        // The placeholder is hidden while loading; onError, or a failed or empty result, shows it
        // again.
        mView.startLoading();
        mView.hidePlaceHolder();

        String token = mAuthUseCase.getSignedInUser().token();

        // zipWith waits for one emission from each request and pairs them, and an error from
        // either request goes straight to onError. isSuccess is true only when both responses
        // report success.
        Subscription subscription = mHomeUseCase.getUserPrograms(getUserToken())
                .zipWith(mAuthUseCase.getUserInfo(token),
                        (programResponse, infoResponse) -> {
                            boolean isSuccess = programResponse.isSuccess() && infoResponse.isSuccess();
                            return new UserInfoProgramModel(programResponse, infoResponse, isSuccess);
                        }).subscribe(new Observer<UserInfoProgramModel>() {
                    @Override
                    public void onCompleted() {
                        mView.stopLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.stopLoading();
                        mView.showPlaceholder();
                    }

                    @Override
                    public void onNext(UserInfoProgramModel userInfoProgramModel) {
                        // Both responses must succeed and at least one program must come back. For
                        // example, two successful responses with zero programs still show the
                        // placeholder.
                        if (userInfoProgramModel.isSuccess && !userInfoProgramModel.userProgramModels.data.isEmpty()) {
                            mView.showTrainingList(userInfoProgramModel.userProgramModels.data);
                            // Programs and user info are stored only on this success branch, so a
                            // failed fetch leaves the saved data as it was.
                            mHomeUseCase.saveUserPrograms(userInfoProgramModel.userProgramModels.data);
                            mAuthUseCase.saveUserInfo(userInfoProgramModel.userInfoModel.data);
                            mView.hidePlaceHolder();
                        } else {
                            mView.showPlaceholder();
                        }

                    }
                });
        mSubscriptions.add(subscription);
    }

    private String getUserToken() {
        return mAuthUseCase.getSignedInUser().token();
    }

    /**
     * The presenter adds no logic to a selection and simply asks the view to open the detail
     * screen.
     */
    public void onTrainingSelected(UserProgramModel programModel) {
        mView.startDetailProgramScreen(programModel);
    }

    /**
     * The isUnsubscribed check skips a second unsubscribe when both detachView and onRetired run.
     */
    private void unsubscribeSubscription() {
        if (mSubscriptions != null) {
            if (!mSubscriptions.isUnsubscribed()) {
                mSubscriptions.unsubscribe();
            }
        }
    }

    @Override
    public void onRetired() {
        super.onRetired();
        unsubscribeSubscription();
    }

    @Override
    public void detachView() {
        // A request cancelled below never reaches stopLoading, so its dialog is closed here.
        mView.stopLoading();
        super.detachView();
        unsubscribeSubscription();
    }
}
