/*
 * Checks the my-stock screen from the Mine tab: listing, keyword search with its empty view, and
 * saving a new low-stock warning level. Each test logs in as the leader and reaches the screen
 * through openStorage. It then reads the list back with rows(), which turns every row into one
 * string, so a whole list can be compared in one assertion. Highlighting depends on the level
 * saved in the "_User" preferences on this device, which the first test writes before opening the
 * screen and the second changes through the warning form.
 */
package com.minodex.provider.activity.mine.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.provider.AppTestCase;
import com.minodex.provider.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** H1 browse and search my stock, H2 set the low-stock warning. Rows read "name(sku) stock", "!" marking a highlighted stock. */
public class MyStorageTest extends AppTestCase {

    /**
     * With a level of 8, the "!" rows are the ones whose stock is at or below it: 8 is marked, and
     * so is 5.
     */
    private static final String ALL = "[复合肥(45% 50kg) 120件, 复合肥(40% 25kg) 8件!, 尿素(46% 40kg) 65件, "
            + "吡虫啉(10% 100g) 5件!, 吡虫啉(10% 500g) 42件, 小麦种子(郑麦 25kg) 30件]";

    @Test
    public void browseAndSearch() {
        Activity main = login(LEADER);
        // the level a save on this device left
        SharePreferencesUtils.put(app(), "_User", "warning", 8);
        Activity storage = openStorage(main);
        assertEquals(ALL, rows(storage).toString());
        search(storage, "尿素");
        waitFor("search", () -> rows(storage).size() == 1);
        assertEquals("[尿素(46% 40kg) 65件]", rows(storage).toString());
        search(storage, "大豆");
        waitFor("empty view", () -> view(storage, R.id.ll_empty).isShown());
        assertFalse(view(storage, R.id.rv_my_storage).isShown());
        click(storage, R.id.iv_clear_edt);
        waitFor("all again", () -> view(storage, R.id.rv_my_storage).isShown());
        assertEquals(ALL, rows(storage).toString());
        assertFalse(view(storage, R.id.ll_empty).isShown());
    }

    @Test
    public void setWarning() {
        Activity storage = openStorage(login(LEADER));
        // Nothing is highlighted here even though the form below shows a stored level of 10,
        // because no level has been saved on this device yet.
        assertEquals(ALL.replace("!", ""), rows(storage).toString());
        click(storage, R.id.tv_set_warning);
        Activity warning = next(SetWarningActivity.class);
        waitFor("current level", () -> text(warning, R.id.edt_warning).equals("10"));
        // A blank entry is ignored: there is no toast, and the form stays open.
        type(warning, R.id.edt_warning, " ");
        ShadowToast.reset();
        click(warning, R.id.btn_confirm);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(warning.isFinishing());
        // A number too large for the field is refused with the same prompt as an empty one.
        type(warning, R.id.edt_warning, "99999999999");
        assertToast(warning, R.id.btn_confirm, "请输入预警数量");
        assertFalse(warning.isFinishing());
        type(warning, R.id.edt_warning, "30");
        click(warning, R.id.btn_confirm);
        waitForToast("更新成功");
        assertTrue(warning.isFinishing());
        // The backend record for team 1 now holds 30.
        assertEquals(30, warningOf(1));
        // After the form closes, the list reloads with the new level, so 30件 (equal to 30) gains
        // its mark while 42件 does not.
        waitFor("reload", () -> rows(storage).toString().contains("30件!"));
        assertEquals("[复合肥(45% 50kg) 120件, 复合肥(40% 25kg) 8件!, 尿素(46% 40kg) 65件, "
                + "吡虫啉(10% 100g) 5件!, 吡虫啉(10% 500g) 42件, 小麦种子(郑麦 25kg) 30件!]", rows(storage).toString());
    }

    /** Main → Mine → my stock, its list loaded. */
    private Activity openStorage(Activity main) {
        click(main, R.id.tv_mine);
        click(main, R.id.ll_food_storage);
        Activity storage = next(MyStorageActivity.class);
        // Waiting for an adapter means the first load has finished, so rows() does not see an
        // empty list too early.
        waitFor("stock", () -> ((RecyclerView) view(storage, R.id.rv_my_storage)).getAdapter() != null);
        return storage;
    }

    private void search(Activity storage, String keyword) {
        type(storage, R.id.edt_search, keyword);
        ((EditText) view(storage, R.id.edt_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    private static List<String> rows(Activity storage) {
        // findViewHolderForAdapterPosition only finds rows that are laid out, so the list is laid
        // out before it is read.
        RecyclerView rv = layOut(view(storage, R.id.rv_my_storage));
        int highlight = storage.getResources().getColor(R.color.colorSelected);
        List<String> rows = new ArrayList<>();
        // Without an adapter the loop does not run and the result is an empty list.
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            TextView num = row.findViewById(R.id.tv_product_num);
            // A row is marked "!" when its stock text has the colorSelected colour.
            rows.add(((TextView) row.findViewById(R.id.tv_product)).getText() + " " + num.getText()
                    + (num.getCurrentTextColor() == highlight ? "!" : ""));
        }
        return rows;
    }

    private static int warningOf(int erpServiceId) {
        // Reads warningNum from the backend's stockWarnings entry whose erpServiceId matches.
        return stored("stockWarnings", "erpServiceId", erpServiceId).get("warningNum").getAsInt();
    }
}
