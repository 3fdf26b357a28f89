/*
 * Renders the list screen without a device: after setup the loader's thread is joined between two
 * main-looper idles so icons are in place, then the rows are printed and the decor view is
 * measured, laid out and drawn into a 1080 by 1920 bitmap written as PNG.
 */
package com.mivorio.dev314229.app373862;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric (not a test: run it with mvn test -Dtest=StartApp): launches
 * the list screen, prints its rows and saves a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
  @Test
  public void start() throws Exception {
    final Activity000 activity = Robolectric.setupActivity(Activity000.class);
    shadowOf(Looper.getMainLooper()).idle();
    // Join, then idle again: results the thread hands back only reach the views once the main
    // looper runs.
    activity.imageLoader.thread.join();
    shadowOf(Looper.getMainLooper()).idle();
    final ListView list = activity.getListView();
    for (int i = 0; i < list.getChildCount(); i++) {
      System.out.println("row " + i + ": "
          + ((TextView) list.getChildAt(i).findViewById(R.id.title)).getText());
    }
    final View screen = activity.getWindow().getDecorView();
    // Measured and laid out by hand at the bitmap's exact size, so the drawing fills it.
    screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    screen.layout(0, 0, 1080, 1920);
    final Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
    screen.draw(new android.graphics.Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream(new File("target/start.png"))) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("screenshot: target/start.png");
  }
}
