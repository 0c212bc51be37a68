package com.lansalio.chalabazaar.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.lansalio.chalabazaar.R;

/**
 * Progress dialog the screens show while a request runs: a looping Lottie animation from
 * res/raw. A second dismiss() is a no-op.
 */
public class LottieDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot must stay false, because the DialogFragment places the returned view in its
        // dialog itself. The container can be null here.
        return inflater.inflate(R.layout.dialog_lottie_progress, container, false);
    }

    /**
     * Screens dismiss this from network callbacks, which can arrive after the activity saved its
     * state; the dialog holds no state, so losing it then is harmless.
     */
    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }
}
