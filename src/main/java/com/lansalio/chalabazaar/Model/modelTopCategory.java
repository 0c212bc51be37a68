/*
 * Has the same three String fields and constructor order as modelCategory, but it is a separate
 * type, so a list of one cannot be passed where the other is expected without copying.
 */
package com.lansalio.chalabazaar.Model;

public class modelTopCategory {
    private String CategoryId;
    private String CategoryImage;
    private String CategoryName;

    /**
     * A swapped image and name compile silently because all three arguments are Strings.
     */
    public modelTopCategory(String categoryId, String categoryImage, String categoryName) {
        CategoryId = categoryId;
        CategoryImage = categoryImage;
        CategoryName = categoryName;
    }

    public String getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(String categoryId) {
        CategoryId = categoryId;
    }

    public String getCategoryImage() {
        return CategoryImage;
    }

    public void setCategoryImage(String categoryImage) {
        CategoryImage = categoryImage;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }
}
