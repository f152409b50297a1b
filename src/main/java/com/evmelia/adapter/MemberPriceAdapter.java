/*
 * Lists membership price plans from MemberPriceItemEntity objects and reports clicks and focus to
 * an OnMemberSelectListener. setItems replaces the list and refreshes every row; onBindViewHolder
 * fills the price texts, chooses which discount marks to show from status and the discount
 * strings, and attaches click and focus handlers bound to that item. On focus gain or loss the
 * private apply helpers restyle the coupon image and texts, using the Context captured in
 * onCreateViewHolder, which is set by then because a holder must exist before its row can take
 * focus.
 */
package com.evmelia.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.kk.tool.util.Logger;
import com.kk.tool.util.SafeClickListener;
import com.evmelia.R;
import com.evmelia.entity.MemberPriceItemEntity;

import java.util.List;

public class MemberPriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setItems is first called, and getItemCount then reports zero rows.
     */
    private List<MemberPriceItemEntity> items;

    private Context context;

    private OnMemberSelectListener listener;

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new MemberViewHolder(LayoutInflater.from(context).inflate(R.layout.item_open_member, parent, false));
    }

    public void setOnMemberSelectListener(OnMemberSelectListener listener) {
        this.listener = listener;
    }

    public interface OnMemberSelectListener {
        /**
         * 选择某个价格
         *
         * @param entity
         */
        void onMemberSelected(MemberPriceItemEntity entity);

        void onMemberFocused(MemberPriceItemEntity entity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MemberViewHolder memberHolder = (MemberViewHolder) holder;
        final MemberPriceItemEntity item = items.get(position);
        memberHolder.titleText.setText(item.name);
        memberHolder.moneyText.setText(item.showPrice);
        memberHolder.discountText.setText(item.showDiscount);
        memberHolder.averageText.setText(item.showMothly);
        // Status 2 hides the discount label, shows the time-discount badge and always takes the
        // original price from showNodiscount; both branches set visibility and text explicitly so
        // a recycled holder keeps nothing from its previous item.
        if (item.status == 2) {
            memberHolder.discountText.setVisibility(View.GONE);
            memberHolder.originalMoneyText.setText(item.showNodiscount);
            memberHolder.timeDiscountImage.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(item.showDiscount)) {
                memberHolder.discountText.setVisibility(View.VISIBLE);
            } else {
                memberHolder.discountText.setVisibility(View.GONE);
            }
            // Prefers showNodiscount and falls back to showOriginalPrice; for example, an empty
            // showNodiscount with showOriginalPrice set shows the original price.
            if (!TextUtils.isEmpty(item.showNodiscount)) {
                memberHolder.originalMoneyText.setText(item.showNodiscount);
            } else {
                memberHolder.originalMoneyText.setText(item.showOriginalPrice);
            }
            // INVISIBLE keeps the badge's space, so rows with and without it keep the same layout.
            memberHolder.timeDiscountImage.setVisibility(View.INVISIBLE);
        }

        // The handler captures this item, so a click reports the entity bound here.
        memberHolder.itemView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View view) {

                if (listener != null) {
                    listener.onMemberSelected(item);
                }
            }
        });

        memberHolder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                // Only focus gain notifies the listener; both gain and loss restyle the row below.
                if (hasFocus) {


                    if (listener != null) {
                        listener.onMemberFocused(item);
                    }

                    Logger.log(item.months + "----");


                }
                // Also applied on loss, which returns the row to its unfocused look.
                applyCouponFocus(hasFocus, memberHolder.firstImage);
                applyTextsFocus(hasFocus, memberHolder.titleText, memberHolder.rmbText, memberHolder.moneyText, memberHolder.unitText, memberHolder.originalMoneyText, memberHolder.averageText);
                applyTextFocus(hasFocus, memberHolder.discountText);

            }
        });

    }

    public void setItems(List<MemberPriceItemEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * 设置已选中
     */
    private void applyTextFocus(boolean isFocus, TextView textView) {
        // Styles the discount label: red text on the focused background when focused, white text
        // on the plain background otherwise.
        if (isFocus) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.waterRed));
            textView.setBackgroundResource(R.mipmap.bg_open_member_discount_focus);
        } else {
            textView.setTextColor(ContextCompat.getColor(context, R.color.white));
            textView.setBackgroundResource(R.mipmap.bg_open_member_discount);
        }
    }

    /**
     * 设置已选中
     */
    private void applyTextsFocus(boolean isFocus, TextView... textViews) {
        // White for a focused row and littleBrown otherwise; an empty argument list changes
        // nothing.
        if (isFocus) {
            for (int i = 0; i < textViews.length; i++) {
                textViews[i].setTextColor(ContextCompat.getColor(context, R.color.white));
            }
        } else {
            for (int i = 0; i < textViews.length; i++) {
                textViews[i].setTextColor(ContextCompat.getColor(context, R.color.littleBrown));
            }
        }
    }

    /**
     * 设置优惠券背景
     */
    private void applyCouponFocus(boolean isFocus, ImageView imageView) {
        // Swaps firstImage between the focused and the plain coupon image.
        if (isFocus) {
            imageView.setImageResource(R.mipmap.bg_open_member_coupon_focus);
        } else {
            imageView.setImageResource(R.mipmap.bg_open_member_coupon);
        }
    }

    class MemberViewHolder extends RecyclerView.ViewHolder {

        ImageView firstImage;

        ImageView timeDiscountImage;

        TextView titleText;
        /**
         * rmbText and unitText never get text in this adapter; they are only recolored on focus.
         */
        TextView rmbText;
        TextView moneyText;
        TextView unitText;
        TextView originalMoneyText;
        TextView discountText;
        TextView averageText;

        public MemberViewHolder(View itemView) {
            super(itemView);

            firstImage = itemView.findViewById(R.id.ivFirst);
            titleText = itemView.findViewById(R.id.tvFirstTitle);
            rmbText = itemView.findViewById(R.id.tvFirstRmb);
            moneyText = itemView.findViewById(R.id.tvFirstMoney);
            unitText = itemView.findViewById(R.id.tvFirstUnit);
            originalMoneyText = itemView.findViewById(R.id.tvFirstOriginalMoney);
            discountText = itemView.findViewById(R.id.tvFirstDiscount);
            averageText = itemView.findViewById(R.id.tvFirstAverage);
            timeDiscountImage = itemView.findViewById(R.id.ivTimeDiscount);

        }
    }
}
