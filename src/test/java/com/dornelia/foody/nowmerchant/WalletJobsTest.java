package com.dornelia.foody.nowmerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dornelia.foody.nowmerchant.wallet.ui.withdraw.WithdrawActivity;
import com.dornelia.foody.nowmerchant.wallet.ui.wrapper.WalletWrapperActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.DateFormats;
import unnamed.WalletTransactionDetailFragment;
import unnamed.WalletTransactionFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The wallet's jobs, walked from the home tabs against the stub's wallet server (wallet-data.json). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletJobsTest {

    private final AppWalk app = new AppWalk();

    @Before
    public void start() throws Exception {
        app.startServer();
    }

    @After
    public void stop() {
        app.stopServer();
    }

    private List<String> openWallet(String password) throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        app.perform("tap Wallet");
        app.perform("type et_email pho.corner@wallet.example");
        app.perform("type et_password " + password);
        return app.perform("tap btn_login");
    }

    private static Fragment find(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            Fragment found = f instanceof WalletTransactionFragment ? f : find(f.getChildFragmentManager().getFragments());
            if (found != null) return found;
        }
        return null;
    }

    private static boolean anyContains(List<String> texts, String part) {
        return texts.stream().anyMatch(t -> t.contains(part));
    }

    @Test
    @Config(qualifiers = "w360dp-h1280dp")
    public void walletShowsTheBalanceAndHistoryOfTheServer() throws Exception {
        List<String> texts = openWallet("wallet-pass");
        assertTrue(texts.containsAll(List.of("2,000,000đ", "1,850,000đ", "150,000đ", "+245,000đ", "+150,000đ", "On hold")));
    }

    @Test
    public void aTransactionOpensItsDetail() throws Exception {
        openWallet("wallet-pass");
        List<String> texts = app.perform("tap Card");
        assertTrue(app.current() instanceof WalletWrapperActivity);
        assertTrue(anyContains(texts, "ORD-240317"));
        assertTrue(texts.contains("Order payment 240317"));
    }

    @Test
    public void aTransactionsDetailShowsOnceAfterTheScreenTurns() throws Exception {
        openWallet("wallet-pass");
        app.perform("tap Card");
        // The screen turned: Android builds it again from its saved state, which brings back its detail.
        FragmentActivity turned = Robolectric.buildActivity(WalletWrapperActivity.class, app.current().getIntent()).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, turned.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof WalletTransactionDetailFragment).count());
    }

    @Test
    public void aWithdrawWithItsCodeLowersTheServersBalance() throws Exception {
        openWallet("wallet-pass");
        app.perform("tap btn_withdraw");
        assertTrue(app.current() instanceof WithdrawActivity);
        app.perform("type et_withdraw_amount 200000");
        // The code screen keeps confirm disabled through its 30 s resend countdown (an Rx interval
        // on the computation scheduler): the countdown started here runs on a test clock instead.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        List<String> asked;
        try {
            asked = app.perform("tap btn_next");
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
        assertTrue(asked.contains("toast: A verification code was sent to 0901000001."));
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        app.perform("type et_otp 246810");
        List<String> result = app.perform("tap btn_confirm");
        assertTrue(result.containsAll(List.of("Success", "200,000đ")));
        app.perform("tap Back to wallet");
        app.perform("tap Ratings");
        app.perform("tap Wallet");
        app.perform("type et_email pho.corner@wallet.example");
        app.perform("type et_password wallet-pass");
        List<String> wallet = app.perform("tap btn_login");
        assertTrue(wallet.contains("1,650,000đ"));
    }

    @Test
    public void loggingOutOfTheWalletAsksForItsLoginAgain() throws Exception {
        openWallet("wallet-pass");
        app.perform("tap tv_log_out");
        app.perform("tap " + app.current().getString(R.string.fd_yes));
        app.perform("type et_email pho.corner@wallet.example");
        app.perform("type et_password wallet-pass");
        assertTrue(app.perform("tap btn_login").contains("2,000,000đ"));
    }

    @Test
    public void aWrongWalletPasswordShowsTheAppsWarning() throws Exception {
        List<String> texts = openWallet("not-the-pass");
        assertTrue(texts.contains(app.current().getString(R.string.wallet_password_incorrect)));
    }

    @Test
    public void aWrongCodeIsRefusedAndResendSendsANewOne() throws Exception {
        openWallet("wallet-pass");
        app.perform("tap btn_withdraw");
        app.perform("type et_withdraw_amount 200000");
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            app.perform("tap btn_next");
            // The grey resend label does nothing while its first countdown runs.
            List<String> early = app.perform("tap tv_resend_otp");
            assertFalse(early.toString(), anyContains(early, "toast: "));
            clock.advanceTimeBy(30, TimeUnit.SECONDS);
            app.perform("type et_otp 111111");
            List<String> refused = app.perform("tap btn_confirm");
            assertTrue(refused.contains("The verification code is not correct."));
            List<String> resent = app.perform("tap tv_resend_otp");
            assertTrue(resent.contains("toast: A verification code was sent to 0901000001."));
            clock.advanceTimeBy(30, TimeUnit.SECONDS);
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
        // The first code was used up by the resend: only the new one withdraws.
        app.perform("type et_otp 246810");
        assertTrue(app.perform("tap btn_confirm").contains("The verification code is not correct."));
        app.perform("type et_otp 135790");
        assertTrue(app.perform("tap btn_confirm").containsAll(List.of("Success", "200,000đ")));
    }

    @Test
    public void theLastDayOfAPickedRangeKeepsItsTransactions() throws Exception {
        openWallet("wallet-pass");
        // The calendar answers with the first and last day at their 00:00: here the day of the payment made 20 hours ago.
        Date day = DateFormats.startOfDay(new Date(System.currentTimeMillis() - 20 * 3600 * 1000L));
        Fragment list = find(((FragmentActivity) app.current()).getSupportFragmentManager().getFragments());
        list.onActivityResult(0x1005, Activity.RESULT_OK, new Intent().putExtra("current_day_from", day).putExtra("current_day_to", day));
        List<String> texts = app.perform("wait 300");
        assertTrue(texts.contains("+150,000đ"));
    }

    @Test
    public void removingTheBankAccountUnlinksIt() throws Exception {
        openWallet("wallet-pass");
        app.perform("tap btn_withdraw");
        app.perform("tap tv_bank_name");
        app.perform("tap tv_remove_account");
        app.perform("tap btn_positive");
        List<String> texts = app.perform("wait 300");
        assertTrue(texts.contains(app.current().getString(R.string.wallet_add_bank_account)));
        assertFalse(texts.contains("VCB"));
    }

    @Test
    public void anAmountOverTheBalanceIsRefusedBeforeAnyCode() throws Exception {
        openWallet("wallet-pass");
        app.perform("tap btn_withdraw");
        app.perform("type et_withdraw_amount 5000000");
        List<String> texts = app.perform("tap btn_next");
        assertTrue(texts.contains(app.current().getString(R.string.wallet_balance_invalid)));
    }
    @Test
    public void theFilterSheetKeepsTheTransactionsOfTheChosenStatus() throws Exception {
        openWallet("wallet-pass");
        app.perform("tap iv_filter");
        app.perform("tap " + app.current().getString(R.string.wallet_on_hold));
        List<String> texts = app.perform("tap btn_apply");
        assertTrue(texts.contains("+150,000đ"));
        assertFalse(texts.contains("+245,000đ"));
        app.perform("tap iv_filter");
        app.perform("tap tv_clear_all");
        app.perform("tap " + app.current().getString(R.string.fd_transaction_status));
        app.perform("tap " + app.current().getString(R.string.fd_transaction_type));
        app.perform("tap Cash");
        texts = app.perform("tap btn_apply");
        assertTrue(texts.toString(), texts.contains("-80,000đ"));
        assertFalse(texts.contains("+245,000đ"));
    }

    /** Runs the steps with the one-time code's 30 s resend countdown on a test clock run out, so confirm is enabled. */
    private void withCodeSent(String... steps) throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            for (String step : steps) app.perform(step);
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
    }

    @Test
    public void anAccountAddedThroughBankProvinceAndBranchIsLinked() throws Exception {
        openWallet("wallet-pass");
        app.perform("tap btn_withdraw");
        app.perform("tap tv_bank_name");
        app.perform("tap " + app.current().getString(R.string.wallet_change_account));
        app.perform("tap lc_bank");
        app.perform("tap Asia Commercial Bank (ACB)");
        app.perform("tap lc_province");
        app.perform("tap Ho Chi Minh City");
        app.perform("tap lc_office");
        app.perform("tap Thu Duc branch");
        app.perform("type ip_account_number 0987654321");
        app.perform("type ip_account_name Lan Nguyen");
        app.perform("tap btn_next");
        withCodeSent("tap btn_next");
        app.perform("type et_otp 246810");
        assertTrue(app.perform("tap btn_confirm").contains("ACB"));
        // The account screen shows the account the server now holds.
        List<String> texts = app.perform("tap tv_bank_name");
        assertTrue(texts.containsAll(List.of("ACB", "**** 4321")));
        assertFalse(texts.contains("VCB"));
    }

    @Test
    public void dailyWithdrawalIsTurnedOnFromTheChosenAmount() throws Exception {
        openWallet("wallet-pass");
        app.perform("tap btn_withdraw");
        app.perform("tap tv_daily_withdraw");
        app.perform("type et_min_amount 600000");
        withCodeSent("tap btn_positive");
        app.perform("type et_otp 246810");
        // Back on the withdraw screen, which reloads the server's setting.
        List<String> texts = app.perform("tap btn_confirm");
        assertTrue(texts.contains(app.current().getString(R.string.wallet_daily_withdraw_enabled_message, "600,000đ")));
        assertTrue(texts.contains(app.current().getString(R.string.wallet_disable_daily_withdraw)));
        // Turned off again from its dialog's action.
        app.perform("tap tv_daily_withdraw");
        app.perform("tap Cancel now");
        texts = app.perform("wait 500");
        assertTrue(texts.toString(), texts.contains(app.current().getString(R.string.wallet_enable_daily_withdraw)));
    }
}
