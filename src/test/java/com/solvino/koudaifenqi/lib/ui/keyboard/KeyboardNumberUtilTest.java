/*
 * Presses KeyboardNumberUtil's keys by click and checks what they type into the EditText the
 * keyboard is bound to, for the plain number layout and the decimal layout.
 */
package com.solvino.koudaifenqi.lib.ui.keyboard;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.solvino.koudaifenqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// widgets need no app start-up: a plain Application
@Config(application = android.app.Application.class)
public class KeyboardNumberUtilTest {

    private Activity activity;
    private LinearLayout container;
    private EditText field;

    /**
     * Each call builds a fresh activity with the field above an empty container, and replaces the
     * activity, container and field the other helpers use.
     */
    private KeyboardNumberUtil keyboard(KeyboardNumberUtil.CUSTOMER_KEYBOARD_TYPE type) {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        field = new EditText(activity);
        container = new LinearLayout(activity);
        root.addView(field);
        root.addView(container);
        activity.setContentView(root);
        return new KeyboardNumberUtil(activity, container, type, field);
    }

    private void press(int id) {
        // Keys are looked up inside the container, so they must be there once the keyboard is
        // built.
        container.findViewById(id).performClick();
    }

    @Test
    public void keysTypeIntoAndDeleteFromTheBoundField() {
        KeyboardNumberUtil kb = keyboard(KeyboardNumberUtil.CUSTOMER_KEYBOARD_TYPE.NUMBER);
        kb.showKeyboard();
        assertEquals(View.VISIBLE, container.getVisibility());
        press(R.id.btGlkNum1);
        press(R.id.btGlkNum0);
        press(R.id.btGlkNum5);
        assertEquals("105", field.getText().toString());
        // Delete drops the last character: "105" becomes "10".
        press(R.id.ivGlkDelete);
        assertEquals("10", field.getText().toString());
        // the extra key is blank on the plain number keyboard and types nothing
        press(R.id.btGlkNumDot);
        assertEquals("10", field.getText().toString());
        // Hiding takes the container to GONE, not INVISIBLE.
        kb.hideKeyboard(false);
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void decimalKeyboardTakesOnlyOnePoint() {
        // No showKeyboard here: the keys respond from construction on.
        keyboard(KeyboardNumberUtil.CUSTOMER_KEYBOARD_TYPE.DECIMAL);
        press(R.id.btGlkNum1);
        press(R.id.btGlkNumDot);
        press(R.id.btGlkNum5);
        // A second point is ignored, so the text is "1.5" rather than "1.5.".
        press(R.id.btGlkNumDot);
        assertEquals("1.5", field.getText().toString());
    }
}
