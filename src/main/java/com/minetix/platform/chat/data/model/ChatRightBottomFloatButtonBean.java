/*
 * Plain data holder for one floating button at the bottom right of the chat: its type code, its
 * display status code and the click parameter naming the page to open.
 */
package com.minetix.platform.chat.data.model;

public class ChatRightBottomFloatButtonBean {

    private int type;//按钮类型
    private int status; // 按钮显示状态
    /**
     * This field is public as well as having a getter and setter, so callers can change it
     * directly.
     */
    public String clickParam;//点击后要跳转到的页面标识
    
    public ChatRightBottomFloatButtonBean(int type, int status, String clickParam) {
        this.type = type;
        this.status = status;
        this.clickParam = clickParam;
    }
    
    public int getType() {
        return type;
    }
    
    public void setType(int type) {
        this.type = type;
    }
    
    public int getStatus() {
        return status;
    }
    
    public void setStatus(int status) {
        this.status = status;
    }
    
    public String getClickParam() {
        return clickParam;
    }
    
    public void setClickParam(String clickParam) {
        this.clickParam = clickParam;
    }
    
    @Override
    public String toString() {
        return "ChatRightBottomFloatButtonBean{" +
                "type=" + type +
                ", status=" + status +
                ", clickParam='" + clickParam + '\'' +
                '}';
    }
}
