/*
 * Data Binding adapters that map layout attributes onto Android views. They cover visibility
 * flags, text and hints looked up through a LanguageInterface, colors looked up through a
 * ColorInterface and parsed with Color.parseColor, ConstraintLayout percent sizes, margins, and
 * pass-through setters for avatar and search widgets. Color lookups catch and log failures through
 * BLog, and the variants with defaultColor fall back to it. setMessageBg picks a chat bubble
 * background in stages: contact, bubble id, remote image name, local skin drawable, then a CDN
 * nine-patch image, with setMessageDefaultBg used whenever a stage fails.
 */
package com.minetix.platform.sdk.ui.bindadapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.BindingAdapter;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.ui.view.ViewExtKt;
import com.minetix.platform.chat.skin.support.content.res.SkinCompatResources;
import com.minetix.platform.foudation.config.BaseConfigManager;
import com.minetix.platform.foudation.config.CommonConfigManager;
import com.minetix.platform.foudation.data.model.HeadBoxDecorationsShowBean;
import com.minetix.platform.foudation.data.model.UserInfo;
import com.minetix.platform.foudation.dynamic.color.ColorInterface;
import com.minetix.platform.foudation.dynamic.language.LanguageInterface;
import com.minetix.platform.foudation.logic.service.CommonServiceManager;
import com.minetix.platform.sdk.ui.R;
import com.minetix.platform.sdk.ui.callback.AvatarClickCallback;
import com.minetix.platform.sdk.ui.imageloader.ImageLoader;
import com.minetix.platform.sdk.ui.widget.BaseSearchView;
import com.minetix.platform.sdk.ui.widget.ChatAvatarView;
import com.minetix.platform.sdk.ui.widget.CommonAvatarView;

public class SdkBindingAdapters {

