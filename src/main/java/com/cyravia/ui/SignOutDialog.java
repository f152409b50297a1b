/*
 * Shows a key-driven dialog in one of two modes and reports the choice through SignOutListener. In
 * STOP mode, left and right move a highlight across three controls (index 0 to 2), and the center
 * key reports onPrevious, onConfirm or onNext. In EXIT mode, left and right pick exitState 0 or 1,
 * and the center or back key reports onCancel or onConfirm. showForKey opens the dialog before
 * setting the mode because the first show runs onCreate, which looks up the layouts that setMode
 * changes.
 */
package com.cyravia.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyravia.R;
import com.fenribex.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class SignOutDialog extends Dialog {


    private LinearLayout stopLayout;
    private LinearLayout exitLayout;
    private ImageView singoutIcon;
    private ImageView pouseIcon;
    private ImageView preIcon;
    private ImageView okIcon;
    private ImageView nextIcon;
    private List<ImageView> controlIcons;
    /**
     * Index into controlIcons and both icon arrays; 1 is the middle control, where each STOP
     * opening starts.
     */
    private int selectedIndex = 1;

    /**
     * 0 means cancel and 1 confirm; showForKey does not reset it, so EXIT mode opens with the last
     * choice made.
     */
    private int exitState = 1;
    public enum SignOutMode {
        STOP, EXIT
    }

    private SignOutMode mode;
    private ImageView picView;
    private TextView sigoutNameView;
    /**
     * Index-aligned with controlIcons as filled in onCreate; refreshIcons takes coverIcons for the
     * selected index and normalIcons for the rest.
     */
    private Integer[] normalIcons = {R.mipmap.player_pre_icon, R.mipmap.player_pouse_icon, R.mipmap.player_next_icon};
    private Integer[] coverIcons = {R.mipmap.player_pre_icon_conver, R.mipmap.player_pouse_icon_cover, R.mipmap.player_next_icon_cover};
    private SignOutListener listener;

    public SignOutDialog(Context context, int themeResId) {
        super(context, themeResId);
        getWindow().setWindowAnimations(R.style.CoureSysle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on while the dialog window is up.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.player_sigout_dialog);
        stopLayout = findViewById(R.id.playerStop);
        exitLayout = findViewById(R.id.playerExit);
        singoutIcon = findViewById(R.id.player_singout_iv);
        pouseIcon = findViewById(R.id.player_pouse_iv);
        preIcon = findViewById(R.id.player_pre_iv);
        okIcon = findViewById(R.id.player_ok_iv);
        nextIcon = findViewById(R.id.player_next_iv);
        picView = findViewById(R.id.sigoutPic);
        sigoutNameView = findViewById(R.id.sigoutName);
        controlIcons = new ArrayList<>();
        controlIcons.add(preIcon);
        controlIcons.add(okIcon);
        controlIcons.add(nextIcon);
    }




    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // In EXIT mode, back acts like confirming the current choice; in any other mode it
                // returns false without calling the superclass, so this dialog leaves the key
                // unhandled.
                if (mode == SignOutMode.EXIT) {
                    confirmExit();
                }else{
                    return false;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:
                // mode must already be set by setMode or showForKey, since switching on a null
                // enum throws.
                switch (mode) {
                    case STOP:
                        confirmSelection();
                        break;
                    case EXIT:
                        confirmExit();
                        break;
                }
                // Dismissed after the listener call, so the listener runs while the dialog is
                // still showing.
                dismiss();
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                moveLeft();
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                moveRight();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void moveRight() {
        switch (mode) {

            case STOP:
                // Stops at 2: from 1, right goes to 2 and a second press changes nothing.
                if (selectedIndex < 2) {
                    selectedIndex += 1;
                    refreshIcons();
                }
                break;
            case EXIT:
                // Picking confirm swaps the two icon backgrounds so the highlighted variant marks
                // the chosen side.
                exitState=1;
                singoutIcon.setBackgroundResource(R.mipmap.player_singout_icon);
                pouseIcon.setBackgroundResource(R.mipmap.player_pouse_icon_cover);
                break;
        }
    }

    /**
     * Calls the listener directly, so setListener must come before any confirming key.
     */
    private void confirmExit() {
        switch (exitState) {
            case 0:
                listener.onCancel();
                break;
            case 1:
                listener.onConfirm();
                break;
        }
    }

    private void refreshIcons() {
        for (int i = 0; i < controlIcons.size(); i++) {
            if (i == selectedIndex) {
                controlIcons.get(i).setBackgroundResource(coverIcons[i]);
            } else {
                controlIcons.get(i).setBackgroundResource(normalIcons[i]);
            }
        }
    }

    private void confirmSelection() {
        switch (selectedIndex) {
            case 0:
                listener.onPrevious();
                break;
            case 1:
                listener.onConfirm();
                break;
            case 2:
                listener.onNext();
                break;
        }
    }

    public void showInfo(String course_name, String course_cover) {
        sigoutNameView.setText(course_name);
        ImageLoader.INSTANCE.loadDefault(picView, course_cover);
    }

    /**
     * Any key other than back or center leaves the dialog closed; center also resets the highlight
     * to the middle control.
     */
    public void showForKey(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                show();
                setMode(SignOutMode.EXIT);
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:
                show();
                setMode(SignOutMode.STOP);
                selectedIndex = 1;
                refreshIcons();
                break;
        }
    }



    private void moveLeft() {
        switch (mode) {
            case EXIT:
                exitState = 0;
                singoutIcon.setBackgroundResource(R.mipmap.player_singout_icon_cover);
                pouseIcon.setBackgroundResource(R.mipmap.player_pouse_icon);
                break;
            case STOP:
                // Stops at 0: from 1, left goes to 0 and another press is ignored.
                if (selectedIndex >= 1) {
                    selectedIndex -= 1;
                    refreshIcons();
                }
                break;
        }
    }

    /**
     * Needs onCreate to have run, because the two layouts are looked up there.
     */
    public void setMode(SignOutMode mode) {
        this.mode = mode;
        switch (mode) {

            case STOP:
                stopLayout.setVisibility(View.VISIBLE);
                exitLayout.setVisibility(View.GONE);
                break;
            case EXIT:
                stopLayout.setVisibility(View.GONE);
                exitLayout.setVisibility(View.VISIBLE);
                break;

        }
    }

    public void setListener(SignOutListener listener) {

        this.listener = listener;
    }

    // 暂停/退出时的按键回调
    public interface SignOutListener {
        void onCancel();

        void onPrevious();

        void onConfirm();

        void onNext();
    }
}
