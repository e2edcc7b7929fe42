package com.dornelia.foody.nowmerchant;

import static org.junit.Assert.assertTrue;

import com.dornelia.foody.nowmerchant.core.view.NewNumberInputView;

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
        // The sections follow the categories' order (Drinks was moved above Noodle soups), not the dishes'.
        assertTrue(texts.toString(), texts.indexOf("Drinks (1)") < texts.indexOf("Noodle soups (2)"));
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

    private List<String> reopenMenu() throws Exception {
        app.perform("tap Order");
        return app.perform("tap Menu");
    }

    @Test
    public void addingADishPutsItInTheMenuUnderItsCategory() throws Exception {
        openMenu();
        app.perform("tap btn_add_new");
        app.perform("type et_name Spring rolls");
        app.perform("type et_content 35000");
        app.perform("tap tv_category");
        app.perform("tap Drinks");
        List<String> texts = app.perform("tap btn_save");
        assertTrue(texts.toString(), texts.contains("toast: " + app.current().getString(R.string.menu_msg_create_successfully)));
        texts = reopenMenu();
        assertTrue(texts.toString(), texts.contains("Drinks (2)") && texts.contains("Spring rolls"));
    }

    @Test
    public void searchFindsTheDishesWhoseNameHoldsTheWord() throws Exception {
        openMenu();
        app.perform("tap tv_search_dish");
        app.perform("type et_search pho");
        List<String> texts = app.perform("wait 1000");
        assertTrue(texts.toString(), texts.contains("Beef pho") && texts.contains("Chicken pho") && !texts.contains("Iced tea"));
    }

    private List<String> addCategory(String name) throws Exception {
        openMenu();
        app.perform("tap btn_add_new");
        app.perform("tap tv_category");
        app.perform("tap iv_edit");
        app.perform("type et_name " + name);
        return app.perform("tap btn_save");
    }

    @Test
    public void addingACategoryOffersItForTheDish() throws Exception {
        List<String> texts = addCategory("Desserts");
        assertTrue(texts.toString(), texts.contains("toast: " + app.current().getString(R.string.fd_msg_update_successfully)));
        assertTrue(texts.toString(), texts.contains("Desserts") && texts.contains("Drinks"));
    }

    @Test
    public void aCategoryNamedLikeAnotherIsRefused() throws Exception {
        List<String> texts = addCategory("Drinks");
        assertTrue(texts.toString(), texts.contains("toast: " + app.current().getString(R.string.menu_warning_duplicate_category)));
    }

    @Test
    public void addingAToppingListsItUnderItsGroup() throws Exception {
        openMenu();
        app.perform("tap Topping");
        app.perform("tap btn_add_new");
        app.perform("type et_name Extra herbs");
        app.perform("type et_content 5000");
        app.perform("tap tv_category");
        app.perform("tap Extras");
        List<String> texts = app.perform("tap btn_save");
        assertTrue(texts.toString(), texts.contains("toast: " + app.current().getString(R.string.menu_msg_create_successfully)));
        app.perform("tap Order");
        app.perform("tap Menu");
        texts = app.perform("tap Topping");
        assertTrue(texts.toString(), texts.contains("Extra herbs"));
    }

    @Test
    public void aDishNotSoldOnSundayKeepsItsWeeklySchedule() throws Exception {
        openMenu();
        app.perform("tap Beef pho");
        List<String> texts = app.perform("tap summary_text");
        assertTrue(texts.toString(), texts.contains(app.current().getString(R.string.menu_always_available_msg)));
        app.perform("tap rb_available_selected_day");
        app.perform("tap Sun");
        app.perform("tap sc_time_range");
        texts = app.perform("tap btn_save");
        assertTrue(texts.toString(), texts.stream().filter("All day"::equals).count() == 6);
        app.perform("tap btn_save");
        app.perform("back");
        reopenMenu();
        app.perform("tap Beef pho");
        texts = app.perform("tap summary_text");
        assertTrue(texts.toString(), texts.contains(app.current().getString(R.string.menu_available_weekly_on)));
        assertTrue(texts.toString(), texts.stream().filter("All day"::equals).count() == 6);
    }

    @Test
    public void editingAToppingSavesItsNewName() throws Exception {
        openMenu();
        app.perform("tap Topping");
        List<String> texts = app.perform("tap Extra beef");
        assertTrue(texts.toString(), texts.contains("Extra beef") && texts.contains("Extras"));
        app.perform("type et_name Extra brisket");
        app.perform("tap btn_save");
        reopenMenu();
        texts = app.perform("tap Topping");
        assertTrue(texts.toString(), texts.contains("Extra brisket") && !texts.contains("Extra beef"));
    }

    @Test
    public void aNewToppingGroupIsOfferedForTheTopping() throws Exception {
        openMenu();
        app.perform("tap Topping");
        app.perform("tap btn_add_new");
        app.perform("tap tv_category");
        app.perform("tap iv_edit");
        app.perform("type et_name Sauces");
        List<String> texts = app.perform("tap btn_save");
        assertTrue(texts.toString(), texts.contains("toast: " + app.current().getString(R.string.fd_msg_update_successfully)));
        assertTrue(texts.toString(), texts.contains("Sauces") && texts.contains("Extras"));
    }

    @Test
    public void theHeadRestaurantMaySaveADishToAllBranches() throws Exception {
        openMenu();
        List<String> texts = app.perform("tap btn_add_new");
        assertTrue(texts.toString(), texts.contains(app.current().getString(R.string.menu_save_all_title)));
    }

    @Test
    public void selectedDishesAreDeletedTogether() throws Exception {
        assertTrue(openMenu().contains("Select"));
        app.perform("tap Select");
        app.perform("tap cb_select_all");
        app.perform("tap btn_delete");
        // The list is loaded again from the server after the deletion.
        List<String> texts = app.perform("tap btn_positive");
        assertTrue(texts.toString(), !texts.contains("Beef pho") && !texts.contains("Iced tea"));
    }

    @Test
    public void aDaysScheduleIsAppliedToTheOtherDaysChosen() throws Exception {
        openMenu();
        app.perform("tap Beef pho");
        app.perform("tap summary_text");
        app.perform("tap rb_available_selected_day");
        app.perform("tap Mon");
        app.perform("tap sc_time_range");
        app.perform("tap btn_save_and_apply_others");
        app.perform("tap Tue");
        List<String> texts = app.perform("tap btn_done");
        assertTrue(texts.toString(), texts.stream().filter("All day"::equals).count() == 5);
    }

    @Test
    public void aHolidayMenuRaisesThePricesForItsDays() throws Exception {
        openMenu();
        app.perform("tap Set holiday prices");
        app.perform("tap tv_time_period_label");
        app.perform("tap btn_confirm");
        app.perform("tap rb_items_yes");
        ((NewNumberInputView) app.current().findViewById(R.id.ip_increase_price)).editText.setText("20");
        app.perform("tap btn_save");
        app.perform("tap btn_save");
        // Opened again, the holiday menu lists each dish with its price raised by 20%, rounded to 1,000.
        List<String> texts = app.perform("tap Set holiday prices");
        String all = String.join("\n", texts);
        assertTrue(all, texts.contains("Beef pho") && all.contains("66,000") && all.contains("12,000"));
        // A price typed in a dish's box (the last row's, Bun cha) shows formatted, is saved and kept.
        texts = app.perform("type et_price 65000");
        assertTrue(texts.toString(), texts.contains("65,000") && !texts.contains("54,000"));
        app.perform("tap btn_save");
        texts = app.perform("tap Set holiday prices");
        assertTrue(texts.toString(), texts.indexOf("65,000") > texts.indexOf("Bun cha") && texts.contains("66,000"));
    }
}
