/*
 * Lets the user set up the live barrage through seven focusable rows in three groups: rows 0 and 1
 * turn it on and off, rows 2 to 4 pick the text size, and rows 5 and 6 pick the transparency. Row
 * indices double as keys in three static lookup tables. A click writes its row's table value to
 * the BarrageController, and a controller value maps back to its row. updateCheckState shows one
 * check mark per group and hides the size and transparency groups while the barrage is off. Focus
 * changes restyle a row's text and icon.
 */
package com.syvario.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.kk.tool.util.SafeClickListener;
import com.syvario.R;

import java.util.Arrays;
import java.util.List;

/**
 * 直播-弹幕设置
 */
public class DanmuSettingView extends LinearLayout {
    private LinearLayout focusLayout1;
    private LinearLayout focusLayout2;
    private LinearLayout focusLayout3;
    private LinearLayout focusLayout4;
    private LinearLayout focusLayout5;
    private LinearLayout focusLayout6;
    private LinearLayout focusLayout7;
    private LinearLayout optionsLayout2;
    private LinearLayout optionsLayout3;
    private ImageView checkIcon1, checkIcon2, checkIcon3, checkIcon4,
            checkIcon5, checkIcon6, checkIcon7;
    private TextView nameText1, nameText2, nameText3, nameText4,
            nameText5, nameText6, nameText7;
    /**
     * Check icons in row order, so checkIcons.get(i) belongs to row i.
     */
    private List<ImageView> checkIcons;
    /**
     * Selected row of each group, stored as a row index (0–1, 2–4 or 5–6). All three start at 0.
     */
    private int selectedOpenIndex;
    private BarrageController valueController;

    /**
     * Static, so every instance shares these tables, keyed by row index. Each new instance appends
     * the same keys again, and SparseArray.append on an existing key replaces its value, so the
     * tables keep one entry per row.
     */
    private static final SparseBooleanArray openBarrageFlags = new SparseBooleanArray();
    private static final SparseArray<BarrageTextSize> sizeOptions = new SparseArray<>();
    private static final SparseArray<BarrageAlpha> alphaOptions = new SparseArray<>();

    private int selectedSizeIndex;
    private int selectedAlphaIndex;

    public DanmuSettingView(Context context) {
        this(context, null, 0);
    }

    public DanmuSettingView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public DanmuSettingView(Context context, AttributeSet attributeSet, int style) {
        super(context, attributeSet, style);
        initViews();
        initDefaults();
    }

    public DanmuSettingView(Context context, BarrageController controller) {
        super(context);
        // The controller is set before initViews so that the first check marks come from its
        // values. The layout constructors start without one.
        setValueController(controller);
        initViews();
        initDefaults();
    }

