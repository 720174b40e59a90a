/* nativetime-lib: the clock readings behind com.rallerel.utils.TimeUtils. */
#include <jni.h>
#include <stdio.h>
#include <sys/time.h>
#include <time.h>

/* gettimeofday()'s seconds since the epoch. */
JNIEXPORT jstring JNICALL
Java_com_rallerel_utils_TimeUtils_getTimeOfDayMethod(JNIEnv *env, jobject thiz) {
    struct timeval tv;
    char buf[32];
    gettimeofday(&tv, NULL);
    snprintf(buf, sizeof(buf), "%ld", (long) tv.tv_sec);
    return (*env)->NewStringUTF(env, buf);
}

/* clock_gettime(CLOCK_REALTIME)'s seconds since the epoch. */
JNIEXPORT jstring JNICALL
Java_com_rallerel_utils_TimeUtils_getClockTimeMethod(JNIEnv *env, jobject thiz) {
    struct timespec ts;
    char buf[32];
    clock_gettime(CLOCK_REALTIME, &ts);
    snprintf(buf, sizeof(buf), "%ld", (long) ts.tv_sec);
    return (*env)->NewStringUTF(env, buf);
}

/* ctime() of now, such as "Sat Dec 12 06:08:04 2026\n". */
JNIEXPORT jstring JNICALL
Java_com_rallerel_utils_TimeUtils_getTimeMethod(JNIEnv *env, jobject thiz) {
    char buf[32];
    time_t now = time(NULL);
    return (*env)->NewStringUTF(env, ctime_r(&now, buf));
}
