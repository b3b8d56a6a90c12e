/* native-lib: loaded by BaseModel and Encrypt. Encrypt.configureKey is declared there but has no body here. */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    return JNI_VERSION_1_6;
}
