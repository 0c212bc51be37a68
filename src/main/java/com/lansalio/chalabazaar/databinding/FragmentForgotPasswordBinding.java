/*
 * Holds non-null references to the forgot-password fragment's submit button and mobile number
 * field, stored in final fields by the protected constructor after ViewDataBinding is initialised.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Data binding class for fragment_forgot_password. */
public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText etMobile;

    protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnSubmit, EditText etMobile) {
        // Button comes before EditText because parameters follow alphabetical field order.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etMobile = etMobile;
    }
}
