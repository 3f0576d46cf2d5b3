/*
 * Immutable value holding the five strings entered on the second registration screen: first name,
 * last name, phone number, firm and position. The constructor stores each argument only after
 * rejecting null, so every accessor returns a non-null string and equals and hashCode can call
 * methods on the fields directly. Empty strings are accepted as they are.
 */
package de.bridavio.promanagement.models.appModels.states;

import org.parceler.ParcelProperty;

final class AutoValue_SecondRegistrationScreenState extends SecondRegistrationScreenState {

  private final String firstName;
  private final String lastName;
  private final String phoneNumber;
  private final String firm;
  private final String position;

  AutoValue_SecondRegistrationScreenState(
      String firstName,
      String lastName,
      String phoneNumber,
      String firm,
      String position) {
    // Fields are checked and assigned one at a time. A null later in the list throws after earlier
    // fields were set, but that partly built object is never handed out.
    if (firstName == null) {
      throw new NullPointerException("Null firstName");
    }
    this.firstName = firstName;
    if (lastName == null) {
      throw new NullPointerException("Null lastName");
    }
    this.lastName = lastName;
    if (phoneNumber == null) {
      throw new NullPointerException("Null phoneNumber");
    }
    this.phoneNumber = phoneNumber;
    if (firm == null) {
      throw new NullPointerException("Null firm");
    }
    this.firm = firm;
    if (position == null) {
      throw new NullPointerException("Null position");
    }
    this.position = position;
  }
  
  @Override
  @ParcelProperty(value = "firstName")
  public String firstName() {
    return firstName;
  }
  
  @Override
  @ParcelProperty(value = "lastName")
  public String lastName() {
    return lastName;
  }
  
  @Override
  @ParcelProperty(value = "phoneNumber")
  public String phoneNumber() {
    return phoneNumber;
  }
  
  @Override
  @ParcelProperty(value = "firm")
  public String firm() {
    return firm;
  }
  
  @Override
  @ParcelProperty(value = "position")
  public String position() {
    return position;
  }

  @Override
  public String toString() {
    return "SecondRegistrationScreenState{"
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "firm=" + firm + ", "
        + "position=" + position
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any SecondRegistrationScreenState by comparing all five accessors with
    // String.equals, which is case-sensitive, so "Firm" and "firm" differ.
    if (o instanceof SecondRegistrationScreenState) {
      SecondRegistrationScreenState that = (SecondRegistrationScreenState) o;
      return (this.firstName.equals(that.firstName()))
           && (this.lastName.equals(that.lastName()))
           && (this.phoneNumber.equals(that.phoneNumber()))
           && (this.firm.equals(that.firm()))
           && (this.position.equals(that.position()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the five field hashes in declaration order by multiplying by 1000003 and then XOR-ing,
    // so two equal instances of this class produce equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.firstName.hashCode();
    h *= 1000003;
    h ^= this.lastName.hashCode();
    h *= 1000003;
    h ^= this.phoneNumber.hashCode();
    h *= 1000003;
    h ^= this.firm.hashCode();
    h *= 1000003;
    h ^= this.position.hashCode();
    return h;
  }

}
