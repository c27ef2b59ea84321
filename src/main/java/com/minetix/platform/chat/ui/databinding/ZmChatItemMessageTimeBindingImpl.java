/*
 * Binds a time-separator chat row: a FrameLayout holding one FontTextView. setMsg marks bit 0x1
 * and requests a rebind. executeBindings then formats the message's showServerTime into the text
 * view through ChatBindingAdapters.setLastTime. On a full invalidate only, it also applies a text
 * color looked up by key from ChatColorManager. There are no included layouts and no observed
 * fields.
 */
package com.minetix.platform.chat.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;

public class ZmChatItemMessageTimeBindingImpl extends ZmChatItemMessageTimeBinding {

    /**
     * Null because this row includes no other layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.minetix.platform.sdk.ui.widget.FontTextView mboundView1;

    public ZmChatItemMessageTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the FrameLayout root at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessageTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the constant-only bit; both masks in executeBindings (0x5 and
                // 0x4) contain it.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false to show the variable is not in this layout.
        if (BR.msg == variableId) {
            setMsg((com.minetix.platform.chat.data.model.message.MessageForTime) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForTime Msg) {
        // Sets flag 0 (0x1), which selects the time formatting block.
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        // Stores the reference only: no dirty bit is set, and no notification or rebind request
        // follows.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the constructor registered no observed fields, so any id returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so a concurrent setMsg sets a bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.minetix.platform.chat.data.model.message.MessageForTime msg = mMsg;
        // Stays 0 when msg is null, and setLastTime then receives 0.
        long msgShowServerTime = 0;

        // 0x5 is the msg bit 0x1 or the invalidate bit 0x4. After setMsg, dirty = 0x1, so the time
        // is reformatted but the color block (0x4) is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            if (msg != null) {
                // read msg.showServerTime
                msgShowServerTime = msg.getShowServerTime();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setLastTime(this.mboundView1, msgShowServerTime);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The key and the color manager are constants, so the color is reapplied only on a
            // full invalidate.
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.mboundView1, "message_time_content_color", com.minetix.platform.chat.data.color.ChatColorManager.INSTANCE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
