/*
 * Shows one question page and scores the taps on it. The creator must set object and wrongNames
 * before the view is built. onCreateView mixes the right name into a shuffled copy of the wrong
 * ones and sends every button to answer. answer changes the static point and attempt counters,
 * which all pages of a game share, and writes them into DetailActivity's static header views.
 */
package com.calbeto.admin.guessfootballclub.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.calbeto.admin.guessfootballclub.Activity.DetailActivity;
import com.calbeto.admin.guessfootballclub.Class.FootballClubClass;
import com.calbeto.admin.guessfootballclub.Class.Profile;
import com.calbeto.admin.guessfootballclub.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * One question: the club's logo and six buttons, its own name among the five wrongNames. point and
 * attempt are the game's score and attempts left, which getItem sets from the header labels.
 */
public class DetailFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * names.get(i) runs for all six ids, so wrongNames needs at least five entries, or
     * onCreateView throws IndexOutOfBoundsException.
     */
    private static final int[] BUTTON_IDS = {R.id.btnAnswer1, R.id.btnAnswer2, R.id.btnAnswer3,
            R.id.btnAnswer4, R.id.btnAnswer5, R.id.btnAnswer6};

    public FootballClubClass object;
    public ArrayList<String> wrongNames;
    public static int point, attempt;

    public static DetailFragment newInstance(String param1, String param2) {
        DetailFragment fragment = new DetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail, container, false);
        ImageView imgLogo = view.findViewById(R.id.imgLogo);
        // getIdentifier looks the drawable up by name at run time and gives 0 when none matches.
        imgLogo.setImageResource(getResources().getIdentifier(object.getImageName(), "drawable", getActivity().getPackageName()));

        // The list is copied so that shuffling does not reorder the caller's wrongNames.
        ArrayList<String> names = new ArrayList<>(wrongNames);
        names.add(object.getName());
        Collections.shuffle(names);
        for (int i = 0; i < BUTTON_IDS.length; i++) {
            final Button button = view.findViewById(BUTTON_IDS[i]);
            button.setText(names.get(i));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The name is read from the button at tap time, so the answer follows the
                    // shuffled label.
                    answer(button.getText().toString());
                }
            });
        }
        return view;
    }

    /**
     * Scores the tapped name, then moves to the next page, or ends the game when no attempt is left
     * or this was the last page.
     */
    private void answer(String name) {
        if (name.equals(object.getName())) {
            point++;
            DetailActivity.tvPoint.setText(Html.fromHtml("Points<br><font color='#12d20d'><b>" + point + "</b></font>"));
        } else {
            attempt--;
            DetailActivity.tvAttempt.setText(Html.fromHtml("Attempts<br><font color='red'><b>" + attempt + "/3</b></font>"));
        }

        // With 120 pages the last position is 119, and answering it ends the game whether right or
        // wrong. A third miss, taking attempt from 3 to 0, ends it too.
        if (attempt == 0 || object.getPosition() == DetailActivity.viewPager.getAdapter().getCount() - 1) {
            // Scores are kept as "time_point;" entries, appended to the ones saved before.
            SharedPreferences preferences = getActivity().getSharedPreferences("My_data", Context.MODE_PRIVATE);
            // The pattern holds no "_" or ";", so MainActivity can still split the entry; 9:05
            // prints as "9:5".
            String time = new SimpleDateFormat("H:m dd-MM-yyyy", Locale.US).format(new Date());
            // apply updates the preferences in memory at once and writes to disk later, so
            // MainActivity's onResume after finish already sees the new entry.
            preferences.edit().putString("rank", preferences.getString("rank", "") + time + "_" + point + ";").apply();
            getActivity().finish();
        } else {
            Profile.sttQuestion++;
            // The total of 120 is fixed here, not read from the adapter.
            DetailActivity.tvQuestion.setText(Html.fromHtml("Question" + "<br><font color='#E19108'><b>" + Profile.sttQuestion + "/120</b></font>"));
            DetailActivity.viewPager.setCurrentItem(object.getPosition() + 1);
        }
    }
}
