/*
 * Binding helpers that copy chat-room message data into an audio player view and a hint text view,
 * each skipping the update when its string is empty or null.
 */
package com.minetix.platform.chat.room.bindingadapter;

import android.text.TextUtils;

import com.minetix.platform.base.kernel.account.AccountHelper;
import com.minetix.platform.chat.data.model.message.MessageForAudio;
import com.minetix.platform.chat.data.model.message.MessageForHint;
import com.minetix.platform.chat.ui.view.text.ChatEmotionTextView;
import com.minetix.platform.chat.voice.ZMXTPlayAudioView;

public class ChatRoomBindingAdapter {

    public static void setPlayerDurationBinding(ZMXTPlayAudioView playAudioView, String duration) {

        if (TextUtils.isEmpty(duration)) {
            return;
        }
        // A duration of 12 is shown as 12'.
        playAudioView.setPlayerDuration(duration + "'");
    }

    public static void setAudioPath(ZMXTPlayAudioView playAudioView, String audioPath, MessageForAudio messageForAudio) {

        if (TextUtils.isEmpty(audioPath)) {
            return;
        }

        playAudioView.setAudioFilePath(audioPath);
        // Only audio sent by another user joins the play list; the current user's own clips just
        // get their path.
        if (!AccountHelper.getInstance().getUserId().equals(messageForAudio.getSenderUserId())) {
            playAudioView.addPlayList();
        }
    }

    public static void setChatRoomHint(ChatEmotionTextView textView, MessageForHint msg) {
        String text = msg.getSummary();
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
    }
}
