package de.bridavio.promanagement.custom.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import de.bridavio.promanagement.R;

/**
 * Dialog
 */

public class ProExportDialog extends Dialog {

    /**
     * Holds the most recently created dialog.
     */
    private static ProExportDialog proExportDialog;

    /**
     * Creates dialog
     * @param context context
     */
    public ProExportDialog(Context context) {
        super(context);
        // Must come before setContentView, because window features cannot be requested once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_export_dialog);
        setCancelable(true);

        // A transparent window lets only the layout's own background show.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    /**
     * Sets click listener to accept button
     * @param listener listener
     */
    public void addAcceptButtonClickListener(View.OnClickListener listener){
        Button btnYes = getWindow().findViewById(R.id.btnYes);
        btnYes.setOnClickListener(listener);
    }

    /**
     * Sets click listener to dismiss button
     * @param listener listener
     */
    public void addDismissButtonClickListener( View.OnClickListener listener){
        Button btnNo = getWindow().findViewById(R.id.btnNo);
        btnNo.setOnClickListener(listener);
    }

    /**
     * Creates instance of dialog
     * @param context context
     * @return dialog
     */
    public static ProExportDialog getInstance(Context context){
        proExportDialog = new ProExportDialog(context);
        final ProExportDialog dialog = proExportDialog;
        // By default the No button dismisses the dialog. addDismissButtonClickListener replaces
        // this, so a new listener must dismiss the dialog itself.
        dialog.addDismissButtonClickListener((view) -> { dialog.dismiss(); });

        return proExportDialog;
    }
}
