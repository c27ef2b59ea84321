package com.minetix.platform.chat.ui;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMenuChatLongClickBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageDestroyBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageDestroyBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageEditSystemCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageEditSystemCardFromBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageEditSystemCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageEditSystemCardToBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageFlameGatherSystemCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageFlameGatherSystemCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageFlameSystemCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageFlameSystemCardFromBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageFlameSystemCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageFlameSystemCardToBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageFlameTreasureSystemCardBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageGiftCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageGiftCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageGoldenEggCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageGoldenEggCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageGvgSystemCardBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageHintBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageHintBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageMilestoneSystemCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageMilestoneSystemCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageNoneBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageNoneOtherBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageNoneOtherBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageNoneSelfBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageNoneSelfBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessagePicFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessagePicFromBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessagePicToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessagePicToBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessagePropsSystemCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessagePropsSystemCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessagePutOutFireCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessagePutOutFireCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageRallySystemCardBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageRallySystemCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageRallySystemCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageRedPacketCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageRedPacketCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageReplyEmojiBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageReplyEmojiInnerBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageSystemCardFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageSystemCardFromBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageSystemCardToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageSystemCardToBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageTextFromBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageTextFromBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageTextToBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageTextToBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageTimeBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageTimeBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemMessageTreasureRewardSystemCardBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemNewsAlliedWarActionBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemNewsAlliedWarActionTitleBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemNewsAlliedWarBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemNewsOutbreakWarBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemNewsTitleBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemOrderSongBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemOrderedSongBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemPopChatLongClickBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemPopChatLongClickBindingLandImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemRedPacketReceiveBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemReportReasonBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemSelectAtMemberBindingImpl;
import com.minetix.platform.chat.ui.databinding.ZmChatItemSelectAtMemberBindingLandImpl;

