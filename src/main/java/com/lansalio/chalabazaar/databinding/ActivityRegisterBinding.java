/*
 * Holds final, non-null references to the registration screen's sign-up button and its mobile,
 * email, password and confirm-password fields, which a subclass passes in once at construction.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Data binding class for activity_register. */
public abstract class ActivityRegisterBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSignUp;

    @NonNull
    public final EditText etConfirmPassword;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final EditText etPassword;

    /**
     * The four EditText parameters come in alphabetical field order, confirm password first and
     * password last, so matching them by position rather than by name could mix up the two
     * password fields.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSignUp, EditText etConfirmPassword, EditText etEmail, EditText etMobile,
        EditText etPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignUp = btnSignUp;
        this.etConfirmPassword = etConfirmPassword;
        this.etEmail = etEmail;
        this.etMobile = etMobile;
        this.etPassword = etPassword;
    }
}
