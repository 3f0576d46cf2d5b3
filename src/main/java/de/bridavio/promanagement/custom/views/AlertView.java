/*
 * A TextView that paints an icon to the left of its text, centred vertically, and appears with a
 * scale-up animation. The attribute constructor loads a default icon, reads the icon, its size and
 * its gap from XML, and then widens the left padding so the text starts after the icon. show()
 * sets the text and grows the view from its current scale, and dismiss() hides it at scale 0 so
 * the next show() grows from nothing. Visibility and text are kept across recreation inside a
 * Bundle that wraps the TextView's own saved state.
 */
package de.bridavio.promanagement.custom.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import de.bridavio.promanagement.R;

/**
 * A class to easily show alerts.
 */
@SuppressWarnings("PackageVisibleField")
public class AlertView extends TextView {
    //<editor-fold desc="Constants">
    public static final String KEY_PARENT_STATE = "KEY_PARENT_STATE";
    /**
     * Bundle keys written by onSaveInstanceState and read back by onRestoreInstanceState, so both
     * sides must use the same names.
     */
    public static final String KEY_IS_VISIBLE = "KEY_IS_VISIBLE";
    public static final String KEY_ALERT_TEXT = "KEY_ALERT_TEXT";
    /**
     * Milliseconds, as taken by ViewPropertyAnimator.setDuration.
     */
    private static final long SCALE_ANIMATION_DURATION = 300;
    //</editor-fold>

    //<editor-fold desc="Fields">
    private Drawable mAlertIcon;
    /**
     * Icon edge length in pixels, also used for the minimum height and the extra left padding. It
     * stays 0 when the view is built with the single-argument constructor.
     */
    private int mAlertIconSize;
    /**
     * Gap placed on both sides of the icon, so the icon takes icon size plus twice this value
     * horizontally.
     */
    private int mAlertIconHorizontalPadding;
    private ViewPropertyAnimator mShowAnim;
    //</editor-fold>

    //<editor-fold desc="Constructors">
    public AlertView(Context context) {
        // Only the default icon is set here, so size and gap keep their 0 defaults.
        super(context);
        setup();
    }

    public AlertView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(attrs);
    }
    //</editor-fold>

    //<editor-fold desc="Setup">
    private void setup(AttributeSet attrs) {
        // Loads the default icon first, so it stays in place when the alert_icon attribute is
        // absent.
        setup();
        TypedArray styles = getContext().obtainStyledAttributes(attrs, R.styleable.AlertView);
        if (styles.hasValue(R.styleable.AlertView_alert_icon)) {
            mAlertIcon = styles.getDrawable(R.styleable.AlertView_alert_icon);
        }
        // Fallbacks are 10 raw pixels, not scaled by density.
        mAlertIconSize = styles.getDimensionPixelSize(R.styleable.AlertView_alert_icon_size, 10);
        mAlertIconHorizontalPadding = styles.getDimensionPixelSize(R.styleable.AlertView_alert_icon_padding_horizontal, 10);
        styles.recycle();

        // Keeps the icon inside the view: with 8 px top and bottom padding and a 24 px icon, the
        // minimum height is 8 + 8 + 24 = 40.
        setMinHeight(getPaddingTop() + getPaddingBottom() + mAlertIconSize);
        // Adds to whatever left padding XML gave, once at construction: with 0 padding, a 10 px
        // gap and a 24 px icon, the text starts at 0 + 20 + 24 = 44.
        setPadding(getPaddingLeft() + mAlertIconHorizontalPadding * 2 + mAlertIconSize, getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    private void setup() {
        mAlertIcon = ContextCompat.getDrawable(getContext(), R.mipmap.ic_launcher);
    }
    //</editor-fold>

    //<editor-fold desc="Implementation">
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Centres the icon: height 40 and size 24 give top 8 and bottom 32.
        int spaceTop = (getHeight() - mAlertIconSize) / 2;
        int spaceBottom = spaceTop + mAlertIconSize;
        // The left edge is the gap alone, so the icon sits in the padding added by setup(attrs),
        // e.g. x from 10 to 34.
        mAlertIcon.setBounds(mAlertIconHorizontalPadding, spaceTop, mAlertIconSize + mAlertIconHorizontalPadding, spaceBottom);
        mAlertIcon.draw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The text is always replaced, but the animation runs only when the view is hidden, so calling
     * show() while visible just swaps the text. Scale animates to 1 from its current value; a view
     * hidden by anything other than dismiss() still has scale 1 and appears without growing.
     */
    public void show(String text) {
        setText(text);
        if (getVisibility() == INVISIBLE || getVisibility() == GONE) {
            setVisibility(VISIBLE);
            mShowAnim = animate().scaleX(1).scaleY(1).setDuration(SCALE_ANIMATION_DURATION).setInterpolator(new DecelerateInterpolator());
            mShowAnim.start();
        }
    }

    public void dismiss() {
        // Hides with no animation, and scale 0 sets up the grow-in of the next show().
        setVisibility(GONE);
        setScaleX(0);
        setScaleY(0);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_PARENT_STATE, superState);

        // Only VISIBLE counts as shown, so INVISIBLE and GONE are both saved as false.
        boolean isVisible = getVisibility() == VISIBLE;
        bundle.putBoolean(KEY_IS_VISIBLE, isVisible);

        String alertText = getText().toString();
        bundle.putString(KEY_ALERT_TEXT, alertText);

        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Only a Bundle, as built by onSaveInstanceState, takes this branch; any other state goes
        // straight to TextView.
        if (state instanceof Bundle) {
            Bundle savedState = (Bundle) state;
            Parcelable parentState = savedState.getParcelable(KEY_PARENT_STATE);
            boolean isVisible = savedState.getBoolean(KEY_IS_VISIBLE);
            String alertText = savedState.getString(KEY_ALERT_TEXT);

            // Restores without animation, and a hidden alert comes back INVISIBLE even if it was
            // GONE, so it keeps its layout space.
            if (isVisible) {
                setVisibility(VISIBLE);
                setScaleX(1);
                setScaleY(1);
            } else {
                setVisibility(INVISIBLE);
                setScaleX(0);
                setScaleY(0);
            }

            setText(alertText);

            // TextView's own state is applied after the values above, so anything it restores is
            // set last.
            super.onRestoreInstanceState(parentState);
        } else {
            super.onRestoreInstanceState(state);
        }
    }
    //</editor-fold>
}
