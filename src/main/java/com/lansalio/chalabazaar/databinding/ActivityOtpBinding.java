/*
 * Holds final, non-null references to the OTP screen's verify button, code entry field and
 * mobile-number text, stored once by the protected constructor after ViewDataBinding receives the
 * root and local field count.
 */
package com.lansalio.chalabazaar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Data binding class for activity_otp. */
public abstract class ActivityOtpBinding extends ViewDataBinding {

    @NonNull
    public final Button btnVerify;

    @NonNull
    public final EditText etOtp;

    @NonNull
    public final TextView tvMobileNo;

    /**
     * Parameters run in alphabetical order of the field names, not in layout order.
     */
    protected ActivityOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnVerify, EditText etOtp, TextView tvMobileNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVerify = btnVerify;
        this.etOtp = etOtp;
        this.tvMobileNo = tvMobileNo;
    }
}
