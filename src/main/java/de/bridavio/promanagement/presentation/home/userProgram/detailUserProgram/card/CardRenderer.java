/*
 * Binds one card model to a list row. The holder's two text views get the name and description in
 * German or English, chosen from the context's locale, and the image view loads the card's preview
 * from the server through Picasso. The row layout and view lookups live in the nested holder,
 * which the adapter pairs with this renderer through the annotations.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.card;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.bravodex.autoadapter.annotations.Renderer;
import com.bravodex.autoadapter.annotations.ViewHolder;
import com.bravodex.autoadapter.renderables.AutoViewHolder;
import com.bravodex.autoadapter.renderables.Renderable;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.application.App;
import de.bridavio.promanagement.helpers.LocaleResolver;
import de.bridavio.promanagement.models.realmModels.userProgramModels.CardModel;

import java.util.Locale;

@Renderer(CardRenderer.CardViewHolder.class)
public class CardRenderer extends Renderable<CardRenderer.CardViewHolder> {

    private Context context;
    /**
     * This field is public so the fragment's click listener can read the tapped card.
     */
    public final CardModel cardModel;

    public CardRenderer(Context context, CardModel cardModel) {
        this.cardModel = cardModel;
        this.context = context;
    }

    @Override
    public void apply(CardViewHolder holder) {
        holder.tvCardName.setText(getCardName());
        holder.tvCardDescription.setText(getCardDescription());
        // The preview url is the base url with every api/ segment removed, plus the model's
        // preview path. The same placeholder image shows while loading and on failure.
        Picasso.with(holder.ivCardImage.getContext()).load(App.baseUrl().replace("api/", "") + cardModel.realmGet$previewUrl())
                .placeholder(R.mipmap.ic_card_placeholder)
                .error(R.mipmap.ic_card_placeholder).into(holder.ivCardImage);
    }

    private String getCardName() {
        // Any locale not equal to plain German, including German with a country, falls back to
        // English. getCardDescription uses the same rule.
        if (LocaleResolver.getLocale(context).equals(Locale.GERMAN))
            return cardModel.realmGet$name().realmGet$german();
        else
            return cardModel.realmGet$name().realmGet$english();
    }

    private String getCardDescription() {
        if (LocaleResolver.getLocale(context).equals(Locale.GERMAN))
            return cardModel.realmGet$description().realmGet$german();
        else
            return cardModel.realmGet$description().realmGet$english();
    }

    @ViewHolder(R.layout.fragment_card_item)
    public static class CardViewHolder extends AutoViewHolder {

        private final TextView tvCardName;
        private final TextView tvCardDescription;
        private final ImageView ivCardImage;

        public CardViewHolder(View itemView) {
            super(itemView);
            tvCardName = (TextView) findViewById(R.id.tvCardName);
            tvCardDescription = (TextView) findViewById(R.id.tvCardDescription);
            ivCardImage = (ImageView) findViewById(R.id.ivCardImage);
        }
    }
}
