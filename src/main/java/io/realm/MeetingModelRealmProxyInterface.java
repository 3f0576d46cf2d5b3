package io.realm;

import de.bridavio.promanagement.models.realmModels.DictionaryModel;

/**
 * Accessor pairs of MeetingModel; the times are seconds held as long.
 */
public interface MeetingModelRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public DictionaryModel realmGet$name();
    public void realmSet$name(DictionaryModel value);
    public long realmGet$startsAt();
    public void realmSet$startsAt(long value);
    public long realmGet$endsAt();
    public void realmSet$endsAt(long value);
}
