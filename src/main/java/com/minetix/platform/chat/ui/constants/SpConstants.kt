/*
 * Key strings shared by chat UI settings: the auto-translate flag and the job title.
 */
package com.minetix.platform.chat.ui.constants

object SpConstants {

    /**
     * 是否自动翻译
     */
    const val MESSAGE_AUTO_TRANSLATE = "auto_translate"


    const val JOB_TITLE = "chat_ui_jobTitle"
}
