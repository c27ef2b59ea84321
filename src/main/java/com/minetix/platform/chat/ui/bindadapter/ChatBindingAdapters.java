/*
 * Data-binding adapters that turn chat models and config into view state for the conversation
 * list, message rows, system cards, countdowns, emoji reply lists and red packet visuals. Layout
 * attributes call these static methods on every bind, so each method resets or overwrites the view
 * state it owns, because rows are recycled. Most branches read shared singletons at bind time: the
 * language manager for text, ChatConstUrl for the CDN prefix, CommonConfigManager to resolve CDN
 * URLs, and SwitchManager or ChatConfigImpl for feature switches. Card backgrounds mostly follow
 * one order. A color string is tried first, then a name matched against bundled drawables, then
 * the CDN prefix plus that name loaded as a nine-patch, and otherwise a built-in fallback
 * drawable. Click adapters wrap ChatItemListener or SystemCardButtonClickListener callbacks and
 * pass along the bound view, the message and the button info.
 */
package com.minetix.platform.chat.ui.bindadapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.minetix.platform.base.bean.ImageSize;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.qmui.util.QMUIDisplayHelper;
import com.minetix.platform.base.ui.view.ViewExtKt;
import com.minetix.platform.base.util.DateUtils;
import com.minetix.platform.base.util.LList;
import com.minetix.platform.chat.data.api.model.RedEnvelopeRecordBean;
import com.minetix.platform.chat.data.config.ChatConfigImpl;
import com.minetix.platform.chat.data.config.HelpButtonConfigBean;
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager;
import com.minetix.platform.chat.data.lauguage.LanguageTextUtil;
import com.minetix.platform.chat.data.model.ChannelInfo;
import com.minetix.platform.chat.data.model.message.ChatMessage;
import com.minetix.platform.chat.data.model.message.MessageConstants;
import com.minetix.platform.chat.data.model.message.MessageForFlameGatherSystemCard;
import com.minetix.platform.chat.data.model.message.MessageForPic;
import com.minetix.platform.chat.data.model.message.MessageForRallySystemCard;
import com.minetix.platform.chat.data.model.message.MessageForRedPacketSystemCard;
import com.minetix.platform.chat.data.util.MessageUtils;
import com.minetix.platform.chat.skin.support.content.res.SkinCompatResources;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.chat.ui.adapter.EmojiReplyAdapter;
import com.minetix.platform.chat.ui.adapter.EmojiReplyInnerAdapter;
import com.minetix.platform.chat.ui.callback.ChatItemListener;
import com.minetix.platform.chat.ui.callback.listener.SystemCardButtonClickListener;
import com.minetix.platform.chat.ui.utils.ChatDateUtil;
import com.minetix.platform.chat.ui.utils.ImageUtils;
import com.minetix.platform.chat.ui.utils.SystemCardSpanContentParser;
import com.minetix.platform.chat.ui.view.image.ZImageView;
import com.minetix.platform.chat.ui.view.swipe.SwipeRevealLayout;
import com.minetix.platform.foudation.config.ChatConfigManager;
import com.minetix.platform.foudation.config.ChatConstUrl;
import com.minetix.platform.foudation.config.CommonConfigManager;
import com.minetix.platform.foudation.config.SwitchManager;
import com.minetix.platform.foudation.data.model.UserInfo;
import com.minetix.platform.foudation.logic.service.CommonServiceManager;
import com.minetix.platform.foudation.sdk.chat.card.BaseIconImageInfo;
import com.minetix.platform.foudation.sdk.chat.card.GameShareMessage;
import com.minetix.platform.foudation.sdk.chat.card.SystemCardButtonInfo;
import com.minetix.platform.foudation.sdk.chat.card.SystemCardContentInfo;
import com.minetix.platform.foudation.sdk.chat.card.SystemCardCountDownInfo;
import com.minetix.platform.foudation.sdk.chat.card.SystemCardMultiplyLineInfo;
import com.minetix.platform.foudation.sdk.chat.card.SystemCardTextInfo;
import com.minetix.platform.foudation.sdk.chat.card.SystemCardTitleInfo;
import com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters;
import com.minetix.platform.sdk.ui.imageloader.ImageLoader;
import com.minetix.platform.sdk.ui.widget.FontTextView;
import com.minetix.platform.sdk.ui.widget.image.FrameAnimationImageView;
import com.minetix.platform.sdk.ui.widget.time.TimeCountTextView;

import java.util.List;

/**
 * Holds only static binding methods and keeps no fields, so every result depends only on the
 * arguments and the global managers read during the call.
 */
public class ChatBindingAdapters {

    // ================================ 会话页面Adapter ===============================

    @BindingAdapter({"lastTime"})
    public static void setLastTime(TextView view, long lastTime) {
        // The timestamp goes to ChatDateUtil.getShowDate without any conversion, so its units must
        // match what that helper expects.
        view.setText(ChatDateUtil.getShowDate(lastTime));
    }

    //设置频道列表最新信息
    @BindingAdapter(value = {"conversationText"})
    public static void conversationText(TextView view, ChannelInfo channelInfo) {

        // content is returned early as empty text so that a recycled row with no draft and no last
        // message shows nothing instead of an earlier preview.
        String content = "";

        // Both fields must be empty to clear the row. A draft alone is enough to build a preview
        // even when the channel has no last message.
        if (TextUtils.isEmpty(channelInfo.getDraftContent()) && TextUtils.isEmpty(channelInfo.getLastContent())) {
            view.setText(content);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // A sender prefix is added only when the channel type is not 1. For type 1 the preview is
        // just the content, or the draft label plus the draft.
        if (channelInfo.getChannelType() != 1) {
            String lastMsgSenderUserId = channelInfo.getLastMsgSenderUserId();
            // When the last sender is the current user, the prefix is the localized key
            // zmxt_chat_3 followed by " : " rather than a contact name.
            boolean isAuthor = MessageUtils.isAuthor(lastMsgSenderUserId);
            if (isAuthor) {
                builder.append(ChatLanguageManager.getInstance().getLangKey("zmxt_chat_3")).append(" : ");
            } else {
                // When the contact is not found or has no user name, no prefix is added at all,
                // and the content appears with no sender.
                UserInfo contactById = CommonServiceManager.getInstance().getContactService().getContactById(lastMsgSenderUserId);
                if (contactById != null && !TextUtils.isEmpty(contactById.getUserName())) {
                    // The alliance tag is added only when config allows it for this channel type
                    // and the short name is non-empty. For example, short name ABC and show name
                    // Tom give "[ABC]Tom : " before the content.
                    if(ChatConfigImpl.INSTANCE.showAllianceShortName(channelInfo.getChannelType())) {
                        //拼接联盟简称
                        if (!TextUtils.isEmpty(contactById.getAllianceShortName())) {
                            builder.append("[");
                            builder.append(contactById.getAllianceShortName());
                            builder.append("]");
                        }
                    }
                    // The check above tests getUserName, but the text shown is getShowName, so the
                    // two may differ.
                    builder.append(contactById.getShowName()).append(" : ");
                }
            }
        }

        // A draft takes priority over the last message. With draft "hi" the row reads as any
        // sender prefix, then the zmxt_chat_8 label, then "hi". The last content is then not
        // shown.
        if (TextUtils.isEmpty(channelInfo.getDraftContent())) {
            content = channelInfo.getLastContent();
            builder.append(content);
        } else {
            content = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_8");
            builder.append(content);
            builder.append(channelInfo.getDraftContent());
        }

        view.setText(builder);

    }

    // ================================ 公共Adapter ==============================

    @BindingAdapter({"sendStatus"})
    public static void setSendStatus(ImageView view, ChatMessage message) {
        // The icon is disabled and its animation cleared before the switch, so a recycled row that
        // was spinning for an earlier message stops. Only the failed state enables it again.
        view.setEnabled(false);
        view.clearAnimation();

        // Status 1 shows a rotating sending icon, and status 2 shows the failed icon and enables
        // it. Any other status hides the view, so a sent message takes no space for the indicator.
        switch (message.getStatus()) {
            case 1:
                view.setVisibility(View.VISIBLE);
                view.setImageResource(R.drawable.ui_hv_chat_icon_sending);

                // The rotation loaded from resources is given a linear interpolator, so the
                // spinner turns at a constant speed with no easing at each cycle.
                Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.chat_anim_circle_rotate);
                animation.setInterpolator(new LinearInterpolator());

                view.startAnimation(animation);

                break;
            case 2:
                view.setVisibility(View.VISIBLE);
                // Enabling only in the failed state pairs with setMessageResendListener. A
                // disabled view does not perform clicks from touch, so the resend callback fires
                // only after a failed send.
                view.setEnabled(true);

                view.setImageResource(R.drawable.ui_hv_chat_icon_sendfailed);
                break;
            default:
                view.setVisibility(View.GONE);
                break;
        }

    }

