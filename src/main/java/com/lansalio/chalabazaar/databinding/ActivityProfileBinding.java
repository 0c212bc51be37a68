/*
 * Holds final, non-null references to the profile screen's submit button, back arrow and the five
 * text fields for first name, last name, address, city and pincode, which a subclass passes in
 * once at construction.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Data binding class for activity_profile. */
public abstract class ActivityProfileBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText etAdress;

    @NonNull
    public final EditText etCity;

    @NonNull
    public final EditText etFirstName;

    @NonNull
    public final EditText etLAstName;

    @NonNull
    public final EditText etPincode;

    @NonNull
    public final ImageView ivBackArrow;

    /**
     * Five arguments share the EditText type and follow alphabetical field order, so a swapped
     * pair still compiles but fills the wrong field.
     */
    protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSubmit, EditText etAdress, EditText etCity, EditText etFirstName,
        EditText etLAstName, EditText etPincode, ImageView ivBackArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etAdress = etAdress;
        this.etCity = etCity;
        this.etFirstName = etFirstName;
        this.etLAstName = etLAstName;
        this.etPincode = etPincode;
        this.ivBackArrow = ivBackArrow;
    }
}
