/*
 * Converts between the app's chatroom event objects and Rong IM message contents, in both
 * directions. For outgoing traffic, setUser caches the local user, createEvent stamps that cached
 * user onto a new event chosen by EventType, and toMessageContent turns the event into a message
 * by its class. For incoming traffic, dispatchMessage does the reverse mapping by content class
 * and hands the result to a listener. The pairs are ENTER/BanEvent/ChatroomWelcome,
 * QUIT/MemberEvent/ChatroomUserQuit, TEXT/TargetEvent/TextMessage and GIFT/RoomInfo/ChatroomGift.
 * setUser must run before createEvent, or created events carry a null user.
 */
package com.kk.chatroomlib.dispatch;

import android.net.Uri;
import android.util.Log;

import com.kk.chatroomlib.listener.ChatroomEventListener;
import com.kk.chatroomlib.listener.ChatroomFallbackListener;
import com.kk.chatroomlib.listener.ChatroomListener;
import com.kk.chatroomlib.constant.EventType;
import com.kk.chatroomlib.event.BanEvent;
import com.kk.chatroomlib.event.ChatroomEvent;
import com.kk.chatroomlib.event.CountEvent;
import com.kk.chatroomlib.event.EventBase;
import com.kk.chatroomlib.event.MemberEvent;
import com.kk.chatroomlib.event.NoticeEvent;
import com.kk.chatroomlib.event.PlainEvent;
import com.kk.chatroomlib.event.QuitEvent;
import com.kk.chatroomlib.event.ReasonEvent;
import com.kk.chatroomlib.event.RoomInfo;
import com.kk.chatroomlib.event.TargetEvent;
import com.kk.chatroomlib.event.JoinEvent;
import com.kk.chatroomlib.modle.ChatUser;
import com.kk.chatroomlib.rongmessage.ChatroomBarrageGift;
import com.kk.chatroomlib.rongmessage.ChatroomEnd;
import com.kk.chatroomlib.rongmessage.ChatroomGift;
import com.kk.chatroomlib.rongmessage.ChatroomPeopleNum;
import com.kk.chatroomlib.rongmessage.ChatroomRewardList;
import com.kk.chatroomlib.rongmessage.ChatroomSystemMessage;
import com.kk.chatroomlib.rongmessage.ChatroomUserBan;
import com.kk.chatroomlib.rongmessage.ChatroomUserBlock;
import com.kk.chatroomlib.rongmessage.ChatroomUserQuit;
import com.kk.chatroomlib.rongmessage.ChatroomUserUnBan;
import com.kk.chatroomlib.rongmessage.ChatroomUserUnBlock;
import com.kk.chatroomlib.rongmessage.ChatroomWelcome;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

public class ChatroomMessageDispatcher extends BaseMessageHandler {
    /**
     * The local user stamped onto every event from createEvent. It is null until the first setUser
     * call and is replaced only when isUserChanged reports a difference.
     */
    private ChatUser currentUser;

    /**
     * Returns true when nothing is cached yet; otherwise compares only portrait URI and name, not
     * user id. For example, a user with the same name and portrait but a different id counts as
     * unchanged. Because equals is called on the cached user's values, that user's portrait URI
     * and name must be non-null.
     */
    private boolean isUserChanged(ChatUser user) {
        return (currentUser == null ? true :
                !(currentUser.getPortraitUri().equals(user.getPortraitUri()) && currentUser.getName().equals(user.getName())));
    }

    @Override
    public ChatUser setUser(ChatUser user) {
        // When the user is unchanged, the argument is dropped and the previously cached object
        // stays in place. The return value is therefore always the cached instance, which is not
        // necessarily the argument.
        if (isUserChanged(user)) {
            currentUser = user;
        }
        return currentUser;
    }

