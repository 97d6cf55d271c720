/*
 * Plain public strings with no checks; Serializable so a vehicle can go in an Intent extra to
 * DetailActivity.
 */
package response;

import java.io.Serializable;

/**
 * One registered vehicle with its owner, as the owner server answers it.
 */
public class OwnerVehicle implements Serializable {
    public String id, ownerName, vehicleNumber, makerModel, registrationDate, fuelType, vehicleClass,
            registrationAuthority, engineNumber, chassisNumber;
}
