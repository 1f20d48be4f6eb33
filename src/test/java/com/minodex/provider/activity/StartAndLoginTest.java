package com.minodex.provider.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.minodex.common.utils.SharePreferencesUtils;
import com.minodex.provider.AppTestCase;
import com.minodex.provider.R;

import org.junit.Test;

/** A1 start, A2 the agreement, A3 log in, A4 forgotten password. */
public class StartAndLoginTest extends AppTestCase {

    @Test
    public void loginOpensMainAndKeepsTheProfile() {
        Activity main = login(LEADER);
        assertEquals(LEADER, SharePreferencesUtils.get(app(), "_User", "account", ""));
    }
}
