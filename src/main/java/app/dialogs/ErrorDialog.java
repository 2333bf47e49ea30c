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
		View vv = inflater.inflate(com.compassfree.R.layout.no_sensor_dialog, container, false);
		j0.setTitle("Error");
        vv.findViewById(com.compassfree.R.id.ok).setOnClickListener(this);
		return vv;
	}

    @Override
    public final void onClick(View p1) {
		// OK calls o0(false, false) and then finish() on whatever s() returns, so s() must be
		// non-null here or the tap throws.
		if (p1.getId() == com.compassfree.R.id.ok) {
            o0(false, false);
            s().finish();
		}
	}


    @Override
    public final void M(Bundle savedInstanceState) {
        super.M(savedInstanceState);
        r0(0);
	}
}
