package com.calbeto.admin.guessfootballclub.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.calbeto.admin.guessfootballclub.Class.FootballClubClass;
import com.calbeto.admin.guessfootballclub.R;

import java.util.ArrayList;
import java.util.Collections;

/**
 * One question: the club's logo and six buttons, its own name among the five wrongNames. point and
 * attempt are the game's score and attempts left, which getItem sets from the header labels.
 */
public class DetailFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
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
        imgLogo.setImageResource(getResources().getIdentifier(object.getImageName(), "drawable", getActivity().getPackageName()));

        ArrayList<String> names = new ArrayList<>(wrongNames);
        names.add(object.getName());
        Collections.shuffle(names);
        for (int i = 0; i < BUTTON_IDS.length; i++) {
            Button button = view.findViewById(BUTTON_IDS[i]);
            button.setText(names.get(i));
        }
        return view;
    }
}
