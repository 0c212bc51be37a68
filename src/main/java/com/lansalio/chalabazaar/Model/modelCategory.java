/*
 * Value holder for one category: an id, an image reference and a display name, all Strings set
 * through the constructor or setters.
 */
package com.lansalio.chalabazaar.Model;

public class modelCategory {
    private String CategoryId;
    private String CategoryImage;
    private String CategoryName;

    /**
     * Arguments go in id, image, name order; because all three are Strings, a swapped call
     * compiles silently.
     */
    public modelCategory(String categoryId, String categoryImage, String categoryName) {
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
