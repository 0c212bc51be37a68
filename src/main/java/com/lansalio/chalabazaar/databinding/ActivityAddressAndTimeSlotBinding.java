/*
 * Exposes the views of the activity_address_and_time_slot layout as typed final fields: address
 * entry fields, a submit button and two slot lists. It also offers static factories that inflate
 * or bind the layout. A concrete subclass must find the views and pass them to the protected
 * constructor. Every overload ends in ViewDataBinding with this layout's id, and the overloads
 * without a component argument forward DataBindingUtil's default component.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalio.chalabazaar.R;

public abstract class ActivityAddressAndTimeSlotBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText etAdress;

    @NonNull
    public final EditText etCity;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etFirstName;

    @NonNull
    public final EditText etLAstName;

    @NonNull
    public final EditText etMobileNo;

    @NonNull
    public final EditText etPincode;

    @NonNull
    public final EditText etState;

    @NonNull
    public final ImageView ivBackArrow;

    /**
     * rvDataSlot and rvTimeSlotData share a type, so their order in the constructor matters.
     * Neither gets an adapter in this class.
     */
    @NonNull
    public final RecyclerView rvDataSlot;

    @NonNull
    public final RecyclerView rvTimeSlotData;

    /**
     * Eight EditTexts arrive in a row, so passing two in swapped order compiles but binds, say,
     * the pincode field to the city reference.
     */
    protected ActivityAddressAndTimeSlotBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnSubmit, EditText etAdress, EditText etCity,
        EditText etEmail, EditText etFirstName, EditText etLAstName, EditText etMobileNo,
        EditText etPincode, EditText etState, ImageView ivBackArrow, RecyclerView rvDataSlot,
        RecyclerView rvTimeSlotData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etAdress = etAdress;
        this.etCity = etCity;
        this.etEmail = etEmail;
        this.etFirstName = etFirstName;
        this.etLAstName = etLAstName;
        this.etMobileNo = etMobileNo;
        this.etPincode = etPincode;
        this.etState = etState;
        this.ivBackArrow = ivBackArrow;
        this.rvDataSlot = rvDataSlot;
        this.rvTimeSlotData = rvTimeSlotData;
    }

    /**
     * With attachToRoot true, the inflated views join root; with false, root only supplies layout
     * parameters, as with LayoutInflater.
     */
    @NonNull
    public static ActivityAddressAndTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddressAndTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddressAndTimeSlotBinding>inflateInternal(inflater, R.layout.activity_address_and_time_slot, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view.
     */
    @NonNull
    public static ActivityAddressAndTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddressAndTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityAddressAndTimeSlotBinding>inflateInternal(inflater, R.layout.activity_address_and_time_slot, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout; the base bind call matches it by this
     * layout's id.
     */
    public static ActivityAddressAndTimeSlotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddressAndTimeSlotBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityAddressAndTimeSlotBinding)bind(component, view, R.layout.activity_address_and_time_slot);
    }
}
