package com.calbeto.admin.guessfootballclub;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.Button;
import android.widget.ImageView;

import com.calbeto.admin.guessfootballclub.Activity.DetailActivity;
import com.calbeto.admin.guessfootballclub.Activity.MainActivity;
import com.calbeto.admin.guessfootballclub.Fragment.DetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void playOpensTheFirstQuestion() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnPlay).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();

        assertEquals("Attempts\n3/3", DetailActivity.tvAttempt.getText().toString());
        assertEquals("Points\n0", DetailActivity.tvPoint.getText().toString());
        assertEquals("Question\n1/120", DetailActivity.tvQuestion.getText().toString());
        assertEquals(120, DetailActivity.viewPager.getAdapter().getCount());

        DetailFragment page = null;
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (((DetailFragment) fragment).object.getPosition() == 0) {
                page = (DetailFragment) fragment;
            }
        }
        Set<String> names = new HashSet<>();
        for (int id : new int[]{R.id.btnAnswer1, R.id.btnAnswer2, R.id.btnAnswer3, R.id.btnAnswer4, R.id.btnAnswer5, R.id.btnAnswer6}) {
            names.add(((Button) page.getView().findViewById(id)).getText().toString());
        }
        assertEquals(6, names.size());
        assertTrue(names.contains(page.object.getName()));
        ImageView logo = page.getView().findViewById(R.id.imgLogo);
        assertEquals(detail.getResources().getIdentifier(page.object.getImageName(), "drawable", detail.getPackageName()),
                shadowOf(logo.getDrawable()).getCreatedFromResId());
    }
}
