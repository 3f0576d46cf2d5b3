/*
 * Drives the booking screen through Robolectric. The helpers fill the six form fields in a fixed
 * order, press send, and read back either field text or the latest dialog's message. One test
 * reaches the screen from a signed-in user's training page and then checks that the booking
 * appears among that user's programs. The other two start the screen directly, with a parcelled
 * TrainingModel under the TRAINING_MODEL extra, and check the server-error dialog and the
 * per-field validation. The FIELDS order is shared by send, the validation cases and the border
 * checks, so an index means the same field in all three.
 */
package de.bridavio.promanagement.presentation.home.program.detailProgram.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import de.bridavio.promanagement.AppTestBase;
import de.bridavio.promanagement.R;
import de.bridavio.promanagement.models.businessModels.UserModel;
import de.bridavio.promanagement.models.realmModels.DictionaryModel;
import de.bridavio.promanagement.models.realmModels.programModels.TrainingModel;
import de.bridavio.promanagement.models.realmModels.userProgramModels.UserProgramModel;
import de.bridavio.promanagement.presentation.home.program.detailProgram.detailTraining.DetailTrainingActivity;
import de.bridavio.promanagement.presentation.home.program.detailProgram.detailTraining.DetailTrainingTest;
import de.bridavio.promanagement.presentation.home.settings.SignIn;

import java.util.List;

import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class BookingTest extends AppTestBase {

    /**
     * Order matters: send writes values[i] into FIELDS[i], and the validation test names fields by
     * index, so 2 is the email field and 3 is the phone field.
     */
    private static final int[] FIELDS = {R.id.etNameInput, R.id.etLastNameInput, R.id.etEmailInput,
            R.id.etPhoneNumberInput, R.id.etCompanyNameInput, R.id.etMessageInput};

    /**
     * Needs at least six values: fewer throw ArrayIndexOutOfBoundsException before the click, and
     * extra values are ignored. Every field is set before send is clicked, so validation sees the
     * whole form.
     */
    private static void send(BookingActivity screen, String... values) {
        for (int i = 0; i < FIELDS.length; i++) {
            ((EditText) screen.findViewById(FIELDS[i])).setText(values[i]);
        }
        screen.findViewById(R.id.btnSendMessage).performClick();
    }

    private static String text(BookingActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The condition checks both that a dialog exists and that it has the standard message view, so
     * the cast and read below never meet a null view.
     */
    private static String awaitDialogMessage() {
        await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void bookingIsSentClearedAndListedInOwnPrograms() {
        // Signing in first matters because the booked program is later fetched with this user's
        // token.
        UserModel user = SignIn.as("booker@example.com", "secret12");
        DetailTrainingActivity training = Robolectric.buildActivity(DetailTrainingActivity.class,
                DetailTrainingTest.openFirstTraining()).setup().get();
        // The click only records the started intent, and the booking screen is built from that
        // intent so that it carries the same training.
        training.findViewById(R.id.fabBooking).performClick();
        BookingActivity screen = Robolectric.buildActivity(BookingActivity.class,
                shadowOf(training).getNextStartedActivity()).setup().get();

        send(screen, "Anna", "Berg", "booker@example.com", "030 1234", "Acme", "Please book me.");
        // Success shows up as the dialog's message text, and afterwards every field of the form
        // must be empty.
        assertEquals(app().getString(R.string.success_booking_alert_title), awaitDialogMessage());
        for (int id : FIELDS) {
            assertEquals("", text(screen, id));
        }

        // The program list is read back through the program data source. Its single entry must
        // point at the training opened first, id 11, the same id DetailTrainingTest expects from
        // this path.
        List<UserProgramModel> own = app().getComponent().programDataSource()
                .getUserPrograms(user.token()).toBlocking().first().data;
        assertEquals(1, own.size());
        assertEquals(11, own.get(0).userTrainingModel.id);
    }

    @Test
    public void serverErrorShowsItsMessageAndKeepsTheForm() {
        // A hand-built training with id 999 and no URL; booking it is expected to come back with
        // the bad-request message.
        TrainingModel unknown = new TrainingModel(999, null, null, new DictionaryModel("Gone", "Weg"), null);
        BookingActivity screen = Robolectric.buildActivity(BookingActivity.class, new Intent(app(), BookingActivity.class)
                .putExtra("TRAINING_MODEL", Parcels.wrap(unknown))).setup().get();
        send(screen, "Anna", "Berg", "unknown-training@example.com", "030 1234", "Acme", "Hello");
        assertEquals(app().getString(R.string.validator_bad_request), awaitDialogMessage());
        // On failure the form keeps its input, and one field is checked as a sample.
        assertEquals("Anna", text(screen, R.id.etNameInput));
    }

    @Test
    public void eachFailingFieldIsMarkedWithItsMessageAndNothingIsSent() {
        TrainingModel training = new TrainingModel(12, null, null, new DictionaryModel("x", "x"), null);
        BookingActivity screen = Robolectric.buildActivity(BookingActivity.class, new Intent(app(), BookingActivity.class)
                .putExtra("TRAINING_MODEL", Parcels.wrap(training))).setup().get();
        String[] valid = {"Anna", "Berg", "fields@example.com", "030 1234", "Acme", "Hello"};
        // Each pair is {field index, expected message id}. Index 4, the company name, has no case,
        // so leaving it empty is not tested.
        int[][] cases = {{0, R.string.validator_empty_first_name}, {1, R.string.validator_empty_last_name},
                {2, R.string.validator_invalid_mail_format}, {3, R.string.validator_empty_phone_number},
                {5, R.string.validator_empty_message}};
        for (int[] c : cases) {
            String[] values = valid.clone();
            // Only one field is broken per round: the email gets a malformed value and every other
            // case gets an empty string. For example, case {3, ...} empties the phone and leaves
            // the rest valid.
            values[c[0]] = c[0] == 2 ? "no-mail" : "";
            // The same screen is reused for all rounds; each send overwrites all six fields, so
            // the previous round's broken value is replaced.
            send(screen, values);
            assertEquals(app().getString(c[1]), text(screen, R.id.alertView));
            for (int i = 0; i < FIELDS.length; i++) {
                int background = shadowOf(screen.findViewById(FIELDS[i]).getBackground()).getCreatedFromResId();
                // The phone field (index 3) is expected to keep its normal border even when its
                // message shows. So only cases 0, 1, 2 and 5 mark their own field, and every other
                // field must show the normal border.
                boolean marked = i == c[0] && i != 3;
                assertEquals("field " + i + " for case " + c[0], marked ? R.drawable.border_error_field
                        : R.drawable.border_contact_edittext, background);
            }
        }
        // No dialog was opened in any of the five rounds, so no booking got as far as a result.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
