package de.bridavio.promanagement.base.loaders;

import android.content.Context;
import android.support.v4.content.Loader;

import de.bridavio.promanagement.di.api.HasComponent;
import de.bridavio.promanagement.di.base.BaseComponent;

import java.lang.ref.WeakReference;

/**
 * This class is a concrete implementation of any {@link android.support.v4.content.Loader} object to store
 * component of a view that the system throws off.
 * <p>
 * Must be created with {context parameter} which is instance of {@link HasComponent}.
 * <p>
 * All your component objects must inherits {@link BaseComponent}.
 *
 * @param <Component> A component type that wanted to be stored.
 */
public class ComponentLoader<Component extends BaseComponent> extends Loader<Component> {

    /*
     *
     *  Fields
     *
     */
    private WeakReference<HasComponent<Component>> mHasComponent;
    /**
     * A component to retrieve when the system put it in the restart state.
     */
    private Component mComponent;

    /*
     *
     *  Constructors
     *
     */

    /**
     * Creates a loader whose context itself provides the component.
     */
    public ComponentLoader(Context context) {
        super(context);
        // The context must implement HasComponent, otherwise this cast throws ClassCastException.
        mHasComponent = new WeakReference<>((HasComponent) context);
    }

    /**
     * This constructor is the default component loader implementation.
     *
     * @param context      Context of the loader
     * @param hasComponent An object that has component {@link Component}
     */
    public ComponentLoader(Context context, HasComponent<Component> hasComponent) {
        super(context);
        // Weak so that the loader, which the LoaderManager keeps across configuration changes,
        // does not keep the old view alive.
        mHasComponent = new WeakReference<>(hasComponent);
    }

    /*
     *
     *  Overrides
     *
     */

    @Override
    protected void onStartLoading() {
        super.onStartLoading();
        // A cached component is redelivered as is, so a recreated view reuses the same component
        // and its scoped objects.
        if (mComponent != null) {
            deliverResult(mComponent);
        } else {
            forceLoad();
        }
    }

    @Override
    protected void onForceLoad() {
        super.onForceLoad();
        // Loads synchronously. The holder must still be reachable here; a cleared reference makes
        // get() return null.
        mComponent = mHasComponent.get().provideComponent();
        deliverResult(mComponent);
    }

    @Override
    protected void onReset() {
        super.onReset();
        // Dropping the cache makes the next start build a fresh component.
        mComponent = null;
    }
}
