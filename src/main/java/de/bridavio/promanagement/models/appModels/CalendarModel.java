package de.bridavio.promanagement.models.appModels;

/**
 * A calendar of the device: its id and display name.
 */
public class CalendarModel {

    public final long id;

    public final String name;

    public CalendarModel(final long id, final String name) {
        this.id = id;
        this.name = name;
    }
}
