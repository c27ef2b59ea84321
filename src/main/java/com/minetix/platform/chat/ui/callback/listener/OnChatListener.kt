package com.minetix.platform.chat.ui.callback.listener
