/*
 * Wires the splash screen's object graph on top of an AuthComponent. The builder must receive that
 * parent component. initialize() chains a navigator provider into a cached presenter provider, and
 * that into a fragment injector. inject() then fills a SplashFragment with the presenter. Because
 * the presenter provider is wrapped in DoubleCheck, every fragment injected through one component
 * instance shares a single presenter.
 */
package de.bridavio.promanagement.presentation.authorization.splash;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import de.bridavio.promanagement.presentation.authorization.AuthComponent;

import javax.inject.Provider;

public final class DaggerSplashScreenComponent implements SplashScreenComponent {
  private Provider<SplashScreenNavigator> splashScreenNavigatorProvider;

  private Provider<SplashScreenPresenter> splashScreenPresenterProvider;

  private MembersInjector<SplashFragment> splashFragmentMembersInjector;

  private DaggerSplashScreenComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // Asks the parent AuthComponent for the navigator on each get() and throws a
    // NullPointerException if it returns null.
    this.splashScreenNavigatorProvider = new Factory<SplashScreenNavigator>(){
      private final AuthComponent authComponent = builder.authComponent;
    
      @Override
      public SplashScreenNavigator get() {  
        return Preconditions.checkNotNull(authComponent.splashScreenNavigator(), "Cannot return null from a non-@Nullable component method");
      }
    };
    
    // The no-op injector means no members are injected into the presenter after construction.
    this.splashScreenPresenterProvider = DoubleCheck.provider(SplashScreenPresenter_Factory.create(MembersInjectors.<SplashScreenPresenter>noOp(), splashScreenNavigatorProvider));
    this.splashFragmentMembersInjector = SplashFragment_MembersInjector.create(splashScreenPresenterProvider);
  }

  @Override
  public void inject(SplashFragment fragment) {  
    splashFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AuthComponent authComponent;
  
    private Builder() {  
    }
  
    public SplashScreenComponent build() {  
      // Build fails fast when authComponent(...) was never called, since the navigator can come
      // only from it.
      if (authComponent == null) {
        throw new IllegalStateException(AuthComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashScreenComponent(this);
    }
  
    public Builder authComponent(AuthComponent authComponent) {  
      this.authComponent = Preconditions.checkNotNull(authComponent);
      return this;
    }
  }
}
