/*
 * Binds one community post's action row: a clickable root plus comment, like and dislike text
 * views that show the post's counts and the user's like or dislike state, all coloured through one
 * color key. Each setter stores its variable, raises its bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. Clicks go through four OnClickListener objects, each carrying a source id that
 * _internalCallbackOnClick maps to a method on the current callback, passing the current item. The
 * flag word is shared by the setters and the binding pass, and it is only touched under the
 * instance lock.
 */
package com.minetix.platform.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minetix.platform.community.BR;
import com.minetix.platform.community.R;

public class ZmCommunityItemOptionBindingImpl extends ZmCommunityItemOptionBinding implements com.minetix.platform.community.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, with their slots in the bindings array: the
     * divider at 4 and the two guidelines at 5 and 6. The root and the three text views take slots
     * 0 to 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_divider, 4);
        sViewsWithIds.put(R.id.gl_community_item_01, 5);
        sViewsWithIds.put(R.id.gl_community_item_02, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * The four listeners differ only in source id: mCallback5 carries 1 for the root, mCallback6
     * carries 2 for tvComment, mCallback7 carries 3 for tvLike and mCallback8 carries 4 for
     * tvDislike.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks the inflated tree and fills a seven-slot array (root, three text views,
     * divider, two guidelines), which the private constructor then unpacks.
     */
    public ZmCommunityItemOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ZmCommunityItemOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[1]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[3]
            , (com.minetix.platform.sdk.ui.widget.FontTextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tags that mapBindings used to locate the bound views; the divider and the
        // guidelines are found by id and are left as they are.
        this.mboundView0.setTag(null);
        this.tvComment.setTag(null);
        this.tvDislike.setTag(null);
        this.tvLike.setTag(null);
        // Stores this binding on the root view so that a later DataBindingUtil lookup on that view
        // returns it.
        setRootTag(root);
        // listeners
        mCallback8 = new com.minetix.platform.community.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.minetix.platform.community.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.minetix.platform.community.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.minetix.platform.community.generated.callback.OnClickListener(this, 1);
        // Sets the 0x8 bit, which every block of executeBindings tests, so the first pass fills
        // text, colours and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already selects every block in
                // executeBindings and older bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts as pending, including callback's 0x2, which no block of
            // executeBindings reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids fall through to false, so the caller can tell this layout does not
        // declare that variable.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.minetix.platform.foudation.sdk.community.model.CommunityPostBean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.minetix.platform.foudation.sdk.community.callback.CommunityItemBaseCallback) variable);
        }
        else if (BR.colorInterface == variableId) {
            setColorInterface((com.minetix.platform.foudation.dynamic.color.ColorInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.minetix.platform.foudation.sdk.community.model.CommunityPostBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 selects the count and selection work through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.minetix.platform.foudation.sdk.community.callback.CommunityItemBaseCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings; the callback is read at click time, so a
            // new one takes effect without any view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setColorInterface(@Nullable com.minetix.platform.foudation.dynamic.color.ColorInterface ColorInterface) {
        this.mColorInterface = ColorInterface;
        synchronized(this) {
            // Bit 0x4 selects only the colour block through mask 0xc, so a colour change leaves
            // the counts untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.colorInterface);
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
            // Snapshot and clear under the lock: a setter that runs during this pass raises fresh
            // bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemOpposeCountItemToString = null;
        com.minetix.platform.foudation.sdk.community.model.CommunityPostBean Item = mItem;
        int ItemCommentCount = 0;
        java.lang.String ItemUpvoteCountItemToString = null;
        boolean itemUpvoteStatus1 = false;
        int ItemOpposeCount = 0;
        boolean itemOpposeStatus1 = false;
        int ItemUpvoteCount = 0;
        int ItemOpposeStatus = 0;
        int ItemUpvoteStatus = 0;
        com.minetix.platform.foudation.sdk.community.callback.CommunityItemBaseCallback Callback = mCallback;
        java.lang.String ItemCommentCountItemToString = null;
        com.minetix.platform.foudation.dynamic.color.ColorInterface ColorInterface = mColorInterface;

        // Runs when the item changed or on a full invalidate. With a null item every count stays 0
        // and every status false, so all three views show 0 and none is selected. Example:
        // upvote_status 1 with upvote_count 12 gives tvLike the text 12 in the selected state.
        if ((dirtyFlags & 0x9L) != 0) {



                if (Item != null) {
                    // read Item.oppose_status
                    ItemOpposeStatus = Item.getOpposeStatus();
                    // read Item.oppose_count
                    ItemOpposeCount = Item.getOpposeCount();
                    // read Item.comment_count
                    ItemCommentCount = Item.getCommentCount();
                    // read Item.upvote_status
                    ItemUpvoteStatus = Item.getUpvoteStatus();
                    // read Item.upvote_count
                    ItemUpvoteCount = Item.getUpvoteCount();
                }


                // read Item.oppose_status == 1
                itemOpposeStatus1 = (ItemOpposeStatus) == (1);
                // read Item.oppose_count.toString()
                ItemOpposeCountItemToString = java.lang.Integer.toString(ItemOpposeCount);
                // read Item.comment_count.toString()
                ItemCommentCountItemToString = java.lang.Integer.toString(ItemCommentCount);
                // read Item.upvote_status == 1
                itemUpvoteStatus1 = (ItemUpvoteStatus) == (1);
                // read Item.upvote_count.toString()
                ItemUpvoteCountItemToString = java.lang.Integer.toString(ItemUpvoteCount);
        }

        // Listeners are attached only when 0x8 is set, as after construction; item, callback or
        // colour changes never reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback5);
            this.tvComment.setOnClickListener(mCallback6);
            this.tvDislike.setOnClickListener(mCallback8);
            this.tvLike.setOnClickListener(mCallback7);
        }
        // Uses the same mask as the block that computed these values, so the strings set here are
        // never their null defaults.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, ItemCommentCountItemToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDislike, ItemOpposeCountItemToString);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setViewSelected(this.tvDislike, itemOpposeStatus1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, ItemUpvoteCountItemToString);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setViewSelected(this.tvLike, itemUpvoteStatus1);
        }
        // Mask 0xc covers a colour change or a full invalidate. All three views use the same color
        // key with the current ColorInterface, which may be null.
        if ((dirtyFlags & 0xcL) != 0) {

            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvComment, "community_option_item_text_color", ColorInterface);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvDislike, "community_option_item_text_color", ColorInterface);
            com.minetix.platform.sdk.ui.bindadapter.SdkBindingAdapters.setTextColorWithColorKey(this.tvLike, "community_option_item_text_color", ColorInterface);
        }
    }
    /**
     * Reads mCallback and mItem at click time, so the latest values apply even before the next
     * binding pass; the item passed on may be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.minetix.platform.foudation.sdk.community.callback.CommunityItemBaseCallback callback = mCallback;
        // Item
        com.minetix.platform.foudation.sdk.community.model.CommunityPostBean Item = mItem;



        // Source ids match the listeners: 1 is the root content click, 2 is comment, 3 is upvote
        // and 4 is oppose. A null callback turns any click into a no-op.
        switch(sourceId) {
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.communityContentClick(Item);
                }
                break;
            }
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.commentCommunity(Item);
                }
                break;
            }
            case 3: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.upvoteCommunity(Item);
                }
                break;
            }
            case 4: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.opposeCommunity(Item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callback
        flag 2 (0x4L): colorInterface
        flag 3 (0x8L): null
    flag mapping end*/
}
