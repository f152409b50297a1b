/*
 * Exercises the live list, the replay player and the live room against the stub server, with chat
 * messages injected through RongIMClient.deliver. The paid sign-in's tier decides what opens: a
 * paid account below the top tier meets the VIP dialog on some replay and live cards, while the
 * vvip tier opens every replay and the room on air. openRoom reaches a room the way the list does
 * and stores its ActivityController in the static roomController, so releasePlayer can pause, stop
 * and destroy it after each test, leaving the chat room, before the shared player is released.
 * base holds the server address from server() and is compared with the media urls the screens
 * receive.
 */
package com.syvario;

import static com.GarreRel.StubServerRule.dialogShowing;
import static com.GarreRel.StubServerRule.dialogTexts;
import static com.GarreRel.StubServerRule.idle;
import static com.GarreRel.StubServerRule.nextStarted;
import static com.GarreRel.StubServerRule.runUntil;
import static com.GarreRel.StubServerRule.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.GarreRel.HostCodecs;
import com.evmelia.AccountFlow;
import com.fenribex.f.PlayerSurfaceManager;
import com.fenribex.util.UserPrefs;
import com.fenribex.widget.PlayerSurfaceView;
import com.kk.chatroomlib.rongmessage.ChatroomEnd;
import com.kk.chatroomlib.rongmessage.ChatroomGift;
import com.kk.chatroomlib.rongmessage.ChatroomPeopleNum;
import com.kk.chatroomlib.rongmessage.ChatroomUserBlock;
import com.kk.chatroomlib.rongmessage.ChatroomUserUnBlock;
import com.syvario.entity.LiveItemEntity;
import com.syvario.ui.activity.LiveActivity;
import com.syvario.ui.activity.LiveListActivity;
import com.syvario.ui.activity.PlayerActivity;
import com.syvario.ui.widget.AliLiveView;
import com.syvario.ui.widget.LiveBarrageView;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The live list, the replay player and the live room with its chat against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    /**
     * Static because the static helpers and tests compare urls against it; it is reset in every
     * setup.
     */
    private static String base;
    /**
     * Set only by openRoom; a test that destroys the room itself must null it so teardown doesn't
     * destroy it a second time.
     */
    private static ActivityController<LiveActivity> roomController;

    @Before
    public void homeHasRun() {
        base = server();
        // The app context is set before any screen asks PlayerSurfaceManager for a player view.
        PlayerSurfaceManager.setAppContext(RuntimeEnvironment.getApplication());
    }

    @After
    public void releasePlayer() {
        // The room is destroyed before the shared player is released, in this order.
        if (roomController != null) roomController.pause().stop().destroy(); // leaves the chat room, as a closed room does
        roomController = null;
        idle(50);
        PlayerSurfaceManager.release();
    }

    @Test
    public void listShowsTheRoomsAndGatesBothCardKindsBelowTheTopTier() throws Exception {
        // An empty tier suffix gives a paid account below the top tier; topTierList passes
        // "&tier=vvip" instead.
        AccountFlow.signInPaid("");
        LiveListActivity list = openList();
        // Four cards in reply order: two live rooms, then two replays.
        assertEquals(List.of("早安燃脂直播", "午间拉伸直播", "核心训练回放", "瑜伽入门回放"), names(list));

        card(list, "核心训练回放").performClick();
        // This replay is gated for the lower tier; confirming the dialog starts the membership
        // screen.
        assertTrue(dialogTexts().contains("您暂无观看权限，请开通\n超级尊享VIP即可观看热播课程"));
        ShadowDialog.getLatestDialog().findViewById(com.fenribex.R.id.tv_confirm).performClick();
        assertEquals("com.evmelia.ui.activity.OpenMembershipActivity", nextStarted(list).getComponent().getClassName());

        // Clears recorded dialogs so the next check cannot pass on the earlier dialog.
        ShadowDialog.reset();
        card(list, "早安燃脂直播").performClick();
        assertTrue(dialogTexts().contains("您暂无观看权限，请开通\n超级尊享VIP即可观看热播课程"));

        // Another replay does open the player for this tier, so the gate is decided per card.
        card(list, "瑜伽入门回放").performClick();
        Intent replay = nextStarted(list);
        assertEquals(PlayerActivity.class.getName(), replay.getComponent().getClassName());
        assertEquals(base + "/files/placeholder.mp4", replay.getStringExtra("url"));
    }

    @Test
    public void topTierOpensEveryReplayAndTheRoomOnAir() throws Exception {
        LiveListActivity list = topTierList();
        card(list, "核心训练回放").performClick();
        assertEquals(base + "/files/placeholder.mp4", nextStarted(list).getStringExtra("url"));
        card(list, "午间拉伸直播").performClick();
        // For a top-tier user a live card that isn't on air gives a toast instead of a room.
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
        card(list, "早安燃脂直播").performClick();
        Intent room = nextStarted(list);
        assertEquals(LiveActivity.class.getName(), room.getComponent().getClassName());
        // The room receives the whole list entry as a parcelable; its uuid identifies the room on
        // air.
        assertEquals("LIVE-1", ((LiveItemEntity) room.getParcelableExtra("intent_entity")).uuid);
    }

    @Test
    public void replayPlaysAndOffersTheTopTierAtItsEnd() {
        HostCodecs.install();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("url", base + "/files/placeholder.mp4");
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        PlayerSurfaceView view = PlayerSurfaceManager.createPlayerView();
        // The shared player view must be attached inside fl_content and hold the replay url.
        assertEquals(player.findViewById(R.id.fl_content), view.getParent());
        assertEquals(base + "/files/placeholder.mp4", ReflectionHelpers.getField(view, "url"));

        // the served 2 s replay plays to its end, which pauses it and offers the top tier; enter starts it again
        runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && dialogTexts().contains("视频已结束，前往购买超级会员"));
        // Enter is consumed and restarts playback, as playWhenReady shows; the dialog stays to be
        // confirmed next.
        assertTrue(player.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        assertTrue(view.getPlayer().getPlayWhenReady());
        ShadowDialog.getLatestDialog().findViewById(com.fenribex.R.id.tv_confirm).performClick();
        assertEquals("com.evmelia.ui.activity.OpenMembershipActivity", nextStarted(player).getComponent().getClassName());
        // Confirming both starts the membership screen and finishes the player.
        assertTrue(player.isFinishing());
    }

    @Test
    public void liveRoomPlaysTheStreamAndShowsTheChat() throws Exception {
        LiveActivity room = openRoom();
        AliLiveView live = room.findViewById(R.id.aLiLiveView);
        assertEquals(base + "/files/placeholder.mp4", ReflectionHelpers.getField(live, "url"));
        assertTrue(live.isPlaying());
        // rlLoadingGift is hidden once the room is playing.
        assertEquals(View.GONE, room.findViewById(R.id.rlLoadingGift).getVisibility());

        deliver(TextMessage.obtain("加油"));
        // A gift message carries a name and a number; it must show as one danmaku, the name
        // followed by x3.
        deliver(new ChatroomGift("{\"name\":\"鲜花\",\"number\":3}".getBytes(StandardCharsets.UTF_8)));
        // Waits for both messages, text first, since danmakus are shown after delivery handling.
        runUntil(() -> danmakus(live).size() == 2);
        assertEquals(List.of("加油", "鲜花 x3"), danmakus(live));

        // A people-count message replaces tvPeopleNum with its number, here 88.
        deliver(new ChatroomPeopleNum("{\"number\":88}".getBytes(StandardCharsets.UTF_8)));
        runUntil(() -> ((TextView) room.findViewById(R.id.tvPeopleNum)).getText().toString().equals("88"));
    }

    @Test
    public void blockAndUnblockMessagesLeaveTheRoomOnAir() throws Exception {
        LiveActivity room = openRoom();
        AliLiveView live = room.findViewById(R.id.aLiLiveView);
        // The same user is blocked and then unblocked before a plain text arrives.
        byte[] user = "{\"userId\":\"u2\",\"userName\":\"小明\",\"portraitUri\":\"\"}".getBytes(StandardCharsets.UTF_8);
        deliver(new ChatroomUserBlock(user));
        deliver(new ChatroomUserUnBlock(user));
        deliver(TextMessage.obtain("加油"));
        // Only the text becomes a danmaku: the block messages add none, stop no playback and close
        // no room.
        runUntil(() -> danmakus(live).size() == 1);
        assertEquals(List.of("加油"), danmakus(live));
        assertTrue(live.isPlaying());
        assertFalse(room.isFinishing());
    }

    @Test
    public void settingsMenuTurnsTheDanmakuOff() throws Exception {
        LiveActivity room = openRoom();
        AliLiveView live = room.findViewById(R.id.aLiLiveView);
        // DPAD_DOWN is consumed and opens the control view with the settings menu.
        assertTrue(room.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)));
        assertTrue(live.getControlViewShow());
        // Lets the menu lay out before its option text is read.
        idle(50);
        TextView off = room.findViewById(R.id.tvName2);
        assertEquals("关闭", off.getText().toString());
        // Clicking llFocus2 switches danmakus off, so a text delivered afterwards shows nothing
        // within 500 ms.
        room.findViewById(R.id.llFocus2).performClick();
        deliver(TextMessage.obtain("加油"));
        idle(500);
        assertEquals(List.of(), danmakus(live));
    }

    @Test
    public void courseEndMessageClosesTheRoomAndBefore1800sNoReportIsSaved() throws Exception {
        LiveActivity room = openRoom();
        // A course-end message shows the exit dialog; after confirm nothing is started, since
        // under 1800 s of training no report is saved.
        deliver(new ChatroomEnd());
        dialogShowing();
        assertTrue(dialogTexts().contains("课程已结束,点击确认退出"));
        ShadowDialog.getLatestDialog().findViewById(com.fenribex.R.id.tv_confirm).performClick();
        assertTrue(room.isFinishing());
        idle(50);
        assertNull(shadowOf(room).getNextStartedActivity());
    }

    @Test
    public void signingInOnAnotherDeviceEndsTheRoom() throws Exception {
        LiveActivity room = openRoom();
        // A sign-in on another device shows a different exit dialog, whose confirm also finishes
        // the room.
        RongIMClient.connectElsewhere();
        dialogShowing();
        assertTrue(dialogTexts().contains("点击确认退出当前直播课程"));
        ShadowDialog.getLatestDialog().findViewById(com.fenribex.R.id.tv_confirm).performClick();
        assertTrue(room.isFinishing());
    }

    @Test
    public void aClosedRoomIsNotKeptByTheChatConnection() throws Exception {
        // Only a weak reference is kept, so after destroy nothing in this test holds the room.
        WeakReference<LiveActivity> room = new WeakReference<>(openRoom());
        // Destroyed here and nulled so teardown does not destroy it again.
        roomController.pause().stop().destroy();
        roomController = null;
        idle(50);
        // Up to 20 collections, 10 ms apart, before the room must be gone; a leftover reference
        // would keep room.get() non-null.
        for (int i = 0; i < 20 && room.get() != null; i++) {
            System.gc();
            idle(10);
        }
        assertNull(room.get());
    }

    @Test
    public void endingAfter1800sSavesTheReportAndOpensIt() throws Exception {
        LiveActivity room = openRoom();
        // 31 minutes of main-looper time is 1860 s, past the 1800 s threshold that getTrainTime
        // must exceed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        assertTrue(((AliLiveView) room.findViewById(R.id.aLiLiveView)).getTrainTime() > 1800);
        // Enter opens the room's exit dialog; here cancel, not confirm, saves the report and opens
        // its detail with a numeric id.
        room.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(room.dialog.isShowing());
        room.dialog.findViewById(com.fenribex.R.id.tv_cancel).performClick();
        Intent report = nextStarted(room);
        assertEquals("com.evmelia.ui.activity.ReportDetailActivity", report.getComponent().getClassName());
        assertTrue(report.getStringExtra("intent_id").matches("\\d+"));
        assertTrue(room.isFinishing());
    }

    /** Reaches the room the way the list does for a top-tier user, and lets its surface come up. */
    private static LiveActivity openRoom() throws Exception {
        LiveListActivity list = topTierList();
        card(list, "早安燃脂直播").performClick();
        // Stored in roomController so teardown destroys this room.
        LiveActivity room = (roomController = Robolectric.buildActivity(LiveActivity.class, nextStarted(list)).setup()).get();
        AliLiveView live = room.findViewById(R.id.aLiLiveView);
        SurfaceView surface = (SurfaceView) live.getChildAt(0);
        // Robolectric gives no real surface, so each registered callback gets surfaceCreated by
        // hand; the room only starts playing after that.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        runUntil(live::isPlaying);
        return room;
    }

    private static void deliver(MessageContent content) {
        // Idles 50 ms after delivery so the main-thread handling has run before anything is
        // asserted.
        RongIMClient.deliver(content);
        idle(50);
    }

    /**
     * Collects the texts of currently visible danmakus from every LiveBarrageView child of the
     * live view, in child order.
     */
    private static List<String> danmakus(AliLiveView live) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < live.getChildCount(); i++) {
            if (live.getChildAt(i) instanceof LiveBarrageView) {
                ((LiveBarrageView) live.getChildAt(i)).getCurrentVisibleDanmakus().getCollection().forEach(d -> texts.add(d.text.toString()));
            }
        }
        return texts;
    }

    private static LiveListActivity topTierList() throws Exception {
        AccountFlow.signInPaid("&tier=vvip");
        LiveListActivity list = openList();
        // Waits until UserPrefs reports the top tier, so the list's gates see it on the first
        // click.
        runUntil(UserPrefs.INSTANCE::isVVip);
        return list;
    }

    private static LiveListActivity openList() {
        LiveListActivity list = Robolectric.buildActivity(LiveListActivity.class).setup().get();
        // Waits for all four cards, then idles so their layout settles before clicks.
        runUntil(() -> names(list).size() == 4);
        idle(50);
        return list;
    }

    private static List<String> names(Activity list) {
        ViewGroup grid = list.findViewById(R.id.liveListView);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Requires every card to have a tvName; a child without one would throw a
            // NullPointerException.
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.tvName)).getText().toString());
        }
        return names;
    }

    private static View card(Activity list, String name) {
        ViewGroup grid = list.findViewById(R.id.liveListView);
        // An unknown name gives indexOf -1, getChildAt then returns null, and the caller's
        // performClick throws.
        return grid.getChildAt(names(list).indexOf(name));
    }
}
