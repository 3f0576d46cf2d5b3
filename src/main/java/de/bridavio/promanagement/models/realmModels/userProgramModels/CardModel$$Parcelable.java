/*
 * Flattens a CardModel into an Android Parcel and rebuilds it, so a card can be passed through
 * Intents or saved state. writeToParcel and CREATOR each start a fresh IdentityCollection and hand
 * off to the static write and read, which other wrappers can also call with a shared collection.
 * write emits an identity key, then previewUrl, the name and description dictionaries, id and url,
 * and read consumes that same sequence. A card that occurs twice within one parcel is written once
 * and read back as one shared object.
 */
package de.bridavio.promanagement.models.realmModels.userProgramModels;

import android.os.Parcel;
import android.os.Parcelable;

import de.bridavio.promanagement.models.realmModels.DictionaryModel$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one CardModel for Parceler; getParcel returns the instance passed to the constructor or
 * rebuilt by CREATOR.
 */
public class CardModel$$Parcelable
    implements Parcelable, ParcelWrapper<de.bridavio.promanagement.models.realmModels.userProgramModels.CardModel>
{

    /**
     * Android finds this static field by name when unparcelling, and each call decodes one card
     * graph with its own identity table.
     */
    public static final Parcelable.Creator<CardModel$$Parcelable> CREATOR
        = new Creator<CardModel$$Parcelable>() {
        @Override
        public CardModel$$Parcelable createFromParcel(Parcel parcel) {
            return new CardModel$$Parcelable(read(parcel, (new IdentityCollection())));
        }

        @Override
        public CardModel$$Parcelable[] newArray(int size) {
            return new CardModel$$Parcelable[size];
        }
    };
    private de.bridavio.promanagement.models.realmModels.userProgramModels.CardModel cardModel$$1;

    public CardModel$$Parcelable(de.bridavio.promanagement.models.realmModels.userProgramModels.CardModel cardModel$$2) {
        cardModel$$1 = cardModel$$2;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(cardModel$$1, parcel, flags, (new IdentityCollection()));
    }

    public static void write(de.bridavio.promanagement.models.realmModels.userProgramModels.CardModel cardModel$$2, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A key other than -1 means this exact instance was already written earlier in this
        // parcel, so only its key is emitted.
        int identity = identityCollection.getKey(cardModel$$2);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(cardModel$$2));
        // This order is the wire format: read must take previewUrl, name, description, id, url in
        // the same order, or every later value lands in the wrong field.
        parcel.writeString(cardModel$$2.realmGet$previewUrl());
        DictionaryModel$$Parcelable.write(cardModel$$2.realmGet$name(), parcel, flags, identityCollection);
        DictionaryModel$$Parcelable.write(cardModel$$2.realmGet$description(), parcel, flags, identityCollection);
        parcel.writeInt(cardModel$$2.realmGet$id());
        parcel.writeString(cardModel$$2.realmGet$url());
    }

    @Override
    public de.bridavio.promanagement.models.realmModels.userProgramModels.CardModel getParcel() {
        return cardModel$$1;
    }

    public static de.bridavio.promanagement.models.realmModels.userProgramModels.CardModel read(Parcel parcel, IdentityCollection identityCollection) {
        de.bridavio.promanagement.models.realmModels.userProgramModels.CardModel cardModel$$2;
        // The leading int is the key that write emitted, and a key already in the table returns
        // the card built earlier without reading any fields.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A key that is still only reserved belongs to a card whose construction has not
            // finished, so meeting it again is a loop that cannot be resolved.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            cardModel$$2 = ((de.bridavio.promanagement.models.realmModels.userProgramModels.CardModel) identityCollection.get(identity));
        } else {
            // The new card is registered under a reserved key before its fields are read, then
            // filed under the stream's key once all five are set.
            int key = identityCollection.reserve();
            cardModel$$2 = new de.bridavio.promanagement.models.realmModels.userProgramModels.CardModel();
            identityCollection.put(key, cardModel$$2);
            cardModel$$2.realmSet$previewUrl((java.lang.String) parcel.readString());
            cardModel$$2.realmSet$name((de.bridavio.promanagement.models.realmModels.DictionaryModel) DictionaryModel$$Parcelable.read(parcel, identityCollection));
            cardModel$$2.realmSet$description((de.bridavio.promanagement.models.realmModels.DictionaryModel) DictionaryModel$$Parcelable.read(parcel, identityCollection));
            cardModel$$2.realmSet$id((int) parcel.readInt());
            cardModel$$2.realmSet$url((java.lang.String) parcel.readString());
            identityCollection.put(identity, cardModel$$2);
        }
        return cardModel$$2;
    }

}
