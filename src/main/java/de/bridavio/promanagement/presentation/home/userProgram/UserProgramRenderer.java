/*
 * Binds one UserProgramModel to a list row. apply writes the linked training's name and the
 * model's own name into the two TextViews held by UserProgramViewHolder. Each text is German when
 * the locale resolved from the stored context equals Locale.GERMAN, and English otherwise. The
 * @Renderer annotation ties this renderable to its view holder, and the holder's @ViewHolder
 * annotation names the row layout.
 */
package de.bridavio.promanagement.presentation.home.userProgram;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bravodex.autoadapter.annotations.Renderer;
import com.bravodex.autoadapter.annotations.ViewHolder;
import com.bravodex.autoadapter.renderables.AutoViewHolder;
import com.bravodex.autoadapter.renderables.Renderable;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.helpers.LocaleResolver;
import de.bridavio.promanagement.models.realmModels.userProgramModels.UserProgramModel;

import java.util.Locale;

@Renderer(value = UserProgramRenderer.UserProgramViewHolder.class)
public class UserProgramRenderer extends Renderable<UserProgramRenderer.UserProgramViewHolder> {
    public final UserProgramModel userProgramModel;
    private Context context;

    public UserProgramRenderer(Context context, UserProgramModel userProgramModel) {
        this.userProgramModel = userProgramModel;
        this.context = context;
    }

    @Override
    public void apply(UserProgramViewHolder holder) {
        holder.tvName.setText(getUserProgramName());
        holder.tvEventName.setText(getEventName());
    }

    /**
     * This reads the name of the linked user training model, not of the program itself.
     * Locale.equals also compares the country, so only a bare German locale picks German; de_DE,
     * for example, gets English.
     */
    private String getUserProgramName() {
        if (LocaleResolver.getLocale(context).equals(Locale.GERMAN)) {
            return userProgramModel.realmGet$userTrainingModel().realmGet$name().realmGet$german();
        } else {
            return userProgramModel.realmGet$userTrainingModel().realmGet$name().realmGet$english();
        }
    }

    /**
     * This reads the program model's own name, with the same locale rule as the training name
     * above.
     */
    private String getEventName() {
        if (LocaleResolver.getLocale(context).equals(Locale.GERMAN)) {
            return userProgramModel.realmGet$name().realmGet$german();
        } else {
            return userProgramModel.realmGet$name().realmGet$english();
        }
    }

    @ViewHolder(value = R.layout.fragment_user_program_item)
    public static class UserProgramViewHolder extends AutoViewHolder {

        private final TextView tvName;

        private final TextView tvEventName;

        /**
         * Both TextViews are looked up once per holder, so apply can rebind recycled rows without
         * searching the view tree again.
         */
        public UserProgramViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) findViewById(R.id.tvUserProgramName);
            tvEventName = (TextView) findViewById(R.id.tvEventName);
        }
    }
}
