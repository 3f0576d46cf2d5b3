/*
 * Tests the program detail screen. A guest path opens the home list and taps its first program to
 * capture the intent, which then builds DetailProgramScreenActivity directly. The screen's title
 * and training rows follow the "LANGUAGE" preference: these tests see German names by default and
 * English ones after "en" is stored. A program with no trainings shows the placeholder instead of
 * the list.
 */
package de.bridavio.promanagement.presentation.home.program.detailProgram;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import de.bridavio.promanagement.AppTestBase;
import de.bridavio.promanagement.R;
import de.bridavio.promanagement.models.realmModels.DictionaryModel;
import de.bridavio.promanagement.models.realmModels.programModels.ProgramModel;
import de.bridavio.promanagement.presentation.home.HomeScreenActivity;

import io.realm.RealmList;

import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.Robolectric;

public class DetailProgramScreenTest extends AppTestBase {

    /** Opens the home screen's program list and taps its first program, as a guest does. */
    public static Intent openFirstProgram() {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        RecyclerView programs = home.findViewById(R.id.rvProgramList);
        // The program list loads asynchronously; the tap waits for its first row.
        await(() -> programs != null && programs.getAdapter().getItemCount() > 0);
        return clickRow(programs, 0, home);
    }

    public static Intent clickRow(RecyclerView list, int position, Activity activity) {
        // Unspecified specs and a 1000 by 2000 layout create view holders for the visible rows,
        // which the lookup below needs.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The click's started intent is consumed and returned so the caller can build the detail
        // screen from it.
        return shadowOf(activity).getNextStartedActivity();
    }

    public static DetailProgramScreenActivity open(Intent intent) {
        // Built straight from the intent, since the start was only recorded.
        return Robolectric.buildActivity(DetailProgramScreenActivity.class, intent).setup().get();
    }

    static String rowText(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.tvDetailProgramName)).getText().toString();
    }

    @Test
    public void programShowsItsTrainingsTitledInTheChosenLanguage() {
        Intent intent = openFirstProgram();
        DetailProgramScreenActivity screen = open(intent);
        RecyclerView trainings = screen.findViewById(R.id.rvDetailProgramList);
        // Without a language preference, the title and the first training show German names.
        assertEquals("Projektmanagement Grundlagen", screen.getTitle().toString());
        assertEquals(2, trainings.getAdapter().getItemCount());
        assertEquals("Projektstart", rowText(trainings, 0));
        assertEquals(View.GONE, screen.findViewById(R.id.lPlaceholder).getVisibility());

        // Storing "en" and rebuilding from the same intent shows the language is read when the
        // screen is created.
        app().getComponent().sharedPreferences().add("LANGUAGE", "en").commit();
        screen = open(intent);
        trainings = screen.findViewById(R.id.rvDetailProgramList);
        assertEquals("Project management basics", screen.getTitle().toString());
        assertEquals("Project kick-off", rowText(trainings, 0));
    }

    @Test
    public void programWithoutTrainingsShowsThePlaceholder() {
        // A program with an empty RealmList of trainings; its second DictionaryModel supplies the
        // title checked below.
        ProgramModel empty = new ProgramModel(9, new DictionaryModel("-", "-"), new RealmList<>(),
                new DictionaryModel("Empty", "Leer"));
        // The program is handed over as a Parcels-wrapped extra under "PROGRAM_MODEL".
        DetailProgramScreenActivity screen = open(new Intent(app(), DetailProgramScreenActivity.class)
                .putExtra("PROGRAM_MODEL", Parcels.wrap(empty)));
        // The placeholder is visible and the list gone, the reverse of a program that has
        // trainings.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lPlaceholder).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rvDetailProgramList).getVisibility());
        assertEquals("Leer", screen.getTitle().toString());
    }
}