/**
 * Looks up the data binding class for an inflated chat item view. The caller passes an internal
 * layout id and the tag read from the view's root. The id picks the layout, and the tag picks
 * which resource folder the view came from. "layout/" selects the plain *BindingImpl class and
 * "layout-land/" selects the *BindingLandImpl class. Each tag ends in "_0", and the match is
 * exact. "layout/zm_chat_item_message_hint_0" is accepted, but "layout/zm_chat_item_message_hint"
 * or "zm_chat_item_message_hint_0" alone are not.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout id and its tag to the matching generated view binding,
     * for layout ids 51 through 100.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // The id decides which layout is expected, and the tag must then belong to that same
        // layout. If a tag names a different layout than the id, the method throws rather than
        // returning a binding for the wrong view. An id below 51 or above 100 matches no case and
        // reaches the null return at the end, with no exception.
        switch (internalId) {
            case 51: {
                // The constant comes first in the comparison, so a null tag makes equals return
                // false instead of throwing NullPointerException. A null tag therefore falls
                // through to the IllegalArgumentException, whose message ends in "Received: null".
                // A tag that is not a String also never matches, because String.equals only
                // accepts another String.
                if ("layout/zm_chat_item_menu_chat_long_click_0".equals(tag)) {
                    return new ZmChatItemMenuChatLongClickBindingImpl(component, view);
                }
                // Only the portrait tag is accepted for this layout. A view whose tag says it came
                // from a "layout-land/" folder ends up here and throws, because this id has no
                // landscape binding. Supporting a landscape variant needs a new branch for its tag
                // and its *LandImpl class.
                throw new IllegalArgumentException("The tag for zm_chat_item_menu_chat_long_click is invalid. Received: " + tag);
            }
            case 52: {
                // For ids with two variants, the order of the two checks does not matter. Each
                // check is an exact string match, and a tag equals at most one of the two strings.
                // This case tests landscape first, while the next case tests portrait first, and
                // both behave the same.
                if ("layout-land/zm_chat_item_message_destroy_0".equals(tag)) {
                    return new ZmChatItemMessageDestroyBindingLandImpl(component, view);
                }
                // This branch returns the portrait binding. It is reached when the tag is not the
                // landscape one, or on any input when the landscape check fails.
                if ("layout/zm_chat_item_message_destroy_0".equals(tag)) {
                    return new ZmChatItemMessageDestroyBindingImpl(component, view);
                }
                // This throw is reached when the tag matches neither variant, including null or an
                // empty string. The message uses the bare layout name without folder or "_0",
                // followed by the tag exactly as received, so the mismatch can be read straight
                // from the message.
                throw new IllegalArgumentException("The tag for zm_chat_item_message_destroy is invalid. Received: " + tag);
            }
            case 53: {
                // Portrait and landscape tags differ only in the folder prefix. Renaming a layout
                // file means changing both strings and the name in the exception message together.
                if ("layout/zm_chat_item_message_edit_system_card_from_0".equals(tag)) {
                    return new ZmChatItemMessageEditSystemCardFromBindingImpl(component, view);
                }
                if ("layout-land/zm_chat_item_message_edit_system_card_from_0".equals(tag)) {
                    return new ZmChatItemMessageEditSystemCardFromBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_edit_system_card_from is invalid. Received: " + tag);
            }
            case 54: {
                if ("layout-land/zm_chat_item_message_edit_system_card_to_0".equals(tag)) {
                    return new ZmChatItemMessageEditSystemCardToBindingLandImpl(component, view);
                }
                if ("layout/zm_chat_item_message_edit_system_card_to_0".equals(tag)) {
                    return new ZmChatItemMessageEditSystemCardToBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_edit_system_card_to is invalid. Received: " + tag);
            }
            // From here on, single-variant cases follow the same pattern: one accepted tag,
            // otherwise throw. A "layout-land/" tag for any of these layouts is rejected the same
            // way as an unrelated string.
            case 55: {
                if ("layout/zm_chat_item_message_flame_gather_system_card_from_0".equals(tag)) {
                    return new ZmChatItemMessageFlameGatherSystemCardFromBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_flame_gather_system_card_from is invalid. Received: " + tag);
            }
            case 56: {
                if ("layout/zm_chat_item_message_flame_gather_system_card_to_0".equals(tag)) {
                    return new ZmChatItemMessageFlameGatherSystemCardToBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_flame_gather_system_card_to is invalid. Received: " + tag);
            }
            // This is the same layout family as the flame_gather cases above, but it has a
            // landscape variant. The two are separate ids with separate bindings, and a tag from
            // one is rejected under the other's id.
            case 57: {
                if ("layout/zm_chat_item_message_flame_system_card_from_0".equals(tag)) {
                    return new ZmChatItemMessageFlameSystemCardFromBindingImpl(component, view);
                }
                if ("layout-land/zm_chat_item_message_flame_system_card_from_0".equals(tag)) {
                    return new ZmChatItemMessageFlameSystemCardFromBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_flame_system_card_from is invalid. Received: " + tag);
            }
            case 58: {
                if ("layout-land/zm_chat_item_message_flame_system_card_to_0".equals(tag)) {
                    return new ZmChatItemMessageFlameSystemCardToBindingLandImpl(component, view);
                }
                if ("layout/zm_chat_item_message_flame_system_card_to_0".equals(tag)) {
                    return new ZmChatItemMessageFlameSystemCardToBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_flame_system_card_to is invalid. Received: " + tag);
            }
            case 59: {
                if ("layout/zm_chat_item_message_flame_treasure_system_card_0".equals(tag)) {
                    return new ZmChatItemMessageFlameTreasureSystemCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_flame_treasure_system_card is invalid. Received: " + tag);
            }
            case 60: {
                if ("layout/zm_chat_item_message_gift_card_from_0".equals(tag)) {
                    return new ZmChatItemMessageGiftCardFromBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_gift_card_from is invalid. Received: " + tag);
            }
            case 61: {
                if ("layout/zm_chat_item_message_gift_card_to_0".equals(tag)) {
                    return new ZmChatItemMessageGiftCardToBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_gift_card_to is invalid. Received: " + tag);
            }
            case 62: {
                if ("layout/zm_chat_item_message_golden_egg_card_from_0".equals(tag)) {
                    return new ZmChatItemMessageGoldenEggCardFromBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_golden_egg_card_from is invalid. Received: " + tag);
            }
            case 63: {
                if ("layout/zm_chat_item_message_golden_egg_card_to_0".equals(tag)) {
                    return new ZmChatItemMessageGoldenEggCardToBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_golden_egg_card_to is invalid. Received: " + tag);
            }
            case 64: {
                if ("layout/zm_chat_item_message_gvg_system_card_0".equals(tag)) {
                    return new ZmChatItemMessageGvgSystemCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_gvg_system_card is invalid. Received: " + tag);
            }
            case 65: {
                if ("layout/zm_chat_item_message_hint_0".equals(tag)) {
                    return new ZmChatItemMessageHintBindingImpl(component, view);
                }
                if ("layout-land/zm_chat_item_message_hint_0".equals(tag)) {
                    return new ZmChatItemMessageHintBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_hint is invalid. Received: " + tag);
            }
            case 66: {
                if ("layout/zm_chat_item_message_milestone_system_card_from_0".equals(tag)) {
                    return new ZmChatItemMessageMilestoneSystemCardFromBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_milestone_system_card_from is invalid. Received: " + tag);
            }
            case 67: {
                if ("layout/zm_chat_item_message_milestone_system_card_to_0".equals(tag)) {
                    return new ZmChatItemMessageMilestoneSystemCardToBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_milestone_system_card_to is invalid. Received: " + tag);
            }
            // The ids for none, none_other and none_self have tags that share a prefix. Because
            // the match is exact, "layout/zm_chat_item_message_none_0" is valid only under this id
            // and throws under the ids for none_other or none_self.
            case 68: {
                if ("layout/zm_chat_item_message_none_0".equals(tag)) {
                    return new ZmChatItemMessageNoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_none is invalid. Received: " + tag);
            }
            case 69: {
                if ("layout/zm_chat_item_message_none_other_0".equals(tag)) {
                    return new ZmChatItemMessageNoneOtherBindingImpl(component, view);
                }
                if ("layout-land/zm_chat_item_message_none_other_0".equals(tag)) {
                    return new ZmChatItemMessageNoneOtherBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_none_other is invalid. Received: " + tag);
            }
            case 70: {
                if ("layout/zm_chat_item_message_none_self_0".equals(tag)) {
                    return new ZmChatItemMessageNoneSelfBindingImpl(component, view);
                }
                if ("layout-land/zm_chat_item_message_none_self_0".equals(tag)) {
                    return new ZmChatItemMessageNoneSelfBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_none_self is invalid. Received: " + tag);
            }
            case 71: {
                if ("layout-land/zm_chat_item_message_pic_from_0".equals(tag)) {
                    return new ZmChatItemMessagePicFromBindingLandImpl(component, view);
                }
                if ("layout/zm_chat_item_message_pic_from_0".equals(tag)) {
                    return new ZmChatItemMessagePicFromBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_pic_from is invalid. Received: " + tag);
            }
            case 72: {
                if ("layout/zm_chat_item_message_pic_to_0".equals(tag)) {
                    return new ZmChatItemMessagePicToBindingImpl(component, view);
                }
                if ("layout-land/zm_chat_item_message_pic_to_0".equals(tag)) {
                    return new ZmChatItemMessagePicToBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_pic_to is invalid. Received: " + tag);
            }
            case 73: {
                if ("layout/zm_chat_item_message_props_system_card_from_0".equals(tag)) {
                    return new ZmChatItemMessagePropsSystemCardFromBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_props_system_card_from is invalid. Received: " + tag);
            }
            case 74: {
                if ("layout/zm_chat_item_message_props_system_card_to_0".equals(tag)) {
                    return new ZmChatItemMessagePropsSystemCardToBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_props_system_card_to is invalid. Received: " + tag);
            }
            case 75: {
                if ("layout/zm_chat_item_message_put_out_fire_card_from_0".equals(tag)) {
                    return new ZmChatItemMessagePutOutFireCardFromBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_put_out_fire_card_from is invalid. Received: " + tag);
            }
            case 76: {
                if ("layout/zm_chat_item_message_put_out_fire_card_to_0".equals(tag)) {
                    return new ZmChatItemMessagePutOutFireCardToBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_put_out_fire_card_to is invalid. Received: " + tag);
            }
            // Ids 77, 78 and 79 are three distinct layouts, rally_system_card with no suffix and
            // its _from and _to forms. Each maps to its own binding class, and a tag from one is
            // rejected under the others.
            case 77: {
                if ("layout/zm_chat_item_message_rally_system_card_0".equals(tag)) {
                    return new ZmChatItemMessageRallySystemCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_rally_system_card is invalid. Received: " + tag);
            }
            case 78: {
                if ("layout/zm_chat_item_message_rally_system_card_from_0".equals(tag)) {
                    return new ZmChatItemMessageRallySystemCardFromBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_rally_system_card_from is invalid. Received: " + tag);
            }
            case 79: {
                if ("layout/zm_chat_item_message_rally_system_card_to_0".equals(tag)) {
                    return new ZmChatItemMessageRallySystemCardToBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_rally_system_card_to is invalid. Received: " + tag);
            }
            case 80: {
                if ("layout/zm_chat_item_message_red_packet_card_from_0".equals(tag)) {
                    return new ZmChatItemMessageRedPacketCardFromBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_red_packet_card_from is invalid. Received: " + tag);
            }
            case 81: {
                if ("layout/zm_chat_item_message_red_packet_card_to_0".equals(tag)) {
                    return new ZmChatItemMessageRedPacketCardToBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_red_packet_card_to is invalid. Received: " + tag);
            }
            case 82: {
                if ("layout/zm_chat_item_message_reply_emoji_0".equals(tag)) {
                    return new ZmChatItemMessageReplyEmojiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_reply_emoji is invalid. Received: " + tag);
            }
            case 83: {
                if ("layout/zm_chat_item_message_reply_emoji_inner_0".equals(tag)) {
                    return new ZmChatItemMessageReplyEmojiInnerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_reply_emoji_inner is invalid. Received: " + tag);
            }
            // This layout and the _to layout at the next id both have portrait and landscape
            // bindings. Each of the four tag and class pairs must stay matched. Swapping a class
            // here would attach a binding to a view hierarchy from the other variant.
            case 84: {
                if ("layout/zm_chat_item_message_system_card_from_0".equals(tag)) {
                    return new ZmChatItemMessageSystemCardFromBindingImpl(component, view);
                }
                if ("layout-land/zm_chat_item_message_system_card_from_0".equals(tag)) {
                    return new ZmChatItemMessageSystemCardFromBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_system_card_from is invalid. Received: " + tag);
            }
            case 85: {
                if ("layout-land/zm_chat_item_message_system_card_to_0".equals(tag)) {
                    return new ZmChatItemMessageSystemCardToBindingLandImpl(component, view);
                }
                if ("layout/zm_chat_item_message_system_card_to_0".equals(tag)) {
                    return new ZmChatItemMessageSystemCardToBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_system_card_to is invalid. Received: " + tag);
            }
            case 86: {
                if ("layout-land/zm_chat_item_message_text_from_0".equals(tag)) {
                    return new ZmChatItemMessageTextFromBindingLandImpl(component, view);
                }
                if ("layout/zm_chat_item_message_text_from_0".equals(tag)) {
                    return new ZmChatItemMessageTextFromBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_text_from is invalid. Received: " + tag);
            }
            case 87: {
                if ("layout/zm_chat_item_message_text_to_0".equals(tag)) {
                    return new ZmChatItemMessageTextToBindingImpl(component, view);
                }
                if ("layout-land/zm_chat_item_message_text_to_0".equals(tag)) {
                    return new ZmChatItemMessageTextToBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_text_to is invalid. Received: " + tag);
            }
            case 88: {
                if ("layout/zm_chat_item_message_time_0".equals(tag)) {
                    return new ZmChatItemMessageTimeBindingImpl(component, view);
                }
                if ("layout-land/zm_chat_item_message_time_0".equals(tag)) {
                    return new ZmChatItemMessageTimeBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_time is invalid. Received: " + tag);
            }
            case 89: {
                if ("layout/zm_chat_item_message_treasure_reward_system_card_0".equals(tag)) {
                    return new ZmChatItemMessageTreasureRewardSystemCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_message_treasure_reward_system_card is invalid. Received: " + tag);
            }
            // Ids 90, 91 and 92 share the prefix zm_chat_item_news_allied_war. The exact match
            // keeps the bare layout from being accepted where the _action or _action_title tag is
            // expected.
            case 90: {
                if ("layout/zm_chat_item_news_allied_war_0".equals(tag)) {
                    return new ZmChatItemNewsAlliedWarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_news_allied_war is invalid. Received: " + tag);
            }
            case 91: {
                if ("layout/zm_chat_item_news_allied_war_action_0".equals(tag)) {
                    return new ZmChatItemNewsAlliedWarActionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_news_allied_war_action is invalid. Received: " + tag);
            }
            case 92: {
                if ("layout/zm_chat_item_news_allied_war_action_title_0".equals(tag)) {
                    return new ZmChatItemNewsAlliedWarActionTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_news_allied_war_action_title is invalid. Received: " + tag);
            }
            case 93: {
                if ("layout/zm_chat_item_news_outbreak_war_0".equals(tag)) {
                    return new ZmChatItemNewsOutbreakWarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_news_outbreak_war is invalid. Received: " + tag);
            }
            case 94: {
                if ("layout/zm_chat_item_news_title_0".equals(tag)) {
                    return new ZmChatItemNewsTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_news_title is invalid. Received: " + tag);
            }
            case 95: {
                if ("layout/zm_chat_item_order_song_0".equals(tag)) {
                    return new ZmChatItemOrderSongBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_order_song is invalid. Received: " + tag);
            }
            case 96: {
                if ("layout/zm_chat_item_ordered_song_0".equals(tag)) {
                    return new ZmChatItemOrderedSongBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_ordered_song is invalid. Received: " + tag);
            }
            case 97: {
                if ("layout/zm_chat_item_pop_chat_long_click_0".equals(tag)) {
                    return new ZmChatItemPopChatLongClickBindingImpl(component, view);
                }
                if ("layout-land/zm_chat_item_pop_chat_long_click_0".equals(tag)) {
                    return new ZmChatItemPopChatLongClickBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_pop_chat_long_click is invalid. Received: " + tag);
            }
            case 98: {
                if ("layout/zm_chat_item_red_packet_receive_0".equals(tag)) {
                    return new ZmChatItemRedPacketReceiveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_red_packet_receive is invalid. Received: " + tag);
            }
            case 99: {
                if ("layout/zm_chat_item_report_reason_0".equals(tag)) {
                    return new ZmChatItemReportReasonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_report_reason is invalid. Received: " + tag);
            }
            // This is the last id handled by this method. An id of 101 or above, even if the
            // layout exists, returns null here unless a case for it is added.
            case 100: {
                if ("layout/zm_chat_item_select_at_member_0".equals(tag)) {
                    return new ZmChatItemSelectAtMemberBindingImpl(component, view);
                }
                if ("layout-land/zm_chat_item_select_at_member_0".equals(tag)) {
                    return new ZmChatItemSelectAtMemberBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zm_chat_item_select_at_member is invalid. Received: " + tag);
            }
        }
        // An id outside 51 to 100 produces null rather than an exception. Callers must treat null
        // as "no binding from this range". An unknown tag for a known id throws instead.
        return null;
    }
}
