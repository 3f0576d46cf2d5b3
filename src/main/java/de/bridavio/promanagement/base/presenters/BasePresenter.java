package de.bridavio.promanagement.base.presenters;

import de.bridavio.promanagement.base.views.IView;

/**
 * An abstract representation of basic presenter object that must inherits all presenters.
 */
public abstract class BasePresenter<View extends IView> implements IPresenter<View> {

    /**
     * Whether the next attach to a view is the first one.
     */
    private boolean mIsFirstAttach = true;

    /**
     * A view that is associated to this presenter.
     */
    protected View mView;


    /*
    *
    *   Public Interface Methods
     */

    /**
     * This method associates view with this object. It must call when the view was create.
     */
    public void attach(View view) {
        mView = view;
        // mView is assigned first so onFirstAttach can already use getView().
        if (mIsFirstAttach) {
            onFirstAttach();
            // Cleared only after the callback returns, so if onFirstAttach throws, the next attach
            // runs it again. Once cleared, it is never set back for this instance.
            mIsFirstAttach = false;
        }
    }

    /**
     * This method removes a reference to the view object.
     */
    public void detachView() {
        // After this, getView() returns null until the next attach, so callers must check it.
        mView = null;
    }

    /**
     * @return the view that is associated with this object.
     */
    protected View getView() {
        return mView;
    }

    /**
     * Callback, call this method when this presenter was attached to some view the first time.
     *
     */
    protected void onFirstAttach() {
        // do nothing
    }

    /**
     * Callback, call this method after this presenter has retieved.
     */
    @Override
    public void onRetired() {
        // do nothing
    }
}
