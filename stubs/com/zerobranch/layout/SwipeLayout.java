// Small replacement for the swipe layout: a FrameLayout whose top (last) child is dragged left to uncover the children below it.
package com.zerobranch.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    private final int touchSlop;
    private float downX;
    private float downY;
    private float startTranslation;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    /**
     * The layout's own attributes only reach FrameLayout here. The dragged view is always the last
     * child, and the menu width is that of the widest other child. The library instead picks these
     * views from its attributes.
     */
    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View draggedView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int menuWidth() {
        int width = 0;
        for (int i = 0; i < getChildCount() - 1; i++) {
            width = Math.max(width, getChildAt(i).getWidth());
        }
        return width;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View dragged = draggedView();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            startTranslation = dragged == null ? 0 : dragged.getTranslationX();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            float dx = Math.abs(event.getX() - downX);
            if (dx > touchSlop && dx > Math.abs(event.getY() - downY)) {
                dragging = true;
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View dragged = draggedView();
        if (dragged == null) {
            return super.onTouchEvent(event);
        }
        int menuWidth = menuWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float translation = startTranslation + event.getX() - downX;
                dragged.setTranslationX(Math.max(-menuWidth, Math.min(0, translation)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                dragged.animate().translationX(dragged.getTranslationX() < -menuWidth / 2f ? -menuWidth : 0);
                break;
            default:
                break;
        }
        return true;
    }
}
