/*
 * Declares the forgot-password screen's per-fragment component. It depends on AuthComponent for
 * the use case and navigator and on ForgotPasswordScreenModule for the argument bundle and email.
 * Its inject method comes from BasePerViewComponent.
 */
package de.bridavio.promanagement.presentation.authorization.forgotPassword;

import dagger.Component;

import de.bridavio.promanagement.di.perViews.BasePerViewComponent;
import de.bridavio.promanagement.di.scopes.PerFragment;
import de.bridavio.promanagement.presentation.authorization.AuthComponent;

@Component(
    dependencies = {AuthComponent.class},
    modules = {ForgotPasswordScreenModule.class})
@PerFragment
public interface ForgotPasswordScreenComponent extends BasePerViewComponent<ForgotPasswordFragment> {

}
