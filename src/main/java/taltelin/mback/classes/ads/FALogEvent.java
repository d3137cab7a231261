/*
 * Event-logging entry points whose bodies are empty, so every call returns without doing anything.
 */
package taltelin.mback.classes.ads;

import android.content.Context;

public class FALogEvent {
    public static void logEventAm(Context c, boolean iswomen, boolean open, boolean pro){
    }
    public static void logEventPro(Context c){
    }
    public static void logEventWCompl(Context c, int type, int complete, boolean plusd){
    }
}
