/*
 * Opens the home screen against the stub server's home page and checks its rows, the start
 * button's video preview, the gates the start button goes through, and which screen each card,
 * menu item and ad starts. openHome waits until the grid has items and the second card's name view
 * exists. user writes the signed-in state straight into SharedPrefs and UserPrefs so each gate can
 * be set up without a sign-in. click, row and menuItem scroll the leanback grids until the wanted
 * holder is bound and read back the intent the click started.
 */
package com.ixlaza;

import static com.GarreRel.StubServerRule.idle;
import static com.GarreRel.StubServerRule.runUntil;
import static com.GarreRel.StubServerRule.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;
import com.fenribex.f.PlayerSurfaceManager;
import com.fenribex.util.UserPrefs;
import com.ixlaza.ui.activity.HomeActivity;
import com.kk.tool.utils.SharedPrefs;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** The home screen from the stub server's home/getHomePage, its gates and where each row opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private HomeActivity home;
    private VerticalGridView grid;

    @Before
    public void openHome() throws Exception {
        // server() runs before the activity is built; its returned base is not needed in this
        // class.
        server();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        grid = home.findViewById(R.id.vg_home_content);
        // tvSecondName only exists once the row holding it has been inflated, so this waits for
        // the rows as well as the adapter data.
        runUntil(() -> grid.getAdapter().getItemCount() > 0 && home.findViewById(R.id.tvSecondName) != null);
    }

    /** The home reply had no user (no sign-in): the test's user, as stored by sign-in. */
    private static void user(boolean phoneBound, boolean vip, boolean bodyInfo) {
        // Writes what sign-in would store; phoneBound, vip and bodyInfo choose which gate the
        // start button meets.
        SharedPrefs.INSTANCE.put("SESSION", "test-session");
        UserPrefs.INSTANCE.setPlatform("migu");
        UserPrefs.INSTANCE.setBindPhoneNumber(phoneBound);
        UserPrefs.INSTANCE.setVip(vip);
        UserPrefs.INSTANCE.setAddBodyInfo(bodyInfo);
    }

    private Intent click(View view) throws Exception {
        view.performClick();
        // idle(600) gives the click's handlers time to run; getNextStartedActivity removes the
        // intent it returns, so each click reads only its own.
        idle(600);
        return Shadows.shadowOf(home).getNextStartedActivity();
    }

    private View row(int position) throws Exception {
        // An off-screen row has no view holder until scrolled to and laid out, hence the wait.
        grid.scrollToPosition(position);
        runUntil(() -> grid.findViewHolderForAdapterPosition(position) != null);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private View menuItem(int row, int position) throws Exception {
        // Child 1 of the menu container is the horizontal item list; child 0 is the title TextView
        // the first test reads.
        HorizontalGridView items = (HorizontalGridView) ((ViewGroup) row(row).findViewById(R.id.hcv_item_home_menu)).getChildAt(1);
        items.scrollToPosition(position);
        runUntil(() -> items.findViewHolderForAdapterPosition(position) != null);
        return items.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void homeShowsTheServersRowsAndPlaysTheVideoOnTheStartButton() throws Exception {
        // Six rows come from the home reply; tvName shows the not-signed-in text because the reply
        // carried no user.
        assertEquals(6, grid.getAdapter().getItemCount());
        assertEquals("燃脂跳跃", ((TextView) home.findViewById(R.id.tvSecondName)).getText().toString());
        assertEquals("未登录", ((TextView) home.findViewById(R.id.tvName)).getText().toString());
        assertEquals("热门课程", ((TextView) ((ViewGroup) row(2).findViewById(R.id.hcv_item_home_menu)).getChildAt(0)).getText().toString());

        // Scrolls back to row 0 so the first card and the start button are laid out.
        row(0);
        FrameLayout video = home.findViewById(R.id.videoView);
        View start = home.findViewById(R.id.tvStartTrain);
        View card = home.findViewById(R.id.rlFirst);
        // the first focus change is swallowed; the video shows only once its download completed
        for (int i = 0; i < 40 && video.getChildCount() == 0; i++) {
            // Moving focus from the card to the start button, up to 40 times 400 ms apart, until
            // the player view is attached.
            card.requestFocus();
            start.requestFocus();
            idle(400);
        }
        // createPlayerView hands back one shared view, so assertSame proves that view is the one
        // inside videoView.
        assertSame(PlayerSurfaceManager.createPlayerView(), video.getChildAt(0));
        // Focus leaving the start button must detach the player within 1200 ms.
        card.requestFocus();
        idle(1200);
        assertEquals(0, video.getChildCount());
    }

    @Test
    public void eachGateInOrder() throws Exception {
        View start = home.findViewById(R.id.tvStartTrain);
        // With no stored user the start button opens login.
        assertEquals("com.evmelia.ui.activity.LoginActivity", click(start).getComponent().getClassName());
        // an unbound phone on its platform is not logged in (UserPrefs.isLoggedIn): sign-in asks for the binding
        user(false, true, false);
        // VIP but with no bound phone still counts as signed out and opens login.
        assertEquals("com.evmelia.ui.activity.LoginActivity", click(start).getComponent().getClassName());
        user(true, true, false);
        // Bound and VIP without body info opens the body-info screen first.
        assertEquals("com.evmelia.ui.activity.PersonInfoSexActivity", click(start).getComponent().getClassName());
        user(true, true, true);
        assertEquals("com.zenrirex.ui.DetailActivity", click(start).getComponent().getClassName());
        user(true, false, false);
        // A bound non-VIP user without body info goes straight to the detail, so the body-info
        // gate depends on the VIP flag as well.
        assertEquals("com.zenrirex.ui.DetailActivity", click(start).getComponent().getClassName());
    }

    @Test
    public void eachCourseTypeAndAdTypeOpensItsScreenWithItsExtras() throws Exception {
        // This user passes every gate, as the gate test shows, so none of the clicks below is
        // diverted to login or body info.
        user(true, false, false);
        Intent course = click(home.findViewById(R.id.rlSecond));
        assertEquals("com.zenrirex.ui.DetailActivity", course.getComponent().getClassName());
        assertEquals("C1002", course.getStringExtra("code"));
        // Positions 2, 3 and 4 of row 2 open a subject, the live list and an online video; the
        // extras carry the ids from the home reply.
        Intent subject = click(menuItem(2, 2));
        assertEquals("com.ixlaza.ui.activity.SpecialSecondActivity", subject.getComponent().getClassName());
        assertEquals("S1", subject.getStringExtra("intent_subject_id"));
        assertEquals("com.syvario.ui.activity.LiveListActivity", click(menuItem(2, 3)).getComponent().getClassName());
        Intent online = click(menuItem(2, 4));
        assertEquals("com.zenrirex.ui.OnlineActivity", online.getComponent().getClassName());
        assertEquals("V1", online.getStringExtra("id"));
        assertEquals("com.evmelia.ui.activity.PersonCenterActivity", click(home.findViewById(R.id.rlSix)).getComponent().getClassName());

        // Row 3's left and right ads open the same subject S1 and video V1 as the menu items.
        Intent subjectAd = click(row(3).findViewById(R.id.ivLeft));
        assertEquals("com.ixlaza.ui.activity.SpecialSecondActivity", subjectAd.getComponent().getClassName());
        assertEquals("S1", subjectAd.getStringExtra("intent_subject_id"));
        Intent videoAd = click(row(3).findViewById(R.id.ivRight));
        assertEquals("com.zenrirex.ui.OnlineActivity", videoAd.getComponent().getClassName());
        assertEquals("V1", videoAd.getStringExtra("id"));
        assertEquals("com.evmelia.ui.activity.OpenMembershipActivity", click(row(5).findViewById(R.id.ivGirl)).getComponent().getClassName());
    }

    @Test
    public void backShowsTheExitDialogAndConfirmLeaves() throws Exception {
        // Back alone must not finish the screen; only the exit dialog's confirm does.
        home.onBackPressed();
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertTrue(!home.isFinishing());
        dialog.findViewById(com.fenribex.R.id.tv_confirm).performClick();
        idle(100);
        assertTrue(home.isFinishing());
    }
}
