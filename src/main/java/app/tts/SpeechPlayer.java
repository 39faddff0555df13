package app.tts;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.garsatra.books.view.page.ReadPageConfig;

import java.io.File;

/**
 * Reads the current page aloud with Android's TextToSpeech. The page text is the shared
 * {@link #text}; when it has been spoken the listener turns the page, which hands in the next
 * text. Speed runs from 3 to 12 (5 is normal speed) and the voice follows
 * ReadPageConfig.getReadName(): 0 male, 1 female, 2 dashi, 3 luoli.
 */
public class SpeechPlayer implements TextToSpeech.OnInitListener {
    public static boolean reading;
    public static int speed = 5;
    public static String text;

    /** Pitch of each voice, by ReadPageConfig.getReadName(). */
    public static final float[] VOICE_PITCH = {0.8f, 1.2f, 0.6f, 1.6f};

    public int charOffset;
    public TextToSpeech tts;
    public ReaderCallback listener;
    public boolean ready;
    public boolean paused;

    public SpeechPlayer(Context context) {
        tts = new TextToSpeech(context.getApplicationContext(), this);
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(String utteranceId) {
                if (reading && !paused && listener != null) {
                    listener.onSpeechFinished();
                }
            }

            @Override
            public void onError(String utteranceId) {
                if (listener != null) {
                    listener.onSpeechError(utteranceId, "speech error");
                }
            }
        });
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.SUCCESS) {
            if (listener != null) {
                listener.onSpeechError(String.valueOf(status), "speech engine unavailable");
            }
            return;
        }
        ready = true;
        if (reading && !paused) {
            speak();
        }
    }

    public void setListener(ReaderCallback listener) {
        this.listener = listener;
    }

    public boolean hasOfflineResources() {
        return new File(new OfflineResources("TYPE_DEFAULT").speechModelPath).exists();
    }

    /** Speaks text from charOffset; before the engine is ready it starts once onInit arrives. */
    public void startReading() {
        reading = true;
        paused = false;
        if (ready) {
            speak();
        }
    }

    public void speak() {
        int voice = ReadPageConfig.getInstance().getReadName();
        tts.setPitch(VOICE_PITCH[voice >= 0 && voice < VOICE_PITCH.length ? voice : 0]);
        tts.setSpeechRate(speed / 5f);
        String page = text == null ? "" : text;
        tts.speak(page.substring(Math.min(Math.max(charOffset, 0), page.length())), TextToSpeech.QUEUE_FLUSH, null, "page");
    }

    /** Pause stops the voice and keeps the session; resume speaks the current page again. */
    public void pause(boolean pause) {
        paused = pause;
        if (pause) {
            tts.stop();
        } else if (reading && ready) {
            speak();
        }
    }

    public void stop() {
        reading = false;
        tts.stop();
        tts.shutdown();
    }

    public interface ReaderCallback {
        void onSpeechError(String errId, String error);

        void onSpeechFinished();
    }
}
