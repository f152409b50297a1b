/*
 * Builds the same title-plus-grid block as HomeListView, but keeps the grid and adapter in fields
 * so the menus can be replaced. The first addMenusOfType builds and attaches a grid. Later calls
 * reuse it and pass the new list to the existing adapter through setItems. clearMenus removes the
 * grid so the next call starts over. addMenusByType derives item sizes from the screen width
 * before delegating, and clicks reach the outer OnItemClickListener with a row index of 0.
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
import com.fenribex.util.ScreenUtil;
import com.fenribex.widget.adapter.BaseRecyclerAdapter;
import com.fenribex.widget.adapter.CourseMenuAdapter;
import com.fenribex.widget.adapter.CourseReportAdapter;
import com.fenribex.widget.adapter.ListRecyclerAdapter;

import java.util.List;

public class HomeListView2 extends LinearLayout {
    private TextView titleView;
    private HorizontalGridView gridView;
    private Context context;
    private OnItemClickListener itemClickListener;
    /**
     * This field outlives clearMenus. While the grid exists, later calls keep the adapter's
     * display mode and item sizes and only swap the items.
     */
    private ListRecyclerAdapter adapter;

    public HomeListView2(Context context) {
        super(context);
        initViews(context);
        // Only this constructor fills the parent and turns off clipToPadding.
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

        // The stored context is needed by createGridView, addMenusByType's screen-width reads and
        // the mode-1 title styling.
        this.context = context;
        titleView = new TextView(this.context);
        titleView.setPadding(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.dp_20));
        titleView.setTextColor(this.context.getResources().getColor(R.color.black));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getResources().getDimensionPixelSize(R.dimen.sp_22));
        addView(titleView);


    }

    public HomeListView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private final BaseRecyclerAdapter.OnItemClickListener<CourseEntity> createItemListener(final int pos) {
        return new BaseRecyclerAdapter.OnItemClickListener<CourseEntity>() {
            @Override
            public void onItemClick(View v, int pos2, CourseEntity blockHomeData) {
                // The listener is read at click time, so it can be attached after menus are added.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, blockHomeData, pos, pos2);
                }
            }
        };
    }

    public HomeListView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOrientation(VERTICAL);
        this.setClipChildren(false);
        initViews(context);
    }

    // 按类型根据屏幕宽度计算条目尺寸
    public void addMenusByType(List<CourseEntity> menus,int type){
        // Any type other than 1, 3 or 4 leaves both sizes at 0, which gives a zero-height grid.
        float width=0f,height=0f;
        if(type == 3){
            height = ScreenUtil.getScreenWidth(context) / 4f;
            width = height;
        } else if (type == 4) {
            height = ScreenUtil.getScreenWidth(context) * 1 / 2f;
            width = height * 3 / 4;
        }else if(type==1){
            // On a 1920 px wide screen, type 3 gives 480 by 480 and type 4 gives height 960 and
            // width 720. Type 1 gives height 480 + 64 = 544 and width about 725.3.
            height = ScreenUtil.getScreenWidth(context) /4f + ScreenUtil.getScreenWidth(context)/30f;
            width = height*4/3;
        }
        // Height is passed in the width slot and width in the height slot, so the grid height
        // becomes the computed height, for example 544 px for type 1 on a 1920 px screen.
        addMenusOfType(menus,height,width,type);
    }

    public void addMenus(List<CourseEntity> menus, float width, float height) {
        addMenusOfType(menus, width, height,0);
    }

    public void addMenusOfType(List<CourseEntity> menus, float width, float height,int displayMode) {
        if(gridView==null)
        {
            // Only on this first build do width, height and displayMode shape the grid and the
            // adapter.
            gridView = createGridView(0, width, height,displayMode);
            gridView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                @Override
                public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                    super.onChildViewHolderSelected(parent, child, position, subposition);
                    Logger.log("----",subposition+"====" + position);
                }

                @Override
                public void onChildViewHolderSelectedAndPositioned(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                    super.onChildViewHolderSelectedAndPositioned(parent, child, position, subposition);
                    Logger.log("----",subposition + "====" + position);
                }
            });
            if(displayMode==2)
            {
                adapter=new CourseReportAdapter(menus);
            }else if(displayMode==1){
                // Mode 1 shrinks the title to sp_18 with dp_5 bottom padding.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getResources().getDimensionPixelSize(R.dimen.sp_18));
                titleView.setPadding(0,0,0,context.getResources().getDimensionPixelSize(R.dimen.dp_5));
                adapter=new CourseMenuAdapter(menus);
            }
            else {
                adapter=new CourseMenuAdapter(menus);
            }
            adapter.setDisplayMode(displayMode);
            // Arguments go in (height, width) order, so via addMenusByType the computed width
            // comes first and the height second.
            adapter.setItemWidth(height, width);
            // Row index 0 is fixed, so index1 in the outer callback is always 0.
            adapter.setOnItemClickListener(createItemListener(0));
            gridView.setAdapter(adapter);
            addView(gridView);
        }else {
            if(adapter==null)
            {
                if(displayMode==2)
                {
                    adapter=new CourseReportAdapter(menus);
                }else if(displayMode==1){
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getResources().getDimensionPixelSize(R.dimen.sp_18));
                    titleView.setPadding(0,0,0,context.getResources().getDimensionPixelSize(R.dimen.dp_5));
                    adapter=new CourseMenuAdapter(menus);
                }
                else {
                    adapter=new CourseMenuAdapter(menus);
                }
                adapter.setDisplayMode(displayMode);
                adapter.setItemWidth(height, width);
                adapter.setOnItemClickListener(createItemListener(0));
            }
            // With an existing adapter, this call's width, height and displayMode are ignored.
            // Only the item list changes, and the adapter is set on the grid again.
            adapter.setItems(menus);
            gridView.setAdapter(adapter);
        }
    }
    public void clearMenus(){
        // Keeps the title at child index 0 and removes every view after it. The grid goes with
        // them, so the next menus build a new one.
        this.removeViews(1, getChildCount() - 1);
        // The adapter field stays set, but the next addMenusOfType still replaces it, because the
        // gridView == null branch always builds a new adapter.
        gridView = null;
    }

    private HorizontalGridView createGridView(int id, float width, float height,int displayMode) {
        HorizontalGridView gridView = new HorizontalGridView(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The grid height comes from the width argument, and a new grid is built on every call.
        params.height = (int) width;
        gridView.setLayoutParams(params);
        gridView.setClipChildren(false);
        gridView.setClipToPadding(false);
        // Mode 2 gets no dp_20 spacing between items.
        if(displayMode!=2) gridView.setHorizontalSpacing(context.getResources().getDimensionPixelSize(R.dimen.dp_20));
        return gridView;
    }

    public interface OnItemClickListener {
        /**
         * index1 is the row index from createItemListener, always 0 here, and index2 is the item's
         * adapter position.
         */
        void onItemClick(View v, CourseEntity blockHomeData, int index1, int index2);
    }
}
