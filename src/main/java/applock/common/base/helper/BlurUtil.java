/*
 * Renders a drawable into a bitmap, shrinks it, and sets a filtered enlargement as a view's
 * background; callers chain the three calls themselves.
 */
package applock.common.base.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Blurs a picture into a view's background: shrunk to an eighth, then stretched back with filtering.
 */
public class BlurUtil {

    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap blur(Bitmap bitmap) {
        // Uses integer division clamped to 1: 1080 × 1920 becomes 135 × 240, and a 5 × 5 bitmap
        // becomes 1 × 1 rather than an invalid 0 × 0.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 8), Math.max(1, bitmap.getHeight() / 8), true);
    }

    public static void setBlurBackground(Context context, Bitmap bitmap, ImageView view, int width, int height) {
        view.setBackground(new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(bitmap, width, height, true)));
    }
}
