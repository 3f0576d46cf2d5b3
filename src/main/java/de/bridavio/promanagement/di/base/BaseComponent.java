package de.bridavio.promanagement.di.base;

/**
 * Marker for every dagger component of the app.
 */
public interface BaseComponent {
}
