/*
 * Static helpers that bind community comment and post data to Android views. They set click and
 * long-click listeners, fill text from language keys through CommunityLanguageManager, and style
 * system-card buttons. Button styling picks a text color and a background drawable depending on
 * whether the card belongs to the current user. They also fill countdown views with prefix and
 * suffix text before the count refreshes. No state is kept between calls.
 */
package com.minetix.platform.community.bindadapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.community.callback.CommunityCommentItemListener;
import com.minetix.platform.community.callback.CommunityCommentTranslateClick;
import com.minetix.platform.community.data.language.CommunityLanguageManager;
import com.minetix.platform.community.model.CommunityCommentBean;
import com.minetix.platform.community.util.CommunitySpanParser;
import com.minetix.platform.foudation.config.CommunityConfigManager;
import com.minetix.platform.foudation.config.CommunityConstUrl;
import com.minetix.platform.foudation.sdk.chat.card.SystemCardButtonInfo;
import com.minetix.platform.foudation.sdk.chat.card.SystemCardContentInfo;
import com.minetix.platform.foudation.sdk.community.model.CommunityPostBean;
import com.minetix.platform.sdk.ui.R;
import com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters;
import com.minetix.platform.sdk.ui.widget.time.TimeCountTextView;

/**
 * Every method writes straight to the view it is given and returns nothing.
 */
public class CommunityBindingAdapters {

    /**
     * The lambda ignores its own view argument and passes the captured ImageView together with the
     * bound item to the translate callback.
     */
    public static void setMessageTranslateListener(final ImageView view, CommunityCommentBean item, final CommunityCommentTranslateClick communityCommentTranslateClick) {
        view.setOnClickListener(view1 -> communityCommentTranslateClick.onTranslateClick(view, item));
    }

    /**
     * Looks up the key on each call, so the text follows whatever language the manager holds at
     * bind time.
     */
    public static void setTextByCommunityLanguageKey(TextView textView, String key) {
        textView.setText(CommunityLanguageManager.INSTANCE.getLangKey(key));
    }

    /**
     * This overload is for EditText and sets the hint, not the text, so whatever the user has
     * typed stays in place.
     */
    public static void setTextByCommunityLanguageKey(EditText textView, String key) {
        textView.setHint(CommunityLanguageManager.INSTANCE.getLangKey(key));
    }

