/*
 * Draws a rotating compass dial, a red-line overlay and a bezel from three square bitmaps sized
 * from the screen width. setDegrees and setBezelDegrees store target angles and invalidate the
 * view. Each onDraw then moves the shown dial angle part of the way toward its target along the
 * shorter arc and rebuilds the matrices. Rotations pivot on the compass bitmap's centre and are
 * shifted by the offset to the bezel's centre.
 */
package compass;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.compassfree.R;
import com.gamma.compass.CompassActivity;

public final class CompassView extends View {

    public Bitmap bezelBitmap;
    public Bitmap compassBitmap;
    public Bitmap redlinesBitmap;
    public float centerX;
    public float centerY;
    /**
     * Targets hold 360 minus the value given to the setters; currentAngle and currentBezelAngle
     * are the eased values, kept between 0 and 360.
     */
    public float degrees = 0f;
    public float secondaryDegrees = 0f;
    public float currentAngle = 0f;
    public float currentBezelAngle = 0f;
    public Paint paint;
    public float offsetX;
    public float offsetY;
    public Matrix redlinesMatrix;
    public Matrix compassMatrix;
    public Matrix bezelMatrix;

    /**
     * On Lollipop and later a VectorDrawable is drawn onto a new ARGB_8888 bitmap of exactly width
     * by height, truncated to ints; any other drawable is decoded from resources with density
     * scaling, so its size comes from the resource and screen density.
     */
    public Bitmap loadBitmap(int drawableId, float width, float height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        final Drawable drawable = ContextCompat.getDrawable(getContext(), drawableId);

        int d_width = drawable.getIntrinsicWidth();

        int d_height = drawable.getIntrinsicHeight();
        int needed_width = (int) (width / d_width);

        int needed_height = (int) (height / d_height);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Vector drawables are rendered onto a bitmap of the requested size
            if (drawable instanceof VectorDrawable) {
                VectorDrawable vectorDrawable = (VectorDrawable) drawable;
                int w = (int) width;
                int h = (int) height;
                Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                vectorDrawable.setBounds(0, 0, w, h);
                vectorDrawable.draw(canvas);
                return bitmap;
            }
        }

        options.inJustDecodeBounds = false;
        options.outWidth = needed_width;
        options.outHeight = needed_height;
        options.inDither = true;
        options.inScaled = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeResource(getResources(), drawableId, options);
    }

    public CompassView(Context context, ViewGroup.LayoutParams layoutParams) {
        super(context);
        // All three are square at 80% of the screen width, so a width of 1080 gives 864 by 864.
        bezelBitmap = loadBitmap(R.drawable.bezel, (CompassActivity.screenWidth * 8) / 10, (CompassActivity.screenWidth * 8) / 10);
        compassBitmap = loadBitmap(R.drawable.compass, (CompassActivity.screenWidth * 8) / 10, (CompassActivity.screenWidth * 8) / 10);
        redlinesBitmap = loadBitmap(R.drawable.redlines, (CompassActivity.screenWidth * 8) / 10, (CompassActivity.screenWidth * 8) / 10);
        int imageWidth = compassBitmap.getWidth();
        int imageHeight = compassBitmap.getHeight();
        centerX = imageWidth / 2f;
        centerY = imageHeight / 2f;

        int bezelWidth = bezelBitmap.getWidth();
        int bezelHeight = bezelBitmap.getHeight();

        int bezelCenterX = bezelWidth / 2;
        int bezelCenterY = bezelHeight / 2;

        offsetX = bezelCenterX - centerX;
        offsetY = bezelCenterY - centerY;

        redlinesMatrix = new Matrix();
        compassMatrix = new Matrix();
        bezelMatrix = new Matrix();
        paint = new Paint();

        // The passed params are changed in place to the bezel size, then applied.
        layoutParams.width = bezelWidth;
        layoutParams.height = bezelHeight;
        setLayoutParams(layoutParams);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            // Ease the shown angles towards their targets along the shorter way round
            float delta = degrees - currentAngle;
            float bezelDelta = secondaryDegrees - currentBezelAngle;
            // A target of 350 with currentAngle at 10 gives delta 340, which becomes -20, so the
            // dial steps 1.7 degrees back to 8.3 instead of going the long way.
            if (Math.abs(delta) >= 180f) {
                if (delta > 0f) {
                    delta -= 360f;
                } else {
                    delta += 360f;
                }
            }
            if (Math.abs(bezelDelta) >= 180f) {
                if (bezelDelta > 0f) {
                    bezelDelta -= 360f;
                } else {
                    bezelDelta += 360f;
                }
            }
            // Each draw closes 8.5% of the remaining gap; later steps happen only when something
            // invalidates the view again, such as the setters.
            currentAngle += delta * 0.085;
            currentBezelAngle += bezelDelta * 0.085;
            // Wraps the eased angle back into range, so -1.7 becomes 358.3 and 361 becomes 1.
            if (currentAngle >= 0f) {
                if (currentAngle > 360f) {
                    currentAngle -= 360f;
                }
            } else {
                currentAngle += 360f;
            }
            if (currentBezelAngle >= 0f) {
                if (currentBezelAngle > 360f) {
                    currentBezelAngle -= 360f;
                }
            } else {
                currentBezelAngle += 360f;
            }
            compassMatrix.setRotate(currentAngle, centerX, centerY);
            compassMatrix.postTranslate(offsetX, offsetY);
            bezelMatrix.setRotate(secondaryDegrees, centerX, centerY);
            bezelMatrix.postTranslate(offsetX, offsetY);
            // Drawn in the order compass, red lines, bezel, so the bezel is on top; redlinesMatrix
            // is not changed in this class, so the red lines stay unrotated at the view's origin.
            canvas.drawBitmap(compassBitmap, compassMatrix, paint);
            canvas.drawBitmap(redlinesBitmap, redlinesMatrix, paint);
            canvas.drawBitmap(bezelBitmap, bezelMatrix, paint);
        }
    }

    /**
     * Passing 90 stores 270, so the dial turns against the given angle.
     */
    public void setDegrees(float degrees) {
        this.degrees = 360f - degrees;
        invalidate();
    }

    public void setBezelDegrees(float degrees) {
        this.secondaryDegrees = 360f - degrees;
        invalidate();
    }
}