    @Override
    public EventBase createEvent(EventType type, String... argv) {
        if (type.equals(EventType.ENTER)) {
            BanEvent event = new BanEvent();
            event.user = currentUser;
            return event;
        } else if (type.equals(EventType.QUIT)) {
            MemberEvent event = new MemberEvent();
            event.user = currentUser;
            return event;
        } else if (type.equals(EventType.TEXT)) {
            TargetEvent event = new TargetEvent();
            event.user = currentUser;
            // TEXT needs at least one argv element; with none, argv[0] throws
            // ArrayIndexOutOfBoundsException. Only the first element is used.
            event.target = argv[0];
            return event;
        } else if (type.equals(EventType.GIFT)) {
            // Only the user is set here; the room fields keep their defaults until the caller
            // fills them, because toMessageContent copies them into the gift message.
            RoomInfo event = new RoomInfo();
            event.user = currentUser;
            return event;
        } else {
            return null;
        }
    }

    @Override
    public MessageContent toMessageContent(Object event) {
        if (event instanceof BanEvent) {
            BanEvent banevent = (BanEvent) event;
            ChatroomWelcome wecomeMsg = new ChatroomWelcome();
            // The portrait falls back to "" at two levels, once for a missing user and once for a
            // user without a portrait. For example, a user named "Ann" with a null portrait gives
            // UserInfo(id, "Ann", Uri.parse("")).
            wecomeMsg.setUserInfo(
                    new UserInfo(
                            banevent.user == null ? "" : banevent.user.getUserId(),
                            banevent.user == null ? "" : banevent.user.getName(),
                            Uri.parse(banevent.user == null ? "" : (banevent.user.getPortraitUri() == null ?
                                    "" : banevent.user.getPortraitUri())
                            )
                    )
            );
            return wecomeMsg;
        }
        if (event instanceof MemberEvent) {
            MemberEvent memberEvent = (MemberEvent) event;
            ChatroomUserQuit quitMsg = new ChatroomUserQuit();
            quitMsg.setUserInfo(
                    new UserInfo(
                            memberEvent.user == null ? "" : memberEvent.user.getUserId(),
                            memberEvent.user == null ? "" : memberEvent.user.getName(),
                            Uri.parse(memberEvent.user == null ? "" : (memberEvent.user.getPortraitUri() == null ?
                                    "" : memberEvent.user.getPortraitUri())
                            )
                    )
            );
            return quitMsg;
        }
        if (event instanceof TargetEvent) {
            TargetEvent targetEvent = (TargetEvent) event;
            // The event's target string becomes the text body, which is the same value that TEXT
            // took from argv[0] in createEvent.
            TextMessage textMessage = TextMessage.obtain(targetEvent.target);
            textMessage.setUserInfo(
                    new UserInfo(
                            targetEvent.user == null ? "" : targetEvent.user.getUserId(),
                            targetEvent.user == null ? "" : targetEvent.user.getName(),
                            Uri.parse(targetEvent.user == null ? "" : (targetEvent.user.getPortraitUri() == null ?
                                    "" : targetEvent.user.getPortraitUri())
                            )
                    )
            );
            return textMessage;
        }
        if (event instanceof RoomInfo) {
            RoomInfo roomInfo = (RoomInfo) event;
            // The fields map one to one: roomId to uuid, roomName to name, memberCount to number,
            // type to level, content to animation URL and extra to thumbnail URL. No user info is
            // attached to the gift message here, although the incoming branch reads one if
            // present.
            ChatroomGift giftMsg = new ChatroomGift();
            giftMsg.setUuid(roomInfo.roomId);
            giftMsg.setName(roomInfo.roomName);
            giftMsg.setNumber(roomInfo.memberCount);
            giftMsg.setLevel(roomInfo.type);
            giftMsg.setAnimationUrl(roomInfo.content);
            giftMsg.setThumbnailUrl(roomInfo.extra);
            return giftMsg;
        }
        return null;
    }

