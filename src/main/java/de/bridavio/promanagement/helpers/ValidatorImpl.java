/*
 * Implements the Validator checks with TextUtils and the platform e-mail pattern, and turns each
 * Keys error code into a string resource through the Application. Each check tests its rules in a
 * fixed order, so the first failing rule decides the code returned. Server-side codes share
 * getErrorMessage with the input codes, and isValid only compares against SUCCESS_CODE.
 */
package de.bridavio.promanagement.helpers;

import android.app.Application;
import android.text.TextUtils;
import android.util.Patterns;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.constants.Keys;

public class ValidatorImpl implements Validator {

    /**
     * The upper bound for an e-mail address, checked before the format pattern.
     */
    private static final int MAX_MAIL_LENGTH = 254;
    /**
     * Both password limits are inclusive: 6 and 64 characters pass, while 5 and 65 fail.
     */
    private static final int MIN_PASSWORD_LENGTH = 6;
    private static final int MAX_PASSWORD_LENGTH = 64;

    private Application mApplication;

    public ValidatorImpl(Application application) {
        mApplication = application;
    }

    @Override
    public String getErrorMessage(int errorCode) {
        int resId;
        // Any code without a case falls through to the general error text, so a new code needs its
        // own case here to get its own message.
        switch (errorCode) {
            case Keys.ERROR_INVALID_MAIL_FORMAT: resId = R.string.validator_invalid_mail_format; break;
            case Keys.ERROR_EMPTY_MAIL_FIELD: resId = R.string.validator_empty_mail; break;
            case Keys.ERROR_INVALID_MAIL_CHARACTER_COUNT: resId = R.string.validator_invalid_mail_length; break;
            case Keys.ERROR_EMPTY_PASSWORD: resId = R.string.validator_empty_password; break;
            case Keys.ERROR_INVALID_PASSWORD_CHARACTER_COUNT: resId = R.string.validator_invalid_password_length; break;
            case Keys.ERROR_PASSWORDS_ARE_NOT_THE_SAME: resId = R.string.validator_passwords_differ; break;
            case Keys.ERROR_EMPTY_FIRST_NAME: resId = R.string.validator_empty_first_name; break;
            case Keys.ERROR_EMPTY_LAST_NAME: resId = R.string.validator_empty_last_name; break;
            case Keys.ERROR_EMPTY_PHONE_NUMBER: resId = R.string.validator_empty_phone_number; break;
            case Keys.ERROR_EMPTY_MESSAGE: resId = R.string.validator_empty_message; break;
            case Keys.ERROR_PRIVACY_NOT_CHECKED: resId = R.string.validator_terms_not_checked; break;
            case Keys.ERROR_BAD_REQUEST: resId = R.string.validator_bad_request; break;
            case Keys.ERROR_UNAUTHORIZED: resId = R.string.validator_unauthorized; break;
            case Keys.ERROR_EMAIL_ALREADY_TAKEN: resId = R.string.validator_email_taken; break;
            case Keys.ERROR_TOKEN_HEADER_HAS_EMPTY_VALUE: resId = R.string.validator_empty_token; break;
            case Keys.ERROR_INVALID_TOKEN: resId = R.string.validator_invalid_token; break;
            case Keys.ERROR_VALIDATION_ERROR: resId = R.string.validator_validation_error; break;
            case Keys.ERROR_INTERNAL_SERVER_ERROR: resId = R.string.validator_server_error; break;
            default: resId = R.string.validator_general_error;
        }
        return mApplication.getString(resId);
    }

    @Override
    public boolean isValid(int code) {
        return code == Keys.SUCCESS_CODE;
    }

    @Override
    public int checkMail(String email) {
        // The order matters: null or empty first, then length, then format. For example, a
        // 300-character address reports the length error, not the format error.
        if (TextUtils.isEmpty(email)) {
            return Keys.ERROR_EMPTY_MAIL_FIELD;
        }
        if (email.length() > MAX_MAIL_LENGTH) {
            return Keys.ERROR_INVALID_MAIL_CHARACTER_COUNT;
        }
        // Patterns.EMAIL_ADDRESS must match the whole string, so a space at either end fails the
        // format check.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches() ? Keys.SUCCESS_CODE : Keys.ERROR_INVALID_MAIL_FORMAT;
    }

    @Override
    public int checkText(String text) {
        return notEmpty(text, Keys.ERROR_EMPTY_MESSAGE);
    }

    @Override
    public int checkPassword(String password) {
        // Null and "" give the empty error; "abc" gives the length error, and "abcdef" succeeds.
        if (TextUtils.isEmpty(password)) {
            return Keys.ERROR_EMPTY_PASSWORD;
        }
        return password.length() < MIN_PASSWORD_LENGTH || password.length() > MAX_PASSWORD_LENGTH
                ? Keys.ERROR_INVALID_PASSWORD_CHARACTER_COUNT : Keys.SUCCESS_CODE;
    }

    @Override
    public int checkFirstName(String firstName) {
        return notEmpty(firstName, Keys.ERROR_EMPTY_FIRST_NAME);
    }

    @Override
    public int checkLastName(String lastName) {
        return notEmpty(lastName, Keys.ERROR_EMPTY_LAST_NAME);
    }

    @Override
    public int checkPhoneNumber(String phoneNumber) {
        return notEmpty(phoneNumber, Keys.ERROR_EMPTY_PHONE_NUMBER);
    }

    /**
     * Firm is optional: any value, null included, passes.
     */
    @Override
    public int checkFirm(String firm) {
        return Keys.SUCCESS_CODE;
    }

    /**
     * Position is optional in the same way: every input passes.
     */
    @Override
    public int checkPosition(String position) {
        return Keys.SUCCESS_CODE;
    }

    @Override
    public int checkIfPasswordsAreSame(String password, String rePassword) {
        // TextUtils.equals handles null, so two nulls count as the same, while null and "" do not.
        return TextUtils.equals(password, rePassword) ? Keys.SUCCESS_CODE : Keys.ERROR_PASSWORDS_ARE_NOT_THE_SAME;
    }

    @Override
    public int checkIsTermsChecked(boolean isTermsChecked) {
        return isTermsChecked ? Keys.SUCCESS_CODE : Keys.ERROR_PRIVACY_NOT_CHECKED;
    }

    /**
     * Shared by the required-field checks. Text made only of whitespace is not empty, so it
     * passes.
     */
    private static int notEmpty(String value, int errorCode) {
        return TextUtils.isEmpty(value) ? errorCode : Keys.SUCCESS_CODE;
    }
}
