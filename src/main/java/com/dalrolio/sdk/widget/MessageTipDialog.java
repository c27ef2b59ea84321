/*
 * A message dialog set up through chained setters and then shown with a type. make creates it, and
 * each setter stores a field and returns the dialog. show(int) records the type and shows the
 * dialog. On first creation, onCreate runs initView, which copies the stored fields into the bound
 * views: cancel-button visibility by type, title and margin, listeners, close and link visibility,
 * link underline and button and message text.
 */
package com.dalrolio.sdk.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;

import com.dalrolio.sdk.base.ui.databinding.EpMessageTipDialogBinding;
import com.dalrolio.sdk.ui.base.BaseDialog;
import com.dalrolio.sdk.utils.UIUtils;

/**
 * Message prompt box, support confirm the message, cancel the message, prompt members, etc.
 * <ul>
 *     <li>single confirm</li>
 *     <li>single confirm and single link</li>
 *     <li>double confirm</li>
 *     <li>double confirm and single link</li>
 * </ul>
 */
public class MessageTipDialog extends BaseDialog<EpMessageTipDialogBinding> {

    /**
     * types of prompt box
     */
    public static final int MESSAGE_SINGLE_CONFIRM = 0;
    /**
     * initType handles only these two values. Any other leaves the cancel button at its layout
     * visibility.
     */
    public static final int MESSAGE_DOUBLE_CONFIRM = 1;

    /**
     * Dialog's click event
     */
    private View.OnClickListener mConfirmListener = v -> dismiss();
    /**
     * Each default dismisses the dialog. A listener set through a setter runs instead and
     * dismisses nothing by itself, except on the close button, which initListener always dismisses
     * after calling its listener.
     */
    private View.OnClickListener mCancelListener = v -> dismiss();
    private View.OnClickListener mCloseListener = v -> dismiss();
    private View.OnClickListener mLinkListener = v -> dismiss();

    private String mTitle;

    private String mContent;

    private boolean mIsShowCloseBtn;

    private boolean mIsShowLink;

    private String mOkButtonMsg;

    private String mCancelButtonMsg;

    private String mLinkMsg;

    /**
     * the default type of the Dialog is double confirm type
     */
    private int mDialogType = MESSAGE_DOUBLE_CONFIRM;

    private Context mContext;

    /**
     * Private, so instances come from make. The bundle goes to the base dialog constructor.
     */
    private MessageTipDialog(Context context, Bundle assetDataBundle) {
        super(context, assetDataBundle);
    }

    @Override
    protected EpMessageTipDialogBinding getViewBinding() {
        return EpMessageTipDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The platform calls onCreate on the first show, so the builder fields are read here.
        // Changing them after that does not reach the views, except for listeners.
        initView(getContext());
    }

    @Override
    protected void initView(Context context) {
        mContext = context;
        initType();

        initTitle();

        initListener();

        // Both flags default to false, so the close button and the link stay hidden unless turned
        // on before showing.
        mBinding.layoutTop.ivClose.setVisibility(mIsShowCloseBtn ? View.VISIBLE : View.GONE);

        mBinding.tvLink.setVisibility(mIsShowLink ? View.VISIBLE : View.GONE);

        // A null or empty link message leaves the link view's layout text. Otherwise the whole
        // string is underlined, for example 0 to 12 for a 12-character message.
        if (!TextUtils.isEmpty(mLinkMsg)) {
            SpannableString spannableString = new SpannableString(mLinkMsg);
            UnderlineSpan span = new UnderlineSpan();
            spannableString.setSpan(span, 0, mLinkMsg.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // set the link text to support touch click
            mBinding.tvLink.setMovementMethod(LinkMovementMethod.getInstance());
            // set the link Text
            mBinding.tvLink.setText(spannableString);
        }

        // A null message shows as empty text on these views.
        mBinding.tvConfirm.setText(mOkButtonMsg);
        mBinding.tvCancel.setText(mCancelButtonMsg);

        mBinding.tvMessage.setText(mContent);
    }

    /**
     * init message prompt box type
     */
    private void initType() {
        if (mDialogType == MESSAGE_SINGLE_CONFIRM) {
            mBinding.tvCancel.setVisibility(View.GONE);
        } else if (mDialogType == MESSAGE_DOUBLE_CONFIRM) {
            mBinding.tvCancel.setVisibility(View.VISIBLE);
        }
    }


    /**
     * whether to display the title or not, if not, decrease the upper spacing
     */
    private void initTitle() {
        // With no title, the title view is hidden and the message's top margin is set to 22dp, if
        // its layout params carry margins.
        if (TextUtils.isEmpty(mTitle)) {
            mBinding.layoutTop.tvTitle.setVisibility(View.GONE);
            if (mBinding.tvMessage.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.tvMessage.getLayoutParams();
                layoutParams.topMargin = UIUtils.dp2px(mContext, 22);
                mBinding.tvMessage.setLayoutParams(layoutParams);
            }
        } else {
            mBinding.layoutTop.tvTitle.setVisibility(View.VISIBLE);
        }

        // A null title keeps the layout's text. An empty one is set but stays hidden.
        if (mTitle != null) {
            mBinding.layoutTop.tvTitle.setText(mTitle);
        }
    }

    /**
     * set listener for event of dialog
     */
    private void initListener() {
        // Each lambda reads its field at click time, so a listener set after the dialog is shown
        // still takes effect.
        mBinding.tvConfirm.setOnClickListener(v -> mConfirmListener.onClick(v));
        mBinding.tvCancel.setOnClickListener(v -> mCancelListener.onClick(v));
        mBinding.layoutTop.ivClose.setOnClickListener(v -> {
            mCloseListener.onClick(v);
            dismiss();
        });
        mBinding.tvLink.setOnClickListener(v -> mLinkListener.onClick(v));
    }

    /**
     * method for display dialog
     *
     * @param dialogType dialog type
     */
    public MessageTipDialog show(int dialogType) {
        // Stored before show so initType sees it during the first onCreate. A later call only
        // records it.
        mDialogType = dialogType;
        show();

        return this;
    }

    public static MessageTipDialog make(Context context, Bundle bundle) {
        return new MessageTipDialog(context, bundle);
    }

    public MessageTipDialog setTitle(String title) {
        mTitle = title;
        return this;
    }

    public MessageTipDialog setContent(String content) {
        mContent = content;
        return this;
    }

    public MessageTipDialog setOkButtonMsg(String msg) {
        mOkButtonMsg = msg;
        return this;
    }

    public MessageTipDialog setCancelButtonMsg(String msg) {
        mCancelButtonMsg = msg;
        return this;
    }

    public MessageTipDialog setLinkMsg(String msg) {
        mLinkMsg = msg;
        return this;
    }

    public MessageTipDialog setShowCloseBtn(boolean isShowCloseBtn) {
        mIsShowCloseBtn = isShowCloseBtn;
        return this;
    }

    public MessageTipDialog setShowLink(boolean isShowLink) {
        mIsShowLink = isShowLink;
        return this;
    }

    public MessageTipDialog setConfirmListener(View.OnClickListener listener) {
        mConfirmListener = listener;
        return this;
    }

    public MessageTipDialog setCancelListener(View.OnClickListener listener) {
        mCancelListener = listener;
        return this;
    }

    public MessageTipDialog setCloseListener(View.OnClickListener listener) {
        mCloseListener = listener;
        return this;
    }

    public MessageTipDialog setLinkListener(View.OnClickListener listener) {
        mLinkListener = listener;
        return this;
    }
}
