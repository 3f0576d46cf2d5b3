/*
 * Supplies a BaseFragment's presenter by asking the provider for one and passing it to
 * injectPresenter. The static create method builds the injector from that provider. Each
 * injectMembers call asks the provider again, so whether fragments share a presenter depends on
 * the provider's scoping.
 */
package de.bridavio.promanagement.base.fragments;

import dagger.MembersInjector;

import de.bridavio.promanagement.base.presenters.BasePresenter;
import de.bridavio.promanagement.di.perViews.BasePerViewComponent;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<Component extends BasePerViewComponent, Presenter extends BasePresenter>
        implements MembersInjector<BaseFragment<Component, Presenter>> {
    private final Provider<Presenter> presenterProvider;

    public BaseFragment_MembersInjector(Provider<Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <Component extends BasePerViewComponent, Presenter extends BasePresenter>
    MembersInjector<BaseFragment<Component, Presenter>> create(Provider<Presenter> presenterProvider) {
        return new BaseFragment_MembersInjector<Component, Presenter>(presenterProvider);
    }

    @Override
    public void injectMembers(BaseFragment<Component, Presenter> instance) {
        if (instance == null) {
            // Rejects a null target before the provider is asked, so no presenter is created for
            // nothing.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Going through injectPresenter rather than the field means any subclass override of that
        // method also runs.
        instance.injectPresenter(presenterProvider.get());
    }
}
