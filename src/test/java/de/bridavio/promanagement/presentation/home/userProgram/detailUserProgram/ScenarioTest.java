/*
 * Robolectric tests of the staff-only scenario tab. With a book URL, the PDF is downloaded into
 * the cache and shown. With no URL, or a URL that is not a PDF, a placeholder replaces the viewer.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.models.realmModels.userProgramModels.UserProgramModel;
import de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.scenario.ScenarioFragment;

import java.io.File;

import org.junit.Test;

public class ScenarioTest extends BookedProgramBase {

    @Test
    public void staffTabDownloadsAndShowsTheScenario() {
        DetailUserProgramActivity activity = open(program(book(STAFF_EMAIL, "Tom", 11)));
        PDFView pdf = (PDFView) fragment(activity, ScenarioFragment.class).getView().findViewById(R.id.pdfView);

        // The content description is polled as the sign that the PDF has loaded; the cached file
        // must also be non-empty.
        await(() -> "scenario.pdf".equals(pdf.getContentDescription()));
        assertTrue(new File(app().getCacheDir(), "scenario.pdf").length() > 0);
    }

    @Test
    public void noUrlOrNoPdfShowsThePlaceholder() {
        UserProgramModel model = program(book(STAFF_EMAIL, "Tom", 11));
        for (String url : new String[]{null, "/files/training.html"}) {
            // The same model is changed and reopened for each case, so each new activity sees only
            // the current bookUrl.
            model.userTrainingModel.bookUrl = url;
            View scenario = fragment(open(model), ScenarioFragment.class).getView();
            assertEquals(View.VISIBLE, scenario.findViewById(R.id.emptyScenarioPlaceholder).getVisibility());
            assertEquals(View.GONE, scenario.findViewById(R.id.pdfView).getVisibility());
        }
    }
}
