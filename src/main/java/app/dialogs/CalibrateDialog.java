/*
 * Dialog that inflates calibrate_dialog, titles it "Calibration" and routes clicks on its OK and
 * "never" buttons back to this class. Both buttons make the same o0(false, false) call. The
 * "never" button can also record show_calibrate as false in the shared CompassActivity
 * preferences.
 */
package app.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.l_2;

import com.gamma.compass.CompassActivity;

public class CalibrateDialog extends l_2 implements View.OnClickListener {


	@Override
	public final View N (LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(com.compassfree.R.layout.calibrate_dialog, container, false);
		j0.setTitle("Calibration");
        view.findViewById(com.compassfree.R.id.ok).setOnClickListener(this);
		view.findViewById(com.compassfree.R.id.never).setOnClickListener(this);
		return view;
	}

    @Override
    public final void onClick(View view) {
		// The two ids are distinct, so at most one of these separate checks matches a given click.
		if (view.getId() == com.compassfree.R.id.ok) {
            o0(false, false);
		}
		if (view.getId() == com.compassfree.R.id.never) {
            o0(false, false);
			// The preference is written only when a listener has been assigned; with listener
			// null, "never" behaves exactly like OK. commit() writes synchronously before
			// returning.
			if (listener != null) {
				// Remember that the calibration dialog should not be shown again
				CompassActivity.preferences.edit().putBoolean("show_calibrate", false).commit();
			}
		}
	}


    @Override
    public final void M(Bundle savedInstanceState) {
        super.M(savedInstanceState);
        r0(0);
	}

	public interface CalibrationListener {
	}

	public CalibrationListener listener;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
	}
}
