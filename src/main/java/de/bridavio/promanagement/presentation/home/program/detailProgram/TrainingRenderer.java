/*
 * Turns one TrainingModel into a list row for AutoAdapter. The @Renderer annotation ties it to
 * DetailProgramViewHolder, and apply writes the training's name into that holder's TextView. The
 * name is German or English depending on the current locale. The model is public so the activity's
 * tap listener can read it from the tapped row.
 */
package de.bridavio.promanagement.presentation.home.program.detailProgram;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bravodex.autoadapter.annotations.Renderer;
import com.bravodex.autoadapter.annotations.ViewHolder;
import com.bravodex.autoadapter.renderables.AutoViewHolder;
import com.bravodex.autoadapter.renderables.Renderable;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.helpers.LocaleResolver;
import de.bridavio.promanagement.models.realmModels.programModels.TrainingModel;

import java.util.Locale;

@Renderer(TrainingRenderer.DetailProgramViewHolder.class)
public class TrainingRenderer extends Renderable<TrainingRenderer.DetailProgramViewHolder> {
    private Context context;
    public final TrainingModel trainingModel;

    public TrainingRenderer(Context context, TrainingModel trainingModel) {
        this.trainingModel = trainingModel;
        this.context = context;
    }

    public String getTrainingName() {
        // Locale.equals compares every field, and Locale.GERMAN has language "de" with no country,
        // so a locale that adds a country such as de_DE gets the English name.
        if (LocaleResolver.getLocale(context).equals(Locale.GERMAN)) {
            return trainingModel.realmGet$name().realmGet$german();
        }
        return trainingModel.realmGet$name().realmGet$english();
    }

    @Override
    public void apply(DetailProgramViewHolder viewHolder) {
        // apply only sets text, so the holder can be reused for any training row.
        viewHolder.tvName.setText(getTrainingName());
    }

    @ViewHolder(R.layout.fragment_detail_program_item)
    public static class DetailProgramViewHolder extends AutoViewHolder {
        private final TextView tvName;

        public DetailProgramViewHolder(View itemView) {
            super(itemView);
            // The TextView is looked up once, when the holder is created, so binding a row needs
            // no further view search.
            tvName = (TextView) findViewById(R.id.tvDetailProgramName);
        }
    }
}
