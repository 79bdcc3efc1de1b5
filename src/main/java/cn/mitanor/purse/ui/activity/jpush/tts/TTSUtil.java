package cn.mitanor.purse.ui.activity.jpush.tts;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Reads notices aloud (e.g. a received payment) with the device's speech engine. initSpeech is
 * called once by the Application; speak can then be used from anywhere.
 */
public class TTSUtil {

    private static TextToSpeech textToSpeech;
    private static boolean ready;

    /**
     * Starts the speech engine. The app id, key and secret belong to a cloud speech service; the
     * device engine needs none of them.
     */
    public void initSpeech(Context context, String appId, String appKey, String appSecret) {
        if (textToSpeech != null) {
            return;
        }
        textToSpeech = new TextToSpeech(context.getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    int result = textToSpeech.setLanguage(Locale.CHINA);
                    ready = result != TextToSpeech.LANG_MISSING_DATA
                            && result != TextToSpeech.LANG_NOT_SUPPORTED;
                }
            }
        });
    }

    /**
     * Queues the text after anything already being spoken; false when the engine is not ready.
     */
    public static boolean speak(String text) {
        if (textToSpeech == null || !ready || TextUtils.isEmpty(text)) {
            return false;
        }
        return textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, String.valueOf(text.hashCode()))
                == TextToSpeech.SUCCESS;
    }
}
