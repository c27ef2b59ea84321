/*
 * An open Serializable base type whose only state is a nullable list of strings, atUsers;
 * subclasses inherit both.
 */
package com.minetix.platform.foudation.sdk.chat.card

import java.io.Serializable

open class MessageSdkTypeParamBaseBean : Serializable{

    var atUsers:List<String>? = null

    companion object{
        private const val serialVersionUID: Long = -606771623744586014
    }
}
