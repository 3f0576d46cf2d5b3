/*
 * Tests the contact information screen, opened from the home menu through ChangePasswordTest's
 * helpers. SignIn.as registers each user as Anna Berg with phone 030 1234, company Acme, position
 * Lead and gender 2, so those values are expected in the form. Saved changes are checked both on
 * the server, through the user repository, and in the locally stored user info.
 */
package de.bridavio.promanagement.presentation.home.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import de.bridavio.promanagement.AppTestBase;
import de.bridavio.promanagement.R;
import de.bridavio.promanagement.dataSources.repositories.UserRepository;
import de.bridavio.promanagement.models.businessModels.UserModel;
import de.bridavio.promanagement.models.realmModels.UserInfoModel;
import de.bridavio.promanagement.presentation.home.settings.contactInformation.ContactInformationActivity;

import org.junit.Test;

public class ContactInformationTest extends AppTestBase {

    private static String text(ContactInformationActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void set(ContactInformationActivity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    private static ContactInformationActivity open() {
        return ChangePasswordTest.openFromHomeMenu(ContactInformationActivity.class, R.id.menuContactInformation);
    }

    @Test
    public void storedInfoIsShownAndUpdated() {
        UserModel user = SignIn.as("contact-info@example.com", "secret12");
        ContactInformationActivity screen = open();
        assertEquals("Anna", text(screen, R.id.etNameInput));
        assertEquals("Berg", text(screen, R.id.etLastNameInput));
        assertEquals("contact-info@example.com", text(screen, R.id.etEmailInput));
        assertEquals("030 1234", text(screen, R.id.etPhoneNumberInput));
        assertEquals("Acme", text(screen, R.id.etCompanyNameInput));
        assertEquals("Lead", text(screen, R.id.etPositionInput));
        // Gender 2 from SignIn.as shows as the female button being checked; choosing male is later
        // expected to be stored as 1.
        assertTrue(((RadioButton) screen.findViewById(R.id.btnFemale)).isChecked());

        set(screen, R.id.etNameInput, "Clara");
        set(screen, R.id.etPositionInput, "Head");
        screen.findViewById(R.id.btnMale).performClick();
        // Only the first name, position and gender were changed, so the last name must stay Berg
        // on the server.
        screen.findViewById(R.id.btnSendMessage).performClick();
        assertEquals(screen.getString(R.string.success_contact_info_title), ChangePasswordTest.dialogMessage());

        UserRepository users = app().getComponent().userDataSource();
        UserInfoModel served = users.getUserInfo(user.token()).toBlocking().first().data;
        assertEquals("Clara", served.getFirstName());
        assertEquals("Berg", served.getLastName());
        assertEquals("Head", served.getPosition());
        assertEquals(1, served.getGender());
        // The locally stored copy must be updated as well as the server's.
        assertEquals("Clara", users.getUserInfoFromRealm().getFirstName());
    }

    @Test
    public void checksAndTheServersErrorAreShown() {
        // A second account takes this email first, so that the update below collides with it.
        app().getComponent().userDataSource().register("contact-taken@example.com", "secret12", "Tom", "Taken",
                "", "", "", 1).toBlocking().first();
        SignIn.as("contact-error@example.com", "secret12");
        ContactInformationActivity screen = open();

        set(screen, R.id.etLastNameInput, "");
        // An empty last name is caught on the screen itself and marks that field.
        screen.findViewById(R.id.btnSendMessage).performClick();
        assertEquals(screen.getString(R.string.validator_empty_last_name), text(screen, R.id.alertView));
        assertEquals(R.drawable.border_error_field,
                shadowOf(screen.findViewById(R.id.etLastNameInput).getBackground()).getCreatedFromResId());

        set(screen, R.id.etLastNameInput, "Berg");
        set(screen, R.id.etEmailInput, "contact-taken@example.com");
        screen.findViewById(R.id.btnSendMessage).performClick();
        // The taken email can only be found out by the server, so the alert text arrives later and
        // is awaited rather than asserted at once.
        await(() -> text(screen, R.id.alertView).equals(screen.getString(R.string.validator_email_taken)));
        // After the rejection the locally stored email is still the old one.
        assertEquals("contact-error@example.com", app().getComponent().userDataSource()
                .getUserInfoFromRealm().getEmail());
    }
}