    // ================================ MessageBaseHolder XML 点击事件 ======================================

    @BindingAdapter({"unSupportMessageContent"})
    public static void setMessageUnSupportContent(TextView view, ChatMessage message) {
        // The text comes only from language key zmxt_chat_59, whatever the message holds.
        String content = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_59");
        view.setText(content);
    }

    /**
     * With requireAll set, data binding calls this only when both the model and the listener
     * attributes are bound. Each bind replaces the earlier click listener with one for the current
     * message.
     */
    @BindingAdapter(value = {"messageUnSupportModel", "chatItemListener"}, requireAll = true)
    public static void setMessageUnSupportListener(View view, ChatMessage chatMessage, ChatItemListener chatItemListener) {
        view.setOnClickListener(v -> {
            chatItemListener.onUnSupportMessageClick(view, chatMessage);

        });
    }


    /**
     * The callback receives the icon view and the message captured at bind time, so a recycled row
     * reports the message it was last bound to.
     */
    @BindingAdapter(value = {"messageResendModel", "chatItemListener"}, requireAll = true)
    public static void setMessageResendListener(ImageView view, ChatMessage chatMessage, ChatItemListener chatItemListener) {
        view.setOnClickListener(v -> {

            chatItemListener.onResendClick(view, chatMessage);

        });
    }

    /**
     * Like the resend listener, the translate callback receives the bound view and the message
     * captured when the row was last bound.
     */
    @BindingAdapter(value = {"messageTranslateModel", "chatItemListener"}, requireAll = true)
    public static void setMessageTranslateListener(ImageView view, ChatMessage chatMessage, ChatItemListener chatItemListener) {
        view.setOnClickListener(v -> {

            chatItemListener.onTranslateClick(view, chatMessage);

        });
    }

    /**
     * A null button hides the view but leaves the old click listener in place. A non-null button
     * is styled through setChatSystemCardBtnUi before its click listener is attached.
     */
    @BindingAdapter(value = {"systemCardButtonModel", "systemCardButtonInfo", "chatItemListener"}, requireAll = true)
    public static void setSystemCardButtonListener(
            TextView view, ChatMessage chatMessage, SystemCardButtonInfo systemCardButtonInfo, ChatItemListener chatItemListener) {

        if (systemCardButtonInfo == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            setChatSystemCardBtnUi(view, systemCardButtonInfo);
            view.setOnClickListener(v -> {

                chatItemListener.onSysButtonClick(view, chatMessage, systemCardButtonInfo);
            });
        }

    }

    // ======================= Common =========================================================

    @BindingAdapter(value = {"backgroundDrawableSrc"})
    public static void setBackgroundDrawableSrc(View view, int drawnableSrc) {
        // The resource id goes straight to setBackgroundResource, where 0 removes the background.
        view.setBackgroundResource(drawnableSrc);
    }

    @BindingAdapter(value = {"swipeLockDrag"})
    public static void setSwipeLockDrag(SwipeRevealLayout swipeRevealLayout, boolean enableSwipe) {
        // The bound value means swiping is allowed, so the lock flag is its negation. True unlocks
        // the drag and false locks it.
        swipeRevealLayout.setLockDrag(!enableSwipe);
    }

    @BindingAdapter(value = {"drawableSrc"})
    public static void setDrawableSrc(ImageView imageView, int drawableSrc) {
        imageView.setImageResource(drawableSrc);
    }

    /**
     * Data binding passes the attribute values by position, in the order count, show,
     * emptySpringboard, and requireAll false lets any of them be missing and take its default.
     */
    @BindingAdapter(value = {"bottomSpringboard", "emptySpringboard", "enableChange"}, requireAll = false)
    public static void setBottomSpringboard(TextView textView, int count, boolean show, boolean emptySpringboard) {
        // When show is true the count is capped for display. For example, 150 becomes "99+" and 42
        // stays "42", and the result is put into the zmxt_chat_24 template. The compound drawable
        // gets a padding dimension.
        if (show) {

            textView.setCompoundDrawablePadding((int) textView.getResources().getDimension(com.minetix.platform.sdk.ui.R.dimen.zm_chat_dp_3));

            textView.setVisibility(View.VISIBLE);
            String countStr = count <= 99 ? String.valueOf(count) : "99+";
            String text = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_24", countStr);
            textView.setText(text);
        } else if (emptySpringboard) {
            //清空
            textView.setCompoundDrawablePadding(0);
            // In the empty state the view stays visible with blank text and no drawable padding,
            // so only its drawable shows. Otherwise the view is removed from layout.
            textView.setVisibility(View.VISIBLE);
            textView.setText("");
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @BindingAdapter(value = {"helpFloatButtonStatus", "showType"}, requireAll = false)
    public static void setHelpFloatButtonStatus(FrameLayout layout, int status, int showType) {
        // The help button config is looked up by showType. An empty icon image hides the button
        // whatever the status, and a non-empty icon shows it only when status is 0 or more.
        HelpButtonConfigBean configBean = ChatConfigImpl.INSTANCE.helpButtonConfigBean(showType);
        String image = configBean.getIconImage();
        if (TextUtils.isEmpty(image)) {
            layout.setVisibility(View.GONE);
        } else {
            if (status >= 0) {
                layout.setVisibility(View.VISIBLE);
            } else {
                layout.setVisibility(View.GONE);
            }
        }
    }

    @BindingAdapter(value = {"helpFloatButtonImagesource", "helpShowType"}, requireAll = false)
    public static void setHelpFloatButtonImagesource(ZImageView view, int helpShowType) {
        HelpButtonConfigBean configBean = ChatConfigImpl.INSTANCE.helpButtonConfigBean(helpShowType);
        // The configured size is in dp and is truncated to an int before conversion. For example,
        // 48.7 becomes 48dp. Layout params are rewritten only when the size differs from 36.0, so
        // otherwise the size from the layout XML is kept.
        double size = configBean.getSize();
        int argsSize = QMUIDisplayHelper.dp2px(view.getContext(), (int) size);
        if (size != 36.0) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = argsSize;
            layoutParams.height = argsSize;
            view.setLayoutParams(layoutParams);
        }
        view.loadUrl(configBean.getIconImage());
    }

    @BindingAdapter(value = {"helpFloatButtonIndicator", "chatHelpNewReplyCount"}, requireAll = false)
    public static void setHelpFloatButtonIndicator(FontTextView view, int indicator) {
        // Counts above zero show a badge, capped so that 100 displays as "99+". Zero or negative
        // values hide the badge and clear its text.
        if (indicator > 0) {
            view.setVisibility(View.VISIBLE);
            view.setText(indicator > 99 ? "99+" : String.valueOf(indicator));
        } else {
            view.setVisibility(View.GONE);
            view.setText("");
        }
    }

    @BindingAdapter(value = {"topSpringboard", "unreadBoard", "mentionMeBoard", "chatNormalBoardUnreadCount"})
    public static void setTopSpringboard(TextView textView, String unreadCount, boolean unreaded, boolean mentionMe, int mNormalCount) {
        // All branches sit in one try block. An exception is logged at info level and leaves the
        // view as far as it got.
        try {
            // The unread state takes priority over a mention. It removes any mention arrow and
            // shows the unread count string exactly as it was passed, with no capping.
            if (unreaded) {
                textView.setCompoundDrawables(null, null, null, null);
                textView.setCompoundDrawablePadding((int) textView.getResources().getDimension(com.minetix.platform.sdk.ui.R.dimen.zm_chat_dp_3));
                textView.setVisibility(View.VISIBLE);
                textView.setText(unreadCount);
            } else if (mentionMe) {
                // The arrow is loaded through the skin-aware resource helper. Its bounds are set
                // to the intrinsic size because setCompoundDrawables draws each drawable at its
                // existing bounds.
                Drawable drawable = SkinCompatResources.getDrawable(textView.getContext(), R.drawable.ui_h_chat_icon_new_message_up);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                textView.setCompoundDrawables(drawable, null, null, null);
                textView.setCompoundDrawablePadding(0);
                textView.setVisibility(View.VISIBLE);
                // The switch defaults to false, so unless it is enabled only the arrow shows. When
                // it is on, mNormalCount is capped to "99+" above 99 and put into the
                // zmxt_chat_132 template.
                boolean showText = SwitchManager.INSTANCE.isEnable("rightTopNewMessageTipShowText", false);
                if (!showText) {
                    textView.setText("");
                } else {
                    String countStr = mNormalCount <= 99 ? String.valueOf(mNormalCount) : "99+";
                    String numberStr = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_132", countStr);
                    textView.setText(numberStr);
                }
            } else {
                textView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            BLog.i("setTopSpringboard", "setTopSpringboard err:" + e.getMessage());
        }
    }

    @BindingAdapter(value = {"systemCardContentBgName", "systemCardContentBgNameSelf", "self"}, requireAll = false)
    public static void setChatSystemCardContentBackground(View view, SystemCardContentInfo info, boolean self) {
        // A non-empty color string wins over any image. If the color fails to parse, the error is
        // logged and the old background stays. A null info gets the default share drawable.
        if (info != null) {
            String bgColor = info.getContentBgColor();
            if (!TextUtils.isEmpty(bgColor)) {
                try {
                    view.setBackgroundColor(Color.parseColor(bgColor));
                } catch (Exception e) {
                    BLog.e("systemCardContentBg", "parse color e:" + e.getMessage());
                }
            } else {
                //图片
                String bgUrl = self ? info.getContentBgNameSelf() : info.getContentBgNameOther();
                String cdnIconUrlPrefix;
                if (TextUtils.isEmpty(bgUrl)) {
                    view.setBackgroundResource(R.drawable.ui_hv_chat_bg_share);
                } else {
                    //是否加载本地的背景图
                    boolean isLocal = setSystemCardContentLocalBg(view, bgUrl);
                    if (isLocal) {
                        return;
                    }
                    // The CDN prefix and the name are joined, for example a prefix ending in "/"
                    // plus "card_bg.png". CommonConfigManager then resolves the full URL. If the
                    // prefix is empty, the default drawable is used instead.
                    cdnIconUrlPrefix = ChatConstUrl.INSTANCE.getCdnIconUrlPrefix();
                    if (!TextUtils.isEmpty(cdnIconUrlPrefix)) {
                        //图标URL
                        String cdnUrl = cdnIconUrlPrefix + bgUrl;
                        String imageUrl = CommonConfigManager.INSTANCE.getCDNImageUrl(cdnUrl);

                        // The image is loaded as a nine-patch into the view's background, with
                        // ui_chat_translate used both while loading and on error.
                        ImageLoader.Companion.getInstance().loadImageNinePatchFile(view.getContext(),
                                imageUrl, view, false, com.minetix.platform.sdk.ui.R.drawable.ui_chat_translate, com.minetix.platform.sdk.ui.R.drawable.ui_chat_translate);
                    } else {
                        view.setBackgroundResource(R.drawable.ui_hv_chat_bg_share);
                    }
                }
            }
        } else {
            view.setBackgroundResource(R.drawable.ui_hv_chat_bg_share);
        }
    }

    /**
     * Six file name variants, covering self or other and .png or .9.png, all map to the single
     * bundled share background. It returns true only when it has set that background, and false
     * for an empty or unknown name.
     */
    private static boolean setSystemCardContentLocalBg(View view, String bgName) {
        if (TextUtils.isEmpty(bgName)) {
            return false;
        }
        switch (bgName) {
            default:
                return false;
            case "ui_hv_chat_bg_share_other.png":
            case "ui_hv_chat_bg_share_self.png":
            case "ui_hv_chat_bg_share.9.png":
            case "ui_hv_chat_bg_share.png":
            case "ui_hv_chat_bg_share_other.9.png":
            case "ui_hv_chat_bg_share_self.9.png":
                view.setBackgroundResource(R.drawable.ui_hv_chat_bg_share);
                return true;
        }
    }

    @BindingAdapter(value = {"topMargin"})
    public static void setViewTopMargin(View view, int dp) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The margin is applied only when the parent's params support margins, and it is converted
        // from dp. The params are set back so a layout pass picks up the new margin.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = QMUIDisplayHelper.dpToPx(dp);
            view.setLayoutParams(layoutParams);
        }
    }

