/*
 * Inspects picture data to guide compression. It checks whether a stream starts with the JPEG
 * signature, which file suffix a Uri's MIME type maps to, whether a file exceeds a size threshold,
 * and how many degrees the image is rotated. Stream checks first read the whole stream into memory
 * through toByteArray, then work on the bytes. getOrientation walks JPEG segments to the EXIF
 * block and scans its first directory for the orientation tag, using pack to read big- or
 * little-endian integers. Failures mostly fall back to false, .jpg or 0 rather than throwing; only
 * needCompress declares IOException.
 */
package com.minetix.platform.picture.compressor

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.minetix.platform.base.file.FileGlobal
import com.minetix.platform.base.file.FileSizeUtils
import com.minetix.platform.base.log.BLog
import java.io.ByteArrayOutputStream
import java.io.FileDescriptor
import java.io.IOException
import java.io.InputStream
import java.util.Arrays

internal object ImageChecker {
    private const val TAG = "ImageChecker"
    private const val JPG = ".jpg"
    private val JPEG_SIGNATURE = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte())

    /**
     * Reads the entire stream; a null or unreadable stream gives an empty array and so false. The
     * stream is not closed here.
     */
    fun isJPG(ins: InputStream?): Boolean {
        return isJPG(toByteArray(ins))
    }

    private fun isJPG(data: ByteArray?): Boolean {
        if (data == null || data.size < 3) {
            return false
        }
        // JPEG data opens with the start-of-image marker followed by the lead byte of the next
        // marker, so three bytes are compared.
        val bytes = byteArrayOf(data[0], data[1], data[2])
        return Arrays.equals(JPEG_SIGNATURE, bytes)
    }

    fun extSuffix(uri: Uri?): String {
        var suffix = JPG
        try {
            val options: BitmapFactory.Options = BitmapFactory.Options()
            // Bounds-only decoding fills outMimeType without allocating pixels.
            options.inJustDecodeBounds = true
            val parcelFd = FileGlobal.openFileDescriptor(uri, "r")
            val fileDescriptor: FileDescriptor? = parcelFd?.fileDescriptor
            if (fileDescriptor == null) {
                return suffix
            }
            try {
                BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options)
            } finally {
                // Closed after decoding whether or not the decode throws.
                parcelFd?.close()
            }
            val outMimeType = options.outMimeType
            // For example image/png becomes .png; a null outMimeType throws here, and the catch
            // keeps .jpg.
            suffix = outMimeType.replace("image/", ".")
            return suffix
        } catch (e: Exception) {

        }
        return suffix
    }

    @Throws(IOException::class)
    fun needCompress(leastCompressSize: Int, uri: Uri?): Boolean {
        if (leastCompressSize > 0) {
            val srcFileSize: Long = FileSizeUtils.getFileSize(uri)
            BLog.d(TAG, "fileSizeFromUri: $srcFileSize")
            // leastCompressSize is in KB, and shl 10 multiplies by 1024, so 100 gives 102400 bytes
            // and a 150000-byte file needs compressing. The shift is done in Int, so the threshold
            // is exact only below 2097152.
            return srcFileSize > (leastCompressSize shl 10).toLong()
        }
        // A zero or negative threshold means every image needs compressing.
        return true
    }

    fun getRotateDegree(exif: ExifInterface): Int {
        try {
            // A missing tag reads as ORIENTATION_NORMAL.
            val orientation: Int = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            // Only the three plain rotations map to degrees; mirrored and unknown values fall
            // through to 0.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_270 -> return 270
                ExifInterface.ORIENTATION_ROTATE_180 -> return 180
                ExifInterface.ORIENTATION_ROTATE_90 -> return 90
            }
        } catch (ex: IOException) {
            BLog.e(TAG, "Orientation not found")
        }
        return 0
    }

    fun getOrientation(ins: InputStream?): Int {
        return getOrientation(toByteArray(ins))
    }

    @Suppress("SameParameterValue")
    private fun getOrientation(jpeg: ByteArray?): Int {
        if (jpeg == null) {
            return 0
        }
        try {
            var offset = 0
            var length = 0

            // Each pass consumes the 0xFF lead byte; the loop stops at the first non-0xFF byte or
            // when fewer than four bytes remain.
            while (offset + 3 < jpeg.size && jpeg[offset++] == 0xFF.toByte()) {
                val marker = jpeg[offset].toInt() and 0xFF

                // Check if the marker is a padding.
                if (marker == 0xFF) {
                    // Not advancing here makes this 0xFF the lead byte of the next pass.
                    continue
                }
                offset++

                // Check if the marker is SOI or TEM.
                if (marker == 0xD8 || marker == 0x01) {
                    // These markers carry no length field, so the walk moves straight on to the
                    // next marker.
                    continue
                }
                // Check if the marker is EOI or SOS.
                if (marker == 0xD9 || marker == 0xDA) {
                    break
                }

                // Get the length and check if it is reasonable.
                length = pack(jpeg, offset, 2, false)
                if (length < 2 || offset + length > jpeg.size) {
                    BLog.e(TAG, "Invalid length")
                    return 0
                }

                // Break if the marker is EXIF in APP1.
                if (marker == 0xE1 && length >= 8 &&
                    pack(jpeg, offset + 2, 4, false) == 0x45786966 &&
                    pack(jpeg, offset + 6, 2, false) == 0
                ) {
                    // Skips the length field, the four EXIF identifier bytes and two zero bytes,
                    // so offset points at the TIFF header and length covers only the TIFF data.
                    offset += 8
                    length -= 8
                    break
                }

                // Skip other markers.
                offset += length
                // Resetting length means a walk that ends without finding EXIF fails the length >
                // 8 check below.
                length = 0
            }

            if (length > 8) {
                // Identify the byte order.
                var tag = pack(jpeg, offset, 4, false)
                // The first four TIFF bytes must be one of the two byte-order headers, compared
                // here as a big-endian read.
                if (tag != 0x49492A00 && tag != 0x4D4D002A) {
                    BLog.e(TAG, "Invalid byte order")
                    return 0
                }
                val littleEndian = tag == 0x49492A00

                // Get the offset and check if it is reasonable.
                var count = pack(jpeg, offset + 4, 4, littleEndian) + 2
                // The directory offset is relative to the TIFF header and must be at least 8, the
                // header size, and the +2 lands past the entry count. For example, offset 8 gives
                // count 10, so offset moves 10 bytes past the header and the entry count is read
                // from the two bytes before it.
                if (count < 10 || count > length) {
                    BLog.e(TAG, "Invalid offset")
                    return 0
                }
                offset += count
                length -= count

                // Get the count and go through all the elements.
                count = pack(jpeg, offset - 2, 2, littleEndian)
                // Each directory entry is 12 bytes: tag, type, value count and a four-byte value
                // field; the loop also stops when fewer than 12 bytes of the segment remain.
                while (count-- > 0 && length >= 12) {
                    // Get the tag and check if it is orientation.
                    tag = pack(jpeg, offset, 2, littleEndian)
                    if (tag == 0x0112) {
                        // A short value sits in the first two bytes of the value field, at entry
                        // offset 8, in either byte order.
                        when (pack(jpeg, offset + 8, 2, littleEndian)) {
                            1 -> {
                                return 0
                            }
                            3 -> {
                                return 180
                            }
                            6 -> {
                                return 90
                            }
                            8 -> {
                                return 270
                            }
                        }
                        // Any other value, such as a mirrored orientation, ends the search with 0.
                        BLog.e(TAG, "Unsupported orientation")
                        return 0
                    }
                    offset += 12
                    length -= 12
                }
            }
            BLog.e(TAG, "Orientation not found")
        } catch (e: Exception) {
            // Reads past the array end, for example from a malformed directory, land here and give
            // 0.
            BLog.printErrStackTrace(TAG, e, "getOrientation err:")
        }
        return 0
    }

    @Suppress("SameParameterValue")
    private fun pack(bytes: ByteArray, offset: Int, length: Int, littleEndian: Boolean): Int {
        var offset = offset
        var length = length
        var step = 1
        if (littleEndian) {
            // Little-endian reading starts at the last byte and walks backward, so bytes 12 34
            // read as 0x1234 big-endian and 0x3412 little-endian.
            offset += length - 1
            step = -1
        }
        var value = 0
        while (length-- > 0) {
            // A four-byte read whose top byte has its high bit set comes out negative, which the
            // range checks above then reject.
            value = value shl 8 or (bytes[offset].toInt() and 0xFF)
            offset += step
        }
        return value
    }

    private fun toByteArray(inputStream: InputStream?): ByteArray {
        if (inputStream == null) {
            return ByteArray(0)
        }
        val bos = ByteArrayOutputStream()
        val buffer = ByteArray(4096)
        var len: Int
        try {
            // Copies in 4096-byte chunks until read returns -1.
            while (inputStream.read(buffer, 0, buffer.size).also { len = it } != -1) {
                bos.write(buffer, 0, len)
            }
        } catch (e: Exception) {
            // A read failure discards everything read so far.
            return ByteArray(0)
        } finally {
            try {
                bos.close()
            } catch (ex: IOException) {

            }
        }
        return bos.toByteArray()
    }
}
