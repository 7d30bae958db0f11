package com.ericsson.mitt.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_fme.entity.Site;
import com.ericsson.mitt.role_fme.service.OnClickCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ItemSiteListBindingTest {

    /** A site row as SiteListAdapter binds it: the site's values show, a tap hands them to the callback. */
    @Test
    public void siteRowShowsTheSiteAndTapReachesTheCallback() {
        Context context = RuntimeEnvironment.getApplication();
        ItemSiteListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_site_list,
                new FrameLayout(context), false);
        List<String> clicked = new ArrayList<>();
        binding.setCallback(new OnClickCallback() {
            @Override
            public void onClickSite(View view, String mrId, String siteId, String siteName, String workDescription,
                                    Boolean isSiteVisit, String siteType, String checklistType, String towerSubType) {
                clicked.addAll(Arrays.asList(mrId, siteId, siteName, workDescription, String.valueOf(isSiteVisit),
                        siteType, checklistType, towerSubType));
            }
        });
        binding.setChecklistType("new_build");
        binding.setCircle("ROTN");
        binding.setIsPhilippines(false);
        binding.setSite(site("S-100", "Tower One"));
        binding.executePendingBindings();

        assertEquals("Site #S-100", binding.txtSiteId.getText().toString());
        assertEquals("Site Name: Tower One", binding.txtSiteName.getText().toString());

        binding.layoutAssignment.performClick();
        assertEquals(Arrays.asList("S-100", "Tower One", "C1", "A-7", "false", "ROTN", "new_build", "IP1"), clicked);

        // a later change reaches the views on the main thread's next turn
        binding.setSite(site("S-200", "Tower Two"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Site #S-200", binding.txtSiteId.getText().toString());
    }

    private static Site site(String id, String name) {
        Site site = new Site();
        site.setSite_id(id);
        site.setSite_name(name);
        site.setSite_circle("C1");
        site.setActivity_id("A-7");
        site.setIp_name("IP1");
        return site;
    }
}
