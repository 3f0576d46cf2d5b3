/*
 * Checks that a ProgramModel keeps its nested RealmLists when it goes through a real Parcel. It
 * covers a list inside a list, an empty training and null lists. roundTrip wraps the model with
 * Parceler, writes it, rewinds the parcel, reads it back and unwraps it.
 */
package de.bridavio.promanagement.custom.converters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import android.os.Parcelable;

import de.bridavio.promanagement.AppTestBase;
import de.bridavio.promanagement.models.realmModels.DictionaryModel;
import de.bridavio.promanagement.models.realmModels.programModels.EventModel;
import de.bridavio.promanagement.models.realmModels.programModels.ProgramModel;
import de.bridavio.promanagement.models.realmModels.programModels.TrainingModel;

import io.realm.RealmList;

import org.junit.Test;
import org.parceler.Parcels;

public class RealmListParcelConverterTest extends AppTestBase {

    private static ProgramModel roundTrip(ProgramModel program) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(Parcels.wrap(program), 0);
        // Rewinding is needed because writing leaves the position at the end, where a read would
        // find no data.
        parcel.setDataPosition(0);
        // The model's class loader lets the parcel find the wrapper class it wrote.
        Parcelable read = parcel.readParcelable(ProgramModel.class.getClassLoader());
        // Recycling is safe at this point because readParcelable has already built the object.
        parcel.recycle();
        return Parcels.unwrap(read);
    }

    @Test
    public void programWithNestedRealmListsSurvivesAParcel() {
        RealmList<EventModel> events = new RealmList<>();
        events.add(new EventModel());
        RealmList<TrainingModel> trainings = new RealmList<>();
        trainings.add(new TrainingModel(11, new DictionaryModel("About", "Über"), events,
                new DictionaryModel("Kick-off", "Auftakt"), "files/training.html"));
        // The second training has null description, events and URL, so the nested list's null case
        // is carried inside a list that is not null.
        trainings.add(new TrainingModel(12, null, null, new DictionaryModel("Risk", "Risiko"), null));

        ProgramModel read = roundTrip(new ProgramModel(1, null, trainings, new DictionaryModel("PM", "PM")));

        assertEquals(2, read.trainings.size());
        assertEquals(11, read.trainings.get(0).id);
        assertEquals("Auftakt", read.trainings.get(0).name.realmGet$german());
        // The single event shows that the list nested two levels deep survived.
        assertEquals(1, read.trainings.get(0).events.size());
        // A null list comes back as null, not as an empty list.
        assertNull(read.trainings.get(1).events);
        // The same holds for the program's own trainings list.
        assertNull(roundTrip(new ProgramModel(2, null, null, null)).trainings);
    }
}