    @BindingAdapter(value = {"fontTextSize"})
    public static void setTextFontSizeKey(FontTextView textView, String fontTextSize) {
        // The key string goes straight to FontTextView, which decides how a font size key becomes
        // a text size.
        textView.setTextFontSizeKey(fontTextSize);
    }

    @BindingAdapter(value = {"systemCardButtonInfo"})
    public static void setChatSystemCardBtnUi(TextView tvButton, SystemCardButtonInfo buttonInfo) {
        // A null button changes nothing, so a recycled view keeps its earlier text, color and
        // background. A color that fails to parse is ignored, and the earlier text color stays.
        if (buttonInfo != null) {
            if (!TextUtils.isEmpty(buttonInfo.getTitleColor())) {
                //按钮字体颜色
                try {
                    tvButton.setTextColor(Color.parseColor(buttonInfo.getTitleColor()));
                } catch (Exception ignored) {
                }
            }
            // The title is resolved according to its title type by LanguageTextUtil. An empty
            // result sets empty text explicitly, so text from an earlier bind does not remain.
            String btnText = LanguageTextUtil.INSTANCE.getContentByType(
                    buttonInfo.getTitle(), buttonInfo.getTitleType());
            if (!TextUtils.isEmpty(btnText)) {
                tvButton.setText(btnText);
            } else {
                tvButton.setText("");
            }
            // The background is chosen from the button's bgImage name through the shared mapping,
            // which falls back to blue.
            setButtonBackgroundByBtnBgType(tvButton, buttonInfo.getBgImage());
        }
    }

    @BindingAdapter(value = {"buttonBackgroundByBtnBgType"})
    public static void setButtonBackgroundByBtnBgType(View btnContainer, String bgImage) {
        // A null or empty name becomes the blue key. Any unknown name also lands on blue, because
        // the default label shares the blue case.
        bgImage = TextUtils.isEmpty(bgImage) ? "ui_hv_btn_blue" : bgImage;
        int drawableRes;
        switch (bgImage) {
            case "ui_hv_btn_blue":
            default:
                drawableRes = com.minetix.platform.sdk.ui.R.drawable.ui_hv_btn_blue;
                break;
            case "ui_hv_btn_red":
                drawableRes = com.minetix.platform.sdk.ui.R.drawable.ui_hv_btn_red;
                break;
            case "ui_hv_btn_green":
                drawableRes = com.minetix.platform.sdk.ui.R.drawable.ui_hv_btn_green;
                break;
            case "ui_hv_btn_yellow":
                drawableRes = com.minetix.platform.sdk.ui.R.drawable.ui_hv_btn_yellow;
                break;
            case "ui_hv_btn_grey":
                drawableRes = com.minetix.platform.sdk.ui.R.drawable.ui_hv_btn_grey;
                break;
        }
        btnContainer.setBackgroundResource(drawableRes);
    }

    @BindingAdapter(value = {"loadCardIcon", "drawableRes"})
    public static void setCardDrawableNetSrcWithHolder(ZImageView imageView, String url, int drawableRes) {
        imageView.setLoadCardIcon(url);
    }

    @BindingAdapter(value = {"systemCardTitleModel"})
    public static void setSystemCardTitleText(TextView tvText, SystemCardTitleInfo systemCardTitleInfo) {
        // The title info is passed as text info, which the compiler allows only because
        // SystemCardTitleInfo is a subtype of SystemCardTextInfo. Titles therefore get the same
        // color and span handling as body text.
        setSystemCardText(tvText, systemCardTitleInfo);
    }

    @BindingAdapter(value = {"systemCardModel"})
    public static void setSystemCardText(TextView tvText, SystemCardTextInfo systemCardTextInfo) {
        // The outer try catches failures in span parsing. An error is logged and the view keeps
        // its earlier text. Color parse failures are caught separately, so content is still set.
        try {
            if (systemCardTextInfo != null) {
                if (!TextUtils.isEmpty(systemCardTextInfo.getTextColor())) {
                    try {
                        tvText.setTextColor(Color.parseColor(systemCardTextInfo.getTextColor()));
                    } catch (Exception ignored) {
                    }
                }
                // The parser receives the TextView itself, so the spans can be built against that
                // view.
                CharSequence content = SystemCardSpanContentParser.INSTANCE.getCardTextSpanContent(tvText, systemCardTextInfo);
                tvText.setText(content);
            } else {
                tvText.setText("");
            }
        } catch (Exception e) {
            BLog.e("setSystemCardText", "setSystemCardText error : " + e.getMessage());
        }
    }

