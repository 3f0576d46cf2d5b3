/*
 * Contract the scenario presenter uses to show a PDF file or a placeholder and to drive the
 * loading state.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.scenario;

import de.bridavio.promanagement.base.views.IView;
import de.bridavio.promanagement.presentation.home.HasLoading;

import java.io.File;

public interface ScenarioView extends IView, HasLoading {
    void showPDFFile(File pdfFile);

    void showPlaceholder();
}
