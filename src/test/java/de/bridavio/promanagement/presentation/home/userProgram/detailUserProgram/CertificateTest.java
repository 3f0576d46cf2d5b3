/*
 * Tests the certificate fragment, which is added by hand over the detail screen with an image path
 * relative to the file server. The fragment loads the image with Picasso, downloads it through the
 * system DownloadManager, and sends a cached copy to a mail app through a chooser. Without a mail
 * app it shows a toast, and when no image has loaded, pressing send does nothing.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.application.App;
import de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.certificate.CertificateFragment;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

public class CertificateTest extends BookedProgramBase {

    @Test
    public void certificateShownDownloadedAndSent() throws Exception {
        DetailUserProgramActivity activity = open(program(book(newEmail(), "Hugo", 21)));
        // commitNow adds the fragment synchronously, so it is already in the fragment manager when
        // fragment() looks for it.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, CertificateFragment.newInstance("/files/card-preview.png"))
                .commitNow();
        View view = fragment(activity, CertificateFragment.class).getView();
        ImageView image = (ImageView) view.findViewById(R.id.ivCertificateImage);
        awaitPicasso(() -> image.getDrawable() instanceof BitmapDrawable);
        // A width of 32 is what the served image is expected to decode to.
        assertEquals(32, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        // The storage permission is granted before the click so that the download request is
        // enqueued.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        view.findViewById(R.id.btnDownload).performClick();
        ShadowDownloadManager downloads =
                shadowOf((DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE));
        // There must be exactly one request, for the full file URL built as in CardTest: "/api/"
        // removed from the base, then the given path.
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request request = downloads.getRequest(0);
        assertEquals(Uri.parse(App.baseUrl().replace("/api/", "") + "/files/card-preview.png"),
                shadowOf(request).getUri());
        assertEquals("Certificate", shadowOf(request).getTitle().toString());

        view.findViewById(R.id.btnSend).performClick();
        // No activity handles ACTION_SEND yet, so sending falls back to this toast.
        assertEquals("No email app is installed.", ShadowToast.getTextOfLatestToast());

        ComponentName mail = new ComponentName("org.example.mail", "org.example.mail.Compose");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(mail);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(mail, filter);
        view.findViewById(R.id.btnSend).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The image is written to the cache under its own file name and shared as a provider
        // content URI.
        assertEquals("content://de.bridavio.promanagement.provider/cache/card-preview.png",
                send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertTrue(new File(app().getCacheDir(), "card-preview.png").length() > 0);
    }

    @Test
    public void sendingWithoutALoadedCertificateDoesNothing() {
        DetailUserProgramActivity activity = open(program(book(newEmail(), "Hugo", 21)));
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, CertificateFragment.newInstance("/files/missing.png"))
                .commitNow();
        // The missing path leaves the image unloaded, so pressing send neither shows a toast nor
        // starts anything.
        fragment(activity, CertificateFragment.class).getView().findViewById(R.id.btnSend).performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
