/*
 * Copies only the top-level files of the folder, keeping their modified times, then lets the app
 * run for three seconds of wall time so background loads can finish before the screen is read.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The README's start command, as the host: puts the files of -Dfolder into the shared storage, holds
 * all-files access unless -Daccess=false, starts the app, prints the texts it shows and draws it to -Dpng.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        ShadowEnvironment.addExternalDir("emulated/0");
        // A missing folder makes listFiles return null and the loop throw NullPointerException;
        // subfolders are skipped.
        for (File file : new File(System.getProperty("folder", ".")).listFiles(File::isFile)) {
            // COPY_ATTRIBUTES keeps the modified time the screen shows and sorts by; an existing
            // target name throws FileAlreadyExistsException.
            Files.copy(file.toPath(), new File(Environment.getExternalStorageDirectory(), file.getName()).toPath(),
                    StandardCopyOption.COPY_ATTRIBUTES);
        }
        // Any value but false, including none, grants access.
        FileScreenTest.setAccess(!"false".equals(System.getProperty("access")));
        View screen = Robolectric.buildActivity(HomeActivity.class).setup().get().getWindow().getDecorView();
        // Idles every 50 ms for three seconds, since loads here run on real io threads, unlike
        // FileScreenTest, which runs them in place.
        for (long end = System.nanoTime() + 3_000_000_000L; System.nanoTime() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        print(screen);
        // The decor view must be laid out: a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(System.getProperty("png", "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        // Depth-first in child order; isShown also hides texts inside hidden parents.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
