/*
 * Opens the subject screen for S1 against the stub server, checks the subject name and its three
 * courses, then clicks the second course and checks that the course detail starts with both the
 * course code and the subject id.
 */
package com.ixlaza;

import static com.GarreRel.StubServerRule.runUntil;
import static com.GarreRel.StubServerRule.server;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;
import androidx.leanback.widget.HorizontalGridView;
import com.ixlaza.ui.activity.SpecialSecondActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** A subject from the stub server's subject/getSubject; a course opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class SpecialSecondActivityTest {

    @Test
    public void showsTheSubjectsCoursesAndAClickOpensCourseDetail() throws Exception {
        server();
        Intent start = new Intent().putExtra("intent_subject_id", "S1");
        SpecialSecondActivity subject = Robolectric.buildActivity(SpecialSecondActivity.class, start).setup().get();
        HorizontalGridView courses = subject.findViewById(R.id.vgHeight);
        // Waits for position 1's holder, the course that is read and clicked below; the grid fills
        // only after the reply arrives.
        runUntil(() -> courses.findViewHolderForAdapterPosition(1) != null);
        assertEquals("七天入门计划", ((TextView) subject.findViewById(R.id.tvSubjectName)).getText().toString());
        assertEquals(3, courses.getAdapter().getItemCount());
        assertEquals("核心稳定", ((TextView) courses.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvName)).getText().toString());

        courses.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = Shadows.shadowOf(subject).getNextStartedActivity();
        assertEquals("com.zenrirex.ui.DetailActivity", detail.getComponent().getClassName());
        assertEquals("C1003", detail.getStringExtra("code"));
        // The subject travels on under the key subjectId, not the intent_subject_id this screen
        // was started with.
        assertEquals("S1", detail.getStringExtra("subjectId"));
    }
}
