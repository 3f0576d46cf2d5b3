/*
 * Commits fragment transactions only at times when they cannot lose state. Callers hand
 * Transaction callbacks to registerTransaction, which commits at once if a resumed host is tracked
 * and its fragment manager has not saved state, and queues them otherwise. The lifecycle callbacks
 * keep track of the host: onActivityResumed records it and drains the queue in order, and
 * onActivityPaused clears it. attachHostActivityClass must be called before the host resumes, or
 * no activity is ever tracked.
 */
package de.bridavio.promanagement.custom.dispatcher;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs fragment transactions only while an activity of the attached host class is resumed and its
 * state is not saved. A transaction registered at another time waits for the host's next resume.
 */
public class SafeFragmentTransactor implements Application.ActivityLifecycleCallbacks {

    /**
     * Fills a transaction; the transactor commits it afterwards.
     */
    public interface Transaction {
        void run(FragmentTransaction transaction);
    }

    private final List<Transaction> mPendingTransactions = new ArrayList<>();
    private Class<?> mHostActivityClass;
    private FragmentActivity mResumedActivity;

    public SafeFragmentTransactor(Application app) {
        app.registerActivityLifecycleCallbacks(this);
    }

    public void attachHostActivityClass(Class<?> hostActivityClass) {
        mHostActivityClass = hostActivityClass;
    }

    public void registerTransaction(Transaction transaction) {
        // Both checks are needed: while paused no activity is held, and a resumed activity can
        // still have saved its state, where a commit would throw.
        if (mResumedActivity != null && !mResumedActivity.getSupportFragmentManager().isStateSaved()) {
            commit(transaction);
        } else {
            mPendingTransactions.add(transaction);
        }
    }

    private void commit(Transaction transaction) {
        final FragmentTransaction fragmentTransaction =
                mResumedActivity.getSupportFragmentManager().beginTransaction();
        transaction.run(fragmentTransaction);
        fragmentTransaction.commit();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The class must match exactly, so a subclass of the host class is ignored.
        if (activity.getClass() != mHostActivityClass) return;
        mResumedActivity = (FragmentActivity) activity;
        // Drains the queue in registration order and stops if state gets saved partway, so the
        // remaining transactions stay queued.
        while (!mPendingTransactions.isEmpty()
                && !mResumedActivity.getSupportFragmentManager().isStateSaved()) {
            commit(mPendingTransactions.remove(0));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // The identity check keeps a pause of some other activity from clearing the tracked host.
        if (activity == mResumedActivity) mResumedActivity = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