    @BindingAdapter(value = {"systemCardTitleInfo", "self"})
    public static void setSystemCardTitleUI(View titleView, SystemCardTitleInfo systemCardTitleInfo, boolean self) {
        // The title background tries a color first. A bad color prints a stack trace and leaves
        // the old background. Otherwise it tries the side-specific image name, falling back to the
        // shared getTitleBgName when that is empty.
        if (systemCardTitleInfo != null) {
            //优先匹配颜色
            String bgColor = systemCardTitleInfo.getTitleBgColor();
            if (!TextUtils.isEmpty(bgColor)) {
                try {
                    titleView.setBackgroundColor(Color.parseColor(bgColor));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                //匹配新的背景图片
                String titleBgName = self ? systemCardTitleInfo.getTitleBgNameSelf() : systemCardTitleInfo.getTitleBgNameOther();
                if (TextUtils.isEmpty(titleBgName)) {
                    //匹配兼容老数据
                    titleBgName = systemCardTitleInfo.getTitleBgName();
                }
                //本地的图片判断
                boolean isLocal = setSystemCardTitleLocalBg(titleView, titleBgName, self);
                if (isLocal) {
                    return;
                }
                String cdnIconUrlPrefix = ChatConstUrl.INSTANCE.getCdnIconUrlPrefix();
                // A CDN load needs both a name and a prefix. If either is missing, the default
                // stranger bubble for the current side is used.
                if (!TextUtils.isEmpty(titleBgName) && !TextUtils.isEmpty(cdnIconUrlPrefix)) {
                    //图标URL
                    String cdnUrl = cdnIconUrlPrefix + titleBgName;
                    String imageUrl = CommonConfigManager.INSTANCE.getCDNImageUrl(cdnUrl);

                    ImageLoader.Companion.getInstance().loadImageNinePatchFile(titleView.getContext(),
                            imageUrl, titleView, false, com.minetix.platform.sdk.ui.R.drawable.ui_chat_translate, com.minetix.platform.sdk.ui.R.drawable.ui_chat_translate);
                } else {
                    //默认标题背景
                    int bgResId = self ? R.drawable.ui_hv_chat_bubble_self_strenger : R.drawable.ui_hv_chat_bubble_other_strenger;
                    titleView.setBackgroundResource(bgResId);
                }
            }
        } else {
            //默认标题背景
            int bgResId = self ? R.drawable.ui_hv_chat_bubble_self_strenger : R.drawable.ui_hv_chat_bubble_other_strenger;
            titleView.setBackgroundResource(bgResId);
        }
    }

    /**
     * It is public so that other card binders, such as setSystemCardGatherTitleUI, can reuse it.
     * It returns true when it has applied a bundled drawable and false otherwise, leaving the view
     * untouched in that case.
     */
    public static boolean setSystemCardTitleLocalBg(View view, String bgName, boolean self) {
        if (TextUtils.isEmpty(bgName)) {
            return false;
        }
        int bgResId;
        // The drawable follows the self flag, not the side named in the file. For example,
        // "ui_hv_chat_bubble_other_king.png" with self true gives the self king bubble. The short
        // keys strenger, activity, king and ally are accepted too, but grey has only file names.
        switch (bgName) {
            default:
                return false;
            case "strenger":
            case "ui_hv_chat_bubble_other_strenger.png":
            case "ui_hv_chat_bubble_self_strenger.png":
            case "ui_hv_chat_bubble_other_strenger.9.png":
            case "ui_hv_chat_bubble_self_strenger.9.png":
                bgResId = self ? R.drawable.ui_hv_chat_bubble_self_strenger : R.drawable.ui_hv_chat_bubble_other_strenger;
                view.setBackgroundResource(bgResId);
                return true;
            case "activity":
            case "ui_hv_chat_bubble_other_activity.png":
            case "ui_hv_chat_bubble_self_activity.png":
            case "ui_hv_chat_bubble_other_activity.9.png":
            case "ui_hv_chat_bubble_self_activity.9.png":
                bgResId = self ? R.drawable.ui_hv_chat_bubble_self_activity : R.drawable.ui_hv_chat_bubble_other_activity;
                view.setBackgroundResource(bgResId);
                return true;
            case "king":
            case "ui_hv_chat_bubble_other_king.png":
            case "ui_hv_chat_bubble_self_king.png":
            case "ui_hv_chat_bubble_other_king.9.png":
            case "ui_hv_chat_bubble_self_king.9.png":
                bgResId = self ? R.drawable.ui_hv_chat_bubble_self_king : R.drawable.ui_hv_chat_bubble_other_king;
                view.setBackgroundResource(bgResId);
                return true;
            case "ui_hv_chat_bubble_other_grey.png":
            case "ui_hv_chat_bubble_self_grey.png":
            case "ui_hv_chat_bubble_other_grey.9.png":
            case "ui_hv_chat_bubble_self_grey.9.png":
                bgResId = self ? R.drawable.ui_hv_chat_bubble_self_grey : R.drawable.ui_hv_chat_bubble_other_grey;
                view.setBackgroundResource(bgResId);
                return true;
            case "ally":
            case "ui_hv_chat_bubble_other_ally.png":
            case "ui_hv_chat_bubble_self_ally.png":
            case "ui_hv_chat_bubble_other_ally.9.png":
            case "ui_hv_chat_bubble_self_ally.9.png":
                bgResId = self ? R.drawable.ui_hv_chat_bubble_self_ally : R.drawable.ui_hv_chat_bubble_other_ally;
                view.setBackgroundResource(bgResId);
                return true;
            // This single name maps to one drawable that does not depend on self.
            case "ui_hv_chat_bg_yellow02.png":
                view.setBackgroundResource(R.drawable.ui_hv_chat_bg_yellow02);
                return true;
        }
    }

    @BindingAdapter(value = {"systemCardTitleModelRight"})
    public static void setSystemCardTitleRightText(FontTextView tvText, SystemCardTitleInfo systemCardTitleInfo) {
        // The right-side text is visible only when right content is non-empty. Otherwise the view
        // is hidden, so no old text shows.
        if (systemCardTitleInfo != null && !TextUtils.isEmpty(systemCardTitleInfo.getRightContent())) {
            tvText.setVisibility(View.VISIBLE);
            SpannableString content = new SpannableString("");
            if (systemCardTitleInfo != null) {
                if (!TextUtils.isEmpty(systemCardTitleInfo.getRightContentColor())) {
                    try {
                        tvText.setTextColor(Color.parseColor(systemCardTitleInfo.getRightContentColor()));
                    } catch (Exception ignored) {
                    }
                }
                // The content is resolved according to its type. If the result is empty, an empty
                // SpannableString is set, so the view stays visible but blank.
                String text = LanguageTextUtil.INSTANCE.getContentByType(systemCardTitleInfo.getRightContent(), systemCardTitleInfo.getRightContentType());
                if (!TextUtils.isEmpty(text)) {
                    content = new SpannableString(text);
                }
            }
            tvText.setText(content);
        } else {
            tvText.setVisibility(View.GONE);
        }
    }

    /**
     * 中小气泡背景资源设置
     * @param view MessageTextView
     * @param message ChatMessage
     * @param self Boolean
     */
    @BindingAdapter(value = {"smallBubbleSrc", "self"})
    public static void setTextMessageBg(View view, ChatMessage message, boolean self) {
        // All bubble logic lives in the SDK helper. It receives the sender id, the side, the chat
        // config manager and the current CDN prefix, so those decide the bubble.
        SdkBindingAdapters.setMessageBg(view,message.getSenderUserId(),self,ChatConfigManager.INSTANCE, ChatConstUrl.INSTANCE.getCdnIconUrlPrefix());
    }

    @BindingAdapter(value = {"systemCardTitleInfo", "systemCardTitleContentDefaultBg"})
    public static void setChatSystemCardTitleBackground(View view, SystemCardTitleInfo titleInfo, Drawable defaultBg) {

        // This variant reads only the shared getTitleBgName, with no color, side-specific name or
        // local mapping. It uses the caller's default drawable when there is no name or no CDN
        // prefix.
        if (titleInfo != null && !TextUtils.isEmpty(titleInfo.getTitleBgName())) {
            String titleBgName = titleInfo.getTitleBgName();

            String cdnIconUrlPrefix = ChatConstUrl.INSTANCE.getCdnIconUrlPrefix();

            if (!TextUtils.isEmpty(cdnIconUrlPrefix)) {
                //图标URL
                String cdnUrl = cdnIconUrlPrefix + titleBgName;
                String imageUrl = CommonConfigManager.INSTANCE.getCDNImageUrl(cdnUrl);

                ImageLoader.Companion.getInstance().loadImageNinePatchFile(view.getContext(),
                        imageUrl, view, false, com.minetix.platform.sdk.ui.R.drawable.ui_chat_translate, com.minetix.platform.sdk.ui.R.drawable.ui_chat_translate);
            } else {
                view.setBackground(defaultBg);
            }
        } else {
            view.setBackground(defaultBg);
        }
    }

    @BindingAdapter(value = {"systemCardContentInfo", "systemCardContentDefaultBg"})
    public static void setChatSystemCardContentBackground(View view, SystemCardContentInfo contentInfo, Drawable defaultBg) {
        // As with the title variant, only getContentBgName is used. Any missing name or CDN prefix
        // leaves the caller-supplied default drawable in place.
        if (contentInfo != null && !TextUtils.isEmpty(contentInfo.getContentBgName())) {
            String contentBgName = contentInfo.getContentBgName();  // 图片URL资源名

            String cdnIconUrlPrefix = ChatConstUrl.INSTANCE.getCdnIconUrlPrefix();

            if (!TextUtils.isEmpty(cdnIconUrlPrefix)) {
                //图标URL
                String cdnUrl = cdnIconUrlPrefix + contentBgName;
                String imageUrl = CommonConfigManager.INSTANCE.getCDNImageUrl(cdnUrl);

                ImageLoader.Companion.getInstance().loadImageNinePatchFile(view.getContext(),
                        imageUrl, view, false, com.minetix.platform.sdk.ui.R.drawable.ui_chat_translate, com.minetix.platform.sdk.ui.R.drawable.ui_chat_translate);
            } else {
                view.setBackground(defaultBg);
            }
        } else {
            view.setBackground(defaultBg);
        }
    }

    @BindingAdapter(value = {"chatEggCardBackground", "isSelf"})
    public static void setChatEggCardBackground(View view, String cardBgImage, boolean self) {
        // The template's "{0}" is replaced with "2" for the sender's own card and "1" for others.
        // For example, "egg_bg_{0}.png" becomes "egg_bg_2.png" for self before the CDN prefix is
        // added.
        if (!TextUtils.isEmpty(cardBgImage)) {
            String img;
            if (self) {
                img = cardBgImage.replace("{0}", "2");
            } else {
                img = cardBgImage.replace("{0}", "1");
            }
            String icon = img;
            String cdnIconUrlPrefix = ChatConstUrl.INSTANCE.getCdnIconUrlPrefix();
            if (!TextUtils.isEmpty(cdnIconUrlPrefix)) {
                //图标URL
                String cdnUrl = cdnIconUrlPrefix + icon;
                String imageUrl = CommonConfigManager.INSTANCE.getCDNImageUrl(cdnUrl);

                ImageLoader.Companion.getInstance().loadImageNinePatchFile(view.getContext(),
                        imageUrl, view, false, com.minetix.platform.sdk.ui.R.drawable.ui_chat_translate, com.minetix.platform.sdk.ui.R.drawable.ui_chat_translate);
            } else {
                // Without a CDN prefix, or with no template, the bundled gift backgrounds are
                // used, _2 for self and _1 for others, matching the numbers chosen above.
                if (self) {
                    view.setBackgroundResource(R.drawable.ui_hv_chat_bg_gift_2);
                } else {
                    view.setBackgroundResource(R.drawable.ui_hv_chat_bg_gift_1);
                }
            }

        } else {
            if (self) {
                view.setBackgroundResource(R.drawable.ui_hv_chat_bg_gift_2);
            } else {
                view.setBackgroundResource(R.drawable.ui_hv_chat_bg_gift_1);
            }
        }
    }

    @BindingAdapter(value = {"chatRedPacketCardBackground", "isSelf"})
    public static void setChatRedCardBackground(View view, String cardBgImage, boolean self) {
        // The numbering is the reverse of the egg card: self gets "1" and others get "2". For
        // example, "rp_{0}.png" becomes "rp_1.png" for self.
        if (!TextUtils.isEmpty(cardBgImage)) {
            String img;
            if (self) {
                img = cardBgImage.replace("{0}", "1");
            } else {
                img = cardBgImage.replace("{0}", "2");
            }
            String icon = img;
            String cdnIconUrlPrefix = ChatConstUrl.INSTANCE.getCdnIconUrlPrefix();
            if (!TextUtils.isEmpty(cdnIconUrlPrefix)) {
                //图标URL
                String cdnUrl = cdnIconUrlPrefix + icon;
                String imageUrl = CommonConfigManager.INSTANCE.getCDNImageUrl(cdnUrl);

                ImageLoader.Companion.getInstance().loadImageNinePatchFile(view.getContext(),
                        imageUrl, view, false, com.minetix.platform.sdk.ui.R.drawable.ui_chat_translate, com.minetix.platform.sdk.ui.R.drawable.ui_chat_translate);
            } else {
                // The fallback drawables follow the same numbering: small01 for self and small02
                // for others.
                if (self) {
                    view.setBackgroundResource(R.drawable.ui_chat_redpacket_bg_small01);
                } else {
                    view.setBackgroundResource(R.drawable.ui_chat_redpacket_bg_small02);
                }
            }
        } else {
            if (self) {
                view.setBackgroundResource(R.drawable.ui_chat_redpacket_bg_small01);
            } else {
                view.setBackgroundResource(R.drawable.ui_chat_redpacket_bg_small02);
            }
        }
    }

    @BindingAdapter(value = {"redPacketFrames"})
    public static void setMessageRedPacketFrames(FrameAnimationImageView imageView, MessageForRedPacketSystemCard messageForRedPacketSystemCard) {
        // The star frame animation runs only for a non-null card that reports canClaim. Otherwise
        // the view is hidden, so claimed or expired cards show no sparkle.
        if (messageForRedPacketSystemCard != null && messageForRedPacketSystemCard.canClaim()) {
            imageView.setVisibility(View.VISIBLE);
            // Frames are selected by the resource name prefix "ui_chat_anim_star_", and the fixed
            // numeric arguments are passed straight to FrameAnimationImageView.
            imageView.setFramesResName("ui_chat_anim_star_", 25, 40, false);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * 组队卡背景资源
     * @param titleView View
     * @param systemCardTitleInfo SystemCardTitleInfo
     * @param isSelf Boolean
     * @param enableClick Boolean
     */
    @BindingAdapter(value = {"gatherTitleInfo", "gatherTitleSelf", "gatherEnableClick"})
    public static void setSystemCardGatherTitleUI(View titleView, SystemCardTitleInfo systemCardTitleInfo, boolean isSelf, boolean enableClick) {
        //默认标题背景
        if (systemCardTitleInfo != null) {
            // One of four names is chosen by side and clickability: the self or other name, each
            // with a disabled variant used when enableClick is false.
            String cardBgName;
            if (isSelf) {
                if (!enableClick) {
                    cardBgName = systemCardTitleInfo.getTitleBgDisabledNameSelf();
                } else {
                    cardBgName = systemCardTitleInfo.getTitleBgNameSelf();
                }
            } else {
                if (!enableClick) {
                    cardBgName = systemCardTitleInfo.getTitleBgDisabledNameOther();
                } else {
                    cardBgName = systemCardTitleInfo.getTitleBgNameOther();
                }
            }
            // The view's enabled state follows enableClick whatever background is then applied.
            titleView.setEnabled(enableClick);

            // An empty chosen name leaves the current background as it is. Otherwise the bundled
            // mapping is tried first, then the CDN, then the default stranger bubble.
            if (!TextUtils.isEmpty(cardBgName)) {
                boolean isLocal = setSystemCardTitleLocalBg(titleView, cardBgName, isSelf);
                if (isLocal) {
                    return;
                }
                String cdnIconUrlPrefix = ChatConstUrl.INSTANCE.getCdnIconUrlPrefix();
                if (!TextUtils.isEmpty(cdnIconUrlPrefix)) {
                    //图标URL
                    String cdnUrl = cdnIconUrlPrefix + cardBgName;
                    String imageUrl = CommonConfigManager.INSTANCE.getCDNImageUrl(cdnUrl);

                    ImageLoader.Companion.getInstance().loadImageNinePatchFile(titleView.getContext(),
                            imageUrl, titleView, false, com.minetix.platform.sdk.ui.R.drawable.ui_chat_translate, com.minetix.platform.sdk.ui.R.drawable.ui_chat_translate);
                } else {
                    //默认一个标题背景
                    int bgResId = isSelf ? R.drawable.ui_hv_chat_bubble_self_strenger : R.drawable.ui_hv_chat_bubble_other_strenger;
                    titleView.setBackgroundResource(bgResId);
                }
            }
        } else {
            //默认一个标题背景
            int bgResId = isSelf ? R.drawable.ui_hv_chat_bubble_self_strenger : R.drawable.ui_hv_chat_bubble_other_strenger;
            titleView.setBackgroundResource(bgResId);
        }
    }

    /**
     * 组队卡按钮的点击事件
     * @param view TextView
     * @param message ChatMessage
     * @param item SystemCardButtonInfo
     * @param disable Boolean
     * @param listener ChatItemListener
     */
    @BindingAdapter(value = {"systemCardGatherButtonModel", "systemCardButtonDisable", "chatItemListener"})
    public static void setSystemCardGatherButtonListener(
            TextView view, ChatMessage message, SystemCardButtonInfo item, boolean disable, ChatItemListener listener
    ) {
        // A null item changes nothing, including the earlier click listener. The text here always
        // uses the normal title, even when disabled. The listener is called without a null check,
        // so it must be bound.
        if (item != null) {
            //按钮文本
            String btnText = LanguageTextUtil.INSTANCE.getContentByType(item.getTitle(), item.getTitleType());
            if (!TextUtils.isEmpty(btnText)) {
                view.setText(btnText);
            } else {
                view.setText("");
            }
            // The color, enabled state and background come from the disabled flag. Because the
            // view is disabled when disable is true, taps do not reach the listener set below.
            setChatSystemCardGatherBtnUi(view, item, disable);
            view.setOnClickListener(v -> listener.onSysButtonClick(view, message, item));
        }
    }

    /**
     * 组队卡信息显示区字体点击事件
     * @param view TextView
     * @param message ChatMessage
     * @param item SystemCardButtonInfo
     * @param disable Boolean
     * @param listener SystemCardButtonClickListener
     */
    @BindingAdapter(value = {"fontTextButtonModel", "fontTextButtonDisable", "fontTextButtonClickListener"})
    public static void setFontTextButtonStatus(
            TextView view, ChatMessage message, SystemCardButtonInfo item, boolean disable, SystemCardButtonClickListener listener
    ) {
        if (item != null) {
            //按钮文本
            String btnText;
            // Unlike the gather button above, this picks the disabled title and its type when
            // disabled, so the label can change along with the color.
            if (disable) {
                btnText = LanguageTextUtil.INSTANCE.getContentByType(item.getDisabledTitle(), item.getDisabledTitleType());
            } else {
                btnText = LanguageTextUtil.INSTANCE.getContentByType(item.getTitle(), item.getTitleType());
            }
            if (!TextUtils.isEmpty(btnText)) {
                view.setText(btnText);
            } else {
                view.setText("");
            }
            setChatSystemCardGatherBtnUi(view, item, disable);
            view.setOnClickListener(v -> {
                // The listener is null-checked at click time, so the button can render without a
                // listener bound.
                if (listener != null) {
                    listener.onSysButtonClick(view, message, item);
                }
            });
        }
    }

    /**
     * 组队卡按钮的状态更新
     * @param btnContainer TextView
     * @param item SystemCardButtonInfo
     * @param disable Boolean
     */
    private static void setChatSystemCardGatherBtnUi(TextView btnContainer, SystemCardButtonInfo item, boolean disable) {
        // A null item changes nothing. A single try wraps both color branches, so a bad color
        // string is logged and skipped while the enabled state and background are still updated.
        if (item != null) {
            try {
                if (disable) {
                    if (!TextUtils.isEmpty(item.getTitleDisabledColor())) {
                        //按钮字体颜色
                        btnContainer.setTextColor(Color.parseColor(item.getTitleDisabledColor()));
                    }
                } else {
                    if (!TextUtils.isEmpty(item.getTitleColor())) {
                        //按钮字体颜色
                        btnContainer.setTextColor(Color.parseColor(item.getTitleColor()));
                    }
                }
            } catch (Exception e) {
                BLog.e("setChatSystemCardGatherBtnUi", "color parse error:" + e.getMessage());
            }
            //按钮背景图
            btnContainer.setEnabled(!disable);
            String btnBg;
            if (disable) {
                btnBg = item.getBgDisabledImage();
            } else {
                btnBg = item.getBgImage();
            }
            setButtonBackgroundByBtnBgType(btnContainer, btnBg);
        }
    }

    /**
     * 闪电组队卡数据刷新
     * @param textView TextView
     * @param cardMessage MessageForFlameGatherSystemCard
     * @param enableClick Boolean
     */
    @BindingAdapter(value = {"flameSystemCard", "flameCardEnable"})
    public static void setFlameGatherCardContent(TextView textView, MessageForFlameGatherSystemCard cardMessage, boolean enableClick) {
        // Any null along the chain clears the text, so a card with no content info shows blank.
        if (cardMessage == null || cardMessage.getCardInfo() == null || cardMessage.getCardInfo().getContentInfo() == null) {
            textView.setText("");
        } else {
            try {
                SystemCardContentInfo contentInfo = cardMessage.getCardInfo().getContentInfo();
                // The color step has its own try, so a malformed color is logged and the span
                // content below is still built and set.
                try {
                    textView.setEnabled(enableClick);
                    if (!enableClick) {
                        if (!TextUtils.isEmpty(contentInfo.getTextDisabledColor())) {
                            // The disabled color applies when enableClick is false, the normal
                            // text color when it is true. An empty color string keeps the current
                            // color.
                            textView.setTextColor(Color.parseColor(contentInfo.getTextDisabledColor()));
                        }
                    } else {
                        if (!TextUtils.isEmpty(contentInfo.getTextColor())) {
                            textView.setTextColor(Color.parseColor(contentInfo.getTextColor()));
                        }
                    }
                } catch (Exception e) {
                    BLog.printErrStackTrace("setFlameGatherCardContent", e, "setCardContent text color parse error : ");
                }
                //富文本消息解析
                CharSequence content = SystemCardSpanContentParser.INSTANCE.getCardContentSpan(
                        textView, cardMessage.getContent(), contentInfo, cardMessage, cardMessage.getAtIds(), false
                );
                textView.setText(content);
            } catch (Exception e) {
                BLog.printErrStackTrace("setFlameGatherCardContent", e, "setCardContent error : ");
            }
        }
    }

    @BindingAdapter({"textByLanguageKey"})
    public static void setTextByChatLanguageKey(TextView view, String res) {
        // The attribute value is used as a language key. The displayed text is whatever the
        // language manager returns for that key.
        view.setText(ChatLanguageManager.getInstance().getLangKey(res));
    }

    @BindingAdapter(value = {"systemCardButtonItemCount"})
    public static void resetSystemCardButtonContainerWidthLayout(View container, int buttonItemCount) {
        // The layout params are changed in place, not through setLayoutParams, so requestLayout
        // below is needed for the new width to take effect.
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        // More than one button stretches the container to the parent width with no minimum. For 0
        // or 1 buttons it wraps its content with a minimum width of 108dp converted to pixels.
        if (buttonItemCount > 1) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            container.setMinimumWidth(0);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            container.setMinimumWidth(QMUIDisplayHelper.dpToPx(108));
        }
        container.requestLayout();
    }


    @BindingAdapter(value = {"treasure"})
    public static void setMarginForTreasure(View view, GameShareMessage gameShareMessage) {
        // Margins go through ViewExtKt.setMarginHorizontal as left then right. Without a share
        // message the result is 10 on the left and 120 on the right.
        if (gameShareMessage == null) {
            ViewExtKt.setMarginHorizontal(view, 10, 120);
        } else {
            // The icon width replaces 120 only when positive. With width 80 and align "left" the
            // margins are (80, 10). Any other align, including null, gives (10, 80).
            int icW = 120;
            if (gameShareMessage.getIconImageWidth() > 0) {
                icW = gameShareMessage.getIconImageWidth();
            }
            if (TextUtils.equals(gameShareMessage.getAlign(), "left")) {
                ViewExtKt.setMarginHorizontal(view, icW, 10);
            } else {
                ViewExtKt.setMarginHorizontal(view, 10, icW);
            }
        }

    }


    @BindingAdapter(value = {"lineContentInfo", "lineContentIndex", "rallySystemCardMessage"}, requireAll = false)
    public static void setCardMultiplyLineContent(TextView textView,
                                                  SystemCardContentInfo contentInfo,
                                                  int lineIndex,
                                                  ChatMessage chatMessage) {
        // A null info or a missing line hides the view and clears its text. For example, a list of
        // size 2 with index 2 is out of range and hidden, as is any negative index.
        if (contentInfo == null) {
            textView.setText("");
            textView.setVisibility(View.GONE);
        } else {
            List<SystemCardMultiplyLineInfo> multiplyLine = contentInfo.getMultiplyLine();
            if (multiplyLine == null || lineIndex < 0 || lineIndex >= multiplyLine.size()) {
                textView.setText("");
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                SystemCardMultiplyLineInfo lineInfo = multiplyLine.get(lineIndex);
                // The color and the content have separate try blocks, so a bad color string is
                // logged without stopping the line's text from being set.
                try {
                    if (!TextUtils.isEmpty(lineInfo.getTextColor())) {
                        textView.setTextColor(Color.parseColor(lineInfo.getTextColor()));
                    }
                } catch (Exception e) {
                    BLog.printErrStackTrace("setCardMultiplyLineContent", e, "setCardContent text color parse error : ");
                }
                try {
                    // The parser gets this line's info and the message, which can be null because
                    // requireAll is false. The final false is passed unchanged.
                    CharSequence content = SystemCardSpanContentParser.INSTANCE.getCardMultiplyLineSpanContent(
                            textView, lineInfo, chatMessage, false);
                    textView.setText(content);
                } catch (Exception e) {
                    BLog.printErrStackTrace("setCardMultiplyLineContent", e, "setCardContent error : ");
                }
            }
        }
    }


    /**
     * 图片尺寸放缩
     *
     * @param view
     * @param messageForPic
     */
    @BindingAdapter(value = {"messageForPic_ZImageView", "messageForPic_ZImageView_radius"}, requireAll = true)
    public static void showPicScale(ZImageView view, MessageForPic messageForPic, int radius) {
        // Nothing happens without a thumbnail, so a recycled view keeps its earlier size and
        // image. The bound radius is converted from dp and also serves as the fallback side
        // length.
        if (messageForPic != null && messageForPic.getThumbnail() != null) {
            int rePxRadius = QMUIDisplayHelper.dp2px(view.getContext(), radius);
            int defaultSize = QMUIDisplayHelper.dp2px(view.getContext(), 60);
            //初始化图片Size
            ImageSize initChatImageSize =
                    ImageUtils.INSTANCE.initChatImageSize(rePxRadius, defaultSize, messageForPic.getThumbnail().getWidth(), messageForPic.getThumbnail().getHeight());
            //设置自定义LayoutParams
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // A zero width or height from the helper falls back to a square whose side is the
            // converted radius.
            if (initChatImageSize.getWidth() != 0 && initChatImageSize.getHeight() != 0) {
                layoutParams.width = initChatImageSize.getWidth();
                layoutParams.height = initChatImageSize.getHeight();
            } else {
                layoutParams.width = rePxRadius;
                layoutParams.height = rePxRadius;
            }
            view.setLayoutParams(layoutParams);
            //加载图片
            view.loadImageUrl(messageForPic.getThumbnailUrl());
        }
    }


    /**
     * 卡片倒计时更新 SystemCardCountDownInfo
     *
     * @param timeCountView    TimeCountTextView
     * @param countDownInfo    SystemCardCountDownInfo
     * @param countdownEndDesc String
     */
    @BindingAdapter(value = {"systemCardCountDownInfo", "countEndDes"}, requireAll = false)
    public static void setSystemCardCountDown(TimeCountTextView timeCountView, SystemCardCountDownInfo countDownInfo, String countdownEndDesc) {
        // A null countdown is refreshed with end time 0 and the over-time flag set, so the view
        // shows its finished state.
        if (countDownInfo != null) {
            //前置 content
            if (timeCountView.getHasTimePreDes() && TextUtils.isEmpty(timeCountView.getTimePreDes())) {
                //描述信息初始化
                SystemCardTextInfo textInfo = countDownInfo.getDescribeInfo();
                if (textInfo != null) {
                    String textDes = LanguageTextUtil.INSTANCE.getContentByType(textInfo.getContent(), textInfo.getContentType());
                    timeCountView.setTimePreDes(textDes);
                } else {
                    timeCountView.setTimePreDes("");
                }
            }
            //后缀 content
            if (timeCountView.getHasCountEndDes() && TextUtils.isEmpty(timeCountView.getEndS()) && !TextUtils.isEmpty(countdownEndDesc)) {
                String endDes = ChatLanguageManager.getInstance().getLangKey(countdownEndDesc);
                timeCountView.setEndS(endDes);
            }
            //倒计时刷新
            timeCountView.refreshTimeCount(countDownInfo.getEndTimeLong(), countDownInfo.hasOverTime());
        } else {
            timeCountView.refreshTimeCount(0L, true);
        }
    }

    @BindingAdapter(value = {"endTimeLong"})
    public static void setCountDown(TimeCountTextView timeCountView, Long endTimeLong) {
        // The over-time flag is the negation of DateUtils.isRemainingSeconds, so a time with
        // seconds still remaining is not treated as expired.
        boolean isRemainingSeconds = DateUtils.INSTANCE.isRemainingSeconds(endTimeLong);
        //倒计时刷新
        timeCountView.refreshTimeCount(endTimeLong, !isRemainingSeconds);
    }


    /**
     * 集结卡片倒计时更新 MessageForRallySystemCard
     *
     * @param timeCountView TimeCountTextView
     * @param messageForRallySystemCard    MessageForRallySystemCard
     * @param countdownEndDesc String
     */
    @BindingAdapter(value = {"systemCardCountDownInfo", "countEndDes"}, requireAll = false)
    public static void setRallySystemCardCountDown(TimeCountTextView timeCountView, MessageForRallySystemCard messageForRallySystemCard, String countdownEndDesc) {
        // It shares its attribute names with setSystemCardCountDown, and data binding chooses
        // between them by the bound value's type. A null card or null card info gives the finished
        // state with end time 0.
        if (messageForRallySystemCard != null && messageForRallySystemCard.getCardInfo() != null) {
            SystemCardCountDownInfo countDownInfo = messageForRallySystemCard.getCardInfo().getCountdownInfo();
            if (countDownInfo != null) {
                //前置 content
                if (timeCountView.getHasTimePreDes() && TextUtils.isEmpty(timeCountView.getTimePreDes())) {
                    //描述信息初始化
                    SystemCardTextInfo textInfo = countDownInfo.getDescribeInfo();
                    if (textInfo != null) {
                        String textDes = LanguageTextUtil.INSTANCE.getContentByType(textInfo.getContent(), textInfo.getContentType());
                        timeCountView.setTimePreDes(textDes);
                    } else {
                        timeCountView.setTimePreDes("");
                    }
                }
                //后缀 content
                if (timeCountView.getHasCountEndDes() && TextUtils.isEmpty(timeCountView.getEndS()) && !TextUtils.isEmpty(countdownEndDesc)) {
                    String endDes = ChatLanguageManager.getInstance().getLangKey(countdownEndDesc);
                    timeCountView.setEndS(endDes);
                }
                //倒计时刷新
                timeCountView.refreshTimeCount(countDownInfo.getEndTimeLong(), messageForRallySystemCard.hasOverTimeOrCompleted(), true);
            } else {
                timeCountView.refreshTimeCount(0L, true);
            }
        } else {
            timeCountView.refreshTimeCount(0L, true);
        }
    }

    @BindingAdapter(value = {"msBubbleIconVisible", "msBubbleIconSrc"})
    public static void setMessageBubbleIconResource(ImageView view, boolean bubbleIconVisible, String bubbleIconUrl) {
        // A hidden icon is set to GONE without clearing its image. When visible, an empty URL
        // shows the ui_chat_translate drawable instead of loading.
        if (bubbleIconVisible) {
            view.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bubbleIconUrl)) {
                // The prefix is prepended as it is, without the emptiness check other methods
                // make, and CommonConfigManager resolves the joined URL.
                String cdnIconUrlPrefix = ChatConstUrl.INSTANCE.getCdnIconUrlPrefix();
                //图标URL
                String cdnUrl = cdnIconUrlPrefix + bubbleIconUrl;
                String imageUrl = CommonConfigManager.INSTANCE.getCDNImageUrl(cdnUrl);

                // This uses loadImage, not the nine-patch loader, because the icon is the
                // ImageView's content rather than a stretched background.
                ImageLoader.Companion.getInstance().loadImage(view.getContext(),
                        imageUrl, view, false, com.minetix.platform.sdk.ui.R.drawable.ui_chat_translate, com.minetix.platform.sdk.ui.R.drawable.ui_chat_translate);

            } else {
                view.setImageResource(com.minetix.platform.sdk.ui.R.drawable.ui_chat_translate);
            }
        } else {
            view.setVisibility(View.GONE);
        }
    }


