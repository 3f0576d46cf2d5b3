/*
 * Getter and setter pairs for a program's stored id, name, description and the list of trainings
 * that belong to it.
 */
package io.realm;

import de.bridavio.promanagement.models.realmModels.DictionaryModel;
import de.bridavio.promanagement.models.realmModels.programModels.TrainingModel;

/**
 * Accessor pairs of ProgramModel. The boxed id can hold null.
 */
public interface ProgramModelRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public DictionaryModel realmGet$description();
    public void realmSet$description(DictionaryModel value);
    /**
     * Trainings are held as a RealmList; this is the list type that the RealmList$$Parcelable
     * wrapper carries across a Parcel.
     */
    public RealmList<TrainingModel> realmGet$trainings();
    public void realmSet$trainings(RealmList<TrainingModel> value);
    public DictionaryModel realmGet$name();
    public void realmSet$name(DictionaryModel value);
}
