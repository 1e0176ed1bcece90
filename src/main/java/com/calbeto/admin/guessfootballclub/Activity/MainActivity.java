/*
 * Opens the game and lists past scores. onCreate asks DataSource to copy its database. It then
 * makes Play reset the static Profile.sttQuestion counter and start DetailActivity. onResume
 * parses the "rank" string in the "My_data" preferences, which DetailFragment appends to when a
 * game ends, so both files must agree on the ";" and "_" separators.
 */
package com.calbeto.admin.guessfootballclub.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;

import com.calbeto.admin.guessfootballclub.Adapter.Rank_adapter;
import com.calbeto.admin.guessfootballclub.Class.Profile;
import com.calbeto.admin.guessfootballclub.Class.RankClass;
import com.calbeto.admin.guessfootballclub.Connection.DataSource;
import com.calbeto.admin.guessfootballclub.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The launcher: copies the club database from assets, starts a game with Play and lists the saved
 * scores.
 */
public class MainActivity extends AppCompatActivity {

    ListView lvRank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // A failed copy is only printed, and the screen still opens.
        try {
            new DataSource(MainActivity.this).CopyDatabase(MainActivity.this);
        } catch (IOException e) {
            e.printStackTrace();
        }

        lvRank = findViewById(R.id.lvRank);
        findViewById(R.id.btnPlay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Profile.sttQuestion = 1;
                startActivity(new Intent(MainActivity.this, DetailActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again each time, so the score of a game just ended shows.
        ArrayList<RankClass> listRank = new ArrayList<>();
        // For example "9:5 01-02-2026_9;" gives time "9:5 01-02-2026" and point "9". An empty
        // preference gives one empty entry, which splits into one part and is skipped. Any entry
        // holding a second "_" is skipped the same way.
        for (String score : getSharedPreferences("My_data", MODE_PRIVATE).getString("rank", "").split(";")) {
            String[] timeAndPoint = score.split("_");
            if (timeAndPoint.length == 2) {
                listRank.add(new RankClass(timeAndPoint[0], timeAndPoint[1]));
            }
        }
        Collections.sort(listRank);
        lvRank.setAdapter(new Rank_adapter(MainActivity.this, R.layout.row_rank, listRank));
    }
}
