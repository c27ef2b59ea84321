/*
 * Holds a result that the Unity callbacks serialize to JSON. The three-argument constructor sets
 * message to an empty string and keeps the given mark.
 */
package com.minetix.platform.picture.model

class Result {
    var localPath: String? = null
    var code = 0
    var message: String? = null
    var mark: String? = null

    constructor(localPath: String?, code: Int, message: String?, mark: String?) {
        this.localPath = localPath
        this.code = code
        this.message = message
        this.mark = mark
    }

    constructor(localPath: String?, code: Int, mark: String?) : this(localPath, code, "", mark) {}
}
