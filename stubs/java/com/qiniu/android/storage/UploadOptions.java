// Stand-in for Qiniu's Android SDK 7.3 (com.qiniu:qiniu-android-sdk): see UploadManager. The app passes no options.
package com.qiniu.android.storage;

/**
 * This class is empty in this stub, while the SDK's options hold params, a MIME type, a CRC check
 * flag and progress and cancel handlers.
 */
public final class UploadOptions {
}
