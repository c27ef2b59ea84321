/*
 * Shows or hides a separately supplied footer view depending on the list's scroll state; it never
 * draws on the canvas itself. Each draw pass of the RecyclerView calls onDrawOver, which shows the
 * footer only when a sticky position is set, the adapter is a ConcatAdapter, the header adapter is
 * absent or expanded, and that position lies below the last completely visible item. The sticky
 * position is static, so every instance reads and writes the same value. Tapping the footer hands
 * the header adapter's current expanded flag to its closed method.
 */
package com.minetix.platform.chat.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minetix.platform.chat.ui.adapter.ConversationStickyHeaderAdapter;
import com.minetix.platform.sdk.ui.R;

public class BottomStickyItemDecoration extends RecyclerView.ItemDecoration {


    //bottom位置的坐标
    public static int stickyFooterPosition =-1;
    private ConcatAdapter conversationListAdapter;
    private View bottomView;
    private ConversationStickyHeaderAdapter conversationStickyHeader = null;
    int mGroupHeight = 120;

    public BottomStickyItemDecoration(Context context) {
        // The fixed 120 is replaced at construction by the pixel size of a dimension resource.
        mGroupHeight = context.getResources().getDimensionPixelSize(R.dimen.zm_chat_dp_47);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Every early return below hides the footer, so the view is visible only after one draw
        // pass passes all checks.
        super.onDrawOver(c, parent, state);
        if (parent == null
                || parent.getAdapter() == null
                || parent.getAdapter().getItemCount() <= 0
                || parent.getLayoutManager() == null) {
            setBottomViewVisible(false);
            return;
        }
        if (stickyFooterPosition < 0) {
            setBottomViewVisible(false);
            return;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (!(adapter instanceof ConcatAdapter)) {
            setBottomViewVisible(false);
            return;
        }
        // A null header adapter does not block showing; only a non-null, collapsed one does.
        if (conversationStickyHeader != null && !conversationStickyHeader.isExpanded()) {
            setBottomViewVisible(false);
            return;
        }
        // Stored here so that the click handler can check that at least one draw pass reached this
        // point.
        conversationListAdapter = (ConcatAdapter) adapter;
        // The layout manager must be a LinearLayoutManager, otherwise this cast throws
        // ClassCastException.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
        //获取可视范围内最后一个完全可见item的position
        int lastItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();

        // Example: with position 10 and last fully visible item 7 the footer shows; with last
        // fully visible item 12 it hides.
        if (stickyFooterPosition <= lastItemPosition) {
            setBottomViewVisible(false);
            return;
        }
        View itemOutView = parent.getChildAt(parent.getChildCount() - 1);
        if (itemOutView == null) {
            setBottomViewVisible(false);
            return;
        }
        setBottomViewVisible(true);
    }

    private void setBottomViewVisible(boolean visible) {
        if (bottomView == null) {
            return;
        }
        // Skips calls that would not change the state; an INVISIBLE view counts as not visible, so
        // a hide request leaves it INVISIBLE rather than GONE.
        if ((bottomView.getVisibility() == View.VISIBLE && visible) || (bottomView.getVisibility() != View.VISIBLE && !visible)) {
            return;
        }
        bottomView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 测量并移动到需要展示的view
     *
     * @param view       需要悬停展示的view
     * @param parentLeft RecycleView可视区域中ContentView的left偏移
     */
    private void measureAndLayoutView(View view, int parentLeft, int parentRight) {
        view.setDrawingCacheEnabled(true);
        view.setLayoutParams(new ViewGroup.LayoutParams(parentRight, mGroupHeight));
        //制造一个MeasureSpec（规格、度量、测量），通过该指定的规则视图才能进行测量
        //测量View大小
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(parentRight, View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(mGroupHeight, View.MeasureSpec.EXACTLY);
        view.measure(widthMeasureSpec, heightMeasureSpec);
        //布局view，放在顶部之上，高度为mGroupHeight
        view.layout(parentLeft, 0 - mGroupHeight, parentRight, 0);
    }

    /**
     * 设置悬浮view的位置
     *
     * @param position 需要悬浮的View position
     */
    public void setStickyFooterPosition(int position, ConversationStickyHeaderAdapter conversationStickyHeader) {
        // Written to the static field, so the new position affects every instance from the next
        // draw pass on.
        stickyFooterPosition = position;
        this.conversationStickyHeader = conversationStickyHeader;
    }

    /**
     * 设置悬浮view并设置点击监听
     */
    public void setStickyFooterView(View bottomView) {
        this.bottomView = bottomView;
        bottomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBottomViewClick();
            }
        });
    }

    private void onBottomViewClick() {
        // Clicks do nothing until a draw pass has stored the ConcatAdapter and a header adapter
        // has been set.
        if (conversationListAdapter == null || conversationStickyHeader == null) {
            return;
        }
        conversationStickyHeader.closed(conversationStickyHeader.isExpanded());
    }


}
