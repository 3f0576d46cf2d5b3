/*
 * Lists what EventPresenter may ask of the event screen: switching between list and placeholder,
 * opening and closing the export dialog, checking and requesting calendar write permission, and
 * reporting or choosing calendars.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.event;

import de.bridavio.promanagement.base.views.IView;
import de.bridavio.promanagement.models.appModels.CalendarModel;
import de.bridavio.promanagement.models.realmModels.userProgramModels.MeetingModel;

import java.util.List;

public interface EventView extends IView {
    void showPlaceholder();

    void showMeetingList(List<MeetingModel> meetingModels);

    void showExportDialog();

    void dismissExportDialog();

    boolean isWriteCalendarPermissionGranted();

    void requestWriteCalendarPermission();

    void showNoCalendarAlert();

    void showCalendarListDialog(List<CalendarModel> calendars);
}