    /**
     * The branch is chosen by the runtime class of the message content, and content of any other
     * class is ignored without a call. The dispatch type is passed on unchanged to onEvent and
     * onMessage. Any listener that is not a ChatroomEventListener is cast to
     * ChatroomFallbackListener, so it must be one of the two.
     */
    @Override
    public void dispatchMessage(int dispatchType, final ChatroomListener listener, Message message) {
        {
            // The value emitted to start each Flowable below; accept ignores it, so only the
            // emission itself matters.
            Integer trigger = 1;
            // Incoming welcome content becomes a BanEvent, mirroring how toMessageContent turns a
            // BanEvent into a ChatroomWelcome.
            if (message.getContent() instanceof ChatroomWelcome) {
                ChatroomWelcome msg = (ChatroomWelcome) message.getContent();

                final BanEvent welcomeEvent = new BanEvent();
                // The event's user is built only when the message carries user info. Otherwise it
                // stays null and the error is logged. The portrait is read with toString, so the
                // incoming UserInfo must carry a portrait URI.
                if (msg.getUserInfo() != null) {
                    welcomeEvent.user = new ChatUser();
                    welcomeEvent.user.setUserId(msg.getUserInfo().getUserId());
                    welcomeEvent.user.setName(msg.getUserInfo().getName());
                    welcomeEvent.user.setPortraitUri(msg.getUserInfo().getPortraitUri().toString());
                } else {
                    // Every log call in this class uses the tag "wl".
                    Log.e("wl", "KKWelcomeMessage: no-user");
                }

                // The trigger is emitted on a new thread and observed on the Android main thread,
                // so listener callbacks in this branch run on the main thread. dispatchMessage
                // returns before the listener has run.
                Flowable
                        .just(trigger)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {

                                // Listeners that implement ChatroomEventListener get the typed
                                // callback; every other listener is treated as a
                                // ChatroomFallbackListener and receives the same event through
                                // onMessage.
                                if (listener instanceof ChatroomEventListener) {
                                    ((ChatroomEventListener) listener).onEvent(dispatchType, welcomeEvent);
                                } else {
                                    ((ChatroomFallbackListener) listener).onMessage(dispatchType, welcomeEvent);
                                }

                            }
                        });
            } else if (message.getContent() instanceof ChatroomUserQuit) {
                ChatroomUserQuit msg = (ChatroomUserQuit) message.getContent();
                // The quit event is delivered directly below, without the Flowable hop, so this
                // listener call runs synchronously on the thread that called dispatchMessage.
                final MemberEvent userQuitEvent = new MemberEvent();

                if (msg.getUserInfo() != null) {
                    userQuitEvent.user = new ChatUser();
                    userQuitEvent.user.setUserId(msg.getUserInfo().getUserId());
                    userQuitEvent.user.setName(msg.getUserInfo().getName());
                    userQuitEvent.user.setPortraitUri(msg.getUserInfo().getPortraitUri().toString());
                } else {
                    Log.e("wl", "ChatroomUserQuit:no-user ");
                }

                // Because there is no scheduler here, the listener sees the quit event before
                // dispatchMessage returns.
                if (listener instanceof ChatroomEventListener) {
                    ((ChatroomEventListener) listener).onEvent(dispatchType, userQuitEvent);
                } else {
                    ((ChatroomFallbackListener) listener).onMessage(dispatchType, userQuitEvent);
                }
            } else if (message.getContent() instanceof TextMessage) {
                TextMessage msg = (TextMessage) message.getContent();
                // TextMessage becomes a TargetEvent, the incoming counterpart of the TEXT type
                // from createEvent.
                final TargetEvent textEvent = new TargetEvent();

                if (msg.getUserInfo() != null) {
                    textEvent.user = new ChatUser();
                    textEvent.user.setUserId(msg.getUserInfo().getUserId());
                    textEvent.user.setName(msg.getUserInfo().getName());
                    textEvent.user.setPortraitUri(msg.getUserInfo().getPortraitUri().toString());
                } else {
                    Log.e("wl", "TextMessage: no-user");
                }
                // The message body is stored in target, the same field that toMessageContent reads
                // when sending.
                textEvent.target = msg.getContent();
                Flowable
                        .just(trigger)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                if (listener instanceof ChatroomEventListener) {
                                    ((ChatroomEventListener) listener).onEvent(dispatchType, textEvent);

                                } else {
                                    ((ChatroomFallbackListener) listener).onMessage(dispatchType, textEvent);

                                }
                            }
                        });
            } else if (message.getContent() instanceof ChatroomGift) {
                ChatroomGift msg = (ChatroomGift) message.getContent();
                final RoomInfo giftEvent = new RoomInfo();

                // The gift level is logged before any mapping, for every gift received.
                Log.e("wl", "gift_level: " + msg.getLevel());

                // Unlike the welcome, quit and text branches, a missing user here is not logged;
                // the event's user just stays null.
                if (msg.getUserInfo() != null) {
                    giftEvent.user = new ChatUser();
                    giftEvent.user.setUserId(msg.getUserInfo().getUserId());
                    giftEvent.user.setName(msg.getUserInfo().getName());
                    giftEvent.user.setPortraitUri(msg.getUserInfo().getPortraitUri().toString());
                }
                // This is the inverse of the RoomInfo-to-ChatroomGift mapping in toMessageContent,
                // so a round trip returns the same six values.
                giftEvent.roomId = msg.getUuid();
                giftEvent.roomName = msg.getName();
                giftEvent.memberCount = msg.getNumber();
                giftEvent.type = msg.getLevel();
                giftEvent.content = msg.getAnimationUrl();
                giftEvent.extra = msg.getThumbnailUrl();


                Flowable
                        .just(trigger)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                if (listener instanceof ChatroomEventListener) {
                                    ((ChatroomEventListener) listener).onEvent(dispatchType, giftEvent);
                                } else {
                                    ((ChatroomFallbackListener) listener).onMessage(dispatchType, giftEvent);
                                }
                            }
                        });

            } else if (message.getContent() instanceof ChatroomBarrageGift) {
                //收到了刷屏礼物的消息

                ChatroomBarrageGift msg = (ChatroomBarrageGift) message.getContent();
                // A barrage gift becomes a plain ChatroomEvent in which only the user is set by
                // this code.
                final ChatroomEvent barrageGiftEvent = new ChatroomEvent();

                if (msg.getUserInfo() != null) {
                    barrageGiftEvent.user = new ChatUser();
                    barrageGiftEvent.user.setUserId(msg.getUserInfo().getUserId());
                    barrageGiftEvent.user.setName(msg.getUserInfo().getName());
                    barrageGiftEvent.user.setPortraitUri(msg.getUserInfo().getPortraitUri().toString());
                }


                msg.getGiftId();
                msg.getGiftName();
                msg.getGiftNumber();

                Flowable
                        .just(trigger)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                if (listener instanceof ChatroomEventListener) {
                                    ((ChatroomEventListener) listener).onEvent(dispatchType, barrageGiftEvent);
                                } else {
                                    ((ChatroomFallbackListener) listener).onMessage(dispatchType, barrageGiftEvent);
                                }
                            }
                        });
            } else if (message.getContent() instanceof ChatroomPeopleNum) {
                //收到了人数消息
                ChatroomPeopleNum msg = (ChatroomPeopleNum) message.getContent();

                // Both the typed and the fallback listeners receive this same CountEvent.
                final CountEvent countEvent = new CountEvent();
                // The count is copied as-is from the people-count message.
                countEvent.count = msg.getNumber();

                Flowable
                        .just(trigger)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                // The typed callback gets only the count event and not the
                                // dispatch type; the fallback listener gets both.
                                if (listener instanceof ChatroomEventListener) {
                                    ((ChatroomEventListener) listener).onPeopleCount(countEvent);
                                } else {
                                    ((ChatroomFallbackListener) listener).onMessage(dispatchType, countEvent);
                                }
                            }
                        });
            } else if (message.getContent() instanceof ChatroomUserBan) {
                // 封禁用户
                ChatroomUserBan conent = (ChatroomUserBan) message.getContent();
                // The ban is delivered as a JoinEvent whose fields this code never sets; listeners
                // get an event with default values.
                final JoinEvent userBan = new JoinEvent();

                conent.getUserId();
                conent.getUserName();
                conent.getDuration();
                conent.getPortraitUri();

                Flowable
                        .just(trigger)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                if (listener instanceof ChatroomEventListener) {
                                    ((ChatroomEventListener) listener).onUserBan(userBan);
                                } else {
                                    ((ChatroomFallbackListener) listener).onMessage(dispatchType, userBan);
                                }
                            }
                        });
            } else if (message.getContent() instanceof ChatroomUserUnBan) {
                // 解封用户
                ChatroomUserUnBan conent = (ChatroomUserUnBan) message.getContent();
                // Unban is also delivered through onUserBan, so a ChatroomEventListener gets ban
                // and unban through the same callback. It has to use the event object, not the
                // callback name, to tell them apart.
                final JoinEvent userUnban = new JoinEvent();


                conent.getUserId();
                conent.getUserName();
                conent.getPortraitUri();

                Flowable
                        .just(trigger)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                if (listener instanceof ChatroomEventListener) {
                                    ((ChatroomEventListener) listener).onUserBan(userUnban);
                                } else {
                                    ((ChatroomFallbackListener) listener).onMessage(dispatchType, userUnban);
                                }
                            }
                        });
            } else if (message.getContent() instanceof ChatroomUserBlock) {
                //屏蔽新消息

                ChatroomUserBlock conent = (ChatroomUserBlock) message.getContent();
                // Block is delivered as a QuitEvent with default fields, through onUserBlock for
                // typed listeners.
                final QuitEvent userBlock = new QuitEvent();

                conent.getUserId();
                conent.getUserName();
                conent.getPortraitUri();

                Flowable
                        .just(trigger)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                if (listener instanceof ChatroomEventListener) {
                                    ((ChatroomEventListener) listener).onUserBlock(userBlock);
                                } else {
                                    ((ChatroomFallbackListener) listener).onMessage(dispatchType, userBlock);
                                }
                            }
                        });

            } else if (message.getContent() instanceof ChatroomUserUnBlock) {
                //解除屏蔽新消息

                ChatroomUserUnBlock conent = (ChatroomUserUnBlock) message.getContent();
                // Unblock shares onUserBlock with block, just as unban shares onUserBan.
                final QuitEvent userUnBlock = new QuitEvent();

                conent.getUserId();
                conent.getUserName();
                conent.getPortraitUri();

                Flowable
                        .just(trigger)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                if (listener instanceof ChatroomEventListener) {
                                    ((ChatroomEventListener) listener).onUserBlock(userUnBlock);
                                } else {
                                    ((ChatroomFallbackListener) listener).onMessage(dispatchType, userUnBlock);
                                }
                            }
                        });
            } else if (message.getContent() instanceof ChatroomRewardList) {
                //收到了打赏列表
                ChatroomRewardList msg = (ChatroomRewardList) message.getContent();
                // The raw reward-list content is logged, then wrapped as the reason of a
                // ReasonEvent.
                Log.e("wl", "ChatroomRewardList: " + msg.getContent());
                // Typed listeners get only the reason string through onNotice, the same callback
                // used for system messages. Fallback listeners get the whole ReasonEvent.
                final ReasonEvent reasonEvent = new ReasonEvent();
                reasonEvent.reason = msg.getContent();
                Flowable
                        .just(trigger)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                if (listener instanceof ChatroomEventListener) {
                                    ((ChatroomEventListener) listener).onNotice(reasonEvent.reason);
                                } else {
                                    ((ChatroomFallbackListener) listener).onMessage(dispatchType, reasonEvent);
                                }
                            }
                        });
            } else if (message.getContent() instanceof ChatroomEnd) {
                // 直播被关闭,直播结束
                Flowable
                        .just(trigger)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                // An ending chatroom carries no data. Typed listeners get
                                // onChatroomEnd, and fallback listeners get a fresh PlainEvent
                                // built on the main thread.
                                if (listener instanceof ChatroomEventListener) {
                                    ((ChatroomEventListener) listener).onChatroomEnd();
                                } else {
                                    ((ChatroomFallbackListener) listener).onMessage(dispatchType, new PlainEvent());
                                }
                            }
                        });
            } else if (message.getContent() instanceof ChatroomSystemMessage) {
                //收到了系统消息
                ChatroomSystemMessage conent = (ChatroomSystemMessage) message.getContent();
                // The system text goes to typed listeners as a bare string through onNotice, and
                // to fallback listeners wrapped in this NoticeEvent.
                final NoticeEvent noticeEvent = new NoticeEvent();
                noticeEvent.notice = conent.getContent();

                Flowable
                        .just(trigger)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                if (listener instanceof ChatroomEventListener) {
                                    ((ChatroomEventListener) listener).onNotice(noticeEvent.notice);
                                } else {
                                    ((ChatroomFallbackListener) listener).onMessage(dispatchType, noticeEvent);
                                }
                            }
                        });
            }
        }
    }
}
