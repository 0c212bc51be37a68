/*
 * Holds the parsed reply of an add-to-cart request: a message and status string at the top level,
 * plus a nested Data record describing one cart line. Gson fills each field by reflection from the
 * JSON key named in its @SerializedName, so renaming a Java field is harmless but changing the
 * annotation string breaks the mapping. @Expose only matters when the Gson instance is built to
 * exclude unexposed fields. Nothing here validates values, so a field stays null when its key is
 * absent from the reply.
 */
package com.lansalio.chalabazaar.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class modelAddToCard {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Kept as a String, so callers compare it as text rather than as a boolean or number.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null when the reply carries no "data" key, so check it before reading any cart field.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class: creating one in code needs an enclosing modelAddToCard instance, as
     * in outer.new Data().
     */
    public class Data {

        @SerializedName("cart_id")
        @Expose
        private String cartId;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("p_id")
        @Expose
        private String pId;
        @SerializedName("p_name")
        @Expose
        private String pName;
        /**
         * Amounts and ids in this class are Strings. Gson's String adapter also accepts a JSON
         * number and stores its text, so callers must parse these values before doing arithmetic.
         */
        @SerializedName("p_o_p")
        @Expose
        private String pOP;
        @SerializedName("p_r_p")
        @Expose
        private String pRP;
        @SerializedName("gst")
        @Expose
        private String gst;
        @SerializedName("temp_pic")
        @Expose
        private String tempPic;
        /**
         * Typed Object, so Gson picks the Java type from the JSON value: null stays null, a string
         * becomes String, a number becomes Double and an object becomes a map. Callers must check
         * the type before casting, and the same holds for the other Object fields below.
         */
        @SerializedName("rsc")
        @Expose
        private Object rsc;
        @SerializedName("nsc")
        @Expose
        private Object nsc;
        @SerializedName("lsc")
        @Expose
        private Object lsc;
        @SerializedName("p_cancel_status")
        @Expose
        private Object pCancelStatus;
        @SerializedName("cancel_p_type")
        @Expose
        private Object cancelPType;
        @SerializedName("cancel_type_val")
        @Expose
        private Object cancelTypeVal;
        @SerializedName("p_cod_status")
        @Expose
        private Object pCodStatus;
        @SerializedName("p_quantity")
        @Expose
        private String pQuantity;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Accessors for the p-prefixed fields keep the lowercase p, as in getpId, so callers must
         * use that exact spelling.
         */
        public String getpId() {
            return pId;
        }

        public void setpId(String pId) {
            this.pId = pId;
        }

        public String getpName() {
            return pName;
        }

        public void setpName(String pName) {
            this.pName = pName;
        }

        public String getpOP() {
            return pOP;
        }

        public void setpOP(String pOP) {
            this.pOP = pOP;
        }

        public String getpRP() {
            return pRP;
        }

        public void setpRP(String pRP) {
            this.pRP = pRP;
        }

        public String getGst() {
            return gst;
        }

        public void setGst(String gst) {
            this.gst = gst;
        }

        public String getTempPic() {
            return tempPic;
        }

        public void setTempPic(String tempPic) {
            this.tempPic = tempPic;
        }

        public Object getRsc() {
            return rsc;
        }

        public void setRsc(Object rsc) {
            this.rsc = rsc;
        }

        public Object getNsc() {
            return nsc;
        }

        public void setNsc(Object nsc) {
            this.nsc = nsc;
        }

        public Object getLsc() {
            return lsc;
        }

        public void setLsc(Object lsc) {
            this.lsc = lsc;
        }

        public Object getpCancelStatus() {
            return pCancelStatus;
        }

        public void setpCancelStatus(Object pCancelStatus) {
            this.pCancelStatus = pCancelStatus;
        }

        public Object getCancelPType() {
            return cancelPType;
        }

        public void setCancelPType(Object cancelPType) {
            this.cancelPType = cancelPType;
        }

        public Object getCancelTypeVal() {
            return cancelTypeVal;
        }

        public void setCancelTypeVal(Object cancelTypeVal) {
            this.cancelTypeVal = cancelTypeVal;
        }

        public Object getpCodStatus() {
            return pCodStatus;
        }

        public void setpCodStatus(Object pCodStatus) {
            this.pCodStatus = pCodStatus;
        }

        public String getpQuantity() {
            return pQuantity;
        }

        public void setpQuantity(String pQuantity) {
            this.pQuantity = pQuantity;
        }

        public String getCartId() {
            return cartId;
        }

        public void setCartId(String cartId) {
            this.cartId = cartId;
        }


    }
}
