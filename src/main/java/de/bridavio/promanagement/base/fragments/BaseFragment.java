package de.bridavio.promanagement.base.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.bridavio.promanagement.base.annotations.LayoutResourceId;
import de.bridavio.promanagement.base.api.HasPresenter;
import de.bridavio.promanagement.base.loaders.ComponentLoader;
import de.bridavio.promanagement.base.presenters.BasePresenter;
import de.bridavio.promanagement.di.api.HasComponent;
import de.bridavio.promanagement.di.perViews.BasePerViewComponent;

import javax.inject.Inject;

/**
 * A class that represents the base fragment object that should inherits all fragments of this application.
 *
 * @param <Component>  A dagger component type for view
 * @param <Presenter>  A type of presenter for concrete view
 */
public abstract class BaseFragment<Component extends BasePerViewComponent, Presenter extends BasePresenter> extends Fragment
        implements LoaderManager.LoaderCallbacks<Component>, HasComponent<Component>, HasPresenter<Presenter> {

    /**
     * The context that was recently injected to {@link #onAttach(Context)}.
     */
    protected Context mLastContext;

    /**
     * Current presenter that this view has. Must be set in {@link #injectPresenter(BasePresenter)}.
     */
    protected Presenter mPresenter;

    /**
     * Dagger component for this view.
     */
    private Component mComponent;

    /**
     * Current root view.
     */
    protected View mRootView;

    /**
     * This method must inject presenter to a view.
     * <p>
     * It must perform two steps:
     * <ul>
     * <li>Must provide dependency via dagger injector.</li>
     * <li>Must set presented to inner field {@link #mPresenter}.</li>
     * </ul>
     */
    @Override
    @Inject
    public void injectPresenter(Presenter presenter) {
        // The component calls this when it injects this fragment, so mPresenter stays null until
        // onLoadFinished has run.
        mPresenter = presenter;
    }

    @Override
    public Loader<Component> onCreateLoader(int i, Bundle bundle) {
        // mLastContext is set in onAttach, which always precedes onActivityCreated, where the
        // loader is started. The loader holds this fragment only weakly.
        return new ComponentLoader<>(mLastContext, this);
    }

    @Override
    public void onLoadFinished(Loader<Component> loader, Component component) {
        // Guards against injecting twice when the loader delivers its cached component again to
        // the same instance, for example on restart.
        if (mComponent == null) {
            mComponent = component;
            mComponent.inject(this);
            onInjectionFinished();
        }
    }

    /**
     * Valid only between onCreateView and onDestroyView; outside that window mRootView is null.
     */
    public View findViewById(int id){
        return mRootView.findViewById(id);
    }

    @Override
    public void onLoaderReset(Loader<Component> loader) {
        // Runs when the loader and its cached component are discarded, which does not happen on a
        // configuration change.
        mPresenter.onRetired();
    }

    /**
     * This method invokes once when this view attached to some context.
     */
    protected void afterAttach(Context context) {
        mLastContext = context;
    }

    /**
     * This method invokes once when this view attached to some context.
     */
    @Override
    public void onAttach(Context context) {
        // Both overloads forward to afterAttach so mLastContext is set whichever one the framework
        // calls; afterAttach should tolerate being called more than once.
        super.onAttach(context);
        afterAttach(context);
    }

    /**
     * This method invokes once when this view attached to some context.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        afterAttach(activity);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A recreated fragment gets the component kept by the retained loader instead of building
        // a new one.
        if (mComponent == null) {
            getLoaderManager().initLoader(getLoaderId(), null, this);
        }
    }

    /**
     * @return Resource id of layout that should be inflated described in layout xml.
     */
    protected int getLayoutId() {
        LayoutResourceId annotation = getClass().getAnnotation(LayoutResourceId.class);
        // -1 is not a valid layout, so a subclass without the annotation must override createView.
        return annotation != null ? annotation.value() : -1;
    }

    /**
     * Creates view itself from some layout xml.
     */
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(getLayoutId(), container, false);
    }


    /**
     * This method inflates xml layout documents.
     * <p>
     * Don't forget to write {@link LayoutResourceId} annotation immediately before class declaration with correct resource id.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = createView(inflater, container);
        // Root view setup comes first so restoreState can rely on the views it prepared.
        onRootViewCreated(savedInstanceState);
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }
        return mRootView;
    }

    /**
     * This method invokes when root view was created and ready to use.
     */
    protected abstract void onRootViewCreated(@Nullable Bundle savedInstanceState);

    /**
     * This method explain what a view must do when it was injected.
     */
    protected abstract void onInjectionFinished();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mRootView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter may outlive this fragment together with the cached component, so it must
        // drop its view reference here. It is still null if the component never loaded.
        if (mPresenter != null) mPresenter.detachView();
        mLastContext = null;
    }

    /**
     * This method provides functionality to restore view state when the system throws off it.
     */
    protected void restoreState(@NonNull Bundle savedInstanceState) {
    }

    /**
     * @return Unique id of loader that must be initialize this component.
     */
    public int getLoaderId() {
        // Equal for all instances of one class. getCanonicalName is null for anonymous and local
        // classes, so subclasses must be named classes.
        return getClass().getCanonicalName().hashCode();
    }

    /**
     * @return Loaded or null if it isn't injected yet.
     */
    @Override
    public Component getComponent() {
        return mComponent;
    }
}
