/*
 * Creates DetailProgramScreenPresenter instances. Each get() takes a HomeUseCase from its
 * provider, passes it to the presenter's constructor, then runs the members injector on the new
 * object. The component passes a no-op injector and wraps this factory in DoubleCheck, so in
 * practice one presenter is built per component.
 */
package de.bridavio.promanagement.presentation.home.program.detailProgram;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.bridavio.promanagement.presentation.home.HomeUseCase;

import javax.inject.Provider;

public final class DetailProgramScreenPresenter_Factory
        implements Factory<DetailProgramScreenPresenter> {
    private final MembersInjector<DetailProgramScreenPresenter>
            detailProgramScreenPresenterMembersInjector;

    private final Provider<HomeUseCase> homeUseCaseProvider;

    public DetailProgramScreenPresenter_Factory(
            MembersInjector<DetailProgramScreenPresenter> detailProgramScreenPresenterMembersInjector,
            Provider<HomeUseCase> homeUseCaseProvider) {
        this.detailProgramScreenPresenterMembersInjector =
                detailProgramScreenPresenterMembersInjector;
        this.homeUseCaseProvider = homeUseCaseProvider;
    }

    @Override
    public DetailProgramScreenPresenter get() {
        // MembersInjectors.injectMembers applies the injector to the freshly built presenter and
        // returns that same instance.
        return MembersInjectors.injectMembers(
                detailProgramScreenPresenterMembersInjector,
                new DetailProgramScreenPresenter(homeUseCaseProvider.get()));
    }

    /**
     * create is how the component builds this factory, taking the same two arguments as the
     * constructor.
     */
    public static Factory<DetailProgramScreenPresenter> create(
            MembersInjector<DetailProgramScreenPresenter> detailProgramScreenPresenterMembersInjector,
            Provider<HomeUseCase> homeUseCaseProvider) {
        return new DetailProgramScreenPresenter_Factory(
                detailProgramScreenPresenterMembersInjector, homeUseCaseProvider);
    }
}
