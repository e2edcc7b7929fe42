package unnamed;

/**
 * Runs after a coming order row is bound: the texts set in the bind change the height of its
 * content, so the content is laid out again.
 */
public final class ContentLayoutTask implements Runnable {

    public final MerchantOrderViewHolder holder;

    public ContentLayoutTask(MerchantOrderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.contentView.requestLayout();
    }
}
