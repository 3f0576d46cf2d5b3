/*
 * Binds one ProgramModel to a list row. The renderer picks the German or English name and
 * description by the current locale, and apply writes them into the two text views that
 * ProgramViewHolder finds in the fragment_program_list_item layout.
 */
package de.bridavio.promanagement.presentation.home.program;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bravodex.autoadapter.annotations.Renderer;
import com.bravodex.autoadapter.annotations.ViewHolder;
import com.bravodex.autoadapter.renderables.AutoViewHolder;
import com.bravodex.autoadapter.renderables.Renderable;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.helpers.LocaleResolver;
import de.bridavio.promanagement.models.realmModels.programModels.ProgramModel;

import java.util.Locale;

@Renderer(ProgramRenderer.ProgramViewHolder.class)
public class ProgramRenderer extends Renderable<ProgramRenderer.ProgramViewHolder> {

    public final ProgramModel programModel;
    private Context context;

    /**
     * Only a locale equal to Locale.GERMAN picks the German text, and any other locale gets
     * English. A German locale that carries a country, such as de_DE, does not equal Locale.GERMAN
     * and so also gets English.
     */
    public String getTrainingName() {
        return LocaleResolver.getLocale(context).equals(Locale.GERMAN) ? programModel.name.german : programModel.name.english;
    }

    public String getTrainingDescription() {
        return LocaleResolver.getLocale(context).equals(Locale.GERMAN) ? programModel.description.german : programModel.description.english;

    }

    /**
     * The context is kept for locale lookups, so the text follows the locale at the time apply
     * runs, not the locale at the time the renderer is built.
     */
    public ProgramRenderer(Context context, ProgramModel programModel) {
        this.programModel = programModel;
        this.context = context;
    }

    @Override
    public void apply(ProgramViewHolder view) {
        view.tvName.setText(getTrainingName());
        view.tvDescription.setText(getTrainingDescription());
    }


    @ViewHolder(R.layout.fragment_program_list_item)
    public static class ProgramViewHolder extends AutoViewHolder {

        private final TextView tvName;
        private final TextView tvDescription;

        /**
         * Both views are found once here by id, so apply only sets text and never searches the
         * view tree.
         */
        public ProgramViewHolder(View rootView) {
            super(rootView);
            tvName = (TextView) findViewById(R.id.tvProgramName);
            tvDescription = (TextView) findViewById(R.id.tvProgramDescription);
        }
    }

}
