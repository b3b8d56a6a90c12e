/*
 * Launches the app through the base class's launch() and checks that the app bar label shows the
 * Russian first-tab text. It then prints every text found under the window, draws the decor view
 * into a bitmap and saves it as a PNG.
 */
package uz.activemedia.udic.russian;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The app started from its launcher reaches MainScreen; prints its texts and writes target/screenshot.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

    @Test
    public void launcherReachesMainScreen() throws Exception {
        MainActivity activity = launch();
        View root = activity.getWindow().getDecorView();
        TextView label = root.findViewById(R.id.appBarText);
        assertEquals(activity.getString(R.string.tab_one_text_label_ru), label.getText().toString());
        texts(root).forEach(System.out::println);
        // createBitmap rejects a zero width or height, so the decor view must already be laid out
        // when this runs.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
