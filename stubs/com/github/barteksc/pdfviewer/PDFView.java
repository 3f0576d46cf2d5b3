// A small stand-in of the PDF viewer library's PDFView, written for this project, since the served package's renderer can't run here.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;

/**
 * Shows which PDF file it has loaded by drawing the file's name (also its content
 * description); pages are not rendered.
 */
public class PDFView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private File mFile;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mFile != null) {
            canvas.drawText(mFile.getName(), getPaddingLeft(), getPaddingTop() + mPaint.getTextSize(), mPaint);
        }
    }

    public class Configurator {
        private final File mSource;

        private Configurator(File file) {
            mSource = file;
        }

        public void load() {
            mFile = mSource;
            setContentDescription(mSource.getName());
            invalidate();
        }
    }
}
