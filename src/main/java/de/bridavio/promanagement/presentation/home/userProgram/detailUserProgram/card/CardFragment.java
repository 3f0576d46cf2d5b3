/*
 * Shows a vertical, divider-separated list of cards or an empty placeholder, and opens a detail
 * screen for a tapped card. newInstance packs the card models into the arguments. After injection
 * the presenter is attached, reads those arguments and calls back showCardList or showPlaceholder.
 * Taps on a rendered row go to the presenter, which answers with startDetailCardScreen. The list
 * views and the adapter are created in onRootViewCreated, so the view callbacks rely on that
 * having run.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.card;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bravodex.autoadapter.AutoAdapter;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.base.annotations.LayoutResourceId;
import de.bridavio.promanagement.base.fragments.BaseFragment;
import de.bridavio.promanagement.di.api.HasComponent;
import de.bridavio.promanagement.di.scopes.PerFragment;
import de.bridavio.promanagement.models.realmModels.userProgramModels.CardModel;
import de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.DetailUserProgramComponent;
import de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.card.detailCard.DetailCardActivity;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

@LayoutResourceId(R.layout.fragment_card)
@PerFragment
public class CardFragment extends BaseFragment<CardComponent, CardPresenter> implements
        CardView {

    private RecyclerView mCardList;
    private View mPlaceholder;
    private AutoAdapter mAutoAdapter;

    @Override
    protected void onInjectionFinished() {
        // Attaching triggers the presenter's first-attach work, which reads the arguments and
        // calls showCardList or showPlaceholder.
        mPresenter.attach(this);
    }


    @Override
    protected void onRootViewCreated(@Nullable Bundle savedInstanceState) {
        mCardList = (RecyclerView) findViewById(R.id.rvCardList);
        mCardList.setLayoutManager(new LinearLayoutManager(mLastContext));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mLastContext,
                LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_item_decoration));
        mCardList.addItemDecoration(itemDecoration);
        mAutoAdapter = new AutoAdapter();
        // A tap on a CardRenderer row hands that renderer's card model to the presenter. The cast
        // holds because convertToRenderer is the only source of items and it creates only
        // CardRenderer objects.
        mAutoAdapter.bindListener(CardRenderer.class,
                renderInfo -> mPresenter.onCardClicked(((CardRenderer) renderInfo.object).cardModel));
        mCardList.setAdapter(mAutoAdapter);
        mPlaceholder = findViewById(R.id.emptyCardListPlaceholder);
    }

    @Override
    public CardComponent provideComponent() {
        // The hosting context must implement HasComponent and return a DetailUserProgramComponent,
        // otherwise these casts throw ClassCastException.
        HasComponent hasComponent = (HasComponent) mLastContext;
        return DaggerCardComponent.builder()
                .detailUserProgramComponent
                        ((DetailUserProgramComponent) hasComponent.getComponent())
                .build();
    }

    public static CardFragment newInstance(List<CardModel> cardModels) {
        CardFragment cardFragment = new CardFragment();
        Bundle args = new Bundle();
        // This key must match the one the presenter unwraps on first attach.
        args.putParcelable("CARD_MODEL", Parcels.wrap(cardModels));
        cardFragment.setArguments(args);
        return cardFragment;
    }

    private List<CardRenderer> convertToRenderer(List<CardModel> cardModels) {
        List<CardRenderer> cardList = new ArrayList<>();
        for (CardModel cardModel : cardModels) {
            cardList.add(new CardRenderer(mLastContext, cardModel));
        }
        return cardList;
    }

    @Override
    public void showCardList(List<CardModel> cardModels) {
        // Items are appended to whatever the adapter already holds rather than replacing it, and
        // mAutoAdapter must already exist here.
        mAutoAdapter.addAll(convertToRenderer(cardModels));
        mAutoAdapter.notifyDataSetChanged();
    }

    @Override
    public void showPlaceholder() {
        mPlaceholder.setVisibility(View.VISIBLE);
        mCardList.setVisibility(View.GONE);
    }

    @Override
    public void startDetailCardScreen(String cardName, String cardUrl) {
        Intent intent = new Intent(mLastContext, DetailCardActivity.class);
        // The card name and PDF url are passed as intent extras under these keys.
        intent.putExtra("CARD_NAME", cardName);
        intent.putExtra("CARD_PDF_URL", cardUrl);
        startActivity(intent);
    }
}
