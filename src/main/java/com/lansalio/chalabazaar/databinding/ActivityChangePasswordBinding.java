/*
 * Gives the change-password screen's submit button and its three password inputs, for the old, new
 * and confirm values, as public final fields. The constructor assigns them once from views the
 * concrete binding located; screen code reads their text directly, and nothing here compares the
 * new and confirm values.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Data binding class for activity_change_password. */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText etConfirmPass;

    @NonNull
    public final EditText etNewpass;

    @NonNull
    public final EditText etOldpass;

    protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnSubmit, EditText etConfirmPass, EditText etNewpass,
        EditText etOldpass) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etConfirmPass = etConfirmPass;
        this.etNewpass = etNewpass;
        this.etOldpass = etOldpass;
    }
}
