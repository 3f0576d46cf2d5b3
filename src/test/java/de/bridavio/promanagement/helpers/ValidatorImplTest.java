/*
 * Checks the Validator from the app component. Each check must return its own error code for each
 * failing branch and a valid code for good input. Each of eighteen error codes must have its own
 * message, differing from one another and from the general message given for an unlisted code.
 */
package de.bridavio.promanagement.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import de.bridavio.promanagement.AppTestBase;
import de.bridavio.promanagement.constants.Keys;

import org.junit.Test;

public class ValidatorImplTest extends AppTestBase {

    /**
     * The component exposes the Validator under the name errorMessagesMap.
     */
    private final Validator mValidator = app().getComponent().errorMessagesMap();

    @Test
    public void mailAndPasswordChecksGiveEachBranchItsCode() {
        assertEquals(Keys.ERROR_EMPTY_MAIL_FIELD, mValidator.checkMail(""));
        assertEquals(Keys.ERROR_INVALID_MAIL_FORMAT, mValidator.checkMail("no-at-sign"));
        assertEquals(Keys.ERROR_INVALID_MAIL_CHARACTER_COUNT,
                mValidator.checkMail(new String(new char[250]).replace('\0', 'a') + "@b.de"));
        assertTrue(mValidator.isValid(mValidator.checkMail("anna@example.com")));

        assertEquals(Keys.ERROR_EMPTY_PASSWORD, mValidator.checkPassword(""));
        // Five characters fail and six pass, which pins the length boundary between them.
        assertEquals(Keys.ERROR_INVALID_PASSWORD_CHARACTER_COUNT, mValidator.checkPassword("12345"));
        assertTrue(mValidator.isValid(mValidator.checkPassword("123456")));
        assertEquals(Keys.ERROR_PASSWORDS_ARE_NOT_THE_SAME,
                mValidator.checkIfPasswordsAreSame("123456", "1234567"));
        assertTrue(mValidator.isValid(mValidator.checkIfPasswordsAreSame("123456", "123456")));
    }

    @Test
    public void fieldChecksGiveTheirCodeWhenEmpty() {
        assertEquals(Keys.ERROR_EMPTY_FIRST_NAME, mValidator.checkFirstName(""));
        // Null counts as empty, the same as an empty string.
        assertEquals(Keys.ERROR_EMPTY_LAST_NAME, mValidator.checkLastName(null));
        assertEquals(Keys.ERROR_EMPTY_PHONE_NUMBER, mValidator.checkPhoneNumber(""));
        assertEquals(Keys.ERROR_EMPTY_MESSAGE, mValidator.checkText(""));
        assertEquals(Keys.ERROR_PRIVACY_NOT_CHECKED, mValidator.checkIsTermsChecked(false));
        assertTrue(mValidator.isValid(mValidator.checkIsTermsChecked(true)));
        assertTrue(mValidator.isValid(mValidator.checkFirstName("Anna")));
        // Company and position may be left empty: their checks return a valid code for "".
        assertTrue(mValidator.isValid(mValidator.checkFirm("")));
        assertTrue(mValidator.isValid(mValidator.checkPosition("")));
        // A server error code must never count as valid.
        assertFalse(mValidator.isValid(Keys.ERROR_UNAUTHORIZED));
    }

    @Test
    public void everyCodeHasItsOwnMessageAndOthersTheGeneralOne() {
        int[] codes = {Keys.ERROR_EMPTY_MAIL_FIELD, Keys.ERROR_INVALID_MAIL_FORMAT,
                Keys.ERROR_INVALID_MAIL_CHARACTER_COUNT, Keys.ERROR_EMPTY_PASSWORD,
                Keys.ERROR_INVALID_PASSWORD_CHARACTER_COUNT, Keys.ERROR_PASSWORDS_ARE_NOT_THE_SAME,
                Keys.ERROR_EMPTY_FIRST_NAME, Keys.ERROR_EMPTY_LAST_NAME, Keys.ERROR_EMPTY_PHONE_NUMBER,
                Keys.ERROR_EMPTY_MESSAGE, Keys.ERROR_PRIVACY_NOT_CHECKED, Keys.ERROR_BAD_REQUEST,
                Keys.ERROR_UNAUTHORIZED, Keys.ERROR_EMAIL_ALREADY_TAKEN,
                Keys.ERROR_TOKEN_HEADER_HAS_EMPTY_VALUE, Keys.ERROR_INVALID_TOKEN,
                Keys.ERROR_VALIDATION_ERROR, Keys.ERROR_INTERNAL_SERVER_ERROR};
        // Code 12345 is taken as one with no message of its own, so its text serves as the general
        // message.
        String general = mValidator.getErrorMessage(12345);
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (int code : codes) {
            String message = mValidator.getErrorMessage(code);
            assertNotEquals(general, message);
            // Set.add returns false for a text already seen, so two codes sharing one message fail
            // the test and name the second code.
            assertTrue("message repeated for " + code, seen.add(message));
        }
    }
}
