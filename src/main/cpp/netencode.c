/*
 * libnetencode: the native half of com.raltarex.libnet.JytNetEncode (NDK实现).
 * getRandNum() gives a fresh random key for each signed request: 16 decimal digits from the
 * system's random source.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT jstring JNICALL Java_com_raltarex_libnet_JytNetEncode_getRandNum(JNIEnv *env, jobject self) {
    unsigned char raw[16] = {0};
    char key[17];
    FILE *f = fopen("/dev/urandom", "rb");
    if (f != NULL) {
        fread(raw, 1, sizeof raw, f);
        fclose(f);
    }
    for (int i = 0; i < 16; i++) {
        key[i] = (char) ('0' + raw[i] % 10);
    }
    key[16] = '\0';
    return (*env)->NewStringUTF(env, key);
}
