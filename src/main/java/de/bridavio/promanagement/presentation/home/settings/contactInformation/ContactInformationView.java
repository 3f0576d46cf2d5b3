/*
 * Contract the presenter uses to drive the screen. Field-error methods come from HasErrorField;
 * these add alerts, loading state, the success dialog, prefilled user info and resource lookup.
 */
package de.bridavio.promanagement.presentation.home.settings.contactInformation;

import android.content.res.Resources;

import de.bridavio.promanagement.base.views.IView;
import de.bridavio.promanagement.helpers.HasErrorField;
import de.bridavio.promanagement.models.realmModels.UserInfoModel;

public interface ContactInformationView extends IView, HasErrorField {
    void showSuccessDialog(String success);

    Resources getResources();

    void showErrorMessage(String error);

    void startLoading();

    void stopLoading();

    void setUserInfo(UserInfoModel userInfo);
}
