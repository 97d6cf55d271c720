package model;

/**
 * A saved search-history record: the same fields as the looked-up vehicle.
 */
public class OwnerDetails extends response.OwnerVehicle {
}
