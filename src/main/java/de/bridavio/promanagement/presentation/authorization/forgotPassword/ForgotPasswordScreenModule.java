/*
 * Holds the fragment's argument bundle. It exposes that bundle and the string stored in it under
 * KEY_EMAIL as the "email" binding.
 */
package de.bridavio.promanagement.presentation.authorization.forgotPassword;

import android.os.Bundle;

import dagger.Module;
import dagger.Provides;

import de.bridavio.promanagement.di.scopes.PerFragment;

import javax.inject.Named;

@Module
public class ForgotPasswordScreenModule {

    private Bundle mArgs;

    public ForgotPasswordScreenModule(Bundle args) {
        mArgs = args;
    }

    @PerFragment
    @Provides
    Bundle provideArgs() {
        return mArgs;
    }

    @PerFragment
    @Provides
    @Named("email")
    String provideEmail(Bundle args) {
        // Bundle.getString returns null for a missing key, and the calling factory then throws
        // NullPointerException.
        return args.getString(ForgotPasswordFragment.KEY_EMAIL);
    }
}
