/*
 * Fills each row of a ranking list from RankClass entries, showing a rank number counted from 1,
 * the points and the time. A new row view is inflated on every call, and nothing is cached between
 * rows.
 */
package com.calbeto.admin.guessfootballclub.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.calbeto.admin.guessfootballclub.Class.RankClass;
import com.calbeto.admin.guessfootballclub.R;

import java.util.ArrayList;

public class Rank_adapter extends ArrayAdapter<RankClass> {
    Activity mContext;
    int layoutID;
    ArrayList<RankClass> data;

    public Rank_adapter(Activity context, int resource, ArrayList<RankClass> objects) {
        super(context, resource, objects);
        this.mContext = context;
        this.layoutID = resource;
        this.data = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = mContext.getLayoutInflater();
        View view = inflater.inflate(layoutID, null);

        if (data.size() > 0 && position >= 0) {
            // The rank is the list position plus one, so the entry at position 0 shows 1. The list
            // has to be sorted already for the number to reflect rank.
            int stt = position + 1;
            TextView tvRank = view.findViewById(R.id.tvRank);
            TextView tvSTT = view.findViewById(R.id.stt);
            TextView tvTime = view.findViewById(R.id.time);

            tvRank.setText(data.get(position).getPoint());
            tvTime.setText(data.get(position).getTime());
            tvSTT.setText("" + stt);

        }

        return view;
    }
}
