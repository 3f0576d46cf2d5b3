package de.bridavio.promanagement.helpers;

/**
 * Checks user input and maps error codes from {@link de.bridavio.promanagement.constants.Keys} to
 * texts. Every check returns SUCCESS_CODE or the code of the first problem found.
 */
public interface Validator {

    String getErrorMessage(int errorCode);

    boolean isValid(int code);

    int checkMail(String email);

    int checkText(String text);

    int checkPassword(String password);

    int checkFirstName(String firstName);

    int checkLastName(String lastName);

    int checkPhoneNumber(String phoneNumber);

    int checkFirm(String firm);

    int checkPosition(String position);

    int checkIfPasswordsAreSame(String password, String rePassword);

    int checkIsTermsChecked(boolean isTermsChecked);
}
