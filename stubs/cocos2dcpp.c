/* Stand-in for the native game libcocos2dcpp: GameCore's five natives, keeping what they are given. */
#include <jni.h>

static int score;
static int hints;
static jobject storagePath;
static jobject activity;

static void keep(JNIEnv *env, jobject *slot, jobject value) {
	if (*slot != NULL)
		(*env)->DeleteGlobalRef(env, *slot);
	*slot = value != NULL ? (*env)->NewGlobalRef(env, value) : NULL;
}

JNIEXPORT void JNICALL Java_org_norrolin_utils_GameCore_addScore(JNIEnv *env, jclass cls, jint value) {
	score += value;
}

JNIEXPORT void JNICALL Java_org_norrolin_utils_GameCore_addHint(JNIEnv *env, jclass cls, jint value) {
	hints += value;
}

JNIEXPORT void JNICALL Java_org_norrolin_utils_GameCore_setExternalStoragePath(JNIEnv *env, jclass cls, jstring path) {
	keep(env, &storagePath, path);
}

JNIEXPORT void JNICALL Java_org_norrolin_utils_GameCore_setActivity(JNIEnv *env, jclass cls, jobject act) {
	keep(env, &activity, act);
}

/* No purchase has removed the ads. */
JNIEXPORT jboolean JNICALL Java_org_norrolin_utils_GameCore_enableAds(JNIEnv *env, jclass cls) {
	return JNI_TRUE;
}
