package com.ericsson.mitt.room;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.ericsson.mitt.role_dsp.entity.DSP;
import com.ericsson.mitt.role_warehouse.entity.MRStatus;
import com.ericsson.mitt.utils.DatabaseUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AppDatabase database = AppDatabase.getDatabase(context);

    /** Waits, idling the main looper, until the LiveData a screen observes holds the expected value. */
    private static <T> T await(LiveData<T> data, Predicate<T> expected) throws InterruptedException {
        AtomicReference<T> last = new AtomicReference<>();
        Observer<T> observer = last::set;
        data.observeForever(observer);
        try {
            for (int i = 0; i < 500; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                if (last.get() != null && expected.test(last.get())) return last.get();
                Thread.sleep(10);
            }
            fail("LiveData never held the expected value; last: " + last.get());
            return null;
        } finally {
            data.removeObserver(observer);
        }
    }

    @Test
    public void mrStatusUpdateMovesOneMrToTheNextCounter() throws Exception {
        MRStatus seed = new MRStatus();
        seed.setOrder_received(3);
        seed.setOrder_processing(1);
        seed.setDispatch(5);
        new DatabaseUtil(context).addMRStatus(seed);
        LiveData<List<MRStatus>> dashboard = database.mrStatusDao().getMRStatus();
        await(dashboard, list -> list.size() == 1 && list.get(0).getOrder_received() == 3);

        // as MRStatusUpdateTask.doInBackground does after the backend accepted the new status
        Executors.newSingleThreadExecutor().submit(() -> {
            MRStatus row = database.mrStatusDao().getMRStatusByID(1876).get(0);
            row.updateMRStatus("Order Received", "Order Processing");
            row.updateMRStatus("Dispatch", "Order Received"); // a new "Order Received" is not counted
            database.mrStatusDao().updateMRStatus(row);
        }).get();

        List<MRStatus> shown = await(dashboard, list -> list.get(0).getOrder_received() == 2);
        assertArrayEquals(new String[]{"2", "2", "0", "0", "0", "4"}, shown.get(0).getMRStatusToString());
    }

    @Test
    public void dspListKeepsWhatIsLeftAfterDeleteAndClear() throws Exception {
        DatabaseUtil util = new DatabaseUtil(context);
        LiveData<List<DSP>> screen = database.dspDao().getDSP();
        util.deleteAllDsp(); // DSPDispatchFragment on open
        await(screen, List::isEmpty);

        List<DSP> registered = new ArrayList<>();
        for (String mrId : Arrays.asList("MR-1", "MR-2", "MR-3")) {
            DSP dsp = new DSP();
            dsp.setMr_id(mrId);
            dsp.setTracking(true);
            registered.add(dsp);
        }
        util.addDspList(registered);
        List<DSP> listed = await(screen, list -> list.size() == 3);

        util.deleteDsp(listed.get(1)); // DSPIssueService.stopTracking for the MR whose issue ended
        listed = await(screen, list -> list.size() == 2);
        assertEquals("MR-1", listed.get(0).getMr_id());
        assertEquals("MR-3", listed.get(1).getMr_id());

        util.clearDSP(listed); // DSPActivity.submitLastLocation
        await(screen, List::isEmpty);
    }
}
