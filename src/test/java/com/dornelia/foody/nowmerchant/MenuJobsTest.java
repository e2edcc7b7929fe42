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
    public void markingADishOutOfStockIsKeptByTheServer() throws Exception {
        openMenu();
        app.perform("tap btn_action");
        app.perform("tap Mark as out of stock");
        List<String> texts = app.perform("tap btn_positive");
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Out of stock until")));
        app.perform("tap Order");
        texts = app.perform("tap Menu");
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Out of stock until")));
    }

    @Test
    public void markingADishInStockAgainMakesItAvailable() throws Exception {
        openMenu();
        app.perform("tap btn_action");
        app.perform("tap Mark as out of stock");
        app.perform("tap btn_positive");
        app.perform("tap btn_action");
        List<String> texts = app.perform("tap Mark as in stock");
        assertTrue(texts.toString(), texts.stream().noneMatch(t -> t.startsWith("Out of stock until")));
        app.perform("tap Order");
        texts = app.perform("tap Menu");
        assertTrue(texts.toString(), texts.contains("Iced tea") && texts.stream().noneMatch(t -> t.startsWith("Out of stock until")));
    }

    @Test
    public void editingADishSavesItsNewName() throws Exception {
        openMenu();
        app.perform("tap Beef pho");
        app.perform("type et_name Beef pho special");
        assertTrue(app.perform("tap btn_save").contains("toast: " + app.current().getString(R.string.fd_msg_update_successfully)));
        app.perform("tap Order");
        List<String> texts = app.perform("tap Menu");
        assertTrue(texts.toString(), texts.contains("Beef pho special"));
    }
}
