/*
 * Binds the "to" red-packet card row declared by its abstract parent: a root ConstraintLayout with
 * five includes (avatar, name, card body, send status, reply emoji). The setters for callback, msg
 * and viewModel set bits 0x10, 0x20 and 0x40 and request a rebind. executeBindings snapshots and
 * clears mDirtyFlags under the lock, forwards only the changed values to the children, then runs
 * each child's pending bindings. invalidateAll sets 0x80, which every mask includes, forcing a
 * full pass; the constructor ends with it.
 */
package com.minetix.platform.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.minetix.platform.chat.ui.BR;
import com.minetix.platform.chat.ui.R;

public class ZmChatItemMessageRedPacketCardToBindingImpl extends ZmChatItemMessageRedPacketCardToBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: 0 is the root and 1 to 5 are the includes, indexed as in setIncludes.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"zm_chat_avatar_layout", "zm_chat_name_layout_to", "zm_chat_view_message_red_packet_card", "zm_chat_view_message_send_to_status", "zm_chat_view_message_reply_emoji"},
        new int[] {1, 2, 3, 4, 5},
        new int[] {R.layout.zm_chat_avatar_layout, R.layout.zm_chat_name_layout_to, R.layout.zm_chat_view_message_red_packet_card, R.layout.zm_chat_view_message_send_to_status, R.layout.zm_chat_view_message_reply_emoji});
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ZmChatViewMessageReplyEmojiBinding mboundView01;

  private long mDirtyFlags = -1L;

  public ZmChatItemMessageRedPacketCardToBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an Object[6] from root according to sIncludes; the private constructor
    // unpacks it by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ZmChatItemMessageRedPacketCardToBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    // Four watched local fields; the base class receives slot 1 as avatar, 3 as card body, 2 as
    // name and 4 as status, while slot 5, the reply-emoji binding, is kept only in this class.
    super( bindingComponent, root, 4,  (ZmChatAvatarLayoutBinding) bindings[1],
                 (ZmChatViewMessageRedPacketCardBinding) bindings[3],
                 (ZmChatNameLayoutToBinding) bindings[2],
                 (ZmChatViewMessageSendToStatusBinding) bindings[4]);
    // Registers each include as a contained binding so this binding's passes drive them through
    // executeBindingsOn.
    setContainedBinding(this.icAvatar);
    setContainedBinding(this.icMessageContent);
    setContainedBinding(this.icName);
    setContainedBinding(this.icStatus);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    this.mboundView01 = (ZmChatViewMessageReplyEmojiBinding) bindings[5];
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    // Schedules the first full pass; the starting -1 in mDirtyFlags is replaced by 0x80 here.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed, which loses nothing: 0x80 is in every mask (0xa0, 0x80, 0xc0,
        // 0x90), so every variable is reapplied.
        mDirtyFlags = 0x80L;
    }
    icAvatar.invalidateAll();
    icName.invalidateAll();
    icMessageContent.invalidateAll();
    icStatus.invalidateAll();
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own bits are read under the setters' lock, then each child is asked in turn, and the
        // first with work ends the search.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (icAvatar.hasPendingBindings()) {
        return true;
    }
    if (icName.hasPendingBindings()) {
        return true;
    }
    if (icMessageContent.hasPendingBindings()) {
        return true;
    }
    if (icStatus.hasPendingBindings()) {
        return true;
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    // Unknown ids return false; a wrong-typed value for a known id throws ClassCastException at
    // the cast.
    if (BR.callback == variableId) {
        setCallback((com.minetix.platform.chat.ui.callback.ChatItemListener) variable);
    }
    else if (BR.msg == variableId) {
        setMsg((com.minetix.platform.chat.data.model.message.MessageForRedPacketSystemCard) variable);
    }
    else if (BR.viewModel == variableId) {
        setViewModel((com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setCallback(@Nullable com.minetix.platform.chat.ui.callback.ChatItemListener Callback) {
    this.mCallback = Callback;
    synchronized(this) {
        // 0x10 is matched only by the 0x90 mask, which gives the listener to the status and
        // reply-emoji bindings.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }

  public void setMsg(@Nullable com.minetix.platform.chat.data.model.message.MessageForRedPacketSystemCard Msg) {
    this.mMsg = Msg;
    synchronized(this) {
        // Worked case: setMsg alone leaves 0x20, and 0x20 & 0xa0 = 0x20, so the id and url are
        // read again and msg reaches all five children; 0x20 & 0x90 and 0x20 & 0xc0 are 0, so the
        // listener and view model are not reapplied.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.msg);
    super.requestRebind();
  }

  public void setViewModel(@Nullable com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x40 is matched only by the 0xc0 mask, which passes the view model to the avatar
        // binding.
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Every child gets the same owner, so the data they observe follows this row's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    icAvatar.setLifecycleOwner(lifecycleOwner);
    icName.setLifecycleOwner(lifecycleOwner);
    icMessageContent.setLifecycleOwner(lifecycleOwner);
    icStatus.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids are 0 avatar, 1 status, 2 card body and 3 name, which is not the order of the
    // constructor arguments; the bits in the onChange methods and the mapping comment follow this
    // numbering.
    switch (localFieldId) {
      case 0 :
        return onChangeIcAvatar((com.minetix.platform.chat.ui.databinding.ZmChatAvatarLayoutBinding) object, fieldId);
      case 1 :
        return onChangeIcStatus((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageSendToStatusBinding) object, fieldId);
      case 2 :
        return onChangeIcMessageContent((com.minetix.platform.chat.ui.databinding.ZmChatViewMessageRedPacketCardBinding) object, fieldId);
      case 3 :
        return onChangeIcName((com.minetix.platform.chat.ui.databinding.ZmChatNameLayoutToBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIcAvatar(ZmChatAvatarLayoutBinding IcAvatar, int fieldId) {
    // Only a change to all of the child's properties (BR._all) sets a bit. Bits 0x1 to 0x8 appear
    // in no mask in executeBindings, so they only keep hasPendingBindings true until the next pass
    // zeroes mDirtyFlags.
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeIcStatus(ZmChatViewMessageSendToStatusBinding IcStatus, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeIcMessageContent(ZmChatViewMessageRedPacketCardBinding IcMessageContent,
      int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeIcName(ZmChatNameLayoutToBinding IcName, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and reset happen in one locked step, so a racing setter's bit is either taken
        // now or left for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.minetix.platform.chat.ui.callback.ChatItemListener callback = mCallback;
    com.minetix.platform.chat.data.model.message.MessageForRedPacketSystemCard msg = mMsg;

    java.lang.String msgSenderUserId = null;
    com.minetix.platform.chat.ui.viewmodel.BaseChatListViewModel viewModel = mViewModel;
    java.lang.String msgHeaderPicUrl = null;

    if ((dirtyFlags & 0xa0L) != 0) {


        // A null msg leaves both strings null; the avatar then gets a null url and id, and the
        // children get a null msg.
        if (msg != null) {
            // read msg.senderUserId
            msgSenderUserId = msg.getSenderUserId();
            // read msg.headerPicUrl
            msgHeaderPicUrl = msg.getHeaderPicUrl();
        }
    }
    // setCanClick(true) runs only on a full refresh, since 0x80 comes only from invalidateAll.
    if ((dirtyFlags & 0x80L) != 0) {
        this.icAvatar.setCanClick(true);
    }
    if ((dirtyFlags & 0xc0L) != 0) {

        this.icAvatar.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x90L) != 0) {




        this.icStatus.setCallback(callback);
        this.mboundView01.setCallback(callback);
    }
    if ((dirtyFlags & 0xa0L) != 0) {




        this.icAvatar.setAvatarUrl(msgHeaderPicUrl);
        this.icAvatar.setUserId(msgSenderUserId);
        this.icMessageContent.setMsg(msg);
        this.icName.setMsg(msg);
        this.icStatus.setMsg(msg);
        this.mboundView01.setMsg(msg);
    }
    // The children run last, so what was just set into them is applied in this same pass.
    executeBindingsOn(icAvatar);
    executeBindingsOn(icName);
    executeBindingsOn(icMessageContent);
    executeBindingsOn(icStatus);
    executeBindingsOn(mboundView01);
  }
  /* flag mapping
      flag 0 (0x1L): icAvatar
      flag 1 (0x2L): icStatus
      flag 2 (0x4L): icMessageContent
      flag 3 (0x8L): icName
      flag 4 (0x10L): callback
      flag 5 (0x20L): msg
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): null
  flag mapping end*/
}
