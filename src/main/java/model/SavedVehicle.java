/*
 * Adds only the record id to the inherited vehicle fields.
 */
package model;

/**
 * A saved record as VehicleDatabase lists it; recordId is its id.
 */
public class SavedVehicle extends OwnerDetails {
    public String recordId;
}
