package androidx.fragment.app;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX's Fragment, handing on to the platform's: {@code L} attach, {@code M} create,
 * {@code N} view, {@code U} resume, {@code O} pause, {@code Q} stop, {@code T} destroy; fields
 * {@code G} retained, {@code H} retained while detached, {@code J} a stage ran, {@code q} added,
 * {@code F} removing, {@code y} host, {@code x_2} manager.
 */
public class m_2 extends Fragment {
    public boolean G;
    public boolean H;
    public boolean J;
    public boolean q;
    public boolean F;
    public Activity y;
    public x x_2;

    public void L(Context context) {
        J = true;
    }

    public void M(Bundle savedInstanceState) {
        J = true;
    }

    public View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void U() {
        J = true;
    }

    public void O() {
        J = true;
    }

    public void Q() {
        J = true;
    }

    public void T() {
        J = true;
    }

    public final Activity s() {
        return getActivity();
    }

    public final Context v() {
        return getContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        y = getActivity();
        q = true;
        x_2 = new x();
        L(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        M(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return N(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        U();
    }

    @Override
    public void onPause() {
        super.onPause();
        F = isRemoving();
        O();
    }

    @Override
    public void onStop() {
        super.onStop();
        Q();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        T();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        y = null;
        q = false;
    }
}
