/*
 * Drives an in-app KeyboardView from the given activity's layout and turns its key presses, or
 * hardware key codes passed to handleKeyCode, into text events for a single InputListener. Two
 * keyboards loaded from XML are swapped through the shifted flag, and show and hide toggle
 * visibility. Every character or delete goes out through notifyInput or delete to that listener,
 * which must be set with setInputListener before any key arrives, because both call it directly.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.sysavex.rnting.R;

import java.lang.reflect.Method;

public class KeyboardHelper {

    public Activity activity;
    public Context context;
    public KeyboardView keyboardView;
    public Keyboard primaryKeyboard;
    public Keyboard secondaryKeyboard;
    /**
     * Selects the layout refreshKeyboard shows: false means primaryKeyboard, true means
     * secondaryKeyboard.
     */
    public boolean shifted = false;
    public InputListener inputListener;

    /**
     * The activity's layout must already contain a KeyboardView with id keyboard, so this runs
     * after setContentView; otherwise findViewById returns null and the next call throws. Key
     * previews are switched off.
     */
    public KeyboardHelper(Activity activity) {
        this.activity = activity;
        this.context = activity;
        primaryKeyboard = new Keyboard(context, R.xml.keyboard_qwerty);
        secondaryKeyboard = new Keyboard(context, R.xml.keyboard_qwerty_shift);
        keyboardView = activity.findViewById(R.id.keyboard);
        keyboardView.setKeyboard(primaryKeyboard);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(false);
        // keyListener is assigned by a field initializer, which runs before this constructor body,
        // so it is already non-null here.
        keyboardView.setOnKeyboardActionListener(keyListener);
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    /*
     * 切换大小写键盘
     */
    public void refreshKeyboard() {
        // Only swaps the layout; callers flip shifted first, as onKey does.
        if (shifted) {
            keyboardView.setKeyboard(secondaryKeyboard);
        } else {
            keyboardView.setKeyboard(primaryKeyboard);
        }
    }

    /*
     * 隐藏键盘
     */
    public void hide() {
        // INVISIBLE keeps the view's layout space, so surrounding views do not move when the
        // keyboard hides.
        if (keyboardView.getVisibility() == View.VISIBLE) {
            keyboardView.setVisibility(View.INVISIBLE);
        }
    }

    /*
     * 屏蔽系统键盘
     */
    public void disableSystemKeyboard() {
        // Hides the system soft keyboard for this window, then looks up by reflection whichever
        // EditText focus method matches the running API level, 16 and up or 14 to 15; below 14 no
        // lookup happens, and a missing method is only printed.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        String methodName = null;
        int currentApiVersion = Build.VERSION.SDK_INT;
        if (currentApiVersion >= 16) {
            // 4.1
            methodName = "setShowSoftInputOnFocus";
        } else if (currentApiVersion >= 14) {
            // 4.0
            methodName = "setSoftInputShownOnFocus";
        }
        if (methodName != null) {
            try {
                Method setShowSoftInputOnFocus = EditText.class.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        }
    }

    /*
     * 判断键盘是否显示
     */
    public boolean isShowing() {
        return keyboardView.getVisibility() == View.VISIBLE;
    }

    /*
     * 显示键盘
     */
    public void show() {
        int visibility = keyboardView.getVisibility();
        // Handles both GONE and INVISIBLE, so a keyboard hidden either way comes back.
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            keyboardView.setVisibility(View.VISIBLE);
        }
    }

    /*
     * 设置键盘回调
     */
    public KeyboardView.OnKeyboardActionListener keyListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            // Shift and code 30465 both toggle case, cancel deletes, mode change confirms, -1234
            // emits a fixed character, and any other code goes out as the character with that
            // value, so 97 becomes "a".
            switch (primaryCode) {
                case Keyboard.KEYCODE_SHIFT:
                case 30465:
                    shifted = !shifted;
                    refreshKeyboard();
                    break;
                case Keyboard.KEYCODE_CANCEL:
                    delete();
                    break;
                case Keyboard.KEYCODE_MODE_CHANGE:
                    confirm();
                    break;
                case -1234:
                    notifyInput(false, "挂");
                    break;
                default:
                    // The cast keeps only the low 16 bits of the code.
                    notifyInput(false, Character.toString((char) primaryCode));
                    break;
            }
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    };

    /**
     * Letter keys follow the first letter of each phone-keypad group (A, D, G, J, M, P, T, W give
     * 2 through 9), space gives 0, @ gives 1, enter confirms, and any code not listed is ignored
     * without an event.
     */
    public void handleKeyCode(int primaryCode) {
        switch (primaryCode) {
            case KeyEvent.KEYCODE_DEL:
                delete();
                break;
            case KeyEvent.KEYCODE_0:
                notifyInput(false, "0");
                break;
            case KeyEvent.KEYCODE_1:
                notifyInput(false, "1");
                break;
            case KeyEvent.KEYCODE_2:
                notifyInput(false, "2");
                break;
            case KeyEvent.KEYCODE_3:
                notifyInput(false, "3");
                break;
            case KeyEvent.KEYCODE_4:
                notifyInput(false, "4");
                break;
            case KeyEvent.KEYCODE_5:
                notifyInput(false, "5");
                break;
            case KeyEvent.KEYCODE_6:
                notifyInput(false, "6");
                break;
            case KeyEvent.KEYCODE_7:
                notifyInput(false, "7");
                break;
            case KeyEvent.KEYCODE_8:
                notifyInput(false, "8");
                break;
            case KeyEvent.KEYCODE_9:
                notifyInput(false, "9");
                break;
            // 按九宫格键位将字母键映射为数字
            case KeyEvent.KEYCODE_A:
                notifyInput(false, "2");
                break;
            case KeyEvent.KEYCODE_D:
                notifyInput(false, "3");
                break;
            case KeyEvent.KEYCODE_G:
                notifyInput(false, "4");
                break;
            case KeyEvent.KEYCODE_J:
                notifyInput(false, "5");
                break;
            case KeyEvent.KEYCODE_M:
                notifyInput(false, "6");
                break;
            case KeyEvent.KEYCODE_P:
                notifyInput(false, "7");
                break;
            case KeyEvent.KEYCODE_T:
                notifyInput(false, "8");
                break;
            case KeyEvent.KEYCODE_W:
                notifyInput(false, "9");
                break;
            case KeyEvent.KEYCODE_SPACE:
                notifyInput(false, "0");
                break;
            case KeyEvent.KEYCODE_AT:
                notifyInput(false, "1");
                break;
            case KeyEvent.KEYCODE_ENTER:
                confirm();
                break;
        }
    }

    public interface InputListener {
        void onInput(boolean delete, String ch);
    }

    public final void confirm() {

    }

    /**
     * A delete event carries an empty string and the flag true.
     */
    public final void delete() {
        inputListener.onInput(true, "");
    }

    public final void notifyInput(boolean delete, String ch) {
        inputListener.onInput(delete, ch);
    }
}
