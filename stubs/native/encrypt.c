/* Stand-in for the maker's native libencrypt.so (not in the tree), behind com.dalrolio.sdk.encrypt.EPEncrypt
 * and the BI library's com.galsaren.android.encrypt.JNIencrypt. The key is the setting base.secret of
 * SDKConfig_Android.json (EPConfig.gameSecret); the local server stand-in checks the same sign.
 * Loaded by System.loadLibrary("encrypt") and, so that every class loader of the JVM finds it, as an agent. */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

JNIEXPORT jint JNICALL Agent_OnLoad(JavaVM *vm, char *options, void *reserved) { return 0; }

/* hex SHA-256 of secret + ":" + tag + ":" + content, computed by EPEncrypt.hash */
static jstring keyed_hash(JNIEnv *env, jint tag, jstring content) {
    if (content == NULL) return NULL;
    jclass enc = (*env)->FindClass(env, "com/dalrolio/sdk/encrypt/EPEncrypt");
    jclass cfg = (*env)->FindClass(env, "com/dalrolio/sdk/data/EPConfig");
    if (enc == NULL || cfg == NULL) return NULL;
    jstring secret = (*env)->GetStaticObjectField(env, cfg, (*env)->GetStaticFieldID(env, cfg, "gameSecret", "Ljava/lang/String;"));
    const char *s = secret == NULL ? "" : (*env)->GetStringUTFChars(env, secret, NULL);
    const char *c = (*env)->GetStringUTFChars(env, content, NULL);
    size_t n = strlen(s) + strlen(c) + 16;
    char *buf = malloc(n);
    snprintf(buf, n, "%s:%d:%s", s, (int) tag, c);
    jstring plain = (*env)->NewStringUTF(env, buf);
    free(buf);
    (*env)->ReleaseStringUTFChars(env, content, c);
    if (secret != NULL) (*env)->ReleaseStringUTFChars(env, secret, s);
    jmethodID hash = (*env)->GetStaticMethodID(env, enc, "hash", "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (*env)->CallStaticObjectMethod(env, enc, hash, plain, (*env)->NewStringUTF(env, "SHA-256"));
}

JNIEXPORT jstring JNICALL Java_com_dalrolio_sdk_encrypt_EPEncrypt_signs(JNIEnv *env, jclass cls, jint module, jstring content) {
    return keyed_hash(env, module, content);
}

/* Debug builds of the device are not recognised here: verbose logs stay off. */
JNIEXPORT jboolean JNICALL Java_com_dalrolio_sdk_encrypt_EPEncrypt_checkDeviceDebug(JNIEnv *env, jclass cls, jstring module) {
    return JNI_FALSE;
}

/* BI device ids (Android id, ad id) leave the device only as this keyed digest (tag 0). */
JNIEXPORT jstring JNICALL Java_com_galsaren_android_encrypt_JNIencrypt_encrypt(JNIEnv *env, jclass cls, jstring content) {
    return keyed_hash(env, 0, content);
}
