/*
 * Builds the list screen from a string array of titles, lets an ImageLoader fill each row's icon
 * by its position, and maps a tapped position onto the pages array to start that page. The loader
 * is made in onCreate before the adapter can ask for rows, and recycleArray is called on it in
 * onDestroy before the activity is torn down.
 */
package com.mivorio.dev314229.app373862;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;

/**
 * The app's first screen: one row per page, with its title and icon; tapping a row opens that
 * page.
 */
public class Activity000 extends SherlockListActivity {
  /**
   * Order must match the title array's: position 2 opens Custompage183427, as the test checks.
   */
  static final Class[] pages = {Custompage183425.class, Custompage183426.class,
      Custompage183427.class, Custompage183428.class};
  ImageLoader imageLoader;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    imageLoader = new ImageLoader(new LruDrawableCache(this), this);
    setListAdapter(new ArrayAdapter<String>(this, R.layout.activity_000_row, R.id.title,
        getResources().getStringArray(R.array.activity_000_titles)) {
      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
        final View row = super.getView(position, convertView, parent);
        imageLoader.load((ImageView) row.findViewById(R.id.icon), position);
        return row;
      }
    });
  }

  @Override
  protected void onListItemClick(ListView list, View view, int position, long id) {
    startActivity(new Intent(this, pages[position]));
  }

  @Override
  protected void onDestroy() {
    imageLoader.recycleArray();
    super.onDestroy();
  }
}
