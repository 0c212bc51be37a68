/*
 * Holds one date as a plain String, not a java.util.Date, so no parsing or format checking
 * happens.
 */
package com.lansalio.chalabazaar.Model;

public class modelTimeSlotData {
    private String Date;
    public modelTimeSlotData(String date) {
        Date = date;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }
}
