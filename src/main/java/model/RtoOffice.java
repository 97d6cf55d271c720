/*
 * Serializable so the whole office can travel in an Intent extra; the one constructor sets all
 * seven strings with no checks, so nulls pass through as given.
 */
package model;

import java.io.Serializable;

/**
 * One RTO office from office.json; passed to the details screen as "RTO_DETAILS_OBJ".
 */
public class RtoOffice implements Serializable {

    public String address;
    public String code;
    public String district;
    public String phone;
    public String state;
    public String website;
    public String myState;

    public RtoOffice(String address, String code, String district, String phone, String state,
                     String website, String myState) {
        this.address = address;
        this.code = code;
        this.district = district;
        this.phone = phone;
        this.state = state;
        this.website = website;
        this.myState = myState;
    }
}
