/*
 * Covers the screen that records the real area of a service order in progress, opened from the 进行中
 * list, and the walk that measures a field from GPS fixes. The real area is the total minus the
 * area of each block. A walk runs through StartMeasure to MeasureField with simulated fixes 10 s
 * apart, and finishing it writes its area in mu back into the field it was started from. The test
 * checks the stored order and the reloaded list after a confirm.
 */
package com.minodex.provider.activity.mine.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonObject;
import com.minodex.provider.AppTestCase;
import com.minodex.provider.R;
import com.minodex.provider.fragment.ServiceOrderDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** I1 record the real area of a service order in progress, I2 measure a field by walking it. */
public class MeasureTest extends AppTestCase {

    @Test
    public void recordTheRealArea() {
        Activity main = login(LEADER);
        Activity measure = openMeasure(main);
        type(measure, R.id.edt_measure_total, "20");
        // Typing a total of 20 shows 20.0 as the real area.
        assertEquals("20.0", text(measure, R.id.tv_real_area));
        typeBlock(measure, 0, "2.5");
        // A block of 2.5 is taken off: 20 − 2.5 = 17.5.
        assertEquals("17.5", text(measure, R.id.tv_real_area));
        typeBlock(measure, 1, "4");
        // Scrolling a short list binds its rows again at other positions; each block keeps its area.
        for (int i = 2; i < 8; i++) {
            // blockRow adds rows through the last (add) row until position i exists, so after the
            // loop blocks 0 to 7 are present.
            blockRow(measure, i);
        }
        RecyclerView rv = view(measure, R.id.rv_measure_block);
        // A 120 px high list shows only a few rows, so scrolling down and back up rebinds rows at
        // other positions.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 120);
        rv.scrollBy(0, 1000);
        rv.scrollBy(0, -1000);
        // After the rebinding the two blocks still count: 20 − 2.5 − 4 = 13.5.
        assertEquals("13.5", text(measure, R.id.tv_real_area));
        click(measure, R.id.btn_confirm);
        assertEquals("确定修改面积吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText());
        clickDialog(R.id.tv_confirm);
        waitForToast("修改成功");
        assertTrue(measure.isFinishing());
        // The confirmed area is stored on order 125.
        assertEquals(13.5, order(125).get("muNumberActual").getAsDouble(), 0);
        // The Main list reloads after the change, so the test polls until the row shows the new
        // area.
        waitFor("list reloaded", () -> ((TextView) orderRow(main).findViewById(R.id.tv_area)).getText().equals("面积：13.5"));
        orderRow(main).performClick();
        Activity details = next(ServiceOrderDetailsActivity.class);
        waitFor("details", () -> text(details, R.id.tv_area).equals("面积：13.5"));
    }

    @Test
    public void realAreaMustBeAboveZero() {
        Activity measure = openMeasure(login(LEADER));
        // With nothing typed the real area is 0, and confirming only toasts.
        assertToast(measure, R.id.btn_confirm, "实际面积不能为0");
        // A lone "." is no number yet and counts as 0.
        type(measure, R.id.edt_measure_total, ".");
        assertEquals("0.0", text(measure, R.id.tv_real_area));
        type(measure, R.id.edt_measure_total, "5");
        typeBlock(measure, 0, ".");
        assertEquals("5.0", text(measure, R.id.tv_real_area));
        typeBlock(measure, 0, "5");
        // A block equal to the total leaves 5 − 5 = 0, which is refused like an empty total.
        assertEquals("0.0", text(measure, R.id.tv_real_area));
        assertToast(measure, R.id.btn_confirm, "实际面积不能为0");
        typeBlock(measure, 0, "3");
        // 5 − 3 = 2.0, so the confirm dialog opens with no toast.
        assertEquals("2.0", text(measure, R.id.tv_real_area));
        assertToast(measure, R.id.btn_confirm, null);
        clickDialog(R.id.tv_cancel);
        // Cancelling the dialog leaves the stored actual area at 0.
        assertEquals(0, order(125).get("muNumberActual").getAsDouble(), 0);
    }

    @Test
    public void measureByWalking() {
        Activity measure = openMeasure(login(LEADER));
        click(measure, R.id.tv_to_measure);
        // The square has sides of 100 m, so its area is 10000 m², which is 15 mu at about 666.67
        // m² a mu.
        Activity field = walk(FieldAreaTest.SQUARE_FROM_MID_SIDE);
        assertEquals(10000, Double.parseDouble(text(field, R.id.tv_square)), 1);
        assertEquals("15.00", text(field, R.id.tv_mu));
        // Five fixes, each 10 s after the last, give 50 s.
        assertEquals("00:00:50", text(field, R.id.tv_duration));
        // The path is 50 + 100 + 100 + 100 = 350 m, and 350 m over 50 s is 7.00 m/s.
        assertEquals(350, Double.parseDouble(text(field, R.id.tv_line)), 0.5);
        assertEquals("7.00", text(field, R.id.tv_speed));
        click(field, R.id.btn_finish);
        assertTrue(field.isFinishing());
        // Finishing the walk writes 15 mu into the total field.
        assertEquals("15.0", text(measure, R.id.edt_measure_total));

        blockRow(measure, 0).findViewById(R.id.tv_to_measure_block).performClick();
        // A 40 × 50 m block is 2000 m², which is 3 mu.
        click(walk(new double[][]{{0, 0}, {40, 0}, {40, -50}, {0, -50}}), R.id.btn_finish);
        assertEquals("3.0", ((TextView) blockRow(measure, 0).findViewById(R.id.edt_measure_block)).getText().toString());
        // 15 − 3 leaves 12.0 as the real area.
        assertEquals("12.0", text(measure, R.id.tv_real_area));
    }

    /** Main → 进行中 → order S20240000125's 测量土地. */
    private Activity openMeasure(Activity main) {
        click(main, R.id.ll_doing);
        View row = orderRow(main);
        // Only an order in progress offers 测量土地 as its left button.
        assertEquals("测量土地", ((TextView) row.findViewById(R.id.tv_left)).getText());
        row.findViewById(R.id.tv_left).performClick();
        return next(MeasureInfoActivity.class);
    }

    private View orderRow(Activity main) {
        return row(main, R.id.rv_service_order, "S20240000125");
    }

    /** StartMeasure → 开始测量 → the GPS reports a fix every 10 s at the metres given → 结束测量. */
    private Activity walk(double[][] metres) {
        Activity start = next(StartMeasureActivity.class);
        click(start, R.id.btn_start_measure);
        // Starting the measure closes StartMeasure before MeasureField opens.
        assertTrue(start.isFinishing());
        Activity field = next(MeasureFieldActivity.class);
        LocationManager gps = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        for (double[] p : metres) {
            // Moving the clock 10 s before each fix sets the duration and speed the screen shows.
            later(10000);
            LatLng at = FieldAreaTest.at(p[0], p[1]);
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(at.latitude);
            fix.setLongitude(at.longitude);
            // Each fix carries wall-clock and elapsed-realtime stamps taken after the clock was
            // moved, so they match the fix's place in the walk.
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(gps).simulateLocation(fix);
            // Runs the location callbacks before the next fix is sent.
            idle();
        }
        // Tapping the title must bring up the bottom panel, which holds the finish button that
        // callers press.
        click(field, R.id.tv_title);
        assertTrue(view(field, R.id.ll_bottom).isShown());
        return field;
    }

    /** The block row at the position given, added with 添加地块 when missing. */
    private View blockRow(Activity measure, int position) {
        RecyclerView rv = layOut(view(measure, R.id.rv_measure_block));
        // The last adapter position is the add row; clicking it adds a block there, and the call
        // repeats so the new row is returned.
        if (position == rv.getAdapter().getItemCount() - 1) {
            rv.findViewHolderForAdapterPosition(position).itemView.performClick();
            return blockRow(measure, position);
        }
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private void typeBlock(Activity measure, int position, String area) {
        ((EditText) blockRow(measure, position).findViewById(R.id.edt_measure_block)).setText(area);
    }

    private static JsonObject order(int id) {
        // Reads the order with the given id from the backend's stored service orders.
        return stored("serviceOrders", "id", id);
    }
}
