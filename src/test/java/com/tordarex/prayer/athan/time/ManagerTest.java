package com.tordarex.prayer.athan.time;

import static org.junit.Assert.assertEquals;

import com.tordarex.prayer.athan.time.helper.DatabaseHelper;
import com.tordarex.prayer.athan.time.manager.City;
import com.tordarex.prayer.athan.time.manager.Manager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManagerTest {
    @Test
    public void nearestCity() {
        City city = new Manager(RuntimeEnvironment.getApplication()).findCurrentCity(24.9, 67.1);
        assertEquals("Karachi", city.name);
    }
}
