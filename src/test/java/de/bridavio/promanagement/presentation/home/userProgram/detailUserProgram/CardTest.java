/*
 * Tests the card list on the user-program detail screen and the card screen that shows a card's
 * PDF. Each test books a training through BookedProgramBase, opens the detail screen with that
 * program, and looks up fragments once their views exist. The card screen is expected to download
 * the PDF into the cache folder as card.pdf and render it. If a cached copy exists and a PDF
 * viewer app is installed, it instead hands the file to that app through the app's content
 * provider and finishes.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.application.App;
import de.bridavio.promanagement.models.realmModels.userProgramModels.UserProgramModel;
import de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.card.CardFragment;
import de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.card.detailCard.DetailCardActivity;
import de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.event.EventFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CardTest extends BookedProgramBase {

    /**
     * The file server root is the API base URL with every "/api/" removed, with /files/card.pdf
     * appended to it.
     */
    private static final String CARD_URL = App.baseUrl().replace("/api/", "") + "/files/card.pdf";

    @Test
    public void sortedCardsWithPreviewsOpenTheDownloadedPdf() {
        DetailUserProgramActivity activity = open(program(book(newEmail(), "Dora", 11)));
        RecyclerView list = (RecyclerView) fragment(activity, CardFragment.class).getView()
                .findViewById(R.id.rvCardList);
        // The booked training has two cards, and they are expected in the order asserted below.
        await(() -> list.getChildCount() == 2);
        assertEquals("Projektauftrag", text(list.getChildAt(0), R.id.tvCardName));
        assertEquals("Stakeholder-Analyse", text(list.getChildAt(1), R.id.tvCardName));
        assertEquals("Vorlage für den Projektauftrag.", text(list.getChildAt(0), R.id.tvCardDescription));
        ImageView preview = (ImageView) list.getChildAt(0).findViewById(R.id.ivCardImage);
        // The preview counts as loaded once its drawable is square. awaitPicasso advances the main
        // looper because Picasso delivers its results on a delay.
        awaitPicasso(() -> preview.getDrawable().getIntrinsicWidth() == preview.getDrawable().getIntrinsicHeight());

        list.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CARD_URL, intent.getStringExtra("CARD_PDF_URL"));
        File cached = new File(app().getCacheDir(), "card.pdf");
        // Clicking a row only starts the card screen; nothing is downloaded yet.
        assertFalse(cached.exists());

        DetailCardActivity card = Robolectric.buildActivity(DetailCardActivity.class, intent).setup().get();
        PDFView pdf = (PDFView) card.findViewById(R.id.pdfView);
        // The PDF view's content description is expected to become the file name once the
        // downloaded file is shown.
        await(() -> "card.pdf".equals(pdf.getContentDescription()));
        assertEquals("Projektauftrag", card.getTitle().toString());
        assertTrue(cached.length() > 0);
    }

    @Test
    public void cachedPdfGoesToAnInstalledViewerApp() throws Exception {
        File cached = new File(app().getCacheDir(), "card.pdf");
        // A cached file with known bytes lets the test confirm later that nothing was downloaded
        // over it.
        Files.write(cached.toPath(), "%PDF-cached".getBytes(StandardCharsets.US_ASCII));
        ComponentName viewer = new ComponentName("org.example.viewer", "org.example.viewer.View");
        // Registers an activity that answers ACTION_VIEW for application/pdf, so the package
        // manager can resolve a viewer.
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(viewer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("application/pdf");
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(viewer, filter);

        Intent intent = new Intent(app(), DetailCardActivity.class)
                .putExtra("CARD_NAME", "Projektauftrag").putExtra("CARD_PDF_URL", CARD_URL);
        DetailCardActivity card = Robolectric.buildActivity(DetailCardActivity.class, intent).setup().get();

        Intent chooser = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The cached file is exposed through the provider authority under cache/.
        assertEquals("content://de.bridavio.promanagement.provider/cache/card.pdf", view.getData().toString());
        assertTrue(card.isFinishing());
        // The cached bytes are unchanged, so no download replaced the file.
        assertEquals("%PDF-cached", new String(Files.readAllBytes(cached.toPath()), StandardCharsets.US_ASCII));
    }

    @Test
    public void emptyCardsAndEventsShowPlaceholders() {
        UserProgramModel model = program(book(newEmail(), "Emil", 12));
        // The lists are cleared before the screen opens, so it sees a program with no cards and no
        // events.
        model.cardModels.clear();
        model.meetingModels.clear();
        DetailUserProgramActivity activity = open(model);

        View cards = fragment(activity, CardFragment.class).getView();
        assertTrue(cards.findViewById(R.id.emptyCardListPlaceholder).isShown());
        assertFalse(cards.findViewById(R.id.rvCardList).isShown());
        View events = fragment(activity, EventFragment.class).getView();
        // With no events the export button is hidden.
        assertEquals(View.VISIBLE, events.findViewById(R.id.emptyEventsPlaceholder).getVisibility());
        assertEquals(View.GONE, events.findViewById(R.id.fabExportEvents).getVisibility());
    }

    /**
     * Reads the text of one view inside a row as a String.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
