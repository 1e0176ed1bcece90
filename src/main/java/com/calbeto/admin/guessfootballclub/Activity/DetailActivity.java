/*
 * Runs one round of the club-guessing quiz: it loads every club from the bundled database,
 * shuffles them, and shows one club per page of a ViewPager that the user cannot swipe. Each page
 * is a DetailFragment built by the inner PagerAdapter. The adapter hands each page its club, five
 * other club names drawn from the same list, and the current points and attempts. It reads those
 * scores back out of the header text views, so the header texts act as the shared score state and
 * must hold their formatted numbers before any page is built. A banner ad is requested at the
 * bottom of the screen.
 */
package com.calbeto.admin.guessfootballclub.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.calbeto.admin.guessfootballclub.Class.FootballClubClass;
import com.calbeto.admin.guessfootballclub.Class.Profile;
import com.calbeto.admin.guessfootballclub.Connection.DataSource;
import com.calbeto.admin.guessfootballclub.Fragment.DetailFragment;
import com.calbeto.admin.guessfootballclub.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class DetailActivity extends AppCompatActivity {

    DataSource mDataSource;
    ArrayList<FootballClubClass> listAllClub;
    public static ViewPager viewPager;
    /**
     * These are public and static, so they can be reached through the class without a reference to
     * the running activity. The adapter parses their current text to seed each page's score.
     */
    public static TextView tvAttempt, tvPoint, tvQuestion;

    ImageView imgQuestion, imgPoint, imgAttempt;

    AdView mAdView;

    SharedPreferences mSharedPreferences;

    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // initialize must run first, because it fills the club list and finds the views that
        // viewPagerSet and the text updates below use.
        initialize();
        showAdmobBottom();
        viewPagerSet();
        // The pager adapter parses these texts, so they must keep the form of a label, a line
        // break, then a number. For example, the attempts text reads 3/3 after its label.
        tvAttempt.setText(Html.fromHtml("Attempts<br><font color='red'><b>3/3</b></font>"));
        tvPoint.setText(Html.fromHtml("Points<br><font color='#12d20d'><b>0</b></font>"));
        tvQuestion.setText(Html.fromHtml("Question" + "<br><font color='#E19108'><b>" + Profile.sttQuestion + "/120</b></font>"));
    }

    @Override
    protected void onDestroy() {
        // Closes the database helper that was opened through getList during initialize.
        mDataSource.close();
        super.onDestroy();
    }

    private void initialize() {
        mDataSource = new DataSource(DetailActivity.this);

        listAllClub = mDataSource.getList();


        // Shuffling gives a new club order each time the activity is created. The wrong-name
        // picker indexes this same shuffled list.
        Collections.shuffle(listAllClub);

        viewPager = findViewById(R.id.pager);
        imgQuestion = findViewById(R.id.imgQuestion);
        imgPoint = findViewById(R.id.imgPoint);
        imgAttempt = findViewById(R.id.imgAttempt);

        tvQuestion = findViewById(R.id.tvQuestion);
        tvPoint = findViewById(R.id.tvPoint);
        tvAttempt = findViewById(R.id.tvAttempt);

        mSharedPreferences = getSharedPreferences("My_data", MODE_PRIVATE);
    }

    private void viewPagerSet() {
        // The adapter makes one page per club, so the page count equals the number of rows read
        // from the table.
        viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), listAllClub.size()));
        // Swiping is disabled; pages are changed from code only
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }


            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public class PagerAdapter extends FragmentStatePagerAdapter {
        int mNumOfTabs;

        public PagerAdapter(FragmentManager fm, int NumOfTabs) {
            super(fm);
            this.mNumOfTabs = NumOfTabs;
        }

        @Override
        public Fragment getItem(int position) {
            // The header views are read when a page is built, so a page created later sees the
            // score as it stands then. FragmentStatePagerAdapter can also drop and rebuild pages,
            // and each rebuild reads them again.
            String points = "" + tvPoint.getText();
            String attempts = "" + tvAttempt.getText();

            DetailFragment detailFragment = DetailFragment.newInstance(null, null);
            detailFragment.object = listAllClub.get(position);
            detailFragment.object.setPosition(position);
            detailFragment.wrongNames = getRandom5Names(detailFragment.object.getName());
            // Html.fromHtml turns the br tag into a line break, so the text is 'Points', a line
            // break, then '0'. Removing the label and trimming leaves '0', which parses to 0.
            DetailFragment.point = Integer.parseInt(points.replace("Points", "").trim());
            // The digit right before "/" is the number of attempts left
            DetailFragment.attempt = Integer.parseInt(attempts.substring(attempts.indexOf("/")-1, attempts.indexOf("/")));
            return detailFragment;
        }

        @Override
        public int getCount() {
            return mNumOfTabs;
        }
    }

    /**
     * Draws random indices from 0 to 118 until it has five distinct names, none equal to the
     * correct one. A repeat or the answer itself is skipped without counting, so the loop keeps
     * drawing until five are found.
     */
    private ArrayList<String> getRandom5Names(String name) {
        ArrayList<String> lst = new ArrayList<>();
        Random r = new Random();
        int count = 1;
        while (count < 6) {
            int i = r.nextInt(119);
            String nameAdd = listAllClub.get(i).getName();
            if (!nameAdd.equals(name) && !lst.contains(nameAdd)) {
                count++;
                lst.add(nameAdd);
            }
        }

        return lst;
    }

    private void showAdmobBottom() {
        //Code quảng cáo Banner
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_bottom));

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //Kết thúc code quảng cáo Banner
    }

}
