/*
 * Robolectric tests of the launcher's tabs and of the entries on the Set screen. Visibility is
 * checked with isShown, which is false for a view inside a hidden fragment. Each tab step
 * therefore proves that the chosen fragment shows and that the one shown before is hidden. The
 * feedback test follows the started intent into the yjfk activity. The policy test reads the
 * intents the links start and does not open them.
 */
package com.garnevik.soundchange;

import static com.garnevik.soundchange.TestSupport.follow;
import static com.garnevik.soundchange.TestSupport.launch;
import static com.garnevik.soundchange.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.garnevik.soundchange.activity.MainActivity;
import com.garnevik.soundchange.activity.yjfk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherShowsHomeAndTabsShowToolAndSet() {
        MainActivity main = launch();
        // Home is the fragment that onCreate shows first.
        assertTrue(main.findViewById(R.id.voice_start).isShown());
        assertFalse(main.findViewById(R.id.tool_sound_ll).isShown());

        tap(main, R.id.tab_tool);
        assertTrue(main.findViewById(R.id.tool_sound_ll).isShown());
        assertFalse(main.findViewById(R.id.voice_start).isShown());

        tap(main, R.id.tab_set);
        assertTrue(main.findViewById(R.id.yjfk).isShown());
        assertFalse(main.findViewById(R.id.tool_sound_ll).isShown());
    }

    @Test
    public void feedbackNeedsTextThenCloses() {
        MainActivity main = launch();
        tap(main, R.id.tab_set);
        tap(main, R.id.yjfk);
        // follow fails the test unless the last started intent targets yjfk.
        yjfk feedback = follow(main, yjfk.class);

        tap(feedback, R.id.yjfk_tj);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // An empty submission only toasts and keeps the screen open.
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.yjfk_edt)).setText("好用");
        tap(feedback, R.id.yjfk_tj);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        // After text is entered, submitting toasts success and finishes the screen.
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void policyLinksOpenTheirPages() {
        MainActivity main = launch();
        tap(main, R.id.tab_set);
        tap(main, R.id.yszc);
        // Each link starts an ACTION_VIEW intent whose data is the page address.
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("http://203.0.113.10:8888/app/agreement/v1/privacy?an=", privacy.getDataString());

        tap(main, R.id.yhxy);
        Intent agreement = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, agreement.getAction());
        assertEquals("http://203.0.113.10:8888/app/agreement/v1/user", agreement.getDataString());
    }
}
