/*
 * Binds the red-packet claim dialog layout to the typed view fields of its base class and applies
 * one fixed text key and one text color from ChatColorManager. The constructor maps the inflated
 * hierarchy into an eight-slot array, passes the slots to the base, clears the view tags and calls
 * invalidateAll, which sets the only dirty bit and schedules a rebind. executeBindings then reads
 * and clears mDirtyFlags under the instance lock and applies both values. No variables or observed
 * fields feed this binding, so only invalidateAll causes any work.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.R;

public class ZmChatDialogRedPacketGetBindingImpl extends ZmChatDialogRedPacketGetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 7 hold views that are looked up by id only; slots 0 to 2 are the root, the
        // countdown view and the claim view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_bg, 3);
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.iv_frame, 7);
    }

    public ZmChatDialogRedPacketGetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: indices 0 through 7, the highest being 7 for iv_frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ZmChatDialogRedPacketGetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange can
        // return false. The casts must follow the base constructor's parameter order, not slot
        // order; a swapped index binds the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.minetix.platform.sdk.ui.widget.CommonAvatarView) bindings[4]
            , (com.minetix.platform.chat.ui.view.image.ZImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.minetix.platform.sdk.ui.widget.image.FrameAnimationImageView) bindings[7]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[2]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[6]
            , (com.minetix.platform.chat.ui.view.text.ChatFontTextView) bindings[5]
            , (com.minetix.platform.sdk.ui.widget.time.TimeCountTextView) bindings[1]
            );
        // mapBindings has already used these tags to locate the views, so clearing them leaves
        // View.setTag free for other code.
        this.clContent.setTag(null);
        this.tvClaim.setTag(null);
        this.tvTimeCount.setTag(null);
        setRootTag(root);
        // Bit 0x1 is the only dirty bit, so setting it makes the first executeBindings apply the
        // text and the color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x1 is the whole set of bits this
                // binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so an invalidateAll that arrives
        // during the bind marks the bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both calls use constant arguments; with flags 0x1 they run, and with flags 0 the method
        // does nothing.
        if ((dirtyFlags & 0x1L) != 0) {

                this.tvClaim.setTextForKey("zmxt_chat_127");
                com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvTimeCount, "message_red_packet_claim_time_text_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
