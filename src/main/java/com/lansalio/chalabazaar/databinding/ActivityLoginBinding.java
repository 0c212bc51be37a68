/*
 * Exposes the login screen's views as public final fields: the email and password inputs, the
 * login button, the forgot-password text, the RlRegister layout and the FraimLogin frame. The
 * constructor assigns all of them once from views the concrete binding mapped, so screen code
 * reads the inputs and attaches click handlers directly on these fields.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Data binding class for activity_login. */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout FraimLogin;

    @NonNull
    public final RelativeLayout RlRegister;

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final TextView tvForgotPassword;

    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout FraimLogin, RelativeLayout RlRegister, Button btnLogin, EditText etEmail,
        EditText etPassword, TextView tvForgotPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.FraimLogin = FraimLogin;
        this.RlRegister = RlRegister;
        this.btnLogin = btnLogin;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.tvForgotPassword = tvForgotPassword;
    }
}