    @BindingAdapter(value = {"msBubbleBgSrc", "msBubbleBgUrlPrefix"})
    public static boolean setViewBg(View targetView, String bgImageUrl, String urlPrefix) {
        // It returns whether a bundled drawable was applied. An empty image URL returns false at
        // once, before the prefix is examined.
        if (TextUtils.isEmpty(bgImageUrl)) {
            return false;
        }
        // 根据不同 urlPrefix 来设置不同类型的图片
        switch (urlPrefix) {
            default:
                return false;
            case "servernews/":
                return setServerNewsBg(targetView, bgImageUrl);
        }
    }

    public static boolean setServerNewsBg(View targetView, String bgImageUrl) {
        // The match is on the full path, prefix included. For example,
        // "servernews/ui_hv_chat_battles_bg1.png" selects the bg1 drawable, while the bare file
        // name matches nothing.
        switch (bgImageUrl) {
            case "servernews/ui_hv_chat_battles_bg1.png":
                // An ImageView gets the drawable as its image content, and any other view gets it
                // as its background, so one mapping serves both kinds of target.
                if (targetView instanceof ImageView) {
                    ((ImageView) targetView).setImageResource(R.drawable.ui_hv_chat_battles_bg1);
                } else {
                    targetView.setBackgroundResource(R.drawable.ui_hv_chat_battles_bg1);
                }
                return true;
            case "servernews/ui_hv_chat_battles_bg2.png":
                if (targetView instanceof ImageView) {
                    ((ImageView) targetView).setImageResource(R.drawable.ui_hv_chat_battles_bg2);
                } else {
                    targetView.setBackgroundResource(R.drawable.ui_hv_chat_battles_bg2);
                }
                return true;
            // 战报title的背景图编号
            case "servernews/ui_hv_chat_battles_tittle_bg.png":
                if (targetView instanceof ImageView) {
                    ((ImageView) targetView).setImageResource(R.drawable.ui_hv_chat_battles_tittle_bg);
                } else {
                    targetView.setBackgroundResource(R.drawable.ui_hv_chat_battles_tittle_bg);
                }
                return true;
            default:
                return false;
        }
    }


