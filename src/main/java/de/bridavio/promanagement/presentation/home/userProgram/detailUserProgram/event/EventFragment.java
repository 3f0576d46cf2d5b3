/*
 * Shows a user program's meetings in a list and exports them to a device calendar. newInstance
 * stores the meetings in the arguments, and the presenter reads them back on first attach and
 * tells the view to show either the list or a placeholder. The export button opens a confirm
 * dialog. Its accept button sends the presenter through the write-calendar permission check, an
 * optional calendar pick dialog and the final write. The fragment keeps no program logic: each
 * click or permission result goes to mPresenter, and each presenter decision comes back through
 * the EventView methods.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.event;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.base.annotations.LayoutResourceId;
import de.bridavio.promanagement.base.fragments.BaseFragment;
import de.bridavio.promanagement.custom.adapters.EventAdapter;
import de.bridavio.promanagement.custom.dialogs.ProExportDialog;
import de.bridavio.promanagement.di.api.HasComponent;
import de.bridavio.promanagement.di.scopes.PerFragment;
import de.bridavio.promanagement.models.appModels.CalendarModel;
import de.bridavio.promanagement.models.realmModels.userProgramModels.MeetingModel;
import de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.DetailUserProgramComponent;

import java.util.List;

import org.parceler.Parcels;

@PerFragment
@LayoutResourceId(R.layout.fragment_event)
public class EventFragment extends BaseFragment<EventComponent, EventPresenter> implements EventView {

    /**
     * Request code that onRequestPermissionsResult matches to recognize the answer to
     * requestWriteCalendarPermission.
     */
    public static final int PERMISSIONS_REQUEST_WRITE_CALENDAR = 1;

    private FloatingActionButton mExportBtn;
    private RecyclerView mEventList;
    private EventAdapter mEventAdapter;
    private View mContent;
    private View mPlaceholder;
    private ProExportDialog mDialog;

    /**
     * Called after injection, so mPresenter is already set when attach connects it to this view.
     */
    @Override
    protected void onInjectionFinished() {
        mPresenter.attach(this);
    }

    @Override
    protected void onRootViewCreated(@Nullable Bundle savedInstanceState) {
        mContent = findViewById(R.id.llContent);
        mPlaceholder = findViewById(R.id.emptyEventsPlaceholder);
        // The export dialog is built once per root view and only forwards its accept click to the
        // presenter, which then dismisses it.
        mDialog = ProExportDialog.getInstance(mLastContext);
        mDialog.addAcceptButtonClickListener(v -> mPresenter.onAcceptClicked());


        mExportBtn = (FloatingActionButton) findViewById(R.id.fabExportEvents);
        mExportBtn.setOnClickListener(v -> mPresenter.onMenuExportEventsClicked());

        mEventList = (RecyclerView) findViewById(R.id.rvEventList);

        mEventList.setLayoutManager(new LinearLayoutManager(mLastContext));

        DividerItemDecoration decoration = new DividerItemDecoration(mLastContext, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.divider_item_decoration));
        mEventList.addItemDecoration(decoration);

        mEventAdapter = new EventAdapter(mLastContext);
        mEventList.setAdapter(mEventAdapter);

        // Hides the export button while scrolling down (positive dy) and shows it again when
        // scrolling up; a dy of zero leaves it as it is.
        mEventList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        if (dy > 0) mExportBtn.hide();
                        else if (dy < 0) mExportBtn.show();
                    }
                });
    }

    @Override
    public EventComponent provideComponent() {
        // Assumes the hosting context implements HasComponent of DetailUserProgramComponent;
        // otherwise the cast throws ClassCastException.
        return DaggerEventComponent.builder()
                .detailUserProgramComponent(((HasComponent<DetailUserProgramComponent>) mLastContext).getComponent())
                .build();
    }

    @Override
    public void showPlaceholder() {
        // Also hides the export button, because with no meetings shown there is nothing to export.
        mContent.setVisibility(View.GONE);
        mPlaceholder.setVisibility(View.VISIBLE);
        mExportBtn.setVisibility(View.GONE);
    }


    public void hidePlaceholder() {
        mContent.setVisibility(View.VISIBLE);
        mPlaceholder.setVisibility(View.GONE);
        mExportBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMeetingList(List<MeetingModel> meetingModels) {
        mEventAdapter.setMeetingModelList(meetingModels);
    }

    /**
     * Lists calendars by name in their list order, so the checked row index maps straight back
     * into calendars when OK is pressed; Cancel only closes the dialog and selects nothing.
     */
    @Override
    public void showCalendarListDialog(List<CalendarModel> calendars) {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        alertDialogBuilder.setTitle(R.string.select_calendar);

        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), android.R.layout.select_dialog_singlechoice);
        for (CalendarModel calendar : calendars) {
            arrayAdapter.add(calendar.name);
        }

        // Preselects the first calendar.
        alertDialogBuilder.setSingleChoiceItems(arrayAdapter, 0, (dialogInterface, i) -> { });
        alertDialogBuilder.setNegativeButton(R.string.cancel, (dialogInterface, i) -> dialogInterface.dismiss());
        alertDialogBuilder.setPositiveButton(R.string.ok, (dialogInterface, i) -> {
            // Because of the preselection the checked position starts at 0, so pressing OK without
            // touching the list exports to the first calendar.
            int checkedPosition = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
            mPresenter.onCalendarSelected(calendars.get(checkedPosition));
            dialogInterface.dismiss();
        });

        alertDialogBuilder.show();
    }

    @Override
    public void showExportDialog() {
        mDialog.show();
    }

    @Override
    public void dismissExportDialog() {
        mDialog.dismiss();
    }

    @Override
    public boolean isWriteCalendarPermissionGranted() {
        return ActivityCompat.checkSelfPermission(mLastContext, Manifest.permission.WRITE_CALENDAR) ==
                PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void requestWriteCalendarPermission() {
        requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR}, PERMISSIONS_REQUEST_WRITE_CALENDAR);
    }

    @Override
    public void showNoCalendarAlert() {
        Toast.makeText(getContext(), getString(R.string.no_calendars_found), Toast.LENGTH_SHORT).show();
    }

    /**
     * Only a grant for this request code continues the export; a denial, or an empty result array
     * when the request is cancelled, ends the flow with no message.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_WRITE_CALENDAR) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mPresenter.writeCalendarPermissionGranted();
            }
        }
    }

    /**
     * Wraps the meetings with Parceler under the key EVENT_MODEL, which EventPresenter unwraps in
     * onFirstAttach, so the key must stay the same in both places.
     */
    public static EventFragment newInstance(List<MeetingModel> meetingModels) {

        Bundle args = new Bundle();

        EventFragment fragment = new EventFragment();

        args.putParcelable("EVENT_MODEL", Parcels.wrap(meetingModels));
        fragment.setArguments(args);

        return fragment;
    }
}
