package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornelia.foody.nowmerchant.R;

import java.util.ArrayList;

/**
 * Shows the limits the express service puts on the merchant's bookings; the merchant closes it or
 * goes on to book.
 */
public class OrderLimitDialog extends Dialog implements View.OnClickListener {

    /** No button chosen yet. */
    public static final int NONE = 0;
    public static final int BOOK = 1;
    public static final int CLOSE = 2;

    public interface Listener {
        /** The merchant chose to book from the limits. */
        void openOrderScreen();

        /** The limits were put on screen. */
        void onLimitShown();
    }

    private final ArrayList<OrderLimitItem> items;
    private final Listener listener;
    private int choice = NONE;

    public OrderLimitDialog(Context context, ArrayList<OrderLimitItem> items, Listener listener) {
        super(context, R.style.NormalDialog);
        this.items = items;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ex_dialog_order_limit);
        LinearLayout list = findViewById(R.id.ll_limits);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (OrderLimitItem item : items) {
            View row = inflater.inflate(R.layout.ex_item_order_limit, list, false);
            ((TextView) row.findViewById(R.id.tv_limit_title)).setText(item.title);
            ((TextView) row.findViewById(R.id.tv_limit_content)).setText(item.content);
            list.addView(row);
        }
        findViewById(R.id.btn_book_now).setOnClickListener(this);
        findViewById(R.id.btn_close).setOnClickListener(this);
    }

    @Override
    public void show() {
        choice = NONE;
        super.show();
        listener.onLimitShown();
    }

    @Override
    public void onClick(View v) {
        choice = v.getId() == R.id.btn_book_now ? BOOK : CLOSE;
        dismiss();
        if (choice == BOOK) {
            listener.openOrderScreen();
        }
    }

    public int getChoice() {
        return choice;
    }
}