    @BindingAdapter(value = {"messageEmojiReply", "chatItemListener"}, requireAll = true)
    public static void setMessageEmojiReply(RecyclerView recyclerView, ChatMessage message, ChatItemListener chatItemListener) {
        // Text messages whose replies are configured to show inside the bubble are handled by
        // setMessageEmojiReplyInner, so this outer list is hidden for them. Its adapter is kept,
        // not dropped.
        if (message != null && message.getSdkType() == MessageConstants.MSG_SDK_TEXT && ChatConfigImpl.INSTANCE.replyIconShowInner(message.getSdkType())) {
            recyclerView.setVisibility(View.GONE);
        } else if (message != null && !LList.isEmpty(message.getIconReply())) {
            recyclerView.setVisibility(View.VISIBLE);
            // The adapter is created once per RecyclerView and then reused. Later binds pass the
            // new message to it before submitting replies, so clicks refer to the current message.
            // The cast assumes this RecyclerView only ever holds an EmojiReplyAdapter.
            if (recyclerView.getAdapter() == null) {
                EmojiReplyAdapter adapter = new EmojiReplyAdapter(chatItemListener, message);
                recyclerView.setAdapter(adapter);
                adapter.submitList(message.getIconReply());
            } else {
                ((EmojiReplyAdapter) recyclerView.getAdapter()).setMessage(message);
                ((EmojiReplyAdapter) recyclerView.getAdapter()).submitList(message.getIconReply());
            }
        } else {
            // With no replies the adapter is removed, so the next bind with replies creates a new
            // one for that message.
            recyclerView.setAdapter(null);
            recyclerView.setVisibility(View.GONE);
        }

    }

