/*
 * Robolectric tests for the parts beside the app: the rewarded load's argument, thread and
 * delivery rules, the text field's start icon and prefix, the children-alpha property, lerp and
 * the interpolators, and the client builder with NullOptions. Each test gets a fresh activity and
 * loaded list, and static values a test touches are put back after it.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import app.clientoptions.ClientBuilder;
import app.clientoptions.ClientInterface;
import app.clientoptions.NullOptions;
import app.motion.ChildrenAlphaProperty;
import app.motion.MotionUtils;
import app.rewarded.RewardedAdLoader;
import com.compassfree.R;
import com.google.android.material.textfield.TextInputLayout;
import d2.e_2;
import d2.k_2;
import k2.r_2;
import m3.am;
import m3.k30;
import m3.pk;
import m3.rw0;
import textinput.StartIconContainer;

/**
 * Native graphics mode makes drawing into a bitmap produce real pixels, which the tint check
 * reads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PartsTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final ArrayList<Object> loaded = new ArrayList<>();
    /**
     * Adds every ad passed to k to loaded; i ignores errors, so a failed load shows only as no new
     * entry.
     */
    final rw0 callback = new rw0() {
        @Override
        public void k(Object ad) {
            loaded.add(ad);
        }

        @Override
        public void i(k_2 error) {
        }
    };

    @After
    public void flagsOff() {
        // These are static, so a test that sets them would otherwise change the loads in the tests
        // after it.
        am.k.value = false;
        r_2.d.c.values.clear();
    }

    void load(Context context, String adUnitId) {
        RewardedAdLoader.load(context, adUnitId, new e_2(new e_2.a_2()), callback);
    }

    @Test
    public void rewardedLoadAnswersOnMainLooper() {
        // Nothing arrives during the call; the single result comes once the main looper is
        // drained.
        load(activity, "unit");
        assertTrue(loaded.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, loaded.size());
    }

    @Test
    public void rewardedLoadChecksContextUnitAndThread() throws Exception {
        // A null context and a null ad unit are each refused with a NullPointerException carrying
        // these exact messages.
        assertEquals("Context cannot be null.", assertThrows(NullPointerException.class, () -> load(null, "unit")).getMessage());
        assertEquals("AdUnitId cannot be null.", assertThrows(NullPointerException.class, () -> load(activity, null)).getMessage());
        AtomicReference<Throwable> offMain = new AtomicReference<>();
        // From a plain thread the load throws IllegalStateException, caught there and read back
        // after join.
        Thread thread = new Thread(() -> {
            try {
                load(activity, "unit");
            } catch (Throwable e) {
                offMain.set(e);
            }
        });
        thread.start();
        thread.join();
        assertTrue(offMain.get() instanceof IllegalStateException);
    }

    @Test
    public void rewardedLoadGoesToBackgroundOnlyWithBothFlags() throws Exception {
        // With only am.k.value set, the load still answers on the main looper as before.
        am.k.value = true;
        load(activity, "unit");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, loaded.size());

        // Once pk.R8 is also true in r_2.d.c, the test waits on a no-op task submitted to k30.b
        // and drains the main looper; no second ad may arrive, and the first log under the Ads tag
        // must carry an IllegalStateException.
        r_2.d.c.values.put(pk.R8, true);
        load(activity, "unit");
        k30.b.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, loaded.size());
        ShadowLog.LogItem report = ShadowLog.getLogsForTag("Ads").get(0);
        assertEquals("Reported from RewardedInterstitialAd.load", report.msg);
        assertTrue(report.throwable instanceof IllegalStateException);
    }

    /**
     * Builds a field with the given prefix and a fixed start icon tint, adding the icon and its
     * description only when icon is true.
     */
    TextInputLayout layout(String prefix, boolean icon) {
        Robolectric.AttributeSetBuilder attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.prefixText, prefix)
                .addAttribute(R.attr.startIconTint, "#FF00C853");
        if (icon) {
            attrs.addAttribute(R.attr.startIconDrawable, "@drawable/compass")
                    .addAttribute(R.attr.startIconContentDescription, "North");
        }
        TextInputLayout layout = new TextInputLayout(activity, attrs.build());
        layout.addView(new EditText(activity));
        return layout;
    }

    @Test
    public void startIconAndPrefixShowTintedBeforeTheEditText() {
        TextInputLayout layout = layout("N", true);
        StartIconContainer start = layout.startLayout;
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals(View.VISIBLE, start.startIconView.getVisibility());
        assertEquals(View.VISIBLE, start.prefixTextView.getVisibility());
        assertEquals("N", start.prefixTextView.getText().toString());
        assertEquals("North", start.startIconView.getContentDescription());
        // The start margin set on layout.k must be wider than the icon button alone.
        assertTrue(((ViewGroup.MarginLayoutParams) layout.k.getLayoutParams()).getMarginStart() > start.startIconView.getLayoutParams().width);
        // The tint read before the drawable colours the first drawable.
        Drawable icon = start.startIconView.getDrawable();
        // Drawn at 100 by 100, the icon's centre pixel must equal the opaque startIconTint colour
        // given in layout().
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, 100, 100);
        icon.draw(new Canvas(bitmap));
        assertEquals(0xFF00C853, bitmap.getPixel(50, 50));
    }

    @Test
    public void startIconClickableAsItsListenersSay() {
        StartIconContainer start = layout("", true).startLayout;
        // Without a click listener the button is neither clickable nor focusable; adding one turns
        // both on, but not long-click.
        assertFalse(start.startIconView.isClickable());
        assertFalse(start.startIconView.isFocusable());
        start.setStartIconOnClickListener(v -> { });
        assertTrue(start.startIconView.isClickable());
        assertTrue(start.startIconView.isFocusable());
        assertFalse(start.startIconView.isLongClickable());
        start.setStartIconOnLongClickListener(v -> true);
        assertTrue(start.startIconView.isLongClickable());
        // Clearing the drawable also drops the listeners and the content description, and with an
        // empty prefix the whole container goes.
        start.setStartIconDrawable(null);
        assertFalse(start.startIconView.hasOnClickListeners());
        assertFalse(start.startIconView.isClickable());
        assertFalse(start.startIconView.isLongClickable());
        assertNull(start.startIconView.getContentDescription());
        assertEquals(View.GONE, start.getVisibility());
    }

    @Test
    public void emptyPrefixWithoutIconHidesContainer() {
        // An empty prefix and no icon leave nothing to show, so the container is gone and layout.k
        // gets no start margin.
        TextInputLayout layout = layout("", false);
        assertEquals(View.GONE, layout.startLayout.prefixTextView.getVisibility());
        assertEquals(View.GONE, layout.startLayout.getVisibility());
        assertEquals(0, ((ViewGroup.MarginLayoutParams) layout.k.getLayoutParams()).getMarginStart());
    }

    @Test
    public void childrenAlphaAnimates() {
        FrameLayout group = new FrameLayout(activity);
        group.addView(new View(activity));
        group.addView(new View(activity));
        // Fresh children read as 1; ending the animator jumps to 0.25, which both children take
        // and the property reports back.
        assertEquals(1f, ChildrenAlphaProperty.INSTANCE.get(group), 0f);
        ObjectAnimator fade = ObjectAnimator.ofFloat(group, ChildrenAlphaProperty.INSTANCE, 1f, 0.25f);
        fade.start();
        fade.end();
        assertEquals(0.25f, group.getChildAt(0).getAlpha(), 0f);
        assertEquals(0.25f, group.getChildAt(1).getAlpha(), 0f);
        assertEquals(0.25f, ChildrenAlphaProperty.INSTANCE.get(group), 0f);
    }

    @Test
    public void lerpAndInterpolators() {
        // Worked: (0.4 - 0.2) / (0.6 - 0.2) = 0.5 of the way, so 0 + 0.5 × 100 = 50; fractions
        // below 0.2 give 0 and above 0.6 give 100.
        assertEquals(50f, MotionUtils.lerp(0, 100, 0.2f, 0.6f, 0.4f), 0.001f);
        assertEquals(0f, MotionUtils.lerp(0, 100, 0.2f, 0.6f, 0.1f), 0f);
        assertEquals(100f, MotionUtils.lerp(0, 100, 0.2f, 0.6f, 0.7f), 0f);
        // At the midpoint fast-out-slow-in is past 0.7, fast-out-linear-in below 0.35 and
        // linear-out-slow-in past 0.75; fast-out-slow-in reaches 1 at the end.
        assertTrue(MotionUtils.fastOutSlowInInterpolator.getInterpolation(0.5f) > 0.7f);
        assertTrue(MotionUtils.fastOutLinearInInterpolator.getInterpolation(0.5f) < 0.35f);
        assertTrue(MotionUtils.linearOutSlowInInterpolator.getInterpolation(0.5f) > 0.75f);
        assertEquals(1f, MotionUtils.fastOutSlowInInterpolator.getInterpolation(1f), 0.001f);
    }

    @Test
    public void clientBuiltForNullOptions() {
        // The result must be a ClientInterface; NullOptions instances are equal with equal hash
        // codes, and unequal to a plain object.
        Object client = new ClientBuilder().a(activity, Looper.getMainLooper(), new e3.c_2(), new NullOptions(), null, null);
        assertTrue(client instanceof ClientInterface);
        assertEquals(NullOptions.INSTANCE, new NullOptions());
        assertEquals(NullOptions.INSTANCE.hashCode(), new NullOptions().hashCode());
        assertNotEquals(NullOptions.INSTANCE, new Object());
    }
}
