/*
 * Builds a vertical block with a title TextView at child index 0 and, once menus are added, one
 * horizontal leanback grid of CourseEntity items below it. addMenusOfType picks an adapter by
 * display mode, using the report adapter for 2 and the menu adapter otherwise. It routes item
 * clicks to the outer OnItemClickListener with a row index of 0. Only the first call adds a grid:
 * a later call finds the grid among the children and returns, so its menus are ignored. Each
 * constructor runs initViews, so the title exists before menus are added.
 */
package com.fenribex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.recyclerview.widget.RecyclerView;

import com.kk.tool.util.Logger;
import com.fenribex.R;
import com.fenribex.entity.CourseEntity;
import com.fenribex.widget.adapter.BaseRecyclerAdapter;
import com.fenribex.widget.adapter.CourseMenuAdapter;
import com.fenribex.widget.adapter.CourseReportAdapter;

import java.util.List;

public class HomeListView extends LinearLayout {
    private TextView titleView;
    private HorizontalGridView gridView;
    private Context context;
    private OnItemClickListener itemClickListener;

    public HomeListView(Context context) {
        super(context);
        initViews(context);
        // Only this constructor fills the parent and turns off clipToPadding, while the XML
        // constructors keep their inflated layout params.
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOrientation(VERTICAL);
        this.setClipChildren(false);
        this.setClipToPadding(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setMenusLayout(List<CourseEntity> menus) {
        // Shortcut for display mode 0 with 160 for both width and height.
        addMenus(menus, 160, 160);
    }

    public void setOnItemClickListener(OnItemClickListener item) {
        this.itemClickListener = item;
    }

    public void setTitleText(String text) {
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    public void setTitleVisible(int visible) {
        if (titleView == null) {
            return;
        }
        titleView.setVisibility(visible);
    }

    private void initViews(Context context) {

        // Stores the context that createGridView and the mode-1 title styling rely on later.
        this.context = context;
        titleView = new TextView(this.context);
        titleView.setPadding(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.dp_20));
        titleView.setTextColor(this.context.getResources().getColor(R.color.black));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getResources().getDimensionPixelSize(R.dimen.sp_22));
        addView(titleView);


    }

    public HomeListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private final BaseRecyclerAdapter.OnItemClickListener<CourseEntity> createItemListener(final int pos) {
        return new BaseRecyclerAdapter.OnItemClickListener<CourseEntity>() {
            @Override
            public void onItemClick(View v, int pos2, CourseEntity blockHomeData) {
                // The listener is read at click time, so it can be set before or after menus are
                // added. With none set, clicks are dropped.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, blockHomeData, pos, pos2);
                }
            }
        };
    }

    public HomeListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOrientation(VERTICAL);
        this.setClipChildren(false);
        initViews(context);
    }

    public void addMenus(List<CourseEntity> menus, float width, float height) {
        addMenusOfType(menus, width, height,0);
    }

    public void addMenusOfType(List<CourseEntity> menus, float width, float height,int displayMode) {
        // 已经添加过列表时不再重复添加
        for (int i = 0; i < this.getChildCount(); i++) {

            // The check scans the children, so only a grid already attached to this layout counts.
            if (this.getChildAt(i) instanceof HorizontalGridView) {
                return;
            }
        }
       final HorizontalGridView gridView = createGridView(0, width, height,displayMode);
        gridView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);
                // Selection changes are only logged and drive no other state.
                Logger.log("----",subposition+"====" + position);
            }

            @Override
            public void onChildViewHolderSelectedAndPositioned(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelectedAndPositioned(parent, child, position, subposition);
                Logger.log("----",subposition + "====" + position);
            }
        });
        BaseRecyclerAdapter<CourseEntity> adapter;
        if(displayMode==2)
        {
            adapter=new CourseReportAdapter(menus);
        }else if(displayMode==1){
            // Mode 1 also shrinks the title to sp_18 with dp_5 bottom padding, and this stays in
            // effect because no later call reverts it.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getResources().getDimensionPixelSize(R.dimen.sp_18));
            titleView.setPadding(0,0,0,context.getResources().getDimensionPixelSize(R.dimen.dp_5));
            adapter=new CourseMenuAdapter(menus);
        }else{
            adapter=new CourseMenuAdapter(menus);
        }
        adapter.setDisplayMode(displayMode);
        // Arguments go in (height, width) order, the reverse of this method's parameter order.
        adapter.setItemWidth(height, width);
        // Row index 0 is fixed, so index1 in the outer callback is always 0 for this view.
        adapter.setOnItemClickListener(createItemListener(0));
        gridView.setAdapter(adapter);
        addView(gridView);
    }

    private HorizontalGridView createGridView(int id, float width, float height,int displayMode) {
        HorizontalGridView gridView = this.gridView;
        if (gridView == null) {
            gridView = new HorizontalGridView(context);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The grid's height is taken from the width argument, so setMenusLayout gives a 160 px
            // tall grid.
            params.height = (int) width;
            gridView.setLayoutParams(params);
            gridView.setClipChildren(false);
            gridView.setClipToPadding(false);
            // Display mode 2 gets no dp_20 spacing between items.
            if(displayMode!=2) gridView.setHorizontalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_20));
        }else{
            if(gridView.getParent()!=null){
                ((ViewGroup)gridView.getParent()).removeView(gridView);
            }
        }
        return gridView;
    }

    public interface OnItemClickListener {

        /**
         * index1 is the row index given to createItemListener and index2 is the item's adapter
         * position.
         */
        void onItemClick(View v, CourseEntity blockHomeData, int index1, int index2);
    }
}
