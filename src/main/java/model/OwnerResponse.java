/*
 * VehicleInfoTask opens the first of vehicles, and shows message when the list is empty.
 */
package model;

import java.util.ArrayList;

/**
 * The owner server's answer: a status, a message and the vehicles found.
 */
public class OwnerResponse {
    public String status, message;
    public ArrayList<OwnerVehicle> vehicles;
}
