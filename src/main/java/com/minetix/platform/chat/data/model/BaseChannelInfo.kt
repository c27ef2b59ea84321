package com.minetix.platform.chat.data.model

class BaseChannelInfo (
    var channelType : Int,
    var channelId:String
){
    companion object{

        /**
         * 判断频道成员列表是否有变化（有新成员加入）
         */
        fun memberChange(newMembers:List<String>?, oldMembers:List<String>?):Boolean{
            if( !newMembers.isNullOrEmpty()){
                if(oldMembers.isNullOrEmpty()){
                    return true
                }else if(newMembers.size > oldMembers.size){
                    return true
                }else{
                    for(i in newMembers.size-1 downTo 0){
                        if(!oldMembers.contains(newMembers[i]))
                            return true
                    }
                }
            }
            return false
        }
    }

    override fun toString(): String {
        return "BaseChannelInfo(channelType=$channelType, channelId='$channelId')"
    }
}
