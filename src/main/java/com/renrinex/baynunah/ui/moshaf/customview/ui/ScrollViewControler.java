package com.renrinex.baynunah.ui.moshaf.customview.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView whose scrolling can be switched off at runtime through setScrollingEnabled.
 */
public class ScrollViewControler extends ScrollView {

  private boolean mScrollable = true;

  public ScrollViewControler(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setScrollingEnabled(boolean enabled) {
    mScrollable = enabled;
  }

  public boolean isScrollable() {
    return mScrollable;
  }

  @Override 
  public boolean onTouchEvent(MotionEvent ev) {

    // When disabled, DOWN returns false, so the rest of that gesture is not delivered here. Other
    // actions still reach super.
    switch (ev.getAction()) {
    case MotionEvent.ACTION_DOWN:
      // if we can scroll pass the event to the superclass
      if (mScrollable) return super.onTouchEvent(ev);
      // only continue to handle the touch event if scrolling enabled
      return mScrollable; // mScrollable is always false at this point
    default:
      return super.onTouchEvent(ev);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if(getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }
  
  /**
   * When disabled, this view never intercepts, so children keep the whole gesture.
   */
  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Don't do anything with intercepted touch events if
    // we are not scrollable
    return mScrollable && super.onInterceptTouchEvent(ev);
  }
}
