/*
 * A vertical row widget: a title TextView on top and, below it, one leanback HorizontalGridView of
 * course items whose clicks are forwarded to an outside listener with a row and an item position.
 * addCourseRowWithType builds the grid and its adapter the first time and, on later calls, only
 * swaps the items into the grid already added. obtainGridView supplies the grid, creating it or
 * detaching a held one, and createItemClickListener bridges the adapter callback to
 * OnItemClickListener.
 */
package com.ixlaza.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.recyclerview.widget.RecyclerView;

import com.kk.tool.util.Logger;
import com.ixlaza.R;
import com.ixlaza.log.DensityUtil;
import com.fenribex.entity.CourseEntity;
import com.fenribex.widget.adapter.BaseRecyclerAdapter;
import com.fenribex.widget.adapter.CourseMenuAdapter;
import com.fenribex.widget.adapter.CourseReportAdapter;

import java.util.List;

public class HomeListView extends LinearLayout {

    /**
     * Read at click time, so it may be set before or after rows are added; while null, clicks are
     * dropped.
     */
    private OnItemClickListener itemClickListener;
    private Context context;
    private HorizontalGridView gridView;
    private TextView titleView;

    public HomeListView(Context context) {
        super(context);
        initViews(context);
        // Only this constructor fills the parent and turns off padding clipping; the inflation
        // constructors keep the XML layout params.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setLayoutParams(params);
        setOrientation(VERTICAL);
        // Lets children draw past this view's bounds instead of being cut off.
        setClipChildren(false);
        setClipToPadding(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setMenusLayout(List<CourseEntity> list) {
        // Shows the list as a single row with 160 by 160 items, using the default display type 0.
        addCourseRow(list,160.0f,160.0f);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setTitleText(String text){
        if(titleView!=null){
            titleView.setText(text);
        }
    }

    public void setTitleVisible(int visible){
        if(titleView==null){
            return;
        }
        titleView.setVisibility(visible);
    }

    private void initViews(Context context) {
        this.context = context;
        // The title is added first, so in this vertical layout any grid added later sits below it.
        titleView=new TextView(this.context);
        // The 30 px bottom padding separates the title from the row.
        titleView.setPadding(0,0,0,30);
        titleView.setTextColor(this.context.getResources().getColor(R.color.black));
        // TextView.setTextSize with one argument uses sp units.
        titleView.setTextSize(22);
        addView(titleView);
    }

    public HomeListView(Context context, AttributeSet attrs) {
        // Delegates to the three-argument constructor, which sets orientation and child clipping
        // but not padding clipping or layout params.
        this(context, attrs, 0);
    }

    private BaseRecyclerAdapter.OnItemClickListener<CourseEntity> createItemClickListener(
            final int rowPosition) {
        // Wraps the adapter's per-item callback so the listener also receives the row position
        // captured here.
        return new BaseRecyclerAdapter.OnItemClickListener<CourseEntity>() {
            @Override
            public void onItemClick(View view, int position, CourseEntity item) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, item, rowPosition, position);
                }
            }
        };
    }


    public HomeListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setClipChildren(false);
        initViews(context);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, CourseEntity item, int rowPosition,
                         int position);

    }


    public void addCourseRow(List<CourseEntity> onItemsList,float height,float width) {
        addCourseRowWithType(onItemsList, height, width, 0);
    }

    public void addCourseRowWithType(List<CourseEntity> onItemsList,float height,float width,int type) {
        // 已有列表时只刷新数据
        for (int m=0;m<getChildCount();m++) {
            // Only the first build reads height, width and type; once a grid exists, later calls
            // just push the new items into it, so changing those arguments has no effect.
            if (getChildAt(m) instanceof  HorizontalGridView) {
               HorizontalGridView existingGrid=(HorizontalGridView) getChildAt(m);
                ((BaseRecyclerAdapter<CourseEntity>) existingGrid.getAdapter()).setItems(onItemsList);
                existingGrid.getAdapter().notifyDataSetChanged();
                // Returning after the first grid keeps this method from adding a second row: a
                // repeat call replaces the items instead.
                return;
            }
        }
        final HorizontalGridView gridView = obtainGridView(0,height,width,type);

        // The selection listener only logs positions; it does not change focus or scrolling.
        gridView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int position, int subposition) {
                super.onChildViewHolderSelected(recyclerView, viewHolder, position, subposition);
                Logger.printf("----",new Object[] {""+ subposition+"====" + position});
            }

            @Override
            public void onChildViewHolderSelectedAndPositioned(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int position, int subposition) {
                super.onChildViewHolderSelectedAndPositioned(recyclerView, viewHolder, position, subposition);
                Logger.printf("----",new Object[] {""+ subposition+"====" + position});
            }
        });
        BaseRecyclerAdapter<CourseEntity> adapter=null;
        // Type 2 gets the report adapter, and obtainGridView also skips the 20 dp item spacing
        // when it creates the grid for it; every other type uses the menu adapter.
        if(type==2){
            adapter = new CourseReportAdapter(onItemsList);
        }else{
            adapter = new CourseMenuAdapter(onItemsList);
        }

        adapter.setDisplayMode(type);
        // setItemWidth takes width first, the reverse of this method's height-then-width
        // parameters.
        adapter.setItemWidth(width,height);
        // Row position is fixed at 0, matching the single grid this method builds.
        adapter.setOnItemClickListener(createItemClickListener( 0));
        gridView.setAdapter(adapter);
        // Appended after the title, so the grid is drawn below it.
        addView(gridView);
    }

    private HorizontalGridView obtainGridView(int position,float height,float width,int type) {
        // Uses the held grid when there is one, otherwise builds a new grid sized from height.
        HorizontalGridView gridView = this.gridView;
        if (null == gridView) {
            gridView = new HorizontalGridView(context);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The float height is truncated to whole pixels, e.g. 160.7f gives 160; width stays
            // MATCH_PARENT.
            params.height = (int) height;
            gridView.setLayoutParams(params);
            gridView.setClipChildren(false);
            gridView.setClipToPadding(false);
            if(type!=2){
                // dip2px converts 20 dp to pixels for the gap between items.
                gridView.setHorizontalSpacing(DensityUtil.dip2px(context, 20));
            }

        } else {
            // A view can have only one parent and addView throws IllegalStateException for a child
            // that still has one, so the held grid is detached first.
            if (null != gridView.getParent()) {
                ((ViewGroup) gridView.getParent()).removeView(gridView);
            }
        }
        return gridView;
    }


}
