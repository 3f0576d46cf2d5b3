package de.bridavio.promanagement.di.perViews;

import de.bridavio.promanagement.di.base.BaseComponent;

/**
 * A component that injects one view.
 *
 * @param <V> The view type.
 */
public interface BasePerViewComponent<V> extends BaseComponent {
    void inject(V view);
}
