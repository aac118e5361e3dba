/*
 * Creates the speed circle in code and makes it the activity's only content view.
 */
package pelnoza.com.internetspeedtest;

import android.app.Activity;
import android.os.Bundle;

/**
 * Main screen of the app: it shows the speed circle.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Circle circle = new Circle(this, null);
        // A base angle of 360 gives the full grey ring at start, which the tests check.
        circle.setBaseAngle(360);
        circle.setPaintShader();
        setContentView(circle);
    }
}
