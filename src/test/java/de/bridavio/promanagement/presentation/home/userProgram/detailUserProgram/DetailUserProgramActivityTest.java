package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
        DetailUserProgramActivity activity = open(program(book(STAFF_EMAIL, "Tom", 11)));

        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Scenario", tabs.getTabAt(2).getText().toString());
    }

    @Test
    public void membersItemListsOtherBookersAndExpandsOne() {
        String other = newEmail();
        book(other, "Bea", 21);
        DetailUserProgramActivity activity = open(program(book(newEmail(), "Carl", 21)));

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menuMembers));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MemberActivity.class.getName(), intent.getComponent().getClassName());

        MemberActivity members = Robolectric.buildActivity(MemberActivity.class, intent).setup().get();
        await(() -> true);
        assertEquals("Scrum in der Praxis", members.getTitle().toString());
        RecyclerView list = (RecyclerView) members.findViewById(R.id.rvMemberList);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (other.equals(((TextView) child.findViewById(R.id.tvMemberEmail)).getText().toString())) {
                row = child;
            }
        }
        assertEquals("Bea Tester", ((TextView) row.findViewById(R.id.tvMemberName)).getText().toString());
        View details = row.findViewById(R.id.llMemberExpandableContainer);
        assertEquals(View.GONE, details.getVisibility());

        int position = list.getChildAdapterPosition(row);
        row.performClick();
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        View expanded = list.findViewHolderForAdapterPosition(position).itemView;
        assertTrue(expanded.findViewById(R.id.llMemberExpandableContainer).isShown());
        assertEquals("ACME", ((TextView) expanded.findViewById(R.id.tvMemberCompany)).getText().toString());
        assertEquals("0301234", ((TextView) expanded.findViewById(R.id.tvMemberMobile)).getText().toString());
        assertEquals("Lead", ((TextView) expanded.findViewById(R.id.tvMemberPosition)).getText().toString());
    }
}
