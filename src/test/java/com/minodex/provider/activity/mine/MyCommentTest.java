/*
 * Checks the ratings summary reached from Main's mine tab: the percent of satisfied ratings, the
 * count line and the icon. Bad ratings are added straight to the backend data between visits. Each
 * visit opens the screen anew from the same Main, so the summary is reloaded with the new ratings.
 */
package com.minodex.provider.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.minodex.provider.AppTestCase;
import com.minodex.provider.R;

import org.junit.Test;

/** D2 the ratings summary, from Main's mine tab. */
public class MyCommentTest extends AppTestCase {

    @Test
    public void summaryCountsMyRatings() {
        // Four ratings, three of them satisfied: 3 / 4 gives 75%.
        Activity comments = open(login(LEADER));
        assertEquals("75%", text(comments, R.id.tv_comment_percent));
        assertEquals("(4个评价，3个满意，1个不满意)", text(comments, R.id.tv_comment_details));
        assertEquals(R.drawable.manyi, icon(comments));
    }

    @Test
    public void iconShowsUnsatisfiedBelowHalf() {
        Activity main = login(LEADER);
        addBadRating();
        addBadRating();
        // Two more bad ratings make 3 satisfied of 6, exactly 50%, and the satisfied icon still
        // shows at half.
        Activity half = open(main);
        assertEquals("50%", text(half, R.id.tv_comment_percent));
        assertEquals(R.drawable.manyi, icon(half));
        click(half, R.id.iv_back);
        addBadRating();
        // A third bad rating gives 3 / 7 = 42.86%, shown as 42%, so the percent is cut off rather
        // than rounded, and below half the icon turns unsatisfied.
        Activity below = open(main);
        assertEquals("42%", text(below, R.id.tv_comment_percent));
        assertEquals(R.drawable.bumanyi, icon(below));
    }

    private Activity open(Activity main) {
        click(main, R.id.tv_mine);
        click(main, R.id.ll_evaluate);
        Activity comments = next(MyCommentActivity.class);
        // Waits for the summary request so the percent and icon are read only after they are
        // filled.
        waitForCalls();
        return comments;
    }

    private static int icon(Activity comments) {
        return shadowOf(((ImageView) view(comments, R.id.iv_comment)).getDrawable()).getCreatedFromResId();
    }

    /**
     * An attitude of 0 counts as unsatisfied, and erpServiceId 1 is the team whose summary LEADER
     * sees.
     */
    private static void addBadRating() {
        JsonObject rating = new JsonObject();
        rating.addProperty("erpServiceId", 1);
        rating.addProperty("attitude", 0);
        backend().data.getAsJsonArray("appraises").add(rating);
    }
}
