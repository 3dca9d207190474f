/*
 * Turns touches on a rendered page into aya lookups. A single confirmed tap is passed straight to
 * the callback. A double tap or long press maps the touch point back to page coordinates, asks
 * RectangleDataSource which aya rectangles contain that point on the current page, and reports the
 * first match. The owner sets the page number, scale and callback after construction.
 */
package com.renrinex.core.utils;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.renrinex.core.bean.quran.Aya;
import com.renrinex.core.bean.rectangle.AyaRectangle;
import com.renrinex.core.callback.IGestureCallback;
import com.renrinex.core.db.manager.rectangle.RectangleDataSource;

import java.util.List;

import javax.inject.Inject;

public class PageGestureListener extends GestureDetector.SimpleOnGestureListener {
    IGestureCallback iGestureCallback;
    RectangleDataSource rectangleDataSource;
    Float scale = 0f;
    int fragmentPosition = 0;

    @Inject
    public PageGestureListener( RectangleDataSource rectangleDataSource) {
        this.rectangleDataSource = rectangleDataSource;
    }

    public void setFragmentPosition(int position){
        this.fragmentPosition = position;
    }

    public void setGestureCallback(IGestureCallback iGestureCallback) {
        this.iGestureCallback = iGestureCallback;
    }

    public void setPageScale(Float _scale){
        scale = _scale;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if(iGestureCallback != null) {
            iGestureCallback.onSingleTab();
        }
        // Returning true consumes the event whether or not a callback is set.
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if(iGestureCallback != null) {
            Aya aya = GetPressedAya(e);
            if (aya != null)
                iGestureCallback.onDoubleTab(aya.getAyaNum(), aya.getSoraNum());
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent event) {
        if(iGestureCallback != null) {
            Aya aya = GetPressedAya(event);
            if(aya != null) {
                iGestureCallback.onAyaSelected(aya);
            }
        }
    }

    public Aya GetPressedAya(MotionEvent event){
        // Screen coordinates are divided by the page scale, so a touch at (540, 900) with scale
        // 1.5 queries the point (360, 600). setPageScale must be called first, since the division
        // uses whatever scale is stored.
        int page =  fragmentPosition;
        List<AyaRectangle> rec = rectangleDataSource.
                getAyaInBounds((int) (event.getX()/scale), (int)(event.getY()/scale), page);
        if (rec != null && rec.size()>0) {
            Aya aya= new Aya();
            aya.setAyaNum(rec.get(0).getAyaNum());
            aya.setSoraNum(rec.get(0).getSoraID());
            return aya;
        }
        return null;
    }
}
