/*
 * Error dialog built from no_sensor_dialog, titled "Error", with a single OK button that calls
 * o0(false, false) and then finish() on the Activity returned by s().
 */
package app.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.l_2;

public class ErrorDialog extends l_2 implements View.OnClickListener {


	@Override
	public final View N (LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(com.compassfree.R.layout.no_sensor_dialog, container, false);
		j0.setTitle("Error");
        view.findViewById(com.compassfree.R.id.ok).setOnClickListener(this);
		return view;
	}

    @Override
    public final void onClick(View view) {
		if (view.getId() == com.compassfree.R.id.ok) {
            o0(false, false);
            // Assumes s() is non-null when OK is clicked, since finish() is called on its result
            // without a check.
            s().finish();
		}
	}


    @Override
    public final void M(Bundle savedInstanceState) {
        super.M(savedInstanceState);
        r0(0);
	}
}
