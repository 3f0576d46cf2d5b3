/*
 * Getter and setter pairs through which a managed CardModel reads and writes its stored id,
 * preview URL, name, description and URL.
 */
package io.realm;

import de.bridavio.promanagement.models.realmModels.DictionaryModel;

/**
 * Accessors a managed CardModel proxy uses in place of direct field access.
 */
public interface CardModelRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$previewUrl();
    public void realmSet$previewUrl(String value);
    /**
     * Name and description are links to DictionaryModel objects, not plain strings.
     */
    public DictionaryModel realmGet$name();
    public void realmSet$name(DictionaryModel value);
    public DictionaryModel realmGet$description();
    public void realmSet$description(DictionaryModel value);
    public String realmGet$url();
    public void realmSet$url(String value);
}
