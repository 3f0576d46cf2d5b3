package de.bridavio.promanagement.presentation.home;

import de.bridavio.promanagement.base.presenters.BasePresenter;
import de.bridavio.promanagement.constants.Keys;
import de.bridavio.promanagement.di.scopes.PerActivity;
import de.bridavio.promanagement.presentation.authorization.AuthUseCase;

import javax.inject.Inject;

/**
 * Decides the tabs by whether a user is signed in (a guest has no programs of its own) and runs
 * the logout.
 */
@PerActivity
public class HomeScreenPresenter extends BasePresenter<HomeScreenView> {

    private AuthUseCase mAuthUseCase;

    @Inject
    public HomeScreenPresenter(AuthUseCase authUseCase) {
        mAuthUseCase = authUseCase;
    }

    /**
     * The tabs are set on every attach, because a recreated view starts without them.
     */
    @Override
    public void attach(HomeScreenView view) {
        super.attach(view);
        mView.showTabs(isSignedIn());
    }

    @Override
    protected void onFirstAttach() {
        super.onFirstAttach();
        mView.showProgramScreen();
    }

    private boolean isSignedIn() {
        return mAuthUseCase.getSignedInUser() != null;
    }

    public boolean isUserInfoShare() {
        return mAuthUseCase.isUserInfoShare();
    }

    /**
     * The server takes the signed-in user's token; a refusal or a failed call shows its message.
     */
    public void onShareInfoClicked(boolean isShared) {
        mAuthUseCase.setShareInfo(mAuthUseCase.getSignedInUser().token(), isShared)
                .subscribe(response -> {
                    if (!response.isSuccess() && mView != null) {
                        mView.showErrorMessage(mAuthUseCase.getErrorMessage(response.code));
                    }
                }, error -> {
                    if (mView != null) mView.showErrorMessage(mAuthUseCase.getErrorMessage(Keys.ERROR_INTERNAL_SERVER_ERROR));
                });
    }

    public String getLanguage() {
        return mAuthUseCase.getLanguage();
    }

    /**
     * The screen starts anew, so its lists and every later screen read the new language.
     */
    public void onLanguageChosen(String language) {
        mAuthUseCase.setLanguage(language);
        mView.restartScreen();
    }

    /**
     * A guest has nothing stored to delete and just goes back to the login screen.
     */
    public void onLogoutClicked() {
        if (isSignedIn()) {
            mAuthUseCase.logout();
        }
        mView.startLoginScreen();
    }
}
