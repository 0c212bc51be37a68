/*
 * Plain holder for one saved address row, filled only through its constructor or setters; it has
 * no JSON mapping.
 */
package com.lansalio.chalabazaar.Model;

public class modelAddressList {

    /**
     * These fields have no access modifier, so other classes in this package can read and write
     * them directly, bypassing the accessors.
     */
    String AddressId;
    String tv_address_type;
    String UserName;
    String tv_full_address;
    String Mobile_No;

    /**
     * All five arguments are Strings, so swapping two of them, such as userName and mobile_No,
     * compiles but stores each value in the wrong field.
     */
    public modelAddressList(String addressId, String tv_address_type, String userName, String tv_full_address, String mobile_No) {
        AddressId = addressId;
        this.tv_address_type = tv_address_type;
        UserName = userName;
        this.tv_full_address = tv_full_address;
        Mobile_No = mobile_No;
    }

    public String getAddressId() {
        return AddressId;
    }

    public void setAddressId(String addressId) {
        AddressId = addressId;
    }

    public String getTv_address_type() {
        return tv_address_type;
    }

    public void setTv_address_type(String tv_address_type) {
        this.tv_address_type = tv_address_type;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getTv_full_address() {
        return tv_full_address;
    }

    public void setTv_full_address(String tv_full_address) {
        this.tv_full_address = tv_full_address;
    }

    public String getMobile_No() {
        return Mobile_No;
    }

    public void setMobile_No(String mobile_No) {
        Mobile_No = mobile_No;
    }
}
