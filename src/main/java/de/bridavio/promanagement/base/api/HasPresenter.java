package de.bridavio.promanagement.base.api;

import de.bridavio.promanagement.base.presenters.IPresenter;

/**
 * Each {@link de.bridavio.promanagement.base.views.IView} can have only one {@link de.bridavio.promanagement.base.presenters.BasePresenter}.
 */
public interface HasPresenter<Presenter extends IPresenter> {
    /**
     * The injection function which injects presenter to a view.
     */
    void injectPresenter(Presenter presenter);
}
