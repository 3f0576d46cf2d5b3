package de.bridavio.promanagement.base.presenters;

import de.bridavio.promanagement.base.views.IView;

/**
 * A generic abstact representation of base presenter object that can attach to view object.
 */
public interface IPresenter<View extends IView> {

    /**
     * Use this method to associate view with this object. It must call when the view was create.
     */
    void attach(View view);

    /**
     * Use this method to cut a reference to the view object.
     */
    void detachView();

    /**
     * Callback, call this method after this presenter has retieved.
     */
    void onRetired();

}
