/*
 * Immutable value holding the three strings of the first registration screen: email, password and
 * the repeated password. The constructor rejects a null in any field, so the accessors, equals and
 * hashCode can use the fields without checks. Equality and hash are both computed field by field
 * in declaration order.
 */
package de.bridavio.promanagement.models.appModels.states;

import org.parceler.ParcelProperty;

final class AutoValue_FirstRegistrationScreenState extends FirstRegistrationScreenState {

  private final String email;
  private final String password;
  private final String rePassword;

  AutoValue_FirstRegistrationScreenState(
      String email,
      String password,
      String rePassword) {
    // Checks run in parameter order, so when several arguments are null the exception names the
    // first one, email before password before rePassword.
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    if (password == null) {
      throw new NullPointerException("Null password");
    }
    this.password = password;
    if (rePassword == null) {
      throw new NullPointerException("Null rePassword");
    }
    this.rePassword = rePassword;
  }
  
  @Override
  @ParcelProperty(value = "email")
  public String email() {
    return email;
  }
  
  @Override
  @ParcelProperty(value = "password")
  public String password() {
    return password;
  }
  
  @Override
  @ParcelProperty(value = "rePassword")
  public String rePassword() {
    return rePassword;
  }

  @Override
  public String toString() {
    return "FirstRegistrationScreenState{"
        + "email=" + email + ", "
        + "password=" + password + ", "
        + "rePassword=" + rePassword
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any FirstRegistrationScreenState through its accessors rather than its
    // fields, so another subclass holding equal strings also counts as equal.
    if (o instanceof FirstRegistrationScreenState) {
      FirstRegistrationScreenState that = (FirstRegistrationScreenState) o;
      return (this.email.equals(that.email()))
           && (this.password.equals(that.password()))
           && (this.rePassword.equals(that.rePassword()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field's hash, so swapping the email and
    // password values gives a different hash; int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= this.email.hashCode();
    h *= 1000003;
    h ^= this.password.hashCode();
    h *= 1000003;
    h ^= this.rePassword.hashCode();
    return h;
  }

}
