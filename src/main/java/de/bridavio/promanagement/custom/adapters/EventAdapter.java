/*
 * Shows a list of meetings as rows with a localized name, a start date, a start and end time text
 * and alternating background colors. The caller fills the list through setMeetingModelList, which
 * triggers a full rebind. RecyclerView then inflates rows from the item layout and binds each
 * position to the meeting at that index. Colors and locale are read once in the constructor, so a
 * later locale change does not alter the names shown by this adapter.
 */
package de.bridavio.promanagement.custom.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.helpers.General;
import de.bridavio.promanagement.helpers.LocaleResolver;
import de.bridavio.promanagement.models.realmModels.userProgramModels.MeetingModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EventAdapter extends RecyclerView.Adapter<EventAdapter.ViewHolder> {

    /**
     * Public and read directly by getItemCount and onBindViewHolder; edits made here appear only
     * after a notify call on this adapter.
     */
    public List<MeetingModel> meetingModelList = new ArrayList<>();

    public Context context;
    private int eventItemEvenColor;
    private int eventItemOddColor;

    private Locale defaultLocale;

    public EventAdapter(Context context) {
        this.context = context;
        // Both colors are resolved once here so binding does no resource lookups.
        this.eventItemEvenColor = context.getResources().getColor(R.color.eventItemEvenColor);
        this.eventItemOddColor = context.getResources().getColor(R.color.eventItemOddColor);
        this.defaultLocale = LocaleResolver.getLocale(context);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View vEventContainer;
        public TextView tvEventName;
        public TextView tvEventDay;
        public TextView tvEventTime;

        public ViewHolder(View itemView) {
            super(itemView);
            vEventContainer = itemView.findViewById(R.id.llEventContainer);
            tvEventName = itemView.findViewById(R.id.tvEventName);
            tvEventDay = itemView.findViewById(R.id.tvEventDay);
            tvEventTime = itemView.findViewById(R.id.tvEventTime);
        }

    }

    @Override
    public EventAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View eventItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_event_item, parent, false);

        // Return a new holder instance
        return new EventAdapter.ViewHolder(eventItemView);
    }

    @Override
    public void onBindViewHolder(EventAdapter.ViewHolder holder, int position) {
        MeetingModel meetingModel = meetingModelList.get(position);

        holder.tvEventName.setText(getEventName(meetingModel));
        // The start time in milliseconds is rendered with two-digit day and month and a four-digit
        // year, separated by dots.
        holder.tvEventDay.setText(General.formatDateFromMs("dd.MM.yyyy", meetingModel.getStartsAtInMillisec()));
        holder.tvEventTime.setText(General.getStartEndHours(meetingModel));

        // Even positions (0, 2, 4) get eventItemOddColor and odd positions get eventItemEvenColor.
        // Both branches set a color so a recycled holder never keeps the previous row's
        // background.
        if(position % 2 == 0){
            holder.vEventContainer.setBackgroundColor(eventItemOddColor);
        }else {
            holder.vEventContainer.setBackgroundColor(eventItemEvenColor);
        }
    }

    private String getEventName(MeetingModel meetingModel) {
        // Locale.equals compares language, country and variant, so only a locale equal to plain
        // German selects the German text; any other locale gets the English one.
        if (defaultLocale.equals(Locale.GERMAN)) {
            return meetingModel.realmGet$name().realmGet$german();
        } else {
            return meetingModel.realmGet$name().realmGet$english();
        }
    }

    @Override
    public int getItemCount() {
     return meetingModelList.size();
    }

    public void setMeetingModelList(List<MeetingModel> meetingModelList) {
       // Appends to the current items rather than replacing them, so passing the same three
       // meetings twice shows six rows; notifyDataSetChanged then rebinds every visible row.
       this.meetingModelList.addAll(meetingModelList);
       notifyDataSetChanged();
    }
}
