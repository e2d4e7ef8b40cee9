/*
 * Callback contract for recognition events: volume as an int percent, the final text as one
 * string, and a failure as a code plus a description.
 */
package speech;

/**
 * What the recognizer reports while it listens: the loudness, the recognized text, or why it
 * recognized nothing.
 */
public interface RecogListener {
    void onAsrVolume(int volumePercent);

    void onAsrFinalResult(String result);

    void onAsrFinishError(int errorCode, String descMessage);
}
