/*
 * The launch intent comes from the package manager, its component class is loaded by name, and
 * that activity is built with the intent just as a launcher would start it. After setup() has laid
 * out the window, the decor view is drawn onto an ARGB_8888 bitmap and compressed to PNG. NATIVE
 * graphics mode lets Robolectric draw real pixels into that bitmap. printTexts then walks the view
 * tree depth first. The test has no assertions and fails only if starting, drawing or writing
 * throws.
 */
package velvazo.helloworld;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as the launcher does, saves its window to target/start.png and prints the texts
 * the screen shows: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception
    {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("velvazo.helloworld");
        // The launcher screen is known only at run time, so it is loaded by name; a non-Activity
        // class makes asSubclass throw.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        View window = activity.getWindow().getDecorView();
        // createBitmap throws IllegalArgumentException on a zero width or height, so this relies
        // on setup() having laid out the decor view.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        FileOutputStream out = new FileOutputStream("target/start.png");
        // PNG is lossless, so the quality of 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        printTexts(window);
    }

    private static void printTexts(View view)
    {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Buttons and edit fields are TextViews too; an empty one prints its hint in brackets,
            // or "[null]" when it has none.
            System.out.println(text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children are visited in index order, so texts print in depth-first layout order.
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
