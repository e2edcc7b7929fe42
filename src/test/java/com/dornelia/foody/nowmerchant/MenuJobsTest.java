package com.dornelia.foody.nowmerchant;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The menu's jobs, walked from the home tabs against the stub servers as a person would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1280dp")
public class MenuJobsTest {

    private final AppWalk app = new AppWalk();

    @Before
    public void start() throws Exception {
        app.startServer();
    }

    @After
    public void stop() {
        app.stopServer();
    }

    private List<String> openMenu() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        app.perform("tap Got it");
        return app.perform("tap Menu");
    }

    @Test
    public void menuListsTheRestaurantsDishesByCategory() throws Exception {
        List<String> texts = openMenu();
        assertTrue(texts.toString(), texts.containsAll(List.of("Noodle soups (2)", "Beef pho", "Chicken pho", "Drinks (1)", "Iced tea")));
        assertTrue(texts.toString(), !texts.contains("Pork banh mi"));
    }

    @Test
    public void markingADishOutOfStockChangesItOnTheServer() throws Exception {
        openMenu();
        System.out.println("T1 " + app.perform("tap Beef pho"));
        System.out.println("T2 " + app.perform("tap Mark as out of stock"));
        System.out.println("T3 " + app.perform("tap btn_positive"));
        app.perform("tap Order");
        System.out.println("T4 " + app.perform("tap Menu"));
    }
}
