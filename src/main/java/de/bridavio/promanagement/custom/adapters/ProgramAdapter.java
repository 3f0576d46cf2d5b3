/*
 * Shows training programs as rows with a localized name and description, and reports a tapped
 * row's program to a listener given at construction. setProgramModels replaces the list contents.
 * onBindViewHolder hands each program and the listener to the holder, whose bind fills the texts
 * through the adapter's getTrainingName and getTrainingDescription. The locale is looked up again
 * on every bind rather than cached.
 */
package de.bridavio.promanagement.custom.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.helpers.LocaleResolver;
import de.bridavio.promanagement.models.realmModels.programModels.ProgramModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ProgramAdapter extends RecyclerView.Adapter<ProgramAdapter.ViewHolder> {

    /**
     * Owned by the adapter; setProgramModels copies entries into it, so later changes to the
     * caller's list are not seen here.
     */
    private List<ProgramModel> programModels;
    private final OnItemClickListener listener;
    private Context context;

    public ProgramAdapter(Context context, OnItemClickListener listener) {
        this.programModels = new ArrayList<>();
        this.context = context;
        this.listener = listener;
    }

    /**
     * Returns the German name only when the resolved locale equals Locale.GERMAN, otherwise the
     * English one; the initial empty string is always overwritten.
     */
    public String getTrainingName(ProgramModel trainingModel) {
        String trainingName = "";

        if (LocaleResolver.getLocale(this.context).equals(Locale.GERMAN)) {
            trainingName = trainingModel.realmGet$name().realmGet$german();
        } else {
            trainingName = trainingModel.realmGet$name().realmGet$english();
        }

        return trainingName;
    }

    /**
     * Applies the same locale rule as getTrainingName to the description text.
     */
    public String getTrainingDescription(ProgramModel trainingModel){
        String trainingDescription = "";

        if (LocaleResolver.getLocale(this.context).equals(Locale.GERMAN)) {
            trainingDescription = trainingModel.realmGet$description().realmGet$german();
        } else {
            trainingDescription = trainingModel.realmGet$description().realmGet$english();
        }

        return trainingDescription;
    }

    /**
     * Not static, so each holder keeps a reference to the adapter and can call its name and
     * description helpers.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvName;
        private final TextView tvDescription;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvProgramName);
            tvDescription = itemView.findViewById(R.id.tvProgramDescription);
        }

        public void bind(final ProgramModel trainingModel, final OnItemClickListener listener) {
            tvName.setText(getTrainingName(trainingModel));
            tvDescription.setText(getTrainingDescription(trainingModel));

            // The lambda captures the model from this bind, so a recycled holder reports the
            // program it was most recently bound to.
            itemView.setOnClickListener(view -> listener.onItemClick(trainingModel));
        }
    }


    @Override
    public ProgramAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View trainingItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_program_list_item, parent, false);
        return new ProgramAdapter.ViewHolder(trainingItemView);
    }

    @Override
    public void onBindViewHolder(ProgramAdapter.ViewHolder holder, int position) {
        ProgramModel trainingModel = programModels.get(position);
        holder.bind(trainingModel, listener);
    }

    public void setProgramModels(List<ProgramModel> programModels) {
        // Clearing first makes this a replacement: an empty input leaves the adapter with zero
        // items.
        this.programModels.clear();
        this.programModels.addAll(programModels);
    }

    @Override
    public int getItemCount() {
        return programModels.size();
    }

    public interface OnItemClickListener {
        void onItemClick(ProgramModel trainingModel);
    }
}
