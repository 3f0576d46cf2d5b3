/*
 * Exercises the training detail screen, which shows a training's page in a WebView and offers a
 * booking button. openFirstTraining chains the program-screen helpers to produce the intent a user
 * creates by tapping the first row, and BookingTest reuses it. Robolectric loads no pages, so the
 * tests call the WebViewClient callbacks themselves to play out a finished load or load errors.
 * They then advance the main looper so that scroll-driven and delayed visibility changes have run
 * before the asserts.
 */
package de.bridavio.promanagement.presentation.home.program.detailProgram.detailTraining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import de.bridavio.promanagement.AppTestBase;
import de.bridavio.promanagement.R;
import de.bridavio.promanagement.models.realmModels.DictionaryModel;
import de.bridavio.promanagement.models.realmModels.programModels.TrainingModel;
import de.bridavio.promanagement.presentation.home.program.detailProgram.DetailProgramScreenActivity;
import de.bridavio.promanagement.presentation.home.program.detailProgram.DetailProgramScreenTest;
import de.bridavio.promanagement.presentation.home.program.detailProgram.booking.BookingActivity;

import java.lang.reflect.Proxy;
import java.time.Duration;

import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.Robolectric;

public class DetailTrainingTest extends AppTestBase {

    /** Opens the first training of the first program, as a user does from the home screen. */
    public static Intent openFirstTraining() {
        // Row 0 of the first program's list leads to the training titled Projektstart, id 11, as
        // the assertions below expect.
        DetailProgramScreenActivity program = DetailProgramScreenTest.open(DetailProgramScreenTest.openFirstProgram());
        return DetailProgramScreenTest.clickRow(program.findViewById(R.id.rvDetailProgramList), 0, program);
    }

    private static DetailTrainingActivity open(Intent intent) {
        return Robolectric.buildActivity(DetailTrainingActivity.class, intent).setup().get();
    }

    /**
     * Runs main-looper tasks that fall due within one simulated second. Without it, posted
     * visibility changes would not yet have happened when the asserts run.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void trainingPageLoadsAndBookingButtonFollowsScrolling() {
        DetailTrainingActivity screen = open(openFirstTraining());
        WebView web = screen.findViewById(R.id.wvWebContent);
        View booking = screen.findViewById(R.id.fabBooking);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals("Projektstart", screen.getTitle().toString());
        // The page comes from a local server on a varying port, so only the shape of the URL is
        // fixed.
        assertTrue(url, url.matches("http://127\\.0\\.0\\.1:\\d+/files/training\\.html"));
        // The WebView stays hidden until onPageFinished reports the load.
        assertEquals(View.INVISIBLE, web.getVisibility());

        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        await(() -> web.getVisibility() == View.VISIBLE);

        // Scrolling down to 300 is expected to hide the booking button, and scrolling back to 100
        // to show it again; settle lets each change apply.
        web.scrollTo(0, 300);
        settle();
        assertNotEquals(View.VISIBLE, booking.getVisibility());
        web.scrollTo(0, 100);
        settle();
        assertEquals(View.VISIBLE, booking.getVisibility());

        booking.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BookingActivity.class.getName(), next.getComponent().getClassName());
        // The booking intent carries the same parcelled training, id 11.
        assertEquals(11, ((TrainingModel) Parcels.unwrap(next.getParcelableExtra("TRAINING_MODEL"))).id);
    }

    @Test
    public void loadErrorShowsErrorViewAndTappingItTriesAgain() throws InterruptedException {
        DetailTrainingActivity screen = open(openFirstTraining());
        WebView web = screen.findViewById(R.id.wvWebContent);
        View error = screen.findViewById(R.id.lErrorholder);
        String url = shadowOf(web).getLastLoadedUrl();
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The dynamic proxy answers false to every call, so isForMainFrame() reports a subresource
        // such as an image. An error on such a request must leave the error view hidden.
        WebResourceRequest image = (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> false);
        client.onReceivedError(web, image, null);
        assertEquals(View.GONE, error.getVisibility());

        // The four-argument callback carries no request and so covers the main page: it shows the
        // error view, hides the WebView and loads about:blank.
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "unreachable", url);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, web.getVisibility());
        assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());
        // Finishing the blank page after an error must not reveal the WebView. The real sleep plus
        // settle gives any delayed work time to run before the check.
        client.onPageFinished(web, "about:blank");
        Thread.sleep(1500);
        settle();
        assertEquals(View.GONE, web.getVisibility());

        // Tapping the error view hides it again and reloads the original URL.
        error.performClick();
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void invalidUrlShowsErrorViewWithoutLoading() {
        // A url of "no url" is expected to be rejected before any load: the error view shows, the
        // booking button stays hidden and the WebView never loads anything.
        TrainingModel training = new TrainingModel(5, null, null, new DictionaryModel("Odd", "Seltsam"), "no url");
        DetailTrainingActivity screen = open(new Intent(app(), DetailTrainingActivity.class)
                .putExtra("TRAINING_MODEL", Parcels.wrap(training)));
        settle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lErrorholder).getVisibility());
        assertNotEquals(View.VISIBLE, screen.findViewById(R.id.fabBooking).getVisibility());
        assertNull(shadowOf((WebView) screen.findViewById(R.id.wvWebContent)).getLastLoadedUrl());
    }
}
