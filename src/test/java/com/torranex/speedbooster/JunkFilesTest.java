/*
 * Tests the junk scan and clean screen on real files in Robolectric's external storage. Each test
 * writes files of known size, opens the screen, expands groups by tapping their title rows and
 * toggles checkboxes. row() idles first so the expandable list has laid out its rows, then finds a
 * row by its title; check() and text() read views inside that row. Sizes are compared through
 * Formatter, so the expected strings match the screen's own formatting.
 */
package com.torranex.speedbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.torranex.speedbooster.Fragments.tool.FragmentTool;
import com.torranex.speedbooster.activities.allatix.AllaTixActivity;
import com.torranex.speedbooster.activities.main.MainActivity;
import com.torranex.speedbooster.activities.result.ResultAcitvity;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h900dp")
public class JunkFilesTest {
    /**
     * Must be set before getString, size, check or row are used, as they all read from it.
     */
    private AllaTixActivity junk;

    @Before
    public void scanInline() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void toolsTabScansJunkAndCleansTheCheckedFiles() throws Exception {
        // The sizes add up to 6000 bytes, the total shown while all are selected.
        File apk = file("old.apk", 3000), tmp = file("a.tmp", 2000), log = file("b.log", 1000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mBottomNavigationView.setSelectedItemId(R.id.navigation_tools);
        idle();
        ((FragmentTool) main.pagerAdapter.getItem(1)).rcvCleanBoost.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        junk = Robolectric.buildActivity(AllaTixActivity.class, next).setup().get();
        idle();
        assertEquals(size(6000), junk.tvTotal.getText().toString());
        // Tapping a group title expands it, so its file rows become children of the list.
        row(getString(R.string.junk_apk_files)).performClick();
        row(getString(R.string.junk_temp_files)).performClick();
        row(getString(R.string.junk_log_files)).performClick();
        assertEquals(size(3000), text(row("old.apk"), R.id.tv_size));
        assertEquals(size(2000), text(row("a.tmp"), R.id.tv_size));
        assertEquals(size(1000), text(row("b.log"), R.id.tv_size));

        // Files start checked; tapping a.tmp unchecks it, so the clean below deletes only old.apk
        // and b.log.
        check("a.tmp").performClick();
        junk.btnClean.performClick();
        // The clean has finished within two seconds of main looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(apk.exists());
        assertFalse(log.exists());
        assertTrue(tmp.exists());
        assertEquals(ResultAcitvity.class.getName(), shadowOf(junk).getNextStartedActivity().getComponent().getClassName());
        assertTrue(junk.isFinishing());
    }

    @Test
    public void groupAndChildChecksKeepTheSelectedTotal() throws Exception {
        // 3500 bytes in all: logs 1500, temp 2000.
        file("b.log", 1000);
        file("c.log", 500);
        file("a.tmp", 2000);
        junk = Robolectric.buildActivity(AllaTixActivity.class).setup().get();
        idle();
        String logs = getString(R.string.junk_log_files);
        row(logs).performClick();

        // Unchecking c.log unchecks the log group and drops the selected total to 3500 - 500 =
        // 3000.
        check("c.log").performClick();
        assertFalse(check(logs).isChecked());
        assertEquals(size(3000), junk.tvTotal.getText().toString());
        // Rechecking the only unchecked child checks the group again.
        check("c.log").performClick();
        assertTrue(check(logs).isChecked());
        assertEquals(3500, junk.selectedSize);
        // With b.log unchecked the group is unchecked, so tapping it checks every log again, back
        // to 3500.
        check("b.log").performClick();
        check(logs).performClick();
        assertEquals(3500, junk.selectedSize);

        // Tapping a checked group clears all its children: 3500 - 1500 leaves 2000 from a.tmp.
        check(logs).performClick();
        assertFalse(check("b.log").isChecked());
        assertEquals(2000, junk.selectedSize);
        // With nothing selected, the clean button is disabled.
        check(getString(R.string.junk_temp_files)).performClick();
        assertEquals(0, junk.selectedSize);
        assertFalse(junk.btnClean.isEnabled());
    }

    private static File file(String name, int size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        // Writes size zero bytes, so the file length equals size exactly.
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String getString(int id) {
        return junk.getString(id);
    }

    private String size(long bytes) {
        return Formatter.formatFileSize(junk, bytes);
    }

    private CheckBox check(String title) {
        return row(title).findViewById(R.id.checkBox);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The list row showing this title, after a layout pass. */
    private View row(String title) {
        idle();
        for (int i = 0; i < junk.lvJunk.getChildCount(); i++) {
            View row = junk.lvJunk.getChildAt(i);
            if (title.equals(text(row, R.id.tv_title))) {
                return row;
            }
        }
        // The error names the missing title instead of leaving a null to fail later.
        throw new AssertionError("no row " + title);
    }
}
