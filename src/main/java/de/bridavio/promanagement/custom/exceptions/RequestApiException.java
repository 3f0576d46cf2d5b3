/*
 * Checked exception that carries only a message, passed unchanged to Exception.
 */
package de.bridavio.promanagement.custom.exceptions;

public class RequestApiException extends Exception {
    public RequestApiException(String message) {
        super(message);
    }
}
