/*
 * Holds a subcategory's id and name as Strings, set through the constructor or setters.
 */
package com.lansalio.chalabazaar.Model;

public class modelSubCategory {

    private String SubCategoryId;
    private String SubCategoryName;

    /**
     * The id comes first and the name second; both are Strings, so swapped arguments compile
     * silently.
     */
    public modelSubCategory(String subCategoryId, String subCategoryName) {
        SubCategoryId = subCategoryId;
        SubCategoryName = subCategoryName;
    }

    public String getSubCategoryId() {
        return SubCategoryId;
    }

    public void setSubCategoryId(String subCategoryId) {
        SubCategoryId = subCategoryId;
    }

    public String getSubCategoryName() {
        return SubCategoryName;
    }

    public void setSubCategoryName(String subCategoryName) {
        SubCategoryName = subCategoryName;
    }
}
