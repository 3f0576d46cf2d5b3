/*
 * Lists members as rows that each expand to show contact and company details, with at most one row
 * open at a time. The open row is tracked only by its index in mExpandedPosition. Binding compares
 * each position against that index to set the arrow icons, the details container and the activated
 * state. The click listener on each row updates the index and asks for the old and new rows to be
 * rebound, so the open row moves without a full refresh.
 */
package de.bridavio.promanagement.custom.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.models.realmModels.userProgramModels.MemberModel;

import java.util.ArrayList;
import java.util.List;

public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.ViewHolder> {

    public static final String TAG = "TAG";
    private RecyclerView mRecyclerView;
    private List<MemberModel> memberModels;

    /**
     * -1 means no row is open; any other value is an index into memberModels.
     */
    private int mExpandedPosition;

    public MemberAdapter(RecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
        this.memberModels = new ArrayList<>();
        this.mExpandedPosition = -1;
    }

    public void setMemberModels(List<MemberModel> memberModels){
        // Adds to the existing list instead of replacing it, so earlier members remain and
        // mExpandedPosition keeps pointing at the same index.
        this.memberModels.addAll(memberModels);
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        public View expandableContainer;
        public TextView tvMemberName;
        public TextView tvMemberMail;
        public TextView tvMemberMobile;
        public TextView tvMemberCompany;
        public TextView tvMemberPosition;
        public ImageView ivArrowUp, ivArrowDown;

        public ViewHolder(View itemView){
            super(itemView);
            expandableContainer = itemView.findViewById(R.id.llMemberExpandableContainer);
            tvMemberName = itemView.findViewById(R.id.tvMemberName);
            tvMemberMail = itemView.findViewById(R.id.tvMemberEmail);
            tvMemberMobile = itemView.findViewById(R.id.tvMemberMobile);
            tvMemberCompany = itemView.findViewById(R.id.tvMemberCompany);
            tvMemberPosition = itemView.findViewById(R.id.tvMemberPosition);
            ivArrowUp = itemView.findViewById(R.id.ivArrowUpBtn);
            ivArrowDown = itemView.findViewById(R.id.ivArrowDownBtn);
        }
    }

    @Override
    public MemberAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View memberItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_member_item, parent, false);

        return new MemberAdapter.ViewHolder(memberItemView);
    }

    @Override
    public void onBindViewHolder(MemberAdapter.ViewHolder holder, final int position){


        MemberModel memberModel = memberModels.get(position);
        // Java string concatenation turns a null first or last name into the text "null".
        holder.tvMemberName.setText(memberModel.realmGet$firstName() + " " + memberModel.realmGet$lastName());
        holder.tvMemberPosition.setText(memberModel.realmGet$position());
        holder.tvMemberCompany.setText(memberModel.realmGet$company());
        holder.tvMemberMail.setText(memberModel.realmGet$email());
        holder.tvMemberMobile.setText(memberModel.realmGet$telephoneNumber());


        // Example: with mExpandedPosition 2, row 2 shows the up arrow and the details, and every
        // other row shows the down arrow with its details hidden.
        final boolean isExpanded = position == mExpandedPosition;
        holder.ivArrowUp.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        holder.ivArrowDown.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
        holder.expandableContainer.setVisibility(isExpanded ? View.VISIBLE : View.GONE);


        // Marks the open row as activated so state-dependent drawables in the row can reflect it.
        holder.itemView.setActivated(isExpanded);

        // Uses the position captured at bind time. Tapping the expanded row resets to -1; tapping
        // any other row makes it the expanded one. The row that was expanded is rebound too, so it
        // closes.
        holder.itemView.setOnClickListener(view -> {
            // Trace: with row 2 open, tapping row 5 rebinds row 2 closed, sets the index to 5 and
            // rebinds row 5 open. Tapping row 5 again finds isExpanded true, sets -1 and closes
            // it.
            if (mExpandedPosition >= 0) notifyItemChanged(mExpandedPosition);
            mExpandedPosition = isExpanded ? -1 : position;
            notifyItemChanged(position);
        });
    }

    @Override
    public int getItemCount() {
        return memberModels.size();
    }
}
