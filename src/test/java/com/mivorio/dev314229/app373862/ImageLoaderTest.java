/*
 * Tests ImageLoader and LruDrawableCache together on Robolectric's native graphics, so bitmaps
 * have real pixels. runLoads joins the loader's thread and then idles the main looper, which must
 * happen before a view's drawable is checked. A view keeps its image only while its tag matches
 * the loaded index, and non-bitmap drawables come back from the cache as BitmapDrawables.
 */
package com.mivorio.dev314229.app373862;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final LruDrawableCache cache = new LruDrawableCache(context);
  private final ImageLoader loader = new ImageLoader(cache, context);

  private Bitmap bitmapOf(ImageView view) {
    return ((BitmapDrawable) view.getDrawable()).getBitmap();
  }

  private void runLoads() throws InterruptedException {
    loader.thread.join();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void iconReachesItsViewAndRepeatsComeFromTheCache() throws Exception {
    ImageView first = new ImageView(context);
    loader.load(first, 1);
    runLoads();
    // The first load is checked by its top-left pixel.
    assertEquals(0xff2e9e44, bitmapOf(first).getPixel(0, 0));

    Bitmap cached = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
    // A different bitmap under index 1 shows the next load reads the cache first: that exact
    // instance must reach the view.
    cache.putDrawable(1, new BitmapDrawable(context.getResources(), cached));
    ImageView second = new ImageView(context);
    loader.load(second, 1);
    runLoads();
    assertSame(cached, bitmapOf(second));
  }

  @Test
  public void viewTaggedForAnotherIndexKeepsItsImage() throws Exception {
    ImageView view = new ImageView(context);
    loader.load(view, 0);
    // load ties the view to index 0; retagging it 2 before the result arrives must leave it empty.
    view.setTag(2);
    runLoads();
    assertNull(view.getDrawable());
  }

  @Test
  public void otherDrawablesAreCachedAsBitmapsOfTheirSize() {
    ShapeDrawable shape = new ShapeDrawable();
    shape.setIntrinsicWidth(5);
    shape.setIntrinsicHeight(7);
    cache.putDrawable(0, shape);
    Bitmap bitmap = ((BitmapDrawable) cache.getDrawable(0)).getBitmap();
    assertEquals(5, bitmap.getWidth());
    assertEquals(7, bitmap.getHeight());
    // A ColorDrawable has no intrinsic size (-1 by -1), yet it comes back as a 1 by 1 bitmap.
    cache.putDrawable(1, new ColorDrawable(0xffff0000));
    bitmap = ((BitmapDrawable) cache.getDrawable(1)).getBitmap();
    assertEquals(1, bitmap.getWidth());
    assertEquals(1, bitmap.getHeight());
  }
}
