/*
 * Immutable value holding a user's mail, password and token, built through UserModel.create. The
 * constructor rejects null for every field, so equals and hashCode can call methods on each field
 * without null checks. Equality compares the three strings by value against any UserModel, not
 * only this subclass.
 */
package de.bridavio.promanagement.models.businessModels;

import org.parceler.ParcelProperty;

final class AutoValue_UserModel extends UserModel {

    private final String mail;
    private final String password;
    private final String token;

    /**
     * Checks run in field order, so when several arguments are null the exception names the first
     * of mail, password, token.
     */
    AutoValue_UserModel(
            String mail,
            String password,
            String token) {
        if (mail == null) {
            throw new NullPointerException("Null mail");
        }
        this.mail = mail;
        if (password == null) {
            throw new NullPointerException("Null password");
        }
        this.password = password;
        if (token == null) {
            throw new NullPointerException("Null token");
        }
        this.token = token;
    }

    /**
     * The ParcelProperty names match those on UserModel, so parceling uses the same three keys
     * either way.
     */
    @ParcelProperty("mail")
    @Override
    public String mail() {
        return mail;
    }

    @ParcelProperty("password")
    @Override
    public String password() {
        return password;
    }

    @ParcelProperty("token")
    @Override
    public String token() {
        return token;
    }

    @Override
    public String toString() {
        return "UserModel{"
                + "mail=" + mail
                + ", password=" + password
                + ", token=" + token
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UserModel) {
            UserModel that = (UserModel) o;
            return (this.mail.equals(that.mail()))
                && (this.password.equals(that.password()))
                && (this.token.equals(that.token()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then XORs in the next field's hash, so field order
        // changes the result; int overflow simply wraps, as Java defines.
        int h = 1;
        h *= 1000003;
        h ^= this.mail.hashCode();
        h *= 1000003;
        h ^= this.password.hashCode();
        h *= 1000003;
        h ^= this.token.hashCode();
        return h;
    }

}
