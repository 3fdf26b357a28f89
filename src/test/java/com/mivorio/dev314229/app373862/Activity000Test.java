/*
 * Checks the list screen end to end under Robolectric: four rows, their titles in resource order,
 * and a tap mapped onto the pages array.
 */
package com.mivorio.dev314229.app373862;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Activity000Test {
  @Test
  public void showsTheFourPagesAndATapOpensOne() {
    Activity000 activity = Robolectric.setupActivity(Activity000.class);
    // Runs posted main-looper work so the list has laid out its rows before they are counted.
    shadowOf(Looper.getMainLooper()).idle();
    ListView list = activity.getListView();
    assertEquals(4, list.getChildCount());
    assertEquals("Page 183426",
        ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
    // Tapping position 2 must start the third page, which ties the pages array's order to the
    // titles.
    assertTrue(shadowOf(list).performItemClick(2));
    assertEquals(Custompage183427.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }
}