    @BindingAdapter(value = {"messageEmojiReplyInner", "chatItemListener", "self"}, requireAll = true)
    public static void setMessageEmojiReplyInner(RecyclerView recyclerView, ChatMessage message, ChatItemListener chatItemListener, boolean self) {

        // This is the exact opposite of the first branch of setMessageEmojiReply, so for any
        // message at most one of the two lists is shown.
        if (message == null || message.getSdkType() != MessageConstants.MSG_SDK_TEXT || !ChatConfigImpl.INSTANCE.replyIconShowInner(message.getSdkType())) {
            recyclerView.setVisibility(View.GONE);
        } else if (!LList.isEmpty(message.getIconReply())) {
            recyclerView.setVisibility(View.VISIBLE);
            // The self flag is fixed when the adapter is created. Later binds update only the
            // message and the list, so a reused inner adapter keeps its original side.
            if (recyclerView.getAdapter() == null) {
                EmojiReplyInnerAdapter adapter = new EmojiReplyInnerAdapter(chatItemListener, message, self);
                recyclerView.setAdapter(adapter);
                adapter.submitList(message.getIconReply());
            } else {
                ((EmojiReplyInnerAdapter) recyclerView.getAdapter()).setMessage(message);
                ((EmojiReplyInnerAdapter) recyclerView.getAdapter()).submitList(message.getIconReply());
            }
        } else {
            recyclerView.setAdapter(null);
            recyclerView.setVisibility(View.GONE);
        }

    }


