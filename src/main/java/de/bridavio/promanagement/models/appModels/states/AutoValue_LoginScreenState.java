/*
 * Immutable pair of email and password for the login screen. Nulls are rejected at construction,
 * and equals and hashCode work field by field in the same way as the other state values in this
 * package.
 */
package de.bridavio.promanagement.models.appModels.states;

import org.parceler.ParcelProperty;

final class AutoValue_LoginScreenState extends LoginScreenState {

  private final String email;
  private final String password;

  AutoValue_LoginScreenState(
      String email,
      String password) {
    // A null in either argument throws a NullPointerException naming that field, so the accessors
    // never return null.
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    if (password == null) {
      throw new NullPointerException("Null password");
    }
    this.password = password;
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
  public String toString() {
    return "LoginScreenState{"
        + "email=" + email + ", "
        + "password=" + password
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LoginScreenState with the same email and password, compared case-sensitively through its
    // accessors, is equal.
    if (o instanceof LoginScreenState) {
      LoginScreenState that = (LoginScreenState) o;
      return (this.email.equals(that.email()))
           && (this.password.equals(that.password()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, h becomes 1000003 XOR the email hash, then h times 1000003 XOR the password
    // hash, with overflow wrapping.
    int h = 1;
    h *= 1000003;
    h ^= this.email.hashCode();
    h *= 1000003;
    h ^= this.password.hashCode();
    return h;
  }

}
