/*
 * Prints one line per part, under Robolectric: the text field's start icon and prefix, a fade of a
 * group's children, lerp and an interpolator, a client built with NullOptions, and a rewarded ad
 * load. It asserts nothing; PartsTest checks the same calls.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.clientoptions.ClientBuilder;
import app.clientoptions.NullOptions;
import app.motion.ChildrenAlphaProperty;
import app.motion.MotionUtils;
import app.rewarded.RewardedAdLoader;
import com.compassfree.R;
import com.google.android.material.textfield.TextInputLayout;
import d2.e_2;
import d2.k_2;
import m3.rw0;
import textinput.StartIconContainer;

/**
 * Runs the parts beside the app as their callers would: mvn -q test -Dtest=PartsExample
 */
@RunWith(RobolectricTestRunner.class)
public class PartsExample {
    @Test
    public void run() {
        // A plain activity, brought through setup, supplies the context and theme the views need.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The attributes give the field a start icon, its content description and a prefix, so
        // both parts of the start container are shown.
        TextInputLayout field = new TextInputLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.startIconDrawable, "@drawable/compass")
                .addAttribute(R.attr.startIconContentDescription, "Heading")
                .addAttribute(R.attr.prefixText, "deg").build());
        field.addView(new EditText(activity));
        StartIconContainer start = field.startLayout;
        System.out.println("Text field: icon " + (start.startIconView.getVisibility() == View.VISIBLE ? "shown" : "hidden")
                + " (" + start.startIconView.getContentDescription() + "), prefix \"" + start.prefixTextView.getText()
                + "\", edit text starts " + ((FrameLayout.LayoutParams) field.k.getLayoutParams()).getMarginStart() + " px in");

        FrameLayout group = new FrameLayout(activity);
        group.addView(new View(activity));
        group.addView(new View(activity));
        // Setting the fraction to 0.5 after start applies the halfway value at once; the default
        // accelerate-decelerate curve maps 0.5 to 0.5, so alpha goes 1 + (0 - 1) × 0.5 = 0.5 on
        // both children.
        ObjectAnimator fade = ObjectAnimator.ofFloat(group, ChildrenAlphaProperty.INSTANCE, 1f, 0f).setDuration(300);
        fade.start();
        fade.setCurrentFraction(0.5f);
        System.out.println("Children fade: halfway, children alpha " + group.getChildAt(0).getAlpha() + " and " + group.getChildAt(1).getAlpha());

        // 0.4 lies halfway through 0.2..0.6, so lerp prints 50.
        System.out.println("Lerp 0..100 over fractions 0.2..0.6 at 0.4: " + MotionUtils.lerp(0, 100, 0.2f, 0.6f, 0.4f)
                + "; fast-out-slow-in at 0.5: " + MotionUtils.fastOutSlowInInterpolator.getInterpolation(0.5f));

        Object client = new ClientBuilder().a(activity, Looper.getMainLooper(), new e3.c_2(), NullOptions.INSTANCE, null, null);
        System.out.println("API client built: " + (client != null) + "; options equal: " + NullOptions.INSTANCE.equals(new NullOptions()));

        // The result arrives later on the main looper, not during this call.
        RewardedAdLoader.load(activity, "rewarded-ad-unit", new e_2(new e_2.a_2()), new rw0() {
            @Override
            public void k(Object ad) {
                System.out.println("Rewarded ad loaded: " + ad);
            }

            @Override
            public void i(k_2 error) {
                System.out.println("Rewarded ad failed: " + error.message);
            }
        });
        // Draining the main looper delivers the rewarded callback before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
