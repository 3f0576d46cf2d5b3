/*
 * Loads the programs for the program screen, first from saved storage and then from the network
 * when needed. On first attach, getProgramModels reads the saved programs. If that read fails or
 * finds none, sendGetProgramRequest fetches the programs, then shows them, saves them and hides
 * the placeholder, or shows the placeholder when the fetch fails or returns nothing. Every
 * subscription goes into one CompositeSubscription, which onRetired and detachView both end.
 */
package de.bridavio.promanagement.presentation.home.program;

import android.util.Log;

import de.bridavio.promanagement.base.presenters.BasePresenter;
import de.bridavio.promanagement.di.scopes.PerFragment;
import de.bridavio.promanagement.models.realmModels.programModels.ProgramModel;
import de.bridavio.promanagement.models.requestModels.ResponseModel;
import de.bridavio.promanagement.presentation.home.HomeUseCase;

import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

@PerFragment
public class ProgramScreenPresenter extends BasePresenter<ProgramScreenView> {

    private HomeUseCase mHomeUseCase;
    /**
     * Holds each request's subscription so all can be cancelled together. In RxJava 1, once this
     * composite is unsubscribed, anything added to it later is unsubscribed at once.
     */
    private CompositeSubscription mSubscriptions;

    @Inject
    public ProgramScreenPresenter(HomeUseCase homeUseCase) {
        this.mHomeUseCase = homeUseCase;
        mSubscriptions = new CompositeSubscription();
    }

    @Override
    protected void onFirstAttach() {
        super.onFirstAttach();
        getProgramModels();
    }

    private void getProgramModels() {
        Subscription subscription =
                mHomeUseCase.getSavedPrograms()
                        .subscribe(new Observer<RealmResults<ProgramModel>>() {
                            @Override
                            public void onCompleted() {
                                mView.hidePlaceHolder();
                            }

                            @Override
                            public void onError(Throwable e) {
                                sendGetProgramRequest();
                            }

                            @Override
                            public void onNext(RealmResults<ProgramModel> programModelList) {
                                // An empty saved result is handled like a read error, and both
                                // lead to a network request.
                                if (programModelList.isEmpty()) {
                                    sendGetProgramRequest();
                                } else
                                    mView.showProgramList(programModelList);
                            }
                        });

        mSubscriptions.add(subscription);
    }

    private void sendGetProgramRequest() {
        // The placeholder stays hidden while the request runs, and only onError or an empty or
        // failed response shows it again.
        mView.hidePlaceHolder();
        mView.startLoading();
        Subscription subscription =
                mHomeUseCase.getProgramModels()
                        .subscribe(new Observer<ResponseModel<List<ProgramModel>>>() {
                            @Override
                            public void onCompleted() {
                                // Both onCompleted and onError stop loading, so the dialog closes
                                // whether the request succeeds or fails.
                                mView.stopLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                mView.stopLoading();
                                mView.showPlaceholder();

                            }

                            @Override
                            public void onNext(ResponseModel<List<ProgramModel>> listResponseModel) {
                                // The success check comes first, so data is only read from a
                                // successful response. A success with zero programs and a failed
                                // response both take the else branch and show the placeholder.
                                if (listResponseModel.isSuccess() && !listResponseModel.data.isEmpty()) {
                                    mView.showProgramList(listResponseModel.data);
                                    // savePrograms is called only for a successful, non-empty
                                    // response.
                                    mHomeUseCase.savePrograms(listResponseModel.data);
                                    mView.hidePlaceHolder();

                                } else {
                                    mView.showPlaceholder();
                                }
                            }
                        });

        mSubscriptions.add(subscription);
    }

    public void onTrainingSelected(ProgramModel programModel) {
        Log.d("TAG", "onTrainingSelected: ");
        mView.startDetailProgramScreen(programModel);
    }

    private void unsubscribeSubscription() {
        // Skips the call when the composite has already ended, as happens when both onRetired and
        // detachView run.
        if (mSubscriptions != null && !mSubscriptions.isUnsubscribed()) {
            mSubscriptions.unsubscribe();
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
