package androidx.fragment.app;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX's DialogFragment, handing on to the platform's: {@code M} create, {@code N}
 * view, {@code j0} its dialog, {@code r0(style)} its style, {@code o0} dismiss, {@code s()} activity.
 */
public class l_2 extends DialogFragment {
    public Dialog j0;

    public void M(Bundle savedInstanceState) {
    }

    public View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public final void r0(int style) {
        setStyle(style, 0);
    }

    public final void o0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public final Activity s() {
        return getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        M(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j0 = getDialog();
        return N(inflater, container, savedInstanceState);
    }
}
