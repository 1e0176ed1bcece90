/*
 * Plays the game through its screens under Robolectric. play clicks Play and builds DetailActivity
 * from the intent MainActivity started, page finds a created pager page by its club position, and
 * tap presses a right or wrong button. One test checks the first page's header labels, six
 * distinct names and logo. The other answers two right and three wrong, then brings MainActivity
 * back to check the saved score in its list.
 */
package com.calbeto.admin.guessfootballclub;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.calbeto.admin.guessfootballclub.Activity.DetailActivity;
import com.calbeto.admin.guessfootballclub.Activity.MainActivity;
import com.calbeto.admin.guessfootballclub.Fragment.DetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private static final int[] BUTTON_IDS = {R.id.btnAnswer1, R.id.btnAnswer2, R.id.btnAnswer3, R.id.btnAnswer4, R.id.btnAnswer5, R.id.btnAnswer6};

    private static DetailActivity play(MainActivity main) {
        main.findViewById(R.id.btnPlay).performClick();
        // Robolectric records started intents instead of launching them, so the activity is built
        // here from that intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    private static DetailFragment page(DetailActivity detail, int position) {
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            // Only pages the pager has already created are attached, and every attached fragment
            // is cast to DetailFragment.
            if (((DetailFragment) fragment).object.getPosition() == position) {
                return (DetailFragment) fragment;
            }
        }
        throw new AssertionError("no page " + position);
    }

    /** Taps the club's own name when right is true, else another name. */
    private static void tap(DetailFragment page, boolean right) {
        for (int id : BUTTON_IDS) {
            Button button = page.getView().findViewById(id);
            // Takes the first button whose match with the club's name equals right. If none
            // qualifies, nothing is tapped and the later assertions fail.
            if (button.getText().toString().equals(page.object.getName()) == right) {
                button.performClick();
                return;
            }
        }
    }

    @Test
    public void playOpensTheFirstQuestion() {
        DetailActivity detail = play(Robolectric.buildActivity(MainActivity.class).setup().get());

        // Html.fromHtml turns each <br> into a newline in the label text.
        assertEquals("Attempts\n3/3", DetailActivity.tvAttempt.getText().toString());
        assertEquals("Points\n0", DetailActivity.tvPoint.getText().toString());
        assertEquals("Question\n1/120", DetailActivity.tvQuestion.getText().toString());
        assertEquals(120, DetailActivity.viewPager.getAdapter().getCount());

        DetailFragment page = page(detail, 0);
        Set<String> names = new HashSet<>();
        for (int id : BUTTON_IDS) {
            names.add(((Button) page.getView().findViewById(id)).getText().toString());
        }
        // Six distinct labels mean the right name is not also among the wrong ones.
        assertEquals(6, names.size());
        assertTrue(names.contains(page.object.getName()));
        ImageView logo = page.getView().findViewById(R.id.imgLogo);
        assertEquals(detail.getResources().getIdentifier(page.object.getImageName(), "drawable", detail.getPackageName()),
                shadowOf(logo.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void gameEndsWhenNoAttemptIsLeftAndRanksItsScore() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        DetailActivity detail = play(main.get());
        // Moving MainActivity to the stopped state lets the later resume run onResume, which
        // reloads the scores.
        main.pause().stop();

        tap(page(detail, 0), true);
        assertEquals("Points\n1", DetailActivity.tvPoint.getText().toString());
        assertEquals("Question\n2/120", DetailActivity.tvQuestion.getText().toString());
        assertEquals(1, DetailActivity.viewPager.getCurrentItem());

        // Two right answers make point 2. The three misses on pages 2 to 4 take attempts from 3 to
        // 0, and only the last miss finishes the activity.
        tap(page(detail, 1), true);
        for (int position = 2; position <= 4; position++) {
            assertFalse(detail.isFinishing());
            tap(page(detail, position), false);
        }
        assertEquals("Attempts\n0/3", DetailActivity.tvAttempt.getText().toString());
        assertTrue(detail.isFinishing());

        main.restart().start().resume();
        ListView lvRank = main.get().findViewById(R.id.lvRank);
        View row = lvRank.getAdapter().getView(0, null, lvRank);
        // Row 0 is expected to show rank 1 and 2 points. Its time, like "9:5 01-02-2026", has one
        // or two digits for the hour and for the minute.
        assertEquals("1", ((TextView) row.findViewById(R.id.stt)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.tvRank)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.time)).getText().toString().matches("\\d{1,2}:\\d{1,2} \\d{2}-\\d{2}-\\d{4}"));
    }
}
