/*
 * Shared constants: bundle keys, language and login values, event-list ids, gender codes, HTTP
 * status codes, local validation error codes and a device type. The private constructor stops the
 * class from being instantiated, so its members are only used as static values.
 */
package de.bridavio.promanagement.constants;

/**
 * A class that stores all application constants.
 */
public final class Keys {

    /*
     *
     * Bundle keys
     *
     */
    public final static String KEY_PROGRAM_MODEL = "PROGRAM_MODEL";
    public final static String KEY_TRAINING_MODEL = "TRAINING_MODEL";
    public final static String KEY_MEMBER_MODEL = "MEMBER_MODEL";
    public final static String KEY_EVENT_MODEL = "EVENT_MODEL";
    public final static String KEY_CARD_MODEL = "CARD_MODEL";
    public final static String KEY_LANGUAGE = "LANGUAGE";
    public final static String KEY_AUTH_ACTION = "AUTH_ACTION";
    public final static String KEY_TRAINING_NAME = "TRAINING_NAME";
    public final static String KEY_CARD_NAME = "CARD_NAME";
    public final static String KEY_CERTIFICATE_URL = "CERTIFICATE_URL";
    public final static String KEY_SCENARIO_PDF_URL = "SCENARIO_PDF_URL";
    public final static String KEY_CARD_PDF_URL = "CARD_PDF_URL";
    public final static String KEY_START_SCREEN = "START_SCREEN";
    /**
     * Writer and reader of a bundle entry must use the same constant, since the lookup matches on
     * the exact string value, here "KEY_PUSH_TOKEN".
     */
    public static final String KEY_PUSH_TOKEN = "KEY_PUSH_TOKEN";
    public static final String KEY_USER_MAIL = "KEY_USER_MAIL";
    public static final String KEY_USER_SHARE_INFO = "USER_SHARE_INFO";
    /*
     *
     * UI keys
     *
     */
    public final static String VALUE_LOGIN_ACTION = "LOGIN";
    /**
     * These are two-letter lowercase ISO 639-1 codes, the form used by java.util.Locale.
     */
    public final static String VALUE_GERMAN_LANGUAGE = "de";
    public final static String VALUE_ENGLISH_LANGUAGE = "en";

    /*
     *
     * Events
     *
     */
    public final static int INNER_EVENTS_ID = 0;
    /**
     * INNER_EVENTS_ID and OPEN_EVENTS_ID are 0 and 1, so each value tells one of the two event
     * lists apart from the other.
     */
    public final static int OPEN_EVENTS_ID = 1;

    /*
     *
     * Gender
     *
     */
    public final static int KEY_MALE_GENDER = 1;
    public final static int KEY_FEMALE_GENDER = 2;
    /**
     * Unknown is 0, so an int field that was never set reads as unknown rather than as male or
     * female.
     */
    public final static int KEY_UNKNOWN_GENDER = 0;


    /*
     *
     * Response statuses
     *
     */
    public final static int SUCCESS_CODE = 200;
    /**
     * Both constants equal 200, so a comparison against either one matches the same HTTP OK
     * status.
     */
    public final static int REQUEST_SUCCESS_CODE = 200;


    /*
     *
     *  Errors
     *
     */
    public final static int ERROR_BAD_REQUEST = 400;
    /**
     * 409 is the standard HTTP Conflict status, here used for an e-mail address that is already
     * taken.
     */
    public final static int ERROR_EMAIL_ALREADY_TAKEN = 409;
    public final static int ERROR_UNAUTHORIZED = 401;
    public final static int ERROR_INTERNAL_SERVER_ERROR = 500;
    /**
     * Codes 497 to 499 lie in the 4xx range, so a check such as code >= 400 && code < 500 counts
     * them as client errors.
     */
    public final static int ERROR_TOKEN_HEADER_HAS_EMPTY_VALUE = 497;
    public final static int ERROR_INVALID_TOKEN = 498;
    public final static int ERROR_VALIDATION_ERROR = 499;

    /*
     *
     * Local error codes
     *
     */
    public final static int ERROR_INVALID_MAIL_FORMAT = 17;
    /**
     * Local codes run from 17 to 27 and stay well below every HTTP code here, so a single int can
     * hold either kind without a clash.
     */
    public final static int ERROR_EMPTY_MAIL_FIELD = 18;
    public final static int ERROR_INVALID_MAIL_CHARACTER_COUNT = 19;
    public final static int ERROR_EMPTY_PASSWORD = 20;
    public final static int ERROR_INVALID_PASSWORD_CHARACTER_COUNT = 21;
    public final static int ERROR_PASSWORDS_ARE_NOT_THE_SAME = 22;
    public static final int ERROR_EMPTY_FIRST_NAME = 23;
    public static final int ERROR_EMPTY_LAST_NAME = 24;
    public static final int ERROR_EMPTY_PHONE_NUMBER = 25;
    public static final int ERROR_EMPTY_MESSAGE = 26;
    public static final int ERROR_PRIVACY_NOT_CHECKED = 27;

    /*
     *
     * Devices
     *
     */
    public static final int DEVICE_TYPE_ANDROID = 1;

    /*
     *
     * Constructors
     *
     */
    private Keys() {
        // do nothing
    }
}
