/*
 * Holds the app's custom permission name as a string constant.
 */
package de.bridavio.promanagement;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "de.bridavio.promanagement.permission.C2D_MESSAGE";
  }
}
