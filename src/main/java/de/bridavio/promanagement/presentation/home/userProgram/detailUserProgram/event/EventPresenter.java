/*
 * Drives the event screen. It loads the meetings handed to the fragment, chooses between the list
 * and the placeholder, and runs the export flow: confirm, permission check, calendar choice, then
 * a write through CalendarResolver. mMeetingModelList is set once on first attach and read again
 * when a calendar is chosen.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.event;

import de.bridavio.promanagement.base.presenters.BasePresenter;
import de.bridavio.promanagement.di.scopes.PerFragment;
import de.bridavio.promanagement.helpers.CalendarResolver;
import de.bridavio.promanagement.models.appModels.CalendarModel;
import de.bridavio.promanagement.models.realmModels.userProgramModels.MeetingModel;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

@PerFragment
public class EventPresenter extends BasePresenter<EventFragment> {

    private List<MeetingModel> mMeetingModelList;

    @Inject
    public EventPresenter() {
    }

    @Override
    protected void onFirstAttach() {
        super.onFirstAttach();

        // Without arguments neither the list nor the placeholder is shown, and mMeetingModelList
        // stays null, so a later export writes nothing.
        if (mView.getArguments() != null) {
            mMeetingModelList = Parcels.unwrap(mView.getArguments().getParcelable("EVENT_MODEL"));

            if (mMeetingModelList == null || mMeetingModelList.isEmpty()) {
                mView.showPlaceholder();
            } else {
                mView.showMeetingList(mMeetingModelList);
            }
        }
    }

    void onMenuExportEventsClicked() {
        mView.showExportDialog();
    }

    void onAcceptClicked() {
            mView.dismissExportDialog();

            if (mView.isWriteCalendarPermissionGranted()) {
                writeCalendarPermissionGranted();
            } else {
                mView.requestWriteCalendarPermission();
            }
    }

    /**
     * Zero calendars shows a toast, exactly one is used without asking, and two or more open the
     * picker, which calls onCalendarSelected with the chosen calendar.
     */
    void writeCalendarPermissionGranted() {
        List<CalendarModel> calendars = CalendarResolver.getListOfCalendars(mView.getContext());
        if (calendars.isEmpty()) {
            mView.showNoCalendarAlert();
        } else if (calendars.size() == 1) {
            onCalendarSelected(calendars.get(0));
        } else if (calendars.size() > 1) {
            mView.showCalendarListDialog(calendars);
        }
    }

    void onCalendarSelected(CalendarModel calendarModel) {
        if (mMeetingModelList != null && !mMeetingModelList.isEmpty()) {
            CalendarResolver.addAllMeetingEvents(mView.getContext(), mMeetingModelList, calendarModel.id);
        }
    }
}
