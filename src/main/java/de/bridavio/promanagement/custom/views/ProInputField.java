/*
 * An EditText without a default background that draws a square icon at its left edge, a vertical
 * divider line after it, and shifts the text past both. onMeasure requires an exact height,
 * derives the icon square from that height and sets the left padding. onDraw then redraws the icon
 * and divider from the stored height on every frame. The attribute constructor reads XML values
 * first and then calls setup(), which builds the divider paint from them and supplies an empty
 * icon when none was given. The error methods swap the background between a border drawable and
 * none.
 */
package de.bridavio.promanagement.custom.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.EditText;

import de.bridavio.promanagement.R;

@SuppressWarnings("PackageVisibleField")
public class ProInputField extends EditText {
    //<editor-fold desc="Fields">
    private Rect mDestinationRect;
    /**
     * Inset of the icon from the top, bottom and left edges, so the icon side is the height minus
     * twice this value.
     */
    private int mDrawablePadding = 20;
    private Drawable mLeftImage;
    private Paint mLeftImagePaint;
    private Paint mDividerPaint;
    /**
     * Inset of the divider line from the top and bottom edges.
     */
    private int mDividerVerticalPadding = 20;
    /**
     * Gap between the icon's right edge and the divider, also counted in the text's left padding.
     */
    private int mDividerHorizontalPadding = 10;
    /**
     * White acts as the "unset" value in setup(): a white color is replaced with darker_gray, so a
     * white divider cannot be chosen.
     */
    private int mDividerColor = Color.WHITE;
    private int mDividerWidth = 5;
    /**
     * Set by onMeasure and read by onDraw; it is 0 until the first measure.
     */
    private int mHeight;
    private int mTextPadding = 5;
    private ShapeDrawable mErrorShape;
    //</editor-fold>

    //<editor-fold desc="Constructors">
    public ProInputField(Context context) {
        super(context);
        // A view built in code keeps the field defaults and a transparent icon.
        setup();
    }

    public ProInputField(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(attrs);
    }
    //</editor-fold>

    //<editor-fold desc="Setup">
    private void setup() {
        // Disable background
        setBackground(null);

        // Create Error Shape
        mErrorShape = new ShapeDrawable(new RectShape());
        mErrorShape.getPaint().setColor(Color.RED);
        mErrorShape.getPaint().setStyle(Paint.Style.STROKE);
        mErrorShape.getPaint().setStrokeWidth(3);

        mDestinationRect = new Rect();
        mLeftImagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The transparent placeholder lets onDraw draw and read bounds without a null check.
        if (mLeftImage == null) mLeftImage = new ColorDrawable(Color.TRANSPARENT);

        mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Read once here, so later changes to the width or color fields do not reach the paint.
        mDividerPaint.setStrokeWidth(mDividerWidth);
        mDividerPaint.setColor(mDividerColor != Color.WHITE ? mDividerColor : ContextCompat.getColor(getContext(), android.R.color.darker_gray));
    }

    private void setup(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ProInputField);

        // Null when the icon attribute is absent; setup() then puts an empty icon in its place.
        mLeftImage = typedArray.getDrawable(R.styleable.ProInputField_icon);
        mDrawablePadding = typedArray.getDimensionPixelSize(R.styleable.ProInputField_icon_horizontal_padding, 20);

        mDividerVerticalPadding = typedArray.getDimensionPixelSize(R.styleable.ProInputField_divider_vertical_padding, 20);
        mDividerHorizontalPadding = typedArray.getDimensionPixelSize(R.styleable.ProInputField_divider_horizontal_padding, 10);
        mDividerColor = typedArray.getColor(R.styleable.ProInputField_divider_color, ContextCompat.getColor(getContext(), android.R.color.darker_gray));
        mDividerWidth = typedArray.getDimensionPixelSize(R.styleable.ProInputField_divider_width, 5);

        mTextPadding = typedArray.getDimensionPixelSize(R.styleable.ProInputField_text_padding, 5);
        // Recycled before setup() runs, since the TypedArray is not read after this point.
        typedArray.recycle();

        // Must run after the attributes are read, so the paint picks up the XML width and color
        // and the placeholder is used only when no icon was given.
        setup();
    }
    //</editor-fold>

    //<editor-fold desc="Implementation">
    public void showErrorBorder() {
        // Replaces the whole background; hideErrorBorder returns to the no-background state set in
        // setup().
        setBackgroundResource(R.drawable.border_error_field);
    }

    public void hideErrorBorder() {
        setBackground(null);
    }
    //</editor-fold>

    //<editor-fold desc="Life Cycle">
    @Override
    protected void onDraw(Canvas canvas) {
        // The parent draws first, so the icon and divider are painted over the text.
        super.onDraw(canvas);

        // keep the icon fixed while the text scrolls horizontally
        mLeftImage.setBounds(mDrawablePadding + getScrollX(), mDrawablePadding, mHeight - mDrawablePadding + getScrollX(), mHeight - mDrawablePadding);
        mLeftImage.draw(canvas);
        Rect leftImageRect = mLeftImage.getBounds();

        // The divider's x is the icon's right edge plus the gap, e.g. 80 + 10 = 90, running from y
        // 20 to y 80 with the default 20 px inset.
        canvas.drawLine(leftImageRect.right + mDividerHorizontalPadding, mDividerVerticalPadding, leftImageRect.right + mDividerHorizontalPadding, mHeight - mDividerVerticalPadding, mDividerPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measureHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        // A fixed height gives EXACTLY; wrap_content does not and ends in this exception, because
        // the icon size depends on the height.
        if (measureHeightMode != MeasureSpec.EXACTLY) {
            throw new RuntimeException("view height must be exact");
        }

        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        // The same square as in onDraw, without the scroll offset, used to place the text.
        mDestinationRect.set(mDrawablePadding, mDrawablePadding, mHeight - mDrawablePadding, mHeight - mDrawablePadding);

        // Overwrites any XML left padding instead of adding to it, so repeated measures do not
        // accumulate: 80 + 10 + 5 gives 95 px.
        setPadding(mDestinationRect.right + mDividerHorizontalPadding + mTextPadding, getPaddingTop(), getPaddingRight(), getPaddingBottom());

        // Runs after the padding change, so the text layout uses the new left padding.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    //</editor-fold>
}
