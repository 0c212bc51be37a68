/*
 * Checks the wallet screen against activity driven through the backend. The account is credited,
 * pays for two orders from the wallet and cancels one, and the screen must then show the balance
 * and the history newest first. A new account must show a zero balance, no list and a toast. A
 * stopped backend must give the network-error toast, and leaving early must not crash.
 */
package com.lansalio.chalabazaar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansalio.chalabazaar.Activity.MyWalletActivity;

import org.junit.Test;

public class WalletTest extends OrderTestBase {

    @Test
    public void walletShowsBalanceAndHistoryAfterAPaymentAndACancelsRefund() throws Exception {
        String user = loggedIn();
        backend.creditWallet(user, 1000);
        String paid = order(user, "Wallet", "12 Station Road", "8", "1");
        String refunded = order(user, "Wallet", "12 Station Road", "2", "1");
        call("user-order-cancel.php", "user_id", user, "order_id", refunded);

        Activity wallet = start(MyWalletActivity.class);
        TextView balance = wallet.findViewById(R.id.tv_walletAmount);
        // The balance works out as 1000 credited, minus 590 and 180 paid, plus 180 refunded: 1000
        // − 590 − 180 + 180 = 410.
        waitFor("balance", () -> "₹ 410".contentEquals(balance.getText()));
        RecyclerView history = wallet.findViewById(R.id.rv_walletHistory);
        waitFor("history", () -> history.getAdapter() != null);
        assertEquals(4, history.getAdapter().getItemCount());
        // Newest first: the refund, its payment, the first order's payment, and then the recharge,
        // whose order column shows "-".
        assertLine(row(history, 0), refunded, "Credit", "₹ 180", "Refund for cancelled order #" + refunded);
        assertLine(row(history, 1), refunded, "Debit", "₹ 180", "Paid for order #" + refunded);
        assertLine(row(history, 2), paid, "Debit", "₹ 590", "Paid for order #" + paid);
        assertLine(row(history, 3), "-", "Credit", "₹ 1000", "Wallet recharge");
    }

    @Test
    public void aNewAccountHasANilBalanceAndNoHistory() throws Exception {
        loggedIn();
        Activity wallet = start(MyWalletActivity.class);
        waitFor("no history", () -> "No wallet history yet".equals(toast()));
        waitFor("balance", () -> "₹ 0".contentEquals(((TextView) wallet.findViewById(R.id.tv_walletAmount)).getText()));
        // With no history the list never gets an adapter, and the toast is the only sign.
        assertNull(((RecyclerView) wallet.findViewById(R.id.rv_walletHistory)).getAdapter());
    }

    /**
     * Each text may appear in any visible view of the line, and a missing one becomes the failure
     * message.
     */
    private static void assertLine(View line, String... texts) {
        for (String text : texts) {
            assertNotNull(text, findText(line, text));
        }
    }

    @Test
    public void walletWithTheBackendDownSaysWhy() throws Exception {
        loggedIn();
        backend.stop();
        start(MyWalletActivity.class);
        // Waits for a toast starting with "Failed to connect".
        waitForNetworkError();
    }

    @Test
    public void leavingTheWalletBeforeItsAnswersDoesNotCrash() throws Exception {
        loggedIn();
        leaveBeforeAnswers(MyWalletActivity.class, new Intent(context(), MyWalletActivity.class));
    }
}
