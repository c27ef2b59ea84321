// Stand-in for the relocated skin-support library (widget.SkinCompatSupportable).
package com.minetix.platform.chat.skin.support.widget;

public interface SkinCompatSupportable {
    void applySkin();
}