    /**
     * Data Binding chooses between the two showHide overloads by the type of the bound value,
     * boolean here and String below.
     */
    @BindingAdapter("showHide")
    public static void showHide(@NonNull View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("showHide")
    public static void showHide(@NonNull View view, String content) {
        // TextUtils.isEmpty is true for both null and "", so a null content also hides the view.
        view.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
    }

    /**
     * Attributes map to parameters by position, so "isUnread" feeds isSelected. With
     * requireAll=false an omitted boolean arrives as false. Binding only
     * isSelectedAndShowAndEnable=true therefore shows the view but leaves it disabled and
     * unselected.
     */
    @BindingAdapter(value = {"isSelectedAndShowAndEnable", "isUnread", "isEnabled"}, requireAll = false)
    public static void setViewSelectedEnableAndHide(@NonNull View view, boolean isVisible, boolean isSelected, boolean isEnabled) {
        if (isVisible) {
            view.setVisibility(View.VISIBLE);
            view.setEnabled(isEnabled);
            view.setSelected(isSelected);
        } else {
            // When hidden, the enabled and selected states are left as they were.
            view.setVisibility(View.GONE);
        }
    }


    /**
     * An omitted isVisibleContent arrives as false and hides the view. While the view is hidden
     * its text is not touched.
     */
    @BindingAdapter(value = {"isVisibleContent", "textKey", "languageInterface"}, requireAll = false)
    public static void setVisibleContentWithLangKey(@NonNull TextView view, boolean isVisible, String key, LanguageInterface languageInterface) {
        if (isVisible) {
            view.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(key) && null != languageInterface) {
                view.setText(languageInterface.getLangKey(key));
            } else {
                // The text is cleared so earlier text does not stay when the key or the interface
                // is missing.
                view.setText("");
            }
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter(value = {"textKey", "languageInterface"}, requireAll = false)
    public static void setContentWithLangKey(@NonNull TextView view, String key, LanguageInterface languageInterface) {
        if (!TextUtils.isEmpty(key) && null != languageInterface) {
            view.setText(languageInterface.getLangKey(key));
        } else {
            view.setText("");
        }
    }

    /**
     * replaceS is handed to getLangKey as given, including null. A missing key or interface clears
     * the text.
     */
    @BindingAdapter(value = {"textKey", "replaceS", "replaceS_LanguageInterface"}, requireAll = false)
    public static void setContentWithLangKeyAndReplaceS(@NonNull TextView view, String key, String replaceS, LanguageInterface replaceS_LanguageInterface) {
        if (!TextUtils.isEmpty(key) && null != replaceS_LanguageInterface) {
            view.setText(replaceS_LanguageInterface.getLangKey(key, replaceS));
        } else {
            view.setText("");
        }
    }

    /**
     * Combines the visibility rule of setVisibleContentWithLangKey with the replacement lookup of
     * setContentWithLangKeyAndReplaceS.
     */
    @BindingAdapter(value = {"isVisibleContent", "textKey", "replaceS__content", "languageInterface"}, requireAll = false)
    public static void setVisibleContentWithLangKeyAndReplaceS(@NonNull TextView view, boolean isVisible, String key, String replaceS__content, LanguageInterface languageInterface) {
        if (isVisible) {
            view.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(key) && null != languageInterface) {
                view.setText(languageInterface.getLangKey(key, replaceS__content));
            } else {
                view.setText("");
            }
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter(value = {"visibleContent"}, requireAll = false)
    public static void setVisibleContent(@NonNull TextView view, String content) {
        // Null or empty content hides the view without clearing its old text.
        if (TextUtils.isEmpty(content)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(content);
        }
    }


    @BindingAdapter("showTurnHide")
    public static void showTurnHide(@NonNull View view, boolean hide) {
        // The flag is inverted: true hides (GONE) and false shows.
        view.setVisibility(hide ? View.GONE : View.VISIBLE);
    }


    @BindingAdapter("invisible")
    public static void showInvisible(@NonNull View view, boolean invisible) {
        // true shows the view, and false makes it INVISIBLE, so it still takes up layout space.
        view.setVisibility(invisible ? View.VISIBLE : View.INVISIBLE);
    }

    @BindingAdapter(value = {"layout_constraintHeight_percent"}, requireAll = false)
    public static void setLayoutConstraintHeightPercent(@NonNull View view, float layout_constraintHeight_percent) {
        // Precondition: the parent must be a ConstraintLayout, or the cast throws
        // ClassCastException. The view also needs an id, because ConstraintSet keys constraints by
        // id.
        ConstraintLayout layout = (ConstraintLayout) view.getParent();
        // clone copies the constraints of every child, so applyTo rewrites the whole layout with
        // only this view's percent changed. For example, 0.5f asks for half of the parent's
        // height.
        ConstraintSet set = new ConstraintSet();
        set.clone(layout);
        set.constrainPercentHeight(view.getId(), layout_constraintHeight_percent);
        set.applyTo(layout);
    }

    @BindingAdapter(value = {"layout_constraintWidth_percent"}, requireAll = false)
    public static void setLayoutConstraintWidthPercent(@NonNull View view, float layout_constraintWidth_percent) {
        // Same clone-modify-apply steps as the height adapter, applied to width.
        ConstraintLayout layout = (ConstraintLayout) view.getParent();
        ConstraintSet set = new ConstraintSet();
        set.clone(layout);
        set.constrainPercentWidth(view.getId(), layout_constraintWidth_percent);
        set.applyTo(layout);
    }

    @BindingAdapter("isSelected")
    public static void setViewSelected(@NonNull View view, boolean isSelected) {
        view.setSelected(isSelected);
    }

    @BindingAdapter(value = {"colorConfig", "colorConfigKey"}, requireAll = false)
    public static void setBackGroundWithColorKey(View view, String colorConfig, ColorInterface colorInterface) {
        if (null != colorInterface && !TextUtils.isEmpty(colorConfig)) {
            try {
                String colorString = colorInterface.getColorByKey(colorConfig);
                if (!TextUtils.isEmpty(colorString)) {
                    // parseColor accepts forms such as "#FF0000" or "#80FF0000". Any other string
                    // throws, and the exception is caught below, so the background stays as it
                    // was.
                    view.setBackgroundColor(Color.parseColor(colorString));
                }
            } catch (Exception e) {
                BLog.printErrStackTrace("setBackGroundWithColorKey", e, "getColorByKey error:" + colorConfig);
            }
        }
    }


    @BindingAdapter(value = {"colorConfig", "colorConfigKey"}, requireAll = false)
    public static void setTextColorWithColorKey(TextView view, String colorConfig, ColorInterface colorInterface) {
        if (null != colorInterface && !TextUtils.isEmpty(colorConfig)) {
            try {
                String colorString = colorInterface.getColorByKey(colorConfig);
                if (!TextUtils.isEmpty(colorString)) {
                    view.setTextColor(Color.parseColor(colorString));
                }
            } catch (Exception e) {
                BLog.printErrStackTrace("setTextColorWithColorKey", e, "getColorByKey error:" + colorConfig);
            }
        }
    }

    @BindingAdapter(value = {"colorConfig", "defaultColor", "colorConfigKey"}, requireAll = false)
    public static void setWithSelectTextColorByColorKey(@NonNull TextView view, String colorConfig, int defaultColor, ColorInterface colorInterface) {
        if (null != colorInterface && !TextUtils.isEmpty(colorConfig)) {
            try {
                String colorString = colorInterface.getColorByKey(colorConfig);
                if (!TextUtils.isEmpty(colorString)) {
                    view.setTextColor(Color.parseColor(colorString));
                    return;
                }
            } catch (Exception e) {
                BLog.printErrStackTrace("setTextColorWithColorKey", e, "getColorByKey error:" + colorConfig);
            }
        }
        view.setTextColor(defaultColor);
    }

    @BindingAdapter(value = {"colorConfig", "colorConfigKey"}, requireAll = false)
    public static void setTextHintColorWithColorKey(TextView view, String colorConfig, ColorInterface colorInterface) {
        if (null != colorInterface && !TextUtils.isEmpty(colorConfig)) {
            try {
                String colorString = colorInterface.getColorByKey(colorConfig);
                if (!TextUtils.isEmpty(colorString)) {
                    view.setHintTextColor(Color.parseColor(colorString));
                }
            } catch (Exception e) {
                BLog.printErrStackTrace("setTextHintColorWithColorKey", e, "getColorByKey error:" + colorConfig);
            }
        }
    }

    @BindingAdapter(value = {"iconId", "iconUrl", "bottomIconUrl", "showHonorLevel", "clickCallback"}, requireAll = false)
    public static void setCommonAvatarInfo(CommonAvatarView view, String iconId, String iconUrl, String bottomIconUrl, boolean showHonorLevel, AvatarClickCallback clickCallback) {
        view.setAvatarInfo(iconId, iconUrl, bottomIconUrl, showHonorLevel, clickCallback);
    }


    @BindingAdapter(value = {"iconId", "iconUrl", "bottomIconUrl", "showAvatarBoxDecoration", "clickCallback", "decorationsShowBean"}, requireAll = false)
    public static void setChatAvatarInfo(ChatAvatarView view, String iconId, String iconUrl, String bottomIconUrl, boolean showHonorLevel, AvatarClickCallback clickCallback, HeadBoxDecorationsShowBean decorationsShowBean) {
        view.setAvatarInfo(iconId, iconUrl, bottomIconUrl, showHonorLevel, clickCallback, decorationsShowBean);
    }

    @BindingAdapter(value = {"text_fontSizeKey"}, requireAll = false)
    public static void setSearchFontSizeKey(BaseSearchView view, String fontSizeKey) {
        view.setTextFontSizeKey(fontSizeKey);
    }

    @BindingAdapter(value = {"colorConfig", "defaultColor", "colorConfigKey"}, requireAll = false)
    public static void setSearchViewTextColor(BaseSearchView view, String colorConfig, int defaultColor, ColorInterface colorInterface) {
        if (!TextUtils.isEmpty(colorConfig) && null != colorInterface) {
            try {
                String colorString = colorInterface.getColorByKey(colorConfig);
                if (!TextUtils.isEmpty(colorString)) {
                    view.setTextColor(Color.parseColor(colorString));
                    return;
                }
            } catch (Exception e) {
                BLog.printErrStackTrace("setSearchViewTextColor", e, "getColorByKey error:" + colorConfig);
            }
        }
        view.setTextColor(defaultColor);
    }

    @BindingAdapter(value = {"colorConfig", "defaultColor", "colorConfigKey"}, requireAll = false)
    public static void setSearchViewTextHintColor(BaseSearchView view, String colorConfig, int defaultColor, ColorInterface colorInterface) {
        if (!TextUtils.isEmpty(colorConfig) && null != colorInterface) {
            try {
                String colorString = colorInterface.getColorByKey(colorConfig);
                if (!TextUtils.isEmpty(colorString)) {
                    view.setTextHintColor(Color.parseColor(colorString));
                    return;
                }
            } catch (Exception e) {
                BLog.printErrStackTrace("setSearchViewTextColor", e, "getColorByKey error:" + colorConfig);
            }
        }
        view.setTextHintColor(defaultColor);
    }


    @BindingAdapter(value = {"bindMarginTop"}, requireAll = false)
    public static void setMarginTop(final View view, int marginTop) {
        ViewExtKt.setMarginTop(view, marginTop);
    }

    @BindingAdapter(value = {"bindMarginEnd"}, requireAll = false)
    public static void setMarginEnd(final View view, int marginEnd) {
        ViewExtKt.setMarginEnd(view, marginEnd);
    }

    @BindingAdapter(value = {"uid", "isMySelf", "baseConfigManager", "folderPath"}, requireAll = false)
    public static void setMessageBg(final View view, String uid, boolean isMySelf, BaseConfigManager baseConfigManager, String folderPath) {
        UserInfo userInfo = CommonServiceManager.getInstance().getContactService().getContactById(uid);
        if (null != userInfo) {
            // Only a positive bubble id selects a custom bubble. Zero or a negative id uses the
            // default.
            if (userInfo.getMessageBubbleId() > 0) {
                // baseConfigManager is dereferenced without a null check, so it must be bound
                // whenever the contact has a positive bubble id.
                String imageName = baseConfigManager.getRemoteBubbleImageName(String.valueOf(userInfo.getMessageBubbleId()), isMySelf);

                if (TextUtils.isEmpty(folderPath) || TextUtils.isEmpty(imageName)) {
                    setMessageDefaultBg(view, isMySelf);
                    return;
                }
                // A matching local skin drawable wins and skips the network load entirely.
                if (setMessageLocalBubbleBg(view, imageName)) {
                    return;
                }

                // Plain concatenation, so folderPath must end with its separator. For example,
                // "servernews/" + "b.9.png" gives "servernews/b.9.png".
                String filePath = folderPath + imageName;

                String url = CommonConfigManager.INSTANCE.getCDNImageUrl(filePath);

                // The two branches differ only in the last drawable, which is the same
                // side-specific bubble setMessageDefaultBg uses.
                if (isMySelf) {
                    ImageLoader.Companion.getInstance().loadImageNinePatchFile(view.getContext(), url,
                            view, false, R.drawable.ui_chat_translate, R.drawable.ui_hv_chat_bubble_default_self_01);
                } else {
                    ImageLoader.Companion.getInstance().loadImageNinePatchFile(view.getContext(), url,
                            view, false, R.drawable.ui_chat_translate, R.drawable.ui_hv_chat_bubble_other_01);
                }

            } else {
                setMessageDefaultBg(view, isMySelf);
            }

        } else {
            setMessageDefaultBg(view, isMySelf);
        }

    }

    /**
     * A plain helper rather than a binding adapter, called from setMessageBg on each fallback
     * path.
     */
    public static void setMessageDefaultBg(View view, boolean isMySelf) {
        if (isMySelf) {
            view.setBackgroundResource(R.drawable.ui_hv_chat_bubble_default_self_01);
        } else {
            view.setBackgroundResource(R.drawable.ui_hv_chat_bubble_other_01);
        }
    }

    /**
     * 按后台返回的气泡图片名（去掉扩展名）查找本地皮肤资源，找到则设为背景
     *
     * @param remoteBubbleImageName 从后台获取的气泡图片名
     * @return 是否已使用本地资源设置背景
     */
    public static boolean setMessageLocalBubbleBg(View view, String remoteBubbleImageName) {
        if (TextUtils.isEmpty(remoteBubbleImageName))
            return false;
        try {
            // split takes a regex, so the dot is escaped; an unescaped "." would match every
            // character. For example, "bubble_7.9.png" gives "bubble_7", and ".png" gives "",
            // which is rejected below.
            String filters[] = remoteBubbleImageName.split("\\.");
            // A string of only dots, such as "...", splits into an empty array because trailing
            // empty strings are dropped.
            if (filters.length > 0) {
                String localBgName = filters[0];
                if (!TextUtils.isEmpty(localBgName)) {
                    // The drawable is looked up by resource name through the skin resources, and a
                    // null result means no local match.
                    Drawable drawable = SkinCompatResources.getDrawable(view.getContext(), localBgName);
                    if (null != drawable) {
                        view.setBackground(drawable);
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is logged and treated as no match, so the caller goes on to load the
            // remote image.
            BLog.printErrStackTrace("setMessageLocalBubbleBg", e, "remoteName error:" + remoteBubbleImageName);
        }

        return false;
    }

    @BindingAdapter(value = {"textKey", "languageInterface"}, requireAll = false)
    public static void setHintTextByLanguageKey(@NonNull TextView view, String key, LanguageInterface languageInterface) {
        if (!TextUtils.isEmpty(key) && null != languageInterface) {
            view.setHint(languageInterface.getLangKey(key));
        } else {
            view.setHint("");
        }
    }

}
