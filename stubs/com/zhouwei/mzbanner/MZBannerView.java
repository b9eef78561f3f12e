/*
 * Stand-in for the MZBannerView library: pages show one at a time, turned on the main thread
 * every delay, over dots that mark the page showing.
 */
package com.zhouwei.mzbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.List;

/**
 * Shows one page at a time by hiding the other children. setPages inserts the pages ahead of the
 * dot indicator, which stays the last child, and start repeats a main-thread turn every
 * delayedTime until pause.
 */
public class MZBannerView<T> extends FrameLayout {
    private final TextView indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            show((current + 1) % (getChildCount() - 1));
            handler.postDelayed(this, delayedTime);
        }
    };
    private int current;
    private int delayedTime;

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicator = new TextView(context);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void setPages(List<T> datas, MZHolderCreator creator) {
        for (int i = 0; i < datas.size(); i++) {
            MZViewHolder<T> holder = creator.createViewHolder();
            addView(holder.createView(getContext()), i);
            holder.onBind(getContext(), i, datas.get(i));
        }
        show(0);
    }

    public void setDelayedTime(int delayedTime) {
        this.delayedTime = delayedTime;
    }

    public void setIndicatorVisible(boolean visible) {
        indicator.setVisibility(visible ? VISIBLE : GONE);
    }

    public void start() {
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, delayedTime);
    }

    public void pause() {
        handler.removeCallbacks(turn);
    }

    private void show(int page) {
        current = page;
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < getChildCount() - 1; i++) {
            getChildAt(i).setVisibility(i == page ? VISIBLE : INVISIBLE);
            dots.append(i == page ? " \u25CF" : " \u25CB");
        }
        indicator.setText(dots);
    }
}
