/*
 * Operations DetailCardPresenter calls on its screen; getIntent matches Activity.getIntent, so the
 * activity satisfies it without its own override.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.card.detailCard;

import android.content.Intent;

import de.bridavio.promanagement.base.views.IView;

import java.io.File;

public interface DetailCardView extends IView {
    void setToolbarTitle(String title);

    Intent getIntent();

    void showPDFFile(File pdfFile);

    void startLoading();

    void stopLoading();

}
