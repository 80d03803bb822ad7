/*
 * Only code can change this pager's page; returning false from both touch hooks means no drag is
 * ever started or claimed, so touches go to children and parents instead.
 */
package com.lanvoro.android.candy.shell.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that changes page only when told to: touch events neither page nor are intercepted.
 */
public class NoScrollVP extends ViewPager {

    public NoScrollVP(Context context) {
        super(context);
    }

    public NoScrollVP(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
