/*
 * Stand-in for the game's native engine library "xqge" (the real one is not to be had here).
 * It receives GameActivity's native calls and logs each one, with its arguments, through
 * android.util.Log under the tag "XQGE".
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/* Logs "name(a, b)" with as many of the two string arguments as argc says. */
static void logCall(JNIEnv *env, const char *name, int argc, jstring a, jstring b)
{
	const char *sa = argc > 0 ? (*env)->GetStringUTFChars(env, a, NULL) : "";
	const char *sb = argc > 1 ? (*env)->GetStringUTFChars(env, b, NULL) : "";
	size_t size = strlen(name) + strlen(sa) + strlen(sb) + 5;
	char *message = malloc(size);

	snprintf(message, size, argc > 1 ? "%s(%s, %s)" : "%s(%s)", name, sa, sb);
	if (argc > 0)
		(*env)->ReleaseStringUTFChars(env, a, sa);
	if (argc > 1)
		(*env)->ReleaseStringUTFChars(env, b, sb);

	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "XQGE"),
			(*env)->NewStringUTF(env, message));
	free(message);
}

JNIEXPORT void JNICALL Java_com_dallerel_carrace_payment_GameActivity_APIBuyFailJNI(JNIEnv *env, jclass cls)
{
	logCall(env, "APIBuyFailJNI", 0, NULL, NULL);
}

JNIEXPORT void JNICALL Java_com_dallerel_carrace_payment_GameActivity_APIBuyJNI(JNIEnv *env, jclass cls,
		jstring paymentId, jstring paymentRet)
{
	logCall(env, "APIBuyJNI", 2, paymentId, paymentRet);
}

JNIEXPORT void JNICALL Java_com_dallerel_carrace_payment_GameActivity_APIFailNoNetJNI(JNIEnv *env, jclass cls)
{
	logCall(env, "APIFailNoNetJNI", 0, NULL, NULL);
}

JNIEXPORT void JNICALL Java_com_dallerel_carrace_payment_GameActivity_APIFailSimBuyJNI(JNIEnv *env, jclass cls)
{
	logCall(env, "APIFailSimBuyJNI", 0, NULL, NULL);
}

JNIEXPORT void JNICALL Java_com_dallerel_carrace_payment_GameActivity_androidInputKeyEvent(JNIEnv *env, jclass cls,
		jstring key)
{
	logCall(env, "androidInputKeyEvent", 1, key, NULL);
}
