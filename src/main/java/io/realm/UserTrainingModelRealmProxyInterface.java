/*
 * Declares getter and setter pairs for a user's training. These cover its id, its DictionaryModel
 * name and description, two URL strings, and a link to its program.
 */
package io.realm;

import de.bridavio.promanagement.models.realmModels.DictionaryModel;
import de.bridavio.promanagement.models.realmModels.userProgramModels.TrainingProgramModel;

public interface UserTrainingModelRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public DictionaryModel realmGet$name();
    public void realmSet$name(DictionaryModel value);
    public DictionaryModel realmGet$description();
    public void realmSet$description(DictionaryModel value);
    public String realmGet$siteUrl();
    public void realmSet$siteUrl(String value);
    public String realmGet$bookUrl();
    public void realmSet$bookUrl(String value);
    /**
     * The training program is a single to-one link to a TrainingProgramModel record.
     */
    public TrainingProgramModel realmGet$trainingProgramModel();
    public void realmSet$trainingProgramModel(TrainingProgramModel value);
}
