/*
 * Six nullable slots, each a style for one position around the avatar: three corners and centre
 * above, three below. An unset slot stays null.
 */
package com.minetix.platform.foudation.data.model

class HeadBoxDecorationsShowBean {
    /**
     * 左上角标
     */
    var leftTopIconStyle: HeadBoxDecorationsStyleBean? = null
    /**
     * 头像顶部居中
     */
    var topCenterIconStyle: HeadBoxDecorationsStyleBean? = null
    /**
     * 右上角标
     */
    var rightTopIconStyle: HeadBoxDecorationsStyleBean? = null
    /**
     * 左下角标
     */
    var leftBottomIconStyle: HeadBoxDecorationsStyleBean? = null
    /**
     * 头像底部居中
     */
    var bottomCenterIconStyle: HeadBoxDecorationsStyleBean? = null
    /**
     * 右下角标
     */
    var rightBottomIconStyle: HeadBoxDecorationsStyleBean? = null
}
