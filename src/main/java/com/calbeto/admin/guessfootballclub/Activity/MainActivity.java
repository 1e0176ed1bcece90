package com.calbeto.admin.guessfootballclub.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.calbeto.admin.guessfootballclub.Class.Profile;
import com.calbeto.admin.guessfootballclub.Connection.DataSource;
import com.calbeto.admin.guessfootballclub.R;

import java.io.IOException;

/**
 * The launcher: copies the club database from assets, and starts a game with Play.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        try {
            new DataSource(MainActivity.this).CopyDatabase(MainActivity.this);
        } catch (IOException e) {
            e.printStackTrace();
        }

        findViewById(R.id.btnPlay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Profile.sttQuestion = 1;
                startActivity(new Intent(MainActivity.this, DetailActivity.class));
            }
        });
    }
}
