package de.bridavio.promanagement.base.loaders;

import android.app.Application;
import android.content.Context;
import android.support.v4.content.Loader;

import de.bridavio.promanagement.custom.dispatcher.SafeFragmentTransactor;

public class SafeFragmentTransactorLoader extends Loader<SafeFragmentTransactor> {

    /**
     * A transactor to retrieve when the system put it in the restart state.
     */
    private SafeFragmentTransactor mSafeFragmentTransactor;

    /**
     * This constructor is the default transactor loader implementation.
     *
     * @param context Context of the loader
     */
    public SafeFragmentTransactorLoader(Context context) {
        super(context);
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();
        // Reusing the cached transactor lets it survive configuration changes.
        if (mSafeFragmentTransactor != null) {
            deliverResult(mSafeFragmentTransactor);
        } else {
            forceLoad();
        }
    }

    @Override
    protected void onForceLoad() {
        super.onForceLoad();
        // Loader keeps only the application context of what it was given, so getContext() is the
        // Application and this cast holds.
        mSafeFragmentTransactor = new SafeFragmentTransactor((Application) getContext());
        deliverResult(mSafeFragmentTransactor);
    }

    @Override
    protected void onReset() {
        super.onReset();
        // The next start creates a new transactor.
        mSafeFragmentTransactor = null;
    }
}
