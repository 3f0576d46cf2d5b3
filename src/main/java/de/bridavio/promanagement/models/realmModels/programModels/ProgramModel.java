/*
 * Holds a training program: a localized name and description as DictionaryModel, a RealmList of
 * TrainingModel entries and a nullable Integer primary key. Gson fills it from the "id",
 * "description", "trainings" and "name" keys, and Realm persists it. Parceler moves it through
 * ProgramModel$$Parcelable, which reads and writes only through the realmGet$/realmSet$ accessors
 * here.
 */
package de.bridavio.promanagement.models.realmModels.programModels;

import com.google.gson.annotations.SerializedName;

import de.bridavio.promanagement.custom.converters.RealmListParcelConverter;
import de.bridavio.promanagement.models.realmModels.DictionaryModel;

import io.realm.ProgramModelRealmProxy;
import io.realm.ProgramModelRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

/**
 * The implementations entry lets Parceler treat ProgramModelRealmProxy instances as ProgramModel.
 */
@Parcel(analyze = ProgramModel.class, implementations = ProgramModelRealmProxy.class, value = Parcel.Serialization.FIELD)
public class ProgramModel extends RealmObject implements ProgramModelRealmProxyInterface {

    @PrimaryKey
    @SerializedName("id")
    public Integer id;

    @SerializedName("description")
    public DictionaryModel description;

    /**
     * Because of this annotation, the wrapper builds a RealmListParcelConverter for this field
     * instead of writing it directly.
     */
    @SerializedName("trainings")
    @ParcelPropertyConverter(RealmListParcelConverter.class)
    public RealmList<TrainingModel> trainings;

    @SerializedName("name")
    public DictionaryModel name;

    public ProgramModel(){
        super();
    }

    /**
     * The argument order differs from the parcel order, which is trainings, name, description, id.
     * The parcel order is set only by the wrapper.
     */
    public ProgramModel(Integer id, DictionaryModel description, RealmList<TrainingModel> trainings, DictionaryModel name) {
        realmSet$id(id);
        realmSet$description(description);
        realmSet$trainings(trainings);
        realmSet$name(name);
    }

    /**
     * Reads english from both description and name, so both must be non-null before this is
     * called. The trainings list is printed with its own toString.
     */
    @Override
    public String toString() {
        return "TrainingProgramModel{" +
                "id=" + realmGet$id() +
                ", description=" + realmGet$description().realmGet$english() +
                ", trainings=" + realmGet$trainings() +
                ", name=" + realmGet$name().realmGet$english() +
                '}';
    }

    @Override
    public DictionaryModel realmGet$description() {
        return description;
    }

    @Override
    public Integer realmGet$id() {
        return id;
    }

    @Override
    public DictionaryModel realmGet$name() {
        return name;
    }

    /**
     * Returns the raw RealmList type that the proxy interface declares.
     */
    @Override
    public RealmList realmGet$trainings() {
        return trainings;
    }

    @Override
    public void realmSet$description(DictionaryModel description) {
        this.description = description;
    }

    @Override
    public void realmSet$id(Integer id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(DictionaryModel name) {
        this.name = name;
    }

    @Override
    public void realmSet$trainings(RealmList trainings) {
        this.trainings = trainings;
    }
}