    @BindingAdapter(value = {"redEnvelopeCountDownTime", "redEnvelopeCountEndDes", "redEnvelopeHasOverTime", "redEnvelopeMsgVisible"})
    public static void setRedEnvelopeCountDown(TimeCountTextView countTextView, long countDownTime, String countEndDes, boolean redEnvelopeHasOverTime, boolean visible) {
        // Hidden envelopes are only set to GONE, and their countdown is not refreshed.
        if (visible) {
            countTextView.setVisibility(View.VISIBLE);
            //后缀 content
            if (countTextView.getHasCountEndDes() && TextUtils.isEmpty(countTextView.getEndS()) && !TextUtils.isEmpty(countEndDes)) {
                String endDes = ChatLanguageManager.getInstance().getLangKey(countEndDes);
                countTextView.setEndS(endDes);
            }
            //倒计时刷新
            countTextView.refreshTimeCount(countDownTime, redEnvelopeHasOverTime);
        } else {
            countTextView.setVisibility(View.GONE);
        }
    }

    /**
     * 兑换记录头像资源加载
     *
     * @param containerView         ZImageView
     * @param redEnvelopeRecordBean RedEnvelopeRecordBean
     * @param recordIconSrc         Boolean
     */
    @BindingAdapter(value = {"iconImageInfo", "redEnvelopeRecordIconSrc"})
    public static void setRedPacketRecordIcon(ZImageView containerView, RedEnvelopeRecordBean redEnvelopeRecordBean, boolean recordIconSrc) {
        // Each level of the record can be null. At any null, or with an empty icon name, the view
        // is left unchanged.
        if (redEnvelopeRecordBean != null) {
            BaseIconImageInfo iconImageInfo = redEnvelopeRecordBean.getBaseIconImageInfo();
            if (iconImageInfo != null) {
                String iconImageName = iconImageInfo.getIconImageName();
                if (!TextUtils.isEmpty(iconImageName)) {
                    // "{0}" becomes "2" when the record is expired or claimed, or when
                    // recordIconSrc is true, and "1" otherwise. For example, "head_{0}.png"
                    // becomes "head_2.png" for a claimed record.
                    if (redEnvelopeRecordBean.hasOverTimeOrClaimed() || recordIconSrc) {
                        //过期或已领取
                        containerView.setLoadCardIcon(iconImageName.replace("{0}", "2"));
                    } else {
                        //可领取
                        containerView.setLoadCardIcon(iconImageName.replace("{0}", "1"));
                    }
                }
            }
        }
    }

}
