/*
 * Shows a user's programs as rows with two localized texts, one taken from the linked training and
 * one from the user program itself, and passes a tapped program to a listener. setProgramModels
 * replaces the contents. onBindViewHolder passes each item and the listener to the holder's bind,
 * which fills both texts through the adapter's private name helpers. Each helper resolves the
 * locale anew, so both texts follow the locale current at bind time.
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
import de.bridavio.promanagement.models.realmModels.userProgramModels.UserProgramModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UserProgramAdapter extends RecyclerView.Adapter<UserProgramAdapter.ViewHolder> {

    private List<UserProgramModel> programModels;
    private final OnItemClickListener listener;
    private Context context;

    public UserProgramAdapter(Context context, OnItemClickListener listener) {
        this.programModels = new ArrayList<>();
        this.context = context;
        this.listener = listener;
    }

    /**
     * Reads the name stored directly on the user program; bind shows it in tvEventName. German is
     * chosen only when the locale equals Locale.GERMAN.
     */
    private String getEventName(UserProgramModel userProgramModel) {
        String name = "";

        if (LocaleResolver.getLocale(this.context).equals(Locale.GERMAN)) {
            name = userProgramModel.realmGet$name().realmGet$german();
        } else {
            name = userProgramModel.realmGet$name().realmGet$english();
        }

        return name;
    }

    /**
     * Reads the name of the training reached through realmGet$userTrainingModel, so that link must
     * be set for binding to work; the language follows the same rule as getEventName.
     */
    private String getUserProgramName(UserProgramModel userProgramModel){
        String name = "";

        if (LocaleResolver.getLocale(this.context).equals(Locale.GERMAN)) {
            name = userProgramModel.realmGet$userTrainingModel().realmGet$name().realmGet$german();
        } else {
            name = userProgramModel.realmGet$userTrainingModel().realmGet$name().realmGet$english();
        }

        return name;
    }


    /**
     * Inner rather than static, so bind can call the adapter's private name helpers.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvName;
        private final TextView tvEventName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvUserProgramName);
            tvEventName = itemView.findViewById(R.id.tvEventName);
        }

        public void bind(final UserProgramModel userProgramModel, final OnItemClickListener listener) {
            // The linked training's name goes in the main title field, and the user program's own
            // name goes in the event name field.
            tvName.setText(getUserProgramName(userProgramModel));
            tvEventName.setText(getEventName(userProgramModel));

            // The lambda holds the model bound here, so after recycling a click reports the newly
            // bound program.
            itemView.setOnClickListener(view -> listener.onItemClick(userProgramModel));
        }
    }


    @Override
    public UserProgramAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View trainingItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_user_program_item, parent, false);
        return new UserProgramAdapter.ViewHolder(trainingItemView);
    }

    @Override
    public void onBindViewHolder(UserProgramAdapter.ViewHolder holder, int position) {
        UserProgramModel userProgramModel = programModels.get(position);
        holder.bind(userProgramModel, listener);
    }

    public void setProgramModels(List<UserProgramModel> programModels) {
        // Replaces rather than appends, so an empty input leaves no rows.
        this.programModels.clear();
        this.programModels.addAll(programModels);
    }

    @Override
    public int getItemCount() {
        return programModels.size();
    }

    public interface OnItemClickListener {
        void onItemClick(UserProgramModel userProgramModel);
    }
}
