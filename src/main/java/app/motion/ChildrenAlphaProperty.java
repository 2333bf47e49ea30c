/*
 * Animatable Property that fades a ViewGroup's children together. set stores the alpha as a Float
 * tag on the group and applies it to each current child. get reads that tag back and reports 1.0
 * when none has been stored.
 */
package app.motion;

import android.util.Property;
import android.view.ViewGroup;

import com.compassfree.R;

public final class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
	public static final ChildrenAlphaProperty INSTANCE = new ChildrenAlphaProperty();

	public ChildrenAlphaProperty() {
		super(Float.class, "childrenAlpha");
	}

	@Override
	public final Float get(ViewGroup viewGroup) {
		Float tag = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
		return tag == null ? 1.0F : tag;
	}

	@Override
	public final void set(ViewGroup viewGroup, Float alpha) {
		float value = alpha;
		viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(value));
		int childCount = viewGroup.getChildCount();
		// Only direct children present at this moment are updated; children added later keep their
		// own alpha.
		for (int i = 0; i < childCount; i++) {
			viewGroup.getChildAt(i).setAlpha(value);
		}
	}
}
