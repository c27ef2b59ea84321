package com.minetix.platform.base.file

/**
 * Own provider class based on androidx.core.content.FileProvider.
 */
open class FileProvider : androidx.core.content.FileProvider()
