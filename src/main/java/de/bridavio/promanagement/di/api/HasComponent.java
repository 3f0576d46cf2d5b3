package de.bridavio.promanagement.di.api;

/**
 * An object that builds and holds a dagger component.
 *
 * @param <C> The component type.
 */
public interface HasComponent<C> {
    /**
     * @return The component held now, or null if none is held yet.
     */
    C getComponent();

    /**
     * @return A newly built component.
     */
    C provideComponent();
}
