package de.bridavio.promanagement.custom.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A dialog that shows only a spinning progress bar. It is not cancelable unless set so.
 */
public class ProProgressDialog extends Dialog {

    private ProProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
    }

    public static ProProgressDialog show(Context context) {
        final ProProgressDialog dialog = new ProProgressDialog(context);
        dialog.show();
        return dialog;
    }
}
