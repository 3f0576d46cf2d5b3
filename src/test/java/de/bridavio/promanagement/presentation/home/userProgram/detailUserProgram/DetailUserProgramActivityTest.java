/*
 * Robolectric tests of the booked-program detail screen: its title, its tabs (a third one appears
 * for the staff account), and the members menu, which starts MemberActivity with expandable rows
 * for the other bookers. Each test books through the base class helpers, opens the activity for
 * the resulting program and reads the views directly.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.member.MemberActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

public class DetailUserProgramActivityTest extends BookedProgramBase {

    @Test
    public void userSeesTitleAndTwoTabs() {
        DetailUserProgramActivity activity = open(program(book(newEmail(), "Ann", 11)));

        assertEquals("Projektstart", activity.getTitle().toString());
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Cards", tabs.getTabAt(0).getText().toString());
        assertEquals("Events", tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void staffGetsTheThirdTab() {
        // Same screen as above, but booked with STAFF_EMAIL; the extra tab comes at index 2, after
        // Cards and Events.
        DetailUserProgramActivity activity = open(program(book(STAFF_EMAIL, "Tom", 11)));

        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Scenario", tabs.getTabAt(2).getText().toString());
    }

    @Test
    public void membersItemListsOtherBookersAndKeepsOneOpen() {
        // The names carry System.nanoTime(), so the text lookups below can only match these two
        // bookers, whatever other bookings share the value 21 with Carl.
        String bea = "Bea" + System.nanoTime(), dan = "Dan" + System.nanoTime();
        book(newEmail(), bea, 21);
        book(newEmail(), dan, 21);
        DetailUserProgramActivity activity = open(program(book(newEmail(), "Carl", 21)));

        // The menu click is simulated directly, and the captured Intent is then used to build
        // MemberActivity, so the activity gets the extras exactly as they were sent.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menuMembers));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MemberActivity.class.getName(), intent.getComponent().getClassName());

        MemberActivity members = Robolectric.buildActivity(MemberActivity.class, intent).setup().get();
        await(() -> true);
        assertEquals("Scrum in der Praxis", members.getTitle().toString());
        RecyclerView list = (RecyclerView) members.findViewById(R.id.rvMemberList);
        // Rows are found by their shown text, which is expected to be the first name followed by "
        // Tester"; both rows must already be laid out on screen.
        int first = position(list, bea + " Tester"), second = position(list, dan + " Tester");
        // Every row starts collapsed.
        assertEquals(View.GONE, details(list, first).getVisibility());

        list.findViewHolderForAdapterPosition(first).itemView.performClick();
        await(() -> details(list, first).isShown());
        View expanded = list.findViewHolderForAdapterPosition(first).itemView;
        assertEquals("ACME", ((TextView) expanded.findViewById(R.id.tvMemberCompany)).getText().toString());
        assertEquals("Lead", ((TextView) expanded.findViewById(R.id.tvMemberPosition)).getText().toString());

        // Opening the second row must close the first, so at most one row is expanded at a time.
        list.findViewHolderForAdapterPosition(second).itemView.performClick();
        await(() -> details(list, second).isShown());
        assertEquals(View.GONE, details(list, first).getVisibility());
    }

    /**
     * Scans only the attached child views, not the whole adapter, so a row scrolled off screen
     * fails with an AssertionError even though the adapter holds it.
     */
    private static int position(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (name.equals(((TextView) child.findViewById(R.id.tvMemberName)).getText().toString())) {
                return list.getChildAdapterPosition(child);
            }
        }
        throw new AssertionError(name + " is not shown");
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position with no bound holder, so this
     * throws a NullPointerException unless the row is on screen.
     */
    private static View details(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.llMemberExpandableContainer);
    }
}
