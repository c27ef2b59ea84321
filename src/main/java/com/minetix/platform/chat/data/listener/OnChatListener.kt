package com.minetix.platform.chat.data.listener