    /**
     * Both listeners capture the same view and bean, so a later bind replaces them and the
     * callbacks then see the newer item.
     */
    public static void setCommunityCommentItemClickListener(final View view, CommunityCommentBean messageBean, final CommunityCommentItemListener messageItemListener) {

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageItemListener.onClick(view, messageBean);
            }
        });

        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                messageItemListener.onLongClick(view, messageBean);
                // Returning true consumes the long press, so Android does not also fire the click
                // listener for the same gesture.
                return true;
            }
        });

    }

    /**
     * A null btnInfo leaves the view untouched; its old text and style stay as they were.
     */
    public static void setSystemCardGatherButtonListener(TextView view, SystemCardButtonInfo btnInfo, boolean isSelf) {
        if (btnInfo != null) {
            String content = CommunityLanguageManager.INSTANCE.getContentByType(btnInfo.getTitle(), btnInfo.getTitleType());
            if (!TextUtils.isEmpty(content)) {
                view.setText(content);
            } else {
                view.setText("");
            }
            setChatSystemCardGatherBtnUi(view, btnInfo, isSelf);
        }
    }

    /**
     * For the user's own card, isSelf true selects the disabled title color and the disabled
     * background image; otherwise it selects the normal ones.
     */
    private static void setChatSystemCardGatherBtnUi(TextView view, SystemCardButtonInfo btnInfo, boolean isSelf) {
        if (btnInfo != null) {
            // Color.parseColor throws on a malformed string. Catching it here only skips the text
            // color, and the background below is still applied.
            try {
                if (isSelf) {
                    if (!TextUtils.isEmpty(btnInfo.getTitleDisabledColor())) {
                        view.setTextColor(Color.parseColor(btnInfo.getTitleDisabledColor()));
                    }
                } else {
                    if (!TextUtils.isEmpty(btnInfo.getTitleColor())) {
                        view.setTextColor(Color.parseColor(btnInfo.getTitleColor()));
                    }
                }
            } catch (Exception e) {
                BLog.e("setChatSystemCardGatherBtnUi", "color parse error:" + e.getMessage());
            }
            // The background name can be null or empty; setButtonBackgroundByBtnBgType then falls
            // back to blue.
            String btnBgType = isSelf ? btnInfo.getBgDisabledImage() : btnInfo.getBgImage();
            setButtonBackgroundByBtnBgType(view, btnBgType);
        }
    }

    /**
     * Needs both non-empty content and a content info object; if either is missing the text is
     * cleared.
     */
    public static void setFlameGatherCardContent(TextView view, CommunityPostBean item) {
        if (item == null || TextUtils.isEmpty(item.getContent())) {
            view.setText("");
            return;
        }
        SystemCardContentInfo contentInfo = item.getContentInfo();
        if (contentInfo == null) {
            view.setText("");
            return;
        }
        // If span building fails, the exception is logged and the view keeps its earlier text.
        try {
            view.setText(CommunitySpanParser.INSTANCE.getCardContentSpan(view, item.getContent(), contentInfo, null, null, false));
        } catch (Exception e) {
            BLog.printErrStackTrace("setFlameGatherCardContent", e, "setCardContent error : ");
        }
    }


    /**
     * Chooses the bubble background from the comment's user id and the self flag, using the
     * community config and the CDN icon prefix.
     */
    public static void setCommunityCommentTextMessageBg(View view, CommunityCommentBean communityCommentBean, boolean isSelf) {
        SdkBindingAdapters.setMessageBg(view, communityCommentBean.getUserId(), isSelf, CommunityConfigManager.INSTANCE, CommunityConstUrl.INSTANCE.getCdnIconUrlPrefix());
    }


    /**
     * Maps a background name to a drawable. For example, "ui_hv_btn_red" gives ui_hv_btn_red,
     * while null, "" or any unknown name gives selector_hv_btn_blue.
     */
    public static void setButtonBackgroundByBtnBgType(View view, String btnBgType) {
        // TextUtils.isEmpty is true for null as well, so the switch below never receives null and
        // cannot throw on it.
        if (TextUtils.isEmpty(btnBgType)) {
            btnBgType = "ui_hv_btn_blue";
        }
        switch (btnBgType) {
            case "ui_hv_btn_green":
                view.setBackgroundResource(R.drawable.selector_hv_btn_green);
                break;
            case "ui_hv_btn_yellow":
                view.setBackgroundResource(R.drawable.ui_hv_btn_yellow);
                break;
            case "ui_hv_btn_red":
                view.setBackgroundResource(R.drawable.ui_hv_btn_red);
                break;
            case "ui_hv_btn_grey":
                view.setBackgroundResource(R.drawable.ui_hv_btn_grey);
                break;
            // The explicit blue case and default share one branch, so blue is also the result for
            // any name not listed.
            case "ui_hv_btn_blue":
            default:
                view.setBackgroundResource(R.drawable.selector_hv_btn_blue);
                break;
        }
    }

    /**
     * Fills the prefix and suffix texts first and only then refreshes the count, so the refresh
     * sees them already set.
     */
    public static void setTimeCountInfo(TimeCountTextView tv_time, long countTime, boolean isRefresh, String preDesKey, String endDesKey) {
        // Sets the prefix only when the view wants one and has none yet. A text that is already
        // there is never overwritten.
        if (tv_time.getHasTimePreDes() && TextUtils.isEmpty(tv_time.getTimePreDes())) {
            tv_time.setTimePreDes(CommunityLanguageManager.INSTANCE.getLangKey(preDesKey));
        }
        if (tv_time.getHasCountEndDes() && TextUtils.isEmpty(tv_time.getEndS())) {
            tv_time.setEndS(CommunityLanguageManager.INSTANCE.getLangKey(endDesKey));
        }

        // Both branches forward isRefresh unchanged as the second argument.
        if (isRefresh) {
            tv_time.refreshTimeCount(countTime, true);
        } else {
            tv_time.refreshTimeCount(countTime, false);
        }
    }
}
