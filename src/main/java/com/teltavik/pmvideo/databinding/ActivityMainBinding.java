/*
 * Holds typed references to the views of the activity_main layout. inflate builds the tree and
 * passes its root to bind, which finds three descendant views by ID and stores them with the root.
 * The root is cast to ConstraintLayout only once all three are found.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.teltavik.pmvideo.R;
import com.teltavik.pmvideo.ui.widget.navigationbar.MainBottomNavigationBar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainBottomNavigationBar bottomNavBar;

  @NonNull
  public final TextView tvTestEnvIndicator;

  @NonNull
  public final ViewPager2 vpContent;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainBottomNavigationBar bottomNavBar, @NonNull TextView tvTestEnvIndicator,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.bottomNavBar = bottomNavBar;
    this.tvTestEnvIndicator = tvTestEnvIndicator;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: nothing is attached, and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the layout's own root. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the first missing view. For example,
    // if both bottom_nav_bar and vp_content are absent, bottom_nav_bar is reported.
    missingId: {
      id = R.id.bottom_nav_bar;
      MainBottomNavigationBar bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }

      id = R.id.tvTestEnvIndicator;
      TextView tvTestEnvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvTestEnvIndicator == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root's cast runs only here, after every lookup has succeeded.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavBar, tvTestEnvIndicator,
          vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