    public void setValueController(BarrageController controller) {
        valueController = controller;
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_danmu_setting, this, true);
        optionsLayout2 = findViewById(R.id.llParent2);
        optionsLayout3 = findViewById(R.id.llParent3);
        focusLayout1 = findViewById(R.id.llFocus1);
        focusLayout2 = findViewById(R.id.llFocus2);
        focusLayout3 = findViewById(R.id.llFocus3);
        focusLayout4 = findViewById(R.id.llFocus4);
        focusLayout5 = findViewById(R.id.llFocus5);
        focusLayout6 = findViewById(R.id.llFocus6);
        focusLayout7 = findViewById(R.id.llFocus7);
        final LinearLayout[] linearLayouts = new LinearLayout[]{focusLayout1, focusLayout2,
                focusLayout3, focusLayout4, focusLayout5, focusLayout6, focusLayout7};
        checkIcon1 = findViewById(R.id.ivCheck1);
        checkIcon2 = findViewById(R.id.ivCheck2);
        checkIcon3 = findViewById(R.id.ivCheck3);
        checkIcon4 = findViewById(R.id.ivCheck4);
        checkIcon5 = findViewById(R.id.ivCheck5);
        checkIcon6 = findViewById(R.id.ivCheck6);
        checkIcon7 = findViewById(R.id.ivCheck7);
        final ImageView[] imageViews = new ImageView[]{checkIcon1, checkIcon2, checkIcon3,
                checkIcon4, checkIcon5, checkIcon6, checkIcon7};
        checkIcons = Arrays.asList(imageViews);
        nameText1 = findViewById(R.id.tvName1);
        nameText2 = findViewById(R.id.tvName2);
        nameText3 = findViewById(R.id.tvName3);
        nameText4 = findViewById(R.id.tvName4);
        nameText5 = findViewById(R.id.tvName5);
        nameText6 = findViewById(R.id.tvName6);
        nameText7 = findViewById(R.id.tvName7);
        final TextView[] nameTexts = new TextView[]{nameText1, nameText2, nameText3, nameText4,
                nameText5, nameText6, nameText7};
        openBarrageFlags.append(0, true);
        openBarrageFlags.append(1, false);
        sizeOptions.append(2, BarrageTextSize.SIZE_SMALL);
        sizeOptions.append(3, BarrageTextSize.SIZE_NORMAL);
        sizeOptions.append(4, BarrageTextSize.SIZE_BIG);
        alphaOptions.append(5, BarrageAlpha.ALPHA_NORMAL);
        alphaOptions.append(6, BarrageAlpha.ALPHA_HALF);
        // Maps the controller's current value back to its row index. The value must be one of the
        // listed options, because indexOfValue returns -1 otherwise. A view built without a
        // controller (from a layout) marks only the "on" row, and its clicks change nothing until
        // setValueController gives it one.
        if (valueController != null) {
            // indexOfValue finds the position of the controller's current value, and keyAt turns
            // that position into a row index.
            selectedOpenIndex = openBarrageFlags.keyAt(openBarrageFlags.indexOfValue(valueController.isOpenBarrage()));
            // For example, a controller returning SIZE_BIG is at position 2 of sizeOptions, and
            // keyAt(2) gives row 4.
            selectedSizeIndex = sizeOptions.keyAt(sizeOptions.indexOfValue(valueController.getBarrageTextSize()));
            selectedAlphaIndex = alphaOptions.keyAt(alphaOptions.indexOfValue(valueController.getBarrageAlpha()));
        }
        updateCheckState();
        for (int i = 0; i < linearLayouts.length; i++) {
            final int index = i;
            linearLayouts[i].setOnClickListener(new SafeClickListener() {
                @Override
                protected void onSafeClick(View view) {
                    if (valueController == null) {
                        return;
                    }
                    // The row index picks the group: below 2 is on/off, below 5 is size, otherwise
                    // transparency. The row becomes that group's selection and its table value is
                    // written to the controller before the marks refresh.
                    if (index < 2) {
                        selectedOpenIndex = index;
                        valueController.setOpenBarrage(openBarrageFlags.get(index));
                    } else if (index < 5) {
                        selectedSizeIndex = index;
                        valueController.setBarrageTextSize(sizeOptions.get(index));
                    } else {
                        selectedAlphaIndex = index;
                        valueController.setBarrageAlpha(alphaOptions.get(index));
                    }
                    updateCheckState();
                }
            });
            // Focus only swaps the row's text colour and icon image. Whether the icon shows at all
            // is still decided by updateCheckState, so an unselected row keeps no visible check.
            linearLayouts[i].setOnFocusChangeListener((view, hasFocus) -> {
                if (hasFocus) {
                    nameTexts[index].setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    imageViews[index].setImageResource(R.mipmap.ic_live_definition_check);
                } else {
                    nameTexts[index].setTextColor(ContextCompat.getColor(getContext(), R.color.liveDefinitionTextOrange));
                    imageViews[index].setImageResource(R.mipmap.ic_live_definition_uncheck);
                }
            });
        }
    }

    private void updateCheckState() {
        // Within each group only the selected row's icon is VISIBLE. A selection outside the
        // group's range hides all of them, as happens for size and transparency when there is no
        // controller.
        for (int i = 0; i < 2; i++) {
            if (i == selectedOpenIndex) {
                checkIcons.get(i).setVisibility(VISIBLE);
            } else {
                checkIcons.get(i).setVisibility(GONE);
            }
        }
        // Off hides the size and transparency groups with INVISIBLE, which keeps their space so
        // the layout does not shift. A selectedOpenIndex other than 0 or 1 leaves them as they
        // are.
        if (selectedOpenIndex == 0) {
            optionsLayout2.setVisibility(VISIBLE);
            optionsLayout3.setVisibility(VISIBLE);
        } else if (selectedOpenIndex == 1) {
            optionsLayout2.setVisibility(INVISIBLE);
            optionsLayout3.setVisibility(INVISIBLE);
        }
        for (int i = 2; i < 5; i++) {
            if (i == selectedSizeIndex) {
                checkIcons.get(i).setVisibility(VISIBLE);
            } else {
                checkIcons.get(i).setVisibility(GONE);
            }
        }
        for (int i = 5; i < 7; i++) {
            if (i == selectedAlphaIndex) {
                checkIcons.get(i).setVisibility(VISIBLE);
            } else {
                checkIcons.get(i).setVisibility(GONE);
            }
        }
    }

    private void initDefaults() {
    }
}
