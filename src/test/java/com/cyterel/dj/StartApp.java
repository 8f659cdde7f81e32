/*
 * Launches the app as its launcher intent does, against a StubServer whose url() is published as
 * the dj.base.url system property, and walks the chain of activities each screen starts. Every
 * screen, and any dialog left showing on it, is drawn into a PNG under target/screens/. The walk
 * ends when a screen starts nothing or an activity class comes round again. Before moving on, a
 * showing dialog is passed to agree() so that a first-start agreement does not block the next
 * screen.
 */
package com.cyterel.dj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.LinkedHashSet;
import java.util.Set;

import server.StubServer;

/**
 * Starts the app as its launcher does, with the stand-in server running, follows the screens that
 * it opens and saves a PNG of each under target/screens/. Not a test of the suite: run it with
 * {@code mvn -B test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // The property is set before the first activity is built, so the launched screen already
        // finds it when it is created.
        StubServer server = StubServer.start(0);
        System.setProperty("dj.base.url", server.url());
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Set<String> seen = new LinkedHashSet<>();
        // seen.add returns false for a class already visited, which ends the walk: a chain A → B →
        // A stops at the second A instead of looping forever.
        while (intent != null && intent.getComponent() != null && seen.add(intent.getComponent().getClassName())) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs the activity through its lifecycle up to visible, so the decor view has
            // been measured and laid out when it is drawn.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // Runs main-looper tasks posted up to five seconds ahead, such as delayed transitions
            // or timers, before the snapshot is taken.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            snap(activity.getWindow().getDecorView(), screen.getSimpleName());
            // The latest dialog may belong to an earlier screen; the isShowing check skips one
            // that has already been dismissed.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                snap(dialog.getWindow().getDecorView(), screen.getSimpleName() + "-dialog");
                agree(dialog);
            }
            // Pops the next intent this activity started; null ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("screens: " + seen);
    }

    /** A first start shows the agreement: tick it and agree, as its user does. */
    private static void agree(Dialog dialog) {
        CheckBox box = dialog.findViewById(R.id.agree_checkBox);
        View agree = dialog.findViewById(R.id.tvAgree);
        // If either view is absent the dialog is left untouched.
        if (box != null && agree != null) {
            box.setChecked(true);
            agree.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
    }

    private static void snap(View root, String name) throws Exception {
        // createBitmap throws on a zero width or height, so the view must already be laid out;
        // with w360dp-h640dp at xhdpi (×2) the screen is 720 × 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
