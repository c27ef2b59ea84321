package com.minetix.platform.foudation.api.model

/**
 * Answer of an upload (TLog zip); its fields are not read.
 */
class FileUploadModel
