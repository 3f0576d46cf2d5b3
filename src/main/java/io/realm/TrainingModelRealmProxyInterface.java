/*
 * Declares one getter and one setter per persisted field of a training record. Realm proxy classes
 * implement these accessors so that reads and writes reach the stored object.
 */
package io.realm;

import de.bridavio.promanagement.models.realmModels.DictionaryModel;
import de.bridavio.promanagement.models.realmModels.programModels.EventModel;

public interface TrainingModelRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$siteUrl();
    public void realmSet$siteUrl(String value);
    public DictionaryModel realmGet$name();
    public void realmSet$name(DictionaryModel value);
    public DictionaryModel realmGet$description();
    public void realmSet$description(DictionaryModel value);
    /**
     * The events accessors exchange a whole RealmList, which gives the training an ordered to-many
     * link to EventModel objects.
     */
    public RealmList<EventModel> realmGet$events();
    public void realmSet$events(RealmList<EventModel> value);
}
