package com.ericsson.mitt.login;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.ericsson.mitt.login.entity.Country;
import com.ericsson.mitt.utils.CountrySessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PortalChoiceTest {

    @Test
    public void portalPickedBeforeLoginIsWhatTheRequestLayerReads() {
        Context context = RuntimeEnvironment.getApplication();
        Country vietnam = Country.getCountryList(false).get(2);
        CountrySessionManager session = CountrySessionManager.getInstance(context);

        session.setCountryPref(vietnam);

        assertEquals("https://mm.portal.example/", session.getKeyBaseUrl());
        assertEquals(5, session.getKeyCuId());
    }
}
