/*
 * Immutable wrapper around one token string, set once by the constructor.
 */
package de.bridavio.promanagement.models.requestModels;

public class TokenModel {

    public final String token;

    public TokenModel(final String token) {
        this.token = token;
    }
}
