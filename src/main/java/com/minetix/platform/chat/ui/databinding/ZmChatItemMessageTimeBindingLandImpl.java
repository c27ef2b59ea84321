/*
 * Binds a time-only chat row, a FrameLayout root holding one FontTextView that shows a message's
 * server time in a color looked up by key. setMsg sets bit 0x1 and asks for a rebind, while
 * invalidateAll replaces the flags with bit 0x4. executeBindings then takes the flags under the
 * object lock and clears them. It writes the time when 0x1 or 0x4 is set, and the color only when
 * 0x4 is set. setViewModel only stores the value, so a view model change alone updates nothing on
 * screen.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.sdk.ui.widget.FontTextView;

public class ZmChatItemMessageTimeBindingLandImpl extends ZmChatItemMessageTimeBinding {

    /**
     * No included layouts and no extra id lookups, so mapBindings finds only the two tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final FontTextView mboundView1;

    public ZmChatItemMessageTimeBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: index 0 is the root FrameLayout and index 1 is the time text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ZmChatItemMessageTimeBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the view tag after the view has been picked out of the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the color and time are applied even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are dropped. 0x4 passes both tests
                // in executeBindings, so a full invalidate rewrites time and color.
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
        // Returns false for any id other than msg or viewModel, so callers can tell that the
        // variable is not part of this layout.
        boolean variableSet = true;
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
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    /**
     * No dirty bit and no rebind request, so nothing rendered depends on the view model.
     */
    public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter running during this pass leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // msg
        com.minetix.platform.chat.data.model.message.MessageForTime msg = mMsg;
        // msg.showServerTime
        long msgShowServerTime = 0;
        // msg != null
        boolean msgJavaLangObjectNull = false;

        // 0x5 covers msg (0x1) plus full invalidate (0x4). If msg is null, msgShowServerTime stays
        // 0 and setLastTime receives 0.
        if ((dirtyFlags & 0x5L) != 0) {

            msgJavaLangObjectNull = (msg) != (null);
            if (msgJavaLangObjectNull) {


                msgShowServerTime = msg.getShowServerTime();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.minetix.platform.chat.ui.bindadapter.ChatBindingAdapters.setLastTime(this.mboundView1, msgShowServerTime);
        }
        // The color key is constant, so the color is reapplied only on a full invalidate. Example:
        // setMsg after the first bind leaves flags at 0x1. Then 0x1 & 0x5 is non-zero and the time
        // updates, while 0x1 & 0x4 is 0 and the color is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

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
