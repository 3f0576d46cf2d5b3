package de.bridavio.promanagement.presentation.home;

/**
 * A view that shows progress while a request runs.
 */
public interface HasLoading {

    void startLoading();

    void stopLoading();

    boolean isLoading();
}
