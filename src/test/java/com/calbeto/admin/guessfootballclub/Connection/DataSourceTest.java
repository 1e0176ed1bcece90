/*
 * Runs DataSource against a Robolectric application. Before each test a new DataSource copies its
 * database into the app, and after it the helper is closed. The tests check three things: getList
 * reads 120 clubs with distinct names and non-empty image names, an ExecuteQuery update shows in
 * the next getList, and CopyFile writes a file as large as the app database to external storage.
 */
package com.calbeto.admin.guessfootballclub.Connection;

import android.os.Environment;

import com.calbeto.admin.guessfootballclub.Class.FootballClubClass;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataSourceTest {
    private DataSource dataSource;

    @Before
    public void copyDatabase() throws Exception {
        dataSource = new DataSource(RuntimeEnvironment.getApplication());
        dataSource.CopyDatabase(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() {
        dataSource.close();
    }

    @Test
    public void getListGivesTheCopiedClubs() {
        ArrayList<FootballClubClass> clubs = dataSource.getList();
        Set<String> names = new HashSet<>();
        for (FootballClubClass club : clubs) {
            names.add(club.getName());
            assertTrue(club.getImageName().length() > 0);
        }
        assertEquals(120, clubs.size());
        // Distinct names matter because DetailFragment tells the right answer by its text alone.
        assertEquals(120, names.size());
    }

    @Test
    public void executeQueryChangesTheNextList() {
        dataSource.ExecuteQuery("UPDATE tblFootballClub SET name = 'Renamed' WHERE id = 1");
        // The test relies on the row with id 1 being first in getList.
        assertEquals("Renamed", dataSource.getList().get(0).getName());
    }

    @Test
    public void copyFileWritesTheDatabaseToExternalStorage() {
        dataSource.CopyFile();
        File copy = new File(Environment.getExternalStorageDirectory(), "conmeobeo.db");
        // Only the sizes are compared, not the bytes.
        assertEquals(RuntimeEnvironment.getApplication().getDatabasePath("guessFB.s3db").length(), copy.length());
    }
}
