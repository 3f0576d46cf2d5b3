/*
 * Supplies the fragment's argument Bundle and the first-page registration state unwrapped from it.
 * Both bindings are @PerFragment, so the component creates each once and reuses it.
 */
package de.bridavio.promanagement.presentation.authorization.registration.secondPage;

import android.os.Bundle;

import dagger.Module;
import dagger.Provides;

import de.bridavio.promanagement.di.scopes.PerFragment;
import de.bridavio.promanagement.models.appModels.states.FirstRegistrationScreenState;

import org.parceler.Parcels;

@Module
class SecondPageRegistrationScreenModule {

    private final Bundle mArgs;

    SecondPageRegistrationScreenModule(Bundle args) {
        mArgs = args;
    }

    @PerFragment
    @Provides
    Bundle provideArgs(){
        return mArgs;
    }

    /**
     * Reads the value that SecondPageRegistrationFragment.newInstance stored under
     * KEY_FIRST_REGISTRATION_SCREEN_STATE. A null result is rejected by the calling factory.
     */
    @PerFragment
    @Provides
    FirstRegistrationScreenState provideFirstPageFirstRegistrationScreenState(Bundle args){
        return Parcels.unwrap(args.getParcelable(SecondPageRegistrationFragment.KEY_FIRST_REGISTRATION_SCREEN_STATE));
    }
}
