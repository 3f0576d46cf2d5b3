/*
 * Drives the training detail screen. On first attach it reads the TrainingModel from the
 * activity's intent, sets the title in the user's language and loads the training's URL. The
 * view's page and error callbacks come back here. A finished load closes the progress dialog after
 * a one-second delay, while an error closes it at once and shows the error view. Retry reloads the
 * same URL, and the pending delay is cancelled when the view detaches or the presenter retires.
 */
package de.bridavio.promanagement.presentation.home.program.detailProgram.detailTraining;

import android.webkit.URLUtil;

import de.bridavio.promanagement.base.presenters.BasePresenter;
import de.bridavio.promanagement.di.scopes.PerActivity;
import de.bridavio.promanagement.models.realmModels.programModels.TrainingModel;
import de.bridavio.promanagement.presentation.home.HomeUseCase;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.parceler.Parcels;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@PerActivity
public class DetailTrainingPresenter extends BasePresenter<DetailTrainingActivity> {

    private Subscription mSubscription;
    private TrainingModel mTrainingModel;
    private HomeUseCase mHomeUseCase;

    @Inject
    public DetailTrainingPresenter(HomeUseCase homeUseCase) {
        mHomeUseCase = homeUseCase;
    }

    @Override
    protected void onFirstAttach() {
        super.onFirstAttach();
        mTrainingModel = getTrainingModel();
        if (mTrainingModel != null) {
            // Locale.GERMAN.toString() is "de"; a stored language of "de" picks the German name,
            // while "en" or any other value picks the English one.
            if (mHomeUseCase.getLanguage().equals(Locale.GERMAN.toString()))
                setToolbarTitle(mTrainingModel.realmGet$name().realmGet$german());
            else
                setToolbarTitle(mTrainingModel.realmGet$name().realmGet$english());

            // With no model in the intent, nothing is titled or loaded, and the booking and retry
            // clicks do nothing.
            startLoadUrl(mTrainingModel.realmGet$siteUrl());
        }
    }

    @Nullable
    private TrainingModel getTrainingModel() {
        if (mView.getIntent() != null) {
            // Also stores the result in mTrainingModel as a side effect; the key matches the one
            // startBookingScreen writes.
            mTrainingModel = Parcels.unwrap(mView.getIntent().getParcelableExtra("TRAINING_MODEL"));
            if (mTrainingModel != null)
                return mTrainingModel;
            return null;
        }
        return null;
    }

    public void startLoadUrl(String trainingUrl) {
        if (URLUtil.isValidUrl(trainingUrl)) {
            // Hiding the error view first lets stopUrlLoading reveal the web view once this load
            // finishes.
            mView.hideErrorHolder();
            mView.startUrlLoading(trainingUrl);
        } else
            mView.showErrorHolder();
    }

    private void setToolbarTitle(String title) {
        mView.setToolbarTitle(title);
    }

    public void onBookingBtnClicked() {
        if (mTrainingModel != null)
            mView.startBookingScreen(mTrainingModel);
    }

    public void onUrlLoadingFinished() {
        // An empty observable emits no items, so only completion arrives, delayed by one second
        // and delivered on the main thread.
        mSubscription = Observable.empty()
                .delay(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {
                        mView.stopUrlLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object o) {
                    }
                });
    }

    public void onReceivedError() {
        // stopUrlLoading may make the web view visible, since the error view is not shown yet, so
        // showErrorHolder must come after it to hide the page again.
        mView.stopUrlLoading();
        mView.showErrorHolder();
    }

    public void onTryAgainClicked() {
        if (mTrainingModel != null)
            startLoadUrl(mTrainingModel.realmGet$siteUrl());
    }

    private void unsubscribeSubscription() {
        // Cancelling keeps a pending delayed stopUrlLoading from reaching a view that has gone.
        if (mSubscription != null && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();
    }

    @Override
    public void onRetired() {
        super.onRetired();
        unsubscribeSubscription();
    }

    @Override
    public void detachView() {
        super.detachView();
        unsubscribeSubscription();
    }
}
