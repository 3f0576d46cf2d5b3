// A small stand-in of the AutoAdapter library's AutoViewHolder, written for this project, since the served package can't run here.
package com.bravodex.autoadapter.renderables;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A view holder built from the layout of its @ViewHolder annotation.
 */
public class AutoViewHolder extends RecyclerView.ViewHolder {

    public AutoViewHolder(View itemView) {
        super(itemView);
    }

    public View findViewById(int id) {
        return itemView.findViewById(id);
    }
}
