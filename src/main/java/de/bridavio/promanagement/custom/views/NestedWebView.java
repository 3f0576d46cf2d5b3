/*
 * Forwards the WebView's own scroll updates to one optional listener, passing the view itself
 * together with the new and old scroll offsets.
 */
package de.bridavio.promanagement.custom.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that reports its scroll changes to a callback.
 */
public class NestedWebView extends WebView {

    public interface OnScrollChangedCallback {
        void onScrollChanged(WebView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    /**
     * Only one callback is held: setting another replaces it, and setting null turns forwarding
     * off.
     */
    private OnScrollChangedCallback mOnScrollChangedCallback;

    public NestedWebView(Context context) {
        super(context);
    }

    public NestedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback callback) {
        mOnScrollChangedCallback = callback;
    }

    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The framework handling runs first, and the callback is invoked after it with the same
        // offsets.
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        if (mOnScrollChangedCallback != null) {
            mOnScrollChangedCallback.onScrollChanged(this, scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }
}
