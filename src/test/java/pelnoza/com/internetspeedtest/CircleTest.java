/*
 * Starts MainActivity under Robolectric with native graphics and takes the circle it set as
 * content. Each test first changes the angle, base angle or paint, then draws the circle into a
 * screen-sized bitmap and reads pixel colours at chosen angles on the middle of the ring.
 */
package pelnoza.com.internetspeedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CircleTest {

    private Circle circle;

    @Before
    public void openApp() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The circle is the content frame's first child because onCreate passes it straight to
        // setContentView.
        circle = (Circle) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Draws the circle and reads the middle of its ring at the given angle (0 is the right point, 90 the bottom). */
    private int pixelAt(double degrees) {
        DisplayMetrics screen = circle.getResources().getDisplayMetrics();
        // Assumes the ring fills the shorter side, inset by 50 px; for example, 480x800 gives a
        // radius of 190.
        int radius = Math.min(screen.widthPixels, screen.heightPixels) / 2 - 50;
        Bitmap bitmap = Bitmap.createBitmap(screen.widthPixels, screen.heightPixels, Bitmap.Config.ARGB_8888);
        circle.draw(new Canvas(bitmap));
        double angle = Math.toRadians(degrees);
        // The centre sits at 50+radius on both axes, and sampling radius-50 away lands mid-ring; y
        // grows downward, so 90 degrees is the bottom.
        return bitmap.getPixel((int) (50 + radius + (radius - 50) * Math.cos(angle)),
                (int) (50 + radius + (radius - 50) * Math.sin(angle)));
    }

    private static void assertGradient(int colour) {
        // Only red and green are bounded, so any shade along the gradient passes; the hex string
        // labels a failure.
        assertTrue(Integer.toHexString(colour), Color.red(colour) < 110 && Color.green(colour) > 240);
    }

    @Test
    public void startShowsGreyRingWithoutSpeedArc() {
        for (int degrees = 0; degrees < 360; degrees += 45) {
            assertEquals(Color.LTGRAY, pixelAt(degrees));
        }
    }

    @Test
    public void speedArcSweepsClockwiseFromTheBottom() {
        circle.setAngle(90);
        assertGradient(pixelAt(135));
        assertEquals(Color.LTGRAY, pixelAt(270));
        assertEquals(90, circle.getAngle(), 0);
    }

    @Test
    public void baseRingStartsAtTheRightPoint() {
        circle.setBaseAngle(90);
        assertEquals(Color.LTGRAY, pixelAt(45));
        assertEquals(Color.TRANSPARENT, pixelAt(270));
    }

    @Test
    public void solidColourClearsTheGradient() {
        circle.setAngle(90);
        circle.setPaint(Color.RED);
        assertEquals(Color.RED, pixelAt(135));
        circle.setPaintShader();
        assertGradient(pixelAt(135));
    }
}
