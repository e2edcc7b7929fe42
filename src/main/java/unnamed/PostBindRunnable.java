package unnamed;

/**
 * Runs after a merchant order row is bound: the texts set in bind change the row's height, so it
 * is laid out again.
 */
public final class PostBindRunnable implements Runnable {

    public final MerchantOrderViewHolder holder;

    public PostBindRunnable(MerchantOrderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.itemView.requestLayout();
    }
}
