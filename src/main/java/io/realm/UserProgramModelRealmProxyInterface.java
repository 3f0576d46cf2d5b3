/*
 * Declares getter and setter pairs for every persisted field of a user program. The fields include
 * scalar details such as kind, address, city, hotel and start time, a DictionaryModel name, and
 * links to related records. Realm proxy classes implement the accessors, so the model's data
 * passes through them.
 */
package io.realm;

import de.bridavio.promanagement.models.realmModels.DictionaryModel;
import de.bridavio.promanagement.models.realmModels.userProgramModels.CardModel;
import de.bridavio.promanagement.models.realmModels.userProgramModels.MeetingModel;
import de.bridavio.promanagement.models.realmModels.userProgramModels.MemberModel;
import de.bridavio.promanagement.models.realmModels.userProgramModels.UserTrainingModel;

public interface UserProgramModelRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$kind();
    public void realmSet$kind(int value);
    public DictionaryModel realmGet$name();
    public void realmSet$name(DictionaryModel value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$company();
    public void realmSet$company(String value);
    public String realmGet$hotel();
    public void realmSet$hotel(String value);
    /**
     * startsAt is stored as an int; the unit is not defined here.
     */
    public int realmGet$startsAt();
    public void realmSet$startsAt(int value);
    /**
     * number is a String, so it can hold non-numeric text.
     */
    public String realmGet$number();
    public void realmSet$number(String value);
    /**
     * Meetings, members and cards are each ordered RealmList to-many links, and each setter
     * replaces the whole list.
     */
    public RealmList<MeetingModel> realmGet$meetingModels();
    public void realmSet$meetingModels(RealmList<MeetingModel> value);
    public RealmList<MemberModel> realmGet$memberModels();
    public void realmSet$memberModels(RealmList<MemberModel> value);
    /**
     * The user training is a single to-one link rather than a list.
     */
    public UserTrainingModel realmGet$userTrainingModel();
    public void realmSet$userTrainingModel(UserTrainingModel value);
    public RealmList<CardModel> realmGet$cardModels();
    public void realmSet$cardModels(RealmList<CardModel> value);
}
