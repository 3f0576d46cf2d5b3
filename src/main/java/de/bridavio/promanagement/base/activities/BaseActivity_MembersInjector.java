/*
 * Fills the presenter into a BaseActivity: injectMembers takes one Presenter from the provider and
 * passes it to the activity's injectPresenter method, which stores it in mPresenter. The type
 * parameters mirror BaseActivity's, so one injector serves a single Component and Presenter
 * pairing.
 */
package de.bridavio.promanagement.base.activities;

import dagger.MembersInjector;

import de.bridavio.promanagement.base.presenters.BasePresenter;
import de.bridavio.promanagement.di.perViews.BasePerViewComponent;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<
        Component extends BasePerViewComponent, Presenter extends BasePresenter>
    implements MembersInjector<BaseActivity<Component, Presenter>> {
  private final Provider<Presenter> presenterProvider;

  public BaseActivity_MembersInjector(Provider<Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <
          Component extends BasePerViewComponent, Presenter extends BasePresenter>
      MembersInjector<BaseActivity<Component, Presenter>> create(
          Provider<Presenter> presenterProvider) {
    return new BaseActivity_MembersInjector<>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<Component, Presenter> instance) {
    // An explicit null check gives a clear message before any presenter is fetched from the
    // provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.injectPresenter(presenterProvider.get());
  }
}
