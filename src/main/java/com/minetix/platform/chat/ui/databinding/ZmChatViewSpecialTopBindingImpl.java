/*
 * Fills a channel top banner from a ChannelTopInfoModel. setChannelTopInfoModel stores the model,
 * marks bit 0x1 and requests a rebind. executeBindings then walks the model's extra bean
 * null-safely into its content, icon and button parts. It loads two icon names into ZImageViews,
 * sets the system-card texts on four text views and passes visibility inputs to showHide. iv_close
 * and cl_jump are looked up but never bound here. Bit 0x2, set by invalidateAll, forces the same
 * full pass as a model change.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.data.model.ChannelTopInfoModel;
import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;
import com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters;

public class ZmChatViewSpecialTopBindingImpl extends ZmChatViewSpecialTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_close and cl_jump have no expressions, so they are found by id and placed in slots 7
        // and 8, after the six tagged views and the root.
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.cl_jump, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZmChatViewSpecialTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, ivLeft at 1, tvContent at 2, tvContentDescribe at 3, tvTop at
        // 4, ivBottom at 5, tvBottom at 6, ivClose at 7 and clJump at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ZmChatViewSpecialTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[5]
            , (com.minetix.platform.sdk.ui.widget.SdkImageView) bindings[7]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[1]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[6]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[2]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[3]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[4]
            );
        // Only tagged views have their tag cleared. ivClose and clJump were found by id and keep
        // their tags.
        this.ivBottom.setTag(null);
        this.ivLeft.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBottom.setTag(null);
        this.tvContent.setTag(null);
        this.tvContentDescribe.setTag(null);
        this.tvTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2. Because executeBindings uses mask 0x3, this runs the whole model
                // pass even with the model bit clear.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only channelTopInfoModel is accepted. Other ids return false and change nothing.
        if (BR.channelTopInfoModel == variableId) {
            setChannelTopInfoModel((ChannelTopInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChannelTopInfoModel(@Nullable ChannelTopInfoModel ChannelTopInfoModel) {
        this.mChannelTopInfoModel = ChannelTopInfoModel;
        synchronized(this) {
            // Set under the lock that executeBindings also uses, so the model bit cannot be lost
            // to a concurrent clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.channelTopInfoModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and reset in one locked step. A model set during the view updates
            // then schedules another pass.
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.data.model.ChannelTopInfoModel channelTopInfoModel = mChannelTopInfoModel;
        java.lang.String channelTopInfoModelExtraButtonInfoIconInfoIconImageName = null;
        java.lang.String channelTopInfoModelExtraIconInfoIconImageName = null;
        com.minetix.platform.chat.data.model.ChannelTopInfoExtraBean channelTopInfoModelExtra = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardTextInfo channelTopInfoModelExtraContentInfoContentDescribe = null;
        java.lang.String channelTopInfoModelExtraButtonInfoIconInfoIconImageNameIvBottomAndroidStringChannelTopInfoModelExtraButtonInfoIconInfoIconImageName = null;
        com.minetix.platform.chat.data.model.ChannelTopInfoButtonBean channelTopInfoModelExtraButtonInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.BaseIconImageInfo channelTopInfoModelExtraIconInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.BaseIconImageInfo channelTopInfoModelExtraButtonInfoIconInfo = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardContentInfo channelTopInfoModelExtraContentInfo = null;
        java.lang.String channelTopInfoModelExtraIconInfoIconImageNameIvLeftAndroidStringChannelTopInfoModelExtraIconInfoIconImageName = null;
        boolean channelTopInfoModelExtraButtonInfoBottomContentNotNull = false;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardTextInfo channelTopInfoModelExtraButtonInfoBottomContent = null;
        com.minetix.platform.foudation.sdk.chat.card.SystemCardTextInfo channelTopInfoModelExtraButtonInfoTopContent = null;

        // The chain is only walked when the model changed (0x1) or the binding was invalidated
        // (0x2). Otherwise every local stays null and is unused.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every derived local null, so all views receive null text and
                // image names, and tvBottom gets false for showHide.
                if (channelTopInfoModel != null) {
                    // read channelTopInfoModel.extra
                    channelTopInfoModelExtra = channelTopInfoModel.getExtra();
                }


                // The three sub-beans are fetched together. For example, an extra with no button
                // info still feeds the content and left icon.
                if (channelTopInfoModelExtra != null) {
                    // read channelTopInfoModel.extra.contentInfo
                    channelTopInfoModelExtraContentInfo = channelTopInfoModelExtra.getContentInfo();
                    // read channelTopInfoModel.extra.iconInfo
                    channelTopInfoModelExtraIconInfo = channelTopInfoModelExtra.getIconInfo();
                    // read channelTopInfoModel.extra.buttonInfo
                    channelTopInfoModelExtraButtonInfo = channelTopInfoModelExtra.getButtonInfo();
                }


                // contentDescribe stays null when contentInfo is absent, and setSystemCardText
                // then receives null for tvContentDescribe.
                if (channelTopInfoModelExtraContentInfo != null) {
                    // read channelTopInfoModel.extra.contentInfo.contentDescribe
                    channelTopInfoModelExtraContentInfoContentDescribe = channelTopInfoModelExtraContentInfo.getContentDescribe();
                }
                // The left icon's image name is later passed straight to ivLeft.loadUrl.
                if (channelTopInfoModelExtraIconInfo != null) {
                    // read channelTopInfoModel.extra.iconInfo.iconImageName
                    channelTopInfoModelExtraIconInfoIconImageName = channelTopInfoModelExtraIconInfo.getIconImageName();
                }
                // Button info supplies both texts and the bottom icon. If it is absent, tvTop,
                // tvBottom and ivBottom all receive null, and the visibility flag becomes false.
                if (channelTopInfoModelExtraButtonInfo != null) {
                    // read channelTopInfoModel.extra.buttonInfo.bottomContent
                    channelTopInfoModelExtraButtonInfoBottomContent = channelTopInfoModelExtraButtonInfo.getBottomContent();
                    // read channelTopInfoModel.extra.buttonInfo.iconInfo
                    channelTopInfoModelExtraButtonInfoIconInfo = channelTopInfoModelExtraButtonInfo.getIconInfo();
                    // read channelTopInfoModel.extra.buttonInfo.topContent
                    channelTopInfoModelExtraButtonInfoTopContent = channelTopInfoModelExtraButtonInfo.getTopContent();
                }


                // read (channelTopInfoModel.extra.buttonInfo.bottomContent != null)
                channelTopInfoModelExtraButtonInfoBottomContentNotNull = (channelTopInfoModelExtraButtonInfoBottomContent != null);
                // The bottom icon name is used twice: as the URL for ivBottom and as the value
                // that showHide evaluates for it.
                if (channelTopInfoModelExtraButtonInfoIconInfo != null) {
                    // read channelTopInfoModel.extra.buttonInfo.iconInfo.iconImageName
                    channelTopInfoModelExtraButtonInfoIconInfoIconImageName = channelTopInfoModelExtraButtonInfoIconInfo.getIconImageName();
                }


                // read channelTopInfoModel.extra.iconInfo.iconImageName
                channelTopInfoModelExtraIconInfoIconImageNameIvLeftAndroidStringChannelTopInfoModelExtraIconInfoIconImageName = channelTopInfoModelExtraIconInfoIconImageName;
                // read channelTopInfoModel.extra.buttonInfo.iconInfo.iconImageName
                channelTopInfoModelExtraButtonInfoIconInfoIconImageNameIvBottomAndroidStringChannelTopInfoModelExtraButtonInfoIconInfoIconImageName = channelTopInfoModelExtraButtonInfoIconInfoIconImageName;
        }

        // Same mask as the read step, so the views are updated exactly when the locals were
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {
            // loadUrl receives an icon image name, which may be null when any link in the button
            // chain is missing.
            this.ivBottom.loadUrl(channelTopInfoModelExtraButtonInfoIconInfoIconImageNameIvBottomAndroidStringChannelTopInfoModelExtraButtonInfoIconInfoIconImageName);
                // showHide gets the name string itself, while tvBottom below gets a precomputed
                // boolean.
                SdkBindingAdapters.showHide(this.ivBottom, channelTopInfoModelExtraButtonInfoIconInfoIconImageName);
            this.ivLeft.loadUrl(channelTopInfoModelExtraIconInfoIconImageNameIvLeftAndroidStringChannelTopInfoModelExtraIconInfoIconImageName);
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardText(this.tvBottom, channelTopInfoModelExtraButtonInfoBottomContent);
                // The flag is true only when bottomContent is non-null. For example, a model with
                // button info but no bottomContent passes false.
                SdkBindingAdapters.showHide(this.tvBottom, channelTopInfoModelExtraButtonInfoBottomContentNotNull);
                // tvContent takes the whole content-info object rather than a single text, so its
                // own method chooses what to display.
                this.tvContent.setSystemCardContentInfoText(channelTopInfoModelExtraContentInfo);
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardText(this.tvContentDescribe, channelTopInfoModelExtraContentInfoContentDescribe);
                com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setSystemCardText(this.tvTop, channelTopInfoModelExtraButtonInfoTopContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): channelTopInfoModel
        flag 1 (0x2L): null
    flag mapping end*/
}
