/*
 * Launches the app the way Android would, under Robolectric with native graphics on a 360 by 760
 * dp xhdpi screen. The activity is taken from the package's launcher intent rather than named in
 * code. It waits until the daily line and the poem list have content, prints every visible text
 * and writes a PNG of the window. The server is stopped in finally so a failed wait does not leave
 * it running.
 */
package com.cyberia.test;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.PoetryServer;

import com.poetry.between.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command (run by name only: mvn -B -q test -Dtest=StartApp): starts the
 * replacement server, launches the manifest's launcher activity through the application as
 * Android does, prints the texts that the home screen shows and writes target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        PoetryServer server = Backend.start();
        try {
            Context app = RuntimeEnvironment.getApplication();
            // A device answers DeviceBean's read of ANDROID_ID; Robolectric's host starts with none.
            Settings.System.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
            // getLaunchIntentForPackage reads the manifest's MAIN/LAUNCHER entry. Without one it
            // gives null, and the next line throws.
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // asSubclass turns a launcher class that is not an Activity into a ClassCastException
            // here instead of a later failure.
            Class<? extends Activity> main = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
            // The launcher intent is passed on, so the activity receives the same intent a real
            // launch would give it.
            Activity activity = Robolectric.buildActivity(main, launcher).setup().get();
            RecyclerView lastList = activity.findViewById(R.id.rv_poetry4);
            TextView dayLine = activity.findViewById(R.id.tv_poetry);
            // Both conditions must hold before the window is printed or drawn: tv_poetry has text
            // and rv_poetry4 has at least one laid-out row.
            Backend.until(() -> dayLine.length() > 0 && lastList.getChildCount() > 0);
            View window = activity.getWindow().getDecorView();
            print(window);
            // The bitmap takes the decor view's laid-out size, which the xhdpi qualifier puts at
            // two pixels per dp.
            Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(picture));
            // The path is relative to the working directory the tests run in.
            try (FileOutputStream out = new FileOutputStream("target/home.png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("picture of the window: target/home.png");
        } finally {
            server.stop();
        }
    }

    /**
     * Walks the view tree depth first in child order. isShown is false when the view or any
     * ancestor is not visible, so a hidden subtree is skipped as a whole.
     */
    static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty TextView prints its hint instead. Newlines become spaces so each text stays
            // on one output line.
            CharSequence shown = text.length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println(shown.toString().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
