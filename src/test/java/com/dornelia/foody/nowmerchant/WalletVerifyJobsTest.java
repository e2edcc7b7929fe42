package com.dornelia.foody.nowmerchant;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dornelia.foody.nowmerchant.ui.support.SupportCenterActivity;
import com.dornelia.foody.nowmerchant.wallet.ui.withdraw.WithdrawActivity;
import com.dornelia.foody.nowmerchant.wallet.ui.withdrawissue.VerifyTransactionFragment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.CategoryItem;

/**
 * The wallet's withdraw-issue screen against the stub's wallet server (wallet-data.json with the
 * finished withdrawal of wallet-verify-data.json). Nothing in the app starts it (the help centre is
 * the web portal): the test adds it to the help centre screen, as the help centre's category did.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletVerifyJobsTest {

    private final AppWalk app = new AppWalk();

    @Before
    public void start() throws Exception {
        app.startServer();
    }

    @After
    public void stop() {
        app.stopServer();
    }

    /** Opens the screen over the help centre for the "withdrawal not received" category. */
    private List<String> openVerifyScreen() throws Exception {
        Activity from = app.current();
        from.startActivity(new Intent(from, SupportCenterActivity.class).putExtra("e", ""));
        app.perform("wait 100");
        VerifyTransactionFragment screen = new VerifyTransactionFragment();
        Bundle args = new Bundle();
        args.putParcelable("a", new CategoryItem(12, "Withdrawal not received"));
        screen.setArguments(args);
        ((FragmentActivity) app.current()).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, screen).addToBackStack(null).commit();
        return app.perform("wait 100");
    }

    /** Opens the screen, signs in to the wallet there and answers that the money is missing. */
    private List<String> verifyLastWithdrawal() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        openVerifyScreen();
        app.perform("type et_email pho.corner@wallet.example");
        app.perform("type et_password wallet-pass");
        List<String> asked = app.perform("tap btn_login");
        assertTrue(asked.contains(app.current().getString(R.string.wallet_withdraw_within_5_working_day)));
        return app.perform("tap No");
    }

    @Test
    public void aWithdrawalOlderThanFiveWorkingDaysShowsWithItsBankAccount() throws Exception {
        List<String> texts = verifyLastWithdrawal();
        assertTrue(texts.containsAll(List.of("1,200,000đ", "WD-6990", "Viet Commerce Bank", "0123456789")));
    }

    @Test
    public void aSupportRequestAboutTheWithdrawalIsSent() throws Exception {
        verifyLastWithdrawal();
        app.perform("tap btn_positive");
        app.perform("type et_content The money never reached my account");
        List<String> texts = app.perform("tap btn_submit");
        assertTrue(texts.contains("toast: Your request #5001 has been sent. Our support team will contact you."));
    }

    @Test
    public void anEmptySupportRequestIsNotSent() throws Exception {
        verifyLastWithdrawal();
        app.perform("tap btn_positive");
        List<String> texts = app.perform("tap btn_submit");
        assertTrue(texts.contains("toast: " + app.current().getString(R.string.fd_support_request_empty)));
        assertTrue(texts.contains(app.current().getString(R.string.fd_support_request_send)));
    }

    @Test
    public void theBankAccountIsCorrectedOnTheWithdrawScreen() throws Exception {
        verifyLastWithdrawal();
        List<String> texts = app.perform("tap btn_negative");
        assertTrue(app.current() instanceof WithdrawActivity);
        // The correction form loads the linked account it corrects.
        assertTrue(texts.contains("VCB"));
    }

    @Test
    public void theBankAccountCannotBeCorrectedWhileAWithdrawIsPending() throws Exception {
        app.signIn("owner", "owner-pass", "Pho Corner");
        app.perform("tap Wallet");
        app.perform("type et_email pho.corner@wallet.example");
        app.perform("type et_password wallet-pass");
        app.perform("tap btn_login");
        app.perform("tap btn_withdraw");
        app.perform("type et_withdraw_amount 200000");
        // The code screen's 30 s resend countdown runs on a test clock (as in WalletJobsTest).
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            app.perform("tap btn_next");
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        app.perform("type et_otp 246810");
        app.perform("tap btn_confirm");
        app.perform("tap Back to wallet");
        openVerifyScreen();
        app.perform("tap No");
        List<String> texts = app.perform("tap btn_negative");
        assertTrue(texts.contains("toast: " + app.current().getString(R.string.wallet_disable_edit_bank_account_warning)));
        assertTrue(app.current() instanceof SupportCenterActivity);
    }
}
