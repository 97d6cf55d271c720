package model;

/**
 * The lookup answer's vehicle; the same record as response.OwnerVehicle.
 */
public class OwnerVehicle extends response.OwnerVehicle {
}
