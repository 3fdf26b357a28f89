/*
 * Tests AdNetworkBase.show through a subclass whose canShow answer can be flipped, driving
 * Robolectric's main-looper clock to check the delayed slide-out. A shown ad must be the
 * placeholder's only child, slide out after 20 seconds in the direction its LayoutMode gives and
 * end GONE, while NONE keeps it; a null activity, a null placeholder or canShow false adds
 * nothing.
 */
package com.mivorio.dev314229.app373862;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Matrix;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdNetworkBaseTest {
  /** A network with an ad to show, as none of this build's networks has. */
  static final class ShowingNetwork extends AdNetworkBase {
    /**
     * Set to false by the last test to check that show then adds nothing.
     */
    boolean canShow = true;

    @Override
    protected boolean canShow() {
      return canShow;
    }

    @Override
    protected boolean setupView(View view) {
      return true;
    }

    @Override
    protected int getLayoutId() {
      // A platform layout, so the test needs no layout of its own.
      return android.R.layout.simple_list_item_1;
    }
  }

  private final Activity activity = Robolectric.setupActivity(Activity.class);

  private View show(LayoutMode mode) {
    FrameLayout placeHolder = new FrameLayout(activity);
    assertTrue(new ShowingNetwork().show(activity, placeHolder, mode));
    assertEquals(1, placeHolder.getChildCount());
    return placeHolder.getChildAt(0);
  }

  @Test
  public void shownAdSlidesOutItsWayAfterTwentySecondsAndIsHidden() {
    for (LayoutMode mode : new LayoutMode[] {LayoutMode.DOWN, LayoutMode.UP}) {
      View ad = show(mode);
      // At 19 seconds no animation may have been started yet.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
      assertTrue(shadowOf(ad).getAnimations().isEmpty());
      assertEquals(View.VISIBLE, ad.getVisibility());
      // Robolectric runs a started view animation to its end at once.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      assertEquals(View.GONE, ad.getVisibility());
      Animation slide = shadowOf(ad).getAnimations().get(0);
      slide.reset();
      // The slide is replayed by hand for a 100 by 50 view in a 100 by 100 parent and sampled 500
      // ms after its start; the Y move read from its matrix must be 50 for DOWN and -50 for UP.
      slide.initialize(100, 50, 100, 100);
      slide.setStartTime(0);
      Transformation end = new Transformation();
      slide.getTransformation(500, end);
      float[] values = new float[9];
      end.getMatrix().getValues(values);
      assertEquals(mode == LayoutMode.DOWN ? 50 : -50, values[Matrix.MTRANS_Y], 0.01);
    }
  }

  @Test
  public void adShownWithNoneStays() {
    View ad = show(LayoutMode.NONE);
    // Thirty seconds, well past the 20-second delay, and still no animation.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    assertTrue(shadowOf(ad).getAnimations().isEmpty());
    assertEquals(View.VISIBLE, ad.getVisibility());
  }

  @Test
  public void nothingIsShownWithoutParentPlaceHolderOrAd() {
    FrameLayout placeHolder = new FrameLayout(activity);
    ShowingNetwork network = new ShowingNetwork();
    assertFalse(network.show(null, placeHolder, LayoutMode.NONE));
    assertFalse(network.show(activity, null, LayoutMode.NONE));
    network.canShow = false;
    assertFalse(network.show(activity, placeHolder, LayoutMode.NONE));
    assertEquals(0, placeHolder.getChildCount());
  }
}
