/*
 * Checks that SafeFragmentTransactor holds a transaction while its host activity is started but
 * not resumed, runs it once the host resumes, runs new ones at once while the host is resumed, and
 * does not apply one registered after the host stops.
 */
package de.bridavio.promanagement.custom.dispatcher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import de.bridavio.promanagement.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SafeFragmentTransactorTest extends AppTestBase {

    @Test
    public void holdsATransactionUntilTheHostResumesThenRunsAtOnce() {
        ActivityController<FragmentActivity> host =
                Robolectric.buildActivity(FragmentActivity.class).create().start();
        SafeFragmentTransactor transactor = new SafeFragmentTransactor(app());
        // Tells the transactor which activity class hosts the transactions it registers.
        transactor.attachHostActivityClass(FragmentActivity.class);

        transactor.registerTransaction(t -> t.add(new Fragment(), "held"));
        // Pending commits are run before each lookup, so a missing fragment means it was never
        // committed, not just that a commit was slow.
        host.get().getSupportFragmentManager().executePendingTransactions();
        // The host is created and started but not resumed, so the transaction is still held.
        assertNull(host.get().getSupportFragmentManager().findFragmentByTag("held"));

        // Resuming is what releases the held transaction.
        host.resume();
        host.get().getSupportFragmentManager().executePendingTransactions();
        assertNotNull(host.get().getSupportFragmentManager().findFragmentByTag("held"));

        transactor.registerTransaction(t -> t.add(new Fragment(), "now"));
        host.get().getSupportFragmentManager().executePendingTransactions();
        assertNotNull(host.get().getSupportFragmentManager().findFragmentByTag("now"));

        // After pause and stop, a transaction registered now must not show up.
        host.pause().stop();
        transactor.registerTransaction(t -> t.add(new Fragment(), "afterStop"));
        assertNull(host.get().getSupportFragmentManager().findFragmentByTag("afterStop"));
    }
}
