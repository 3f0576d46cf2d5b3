/*
 * Declares a single method, changeBackground, with no arguments or result.
 */
package de.bridavio.promanagement.presentation.authorization;

public interface BackgroundChangeable {

    void changeBackground();

}
