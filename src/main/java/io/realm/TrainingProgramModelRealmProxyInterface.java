/*
 * Declares getter and setter pairs for a training program's integer id and for its name and
 * description, both held as DictionaryModel links rather than strings.
 */
package io.realm;

import de.bridavio.promanagement.models.realmModels.DictionaryModel;

public interface TrainingProgramModelRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public DictionaryModel realmGet$name();
    public void realmSet$name(DictionaryModel value);
    public DictionaryModel realmGet$description();
    public void realmSet$description(DictionaryModel value);
}
